package com.telrator.client;

import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.data.util.session.CaTransactionMode;
import com.telrator.client.internal.CaSessionConfig;
import com.telrator.client.port.CaArchivePort;
import com.telrator.client.port.CaCommonPort;
import com.telrator.client.port.CaExecutePort;
import com.telrator.client.port.CaPooledArchiveInvoker;
import com.telrator.client.port.CaPooledCommonInvoker;
import com.telrator.client.port.CaPooledExecuteInvoker;
import com.telrator.client.port.CaPooledResourceInvoker;
import com.telrator.client.port.CaPooledServerInvoker;
import com.telrator.client.port.CaPooledSessionInvoker;
import com.telrator.client.port.CaPooledUserInvoker;
import com.telrator.client.port.CaResourcePort;
import com.telrator.client.port.CaServerPort;
import com.telrator.client.port.CaSessionPort;
import com.telrator.client.port.CaUserPort;
import com.telrator.common.logging.Logger;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;

import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * A pool of {@link CaPooledSession} sessions to the server, allowing multiple
 * threads to co-ordinate on obtaining a session
 */
public class CaSessionPool implements AutoCloseable {
    /**
     * Shared by every pool in the process; only debug output goes through it.
     */
    private static Logger logger = Logger.getLogger(CaSessionPool.class);

    /**
     * 10 * 60 * 1000 = 600000 ms. The reaper also wakes early whenever a session is acquired.
     */
    private static final long REAPER_PERIOD     = 10 * 60 * 1000; // wake up to reap every 10 minutes
    /**
     * 1 * 60 * 1000 = 60000 ms. Early wake-ups that come sooner than this after the last reap are
     * skipped.
     */
    private static final long REAPER_MIN_PERIOD =  1 * 60 * 1000; // do no more than one reap a minute

    /**
     * Holds connection details and the current shared session token for every session this pool
     * creates. The reaper may reset the token to null.
     */
    private CaSessionConfig sharedSessionConfig;

    // Sessions are put into the stack when not in use
    private Stack<CaSession> availableSharedSessions = new Stack<CaSession>();
    /**
     * Kept apart from the shared stack because sessions taken for explicit transactions are
     * created without reusing the shared session token.
     */
    private Stack<CaSession> availableTxSessions     = new Stack<CaSession>();

    // Sessions not in the stack are counted as in-use, so we know if we need to create a new one
    private Set<CaSession> inUseSessions = new HashSet<CaSession>();


    /**
     * Null unless the pool was built with fetchUser or refreshUser has been called.
     */
    private CaUser user;
    /**
     * Daemon group holding the reaper, closer and invoker threads, so these threads never keep the
     * JVM alive.
     */
    private ThreadGroup threadGroup;
    /**
     * Set once, under the pool lock, by close. The reaper loop and invokeInternal read it without
     * the lock.
     */
    private boolean closed = false;

    /**
     * Null whenever no listener is registered, so the fire methods can return at once.
     */
    private Set<CaSessionTaskListener> taskListeners = null;

    /**
     * Idle timeout in milliseconds. A value of zero or below turns reaping off.
     */
    private long timeoutMs = -1;
    /**
     * Stored but not consulted when acquiring; a new session is created whenever the matching
     * stack is empty.
     */
    private int  maxSessions = Integer.MAX_VALUE;

    /**
     * Woken by acquireSession through notify on this object.
     */
    private SessionReaper sessionReaper;

    /**
     * Creates a session pool without encryption.
     *
     * @param name
     * @param hostName
     * @param port
     * @param userName
     * @param domainName
     * @param password
     * @param timeout
     * @param maxSessions
     * @param fetchUser
     * @throws Exception
     */
    public CaSessionPool(
            final String name, final String hostName, final int port, final String userName, final String domainName, final String password,
            final Integer timeout, final Integer maxSessions, final boolean fetchUser
            ) throws Exception {
        // Delegates with encryption turned off.
        this(name, hostName, port, userName, domainName, password, timeout, maxSessions, fetchUser, false);
    }

    /**
     * Creates a session pool, using the local canonical host name as the client host name.
     *
     * @param name
     * @param hostName
     * @param port
     * @param userName
     * @param domainName
     * @param password
     * @param timeout
     * @param maxSessions
     * @param fetchUser
     * @param encrypt
     * @throws Exception
     */
    public CaSessionPool(
            final String name, final String hostName, final int port, final String userName, final String domainName, final String password,
            final Integer timeout, final Integer maxSessions, final boolean fetchUser, final boolean encrypt
            ) throws Exception {
        // Delegates with a null client host name, which the full constructor replaces with the
        // local canonical host name.
        this(name, hostName, port, userName, domainName, password, timeout, maxSessions, fetchUser, encrypt, null);
    }

