/*
 * Builds the name-and-location page of a transform wizard, where the user types a name and,
 * depending on the transform type, picks either a source resource or a target definition set plus
 * one of its elements. The constructor picks a tree filter and the wantSource/wantTarget mode from
 * the transform type string, then setLayout lays out a filtered tree, a split pane of tree and
 * element view, or an empty box. Tree selections, element selections and every edit of the name
 * field go through checkReady, which sets the wizard's Next button via parent.enableNext and
 * refreshes the two status labels. Pressing Enter calls parent.clickNext, and the wizard reads the
 * results through getTargetName, getSelectedNode and getElementDefinition.
 */
package com.telrator.ui.modeler.editor.oldtransform;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WResource;
import com.telrator.data.XmlDataType;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.DefinitionsView;
import com.telrator.ui.modeler.view.defset.sql.OldDefinitionNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Xml transform wizard Name and Location panel.
 */
public class OldTransformNameLocationPanel extends JPanel {

    // card name of blank panel for element names when not relevant.
    private static final String HIDE_ELEMENT_PANEL = "hideElementPanel";
    /**
     * Both card names are registered in createElementsArea, and ViewTreeSelectionListener switches
     * between them with elementsAreaLayout.
     */
    private static final String SHOW_ELEMENT_PANEL = "showElementPanel";

    /**
     * Owning wizard dialog; this panel calls its enableNext, clickNext and setCursor.
     */
    private OldXmlTransformDlg parent;
    private JTextField nameTextField = new JTextField(40);
    /**
     * Stays null until a tree selection passes the transformability or target check, and is set
     * back to null when a later selection fails that check.
     */
    private DbTreeNode resourceNode;  // selected source or target node.
    /**
     * Null in ANY_TRANSFORM mode, because no filter is created there and the constructor builds
     * the tree only when a filter exists.
     */
    private DbTreesPanel dbTreePanel;

    private String transformType;
    private DefinitionsView elementsView;
    /**
     * At most one of these two flags is true, and both are false for ANY_TRANSFORM; the layout,
     * labels and listener logic all branch on them.
     */
    boolean wantSource;
    boolean wantTarget;

    /**
     * Built only in target mode by createElementsArea; setLayout declares a local variable with
     * the same name that holds the same panel.
     */
    private JPanel elementsArea;
    private CardLayout elementsAreaLayout;
    /**
     * Element chosen in the definitions view; it is cleared whenever a new target resource is
     * selected, so an element from the previous definition set cannot remain selected.
     */
    private OldDefinitionNode elementNode;

    /**
     * Created only by createElementsArea, so it stays null outside target mode and
     * updateElementName checks for that.
     */
    private JLabel elementField;
    private JLabel resourceField;

    /**
     * One instance of each handler is shared by every component it is registered on.
     */
    ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();
    KeyHandler keyHandler = new KeyHandler();

    /*------------------------------------------------------------------------------
    /* Constructor
    /*----------------------------------------------------------------------------*/
    public OldTransformNameLocationPanel(OldXmlTransformDlg par, String transType) {
        super();
        this.parent = par;
        this.transformType = transType;
        DiscoveryFilter filter;
        // Any type string other than the two constants falls into the last branch and gives source
        // mode with the transformable-source filter.
        if (transformType.equals(OldXmlTransformDlg.ANY_TRANSFORM)) {
            filter = null;
            wantSource = false;
            wantTarget = false;
        } else if (transformType.equals(OldXmlTransformDlg.XQUERY_TRANSFORM)) {
            filter = new TransformTargetFilter();
            wantSource = false;
            wantTarget = true;
        } else {
            filter = new TransformableSourceFilter();
            wantSource = true;
            wantTarget = false;
        }
        if (filter != null) {
            // The resource type passed to the tree is the transform type with its spaces removed,
            // taken from getNewResourceType.
            dbTreePanel = new DbTreesPanel("LocationNamePanel", UserPreference.getCsModelerFrame(), true, true, true, true, true,   getNewResourceType(), filter);
            dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
        }
        // Has to run last, because the layout reads wantSource, wantTarget and dbTreePanel, which
        // are set just above.
        setLayout();
    }

