// Stand-in for the called members of ncsa.hdf.object.h5.H5CompoundDS, working over Debian's HDF5
// Java binding (hdf.hdf5lib): a dataset of records with named members.
package ncsa.hdf.object.h5;

import java.util.ArrayList;
import java.util.List;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;
import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;
import ncsa.hdf.object.Dataset;

public class H5CompoundDS extends Dataset {

	H5CompoundDS(H5File file, String name, String path) {
		super(file, name, path);
	}

	@Override
	protected long[] readDims() throws HDF5Exception {
		return ((H5File) getFileFormat()).datasetDims(this);
	}

	/**
	 * A List with one flat array per member, in member order, each holding that member of the
	 * selected records (arrays as H5ScalarDS.read() gives them).
	 */
	@Override
	public Object read() throws HDF5Exception {
		return ((H5File) getFileFormat()).readSelection(this, H5CompoundDS::readMembers);
	}

	private static Object readMembers(long did, long fileTid, long memSpace, long fileSpace, int count) {
		int members = H5.H5Tget_nmembers(fileTid);
		List<Object> data = new ArrayList<Object>(members);
		for (int i = 0; i < members; i++) {
			long memberTid = H5.H5Tget_member_type(fileTid, i);
			try {
				if (H5Datatype.isVariableString(memberTid)) {
					throw new hdf.hdf5lib.exceptions.HDF5Exception("Variable-length string members are not supported");
				}
				long memTid = H5Datatype.memoryType(memberTid);
				try {
					int size = (int) H5.H5Tget_size(memTid);
					// a record type holding only this member reads just that member
					long recordTid = H5.H5Tcreate(HDF5Constants.H5T_COMPOUND, size);
					try {
						H5.H5Tinsert(recordTid, H5.H5Tget_member_name(fileTid, i), 0, memTid);
						byte[] buffer = new byte[count * size];
						H5.H5Dread(did, recordTid, memSpace, fileSpace, HDF5Constants.H5P_DEFAULT, buffer);
						data.add(H5Datatype.toArray(buffer, count, size, H5Datatype.classOf(memberTid)));
					} finally {
						H5.H5Tclose(recordTid);
					}
				} finally {
					H5.H5Tclose(memTid);
				}
			} finally {
				H5.H5Tclose(memberTid);
			}
		}
		return data;
	}
}