    /**
     * Creates a session pool without single sign-on.
     *
     * @param name
     * @param hostName
     * @param port
     * @param userName
     * @param domainName
     * @param password
     * @param timeout
     * @param maxSessions
     * @param fetchUser
     * @param encrypt
     * @param clientHostName
     * @throws Exception
     */
    public CaSessionPool(
            final String name, final String hostName, final int port, final String userName, final String domainName, final String password,
            final Integer timeout, final Integer maxSessions, final boolean fetchUser, final boolean encrypt, final String clientHostName
            ) throws Exception {
        // Delegates with sso off and no SPN, shared state, options, licence token or SSL factory.
        this(name, hostName, port, userName, domainName, password, timeout, maxSessions, fetchUser, encrypt,
             clientHostName, false, null, null, null, null);
    }

    /**
     * Creates a session pool using the default SSL socket factory.
     *
     * @param name
     * @param hostName
     * @param port
     * @param userName
     * @param domainName
     * @param password
     * @param timeout
     * @param maxSessions
     * @param fetchUser
     * @param encrypt
     * @param clientHostName
     * @param sso
     * @param spn
     * @param sharedStat
     * @param options
     * @param clientLicenseToken
     * @throws Exception
     */
    public CaSessionPool(
            final String name, final String hostName, final int port, final String userName, final String domainName, final String password,
            final Integer timeout, final Integer maxSessions, final boolean fetchUser, final boolean encrypt, final String clientHostName,
            final boolean sso, final String spn, final Map sharedStat, final Map options, final String clientLicenseToken
            ) throws Exception {
        // Delegates with a null socket factory.
        this(name, hostName, port, userName, domainName, password, timeout, maxSessions, fetchUser, encrypt,
             clientHostName, sso, spn, sharedStat, options, clientLicenseToken, null);
    }


    /**
     * Full constructor. The reaper starts before timeoutMs is set, but its first reap cannot come
     * for at least a minute.
     */
    public CaSessionPool(
            final String name, String hostName, int port, final String userName, final String domainName, final String password,
            final Integer timeout, final Integer maxSessions, final boolean fetchUser, final boolean encrypt, String clientHostName,
            boolean sso, String spn, final Map sharedStat, final Map options, final String clientLicenseToken,
            SecureProtocolSocketFactory sslFactory
            ) throws Exception {
        // Any lookup failure falls back to the literal "unknown" rather than failing pool
        // creation.
        if (clientHostName == null)
            try {
                clientHostName = InetAddress.getLocalHost().getCanonicalHostName();
            }
            catch(final Exception ex) {
                clientHostName = "unknown";
            }

        sharedSessionConfig = new CaSessionConfig(
                name, hostName, port, userName, domainName, password, timeout, encrypt, clientHostName, sso, spn, sharedStat, options, clientLicenseToken, sslFactory);

        // Example group name: "sessionPool(admin@host:9400)". The ":port" part is left out when
        // the config reports DEFAULT_PORT (no port given).
        threadGroup = new ThreadGroup("sessionPool(" + userName + "@" + sharedSessionConfig.getHost() +
                              ((sharedSessionConfig.getPort() == CaSession.DEFAULT_PORT) ? "" : (":" + sharedSessionConfig.getPort()))
                              + ")");
        threadGroup.setDaemon(true);

        sessionReaper = new SessionReaper(threadGroup, this);
        sessionReaper.start();


        // The timeout is given in seconds. For example, 30 becomes 30000 ms.
        if (timeout != null)
            timeoutMs = timeout * 1000;
        if (maxSessions != null)
            this.maxSessions = maxSessions.intValue();

        // Runs a blocking task, so constructing the pool opens a first session. Any failure aborts
        // construction, but the reaper thread has already started.
        if (fetchUser) {
            final FetchUserTask task = new FetchUserTask();
            invoke(task, true);
            user = task.user;
        }
    }


    private CaArchivePort archivePort;
    /**
     * Each port getter creates its invoker lazily on first call, then returns that same instance
     * afterwards.
     */
    public CaArchivePort getArchivePort() {
        if (archivePort == null) archivePort = new CaPooledArchiveInvoker(this);
        return archivePort;
    }

    private CaCommonPort commonPort;
    public CaCommonPort getCommonPort() {
        if (commonPort == null) commonPort = new CaPooledCommonInvoker(this);
        return commonPort;
    }

