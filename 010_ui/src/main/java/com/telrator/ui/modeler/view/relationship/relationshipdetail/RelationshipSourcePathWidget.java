/*
 * Shows a column set's namespace and columns as a labelled value, with an optional symbol marking
 * primary key or denormalized columns and an optional "more" button on the right. The constructor
 * builds the layout with both extras hidden. Each updatePath call rebuilds the text and chooses
 * which extras to show. The button panel exists only when a listener is supplied, and updatePath
 * relies on that to decide how to show several columns.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.view.relationship.RelationshipTableModel;
import com.telrator.ui.modeler.view.relationship.RelationshipUtil;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class RelationshipSourcePathWidget extends JPanel {
    protected LabelValueWidget pathText;
    protected RelationshipColumnSymbol relationshipColumnSymbol;
    protected Box symbolPanel;
    protected Box buttonPanel;
    protected IMoreButtonActionListener moreButtonActionListener;
    public boolean denormColumn;

    public RelationshipSourcePathWidget(String label, String value, final IMoreButtonActionListener moreButtonActionListener) {
        super(new BorderLayout(5, 0));
        pathText = new LabelValueWidget(label, value);
        add(pathText, BorderLayout.CENTER);

        // Sits at the east edge and holds the symbol box and, if created, the button box side by
        // side.
        final Box annotationPanel = Box.createHorizontalBox();
        relationshipColumnSymbol = new RelationshipColumnSymbol(false, false);

        symbolPanel = Box.createVerticalBox();
        // The glue above the symbol pushes it to the bottom of its vertical box.
        symbolPanel.add(Box.createGlue());
        symbolPanel.add(relationshipColumnSymbol);
        // Stays hidden until updatePath finds a primary key or denormalized column.
        symbolPanel.setVisible(false);

        annotationPanel.add(symbolPanel);

        this.moreButtonActionListener = moreButtonActionListener;
        if (moreButtonActionListener != null) {
            final JButton moreButton = new MoreColumnsButton();
            moreButton.setVerticalAlignment(SwingConstants.CENTER);
            moreButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    moreButtonActionListener.onMoreButtonPress();
                }
            });

            // Created only here, so a null buttonPanel means no listener was given.
            buttonPanel = Box.createVerticalBox();
            buttonPanel.add(Box.createGlue());
            buttonPanel.add(moreButton);
            buttonPanel.setVisible(false);

            annotationPanel.add(buttonPanel);
        }
        add(annotationPanel, BorderLayout.EAST);
    }

    /**
     * Rebuilds the text from the column set's namespace and element count. For example, three
     * elements give "ns [...]" when there is no button, or just "ns" with the button shown. A null
     * column set clears the text and hides both extras.
     */
    public void updatePath(final RecordDataType columnSet, final WColumn[] wColumns) {
        String value = "";
        boolean showSymbols = false;
        boolean showMoreButton = false;
        if (columnSet != null) {
            // build details of column
            if (columnSet.getNumElements() == 0) {
                value = String.format("%s []", columnSet.getNamespace());
            } else if (columnSet.getNumElements() == 1) {
                value = String.format("%s [%s]", columnSet.getNamespace(), RelationshipTableModel.getColumnString(columnSet));
            } else if (columnSet.getNumElements() > 1) {
                if (buttonPanel == null) {
                    value = String.format("%s [...]", columnSet.getNamespace());
                } else {
                    value = columnSet.getNamespace();
                    showMoreButton = true;
                }
            }

            // Show the symbol when a primary key or denormalized column is present
            final boolean primaryKeyColumn = containPrimaryKeyColumns(wColumns);
            // Updated only when a column set is given, so a null call leaves the previous value in
            // place.
            denormColumn = RelationshipUtil.containDenormalizedColumns(wColumns);
            if (primaryKeyColumn || denormColumn) {
                relationshipColumnSymbol.updateProperties(primaryKeyColumn, denormColumn);
                showSymbols = true;
            }
        }

        pathText.setValue(value);
        if (symbolPanel != null) {
            symbolPanel.setVisible(showSymbols);
        }
        if (buttonPanel != null) {
            buttonPanel.setVisible(showMoreButton);
        }
    }

    /**
     * Returns true at the first primary-key column and false for an empty array.
     */
    private boolean containPrimaryKeyColumns(final WColumn[] wColumns) {
        for (int i = 0; i < wColumns.length; i++) {
            if (wColumns[i].isPrimaryKey()) {
                return true;
            }
        }
        return false;
    }
}
