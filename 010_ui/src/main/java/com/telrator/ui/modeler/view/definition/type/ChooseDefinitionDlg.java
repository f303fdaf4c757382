/*
 * A dialog where the user picks a definition set in a filtered resource tree and then a type or
 * element inside it. Selecting a definition-set node stores it as currentNode and reloads the list
 * through displayTypes, which gets XML schema, WSDL or other definitions from getDefinitionTypes.
 * The list model and typeArrayList are filled in step, so a list index finds its DataType. Picking
 * a list entry turns that type into a reference to its set, shows its path in the name field and
 * enables OK. Callers read isOk, getSelectedType, getSelectedPath and getElementName once the
 * dialog is hidden.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.XmlDataType;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.NewFolderAction;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSPhysicalWSDLSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSharedDataSources;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.xml.namespace.QName;

/**
 * A dialog to choose a definition type.
 */
public class ChooseDefinitionDlg extends CsDialog implements ActionListener, KeyListener {

    /**
     * Shows the path of the picked type; each edit runs checkValid and Enter acts as OK.
     */
    private JTextField         nameTextField = new JTextField( 32 );

    /**
     * Starts as the tree root, becomes each selected DefinitionSetNode and is set to null on
     * cancel.
     */
    private CsNode currentNode;
    private String             subTitle = "";

    private DbTreesPanel     dbTreePanel;
    private JList              typesList = new JList();

    /**
     * May be null; then edits in the name field leave the OK button as it is.
     */
    private ValidityChecker    checker;

    /**
     * A reference clone of the picked list entry; set back to null whenever the list is reloaded.
     */
    private DataType selectedType = null;
    /**
     * True only after OK was pressed with a type selected.
     */
    private boolean            isOk = false;

    /**
     * Parallel to the list model: entry i of typesList is typeArrayList.get(i).
     */
    private List<DataType> typeArrayList;

    /**
     * When true, the combo offers only the type display, without the element choice.
     */
    private boolean            showTypesOnly;

    private JComboBox          showTypeCombo = new JComboBox();
    private JCheckBox          showQualifiedNamesToggle;

    /**
     * Set only for an XML type picked under the element display whose component name is present.
     */
    private Name               elementName;

    NewFolderAction newFolderAction;

    /**
     * Passed to the tree panel to decide which nodes it builds.
     */
    DefinitionFilter definitionFilter = new DefinitionFilter();
    ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    /**
     *
     * @param par - parent frame
     * @param path - TreePath
     * @param title - the title for the dialog
     * @param sTitle - the subtitle for the top section
     * @param web
     * @param rel
     * @param checker
     */
    public ChooseDefinitionDlg(JFrame par, TreePath path, String title, String sTitle, boolean web, boolean rel, ValidityChecker checker) {
        this(par, path, title, sTitle, web, rel, checker, false);
    }

