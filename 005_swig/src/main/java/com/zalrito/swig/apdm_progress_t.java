/*
 * Carries a progress report as four Java fields: a task count, a current task index, a task name
 * and a completion percentage. These sit beside an owned or borrowed handle that only getCPtr and
 * delete use.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_progress_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private int num_tasks;
  private double percent_complete;
  private String task;
  private int task_index;

  public apdm_progress_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_progress_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_progress_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setNum_tasks(int value) {
    num_tasks = value;
  }

  public int getNum_tasks() {
    return num_tasks;
  }

  /**
   * No range is checked, so any double, including a negative value or NaN, is stored as given.
   */
  public void setPercent_complete(double value) {
    percent_complete = value;
  }

  public double getPercent_complete() {
    return percent_complete;
  }

  public void setTask(String value) {
    task = value;
  }

  public String getTask() {
    return task;
  }

  /**
   * Nothing ties this index to num_tasks; an index past the count is kept as it is.
   */
  public void setTask_index(int value) {
    task_index = value;
  }

  public int getTask_index() {
    return task_index;
  }
}
