/*
 * Subclasses the access-point class AP and forwards its static queries and instance commands to
 * ApdmHardwareProxy.handle, sending AP.class, a target, the method name, parameter types and boxed
 * arguments. The target is null for statics such as counting attached units or opening one by
 * index, and this otherwise. Each forwarding method then inspects ProxyResult.throwable and
 * rethrows it when it is an instance of a checked exception the method declares, checking
 * APDMException first. Only after that is returnValue cast and, for int, long and boolean results,
 * unboxed. No fields are kept, so every answer comes from the handler.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.AP;
import com.zalrito.APDMException;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.config_value_t;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

public class AP_ extends AP
	implements ClassProxy
{
	public static int getNumAPsAttached() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			null,
			"getNumAPsAttached",
			Arrays.asList(),
			Arrays.asList());
		// Only an APDMException is rethrown; a throwable of any other type is not raised here and
		// control continues to the cast below.
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		// The Integer cast unboxes to int, so a null return value throws NullPointerException.
		return (Integer) pr.returnValue;
	}

	public static int getNumV1APsAttached() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			null,
			"getNumV1APsAttached",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (Integer) pr.returnValue;
	}

	public static int getNumV2APsAttached() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			null,
			"getNumV2APsAttached",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (Integer) pr.returnValue;
	}

	public static AP openAPByIndex(int arg0) throws APDMException
	{
		// The index is boxed to Integer in the arguments while int.class in the types list keeps
		// the primitive signature for the handler.
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			null,
			"openAPByIndex",
			Arrays.asList(int.class),
			Arrays.asList(arg0));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		// The AP returned here is whatever object the handler produced; the cast only checks that
		// it is an AP.
		return (AP) pr.returnValue;
	}

	private AP_()
	{
		// AP has a constructor taking one argument, and this proxy passes null to it; being
		// private, it cannot be called from outside this class.
		super(null);
	}

	public void checkNewFirmwareVersion(long arg0) throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"checkNewFirmwareVersion",
			Arrays.asList(long.class),
			Arrays.asList(arg0));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public void close() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"close",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public long cmd_bootloader_version() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"cmd_bootloader_version",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (Long) pr.returnValue;
	}

	@Override
	public void cmd_config_commit() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"cmd_config_commit",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public long cmd_config_get_v2(config_value_t arg0) throws APDMException
	{
		// The config_value_t key is sent as the single argument; the long result is unboxed, so a
		// missing return value throws NullPointerException.
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"cmd_config_get_v2",
			Arrays.asList(config_value_t.class),
			Arrays.asList(arg0));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (Long) pr.returnValue;
	}

	@Override
	public void cmd_config_set_v2(config_value_t arg0, long arg1) throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"cmd_config_set_v2",
			Arrays.asList(config_value_t.class, long.class),
			Arrays.asList(arg0, arg1));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	// AP.flashProgramAccessPointID is final, so the proxy uses a separate name
	public void flashProgramAccessPointID_final(int arg0) throws APDMException
	{
		// Sends the real AP method name flashProgramAccessPointID, not the renamed one, so the
		// handler sees the call under the name AP declares.
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"flashProgramAccessPointID",
			Arrays.asList(int.class),
			Arrays.asList(arg0));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public long getAPID() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getAPID",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (Long) pr.returnValue;
	}

	public String getBoardVersion() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getBoardVersion",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (String) pr.returnValue;
	}

	@Override
	public String getCaseId() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getCaseId",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (String) pr.returnValue;
	}

	public APDM_Status getMode() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getMode",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		// APDM_Status results are cast without unboxing, so a null return value passes through to
		// the caller.
		return (APDM_Status) pr.returnValue;
	}

	public boolean getNewFirmwareVersionOkFlag() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getNewFirmwareVersionOkFlag",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		// Unboxing the Boolean means a null return value throws NullPointerException rather than
		// reading as false.
		return (Boolean) pr.returnValue;
	}

	public long getUSBProtocolSubVersion() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getUSBProtocolSubVersion",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (Long) pr.returnValue;
	}

	@Override
	public String getVersion() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"getVersion",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (String) pr.returnValue;
	}

	public void reconnect(int arg0) throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"reconnect",
			Arrays.asList(int.class),
			Arrays.asList(arg0));
		// The int argument is boxed; as with the other void commands, only an APDMException is
		// turned back into a thrown exception.
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	public void reset() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"reset",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public void reset_into_bootloader() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"reset_into_bootloader",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public void reset_into_firmware() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"reset_into_firmware",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	/**
	 * The two ints are boxed to Integer; the String result may be null, since only a cast is
	 * applied.
	 */
	public String send_accesspoint_cmd(String arg0, int arg1, int arg2) throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"send_accesspoint_cmd",
			Arrays.asList(String.class, int.class, int.class),
			Arrays.asList(arg0, arg1, arg2));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		return (String) pr.returnValue;
	}

	public void setOutputGPIOValue(long arg0, long arg1) throws APDMException
	{
		// Both long arguments are boxed to Long; the result is discarded since the method is void,
		// but a reported APDMException still propagates.
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"setOutputGPIOValue",
			Arrays.asList(long.class, long.class),
			Arrays.asList(arg0, arg1));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	@Override
	public void systemCheck(List arg0, List arg1) throws APDMException
	{
		// The two raw List parameters are both described as List.class, so the handler sees no
		// element types.
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"systemCheck",
			Arrays.asList(List.class, List.class),
			Arrays.asList(arg0, arg1));
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
	}

	public void updateFirmware(File arg0) throws APDMException, FileNotFoundException, IOException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"updateFirmware",
			Arrays.asList(File.class),
			Arrays.asList(arg0));
		// The three checks run in order and the first match is rethrown; a FileNotFoundException
		// is also an IOException, so the last check would catch it too, and either way the same
		// object propagates.
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		if(pr.throwable instanceof FileNotFoundException)
		{
			throw (FileNotFoundException) pr.throwable;
		}
		if(pr.throwable instanceof IOException)
		{
			throw (IOException) pr.throwable;
		}
	}

	@Override
	public void updateFirmware(File arg0, JLabel arg1, FirmwareUpdateListener arg2) throws APDMException, FileNotFoundException, IOException
	{
		// This overload shares the name updateFirmware with the one above; the three-entry types
		// list (File, JLabel, FirmwareUpdateListener) is what distinguishes it from the
		// single-File version.
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"updateFirmware",
			Arrays.asList(File.class, JLabel.class, FirmwareUpdateListener.class),
			Arrays.asList(arg0, arg1, arg2));
		// Exceptions are matched as in the single-argument overload; a throwable of another type
		// leaves the method returning normally.
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		if(pr.throwable instanceof FileNotFoundException)
		{
			throw (FileNotFoundException) pr.throwable;
		}
		if(pr.throwable instanceof IOException)
		{
			throw (IOException) pr.throwable;
		}
	}

	@Override
	public boolean verifySupportedVersion() throws APDMException
	{
		ProxyResult pr = ApdmHardwareProxy.handle(AP.class,
			this,
			"verifySupportedVersion",
			Arrays.asList(),
			Arrays.asList());
		if(pr.throwable instanceof APDMException)
		{
			throw (APDMException) pr.throwable;
		}
		// The Boolean is unboxed only after the APDMException check, so a reported APDMException
		// never reaches this cast.
		return (Boolean) pr.returnValue;
	}
}
