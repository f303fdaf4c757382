package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements SerializerConstants {

    private final CombinedSerializer myWMetaDataSvc_datasource_fetchOverridables_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchOverridables_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_datasource_createService_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_createService_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_column_get_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_column_get_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_index_update_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_index_update_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_system_fetch_security_file_list_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_fetch_security_file_list_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_datasource_updateEnabled_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_updateEnabled_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_system_findResources_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_findResources_Fault_SOAPSerializer(true, false));

    private static final QName ns1_datasource_fetchOverridables_datasource_fetchOverridablesResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_fetchOverridablesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverridables_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_createService_datasource_createServiceResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_createServiceResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createService_ResponseStruct_SOAPSerializer;

    private static final QName ns1_column_get_column_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "column_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_column_get_ResponseStruct_SOAPSerializer;

    private static final QName ns1_index_update_index_updateResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "index_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_index_update_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_fetch_security_file_list_system_fetch_security_file_listResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_fetch_security_file_listResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_fetch_security_file_list_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_updateEnabled_datasource_updateEnabledResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_updateEnabledResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateEnabled_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_findResources_system_findResourcesResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_findResourcesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_findResources_ResponseStruct_SOAPSerializer;

    private void invoke_datasource_fetchOverridables(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_datasource_fetchOverridables_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_datasource_fetchOverridables_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_datasource_fetchOverridables_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            java.util.Map result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_fetchOverridables(
                request_obj.getWSessionInfo_1(),
                request_obj.getInt_2());

            WMetaDataSvc_datasource_fetchOverridables_ResponseStruct response_struct =
                new WMetaDataSvc_datasource_fetchOverridables_ResponseStruct();
            response_struct.setResult(result);

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchOverridables_datasource_fetchOverridablesResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchOverridables_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_datasource_fetchOverridables_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_createService(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_datasource_createService_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_datasource_createService_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_datasource_createService_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            com.telrator.cdms.webapi.WService result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_createService(
                request_obj.getWSessionInfo_1(),
                request_obj.getString_2(),
                request_obj.getString_3());

            WMetaDataSvc_datasource_createService_ResponseStruct response_struct =
                new WMetaDataSvc_datasource_createService_ResponseStruct();
            response_struct.setResult(result);

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_createService_datasource_createServiceResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_createService_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_datasource_createService_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_column_get(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_column_get_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_column_get_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_column_get_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            com.telrator.cdms.webapi.WColumn result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).column_get(
                request_obj.getWSessionInfo_1(),
                request_obj.getString_2());

            WMetaDataSvc_column_get_ResponseStruct response_struct =
                new WMetaDataSvc_column_get_ResponseStruct();
            response_struct.setResult(result);

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_column_get_column_getResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_column_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_column_get_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_index_update(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_index_update_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_index_update_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_index_update_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).index_update(
                request_obj.getWSessionInfo_1(),
                request_obj.getString_2(),
                request_obj.getWIndex_3());

            WMetaDataSvc_index_update_ResponseStruct response_struct =
                new WMetaDataSvc_index_update_ResponseStruct();

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_index_update_index_updateResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_index_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_index_update_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_fetch_security_file_list(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_system_fetch_security_file_list_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_system_fetch_security_file_list_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_system_fetch_security_file_list_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            com.telrator.cdms.webapi.WPolicy[] result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).system_fetch_security_file_list(
                request_obj.getWSessionInfo_1());

            WMetaDataSvc_system_fetch_security_file_list_ResponseStruct response_struct =
                new WMetaDataSvc_system_fetch_security_file_list_ResponseStruct();
            response_struct.setResult(result);

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_fetch_security_file_list_system_fetch_security_file_listResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_fetch_security_file_list_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_system_fetch_security_file_list_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_updateEnabled(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_datasource_updateEnabled_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_datasource_updateEnabled_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_datasource_updateEnabled_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            boolean result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_updateEnabled(
                request_obj.getWSessionInfo_1(),
                request_obj.getInt_2(),
                request_obj.isBoolean_3());

            WMetaDataSvc_datasource_updateEnabled_ResponseStruct response_struct =
                new WMetaDataSvc_datasource_updateEnabled_ResponseStruct();
            response_struct.setResult(result);

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateEnabled_datasource_updateEnabledResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateEnabled_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_datasource_updateEnabled_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_findResources(StreamingHandlerState state) throws Exception {
        WMetaDataSvc_system_findResources_RequestStruct request_obj = null;
        Object tmpRequest_obj = state.getRequest().getBody().getValue();
        if (tmpRequest_obj instanceof SOAPDeserializationState)
        {
            request_obj = (WMetaDataSvc_system_findResources_RequestStruct) ((SOAPDeserializationState) tmpRequest_obj).getInstance();
        } else {
            request_obj = (WMetaDataSvc_system_findResources_RequestStruct) tmpRequest_obj;
        }

        //call the implementation object
        try {
            com.telrator.cdms.webapi.WFindResults result = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).system_findResources(
                request_obj.getWSessionInfo_1(),
                request_obj.getString_2(),
                request_obj.getInt_3(),
                request_obj.isBoolean_4());

            WMetaDataSvc_system_findResources_ResponseStruct response_struct =
                new WMetaDataSvc_system_findResources_ResponseStruct();
            response_struct.setResult(result);

            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_findResources_system_findResourcesResponse_QNAME);
            bodyBlock.setValue(response_struct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_findResources_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            // construct checked exception response
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                com.telrator.cdms.webapi.WebapiException.class.getName(),
                null,
                e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(
                myWMetaDataSvc_system_findResources_Fault_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // construct SOAP fault
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(fault);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(bodyBlock);
            state.getResponse().setFailure(true);
        }
    }
}
