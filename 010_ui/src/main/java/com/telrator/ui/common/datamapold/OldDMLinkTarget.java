package com.telrator.ui.common.datamapold;

import com.telrator.common.repository.Path;
import com.telrator.data.DataType;

import java.awt.Point;

/**
 * Defines the interface for classes that can become targets for new links
 */
public interface OldDMLinkTarget
{
    /**
     * Screen point where an incoming link ends; OldDMLink.paint modifies the returned Point.
     */
    public abstract Point getLinkTargetScreenLocation();
    public abstract DataType getDataType();
    /**
     * Path shared with the other link end.
     */
    public abstract Path getCommonPath();
}
