/*
 * Publishes one Eclipse workbench source variable, STATE, whose value is AVAILABLE or UNAVAILABLE
 * depending on a stored flag that starts false. setAvailable updates the flag and notifies
 * listeners through fireSourceChanged, and getCurrentState reports the same token when the
 * framework asks for it.
 */
package com.zalrito.motionstudio.sourceprovider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;

public class ShowGoProMenuState extends AbstractSourceProvider {

	public void dispose() {
		// do nothing
	}

	/**
	 * A new one-entry map is built on every call, so the framework never holds a live view of the
	 * flag.
	 */
	public Map<String, String> getCurrentState() {
		Map<String, String> currentState = new HashMap<>(1);
		String providedToken = available ? AVAILABLE : UNAVAILABLE;
		currentState.put(STATE, providedToken);
		return currentState;
	}

	public String[] getProvidedSourceNames() {
		return new String[] { STATE };
	}

	//
	// Public constants
	//
	public static final String STATE = "com.zalrito.motionstudio.sourceprovider.showGoProMenu";
	public static final String AVAILABLE = "AVAILABLE";
	public static final String UNAVAILABLE = "UNAVAILABLE";
	
	//
	// Members
	//
	private boolean available = false;

	/**
	 * @param available
	 *            the state of connection to a GoPro
	 */
	public void setAvailable(boolean available) {
		this.available = available;
		// provide the variable to clients for 'active' states
		String providedToken = available ? AVAILABLE : UNAVAILABLE;
		// The WORKBENCH priority plus the new token lets expressions that test STATE re-evaluate
		// immediately.
		fireSourceChanged(ISources.WORKBENCH, STATE,
				providedToken);
	}
}
