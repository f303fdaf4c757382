package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.cdms.webapi.WPolicy;
import com.telrator.common.repository.Path;
import com.telrator.common.ws.WSDLModel;
import com.telrator.common.ws.WSDLModelReader;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSBindingModelListener;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSContractStyle;
import com.telrator.common.ws.binding.WSCursorBinding;
import com.telrator.common.ws.binding.WSDataBinding;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.common.ws.binding.soap.refactor.ChangeContractFirstRefactoring;
import com.telrator.common.ws.binding.soap.refactor.ChangeTargetNamespaceRefactoring;
import com.telrator.common.xml.QNameComparator;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.wsdl.Definition;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

/**
 * SOAP service level properties panel
 */
public class SOAPServicePanel extends JPanel
{
    private JPanel contentPanel;

    private WSBindingModel bindingModel;
    private SOAPPortBinding portBinding;
    private SOAPBindingView view;

    private Outline propertiesOutline;
    private PropertiesTreeModel propertiesTreeModel;
    private PropertiesRowModel propertiesRowModel;

    private BindingListener bindingListener = new BindingListener();

    /**
     * Creates a new SOAPServicePanel.
     */
    public SOAPServicePanel(SOAPBindingView view)
    {
        this.view = view;
        $$$setupUI$$$();
        finishSetupUI();
    }

