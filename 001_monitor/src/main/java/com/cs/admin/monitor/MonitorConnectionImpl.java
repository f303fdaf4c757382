/*
 * Sends XML envelope requests to a monitor service as HTTP/1.0 POSTs to the /monitor path over a
 * raw socket, and turns the replies into strings, arrays, log file records or raw streams. Each
 * public operation builds an envelope and hands it to postGetStream. That method opens the socket,
 * writes headers carrying Basic credentials and stored cookies, and checks the status line and
 * Set-Cookie headers before returning the body stream. postGetDocument also parses that body into
 * a DOM, which callers walk with XmlUtil helpers. The credential string is built once, in the
 * constructor, from the user name and a TEAV-encoded hex form of the password; the cookie map
 * persists across requests on the same instance.
 */
package com.cs.admin.monitor;

import org.apache.commons.codec.binary.Base64;

import com.cs.admin.monitor.resources.DaemonRBCache;
import com.cs.admin.monitor.resources.MonitorAdminMessageKeys;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.security.auth.DestroyFailedException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * After construction, the only state that changes is the cookie map, the preferred locale and the
 * in-flight thread marker; host, port, credentials and timeout are set only by the constructors.
 */
class MonitorConnectionImpl
  extends MonitorConstants implements MonitorConnection, MonitorAdminMessageKeys
{
  /**
   * Envelope prefix with the SOAP namespace and a composite header carrying version 1.0; each
   * request literal below begins with this same text.
   */
  private static final String REQUEST_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header>";
  /**
   * Base64 of "user:encodedPassword", sent unchanged in every Authorization header.
   */
  private String auth64;
  private Locale studioPreferredLocale;
  /**
   * Cookie name to value, filled from Set-Cookie headers and replayed on every request; all access
   * is synchronized on the map itself.
   */
  private HashMap cookies = new HashMap();
  /**
   * Seconds; sent as the Request-Timeout header and, plus ten, used as the socket timeout in
   * milliseconds.
   */
  private int requestTimeout;
  /**
   * Set while postGetStream runs so that cancelCurrentRequest, called from another thread, can
   * interrupt it; null otherwise.
   */
  private Thread currentRequestThread;
  private String host;
  private int port;

  /**
   * Substitutes English when no locale is stored and keeps it, so later calls return the same
   * value; every msg lookup uses this locale.
   */
  public Locale getStudioPreferredLocale()
  {
    if (this.studioPreferredLocale == null) {
      this.studioPreferredLocale = Locale.ENGLISH;
    }
    return this.studioPreferredLocale;
  }

  /**
   * A null argument leaves the field null, after which the getter falls back to English on its
   * next call.
   */
  public void setStudioPreferredLocale(Locale studioPreferredLocale)
  {
    if (studioPreferredLocale == null) {
      this.studioPreferredLocale = Locale.ENGLISH;
    }
    this.studioPreferredLocale = studioPreferredLocale;
  }

  /**
   * Takes the password as a String; the byte-array constructor below does the same work.
   * setRequestTimeout throws IllegalArgumentException when the timeout is below
   * MIN_REQUEST_TIMEOUT.
   */
  @Deprecated
  MonitorConnectionImpl(String host, int port, String userName, String password, int requestTimeout)
    throws MonitorException
  {
    this.host = host;
    this.port = port;

    setAuthentication(userName, password);

    setRequestTimeout(requestTimeout);
  }

  /**
   * The caller's password array is cloned before encoding, so its contents are left as passed.
   */
  MonitorConnectionImpl(String host, int port, String userName, byte[] password, int requestTimeout)
    throws MonitorException
  {
    this.host = host;
    this.port = port;

    setAuthentication(userName, password);

    setRequestTimeout(requestTimeout);
  }

  @Deprecated
  private void setAuthentication(String userName, String password)
  {
    // With user "admin" and encoded hex H the result is Base64 of "admin:H". A null password
    // becomes "admin:null" through string concatenation, a blank one is kept as is, and the bytes
    // come from the platform default charset.
    this.auth64 = Base64.encodeBase64String((userName + ":" + encrypt(password)).getBytes());
  }

  private void setAuthentication(String userName, byte[] password)
  {
    // Same as above, except that an empty or all-space array gives "admin:" and a null array gives
    // "admin:null".
    this.auth64 = Base64.encodeBase64String((userName + ":" + encrypt(password)).getBytes());
  }

  // TEA key used to encode the password before it is sent
  private static byte[] STR = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

  /**
   * Returns null and blank input unchanged; otherwise encodes the UTF-8 bytes with TEAV and
   * returns the hex text from binToHex. The byte copy is zeroed after encoding and again in
   * finally, so it is cleared even if encode throws.
   */
  private static String encrypt(String s)
  {
    if (s == null) {
      return s;
    }

    // trim turns "   " into "", so passwords made only of whitespace are sent without encoding.
    if (s.trim().equals("")) {
      return s;
    }
    try
    {
      byte[] passwordBytes = null;
      TEAV t = null;
      try
      {
        t = new TEAV(STR);
        passwordBytes = s.getBytes("UTF8");
        int[] encoded = t.encode(passwordBytes, passwordBytes.length);
        wipeArray(passwordBytes);
        return t.binToHex(encoded);
      }

      finally
      {
        if (t != null)
          try {
            t.destroy();
          }
          catch (DestroyFailedException e) {
            // Returning from finally replaces the hex result from the try block with null whenever
            // destroy fails.
            return null;
          }
        wipeArray(passwordBytes);
      }
    } catch (UnsupportedEncodingException ex) {
      // The charset name is one every JVM must support, so this only turns the checked exception
      // into an unchecked one.
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Null returns null, and an empty array or one holding only byte 32 (ASCII space) returns an
   * empty string without encoding. Otherwise a clone is encoded and then zeroed, leaving the
   * caller's array untouched.
   */
  private static String encrypt(byte[] s)
  {
    if (s == null) {
      return null;
    }
    boolean hasValue = false;
    for (byte b : s) {
      // Any byte other than a space counts as content, so " a " is encoded whole, spaces included.
      if (b != 32) {
        hasValue = true;
        break;
      }
    }
    if (!hasValue) {
      return "";
    }
    byte[] passwordBytes = s.clone();
    TEAV t = null;
    try
    {
      t = new TEAV(STR);
      int[] encoded = t.encode(passwordBytes, passwordBytes.length);
      wipeArray(passwordBytes);
      return t.binToHex(encoded);
    }
    finally
    {
      if (t != null) {
        // A failed destroy is ignored here, unlike the String variant, which returns null in that
        // case.
        try {
          t.destroy();
        } catch (DestroyFailedException e) {
        }
      }
      wipeArray(passwordBytes);
    }
  }

  /**
   * Tolerates null because the finally blocks call this even when the array was never assigned.
   */
  private static void wipeArray(byte[] array)
  {
    if (array != null)
      Arrays.fill(array, (byte)0);
  }

  /**
   * No upper bound is checked; postGetStream computes (value + 10) * 1000 in int, so values above
   * 2,147,473 overflow that product.
   */
  private void setRequestTimeout(int requestTimeout)
  {
    if (requestTimeout < MIN_REQUEST_TIMEOUT) {
      throw new IllegalArgumentException();
    }
    this.requestTimeout = requestTimeout;
  }

  /**
   * The reply is parsed as XML but its content is ignored, so only connection, HTTP and parse
   * errors reach the caller.
   */
  public void flushRepositoryCache()
    throws MonitorException
  {
    postGetDocument(
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><flushRepositoryCache/></Body></Envelope>");
  }

  /**
   * Collects the text of each serverName element under serverNameSet in document order, stopping
   * when nextElement returns null.
   */
  public String[] getServerList()
    throws MonitorException
  {
    String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><getServerList/></Body></Envelope>";
    Document doc = postGetDocument(request);

    ArrayList list = new ArrayList();
    Element elem = childElement(doc, "serverNameSet");

    elem = firstChildElement(elem, "serverName");

    while (elem != null) {
      list.add(getElementValue(elem));
      elem = nextElement(elem, "serverName");
    }

    return (String[])list.toArray(new String[list.size()]);
  }

  /**
   * Each name is XML-escaped into its own serverName element, and an empty array sends an empty
   * getServerStatus. The result follows the order of the reply's serverStatus elements; each entry
   * is the status text that lastElement finds starting from that entry's serverName element.
   */
  public String[] getServerStatus(String[] serverNames)
    throws MonitorException
  {
    StringBuffer buf = new StringBuffer();
    buf
      .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header>");

    buf.append("<Body><getServerStatus>");
    for (int i = 0; i < serverNames.length; i++) {
      buf.append("<serverName>");
      buf.append(XmlUtil.escape(serverNames[i]));
      buf.append("</serverName>");
    }
    buf.append("</getServerStatus>");

    buf.append("</Body></Envelope>");

    Document doc = postGetDocument(buf.toString());

    ArrayList list = new ArrayList();
    Element statusSet = childElement(doc, "serverStatusSet");

    for (Element status = firstChildElement(statusSet, "serverStatus"); status != null; status = nextElement(status, "serverStatus"))
    {
      Element elem = firstChildElement(status, "serverName");
      elem = lastElement(elem, "status");
      list.add(getElementValue(elem));
    }

    return (String[])list.toArray(new String[list.size()]);
  }

  public void startServer(String serverName)
    throws MonitorException
  {
    // String.valueOf turns a null name into the text "null" before escaping, so a request is still
    // sent; stopServer and restartServer do the same.
    postGetDocument(
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><startServer><serverName>" + 
      XmlUtil.escape(String.valueOf(serverName)) + "</serverName></startServer></Body></Envelope>");
  }

  public void stopServer(String serverName)
    throws MonitorException
  {
    postGetDocument(
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><stopServer><serverName>" + 
      XmlUtil.escape(String.valueOf(serverName)) + "</serverName></stopServer></Body></Envelope>");
  }

  public void restartServer(String serverName)
    throws MonitorException
  {
    postGetDocument(
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><restartServer><serverName>" + 
      XmlUtil.escape(String.valueOf(serverName)) + "</serverName></restartServer></Body></Envelope>");
  }

  /**
   * Dispatches on the exact request token; anything else, including null, throws
   * IllegalArgumentException with a localized prefix followed by the token.
   */
  public void serverRequest(String serverName, String request)
    throws MonitorException
  {
    if ("requestServerStart".equals(request)) {
      startServer(serverName);
    } else if ("requestServerStop".equals(request)) {
      stopServer(serverName);
    } else if ("requestServerRestart".equals(request)) {
      restartServer(serverName);
    } else {
      throw new IllegalArgumentException(msg(this, "UnSupportedServerRequest") + request);
    }
  }

  public void stopMonitor() throws MonitorException {
    postGetDocument(
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><stopMonitor/></Body></Envelope>");
  }

  public void cancelCurrentRequest()
  {
    // Reads the field once into a local so that a concurrent clear between the check and the call
    // cannot cause a NullPointerException. This has effect only while postGetStream is running,
    // since that method clears the field before returning.
    Thread t = this.currentRequestThread;
    if (t != null)
      t.interrupt();
  }

  /**
   * Returns the raw body positioned after the HTTP headers; the caller must read and close it, and
   * closing a socket's input stream also closes the socket.
   */
  public InputStream fetchLogs(int level)
    throws MonitorException
  {
    return postGetStream(
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header><Body><fetchLogs><level>" + 
      level + "</level></fetchLogs></Body></Envelope>");
  }

  /**
   * Flags are sent in two forms: sendLogs and clearLogs carry their own name as text or are left
   * empty, while forceall, debug and upload carry "true" or "false". A null URL gives an empty
   * urlString element.
   */
  public LogFile[] listLogFiles(SendLogsRequest request)
    throws MonitorException
  {
    StringBuffer buffer = new StringBuffer();
    buffer
      .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header>");

    buffer.append("<Body><listLogFiles>");

    buffer.append("<serverName>");
    buffer.append(XmlUtil.escape(request.getServerName()));
    buffer.append("</serverName>");

    buffer.append("<sendLogs>");
    if (request.isSendLogsRequest()) {
      buffer.append(XmlUtil.escape("sendLogs"));
    }
    buffer.append("</sendLogs>");

    buffer.append("<clearLogs>");
    if (request.isClearLogsRequest()) {
      buffer.append(XmlUtil.escape("clearLogs"));
    }
    buffer.append("</clearLogs>");

    buffer.append("<forceall>");
    buffer.append(XmlUtil.escape(String.valueOf(request.isForceall())));
    buffer.append("</forceall>");

    buffer.append("<debug>");
    buffer.append(XmlUtil.escape(String.valueOf(request.isDebug())));
    buffer.append("</debug>");

    buffer.append("<upload>");
    buffer.append(XmlUtil.escape(String.valueOf(request.isUpload())));
    buffer.append("</upload>");

    buffer.append("<urlString>");
    if (request.getUrlString() != null) {
      buffer.append(XmlUtil.escape(String.valueOf(request.getUrlString())));
    }
    buffer.append("</urlString>");

    buffer.append("<caseNumber>");
    buffer.append(XmlUtil.escape(String.valueOf(request.getCaseNumber())));
    buffer.append("</caseNumber>");

    buffer.append("</listLogFiles>");

    buffer.append("</Body></Envelope>");
    InputStream in = postGetStream(buffer.toString());

    Document doc = getDocumentFromStream(in);

    ArrayList list = new ArrayList();
    // The document's first child is taken as the container, and each of its child nodes is read as
    // one log file.
    Node logFilesElement = doc.getFirstChild();
    if (logFilesElement != null) {
      Node logFileElement = null;
      LogFile logFile = null;
      NodeList logFilesChildren = logFilesElement.getChildNodes();
      if (logFilesChildren != null) {
        for (int i = 0; i < logFilesChildren.getLength(); i++) {
          logFileElement = logFilesChildren.item(i);
          if (logFileElement != null) {
            logFile = new LogFile();
            // Only name, absolutePath, length, lastModified and timestamp nodes are accepted
            // inside an entry, so any other node, including a whitespace text node used for
            // indentation, raises UnExpectedElement.
            NodeList logFileChildren = logFileElement.getChildNodes();
            if (logFileChildren != null) {
              for (int j = 0; j < logFileChildren.getLength(); j++) {
                Node child = logFileChildren.item(j);
                String nodeName = child.getNodeName();
                String nodeValue = child.getTextContent();

                // Under DOM, getTextContent returns null only for document, document type and
                // notation nodes.
                if (nodeValue == null) {
                  throw new MonitorException(msg(this, "ElementValue") + nodeName + msg(this, "ISNull"));
                }

                if (nodeName.equals("name")) {
                  logFile.setName(nodeValue);
                } else if (nodeName.equals("absolutePath")) {
                  logFile.setAbsolutePath(nodeValue);
                } else if (nodeName.equals("length")) {
                  // Long.parseLong throws the unchecked NumberFormatException, which is not
                  // wrapped, when length or lastModified holds non-numeric text.
                  logFile.setLength(Long.parseLong(nodeValue));
                } else if (nodeName.equals("lastModified")) {
                  logFile.setLastModified(Long.parseLong(nodeValue));
                } else if ("timestamp".equals(nodeName)) {
                  logFile.setTimestamp(nodeValue);

                }
                else
                {
                  throw new MonitorException(msg(this, "UnExpectedElement") + nodeName);
                }
              }

              list.add(logFile);
            }
          }
        }
      }
    }

    return (LogFile[])list.toArray(new LogFile[0]);
  }

  /**
   * Null entries are skipped, so an array of only nulls sends an empty retrieveLogFiles element.
   * The body is returned unparsed for the caller to read and close.
   */
  public InputStream retrieveLogFiles(String[] filePaths)
    throws MonitorException
  {
    StringBuffer buffer = new StringBuffer();
    buffer
      .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header>");

    buffer.append("<Body><retrieveLogFiles>");

    for (int i = 0; i < filePaths.length; i++) {
      if (filePaths[i] != null) {
        buffer.append("<name>");
        buffer.append(XmlUtil.escape(filePaths[i]));
        buffer.append("</name>");
      }
    }
    buffer.append("</retrieveLogFiles>");

    buffer.append("</Body></Envelope>");
    InputStream in = postGetStream(buffer.toString());

    return in;
  }

  /**
   * Each LogFile is written with the fields that listLogFiles reads, plus caseNumber from
   * getCaseNum. The reply is read line by line and joined without separators, so lines "ok" and
   * "done" become "okdone". It is decoded with the platform default charset rather than UTF-8, and
   * any read failure is wrapped in MonitorException.
   */
  public String updateSendingHistory(LogFile[] logFiles)
    throws MonitorException
  {
    StringBuffer buffer = new StringBuffer();
    buffer
      .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Header><compositeHeader><version>1.0</version></compositeHeader></Header>");

    buffer.append("<Body><updateSendingHistory>");

    buffer.append("<logFiles>");

    for (int i = 0; i < logFiles.length; i++) {
      buffer.append("<logFile>");
      buffer.append("<name>");
      buffer.append(XmlUtil.escape(logFiles[i].getName()));
      buffer.append("</name>");

      buffer.append("<absolutePath>");
      buffer.append(XmlUtil.escape(logFiles[i].getAbsolutePath()));
      buffer.append("</absolutePath>");

      buffer.append("<length>");
      buffer.append(XmlUtil.escape(String.valueOf(logFiles[i].getLength())));
      buffer.append("</length>");

      buffer.append("<lastModified>");
      buffer.append(XmlUtil.escape(String.valueOf(logFiles[i].getLastModified())));
      buffer.append("</lastModified>");

      buffer.append("<caseNumber>");
      buffer.append(XmlUtil.escape(logFiles[i].getCaseNum()));
      buffer.append("</caseNumber>");

      buffer.append("<timestamp>");
      buffer.append(XmlUtil.escape(logFiles[i].getTimestamp()));
      buffer.append("</timestamp>");

      buffer.append("</logFile>");
    }

    buffer.append("</logFiles>");
    buffer.append("</updateSendingHistory>");
    buffer.append("</Body></Envelope>");
    InputStream in = postGetStream(buffer.toString());

    String result = null;
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      StringBuffer resultBuffer = new StringBuffer();
      String temp = null;
      while ((temp = reader.readLine()) != null) {
        resultBuffer.append(temp);
      }
      result = resultBuffer.toString();
    } catch (Exception ex) {
      throw new MonitorException(ex);
    }

    return result;
  }

  private InputStream postGetStream(String request)
    throws MonitorException
  {
    this.currentRequestThread = Thread.currentThread();
    Socket socket = null;
    OutputStreamWriter out = null;
    try {
      // With requestTimeout 30 this is 40,000 ms. It is used both for connecting to remote hosts
      // and as the read timeout, which gives the server ten seconds beyond the Request-Timeout it
      // is told.
      int timeout = (this.requestTimeout + 10) * 1000;

      InetAddress ip = InetAddress.getByName(this.host);
      // A name that resolves to this machine's own address is reached with a plain Socket to
      // "localhost" and no connect timeout; other hosts go through TimedSocket with the computed
      // timeout.
      if (ip.equals(InetAddress.getLocalHost())) {
        socket = new Socket("localhost", this.port);
      }
      else {
        socket = TimedSocket.getSocket(ip, this.port, timeout);
      }

      // Disables Nagle's algorithm so the small header and body writes are sent without delay.
      socket.setTcpNoDelay(true);
      socket.setSoTimeout(timeout);

      out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");

      // The URL is built only to take its file part, "/monitor", for the request line.
      URL url = new URL("http://" + this.host + ":" + this.port + "/monitor");

      out.write("POST " + url.getFile() + " HTTP/1.0\n");
      out.write("Content-Type: text/xml; charset=UTF-8\n");
      // The length is counted in UTF-8 bytes to match the writer's encoding; a character count
      // would fall short for non-ASCII names.
      out.write("Content-Length: " + request.getBytes("UTF-8").length + "\n");
      out.write("Authorization: Basic " + this.auth64 + "\n");
      out.write("Request-Timeout: " + this.requestTimeout + "\n");
      // A Cookie line is written on every request, even an empty one; the blank line after
      // SOAPAction ends the header block.
      writeCookies(out);
      out.write("SOAPAction: \"Composite\"\n\n");
      out.write(request);

      out.flush();
      InputStream in = socket.getInputStream();
      // DataInputStream has no buffer of its own and reads header lines byte by byte, so the body
      // starts at the current position of in when it is returned.
      DataInputStream reader = new DataInputStream(in);

      // Throws on any status other than 200 before a body is handed back, and records Set-Cookie
      // values for the next request.
      parseHeader(reader);

      return in;
    }
    catch (ConnectException ex) {
      // ConnectException must be caught before IOException because it is a subclass of it.
      throw new MonitorException(msg(this, "PortNotConnected") + this.port, ex);
    } catch (IOException ex) {
      throw new MonitorException(ex.getMessage(), ex);
    }
    finally {
      // Runs on success and on failure, so cancelCurrentRequest cannot interrupt this thread once
      // the method has returned.
      this.currentRequestThread = null;
    }
  }

  /**
   * Parses a UTF-8 body into a namespace-aware DOM with DOCTYPE declarations, external entities,
   * external DTD loading, entity expansion and XInclude all turned off, so a reply with a DOCTYPE
   * fails as MonitorException. After a successful parse the stream is closed and in is set to null
   * so finally skips it; on any other path finally closes it.
   */
  private Document getDocumentFromStream(InputStream in)
    throws MonitorException
  {
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
      Document doc;
      try
      {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        builderFactory.setNamespaceAware(true);
        builderFactory.setValidating(false);

        builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        builderFactory.setExpandEntityReferences(false);
        builderFactory.setXIncludeAware(false);
        DocumentBuilder builder = builderFactory.newDocumentBuilder();
        doc = builder.parse(new InputSource(reader));
      } catch (Exception ex) {
        throw new MonitorException(ex.getMessage(), ex);
      }
      in.close();
      in = null;
      return doc;
    } catch (IOException ex) {
      throw new MonitorException(ex.getMessage(), ex);
    } finally {
      this.currentRequestThread = null;
      if (in != null)
        try {
          in.close(); } catch (IOException ex) {
        }
    }
  }

  /**
   * Used by every request whose reply is XML; streaming operations call postGetStream directly.
   */
  private Document postGetDocument(String request)
    throws MonitorException
  {
    InputStream in = postGetStream(request);
    return getDocumentFromStream(in);
  }

  /**
   * Copies in 2048-byte chunks until read returns zero or -1, then returns the collected bytes.
   */
  private static byte[] readBytes(InputStream in) throws IOException {
    byte[] buf = new byte[2048];
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int len = in.read(buf); len > 0; len = in.read(buf)) {
      out.write(buf, 0, len);
    }
    return out.toByteArray();
  }

  private void parseHeader(DataInputStream reader)
    throws MonitorException, IOException
  {
    // The first line must be the status line. Lines are then read until end of stream or the empty
    // line that ends the headers, and only those starting with exactly "Set-Cookie: " are acted
    // on.
    String line = reader.readLine();
    boolean changed = false;
    parseHttpResponse(line);
    while ((line != null) && (line.length() != 0)) {
      if (line.startsWith("Set-Cookie: ")) {
        parseCookies(line);
      }
      line = reader.readLine();
    }
  }

  /**
   * Accepts only HTTP/1.0 status lines. "HTTP/1.0 401 Unauthorized" gives start 9, end 12, code
   * 401 and message "Unauthorized", and raises MonitorSecurityException. "HTTP/1.0 500" has no
   * space after the code, so end is the line length, the message is empty and the GenericError
   * text replaces it.
   */
  private void parseHttpResponse(String line)
    throws MonitorException
  {
    if (line == null) {
      throw new MonitorException(msg(this, "EmptyResponse"));
    }
    String http = "HTTP/1.0 ";

    if (!line.startsWith(http)) {
      throw new MonitorException(msg(this, "InvalidHttpResponse", line));
    }
    int start = http.length();
    // 32 is the space that separates the code from the reason phrase.
    int end = line.indexOf(32, start);

    if (end == -1) {
      end = line.length();
    }
    int httpCode;
    try
    {
      httpCode = Integer.parseInt(line.substring(start, end));
    } catch (NumberFormatException ex) {
      throw new MonitorException(msg(this, "InvalidHttpResponseCode", line));
    }

    if (httpCode != HttpURLConnection.HTTP_OK) {
      // Skips the space after the code when one exists; with no reason phrase this gives the empty
      // string.
      String httpMessage = line.substring(end == line.length() ? end : end + 1);

      if (httpMessage.trim().length() == 0) {
        httpMessage = msg(this, "GenericError");
      }
      String exMessage = msg(this, "HttpError", Integer.toString(httpCode), httpMessage);
      if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED)
        throw new MonitorSecurityException(exMessage);
      throw new MonitorException(exMessage);
    }
  }

  /**
   * Writes name=value pairs using 61 ('='), joins them with 59 (';') and ends the line with 10
   * ('\n'). Entries a→1 and b→2 give "Cookie: a=1;b=2" in HashMap iteration order, which is
   * unspecified. Holding the map lock keeps parseCookies from changing it during iteration.
   */
  private void writeCookies(OutputStreamWriter out)
    throws IOException
  {
    out.write("Cookie: ");
    synchronized (this.cookies) {
      Iterator iter = this.cookies.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        out.write((String)entry.getKey());
        out.write(61);
        out.write((String)entry.getValue());
        if (iter.hasNext())
          out.write(59);
      }
    }
    out.write(10);
  }

  /**
   * Strips the prefix, splits on ';' and stores each token that contains '=', with name and value
   * trimmed; tokens without '=' are dropped. "Set-Cookie: SID=abc; Path=/" stores SID→abc and
   * Path→/. resetSession runs once for each new or changed entry, not when the same value repeats.
   */
  private void parseCookies(String line)
  {
    synchronized (this.cookies) {
      line = line.substring("Set-Cookie: ".length());
      StringTokenizer st = new StringTokenizer(line, ";");
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        int index = token.indexOf(61);
        if (index != -1) {
          String key = token.substring(0, index).trim();
          String value = token.substring(index + 1).trim();
          String oldValue = (String)this.cookies.get(key);
          if ((oldValue == null) || (!oldValue.equals(value))) {
            this.cookies.put(key, value);
            resetSession();
          }
        }
      }
    }
  }

  private void resetSession()
  {
  }

  /**
   * This wrapper and the four below forward to the XmlUtil method of the same name unchanged.
   */
  private static Element firstChildElement(Node node, String elemName)
    throws MonitorException
  {
    return XmlUtil.firstChildElement(node, elemName);
  }

  private static Element childElement(Node node, String elemName) throws MonitorException
  {
    return XmlUtil.childElement(node, elemName);
  }

  private static Element nextElement(Node node, String elemName) throws MonitorException
  {
    return XmlUtil.nextElement(node, elemName);
  }

  private static Element lastElement(Node node, String elemName) throws MonitorException
  {
    return XmlUtil.lastElement(node, elemName);
  }

  private static String getElementValue(Element elem) throws MonitorException
  {
    return XmlUtil.getElementValue(elem);
  }

  /**
   * Loaded during class initialization for the default locale, so a missing bundle makes class
   * initialization fail with MissingResourceException. It maps message keys to the keys used in
   * the localized bundle.
   */
  private static final ResourceBundle rb = ResourceBundle.getBundle("com.cs.admin.monitor.resources.MonitorAdminMessages");

  /**
   * Two-step lookup: rb translates the key, then the result is looked up in the DaemonRBCache
   * bundle for the instance's preferred locale. A key missing from either bundle throws
   * MissingResourceException.
   */
  private static String msg(MonitorConnectionImpl monitorImpl, String key)
  {
    DaemonRBCache.getInstance();
    return DaemonRBCache.getBundle(monitorImpl.getStudioPreferredLocale()).getString(rb.getString(key));
  }

  /**
   * Same lookup, after which MessageFormat replaces {0} with param1; for InvalidHttpResponse that
   * is the rejected status line.
   */
  private static String msg(MonitorConnectionImpl monitorImpl, String key, String param1)
  {
    DaemonRBCache.getInstance();
    return MessageFormat.format(
      DaemonRBCache.getBundle(monitorImpl.getStudioPreferredLocale()).getString(rb.getString(key)), param1);
  }

  /**
   * Fills {0} and {1}; HttpError gets the numeric code and the reason phrase.
   */
  private static String msg(MonitorConnectionImpl monitorImpl, String key, String param1, String param2)
  {
    DaemonRBCache.getInstance();
    return MessageFormat.format(
      DaemonRBCache.getBundle(monitorImpl.getStudioPreferredLocale()).getString(rb.getString(key)), param1, param2);
  }

  public void addEventListener(EventListener eventListener)
  {
    // Adds the listener to listenerList, from which removeEventListener deletes the same object.
    this.listenerList.add(eventListener);
  }

  public void removeEventListener(EventListener eventListener)
  {
    this.listenerList.remove(eventListener);
  }
}
