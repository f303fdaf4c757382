/*
 * Offers the minimum relationship score as a combo box of whole numbers from 100 down to 0. Every
 * selection change is converted to a fraction and passed to the listener given at construction.
 * setMinScore selects a value from code, and a JComboBox selection change also fires action
 * events, so the listener hears it too.
 */
package com.telrator.ui.modeler.view.relationship.scorelist;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * The RelationshipScorePanel shows the filter panel for entering the minimum
 * score to display in the relationship view.
 */
public class RelationshipScorePanel extends JPanel {

    protected JComboBox minScoreField;
    protected ActionListener scoreFieldListener;
    protected final IRelationshipScoreSelectionListener relationshipScoreSelectionListener;

    public RelationshipScorePanel(final IRelationshipScoreSelectionListener relationshipScoreSelectionListener) {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));

        this.relationshipScoreSelectionListener = relationshipScoreSelectionListener;

        final JLabel minScoreLabel = new JLabel(Utility.getResourceString("modeler.view.relationship.scorelist.relationshipScorePanel.minScore"));
        minScoreLabel.setName("modeler.view.relationship.component.minScoreLabel");

        // scores from 100 down to 0, shown right-aligned in a combo box
        final Integer[] values = new Integer[101];
        for (int i = 0; i < values.length; i++)
            values[i] = Integer.valueOf(100 - i);

        minScoreField = new JComboBox(values);

        @SuppressWarnings("rawtypes")
        final ListCellRenderer renderer = new DefaultListCellRenderer();
        ((JLabel) renderer).setHorizontalAlignment(SwingConstants.RIGHT);
        minScoreField.setRenderer(renderer);

        // The prototype fixes the width to fit four characters instead of measuring every entry.
        minScoreField.setPrototypeDisplayValue("0000");
        minScoreField.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // A negative index means nothing is selected, so no score is sent.
                if (minScoreField.getSelectedIndex() >= 0) {
                    final int i = ((Integer) (minScoreField.getSelectedItem())).intValue();
                    // Divides as float, then widens to double: 75 becomes 0.75 and 0 is sent as
                    // exactly 0.
                    final double d = (i == 0) ? 0 : (((float) i) / 100);
                    relationshipScoreSelectionListener.onRelationshipScoreSelectionChange(d);
                }
            }
        });

        minScoreField.addActionListener(scoreFieldListener);
        setName("modeler.view.relationship.component.minScoreField");

        add(minScoreLabel);
        add(minScoreField);

        // Capping the maximum at the preferred size keeps stretching layouts from widening the
        // panel.
        setMaximumSize(getPreferredSize());
    }

    /**
     * Takes a value from 0 to 100 so that it matches a list entry by Integer equality.
     */
    public void setMinScore(final int minScore) {
        minScoreField.setSelectedItem(Integer.valueOf(minScore));
    }
}