    private CaExecutePort executePort;
    public CaExecutePort getExecutePort() {
        if (executePort == null) executePort = new CaPooledExecuteInvoker(this);
        return executePort;
    }

    private CaResourcePort resourcePort;
    public CaResourcePort getResourcePort() {
        if (resourcePort == null) resourcePort = new CaPooledResourceInvoker(this);
        return resourcePort;
    }

    private CaServerPort serverPort;
    public CaServerPort getServerPort() {
        if (serverPort == null) serverPort = new CaPooledServerInvoker(this);
        return serverPort;
    }

    private CaSessionPort sessionPort;
    public CaSessionPort getSessionPort() {
        if (sessionPort == null) sessionPort = new CaPooledSessionInvoker(this);
        return sessionPort;
    }

    private CaUserPort userPort;
    public CaUserPort getUserPort() {
        if (userPort == null) userPort = new CaPooledUserInvoker(this);
        return userPort;
    }

    /**
     * @return the SessionConfig shared by the sessions this pool creates
     */
    public CaSessionConfig getSharedSessionConfig() { return sharedSessionConfig; }

    /**
     * Changes the token that new sessions are created with. Sessions already in the pool keep
     * their own token.
     */
    public void setSharedSessionToken(String sessionToken) {
        sharedSessionConfig.setSessionToken(sessionToken);
    }


    /**
     * Returns true if the pool is closed
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * Close this session pool, and all sessions it knows about
     */
    @Override
    public void close() {

        // Keyed by session token, so only one session per distinct token is closed on the server.
        // The last session seen for a token wins.
        Map<String,CaSession> sessionsToClose = new HashMap<String,CaSession>();
        List<CaSession> inUseSessionsToClose = new ArrayList<CaSession>();
        List<CaSession> sessionsToConsiderClosingLocallyOnly = new ArrayList<CaSession>();

        synchronized(this) {
            if (closed) {
                // A second close fails instead of being a no-op.
                throw new IllegalStateException("Session is already closed");
            }

            // Set before the session lists are cleared. invokeInternal rejects new tasks once this
            // is set, and the reaper loop ends at its next wake-up.
            closed = true;

            if (logger.isDebug()) {
                logger.debug("[Pool: " + getPoolSummary() + "] Closing all sessions ");
            }

            for (CaSession session : availableSharedSessions) {
                String sessionToken = session.getSessionToken();
                sessionsToClose.put(sessionToken, session);
                sessionsToConsiderClosingLocallyOnly.add(session);
            }

            for (CaSession session : availableTxSessions) {
                String sessionToken = session.getSessionToken();
                sessionsToClose.put(sessionToken, session);
                sessionsToConsiderClosingLocallyOnly.add(session);
            }

            // In-use sessions are also collected for cancellation, so their tasks stop.
            for (CaSession session : inUseSessions) {
                String sessionToken = session.getSessionToken();
                sessionsToClose.put(sessionToken, session);
                inUseSessionsToClose.add(session);
                sessionsToConsiderClosingLocallyOnly.add(session);
            }


            // clear the sessions so that no task can use them; all tasks are treated
            // as complete once close is invoked
            availableSharedSessions.clear();
            // Tasks still running will push their sessions back onto these stacks in
            // releaseSession. Those sessions were already handed to the closer.
            availableTxSessions.clear();
            inUseSessions.clear();


            // Sessions whose token lost the map slot to another session sharing it. The server
            // side is closed once through that other session, so these only drop local state.
            List<CaSession> sessionsToCloseLocallyOnly = new ArrayList<CaSession>();
            for (CaSession s : sessionsToConsiderClosingLocallyOnly) {
                if (!sessionsToClose.containsValue(s))
                    sessionsToCloseLocallyOnly.add(s);
            }


            // Cancelling and closing run on a separate daemon thread, so close returns without
            // waiting for the server.
            SessionCloser closer = new SessionCloser(sessionsToClose, inUseSessionsToClose, sessionsToCloseLocallyOnly);
            closer.start();
        }
    }

    /**
     * Cancels in-use sessions first, then drops local state for duplicate-token sessions, then
     * closes each remaining token on the server. Every failure is swallowed, so one bad session
     * does not stop the rest.
     */
    private class SessionCloser extends Thread {
        Map<String,CaSession> sessionsToClose;
        List<CaSession> inUseSessionsToCancel;
        List<CaSession> sessionsToCloseLocallyOnly;