    private void finishSetupUI()
    {
        setLayout(new BorderLayout());
        add(contentPanel, BorderLayout.CENTER);
        contentPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("soapServicePanel.serviceTitle")));
    }

    private void createUIComponents()
    {
        propertiesTreeModel = new PropertiesTreeModel(PropertyNode.createRoot());
        propertiesRowModel = new PropertiesRowModel();
        propertiesRowModel.setDisconnected(true);
        OutlineModel outlineModel = DefaultOutlineModel.createOutlineModel(propertiesTreeModel, propertiesRowModel, false, Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.property"));
        propertiesOutline = new PropertiesOutline(outlineModel);
    }

    private PropertyNode buildPropertiesTree()
    {
        PropertyNode root = PropertyNode.createRoot();

        boolean isEditable = view.isEditable();
        // Service related properties will not be editable if contract first. Below a boolean is created to indicate whether the properties should be editable when not contract first
        boolean isEditableIfNotContractFirst = (isEditable && (portBinding == null || !portBinding.isContractFirst()));

        /*
         * The properties will be organized based on below structure:
         *
         * Enabled
         * Target Namespace
         * Service Name<only if not contract first and concrete>
         * Port Name<only if not contract first and concrete>
         * Port Type Name<only if not contract first and abstract>
         * Binding Name
         * Enable Contract First
         * Contract<only displayed in contract first mode>
         *     Contract Style
         *     WSDL Contract
         *     Service Name<if concrete>
         *     Port Name<if concrete>
         *     Port Type Name<if abstract>
         *     Implementation Folder
         * Enable MTOM
         * Security Policy
         * SAML Validator Class
         * Subject Mapper Class
         * Endpoint URL Path
         * SOAP 1.1 Context URL Path
         * SOAP 1.2 Context URL Path
         * WSDL URLs
         *     HTTP_SOAP1.1
         *     HTTPS_SOAP1.1
         *     HTTP_SOAP1.2
         *     HTTPS_SOAP1.2
         */

        // Enabled
        PropertyNode.BooleanPropertyNode enabledNode = new PropertyNode.BooleanPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.enabled"), null, true, isEditable, false)
        {
            public Boolean getValue()
            {
                return portBinding.isEnabled();
            }

            public void setValue(Boolean value)
            {
                portBinding.setEnabled(value.booleanValue());
            }
        };
        root.getChildren().add(enabledNode);

        // Target Namespace
        PropertyNode targetNamespaceNode = new PropertyNode.URIPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.targetNamespace"), null, true, isEditableIfNotContractFirst, false)
        {
            public String getValue()
            {
                return portBinding.getTargetNamespace();
            }

            public void setValue(String value)
            {
                new ChangeTargetNamespaceRefactoring(portBinding, value).doSOAPRefactor();
            }
        };
        root.getChildren().add(targetNamespaceNode);

        // Service Name,only display if it is not contract first and contract is concrete
        if (!portBinding.isContractFirst() && WSContractStyle.CONCRETE.equals(portBinding.getContractStyle()))
        {
            PropertyNode serviceNameNode = new PropertyNode.NCNamePropertyNode(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.serviceName"), null, true, isEditableIfNotContractFirst, false)
            {
                public String getValue()
                {
                    return portBinding.getServiceName();
                }

                public void setValue(String value)
                {
                    portBinding.setServiceName(value);
                }
            };
            root.getChildren().add(serviceNameNode);

            // Port Name
            PropertyNode portNameNode = new PropertyNode.NCNamePropertyNode(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.portName"), null, true, isEditableIfNotContractFirst, false)
            {
                public String getValue()
                {
                    return portBinding.getPortName();
                }

                public void setValue(String value)
                {
                    portBinding.setPortName(value);
                }
            };
            root.getChildren().add(portNameNode);
        }

        // Port Type Name, only display if it is not contract first and contract is abstract
        if (!portBinding.isContractFirst() && WSContractStyle.ABSTRACT.equals(portBinding.getContractStyle()))
        {
            PropertyNode portTypeNameNode = new PropertyNode.QNamePropertyNode(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.portTypeName"), null, true, isEditable, false, false)
            {
                public QName getValue()
                {
                    return portBinding.getPortTypeName();
                }

                public void setValue(QName value)
                {
                    portBinding.setPortTypeName(value);
                }
            };
            root.getChildren().add(portTypeNameNode);
        }

        // Binding Name
        PropertyNode bindingNameNode = new PropertyNode.QNamePropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.bindingName"), null, true, isEditableIfNotContractFirst, false, false)
        {
            public QName getValue()
            {
                return portBinding.getBindingName();
            }

            public void setValue(QName value)
            {
                portBinding.setBindingName(value);
            }
        };
        root.getChildren().add(bindingNameNode);

        // Enable Contract First
        PropertyNode.BooleanPropertyNode enableContractFirstNode = new PropertyNode.BooleanPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.enableContractFirst"), null, true, isEditable, false)
        {
            public Boolean getValue()
            {
                return portBinding.isContractFirst();
            }

            public void setValue(Boolean value)
            {
                portBinding.setContractFirst(value.booleanValue());
                // Derive the port type name from the port name if contract first is disabled
                if (!value.booleanValue())
                {
                    portBinding.setPortTypeName(new QName(portBinding.getTargetNamespace(), portBinding.getPortName()+"Type"));
                }
                // Set the first contract port type name if contract first is enabled, or clear it if there is none
                else
                {
                    QName[] portTypeNames = getContractPortTypeNames();
                    if (portTypeNames != null && portTypeNames.length > 0)
                    {
                        portBinding.setPortTypeName(portTypeNames[0]);
                    }
                    else
                    {
                        portBinding.setPortTypeName(null);
                    }
                }
            }
        };
        root.getChildren().add(enableContractFirstNode);

        // Contract
        if (portBinding.isContractFirst())
        {
            PropertyNode contractContainer = new PropertyNode.ContainerNode(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.contract"), null, false, false);
            root.getChildren().add(contractContainer);

            // Port Type List Node
            PropertyNode.ListPropertyNode<QName, QName> portTypeListNode = new PropertyNode.ListPropertyNode<QName, QName>(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.portTypeName"), QName.class, null, true, isEditable, true)
            {
                public QName getValue()
                {
                    return portBinding.getPortTypeName();
                }

                public void setValue(QName value)
                {
                    portBinding.setPortTypeName(value);
                    // Update all related components in the contract
                    (new ChangeContractFirstRefactoring(portBinding)).doRefactor();
                }

                public QName[] getAllowableValues()
                {
                    return getContractPortTypeNames();
                }
            };

            // Service List Node
            PropertyNode.ListPropertyNode<QName, QName> serviceListNode = new PropertyNode.ListPropertyNode<QName, QName>(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.serviceName"), QName.class, null, true, isEditable, true)
            {
                public QName getValue()
                {
                    return new QName(portBinding.getTargetNamespace(), portBinding.getServiceName());
                }

                public void setValue(QName value)
                {
                    portBinding.setTargetNamespace(value.getNamespaceURI());
                    portBinding.setServiceName(value.getLocalPart());
                    // Update all related components in the contract
                    (new ChangeContractFirstRefactoring(portBinding)).doRefactor();
                }

                public QName[] getAllowableValues()
                {
                    return getContractServiceNames();
                }
            };

            // Port List Node
            PropertyNode.ListPropertyNode<String, String> portListNode = new PropertyNode.ListPropertyNode<String, String>(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.portName"), String.class, null, true, isEditable, true)
            {
                public String getValue()
                {
                    return portBinding.getPortName();
                }

                public void setValue(String value)
                {
                    portBinding.setPortName(value);
                }

                public String[] getAllowableValues()
                {
                    return getContractPortNames();
                }
            };

            // WSDL Contract
            PropertyNode.WsdlDefinitionSetPathPropertyNode contractNode = new PropertyNode.WsdlDefinitionSetPathPropertyNode(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.WSDLContract"), null, true, isEditable, false)
            {
                public Path getValue()
                {
                    return portBinding.getContract();
                }

                public void setValue(final Path value)
                {
                    portBinding.setContract(value);
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            // If no service names, force contract style to be abstract
                            if (getContractServiceNames().length==0 &&
                                    WSContractStyle.CONCRETE.equals(portBinding.getContractStyle()))
                            {
                                portBinding.setContractStyle(WSContractStyle.ABSTRACT);
                            }
                            // Set the port type name if the contract style is abstract
                            if (WSContractStyle.ABSTRACT.equals(portBinding.getContractStyle()))
                            {
                                QName[] values = portTypeListNode.getAllowableValues();
                                if (values != null && values.length > 0)
                                {
                                    portTypeListNode.setValue(values[0]);
                                }
                            }
                            // Otherwise, set the service and port names
                            else
                            {
                                QName[] values = serviceListNode.getAllowableValues();
                                if (values != null && values.length > 0)
                                {
                                    serviceListNode.setValue(values[0]);
                                }
                                SwingUtilities.invokeLater(new Runnable()
                                {
                                    public void run()
                                    {
                                        String[] names = portListNode.getAllowableValues();
                                        if (names != null && names.length > 0)
                                        {
                                            portListNode.setValue(names[0]);
                                        }
                                    }
                                });
                            }
                        }
                    });

                }
            };

            // Contract Style
            PropertyNode contractStyleNode = new PropertyNode.ListPropertyNode<WSContractStyle, WSContractStyle>(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.contractStyle"), WSContractStyle.class, null, true, isEditable, false)
            {
                public WSContractStyle getValue()
                {
                    return portBinding.getContractStyle();
                }

                public void setValue(WSContractStyle value)
                {
                    portBinding.setContractStyle(value);

                    // Set the port and service names if the contract style is concrete
                    if (value == WSContractStyle.CONCRETE)
                    {
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                // Set the port type name if the contract style is abstract
                                if (WSContractStyle.ABSTRACT.equals(portBinding.getContractStyle()))
                                {
                                    QName[] values = portTypeListNode.getAllowableValues();
                                    if (values != null && values.length > 0)
                                    {
                                        portTypeListNode.setValue(values[0]);
                                    }
                                }
                                // Otherwise, set the service and port names
                                else
                                {
                                    QName[] values = serviceListNode.getAllowableValues();
                                    if (values != null && values.length > 0)
                                    {
                                        serviceListNode.setValue(values[0]);
                                    }
                                    SwingUtilities.invokeLater(new Runnable()
                                    {
                                        public void run()
                                        {
                                            String[] names = portListNode.getAllowableValues();
                                            if (names != null && names.length > 0)
                                            {
                                                portListNode.setValue(names[0]);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }

                public WSContractStyle[] getAllowableValues()
                {
                    // If contract path is not null and no service names can be fetched, then only abstract contract style is allowed
                    if (portBinding.getContract() != null && getContractServiceNames().length <= 0)
                    {
                        return new WSContractStyle[] { WSContractStyle.ABSTRACT };
                    }
                    return WSContractStyle.values();
                }
            };
            contractContainer.getChildren().add(contractStyleNode);

            contractContainer.getChildren().add(contractNode);

            // Service and port names for a concrete contract
            if (WSContractStyle.CONCRETE.equals(portBinding.getContractStyle()))
            {
                // Add service and port list
                contractContainer.getChildren().add(serviceListNode);
                contractContainer.getChildren().add(portListNode);
            }
            // Port type name for an abstract contract
            else
            {
                contractContainer.getChildren().add(portTypeListNode);
            }

            // Implementation Folder
            PropertyNode implFolderNode = new PropertyNode.FolderPathPropertyNode(
                    Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.implementationFolder"), null, true, isEditable, false)
            {
                public Path getValue()
                {
                    return portBinding.getImplementationFolder();
                }

                public void setValue(Path value)
                {
                    portBinding.setImplementationFolder(value);
                }
            };
            contractContainer.getChildren().add(implFolderNode);
        }

        // Enable MTOM
        PropertyNode.BooleanPropertyNode mtomNode = new PropertyNode.BooleanPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.enableMTOM"), null, true, isEditable, false)
        {
            public Boolean getValue()
            {
                return portBinding.isEnableMTOM();
            }

            public void setValue(Boolean value)
            {
                portBinding.setEnableMTOM(value.booleanValue());
            }
        };
        root.getChildren().add(mtomNode);

        // Security Policy
        PropertyNode.ListPropertyNode<String, String> policyNode = new PropertyNode.ListPropertyNode<String, String>(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.securityPolicy"), String.class, null, true, isEditable, true)
        {
            public String getValue()
            {
                return portBinding.getPolicyName();
            }

            public void setValue(String value)
            {
                portBinding.setPolicyName(value);
            }
            
            public String decode(String value)
            {
                // Override the decode to set value to null if name is empty string
                if ("".equals(value))
                {
                    return null;
                }
                return super.decode(value);
            }

            public String[] getAllowableValues()
            {
                return getPolicyNames();
            }
        };
        root.getChildren().add(policyNode);

        // SAML Validator Class
        PropertyNode.ClassNamePropertyNode samlValidatorNode = new PropertyNode.ClassNamePropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.SAMLValidatorClass"), null, true, isEditable, true)
        {

            public String getValue()
            {
                return portBinding.getSamlValidatorClassName();
            }

            public void setValue(String value)
            {
                portBinding.setSamlValidatorClassName(value);
            }
        };
        root.getChildren().add(samlValidatorNode);

        // Subject Mapper Class
        PropertyNode.ClassNamePropertyNode subjectMapperNode = new PropertyNode.ClassNamePropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.subjectMapperClass"), null, true, isEditable, true)
        {

            public String getValue()
            {
                return portBinding.getSubjectMapperClassName();
            }

            public void setValue(String value)
            {
                portBinding.setSubjectMapperClassName(value);
            }
        };
        root.getChildren().add(subjectMapperNode);

        // Endpoint URL Path, set as always disabled            
        PropertyNode endpointURLPathNode = new PropertyNode.URLPathPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.endpointURLPath"), null, true, false, false)
        {
            public String getValue()
            {
                return portBinding.getEndpointUrlPath();
            }

            public void setValue(String value)
            {
                portBinding.setEndpointUrlPath(value);
            }
        };
        root.getChildren().add(endpointURLPathNode);

        // Soap 1.1 Context URL Path
        PropertyNode.StringPropertyNode soap11ContextUrlNode = new PropertyNode.StringPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.SOAP11ContextUrlPath"), null, true, isEditable, false)
        {

            public String getValue()
            {
                String soap11ContextUrlStr = portBinding.getContextUrlPath(WSBindingStyle.WSDL11_SOAP11_HTTP);
                return (soap11ContextUrlStr != null)?soap11ContextUrlStr:"/soap11";
            }

            public void setValue(String value)
            {
                portBinding.setContextUrlPath(value, WSBindingStyle.WSDL11_SOAP11_HTTP);
            }
        };
        root.getChildren().add(soap11ContextUrlNode);

        // Soap 1.2 Context URL Path
        PropertyNode.StringPropertyNode soap12ContextUrlNode = new PropertyNode.StringPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.SOAP12ContextUrlPath"), null, true, isEditable, false)
        {

            public String getValue()
            {
                String soap12ContextUrlStr = portBinding.getContextUrlPath(WSBindingStyle.WSDL11_SOAP12_HTTP);
                return (soap12ContextUrlStr != null)?soap12ContextUrlStr:"/soap12";
            }

            public void setValue(String value)
            {
                portBinding.setContextUrlPath(value, WSBindingStyle.WSDL11_SOAP12_HTTP);
            }
        };
        root.getChildren().add(soap12ContextUrlNode);

        // WSDL URLs folder
        PropertyNode wsdlURLs = new PropertyNode.ContainerNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.WSDLURLs"), null, false, false);
        root.getChildren().add(wsdlURLs);

        // The WSDL URLs are derived from the base URLs and context paths; they can only be copied, not set
        
        // HTTP SOAP1.1 WSDL URL
        PropertyNode soap11WsdlNode = new PropertyNode.CopyURLPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.HTTP_SOAP1.1"), null, true, true, false)
        {
            public String getValue()
            {
                StringBuilder sb = new StringBuilder("");
                sb.append(UserPreference.getHttpBaseUrl());
                String soap11ContextUrlStr = portBinding.getEncodedContextUrlPath(WSBindingStyle.WSDL11_SOAP11_HTTP);

                if (soap11ContextUrlStr == null)
                    soap11ContextUrlStr = "/soap11";
                sb.append(soap11ContextUrlStr);
                if (!soap11ContextUrlStr.endsWith("/"))
                {
                    sb.append("/");
                }

                String endpointUrlPath = portBinding.getEndpointUrlPath();
                if (endpointUrlPath.startsWith("/"))
                {
                    endpointUrlPath = endpointUrlPath.substring(1);
                }
                sb.append(endpointUrlPath);
                sb.append("?wsdl");
                return sb.toString();
            }

            public void setValue(String value)
            {

            }
        };
        wsdlURLs.getChildren().add(soap11WsdlNode);

        // HTTPS SOAP1.1 WSDL URL
        PropertyNode soap11HttpsWsdlNode = new PropertyNode.CopyURLPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.HTTPS_SOAP1.1"), null, true, true, false)
        {
            public String getValue()
            {
                StringBuilder sb = new StringBuilder("");
                sb.append(UserPreference.getHttpsBaseUrl());
                String soap11ContextUrlStr = portBinding.getEncodedContextUrlPath(WSBindingStyle.WSDL11_SOAP11_HTTP);

                if (soap11ContextUrlStr == null)
                    soap11ContextUrlStr = "/soap11";
                sb.append(soap11ContextUrlStr);
                if (!soap11ContextUrlStr.endsWith("/"))
                {
                    sb.append("/");
                }

                String endpointUrlPath = portBinding.getEndpointUrlPath();
                if (endpointUrlPath.startsWith("/"))
                {
                    endpointUrlPath = endpointUrlPath.substring(1);
                }
                sb.append(endpointUrlPath);
                sb.append("?wsdl");
                return sb.toString();
            }

            public void setValue(String value)
            {

            }
        };
        wsdlURLs.getChildren().add(soap11HttpsWsdlNode);

        // HTTP SOAP1.2 WSDL URL
        PropertyNode soap12WsdlNode = new PropertyNode.CopyURLPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.HTTP_SOAP1.2"), null, true, true, false)
        {
            public String getValue()
            {
                StringBuilder sb = new StringBuilder("");
                sb.append(UserPreference.getHttpBaseUrl());
                String soap12ContextUrlStr = portBinding.getEncodedContextUrlPath(WSBindingStyle.WSDL11_SOAP12_HTTP);

                if (soap12ContextUrlStr == null)
                    soap12ContextUrlStr = "/soap12";
                sb.append(soap12ContextUrlStr);
                if (!soap12ContextUrlStr.endsWith("/"))
                {
                    sb.append("/");
                }

                String endpointUrlPath = portBinding.getEndpointUrlPath();
                if (endpointUrlPath.startsWith("/"))
                {
                    endpointUrlPath = endpointUrlPath.substring(1);
                }
                sb.append(endpointUrlPath);
                sb.append("?wsdl");
                return sb.toString();
            }

            public void setValue(String value)
            {

            }
        };
        wsdlURLs.getChildren().add(soap12WsdlNode);

        // HTTPS SOAP1.2 WSDL URL
        PropertyNode soap12HttpsWsdlNode = new PropertyNode.CopyURLPropertyNode(
                Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.HTTPS_SOAP1.2"), null, true, true, false)
        {
            public String getValue()
            {
                StringBuilder sb = new StringBuilder("");
                sb.append(UserPreference.getHttpsBaseUrl());
                String soap12ContextUrlStr = portBinding.getEncodedContextUrlPath(WSBindingStyle.WSDL11_SOAP12_HTTP);

                if (soap12ContextUrlStr == null)
                    soap12ContextUrlStr = "/soap12";
                sb.append(soap12ContextUrlStr);
                if (!soap12ContextUrlStr.endsWith("/"))
                {
                    sb.append("/");
                }

                String endpointUrlPath = portBinding.getEndpointUrlPath();
                if (endpointUrlPath.startsWith("/"))
                {
                    endpointUrlPath = endpointUrlPath.substring(1);
                }
                sb.append(endpointUrlPath);
                sb.append("?wsdl");
                return sb.toString();
            }

            public void setValue(String value)
            {

            }
        };
        wsdlURLs.getChildren().add(soap12HttpsWsdlNode);

        return root;
    }

    private javax.wsdl.Definition getContractDefinition() throws Exception
    {
        Object object = Utility.getDbTreesPanel().getServerRoot().findNodeWithRediscovery(portBinding.getContract(), (short) 10);
        if (object instanceof NamespaceNode)
        {
            NSResource nsResource = ((NamespaceNode) object).getResource();
            if (nsResource instanceof NSWsdlDefinitionSet && !nsResource.isImpacted())
            {
                NSWsdlDefinitionSet nsDefSet = (NSWsdlDefinitionSet) nsResource;
                WSDLModel<XmlSchemaCollection> wsdlModel = null;
                wsdlModel = WSDLModelReader.read(nsDefSet.getDefinitionSetSources(), XmlSchemaCollection.class);
                if (wsdlModel != null)
                {
                    return wsdlModel.getDefinition();
                }
            }
        }
        return null;
    }

    private QName[] getContractPortTypeNames()
    {
        QName[] noNames = new QName[0];
        try
        {
            javax.wsdl.Definition definition = getContractDefinition();
            if (definition == null)
            {
               return noNames;
            }

            List<QName> portTypes = new ArrayList<>(definition.getAllPortTypes().keySet());
            Collections.sort(portTypes, new QNameComparator());
            return portTypes.toArray(noNames);
        }
        catch (Exception e)
        {
            Utility.handleException(e);
        }
        return noNames;
    }

    private QName[] getContractServiceNames()
    {
        QName[] noNames = new QName[0];
        try
        {
            javax.wsdl.Definition definition = getContractDefinition();
            if (definition == null)
            {
               return noNames;
            }

            List<QName> serviceNames = new ArrayList<QName>(definition.getAllServices().keySet());
            Collections.sort(serviceNames, new QNameComparator());
            return serviceNames.toArray(noNames);
        }
        catch (Exception e)
        {
            Utility.handleException(e);
        }
        return noNames;
    }

    private String[] getContractPortNames()
    {
        List<String> names = new ArrayList<String>();
        try
        {
            javax.wsdl.Definition definition = getContractDefinition();
            if (definition != null)
            {
                Service service = (Service) definition.getAllServices().get(new QName(portBinding.getTargetNamespace(), portBinding.getServiceName()));
                if (service != null)
                {
                    names.addAll(service.getPorts().keySet());
                }
            }
        }
        catch (Exception e)
        {
            Utility.handleException(e);
        }
        Collections.sort(names);
        return names.toArray(new String[names.size()]);
    }
    
    private String[] getPolicyNames()
    {
        List<String> policyNames = new ArrayList<String>();
        try
        {
            for (WPolicy policy : Utility.getSession().getSystem().fetchSecuirtyFileList())
            {
                policyNames.add(policy.getPathname());
            }
            policyNames.add("");
        }
        catch (Exception e)
        {
            Utility.handleException(e);
        }
        return policyNames.toArray(new String[0]);
    }

    private void removeListeners()
    {
        if (bindingModel != null)
        {
            bindingModel.removeListener(bindingListener);
        }
    }

    private void addListeners()
    {
        if (bindingModel != null)
        {
            bindingModel.addListener(bindingListener);
        }
    }

    /**
     * Rebuilds the panel for the given binding model.
     */
    public void doUpdate(WSBindingModel bindingModel)
    {
        removeListeners();
        stopEditing();
        edit(bindingModel);
    }

    /**
     * Stops the current cell edit, cancelling it if it cannot be stopped.
     */
    private void stopEditing()
    {
        if (propertiesOutline.isEditing() && !propertiesOutline.getCellEditor().stopCellEditing())
        {
            propertiesOutline.getCellEditor().cancelCellEditing();
        }
    }

    /**
     * Binds the binding view to the binding model.
     */
    public void edit(WSBindingModel bindingModel)
    {
        this.bindingModel = bindingModel;
        portBinding = (SOAPPortBinding) bindingModel.getPortBinding(WSBindingStyle.WSDL11_SOAP11_HTTP);
        loadDataFromModel();
    }

    /**
     * Loads data from the model into the UI components. The refreshing of
     * components when the model changes is handled here.
     */
    private void loadDataFromModel()
    {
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
    private void $$$setupUI$$$()
    {
        createUIComponents();
        contentPanel = new JPanel();
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.setBorder(BorderFactory.createTitledBorder(null, Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.serviceProperties"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(contentPanel.getFont().getName(), contentPanel.getFont().getStyle(), contentPanel.getFont().getSize())));
        final JScrollPane scrollPane1 = new JScrollPane();
        final GridBagConstraints gbc;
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
    public JComponent $$$getRootComponent$$$()
    {
        return contentPanel;
    }

    private class BindingListener implements WSBindingModelListener
    {
        public void onDataBindingChanged(WSDataBinding dataBinding, Object property)
        {
        }

        public void onCursorBindingChanged(WSCursorBinding dataBinding, Object property)
        {
        }

        public void onPortBindingChanged(WSPortBinding portBinding, Object property)
        {
            update(bindingModel);
        }

        public void onOperationBindingChanged(WSOperationBinding operationBinding, Object property)
        {

        }

        public void onBindingModelChanged(final WSBindingModel bindingModel, Object property)
        {
            update(bindingModel);
        }

        private void update(final WSBindingModel model)
        {
            Runnable runnable = new Runnable()
            {
                public void run()
                {
                    doUpdate(model);
                }
            };
            SwingUtilities.invokeLater(runnable);
        }
    }
}
