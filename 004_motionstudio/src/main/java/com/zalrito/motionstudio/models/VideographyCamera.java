/*
 * Wraps one networked camera reached over plain HTTP GET requests at a host address, passing
 * results back through a caller-supplied ReturnStatus whose return object holds the raw response
 * bytes. retrieveInfo reads the camera's status XML into name, identifier, orientation and state
 * and sets the initialized flag. recordStart, recordStop, retrieveRecordings and transferRecording
 * each refuse to contact the camera until that flag is true. Recording retrieval first polls
 * status until the camera stops processing or saving, then browses named galleries into VideoFile
 * objects sorted by record date. transferRecording streams one file to disk, reporting progress
 * and honouring cancellation through an Eclipse progress monitor.
 */
package com.zalrito.motionstudio.models;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.jvm.util.XmlUtilCommon;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.NetUtil;
import com.zalrito.motionstudio.util.VideographyUtil;
import com.zalrito.motionstudio.util.XmlUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VideographyCamera {
	private static String[] orientations = {"portraitupsidedown", "landscapeleft", "portrait", "landscaperight"};
	private static String[] states = {"idle", "processing", "recording"};
	
	private String address;
	/**
	 * These four stay null until retrieveInfo succeeds or a setter runs; isPortrait, isProcessing
	 * and isSaving dereference orientation and state, so they need that first.
	 */
	private String name;
	private String identifier;
	private String orientation;
	private String state;
	
	/**
	 * This is set to false if we have never successfully communicated with the device
	 * yet.
	 */
	private Boolean initialized = false;
	
	/**
	 * Primary constructor
	 * @param address - IP address of the camera.
	 */
	public VideographyCamera(String address) {
		this.address = address;
	}
	
	/**
	 * Execute the given HTTP command at the given URL. The response bytes are stored
	 * as the return object of the status.
	 * @param address - full URL of the command
	 */
	private void execute(String address, ReturnStatus stat) {
		// Timing spans only the request; the debug line is still written after an IOException, but
		// the early return on a null response skips it.
		long startTime = System.currentTimeMillis();
		
		try {
			byte[] bytes = NetUtil.getBytes(address);
			if(bytes == null) {
				stat.setFailure(this.name+" camera did not respond to HTTP request.");
				return;
			}
			
			// Callers turn these bytes into text with new String(bytes), which uses the platform
			// default charset.
			stat.setReturnObject(bytes);
		} catch (IOException e) {
			stat.setFailure("Error encountered sending Videography command to "+this.name+" camera.",e);
		}

		long endTime = System.currentTimeMillis();
		
		Console.writeToDebugConsole("Took "+((endTime-startTime)/1000.0)+" seconds to process "+address);
	}
	
	public String getAddress() {
		return address;
	}
	
	public String getIdentifier() {
		return identifier;
	}
	
	public Boolean getInitialized() {
		return initialized;
	}
	
	public String getName() {
		return name;
	}
	
	public String getOrientation() {
		return orientation;
	}
	
	public String getState() {
		return state;
	}
	
	/**
	 * Reads width, height, duration and size from the first metadata element into videoFile; any
	 * parse or lookup exception is recorded on a local status that is not passed back, and setters
	 * already run keep their new values.
	 */
	public void getVideoMetadata(VideoFile videoFile) {
		ReturnStatus stat = new ReturnStatus();
		// The remote file name is appended to the query unencoded.
		execute("http://"+this.address+"/service/media/metadata?url="+videoFile.getRemoteFileName(), stat);
		if(stat.success() == false)
			return;
		
		try {
			String response = new String((byte[])stat.getReturnObject());
			Document doc = XmlUtil.parseXMLFromString(response);
			
			Element metadataElement = (Element) doc.getElementsByTagName("metadata").item(0);
			
			String xResolution = metadataElement.getElementsByTagName("width").item(0).getTextContent();
			String yResolution = metadataElement.getElementsByTagName("height").item(0).getTextContent();
			String duration = metadataElement.getElementsByTagName("duration").item(0).getTextContent();
			String size = metadataElement.getElementsByTagName("size").item(0).getTextContent();
			
			// Values are parsed as doubles and then truncated, so "1080.0" becomes 1080 and
			// "719.9" becomes 719.
			videoFile.setxResolution(Double.valueOf(xResolution).intValue());
			videoFile.setyResolution(Double.valueOf(yResolution).intValue());
			videoFile.setDuration(VideographyUtil.getDurationFromString(duration));
			videoFile.setSize(Double.valueOf(size));
		} catch(Exception ex) {
			stat.setFailure("Could not get metadata from camera named "+this.name,ex);
		}
	}
	
	public boolean isPortrait() {
		// A substring test, so both "portrait" and "portraitupsidedown" count as portrait.
		if(this.orientation.contains("portrait"))
			return true;
		return false;
	}
	
	public boolean isProcessing() {
		Console.writeToDebugConsole(this.name+" state: "+this.state);
		// Exact, case-sensitive match; the state is logged on every call, so the polling loop in
		// retrieveRecordings logs it once per second.
		if(this.state.equals("processing"))
			return true;
		else
			return false;
	}
	
	public boolean isSaving() {
		Console.writeToDebugConsole(this.name+" state: "+this.state);
		if(this.state.equals("saving"))
			return true;
		else
			return false;
	}
	
	public void recordStart(ReturnStatus status) {
		// The Boolean is unboxed here; no request is sent until retrieveInfo has succeeded or
		// setInitialized(true) was called.
		if(this.initialized)
			execute("http://"+this.address+"/service/recorder/start", status);
		else
			status.setFailure(this.name+" camera not initialized");
	}
	
	public void recordStop(ReturnStatus status) {
		if(this.initialized)
			execute("http://"+this.address+"/service/recorder/stop", status);
		else
			status.setFailure(this.name+" camera not initialized");
	}
	
	/**
	 * Understands two XML layouts: first a properties element whose property children carry
	 * name/value attributes, and, if any step of that throws, a status element with child elements
	 * plus a recorder service holding the state.
	 */
	public void retrieveInfo(ReturnStatus stat) {
		execute("http://"+this.address+"/status", stat);
		
		Document doc = null;
		// When the request failed, no field changes and initialized keeps its previous value.
		if(stat.success()) {
			try {
				String response = new String((byte[])stat.getReturnObject());
				doc = XmlUtil.parseXMLFromString(response);
				
				Element propertiesElement = ((Element)doc.getElementsByTagName("properties").item(0));

				this.name = XmlUtil.getChildByTagAndAttribute(propertiesElement,"property", "name", "name").getAttribute("value");
				
				// Only the name is URL-decoded, e.g. "Front%20Cam" becomes "Front Cam".
				this.name = URLDecoder.decode(this.name,"UTF-8");
				
				this.identifier = XmlUtil.getChildByTagAndAttribute(propertiesElement,"property", "name", "identifier").getAttribute("value");
				this.orientation = XmlUtil.getChildByTagAndAttribute(propertiesElement,"property", "name", "orientation").getAttribute("value");
				this.state = XmlUtil.getChildByTagAndAttribute(propertiesElement,"property", "name", "state").getAttribute("value");
				
				// Set only after all four fields were read, so a partly parsed reply never marks
				// the camera initialized.
				this.initialized = true;
			} catch (Exception e) {
				try {
					// If parsing itself failed, doc is still null here; the resulting exception
					// falls to the inner catch and marks the status failed.
					Element statusElement = ((Element)doc.getElementsByTagName("status").item(0));
					
					this.name = statusElement.getElementsByTagName("name").item(0).getTextContent();
					this.identifier = statusElement.getElementsByTagName("identifier").item(0).getTextContent();
					this.orientation = statusElement.getElementsByTagName("orientation").item(0).getTextContent();
					
					Element recorderElement = XmlUtil.getChildByTagAndAttribute(statusElement,"service", "name", "recorder");
					Element stateElement = XmlUtil.getChildByTagName(recorderElement, "state");
					this.state = stateElement.getTextContent();
					
					this.initialized = true;
				} catch(Exception ex) {
					stat.setFailure("Could not get status from camera named "+this.name,ex);
				}
			}
		}
	}
	
	public ArrayList<VideoFile> retrieveRecordings(ReturnStatus stat) {
		ArrayList<VideoFile> videoFiles = new ArrayList<VideoFile>();
		
		if(this.initialized) {
			// With the one-second sleep below, 300 retries give the camera roughly five minutes to
			// leave the processing or saving state.
			int totalRetries = 300;
			int nRetries = 0;
			// Refreshes state first, because the state cached from an earlier call may be stale
			// after recording stopped.
			retrieveInfo(stat);
			if(stat.failure())
				return videoFiles;

			Console.writeToDebugConsole("State after recording: "+this.getState());
			while(this.isProcessing() || this.isSaving()) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					// An interrupt only prints a stack trace; the loop keeps waiting and the pass
					// still counts as a retry.
					e.printStackTrace();
				}
				Console.writeToLogConsole(this.name+" still processing recording. Retrying...");
				nRetries++;
				if(nRetries == totalRetries) {
					stat.setFailure("Could not download video file from Videography camera on device "+this.name+". " +
							"The camera remained in processing mode for more than "+totalRetries+" seconds.");
				}
				retrieveInfo(stat);
				if(stat.failure())
					return videoFiles;
			}
			
			// This top-level browse lists the galleries; its XML is parsed below before stat is
			// reused.
			execute("http://"+this.address+"/service/media/browse", stat);
		}
		else {
			stat.setFailure("Camera not initialized");
			Console.writeToLogConsole(this.name+" not responsive to attempt to retrieve a list of saved recordings.");
		}
		
		// Failures from here on return null, while the earlier status failure returned an empty
		// list, so callers must handle both.
		if(!stat.success()) return null;
		
		String response = new String((byte[])stat.getReturnObject());
		Document doc = XmlUtil.parseXMLFromString(response);
		
		// Each of these galleries is looked up by its name attribute in this order; one that is
		// absent is skipped.
		String[] saveLocations = {"Local","Camera Roll", "Photos"};
		
		ArrayList<Element> videoElements = new ArrayList<Element>();
		for(String saveLocation : saveLocations) {
			// The // XPath searches the whole document, and only the first matching item is used.
			NodeList items = XmlUtilCommon.xpathQueryForNodeList(doc.getDocumentElement(), "//item[@name='"+saveLocation+"']");
			
			if(items.getLength() == 0)
				continue;
		
			Element foundItems = (Element) items.item(0);
			String galleryUrl = foundItems.getAttribute("url");
			
			String browseUrl = "http://"+this.address+"/service/media/browse?url="+galleryUrl;
			// Reusing stat overwrites the previous return object, which is why the top-level
			// response was read out first.
			execute(browseUrl, stat);
			
			// A failure in any gallery drops every video collected from earlier galleries.
			if(!stat.success()) return null;
			
			response = new String((byte[])stat.getReturnObject());
			Document galleryDoc = XmlUtil.parseXMLFromString(response);
			
			items = XmlUtilCommon.xpathQueryForNodeList(galleryDoc, "//item[@type='video']");
			
			for(int i=0; i<items.getLength(); i++)
				videoElements.add((Element)items.item(i));
		}
		
		for(Element videoElement : videoElements) {
			try {
				// The url attribute becomes the remote file name, modified the record date and
				// name the epoch time.
				String fileName = videoElement.getAttribute("url");
				String date = videoElement.getAttribute("modified");
				String epochTimeString = videoElement.getAttribute("name");
				
				long epochTime = 0;
				// DOM getAttribute returns an empty string for a missing attribute; that case and
				// non-numeric text both leave epochTime at 0.
				if(!epochTimeString.isEmpty()) {
					try {
						epochTime = Long.valueOf(epochTimeString);
					} catch (Exception ex) {
						// Unable to parse epochTime; it stays 0
					}
				}

				VideoFile videoFile = new VideoFile(fileName);
				videoFile.setRecordDate(VideographyUtil.getDateFromString(date));
				videoFile.setEpochTime(epochTime);
				videoFiles.add(videoFile);
			} catch (Exception e) {
				// A video element that fails to parse is logged and skipped, so the others are
				// still returned.
				LoggingUtil.logError("Error parsing Videography video details", e);
			}
		}
		
		if(!videoFiles.isEmpty())
			Collections.sort(videoFiles,videoFiles.get(0).new byRecordDate());
		
		return videoFiles;
	}
	
	/**
	 * Runs retrieveRecordings, then keeps only videos recorded at or after minimumDate; it never
	 * returns null.
	 */
	public ArrayList<VideoFile> retrieveRecordings(final ReturnStatus stat, final Date minimumDate) {
		ArrayList<VideoFile> videoFiles = retrieveRecordings(stat);
		
		// A failure is only logged here; filtering still runs on whatever list came back.
		if(!stat.success()) {
			LoggingUtil.logError(stat.getMessage());
		}

		if(videoFiles == null) {
			return new ArrayList<VideoFile>();
		}
		
		Iterator<VideoFile> it = videoFiles.iterator();
		String removedVideos = "";
		while(it.hasNext()) {
			VideoFile videoFile = it.next();
			// Strictly before, so a video whose date equals minimumDate is kept.
			if(videoFile.getRecordDate().before(minimumDate)) {
				it.remove();
				removedVideos += "Removed: Video Date: "+videoFile.getRecordDate()+" : Minimum Date: "+minimumDate+"\n";
			}
		}
		
		// The removal log is printed only when every video was filtered out, to show why nothing
		// was found.
		if(videoFiles.isEmpty()) {
			Console.writeToDebugConsole("Minimum Date for filtering found videos: "+minimumDate);
			Console.writeToDebugConsole(removedVideos);
		}
		
		return videoFiles;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setInitialized(Boolean initialized) {
		this.initialized = initialized;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}
	
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Downloads one recording into destinationPath under the file's local name; the outcome is
	 * reported through status and videoFile's retrievedFromCamera flag.
	 */
	public void transferRecording(VideoFile videoFile,
			String destinationPath, ReturnStatus status, IProgressMonitor monitor, String taskString) {
		HttpResponse httpResponse = null;
		Console.writeToLogConsole("Transferring "+videoFile.getRemoteFileName()+" from "+this.name+" camera");
		try {
			// send the request
			if(this.initialized) {
				String url = "http://"+this.address+"/service/media/download?url="+videoFile.getRemoteFileName();
				httpResponse = NetUtil.getResponse(url);
				
				if(httpResponse == null) {
					status.setFailure("Could not download video file from Videography camera on device "+this.name+". Unknown network error.");
					return;
				}
					
				// The entity is consumed on a non-200 reply so the underlying connection is
				// released.
				if(httpResponse.getStatusLine().getStatusCode() != 200) {
					status.setFailure("Could not download video file from Videography camera on device "+this.name+". "+httpResponse.getStatusLine()+".");
					EntityUtils.consumeQuietly(httpResponse.getEntity());
					return;
				}
			}
			else
				status.setFailure(this.name+" camera not initialized");

			//---------------------------------------------------------
			// Code for copying a remote file to a local file
			//---------------------------------------------------------
			if(status.success()) {
				// The mkdirs result is ignored; the exists check below decides whether copying can
				// go ahead.
				File destinationFolder = new File(destinationPath);
				destinationFolder.mkdirs();
				String destinationFilePath = destinationPath + File.separator + videoFile.getLocalFileName();
				if(destinationFolder.exists()) {
					InputStream is = httpResponse.getEntity().getContent();
					// The content length is cast to int; an unknown length is -1, which beginTask
					// treats as an unknown amount of work, and lengths above Integer.MAX_VALUE
					// wrap.
					int nBytesToTransfer = (int)httpResponse.getEntity().getContentLength();
					monitor.beginTask(taskString, nBytesToTransfer);
					int nBytesTransferred = 0;
					FileOutputStream fos = null;
					try {
			    	fos = new FileOutputStream(destinationFilePath);
			    	// The body is copied in 8 KB chunks, each reported to the monitor as work
			    	// done.
			    	byte[] buffer = new byte[8192];
			        while(true) {  
			            nBytesTransferred = is.read(buffer);
			            if (nBytesTransferred == -1)  
			                break;  
			            // Cancellation is checked after each read and before its write; the
			            // partial file is deleted and the method returns with status unchanged.
			            if(monitor.isCanceled()) {
			            	File localFile = new File(destinationFilePath);
			            	if(localFile.exists()) localFile.delete();
			            	is.close();
			            	fos.close();
			            	return;
			            }
			            fos.write(buffer, 0, nBytesTransferred);
			            monitor.worked(nBytesTransferred);
			        }  
					} finally {
						// Closes the file stream first, and the nested finally closes the input
						// stream even if that close throws.
						try {
							if(fos != null) fos.close();
						} finally {
							is.close();
						}
					}
		            
					// The existence of the local file is taken as proof that the copy succeeded.
					File localFile = new File(destinationFilePath);
					if(localFile.exists()) {
						videoFile.setRetrievedFromCamera(true);
						Console.writeToLogConsole("Successfully transferred recording"); }
					else {
						status.setFailure("Error encountered transferring video from "+this.name+" camera at IP address "+this.address+" with file name "+videoFile.getRemoteFileName()+" Target file does not exists after copy.");
						return;
					}
				}
				else {
					status.setFailure("Error encountered transferring video from "+this.name+" camera at IP address "+this.address+" with file name "+videoFile.getRemoteFileName()+" Could not create save directory");
				}
			}
		} catch(Exception e) {
			// Catches errors from the request and from the copy alike, attaching the exception to
			// the status.
			status.setFailure("Error encountered transferring video from "+this.name+" camera at IP address "+this.address+" with file name "+videoFile.getRemoteFileName(),e);
		}
	}
}
