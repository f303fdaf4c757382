/*
 * Shows the index editor for one table node: an instruction panel above an IndexEditPanel, inside
 * a scroll pane that scrolls only vertically, with an optional toolbar on top. edit() is the entry
 * point. It moves the property-change listener from the previous node to the new one and rebuilds
 * the whole layout, choosing the toolbar and actions from the editor's class and the kind of
 * resource. Stop-editing, update and enable-input calls go to the current IndexEditPanel, and
 * dispose() detaches the listener and releases the toolbar.
 */
package com.telrator.ui.modeler.view.index;

import com.telrator.client.CaSession;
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

@SuppressWarnings("serial")
public class IndexView extends CsView {
	private  Editor editor;
	private  NamespaceNode cNode;
    private  IndexEditPanel iPanel;
    /**
     * Shared across rebuilds: setInstructionText rewrites its content, and getInstructionPanel
     * adds it to each new instruction panel.
     */
    private JTextPane infoArea = new JTextPane();
    private DynamicToolbar toolbar = null;
    private ShowContentsAction showContentsAction;
    private GetCountAction getCountAction;

    public IndexView() {
        super( Utility.getResourceBundle(), "indexView.index" );
    }

    /*
     * Edits a new node.
     */
    public void edit( Object data, Object view ) {
        // Detach from the previous node first, or that node would keep sending property changes
        // into this view after it has moved on.
        if ( cNode != null )
        	cNode.removePropertyChangeListener( dataPropertyChangeListener );
        // Both casts throw ClassCastException for other types; cNode and editor must be set before
        // setLayout, which reads both.
        cNode = (NamespaceNode)data;
        this.editor = (Editor)view;
        setLayout();
        cNode.addPropertyChangeListener( dataPropertyChangeListener );
    }    

    public void dispose() {
    	if ( cNode != null )
    		cNode.removePropertyChangeListener( dataPropertyChangeListener );
    	dataPropertyChangeListener = null;
    	showContentsAction = null;
    	if ( toolbar != null )
    		toolbar.dispose();
    	super.dispose();
    }

    public void initializeGUI() {
        // Resets the modified state on both this view and the owning editor.
        setModified( false );
        editor.setModified( false );
    }
    
    public void doStopEditing() {
        if ( iPanel != null )
            iPanel.stopEditing();
    }

    /**
     * The event itself is ignored; the refresh is passed to the current edit panel, if one has
     * been built.
     */
    public void doUpdate( PropertyChangeEvent evt ) {
        if ( iPanel != null )
            iPanel.doUpdate();
    }
    
    public void cancelEditing() {
    	// nothing to do here
    }
    
