/*
 * MESSAGE record event that carries text and a severity level. The two-argument constructor uses
 * INFO, and each is* helper tests for exactly one level.
 */
package com.zalrito.motionstudio.events.record;

public class RecordMessageEvent extends RecordEvent {
	
	public static enum MessageLevel {
		DEBUG, INFO, WARNING, ERROR
	};

	/**
	 * Both are package-visible, so code in this package can change them after construction.
	 */
	String message;
	MessageLevel level;

	public RecordMessageEvent(Object source, String message) {
		super(source, RecordEventType.MESSAGE);
		this.message = message;
		// default is info level
		this.level = MessageLevel.INFO;
	}

	/**
	 * A null level is stored as given, and then every is* method returns false.
	 */
	public RecordMessageEvent(Object source, String message, MessageLevel level) {
		super(source, RecordEventType.MESSAGE);
		this.message = message;
		this.level = level;
	}

	/**
	 * Returns the message text passed to the constructor.
	 */
	public String getInfo() {
		return message;
	}
	
	public MessageLevel getMessageLevel() {
		return this.level;
	}
	
	public boolean isDebug(){
		if (this.level == MessageLevel.DEBUG){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isError(){
		if (this.level == MessageLevel.ERROR){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isInfo(){
		if (this.level == MessageLevel.INFO){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isWarning(){
		if (this.level == MessageLevel.WARNING){
			return true;
		} else {
			return false;
		}
	}
}
