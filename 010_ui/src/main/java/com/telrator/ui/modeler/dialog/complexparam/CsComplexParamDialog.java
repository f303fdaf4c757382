package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.cdms.services.parser.DeclaredSelectable;
import com.telrator.cdms.services.parser.Literal;
import com.telrator.cdms.services.parser.NegateFunction;
import com.telrator.cdms.services.parser.PsmLexer;
import com.telrator.cdms.services.parser.PsmParser;
import com.telrator.cdms.services.parser.RowSelectable;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.StoredProcedure;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.services.parser.VectorSelectable;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.StringUtil;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Model;
import com.telrator.common.model.ParameterSelectable;
import com.telrator.common.model.SelectModel;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordData;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.TreeCursor;
import com.telrator.data.Value;
import com.telrator.data.XmlDataType;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.RecordElementImpl;
import com.telrator.data.internal.TreeValue;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.HighlightTree;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.grid.DeclarationDialog;
import com.telrator.ui.modeler.view.model.ModelView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.namespace.QName;

public class CsComplexParamDialog extends CsDialog implements ActionListener, KeyListener {

    private static final Logger logger = Logger.getLogger(CsComplexParamDialog.class);

    /**
     * Procedure reference that is passed to the model when parameters are stored; when it is
     * non-null, serializeLeaf emits typed literal prefixes and saveValue wraps record values in
     * single quotes.
     */
    protected TableRef tableRef;
    /**
     * When set, createTree reads the parameters of the stored procedure at this resource's
     * pathname and initializeTree pulls existing values from the active editor; when null, the
     * script or procedure parameter arrays are used instead.
     */
    protected WResource resource;
    protected HighlightTree complexTree;
    /**
     * Node that the value panel edits; displayNewFocusNode sets it and setValue clears it, and
     * updateNode, keyReleased and actionPerformed read it, so they rely on a node having been
     * selected.
     */
    protected ComplexParamTreeNode currentNode;
    /**
     * Hidden root whose children are the input parameters in creation order; child index i lines
     * up with inputValues[i] and with the parameter position i handed to the model.
     */
    protected ComplexParamTreeNode rootNode;
    protected DefaultTreeModel complexParamTreeModel;

    protected JTextField nameTextField = new JTextField(32);
    protected JTextField qnameTextField = new JTextField(32);
    protected JTextField typeTextField = new JTextField(32);
    protected JTextField minOccursField = new JTextField(32);
    protected JTextField maxOccursField = new JTextField(32);
    protected JTextField literalTextField = new JTextField(32);
    protected JTextField paramTextField = new JTextField(32);
    protected ButtonGroup valueButtonGroup = new ButtonGroup();
    protected JRadioButton literalButton = new JRadioButton(Utility.getResourceString("CsComplexParamDialog.literal"));
    protected JRadioButton nullButton = new JRadioButton(Utility.getResourceString("CsComplexParamDialog.null"));
    protected JRadioButton paramButton = new JRadioButton(Utility.getResourceString("CsComplexParamDialog.paramName"));
    protected JRadioButton declButton = new JRadioButton(Utility.getResourceString("CsComplexParamDialog.declaration"));
    /**
     * Hidden member of valueButtonGroup; selecting it leaves none of the visible radio buttons
     * selected, which updateValueButtons does before it picks the right one.
     */
    protected JRadioButton unselectedButton = new JRadioButton("*dummy*");
    protected JComboBox declCombo = new JComboBox();
    /**
     * Comma-separated text of the value nodes, rebuilt from empty on every saveValue call and
     * returned by getParamTextValue.
     */
    protected String paramTextValue = "";

    protected LiteralTextFieldDocumentListener literalTextFieldDocumentListener;
    protected ParamTextFieldDocumentListener paramTextFieldDocumentListener;

    protected JLabel nameLabel = new JLabel(Utility.getResourceString("CsComplexParamDialog.name"), SwingConstants.RIGHT);
    protected JLabel qnameLabel = new JLabel(Utility.getResourceString("CsComplexParamDialog.qualifiedName"), SwingConstants.RIGHT);
    protected JLabel typeLabel = new JLabel(Utility.getResourceString("CsComplexParamDialog.type"), SwingConstants.RIGHT);
    protected JLabel minLabel = new JLabel(Utility.getResourceString("CsComplexParamDialog.minOccur"), SwingConstants.RIGHT);
    protected JLabel maxLabel = new JLabel(Utility.getResourceString("CsComplexParamDialog.maxOccur"), SwingConstants.RIGHT);

    protected ComplexTreeSelectionListener complexTreeSelectionListener;
    protected ComplexTreeMouseListener complexTreeMouseListener;
    protected ComplexTreeWillExpandListener complexTreeWillExpandListener;

    protected AddNodeActionListener addNodeActionListener;
    protected DeleteActionListener deleteActionListener;

    protected JPanel valuePanel;
    protected JPanel definitionPanel;

    protected SqlTableEditor sqlEd = null;

    protected JToolBar toolBar;
    protected AddEntryAction addEntryAction;
    protected RemoveEntryAction removeEntryAction;
    /**
     * True when some parameter has a leaf somewhere in its type; the script and procedure
     * constructors set it to true.
     */
    protected boolean hasLeafs = false;
    /**
     * Toggled by extraButton; decides whether updateInfoPanel shows the definition panel.
     */
    protected boolean showDefinition = false;
    /**
     * One serialized string per root child, filled by saveValue; entries stay null for children
     * skipped there, and saveParamValues skips those entries.
     */
    protected String[] inputValues = null;
    protected boolean isOk = false; 
    /**
     * Copied from the resource; the qualified name and the min and max occurrence fields are shown
     * only for transforms.
     */
    protected boolean isTransform;
    /**
     * Editor given to the constructor; saveValue marks it modified and checks whether it is a
     * ModelView before looking up declarations in sqlEd.
     */
    protected Editor editor ;

    protected ScriptParameter[] scriptParams;
    protected WParameter[] procedureParams;
    
    
    protected JPanel textPanel = new JPanel();
    /**
     * Preference values are stored as entries of name, type name and text joined by
     * VALUE_SEPARATOR, with the entries joined by PARAM_SEPARATOR, for example "a/T/5&&&b/T/7";
     * String.split treats both as regular expressions, and neither contains a regex metacharacter.
     */
    protected static final String PARAM_SEPARATOR="&&&";
    protected static final String VALUE_SEPARATOR="/";

    /**
     * Script constructor: scriptParams must be stored before createTree reads it, and createTree
     * must build rootNode before initializeTree loads preference values into its children and
     * before setLayout hands it to the tree.
     */
    public CsComplexParamDialog(ScriptParameter[] scriptParams, String title) {
        super(Application.getApplication().getMainFrame(), title, true);
        this.scriptParams = scriptParams;
        literalTextFieldDocumentListener = new LiteralTextFieldDocumentListener();
        paramTextFieldDocumentListener = new ParamTextFieldDocumentListener();
        complexTreeSelectionListener = new ComplexTreeSelectionListener();
        complexTreeMouseListener = new ComplexTreeMouseListener();
        complexTreeWillExpandListener = new ComplexTreeWillExpandListener();
        addNodeActionListener = new AddNodeActionListener(Utility.getResourceString("CsComplexParamDialog.addNode"));
        deleteActionListener = new DeleteActionListener(Utility.getResourceString("CsComplexParamDialog.delete"));

        rootNode = createTree();
        initializeTree();

        // Set to true here without inspecting the types, unlike the resource constructor.
        hasLeafs = true;
        setLayout();
        // The parameter and declaration rows are hidden after setLayout, because getValuePanel
        // leaves them visible while a script editor is active.
        declButton.setVisible(false);
        declCombo.setVisible(false);
        paramButton.setVisible(false);
        paramTextField.setVisible(false);

        pack();
        // pack lays the components out first, and then the fixed 500 by 400 size replaces the
        // packed size.
        setSize(new Dimension(500, 400));
        Utility.centerOverApplication(this); 
    }
    
    /**
     * Procedure constructor: it follows the same sequence as the script one, with setValue run
     * last because it needs rootNode's children and the complexTree built by setLayout.
     */
    public CsComplexParamDialog(WParameter[] params, String title, String paramText) {
        super(Application.getApplication().getMainFrame(), title, true);
        this.procedureParams = params;
        literalTextFieldDocumentListener = new LiteralTextFieldDocumentListener();
        paramTextFieldDocumentListener = new ParamTextFieldDocumentListener();
        complexTreeSelectionListener = new ComplexTreeSelectionListener();
        complexTreeMouseListener = new ComplexTreeMouseListener();
        complexTreeWillExpandListener = new ComplexTreeWillExpandListener();
        addNodeActionListener = new AddNodeActionListener(Utility.getResourceString("CsComplexParamDialog.addNode"));
        deleteActionListener = new DeleteActionListener(Utility.getResourceString("CsComplexParamDialog.delete"));
        
        rootNode = createTree();
        initializeTree();
        
        hasLeafs = true;
        setLayout();
        declButton.setVisible(false);
        declCombo.setVisible(false);
        paramButton.setVisible(false);
        paramTextField.setVisible(false);
        
        setValue(paramText);
        
        pack();
        setSize(new Dimension(500, 400));
        Utility.centerOverApplication(this); 
    }
    
    public CsComplexParamDialog(TableRef ref, WResource res, String title) {
    	 // Delegates with a null editor, so saveValue marks no editor modified and does not take
    	 // the ModelView path for declarations.
    	 this(ref, res, title, (Editor) null);
    }
    
    public CsComplexParamDialog(TableRef ref, WResource res, String title, String paramText) {
    	// The parameter text is applied only after the delegated constructor has built the tree
    	// and the layout.
    	this(ref, res, title, (Editor) null);
    	setValue(paramText);
    }
    
    /**
     * Main constructor for a stored procedure resource: resource and tableRef must be set before
     * createTree and initializeTree read them.
     */
    public CsComplexParamDialog(TableRef ref, WResource res, String title, Editor editor) {
        super(Application.getApplication().getMainFrame(), title, true);
        this.resource = res;
        this.tableRef = ref;
        
        if (editor instanceof Editor) this.editor = editor;
        
        literalTextFieldDocumentListener = new LiteralTextFieldDocumentListener();
        paramTextFieldDocumentListener = new ParamTextFieldDocumentListener();

        complexTreeSelectionListener = new ComplexTreeSelectionListener();
        complexTreeMouseListener = new ComplexTreeMouseListener();
        complexTreeWillExpandListener = new ComplexTreeWillExpandListener();

        addNodeActionListener = new AddNodeActionListener(Utility.getResourceString("CsComplexParamDialog.addNode"));
        deleteActionListener = new DeleteActionListener(Utility.getResourceString("CsComplexParamDialog.delete"));

        // isTransform is read later by updateInfoPanel to decide which definition fields appear.
        if ( res != null ) isTransform = res.isTransform();
 
        rootNode = createTree();
        initializeTree();

        // okButton starts enabled whenever a resource is given.
        if (res != null) {
            okButton.setEnabled(true);
            hasLeafs = hasLeafs(rootNode.getDataType());
            if(!hasLeafs) {
            	// When no parameter type contains a leaf, saveValue runs now, before setLayout, so
            	// paramTextValue and inputValues are filled even if the dialog is never shown.
            	saveValue();
            }
        }
        
        setLayout();

        pack();
        setSize(new Dimension(500, 400));
        Utility.centerOverApplication(this);
    }

