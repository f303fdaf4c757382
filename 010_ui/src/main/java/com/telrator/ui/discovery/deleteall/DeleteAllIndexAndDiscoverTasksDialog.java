/*
 * A dialog asks twice before deleting, then runs a DeleteTaskRunnable on a background thread and
 * shows its progress in one prompt label. The first OK click changes the prompt and button text.
 * The second click disables both buttons and calls doIt with getDeleteIndicator(). Progress comes
 * back through onProgressTick. On a finished state OK is hidden, and Cancel becomes a Close button
 * that disposes the dialog. Subclasses can replace the intro label, button text, indicator and
 * result messages.
 */
package com.telrator.ui.discovery.deleteall;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DeleteAllIndexAndDiscoverTasksDialog extends CsDialog implements IDeleteProgressReporter {

    /**
     * This counts OK clicks, and deletion starts only when the count reaches 2.
     */
    private int confirmCount = 0;
    private JLabel prompt;
    private DeleteTaskRunnable deleteTaskRunnable;
    private DeleteProgressTimer deleteProgressTimer;

    /**
     * doIt compares against these two values, and only the first one makes the runnable clear
     * completed tasks.
     */
    protected int deleteIsTriggeredFromDeleteAllButton = 1;
    protected int deleteIsTriggeredFromChangingCaseSensitivity = 2;

    protected String settingName;

    public DeleteAllIndexAndDiscoverTasksDialog(String settingName) {
        // The GUI is built before pack() so that the size fits its components, and the dialog is
        // then placed relative to its parent.
        super(Application.getApplication().getMainFrame(), Utility.getResourceString("DeleteAllDiscoveryData.title"), true);

        this.settingName = settingName;
        initGui();
        pack();
        setLocationRelativeTo(getParent());
    }

    public void displayIt(Component parent) {

        // With a null parent the dialog keeps the position set in the constructor.
        if (parent != null) {
            Utility.centerOverComponent(parent, this);
        }
        setVisible(true);
    }

    /**
     * By default getDeleteIndicator returns 1, so the runnable is created with true and clears
     * completed tasks, while a subclass returning 2 skips that step.
     */
    protected void doIt(int deleteIndicator) {
        if (deleteIndicator == deleteIsTriggeredFromDeleteAllButton) {
            deleteTaskRunnable = new DeleteTaskRunnable(this, true);
        } else {
            deleteTaskRunnable = new DeleteTaskRunnable(this, false);
        }
        deleteTaskRunnable.start();
    }

    @Override
    public void onProgressTick(DeleteTaskState deleteTaskState, String message) {
        String promptMessage = null;
        // For a finished state a non-null subclass message replaces the runner's text. The default
        // methods return null, so the runner's own message is shown.
        if (deleteTaskState == DeleteTaskState.FINISHED_SUCCESS) {
            promptMessage = getOnSuccessMessage();
        } else if (deleteTaskState == DeleteTaskState.FINISHED_ERROR) {
            promptMessage = getOnFailureMessage();
        }

        prompt.setText(promptMessage != null ? promptMessage : message);

        // Only the two finished states end the run and give control back to the user.
        if (deleteTaskState == DeleteTaskState.FINISHED_SUCCESS || deleteTaskState == DeleteTaskState.FINISHED_ERROR) {
            letUserDismissDialog();
        }
    }

    /**
     * Returning null keeps the runner's message, and subclasses override this to show their own
     * text.
     */
    protected String getOnSuccessMessage() {
        return null;
    }

    protected String getOnFailureMessage() {
        return null;
    }

    protected void initGui() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        JLabel intro = getIntroPanel();
        intro.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        panel.add(intro, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,insets=10"));

        // The prompt starts with the first confirmation text and is later reused for progress and
        // result messages.
        prompt = new JLabel(Utility.getResourceString("DeleteAllDiscoveryData.deleteConfirm"));
        prompt.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        // A fixed preferred size lets pack() give this label 400 by 35 pixels, whatever text it
        // holds later.
        prompt.setPreferredSize(new Dimension(400, 35));
        panel.add(prompt, Utility.gbc("x=0,y=1,fill=both,wx=1,wy=1,il=10,ir=10,ib=15"));

        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        contentPanel.add(panel);
        contentPanel.add(getButtonPanel());
        getContentPane().add(contentPanel);

        // okButton and cancelButton are inherited fields, and getButtonPanel adds them to the
        // dialog.
        okButton.setText(getDeleteButtonText());

        okButton.setPreferredSize(new Dimension(110, okButton.getPreferredSize().height));

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The increment comes before the test. The first click makes the count 1 and shows
                // the second confirmation, and the second click makes it 2 and starts the run.
                if (++confirmCount >= 2) {
                    prompt.setText(Utility.getResourceString("DeleteAllDiscoveryData.deleting"));

                    prompt.setText("Delete all task started. Please wait...");
                    // Both buttons stay disabled until letUserDismissDialog turns Cancel back on,
                    // so the run cannot be started twice or the dialog closed partway through.
                    okButton.setEnabled(false);
                    cancelButton.setEnabled(false);

                    doIt(getDeleteIndicator());
                }
                else {
                    prompt.setText(Utility.getResourceString("DeleteAllDiscoveryData.deleteConfirm2"));
                    okButton.setText(Utility.getResourceString("DeleteAllDiscoveryData.deleteYes"));
                }
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dismissDialog();
            }
        });

    }

    protected JLabel getIntroPanel() {
        JLabel intro = new JLabel(Utility.getResourceString("DeleteAllDiscoveryData.intro"));
        intro.setPreferredSize(new Dimension(400, 50));
        return intro;
    }

    protected String getDeleteButtonText() {
        return Utility.getResourceString("DeleteAllDiscoveryData.delete");
    }

    /**
     * Subclasses return deleteIsTriggeredFromChangingCaseSensitivity to skip clearing completed
     * tasks.
     */
    protected int getDeleteIndicator() {
        return deleteIsTriggeredFromDeleteAllButton;
    }

    /**
     * OK is hidden so that deletion cannot be restarted, and Cancel is relabelled Close and still
     * calls dismissDialog.
     */
    private void letUserDismissDialog() {
        if (deleteProgressTimer != null) {
            deleteProgressTimer.stop();
            deleteProgressTimer = null;
        }
        okButton.setVisible(false);
        cancelButton.setEnabled(true);
        cancelButton.setText(Utility.getResourceString("DeleteAllDiscoveryData.close"));
    }

    private void dismissDialog() {
        setVisible(false);
        dispose();
    }
}
