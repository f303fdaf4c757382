/*
 * Wraps a dragged component that implements IDragSource as a Transferable offering exactly one
 * flavor, the one the source reports at construction.
 */
package com.telrator.ui.common.draganddrop;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

public class MTransferable implements Transferable {
    Component m_object;
    /**
     * Held per instance, so each transferable reports and accepts only its own source's flavor.
     */
    private Vector m_flavors = new Vector();
    
    public MTransferable(Component object) {
    	m_object = object;
    	m_flavors.addElement(((IDragSource)object).getDataFlavor());
    }
    
    /**
     * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
     */
    public DataFlavor[] getTransferDataFlavors() {
    	int size = m_flavors.size();
    	DataFlavor[] flavors = new DataFlavor[size];
    	m_flavors.toArray(flavors);
    	return flavors;
    }

    /**
     * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(DataFlavor)
     */
    public boolean isDataFlavorSupported(DataFlavor fl) {
    	// Matching uses the flavors' equals, so an equal flavor from another instance also
    	// matches.
    	if(m_flavors.contains(fl)) 
        	return true;
      	else return false;
    }

    /**
     * @see java.awt.datatransfer.Transferable#getTransferData(DataFlavor)
     */
    public Object getTransferData(DataFlavor fl) {
    	// An unsupported flavor yields null rather than an exception; a supported one asks the
    	// source for its data at call time.
    	if (!isDataFlavorSupported(fl)) return null;
    	return ((IDragSource)m_object).getTransferData();
    }
}
