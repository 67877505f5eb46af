/*
 * Turns one monitor's CSV columns into datasets and then into JSON. Within the monitor's columns,
 * 0 holds the sync value, 1 the time and 2 the button status. The calibrated sensors follow from
 * the start index: accelerometers, gyroscopes and magnetometers take three columns each, and
 * orientation takes four. For each chosen sensor, every selected row becomes one data point
 * carrying that row's time, sync and button values.
 */
package com.zalrito.motionstudio.csv;

import com.zalrito.motionstudio.hdf.DataPoint;
import com.zalrito.motionstudio.hdf.DataPointFourAxis;
import com.zalrito.motionstudio.hdf.JsonExportOptions;
import com.zalrito.motionstudio.hdf.Sensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApdmCSVMonitorGroup
{
    static final String          SENSORS                = "Sensors";

    static final String          ORIENTATION            = "Orientation";

    static final String          TIME_DS_LABEL          = "Time";
    /**
     * Column indices here are within the monitor's own columns, not the file's.
     */
    static final int             TIME_INDEX             = 1;

    static final String          SYNC_DS_LABEL          = "SyncValue";
    static final int             SYNC_INDEX             = 0;

    static final String          BUTTON_STATE_DS_LABEL  = "ButtonStatus";
    static final int             BUTTON_STATE_INDEX     = 2;


    /**
     * The order sets the column order used by setCalibratedMap, and SENSOR_UNITS is matched to it
     * by index.
     */
    static final String[]        SENSOR_LABELS      = new String[] { "Accelerometers", "Gyroscopes", "Magnetometers", "Orientation" };
    

    static final String[]        SENSOR_AXIS_LABELS = new String[] { "x", "y", "z", "x", "y", "z", "x",
        "y", "z", "Scalar", "x", "y", "z" };
    
    static final String[]        SENSOR_UNITS       = new String[] { "m/s^2", "rad/s", "uT", "" };
    
    private String               monitorLabel_;
    private String               caseId_;

    private Map< String, ApdmCSVDataset > sensorMap_;
    private ApdmCSVDataset time_;
    private ApdmCSVDataset sync_;
    private ApdmCSVDataset button_;
    /**
     * The same map instance is passed in for every group of a file, so all groups share it.
     */
    private Map< String, String > attributes_;

    private int                  sensorStartIndex_;
    
    public ApdmCSVMonitorGroup( final String caseId, final String monitorLabel,
            final List< String[] > monitorData, final Map< String, String > attributes, final int sensorStartIndex )
    {
        monitorLabel_ = monitorLabel;
        caseId_ = caseId;
        attributes_ = attributes;
        sensorStartIndex_ = sensorStartIndex;

        // Each one-column range makes a rank-1 dataset, which is what timeDataToArray needs.
        time_ = getDataset( monitorData, TIME_DS_LABEL, null, TIME_INDEX, TIME_INDEX );
        sync_ = getDataset( monitorData, SYNC_DS_LABEL, null, SYNC_INDEX, SYNC_INDEX );
        button_ = getDataset( monitorData, BUTTON_STATE_DS_LABEL, null, BUTTON_STATE_INDEX, BUTTON_STATE_INDEX );

        setCalibratedMap( monitorData );
    }
    
    /**
     * Copies the inclusive column range colStart..colEnd from every row. One column gives a rank-1
     * dataset and two or more give rank 2.
     */
    private ApdmCSVDataset getDataset( final List< String[] > monitorData, final String name,
            final String units, final int colStart, final int colEnd )
    {
        List< String[] > data = new ArrayList< String[] >();
        final int eleLength = colEnd - colStart + 1;
        for ( final String[] line : monitorData )
        {
            final String[] element = new String[ eleLength ];
            int k = 0;
            for ( int i = colStart; i < colEnd + 1; i++ )
            {
                element[ k++ ] = line[ i ];
            }
            data.add( element );
        }
        return new ApdmCSVDataset( data, name, units );
    }
    
    private List< Sensor > getGroupJsonList( final Map< String, ApdmCSVDataset > group, final JsonExportOptions options )
    {
        List< Sensor > jsonList = new ArrayList< Sensor >();
        List<String> sensors;
        if( options == null || options.getSensors().isEmpty() )
        {
            sensors = new ArrayList<String>();
            sensors.addAll( group.keySet() );
        }
        else
        {
            // Sensor names in the options that are not in the group are skipped by the containsKey
            // check below.
            sensors = options.getSensors();
        }
        // Time, sync and button get the same options as the sensors. With equal row counts their
        // selections match, so index i refers to the same row in every array.
        final long[] time = time_.timeDataToArray( options );
        final long[] sync = sync_.timeDataToArray( options );
        final long[] button = button_.timeDataToArray( options );

        for ( final String sensor : sensors )
        {
        	if( group.containsKey( sensor ) )
        	{
	            final double[][] data = group.get( sensor ).coordDataToArray( options );
	            List< DataPoint > dataPoints = new ArrayList< DataPoint >();
	            // A null result, which a rank other than 2 would give, still adds the sensor, but
	            // with no points.
	            if (data != null) {
		            if ( sensor.equals( ORIENTATION ) )
		            {
		                DataPoint point;
		                for ( int i = 0; i < data.length; i++ )
		                {
		                    point = new DataPointFourAxis();
		                    point.setX( data[ i ][ 0 ] );
		                    point.setY( data[ i ][ 1 ] );
		                    point.setZ( data[ i ][ 2 ] );
		                    point.setTime( time[ i ] );
		                    point.setSync( sync[ i ] );
		                    point.setButton( ( int ) button[ i ] );
		                    ( ( DataPointFourAxis ) point ).setScalar( data[ i ][ 3 ] );
		                    dataPoints.add( point );
		                }
		            }
		            else
		            {
		                DataPoint point;
		                for ( int i = 0; i < data.length; i++ )
		                {
		                    point = new DataPoint();
		                    point.setX( data[ i ][ 0 ] );
		                    point.setY( data[ i ][ 1 ] );
		                    point.setZ( data[ i ][ 2 ] );
		                    point.setTime( time[ i ] );
		                    point.setSync( sync[ i ] );
		                    point.setButton( ( int ) button[ i ] );
		
		                    dataPoints.add( point );
		                }
		            }
	            }
	
	            jsonList.add( new Sensor( sensor, dataPoints, group.get( sensor )
	                    .getAttributesMap() ) );
        	}
        }
        return jsonList;
    }
    
    private void setCalibratedMap( final List< String[] > monitorData )
    {
        sensorMap_ = new HashMap< String, ApdmCSVDataset >();
        // Example with start 17: accelerometers take columns 17-19, gyroscopes 20-22,
        // magnetometers 23-25 and orientation 26-29.
        int sensorStartIndex = sensorStartIndex_;

        for ( int i = 0; i < SENSOR_LABELS.length; i++ )
        {
        	ApdmCSVDataset dataset;
        	if( SENSOR_LABELS[ i ].equals( ORIENTATION ) )
        	{
                dataset = getDataset( monitorData, SENSOR_LABELS[ i ], SENSOR_UNITS[ i ], sensorStartIndex, sensorStartIndex + 3 );
                sensorStartIndex = sensorStartIndex + 4;
        	}
        	else
        	{
                dataset = getDataset( monitorData, SENSOR_LABELS[ i ], SENSOR_UNITS[ i ], sensorStartIndex, sensorStartIndex + 2 );
                sensorStartIndex = sensorStartIndex + 3;
        	}

            sensorMap_.put( SENSOR_LABELS[ i ], dataset );
        }
    }
    
    public Map< String, Object > toJsonMap()
    {
        return toJsonMap( null );
    }
    
    public Map< String, Object > toJsonMap( final JsonExportOptions options )
    {
        Map< String, Object > jsonMap = new HashMap< String, Object >();

        jsonMap.put( "attributes", attributes_ );
        jsonMap.put( "caseId", caseId_ );
        jsonMap.put( "monitorLabel", monitorLabel_ );
        // Runs before startTime below, so the options have already changed the time dataset's
        // start and stride.
        jsonMap.put( "Sensors", getGroupJsonList( sensorMap_, options ) );
        jsonMap.put( "accelEnabled", "1" );
        jsonMap.put( "gyroEnabled", "1" );
        jsonMap.put( "magEnabled", "1" );
        // With null options the time dataset keeps the selection left by the call above, so
        // startTime is the first selected row, not always row 0. An empty selection throws
        // ArrayIndexOutOfBoundsException.
        jsonMap.put( "startTime", time_.timeDataToArray()[ 0 ] );

        return jsonMap;
    }
}
