package com.zalrito.motionstudio.progress;

/**
 * Receives import progress; implementations are called from the polling thread.
 */
public interface ImportProgressListener {

	// percentComplete is the import progress,
	// numTasks is the total number of tasks and
	// taskIndex is the index of the task currently processing
	public void setImportProgress(double percentComplete, int numTasks, int taskIndex);
	
}