    /*------------------------------------------------------------------------------
    /* Set layout
    /*----------------------------------------------------------------------------*/
    private void setLayout() {
        // Passing a LayoutManager calls the inherited JPanel overload; it does not recurse into
        // this no-argument method.
        setLayout(new BorderLayout());

        JPanel bannerPanel = new JPanel();
        bannerPanel.setBorder(new TitledBorder(transformType));
        bannerPanel.setLayout(new GBLayout());

        // Name label and Name text field
        JLabel nameLabel = new JLabel(Utility.getResourceString("locationNamePanel.textLabel"));
        bannerPanel.add(nameLabel, "x=0,y=0,anchor=w,insets=2,il=4");
        bannerPanel.add(nameTextField, "x=1,y=0,wx=1,fill=both");

        // Add the resource panel
        JPanel resourceArea = createResourceArea();
        resourceArea.setBorder(BorderFactory.createEmptyBorder());

        // Row 1 spans both grid columns and takes the extra space, whichever component fills it
        // below.
        String constraints = "x=0,y=1,w=2,wx=1,wy=1,anchor=nw,fill=both,it=4";
        if (wantSource) {
            bannerPanel.add(resourceArea, constraints);
        } else if (wantTarget) {
            // create the element tree area and add a split pane for element panels
            JPanel elementsArea = createElementsArea();
            JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, resourceArea, elementsArea);
            // Places the divider 275 pixels from the left, so the resource tree gets that width at
            // first.
            splitter.setDividerLocation(275);
            bannerPanel.add(splitter, constraints);
        } else {
            // In ANY_TRANSFORM mode no tree is shown, and an empty box fills the row instead.
            bannerPanel.add(Box.createVerticalBox(), constraints);
        }

        add(Box.createVerticalStrut(4), BorderLayout.NORTH);
        add(bannerPanel, BorderLayout.CENTER);

