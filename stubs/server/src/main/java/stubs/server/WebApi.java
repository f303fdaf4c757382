/*
 * Part of the stand-in for the product's server (see Server): the web API. The project's own WMetaDataSvc_Tie
 * reads each SOAP call and calls its target, a proxy of WMetaDataSvc that hands the call to the stand-in's
 * method of the same name and parameters. An operation that no part of the stand-in holds answers with a fault
 * that names it.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.xml.rpc.soap.message.SOAPMessageContext;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.service.WMetaDataSvc;
import com.telrator.cdms.webapi.service.WMetaDataSvc_Tie;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

public class WebApi implements HttpHandler {
	private final State state;
	/** The objects that hold the operations, each a public method named and typed as in WMetaDataSvc. */
	private final Object[] handlers;
	private final WMetaDataSvc_Tie tie;

	public WebApi(State state, Object... handlers) throws Exception {
		this.state = state;
		this.handlers = handlers;
		tie = new WMetaDataSvc_Tie();
		tie.setTarget((WMetaDataSvc) Proxy.newProxyInstance(WMetaDataSvc.class.getClassLoader(),
				new Class[] {WMetaDataSvc.class}, (proxy, method, args) -> call(method, args)));
	}

	private Object call(Method op, Object[] args) throws Exception {
		State.Session session = null;
		if (args != null && args.length > 0 && op.getParameterTypes()[0] == WSessionInfo.class)
			session = session(state, (WSessionInfo) args[0]);
		WebConsole.request(state, session, op.getName());
		for (Object handler : handlers) {
			Method m;
			try {
				m = handler.getClass().getMethod(op.getName(), op.getParameterTypes());
			} catch (NoSuchMethodException notHere) {
				continue;
			}
			try {
				return m.invoke(handler, args);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof WebapiException)
					throw (WebapiException) cause;
				cause.printStackTrace();
				throw new WebapiException(cause.getClass().getSimpleName() + ": " + cause.getMessage());
			}
		}
		System.err.println("web API operation not served: " + op.getName());
		throw new WebapiException("unrecognized operation: " + op.getName() + "\t" + op.getName() + " is not served by the server stand-in");
	}

	/** The signed-in session the call names; a call on a closed or unknown session is refused. */
	public static State.Session session(State state, WSessionInfo info) throws WebapiException {
		State.Session s = info == null ? null : state.session(info.getSessionId());
		if (s == null)
			throw new WebapiException("The session is not valid or has ended. Sign in again.");
		return s;
	}

	public void handle(HttpExchange exchange) throws IOException {
		try {
			MimeHeaders headers = new MimeHeaders();
			for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet())
				for (String v : h.getValue())
					headers.addHeader(h.getKey(), v);
			SOAPMessageContext context = new SOAPMessageContext();
			SOAPMessage request = context.createMessage(headers, exchange.getRequestBody());
			context.setMessage(request);
			tie.handle(context);
			exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(context.isFailure() ? 500 : 200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				context.getMessage().writeTo(out);
			}
		} catch (Exception e) {
			throw new IOException(e);
		} finally {
			exchange.close();
		}
	}
}
