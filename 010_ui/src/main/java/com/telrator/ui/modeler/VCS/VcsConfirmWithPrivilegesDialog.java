/*
 * Shows a confirmation dialog with an HTML message and an unchecked "include privileges" checkbox
 * above the dialog's button row. The constructor builds, sizes, centers and shows the dialog
 * itself, so a caller creates it and then reads isOkPressed and isIncludePrivileges for the user's
 * answer. The OK and Cancel listeners record which button was used before closing.
 */
package com.telrator.ui.modeler.VCS;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class VcsConfirmWithPrivilegesDialog extends CsDialog
{
    /**
     * Starts false; only the OK listener sets it to true.
     */
    private boolean isOkPressed;
    /**
     * This first checkbox is replaced in initGui by the labeled one, and isIncludePrivileges reads
     * whichever checkbox the field holds at that time.
     */
    private JCheckBox includePrivilegesCheckbox = new JCheckBox();
        

    public VcsConfirmWithPrivilegesDialog(String title, String message)
    {
        super(Application.getApplication().getMainFrame(), title, true, false);

        initGui(message);
        // Packing first gives the dialog its final size, which centering needs.
        pack();

        Utility.centerOverApplication(this);

        // Shown last, after layout and placement are complete.
        setVisible(true);
    }

    /**
     * Lays out the message pane and checkbox in a vertical box, wires the buttons, and only then
     * sets the HTML text.
     */
    private void initGui(String message)
    {
        JPanel content = new JPanel();
        content.setLayout(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        
        JPanel messagePanel = new JPanel();
        messagePanel.setBorder(BorderFactory.createEmptyBorder(20, 40, 20, 40));
        messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.Y_AXIS));
        
        JTextPane textPane = new JTextPane();

        textPane.setEditable(false);
         
        // Both children of the Y_AXIS BoxLayout use LEFT_ALIGNMENT, so their left edges line up.
        textPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        messagePanel.add(textPane);
        
        includePrivilegesCheckbox = new JCheckBox(Utility.getResourceString("studio.vcs.message.includePrivileges"), false);
        
        includePrivilegesCheckbox.setAlignmentX(Component.LEFT_ALIGNMENT);
        messagePanel.add(includePrivilegesCheckbox);
        
        okButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                isOkPressed = true;
                doClose();
            }
        });

        cancelButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                isOkPressed = false;
                doClose();
            }
        });

        content.add(messagePanel, BorderLayout.CENTER);
        content.add(getButtonPanel(false), BorderLayout.SOUTH);
        this.setContentPane(content);

        // The message is read as HTML, and the two line breaks leave space before the checkbox.
        // The dialog's own background is passed so the HTML does not stand out from the dialog.
        setTextPaneTextWithBackgroundColor(message + "<br><br>", textPane, getBackground());

        setResizable(false);
    }

    /**
     * Sets the text pane text and background as specified.
     *
     * @param text            the HTML text to display in the text pane
     * @param textPane        the text pane
     * @param backgroundColor the color to use as the background of the html behind the text
     */
    private void setTextPaneTextWithBackgroundColor(String text,
                                                    JTextPane textPane,
                                                    Color backgroundColor)
    {
        // The content type must be set before setText so that the text is parsed as HTML.
        textPane.setContentType("text/html");
        textPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        SimpleAttributeSet background = new SimpleAttributeSet();
        StyleConstants.setBackground(background, backgroundColor);

        textPane.setText(text);
        // The background is applied across the whole document length after the text is set. With
        // replace false, it merges with the paragraph attributes the HTML already has.
        textPane.getStyledDocument().setParagraphAttributes(0,
                                                            textPane.getDocument().getLength(),
                                                            background,
                                                            false);
    }

    /**
     * True only if the dialog was closed with OK.
     */
    public boolean isOkPressed()
    {
        return this.isOkPressed;
    }
    
    /**
     * Reads the checkbox state live, so the answer is meaningful after the dialog has closed.
     */
    public boolean isIncludePrivileges()
    {
        return includePrivilegesCheckbox.isSelected();
    }

}
