package com.zalrito;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.apdm;

/**
 * Error reported by the device library, or by the SDK layer itself
 *
 */
public class APDMException extends Exception {
	private static final long serialVersionUID = 1L;
	/**
	 * Library status code; APDM_STATUS_ERROR when the SDK layer raised the error itself.
	 */
	public long code = APDM_Status.APDM_STATUS_ERROR.swigValue();

	public APDMException() {
		super();
	}
	public APDMException(APDM_Status status) {
		this(status.swigValue());
	}
	public APDMException(int code) {
		this((long) code);
	}
	public APDMException(long code) {
		super(describe(code));
		this.code = code;
	}
	public APDMException(String message) {
		super(message);
	}
	public APDMException(String message, int code) {
		super(message + " (" + describe(code) + ")");
		this.code = code;
	}

	/**
	 * Text of a library status code, as the library words it
	 * @param code status code
	 * @return description
	 */
	static String describe(long code) {
		try {
			return "device error " + code + ": " + apdm.apdm_strerror(APDM_Status.swigToEnum((int) code));
		} catch (IllegalArgumentException e) {
			return "device error " + code;
		}
	}

	/**
	 * Returns the exception for a library status code: the matching subclass where the status
	 * names one, otherwise a plain APDMException.
	 * @param code status code
	 * @return exception to throw
	 */
	public static APDMException getEx(long code) {
		APDM_Status status;
		try {
			status = APDM_Status.swigToEnum((int) code);
		} catch (IllegalArgumentException e) {
			return new APDMException(code);
		}
		APDMException ex;
		switch (status) {
		case APDM_NO_MORE_DATA:
			ex = new APDMNoMoreDataException();
			break;
		case APDM_UNSUPPORTED_COMMAND:
			ex = new APDMUnsupportedCommandException();
			break;
		case APDM_DEVICE_RESPONSE_ERROR:
		case APDM_DEVICE_RESPONSE_ERROR_CRC_ERROR:
		case APDM_DEVICE_RESPONSE_ERROR_INVALID_COMMAND:
		case APDM_DEVICE_RESPONSE_ERROR_INVALID_PARAM_SIZE:
		case APDM_DEVICE_RESPONSE_ERROR_INVALID_PARAM_VALUE:
		case APDM_DEVICE_RESPONSE_ERROR_ERROR_EXECUTING_COMMAND:
			ex = new APDMDeviceResponseException();
			break;
		case APDM_DEVICE_FIRMWARE_TOO_OLD:
		case APDM_UNSUPPORTED_DEVICE_FIRMWARE_VERSION:
		case APDM_UNSUPPORTED_DOCKING_STATION_FIRMWARE_VERSION:
		case APDM_UNSUPPORTED_AP_FIRMWARE_VERSION:
		case APDM_FIRMWARE_INCOMPATABLE:
		case APDM_FIRMWARE_COMBINATION_ERROR:
			ex = new APDMIncompatibleFirmwareException((int) code);
			break;
		case APDM_UNABLE_TO_SYNC_RECORD_HEAD_LIST_ERROR:
			ex = new APDMUnableToSyncException();
			break;
		case APDM_UNKNOWN_SENSOR_ID_ERROR:
		case APDM_DATA_FROM_UNEXPECTED_MONITOR_ERROR:
			ex = new APDMUnexpectedSensorException();
			break;
		case APDM_NOT_ENOUGH_ACCESS_POINTS:
			ex = new APDMAPMissingException();
			break;
		case APDM_INVALID_MONITOR_CONFIGURATION:
			ex = new APDMBadConfigurationException(describe(code));
			break;
		default:
			return new APDMException(code);
		}
		ex.code = code;
		return ex;
	}

	public long getCode() {
		return code;
	}
	public void setCode(long code) {
		this.code = code;
	}
}
