/*
 * Context subclass that calls the real Context only for the device count and device info, and
 * stubs the rest like the all-zeroes mock. open is not overridden, so the inherited one runs. The
 * count is also passed to DeviceMockSupport's record builder, tagged with this context and the
 * method name.
 */
package com.zalrito.motionstudio.device;

import cc.alcina.framework.common.client.WrappedRuntimeException;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.RecordRaw;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_streaming_config_t;

import java.math.BigInteger;

public class Context_Multiplexer extends Context {
  @Override
  public synchronized long getNumberOfConfiguredDevices() throws APDMException {
    long result = super.getNumberOfConfiguredDevices();
    // The result is recorded only after super returns, so a failing call records nothing and its
    // APDMException propagates.
    DeviceMockSupport.get().record(this, "getNumberOfConfiguredDevices").result(result).add();
    return result;
  }

  @Override
  public synchronized apdm_device_info_t getDeviceInfo(long device_id) throws APDMException {
    // The real lookup still runs and its exceptions propagate, and a
    // Context_Multiplexer_apdm_device_info_t is built around it. The caller, however, receives a
    // new info whose only set field is the fixed case id.
    apdm_device_info_t real = super.getDeviceInfo(device_id);
    new Context_Multiplexer_apdm_device_info_t(real);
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


  @Override
  public BigInteger estimateNowSyncValue() throws APDMException {
    return BigInteger.valueOf(System.currentTimeMillis());
  }

  /**
   * Same 5 ms pause per call as in the all-zeroes mock.
   */
  @Override
  public synchronized void getNextAccessPointRecordList() throws APDMException {
    try {
      Thread.sleep(5);
    } catch (Exception e) {
      throw new WrappedRuntimeException(e);
    }
  }

  @Override
  public synchronized long getDeviceIdByIndex(int index) throws APDMException {
    return 0;
  }

  @Override
  public synchronized RecordRaw extractDataByDeviceId(long deviceId) throws APDMException {
    return new RecordRaw(new Context_Mock_apdm_record_t());
  }
}
