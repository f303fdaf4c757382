/*
 * Text editor view for the XSLT of an old-style transformation, tied to an
 * OldXsltTransformationEditor. Every document event and every bulk edit (shift, comment, delete
 * lines) first goes through confirmUpdate. That check lets the edit through only if the
 * transform's OldTransformModel is already customized, or if the user agrees to customize it,
 * which calls the editor's customize. A declined edit is undone by restoring the model's XSLT
 * text. Because confirmUpdate reads the node that edit sets, edit must run before any edit
 * handler; formatText pretty-prints the text as XML or reports parse errors.
 */
package com.telrator.ui.modeler.editor.oldtransform.xslttransformation;

import com.telrator.common.oldtransform.OldTransformModel;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.jeditsyntax.XmlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xslt.JXSLTEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;

/**
 * <code>OldXsltTextView</code> is a text editor for Xslt code
 */
@SuppressWarnings("serial")
class OldXsltTextView extends TextView {

	/**
	 * Set by edit and read by confirmUpdate to reload the model.
	 */
	OldXsltTransformationNode node;
	OldTransformModel model;

	/**
	 * Receives customize() when the user agrees to edit a transform that is not yet customized.
	 */
	OldXsltTransformationEditor editor;

	/**
	 * Creates a new <code>XsltTextView</code> instance.
	 * 
	 * @param editor
	 * @param bundle the resource bundle for user interface strings
	 * @param titleKey the locale-specific title key
	 * @param bSrc
	 * @param bStatusBar
	 */
	public OldXsltTextView(OldXsltTransformationEditor editor, ResourceBundle bundle, String titleKey, boolean bSrc, boolean bStatusBar) {
		super(bundle, titleKey, bSrc, bStatusBar);
		updateTextArea();
		this.editor = editor;
		// The action is not stored here; it receives this view's highlight manager in its
		// constructor and calls formatText when performed.
		new OldFormatTextAction(this);
		getTextArea().setName("component.xslttextarea "); //$NON-NLS-1$
	}

	/**
	 * Creates the XSLT text area with its XML token marker.
	 */
	public void updateTextArea() {
		textArea = new JXSLTEditTextArea(this);
		XmlTokenMarker marker = new XmlTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		textArea.setTokenMarker(marker);
		textArea.addCaretListener(this);
		textArea.setBorder(LnFColor.textEditBorder);
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#edit(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void edit(Object data, Object view) {
		super.edit(data, view);
		node = (OldXsltTransformationNode) data;
		// confirmUpdate reloads this field from the node before every check.
		model = ((OldXsltTransformationNode) data).getProcedure().getWProcedure().localGetOldTransformModel();
	}

	/**
	 * Get the toolbar
	 */
	public DynamicToolbar getToolBar() {
		return MenuManager.getMenuManager().getToolbar("modeler.toolbar.xslttext", highlightManager); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		// Only a confirmed edit reaches the superclass handler; confirmUpdate reverts a declined
		// one.
		if(confirmUpdate()) {
			super.insertUpdate(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		if(confirmUpdate()) {
			super.removeUpdate(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
		if(confirmUpdate()) {
			super.changedUpdate(e);
		}
	}

	/**
	 * Confirms if it is OK to update after a customization (uncustomized transforms only).
	 * 
	 * @return true if OK
	 */
	private boolean confirmUpdate() {
		// Re-read on each call so that a customization made since edit, for example by
		// customize(), is seen.
		model = node.getProcedure().getWProcedure().localGetOldTransformModel();
		if(model.isCustomized()) {
			return true;
		}
		boolean customize = JOptionPane.showConfirmDialog(
				this,
				Utility.getResourceString("xsltTextView.editXsltWarning"),
				Utility.getResourceString("general.warning"),
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;

		if(customize) {
			editor.customize();
		} else {
			// The revert is queued because a Swing document cannot be changed while it is
			// notifying listeners. The listener is detached around setText so the restore does not
			// re-enter confirmUpdate and prompt again.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					textArea.getDocument().removeDocumentListener(OldXsltTextView.this);
					textArea.setText(model.getXslt());
					textArea.getDocument().addDocumentListener(OldXsltTextView.this);
				}
			});
		}
		return customize;
	}

	/**
	 * Called by the enclosing editor after saving.
	 */
	public void updateXsltText() {
		// Does nothing while the superclass has no textNode.
		if(textNode == null) return;
		super.doUpdate(null);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				refreshText();
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#shiftLeft()
	 */
	@Override
	public void shiftLeft() {
		if(confirmUpdate()) {
			try {
				// Detaching the listener keeps the bulk edit from firing per-change events that
				// would call confirmUpdate again. modify() then marks the view changed once, and
				// the finally block re-attaches the listener even if the edit throws.
				textArea.getDocument().removeDocumentListener(this);
				textArea.shiftLeft();
				modify();
			} finally {
				textArea.getDocument().addDocumentListener(this);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#shiftRight()
	 */
	@Override
	public void shiftRight() {
		if(confirmUpdate()) {
			try {
				textArea.getDocument().removeDocumentListener(this);
				textArea.shiftRight();
				modify();
			} finally {
				textArea.getDocument().addDocumentListener(this);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#lineComment()
	 */
	@Override
	public void lineComment() {
		if(confirmUpdate()) {
			try {
				textArea.getDocument().removeDocumentListener(this);
				textArea.comment();
				modify();
			} finally {
				textArea.getDocument().addDocumentListener(this);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#deleteLines()
	 */
	@Override
	public void deleteLines() {
		if(confirmUpdate()) {
			try {
				textArea.getDocument().removeDocumentListener(this);
				textArea.deleteLines();
				modify();
			} finally {
				textArea.getDocument().addDocumentListener(this);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.text.TextView#refreshGUI()
	 */
	@Override
	public void refreshGUI() {
	}

	/**
	 * Formats the text in the text area.
	 */
	public void formatText() {
		// If the trimmed text is empty, the area is left untouched.
		String text = getTextArea().getText().trim();
		if (text.length() > 0) {
			XmlErrorHandler eh = new XmlErrorHandler();

			text = DomUtils.prettyPrint(text, eh);

			// On any parse error the text is left as it was and one message is shown. Each error
			// text is trimmed, stripped of leading colons and ended with a period, then joined by
			// spaces, so "::Unexpected end" and "Bad tag." become "Unexpected end. Bad tag."
			if (eh.size() > 0) {
				List<?> errors = eh.getErrors();
				StringBuffer message = new StringBuffer();
				for (int i=0; i<errors.size(); i++) {
					String msg = ((Exception)errors.get(i)).getMessage().trim();
					while (msg.startsWith(":")) //$NON-NLS-1$
						msg = msg.substring(1);
					message.append(msg);
					if (!msg.endsWith(".")) //$NON-NLS-1$
						message.append("."); //$NON-NLS-1$
					if (i < errors.size()-1) message.append(" "); //$NON-NLS-1$
				}
				Utility.handleException(new Exception(Utility.getMessage("xsltTextView.parseError", message.toString()))); //$NON-NLS-1$
				return;
			}

			// Unlike the shift and comment edits, the document listener stays attached here.
			getTextArea().setText(text);
			setStatusText(""); //$NON-NLS-1$
		}
	}
}
