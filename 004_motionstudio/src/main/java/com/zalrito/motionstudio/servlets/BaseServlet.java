/*
 * Helpers for servlets that stream content into an HTTP response. serveFile copies a local file;
 * serveFileInFolder first confines the file to a folder and sets its content type. serveUrl picks
 * a content type from the URL path's extension and copies the URL stream. Both copy loops move
 * 2048-byte chunks and close the response output stream in a finally block, even when reading
 * fails.
 */
package com.zalrito.motionstudio.servlets;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

public class BaseServlet extends HttpServlet 
{
	private static final long serialVersionUID = -4696391804488462955L;

    protected void serveFile(HttpServletResponse aResponse, File file) throws IOException 
    {
    	// serveFile sets no content type, so a caller has to set one before calling it, as
    	// serveFileInFolder does.
    	log("ServeText servlet.");
		ServletOutputStream output = aResponse.getOutputStream();
		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
			byte[] buffer = new byte[2048];
			int bytesRead;
			while ((bytesRead = input.read(buffer)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
		} finally {
			output.close();
			if (input != null) {
				input.close();
			}
		}
		log("Done.");
	}	
    
    /** Serves a file of the folder with its content type; any other file is only logged. */
    protected void serveFileInFolder(File folder, File file, HttpServletResponse aResponse) throws IOException
    {
    	// A missing file, or one outside the folder, only produces a console message; nothing is
    	// written to the response and no error status is sent.
    	if (!isInsideFolder(folder, file) || !file.exists()) {
			System.out.println(getClass().getSimpleName() + ": Could not find file at URL "+ file);
			return;
    	}
    	String mimeType = MimetypesFileTypeMap.getDefaultFileTypeMap().getContentType(file);
    	
    	// A name ending in "mp4" gets video/mp4 regardless of what the type map returned.
    	if (file.getName().endsWith("mp4")) mimeType = "video/mp4";
        aResponse.setContentType(mimeType);

		serveFile( aResponse, file );
	}

	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String base = folder.getCanonicalPath();
		String path = file.getCanonicalPath();
		// Appending the separator stops a sibling such as "/data/temp2" from passing as inside
		// "/data/temp". Canonical paths resolve ".." first, so "/data/temp/../x" becomes "/data/x"
		// and is rejected.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}

    protected void serveUrl(HttpServletResponse aResponse, URL url) throws IOException 
    {
    	log("ServeUrl servlet.");

    	String urlFileName =url.getFile();
    	String mimeType = MimetypesFileTypeMap.getDefaultFileTypeMap().getContentType(urlFileName);
    	// This chain overrides the type map for the listed extensions; any other extension keeps
    	// the map's result.
    	if (url.getFile().endsWith("mp4")) mimeType = "video/mp4";
    	else if (url.getFile().endsWith(".css")) mimeType = "text/css";
    	else if (url.getFile().endsWith(".html") || url.getFile().endsWith(".htm")) mimeType = "text/html";
    	else if (url.getFile().endsWith(".json")) mimeType = "application/json";
    	else if (url.getFile().endsWith(".js")) mimeType = "application/javascript";
    	else if (url.getFile().endsWith(".png")) mimeType = "image/png";
    	else if (url.getFile().endsWith(".svg")) mimeType = "image/svg+xml";
    	else if (url.getFile().endsWith(".wav")) mimeType = "audio/wav";
    	else if (url.getFile().endsWith(".mp3")) mimeType = "audio/mpeg";
    	aResponse.setContentType(mimeType);
    	ServletOutputStream output = aResponse.getOutputStream();
    	InputStream input = null;
		try {
			input = url.openStream();
			byte[] buffer = new byte[2048];
			int bytesRead;
			while ((bytesRead = input.read(buffer)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
		} finally {
			output.close();
			if (input != null) {
				input.close();
			}
		}
		log("Done.");
	}
    
	
}