        public SessionCloser(Map<String,CaSession> sessionsToClose, List<CaSession> inUseSessionsToClose, List<CaSession> sessionsToCloseLocallyOnly)
        {
            super(threadGroup, "Session Closer");
            this.sessionsToClose = sessionsToClose;
            this.inUseSessionsToCancel = inUseSessionsToClose;
            this.sessionsToCloseLocallyOnly = sessionsToCloseLocallyOnly;
            setDaemon(true);
        }

        @Override
        public void run() {

            // The reaper passes a non-null map and a null cancel list. The null check guards the
            // map anyway.
            if (sessionsToClose == null)
            {
                sessionsToClose = new HashMap<String,CaSession>();
            }

            if (inUseSessionsToCancel != null) {
                for (CaSession session : inUseSessionsToCancel)
                {
                    try {
                        session.cancelInvoke();  // cancel any session that was in use, so that all threads end
                        // Re-puts the cancelled session under its token. It can take over a slot
                        // whose previous holder is in the local-only list or was never listed, so
                        // that holder is not closed on the server here.
                        sessionsToClose.put(session.getSessionToken(), session);
                    }
                    catch(Throwable ex) {}
                }
            }

            if (sessionsToCloseLocallyOnly != null) {
                // sessions whose token is closed on the server through another session
                for (CaSession session : sessionsToCloseLocallyOnly)
                {
                    try {
                        session.closeSessionLocalOnly();
                    }
                    catch(Throwable ex) {}
                }
            }

            for (CaSession session : sessionsToClose.values())
            {
                try {
                    session.closeSession();
                }
                catch(Throwable ex) {
                    // The only closer failure that is reported, and it goes to stderr.
                    ex.printStackTrace();
                }
            }
        }
    }


    public void setPassword(String password) {
        // Affects sessions created afterwards, which take their credentials from the shared
        // config.
        synchronized(this) {
            sharedSessionConfig.setPassword(password);
        }
    }


    /**
     * Invokes the task, blocking until it is complete. Allows exceptions to trickle up.
     *
     * @param task
     * @throws Exception
     */
    public void invoke(final CaSessionTask task) throws Exception {
        // Blocks in the caller's thread, without a transaction.
        invokeInternal(task, true, false, null, null);
    }

    /**
     * Invokes the task, either blocking until it is complete or running it in a new thread.
     * When run in a new thread, a failure is stored on the task instead of being thrown.
     * @param task
     * @param block
     * @throws Exception
     */
    public void invoke(final CaSessionTask task, boolean block) throws Exception {
        // With block false the task runs on a TaskInvokerThread and this returns at once. A
        // failure is then only visible through task.getException().
        invokeInternal(task, block, false, null, null);
    }

    /**
     * Invokes the task in an explicitly started transaction, blocking until it is complete.
     * Allows exceptions to trickle up.
     *
     * @param task
     * @throws Exception
     */
    public void invokeExplicitTransaction(CaSessionTask task) throws Exception {
        // Blocking, inside a transaction that the pool begins and closes, with default modes
        // (null).
        invokeInternal(task, true, true, null, null);
    }

    /**
     * Invokes the task in an explicitly started transaction.
     *
     * @param task
     * @param block    If true, allow the task to complete before returning to the caller. Otherwise, run the task in a separate thread, and return immediately.
     * @throws Exception
     */
    public void invokeExplicitTransaction(CaSessionTask task, boolean block) throws Exception {
        // Passes null modes to beginTransaction.
        invokeInternal(task, block, true, null, null);
    }

    /**
     * Invokes the task in an explicitly started transaction with the given transaction modes.
     *
     * @param task
     * @param block
     * @param txFailMode
     * @param txInterruptedMode
     * @throws Exception
     */
    public void invokeExplicitTransaction(CaSessionTask task, boolean block, CaTransactionMode txFailMode, CaTransactionMode txInterruptedMode) throws Exception {
        // The modes go straight to beginTransaction on the chosen session.
        invokeInternal(task, block, true, txFailMode, txInterruptedMode);
    }

    private void invokeInternal(CaSessionTask task, boolean block, boolean useExplicitTransaction, CaTransactionMode txFailMode, CaTransactionMode txInterruptedMode) throws Exception
    {
        // Reads closed without the lock, so a task may still start while close is running
        // concurrently.
        if (this.closed)
            throw new IllegalStateException("CaSessionPool is closed!");

        if (block) {
            invokeBlockingTask(task, useExplicitTransaction, txFailMode, txInterruptedMode);
        }
        else {
            TaskInvokerThread invoker = new TaskInvokerThread(task, useExplicitTransaction, txFailMode, txInterruptedMode);
            invoker.start();
        }
    }

