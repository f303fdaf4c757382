/*
 * Modal dialog that edits one join of a query node: a two-column comparison condition, the join
 * type, and a set of string custom properties. The constructor builds the widgets in initDialog
 * and then fills them in loadProperties, which also records each loaded value as a baseline with
 * one of two modification managers. Every later edit goes to checkModificationState, which enables
 * OK once any tracked value or the comparator flag differs from its baseline. OK writes the
 * widgets back through saveProperties, while the extra button removes the join from the query
 * node. The join type combo and the two include-all check boxes keep each other in step through
 * setIncludeAllRows and setJoinTypeState.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.Operation;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.operators.Comparator;
import com.telrator.common.transform.expr.operators.IsEqualTo;
import com.telrator.common.transform.expr.operators.IsGreaterOrEqualTo;
import com.telrator.common.transform.expr.operators.IsGreaterThan;
import com.telrator.common.transform.expr.operators.IsLessOrEqualTo;
import com.telrator.common.transform.expr.operators.IsLessThan;
import com.telrator.common.transform.expr.operators.IsNotEqualTo;
import com.telrator.common.transform.model.TmLanguage;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmJoin;
import com.telrator.common.transform.model.node.TmJoinType;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.utility.DialogModificationListener;
import com.telrator.ui.common.utility.DialogModificationManager;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Dialog over the query node and join given to the constructor; okButton, cancelButton,
 * extraButton and getButtonPanel are inherited from CsDialog.
 */
public class JoinPropertiesDialog extends CsDialog {

    private TmQueryNode queryNode;
    private TmJoin join;
    /**
     * Tracks only the four table and column combos, so saveProperties can tell whether the
     * condition text must be rebuilt.
     */
    private DialogModificationManager simpleExprModifyManager;
    /**
     * Tracks the join type, the two include-all boxes and the detail controls; a change here
     * enables OK but never rebuilds the condition.
     */
    private DialogModificationManager modifyManager;
    /**
     * The comparator is registered with neither manager; this flag, set by the listener added in
     * loadProperties, stands in for it in checkModificationState, saveProperties and the
     * comparator renderer.
     */
    private boolean isComparatorModified;
    private boolean isComplexModified;

    /**
     * Holds simplePanel, its only child, which is brought to the front.
     */
    private JLayeredPane expressionPane;

    private JPanel simplePanel;
    private JLabel sourceTableLabel;
    private JComboBox sourceTableCombo;
    private JLabel sourceFieldLabel;
    private JComboBox sourceFieldCombo;
    private JLabel targetTableLabel;
    private JComboBox targetTableCombo;
    private JLabel targetFieldLabel;
    private JComboBox targetFieldCombo;

    private JComboBox comparatorComboBox;

    private JLabel includeAllSourceLabel;
    private JCheckBox includeAllSourceBox;
    private JLabel includeAllTargetLabel;
    private JCheckBox includeAllTargetBox;

    private JLabel jointTypeLabel;
    private JComboBox joinTypeComboBox;

    private JLabel algorithmLabel;
    private JComboBox joinAlgorithmComboBox;
    private JLabel leftCardinalityLabel;
    private JTextField leftCardinalityField;
    private JLabel rightCardinalityLabel;
    private JTextField rightCardinalityField;
    private JLabel orderingLabel;
    private JComboBox orderingComboBox;
    private JLabel semijoinLabel;
    private JCheckBox semiJoinCheckBox;

    /**
     * Passing true makes the dialog modal. initDialog must run before loadProperties, because
     * loading writes into widgets created there. The preferred size is set before pack so that
     * pack lays the dialog out at 500 by 420.
     */
    public JoinPropertiesDialog(TmQueryNode queryNode, TmJoin join) {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("queryNode.joinPropertiesDialog.title"), true);
        this.queryNode = queryNode;
        this.join = join;
        this.simpleExprModifyManager = new DialogModificationManager();
        this.modifyManager = new DialogModificationManager();
        isComparatorModified = false;
        isComplexModified = false;

