/*
 * A find bar attached to a text editor component: it binds keyboard shortcuts on both the host
 * component and the JEditTextArea, searches as the user types, and colours the find field by the
 * result. The constructor builds every control through setLayout and initListeners and registers
 * with the shared FindReplaceHistory; dispose undoes the bindings and that registration. Replacing
 * goes through FindReplaceTextDialog (Ctrl+R) or a reused ReplaceTextDialog, which call back into
 * replaceAll, replace and replaceFind. Replacement strings are remembered in a static list shared
 * by all instances and echoed into the replace combo box.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.scripttext.ScriptTextView;
import com.telrator.ui.modeler.view.sqltext.SqlTextView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class provides the functionality to search within the text.
 */
@SuppressWarnings("unchecked")
public class FindTextPanel extends JPanel implements FindReplaceHistoryListener {
	/**
	 * Text area that every search and replace acts on; set in the constructor and cleared by
	 * dispose.
	 */
	private JEditTextArea				editTextArea;
	private JTextField					findTextField;
	private JTextField					replaceTextField;
	/**
	 * Seeded from the shared replace history when the panel is created; later entries are appended
	 * on focus loss of its editor and by addToReplaceHistory.
	 */
	private JComboBox					replaceTextCombo		= new JComboBox(FindReplaceHistory.instance.getReplaceHistory());
	private JLabel						replaceLabel			= new JLabel(Utility.getResourceString("findTextPanel.replaceWith"));
	private FindReplaceTextDialog		findReplaceTextDialog;

	private CsButton					findNextButton;
	private CsButton					findPrevButton;
	private CsButton					removeFindButton;
	private JRadioButton				forwardRadio			= new JRadioButton(Utility.getResourceString("findTextPanel.forward"));
	private JRadioButton				backwardRadio			= new JRadioButton(Utility.getResourceString("findTextPanel.backward"));
	private JButton						replaceTextButton		= new JButton(Utility.getResourceString("findTextPanel.replace"));
	/**
	 * Host component whose input and action maps carry the panel's shortcuts.
	 */
	private JComponent					focusComponent;
	private JCheckBox					matchCaseBox			= new JCheckBox(Utility.getResourceString("findTextPanel.matchCase"));
	private JCheckBox					matchWholeWord			= new JCheckBox(Utility.getResourceString("findTextPanel.matchWholeWord"));
	private boolean						bReplace				= false;

	private JButton						findButton				= null;
	private JButton						replaceButton			= null;
	/**
	 * Created on the first displayReplaceDialog call and reused afterwards; replaceAll() uses it
	 * as the confirm dialog's parent and hides it when done.
	 */
	private ReplaceTextDialog			rtd						= null;
	private static ArrayList			findList				= new ArrayList();
	/**
	 * Static, so replacement history is shared across all panels; new entries are inserted at
	 * index 0.
	 */
	private static ArrayList			replaceList				= new ArrayList();
	/**
	 * Filled only by setLayoutold to order focus within its right-hand panel.
	 */
	private List<JComponent>			focusOrder				= new ArrayList<JComponent>();

	/**
	 * Creates a new FindTextPanel given a component.
	 * 
	 * @param comp
	 *            JComponent
	 */
	public FindTextPanel(JComponent comp, JEditTextArea ta) {
		this.focusComponent = comp;
		this.editTextArea = ta;
		// Only these two view types expose toolbar find and replace buttons; for any other
		// component both stay null.
		if (focusComponent instanceof SqlTextView) {
			findButton = ((SqlTextView) focusComponent).getFindButton();
			replaceButton = ((SqlTextView) focusComponent).getReplaceButton();
		}
		else if (focusComponent instanceof ScriptTextView) {
			findButton = ((ScriptTextView) focusComponent).getFindButton();
			replaceButton = ((ScriptTextView) focusComponent).getReplaceButton();
		}
		if (findButton != null) {
			// Hides the host's own find button; replaceButton is kept but not hidden.
			findButton.setVisible(false);
		}
		// Builds every control and binding; it must run before anything reads findTextField, which
		// initListeners creates.
		setLayout();
		// This registration is undone only by dispose.
		FindReplaceHistory.instance.addListener(this);
		// Starts hidden; showFind reveals it.
		this.setVisible(false);
	}

