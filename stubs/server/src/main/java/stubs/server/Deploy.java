/*
 * Part of the stand-in for the product's server (see Server): the package deploy endpoint /cis/deploy, which the
 * server utility posts to (multipart form: requestType deploy, undeploy or attachPropertiesFile). The stand-in
 * keeps each deployed package it was sent (its name is the file's name without extension, its version counts
 * up per name) with the properties files attached to it, by locale.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class Deploy implements HttpHandler {
	/** A deployed package. */
	public static class Package {
		public final String name;
		public final int version;
		public final byte[] content;
		/** The attached properties files' text, by locale. */
		public final Map<String, String> properties = new LinkedHashMap<String, String>();

		Package(String name, int version, byte[] content) {
			this.name = name;
			this.version = version;
			this.content = content;
		}
	}

	private final State state;

	public Deploy(State state) {
		this.state = state;
	}

	/** The deployed packages by name and version ("name/version"). */
	@SuppressWarnings("unchecked")
	public static Map<String, Package> packages(State state) {
		return (Map<String, Package>) state.kept.computeIfAbsent("packages", k -> new LinkedHashMap<String, Package>());
	}

	public void handle(HttpExchange exchange) throws IOException {
		try {
			serve(exchange);
		} catch (Exception e) {
			error(exchange, 500, e.toString());
		}
	}

	private synchronized void serve(HttpExchange exchange) throws Exception {
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		String credentials = "";
		if (auth != null && auth.startsWith("Basic "))
			credentials = new String(Base64.getDecoder().decode(auth.substring(6).trim().replaceAll("=+$", "")), StandardCharsets.UTF_8);
		int colon = credentials.indexOf(':'), at = credentials.lastIndexOf('@', colon < 0 ? credentials.length() : colon);
		if (colon < 0 || at < 0 || state.authenticate(credentials.substring(0, at), credentials.substring(at + 1, colon), credentials.substring(colon + 1)) == null) {
			error(exchange, 401, "Login failed: wrong user name, domain or password.");
			return;
		}
		Map<String, byte[]> form = parts(exchange);
		String type = text(form, "requestType");
		Map<String, Package> packages = packages(state);
		if ("deploy".equals(type)) {
			byte[] content = form.get("packageFile");
			String name = text(form, "packageFile.filename").replaceAll("^.*[/\\\\]|\\.[^.]*$", "");
			String hash = text(form, "packageHash");
			if (hash != null && !HexFormat.of().formatHex(MessageDigest.getInstance(hash.substring(0, hash.indexOf('/'))).digest(content))
					.equalsIgnoreCase(hash.substring(hash.indexOf('/') + 1))) {
				error(exchange, 400, "The package's checksum is not " + hash + ".");
				return;
			}
			int version = 1;
			while (packages.containsKey(name + "/" + version))
				version++;
			packages.put(name + "/" + version, new Package(name, version, content));
			Server.answer(exchange, 200, "text/plain", ("Deployed " + name + " version " + version).getBytes(StandardCharsets.UTF_8));
			return;
		}
		Package p = packages.get(text(form, "packageName") + "/" + text(form, "packageVersion"));
		String missing = "No package " + text(form, "packageName") + " version " + text(form, "packageVersion") + " is deployed.";
		if (p == null && "undeploy".equals(type)) {
			// the client prints an undeploy's answer as it comes
			Server.answer(exchange, 404, "text/plain", missing.getBytes(StandardCharsets.UTF_8));
		} else if (p == null) {
			error(exchange, 404, missing);
		} else if ("undeploy".equals(type)) {
			packages.remove(p.name + "/" + p.version);
			Server.answer(exchange, 200, "text/plain", ("Undeployed " + p.name + " version " + p.version).getBytes(StandardCharsets.UTF_8));
		} else if ("attachPropertiesFile".equals(type)) {
			p.properties.put(text(form, "locale"), text(form, "propertiesFile"));
			Server.answer(exchange, 200, "text/plain", ("Attached " + text(form, "locale") + " to " + p.name).getBytes(StandardCharsets.UTF_8));
		} else {
			error(exchange, 400, "Unknown request type " + type + ".");
		}
	}

	/** The form's parts by name (a file part's name also gives "name.filename"). */
	private static Map<String, byte[]> parts(HttpExchange exchange) throws IOException {
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		Map<String, byte[]> parts = new LinkedHashMap<String, byte[]>();
		for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
			int headersEnd = part.indexOf("\r\n\r\n");
			if (headersEnd < 0)
				continue;
			String headers = part.substring(0, headersEnd);
			String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
			parts.put(name, part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
			if (headers.contains("filename=\""))
				parts.put(name + ".filename", headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1));
		}
		return parts;
	}

	private static String text(Map<String, byte[]> form, String name) {
		return form.get(name) == null ? null : new String(form.get(name), StandardCharsets.UTF_8);
	}

	/** An error page; the deploy client prints the text after "Description:". */
	private static void error(HttpExchange exchange, int status, String message) throws IOException {
		Server.answer(exchange, status, "text/html", ("<html><body><div><b>Description: </b>" + AdminApi.esc(message) + "</div></body></html>")
				.getBytes(StandardCharsets.UTF_8));
	}
}
