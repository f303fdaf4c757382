/*
 * Shows the query plan for a console request in a dialog with a single close button. doAction
 * takes the request id from the first key, marks the plan view as opened from the manager and
 * loads the plan. setView then either shows the plan or, when none is produced, closes the dialog
 * and shows a warning. The plan view is created once per dialog, and its from-manager flag is
 * cleared whenever the dialog closes through doCancel.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.planvisualization.PlanVisualizationView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class QueryPlanDetailer extends CsDialog
implements Detailer {
    private static final Logger logger =
        Logger.getLogger(QueryPlanDetailer.class);

    protected CsDialog dialog;
    protected CsView view;
    protected ClientConsole console;
    /**
     * Created in the constructor before initGui runs, and reused by every doAction on this
     * instance.
     */
    protected PlanVisualizationView planView;

    public static final String NAME = "queryPlan";

    public QueryPlanDetailer() {
        super(Application.getApplication().getMainFrame(), 
                Utility.getResourceString("manager.detailer.queryPlan.title"),
                true);
        planView = new PlanVisualizationView();
        initGui();
    }
    
    public void setConsole(ClientConsole console) {
        this.console = console;
    }

    public void doAction(String systemName, List keys) {
        try {
            // get the console manager request Id
            Iterator it = keys.iterator();
            // An empty key list makes next throw NoSuchElementException, which the catch reports
            // and logs.
            String requestIdString = (String)it.next();
            planView.setFromManager(true);
            setView(planView, requestIdString);
        } catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
    }

    public String getName() {
        return NAME;
    }

    protected void initGui() {

        Container content = getContentPane();
        content.setLayout(new BorderLayout());

        JPanel buttonPanel = getButtonPanel();
        content.add(buttonPanel, BorderLayout.SOUTH);

        // The OK button is hidden and Cancel is relabelled with the general OK text, so the only
        // way to close is doCancel.
        okButton.setVisible(false);
        cancelButton.setText(Utility.getResourceString("general.ok"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });
    }

    protected void setView(PlanVisualizationView view, Object key) {
        this.view = view;

        view.edit(key, null);
        // A missing root node means no plan was loaded. In that case the view is never added to
        // the content pane.
        if (view.getRootNode()==null) {
            doCancel();
            JOptionPane.showMessageDialog(this,
                    Utility.getResourceString("queryPlanDetailer.noPlan"),
                    Utility.getResourceString("general.warning"),
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        Container content = getContentPane();
        content.add(view, BorderLayout.CENTER);
        pack();
        Utility.centerOverApplication(this);
        setVisible(true);
    }

    /**
     * Saves a modified view and keeps the dialog open while the view is still modified afterwards.
     * Otherwise it hides the dialog and refreshes the console set by setConsole.
     */
    protected void doOk() {
        if (view.isModified()) {
            try {
                Utility.saveView(view);
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }
        if (view.isModified()) {
            return;
        }
        setVisible(false);
        console.refresh(true);
    }

    protected void doCancel() {
        // Clearing the flag here undoes the setFromManager(true) made in doAction, including on
        // the no-plan path.
        planView.setFromManager(false);
        setVisible(false);
    }
}
