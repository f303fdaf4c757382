package com.telrator.client.port;

import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.request.util.session.CaBeginSessionResponse;
import com.telrator.client.request.util.session.CaBeginTransactionResponse;
import com.telrator.client.request.util.session.CaCloseSessionResponse;
import com.telrator.client.request.util.session.CaCloseTransactionResponse;
import com.telrator.client.request.util.session.CaGetServerInfoResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Session and transaction lifecycle calls. A transaction is begun and closed on the current
 * session, so beginSession comes before beginTransaction, and closeTransaction before
 * closeSession. The transaction mode is taken as a single String.
 */
public interface CaSessionPort {

	/**
	 * Invokes the beginSession service method.<br>
	 * Creates a new client session.
	 *
	 * @param sessionTimeout              the session timeout
	 * @param sessionName                 the session name
	 * @return                            the beginSession response
	 * @throws Exception the exception
	 */
	abstract CaBeginSessionResponse beginSession(@Nullable Integer sessionTimeout,  @Nullable String sessionName) throws Exception;

	/**
	 * Invokes the beginTransaction service method.<br>
	 * Begins a new transaction on the current session.
	 *
	 * @param transactionMode           the transaction mode
	 * @return                          the beginTransaction response
	 * @throws Exception the exception
	 */
	abstract CaBeginTransactionResponse beginTransaction(@Nullable String transactionMode) throws Exception;

	/**
	 * Invokes the closeSession service method.<br>
	 * Closes a client session.
	 *
	 * @return the closeSession response
	 * @throws Exception the exception
	 */
	abstract CaCloseSessionResponse closeSession() throws Exception;

	/**
	 * Invokes the closeTransaction service method.<br>
	 * Ends a transaction, either committing it or rolling it back.
	 *
	 * @param commitAction              the action to take when closing the transaction
	 * @return                          the closeTransaction response
	 * @throws Exception the exception
	 */
	abstract CaCloseTransactionResponse closeTransaction(@NotNull CaCommitAction commitAction) throws Exception;

	/**
	 * Invokes the getServerInfo service method.<br>
	 * Returns information about this instance of the server.
	 *
	 * @return            the getServerInfo response
	 * @throws Exception the exception
	 */
	abstract CaGetServerInfoResponse getServerInfo() throws Exception;
}
