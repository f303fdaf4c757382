package com.telrator.ui.modeler.view.transform.palette;

import javax.swing.Icon;

/**
 * Supplies the icons, tooltip and display name shown for an item in the palette.
 */
public interface TgPaletteInfoProvider {

    /**
     * Icon shown while the item is not selected.
     */
    public Icon getPaletteIcon();

    /**
     * Replaces the normal icon while the item is selected.
     */
    public Icon getSelectedIcon();

    public String getPaletteTooltip();

    public String getPaletteDisplayName();
}
