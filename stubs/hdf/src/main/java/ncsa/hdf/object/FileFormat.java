// Stand-in for the called members of ncsa.hdf.object.FileFormat, working over Debian's HDF5 Java
// binding (hdf.hdf5lib): the one format it knows is HDF5, implemented by h5.H5File.
package ncsa.hdf.object;

import java.util.List;

import javax.swing.tree.TreeNode;

import hdf.hdf5lib.H5;
import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;
import ncsa.hdf.object.h5.H5File;

public abstract class FileFormat {

	public static final String FILE_TYPE_HDF5 = "HDF5";

	/** Access for createInstance: read only (the callers pass 2). */
	public static final int READ = 2;
	/** Access for createInstance: read and write. */
	public static final int WRITE = 4;

	/** Flag for createFile: replace an existing file. */
	public static final int FILE_CREATE_DELETE = 10;
	/** Flag for createFile: keep an existing file. */
	public static final int FILE_CREATE_OPEN = 20;

	/**
	 * A format object for the key, used to make file instances; null when the key is not
	 * FILE_TYPE_HDF5 or the native HDF5 library cannot be loaded.
	 */
	public static FileFormat getFileFormat(String key) {
		if (!FILE_TYPE_HDF5.equals(key)) {
			return null;
		}
		try {
			H5.H5open();
		} catch (LinkageError | RuntimeException e) {
			System.err.println("HDF5 library not available: " + e);
			return null;
		}
		return new H5File();
	}

	/**
	 * A file object for the path with READ or WRITE access; the file is opened by open().
	 */
	public abstract FileFormat createInstance(String filename, int access) throws HDF5Exception;

	/**
	 * Creates an empty file (FILE_CREATE_DELETE replaces an existing one) and returns a file
	 * object with WRITE access, to be opened by open().
	 */
	public abstract FileFormat createFile(String filename, int createFlag) throws HDF5Exception;

	/**
	 * Opens the file and loads its groups and datasets. The result is not negative.
	 */
	public abstract int open() throws HDF5Exception;

	public abstract void close() throws HDF5Exception;

	/**
	 * A tree of the open file whose nodes carry the groups and datasets as user objects; the
	 * root node carries the root Group. Null when the file is not open.
	 */
	public abstract TreeNode getRootNode();

	/**
	 * The object at the full path ("/" for the root group), or null if there is none.
	 */
	public abstract HObject get(String path) throws HDF5Exception;

	/**
	 * Removes the object from the file and from its group's member list.
	 */
	public abstract void delete(HObject obj) throws HDF5Exception;

	public abstract Group createGroup(String name, Group pgroup) throws HDF5Exception;

	/**
	 * Creates a dataset of the type and dimensions in pgroup (the root if null) and writes the
	 * data (a Java array, may be null). A gzip level above 0 compresses, in chunks of the whole
	 * dataset when chunks is null.
	 */
	public abstract Dataset createScalarDS(String name, Group pgroup, Datatype type, long[] dims,
			long[] maxdims, long[] chunks, int gzip, Object data) throws HDF5Exception;

	/**
	 * Creates a compound dataset whose records have the named members of the given types, and
	 * writes the data: a List with one Java array per member, in member order. memberSizes may
	 * be null (one element per member).
	 */
	public abstract Dataset createCompoundDS(String name, Group pgroup, long[] dims,
			long[] maxdims, long[] chunks, int gzip, String[] memberNames,
			Datatype[] memberDatatypes, int[] memberSizes, Object data) throws HDF5Exception;

	protected abstract List<Attribute> readMetadata(HObject obj) throws HDF5Exception;

	protected abstract void writeMetadata(HObject obj, Attribute attribute) throws HDF5Exception;
}
