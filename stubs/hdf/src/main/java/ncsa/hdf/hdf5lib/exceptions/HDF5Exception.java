// Stand-in for the called members of ncsa.hdf.hdf5lib.exceptions.HDF5Exception, working over
// Debian's HDF5 Java binding (hdf.hdf5lib): it carries the binding's failures to the callers.
package ncsa.hdf.hdf5lib.exceptions;

public class HDF5Exception extends Exception {

	private static final long serialVersionUID = 1L;

	public HDF5Exception(String message) {
		super(message);
	}

	public HDF5Exception(String message, Throwable cause) {
		super(message, cause);
	}
}
