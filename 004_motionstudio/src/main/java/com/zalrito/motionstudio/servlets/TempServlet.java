package com.zalrito.motionstudio.servlets;

import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.io.IOException;

import javax.activation.MimetypesFileTypeMap;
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
    	String fullPath = tempFolder + urlPath;
    	
    	File file = new File(fullPath);
    	if (!isInsideFolder(new File(tempFolder), file) || !file.exists()) {
			System.out.println("TempServlet: Could not find file at URL "+ fullPath);
			return;
    	}
    	String mimeType = MimetypesFileTypeMap.getDefaultFileTypeMap().getContentType(file);
    	
    	if (file.getName().endsWith("mp4")) mimeType = "video/mp4";
        aResponse.setContentType(mimeType);

		serveFile( aResponse, file );
	}

	static boolean isInsideFolder(File folder, File file) throws IOException {
		String base = folder.getCanonicalPath();
		String path = file.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}


}
