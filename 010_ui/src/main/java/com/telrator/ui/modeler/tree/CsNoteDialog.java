package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *  Create a dialog to view a resource meta-data note.
 */
public final class CsNoteDialog extends CsDialog implements ActionListener, DocumentListener {

	/** The note text area. */
	private JTextArea       noteTextArea = new JTextArea();
	
	/** The target resource. */
	private WResource         targetRes;
	
	
	/**
	 *  Creates a new resource note dialog.
	 *
	 * @param  title        the title
	 * @param  res        	the resource this is a dialog for
	 */
	public CsNoteDialog(final String title,
	                    final WResource res)
	{
		// Modal, so the caller blocks until the note dialog is hidden.
		super(UserPreference.getCsModelerFrame(), title, true);

		this.targetRes = res;

		// Add Listeners - this window
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing( final WindowEvent e ){
				// Closing only hides the dialog; nothing is saved, the same as Cancel.
				setVisible(false);
			}
		});

		setSize(400, 300);
		// Runs after targetRes is assigned because the layout reads the resource's annotation.
		setLayout();
	}
	
	
	/**
	 *  Sets the dialogs layout.
	 */
	private void setLayout() {
		getContentPane().setLayout(new BorderLayout());

		// Add the note text area inside a scroll pane.
		CsScrollPane noteTextScroll = new CsScrollPane(noteTextArea);
		noteTextArea.setLineWrap(true);
		// show the resource's current annotation
		try {
			// If the annotation can't be read the area stays empty, but the dialog still opens.
			noteTextArea.setText(targetRes.getAnnotation());
		} catch( Exception ex ){
			Utility.handleException(ex);
		}
		// if the user may not modify the resource, then don't allow a "save" and make the note NOT editable
		if(!Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES) && !targetRes.isEditable() && !Utility.isCurrentUserTheOwner (targetRes) ){
			// Read-only only when all three checks fail; any one of the right, the editable flag
			// or ownership is enough to allow edits. No document listener is added here, so OK can
			// never become enabled.
			noteTextArea.setEditable(false);
		} else {
			// else listen and make the save enabled
			noteTextArea.getDocument().addDocumentListener(this);
		}
		getContentPane().add(noteTextScroll, BorderLayout.CENTER);

		// Add the Ok and Cancel buttons at the bottom.
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		// OK starts disabled and is enabled by the first document change; setText above runs
		// before the listener can fire, so loading the note doesn't enable it.
		okButton.setEnabled(false);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}

	
	/**
	 *  Save the resource annotation text.
	 *
	 *@return     returns true if the text was saved and false otherwise.
	 */
	private boolean saveText() {
		try {
			// Trailing and leading whitespace is dropped, so a note of only spaces is stored as an
			// empty string.
			targetRes.setAnnotation( noteTextArea.getText().trim() );
			// The local value is set first and then pushed; if the update throws, the local value
			// has already changed.
			targetRes.updateAnnotation();
			return true;
		} catch( Exception ex ){
			Utility.handleException(ex);
		}
		return false;
	}
	
	
	// ---------------------------------------------------------------------------
	// Implementing DocumentListener
	// ---------------------------------------------------------------------------
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void insertUpdate(DocumentEvent evt) {
		// Any edit enables OK, even one that restores the original text.
		okButton.setEnabled(true);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeUpdate(DocumentEvent evt) {
		okButton.setEnabled(true);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void changedUpdate(DocumentEvent evt) {
		okButton.setEnabled(true);
	}

	
	// ---------------------------------------------------------------------------
	// Implementing ActionListener
	// ---------------------------------------------------------------------------
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed( final ActionEvent e ){
		Object obj = e.getSource();
		if(obj == okButton ){
			// stay open if saving failed
			if( saveText() ){
				// Reset so that reopening the same dialog doesn't offer a save before a new edit.
				okButton.setEnabled(false);
				this.setVisible(false);
			}
		} else if( obj == cancelButton ){
			this.setVisible(false);
		}
	}

}
