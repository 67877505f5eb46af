/*
 * Coordinates local camera capture around a recording as a lazily created singleton. Construction
 * starts receivers on four fixed ports when the feature is enabled, and loads saved stream
 * preferences from a JSON property. The model is built on first use from the ffmpeg driver's
 * device list, with one stream per device that has modes. recordStart starts the selected streams.
 * recordStop stops them, copies each temporary file into the video folder, registers and persists
 * a VideoFile, then trims in the background. Preview-dialog events are handled on the SWT display
 * thread.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.WrappedRuntimeException;
import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.TopicListener;
import cc.alcina.framework.entity.SEUtilities;
import cc.alcina.framework.entity.util.FileUtils;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.dialogs.LocalAvPreviewPeer;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.video.ffmpeg.AvDriverFfmpeg;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;

public class LocalAv {
	/**
	 * Limit used by allCamerasHaveReturnedAFrameOrTimeout, measured from the caller's start time.
	 */
	private static final long TIMEOUT_MS = 10000;

	static LocalAv instance;

	/**
	 * Created under the class lock, because construction starts receiver threads that bind ports.
	 */
	public static synchronized LocalAv get() {
		if (instance == null) {
			instance = new LocalAv();
		}
		return instance;
	}

	private Map<Integer, AvStreamReceiver> receivers = Collections
			.synchronizedMap(new LinkedHashMap<>());

	private TopicListener<LocalAvPreviewPeer.LocalAvPreviewEvent> peerEventListener = this::onStreamingDialogPreviewEvent;

	private LocalAvConfiguration configuration = new LocalAvConfiguration();
	
	private LocalAvDialog previewDialog;

	private LocalAvTrimmer trimmer = new LocalAvTrimmer();

	private LocalAvModel model;

	public LocalAv() {
		try {
			// These ports match those LocalAvModel assigns from 23001, so only the first four
			// streams get a receiver; start skips receiver setup when none is found.
			if (isEnabled()) {
				addReceiver(23001);
				addReceiver(23002);
				addReceiver(23003);
				addReceiver(23004);			
			}
			LocalAvPreviewPeer.TOPIC_PEER_EVENT.add(peerEventListener);
			String configurationString = PropertyManager.getInstance()
					.getPropertyValue("local_av_configuration_json");
			if (Ax.notBlank(configurationString)) {
				ObjectMapper mapper = new ObjectMapper();
				// On a parse failure the stored property is cleared and the default configuration
				// stays in place.
				try {
					configuration = mapper.readValue(configurationString,
						LocalAvConfiguration.class);
				} catch (Exception e) {
					Log.getInstance().logError(
						"Error encountered parsing Local AV configuration file. Deleting saved configuration.",
						e);
					PropertyManager.getInstance()
						.setPropertyValue("local_av_configuration_json", "");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * start blocks in its accept loop, so it runs on a new thread.
	 */
	private void addReceiver(int port) {
		AvStreamReceiver receiver = new AvStreamReceiver(port);
		receivers.put(port, receiver);
		startReceiver(receiver);
	}

	/*
	 * true when:
	 * 
	 * 1) there are no selected cameras
	 * 
	 * 2) all selected cameras have 'dataReceived'
	 * 
	 * throws a LocalAvException if not all streams have returned after some
	 * timeout
	 */
	public boolean allCamerasHaveReturnedAFrameOrTimeout(long startTime)
			throws LocalAvException {
		// Intended to be polled with the same startTime. For example, with a selected stream
		// lacking data, a call 9 s later returns false and a call 10.001 s later throws.
		if (!hasSelectedVideoStreams()) {
			return true;
		}
		Preconditions.checkNotNull(model);
		boolean allCamerasOk = model.streams.stream().filter(s -> s.selected)
				.allMatch(s -> getReceiver(s.port).dataReceived);
		if (allCamerasOk) {
			return true;
		}
		if ((System.currentTimeMillis() - startTime) > TIMEOUT_MS) {
			throw new LocalAvException(
					LocalAvException.LocalAvExceptionType.TIMED_OUT_WAITING_FOR_CAMERA);
		}
		// keep waiting
		return false;
	}

	/**
	 * Builds the model and lists devices once, under the instance lock.
	 */
	synchronized LocalAvModel getModel() {
		if (model == null) {
			model = new LocalAvModel();
			refreshModel();
		}
		return model;
	}

	public AvStreamReceiver getReceiver(int port) {
        return receivers.get(port);
	}

	// avoids building the model when the saved preferences select no stream
	public boolean hasSelectedVideoStreams() {
		if (model == null && configuration.savedStreamPreferences.stream()
				.noneMatch(ads -> ads.selected)) {
			return false;
		}
		// Once a model exists, the answer comes from it, which also requires each counted stream
		// to be video.
		return getModel().provideHasSelectedVideoStreams();
	}

	private boolean isEnabled() {
		return ApplicationPropertyManager.getInstance()
				.isEnabled("enable_local_av");
	}

	protected void moveVideoFiles(String inertialRecordingName, 
			File videoFolder,long startTime)
			throws LocalAvException {
		// Only streams currently streaming are stopped and copied below.
		if (!hasSelectedVideoStreams()) {
			return;
		}
		// this should end the video recordings
		for (AvDeviceStream stream : model.streams) {
			if (stream.streaming) {
				stop(stream);
				String baseFileName;
				// A ".h5" suffix loses 3 characters; any other name loses its last 4, e.g.
				// "trial.h5" or "trial.abc" become "trial". The file becomes "trial_" plus the
				// encoded camera name, with '+' replaced by '_', plus ".mp4".
				if (inertialRecordingName.endsWith(".h5")) {
					baseFileName = inertialRecordingName.substring(0, inertialRecordingName.length()-3);
				} else {
					baseFileName = inertialRecordingName.substring(0, inertialRecordingName.length()-4);
				}
				String localVideoFileName = Ax.format("%s_%s.mp4",baseFileName,
						SEUtilities.encUtf8(stream.device.getName()).replace("+", "_"));
				File toFile = FileUtils.child(videoFolder, localVideoFileName);
				new AvDriverFfmpeg().getTempStreamFile(stream);
				// The copy below runs only after this wait returns; an interrupt is printed and
				// the copy still goes ahead.
				try {
					stream.processWrapper.timeoutMs=10000;
					stream.processWrapper.waitFor();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				try {
					SEUtilities.copyFile(
						new AvDriverFfmpeg().getTempStreamFile(stream), toFile);
				} catch (Exception e) {
					throw new LocalAvException(
						LocalAvException.LocalAvExceptionType.UNABLE_TO_COPY_VIDEO_FILES,
						null, e);
				}
				VideoFile videoFile = new VideoFile();
				videoFile.setCameraName(stream.device.getName());
				videoFile.setDuration(stream.duration());
				// Defaults to the first-frame time from the last start, replaced by the
				// timing-derived start when both uptimes are set.
				videoFile.setEpochTime(stream.lastStartTime);
				if (stream.timing.provideIsValid()) {
					videoFile.setEpochTime(stream.timing.provideWallStartTime());
				}
				videoFile.setxResolution(stream.streamingMode.width);
				videoFile.setyResolution(stream.streamingMode.height);
				videoFile.setFrameRate(stream.streamingMode.frameRate);
				// Video start minus recording start, e.g. 1,000,250 - 1,000,000 = 250.
				videoFile.setTemporalOffset((int)(videoFile.getEpochTime() - startTime));
				Ax.out("AvStreamReceiver: %s %s temporal offset",System.currentTimeMillis()%10000,videoFile.getTemporalOffset());
				videoFile.setLocalFileName(toFile.getName());
				videoFile.setInertialRecordingName(inertialRecordingName);
				videoFile.setSize(toFile.length());
				videoFile.setRetrievedFromCamera(true);
				// Both the list edit and persistence hold the VideoFile class lock.
				synchronized (VideoFile.class) {
					VideoFile.getVideoFiles().add(videoFile);
				}
			}
		}
		synchronized (VideoFile.class) {
			VideoFile.persistJSON();
		}
		// Trimming runs on its own thread, so recordStop returns once files are copied and
		// persisted; errors are printed.
		new Thread("localav-video-trimmer") {
			@Override
			public void run() {
				try {
					trimmer.trimFiles(videoFolder);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * SWT widgets must be used on the display thread, so handling is queued there with asyncExec.
	 */
	private void onStreamingDialogPreviewEvent(LocalAvPreviewPeer.LocalAvPreviewEvent evt) {
		evt.getDisplay().asyncExec(() -> onStreamingDialogPreviewEvent0(evt));
	}

	private void onStreamingDialogPreviewEvent0(LocalAvPreviewPeer.LocalAvPreviewEvent evt) {
		if (!isEnabled()) {
			return;
		}
		Shell shell = evt.getShell();
		switch (evt.eventType) {
		case OPEN:
			if (configuration.isShowPreview()
					&& hasSelectedVideoStreams()) {					
				previewDialog=LocalAvUtil.getPreviewDialog(shell, evt.getPositionRelativeTo());
				previewDialog.open();
			}
			break;
		case CLOSE:
			// When the shell has a display, the close is queued again on it; otherwise the dialog
			// is closed directly and the reference cleared.
			if (shell != null && shell.getDisplay() != null) {
				shell.getDisplay().asyncExec(() -> {
					if (previewDialog != null) {
						previewDialog.close();
						previewDialog = null;
					}
				});
			} else {
				try {
					if (previewDialog != null) {
					previewDialog.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				previewDialog=null;
			}
			break;
		}
	}

	public void recordStart(ReturnStatus status) throws LocalAvException {
		if (!hasSelectedVideoStreams()) {
			return;
		}
		getModel();
		refreshStreams(false);
	}

	/**
	 * The folder is created before any copy into it.
	 */
	public void recordStop(ReturnStatus status,String inertialRecordingName, 
			long startTime) throws LocalAvException {
		String videoFolderPath = VideoFile.getVideoFolder();
		File videoFolder = new File(videoFolderPath);
		videoFolder.mkdirs();
		moveVideoFiles(inertialRecordingName,videoFolder,startTime);
	}

	void refreshModel() {
		try {
			// Current streams are stopped first, because model.refreshStreams replaces the list
			// and running streams would no longer be reachable.
			model.streams.forEach(this::stop);
			model.devices = new AvDriverFfmpeg().listDevices();
			model.refreshStreams();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With streamSelector true, every stream not streaming is started and none is stopped. With it
	 * false, only selected streams start and unselected running ones stop.
	 */
	public void refreshStreams(boolean streamSelector)
			throws LocalAvException {
		for (AvDeviceStream stream : model.streams) {
			stream.ensureSelectedMode();
			if ((stream.selected || streamSelector) && !stream.streaming) {
				start(stream,streamSelector);
			}
			if (!stream.selected && !streamSelector && stream.streaming) {
				stop(stream);
			}
		}
	}

	/**
	 * Saves the current streams as preferences; the model must already exist.
	 */
	public void saveConfiguration() {
		try {
			configuration.savedStreamPreferences = new ArrayList<>(
					model.streams);
			ObjectMapper mapper = new ObjectMapper();
			String value = mapper.writeValueAsString(configuration);
			PropertyManager.getInstance().setPropertyValue("local_av_configuration_json", value);
			PropertyManager.getInstance().saveProperties();
		} catch (Exception ex) {
			throw new WrappedRuntimeException(ex);
		}
	}

	/**
	 * Subscribes the stream, restarts the receiver thread if its loop has ended, then launches
	 * ffmpeg. Any failure is wrapped as UNABLE_TO_START_CAMERA with the stream's description.
	 */
	void start(AvDeviceStream stream, boolean streamSelector)
			throws LocalAvException {
		try {
			AvStreamReceiver receiver = receivers.get(stream.port);
			if (receiver != null) {
				stream.start(receiver);
				if (!receiver.receiving) {
					startReceiver(receiver);
				}
			}
			new AvDriverFfmpeg().startStream(stream,streamSelector);
		} catch (Exception e) {
			throw new LocalAvException(
					LocalAvException.LocalAvExceptionType.UNABLE_TO_START_CAMERA,
					stream.toString(), e);
		}
	}

	private void startReceiver(AvStreamReceiver receiver) {
		new Thread() {
            @Override
            public void run() {
                receiver.start();
            }
        }.start();
	}

	/**
	 * The receiver is stopped, closing its sockets, before the stream unsubscribes and saves its
	 * start time.
	 */
	void stop(AvDeviceStream stream) {
		if (stream.streaming) {
			AvStreamReceiver receiver = receivers.get(stream.port);
			receiver.stop();
			stream.stop();
			stream.lastStartTime = stream.startTime;
			stream.streaming = false;
		}
	}

	public void stopAllStreams() {
		// Nothing can be streaming before the model is built.
		if (model == null) {
			return;
		}
		model.streams.forEach(s -> {
			if (s.streaming) {
				stop(s);
			}
		});
	}

	/**
	 * Inner class so refreshStreams can apply the enclosing configuration.
	 */
	class LocalAvModel {
		List<AvDevice> devices = new ArrayList<>();

		List<AvDeviceStream> streams = new ArrayList<>();

		public boolean provideHasSelectedVideoStreams() {
			return streams.stream()
					.anyMatch(s -> s.selected && s.provideIsVideo());
		}

		/**
		 * Ports run from 23001 over devices that have modes; skipped devices use no port. For
		 * example, A (modes), B (none) and C (modes) give A 23001 and C 23002. The saved
		 * configuration is applied before the first mode is used as a fallback.
		 */
		public void refreshStreams() {
			streams.clear();
			int port = 23001;
			for (AvDevice device : devices) {
				if (device.modes.isEmpty()) {
					continue;
				}
				AvDeviceStream stream = new AvDeviceStream();
				stream.device = device;
				stream.port = port++;
				configuration.applyTo(stream);
				streams.add(stream);
				stream.ensureSelectedMode();
			}
		}
	}
}
