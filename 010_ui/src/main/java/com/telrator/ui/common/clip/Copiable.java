/*
 * Transferable selection that decides whether it may be copied and produces the copy put on the
 * clipboard.
 */
package com.telrator.ui.common.clip;

import java.awt.datatransfer.Transferable;

public interface Copiable extends Transferable
{
	public boolean mayCopy();
	public Transferable copy() throws CloneNotSupportedException;
}