    /**
     * One thread per non-blocking task. Every Throwable is caught and stored on the task wrapped
     * in a TaskFailedException, and nothing is rethrown.
     */
    private class TaskInvokerThread extends Thread {
        CaSessionTask task;
        boolean needTransaction;
        CaTransactionMode txFailMode;
        CaTransactionMode txInterruptedMode;
        TaskFailedException taskFailedException;

        public TaskInvokerThread(CaSessionTask task, boolean needTransaction, CaTransactionMode txFailMode, CaTransactionMode txInterruptedMode) {
            super(threadGroup, "CaSessionPoolInvoker");
            this.task = task;
            this.needTransaction = needTransaction;
            this.txFailMode = txFailMode;
            this.txInterruptedMode = txInterruptedMode;
            // Created at construction time but filled in only on failure.
            this.taskFailedException = new TaskFailedException();
        }

        @Override
        public void run() {
            try {
                invokeBlockingTask(task, needTransaction, txFailMode, txInterruptedMode);
            }
            catch (final Throwable ex) {
                taskFailedException.setCause(ex);
                task.setException(taskFailedException);
            }
        }



    }

    /**
     * This invocation will block until the task finishes
     */
    private void invokeBlockingTask(CaSessionTask task, boolean useExplicitTransaction, CaTransactionMode txFailMode, CaTransactionMode txInterruptedMode) throws Exception {

        // Listeners hear the start before a session is obtained, so a failed acquire sends no
        // completed or failed event.
        fireTaskStarting(task);

        // Acquired outside the try, so a failed acquire leaves nothing to release.
        final CaSession session = acquireSession(useExplicitTransaction);

        try {
            if (useExplicitTransaction) {
                try {
                    session.beginTransaction(txFailMode, txInterruptedMode);
                    task.run(session);
                    // Commits only if the task recorded no exception itself. The task's commit
                    // mode can override this.
                    doExplicitTransactionClose(session, task, ( (task.getException() == null) ? true : false ));
                    // A task may report failure through setException instead of throwing. That
                    // failure is rethrown here after the transaction is closed.
                    if (task.getException() != null)
                        throw new CaRuntimeException("Invocation failed: " + task.getException().getMessage(), task.getException());
                }
                catch(Throwable ex)
                {
                    try {
                        // Avoids a second close when the failure came after the transaction was
                        // already closed.
                        if (session.isInTransaction()) {
                            doExplicitTransactionClose(session, task, false);
                        }
                    } catch (Throwable ex2)
                    {
                        System.out.println("" + ex2);
                    }
                    // Replaces any exception the task had set with the one actually thrown. When
                    // the task's own exception was rethrown above, this is that wrapping exception.
                    task.setException(ex);
                    throw new CaRuntimeException(ex);
                }
                finally {
                    // Reached on every exit path. This is usually a no-op because both paths above
                    // already close the transaction.
                    if (session.isInTransaction()) {
                        // close a transaction the task left open, rolling back unless the task's commit mode forces a commit
                        try {
                            doExplicitTransactionClose(session, task, false);
                        }
                        catch(Throwable ex2)
                        {
                            System.out.println("" + ex2);
                        }
                    }
                }
            }
            else {
                try {
                    task.run(session);
                }
                catch(Throwable ex) {
                    task.setException(ex);
                    throw new CaRuntimeException(ex);
                }
            }
        }
        finally {
            // Marked complete before the session returns to the pool and before listeners are
            // told.
            task.setCompleted(true);

            // The session goes back to the stack it came from (Tx or shared), whatever the
            // outcome.
            releaseSession(session, useExplicitTransaction);

            // The listener event is chosen only by whether the task holds an exception. This holds
            // even when one was set without being thrown.
            if (task.getException() == null)
                fireTaskCompleted(task);
            else
                fireTaskFailed(task);
        }
    }

    /**
     * @param session
     * @param task
     * @param txSucceeded
     * @throws Exception
     */
    private void doExplicitTransactionClose(CaSession session, CaSessionTask task, boolean txSucceeded) throws Exception {

        // Closes the open transaction according to the task's commit mode. txSucceeded only
        // matters under COMMIT_ON_SUCCESS. FORCE_COMMIT commits even after a failure.
        CaSessionTask.ExplicitTxCommitMode taskExplicitTxCommitMode = task.getExplicitTxCommitMode();
        // A task with no commit mode behaves as COMMIT_ON_SUCCESS.
        if (task.getExplicitTxCommitMode() == null)
            taskExplicitTxCommitMode = CaSessionTask.ExplicitTxCommitMode.COMMIT_ON_SUCCESS;

        switch(taskExplicitTxCommitMode) {
            case COMMIT_ON_SUCCESS:
                if (txSucceeded)
                    session.closeTransaction(true);
                else
                    session.closeTransaction(false);
                break;
            case FORCE_COMMIT:
                session.closeTransaction(true);
                break;
            case FORCE_ROLLBACK:
                session.closeTransaction(false);
                break;
            default:
                break;
        }
    }

