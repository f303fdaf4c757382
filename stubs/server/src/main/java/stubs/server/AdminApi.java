/*
 * Part of the stand-in for the product's server (see Server): the admin API at /services/system/<area>/<service>.
 * The project's request classes only write XML, so each request body is read with DOM; the reply is written in
 * the form the project's response classes read, with the 005_client data classes' own XML writers where they
 * have them. The operation is the SOAPAction; an operation that no part of the stand-in holds answers with a
 * fault that names it.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;
import com.telrator.xml.stream.StreamWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AdminApi implements HttpHandler {
	static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String BASE = "http://www.telrator.com/services/system/";
	private static final String TOKEN = "?sessionToken=";

	/** A fault the admin clients read as CaFaultException: "name: message [code]". */
	public static class Fault extends Exception {
		final String name;
		final int code;

		public Fault(String name, int code, String message) {
			super(message);
			this.name = name;
			this.code = code;
		}
	}

	/** One call: the request, who makes it, and the reply being written. */
	public static class Call extends CaJavaXmlCoder {
		public final State state;
		public final String op;
		/** The request's namespace (that of its area and service); the reply uses it too. */
		public final String ns;
		public final Element request;
		/** The signed-in session; null for beginSession, which signs in with user and password. */
		public State.Session session;
		/** The user and password of a sign-in with them. */
		String basicUser, basicPassword;
		private final StringWriter text = new StringWriter();
		public final XmlWriter out = new StreamWriter(text, "UTF-8", false);

		Call(State state, String op, String ns, Element request) {
			super(null);
			this.state = state;
			this.op = op;
			this.ns = ns;
			this.request = request;
		}

		/** The text of the request's first element of that name at any depth; null when it has none. */
		public String text(String name) {
			Element e = element(request, name);
			return e == null ? null : e.getTextContent().trim();
		}

		/** The texts of all the request's elements of that name at any depth, in document order. */
		public List<String> texts(String name) {
			List<String> out = new ArrayList<String>();
			for (Element e : elements(request, name))
				out.add(e.getTextContent().trim());
			return out;
		}

		/** Writes a simple element of the reply. */
		public void value(String name, Object value) throws XmlException {
			writeSimpleElement(out, name, ns, value, true);
		}

		/** Writes a data object of the reply with its own writer. */
		public void object(String name, CaJavaXmlCoder value) throws XmlException {
			writeComplexElement(out, name, ns, value, true, true);
		}

		/** Writes a list of data objects or simple values, each entry under entryName. */
		public void list(String name, String entryName, List<?> values) throws XmlException {
			writeListElement(out, name, ns, entryName, ns, values, true, true);
		}

		public State.User user() {
			return session.user;
		}
	}

	/** The first element of that local name under (or at) the node, at any depth. */
	public static Element element(Element top, String name) {
		List<Element> all = elements(top, name);
		return all.isEmpty() ? null : all.get(0);
	}

	public static List<Element> elements(Element top, String name) {
		List<Element> out = new ArrayList<Element>();
		collect(top, name, out);
		return out;
	}

	private static void collect(Node n, String name, List<Element> out) {
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c instanceof Element) {
				if (name.equals(c.getLocalName()))
					out.add((Element) c);
				collect(c, name, out);
			}
		}
	}

	/** The element children of a node. */
	public static List<Element> children(Node n) {
		List<Element> out = new ArrayList<Element>();
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element)
				out.add((Element) c);
		return out;
	}

	private final State state;
	private final Object[] handlers;

	public AdminApi(State state, Object... handlers) {
		this.state = state;
		this.handlers = handlers;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String reply;
		int status = 200;
		try {
			String action = exchange.getRequestHeaders().getFirst("SOAPAction");
			String op = action == null ? "" : action.replace("\"", "").trim();
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element envelope = f.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			Element body = children(envelope).get(children(envelope).size() - 1);
			Element request = children(body).get(0);
			Call call = new Call(state, op, request.getNamespaceURI(), request);
			try {
				signIn(call, exchange.getRequestHeaders().getFirst("Authorization"));
				dispatch(call);
				call.out.flush();
				reply = "<r:" + op + "Response xmlns:r=\"" + call.ns + "\">" + call.text + "</r:" + op + "Response>";
			} catch (Fault fault) {
				status = 500;
				reply = fault(fault.name, fault.code, fault.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			reply = fault("Server", 9999999, e.toString());
		}
		byte[] bytes = ("<soapenv:Envelope xmlns:soapenv=\"" + SOAP + "\"><soapenv:Body>" + reply
				+ "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Who makes the call: a session token, or (for beginSession) user@domain and password. */
	private void signIn(Call call, String authorization) throws Fault {
		String credentials = "";
		if (authorization != null && authorization.startsWith("Basic "))
			credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
		int colon = credentials.indexOf(':');
		String user = colon < 0 ? credentials : credentials.substring(0, colon);
		if (user.startsWith(TOKEN)) {
			call.session = state.session(user.substring(TOKEN.length()));
			if (call.session == null)
				throw new Fault("SecurityException", 9000300, "The session is not valid or has ended.");
			return;
		}
		call.basicUser = user;
		call.basicPassword = colon < 0 ? null : credentials.substring(colon + 1);
		if (!"beginSession".equals(call.op)) {
			State.User u = signedInUser(call);
			call.session = new State.Session(u, call.op);
		}
	}

	/** The user that user@domain and the password name; refused with the Security fault the clients read. */
	static State.User signedInUser(Call call) throws Fault {
		String user = call.basicUser == null ? "" : call.basicUser;
		int at = user.lastIndexOf('@');
		State.User u = call.state.authenticate(at < 0 ? user : user.substring(0, at), at < 0 ? null : user.substring(at + 1),
				call.basicPassword);
		if (u == null)
			throw new Fault("SecurityException", 9000300, "Authentication failed for user " + user + ": wrong user name, domain or password.");
		return u;
	}

	private void dispatch(Call call) throws Exception {
		for (Object handler : handlers) {
			Method m;
			try {
				m = handler.getClass().getMethod(call.op, Call.class);
			} catch (NoSuchMethodException notHere) {
				continue;
			}
			try {
				m.invoke(handler, call);
				return;
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof Exception)
					throw (Exception) e.getCause();
				throw e;
			}
		}
		System.err.println("admin API operation not served: " + call.op);
		throw new Fault("UnsupportedOperation", 9999998, "The operation " + call.op + " is not served by the server stand-in.");
	}

	private static String fault(String name, int code, String message) {
		return "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + esc(message) + "</faultstring><detail>"
				+ "<c:fault xmlns:c=\"" + BASE + "util/common\"><c:errorEntry><c:name>" + esc(name) + "</c:name><c:code>" + code
				+ "</c:code><c:message>" + esc(message) + "</c:message></c:errorEntry></c:fault></detail></soapenv:Fault>";
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
