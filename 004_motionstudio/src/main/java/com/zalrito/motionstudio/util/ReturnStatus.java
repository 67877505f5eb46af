package com.zalrito.motionstudio.util;

/**
 * Carries an outcome: a status, a message, an optional result object and an optional exception. A
 * new instance reads as SUCCESS with an empty message.
 */
public class ReturnStatus {

	public enum Status {
		SUCCESS, WARNING, FAILURE, CANCELLED
	}

	private Status status = Status.SUCCESS;
	private String message = "";
	private Object returnObject = null;
	private Exception exception = null;

	/**
	 * The exception is not reset here. One stored by setFailure(message, exception) stays until
	 * that method is called again.
	 */
	public void clear() {
		status = Status.SUCCESS;
		message = "";
		returnObject = null;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status s) {
		this.status = s;
	}

	public String getMessage() {
		return message;
	}

	public Exception getException() {
		return exception;
	}

	/**
	 * The message, followed on a new line by the stored exception when there is one.
	 */
	public String getMessageWithException() {
		if (exception == null) {
			return message;
		}
		return message + "\n" + exception;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getReturnObject() {
		return returnObject;
	}

	public void setReturnObject(Object returnObject) {
		this.returnObject = returnObject;
	}

	public void setSuccess(String message) {
		setMessage(message);
		status = Status.SUCCESS;
	}

	/**
	 * Sets the status only; the message is left as it is.
	 */
	public void setWarning() {
		status = Status.WARNING;
	}

	public void setWarning(String message) {
		setMessage(message);
		status = Status.WARNING;
	}

	/**
	 * Sets the status only; the message is left as it is.
	 */
	public void setFailure() {
		status = Status.FAILURE;
	}

	public void setFailure(String message) {
		setMessage(message);
		status = Status.FAILURE;
	}
	
	public void setFailure(String message, Exception exception) {
	    setMessage(message);
	    status = Status.FAILURE;
	    this.exception = exception;
	}

	public void setCancelled() {
		status = Status.CANCELLED;
	}

	public boolean success() {
		return status.equals(Status.SUCCESS);
	}

	public boolean warning() {
		return status.equals(Status.WARNING);
	}

	public boolean failure() {
		return status.equals(Status.FAILURE);
	}

}
