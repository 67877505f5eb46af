package com.zalrito.motionstudio.hdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ncsa.hdf.object.Attribute;
import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.HObject;

/**
 * A class for each monitor group in an .h5 file.
 * 
 * Each group holds Calibrated and Filtered subgroups of datasets, along with
 * datasets for Time Stamp, Sync value and Button Status.
 *
 */
public class ApdmHDFMonitorGroup {
	
	
	// Static members of names of groups.
	static final String CALIBRATED = "Calibrated";
	static final String FILTERED = "Filtered";
	static final String ORIENTATION = "Orientation";
	
	static final String TIME_DS_LABEL = "Time";
	static final String SYNC_DS_LABEL = "SyncValue";
	static final String BUTTON_STATE_DS_LABEL = "ButtonStatus";
	
	
	// Monitor group
	private Group group_;
	// Label of the monitor. ie. Left Forearm.
	private String monitorLabel_;
	// Monitor's Case ID
	private String caseId_;
	
	// Map of Calibrated Datasets
	private Map<String,ApdmHDFDataset> calibratedMap_;
	// Map of Filtered Datasets
	private Map<String,ApdmHDFDataset> filteredMap_;
	
	// Time Stamp, Sync Value and Button State arrays.
	private ApdmHDFDataset time_;
	private ApdmHDFDataset sync_;
	private ApdmHDFDataset button_;
	
	// Map of Attributes
	private Map<String,String> attributes_;


	/**
	 * Constructor that takes a Monitor's Group (within the .h5 file), case ID and 
	 * Monitor label.
	 * @param group
	 * @param caseId
	 * @param monitorLabel
	 */
	public ApdmHDFMonitorGroup(Group group,  String caseId, String monitorLabel) {
		group_ = group;
		monitorLabel_ = monitorLabel;
		caseId_ = caseId;
		
		// findDatasetInGroup gives null when no direct member has this name or the member is not a
		// Dataset.
		time_ = new ApdmHDFDataset(ApdmHDFUtils.findDatasetInGroup(group_, TIME_DS_LABEL));
		sync_ = new ApdmHDFDataset(ApdmHDFUtils.findDatasetInGroup(group_, SYNC_DS_LABEL));
		button_ = new ApdmHDFDataset(ApdmHDFUtils.findDatasetInGroup(group_, BUTTON_STATE_DS_LABEL));
		
		// These run after group_ is set because each of them reads group_.
		setCalibratedMap();
		setFilteredMap();
		setAttributesMap();
	}

	
	/**
	 * @return the Monitors label.
	 */
	public String getMonitorLabel() { return monitorLabel_; }
	/**
	 * @return the monitor's case ID.
	 */
	public String getCaseIs() { return caseId_; }
	
	
	/**
	 * @param key - name of the dataset.
	 * @return An ApdmHDFDataset of Calibrated data for the specified monitor group.
	 */
	public ApdmHDFDataset getCalibratedApdmDataset(String key){
		// Gives null when the Calibrated subgroup has no dataset with this name.
		return calibratedMap_.get(key);
	}
	
	/**
	 * @param key - name of the dataset.
	 * @return An ApdmHDFDataset of filtered data for the specified monitor group.
	 */
	public ApdmHDFDataset getFilteredApdmDataset(String key) {
		return filteredMap_.get(key);
	}
	/**
	 * @return An ApdmHDFDataset of Time Stamp data for the specified monitor group.
	 */	
	public ApdmHDFDataset getTimeApdmDataset() { return time_; }
	/**
	 * @return An ApdmHDFDataset of Sync data for the specified monitor group.
	 */
	public ApdmHDFDataset getSyncApdmDataset() {return sync_; }
	/**
	 * @return An ApdmHDFDataset of Button State data for the specified monitor group.
	 */
	public ApdmHDFDataset getButtonStateDataset() { return button_; }
	
	
	/**
	 * A Map of Monitor group properties.
	 * @return Map of Monitor properties.
	 */
	public Map<String, Object> toJsonMap () {
		// Null options means every dataset in each subgroup is exported.
		return toJsonMap(null);
	}
	
	/**
	 * Return a Map of arrays of the monitor group. 
	 * @return
	 */
	public Map<String, Object> toJsonMap(JsonExportOptions options) {
		// Calibrated and Filtered each map to a list of Sensor objects built against the same time
		// and sync arrays.
		Map<String, Object> jsonMap = new HashMap<String, Object>();
		
		jsonMap.put("attributes", attributes_);
		jsonMap.put("caseId", caseId_);
		jsonMap.put("monitorLabel", monitorLabel_);
		jsonMap.put(        
	        CALIBRATED,
	        getGroupJsonList(calibratedMap_, options)
		);
		jsonMap.put(
		    FILTERED,
		    getGroupJsonList(filteredMap_, options)
		);
		
		return jsonMap;
		
	}

