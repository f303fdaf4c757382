/*
 * Horizontal box showing a plain "Label: " prefix followed by the value in bold, with an optional
 * third label added only when a delimiter is passed.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import java.awt.Font;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class LabelValueWidget extends Box {

    private JLabel labelLabel = new JLabel();

    private JLabel valueLabel = new JLabel();

    private JLabel delimiterLabel;

    LabelValueWidget(String label, String value) {
        this(label, value, null);
    }

    LabelValueWidget(String label, String value, String delimiter) {
        super(BoxLayout.X_AXIS);
        add(labelLabel);
        add(valueLabel);

        labelLabel.setFont(new Font("SansSerif", Font.PLAIN, 11));
        valueLabel.setFont(new Font("SansSerif", Font.BOLD, 11));

        // When a delimiter is given, the extra label's visibility follows the value: it is hidden
        // whenever the value is null or empty.
        if (delimiter != null) {
            add(delimiterLabel = new JLabel());
            delimiterLabel.setFont(new Font("SansSerif", Font.PLAIN, 11));
        }
        setLabel(label);
        setValue(value);
    }

    public void setLabel(String label) {
        // Passing "Source" shows "Source: ".
        labelLabel.setText(String.format("%s: ", label));
    }

    public void setValue(String value) {
        valueLabel.setText(value);
        if (delimiterLabel != null) delimiterLabel.setVisible(value != null && value.length() > 0);
    }
}
