// Stand-in for the called members of ncsa.hdf.object.h5.H5Datatype, working over Debian's HDF5
// Java binding (hdf.hdf5lib): it makes the binding's type ids and moves values between Java
// arrays and the bytes HDF5 reads and writes.
package ncsa.hdf.object.h5;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;
import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;
import ncsa.hdf.object.Datatype;

public class H5Datatype extends Datatype {

	/**
	 * A type to write: CLASS_INTEGER (size 1, 2, 4 or 8, default 4, signed unless tsign is
	 * SIGN_NONE), CLASS_FLOAT (size 4 or 8, default 4) or CLASS_STRING (fixed length tsize, or the
	 * longest value when tsize is not above 0). Values are stored in the machine's byte order.
	 */
	public H5Datatype(int tclass, int tsize, int torder, int tsign) {
		super(tclass, tsize, torder, tsign);
	}

	/**
	 * The type id to create an attribute or dataset with; the caller closes it. The data only
	 * sizes a string type without a size.
	 */
	long createFileType(Object data) throws HDF5Exception {
		switch (datatypeClass) {
		case CLASS_INTEGER:
			boolean unsigned = datatypeSign == SIGN_NONE;
			switch (datatypeSize) {
			case 1:
				return H5.H5Tcopy(unsigned ? HDF5Constants.H5T_NATIVE_UINT8 : HDF5Constants.H5T_NATIVE_INT8);
			case 2:
				return H5.H5Tcopy(unsigned ? HDF5Constants.H5T_NATIVE_UINT16 : HDF5Constants.H5T_NATIVE_INT16);
			case 8:
				return H5.H5Tcopy(unsigned ? HDF5Constants.H5T_NATIVE_UINT64 : HDF5Constants.H5T_NATIVE_INT64);
			case 4:
			case NATIVE:
				return H5.H5Tcopy(unsigned ? HDF5Constants.H5T_NATIVE_UINT32 : HDF5Constants.H5T_NATIVE_INT32);
			default:
				throw new HDF5Exception("Unsupported integer size " + datatypeSize);
			}
		case CLASS_FLOAT:
			return H5.H5Tcopy(datatypeSize == 8 ? HDF5Constants.H5T_NATIVE_DOUBLE : HDF5Constants.H5T_NATIVE_FLOAT);
		case CLASS_STRING:
			long tid = H5.H5Tcopy(HDF5Constants.H5T_C_S1);
			H5.H5Tset_size(tid, datatypeSize > 0 ? datatypeSize : longestString(data) + 1);
			H5.H5Tset_strpad(tid, HDF5Constants.H5T_STR_NULLTERM);
			H5.H5Tset_cset(tid, HDF5Constants.H5T_CSET_UTF8);
			return tid;
		default:
			throw new HDF5Exception("Unsupported datatype class " + datatypeClass);
		}
	}

	/**
	 * The Datatype class of a type id the file holds.
	 */
	static int classOf(long tid) {
		int tclass = H5.H5Tget_class(tid);
		if (tclass == HDF5Constants.H5T_INTEGER) {
			return CLASS_INTEGER;
		} else if (tclass == HDF5Constants.H5T_FLOAT) {
			return CLASS_FLOAT;
		} else if (tclass == HDF5Constants.H5T_STRING) {
			return CLASS_STRING;
		} else if (tclass == HDF5Constants.H5T_COMPOUND) {
			return CLASS_COMPOUND;
		}
		return CLASS_NO_CLASS;
	}

	static H5Datatype fromFileType(long tid) {
		int sign = H5.H5Tget_class(tid) == HDF5Constants.H5T_INTEGER
				&& H5.H5Tget_sign(tid) == HDF5Constants.H5T_SGN_NONE ? SIGN_NONE : SIGN_2;
		boolean variable = H5.H5Tget_class(tid) == HDF5Constants.H5T_STRING && H5.H5Tis_variable_str(tid);
		return new H5Datatype(classOf(tid), variable ? NATIVE : (int) H5.H5Tget_size(tid), NATIVE, sign);
	}

	static boolean isVariableString(long tid) {
		return H5.H5Tget_class(tid) == HDF5Constants.H5T_STRING && H5.H5Tis_variable_str(tid);
	}

	/**
	 * The memory type to read elements of the file type into; the caller closes it. Strings keep
	 * the file's own string type, so no padding is lost in conversion.
	 */
	static long memoryType(long fileTid) {
		switch (classOf(fileTid)) {
		case CLASS_STRING:
			return H5.H5Tcopy(fileTid);
		case CLASS_FLOAT:
			return H5.H5Tcopy(H5.H5Tget_size(fileTid) <= 4 ? HDF5Constants.H5T_NATIVE_FLOAT : HDF5Constants.H5T_NATIVE_DOUBLE);
		default:
			return H5.H5Tget_native_type(fileTid);
		}
	}

