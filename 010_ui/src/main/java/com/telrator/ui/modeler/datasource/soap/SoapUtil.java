/*
 * Keeps an in-memory SOAP binding model for each data source path, parsed from the data source's
 * "soapService" property. It uses that model to build the tree of SOAP message and part resource
 * ids, and to read and write the port and operation attributes shown in editors.
 * getSoapExternalResourceIdValue must run first for a path, since it is the only method here that
 * fills the shared model map; the lookup, load and change methods read that map and return quietly
 * when the path is absent. Editor changes mutate the cached binding objects in place, and
 * updateSoapProperties later marshals the model back into the parameter map, hands it to the data
 * source and drops the cached entry.
 */
package com.telrator.ui.modeler.datasource.soap;

import com.telrator.cdms.datasource.soap.SoapDataSourceConstants;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeEditorHint;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSParameterDirection;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.soap.SOAPParameterBinding;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.common.ws.binding.soap.SOAPProcedureBinding;
import com.telrator.ui.modeler.datasource.introspect.ResourceIdCache;
import com.telrator.ui.modeler.datasource.introspect.ResourceIdValue;
import com.telrator.ui.modeler.utility.Utility;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

public class SoapUtil implements SoapDataSourceConstants
{

    /**
     * Type and subtypes given to the PathTypeSubtype keys built in getSoapExternalResourceIdValue.
     * Message nodes get the message type with the input or output subtype, chosen from the
     * parameter direction. Part nodes get the same type with the part subtype.
     */
    public static final short TYPE_SOAP_MESSAGE = (short) 1001;
    public static final short SUBTYPE_SOAP_INPUTMESSAGE = (short) -10001;
    public static final short SUBTYPE_SOAP_OUTPUTMESSAGE = (short) -10002;
    public static final short SUBTYPE_SOAP_PART = (short) -10003;

    /**
     * Transport identifier compared against and stored into SOAPPortBinding.getSoapTransport; it
     * is also written whenever the profile combo shows a label other than the two JMS ones.
     */
    public static final String BINDING_PROFILE_TYPE_SOAP_HTTP = "http://schemas.xmlsoap.org/soap/http"; //$NON-NLS-1$

    /**
     * The two JMS transports; isJmsType treats a port as JMS when its transport equals either one.
     */
    public static final String BINDING_PROFILE_TYPE_JMS_WSIF = "http://schemas.xmlsoap.org/soap/jms"; //$NON-NLS-1$
    public static final String BINDING_PROFILE_TYPE_JMS_TIBCO = "http://www.tibco.com/namespaces/ws/2004/soap/binding/JMS"; //$NON-NLS-1$

    /**
     * Keys of the two-entry map returned by getSoapOperationBinding; callers read the port and the
     * operation back with these.
     */
    private static final String KEY_PORT = "port"; //$NON-NLS-1$
    private static final String KEY_OPERATION = "operation"; //$NON-NLS-1$

    /**
     * Cache keyed by data source path. Entries are put by getSoapExternalResourceIdValue, edited
     * in place by the change handlers and removed only when updateSoapProperties gets through to
     * the data source update.
     */
    protected static Map<String, WSBindingModel> soapWSBindingModelMap = new HashMap<String, WSBindingModel>();

    // ===============================================
    // METHODS
    // ==============================================

    public static WSBindingModel getWSBindingModel(String dsPath)
    {
        // Returns null when the path has no cached model, for example before
        // getSoapExternalResourceIdValue ran for it or after updateSoapProperties removed it.
        return soapWSBindingModelMap.get(dsPath);
    }

    public static Map<String, WSBindingModel> getSoapWSBindingModelMap()
    {
        // Hands out the static map field itself, so puts or removes by a caller change the cache
        // that every other method here reads.
        return soapWSBindingModelMap;
    }

