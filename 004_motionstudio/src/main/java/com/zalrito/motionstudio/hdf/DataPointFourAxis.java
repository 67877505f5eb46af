package com.zalrito.motionstudio.hdf;

/**
 * Extends the DataPoint model to add a scalar value, as for an
 * Orientation reading.
 * 
 *
 */
public class DataPointFourAxis extends DataPoint {
  /**
   * Holds the first column of an Orientation row. The inherited x, y and z hold the other three.
   */
  private double scalar_;

  public double getScalar() {
    return scalar_;
  }

  public void setScalar(double scalar) {
    scalar_ = scalar;
  }

}
