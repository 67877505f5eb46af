package com.zalrito.motionstudio.util;

import java.io.IOException;
import java.net.Socket;

public class ServerUtil {
	
	private static int MIN_PORT_NUMBER = 8000;
	private static int MAX_PORT_NUMBER = 9000;
	
	/**
	 * Returns the first free port, or null when all 1000 ports in the range accept a connection.
	 */
	public static Integer findAvailableServerPort(){
		for(int port = MIN_PORT_NUMBER; port < MAX_PORT_NUMBER; port ++){
			if(isPortAvailable(port))
				return port;
		}
		return null;
	}
	
	/**
	 * Any IOException, not only a refused connection, marks the port available; a successful
	 * connect means something is listening, and that socket is closed again in finally.
	 */
	public static boolean isPortAvailable(int port){
		LoggingUtil.logInfo("Testing port " + port + "...");
		Socket s = null; 
		try {	
			s = new Socket("127.0.0.1", port);
			LoggingUtil.logInfo("Port " + port + " is not available");
		} catch (IOException e) {
			LoggingUtil.logInfo("Port " + port + " is available");
			return true;
		} finally{
			if(s != null){
				try {
					s.close();
				} catch (IOException e) {
					LoggingUtil.logError("Exception encountered looking for open server ports.", e);
				}
			}
		}
		return false; 
	}

}