    /**
     * @return
     * @throws Exception
     */
    private CaSession acquireSession(boolean useExplicitTransaction) throws Exception
    {
        // Takes the most recently released session of the right kind, or creates one. Creation
        // happens outside the lock, so concurrent callers may each create a session.
        CaSession session = null;
        synchronized(this) {
            // Transaction sessions and shared sessions are never mixed. Each is drawn only from
            // its own stack.
            Stack<CaSession> availableSessions = useExplicitTransaction ? availableTxSessions : availableSharedSessions;
            if (!availableSessions.isEmpty()) {
                session = availableSessions.pop();
            }
        }

        boolean isNew = false;
        if (session == null) {
            // There was no session available in the pool, so create a new one
            session = createSession(!useExplicitTransaction);
            isNew = true;
        }


        synchronized(this) {
            // The session stays out of both stacks while it is in use, which keeps the reaper and
            // close from treating it as idle.
            inUseSessions.add(session); // accounting
        }

        synchronized(sessionReaper) {
            // Wakes the reaper so it can reap sooner. It still reaps at most once per
            // REAPER_MIN_PERIOD.
            sessionReaper.notify();
        }

        if (logger.isDebug())
            logger.debug("[Pool: " + getPoolSummary() + "] >>> Acquired session ["+session.getSessionDebugId()+"] " + (isNew ? "[NEW]" : "[FROM POOL]") + (useExplicitTransaction ? " (TX)" : " (shared)"));
        return session;
    }

    /**
     * @param session
     * @param useExplicitTransaction
     */
    private void releaseSession(CaSession session, boolean useExplicitTransaction)
    {
        synchronized(this) {
            // Pushes to the stack named by the flag, not the session's origin. Callers must pass
            // the same flag they acquired with.
            inUseSessions.remove(session);

            if (useExplicitTransaction)
                availableTxSessions.push(session);
            else
                availableSharedSessions.push(session);

            if (logger.isDebug())
                logger.debug("[Pool: " + getPoolSummary() + "] <<< Released session ["+session.getSessionDebugId()+"] " + (useExplicitTransaction ? "(TX)" : "(shared)") + " ");
        }
    }


    /**
     * Returns a session which can be used explicitly for a transaction. A transaction is begun
     * on the returned session with the given modes.
     *
     * @param txFailMode
     * @param txInterruptedMode
     * @return
     * @throws Exception
     */
    public CaSession acquireExplicitTxSession(CaTransactionMode txFailMode, CaTransactionMode txInterruptedMode) throws Exception {
        // Caller owns the session until releaseExplicitTxSession, and must call it in a finally
        // block. Otherwise the session stays counted as in use.
        CaSession session = acquireSession(true);
        // If beginTransaction throws, the session stays in the in-use set and is never returned to
        // a stack.
        session.beginTransaction(txFailMode, txInterruptedMode);
        return session;
    }

    /**
     * Releases a connection (Use in a finally clause) retrieved with acquireExplicitTxSession
     *
     * @param s
     * @param commitAction
     * @throws Exception
     */
    public void releaseExplicitTxSession(CaSession s, CaCommitAction commitAction) throws Exception {
        // If closing the transaction throws, the release below is skipped and the session is not
        // returned to the pool.
        s.closeTransaction(commitAction);
        releaseSession(s, true);
    }


    /**
     * Constructs a new {@link CaSession} to the server represented by this pool
     *
     * @throws Exception if the session cannot be created
     */
    private CaSession createSession(boolean reuseSessionToken) throws Exception {
        // true makes the new session reuse the shared session token.
        return new CaPooledSession(this, reuseSessionToken);
    }


    /**
     * Uses data from the server to reload the user data.
     * @return
     * @throws Exception
     */
    public CaUser refreshUser() throws Exception {
        // Blocks in the caller's thread. The cached user is replaced only when the fetch succeeds.
        final FetchUserTask task = new FetchUserTask();
        invoke(task, true);
        user = task.user;
        return user;
    }

    public boolean hasEffectiveRights(final CaUserRight... rights) {
        // Checks against the cached user, which is null when the user was never fetched.
        return CaUserUtil.hasEffectiveRights(user, rights);
    }

