package com.telrator.client;

import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaFault;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.data.util.session.CaTransactionMode;
import com.telrator.client.internal.CaSessionConfig;
import com.telrator.client.internal.CaSoapUtil;
import com.telrator.client.port.CaArchivePort;
import com.telrator.client.port.CaCommonPort;
import com.telrator.client.port.CaExecutePort;
import com.telrator.client.port.CaResourcePort;
import com.telrator.client.port.CaSecurityPort;
import com.telrator.client.port.CaServerPort;
import com.telrator.client.port.CaSessionArchiveInvoker;
import com.telrator.client.port.CaSessionCommonInvoker;
import com.telrator.client.port.CaSessionExecuteInvoker;
import com.telrator.client.port.CaSessionPort;
import com.telrator.client.port.CaSessionResourceInvoker;
import com.telrator.client.port.CaSessionSecurityInvoker;
import com.telrator.client.port.CaSessionServerInvoker;
import com.telrator.client.port.CaSessionSessionInvoker;
import com.telrator.client.port.CaSessionUserInvoker;
import com.telrator.client.port.CaUserPort;
import com.telrator.client.request.admin.user.CaGetUserRequest;
import com.telrator.client.request.admin.user.CaGetUserResponse;
import com.telrator.client.request.util.session.CaBeginSessionResponse;
import com.telrator.client.request.util.session.CaBeginTransactionRequest;
import com.telrator.client.request.util.session.CaCloseSessionRequest;
import com.telrator.client.request.util.session.CaCloseTransactionRequest;
import com.telrator.common.logging.Logger;
import com.telrator.common.thread.ThreadPool;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.Nullable;

/**
 * Class that represents a session to a Configuration Assistant server. ConfigurationAssistants will maintain state on
 * the server such as transactions, so multiple requests can be processed. After the session is closed, the state of the
 * server is cleared.
 * 
 */
public class CaSession
{
   private static Logger         logger                = Logger.getLogger(CaSession.class);

   /**
    * This is a sentinel thread that is never started. While invokingThread holds it, invoke from
    * any thread fails with "Invocation cancelled", with cancelledByException as the cause. It is
    * never equal to a running thread, so the owner check in invoke always fails against it.
    */
   private static final Thread   CANCELLED_THREAD_MARKER = new Thread();
   public static final int       DEFAULT_PORT          = -1;
   private static final String   SESSION_TOKEN_ARG     = "?sessionToken=";


   /**
    * Registers a security provider (the Sun provider, or the IBM JSSE provider as a fallback) and, if one was found,
    * sets the HTTPS protocol handler package and a default hostname verifier that defers to the previous default one.
    */
   public static void initHTTPSConnection() {
      Provider provider = null;
      Class<?> providerClass = null;

      Constructor<?> constructor = null;

      // Load the Sun provider; if it is not available, try the IBM provider.
      try {
         providerClass = Class.forName("sun.security.provider.Sun");
         Class<?>[] constructorArgTypes = new Class[] {};
         constructor = providerClass.getConstructor(constructorArgTypes);
         Object[] constructorArgs = new Object[] {};
         provider = (Provider) constructor.newInstance(constructorArgs);

         Security.addProvider(provider);
      } catch (Throwable ex) {
         // Only a missing class leads to the fallback provider. Any other failure is only logged.
         if (ex instanceof ClassNotFoundException || ex instanceof NoClassDefFoundError) {

            try {
               providerClass = Class.forName("com.ibm.jsse.IBMJSSEProvider");
               Class<?>[] constructorArgTypes = new Class[] {};
               constructor = providerClass.getConstructor(constructorArgTypes);
               Object[] constructorArgs = new Object[] {};
               provider = (Provider) constructor.newInstance(constructorArgs);
               Security.addProvider(provider);
            } catch (Exception ex2) {
               logger.log(ex2.getMessage());
            }

         } else {
            logger.log(ex.getMessage());
         }
      }

      // Both fields are set once a provider class and its no-arg constructor were found, even if
      // creating or registering the provider then failed.
      if (providerClass != null && constructor != null) {
         System.setProperty("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol");

         // Delegating to the previous default verifier
         final HostnameVerifier previousVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
         // The wrapper captures the default verifier at the time of the call. Calling this method
         // again wraps the previous wrapper.
         HostnameVerifier hv = new HostnameVerifier() {
            @Override
            public boolean verify(String urlHostName, SSLSession session) {
               return previousVerifier.verify(urlHostName, session);
            }
         };

         HttpsURLConnection.setDefaultHostnameVerifier(hv);
      }
   }


