/*
 * Stand-in for the monitor daemon, the host program that starts and stops the servers of a
 * cluster and that com.cs.admin.monitor.MonitorConnection talks to. It listens on a localhost
 * port, reads the XML envelopes posted to /monitor and answers in the form the client parses.
 * It keeps a list of servers and their states (a start or stop takes effect at once; no process
 * is run) and an activity log, which fetchLogs and the log file calls hand back as monitor.log.
 * Every request must carry the user and password it was started with, the password in the form
 * the client sends it (hex of the TEA-encoded bytes); otherwise it answers 401.
 *
 * Start by hand: java -cp stubs.jar stubs.monitor.MonitorDaemon PORT USER ENCODED_PASSWORD SERVER...
 */
package stubs.monitor;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MonitorDaemon {

	private static final String LOG_NAME = "monitor.log";

	private final ServerSocket serverSocket;
	private final String expectedAuth;
	private final Map<String, String> servers = new LinkedHashMap<String, String>();
	private final List<String> log = new ArrayList<String>();

	/**
	 * Listens on <code>port</code> of localhost (0 picks a free port) with the given servers, all
	 * operational. Call {@link #start()} to serve.
	 */
	public MonitorDaemon(int port, String user, String encodedPassword, String... serverNames) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		expectedAuth = user + ":" + encodedPassword;
		for (String name : serverNames) {
			servers.put(name, "operational");
		}
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Serves requests one at a time on a daemon thread until {@link #stop()} or stopMonitor. */
	public void start() {
		Thread t = new Thread("monitor stand-in") {
			public void run() {
				while (!serverSocket.isClosed()) {
					try (Socket socket = serverSocket.accept()) {
						handle(socket);
					} catch (IOException ex) {
						// closed, or the client went away: go on with the next request
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	public void stop() {
		try {
			serverSocket.close();
		} catch (IOException ex) {
			// already closed
		}
	}

	private void handle(Socket socket) throws IOException {
		InputStream in = new BufferedInputStream(socket.getInputStream());
		String requestLine = readLine(in);
		String auth = null;
		int length = 0;
		for (String line = readLine(in); line != null && line.length() > 0; line = readLine(in)) {
			int colon = line.indexOf(':');
			if (colon < 0) {
				continue;
			}
			String name = line.substring(0, colon).trim();
			String value = line.substring(colon + 1).trim();
			if (name.equalsIgnoreCase("Content-Length")) {
				length = Integer.parseInt(value);
			} else if (name.equalsIgnoreCase("Authorization") && value.startsWith("Basic ")) {
				auth = new String(Base64.getDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
			}
		}
		byte[] body = in.readNBytes(length);
		OutputStream out = socket.getOutputStream();

		if (requestLine == null || !requestLine.startsWith("POST /monitor ")) {
			answer(out, "404 Not Found", null, null);
		} else if (!expectedAuth.equals(auth)) {
			answer(out, "401 Unauthorized", null, null);
		} else {
			try {
				Element op = operation(body);
				answerOperation(out, op);
			} catch (Exception ex) {
				answer(out, "400 Bad Request", null, null);
			}
		}
	}

	private void answerOperation(OutputStream out, Element op) throws IOException {
		String name = op.getLocalName();
		if (name.equals("getServerList")) {
			StringBuilder buf = new StringBuilder("<serverNameSet>");
			for (String server : servers.keySet()) {
				buf.append("<serverName>").append(escape(server)).append("</serverName>");
			}
			answerXml(out, buf.append("</serverNameSet>").toString());
		} else if (name.equals("getServerStatus")) {
			StringBuilder buf = new StringBuilder("<serverStatusSet>");
			for (String server : childValues(op, "serverName")) {
				String status = servers.get(server);
				buf.append("<serverStatus><serverName>").append(escape(server)).append("</serverName><status>")
					.append(status == null ? "unknown" : status).append("</status></serverStatus>");
			}
			answerXml(out, buf.append("</serverStatusSet>").toString());
		} else if (name.equals("startServer") || name.equals("stopServer") || name.equals("restartServer")) {
			String server = childValues(op, "serverName").get(0);
			if (!servers.containsKey(server)) {
				answer(out, "404 Unknown server " + server, null, null);
				return;
			}
			servers.put(server, name.equals("stopServer") ? "stopped" : "operational");
			log(name + " " + server + ": " + servers.get(server));
			answerXml(out, "<" + name + "/>");
		} else if (name.equals("flushRepositoryCache")) {
			log("flushRepositoryCache");
			answerXml(out, "<flushRepositoryCache/>");
		} else if (name.equals("stopMonitor")) {
			log("stopMonitor");
			answerXml(out, "<stopMonitor/>");
			stop();
		} else if (name.equals("fetchLogs")) {
			answer(out, "200 OK", "application/zip", logZip());
		} else if (name.equals("listLogFiles")) {
			byte[] logBytes = logText();
			answerXml(out, "<logFiles><logFile><name>" + LOG_NAME + "</name><absolutePath>" + LOG_NAME
				+ "</absolutePath><length>" + logBytes.length + "</length><lastModified>" + System.currentTimeMillis()
				+ "</lastModified></logFile></logFiles>");
		} else if (name.equals("retrieveLogFiles")) {
			answer(out, "200 OK", "application/zip", childValues(op, "name").contains(LOG_NAME) ? logZip() : zip(null));
		} else if (name.equals("updateSendingHistory")) {
			log("updateSendingHistory");
			answer(out, "200 OK", "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
		} else {
			answer(out, "400 Unknown request " + name, null, null);
		}
	}

	/** Returns the operation element, the first element in the envelope's Body. */
	private static Element operation(byte[] body) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
		for (Node n = envelope.getFirstChild(); n != null; n = n.getNextSibling()) {
			if ("Body".equals(n.getLocalName())) {
				for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
					if (c instanceof Element) {
						return (Element) c;
					}
				}
			}
		}
		throw new IllegalArgumentException("no operation");
	}

	private static List<String> childValues(Element op, String name) {
		List<String> values = new ArrayList<String>();
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (name.equals(n.getLocalName())) {
				values.add(n.getTextContent());
			}
		}
		return values;
	}

	private void log(String message) {
		log.add(new Date() + " " + message);
	}

	private byte[] logText() {
		return (String.join("\n", log) + "\n").getBytes(StandardCharsets.UTF_8);
	}

	private byte[] logZip() throws IOException {
		return zip(logText());
	}

	/** A zip holding monitor.log with <code>content</code>, or no entry when it is null. */
	private static byte[] zip(byte[] content) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			if (content != null) {
				zip.putNextEntry(new ZipEntry(LOG_NAME));
				zip.write(content);
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	private static void answerXml(OutputStream out, String xml) throws IOException {
		answer(out, "200 OK", "text/xml; charset=UTF-8",
			("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
	}

	/** Writes an HTTP/1.0 answer; the connection is closed after it, which ends the body. */
	private static void answer(OutputStream out, String status, String contentType, byte[] body) throws IOException {
		StringBuilder head = new StringBuilder("HTTP/1.0 ").append(status).append("\r\n");
		if (body != null) {
			head.append("Content-Type: ").append(contentType).append("\r\n");
			head.append("Content-Length: ").append(body.length).append("\r\n");
		}
		out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
		if (body != null) {
			out.write(body);
		}
		out.flush();
	}

	/** Reads a line ended by LF (the client sends bare LF), dropping a CR before it. */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') {
			line.write(c);
		}
		if (c == -1 && line.size() == 0) {
			return null;
		}
		String s = line.toString(StandardCharsets.UTF_8);
		return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		if (args.length < 3) {
			System.err.println("usage: MonitorDaemon PORT USER ENCODED_PASSWORD SERVER...");
			System.exit(2);
		}
		String[] names = new String[args.length - 3];
		System.arraycopy(args, 3, names, 0, names.length);
		MonitorDaemon daemon = new MonitorDaemon(Integer.parseInt(args[0]), args[1], args[2], names);
		daemon.start();
		System.out.println("Monitor stand-in listening on localhost:" + daemon.getPort());
		while (!daemon.serverSocket.isClosed()) {
			Thread.sleep(500);
		}
	}
}
