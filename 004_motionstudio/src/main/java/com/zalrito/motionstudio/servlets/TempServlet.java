/*
 * Serves files from the "temp" folder inside the working data directory by appending the request's
 * path info to that folder; serveFileInFolder then rejects any path that resolves outside it.
 */
package com.zalrito.motionstudio.servlets;

import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IPath;

public class TempServlet extends BaseServlet
{
	private static final long serialVersionUID = -4321590764147757250L;

    @Override
	protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws ServletException, IOException 
	{
		String urlPath = aRequest.getPathInfo();

		IPath workingIPath = WorkspaceUtil.getWorkingDataDirectory();
    	String workingFolder = WorkspaceUtil.getFilePathFromWorkspacePath(workingIPath);
    	String tempFolder = workingFolder + File.separator + "temp";
    	// Path info starts with "/", so "/a.mp4" maps to ".../temp/a.mp4"; a null path info yields
    	// ".../tempnull", which fails the folder check.
    	String fullPath = tempFolder + urlPath;
    	
		serveFileInFolder(new File(tempFolder), new File(fullPath), aResponse);
	}
}
