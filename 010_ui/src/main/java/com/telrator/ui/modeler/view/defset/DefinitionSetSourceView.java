package com.telrator.ui.modeler.view.defset;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.ImportUtils;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.XmlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.jeditsyntax.xslt.JXSLTEditTextArea;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Generic view for Schemas and WS Definitions
 */
public abstract class DefinitionSetSourceView<R extends NSDefinitionSet, T extends DefinitionSetNode<R>>
extends CsView implements DocumentListener, CaretListener, EditorOperator {
	/**
	 * Holds the text of the selected source only; the texts of other sources live in their
	 * DefinitionSetSource objects.
	 */
	private JEditTextArea textArea;

	protected DynamicToolbar toolBar;
	protected DynamicToolbar sourceToolBar;
	protected JTextField statusField;
	protected JTextField lineColumnField;
	private FindTextPanel findTextPanel;
	private JPanel findToolbarPanel;
	protected T node;
	protected JComboBox sourceSelector;
	private final HotKeyHelper hotKeyHelper = new HotKeyHelper(true, this);
	/**
	 * Starts as an immutable empty list and is replaced by a mutable copy on every load. The add,
	 * delete and rename actions modify this copy in place.
	 */
	private List<DefinitionSetSource> sources = Collections.emptyList();
	private SourceSelectorItemListener sourceSelectorItemListener;
	protected List<CsAction> actions = new ArrayList<CsAction>();
	protected boolean initialized;

	/**
	 * Remembers the caret and scroll position per source, so switching back to a source restores
	 * where the user was.
	 */
	protected Map<DefinitionSetSource, TextAreaState> textAreaStates =
		new HashMap<DefinitionSetSource, TextAreaState>();

	/**
	 * Constructor.
	 *
	 * @param bundle  the resource bundle to use when reading in properties
	 * @param titleKey  the key to use to read the title property from the bundle
	 */
	public DefinitionSetSourceView(ResourceBundle bundle, String titleKey) {
		super(bundle, titleKey);
	}

	/**
	 * Return the node that we are bound to
	 * @return the node that we are bound to
	 */
	public T getNode() {
		return node;
	}

	/**
	 * Initialize the actions for this view
	 */
	protected void createActions() {
		actions.add(new AddDefinitionSourceAction(this));
		actions.add(new DeleteDefinitionSourceAction(this));
		actions.add(new RenameDefinitionSourceAction(this));
	}

	/**
	 * Create the toolbar for this object
	 * @return the toolbar
	 */
	protected DynamicToolbar createSourceToolbar() {
		return MenuManager.getMenuManager().getToolbar("modeler.toolbar.defset.source", this); //$NON-NLS-1$
	}

	/**
	 * Create the toolbar for this object
	 * @return the toolbar
	 */
	protected abstract DynamicToolbar createToolbar();

	/**
	 * Set the modified state
	 * @param modified true if we have been modified, false otherwise
	 */
	public void setModified(boolean modified) {
		super.setModified(modified);
	}

	/**
	 * Initialize the gui
	 */
	public void initializeGUI() {
		// Initialize our Actions
		createActions();
		// Initialize the layout
		setLayout();
		// Add listeners
		addListeners();

		// Building the layout and listeners must not count as a user edit, so the modified flag is
		// cleared last.
		setModified(false);
	}

	/**
	 * Dispose of this object
	 */
	public void dispose() {
		if (findTextPanel != null) {
			findTextPanel.dispose();
			findTextPanel = null;
		}
		removeListeners();
		if(toolBar != null)
			toolBar.dispose();
		if(sourceToolBar != null)
			sourceToolBar.dispose();
		for (CsAction action : actions)
			ActionManager.getActionManager().unregisterAction(action);
	}

	/**
	 * Edit the specified object. This method is called only after initGUI() is
	 * called. The initGUI() method is only called when the first object is set
	 * to be edited.
	 *
	 * @param data the object to edit with this editor
	 * @param edt the edit data object that corresponds to the object passed in
	 *            to edit
	 */
	@SuppressWarnings("unchecked")
    public void edit(Object data, Object edt) {
		// The GUI must exist before loadModel, which writes into the text area and the selector.
		initGUI();
		// save off the node that we are editing
		node = (T) (data);
		// read in and build the model
		loadModel();
		// Now that we know what we are editing, set the selection in the hot key
		// helper
		hotKeyHelper.setSelection(node);
		// Set last; doUpdate ignores change events until a node has been loaded.
		initialized = true;
	}

	/**
	 * Notification that a node has been updated. Since the definition set has
	 * changed and there is a possibility we will need to reload it.
	 */
	public void doUpdate(PropertyChangeEvent event) {
		if (!initialized)
			return;

		// Reload with the new data
		reloadModel();
		// Now that we know what we are editing, set the selection in the hot key
		// helper
		hotKeyHelper.setSelection(node);
	}

	protected DefinitionSetSource getSelectedSource() {
		return (DefinitionSetSource) sourceSelector.getSelectedItem();
	}

	/**
	 * Force any values that have been changed in our view to be read into
	 * our struct
	 */
	public void doStopEditing() {
		// Writes the text area back only into the selected source, because the text area holds
		// only that source's text.
		if (!isEditing()) return;

		DefinitionSetSource source = getSelectedSource();
		if (source != null)
			source.setSourceText(getText());
	}

	/**
	 * Let the app know that its ok to save.
	 */
	@Override
	public void webAPISave() {
		// Pending text must reach the source object before the save reads it; the modified flag is
		// cleared only afterwards.
		stopEditing();
		super.webAPISave();
		setModified(false);
	}

	/**
	 * Lays out our components on the panel
	 */
	public void setLayout() {
		setLayout(new BorderLayout());
		XmlTokenMarker marker = new XmlTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		textArea = new JXSLTEditTextArea(this);
		textArea.setTokenMarker(marker);
		textArea.setBorder(LnFColor.textEditBorder);

		sourceSelector = new JComboBox();
		sourceSelectorItemListener = new SourceSelectorItemListener();

		sourceSelector.setRenderer(new SchemaSelectorCellRenderer());
		sourceSelector.setToolTipText("Select Definition Source"); //$NON-NLS-1$
		sourceToolBar = createSourceToolbar();
		sourceToolBar.add(sourceSelector);

		toolBar = createToolbar();
		if(toolBar != null) {
			JPanel toolbarPanel = new JPanel();
			toolbarPanel.setLayout(new BorderLayout());
			toolbarPanel.setBorder(new EmptyBorder(0,0,0,0));
			toolbarPanel.add(toolBar, BorderLayout.WEST);
			toolbarPanel.add(sourceToolBar, BorderLayout.EAST);

			add(toolbarPanel, BorderLayout.NORTH);
		}

	    lineColumnField = new JTextField(""); //$NON-NLS-1$
	    Dimension size = lineColumnField.getMinimumSize();
	    FontMetrics fm = lineColumnField.getFontMetrics(lineColumnField.getFont());
	    // Sized for a "line:column" value up to five and four digits, for example 12345:6789, plus
	    // the field insets, so the field keeps a fixed width.
	    size.width = fm.stringWidth("00000:0000") + lineColumnField.getInsets().left + //$NON-NLS-1$
	        lineColumnField.getInsets().right;
	    size.height = fm.getHeight() + lineColumnField.getInsets().top +
	        lineColumnField.getInsets().bottom;
	    lineColumnField.setMinimumSize(size);
	    lineColumnField.setPreferredSize(size);
	    lineColumnField.setHorizontalAlignment(JTextField.CENTER);
	    lineColumnField.setEditable(false);

	    statusField = new JTextField(""); //$NON-NLS-1$
	    statusField.setEditable(false);
	    lineColumnField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
	    statusField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

	    findToolbarPanel = new JPanel();
	    findToolbarPanel.removeAll();
	    findToolbarPanel.setLayout(new BorderLayout());
	    findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
	    findTextPanel = new FindTextPanel(this, textArea);
	    findTextPanel.setName("component.modeler.find.scripttext.container");
	    findToolbarPanel.add(findTextPanel, java.awt.BorderLayout.WEST);

	    JPanel textPanel = new JPanel();
	    textPanel.setLayout(new BorderLayout());
	    textPanel.add(textArea, BorderLayout.CENTER);
	    textPanel.add(findToolbarPanel, BorderLayout.NORTH);

	    JPanel contentPanel = new JPanel(new GridBagLayout());
	    contentPanel.add(textPanel,        Utility.gbc("x=0,y=0,w=2,h=1,wy=1,fill=both")); //$NON-NLS-1$
	    contentPanel.add(statusField,      Utility.gbc("x=0,y=1,w=1,h=1,wx=1,fill=both")); //$NON-NLS-1$
	    contentPanel.add(lineColumnField,  Utility.gbc("x=1,y=1,w=1,h=1,il=5")); //$NON-NLS-1$
	    add(contentPanel, BorderLayout.CENTER);

	    hotKeyHelper.initHotKeys(textArea);

	    updateUI();
	}

	protected String getDefaultDefinitionText() {
		return ImportUtils.getDefaultSchemaDefinition();
	}

	/**
	 * Returns the current text in the text area
	 */
	public String getText() {
		return textArea.getText();
	}

	public JEditTextArea getTextArea() {
		return textArea;
	}

	/**
	 * Sets that we have been modified (invoked when user edits information)
	 */
	public void insertUpdate(DocumentEvent evt) {
		setModified(true);
	}

	/**
	 * Sets that we have been modified (invoked when user edits information)
	 */
	public void removeUpdate(DocumentEvent evt)   {
		setModified(true);
	}

	/**
	 * Sets that we have been modified (invoked when user edits information)
	 */
	public void changedUpdate(DocumentEvent evt) {
		setModified(true);
	}

	public void caretUpdate(CaretEvent e) {
		try {
			// Both line and column are zero-based here and shown one-based, so offset 0 reads
			// "1:1". A failing lookup clears the field.
			int line = textArea.getLineOfOffset(e.getDot());
			int column = e.getDot() - textArea.getLineStartOffset(line);
			lineColumnField.setText((line + 1) + ":" + (column + 1)); //$NON-NLS-1$
		} catch (Exception ex) {
			lineColumnField.setText(null);
		}
	}

	/** Sets the status bar text */
	public void setStatusText(String text) {
		statusField.setText(text);
		statusField.setToolTipText(text);
		statusField.setCaretPosition(0);
	}

	/**
	 * Replaces the current text in the text area with the specified text
	 */
	public void setText(String text) {
		textArea.setText(text);
	}

	/**************************************************************
	 *                   Editor Operator Functions                *
	 **************************************************************/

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
    }

    public void deleteLines() {
    	textArea.deleteLines();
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

	/**************************************************************
     *
     *               Private methods
     *
     **************************************************************/

	/**
	 * Removes any listeners associated with the current view
	 */
	private void removeListeners() {
		sourceSelector.removeItemListener(sourceSelectorItemListener);
		textArea.getDocument().removeDocumentListener(this);
		textArea.removeCaretListener(this);
	}

	/**
	 * Adds any listeners for the current view.
	 */
	private void addListeners() {
		sourceSelector.addItemListener(sourceSelectorItemListener);
		textArea.getDocument().addDocumentListener(this);
		textArea.addCaretListener(this);
	}

	/**
	 * Get the definition set object for the node and create the model for it.
	 * Usually called when the first time a selection occurs on this view.
	 */
	private void loadModel() {
		// Listeners are removed while the model is rebuilt so that setting text and selection
		// neither marks the view modified nor triggers the selector listener. The finally block
		// puts them back even on failure.
		removeListeners();
		try {
			sources = new ArrayList<DefinitionSetSource> (node.getNSDefinitionSet().getDefinitionSetSources());

			textArea.setEditable(isEditable());
			setStatusText(((NSDefinitionSet)node.getResource()).getImpactMessage());

			sourceSelector.setModel(new DefaultComboBoxModel(sources.toArray(new DefinitionSetSource[]{})));
			// With no sources the text area keeps its previous text, because nothing is selected
			// to load.
			if(sources.size() > 0) {
				sourceSelector.setSelectedIndex(0);
				textArea.setText(getSelectedSource().getSourceText());
			}
			textArea.setCaretPosition(0);
			textArea.setOrigin(0, 0);
			textArea.updateScrollBars();
		}
		finally {
			addListeners();
		}
	}

	private void reloadModel() {
		// Read before the model is replaced, so the same position can be selected again
		// afterwards.
		int selectedIndex = sourceSelector.getSelectedIndex();
		// Deselecting with listeners attached stores the current text and caret state in the source.
		sourceSelector.setSelectedIndex(-1);
		removeListeners();
		try {
			sources = new ArrayList<DefinitionSetSource> (node.getNSDefinitionSet().getDefinitionSetSources());

			textArea.setEditable(isEditable());
			reloadStatus();
			sourceSelector.setModel(new DefaultComboBoxModel(sources.toArray(new DefinitionSetSource[]{})));
			// Clearing the selection while listeners are off lets the setSelectedIndex below fire
			// a real SELECTED event with listeners attached, and that event loads the text.
			sourceSelector.setSelectedIndex(-1);
		}
		finally {
			addListeners();
		}

		// Clamps the old index into the new list. For example, index 3 with two items left becomes
		// 1, and -1 becomes 0. With an empty list the result is -1, which clears the selection.
		selectedIndex = Math.max(selectedIndex, 0);
		selectedIndex = Math.min(selectedIndex, sourceSelector.getItemCount() - 1);
		sourceSelector.setSelectedIndex(selectedIndex);
	}

	/**
	 * Reload the status text for this panel and if the impact level for the
	 * status has changed and is not NONE inform the user of the change.
	 */
	private void reloadStatus() {
		String currentImpactMsg = statusField.getText();
		setStatusText(((NSDefinitionSet)node.getResource()).getImpactMessage());
        String newImpactMsg = statusField.getText();
        // The message is reported only when it changed and the impact level is nonzero, so
        // unchanged or zero-impact reloads stay silent.
        if (!currentImpactMsg.equals(newImpactMsg) &&
            ((NSDefinitionSet)node.getResource()).getImpactLevel() != 0)
        	Utility.showGeneralError(newImpactMsg);
	}

	/**
	 * Return the list of DefinitionSetSources
	 * @return a list of DefinitionSetSources
	 */
	public List<DefinitionSetSource> getSources() {
		return sources;
	}

	/**
	 * Show the specified DefinitionSetSource
	 * @param source the DefinitionSetSource to show
	 */
	public void selectSource(DefinitionSetSource source) {
		sourceSelector.setSelectedItem(source);
	}

	/**
	 * Get the DefinitionSetSource associated with the specified location
	 * @param location the location of the source we are interested in
	 * @param sources the source list to search
	 * @return the DefinitionSetSource, or null if none matches
	 */
	public DefinitionSetSource getSourceByLocation(String location, List<DefinitionSetSource> sources) {
		if (location != null) {
			for (DefinitionSetSource source : sources) {
				// The first source whose location matches wins; null entries are skipped, and a
				// null location never matches.
				if (source != null && location.equals(source.getLocation()))
					return source;
			}
		}

		return null;
	}

	/**
	 * Shows the Definition Set with the specified 'systemId' and positions the caret at the
	 * beginning of the line with the specified 'line'.
	 *
	 * @param systemId  the systemId of the Definition Set to show
	 * @param line  the line to which to scroll
	 * @param column  unused at the moment.
	 */
	public void showSourceAtLocation(String systemId, int line, int column) {
		DefinitionSetSource source = getSourceByLocation(systemId, sources);
		if (source != null) {
			sourceSelector.setSelectedItem(source);
			// Selecting the item loads the source text through the listener before the line offset
			// is computed. A negative line only selects the source.
			if (line >= 0) {
				int offset = textArea.getLineStartOffset(line);
				textArea.setCaretPosition(offset);
				// Selects one character at the line start, cut to the document length so the
				// selection stays in range on the last line.
				textArea.select(offset, Math.min(textArea.getDocumentLength(), offset+1));
				textArea.scrollToCaret();
			}
		}
	}

	/**
	 * Cell renderer for the Definition Set source selector
	 */
	private static class SchemaSelectorCellRenderer extends DefaultListCellRenderer {
		public Component getListCellRendererComponent(
				JList list,
				Object value, // value to display
				int index,    // cell index
				boolean isSelected, // is the cell selected
				boolean cellHasFocus) // the list and the cell have the focus
		{
			// A null value, such as an empty selection, is shown as "default".
			String name = "default"; //$NON-NLS-1$
			if (value != null)
				name = ((DefinitionSetSource)value).getLocation();

			return super.getListCellRendererComponent(list, name, index, isSelected, cellHasFocus);
		}
	}

	/**
	 * Listener used to track whenever the current Definition Set source is
	 * changed.
	 */
	private class SourceSelectorItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// Listeners are detached so that swapping the text area contents does not mark the
			// view modified or re-enter this listener.
			removeListeners();
			try {
				if (e.getStateChange() == ItemEvent.DESELECTED) {
					DefinitionSetSource source = (DefinitionSetSource) e.getItem();
					// Text and caret state are saved on deselect only when the view is modified;
					// an unmodified source keeps its stored text, and any earlier saved state
					// stays.
					if (source != null && isModified()) {
						source.setSourceText(getText());
						textAreaStates.put(source, new TextAreaState(textArea));
					}
				} else if (e.getStateChange() == ItemEvent.SELECTED) {
					DefinitionSetSource source = (DefinitionSetSource) e.getItem();
					textArea.setText(source == null ? "" : source.getSourceText());
					// With no saved state the caret and scroll reset to the top.
					TextAreaState textAreaState = textAreaStates.get(source);
					if (textAreaState != null) {
						textAreaState.restore(textArea);
					} else {
						textArea.setCaretPosition(0);
						textArea.setOrigin(0, 0);
						textArea.updateScrollBars();
					}
				}

				ActionManager.getActionManager().updateActions(DefinitionSetSourceView.this);
			}
			finally {
				addListeners();
			}
		}
	}

	/**
	 * Class that holds the scroll and caret position.
	 */
	private class TextAreaState {
		int firstLine;
		int horizontalOffset;
		int caretPosition;

		TextAreaState(JEditTextArea textArea) {
			caretPosition = textArea.getCaretPosition();
			horizontalOffset = textArea.getHorizontalOffset();
			firstLine = textArea.getFirstLine();
		}

		public void restore(JEditTextArea textArea) {
			textArea.setOrigin(firstLine, horizontalOffset);
			textArea.setCaretPosition(caretPosition);
			textArea.updateScrollBars();
		}
	}
}
