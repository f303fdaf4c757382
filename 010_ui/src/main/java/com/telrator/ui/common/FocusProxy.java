package com.telrator.ui.common;

import java.awt.Rectangle;

/**
 * An object may implement FocusProxy to share its focus with another object
 * or widget in the GUI.
 */
public interface FocusProxy
{
   /**
    * Returns the focus item for this object.
    * 
    * @return the focus item
    */
   Object getFocusItem();

   /**
    * Returns the bounds of the focus item for this object.
    * 
    * @return the bounds of the focus item
    */
   Rectangle getFocusItemBounds();
}
