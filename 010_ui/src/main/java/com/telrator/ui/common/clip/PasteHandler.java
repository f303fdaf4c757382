package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.CsActionState;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * Paste target; declares accepted flavors and receives the matching transfer data.
 */
public interface PasteHandler {

	public boolean mayPaste( DataFlavor pasteFlavor, Transferable pasteSource );

	/**
	 * 
	 * @param state
	 * @param pasteSourceData  data retrieved from Clipboard; can be undone/redone by using it again
	 * @throws ClipException
	 */
	public void receivePaste( CsActionState state, Object pasteSourceData ) throws ClipException;

	/**
	 * Earlier entries are preferred when several match the source.
	 */
	public DataFlavor[] getPastableDataFlavors();

}
