package com.zalrito.motionstudio.sourceprovider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;

public class HardwareState extends AbstractSourceProvider
{

	/** The key used to expose the hardware generation in use ("V1" or "V2") **/
	public static final String STATE = "com.zalrito.motionstudio.sourceprovider.hardwareState";

	/** Hardware generation; empty until one is set **/
	private String hardwareState = "";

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
		map.put(STATE, hardwareState);
		return map;
	}

	@Override
	public String[] getProvidedSourceNames()
	{
		return new String[] { STATE };
	}

	public void setHardwareState(String hardwareState)
	{
		this.hardwareState = hardwareState;
		fireSourceChanged(ISources.WORKBENCH, STATE, hardwareState);
	}

}
