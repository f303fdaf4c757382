/*
 * Shared base for detail dialogs that open one namespace resource in an editor view. A subclass's
 * doAction looks up its resource and calls setView, which sets up the view, places it in the
 * center of the content pane and shows the dialog. Before that, initGui, run from the constructor,
 * has put the button panel at the bottom and tied OK to doOk and Cancel to doCancel. The name
 * given to the constructor forms the title's resource key and is also what getName returns.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JPanel;

public abstract class AbstractResourceViewDetailer extends CsDialog 
implements Detailer {
    protected CsDialog dialog;
    protected CsView view;
    protected String name;
    protected ClientConsole console;

    /**
     * For the name "cacheSchedule" the title is read from the resource key
     * manager.detailer.cacheSchedule.title.
     */
    public AbstractResourceViewDetailer(String name) {
        super(Application.getApplication().getMainFrame(), 
                Utility.getResourceString("manager.detailer." + name + ".title"),
                true);
        this.name = name;
        initGui();
    }
    
    public void setConsole(ClientConsole console) {
        this.console = console;
    }

    public abstract void doAction(String systemName, List keys);

    public String getName() {
        return name;
    }

    protected void initGui() {
        Container content = getContentPane();
        content.setLayout(new BorderLayout());

        JPanel buttonPanel = getButtonPanel();
        content.add(buttonPanel, BorderLayout.SOUTH);
        
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doOk();
            }            
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });
    }
    
    protected void setView(CsView view, NamespaceNode node) {
        setView(view, node, null);
    }
    
    /**
     * Editability follows the node's resource canWrite at the time of this call, replacing any
     * earlier setEditable made on the same view.
     */
    protected void setView(CsView view, NamespaceNode node, Object key) {
        this.view = view;
        view.setEditable(node.getResource().canWrite());

        view.edit(node, key);

        Container content = getContentPane();
        content.add(view, BorderLayout.CENTER);
        pack();
        Utility.centerOverApplication(this);
        setVisible(true);
    }

    /**
     * If the view is still modified after the save attempt, because saving threw or did not clear
     * the flag, the dialog stays open. Only a clean close hides it and refreshes the console, so
     * setConsole must have been called first.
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
        setVisible(false);
    }
}