	public void dispose() {
		if (focusComponent != null) {
			// Clears the host's whole input and action maps, so bindings added there by other code
			// are dropped as well.
			if (focusComponent.getInputMap() != null) {
				focusComponent.getInputMap().clear();
			}
			if (focusComponent.getActionMap() != null) {
				focusComponent.getActionMap().clear();
			}
			focusComponent = null;
		}
		// Removes every key binding on the text area's input handler, including any this panel did
		// not add.
		if (editTextArea != null && editTextArea.getInputHandler() != null) {
			editTextArea.getInputHandler().removeAllKeyBindings();
		}
		editTextArea = null;
		findButton = null;
		replaceButton = null;

		FindReplaceHistory.instance.removeListener(this);
	}
	
	private void showFindReplaceDialog() {
		// The dialog is obtained from getInstance with this panel as owner on each call and
		// prefilled with the current selection.
		findReplaceTextDialog = FindReplaceTextDialog.getInstance(this);
		findReplaceTextDialog.initVisible(editTextArea.getSelectedText());
		findReplaceTextDialog.setVisible(true);		
	}

	private void initListeners() {
		findTextField = new JTextField();
		// The editable combo's editor component serves as the replace text field, so the
		// focus-loss handler below sees what the user typed.
		replaceTextField = (JTextField) replaceTextCombo.getEditor().getEditorComponent();
		// ESCAPE, Ctrl+R and Ctrl+F are each put on the host for WHEN_IN_FOCUSED_WINDOW and
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT and again on the text area's input handler; both map
		// entries share one action name, so the later put simply replaces an equivalent action.
		focusComponent.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "closeFindTextPanel");

