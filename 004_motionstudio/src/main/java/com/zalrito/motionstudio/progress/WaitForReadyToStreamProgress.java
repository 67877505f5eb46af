/*
 * Blocks an Eclipse progress task of unknown length until the given Context reports
 * readyToStream(), checking every 500 ms. The user can cancel the wait, and a cancel is raised as
 * InterruptedException.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Context;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class WaitForReadyToStreamProgress implements IRunnableWithProgress {

	private Context ctx;
	
	public WaitForReadyToStreamProgress(Context ctx) {
		this.ctx = ctx;
	}
	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		monitor.beginTask("Waiting for the access point to prepare for streaming.", IProgressMonitor.UNKNOWN);
		try {
			// Both conditions are checked before each 500 ms sleep, so a cancel is seen at most
			// about half a second late.
			while (!ctx.readyToStream() && !monitor.isCanceled()) {
				Thread.sleep(500);
			}
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
		}
		finally {
			monitor.done();
		}
	}
}
