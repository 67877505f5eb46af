/*
 * Answers GET requests with a fixed HTML page whose video element plays the file named by the
 * query string from under /file/, using scripts loaded from /static/javascript/3rdParty.
 */
package com.zalrito.motionstudio.servlets;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ShowVideo extends HttpServlet {
	private static final long serialVersionUID = 1891406829272659079L;
	@Override
	protected void doGet(HttpServletRequest aRequest,
			HttpServletResponse aResponse) throws ServletException, IOException {
		// The query string ends up inside a double-quoted src attribute, so it is escaped first;
		// with no query string, escapeHtml returns null and the src becomes "/file/null".
		String videoFile = escapeHtml(aRequest.getQueryString());
		
		String html = "<!DOCTYPE html>"
				+ "<html>"
				+ " <head>"
				+"<script src=\"/static/javascript/3rdParty/jquery-1.9.0.js\"></script>"
				+"<script src=\"/static/javascript/3rdParty/video.js\"></script>"
				+"</head>"
				+"<body>"
				+"<video src=\"/file/"+videoFile+"\" type=\"video/mp4\" width=\"1280\" height=\"720\" preload=\"auto\" autoplay controls id=\"fullscreen_video\">"
				+ "</video>"
				+"<script src=\"/static/javascript/3rdParty/fullscreen.js\"></script>"
				+"</body> "
				+ "</html>";
		
		aResponse.getWriter().println(html);
	}

	// Escapes text for use inside an HTML attribute value
	private static String escapeHtml(String text) {
		if (text == null)
			return null;
		// The ampersand is replaced first, because doing it later would turn the entities made by
		// the other replacements, such as &quot;, into &amp;quot;.
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
}
