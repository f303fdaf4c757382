package com.telrator.ui.modeler.view.wsbinding;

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
import com.telrator.common.ws.binding.soap.MTOMContentType;
import com.telrator.common.ws.binding.soap.SOAPBindingLocation;
import com.telrator.common.ws.binding.soap.SOAPCursorBinding;
import com.telrator.common.ws.binding.soap.SOAPDataBinding;
import com.telrator.common.ws.binding.soap.SOAPMessageBinding;
import com.telrator.common.ws.binding.soap.SOAPOperationBinding;
import com.telrator.common.ws.binding.soap.SOAPParameterBinding;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.common.ws.binding.soap.SOAPTableBinding;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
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

public class SOAPParametersPanel extends JPanel {

    private JPanel parametersPanel;
    private JTree parametersTree;
    private DefaultTreeModel parameterTreeModel;
    private Outline propertiesOutline;
    private PropertiesTreeModel propertiesTreeModel;
    private PropertiesRowModel propertiesRowModel;
    private WSBindingModel bindingModel;
    private SOAPPortBinding portBinding;

    private SelectionManager selectionManager;
    private SOAPBindingView view;

    private OperationSelectionListener operationSelectionListener = new OperationSelectionListener();
    private BindingListener bindingListener = new BindingListener();

    public SOAPParametersPanel(SOAPBindingView view, SelectionManager selManager) {
        this.view = view;
        this.selectionManager = selManager;

        $$$setupUI$$$();
        finishSetupUI();
    }

    private void finishSetupUI() {
        setLayout(new BorderLayout());
        add(parametersPanel, BorderLayout.CENTER);
        parametersPanel.setBorder(BorderFactory.createTitledBorder(
                Utility.getResourceString("soapServicePanel.parameterTitle")));
    }

    private void createUIComponents() {

        parameterTreeModel = new DefaultTreeModel(new DefaultMutableTreeNode());
        parametersTree = new JTree(parameterTreeModel);
        parametersTree.setRootVisible(false);
        parametersTree.getSelectionModel().addTreeSelectionListener(new ParametersTreeSelectionListener());
        parametersTree.setCellRenderer(new ParametersTreeCellRenderer());
        ToolTipManager.sharedInstance().registerComponent(parametersTree);

        propertiesTreeModel = new PropertiesTreeModel(buildPropertiesTree());
        propertiesRowModel = new PropertiesRowModel();
        propertiesRowModel.setDisconnected(true);

        OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(propertiesTreeModel,
                propertiesRowModel, false, Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.property"));
        propertiesOutline = new PropertiesOutline(outlineModel);

    }

    private PropertyNode buildPropertiesTree() {
        PropertyNode root = PropertyNode.createRoot();

        final boolean isEditable = view.isEditable();
        final boolean isEditableIfNotContractFirst = isEditable && (portBinding == null || !portBinding.isContractFirst());
        final SOAPDataBinding dataBinding = getSelectedDataBinding();
        if (dataBinding == null) {
            return root;
        }

        final PropertyNode nameNode = new PropertyNode.StringPropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.name"),
                null, true, isEditable, false) {
            public String getValue() {
                return dataBinding.getName();
            }

            public void setValue(String value) {
                // do nothing
            }
        };
        root.getChildren().add(nameNode);

        final PropertyNode elementNameNode = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.elementName"),
                null, true, isEditableIfNotContractFirst, false, true) {
            public QName getValue() {
                return dataBinding.getElementName();
            }

            public void setValue(QName value) {
                dataBinding.setElementName(value);
            }
        };
        root.getChildren().add(elementNameNode);

        if (dataBinding instanceof SOAPParameterBinding) {
            final SOAPParameterBinding parameterBinding = (SOAPParameterBinding) dataBinding;

            if (portBinding.isEnableMTOM()) {
                if (parameterBinding.getMimeContentType() != null) {
                    final PropertyNode mimeNode = new PropertyNode.ListPropertyNode<MTOMContentType, MTOMContentType>(Utility.getResourceString(
                            "modeler.view.wsbinding.soapServicePanel.MTOMContentType"),
                            MTOMContentType.class, null, true, isEditableIfNotContractFirst, false) {
                        public MTOMContentType getValue() {
                            return parameterBinding.getMimeContentType();
                        }

                        public void setValue(MTOMContentType value) {
                            parameterBinding.setMimeContentType(value);
                        }

                        public MTOMContentType[] getAllowableValues() {
                            return MTOMContentType.values();
                        }
                    };
                    root.getChildren().add(mimeNode);

                    final PropertyNode mimeElementTypeNode = new PropertyNode.QNamePropertyNode(Utility.getResourceString(
                            "modeler.view.wsbinding.soapServicePanel.MIMEElementTypeName"),
                            null, true, isEditable, false, false) {
                        public QName getValue() {
                            return parameterBinding.getMimeElementTypeName();
                        }

                        public void setValue(QName value) {
                            parameterBinding.setMimeElementTypeName(value);
                        }
                    };
                    root.getChildren().add(mimeElementTypeNode);
                }
            }

            final PropertyNode directionNode = new PropertyNode.StringPropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.direction"),
                    null, true, isEditableIfNotContractFirst, false) {
                public String getValue() {
                    return parameterBinding.getDirection().toString().toLowerCase();
                }

                public void setValue(String value) { // do nothing
                }
            };
            root.getChildren().add(directionNode);

