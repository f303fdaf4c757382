package com.telrator.ui.common.utility;

import java.awt.Component;

/**
 * This bridge interface is used to allow plug-ins to communicate with the
 * main application.
 */
public interface IdeEditorBridge
{
  /**
   * Asks the main application to open an editor for the given path, name and extension.
   */
  public void  openEditor(String path, String name, String ext, Component obj);
}
