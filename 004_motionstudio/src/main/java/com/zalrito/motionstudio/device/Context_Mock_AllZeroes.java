/*
 * Context replacement that needs no hardware. It reports one configured device with ID 0 and
 * returns a new zero-filled record on each extraction, while open, destroy and configuration calls
 * do nothing.
 */
package com.zalrito.motionstudio.device;

import cc.alcina.framework.common.client.WrappedRuntimeException;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.RecordRaw;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_streaming_config_t;

import java.math.BigInteger;

public class Context_Mock_AllZeroes extends Context {
  @Override
  public synchronized void open() throws APDMAPOpenException {
  }

  @Override
  public synchronized long getNumberOfConfiguredDevices() throws APDMException {
    return 1l;
  }

  /**
   * Builds a fresh info on each call with only the case id set; every other field keeps what the
   * apdm_device_info_t constructor gives it.
   */
  @Override
  public synchronized apdm_device_info_t getDeviceInfo(long device_id) throws APDMException {
    apdm_device_info_t info = new apdm_device_info_t();
    info.setCase_id("case-all-zeroes");
    return info;
  }

  @Override
  public synchronized void destroy() throws APDMException {
  }

  @Override
  public synchronized void autoConfigureDevicesAndAccessPointStreaming(
      apdm_streaming_config_t streaming_config) throws APDMException {
  }

  public synchronized void autoConfigureMeshSync(short wirelessChannelNumber, boolean enable_sd_card, 
      boolean erase_sd_card, boolean accel_full_scale_mode, boolean enable_accel, boolean enable_gyro,
      boolean enable_mag) throws APDMException {
  }


  /**
   * Wall-clock milliseconds, the same scale the mock record uses for getSync_val64.
   */
  @Override
  public BigInteger estimateNowSyncValue() throws APDMException {
    return BigInteger.valueOf(System.currentTimeMillis());
  }

  /**
   * Each call blocks about 5 ms, so a polling loop runs at most about 200 times a second. An
   * interrupt is rethrown unchecked, since the signature allows only APDMException.
   */
  @Override
  public synchronized void getNextAccessPointRecordList() throws APDMException {
    try {
      Thread.sleep(5);
    } catch (Exception e) {
      throw new WrappedRuntimeException(e);
    }
  }

  /**
   * Every index maps to device ID 0.
   */
  @Override
  public synchronized long getDeviceIdByIndex(int index) throws APDMException {
    return 0;
  }

  @Override
  public synchronized RecordRaw extractDataByDeviceId(long deviceId) throws APDMException {
    return new RecordRaw(new Context_Mock_apdm_record_t());
  }
}