        initDialog();
        loadProperties();
        setPreferredSize(new Dimension(500, 420));
        pack();
    }

    /**
     * Builds the three panels and wires the cross-updating listeners; it reads no join values,
     * which is left to loadProperties.
     */
    public void initDialog() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        JPanel comparatorPanel = new JPanel();
        comparatorPanel.setBorder(new TitledBorder(""));
        comparatorPanel.setLayout(new GridBagLayout());
        // Row 0 of mainPanel spans both columns for the comparison; row 1 puts the join type panel
        // and the details panel side by side.
        mainPanel.add(comparatorPanel, Utility.gbc("x=0,y=0,w=2,fill=both,wx=1,wy=1"));

        expressionPane = new JLayeredPane();
        expressionPane.setLayout(new GridBagLayout());
        comparatorPanel.add(expressionPane, Utility.gbc("x=0,y=1,w=2,fill=both,wx=1,wy=1"));

        // Layout fields for basic join comparison
        simplePanel = new JPanel();
        simplePanel.setLayout(new GridBagLayout());
        simplePanel.setOpaque(true);
        expressionPane.add(simplePanel, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1"));

        // left source
        sourceTableLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.leftSource"));
        simplePanel.add(sourceTableLabel, Utility.gbc("x=0,y=0,anchor=nw"));

        // One array of source names fills both the left and the right table combos, so both sides
        // offer the same choices.
        List<Name> sourceNames = queryNode.getSourceNames();
        String sourceTableChoices[] = new String[sourceNames.size()];
        for (int i = 0; i < sourceTableChoices.length; i++) {
            sourceTableChoices[i] = sourceNames.get(i).toString();
        }
        sourceTableCombo = new JComboBox(sourceTableChoices);
        simplePanel.add(sourceTableCombo, Utility.gbc("x=0,y=1,fill=h,anchor=w,wx=1"));

        sourceFieldLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.column"));
        simplePanel.add(sourceFieldLabel, Utility.gbc("x=0,y=2,anchor=nw"));
        sourceFieldCombo = new JComboBox();
        simplePanel.add(sourceFieldCombo, Utility.gbc("x=0,y=3,wy=1,fill=h,anchor=w,wx=1"));
        // A combo built from an array already selects its first item, and that selection comes
        // before this listener is added, so no event fills the column combo at that point; it
        // stays empty until the table changes or loadProperties fills it.
        sourceTableCombo.addItemListener(new TableItemListener(sourceFieldCombo));

        // comparator
        String[] comparatorList = { ">=", "=", "<>", "<=", "<", ">" };
        comparatorComboBox = new JComboBox(comparatorList);
        simplePanel.add(comparatorComboBox, Utility.gbc("x=1,y=3,wx=0"));
        // Colours the comparator text with the modified colour while isComparatorModified is set,
        // because no manager marks this combo.
        comparatorComboBox.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value,	int index, boolean isSelected, boolean cellHasFocus) {
                Component comp = super.getListCellRendererComponent(list, value,	index, isSelected, cellHasFocus);
                if (isComparatorModified) {
                    comp.setForeground(LnFColor.modifyResource);
                }
                return comp;
            }
        });

        // right target
        targetTableLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.rightSource"));
        simplePanel.add(targetTableLabel, Utility.gbc("x=2,y=0,anchor=nw"));
        // Uses the same choices as the left table combo.
        targetTableCombo = new JComboBox(sourceTableChoices);
        simplePanel.add(targetTableCombo, Utility.gbc("x=2,y=1,fill=h,anchor=e,wx=1"));
        targetFieldLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.column"));
        simplePanel.add(targetFieldLabel, Utility.gbc("x=2,y=2,anchor=nw"));
        targetFieldCombo = new JComboBox();
        simplePanel.add(targetFieldCombo, Utility.gbc("x=2,y=3,fill=h,anchor=e,wx=1"));
        targetTableCombo.addItemListener(new TableItemListener(targetFieldCombo));

        // Show Basic comparison
        expressionPane.moveToFront(simplePanel);
        simplePanel.setVisible(true);

        // Include all specified rows
        JPanel includeRowsPanel = new JPanel();
        includeRowsPanel.setBorder(new TitledBorder(Utility.getResourceString("queryNode.joinPropertiesDialog.joinType")));
        includeRowsPanel.setLayout(new GridBagLayout());
        mainPanel.add(includeRowsPanel, Utility.gbc("x=0,y=1,w=1,fill=both,anchor=sw,wx=1"));

        jointTypeLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.joinType"));
        includeRowsPanel.add(jointTypeLabel, Utility.gbc("x=0,y=0,anchor=w"));
        // The items are the enum constants themselves, which is why the selection is later cast
        // back to TmJoinType.
        joinTypeComboBox = new JComboBox(TmJoinType.values());
        includeRowsPanel.add(joinTypeComboBox, Utility.gbc("x=1,y=0,fill=h,anchor=ne"));
        // The type listener and the two box listeners call each other. The cycle stops because
        // reselecting the current item or setting a box to its current state fires no event. For
        // example, changing INNER to FULL_OUTER first ticks the source box, which briefly selects
        // LEFT_OUTER. Ticking the target box then selects FULL_OUTER again.
        joinTypeComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                setIncludeAllRows();
            }
        });

        includeAllSourceLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.allSource"));
        includeAllSourceBox = new JCheckBox();
        includeRowsPanel.add(includeAllSourceBox, Utility.gbc("x=0,y=1,anchor=ne"));
        includeRowsPanel.add(includeAllSourceLabel, Utility.gbc("x=1,y=1,fill=h,anchor=ne"));
        includeAllSourceBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                setJoinTypeState();
            }
        });

        includeAllTargetLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.allTarget"));
        includeAllTargetBox = new JCheckBox();
        includeRowsPanel.add(includeAllTargetBox, Utility.gbc("x=0,y=2,anchor=ne"));
        includeRowsPanel.add(includeAllTargetLabel, Utility.gbc("x=1,y=2,fill=h,anchor=ne"));

        includeAllTargetBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                setJoinTypeState();
            }
        });

        // An empty filler with vertical weight in row 10 pushes the type controls to the top of
        // the panel.
        includeRowsPanel.add(new JPanel(), Utility.gbc("x=0,y=10,fill=v,wy=1"));

        // Join properties
        boolean enabled = (queryNode.getTargetLanguage() == TmLanguage.XQUERY);

        JPanel detailsPanel = new JPanel();
        detailsPanel.setBorder(new TitledBorder(Utility.getResourceString("queryNode.joinPropertiesDialog.details")));
        detailsPanel.setLayout(new GridBagLayout());
        mainPanel.add(detailsPanel, Utility.gbc("x=1,y=1,w=1,fill=both,anchor=se,wx=1"));

        // Algorithm
        algorithmLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.algorithm"));
        detailsPanel.add(algorithmLabel, Utility.gbc("x=0,y=1,anchor=w"));
        // These strings are both the display text and the stored joinAlgorithm value. A stored
        // value not in the list matches no item, so the combo keeps its current selection.
        String[] algOptions = { "AUTOMATIC", "HASH", "NESTEDLOOP", "SORTMERGE" };
        joinAlgorithmComboBox = new JComboBox(algOptions);
        detailsPanel.add(joinAlgorithmComboBox, Utility.gbc("x=1,y=1,fill=h,anchor=e"));
        joinAlgorithmComboBox.setEnabled(enabled);

        // Left Cardinality
        leftCardinalityLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.leftCard"));
        detailsPanel.add(leftCardinalityLabel, Utility.gbc("x=0,y=2,anchor=w"));
        leftCardinalityField = new JTextField();
        detailsPanel.add(leftCardinalityField, Utility.gbc("x=1,y=2,fill=h,anchor=e"));
        leftCardinalityField.setEnabled(enabled);

        // Right Cardinality
        rightCardinalityLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.rightCard"));
        detailsPanel.add(rightCardinalityLabel, Utility.gbc("x=0,y=3,anchor=w"));
        rightCardinalityField = new JTextField();
        detailsPanel.add(rightCardinalityField, Utility.gbc("x=1,y=3,fill=h,anchor=e"));
        rightCardinalityField.setEnabled(enabled);

        // Ordering
        orderingLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.ordering"));
        detailsPanel.add(orderingLabel, Utility.gbc("x=0,y=4,anchor=w"));
        // As with the algorithm, these strings are stored as the ordering property exactly as
        // shown.
        String[] orderOptions = { "defaultOrdering", "swapOrder", "forceJoin" };
        orderingComboBox = new JComboBox(orderOptions);
        detailsPanel.add(orderingComboBox, Utility.gbc("x=1,y=4,fill=h,anchor=e"));
        orderingComboBox.setEnabled(enabled);

        // Semijoin optimization
        semijoinLabel = new JLabel( Utility.getResourceString("queryNode.joinPropertiesDialog.semijoin"));
        detailsPanel.add(semijoinLabel, Utility.gbc("x=0,y=5,anchor=w"));
        semiJoinCheckBox = new JCheckBox();
        detailsPanel.add(semiJoinCheckBox, Utility.gbc("x=1,y=5,anchor=w"));
        semiJoinCheckBox.setEnabled(enabled);

        // Buttons
        cancelButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                setVisible(false);
                dispose();
            }
        });

        // Saves first, then closes; the join is changed only on this path.
        okButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                saveProperties();
                setVisible(false);
                dispose();
            }
        });
        // Stays disabled until checkModificationState sees a difference from the loaded values.
        okButton.setEnabled(false);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        // The extra button becomes Delete. It removes this join from the list returned by getJoins
        // and closes without saving other edits.
        extraButton.setText(Utility.getResourceString("general.delete"));
        extraButton.setVisible(true);
        extraButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                queryNode.getJoins().remove(join);
                setVisible(false);
                dispose();
            }
        });
    }

    /**
     * Fills the widgets from the join, then records each value as a baseline. The baseline is
     * taken after filling, so freshly loaded values count as unmodified.
     */
    public void loadProperties() {
        // A condition counts as simple only when it is a Comparator operation with exactly two
        // PathIdentifier operands; anything else is left to the default widget state.
        boolean isSimple = false;
        Expression conditionExpression = join.getConditionExpression();
        if (conditionExpression instanceof Operation) {
            Operation operation = (Operation)conditionExpression;
            if (operation.getOperator() instanceof Comparator 
                    && operation.getOperands().size() == 2 
                    && operation.getOperands().get(0) instanceof PathIdentifier 
                    && operation.getOperands().get(1) instanceof PathIdentifier) {
                isSimple = true;
            }
        }

        // The cast runs only when isSimple was set; other conditions leave the simple fields at
        // their defaults.
        if (isSimple) {
            Operation op = (Operation)conditionExpression;
            PathIdentifier sourceExpr = (PathIdentifier) op.getOperands().get(0);
            // Selecting the table may already fire TableItemListener. The explicit setModel below
            // covers the case where the table was already selected, such as the first one, and no
            // event fired.
            sourceTableCombo.setSelectedItem(sourceExpr.getParentPath().toString());
            // Null when the model has no node of that name or the node has no outputs; the column
            // combo then keeps its model, and the tail name selects nothing unless it is already
            // an item.
            String[] sourceChoices = getSourceOutputs(sourceExpr.getParentPath().toString());
            if (sourceChoices != null) {
                sourceFieldCombo.setModel(new DefaultComboBoxModel(sourceChoices));
            }
            sourceFieldCombo.setSelectedItem(sourceExpr.getTailName().toString());
            PathIdentifier targetExpr = (PathIdentifier) op.getOperands().get(1);
            targetTableCombo.setSelectedItem(targetExpr.getParentPath().toString());
            String[] targetChoices = getSourceOutputs(targetExpr.getParentPath().toString());
            if (targetChoices != null) {
                targetFieldCombo.setModel(new DefaultComboBoxModel(targetChoices));
            }
            targetFieldCombo.setSelectedItem(targetExpr.getTailName().toString());

            // Maps the operator class back to the symbols in comparatorList; a Comparator outside
            // these six leaves ">=" selected.
            if (op.getOperator() instanceof IsGreaterOrEqualTo) {
                comparatorComboBox.setSelectedItem( ">=");
            } else if (op.getOperator() instanceof IsEqualTo) {
                comparatorComboBox.setSelectedItem( "=");
            } else if (op.getOperator() instanceof IsNotEqualTo) {
                comparatorComboBox.setSelectedItem( "<>");
            } else if (op.getOperator() instanceof IsLessOrEqualTo) {
                comparatorComboBox.setSelectedItem( "<=");
            } else if (op.getOperator() instanceof IsLessThan) {
                comparatorComboBox.setSelectedItem( "<");
            } else if (op.getOperator() instanceof IsGreaterThan) {
                comparatorComboBox.setSelectedItem( ">");
            }
        }

        // Baselines are read from the combos rather than from the join, so a tail name that
        // matched no item is recorded as the combo's actual selection.
        simpleExprModifyManager.addInputField(sourceTableCombo, sourceTableLabel, sourceTableCombo.getSelectedItem());
        simpleExprModifyManager.addInputField(sourceFieldCombo, sourceFieldLabel, sourceFieldCombo.getSelectedItem());
        simpleExprModifyManager.addInputField(targetTableCombo, targetTableLabel, targetTableCombo.getSelectedItem());
        simpleExprModifyManager.addInputField(targetFieldCombo, targetFieldLabel, targetFieldCombo.getSelectedItem());
        simpleExprModifyManager.addDialogModificationListener(new DialogModificationListener() {
            @Override
            public void modificationPerformed() {
                checkModificationState();
            }
        });

        // The loaded comparator is captured as the reference. For example, if "=" is loaded and
        // the user picks "<", the DESELECTED event for "=" sets the flag. Picking "=" again clears
        // it. Moving from "<" to ">" leaves the flag alone because neither is the reference. The
        // listener is added after loading, so loading itself never sets the flag.
        final Object defaultOp = comparatorComboBox.getSelectedItem();
        comparatorComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    if (e.getItem().equals(defaultOp)) {
                        isComparatorModified = true;
                        checkModificationState();
                    }
                } else if (e.getStateChange() == ItemEvent.SELECTED) {
                    if (e.getItem().equals(defaultOp)) {
                        isComparatorModified = false;
                        checkModificationState();
                    }
                }
            }
        });

        // The type is selected before setIncludeAllRows runs, and the box baselines are read after
        // it, so the boxes' baselines agree with the loaded type.
        joinTypeComboBox.setSelectedItem(join.getType());
        modifyManager.addInputField(joinTypeComboBox, jointTypeLabel, join.getType());
        setIncludeAllRows();

        modifyManager.addInputField(includeAllSourceBox, includeAllSourceLabel, includeAllSourceBox.isSelected());
        modifyManager.addInputField(includeAllTargetBox, includeAllTargetLabel, includeAllTargetBox.isSelected());

        // Each custom property falls back to a default when absent, and that same default becomes
        // the baseline, so an untouched control is not counted as a change.
        String customProperty = join.getCustomProperty("joinAlgorithm");
        if (customProperty == null) {
            customProperty = "AUTOMATIC";
        }
        joinAlgorithmComboBox.setSelectedItem(customProperty);
        modifyManager.addInputField(joinAlgorithmComboBox, algorithmLabel, customProperty);

        customProperty = join.getCustomProperty("leftCardinality");
        if (customProperty == null) {
            customProperty = "";
        }
        leftCardinalityField.setText(customProperty);
        modifyManager.addInputField(leftCardinalityField, leftCardinalityLabel, customProperty);

        customProperty = join.getCustomProperty("rightCardinality");
        if (customProperty == null) {
            customProperty = "";
        }
        rightCardinalityField.setText(customProperty);
        modifyManager.addInputField(rightCardinalityField, rightCardinalityLabel, customProperty);

        customProperty = join.getCustomProperty("ordering");
        if (customProperty == null) {
            customProperty = "defaultOrdering";
        }
        orderingComboBox.setSelectedItem(customProperty);
        modifyManager.addInputField(orderingComboBox, orderingLabel, customProperty);

        customProperty = join.getCustomProperty("semijoinOptimization");
        if (customProperty == null) {
            customProperty = "false";
        }
        // Any stored value other than "true", including a null that became "false", loads as
        // unchecked.
        if (customProperty.equals("true")) {
            semiJoinCheckBox.setSelected(true);
            modifyManager.addInputField(semiJoinCheckBox, semijoinLabel, true);
        } else {
            semiJoinCheckBox.setSelected(false);
            modifyManager.addInputField(semiJoinCheckBox, semijoinLabel, false);
        }
        // Added after all baselines are recorded, so setting up the fields above cannot trigger
        // it.
        modifyManager.addDialogModificationListener(new DialogModificationListener() {
            @Override
            public void modificationPerformed() {
                checkModificationState();
            }
        });
    }

    public void saveProperties() {
        // The condition is rebuilt from the simple fields only when they or the comparator
        // changed, so a condition they cannot show is kept.
        if (simpleExprModifyManager.isModified() || isComparatorModified) {
            join.setCondition(getSimpleExpr());
        }

        // The type and every custom property are written on every OK, even if unchanged or
        // disabled. An absent leftCardinality, for example, is saved as an empty string.
        join.setType((TmJoinType)joinTypeComboBox.getSelectedItem());

        join.setCustomProperty("joinAlgorithm", joinAlgorithmComboBox.getSelectedItem().toString());
        join.setCustomProperty("leftCardinality", leftCardinalityField.getText());
        join.setCustomProperty("rightCardinality", rightCardinalityField.getText());
        join.setCustomProperty("ordering", orderingComboBox.getSelectedItem().toString());
        // Stores the box state as the literal text "true" or "false", which loadProperties reads
        // back.
        if (semiJoinCheckBox.isSelected()) {
            join.setCustomProperty("semijoinOptimization", "true");
        } else {
            join.setCustomProperty("semijoinOptimization", "false");
        }
    }

    /**
     * Builds the condition as text, "table/column op table/column", by joining each table and
     * column with "/". Each side goes through a PathIdentifier with the query node's prefix map
     * and is rendered by getDisplayString(null). The text is passed to join.setCondition.
     */
    protected String getSimpleExpr() {
        PathIdentifier sourcePath = new PathIdentifier(sourceTableCombo.getSelectedItem() + "/" + sourceFieldCombo.getSelectedItem(), queryNode.getPrefixMap());
        PathIdentifier targetPath = new PathIdentifier(targetTableCombo.getSelectedItem() + "/" + targetFieldCombo.getSelectedItem(), queryNode.getPrefixMap());

        String op = (String)comparatorComboBox.getSelectedItem();

        return sourcePath.getDisplayString(null) + " " + op + " " + targetPath.getDisplayString(null);
    }

    /**
     * Maps the box pair to a join type: both ticked gives FULL_OUTER, only the source gives
     * LEFT_OUTER, only the target gives RIGHT_OUTER, and neither gives INNER.
     */
    protected void setJoinTypeState() {
        boolean allSource = includeAllSourceBox.isSelected();
        boolean allTarget = includeAllTargetBox.isSelected();

        if (allSource) {
            if (allTarget) {
                joinTypeComboBox.setSelectedItem(TmJoinType.FULL_OUTER);
            } else {
                joinTypeComboBox.setSelectedItem(TmJoinType.LEFT_OUTER);
            }
        } else {
            if (allTarget) {
                joinTypeComboBox.setSelectedItem(TmJoinType.RIGHT_OUTER);
            } else {
                joinTypeComboBox.setSelectedItem(TmJoinType.INNER);
            }
        }
    }

    /**
     * The inverse of setJoinTypeState. A type without a case here leaves both boxes as they are.
     */
    protected void setIncludeAllRows() {
        switch ((TmJoinType)joinTypeComboBox.getSelectedItem()) {
            case INNER:
                includeAllSourceBox.setSelected(false);
                includeAllTargetBox.setSelected(false);
                break;
            case LEFT_OUTER:
                includeAllSourceBox.setSelected(true);
                includeAllTargetBox.setSelected(false);
                break;
            case RIGHT_OUTER:
                includeAllSourceBox.setSelected(false);
                includeAllTargetBox.setSelected(true);
                break;
            case FULL_OUTER:
                includeAllSourceBox.setSelected(true);
                includeAllTargetBox.setSelected(true);
                break;
        }
    }

    /**
     * Looks up the node named by source in the query node's model and returns the names of the
     * child elements of its first output, in order. It returns null when the node is missing or
     * has no outputs. The array length comes from getNumChildElements, and the loop indexes the
     * child list up to that length.
     */
    protected String[] getSourceOutputs(String source) {
        TransformModel model = queryNode.getModel();
        assert (model != null);
        TmNode node = model.getNode(new Name(source));
        if (node != null) {
            if (node.getOutputs().size() > 0) {
                String[] choices = new String[node.getOutputs().get(0).getNumChildElements()];
                List<ElementWrapper> outputs = node.getOutputs().get(0).getChildElements();
                for (int i = 0; i < choices.length; i++) {
                    choices[i] = outputs.get(i).getName().toString();
                }
                return choices;
            }
        }
        return null;
    }

    /**
     * The single place that sets the OK button state. It combines both managers with the
     * comparator flag, so a change in any group enables OK, and undoing every change disables it
     * again.
     */
    protected void checkModificationState() {
        boolean isExprModified = simpleExprModifyManager.isModified();
        if (isExprModified || isComparatorModified || modifyManager.isModified()) {
            okButton.setEnabled(true);
        } else {
            okButton.setEnabled(false);
        }
    }

    /**
     * Refills the given column combo whenever its table combo reports an item event. A table
     * change sends DESELECTED for the old table and then SELECTED for the new one, so the final
     * model holds the new table's columns. If the table is not a source parameter of the query
     * node, or has no outputs, the previous columns stay.
     */
    class TableItemListener implements ItemListener {
        /**
         * The column combo this listener refills; each of the two table combos gets its own
         * instance.
         */
        JComboBox fieldComboBox;
        public TableItemListener(JComboBox fieldComboBox) {
            this.fieldComboBox = fieldComboBox;
        }
        @Override
        public void itemStateChanged(ItemEvent e) {
            if (e.getItem() instanceof String) {
                String table = (String)e.getItem();
                TmParameter source = queryNode.getSourceParameter(new Name(table));
                if (source != null) {
                    String[] choices = getSourceOutputs(table);
                    if (choices != null) {
                        fieldComboBox.setModel(new DefaultComboBoxModel(choices));
                    }
                }
            }
        }
    }
}
