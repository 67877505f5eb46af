/*
 * Blocks an Eclipse progress task of unknown length until DataStream reports ready, checking every
 * 500 ms; the wait ends early if the user cancels the monitor.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.datastream.DataStream;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class WaitForDataStreamProgress implements IRunnableWithProgress {

	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		monitor.beginTask("Waiting for Data Stream to become available...", IProgressMonitor.UNKNOWN);
		try {
			while (!DataStream.isReady() && !monitor.isCanceled()) {
				Thread.sleep(500);
			}
			// A cancelled wait ends in InterruptedException rather than a normal return, so
			// callers can tell it from a ready stream; done() still runs in finally.
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
		}
		finally {
			monitor.done();
		}
	}
}
