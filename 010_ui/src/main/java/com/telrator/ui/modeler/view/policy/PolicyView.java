package com.telrator.ui.modeler.view.policy;

import com.telrator.cdms.webapi.WPolicy;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.policy.PolicyEditor;
import com.telrator.ui.modeler.editor.policy.PolicyNode;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.XmlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.jeditsyntax.xslt.JXSLTEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * PolicyView is a component that displays policy XML text in a text editor.
 *
 * <h1>Layout</h1>
 * <p>
 * Layout of a PolicyView is:
 * <ul>
 * <li>control bar at top</li>
 * <li>text area in center</li>
 * <li>line/column field at bottom right</li>
 * <li>diagnostic messages (errors) at bottom left</li>
 * </ul>
 *
 * <h1>Events</h1>
 * <p>
 * This class listens for the following events:
 * <ul>
 * <li>insertUpdate, removeUpdate, changedUpdate (DocumentEvent)</li>
 * <li>caretUpdate (Caret event)</li>
 * </ul>
 *
 * @see CsView
 */
@SuppressWarnings("serial")
public class PolicyView extends CsView	implements DocumentListener, CaretListener, EditorOperator {

	/** my editor node */
	protected PolicyNode textNode;

	/** text area; text from entry node is inserted here */
	private JEditTextArea textArea;

	/** control bar at top of text pane */
	protected DynamicToolbar toolBar;

	/** impact message of the underlying resource */
	protected JTextField statusField;

	/** line/column location field */
	protected JTextField lineColumnField;

	private FindTextPanel findTextPanel;

	private JPanel findToolbarPanel;

	protected PolicyEditor editor;

	protected PolicyNode node;

	private final HotKeyHelper hotKeyHelper;

	// =========================================================================
	//  C o n s t r u c t o r s
	// =========================================================================

	/**
	 * Constructs a text view
	 */
	public PolicyView() {
		super(Utility.getResourceBundle(), "modeler.editor.policy.title");

		// the text component
		textArea = new JXSLTEditTextArea(this);

		// syntax highlighting
		XmlTokenMarker marker = new XmlTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		textArea.setTokenMarker(marker);
		textArea.setBorder(LnFColor.textEditBorder);

		findToolbarPanel = new JPanel();

		hotKeyHelper = new HotKeyHelper(true, this);


		// import, format, edit buttons
		new ImportPolicyAction(this);
		new FormatPolicyAction(this);
		new EditPolicyAction(this);

		textArea.addCaretListener(this);

		statusField = new JTextField("");
		lineColumnField = new JTextField("");
	}

	@Override
	public void initializeGUI() {
		setLayout();

		// The document listener is attached after layout, and setModified(false) then resets any
		// flag raised while the text was loaded.
		textArea.getDocument().addDocumentListener(this);

		setModified(false);
	}

	/**
	 * Disposes of components, listeners and internal objects.
	 */
	@Override
	public void dispose() {
		// The find panel exists only once setLayout has run, so it may still be null here.
		if (findTextPanel != null) {
			findTextPanel.dispose();
			findTextPanel = null; 
		}

		textArea.getDocument().removeDocumentListener(this);
		textArea.removeCaretListener(this);
		if (toolBar != null)
			toolBar.dispose();
		super.dispose();
	}

	// =========================================================================
	//  E d i t o r   /   G U I   L a y o u t   A P I   M e t h o d s
	// =========================================================================

	/**
	 * Opens the view on a node
	 */
	@Override
	public void edit(final Object data, final Object edt) {
		textNode = (PolicyNode) data;
		editor = (PolicyEditor) edt;

		// Metrics and cbs_policy resources are always read-only; other resources follow the
		// resource's own editable flag.
		if ("Metrics".equals(textNode.getResource().getWResource().getSubTypeName()) ||
				"cbs_policy".equals(textNode.getResource().getWResource().getSubTypeName()))
			textArea.setEditable(false);
		else 
			textArea.setEditable(textNode.getResource().isEditable());

		WPolicy wPolicy = (WPolicy) textNode.getResource().getWResource();
		// Loading the text fires document events that mark the view modified if the listener is
		// already attached.
		textArea.setText(wPolicy.getText());
		setStatusText(textNode.getResource().getImpactMessage());
		hotKeyHelper.setSelection(textNode);
	}

	/**
	 * Called to ensure pending edits are committed.
	 * Called in response to a save or resource close operation.
	 */
	@Override
	public void doStopEditing() {
		// Nothing is committed here; the method returns the same way whether or not the view is
		// modified.
		if (!isModified())
			return;
	}

	/**
	 * Return editor
	 */
	public CsCommonEditor getEditor() {
		return editor;
	}

	/**
	 * Handles property events from the node/editor
	 */
	@Override
	public void doUpdate(final PropertyChangeEvent event) {
		if (textNode == null)
			return;

		setStatusText(textNode.getResource().getImpactMessage());
	}

	/**
	 * Do save operation.
	 */
	public void webAPISave(){
		setModified(false);
	}

	// =========================================================================
	//  S u p p o r t   M e t h o d s
	// =========================================================================

