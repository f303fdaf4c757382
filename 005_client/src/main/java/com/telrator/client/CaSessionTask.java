/*
 * Work the session pool runs on a borrowed session, storing the task's failure and completion
 * state on it.
 */
package com.telrator.client;

public interface CaSessionTask {

    /**
     * The pool treats a null mode as COMMIT_ON_SUCCESS when closing an explicit transaction.
     */
    enum ExplicitTxCommitMode {
        COMMIT_ON_SUCCESS,
        FORCE_COMMIT,
        FORCE_ROLLBACK
    }

    void run(CaSession session) throws Exception;

    Throwable getException();

    void setException(Throwable exception);

    boolean isCompleted();

    void setCompleted(boolean completed);

    void setExplicitTxCommitMode(ExplicitTxCommitMode explicitTxCommitMode);

    ExplicitTxCommitMode getExplicitTxCommitMode();

}