    public ChooseDefinitionDlg(JFrame par, TreePath path, String title, String sTitle, boolean web, boolean rel, ValidityChecker checker, boolean showTypesOnly) {
        super(UserPreference.getCsModelerFrame(), title, true);
        this.subTitle = sTitle;
        this.checker = checker;
        this.showTypesOnly = showTypesOnly;

        // The filter and the web and rel flags go to the tree panel, which creates the tree shown
        // on the left.
        dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), false, true, false, web, rel, definitionFilter);

        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);

        newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());

        // Until a definition-set node is picked, the combo and checkbox listeners do nothing
        // unless the root is itself a DefinitionSetNode.
        currentNode = dbTreePanel.getTreeRoot();

        setTitle( title );
        setLayout();
        setSize( new Dimension( 400, 400 ) );

        // Closing the window goes through the cancel path, so isOk ends false and currentNode
        // null.
        addWindowListener( new WindowAdapter() {
            public void windowClosing( WindowEvent event ) {
                cancelButton.doClick();
            }
        } );
    }

    private void setLayout() {
        // set up OK and cancel buttons
        okButton.addActionListener( this );
        // OK stays off until a list entry is picked.
        okButton.setEnabled( false );
        cancelButton.addActionListener( this );

        dbTreePanel.setPreferredSize( new Dimension( 300, 250 ) );

        // A 40-character prototype fixes the cell width instead of measuring every entry.
        typesList.setPrototypeCellValue( "1234567890123456789012345678901234567890" );
        typesList.addListSelectionListener( new ListSelectionListener () {
            public void valueChanged(ListSelectionEvent event) {
                // Index -1 arrives when displayTypes clears the selection; that case changes
                // nothing.
                if (typesList.getSelectedIndex() > -1) {
                    if (typeArrayList.size() >= typesList.getSelectedIndex()) {

                        selectedType = typeArrayList.get(typesList.getSelectedIndex());
                        // The list's own DataType is cloned, and the clone records the set's
                        // pathname, the qualified name and the namespace, making it a reference to
                        // that type.
                        DataType referencedType = DataTypeFactory.cloneDataType(selectedType);

                        referencedType.setReferenceDefinitionSet(
                        		getSelectedDefinitionSet().getPathname());
                        referencedType.setReferenceType(selectedType.getQualifiedNameString());
                        referencedType.setNamespace(selectedType.getNamespace());

                        selectedType = referencedType;

                        if(selectedType != null) {
                        	String sPath = "/" + getSelectedPath().toString();
                        	// Turns the slash before a quoted qualified name into a dot; a path
                        	// text of a/b/"{urn:x}Item" would show as /a/b."{urn:x}Item".
                        	sPath = sPath.replace("/\"{", ".\"{");
                            nameTextField.setText(sPath);
                            // Caret at 0 keeps the start of a long path in view.
                            nameTextField.setCaretPosition(0);
                            // Runs after setText has already triggered checkValid, so a picked
                            // entry leaves OK enabled.
                            okButton.setEnabled( true );
                            // Cleared on each pick so an earlier element name does not carry over.
                            elementName = null;

                            // -3908 is the element display type
                            if (   selectedType instanceof XmlDataType
                                && getCurrentDisplayType() == -3908 ) {
                                XmlDataType xmlType = (XmlDataType)selectedType;
                                QName componentName = xmlType.getComponentName();
                                if( componentName != null ) {
                                    elementName = new Name( componentName.getNamespaceURI(), componentName.getLocalPart() );
                                }
                            }

                        }
                    }
                }
            }
        } );

        JScrollPane listScroll = new JScrollPane( typesList );

        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new BorderLayout());
        rightPanel.add(listScroll, BorderLayout.CENTER);

        JPanel showPanel = new JPanel();
        showPanel.add(new JLabel(Utility.getResourceString("ChooseDefinitionDlg.show")));

        showTypeCombo.removeAllItems();
        showTypeCombo.addItem(Utility.getResourceString("ChooseDefinitionDlg.type"));
        if (! showTypesOnly) {
            showTypeCombo.addItem(Utility.getResourceString("ChooseDefinitionDlg.element"));
        }
        // Reloads the list for the current set whenever the display choice changes.
        showTypeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (currentNode instanceof DefinitionSetNode ) {
                    displayTypes((DefinitionSetNode) currentNode, (String)showTypeCombo.getSelectedItem());
                }
            }
        });
        int index = showTypesOnly ? 0 : 1;
        // Index 1 is the element item when both items exist; with showTypesOnly only index 0
        // exists.
        showTypeCombo.setSelectedIndex(index);
        showPanel.add(showTypeCombo);

        showQualifiedNamesToggle = new JCheckBox(Utility.getResourceString("modeler.view.parameter.action.showQualifiedNames"));
        // Toggling switches the list between qualified and simple names by reloading it.
        showQualifiedNamesToggle.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (currentNode instanceof DefinitionSetNode ) {
                    displayTypes((DefinitionSetNode) currentNode, (String)showTypeCombo.getSelectedItem());
                }
            }
        });
        showPanel.add(showQualifiedNamesToggle);

        rightPanel.add( showPanel, BorderLayout.NORTH );

        // Tree on the left, list on the right, with continuous layout while dragging.
        JSplitPane splitter = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, true, dbTreePanel, rightPanel );
        splitter.setDividerLocation( 300 );
        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add( splitter, BorderLayout.CENTER );

        // Stacks the name row above the OK and cancel buttons.
        JPanel lowerPanel = new JPanel();
        lowerPanel.setLayout( new BoxLayout( lowerPanel, BoxLayout.Y_AXIS ) );
        lowerPanel.add( Box.createVerticalStrut( 10 ) );
        lowerPanel.add( getNamePanel() );
        lowerPanel.add( Box.createVerticalStrut( 2 ) );
        lowerPanel.add( getButtonPanel() );
        getContentPane().add( lowerPanel, BorderLayout.SOUTH );
    }

    private JPanel getNamePanel() {
        nameTextField.addKeyListener( this );
        final DocumentListener documentListener = new DocumentListener() {
            public void insertUpdate(DocumentEvent evt) {
                checkValid();
            }
            public void removeUpdate(DocumentEvent evt) {
                checkValid();
            }
            public void changedUpdate(DocumentEvent evt) {
                checkValid();
            }
        };
        // Any change to the text, including the setText done when an entry is picked, runs
        // checkValid.
        nameTextField.getDocument().addDocumentListener(documentListener);

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets( 5, 5, 5, 5 );
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;

        JPanel namePanel= new JPanel();
        namePanel.setLayout( layout );

        JLabel label = new JLabel( subTitle );
        layout.setConstraints( label, c );
        namePanel.add( label );

        // The label keeps its natural width while the text field ends the row and takes all extra
        // width.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints( nameTextField, c );
        namePanel.add( nameTextField );

        return namePanel;
    }

    /**
     * Get the selected Type.
     * @return the selected type, null if no type has been selected.
     */
    public DataType getSelectedType() {
        return selectedType;
    }

    /**
     * Get the selected defSet.
     * @return the selected defSet
     */
    public NSDefinitionSet getSelectedDefinitionSet() {
    	// Precondition: currentNode must be a DefinitionSetNode, as it is after a definition set
    	// is picked in the tree.
    	return((DefinitionSetNode) currentNode).getNSDefinitionSet();
    }

    /**
     * Get the selected path
     * @return the selected path
     */
    public Path getSelectedPath() {
        // Returns an empty Path when there is no set, else the set's pathname followed by the
        // picked type's qualified name when a type is selected.
        Path selPath = new Path();
        NSDefinitionSet selLib = getSelectedDefinitionSet();
        if (selLib == null) {
            return selPath;
        }
        selPath.append(new Path(selLib.getPathname()));
        DataType selType = getSelectedType();
        if (selType != null) {
            selPath.append(selType.getQualifiedNameString());
        }
        return selPath;
    }


    /**
     * Was this selection made by pressing the OK button?
     * @return true if the selection was made with OK
     */
    public boolean isOk(){
        return isOk;
    }

    /**
     * get the list of types or elements of the definition set
     */
    private List<DataType> getDefinitionTypes(DefinitionSetNode node, int displayType) throws Exception {
        List<DataType> types = new ArrayList<DataType>();

        NSDefinitionSet nsDefset = node.getNSDefinitionSet();
        if (nsDefset instanceof NSXsDefinitionSet) {
            NSXsDefinitionSet xsDefSet = (NSXsDefinitionSet) nsDefset;
            // Component kind 1 for the type display, 0 for any other value, including element
            // display and -1.
            int componentType = (displayType == -3907 ? 1 : 0);
            // The list follows the order of the returned map's values.
            types.addAll(xsDefSet.getSchemaType().getComponentsFromDefinitionSet(componentType).values());
        } else if (nsDefset instanceof NSWsdlDefinitionSet) {
        	NSWsdlDefinitionSet wsdlDefSet = (NSWsdlDefinitionSet) nsDefset;
            int componentType = (displayType == -3907 ? 1 : 0);
        	types.addAll(wsdlDefSet.getTypeCache().getComponentsFromDefinitionSet(componentType).values());
        } else {
        	// Other sets: their definitions come from the web API and are kept when their
        	// definition type equals displayType.
        	WDefinition[] defs = new WDefinition[0];
        	try {
				defs = node.getNSDefinitionSet().getWDefinitionSet().localGetDefinitions();
			} catch (WebapiException e) {
				Utility.handleException(e);
				// A web API failure is reported and gives an empty list.
				return types;
			}

            for (int i=0;i<defs.length;i++) {
                if (defs[i].getDefinitionType()==displayType) {
                    DataType dataType = defs[i].GetDataType();
                    types.add(dataType);
                }
            }
        }
        return types;
    }

    private void displayTypes(DefinitionSetNode node, String sel) {
        if (node == null || sel == null) {
            return;
        }

        int displayType = getCurrentDisplayType();

        // The selection, the picked type, OK and typeArrayList are reset before the new entries
        // are loaded.
        typesList.clearSelection();
        selectedType = null;
        okButton.setEnabled( false );
        typeArrayList = new ArrayList<DataType>();

        DefaultListModel listModel = new DefaultListModel();

        try {
            for (DataType dataType : getDefinitionTypes(node, displayType)) {
                // Each row shows a qualified or a simple name, and its DataType is added at the
                // same index.
                if (showQualifiedNamesToggle.isSelected()) {
                    listModel.addElement(dataType.getQualifiedName().toString());
                } else {
                    listModel.addElement(dataType.getName());
                }
                typeArrayList.add(dataType);
            }
        } catch (Exception e) {
            // On failure the error is reported and the list keeps its previous model.
            Utility.handleException(e);
            return;
        }
        typesList.setModel(listModel);
        // Refreshes the list so the new model is painted.
        typesList.updateUI();
    }

    /* -3907 is the type display type, -3908 the element display type */
    private int getCurrentDisplayType() {
        // Returns -1 when the combo has no selected item.
        String sel = (String)showTypeCombo.getSelectedItem();
        if (sel == null) {
            return -1;
        }
        int displayType = -3907;
        // Compared case-insensitively with the localized element label; any other item means the
        // type display.
        if (sel.equalsIgnoreCase(Utility.getResourceString("ChooseDefinitionDlg.element"))) {
            displayType = -3908;
        }
        return displayType;
    }

    /**
     * Process events (button pressed etc.)
     */
    public void actionPerformed(ActionEvent event)
    {
        Object comp = event.getSource();

        if( comp == okButton ) {
            // OK without a type shows an error and leaves the dialog open.
            if( selectedType == null ) {
                JOptionPane.showMessageDialog( this, Utility.getResourceString( "ChooseDefinitionDlg.selectAType" ), Utility.getResourceString( "general.error" ), JOptionPane.ERROR_MESSAGE);
                return;
            }
            setVisible( false );
            isOk = true;
        }
        else if( comp == cancelButton ) {
            // Cancel clears isOk and currentNode so callers see no choice.
            isOk = false;
            currentNode = null;
            setVisible( false );
        }
    }

    /* check to see if the selection is valid */
    private void checkValid() {
        if( checker != null ) {
            // The checker judges currentNode, not the text typed in the field.
            okButton.setEnabled( checker.isValidChoice(currentNode) );
            return;
        }
    }

    public void keyPressed( KeyEvent event ) {
        if( event.getKeyCode() == KeyEvent.VK_ENTER ) {
            // Enter clicks OK, so it goes through the same check for a missing type.
            okButton.doClick();
        }
    }
    public void keyReleased( KeyEvent e ) {}
    public void keyTyped( KeyEvent e ) {}


    class ViewTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent event) {

            // Only definition-set nodes are used; any other selected node leaves currentNode and
            // the list as they were.
            Object nodeObj =  dbTreePanel.getDbTree().getLastSelectedPathComponent();

            if (nodeObj instanceof NamespaceNode) {
                NamespaceNode node = (NamespaceNode) nodeObj;
                if (node instanceof DefinitionSetNode) {
                    currentNode = node;
                    displayTypes((DefinitionSetNode) currentNode, (String)showTypeCombo.getSelectedItem());
                }
            }
        }
    }

    class DefinitionFilter implements DiscoveryFilter {
        public boolean shouldCreateChildNode(Object objectToTest) {
            boolean return_value = false;
            NSResource rsrc = null;
            // Namespace nodes are judged by their resource; physical WSDL and data sources, shared
            // data sources, server roots and non-resource objects are always shown.
            if (objectToTest instanceof NamespaceNode) {
                rsrc = ((NamespaceNode) objectToTest).getResource();
            } else if (objectToTest instanceof NSPhysicalWSDLSource) {
                return true;
            } else if (objectToTest instanceof NSPhysicalDataSource ) {
                return true;
            } else if (objectToTest instanceof NSSharedDataSources) {
                return true;
            } else if (objectToTest instanceof NSServerRoot) {
                return true;
            } else if (objectToTest instanceof NSResource) {
                rsrc = (NSResource)objectToTest;
            } else {  // allow non-NSResource objects through unchecked
                return true;
            }
            try  {
                // Resources that are null or lie under the composite services root are hidden.
                if( rsrc == null || rsrc.getAncestorOfType(NSCompositeServicesRoot.class) != null ) {
                    return false;
                }

                if( rsrc instanceof NSContainer ) {
                    // don't show views
                    if(objectToTest instanceof NSView){
                        return false;
                    }

                    return true;
                }
                // Definition sets are shown; every other resource kind falls through to false.
                if( rsrc instanceof NSDefinitionSet ) {
                    return true;
                }

            } catch( Exception ex ) {
                // If a check throws, the error is reported and the node is hidden.
                Utility.handleException( ex );
            }
            return return_value;
        }
    }

    /**
     * Callback consulted on every edit of the name field to enable or disable OK.
     */
    public interface ValidityChecker {
        /**
         * Whether the given node is a valid choice; enables the OK button.
         */
        public boolean isValidChoice(CsNode node);
    }
    /**
     * Null unless an XML element was picked under the element display.
     */
    public Name getElementName() {
        return elementName;
    }
    public DbTreesPanel getDbTreePanel(){
        return dbTreePanel;
    }

}
