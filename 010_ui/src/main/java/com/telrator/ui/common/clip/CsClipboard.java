/*
 * Provides the application-wide clipboard, a singleton that keeps no contents itself and forwards
 * reads and writes to the system clipboard. Each write clears the cut mark on the replaced
 * contents, swaps null for an empty Transferable, records the new owner and then notifies every
 * registered ContentChangeListener. Reads turn any failure into null, so callers must handle a
 * null result. NullTransferable and StringClip are an empty and a plain-text Transferable.
 */
package com.telrator.ui.common.clip;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.ns.support.NSHelper;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sun.awt.datatransfer.TransferableProxy;

public class CsClipboard extends Clipboard
{
	private static final Logger logger = Logger.getLogger(CsClipboard.class);

	/**
	 * Listeners are notified in insertion order; a listener added twice is called twice, and
	 * remove drops only one entry.
	 */
	List<ContentChangeListener> listeners = new ArrayList<>();
	/**
	 * Stands for an empty clipboard, since null contents are never passed on to the system
	 * clipboard.
	 */
	public static final NullTransferable NULL_TRANSFERABLE = new NullTransferable();
	public static CsClipboard csClipboard;
	public static Clipboard systemClipboard;

	public static CsClipboard getClipboard() {
		// Lazy init
		if (csClipboard == null)
			csClipboard = new CsClipboard();
		return csClipboard;
	}


	private CsClipboard()
	{
		super("TelraTor Clipboard");
		
		// Always keep using the system clipboard
		systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// Clearing the system clipboard at creation discards whatever was on it, so nothing from
		// before this clipboard existed can be pasted.
		systemClipboard.setContents(NULL_TRANSFERABLE, null);
	}
	
	
	/**
	 * @see java.awt.datatransfer.Clipboard#getContents(java.lang.Object)
	 */
	@Override
	public synchronized Transferable getContents(Object requestor) {
		try {
			Transferable contents = systemClipboard.getContents(requestor);
			return contents;
		} catch (Throwable e) {
			// Any failure, including an unavailable system clipboard, reads as null.
			return null;
		}
	}


	/**
	 * @see java.awt.datatransfer.Clipboard#setContents(java.awt.datatransfer.Transferable, java.awt.datatransfer.ClipboardOwner)
	 */
	@Override
	public synchronized void setContents( Transferable contents, ClipboardOwner anotherOwner)
	{
		Transferable contentsToUse = contents;

		Transferable oldContents = getContents(this);

		// This is a reference comparison, so setting the same object again keeps its cut mark.
		if( oldContents != contentsToUse ) {
			if (oldContents instanceof MarkedWhenCut) {
				MarkedWhenCut markedObject = (MarkedWhenCut) oldContents;
				markedObject.setCut(false);
			}
			else {  // unwrap the proxied transferable to clear its cut mark
				try {
					// If the old contents are null or not a TransferableProxy, get throws and the
					// catch below ignores it, leaving any mark as it was.
					Field f = TransferableProxy.class.getDeclaredField("transferable");
					f.setAccessible(true);
					Object nshelper = f.get(oldContents);
					if (nshelper != null && nshelper instanceof NSHelper) {
						if (((NSHelper)nshelper).copy() instanceof MarkedWhenCut) {
							MarkedWhenCut markedObject = (MarkedWhenCut) ((NSHelper)nshelper).copy();
							markedObject.setCut(false);
						}
					}
					f.setAccessible(false);
				} catch (Exception ignored) {}
			}
		}

		// owner is the inherited Clipboard field; this class sets it itself because the system
		// clipboard holds the real contents.
		Object oldOwner = owner;
		try {
			// Example: CopyAction.doit passes null to empty the clipboard, which becomes
			// NULL_TRANSFERABLE here and in the fired event.
			if (contentsToUse == null)
				contentsToUse = NULL_TRANSFERABLE;
			systemClipboard.setContents( contentsToUse, anotherOwner );
		} catch (NullPointerException ex) {
			// Known error... ignore
		} catch (Exception ex) {
			// Unserializable contents are only logged. Other failures, except
			// NullPointerException, abort the action before the owner is updated or listeners are
			// told.
			if (!(ex instanceof NotSerializableException)) {
				throw new AbortActionException(ex);
			}
			logger.info("Serialization error while updating clipboard.  Should be ignorable.", ex);			
		}

		owner = anotherOwner;
		
		fireContentChangedEvent( oldContents, oldOwner, contentsToUse, anotherOwner );
	}
	



	public void addContentChangeListener( ContentChangeListener l )
	{
		listeners.add( l );
	}
	public void removeContentChangeListener( ContentChangeListener l )
	{
		listeners.remove( l );
	}

	public void fireContentChangedEvent( Transferable oldContents, Object oldOwner,
			Transferable newContents, Object newOwner)
	{
		ContentChangeEvent event = new ContentChangeEvent( oldContents, oldOwner,
			newContents, newOwner );
		
		for( Iterator<ContentChangeListener> iter = listeners.iterator();
				iter.hasNext(); )
		{
			ContentChangeListener l = iter.next();
			l.contentChanged( event );
		}
	}


	/**
	 * Offers no flavors, so PasteAction.findMatchingDataFlavor finds no match and paste stays
	 * disabled.
	 */
	public static class NullTransferable implements Transferable
	{
		@Override
		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
			throw new UnsupportedFlavorException( flavor );
		}
		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[ 0 ];
		}
		@Override
		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return false;
		}
	}


	public static class StringClip implements Transferable
	{
		/**
		 * Only stringFlavor is supported, and getTransferDataFlavors returns this shared array
		 * rather than a copy.
		 */
		final DataFlavor FLAVOR = DataFlavor.stringFlavor;
		final DataFlavor flavors[] = { FLAVOR };
		
		String data;
		
		public StringClip( String string )
		{
			data = string;
		}
	
		
	    @Override
		public Object getTransferData(DataFlavor flavor)
	    	throws UnsupportedFlavorException, IOException {
			if( !FLAVOR.equals( flavor ) )
			{
				throw new UnsupportedFlavorException( flavor );
			}
			
			return data;
		}

	    @Override
		public DataFlavor[] getTransferDataFlavors() {
			return flavors;
		}

	    @Override
		public boolean isDataFlavorSupported(DataFlavor flavor) {
	    	return FLAVOR.equals( flavor );
		}
	}

	
	
}