   static {
      // initialize HTTPS Connection
      CaSession.initHTTPSConnection();

      // Create an internal thread pool for parsing responses on a separate thread than that used to send requests.
      // This is a static because it can be shared by all CaSession's
      responseParsingPool = new ThreadPool("caResponseParser", -1);
   }


   private boolean               prettyPrint           = true;

   protected CaSessionConfig     sessionConfig;                      // Properties for this session
   private String                soapUser;                           // Current username or sessionToken
   private String                soapPassword;                       // Password to use for soap header

   private boolean               closed                = false;
   private boolean               validateRequest       = true;       // Validate requests before invoking
   private boolean               validateResponse      = true;       // Validate responses before returning

   protected boolean             inTransaction         = false;
   protected boolean             reconnecting          = false;      // true if in process of reconnecting

   private boolean               invoking              = false;
   /**
    * This is null when idle, the thread inside invoke, or CANCELLED_THREAD_MARKER after a cancel.
    * It is read and written under the session lock.
    */
   private Thread                invokingThread;
   private CaUser                user;

   private long                  idleStartTime         = System.currentTimeMillis();


   // object for holding the exception if invoke is cancelled by another thread
   private Throwable             cancelledByException;

   /**
    * Map from the namespace to the SOAP address where the operation can be invoked.  This cache is here
    * to avoid having to constantly concatenate the host&port onto the WSDL namespace which is expensive.
    */
   private HashMap<String, String> ns2soapAddress = new HashMap<String, String>();


   // listeners that get notified of pending/completed/failed requests.
   private Set<CaInvocationListener> invocationListeners = new HashSet<CaInvocationListener>();


   // This pool will be used to parse the response XML on a separate thread.
   private static ThreadPool responseParsingPool;


   private CaArchivePort         archivePort;
   private CaCommonPort          commonPort;
   private CaExecutePort         executePort;
   private CaResourcePort        resourcePort;
   private CaServerPort          serverPort;
   private CaSessionPort         sessionPort;
   private CaSecurityPort        securityPort;
   private CaUserPort            userPort;


   /**
    * Connects the default port to the specified server and host with the specified user, password and domain.
    * 
    * @param name
    * @param host
    * @param port
    * @param userName
    * @param domainName
    * @param password
    * @param timeout
    * @param fetchUser
    *           - Fetch the current user if true.
    * @param encrypt
    * @throws Exception
    */
   public CaSession(String name, String host, int port, String userName, String domainName, String password,
                    Integer timeout, boolean fetchUser, boolean encrypt) throws Exception
   {
      // use the remote host for the client as well as the CA Server
      this(new CaSessionConfig(name, host, port, userName, domainName, password, timeout, encrypt, host),
            fetchUser, false);
   }


   /**
    * Connects the default port to the specified server and host with the specified user, password and domain.
    * 
    * @param name
    * @param host
    * @param port
    * @param userName
    * @param domainName
    * @param password
    * @param timeout
    * @param fetchUser
    *           - Fetch the current user if true.
    * @param encrypt
    * @param clientHost
    *           - Other than the CA Server, the host that this client is running on so that notifications from the Server
    *           can be properly processed
    * @throws Exception
    */
   public CaSession(String name, String host, int port, String userName, String domainName, String password,
                    Integer timeout, boolean fetchUser, boolean encrypt, String clientHost) throws Exception
   {
      this(new CaSessionConfig(name, host, port, userName, domainName, password, timeout, encrypt, clientHost),
            fetchUser, false);
   }


