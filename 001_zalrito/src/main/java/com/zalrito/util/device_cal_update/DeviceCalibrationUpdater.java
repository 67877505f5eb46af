/*
 * Runs a small Swing window that takes a calibration file and passes it to the docked device
 * chosen in a list, using each device's updateCalibration. Every button reports to
 * actionPerformed, which tells them apart by action command. Open records the path and shows the
 * file's info, Refresh rebuilds the device list, and Start locks the controls and runs
 * doInBackground on a new worker thread. Progress events come back through firmwareUpdateProgress
 * and publish, and process draws them on the bars and the log on the event thread. When the run
 * ends, done unlocks the controls. The path, device count and selected index are fields shared
 * between these steps.
 */
package com.zalrito.util.device_cal_update;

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
 * Serves as its own button listener and as the update listener; each Start press creates a
 * separate worker that runs this object's doInBackground and done.
 */
public class DeviceCalibrationUpdater extends SwingWorker<Void,FirmwareUpdateEvent> implements FirmwareUpdateListener, ActionListener 
	{
	
	/***************************************************************************
	 * Class Data.
	 ***************************************************************************/

	static final String HELP_TEXT = "Instructions:\n" + 
			"\n" + 
			"1. Open calibration file\n" + 
			"2. Dock device\n" + 
			"3. Press refresh if device is not listed\n" + 
			"4. Select device coresponding to calibration file to update\n" + 
			"5. Press start to update device calibration";

	
	/***************************************************************************
	 * Instance Data.
	 ***************************************************************************/

	
	JFrame      main_window;
	/**
	 * Holds one entry per docked device in getDeviceIdList order, or one placeholder when there
	 * are none; its selected index is what reaches openByIndex.
	 */
	JComboBox   device_list;
	JProgressBar overall_progress_bar;
	JProgressBar sub_progress_bar;
	JTextArea text_log;
	JScrollPane text_log_scroll;
	JButton     start_button;
	JButton     exit_button;
	JButton     refresh_button;
	JButton     open_button;
    
    /**
     * Counts only real devices from the last refresh, not the placeholder; Start does nothing
     * while this is zero.
     */
    int device_count = 0;
    /**
     * Set only when the file chooser is approved; Start is enabled only after this has been set.
     */
    String calibration_path = null;
    
    /**
     * Copied from the combo box when Start is pressed, so the background thread reads this int
     * rather than the Swing component.
     */
    int device_index = 0;
    
    /***************************************************************************
	 * Constructor.
	 ***************************************************************************/
	
    public DeviceCalibrationUpdater() throws APDMException
	    {
        //////////////////////////////////
    	// Init.
    	
        main_window = new JFrame();
        
        // Placeholder content until updateDeviceList runs at the end of the constructor.
        device_list = new JComboBox<String>(new String[]{"No Devices"});
    	
        overall_progress_bar = new JProgressBar(0,100);
        sub_progress_bar     = new JProgressBar(0,100);
        
        text_log        = new JTextArea();
        text_log_scroll = new JScrollPane(text_log);
        start_button    = new JButton("Start");
        exit_button     = new JButton("Exit");
        refresh_button  = new JButton("Refresh");
        open_button     = new JButton("Open");

        // The action command string, not the button object, is what actionPerformed compares.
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
        
        // One constraints object is reused for every component, so each field is set again before
        // each add.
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
        // Only the log row has vertical weight, so it takes all spare height while the other rows
        // keep their preferred height.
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

        // The bottom row puts Open, Start and Exit in columns 0 to 2, which gives the grid its
        // three columns.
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
        main_window.setTitle("APDM Opal Calibration Updater");
        main_window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        main_window.setResizable(false);
        // Calling setSize after pack replaces the packed size with a fixed 400 by 300 window,
        // which the user cannot resize.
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
     * The id list is fetched before the box is cleared, so if the query throws, the old entries
     * and device_count stay as they were.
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
    
        // Re-adding the placeholder keeps index 0 valid for the selection below, while
        // device_count stays 0.
        if(device_count == 0)
        	{
        	device_list.addItem("No Devices");
        	}
        
        device_list.setSelectedIndex(0);
    	}

    public void appendLog(String text)
    	{
    	// Strips all trailing whitespace and then adds exactly one newline; for example "Done
    	// \n\n" is logged as "Done\n".
    	text_log.append(text.toString().replaceAll("\\s*$", "") + "\n");
    	// Asks the scroll pane to show a one-pixel rectangle at the text area's bottom edge.
    	text_log_scroll.scrollRectToVisible(new Rectangle(0,text_log.getHeight() - 1,1,1));
    	}
    
    /**
     * Runs on the worker thread started by Start. It opens the station at device_index, hands the
     * path and this listener to updateCalibration, and turns any exception into a log event.
     */
    @Override
    public Void doInBackground()
		{
    	DockingStation d = null;
    	try
			{
    		d = DockingStation.openByIndex(device_index);
    		d.attachedDevice.updateCalibration(calibration_path,this);
			}
		catch(Exception e)
			{
    		// An error event carries progress 0 and 0, so process also resets both bars to 0.
    		publish(new FirmwareUpdateEvent(this,e.toString(),0,0));
			}

    	// d is null only if openByIndex failed. Otherwise the station is closed even after a
    	// failed update, and a close error is logged the same way.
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
     * Runs on the event thread with a batch of events. Each event overwrites both bars, so the
     * last one in the batch is what stays shown. Only events with a message add to the log.
     */
    @Override
    public void process(List<FirmwareUpdateEvent> events) 
    	{       
        for(int i = 0; i < events.size(); ++i)
        	{
        	// A value of 0.456 becomes 45.6 and the int cast truncates it to 45, within the bars'
        	// 0 to 100 range.
        	sub_progress_bar.setValue((int)(events.get(i).sub_progress * 100));
        	overall_progress_bar.setValue((int)(events.get(i).overall_progress * 100));
        	if(events.get(i).message != null)
        		{
        		appendLog(events.get(i).message);
        		}
        	}
    	}

    /**
     * Reached through the per-run worker's done; it re-enables every control Start disabled,
     * whether or not the update succeeded.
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
    	// Progress is not drawn here; publish passes the event on to process, which runs on the
    	// event thread.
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
			// Cancel, close or error disables Start but leaves any earlier path in the field.
			boolean accepted = (file_chooser.showOpenDialog(main_window) == JFileChooser.APPROVE_OPTION);
			if(accepted)
				{
				calibration_path = file_chooser.getSelectedFile().getPath();
				start_button.setEnabled(true);
				text_log.setText("");
				appendLog("Calibration file: " + calibration_path);
				try
					{
					// If the file's info cannot be read, Start is disabled again so the run cannot
					// begin with that file.
					String cal_info = Device.getCalibrationFileInfo(calibration_path);
					appendLog("\n" + cal_info);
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
			// While only the placeholder is listed, the click does nothing.
			if(device_count > 0)
				{
				text_log.setText("");
				// The controls stay locked while the background thread reads the path and index;
				// done unlocks them.
				start_button.setEnabled(false);
				open_button.setEnabled(false);
				refresh_button.setEnabled(false);
		    	device_list.setEnabled(false);
		        exit_button.setEnabled(false);
				device_index = device_list.getSelectedIndex();
				// A new worker is created for each run because a SwingWorker executes only once;
				// it just forwards its background and done steps to this object.
				new SwingWorker<Void,Void>()
					{
					@Override
					protected Void doInBackground()
						{
						return DeviceCalibrationUpdater.this.doInBackground();
						}

					@Override
					protected void done()
						{
						DeviceCalibrationUpdater.this.done();
						}
					}.execute();
				}
			}
		else if(event.getActionCommand().equals("refresh"))
			{
			try 
				{
				// A failed docking-station query is only printed, and the list keeps its previous
				// entries.
				updateDeviceList();
				} 
			catch (Exception ex) 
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
		// Builds and shows the window and fills the list; once the window is visible, the Swing
		// event thread keeps the program running after main returns.
		new DeviceCalibrationUpdater();
	    }

	}
