// Stand-in for the called members of ncsa.hdf.object.h5.H5File, working over Debian's HDF5 Java
// binding (hdf.hdf5lib): it opens and creates .h5 files, loads their groups and datasets, and
// reads and writes attributes.
package ncsa.hdf.object.h5;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;
import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;
import ncsa.hdf.object.Attribute;
import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.Datatype;
import ncsa.hdf.object.FileFormat;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.HObject;

/**
 * Keeps one open file id and a tree of group and dataset objects under root. open() builds the
 * tree with loadMembers, close() drops it, and get() walks it by name, opening the file first.
 * Creating or deleting an object changes the file and then the parent's member list, so the tree
 * keeps matching the file. Reads and writes open binding ids per call and close them in finally
 * blocks, and binding exceptions are rethrown through failure() with the path in the message.
 */
public class H5File extends FileFormat {

	private static final long DEFAULT = HDF5Constants.H5P_DEFAULT;

	private final String filename;
	private final int access;
	private long fid = -1;
	private Group root;

	/**
	 * The format object handed out by FileFormat.getFileFormat; it only makes file objects.
	 */
	public H5File() {
		this(null, READ);
	}

	public H5File(String filename, int access) {
		this.filename = filename;
		this.access = access;
	}

	@Override
	public FileFormat createInstance(String filename, int access) {
		return new H5File(filename, access);
	}

