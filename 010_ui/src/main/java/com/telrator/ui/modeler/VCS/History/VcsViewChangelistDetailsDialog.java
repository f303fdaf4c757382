/*
 * Builds a popup dialog, owned by the application's main frame, that shows the details of one
 * changelist. The constructor runs setLayout once, and setLayout builds the whole window. The
 * window shows an author and date line, a read-only comment, a tag chooser and a table of changed
 * resources, with the inherited button panel below them. A right-click on a table row selects that
 * row and opens a context menu from VcsHelper. Each of the three buttons only hides the dialog.
 */
package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Checkin.VcsCommitTableModel;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * VCS
 * VCS View existing changelist details,  works as popup dialog,
 * shows resources for a changelist
 *
 *   This dialog is Extended with CsDialog
 *
 */
public class VcsViewChangelistDetailsDialog extends CsDialog {

    //list of resources for table of current changelist
    private JTable _resourceTable;
    /**
     * Created in setLayout together with _resourceTable; the mouse handler reads row data from it
     * using the table's selected index.
     */
    private VcsCommitTableModel _tableModel;

    /**
     * Default Constructor of the view changelist details dialog
     */
    public VcsViewChangelistDetailsDialog()
    {
        super(Application.getApplication().getMainFrame(),Utility.getResourceString("studio.vcs.changelistdetails.title"), true);
        // setLayout wires the inherited buttons and button panel, so it runs after the superclass
        // constructor.
        setLayout();
    }
   
   
    /**
     * privete method used to do layout of View Changelist Details dialog
     * shows the changelist affected resources and shows the changelist details
     */
    private void setLayout() {

        // Held in a final local so the anonymous listeners below can hide this dialog.
        final VcsViewChangelistDetailsDialog dialog = this;
        dialog.setSize(new Dimension(500,400));
        // If the reported height is under 100, the same 500x400 size is applied again.
        if (getSize().height < 100) {
            dialog.setSize(new Dimension(500,400));
        }

        dialog.setLayout(new GridBagLayout());

        // buttons
        cancelButton.setEnabled(true); cancelButton.setVisible(true);
        // Cancel, Done and Update Changelist each only call setVisible(false); none of them writes
        // anything back.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });

        okButton.setEnabled(true); okButton.setVisible(true);
        okButton.setText("Done");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });

        secondaryButton.setEnabled(true); secondaryButton.setVisible(true);
        secondaryButton.setText("Update Changelist");
        secondaryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });

        JPanel mainPanel = new JPanel(new GridBagLayout());

        //============Comments============
        JPanel commentAutherPanel = new JPanel(new GridBagLayout());
        // The author label stays at its natural width, and the date label at column 1 takes all
        // extra width (wx=1), so the date sits right after the author.
        commentAutherPanel.add(new JLabel("Alex Morgan (amorgan)"),Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=w,fill=none"));
        commentAutherPanel.add(new JLabel("5/10/2016 6:04:11 PM"),Utility.gbc("x=1,y=0,wx=1,wy=0,anchor=w,fill=h"));

        //============Panel hold resource list============
        JPanel resourcesPanel  = new JPanel(new GridBagLayout());
        JLabel resourceLabel = new JLabel("Changes:");

        //============Resources List============
        _tableModel = new VcsCommitTableModel();
        _resourceTable = new JTable(_tableModel);

        _resourceTable.setEnabled(true);
        _resourceTable.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {}

            public void mousePressed(MouseEvent e) {}

            // The row under the pointer is selected before any menu opens, so the menu acts on
            // that row. For example, a release below the last row of a 3-row table gives
            // rowAtPoint -1, which clears the selection, so getSelectedRow returns -1 and the
            // handler returns without a menu.
            public void mouseReleased(MouseEvent e) {
                int r = _resourceTable.rowAtPoint(e.getPoint());
                // rowAtPoint returns -1 outside any row, so this range check decides between
                // selecting a row and clearing the selection.
                if (r >= 0 && r < _resourceTable.getRowCount()) {
                    _resourceTable.setRowSelectionInterval(r, r);
                } else {
                    _resourceTable.clearSelection();
                }

                int rowindex = _resourceTable.getSelectedRow();

                _tableModel.getRowData(rowindex);

                if (rowindex < 0) {
                    return;
                }
                // The popup trigger is tested only on release, since mousePressed does nothing.
                // The instanceof check makes sure the menu's invoker is the table.
                if (e.isPopupTrigger() && e.getComponent() instanceof JTable) {

                    // create context menu Items.
                    JPopupMenu popupModeler = createPopupMenu();
                    // The event coordinates are relative to the table, so the menu opens at the
                    // pointer.
                    popupModeler.show(e.getComponent(), e.getX(), e.getY());
                }
            }

            public void mouseEntered(MouseEvent e) {}

            public void mouseExited(MouseEvent e) {}
        });

        JScrollPane resourceScrollPanel = new JScrollPane(_resourceTable);

        resourcesPanel.add(resourceLabel,   Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=n,fill=h"));
        // The label keeps its row at natural height, while the scroll pane takes all extra space
        // (wx=1, wy=1, fill=both).
        resourcesPanel.add(resourceScrollPanel, Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=nw,fill=both"));
        //=====panel hold changelist particulars=====
        JPanel tagPanel = new JPanel(new GridBagLayout());
        //------Tag------
        JComboBox tagComboBox = new JComboBox();
        // The tag choices are a fixed list; the first one is preselected, and editing is turned
        // off.
        tagComboBox.addItem("release candidate 1");
        tagComboBox.addItem("release candidate 2");
        tagComboBox.addItem("release candidate 3");
        tagComboBox.setSelectedIndex(0);
        tagComboBox.setEditable(false);

        tagPanel.add(new JLabel("Tag:"),              Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=w,fill=none"));
        tagPanel.add(tagComboBox,                           Utility.gbc("x=1,y=0,wx=1,wy=0,anchor=w,fill=h"));
        //------comment------
        JPanel commentPanel = new JPanel(new GridBagLayout());
        JTextArea commentArea = new JTextArea();
        commentArea.setEditable(true);
        commentArea.setLineWrap(true);
        commentArea.setWrapStyleWord(true);
        // This later call wins, so the comment area ends up read-only, while line and word
        // wrapping stay on.
        commentArea.setEditable(false);
        commentArea.setText("CIS-61601 [Studio patch] Options window will not popup when apply patch704 on patch702 - studio.properties file does not regenerate when patch/hotfix applied to studio only install; fix for this is to give Studio code the backup knowledge, the string, for supported locales, in case it is not found in the "+
                "studio.properties file in the conf/studio folder in the installation. "+
                "This fix will also remedy CIS-61536.");
        JScrollPane commentScrollPane = new JScrollPane(commentArea);

        commentPanel.add(new JLabel("Changelist comments:"),      Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=n,fill=h"));
        commentPanel.add(commentScrollPane,                                   Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=nw,fill=both"));

        tagPanel.setMinimumSize(new Dimension(800,35));

        // The main panel stacks its rows top to bottom as author, comments, tag and resources.
        // Only the comments and resources rows have wy=1, so they share the extra height.
        mainPanel.add(commentAutherPanel,     Utility.gbc("x=0,y=1,wx=1,wy=0,anchor=w,fill=h"));
        mainPanel.add(commentPanel,        Utility.gbc("x=0,y=2,wx=0,wy=1,anchor=w,fill=both"));
        mainPanel.add(tagPanel,              Utility.gbc("x=0,y=3,wx=0,wy=0,anchor=w,fill=h"));
        mainPanel.add(resourcesPanel, Utility.gbc("x=0,y=4,wx=0,wy=1,anchor=w,fill=both"));
        // An empty panel at column 1, row 0, with no weight, so it takes no extra space.
        mainPanel.add(new JPanel(), Utility.gbc("x=1,y=0,wx=0,wy=0,anchor=e,fill=none"));

        // do the final layout
        add(mainPanel,          Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both"));
        // The button panel has no weight, so the main panel above it gets all the extra space, and
        // the buttons stay at the bottom, stretched across.
        add(getButtonPanel(),   Utility.gbc("x=0,y=1,anchor=s,fill=h"));

        secondaryButton.setVisible(true);
    }

    /**
     * combines different popup menu items of multiple vcs actions
     * eg:diff,undo checkout etc.for changelist details resource list
     *
     */
    private JPopupMenu createPopupMenu(){
        // This is called on each popup trigger, so every right-click gets a fresh menu from
        // VcsHelper.
        JPopupMenu popupMenu = VcsHelper.createChangeListDetailsResourceListContextMenu();
        return popupMenu;
    }
}