		focusComponent.getActionMap().put("closeFindTextPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				setVisible(false);
			}
		});
		// The input handler takes its own key notation, with C+ for Ctrl and S+ for Shift,
		// matching the KeyStroke bindings on the host.
		editTextArea.getInputHandler().addKeyBinding("ESCAPE", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				setVisible(false);
			}
		});

		focusComponent.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeFindTextPanel");
		focusComponent.getActionMap().put("closeFindTextPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				setVisible(false);
			}
		});

		findTextField.setEditable(true);
		replaceTextCombo.setEditable(true);

		editTextArea.getInputHandler().addKeyBinding("C+R", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				showFindReplaceDialog();
			}
		});

		focusComponent.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ctrl R"), "openReplaceTextPanel");
		focusComponent.getActionMap().put("openReplaceTextPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				showFindReplaceDialog();
			}
		});

		focusComponent.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ctrl R"), "openReplaceTextPanel");
		focusComponent.getActionMap().put("openReplaceTextPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				showFindReplaceDialog();
			}
		});

		editTextArea.getInputHandler().addKeyBinding("C+F", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				showFind();
			}
		});
		focusComponent.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ctrl F"), "openFindTextPanel");
		focusComponent.getActionMap().put("openFindTextPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				showFind();
			}
		});

		focusComponent.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ctrl F"), "openFindTextPanel");
		focusComponent.getActionMap().put("openFindTextPanel", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				showFind();
			}
		});

		// F3 and Shift+F3 are bound on the host only for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, plus
		// on the input handler.
		focusComponent.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F3"), "findTextPanelNext");
		focusComponent.getActionMap().put("findTextPanelNext", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				searchNext();
			}
		});

		focusComponent.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("shift F3"), "findTextPanelPrev");
		focusComponent.getActionMap().put("findTextPanelPrev", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				searchPrev();
			}
		});

		editTextArea.getInputHandler().addKeyBinding("S+F3", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				searchPrev();
			}
		});

		editTextArea.getInputHandler().addKeyBinding("F3", new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				searchNext();
			}
		});

		// buttonSize is static, so it is initialised before any constructor runs even though it is
		// declared at the end of the class.
		findNextButton = new CsButton(IconUtil.getIcon("common/action/findNext.png"));
		findNextButton.getButton().setName("component.sqltextview.toolbar.findnext");
		findNextButton.getButton().setToolTipText(Utility.getResourceString("findTextPanel.findNext"));
		findNextButton.getButton().setPreferredSize(buttonSize);
		findNextButton.getButton().setMinimumSize(buttonSize);
		findNextButton.getButton().setMaximumSize(buttonSize);
		findNextButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The direction radios decide whether this button searches forward or backward;
				// forwardRadio is selected by default below.
				if (forwardRadio.isSelected()) {
					searchNext();
				}
				else {
					searchPrev();
				}
			}
		});

		findPrevButton = new CsButton(IconUtil.getIcon("common/action/findPrev.png"));
		findPrevButton.getButton().setName("component.sqltextview.toolbar.findprevious");
		findPrevButton.getButton().setToolTipText(Utility.getResourceString("findTextPanel.findPrev"));
		findPrevButton.getButton().setPreferredSize(buttonSize);
		findPrevButton.getButton().setMinimumSize(buttonSize);
		findPrevButton.getButton().setMaximumSize(buttonSize);
		findPrevButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				searchPrev();
			}
		});

		removeFindButton = new CsButton(IconUtil.getIcon("common/action/findCancel.gif"));
		removeFindButton.getButton().setToolTipText(Utility.getResourceString("findTextPanel.closeFind")); //$NON-NLS-1$
		removeFindButton.getButton().setName("component.sqltextview.toolbar.closefind");
		removeFindButton.getButton().setPreferredSize(buttonSize);
		removeFindButton.getButton().setMinimumSize(buttonSize);
		removeFindButton.getButton().setMaximumSize(buttonSize);
		removeFindButton.getButton().setName("component.sqltextview.toolbar.closefind");
		removeFindButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setVisible(false);
				bReplace = false;
			}
		});

		ButtonGroup dirGroup = new ButtonGroup();
		dirGroup.add(forwardRadio);
		dirGroup.add(backwardRadio);
		forwardRadio.setSelected(true);

		replaceTextButton.setToolTipText(Utility.getResourceString("ReplaceTextDialog.replace"));
		replaceTextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Passes the chosen direction to the replace dialog, which opens nothing when the
				// find field is empty or its last search failed.
				displayReplaceDialog(forwardRadio.isSelected());
			}
		});
		matchCaseBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				searchText();
			}
		});
		matchWholeWord.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				searchText();
			}
		});

		findTextField.setPreferredSize(new Dimension(150, 30));
		replaceTextCombo.setPreferredSize(new Dimension(150, 30));
		setBorder(new EmptyBorder(3, 2, 0, 5));
		setMaximumSize(new Dimension(200, 100));

		findTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent ce) {
				// Any edit of the find text reruns searchText, so the search is incremental and
				// the field colour tracks each keystroke; setText from showFind triggers it too.
				searchText();
			}

			public void removeUpdate(DocumentEvent ce) {
				searchText();
			}

			public void insertUpdate(DocumentEvent ce) {
				searchText();
			}
		});
		replaceTextField.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				String text = replaceTextField.getText();
				// Blank or whitespace-only text is not recorded; otherwise the text is appended as
				// a combo item on every focus loss, whether or not it is already listed.
				if ((text == null) || text.trim().equals("")) { //$NON-NLS-1$
					return;
				}
				replaceTextCombo.addItem(text);
			}
		});
	} //private void initListeners()

	/**
	 * Overloads JPanel.setLayout(LayoutManager) and is called once from the constructor;
	 * initListeners comes first because it creates the field and buttons added here, and calling
	 * this again would build new controls and add a second row.
	 */
	public void setLayout() {
		initListeners();
		JPanel xPanel = new JPanel();
		xPanel.setLayout(new BoxLayout(xPanel, BoxLayout.X_AXIS));

		xPanel.add(removeFindButton);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(findTextField);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(findNextButton);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(findPrevButton);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(matchCaseBox);
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(xPanel);
	} //public void setLayout()

	/**
	 * Two-row layout with the replace combo, direction radios and replace button; it also calls
	 * initListeners, so running it as well as setLayout would build every control twice.
	 */
	public void setLayoutold() {
		initListeners();
		JPanel leftPanel = new JPanel();
		leftPanel.setLayout(new GridBagLayout());

		leftPanel.add(removeFindButton, Utility.gbc("x=0,y=0,w=1,insets=2,anchor=nw")); //$NON-NLS-1$
		leftPanel.add(new JLabel(Utility.getResourceString("findTextPanel.find")), Utility.gbc("x=1,y=0,w=1,il=4,anchor=w")); //$NON-NLS-1$
		leftPanel.add(findTextField, Utility.gbc("x=2,y=0,w=3,ir=2,anchor=nw")); //$NON-NLS-1$
		leftPanel.add(new JLabel(Utility.getResourceString("findTextPanel.replace")), Utility.gbc("x=1,y=1,w=1,il=4,anchor=w")); //$NON-NLS-1$
		leftPanel.add(replaceTextCombo, Utility.gbc("x=2,y=1,w=3,ir=2,anchor=nw")); //$NON-NLS-1$

		JPanel rightPanel = new JPanel();
		rightPanel.setLayout(new GridLayout(0, 3));
		rightPanel.add(findNextButton);
		rightPanel.add(forwardRadio);
		rightPanel.add(backwardRadio);
		rightPanel.add(replaceTextButton);
		rightPanel.add(matchCaseBox);

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(leftPanel);
		add(rightPanel);

		// Replace controls follow the text area's editability at layout time only.
		replaceTextButton.setEnabled(editTextArea.isEditable());
		replaceTextField.setEnabled(editTextArea.isEditable());

		// Setup our focus policy
		focusOrder.add(replaceTextButton);
		focusOrder.add(forwardRadio);
		focusOrder.add(backwardRadio);
		focusOrder.add(matchCaseBox);
		focusOrder.add(findNextButton);
		// Focus inside the right panel follows focusOrder through FocusTraversalPolicyAdapter
		// instead of the container default.
		rightPanel.setFocusTraversalPolicyProvider(true);
		rightPanel.setFocusTraversalPolicy(new FocusTraversalPolicyAdapter(focusOrder));
	} //public void setLayoutold()

	public void historyUpdated(FindReplaceEvent event) {
	}

	public void showFind() {
		if (bReplace) {
			bReplace = false;
		}
		this.setVisible(true);
		// The selection is copied into the find field only when, after trimming, it has no line
		// break: a selection of "orders" is used, "a\nb" is not; setText then fires the document
		// listener, which searches at once.
		if ((editTextArea.getSelectedText() != null) && (editTextArea.getSelectedText().trim().indexOf('\n') < 0)) {
			findTextField.setText(editTextArea.getSelectedText());
		}
		findTextField.requestFocus();
	} //public void showFind()

	public void showReplace() {
		showFindReplaceDialog();
	}

	public void displayReplaceDialog(boolean dir) {
		// Compares the colour by reference: only the Color.BLACK set after a successful search
		// passes, so an empty field or a failed search (red or white text) opens nothing.
		if ((findTextField.getText().length() == 0) || (findTextField.getForeground() != Color.BLACK)) {
			return;
		}

		// One ReplaceTextDialog per panel; later calls only update its direction.
		if (rtd == null) {
			rtd = new ReplaceTextDialog(UserPreference.getCsModelerFrame(), this, dir);
		}
		else {
			rtd.setDirection(dir);
		}

		// Centered only when not already showing, so a visible dialog keeps its position.
		if (!rtd.isVisible()) {
			Utility.centerOverApplication(rtd);
			rtd.setVisible(true);
		}
	}

	public void searchText() {
		if (findTextField.getText() == null) {
			return;
		}
		// Failure paints red text on pink and success black on white; displayReplaceDialog later
		// reads this foreground to decide whether replacing is allowed.
		if (!editTextArea.searchText(findTextField.getText(), matchCaseBox.isSelected(), matchWholeWord.isSelected())) {
			findTextField.setForeground(Color.RED);
			findTextField.setBackground(new Color(255, 125, 125));
		}
		else {
			addToFindHistory();
			findTextField.setForeground(Color.BLACK);
			findTextField.setBackground(Color.WHITE);
			findTextField.setToolTipText(null);
		}
	} //public void searchText()

	public static String	target	= "";

	private void addToFindHistory() {
	} //private void addToFindHistory()

	/**
	 * Static and shared by all panels; the deferred combo update in addToReplaceHistory reads it
	 * when it runs, not when it was scheduled.
	 */
	public static String	replaceTarget	= "";

	/**
	 * Keeps exact duplicates out of replaceList and merges typing progress: with "abc" stored,
	 * entering "abcd" finds "abc" (the text minus its last character) and overwrites it in place,
	 * while "xyz" matches neither and is inserted at index 0.
	 */
	private void addToReplaceHistory() {
		replaceTarget = replaceTextField.getText();
		if (replaceTarget.length() <= 0) {
			return;
		}
		boolean bFound = false;
		for (int i = 0; i < replaceList.size(); i++) {
			String temp = (String) replaceList.get(i);
			if (temp.equals(replaceTarget)) {
				bFound = true;
				break;
			}
		}
		if (!bFound) {
			// For a single character the shortened text is empty, so only the exact check applies.
			String newTarget = replaceTarget.substring(0, replaceTarget.length() - 1);
			if (newTarget.length() > 0) {
				for (int i = 0; i < replaceList.size(); i++) {
					String temp = (String) replaceList.get(i);
					if (temp.equals(newTarget)) {
						bFound = true;
						replaceList.set(i, replaceTarget);
						break;
					}
				}
			}
		}
		if (!bFound) {
			replaceList.add(0, replaceTarget);
			// The combo is updated later on the event thread, and only for text longer than one
			// character; a one-character entry reaches replaceList but not the combo.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (replaceTarget.length() > 1) {
						replaceTextCombo.addItem(replaceTarget);
					}
				}
			});
		}
	} //private void addToReplaceHistory()

	public void replaceAll() {
		// Any answer but OK leaves the text untouched.
		int userChoice = javax.swing.JOptionPane.showConfirmDialog(rtd, Utility.getResourceString("findTextPanel.confirmation"),
				Utility.getResourceString("common.dialog.confirmation"), JOptionPane.OK_CANCEL_OPTION);
		if (userChoice != javax.swing.JOptionPane.OK_OPTION) {
			return;
		}

		// The wrap check treats the starting selection as the stop point: once a match is found at
		// or before it, the first match at or after it ends the loop, so the search wraps at most
		// once. Starting at 0, a match before the previous match counts as the wrap.
		int marker = editTextArea.getSelectionStart();
		boolean bWrap = false;
		// Starting at -1 means that, with marker 0, the first match never counts as the wrap.
		int lastStart = -1;
		// Skipped when the find text equals the selected replacement, since each replacement would
		// then match again; history is still recorded and the dialog hidden.
		if (!findTextField.getText().equals(replaceTextCombo.getSelectedItem())) {
			while (editTextArea.searchNext(findTextField.getText(), matchCaseBox.isSelected(), matchWholeWord.isSelected())) {
				int start = editTextArea.getSelectionStart();
				// With marker 10 and matches at 15, 30 and then 5: 15 and 30 are replaced without
				// wrapping, 5 is at or before 10 and sets bWrap, and the loop stops once a
				// replacement leaves the selection at or past 10.
				if ((marker == 0) ? (start < lastStart) : (start <= marker)) {
					bWrap = true;
				}
				lastStart = start;
				editTextArea.replace((String) replaceTextCombo.getSelectedItem());
				if (bWrap && (editTextArea.getSelectionStart() >= marker)) {
					break;
				}
			}
		}

		addToReplaceHistory();
		rtd.setVisible(false);
	} //public void replaceAll()

	/**
	 * Variant for callers that supply their own terms, with no confirmation and no history; the
	 * first search sets marker to where the selection then starts, and if that is 0 or less the
	 * next match is replaced at once and its selection start becomes the marker.
	 */
	public void replaceAll(String target, String replace, boolean matchCase, boolean wholeword) {
		editTextArea.searchNext(target, matchCase, wholeword);
		int marker = editTextArea.getSelectionStart();
		boolean bWrap = false;
		if (marker <= 0) {
			if (editTextArea.searchNext(target, matchCase, wholeword)) {
				editTextArea.replace(replace);
				marker = editTextArea.getSelectionStart();
			}
		}
		while (editTextArea.searchNext(target, matchCase, wholeword)) {
			// Same wrap rule as replaceAll(): a match at or before marker means the search has
			// wrapped, and the loop ends when a replacement leaves the selection at or past
			// marker.
			if (editTextArea.getSelectionStart() <= marker) {
				bWrap = true;
			}
			editTextArea.replace(replace);
			if (bWrap && (editTextArea.getSelectionStart() >= marker)) {
				break;
			}
		}
	}

	/**
	 * Replaces the current selection with the combo's chosen item, records it in history, then
	 * moves to the next match in the given direction, which recolours the find field.
	 */
	public void replace(boolean dir) {
		editTextArea.replace((String) replaceTextCombo.getSelectedItem());
		addToReplaceHistory();
		if (dir) {
			searchNext();
		}
		else {
			searchPrev();
		}
	} //public void replace( boolean dir )

	public boolean replace(String text) {
		return editTextArea.replace(text);
	}

	/**
	 * Works on a caller-supplied field and flags instead of this panel's controls and records no
	 * replace history.
	 */
	public void replaceFind(JTextField findField, String replace, boolean dir, boolean matchcase, boolean wholeword) {
		editTextArea.replace(replace);
		if (dir) {
			searchNext(findField, matchcase, wholeword);
		}
		else {
			searchPrev(findField, matchcase, wholeword);
		}
	} //public void replaceFind( JTextField findField, String replace, boolean dir, boolean matchcase, boolean wholeword )

	public boolean searchNext() {
		return searchNext(findTextField, matchCaseBox.isSelected(), matchWholeWord.isSelected());
	}

	/**
	 * Colours the given field rather than findTextField, so dialogs can pass their own: white text
	 * on pink when nothing is found, unlike the red text of searchText, and black on white
	 * otherwise.
	 */
	public boolean searchNext(JTextField field, boolean matchcase, boolean wholeword) {
		if (field.getText() == null) {
			return false;
		}
		String target = field.getText();
		boolean result = editTextArea.searchNext(target, matchcase, wholeword);
		if (!result) {
			field.setForeground(Color.WHITE);
			field.setBackground(new Color(255, 125, 125));
		}
		else {
			addToFindHistory();
			field.setForeground(Color.BLACK);
			field.setBackground(Color.WHITE);
			field.setToolTipText(null);
		}
		return result;
	}

	public boolean searchPrev() {
		return searchPrev(findTextField, matchCaseBox.isSelected(), matchWholeWord.isSelected());
	}

	/**
	 * Mirrors searchNext(JTextField, boolean, boolean) in the backward direction, with the same
	 * colouring.
	 */
	public boolean searchPrev(JTextField field, boolean matchcase, boolean wholeword) {
		if (field.getText() == null) {
			return false;
		}
		boolean result = editTextArea.searchPrev(field.getText(), matchcase, wholeword);

		if (!result) {
			field.setForeground(Color.WHITE);
			field.setBackground(new Color(255, 125, 125));
		}
		else {
			addToFindHistory();
			field.setForeground(Color.BLACK);
			field.setBackground(Color.WHITE);
			field.setToolTipText(null);
		}
		return result;
	}

	/**
	 * Applied as preferred, minimum and maximum size to the three icon buttons.
	 */
	static protected final Dimension	buttonSize	= new Dimension(20, 20);
} //public class FindTextPanel extends JPanel implements FindReplaceHistoryListener
