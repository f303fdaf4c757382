/*
 * Callbacks for an introspection task: a start with its display name and id, status updates by id,
 * then completion.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaIntrospectionStatus;

public interface IntrospectionResultListener {
  public void introspectionStarted(final String taskName, final String taskId);
  public void introspectionCompleted(final String taskId);
  public void introspectionUpdate(final String taskId, final CaIntrospectionStatus status);
}