   /**
    * Copy another caSession's configuration and user to a new caSession.
    * 
    * Do not reuse the sessionToken from otherSession.
    * 
    * @param otherSession
    * @throws Exception
    */
   public CaSession(CaSession otherSession) throws Exception {
      this(new CaSessionConfig(otherSession.sessionConfig), false, false);
      // The user is copied without a server round trip, since fetchUser is false. The new session
      // still begins with its own fresh token.
      user = otherSession.user;
   }


   /**
    * Constructs a new session from a copy of the given configuration.
    * 
    * @param sessionConfig
    * @param getUser
    *           - Fetch the current user if true. Should be false for login screens.
    * @param reuse
    *           - Reuse the sessionToken of the configuration if true.
    */
   public CaSession(CaSessionConfig sessionConfig, boolean getUser, boolean reuse) throws Exception {
      // The session keeps its own CaSessionConfig instance. The token is cleared below on that
      // instance, not on the caller's.
      this.sessionConfig = new CaSessionConfig(sessionConfig);
      if (!reuse) {
         this.sessionConfig.setSessionToken(null); // Do not reuse the sessionToken.
      }
      // Connecting must come before refreshUser, because the user request is sent with the
      // token-based soapUser.
      connectInternal();
      if (getUser) {
         refreshUser(); // Get the user's information. (Rights)
      }
   }


   public CaArchivePort getArchivePort() {
      if (archivePort == null) {
         archivePort = new CaSessionArchiveInvoker(this);
      }
      return archivePort;
   }


   public CaCommonPort getCommonPort() {
      if (commonPort == null) {
         commonPort = new CaSessionCommonInvoker(this);
      }
      return commonPort;
   }


   public CaExecutePort getExecutePort() {
      if (executePort == null) {
         executePort = new CaSessionExecuteInvoker(this);
      }
      return executePort;
   }


   public CaResourcePort getResourcePort() {
      if (resourcePort == null) {
         resourcePort = new CaSessionResourceInvoker(this);
      }
      return resourcePort;
   }


   public CaSecurityPort getSecurityPort() {
      if (securityPort == null) {
         securityPort = new CaSessionSecurityInvoker(this);
      }
      return securityPort;
   }


   public CaServerPort getServerPort() {
      if (serverPort == null) {
         serverPort = new CaSessionServerInvoker(this);
      }
      return serverPort;
   }


   public CaSessionPort getSessionPort() {
      if (sessionPort == null) {
         sessionPort = new CaSessionSessionInvoker(this);
      }
      return sessionPort;
   }


   public CaUserPort getUserPort() {
      if (userPort == null) {
         userPort = new CaSessionUserInvoker(this);
      }
      return userPort;
   }


   /**
    * Returns the current session token.
    */
   public String getSessionToken() {
      return sessionConfig.getSessionToken();
   }


   public CaSessionConfig getCaSessionConfig() {
      return sessionConfig;
   }


   /*
    * Connect to the CA Server. (If the sessionToken is set it is reused, otherwise a new session is begun)
    */
   protected void connectInternal() throws Exception {
      soapUser = sessionConfig.getUserWithDomain();
      soapPassword = sessionConfig.getPassword();

      // The first request, beginSession, is sent with user@domain and the password set just above.
      // That is why soapUser is assigned before this call. A null token throws and leaves soapUser
      // holding the credentials.
      if (sessionConfig.getSessionToken() == null) { // This is a new connection.
         CaBeginSessionResponse beginSessionRsp = getSessionPort().beginSession(sessionConfig.getTimeout(),
               sessionConfig.getName());
         String sessionToken = beginSessionRsp.getSessionToken();
         if (sessionToken == null) {
            throw new NullPointerException("Session token is null");
         }
         sessionConfig.setSessionToken(sessionToken);
      }

      // Use the sessionToken for the rest of the requests/responses
      soapUser = SESSION_TOKEN_ARG + sessionConfig.getSessionToken();
      soapPassword = null;
   }


