package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.junit.Test;

import com.zalrito.AP;
import com.zalrito.motionstudio.dialogs.ExternalSyncDialog;
import com.zalrito.motionstudio.util.WorkspaceUtil;

/** External synchronization of the access point, chosen in its dialog and saved per access point. */
public class ExternalSyncJob {

	/** The dialog's combos in order: access point, input shape/level/trigger, output shape/level/trigger. */
	static List<Combo> openDialog() throws Exception {
		Ui.runCommand("MotionStudio.command.ExternalSyncConfig");
		Ui.pressButton("OK", 10_000); // "Connect all access points ... Continue?"
		ExternalSyncDialog dialog = Ui.waitForWindow(ExternalSyncDialog.class, 10_000);
		return Ui.sync(() -> Ui.widgets(dialog.getShell(), Combo.class));
	}

	@Test
	public void outputTriggerIsSavedForTheAccessPointAndShownAgain() throws Exception {
		AP ap = AP.openAPByIndex(0);
		long apId = ap.getAPID();
		ap.close();
		File saved = new File(WorkspaceUtil.getWorkspacePath(), "access_point." + apId + ".properties");
		saved.delete();

		try {
			List<Combo> combos = openDialog();
			Ui.sync(() -> {
				assertEquals(1, combos.get(0).getItemCount()); // the stand-in's one access point
				for (int[] choice : new int[][] { { 4, 1 }, { 5, 0 }, { 6, 1 } }) { // output Level, Low, Start
					Combo combo = combos.get(choice[0]);
					combo.select(choice[1]);
					combo.notifyListeners(SWT.Selection, new Event());
				}
				return null;
			});
			Ui.pressButton("OK", 10_000);

			Properties p = new Properties();
			try (FileInputStream in = new FileInputStream(saved)) {
				p.load(in);
			}
			assertEquals(Arrays.asList("None", "Level", "Low", "Start"), Arrays.asList(p.getProperty("sync_input_shape"),
					p.getProperty("sync_output_shape"), p.getProperty("sync_output_active"), p.getProperty("sync_output_trigger")));

			List<Combo> again = openDialog();
			assertEquals(Arrays.asList("None", "Level", "Low", "Start"),
					Ui.sync(() -> Arrays.asList(again.get(1).getText(), again.get(4).getText(), again.get(5).getText(), again.get(6).getText())));
			Ui.pressButton("Cancel", 10_000);
		} finally {
			saved.delete(); // a stream started later would drive the output trigger
		}
	}
}