    /**
     * Returns the user data associated with the pool (cached from when the pool was created
     * or the last call to refreshUser()).
     *
     * @return the user data associated with the pool.
     */
    public CaUser getUser() { return user; }






    /**
     * The set is created lazily and stays null while no listener is registered.
     */
    public void addSessionTaskListener(CaSessionTaskListener listener) {
        if (taskListeners == null) {
            taskListeners = new HashSet<CaSessionTaskListener>();
        }
        taskListeners.add(listener);
    }

    public void removeSessionTaskListener(CaSessionTaskListener listener) {
        if (taskListeners == null) {
            return;
        }
        taskListeners.remove(listener);
        // Drops the set when it becomes empty, so the fire methods can return early.
        if (taskListeners.isEmpty())
            taskListeners = null;
    }

    private void fireTaskStarting(CaSessionTask task) {
        if (taskListeners == null) {
            return;
        }
        for (CaSessionTaskListener listener : taskListeners) {
            // Listener exceptions are not caught. They propagate into the invoking thread.
            listener.taskStarting(task);
        }
    }

    private void fireTaskCompleted(CaSessionTask task) {
        if (taskListeners == null) {
            return;
        }
        for (CaSessionTaskListener listener : taskListeners) {
            listener.taskCompleted(task);
        }
    }

    private void fireTaskFailed(CaSessionTask task) {
        if (taskListeners == null) {
            return;
        }
        for (CaSessionTaskListener listener : taskListeners) {
            listener.taskFailed(task);
        }
    }


    public void dumpSessions() {
        synchronized (this) {
            System.out.println("Shared config " + sharedSessionConfig.getUser() + "/" + sharedSessionConfig.getDomain() + " -- " + sharedSessionConfig.getSessionToken() + " Avail Shared: " + availableSharedSessions.size() + " Avail Tx: " + availableTxSessions.size() + " In-Use: " + inUseSessions.size());
        }
    }

    private String getPoolSummary() {
        // Example: "2/0/1 (Sh/Tx/InUse)" means two idle shared sessions, no idle Tx sessions and
        // one in use. It is read without the lock when logging from acquireSession.
        return "" +  availableSharedSessions.size() + "/" + availableTxSessions.size() + "/" + inUseSessions.size() + " (Sh/Tx/InUse)";
    }

    public void dumpSessionsDetails() {
        synchronized (this) {
            System.out.println("Shared config " + sharedSessionConfig.getUser() + "/" + sharedSessionConfig.getDomain() + " -- " + sharedSessionConfig.getSessionToken() + " Avail Shared: " + availableSharedSessions.size() + " Avail Tx: " + availableTxSessions.size() + " In-Use: " + inUseSessions.size());
            dumpSessionCounts("Available Shared", availableSharedSessions);
            dumpSessionCounts("Available Tx", availableTxSessions);
            dumpSessionCounts("In-Use", inUseSessions);
        }
    }

    /**
     * Groups sessions by token. For example, three sessions sharing one token print "Total Count:
     * 3  Unique Session Count: 1".
     */
    private void dumpSessionCounts(String title, Collection<CaSession> sessions) {
        Map<String,Integer> sharedCounts = new TreeMap<String,Integer>();
        for (CaSession s : sessions) {
            Integer count = sharedCounts.get(s.getSessionToken());
            if (count == null) count = 1;
            else count++;
            sharedCounts.put(s.getSessionToken(), count);
        }
        System.out.println(title + " (Total Count: " + sessions.size() + "  Unique Session Count: " + sharedCounts.keySet().size() + ")");
        for (String s : sharedCounts.keySet()) {
            System.out.println("  -- " + s + "  (Count: " + sharedCounts.get(s) + ")");
        }
    }

    /**
     * Blocking helper used by the constructor and refreshUser to load the user through a session.
     */
    private static class FetchUserTask extends CaAbstractSessionTask {
        public CaUser user;

        public void run(CaSession session) throws Exception {
            user = session.refreshUser();
        }
    }

