/*
 * Shows a node's source text in a syntax-highlighting editor panel with a toolbar, a find/replace
 * bar and, optionally, a status bar with a line:column field. edit binds a ViewNode and its
 * editor. initializeGUI builds the layout and attaches the mouse and document listeners. Document
 * events mark the view modified only for source views and only while bInit is false. doUpdate
 * reloads the node's text on the event thread, and doStopEditing writes changed text back to the
 * node. For packaged query editors, a single-select checkbox is read from and saved to a resource
 * attribute, and text can be exported to a UTF-8 .txt file.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.jeditsyntax.AnnotationTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ResultView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Superclass for code editable panels.
 */
public class TextView
    extends CsView
    implements MouseListener, DocumentListener, CaretListener, EditorOperator {

	private JPanel findToolbarPanel = new JPanel();
	/**
	 * Created anew by every setLayout call, so showFind and showReplace need setLayout to have run
	 * first.
	 */
	private FindTextPanel findTextPanel;
	public JEditTextArea textArea = new JEditTextArea(this);
	private JCheckBox singleSelectCheckBox = new JCheckBox(Utility.getResourceString("modeler.view.textview.singleSelect"));
	/**
	 * Node whose source text is shown; edit replaces it only when given a ViewNode.
	 */
	protected ViewNode textNode;
	/**
	 * True while the view itself changes the text, so document events fired then do not mark the
	 * view modified.
	 */
	public boolean bInit = false;
	private DynamicToolbar toolBar;
	private CsCommonEditor editor;
	/**
	 * Static, so the directory last chosen in saveToFile is shared by all instances.
	 */
	private static File curDir;

	/**
	 * Source views load text from textNode, track edits as modifications and write text back on
	 * stop editing.
	 */
	public boolean isSource = false;
	protected JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));
	private JTextField statusField = new JTextField("");
	private JTextField lineColumnField = new JTextField("");
	private boolean bStatusBar = false;
	/**
	 * Once set by setReadOnly, neither edit nor enableAfterExecution makes the text area editable
	 * again.
	 */
	private boolean bReadOnly = false;
	private ClearTextAction clearTextAction = null;
	private ImportTextAction importTextAction = null;
	/**
	 * Selection is set in edit; keys are bound to the text area in setLayout.
	 */
	private final HotKeyHelper hotKeyHelper = new HotKeyHelper(true, this);

	/** Panel holding the toolbar. */
	protected JPanel toolbarPanel = new JPanel();

	/**
	 * bSrc sets isSource and chooses the extra action; bStatusBar decides whether the status and
	 * line:column fields are laid out.
	 */
	public TextView(final ResourceBundle bundle, final String titleKey, final boolean bSrc,
			final boolean bStatusBar) {
		super(bundle, titleKey);

		AnnotationTokenMarker marker = new AnnotationTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		textArea.setTokenMarker(marker);
		
		isSource = bSrc;

		// Source views get an import action, other views a clear action; the export action created
		// below is made for both kinds.
		if (isSource) {
			if (importTextAction == null) {
				importTextAction = new ImportTextAction(this);
			}
		} else if (clearTextAction == null) {
			clearTextAction = new ClearTextAction(this);
		}
		new ExportTextAction(this);

		// Attached even without a status bar; the line:column field is then still updated but
		// never added to the layout.
		textArea.addCaretListener(this);
		this.bStatusBar = bStatusBar;
	}

	@Override
	public void edit(final Object data, final Object edt) {
		// Detach from the previous node first so it no longer notifies this view once another node
		// is bound.
		if (textNode != null) {
			textNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		// For any other data the previously bound node stays and is registered again below.
		if (data instanceof ViewNode) {
			textNode = (ViewNode)data;
		}

		editor = (CsCommonEditor)edt;
		if (textNode != null) {
			textNode.addPropertyChangeListener(dataPropertyChangeListener);
		}
		// Editable only if not made read-only and the inherited isEditable allows it.
		textArea.setEditable(!bReadOnly && isEditable());

		if(editor instanceof PackagedQueryEditor) {
			// A missing or empty attribute leaves the checkbox as it is; "true" in any letter case
			// selects it and any other non-empty value clears it.
			String select = Utility.getResourceAttribute(
					textNode.getResource().getPathname(),
					CaResourceType.PROCEDURE,
					"isSingleSelect");

			if (select != null && select.length() > 0) {
				singleSelectCheckBox.setSelected(new Boolean(select).booleanValue());
			}

			// The checkbox can be used only when the data source allows subqueries in FROM.
			singleSelectCheckBox.setEnabled(getSubqueriesInFromValue());

			singleSelectCheckBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Marks the whole editor modified so the checkbox value is written by
					// adminAPISave.
					editor.setModified(true);
				}
			});
		}

		if (bStatusBar) {
			if (textNode != null) {
				setStatusText(textNode.getSourceStatus());
			}
		}

		// Define hot keys for specific data/editor
		hotKeyHelper.setSelection(textNode);
	}


	/**
	 * Returns false only when the capability lookup for the data source's type yields exactly
	 * "false"; a non-procedure resource, a missing data source or property, or any exception gives
	 * true.
	 */
	protected boolean getSubqueriesInFromValue() {
		String type = "";
		try {
			WResource wr = textNode.getResource().getWResource();
			if (wr == null || !(wr instanceof WStoredProcedure)) {
				return true;
			}

			WDataSource wds = WDataSource.get(Utility.getSession(), ((WStoredProcedure)wr).getSourcePath());
			if (wds == null) {
				return true;
			}

			// The third property definition names the property whose value is taken as the
			// data-source type.
			DsPropertyDef def = wds.fetchPropertyDefs()[2];
			Map<String, Object> props = wds.fetchProperties();
			
			if (wds == null || props == null || def == null || def.getName() == null ||
				props.get(def.getName()) == null) {
				return true;
			}
			type = props.get(def.getName()).toString();

		} catch (Exception ex) {
			return true;
		}
		// For example, a null or "true" result makes the method return true.
		String res = Utility.getResourceCustomCapabilities(type, "jdbcds.subqueries_in_from");
		return ("false".equals(res))? false: true;
	}

	@Override
	public void dispose() {
		// Releases the find panel and toolbar, detaches from the node and drops the listener so no
		// further updates arrive.
		super.dispose();
		if (findTextPanel != null) {
			findTextPanel.dispose();
			findTextPanel = null;
		}
		if (textNode != null) {
			textNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		if (toolBar != null) {
			toolBar.dispose();
		}
		if (findTextPanel != null) {
			findTextPanel.dispose();
			findTextPanel = null;
		}
		dataPropertyChangeListener = null;
	}


	public CsCommonEditor getEditor() {
		return editor;
	}

	@Override
	public void initializeGUI() {
		setLayout();
		// bInit covers the whole layout step, and modified flags are cleared afterwards so the
		// initial load does not count as an edit.
		bInit = true;
		textArea.addMouseListener(this);
		textArea.getDocument().addDocumentListener(this);

		setModified(false);
		// Result views leave the owning editor's modified flag alone.
		if (editor != null && !(this instanceof ResultView)) {
			editor.setModified(false);
		}
		bInit = false;
	}

	public NamespaceNode getTextNode() {
		return textNode;
	}

	public JEditTextArea getTextArea() {
		return textArea;
	}

	public void showFind() {
		findTextPanel.showFind();
	}

	public void showReplace() {
		findTextPanel.showReplace();
	}

	public void showGotoLine() {
		textArea.gotoLine();
	}

	public void shiftLeft() {
		textArea.shiftLeft();
	}

	public void shiftRight() {
		textArea.shiftRight();
	}

	public void lineComment() {
		textArea.comment();
	}

	public void selectedComment() {
		textArea.selectedComment();
	}

	public void deleteLines() {
		textArea.deleteLines();
	}
	
	public void setReadOnly() {
		bReadOnly = true;
		textArea.setEditable(false);
		// Without the document listener, modify is no longer called for text changes.
		textArea.getDocument().removeDocumentListener(this);
	}

	public void modify() {
		// Only source views track modification, and bInit suppresses it during programmatic loads.
		if (!bInit && isSource) {
			setModified(true);
		}
	}

	@Override
	public void adminAPISave(final CaSession session) {
		// Only update resource properties for package query editor:
		if(editor instanceof PackagedQueryEditor) {
			String result = Utility.updateResourceAttribute(
					textNode.getResource().getPathname(),
					CaResourceType.PROCEDURE, "isSingleSelect",
					new Boolean(singleSelectCheckBox.isSelected()).toString(),
					session);
			if (result == null) {
				throw new AbortActionException();
			}
		}
	}

	@Override
	public void webAPISave() {
		// Clears the modified flag only while bInit is set.
		if (bInit) {
			setModified(false);
		}
	}


	/**
	 * Saves the text to a file.
	 */
	public void saveToFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		if (UserPreference.getCurDir() != null) {
			try {
				chooser.setCurrentDirectory(UserPreference.getCurDir());
			} catch (Exception e) {
				Utility.handleException(e);
				return;
			}
		}

		int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			curDir = chooser.getCurrentDirectory();
			UserPreference.setCurDir(curDir);
			// Only the chosen file's name is used; the file is written into the chooser's current
			// directory.
			String fileName = chooser.getSelectedFile().getName();

			// The suffix is added only if ".txt" appears nowhere in the name: "query" becomes
			// "query.txt", while "a.txt.bak" is kept as is.
			if (fileName.indexOf(".txt") < 0) {
				fileName = fileName + ".txt";
			}

			try {
				final File resultFile = new File(UserPreference.getCurDir().getCanonicalPath()
						+ "/" + fileName);
				// For an existing file, any answer other than Yes returns without writing.
				if (resultFile.exists()) {
					String mess = Utility.getResourceString("resultPanel.theFile")
					+ " " + resultFile.getCanonicalFile()
					+ " " + Utility.getResourceString("resultPanel.replaceFileQuestion");

					if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), mess,
							Utility.getResourceString("resultPanel.confirmation"),
							JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
						return;
					}
				}

				BufferedWriter out = new BufferedWriter(
						new OutputStreamWriter(
								new FileOutputStream(resultFile.getAbsolutePath()),"UTF8"
						)
				);

				String theText = getQueryText();
				// Line endings are converted for the platform: unix2dos on Windows, dos2unix
				// elsewhere.
				if(Utility.isWindowsPlatform()) {
					theText = Utility.unix2dos(theText);
				} else {
					theText = Utility.dos2unix(theText);					
				}

				out.write(theText);
				out.close();

				String mess = Utility.getResourceString("progressTask.resultSavedTo")
				+ " " + resultFile.getCanonicalFile();
				JOptionPane.showMessageDialog(
						UserPreference.getCsModelerFrame(),
						mess,
						"Information",
						JOptionPane.INFORMATION_MESSAGE);
			} catch (final IOException ex) {
				Utility.handleException(ex);
			}
		}
	}

	@Override
	public void doUpdate(final PropertyChangeEvent event) {
		// Without a bound node there is nothing to reload or report.
		if(textNode == null) {
			return;
		}
		if (isSource) {
			refreshGUI();
		}
		if (bStatusBar) {
			setStatusText(textNode.getSourceStatus());
		}
	}


	public void refreshGUI() {
		// Defers the reload to the event dispatch thread, so callers on other threads can use it.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				refreshText();
			}});
	}

	protected void refreshText() {
		// Setting bInit and removing the listener keeps the reload from marking the view modified;
		// caret and first visible line are restored so the view stays in place.
		bInit = true;
		textArea.getDocument().removeDocumentListener(this);
		int oldCaretPosition = textArea.getCaretPosition();
		int oldFirstLine = textArea.getFirstLine();

		textArea.setText(textNode.getSourceText());
		// setCaretPosition limits the old caret offset to the new text length.
		textArea.setCaretPosition(oldCaretPosition);
		textArea.scrollToCaret();
		textArea.setFirstLine(oldFirstLine);

		textArea.getDocument().addDocumentListener(this);
		bInit = false;
	}

	public DynamicToolbar getToolBar() {
		// The toolbar comes from the menu manager under a fixed key; setLayout handles a null
		// result.
		return MenuManager.getMenuManager().getToolbar("modeler.toolbar.text", highlightManager);
	}

	public void setLayout() {

		// Everything is rebuilt from scratch, so the method can run again without duplicating
		// components.
		removeAll();
		setLayout(new BorderLayout());

		toolbarPanel.removeAll();
		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.setBorder(BorderFactory.createEmptyBorder());

		toolBar = getToolBar();
		if (toolBar != null) {
			toolbarPanel.add(toolBar, BorderLayout.WEST);
		}
		JPanel middlePanel = new JPanel();
		middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.X_AXIS));
		middlePanel.add(Box.createHorizontalGlue());
		toolbarPanel.add(middlePanel, BorderLayout.CENTER);
		cancelButton.setVisible(false);
		cancelButton.setForeground(Color.RED);
		toolbarPanel.add(cancelButton, BorderLayout.EAST);
		add(toolbarPanel, BorderLayout.NORTH);

		if (bStatusBar) {
			Dimension size = lineColumnField.getMinimumSize();
			FontMetrics fm = lineColumnField.getFontMetrics(lineColumnField.getFont());
			// Width fits "00000:0000", a five-digit line and four-digit column, plus the field's
			// insets.
			size.width = fm.stringWidth("00000:0000") + lineColumnField.getInsets().left + lineColumnField.getInsets().right;
			size.height = fm.getHeight() + lineColumnField.getInsets().top + lineColumnField.getInsets().bottom;
			lineColumnField.setMinimumSize(size);
			lineColumnField.setPreferredSize(size);
			lineColumnField.setHorizontalAlignment(SwingConstants.CENTER);
			lineColumnField.setEditable(false);
			statusField.setEditable(false);
			lineColumnField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
			statusField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		}

		findToolbarPanel.removeAll();
		findToolbarPanel.setLayout(new BorderLayout());
		findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		findTextPanel = new FindTextPanel(this, textArea);
		findTextPanel.setName("component.modeler.find.scripttext.container");
		findToolbarPanel.add(findTextPanel, BorderLayout.WEST);
		JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());

		// Subclasses can override addTextPane to place the text area differently within textPanel.
		addTextPane(textPanel);
		textPanel.add(findToolbarPanel, BorderLayout.NORTH);

		if (bStatusBar) {
			// Row 0 holds the text panel across both columns with all vertical weight; row 1 holds
			// the status field, which takes the horizontal weight, and the line:column field
			// beside it.
			JPanel contentPanel = new JPanel(new GridBagLayout());
			int y = 0;
			contentPanel.add(textPanel, Utility.gbc("x=0,y="+ y++ + ",w=2,h=1,wy=1,fill=both"));

			// The checkbox joins the toolbar only in status-bar layouts and only when edit has
			// already set a packaged query editor.
			if(editor instanceof PackagedQueryEditor) {
				toolBar.addSeparator();
				toolBar.add(singleSelectCheckBox);
			}
			contentPanel.add(statusField, Utility.gbc("x=0,y=" + y + ",w=1,h=1,wx=1,fill=both"));
			contentPanel.add(lineColumnField, Utility.gbc("x=1,y=" + y + ",w=1,h=1,il=5"));
			add(contentPanel, BorderLayout.CENTER);
		} else {
			add(textPanel, BorderLayout.CENTER);
		}

		setToolTipText(Utility.getResourceString("viewPanel.sql"));

		// Source views show the node's text with the caret at the start.
		if (isSource) {
			if (textNode != null) {
				textArea.setText(textNode.getSourceText());
			}
			textArea.setCaretPosition(0);
		}

		hotKeyHelper.initHotKeys(textArea);

		updateUI();
	}

	protected void addTextPane(final JPanel parent) {
		parent.add(textArea, BorderLayout.CENTER);
	}

	public void setCancelButtonVisible(final boolean visible) {
		cancelButton.setVisible(visible);
	}

	public void setCancelButtonIcon(final Icon icon) {
		cancelButton.setIcon(icon);
	}

	public void cancelButtonDoClick() {
		cancelButton.doClick();
	}

	/**
	 * Returns the query text currently displayed in the text area.
	 *
	 * @return The query text.
	 */
	public String getQueryText() {
		return textArea.getText();
	}

	/**
	 * Loads supplied text into the text area.
	 *
	 * @param text The text to load into the text area.
	 */
	public void loadText(final String text) {
		// Null or empty text leaves the area unchanged; off the event thread invokeAndWait blocks
		// until the text is set, and interruption or a failure inside the runnable goes to
		// handleException.
		if(text != null) {
			if(text.length() > 0) {
				final String finalText = text;

				try {
					if (SwingUtilities.isEventDispatchThread()) {
						textArea.setText(finalText);
						textArea.setCaretPosition(0);
					} else {
						SwingUtilities.invokeAndWait(new Runnable() {
							@Override
							public void run() {
								textArea.setText(finalText);
								textArea.setCaretPosition(0);
							}
						});
					}
				} catch (InterruptedException e) {
					Utility.handleException(e);
				} catch (InvocationTargetException e) {
					Utility.handleException(e);
				}
			}
		}
		textArea.invalidate();
	}

	public void clearText() {
		textArea.setText("");
		textArea.invalidate();
	}

	/**
	 * Appends the supplied text to text area
	 *
	 * @param text The text to load into the text area.
	 */
	public void appendSqlText(final String text) {
		textArea.append(text);
		textArea.invalidate();
	}

	public void disableForExecution() {
		textArea.setEditable(false);
	}

	public void enableAfterExecution() {
		// Read-only views stay non-editable after execution.
		if (!bReadOnly) {
			textArea.setEditable(true);
		}
	}

	@Override
	public void mouseEntered(final MouseEvent event) {
	}

	@Override
	public void mousePressed(final MouseEvent event) {
	}

	@Override
	public void mouseClicked(final MouseEvent event) {
	}

	@Override
	public void mouseExited(final MouseEvent event) {
	}

	@Override
	public void mouseReleased(final MouseEvent event) {
	}

	public void cancelExecuteQuery() {
		enableAfterExecution();
	}

	/**
	 * Does nothing in this class.
	 */
	public void executeQuery() {
	}

	@Override
	public void insertUpdate(final DocumentEvent evt) {
		// All three document events route to modify, which applies the source and bInit checks.
		modify();
	}

	@Override
	public void removeUpdate(final DocumentEvent evt) {
		modify();
	}

	@Override
	public void changedUpdate(final DocumentEvent evt) {
		modify();
	}

	@Override
	public void doStopEditing() {
		// Null texts count as empty, so old null and new "" is treated as unchanged; the node is
		// written only when the text really differs.
		if (isSource) {
			if (textNode != null) {
				String oldSource = textNode.getSourceText();
				String newSource = getQueryText();
				if (oldSource == null) {
					oldSource = "";
				}
				if (newSource == null) {
					newSource = "";
				}
				if (oldSource.equals(newSource)) {
					return;
				}
				textNode.setSourceText(newSource);
				if (bStatusBar) {
					setStatusText(textNode.getSourceStatus());
				}
			}
		}
	}

	@Override
	public void caretUpdate(final CaretEvent e) {
		try {
			int line = textArea.getLineOfOffset(e.getDot());
			int column = e.getDot() - textArea.getLineStartOffset(line);
			lineColumnField.setText((line+1) + ":" + (column+1));
		} catch(Exception ble) {
			lineColumnField.setText(null);
		}
	}

	public void setStatusText(final String text) {
		// The tooltip holds the full text, and caret 0 keeps the start of a long status visible.
		statusField.setText(text);
		statusField.setToolTipText(text);
		statusField.setCaretPosition(0);
	}

}
