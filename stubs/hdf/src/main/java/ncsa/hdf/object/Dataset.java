// Stand-in for the called members of ncsa.hdf.object.Dataset, working over Debian's HDF5 Java
// binding (hdf.hdf5lib) through h5.H5ScalarDS and h5.H5CompoundDS.
package ncsa.hdf.object;

import java.util.Arrays;

import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;

/**
 * A dataset with a selection (start, stride and count per dimension). init() reads the
 * dimensions and selects everything; callers may then change the arrays returned by
 * getStartDims(), getStride() and getSelectedDims() in place, and getData() reads that selection.
 */
public abstract class Dataset extends HObject {

	// -1 until init() has read the dataspace
	protected int rank = -1;
	protected long[] dims;
	protected long[] startDims;
	protected long[] stride;
	protected long[] selectedDims;

	protected Dataset(FileFormat fileFormat, String name, String path) {
		super(fileFormat, name, path);
	}

	/**
	 * The current dimensions of the dataset in the file.
	 */
	protected abstract long[] readDims() throws HDF5Exception;

	/**
	 * Reads the selected elements: a flat Java array in row order for a plain dataset, or a list
	 * holding one such array per member for a compound dataset.
	 */
	public abstract Object read() throws HDF5Exception;

	/**
	 * Reads the dimensions and resets the selection to the whole dataset. A failed read leaves
	 * rank 0 and is printed to stderr.
	 */
	public void init() {
		try {
			dims = readDims();
		} catch (HDF5Exception e) {
			e.printStackTrace();
			dims = new long[0];
		}
		rank = dims.length;
		startDims = new long[rank];
		stride = new long[rank];
		Arrays.fill(stride, 1);
		selectedDims = dims.clone();
	}

	public Object getData() throws HDF5Exception {
		return read();
	}

	public int getRank() {
		if (rank < 0) {
			init();
		}
		return rank;
	}

	public long[] getDims() {
		getRank();
		return dims;
	}

	public long[] getStartDims() {
		getRank();
		return startDims;
	}

	public long[] getStride() {
		getRank();
		return stride;
	}

	public long[] getSelectedDims() {
		getRank();
		return selectedDims;
	}
}
