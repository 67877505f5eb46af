// Part of the stand-in for the test jig (see JigStandIn): a JUnit listener (surefire's listener
// setting) that switches the jig on when a test run starts and off when it ends, in the JVM of the
// tests, so that JigController finds it on its port and its commands dock and undock the
// simulated monitors.
package standin.jig;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class JigListener extends RunListener {
	private JigStandIn jig;

	@Override
	public void testRunStarted(Description description) throws Exception {
		jig = JigStandIn.start();
	}

	@Override
	public void testRunFinished(Result result) {
		if (jig != null) {
			jig.stop();
		}
	}
}
