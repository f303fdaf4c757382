/*
 * Loads the icons shared by the data map panels once, when the class initializes, into public
 * static fields that callers read directly. The fields are not final, so reassigning one changes
 * it for every later reader.
 */
package com.telrator.ui.common.datamapold;

import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;

/**
 * Icons used by the data map panels.
 */
public class OldDMResources
{
    /**
     * Folder and leaf icons for the nodes of a tree.
     */
    public static Icon folderIcon       = IconUtil.getIcon("common/type/complexFolder.png");
    public static Icon leafIcon         = IconUtil.getIcon("modeler/queryplan/leaf.png");

    /**
     * One icon for each scalar data type: date-time, date, integer, decimal, boolean, string and
     * time.
     */
    public static Icon dateTimeIcon     = IconUtil.getIcon("common/type/datetime.png");
    public static Icon dateIcon         = IconUtil.getIcon("common/type/date.png");
    public static Icon integerIcon      = IconUtil.getIcon("common/type/integer.png");
    public static Icon decimalIcon      = IconUtil.getIcon("common/type/decimal.png");
    public static Icon booleanIcon      = IconUtil.getIcon("common/type/boolean.png");
    public static Icon stringIcon       = IconUtil.getIcon("common/type/string.png");
    public static Icon timeIcon         = IconUtil.getIcon("common/type/time.png");

    /**
     * Action icons for delete and the four move directions.
     */
    public static Icon deleteIcon       = IconUtil.getIcon("common/action/delete.png");
    public static Icon upArrowIcon      = IconUtil.getIcon("common/action/moveUp.png");
    public static Icon downArrowIcon    = IconUtil.getIcon("common/action/moveDown.png");
    public static Icon leftArrowIcon    = IconUtil.getIcon("common/action/moveLeft.png");
    public static Icon rightArrowIcon   = IconUtil.getIcon("common/action/moveRight.png");
}
