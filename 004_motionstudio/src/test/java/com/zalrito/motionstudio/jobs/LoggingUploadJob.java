package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Test;

import cc.alcina.framework.common.client.util.TopicListener;

import com.sun.net.httpserver.HttpServer;
import com.zalrito.motionstudio.dialogs.LoggingDialog;
import com.zalrito.motionstudio.dialogs.UploadLogDialog;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;

/** The logging options change what is logged; Upload zips the logs and posts them. */
public class LoggingUploadJob {

	private HttpServer server;
	/** The bodies the upload server received. */
	private final List<byte[]> received = new ArrayList<>();

	/** Starts the upload server on this machine, answering with the status, and points the setting at it. */
	private void serve(int status) throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/upload", exchange -> {
			received.add(exchange.getRequestBody().readAllBytes());
			byte[] reply = (status == 200 ? "<upload><title>APDM upload utility</title><result>Success</result></upload>" : "refused")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		ApplicationPropertyManager.getInstance().setPropertyValue(ApplicationPropertyManager.LOG_UPLOAD_URL,
				"http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
		ApplicationPropertyManager.getInstance().resetPropertyToDefault(ApplicationPropertyManager.LOG_UPLOAD_URL);
	}

	/** Opens Tools > Logging Options and presses the button, after choosing the level if one is given. */
	private static LoggingDialog loggingOptions(String level, String button) throws Exception {
		Ui.runCommand("MotionStudio.command.SetLoggingOptions");
		LoggingDialog dialog = Ui.waitForWindow(LoggingDialog.class, 10_000);
		if (level != null) {
			Ui.sync(() -> {
				Combo combo = Ui.widgets(dialog.getShell(), Combo.class).get(0);
				combo.select(combo.indexOf(level));
				combo.notifyListeners(SWT.Selection, new Event());
				return null;
			});
		}
		Ui.pressButton(button, 5_000);
		return dialog;
	}

	/** Writes a debug message; returns whether it went to the log console. */
	private static boolean debugLogged() {
		String debug = "debug " + System.nanoTime();
		List<String> logged = new CopyOnWriteArrayList<>();
		TopicListener<String> listener = logged::add;
		Console.TOPIC_LOG_MESSAGE.add(listener);
		Console.writeToDebugConsole(debug);
		Console.TOPIC_LOG_MESSAGE.remove(listener);
		return logged.contains(debug);
	}

	/** Sends the upload with the texts typed into the Upload dialog, opened from Logging Options. */
	private static void upload(String... texts) throws Exception {
		loggingOptions(null, "Upload");
		UploadLogDialog dialog = Ui.waitForWindow(UploadLogDialog.class, 10_000);
		Ui.sync(() -> {
			List<Text> fields = Ui.widgets(dialog.getShell(), Text.class);
			fields.removeIf(t -> (t.getStyle() & SWT.READ_ONLY) != 0); // the title area's message
			for (int i = 0; i < texts.length; i++) {
				fields.get(i).setText(texts[i]);
			}
			return null;
		});
		// pressed once: the dialog stays open behind the progress and the message that follow
		Ui.click(Ui.sync(() -> Ui.button(dialog.getShell(), "Send")));
	}

	/** The files in a zip, those in zips inside it included, by name. */
	private static void unzip(InputStream in, Map<String, String> files) throws Exception {
		ZipInputStream zip = new ZipInputStream(in);
		for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
			byte[] bytes = zip.readAllBytes();
			if (e.getName().endsWith(".zip")) {
				unzip(new ByteArrayInputStream(bytes), files);
			} else {
				files.put(e.getName(), new String(bytes, StandardCharsets.UTF_8));
			}
		}
	}

	/** The file part of a multipart body. */
	private static byte[] filePart(byte[] body) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String boundary = text.substring(0, text.indexOf("\r\n"));
		int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4;
		return text.substring(start, text.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
	}

	@Test
	public void levelChangesWhatIsLoggedAndUploadPostsTheZippedLogs() throws Exception {
		loggingOptions("Debug", "OK");
		assertTrue(debugLogged());
		// the saved log output is kept
		assertEquals("Console", PropertyManager.getInstance().getPropertyValue("logging_output"));
		loggingOptions("Warning", "OK");
		assertFalse(debugLogged());

		serve(200);
		String logged = "logged before the upload " + System.nanoTime();
		LoggingUtil.logWarning(logged);
		upload("user@example.org", "T-42", "plots look wrong");
		Ui.waitForShell("Upload Log File(s)", 30_000);
		Ui.pressButton("OK", 5_000);
		assertEquals(1, received.size());
		String body = new String(received.get(0), StandardCharsets.ISO_8859_1);
		assertTrue(body.contains("name=\"ticket\"") && body.contains("T-42"));
		Map<String, String> files = new TreeMap<>();
		unzip(new ByteArrayInputStream(filePart(received.get(0))), files);
		assertTrue(files.get("log_message.txt"), files.get("log_message.txt").contains("Notes: plots look wrong"));
		// the program's log (the workspace's .metadata/.log)
		assertTrue(files.keySet().toString(), files.getOrDefault(".log", "").contains(logged));
		// each archive sent is renamed .zip.sent: none waits for a next try
		File[] zips = new File(LoggingUtil.getLogFolderPath()).listFiles((d, n) -> n.endsWith(".zip"));
		assertEquals(0, zips.length);
	}

	@Test
	public void refusedUploadIsReportedAndTheArchiveKeptForTheNextTry() throws Exception {
		serve(403);
		upload();
		Ui.waitForShell("Error encountered while uploading log data", 30_000);
		Ui.pressButton("OK", 5_000);
		assertFalse(received.isEmpty());
		File[] zips = new File(LoggingUtil.getLogFolderPath()).listFiles((d, n) -> n.endsWith(".zip"));
		assertEquals(1, zips.length);
	}
}