    /**
     * Writes the edited model back. It looks up the data source through the current session,
     * marshals the cached model to XML, stores the result under "soapService" in paramMap and
     * passes the whole map to the data source. It returns without change on a null path or map, a
     * missing data source or model, or a null or empty marshal result.
     */
    public static void updateSoapProperties(String dsPath, @SuppressWarnings("rawtypes") Map paramMap)
    {
        if (dsPath == null || paramMap == null)
        {
            return;
        }
        try
        {
            WDataSource dataSource = WDataSource.get(Utility.getSession(), dsPath);
            if (dataSource == null)
                return;

            // marshall
            WSBindingModel model = getWSBindingModel(dsPath);
            if (model == null)
                return;
            // marshall turns a JAXBException into null, so a model that cannot be serialized stops
            // here and stays cached.
            String soapService = marshall(model);
            if (soapService == null || soapService.length() == 0)
                return;
            // The cache entry is removed only after updateProperties returns. If any step throws,
            // the exception is swallowed and the edited model stays cached, so later reads still
            // see the unsaved edits.
            paramMap.put("soapService", soapService); //$NON-NLS-1$

            // update properties in memory
            dataSource.updateProperties(paramMap);

            // remove soap cache model
            soapWSBindingModelMap.remove(dsPath);
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    /**
     * Reports whether any SOAP node has pending attribute edits. It gives true as soon as one key
     * is a port (subtype -302), an operation (-303) or a SoapResourceIdValue whose attribute map
     * is non-null and non-empty. A null or empty cache gives false, and so does a cache whose SOAP
     * entries all map to null or empty maps.
     */
    public static boolean isSoapNodeChanged(Map<ResourceIdValue, Map<String, CaAttribute>> attributeModifiedCacheMap)
    {
        if (attributeModifiedCacheMap == null || attributeModifiedCacheMap.size() == 0)
        {
            return false;
        }

        boolean soapNodeChanged = false;
        // The loop breaks at the first match, so iteration order does not change the result.
        Iterator<ResourceIdValue> it = attributeModifiedCacheMap.keySet().iterator();
        while (it.hasNext())
        {
            ResourceIdValue resourceIdValue = it.next();
            // -303: soap operation, -302: soap port
            if ((resourceIdValue.getSubType() == -303
                    || resourceIdValue.getSubType() == -302 || resourceIdValue instanceof SoapResourceIdValue)
                    && attributeModifiedCacheMap.get(resourceIdValue) != null
                    && attributeModifiedCacheMap.get(resourceIdValue).size() > 0)
            {
                soapNodeChanged = true;
                break;
            }
        }
        return soapNodeChanged;
    }

    /**
     * Wraps WSBindingModel.marshall so that a JAXB failure becomes null instead of an exception;
     * updateSoapProperties treats null like an empty string and skips the update.
     */
    private static String marshall(WSBindingModel bindingModel)
    {
        try
        {
            return WSBindingModel.marshall(bindingModel);
        }
        catch (JAXBException e)
        {
            return null;
        }
    }

    /**
     * Fills attribute definitions and values for a selected SOAP tree node from the cached model.
     * Subtype -303 loads operation attributes using both the operation and its port, subtype -302
     * loads port attributes, and any other subtype does nothing. A null or empty definition list
     * returns at once, and a node that cannot be resolved in the cache leaves defs and attributes
     * untouched.
     */
    public static void loadValues(String dsPath, PathTypeSubtype resourceId, List<CaAttributeDef> itemDefs, Map<String, CaAttribute> attributeMap)
    {
        if (itemDefs == null || itemDefs.size() == 0)
        {
            return;
        }

        SOAPPortBinding portBinding;
        // resourceId must be non-null, since getSubtype is called before any null check on it.
        switch (resourceId.getSubtype())
        {
            case -303:
                Map<String, Object> result = getSoapOperationBinding(dsPath, resourceId.getPath());
                // A found binding always yields a map with exactly the port and operation keys, so
                // in practice this check catches the not-found null.
                if (result == null || result.size() != 2)
                {
                    return;
                }
                SOAPProcedureBinding procedureBinding = (SOAPProcedureBinding) result.get(KEY_OPERATION);
                portBinding = (SOAPPortBinding) result.get(KEY_PORT);
                if (procedureBinding == null || portBinding == null)
                {
                    return;
                }
                loadValues(portBinding, procedureBinding, itemDefs, attributeMap);
                break;
            case -302:
                portBinding = getSoapPortBinding(dsPath, resourceId.getPath());
                if (portBinding == null)
                {
                    return;
                }
                loadValues(portBinding, itemDefs, attributeMap);
                break;
        }

    }

    /**
     * Handles an operation node. Each recognised definition name gets its default value set from
     * the procedure binding, and the matching live attribute in attributeMap, when present, gets
     * the same value. MTOM, FastInfoset, SOAPAction and EnableSOAPAction are shown only when the
     * operation has no HTTP location and the port is not JMS; for example, a JMS port hides all
     * four even without an HTTP location.
     */
    private static void loadValues(SOAPPortBinding portBinding, SOAPProcedureBinding procedureBinding, List<CaAttributeDef> itemDefs, Map<String, CaAttribute> attributeMap)
    {
        boolean isJMS = isJmsType(portBinding);
        String httpLocaiton = null;
        // The HTTP location is read once before the loop. The extended properties or their HTTP
        // part may be null; in that case the location stays null and counts as absent.
        if (procedureBinding.getExtBindingProperties() != null && procedureBinding.getExtBindingProperties().getHttpBindingProperties() != null)
        {
            httpLocaiton = procedureBinding.getExtBindingProperties().getHttpBindingProperties().getHttpLocation();
        }

        for (CaAttributeDef def : itemDefs)
        {
            // Any definition whose display name starts with "JMS " follows the port transport; a
            // later setVisible for a named definition in the same pass overrides this.
            // getDisplayName must not return null here.
            if (def.getDisplayName().startsWith("JMS ")) //$NON-NLS-1$
            {
                def.setVisible(isJMS);
            }

            if ("MTOM".equals(def.getName())) //$NON-NLS-1$
            {
                // Booleans become the strings "true" or "false" for both the definition default
                // and the live attribute value.
                def.setDefaultValue(procedureBinding.isEnableMTOM() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$

                if (attributeMap != null && attributeMap.get("MTOM") != null) //$NON-NLS-1$
                {
                    attributeMap.get("MTOM").setValue(procedureBinding.isEnableMTOM() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                def.setVisible(httpLocaiton == null && !isJMS ? true : false);
            }
            else if ("FastInfoset".equals(def.getName())) //$NON-NLS-1$
            {
                def.setDefaultValue(procedureBinding.isEnableFastInfoset() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$

                if (attributeMap != null && attributeMap.get("FastInfoset") != null) //$NON-NLS-1$
                {
                    attributeMap.get("FastInfoset").setValue(procedureBinding.isEnableFastInfoset() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                def.setVisible(httpLocaiton == null && !isJMS ? true : false);
            }
            else if ("messageType".equals(def.getName())) //$NON-NLS-1$
            {
                // messageType comes only from the JMS properties. When the operation has none,
                // neither the default nor the value is touched, so their previous content stays.
                if (procedureBinding.getExtBindingProperties() != null && procedureBinding.getExtBindingProperties().getJmsBindingProperties() != null)
                {
                    def.setDefaultValue(procedureBinding.getExtBindingProperties().getJmsBindingProperties().getMessageType());
                    if (attributeMap != null && attributeMap.get("messageType") != null) //$NON-NLS-1$
                    {
                        attributeMap.get("messageType").setValue( //$NON-NLS-1$
                                procedureBinding.getExtBindingProperties().getJmsBindingProperties().getMessageType());
                    }
                }
            }
            else if ("SOAPAction".equals(def.getName())) //$NON-NLS-1$
            {
                def.setDefaultValue(procedureBinding.getSoapAction());

                if (attributeMap != null && attributeMap.get("SOAPAction") != null) //$NON-NLS-1$
                {
                    attributeMap.get("SOAPAction").setValue(procedureBinding.getSoapAction()); //$NON-NLS-1$
                }
                def.setVisible(httpLocaiton == null && !isJMS ? true : false);
            }
            else if ("EnableSOAPAction".equals(def.getName())) //$NON-NLS-1$
            {
                def.setDefaultValue(procedureBinding.isEnableSOAPAction() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$

                if (attributeMap != null && attributeMap.get("EnableSOAPAction") != null) //$NON-NLS-1$
                {
                    attributeMap.get("EnableSOAPAction").setValue( //$NON-NLS-1$
                            procedureBinding.isEnableSOAPAction() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                def.setVisible(httpLocaiton == null && !isJMS ? true : false);
            }
            else if ("timeout".equals(def.getName())) //$NON-NLS-1$
            {
                // The timeout int is turned into text by concatenation: 30 gives "30", and the -1
                // stored after an unparsable edit gives "-1".
                def.setDefaultValue(procedureBinding.getTimeout() + ""); //$NON-NLS-1$

                if (attributeMap != null && attributeMap.get("timeout") != null) //$NON-NLS-1$
                {
                    attributeMap.get("timeout").setValue(procedureBinding.getTimeout() + ""); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

        }
    }

    /**
     * True only when the port transport equals one of the two JMS identifiers; a null or HTTP
     * transport gives false. portBinding must be non-null.
     */
    protected static boolean isJmsType(SOAPPortBinding portBinding)
    {
        return BINDING_PROFILE_TYPE_JMS_WSIF.equals(portBinding.getSoapTransport()) || BINDING_PROFILE_TYPE_JMS_TIBCO.equals(portBinding.getSoapTransport());
    }

    /**
     * Handles a port node with the same pattern of setting each definition's default and its live
     * attribute. It covers the transport profile label, the JMS connector, destination type,
     * delivery mode, expiry and priority, the timeout and the custom endpoint settings.
     */
    private static void loadValues(SOAPPortBinding portBinding, List<CaAttributeDef> itemDefs, Map<String, CaAttribute> attributeMap)
    {
        boolean isJMS = isJmsType(portBinding);

        for (CaAttributeDef def : itemDefs)
        {
            if (def.getDisplayName().startsWith("JMS ")) //$NON-NLS-1$
            {
                def.setVisible(isJMS);
            }
            if ("portBindingProfile".equals(def.getName())) //$NON-NLS-1$
            {
                // Maps the transport identifier to the label offered in the profile combo, the
                // reverse of the mapping in onSoapPortAttributeChange. Any other transport, null
                // included, shows as the HTTP label.
                String portBindingProfile = "SOAP over HTTP"; //$NON-NLS-1$

                if (BINDING_PROFILE_TYPE_JMS_WSIF.equals(portBinding.getSoapTransport()))
                {
                    portBindingProfile = "SOAP over WSIF JMS"; //$NON-NLS-1$
                }
                else if (BINDING_PROFILE_TYPE_JMS_TIBCO.equals(portBinding.getSoapTransport()))
                {
                    portBindingProfile = "SOAP over TIBCO JMS"; //$NON-NLS-1$
                }
                def.setDefaultValue(portBindingProfile);
                if (attributeMap != null && attributeMap.get("portBindingProfile") != null) //$NON-NLS-1$
                {
                    attributeMap.get("portBindingProfile").setValue(portBindingProfile); //$NON-NLS-1$
                }
            }
            else if ("portConnector".equals(def.getName())) //$NON-NLS-1$
            {
                // The five JMS fields are loaded only when the port has JMS extended properties;
                // otherwise those definitions keep whatever default they already had.
                if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
                {
                    def.setDefaultValue(portBinding.getExtBindingProperties().getJmsBindingProperties().getConnector());
                    if (attributeMap != null && attributeMap.get("portConnector") != null) //$NON-NLS-1$
                    {
                        attributeMap.get("portConnector").setValue( //$NON-NLS-1$
                                portBinding.getExtBindingProperties().getJmsBindingProperties().getConnector());
                    }
                }
            }
            else if ("portDestination".equals(def.getName())) //$NON-NLS-1$
            {
                if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
                {
                    def.setDefaultValue(portBinding.getExtBindingProperties().getJmsBindingProperties().getDestinationType());
                    if (attributeMap != null && attributeMap.get("portDestination") != null) //$NON-NLS-1$
                    {
                        attributeMap.get("portDestination").setValue( //$NON-NLS-1$
                                portBinding.getExtBindingProperties().getJmsBindingProperties().getDestinationType());
                    }
                }
            }
            else if ("portDeliveryMode".equals(def.getName())) //$NON-NLS-1$
            {
                if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
                {
                    def.setDefaultValue(portBinding.getExtBindingProperties().getJmsBindingProperties().getDeliveryMode());
                    if (attributeMap != null && attributeMap.get("portDeliveryMode") != null) //$NON-NLS-1$
                    {
                        attributeMap.get("portDeliveryMode").setValue( //$NON-NLS-1$
                                portBinding.getExtBindingProperties().getJmsBindingProperties().getDeliveryMode());
                    }
                }
            }
            else if ("portExpiry".equals(def.getName())) //$NON-NLS-1$
            {
                if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
                {
                    // Expiry and priority are numbers, so they are turned into text by
                    // concatenating an empty string; for example, priority 4 gives "4".
                    def.setDefaultValue(portBinding.getExtBindingProperties().getJmsBindingProperties().getExpiry() + "");
                    if (attributeMap != null && attributeMap.get("portExpiry") != null) //$NON-NLS-1$
                    {
                        attributeMap.get("portExpiry").setValue( //$NON-NLS-1$
                                portBinding.getExtBindingProperties().getJmsBindingProperties().getExpiry() + "");
                    }
                }
            }
            else if ("portPriority".equals(def.getName())) //$NON-NLS-1$
            {
                if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
                {
                    def.setDefaultValue(portBinding.getExtBindingProperties().getJmsBindingProperties().getPriority() + "");
                    if (attributeMap != null && attributeMap.get("portPriority") != null) //$NON-NLS-1$
                    {
                        attributeMap.get("portPriority").setValue( //$NON-NLS-1$
                                portBinding.getExtBindingProperties().getJmsBindingProperties().getPriority() + "");
                    }
                }
            }
            else if ("timeout".equals(def.getName())) //$NON-NLS-1$
            {
                def.setDefaultValue(portBinding.getTimeout() + "");
                if (attributeMap != null && attributeMap.get("timeout") != null) //$NON-NLS-1$
                {
                    attributeMap.get("timeout").setValue(portBinding.getTimeout() + ""); //$NON-NLS-1$
                }
            }
            else if ("useEndpointUrl".equals(def.getName())) //$NON-NLS-1$
            {
                // useEndpointUrl is a boolean written as "true" or "false". endpointUrl below
                // carries the path string as it is, which may be null.
                def.setDefaultValue(portBinding.isEnableCustomEndpoint() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
                if (attributeMap != null && attributeMap.get("useEndpointUrl") != null) //$NON-NLS-1$
                {
                    attributeMap.get("useEndpointUrl").setValue(portBinding.isEnableCustomEndpoint() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
            else if ("endpointUrl".equals(def.getName())) //$NON-NLS-1$
            {
                def.setDefaultValue(portBinding.getEndpointUrlPath());
                if (attributeMap != null && attributeMap.get("endpointUrl") != null) //$NON-NLS-1$
                {
                    attributeMap.get("endpointUrl").setValue(portBinding.getEndpointUrlPath()); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Finds the port binding for a tree path whose last name is the port name and whose parent
     * name is the service name; for example, a path ending in S/P matches the port named P of
     * service S. It returns null for null inputs, a missing or port-less cached model, or no
     * match, and the first match in list order wins.
     */
    public static SOAPPortBinding getSoapPortBinding(String dsPath, Path portPath)
    {
        if (dsPath == null || portPath == null || portPath.getName() == null)
            return null;

        WSBindingModel wsBindingModel = soapWSBindingModelMap.get(dsPath);
        if (wsBindingModel == null || wsBindingModel.getPortBindings() == null || wsBindingModel.getPortBindings().size() == 0)
            return null;

        List<WSPortBinding> portBindings = wsBindingModel.getPortBindings();
        for (WSPortBinding pb : portBindings)
        {
            // Every port binding in the model is cast to SOAPPortBinding; a binding of another
            // kind throws ClassCastException here.
            SOAPPortBinding portBinding = (SOAPPortBinding) pb;
            Path parentPath = portPath.getParentPath();
            if (portPath.getName().equals(portBinding.getPortName()) && parentPath != null && parentPath.getName() != null
                    && (parentPath.getName().equals(portBinding.getServiceName())))
            {
                return portBinding;
            }
        }
        return null;
    }

    /**
     * Finds an operation by path: the last name must equal the procedure's resource name and the
     * parent name must equal the port name. The service name is not compared, so when ports in two
     * services share a name, the first port in list order with a matching operation wins.
     */
    public static Map<String, Object> getSoapOperationBinding(String dsPath, Path operationPath)
    {
        if (dsPath == null || operationPath == null || operationPath.getName() == null)
            return null;

        WSBindingModel wsBindingModel = soapWSBindingModelMap.get(dsPath);
        if (wsBindingModel == null || wsBindingModel.getPortBindings() == null || wsBindingModel.getPortBindings().size() == 0)
            return null;

        List<WSPortBinding> portBindings = wsBindingModel.getPortBindings();
        for (WSPortBinding pb : portBindings)
        {
            SOAPPortBinding portBinding = (SOAPPortBinding) pb;
            if (portBinding.getOperationBindings() == null || portBinding.getOperationBindings().size() == 0)
                continue;
            SOAPProcedureBinding[] procedureBindings = portBinding.getOperationBindings().toArray(new SOAPProcedureBinding[0]);
            for (SOAPProcedureBinding procedureBinding : procedureBindings)
            {
                // Operations with no parameter bindings are skipped, the same filter used when
                // building resource ids, so such operations are never found here.
                if (procedureBinding == null || procedureBinding.getParameterBindings() == null || procedureBinding.getParameterBindings().size() == 0)
                    continue;
                Path parentPath = operationPath.getParentPath();
                if (operationPath.getName().equals(procedureBinding.getResourceName()) && parentPath != null && parentPath.getName() != null
                        && (parentPath.getName().equals(portBinding.getPortName())))
                {
                    Map<String, Object> result = new HashMap<String, Object>();
                    result.put(KEY_PORT, portBinding);
                    result.put(KEY_OPERATION, procedureBinding);
                    return result;
                }

            }
        }
        return null;
    }

    /**
     * Parses the "soapService" property, caches the model under dsPath and builds resource ids for
     * every message and part of every operation that has parameters. Ids already cached for the
     * path are reused, so existing node objects keep their identity. It returns null when the
     * property is missing or empty, does not parse, or the model has no ports; in that last case
     * the model is still cached.
     */
    public static Map<PathType, ResourceIdValue> getSoapExternalResourceIdValue(String dsPath, @SuppressWarnings("rawtypes") Map paramMap)
    {
        // String.valueOf turns a missing entry into the text "null", which the next check treats
        // like an empty value. paramMap itself must be non-null.
        String soapService = String.valueOf(paramMap.get("soapService")); //$NON-NLS-1$
        if (soapService.length() == 0 || "null".equals(soapService)) //$NON-NLS-1$
        {
            return null;
        }

        WSBindingModel bindingModel = getBindingModel(soapService);

        if (bindingModel == null)
            return null;
        // The model is cached before the port check, so later lookups for this path succeed even
        // when no ids are returned.
        soapWSBindingModelMap.put(dsPath, bindingModel);

        if (bindingModel.getPortBindings() == null || bindingModel.getPortBindings().size() == 0)
            return null;

        // Starts from the ids already held for this path. A missing map gives a new
        // insertion-ordered map; otherwise the existing map is filtered into a new HashMap that
        // keeps only SOAP ids.
        Map<PathType, ResourceIdValue> externalResourceIdMap = ResourceIdCache.getInstance().getResourceIdMap(dsPath);

        // keep only the soap resource ids
        if (externalResourceIdMap == null)
        {
            externalResourceIdMap = new LinkedHashMap<PathType, ResourceIdValue>();
        }
        else
        {
            externalResourceIdMap = getSoapResourceIdValue(externalResourceIdMap);
        }

        List<WSPortBinding> portBindings = bindingModel.getPortBindings();
        for (WSPortBinding pb : portBindings)
        {

            SOAPPortBinding portBinding = (SOAPPortBinding) pb;
            if (portBinding.getOperationBindings() == null || portBinding.getOperationBindings().size() == 0)
                continue;

            SOAPProcedureBinding[] procedureBindings = portBinding.getOperationBindings().toArray(new SOAPProcedureBinding[0]);
            for (SOAPProcedureBinding procedureBinding : procedureBindings)
            {

                if (procedureBinding == null || procedureBinding.getParameterBindings() == null || procedureBinding.getParameterBindings().size() == 0)
                    continue;

                // Per operation, remembers each message node so that every part of the same
                // message shares one parent and the message node is bound only once.
                Map<String, SoapMessageResourceIdValue> messageMap = new HashMap<String, SoapMessageResourceIdValue>();

                // Message paths are service/port/operation/message. For example, service S, port
                // P, operation op and message "{ns}Req" give "S/P/op/Req", and a part named a
                // under it gives "S/P/op/Req/a".
                String parentPathStr = portBinding.getServiceName() + "/" + portBinding.getPortName() + "/" //$NON-NLS-1$ //$NON-NLS-2$
                        + procedureBinding.getResourceName() + "/"; //$NON-NLS-1$
                for (SOAPParameterBinding parameterBinding : procedureBinding.getParameterBindings())
                {
                    // QName.valueOf keeps only the local part, dropping a namespace in braces. A
                    // null message name becomes the text "null", and so a local part of "null".
                    String msgName = QName.valueOf(String.valueOf(parameterBinding.getMessageName())).getLocalPart();

                    String msgPath = parentPathStr + msgName;
                    if (messageMap.get(msgPath) == null)
                    {
                        // The subtype comes from the first parameter seen for a message: INPUT
                        // gives the input-message subtype, and every other direction gives the
                        // output-message subtype.
                        short messageType = (parameterBinding.getDirection() == WSParameterDirection.INPUT ? SUBTYPE_SOAP_INPUTMESSAGE : SUBTYPE_SOAP_OUTPUTMESSAGE);

                        PathTypeSubtype pathTypeSubtype = new PathTypeSubtype(msgPath, TYPE_SOAP_MESSAGE, messageType);
                        // An id already present under the same key is reused and rebound to the
                        // fresh bindings; the cast needs any such entry to be a
                        // SoapMessageResourceIdValue.
                        ResourceIdValue resourceIdValue = externalResourceIdMap.get(pathTypeSubtype);
                        if (resourceIdValue == null)
                        {
                            resourceIdValue = new SoapMessageResourceIdValue(pathTypeSubtype);
                            externalResourceIdMap.put(resourceIdValue.getPathType(), resourceIdValue);
                        }
                        ((SoapMessageResourceIdValue) resourceIdValue).setProcedureBinding(procedureBinding);
                        ((SoapMessageResourceIdValue) resourceIdValue).setPortBinding(portBinding);

                        messageMap.put(msgPath, (SoapMessageResourceIdValue) resourceIdValue);
                    }
                    // Each parameter becomes a part node keyed by its message path plus the
                    // parameter name. As with messages, an existing id is reused and only its
                    // binding and parent are refreshed.
                    PathTypeSubtype pathTypeSubtype = new PathTypeSubtype(msgPath + "/" + parameterBinding.getName(), TYPE_SOAP_MESSAGE, //$NON-NLS-1$
                            SUBTYPE_SOAP_PART);
                    ResourceIdValue resourceIdValue = externalResourceIdMap.get(pathTypeSubtype);
                    if (resourceIdValue == null)
                    {
                        resourceIdValue = new SoapPartResourceIdValue(pathTypeSubtype);
                        externalResourceIdMap.put(resourceIdValue.getPathType(), resourceIdValue);
                    }

                    ((SoapPartResourceIdValue) resourceIdValue).setParameterBinding(parameterBinding);
                    ((SoapPartResourceIdValue) resourceIdValue).setParent(messageMap.get(msgPath));
                }
            }
        }
        return externalResourceIdMap;
    }

    /**
     * Copies only the entries whose value is a SoapResourceIdValue into a new HashMap and leaves
     * the input map unchanged. For example, a map with one SOAP message id and one non-SOAP id
     * yields a map with just the message id.
     */
    private static Map<PathType, ResourceIdValue> getSoapResourceIdValue(Map<PathType, ResourceIdValue> resourceIdValueMap)
    {
        Map<PathType, ResourceIdValue> newResourceIdValueMap = new HashMap<PathType, ResourceIdValue>();
        Iterator<PathType> it = resourceIdValueMap.keySet().iterator();
        while (it.hasNext())
        {
            PathType pt = it.next();
            ResourceIdValue resourceIdValue = resourceIdValueMap.get(pt);
            if (resourceIdValue instanceof SoapResourceIdValue)
            {
                newResourceIdValueMap.put(pt, resourceIdValue);
            }
        }
        return newResourceIdValueMap;
    }

    /**
     * Unmarshals the stored XML into a model; a JAXBException gives null, which
     * getSoapExternalResourceIdValue treats as no SOAP service.
     */
    protected static WSBindingModel getBindingModel(String modelAttr)
    {
        try
        {
            return WSBindingModel.unmarshal(modelAttr);
        }
        catch (JAXBException e)
        {
            return null;
        }
    }

    /**
     * Copies a port attribute edit from its editor component into the cached port binding. A
     * change applies only when the definition name, its editor hint and the component class all
     * match one branch. Any mismatch, a null def or component, or an unresolved port leaves the
     * model unchanged, and the edit reaches the data source only when updateSoapProperties runs
     * later.
     */
    public static void onSoapPortAttributeChange(String dsPath, Path portPath, CaAttributeDef def, JComponent component)
    {
        if (def == null || component == null)
        {
            return;
        }
        SOAPPortBinding portBinding = getSoapPortBinding(dsPath, portPath);
        if (portBinding == null)
            return;

        if ("portBindingProfile".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHOICE && component instanceof JComboBox) //$NON-NLS-1$
        {
            JComboBox comboBox = (JComboBox) component;
            // The selected label is matched as text; any other label, including a null selection
            // that becomes "null", sets the HTTP transport.
            if ("SOAP over WSIF JMS".equals(String.valueOf(comboBox.getSelectedItem()))) //$NON-NLS-1$
            {
                portBinding.setSoapTransport(BINDING_PROFILE_TYPE_JMS_WSIF);
            }
            else if ("SOAP over TIBCO JMS".equals(String.valueOf(comboBox.getSelectedItem()))) //$NON-NLS-1$
            {
                portBinding.setSoapTransport(BINDING_PROFILE_TYPE_JMS_TIBCO);
            }
            else
            {
                portBinding.setSoapTransport(BINDING_PROFILE_TYPE_SOAP_HTTP);
            }
        }
        else if ("portConnector".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHOICE && component instanceof JComboBox) //$NON-NLS-1$
        {
            // JMS fields are written only when the port already has JMS extended properties. These
            // are not created here, so choosing a JMS profile alone does not give the JMS fields a
            // place to be stored.
            if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
            {
                portBinding.getExtBindingProperties().getJmsBindingProperties().setConnector(String.valueOf(((JComboBox) component).getSelectedItem()));
            }
        }
        else if ("portDestination".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.TEXT && component instanceof JTextField) //$NON-NLS-1$
        {
            if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
            {
                portBinding.getExtBindingProperties().getJmsBindingProperties().setDestinationType(((JTextField) component).getText());
            }
        }
        else if ("portDeliveryMode".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHOICE && component instanceof JComboBox) //$NON-NLS-1$
        {
            if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
            {
                portBinding.getExtBindingProperties().getJmsBindingProperties().setDeliveryMode(String.valueOf(((JComboBox) component).getSelectedItem()));
            }
        }
        else if ("portExpiry".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.TEXT && component instanceof JTextField) //$NON-NLS-1$
        {
            if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
            {
                // An expiry that is not a whole number, such as "10s" or an empty field, is stored
                // as -1.
                portBinding.getExtBindingProperties().getJmsBindingProperties().setExpiry(parseTextField2Int(component, -1));
            }
        }
        else if ("portPriority".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHOICE && component instanceof JComboBox) //$NON-NLS-1$
        {
            if (portBinding.getExtBindingProperties() != null && portBinding.getExtBindingProperties().getJmsBindingProperties() != null)
            {
                // Priority comes from a combo box; parseTextField2Int reads its selected item, so
                // "4" gives 4 and an unparsable item gives -1.
                portBinding.getExtBindingProperties().getJmsBindingProperties().setPriority(parseTextField2Int(component, -1));
            }
        }
        else if ("timeout".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.TEXT && component instanceof JTextField) //$NON-NLS-1$
        {
            // Unparsable timeout text is stored as -1, which loadValues later shows as "-1".
            portBinding.setTimeout(parseTextField2Int(component, -1));
        }
        else if ("useEndpointUrl".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHECK && component instanceof JCheckBox) //$NON-NLS-1$
        {
            portBinding.setEnableCustomEndpoint(((JCheckBox) component).isSelected());
        }
        else if ("endpointUrl".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.TEXT && component instanceof JTextField) //$NON-NLS-1$
        {
            portBinding.setEndpointUrlPath(((JTextField) component).getText());
        }

    }

    /**
     * Mirrors the port handler for operation attributes. MTOM, FastInfoset and EnableSOAPAction
     * come from check boxes, messageType from a combo, and SOAPAction and timeout from text
     * fields. Nothing changes when the operation cannot be resolved in the cached model or the
     * branch conditions do not match.
     */
    public static void onSoapOperationAttributeChange(String dsPath, Path operationPath, CaAttributeDef def, JComponent component)
    {
        if (def == null || component == null)
        {
            return;
        }
        Map<String, Object> result = getSoapOperationBinding(dsPath, operationPath);
        if (result == null || result.size() != 2)
        {
            return;
        }
        // Only the operation entry is needed, because every setting changed here lives on the
        // procedure binding.
        SOAPProcedureBinding procedureBinding = (SOAPProcedureBinding) result.get(KEY_OPERATION);

        if ("MTOM".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHECK && component instanceof JCheckBox) //$NON-NLS-1$
        {
            procedureBinding.setEnableMTOM(((JCheckBox) component).isSelected());
        }
        else if ("FastInfoset".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHECK && component instanceof JCheckBox) //$NON-NLS-1$
        {
            procedureBinding.setEnableFastInfoset(((JCheckBox) component).isSelected());
        }
        else if ("messageType".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHOICE && component instanceof JComboBox) //$NON-NLS-1$
        {
            // messageType is written only if JMS properties already exist on the operation;
            // otherwise the selection is dropped.
            if (procedureBinding.getExtBindingProperties() != null && procedureBinding.getExtBindingProperties().getJmsBindingProperties() != null)
            {
                procedureBinding.getExtBindingProperties().getJmsBindingProperties().setMessageType(String.valueOf(((JComboBox) component).getSelectedItem()));
            }
        }
        else if ("SOAPAction".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.TEXT && component instanceof JTextField) //$NON-NLS-1$
        {
            procedureBinding.setSoapAction(((JTextField) component).getText());
        }
        else if ("EnableSOAPAction".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.CHECK && component instanceof JCheckBox) //$NON-NLS-1$
        {
            procedureBinding.setEnableSOAPAction(((JCheckBox) component).isSelected());
        }
        else if ("timeout".equals(def.getName()) && def.getEditorHint() == CaAttributeEditorHint.TEXT && component instanceof JTextField) //$NON-NLS-1$
        {
            // As for ports, text that does not parse as an int sets the operation timeout to -1.
            procedureBinding.setTimeout(parseTextField2Int(component, -1));
        }
    }

    /**
     * Reads text from a JComboBox's selected item or from a JTextField and parses it as an int.
     * Any failure returns defaultValue: text such as "abc", an empty string, a null selection, or
     * a component of another type failing the cast. Integer.parseInt does not trim, so " 5" also
     * falls back.
     */
    private static int parseTextField2Int(JComponent component, int defaultValue)
    {
        try
        {
            // combo boxes (e.g. priority) hold the value as their selected item
            String text = component instanceof JComboBox ? String.valueOf(((JComboBox) component).getSelectedItem()) : ((JTextField) component).getText();
            return Integer.parseInt(text);
        }
        catch (Exception e)
        {
            // ignore
        }
        return defaultValue;
    }

}