            final PropertyNode locationNode = new PropertyNode.ListPropertyNode<SOAPBindingLocation, SOAPBindingLocation>(Utility.getResourceString(
                    "modeler.view.wsbinding.soapServicePanel.bindingLocation"),
                    SOAPBindingLocation.class, null, true, isEditableIfNotContractFirst, false) {
                public SOAPBindingLocation getValue() {
                    return parameterBinding.getLocation();
                }

                public void setValue(SOAPBindingLocation value) {
                    parameterBinding.setLocation(value);
                }

                public SOAPBindingLocation[] getAllowableValues() {
                    return getAllowableBindingLocations(parameterBinding);
                }
            };
            root.getChildren().add(locationNode);

            if (!(SOAPBindingLocation.BODY.equals(parameterBinding.getLocation()) &&
                    WSParameterStyle.WRAPPED.equals(parameterBinding.getMessageBinding().getParameterStyle()))) {
                final PropertyNode messageNameNode = new PropertyNode.QNamePropertyNode(
                        Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.messageName"),
                        null, true, isEditableIfNotContractFirst, false, false) {
                    public QName getValue() {
                        return parameterBinding.getMessageName();
                    }

                    public void setValue(QName value) {
                        parameterBinding.setMessageName(value);
                    }
                };
                root.getChildren().add(messageNameNode);

                final PropertyNode partNameNode = new PropertyNode.NCNamePropertyNode(
                        Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.partName"),
                        null, true, isEditableIfNotContractFirst, false) {
                    public String getValue() {
                        return parameterBinding.getPartName();
                    }

                    public void setValue(String value) {
                        parameterBinding.setPartName(value);
                    }
                };
                root.getChildren().add(partNameNode);
            }

            if (SOAPBindingLocation.FAULT.equals(parameterBinding.getLocation())) {
                final PropertyNode faultNameNode = new PropertyNode.NCNamePropertyNode(Utility.getResourceString(
                        "modeler.view.wsbinding.soapServicePanel.faultName"),
                        null, true, isEditableIfNotContractFirst, true) {
                    public String getValue() {
                        return parameterBinding.getFaultName();
                    }

                    public void setValue(String value) {
                        parameterBinding.setFaultName(value);
                    }
                };
                root.getChildren().add(faultNameNode);
            }

