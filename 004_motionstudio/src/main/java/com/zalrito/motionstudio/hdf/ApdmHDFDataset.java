/*
 * Wraps an HDF dataset and copies its values into Java arrays for export. Each conversion first
 * calls setSelected, which re-reads the dataset's dimension, stride, start and selection arrays,
 * checks the rank and applies any export options before getData is read. getAttributesMap reports
 * those same shared fields, so it reflects the last conversion.
 */
package com.zalrito.motionstudio.hdf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ncsa.hdf.object.Attribute;
import ncsa.hdf.object.Dataset;

public class ApdmHDFDataset {
	
	public final static int X_OFFSET = 0;
	public final static int Y_OFFSET = 1;
	public final static int Z_OFFSET = 2;
	public final static int SCALAR_OFFSET = 3;
	
	/**
	 * Indexes into the dimension arrays: index 0 counts rows, index 1 counts values per row.
	 */
	final static int NUM_COLUMNS = 1; // dimension with X, Y, Z
	final static int NUM_ROWS = 0;    // dimension with all entries
	
	final static String[] AXIS_LABELS = {"x-axis", "y-axis", "z-axis"};
			
	private Dataset dataset_;
	private int rank_;
	// selected dimensions based on json export options
	private long[] dims_;
	private long[] stride_;
	private long[] startDims_;
	private long[] selectedDims_;
	
	
	
	public ApdmHDFDataset(Dataset dataset) {
		this.dataset_ = dataset;		
	}
	
	public Dataset getHDFDataset() {
		return this.dataset_;
	}

	
	public double[][] coordDataToArray() {
		return coordDataToArray(null);
	}
	
	public double[][] coordDataToArray(JsonExportOptions options) {
		if (!setSelected(options, 2)) {
			return null;
		}
		
		// The row and column counts come from the selection computed by setSelected, and getData
		// is read as one flat array.
		double[][] coordData = new double[(int) selectedDims_[NUM_ROWS]][(int) selectedDims_[NUM_COLUMNS]];
		double[] data;
		try {
			data = (double[]) this.dataset_.getData();
		} catch (Exception e) {
			System.err.println("Failed to read Dataset");
			e.printStackTrace();
			
			return null;
		}
		
		// Only the first three values of each row are copied, while k jumps by the full column
		// count, so with 3 columns row i starts at 3i.
		int k = 0; // index of next item
		for (int i = 0; i < (int) selectedDims_[NUM_ROWS]; i++) {
			coordData[i][X_OFFSET] = data[k + X_OFFSET];
			coordData[i][Y_OFFSET] = data[k + Y_OFFSET];
			coordData[i][Z_OFFSET] = data[k + Z_OFFSET];
			
			k += selectedDims_[NUM_COLUMNS]; // dimension of next index
		}
		return coordData;
	}
	
	
	/**
	 * Same walk as coordDataToArray, but it copies four values per row (x, y, z, then scalar), so
	 * the dataset needs at least four columns.
	 */
	public double[][] orientationDataToArray(JsonExportOptions options) {
		if (!setSelected(options, 2)) {
			return null;
		}
		
		double[][] orientData = new double[(int) selectedDims_[NUM_ROWS]][(int) selectedDims_[NUM_COLUMNS]];
		double[] data;
		try {
			data = (double[]) this.dataset_.getData();
		} catch (Exception e) {
			System.err.println("Failed to read Dataset");
			e.printStackTrace();
			
			return null;
		}
		
		int k = 0; // index of next item
		for (int i = 0; i < (int) selectedDims_[NUM_ROWS]; i++) {
			orientData[i][X_OFFSET] = data[k + X_OFFSET];
			orientData[i][Y_OFFSET] = data[k + Y_OFFSET];
			orientData[i][Z_OFFSET] = data[k + Z_OFFSET];
			orientData[i][SCALAR_OFFSET] = data[k + SCALAR_OFFSET];
			
			k += selectedDims_[NUM_COLUMNS]; // dimension of next index
		}
		return orientData;
	}
	
	
	/*
	 * Set selected dimensions, stride, etc.
	 */
	private boolean setSelected(JsonExportOptions options, int rank) {
		// Returns false when the rank differs from the expected one: two for coordinates and
		// orientation, one for time. Edits go into the arrays the dataset returned, not into
		// copies.
		getDatasetProperties();
		if (this.rank_ != rank) {
			return false;
		}
		
		if (options != null) {
			if (options.getRowStride() > 1) {            // set striding
				this.stride_[0] = options.getRowStride();
			}
			// A start row at or past the row count is ignored. Example: 1000 rows, start 100 and
			// stride 2 select ceil(900 / 2) = 450 rows.
			if (options.getStartRow() < this.dims_[0]) { // set start row
				this.startDims_[0] = options.getStartRow();
				this.selectedDims_[0] = 
						(long) Math.ceil((double) (this.dims_[0] - this.startDims_[0]) / this.stride_[0]);
			}
			// An end row counts only if it lies after the start and inside the data; end 500 with
			// start 100 and stride 2 gives ceil(400 / 2) = 200 rows.
			if (options.getEndRow() > options.getStartRow() && options.getEndRow() < this.dims_[0]) { // set end row
				this.selectedDims_[0] = (long) Math.ceil((double) (options.getEndRow() - this.startDims_[0]) / this.stride_[0]);
			}
			// overwrite user stride request if display width specified
			if (options.getDisplayWidth() > 0 && options.getDisplayWidth() < this.selectedDims_[0]) {
				// Coarsens the stride so about displayWidth rows remain: with 200 rows and width
				// 60, widthStride is ceil(200 / 60) = 4, stride 2 becomes 8 and 50 rows are kept.
				long widthStride = (long) Math.ceil((double) this.selectedDims_[0] / options.getDisplayWidth());
				this.stride_[0] = this.stride_[0] * widthStride;
				this.selectedDims_[0] = this.selectedDims_[0]/ widthStride;
			}		
		}
		
		return true;
	}
	
	

