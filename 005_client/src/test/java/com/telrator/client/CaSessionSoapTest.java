package com.telrator.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.client.data.admin.resource.CaContainerResource;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.resource.CaCreateResourceRequest;
import com.telrator.client.request.admin.resource.CaGetResourceRequest;
import com.telrator.client.request.admin.user.CaGetUserRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Requests written by the client, sent by CaSoapUtil to a local HTTP server, and the answers parsed back into
 * response objects or into a fault.
 */
class CaSessionSoapTest {

    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String NS   = "http://www.telrator.com/services/system/";

    /** A request the server received. */
    static class Received {
        String path;
        String action;
        String user;
        Element body;
    }

    private HttpServer server;
    private final List<Received> received = new ArrayList<>();
    /** Answer (HTTP status, body content) per SOAP action. */
    private final Map<String, Object[]> answers = new HashMap<>();

    @BeforeEach
    void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which openSession reads back from getAddress().
        // Binding to loopback keeps the server local.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Received r = new Received();
            r.path = exchange.getRequestURI().getPath();
            // The quotes are stripped so that the action matches the keys of answers. Every
            // request is expected to carry this header and Basic credentials.
            r.action = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The decoded text is "user:password". For example, sign in gives
            // "admin@composite:secret", and a later call gives "?sessionToken=tok1:".
            r.user = new String(Base64.getDecoder().decode(auth.substring("Basic ".length())), StandardCharsets.UTF_8);
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                // Without namespace awareness, getLocalName returns null and the body assertions
                // on names and namespaces would fail.
                f.setNamespaceAware(true);
                Element envelope = f.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
                // This goes from Envelope to its first element child and then to that child's
                // first element, which is the request element. firstChild skips whitespace text.
                r.body = firstChild(firstChild(envelope));
            } catch (Exception ex) {
                // The handler may only throw IOException, so parse errors are wrapped.
                throw new java.io.IOException(ex);
            }
            // Requests are recorded before answering. Index 0 is always beginSession, and the next
            // call is index 1.
            received.add(r);
            // Every action a test triggers needs an answer registered first.
            Object[] answer = answers.get(r.action);
            byte[] bytes = ("<soapenv:Envelope xmlns:soapenv='" + SOAP + "'><soapenv:Body>" + answer[1]
                    + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            // answer[0] holds the HTTP status, for example 500 for a fault. The length is the byte
            // count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // These defaults are registered after start but before any session opens. A test overrides
        // one by calling answer again for the same action.
        answer("beginSession", 200, "<s:beginSessionResponse xmlns:s='" + NS + "util/session'>"
                + "<s:sessionToken>tok1</s:sessionToken></s:beginSessionResponse>");
        answer("getUser", 200, "<u:getUserResponse xmlns:u='" + NS + "admin/user'><u:user>"
                + "<u:name>admin</u:name><u:domainName>composite</u:domainName>"
                + "<u:effectiveRights>ACCESS_TOOLS FUTURE_RIGHT READ_ALL_RESOURCES</u:effectiveRights></u:user></u:getUserResponse>");
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    /**
     * A later answer for the same action replaces the earlier one.
     */
    private void answer(String action, int status, String content) {
        answers.put(action, new Object[] {status, content});
    }

    /**
     * The fault carries one errorEntry, whose name, code and detail the fault test reads back.
     */
    private static String fault(String name) {
        return "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>denied</faultstring><detail>"
                + "<c:fault xmlns:c='" + NS + "util/common'><c:errorEntry><c:name>" + name + "</c:name>"
                + "<c:code>9000300</c:code><c:message>denied</c:message><c:detail>remote trace</c:detail>"
                + "</c:errorEntry></c:fault></detail></soapenv:Fault>";
    }

    /**
     * With fetchUser false only beginSession comes first, so the request under test is
     * received.get(1).
     */
    private CaSession openSession(boolean fetchUser) throws Exception {
        return new CaSession("test", "localhost", server.getAddress().getPort(), "admin", "composite", "secret", 30,
                             fetchUser, false);
    }

    /**
     * Returns the first element child, skipping text nodes, or null when there is none.
     */
    private static Element firstChild(Node node) {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * Matches by local name alone, whatever the prefix. Returns null when no such child exists.
     */
    private static String childText(Element element, String name) {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return n.getTextContent();
            }
        }
        return null;
    }

    @Test
    void sessionSignsInWithPasswordThenUsesItsToken() throws Exception {
        CaSession session = openSession(true);

        assertEquals("tok1", session.getSessionToken());
        assertEquals("admin", session.getCaUser().getName());
        assertTrue(session.hasEffectiveRights(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_RESOURCES));
        assertFalse(session.hasEffectiveRights(CaUserRight.MODIFY_ALL_USERS));

        Received begin = received.get(0);
        assertEquals("/services/system/util/session", begin.path);
        assertEquals("admin@composite:secret", begin.user);
        assertEquals(NS + "util/session", begin.body.getNamespaceURI());
        assertEquals("beginSessionRequest", begin.body.getLocalName());
        assertEquals("30", childText(begin.body, "sessionTimeout"));
        assertEquals("test", childText(begin.body, "sessionName"));

        Received getUser = received.get(1);
        assertEquals("/services/system/admin/user", getUser.path);
        // After sign in, the token travels as the Basic user name with an empty password.
        assertEquals("?sessionToken=tok1:", getUser.user);
        assertEquals("getUserRequest", getUser.body.getLocalName());
    }

    @Test
    void getResourceBuildsTheDerivedTypeTheAnswerNames() throws Exception {
        answer("getResource", 200, "<r:getResourceResponse xmlns:r='" + NS + "admin/resource' "
                + "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><r:resources>"
                + "<r:resource xsi:type='r:containerResource'><r:name>shared</r:name><r:path>/shared</r:path>"
                + "<r:type>CONTAINER</r:type><r:subtype>FOLDER_CONTAINER</r:subtype></r:resource>"
                + "</r:resources></r:getResourceResponse>");
        CaSession session = openSession(false);
        CaGetResourceRequest request = new CaGetResourceRequest(session);
        request.setPath("/shared");
        request.setType(CaResourceType.CONTAINER);
        request.setDetail(CaDetailLevel.FULL);

        // The xsi:type attribute in the answer selects the subclass that is built.
        CaResource resource = request.invoke().getResources().get(0);

        assertInstanceOf(CaContainerResource.class, resource);
        assertEquals("/shared", resource.getPath());
        assertEquals(CaResourceSubType.FOLDER_CONTAINER, resource.getSubtype());
        Element sent = received.get(1).body;
        assertEquals("/shared", childText(sent, "path"));
        assertEquals("CONTAINER", childText(sent, "type"));
        assertEquals("FULL", childText(sent, "detail"));
    }

    @Test
    void createFolderWritesTypeAndSubtypeAndLeavesOutTheMissingResource() throws Exception {
        answer("createResource", 200, "<r:createResourceResponse xmlns:r='" + NS + "admin/resource'><r:resources>"
                + "<r:resource><r:name>f</r:name><r:path>/shared/f</r:path><r:type>CONTAINER</r:type>"
                + "<r:subtype>FOLDER_CONTAINER</r:subtype></r:resource></r:resources></r:createResourceResponse>");
        CaSession session = openSession(false);
        CaCreateResourceRequest request = new CaCreateResourceRequest(session);
        request.setPath("/shared");
        request.setName("f");
        request.setDetail(CaDetailLevel.SIMPLE);
        request.setType(CaResourceType.CONTAINER);
        request.setSubtype(CaResourceSubType.FOLDER_CONTAINER);

        assertEquals("/shared/f", request.invoke().getResources().get(0).getPath());
        Element sent = received.get(1).body;
        assertEquals("createResourceRequest", sent.getLocalName());
        assertEquals("FOLDER_CONTAINER", childText(sent, "subtype"));
        assertEquals("f", childText(sent, "name"));
        // Null here means no resource element was written at all.
        assertNull(childText(sent, "resource"));
    }

    @Test
    void faultAnswerBecomesFaultExceptionWithItsErrorEntry() throws Exception {
        // Status 500 with a SOAP fault body.
        answer("getUser", 500, fault("Internal"));
        CaSession session = openSession(false);

        CaRuntimeException ex = assertThrows(CaRuntimeException.class, () -> new CaGetUserRequest(session).invoke());

        CaMessageEntry entry = ex.getFault().getErrorEntry();
        assertEquals("Internal", entry.getName());
        assertEquals("9000300", entry.getCode());
        assertEquals("remote trace", entry.getDetail());
        // The fault exception is somewhere in the cause chain of the runtime exception.
        Throwable cause = ex;
        while (!(cause instanceof CaFaultException)) {
            cause = cause.getCause();
        }
        // The message has the form "name: message [code]".
        assertEquals("Internal: denied [9000300]", cause.getMessage());
    }

    @Test
    void securityFaultOnFetchingTheUserLeavesHimWithoutRights() throws Exception {
        answer("getUser", 500, fault("Security"));

        // A Security fault while fetching the user does not fail the sign in.
        CaSession session = openSession(true);

        assertEquals("admin", session.getCaUser().getName());
        // The user keeps his name but has no rights at all.
        assertFalse(session.hasEffectiveRights(CaUserRight.ACCESS_TOOLS));
    }
}