   /**
    * Reconnect after the connection was lost by beginning a new session with a new token.
    * 
    * @return true if a new session was begun and the caller can retry
    * @throws Exception
    */
   protected boolean reconnectInternal() throws Exception {
      // If there's no token there's nothing to do, if its already in the process of reconnection don't try again.
      String oldToken = sessionConfig.getSessionToken();
      if (oldToken == null) {
         return false;
      }
      // This guard stops recursion. connectInternal sends beginSession through invoke, and an
      // IOException there calls reconnectInternal again. The nested call sees the flag and returns
      // false, so the original IOException surfaces.
      if (reconnecting) {
         return false;
      }
      try {
         reconnecting = true;

         // Reset sessionToken to null so it will be assigned a new token.
         sessionConfig.setSessionToken(null);

         // If there was a transaction, then it's lost, so fail
         if (inTransaction) {
            inTransaction = false;
            throw new IllegalStateException(
            "Server connection lost during transaction.  The current transaction is no longer valid.");
         } else {
            // Get new session token and inform caller so they can retry
            logger.log("Lost connection, retrying...");
            connectInternal();

            // The nested beginSession invoke inside connectInternal clears invokingThread in its
            // finally block, so the current thread is put back here. This lets the retried invoke
            // and the outer invoke's bookkeeping see the same owner.
            synchronized (this) {
               invokingThread = Thread.currentThread();
            }
            return true;
         }
      } finally {
         reconnecting = false;
      }
   }


   /**
    * Do the close on the current thread. This allows a thread which is about to be interrupted to perform cleanup
    * actions.
    */
   public void closeSessionLocalOnly() {
      // This sends no close request to the server. It only marks the session closed and cancels
      // any running invoke.
      if (closed) {
         throw new IllegalStateException("Session is already closed");
      }
      closed = true;
      cancelInvoke();

   }


   /**
    * Initialize a thread to close the session so that it doesn't interfere with any running thread.
    * 
    * @throws Exception
    */
   public void closeSession() throws Exception {
      if (closed) {
         throw new IllegalStateException("Session is already closed");
      } else {
         // The call returns at once. The closed flag is set by the thread when it finishes,
         // whether or not the request succeeded.
         new CloseSessionThread(this).start();
      }
   }


   /**
    * Cancel any currently running invoke on this session. This is a hack and should not be used in normal usage. The
    * state of this session is indeterminate once this is called.
    */
   public void cancelInvoke() {
      synchronized (this) {
         // The exception is stored first so it can become the cause of later rejections. The
         // marker is set even when nothing is invoking, so the next invoke from any other thread
         // is refused.
         cancelledByException = new InterruptedException("Invocation Cancelled");
         if (invokingThread != null) {
            Thread threadToCancel = invokingThread;
            // invoking thread is not actually null, but it should no longer
            // be used for anything
            invokingThread = CANCELLED_THREAD_MARKER;
            if (threadToCancel.isAlive()) {
               threadToCancel.interrupt();
            }
         } else {
            invokingThread = CANCELLED_THREAD_MARKER;
         }
      }
   }


   /**
    * Returns true if this session has issued a request that has not completed its response.
    */
   public boolean isInvoking() {
      return invoking;
   }


