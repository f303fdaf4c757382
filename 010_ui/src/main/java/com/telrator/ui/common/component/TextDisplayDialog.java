/*
 * Shows a block of text in a modal dialog, choosing the view by how the trimmed text starts. Text
 * starting with an "Unauthorized <?xm" prefix is cut at "<html>" and rendered as HTML. Text
 * starting with one of several listed element names gets a line break between adjacent tags and
 * goes into a read-only text pane. Any other text goes into a monospaced text area: as indented
 * XML when it parses, with a button to switch back to the raw text, and otherwise as word-wrapped
 * plain text. A toolbar button saves theText to a file chosen by the user. The constructors that
 * take a highlight value mark each occurrence of it in the text area.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.dom.DomUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This object displays some text in a scrollpane.
 * There are additional features if the text is XML.
 */
public class TextDisplayDialog extends CsDialog {

    /**
     * Holds the trimmed input. setLayout may rewrite it in the first two views, and saveText
     * replaces it with a copy whose line endings are converted.
     */
    private String      theText       = "";
    /**
     * Non-null only when the third view parsed the text as XML; this also decides whether the
     * format button is created.
     */
    private String      xmlFormattedText = null;
    /**
     * Filled only in the third view; the first two views build their own text pane and leave this
     * area empty.
     */
    private JTextArea   tArea         = new JTextArea();

    // ===========================================================

    /**
     * Class constructor
     * @param par The parent frame
     * @param title  The title of the dialog
     * @param text The text to be used
     */
    public TextDisplayDialog( JFrame par, String title, String text ) {
        // The third argument makes the dialog modal. pack runs after init so that sizes are worked
        // out from the finished layout.
        super(par, title, true );
        init(text);

        // Layout the dialog
        pack();
    }

    /**
     * Class constructor
     * @param par The parent dialog
     * @param title  The title of the dialog
     * @param text The text to be used
     */
    public TextDisplayDialog( JDialog par, String title, String text ) {
        super(par, title, true );
        init(text);

        // Layout the dialog
        pack();
    }

    /**
     * Class constructor
     * @param par The parent frame
     * @param title  The title of the dialog
     * @param text The text to be used
     * @param highLight   Value in the text to highlight
     */
    public TextDisplayDialog( JFrame par, String title, String text, String highLight ) {
        super(par, title, true );
        init(text);
        // Highlighting must come after init because it reads the text already placed in tArea.
        highlight(tArea, highLight);

        // Layout the dialog
        pack();
    }

    /**
     * Class constructor
     * @param par The parent dialog
     * @param title  The title of the dialog
     * @param text The text to be used
     * @param highLight   Value in the text to highlight
     */
    public TextDisplayDialog( JDialog par, String title, String text, String highLight ) {
        super(par, title, true );
        init(text);
        highlight(tArea, highLight);

        // Layout the dialog
        pack();
    }

    // ===========================================================

    private void init( String text ) {
        // text must be non-null. Trimming drops leading whitespace, so the prefix checks in
        // setLayout see the first tag.
        theText = text.trim();
        setLayout();
    }

