/*
 * Shows a web-service port's binding type as five mutually exclusive radio buttons and writes the
 * chosen code back to the port's WPort. edit attaches to a WSPortNode, registers the inherited
 * property-change listener on it and fills the buttons from the model through doUpdate. A button
 * click only marks the view modified through BindingActionListener. doStopEditing later copies the
 * selected button's numeric code into the WPort. The codes 0 to 4 used in doUpdate and
 * doStopEditing must stay in the same order in both methods.
 */
package com.telrator.ui.modeler.view.wsport;

import com.telrator.cdms.webapi.WPort;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Editor view for one port node at a time; edit can be called again to switch to another node.
 */
public class WSPortView extends CsView
                                    implements
                                        Editor {

    /**
     * Node being edited; it holds this view's property-change registration, which edit and dispose
     * must remove.
     */
    private WSPortNode              portNode;
    /**
     * Resource of portNode, from which the WPort is read in doUpdate and written in doStopEditing.
     */
    private NSWSPort                nsPort;

    /**
     * Labels come from the resource bundle; the declaration order matches the binding codes 0 to
     * 4.
     */
    private JRadioButton            bindingDocLit          = new JRadioButton(Utility.getResourceString("wsportView.bindingDocLit"));
    private JRadioButton            bindingRpcSoap         = new JRadioButton(Utility.getResourceString("wsportView.bindingRpcSoap"));
    private JRadioButton            bindingRpcLit          = new JRadioButton(Utility.getResourceString("wsportView.bindingRpcLit"));
    private JRadioButton            bindingHttpPost        = new JRadioButton(Utility.getResourceString("wsportView.bindingHttpPost"));
    private JRadioButton            bindingHttpGet         = new JRadioButton(Utility.getResourceString("wsportView.bindingHttpGet"));

    /**
     * A single shared instance, so the remove calls find the same object that the add calls
     * registered.
     */
    private BindingActionListener   bindingActionListener  = new BindingActionListener();

    public WSPortView() {
        super(Utility.getResourceBundle(), "wsportView.title"); //$NON-NLS-1$
    }

    /**
     * Shows the binding type of the port for the given <code>data</code>.
     * 
     * @param data must be a WSPortNode
     * 
     **/
    @Override
    public void edit(Object data, Object view) {
        initGUI();
        // Removing before re-adding keeps exactly one registration per button across repeated edit
        // calls, because Swing keeps duplicate listeners and each one would call setModified
        // again.
        removeBindingActionListeners();
        
        // Detach from the previous node so its changes no longer trigger doUpdate on this view.
        if (portNode != null)
            portNode.removePropertyChangeListener(dataPropertyChangeListener);
        
        // Data that is not a WSPortNode throws ClassCastException here, and null data fails on the
        // next line.
        portNode = (WSPortNode) data;
        portNode.addPropertyChangeListener(dataPropertyChangeListener);
        nsPort = (NSWSPort)portNode.getResource();

        // update GUI to current values in model
        doUpdate(null);
        addBindingActionListeners();

    }
    
    @Override
    public void dispose() {
        removeBindingActionListeners();
        if (portNode != null)
            portNode.removePropertyChangeListener(dataPropertyChangeListener);
        dataPropertyChangeListener = null;
        
        super.dispose();
    }

    @Override
    public void initializeGUI() {
        setLayout();
    }


    @Override
    public void cancelEditing() {
    }

    @Override
    public void doUpdate(PropertyChangeEvent propertyChangeEvent) {
        // Before the first edit there is no model to show, so the buttons keep their state.
        if (portNode == null || nsPort == null) {
            return;
        }

        WPort wPort = nsPort.getWPort();
        
        // Maps the stored code to a button, and the ButtonGroup deselects the rest; for example
        // code 2 selects bindingRpcLit. Any code outside 0 to 4 leaves the previous selection
        // unchanged.
        switch (wPort.getBindingType()) {
        case 0:
            bindingDocLit.setSelected(true);
            break;
        case 1:
            bindingRpcSoap.setSelected(true);
            break;
        case 2:
            bindingRpcLit.setSelected(true);
            break;
        case 3:
            bindingHttpPost.setSelected(true);
            break;
        case 4:
            bindingHttpGet.setSelected(true);
            break;
        default:
            break;
        }

    }

    /**
     * Reached through initializeGUI; the ButtonGroup lets only one button be selected at a time.
     */
    private void setLayout() {
        setLayout(new BorderLayout());

        ButtonGroup bindingGroup = new ButtonGroup();
        bindingGroup.add(bindingDocLit);
        bindingGroup.add(bindingRpcSoap);
        bindingGroup.add(bindingRpcLit);
        bindingGroup.add(bindingHttpPost);
        bindingGroup.add(bindingHttpGet);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
        buttonPanel.add(bindingDocLit);
        buttonPanel.add(bindingRpcSoap);
        buttonPanel.add(bindingRpcLit);
        buttonPanel.add(bindingHttpPost);
        buttonPanel.add(bindingHttpGet);
        // Insets of 30 pixels on the top, left and right and 3 at the bottom surround the titled
        // frame.
        buttonPanel.setBorder(new CompoundBorder(new EmptyBorder(30, 30, 3, 30), new TitledBorder(Utility.getResourceString("wsportView.bindingType"))));
        add(buttonPanel, BorderLayout.WEST);
    }

    @Override
    public void doStopEditing() {
        // Writes only after a click has set the modified flag; if no button is selected, the WPort
        // is left untouched.
        if (isModified()) {
            WPort wPort = nsPort.getWPort();
            if (bindingDocLit.isSelected()) wPort.setBindingType((short) 0);
            else if (bindingRpcSoap.isSelected()) wPort.setBindingType((short) 1);
            else if (bindingRpcLit.isSelected()) wPort.setBindingType((short) 2);
            else if (bindingHttpPost.isSelected()) wPort.setBindingType((short) 3);
            else if (bindingHttpGet.isSelected()) wPort.setBindingType((short) 4);
        }
    }

    @Override
    public void webAPISave() {
    }
    
    protected void removeBindingActionListeners() {
        bindingDocLit.removeActionListener(bindingActionListener);
        bindingRpcSoap.removeActionListener(bindingActionListener);
        bindingRpcLit.removeActionListener(bindingActionListener);
        bindingHttpPost.removeActionListener(bindingActionListener);
        bindingHttpGet.removeActionListener(bindingActionListener);
    }
    
    public void addBindingActionListeners() {
        bindingDocLit.addActionListener(bindingActionListener);
        bindingRpcSoap.addActionListener(bindingActionListener);
        bindingRpcLit.addActionListener(bindingActionListener);
        bindingHttpPost.addActionListener(bindingActionListener);
        bindingHttpGet.addActionListener(bindingActionListener);
    }
    
    /**
     * Records only that the user changed the choice; the value itself is read in doStopEditing.
     */
    class BindingActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            setModified(true);
        }
    }

}
