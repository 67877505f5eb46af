/*
 * Converts a CSV export to JSON, written either to a file or to a given output stream. The public
 * export methods store their arguments in static fields and then call exportFile, which builds an
 * ApdmCSVFile, adds the source and target names to its map and writes the map with Jackson.
 */
package com.zalrito.motionstudio.csv;

import com.zalrito.motionstudio.hdf.JsonExportOptions;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public class ApdmCSVtoJson
{
    /**
     * Key names that are public; only DATA_FILE_NAME and JSON_FILE_NAME are written by this code.
     */
    public static final String CASE_ID_LIST       = "CaseIdList";
    public static final String MONITOR_LABEL_LIST = "MonitorLabelList";
    public static final String DATA_FILE_NAME     = "DataFileName";
    public static final String JSON_FILE_NAME     = "JsonFileName";
    /**
     * Both the marker stored for stream output and the value written as the JSON file name in that
     * case.
     */
    public static final String STREAM             = "stream";
    
    /**
     * These carry the arguments from exportToJson into exportFile. Each call overwrites them
     * before exportFile reads them; the exports are synchronized, so that two at once do not mix.
     */
    private static Object                   jsonOutput_;
    private static String                   jsonFileName_;
    private static String                   dataFileName_;
    private static JsonExportOptions         options_;
    
    /**
     * Reads the static fields without locking of its own, so it relies on being called only from
     * the synchronized export methods.
     */
    private static void exportFile()
    {
        final File dataFile = new File( dataFileName_ );
        ObjectMapper mapper = new ObjectMapper();
        try
        {
            final ApdmCSVFile apdmFile = new ApdmCSVFile( dataFile );
            Map< String, Object > jsonMap = apdmFile.toJsonMap( options_ );
            jsonMap.put( DATA_FILE_NAME, dataFileName_ );
            jsonMap.put( JSON_FILE_NAME, jsonFileName_ );
            // The stored name picks the target type. With a default ObjectMapper, Jackson closes
            // the target stream after writing.
            if ( jsonFileName_.equals( STREAM ) )
                mapper.writeValue( (OutputStream) jsonOutput_, jsonMap );
            else
                mapper.writeValue( (File) jsonOutput_, jsonMap );
        }
        catch (Exception ex)
        {
        	// Failures are logged, not passed back, so callers cannot tell whether an export
        	// succeeded.
        	LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", ex );
        }
    }
    
    public static synchronized void exportToJson( final String dataFileName, final OutputStream stream,
            final JsonExportOptions options )
    {
        jsonOutput_ = stream;
        jsonFileName_ = "stream";
        dataFileName_ = dataFileName;
        options_ = options;
        exportFile();
    }
    
    public static void exportToJson( final String dataFileName, final String jsonFileName )
    {
        // Not synchronized itself, but it only calls the synchronized overload.
        exportToJson( dataFileName, jsonFileName, null );
    }
    
    public static synchronized void exportToJson( final String dataFileName, final String jsonFileName,
            final JsonExportOptions options )
    {
        jsonOutput_ = new File( jsonFileName );
        jsonFileName_ = jsonFileName;
        dataFileName_ = dataFileName;
        options_ = options;
        exportFile();
    }
}