    /*
     * Set-up the panel layout.
     */
    private void setLayout() {
    	// A node edited again replaces what was built for the node before, toolbar included.
    	removeAll();
    	if ( toolbar != null )
    		toolbar.dispose();
    	toolbar = null;
    	NSResource resource = cNode.getResource();
    	// For a LinkEditor, only NSSqlTable or NSTable resources whose type name equals "Table" in
    	// any case get the show-contents toolbar; other link resources get none. Outside a
    	// LinkEditor, NSSqlTable is tested before NSTable, so a resource matching both gets the
    	// table toolbar.
    	if ( editor instanceof LinkEditor ) {
    		if ( resource instanceof NSSqlTable || resource instanceof NSTable) { // LINK
    			if ( resource.getWResource().getTypeName().equalsIgnoreCase("Table") ) {
    				showContentsAction = new ShowContentsAction(this);
    				getCountAction = new GetCountAction(getHighlightManager());
    				toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);
    			}
    		}
    	} else if ( resource instanceof NSSqlTable ) { // TABLE
    		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.table", getHighlightManager());
    	} else if ( resource instanceof NSTable ) { // WS or XML
    		// Subtype -133 gets only the count action and its toolbar; every other NSTable subtype
    		// also gets the show-contents action.
    		if (resource.getWResource().getSubType() == -133) { // WS
			    getCountAction = new GetCountAction(getHighlightManager());
				  toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showOnlyGetCount", highlightManager);				
    		} else { // XML
  				  showContentsAction = new ShowContentsAction(this);
  				  getCountAction = new GetCountAction(getHighlightManager());
  				  toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);
    		}
    	}
        // nest 2 panels inside the scrolling panel
        final JPanel innerPanel = new VertScrollOnlyPanel();
        innerPanel.setLayout( new GridBagLayout() );
        // Row 0 holds the instructions, stretched only horizontally; row 1 holds the edit panel
        // with vertical weight, so it takes any spare height.
        innerPanel.add( getInstructionPanel(), Utility.gbc( "y=0,x=0,fill=h,insets=0,wx=1" ) );
        // The cast requires the edited node to be a TableNode; each call builds a new edit panel,
        // replacing the one the field held.
        iPanel = new IndexEditPanel( (TableNode)cNode, editor );
        innerPanel.add( iPanel, Utility.gbc( "y=1,x=0,fill=both,insets=0,wx=1,wy=1" ) );

        setLayout( new BorderLayout() );
        // Resources that matched no toolbar branch leave toolbar null, and the view then has no
        // north component.
        if (toolbar != null)
        	add( toolbar, BorderLayout.NORTH);
        // Horizontal scrolling is turned off, so the content must fit the view's width; the
        // vertical bar appears only when needed.
        CsScrollPane scrollPane = new CsScrollPane( innerPanel,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        add( scrollPane, BorderLayout.CENTER );
    }

    public void setInstructionText( String text ) { 
        // Wraps the text in an HTML body coloured with the look-and-feel instruction background,
        // inside a padded single-cell table with a smaller font; the text is inserted as-is, so
        // any markup in it is rendered.
        StringBuilder strBuf = new StringBuilder();
        strBuf.append( "<RT_HTML>" );
        strBuf.append( "<BODY BGCOLOR=" );
        strBuf.append( LnFColor.instructionBackgroundColorString );
        strBuf.append( ">" );
        strBuf.append( "<table CELLPADDING=5><tr><td>" );
        strBuf.append( "<font size=-1 face=\"Arial,Helvetica\">" );
        strBuf.append( text );
        strBuf.append( "</font>" );
        strBuf.append( "</td></tr></table></BODY>" );
        
        strBuf.append( "</RT_HTML>" );
        infoArea.setText( strBuf.toString() );
        // updateUI reapplies the look-and-feel UI delegate to the pane after its text changes.
        infoArea.updateUI();
    }

    private JPanel getInstructionPanel() {
        // The following panels are at the top of the instructions panel.
        JPanel iPanel = new JPanel();
        iPanel.setLayout( new BoxLayout( iPanel, BoxLayout.Y_AXIS ) );
        infoArea.setEditable( false );
        infoArea.setContentType( "text/html" );
        infoArea.setBorder( BorderFactory.createEmptyBorder() );
        // TableEditor is tested before LinkEditor; any other editor gets the generic index
        // description.
        if (editor instanceof TableEditor)
        	setInstructionText( Utility.getResourceString("indexView.indexDescPhysicalTable"));
        else if (editor instanceof LinkEditor)
    		setInstructionText( Utility.getResourceString("indexView.indexDescPublishedView"));
        else 
    		setInstructionText( Utility.getResourceString("indexView.indexDesc"));
        iPanel.add( infoArea );
        iPanel.setBorder( new TitledBorder( Utility.getResourceString("indexView.desc") ) );
        return iPanel;
    }
    

	
	public void webAPISave(){
		//	Not used.
	}
	
	/**
	 * Before the first edit call there is no edit panel, and this does nothing.
	 */
	public void enableInput( boolean value ) {
		if (iPanel != null)
			iPanel.enableInput(value);
	}

	public void adminAPISave(CaSession caSession) {
	    // Not used.
	}

}
