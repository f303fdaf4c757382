package com.telrator.ui.modeler.editor.cube;

/**
 * Exception used by the supported data sources when an
 * invalid string is passed in for a hierarchy or other value.
 */
public class InvalidCubeArgumentException extends Exception
{
  /**
   * Thrown by a cube data source when a hierarchy or other argument string is not valid.
   */
  public InvalidCubeArgumentException()
  {
    super();
  }

  public InvalidCubeArgumentException(String msg)
  {
    super(msg);
  }
}
