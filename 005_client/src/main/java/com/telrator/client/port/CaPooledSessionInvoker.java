/*
 * Exposes CaSessionPort over a CaSessionPool, using the same wrap, invoke and read sequence as the
 * pooled server invoker. Each method creates an anonymous CaAbstractSessionTask, passes it to
 * pool.invoke, and returns task.getResult(). run asks the session it receives for its
 * CaSessionPort and forwards the call with the captured arguments. Which session handles a call is
 * chosen by the pool, not by this class. So a beginTransaction and a later closeTransaction act on
 * the same session only if the pool supplies that session both times.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.request.util.session.CaBeginSessionResponse;
import com.telrator.client.request.util.session.CaBeginTransactionResponse;
import com.telrator.client.request.util.session.CaCloseSessionResponse;
import com.telrator.client.request.util.session.CaCloseTransactionResponse;
import com.telrator.client.request.util.session.CaGetServerInfoResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A session port that uses a session pool to invoke requests.
 */
public class CaPooledSessionInvoker implements CaSessionPort
{
    /**
     * Source of the session for every call. It is protected and reassignable by subclasses.
     */
    protected CaSessionPool pool;

    public CaPooledSessionInvoker(CaSessionPool pool) {
        this.pool = pool;
    }

    /**
     * sessionTimeout and sessionName may both be null and reach the session's port unchanged.
     */
    @Override
    public CaBeginSessionResponse beginSession(final @Nullable Integer sessionTimeout,
                                               final @Nullable String sessionName) throws Exception {
        CaAbstractSessionTask<CaBeginSessionResponse> task = new CaAbstractSessionTask<CaBeginSessionResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                // Uses getSessionPort rather than getServerPort, so these calls go to the
                // session-level interface of the pooled session.
                CaSessionPort port = session.getSessionPort();
                setResult(port.beginSession(sessionTimeout, sessionName));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * transactionMode is nullable and is forwarded as received.
     */
    @Override
    public CaBeginTransactionResponse beginTransaction(final @Nullable String transactionMode) throws Exception {
        CaAbstractSessionTask<CaBeginTransactionResponse> task = new CaAbstractSessionTask<CaBeginTransactionResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaSessionPort port = session.getSessionPort();
                setResult(port.beginTransaction(transactionMode));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    @Override
    public CaCloseSessionResponse closeSession() throws Exception {
        CaAbstractSessionTask<CaCloseSessionResponse> task = new CaAbstractSessionTask<CaCloseSessionResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaSessionPort port = session.getSessionPort();
                setResult(port.closeSession());
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * action is forwarded as given to the port of whichever session the pool passes in.
     */
    @Override
    public CaCloseTransactionResponse closeTransaction(final @NotNull CaCommitAction action) throws Exception {
        CaAbstractSessionTask<CaCloseTransactionResponse> task = new CaAbstractSessionTask<CaCloseTransactionResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaSessionPort port = session.getSessionPort();
                setResult(port.closeTransaction(action));
            }
        };
        pool.invoke(task);
        return task.getResult();
    }

    /**
     * Like the other methods, the response is read from the task only after pool.invoke returns.
     */
    @Override
    public CaGetServerInfoResponse getServerInfo() throws Exception {
        CaAbstractSessionTask<CaGetServerInfoResponse> task = new CaAbstractSessionTask<CaGetServerInfoResponse>() {
            @Override
            public void run(CaSession session) throws Exception {
                CaSessionPort port = session.getSessionPort();
                setResult(port.getServerInfo());
            }
        };
        pool.invoke(task);
        return task.getResult();
    }
}
