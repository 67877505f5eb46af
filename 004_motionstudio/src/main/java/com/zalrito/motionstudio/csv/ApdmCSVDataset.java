/*
 * Wraps rows of CSV cells as a dataset and turns them into arrays of longs for single-column data
 * or doubles for multi-column data. Export options can choose a start row, end row, row stride and
 * a display width that thins the rows further. The selection is stored in the dataset's own
 * fields, and the attribute map reports the selection as it stands after the most recent call.
 */
package com.zalrito.motionstudio.csv;

import com.zalrito.motionstudio.hdf.JsonExportOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApdmCSVDataset
{
    private List<String[]>    data_;
    private int               rank_;
    private long[]            dims_          = new long[ 2 ];
    private long[]            stride_;
    private long[]            selectedDims_  = new long[ 2 ];
    private long[]            startDims_     = new long[ 2 ];
    private String            name_;
    private String            units_;
    private Map< String, Object > attributes_;

    public ApdmCSVDataset( final List< String[] > data, final String name, final String units )
    {
        data_ = data;
        name_ = name;
        units_ = units;
        rank_ = 1;
        // Requires at least one row, because get(0) on an empty list throws. A first row with two
        // or more cells makes the dataset rank 2.
        if ( data_.get( 0 ).length >= 2 )
        {
            rank_ = 2;
            stride_ = new long[ 2 ];
            stride_[ 0 ] = 1;
            stride_[ 1 ] = 1;
        }
        else
        {
            stride_ = new long[ 1 ];
            stride_[ 0 ] = 1;
        }
        dims_[ 0 ] = data_.size();
        // Holds the column count even for rank 1, so dims_ always has two entries.
        dims_[ 1 ] = data_.get( 0 ).length;
        selectedDims_[ 0 ] = dims_[ 0 ];
        selectedDims_[ 1 ] = dims_[ 1 ];
        setAttributes();
    }
    
    public double[][] coordDataToArray()
    {
        return coordDataToArray( null );
    }

    public double[][] coordDataToArray( final JsonExportOptions options )
    {
        // Returns null unless the dataset is rank 2.
        if ( !setSelected( options, 2 ) )
            return null;
        double[][] coordData = new double[ ( int ) selectedDims_[ 0 ] ][ ( int ) selectedDims_[ 1 ] ];
        // j is the source row: it starts at the selected start row and moves forward by the row
        // stride, while i counts output rows.
        int j = ( int ) startDims_[ 0 ];
        for ( int i = 0; i < selectedDims_[ 0 ]; i++ )
        {
            for ( int k = 0; k < selectedDims_[ 1 ]; k++ )
            {
            	String element = data_.get( j )[ k ];
            	// Double.valueOf accepts "NaN" but rejects lowercase "nan", so that spelling is
            	// rewritten first.
            	if( element.equals( "nan" ) )
            	{
            		element = "NaN";
            	}
                coordData[ i ][ k ] = Double.valueOf( element );
            }
            j += stride_[ 0 ];
        }
        return coordData;
    }
    
    public Map< String, Object > getAttributesMap()
    {
        // Rebuilt on every call so the map shows the current stride and selection, not the values
        // from construction.
        setAttributes();
        return attributes_;
    }
    
    private void setAttributes()
    {
        attributes_ = new HashMap< String, Object >();
        attributes_.put( "dims", dims_ );
        attributes_.put( "rank", rank_ );
        attributes_.put( "startDims", startDims_ );
        attributes_.put( "stride", stride_ );
        attributes_.put( "selectedDims", selectedDims_ );
        attributes_.put( "name", name_ );
        attributes_.put( "Units", units_ );
    }
    
    /**
     * Worked case: 1000 rows, start 100, stride 2 gives ceil(900/2)=450 rows. End row 500 gives
     * ceil(400/2)=200. Display width 50 gives widthStride ceil(200/50)=4, so the stride becomes 8
     * and 50 rows are selected.
     */
    private boolean setSelected( final JsonExportOptions options, final int rank )
    {
        if ( rank_ != rank )
            return false;
        if ( options != null )
        {
            if ( options.getRowStride() > 1 )
                stride_[ 0 ] = options.getRowStride();
            if ( options.getStartRow() < dims_[ 0 ] )
            {
                startDims_[ 0 ] = options.getStartRow();
                // Only a start row inside the data moves the start. Otherwise the start keeps its
                // earlier value.
                selectedDims_[ 0 ] = ( long ) Math.ceil( ( double ) ( dims_[ 0 ] - startDims_[ 0 ] ) / stride_[ 0 ] );
            }
            if ( options.getEndRow() > options.getStartRow()
                    && options.getEndRow() < dims_[ 0 ] )
                selectedDims_[ 0 ] = ( long ) Math.ceil( ( double ) ( options.getEndRow() - startDims_[ 0 ] )
                        / stride_[ 0 ] );
            if ( options.getDisplayWidth() > 0
                    && options.getDisplayWidth() < selectedDims_[ 0 ] )
            {
                long widthStride = ( long ) Math.ceil( ( double ) selectedDims_[ 0 ]
                        / options.getDisplayWidth() );
                stride_[ 0 ] *= widthStride;
                // Integer division can leave fewer rows than the display width: 200 rows at width
                // 60 gives widthStride 4 and 50 rows.
                selectedDims_[ 0 ] /= widthStride;
            }
        }
        return true;
    }

	public long[] timeDataToArray()
	{
		return timeDataToArray( null );
	}
	
	public long[] timeDataToArray( final JsonExportOptions options )
    {
        // Returns null unless the dataset is rank 1. Each selected row's first cell is parsed as a
        // long, so non-numeric text throws NumberFormatException.
        if ( !setSelected( options, 1 ) )
            return null;
        long[] timeData = new long[ ( int ) selectedDims_[ 0 ] ];
        int j = ( int ) startDims_[ 0 ];
        for ( int i = 0; i < selectedDims_[ 0 ]; i++ )
        {
            timeData[ i ] = Long.valueOf( data_.get( j )[ 0 ] );
            j += stride_[ 0 ];
        }
        return timeData;
    }
}
