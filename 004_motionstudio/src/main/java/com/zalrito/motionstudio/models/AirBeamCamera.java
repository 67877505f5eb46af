/*
 * Talks to one AirBeam camera over plain HTTP and mirrors its state in string fields.
 * retrieveAirBeamInfo has to succeed first: it reads /info, fills every field and sets
 * initialized, which the record, listing and transfer calls check before they send anything.
 * Results and errors travel through the caller's ReturnStatus. execute puts the raw response bytes
 * there as the return object, and the parsing methods read them back from it. The recordings list
 * is parsed from the camera's HTML page, and each entry can then be downloaded into a local folder
 * as a .mov file.
 */
package com.zalrito.motionstudio.models;

import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.NetUtil;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.VideographyUtil;
import com.zalrito.motionstudio.util.XmlUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AirBeamCamera {
	/**
	 * These status strings hold raw element text from the /info reply. They stay null until
	 * retrieveAirBeamInfo gets far enough to assign them.
	 */
	private String version;
	private String device;
	private String orientation;
	private String name;
	private String identifier;
	private String address;
	private String port;
	private String secure;
	private String cameraAvailable;
	private String cameraCount;
	private String cameraStatus;
	private String audioAvailable;
	private String audioStatus;
	private String recordingAvailable;
	private String recordingStatus;
	private String recordingDuration;
	private String recordingDetection;
	private String recordingWaiting;
	private String recordingEvents;
	private String detectionAvailable;
	private String detectionMotion;
	private String detectionAudio;
	private String torchAvailable;
	private String torchStatus;

	/**
	 * Becomes true only when the /info reply has been parsed completely. It gates recordStart,
	 * recordStop, retrieveRecordings and transferRecording.
	 */
	private Boolean initialized;
	
	/**
	 * name is still null here, so any failure message built before /info is read shows "null" as
	 * the camera name.
	 */
	public AirBeamCamera(String address)
	{
		initialized = false;
		this.address = address;
		
	}
	
	public String getAddress(){
		return address;
	}
	
	public void setAddress(String address){
		this.address = address;
	}
	
	public String getVersion(){
		return version;
	}
	
	public String getDevice(){
		return device;
	}
	
	public String getOrientation() {
		return orientation;
	}
	
	public String getName() {
		return name;
	}
	
	public String getIdentifier() {
		return identifier;
	}
	
	public String getPort() {
		return port;
	} 
	
	public String getSecure() {
		return secure;
	}
	
	public String getCameraAvailable() {
		return cameraAvailable;
	}

	public String getCameraCount() {
		return cameraCount;
	}

	public String getCameraStatus() {
		return cameraStatus;
	}
	
	public String getAudioAvailable() {
		return audioAvailable;
	}
	
	public String getAudioStatus() {
		return audioStatus;
	}
	
	public String getRecordingAvailable() {
		return recordingAvailable;
	}
	
	public String getRecordingStatus() {
		return recordingStatus;
	}
	
	public String getRecordingDuration() {
		return recordingDuration;
	}

	public String getRecordingDetection() {
		return recordingDetection;
	}
	
	public String getRecordingWaiting() {
		return recordingWaiting;
	}
	
	public String getRecordingEvents() {
		return recordingEvents;
	}
	
	public String getDetectionAvailable() {
		return detectionAvailable;
	}

	public String getDetectionMotion() {
		return detectionMotion;
	}

	public String getDetectionAudio() {
		return detectionAudio;
	}
	
	public String getTorchAvailable() {
		return torchAvailable;
	}
	
	public String getTorchStatus() {
		return torchStatus;
	}
	
	
	/**
	 * Downloads /recording/<remote name> to destinationPath/baseFileName_name.mov and returns the
	 * same VideoFile with its local name set. On failure it returns null and the reason is in
	 * status. The status passed in must start out successful, because later steps only ever mark
	 * failure and the download runs only if status.success() still holds.
	 */
	public VideoFile transferRecording(VideoFile remoteVideoFile, String destinationPath, String baseFileName, ReturnStatus status)
	{
		HttpResponse get = null;
		Console.writeToLogConsole("Transferring " + remoteVideoFile.getRemoteFileName() + " from " + name + " camera");
		
		try{
			if( initialized )
			{
				String url = "http://" + address + "/recording/" + remoteVideoFile.getRemoteFileName();
				get = NetUtil.getResponse(url);
				if( get == null )
				{
					status.setFailure("Error encountered sending AirBeam command");
					return null;
				}
				
			}else {
				// No early return here, so the success check below skips the download and the
				// method falls through to return null.
				status.setFailure( name + " camera not initialized");
			}
				
			
		
			if( status.success()){
				File destinationFolder = new File(destinationPath);
				destinationFolder.mkdirs();
				
				// Change file extension to mov
				String destinationFilePath = destinationPath + File.separator + baseFileName + "_" + name + ".mov";
				
				// baseFileName and the camera-reported name go straight into the path. If
				// baseFileName is "../x", the canonical parent is the folder above destinationPath
				// and the file is refused.
				if( !isDirectChild(new File(destinationPath + File.separator), new File(destinationFilePath))){
					status.setFailure("Error encountered saving video from " + name + " camera at IP address " + address + " with file name " + remoteVideoFile.getRemoteFileName() + " Target file is outside the save directory");
					return null;
				}
				
				// The result of mkdirs is ignored, so this check is what confirms the folder is
				// actually there.
				if( destinationFolder.exists()){
					// The nested finally blocks close both streams even if a read or write throws,
					// and the output file is closed before the input stream.
					InputStream is = get.getEntity().getContent();
					try{
						FileOutputStream fos = new FileOutputStream(destinationFilePath);
						try{
							int inByte;
							while( (inByte = is.read()) != -1){
								fos.write(inByte);
							}
						} finally {
							fos.close();
						}
					} finally {
						is.close();
					}
					
					// The local name is set before the existence check, so on the failure path the
					// VideoFile still carries it even though null is returned.
					remoteVideoFile.setLocalFileName(new File(destinationFilePath).getName());
					if( new File(destinationFilePath).exists())
						return remoteVideoFile;
					else
						status.setFailure("Error encountered saving video from " + name + " camera at IP address " + address + " with file name " + remoteVideoFile.getRemoteFileName() + " Target file does not exists after copy.");
					
				} else {
					status.setFailure("Error encountered saving video from " + name + " camera at IP address " + address + " with file name " + remoteVideoFile.getRemoteFileName() + " Could not create save directory");
				}
					
			} 
			
			// Return no file
			return null;
			
		} catch( IOException e ){
			// Catches IOExceptions from getContent, from the copy loop and from canonical path
			// resolution in isDirectChild.
			status.setFailure("Error encountered saving video from " + name + " camera at IP address " + address + " with file name " + remoteVideoFile.getRemoteFileName(), e);
			return null;
		}
	}
	
	/**
	 * Drops recordings dated strictly before minimumDate and keeps ones equal to it. Removing
	 * items keeps the list in date order, and a failed fetch gives back an empty list.
	 */
	public ArrayList<VideoFile> retrieveRecordings(ReturnStatus status, Date minimumDate)
	{
		ArrayList<VideoFile> videoFiles = retrieveRecordings(status);
		
		{
			Iterator<VideoFile> it = videoFiles.iterator();
			while( it.hasNext())
			{
				VideoFile videoFile = it.next();
				
				if( videoFile.getRecordDate().before(minimumDate))
					it.remove();
			}
		}
		
		return videoFiles;
	}
	
	/**
	 * Fetches recordings.html and builds one VideoFile per div with class "recording_data". If
	 * parsing throws partway through, the entries already added stay in the list and are still
	 * sorted, while status records the failure.
	 */
	public ArrayList<VideoFile> retrieveRecordings(ReturnStatus status)
	{
		if( initialized )
		{
			String url = "http://" + address + "/recordings.html";
			execute(url, status);
		}
		else
		{
			status.setFailure("Camera not initialized");
			Console.writeToLogConsole( name + " camera not responsive to recordings.html");
		}
		
		ArrayList<VideoFile> videoFiles = new ArrayList<VideoFile>();
		
		if( status.success())
		{
			try{
				// Decodes with the platform default charset.
				String response = new String((byte[]) status.getReturnObject());
				
				// Hack recordings.html returned by AirBeam because it doesn't follow the standard
				
				response = "<html>" + response.substring(16).replace(".mov\">\n", ".mov\"/>\n").replace("<br>", "<br/>");
				// The XML parser needs the rewritten text above to be well formed. That rewrite
				// cuts the first 16 characters, adds an opening <html>, and self-closes the .mov
				// anchor tags and the <br> tags. Any other unclosed tag makes this throw, and the
				// catch below records it.
				Document doc = XmlUtil.parseXMLFromString(response);
				
				NodeList divs = doc.getElementsByTagName("div");
				for(int i = 0; i < divs.getLength(); i++)
				{
					Element div = (Element)divs.item(i);
					
					String attr = div.getAttribute("class");
					if( attr.equals("recording_data") )
					{
						Element aEle = XmlUtil.getChildByTagName(div, "a");
						Element divEle = XmlUtil.getChildByTagName(div, "div");
						
						NodeList children = divEle.getChildNodes();
						
						String fileName = aEle.getTextContent().trim();
						// The four values are read from child positions 0, 2, 4 and 6, skipping
						// the odd positions that hold the nodes between them. A missing child
						// gives a null item and throws into the catch.
						String date = children.item(0).getTextContent().trim();
						String resolution = children.item(2).getTextContent().trim();
						String duration = children.item(4).getTextContent().trim();
						String size = children.item(6).getTextContent().trim();

						VideoFile videoFile = new VideoFile(fileName);
						
						videoFile.setRecordDate(VideographyUtil.getDateFromString(date));
						// width x height, e.g. "1280x720"
						videoFile.setxResolution(Integer.valueOf(resolution.split("x")[0].trim()));
						// "1280x720" splits into 1280 and 720. Text without an "x" throws
						// ArrayIndexOutOfBoundsException, which is caught below.
						videoFile.setyResolution(Integer.valueOf(resolution.split("x")[1].trim()));
						videoFile.setDuration(VideographyUtil.getDurationFromString(duration));
						// Keeps only digits and dots, so "12.5 MB" becomes 12.5 and the unit is
						// dropped.
						videoFile.setSize(Double.valueOf(size.replaceAll("[^0-9.]", "")));
						videoFiles.add(videoFile);
					}
				}
				
				
			} catch(Exception ex) {
				status.setFailure("Could not parse HTML list of videos from " + name + " camera", ex);
			}
			
			if( !videoFiles.isEmpty())
			{
				// The byRecordDate comparator is an inner class, so it needs an enclosing
				// VideoFile instance. The first element only serves as that instance.
				Collections.sort(videoFiles, videoFiles.get(0).new byRecordDate());
			}
		}
		
		return videoFiles;
	}
	
	/**
	 * Must run before any gated call, since only a full parse sets initialized. A missing element
	 * throws NullPointerException into the catch: initialized keeps its previous value, but fields
	 * assigned before the throw keep their new values.
	 */
	public void retrieveAirBeamInfo(ReturnStatus status)
	{
		String url = "http://" + address + "/info";
		execute(url, status);
		
		if( status.success())
		{
			try{
				String response = new String((byte[]) status.getReturnObject());
				
				Document doc = XmlUtil.parseXMLFromString(response);
				
				Element rootElement = (Element)doc.getElementsByTagName("airbeaminfo").item(0);
				
				Element cameraElement = XmlUtil.getChildByTagName(rootElement, "camera");
				Element audioElement = XmlUtil.getChildByTagName(rootElement, "audio");
				Element recordingElement = XmlUtil.getChildByTagName(rootElement, "recording");
				Element detectionElement = XmlUtil.getChildByTagName(rootElement, "detection");
				Element torchElement = XmlUtil.getChildByTagName(rootElement, "torch");
				
				
				// Get the data members
				
				version = rootElement.getElementsByTagName("version").item(0).getTextContent();
				device = rootElement.getElementsByTagName("device").item(0).getTextContent();
				orientation = rootElement.getElementsByTagName("orientation").item(0).getTextContent();
				name = rootElement.getElementsByTagName("name").item(0).getTextContent();
				identifier = rootElement.getElementsByTagName("identifier").item(0).getTextContent();
				// From here on, every URL uses the address reported by the camera instead of the
				// one given to the constructor.
				address = rootElement.getElementsByTagName("address").item(0).getTextContent();
				port = rootElement.getElementsByTagName("port").item(0).getTextContent();
				secure = rootElement.getElementsByTagName("secure").item(0).getTextContent();
				
				cameraAvailable = cameraElement.getElementsByTagName("available").item(0).getTextContent();
				cameraCount = cameraElement.getElementsByTagName("count").item(0).getTextContent();
				cameraStatus = cameraElement.getElementsByTagName("status").item(0).getTextContent();

				audioAvailable = audioElement.getElementsByTagName("available").item(0).getTextContent();
				audioStatus = audioElement.getElementsByTagName("status").item(0).getTextContent();

				recordingAvailable = recordingElement.getElementsByTagName("available").item(0).getTextContent();
				recordingStatus = recordingElement.getElementsByTagName("status").item(0).getTextContent();
				recordingDuration = recordingElement.getElementsByTagName("duration").item(0).getTextContent();
				recordingDetection = recordingElement.getElementsByTagName("detection").item(0).getTextContent();
				recordingWaiting = recordingElement.getElementsByTagName("waiting").item(0).getTextContent();
				recordingEvents = recordingElement.getElementsByTagName("events").item(0).getTextContent();

				detectionAvailable = detectionElement.getElementsByTagName("available").item(0).getTextContent();
				detectionMotion = detectionElement.getElementsByTagName("motion").item(0).getTextContent();
				detectionAudio = detectionElement.getElementsByTagName("audio").item(0).getTextContent();

				torchAvailable = torchElement.getElementsByTagName("available").item(0).getTextContent();
				torchStatus = torchElement.getElementsByTagName("status").item(0).getTextContent();

				// Assigned last, so a reply missing any element never marks the camera
				// initialized.
				initialized = true;
				
			} catch(Exception ex) {
				status.setFailure("Could not parse information request from " + name + " camera", ex);
			}
		}
	}
	
	
	/**
	 * On success, the reply bytes are left in status as its return object.
	 */
	public void recordStart(ReturnStatus status) {
		if( initialized )
		{
			String url = "http://" + address + "/record";
			execute(url, status);
		}
		else
			status.setFailure(name + " camera not initialized");
	}
	

	public void recordStop(ReturnStatus status) {
		if( initialized )
		{
			String url = "http://" + address + "/stoprecord";
			execute(url, status);
		}
		else
			status.setFailure(name + " camera not initialized");
	}
	

	/**
	 * Canonical paths resolve ".." and symbolic links before the parents are compared. The result
	 * is true only when the file sits directly inside folder, and a file with no parent gives
	 * false.
	 */
	private static boolean isDirectChild(File folder, File file) throws IOException
	{
		File parent = file.getCanonicalFile().getParentFile();
		return parent != null && parent.equals(folder.getCanonicalFile());
	}
	
	/**
	 * Shared by most requests. It stores the reply bytes in status and leaves its success state
	 * alone, so on a null reply or an IOException it only records failure.
	 */
	private void execute(String url, ReturnStatus status)
	{
		try{
			byte[] response = NetUtil.getBytes(url);
			if( response == null )
			{
				status.setFailure( name + " camera did not respond to HTTP request.");
				return;
			}
			status.setReturnObject(response);
		}catch( IOException e ){
			status.setFailure("Error encountered sending AirBeam command to " + name + " camera.", e);
		}
	}
}
