/*
 * Fallback display of any value as its toString text in a read-only field; CSV export writes
 * exactly the text shown.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.swing.JTextField;

public class DefaultValueBrowser extends JTextField implements ValueBrowser
{
    public DefaultValueBrowser()
    {
        this.setEditable(false);
        this.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
    }

    public void setValue(Value value)
    {
        setText(value.toString());
        // Moves the caret to the start so a text longer than the field shows its beginning rather
        // than its end.
        setCaretPosition(0);
        revalidate();
        repaint();
    }

    public void exportCsv(BufferedWriter out) throws IOException
    {
        CSVFileUtil.emitCSVValue(out, getText(), Utility.getDatashipNormaliztionValue());
    }
}
