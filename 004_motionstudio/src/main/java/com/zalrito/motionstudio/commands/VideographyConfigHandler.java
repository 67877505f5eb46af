/*
 * Opens the videography dialog from a command. Unresponsive cameras are purged on every run, and
 * configured cameras are restored before the first run only.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.VideographyUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Handler to launch the videography config dialog
 *
 */
public class VideographyConfigHandler implements IHandler
{
	/**
	 * Static, so every handler instance shares it and the restore runs once per class load.
	 */
	static boolean initialized = false;

	@Override
	public void addHandlerListener( final IHandlerListener handlerListener )
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public Object execute( final ExecutionEvent event ) throws ExecutionException
	{
		try
		{
			VideographyUtil.purgeUnresponsiveCameras();
			final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			if ( !initialized )
			{
				VideographyUtil.restoreConfiguredCameras();
				// Set only after the restore returns, so a restore that throws is tried again on
				// the next run.
				initialized = true;
			}
			VideographyUtil.openVideographyDialog( shell );
		}
		catch ( final Exception ex )
		{
			// Errors are logged, not rethrown, and the command still returns null.
			LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", ex );
		}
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
}
