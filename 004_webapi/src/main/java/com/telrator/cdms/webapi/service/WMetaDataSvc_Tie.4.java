package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.server.TieBase;

// Server-side tie for WMetaDataSvc: the invoke methods read SOAP requests, call the service,
// and write the response or fault for each operation.
public class WMetaDataSvc_Tie extends TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchTestAllTrigger_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_datasource_fetchTestAllTrigger_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myWMetaDataSvc_column_update_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_column_update_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myWMetaDataSvc_datasource_updateOverrides_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_datasource_updateOverrides_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myWMetaDataSvc_model_get_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_model_get_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myWMetaDataSvc_archive_fetchContents_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_archive_fetchContents_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myWMetaDataSvc_config_setConfig_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_config_setConfig_Fault_SOAPSerializer(
                            true,
                            false));

    private final CombinedSerializer myWMetaDataSvc_policy_get_Fault_SOAPSerializer =
            new ReferenceableSerializerImpl(
                    false,
                    new WMetaDataSvc_policy_get_Fault_SOAPSerializer(
                            true,
                            false));

    private static final javax.xml.namespace.QName ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTriggerResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchTestAllTriggerResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_column_update_column_updateResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "column_updateResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_update_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_updateOverrides_datasource_updateOverridesResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateOverridesResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_model_get_model_getResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "model_getResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_model_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_archive_fetchContents_archive_fetchContentsResponse_QNAME =
            new javax.xml.namespace.QName ("http://telrator.com/webapi/Webapi", "archive_fetchContentsResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchContents_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_config_setConfig_config_setConfigResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_setConfigResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_config_setConfig_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_policy_get_policy_getResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "policy_getResponse");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_policy_get_ResponseStruct_SOAPSerializer;

    private void invoke_datasource_fetchTestAllTrigger(com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {
        WTrigger response = null;
        Object value = null;
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        WMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct) 
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            response = ((WMetaDataSvc)getTarget()).datasource_fetchTestAllTrigger(
                    value_1.getWSessionInfo_1());
            WMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct resp =
                    new WMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct();
            resp.setResult(response);
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTriggerResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_datasource_fetchTestAllTrigger_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_column_update(com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        Object value = null;
        WMetaDataSvc_column_update_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_column_update_RequestStruct)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_column_update_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            ((WMetaDataSvc) getTarget()).column_update(
                    value_1.getWSessionInfo_1(),
                    value_1.getString_2(),
                    value_1.getWColumn_3());
            WMetaDataSvc_column_update_ResponseStruct resp = new WMetaDataSvc_column_update_ResponseStruct();
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_column_update_column_updateResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_column_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_column_update_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_updateOverrides(com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception
    {
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        Object value = null;
        WMetaDataSvc_datasource_updateOverrides_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_updateOverrides_RequestStruct)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_updateOverrides_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            ((WMetaDataSvc) getTarget()).datasource_updateOverrides(
                    value_1.getWSessionInfo_1(),
                    value_1.getInt_2(),
                    value_1.getOverridesForEdit_3());
            WMetaDataSvc_datasource_updateOverrides_ResponseStruct resp =
                    new WMetaDataSvc_datasource_updateOverrides_ResponseStruct();
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_datasource_updateOverrides_datasource_updateOverridesResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                    = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                    = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_datasource_updateOverrides_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                    = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                    = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_model_get(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        WModel response = null;
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        Object value = null;
        WMetaDataSvc_model_get_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_model_get_RequestStruct)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_model_get_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            response = ((WMetaDataSvc)getTarget()).model_get(
                    value_1.getWSessionInfo_1(),
                    value_1.getString_2());
            WMetaDataSvc_model_get_ResponseStruct resp = new WMetaDataSvc_model_get_ResponseStruct();
            resp.setResult(response);
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_model_get_model_getResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_model_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_model_get_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_archive_fetchContents(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        WMetadataRef[] response = null;
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        Object value = null;
        WMetaDataSvc_archive_fetchContents_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_archive_fetchContents_RequestStruct)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_archive_fetchContents_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            response = ((WMetaDataSvc)getTarget()).archive_fetchContents(
                    value_1.getWSessionInfo_1(),
                    value_1.getInt_2());
            WMetaDataSvc_archive_fetchContents_ResponseStruct resp =
                    new WMetaDataSvc_archive_fetchContents_ResponseStruct();
            resp.setResult(response);
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_archive_fetchContents_archive_fetchContentsResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_archive_fetchContents_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                        = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_archive_fetchContents_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_config_setConfig(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        String[] response = null;
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        Object value;
        WMetaDataSvc_config_setConfig_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_config_setConfig_RequestStruct)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_config_setConfig_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            response = ((WMetaDataSvc)getTarget()).config_setConfig(
                    value_1.getWSessionInfo_1(),
                    value_1.getString_2(),
                    value_1.getString_3());
            WMetaDataSvc_config_setConfig_ResponseStruct resp =
                    new WMetaDataSvc_config_setConfig_ResponseStruct();
            resp.setResult(response);
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_config_setConfig_config_setConfigResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_config_setConfig_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                        = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_config_setConfig_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_policy_get(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        WPolicy response = null;
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock;
        Object value = null;
        WMetaDataSvc_policy_get_RequestStruct value_1;

        try {
            // construct param value holder
            value = state.getRequest().getBody().getValue();
            if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_policy_get_RequestStruct)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) value).getInstance();
            } else {
                value_1 = (com.telrator.cdms.webapi.service.WMetaDataSvc_policy_get_RequestStruct) value;
            }

            // invoke the actual service and construct a response
            response = ((WMetaDataSvc)getTarget()).policy_get(
                    value_1.getWSessionInfo_1(),
                    value_1.getInt_2());
            WMetaDataSvc_policy_get_ResponseStruct resp = new WMetaDataSvc_policy_get_ResponseStruct();
            resp.setResult(response);
            bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_policy_get_policy_getResponse_QNAME);
            bodyBlock.setValue(resp);
            bodyBlock.setSerializer(
                    ns2_myWMetaDataSvc_policy_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException ex) {
            String faultNS = 
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER;
            String faultStr = "com.telrator.cdms.webapi.WebapiException";
            String faultActor = null;
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                        = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(myWMetaDataSvc_policy_get_Fault_SOAPSerializer);
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            String faultNS = ex.getFaultCode();
            String faultStr = ex.getFaultString();
            String faultActor = ex.getFaultActor();
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo
                = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(faultNS, faultStr, faultActor, ex.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo testBlockInfo
                = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            testBlockInfo.setValue(faultInfo);
            testBlockInfo.setSerializer(new SOAPFaultInfoSerializer(
                    false,
                    ex.getDetail() == null));
            state.getResponse().setBody(testBlockInfo);
            state.getResponse().setFailure(true);
        }
    }
}