   /**
    * Begins a transaction, or throws an exception if one is already open.
    * 
    * @param failMode
    * @param interruptedMode
    * @throws Exception
    */
   public void beginTransaction(@Nullable CaTransactionMode failMode, @Nullable CaTransactionMode interruptedMode)
         throws Exception {
      synchronized (this) {
         if (logger.isDebug()) {
            logger.debug("[" + getSessionDebugId() + "] >>> Begin Tx - Already In? " + inTransaction);
         }
         if (closed) {
            throw new IllegalStateException("Cannot create a transaction without an open session.");
         }
         if (inTransaction) {
            throw new IllegalStateException("Cannot create a transaction while a transaction is already open.");
         }
      }
      // The mode string joins the non-null modes with one space, failMode first. Example: both set
      // gives "<failMode> <interruptedMode>", only interruptedMode gives "<interruptedMode>", and
      // neither gives null.
      try {

         StringBuffer modeBuff = new StringBuffer();
         if (failMode != null) {
            modeBuff.append(failMode);
            if (interruptedMode != null) {
               modeBuff.append(" ");
            }
         }
         if (interruptedMode != null) {
            modeBuff.append(interruptedMode);
         }
         String modes = modeBuff.length() == 0 ? null : modeBuff.toString();

         CaBeginTransactionRequest beginTransactionReq = new CaBeginTransactionRequest(this);
         beginTransactionReq.setTransactionMode(modes);
         // The transaction state is re-checked and the request is sent under the lock, so two
         // threads that passed the first check cannot both begin. inTransaction becomes true only
         // after invoke returns normally.
         synchronized (this) {
            if (inTransaction) {
               throw new IllegalStateException("Cannot create a transaction while a transaction is already open.");
            }
            beginTransactionReq.invoke();
            inTransaction = true;
         }
      } catch (Throwable ex) {
         synchronized (this) {
            inTransaction = false;
         }
         if (logger.isDebug()) {
            logger.debug("[" + getSessionDebugId() + "] XXX Begin Tx FAILED");
         }
         throw new CaRuntimeException(ex);
      }
   }


   /**
    * Closes a transaction if one is open.
    * 
    * @param commit
    *           If true, attempt to commit. Otherwise attempt to roll back.
    * @throws Exception
    */
   public void closeTransaction(boolean commit) throws Exception {
      if (commit) {
         closeTransaction(CaCommitAction.COMMIT);
      } else {
         closeTransaction(CaCommitAction.ROLLBACK);
      }
   }


   /**
    * Attempts to close a transaction with the given commit action
    * 
    * @param commitAction
    * @throws Exception
    */
   public void closeTransaction(CaCommitAction commitAction) throws Exception {
      synchronized (this) {
         if (closed) {
            throw new IllegalStateException("Cannot close a transaction without an open session.");
         }
         // With no open transaction, closing is a no-op. On a closed session it throws instead.
         if (!inTransaction) {
            return;
         }
      }
      try {
         if (logger.isDebug()) {
            logger.debug("[" + getSessionDebugId() + "] <<< Close Tx Action: " + commitAction);
         }
         CaCloseTransactionRequest closeTransactionReq = new CaCloseTransactionRequest(this);
         closeTransactionReq.setAction(commitAction);
         closeTransactionReq.invoke();
      } finally {
         // The flag is cleared even if the close request fails, so the client never keeps a
         // transaction the server may no longer hold.
         synchronized (this) {
            inTransaction = false;
         }
      }
   }


   /**
    * Returns true if in transaction.
    * 
    * @return boolean
    */
   public boolean isInTransaction() {
      return inTransaction;
   }


   /**
    * Gets the client host for this session.
    * 
    * @return String
    */
   public String getClientHost() {
      return sessionConfig.getClientHost();
   }


   /**
    * Returns the host to use for communicating with the CA Server
    * 
    * @return String
    */
   public String getHost() {
      return sessionConfig.getHost();
   }


   /**
    * Returns the port to use for communicating with the CA Server
    * 
    * @return int
    */
   public int getPort() {
      return sessionConfig.getPort();
   }


   /**
    * Returns the plain user name (without domain).
    * 
    * @return String
    */
   public String getUser() {
      return sessionConfig.getUser();
   }


   /**
    * Sets the password used to communicate with the CA Server. No longer used if there is a sessionID for the CA Server
    * because it's not needed.
    * 
    * @param password
    */
   public void setPassword(String password) {
      sessionConfig.setPassword(password);
   }


   /**
    * Returns whether debug (pretty print) mode is on.
    */
   public boolean isPrettyPrint() {
      return prettyPrint;
   }


   /**
    * Sets whether debug (pretty print) mode is on.
    */
   public void setPrettyPrint(boolean prettyPrint) {
      this.prettyPrint = prettyPrint;
   }


