// Stand-in for the called members of the framework class cc.alcina.framework.entity.util.Shell (and Shell.Output).
package cc.alcina.framework.entity.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Runs bash scripts as child processes and collects what they print. Command lines are parsed
 * by bash, so quoting inside them works as in a terminal. Standard input of the child is closed
 * (it reads end-of-file). One Shell runs one process at a time.
 */
public class Shell {
	/**
	 * Also echo the child's output and error streams to this process's stdout/stderr while it
	 * runs. Read when the process is launched.
	 */
	public boolean logToStdOut = true;

	/**
	 * If above 0, waitFor ends the process (and its children) when it has not exited this many ms
	 * after waitFor was called; isTerminated then returns true. 0 waits without limit.
	 */
	public long timeoutMs;

	private volatile Process process;

	private volatile boolean terminated;

	private StreamCollector outputCollector;

	private StreamCollector errorCollector;

	/**
	 * True if waitFor had to end the process because timeoutMs ran out.
	 */
	public boolean isTerminated() {
		return terminated;
	}

	/**
	 * Writes the script to a temporary file and starts bash on it without waiting. The caller
	 * deletes the returned file once the process is done (see waitFor).
	 */
	public File launchBashScript(String script) throws IOException {
		File file = File.createTempFile("shell-", ".sh");
		Files.writeString(file.toPath(), script);
		ProcessBuilder builder = new ProcessBuilder("/bin/bash", file.getPath());
		terminated = false;
		Process started = builder.start();
		started.getOutputStream().close();
		outputCollector = new StreamCollector(started.getInputStream(),
				logToStdOut ? System.out : null);
		errorCollector = new StreamCollector(started.getErrorStream(),
				logToStdOut ? System.err : null);
		process = started;
		return file;
	}

	public Output runBashScript(String script) throws Exception {
		File file = launchBashScript(script);
		try {
			return waitFor();
		} finally {
			file.delete();
		}
	}

	/**
	 * Joins the command and its arguments with spaces and runs the line through bash (so an
	 * element may carry its own quotes), waiting for it to end.
	 */
	public Output runProcessCatchOutputAndWait(String[] commandAndArgs) throws Exception {
		return runBashScript(String.join(" ", commandAndArgs));
	}

	/**
	 * Runs "executable argString" through bash and waits for it to end.
	 */
	public Output runShell(String argString, String executable) throws Exception {
		return runBashScript(executable + " " + argString);
	}

	/**
	 * Waits for the launched process to end (see timeoutMs) and returns all it printed. May be
	 * called from more than one thread.
	 */
	public Output waitFor() throws InterruptedException {
		Process process = this.process;
		if (process == null) {
			throw new IllegalStateException("No process launched");
		}
		if (timeoutMs > 0) {
			if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
				terminated = true;
				// Children first: bash would leave them running if only it were ended.
				process.descendants().forEach(ProcessHandle::destroy);
				process.destroy();
				if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
					process.descendants().forEach(ProcessHandle::destroyForcibly);
					process.destroyForcibly();
				}
			}
		}
		process.waitFor();
		Output output = new Output();
		output.output = outputCollector.text();
		output.error = errorCollector.text();
		output.exitValue = process.exitValue();
		return output;
	}

	/**
	 * What a process printed on its output and error streams, and its exit value.
	 */
	public static class Output {
		public String output;

		public String error;

		public int exitValue;

		@Override
		public String toString() {
			return String.format("exit value: %s\noutput:\n%s\nerror:\n%s", exitValue, output,
					error);
		}
	}

	/**
	 * Reads a stream to its end on its own thread, keeping the bytes and optionally echoing them.
	 */
	private static class StreamCollector extends Thread {
		private final InputStream in;

		private final PrintStream echo;

		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		StreamCollector(InputStream in, PrintStream echo) {
			super("shell-stream-collector");
			this.in = in;
			this.echo = echo;
			setDaemon(true);
			start();
		}

		@Override
		public void run() {
			byte[] buffer = new byte[8192];
			try {
				int length;
				while ((length = in.read(buffer)) != -1) {
					synchronized (bytes) {
						bytes.write(buffer, 0, length);
					}
					if (echo != null) {
						echo.write(buffer, 0, length);
						echo.flush();
					}
				}
			} catch (IOException e) {
				// the stream was closed under us; keep what was read
			}
		}

		String text() throws InterruptedException {
			join();
			synchronized (bytes) {
				return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
			}
		}
	}
}
