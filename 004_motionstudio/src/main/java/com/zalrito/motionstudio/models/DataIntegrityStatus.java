/*
 * Counts data integrity problems per case id by decoding status bitfields. Each status passed to
 * processStatus, or each entry of the map given to processStatuses, adds one to the count of every
 * flag whose bit is set. toString then prints one line per case and flag.
 */
package com.zalrito.motionstudio.models;

import com.zalrito.swig.apdm_data_integrity_bitfield_t;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class DataIntegrityStatus {
	
	/**
	 * The outer key is the case id. An inner map is created only when that case has at least one
	 * counted flag, so an empty log means no issues were seen.
	 */
	private Map<String, Map<apdm_data_integrity_bitfield_t,Integer>> integrityLog = new HashMap<String, Map<apdm_data_integrity_bitfield_t,Integer>>();
	
	/**
	 * Is the integrity log empty?
	 * @return true if the integrity log is empty, false otherwise
	 */
	public boolean isEmpty(){
		return integrityLog.isEmpty();
	}
	
	/**
	 * Process the given status for the given device
	 * @param caseId
	 * @param status
	 */
	public void processStatus(String caseId, long status){
		if(status == 0){
			return;
		}
		
		for(apdm_data_integrity_bitfield_t statusField: apdm_data_integrity_bitfield_t.values()){
			// Flags whose value is zero are skipped, so bit 0 of status is never counted.
			if(statusField.swigValue() == 0){
				continue;
			}
			
			// Example: status 10 (binary 1010) has bits 1 and 3 set, so the flags with values 1
			// and 3 each gain one in this case's map.
			if ((status & (1 << statusField.swigValue())) != 0) {
				Map<apdm_data_integrity_bitfield_t,Integer> deviceIntegrity = integrityLog.get(caseId);
				if (deviceIntegrity == null){
					deviceIntegrity = new HashMap<apdm_data_integrity_bitfield_t, Integer>();
					integrityLog.put(caseId, deviceIntegrity);
				}
				Integer currentCount = deviceIntegrity.get(statusField);
				if (currentCount == null){
					currentCount = 0;
				}			
				++currentCount;
				deviceIntegrity.put(statusField, currentCount);
			}
		}
	}
	
	public void processStatuses(Map<String, Long> deviceStatuses){
		for(Entry<String, Long> deviceStatus: deviceStatuses.entrySet()){
			processStatus(deviceStatus.getKey(),deviceStatus.getValue());
		}
	}
	
	@Override
	public String toString(){
		StringBuffer stringBuffer = new StringBuffer("Data Integrity Results:\n");
		
		if (integrityLog.isEmpty()){
			stringBuffer.append("No integrity issues found.");
			return stringBuffer.toString();
		}
		
		for(Entry<String, Map<apdm_data_integrity_bitfield_t, Integer>> entry: integrityLog.entrySet()){

			String caseId = entry.getKey();
			Map<apdm_data_integrity_bitfield_t, Integer> issues = entry.getValue();
			
			for(Entry<apdm_data_integrity_bitfield_t,Integer> entry2: issues.entrySet()){
				stringBuffer.append("Case ID: "+caseId+", Issue: "+entry2.getKey().toString()+", Count: "+entry2.getValue()+"\n");
			}
			
		}
		return stringBuffer.toString();
	}
}
