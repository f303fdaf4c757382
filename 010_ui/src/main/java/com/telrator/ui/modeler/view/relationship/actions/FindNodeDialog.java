/*
 * Shows an undecorated, draggable search popup over the relationship graph. The model is told of
 * each edit to the query through the search field's document, and every change the model reports
 * comes back through the ListDataListener methods, which select the first match and rewrite the
 * title count. Arrow keys move the list selection with wraparound, and a double-click locates a
 * match while the popup stays open. Enter or the find button closes the popup and then locates the
 * selected match. Three toggle buttons decide whether locating zooms, selects or adds the target;
 * the nested actions store their states as user preferences, and select and add switch each other
 * off. Every way of closing goes through dismissDialog, which unregisters the actions and clears
 * the static dialog field in FindRelationshipNodeAction.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jetbrains.annotations.NotNull;

/**
 * FindRelationshipNodeAction creates this dialog only while its static dialog field is null, and
 * dismissDialog sets that field back to null.
 */
class FindNodeDialog extends JDialog implements FocusListener, ListDataListener {
    private RelationshipGraphicalView relationshipGraphView;
    private JLabel titleLabel = new JLabel();
    private JTextField searchField = new JTextField();
    private JList searchList;
    private SearchListModel searchListModel = new SearchListModel();
    /**
     * These stay null until getContentPane fetches them from the toolbar; their states are read
     * each time a match is located.
     */
    private CsToggleButton zoomToTargetButton = null;
    private CsToggleButton selectTargetButton = null;
    private CsToggleButton addTargetButton = null;
    // This is for removing the actions at the end of the find operation
    private List<CsAction> actions = new ArrayList<CsAction>();

    // For dragging the dialog
    private int xPos, yPos;

    // True while the first match is selected automatically, so the typed query is kept
    private boolean autoSelecting = false;

    /**
     * Held in fields as well as in actions because each of these two toggles switches the other
     * off through these references.
     */
    private SelectTargetAction selectTargetAction;
    private AddTargetAction addTargetAction;


    /**
     * The parent comes from the graph view's top-level ancestor, and the cast requires that
     * ancestor to be a JFrame. The content is built and packed before the model is wired up.
     */
    public FindNodeDialog(RelationshipGraphicalView relationshipGraphView) {
        super((JFrame) relationshipGraphView.getGraph2DView().getTopLevelAncestor());
        this.relationshipGraphView = relationshipGraphView;
        setUndecorated(true);
        setContentPane(getContentPane());
        this.pack();        // after setting content pane

        // The dialog registers as a listener only after the content is built, so model events
        // cannot reach searchList before it exists.
        searchListModel.setSearchSpace(relationshipGraphView);
        searchListModel.addListDataListener(this);
        searchField.requestFocusInWindow();
        // Does for the initial result what onSearchListChange does for later changes: it selects
        // row 0 and sets the title count.
        setSearchListSelection(0);
        updateMessage();
    }

    /**
     * Window focus is watched only once the search field has gained focus; from then on, clicking
     * outside the popup closes it without locating anything.
     */
    public void focusGained(FocusEvent e) {
        addWindowFocusListener(
            new WindowFocusListener() {
                public void windowGainedFocus(WindowEvent e) {}
                public void windowLostFocus(WindowEvent e) { dismissDialog(null); }
            }
        );
    }

    public void focusLost(FocusEvent e) {}

