/*
 * Static switch between real docking-station access and DockingStationResolver_Mock. While setMock
 * holds a non-null object, each call is routed to the mock's static methods, and passing null
 * restores the real path. The stored object is only tested for null and never called.
 */
package com.zalrito.motionstudio.device;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;
import com.zalrito.swig.apdm_device_status_t;

public class DockingStationResolver {
	private static DockingStationResolver_Mock mock;

	public static void setMock(DockingStationResolver_Mock mock) {
		DockingStationResolver.mock = mock;
	}

	public static int getNumAttached() throws APDMException {
		if (mock != null) {
			return DockingStationResolver_Mock.getNumAttached();
		}
		return DockingStation.getNumAttached();
	}

	public static DockingStation openByIndex(int iDock) throws APDMException {
		if (mock != null) {
			return DockingStationResolver_Mock.openByIndex(iDock);
		}
		return DockingStation.openByIndex(iDock);
	}
	
	public static apdm_device_status_t newDeviceStatusStruct() {
		if (mock != null) {
			return new DockingStationResolver_apdm_device_status_t();
		}
		return new apdm_device_status_t();
	}
}