	@Override
	public FileFormat createFile(String filename, int createFlag) throws HDF5Exception {
		if (createFlag != FILE_CREATE_OPEN || !new File(filename).exists()) {
			try {
				H5.H5Fclose(H5.H5Fcreate(filename, HDF5Constants.H5F_ACC_TRUNC, DEFAULT, DEFAULT));
			} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
				throw failure("Cannot create " + filename, e);
			}
		}
		return new H5File(filename, WRITE);
	}

	/**
	 * The binding's id of the open file, or -1.
	 */
	public long getFID() {
		return fid;
	}

	/**
	 * Opens the file (read only for READ access) and loads its groups and datasets. The binding's
	 * ids are 64 bits wide, so the low 31 bits of the file id are returned; a failure throws.
	 */
	@Override
	public int open() throws HDF5Exception {
		if (fid < 0) {
			try {
				fid = H5.H5Fopen(filename, access == READ ? HDF5Constants.H5F_ACC_RDONLY : HDF5Constants.H5F_ACC_RDWR, DEFAULT);
				Group top = new Group(this, "/", null);
				loadMembers(top, new HashSet<Long>());
				root = top;
			} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
				if (fid >= 0) {
					H5.H5Fclose(fid);
					fid = -1;
				}
				throw failure("Cannot open " + filename, e);
			}
		}
		// The real class, whose ids are int, returns the file id itself. Here the value is masked
		// to 31 bits and may differ from the 64-bit id, so calls into the binding must use
		// getFID() instead.
		return (int) (fid & Integer.MAX_VALUE);
	}

	@Override
	public void close() throws HDF5Exception {
		if (fid < 0) {
			return;
		}
		try {
			H5.H5Fclose(fid);
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot close " + filename, e);
		} finally {
			fid = -1;
			root = null;
		}
	}

	/**
	 * Lists the group's links; groups are loaded in turn, except one already loaded through
	 * another link, which stays empty. Links that lead nowhere and named datatypes are left out.
	 */
	private void loadMembers(Group group, Set<Long> loaded) {
		long gid = H5.H5Gopen(fid, group.getFullPath(), DEFAULT);
		try {
			if (!loaded.add(H5.H5Oget_info(gid).addr)) {
				return;
			}
			long n = H5.H5Gget_info(gid).nlinks;
			for (long i = 0; i < n; i++) {
				String name = H5.H5Lget_name_by_idx(gid, ".", HDF5Constants.H5_INDEX_NAME, HDF5Constants.H5_ITER_INC, i, DEFAULT);
				int type;
				try {
					type = H5.H5Oget_info_by_name(gid, name, DEFAULT).type;
				} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
					continue;
				}
				if (type == HDF5Constants.H5O_TYPE_GROUP) {
					Group member = new Group(this, name, childPath(group));
					group.getMemberList().add(member);
					loadMembers(member, loaded);
				} else if (type == HDF5Constants.H5O_TYPE_DATASET) {
					group.getMemberList().add(datasetObject(name, childPath(group)));
				}
			}
		} finally {
			H5.H5Gclose(gid);
		}
	}

	private Dataset datasetObject(String name, String path) {
		long did = H5.H5Dopen(fid, path + name, DEFAULT);
		try {
			long tid = H5.H5Dget_type(did);
			try {
				if (H5.H5Tget_class(tid) == HDF5Constants.H5T_COMPOUND) {
					return new H5CompoundDS(this, name, path);
				}
				return new H5ScalarDS(this, name, path);
			} finally {
				H5.H5Tclose(tid);
			}
		} finally {
			H5.H5Dclose(did);
		}
	}

	private static String childPath(Group group) {
		return group.isRoot() ? "/" : group.getFullPath() + "/";
	}

	@Override
	public TreeNode getRootNode() {
		return root == null ? null : treeNode(root);
	}

	private static DefaultMutableTreeNode treeNode(HObject obj) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(obj);
		if (obj instanceof Group) {
			for (HObject member : ((Group) obj).getMemberList()) {
				node.add(treeNode(member));
			}
		}
		return node;
	}

	/**
	 * Opens the file first if it is not open.
	 */
	@Override
	public HObject get(String path) throws HDF5Exception {
		open();
		HObject obj = root;
		for (String name : path.split("/")) {
			if (name.isEmpty()) {
				continue;
			}
			if (!(obj instanceof Group)) {
				return null;
			}
			HObject next = null;
			for (HObject member : ((Group) obj).getMemberList()) {
				if (member.getName().equals(name)) {
					next = member;
					break;
				}
			}
			if (next == null) {
				return null;
			}
			obj = next;
		}
		return obj;
	}

	@Override
	public void delete(HObject obj) throws HDF5Exception {
		try {
			H5.H5Ldelete(fid, obj.getFullPath(), DEFAULT);
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot delete " + obj.getFullPath(), e);
		}
		HObject parent = get(obj.getPath());
		if (parent instanceof Group) {
			((Group) parent).getMemberList().removeIf(member -> member.getName().equals(obj.getName()));
		}
	}

	/**
	 * The group a new object goes into: pgroup, or else the group named by the path part of
	 * name, or else the root.
	 */
	private Group parentOf(String name, Group pgroup) throws HDF5Exception {
		if (pgroup != null) {
			return pgroup;
		}
		HObject parent = get(name.substring(0, name.lastIndexOf('/') + 1));
		if (!(parent instanceof Group)) {
			throw new HDF5Exception("No group for " + name);
		}
		return (Group) parent;
	}

	private static String baseName(String name) {
		return name.substring(name.lastIndexOf('/') + 1);
	}

	@Override
	public Group createGroup(String name, Group pgroup) throws HDF5Exception {
		Group parent = parentOf(name, pgroup);
		Group group = new Group(this, baseName(name), childPath(parent));
		try {
			H5.H5Gclose(H5.H5Gcreate(fid, group.getFullPath(), DEFAULT, DEFAULT, DEFAULT));
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot create group " + group.getFullPath(), e);
		}
		parent.getMemberList().add(group);
		return group;
	}

	@Override
	public Dataset createScalarDS(String name, Group pgroup, Datatype type, long[] dims,
			long[] maxdims, long[] chunks, int gzip, Object data) throws HDF5Exception {
		Group parent = parentOf(name, pgroup);
		H5ScalarDS dataset = new H5ScalarDS(this, baseName(name), childPath(parent));
		H5Datatype h5Type = (H5Datatype) type;
		try {
			long tid = h5Type.createFileType(data);
			try {
				int size = (int) H5.H5Tget_size(tid);
				byte[] bytes = data == null ? null
						: H5Datatype.toBytes(data, count(dims), size, h5Type.getDatatypeClass());
				writeDataset(dataset.getFullPath(), tid, dims, maxdims, chunks, gzip, bytes);
			} finally {
				H5.H5Tclose(tid);
			}
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot create dataset " + dataset.getFullPath(), e);
		}
		parent.getMemberList().add(dataset);
		return dataset;
	}

	@Override
	public Dataset createCompoundDS(String name, Group pgroup, long[] dims, long[] maxdims,
			long[] chunks, int gzip, String[] memberNames, Datatype[] memberDatatypes,
			int[] memberSizes, Object data) throws HDF5Exception {
		Group parent = parentOf(name, pgroup);
		H5CompoundDS dataset = new H5CompoundDS(this, baseName(name), childPath(parent));
		int members = memberNames.length;
		if (memberSizes != null) {
			for (int size : memberSizes) {
				if (size > 1) {
					// The real class accepts members of several elements and stores them as array
					// members. This stub throws for any member size above 1, so only one value per
					// member and record can be written.
					throw new HDF5Exception("Members of more than one element are not supported");
				}
			}
		}
		List<?> memberData = (List<?>) data;
		int count = count(dims);
		long[] memberTids = new long[members];
		try {
			int[] offsets = new int[members];
			int[] sizes = new int[members];
			int recordSize = 0;
			for (int i = 0; i < members; i++) {
				Object values = memberData == null ? null : memberData.get(i);
				memberTids[i] = ((H5Datatype) memberDatatypes[i]).createFileType(values);
				offsets[i] = recordSize;
				sizes[i] = (int) H5.H5Tget_size(memberTids[i]);
				recordSize += sizes[i];
			}
			long tid = H5.H5Tcreate(HDF5Constants.H5T_COMPOUND, recordSize);
			try {
				for (int i = 0; i < members; i++) {
					H5.H5Tinsert(tid, memberNames[i], offsets[i], memberTids[i]);
				}
				byte[] records = null;
				if (memberData != null) {
					records = new byte[count * recordSize];
					for (int i = 0; i < members; i++) {
						byte[] column = H5Datatype.toBytes(memberData.get(i), count, sizes[i],
								memberDatatypes[i].getDatatypeClass());
						for (int r = 0; r < count; r++) {
							System.arraycopy(column, r * sizes[i], records, r * recordSize + offsets[i], sizes[i]);
						}
					}
				}
				writeDataset(dataset.getFullPath(), tid, dims, maxdims, chunks, gzip, records);
			} finally {
				H5.H5Tclose(tid);
			}
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot create dataset " + dataset.getFullPath(), e);
		} finally {
			for (long memberTid : memberTids) {
				if (memberTid > 0) {
					H5.H5Tclose(memberTid);
				}
			}
		}
		parent.getMemberList().add(dataset);
		return dataset;
	}

	/**
	 * Creates the dataset and writes the bytes (if any), laid out as the type in memory.
	 */
	private void writeDataset(String path, long tid, long[] dims, long[] maxdims, long[] chunks,
			int gzip, byte[] bytes) {
		long plist = H5.H5Pcreate(HDF5Constants.H5P_DATASET_CREATE);
		try {
			if (chunks == null && gzip > 0) {
				chunks = new long[dims.length];
				for (int i = 0; i < dims.length; i++) {
					chunks[i] = Math.max(1, dims[i]);
				}
			}
			if (chunks != null) {
				H5.H5Pset_chunk(plist, chunks.length, chunks);
			}
			if (gzip > 0) {
				H5.H5Pset_deflate(plist, gzip);
			}
			long sid = H5.H5Screate_simple(dims.length, dims, maxdims);
			try {
				long did = H5.H5Dcreate(fid, path, tid, sid, DEFAULT, plist, DEFAULT);
				try {
					if (bytes != null) {
						H5.H5Dwrite(did, tid, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL, DEFAULT, bytes);
					}
				} finally {
					H5.H5Dclose(did);
				}
			} finally {
				H5.H5Sclose(sid);
			}
		} finally {
			H5.H5Pclose(plist);
		}
	}

	@Override
	protected List<Attribute> readMetadata(HObject obj) throws HDF5Exception {
		List<Attribute> attributes = new ArrayList<Attribute>();
		try {
			long oid = H5.H5Oopen(fid, obj.getFullPath(), DEFAULT);
			try {
				long n = H5.H5Oget_info(oid).num_attrs;
				for (long i = 0; i < n; i++) {
					long aid = H5.H5Aopen_by_idx(oid, ".", HDF5Constants.H5_INDEX_NAME, HDF5Constants.H5_ITER_INC, i, DEFAULT, DEFAULT);
					try {
						attributes.add(readAttribute(aid));
					} finally {
						H5.H5Aclose(aid);
					}
				}
			} finally {
				H5.H5Oclose(oid);
			}
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot read the attributes of " + obj.getFullPath(), e);
		}
		return attributes;
	}

	private static Attribute readAttribute(long aid) {
		long[] dims;
		long sid = H5.H5Aget_space(aid);
		try {
			dims = new long[H5.H5Sget_simple_extent_ndims(sid)];
			H5.H5Sget_simple_extent_dims(sid, dims, null);
		} finally {
			H5.H5Sclose(sid);
		}
		long tid = H5.H5Aget_type(aid);
		try {
			return new Attribute(H5.H5Aget_name(aid), H5Datatype.fromFileType(tid), dims,
					H5Datatype.readAttribute(aid, tid, count(dims)));
		} finally {
			H5.H5Tclose(tid);
		}
	}

	@Override
	protected void writeMetadata(HObject obj, Attribute attribute) throws HDF5Exception {
		H5Datatype type = (H5Datatype) attribute.getType();
		long[] dims = attribute.getDataDims();
		Object value = attribute.getValue();
		try {
			long oid = H5.H5Oopen(fid, obj.getFullPath(), DEFAULT);
			try {
				if (H5.H5Aexists(oid, attribute.getName())) {
					H5.H5Adelete(oid, attribute.getName());
				}
				long tid = type.createFileType(value);
				try {
					long sid = dims.length == 0 ? H5.H5Screate(HDF5Constants.H5S_SCALAR)
							: H5.H5Screate_simple(dims.length, dims, null);
					try {
						long aid = H5.H5Acreate(oid, attribute.getName(), tid, sid, DEFAULT, DEFAULT);
						try {
							if (value != null) {
								H5.H5Awrite(aid, tid, H5Datatype.toBytes(value, count(dims),
										(int) H5.H5Tget_size(tid), type.getDatatypeClass()));
							}
						} finally {
							H5.H5Aclose(aid);
						}
					} finally {
						H5.H5Sclose(sid);
					}
				} finally {
					H5.H5Tclose(tid);
				}
			} finally {
				H5.H5Oclose(oid);
			}
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot write attribute " + attribute.getName() + " of " + obj.getFullPath(), e);
		}
	}

	/**
	 * The current dimensions of a dataset.
	 */
	long[] datasetDims(Dataset dataset) throws HDF5Exception {
		try {
			long did = H5.H5Dopen(fid, dataset.getFullPath(), DEFAULT);
			try {
				long sid = H5.H5Dget_space(did);
				try {
					long[] dims = new long[H5.H5Sget_simple_extent_ndims(sid)];
					H5.H5Sget_simple_extent_dims(sid, dims, null);
					return dims;
				} finally {
					H5.H5Sclose(sid);
				}
			} finally {
				H5.H5Dclose(did);
			}
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot read the dimensions of " + dataset.getFullPath(), e);
		}
	}

	interface SelectionReader {
		Object read(long did, long fileTid, long memSpace, long fileSpace, int count);
	}

	/**
	 * Opens the dataset, selects its start, stride and selected dims in the file, and hands the
	 * ids to the reader.
	 */
	Object readSelection(Dataset dataset, SelectionReader reader) throws HDF5Exception {
		long[] start = dataset.getStartDims();
		long[] stride = dataset.getStride();
		long[] selected = dataset.getSelectedDims();
		try {
			long did = H5.H5Dopen(fid, dataset.getFullPath(), DEFAULT);
			try {
				long tid = H5.H5Dget_type(did);
				try {
					if (selected.length == 0) {
						return reader.read(did, tid, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL, 1);
					}
					long fileSpace = H5.H5Dget_space(did);
					try {
						H5.H5Sselect_hyperslab(fileSpace, HDF5Constants.H5S_SELECT_SET, start, stride, selected, null);
						long memSpace = H5.H5Screate_simple(selected.length, selected, null);
						try {
							return reader.read(did, tid, memSpace, fileSpace, count(selected));
						} finally {
							H5.H5Sclose(memSpace);
						}
					} finally {
						H5.H5Sclose(fileSpace);
					}
				} finally {
					H5.H5Tclose(tid);
				}
			} finally {
				H5.H5Dclose(did);
			}
		} catch (hdf.hdf5lib.exceptions.HDF5Exception e) {
			throw failure("Cannot read " + dataset.getFullPath(), e);
		}
	}

	private static int count(long[] dims) {
		long count = 1;
		for (long dim : dims) {
			count *= dim;
		}
		return (int) count;
	}

	private static HDF5Exception failure(String message, hdf.hdf5lib.exceptions.HDF5Exception cause) {
		return new HDF5Exception(message + ": " + cause.getMessage(), cause);
	}
}
