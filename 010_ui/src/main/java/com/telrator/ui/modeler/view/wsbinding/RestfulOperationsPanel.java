/*
 * Shows the REST operations of one port binding as a list sorted by resource name, with an
 * editable property tree for the selected operation below it. edit or doUpdate takes the REST_XML
 * port binding from a WSBindingModel and loadDataFromModel refills the list. Each selection change
 * publishes the binding to the SelectionManager and rebuilds the tree, whose nodes read and write
 * the binding directly. Binding-model events trigger a full reload, deferred with
 * SwingUtilities.invokeLater. A global namespace listener asks the owning view to refresh when a
 * link whose name contains an operation's resource name is removed.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.common.ws.WSException;
import com.telrator.common.ws.binding.HTTPTransportSecurity;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSBindingModelListener;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSCursorBinding;
import com.telrator.common.ws.binding.WSDataBinding;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSParameterDirection;
import com.telrator.common.ws.binding.WSParameterStyle;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.rest.HTTPMethod;
import com.telrator.common.ws.binding.rest.RestfulMessageBinding;
import com.telrator.common.ws.binding.rest.RestfulOperationBinding;
import com.telrator.common.ws.binding.rest.RestfulParameterBinding;
import com.telrator.common.ws.binding.rest.RestfulPortBinding;
import com.telrator.common.ws.binding.rest.RestfulProcedureBinding;
import com.telrator.common.ws.binding.rest.RestfulTableBinding;
import com.telrator.common.ws.binding.rest.RestfulWrapper;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.namespace.QName;

import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

/**
 * Swing panel holding an operation list above a NetBeans Outline of properties; it is built in two
 * steps, first by the generated layout method and then by finishSetupUI.
 */
public class RestfulOperationsPanel extends JPanel {

    private JPanel operationsPanel;
    /**
     * Created by the generated layout with a placeholder model, which finishSetupUI replaces; its
     * selected index decides which binding the property tree edits.
     */
    private JList operationsField;
    private JScrollPane operationsScrollPane;
    /**
     * Model last passed to edit; the binding listener is attached to it while the list is loaded,
     * and removeListeners uses it to detach.
     */
    private WSBindingModel bindingModel;
    private BindingListener bindingListener = new BindingListener();
    private OperationsListSelectionListener operationsListener = new OperationsListSelectionListener();
    private OperationsPropertyChangeListener operationsPropertyChangeListener = new OperationsPropertyChangeListener();
    /**
     * Port binding for the current model; buildPropertiesTree reads its HTTP security model
     * whenever an operation is selected.
     */
    private RestfulPortBinding portBinding;
    /**
     * Holds the port's operation bindings in resource-name order; the renderer and
     * getSelectedOperationBinding expect RestfulOperationBinding elements.
     */
    private DefaultListModel operationsFieldModel;
    private SelectionManager selectionManager;
    private Outline propertiesOutline;
    private JScrollPane propertiesScrollPane;
    private PropertiesTreeModel propertiesTreeModel;
    /**
     * Disconnected whenever no operation is selected, so rows are not bound to a binding.
     */
    private PropertiesRowModel propertiesRowModel;
  	private RestfulBindingView view;

    /**
     * $$$setupUI$$$ must run before finishSetupUI because finishSetupUI configures the list and
     * panel it creates; nothing is shown until edit or doUpdate supplies a model.
     */
    public RestfulOperationsPanel(RestfulBindingView view, SelectionManager selManager) {
  		this.view = view;
      selectionManager = selManager;
      $$$setupUI$$$();
      finishSetupUI();
  	}

    private void finishSetupUI() {
    	// Replaces the placeholder model installed by the generated layout.
    	operationsFieldModel = new DefaultListModel<RestfulOperationBinding>();
      operationsField.setCellRenderer(new OperationsListCellRenderer());
      operationsField.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      operationsField.setModel(operationsFieldModel);
      // Registers with a static listener list; dispose is the only method here that removes it.
      NamespaceNode.addGlobalPropertyChangeListener(operationsPropertyChangeListener);

    	setLayout(new BorderLayout());
    	add(operationsPanel, BorderLayout.CENTER);
    	// Replaces the empty etched titled border set in the generated layout.
    	operationsPanel.setBorder(new TitledBorder(Utility.getResourceString("RestfulServicePanel.operationTitle"))); //$NON-NLS-1$
    }

