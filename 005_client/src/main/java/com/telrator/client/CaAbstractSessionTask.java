/*
 * Holds the outcome of a task run against a session: a completion flag, any thrown error, a typed
 * result, and the mode for committing an explicit transaction. All fields are plain and
 * unsynchronized, and every one has a public setter.
 */
package com.telrator.client;

import org.jetbrains.annotations.Nullable;

public abstract class CaAbstractSessionTask<E> implements CaSessionTask {
    
    private boolean completed;
    private Throwable exception;
    private E result;
    private ExplicitTxCommitMode explicitTxCommitMode;

    protected CaAbstractSessionTask() {
        // The mode defaults to COMMIT_ON_SUCCESS unless the other constructor supplies one.
        this.explicitTxCommitMode = ExplicitTxCommitMode.COMMIT_ON_SUCCESS;
    }
    
    protected CaAbstractSessionTask(ExplicitTxCommitMode commitMode) {
        this.explicitTxCommitMode = commitMode;
    }
    
    public Throwable getException() {
		return exception;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}
	
	public E getResult() {
		return result;
	}

	/**
	 * Null is accepted here, so a null result does not by itself show that the task has not
	 * completed; check isCompleted for that.
	 */
	public void setResult(@Nullable E result) {
		this.result = result;
	}

    public ExplicitTxCommitMode getExplicitTxCommitMode() {
        return this.explicitTxCommitMode;
    }

    public void setExplicitTxCommitMode(ExplicitTxCommitMode commitMode) {
        this.explicitTxCommitMode = commitMode;
    }
    
}
