/*
 * Answers GET requests by looking up the request's path info as an entry of this plugin's bundle
 * and streaming that entry through serveUrl.
 */
package com.zalrito.motionstudio.servlets;

import com.zalrito.motionstudio.Activator;

import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;

public class RootServlet extends BaseServlet
{
	private static final long serialVersionUID = -4321590764147757250L;

    @Override
	protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException 
	{
		String urlPath = aRequest.getPathInfo();

		Bundle bundle = Activator.getBundleContext().getBundle();
		URL url = bundle.getEntry(urlPath);
		
		// A missing entry is only printed to the console; no 404 status is sent, so the response
		// carries no body.
		if( url==null ){
			System.out.println("RootServlet: Could not find file at URL "+ urlPath);
			return;
		}

		serveUrl( aResponse, url );
	}


}
