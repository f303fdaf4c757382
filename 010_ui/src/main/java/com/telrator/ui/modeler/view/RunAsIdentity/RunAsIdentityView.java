package com.telrator.ui.modeler.view.RunAsIdentity;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jetbrains.annotations.Nullable;

/**
 * Lets the user run a view or table as another identity: a user (user@domain) and the groups the
 * server should take the user to be in, one per line. The editors read these when they execute.
 */
public class RunAsIdentityView extends CsView {

    public static final String KEY = "runAsIdentityView.title";

    private final JCheckBox simulateCheckBox = new JCheckBox(Utility.getResourceString("runAsIdentityView.simulate"));
    private final JTextField identityField = new JTextField(30);
    private final JTextArea groupsArea = new JTextArea(8, 30);

    public RunAsIdentityView() {
        super(Utility.getResourceBundle(), KEY);
        setLayout(new GridBagLayout());
        add(simulateCheckBox, Utility.gbc("x=0,y=0,w=2,anchor=w,insets=4"));
        add(new JLabel(Utility.getResourceString("runAsIdentityView.identity")), Utility.gbc("x=0,y=1,anchor=w,insets=4"));
        add(identityField, Utility.gbc("x=1,y=1,wx=1,fill=h,insets=4"));
        add(new JLabel(Utility.getResourceString("runAsIdentityView.groups")), Utility.gbc("x=0,y=2,anchor=nw,insets=4"));
        add(new JScrollPane(groupsArea), Utility.gbc("x=1,y=2,wx=1,wy=1,fill=both,insets=4"));
        simulateCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateEnabling();
            }
        });
        // This matches the initial unchecked box, so the identity and group fields stay disabled
        // until simulation is turned on.
        updateEnabling();
    }

    private void updateEnabling() {
        identityField.setEnabled(simulateCheckBox.isSelected());
        groupsArea.setEnabled(simulateCheckBox.isSelected());
    }

    @Override
    public void initializeGUI() {
    }

    public void edit(Object data, @Nullable Object params) {
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
    }

    /** @return whether executions should run as the identity given here */
    public boolean isSimulatedIdentity() {
        return simulateCheckBox.isSelected();
    }

    /** @return the identity to run as, user@domain */
    public String getSimulatedIdentity() {
        // Surrounding whitespace is dropped; a blank field gives an empty string. The user@domain
        // form is not checked here.
        return identityField.getText().trim();
    }

    /** @return the groups given, one per non-empty line */
    public String[] getGroups() {
        List<String> groups = new ArrayList<String>();
        // Splitting on "\n" alone works for "\r\n" text too, because trimming removes the "\r".
        // Blank lines are skipped and duplicates are kept. Text with no non-blank lines gives an
        // empty array.
        for (String line : groupsArea.getText().split("\n")) {
            if (line.trim().length() > 0) {
                groups.add(line.trim());
            }
        }
        return groups.toArray(new String[groups.size()]);
    }

    /**
     * @return whether an identity is given; when not, the user is told and the execution should
     * not run
     */
    public boolean isSimulatedIdentityReady() {
        // Only a non-blank identity is required. An empty group list is accepted.
        if (getSimulatedIdentity().length() == 0) {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("runAsIdentityView.noIdentity"),
                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
}