	// Function that populates the Calibrated & Filtered dataset maps.
	private void setCalibratedMap() {
		Group calGroup;
		List<HObject> members;
		
		calibratedMap_ = new HashMap<String, ApdmHDFDataset>();
		calGroup = ApdmHDFUtils.findGroupInGroup(group_, CALIBRATED);
		members = calGroup.getMemberList();
		
		for (HObject obj: members) {
			// Every Calibrated member is cast to Dataset, so the subgroup is expected to hold only
			// datasets. Keys are the member names.
			calibratedMap_.put(
			  obj.getName(), 
			  new ApdmHDFDataset((Dataset)obj)
			);
			
		}
		
	}
	private void setFilteredMap() {
		Group filtered;
		List<HObject> members;
		filteredMap_ = new HashMap<String, ApdmHDFDataset>();
		
		filtered = ApdmHDFUtils.findGroupInGroup(group_, FILTERED);
		// A monitor without a Filtered subgroup keeps an empty map instead of failing.
		if (null == filtered) { return; }
		
		members = filtered.getMemberList();
		
		for (HObject obj: members) {
			filteredMap_.put(
			  obj.getName(), 
			  new ApdmHDFDataset((Dataset)obj)
			);
			
		}
	}
	
	// Convenience method.
	private List<Sensor> getGroupJsonList (
	    Map<String,ApdmHDFDataset> group,
        JsonExportOptions options
	) {
	  
	  List<Sensor> jsonList = new ArrayList<>();
	  final List<String> sensors;

      // An empty sensor list in options counts as no filter. In that case every dataset name in
      // this subgroup is used, in HashMap order.
      if (null != options && !options.getSensors().isEmpty()) {
        sensors = options.getSensors();
      } else {
        sensors = new ArrayList<>();
        sensors.addAll(group.keySet());
      }
      
      // Time and sync are read once, with the same options as the sensor data. Row i of each array
      // is expected to match row i of every sensor, so they need at least as many rows as the
      // sensor data.
      long[] time = time_.timeDataToArray(options);
      long[] sync = sync_.timeDataToArray(options);
      
      for (String sensor: sensors) {
      	// Requested names that this subgroup lacks are skipped without error.
      	if(group.containsKey(sensor)){
	
  	      List<DataPoint> dataPoints = new ArrayList<>();
  	      
  	      // Orientation rows have four columns, with the scalar first and then x, y, z. Other
  	      // sensors have three columns: x, y, z.
  	      if (sensor.equals(ORIENTATION)){
	        double data [][] = group.get(sensor).orientationDataToArray(options);
	        // A null data array still adds the Sensor, with an empty list of points.
	        if(data != null) {
	        
	        for (int i=0; i < data.length; i++){
	        	DataPoint point = new DataPointFourAxis();
	        	
	        	((DataPointFourAxis) point).setScalar(data[i][0]);
	        	point.setX(data[i][1]);
	        	point.setY(data[i][2]);
	            point.setZ(data[i][3]);
	            point.setTime(time[i]);
	            point.setSync(sync[i]);
	            
	            dataPoints.add(point);
	        }
	        }
	        
  	      } else {
  	        double[][] data = group.get(sensor).coordDataToArray(options);
  	        if(data != null) {
  	        
  	        for (int i=0; i < data.length; i++){
  	          DataPoint point =  new DataPoint();
  	          point.setX(data[i][0]);
  	          point.setY(data[i][1]);
  	          point.setZ(data[i][2]);
  	          point.setTime(time[i]);
  	          point.setSync(sync[i]);
  	          
  	          dataPoints.add(point);
  	        }
  	        }
  	      }
  	      
  	      jsonList.add(new Sensor(
  	          sensor,
  	          dataPoints, 
  	          group.get(sensor).getAttributesMap()
  	      ));
      	}
      }
      return jsonList;
	}
	
	
	private void setAttributesMap () {
		Map<String, String> map = new HashMap <String, String>();
		
		// A group without attributes gets an empty map, never null.
		if (!group_.hasAttribute()) { 
			attributes_ = map;
			return;
		}
		
		List<Attribute> attrs = null;
		try {
	      attrs = group_.getMetadata();
        } catch (Exception e) {
          e.printStackTrace();
          attributes_ = map;
          return;
        }
		int n = attrs.size();
		
		for (int i=0; i < n; i++)
			map.put(attrs.get(i).getName(), attrs.get(i).toString(" "));
		attributes_ = map;
	}
}
