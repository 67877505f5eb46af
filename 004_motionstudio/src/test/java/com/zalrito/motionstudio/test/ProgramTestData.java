package com.zalrito.motionstudio.test;

import com.zalrito.motionstudio.util.LocaleUtil;
import com.zalrito.swig.ApdmFiles;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_progress_t;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The data that ships beside the program's test classes, made in test/data of the working folder
 * when a test run starts (surefire's listener setting): monitor 13's logged recording
 * test_data.apdm (2640 samples at 128 Hz from sync value 3274413291660, 14 July 2010, whose first
 * acceleration sample TestDataIO knows) and its conversion test_data.h5, and testRecalData.h5,
 * 16 s of a monitor turned about through all orientations, for TestRecalibration.
 */
public class ProgramTestData extends RunListener {
	static final int RATE_HZ = 128;

	@Override
	public void testRunStarted(Description description) throws Exception {
		File dir = new File("test/data");
		dir.mkdirs();
		List<double[]> samples = new ArrayList<double[]>();
		for (int k = 0; k < 2640; k++) {
			double t = (double) k / RATE_HZ, w = Math.sin(2 * Math.PI * 0.5 * t);
			samples.add(new double[] { -0.40156241279103977 + 0.3 * w, 0.7641375872089595 - 0.2 * w, 9.75 + 0.1 * w,
					0.2 * w, -0.1 * w, 0.05 * w, 21.5, 1.8, -41.2, 28.0, 0 });
		}
		convert(new File(dir, "test_data.apdm"), 13, samples, 3274413291660L, 1279067692054687L, new File(dir, "test_data.h5"));

		// turned about the vertical at 1.3 rad/s and about its own x axis at 0.9 rad/s, in a field
		// of (22, 0, -41) uT, with the magnetometer's own offsets (4, -3, 2.5) uT
		samples.clear();
		for (int k = 0; k < 16 * RATE_HZ; k++) {
			double t = (double) k / RATE_HZ, a = 1.3 * t, b = 0.9 * t;
			double[] g = toSensor(0, 0, 9.81, a, b), f = toSensor(22, 0, -41, a, b);
			samples.add(new double[] { g[0], g[1], g[2], 0.9, 1.3 * Math.sin(b), 1.3 * Math.cos(b),
					f[0] + 4, f[1] - 3, f[2] + 2.5, 28.0, 0 });
		}
		convert(new File(dir, "testRecalData.apdm"), 14, samples, 4396032000000L, 1717200000000000L, new File(dir, "testRecalData.h5"));
	}

	/** Writes a monitor's logged recording and converts it to .h5 as TestDataIO does. */
	static void convert(File raw, long deviceId, List<double[]> samples, long startSync, long startMicros, File h5)
			throws IOException {
		ApdmFiles.writeRawFile(raw, deviceId, Long.toString(deviceId), "", RATE_HZ, startSync, startMicros, samples);
		h5.delete();
		int status = apdm.apdm_process_raw(new String[] { raw.getPath() }, new String[] { "" }, 1, h5.getPath(), true, true,
				true, true, LocaleUtil.getLocaleListSeparator(), new apdm_progress_t());
		if (status != 0) {
			throw new IOException("could not convert " + raw + ": status " + status);
		}
	}

	/** An earth-frame vector in the frame of a monitor turned by a about the vertical, then by b about its x axis. */
	static double[] toSensor(double x, double y, double z, double a, double b) {
		double ux = Math.cos(a) * x + Math.sin(a) * y, uy = -Math.sin(a) * x + Math.cos(a) * y;
		return new double[] { ux, Math.cos(b) * uy + Math.sin(b) * z, -Math.sin(b) * uy + Math.cos(b) * z };
	}
}