	/**
	 * Sets the layout for the main panel; called by initializeGUI().
	 */
	public void setLayout() {
		setLayout(new BorderLayout());

		// setLayout needs textNode, so edit() must run before initializeGUI; cbs_policy resources
		// get the toolbar with the web jump button.
		if(textNode.getResource().getWResource().getSubTypeName().equalsIgnoreCase("cbs_policy"))
			toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.policytextwithwebjump", highlightManager);
		else
			toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.policytext", highlightManager);

		if (toolBar != null) {
			JPanel toolbarPanel = new JPanel();
			toolbarPanel.setLayout(new BorderLayout());
			toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
			add(toolbarPanel, BorderLayout.NORTH);
			toolbarPanel.add(toolBar, BorderLayout.WEST);
			add(toolbarPanel, BorderLayout.NORTH);
		}

		Dimension size = lineColumnField.getMinimumSize();
		FontMetrics fm = lineColumnField.getFontMetrics(lineColumnField.getFont());
		// The field is sized to fit a 5-digit line and 4-digit column such as 00000:0000, plus the
		// insets, so the width stays fixed while the caret moves.
		size.width = fm.stringWidth("00000:0000") + lineColumnField.getInsets().left + lineColumnField.getInsets().right;
		size.height = fm.getHeight() + lineColumnField.getInsets().top + lineColumnField.getInsets().bottom;
		lineColumnField.setMinimumSize(size);
		lineColumnField.setPreferredSize(size);
		lineColumnField.setHorizontalAlignment(JTextField.CENTER);
		lineColumnField.setEditable(false);
		statusField.setEditable(false);

		JPanel contentPanel = new JPanel(new GridBagLayout());

		// Clearing first lets setLayout run more than once without stacking find panels.
		findToolbarPanel.removeAll();
		findToolbarPanel.setLayout(new BorderLayout());
		findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		findTextPanel = new FindTextPanel(this, textArea);
		findTextPanel.setName("component.modeler.find.scripttext.container");
		findToolbarPanel.add(findTextPanel, BorderLayout.WEST);


		JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());
		textPanel.add(textArea, BorderLayout.CENTER);
		textPanel.add(findToolbarPanel, BorderLayout.NORTH);

		contentPanel.add(textPanel,			Utility.gbc("x=0,y=0,w=2,h=1,wy=1,fill=both"));
		contentPanel.add(statusField,		Utility.gbc("x=0,y=1,w=1,h=1,wx=1,fill=both"));
		contentPanel.add(lineColumnField,	Utility.gbc("x=1,y=1,w=1,h=1,il=5"));
		add(contentPanel, BorderLayout.CENTER);

		hotKeyHelper.initHotKeys(textArea);
		// Shows the start of the policy text after layout.
		textArea.setCaretPosition(0);
		updateUI();
	}

	/**
	 * Gets text from the text area
	 */
	public String getText() {
		return textArea.getText();
	}

	public JEditTextArea getTextArea() { return textArea; }

	// =========================================================================
	//  D o c u m e n t   E v e n t   L i s t e n e r
	// =========================================================================

	/**
	 * Event The text area's underlying doc element was updated.
	 */
	@Override
	public void insertUpdate(final DocumentEvent evt) {
		setModified(true);
	}

	@Override
	public void removeUpdate(final DocumentEvent evt) {
		setModified(true);
	}

	@Override
	public void changedUpdate(final DocumentEvent evt) {
		setModified(true);
	}

	// =========================================================================
	//  C a r e t   E v e n t   L i s t e n e r
	// =========================================================================

	/**
	 * Handles caret move events; used to update the line/column field.
	 */
	@Override
	public void caretUpdate(final CaretEvent e) {
		try {
			int line = textArea.getLineOfOffset(e.getDot());
			// Line and column are 0-based and shown 1-based; a caret at offset 0 shows 1:1.
			int column = e.getDot() - textArea.getLineStartOffset(line);
			lineColumnField.setText((line + 1) + ":" + (column + 1));
		}
		catch (Exception ble) {
			// Any failure to map the offset blanks the field instead of showing a stale position.
			lineColumnField.setText(null);
		}
	}

	//  U t i l i t y   M e t h o d s
	// =========================================================================


	/**
	 * sets text in status field
	 */
	public void setStatusText(final String text) {
		statusField.setText(text);
		statusField.setToolTipText(text);
		// Puts the caret at the start so a long message shows its beginning.
		statusField.setCaretPosition(0);
	}


	/**
	 * Set text of text area.
	 */
	public void setText(final String text) {
		textArea.setText(text);
	}

	/**
	 * Format text
	 */
	public void formatText(){
		// Text that is empty after trimming is left unchanged.
		String text = getText().trim();

		if (text.length() > 0){
			XmlErrorHandler eh = new XmlErrorHandler();
			text = DomUtils.prettyPrint(text, eh);

			if (eh.size() > 0){
				List<?> errors = eh.getErrors();
				StringBuffer message = new StringBuffer();

				for (int i=0; i < errors.size(); i++) {
					// Each parser message has leading colons stripped and ends with a period;
					// messages are joined by single spaces into one report.
					String msg = ((Exception)errors.get(i)).getMessage().trim();

					while (msg.startsWith(":"))
						msg = msg.substring(1);

					message.append(msg);
					if (!msg.endsWith("."))
						message.append(".");
					if (i < errors.size() - 1)
						message.append(" ");
				}

				Utility.handleException(new Exception(
						Utility.getMessage("policyTextView.parseError", message.toString())));

				// On parse errors the text is not replaced, so the user's input stays as typed.
				return;
			}
			else {
				setText(text);
				setStatusText("");
			}
		}
	}


	@Override
	public void shiftLeft() {
		textArea.shiftLeft();

	}


	@Override
	public void shiftRight() {
		textArea.shiftRight();

	}


	@Override
	public void lineComment() {
		textArea.comment();

	}


	@Override
	public void selectedComment() {
	}


	@Override
	public void deleteLines() {
		textArea.deleteLines();
	}

	@Override
	public void showFind() {
		findTextPanel.showFind();
	}

	@Override
	public void showReplace() {
		findTextPanel.showReplace();

	}

	@Override
	public void showGotoLine() {
		textArea.gotoLine();
	}


}
