/*
 * Reads an HDF5 file's root group to pair case IDs with monitor labels and to wrap each matching
 * root member as a monitor group, then exports them as nested maps for JSON. The constructor must
 * build the label map before the group map, because only root members named by a case ID become
 * groups. toJsonMap lists every case ID and label, then adds the monitor groups chosen by the
 * options.
 */
package com.zalrito.motionstudio.hdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import ncsa.hdf.object.Attribute;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.HObject;
import ncsa.hdf.object.h5.H5File;

public class ApdmHDFFile {  // TODO: implement member access modifiers

	final static String CASE_ID_LIST = "CaseIdList";
	final static String MONITOR_LABEL_LIST = "MonitorLabelList";
	
	
	private Group root_;
	private Map<String, String> monitorLabelMap_;
	private Map<String, ApdmHDFMonitorGroup> monitorGroupMap_;

	public ApdmHDFFile(H5File dataFile) {
		this.root_ = (Group) ((DefaultMutableTreeNode) dataFile.getRootNode()).getUserObject();
		
		this.monitorGroupMap_ = new HashMap<String, ApdmHDFMonitorGroup>();
		this.monitorLabelMap_ = new HashMap<String, String>();
		
		setMonitorListMap();
		setMonitorGroupMap();
		
	}
	
	

	
	/**
	 * True when the file opens as HDF5 and its root carries the case ID list this class reads.
	 */
	public static boolean isApdmHDFFile(String filePath) {
		H5File file = ApdmHDFUtils.openFileReadOnly(filePath);
		if (file == null) {
			return false;
		}
		try {
			return ApdmHDFUtils.getAttributeForGroup(ApdmHDFUtils.getRoot(file), CASE_ID_LIST) != null;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				// Runs on every path out of the try, so the file is closed whether the attribute
				// is found, missing or throws.
				file.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public Map<String, Object> toJsonMap() {
		return this.toJsonMap(null);
	}
	
	
	public Map<String, Object> toJsonMap(JsonExportOptions options) {
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		
		jsonMap.put("monitorIds", monitorLabelMapToList());
		
		List<String> monitors;
		// An absent or empty monitor list means all groups found in the file.
		if (options != null && !options.getMonitors().isEmpty()) {
			monitors = options.getMonitors();
		} else {
			monitors = new ArrayList<String>();
			monitors.addAll(this.monitorGroupMap_.keySet());
		}
		
		List<Object> monitorGroupJson = new ArrayList<Object>();
		
		for (String key : monitors) {
			// Requested IDs that have no group in the file are skipped without an error.
			if (this.monitorGroupMap_.containsKey(key)) {
				monitorGroupJson.add(this.monitorGroupMap_.get(key).toJsonMap(options));
			}
		}
		jsonMap.put("monitors", monitorGroupJson);		
		return jsonMap;
	}
	
	
	
	
	private void setMonitorListMap() {
		String[] caseIdList = (String[]) null;
		String[] monitorLabelList = (String[]) null;
		
		int numAttrs = 0;
		// Get attributes;
		if (this.root_.hasAttribute()) {
			try {
				List attrs = this.root_.getMetadata();
				numAttrs = attrs.size();
				Attribute attr = null;
				
				for (int k = 0; k < numAttrs; k++) {
					attr = (Attribute) attrs.get(k);
					
					if (attr.getName().equals(CASE_ID_LIST)) {
						// Case IDs and labels come from two root attributes and are later paired
						// by position; a label attribute that is not one-dimensional is ignored.
						caseIdList = (String[]) attr.getValue();
					}
					if (attr.getName().equals(MONITOR_LABEL_LIST)) {
						if (attr.getRank() == 1) { // 1D array
							monitorLabelList = (String[]) attr.getValue();
						} 
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				// A metadata read failure leaves the label map empty, so no monitor groups are
				// built.
				return;
			}
		}
		
		
		// If either attribute is missing, the label map stays empty and setMonitorGroupMap finds
		// nothing.
		if (caseIdList != null && monitorLabelList != null) {
			// Populate Map
			for (int i = 0; i < caseIdList.length; i++) {
				// Case ID i gets label i; a repeated case ID keeps its last label.
				this.monitorLabelMap_.put(caseIdList[i], monitorLabelList[i]);
			}
		} else {
			System.err.println("Failed to get CaseIdList or MonitorLableList from root group");
		}		
	}
	
	
	private void setMonitorGroupMap() { // TODO handle fault conditions
		List<HObject> members = this.root_.getMemberList();
		for (HObject obj : members) {
			if (this.monitorLabelMap_.containsKey(obj.getName())) {
								
				ApdmHDFMonitorGroup group = new ApdmHDFMonitorGroup(
						(Group) obj, obj.getName(), this.monitorLabelMap_.get(obj.getName()));
				if (obj == null || group == null) {
					System.out.println("Something null");
				}
				this.monitorGroupMap_.put(obj.getName(), group);
			}
		}
	}
	
	
	/**
	 * Builds one small map per case ID with keys caseId and monitorLabel; the order follows
	 * HashMap iteration, not the file.
	 */
	private List<HashMap<String, String>> monitorLabelMapToList() {
		List<HashMap<String, String>> labelList = new ArrayList<HashMap<String, String>>();
		for (String key : this.monitorLabelMap_.keySet()) {
			HashMap<String, String> labelMap = new HashMap<String, String>();
			labelMap.put("caseId", key);
			labelMap.put("monitorLabel", this.monitorLabelMap_.get(key));
			labelList.add(labelMap);
		}
		return labelList;
	}
}
