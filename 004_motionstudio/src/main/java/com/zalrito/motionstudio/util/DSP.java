package com.zalrito.motionstudio.util;

/**
 * Signal processing helpers for sampled sensor data.
 */
public class DSP {

  /**
   * Arithmetic mean of the samples, e.g. {1, 2, 6} gives 3. An empty array gives NaN.
   */
  public static double mean(double[] samples) {
    return ArrayUtil.arrayMean(samples);
  }

}
