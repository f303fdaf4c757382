/*
 * Shows the parameters of the REST operation currently held by a shared SelectionManager as a
 * tree, and the editable properties of the chosen parameter or cursor column in an Outline table
 * below it. edit() stores the binding model and its REST_XML port binding, then loadDataFromModel
 * builds the parameter tree from the selected operation. Choosing a tree row rebuilds the property
 * tree, whose nodes read and write the binding objects directly. Binding-model events are sent
 * through BindingListener to the event thread, where doUpdate detaches listeners, ends any cell
 * edit and reloads. Two public validators check the loaded parameters against the operation's HTTP
 * method and parameter style.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.common.logging.Logger;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSBindingModelListener;
import com.telrator.common.ws.binding.WSBindingObject;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSCursorBinding;
import com.telrator.common.ws.binding.WSDataBinding;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSParameterDirection;
import com.telrator.common.ws.binding.WSParameterStyle;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.rest.HTTPMethod;
import com.telrator.common.ws.binding.rest.RestfulBindingLocation;
import com.telrator.common.ws.binding.rest.RestfulColumnBinding;
import com.telrator.common.ws.binding.rest.RestfulCursorBinding;
import com.telrator.common.ws.binding.rest.RestfulDataBinding;
import com.telrator.common.ws.binding.rest.RestfulMessageBinding;
import com.telrator.common.ws.binding.rest.RestfulOperationBinding;
import com.telrator.common.ws.binding.rest.RestfulParameterBinding;
import com.telrator.common.ws.binding.rest.RestfulPortBinding;
import com.telrator.common.ws.binding.rest.RestfulTableBinding;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.types.XsdDataTypes;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.xml.namespace.QName;

import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

/**
 * The top half of the panel lists bindings and the bottom half edits one of them. The two halves
 * are linked only through the tree selection, which buildPropertiesTree reads each time it runs.
 */
public class RestfulParametersPanel extends JPanel {

    private static final Logger logger = Logger.getLogger(RestfulParametersPanel.class);

    /**
     * Root component that holds both scroll panes. Its titled border is set to a localized title
     * after layout.
     */
    private JPanel  parametersPanel;
    /**
     * The root is hidden, so the top-level rows are parameter bindings. Cursor parameters have
     * their column bindings as child rows.
     */
    private JTree   parametersTree;
    private DefaultTreeModel    parameterTreeModel;
    private Outline propertiesOutline;
    private PropertiesTreeModel propertiesTreeModel;
    /**
     * While disconnected, the row model is not tied to a live binding. It stays disconnected while
     * the property root is swapped, and afterwards whenever no data binding is selected.
     */
    private PropertiesRowModel  propertiesRowModel;

    /**
     * Stays null until edit() is first called with a non-null model, which is why the listener
     * helpers check it before use.
     */
    private WSBindingModel      bindingModel;
    private RestfulPortBinding  portBinding;

    /**
     * Holds the operation chosen elsewhere. getSelectedOperationBinding casts whatever it holds,
     * so callers expect either a RestfulOperationBinding or null.
     */
    private SelectionManager selectionManager;
    private RestfulBindingView view;

    /**
     * Each listener is created once, so the same instance that was added can later be removed
     * again by removeListeners.
     */
    private OperationSelectionListener operationSelectionListener = new OperationSelectionListener();
    private BindingListener bindingListener = new BindingListener();

