/*
 * Shows the dialog's VCS connections in a list, with buttons to add, copy and remove them, and
 * keeps the list's selection linked to the detail panel. Each selection change first goes to
 * selectionChanging, so unsaved edits in the detail panel can discard, save or block the move. Add
 * and copy ask the shared dialog model to create the entry and then refresh the dialog. Remove
 * asks the user to confirm, then either reverts a new connection or deletes a stored one in the
 * background. updateEnabling sets the three buttons from the current selection and whether the
 * detail panel is modified, then passes the selection to the detail panel.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.selection.VetoableListSelectionModel;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourcePairResponseModel;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.ws.rs.client.InvocationCallback;

public class VcsConfigurationListPanel extends JPanel implements SelectionOwner
{
    /**
     * The dialog's shared model: it owns the connection list, the deployed adapters and the add,
     * copy and delete operations used below.
     */
    VcsConfigurationDialogModel             model;

    // UI
    private CsButton                        addVcsButton;
    private CsButton                        removeVcsButton;
    private CsButton                        copyVcsButton;

    private JList<VcsInfo>                  vcsList;
    private VcsListModel                    vcsListModel;
    private VcsConfigurationDialog          dialog;

    private VcsConfigurationDetailPanel     configPanel;

    /**
     * Fixed component name given to the list so code can find it with getName.
     */
    public static final String              INTERNAL_LIST_NAME = "component.name.modeler.vcs.configuration.list";

    /**
     * Package-private constructor; the dialog, the model and the detail panel must exist before
     * initGui runs, because the listeners and updateEnabling use them.
     */
    VcsConfigurationListPanel(VcsConfigurationDialog dialog,
                              VcsConfigurationDialogModel model,
                              VcsConfigurationDetailPanel panel)
    {
        this.dialog = dialog;
        this.model  = model;
        configPanel = panel;
        initGui();
    }

    /**
     * Builds the three action buttons, the list inside a scroll pane, and the layout, with the
     * buttons in a left-aligned row above the list.
     */
    protected void initGui()
    {
        addVcsButton = new CsButton();
        addVcsButton.getButton().setName(Utility.getResourceString("studio.vcs.configuration.addVcs"));
        addVcsButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
        addVcsButton.getButton().setToolTipText(Utility.getResourceString("studio.vcs.configuration.addVcs"));
        addVcsButton.getButton().addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                doAddVcs();
            }
        });

        removeVcsButton = new CsButton();
        removeVcsButton.getButton().setName(Utility.getResourceString("studio.vcs.configuration.removeVcs"));
        removeVcsButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
        removeVcsButton.getButton().setToolTipText(Utility.getResourceString("studio.vcs.configuration.removeVcs"));
        removeVcsButton.getButton().addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                doRemoveVcs();
            }
        });

        copyVcsButton = new CsButton();
        copyVcsButton.getButton().setName(Utility.getResourceString("studio.vcs.configuration.copyVcs"));
        copyVcsButton.getButton().setRolloverEnabled(true);
        copyVcsButton.getButton().setIcon(IconUtil.getIcon("common/action/copy.png"));
        copyVcsButton.getButton().setToolTipText(Utility.getResourceString("studio.vcs.configuration.copyVcs"));
        copyVcsButton.getButton().addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                doCopyVcs();
            }
        });

        // The list model reads its entries from the same dialog model that the add, copy and
        // delete actions change.
        vcsListModel = new VcsListModel(model);
        vcsList = new JList<>();
        vcsList.setName(INTERNAL_LIST_NAME);
        vcsList.setModel(vcsListModel);
        vcsList.setCellRenderer(new MyCellRenderer());
        // The selection model is given this panel as its SelectionOwner, so selectionChanging
        // below can refuse a change by throwing SelectionChangeVetoException.
        vcsList.setSelectionModel(new VetoableListSelectionModel(this));
        vcsList.addListSelectionListener(new MyListSelectionListener());

        CsScrollPane listScroller = new CsScrollPane(vcsList);

        // This must come after setSelectionModel, so the list model gets the vetoable selection
        // model and not the JList's default one.
        vcsListModel.setSelectionModel(vcsList.getSelectionModel());

        setLayout(new BorderLayout());

        JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        topPanel.add(addVcsButton);
        topPanel.add(removeVcsButton);
        topPanel.add(copyVcsButton);

        add(topPanel,                  BorderLayout.NORTH);
        add(listScroller,              BorderLayout.CENTER);

        // The width stays at 150 pixels while the height can shrink to 10 or grow with the dialog.
        setMinimumSize(  new Dimension(150,   10));
        setPreferredSize(new Dimension(150,  100));
        setPreferredSize(new Dimension(150, 10000));

        // Nothing is selected yet, so this enables only Add and passes null to the detail panel.
        updateEnabling();
    }

    /**
     * Adding needs at least one deployed adapter; with none, an error dialog is shown and the
     * model is left unchanged.
     */
    private void doAddVcs()
    {
        if (model.getAdapters().isEmpty())
        {
            JOptionPane.showMessageDialog(this,
                    Utility.getResourceString("studio.vcs.configuration.addVcs.noDeployedAdapters"),
                    dialog.getTitle(), JOptionPane.ERROR_MESSAGE);
            return;
        }

        model.addNewConnection();
        dialog.updateEnabling();
    }

    /**
     * Copies the selected connection through the model; with no selection the click does nothing.
     */
    private void doCopyVcs()
    {
        VcsInfo currentVcs = vcsList.getSelectedValue();
        if (currentVcs == null)
            return;

        model.copyConnection(currentVcs);
        dialog.updateEnabling();
    }

    /**
     * Removal checks first: a non-null text from canDeleteVcsConnection is a reason to refuse,
     * shown to the user, and nothing is deleted.
     */
    private void doRemoveVcs()
    {
        VcsInfo vcsToDelete = vcsList.getSelectedValue();

        String result = model.canDeleteVcsConnection(vcsToDelete);
        if (result != null)
        {
            showMessage(result);
            return;
        }

        int        choice;
        // Saved in a local so that, after an asynchronous delete, the completion callback can
        // still decide whether the database tree must be reloaded.
        boolean    hadNamespaceRoots = vcsToDelete.hasNamespaceRootPaths();
        if (hadNamespaceRoots)
        {
            // Each namespace root path goes on its own line with a four-space indent; for example,
            // roots a and b give "    a\n    b\n" in the confirmation text.
            StringBuilder pathListBuilder = new StringBuilder();

            List<VcsResourcePairResponseModel>    paths = vcsToDelete.getNamespaceRootPaths();
            for (VcsResourcePairResponseModel    path : paths)
            {
                pathListBuilder.append(    "    ");
                pathListBuilder.append(path.getPath());
                pathListBuilder.append("\n");
            }

            choice = JOptionPane.showConfirmDialog(this,
                    Utility.getMessage("studio.vcs.configuration.deleteConfirmationWithRoots",
                                       vcsToDelete.getName(),
                                       pathListBuilder.toString()),
                    dialog.getTitle(), JOptionPane.YES_NO_OPTION);
        }
        else
        {
            choice = JOptionPane.showConfirmDialog(this,
                    Utility.getMessage("studio.vcs.configuration.deleteConfirmation",
                        vcsToDelete.getName()),
                    dialog.getTitle(), JOptionPane.YES_NO_OPTION);
        }
        // OK_OPTION has the same value as YES_OPTION, so this branch runs when the user answers
        // Yes.
        if (choice == JOptionPane.OK_OPTION)
        {
            // A connection the model still marks as new is dropped by reverting the detail panel;
            // only existing connections go through the model's delete call.
            if (model.isNewConnection(vcsToDelete))
            {
                dialog.getConfigPanel().doRevert(false);
            }
            else
            {
                // The delete finishes later through this callback, so the list and button state
                // update only in completed, not straight after this call.
                model.deleteExistingVcsConnection(vcsToDelete, new InvocationCallback<Boolean>()
                {
                    @Override
                    public void completed(Boolean aBoolean)
                    {
                        // A success status is shown only when the result is true, but the enabling
                        // refresh below runs for either result.
                        if (aBoolean)
                            Utility.setStatus(null, Utility.getMessage("studio.vcs.configuration.deleteSuccess",
                                    vcsToDelete.getName()));

                        dialog.updateEnabling();
                        // The database tree is reloaded only when the deleted connection had
                        // namespace roots.
                        if (hadNamespaceRoots)
                            Utility.getDbTreesPanel().reget();
                    }

                    @Override
                    public void failed(Throwable throwable)
                    {
                        showErrorMessage(Utility.getMessage("studio.vcs.configuration.deleteFailed",
                                vcsToDelete.getName()), throwable);
                    }
                });
            }
        }
    }

    /**
     * Informational messages use the main application frame as their parent, not this panel.
     */
    private void showMessage(String message)
    {
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message,
                dialog.getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    private void showErrorMessage(String message)
    {
        showErrorMessage(message, null);
    }

    private void showErrorMessage(String message, Throwable throwable)
    {
        VcsHelper.showErrorMessage(message, dialog.getTitle(), throwable);
    }

    /**
     * With no selection only Add is enabled. With a selection and unsaved edits in the detail
     * panel, Add and Copy are disabled and Remove stays on. Otherwise all three are enabled.
     */
    protected void updateEnabling()
    {
        VcsInfo vcs = vcsList.getSelectedValue();
        if (vcs == null)
        {
            addVcsButton.setEnabled(true);
            removeVcsButton.setEnabled(false);
            copyVcsButton.setEnabled(false);
        }
        else
        {
            if (dialog.getConfigPanel().isModified())
            {
                addVcsButton.setEnabled(false);
                removeVcsButton.setEnabled(true);
                copyVcsButton.setEnabled(false);
            }
            else
            {
                addVcsButton.setEnabled(true);
                removeVcsButton.setEnabled(true);
                copyVcsButton.setEnabled(true);
            }
        }
        // The detail panel always receives the current selection, null included, so it shows the
        // selected connection or nothing.
        configPanel.setVcsInfo(vcs);   // <<== direct link to config panel

        revalidate();
        repaint();
    }


    public VcsInfo getCurrentVcs()
    {
        return vcsList.getSelectedValue();
    }
    /**
     * Selects the list entry whose id equals the given connection's id, scrolling it into view.
     * Connections with no id are ignored, and if several entries match, the last one stays
     * selected.
     */
    public void setCurrentVcs(VcsInfo vcsInfo)
    {
        if (vcsInfo==null || vcsInfo.getId()==null)
            return;

        String id = vcsInfo.getId();
        int size = vcsListModel.getSize();
        for (int i = 0; i < size; i++)
        {
            VcsInfo item = vcsListModel.getElementAt(i);
            if (id.equals(item.getId()))
                vcsList.setSelectedValue(item, true);
        }
    }

    /**
     * One static buffer is reused for every rendered cell; it is cleared at the start of each
     * call, so no text carries over between cells.
     */
    private static StringBuilder renderLabelText = new StringBuilder();
    /**
     * Renders each connection as two HTML lines: the name in bold, the adapter type in brackets
     * when one is set, then the description in gray when present. For example, name Main, type git
     * and no description give "<html><body><b>Main</b> (git)<br></body></html>", which is also
     * used as the tooltip.
     */
    private class MyCellRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(
            final JList         list,
            final Object        value,
            final int           index,
            final boolean       isSelected,
            final boolean       cellHasFocus)
        {
            final Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            final JLabel label   = (JLabel) comp;
            final VcsInfo vcs    = (VcsInfo)value;

            final String name    = vcs.getName();
            final String description = vcs.getDescription();
            final VcsDeployedProviderRestModel adapter = vcs.getAdapterModelModel();
            final String type    = adapter==null ? null : adapter.vcsType;

            renderLabelText.setLength(0);
            renderLabelText.append("<html><body>");
            renderLabelText.append("<b>").append(name).append("</b>");
            if (type != null)
                renderLabelText.append(" (").append(type).append(")");
            renderLabelText.append("<br>");
            if (description != null)
                renderLabelText.append("<font color=gray>").append(description).append("</font>");
            renderLabelText.append("</body></html>");

            label.setText(renderLabelText.toString());
            label.setToolTipText(renderLabelText.toString());

            return comp;
        }
    }

    /**
     * Every selection change, adjusting events included, makes the dialog refresh its enabling.
     */
    private class MyListSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            dialog.updateEnabling();
        }
    }

    /**
     * Runs before a selection change takes effect; when the detail panel has no unsaved edits, the
     * change goes ahead without asking.
     */
    @Override
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException
    {
        if (dialog.getConfigPanel().isModified())
            handleUnsavedChanges((Integer)event.getNewSelection());
    }

    /**
     * Asks the user what to do with unsaved edits; returning normally allows the new selection,
     * and throwing the veto exception keeps the current one.
     */
    private void handleUnsavedChanges(int newSelectionIndex) throws SelectionChangeVetoException
    {
        int choice = dialog.showUnsavedChangesDialog();
        switch (choice)
        {
            // Discard: after a successful revert the change goes ahead; if the revert throws, the
            // error is shown and the change is refused.
            case 1:    // discard changes
                try
                {
                    dialog.getConfigPanel().doRevert(false);

                    // allow selection
                    return;
                }
                catch (Throwable ex)
                {
                    showErrorMessage("Failed to revert", ex);
                    // prevent selection
                    throw new SelectionChangeVetoException();
                }

            // Save: the current change is always refused, and the target is selected later by
            // setCurrentVcs once the save completes.
            case 2:    // save changes, then select once saved
                try
                {
                    // The new selection index is looked up in the model's local connection list
                    // before saving, so the target is known when the callback runs.
                    final VcsInfo vcsToSelect = model.getLocalConnections().get(newSelectionIndex);
                    dialog.getConfigPanel().doSave(new InvocationCallback()
                    {
                        public void completed(Object nothing)
                        {
                            setCurrentVcs(vcsToSelect);
                        }

                        public void failed(Throwable throwable)
                        {
                        }
                    });
                }
                catch (Throwable ex)
                {
                    showErrorMessage("Failed to save", ex);
                    throw new SelectionChangeVetoException();
                }

                // Refused even when the save starts without error, because the save completes
                // later and its callback does the selection.
                throw new SelectionChangeVetoException();

            // Any other answer, including Cancel, keeps the current selection.
            default: // cancel
                throw new SelectionChangeVetoException();
        }
    }
}
