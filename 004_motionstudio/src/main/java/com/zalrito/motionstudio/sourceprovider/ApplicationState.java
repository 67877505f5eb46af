package com.zalrito.motionstudio.sourceprovider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;

public class ApplicationState extends AbstractSourceProvider
{

	/** The key used to expose which application is currently running **/
	public static final String STATE = "com.zalrito.motionstudio.sourceprovider.applicationState";

	/** Name of the running application; empty until one is set **/
	private String applicationState = "";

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
		map.put(STATE, applicationState);
		return map;
	}

	@Override
	public String[] getProvidedSourceNames()
	{
		return new String[] { STATE };
	}

	public void setApplicationState(String applicationState)
	{
		this.applicationState = applicationState;
		fireSourceChanged(ISources.WORKBENCH, STATE, applicationState);
	}

}
