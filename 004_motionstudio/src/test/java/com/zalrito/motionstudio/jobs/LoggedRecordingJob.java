/*
 * Drives the logged-data recording journal from start to finish. The test undocks two monitors
 * through the jig and records with an annotation and a note, then reads the journal file. After
 * redocking, it converts the newest journal entry, first declining and then accepting, and
 * compares the .h5's notes, annotations and per-monitor sample counts with the recording. The
 * second test expects the program, in rapid streaming mode, to answer the journal command with a
 * message. It then expects a recording made with the monitors still docked to convert to a warning
 * and no file. Both tests share StreamRecordJob's kept settings, configure, dataFolder and
 * waitFor.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.zalrito.motionstudio.dialogs.RecordLoggedDataDialog;
import com.zalrito.motionstudio.hdf.ApdmHDFUtils;
import com.zalrito.motionstudio.models.LoggedRecording;
import com.zalrito.motionstudio.models.RecordMode;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.h5.H5File;

/** The journal of recordings made while the monitors log, and their conversion to .h5. */
public class LoggedRecordingJob {

	/**
	 * Name of the system property read for the folder that holds one subfolder per monitor drive.
	 * The first test overrides it and, in its finally block, sets back the earlier value or clears
	 * it.
	 */
	static final String DRIVE = "apdm.standin.drive";

	/**
	 * Setting key to value, filled before each test and written back after it.
	 */
	Map<String, String> settings;

	@Before
	public void keep() {
		// The keys come from StreamRecordJob, and they include the three that openJournal changes,
		// so those are restored too.
		settings = StreamRecordJob.keepSettings();
	}

	@After
	public void giveBack() {
		// Every kept pair is written back, changed or not.
		settings.forEach(PropertyManager.getInstance()::setPropertyValue);
	}

	/**
	 * Returns the journal dialog once it opens, waiting up to 30 s. Recordings take the given
	 * name, so "j6log" is later converted to j6log.h5 in the data folder. The first options are
	 * the ones StreamRecordJob.saveAs also uses.
	 */
	static RecordLoggedDataDialog openJournal(String name) throws Exception {
		PropertyManager p = PropertyManager.getInstance();
		p.setPropertyValue("default_save_file_name", name);
		p.setPropertyValue("add_date_to_save_file", PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[0]);
		p.setPropertyValue("record_duration", PropertyManager.RECORD_DURATION_OPTIONS[0]);
		// The settings are written before the command runs, so they are in place when it opens the
		// dialog.
		Ui.runCommand("MotionStudio.command.RecordLoggedData");
		return Ui.waitForWindow(RecordLoggedDataDialog.class, 30_000);
	}

	/** Selects the journal's newest entry and presses Convert. */
	static void convertNewest(RecordLoggedDataDialog dialog) {
		Ui.sync(() -> {
			Table table = Ui.widgets(dialog.getShell(), Table.class).get(0);
			// An empty table would make getItem(-1) throw, so the journal must already hold an
			// entry.
			table.setSelection(table.getItemCount() - 1);
			Event e = new Event();
			e.item = table.getItem(table.getItemCount() - 1);
			// SWT's setSelection fires no Selection event, so one carrying the same last item is
			// sent here by hand.
			table.notifyListeners(SWT.Selection, e);
			return null;
		});
		Ui.click(Ui.sync(() -> Ui.button(dialog.getShell(), "Convert")));
	}