    /**
     * view must be assigned before setup runs, because createUIComponents calls
     * buildPropertiesTree, which calls view.isEditable(). At that moment the tree has no
     * selection, so only an empty property root is built.
     */
    public RestfulParametersPanel(RestfulBindingView view, SelectionManager selManager) {
        this.view = view;
        selectionManager = selManager;
        $$$setupUI$$$();
        finishSetupUI();
    }
    private void finishSetupUI() {
        setLayout(new BorderLayout());
        add(parametersPanel, BorderLayout.CENTER);
        // Replaces the empty titled border that $$$setupUI$$$ put on the panel with the localized
        // parameter title.
        parametersPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("RestfulServicePanel.parameterTitle"))); //$NON-NLS-1$
    }
    private void createUIComponents() {

        // TOP PANE: Parameters
        parameterTreeModel = new DefaultTreeModel(new DefaultMutableTreeNode());
        parametersTree = new JTree(parameterTreeModel);
        parametersTree.setRootVisible(false);
        parametersTree.getSelectionModel().addTreeSelectionListener(new ParametersTreeSelectionListener());
        parametersTree.setCellRenderer(new ParametersTreeCellRenderer());
        // A JTree shows the per-cell tooltips set by the renderer only after it is registered with
        // the shared ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(parametersTree);

        // BOTTOM PANE: Properties
        propertiesTreeModel = new PropertiesTreeModel(buildPropertiesTree());
        propertiesRowModel = new PropertiesRowModel();
        // Starts disconnected because nothing is selected yet. rebuildPropertiesTree reconnects
        // the row model once a data binding is selected.
        propertiesRowModel.setDisconnected(true);

        // The final string argument is the localized header of the tree column in the properties
        // table.
        OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(
                propertiesTreeModel, propertiesRowModel, false, Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.property")); //$NON-NLS-1$
        propertiesOutline = new PropertiesOutline(outlineModel);
        propertiesOutline.setRootVisible(false);
        propertiesOutline.setRenderDataProvider(new PropertiesRenderDataProvider());
    }

    /**
     * Builds a new property tree from the selected binding on every call. Each node is an
     * anonymous subclass whose getValue and setValue forward straight to the binding, so an
     * accepted edit changes the model at once. The name node is always present. A scalar input
     * parameter also gets location nodes. A cursor parameter gets row and cursor nodes. Every
     * parameter gets element name and direction, while a column gets only element name.
     */
    private PropertyNode buildPropertiesTree() {
        final PropertyNode root = PropertyNode.createRoot();
        // Editability is read once here, so nodes keep the same editable state until the next
        // rebuild.
        boolean isEditable = view.isEditable();

        final RestfulDataBinding dataBinding = getSelectedDataBinding();
        if(dataBinding == null) {
            return root;
        }
        // Passes false where the other nodes pass isEditable, so the name cannot be edited, and
        // setValue ignores any input.
        PropertyNode nameNode = new PropertyNode.StringPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.name"), null, true, false, false) { //$NON-NLS-1$
            @Override public String getValue()       { return dataBinding.getName(); }
            @Override public void   setValue(String value) { }
        };
        root.getChildren().add(nameNode);

        if(dataBinding instanceof RestfulParameterBinding) {
            final RestfulParameterBinding parameterBinding = (RestfulParameterBinding) dataBinding;
            final RestfulCursorBinding cursorBinding = parameterBinding.getCursorBinding();

            // Only input parameters without a cursor binding get a location choice. Output
            // parameters and cursor parameters skip this whole block.
            if(cursorBinding == null && parameterBinding.getDirection() == WSParameterDirection.INPUT) { // is scalar simple param
                PropertyNode bindingLocationNode = new PropertyNode.ListPropertyNode<RestfulBindingLocation, RestfulBindingLocation>(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.bindingLocation"), RestfulBindingLocation.class, null, true, isEditable, false) { //$NON-NLS-1$
                    // Reading this value can change the model. If the operation uses GET or DELETE
                    // and the parameter is still bound to ENTITY, it is moved to QUERY and given a
                    // query name. For example, a parameter "id" left at ENTITY after the method is
                    // switched from POST to GET shows QUERY with query name "id" the next time it
                    // is displayed.
                    @Override public RestfulBindingLocation getValue() {
                        // UPDATE the location based on updates to the request message
                        if ((RestfulParametersPanel.this.getSelectedOperationBinding().getHTTPMethod() == HTTPMethod.GET ||
                             RestfulParametersPanel.this.getSelectedOperationBinding().getHTTPMethod() == HTTPMethod.DELETE) &&
                             parameterBinding.getBindingLocation() == RestfulBindingLocation.ENTITY) {
                            parameterBinding.setBindingLocation(RestfulBindingLocation.QUERY);
                            if(parameterBinding.getQueryName() == null || parameterBinding.getQueryName().length() == 0 ) {
                                parameterBinding.setQueryName(parameterBinding.getName());
                            }
                        }

                        return parameterBinding.getBindingLocation();
                    }
                    // Choosing HTTPHEADER or QUERY also fills in an empty header or query name
                    // with the parameter name. For example, moving "token" to HTTPHEADER sets
                    // header name "token". The extra child nodes below are chosen at build time,
                    // so they follow the location as it was at the last rebuild.
                    @Override public void   setValue(RestfulBindingLocation value) {
                        parameterBinding.setBindingLocation(value);

                        if(value == RestfulBindingLocation.HTTPHEADER &&
                            (parameterBinding.getHeaderName() == null || parameterBinding.getHeaderName().length() == 0)) {
                            parameterBinding.setHeaderName(parameterBinding.getName());
                        }
                        if(value == RestfulBindingLocation.QUERY &&
                                (parameterBinding.getQueryName() == null || parameterBinding.getQueryName().length() == 0)) {
                            parameterBinding.setQueryName(parameterBinding.getName());
                        }
                    }
                    // A PATH binding is fixed, so PATH is its only choice. PATH is never offered
                    // to any other location. GET and DELETE allow only QUERY and HTTPHEADER, and
                    // every other method also allows ENTITY.
                    @Override public RestfulBindingLocation[] getAllowableValues() {
                        if (parameterBinding.getBindingLocation() == RestfulBindingLocation.PATH) {
                            RestfulBindingLocation[] getArray = {RestfulBindingLocation.PATH};
                            return getArray;
                        } else if ( RestfulParametersPanel.this.getSelectedOperationBinding().getHTTPMethod() == HTTPMethod.GET ||
                                    RestfulParametersPanel.this.getSelectedOperationBinding().getHTTPMethod() == HTTPMethod.DELETE) {
                            RestfulBindingLocation[] getArray = {RestfulBindingLocation.QUERY, RestfulBindingLocation.HTTPHEADER};
                            return getArray;
                        }else{
                            RestfulBindingLocation[] getArray = {RestfulBindingLocation.ENTITY, RestfulBindingLocation.QUERY, RestfulBindingLocation.HTTPHEADER};
                            return getArray;
                        }
                    }
                };
                root.getChildren().add(bindingLocationNode);

                // The header-name row is added only when the location was HTTPHEADER when this
                // tree was built.
                if(parameterBinding.getBindingLocation() == RestfulBindingLocation.HTTPHEADER) {
                    PropertyNode httpHeaderNode = new PropertyNode.StringPropertyNode(
                            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.httpHeader"), null, true, isEditable, false) { //$NON-NLS-1$
                        @Override public String getValue() { return parameterBinding.getHeaderName(); }
                        @Override public void   setValue(String value) { parameterBinding.setHeaderName(value); }
                    };
                    root.getChildren().add(httpHeaderNode);
                }
                // A QUERY location adds three rows: the query name, a default value and a nullable
                // flag.
                if(parameterBinding.getBindingLocation() == RestfulBindingLocation.QUERY) {
                    PropertyNode queryNode = new PropertyNode.StringPropertyNode(
                            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.query"), null, true, isEditable, false) { //$NON-NLS-1$
                        // Like the location getter, this fills an empty query name with the
                        // parameter name as soon as the row is displayed.
                        @Override public String getValue() {
                            if(parameterBinding.getQueryName() == null || parameterBinding.getQueryName().length() == 0) {
                                parameterBinding.setQueryName(parameterBinding.getName());
                            }
                            return parameterBinding.getQueryName();
                        }
                        @Override
                        public void   setValue(String value) { parameterBinding.setQueryName(value); }
                    };
                    root.getChildren().add(queryNode);

                    PropertyNode defaultValueNode = new PropertyNode.StringPropertyNode(
                            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.defaultValue"), null, true, isEditable, true) { //$NON-NLS-1$
                        @Override public String getValue() { return parameterBinding.getDefaultValue(); }
                        @Override public void   setValue(String value) { parameterBinding.setDefaultValue(value); }

                        @Override
                        public String validate(String value) {
                            if (value != null && value.length() > 0) {
                                // getParameterDataType prefers the type from the linked operation
                                // signature and otherwise falls back to the best XSD type for the
                                // binding's type name.
                                DataType dataType = RestfulParametersPanel.this.getParameterDataType(parameterBinding);
                                try {
                                    Value v = dataType.createValue();
                                    v.setString(value);
                                    v.validate(true);
                                } catch (Exception e) {
                                    return e.getMessage();
                                }
                            }
                            return null;
                        }
                    };
                    root.getChildren().add(defaultValueNode);

                    PropertyNode.BooleanPropertyNode nullableNode = new PropertyNode.BooleanPropertyNode(
                            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.nullable"), null, true, isEditable, false) { //$NON-NLS-1$
                        @Override public Boolean getValue() { return parameterBinding.isNULLable(); }
                        @Override public void   setValue(Boolean value) { parameterBinding.setNULLable(value); }
                    };
                    root.getChildren().add(nullableNode);
                }
            }

            // Cursor parameters get an editable row element name, checked as an NCName, and the
            // row and cursor type QNames.
            if(cursorBinding != null) {
                PropertyNode rowElementNameNode = new PropertyNode.NCNamePropertyNode(
                        Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.rowelementname"), null, true, isEditable, true) { //$NON-NLS-1$
                    @Override public String getValue() { return cursorBinding.getRowElementName(); }
                    @Override public void   setValue(String value) { cursorBinding.setRowElementName(value); }
                };
                root.getChildren().add(rowElementNameNode);

                PropertyNode rowTypeName = new PropertyNode.QNamePropertyNode(
                        Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.rowtypename"), null, true, true, false, false) { //$NON-NLS-1$
                    @Override public QName getValue() { return cursorBinding.getRowElementTypeName(); }
                    @Override public void  setValue(QName value) { cursorBinding.setRowElementTypeName(value); }
                };
                root.getChildren().add(rowTypeName);

                PropertyNode cursorTypeNameNode = new PropertyNode.QNamePropertyNode(
                        Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.cursortypename"), null, true, true, false, false) { //$NON-NLS-1$
                    @Override public QName getValue() { return cursorBinding.getCursorTypeName(); }
                    @Override public void  setValue(QName value) { cursorBinding.setCursorTypeName(value); }
                };
                root.getChildren().add(cursorTypeNameNode);
            }
            // Element name and direction are added for every parameter, whether or not it is
            // scalar or has a cursor.
            PropertyNode elementNameNode = new PropertyNode.QNamePropertyNode(
                    Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.elementname"), null, true, true, false, false) { //$NON-NLS-1$
                @Override public QName getValue() { return dataBinding.getElementName(); }
                @Override public void  setValue(QName value) { dataBinding.setElementName(value); }
            };
            root.getChildren().add(elementNameNode);

            PropertyNode directionNode = new PropertyNode.StringPropertyNode(
                    Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.direction"), null, true, false, false) { //$NON-NLS-1$
                // Shows the lower-cased toString of the direction. setValue ignores input, so this
                // row never changes the model.
                @Override public String getValue() { return parameterBinding.getDirection().toString().toLowerCase(); }
                @Override public void   setValue(String value) { }
            };
            root.getChildren().add(directionNode);

        } else if(dataBinding instanceof RestfulColumnBinding) {
            PropertyNode elementNameNode = new PropertyNode.QNamePropertyNode(
                    Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulParametersPanel.elementname"), null, true, true, false, false) { //$NON-NLS-1$
                @Override public QName getValue() { return dataBinding.getElementName(); }
                @Override public void  setValue(QName value) { dataBinding.setElementName(value); }
            };
            root.getChildren().add(elementNameNode);
        }

        return root;
    }

    /**
     * Finds the child of the web-service node named after the parent operation's resource name. It
     * then takes the element with the parameter's name from that child's input signature for INPUT
     * parameters, or from its output signature for any other direction. Any exception during this
     * lookup, including a parent that is not a RestfulOperationBinding or a missing element, is
     * logged at debug level. A null node and such exceptions both fall back to the XSD type.
     */
    private DataType getParameterDataType(RestfulParameterBinding parameterBinding) {
        try {
            LinkNode operationNode = (LinkNode)this.view.getWebServiceNode().getChild(
                    ((RestfulOperationBinding)parameterBinding.getParent()).getResourceName(), (short) 9);
            if(operationNode != null) {
                RecordDataType signature = operationNode.getLink().getSignature();
                if (parameterBinding.getDirection() == WSParameterDirection.INPUT) {
                    return signature.getInputType().getElement(parameterBinding.getName()).getDataType();
                }
                return signature.getOutputType().getElement(parameterBinding.getName()).getDataType();
            }
        }  catch (Exception e) {
            logger.debug(e.getMessage());
        }
        return XsdDataTypes.getBestDataType(parameterBinding.getTypeName());
    }

    /**
     * Builds one node per parameter of the selected operation, each with a child node per column
     * if it has a cursor. With no selected operation the result is an empty root.
     */
    private DefaultMutableTreeNode buildParameterTree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();

        RestfulOperationBinding operationBinding = getSelectedOperationBinding();
        if(operationBinding != null) {
            for(RestfulParameterBinding paramBinding : operationBinding.getParameterBindings()) {
                // skip INPUT parameters of table bindings
                if(operationBinding instanceof RestfulTableBinding &&
                        paramBinding.getDirection() == WSParameterDirection.INPUT) {
                    continue;
                }
                DefaultMutableTreeNode paramNode = new DefaultMutableTreeNode(paramBinding);
                root.add(paramNode);

                // add cursor column nodes
                if(paramBinding.getCursorBinding() != null) {
                    addCursorColumnNodes(paramBinding.getCursorBinding(), paramNode);
                }
            }
        }
        return root;
    }
    /**
     * Each column node holds its column binding as user object, which the renderer and
     * getSelectedDataBinding both recognize as a RestfulDataBinding.
     */
    private void addCursorColumnNodes(RestfulCursorBinding cursorBinding, DefaultMutableTreeNode cursorNode) {
        for(RestfulDataBinding columnBinding : cursorBinding.getColumnBindings()) {
            DefaultMutableTreeNode columnNode = new DefaultMutableTreeNode(columnBinding);
            cursorNode.add(columnNode);
        }
    }
    /**
     * Ends any active edit first, so a pending value is committed to the old binding before the
     * tree showing it is replaced.
     */
    private void operationSelectionChanged() {
        stopEditing();
        loadDataFromModel();
    }
    /**
     * Detaches the listeners, ends any edit, then lets edit() reload and reattach them. If the
     * operation still held by the selection manager is no longer one of the port's operations, the
     * selection is cleared.
     */
    public void doUpdate(WSBindingModel bindingModel) {
        removeListeners();
        stopEditing();
        edit(bindingModel);
        RestfulOperationBinding binding = (RestfulOperationBinding) selectionManager.getSelection();
        if (!portBinding.getOperationBindings().contains(binding)) {
            selectionManager.setSelection(null, null);
        }
    }
    /**
     * First tries to commit the edit. If the editor refuses, for example because a default value
     * fails validation, the table is still editing, so the edit is cancelled to leave the table
     * idle before its model is replaced.
     */
    private void stopEditing() {
        if(propertiesOutline.isEditing()) {
            propertiesOutline.getCellEditor().stopCellEditing();
            if(propertiesOutline.isEditing()) {
                propertiesOutline.getCellEditor().cancelCellEditing();
            }
        }
    }
    /**
     * A null model is ignored, and whatever was loaded before stays in place.
     */
    public void edit(WSBindingModel bindingModel) {

        if(bindingModel == null) return;

        this.bindingModel = bindingModel;
        portBinding = (RestfulPortBinding) bindingModel.getPortBinding(WSBindingStyle.REST_XML);
        loadDataFromModel();

        // listen to selection changes to the operation table
        selectionManager.addSelectionListener(operationSelectionListener);
    }
    /**
     * Listeners are removed while the root is replaced and added back before the selection is
     * restored. The tree's own selection listener is not among them, so the restore reaches
     * parameterSelectionChanged and rebuilds the properties.
     */
    private void loadDataFromModel() {
        removeListeners();
        // The selection is remembered by row index, not by binding. After a reload the same row
        // numbers are selected again, so with row 2 selected, switching operations selects row 2
        // of the new list.
        int[] selectedRows = parametersTree.getSelectionRows();
        parameterTreeModel.setRoot(buildParameterTree());
        // getRowCount is read again on each pass, and expanding a row inserts its children right
        // after it, so the loop also reaches the column rows of every cursor.
        expandTree(parametersTree);
        addListeners();

        // reset the selection
        if(selectedRows != null) {
            parametersTree.setSelectionRows(selectedRows);
        } else {
            // With nothing selected before, the first row is chosen. An empty tree has no row 0,
            // so nothing gets selected.
            parametersTree.setSelectionRow(0);
        }
    }
    /**
     * The model listener is removed only once edit() has stored a model. The selection listener is
     * always removed.
     */
    private void removeListeners() {
    	if (bindingModel!=null) {
            bindingModel.removeListener(bindingListener);
    	}
        selectionManager.removeSelectionListener(operationSelectionListener);
    }
    private void addListeners() {
    	if (bindingModel!=null) {
            bindingModel.addListener(bindingListener);
    	}
        selectionManager.addSelectionListener(operationSelectionListener);
    }
    /**
     * Commits any pending edit against the previous binding before the property tree is rebuilt
     * for the new selection.
     */
    public void parameterSelectionChanged() {
        stopEditing();
        rebuildPropertiesTree();
    }
    /**
     * Checks only when an operation is selected with both input and output bindings and both
     * parameter styles set, and otherwise returns true. For GET or DELETE it scans the top-level
     * rows. At the first input parameter bound to ENTITY, it selects that row so the user sees it,
     * shows an error dialog and returns false.
     */
    public boolean validateParameterHTTPMethod() {
        if (this.getSelectedOperationBinding() != null &&
                this.getSelectedOperationBinding().getInputBinding() != null &&
                this.getSelectedOperationBinding().getOutputBinding() != null &&
                this.getSelectedOperationBinding().getOutputBinding() != null &&
                this.getSelectedOperationBinding().getInputBinding().getParameterStyle() != null &&
                this.getSelectedOperationBinding().getOutputBinding().getParameterStyle() != null ) {
            if(this.getSelectedOperationBinding().getHTTPMethod() == HTTPMethod.GET ||
               this.getSelectedOperationBinding().getHTTPMethod() == HTTPMethod.DELETE){
                // Scan parameters.  If any are for the entity, throw a (soft) error
                DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.parameterTreeModel.getRoot();
                for (int ii = 0; ii < root.getChildCount(); ii++) {
                    DefaultMutableTreeNode paramChild = (DefaultMutableTreeNode) root.getChildAt(ii);
                    if (paramChild.getUserObject() instanceof RestfulParameterBinding) {
                        RestfulParameterBinding rpb = (RestfulParameterBinding) paramChild.getUserObject();
                        if ( rpb.getDirection()== WSParameterDirection.INPUT &&
                                rpb.getBindingLocation() == RestfulBindingLocation.ENTITY ) {
                            this.parametersTree.setSelectionPath(new TreePath(paramChild.getPath()));
                                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                        Utility.getResourceString("RestfulOperationPanel.methodEntityError"), //$NON-NLS-1$
                                        Utility.getResourceString("general.error"), //$NON-NLS-1$
                                        JOptionPane.ERROR_MESSAGE);
                                    return false;
                        }
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Applies when either the input or output parameter style is BARE, under the same
     * preconditions as the method check. It counts input parameters bound to ENTITY among the
     * top-level rows. Two or more show an error dialog and return false, while zero or one pass.
     */
    public boolean validateParamtersWithBare()
    {
        if (this.getSelectedOperationBinding() != null && this.getSelectedOperationBinding().getInputBinding()!=null &&
                this.getSelectedOperationBinding().getOutputBinding() != null &&
                this.getSelectedOperationBinding().getInputBinding().getParameterStyle()!=null &&
                this.getSelectedOperationBinding().getOutputBinding().getParameterStyle()!=null )
        {
            if (this.getSelectedOperationBinding().getInputBinding().getParameterStyle()== WSParameterStyle.BARE ||
                    this.getSelectedOperationBinding().getOutputBinding().getParameterStyle()== WSParameterStyle.BARE)
            {
                int entityCount = 0;
                // Count input parameters bound to the entity; more than one is an error
                DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.parameterTreeModel.getRoot();
                for (int ii = 0; ii < root.getChildCount(); ii++) {
                    DefaultMutableTreeNode paramChild = (DefaultMutableTreeNode) root.getChildAt(ii);
                    if (paramChild.getUserObject() instanceof RestfulParameterBinding) {
                        RestfulParameterBinding rpb = (RestfulParameterBinding) paramChild.getUserObject();
                        if ( rpb.getDirection()== WSParameterDirection.INPUT &&
                                rpb.getBindingLocation() == RestfulBindingLocation.ENTITY ) {
                            entityCount++;
                        }
                    }
                }
                if (entityCount > 1) {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("RestfulOperationPanel.multiEntitiesError"), //$NON-NLS-1$
                            Utility.getResourceString("general.error"), //$NON-NLS-1$
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            return true;
        }
        return true;
    }
    /**
     * Moves the selected parameter from ENTITY to QUERY. A parameter binding must be selected,
     * because getSelectedParameterBinding returns null for a column row or an empty selection.
     */
    private void refreshCurrentParameterBinding() {
        // UPDATE the location based on updates to the request message
        if (getSelectedParameterBinding().getBindingLocation() == RestfulBindingLocation.ENTITY) {
            getSelectedParameterBinding().setBindingLocation(RestfulBindingLocation.QUERY);
        }
    }
    /**
     * The row model stays disconnected while the root is swapped and the structure event fires. It
     * is reconnected only if a data binding is selected, and then every node is expanded.
     */
    private void rebuildPropertiesTree() {
        propertiesRowModel.setDisconnected(true);
        propertiesTreeModel.setRoot(buildPropertiesTree());
        propertiesTreeModel.fireStructureChanged();
        propertiesRowModel.setDisconnected(getSelectedDataBinding() == null);

        OutlineUtils.expandAll(propertiesOutline, propertiesTreeModel);
    }
    /**
     * Returns null when a column row or nothing is selected.
     */
    private RestfulParameterBinding getSelectedParameterBinding() {
        RestfulDataBinding dataBinding = getSelectedDataBinding();
        if(dataBinding instanceof RestfulParameterBinding) {
            return (RestfulParameterBinding) dataBinding;
        }
        return null;
    }

    /**
     * The return type is set by the caller's target type and the cast is unchecked. Only user
     * objects that are RestfulDataBinding are returned, so the hidden root and an empty selection
     * both give null.
     */
    private <T extends RestfulDataBinding> T getSelectedDataBinding() {
        TreePath path = parametersTree.getSelectionPath();
        if(path != null) {
            Object o = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
            if(o instanceof RestfulDataBinding) {
                return (T) o;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends RestfulOperationBinding> T getSelectedOperationBinding() {
        return (T) selectionManager.getSelection();
    }
    /**
     * Expands rows by index up to the current row count, which grows as rows are expanded.
     */
    private static void expandTree(JTree tree) {
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
    }
    private class ParametersTreeSelectionListener implements TreeSelectionListener {
        @Override
        public void valueChanged(TreeSelectionEvent e) {
            parameterSelectionChanged();
        }
    }
    /**
     * Parameters get an in icon for INPUT and an out icon for every other direction. Any other
     * data binding, meaning a column, gets the column icon. Each data binding also gets an HTML
     * tooltip.
     */
    private class ParametersTreeCellRenderer extends DefaultTreeCellRenderer {
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            if(value == null) return label;

            // The hidden root has a null user object, so neither branch below changes its label.
            WSBindingObject bindingObject = (WSBindingObject) ((DefaultMutableTreeNode) value).getUserObject();
            if(bindingObject instanceof RestfulParameterBinding) {
                RestfulParameterBinding parameterBinding = (RestfulParameterBinding) bindingObject;
                label.setText(parameterBinding.getName());
                if(parameterBinding.getDirection() == WSParameterDirection.INPUT) {
                    label.setIcon(IconUtil.getIcon("common/type/in.png")); //$NON-NLS-1$
                }else{
                    label.setIcon(IconUtil.getIcon("common/type/out.png")); //$NON-NLS-1$
                }
            } else if(bindingObject instanceof RestfulDataBinding) {
                RestfulDataBinding dataBinding = (RestfulDataBinding) bindingObject;
                label.setText(dataBinding.getName());
                label.setIcon(IconUtil.getIcon("common/type/column.png")); //$NON-NLS-1$
            }

            if(bindingObject != null && bindingObject instanceof RestfulDataBinding) {
                RestfulDataBinding dataBinding = (RestfulDataBinding) bindingObject;
                label.setToolTipText(getToolTipText(dataBinding));
            }

            return label;
        }

        @SuppressWarnings("nls")
        private String getToolTipText( RestfulDataBinding dataBinding ) {
            StringBuffer buff = new StringBuffer();

            if(dataBinding == null) return ""; //$NON-NLS-1$

            buff.append("<html><body>");
            buff.append("<table border=0 cellspacing=0 cellpadding=2>");
            buff.append("<tr><td bgcolor=\"teal\"><font color=\"white\"><b>");

            if(dataBinding instanceof RestfulParameterBinding) {
                RestfulParameterBinding restfulParameterBinding = (RestfulParameterBinding) dataBinding;
                if(restfulParameterBinding.getDirection() == WSParameterDirection.OUTPUT &&
                        restfulParameterBinding.getCursorBinding() != null) {
                    buff.append(Utility.getResourceString("restParameterPanel.cursor"));
                } else {
                    buff.append(Utility.getResourceString("restParameterPanel.parameter"));
                }
            }else {
                buff.append(Utility.getResourceString("restParameterPanel.column"));
            }

            buff.append("</b></font></td></tr>");
            buff.append("<tr><td><table border=0>");

            buff.append("<tr><td valign='top'><b>");
            buff.append("Name:");// FIXME LOCALIZE
            buff.append(":</b></td>");
            buff.append("<td valign='top'>");
            buff.append(dataBinding.getName());
            buff.append("</td></tr>");

            buff.append("<tr><td valign='top'><b>");
            buff.append("Type:");// FIXME LOCALIZE
            buff.append(":</b></td>");
            buff.append("<td valign='top'>");
            buff.append(DefinitionPropertyUtil.convertQNameToHtml(dataBinding.getTypeName(), true));
            buff.append("</td></tr>");

            if(dataBinding instanceof RestfulParameterBinding) {
                buff.append("<tr><td valign='top'><b>");
                buff.append("Direction:");// FIXME LOCALIZE
                buff.append(":</b></td>");
                buff.append("<td valign='top'>");
                buff.append(((RestfulParameterBinding)dataBinding).getDirection() == WSParameterDirection.INPUT ? "INPUT" : "OUTPUT");
                buff.append("</td></tr>");
            }

            buff.append("</table></td</tr>");
            buff.append("</table>");
            buff.append("</body></html>");

            return buff.toString();
        }
    }
    /**
     * Reloads the parameter tree whenever the selection manager reports a new operation.
     */
    private class OperationSelectionListener implements SelectionListener {
        @Override
        public void selectionChanged(SelectionEvent event) {
            operationSelectionChanged();
        }
    }
    /**
     * Every callback ignores its arguments except the model and schedules a full reload. In
     * onBindingModelChanged the parameter hides the field, so the model carried by the event is
     * the one reloaded.
     */
    private class BindingListener implements WSBindingModelListener {
        @Override
        public void onDataBindingChanged(WSDataBinding dataBinding, Object property) {
            update(bindingModel);
        }
        @Override
        public void onCursorBindingChanged(WSCursorBinding dataBinding, Object property) {
            update(bindingModel);
        }
        @Override
        public void onPortBindingChanged(WSPortBinding portBinding, Object property) {
            update(bindingModel);
        }
        @Override
        public void onOperationBindingChanged(WSOperationBinding operationBinding, Object property) {
            update(bindingModel);
        }
        @Override
        public void onBindingModelChanged(WSBindingModel bindingModel, Object property) {
            update(bindingModel);
        }
        /**
         * invokeLater runs doUpdate on the event thread after the current event has finished.
         * Several changes in a row therefore cause several separate reloads.
         */
        private void update(final WSBindingModel model) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    doUpdate(model);
                }
            };
            SwingUtilities.invokeLater(runnable);
        }
    }
    /**
     * createUIComponents must run first, because the tree and the outline it creates are placed
     * into the scroll panes here. The two panes are stacked in one GridBag column with equal
     * weighty of 0.5, so they share the height evenly, and a 5-pixel bottom inset separates them.
     */
    private void $$$setupUI$$$() {
        createUIComponents();

        parametersPanel = new JPanel();
        parametersPanel.setLayout(new GridBagLayout());
        parametersPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), ""));
        final JScrollPane scrollPane1 = new JScrollPane();
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 5, 0);
        parametersPanel.add(scrollPane1, gbc);
        scrollPane1.setViewportView(parametersTree);
        final JScrollPane scrollPane2 = new JScrollPane();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        parametersPanel.add(scrollPane2, gbc);
        scrollPane2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null));
        propertiesOutline.setRootVisible(false);
        // With autoStartsEdit off, typing on a row does not open an editor.
        // terminateEditOnFocusLost ends an edit when focus leaves the table, so values are not
        // left half-entered.
        propertiesOutline.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        propertiesOutline.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        scrollPane2.setViewportView(propertiesOutline);
    }
    /** @noinspection ALL */
    public JComponent $$$getRootComponent$$$() {
        // Returns the inner panel that holds both panes, not this outer BorderLayout panel.
        return parametersPanel;
    }
}