    /**
     * Only stores the array; the tree was already built in the constructor, so this changes
     * neither rootNode nor its children.
     */
    public void setProcedureParams(WParameter[] params){
        this.procedureParams = params;
    }
    /**
     * Check if the root is all record data type and has leaf data types
     * On this case, "Execute button" in Script editor needs to call the dialog
     * @param dt
     * @return
     */
    protected boolean hasLeafs(DataType dt) {
    	boolean result = false;

    	if(dt instanceof RecordDataType) {
    		RecordDataType rdt = (RecordDataType)dt;
    		for(int i = 0; i < rdt.getNumElements(); i++) {
    			DataType edt = rdt.getElementType(i);
    			// An element of base type 269 is replaced by its schema data type (via
    			// XmlDataType) before the test, so the leaves inside that schema are what count.
    			if(edt.getBaseType() == 269)
        			edt = ((XmlDataType)edt).getSchemaDataType();
    			// A base type with bit 0x100 set counts as a leaf; any other element is searched
    			// recursively, and a non-record type yields false. For example, a record {a:
    			// record {b}} in which b has that bit returns true through the call for a.
    			if((edt.getBaseType() & 0x100) > 0)
    				result = true;
    			else
    				result = hasLeafs(edt);
    			// The first element that reports a leaf ends the search.
    			if(result)
    				return result;
    		}
    	} else
    		result = false;

    	return result;
    }
    protected ComplexParamTreeNode createTree() {
        // Empty-named tree record type that collects one element per input parameter; it becomes
        // the data type of the root node.
        RecordDataType rootType = DataTypeFactory.createTreeDataType("");
        if (resource != null) {
            WStoredProcedure wsp = null;

            try {
                wsp = WStoredProcedure.get(Utility.getSession(), resource.getPathname());
            }
            catch (Exception e) {
                Utility.handleException(e);
            }

            // When the procedure cannot be loaded, no tree is built and null is returned.
            if (wsp == null) return null;

            Iterator it = wsp.getParameterIterator();

            while (it.hasNext()) {
                WParameter param = (WParameter) it.next();

                // Only parameters with direction 1 or 2 become elements; parameters with other
                // directions are left out of the tree.
                if (param.getDirection() == 1 || param.getDirection() == 2) {
                    // QName.valueOf accepts either a bare local name or the "{namespace}local"
                    // form; only the local part names the element, while the namespace comes from
                    // the parameter's data type.
                    QName name = QName.valueOf(param.displayName());
                    DataType dt = param.localGetDataType();
                    rootType.addElement(name.getLocalPart(), dt.getNamespace(), param.localGetDataType(), (byte) 1);
                }
            }
        }
        else {
        	// Script parameters with direction 0 or 4 are skipped; the parameter name is passed as
        	// both the element name and the namespace, and the type goes through
        	// DataTypeFactory.cloneDataType.
        	if(scriptParams != null) {
        		for(int i = 0; i < scriptParams.length; i++) {
            		//check if this is In direction parameter
            		if(scriptParams[i].getDirection() != 4
            				&& scriptParams[i].getDirection() != 0)
            			rootType.addElement(scriptParams[i].getName(), scriptParams[i].getName(),
            								DataTypeFactory.cloneDataType(scriptParams[i].getDt()), (byte) 1);
            	}
        	} else {
        		// Procedure parameter arrays follow the same direction and naming rule as the
        		// resource branch.
        		if(procedureParams != null) {
        			for(int i = 0; i < procedureParams.length; i++) {
                		//check if this is In direction parameter
                		if(procedureParams[i].getDirection() == 1 || procedureParams[i].getDirection() == 2) {
                            QName name = QName.valueOf(procedureParams[i].displayName());
                            DataType dt = procedureParams[i].localGetDataType();
                			rootType.addElement(name.getLocalPart(), dt.getNamespace(),
                								procedureParams[i].localGetDataType(), (byte) 1);
                		}
                	}
                }
            }
        }

        // Wraps rootType in a single required element (min and max 1, nullable flag 2) so
        // createNode can treat the root like any other element.
        RecordElement re = new RecordElementImpl();
        re.setName("");
        re.setNamespace("");
        re.setDataType(rootType);
        re.setMinOccurs(1);
        re.setMaxOccurs(1);
        re.setNullable((byte) 2);

        return createNode(re);
    }

    /**
     * Builds the node for element and, for a non-leaf node, children for each element of its
     * record type: one placeholder when min occurs is 0, otherwise min-occurs value nodes. depth
     * counts the levels below the top-level node and stops recursive types.
     */
    protected ComplexParamTreeNode createNode(RecordElement element, int depth) {
    	// Past depth 10 no node is made and callers skip the null result, so at most ten levels
    	// are built under the node created by the depth-less overload.
    	if (depth > 10) return null;    	
        ComplexParamTreeNode node = new ComplexParamTreeNode(element);

        if (!node.isLeaf()) {
            RecordDataType rdt = node.getRecordDataType();

            for (int i = 0; i < rdt.getNumElements(); i++) {
                RecordElement re = rdt.getElement(i);

                // An optional element (min occurs 0) gets a single placeholder node with
                // no value. The user has to add it explicitly before it takes part in saving.
                if (re.getMinOccurs() == 0) {
                    ComplexParamTreeNode n = createNode(re, depth + 1);
                    if (n != null) {
                    	n.setNodeType(ComplexParamTreeNode.PLACEHOLDER_TYPE);  
                    	n.setNodeFlags(ComplexParamTreeNode.FLAG_DEFAULT_VALUE);
                        node.add(n);
                    }
                }
                else {
                    // Each required occurrence gets its own node, so min occurs 3 yields three
                    // sibling value nodes with the same name.
                    for (int j = 0; j < re.getMinOccurs(); j++) {
                        ComplexParamTreeNode n = createNode(re, depth + 1);
                        if (n != null) {
                            DataType dt = n.getDataType();
                            n.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
                            // Nullable nodes (isNullable 1) start from createValue, the same value
                            // that updateNode uses for the null choice; the others start from
                            // createDefaultValue. All of them carry the default flag, so loaders
                            // may overwrite them.
                            n.setValue(n.isNullable() == 1 ? dt.createValue() : dt.createDefaultValue());
                            n.setNodeFlags(ComplexParamTreeNode.FLAG_DEFAULT_VALUE); 
                            node.add(n);
                        }
                    }
                }
            }
        }

        return node;
    }
    
    /**
     * Performs the same expansion as the depth overload but starts its children at depth 1; it is
     * used for the root and for nodes added or re-created at run time.
     */
    protected ComplexParamTreeNode createNode(RecordElement element) {
        ComplexParamTreeNode node = new ComplexParamTreeNode(element);

        if (!node.isLeaf()) {
            RecordDataType rdt = node.getRecordDataType();

            for (int i = 0; i < rdt.getNumElements(); i++) {
                RecordElement re = rdt.getElement(i);

                if (re.getMinOccurs() == 0) {
                    ComplexParamTreeNode n = createNode(re, 1);
                    if (n != null) {
                    	n.setNodeType(ComplexParamTreeNode.PLACEHOLDER_TYPE);  
                    	n.setNodeFlags(ComplexParamTreeNode.FLAG_DEFAULT_VALUE);
                        node.add(n);
                    }
                }
                else {
                    for (int j = 0; j < re.getMinOccurs(); j++) {
                        ComplexParamTreeNode n = createNode(re,1);
                        if (n != null) {
                            DataType dt = n.getDataType();
                            n.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
                            n.setValue(n.isNullable() == 1 ? dt.createValue() : dt.createDefaultValue());
                            n.setNodeFlags(ComplexParamTreeNode.FLAG_DEFAULT_VALUE); 
                            node.add(n);
                        }
                    }
                }
            }
        }

        return node;
    }    
    /**
     * Appends one item to the selected array node, or to the array that holds the selected node.
     */
    public void addArrayNode() {
        Object nodeObj = complexTree.getLastSelectedPathComponent();

        if (!(nodeObj instanceof ComplexParamTreeNode)) return;

        ComplexParamTreeNode node = (ComplexParamTreeNode) nodeObj;
        // When the selection's base type is not 4100 (the type cast to ArrayDataType below), its
        // parent is used if the parent's base type is 4100 or 4098; in any other case nothing is
        // added.
        if (node.getDataType().getBaseType() != 4100) {
            if (node.getParent() == null) return;
            ComplexParamTreeNode parent = (ComplexParamTreeNode) node.getParent();
            if ((parent.getDataType().getBaseType() != 4100) && (parent.getDataType().getBaseType() != 4098)) return;
            node = parent;
        }

        DataType itemType = ((ArrayDataType)node.getDataType()).getItemType();
        // The new item is named by its 1-based position, so with three items present it becomes
        // "[4]"; it is also added as an element of the node's record type.
        RecordElement newElement = node.getRecordDataType().addElement("["+(node.getChildCount()+1)+"]", node.getDataType().getNamespace(), itemType, (byte) 1);
        ComplexParamTreeNode n = createNode(newElement);
        n.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
        DataType dt = n.getDataType();
        n.setValue(n.isNullable() == 1 ? dt.createValue() : dt.createDefaultValue());
        node.add(n);
        // The new item is selected and the panels are refreshed; the enablement of both toolbar
        // actions is then recomputed.
        complexTree.setSelectionPath(n.getPathToRoot());
        updateInfoPanel(n, true, true);
        complexTree.updateUI();

        okButton.setEnabled(true);
        addEntryAction.updateEnabling();
        removeEntryAction.updateEnabling();
    }
    