	@Test
	public void theJournalKeepsTheRecordingAndItsConversionHasTheAnnotationsAndNotes() throws Exception {
		// May be null; the finally block depends on that distinction.
		String drive = System.getProperty(DRIVE);
		// the monitors' drives are mounted where the program looks for them
		System.setProperty(DRIVE, "/media/" + System.getProperty("user.name"));
		// Files read from the drive folders after docking, deleted in the finally block even when
		// an assertion fails.
		List<File> logged = new ArrayList<>();
		try {
			StreamRecordJob.configure(false);
			File h5 = new File(StreamRecordJob.dataFolder(), "j6log.h5");
			// Removes a file from an earlier run, so the exists checks below only see this run's
			// output.
			h5.delete();
			// Jig indices 0 and 1 are the two monitors that the docking loop and the sample-count
			// loop also expect.
			for (int i = 0; i < 2; i++) {
				assertEquals("OK", Ui.jig(i, "undock"));
			}
			RecordLoggedDataDialog dialog = openJournal("j6log");
			Thread.sleep(1000);
			Ui.click(dialog.startButton);
			Thread.sleep(1000);
			Ui.sync(() -> {
				dialog.annotationText1.setText("j6 mark");
				for (Button b : Ui.widgets(dialog.getShell(), Button.class)) {
					// Only the first enabled button whose tooltip starts this way is fired, which
					// adds the typed annotation.
					if (b.isEnabled() && b.getToolTipText() != null && b.getToolTipText().startsWith("Write in the text field")) {
						b.notifyListeners(SWT.Selection, new Event());
						break;
					}
				}
				for (Text t : Ui.widgets(dialog.getShell(), Text.class)) {
					// Each editable multi-line Text gets the note, which is checked later in the
					// journal and in the file's Notes attribute.
					if (t.getEditable() && (t.getStyle() & SWT.MULTI) != 0) {
						t.setText("walked twice");
					}
				}
				return null;
			});
			Thread.sleep(2000);
			Ui.click(dialog.stopButton);
			// The Start button being enabled again is taken as the recording having stopped.
			StreamRecordJob.waitFor(() -> dialog.startButton.isEnabled(), 10_000);
			String journal = new String(Files.readAllBytes(new File(WorkspaceUtil.getWorkspaceDirectoryAsFilePath(), ".loggedRecordings.xml").toPath()), "UTF-8");
			assertTrue(journal, journal.contains("j6 mark") && journal.contains("walked twice"));
			// The last journal entry is taken as the one just recorded; its duration sets the
			// expected sample count.
			LoggedRecording recording = LoggedRecording.getLoggedRecordings().get(LoggedRecording.getLoggedRecordings().size() - 1);
			Thread.sleep(1000);
			for (int i = 0; i < 2; i++) {
				String answer = Ui.jig(i, "dock");
				assertTrue(answer, answer.startsWith("OK "));
				// Index i gives SI-001201 for i = 0 and SI-001202 for i = 1 under the drive
				// folder.
				File driveFolder = new File(System.getProperty(DRIVE), String.format("SI-%06d", 1201 + i));
				// substring(3) drops the "OK " prefix, so an answer "OK name" gives the file
				// "name".
				logged.add(new File(driveFolder, answer.substring(3)));
			}

			// declining the conversion converts nothing; then converted
			convertNewest(dialog);
			Ui.waitForShell("Convert Logged Recordings", 30_000);
			Ui.pressButton("Cancel", 10_000);
			// Cancelling the confirmation must leave no file behind.
			assertFalse(h5.exists());
			convertNewest(dialog);
			Ui.waitForShell("Convert Logged Recordings", 30_000);
			Ui.pressButton("OK", 10_000);
			// Waits for the file, then for any progress dialog to close, before pressing Close.
			StreamRecordJob.waitFor(() -> h5.exists(), 30_000);
			Ui.waitWhileOpen(ProgressMonitorDialog.class, 30_000);
			Ui.pressButton("Close", 10_000);

			H5File file = ApdmHDFUtils.openFileReadOnly(h5.getPath());
			// The finally block closes the file even when an assertion fails.
			try {
				assertEquals("walked twice", ((String[]) ApdmHDFUtils.getAttributeForGroup(ApdmHDFUtils.getRoot(file), "Notes").getValue())[0]);
				@SuppressWarnings("unchecked")
				List<Object> annotations = (List<Object>) ((Dataset) file.get("/Annotations")).read();
				// The read gives one array per dataset member; the third holds the annotation
				// texts, and exactly one is expected.
				assertEquals(Arrays.asList("j6 mark"), Arrays.asList((String[]) annotations.get(2)));
			} finally {
				file.close();
			}
			// Treats the duration as milliseconds: for example, 4000 ms × 128 / 1000 gives 512
			// samples, and each monitor's Time must be within 3 of that.
			double samples = recording.getDuration() * StreamRecordJob.RATE / 1000.0;
			for (int i = 0; i < 2; i++) {
				assertEquals(samples, Ui.h5(h5, String.format("/SI-%06d/Time", 1201 + i)).length, 3);
			}
		} finally {
			for (File f : logged) {
				f.delete();
				// File.delete fails on a folder that still holds other files, so only folders
				// emptied here are removed.
				f.getParentFile().delete();
			}
			if (drive == null) {
				// System.setProperty rejects a null value, so an unset property is cleared
				// instead.
				System.clearProperty(DRIVE);
			} else {
				System.setProperty(DRIVE, drive);
			}
		}
	}

	@Test
	public void rapidStreamingHasNoJournalAndARecordingWithNoLoggedDataIsNotConverted() throws Exception {
		PropertyManager.getInstance().setPropertyValue("recording_mode", RecordMode.RAPID_STREAMING_STRING);
		// In rapid streaming the command shows a "Record Logged Data" message, acknowledged with
		// OK, instead of the journal.
		Ui.runCommand("MotionStudio.command.RecordLoggedData");
		Ui.waitForShell("Record Logged Data", 10_000);
		Ui.pressButton("OK", 10_000);

		// configured for logging but the monitors stay docked: they log nothing
		StreamRecordJob.configure(false);
		// Never written: the warning path must leave this name absent.
		File h5 = new File(StreamRecordJob.dataFolder(), "j6none.h5");
		RecordLoggedDataDialog dialog = openJournal("j6none");
		Ui.click(dialog.startButton);
		Thread.sleep(1000);
		Ui.click(dialog.stopButton);
		StreamRecordJob.waitFor(() -> dialog.startButton.isEnabled(), 10_000);
		convertNewest(dialog);
		// Converting a recording with no logged data shows a warning, and no file may appear after
		// it is dismissed.
		Ui.waitForShell("Warning encountered converting logged data", 30_000);
		Ui.pressButton("OK", 10_000);
		assertFalse(h5.exists());
		Ui.pressButton("Close", 10_000);
	}
}
