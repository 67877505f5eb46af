package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.internal.p2.core.helpers.ServiceHelper;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.operations.UpdateOperation;
import org.eclipse.equinox.p2.repository.IRepositoryManager;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager;
import org.junit.Test;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;

/**
 * The update check at start (ApplicationWorkbenchWindowAdvisor) asks the repository of the
 * custom_update_url setting (WorkbenchIT points it at src/test/p2repo, which holds the installed
 * version) and logs that there is no update.
 */
public class UpdateCheckJob {

	@Test
	public void startCheckAsksTheLocalRepositoryAndFindsNoUpdate() throws Exception {
		String site = ApplicationPropertyManager.getInstance().getPropertyValue(ApplicationPropertyManager.CUSTOM_UPDATE_URL);
		assertTrue(site, site.startsWith("file:"));
		// the check runs in a thread of its own and logs p2's answer
		Path log = Platform.getLogFileLocation().toFile().toPath();
		String entry = "!ENTRY org.eclipse.equinox.p2.operations 1 " + UpdateOperation.STATUS_NOTHING_TO_UPDATE + " ";
		String text = "";
		for (long end = System.currentTimeMillis() + 30_000; !text.contains(entry) && System.currentTimeMillis() < end; Thread.sleep(200)) {
			text = Files.exists(log) ? new String(Files.readAllBytes(log), "UTF-8") : "";
		}
		assertTrue(text, text.contains(entry));
		assertTrue(text.substring(text.indexOf(entry)).contains("!MESSAGE No updates found."));
		assertFalse(Activator.isUpdateAvailable());
		IProvisioningAgent agent = (IProvisioningAgent) ServiceHelper.getService(Activator.getBundleContext(), IProvisioningAgent.SERVICE_NAME);
		IMetadataRepositoryManager repositories = (IMetadataRepositoryManager) agent.getService(IMetadataRepositoryManager.SERVICE_NAME);
		assertEquals(Arrays.asList(new URI(site)), Arrays.asList(repositories.getKnownRepositories(IRepositoryManager.REPOSITORIES_ALL)));
	}
}
