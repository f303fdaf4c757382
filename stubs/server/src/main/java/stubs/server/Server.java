/*
 * Stand-in for the product's server, a host program that is not part of these files. It lets the desktop
 * program, the archive commands, the server utility and the cluster utility run: it listens on localhost only,
 * keeps its state in memory from its start (State) and computes every answer from what it was given and what it
 * holds. It holds no licence and is no licence server.
 *
 *   port P:   the web API (WebApi) at /services/webapi/WMetaDataSvc, the admin API (AdminApi) at
 *             /services/system/..., the VCS REST calls at /rest/vcs/... and /cis/deploy
 *   port P+1: the JDBC channel, H2's TCP server on the in-memory database that runs the queries
 *
 * Start: java -cp ... stubs.server.Server PORT DOMAIN USER PASSWORD [MONITOR_PORT]
 * (port 0 picks free ports; the monitor port, 9402 unless given, is what the setting /server/config/monitor/port
 * answers, where the monitor daemon stand-in stubs.monitor.MonitorDaemon listens). Encrypted connections (https on
 * P or P+2) are not served.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telrator.cdms.webapi.WSystem;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.Executors;

public class Server {
	public final State state;
	private final HttpServer http;
	private final org.h2.tools.Server jdbc;

	private Server(State state, HttpServer http, org.h2.tools.Server jdbc) {
		this.state = state;
		this.http = http;
		this.jdbc = jdbc;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 4) {
			System.err.println("usage: stubs.server.Server PORT DOMAIN USER PASSWORD [MONITOR_PORT]");
			System.exit(2);
		}
		Server s = start(Integer.parseInt(args[0]), args[1], args[2], args[3], args.length > 4 ? Integer.parseInt(args[4]) : 9402);
		System.out.println("Server stand-in listening on localhost:" + s.port() + " (JDBC on " + (s.port() + 1) + "), domain "
				+ args[1] + ", user " + args[2]);
	}

	/** Starts the stand-in on port and port+1; port 0 picks two free ports in a row. */
	public static Server start(int port, String domain, String user, String password, int monitorPort) throws Exception {
		if (port == 0)
			port = freePair();
		State state = new State(domain, user, password, port, monitorPort);
		Sql.install(state);
		org.h2.tools.Server jdbc = org.h2.tools.Server.createTcpServer("-tcpPort", String.valueOf(port + 1), "-ifExists").start();
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.setExecutor(Executors.newCachedThreadPool());
		Introspect introspect = new Introspect(state);
		Caching caching = new Caching(state);
		Lineage lineage = new Lineage(state);
		http.createContext(WSystem.SERVICE_PATH, new WebApi(state, new WebSystem(state), new WebResources(state), new WebExecute(state),
				introspect, caching, lineage, new WebArchive(state), new WebConsole(state), new WebConfig(state), new WebDiscovery(state),
				new WebCreate(state), new WebEdit(state), new WebFunctions(), new WebTrigger(), new WebComposite(state)));
		http.createContext("/services/system/", new AdminApi(state, new AdminSession(), introspect, caching, lineage, new AdminServer(),
				new AdminCluster(), new AdminArchive(), new AdminConfig(), new AdminExecute(), new AdminResource(), new AdminUser(), new AdminConnector()));
		http.createContext("/rest/vcs/", new Vcs(state));
		http.createContext("/cis/deploy", new Deploy(state));
		http.start();
		return new Server(state, http, jdbc);
	}

	public void stop() {
		http.stop(0);
		jdbc.stop();
		try {
			state.db.createStatement().execute("SHUTDOWN");
		} catch (Exception alreadyClosed) {
		}
	}

	private static int freePair() throws IOException {
		for (int tries = 0; tries < 50; tries++) {
			int p;
			try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
				p = s.getLocalPort();
			}
			try (ServerSocket next = new ServerSocket(p + 1, 1, InetAddress.getLoopbackAddress())) {
				return p;
			} catch (IOException taken) {
			}
		}
		throw new IOException("no two free ports in a row");
	}

	/** Writes an answer to a plain HTTP call. */
	static void answer(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
