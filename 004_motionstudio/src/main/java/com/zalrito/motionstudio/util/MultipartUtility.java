package com.zalrito.motionstudio.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Uploads a file as a multipart/form-data POST over a plain HttpURLConnection. NetUtil falls back
 * to this when the upload through the pooled HttpClient fails.
 */
public class MultipartUtility {

	private static final String LINE_FEED = "\r\n";

	/**
	 * Sends the file in a part named NetUtil.FILE_PROPERTY_NAME, its name in a "Filename" text
	 * part and each parameter in its own text part, the same form the HttpClient upload sends.
	 * Returns the response body; on a status other than 2xx, the error body or, when there is
	 * none, the status line. Returns "Failure" when the file does not exist.
	 */
	public static String uploadFile(String url, String filePath,
			List<NameValuePair> httpParameters, List<NameValuePair> headers) throws IOException {
		File file = new File(filePath);
		if (!file.isFile()) {
			LoggingUtil.logError("Cannot find file to upload at " + filePath);
			return "Failure";
		}
		String boundary = "----MotionStudioBoundary" + System.currentTimeMillis();

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setUseCaches(false);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod("POST");
			// Streams the body instead of buffering the whole file in memory.
			connection.setChunkedStreamingMode(8192);
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			if (headers != null) {
				for (NameValuePair header : headers) {
					connection.setRequestProperty(header.getName(), header.getValue());
				}
			}

			OutputStream out = connection.getOutputStream();
			try {
				writeTextPart(out, boundary, "Filename", file.getName());
				if (httpParameters != null) {
					for (NameValuePair parameter : httpParameters) {
						writeTextPart(out, boundary, parameter.getName(), parameter.getValue());
					}
				}
				writeFilePart(out, boundary, NetUtil.FILE_PROPERTY_NAME, file);
				write(out, "--" + boundary + "--" + LINE_FEED);
				out.flush();
			} finally {
				out.close();
			}

			int statusCode = connection.getResponseCode();
			InputStream in = (statusCode >= 200 && statusCode < 300) ? connection.getInputStream()
					: connection.getErrorStream();
			if (in == null) {
				return "HTTP " + statusCode + " " + connection.getResponseMessage();
			}
			try {
				return readAll(in);
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void write(OutputStream out, String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.UTF_8));
	}

	private static void writeFilePart(OutputStream out, String boundary, String name, File file)
			throws IOException {
		String contentType = URLConnection.guessContentTypeFromName(file.getName());
		if (contentType == null) {
			contentType = "application/octet-stream";
		}
		write(out, "--" + boundary + LINE_FEED);
		write(out, "Content-Disposition: form-data; name=\"" + name + "\"; filename=\""
				+ file.getName() + "\"" + LINE_FEED);
		write(out, "Content-Type: " + contentType + LINE_FEED);
		write(out, "Content-Transfer-Encoding: binary" + LINE_FEED);
		write(out, LINE_FEED);
		FileInputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		write(out, LINE_FEED);
	}

	private static void writeTextPart(OutputStream out, String boundary, String name, String value)
			throws IOException {
		write(out, "--" + boundary + LINE_FEED);
		write(out, "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_FEED);
		write(out, "Content-Type: text/plain; charset=UTF-8" + LINE_FEED);
		write(out, LINE_FEED);
		write(out, value + LINE_FEED);
	}
}
