/*
 * Pool callbacks around each task; taskFailed fires when it holds an exception.
 */
package com.telrator.client;

public interface CaSessionTaskListener {

    void taskStarting( CaSessionTask task );

    void taskCompleted( CaSessionTask task );

    void taskFailed( CaSessionTask task );

}
