package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WUser;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Tie class that connects the SOAP runtime to the meta-data service. It holds the
 * serializers and QNames and the invoke methods that dispatch requests to the
 * service and build responses or faults.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    // Serializers for exception classes
    private final CombinedSerializer myWMetaDataSvc_console_get_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_console_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_getDomains_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getDomains_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procresult_getNumRowsAffected_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getNumRowsAffected_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_domain_createUser_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_domain_createUser_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_getIntrospectProgress_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getIntrospectProgress_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_get_Fault_SOAPSerializer =
        new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_get_Fault_SOAPSerializer(true, false));

    private final static QName ns1_console_get_console_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_console_get_ResponseStruct_SOAPSerializer;
    private final static QName ns1_system_getDomains_system_getDomainsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getDomainsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getDomains_ResponseStruct_SOAPSerializer;
    private final static QName ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffectedResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getNumRowsAffectedResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct_SOAPSerializer;
    private final static QName ns1_domain_createUser_domain_createUserResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_createUserResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_createUser_ResponseStruct_SOAPSerializer;
    private final static QName ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatusesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_fetchKPIRuntimeStatusesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct_SOAPSerializer;
    private final static QName ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgressResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getIntrospectProgressResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct_SOAPSerializer;
    private final static QName ns1_datasource_get_datasource_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_get_ResponseStruct_SOAPSerializer;

    private void invoke_console_get(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_console_get_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_console_get_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_console_get_RequestStruct)_soapBody;
        try {
            WConsole _result;
            _result = ((WMetaDataSvc)getTarget()).console_get(_myRequestStruct.getWSessionInfo_1(),_myRequestStruct.getString_2());
            WMetaDataSvc_console_get_ResponseStruct _myResponseStruct = new WMetaDataSvc_console_get_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_console_get_console_getResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_console_get_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_console_get_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_getDomains(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_system_getDomains_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_system_getDomains_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_system_getDomains_RequestStruct)_soapBody;
        try {
            WDomain[] _result;
            _result = ((WMetaDataSvc)getTarget()).system_getDomains(_myRequestStruct.getWSessionInfo_1());
            WMetaDataSvc_system_getDomains_ResponseStruct _myResponseStruct = new WMetaDataSvc_system_getDomains_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getDomains_system_getDomainsResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_system_getDomains_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_system_getDomains_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_procresult_getNumRowsAffected(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_procresult_getNumRowsAffected_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_procresult_getNumRowsAffected_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_procresult_getNumRowsAffected_RequestStruct)_soapBody;
        try {
            int _result;
            _result = ((WMetaDataSvc)getTarget()).procresult_getNumRowsAffected(_myRequestStruct.getWSessionInfo_1(),_myRequestStruct.getInt_2());
            WMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct _myResponseStruct = new WMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffectedResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_procresult_getNumRowsAffected_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_domain_createUser(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_domain_createUser_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_domain_createUser_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_domain_createUser_RequestStruct)_soapBody;
        try {
            WUser _result;
            _result = ((WMetaDataSvc)getTarget()).domain_createUser(_myRequestStruct.getWSessionInfo_1(),_myRequestStruct.getInt_2(),_myRequestStruct.getString_3(),_myRequestStruct.getString_4(),_myRequestStruct.getString_5(),_myRequestStruct.getString_6());
            WMetaDataSvc_domain_createUser_ResponseStruct _myResponseStruct = new WMetaDataSvc_domain_createUser_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_domain_createUser_domain_createUserResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_domain_createUser_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_domain_createUser_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_kpi_fetchKPIRuntimeStatuses(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct)_soapBody;
        try {
            java.util.Map _result;
            _result = ((WMetaDataSvc)getTarget()).kpi_fetchKPIRuntimeStatuses(_myRequestStruct.getWSessionInfo_1());
            WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct _myResponseStruct = new WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatusesResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_getIntrospectProgress(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_datasource_getIntrospectProgress_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_datasource_getIntrospectProgress_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_datasource_getIntrospectProgress_RequestStruct)_soapBody;
        try {
            java.lang.String _result;
            _result = ((WMetaDataSvc)getTarget()).datasource_getIntrospectProgress(_myRequestStruct.getWSessionInfo_1(),_myRequestStruct.getInt_2());
            WMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct _myResponseStruct = new WMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgressResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_datasource_getIntrospectProgress_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_get(com.sun.xml.rpc.server.StreamingHandlerState _state) throws Exception {
        @SuppressWarnings("unused")
        java.lang.Object _tmp = null;
        WMetaDataSvc_datasource_get_RequestStruct _myRequestStruct;
        java.lang.Object _soapBody;
        _soapBody = _state.getRequest().getBody().getValue();
        if (_soapBody instanceof SOAPDeserializationState)
            _myRequestStruct = (WMetaDataSvc_datasource_get_RequestStruct)((SOAPDeserializationState)_soapBody).getInstance();
        else
            _myRequestStruct = (WMetaDataSvc_datasource_get_RequestStruct)_soapBody;
        try {
            WDataSource _result;
            _result = ((WMetaDataSvc)getTarget()).datasource_get(_myRequestStruct.getWSessionInfo_1(),_myRequestStruct.getString_2());
            WMetaDataSvc_datasource_get_ResponseStruct _myResponseStruct = new WMetaDataSvc_datasource_get_ResponseStruct();
            _myResponseStruct.setResult(_result);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlockInfo =
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_get_datasource_getResponse_QNAME);
            _responseBlockInfo.setValue(_myResponseStruct);
            _responseBlockInfo.setSerializer(ns2_myWMetaDataSvc_datasource_get_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(_responseBlockInfo);
        } catch(com.telrator.cdms.webapi.WebapiException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e);
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(myWMetaDataSvc_datasource_get_Fault_SOAPSerializer);
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        } catch(SOAPFaultException e){
            SOAPFaultInfo _fault = new SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo _faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlockInfo.setValue(_fault);
            _faultBlockInfo.setSerializer(
                new SOAPFaultInfoSerializer(false,
                    (e.getDetail() == null)));
            _state.getResponse().setBody(_faultBlockInfo);
            _state.getResponse().setFailure(true);
        }
    }
}
