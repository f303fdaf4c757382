/*
 * Shows the foreign key editor for one namespace node inside an editor. edit() binds the node and
 * editor and builds the layout: an optional toolbar chosen from the editor and resource types, an
 * instruction block, and a ForeignKeyEditPanel inside a vertically scrolling pane. The view
 * listens to the bound node through the inherited dataPropertyChangeListener, and doUpdate,
 * doStopEditing and enableInput are forwarded to the edit panel. rebindEdit and dispose detach the
 * listener and tear the panel down, and rebindEdit also rebuilds everything for a new node.
 */
package com.telrator.ui.modeler.view.foreignkey;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.VertScrollOnlyPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.GetCountAction;
import com.telrator.ui.modeler.view.model.ShowContentsAction;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/**
 * Contains the ForeignKey View.
 */
public class ForeignKeyView extends CsView {
	/**
	 * Editor hosting this view; setLayout and getInstructionPanel pick the toolbar and instruction
	 * text from its concrete type, so it must be set before they run.
	 */
	private Editor						editor;
	private NamespaceNode				cNode;
	private ForeignKeyEditPanel			fkeyEditPanel;
	/**
	 * Created once and reused: each layout rebuild adds this same pane to a fresh instruction
	 * panel, and setInstructionText replaces its HTML.
	 */
	private JTextPane					infoArea		= new JTextPane();

	/**
	 * Besides holding the action, a non-null value stops setLayout from creating the actions again
	 * for a plain table shown in a link editor.
	 */
	private ShowContentsAction			showContentsAction;
	private DynamicToolbar				toolbar			= null;
    private GetCountAction              getCountAction;


	public ForeignKeyView() {
		super(Utility.getResourceBundle(), "foreignKeyView.foreignKey");
	}


