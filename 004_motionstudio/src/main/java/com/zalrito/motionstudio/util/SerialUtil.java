/*
 * Switches attached sensor devices between USB and serial virtual COM (VCOM) mode, either over
 * jSerialComm serial ports or through the docking station API. putOpalsInUSBMode opens every
 * serial port that matches the fixed vendor and product IDs and is described as "Monitor", sends a
 * fixed text command sequence (clear the VCOM flag, read it back, apply config, reset), and echoes
 * replies via readFromPort. putOpalsInVCOMMode opens every attached dock, sets the VCOM flag on
 * each device behind a dock reporting a monitor, then commits and resets it. Both wait
 * msDelayForOpalReset after resetting, then re-scan to judge success, and report failures through
 * the ReturnStatus.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.swig.config_value_t;
import com.fazecast.jSerialComm.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SerialUtil {

	final static int OPAL_VENDOR_ID = 0x224F;
	final static int OPAL_PRODUCT_ID = 0x4;
	final static String ENABLE_USB_CMD = "set ENABLE_USB_CDC_ACM_VCOM 0\r\n";
	final static String CHECK_VCOM_MODE_FLAG = "get ENABLE_USB_CDC_ACM_VCOM\r\n";
	final static int maxMsDelayForSerialReset = 40000; // Wait up to 40 seconds for system to be ready for serial access after an Opal reset
	/**
	 * Fixed wait after the devices are reset, used by both mode-switch methods before re-scanning
	 * for devices still in the old mode.
	 */
	final static int msDelayForOpalReset = 20000;

	/**
	 * Reads whatever bytes are available now into a 256-byte buffer and prints the whole buffer as
	 * a string, so unfilled trailing bytes print as zero characters.
	 */
	public static void readFromPort(SerialPort port) {

		InputStream in;

		in = port.getInputStream();
		StringBuilder sb = new StringBuilder();

		byte[] readBytes = new byte[256];

		try {
			port.readBytes(readBytes, port.bytesAvailable());
			in.close();
			String res = new String(readBytes);
			System.out.println(res);
		} catch (IOException e) {
			e.printStackTrace();
		}

		finally{
			System.out.println("Finally: " + sb.toString());
		}

	}

	/**
	 * Returns an empty list when nothing matches; a port must match both IDs and the description.
	 */
	public static List<SerialPort> getOpalSerialPorts(){
        SerialPort[] serialPorts;
        List<SerialPort> opalPorts = new ArrayList<SerialPort>();
        serialPorts = SerialPort.getCommPorts();
    	for(SerialPort p: serialPorts){
    		if(p.getVendorID() == OPAL_VENDOR_ID && p.getProductID() == OPAL_PRODUCT_ID){
    			// Only the port described as "Monitor" is kept, so other serial interfaces with
    			// the same IDs are ignored.
    			if(p.getPortDescription().equals("Monitor"))
    				opalPorts.add(p);
    		}
    	}
    	return opalPorts;
	}

    /**
     * Returns true at once when no matching port exists, false on any open or write failure,
     * otherwise the result of the final re-scan.
     */
    public static  boolean putOpalsInUSBMode(ReturnStatus status){


    	// Check if Opal + monitor is on the serial bus
        List<SerialPort> opalPorts = getOpalSerialPorts();
        
        if(opalPorts.isEmpty())
        	return true;  // no serial ports found, done
        
    	for(SerialPort p: opalPorts){
    		
    		// Reads wait up to 5000 ms for data, and writes block up to 5000 ms.
    		p.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING | SerialPort.TIMEOUT_WRITE_BLOCKING, 5000, 5000);
    		p.setBaudRate(115200);

    		byte[] cmdBytes = ENABLE_USB_CMD.getBytes();

    		OutputStream out = p.getOutputStream();


    		try {
    			boolean ready = false;
    			long nowMS = System.currentTimeMillis();

    			// Each failed open sleeps 1 s and closes the port before retrying, giving roughly
    			// 40 attempts within the 40 s window measured from nowMS.
    			while(ready==false && (System.currentTimeMillis() - nowMS < maxMsDelayForSerialReset)){
    				ready = p.openPort();
    				if(!ready){ 
						Thread.sleep(1000);
    					System.out.println("Serial device not ready");
    					p.closePort();
    				}
    			}

    			// One port that never opens ends the whole method, so ports later in the list are
    			// left unprocessed.
    			if(!ready){
    				status.setFailure("Failure encountered while communicating with an Opal over the serial connection");
    				return false;  
    			} 

    			// Drains pending output first, so each later read shows the reply to the command
    			// just sent.
    			readFromPort(p);
    			out.write(cmdBytes);
    			out.flush();
    			// The 100 ms pause gives the device time to answer before the next read.
    			Thread.sleep(100);
    			readFromPort(p);
    			// check flag
    			cmdBytes = CHECK_VCOM_MODE_FLAG.getBytes();
    			out.write(cmdBytes);
    			out.flush();
    			Thread.sleep(100);
    			readFromPort(p); 
    			cmdBytes = ("apply config\r\n").getBytes();
    			out.write(cmdBytes);
    			out.flush();
    			Thread.sleep(100);
    			readFromPort(p); 
    			cmdBytes = ("reset\r\n").getBytes();
    			out.write(cmdBytes);
    			out.flush();
    			Thread.sleep(100);
    			readFromPort(p); 


    		} catch (Exception e) {
    			e.printStackTrace();
    			status.setFailure("Failure encountered while communicating with an Opal over the serial connection", e);
    			return false; 
    		} finally{
    			// Runs even on the early return inside try, so the stream and port are released on
    			// every path.
    			try { out.close(); } catch (Exception e2) { e2.printStackTrace(); }
    			try { p.closePort(); } catch (Exception e2) { e2.printStackTrace(); }
    		}
   		
    	}
    	
    	
    	// Once in a while, this doesn't seem to take, so we'll do a sanity check that no Opals are still in USB mode
    	try {
			// An interrupt is only printed; the re-scan below still runs, possibly before the full
			// wait.
			Thread.sleep(msDelayForOpalReset);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
    	
		// Success means none of the "Monitor" ports reappeared after the reset.
		return getOpalSerialPorts().isEmpty();
    	

    }

    /**
     * Returns true when no dock has a monitor or when no dock is counted after the reset wait;
     * false on an API error or when docks remain.
     */
    public static boolean putOpalsInVCOMMode(ReturnStatus status)
    {
		List<String> opalsIntoVCOM = new ArrayList<String>();
		List<Device> devicesIntoVCOM = new ArrayList<Device>();
		List<DockingStation> dsIntoVCOM = new ArrayList<DockingStation>();
		int numOpals;
    	try {
			 numOpals = DockingStation_.getNumAttached();
			for (int i = 0; i < numOpals; i++) {
				DockingStation ds = null;
				Device d = null;
				String caseId = null;
				ds = DockingStation_.openByIndex(i);
				// The dock is recorded as soon as it is opened, so the catch block can close it if
				// a later call fails.
				dsIntoVCOM.add(ds);
				// Docks without a monitor are still opened and later closed, but add no device.
				if (ds.isMonitorPresent()) {
					d = ds.getAttachedDevice();
					caseId = d.cmd_get_device_case_id();
					System.out.println("\nSetting to VCOM: " + caseId + "\n");
					devicesIntoVCOM.add(d);
					opalsIntoVCOM.add(caseId);
				}
			}

			// Devices are configured only after every dock has been enumerated; each one is set,
			// committed and reset in that order.
			for (Device d : devicesIntoVCOM) {
				d.cmd_config_set_v2(config_value_t.CONFIG_V2_ENABLE_USB_CDC_ACM_VCOM, 1);
				d.cmd_config_commit();
				d.cmd_reset();
			}

			while (!dsIntoVCOM.isEmpty()) {
				// Removing each dock before closing it means that, if a close throws, the catch
				// loop closes only docks still in the list.
				dsIntoVCOM.remove(0).close();
			}
			 
		} catch (APDMException e1) {
			e1.printStackTrace();
			for (DockingStation ds : dsIntoVCOM) {
				try { ds.close(); } catch (Exception e2) { e2.printStackTrace(); }
			}
			status.setFailure("Failure encountered while attempting to put one or more Opals into VCOM mode", e1);
			return false;
		}

		// Nothing to switch when no attached dock held a monitor.
		if (opalsIntoVCOM.isEmpty()) {
			return true;
		} else {
			System.out.println("\nSet these Opals into VCOM mode: " + opalsIntoVCOM.toString());
	    	try {
				// An interrupt records a failure in status but does not stop the check below.
				Thread.sleep(msDelayForOpalReset);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
				status.setFailure("Failure encountered while attempting to check for Opals still in USB mode", e1);
			}
	    	int numOpalsInUSBMode = 0;
			try {
				// Success requires getNumAttached to report zero after the wait.
				numOpalsInUSBMode = DockingStation_.getNumAttached();
			} catch (APDMException e) {
				e.printStackTrace();
				status.setFailure("Failure encountered while attempting to check for Opals still in USB mode", e);
				return false;
			}
			if(numOpalsInUSBMode==0)
				return true;
			else{
				return false;
			}
		}
    }

}
