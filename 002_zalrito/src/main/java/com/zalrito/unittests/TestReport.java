/*
 * Base class for tests that gather info and error lines. Before each test it makes sure a log
 * directory exists and points the native library log into it. After each test it writes
 * `_properties` as `config.props` and the report as `report.txt` into that directory. Subclasses
 * supply `randomize` and fill `_properties` and the two lists.
 */
package com.zalrito.unittests;

import com.zalrito.APDMStatic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;

public abstract class TestReport {

	protected Properties _properties = new Properties();
	private List<String> error_list = new LinkedList<String>();
	private List<String> info_list = new LinkedList<String>();

	abstract public void randomize() throws Exception;

	public final void appendInfo(String s) {
		info_list.add(s);
	}
	public final void appendError(String s) {
		error_list.add(s);
	}

	private File _dir = null;

	/**
	 * The directory is made at most once per instance and named after the current time to the
	 * second, under the working directory.
	 */
	public File getLogDirectory() throws Exception {
		if (_dir==null) {
			SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
			_dir = new File("."+File.separator+f.format(new Date()));
			_dir.mkdir();
			
			File apdm_library_log_file = new File(_dir+File.separator+"apdm.log");
			APDMStatic.setLogFile(apdm_library_log_file);
		}
		return _dir;
	}

	@Before
	public final void setupTest() throws Exception {
		getLogDirectory();
	}
	@After
	public final void saveReportAndConfig() throws Exception {
		// Depends on `_dir` having been set by `setupTest`.
		File props_file = new File(_dir+File.separator+"config.props");
		FileOutputStream fos = new FileOutputStream(props_file);
		_properties.store(fos, "Configuration for test case");
		fos.close();
		
		File report_file = new File(_dir+File.separator+"report.txt");
		PrintWriter pw = new PrintWriter(report_file);
		pw.write(getReport());
		pw.close();
	}


	/**
	 * Lists all info lines, then all error lines, each under its heading.
	 */
	public final String getReport() {
		StringBuffer sb = new StringBuffer();
		sb.append("Info List\n");
		for (String s : info_list) {
			sb.append(s + "\n");
		}
		sb.append("Error List\n");
		for (String s : error_list) {
			sb.append(s + "\n");
		}
		return sb.toString();
	}
}
