/*
 * Shows one Value row, laid out by its RecordDataType, in a scrolling ConsoleView inside a dialog
 * that offers only an OK button. A static map keyed by title lets repeat requests reuse an open
 * dialog. showRowDetail builds a dialog on the first request for a title and otherwise pushes the
 * new row through setValue. hide removes the map entry, so the next request for that title builds
 * a fresh dialog.
 */
package com.telrator.ui.manager.value;

import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.manager.component.ConsoleView;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A dialog to show the data of a Value Viewer row.
 * One dialog is kept per title; showing a row again with the same title updates the existing dialog.
 */
public class ValueTableRowDetailDialog extends CsDialog {

    /**
     * Created in initGui, which the constructor runs, so setValue can rely on it being present.
     */
    ConsoleView contents;

    RecordDataType metadata;
    Value          row;

    protected ValueTableRowDetailDialog(String title,
                                        boolean modal,
                                        RecordDataType metadata,
                                        Value row) {
        super(Application.getApplication().getMainFrame(), title, modal);
        this.metadata = metadata;
        this.row      = row;

        // Must run after metadata and row are assigned, because initGui reads both.
        initGui();
    }

    /**
     * Only the values are refreshed; the layout built from the metadata given at construction is
     * kept.
     */
    void setValue(Value row) {
        contents.applyUpdate(row, null);          // seems a trifle wasteful to have to change the console value, but that's all there really is.
        contents.revalidate();
        invalidate();
        repaint();
    }

    protected void initGui() {
        contents = new ConsoleView();
        // The layout is built from the metadata first, then the row's values are applied to it.
        contents.edit(metadata, "detaiView");
        contents.applyUpdate(row, null);
        contents.setBorder(new EmptyBorder(4,4,4,4));
        CsScrollPane scroller = new CsScrollPane(contents);
        scroller.setBorder(BorderFactory.createEmptyBorder());
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(scroller, BorderLayout.CENTER);
        JPanel buttonPanel = getButtonPanel();
        // okButton and cancelButton come from CsDialog; OK closes the dialog and Cancel is hidden,
        // leaving a single action.
        okButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        doClose();
                    }
                });
        cancelButton.setVisible(false);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        // The preferred size plus margins is clamped to 400..700 in height, and the width always
        // ends at 500 because both bounds are 500. Example: a preferred 300x650 becomes 330x740,
        // and is then set to 500x700.
        Dimension contentSize = contents.getPreferredSize();
        Dimension maxSize = new Dimension(500, 700);
        Dimension minSize = new Dimension(500, 400);
        contents.setMinimumSize(minSize);
        contentSize.height = contentSize.height + 90;       // account for bottom row panel plus title.
        contentSize.width  = contentSize.width  + 30;
        contentSize.height = Math.max(contentSize.height, minSize.height);
        contentSize.height = Math.min(contentSize.height, maxSize.height);
        contentSize.width =  Math.max(contentSize.width,  minSize.width);
        contentSize.width =  Math.min(contentSize.width,  maxSize.width);
        setSize(contentSize);
        Utility.centerOverApplication(this);
    }

    protected JPanel getButtonPanel() {
        LnFColor.adjustSizeForButtonRow(okButton);
        okButton.setName("general.ok");
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(10));
        return LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
    }

    /**
     * Shared by all instances; maps a title string to the dialog currently showing under it.
     */
    static protected HashMap dialogs = new HashMap();

    /**
     * On reuse, modal and metadata are ignored and only the row is applied to the existing dialog.
     */
    static protected ValueTableRowDetailDialog showRowDetail(String title,
                                                             boolean modal,
                                                             RecordDataType metadata,
                                                             Value row) {
        ValueTableRowDetailDialog dialog = (ValueTableRowDetailDialog) dialogs.get(title);
        if (dialog == null) {
            dialog = new ValueTableRowDetailDialog(title, modal, metadata, row);
            dialogs.put(title, dialog);
        } else {
            dialog.setValue(row);
        }
        return(dialog);
    }

    /**
     * The entry is removed before hiding, so a later showRowDetail with this title builds a new
     * dialog.
     */
    public void hide() {
        String title = getTitle();
        dialogs.remove(title);
        super.hide();
    }
}
