/*
 * Shows a cube-select editing panel for one namespace node, with a toolbar above it and the panel
 * in a scroll pane below. edit() first moves the inherited property listener from any earlier node
 * to the new one, then builds the layout. Stopping, updating, saving and enabling are all passed
 * to the panel. edit() must run before initializeGUI() and adminAPISave(), because both use
 * objects that only edit() creates. dispose() detaches the listener and disposes the toolbar
 * before the superclass cleanup.
 */
package com.telrator.ui.modeler.view.cubeselect;

import com.telrator.client.CaSession;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.JTextPane;

public class CubeSelectView extends CsView{

    private Editor editor;
    private NamespaceNode cNode;
    private JTextPane infoArea = new JTextPane();
    private CubeSelectEditPanel cPanel;
    private DynamicToolbar toolbar = null;

    public CubeSelectView(){
        super(Utility.getResourceBundle(), "cubeView.Select");
    }

    @Override
    public void edit(Object data, Object view){
        // Detaching from the previous node first means a second edit() with another node does not
        // leave the old node still driving this view.
        if(cNode != null){
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        }

        // data must be a NamespaceNode and, because setLayout() casts it again, also a TableNode;
        // view must be an Editor. Anything else throws ClassCastException.
        cNode = (NamespaceNode) data;
        editor = (Editor) view;

        setLayout();

        cNode.addPropertyChangeListener(dataPropertyChangeListener);
    }

    @Override
    public void dispose(){

        if(cNode != null) cNode.removePropertyChangeListener(dataPropertyChangeListener);
        dataPropertyChangeListener = null;
        if(toolbar != null) toolbar.dispose();
        super.dispose();
    }

    @Override
    public void initializeGUI(){
        // Uses the editor saved by edit(), so calling this first throws NullPointerException.
        setModified(false);
        editor.setModified(false);
    }

    @Override
    public void doStopEditing(){
        // The null check covers calls made before edit() has built the panel.
        if(cPanel != null){
            cPanel.stopEditing();
        }
    }

    @Override
    public void doUpdate(PropertyChangeEvent event){
        if(cPanel != null){
            cPanel.doUpdate();
        }
    }

    @Override
    public void cancelEditing(){}

    private void setLayout() {

        setLayout(new BorderLayout());
        
        cPanel = new CubeSelectEditPanel((TableNode) cNode, editor);
        
        add(new CsScrollPane(cPanel), BorderLayout.CENTER);

        // The toolbar is looked up by key and tied to the inherited highlightManager; dispose()
        // releases it.
        toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.cubeselect.executeonly",
                                                           highlightManager);
        add(toolbar, BorderLayout.NORTH);                     
    }

    public void setInstructionText(String text) {

        // The caller's text is inserted without escaping, so any markup in it is rendered as HTML
        // inside the instruction cell.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        infoArea.setText(strBuf.toString());

        infoArea.updateUI();
    }
    
    public CubeSelectEditPanel getCubeSelectEditPanel() {
        return cPanel;
    }

    @Override
    public void webAPISave() {
    }

    @Override
    public void adminAPISave(CaSession session) {
        // There is no null check here, so this needs edit() to have created the panel.
        cPanel.adminAPISave(session);
    }

	@Override
	public void setEnabled(boolean value) {
		if(cPanel != null) { 
			cPanel.enableInput(value);
		}
	}
}
