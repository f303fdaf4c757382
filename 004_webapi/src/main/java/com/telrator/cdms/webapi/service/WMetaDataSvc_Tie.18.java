package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;

import javax.xml.namespace.QName;

public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    private final CombinedSerializer myWMetaDataSvc_session_stopTest_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_stopTest_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_adapter_get_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_adapter_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_relationship_get_for_resource_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_get_for_resource_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_createSchema_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_createSchema_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_folder_createLinks2_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createLinks2_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_catalog_getSchemas_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_catalog_getSchemas_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procedure_saveTransform_Fault_SOAPSerializer
         = new ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_saveTransform_Fault_SOAPSerializer(true, false));
    private static final QName ns1_session_stopTest_session_stopTestResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_stopTestResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_stopTest_ResponseStruct_SOAPSerializer;
    private static final QName ns1_adapter_get_adapter_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "adapter_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_adapter_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_relationship_get_for_resource_relationship_get_for_resourceResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_get_for_resourceResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resource_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_createSchema_datasource_createSchemaResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_createSchemaResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_createSchema_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createLinks2_folder_createLinks2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createLinks2Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct1_SOAPSerializer;
    private static final QName ns1_catalog_getSchemas_catalog_getSchemasResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "catalog_getSchemasResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_getSchemas_ResponseStruct_SOAPSerializer;
    private static final QName ns1_procedure_saveTransform_procedure_saveTransformResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_saveTransformResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveTransform_ResponseStruct_SOAPSerializer;

    private void invoke_session_stopTest(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_session_stopTest_RequestStruct request_param = null;
        WMetaDataSvc_session_stopTest_ResponseStruct response_struct = null;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_session_stopTest_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_session_stopTest_RequestStruct) obj_0;
        }
        try {
            ((WMetaDataSvc) getTarget()).session_stopTest(request_param.getWSessionInfo_1(), request_param.getInt_2());
            response_struct = new WMetaDataSvc_session_stopTest_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_stopTest_session_stopTestResponse_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_session_stopTest_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_session_stopTest_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }

    private void invoke_adapter_get(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_adapter_get_RequestStruct request_param = null;
        WMetaDataSvc_adapter_get_ResponseStruct response_struct = null;
        com.telrator.cdms.webapi.WAdapter mreturn;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_adapter_get_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_adapter_get_RequestStruct) obj_0;
        }
        try {
            mreturn = ((WMetaDataSvc) getTarget()).adapter_get(request_param.getWSessionInfo_1(), request_param.getString_2());
            response_struct = new WMetaDataSvc_adapter_get_ResponseStruct();
            response_struct.setResult(mreturn);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_adapter_get_adapter_getResponse_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_adapter_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_adapter_get_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }

    private void invoke_relationship_get_for_resource(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_relationship_get_for_resource_RequestStruct request_param = null;
        WMetaDataSvc_relationship_get_for_resource_ResponseStruct response_struct = null;
        java.util.Collection mreturn;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_relationship_get_for_resource_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_relationship_get_for_resource_RequestStruct) obj_0;
        }
        try {
            mreturn = ((WMetaDataSvc) getTarget()).relationship_get_for_resource(request_param.getWSessionInfo_1(), request_param.getInt_2(), request_param.getRelationshipCriteria_3());
            response_struct = new WMetaDataSvc_relationship_get_for_resource_ResponseStruct();
            response_struct.setResult(mreturn);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_relationship_get_for_resource_relationship_get_for_resourceResponse_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_relationship_get_for_resource_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_relationship_get_for_resource_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }

    private void invoke_datasource_createSchema(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_datasource_createSchema_RequestStruct request_param = null;
        WMetaDataSvc_datasource_createSchema_ResponseStruct response_struct = null;
        com.telrator.cdms.webapi.WSchema mreturn;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_datasource_createSchema_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_datasource_createSchema_RequestStruct) obj_0;
        }
        try {
            mreturn = ((WMetaDataSvc) getTarget()).datasource_createSchema(request_param.getWSessionInfo_1(), request_param.getString_2(), request_param.getString_3());
            response_struct = new WMetaDataSvc_datasource_createSchema_ResponseStruct();
            response_struct.setResult(mreturn);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_createSchema_datasource_createSchemaResponse_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_datasource_createSchema_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_datasource_createSchema_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }

    private void invoke_folder_createLinks2(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_folder_createLinks2_RequestStruct request_param = null;
        WMetaDataSvc_folder_createLinks_ResponseStruct1 response_struct = null;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_folder_createLinks2_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_folder_createLinks2_RequestStruct) obj_0;
        }
        try {
            ((WMetaDataSvc) getTarget()).folder_createLinks(request_param.getWSessionInfo_1(), request_param.getInt_2(), request_param.getInt_3(), request_param.isBoolean_4(), request_param.isBoolean_5());
            response_struct = new WMetaDataSvc_folder_createLinks_ResponseStruct1();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_folder_createLinks2_folder_createLinks2Response_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct1_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_folder_createLinks2_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }

    private void invoke_catalog_getSchemas(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_catalog_getSchemas_RequestStruct request_param = null;
        WMetaDataSvc_catalog_getSchemas_ResponseStruct response_struct = null;
        com.telrator.cdms.webapi.WSchema[] mreturn;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_catalog_getSchemas_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_catalog_getSchemas_RequestStruct) obj_0;
        }
        try {
            mreturn = ((WMetaDataSvc) getTarget()).catalog_getSchemas(request_param.getWSessionInfo_1(), request_param.getString_2());
            response_struct = new WMetaDataSvc_catalog_getSchemas_ResponseStruct();
            response_struct.setResult(mreturn);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_catalog_getSchemas_catalog_getSchemasResponse_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_catalog_getSchemas_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_catalog_getSchemas_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }

    private void invoke_procedure_saveTransform(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_procedure_saveTransform_RequestStruct request_param = null;
        WMetaDataSvc_procedure_saveTransform_ResponseStruct response_struct = null;
        int mreturn;
        Object obj_0 = null;
        
        obj_0 = state.getRequest().getBody().getValue();
        if(obj_0 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request_param = (WMetaDataSvc_procedure_saveTransform_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)obj_0).getInstance();
        } else {
            request_param = (WMetaDataSvc_procedure_saveTransform_RequestStruct) obj_0;
        }
        try {
            mreturn = ((WMetaDataSvc) getTarget()).procedure_saveTransform(request_param.getWSessionInfo_1(), request_param.getInt_2(), request_param.getString_3(), request_param.getString_4(), request_param.getList_5(), request_param.isBoolean_6(), request_param.getString_7(), request_param.getString_8(), request_param.getString_9());
            response_struct = new WMetaDataSvc_procedure_saveTransform_ResponseStruct();
            response_struct.setResult(mreturn);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info0 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_saveTransform_procedure_saveTransformResponse_QNAME);
            info0.setValue(response_struct);
            info0.setSerializer(ns2_myWMetaDataSvc_procedure_saveTransform_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(info0);
        } catch(com.telrator.cdms.webapi.WebapiException webapiexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, webapiexception);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(myWMetaDataSvc_procedure_saveTransform_Fault_SOAPSerializer);
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo info0 = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(soapfaultexception.getFaultCode(), soapfaultexception.getFaultString(), soapfaultexception.getFaultActor(), soapfaultexception.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo info1 = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            info1.setValue(info0);
            info1.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (soapfaultexception.getDetail() == null)));
            state.getResponse().setBody(info1);
            state.getResponse().setFailure(true);
        }
        
    }
}