    /**
     * Restores script values saved by saveParamValues. Entries are matched to the direct children
     * of node (or of the root when node is null) by element name. Only value nodes that
     * already hold a value are filled in. A null or empty key, or no stored entry for it, leaves
     * the tree unchanged.
     */
    public void initParamValues(String paramKey, ComplexParamTreeNode node) {
    	if ((paramKey == null) || (paramKey.length() == 0)) return; 
    	try {
	    	Properties config = UserPreference.getPreferences();
	    	String paramValues = config.getProperty(paramKey);
	    	if ((paramValues == null) || (paramValues.length() == 0)) return;
	    	
	    	// Each entry is split on VALUE_SEPARATOR and only entries with exactly three parts are
	    	// kept, keyed by name; an entry whose text contains the separator is therefore
	    	// dropped, and a later duplicate name replaces an earlier one.
	    	String[] valueArray = paramValues.split(PARAM_SEPARATOR);
	    	Map<String, String> hm = new HashMap<String, String>();
	    	for (String value: valueArray) {
	    		String[] array = value.split(VALUE_SEPARATOR);
	    		if ((array != null) && (array.length == 3)) {
	    			hm.put(array[0], value);
	    		}
	    	}
	    	
	    	if (node == null) node = rootNode;
	    	for (int i = 0; i < node.getChildCount(); i++){
		        ComplexParamTreeNode n = (ComplexParamTreeNode) node.getChildAt(i);
		        if ((n != null) && (n.getValue() != null)){
		        	String nodeValue = hm.get(n.getName());
		        	if (nodeValue != null) {
		        		String[] array = nodeValue.split(VALUE_SEPARATOR);
		        		if (n.getNodeType() == ComplexParamTreeNode.VALUE_TYPE) {
		        			// Values of base type 4100 are parsed as a value expression that must
		        			// yield a VectorSelectable, converted by setArray into a fresh
		        			// ArrayValue, and then copied into the node's value.
		        			if (n.getValue().getBaseType() == 4100) {
                                PsmLexer lexer = new PsmLexer(new StringReader(array[2]));
                                PsmParser parser = new PsmParser(lexer);
                                try {
                                    Selectable selectable = parser.value_expression_eof();
                                    VectorSelectable v = (VectorSelectable) selectable;
                                    ArrayValue arrayValue = new ArrayValue(n.getValue().getDataType());
                                    setArray(arrayValue, v);
                                    n.getValue().copyFrom(arrayValue);
                                } catch (Exception e) {
                                    // A parse or conversion failure stops the whole restore, so
                                    // children after this one keep their values.
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                // Other types take the stored text directly.
                                n.getValue().setString(array[2]);
		            		}
		            		// validate(true) runs on every restored value, and the raw stored text
		            		// becomes the node's label.
		            		n.getValue().validate(true);
		        			n.setText(array[2]);
		        		}
		        	}
		        }
	    	}
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Converts a parsed vector expression into arrayValue item by item: literals are stored as
     * they are, rows go through setRow into the existing element, and a negated literal is stored
     * with its long value negated, so "-5" arrives as a negation of 5 and is stored as -5. Any
     * other expression throws IllegalArgumentException.
     */
    private static void setArray(ArrayValue arrayValue, VectorSelectable v) {
        // The array is sized to the parsed item count before any index is read or written.
        arrayValue.setNumElements(v.getValueCount());
        for (int j = 0; j < v.getValueCount(); j++) {
            Selectable sel = v.getValue(j);
            if (sel instanceof Literal) {
                Literal lit = (Literal) sel;
                arrayValue.setValue(j, lit.getIafValue());
            } else if (sel instanceof RowSelectable) {
                Value value = arrayValue.getValue(j);
                TreeValue tree = (TreeValue) value;
                setRow(tree, (RowSelectable) sel);
            } else if (sel instanceof NegateFunction) {
                NegateFunction n = (NegateFunction) sel;
                // Only a literal argument is handled, and the negation goes through
                // getLong/setLong.
                Literal l = (Literal)n.getArgument(0);
                Value value = l.getIafValue();
                value.setLong(-(value.getLong()));
                arrayValue.setValue(j, value);
            } else {
                throw new IllegalArgumentException("Unable to decode value for " + sel);
            }
        }
    }

    /**
     * Fills a record value from a parsed row expression by the same rules as setArray; a nested
     * vector gets a new ArrayValue whose type is built from the name and item type of the record's
     * j-th element type.
     */
    private static void setRow(TreeValue tree, RowSelectable row) {
        tree.setNumElements(row.getValueCount());
        for (int j = 0; j < row.getValueCount(); j++) {
            Selectable sel = row.getValue(j);
            if (sel instanceof Literal) {
                Literal lit = (Literal) sel;
                tree.setValue(j, lit.getIafValue());
            } else if(sel instanceof VectorSelectable) {
                VectorSelectable v = (VectorSelectable) sel;
                ArrayDataType arrayType =
                    (ArrayDataType) ((RecordDataType) tree.getDataType())
                            .getElement(j).getDataType();
                ArrayValue arrayValue = new ArrayValue(
                        DataTypeFactory.createArrayType(
                                arrayType.getName(), arrayType.getItemType()));
                setArray(arrayValue, v);
                tree.setValue(j, arrayValue);
            } else if(sel instanceof NegateFunction) {
                NegateFunction n = (NegateFunction) sel;
                Literal l = (Literal)n.getArgument(0);
                Value value = l.getIafValue();
                value.setLong(-(value.getLong()));
                tree.setValue(j, value);
            } else {
                throw new IllegalArgumentException("Unable to decode value for " + sel);
            }
        }
    }

    /**
     * Stores inputValues for the root's children under paramKey in user preferences, in the format
     * described at PARAM_SEPARATOR; an IOException is ignored.
     */
    private void saveParamValues(String paramKey) {
    	try {
    		Properties config = UserPreference.getPreferences();
    		//remove the old parameter values
    		config.remove(paramKey);
    		// Because the old entry was removed just above, returning here leaves the key absent.
    		if ((inputValues == null) || (rootNode.getChildCount() == 0)) return;
    		
	    	String values = "";

	    	for (int i = 0; i < rootNode.getChildCount(); i++) {
	    		ComplexParamTreeNode node = (ComplexParamTreeNode) rootNode.getChildAt(i);
	    		if ((node.getValue() != null) && (inputValues[i] != null)) {
	    			if (values.length() != 0) values += PARAM_SEPARATOR;
	    			// Example: a child "qty" with type name T and input "10" adds "qty/T/10",
	    			// preceded by the separator when it is not the first entry.
	    			values += node.getName() + VALUE_SEPARATOR + node.getDataType().getName() + VALUE_SEPARATOR + inputValues[i];
	    		}
	    	}
	    	// Unlike the RecordData overload, this stores an empty string when no child had a
	    	// value.
	    	config.put(paramKey, values);
    	} catch (IOException e) {
    	}
    }
    
    /**
     * Builds the same format from the fields of a RecordData: fields that are null, null-valued or
     * render as empty text are left out, and the key is written only when at least one field
     * remains.
     */
    private void saveParamValues(String paramKey, RecordData rd) {
    	try {
	    	Properties config = UserPreference.getPreferences();
	    	//remove the old parameter values
	    	config.remove(paramKey);
	    	if ((rd == null) || (rd.size() == 0)) return;
	
	    	String values = "";
	    	int count = 0;
	    	for (int i = 0; i < rd.size(); i++){
	    		Value value = rd.getValue(i);
	    		if ((value != null) && (!value.isNull()) && (value.toString().length() != 0)) {
	    			if (count > 0) values += PARAM_SEPARATOR;
	    			values += rd.getName(i) + VALUE_SEPARATOR + value.getDataType().getName() + VALUE_SEPARATOR + value.toString();
	    			count ++;
	    		}
	    	}
	    	if (values.length() > 0) config.put(paramKey, values);
    	} catch (IOException e) {
    	}
    }
    
    protected void initializeTree() {
        Application.getApplication().loadConfiguration(getClass(), Utility.getResourceBundle());

        // Without a resource, only a script editor's stored values are used, keyed by the script
        // node's "execParams" path key, and the resource-based loading below is skipped.
        if (resource == null) {
        	//check if the active editor is a script editor
        	Editor editor = EditorManager.getEditorManager().getActiveEditor();
        	if (editor instanceof ScriptEditor) {
        		String paramKey = ((ScriptEditor)editor).getNode().getFullPathKey("execParams");
        		initParamValues(paramKey, rootNode);
        	} 
        	return;
        }

        try {
            WStoredProcedure wsp = WStoredProcedure.get(Utility.getSession(), resource.getPathname());

            if (wsp == null) return;

            WParameter[] wparams = null;
            // wparams is used below only for a length comparison with the model's parameter list.
            wparams = wsp.getParameters(3);
            
            Editor editor = EditorManager.getEditorManager().getActiveEditor();
            declButton.setVisible(false);
            declCombo.setVisible(false);
            // sqlEd is recorded when the active editor is a table editor or there is none; the
            // declaration combo is filled only when that editor has a model. With no active editor
            // the cast yields null.
            if ( (editor instanceof SqlTableEditor) || (editor == null) ) {
                sqlEd = (SqlTableEditor) EditorManager.getEditorManager().getActiveEditor();
                if( (sqlEd != null) && (sqlEd.getModel() != null) ) {
                    loadDeclarationCombo( sqlEd );
                }
            }
            
            // For a model editor, the model's current arguments for this procedure are matched to
            // the root's children by position.
            if (editor instanceof ModelEditor) {
                ModelEditor modelEditor = (ModelEditor) editor;
                Model model = modelEditor.getModel();
                if (model == null) return;

                Selectable[] lits = model.getParameters((StoredProcedure) tableRef);
                // Nothing is loaded unless the model returned a list of the same length as wparams
                // whose first entry is not null.
                if ((wparams == null) || (lits == null) || ((lits.length > 0) && (lits[0] == null)) || (wparams.length != lits.length)) return;

                for (int i = 0; i < rootNode.getChildCount(); i++) {
                    ComplexParamTreeNode n = (ComplexParamTreeNode) rootNode.getChildAt(i);
                    if (lits[i] instanceof ParameterSelectable) {
                        ParameterSelectable ps = (ParameterSelectable) lits[i];
                        // A parameter reference becomes a parameter node and a declared variable
                        // becomes a declaration node. Anything else is treated as a literal and
                        // copied into the node's existing value.
                        n.setNodeType(ComplexParamTreeNode.PARAMETER_TYPE);
                        n.setParameterName(ps.getName());
                    }
                    else if (lits[i] instanceof DeclaredSelectable) {
                        DeclaredSelectable ds = (DeclaredSelectable) lits[i];
                        n.setNodeType(ComplexParamTreeNode.DECL_TYPE);
                        n.setDeclName(ds.getVariableName());
                    }
                    else {
                        // A literal is copied into the node's existing value; a node without a
                        // value is left alone.
                        Value v = n.getValue();

                        if (v != null) {
                            v.copyFrom(((Literal) lits[i]).getIafValue());
                            
                            if (!n.isLeaf()) {
                                // For a non-leaf node the copied value is expanded into child
                                // nodes: base type 4098 through its own tree cursor, base type 269
                                // by parsing its text into the schema type's value. A null value
                                // of base type 269 expands nothing.
                                switch (v.getBaseType()) {
                                case 4098:
                                    initializeNodeWorker(n, v.getTreeCursor());
                                    break;
                                case 269:
                                    Value tv = ((XmlDataType) v.getDataType()).getSchemaDataType().createValue();

                                    if (!v.isNull()) {
                                        tv.setString(v.toString());
                                        initializeNodeWorker(n, tv.getTreeCursor());
                                    }
                                    break;
                                }
                            }
                            n.setValue(v);
                        }
                    }
                }
            }
            
            // For a procedure editor, the stored "execParams" preference text is parsed into each
            // non-leaf child of base type 269, while base type 4098 children are expanded from
            // their own current value.
            if (editor instanceof ProcedureEditor) {
                for (int i = 0; i < rootNode.getChildCount(); i++){
		            ComplexParamTreeNode node = (ComplexParamTreeNode) rootNode.getChildAt(i);
		            String paramKey = ((ProcedureEditor)editor).getNode().getFullPathKey("execParams");
		            Properties config = UserPreference.getPreferences();
		            String paramValues = config.getProperty(paramKey);
		            // With no stored text the method returns at once, before any child is
		            // processed.
		            if ((paramValues == null) || (paramValues.length() == 0)) return;
		            
		            Value v = node.getValue();
		            if (!node.isLeaf()) {
	                    switch (v.getBaseType()) {
	                    case 4098:
	                    	initializeNodeWorker(node, v.getTreeCursor());
	                        break;
	                    case 269:
	                        Value tv = ((XmlDataType) v.getDataType()).getSchemaDataType().createValue();
	
	                        tv.setString(paramValues);
	                        initializeNodeWorker(node, tv.getTreeCursor());
	                        break;
	                    }
	                    
	                }
		            
    			}
            }

        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    /**
     * Merges the children under cursor tc into node's children by name, in order. pos never moves
     * backwards, so each cursor child is matched at or after the position of the previous match.
     */
    protected void initializeNodeWorker(ComplexParamTreeNode node, TreeCursor tc) {
        int pos = 0;
        boolean ascend = false;
        
    	for (boolean b = tc.firstChild(0); b; b = tc.nextSibling(0)) {
        	ascend = true;
            String name = tc.getName();
            RecordElement insert = null;

            // Example: children [a (default), b (placeholder)] and cursor children a, a, b. The
            // first a overwrites child 0 and stops with pos 0. The second a finds child 0 filled,
            // sets insert, and at pos 1 inserts a new a before b. Then b scans from pos 1, passes
            // the new a and overwrites the placeholder, giving [a, a, b].
            for (; pos < node.getChildCount(); pos++) {
                ComplexParamTreeNode child = (ComplexParamTreeNode) node.getChildAt(pos);
                if (child.getName().equals(name)) {
                	int nodeFlags = child.getNodeFlags();
                	// A node is overwritten only when it is a placeholder or a value node whose
                	// flags equal exactly FLAG_DEFAULT_VALUE; initializeNode toggles that flag, so
                	// a node filled once is not overwritten again.
                	boolean overwrite = (child.getNodeType() == ComplexParamTreeNode.PLACEHOLDER_TYPE) ||
                		( child.getNodeType() == ComplexParamTreeNode.VALUE_TYPE && nodeFlags == ComplexParamTreeNode.FLAG_DEFAULT_VALUE );
                	if (overwrite) {
                		initializeNode(child, tc);
                		break;
                	}
                	else {
                		// A filled match records its element, so a new sibling of the same kind
                		// can be inserted further on.
                		insert = child.getElement();
                	}
                }
                else if (insert != null) {
                    // The first differently named child after a filled match marks the insertion
                    // point, which keeps same-named siblings together.
                    child = createNode(insert);
                    initializeNode(child, tc);
                    node.insert(child, pos);
                    insert = null;
                    break;
                }
            }

            // When the scan reaches the end with an insert pending, the new node goes last.
            if (insert != null) {
                ComplexParamTreeNode child = createNode(insert);
                initializeNode(child, tc);
                node.add(child);
                insert = null;
            }

            // The parent's label is refreshed after each merged cursor child.
            node.resetText();
        }
        
        // parent() is called only when firstChild succeeded, pairing it with that descent.
        if (ascend) tc.parent();
    }

    /**
     * User data on the cursor marks a parameter reference. The name is taken as the second token
     * when splitting on "{" and space. Otherwise the cursor's value is copied and, for non-leaf
     * nodes, expanded recursively. Either way, the default value flag is toggled, which clears the
     * initial flag that createNode set.
     */
    protected void initializeNode(ComplexParamTreeNode node, TreeCursor tc) {
    	int nodeFlags = node.getNodeFlags(); 
    	
        if (tc.getUserData() != null) {
            node.setNodeType(ComplexParamTreeNode.PARAMETER_TYPE);
            node.setNodeFlags( nodeFlags ^= ComplexParamTreeNode.FLAG_DEFAULT_VALUE );
            // Both '{' and space are delimiters but '}' is not, so a closing brace stays attached
            // to its token; user data "a b c" yields the name "b".
            StringTokenizer st = new StringTokenizer(tc.getUserData(), "{ ");
            if (st.hasMoreTokens()) {
                st.nextToken();
                if (st.hasMoreTokens()) {
                    node.setParameterName(st.nextToken());
                }
            }
        }
        else {
            node.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
            node.setNodeFlags( nodeFlags ^= ComplexParamTreeNode.FLAG_DEFAULT_VALUE );
            node.setValue(tc.getValue());

            // A non-leaf node is expanded from its new value's own tree cursor, recursing through
            // initializeNodeWorker.
            if (!node.isLeaf() && node.getValue() != null) {
                initializeNodeWorker(node, node.getValue().getTreeCursor());
            }
        }
    }

    protected void setLayout() {
        // Closing the window is routed to the listener below, which hides the dialog with isOk
        // false, the same result as Cancel.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        isOk = false;
                        setVisible(false);
                    }
                });

        literalButton.setName(Utility.getResourceString("CsComplexParamDialog.literal"));
        nullButton.setName(Utility.getResourceString("CsComplexParamDialog.null"));
        paramButton.setName(Utility.getResourceString("CsComplexParamDialog.paramName"));
        
        getContentPane().setLayout(new BorderLayout());

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // getTreePanel creates complexTree, which the entry actions and the toolbar below need, so
        // it must run before them.
        panel.add(getTreePanel(), BorderLayout.CENTER);
        panel.add(getInfoPanel(), BorderLayout.SOUTH);
        getContentPane().add(panel, BorderLayout.CENTER);

        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        // extraButton toggles the definition panel, and its label follows the current
        // showDefinition value.
        extraButton.setVisible(true);
        extraButton.setEnabled(true);
        addEntryAction = new AddEntryAction( this, complexTree, complexTree.getHighlightManager() );
        removeEntryAction = new RemoveEntryAction( this, complexTree, complexTree.getHighlightManager() );
        
        if (showDefinition)
        {
            extraButton.setText(Utility.getResourceString("CsComplexParamDialog.hideDefinition"));
        }
        else
        {
            extraButton.setText(Utility.getResourceString("CsComplexParamDialog.showDefinition"));
        }
        extraButton.addActionListener(this);
        
        // The toolbar is looked up by id and bound to the tree's highlight manager.
        toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.cscomplexparameter",
                complexTree.getHighlightManager() );
        getContentPane().add(toolBar, BorderLayout.NORTH);        
    }
    
    /**
     * Refills declCombo with clones of the declaration selectables in the editor's select command,
     * followed by one string entry for creating a new declaration; actionPerformed tells that
     * entry apart because it is not a Selectable.
     */
    protected void loadDeclarationCombo( SqlTableEditor ed )
    {
        // The listener is detached while the items change, because JComboBox fires action events
        // when its selection changes during removeAllItems and addItem; it is attached again at
        // the end.
        declCombo.removeActionListener( this );
        paramButton.setVisible(false);
        paramTextField.setVisible(false);
        
        Selectable[] selectList = null;                
        // A model that is not a SelectModel contributes no declarations.
        if ( ed.getModel() instanceof SelectModel ) {
            selectList = ((Select)((SelectModel)ed.getModel()).getCommand()).getSelectables(); 
        } else { 
            selectList = new Selectable[0];     
        }
        declCombo.removeAllItems();
        
        for ( int j=0; j<selectList.length; j++) {
            if ( selectList[j] instanceof DeclaredSelectable ) {
                DeclaredSelectable d = (DeclaredSelectable) selectList[j];
                if (d.isDeclaration())
                    declCombo.addItem(selectList[j].cloneSelectable());
            }
        }
        
        declCombo.addItem( Utility.getResourceString("CsComplexParamDialog.newDeclaration") );
        
        // The trailing string entry makes the count at least 1, so the declaration row becomes
        // visible whenever this method runs.
        if(declCombo.getItemCount() > 0) {
            declButton.setVisible(true);
            declCombo.setVisible(true);
        }
        
        declCombo.addActionListener( this );
    }
    
    /**
     * Builds the tree over rootNode, selects and shows an initial node, and only then attaches the
     * listeners.
     */
    protected JPanel getTreePanel() {
        complexTree = new HighlightTree("VeryComplexParamTree",rootNode);
        rootNode.forceSetText("Root");
        complexTree.setRootVisible(false);
        complexTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        complexTree.setCellRenderer(new ComplexParamCellRenderer());
        complexTree.setEditable(false);
        complexTree.setName("component.complexTree.container");

        complexParamTreeModel = (DefaultTreeModel) complexTree.getModel();

        CsScrollPane treeScrollPane = new CsScrollPane(complexTree);

        JPanel treePanel = new JPanel();
        treePanel.setLayout(new BorderLayout());
        treePanel.add(treeScrollPane, BorderLayout.CENTER);
        
        // The first parameter is expanded and selected; when it has children the selection moves
        // to row 1, its first child, which the code marks as being for attributes.
        if (rootNode.getChildCount() > 0) {
            ComplexParamTreeNode child = (ComplexParamTreeNode) rootNode.getChildAt(0);
            TreePath path = new TreePath(child.getPath());
            complexTree.expandPath(path);
            complexTree.setSelectionRow(0);

            // For attribute
            Object nodeObj = complexTree.getLastSelectedPathComponent();
            if (nodeObj instanceof ComplexParamTreeNode)
            {
	            ComplexParamTreeNode node = (ComplexParamTreeNode) nodeObj;
	            if (node.getChildCount() > 0) complexTree.setSelectionRow(1);
            }
            
            // Sets currentNode for the initial selection; the selection listener is attached
            // afterwards, so this first selection runs neither validation nor updateNode.
            displayNewFocusNode();
        }

        complexTree.addTreeSelectionListener(complexTreeSelectionListener);
        complexTree.addMouseListener(complexTreeMouseListener);
        complexTree.addTreeWillExpandListener(complexTreeWillExpandListener);

        treePanel.add( getHintTextPanel(), BorderLayout.SOUTH );
        return treePanel;
    }
    
    public void showTextPanel(boolean value) {
    	textPanel.setVisible(value);
    }
    
    /**
     * Builds an HTML hint pane into textPanel, which stays hidden until showTextPanel(true); the
     * background colour comes from LnFColor and the text from the resource bundle.
     */
    public JPanel getHintTextPanel() {
        textPanel.setLayout(new BorderLayout());
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(Utility.getResourceString("CsComplexParamDialog.designByExampleHint"));
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        JTextPane infoArea = new JTextPane();
        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        infoArea.setText(strBuf.toString());
        infoArea.updateUI();

        textPanel.add(infoArea, BorderLayout.CENTER);
        textPanel.setVisible(false);
        return textPanel;
    }    

    /**
     * Stacks the value panel on row 0 and the definition panel on row 1, both spanning the full
     * width.
     */
    protected JPanel getInfoPanel() {
        JPanel infoPanel = new JPanel();
        infoPanel.setBorder(new CompoundBorder(new TitledBorder(null, "", TitledBorder.LEFT, TitledBorder.TOP, null), BorderFactory.createEmptyBorder()));

        GridBagLayout layout = new GridBagLayout();
        infoPanel.setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5,5,5,5);// top left bottom right
        c.gridheight = 1;
        c.weighty = 0.0;

        // add value panel
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        // getValuePanel and getDefinitionPanel cache their panel, so the repeated calls here
        // return the same instance.
        layout.setConstraints(getValuePanel(), c);
        infoPanel.add(getValuePanel());

        // add definition panel
        c.gridy = 1;
        layout.setConstraints(getDefinitionPanel(), c);
        infoPanel.add(getDefinitionPanel());

        return infoPanel;
    }