	public long[] timeDataToArray() {
		return timeDataToArray(null);
	}
	
	public long[] timeDataToArray(JsonExportOptions options) {
		if (!setSelected(options, 1)) {
			return null;
		}
		try {
			long[] data = (long[]) this.dataset_.getData();
			return data;
		} catch (Exception e) {
			System.err.println("Failed to read Dataset");
			e.printStackTrace();
			
			return null;
		}		
	}
	
	
	private void getDatasetProperties() {
		this.dataset_.init();
		this.dims_ = this.dataset_.getDims();
		this.stride_ = this.dataset_.getStride();
		this.startDims_ = this.dataset_.getStartDims();
		this.selectedDims_ = this.dataset_.getSelectedDims();
		this.rank_ = this.dataset_.getRank();
	}
	
	
	
	/*
	 * Get attributes associated with this data
	 */
	public Map<String, Object> getAttributesMap() {
		// The dimension fields are set only by setSelected, so before any conversion they are null
		// and rank is 0.
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		
		// First general selected dimension properties (consistent with hdf object API)
		jsonMap.put("dims", this.dims_);
		jsonMap.put("stride", this.stride_);
		jsonMap.put("rank", this.rank_);
		jsonMap.put("startDims", this.startDims_);
		jsonMap.put("selectedDims", this.selectedDims_);
		
		
		if (!this.dataset_.hasAttribute()) {
			return jsonMap;
		}
		List<Attribute> attrs = null;
		try {
			attrs = this.dataset_.getMetadata();
		} catch (Exception e) {
			e.printStackTrace();
			return jsonMap;
		}
		
		int n = attrs.size();
		
		for (int i = 0; i < n; i++) {
			jsonMap.put(attrs.get(i).getName(), attrs.get(i).toString(" "));
		}
		return jsonMap;		
	}
}
