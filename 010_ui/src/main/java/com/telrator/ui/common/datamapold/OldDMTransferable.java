package com.telrator.ui.common.datamapold;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * What a link drag carries: only its flavor, which tells whether the source end (SourceFlavor) or
 * the target end (TargetFlavor) of the link is being dragged.
 */
public class OldDMTransferable implements Transferable
{
    public static final DataFlavor SourceFlavor = new DataFlavor(OldDMLinkSource.class, "Data map link source");
    public static final DataFlavor TargetFlavor = new DataFlavor(OldDMLinkTarget.class, "Data map link target");

    private final DataFlavor flavor;

    public OldDMTransferable(DataFlavor flavor)
    {
        this.flavor = flavor;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        // Exactly one flavor is offered: the one that names the dragged end.
        return new DataFlavor[] { flavor };
    }

    public boolean isDataFlavorSupported(DataFlavor f)
    {
        return flavor.equals(f);
    }

    public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException
    {
        // Any other flavor is refused as the Transferable contract requires.
        if (!isDataFlavorSupported(f))
            throw new UnsupportedFlavorException(f);
        // The data is the flavor itself. The drop side only needs to know which end is dragged.
        return flavor;
    }
}