    /**
     * Built once and cached: a GridBag layout with rows for the null choice, the literal choice
     * with its field, the parameter name with its field, and the declaration with its combo.
     */
    protected JPanel getValuePanel() {
        if (valuePanel != null)
            return valuePanel;
        
        valuePanel = new JPanel();
        valuePanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("CsComplexParamDialog.value")));
        GridBagLayout layout = new GridBagLayout();
        valuePanel.setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;        
        c.insets = new Insets(5,5,5,5);// top left bottom right

        // Add the null button
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        layout.setConstraints(nullButton, c);
        valuePanel.add(nullButton);

        // Add the literal button
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(literalButton, c);
        valuePanel.add(literalButton);

        // Add the literal text field
        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        literalTextField.setName( Utility.getResourceString("CsComplexParamDialog.literalTextBox") );
        layout.setConstraints(literalTextField, c);
        valuePanel.add(literalTextField);

        // Add the param name button and text box
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(paramButton, c);
        valuePanel.add(paramButton);

        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(paramTextField, c);
        valuePanel.add(paramTextField);
        
        // The parameter row is visible only while a script editor is active, and the script and
        // procedure constructors hide it again afterwards.
        if (!(EditorManager.getEditorManager().getActiveEditor() instanceof ScriptEditor)) {
        	paramButton.setVisible(false);
        	paramTextField.setVisible(false);
        }

        // Add declaration button
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(declButton, c);
        valuePanel.add(declButton);

        // Add the declaration combo box
        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(declCombo, c);
        valuePanel.add(declCombo);

        // All the radio buttons, including the hidden unselectedButton, share one group, so
        // selecting one deselects the rest.
        valueButtonGroup.add(literalButton);
        valueButtonGroup.add(paramButton);
        valueButtonGroup.add(declButton);
        valueButtonGroup.add(nullButton);
        valueButtonGroup.add(unselectedButton);
        unselectedButton.setVisible(false);

        nullButton.addActionListener(this);
        literalButton.addActionListener(this);
        paramButton.addActionListener(this);
        declButton.addActionListener(this);
        declCombo.addActionListener(this);
        
        // The key listeners let Enter in these fields press OK through keyPressed, and keyReleased
        // copies typed text into the node's label.
        literalTextField.addKeyListener(this);
        paramTextField.addKeyListener(this);
        declCombo.addKeyListener(this);

        return valuePanel;
    }

    /**
     * Built once and cached; every field is read-only and only shows the selected node's element
     * definition, with min and max sharing row 3.
     */
    protected JPanel getDefinitionPanel() {
        if (definitionPanel != null)
           return definitionPanel;
        
        definitionPanel = new JPanel();
        definitionPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("CsComplexParamDialog.definition")));
        GridBagLayout layout = new GridBagLayout();
        definitionPanel.setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5,5,5,5);// top left bottom right
        c.gridheight = 1;
        c.weighty = 0.0;

        // Add the name label and text box
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(nameLabel, c);
        definitionPanel.add(nameLabel);

        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(nameTextField, c);
        definitionPanel.add(nameTextField);
        nameTextField.setEditable(false);
        
        // Add the qualified name label and text box
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(qnameLabel, c);
        definitionPanel.add(qnameLabel);

        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(qnameTextField, c);
        definitionPanel.add(qnameTextField);
        qnameTextField.setEditable(false);

        // Add type label and text box
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(typeLabel, c);
        definitionPanel.add(typeLabel);

        c.gridx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(typeTextField, c);
        definitionPanel.add(typeTextField);
        typeTextField.setEditable(false);

        // Add min occur label and text box
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(minLabel, c);
        definitionPanel.add(minLabel);

        c.gridx = 1;
        c.gridwidth = 1;
        c.weightx = 1.0;
        layout.setConstraints(minOccursField, c);
        definitionPanel.add(minOccursField);
        minOccursField.setEditable(false);

        // Add max occur label and text box
        c.gridx = 2;
        c.gridy = 3;
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(maxLabel, c);
        definitionPanel.add(maxLabel);

        c.gridx = 3;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(maxOccursField, c);
        definitionPanel.add(maxOccursField);
        maxOccursField.setEditable(false);

        // These fields get the key listener so that Enter presses OK.
        nameTextField.addKeyListener(this);
        minOccursField.addKeyListener(this);
        maxOccursField.addKeyListener(this);
        qnameTextField.addKeyListener(this);
        typeTextField.addKeyListener(this);

        return definitionPanel;
    }


    /**
     * Refreshes the definition fields when showDefinition is on, then optionally the radio buttons
     * and the value text; actionPerformed passes false for the buttons so the user's current
     * choice is not reset.
     */
    protected void updateInfoPanel(ComplexParamTreeNode node, boolean updateValueButtons, boolean updateValueText) {
        if (showDefinition) {
            getDefinitionPanel().setVisible(true);

            nameLabel.setVisible(true);
            nameTextField.setVisible(true);
            nameTextField.setText(node.getName());

            // The qualified name and the min and max occurrence fields appear only for transform
            // resources.
            if ( isTransform ) {
                qnameLabel.setVisible(true);
                qnameTextField.setVisible(true);
                qnameTextField.setText(node.getQualifiedName());
            }
            else {
                qnameLabel.setVisible(false);
                qnameTextField.setVisible(false);
            }
            
            typeLabel.setVisible(true);
            typeTextField.setText(node.getDataType().getName());

            if ( isTransform ) {
                minLabel.setVisible(true);
                minOccursField.setVisible(true);
                minOccursField.setText(Integer.toString(node.getMinOccurs()));
            }
            else {
                minLabel.setVisible(false);
                minOccursField.setVisible(false);                
            }

            if ( isTransform ) {
                maxLabel.setVisible(true);
                maxOccursField.setVisible(true);
                // A maximum of Integer.MAX_VALUE is shown as the localized unbounded text.
                if (node.getMaxOccurs() == Integer.MAX_VALUE)
                    maxOccursField.setText(Utility.getResourceString("CsComplexParamDialog.unbounded"));
                else
                    maxOccursField.setText(Integer.toString(node.getMaxOccurs()));
            }
            else {
                maxLabel.setVisible(false);
                maxOccursField.setVisible(false);                
            }
        }
        else
        {
            getDefinitionPanel().setVisible(false);
        }

        if (updateValueButtons) updateValueButtons(node);
        if (updateValueText) updateValueText(node);
        
        invalidate();
    }
    
    protected void updateValueButtons(ComplexParamTreeNode node) {
        // Everything is reset first, with no visible button selected and all choices disabled;
        // each node type then enables its own set.
        unselectedButton.setSelected(true);

        nullButton.setEnabled(false);
        literalButton.setEnabled(false);
        paramButton.setEnabled(false);
        declButton.setEnabled(false);
        declCombo.setEnabled(false);

        // A non-leaf node has no direct value, so both text fields become read-only with the
        // inactive background and every choice stays disabled.
        if (!node.isLeaf()) {
            literalTextField.setEditable(false);
        	literalTextField.setBackground(UIManager.getColor("TextField.inactiveBackground"));
        	paramTextField.setEditable(false);
        	paramTextField.setBackground(UIManager.getColor("TextField.inactiveBackground"));
            return;
        }
        else {
        	literalTextField.setEditable(true);
        	literalTextField.setBackground(UIManager.getColor("TextField.background"));
        	paramTextField.setEditable(true);
        	paramTextField.setBackground(UIManager.getColor("TextField.background"));
        }

        switch (node.getNodeType()) {
        case ComplexParamTreeNode.PARAMETER_TYPE:
            nullButton.setEnabled(node.isNullable() == 1);
            literalButton.setEnabled(true);
            paramButton.setEnabled(true);
            paramButton.setSelected(true);
            break;
        case ComplexParamTreeNode.VALUE_TYPE:
            // Null is offered only when isNullable is 1; a null value selects the null button and
            // any other value selects the literal button.
            nullButton.setEnabled(node.isNullable() == 1);
            literalButton.setEnabled(true);
            paramButton.setEnabled(true);
            declButton.setEnabled(true);

            Value v = node.getValue();
            if (v.isNull()) {
                nullButton.setSelected(true);
            }
            else if (true) {
                literalButton.setSelected(true);
            }
            break;
        case ComplexParamTreeNode.DECL_TYPE:
            // The combo entry is matched by name, ignoring case, and the declaration row is made
            // visible and enabled even if it was hidden.
            for(int k=0; k<declCombo.getItemCount(); k++) {
                if( declCombo.getItemAt(k) instanceof DeclaredSelectable &&
                        ((DeclaredSelectable)declCombo.getItemAt(k)).getName().equalsIgnoreCase( node.getDeclName() )) {
                    declCombo.setSelectedIndex(k);
                    break;
                }
            }
            nullButton.setEnabled(true);
            literalButton.setEnabled(true);
            declButton.setSelected(true);
            declButton.setVisible(true);
            declButton.setEnabled(true);
            declCombo.setVisible(true);
            declCombo.setEnabled(true);
            break;
        // Placeholders keep every choice disabled until addNode turns them into value nodes.
        case ComplexParamTreeNode.PLACEHOLDER_TYPE:
            break;
        }
    }

    /**
     * Fills the literal or parameter text field from node without letting the change look like
     * user input.
     */
    protected void updateValueText(ComplexParamTreeNode node) {
        // Detaching the document listeners first keeps the clearing setText calls from selecting a
        // radio button.
        paramTextField.getDocument().removeDocumentListener(paramTextFieldDocumentListener);
        literalTextField.getDocument().removeDocumentListener(literalTextFieldDocumentListener);
        
        // inAction stays true until the end, because the listeners are attached again before the
        // fields are refilled below.
        inAction = true;
        literalTextField.setText("");
        paramTextField.setText("");
        // Non-leaf nodes leave both fields empty.
        if (!node.isLeaf()) {
        	literalTextField.setText("");
        	inAction = false;
        	return;
        }
        
        if (node.getValue() != null && node.getValue().isNull() && !inAction) {
        	nullButton.setSelected(true);
        }
        
        literalTextField.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
                if (!literalButton.isSelected()) {
                    literalButton.setSelected(true);
                }
            }
        });
        literalTextField.getDocument().addDocumentListener(literalTextFieldDocumentListener);
        paramTextField.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
                if (!paramButton.isSelected()) {
                    paramButton.setSelected(true);
                }
            }
        });
        paramTextField.getDocument().addDocumentListener(paramTextFieldDocumentListener);
        switch (node.getNodeType()) {
            case ComplexParamTreeNode.PARAMETER_TYPE:
                paramTextField.setEditable(true);
                paramTextField.setText(node.getParameterName() == null ? "" : node.getParameterName());
                paramButton.setSelected(true);
                break;
            case ComplexParamTreeNode.VALUE_TYPE:
                if (literalButton.isSelected()) {
                    literalTextField.setEditable(true);
                    literalTextField.setBackground(UIManager.getColor("TextField.background"));
					// The literal is shown only while the literal button is selected, which
					// updateValueButtons does for non-null values; trailing whitespace is removed,
					// so "abc   " shows as "abc".
					String text = node.getValue().isNull() ? "" :node.getValue().toString();
					// Trim the trailing spaces
					String rtrimmed_text = text.replaceAll("\\s+$", "");
                    literalTextField.setText(rtrimmed_text);
                }
                break;
            case ComplexParamTreeNode.DECL_TYPE:
                break;
            case ComplexParamTreeNode.PLACEHOLDER_TYPE:
                break;
        }
        inAction = false;
    }
    
    /**
     * Writes the value panel's choice into node: null resets the value, literal parses the text,
     * param stores the name and decl stores the combo's name. With no visible button selected the
     * node is unchanged.
     */
    protected void updateNode(ComplexParamTreeNode node) {
        // The null choice makes the node a value node holding a fresh createValue result.
        if (nullButton.isSelected()) {
            node.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
            node.setValue(node.getDataType().createValue());
        }
        else if (literalButton.isSelected()) {
            node.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
            String text = literalTextField.getText();
            Value v = node.getValue();

            // A node without a value gets one, created the same way as in createNode.
            if (v == null) {
                v = node.isNullable() == 1 ? node.getDataType().createValue() : node.getDataType().createDefaultValue();
                node.setValue(v);
            }
            else if (v.getBaseType() != 267) {
                // Text is trimmed except for base type 267, whose surrounding spaces are kept.
                text = text.trim();
            }

            try {
                v.setString(text);
                v.validate(true);
            }
            catch (Exception e) {
                // Text that fails to parse or validate leaves the value null; validateInfoPanel
                // normally rejects such text before this runs.
                v.setNull();
            }

            node.setValue(v);
        }
        else if (paramButton.isSelected()) {
            node.setNodeType(ComplexParamTreeNode.PARAMETER_TYPE);
            node.setParameterName(paramTextField.getText());
        }
        else if (declButton.isSelected()) {
            node.setNodeType(ComplexParamTreeNode.DECL_TYPE);
            // With no combo selection the previous declaration name is kept.
            if(declCombo.getSelectedIndex() > -1) {
                node.setDeclName( ((Selectable)declCombo.getSelectedItem()).getName() );
            }
        }
    }

    public boolean getHasLeafs(){
    	return hasLeafs;
    }
    
    //include_placeholders - count all siblings with the same name
    //                    - otherwise, ignore all placeholder siblings with the same name
    protected int countSiblings(ComplexParamTreeNode node, boolean include_placeholders) {
        // Example: with parent children [a, a (placeholder), b], either a gets 2 when
        // include_placeholders is true and 1 when it is false. The node must have a parent.
        int count = 0;
        ComplexParamTreeNode parent = (ComplexParamTreeNode) node.getParent();
        
        for ( int i=0; i<parent.getChildCount(); i++ )
        {
        	ComplexParamTreeNode n = (ComplexParamTreeNode) parent.getChildAt(i);
        	if ( include_placeholders )
        	{
	            if (n.getName().equals(node.getName())) count++;
        	}
        	else
        	{
        		if ( (n.getName().equals(node.getName())) && (n.getNodeType() != ComplexParamTreeNode.PLACEHOLDER_TYPE) ) count++;
        	}
        }

        return count;
    }

    /**
     * Adds an occurrence at the selection: a placeholder is turned into a value node in place, and
     * any other node gets a new sibling with a fresh value right after it. The new or converted
     * node is then selected and shown.
     */
    protected void addNode() {

        Object nodeObj = complexTree.getLastSelectedPathComponent();

        if (!(nodeObj instanceof ComplexParamTreeNode)) return;

        ComplexParamTreeNode node = (ComplexParamTreeNode) nodeObj;
        if (node.getNodeType()==ComplexParamTreeNode.PLACEHOLDER_TYPE ) {
        	node.setNodeType( ComplexParamTreeNode.VALUE_TYPE );
            DataType dt = node.getDataType();
            node.setValue(node.isNullable() == 1 ? dt.createValue() : dt.createDefaultValue());
        }
        else {
        	ComplexParamTreeNode parent = (ComplexParamTreeNode) node.getParent();
        	if (parent == null) return;
        	
        	ComplexParamTreeNode n = null;
        	// Under a parent of base type 4100 the new sibling is a new array item element;
        	// elsewhere it reuses the selected node's element, so it shares that node's name and
        	// type.
        	if (parent.getDataType().getBaseType() == 4100){
        		DataType itemType = ((ArrayDataType)parent.getDataType()).getItemType();
        		RecordElement newElement = parent.getRecordDataType().addElement("["+(parent.getChildCount()+1)+"]", 
        		        parent.getDataType().getNamespace(), itemType, (byte) 1);
        		n = createNode(newElement);
        	}
        	else {
        		
        		n = createNode(node.getElement());
        	}
            n.setNodeType(ComplexParamTreeNode.VALUE_TYPE);
            DataType dt = n.getDataType();
            n.setValue(n.isNullable() == 1 ? dt.createValue() : dt.createDefaultValue());
            // The new node is inserted directly after the selected node, not at the end.
            parent.insert(n, parent.getIndex(node) + 1);
        	
        	// Array items are renamed by position after the insert: inserting after "[2]" in [1],
        	// [2], [3] gives four items named [1] to [4], and the first bracketed number in each
        	// label is replaced to match.
        	if (parent.getDataType().getBaseType() == 4100) {
        		for(int j = 0; j < parent.getChildCount(); j ++){
        			ComplexParamTreeNode temp = (ComplexParamTreeNode)parent.getChildAt(j);
        			String name = "["+(j+1)+"]";
        			temp.getElement().setName(name);
        			String s = temp.toString();
        			s = s.replaceFirst("\\[[0-9]*\\]", name);
        			temp.forceSetText(s);
        		}
        	}
        	
        	node = n;
        }

        complexTree.setSelectionPath(node.getPathToRoot());
        updateInfoPanel(node, true, true);
        complexTree.updateUI();

        okButton.setEnabled(true);
        addEntryAction.updateEnabling();
        removeEntryAction.updateEnabling();
    }

    /**
     * Removes the selected node after confirmation. Children of a parent of base type 4100 or 4098
     * are removed outright, with array items renumbered as in addNode; elsewhere the element stays
     * present in the tree.
     */
    protected void deleteNode() {
        Object nodeObj = complexTree.getLastSelectedPathComponent();

        if (!(nodeObj instanceof ComplexParamTreeNode)) return;

        ComplexParamTreeNode node = (ComplexParamTreeNode) nodeObj;
        String mess = Utility.getResourceString("CsComplexParamDialog.confirmDelete") + "'" + node.getName() + "'?";

        if (JOptionPane.showConfirmDialog(this, mess, Utility.getResourceString("general.confirmation"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        
        ComplexParamTreeNode parent = (ComplexParamTreeNode) node.getParent();
        if (parent != null && (parent.getDataType().getBaseType() == 4100 || parent.getDataType().getBaseType() == 4098)){
	        // parent.remove bypasses the tree model, so updateUI below refreshes the view.
	        parent.remove(node);
	        
	    	if (parent.getDataType().getBaseType() == 4100){
	    		for(int j = 0; j < parent.getChildCount(); j ++){
	    			ComplexParamTreeNode temp = (ComplexParamTreeNode)parent.getChildAt(j);
	    			String name = "["+(j+1)+"]";
	    			temp.getElement().setName(name);
	    			String s = temp.toString();
	    			s = s.replaceFirst("\\[[0-9]*\\]", name);
	    			temp.forceSetText(s);
	    		}
	    	}
	    	
	        complexTree.updateUI();
	        addEntryAction.updateEnabling();
	        removeEntryAction.updateEnabling();
	        return;
        }

        int pos = parent.getIndex(node);

        // The last node of its name is replaced by a fresh node for the same element at the same
        // position, so the element remains visible.
        if (countSiblings(node, true) == 1) {
            complexParamTreeModel.removeNodeFromParent(node);
            parent.insert(createNode(node.getElement()), pos);
        } else {
        	// With several same-named siblings, only a node preceded by a same-named sibling is
        	// dropped for good; the first node of the group is replaced by a fresh node, so the
        	// group keeps its size.
        	ComplexParamTreeNode previous = (ComplexParamTreeNode) node.getPreviousSibling();
            complexParamTreeModel.removeNodeFromParent(node);
            if (previous == null || !node.getName().equals(previous.getName())) {
            	parent.insert(createNode(node.getElement()), pos);
            }
        }

        complexTree.updateUI();
        // The row at the old position is selected, and displayNewFocusNode makes it currentNode.
        complexTree.setSelectionRow(pos);
        displayNewFocusNode();
        okButton.setEnabled(true);
    }

    protected void displayNewFocusNode() {
        Object nodeObj = complexTree.getLastSelectedPathComponent();
        if (nodeObj instanceof ComplexParamTreeNode) {
            ComplexParamTreeNode node = (ComplexParamTreeNode) nodeObj;
            currentNode = node;
            updateInfoPanel(node, true, true);
        }
    }
    
    public String getParamTextValue()
    {
        return paramTextValue;
    }

    /**
     * Parses a comma-separated parameter string into the value nodes under the root. For
     * "5,'ab',null" with three parameters, 5 is set as text, a base type 267 value drops its
     * quotes to give ab, and "null" in any case leaves the freshly created value untouched.
     */
    protected void setValue(String paramString)
    {
    	// Blank input changes nothing; paramString must not be null.
    	if(paramString.trim().length() == 0) return;
        // Reset the current node so that its value is taken from the info panel.
        currentNode = null;

        Value[] values = rootNode.getRecordDataType().createValueArray();

        String[] params = StringUtil.parseCommaSeparated(paramString);

        // A count that differs from the root record's element count rejects the whole string.
        if (params.length != values.length) return;

        for(int i = 0; i < params.length; i++)
        {
            if (values[i].getBaseType() == 267) {
                if(!StringUtil.isQuoted(params[i]));
                values[i].setString(StringUtil.stripQuotes(params[i]));
            } else {
                if(!params[i].equalsIgnoreCase("null")) values[i].setString(params[i]);
            }
            // Each value is validated with validate(true) after it is set.
            values[i].validate(true);
        }

        int vIndex = 0;
        // Parsed values are given only to value nodes, in order. Other node types do not
        // consume an entry.
        for ( int k = 0; k < rootNode.getChildCount(); k++)
        {
            ComplexParamTreeNode node = (ComplexParamTreeNode) rootNode.getChildAt(k);
            if (node.getNodeType() == ComplexParamTreeNode.VALUE_TYPE)
            {
            	// The node's data type is replaced by the parsed value's type together with the
            	// value.
            	node.setDataType(values[vIndex].getDataType());
            	node.setValue( values[vIndex] );
            	vIndex ++;
            }
        }

        // Clearing and then reselecting the first row, with updateUI after each step, refreshes
        // the tree and the value panel with the new values.
        complexTree.setSelectionInterval(-1,-1);
		complexTree.updateUI();
		complexTree.setSelectionInterval(0,0);
		complexTree.updateUI();
    }

    /**
     * Serializes and applies every root child that has a value, in order; it returns false,
     * leaving the dialog open, when a record cannot be built or the model rejects a value.
     */
    public boolean saveValue()
    {
        Model model = null;
        // One slot per root child; children skipped below leave null in their slot.
        inputValues = new String[rootNode.getChildCount()] ;
        paramTextValue = "";
        
        for (int i = 0; i < rootNode.getChildCount(); i++){
            ComplexParamTreeNode node = (ComplexParamTreeNode) rootNode.getChildAt(i);

            if (node.getValue() == null) continue;

            // The model is fetched only when a procedure reference is present and a model editor
            // is active; otherwise model stays null.
            if ((tableRef != null) && (EditorManager.getEditorManager().getActiveEditor() instanceof ModelEditor)) {
                try {
                   ModelEditor modelEditor = (ModelEditor) EditorManager.getEditorManager().getActiveEditor();
                   model = modelEditor.getModel();
                }
                catch (Exception ex) {
                   Utility.handleException(ex);
                }
            }
            
            if (node.getNodeType() == ComplexParamTreeNode.VALUE_TYPE) {
                // paramTextValue gets one comma-separated entry per value node: base type 267
                // values are quoted and a null one becomes NULL, other non-null values use
                // toString, a null leaf adds an empty entry, and a null 4100 node adds VECTOR[...]
                // built from its items. For example, values 5 and null on two leaves of another
                // type give "5,".
                if (paramTextValue.length() != 0) paramTextValue += ",";
                // keep original literal intact if possible
                if (node.getDataType().getBaseType() == 267) {
                   if (node.getValue() == null)
                      paramTextValue += "";
                   else if (node.getValue().isNull())
                      paramTextValue += "NULL";
                   else
                      paramTextValue += StringUtil.quoteString(node.getValue().toString());
                }
                else if (node.getValue() != null &&! node.getValue().isNull())
                	paramTextValue += node.getValue().toString();
                else if (node.isLeaf()) {
                	paramTextValue += "";
                } else if (node.getDataType().getBaseType() == 4100) {
                	paramTextValue += "VECTOR[" + generateArrayString(node) + "]";
                }
            }

        	if (node.getNodeType() == ComplexParamTreeNode.PARAMETER_TYPE) {
                try {
                	// Parameter references are passed to the model by position, together with
                	// their data type.
                	model.setScriptParameter(i, (StoredProcedure) tableRef, node.getParameterName(), node.getDataType());
                } catch (Exception e) {
                	Utility.handleException(e);
                }
            } else {
            	Selectable[] selectList = null;
            
            	// Declarations are looked up in the table editor's select list only when the given
            	// editor is a ModelView and sqlEd was found; otherwise the combo items are
            	// searched.
            	if ( editor instanceof ModelView && sqlEd != null ) {
	            	if ( sqlEd.getModel() instanceof SelectModel ) {
	            		selectList = ((Select)((SelectModel)sqlEd.getModel()).getCommand()).getSelectables();
	            	} else {
	            		selectList = new Selectable[0];
	            	}
            	} 
            	
            	// A declaration is matched by name, ignoring case, and handed to the model only
            	// when the model is a SelectModel.
            	if (node.getNodeType() == ComplexParamTreeNode.DECL_TYPE) {
            		if( selectList != null) {
            			for(int s = 0; s < selectList.length; s++) {                            
	                        if (selectList[s] instanceof DeclaredSelectable && node.declName.equalsIgnoreCase( ((DeclaredSelectable)selectList[s]).getVariableName() ) ) {
	                            if( model instanceof SelectModel )
	                            	((SelectModel)model).setDeclParameter(i, (StoredProcedure) tableRef, selectList[s].cloneSelectable());
	                        }
                    	}
                	} else {
                        for(int k=0; k < declCombo.getItemCount(); k++) {
                            if( declCombo.getItemAt(k) instanceof Selectable ) {
                                Selectable item = (Selectable)declCombo.getItemAt(k);
                                if( node.declName.equalsIgnoreCase( item.getName() ) ) {
                                   if(model instanceof SelectModel)
                                      ((SelectModel)model).setDeclParameter(i, (StoredProcedure) tableRef, item);
                                }
                            }
                        }
                    }
                } else {
                	// For value nodes, leaves go through serializeLeaf (null for null values),
                	// arrays become "vector[...]", and records are rebuilt from their child nodes
                	// first; a failed rebuild aborts the save.
                	String s = null;
                	if (node.isLeaf()) {
                        s = serializeLeaf(node);
                    } else if (node.getDataType().getBaseType() == 4100){
                        s = "vector["+generateArrayString(node)+"]";
                    } else {
                    	if (!setNodeRecordData(node)) return false;
                       
                    	// Records are wrapped in single quotes when a procedure reference exists,
                    	// and their text becomes paramTextValue only if nothing was added before.
                    	if (tableRef == null) 
                    		s = node.getValue().toString();
                    	else
                    		s = "'"+node.getValue().toString()+"'";
                    	
                    	if (paramTextValue.length() == 0) paramTextValue = s;
                    }
                    // inputValues[i] holds this text; the null that serializeLeaf returns is what
                    // saveParamValues later skips.
                    inputValues[i] = s;

                    if (model != null && model instanceof SelectModel) {
                        try {
                            Selectable sel = model.setParameter(i, (StoredProcedure) tableRef, node.getValue());                            
                            // A null result from the model means the value was not accepted, so
                            // the error is shown and the save stops.
                            if (sel == null) {
                                String mess = Utility.getResourceString("CsComplexParamDialog.userInputInvalid") + " " + node.getName();
                                logger.info(mess);
                                JOptionPane.showMessageDialog(this, mess, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                                return false;
                            }
                        }
                        catch (Exception ex) {
                            Utility.handleException(ex);
                        }
                    }
                }
            }
        }
        
        // The given editor is marked modified on every successful pass.
        if (editor != null) editor.setModified(true);
        
        Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
        // For a script editor the serialized inputs are kept in preferences under the node's
        // "execParams" key, which initParamValues reads back.
        if (activeEditor instanceof ScriptEditor) {
        	String paramKey = ((ScriptEditor)activeEditor).getNode().getFullPathKey("execParams");
        	saveParamValues(paramKey);
         }
        return true;
    }
    
    /**
     * Renders a node as one item inside a row(...) array entry: leaves through serializeRowLeaf,
     * nested arrays as vector[...], a 4098 node with "[" in its name as its children joined by
     * commas, and any other record as its rebuilt value, quoted when tableRef is set. It returns
     * "" when the record cannot be built.
     */
    protected String getNodeString(ComplexParamTreeNode node){
    	String s = "";
    	if (node.isLeaf()) {
            s = serializeRowLeaf(node);
        } else if (node.getDataType().getBaseType() == 4100){
            s = "vector["+generateArrayString(node)+"]";
        } else if (node.getDataType().getBaseType() == 4098 && node.getName().indexOf("[") > -1){
        	for (int rr = 0; rr < node.getChildCount(); rr++){
        		if (rr != 0) s += ",";
        		s += getNodeString((ComplexParamTreeNode)node.getChildAt(rr));
        	}
        } else{
        	if (!setNodeRecordData(node)) return "";
           
        	if (tableRef == null) 
        		s = node.getValue().toString();
        	else
        		s = "'"+node.getValue().toString()+"'";
        }
    
    	return s;
    }
    
    /**
     * Joins the array node's items with commas and renders each by the item type; an item whose
     * text equals "[null]" in any case becomes null, and an empty array gives "".
     */
    protected String generateArrayString(ComplexParamTreeNode node){
    	String s = "";
    	
    	DataType itemType = ((ArrayDataType)node.getDataType()).getItemType();
    	if (node.getChildCount() > 0){
    		// Base type 267 items are quoted with embedded quotes doubled, so O'Brien becomes
    		// 'O''Brien', and items 'x' and [null] give "'x',null".
    		if (itemType.getBaseType() == 267){
        		String value = ((ComplexParamTreeNode)node.getChildAt(0)).getValue().toString();
           		if (value != null &&! value.equalsIgnoreCase("[null]")){
           			s += "'";
           			s += value.replaceAll("'","''");
           			s += "'";
           		} else
           			s += "null";
        		
        		for (int aa = 1; aa < node.getChildCount(); aa++){
        			s += ",";
        			value = ((ComplexParamTreeNode)node.getChildAt(aa)).getValue().toString();
        			if (value != null &&! value.equalsIgnoreCase("[null]")){
        				s += "'";
                   		s += value.replaceAll("'","''");
                   		s += "'";
                   	} else
                   		s += "null";
        		}
        	} else if (itemType.getBaseType() == 261) {
        		// Base types 261, 262 and 268 get date, timestamp and time prefixes respectively
        		// before the quoted text.
        		String value = ((ComplexParamTreeNode)node.getChildAt(0)).getValue().toString();
           		if (value != null &&! value.equalsIgnoreCase("[null]"))
           			s += "date'" + value + "'";
           		else
           			s += "null";
        		
        		for (int aa = 1; aa < node.getChildCount(); aa++){
        			s += ",";
        			value = ((ComplexParamTreeNode)node.getChildAt(aa)).getValue().toString();
        			if (value != null &&! value.equalsIgnoreCase("[null]"))
                   		s += "date'" + value + "'";
                   	else
                   		s += "null";
        		}
        	} else if (itemType.getBaseType() == 262) {
        		String value = ((ComplexParamTreeNode)node.getChildAt(0)).getValue().toString();
           		if (value != null &&! value.equalsIgnoreCase("[null]"))
           			s += "timestamp'" + value + "'";
           		else
           			s += "null";
        		
        		for (int aa = 1; aa < node.getChildCount(); aa++){
        			s += ",";
        			value = ((ComplexParamTreeNode)node.getChildAt(aa)).getValue().toString();
        			if (value != null &&! value.equalsIgnoreCase("[null]"))
                   		s += "timestamp'" + value + "'";
                   	else
                   		s += "null";
        		}
        	} else if (itemType.getBaseType() == 268) {
        		String value = ((ComplexParamTreeNode)node.getChildAt(0)).getValue().toString();
           		if (value != null &&! value.equalsIgnoreCase("[null]"))
           			s += "time'" + value + "'";
           		else
           			s += "null";
        		
        		for (int aa = 1; aa < node.getChildCount(); aa++){
        			s += ",";
        			value = ((ComplexParamTreeNode)node.getChildAt(aa)).getValue().toString();
        			if (value != null &&! value.equalsIgnoreCase("[null]"))
                   		s += "time'" + value + "'";
                   	else
                   		s += "null";
        		}
        	} else if (itemType.getBaseType() == 4098) {
        		// Base type 4098 items are rendered with getNodeString and wrapped as row(...).
        		String value = getNodeString((ComplexParamTreeNode)node.getChildAt(0));
           		if (value != null &&! value.equalsIgnoreCase("[null]"))
           			s += "row(" + value + ")";
           		else
           			s += "null";
        		
        		for (int aa = 1; aa < node.getChildCount(); aa++){
        			s += ",";
        			value = getNodeString((ComplexParamTreeNode)node.getChildAt(aa));
        			if (value != null &&! value.equalsIgnoreCase("[null]"))
                   		s += "row(" + value + ")";
                   	else
                   		s += "null";
        		}
        	} else {
        		// Other item types are written as plain text, so items 1, [null] and 3 give
        		// "1,null,3".
        		String value = ((ComplexParamTreeNode)node.getChildAt(0)).getValue().toString();
           		if (value != null &&! value.equalsIgnoreCase("[null]"))
           			s += value;
           		else
           			s += "null";
        		
        		for (int aa = 1; aa < node.getChildCount(); aa++){
        			s += ",";
        			value = ((ComplexParamTreeNode)node.getChildAt(aa)).getValue().toString();
        			if (value != null &&! value.equalsIgnoreCase("[null]"))
                   		s += value;
                   	else
                   		s += "null";
        		}
        	}
    	}
    	
    	return s;
    }
    
    /**
     * Turns a leaf into the text that saveValue passes on; placeholders and null values give null.
     */
    protected String serializeLeaf(ComplexParamTreeNode node) {
    	if (node.getNodeType() == ComplexParamTreeNode.PLACEHOLDER_TYPE) return null;

        String s = null;
        Value v = node.getValue();        
        
        if (v.isNull())
            return null;

        // With a procedure reference the text is written as a typed literal: base types 261, 262
        // and 268 get DATE, TIMESTAMP and TIME prefixes, base type 267 is quoted with its quotes
        // doubled, and other types stay plain. Without a reference the raw text is returned.
        if (tableRef != null) {
        	switch (v.getBaseType()) {
        		case 261:
        			s = "DATE '"+ v.toString() +"'";
        			break;
        		case 262:
        			s = "TIMESTAMP '"+ v.toString() +"'";
        			break;
        		case 267:
                   	s = v.toString();
                    s = s.replaceAll("'","''");
                    s = "'" + s + "'";
        			break;
        		case 268:
        			s = "TIME '"+ v.toString() +"'";
        			break;
        		default:
        			s = v.toString();
        	}
        } else
            s = v.toString();
                
        return s;
    }
    
    /**
     * Applies the same literal rules as serializeLeaf does with a procedure reference, whether or
     * not tableRef is set, and renders a null value as the text null so that row items keep their
     * positions.
     */
    protected String serializeRowLeaf(ComplexParamTreeNode node) {
    	if (node.getNodeType() == ComplexParamTreeNode.PLACEHOLDER_TYPE) return null;

        String s = null;
        Value v = node.getValue();        
        
        if (v.isNull()) return "null";

        switch (v.getBaseType()) {
        	case 261:
        		s = "DATE '"+ v.toString() +"'";
        		break;
        	case 262:
        		s = "TIMESTAMP '"+ v.toString() +"'";
        		break;
        	case 267:
               	s = v.toString();
                s = s.replaceAll("'","''");
                s = "'" + s + "'";
        		break;
        	case 268:
        		s = "TIME '"+ v.toString() +"'";
        		break;
        	default:
        		s = v.toString();
        }
                
        return s;
    }
    
    
    /**
     * Rebuilds node's value from its children: a parameter child becomes an empty value of its
     * type plus the formatted parameter name, a value child with a value is added (a non-leaf one
     * rebuilt first), and placeholder and declaration children are left out.
     */
    protected boolean setNodeRecordData(ComplexParamTreeNode node) {
        RecordData rd = new RecordData(node.getRecordDataType());

        for (int i = 0; i < node.getChildCount(); i++) {
            ComplexParamTreeNode temp = (ComplexParamTreeNode) node.getChildAt(i);

            switch (temp.getNodeType()) {
            case ComplexParamTreeNode.PARAMETER_TYPE:
                rd.add(temp.getName(), temp.getNamespace(), temp.getDataType().createValue(), temp.formatParameterName(temp.getParameterName()));
                break;
            case ComplexParamTreeNode.VALUE_TYPE:
                if (temp.getValue() == null) {
                    break;
                }
                else if (!temp.isLeaf()) {
                    // Children are rebuilt bottom-up, so each child's value is current before it
                    // is added to the parent's record.
                    setNodeRecordData(temp);
                }
                /*
                 * Distinguish the attribute from the complex param tree structure constructed previously 
                 * Compare the hierarchy position and its category
                 */
                if ((temp.getParent() != null) && (temp.getParent().getParent() != null) && 
                        (temp.getParent().getParent() == rootNode) && temp.getElement().getCategory() == 1)
                	rd.addAttr(temp.getName(), temp.getNamespace(), temp.getValue(), null);
                else	
                	rd.add(temp.getName(), temp.getNamespace(), temp.getValue(), null);
                break;
            }
        }

        // XML values are set from the serialized tree data.
        if (node.getDataType().getBaseType() == 269) {
            // A base type 269 node receives the serialized tree text through setString; for a
            // procedure editor that text is also stored, or removed when empty, under the
            // "execParams" key that initializeTree reads.
            Value treeValue = node.getRecordDataType().createValue();
            treeValue.setTreeCursorFactory(rd);
            node.getValue().setString( treeValue.toString() );

			Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
			if (activeEditor instanceof ProcedureEditor) {
	        	String paramKey = ((ProcedureEditor)activeEditor).getNode().getFullPathKey("execParams");
	        	UserPreference.setPreferenceRemoveWhenEmpty(paramKey, treeValue.toString());
			}
        }
        else {
            try {
                // Other records take rd as the tree cursor factory of their value; a failure is
                // reported and returns false, which makes saveValue stop.
                node.getValue().setTreeCursorFactory(rd);
            }
            catch (Exception ex) {
                Utility.handleException(this, ex);
                return false;
            }
        }

        return true;
    }

   public boolean isOk() {
      return( isOk );
   }

   /**
    * Create a new declaration. One of the entries in the declaration combo.
    */
   	private boolean bOffDlg = false;
	/**
	 * Opens DeclarationDialog and, on OK, adds the declaration to the table editor's grid, reloads
	 * the combo and selects the entry whose name matches the new definition name, ignoring case.
	 * Without a table editor nothing is added.
	 */
	private void getNewDeclaration()
	{
	    final DeclarationDialog dlg = new DeclarationDialog(UserPreference.getCsModelerFrame());
	    Utility.centerOverApplication(dlg);
	    dlg.show(); // blocks
	
	    if ( dlg.isOk() ) {
	        if( sqlEd != null ) {
	            sqlEd.getGridView().addDeclaration(dlg.getParamText());
	            // bOffDlg makes actionPerformed ignore the combo events raised while the combo is
	            // reloaded and the entry selected, so they do not reopen this dialog.
	            bOffDlg = true;
	            loadDeclarationCombo( sqlEd );
	            // select the new declaration by name
	            for(int i=0; i<declCombo.getItemCount(); i++) {
	               if( declCombo.getItemAt(i) instanceof Selectable ) {
	                  Selectable sel = (Selectable)declCombo.getItemAt(i);
	                  if( sel.getName().equalsIgnoreCase( dlg.getDefName() ))
	                     declCombo.setSelectedIndex(i);
	               }
	            }
	            bOffDlg = false;
	       }
	     }
	}
   
   /**
    * True while the code itself is changing controls, so document listeners can tell program
    * changes from user edits.
    */
   boolean inAction = false;
    public void actionPerformed(ActionEvent event) {
        // inAction stays true for the whole handler, so document events caused here do not switch
        // radio buttons; it is cleared on every return path.
        inAction = true;
        executeCancel = false;
    	Object source = event.getSource();

    	if (source == okButton) {
    		if (validateInfoPanel()) {
    			// The panel is validated before anything is written, so invalid literal text
    			// leaves currentNode unchanged and the dialog open.
    			updateNode(currentNode);

    			// The dialog hides only when saveValue succeeds; otherwise it stays open.
    			if (saveValue()) {
    				isOk = true;
    				setVisible(false);
    			}
            }
    	}
    	else if (source == cancelButton) {
    	    isOk = false;
    		setVisible(false);
    	}
    	else if (source == nullButton || source == literalButton || source == paramButton || source == declButton || source == declCombo) {
    	    if (source == declCombo || source == declButton){
    	        if (bOffDlg == true){
    	            inAction = false;
    	            return;
    	        }
    	        // When the combo's selected item is not a declaration (the trailing string entry),
    	        // choosing the combo or the declaration button opens the new-declaration dialog;
    	        // if that ends without a declaration, the null button is clicked instead, which
    	        // runs this handler again.
    	        if (!(declCombo.getSelectedItem() instanceof Selectable)){
    	            getNewDeclaration();
                    if (!(declCombo.getSelectedItem() instanceof Selectable)){
                        nullButton.doClick();
                        inAction = false;
                        return;
                    }
    	        }
    	    }
    		
    		updateNode(currentNode);
    		
    		// The value text is not refilled for the parameter and declaration choices, so what
    		// the user typed or picked there stays in place.
    		if (source != declButton && source != declCombo && source != paramButton)
    	    	updateInfoPanel(currentNode, false, true);
    		// The combo is usable only while the declaration choice is selected.
    		declCombo.setEnabled(declButton.isSelected());
    		currentNode.resetText();
    			
    		okButton.setEnabled(true);
    		if (source == literalButton)
    			literalTextField.requestFocus();
    		else if (source == paramButton){
    			paramTextField.requestFocus();
    			paramTextField.setEditable(true);
    		}
    		else if (source == declButton)
    			declCombo.requestFocus();
    		
    		invalidate();
    		
    		// The tree is repainted later on the event thread, after this handler has changed the
    		// node's label.
    		SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                    	complexTree.updateUI();
                    }
                });
    	}
    	else if (source == extraButton) {
    	    showDefinition = !showDefinition;
    	    updateInfoPanel(currentNode, false, false);
    	    // Showing adds the definition panel's preferred height and hiding removes its current
    	    // height, so a 400-pixel dialog with a 120-pixel panel grows to 520 and goes back to
    	    // 400; the resize is skipped unless the new height stays positive.
    	    int delta = (showDefinition) ? 
    	                    definitionPanel.getPreferredSize().height : -1 * definitionPanel.getHeight();

            if (showDefinition)
            {
                extraButton.setText(Utility.getResourceString("CsComplexParamDialog.hideDefinition"));
            }
            else
            {
                extraButton.setText(Utility.getResourceString("CsComplexParamDialog.showDefinition"));
            }
    	    if (getHeight() + delta > 0)
                setSize(getWidth(), getHeight() + delta );

    	    validate();
    	}
    	inAction = false;
    }

    /**
     * Enter in any field with this listener presses OK, which runs validation and saveValue.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }

    public void keyTyped(KeyEvent event) {
        // nothing
    }

    /**
     * Typed text is copied into currentNode's label at once; the value itself changes only in
     * updateNode.
     */
    public void keyReleased(KeyEvent event) {
        Object source = event.getSource();
        
        if (source == literalTextField) {
            currentNode.setText(literalTextField.getText());
            complexTree.updateUI();
            okButton.setEnabled(true);
        }
        else if (source == paramTextField) {
            currentNode.setText(paramTextField.getText());
            complexTree.updateUI();
            okButton.setEnabled(true);
        }
    }
    
    /**
     * Checks the literal by parsing it into a temporary value, so the node is not changed if the
     * input is invalid. Parameter names are checked with validateParamName.
     */
    protected boolean validateInfoPanel() {

        if (literalButton.isSelected()) {
            try {
                String text = literalTextField.getText();
                // The throwaway value uses the node's data type and the same trimming rule as
                // updateNode, with base type 267 left untrimmed, so the check and the later write
                // agree.
                Value v = currentNode.getDataType().createValue();
                if (v.getBaseType() != 267)
                    text = text.trim();
                v.setString(text);
                v.validate(true);
            }
            catch (Exception ex) {
                Utility.handleException(ex);
                literalTextField.requestFocus();
                return false;
            }
        }
        else if (paramButton.isSelected()) {
            // The parameter name is checked before any node is changed; on failure the field gets
            // focus again.
            String paramName = paramTextField.getText();
            if (! validateParamName(paramName)) {
                String mess = Utility.getResourceString("CsComplexParamDialog.paramNameInvalid");
                logger.info(mess);
                JOptionPane.showMessageDialog(this, mess, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                paramTextField.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Accepts identifiers made of a letter or underscore followed by letters, digits or
     * underscores: "_a1" passes, while "1a", "a-b" and "" fail.
     */
    protected boolean validateParamName(String paramName) {
        if (paramName == null || paramName.length() == 0) return false;

        char c = paramName.charAt(0);

        if (!Character.isLetter(c) && c != '_') return false;

        for (int i = 1; i < paramName.length(); i++) {
            c = paramName.charAt(i);

            if (!Character.isLetterOrDigit(c) && c != '_') return false;
        }

        return true;
    }

    public String[] getInputValues() {
    	return inputValues;
    }

    public ScriptParameter[] getStoredScriptParams() {
        return scriptParams;
    }
    
    public WParameter[] getStoredProcedureParams() {
    	return procedureParams;
    }
    
    public ComplexParamTreeNode getRootNode() {
    	return rootNode;
    }
    
    /**
     * Runs on every selection change: the leaf being left is validated and saved, then the new
     * node becomes currentNode and the entry actions are re-enabled to match it.
     */
    class ComplexTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent event) {
            if (currentNode != null && currentNode.isLeaf()) {
                if (!validateInfoPanel()) {
                    try {
                        // When validation fails, the old selection is restored with this listener
                        // detached so that restoring does not re-enter validation; the finally
                        // block attaches it again even if restoring throws.
                        complexTree.removeTreeSelectionListener(this);
                        complexTree.setSelectionPath(event.getOldLeadSelectionPath());
                    }
                    finally {
                        complexTree.addTreeSelectionListener(this);
                    }
                    return;
                }
                // The panel is written into the old node only after it has passed validation.
                updateNode(currentNode);
            }

            displayNewFocusNode();

            addEntryAction.updateEnabling();
            removeEntryAction.updateEnabling();
            // The enable flags from checkAddNode and checkDeleteNode are applied after
            // updateEnabling, so they take precedence.
            addEntryAction.setEnabled( checkAddNode(currentNode) );
            removeEntryAction.setEnabled( checkDeleteNode(currentNode) );

            SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        complexTree.updateUI();
                    }
                });
        }
    }

    /**
     * Opens the add and delete popup when a popup trigger happens over a tree row.
     */
    class ComplexTreeMouseListener implements MouseListener {
        public void mouseEntered(MouseEvent event) {}

        /**
         * Popup triggers are checked on both press and release, because platforms differ in which
         * of the two reports isPopupTrigger.
         */
        public void mousePressed(MouseEvent event) {
            checkPopup(event);
        }

        public void mouseClicked(MouseEvent event) {}

        public void mouseExited(MouseEvent event) {}

        public void mouseReleased(MouseEvent event) {
            checkPopup(event);
        }
        
        protected boolean checkPopup(MouseEvent event) {
            if (event.isPopupTrigger()) {
                Point point = event.getPoint();

                // Get tree path for currently selected node.
                TreePath path = complexTree.getPathForLocation(point.x, point.y);
                if (path == null) {
                    return false;
                }

                // The row under the pointer is selected first, so the selection listener validates
                // and saves the previous node before the popup acts on the new one.
                complexTree.setSelectionPath(path);

                Component component = event.getComponent();

                Object nodeObj = complexTree.getLastSelectedPathComponent();
                if (nodeObj instanceof ComplexParamTreeNode) {
                    // Get the selected node.
                    ComplexParamTreeNode node = (ComplexParamTreeNode) nodeObj;

                    try {
                        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        ComplexTreePopup popup = new ComplexTreePopup(point, node);
                        // An empty menu, when neither add nor delete applies, is not shown.
                        if (popup.getSubElements().length > 0) {
                            popup.show(component, point.x, point.y + 10);
                            return true;
                        }
                    }
                    finally {
                        setCursor(null);
                    }
                }
            }

            return false;
        }
    }
    
    /**
     * Another occurrence may be added while the non-placeholder siblings of that name are fewer
     * than its max occurs; with max 3 and three filled siblings, adding is refused. The root and
     * parentless nodes never qualify.
     */
    public boolean checkAddNode(ComplexParamTreeNode node) {
        if (node == null) return false;
        if (node.getParent() == null) return false; // root node
        if (node == rootNode) return false;

        int count = countSiblings(node, false);

        if (count >= node.getMaxOccurs()) return false;
        	
        return true;
    }

    /**
     * A node may be deleted only if it has a value and its same-named siblings, placeholders
     * included, outnumber its min occurs; with min 1, two siblings allow deletion and one does
     * not.
     */
    protected boolean checkDeleteNode(ComplexParamTreeNode node) {
        if (node == null) return false;
        if (node.getParent() == null) return false; // root node
        if (node == rootNode) return false;
        if (node.getValue() == null) return false;
        if (countSiblings(node, true) <= node.getMinOccurs()) return false;

        return true;
    }

    /**
     * Built for each popup trigger from the shared actions; the add item's text says "another"
     * when the node already has a value.
     */
    class ComplexTreePopup extends JPopupMenu {
        protected JMenuItem addNodeMenuItem = new JMenuItem(addNodeActionListener);
        protected JMenuItem deleteMenuItem = new JMenuItem(deleteActionListener);

        public ComplexTreePopup(Point pt, ComplexParamTreeNode node) {
            if (checkAddNode(node)) {
            	if (node.getValue() != null)
            		addNodeMenuItem.setText(Utility.getResourceString("CsComplexParamDialog.addAnotherNode") + " " + node.getName());
            	else
            		addNodeMenuItem.setText(Utility.getResourceString("CsComplexParamDialog.addNode") + " " + node.getName());
            	
                add(addNodeMenuItem);
            }
            if (checkDeleteNode(node)) {
                add(deleteMenuItem);
            }
        }
    }

    class ComplexTreeWillExpandListener implements TreeWillExpandListener {
        public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
            TreePath path = evt.getPath();
            ComplexParamTreeNode node = (ComplexParamTreeNode) path.getLastPathComponent();

            // Expanding a node without a value is vetoed, so its subtree stays closed until the
            // node is given a value.
            if (node.getValue() == null) {
                throw new ExpandVetoException(evt);
            }
        }

        
        public void treeWillCollapse(TreeExpansionEvent evt) {}
    }

    /**
     * Popup action that forwards to addNode for the current selection.
     */
    class AddNodeActionListener extends AbstractAction {
        AddNodeActionListener(String text) {
            super(text);
        }

        public void actionPerformed(ActionEvent ae) {
            addNode();
        }

        public void setEnabled( boolean val )
        {
            super.setEnabled( val );
        }
        
    }

    /**
     * Popup action that forwards to deleteNode, which asks for confirmation first.
     */
    class DeleteActionListener extends AbstractAction {
        DeleteActionListener(String text) {
            super(text);
        }

        public void actionPerformed(ActionEvent ae) {
            deleteNode();
        }
    }
    
    /**
     * Typing into the parameter field selects the parameter choice unless the change comes from
     * the code, which sets inAction.
     */
    class ParamTextFieldDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            if(!inAction) {
                paramButton.setSelected(true);
            }
        }
        public void removeUpdate(DocumentEvent e) {
            if(!inAction) {
            	paramButton.setSelected(true);
            }
        }
        public void changedUpdate(DocumentEvent e) {
            if(!inAction) {
            	paramButton.setSelected(true);
            }
        }
    }
    
    /**
     * Typing into the literal field selects the literal choice unless the change comes from the
     * code, which sets inAction.
     */
    class LiteralTextFieldDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            if(!inAction) {
            	literalButton.setSelected(true);
            }
        }
        public void removeUpdate(DocumentEvent e) {
            if(!inAction) {
            	literalButton.setSelected(true);
            }
        }
        public void changedUpdate(DocumentEvent e) {
            if(!inAction) {
            	literalButton.setSelected(true);
            }
        }
    }
}
