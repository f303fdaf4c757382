/*
 * Displays a boolean value as a pair of disabled radio buttons, so the user can see it but not
 * change it. A ButtonGroup keeps at most one of them selected, and setValue selects the matching
 * radio. exportCsv writes the state of the true radio back out as "true" or "false".
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.FlowLayout;
import java.io.BufferedWriter;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class BooleanValueBrowser extends JPanel implements ValueBrowser
{
    JRadioButton trueRadio;
    JRadioButton falseRadio;

    public BooleanValueBrowser()
    {
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        flowLayout.setVgap(0);
        flowLayout.setHgap(0);
        setLayout(flowLayout);
        trueRadio = new JRadioButton();
        trueRadio.setText(Utility.getResourceString("general.true")); //$NON-NLS-1$
        // Disabled because the panel only displays the value.
        trueRadio.setEnabled(false);
        trueRadio.setBorder(new EmptyBorder(0, 0, 0, 4));
        add(trueRadio);
        falseRadio = new JRadioButton();
        falseRadio.setText(Utility.getResourceString("general.false")); //$NON-NLS-1$
        falseRadio.setEnabled(false);
        falseRadio.setBorder(new EmptyBorder(0, 0, 0, 4));
        add(falseRadio);
        ButtonGroup group = new ButtonGroup();
        group.add(trueRadio);
        group.add(falseRadio);
    }

    public void setValue(Value value)
    {
        boolean bValue = value.getBoolean();
        if (bValue)
            trueRadio.setSelected(true);
        else
            falseRadio.setSelected(true);
        revalidate();
        repaint();
    }

    public void exportCsv(BufferedWriter out) throws IOException
    {
        // Reads the state from the true radio, so before any setValue, when neither radio is
        // selected, the export is "false".
        CSVFileUtil.emitCSVValue(out, new Boolean(trueRadio.isSelected()).toString(), Utility.getDatashipNormaliztionValue());
    }
}