    private void reapOldSessions() {
        // With no timeout configured the reaper wakes but never removes anything.
        if (timeoutMs <= 0)
            return;

        synchronized(this) {
            if (logger.isDebug())
                logger.debug("[Pool: " + getPoolSummary()  + "] Reap Start ");


            List<CaSession> sessionsToConsiderClosingLocallyOnly = new ArrayList<CaSession>();
            Map<String,CaSession> sessionsToClose = new HashMap<String,CaSession>();
            Set<String> keptTokens = new HashSet<String>();

            // identify sessions to reap
            long now = System.currentTimeMillis();

            // Iterates over a copy because matching sessions are removed from the live stack
            // inside the loop.
            Stack<CaSession> stackCopy = new Stack<CaSession>();
            stackCopy.addAll(availableSharedSessions);
            for (CaSession s : stackCopy) {
                // Each session is compared against now - timeoutMs. Sessions with diff > 0 are
                // taken out of the pool for closing.
                long diff = now - timeoutMs - s.getIdleStartTime();
                if (diff > 0) {
                    sessionsToConsiderClosingLocallyOnly.add(s);
                    sessionsToClose.put(s.getSessionToken(), s);
                    availableSharedSessions.remove(s); // remove it from the stack for now, so it is not used again before closing
                }
                else {
                    // A token still held by a session that stays pooled must not be closed on the
                    // server, so a pending close for it is dropped, and the token is remembered
                    // so a later session cannot add it back.
                    sessionsToClose.remove(s.getSessionToken());
                    keptTokens.add(s.getSessionToken());
                }
            }

            Stack<CaSession> stackCopy1 = new Stack<CaSession>();
            stackCopy1.addAll(availableTxSessions);
            for (CaSession s : stackCopy1) {
                long diff = now - timeoutMs - s.getIdleStartTime();
                if (diff > 0) {
                    sessionsToConsiderClosingLocallyOnly.add(s);
                    sessionsToClose.put(s.getSessionToken(), s);
                    availableTxSessions.remove(s); // remove it from the stack for now, so it is not used again before closing
                }
                else {
                    sessionsToClose.remove(s.getSessionToken());
                    keptTokens.add(s.getSessionToken());
                }
            }

            sessionsToClose.keySet().removeAll(keptTokens);

            // Tokens of sessions currently in use are never closed on the server.
            for (CaSession s : inUseSessions) {
                // if in use, dont reap
                sessionsToClose.remove(s.getSessionToken());
            }

            // A null token lets the next shared session start a fresh server session instead of
            // reusing the closed one.
            if (sessionsToClose.containsKey(sharedSessionConfig.getSessionToken())) {
                // allow the session to be recreated on next job submit
                sharedSessionConfig.setSessionToken(null);
            }

            // sessions whose token is closed on the server through another session
            List<CaSession> sessionsToCloseLocallyOnly = new ArrayList<CaSession>();
            // These sessions were taken off the stacks but their token is not being closed through
            // them, so only their local state is dropped.
            for (CaSession s : sessionsToConsiderClosingLocallyOnly) {
                if (!sessionsToClose.containsValue(s))
                    sessionsToCloseLocallyOnly.add(s);
            }

            // When no token is closed on the server, the local-only list is not processed and
            // those sessions stay out of the pool.
            if (!sessionsToClose.isEmpty()) {
                SessionCloser closer = new SessionCloser(sessionsToClose, null, sessionsToCloseLocallyOnly);
                closer.start();
            }


            if (logger.isDebug())
                logger.debug("[Pool: " + getPoolSummary() + "] Reap Finish ");
        }

    }

    /**
     * Background loop. It wakes every REAPER_PERIOD or on notify and reaps at most once per
     * REAPER_MIN_PERIOD, until the pool is closed. Static, so it reaches the pool only through its
     * field.
     */
    private static class SessionReaper extends Thread {
        CaSessionPool pool;
        public SessionReaper(ThreadGroup group, CaSessionPool pool) {
            super(group, "Session Reaper");
            setDaemon(true);
            this.pool = pool;
        }

        public void run() {
            long lastReap = System.currentTimeMillis();
            // closed is read without synchronisation, so exit may lag until the next wake-up.
            while(!pool.closed) {
                try {
                    synchronized(this) {
                        wait(REAPER_PERIOD);
                    }
                }
                catch (InterruptedException e) {
                    // ignore
                }
                // lastReap starts at thread start, so the first reap cannot come within the first
                // minute.
                if ((lastReap + REAPER_MIN_PERIOD) < System.currentTimeMillis()) {
                    try {
                        pool.reapOldSessions();
                    } catch(Throwable t) {
                        // ignore
                    } finally {
                        // Updated even after a failed reap, keeping the one-per-minute limit.
                        lastReap = System.currentTimeMillis();
                    }
                }
            }
        }
    }


    /**
     * Carries the cause's message as its own, so task.getException().getMessage() shows the
     * underlying failure.
     */
    private class TaskFailedException extends Exception {
         String message;

        public void setCause(Throwable cause) {
            // initCause may be called only once per exception, which is why each invoker thread
            // makes its own instance.
            initCause(cause);
            this.message = (cause == null) ? null : cause.getMessage();
        }

        public String getMessage() {
            return message;
        }
    }

}