    @Override
    public void edit(final Object data, final Object view) {
    	// Detach from the previously bound node first, so it no longer forwards property changes
    	// to this view.
    	if (cNode != null) {
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        cNode = (NamespaceNode) data;
        editor = ((Editor) view);
        // setLayout reads cNode and editor, so both are assigned before it runs; the listener is
        // attached last, once the panel it may update exists.
        setLayout();
        cNode.addPropertyChangeListener(dataPropertyChangeListener);
	}

    public void rebindEdit(final Object data, final Object view) {
        if (cNode != null) {
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        // A fresh listener for edit() to register on the new node (its constructor is protected,
        // hence the empty subclass).
        dataPropertyChangeListener = new DataChangeListener() {};

        // The old edit panel is disposed and emptied before edit() creates a new one for the new
        // node.
        if (fkeyEditPanel != null) {
		    fkeyEditPanel.dispose();
		    fkeyEditPanel.removeAll();
		    fkeyEditPanel = null;
		}

        // Clearing all components lets edit() lay out the toolbar and scroll pane from scratch
        // instead of adding a second set; updateUI then refreshes the rebuilt tree.
        removeAll();
        edit(data, view);
        updateUI();
    }

    @Override
	public void dispose() {
        if (cNode != null) {
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        dataPropertyChangeListener = null;

        if (fkeyEditPanel != null) {
		    fkeyEditPanel.dispose();
		    fkeyEditPanel.removeAll();
		    fkeyEditPanel = null;
		}
        removeAll();

        if (toolbar != null) {
        	toolbar.dispose();
        }
        super.dispose();
	}


    @Override
	public void initializeGUI() {
    	// The editor is only set by edit(), so that call must come first.
    	setModified(false);
        editor.setModified(false);
	}


    @Override
	public void doStopEditing() {
		if (fkeyEditPanel != null) {
            fkeyEditPanel.stopEditing();
        }
	}

    @Override
    public void doUpdate(final PropertyChangeEvent event) {
        // only do something if we have a fkeyEditPanel
        if (fkeyEditPanel != null) {
            fkeyEditPanel.doUpdate();
        }
    }

    @Override
	public void cancelEditing() {
	}

    @Override
    public void webAPISave() {}

	/**
	 * Initialize the layout for the panel.
	 */
	private void setLayout() {
		final NSResource resource = cNode.getResource();

        // In a link editor the actions are created only when the resource's type name equals
        // "Table", ignoring case; otherwise no toolbar is assigned here.
        if (editor instanceof LinkEditor) {
            if ((resource instanceof NSSqlTable) ||
                ((resource instanceof NSTable) && (showContentsAction == null)) ) {
            	if (resource.getWResource().getTypeName().equalsIgnoreCase("Table")){

            		showContentsAction = new ShowContentsAction(this);
                    getCountAction = new GetCountAction(getHighlightManager());

                    toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.foreignKey.default", highlightManager);
                }
            }
        } else if (resource instanceof NSSqlTable) {
        	// NSSqlTable is tested before NSTable, so a resource that matches both gets the table
        	// toolbar.
        	toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.foreignKey.table", getHighlightManager());
        } else if (resource instanceof NSTable) {
        	int subType = resource.getWResource().getSubType();

        	if (subType == -133){
				// this subtype only offers the row count
        		getCountAction = new GetCountAction(getHighlightManager());
        		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showOnlyGetCount", highlightManager);
        	}else{
        		showContentsAction = new ShowContentsAction(this);
                getCountAction = new GetCountAction(getHighlightManager());

                toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);
        	}
        }

	    // The node is cast to TableNode, so binding any other NamespaceNode throws
	    // ClassCastException here.
	    fkeyEditPanel = new ForeignKeyEditPanel((TableNode) cNode, editor);
	    JPanel innerPanel = new VertScrollOnlyPanel();
	    innerPanel.setLayout(new GridBagLayout());
	    // The instruction block at row 0 fills only the width, while the edit panel at row 1 takes
	    // all extra space (wy=1).
	    innerPanel.add(getInstructionPanel(), Utility.gbc("y=0,x=0,fill=h,insets=0,wx=1"));
	    innerPanel.add(fkeyEditPanel, Utility.gbc("y=1,x=0,fill=both,insets=0,wx=1,wy=1"));

		setLayout(new BorderLayout());
        // add the CsToolbar if it is not null
		if(toolbar != null) {
            add(toolbar, BorderLayout.NORTH);
        }

	    // Horizontal scrolling is switched off, so the inner panel has to fit the view's width;
	    // vertical scrolling appears only when needed.
	    final CsScrollPane scrollPane = new CsScrollPane( innerPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	    add(scrollPane, BorderLayout.CENTER);
	}


	/**
	 * Set the text in the instruction block.
	 */
	public void setInstructionText(final String text) {
		// Wraps the text in an HTML body with the look-and-feel instruction background and a
		// smaller Arial or Helvetica font inside a padded table; the text is inserted as-is, so
		// any markup it holds is rendered.
		final StringBuilder strBuf = new StringBuilder();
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

		/**
		 * Create/get the instruction panel.
		 */
		final JPanel iPanel = new JPanel();
		iPanel.setLayout( new BoxLayout(iPanel, BoxLayout.Y_AXIS));
		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setBorder(BorderFactory.createEmptyBorder());
		// The instruction text depends on the editor: physical table, published resource, or a
		// general description for any other editor.
		if ( editor instanceof TableEditor) {
			setInstructionText(Utility.getResourceString("foreignKeyEditPanel.descPhysicalTable"));
		} else if ( editor instanceof LinkEditor) {
			setInstructionText(Utility.getResourceString("foreignKeyEditPanel.descPublishedResource"));
		} else {
			setInstructionText(Utility.getResourceString("foreignKeyEditPanel.desc"));
		}

		iPanel.add(infoArea);
		
		iPanel.setBorder(new TitledBorder(Utility.getResourceString(
				"indexView.desc")));
		
		return iPanel;
	}

	public void enableInput(final boolean value) {
		// Calls before the edit panel exists, or after dispose, are ignored.
		if(fkeyEditPanel != null) {
            fkeyEditPanel.enableInput(value);
        }
	}
}
