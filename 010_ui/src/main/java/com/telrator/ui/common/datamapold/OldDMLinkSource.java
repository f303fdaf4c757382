package com.telrator.ui.common.datamapold;

import com.telrator.common.repository.Path;
import com.telrator.data.DataType;

import java.awt.Point;

/**
 * Defines the interface for classes that can become sources for new links 
 */
public interface OldDMLinkSource
{
    /**
     * Screen point where an outgoing link starts; OldDMLink.paint modifies the returned Point.
     */
    public abstract Point getLinkSourceScreenLocation();
    public abstract DataType getDataType();
    /**
     * Path shared with the other link end.
     */
    public abstract Path getCommonPath();
}
