/*
 * Callbacks reporting when a list load starts and completes, and when its PathType items change.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.PathType;

import java.util.List;

public interface IntrospectedListLoadingListener {
    void loadStarted();

    void loadCompleted();

    void listUpdated(List<PathType> items);
}
