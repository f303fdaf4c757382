/*
 * Two-pane chooser used by OldXQueryTargetDialog: the left pane is a repository tree filtered down
 * to containers and definition-set resources, and the right pane lists the element definitions of
 * the chosen resource. Selecting a valid resource loads it read-only into the definitions view and
 * turns its card visible. Selecting an element there records it. After each selection, checkReady
 * enables the dialog's OK button only when a resource and a complex-typed element are both set,
 * and it refreshes the two header labels. The dialog seeds the choice by calling
 * setTargetPathname, setTargetElementName and then checkReady.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.Path;
import com.telrator.data.XmlDataType;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.DefinitionsView;
import com.telrator.ui.modeler.view.defset.sql.OldDefinitionNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Panel;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

/**
 * The OldXQueryTargetPanel class provides the GUI component for getting a target for an XQuery transformation.
 */
public class OldXQueryTargetPanel extends JPanel
{
    /**
     * These are the two card names in elementsArea. The empty "hide" card is added first, so
     * CardLayout shows it until a valid resource is picked.
     */
    private static final String HIDE_ELEMENT_PANEL = "hideElementPanel";  //name for hidden element panel
    private static final String SHOW_ELEMENT_PANEL = "showElementPanel";  //name for showing element panel

    /**
     * This is the owning dialog, used to toggle its OK button and to set its cursor during
     * loading.
     */
    private OldXQueryTargetDialog dialog; //the dialog that contains this

    private NamespaceNode resourceNode;
    private DbTreesPanel dbTreePanel;
    private DefinitionsView elementsView;
    private JPanel elementsArea;
    private CardLayout elementsAreaLayout;
    private OldDefinitionNode elementNode;
    private JLabel elementField;  //the label that displays the current element name in the header
    private JLabel resourceField;  //the label that displays the current resource name in the header
    /**
     * This field is initialised before the constructor body runs, so it is ready when the
     * constructor registers it on the tree.
     */
    ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    /**
     * Create a new OldXQueryTargetPanel.
     */
    public OldXQueryTargetPanel( OldXQueryTargetDialog dialog )
    {
        this.dialog = dialog;
        DiscoveryFilter filter = new TransformTargetFilter();
        // Passing the filter here limits which repository children the tree creates, through
        // TransformTargetFilter.
        dbTreePanel = new DbTreesPanel("LocationNamePanel", UserPreference.getCsModelerFrame(),
                true, true, true, true, true, filter );
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);

