/*
 * Handles two kinds of request. GET resolves the path info under the bundle's "content" folder and
 * streams that entry, or sends 404 if it is absent. POST dispatches on the requestType parameter:
 * for two of the values it converts the file named by dataFile to JSON, choosing the HDF or CSV
 * converter by extension. Any other value is only logged.
 */
package com.zalrito.motionstudio.servlets;

import com.zalrito.motionstudio.hdf.ApdmHDFtoJson;
import com.zalrito.motionstudio.hdf.JsonExportOptions;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.csv.ApdmCSVtoJson;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

public class StaticServlet extends BaseServlet
{
		private static final long serialVersionUID = -4321590764147757250L;

	    @Override
		protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException 
		{
			// Path info begins with "/", so "/js/app.js" becomes the bundle entry
			// "content/js/app.js".
			String urlPath = "content"+aRequest.getPathInfo();

			Bundle bundle = Activator.getBundleContext().getBundle();
			URL url = bundle.getEntry(urlPath);
			
			if( url==null ){
				Console.writeToDebugConsole("StaticServlet: Could not find file at URL "+ urlPath);
				aResponse.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}

			serveUrl( aResponse, url );
		}
	    
	    protected void doPost(HttpServletRequest aRequest, HttpServletResponse aResponse) 
	    {
	    	String requestType = aRequest.getParameter("requestType");
	    	if( requestType.equals("mobilitylab") || requestType.equals("motionstudio") ){
	    		serveDataFile(aRequest,aResponse);
	    	}else if( requestType.equals("mobilityclinic") ){
	    		System.out.println("Serving Mobility Clinic request");
	    	}else{
	    		System.out.println("StaticServlet: Invalid request type "+requestType);
	    	}
	    }
	    
	    private void serveDataFile(HttpServletRequest aRequest, HttpServletResponse aResponse)
	    {
	    	String dataFile = aRequest.getParameter("dataFile");
	    	
	    	ObjectMapper mapper = new ObjectMapper();
	    	JsonExportOptions options = null;
	    	// Lets the options parameter use unquoted keys, for example {a: 1}.
	    	mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
	    	
	    	try{
	    		// If parsing fails, the error is logged and options stays null, and that null is
	    		// still handed to the exporter.
	    		options = mapper.readValue(aRequest.getParameter("options"),JsonExportOptions.class);
	    	}catch(Exception ex){
	    		LoggingUtil.logEntry(Status.ERROR,"com.zalrito.motionstudio","",ex);
	    	}
	    	
	    	// The JSON content type is set before the extension check, so an unknown extension
	    	// still returns an empty application/json response.
	    	aResponse.setContentType("application/json");
	    	// FilenameUtils returns the text after the last dot, without the dot, so "walk.h5"
	    	// gives "h5".
	    	String ext = FilenameUtils.getExtension(dataFile);
	    	try{
	    		if( ext.equals("h5") ){
	    			ApdmHDFtoJson.exportToJson(dataFile, aResponse.getOutputStream(), options);
	        	}else if( ext.equals("csv") ){
	        		ApdmCSVtoJson.exportToJson(dataFile, aResponse.getOutputStream(),options);
	    		}else{
		    		System.out.println("StaticServlet: Could not export data, unknown file extension, "+ext+", on file: "+dataFile);
		    	}
	    	}catch(IOException ex){
	    		LoggingUtil.logEntry(Status.ERROR,"com.zalrito.motionstudio","",ex);
	    	}
	    }

}
