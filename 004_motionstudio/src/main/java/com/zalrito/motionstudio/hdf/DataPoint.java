package com.zalrito.motionstudio.hdf;

/**
 * One three-axis reading of a sensor, with the time and sync value of its row and, for CSV
 * input, the button state. Exported to JSON through the getters.
 */
public class DataPoint {
  private double x_;
  private double y_;
  private double z_;
  private long time_;
  private long sync_;
  private int button_;

  public double getX() {
    return x_;
  }

  public void setX(double x) {
    x_ = x;
  }

  public double getY() {
    return y_;
  }

  public void setY(double y) {
    y_ = y;
  }

  public double getZ() {
    return z_;
  }

  public void setZ(double z) {
    z_ = z;
  }

  public long getTime() {
    return time_;
  }

  public void setTime(long time) {
    time_ = time;
  }

  public long getSync() {
    return sync_;
  }

  public void setSync(long sync) {
    sync_ = sync;
  }

  public int getButton() {
    return button_;
  }

  public void setButton(int button) {
    button_ = button;
  }

}
