/*
 * Wraps Apache HttpClient for the application's HTTP traffic: fetching responses, bodies and
 * files, building URLs, uploading files and listing local IPv4 addresses. One lazily built pooled
 * client is reused by getResponse and the HttpClient upload path. That client has a shared cookie
 * store, an optional proxy taken from system properties, and redirect handling switched off so
 * this code can follow redirects itself. Its builders stay in static fields, so timeouts can later
 * be changed by rebuilding the client. The fetch methods go through getResponse, which picks GET
 * or POST from its arguments and follows at most one redirect; getString, getBytes and getFile
 * then read a 200 body and release the entity. Uploads try a multipart HttpClient POST first and
 * fall back to MultipartUtility.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.common.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContextBuilder;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.DefaultProxyRoutePlanner;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class NetUtil {

	// Multipart field name under which uploaded files are sent
	public static String FILE_PROPERTY_NAME = "file";

	/**
	 * Selects the scheme getUrl puts before the host; any value other than HTTPS gives http.
	 */
	public static enum NETWORK_PROTOCOL {
		HTTP, HTTPS
	};

	/**
	 * The exact reply body that uploadFile accepts as success without also needing the fixed
	 * utility phrase.
	 */
	private static String RESPONSE_SUCCESS = "Success";

	/**
	 * Built on first use by getPooledHttpClient and replaced by a fresh build each time
	 * setHttpTimeouts runs; stays null if SSL setup throws.
	 */
	private static CloseableHttpClient pooledHttpClient = null;
	/**
	 * Connect timeout of 5 s and socket timeout of 0, which HttpClient treats as no read timeout;
	 * resetHttpTimeouts restores these.
	 */
	private static int defaultConnectionTimeoutMillis = 5000;
	private static int defaultSocketTimeoutMillis = 0;
	/**
	 * Kept after the first build so setHttpTimeouts can change timeouts and rebuild the client on
	 * the same connection manager, cookie store and proxy route.
	 */
	private static RequestConfig.Builder requestConfigBuilder;
	private static HttpClientBuilder clientBuilder;

	/**
	 * With no parameters and no body, getResponse issues a plain GET.
	 */
	public static byte[] getBytes(String url) throws IOException {
		return getBytes(url, null, null);
	}

	/**
	 * Returns the whole body only for status 200. Any other status, including a redirect with no
	 * Location, yields null after its entity is drained so the pooled connection can be reused.
	 * Non-empty httpParameters turn the request into a form POST.
	 */
	public static byte[] getBytes(String url, List<NameValuePair> httpParameters,
			List<NameValuePair> headers) throws IOException {
		HttpResponse response = getResponse(url, httpParameters, headers, null);
		if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			byte[] bytes = EntityUtils.toByteArray(response.getEntity());
			EntityUtils.consume(response.getEntity());
			return bytes;
		}
		if (response != null) {
			EntityUtils.consume(response.getEntity());
		}
		return null;
	}

	/**
	 * Downloads into file by POSTing httpParameters plus a filename field holding the file's name.
	 * Because that field is appended, the list is changed in place and must be non-null and
	 * mutable, and the request is always a form POST. On a non-200 status the failure is recorded
	 * in returnStatus and false is returned; I/O errors propagate.
	 */
	public static boolean getFile(ReturnStatus returnStatus, String url,
			List<NameValuePair> httpParameters, List<NameValuePair> headers, File file)
			throws IOException {

		String fileName = file.getName();
		String filePath = file.getAbsolutePath();
		httpParameters.add(new BasicNameValuePair("filename", fileName));

		HttpResponse response = getResponse(url, httpParameters, headers, null);

		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			returnStatus.setFailure("Download failed.");
			HttpEntity resEntity = null;
			if ((resEntity = response.getEntity()) != null) { // To release
																// cached
																// content
				EntityUtils.consume(resEntity);
			}
			return false;
		}

		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		HttpEntity resEntity = null;

		try {
			resEntity = response.getEntity();
			bis = new BufferedInputStream(resEntity.getContent());
			// An existing file at this path is overwritten, because FileOutputStream opens without
			// append.
			bos = new BufferedOutputStream(new FileOutputStream(new File(filePath)));
			int inByte;
			// Copies one byte per read call; the buffered streams keep this from hitting the
			// socket and disk once per byte.
			while ((inByte = bis.read()) != -1) {
				bos.write(inByte);
			}
			return true;
		} finally {
			if (bis != null) {
				bis.close();
			}
			if (bos != null) {
				bos.close();
			}
			if (resEntity != null) { // To release cached content
				EntityUtils.consume(resEntity);
			}
		}

	}

	/**
	 * Exact, case-sensitive match on the header name, and the first match wins. An absent header
	 * gives an empty string, which both redirect paths read as having no Location.
	 */
	static String getHeaderValueFromResponse(HttpResponse response, String headerName) {
		for (Header header : response.getAllHeaders()) {
			if (header.getName().equals(headerName)) {
				return header.getValue();
			}
		}
		return "";
	}

	/**
	 * Keeps addresses from all interfaces except loopback, multicast and IPv6 ones, and echoes
	 * each kept address to the debug console. Returns null if the interface list cannot be read,
	 * and an empty list if nothing qualifies.
	 */
	public static List<InetAddress> getInetAddresses() {
		Enumeration<NetworkInterface> interfaces = null;
		List<InetAddress> inetAddresses = new ArrayList<InetAddress>();
		try {
			interfaces = NetworkInterface.getNetworkInterfaces();
		} catch (SocketException ex) {
			ex.printStackTrace();
			return null;
		}

		while (interfaces.hasMoreElements()) {
			NetworkInterface networkInterface = interfaces.nextElement();
			Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
			while (addresses.hasMoreElements()) {
				InetAddress address = addresses.nextElement();
				if (address.isLoopbackAddress() || address.isMulticastAddress()) {
					continue;
				}
				if (address instanceof Inet6Address) {
					continue;
				}
				Console.writeToDebugConsole(address.getHostAddress());
				inetAddresses.add(address);
			}
		}
		return inetAddresses;
	}

	/**
	 * Builds the shared client on the first call and returns the same instance afterwards. On an
	 * SSL setup exception it prints the trace and returns whatever is in the field, null on a
	 * first call.
	 */
	public static CloseableHttpClient getPooledHttpClient() {
		if (pooledHttpClient != null) {
			return pooledHttpClient;
		}
		try {
			SSLContextBuilder contextBuilder = new SSLContextBuilder();
			// A null KeyStore makes the context use the JVM's default trusted certificates.
			contextBuilder.loadTrustMaterial((KeyStore) null);
			SSLConnectionSocketFactory sslsf =
					new SSLConnectionSocketFactory(contextBuilder.build());
			Registry<ConnectionSocketFactory> registry =
					RegistryBuilder.<ConnectionSocketFactory>create().register("http",
							new PlainConnectionSocketFactory()).register("https", sslsf).build();
			PoolingHttpClientConnectionManager connManager =
					new PoolingHttpClientConnectionManager(registry);
			// Caps open connections across all routes at 100.
			connManager.setMaxTotal(100);
			requestConfigBuilder = RequestConfig.custom().setCookieSpec("compatibility");
			RequestConfig requestConfig = requestConfigBuilder.build();
			CookieStore cookieStore = new BasicCookieStore();
			// Redirects are switched off because getResponse and uploadFileHttpClient follow them
			// by hand, each at most once.
			clientBuilder =
					HttpClients.custom().setSSLSocketFactory(sslsf).setConnectionManager(
							connManager).setDefaultRequestConfig(requestConfig).setDefaultCookieStore(
							cookieStore).disableRedirectHandling();
			// A proxy is used only when the http.proxySet system property parses as true. In that
			// case http.proxyHost and http.proxyPort must be set, the port as an integer, or
			// Integer.valueOf throws.
			String proxySet = System.getProperty("http.proxySet");
			if (proxySet != null && !proxySet.isEmpty()) {
				if (Boolean.valueOf(proxySet)) {
					String proxyHost = System.getProperty("http.proxyHost");
					String proxyPortString = System.getProperty("http.proxyPort");
					int proxyPort = Integer.valueOf(proxyPortString);
					HttpHost proxy = new HttpHost(proxyHost, proxyPort);
					DefaultProxyRoutePlanner routePlanner = new DefaultProxyRoutePlanner(proxy);
					clientBuilder.setRoutePlanner(routePlanner);
				}
			}
			pooledHttpClient = clientBuilder.build();
			// By this point requestConfigBuilder is set, so setHttpTimeouts does not call back
			// into this method; it replaces the client just built with one that carries the
			// default timeouts.
			resetHttpTimeouts();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		return pooledHttpClient;
	}

	public static HttpResponse getResponse(String url) throws IOException {
		return getResponse(url, null, null, null);
	}

	public static HttpResponse getResponse(String url, List<NameValuePair> httpParameters,
			List<NameValuePair> headers, String postBody) throws IOException {
		return getResponse(url, httpParameters, headers, postBody, false);
	}

	/**
	 * Non-empty httpParameters give a UTF-8 form POST; otherwise a non-null postBody gives a JSON
	 * POST; otherwise a GET is sent. Headers are added only to the two POST forms. For example,
	 * null parameters and the body {} send a POST labelled application/json. Every status is
	 * returned, so the caller must consume the entity; non-200 responses are only logged.
	 */
	public static HttpResponse getResponse(String url, List<NameValuePair> httpParameters,
			List<NameValuePair> headers, String postBody, boolean isRedirect) throws IOException {
		HttpResponse response = null;
		HttpRequestBase request = null;
		try {
			request = new HttpPost(url);
			Console.writeToDebugConsole("Executing request " + request.getRequestLine());
			CloseableHttpClient httpClient = getPooledHttpClient();
			HttpRequestBase httpRequest = null;
			if (httpParameters != null && !httpParameters.isEmpty()) {
				httpRequest = new HttpPost(url);
				// Set POST parameters
				HttpEntity entity = new UrlEncodedFormEntity(httpParameters, "utf-8");
				((HttpPost) httpRequest).setEntity(entity);
				// Add headers
				if (headers != null) {
					for (NameValuePair nameValuePair : headers) {
						httpRequest.addHeader(nameValuePair.getName(), nameValuePair.getValue());
					}
				}
			} else if (postBody != null) {
				httpRequest = new HttpPost(url);
				StringEntity entity = new StringEntity(postBody, "UTF-8");
				// Add headers
				if (headers != null) {
					for (NameValuePair nameValuePair : headers) {
						httpRequest.addHeader(nameValuePair.getName(), nameValuePair.getValue());
					}
				}
				// The body is always labelled application/json, whatever it holds.
				entity.setContentType("application/json");
				((HttpPost) httpRequest).setEntity(entity);
			} else {
				// GET
				httpRequest = new HttpGet(url);
			}
			// Make the request
			response = httpClient.execute(httpRequest);
			int statusCode = response.getStatusLine().getStatusCode();
			// isRedirect stops the chain after one hop: a 302 whose target answers 301 reaches the
			// caller as that 301, logged as a failure.
			if (!isRedirect) {
				if (statusCode == HttpStatus.SC_MOVED_PERMANENTLY
						|| statusCode == HttpStatus.SC_MOVED_TEMPORARILY
						|| statusCode == HttpStatus.SC_SEE_OTHER
						|| statusCode == HttpStatus.SC_TEMPORARY_REDIRECT
						|| statusCode == 308) {
					String message =
							"HTTP GET method for URL " + url + " redirected: "
									+ response.toString();
					Log.getInstance().logWarning(message);
					String newUrl = getHeaderValueFromResponse(response, "Location");
					// With no Location, the redirect response itself goes back to the caller with
					// its entity unread.
					if (newUrl.isEmpty()) {
						return response;
					} else {
						// Drains the redirect body before the second request so its pooled
						// connection is released; the same parameters, headers and body are
						// re-sent to the new URL.
						EntityUtils.consume(response.getEntity());
						response = getResponse(newUrl, httpParameters, headers, postBody, true);
						return response;
					}
				}
			}
			// Non-200 results, including those reached after a redirect, are printed and logged
			// but still returned.
			if (statusCode != HttpStatus.SC_OK) {
				String message =
						"HTTP GET Failed for " + url.toString() + " : " + response.toString();
				System.out.println(message);
				Log.getInstance().logError(message);
			}
			return response;
		} catch (IOException e) {
			throw e;
		}
	}

	public static String getString(String url) throws IOException {
		return getString(url, null, null);
	}

	/**
	 * Returns body text for status 200 only; any other status returns null after draining the
	 * entity. Without a body argument, only form POST or GET can be sent.
	 */
	public static String getString(String url, List<NameValuePair> httpParameters,
			List<NameValuePair> headers) throws IOException {
		String responseString = null;
		HttpResponse response = getResponse(url, httpParameters, headers, null);
		if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			responseString = EntityUtils.toString(response.getEntity());
			EntityUtils.consume(response.getEntity());
			return responseString;
		}
		if (response != null) {
			EntityUtils.consume(response.getEntity());
		}
		return null;
	}

	/**
	 * Passes postBody through, so with no parameters a non-null body goes out as a JSON POST.
	 */
	public static String getString(String url, List<NameValuePair> httpParameters,
			List<NameValuePair> headers, String postBody) throws IOException {
		String responseString = null;
		HttpResponse response = getResponse(url, httpParameters, headers, postBody);
		if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			responseString = EntityUtils.toString(response.getEntity());
			EntityUtils.consume(response.getEntity());
			return responseString;
		}
		if (response != null) {
			EntityUtils.consume(response.getEntity());
		}
		return null;
	}

	/**
	 * Sends postBody as a JSON POST with no extra headers, and returns the 200 body or null.
	 */
	public static String getString(String url, String postBody) throws IOException {
		return getString(url, null, null, postBody);
	}

	public static String getUrl(NETWORK_PROTOCOL protocol, int port, String host, String path)
			throws IOException, URISyntaxException {
		URIBuilder builder = new URIBuilder();
		if (protocol == NETWORK_PROTOCOL.HTTPS) {
			builder.setScheme("https");
		} else {
			builder.setScheme("http");
		}
		builder.setHost(host);
		builder.setPath(path);
		builder.setPort(port);
		URI uri = builder.build();
		return uri.toString();
	}

	/**
	 * Restores a 5000 ms connect timeout and a 0 socket timeout by rebuilding the shared client.
	 */
	public static void resetHttpTimeouts() {
		setHttpTimeouts(defaultConnectionTimeoutMillis, defaultSocketTimeoutMillis);
	}

	/**
	 * Updates the shared builder and builds a new client from clientBuilder, keeping the
	 * connection manager, cookie store and proxy. Later getPooledHttpClient calls get the new
	 * client; callers already holding the previous client keep its old timeouts.
	 */
	public static void setHttpTimeouts(int connectionTimeoutMillis, int socketTimeoutMillis) {
		// The builders exist only after the first getPooledHttpClient call, which itself ends by
		// calling back here with the defaults.
		if (requestConfigBuilder == null) {
			getPooledHttpClient();
		}
		requestConfigBuilder.setSocketTimeout(socketTimeoutMillis);
		requestConfigBuilder.setConnectTimeout(connectionTimeoutMillis);
		RequestConfig requestConfig = requestConfigBuilder.build();
		pooledHttpClient = clientBuilder.setDefaultRequestConfig(requestConfig).build();
	}

	/**
	 * Any exception from the HttpClient attempt is printed and treated as no reply. A reply passes
	 * only if it equals Success, or contains both the fixed utility phrase and Success; anything
	 * else triggers a retry through MultipartUtility. For instance, a missing file makes the first
	 * attempt return Failure, so the fallback runs as well.
	 */
	public static String uploadFile(String url, String filePath,
			List<NameValuePair> httpParameters, List<NameValuePair> headers) throws IOException {
		String response = null;
		try {
			response = uploadFileHttpClient(url, filePath, httpParameters, headers, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if ((response == null)
				|| ((response.compareTo(RESPONSE_SUCCESS) != 0) && ((!response
						.contains("APDM upload utility")) || (!response.contains("Success"))))) {
			Log.getInstance()
					.logWarning("Apache HTTPClient file upload failed. Trying alternate method.");
			response = MultipartUtility.uploadFile(url, filePath, httpParameters, headers);
			// An empty or null fallback reply becomes No response, so the caller always gets a
			// non-null string.
			if (response == null || response.length() == 0) {
				response = "No response";
			}
		}
		return response;
	}

	/**
	 * Sends one multipart POST with the file under FILE_PROPERTY_NAME, a Filename text part
	 * holding its name, each httpParameter as a plain-text part, and any headers. Returns the body
	 * for 200 and the status line text for other codes. It returns the redirect body if a redirect
	 * lacks Location, and Failure when filePath is not a regular file. I/O errors are printed and
	 * rethrown.
	 */
	private static String uploadFileHttpClient(String url, String filePath,
			List<NameValuePair> httpParameters, List<NameValuePair> headers, boolean isRedirect)
			throws IOException {
		File file = new File(filePath);
		if (!file.isFile()) {
			String message = "Cannot find file to upload at " + filePath;
			Console.writeToLogConsole(message);
			LoggingUtil.logError(message);
			return "Failure";
		}
		CloseableHttpClient httpclient = getPooledHttpClient();
		try {
			MultipartEntityBuilder multipartEntity = MultipartEntityBuilder.create();
			multipartEntity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
			multipartEntity.addPart(FILE_PROPERTY_NAME, new FileBody(file));
			multipartEntity.addTextBody("Filename", file.getName(), ContentType.TEXT_PLAIN);
			if (httpParameters != null) {
				for (NameValuePair nameValuePair : httpParameters) {
					multipartEntity.addTextBody(nameValuePair.getName(), nameValuePair.getValue(),
							ContentType.TEXT_PLAIN);
				}
			}
			HttpPost httppost = new HttpPost(url);
			// Add headers
			if (headers != null) {
				for (NameValuePair nameValuePair : headers) {
					httppost.addHeader(nameValuePair.getName(), nameValuePair.getValue());
				}
			}
			httppost.setEntity(multipartEntity.build());
			Console.writeToDebugConsole("Executing request " + httppost.getRequestLine());
			long startTime = System.currentTimeMillis();
			HttpResponse response = httpclient.execute(httppost);
			Console.writeToDebugConsole("Took " + (System.currentTimeMillis() - startTime)
					+ " milliseconds to upload file.");
			// Integer division runs before the multiply by 1000: 5000 bytes over 2000 ms gives 2,
			// then 2000 bytes/second. Math.max keeps a 0 ms upload from dividing by zero. The
			// clock is read again here, so this can differ slightly from the time above.
			Console.writeToDebugConsole("Speed: "
					+ (file.length() / Math.max(1, System.currentTimeMillis() - startTime)) * 1000
					+ " bytes/second");
			HttpEntity resEntity = response.getEntity();
			int statusCode = response.getStatusLine().getStatusCode();
			Console.writeToDebugConsole("----------------------------------------");
			Console.writeToDebugConsole(response.getStatusLine().toString());
			Console.writeToDebugConsole(String.valueOf(response.getStatusLine().getStatusCode()));
			// Follows one redirect by re-uploading the whole file to Location with isRedirect set,
			// so a second redirect falls through to the non-200 branch.
			if (!isRedirect) {
				if (statusCode == HttpStatus.SC_MOVED_PERMANENTLY
						|| statusCode == HttpStatus.SC_MOVED_TEMPORARILY
						|| statusCode == HttpStatus.SC_SEE_OTHER
						|| statusCode == HttpStatus.SC_TEMPORARY_REDIRECT
						|| statusCode == 308) {
					String message =
							"Upload of file located at " + filePath + " to URL " + url
									+ " redirected: " + response.toString();
					Log.getInstance().logWarning(message);
					String newUrl = getHeaderValueFromResponse(response, "Location");
					if (newUrl.isEmpty()) {
						Log.getInstance().logWarning(
								"No Location header on redirection response. Cannot redirect.");
						// The redirect response's body becomes the reply, which uploadFile then
						// judges by its success test.
						return EntityUtils.toString(response.getEntity());
					} else {
						EntityUtils.consume(resEntity);
						String responseString =
								uploadFileHttpClient(newUrl, filePath, httpParameters, headers,
										true);
						return responseString;
					}
				}
			}
			if (statusCode != HttpStatus.SC_OK) {
				String message =
						"Upload of file located at " + filePath + " to URL " + url + " failed: "
								+ response.toString();
				Log.getInstance().logError(message);
				EntityUtils.consume(resEntity);
				// Returns the status line text, for example HTTP/1.1 500 followed by the reason,
				// which uploadFile then judges by its success test.
				return response.getStatusLine().toString();
			}
			if (resEntity != null) {
				Console.writeToDebugConsole("Response content length: "
						+ String.valueOf(resEntity.getContentLength()));
			}
			// This is the same entity as resEntity; toString has already read it, and the consume
			// that follows completes its release.
			final String responseString = EntityUtils.toString(response.getEntity());
			EntityUtils.consume(resEntity);
			return responseString;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
}
