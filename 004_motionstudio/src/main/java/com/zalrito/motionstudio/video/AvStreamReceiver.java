/*
 * Runs a TCP server on one port and republishes the bytes it receives. start blocks its calling
 * thread in an accept loop, and each accepted client gets its own thread. That thread publishes
 * every chunk it reads on the frame topic and sets dataReceived. stop closes the server and client
 * sockets, waits briefly for the accept loop to finish, then publishes false on the start/stop
 * topic. start publishes true on that topic.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.WrappedRuntimeException;
import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.Topic;

import java.io.BufferedInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AvStreamReceiver {
	static Writer out;
	/**
	 * Synchronized so the writer is created once and lines from different threads do not
	 * interleave. If the log file cannot be opened, output falls back to an in-memory writer. The
	 * console timestamp is the clock modulo 10000, e.g. 1712345678 becomes 5678.
	 */
	static synchronized void log(String template, Object... args) {
		String message = Ax.format(template, args);
		Ax.out("AvStreamReceiver: %s %s", System.currentTimeMillis()%10000, message);
		if (out == null) {
			try {
				out = new FileWriter("/tmp/avreceiver.txt");
			} catch (Exception e) {
				out = new StringWriter();
			}
		}
		try {
			out.write(message);
			out.write("\n");
			out.flush();
		} catch (Exception e) {
			Ax.out(e.getClass());
		}
	}

	/**
	 * Guarded by its own monitor: the accept loop adds, reader threads remove, and stop closes and
	 * clears.
	 */
	List<Socket> clientSockets = new ArrayList<>();

	boolean receiving = false;

	boolean accepting = false;
	
	/**
	 * Reset before each accept and set after each published chunk; LocalAv polls it to tell
	 * whether a camera has sent data.
	 */
	boolean dataReceived = false;
	
	private int port;

	private Topic<byte[]> frameReceivedTopic = Topic.create();

	private Topic<Boolean> startStopTopic = Topic.create();
	
	ServerSocket serverSocket;

	public AvStreamReceiver(int port) {
		this.port = port;
	}
	
	/**
	 * The read buffer is reused, so each chunk is copied into an array of exact length before
	 * publishing. A chunk is whatever one read returned, up to 4 MiB, not necessarily one frame.
	 */
	private void listen(Socket clientSocket) {
		new Thread() {
			@Override
			public void run() {
				try {
					Thread.currentThread().setName(Ax.format(
							"%s:client-socket:%s:%s",
							getClass().getSimpleName(), clientSocket.hashCode(),
							port));
					log("client socket accept: %s", clientSocket.hashCode());
					BufferedInputStream in = new BufferedInputStream(
							clientSocket.getInputStream());
					byte[] buf = new byte[1024 * 4096];
					int len;
					while ((len = in.read(buf)) != -1) {
						byte[] publish = new byte[len];
						System.arraycopy(buf, 0, publish, 0, len);
						frameReceivedTopic.publish(publish);
						dataReceived = true;
					}
					clientSocket.close();
					synchronized (clientSockets) {
						clientSockets.remove(clientSocket);
					}
				} catch (Exception e) {
					// "Stream closed" and "Socket closed" messages come from stop closing sockets
					// under a reading thread; they are logged briefly and other failures are
					// printed.
					if (Ax.blankToEmpty(e.getMessage())
							.matches("(Stream|Socket) closed")) {
						log("Stream closed");
					} else {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}
	/**
	 * The synchronized check-and-set lets only one caller run the accept loop; later callers
	 * return at once. The call blocks until the server socket fails or is closed.
	 */
	public void start() {
		synchronized (this) {
			if (receiving) {
				return;
			}
			receiving = true;
		}
		
		// Random value used only in log lines to tell separate runs apart.
		double sessionId = Math.random();
		Thread.currentThread().setName(
				Ax.format("%s:%s", getClass().getSimpleName(),port));
		
		topicStartStop().publish(true);
		try {
			// Closes any previous server socket still held before binding the same port again.
			if (serverSocket != null) {
				try {
					serverSocket.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			serverSocket = new ServerSocket(port);
			try {
				// The loop ends only through an exception, normally the "Socket closed" raised
				// when stop closes the server socket.
				while (true) {
					log("Listening on socket %s : %s : %s", serverSocket.hashCode(),port,sessionId);
					accepting = true;
					dataReceived = false;
					Socket clientSocket = serverSocket.accept();
					synchronized (clientSockets) {
						clientSockets.add(clientSocket);
					}
					listen(clientSocket);
				}
			} catch (IOException e) {
				if (Objects.equals(e.getMessage(), "Socket closed")) {
					log("Socket closed %s : %s",serverSocket.hashCode(), port);
				} else {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		} finally {
			// Clears the flags and notifies waiters on the server socket, so a wait in stop can
			// end before its 100 ms limit.
			try {
				accepting = false;
				receiving = false;
				if (serverSocket != null) {
					synchronized (serverSocket) {
						if (!serverSocket.isClosed()) {
							serverSocket.close();
						}
						serverSocket.notifyAll();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Closing the server socket makes accept throw, and closing the clients ends their reads. It
	 * then waits up to 100 ms for start's finally block; if receiving is still set, it logs and
	 * clears it. The false event is published even if start never ran.
	 */
	public synchronized void stop() {
		if (serverSocket != null) {
			try {
				log("Closing socket %s : %s", serverSocket.hashCode(), port);
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		synchronized (clientSockets) {
			for (Socket clientSocket : clientSockets) {
				try {
					log("Closing client socket %s : %s", clientSocket.hashCode(),port);
					clientSocket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			clientSockets.clear();
		}
		if (serverSocket != null) {
			synchronized (serverSocket) {
				if (receiving) {
					try {
						serverSocket.wait(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (receiving) {
						Ax.err("Issue - timeout closing server socket");
					}
					receiving = false;
				}
			}
		}
		topicStartStop().publish(false);
	}

	public Topic<byte[]> topicFrameReceived() {
		return this.frameReceivedTopic;
	}
	
	public Topic<Boolean> topicStartStop() {
		return this.startStopTopic;
	}
	
}
