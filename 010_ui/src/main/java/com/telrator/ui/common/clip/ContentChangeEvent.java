/*
 * Carries one clipboard change, the contents and owner before and after, built by
 * CsClipboard.fireContentChangedEvent and handed to every registered listener.
 */
package com.telrator.ui.common.clip;

import java.awt.datatransfer.Transferable;

public class ContentChangeEvent
{
	Transferable oldContents;
	Transferable newContents;
	Object oldOwner;
	Object newOwner;
	
	/**
	 * The parameter order pairs each contents with its owner, which differs from the order of the
	 * fields.
	 */
	public ContentChangeEvent( Transferable oldContents, Object oldOwner,
			Transferable newContents, Object newOwner)
	{
		this.oldContents = oldContents;
		this.newContents = newContents;
		this.oldOwner = oldOwner;
		this.newOwner = newOwner;
	}
	
	public Transferable getOldContents()
	{
		return oldContents;
	}
	public Transferable getNewContents()
	{
		return newContents;
	}

	public Object getOldOwner()
	{
		return oldOwner;
	}
	public Object getNewOwner()
	{
		return newOwner;
	}
}
