/*
 * Copies the current selection to the shared clipboard as a menu action. doit asks the Copiable
 * subject for a copy, clears the copy's cut mark and stores it with this action as owner.
 * shouldBeEnabled filters out password fields, several namespace nodes and non-copiable subjects.
 * The action listens to CsClipboard, so its enabled state is rechecked after every clipboard
 * change, and it disposes Disposable contents when it loses ownership.
 */
package com.telrator.ui.common.clip;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.selection.TextComponentSelector;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import javax.swing.JPasswordField;

import org.jetbrains.annotations.NotNull;

public class CopyAction
extends CsSelectionAction
implements ClipboardOwner, ContentChangeListener
{
	public static final String KEY = "common.action.copy";

	public CopyAction()
	{
		super(Utility.getResourceBundle(), KEY);
		CsClipboard.getClipboard().addContentChangeListener( this );
	}
	
	@Override
	public void doit(@NotNull CsActionState state)
	{

		// Suppress action if the TextComponentSelector source is a JPasswordField
		Object subject = this.getSubject();
		// Password text is not copied, even if doit is reached without the enabled check.
		if (subject instanceof TextComponentSelector) {
			TextComponentSelector sel = (TextComponentSelector)subject;
			if (sel.getSource() instanceof JPasswordField) {
				return;
			}
		}
		
		Copiable copiable = (Copiable)subject;
		CsClipboard clipboard = CsClipboard.getClipboard();
		// Emptying the clipboard first clears any cut mark on the old contents, and it means a
		// failed copy leaves the clipboard empty rather than stale.
		clipboard.setContents(null, this);

		try
		{
			Transferable copy = copiable.copy();
			
			if( copy instanceof MarkedWhenCut )
			{
				MarkedWhenCut markedCut = (MarkedWhenCut)copy;
				// A copy must not carry a cut mark, so paste handlers can tell it apart from a
				// cut.
				markedCut.setCut(false);
			}
			
			clipboard.setContents(copy, this);
		}
		catch( Exception ex )
		{
			Utility.handleException(ex);
		}		
	}
	
	@Override
	protected boolean shouldBeEnabled()
	{
		// Suppress action if the TextComponentSelector source is a JPasswordField
		Object subject = this.getSubject();
		if (subject instanceof TextComponentSelector) {
			TextComponentSelector sel = (TextComponentSelector)subject;
			if (sel.getSource() instanceof JPasswordField) {
				return false;
			}
		}

		if (subject instanceof NamespaceNode) {
			NamespaceNode npsn = (NamespaceNode) subject;
			// indexOf == 0 means the pathname starts with "/lib", so "/library" is also excluded
			// while "/a/lib" is not.
			if (npsn.getResource().getPathname().indexOf("/lib") == 0) {
				return false;
			}
			if (npsn.getResource().getWResource().getSubType() == -4002) {
				return false;
			}
			if (npsn.getResource().getWResource().getSubType() == -4001) {
				return false;
			}
			if (npsn.getResource().getWResource().getSubType() == -4004) {
				return false;
			}
			// if resource type = adapter, disable copy paste
			if (npsn.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter")))
				return false;
			
			// if this is packages node, disable copy paste.
			if(npsn.getResource().getPathname().equals("/packages"))
				return false;
		}
		
		if( !(subject instanceof Copiable) )
			return false;
		
		Copiable copiable = (Copiable)subject;
		return copiable.mayCopy();
    }
	
	
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
		// Called through the system clipboard when it replaces contents this action owned;
		// Disposable contents are released.
		if( contents instanceof Disposable )
			((Disposable)contents).dispose();
	}
	
	public void contentChanged( ContentChangeEvent event )
	{
		updateEnabling();
	}
	
	
    @Override
	public void dispose()
	{
		CsClipboard.getClipboard().removeContentChangeListener( this );
		super.dispose();
	}
}
