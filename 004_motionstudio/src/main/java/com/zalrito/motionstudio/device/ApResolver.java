/*
 * Counts and opens access points either through ApResolver_Mock or through the real AP API,
 * depending on whether a mock has been registered.
 */
package com.zalrito.motionstudio.device;

import com.zalrito.AP;
import com.zalrito.APDMException;

public class ApResolver {
  /**
   * Only tested for null; when set, calls go to ApResolver_Mock's static methods, not to this
   * instance.
   */
  private static ApResolver_Mock mock;

  public static void setMock(ApResolver_Mock mock) {
    ApResolver.mock = mock;
  }

  public static int getNumAPsAttached() throws APDMException {
    if (mock != null) {
      return ApResolver_Mock.getNumAPsAttached();
    }
    else {
      return AP.getNumAPsAttached();
    }
  }

  public static AP openAPByIndex(int iDock) throws APDMException {
    if (mock != null) {
      return ApResolver_Mock.openAPByIndex(iDock);
    }
    else {
      return AP.openAPByIndex(iDock);
    }
  }
}
