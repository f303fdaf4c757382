/*
 * Callback pair a tree model fires before and after it loads a node's children.
 */
package com.telrator.ui.discovery;

import java.util.EventListener;

public interface ChildLoadingListener extends EventListener {

    public void childrenLoadingStarted();
    public void childrenLoadingCompleted();
}