        // This must run after dbTreePanel exists, because createResourceArea places that panel and
        // sets its border.
        setLayout();
    }

    /**
     * set the layout
     */
    private void setLayout()
    {
        this.setLayout(new BorderLayout());
        JPanel bannerPanel = new JPanel();
        bannerPanel.setLayout(new GBLayout() );
        JTextPane messageArea = new JTextPane();
        messageArea.setEditable(false);
        messageArea.setBackground(getBackground());
        messageArea.setBorder(BorderFactory.createEmptyBorder());
        messageArea.setContentType("text/html");
        messageArea.setText( wrapWithHtml( Utility.getResourceString("locationNamePanel.warning") ) );
        messageArea.setPreferredSize(new Dimension( 250, 40 ));
        // The GBLayout constraint strings stack the message, a separator and the split pane in
        // rows 0, 1 and 2. Only the split pane gets vertical weight.
        bannerPanel.add(messageArea, "x=0,y=0,wx=1,fill=h,insets=5");
        bannerPanel.add(new JSeparator( JSeparator.HORIZONTAL ), "x=0,y=1,wx=1,fill=h");
        JPanel resourceArea = createResourceArea();
        // This is the same panel that createElementsArea stores in the elementsArea field, which
        // the card switching later uses.
        JPanel elementsArea = createElementsArea();
        JSplitPane splitter = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, true, resourceArea, elementsArea );
        // The left tree pane starts 275 pixels wide.
        splitter.setDividerLocation(275);
        bannerPanel.add(splitter, "x=0,y=2,wx=1,wy=1,fill=both,insets=5,ib=0");
        this.add(bannerPanel, BorderLayout.CENTER);
    }

    /**
     * Generate a wrapper for text to make it html
     * @param text the original text
     * @return the wrapped text
     */
    private String wrapWithHtml( String text )
    {
        // This wraps text in a padded table cell over the instruction background colour. For
        // example, "Pick one" becomes the fixed opening markup, then "Pick one", then
        // "</font></td></tr></table></BODY></RT_HTML>".
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=3.2 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        return strBuf.toString();
    }

    /**
     * Create the resource area of the panel.
     * @return the resource area
     */
    private JPanel createResourceArea()
    {
        JPanel resourceArea = new JPanel();
        resourceArea.setLayout(new GBLayout());

        JLabel resourceLabel = new JLabel();
        resourceLabel.setText(Utility.getResourceString("locationNamePanel.targetSchemaLabel"));
        resourceField = new JLabel();
        // The border is set on the shared tree panel while it is being placed in this area.
        dbTreePanel.setBorder( LnFColor.deepTextEditBorder );

        resourceArea.add(resourceLabel, "x=0,y=0,w=1,h=1,wx=0,wy=0,anchor=w,insets=5");
        resourceArea.add(resourceField, "x=1,y=0,w=1,h=1,wx=1,wy=0,anchor=w,fill=h,insets=5");
        resourceArea.add(dbTreePanel, "x=0,y=1,w=2,h=1,wx=1,wy=1,fill=both,insets=2");

        return resourceArea;
    }

    /**
     * Create the elements area of the panel.
     * @return the elements area
     */
    private JPanel createElementsArea()
    {
        // The constant and the three strings are passed unchanged to DefinitionsView.
        elementsView = new DefinitionsView( (short) -3908,
                Utility.getResourceBundle(),
                "modeler.view.definitionset.elementDefsTitle",
                "modeler.view.definitionset.notoolbar" );
        JPanel elementsPanel = new JPanel();
        elementsPanel.setLayout(new GBLayout());

        JLabel elementLabel = new JLabel();
        elementLabel.setText(Utility.getResourceString("locationNamePanel.elementLabel"));
        elementsPanel.add(elementLabel, "x=0,y=0,w=1,h=1,wx=0,wy=0,anchor=w,insets=5");
        elementField = new JLabel();
        elementsPanel.add(elementField, "x=1,y=0,w=1,h=1,wx=1,wy=0,anchor=w,fill=h,insets=5");

        ElementTreeListener elementTreeListener = new ElementTreeListener();
        elementsView.setName("container.elementTree");
        // Element choice follows the tree selection. The table is restricted to single selection
        // so it cannot express several elements at once.
        elementsView.getTree().getSelectionModel().addTreeSelectionListener( elementTreeListener );
        elementsView.getTable().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

        elementsPanel.add( elementsView, "x=0,y=1,w=2,h=1,wx=1,wy=1,fill=both,insets=2");

        elementsArea = new JPanel();
        elementsAreaLayout = new CardLayout();
        elementsArea.setLayout( elementsAreaLayout );
        elementsArea.add(new Panel(), HIDE_ELEMENT_PANEL);
        elementsArea.add(elementsPanel, SHOW_ELEMENT_PANEL);

        return elementsArea;
    }

    /**
     * Enable the ok button only when a target and a complex element are selected.
     */
    void checkReady()
    {
        // The cast assumes each element definition shown here has an XmlDataType. For example,
        // with a resource and a simple-typed element selected, isComplex() is false and OK stays
        // disabled.
        if ( resourceNode != null && elementNode != null )
        {
            XmlDataType type = (XmlDataType) elementNode.getDataType();
            dialog.enableOk( type.getSchemaDataType().isComplex() );
        }
        else
        {
            dialog.enableOk( false );
        }
        // The labels are refreshed on every call, including the disabled cases, so they show the
        // "none" text after a selection is cleared.
        updateElementName();
        updateResourceName();
    }

    /**
     * Set the namespace node based on a target path. The node is selected.
     * @param targetPath the target path
     */
    public void setTargetPathname( Path targetPath )
    {
        // A null path means there is nothing to preselect, and the tree is left as it is.
        if ( targetPath == null )
            return;

        DesktopNode node = dbTreePanel.getTreeRoot();
        ServerRootNode serverRoot = null;
        // Only the first ServerRootNode directly under the desktop root is searched.
        for ( int i = 0; i < node.getChildCount(); i++ )
        {
           CsNode child = (CsNode) node.getChildAt( i );
           if ( child instanceof ServerRootNode )
           {
               serverRoot = (ServerRootNode) child;
               break;
           }
        }
        if ( serverRoot == null )
            return;

        // The path is looked up under that server root. A null result leaves the selection
        // unchanged.
        NamespaceNode targetNode = serverRoot.findNodeWithRediscovery( targetPath, (short) 10 );
        if ( targetNode != null )
        {
            // The node is expanded before it is selected, so the target is visible when selection
            // moves to it.
            targetNode.expand();
            targetNode.select();
        }
    }

    /**
     * Get the target pathname selected by the user.
     */
    public String getTargetPathname()
    {
        // Callers read this only after OK, and checkReady enables OK only while resourceNode and
        // elementNode are both set.
        return resourceNode.getResource().getPathname();
    }

    /**
     * Sets the target element name
     */
    public void setTargetElementName( String elementName )
    {
        // The definitions view is filled only by the tree selection listener, so a lookup finds
        // nothing until a valid resource has been selected.
        if ( elementName == null )
            return;
        TreeNode root = (TreeNode) elementsView.getTree().getModel().getRoot();
        // A root that is not a CsNode means no resource is loaded yet, so nothing is selected.
        if ( !(root instanceof CsNode) )
            return;
        CsNode elementRoot = (CsNode) elementsView.getTree().getModel().getRoot();
        // strip off the namespace URI
        if ( elementName.indexOf( '}' ) >= 0 )
            elementName = elementName.substring( elementName.indexOf('}') + 1 );
        // After stripping, "{urn:a}Order" becomes the single-segment path "Order".
        Path elementPath = new Path( elementName );
        // A match is selected in the definitions view, and that selection reaches
        // ElementTreeListener.
        OldDefinitionNode node = (OldDefinitionNode) elementRoot.findDisplayNode( elementPath );
        if ( node != null )
            node.select();
    }

    /**
     * Gets the element definition selected by the user.
     */
    public WDefinition getElementDefinition()
    {
        // This has the same precondition as getTargetPathname: an element must be selected.
        return elementNode.getWDefinition();
    }

    /**
     * Show the name of the currently selected element.
     */
    private void updateElementName()
    {
        // This returns quietly if the header label has not been created yet.
        if ( elementField == null ) return;
        // A missing node and a node without a name both show the "none" resource string.
        String name = elementNode == null ? null : elementNode.getName();
        if ( name == null )
            name = Utility.getResourceString( "locationNamePanel.elementValueNone" );
        elementField.setText( name );
    }

    /**
     * Show the name of the currently selected target.
     */
    private void updateResourceName()
    {
        // This follows the same pattern as updateElementName, using the target label and its own
        // "none" string.
        if ( resourceField == null ) return;
        String name = resourceNode == null ? null : resourceNode.getName();
        if ( name == null )
            name = Utility.getResourceString( "locationNamePanel.targetValueNone" );
        resourceField.setText( name );
    }

    /**
     * Check if a WResource is a valid target for a transformation, i.e. is a Definition Set.
     */
    private boolean isValidTarget( WResource wResource )
    {
        // Resources with any other type code are rejected, both by the tree filter and on
        // selection.
        if ( wResource.getType() != 10 )
            return false;
        else
            return true;
    }

    /**
     * Listener to monitor target selection in the tree at the top of the dialog.
     */
    private class ViewTreeSelectionListener implements TreeSelectionListener
    {
        @Override
        public void valueChanged( TreeSelectionEvent event )
        {
            // Selections that are not NamespaceNodes, including cleared selections, are ignored
            // and change no state.
            Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
            if ( nodeObj instanceof NamespaceNode )
            {
                NamespaceNode node = (NamespaceNode) nodeObj;
                NSResource resource = node.getResource();
                WResource wResource = resource.getWResource();
                // Any earlier element belonged to the previous resource, so it is cleared before
                // the new resource is checked.
                elementNode = null;
                if ( isValidTarget( wResource ) )
                {
                    resourceNode = node;
                    try
                    {
                        // The wait cursor covers loading the resource into the definitions view.
                        // The finally block restores the default cursor even if edit throws.
                        dialog.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                        // set the resource in the definitions panel
                        elementsView.edit( resourceNode, DefinitionsView.VIEW_READONLY );
                        // The element card is shown only after the view holds the new resource.
                        elementsAreaLayout.show( elementsArea, SHOW_ELEMENT_PANEL );
                    }
                    finally
                    {
                        dialog.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
                    }
                }
                else
                {
                    // An invalid pick clears the target and hides the element list, which keeps OK
                    // disabled.
                    resourceNode = null;
                    elementsAreaLayout.show( elementsArea, HIDE_ELEMENT_PANEL );
                }
                // This runs on both branches, so the OK state and labels always reflect the pick
                // just made.
                checkReady();
            }
        }
    }

    /**
     * A filter to determine which nodes are acceptable as targets, i.e. which contain definition sets (resources).
     */
    private class TransformTargetFilter implements DiscoveryFilter
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean shouldCreateChildNode( Object childObject )
        {
            // Containers other than views are kept so the user can browse down to resources.
            if ( childObject instanceof NSContainer && ! (childObject instanceof NSView) )
                return true;
            // Resources appear only if isValidTarget accepts their WResource.
            if ( childObject instanceof NSResource )
            {
                NSResource resource = (NSResource) childObject;
                return isValidTarget( resource.getWResource() );
            }
            // Class objects are passed through as acceptable children.
            if ( childObject instanceof Class )
                return true;
            // Any other child object is left out of the tree.
            return false;
        }
    }

    /** This listener monitors selection in the element panel. */
    private class ElementTreeListener implements TreeSelectionListener
    {
        @Override
        public void valueChanged( TreeSelectionEvent e )
        {
            // A null selection clears elementNode, which disables OK through checkReady.
            OldDefinitionNode defNode = elementsView.getSelectedDefinition();
            if ( defNode == null )
                elementNode = null;
            else
                elementNode = defNode;
            checkReady();
        }
    }

}
