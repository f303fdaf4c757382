package com.telrator.ui.common.utility;

import java.awt.Component;

/**
 * This bridge interface is used to allow plug-ins to communicate with the
 * main application.
 */
public interface IdeBridge extends IdeEditorBridge
{
  /**
   * Lets plug-ins set and read the main application's modeler tree component.
   */
  public void   setModelerTree(Component node);
  public Component getModelerTree();
}
