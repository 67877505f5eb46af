// Stand-in for the called members of ncsa.hdf.object.Datatype, working over Debian's HDF5 Java
// binding (hdf.hdf5lib) through h5.H5Datatype.
package ncsa.hdf.object;

/**
 * Class, size in bytes and sign of a data element. NATIVE (-1) stands for the default; values
 * are always stored in the machine's byte order, so the order given is not kept.
 */
public abstract class Datatype {

	public static final int NATIVE = -1;

	public static final int CLASS_NO_CLASS = -1;
	public static final int CLASS_INTEGER = 0;
	public static final int CLASS_FLOAT = 1;
	public static final int CLASS_STRING = 3;
	public static final int CLASS_COMPOUND = 6;

	public static final int SIGN_NONE = 0;
	public static final int SIGN_2 = 1;

	protected final int datatypeClass;
	protected final int datatypeSize;
	protected final int datatypeSign;

	protected Datatype(int tclass, int tsize, int torder, int tsign) {
		this.datatypeClass = tclass;
		this.datatypeSize = tsize;
		this.datatypeSign = tsign;
	}

	public int getDatatypeClass() {
		return datatypeClass;
	}
}
