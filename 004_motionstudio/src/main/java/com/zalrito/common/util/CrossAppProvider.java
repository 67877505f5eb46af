package com.zalrito.common.util;

/**
 * Application facts that shared code needs; the application registers its own provider at start.
 */
public abstract class CrossAppProvider {

	private static CrossAppProvider instance;

	public static void registerInstance(CrossAppProvider provider) {
		instance = provider;
	}

	/**
	 * The product name, safe to use in a file name.
	 */
	public abstract String getProductName();

	/**
	 * The base URL of the application's local web server.
	 */
	public abstract String getUrlBase();
}
