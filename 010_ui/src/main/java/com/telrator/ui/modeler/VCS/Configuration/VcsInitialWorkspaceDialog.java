/*
 * Runs a modal two-step wizard that asks how a version control connection should initialize the
 * workspace of a namespace node: pull every repository item down, seed the repository from the
 * local workspace, or stop managing the node. A CardLayout holds a selection card and a
 * confirmation card. The inherited OK button acts as Next on the first card and as the confirm
 * action on the second, where it hands the chosen operation to VcsInitialWorkspaceDialogModel.
 * Radio listeners write the shared _selectedOption field, which the confirmation text, the button
 * labels and the dispatch all read. Results come back through callbacks that re-enable the buttons
 * and hide the dialog on success.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.ws.rs.client.InvocationCallback;

/**
 * The okButton, cancelButton and secondaryButton used throughout are not declared here, so they
 * come from CsDialog; secondaryButton serves as the Back button.
 */
public class VcsInitialWorkspaceDialog extends CsDialog {

    /**
     * UNKNOWN is the state before any radio is chosen and after every return to the selection
     * card; the confirm step treats it as an error.
     */
    private enum OPTION {UNKNOWN, CREATE, DOWNLOAD, CANCEL}

    /**
     * Card names used both to register the cards and to show them, so the two uses must stay
     * identical.
     */
    private final String VcsSelectionPanelKey = "VCS SELECTION KEY";
    private final String VcsFinalMessagePanelKey = "VCS FINAL MESSAGE KEY";

    // Layout panels
    private JPanel _mainLayoutPanel;
    /**
     * Which of these two cards reports isVisible() is how the OK, Back and button-state logic tell
     * which wizard step is showing.
     */
    private JPanel _selectionPanel;
    private JPanel _finalMessagePanel;

    // selection panel
    private JPanel _selectionLayout;
    /**
     * Keeps the radio options mutually exclusive; refreshButtonState clears it each time the
     * selection card is shown.
     */
    private ButtonGroup selectionButttonGroup;
    /**
     * Read only when the download operation is confirmed, so toggling it has no effect on create
     * or cancel.
     */
    private JCheckBox includePrivilegesCheckbox;


    private VcsInitialWorkspaceDialogModel model;

    private VcsInfo _vcsInfo;
    private NamespaceNode _namespaceNode;

    /**
     * Written only by the radio change listeners and reset to UNKNOWN by refreshButtonState; read
     * when the confirmation text is built and when OK dispatches the operation.
     */
    private OPTION _selectedOption;

