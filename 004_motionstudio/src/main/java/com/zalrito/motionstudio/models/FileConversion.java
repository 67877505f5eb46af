/*
 * Holds the settings and results of one conversion of source files: merge and naming options, the
 * sync range, the file format and the output path. The empty constructor leaves every field null
 * or false, so callers must fill it through the setters before reading the duration or start date.
 */
package com.zalrito.motionstudio.models;

import com.zalrito.common.jvm.util.TimeUtil;
import com.zalrito.motionstudio.util.ApdmFileImportUtil;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public class FileConversion {
	
	List<ApdmFile> sourceFiles;
	
	boolean mergeData;

	String fileName;
	boolean includeCaseID;
	boolean includeLabel;
	
	BigInteger startSync;
	BigInteger endSync;
	
	ApdmFileImportUtil.FileFormatState fileFormat;
	boolean unsynchronized;
	
	String convertedFilePath;
	
	public FileConversion(){
	}
	
	public String getConvertedFilePath() {
		return convertedFilePath;
	}
	
	/**
	 * Returns "?" when unsynchronized; otherwise startSync and endSync must both be set. In V2 the
	 * difference is divided by 1000, so 5,000,000 minus 1,000,000 gives 4000 ms. Other formats
	 * divide by 2.56, so a difference of 25600 gives 10000 ms.
	 */
	public String getDurationString() {
		if(unsynchronized) {
			return "?";
		}
		
		long durationMilliseconds;
		
		if(fileFormat == ApdmFileImportUtil.FileFormatState.V2) {
			durationMilliseconds = (endSync.longValue() - startSync.longValue())  / 1000;
		}else {
			durationMilliseconds = (long) ((endSync.longValue() - startSync.longValue())  / 2.56);
		}
		
		return TimeUtil.millisToShortDHMS(durationMilliseconds);
		
	}
	
	public BigInteger getEndSync() {
		return endSync;
	}
	
	public ApdmFileImportUtil.FileFormatState getFileFormat() {
		return fileFormat;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public List<ApdmFile> getSourceFiles() {
		return sourceFiles;
	}
	
	public Date getStartDate() {
		// Always divides by 1000, whatever the file format. longValue keeps only the low 64 bits
		// of startSync.
		long startMilliseconds = startSync.longValue() / 1000;
		return new Date(startMilliseconds);
	}
	
	public BigInteger getStartSync() {
		return startSync;
	}
	
	public boolean isIncludeCaseID() {
		return includeCaseID;
	}
	
	public boolean isIncludeLabel() {
		return includeLabel;
	}
	
	public boolean isMergeData() {
		return mergeData;
	}
	
	public boolean isUnsynchronized() {
		return unsynchronized;
	}
	
	public void setConvertedFilePath(String convertedFilePath) {
		this.convertedFilePath = convertedFilePath;
	}
	
	public void setEndSync(BigInteger endSync) {
		this.endSync = endSync;
	}
	
	public void setFileFormat(ApdmFileImportUtil.FileFormatState fileFormat) {
		this.fileFormat = fileFormat;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public void setIncludeCaseID(boolean includeCaseID) {
		this.includeCaseID = includeCaseID;
	}
	
	public void setIncludeLabel(boolean includeLabel) {
		this.includeLabel = includeLabel;
	}
	
	public void setMergeData(boolean mergeData) {
		this.mergeData = mergeData;
	}
	
	public void setSourceFiles(List<ApdmFile> sourceFiles) {
		this.sourceFiles = sourceFiles;
	}
	
	public void setStartSync(BigInteger startSync) {
		this.startSync = startSync;
	}
	
	public void setUnsynchronized(boolean unsynchronized) {
		this.unsynchronized = unsynchronized;
	}
}