    private void setLayout() {

        CsScrollPane scroll = new CsScrollPane(tArea);
        // indexOf equal to 0 means the text starts with the prefix. The text must then also
        // contain "<html>": everything before it is dropped, and if it is absent, substring(-1)
        // throws.
        if (theText.indexOf("Unauthorized <?xm") == 0) {
            theText  = theText.substring( theText.indexOf("<html>") );
            JTextPane textPane = new JTextPane();
            textPane.setContentType("text/html");
            textPane.setEditable(false);
            textPane.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
            textPane.setText(theText);
            textPane.setCaretPosition(0);
            scroll = new CsScrollPane(textPane);
        }

        else if (theText.startsWith("<execute") || 
        		theText.startsWith("<resource") ||
        		theText.startsWith("<server") ||
        		theText.startsWith("<user") ||
        		theText.startsWith("<common") ||
        		theText.startsWith("<security") ||
        		theText.startsWith("<session") ) {
            // The regex only splits tags that touch with nothing between them; for example,
            // "<a><b/></a>" becomes "<a>\n<b/>\n</a>".
            theText = theText.replaceAll("><", ">\n<");
            JTextPane textPane = new JTextPane();
            textPane.setContentType("text/xml");
            textPane.setEditable(false);
            textPane.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
            textPane.setText(theText);
            textPane.setCaretPosition(0);
            scroll = new CsScrollPane(textPane);
        }

        else {
        	// Returns null when the text is not XML; that null selects the wrapped plain-text
        	// display below.
        	xmlFormattedText = formatXmlText(theText);

        	
            tArea.setEditable(false);
            tArea.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
            if (xmlFormattedText == null) {
                tArea.setText(theText);
                tArea.setLineWrap(true);
                tArea.setWrapStyleWord(true);
            } else {
                tArea.setText(xmlFormattedText);
                // Wrapping is turned off for the indented XML so that each line keeps its
                // indentation.
                tArea.setLineWrap(false);
                tArea.setWrapStyleWord(false);
            }
            // Switches to a monospaced face but keeps the current style and size.
            tArea.setFont(new Font(Font.MONOSPACED, tArea.getFont().getStyle(), tArea.getFont().getSize()));
            tArea.setCaretPosition(0);

            // Only this view gets a fixed preferred size; in the other two views the scroll pane
            // sizes itself from its text pane.
            scroll.setPreferredSize(new Dimension(750,600));
        }

        getContentPane().setLayout(new BorderLayout());

        JPanel allPanel = new JPanel();
        allPanel.setLayout(new GBLayout());
        // The scroll pane gets all the spare space, and the OK button panel sits in the row
        // beneath it.
        allPanel.add(scroll,                    "x=0,y=1,wx=1,wy=1,fill=both");
        allPanel.add(getResultButtonPanel(),    "x=0,y=2,wx=1,fill=both");

		getContentPane().setLayout(new BorderLayout());
		
		// The button has no label, only an icon and a tooltip.
		CsButton saveTextButton = new CsButton("", IconUtil.getIcon("common/action/saveAs.gif"));
		saveTextButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.result.saveToFile"));
		saveTextButton.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveText();
			}
		});
		
		CsButton formatXmlButton = null;
		// The format toggle is offered only when the text parsed as XML.
		if (xmlFormattedText != null ) {
			formatXmlButton = new CsButton("", IconUtil.getIcon("modeler/action/format.png"));
			formatXmlButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.result.formatXml"));
			formatXmlButton.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					toggleXmlFormatting();
				}
			});			
		}
		
		JPanel toolbarPanel = new JPanel();
		toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		toolbarPanel.add(saveTextButton);
		if (formatXmlButton != null) toolbarPanel.add(formatXmlButton);
		
		getContentPane().add(toolbarPanel, BorderLayout.NORTH);
		getContentPane().add(allPanel, BorderLayout.CENTER);
    }

    private void toggleXmlFormatting() {
    	
    	// tArea first shows the formatted text, so the first click shows the raw text and the next
    	// click restores the formatted one. The check compares against theText as it is at click
    	// time, and saveText may have rewritten theText by then.
    	if (tArea.getText().equals(theText)) {
    		tArea.setText(xmlFormattedText);
    	} else {
    		tArea.setText(theText);
    	}
    	
    	
	}

    // ==========================================================================
    
	private void saveText() {
	    JFileChooser chooser = new JFileChooser();
	    // Only getSelectedFile is read below, so a single file is saved even when several are
	    // chosen.
	    chooser.setMultiSelectionEnabled(true);
	    int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
	    if(returnVal == JFileChooser.APPROVE_OPTION) {
		    // The chooser's directory is saved as a user preference, and the target path is then
		    // rebuilt from that saved directory plus the chosen file's name.
		    File curDir = chooser.getCurrentDirectory();

            if (curDir != null) {
            	UserPreference.setCurDir(curDir);
            }

            // Make sure we have a File
            if (chooser.getSelectedFile() == null) {
            	return;
            }

	        String fileName = chooser.getSelectedFile().getName();
	        try {
                File resultFile = new File(UserPreference.getCurDir().getCanonicalPath() + "/" + fileName);

                // check if the file exists - and confirm to replace it
		    	if (resultFile.exists()) {
		            String mess = Utility.getResourceString("resultPanel.theFile") + " " + resultFile.getCanonicalFile() +
		                          " "+ Utility.getResourceString("resultPanel.replaceFileQuestion");

		    		if (JOptionPane.showConfirmDialog(
		    				UserPreference.getCsModelerFrame(),
		    				mess,
		    				Utility.getResourceString("resultPanel.confirmation"),
		    				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
						return;
		    		}
		    	}

                // The text is written as UTF-8, whatever the platform's default encoding.
                BufferedWriter out = new BufferedWriter (new OutputStreamWriter(new FileOutputStream(resultFile.getAbsolutePath()), "UTF8"));

                // check the file separators in the file
                if(Utility.isWindowsPlatform()) {
                	// converting from unix separators to dos separator
        	        theText = Utility.unix2dos(theText);
                } else {
            	    // converting from dos separators to unix separator
            	    theText = Utility.dos2unix(theText);
                }
                // The raw text is saved rather than the formatted view, and theText itself is
                // overwritten with the converted version.
                out.write(theText);
                out.close();

		    	String mess = Utility.getResourceString("progressTask.resultSavedTo") + " " + resultFile.getCanonicalFile();
		    	JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
		    			mess,
		    			"Information",
		    			JOptionPane.INFORMATION_MESSAGE);
	        } catch(Throwable exp) {
	    		// Every error raised while building the path, asking to confirm, writing or
	    		// reporting ends up here.
	    		Utility.handleException(exp);
	        }
	    }
	}
    

    // ==========================================================================

    // attempt to format any string as xml and if it fails then do not.
    private String formatXmlText(String text) {
    	
    	try {
    		// Parsing is only a test; any exception means the text is not XML, and the catch below
    		// returns null.
    		DomUtils.parse(text, true, false, null);     // see if it parses successfully
    		
        	Source xmlInput  = new StreamSource(new StringReader(text));
        	StreamResult xmlOutput = new StreamResult(new StringWriter());
        	TransformerFactory transformerFactory = TransformerFactory.newInstance();
        	// do not load external DTDs or stylesheets referenced by the text
        	transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        	transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
        	Transformer transformer = transformerFactory.newTransformer();
        	// An identity transform with INDENT set re-serialises the parsed text with line breaks
        	// and indentation.
        	transformer.setOutputProperty (OutputKeys.INDENT, "yes");
        	transformer.transform(xmlInput, xmlOutput);
        	   	
        	return xmlOutput.getWriter().toString();
        	
    	} catch (Throwable ignore) {
    		// null tells setLayout to show plain wrapped text and to leave out the format button.
    		return null;
    	}
    }
    
    
    // ==========================================================================

    private JPanel getResultButtonPanel() {

        // The dialog offers a single button: cancel is relabelled OK, and clicking it hides the
        // dialog.
        cancelButton.addActionListener( new AbstractAction() {
                    public void actionPerformed( ActionEvent event ) {
                        if( event.getSource() == cancelButton ) {
                            setVisible( false );
                        }
                    }
                });

        // Hidden rather than removed, so the button panel keeps its layout.
        okButton.setVisible(false);
        cancelButton.setText(Utility.getResourceString("general.ok"));


        return getButtonPanel();
    }

    // ==========================================================================

    private void highlight( JTextComponent textComp, String pattern )
    {
      // First remove all old highlights
      removeHighlights( textComp );

      try
      {
        Highlighter hilite = textComp.getHighlighter();
        Document doc = textComp.getDocument();
        String text = doc.getText(0, doc.getLength());
        // Matches do not overlap, because each search resumes after the previous match; for
        // example, pattern "aa" in "aaaa" marks offsets 0 and 2. The pattern must be non-null, and
        // an empty pattern marks nothing.
        int pos = 0;

        // Search for pattern
        while (pattern.length() > 0 && (pos = text.indexOf(pattern, pos)) >= 0)
        {
          // Create highlighter using private painter and apply around pattern
          hilite.addHighlight(pos, pos+pattern.length(), myHighlightPainter);
          pos += pattern.length();
        }
      } catch (BadLocationException e)
      {
      }
    }

    private void removeHighlights( JTextComponent textComp ) {
        Highlighter hilite = textComp.getHighlighter();
        Highlighter.Highlight[] hilites = hilite.getHighlights();

        for (int i = 0; i < hilites.length; i++) {
          // Only highlights drawn with this dialog's painter are removed, so other highlights,
          // such as the selection, are kept.
          if (hilites[i].getPainter() instanceof MyHighlightPainter) {
            hilite.removeHighlight(hilites[i]);
          }
        }
    }

    /**
     * One shared painter draws every match in a medium gray.
     */
    private Highlighter.HighlightPainter myHighlightPainter = new MyHighlightPainter(new Color(157, 157, 157)); 

    /**
     * A separate subclass lets removeHighlights recognise this dialog's highlights by their
     * painter type.
     */
    class MyHighlightPainter extends DefaultHighlighter.DefaultHighlightPainter {
        public MyHighlightPainter(Color color) {
            super(color);
        }
    }

}