    public VcsInitialWorkspaceDialog(VcsInfo vcsInfo, NamespaceNode namespaceNode){
        // Parented to the application main frame, with the boolean true making the dialog modal.
        super(Application.getApplication().getMainFrame(), Utility.getResourceString("studio.vcs.InitializeVCSWorkspace"), true, false);

        this._mainLayoutPanel = new JPanel(new CardLayout());
        this._selectionPanel = new JPanel(new GridBagLayout());
        this._finalMessagePanel = new JPanel(new GridBagLayout());

        this._selectionLayout = new JPanel(new GridBagLayout());

        this._selectedOption = OPTION.UNKNOWN;

        this._vcsInfo = vcsInfo;
        this._namespaceNode = namespaceNode;

        this.model = new VcsInitialWorkspaceDialogModel();

        // Must run after the fields above are set, because building the selection card reads
        // _vcsInfo, _namespaceNode and _selectionLayout.
        setLayout();

        // Closing from the window frame is ignored, so the dialog is left only through the Cancel
        // button, the cancel option or a successful operation.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }



    /**
     * Build the dialog.
     */
    private void setLayout() {

        setSize(new Dimension(500, 400));
        if (getSize().height < 100) {
            setSize(new Dimension(500, 400));
        }
        setLayout(new BorderLayout());

        //Main
        add(_mainLayoutPanel, BorderLayout.CENTER);

        //button panel
        add(getButtonPanel(), BorderLayout.PAGE_END);
        cancelButton.setEnabled(true);
        cancelButton.setVisible(true);

        // Next starts disabled and is enabled only by a radio listener once an option is picked.
        okButton.setEnabled(false);
        okButton.setVisible(true);
        okButton.setText("Next");
        setDefaultButton(okButton);

        // Back is hidden and disabled on the first card; refreshButtonState shows it on the
        // confirmation card.
        secondaryButton.setEnabled(false);
        secondaryButton.setText("Back");
        secondaryButton.setVisible(false);

        // Setup Listener
        okButton.addActionListener(OkButtonHandler());
        // Each handler factory returns a fresh listener and is registered once here, so each click
        // runs its handler once.
        secondaryButton.addActionListener(BackButtonHandler());
        cancelButton.addActionListener(OnCancelHandler());

         _mainLayoutPanel.add(_selectionPanel, VcsSelectionPanelKey);
         _mainLayoutPanel.add(_finalMessagePanel, VcsFinalMessagePanelKey);

        _selectionPanel.add(createSelectionPanel(), Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both,insets=0"));

        // Showing the first card also runs refreshButtonState, which resets the option and moves
        // focus to the first radio button.
        SwitchWizardPanel(VcsSelectionPanelKey);
    }

    private JPanel createSelectionPanel() {
        JPanel container = new JPanel(new BorderLayout());

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        mainPanel.setBorder(new EmptyBorder(0, 0, 10, 0));

        //Create top header of panel
        JPanel topHeader = new JPanel(new GridBagLayout());
        topHeader.setBackground(new Color(1,115,199));

        //Create and add label
        JLabel instructions = new JLabel("How would you like to setup your workspace");
        instructions.setBorder( new EmptyBorder(3, 10, 3, 10) );
        instructions.setFont( new Font(instructions.getFont().getFamily(), Font.BOLD, 20) );
        instructions.setForeground(Color.WHITE);
        topHeader.add(instructions, Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=h"));

        //Create Selection Layout
        _selectionLayout.setBorder(new EmptyBorder(10, 10, 10, 10));

        //Create directions panel
        JPanel directionsPanel = new JPanel(new GridBagLayout());
        // HTML text lets the JLabel wrap the long instructions instead of showing one wide line.
        JLabel directions = new JLabel("<html>Since this is the first time you have used the \""+_vcsInfo.getName()+"\" Version Control connection, please tell us how "+
                "you want to initialize your Version Control environment. You will need to decide whether to pull down " +
                "all items from the Version Control repository, or seed your Version Control repository with everything locally in CIS workspace.</html>");
        directionsPanel.setBorder( new EmptyBorder(10, 10, 10, 10) );
        directionsPanel.add(directions, Utility.gbc("x=0,y=0,wx=1,anchor=w,fill=h"));


        //Options to select
        selectionButttonGroup = new ButtonGroup();

        //Option 1
        JPanel optionPanel1 = new JPanel(new GridBagLayout());
        optionPanel1.setBorder( new EmptyBorder(0, 0, 10, 0) );

        JRadioButton optionRadioButton1 = new JRadioButton();
        optionPanel1.add(optionRadioButton1, Utility.gbc("x=0,y=0,wx=1,anchor=w,fill=h"));
        selectionButttonGroup.add(optionRadioButton1);
        optionRadioButton1.setText("<html>Pull down everything from Version Control and overwrite items in the CIS local workspace.</html>");
        // Change events also fire on arming, rollover and deselection, so the guard ignores every
        // event in which this button is not selected.
        optionRadioButton1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                JRadioButton radioButton = (JRadioButton)e.getSource();
                if (!radioButton.isSelected())
                    return;
                _selectedOption = OPTION.DOWNLOAD;
                okButton.setEnabled(true);

            }
        });
        // Checked by default; its state matters only on the download path.
        includePrivilegesCheckbox = new JCheckBox(Utility.getResourceString("studio.vcs.message.includePrivileges"), true);
        includePrivilegesCheckbox.setBorder(new EmptyBorder(5, 23, 10, 0));
        optionPanel1.add(includePrivilegesCheckbox, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));

        //Option 2
        JPanel optionPanel2 = new JPanel(new GridBagLayout());
        optionPanel2.setBorder(new EmptyBorder(0, 0, 10, 0));