   /**
    * Invokes the request.
    * 
    * @param request
    * @param response
    * @throws Exception
    */
   public void invoke(CaRequest request, CaResponse response) throws Exception {

      synchronized (this) {
         if (closed) {
            throw new IllegalStateException("Session closed while invoking request: " + request.getWsdlOperationName());
         }
      }
      Thread currentThread = Thread.currentThread();

      if (logger.isDebug()) {
         logger.debug("[" + getSessionDebugId() + "] !!! Invoke Op=" + request.getWsdlOperationName());
      }

      // Set the thread that's doing the invoke and verify that there's no other thread
      // that's already doing an invoke for the session.
      synchronized (this) {
         // The same thread may re-enter, as the reconnect path does. Any other owner, or the
         // cancel marker, is rejected.
         if (invokingThread != null && invokingThread != currentThread) {
            if (invokingThread == CANCELLED_THREAD_MARKER) {
               throw new IllegalStateException("Invocation cancelled", cancelledByException);
            } else {
               // already invoking, fail
               throw new IllegalStateException(
               "Internal Error: Invocation attempted while the session was already invoking a request on a separate thread.");
            }
         }
         invokingThread = currentThread;
      }

      // Use this class's classloader as the context classloader during the invoke
      ClassLoader oldLoader = currentThread.getContextClassLoader();
      // During the invoke, the context class loader is this class's loader. The caller's loader is
      // restored in the finally block.
      currentThread.setContextClassLoader(this.getClass().getClassLoader());

      try {

         if (validateRequest) {
            request.validate();
         }

         invokeInternalBlock(request, response);

      } finally {
         currentThread.setContextClassLoader(oldLoader);
         synchronized (this) {
            // The owner is cleared on every exit. This also replaces a marker set by cancelInvoke
            // during this call, so later invokes are accepted again.
            invokingThread = null;
         }
         if (logger.isDebug()) {
            logger.debug("[" + getSessionDebugId() + "] !!! Completed Invoke Op=" + request.getWsdlOperationName());
         }

      }
   }


   private void invokeInternalBlock(CaRequest request, CaResponse response) throws Exception {
      XmlReader reader = null;
      try {
         if (closed) {
            throw new IllegalStateException("Session closed while invoking request: "
                  + request.getWsdlOperationName());
         }
         // If the CA Server connection is lost during the call, reset the connection and try the invoke again once.
         // If in a transaction, however, the connection is not retried.

         try {
            fireRequestInvoked(request);
            response.setInvokeStats(new CaInvokeStats());
            response.getInvokeStats().startInvoke();
            reader = CaSoapUtil.invoke(this, request, soapUser, soapPassword, prettyPrint);
         } catch (IOException ex) {
            // Try to reconnect and retry; failures of the reconnection are ignored
            // and the original exception is rethrown.
            boolean reconnected = false;
            try {
               if (reconnectInternal()) {
                  // The request is retried exactly once, and only for an IOException from the
                  // first call. Any failure of the reconnect or the retry is discarded and the
                  // original exception is wrapped and thrown. Inside a transaction,
                  // reconnectInternal throws IllegalStateException, which is swallowed here, so
                  // the original IOException is what the caller sees.
                  reader = CaSoapUtil.invoke(this, request, soapUser, soapPassword, prettyPrint);
                  reconnected = true;
               }
            } catch (Exception ex2) {
            }
            if (!reconnected) {
               throw new CaRuntimeException(ex.toString(), ex);
            }
         } finally {
            response.getInvokeStats().stopInvoke();
         }
         // The closed flag is checked again after the network call, so a session closed meanwhile
         // does not start parsing.
         if (closed) {
            throw new IllegalStateException("Session closed while invoking request: "
                  + request.getWsdlOperationName());
         }
         // Completion is reported only after waitForFaultCheck returns. An exception from it goes
         // to fireRequestFailed instead.
         response.setNeedsParse(true);
         // Parse the response on a separate thread.
         responseParsingPool.runJob(new ResponseParser(this, reader, request, response, validateResponse));
         response.waitForFaultCheck();

         fireRequestCompleted(request, response);
      } catch (Throwable ex) {
         fireRequestFailed(request, ex);
         if (logger.isDebug()) {
            String soapUri = getSoapUri(request);
            String opName = request.getWsdlOperationName();
            // After connect, soapUser is the token string, so the token appears in this debug
            // message.
            String errorMessage = "Error invoking operation '" + opName + "'" + " User=" + soapUser + " URI="
                  + soapUri;
            logger.debug("[" + getSessionDebugId() + "] XXX " + errorMessage, ex);
         }

         // Callers always receive CaRuntimeException from here, even for IllegalStateException.
         throw new CaRuntimeException(ex);
      } finally {
         // The idle time restarts after every request, whether it succeeded or failed.
         idleStartTime = System.currentTimeMillis();
      }
   }


