/*
 * Holds local AV preferences: whether the preview is shown, and saved device streams whose
 * selected flag and mode are copied onto a live stream with the same device name.
 */
package com.zalrito.motionstudio.video;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LocalAvConfiguration {
	private boolean showPreview = true;

	public List<AvDeviceStream> savedStreamPreferences = new ArrayList<>();

	public LocalAvConfiguration() {
	}

	public void applyTo(AvDeviceStream stream) {
		Optional<AvDeviceStream> o_saved = savedStreamPreferences.stream()
				.filter(avds -> avds.device.getName().equals(stream.device.getName())).findFirst();
		if (o_saved.isPresent()) {
			AvDeviceStream saved = o_saved.get();
			stream.selected = saved.selected;
			// A saved mode is used only if an equal mode appears in the device's current mode
			// list; ensureSelectedMode runs whether or not a mode matched.
			Optional<AvDevice.AvDeviceMode> o_mode = stream.device.modes.stream()
					.filter(m -> m.equals(saved.getSelectedMode())).findFirst();
			if (o_mode.isPresent()) {
				stream.setSelectedMode(o_mode.get());
			}
			stream.ensureSelectedMode();
		}
	}

	public boolean isShowPreview() {
		return showPreview;
	}

	public void setShowPreview(boolean showPreview) {
		this.showPreview = showPreview;
	}
}
