/*
 * Edits one FilterSet held by a FilterManager: a name field, an any/all match choice and a grid
 * with one row per FilterRule holding a remove button, a column combo, an operator combo and a
 * condition field. Each structural edit (add, remove, column or operator change) follows the same
 * order: applyConditionChanges pushes all condition texts, the name and the match mode into the
 * set, then the set is changed, then updateColumnPanel discards and rebuilds the whole grid from
 * the set. The applyingChanges flag blocks a rebuild while values are being committed, and
 * conditionActions, refilled on each rebuild, holds the condition listeners that the commit
 * replays. Until setFilterSet supplies a set, the controls stay disabled.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ValueTableFilterDefinitionPanel extends JPanel {
    /**
     * Grid that updateColumnPanel empties and refills on every rebuild; it sits inside the scroll
     * pane.
     */
    JPanel columnPanel;
    boolean isOk = false;
    FilterManager manager;
    FilterSet filterSet;
    /**
     * Column names read once in the constructor; a rule's column is an index into this list.
     */
    List columnNames;
    /**
     * Next free grid row, reset by updateColumnPanel and advanced by createRuleRow for each rule
     * row.
     */
    int layoutRow = 0;
    /**
     * Condition listeners of the rows currently shown; each ChooseConditionAction adds itself on
     * construction and updateColumnPanel clears the list before building new rows.
     */
    List conditionActions = new ArrayList();
    protected JTextField nameField;
    protected JRadioButton anyRadio;
    protected JRadioButton allRadio;
    protected JPanel anyAllPanel;
    /**
     * Name the set had when setFilterSet was called, used when the name field is left blank.
     */
    protected String originalName;
    /**
     * True only while applyConditionChanges runs; updateColumnPanel checks it and skips the
     * rebuild.
     */
    protected boolean applyingChanges = false;

    public ValueTableFilterDefinitionPanel(FilterManager manager) {
        super();
        this.manager = manager;
        this.columnNames = manager.getColumnNames();
        initGui();
    }

    /**
     * Records the original name and rebuilds the panel; a set with no rules gets one rule at once,
     * so the grid does not open without a row. A null set empties the name and disables the
     * controls.
     */
    public void setFilterSet(FilterSet set) {
        this.filterSet = set;
        if (filterSet == null)
            originalName = "";
        else
            originalName = filterSet.getName();
        updateColumnPanel();
        if (filterSet != null && filterSet.getFirstRule() == null) {
            doAddRule();
        }
    }

    /**
     * Builds the fixed parts once; the same name field and radio instances are placed into
     * columnPanel again on every rebuild.
     */
    protected void initGui() {
        nameField = new JTextField();
        nameField.addKeyListener(new NameFieldListener());
        anyRadio = new JRadioButton();
        anyRadio.setText(Utility.getResourceString("manager.valuetable.filter.anyRadio"));

        allRadio = new JRadioButton();
        allRadio.setText(Utility.getResourceString("manager.valuetable.filter.allRadio"));

        ButtonGroup anyAllGroup = new ButtonGroup();
        anyAllGroup.add(anyRadio);
        anyAllGroup.add(allRadio);
        FlowLayout anyAllLayout = new FlowLayout(FlowLayout.CENTER);
        anyAllPanel = new JPanel(anyAllLayout);
        anyAllPanel.add(anyRadio);
        anyAllPanel.add(allRadio);
        columnPanel = new JPanel();
        columnPanel.setLayout(new GridBagLayout());
        // filterSet is still null here, so this first build shows only the headers with the
        // controls disabled.
        updateColumnPanel();
        CsScrollPane scroller = new CsScrollPane(columnPanel);

        setLayout(new BorderLayout());
        add(scroller, BorderLayout.CENTER);
    }

    /**
     * Commits what the controls show into filterSet without rebuilding the grid, then tells the
     * manager the set at its index changed. The finally block clears applyingChanges on every
     * exit, including the early return for a null set.
     */
    protected void applyConditionChanges() {
        try {
            applyingChanges = true;
            if (filterSet == null)
                return;
            // commit condition text that was typed but not confirmed with Enter
            List copy = new ArrayList(conditionActions);
            // Iterates a copy so that changes to conditionActions during the loop cannot disturb
            // it; a null event is enough because ChooseConditionAction reads only its own field.
            Iterator iter = copy.iterator();
            while (iter.hasNext()) {
                ChooseConditionAction action = (ChooseConditionAction)iter.next();
                action.actionPerformed(null);
            }

            String filterName = nameField.getText();
            // A blank or whitespace-only name falls back to originalName, e.g. typing three spaces
            // restores the name the set had when it was opened.
            if (filterName.trim().length() <= 0)
                filterName = null;

            if (filterName == null || filterName.length() == 0)
                filterName = originalName;
            filterSet.setName(filterName);
            // The radios share a ButtonGroup, so an unselected anyRadio is stored as match-all.
            filterSet.setMatchAny(anyRadio.isSelected());
            manager.fireDataChange(manager.getIndex(filterSet));
        }
        finally {
            applyingChanges = false;
        }
    }

    /**
     * Commits current edits first so typed conditions survive the rebuild, then adds a rule on the
     * first column that has none.
     */
    protected void doAddRule() {
        applyConditionChanges();
        int column = getNewFilterColumn();
        filterSet.addFilterRule(column);
        updateColumnPanel();
    }

    /**
     * Scans columns in order and returns the first index no rule uses; with 3 columns and rules on
     * 0 and 1 it returns 2. When every column already has a rule, or there are no columns, it
     * returns 0, so a further rule on column 0 is added.
     */
    protected int getNewFilterColumn() {
        for (int i=0; i<columnNames.size(); i++) {
            if (!hasFilterForColumn(i))
                return i;
        }
        return 0;
    }

    /**
     * Linear search over the set's rules; true as soon as one rule points at this column index.
     */
    protected boolean hasFilterForColumn(int column) {
        Iterator iter = filterSet.ruleIterator();
        while (iter.hasNext()) {
            FilterRule rule = (FilterRule)iter.next();
            int filterColumn = rule.getColumn();
            if (column == filterColumn)
                return true;
        }
        return false;
    }

    /**
     * Commits edits first, since the rebuild that follows recreates every condition field from its
     * rule.
     */
    public void doRemoveRule(FilterRule rule) {
        applyConditionChanges();
        filterSet.removeFilterRule(rule);
        updateColumnPanel();
    }

    /**
     * Condition text is committed before the rebuild here, so typed but unconfirmed conditions
     * on other rows are kept. indexOf gives -1 for a name not in columnNames.
     */
    public void doChooseColumn(FilterRule rule, String columnName) {
        applyConditionChanges();
        int column = columnNames.indexOf(columnName);
        filterSet.replaceFilterRule(rule, column);
        updateColumnPanel();
    }

    /**
     * Same commit, change, rebuild order as the other handlers; the rebuild also matters because a
     * unary operator hides the condition field.
     */
    public void doChooseOperator(FilterRule rule, Operator operator) {
        applyConditionChanges();
        rule.setOperator(operator);
        updateColumnPanel();
    }

    /**
     * Only stores the text and does not rebuild, so it serves both Enter in the field and the
     * replay in applyConditionChanges.
     */
    public void doChooseCondition(FilterRule rule, String condition) {
        rule.setCondition(condition);
    }

    /**
     * Recreates the grid from filterSet: row 0 is the name, row 1 the add button and headers, then
     * one row per rule, then a glue cell, then the any/all radios. Because conditionActions is
     * cleared and every field replaced here, condition text not yet committed would be lost, which
     * is why the handlers call applyConditionChanges first.
     */
    protected void updateColumnPanel() {
        // Skipped while applyConditionChanges is committing, so the fields it reads are not
        // replaced under it.
        if (applyingChanges)
            return;
        conditionActions.clear();
        columnPanel.removeAll();

        JLabel nameLabel = new JLabel();
        nameLabel.setText(Utility.getResourceString("manager.valuetable.filter.name"));

        JLabel columnLabel = new JLabel();
        columnLabel.setText(Utility.getResourceString("manager.valuetable.filter.columnHeader"));
        JLabel operatorLabel = new JLabel();
        operatorLabel.setText(Utility.getResourceString("manager.valuetable.filter.operatorHeader"));
        JLabel conditionLabel = new JLabel();
        conditionLabel.setText(Utility.getResourceString("manager.valuetable.filter.conditionHeader"));
        Font headerFont = columnLabel.getFont();
        // Bold version of the default label font, used for the three column headers.
        headerFont = new Font(headerFont.getName(), Font.BOLD, headerFont.getSize());
        columnLabel.setFont(headerFont);
        operatorLabel.setFont(headerFont);
        conditionLabel.setFont(headerFont);
        CsButton addRowButton = new CsButton();
        addRowButton.getButton().setName(Utility.getResourceString("manager.valuetable.filter.addRule"));
        addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
        addRowButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.filter.addRule"));
        addRowButton.getButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doAddRule();
            }
        });

        // Editing is enabled only for a non-null set whose isEditable is true.
        if (filterSet != null && filterSet.isEditable()) {
            nameField.setEnabled(true);
            anyRadio.setEnabled(true);
            allRadio.setEnabled(true);
            addRowButton.setEnabled(true);
        }
        else {
            nameField.setEnabled(false);
            anyRadio.setEnabled(false);
            allRadio.setEnabled(false);
            addRowButton.setEnabled(false);
        }

        if (filterSet != null) {
            String filterName = filterSet.getName();
            nameField.setText(filterName);
            // Exactly one radio is set from isMatchAny; with a null set the radios keep their last
            // state.
            if (filterSet.isMatchAny())
                anyRadio.setSelected(true);
            if (!filterSet.isMatchAny())
                allRadio.setSelected(true);
        }
        else {
            nameField.setText(null);
        }

        JPanel namePanel = new JPanel(new BorderLayout());
        namePanel.add(nameLabel, BorderLayout.WEST);
        namePanel.add(nameField, BorderLayout.CENTER);

        layoutRow = 0;
        columnPanel.add(namePanel, Utility.gbc("x=" + 0 + ",y=" + layoutRow + ",w=4,h=1,wx=0,wy=0,anchor=nw,fill=h,insets=2"));
        layoutRow++;
        columnPanel.add(addRowButton, Utility.gbc("x=" + 0 + ",y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=sw,fill=none,insets=2"));
        columnPanel.add(columnLabel, Utility.gbc("x=" + 1 + ",y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=sw,fill=h,insets=2"));
        columnPanel.add(operatorLabel, Utility.gbc("x=" + 2 + ",y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=sw,fill=h,insets=2"));
        columnPanel.add(conditionLabel, Utility.gbc("x=" + 3 + ",y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=sw,fill=h,insets=2"));
        layoutRow++;
        if (filterSet != null) {
            Iterator iter = filterSet.ruleIterator();
            while (iter.hasNext()) {
                FilterRule rule = (FilterRule)iter.next();
                createRuleRow(rule);
            }
        }
        // Glue with wy=1 takes the spare height so the rule rows stay packed at the top and the
        // radios at the bottom.
        columnPanel.add(Box.createGlue(),Utility.gbc("x=" + 0 + ",y=" + layoutRow + ",w=1,h=1,wx=0,wy=1,anchor=nw,fill=none,insets=0"));
        layoutRow++;
        columnPanel.add(anyAllPanel, Utility.gbc("x=" + 0 + ",y=" + layoutRow + ",w=4,h=1,wx=0,wy=0,anchor=center,fill=none,insets=0"));
        columnPanel.revalidate();
        columnPanel.repaint();
    }

    protected boolean isFirstRule(FilterRule rule) {
        return filterSet.getFirstRule() == rule;
    }

    protected boolean isLastRule(FilterRule rule) {
        return filterSet.getLastRule() == rule;
    }

    /**
     * Adds one grid row at layoutRow and advances it; each listener carries the rule, so a handler
     * knows which rule its row edits.
     */
    protected void createRuleRow(FilterRule rule) {
        // Remove Row button
        CsButton  removeRowButton = new CsButton();
        // The grid row is appended to the name, e.g. the first rule row (row 2) ends in
        // removeRule2, so each row's button gets its own name.
        removeRowButton.getButton().setName("manager.valuetable.filter.removeRule" + layoutRow);
        removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
        removeRowButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.filter.removeRule"));
        removeRowButton.getButton().addActionListener(new RemoveRuleAction(rule));

        // column combo
        JComboBox columnCombo = new JComboBox(getColumnList(rule, columnNames));
        columnCombo.setEditable(false);
        int column = rule.getColumn();
        String name  = (String)columnNames.get(column);
        // The item is selected before the listener is added, so the initial selection does not
        // fire ChooseColumnAction and start a rebuild.
        columnCombo.setSelectedItem(name);
        columnCombo.addActionListener(new ChooseColumnAction(rule));

        // operator combo
        List operators = rule.getValidOperators();
        JComboBox operatorCombo = new JComboBox(new Vector(operators));
        operatorCombo.setEditable(false);
        // Same order as the column combo: select first, then listen.
        operatorCombo.setSelectedItem(rule.getOperator());
        operatorCombo.addActionListener(new ChooseOperatorAction(rule));

        // Condition
        JTextField conditionField = new JTextField();
        conditionField.setText(rule.getCondition());
        // Constructing the action registers it in conditionActions, even when the field is not
        // placed in the grid below.
        ChooseConditionAction chooseConditionAction = new ChooseConditionAction(rule, conditionField);
        conditionField.addActionListener(chooseConditionAction);

        // A read-only set disables the row's controls as well as the top controls.
        if (!filterSet.isEditable()) {
            removeRowButton.setEnabled(false);
            columnCombo.setEnabled(false);
            operatorCombo.setEnabled(false);
            conditionField.setEnabled(false);
        }

        columnPanel.add(removeRowButton,
                Utility.gbc("x=" + 0 + ",y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
        columnPanel.add(columnCombo,
                Utility.gbc("x=" + 1 + ",y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
        columnPanel.add(operatorCombo,
                Utility.gbc("x=" + 2 + ",y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=h,insets=2"));
        // Unary operators take no condition, so the field is left out; its action still writes the
        // field's text, taken from the rule, back on commit.
        if (!rule.getOperator().isUnary())
            columnPanel.add(conditionField,
                    Utility.gbc("x=" + 3 + ",y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=h,insets=2"));
        layoutRow++;
    }

    /**
     * Offers every column to every rule; the rule argument is not used here.
     */
    protected Vector getColumnList(FilterRule rule, List columnNames) {
        Vector list = new Vector(columnNames);
        return list;
    }

    protected class RemoveRuleAction implements ActionListener {
        FilterRule rule;

        public RemoveRuleAction(FilterRule rule) {
            this.rule = rule;
        }

        public void actionPerformed(ActionEvent event) {
            doRemoveRule(rule);
        }
    }

    /**
     * Reads the chosen name from the event's combo and passes it to doChooseColumn, which replaces
     * the rule and rebuilds.
     */
    protected class ChooseColumnAction implements ActionListener {
        FilterRule rule;

        public ChooseColumnAction(FilterRule rule) {
            this.rule = rule;
        }

        public void actionPerformed(ActionEvent event) {
            JComboBox combo = (JComboBox)event.getSource();
            String column = (String)combo.getSelectedItem();
            doChooseColumn(rule, column);
        }
    }

    /**
     * The combo is filled from rule.getValidOperators, so its selection is cast to Operator.
     */
    protected class ChooseOperatorAction implements ActionListener {
        FilterRule rule;

        public ChooseOperatorAction(FilterRule rule) {
            this.rule = rule;
        }

        public void actionPerformed(ActionEvent event) {
            JComboBox combo = (JComboBox)event.getSource();
            Operator operator = (Operator)combo.getSelectedItem();
            doChooseOperator(rule, operator);
        }
    }

    /**
     * Fired by Enter in the condition field and, with a null event, by applyConditionChanges; it
     * never reads the event.
     */
    protected class ChooseConditionAction implements ActionListener {
        FilterRule   rule;
        JTextField  conditionField;

        public ChooseConditionAction(FilterRule rule, JTextField conditionField) {
            this.rule = rule;
            this.conditionField = conditionField;
            conditionActions.add(this);
        }

        public void actionPerformed(ActionEvent event) {
            String condition = conditionField.getText();
            doChooseCondition(rule, condition);
        }
    }

    /**
     * Renames the set on each key release so the list updates at once, but leaves it unchanged
     * while the manager returns a set for the typed name. Unlike applyConditionChanges, it has no
     * blank-name fallback.
     */
    protected class NameFieldListener extends KeyAdapter {
        public void keyReleased(KeyEvent e) {
            if (filterSet == null)
                return;
            String filterName = nameField.getText();
            if (manager.getFilterSet(filterName) != null)
                return;
            filterSet.setName(filterName);
            manager.fireDataChange(manager.getIndex(filterSet));
        }
    }
}
