/*
 * Receives the TaskModel instance each time that model reports a refresh.
 */
package com.telrator.ui.discovery;

public interface ITaskModelEventListener {
    
    public void taskModelRefreshed(TaskModel taskModel);
}