	/**
	 * Reads count elements of a dataset selection into a Java array.
	 */
	static Object readDataset(long did, long fileTid, long memSpace, long fileSpace, int count) {
		if (isVariableString(fileTid)) {
			String[] strings = new String[count];
			long memTid = H5.H5Tcopy(fileTid);
			try {
				H5.H5Dread_VLStrings(did, memTid, memSpace, fileSpace, HDF5Constants.H5P_DEFAULT, strings);
			} finally {
				H5.H5Tclose(memTid);
			}
			return strings;
		}
		long memTid = memoryType(fileTid);
		try {
			int size = (int) H5.H5Tget_size(memTid);
			byte[] buffer = new byte[count * size];
			H5.H5Dread(did, memTid, memSpace, fileSpace, HDF5Constants.H5P_DEFAULT, buffer);
			return toArray(buffer, count, size, classOf(fileTid));
		} finally {
			H5.H5Tclose(memTid);
		}
	}

	/**
	 * Reads the count elements of an attribute into a Java array.
	 */
	static Object readAttribute(long aid, long fileTid, int count) {
		if (isVariableString(fileTid)) {
			String[] strings = new String[count];
			long memTid = H5.H5Tcopy(fileTid);
			try {
				H5.H5AreadVL(aid, memTid, strings);
			} finally {
				H5.H5Tclose(memTid);
			}
			return strings;
		}
		long memTid = memoryType(fileTid);
		try {
			int size = (int) H5.H5Tget_size(memTid);
			byte[] buffer = new byte[count * size];
			H5.H5Aread(aid, memTid, buffer);
			return toArray(buffer, count, size, classOf(fileTid));
		} finally {
			H5.H5Tclose(memTid);
		}
	}

	/**
	 * Turns count elements of the given size, in the machine's byte order, into a Java array:
	 * String[] for strings (each up to its first NUL), float[] or double[]
	 * for floats, and byte[], short[], int[] or long[] by size for other elements.
	 */
	static Object toArray(byte[] buffer, int count, int size, int tclass) {
		ByteBuffer in = ByteBuffer.wrap(buffer).order(ByteOrder.nativeOrder());
		if (tclass == CLASS_STRING) {
			String[] strings = new String[count];
			for (int i = 0; i < count; i++) {
				int start = i * size;
				int end = start;
				while (end < start + size && buffer[end] != 0) {
					end++;
				}
				strings[i] = new String(buffer, start, end - start, StandardCharsets.UTF_8);
			}
			return strings;
		}
		if (tclass == CLASS_FLOAT && size == 4) {
			float[] values = new float[count];
			in.asFloatBuffer().get(values);
			return values;
		}
		if (tclass == CLASS_FLOAT && size == 8) {
			double[] values = new double[count];
			in.asDoubleBuffer().get(values);
			return values;
		}
		switch (size) {
		case 2:
			short[] shorts = new short[count];
			in.asShortBuffer().get(shorts);
			return shorts;
		case 4:
			int[] ints = new int[count];
			in.asIntBuffer().get(ints);
			return ints;
		case 8:
			long[] longs = new long[count];
			in.asLongBuffer().get(longs);
			return longs;
		default:
			return buffer;
		}
	}

	/**
	 * Turns a Java value (an array of any depth of numbers or strings, or one number or string)
	 * into count elements of the given size and class, in the machine's byte order. Missing
	 * elements stay zero.
	 */
	static byte[] toBytes(Object data, int count, int size, int tclass) throws HDF5Exception {
		ByteBuffer out = ByteBuffer.allocate(count * size).order(ByteOrder.nativeOrder());
		put(out, data, size, tclass);
		return out.array();
	}

	private static void put(ByteBuffer out, Object value, int size, int tclass) throws HDF5Exception {
		if (value == null) {
			return;
		}
		if (value.getClass().isArray()) {
			int n = Array.getLength(value);
			for (int i = 0; i < n; i++) {
				put(out, Array.get(value, i), size, tclass);
			}
			return;
		}
		if (out.remaining() < size) {
			throw new HDF5Exception("More values than the dataspace holds");
		}
		if (tclass == CLASS_STRING) {
			byte[] text = value.toString().getBytes(StandardCharsets.UTF_8);
			// one byte is kept for the terminating NUL
			int length = Math.min(text.length, size - 1);
			out.put(text, 0, length);
			out.position(out.position() + size - length);
			return;
		}
		if (!(value instanceof Number)) {
			throw new HDF5Exception("Value " + value + " is not a number");
		}
		Number number = (Number) value;
		if (tclass == CLASS_FLOAT) {
			if (size == 4) {
				out.putFloat(number.floatValue());
			} else {
				out.putDouble(number.doubleValue());
			}
			return;
		}
		switch (size) {
		case 1:
			out.put(number.byteValue());
			break;
		case 2:
			out.putShort(number.shortValue());
			break;
		case 4:
			out.putInt(number.intValue());
			break;
		default:
			out.putLong(number.longValue());
		}
	}

	private static int longestString(Object data) {
		if (data == null) {
			return 0;
		}
		if (data.getClass().isArray()) {
			int longest = 0;
			int n = Array.getLength(data);
			for (int i = 0; i < n; i++) {
				longest = Math.max(longest, longestString(Array.get(data, i)));
			}
			return longest;
		}
		return data.toString().getBytes(StandardCharsets.UTF_8).length;
	}
}
