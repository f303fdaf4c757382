package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WExtension;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.config.DataSourceConfigForEdit;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

// SOAP tie for WMetaDataSvc: holds the serializers and the invoke methods which pass
// service operations to the target and write back their responses or faults.
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    // Serializers
    private final CombinedSerializer myWMetaDataSvc_system_resetSystemNamespace_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_system_resetSystemNamespace_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_schema_createPassThruProcedure_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_schema_createPassThruProcedure_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procresult_getOutputCursors_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_procresult_getOutputCursors_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_setAnnotation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_setAnnotation_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_definitionSet_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchDataSourceConfig_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchDataSourceConfig_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_extension_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_extension_get_Fault_SOAPSerializer(true, false));
    private static final QName ns1_system_resetSystemNamespace_system_resetSystemNamespaceResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_resetSystemNamespaceResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct_SOAPSerializer;
    private static final QName ns1_schema_createPassThruProcedure_schema_createPassThruProcedureResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_createPassThruProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procresult_getOutputCursors_procresult_getOutputCursorsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getOutputCursorsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_setAnnotation_resource_setAnnotationResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_setAnnotationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_setAnnotation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_definitionSet_get_definitionSet_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "definitionSet_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfigResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchDataSourceConfigResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct_SOAPSerializer;
    private static final QName ns1_extension_get_extension_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "extension_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_extension_get_ResponseStruct_SOAPSerializer;


    // Operations
    private void invoke_system_resetSystemNamespace(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_system_resetSystemNamespace_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_system_resetSystemNamespace_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_system_resetSystemNamespace_RequestStruct)obj;
        }
        try {
            ((WMetaDataSvc)getTarget()).system_resetSystemNamespace(param.getWSessionInfo_1());
            WMetaDataSvc_system_resetSystemNamespace_ResponseStruct result = new WMetaDataSvc_system_resetSystemNamespace_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_resetSystemNamespace_system_resetSystemNamespaceResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_system_resetSystemNamespace_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

    private void invoke_schema_createPassThruProcedure(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_schema_createPassThruProcedure_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_schema_createPassThruProcedure_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_schema_createPassThruProcedure_RequestStruct)obj;
        }
        try {
            WStoredProcedure _result = ((WMetaDataSvc)getTarget()).schema_createPassThruProcedure(param.getWSessionInfo_1(), param.getString_2(), param.getString_3(), param.getString_4(), param.getString_5(), param.getList_6());
            WMetaDataSvc_schema_createPassThruProcedure_ResponseStruct result = new WMetaDataSvc_schema_createPassThruProcedure_ResponseStruct();
            result.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_schema_createPassThruProcedure_schema_createPassThruProcedureResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_schema_createPassThruProcedure_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

    private void invoke_procresult_getOutputCursors(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_procresult_getOutputCursors_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_procresult_getOutputCursors_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_procresult_getOutputCursors_RequestStruct)obj;
        }
        try {
            WDataset[] _result = ((WMetaDataSvc)getTarget()).procresult_getOutputCursors(param.getWSessionInfo_1(), param.getInt_2());
            WMetaDataSvc_procresult_getOutputCursors_ResponseStruct result = new WMetaDataSvc_procresult_getOutputCursors_ResponseStruct();
            result.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputCursors_procresult_getOutputCursorsResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_procresult_getOutputCursors_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_setAnnotation(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_resource_setAnnotation_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_resource_setAnnotation_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_resource_setAnnotation_RequestStruct)obj;
        }
        try {
            ((WMetaDataSvc)getTarget()).resource_setAnnotation(param.getWSessionInfo_1(), param.getInt_2(), param.getString_3());
            WMetaDataSvc_resource_setAnnotation_ResponseStruct result = new WMetaDataSvc_resource_setAnnotation_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_setAnnotation_resource_setAnnotationResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_setAnnotation_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_setAnnotation_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

    private void invoke_definitionSet_get(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_definitionSet_get_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_definitionSet_get_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_definitionSet_get_RequestStruct)obj;
        }
        try {
            WDefinitionSet _result = ((WMetaDataSvc)getTarget()).definitionSet_get(param.getWSessionInfo_1(), param.getInt_2());
            WMetaDataSvc_definitionSet_get_ResponseStruct result = new WMetaDataSvc_definitionSet_get_ResponseStruct();
            result.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_definitionSet_get_definitionSet_getResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_definitionSet_get_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_fetchDataSourceConfig(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct)obj;
        }
        try {
            DataSourceConfigForEdit _result = ((WMetaDataSvc)getTarget()).datasource_fetchDataSourceConfig(param.getWSessionInfo_1(), param.getInt_2());
            WMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct result = new WMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct();
            result.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfigResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_datasource_fetchDataSourceConfig_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

    private void invoke_extension_get(StreamingHandlerState dispState)
        throws Exception {

        Object obj = dispState.getRequest().getBody().getValue();
        WMetaDataSvc_extension_get_RequestStruct param;
        if (obj instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_extension_get_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        }
        else {
            param = (WMetaDataSvc_extension_get_RequestStruct)obj;
        }
        try {
            WExtension _result = ((WMetaDataSvc)getTarget()).extension_get(param.getWSessionInfo_1(), param.getString_2());
            WMetaDataSvc_extension_get_ResponseStruct result = new WMetaDataSvc_extension_get_ResponseStruct();
            result.setResult(_result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_extension_get_extension_getResponse_QNAME);
            bodyBlock.setValue(result);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_extension_get_ResponseStruct_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
        }
        catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                        "com.telrator.cdms.webapi.WebapiException",
                                                        null,
                                                        e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_extension_get_Fault_SOAPSerializer);
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                        e.getFaultString(),
                                                        e.getFaultActor(),
                                                        e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            dispState.getResponse().setBody(bodyBlock);
            dispState.getResponse().setFailure(true);
        }
    }

}
