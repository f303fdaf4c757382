package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WebapiException;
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

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private final CombinedSerializer myWMetaDataSvc_discovery_clear_completed_tasks_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_clear_completed_tasks_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_getCatalogs_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getCatalogs_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_addExternalDomain_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_addExternalDomain_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_service_createPort_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_service_createPort_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_performOfflineAction_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_performOfflineAction_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_link_save_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_link_save_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_fetchCacheDDL_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchCacheDDL_Fault_SOAPSerializer(true, false));
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_link_save_ResponseStruct_SOAPSerializer;
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct_SOAPSerializer;
    private static final QName ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasksResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_clear_completed_tasksResponse");
    private static final QName ns1_datasource_getCatalogs_datasource_getCatalogsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getCatalogsResponse");
    private static final QName ns1_system_addExternalDomain_system_addExternalDomainResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_addExternalDomainResponse");
    private static final QName ns1_service_createPort_service_createPortResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "service_createPortResponse");
    private static final QName ns1_datasource_performOfflineAction_datasource_performOfflineActionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_performOfflineActionResponse");
    private static final QName ns1_link_save_link_saveResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "link_saveResponse");
    private static final QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDLResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDLResponse");

    private void invoke_discovery_clear_completed_tasks(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_discovery_clear_completed_tasks_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_discovery_clear_completed_tasks_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_discovery_clear_completed_tasks_RequestStruct)_obj;
        }

        try {
            ((WMetaDataSvc)this.getTarget()).discovery_clear_completed_tasks(_myReq.getWSessionInfo_1());
            WMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct _myRes = new WMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct();
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasksResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_discovery_clear_completed_tasks_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }

    private void invoke_datasource_getCatalogs(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_datasource_getCatalogs_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_datasource_getCatalogs_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_datasource_getCatalogs_RequestStruct)_obj;
        }

        try {
            WCatalog[] _myRet = ((WMetaDataSvc)this.getTarget()).datasource_getCatalogs(_myReq.getWSessionInfo_1(), _myReq.getString_2());
            WMetaDataSvc_datasource_getCatalogs_ResponseStruct _myRes = new WMetaDataSvc_datasource_getCatalogs_ResponseStruct();
            _myRes.setResult(_myRet);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_getCatalogs_datasource_getCatalogsResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_datasource_getCatalogs_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_datasource_getCatalogs_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }

    private void invoke_system_addExternalDomain(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_system_addExternalDomain_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_system_addExternalDomain_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_system_addExternalDomain_RequestStruct)_obj;
        }

        try {
            WDomain _myRet = ((WMetaDataSvc)this.getTarget()).system_addExternalDomain(_myReq.getWSessionInfo_1(), _myReq.getString_2(), _myReq.getString_3(), _myReq.getString_4(), _myReq.getMap_5());
            WMetaDataSvc_system_addExternalDomain_ResponseStruct _myRes = new WMetaDataSvc_system_addExternalDomain_ResponseStruct();
            _myRes.setResult(_myRet);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_addExternalDomain_system_addExternalDomainResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_system_addExternalDomain_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_system_addExternalDomain_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }

    private void invoke_service_createPort(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_service_createPort_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_service_createPort_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_service_createPort_RequestStruct)_obj;
        }

        try {
            WPort _myRet = ((WMetaDataSvc)this.getTarget()).service_createPort(_myReq.getWSessionInfo_1(), _myReq.getString_2(), _myReq.getString_3());
            WMetaDataSvc_service_createPort_ResponseStruct _myRes = new WMetaDataSvc_service_createPort_ResponseStruct();
            _myRes.setResult(_myRet);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_service_createPort_service_createPortResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_service_createPort_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_service_createPort_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }

    private void invoke_datasource_performOfflineAction(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_datasource_performOfflineAction_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_datasource_performOfflineAction_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_datasource_performOfflineAction_RequestStruct)_obj;
        }

        try {
            ((WMetaDataSvc)this.getTarget()).datasource_performOfflineAction(_myReq.getWSessionInfo_1(), _myReq.getString_2(), _myReq.getMap_3());
            WMetaDataSvc_datasource_performOfflineAction_ResponseStruct _myRes = new WMetaDataSvc_datasource_performOfflineAction_ResponseStruct();
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_performOfflineAction_datasource_performOfflineActionResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_datasource_performOfflineAction_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_datasource_performOfflineAction_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }

    private void invoke_link_save(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_link_save_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_link_save_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_link_save_RequestStruct)_obj;
        }

        try {
            int _myRet = ((WMetaDataSvc)this.getTarget()).link_save(_myReq.getWSessionInfo_1(), _myReq.getWLink_2());
            WMetaDataSvc_link_save_ResponseStruct _myRes = new WMetaDataSvc_link_save_ResponseStruct();
            _myRes.setResult(_myRet);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_link_save_link_saveResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_link_save_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_link_save_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }

    private void invoke_resource_fetchCacheDDL(StreamingHandlerState context) throws Exception {
        Object _state = null;
        Object _obj = context.getRequest().getBody().getValue();
        WMetaDataSvc_resource_fetchCacheDDL_RequestStruct _myReq;
        if (_obj instanceof SOAPDeserializationState) {
            _myReq = (WMetaDataSvc_resource_fetchCacheDDL_RequestStruct)((SOAPDeserializationState)_obj).getInstance();
        } else {
            _myReq = (WMetaDataSvc_resource_fetchCacheDDL_RequestStruct)_obj;
        }

        try {
            String _myRet = ((WMetaDataSvc)this.getTarget()).resource_fetchCacheDDL(_myReq.getWSessionInfo_1(), _myReq.getInt_2(), _myReq.getWCacheInfo_3(), _myReq.getArrayOfbyte_4(), _myReq.getString_5());
            WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct _myRes = new WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct();
            _myRes.setResult(_myRet);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheDDL_resource_fetchCacheDDLResponse_QNAME);
            _bodyBlock.setValue(_myRes);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(_bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(this.myWMetaDataSvc_resource_fetchCacheDDL_Fault_SOAPSerializer);
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo _soapFault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_soapFault);
            _faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            context.getResponse().setBody(_faultBlock);
            context.getResponse().setFailure(true);
        }

    }
}
