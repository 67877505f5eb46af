/*
 * Reads a whole CSV export into memory and splits it into one monitor group per case id. The
 * header rows supply the format version, the attributes written as key=value, and the
 * colon-separated case ids and monitor labels. Label parsing must run before the group split,
 * because the group split needs the sensor count. The columns per monitor come from the total
 * column count, and the calibrated-data start index is chosen from that width and the format
 * version. toJsonMap then gathers the monitor ids and the JSON of the chosen groups.
 */
package com.zalrito.motionstudio.csv;

import au.com.bytecode.opencsv.CSVReader;

import com.zalrito.motionstudio.hdf.JsonExportOptions;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApdmCSVFile
{
    private int                      fileFormatVersion;
    private Map< String, ApdmCSVMonitorGroup > monitorGroupMap_;
    /**
     * Keeps every row except the first one read, including the header rows.
     */
    private List< String[] >                datas_;
    
    private String[]                 monitorLabels_;
    private String[]                 caseIds_;
    
    private Map< String, String >          monitorAttributes_;
    
    private int                      nCols_;
    private int                      nSensors_;
    private int                      startCalibratedSensorIndex_;
    
    public ApdmCSVFile( final File dataFile ) throws IOException
    {
        /*
         * Responsible for converting an ApdmCSV file into structured data
         */
        CSVReader reader = new CSVReader( new FileReader( dataFile ) );
        try
        {
        
        datas_ = reader.readAll();
        // Drops the first row the reader returns, so what follows starts at the version row.
        datas_.remove( 0 );
        String[] formatVersionString = datas_.get( 0 )[ 0 ].split( "=" );
        // Parses the text after the first '=' in the version cell. A cell without '=' causes
        // ArrayIndexOutOfBoundsException.
        fileFormatVersion = Integer.valueOf( formatVersionString[ 1 ] );
        // The width of the version row stands for the whole file; rows shorter than the computed
        // monitor columns cause index errors later.
        nCols_ = datas_.get( 0 ).length;
        
        setMonitorAttributes();
        
        setMonitorLabelLists();
        setMonitorGroupMap();
        }
        finally
        {
            reader.close();
        }
    }
    
    /**
     * Number of columns used to display timed data for one monitor, including the time column
     */
    public int getColumnsPerMonitor()
    {
        // Column 0 is shared, so it is left out before dividing. Example: 45 columns and 2 sensors
        // give 22 per monitor. With format version 5 that sets the start index to 17. Zero sensors
        // cause ArithmeticException.
        int nColsPerMonitor = ( nCols_ - 1 ) / nSensors_;
        if( nColsPerMonitor < 22 )
        {
        	startCalibratedSensorIndex_ = 3; // zero based index of first column of calibrated data
        }
        else if ( fileFormatVersion <= 5 )
        {
        	startCalibratedSensorIndex_ = 17; // zero based index of first column of calibrated data
        }
        else
        {
        	startCalibratedSensorIndex_ = 18; // zero based index of first column of calibrated data
        }
            
        return nColsPerMonitor;
    }
    
    private List< HashMap<String, String> > monitorLabelsToList()
    {
        List< HashMap< String, String >> labelList = new ArrayList< HashMap<String, String> >();
        for ( int i = 0; i < nSensors_; i++ )
        {
            HashMap< String, String > labelMap = new HashMap< String, String >();
            labelMap.put( "caseId", caseIds_[ i ] );
            labelMap.put( "monitorLabel", monitorLabels_[ i ] );
            labelList.add( labelMap );
        }
        return labelList;
    }
    
    private void setMonitorAttributes()
    {
        monitorAttributes_ = new HashMap< String, String >();
        // Reads header rows from row 1 until a first cell is null or empty. The file must contain
        // such a row, or get(i) runs past the end.
        for ( int i = 1; datas_.get( i )[ 0 ] != null && !datas_.get( i )[ 0 ].equals( "" ); i++ )
        {
            final String[] attrPair = datas_.get( i )[ 0 ].split( "=" );
            if ( attrPair.length >= 2 )
                monitorAttributes_.put( attrPair[ 0 ].replaceAll( " ", "" ), attrPair[ 1 ] );
        }

        // Every sensor label is also marked enabled with "1", overwriting any value read from the
        // file.
        for ( final String label : ApdmCSVMonitorGroup.SENSOR_LABELS )
            monitorAttributes_.put( label + "Enabled", "1" );
    }
    
    private void setMonitorGroupMap()
    {
        monitorGroupMap_ = new HashMap< String, ApdmCSVMonitorGroup >();
        for ( int i = 0; i < nSensors_; i++ )
        {
            List< String[] > monitorData = new ArrayList< String[] >();
            // Example with 22 columns per monitor: sensor 1 takes columns 23 up to but not
            // including 45. Each call also refreshes startCalibratedSensorIndex_, which is passed
            // to the group below.
            final int firstColumn = 1 + getColumnsPerMonitor() * i;
            final int lastColumn = ( 1 + getColumnsPerMonitor() ) + getColumnsPerMonitor() * i;
            for ( final String[] line : datas_ )
            {
                final String[] monitorLine = new String[ getColumnsPerMonitor() ];
                int j = 0;
                for ( int k = firstColumn; k < lastColumn; k++ )
                {
                    monitorLine[ j++ ] = line[ k ];
                }
                monitorData.add( monitorLine );
            }
            monitorGroupMap_.put( caseIds_[ i ], new ApdmCSVMonitorGroup( caseIds_[ i ],
                    monitorLabels_[ i ], monitorData, monitorAttributes_, startCalibratedSensorIndex_ ) );
        }
    }

    private void setMonitorLabelLists()
    {
        // Rows 1 and 2 hold the case ids and monitor labels in their first cells.
        final String csvCaseIds = datas_.get( 1 )[ 0 ];
        final String csvMonitorLabels = datas_.get( 2 )[ 0 ];
        
        // Skips the '=' and the character after it. The -1 limit keeps trailing empty entries.
        // Example: if the remaining text is ":A:B", the split gives three entries and two sensors.
        String temp = csvCaseIds.substring( csvCaseIds.indexOf( '=' ) + 2 );
        final String[] cases = temp.split( ":", -1 );
        
        temp = csvMonitorLabels.substring( csvMonitorLabels.indexOf( '=' ) + 2 );
        final String[] labels = temp.split( ":", -1 );
        
        nSensors_ = cases.length - 1;
        caseIds_ = new String[ nSensors_ ];
        monitorLabels_ = new String[ nSensors_ ];
        
        int k = 0;
        for ( int i = 1; i < cases.length; i++ )
        {
            caseIds_[ k ] = cases[ i ];
            // Assumes the label list has at least as many entries as the case list; a shorter
            // label list throws.
            monitorLabels_[ k++ ] = labels[ i ];
        }
    }
    
    public Map< String, Object > toJsonMap()
    {
        return toJsonMap( null );
    }
    
    public Map< String, Object > toJsonMap( final JsonExportOptions options )
    {
        Map< String, Object > jsonMap = new HashMap< String, Object >();
        // Always lists every monitor, even when options choose only some of them.
        jsonMap.put( "monitorIds", monitorLabelsToList() );
        
        List<String> monitors;
        // Without options, or with an empty monitor list, every group is exported in HashMap key
        // order. Otherwise the given order is used and unknown ids are skipped.
        if( options == null || options.getMonitors().isEmpty() )
        {
            monitors = new ArrayList<String>();
            monitors.addAll( monitorGroupMap_.keySet() );
        }
        else
        {
            monitors = options.getMonitors();
        }
        List< Object > monitorGroupJson = new ArrayList< Object >();
        for ( String key : monitors )
        {
            if( monitorGroupMap_.containsKey( key ) )
                monitorGroupJson.add( monitorGroupMap_.get( key ).toJsonMap( options ) );
        }
        jsonMap.put( "monitors", monitorGroupJson );
        return jsonMap;
    }
}
