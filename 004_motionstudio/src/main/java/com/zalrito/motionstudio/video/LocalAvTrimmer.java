/*
 * Trims recorded video files whose temporal offset is large and negative. Each qualifying file is
 * copied to a .trimmed.mp4 sibling, the ffmpeg driver trims from the original into that copy, and
 * the record is updated with the trimmed name and the new offset, keeping the old one as the
 * original offset. A per-instance set of names means each file is attempted at most once across
 * calls. The VideoFile list is read and saved under the VideoFile class lock.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.WrappedRuntimeException;
import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.entity.SEUtilities;
import cc.alcina.framework.entity.util.FileUtils;

import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.video.ffmpeg.AvDriverFfmpeg;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LocalAvTrimmer {
	private File videoFolder;

	private Set<String> trimAttempted = new LinkedHashSet<>();

	private void trim(VideoFile videoFile) throws Exception {
		File original = FileUtils.child(videoFolder, videoFile.getLocalFileName());
		File trimmed = new File(original.getPath().replace(".mp4", ".trimmed.mp4"));
		try {
			SEUtilities.copyFile(original, trimmed);
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		}
		int originalOffset = videoFile.getTemporalOffset();
		// The offset is passed negated; e.g. an offset of -5000 is passed as 5000.
		int newOffset = new AvDriverFfmpeg().trimVideo(original.getPath(),
				trimmed.getPath(), -originalOffset);
		Ax.out("Trimmed: offset %s => %s", originalOffset, newOffset);
		videoFile.setOriginalTemporalOffset(videoFile.getTemporalOffset());
		videoFile.setTemporalOffset(newOffset);
		videoFile.setLocalFileName(trimmed.getName());
	}

	public void trimFiles(File videoFolder) throws Exception {
		this.videoFolder = videoFolder;
		List<VideoFile> videoFiles = null;
		synchronized (VideoFile.class) {
			videoFiles = VideoFile.getVideoFiles();
		}
		for (VideoFile videoFile : videoFiles) {
			// Only offsets below -2200 and at or above -86,400,000 qualify; e.g. -5000 is trimmed,
			// while -1000 and -100,000,000 are not.
			if (videoFile.getTemporalOffset() < -2200
					&& videoFile.getTemporalOffset() >= -86400000L) {
				synchronized (this) {
					// The name is recorded before trimming, so if a trim throws, this instance
					// will not retry that file, and the exception leaves trimFiles.
					if (trimAttempted.add(videoFile.getLocalFileName())) {
						trim(videoFile);
					}
				}
				// The JSON is saved after every qualifying file, including ones already trimmed
				// earlier by this instance.
				synchronized (VideoFile.class) {
					VideoFile.persistJSON();
				}
			}
		}
	}
}
