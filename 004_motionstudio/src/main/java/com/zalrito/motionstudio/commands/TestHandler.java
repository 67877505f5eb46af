/*
 * When run as a command, sets the mount mode configuration value to 1 on the device in every
 * attached docking station that reports a monitor, committing each change. The handler is always
 * enabled and handled, and its listener methods do nothing.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.dialogs.MonitorCalibrationProgressDialog;
import com.zalrito.motionstudio.wizards.CalibrationWizard;
import com.zalrito.swig.config_value_t;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class TestHandler implements IHandler
{

	@Override
	public void addHandlerListener( final IHandlerListener handlerListener )
	{
	}

	@Override
	public void dispose()
	{
	}

	private void doLastPartOfCalibrationRoutine()
	{
		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		final ReturnStatus returnStatus = new ReturnStatus();
		final MonitorCalibrationProgressDialog dialog = new MonitorCalibrationProgressDialog( shell, returnStatus,
				CalibrationWizard.CalibrationType.MAGNETOMETER );
		dialog.open();
	}

	@Override
	public Object execute( final ExecutionEvent event ) throws ExecutionException
	{
		final long mountMode = 1;
	    setOpalMountMode( mountMode );
		return null;
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}

	@Override
	public boolean isHandled()
	{
		return true;
	}

	@Override
	public void removeHandlerListener( final IHandlerListener handlerListener )
	{
	}

	/**
	 * Opens docks one index at a time and closes each before the next opens; a dock without a
	 * monitor is skipped.
	 */
	private void setOpalMountMode( final long mode )
	{
		try
		{
			final int numDocksAttached = DockingStation_.getNumAttached();
			DockingStation ds = null;
			Device d = null;
			for ( int i = 0; i < numDocksAttached; i++ )
			{
				try
				{
					ds = DockingStation_.openByIndex( i );
					if ( ds.isMonitorPresent() )
					{
						d = ds.getAttachedDevice();
						d.cmd_config_set_v2( config_value_t.CONFIG_V2_MOUNT_MODE, mode );
						d.cmd_config_commit();
					}
				}
				finally
				{
					if ( ds != null )
					{
						// The finally block closes the dock even when a config call throws, and
						// resetting ds to null keeps a later failed open from closing this dock a
						// second time.
						ds.close();
						ds = null;
					}
				}
			}
		}
		catch ( final Exception ex )
		{
			// There is no catch inside the loop, so an exception from one dock ends the loop and
			// later docks stay unconfigured; the error is only printed.
			ex.printStackTrace();
		}
	}

}
