/*
 * A background thread that polls a native progress structure every 100 ms and passes its percent,
 * task count and task index to an ImportProgressListener, on this polling thread, until done() is
 * called.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.apdm_progress_t;
import org.eclipse.core.runtime.IStatus;

public class ImportRawDataProgressMonitor extends Thread {
	private ImportProgressListener listener;
	private apdm_progress_t progress;
	/**
	 * Volatile so that the polling loop sees a call to done() made from another thread.
	 */
	private volatile boolean stopFlag = false;
	
	public ImportRawDataProgressMonitor(ImportProgressListener listener, apdm_progress_t progress){
		this.listener = listener;
		this.progress = progress;
	}
	
	public void done(){
		stopFlag = true;
	}
	
	public void run(){
		while(!stopFlag){
			listener.setImportProgress(progress.getPercent_complete(), progress.getNum_tasks(), progress.getTask_index());
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// An interrupt is only logged, and the loop keeps running until done() sets the
				// flag.
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}
		}
	}
}
