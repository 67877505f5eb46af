package com.zalrito.motionstudio.device;

import com.zalrito.AP;
import com.zalrito.APDMException;

/**
 * Always reports exactly one access point, and returns a fresh mock for any index.
 */
public class ApResolver_Mock {
  public static int getNumAPsAttached() throws APDMException {
    return 1;
  }

  public static AP_Mock openAPByIndex(int index) throws APDMException {
    return new AP_Mock();
  }

  static class AP_Mock extends AP {
    public AP_Mock() {
      // Built with null, so only the methods overridden below answer without reaching the base
      // class.
      super(null);
    }

    @Override
    public long getAPID() throws APDMException {
      return 1;
    }

    @Override
    public String getCaseId() throws APDMException {
      return "ap-case-1";
    }

    /**
     * Does nothing, so closing twice is harmless.
     */
    @Override
    public synchronized void close() throws APDMException {
    }
  }
}
