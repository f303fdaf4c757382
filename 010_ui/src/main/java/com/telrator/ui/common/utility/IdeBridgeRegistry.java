package com.telrator.ui.common.utility;

/**
 * Registry used to easily access a bridge instance that is used to
 * allow plug-ins to communicate with the main application.
 */
public class IdeBridgeRegistry
{
  /**
   * Holds a single shared bridge; it is null until setIdeBridge has been called.
   */
  private static IdeBridge ideBridge;

  public static IdeBridge getIdeBridge()
  {
    return ideBridge;
  }

  public static void setIdeBridge(IdeBridge ideBridge)
  {
    IdeBridgeRegistry.ideBridge = ideBridge;
  }
}
