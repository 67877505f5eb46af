/*
 * Keeps one process-wide, lazily loaded list of video metadata records for the workspace's videos
 * folder. getVideoFiles fills the shared static cache on its first call, from the JSON store if
 * present and otherwise from the XML store. It then clears the retrieved flag on any entry whose
 * local file is gone. setVideoFiles replaces the cache, and persistJSON writes the cached list
 * back as JSON. toXML emits one entry with the same attribute names the XML fallback reads.
 */
package com.zalrito.motionstudio.models;

import cc.alcina.framework.entity.projection.GraphProjection;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.jvm.util.XmlUtilCommon;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.util.FileUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VideoFile {
    /**
     * Non-static inner comparator, so it needs an enclosing instance (videoFile.new
     * byRecordDate()); it sorts ascending by record date, and a null record date on either side
     * throws NullPointerException.
     */
    public class byRecordDate implements Comparator<VideoFile> {

        @Override
        public int compare(VideoFile videoFile1, VideoFile videoFile2) {
            Date date1 = videoFile1.getRecordDate();
            Date date2 = videoFile2.getRecordDate();
            int sdif = date1.compareTo(date2);
            return sdif;
        }
    }

    private static final String VIDEO_FOLDER = "videos";
    /**
     * Assigned the JSON store path on each uncached call to getVideoFiles; null until the first
     * load.
     */
    private static String videoDataFilePath;

    private static String VIDEO_DATA_XML_FILE = ".videoData.xml";
    /**
     * Null means not yet loaded; once non-null, every caller gets this same list object, so
     * changes made through it are what persistJSON saves.
     */
    private static ArrayList<VideoFile> videoFiles;
    public static String VIDEO_DATA_JSON_FILE = ".videoData.json";



    /**
     * Seven display labels; nothing in this class reads them or ties them to fields.
     */
    public static final String[] propertyDisplayNames = new String[] { "Time of recording", "Duration", "Resolution",
        "Size", "Camera", "File Name", "Retrieved" };

    /**
     * Linear scan of the cached list (loading it if needed), returning the first entry whose
     * inertial recording name equals fileName, or null; an entry with a null name throws
     * NullPointerException because equals is called on that name.
     */
    public static VideoFile getVideoFileForRecording(String fileName) {
        VideoFile videoFileForRecording = getVideoFiles().stream()
                .filter(videoFile -> videoFile.getInertialRecordingName().equals(fileName)).findFirst().orElse(null);
        return videoFileForRecording;
    }

    public static ArrayList<VideoFile> getVideoFiles() {
        if (videoFiles != null) {
            return videoFiles;
        }
        // The path is rebuilt from the current workspace on each uncached load, not fixed at class
        // initialization.
        videoDataFilePath = getVideoFolder() + File.separator
                + VIDEO_DATA_JSON_FILE;
        File videoDataFile = new File(videoDataFilePath);
        if (videoDataFile.exists()) {
            //get videofile metadata list from .videoData.json
            ObjectMapper mapper = new ObjectMapper();
            
            try {
                // The TypeReference keeps the element type so Jackson builds VideoFile objects,
                // through the no-argument constructor and setters, instead of generic maps.
                videoFiles = mapper.readValue(videoDataFile,new TypeReference<ArrayList<VideoFile>>(){});
            } catch (IOException e) {
                LoggingUtil.logError("Error encountered reading video JSON store file.", e);
                try {
                    // The backup sits beside the store with a millisecond suffix, for example
                    // .videoData.json.1234567890.backup, so repeated failures do not overwrite
                    // earlier backups.
                    FileUtil.copyFile(videoDataFile, new File(videoDataFilePath + "." + System.currentTimeMillis() + ".backup"), false);
                } catch (IOException e1) {
                    LoggingUtil.logError("Error encountered backing up video JSON store file.", e1);
                }
            }
            // A read failure is logged and the file backed up. An empty list is then cached and
            // the JSON file is ignored for the rest of the session.
            if (videoFiles == null) {
                videoFiles = new ArrayList<>();
            }
            // Runs after either a successful read or an empty fallback, so every cached entry is
            // checked against the disk before the first caller sees it.
            videoFiles.stream().forEach(videoFile -> videoFile.checkForVideoFile());
            return videoFiles;
        } else {
            // fall back to .videoData.xml
            Document videoDataDocument = null;
            // The XML store is consulted only when no JSON store exists.
            videoDataFile = new File( getVideoFolder() + File.separator
                    + VIDEO_DATA_XML_FILE);
            if (videoDataFile.exists()) {
                ReturnStatus returnStatus = new ReturnStatus();
                videoDataDocument = XmlUtilCommon.parseXmlFromFile(videoDataFile, returnStatus);
                // The parse failure is shown in a workbench dialog instead of the log, so this
                // path needs the Eclipse UI to be running.
                if (returnStatus.failure()) {
                    MessageDialogWithDetails.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                            "Video Information Storage Error",
                            "Error encountered reading video data information file at: " + videoDataFilePath,
                            returnStatus.getMessageWithException());
                }
            }
            // The cache is made non-null even when neither store exists, so later calls return
            // this empty list instead of reading the disk again.
            videoFiles = new ArrayList<>();
            if (videoDataDocument != null) {
                NodeList videoElements = XmlUtilCommon.xpathQueryForNodeList(videoDataDocument, "//videoFile");
                for (int i = 0; i < videoElements.getLength(); i++) {
                    Element videoElement = (Element) videoElements.item(i);
                    VideoFile videoFile = new VideoFile();
                    videoFile.setCameraName(videoElement.getAttribute("cameraName"));
                    // DOM getAttribute returns an empty string for a missing attribute, and
                    // Long.valueOf("") throws NumberFormatException; that escapes getVideoFiles
                    // with the cache already holding the entries added so far.
                    videoFile.setRecordDate(new Date(Long.valueOf(videoElement.getAttribute("startEpoch"))));
                    videoFile.setxResolution(Integer.valueOf(videoElement.getAttribute("xResolution")));
                    videoFile.setyResolution(Integer.valueOf(videoElement.getAttribute("yResolution")));
                    videoFile.setDuration(Integer.valueOf(videoElement.getAttribute("duration")));
                    // Integer.valueOf on the preceding attributes fails the same way on missing or
                    // non-numeric text, such as "12.5".
                    videoFile.setSize(Double.valueOf(videoElement.getAttribute("size")));
                    videoFile.setTemporalOffset(Integer.valueOf(videoElement.getAttribute("temporalOffset")));
                    videoFile.setRemoteFileName(videoElement.getAttribute("remoteFileName"));
                    videoFile.setLocalFileName(videoElement.getAttribute("localFileName"));
                    videoFile.setInertialRecordingName(videoElement.getAttribute("inertialRecordingName"));
                    // Boolean.valueOf yields true only for "true" in any letter case; a missing or
                    // misspelled attribute becomes false.
                    videoFile.setRetrievedFromCamera(Boolean.valueOf(videoElement.getAttribute("retrievedFromCamera")));
                    videoFiles.add(videoFile);
                }
            }
            videoFiles.stream().forEach(videoFile -> videoFile.checkForVideoFile());
            return videoFiles;
        }
    }
    /**
     * Replaces the cache without touching the disk; persistJSON must follow to save it, and
     * passing null makes the next getVideoFiles reload from the stores.
     */
    public static void setVideoFiles(ArrayList<VideoFile> newVideoFiles) {
        videoFiles = newVideoFiles;
    }
    
    /**
     * Recomputed on every call, so it follows the current workspace directory.
     */
    public static String getVideoFolder() {
        String videoFolder = WorkspaceUtil.getWorkspaceDirectoryAsFilePath() + File.separator + VIDEO_FOLDER;
        return videoFolder;
    }


    public static SimpleDateFormat sdf;
    public static SimpleDateFormat sdf2;

    /**
     * Writes the whole cached list, loading it first if necessary, and overwrites the JSON store;
     * any failure is only logged, so callers get no signal that saving failed.
     */
    public static void persistJSON() {

        ObjectMapper mapper = new ObjectMapper();
        // After an XML-only load, this first save creates the JSON store, and later sessions then
        // read JSON and no longer fall back to XML.
        ArrayList<VideoFile> allVideoFiles = getVideoFiles();

        try {
            // Convert Java object to JSON file
            mapper.writeValue(new File(getVideoFolder() + File.separator
                    + VIDEO_DATA_JSON_FILE), allVideoFiles);
        } catch (Exception e) {
            LoggingUtil.logError("Error encountered creating video file JSON store.", e);
        }
    }

    private Date recordDate;
    private String cameraName = "";
    private int xResolution;
    private int yResolution;
    private int duration;
    private double size;
    private int temporalOffset = 0;
    /**
     * Serialized in JSON through its accessors but neither read nor written by the XML paths, so
     * it keeps its default of 0 after an XML load.
     */
    private int originalTemporalOffset = 0;
    private boolean retrievedFromCamera = false;
    private String remoteFileName;
    private String localFileName;

    /**
     * Lookup key for getVideoFileForRecording.
     */
    private String inertialRecordingName;
    /**
     * Independent of recordDate; the XML loader leaves it at 0, and only the JSON store carries
     * it.
     */
    private long epochTime;
    private double frameRate;

    /**
     * Needed by Jackson to build entries when reading the JSON store.
     */
    public VideoFile() {
    }
    public VideoFile(String fileName) {
        this.remoteFileName = fileName;
    }

    /**
     * Only ever clears the flag, never sets it; the change stays in memory until persistJSON is
     * called.
     */
    private void checkForVideoFile() {
        if (retrievedFromCamera) {
            // The local file is looked up directly under the videos folder, so a local name with
            // subfolders must be relative to it.
            String videoPath = getVideoFolder() + "/" + getLocalFileName();
            File video = new File(videoPath);
            if (!video.exists()) {
                setRetrievedFromCamera(false);
            }
        }
    }

    public String getCameraName() {
        return cameraName;
    }

    public int getDuration() {
        return duration;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public double getFrameRate() {
        return frameRate;
    }

    public String getInertialRecordingName() {
        return inertialRecordingName;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public int getOriginalTemporalOffset() {
        return originalTemporalOffset;
    }

    public Date getRecordDate() {
        return recordDate;
    }

    public String getRemoteFileName() {
        return remoteFileName;
    }

    public double getSize() {
        return size;
    }

    public int getTemporalOffset() {
        return temporalOffset;
    }

    public int getxResolution() {
        return xResolution;
    }

    public int getyResolution() {
        return yResolution;
    }

    public boolean isRetrievedFromCamera() {
        return retrievedFromCamera;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public void setFrameRate(double frameRate) {
        this.frameRate = frameRate;
    }

    public void setInertialRecordingName(String inertialRecordingName) {
        this.inertialRecordingName = inertialRecordingName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public void setOriginalTemporalOffset(int originalTemporalOffset) {
        this.originalTemporalOffset = originalTemporalOffset;
    }

    public void setRecordDate(Date recordDate) {
        this.recordDate = recordDate;
    }

    public void setRemoteFileName(String remoteFileName) {
        this.remoteFileName = remoteFileName;
    }

    public void setRetrievedFromCamera(boolean retrievedFromCamera) {
        this.retrievedFromCamera = retrievedFromCamera;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setTemporalOffset(int temporalOffset) {
        this.temporalOffset = temporalOffset;
    }

    public void setxResolution(int xResolution) {
        this.xResolution = xResolution;
    }

    public void setyResolution(int yResolution) {
        this.yResolution = yResolution;
    }

    @Override
    public String toString() {
        return GraphProjection.fieldwiseToString(this, false, false, 999, new String[0]);
    }

    /**
     * Appends one videoFile element under rootEle using the attribute names getVideoFiles parses;
     * epochTime, frameRate and originalTemporalOffset are not written, so an XML round trip resets
     * them.
     */
    public void toXML(Document doc, Element rootEle) throws IOException {
        Element videoEle = doc.createElement("videoFile");
        rootEle.appendChild(videoEle);
        // Stored as epoch milliseconds to match the startEpoch parsing; a null record date throws
        // NullPointerException here before any further attributes are set.
        videoEle.setAttribute("startEpoch", String.valueOf(recordDate.getTime()));
        videoEle.setAttribute("cameraName", getCameraName());
        videoEle.setAttribute("xResolution", String.valueOf(getxResolution()));
        videoEle.setAttribute("yResolution", String.valueOf(getyResolution()));
        videoEle.setAttribute("duration", String.valueOf(getDuration()));
        videoEle.setAttribute("size", String.valueOf(getSize()));
        videoEle.setAttribute("temporalOffset", String.valueOf(getTemporalOffset()));
        videoEle.setAttribute("retrievedFromCamera", String.valueOf(isRetrievedFromCamera()));
        videoEle.setAttribute("localFileName", getLocalFileName());
        videoEle.setAttribute("remoteFileName", getRemoteFileName());
        videoEle.setAttribute("inertialRecordingName", getInertialRecordingName());
    }
}