   /**
    * Entries are never removed. The address built on first use for a namespace is returned for the
    * rest of the session, even if host, port or encrypt change later.
    */
   public String getSoapUri(CaRequest request) {
      String nsKey = request.getXsNamespace();

      String host;
      int port;

      // Return the address if it is already in the map (this avoids expensive string concatenation).
      String cachedSoapURI = ns2soapAddress.get(nsKey);
      if (cachedSoapURI != null) {
         return cachedSoapURI;
      }

      URL uri = request.getWsdlNamespaceURI();
      host = getHost();
      // Without a configured host, the local machine's address is used, or "localhost" if that
      // lookup fails.
      if (host == null) {
         try {
            // Fall back to the local machine's address
            InetAddress localMachine = InetAddress.getLocalHost();
            host = localMachine.getHostAddress();
         } catch (Exception ex) {
            host = "localhost";
         }
      }
      port = getPort();
      // DEFAULT_PORT means the port is taken from the WSDL namespace URI.
      if (port == DEFAULT_PORT) {
         port = uri.getPort();
      }

      String caAddr;
      URL url = null;
      try {
         String protocol = sessionConfig.isEncrypt() ? "https" : uri.getProtocol();
         // To use the encrypted port, add 2 to the CA Server port (this assumes that the default config is being used)
         port = sessionConfig.isEncrypt() ? port + 2 : port;
         url = new URL(protocol, host, port, uri.getFile());
      } catch (MalformedURLException ex) {
         ex.printStackTrace();
      }
      caAddr = url.toString();
      ns2soapAddress.put(nsKey, caAddr);
      return caAddr;
   }


   /**
    * Refresh user from the server. On a security fault the user is kept with empty rights.
    * 
    * @throws Exception
    */
   public CaUser refreshUser() throws Exception {
      CaGetUserRequest getUserReq = new CaGetUserRequest(this);
      try {
         CaGetUserResponse getUserResp = getUserReq.invoke();
         user = getUserResp.getUser();
      } catch (CaRuntimeException ex) {
         CaFault soap = ex.getFault();
         // On a security fault, the existing user is kept, or one is built from the config, and
         // all rights are set to empty. Any other fault is rethrown wrapped.
         if (soap != null && "Security".equals(soap.getErrorEntry().getName())) {
            if (user == null) {
               user = new CaUser();
               user.setName(sessionConfig.getUser());
               user.setDomainName(sessionConfig.getDomain());
            }
            user.setEffectiveRights("");
            user.setExplicitRights("");
            user.setInheritedRights("");
         } else {
            throw new CaRuntimeException(ex);
         }
      }
      return user;
   }


   /**
    * Determines if user has the specified rights. Reads rights from the user cached locally in the session.
    * 
    * @param rights the rights to check
    * @return true if the user has the specified rights
    */
   public boolean hasEffectiveRights(CaUserRight... rights) {
      // This reads the cached user, which stays null until refreshUser runs unless it was copied
      // from another session.
      return CaUserUtil.hasEffectiveRights(user, rights);
   }


   /**
    * Returns the current user.
    */
   public CaUser getCaUser() {
      return user;
   }


   /**
    * Add an invocation listener.
    * 
    * @param listener
    */
   public void addInvocationListener(CaInvocationListener listener) {
      invocationListeners.add(listener);
   }


   /**
    * Remove an invocation listener.
    * 
    * @param listener
    */
   public void removeInvocationListener(CaInvocationListener listener) {
      invocationListeners.remove(listener);
   }


