/*
 * Holds the program's shared settings in static fields. Class initialisation follows a fixed
 * order. It first pads the discovered-id list with "0" placeholders and maps limbs to ids. It then
 * picks a log directory and a force plate device by checking which paths exist, and overlays any
 * values from the properties file. Last, it passes the loaded offsets to
 * `ForcePlateLoggerThread.fp`. `saveToPropertiesFile` and `restoreFromPropertiesFile` must use the
 * same key strings, and `setDiscoveredDeviceIds` calls `updateDeviceIdMappings` after each refill.
 */
package com.zalrito.gathergui;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class GatherGUIConfig {
	private static Vector<String> discoveredDeviceIds = new Vector<String>();
	/**
	 * Limb to device id. A limb with no entry is saved as the text "null".
	 */
	public static Map<ConfigureDialog.Limb, Integer> _deviceIdMappings = new HashMap<ConfigureDialog.Limb, Integer>();
	/**
	 * Force plate offsets. Their count sets how many `forceplate.offsetN` keys are saved and read.
	 */
	public static double[] fpoffsets = new double[12];
	public static int _numSecondsToGatherDatafor = 35;
	public static boolean _eraseData = false;
	
	
	public static boolean _enableForcePlate = true;
	public static String _forcePlateDevice = "/dev/tty.usbserial";
	public static String _logFileDir = "./";
	public static File _propertiesFile = new File("./gathergui.properties");
	
	static {
		/* Build a list of default discovered device ids */
		String[] arr = new String[0];
		setDiscoveredDeviceIds(arr);
		updateDeviceIdMappings();
		
		
		File documentsDir = new File("/Users/gatheruser/Documents/");
		if (documentsDir.exists()) {
			_logFileDir = documentsDir.toString();
		}

		// If the default device path is missing, `/dev/ttyUSB0` is used when it exists and is
		// readable; otherwise the force plate is turned off. Values restored on the next step can
		// override either choice.
		if ((new File(_forcePlateDevice)).exists()) {
			// then good to go
		}else{
			File ttyUsbFile = new File("/dev/ttyUSB0");
			if (ttyUsbFile.exists() && ttyUsbFile.canRead() ) {
				_forcePlateDevice = ttyUsbFile.toString();
			}else{
				GatherGUIConfig._enableForcePlate = false;
			}
		}
		
		// This runs after the computed defaults so that saved values replace them. Any field not
		// reached before a parse failure keeps its default.
		restoreFromPropertiesFile();
		
		
		// This must follow the restore, or the plate would get the all-zero initial offsets
		// instead of the saved ones.
		ForcePlateLoggerThread.fp.setOffsets(fpoffsets);

	

	}
	
	public static void saveToPropertiesFile(){
		System.out.println("Saving configuration to properties file....");
		Properties pr = new Properties();
		for (ConfigureDialog.Limb l : ConfigureDialog.Limb.values()) {
			// `get` returns null for an unmapped limb, which is stored as "null"; the restore
			// skips that text.
			pr.setProperty(l.toString() + ".device.id", "" + GatherGUIConfig._deviceIdMappings.get(l));		
		}
		
		for (int i=0;i < fpoffsets.length;i++) {
			pr.setProperty("forceplate.offset"+i,""+fpoffsets[i]);
		}
		// The scalar settings reuse the `.device.id` suffix, so the keys read at restore time must
		// carry the same suffix.
		pr.setProperty("numSecondsToGatherDatafor" + ".device.id", "" + GatherGUIConfig._numSecondsToGatherDatafor);
		pr.setProperty("eraseData" + ".device.id", "" + GatherGUIConfig._eraseData);
		pr.setProperty("enableForcePlate" + ".device.id", "" + GatherGUIConfig._enableForcePlate);
		pr.setProperty("forcePlateDevice" + ".device.id", "" + GatherGUIConfig._forcePlateDevice);
		pr.setProperty("logFileDir" + ".device.id", "" + GatherGUIConfig._logFileDir);
		
		try {
			// The file is overwritten. A write failure is only logged, and the in-memory settings
			// stay as they are.
			FileOutputStream fos = new FileOutputStream(GatherGUIConfig._propertiesFile);
			pr.store(fos,"Gather GUI Properties");
			fos.close();
		}catch(Exception ex){
			System.out.println("non critical error: failed to save properties file...");
			ex.printStackTrace();
		}
	}
	public static void restoreFromPropertiesFile() {
		System.out.println("restoring data from properties file...\n");
		// If there is no file, nothing is loaded and every default stays in place.
		if ((new File(GatherGUIConfig._propertiesFile.toString())).exists()) {
			try {
				Properties pr = new Properties();
				FileInputStream fis = new FileInputStream(GatherGUIConfig._propertiesFile);
				pr.load(fis);
				fis.close();
				for (ConfigureDialog.Limb l : ConfigureDialog.Limb.values()) {
					// An unmapped limb, saved as the text "null", is skipped. Any other missing or
					// non-numeric value throws here. That abandons the rest of the
					// load, so later settings keep their defaults.
					String value = pr.getProperty(l.toString()+ ".device.id");
					if ("null".equals(value))
						continue;
					int id = Integer.parseInt(value);
					System.out.println("Setting "+l+" to "+id);
					_deviceIdMappings.put(l, id);
				
				}
				GatherGUIConfig._numSecondsToGatherDatafor = Integer.parseInt(pr.getProperty("numSecondsToGatherDatafor" + ".device.id"));
				// `Boolean.parseBoolean` never throws: a missing key or any text other than "true"
				// (in any case) gives false.
				GatherGUIConfig._eraseData = Boolean.parseBoolean(pr.getProperty("eraseData" + ".device.id"));
				GatherGUIConfig._enableForcePlate = Boolean.parseBoolean(pr.getProperty("enableForcePlate" + ".device.id"));
				// `getProperty` returns null when a key is absent, so these two string fields can
				// end up null.
				GatherGUIConfig._forcePlateDevice = pr.getProperty("forcePlateDevice" + ".device.id");
				GatherGUIConfig._logFileDir = pr.getProperty("logFileDir" + ".device.id");
				for (int i=0;i < fpoffsets.length;i++) {
					// A missing offset falls back to "0", but malformed text throws and stops the
					// loop.
					fpoffsets[i] = Double.parseDouble(pr.getProperty("forceplate.offset"+i,"0"));
				}
				
			}catch(Exception ex) {
				System.out.println("Warning: unable to load properties file...");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * When the flag is set, queries all devices present on all docking stations
	 * to see what device ids are available; otherwise adds the non-zero ids
	 * already mapped to limbs.
	 * 
	 * @throws APDMException
	 */
	public static void discoverDeviceIds(boolean useFromPropertiesFile) throws APDMException {
		// The true branch replaces the whole list. The ids are sorted as `Long`s before being
		// turned into strings, so 12 and 9 become "9","12" in numeric order, not text order.
		if (useFromPropertiesFile) {
			List<Long> deviceIdList = DockingStation.getMonitorModuleIdList();
			Collections.sort(deviceIdList);
			String[] arr = new String[deviceIdList.size()];
			for (int i = 0; i < arr.length; i++) {
				arr[i] = "" + deviceIdList.get(i);
			}
			setDiscoveredDeviceIds(arr);
		} else {
			// The false branch only appends, so existing entries, including "0" placeholders, stay
			// in the list.
			ConfigureDialog.Limb[] limbs = ConfigureDialog.Limb.values();
			for (ConfigureDialog.Limb l : limbs) {
				Integer i = GatherGUIConfig._deviceIdMappings.get(l);
				// Zero is the placeholder id and is never added as a discovered device.
				if (i == null || i == 0)
					continue;
				else {
					String key = "" + i;
					if (!discoveredDeviceIds.contains(key)) {
						discoveredDeviceIds.add(key);
					}
				}
			}
		}
	}

	public static String[] getDiscoveredDeviceIds() {
		// Returns a new array, so callers cannot change the shared list through it.
		String[] ret = new String[discoveredDeviceIds.size()];
		for (int i = 0; i < discoveredDeviceIds.size(); i++) {
			ret[i] = discoveredDeviceIds.get(i);
		}
		return ret;
	}
	public static void setDiscoveredDeviceIds(String[] idList) {
		GatherGUIConfig.discoveredDeviceIds.clear();
		for (int i = 0; i < idList.length; i++) {
			GatherGUIConfig.discoveredDeviceIds.add(idList[i]);
		}
		// Pads to at least five entries. For example, ids "9","12" become "9","12","0","0","0".
		while (GatherGUIConfig.discoveredDeviceIds.size() < 5) {
			GatherGUIConfig.discoveredDeviceIds.add("0");
		}
		// Only limbs without an entry are filled, so existing mappings survive a refresh.
		updateDeviceIdMappings();
	}

	public static void updateDeviceIdMappings() {
		for (ConfigureDialog.Limb l : ConfigureDialog.Limb.values()) {
			// With only placeholders, the first limb gets 0 and every later limb stays unmapped,
			// because 0 is already a value.
			if (!_deviceIdMappings.containsKey(l)) {
				// assign the first discovered id not yet used by another limb
				for (String id : discoveredDeviceIds) {
					// Throws `NumberFormatException` if an id passed to `setDiscoveredDeviceIds`
					// is not numeric.
					int idInt = Integer.parseInt(id);
					if (!_deviceIdMappings.containsValue(idInt)) {
						GatherGUIConfig._deviceIdMappings.put(l, idInt);
						break;
					}
				}
			}
		}
	}

	/**
	 * Returns the first limb, in enum order, whose id matches, with "DeviceID" appended. If no
	 * limb matches, it returns "unknownLimbDeviceID".
	 */
	public static String getLimbForDeviceId(long deviceId) {
		String ret = "DeviceID";
		for (ConfigureDialog.Limb l : ConfigureDialog.Limb.values()) {
			Integer mapped = GatherGUIConfig._deviceIdMappings.get(l);
			// The null check stops the `Integer` from being unboxed when it is null before it is
			// compared with the `long`.
			if (mapped != null && mapped == deviceId) {
				return l.toString() + ret;
			}
		}
		return "unknownLimb" + ret;
	}

}
