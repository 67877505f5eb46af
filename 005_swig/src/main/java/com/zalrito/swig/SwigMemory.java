package com.zalrito.swig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The binding's "addresses". There is no native memory behind the binding types: an address is a
 * number handed out here, and an address that points at a Java value (an array, a handle) maps to
 * it until it is freed. Address 0 is the null pointer.
 */
public final class SwigMemory {
  private static final AtomicLong next = new AtomicLong(0x1000);
  private static final Map<Long, Object> held = new ConcurrentHashMap<Long, Object>();

  private SwigMemory() {
  }

  /** Hands out a new address; a non-null value is held at it. */
  public static long allocate(Object value) {
    long address = next.getAndIncrement();
    if (value != null) {
      held.put(address, value);
    }
    return address;
  }

  public static void put(long address, Object value) {
    held.put(address, value);
  }

  public static Object get(long address) {
    return address == 0 ? null : held.get(address);
  }

  public static void free(long address) {
    held.remove(address);
  }
}