   /**
    * Notifies listeners that a request has been invoked.
    * 
    * @param request
    */
   private void fireRequestInvoked(CaRequest request) {
      // The listeners are a plain HashSet. Adding or removing a listener from inside a callback
      // during this loop throws ConcurrentModificationException.
      for (CaInvocationListener listener : invocationListeners) {
         listener.requestInvoked(request);
      }
   }


   /**
    * Notifies listeners that a request has completed.
    * 
    * @param request
    */
   private void fireRequestCompleted(CaRequest request, CaResponse response) {
      for (CaInvocationListener listener : invocationListeners) {
         listener.requestCompleted(request, response);
      }
   }


   /**
    * Notifies listeners that a request has failed.
    * 
    * @param request
    */
   private void fireRequestFailed(CaRequest request, Throwable exception) {
      for (CaInvocationListener listener : invocationListeners) {
         listener.requestFailed(request, exception);
      }
   }


   public long getIdleStartTime() {
      return idleStartTime;
   }


   /**
    * Utility to simulate that the connection expires by changing the session token
    */
   public void messUpSessionToken() {
      sessionConfig.setSessionToken("garbage");
      // soapUser must be rebuilt too, because invoke sends soapUser and not the token held in the
      // config.
      soapUser = SESSION_TOKEN_ARG + sessionConfig.getSessionToken();
   }


   // ==========================================================================
   // Inner Classes
   // ==========================================================================


   /**
    * Job used to parse the response so parsing can be offloaded to a separate thread
    */
   private static class ResponseParser implements Runnable
   {
      CaSession   session;
      CaRequest   request;
      CaResponse  response;
      XmlReader   reader;
      boolean     validateResponse;


      private ResponseParser(CaSession aSession, XmlReader aReader, CaRequest aRequest, CaResponse aResponse,
                             boolean aValidateResponse) {
         session = aSession;
         reader = aReader;
         request = aRequest;
         response = aResponse;
         validateResponse = aValidateResponse;
      }


      @Override
      public void run() {
         try {
            response.getInvokeStats().startParse();
            response.parseXml(reader, validateResponse);
         } finally {
            response.getInvokeStats().stopParse();
            // The reader is closed even when parsing fails. A close failure is thrown on the pool
            // thread, not to the invoker.
            if (reader != null) {
               try {
                  reader.close();
               } catch (XmlException ex) {
                  throw new CaRuntimeException(ex);
               }
            }
         }
      }
   }


   /**
    * This Thread is being used for closing a session without allowing the current thread to interfere with the Session
    * closing.
    */
   private class CloseSessionThread extends Thread
   {
      CaSession   session;


      public CloseSessionThread(CaSession session) {
         super("Session closer");
         this.session = session;
         setDaemon(true);
      }


      @Override
      public void run() {
         try {

            // cancelInvoke interrupts any active invoking thread and marks the
            // invoker as cancelled. Then this thread is marked as the invoking
            // thread so that it can send the close session request.
            //
            // Closing the session in this thread means there's no possibility
            // of a competing, invalid thread
            try {
               cancelInvoke();
               synchronized (this) {
                  // cancelInvoke has just set the marker. Taking ownership here lets the close
                  // request pass invoke's owner check, which accepts invokingThread ==
                  // currentThread.
                  invokingThread = this;
               }
               new CaCloseSessionRequest(CaSession.this).invoke();
            } catch (Exception ex) {
               // Failures of the close request are swallowed. The finally block still marks the
               // session closed.
               return;
            }
         } finally {
            closed = true;

         }
      }

   }

   /**
    * This allows each session to have its own debug id, but also makes it obvious when Sessions overlap, and should
    * never happen under normal operation.
    */
   String getSessionDebugId() {
      String token = sessionConfig.getSessionToken();
      // The id is the identity hash in hex, then the token hash in hex. Example: a session with no
      // token gives "1b6d3586/null".
      String tokenHash = token == null ? null : Integer.toHexString(token.hashCode());
      return Integer.toHexString(hashCode()) + "/" + tokenHash;

   }

}
