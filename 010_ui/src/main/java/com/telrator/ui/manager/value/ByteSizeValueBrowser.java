/*
 * Shows a byte-size value in a read-only text field using the ConsoleByteSizeValue text form,
 * while CSV export writes the raw long. formatByteSize gives the same display text without a
 * component.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleByteSizeValue;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.swing.JTextField;

public class ByteSizeValueBrowser extends JTextField implements ValueBrowser
{
    ConsoleByteSizeValue value;

    public ByteSizeValueBrowser()
    {
        this.setEditable(false);
        this.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
    }

    public void setValue(Value value)
    {
        // The value is kept so exportCsv can write the underlying number; setValue must run before
        // exportCsv.
        this.value = (ConsoleByteSizeValue)ConsoleDataType.retypeValueIfNeeded(value);
        String display = this.value.toString();
        setText(display);
        revalidate();
        repaint();
    }

    public void exportCsv(BufferedWriter out) throws IOException
    {
        String fileString = Long.toString(value.getValue());
        CSVFileUtil.emitCSVValue(out, fileString, Utility.getDatashipNormaliztionValue());
    }

    public static final String formatByteSize(Value value)
    {
        ConsoleByteSizeValue byteSizeValue = (ConsoleByteSizeValue)ConsoleDataType.retypeValueIfNeeded(value);
        String text = byteSizeValue.toString();
        return text;
    }
}
