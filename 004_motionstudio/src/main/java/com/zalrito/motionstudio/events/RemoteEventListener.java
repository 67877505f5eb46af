package com.zalrito.motionstudio.events;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;

/**
 * This is the base event listener for remote commands
 */
public class RemoteEventListener implements KeyListener {

	/**
	 * Set to the current event before any handler runs, so handlers can change it, for example set
	 * doit.
	 */
	public KeyEvent e;

	static int LEFT_KEY = 16777221;
	static int RIGHT_KEY = 16777222;
	static int START_KEY_OLD = 16777230;
	static int START_KEY_NEW = 27;
	static int STOP_KEY_OLD = 46;
	static int STOP_KEY_NEW = 98;
	static int ENTER_KEY = SWT.CR;

	/**
	 * Called when the enter key is pressed
	 */
	public void handleEnterKey() {
	}

	/**
	 * Called when the Left key is pressed
	 */
	public void handleLeftKey() {
	}

	/**
	 * Called when the Right key is pressed
	 */
	public void handleRightKey() {
	}

	/**
	 * Called when the Start key is pressed
	 */
	public void handleStartKey() {
	}

	/**
	 * Called when the Stop key is pressed
	 */
	public void handleStopKey() {
	}

	boolean isEnterKey(KeyEvent e) {
		if (e.keyCode == ENTER_KEY) {
			return true;
		} else {
			return false;
		}
	}

	boolean isLeftKey(KeyEvent e) {
		if (e.keyCode == LEFT_KEY) {
			return true;
		} else {
			return false;
		}
	}

	boolean isRightKey(KeyEvent e) {
		if (e.keyCode == RIGHT_KEY) {
			return true;
		} else {
			return false;
		}
	}

	boolean isStartKey(KeyEvent e) {
		// Two key codes are accepted for start and, below, for stop.
		if (e.keyCode == START_KEY_OLD || e.keyCode == START_KEY_NEW) {
			return true;
		} else {
			return false;
		}
	}

	boolean isStopKey(KeyEvent e) {
		if (e.keyCode == STOP_KEY_OLD || e.keyCode == STOP_KEY_NEW) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		this.e = e;
		System.out.println("Key code: " + e.keyCode);

		// Checked in this order and only the first match is handled, so a code matching two tests
		// goes to the earlier one.
		if (isLeftKey(e)) {
			handleLeftKey();
		} else if (isRightKey(e)) {
			handleRightKey();
		} else if (isStartKey(e)) {
			handleStartKey();
		} else if (isStopKey(e)) {
			handleStopKey();
		} else if (isEnterKey(e)) {
			handleEnterKey();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}
}
