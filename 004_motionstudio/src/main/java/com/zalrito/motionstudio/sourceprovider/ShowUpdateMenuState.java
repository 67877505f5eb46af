package com.zalrito.motionstudio.sourceprovider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;

public class ShowUpdateMenuState extends AbstractSourceProvider
{

	/** The key used to expose state about whether the Update menu is visible **/
	public static final String STATE = "com.zalrito.motionstudio.sourceprovider.showUpdateMenu";

	/** Possible value for whether the Update menu is visible **/
	public static final String AVAILABLE = "AVAILABLE";

	/** Possible value for whether the Update menu is visible **/
	public static final String UNAVAILABLE = "UNAVAILABLE";

	/** Keeps track of whether the Update menu is currently available **/
	private boolean available = false;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.AbstractSourceProvider#dispose()
	 */
	@Override
	public void dispose()
	{

	}

	@Override
	public Map<String, String> getCurrentState()
	{
		Map<String, String> map = new HashMap<>(1);
		String value = available ? AVAILABLE : UNAVAILABLE;
		map.put(STATE, value);
		return map;
	}

	@Override
	public String[] getProvidedSourceNames()
	{
		return new String[] { STATE };
	}

	public void setAvailable(boolean available)
	{
		this.available = available;
		String value = available ? AVAILABLE : UNAVAILABLE;
		fireSourceChanged(ISources.WORKBENCH, STATE, value);
	}

}
