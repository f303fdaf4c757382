/*
 * Copies the messages of a transform message view onto the shared application clipboard. The
 * action is enabled only when a view exists and reports messages. It listens to clipboard content
 * changes from construction until dispose, rechecking enabling on each change, and as clipboard
 * owner it disposes replaced contents that are Disposable.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.clip.ContentChangeEvent;
import com.telrator.ui.common.clip.ContentChangeListener;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.CsClipboard;
import com.telrator.ui.common.clip.Disposable;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.message.TransformMessageView;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CopyMessagesAction extends CsAction implements ClipboardOwner, ContentChangeListener
{
	public static final String KEY = "modeler.view.transform.action.copyMessages"; //$NON-NLS-1$
	
	@Nullable private final TransformMessageView messageView;

	public CopyMessagesAction(@Nullable TransformMessageView messageView, CsActionContext context)
	{
		super(Utility.getResourceBundle(), KEY, context);
		this.messageView = messageView;
		CsClipboard.getClipboard().addContentChangeListener(this);
	}

	@Override	// from CsAction
	protected void doit(@NotNull CsActionState state)
	{
		// shouldBeEnabled returns false for a null view, so doit is expected to run only with a
		// view present.
		assert (messageView != null);
		// Setting null contents first empties the clipboard and makes this action its owner, so a
		// failing copy leaves the clipboard empty rather than holding older data.
		CsClipboard clipboard = CsClipboard.getClipboard();
		//  Empty clipboard and take ownership
		clipboard.setContents(null, this);
		// Copy the messages subset information to the clipboard
		try 
		{
			Copiable copiable = messageView.copyMessages();
			Transferable copy = copiable.copy();
			clipboard.setContents(copy, this);
		} 
		catch (Exception e)	
		{
			// Copy failures go to the shared handler instead of propagating out of the action.
			Utility.handleException(e);
		}
	}

	@Override // from CsAction
	protected boolean shouldBeEnabled()
	{
		if (messageView == null)
			return false;
		
		return messageView.hasMessages();
	}

	@Override // from ClipboardOwner
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
		if (contents instanceof Disposable)
			((Disposable) contents).dispose();
	}

	//	ContentChangeListener
	
	@Override
	public void contentChanged(ContentChangeEvent event)
	{
		updateEnabling();
	}
	
	//	CsAction
	
	@Override // from CsAction
	public void dispose()
	{
		// Removes the listener added in the constructor, so the shared clipboard stops referencing
		// this action.
		CsClipboard.getClipboard().removeContentChangeListener(this);
		super.dispose();
	}
}
