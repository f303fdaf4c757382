/*
 * Declares three operations: a check for whether details are visible, a toggle for detail updates,
 * and a layout rebuild.
 */
package com.telrator.ui.modeler.view.definition.property;

public interface ShowHideProperties
{
    boolean isDetailsVisible();

    void toggleDetailUpdate();

    void reconfigureLayout();
}