        JRadioButton optionRadioButton2 = new JRadioButton();
        optionPanel2.add(optionRadioButton2, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));
        selectionButttonGroup.add(optionRadioButton2);
        optionRadioButton2.setText("<html>Use CIS local workspace as a new baseline revision for this connection’s Version Control repository.</html>");
        optionRadioButton2.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        JRadioButton  radioButton = (JRadioButton )e.getSource();
                        if (!radioButton.isSelected())
                            return;
                        _selectedOption = OPTION.CREATE;
                        okButton.setEnabled(true);

                    }
                });

        //Option 3
        JPanel optionPanel3 = new JPanel(new GridBagLayout());
        optionPanel3.setBorder(new EmptyBorder(0, 10, 10, 10));

        JRadioButton optionRadioButton3 = new JRadioButton();
        optionPanel3.add(optionRadioButton3, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));
        selectionButttonGroup.add(optionRadioButton3);
        // The node name is inserted so the user sees which namespace would stop being managed.
        optionRadioButton3.setText("<html>Cancel. \""+_namespaceNode.getName()+"\" will no longer be managed by this Version Control connection.</html>");
        optionRadioButton3.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                JRadioButton radioButton = (JRadioButton)e.getSource();
                if (!radioButton.isSelected())
                    return;
                _selectedOption = OPTION.CANCEL;
                okButton.setEnabled(true);

            }
        });

        // The option panels are stacked in grid rows 0 and 1 of the selection layout.
        _selectionLayout.add(optionPanel1, Utility.gbc("x=0,y=0,wx=1,anchor=w,fill=h"));
        _selectionLayout.add(optionPanel2, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));

        //Add component to main panel
        mainPanel.add(topHeader);
        mainPanel.add(directionsPanel);
        mainPanel.add(_selectionLayout);

        // Placing the content at NORTH keeps it at the top instead of stretching it to fill the
        // card.
        container.add(mainPanel, BorderLayout.NORTH);
        return container;
    }

    /**
     * Built anew on every Next from the selection card, so the text always matches the current
     * option; with UNKNOWN the label is left empty.
     */
    private JPanel createFinalMessagePanel(){
        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JLabel message = new JLabel();
        switch (_selectedOption) {

            case DOWNLOAD:
                message.setText("<html>We will pull down the latest version of all items in the \""+_vcsInfo.getName()+"\" Version Control connection. If any of the items pulled down already exist in the local CIS workspace, it will be overwritten. Please be sure this is the action you wish to choose. You will not be able to undo this action.</html>");
                break;
            case CANCEL:
                message.setText("<html>You have chosen to cancel the process of adding \""+_namespaceNode.getName()+"\" to be managed by the \""+_vcsInfo.getName()+"\" Version Control connection. Click “Finish” to proceed.</html>");
                break;
            case CREATE:
                message.setText("<html>You have chosen to use the local CIS workspace as a new baseline revision  for the \""+_vcsInfo.getName()+"\" Version Control repository. Click “Create” to begin the process of adding all items to Version Control.</html>");
                break;
            default:
        }
        mainPanel.add(message, BorderLayout.NORTH);
        return mainPanel;

    }

    private ActionListener OkButtonHandler() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The visible card decides the step: on the selection card OK only advances, on
                // the confirmation card it runs the chosen operation.
                if(_selectionPanel.isVisible()) {

                    // Clearing first keeps repeated Back and Next presses from stacking several
                    // message panels in the card.
                    _finalMessagePanel.removeAll();
                    _finalMessagePanel.add(createFinalMessagePanel(), Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both,insets=5"));
                    SwitchWizardPanel(VcsFinalMessagePanelKey);

                } else if(_finalMessagePanel.isVisible()) {

                    // All buttons are disabled while the asynchronous operation runs; each
                    // callback branch re-enables them, and the UNKNOWN branch does so at once.
                    operationInProgress(true);

                    if(_selectedOption == OPTION.CREATE) {

                       PreformCreateOperation();
                    } else if(_selectedOption == OPTION.DOWNLOAD) {

                        // The checkbox is read at the moment of confirmation, not when the option
                        // was picked.
                        PreformDownloadOperation(includePrivilegesCheckbox.isSelected());
                    } else if(_selectedOption == OPTION.CANCEL){

                       PreformCancelOperation();
                    } else {
                        operationInProgress(false);
                        showErrorMessage("Unknown OPTION was selected.");
                    }
                }
            }
        };
    }

    /**
     * Cancel skips the model entirely and just reports the cancellation and hides the dialog.
     */
    private ActionListener OnCancelHandler() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                PreformCancelOperation();
            }
        };
    }

    /**
     * On a true result the status bar is updated and the dialog is hidden; on false or failure an
     * error is shown and the dialog stays open so the user can retry or cancel.
     */
    private void PreformCreateOperation() {

        model.PreformVcsCreateOperation(_vcsInfo, _namespaceNode, new InvocationCallback<Boolean>() {
            @Override
            public void completed(Boolean result) {
                operationInProgress(false);

                //Success
                if(result) {
                    Utility.setStatus(null, "Successfully uploaded CIS local resources to \""+_vcsInfo.getName()+"\" Connection");

                    // Hiding a modal dialog ends its blocking show, returning control to whatever
                    // code opened it.
                    setVisible(false);
                } else {
                    showErrorMessage( "Fail to perform Version Control Create operation for UNKNOWN reason.");
                }
            }
            @Override
            public void failed(Throwable throwable) {
                operationInProgress(false);
                showErrorMessage("Fail to perform Version Control Create operation", throwable);
            }
        });
    }



    /**
     *
     * @param includePrivileges - flag to indicate whether or not privileges should be included in the download
     */
    private void PreformDownloadOperation(boolean includePrivileges) {
        // Same result handling as the create path: true hides the dialog, false or failure leaves
        // it open with an error message.
        model.PreformVcsDownloadOperation(_vcsInfo, _namespaceNode, includePrivileges, new InvocationCallback<Boolean>() {
            @Override
            public void completed(Boolean result) {
                operationInProgress(false);
                if(result) {
                    Utility.setStatus(null, "Successfully downloaded Version Control resources from \""+_vcsInfo.getName()+"\" Connection");
                    setVisible(false);
                } else {
                    showErrorMessage( "Fail to perform Version Control Download operation for UNKNOWN reason.");
                }
            }
            @Override
            public void failed(Throwable throwable) {
                operationInProgress(false);
                showErrorMessage("Fail to perform Version Control Download operation", throwable);
            }
        });



    }

    /**
     * Only posts a status message and hides the dialog; no version control call is made.
     */
    private void PreformCancelOperation() {

        Utility.setStatus(null, "Cancelled attaching \""+_namespaceNode.getName()+"\" to version control.");
        setVisible(false);

    }

    /**
     * Back only acts while the confirmation card is showing; returning to the selection card
     * clears the previous choice.
     */
    private ActionListener BackButtonHandler() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Final Option panel is visible. Back buttons brings back to Selection option panel.
                if(_finalMessagePanel.isVisible())
                    SwitchWizardPanel(VcsSelectionPanelKey);
            }
        };
    }

     /**
      * Every card change goes through here so the button labels and enabled states always match
      * the card now showing.
      */
     private void SwitchWizardPanel(String key) {

        final CardLayout cl = (CardLayout) _mainLayoutPanel.getLayout();
        cl.show(_mainLayoutPanel, key);

        refreshButtonState();
    }


    /**
     * Configure actions for each Panel state
     */
    private void refreshButtonState() {
        // Defaults are reset first, then adjusted for whichever card is now visible.
        okButton.setText("Next");
        okButton.setDefaultCapable(true);
        secondaryButton.setEnabled(false);

        if(_selectionPanel.isVisible()){
            // Going Back clears both the choice and the radio selection, so Next stays disabled
            // until a radio button is selected again and sets the option enum.
            _selectedOption = OPTION.UNKNOWN;
            // After the clear, getSelection() is null, so the check below falls to the else branch
            // and Next stays disabled until a radio is chosen again.
            selectionButttonGroup.clearSelection();
            secondaryButton.setEnabled(false);
            secondaryButton.setVisible(false);
            okButton.setEnabled(false);

            // Check selection and maybe enable next
            if(selectionButttonGroup.getSelection() != null && selectionButttonGroup.getSelection().isSelected()){
                okButton.setEnabled(true);
            } else {
                // Focuses the first button added to the group, so keyboard users start on the
                // first option.
                AbstractButton button = selectionButttonGroup.getElements().nextElement();
                if(button != null) button.requestFocus();
            }

        } else if(_finalMessagePanel.isVisible()){

            secondaryButton.setEnabled(true);
            secondaryButton.setVisible(true);
            // The label names the action about to run; DOWNLOAD and any other value fall through
            // to "Download".
            if(_selectedOption == OPTION.CREATE)
                okButton.setText("Create");
            else if(_selectedOption == OPTION.CANCEL)
                okButton.setText("Finish");
            else
                okButton.setText("Download");
            // Resizes the button after its text changed so the longer labels fit the button row.
            LnFColor.adjustSizeForButtonRow(okButton);
        }
    }

    //Tools
    private void showMessage(String message) {

        // Information dialog parented to the main frame and titled like this dialog.
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
                message,
                Utility.getResourceString("studio.vcs.InitializeVCSWorkspace"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Overload for errors that carry no exception; passes null as the throwable.
     */
    private void showErrorMessage(String message) {
        showErrorMessage(message, null);
    }

    /**
     * Every error shown by this dialog goes through VcsHelper with the dialog's title.
     */
    private void showErrorMessage(String message, Throwable ex) {
        VcsHelper.showErrorMessage(message, Utility.getResourceString("studio.vcs.InitializeVCSWorkspace"), ex);
    }

    /**
     * One flag toggles all three buttons together, used to block input while an operation runs.
     */
    private void operationInProgress(boolean inProgress){
        okButton.setEnabled(!inProgress);
        secondaryButton.setEnabled(!inProgress);
        cancelButton.setEnabled(!inProgress);
    }
}
