package com.telrator.ui.common.component;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

@SuppressWarnings("serial")
public class EscapableDialog
extends JDialog {
	
	protected CancelAction cancelAction = new CancelAction();

	private boolean listenersInitialized = false;
	
	public boolean executeCancel = false;

	/**
	 * 
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog()
	 */
	public EscapableDialog() throws HeadlessException {
		super();
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(Dialog)
	 */
	public EscapableDialog(Dialog owner) throws HeadlessException {
		super(owner);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param modal
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(Dialog, boolean)
	 */
	public EscapableDialog(Dialog owner, boolean modal) throws HeadlessException {
		super(owner, modal);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param title
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(Dialog, String)
	 */
	public EscapableDialog(Dialog owner, String title) throws HeadlessException {
		super(owner, title);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param title
	 * @param modal
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(Dialog, String, boolean)
	 */
	public EscapableDialog(Dialog owner, String title, boolean modal) throws HeadlessException {
		super(owner, title, modal);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param title
	 * @param modal
	 * @param gc
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(Dialog, String, boolean, GraphicsConfiguration)
	 */
	public EscapableDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) throws HeadlessException {
		super(owner, title, modal, gc);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame)
	 */
	public EscapableDialog(Frame owner) throws HeadlessException {
		super(owner);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param modal
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame, boolean)
	 */
	public EscapableDialog(Frame owner, boolean modal) throws HeadlessException {
		super(owner, modal);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param title
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame, String)
	 */
	public EscapableDialog(Frame owner, String title) throws HeadlessException {
		super(owner, title);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param title
	 * @param modal
	 * @throws java.awt.HeadlessException
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame, String, boolean)
	 */
	public EscapableDialog(Frame owner, String title, boolean modal) throws HeadlessException {
		super(owner, title, modal);
		setupEscapeHandler();
	}

	/**
	 * 
	 * @param owner
	 * @param title
	 * @param modal
	 * @param gc
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame, String, boolean, GraphicsConfiguration)
	 */
	public EscapableDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
		setupEscapeHandler();
	}

	/**
	 * This runs again whenever the content pane is replaced, so the Escape binding moves to the
	 * new pane; the flag makes sure the key and window listeners are added only once.
	 */
	protected void setupEscapeHandler() {
		// If the content pane is a JComponent we can use its action map for the escape key
		Container contentPane = getContentPane();
		if (contentPane instanceof JComponent) {
			JComponent panel = (JComponent) contentPane;
			ActionMap actionMap = panel.getActionMap();
			actionMap.put("CsDialog.escape", cancelAction);
			InputMap inputMap = panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			KeyStroke escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			inputMap.put(escapeKey, "CsDialog.escape");
		}
		
		// Escape also needs a key listener on the JDialog itself.
		if (!listenersInitialized) {
			listenersInitialized = true;
			addKeyListener(cancelAction);
			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					// Closing from the window frame also goes through doClose, so subclasses that
					// override it handle both ways of closing.
					if (mayClose())
						doClose();
				}
			});
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.Container#setContentPane(java.awt.Container)
	 */
	@Override
    public void setContentPane(Container contentPane) {
		super.setContentPane(contentPane);
		setupEscapeHandler();
	}

	public class CancelAction
	extends AbstractAction
	implements KeyListener {
		
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// For an action event, the close is allowed when mayClose() is true or when the
			// command's first byte equals the Escape key code.
			boolean noClose = !mayClose();
			byte[] bytes = e.getActionCommand().getBytes();
			if (bytes != null && bytes.length > 0) {
				// An escape key command closes even when mayClose() is false.
				noClose &= (int) bytes[0] != KeyEvent.VK_ESCAPE;
			}
			if (noClose)
				return;
			doClose();
			// executeCancel is set only after the dialog has been closed this way, and nothing
			// here sets it back to false.
			executeCancel = true;
		}
		
		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
		 */
		public void keyPressed(KeyEvent event) {
			// The key-listener path honours mayClose() with no Escape exception, unlike
			// actionPerformed.
			if (event.getKeyCode() != KeyEvent.VK_ESCAPE)
				return;
			if (!mayClose())
				return;
			doClose();
			executeCancel = true;
		}

		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
		 */
		public void keyReleased(KeyEvent event) {
		}

		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
		 */
		public void keyTyped(KeyEvent event) {
		}
	}
	
	protected void doClose() {
		setVisible(false);
	}

	/**
	 * Closing is allowed unless the default close operation is DO_NOTHING_ON_CLOSE.
	 */
	protected boolean mayClose() {
		return getDefaultCloseOperation() != JDialog.DO_NOTHING_ON_CLOSE;
	}

}
