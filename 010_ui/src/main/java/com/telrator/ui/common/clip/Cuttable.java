/*
 * Transferable selection that decides whether it may be cut, performs the cut and returns the
 * Transferable that CutAction puts on the clipboard; a ClipException aborts the action.
 */
package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.CsActionState;

import java.awt.datatransfer.Transferable;

public interface Cuttable extends Transferable
{
	public boolean mayCut();
	
	public Transferable cut(CsActionState state) throws ClipException;
}
