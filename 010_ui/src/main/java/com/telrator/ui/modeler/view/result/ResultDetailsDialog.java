/*
 * Shows the details of one result row as read-only HTML in a modal dialog with Previous, Next and
 * OK buttons. Previous and Next do not change the text themselves; they only call prevRow or
 * nextRow on the owning TabularResultView, and the dialog's content changes only through setText.
 * scrollToTop moves back to the start of the content and recomputes which navigation buttons are
 * enabled from the parent's selected row and row count, so it belongs after each new text is set.
 * OK only hides the dialog.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class ResultDetailsDialog extends EscapableDialog implements ActionListener {

    private TabularResultView parent;

    private JEditorPane textPane;
    private JButton prevButton;
    private JButton nextButton;
    private JButton okButton;

    public ResultDetailsDialog(TabularResultView parent, String title) {
        // The third argument makes the dialog modal and it is owned by the application's main
        // frame, so it blocks input to that frame while shown.
        super(Application.getApplication().getMainFrame(), title, true);
        this.parent = parent;

        getContentPane().setLayout(new BorderLayout());

        JPanel textPanel = new JPanel();
        textPanel.setLayout(new BorderLayout());
        // Created with the text/html content type, so strings passed to setText are rendered as
        // HTML rather than shown as raw markup.
        textPane = new JEditorPane("text/html", "");
        textPane.setEditable(false);
        CsScrollPane scrollPane = new CsScrollPane(textPane);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        textPanel.add(scrollPane, BorderLayout.CENTER);
        textPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(textPanel, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        prevButton = new JButton(Utility.getResourceString("resultDetailsDialog.prev"));
        nextButton = new JButton(Utility.getResourceString("resultDetailsDialog.next"));
        okButton = new JButton(Utility.getResourceString("resultDetailsDialog.ok"));
        LnFColor.adjustSizeForButtonRow(prevButton);
        LnFColor.adjustSizeForButtonRow(nextButton);
        LnFColor.adjustSizeForButtonRow(okButton);
        buttonPanel.add(prevButton,  Utility.gbc("x=0,y=0,insets=0,il=10"));
        buttonPanel.add(nextButton,  Utility.gbc("x=1,y=0,insets=0,il=5"));
        // OK is the only cell given a horizontal weight and an east anchor, which keeps Previous
        // and Next on the left and pushes OK to the right edge.
        buttonPanel.add(okButton,    Utility.gbc("x=2,y=0,wx=1,anchor=e,insets=0,ir=10"));
        getContentPane().add (LnFColor.createSeparatorPanelForButtonRow(buttonPanel), BorderLayout.SOUTH);

        prevButton.addActionListener(this);
        nextButton.addActionListener(this);
        okButton.addActionListener(this);
    }

    /**
     * One listener serves all three buttons; the event source is compared by identity to tell them
     * apart, and any other source is ignored.
     */
    public void actionPerformed(final ActionEvent actionEvent) {
        final Object source = actionEvent.getSource();

        if (source == prevButton) {
            parent.prevRow();
        }
        else if (source == nextButton) {
            parent.nextRow();
        }
        else if (source == okButton) {
            // Hiding rather than disposing keeps the dialog and its components intact.
            setVisible(false);
        }
    }

    public String getText() {
        return textPane.getText();
    }

    public void setText(final String html) {
        textPane.setText(html);
    }

    public void scrollToTop() {
        // Caret position 0 brings the pane back to the top of the newly set document.
        textPane.setCaretPosition(0);
        int selectedRow = parent.getSelectedRow();
        int rowCount = parent.getRowCount();
        // Example: with 5 rows and row 0 selected, Previous is disabled and Next enabled; with row
        // 4 selected, 4 < 4 is false, so Next is disabled.
        prevButton.setEnabled(selectedRow > 0);
        nextButton.setEnabled(selectedRow < rowCount - 1);
    }
}
