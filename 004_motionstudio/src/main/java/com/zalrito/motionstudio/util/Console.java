/*
 * Routes standard output, standard error and application messages into an Eclipse console named
 * Log, which is created and registered with the console manager on first use and shared through
 * static fields. directStandardOut swaps System.out and System.err for print streams on that
 * console and saves the originals once, so resetStandardOut can restore them. Log and debug
 * messages are also published on topics, and debug text reaches the Log console only while
 * setDebug(true) is in effect.
 */
package com.zalrito.motionstudio.util;

import cc.alcina.framework.common.client.util.Topic;

import java.io.PrintStream;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class Console {

    private static MessageConsoleStream logConsoleStream;

    private static MessageConsole logConsole;

    private static MessageConsoleStream debugConsoleStream;

    private static MessageConsole debugConsole;
    
    private static boolean debug = false;

    private static PrintStream originalOut;

    private static PrintStream originalErr;

    public static final Topic<String> TOPIC_LOG_MESSAGE = Topic.create();

    public static final Topic<String> TOPIC_DEBUG_MESSAGE = Topic.create();

    /**
     * Does nothing when the JVM system property noConsoleRedirect under this class name is true,
     * since Boolean.getBoolean reads system properties. Otherwise both streams end up writing to
     * the same Log console stream.
     */
    public static void directStandardOut() {
        // the console redirect can be disabled with a system property
        if ( Boolean.getBoolean( "com.zalrito.motionstudio.util.Console.noConsoleRedirect" ) ) {
            return;
        }
        if ( logConsoleStream == null ) {
            logConsole = getLogConsole();
            logConsoleStream = logConsole.newMessageStream();
        }
        // Originals are saved only on the first call, so a second redirect does not record the
        // console stream as the original.
        if ( originalOut == null ) {
            originalOut = System.out;
            originalErr = System.err;
        }
        System.setOut( new PrintStream( logConsoleStream ) );
        System.setErr( new PrintStream( logConsoleStream ) );
    }

	private static MessageConsole getDebugConsole() {
		if (debugConsole == null) {
			debugConsole = new MessageConsole("Debug", null);
			ConsolePlugin.getDefault().getConsoleManager()
					.addConsoles(new IConsole[] { debugConsole });
		}
		return debugConsole;
	}

	private static MessageConsole getLogConsole() {
		if (logConsole == null) {
			logConsole = new MessageConsole("Log", null);
			// When the buffer exceeds 1,000,000 characters it is trimmed back to 500,000.
			logConsole.setWaterMarks(500000, 1000000);
			ConsolePlugin.getDefault().getConsoleManager()
					.addConsoles(new IConsole[] { logConsole });
		}
		return logConsole;
	}

    public static void resetStandardOut() {
        if ( logConsoleStream == null ) {
            logConsole = getLogConsole();
            logConsoleStream = logConsole.newMessageStream();
        }
        // If directStandardOut never saved the originals, the current streams are wrapped instead.
        PrintStream ps = originalOut != null ? originalOut : new PrintStream( System.out );
        System.setOut( ps );
        ps = originalErr != null ? originalErr : new PrintStream( System.err );
        System.setErr( ps );
    }

    public static void setDebug( boolean debug ) {
        Console.debug = debug;
    }

    public static void writeToDebugConsole( String s ) {
        TOPIC_DEBUG_MESSAGE.publish(s);
   

        if(debug){
            writeToLogConsole(s);
            }
        
    }

    public static void writeToLogConsole( String s ){
		// Outside a running workbench the text goes to System.out and no topic message is
		// published.
		if (!PlatformUI.isWorkbenchRunning()) {
			System.out.println(s);
			return;
		}

		if (logConsoleStream == null) {
			logConsole = getLogConsole();
			logConsoleStream = logConsole.newMessageStream();
		}

		TOPIC_LOG_MESSAGE.publish(s);

        logConsoleStream.println(s);
    }
}
