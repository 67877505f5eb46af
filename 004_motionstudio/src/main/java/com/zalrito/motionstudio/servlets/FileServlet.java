/*
 * Answers GET requests from the video folder: that folder and the request's path info, each as a
 * File, go to BaseServlet's serveFileInFolder, which writes the response.
 */
package com.zalrito.motionstudio.servlets;

import com.zalrito.motionstudio.models.VideoFile;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileServlet extends BaseServlet
{
	private static final long serialVersionUID = 5218397402816307219L;

    @Override
	protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException 
	{
		serveFileInFolder(new File(VideoFile.getVideoFolder()), new File(aRequest.getPathInfo()), aResponse);
	}
}
