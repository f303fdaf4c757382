package com.telrator.ui.modeler.editor.cube;

/**
 * Exception used by the supported data sources for when getting dimensions
 * and there are no hierarchies in a multi hierarchy structure.
 */
public class MissingHierarchiesException extends Exception
{
  /**
   * Thrown by a cube data source when a multi-hierarchy structure has no hierarchies.
   */
  public MissingHierarchiesException()
  {
    super();
  }

  public MissingHierarchiesException(String msg)
  {
    super(msg);
  }
}
