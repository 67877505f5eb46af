/*
 * Describes a capture device (video or audio) by name, handle and its supported modes, each a
 * width, height and frame rate. The list helpers turn those modes into sorted lists of distinct
 * values as strings.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.util.IntPair;
import cc.alcina.framework.entity.projection.GraphProjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AvDevice {
	/**
	 * Equality delegates to a field-wise comparison of non-transient fields, and the hash combines
	 * the same three fields. Two modes with equal width, height and frame rate therefore hash
	 * alike.
	 */
	public static class AvDeviceMode {
		public int width;

		public int height;

		public double frameRate;

		public String resolution() {
			return new IntPair(width, height).toString();
		}

		public String frameRateString() {
			return String.valueOf(frameRate);
		}

		@Override
		public boolean equals(Object obj) {
			return GraphProjection.nonTransientFieldwiseEqual(this, obj);
		}

		@Override
		public int hashCode() {
			return Objects.hash(width, height, frameRate);
		}

		@Override
		public String toString() {
			return GraphProjection.fieldwiseToString(this, false, true, 999);
		}
	}

	public enum AvDeviceType {
		Video, Audio
	}

	/**
	 * Streams built from this device take the first entry as their default mode, and LocalAv
	 * creates no stream for a device whose list is empty.
	 */
	public List<AvDeviceMode> modes = new ArrayList<>();

	public AvDeviceType type;

	private String name;

	private String handle;

	/**
	 * Sorting happens on the doubles before conversion, so the order is numeric, not textual. For
	 * example, rates 30.0, 5.0 and 30.0 give ["5.0", "30.0"].
	 */
	public List<String> frameRates() {
		return modes.stream().map(dm -> dm.frameRate).distinct().sorted()
				.map(String::valueOf).collect(Collectors.toList());
	}

	public String getHandle() {
		return this.handle;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Pairs are deduplicated by IntPair equality and ordered by its natural ordering, which
	 * sorted() needs to be Comparable.
	 */
	public List<String> resolutions() {
		return modes.stream().map(dm -> new IntPair(dm.width, dm.height))
				.distinct().sorted().map(String::valueOf)
				.collect(Collectors.toList());
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return GraphProjection.fieldwiseToString(this, false, true, 999);
	}
}
