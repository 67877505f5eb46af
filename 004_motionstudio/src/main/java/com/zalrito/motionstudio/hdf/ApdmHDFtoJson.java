/*
 * Reads an HDF5 recording and writes its data as JSON to a file or an output stream. Each public
 * exportToJson stores its arguments in the static fields and then calls exportFile, which opens
 * the recording, builds a map with ApdmHDFFile.toJsonMap using the stored options, adds both file
 * names, and writes the map with Jackson. Errors while opening, writing or closing are logged or
 * printed rather than thrown.
 */
package com.zalrito.motionstudio.hdf;

import com.zalrito.motionstudio.util.LoggingUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import ncsa.hdf.object.FileFormat;
import ncsa.hdf.object.h5.H5File;
import org.eclipse.core.runtime.IStatus;

/**
 * Exports the data of an .h5 file as JSON to a file or stream.
 * 
 */
public class ApdmHDFtoJson {
	
	
	public static final String CASE_ID_LIST = "CaseIdList";
	public static final String MONITOR_LABEL_LIST = "MonitorLabelList";
	public static final String DATA_FILE_NAME = "DataFileName";
	public static final String JSON_FILE_NAME = "JsonFileName";
	/**
	 * Stored as the JSON file name for stream exports; exportFile compares against it to choose
	 * between casting the output to OutputStream or File.
	 */
	public static final String STREAM = "stream";
	
	/**
	 * These fields are shared by all calls. Each exportToJson overwrites them, then exportFile
	 * reads them; the exports are synchronized, so that two at once (two raw data views loading)
	 * do not write into each other's output.
	 */
	private static Object jsonOutput_;
	private static String jsonFileName_;
	private static String dataFileName_;
	private static JsonExportOptions options_;
	
	//Converts the input .h5 file into a Json file with the specified name.
	public static void exportToJson (
	    String dataFileName,
	    String jsonFileName
	) { exportToJson(dataFileName, jsonFileName, null); }
	
    public static synchronized void exportToJson (
        String dataFileName,
        OutputStream stream,
        JsonExportOptions options
    ) {
    	jsonOutput_ = stream;
    	jsonFileName_ = STREAM;
    	dataFileName_ = dataFileName;
    	options_ = options;
    	
    	exportFile();
    }
	public static synchronized void exportToJson (
	    String dataFileName,
	    String jsonFileName,
	    JsonExportOptions options
	) {
		// The File is only created here; Jackson creates or overwrites it when exportFile writes.
		jsonOutput_ = new File(jsonFileName);
		jsonFileName_ = jsonFileName;
		dataFileName_ = dataFileName;
		options_ = options;
		
		exportFile();
	}
	
	private static void exportFile() {
        FileFormat fileFormat = FileFormat.getFileFormat(FileFormat.FILE_TYPE_HDF5);
        if (fileFormat == null) {
            System.err.println("Cannot find HDF5 FileFormat.");
            return;
        }
 
        H5File dataFile = null;
        int    fileId   = -1;
        try {
            dataFile = (H5File)fileFormat.createInstance(dataFileName_, 2);
            fileId = dataFile.open();
        } catch (Exception ex) { 
        	LoggingUtil.logEntry(IStatus.ERROR, 
	          "com.zalrito.motionstudio", "", ex);
		}
 
        // fileId stays -1 when createInstance or open throws, so this one check covers both the
        // exception and a negative id returned by open.
        if (fileId < 0) {
            System.err.println("Failed to open file");
            return;
        }
 
        ApdmHDFFile apdmFile = new ApdmHDFFile(dataFile); 
        ObjectMapper mapper = new ObjectMapper();
        
        try {
        	// Options may be null, as from the two-argument overload; the monitor groups then
        	// export every sensor in each group.
        	Map<String, Object> jsonMap = apdmFile.toJsonMap(options_);
        	jsonMap.put(DATA_FILE_NAME, dataFileName_);
        	jsonMap.put(JSON_FILE_NAME, jsonFileName_);
            if (jsonFileName_.equals(STREAM)) {
                mapper.writeValue((OutputStream) jsonOutput_, jsonMap);
            } else {
                mapper.writeValue((File) jsonOutput_, jsonMap);
            }
        	
        } catch (Exception ex) {
        	LoggingUtil.logEntry(IStatus.ERROR, 
	          "com.zalrito.motionstudio", "", ex);
        } finally {
            // Runs whether the write succeeded or failed, so the HDF5 file is closed once it has
            // been opened.
            try {
                dataFile.close();
            } catch (Exception ex) {
                LoggingUtil.logEntry(IStatus.ERROR, 
                  "com.zalrito.motionstudio", "", ex);
            }
        }
	}

}
