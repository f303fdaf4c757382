/*
 * A read-only, line-wrapping text area inside a scroll pane, sized from the LINES parameter of the
 * data type. setValue shows the value's text scrolled to its start, and exportCsv writes the text
 * that is shown.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.io.BufferedWriter;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class TextAreaValueBrowser extends JPanel implements ValueBrowser {
	
	JTextArea textArea= new JTextArea();
	
	public TextAreaValueBrowser(RecordDataType dataType) {
		super();
		
		// The page type has an integer parameter 'LINES'
		// which tells you how much vertical space the page requires.
		
		ConsoleDataType type= ConsoleDataType.convertToConsoleType(dataType);
		// The fixed integer value of LINES becomes the row count used for both the text area rows
		// and the minimum height.
		int rows= type.getElement("LINES").getFixedValue().getInteger(); //$NON-NLS-1$

		setLayout(new BorderLayout());
		
		textArea.setRows(rows);
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		Dimension minSize= textArea.getMinimumSize();
		FontMetrics metrics= textArea.getFontMetrics(textArea.getFont());
		int rowHeight= metrics.getHeight();
		// Minimum height is rows times the font's line height; for example, 5 rows at 16 pixels
		// gives 80 pixels.
		minSize.height= rowHeight * rows;
		textArea.setMinimumSize(minSize);

		Dimension prefSize= textArea.getPreferredSize();
		// Preferred size is padded by the text area's insets plus 4 pixels on each axis.
		prefSize.height+= textArea.getInsets().top + textArea.getInsets().bottom+4;
		prefSize.width+= textArea.getInsets().left + textArea.getInsets().right+4;
		
		CsScrollPane scroller= new CsScrollPane(textArea);
		// The sizes go on the scroller because it is the component that BorderLayout places in the
		// center.
		scroller.setMinimumSize(minSize);
		scroller.setPreferredSize(prefSize);
		add(scroller, BorderLayout.CENTER);
	}

	///////////////////////////////////////////////////////////////////////////
	
	public void setValue(Value value) {
		Value cValue= ConsoleDataType.retypeValueIfNeeded(value);
		textArea.setText(cValue.toString());
		// The caret is moved to 0 so long text is shown from its first line.
		textArea.setCaretPosition(0);
		
		revalidate();
		repaint();
	}

	public void exportCsv(BufferedWriter out) throws IOException {
		CSVFileUtil.emitCSVValue(out, textArea.getText(), Utility.getDatashipNormaliztionValue());
	}
}
