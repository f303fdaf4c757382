package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.PathType;

/**
 * An interface for providing callback methods that are called to indicate when 
 * running containers have started and completed introspection.
 * 
 */
public interface IntrospectionContainerLoadListener {
  
  /**
   * Called with the container whose introspection has just begun.
   */
  public void loadStarted(PathType containerTable);
  
  /**
   * Called with the same container once its introspection has finished.
   */
  public void loadCompleted(PathType containerTable);
}
