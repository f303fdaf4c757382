package com.telrator.cdms.webapi.service;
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

/**
 * This class implements the tie approach for an
 * SEI and is mapped to a concrete service implementation.  The SEI
 * here is {@link WMetaDataSvc}.
 */

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {


    private final CombinedSerializer myWMetaDataSvc_schema_getTables_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_createCatalog_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_update_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchOAuthConfig_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_link_get_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_port_getOperations_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_user_getDsDriversInfo_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_Fault_SOAPSerializer(true, false));

    private static final QName ns1_schema_getTables_schema_getTablesResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "schema_getTablesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_getTables_ResponseStruct_SOAPSerializer;
    private void invoke_schema_getTables(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_schema_getTables_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_schema_getTables_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            com.telrator.cdms.webapi.WTable[] result =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).schema_getTables(
                    bodyStruct.getWSessionInfo_1(),
                    bodyStruct.getString_2());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_schema_getTables_schema_getTablesResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_schema_getTables_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_schema_getTables_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private static final QName ns1_datasource_createCatalog_datasource_createCatalogResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_createCatalogResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createCatalog_ResponseStruct_SOAPSerializer;
    private void invoke_datasource_createCatalog(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_datasource_createCatalog_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_datasource_createCatalog_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            com.telrator.cdms.webapi.WCatalog result =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_createCatalog(
                    bodyStruct.getWSessionInfo_1(),
                    bodyStruct.getString_2(),
                    bodyStruct.getString_3());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_datasource_createCatalog_datasource_createCatalogResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_createCatalog_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_datasource_createCatalog_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private static final QName ns1_datasource_update_datasource_updateResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_update_ResponseStruct_SOAPSerializer;
    private void invoke_datasource_update(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_datasource_update_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_datasource_update_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_update(
                bodyStruct.getWSessionInfo_1(),
                bodyStruct.getString_2(),
                bodyStruct.getWDataSource_3());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_ResponseStruct();
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_datasource_update_datasource_updateResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_datasource_update_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private static final QName ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfigResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "datasource_fetchOAuthConfigResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct_SOAPSerializer;
    private void invoke_datasource_fetchOAuthConfig(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            java.lang.String result =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_fetchOAuthConfig(
                    bodyStruct.getWSessionInfo_1(),
                    bodyStruct.getInt_2());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfigResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_datasource_fetchOAuthConfig_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private static final QName ns1_link_get_link_getResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "link_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_link_get_ResponseStruct_SOAPSerializer;
    private void invoke_link_get(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_link_get_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_link_get_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            com.telrator.cdms.webapi.WLink result =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).link_get(
                    bodyStruct.getWSessionInfo_1(),
                    bodyStruct.getString_2());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_link_get_link_getResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_link_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_link_get_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private static final QName ns1_port_getOperations_port_getOperationsResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "port_getOperationsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_port_getOperations_ResponseStruct_SOAPSerializer;
    private void invoke_port_getOperations(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_port_getOperations_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_port_getOperations_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            com.telrator.cdms.webapi.WStoredProcedure[] result =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).port_getOperations(
                    bodyStruct.getWSessionInfo_1(),
                    bodyStruct.getString_2());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_port_getOperations_port_getOperationsResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_port_getOperations_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_port_getOperations_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private static final QName ns1_user_getDsDriversInfo_user_getDsDriversInfoResponse_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "user_getDsDriversInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_user_getDsDriversInfo_ResponseStruct_SOAPSerializer;
    private void invoke_user_getDsDriversInfo(StreamingHandlerState state) throws Exception {
        // deserialize request
        java.lang.Object _state = null;
        _state = state.getRequest().getBody().getValue();
        com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_RequestStruct bodyStruct;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            bodyStruct = (WMetaDataSvc_user_getDsDriversInfo_RequestStruct)
                ((SOAPDeserializationState) _state).getInstance();
        } else {
            bodyStruct = (WMetaDataSvc_user_getDsDriversInfo_RequestStruct) _state;
        }

        try {
            // Invoke the endpoint method
            java.util.Map[] result =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).user_getDsDriversInfo(
                    bodyStruct.getWSessionInfo_1());

            // Serialize response
            com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_ResponseStruct response =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_ResponseStruct();
            response.setResult(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_user_getDsDriversInfo_user_getDsDriversInfoResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_getDsDriversInfo_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_user_getDsDriversInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo faultInfo =
                new SOAPFaultInfo(e.getFaultCode(),
                    e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(faultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

}
