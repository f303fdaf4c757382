/*
 * Collects a check-in comment and an optional tag for a list of changed resources and commits them
 * through VcsHelper. The resource list is shown read-only. The commit button stays disabled until
 * the comment is non-blank and the list is non-empty, rechecked on every comment edit. While the
 * asynchronous check-in runs, all buttons are disabled; the callback re-enables them, then hides
 * the dialog and refreshes VCS status on success or shows an error otherwise.
 */
package com.telrator.ui.modeler.VCS.Checkin;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class VcsCommitDialog extends CsDialog {
    private JTable resourceTable;
    private List<VcsChangeData> _commitResources;
    private VcsInfo _vcsInfo;
    private JComboBox _tagComboBox;
    private JTextArea _commentArea;

    public VcsCommitDialog(List<VcsChangeData> vcsChangeData, VcsInfo vcsInfo) {
        super(Application.getApplication().getMainFrame(),
                Utility.getResourceString("studio.vcs.commit.title"),
                true);

        _commitResources = vcsChangeData;
        _vcsInfo = vcsInfo;
        // setLayout fills the resource table from _commitResources, so it must run after that
        // field is assigned.
        setLayout();
        // The window close button does nothing; the dialog is hidden by Cancel or by a successful
        // commit.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    public void setCommitData(List<VcsChangeData> vcsChangeData) {
        // Changes the list used by canCommit and the commit call; the table built in setLayout
        // keeps showing the list given to the constructor.
        _commitResources = vcsChangeData;
    }

    public void setVcsInstance(VcsInfo vcsInfo) {
        _vcsInfo = vcsInfo;
    }

    // Sets up the user interface for the dialog box.
    private void setLayout() {
        setSize(new Dimension(500,400));
        if(getSize().height < 100)
            setSize(new Dimension(500,400));

        setLayout(new GridBagLayout());

        cancelButton.setEnabled(true);
        cancelButton.setVisible(true);
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        // Starts disabled because the comment area starts empty; the document listener below
        // enables it.
        okButton.setEnabled(false);
        okButton.setVisible(true);
        okButton.setText("Commit Changes");
        okButton.addActionListener(OnCommitChangesHandler());

        JPanel mainPanel = new JPanel(new GridBagLayout());
        JPanel resourcesPanel = new JPanel(new GridBagLayout());
        JLabel resourceLabel = new JLabel("Resource(s) to be checked in");
        VcsCommitTableModel tableModel = new VcsCommitTableModel();
        tableModel.setData(_commitResources);
        resourceTable = new JTable(tableModel);
        // A disabled table shows the resources but accepts no selection or editing.
        resourceTable.setEnabled(false);
        JScrollPane resourceScrollPanel = new JScrollPane(resourceTable);

        resourcesPanel.add(resourceLabel, Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=n,fill=h"));
        resourcesPanel.add(resourceScrollPanel, Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=nw,fill=both"));

        JPanel tagPanel = new JPanel(new GridBagLayout());
        _tagComboBox = new JComboBox();
        _tagComboBox.setEditable(true);
        tagPanel.add(new JLabel("Tag:"), Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=w,fill=none"));
        tagPanel.add(_tagComboBox, Utility.gbc("x=1,y=0,wx=1,wy=0,anchor=w,fill=h"));

        JPanel commentPanel = new JPanel(new GridBagLayout());
        _commentArea = new JTextArea();
        _commentArea.setEditable(true);
        _commentArea.setLineWrap(true);
        _commentArea.setWrapStyleWord(true);
        // Every insert, removal or attribute change re-evaluates canCommit, so clearing the
        // comment disables the button again.
        _commentArea.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) { okButton.setEnabled(canCommit()); }

            @Override
            public void removeUpdate(DocumentEvent e) { okButton.setEnabled(canCommit()); }

            @Override
            public void changedUpdate(DocumentEvent e) {  okButton.setEnabled(canCommit()); }
        });
        JScrollPane commentScrollPane = new JScrollPane(_commentArea);

        commentPanel.add(new JLabel("Add comments to this check-in (required)"), Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=n,fill=h"));
        commentPanel.add(commentScrollPane, Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=nw,fill=both"));

        tagPanel.setMinimumSize(new Dimension(800,35));
        mainPanel.add(resourcesPanel, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=w,fill=both"));
        mainPanel.add(commentPanel, Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=w,fill=both"));
        mainPanel.add(new JPanel(), Utility.gbc("x=1,y=0,wx=0,wy=0,anchor=e,fill=none"));
        add(mainPanel, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both"));
        add(getButtonPanel(), Utility.gbc("x=0,y=1,anchor=s,fill=h"));
    }

    private boolean canCommit() {
        // A comment of only spaces counts as empty; a null or empty resource list also blocks the
        // commit.
        return (!_commentArea.getText().trim().isEmpty() && _commitResources != null && _commitResources.size() > 0);
    }

    private ActionListener OnCommitChangesHandler() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            // The button state is only updated on comment edits, so a list replaced through
            // setCommitData is checked again here.
            if(!canCommit())
                return;

            operationInProgress(true);
            // The tag comes from the combo box editor rather than the selection, so text typed
            // into the editable box is used even when it was never committed as a selected item.
            VcsHelper.CheckinVcsResources(_vcsInfo, _commitResources, _commentArea.getText(), (String) _tagComboBox.getEditor().getItem(), new SwingSynchronizationCallback<Boolean>() {

                @Override
                public void swingCompleted(Boolean result) {
                    // Buttons are re-enabled before the result is handled, so the dialog stays
                    // usable after a failed commit.
                    operationInProgress(false);
                    // On success the dialog hides, VCS status and the tree view are refreshed, and
                    // the status bar reports the count, e.g. "Successfully committed 3 resource(s)
                    // to" followed by the instance name.
                    if(result) {
                        setVisible(false);
                        VcsHelper.refreshVcsStatusAndTreeView();
                        Utility.setStatus(null, "Successfully committed " + _commitResources.size() + " resource(s) to " + _vcsInfo.getName());
                    }
                    else
                        showErrorMessage("Fail to commit resources to \"" + _vcsInfo.getName() + "\" Version Control");
                }

                @Override
                public void swingFailed(Throwable ex) {
                    operationInProgress(false);
                    showErrorMessage("Fail to commit resources to \"" + _vcsInfo.getName() + "\" Version Control", ex);
                }
            });
            }
        };
    }

    private void showMessage(String message) {
        JOptionPane.showMessageDialog(
                Application.getApplication().getMainFrame(),
                message,
                Utility.getResourceString("sstudio.vcs.commit.title"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    private void showErrorMessage(String message) {
        showErrorMessage(message, null);
    }

    private void showErrorMessage(String message, Throwable ex) {
        VcsHelper.showErrorMessage(message, Utility.getResourceString("studio.vcs.commit.title"), ex);
    }

    private void operationInProgress(boolean enabled) {
        // The argument means an operation is running: true disables OK, secondary and Cancel, and
        // false enables all three, including OK even when canCommit would be false.
        okButton.setEnabled(!enabled);
        secondaryButton.setEnabled(!enabled);
        cancelButton.setEnabled(!enabled);
    }
}
