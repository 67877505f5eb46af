package com.zalrito.motionstudio.hdf;

import com.zalrito.motionstudio.util.LoggingUtil;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import ncsa.hdf.object.Attribute;
import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.Datatype;
import ncsa.hdf.object.FileFormat;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.HObject;
import ncsa.hdf.object.h5.H5Datatype;
import ncsa.hdf.object.h5.H5File;
import org.eclipse.core.runtime.IStatus;

public class ApdmHDFUtils {
	
	// Convenience method for opening a .h5 file.
	public static H5File openFile (String filePath) {
		return openFile(filePath, FileFormat.READ);
	}
	
	public static H5File openFileReadOnly (String filePath) {
		return openFile(filePath, FileFormat.READ);
	}
	
	public static H5File openFileReadWrite (String filePath) {
		return openFile(filePath, FileFormat.WRITE);
	}
	
	private static H5File openFile (String filePath, int access) {
		// Returns null after printing to stderr when the HDF5 format is unavailable or the file
		// cannot be opened.
		FileFormat fileFormat = FileFormat.getFileFormat("HDF5");
		if (fileFormat == null) {
			System.err.println("Cannot find HDF5 FileFormat.");
			return null;
		}

		H5File data   = null;
		int    fileId = -1;
		try {
			data   = (H5File)fileFormat.createInstance(filePath, access);
			fileId = data.open();
		} catch (Exception ex) { 
			LoggingUtil.logEntry(IStatus.ERROR, 
	          "com.zalrito.motionstudio", "", ex);
		}

		// fileId stays -1 when createInstance or open throws, so a thrown exception also ends up
		// returning null here.
		if (fileId < 0) {
			System.err.println("Failed to open HDF5 file at " + filePath);
			return null;
		}
		
		return data;
	}
	
	// Convenience method for finding the root element and returning
	// it as a Group.
	public static Group getRoot (H5File file) {
		
		return  (Group) (((DefaultMutableTreeNode) file.getRootNode()).getUserObject());
	}
	
	public static Dataset findDatasetInGroup (Group group, String name) {
		Dataset dataset = null;
		try{
			// Gives null both when nothing matches and when the match is not a Dataset.
			dataset = (Dataset)findByNameInGroup(group, name);
		} catch (ClassCastException e) {
			return null;
		}
		return dataset;
	}
	
	public static Group findGroupInGroup (Group group, String name){
		Group retGroup = null;
		try {
				retGroup = (Group)findByNameInGroup(group, name);
		} catch (ClassCastException e) {
				return null;
		}
		
		return retGroup;
	}
	
	// The attribute of the given name, or null when the group has none.
	public static Attribute getAttributeForGroup (Group group, String name) throws Exception {
		for (Attribute attr: group.getMetadata()) {
			if (attr.getName().equals(name))
				return attr;
		}
		return null;
	}
	
	// Writes a string attribute to the object at objectPath, replacing one of the same name.
	public static void setAttribute (H5File file, String objectPath, String name, String value) throws Exception {
		HObject obj = file.get(objectPath);
		// one byte more than the text for the terminating NUL
		H5Datatype type = new H5Datatype(Datatype.CLASS_STRING,
				value.getBytes(StandardCharsets.UTF_8).length + 1, -1, -1);
		obj.writeMetadata(new Attribute(name, type, new long[] {1}, new String[] {value}));
	}
	
	// Removes the text users enter about a recording, the root "Notes" attribute (emptied) and
	// the "Annotations" dataset, so the file can leave the computer.
	public static void deIdentifyFile (String filePath) throws Exception {
		H5File file = openFileReadWrite(filePath);
		if (file == null) {
			throw new Exception("Cannot open " + filePath);
		}
		try {
			Group root = getRoot(file);
			if (getAttributeForGroup(root, "Notes") != null) {
				setAttribute(file, "/", "Notes", "");
			}
			Dataset annotations = findDatasetInGroup(root, "Annotations");
			if (annotations != null) {
				file.delete(annotations);
			}
		} finally {
			file.close();
		}
	}
	
	public static HObject findByNameInGroup (Group group, String name) {
		List <HObject> members = group.getMemberList();
		
		for (HObject obj: members) {
			// Only direct members are searched, by exact case-sensitive name, and the first match
			// is returned.
			if (obj.getName().equals(name)) 
				return obj;
		}
		
		return null;
	}
	
}
