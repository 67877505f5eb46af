/*
 * Shows a recording file in an embedded browser by pointing it at a page served by the local Jetty
 * server. init must run first: it turns the view's secondary id into the file path and names the
 * tab, then createPartControl builds the layout and, when a file was set, the browser and its URL.
 * For .h5 files the first int of the root FileFormatVersion attribute is passed as fileType. A
 * matching video file's path is passed when one exists.
 */
package com.zalrito.motionstudio.views;

import com.zalrito.motionstudio.hdf.ApdmHDFUtils;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.util.BrowserUtil;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;
import ncsa.hdf.object.Attribute;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.h5.H5File;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

public class RawDataView extends ViewPart {

	Composite parent = null;
	File dataFile;
	Browser browser;

	@Override
	public void createPartControl(Composite parent) {
		this.parent = parent;
		doBrowserView();
	}

	private void doBrowserView() {
		parent.setLayout(new GridLayout());
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// dataFile is set only in init; when it is null the view stays an empty composite.
		if (dataFile != null) {
			browser = BrowserUtil.getBrowser(parent);
			GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			browser.setLayoutData(gridData);
			VideoFile matchingVideoFile = VideoFile
					.getVideoFileForRecording(dataFile.getName());
			// "none" tells the page there is no video; otherwise the path string itself appends a
			// videoMetaData query parameter. A '%' of the file name (the camera name is URL-encoded
			// into it) goes as "%2525": the page decodes the parameter, the server the path.
			String videoFilePath = "none";
			if (matchingVideoFile != null) {
				videoFilePath = File.separator + "file" + File.separator
						+ VideoFile.getVideoFolder() + File.separator
						+ matchingVideoFile.getLocalFileName().replace("%", "%2525")
						+ "&videoMetaData=" + File.separator + "file"
						+ File.separator + VideoFile.getVideoFolder()
						+ File.separator + VideoFile.VIDEO_DATA_JSON_FILE;
			}

			Integer jettyPort = Activator.getJettyPort();
			String fileName = "";
			try {
				// On IOException fileName stays empty, so the extension test fails, version stays
				// 0 and dataFile is sent empty.
				fileName = dataFile.getCanonicalPath();
			} catch (IOException e) {
				e.printStackTrace();
			}
		
			int version = 0;
			
			H5File file = null;
			try {
				// get version from file
				String ext = FilenameUtils.getExtension(fileName);
				if (ext.equals("h5")) {

					// The file is closed in the finally block whether or not reading the attribute
					// succeeds.
					file = ApdmHDFUtils.openFileReadOnly(fileName);
					Group root = ApdmHDFUtils.getRoot(file);
					Attribute attr = ApdmHDFUtils.getAttributeForGroup(root,
							"FileFormatVersion");
					
					// Any failure here (missing attribute, a value that is not int[]) is caught
					// below and leaves version at 0.
					version = ((int[]) attr.getValue())[0];
				} 
			} catch (Exception e) {
				e.printStackTrace();
				LoggingUtil.logInfo("Unable to get file version", e);
				
			}finally {
				if(file != null) {
					try {
						file.close();
					} catch (HDF5Exception e) {
						e.printStackTrace();
					}
				}
			}

			// Only the data file path is encoded; videoFilePath goes in raw so its embedded
			// &videoMetaData= stays a separate query parameter.
			String url = "http://127.0.0.1:" + jettyPort + "/static/html/"
					+ "raw_data_view.html?dataFile=" + encodeQueryValue(fileName) + "&fileType="
					+ version + "&video=" + videoFilePath;

			Console.writeToLogConsole("Raw data view served at URL: " + url);

			browser.setUrl(url);
		}
	}

	@Override
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		init(site);
		String viewID = site.getSecondaryId();
		// Turns ';' back into ':', so "C;\data\a.h5" becomes "C:\data\a.h5".
		String filePath = viewID.replace(";", ":");
		dataFile = new File(filePath);
		setPartName(dataFile.getName());
	}
	
	@Override
	public void setFocus() {
		// nothing needed here
	}

	private static String encodeQueryValue(String value) {
		try {
			// URLEncoder gives form encoding, with spaces as '+' and a literal '+' as %2B, so this
			// replace only changes spaces: "my file.h5" becomes "my%20file.h5".
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}

}
