/*
 * Pallet with an empty title whose load always returns false and whose getNodeTable returns null.
 */
package com.telrator.ui.modeler.view.model;

import java.util.Properties;

public class SelectlNodeFrame extends Pallet
{
  public SelectlNodeFrame()
  {
    super("", true, true, false, false);
  }


  boolean load(String file, Properties props)
  {
    return false;
  }


  @Override
  public NodeTable getNodeTable()
  {
    return null;
  }
}
