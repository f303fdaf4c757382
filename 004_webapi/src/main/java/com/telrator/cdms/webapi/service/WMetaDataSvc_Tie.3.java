package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;

/**
 * Server tie for the metadata service. It decodes each request, hands it to
 * the target service and writes back either the response body or a SOAP fault.
 */
public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {

    // -----------------------------------------------------------------------
    // Fault serializers (one per operation)
    // -----------------------------------------------------------------------
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_domain_getUsers_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getUsers_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_getChildren_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getChildren_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_datasource_getOfflineSchedule_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_getOfflineSchedule_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_procedure_savePassThru_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_savePassThru_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_port_update_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_port_update_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_folder_createModel_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_folder_createModel_Fault_SOAPSerializer(true, false));

    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_session_executeQueryEx_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
            new com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryEx_Fault_SOAPSerializer(true, false));

    // -----------------------------------------------------------------------
    // Response serializers (per-operation QNames)
    // -----------------------------------------------------------------------
    private static final QName ns1_domain_getUsers_domain_getUsersResponse_QNAME       = new QName("http://telrator.com/webapi/Webapi", "domain_getUsersResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUsers_ResponseStruct_SOAPSerializer;

    private static final QName ns1_resource_getChildren_resource_getChildrenResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getChildrenResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getChildren_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_getOfflineSchedule_datasource_getOfflineScheduleResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineScheduleResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct_SOAPSerializer;

    private static final QName ns1_procedure_savePassThru_procedure_savePassThruResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_savePassThruResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_savePassThru_ResponseStruct_SOAPSerializer;

    private static final QName ns1_port_update_port_updateResponse_QNAME               = new QName("http://telrator.com/webapi/Webapi", "port_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_port_update_ResponseStruct_SOAPSerializer;

    private static final QName ns1_folder_createModel_folder_createModelResponse_QNAME  = new QName("http://telrator.com/webapi/Webapi", "folder_createModelResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createModel_ResponseStruct_SOAPSerializer;

    private static final QName ns1_session_executeQueryEx_session_executeQueryExResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryExResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx_ResponseStruct_SOAPSerializer;

    // -----------------------------------------------------------------------
    // Request-dispatch + response-write methods (one per operation)
    // -----------------------------------------------------------------------

    private void invoke_domain_getUsers(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getUsers_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getUsers_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getUsers_RequestStruct) _tempObject;
        }

        try {
            com.telrator.cdms.webapi.WUser[] _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).domain_getUsers(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getInt_2());
            com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getUsers_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getUsers_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_domain_getUsers_domain_getUsersResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_getUsers_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_domain_getUsers_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getChildren(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getChildren_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getChildren_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getChildren_RequestStruct) _tempObject;
        }

        try {
            com.telrator.cdms.webapi.WResource[] _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_getChildren(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getInt_2(),
                    _myRequest.getString_3());
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getChildren_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getChildren_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getChildren_resource_getChildrenResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getChildren_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_resource_getChildren_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_getOfflineSchedule(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_getOfflineSchedule_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_getOfflineSchedule_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_getOfflineSchedule_RequestStruct) _tempObject;
        }

        try {
            java.util.Map _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_getOfflineSchedule(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getString_2());
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_getOfflineSchedule_datasource_getOfflineScheduleResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_datasource_getOfflineSchedule_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_procedure_savePassThru(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_savePassThru_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_savePassThru_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_savePassThru_RequestStruct) _tempObject;
        }

        try {
            int _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).procedure_savePassThru(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getInt_2(),
                    _myRequest.getInt_3(),
                    _myRequest.getString_4(),
                    _myRequest.getList_5(),
                    _myRequest.isBoolean_6(),
                    _myRequest.getString_7());
            com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_savePassThru_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_savePassThru_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_savePassThru_procedure_savePassThruResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_savePassThru_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_procedure_savePassThru_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_port_update(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_port_update_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_port_update_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_port_update_RequestStruct) _tempObject;
        }

        try {
            int _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).port_update(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getString_2(),
                    _myRequest.getWPort_3());
            com.telrator.cdms.webapi.service.WMetaDataSvc_port_update_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_port_update_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_port_update_port_updateResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_port_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_port_update_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_folder_createModel(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_folder_createModel_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_folder_createModel_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_folder_createModel_RequestStruct) _tempObject;
        }

        try {
            com.telrator.cdms.webapi.WModel _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).folder_createModel(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getInt_2(),
                    _myRequest.getString_3(),
                    _myRequest.getString_4());
            com.telrator.cdms.webapi.service.WMetaDataSvc_folder_createModel_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_folder_createModel_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createModel_folder_createModelResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createModel_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_folder_createModel_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_session_executeQueryEx(com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        com.sun.xml.rpc.encoding.SOAPDeserializationState _state = null;
        Object _tempObject = state.getRequest().getBody().getValue();

        com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryEx_RequestStruct _myRequest = null;
        if (_tempObject instanceof SOAPDeserializationState) {
            _state =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) _tempObject;
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryEx_RequestStruct) _state.getInstance();
        } else {
            _myRequest =
                (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryEx_RequestStruct) _tempObject;
        }

        try {
            com.telrator.cdms.webapi.WDataset _response =
                ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).session_executeQueryEx(
                    _myRequest.getWSessionInfo_1(),
                    _myRequest.getString_2(),
                    _myRequest.getArrayOfString_3(),
                    _myRequest.isBoolean_4(),
                    _myRequest.isBoolean_5(),
                    _myRequest.getString_6(),
                    _myRequest.getString_7(),
                    _myRequest.getArrayOfString_8());
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryEx_ResponseStruct _result =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeQueryEx_ResponseStruct();
            _result.setResult(_response);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_executeQueryEx_session_executeQueryExResponse_QNAME);
            _bodyBlock.setValue(_result);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQueryEx_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(myWMetaDataSvc_session_executeQueryEx_Fault_SOAPSerializer);
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_fault);
            _faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

}
