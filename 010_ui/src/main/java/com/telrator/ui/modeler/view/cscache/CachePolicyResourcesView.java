/*
 * Hosts a ResourcesEditPanel for one cache policy node, under a description pane, inside a
 * vertically scrolling area with an optional toolbar. edit binds the node and the editor, rebuilds
 * the layout and moves the property-change listener from any previous node to the new one; dispose
 * detaches it again. Stop-editing, update, reload and count calls are forwarded to the panel.
 * Saving goes through webAPISave, which saves the panel's resources and reloads its list, while
 * adminAPISave writes nothing.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.client.CaSession;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.VertScrollOnlyPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

public class CachePolicyResourcesView extends CsView {
	private Editor editor;
	private CachePolicyNode cNode;

	private ResourcesEditPanel resourcesEditPanel;

	private JTextPane infoArea = new JTextPane();
	private DynamicToolbar toolbar = null;

    public CachePolicyResourcesView() {
        super(Utility.getResourceBundle(), "cachePolicyResourcesView.title");
    }

	/**
	 * Casts without checks, so data must be a CachePolicyNode and view an Editor. It must run
	 * before initializeGUI, which uses editor, and before getResourceCount, webAPISave or
	 * reloadList, which use the panel it creates.
	 */
	public void edit(Object data, Object view) {
		if (cNode != null) {cNode.removePropertyChangeListener(dataPropertyChangeListener);}
		cNode = (CachePolicyNode)data;
		editor = (Editor)view;
		setLayout();
		cNode.addPropertyChangeListener(dataPropertyChangeListener);
	}

    public void dispose() {
		if (cNode != null) {cNode.removePropertyChangeListener(dataPropertyChangeListener);}
        dataPropertyChangeListener = null;
        if (toolbar != null) {toolbar.dispose();}
        super.dispose();
    }

    /**
     * Clears the modified flag of both this view and its editor; editor is null until edit has
     * run.
     */
    public void initializeGUI() {
		setModified(false);
		editor.setModified(false);
    }

	public void doStopEditing() {
		// The panel is null until edit has built the layout, so before that this call and doUpdate
		// do nothing.
		if (resourcesEditPanel != null) {resourcesEditPanel.stopEditing();}
	}

	public void cancelEditing() {
	}

	public void doUpdate(PropertyChangeEvent event) {
		if (resourcesEditPanel != null) {resourcesEditPanel.doUpdate();}
	}

	@Override
	public void webAPISave() {
		// After every save the list is reloaded through the panel's loadData, so it shows the
		// state after the write.
		resourcesEditPanel.saveResources();
		reloadList();
	}

	@Override
	public void adminAPISave(CaSession session) {
	}

	private void setLayout() {
		JPanel innerPanel = new VertScrollOnlyPanel();
		innerPanel.setLayout(new GridBagLayout());
		
		// The description takes only horizontal space on row 0, and the resources panel below gets
		// all of the vertical weight.
		innerPanel.add(getInstructionPanel(), Utility.gbc("y=0,x=0,fill=h,insets=0,wx=1"));
		resourcesEditPanel = new ResourcesEditPanel(cNode, editor);
		innerPanel.add(resourcesEditPanel, Utility.gbc("y=1,x=0,fill=both,insets=0,wx=1,wy=10"));

		setLayout(new BorderLayout());
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.cacheresource", highlightManager);
		// When no toolbar is returned, nothing is added at the top and dispose skips it.
		if (toolbar != null) {
			add(toolbar, BorderLayout.NORTH);
		}
		CsScrollPane scrollPane = new CsScrollPane(innerPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		add(scrollPane, BorderLayout.CENTER);
	}
	
	public int getResourceCount() {
		return resourcesEditPanel.getResourceCount();
	}

    /**
     * Wraps the text in the same RT_HTML markup on the instruction background and replaces the
     * pane's whole content.
     */
    public void setInstructionText(String text) {
	    StringBuilder strBuf = new StringBuilder();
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

	private JPanel getInstructionPanel() {
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
	    
		infoArea.setEditable(false);
	    infoArea.setContentType("text/html");
	    infoArea.setBorder(BorderFactory.createEmptyBorder());
	    setInstructionText(Utility.getResourceString("cachePolicyResourcesView.viewDesc"));
	    iPanel.add(infoArea);

	    iPanel.setBorder(new TitledBorder(Utility.getResourceString("indexView.desc")));
		return iPanel;
	}

	public void reloadList() {
		resourcesEditPanel.loadData();
	}
}
