/*
 * Loads and saves a journal of logged recordings kept as an XML file in the workspace directory.
 * getLoggedRecordings parses that file once into a static list, and later calls reuse that list.
 * persistXML rebuilds a document from the same list and hands it to XmlUtilCommon for the stored
 * path, so getLoggedRecordings must run first to set both the list and the path. Each instance
 * holds a file name, start and end epochs, case IDs, monitor labels, notes and annotations. toXML
 * writes these in the element layout that the loader reads back. When reading fails, an error
 * dialog is shown and a backup copy is attempted under a timestamped name.
 */
package com.zalrito.motionstudio.models;

import com.zalrito.motionstudio.util.FileUtil;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.jvm.util.XmlUtilCommon;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.util.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * POJO that holds logged recording information
 */
public class LoggedRecording {

	/**
	 * Column headings returned by getTableFields; the Duration column corresponds to getDuration
	 * rather than to a stored field.
	 */
	private static final String[] tableFields = { "Start Date", "Duration", "Notes" };

	/**
	 * The first call reads the file; later calls return the cached list without rereading. A
	 * missing file yields an empty list.
	 */
	public static List<LoggedRecording> getLoggedRecordings() {

		if (loggedRecordings != null) {
			return loggedRecordings;
		}

		// Kept in a static field so that persistXML writes back to the same location it read from.
		loggedDataFilePath = WorkspaceUtil.getWorkspaceDirectoryAsFilePath() + File.separator + LOGGED_DATA_FILE;
		File loggedRecordingFile = new File(loggedDataFilePath);
		Document loggedRecordingsDocument = null;
		if (loggedRecordingFile.exists()) {
			ReturnStatus returnStatus = new ReturnStatus();
			loggedRecordingsDocument = XmlUtilCommon.parseXmlFromFile(loggedRecordingFile, returnStatus);
			if (returnStatus.failure()) {
				// The backup name embeds the current time in milliseconds, so repeated failures
				// produce distinct backup files.
				String backupFileName = WorkspaceUtil.getWorkspaceDirectoryAsFilePath() + File.separator + ".loggedRecordings."
						+ System.currentTimeMillis() + ".backup.xml";
				try {
					FileUtil.copyFolder(loggedRecordingFile, new File(backupFileName), true);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				MessageDialogWithDetails.openError(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						"Logged Recording Information Storage Error",
						"Error encountered reading video data information file at: " + loggedDataFilePath
								+ " A backup of your logged recording journal is being made at " + backupFileName,
						returnStatus.getMessageWithException());
			}
		}

		try {
			// The list is cached before parsing starts. If an exception occurs partway through,
			// the records read so far stay in the cached list and are never reread.
			loggedRecordings = new ArrayList<LoggedRecording>();
			if (loggedRecordingsDocument != null) {

				// The leading double slash matches loggedRecording elements at any depth, not only
				// under the root.
				NodeList loggedRecordingElements = XmlUtilCommon.xpathQueryForNodeList( loggedRecordingsDocument ,
						"//loggedRecording");
				for (int i = 0; i < loggedRecordingElements.getLength(); i++) {
					Element loggedRecordingElement = ((Element) (loggedRecordingElements.item(i)));

					LoggedRecording loggedRecording = new LoggedRecording();
					loggedRecording.setFileName(loggedRecordingElement.getAttribute("fileName"));
					// A DOM element returns an empty string for an absent attribute, so
					// Long.valueOf then throws NumberFormatException. That exception is handled by
					// the catch below.
					loggedRecording.setStartEpoch(Long.valueOf(loggedRecordingElement.getAttribute("startEpoch")));
					loggedRecording.setEndEpoch(Long.valueOf(loggedRecordingElement.getAttribute("endEpoch")));
					loggedRecording.setConfiguredCaseIDs(loggedRecordingElement.getAttribute("configuredCaseIDs"));
					loggedRecording.setConfiguredMonitorLabels(loggedRecordingElement.getAttribute("configuredMonitorLabels"));
					// A record without a notes child gets an empty string, so toXML later still
					// writes an empty notes element.
					Element logEle = XmlUtil.getChildByTagName(loggedRecordingElement, "notes");
					if (null != logEle) {
						loggedRecording.setNotes(logEle.getTextContent());
					} else {
						loggedRecording.setNotes("");
					}

					// getElementsByTagName searches all descendants of this record, not only its
					// direct children.
					NodeList annotationElements = loggedRecordingElement.getElementsByTagName("annotation");
					for (int j = 0; j < annotationElements.getLength(); j++) {
						Element annotationElement = (Element) (annotationElements.item(j));
						loggedRecording.addAnnotation(
								Long.valueOf(annotationElement.getAttribute("epochTime")),
								annotationElement.getAttribute("value"));
					}
					loggedRecordings.add(loggedRecording);
				}
			}

		} catch (Exception e) {
			// On this path the dialog opens before the backup copy is attempted.
			String backupFileName = WorkspaceUtil.getWorkspaceDirectoryAsFilePath() + File.separator + ".loggedRecordings."
					+ System.currentTimeMillis() + ".backup.xml";
			MessageDialogWithDetails.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"Logged Recording Information Storage Error",
					"Error encountered reading video data information file at: " + loggedDataFilePath
							+ " A backup of your logged recording journal is being made at " + backupFileName, e, null);
			File dst = new File(backupFileName);
			try {
				FileUtil.copyFolder(loggedRecordingFile, dst, true);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		}
		return loggedRecordings;
	}

	public static String[] getTableFields() {
		return tableFields;
	}

	/**
	 * Replaces the stored content with the whole in-memory list each time; there is no per-record
	 * update. Failures are shown in a dialog and logged rather than thrown.
	 */
	public static void persistXML() {
		org.w3c.dom.Document doc;
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		org.w3c.dom.Element root = null;
		try {
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			doc = docBuilder.newDocument();
			root = doc.createElement("loggedRecordings");
			doc.appendChild(root);

			for (LoggedRecording loggedRecording : loggedRecordings) {
				loggedRecording.toXML(doc, root);
			}
			XmlUtilCommon.persistXMLToDirectory(loggedDataFilePath, doc);

		} catch (Exception e) {
			MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"Logged Recording Storage Error", "Error encountered creating logged recording store.");
			LoggingUtil.logError("Error encountered creating logged recording store.", e);
		}
	}

