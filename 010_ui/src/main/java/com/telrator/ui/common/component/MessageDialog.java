/*
 * Shows a modal dialog with a header line and a read-only, wrapping, scrollable text area, closed
 * by a single OK button. The static helpers filter WMessage arrays by level through
 * filterMessages, format each kept message as its level name, text and code, one per line, and
 * show the result centred over the main frame. Levels run from 1 for error to 4 for debug, and
 * getLevelPriority inverts them, so a larger minLevel lets more messages through.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class MessageDialog extends CsDialog {
    public MessageDialog(JFrame parent, String title, String header, List<WMessage> messages) {
        super( parent, title, true );
        StringBuffer messageBuff = new StringBuffer();
        boolean firstMessage = true;

        // A newline goes before every message but the first, so two messages give "Error: a
        // (c1)\nWarning: b (c2)" with no trailing newline.
        for (Iterator iter = messages.iterator(); iter.hasNext();) {
            WMessage message = (WMessage) iter.next();
            if(!firstMessage)
                messageBuff.append("\n");
            firstMessage = false;
            messageBuff.append(getMessageString( message ));
        }

        init(header, messageBuff);
    }
    /**
     * Display given message in the dialog.
     */
    public MessageDialog(JFrame parent, String title, String header, StringBuffer messageBuff) {
        super(parent, title, true);

        init(header, messageBuff);
    }

    private void init(String header, StringBuffer messageBuff){
        // Closing the window only hides the dialog, the same as the OK button, which ends the
        // modal show call in the static helpers.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                MessageDialog.this.setVisible(false);
            }
        });

        JPanel dialogPane = new JPanel();
        dialogPane.setLayout(new BorderLayout());

        JLabel headerLabel = new JLabel(header);
        final JTextArea messageArea = new JTextArea();
        messageArea.setEditable(false);
        messageArea.setRows(5);
        // Line wrapping keeps long messages within the width, so only vertical scrolling is
        // needed.
        messageArea.setLineWrap(true);

        // Use the label's background color rather than the text area default.
        messageArea.setBackground( headerLabel.getBackground() );

        messageArea.setText( messageBuff.toString() );
        CsScrollPane messageScroller = new CsScrollPane( messageArea );
        // The fixed preferred size makes pack give a large dialog whatever the number of messages.
        messageScroller.setPreferredSize( new Dimension( 500, 500 ) );

        EmptyBorder insets = new EmptyBorder(4, 4, 4, 10);
        headerLabel.setBorder(insets);
        dialogPane.add(headerLabel, BorderLayout.NORTH);

        dialogPane.add( messageScroller, BorderLayout.CENTER);

        // Remove the OK button and change the Cancel button to OK.
        okButton.setVisible(false);
        // The relabelled cancel button is the only visible button, and it just hides the dialog.
        cancelButton.setText( Utility.getResourceString("general.ok") );
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                MessageDialog.this.setVisible(false);
            }
        });
        dialogPane.add(getButtonPanel(), BorderLayout.SOUTH);

        setContentPane(dialogPane);
        pack();
    }
    /**
     * Display informational error, warning, info & debug messages in dialog.
     */
    public static void showDebug(String title, String header, WMessage[] messages) {
        showMessages(title, header, messages, 4);
    }
    /**
     * Display informational error, warning, and info messages in dialog.
     */
    public static void showMessages(String title, String header, WMessage[] messages) {
        showMessages(title, header, messages, 3);
    }
    /**
     * Display warning and error messages in dialog.
     */
    public static void showWarnings(String title, String header, WMessage[] messages) {
        // Example: minLevel 2 gives a minimum priority of 2, so errors (3) and warnings (2) pass,
        // while info (1) and debug (0) are dropped.
        showMessages(title, header, messages, 2);
    }
    /**
     * Display error messages in dialog.
     */
    public static void showErrors(String title, String header, WMessage[] messages) {
        showMessages(title, header, messages, 1);
    }

    /**
     * Display given message in the dialog.
     */
    public static void showMessages(String title, String header, StringBuffer messageBuff) {
        // Unlike the array variant, this shows the dialog even when the buffer is empty.
        MessageDialog dialog = new MessageDialog(Application.getApplication().getMainFrame(),
                                                 title,
                                                 header,
                                                 messageBuff);

        Utility.centerOverApplication(dialog);
        // On a modal dialog, show blocks until the dialog is hidden.
        dialog.show();
    }

    /**
     * Display informational error, warning, and info messages in dialog.
     *
     * @param minLevel  1 (error), 2 (warning), 3 (info) or 4 (debug); higher levels display more messages
     */
    public static void showMessages(String title, String header, WMessage[] messages,
                                    int minLevel) {
        List messageList = filterMessages( messages, minLevel );
        // When no message passes the filter, no dialog is shown.
        if(messageList.isEmpty())
            return;

        MessageDialog dialog = new MessageDialog(Application.getApplication().getMainFrame(),
                                                title,
                                                header,
                                                messageList);

        Utility.centerOverApplication(dialog);
        dialog.show();
    }

    protected static List filterMessages(WMessage[] messages, int minLevel) {
        List messageList = new ArrayList();
        // A null or empty array gives an empty list, whatever minLevel is.
        int minPriority = getLevelPriority(minLevel);
        if(messages == null || messages.length == 0 )
            return messageList;
            
        for (int i = 0; i < messages.length; i++) {
            WMessage message = messages[i];
            int priority = getLevelPriority(message.getLevel());
            // Unknown message levels map to Integer.MAX_VALUE and so pass any known minLevel,
            // while an unknown minLevel lets only those unknown-level messages through.
            if(minPriority <= priority)
                messageList.add(message);
        }
        return messageList;
    }

    /**
     * Get level and message in a string.
     *
     * @return String of message and code
     */
    protected static String getMessageString(WMessage message) {
        StringBuffer buff = new StringBuffer();

        // getLevel names levels 1 to 4 and gives "Unknown" for any other value.
        buff.append( getLevel( message ) );
        buff.append(": ");
        buff.append( message.getMessage() );
        buff.append(" (");
        buff.append( message.getCode() );
        buff.append(")");

        return buff.toString();
    }

    protected static String getLevel(WMessage message) {
        switch (message.getLevel()) {
            case 1:
                return "Error";
            case 2:
                return "Warning";
            case 3:
                return "Info";
            case 4:
                return "Debug";
        }
        return "Unknown";
    }

    protected static int getLevelPriority(int level) {
        // Reverses the level order so that error ranks highest (3) and debug lowest (0), which
        // lets filterMessages use a single comparison.
        switch (level) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            case 4:
                return 0;
            default:
                return Integer.MAX_VALUE;
        }
    }
}