            final SOAPCursorBinding cursorBinding = parameterBinding.getCursorBinding();
            if (cursorBinding != null) {
                final PropertyNode rowElementNameNode = new PropertyNode.NCNamePropertyNode(Utility.getResourceString(
                        "modeler.view.wsbinding.soapServicePanel.rowElementName"),
                        null, true, isEditableIfNotContractFirst, true) {
                    public String getValue() {
                        return cursorBinding.getRowElementName();
                    }

                    public void setValue(String value) {
                        cursorBinding.setRowElementName(value);
                    }
                };
                root.getChildren().add(rowElementNameNode);

                final PropertyNode rowTypeName = new PropertyNode.QNamePropertyNode(Utility.getResourceString(
                        "modeler.view.wsbinding.soapServicePanel.rowTypeName"),
                        null, true, isEditableIfNotContractFirst, false, false) {
                    public QName getValue() {
                        return cursorBinding.getRowElementTypeName();
                    }

                    public void setValue(QName value) {
                        cursorBinding.setRowElementTypeName(value);
                    }
                };
                root.getChildren().add(rowTypeName);

                final PropertyNode cursorTypeNameNode = new PropertyNode.QNamePropertyNode(Utility.getResourceString(
                        "modeler.view.wsbinding.soapServicePanel.cursorTypeName"),
                        null, true, isEditableIfNotContractFirst, false, false) {
                    public QName getValue() {
                        return cursorBinding.getCursorTypeName();
                    }

                    public void setValue(QName value) {
                        cursorBinding.setCursorTypeName(value);
                    }
                };
                root.getChildren().add(cursorTypeNameNode);
            }
        }

        return root;
    }

    private SOAPBindingLocation[] getAllowableBindingLocations(final SOAPParameterBinding dataBinding) {
        if (WSParameterDirection.INPUT.equals(dataBinding.getDirection())) {
            final List<SOAPParameterBinding> params = ((SOAPOperationBinding) dataBinding.getParent())
                    .getParameterBindings(WSParameterDirection.INPUT);
            if (params.size() < 2
                    && WSParameterStyle.BARE.equals(((SOAPOperationBinding) dataBinding.getParent())
                    .getInputBinding().getParameterStyle())) {
                return new SOAPBindingLocation[]{SOAPBindingLocation.BODY};
            } else {
                return SOAPBindingLocation.getInputLocations();
            }
        } else {
            final List<SOAPParameterBinding> params = ((SOAPOperationBinding) dataBinding.getParent())
                    .getParameterBindings(WSParameterDirection.OUTPUT);
            if (params.size() < 2
                    && WSParameterStyle.BARE.equals(((SOAPOperationBinding) dataBinding.getParent())
                    .getOutputBinding().getParameterStyle())) {
                return new SOAPBindingLocation[]{SOAPBindingLocation.BODY};
            } else {
                return SOAPBindingLocation.getOutputLocations();
            }
        }
    }

    private DefaultMutableTreeNode buildParameterTree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        SOAPOperationBinding operationBinding = getSelectedOperationBinding();
        if (operationBinding != null) {
            for (SOAPParameterBinding paramBinding : operationBinding.getParameterBindings()) {
                if (operationBinding instanceof SOAPTableBinding && WSParameterDirection.INPUT
                        .equals(paramBinding.getDirection())) {
                    continue;
                }
                DefaultMutableTreeNode paramNode = new DefaultMutableTreeNode(paramBinding);
                root.add(paramNode);
                if (paramBinding.getCursorBinding() != null) {
                    addCursorColumnNodes(paramBinding.getCursorBinding(), paramNode);
                }
            }
        }
        return root;
    }

    private void addCursorColumnNodes(SOAPCursorBinding cursorBinding, DefaultMutableTreeNode cursorNode) {
        for (SOAPDataBinding columnBinding : cursorBinding.getColumnBindings()) {
            DefaultMutableTreeNode columnNode = new DefaultMutableTreeNode(columnBinding);
            cursorNode.add(columnNode);
        }
    }

    private void operationSelectionChanged() {
        stopEditing();
        loadDataFromModel();
    }

    public void doUpdate(WSBindingModel bindingModel) {
        removeListeners();
        stopEditing();
        edit(bindingModel);

        SOAPOperationBinding binding = (SOAPOperationBinding) selectionManager.getSelection();
        if (!portBinding.getOperationBindings().contains(binding)) {
            selectionManager.setSelection(null, null);
        }
    }

    private void stopEditing() {
        if (propertiesOutline.isEditing() && !propertiesOutline.getCellEditor().stopCellEditing()) {
            propertiesOutline.getCellEditor().cancelCellEditing();
        }
    }

    public void edit(WSBindingModel bindingModel) {
        if (bindingModel == null) {
            return;
        }

        this.bindingModel = bindingModel;
        this.portBinding = (SOAPPortBinding) bindingModel.getPortBinding(WSBindingStyle.WSDL11_SOAP11_HTTP);

        loadDataFromModel();

        selectionManager.addSelectionListener(operationSelectionListener);
    }

    private void loadDataFromModel() {

        removeListeners();

        int[] selectedRows = parametersTree.getSelectionRows();

        parameterTreeModel.setRoot(buildParameterTree());
        expandTree(parametersTree);

        addListeners();

        if (selectedRows != null) {
            parametersTree.setSelectionRows(selectedRows);
        } else {
            parametersTree.setSelectionRow(0);
        }
    }

    private void removeListeners() {
        if (bindingModel != null) {
            bindingModel.removeListener(bindingListener);
        }
        selectionManager.removeSelectionListener(operationSelectionListener);
    }

    private void addListeners() {
        if (bindingModel != null) {
            bindingModel.addListener(bindingListener);
        }
        selectionManager.addSelectionListener(operationSelectionListener);
    }

    public void parameterSelectionChanged() {
        stopEditing();
        rebuildPropertiesTree();
    }

    private void rebuildPropertiesTree() {
        propertiesRowModel.setDisconnected(true);

        propertiesTreeModel.setRoot(buildPropertiesTree());
        propertiesTreeModel.fireStructureChanged();

        propertiesRowModel.setDisconnected(getSelectedDataBinding() == null);
        OutlineUtils.expandAll(propertiesOutline, propertiesTreeModel);
    }

    private SOAPParameterBinding getSelectedParameterBinding() {
        SOAPDataBinding dataBinding = getSelectedDataBinding();
        if (dataBinding instanceof SOAPParameterBinding) {
            return (SOAPParameterBinding) dataBinding;
        } else {
            return null;
        }
    }

    @SuppressWarnings({"unchecked"})
    private <T extends SOAPDataBinding> T getSelectedDataBinding() {
        TreePath path = parametersTree.getSelectionPath();
        if (path != null) {
            Object o = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
            if (o instanceof SOAPDataBinding) {
                return (T) o;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked"})
    private <T extends SOAPOperationBinding> T getSelectedOperationBinding() {
        return (T) selectionManager.getSelection();
    }

    private static void expandTree(JTree tree) {
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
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
        propertiesOutline.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        propertiesOutline.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        scrollPane2.setViewportView(propertiesOutline);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return parametersPanel;
    }

    private class ParametersTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent e) {
            parameterSelectionChanged();
        }
    }

    private class ParametersTreeCellRenderer extends DefaultTreeCellRenderer {
        public ParametersTreeCellRenderer() {
            super();
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            if (value == null) {
                return label;
            }
            WSBindingObject bindingObject = (WSBindingObject) ((DefaultMutableTreeNode) value).getUserObject();

            if (bindingObject instanceof SOAPParameterBinding) {
                SOAPParameterBinding parameterBinding = (SOAPParameterBinding) bindingObject;
                label.setText(parameterBinding.getName());
                // set icon
                if (parameterBinding.getDirection() == WSParameterDirection.INPUT) {
                    label.setIcon(IconUtil.getIcon("common/type/in.png"));
                } else {
                    label.setIcon(IconUtil.getIcon("common/type/out.png"));
                }
            } else if (bindingObject instanceof SOAPDataBinding) {
                SOAPDataBinding dataBinding = (SOAPDataBinding) bindingObject;
                label.setText(dataBinding.getName());
                label.setIcon(IconUtil.getIcon("common/type/column.png"));
            }
            if (bindingObject != null) {
                if (bindingObject instanceof SOAPDataBinding) {
                    label.setToolTipText(getToolTipText((SOAPDataBinding) bindingObject));
                }
            }
            return label;
        }

        private String getToolTipText(SOAPDataBinding dataBinding) {

            StringBuffer buff = new StringBuffer();
            if (dataBinding == null) {
                return "";
            }
            buff.append("<html><body>");
            buff.append("<table border=0 cellspacing=0 cellpadding=2>");
            buff.append("<tr><td bgcolor=\"teal\"><font color=\"white\"><b>");
            if (dataBinding instanceof SOAPParameterBinding) {
                SOAPParameterBinding soapParameterBinding = (SOAPParameterBinding) dataBinding;
                if (soapParameterBinding.getDirection() == WSParameterDirection.OUTPUT
                        && soapParameterBinding.getCursorBinding() != null) {
                    buff.append(Utility.getResourceString("restParameterPanel.cursor"));
                } else {
                    buff.append(Utility.getResourceString("restParameterPanel.parameter"));
                }
            } else {
                buff.append(Utility.getResourceString("restParameterPanel.column"));
            }
            buff.append("</b></font></td></tr>");
            buff.append("<tr><td><table border=0>");

            buff.append("<tr><td valign='top'><b>");
            buff.append("Name");
            buff.append(":</b></td>");
            buff.append("<td valign='top'>");
            buff.append(dataBinding.getName());
            buff.append("</td></tr>");

            if (dataBinding instanceof SOAPParameterBinding) {
                buff.append("<tr><td valign='top'><b>");
                buff.append("Direction");
                buff.append(":</b></td>");
                buff.append("<td valign='top'>");
                buff.append(((SOAPParameterBinding) dataBinding).getDirection() == WSParameterDirection.INPUT
                        ? "INPUT" : "OUTPUT");
                buff.append("</td></tr>");
            }

            buff.append("</table></td</tr>");
            buff.append("</table>");
            buff.append("</body></html>");
            return buff.toString();
        }
    }

    private class OperationSelectionListener implements SelectionListener {
        public void selectionChanged(SelectionEvent event) {
            operationSelectionChanged();
        }
    }

    private class BindingListener implements WSBindingModelListener {
        public void onDataBindingChanged(WSDataBinding dataBinding, Object property) {
            update(bindingModel);
        }

        public void onCursorBindingChanged(WSCursorBinding dataBinding, Object property) {
            update(bindingModel);
        }

        public void onPortBindingChanged(WSPortBinding portBinding, Object property) {
            update(bindingModel);
        }

        public void onOperationBindingChanged(WSOperationBinding operationBinding, Object property) {
            update(bindingModel);
        }

        public void onBindingModelChanged(WSBindingModel bindingModel, Object property) {
            update(bindingModel);
        }

        private void update(final WSBindingModel model) {
            Runnable runnable = new Runnable() {
                public void run() {
                    doUpdate(model);
                }
            };
            SwingUtilities.invokeLater(runnable);
        }
    }
}
