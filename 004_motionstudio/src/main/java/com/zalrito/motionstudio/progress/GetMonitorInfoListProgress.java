/*
 * Gathers the module IDs, labels and case IDs of docked sensors in one library call and returns
 * them as three lists in the ReturnStatus.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class GetMonitorInfoListProgress implements IRunnableWithProgress {

	/* Constructors */
	public GetMonitorInfoListProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}
	
	/*
	 *  Class data
	 */ 
	ReturnStatus returnStatus;
	
	/*
	 *  Class methods
	 */ 
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {
		monitor.beginTask("Collecting Sensor Information", IProgressMonitor.UNKNOWN);
		try {
			ArrayList<Long> moduleIdList = new ArrayList<Long>();
			ArrayList<String> labelList = new ArrayList<String>();
			ArrayList<String> caseIdList = new ArrayList<String>();
			// The library fills the lists passed in, in the argument order case ID, label, module
			// ID.
			DockingStation_.getMonitorInfoLists(caseIdList, labelList, moduleIdList);
			// The returned array order is module IDs, labels, case IDs, the reverse of the
			// argument order above, so callers read indices 0, 1 and 2 in that order.
			Object[] returnObject = { moduleIdList, labelList, caseIdList };
			returnStatus.setReturnObject(returnObject);
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			// On failure, no return object is set.
			returnStatus.setFailure("Error encountered while collecting sensor information lists.");
		}
	}

}
