/*
 * Runs a small Swing window that takes a firmware file and installs it on the docked device chosen
 * in a list, using that device's updateFirmware. Every button reports to actionPerformed, which
 * uses the action command to decide what to do. Open stores the path and shows the file's info,
 * Refresh reloads the device list, and Start locks the controls and runs doInBackground on a
 * separate worker. Progress events pass through firmwareUpdateProgress and publish into process,
 * which updates both bars and the log on the event thread. done then unlocks the controls. The
 * firmware path, device count and chosen index are fields shared between these steps.
 */
package com.zalrito.util.device_fw_update;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingWorker;

/**
 * Combines the button listener and the update listener in one object; the thread that does the
 * work is a separate worker created on each Start.
 */
public class DeviceFirmwareUpdater extends SwingWorker<Void,FirmwareUpdateEvent> implements FirmwareUpdateListener, ActionListener 
	{

	/***************************************************************************
	 * Class Data.
	 ***************************************************************************/

	static final String HELP_TEXT = "Instructions:\n" + 
			"\n" + 
			"1. Open firmware file\n" + 
			"2. Dock device\n" + 
			"3. Press refresh if device is not listed\n" + 
			"4. Select device to update\n" + 
			"5. Press start to update device firmware";

	
	/***************************************************************************
	 * Instance Data.
	 ***************************************************************************/

	
	JFrame      main_window;
	/**
	 * Lists docked devices in getDeviceIdList order, or a lone placeholder; the selected position
	 * is passed directly to openByIndex.
	 */
	JComboBox   device_list;
	JProgressBar overall_progress_bar;
	JProgressBar sub_progress_bar;
	JTextArea     text_log;
	JScrollPane   text_log_scroll;
	JButton     start_button;
	JButton     exit_button;
	JButton     refresh_button;
	JButton     open_button;

    
    /**
     * Counts real devices from the latest refresh and excludes the placeholder; Start only acts
     * while this is above zero.
     */
    int device_count = 0;
    /**
     * Assigned when a file is approved in the chooser; Start becomes enabled only after that.
     */
    String firmware_path = null;
    
    /**
     * Taken from the combo box when Start is pressed so the worker thread never reads the Swing
     * component.
     */
    int device_index = 0;
    
    /***************************************************************************
	 * Constructor.
	 ***************************************************************************/
	
    public DeviceFirmwareUpdater() throws APDMException
	    {
        //////////////////////////////////
    	// Init.
    	
        main_window = new JFrame();
        
        // Gives the box an entry before the first updateDeviceList call at the end of the
        // constructor.
        device_list = new JComboBox<String>(new String[]{"No Devices"});
    	
        overall_progress_bar = new JProgressBar(0,100);
        sub_progress_bar     = new JProgressBar(0,100);
        
        text_log        = new JTextArea();
        text_log_scroll = new JScrollPane(text_log);
        start_button    = new JButton("Start");
        exit_button     = new JButton("Exit");
        refresh_button  = new JButton("Refresh");
        open_button     = new JButton("Open");

        // actionPerformed matches these command strings, so they must agree with the literals
        // there.
        start_button.setActionCommand("start");
        start_button.addActionListener(this);
        exit_button.setActionCommand("exit");
        exit_button.addActionListener(this);
        refresh_button.setActionCommand("refresh");
        refresh_button.addActionListener(this);
        open_button.setActionCommand("open");
        open_button.addActionListener(this);
        
        main_window.setLayout(new GridBagLayout());
        
        //////////////////////////////////
    	// Layout.
        
        GridBagConstraints c = new GridBagConstraints();
        
        // The constraints object is shared by all adds, so every field is assigned again for each
        // component.
        c.insets = new Insets(2,2,2,2);

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth  = 2;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(device_list,c);

        c.gridx = 2;
        c.gridy = 0;
        c.gridwidth  = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(refresh_button,c);
        
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth  = 3;
        c.gridheight = 1;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        // The log is the only row with vertical weight, so it absorbs all extra height.
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(text_log_scroll,c);

        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth  = 3;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(sub_progress_bar,c);

        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth  = 3;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(overall_progress_bar,c);

        // The button row fills columns 0 to 2, matching the three columns used by the full-width
        // rows above.
        c.gridx = 0;
        c.gridy = 4;
        c.gridwidth  = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(open_button,c);

        c.gridx = 1;
        c.gridy = 4;
        c.gridwidth  = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(start_button,c);

        c.gridx = 2;
        c.gridy = 4;
        c.gridwidth  = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        main_window.add(exit_button,c);

        main_window.pack();
        main_window.setTitle("APDM Opal Firmware Updater");
        main_window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        main_window.setResizable(false);
        // This fixed size overrides the size computed by pack, and the window cannot be resized.
        main_window.setSize(400, 300);
        main_window.setVisible(true);
        
        //////////////////////////////////
    	// Init.
        
        start_button.setEnabled(false);
        device_list.setEditable(false);
        
        text_log.setLineWrap(false);
        text_log.setEditable(false);
        text_log.setTabSize(4);
        text_log.setText(HELP_TEXT);
        
        //////////////////////////////////
    	// Update.
        
        updateDeviceList();
	    }

    /**
     * getDeviceIdList runs first, so an APDMException leaves both the box and device_count
     * unchanged.
     */
    public void updateDeviceList() throws APDMException
    	{
        List<Long> device_id_list = DockingStation.getDeviceIdList();
        device_count = device_id_list.size();
        device_list.removeAllItems();
        for(int i = 0; i < device_id_list.size(); ++i)
        	{
        	device_list.addItem("Device #" + device_id_list.get(i));
        	}
    
        // Keeps index 0 present for setSelectedIndex even when no device was found.
        if(device_count == 0)
        	{
        	device_list.addItem("No Devices");
        	}
        
        device_list.setSelectedIndex(0);
    	}

    public void appendLog(String text)
    	{
    	// Trailing whitespace is removed before one newline is added, so "ok\n \n" is logged as
    	// "ok\n".
    	text_log.append(text.toString().replaceAll("\\s*$", "") + "\n");
    	// Requests scrolling to a one-pixel rectangle on the text area's last row.
    	text_log_scroll.scrollRectToVisible(new Rectangle(0,text_log.getHeight() - 1,1,1));
    	}
    
    /**
     * Runs on the worker thread. It opens the station at the stored index and passes the firmware
     * path and this listener to updateFirmware; failures become log events.
     */
    @Override
    public Void doInBackground()
		{
    	DockingStation d = null;
    	try
			{
    		d = DockingStation.openByIndex(device_index);
    		d.attachedDevice.updateFirmware(firmware_path,this);
			}
		catch(Exception e)
			{
    		// Because progress is 0 and 0, an error also empties both bars.
    		publish(new FirmwareUpdateEvent(this,e.toString(),0,0));
			}

    	// The station is closed whenever it was opened, even if the update threw; a close failure
    	// is logged too.
    	if(d != null)
    		{
    		try
				{
    			d.close();
				}
			catch(Exception e)
				{
	    		publish(new FirmwareUpdateEvent(this,e.toString(),0,0));
				}
    		}
		
		return null;
		}
    
    /**
     * Receives batched events on the event thread. The last event in a batch decides the bars'
     * final values, and events without a message leave the log alone.
     */
    @Override
    public void process(List<FirmwareUpdateEvent> events) 
    	{       
        for(int i = 0; i < events.size(); ++i)
        	{
        	// For example, 0.999 times 100 is 99.9, and the cast truncates it to 99.
        	sub_progress_bar.setValue((int)(events.get(i).sub_progress * 100));
        	overall_progress_bar.setValue((int)(events.get(i).overall_progress * 100));
        	if(events.get(i).message != null)
        		{
        		appendLog(events.get(i).message);
        		}
        	}
    	}

    /**
     * Called on the event thread by the per-run worker; it unlocks all controls regardless of the
     * result.
     */
    public void done()
	    {
    	start_button.setEnabled(true);
    	open_button.setEnabled(true);
        refresh_button.setEnabled(true);
    	device_list.setEnabled(true);
        exit_button.setEnabled(true);
	    }

	@Override
	public void firmwareUpdateProgress(FirmwareUpdateEvent event)
		{
    	// Only forwards the event; the bars and log are changed later in process.
    	publish(event);
		}

	
	@Override
	public void actionPerformed(ActionEvent event)
		{
		if(event.getActionCommand().equals("exit"))
			{
			System.exit(0);
			}
		else if(event.getActionCommand().equals("open"))
			{
			JFileChooser file_chooser = new JFileChooser();
			// If the dialog is not approved, Start is disabled but firmware_path keeps its
			// previous value.
			boolean accepted = (file_chooser.showOpenDialog(main_window) == JFileChooser.APPROVE_OPTION);
			if(accepted)
				{
				firmware_path = file_chooser.getSelectedFile().getPath();
				start_button.setEnabled(true);
				text_log.setText("");
				appendLog("Firmware file: " + firmware_path);
				try
					{
					// A file whose info cannot be read leaves Start disabled after the error is
					// logged.
					String firmware_info = Device.getFirmwareFileInfo(firmware_path);
					appendLog("\n" + firmware_info);
					}
				catch(Exception e)
					{
					appendLog("\nError loading firmware file.\n\n" + e.toString());
					start_button.setEnabled(false);
					}
				}
			else
				{
				start_button.setEnabled(false);
				}
			}
		else if(event.getActionCommand().equals("start"))
			{
			// Does nothing while only the placeholder is listed.
			if(device_count > 0)
				{
				text_log.setText("");
				// Locking every control keeps the path, device list and index fixed during the
				// run.
				start_button.setEnabled(false);
				open_button.setEnabled(false);
				refresh_button.setEnabled(false);
		    	device_list.setEnabled(false);
		        exit_button.setEnabled(false);
				device_index = device_list.getSelectedIndex();
				// A SwingWorker can execute only once, so each run gets a new one; this one
				// forwards its steps to the outer object.
				new SwingWorker<Void,FirmwareUpdateEvent>()
					{
					@Override
					protected Void doInBackground()
						{
						return DeviceFirmwareUpdater.this.doInBackground();
						}

					@Override
					protected void done()
						{
						DeviceFirmwareUpdater.this.done();
						}
					}.execute();
				}
			}
		else if(event.getActionCommand().equals("refresh"))
			{
			try 
				{
				// Only APDMException is caught here; the stack trace is printed and the list is
				// left as it was.
				updateDeviceList();
				} 
			catch (APDMException ex) 
				{
				ex.printStackTrace();
				}
			}		
		}
    

	/***************************************************************************
	 * Main program.
	 ***************************************************************************/
    
	public static void main(String[] args) throws APDMException
	    {
		// Builds and shows the window and loads the device list; an APDMException from that query
		// ends main.
		new DeviceFirmwareUpdater();
	    }

	}