	/**
	 * Shared cache for every caller; null until getLoggedRecordings first runs.
	 */
	private static List<LoggedRecording> loggedRecordings;

	private static String LOGGED_DATA_FILE = ".loggedRecordings.xml";

	private static String loggedDataFilePath;

	private String fileName;

	/**
	 * Both values are read and written as plain longs, and their difference gives the duration.
	 */
	private long startEpoch, endEpoch;

	private List<LoggedAnnotation> loggedAnnotations = new ArrayList<LoggedAnnotation>();

	private String configuredCaseIDs;
	
	private String configuredMonitorLabels;

	private String notes;

	public void addAnnotation(long epoch, String annotation) {
		LoggedAnnotation newAnnotation = new LoggedAnnotation();
		newAnnotation.setEpochTime(epoch);
		newAnnotation.setValue(annotation);
		loggedAnnotations.add(newAnnotation);
	}

	public String getConfiguredCaseIDs() {
		return configuredCaseIDs;
	}
	
	public String getConfiguredMonitorLabels() {
		return configuredMonitorLabels;
	}

	/**
	 * Uses the same units as the stored epochs; for example, start 1000 and end 4000 give 3000.
	 * The result is negative if end precedes start.
	 */
	public long getDuration() {
		return getEndEpoch() - getStartEpoch();
	}

	public long getEndEpoch() {
		return endEpoch;
	}

	public String getFileName() {
		return fileName;
	}

	public List<LoggedAnnotation> getLoggedAnnotations() {
		return loggedAnnotations;
	}

	public String getNotes() {
		return notes;
	}

	public long getStartEpoch() {
		return startEpoch;
	}

	public void setConfiguredCaseIDs(String configuredCaseIDs) {
		this.configuredCaseIDs = configuredCaseIDs;
	}
	
	public void setConfiguredMonitorLabels(String configuredMonitorLabels) {
		this.configuredMonitorLabels = configuredMonitorLabels;
	}

	public void setEndEpoch(long endEpoch) {
		this.endEpoch = endEpoch;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up in this record and
	 * in what toXML writes.
	 */
	public void setLoggedAnnotations(ArrayList<LoggedAnnotation> loggedAnnotations) {
		this.loggedAnnotations = loggedAnnotations;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setStartEpoch(long startEpoch) {
		this.startEpoch = startEpoch;
	}

	/**
	 * Appends one loggedRecording element under rootEle, using the attribute names and the notes
	 * child that getLoggedRecordings expects.
	 */
	public void toXML(Document doc, Element rootEle) throws IOException {
		Element ele = doc.createElement("loggedRecording");
		rootEle.appendChild(ele);

		ele.setAttribute("fileName", getFileName());
		ele.setAttribute("startEpoch", String.valueOf(getStartEpoch()));
		ele.setAttribute("endEpoch", String.valueOf(getEndEpoch()));
		ele.setAttribute("configuredCaseIDs", getConfiguredCaseIDs());
		ele.setAttribute("configuredMonitorLabels", getConfiguredMonitorLabels());
		Element logEle = doc.createElement("notes");
		ele.appendChild(logEle);
		logEle.setTextContent(getNotes());

		// Each annotation appends its own child element under this record's element.
		for (LoggedAnnotation annotation : loggedAnnotations) {
			annotation.toXML(doc, ele);
		}

	}

}
