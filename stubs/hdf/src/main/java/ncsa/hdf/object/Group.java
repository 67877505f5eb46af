// Stand-in for the called members of ncsa.hdf.object.Group, working over Debian's HDF5 Java
// binding (hdf.hdf5lib): H5File fills the member lists when it opens the file.
package ncsa.hdf.object;

import java.util.ArrayList;
import java.util.List;

public class Group extends HObject {

	private final List<HObject> memberList = new ArrayList<HObject>();

	public Group(FileFormat fileFormat, String name, String path) {
		super(fileFormat, name, path);
	}

	/**
	 * The direct members (groups and datasets), kept up to date when the file creates or deletes
	 * objects in this group.
	 */
	public List<HObject> getMemberList() {
		return memberList;
	}

	public boolean isRoot() {
		return getPath() == null;
	}
}
