package com.zalrito.motionstudio.servlets;

import com.zalrito.motionstudio.models.VideoFile;

import java.io.File;
import java.io.IOException;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileServlet extends BaseServlet
{
	private static final long serialVersionUID = 5218397402816307219L;

    @Override
	protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException 
	{
    	File file = new File(aRequest.getPathInfo());
    	if (!TempServlet.isInsideFolder(new File(VideoFile.getVideoFolder()), file) || !file.exists()) {
			System.out.println("FileServlet: Could not find file at URL "+ file);
			return;
    	}
    	String mimeType = MimetypesFileTypeMap.getDefaultFileTypeMap().getContentType(file);
    	
    	if (file.getName().endsWith("mp4")) mimeType = "video/mp4";
        aResponse.setContentType(mimeType);

		serveFile( aResponse, file );
	}
}
