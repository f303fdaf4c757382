package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.common.ws.binding.HTTPAuthScheme;
import com.telrator.common.ws.binding.HTTPTransportSecurity;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSBindingModelListener;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSCursorBinding;
import com.telrator.common.ws.binding.WSDataBinding;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.rest.RestfulPortBinding;
import com.telrator.common.ws.binding.soap.refactor.ChangeTargetNamespaceRefactoring;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.NewCompositeWebServiceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

public class RestfulServicePanel extends JPanel {
    private JPanel contentPanel;

    private WSBindingModel bindingModel;
    private RestfulPortBinding portBinding;
    private RestfulBindingView view;
    private NewCompositeWebServiceNode webServiceNode;
    private Outline propertiesOutline;
    private PropertiesTreeModel propertiesTreeModel;
    private PropertiesRowModel propertiesRowModel;

    private BindingListener bindingListener = new BindingListener();

    public RestfulServicePanel(RestfulBindingView view) {
        this.view = view;

        $$$setupUI$$$();
        finishSetupUI();
    }

    private void finishSetupUI() {
        setLayout(new BorderLayout());
        add(contentPanel, BorderLayout.CENTER);
        contentPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("RestfulServicePanel.serviceTitle")));
    }

    private void createUIComponents() {
        propertiesTreeModel = new PropertiesTreeModel(PropertyNode.createRoot());
        propertiesRowModel = new PropertiesRowModel();
        propertiesRowModel.setDisconnected(true);
        OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(propertiesTreeModel, propertiesRowModel, false, Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.property"));
        propertiesOutline = new PropertiesOutline(outlineModel);
    }

    private void removeListeners() {
        if (bindingModel != null) {
            bindingModel.removeListener(bindingListener);
        }
    }

    private void addListeners() {
        if (bindingModel != null) {
            bindingModel.addListener(bindingListener);
        }
    }

    private PropertyNode buildPropertiesTree() {
        PropertyNode root = PropertyNode.createRoot();
        final boolean isEditable = view.isEditable();

        final PropertyNode.BooleanPropertyNode enabledNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.enabled"), null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.isEnabled();
            }

            @Override
            public void setValue(Boolean value) {
                portBinding.setEnabled(value);
            }
        };
        root.getChildren().add(enabledNode);

        final PropertyNode targetNamespaceNode = new PropertyNode.URIPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.targetNamespace"), null, true, isEditable, true) {
            @Override
            public String getValue() {
                return portBinding.getTargetNamespace();
            }

            @Override
            public void setValue(String value) {
                new ChangeTargetNamespaceRefactoring(portBinding, value).doRestfulRefactor();
            }
        };
        root.getChildren().add(targetNamespaceNode);

        final PropertyNode serviceNameNode = new PropertyNode.NCNamePropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.serviceName"), null, true, isEditable, false) {
            @Override
            public String getValue() {
                return portBinding.getServiceName();
            }

            @Override
            public void setValue(String value) {
                portBinding.setServiceName(value);
            }
        };
        root.getChildren().add(serviceNameNode);

        final PropertyNode.BooleanPropertyNode SSLNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.enableSSL"), null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.ENABLED);
            }

            @Override
            public void setValue(Boolean value) {
                if (value) {
                    portBinding.getHttpSecurityModel().getTransportSecurity().add(HTTPTransportSecurity.ENABLED);
                } else {
                    portBinding.getHttpSecurityModel().getTransportSecurity().remove(HTTPTransportSecurity.ENABLED);
                    portBinding.getHttpSecurityModel().getTransportSecurity().remove(HTTPTransportSecurity.REQUIRED);
                    portBinding.getHttpSecurityModel().getTransportSecurity().remove(HTTPTransportSecurity.VALIDATE_CLIENT_CERTIFICATE);
                }

                portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "httpSecurity");
            }
        };
        root.getChildren().add(SSLNode);

        if (portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.ENABLED)) {

            final PropertyNode sslContainer =
                    new PropertyNode.ContainerNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.ssl"), null, false, false);
            root.getChildren().add(sslContainer);

            final PropertyNode.BooleanPropertyNode SSLRequireNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.requireSSL"), null, true, isEditable, false) {
                @Override
                public Boolean getValue() {
                    return portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.REQUIRED);
                }

                @Override
                public void setValue(Boolean value) {
                    if (value) {
                        portBinding.getHttpSecurityModel().getTransportSecurity().add(HTTPTransportSecurity.REQUIRED);
                    } else {
                        portBinding.getHttpSecurityModel().getTransportSecurity().remove(HTTPTransportSecurity.REQUIRED);
                    }

                    portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "httpSecurity");
                }
            };
            sslContainer.getChildren().add(SSLRequireNode);

            final PropertyNode.BooleanPropertyNode SSLValidateClientNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.requireClientCertificate"), null, true, isEditable, false) {
                @Override
                public Boolean getValue() {
                    return portBinding.getHttpSecurityModel().getTransportSecurity().contains(HTTPTransportSecurity.VALIDATE_CLIENT_CERTIFICATE);
                }

                @Override
                public void setValue(Boolean value) {
                    if (value) {
                        portBinding.getHttpSecurityModel().getTransportSecurity().add(HTTPTransportSecurity.VALIDATE_CLIENT_CERTIFICATE);
                    } else {
                        portBinding.getHttpSecurityModel().getTransportSecurity().remove(HTTPTransportSecurity.VALIDATE_CLIENT_CERTIFICATE);
                    }

                    portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "httpSecurity");
                }
            };
            sslContainer.getChildren().add(SSLValidateClientNode);

        }

        PropertyNode.StringPropertyNode jsonContextUrlNode = new PropertyNode.StringPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.jsonURLPath"), null, true, isEditable, false) {
            @Override
            public String getValue() {
                String jsonContextUrlStr = portBinding.getContextUrlPath(WSBindingStyle.REST_JSON);
                return (jsonContextUrlStr != null) ? jsonContextUrlStr: "/json";
            }

            @Override
            public void setValue(String value) {
                portBinding.setContextUrlPath(value, WSBindingStyle.REST_JSON);
            }
        };
        root.getChildren().add(jsonContextUrlNode);

        PropertyNode.StringPropertyNode xmlContextUrlNode = new PropertyNode.StringPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.xmlURLPath"), null, true, isEditable, true) {
            @Override
            public String getValue() {
                String xmlContextUrlStr = portBinding.getContextUrlPath(WSBindingStyle.REST_XML);
                return (xmlContextUrlStr != null) ? xmlContextUrlStr: "/xml";
            }

            @Override
            public void setValue(String value) {
                portBinding.setContextUrlPath(value, WSBindingStyle.REST_XML);
            }
        };
        root.getChildren().add(xmlContextUrlNode);

        // add JSON propertyNode
        PropertyNode jsonContainer =
                new PropertyNode.ContainerNode("JSON Format", null, false, false);
        root.getChildren().add(jsonContainer);

        PropertyNode.StringPropertyNode jsonPackageName = new PropertyNode.StringPropertyNode("JSON Package Name", null, true, isEditable, true) {
            @Override
            public String getValue() {
                return portBinding.getJsonPackageName();
            }

            @Override
            public void setValue(String value) {
                portBinding.setJsonPackageName(value);
            }
        };
        jsonContainer.getChildren().add(jsonPackageName);

        PropertyNode.BooleanPropertyNode isJsonUseProcParamNameNode = new PropertyNode.BooleanPropertyNode("Use Parameter Name of Procedure", null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.isJsonUseProcParamName();
            }

            @Override
            public void setValue(Boolean value) {
                portBinding.setJsonUseProcParamName(value);
            }
        };
        jsonContainer.getChildren().add(isJsonUseProcParamNameNode);

        PropertyNode.BooleanPropertyNode isWrappedCursorNode = new PropertyNode.BooleanPropertyNode("Wrapped Cursor", null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.isJsonWrappedCursor();
            }

            @Override
            public void setValue(Boolean value) {
                portBinding.setJsonWrappedCursor(value);
            }
        };
        jsonContainer.getChildren().add(isWrappedCursorNode);

        PropertyNode.BooleanPropertyNode isWrappedTableNode = new PropertyNode.BooleanPropertyNode("Wrapped Table", null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.isJsonWrappedTable();
            }

            @Override
            public void setValue(Boolean value) {
                portBinding.setJsonWrappedTable(value);
            }
        };
        jsonContainer.getChildren().add(isWrappedTableNode);

        final PropertyNode.BooleanPropertyNode HttpBasicNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.enableHttpBasic"), null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.getHttpSecurityModel().getAuthSchemes().contains(HTTPAuthScheme.BASIC);
            }

            @Override
            public void setValue(Boolean value) {
                if (value) {
                    portBinding.getHttpSecurityModel().getAuthSchemes().add(HTTPAuthScheme.BASIC);
                } else {
                    portBinding.getHttpSecurityModel().getAuthSchemes().remove(HTTPAuthScheme.BASIC);
                }

                portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "httpSecurity");
            }
        };
        root.getChildren().add(HttpBasicNode);

        final PropertyNode.BooleanPropertyNode NTLMNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.enableHttpNtlm"), null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.getHttpSecurityModel().getAuthSchemes().contains(HTTPAuthScheme.NTLM);
            }

            @Override
            public void setValue(Boolean value) {
                if (value) {
                    portBinding.getHttpSecurityModel().getAuthSchemes().add(HTTPAuthScheme.NTLM);
                } else {
                    portBinding.getHttpSecurityModel().getAuthSchemes().remove(HTTPAuthScheme.NTLM);
                }

                portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "httpSecurity");
            }
        };
        root.getChildren().add(NTLMNode);

        final PropertyNode.BooleanPropertyNode NegotiateNode = new PropertyNode.BooleanPropertyNode(Utility.getResourceString("com.telrator.ui.modeler.view.wsbinding.restfulServicePanel.enableHttpNegotiate"), null, true, isEditable, false) {
            @Override
            public Boolean getValue() {
                return portBinding.getHttpSecurityModel().getAuthSchemes().contains(HTTPAuthScheme.NEGOTIATE);
            }

            @Override
            public void setValue(Boolean value) {
                if (value) {
                    portBinding.getHttpSecurityModel().getAuthSchemes().add(HTTPAuthScheme.NEGOTIATE);
                } else {
                    portBinding.getHttpSecurityModel().getAuthSchemes().remove(HTTPAuthScheme.NEGOTIATE);
                }

                portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "httpSecurity");
            }
        };
        root.getChildren().add(NegotiateNode);

        return root;
    }

    public void doUpdate(final WSBindingModel bindingModel) {
        removeListeners();
        stopEditing();
        edit(bindingModel);
    }

    private void stopEditing() {
        if (propertiesOutline.isEditing()) {
            if (!propertiesOutline.getCellEditor().stopCellEditing()) {
                propertiesOutline.getCellEditor().cancelCellEditing();
            }
        }
    }

    public void edit(final WSBindingModel bindingModel) {
        this.bindingModel = bindingModel;
        portBinding = (RestfulPortBinding) bindingModel.getPortBinding(WSBindingStyle.REST_XML);

        loadDataFromModel();
    }

    private void loadDataFromModel() {
        removeListeners();

        propertiesRowModel.setDisconnected(false);
        propertiesTreeModel.setRoot(buildPropertiesTree());
        propertiesTreeModel.fireStructureChanged();
        OutlineUtils.expandAll(propertiesOutline, propertiesTreeModel);
        addListeners();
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
        contentPanel = new JPanel();
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.setBorder(BorderFactory.createTitledBorder(null, "Service Properties", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(contentPanel.getFont().getName(), contentPanel.getFont().getStyle(), contentPanel.getFont().getSize())));
        final JScrollPane scrollPane1 = new JScrollPane();
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        contentPanel.add(scrollPane1, gbc);
        propertiesOutline.setFillsViewportHeight(true);
        propertiesOutline.setPreferredScrollableViewportSize(new Dimension(500, 400));
        propertiesOutline.setRootVisible(false);
        propertiesOutline.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        propertiesOutline.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        scrollPane1.setViewportView(propertiesOutline);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return contentPanel;
    }

    private class BindingListener implements WSBindingModelListener {
        public void onDataBindingChanged(WSDataBinding dataBinding, Object property) {
        }

        public void onCursorBindingChanged(WSCursorBinding dataBinding, Object property) {
        }

        public void onPortBindingChanged(WSPortBinding portBinding, Object property) {
            update(bindingModel);
        }

        public void onOperationBindingChanged(WSOperationBinding operationBinding, Object property) {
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