    /**
     * Called first from $$$setupUI$$$ so propertiesOutline exists before the layout configures it;
     * it starts with an empty root and a disconnected row model because nothing is selected yet.
     */
    private void createUIComponents() {
      propertiesTreeModel = new PropertiesTreeModel(PropertyNode.createRoot());
      propertiesRowModel = new PropertiesRowModel();
      propertiesRowModel.setDisconnected(true);

      // The false argument is the Outline large-model flag; the string labels the tree column.
      OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(propertiesTreeModel, propertiesRowModel,
          false, Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.property")); //$NON-NLS-1$
      propertiesOutline = new PropertiesOutline(outlineModel);
      // Hiding the root makes its children the top-level rows.
      propertiesOutline.setRootVisible(false);
      propertiesOutline.setRenderDataProvider(new PropertiesRenderDataProvider());
    }

    /**
     * Builds a fresh tree for the selected binding on every call, returning an empty root when
     * nothing is selected; each node's getValue and setValue close over that binding. Conditional
     * branches are decided at build time, so wrapper and URL nodes change only when the tree is
     * rebuilt.
     */
    private PropertyNode buildPropertiesTree() {
      PropertyNode root = PropertyNode.createRoot();
      // Editability is read once per build and passed to the editable nodes.
      final boolean isEditable = view.isEditable();
      final RestfulOperationBinding operationBinding = getSelectedOperationBinding();

      if (operationBinding == null) {
        return root;
      }

      PropertyNode httpMethodNode = new PropertyNode.ListPropertyNode<HTTPMethod, HTTPMethod>(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.httpMethod"), //$NON-NLS-1$
          HTTPMethod.class,
          null,
          true,
          isEditable, false) {
        @Override
        public HTTPMethod getValue() {
          return operationBinding.getHTTPMethod();
        }
        @Override
        public void setValue(HTTPMethod value) {
          operationBinding.setHTTPMethod(value);
        }
        @Override
        public HTTPMethod[] getAllowableValues() {
          // Table bindings are limited to GET; every other binding is offered every HTTPMethod
          // constant.
          if (operationBinding instanceof RestfulTableBinding) {
            HTTPMethod[] getMethod = {HTTPMethod.GET};
            return getMethod;
          } else {
            return HTTPMethod.values();
          }
        }
      };
      root.getChildren().add(httpMethodNode);

      PropertyNode operationURLPathNode = new PropertyNode.StringPropertyNode(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.operationURLPath"), //$NON-NLS-1$
          null,
          true,
          isEditable, false) {
        @Override
        public String getValue() {
          return operationBinding.getOperationPathTemplate();
        }
        @Override
        public void setValue(String value) {
          try {
            // For procedure bindings the template is resolved first, so a WSException skips
            // setOperationPathTemplate and the new value is not stored; the exception goes to
            // Utility.handleException instead of propagating to the editor.
            if (operationBinding instanceof RestfulProcedureBinding) {
              ((RestfulProcedureBinding)operationBinding).resolveTemplateURL(value);
            }
            operationBinding.setOperationPathTemplate(value);
          } catch (WSException ex) {
            Utility.handleException(ex);
          }
        }
      };
      root.getChildren().add(operationURLPathNode);

      // Container row only; it groups the input parameter style and, if present, the input
      // wrapper.
      PropertyNode inputMessageNode = new PropertyNode.ContainerNode(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.inputMessage"), //$NON-NLS-1$
          null,
          false,
          false);
      root.getChildren().add(inputMessageNode);

      PropertyNode paramStyleNode = new PropertyNode.ListPropertyNode<WSParameterStyle, WSParameterStyle>(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.parameterStyle"), //$NON-NLS-1$
          WSParameterStyle.class,
          null,
          true,
          isEditable, false) {
        @Override
        public WSParameterStyle getValue() {
          return operationBinding.getInputBinding().getParameterStyle();
        }
        @Override
        public void setValue(WSParameterStyle value) {
          operationBinding.getInputBinding().setParameterStyle(value);
        }
        @Override
        public WSParameterStyle[] getAllowableValues() {
          // Counts OUTPUT parameters: with 0 or 1 every style is offered, with 2 or more only
          // WRAPPED; for example three parameters of which two are OUTPUT give outNum 2, so the
          // list is just WRAPPED.
          List<RestfulParameterBinding> paramList = operationBinding.getParameterBindings();
          int outNum = 0;
          for (RestfulParameterBinding param : paramList) {
            if (param.getDirection() == WSParameterDirection.OUTPUT)
              outNum++;
          }
          if (outNum < 2) {
            return WSParameterStyle.values();
          } else {
            WSParameterStyle[] wrapOnly = {WSParameterStyle.WRAPPED};
            return wrapOnly;
          }
        }
      };
      inputMessageNode.getChildren().add(paramStyleNode);

      // Wrapper nodes are added only when the input style is WRAPPED at build time.
      if (WSParameterStyle.WRAPPED.equals(operationBinding.getInputBinding().getParameterStyle())) {
        PropertyNode inputWrapperNode = new PropertyNode.ContainerNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.wrapper"), //$NON-NLS-1$
            null,
            false,
            false);
        inputMessageNode.getChildren().add(inputWrapperNode);

        // Reads and writes the QName of the input wrapper element through getWrapper on every
        // call.
        PropertyNode elementNameNode = new PropertyNode.QNamePropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.elementName"), //$NON-NLS-1$
            null,
            true,
            true,
            false, false) {
          @Override
          public QName getValue() {
            return operationBinding.getInputBinding().getWrapper().getElementName();
          }
          @Override
          public void setValue(QName value) {
            operationBinding.getInputBinding().getWrapper().setElementName(value);
          }
        };
        inputWrapperNode.getChildren().add(elementNameNode);

        PropertyNode elementTypeNode = new PropertyNode.QNamePropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.elementType"), //$NON-NLS-1$
            null,
            true,
            true,
            false, false) {
          @Override
          public QName getValue() {
            return operationBinding.getInputBinding().getWrapper().getElementTypeName();
          }
          @Override
          public void setValue(QName value) {
            operationBinding.getInputBinding().getWrapper().setElementTypeName(value);
          }
        };
        inputWrapperNode.getChildren().add(elementTypeNode);
      }

      // Mirrors the input section for the output message.
      PropertyNode outputMessageNode = new PropertyNode.ContainerNode(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.outputMessage"), //$NON-NLS-1$
          null,
          false,
          false);
      root.getChildren().add(outputMessageNode);

      // Reassigning the local does not affect the input style node already added to its parent.
      paramStyleNode = new PropertyNode.ListPropertyNode<WSParameterStyle, WSParameterStyle>(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.parameterStyle"), //$NON-NLS-1$
          WSParameterStyle.class,
          null,
          true,
          isEditable, false) {
        @Override
        public WSParameterStyle getValue() {
          return operationBinding.getOutputBinding().getParameterStyle();
        }
        @Override
        public void setValue(WSParameterStyle value) {
          operationBinding.getOutputBinding().setParameterStyle(value);
        }
        @Override
        public WSParameterStyle[] getAllowableValues() {
          // Same OUTPUT-count rule as for the input style.
          List<RestfulParameterBinding> paramList = operationBinding.getParameterBindings();
          int outNum = 0;
          for (RestfulParameterBinding param : paramList) {
            if (param.getDirection() == WSParameterDirection.OUTPUT)
              outNum++;
          }
          if (outNum < 2) {
            return WSParameterStyle.values();
          } else {
            WSParameterStyle[] wrapOnly = {WSParameterStyle.WRAPPED};
            return wrapOnly;
          }
        }
      };
      outputMessageNode.getChildren().add(paramStyleNode);

      // Output wrapper nodes are added only when the output style is WRAPPED at build time.
      if (WSParameterStyle.WRAPPED.equals(operationBinding.getOutputBinding().getParameterStyle())) {
        PropertyNode outputWrapperNode = new PropertyNode.ContainerNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.wrapper"), //$NON-NLS-1$
            null,
            false,
            false);
        outputMessageNode.getChildren().add(outputWrapperNode);

        PropertyNode elementNameNode = new PropertyNode.QNamePropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.elementName"), //$NON-NLS-1$
            null,
            true,
            true,
            false, false) {
          @Override
          public QName getValue() {
            return operationBinding.getOutputBinding().getWrapper().getElementName();
          }
          @Override
          public void setValue(QName value) {
            operationBinding.getOutputBinding().getWrapper().setElementName(value);
          }
        };
        outputWrapperNode.getChildren().add(elementNameNode);

        PropertyNode elementTypeNode = new PropertyNode.QNamePropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.elementType"), //$NON-NLS-1$
            null,
            true,
            true,
            false, false) {
          @Override
          public QName getValue() {
            return operationBinding.getOutputBinding().getWrapper().getElementTypeName();
          }
          @Override
          public void setValue(QName value) {
            operationBinding.getOutputBinding().getWrapper().setElementTypeName(value);
          }
        };
        outputWrapperNode.getChildren().add(elementTypeNode);
      }

      // Children depend on the port's transport security: HTTP URLs unless it contains REQUIRED,
      // HTTPS URLs when it contains ENABLED. An empty set gives only HTTP, ENABLED alone gives
      // both, and REQUIRED with ENABLED gives only HTTPS.
      PropertyNode endointURLNode = new PropertyNode.ContainerNode(
          Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.endPointURL"), //$NON-NLS-1$
          null,
          false,
          false);
      root.getChildren().add(endointURLNode);

      if (!portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.REQUIRED)) {
        PropertyNode jsonHttpUrlNode = new PropertyNode.CopyURLPropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.httpJson"), //$NON-NLS-1$
            null,
            true,
            true,
            true) {
          @Override
          public String getValue() {
            // The URL is the preferred HTTP base plus the binding's JSON resource path, recomputed
            // on each read; setValue is empty, so the node only shows the value.
            return UserPreference.getHttpBaseUrl() + operationBinding.getResourceURL(WSBindingStyle.REST_JSON);
          }
          @Override
          public void setValue(String value) {
          }
        };
        endointURLNode.getChildren().add(jsonHttpUrlNode);
      }

      if (portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.ENABLED)) {
        PropertyNode jsonHttpsUrlNode = new PropertyNode.CopyURLPropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.httpsJson"), //$NON-NLS-1$
            null,
            true,
            true,
            true) {
          @Override
          public String getValue() {
            // Same as the HTTP JSON node but with the HTTPS base.
            return UserPreference.getHttpsBaseUrl() + operationBinding.getResourceURL(WSBindingStyle.REST_JSON);
          }
          @Override
          public void setValue(String value) {
          }
        };
        endointURLNode.getChildren().add(jsonHttpsUrlNode);
      }

      if (!portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.REQUIRED)) {
        PropertyNode xmlHttpUrlNode = new PropertyNode.CopyURLPropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.httpXml"), //$NON-NLS-1$
            null,
            true,
            true,
            true) {
          @Override
          public String getValue() {
            // XML resource path on the HTTP base, under the same REQUIRED rule as the JSON node.
            return UserPreference.getHttpBaseUrl() + operationBinding.getResourceURL(WSBindingStyle.REST_XML);
          }
          @Override
          public void setValue(String value) {
          }
        };
        endointURLNode.getChildren().add(xmlHttpUrlNode);
      }

      if (portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.ENABLED)) {
        PropertyNode xmlHttpsUrlNode = new PropertyNode.CopyURLPropertyNode(
            Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulOperationsPanel.httpsXml"), //$NON-NLS-1$
            null,
            true,
            true,
            true) {
          @Override
          public String getValue() {
            // XML resource path on the HTTPS base, shown only when ENABLED is present.
            return UserPreference.getHttpsBaseUrl() + operationBinding.getResourceURL(WSBindingStyle.REST_XML);
          }
          @Override
          public void setValue(String value) {
          }
        };
        endointURLNode.getChildren().add(xmlHttpsUrlNode);
      }

      return root;
    }

    /**
     * Ends any cell edit first so a pending value is committed to, or discarded from, the old
     * binding before the tree is replaced. It then sets the root, fires the structure change and
     * expands all nodes in that order.
     */
    private void operationSelectionChanged() {
      stopEditing();
      propertiesRowModel.setDisconnected(getSelectedOperationBinding() == null);
      propertiesTreeModel.setRoot(buildPropertiesTree());
      propertiesTreeModel.fireStructureChanged();
      OutlineUtils.expandAll(propertiesOutline, propertiesTreeModel);
    }

    /**
     * Detaches listeners from the old model before edit replaces the field, because
     * loadDataFromModel only detaches from the model just stored.
     */
    public void doUpdate(WSBindingModel bindingModel) {
      removeListeners();
      stopEditing();
      edit(bindingModel);
    }

    /**
     * Tries to commit the edit; if the editor refuses the value, the edit is cancelled so the
     * outline is no longer editing.
     */
    private void stopEditing() {
      if (propertiesOutline.isEditing() && !propertiesOutline.getCellEditor().stopCellEditing()) {
        propertiesOutline.getCellEditor().cancelCellEditing();
      }
    }

    /**
     * The port binding is looked up under REST_XML and cast, so a model returning another port
     * type fails here with a ClassCastException.
     */
    public void edit(WSBindingModel bindingModel) {
      this.bindingModel = bindingModel;
      portBinding = (RestfulPortBinding)bindingModel.getPortBinding(WSBindingStyle.REST_XML);
      loadDataFromModel();
    }

    private void removeListeners() {
      // Null only before the first model is loaded.
      if (bindingModel != null)
        bindingModel.removeListener(bindingListener);
      operationsField.removeListSelectionListener(operationsListener);
    }

    private void addListeners() {
      if (bindingModel != null)
        bindingModel.addListener(bindingListener);
  		operationsField.addListSelectionListener(operationsListener);
    }

    /**
     * Listeners are removed while the list is rebuilt so clearing and refilling it does not run
     * selection handling against a half-filled list.
     */
    private void loadDataFromModel() {
      removeListeners();
      // The previous selection is kept by position, not by binding, so if operations were added or
      // removed the same index may now point at a different operation. An index past the new list
      // size moves to the last operation, and an emptied list publishes the cleared selection.
      int operationFieldIndex = operationsField.getSelectedIndex();
      // reload Operations field from port binding
      TreeMap<String, RestfulOperationBinding> sortMap = new TreeMap<>();
      // Keys are resource names, so two bindings with the same name keep only the later one.
      for(RestfulOperationBinding resourceBinding: portBinding.getOperationBindings()) {
        sortMap.put(resourceBinding.getResourceName(), resourceBinding);
      }
      operationsFieldModel.removeAllElements();
      for(RestfulOperationBinding resourceBinding: sortMap.values()) {
        operationsFieldModel.addElement(resourceBinding);
      }
      // reload properties tree
      propertiesTreeModel.setRoot(buildPropertiesTree());

      addListeners();

      // No previous selection selects the first row; a previous index of 4 with three operations
      // becomes 2.
      if (operationFieldIndex == -1) {
        operationFieldIndex = 0;
      } else if (operationFieldIndex >= operationsFieldModel.getSize()) {
        operationFieldIndex = operationsFieldModel.getSize() - 1;
        if (operationFieldIndex == -1) {
          // valueChanged ignores its event, so a null argument is accepted; with no rows, this
          // call updates the selection manager and clears the tree.
          operationsListener.valueChanged(null);
        }
      }
      operationsField.setSelectedIndex(operationFieldIndex);
    }

    /**
     * Unchecked cast whose result type is chosen by the caller; returns null when nothing is
     * selected.
     */
    private <X extends RestfulOperationBinding> X getSelectedOperationBinding() {
      return (X)operationsField.getSelectedValue();
    }

    /**
     * Detaches the global namespace listener registered in finishSetupUI.
     */
    public void dispose() {
      NamespaceNode.removeGlobalPropertyChangeListener(operationsPropertyChangeListener);
    }

    /**
     * Runs on every list selection event and also directly with a null event from
     * loadDataFromModel; it publishes the binding, or null, before rebuilding the tree.
     */
    class OperationsListSelectionListener implements ListSelectionListener {
  		@Override
  		public void valueChanged(ListSelectionEvent e) {
        selectionManager.setSelection(null, getSelectedOperationBinding());
        operationSelectionChanged();
  		}
  	}

  	/**
  	 * Static because it uses no panel state; null rows render blank, others show the resource name
  	 * with the link icon.
  	 */
  	private static class OperationsListCellRenderer extends DefaultListCellRenderer {
      @Override
      public Component getListCellRendererComponent(JList list, Object value,
                                                    int index, boolean isSelected, boolean cellHasFocus) {
        if (value == null) {
          setText(""); //$NON-NLS-1$
          return this;
        }
        super.getListCellRendererComponent(list, ((RestfulOperationBinding)value).getResourceName(), index, isSelected, cellHasFocus);
      	setIcon(IconUtil.linkProcedureIcon);
  		  return this;
  		}
  	}

    /**
     * Data and cursor binding changes are ignored; port, operation and model changes each reload
     * the whole panel.
     */
    private class BindingListener implements WSBindingModelListener {
      @Override
      public void onDataBindingChanged(WSDataBinding dataBinding, Object property) {
      }
      @Override
      public void onCursorBindingChanged(WSCursorBinding dataBinding, Object property) {
      }
      @Override
      public void onPortBindingChanged(WSPortBinding portBinding, Object property) {
          // Passes the panel's current model field, not the changed port binding.
          update(bindingModel);
      }
      @Override
      public void onOperationBindingChanged(WSOperationBinding operationBinding, Object property) {
          update(bindingModel);
      }
      @Override
      public void onBindingModelChanged(WSBindingModel bindingModel, Object property) {
        // Here the parameter shadows the field, so the model named by the event is reloaded.
        update(bindingModel);
      }

      /**
       * Deferred with invokeLater so the reload runs on the event thread after the model's
       * notification has returned; the model is captured when the task is posted.
       */
      private void update(final WSBindingModel model) {
        Runnable runnable = new Runnable() {
          public void run() {
            doUpdate(model);
          }
        };
        SwingUtilities.invokeLater(runnable);
      }
    }

    private class OperationsPropertyChangeListener implements PropertyChangeListener {
      @Override
      public void propertyChange(PropertyChangeEvent evt) {
        // Only resourceRemoved events whose source is an NSLink are handled.
        if (evt.getPropertyName().equals("resourceRemoved") && //$NON-NLS-1$
            (evt.getSource() instanceof NSLink)) {
          NSLink linkNode = (NSLink)evt.getSource();
          for (int ii = 0; ii < operationsFieldModel.size(); ii++) {
            // Substring match on the link name, so a resource named Orders also matches a link
            // named OrdersByDate, and refresh runs once for each matching operation.
            if (linkNode.getName().indexOf(((RestfulOperationBinding)operationsFieldModel.get(ii)).getResourceName()) > -1) {
              // if the operation name was found in the name of the link node, assume that the node is being deleted.
              // refresh the view.
              view.refresh();
            }
          }
        }

      }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // Must come first: the property outline it creates is configured further down.
        createUIComponents();
        operationsPanel = new JPanel();
        operationsPanel.setLayout(new GridBagLayout());
        // The empty title is replaced in finishSetupUI.
        operationsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), ""));
        operationsScrollPane = new JScrollPane();
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        // The list gets weight 0.5 against 1.0 for the properties, so spare height is split one to
        // two.
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 5, 0);
        operationsPanel.add(operationsScrollPane, gbc);
        operationsField = new JList();
        // Placeholder model; finishSetupUI installs the typed model.
        final DefaultListModel defaultListModel1 = new DefaultListModel();
        operationsField.setModel(defaultListModel1);
        operationsScrollPane.setViewportView(operationsField);
        propertiesScrollPane = new JScrollPane();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        operationsPanel.add(propertiesScrollPane, gbc);
        // Preferred viewport of 500 by 400 pixels for the property outline.
        propertiesOutline.setPreferredScrollableViewportSize(new Dimension(500, 400));
        // Typing no longer starts a cell edit, and any edit ends when focus leaves the table.
        propertiesOutline.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        propertiesOutline.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        propertiesScrollPane.setViewportView(propertiesOutline);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // The same panel finishSetupUI adds to this component's center.
        return operationsPanel;
    }
}
