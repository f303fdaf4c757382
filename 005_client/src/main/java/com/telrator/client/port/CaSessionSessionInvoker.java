/*
 * Handles session and transaction control the same way as the server invoker: each method builds
 * one request on the held session, copies its arguments and returns the result of invoke, passing
 * exceptions on to the caller. Beginning and closing sessions and transactions all go through this
 * one session object, and no call order is enforced here.
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.request.util.session.CaBeginSessionRequest;
import com.telrator.client.request.util.session.CaBeginSessionResponse;
import com.telrator.client.request.util.session.CaBeginTransactionRequest;
import com.telrator.client.request.util.session.CaBeginTransactionResponse;
import com.telrator.client.request.util.session.CaCloseSessionRequest;
import com.telrator.client.request.util.session.CaCloseSessionResponse;
import com.telrator.client.request.util.session.CaCloseTransactionRequest;
import com.telrator.client.request.util.session.CaCloseTransactionResponse;
import com.telrator.client.request.util.session.CaGetServerInfoRequest;
import com.telrator.client.request.util.session.CaGetServerInfoResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaSessionSessionInvoker implements CaSessionPort {
    /**
     * Reassigning this field in a subclass changes the session used by later requests, since each
     * call reads it anew.
     */
    protected CaSession                        session = null;

    public CaSessionSessionInvoker(CaSession session) {
        super();
        this.session = session;
    }

    /**
     * Both timeout and name are nullable and passed on as null when absent; no default timeout is
     * chosen here.
     */
    @Override
    public CaBeginSessionResponse beginSession(@Nullable Integer sessionTimeout,
                                               @Nullable String sessionName) throws Exception {
        CaBeginSessionRequest request = new CaBeginSessionRequest(session);
        request.setSessionTimeout(sessionTimeout);
        request.setSessionName(sessionName);
        return request.invoke();
    }

    @Override
    public CaBeginTransactionResponse beginTransaction(@Nullable String transactionMode) throws Exception {
        CaBeginTransactionRequest request = new CaBeginTransactionRequest(session);
        request.setTransactionMode(transactionMode);
        return request.invoke();
    }

    @Override
    public CaCloseSessionResponse closeSession() throws Exception {
        CaCloseSessionRequest request = new CaCloseSessionRequest(session);
        return request.invoke();
    }

    /**
     * The commit action is the only required argument in this class.
     */
    @Override
    public CaCloseTransactionResponse closeTransaction(@NotNull CaCommitAction action) throws Exception {
        CaCloseTransactionRequest request = new CaCloseTransactionRequest(session);
        request.setAction(action);
        return request.invoke();
    }

    @Override
    public CaGetServerInfoResponse getServerInfo() throws Exception {
        CaGetServerInfoRequest request = new CaGetServerInfoRequest(session);
        return request.invoke();
    }


}
