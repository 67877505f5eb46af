package com.zalrito.common.jvm.util;

import com.zalrito.motionstudio.util.ReturnStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs external programs. The outcome goes into the ReturnStatus: its return object is a list
 * holding a BufferedReader over the program's output (standard error merged into standard
 * output) and then the Process.
 */
public class RunUtil {

	/**
	 * Runs the command and waits for it to end, as run(command, returnStatus, no library paths,
	 * true).
	 */
	public static int run(List<String> command, ReturnStatus returnStatus) {
		return run(command, returnStatus, new ArrayList<String>(), true);
	}

	/**
	 * Starts the command with the library paths put ahead of the platform's library search path.
	 * Without waitToFinish it returns 0 once the program has started; the caller reads the output
	 * and waits for the Process. With waitToFinish the output is read to its end first, the reader
	 * then replays it, and the exit code is returned; a nonzero exit code is also set as a failure
	 * carrying the output. A command that cannot be run sets a failure with the exception and
	 * returns -1.
	 */
	public static int run(List<String> command, ReturnStatus returnStatus, List<String> libraryPaths,
			boolean waitToFinish) {
		String commandLine = String.join(" ", command);
		ProcessBuilder builder = new ProcessBuilder(command);
		builder.redirectErrorStream(true);
		if (!libraryPaths.isEmpty()) {
			String variable = getLibraryPathVariable();
			Map<String, String> environment = builder.environment();
			String paths = String.join(File.pathSeparator, libraryPaths);
			String current = environment.get(variable);
			environment.put(variable, current == null || current.isEmpty() ? paths : paths + File.pathSeparator + current);
		}
		Process process;
		try {
			process = builder.start();
		} catch (IOException e) {
			returnStatus.setFailure("Could not run " + commandLine, e);
			return -1;
		}
		BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
		int returnCode = 0;
		if (waitToFinish) {
			StringBuilder text = new StringBuilder();
			try {
				String line;
				while ((line = output.readLine()) != null) {
					text.append(line).append('\n');
				}
				output.close();
				returnCode = process.waitFor();
			} catch (IOException | InterruptedException e) {
				process.destroy();
				returnStatus.setFailure("Error encountered while running " + commandLine, e);
				return -1;
			}
			output = new BufferedReader(new StringReader(text.toString()));
			if (returnCode != 0) {
				returnStatus.setFailure(commandLine + " ended with exit code " + returnCode + "\n" + text);
			}
		}
		ArrayList<Object> result = new ArrayList<Object>();
		result.add(output);
		result.add(process);
		returnStatus.setReturnObject(result);
		return returnCode;
	}

	private static String getLibraryPathVariable() {
		String os = System.getProperty("os.name");
		if (os.contains("Windows")) {
			return "PATH";
		} else if (os.equals("Mac OS X")) {
			return "DYLD_LIBRARY_PATH";
		}
		return "LD_LIBRARY_PATH";
	}
}