    /**
     * Builds the whole panel, wires every listener, and returns it. The constructor installs the
     * result as the content pane.
     */
    public Container getContentPane() {
        JPanel rootPanel = new JPanel(new GridBagLayout());
        Color highLightColor = new Color(196, 196, 210);
        rootPanel.setBorder(new BevelBorder(BevelBorder.RAISED, highLightColor, highLightColor.darker()));

        registerKeyStrokes(rootPanel);

        // Move frame on drag of JLabel
        titleLabel.addMouseListener(
            new MouseAdapter() {
                // Records where inside the label the press happened. Dragging then moves the
                // dialog by the pointer's offset from that point, so a press at x 50 followed by a
                // drag to x 80 moves the dialog 30 pixels right.
                public void mousePressed(MouseEvent me) {
                    xPos = me.getX();
                    yPos = me.getY();
                }
            }
        );
        titleLabel.addMouseMotionListener(
            new MouseMotionAdapter() {
                public void mouseDragged(MouseEvent me) {
                    setLocation(getX() + me.getX() - xPos, getY() + me.getY() - yPos);
                }
            }
        );
        titleLabel.setPreferredSize(new Dimension(400, 20));
        rootPanel.add(titleLabel, Utility.gbc("x=0,y=0,il=3,w=2"));

        // Buttons
        actions.add(new ZoomToTargetAction(this));
        // All three actions go into actions so that dismissDialog can unregister them. Select and
        // add are also kept in their own fields so they can reach each other.
        selectTargetAction = new SelectTargetAction(this);
        addTargetAction = new AddTargetAction(this);
        actions.add(selectTargetAction);
        actions.add(addTargetAction);

        // The toolbar is built with this dialog as its context. Each toggle button is fetched by
        // its action key and cast to CsToggleButton, then set from its stored preference: zoom
        // defaults to on, select and add to off.
        DynamicToolbar buttons = MenuManager.getMenuManager().getToolbar("modeler.view.relationship.findnode.toolbar", this);

        zoomToTargetButton = (CsToggleButton)buttons.getButtonFor("modeler.view.relationship.action.zoomToTarget");
        zoomToTargetButton.setSelected(UserPreference.getBooleanPreference(ZoomToTargetAction.KEY, true));

        selectTargetButton = (CsToggleButton)buttons.getButtonFor("modeler.view.relationship.action.selectTarget");
        selectTargetButton.setSelected(UserPreference.getBooleanPreference(SelectTargetAction.KEY, false));

        addTargetButton = (CsToggleButton)buttons.getButtonFor("modeler.view.relationship.action.addTarget");
        addTargetButton.setSelected(UserPreference.getBooleanPreference(AddTargetAction.KEY, false));

        buttons.insertSeparator(1);
        buttons.addSeparator();

        rootPanel.add(buttons, Utility.gbc("x=2,y=0"));

        // Cancel button
        CsButton cancelButton = new CsButton(IconUtil.getIcon("common/action/findCancel.gif"));
        cancelButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.relationship.dialog.findRelationship.cancelTooltip"));
        cancelButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dismissDialog(null);
                }
            }
        );
        rootPanel.add(cancelButton, Utility.gbc("x=3,y=0,anchor=e"));

        // Search field
        searchField = new JTextField();
        // Adding the model as a document listener lets it receive every edit to the query text.
        searchField.addFocusListener(this);
        searchField.getDocument().addDocumentListener(searchListModel);
        rootPanel.add(searchField, Utility.gbc("x=0,y=1,w=3,fill=h"));

        // Find button
        CsButton findButton = new CsButton(IconUtil.getIcon("modeler/action/search.png"));
        findButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.relationship.dialog.findRelationship.findTooltip"));

        findButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeFind();
                }
            }
        );
        rootPanel.add(findButton, Utility.gbc("x=3,anchor=e"));

        // Search Model
        searchList = new JList(searchListModel);
        searchList.setFocusable(false);
        searchList.setCellRenderer(new FindResultCellRenderer());
        searchList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        searchList.addListSelectionListener(
            new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    System.out.println(e);
                    int index = searchList.getSelectedIndex();
                    // autoSelecting stops the automatic first-match selection from overwriting the
                    // text the user is typing. Only a row the user chose copies its name into the
                    // field.
                    if (index >= 0 && !autoSelecting) {
                        ResourceNode resourceNode = (ResourceNode) searchListModel.getElementAt(index);
                        // The model is detached while the text is set, so the copied name is not
                        // delivered to it as a new query edit.
                        searchField.getDocument().removeDocumentListener(searchListModel);
                        searchField.setText(resourceNode.name);
                        searchField.getDocument().addDocumentListener(searchListModel);
                    }
                }
            }
        );
        searchList.addMouseListener(
            new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // A double-click locates the clicked match using the current toggle states but
                    // leaves the dialog open. locationToIndex gives -1 when the list has no rows.
                    if (e.getClickCount() == 2) {
                        int index = searchList.locationToIndex(e.getPoint());
                        if (index < 0) {
                            return;
                        }
                        int resourceId = ((ResourceNode) searchListModel.getElementAt(index)).graphNode.getId();
                        relationshipGraphView.locateResource(resourceId,
                            zoomToTargetButton.isSelected(),
                            selectTargetButton.isSelected(),
                            addTargetButton.isSelected());
                    }
                }
            }
        );
        JScrollPane scrollingList = new JScrollPane(searchList);
        // A height of 162 pixels fits about eight rows of FindResultCellRenderer's 20-pixel
        // height.
        scrollingList.setPreferredSize(new Dimension(10, 162));
        rootPanel.add(scrollingList, Utility.gbc("x=0,y=2,w=4,anchor=n,fill=h"));

        return rootPanel;
    }

    /**
     * Closes the dialog with the selected match. It does nothing when there are no matches or no
     * row is selected, so pressing Enter on an empty list keeps the dialog open.
     */
    private void executeFind() {
        if (searchListModel.getSize() > 0) {
            int index = searchList.getSelectedIndex();
            if (index >= 0) {
                dismissDialog((ResourceNode) searchListModel.getElementAt(index));
            }
        }
    }
    /**
     * All four keys are bound on the root panel for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so they
     * work while the search field has focus; the result list itself is not focusable.
     */
    private void registerKeyStrokes(JPanel rootPanel) {
        // escape
        rootPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "escape");
        rootPanel.getActionMap().put("escape", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                dismissDialog(null);
            }
        });

        // enter
        rootPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
        rootPanel.getActionMap().put("enter", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                executeFind();
            }
        });

        // down-arrow
        rootPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "down");
        rootPanel.getActionMap().put("down", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                setSearchListSelection(1);
            }
        });

        // up-arrow
        rootPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "up");
        rootPanel.getActionMap().put("up", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                setSearchListSelection(-1);
            }
        });
    }

    /**
     * Mode 0 selects the first row, a positive mode moves down one, and a negative mode moves up
     * one, wrapping at both ends. With 5 rows, down from row 4 gives (4+1)%5 = 0 and up from row 0
     * gives 4. With no selection (-1), down goes to row 0 and up goes to the last row. A one-row
     * list always selects row 0.
     */
    private void setSearchListSelection(int mode) {
        int searchListSize = searchListModel.getSize();

        if (searchListSize <= 0) return;

        if (searchListSize == 1 || mode == 0) {
            // The flag is reset in finally so that an exception from the selection listener cannot
            // leave later user selections ignored.
            autoSelecting = true;
            try {
                searchList.setSelectedIndex(0);
            } finally {
                autoSelecting = false;
            }
            searchList.scrollRectToVisible(searchList.getCellBounds(0, 0));
        }
        else {
            int selection = searchList.getSelectedIndex();
            if (mode > 0) {
                selection++;
                selection %= searchListSize;
            }
            else {
                --selection;
                if (selection < 0)
                    selection = searchListSize - 1;
            }
            searchList.setSelectedIndex(selection);
            searchList.scrollRectToVisible(searchList.getCellBounds(selection, selection));
        }
    }

    /**
     * nodeToFind may be null, which closes the dialog without locating anything. Because the first
     * call clears the static field, any later call returns at once.
     */
    private void dismissDialog(final ResourceNode nodeToFind) {
        // static check
        if (FindRelationshipNodeAction.dialog == null) {
            return;
        }
        if (nodeToFind != null) {
            // Locating is queued on the event thread, so it runs after this dialog is disposed and
            // reads the toggle buttons at that time.
            SwingUtilities.invokeLater(new Runnable() { public void run() { relationshipGraphView.locateResource(nodeToFind.graphNode.getId(), zoomToTargetButton.isSelected(), selectTargetButton.isSelected(), addTargetButton.isSelected()); } });
        }
        // Clean up
        for (CsAction action : actions) {
            ActionManager.getActionManager().unregisterAction(action);
        }
        dispose();
        // Clearing the shared field lets FindRelationshipNodeAction open a new dialog.
        FindRelationshipNodeAction.dialog = null;
    }

    private void onSearchListChange(ListDataEvent e) {
        setSearchListSelection(0);
        updateMessage();
    }

    /**
     * The header pattern gets one argument: the no-match text, or a count text formatted with the
     * match count and the total node count. More than one match uses MatchesResources. Exactly one
     * match uses MatchResources when the total is above one and MatchResource otherwise, so 1 of
     * 12 picks MatchResources and 1 of 1 picks MatchResource.
     */
    private void updateMessage() {
        String formatter = Utility.getResourceString("modeler.view.relationship.dialog.findRelationship.headerPrompt");
        String messageText;
        int searchListSize = searchListModel.getSize();

        if (searchListSize > 0) {
            String resourceKey = "modeler.view.relationship.dialog.findRelationship.MatchesResources";
            if (searchListSize <= 1 && searchListModel.getAllNodeCount() > 1)
                resourceKey = "modeler.view.relationship.dialog.findRelationship.MatchResources";
            else if (searchListSize <= 1 && searchListModel.getAllNodeCount() <= 1)
                resourceKey = "modeler.view.relationship.dialog.findRelationship.MatchResource";
            messageText = String.format(formatter, String.format(Utility.getResourceString(resourceKey), searchListSize, searchListModel.getAllNodeCount()));
        }
        else {
            messageText = String.format(formatter, Utility.getResourceString("modeler.view.relationship.dialog.findRelationship.NoMatchedFound"));
        }
        titleLabel.setText(messageText);
    }

    /**
     * Every kind of list model change selects the first match again and refreshes the title.
     */
    public void intervalAdded(ListDataEvent e) { onSearchListChange(e); }
    public void intervalRemoved(ListDataEvent e) { onSearchListChange(e); }
    public void contentsChanged(ListDataEvent e) { onSearchListChange(e); }


    /**
     * Toggle for zooming to a located node. Its state lives in the preference under KEY, which
     * defaults to on, and in the dialog's zoomToTargetButton.
     */
    class ZoomToTargetAction extends CsSubjectAction<FindNodeDialog> implements CsToggleAction
    {
        public static final String KEY = "modeler.view.relationship.action.zoomToTarget";

        protected final String hideString = Utility.getResourceString(KEY + ".hide");
        protected final String showString = Utility.getResourceString(KEY);


        public ZoomToTargetAction(FindNodeDialog context) {
            super(Utility.getResourceBundle(), KEY, context);
        }

        @Override
        public FindNodeDialog getSubject() { return (FindNodeDialog)getContext(); }


        @Override
        public void doit(@NotNull CsActionState state) {
            // The preference is written only when it differs from the button, so after each click
            // the stored value follows the button. Enabling is refreshed later through the event
            // queue.
            boolean existingValue = UserPreference.getBooleanPreference(KEY, true);
            if (existingValue != getSubject().zoomToTargetButton.isSelected()) {
                UserPreference.setPreference(KEY, Boolean.toString(getSubject().zoomToTargetButton.isSelected()));
            }
            SwingUtilities.invokeLater(new Runnable() { public void run() { updateEnabling(); } });
        }

        @Override
        protected boolean shouldBeEnabled()
        {
            return true;
        }

        /**
         * The action name comes from the stored preference rather than the button: showString when
         * it is on, hideString when it is off.
         */
        @Override
        public void setSubjectName(String subjectName)  {
            this.subjectName = subjectName;

            boolean selected = UserPreference.getBooleanPreference(KEY, true);
            if (selected) {
                this.putValue(Action.NAME, showString);
            }
            else {
                this.putValue(Action.NAME, hideString);
            }
        }
    }

    /**
     * Shared logic for the select and add toggles, whose preferences default to off. Subclasses
     * say which button to read and extend setOnOffStateTo to switch the other toggle off.
     */
    abstract class BaseSelectAction extends CsSubjectAction<FindNodeDialog> implements CsToggleAction
    {
        protected final String key;
        protected final String hideString;
        protected final String showString;


        public BaseSelectAction(String key, FindNodeDialog context) {
            super(Utility.getResourceBundle(), key, context);
            hideString = Utility.getResourceString(key + ".hide");
            showString = Utility.getResourceString(key);
            this.key = key;
        }


        @Override
        public FindNodeDialog getSubject() { return (FindNodeDialog)getContext(); }


        @Override
        public void doit(@NotNull CsActionState state) {
            boolean existingValue = UserPreference.getBooleanPreference(key, false);
            // When the preference and the button differ, the new state is !existingValue, which
            // equals the button's state; a stored false with the button pressed stores true.
            if (existingValue != getCurrentButtonSelection()) {
                setOnOffStateTo(!existingValue);
            }
            SwingUtilities.invokeLater(new Runnable() { public void run() { updateEnabling(); } });
        }

        protected abstract boolean getCurrentButtonSelection();

        @Override
        protected boolean shouldBeEnabled()
        {
            return true;
        }

        @Override
        public void setSubjectName(String subjectName)  {
            this.subjectName = subjectName;

            boolean selected = UserPreference.getBooleanPreference(key, false);
            if (selected) {
                this.putValue(Action.NAME, showString);
            }
            else {
                this.putValue(Action.NAME, hideString);
            }
        }

        /**
         * Stores the state as the text true or false under key.
         */
        public void setOnOffStateTo(boolean onOff) {
            UserPreference.setPreference(key, Boolean.toString(onOff));
        }
    }

    class SelectTargetAction extends BaseSelectAction
    {
        public static final String KEY = "modeler.view.relationship.action.selectTarget";

        public SelectTargetAction(FindNodeDialog context) {
            super(KEY, context);
        }

        protected boolean getCurrentButtonSelection() {
            return getSubject().selectTargetButton.isSelected();
        }

        /**
         * Turning select on clears add in both its preference and its button, so a click cannot
         * leave both on. Turning select off leaves add unchanged.
         */
        public void setOnOffStateTo(boolean onOff) {
            super.setOnOffStateTo(onOff);
            if (onOff) {
                getSubject().addTargetAction.setOnOffStateTo(false);
                getSubject().addTargetButton.setSelected(false);
            }
        }
    }

    class AddTargetAction extends BaseSelectAction
    {
        public static final String KEY = "modeler.view.relationship.action.addTarget";

        public AddTargetAction(FindNodeDialog context) {
            super(KEY, context);
        }

        protected boolean getCurrentButtonSelection() {
            return getSubject().addTargetButton.isSelected();
        }

        /**
         * Mirrors SelectTargetAction: turning add on clears select in both its preference and its
         * button.
         */
        public void setOnOffStateTo(boolean onOff) {
            super.setOnOffStateTo(onOff);
            if (onOff) {
                getSubject().selectTargetAction.setOnOffStateTo(false);
                getSubject().selectTargetButton.setSelected(false);
            }
        }
    }
}
