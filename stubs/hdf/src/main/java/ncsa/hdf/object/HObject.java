// Stand-in for the called members of ncsa.hdf.object.HObject, working over Debian's HDF5 Java
// binding (hdf.hdf5lib) through the FileFormat the object belongs to.
package ncsa.hdf.object;

import java.util.List;

import ncsa.hdf.hdf5lib.exceptions.HDF5Exception;

/**
 * An object (group or dataset) of an open file, known by its name and the full path of the group
 * that holds it. Attributes are read from and written to the file on each call.
 */
public abstract class HObject {

	private final FileFormat fileFormat;
	private final String name;
	// full path of the parent group, ending in "/"; null for the root group
	private final String path;

	protected HObject(FileFormat fileFormat, String name, String path) {
		this.fileFormat = fileFormat;
		this.name = name;
		this.path = path;
	}

	public FileFormat getFileFormat() {
		return fileFormat;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public String getFullPath() {
		return path == null ? name : path + name;
	}

	/**
	 * False also when the attributes cannot be read.
	 */
	public boolean hasAttribute() {
		try {
			return !getMetadata().isEmpty();
		} catch (HDF5Exception e) {
			return false;
		}
	}

	/**
	 * The attributes of this object, each with its value already read.
	 */
	public List<Attribute> getMetadata() throws HDF5Exception {
		return fileFormat.readMetadata(this);
	}

	/**
	 * Writes the attribute to this object, replacing one of the same name.
	 */
	public void writeMetadata(Attribute attribute) throws HDF5Exception {
		fileFormat.writeMetadata(this, attribute);
	}
}
