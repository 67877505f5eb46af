package com.zalrito.motionstudio.hdf;

import com.zalrito.motionstudio.util.LoggingUtil;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.FileFormat;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.HObject;
import ncsa.hdf.object.h5.H5File;

public class ApdmHDFUtils {
	
	// Convenience method for opening a .h5 file.
	public static H5File openFile (String filePath) {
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
			data   = (H5File)fileFormat.createInstance(filePath, 2);
			fileId = data.open();
		} catch (Exception ex) { 
			LoggingUtil.logEntry(4, 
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
