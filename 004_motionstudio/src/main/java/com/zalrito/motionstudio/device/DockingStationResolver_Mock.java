/*
 * Stands in for attached docking hardware. It reports exactly one dock, and opening any index
 * yields a DockingStation_Mock whose attached device is a Device_Mock. Both mocks answer queries
 * with fixed values instead of reaching a device, and close and set_monitor_baud_rate do nothing.
 */
package com.zalrito.motionstudio.device;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.config_v2_string_t;

public class DockingStationResolver_Mock {

	public static int getNumAttached() throws APDMException {
		return 1;
	}

	public static DockingStation openByIndex(int iDock) throws APDMException {
		return new DockingStation_Mock(iDock);
	}

	static class DockingStation_Mock extends DockingStation {

		public DockingStation_Mock(int iDock) throws APDMException {
			// Null is passed as the first superclass argument. attachedDevice is then set to the
			// mock, so device calls made through this dock reach Device_Mock.
			super(null, iDock);
			attachedDevice = new Device_Mock();
		}

		@Override
		public synchronized void close() throws APDMException {
		}

		@Override
		public boolean isMonitorPresent() throws APDMException {
			return true;
		}

		public long getDockedModuleId() throws APDMException {
			return 1;
		}

		@Override
		public int populateDeviceInfo(apdm_device_info_t deviceInfo) throws APDMException {

			// Fills only four fields of the caller's struct and returns 0; every other field keeps
			// whatever the struct held before.
			deviceInfo.setAccelerometer_enabled_flag(true);
			deviceInfo.setCase_id("case-1");
			deviceInfo.setDevice_id(1);
			deviceInfo.setDevice_label("device-1");
			
			return 0;
		}
	}

	static class Device_Mock extends Device {

		protected Device_Mock() {
			super(null);
		}

		public void set_monitor_baud_rate(long baud_rate) throws APDMException {

		}
		
		public void testOffsets(apdm_device_info_t deviceInfo, apdm_device_status_t deviceStatus) throws APDMException {
			
		}

		/**
		 * Every configuration id yields 0, whatever is asked.
		 */
		public long cmd_config_get(APDMDeviceConfig id) throws APDMException {
			return 0;
		}

		public String cmd_get_device_label_v2(config_v2_string_t arg0) throws APDMException {
			return "device-label-v2";
		}

		public String cmd_get_device_button_event_0() throws APDMException {
			return "button-event-0";
		}

		public String cmd_get_device_button_event_1() throws APDMException {
			return "button-event-1";
		}

		public String cmd_get_device_button_event_2() throws APDMException {
			return "button-event-2";
		}

		public String cmd_get_device_button_event_3() throws APDMException {
			return "button-event-3";
		}
		
		/**
		 * Reports 50 MB total and 0 used, which differs from the 100 MB total that the mock status
		 * struct returns.
		 */
		public long getMegabytesTotal() throws APDMException {
			return 50;
		}

		public long getMegabytesUsed() throws APDMException {
			return 0;
		}
	}
}
