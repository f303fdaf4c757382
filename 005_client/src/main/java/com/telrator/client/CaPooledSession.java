package com.telrator.client;

import com.telrator.client.internal.CaSessionConfig;
import com.telrator.common.logging.Logger;

/**
 * A pooled-connection version of {@link CaSession}.
 */
public class CaPooledSession extends CaSession {

    /**
     * Session whose config and, optionally, token are shared through its pool.
     */
    private static Logger logger = Logger.getLogger(CaPooledSession.class);

    CaSessionPool sessionPool;
    boolean reuseSessionToken;

    public CaPooledSession(CaSessionPool sessionPool, boolean reuseSessionToken) throws Exception {
        super(sessionPool.getSharedSessionConfig(), false, reuseSessionToken);
        this.sessionPool = sessionPool;
        this.reuseSessionToken = reuseSessionToken;
        // With token reuse, the pool learns this session's token so other sessions can use it.
        if (reuseSessionToken) {
            sessionPool.setSharedSessionToken(sessionConfig.getSessionToken());
        }
    }

    @Override
    protected void connectInternal() throws Exception {
        super.connectInternal();
        // Every fresh connect publishes its new token to the pool.
        if (reuseSessionToken) {
            sessionPool.setSharedSessionToken(sessionConfig.getSessionToken());
        }
    }

    @Override
    protected boolean reconnectInternal() {
        // The token read before resetting the config is what the shared token is later compared
        // against.
        final String currentToken = sessionConfig.getSessionToken();
        // Without a token there was no session to recover, so it reports failure rather than
        // connecting.
        if (currentToken == null) {
            return false;
        }

        // Start fresh from a copy of the pooled config.  The session token is
        // used as a form of optimistic locking to detect whether another
        // thread has already reconnected the shared session.

        CaSessionConfig sharedConfig = new CaSessionConfig(sessionPool.getSharedSessionConfig());

        // Reattempt to connect with the main config and password
        this.sessionConfig.setPassword(sharedConfig.getPassword());

        // Null out the session token in preparation for connectInternal
        this.sessionConfig.setSessionToken(null);

        if (reuseSessionToken) {
            String sharedToken = sharedConfig.getSessionToken();
            if (!currentToken.equals(sharedToken)) {
                // The shared session token has been changed by another
                // thread, so use the shared config including its token.
                this.sessionConfig = new CaSessionConfig(sharedConfig);
            }
        }
        try {
            this.reconnecting = true;
            // A lost connection voids the server transaction; the token is cleared and an error
            // raised rather than silently reconnecting outside the transaction.
            if (inTransaction) {
                inTransaction = false;
                sessionConfig.setSessionToken(null);
                throw new IllegalStateException(
                    "Server connection lost during transaction.  " +
                        "The current transaction is no longer valid.");
            }
            logger.info("Lost connection, retrying...");
            connectInternal();
        } catch (Throwable ex) {
            // Any failure retries by recursion; this only stops once the token is null, as after a
            // failed transaction, and the first error is then wrapped.
            if (!reconnectInternal()) {
                throw new CaRuntimeException("Failed to reconnect session.", ex);
            }
        } finally {
            this.reconnecting = false;
        }
        return true;
    }

}
