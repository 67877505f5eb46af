// Stand-in for the called members of ncsa.hdf.object.Attribute, working over Debian's HDF5 Java
// binding (hdf.hdf5lib): values are read and written by h5.H5File.
package ncsa.hdf.object;

import java.lang.reflect.Array;

/**
 * A named value of a group or dataset. The value is a one-dimensional Java array (int[], long[],
 * double[], String[], ...) holding every element, also for a scalar attribute.
 */
public class Attribute {

	private final String name;
	private final Datatype type;
	private final long[] dims;
	private Object value;

	public Attribute(String name, Datatype type, long[] dims) {
		this(name, type, dims, null);
	}

	public Attribute(String name, Datatype type, long[] dims, Object value) {
		this.name = name;
		this.type = type;
		this.dims = dims == null ? new long[0] : dims;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Datatype getType() {
		return type;
	}

	public long[] getDataDims() {
		return dims;
	}

	public int getRank() {
		return dims.length;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * The elements of the value joined by the delimiter.
	 */
	public String toString(String delimiter) {
		if (value == null) {
			return "";
		}
		if (!value.getClass().isArray()) {
			return value.toString();
		}
		StringBuilder text = new StringBuilder();
		int n = Array.getLength(value);
		for (int i = 0; i < n; i++) {
			if (i > 0) {
				text.append(delimiter);
			}
			text.append(Array.get(value, i));
		}
		return text.toString();
	}
}
