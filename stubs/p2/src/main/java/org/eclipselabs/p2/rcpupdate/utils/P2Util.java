// Stand-in for the called members of org.eclipselabs.p2.rcpupdate.utils.P2Util (served by no
// registry), working over the p2 operations API of the served Eclipse bundles.
package org.eclipselabs.p2.rcpupdate.utils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.operations.ProvisioningSession;
import org.eclipse.equinox.p2.operations.UpdateOperation;

public class P2Util {

	/**
	 * Asks p2 whether the repositories it knows hold updates for what the running profile has
	 * installed; nothing is installed. The status is the resolution's: code
	 * UpdateOperation.STATUS_NOTHING_TO_UPDATE when there is nothing newer, an OK or warning status
	 * when updates can be installed, CANCEL or ERROR otherwise. A null agent gives an ERROR. The
	 * monitor may be null.
	 */
	public static IStatus checkForUpdates(IProvisioningAgent agent, IProgressMonitor monitor) {
		if (agent == null) {
			return new Status(IStatus.ERROR, "org.eclipselabs.p2.rcpupdate", "No provisioning agent to check for updates with.");
		}
		SubMonitor progress = SubMonitor.convert(monitor, "Checking for application updates", 100);
		UpdateOperation operation = new UpdateOperation(new ProvisioningSession(agent));
		return operation.resolveModal(progress.newChild(100));
	}
}
