/*
 * Builds a modal error dialog from a Throwable. The header is split into lines beside the system
 * error icon, above a row of Details, Copy and OK buttons. A scrolling text area holds the
 * user-facing message plus version lines and starts hidden. Details toggles that area and re-packs
 * the dialog. Copy puts the raw header and the area's text on the clipboard. Both constructors
 * call initDialog after super.
 */
package com.telrator.ui.common.component;

import com.telrator.common.UserException;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class ErrorDialog
extends CsDialog {
	private static final Logger logger = Logger.getLogger(ErrorDialog.class);
	private CsScrollPane messageScroller;
	private JButton detailButton;

	public ErrorDialog(JFrame parent, String title,String header,Throwable ex) {
		super(parent, title,true);
		initDialog(title,header,ex);
	}
	public ErrorDialog(JDialog parent, String title,String header,Throwable ex) {
		super(parent, title,true);
		initDialog(title,header,ex);
	}
	
	private void initDialog(String title, String header, Throwable ex) {
		// Closing the window only hides the dialog, the same as OK.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});
		
		JPanel dialogPane = new JPanel();
		dialogPane.setLayout(new BorderLayout());

		JLabel headerLabel = new JLabel(header);
		
		JPanel headerBlock = new JPanel();
		headerBlock.setLayout(new BoxLayout(headerBlock, BoxLayout.Y_AXIS));
		
		Font headerFont = headerLabel.getFont();
		
		String tempHeader = splitToMultiLine(header);
	
		// Each newline-ended piece becomes its own label in the vertical header block, so "A\nB"
		// gives a label "A" and leaves "B" as the remainder.
		int newLineAt = tempHeader.indexOf("\n");
		while (newLineAt > -1) {
			String thisLine = tempHeader.substring(0, newLineAt);			
			JLabel tempLabel = new JLabel(thisLine);
			// The labels use the "MS Song" family at the default header label's point size.
			tempLabel.setFont(new Font("MS Song", Font.PLAIN,headerFont.getSize()));
			headerBlock.add( tempLabel );
			tempHeader = tempHeader.substring(newLineAt+1, tempHeader.length());
			newLineAt = tempHeader.indexOf("\n");
		}
		// In the English case the split text ends with "<br></html>". Removing it avoids an empty
		// last line, so "<html>Failed.<br>Retry later.<br></html>" becomes "<html>Failed.<br>Retry
		// later.", which shows as two lines.
		String excess = "<br></html>";
		if (tempHeader.length() >= excess.length())
			if (tempHeader.substring(tempHeader.length()-excess.length()).equals(excess))
				tempHeader = tempHeader.substring(0, tempHeader.length()-excess.length());

		// A remainder left empty by the steps above adds no label.
		if (tempHeader.length() > 0){
			JLabel tempLabel = new JLabel(tempHeader);
			tempLabel.setFont(new Font("MS Song", Font.PLAIN,headerFont.getSize()));
			headerBlock.add(tempLabel);
		}
		
		JPanel headerPanel = new JPanel();
		headerPanel.setLayout(new BoxLayout(headerPanel, BoxLayout.X_AXIS));
		headerPanel.add(Box.createGlue());
		headerPanel.add(headerBlock);
		headerPanel.add(Box.createGlue());
		
		JTextArea messageArea = new JTextArea();
		messageArea.setEditable(false);
		// 24 rows by 80 columns sets the preferred size of the expanded details area.
		messageArea.setRows(24);
		messageArea.setColumns(80);
		messageArea.setBackground(headerLabel.getBackground());
				
		// append the version information
        String versionText = Utility.getStudioVersionNumber();
        // The server version is included only when the error is not a network error and a session
        // pool exists. Otherwise the message with only the Studio version and build is used.
        if (!Utility.isNetworkError(ex) && Utility.getCaSessionPool() != null)
        	versionText = Utility.getMessage("errorDialog.copyDetailVersionText",Utility.getStudioVersionNumber(),
        		     Utility.getStudioBuildText(), Utility.getServerVersionNumber());
        else 
        	versionText = Utility.getMessage("errorDialog.copyDetailNetworkErrorVersionText",Utility.getStudioVersionNumber(),
     		     Utility.getStudioBuildText());
        
		
		// The area text is the non-verbose message from UserException, followed by the version
		// line.
		UserException uex = UserException.fromThrowable(ex).verbose(false).build(logger);
		messageArea.setText( uex.getMessage()+"\n"+versionText+"\n");
		messageScroller = new CsScrollPane(messageArea); 
		// Putting the caret back at 0 keeps the view at the start of the message.
		messageArea.setCaretPosition(0);
		
		detailButton = new JButton( Utility.getResourceString("errorDialog.showDetail"));
		detailButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The button's current label decides the direction: while it reads "show", a click
				// shows the details and the label flips to "hide".
				displayDetails( detailButton.getText().equalsIgnoreCase( Utility.getResourceString("errorDialog.showDetail")));
			}
		});
		
		JButton copyButton = new JButton( Utility.getResourceString("errorDialog.copyDetail"));
		copyButton.setToolTipText(Utility.getResourceString("errorDialog.copyDetailToolTip"));
		copyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				// The copied header is the original string, not its HTML-split form. The area text
				// already ends with the version lines.
				String copyText = header+"\n\n"+messageArea.getText();
				StringSelection ss = new StringSelection(copyText); 
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss,null);
			}
		});

		JButton okButton = new JButton( Utility.getResourceString("common.action.ok"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});	
		setDefaultButton(okButton);
 		
		// Adjust button sizes just a little for the row of buttons
		LnFColor.adjustSizeForButtonRow(detailButton);
		LnFColor.adjustSizeForButtonRow(copyButton);
		LnFColor.adjustSizeForButtonRow(okButton);
		
		// button row
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createGlue());
		buttonPanel.add(detailButton);
		buttonPanel.add(Box.createHorizontalStrut(5));
		buttonPanel.add(copyButton);
		buttonPanel.add(Box.createHorizontalStrut(5));
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createGlue());

		EmptyBorder insets = new EmptyBorder(4, 4, 4, 4);

		// The 20-pixel top inset separates the button row from the header.
		insets = new EmptyBorder(20, 4, 4, 4);
		buttonPanel.setBorder(insets);
		
		
		// retrieve the system icon for error and stuff it in a label placed west of the text...
		Icon errorIcon = (Icon) UIManager.get("OptionPane.errorIcon");
		JLabel infoIconLabel = new JLabel(errorIcon);
		insets = new EmptyBorder(0, 0, 0, 20);
		infoIconLabel.setBorder(insets);
		dialogPane.add(infoIconLabel, BorderLayout.WEST);
				
		dialogPane.add(headerPanel, BorderLayout.CENTER);		
		dialogPane.add(buttonPanel, BorderLayout.SOUTH);		
		dialogPane.setBorder( new EmptyBorder( 20,20,20,20));
		dialogPane.setMaximumSize( new Dimension( 2000, 200));
		
		messageScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		messageScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// The details start hidden, so pack() below sizes the dialog for the header and buttons
		// only.
		messageScroller.setVisible(false);
		
		getContentPane().setLayout(new GBLayout());
		getContentPane().add(dialogPane,"x=0,y=0");
		// The details scroller sits in the row below the header block and is the one part given
		// fill and weight.
		getContentPane().add(messageScroller,"x=0,y=1,fill=both,wx=1,wy=1");
		
		pack();
		Utility.centerOverApplication(this);		
	}
	
	/**
	 * The dialog is hidden, packed, re-centered and shown again, so its size grows or shrinks to
	 * match whether the details area is shown.
	 */
	private void displayDetails( boolean value) {		
		detailButton.setText( Utility.getResourceString( value ? "errorDialog.hideDetail" : "errorDialog.showDetail"));
		messageScroller.setVisible(value);
		setVisible(false);
		pack();
		Utility.centerOverApplication(this);
		setVisible(true);
	}
	
	
	/**
	 * Only for an English default locale, and only when the text has no literal backslash-n, is
	 * each sentence wrapped as "<html>s1<br>s2<br></html>". Other input comes back unchanged. A
	 * sentence ends at . ! or ? (optionally followed by a quote) only when whitespace or the end
	 * follows. So "Load v1.2 failed. Retry." gives "<html>Load v1.2 failed.<br>Retry.<br></html>",
	 * and the spaces between sentences are dropped.
	 */
	private String splitToMultiLine(String in) {
		if(Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
			if (in.contains("\\n")) return in;
			Pattern re = Pattern.compile("[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|$)[^.!?]*)*[.!?]?['\"]?(?=\\s|$)", Pattern.MULTILINE | Pattern.COMMENTS);
			Matcher reMatcher = re.matcher(in);
			StringBuffer buffer = new StringBuffer();
			buffer.append("<html>");
			while (reMatcher.find()) {
				String s = reMatcher.group();
				buffer.append(s);
				buffer.append("<br>");
			}	
			buffer.append("</html>");
			String result = buffer.toString();
			return result;
		}
		return in;
	}
}
