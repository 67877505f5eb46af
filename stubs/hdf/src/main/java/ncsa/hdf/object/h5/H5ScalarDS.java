// Stand-in for the called members of ncsa.hdf.object.h5.H5ScalarDS, working over Debian's HDF5
// Java binding (hdf.hdf5lib): a dataset of numbers or strings.
package ncsa.hdf.object.h5;

import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;
import ncsa.hdf.object.Dataset;

public class H5ScalarDS extends Dataset {

	H5ScalarDS(H5File file, String name, String path) {
		super(file, name, path);
	}

	@Override
	protected long[] readDims() throws HDF5Exception {
		return ((H5File) getFileFormat()).datasetDims(this);
	}

	/**
	 * The selected elements in a flat array in row order: byte[], short[], int[] or long[] for
	 * integers of 1, 2, 4 or 8 bytes, float[] or double[] for floats, String[] for strings.
	 */
	@Override
	public Object read() throws HDF5Exception {
		return ((H5File) getFileFormat()).readSelection(this, H5Datatype::readDataset);
	}
}