        // The same handler goes on the name field and the tree panel, so Enter in either one
        // advances the wizard.
        nameTextField.addKeyListener(keyHandler);
        if (dbTreePanel != null) {
            dbTreePanel.addKeyListener(keyHandler);
        }
        // Every insert, removal or attribute change in the name text checks readiness again, so
        // Next follows the typed name as it changes.
        nameTextField.getDocument().addDocumentListener(new DocumentHandler());
    }

    /*------------------------------------------------------------------------------
    /* Create the resource tree area.
    /*----------------------------------------------------------------------------*/
    private JPanel createResourceArea() {
        JPanel resourceArea = new JPanel();
        resourceArea.setLayout(new GBLayout());

        JLabel resourceLabel = new JLabel();
        // In ANY_TRANSFORM mode neither branch runs and the label keeps no text; the area is still
        // created but setLayout never adds it.
        if (wantSource) {
            resourceLabel.setText(Utility.getResourceString("locationNamePanel.sourceResourceLabel"));
        } else if (wantTarget) {
            resourceLabel.setText(Utility.getResourceString("locationNamePanel.targetSchemaLabel"));
        }
        resourceField = new JLabel();

        if (dbTreePanel != null) {
            dbTreePanel.setBorder(LnFColor.textEditBorder);
        }

        resourceArea.add(resourceLabel, "x=0,y=0,anchor=w,il=3");
        resourceArea.add(resourceField, "x=1,y=0,wx=1,anchor=w,fill=h,il=6");

        if (dbTreePanel != null) {
            resourceArea.add(dbTreePanel, "x=0,y=1,w=2,wx=1,wy=1,fill=both,it=4");
        }
        return resourceArea;
    }

    /*------------------------------------------------------------------------------
    /* Create the element tree area.
    /*----------------------------------------------------------------------------*/
    private JPanel createElementsArea() {
        elementsView = new DefinitionsView(
                (short) -3908,
                Utility.getResourceBundle(),
                "modeler.view.definitionset.elementDefsTitle",
                "modeler.view.definitionset.notoolbar");

        ElementTreeListener  elementTreeListener = new ElementTreeListener();
        elementsView.setName("container.elementTree");
        elementsView.getTree().getSelectionModel().addTreeSelectionListener(elementTreeListener);
        // Limits the table to one row, so getSelectedDefinition refers to a single element.
        elementsView.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);  // force only single selection

        JPanel  elementsPanel = new JPanel();
        elementsPanel.setLayout(new GridBagLayout());

        JLabel elementLabel = new JLabel();
        elementLabel.setText(Utility.getResourceString("locationNamePanel.elementLabel"));
        // Utility.gbc converts the constraint string into a GridBagConstraints object; the label
        // keeps its natural size while the element name label beside it stretches horizontally.
        GridBagConstraints gbc = Utility.gbc("x=0,y=0,w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2");
        elementsPanel.add(elementLabel, gbc);

        elementField = new JLabel();
        gbc = Utility.gbc("x=1,y=0,w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2");
        elementsPanel.add(elementField, gbc);

        gbc = Utility.gbc("x=0,y=1,w=2,h=1,wx=1,wy=1,anchor=nw,fill=both,insets=2");
        elementsPanel.add(elementsView, gbc);

        elementsArea =  new JPanel();
        elementsAreaLayout = new CardLayout();
        elementsArea.setLayout(elementsAreaLayout);
        // The blank card is added first, and CardLayout shows the first card it was given, so the
        // element view stays hidden until a valid target is selected.
        elementsArea.add(new Panel(), HIDE_ELEMENT_PANEL);
        elementsArea.add(elementsPanel, SHOW_ELEMENT_PANEL);

        return elementsArea;
    }

    /*----------------------------------------------------------------------------
    /* Get type
    /*----------------------------------------------------------------------------*/
    public String getTransformType() {
        return transformType;
    }

    /*----------------------------------------------------------------------------
    /* Get the new resource type.
    /*----------------------------------------------------------------------------*/
    public String getNewResourceType() {
        // Removes only space characters, so a type such as "A B" gives "AB"; tabs and other
        // whitespace are kept.
        return transformType.replaceAll(" ", "");
    }

    /*----------------------------------------------------------------------------
    /* Enable or disable the Next button based on the status of this panel.
    /*----------------------------------------------------------------------------*/
    public void checkReady() {

        // Trimming means a name made only of spaces counts as empty and keeps Next disabled.
        int nameLength = nameTextField.getText().trim().length();

        // if a target is needed (i.e. for XQuery), we need to have an Element selected
        if (transformType.equals(OldXmlTransformDlg.ANY_TRANSFORM)) {
            parent.enableNext(nameLength > 0);
        } else if (transformType.equals(OldXmlTransformDlg.XQUERY_TRANSFORM)) {
            if (resourceNode == null || elementNode == null || nameLength == 0) {
                parent.enableNext(false);
            } else {
                // Casts the element's data type to XmlDataType and enables Next only when its
                // schema type is complex, so choosing a simple element leaves Next disabled.
                XmlDataType type = (XmlDataType) elementNode.getDataType();
                parent.enableNext(type.getSchemaDataType().isComplex());
            }
        } else {
            if (resourceNode == null || nameLength == 0) {
                parent.enableNext(false);
            } else {
                parent.enableNext(true);
            }
        }

        // Both labels are refreshed on every call, even when only the name text changed.
        updateElementName();
        updateResourceName();
    }

    public DbTreeNode getSelectedNode() {
        return resourceNode;
    }

    /*----------------------------------------------------------------------------
    /* Gets the new name that the user has entered.
    /*----------------------------------------------------------------------------*/
    public String getTargetName() {
        // Asks for focus on the field before reading it, then returns the trimmed text.
        nameTextField.requestFocusInWindow();  // force focus to field
        return nameTextField.getText().trim();
    }

    /*----------------------------------------------------------------------------
    /* Gets the selected element for XQuery.
    /*----------------------------------------------------------------------------*/
    public WDefinition getElementDefinition() {
        // Reads through elementNode directly, so callers should use it only after an element has
        // been selected, which checkReady requires before it enables Next in XQuery mode.
        return elementNode.getWDefinition();
    }

    /*----------------------------------------------------------------------------
    /* Reflect the new selected element in the banner text
    /*----------------------------------------------------------------------------*/
    private void updateElementName() {
        // Returns early in source and ANY_TRANSFORM modes, where no element label was ever
        // created.
        if (elementField == null) {
            return;
        }

        // When no element is selected, or the node has no name, the label shows the localized
        // "none" text.
        String name = elementNode == null ? null : elementNode.getName();
        if (name == null) {
            name = Utility.getResourceString("locationNamePanel.elementValueNone");
        }
        elementField.setText(name);
    }

    /*----------------------------------------------------------------------------
    /* Reflect the new selected resource in the banner text
    /*----------------------------------------------------------------------------*/
    private void updateResourceName() {
        if (resourceField == null) {
            return;
        }

        String name = resourceNode == null ? null : resourceNode.getName();
        if (name == null) {
            // In ANY_TRANSFORM mode neither branch applies, so the label is set to null text; that
            // label is never added to the page in this mode.
            if (wantSource) {
                name = Utility.getResourceString("locationNamePanel.sourceValueNone");
            } else if (wantTarget) {
                name = Utility.getResourceString("locationNamePanel.targetValueNone");
            }
        }
        resourceField.setText(name);
    }

    /*-----------------------------------------------------------------------------
    /* Check if the node is a valid target in an XQuery transform
    /*---------------------------------------------------------------------------*/
    private boolean isValidTarget(WResource wResource) {
        // The tree filter and the selection listener both use this test, so the tree shows only
        // the resources the listener accepts; the subtype name is compared without regard to case.
        if (wResource.getType() != 10) { // only schema resources
            return false;
        }
        if (! wResource.getSubTypeName().equalsIgnoreCase("XsDefinitionSet")) { //only definition sets
            return false;
        }
        return true;
    }

    /*----------------------------------------------------------------------------
    /* Give focus to the name field
    /*----------------------------------------------------------------------------*/
    public void focusOnName() {
        nameTextField.requestFocusInWindow();
    }

    class KeyHandler extends KeyAdapter {
        public void keyPressed (KeyEvent event) {
            // Calls clickNext on Enter without checking whether Next is enabled.
            if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                parent.clickNext();
            }
        }
    }

    /**
     * Forwards all three kinds of document change to checkReady.
     */
    class DocumentHandler implements DocumentListener {
        public void insertUpdate(DocumentEvent evt) {
            checkReady();
        }
        public void removeUpdate(DocumentEvent evt) {
            checkReady();
        }
        public void changedUpdate(DocumentEvent evt) {
            checkReady();
        }
    }

    class ViewTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent event) {
            // Selections that are not NamespaceNode objects are ignored: they change no state and
            // checkReady is not called.
            Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
            if (nodeObj instanceof NamespaceNode) {
                NamespaceNode node = (NamespaceNode)nodeObj;
                NSResource resource = node.getResource();
                WResource wResource = resource.getWResource();
                // In source mode the node is kept only if its resource is transformable; otherwise
                // the earlier selection is dropped.
                if (wantSource) {
                    if (wResource.isTransformable()) {
                        resourceNode = node;
                    } else {
                        resourceNode = null;
                    }
                } else if (wantTarget) {
                    // The element is cleared before the new definition set loads, so an element
                    // from the old set cannot enable Next.
                    elementNode = null;
                    if (isValidTarget(wResource)) {
                        resourceNode = node;
                        try {
                            // Shows a wait cursor while the definitions load read-only, and the
                            // finally block restores the default cursor even if edit throws.
                            parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            elementsView.edit(resourceNode, DefinitionsView.VIEW_READONLY);
                            elementsAreaLayout.show(elementsArea, SHOW_ELEMENT_PANEL);
                        } finally {
                            parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        }
                    } else {
                        resourceNode = null;
                        // An invalid target hides the element view by showing the blank card
                        // again.
                        elementsAreaLayout.show(elementsArea, HIDE_ELEMENT_PANEL);
                    }
                }
                // Runs after every NamespaceNode selection, including rejected ones, so Next is
                // disabled as soon as a selection becomes invalid.
                checkReady();
            }
        }
    }

    /*------------------------------------------------------------------------------
    /* Class that decides what to display in tree for Xquery transform targets.
    /*      - No resources other than schema resources are displayed.
    /*      - Only Schema resources of type DefinitionSet are displayed.
    /*----------------------------------------------------------------------------*/
    public class TransformTargetFilter implements DiscoveryFilter  {
        public boolean shouldCreateChildNode(Object childObject) {

            // containers are OK, view containers are not OK
            if (childObject instanceof NSContainer && !(childObject instanceof NSView)) {
                return true;
            } else if (childObject instanceof NSResource) {
                // resources are OK, if they are valid targets
                NSResource resource = (NSResource) childObject;
                // Shows a resource only if isValidTarget accepts it, which matches the check made
                // when it is selected.
                return isValidTarget(resource.getWResource());
            } else if (childObject instanceof Class) {
                return true;  // dummy type is OK
            } else {
                return false;
            }
        }
    }

    /*------------------------------------------------------------------------------
    /* Class that decides what to display in tree for transform sources.
    /*      - No view containers or their resources are shown
    /*      - No resources other than transformable resources are shown
    /*----------------------------------------------------------------------------*/
    public class TransformableSourceFilter implements DiscoveryFilter  {
        public boolean shouldCreateChildNode(Object childObject) {

            // containers are OK, view containers are not OK
            if (childObject instanceof NSContainer && !(childObject instanceof NSView)) {
                return true;
            } else if (childObject instanceof NSResource) {
                // resources are OK, if they are transformable
                NSResource resource = (NSResource) childObject;
                // A resource that is not transformable falls through to the Class check below and
                // is then rejected.
                if (resource.getWResource().isTransformable()) {
                    return true;
                }
            }
            if (childObject instanceof Class) {
                return true;  // dummy type is OK
            }
            return false;
        }
    }

    private class ElementTreeListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent e) {
            // Any selection change, including clearing the selection, copies the view's current
            // definition into elementNode and checks readiness again.
            OldDefinitionNode defNode = elementsView.getSelectedDefinition();
            if (defNode == null) {
                elementNode = null;
            } else {
                elementNode = defNode;
            }
            checkReady();
        }
    }
}
