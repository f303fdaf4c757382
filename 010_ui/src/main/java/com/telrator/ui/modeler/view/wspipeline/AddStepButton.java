/*
 * Shows a button with an add icon that opens a popup menu of pipeline step types just below
 * itself. Picking an entry calls addStep on the owning message table, passing the entry's label
 * and the button's direction flag. The popup is built once, in the constructor, and its entries
 * depend on that flag. The input menu offers username-token, encrypt and sign steps, and the
 * output menu offers process-security-header instead. The menu label doubles as the step-type text
 * handed to the table.
 */
package com.telrator.ui.modeler.view.wspipeline;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class AddStepButton extends CsButton {
    CsView view;
    SelectionManager highlightManager;

    JPopupMenu popup;
    /**
     * The table that receives every chosen step.
     */
    WSPipelineView.MessageTable parent;
    /**
     * True for the input side; it picks the menu entries and is passed along with each added step.
     */
    boolean bInput = false;

    public AddStepButton(WSPipelineView.MessageTable par, boolean bDir) {
        super(IconUtil.getIcon("common/action/add.png"));
        parent = par;
        bInput = bDir;
        // The popup must be built after bInput is assigned, because AddStepPopup reads it while
        // constructing; built earlier, it would always get the output menu.
        popup = new AddStepPopup();

        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showPopup();
            }
        });

    }

    protected void showPopup() {
        // A y offset equal to the button height places the menu right under the button's lower
        // edge.
        popup.show(this, 0, getSize().height);
    }

    class AddStepPopup extends JPopupMenu {
        /**
         * Each item wraps its own action, whose name is both the menu text and the text sent to
         * addStep.
         */
        private JMenuItem addAddUsernameTokenMenuItem = new JMenuItem(new AddStepActionListener("Add Username Token"));
        private JMenuItem addCreateElementStepMenuItem = new JMenuItem(new AddStepActionListener("Create Element"));
        private JMenuItem addCustomStepMenuItem = new JMenuItem(new AddStepActionListener("Custom"));
        private JMenuItem addDeleteElementStepMenuItem = new JMenuItem(new AddStepActionListener("Delete Element"));
        private JMenuItem addEncryptStepMenuItem = new JMenuItem(new AddStepActionListener("Encrypt Element"));
        private JMenuItem addSchemaValidationStepMenuItem = new JMenuItem(new AddStepActionListener("Schema Validation"));
        private JMenuItem addLogMessageMenuItem = new JMenuItem(new AddStepActionListener("Log Message To File"));
        private JMenuItem addProcessSecurityHeaderMenuItem = new JMenuItem(new AddStepActionListener(
                "Process Security Header"));
        private JMenuItem addRaiseExceptionSoapFaultMenuItem = new JMenuItem(new AddStepActionListener(
                "Raise Exception On Soap Fault"));
        private JMenuItem addSetEnvFromNodeMenuItem = new JMenuItem(new AddStepActionListener("Set Environment From Node"));
        private JMenuItem addSetNodeFromEnvMenuItem = new JMenuItem(new AddStepActionListener("Set Node From Environment"));
        private JMenuItem addSignElementMenuItem = new JMenuItem(new AddStepActionListener("Sign Element"));

        public AddStepPopup() {
            // Items shared by both menus are different JMenuItem objects in each button's popup,
            // since every button builds its own AddStepPopup.
            if (bInput) {
                add(addAddUsernameTokenMenuItem);
                add(addCreateElementStepMenuItem);
                add(addCustomStepMenuItem);
                add(addDeleteElementStepMenuItem);
                add(addEncryptStepMenuItem);
                add(addLogMessageMenuItem);
                add(addSetEnvFromNodeMenuItem);
                add(addSetNodeFromEnvMenuItem);
                add(addSignElementMenuItem);
            } else {
                add(addCreateElementStepMenuItem);
                add(addCustomStepMenuItem);
                add(addDeleteElementStepMenuItem);
                add(addLogMessageMenuItem);
                add(addProcessSecurityHeaderMenuItem);
                add(addSetEnvFromNodeMenuItem);
                add(addSetNodeFromEnvMenuItem);
            }
        }
    }

    class AddStepActionListener extends AbstractAction {
        /**
         * The label is kept here so it can be sent to the table when the item is chosen.
         */
        String text = "";

        AddStepActionListener(String text) {
            super(text);
            this.text = text;
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            // The table decides how to turn this label and direction into an actual step.
            parent.addStep(text, bInput);
        }
    }
}
