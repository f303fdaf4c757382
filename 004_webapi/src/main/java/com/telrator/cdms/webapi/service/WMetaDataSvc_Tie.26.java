package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WStoredProcedure;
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
import java.util.Collection;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

// SOAP tie that connects the web service's request and response structures
// to the WMetaDataSvc target.
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    
    private final CombinedSerializer myWMetaDataSvc_procresult_getQueryPlan_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_procresult_getQueryPlan_Fault_SOAPSerializer(true, false)
    );
    
    
    private final CombinedSerializer myWMetaDataSvc_discovery_dataobject_get_all_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_discovery_dataobject_get_all_Fault_SOAPSerializer(true, false)
    );
    
    
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchIntrospectionProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_datasource_fetchIntrospectionProperties_Fault_SOAPSerializer(true, false)
    );
    
    
    private final CombinedSerializer myWMetaDataSvc_folder_createScript_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_folder_createScript_Fault_SOAPSerializer(true, false)
    );
    
    
    private final CombinedSerializer myWMetaDataSvc_system_save_binding_model_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_system_save_binding_model_Fault_SOAPSerializer(true, false)
    );
    
    
    private final CombinedSerializer myWMetaDataSvc_datasource_getOfflineRunState_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_datasource_getOfflineRunState_Fault_SOAPSerializer(true, false)
    );
    
    
    private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlanById2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
        false,
        new WMetaDataSvc_resource_getQueryPlanById2_Fault_SOAPSerializer(true, false)
    );
    
    
    private static final QName ns1_procresult_getQueryPlan_procresult_getQueryPlanResponse_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "procresult_getQueryPlanResponse"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct_SOAPSerializer;
    private static final QName ns1_discovery_dataobject_get_all_discovery_dataobject_get_allResponse_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "discovery_dataobject_get_allResponse"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionPropertiesResponse_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "datasource_fetchIntrospectionPropertiesResponse"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct_SOAPSerializer;
    private static final QName ns1_folder_createScript_folder_createScriptResponse_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "folder_createScriptResponse"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createScript_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_save_binding_model_system_save_binding_modelResponse_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "system_save_binding_modelResponse"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_system_save_binding_model_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_getOfflineRunState_datasource_getOfflineRunStateResponse_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "datasource_getOfflineRunStateResponse"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlanById2_resource_getQueryPlanById2Response_QNAME = new QName(
        "http://webapi.example/webapi/Webapi",
        "resource_getQueryPlanById2Response"
    );
    
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct1_SOAPSerializer;
    
    
    private void invoke_procresult_getQueryPlan(StreamingHandlerState state)
        throws Exception
    {
        byte[] _state_ret = null;
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_procresult_getQueryPlan_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_procresult_getQueryPlan_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_procresult_getQueryPlan_RequestStruct)_state_param_0);
        }
        try {
            _state_ret = ((WMetaDataSvc)getTarget()).procresult_getQueryPlan(param.getWSessionInfo_1(),param.getInt_2(),param.getString_3());
            WMetaDataSvc_procresult_getQueryPlan_ResponseStruct _myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct = new WMetaDataSvc_procresult_getQueryPlan_ResponseStruct();
            _myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct.setResult(_state_ret);
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_procresult_getQueryPlan_procresult_getQueryPlanResponse_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_procresult_getQueryPlan_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_procresult_getQueryPlan_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
    
    private void invoke_discovery_dataobject_get_all(StreamingHandlerState state)
        throws Exception
    {
        Collection _state_ret = null;
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_discovery_dataobject_get_all_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_discovery_dataobject_get_all_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_discovery_dataobject_get_all_RequestStruct)_state_param_0);
        }
        try {
            _state_ret = ((WMetaDataSvc)getTarget()).discovery_dataobject_get_all(param.getWSessionInfo_1());
            WMetaDataSvc_discovery_dataobject_get_all_ResponseStruct _myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct = new WMetaDataSvc_discovery_dataobject_get_all_ResponseStruct();
            _myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct.setResult(_state_ret);
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_discovery_dataobject_get_all_discovery_dataobject_get_allResponse_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_discovery_dataobject_get_all_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_discovery_dataobject_get_all_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
    
    private void invoke_datasource_fetchIntrospectionProperties(StreamingHandlerState state)
        throws Exception
    {
        Map _state_ret = null;
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct)_state_param_0);
        }
        try {
            _state_ret = ((WMetaDataSvc)getTarget()).datasource_fetchIntrospectionProperties(param.getWSessionInfo_1(),param.getInt_2(),param.getInt_3());
            WMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct _myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct = new WMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct();
            _myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct.setResult(_state_ret);
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionPropertiesResponse_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_datasource_fetchIntrospectionProperties_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
    
    private void invoke_folder_createScript(StreamingHandlerState state)
        throws Exception
    {
        WStoredProcedure _state_ret = null;
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_folder_createScript_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_folder_createScript_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_folder_createScript_RequestStruct)_state_param_0);
        }
        try {
            _state_ret = ((WMetaDataSvc)getTarget()).folder_createScript(param.getWSessionInfo_1(),param.getInt_2(),param.getString_3(),param.getArrayOfbyte_4());
            WMetaDataSvc_folder_createScript_ResponseStruct _myWMetaDataSvc_folder_createScript_ResponseStruct = new WMetaDataSvc_folder_createScript_ResponseStruct();
            _myWMetaDataSvc_folder_createScript_ResponseStruct.setResult(_state_ret);
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_folder_createScript_folder_createScriptResponse_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_folder_createScript_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_folder_createScript_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_folder_createScript_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
    
    private void invoke_system_save_binding_model(StreamingHandlerState state)
        throws Exception
    {
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_system_save_binding_model_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_system_save_binding_model_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_system_save_binding_model_RequestStruct)_state_param_0);
        }
        try {
            ((WMetaDataSvc)getTarget()).system_save_binding_model(param.getWSessionInfo_1(),param.getString_2(),param.getString_3());
            WMetaDataSvc_system_save_binding_model_ResponseStruct _myWMetaDataSvc_system_save_binding_model_ResponseStruct = new WMetaDataSvc_system_save_binding_model_ResponseStruct();
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_system_save_binding_model_system_save_binding_modelResponse_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_system_save_binding_model_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_system_save_binding_model_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_system_save_binding_model_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
    
    private void invoke_datasource_getOfflineRunState(StreamingHandlerState state)
        throws Exception
    {
        boolean _state_ret = false;
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_datasource_getOfflineRunState_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_datasource_getOfflineRunState_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_datasource_getOfflineRunState_RequestStruct)_state_param_0);
        }
        try {
            _state_ret = ((WMetaDataSvc)getTarget()).datasource_getOfflineRunState(param.getWSessionInfo_1(),param.getString_2());
            WMetaDataSvc_datasource_getOfflineRunState_ResponseStruct _myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct = new WMetaDataSvc_datasource_getOfflineRunState_ResponseStruct();
            _myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct.setResult(_state_ret);
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_datasource_getOfflineRunState_datasource_getOfflineRunStateResponse_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_datasource_getOfflineRunState_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_datasource_getOfflineRunState_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
    
    private void invoke_resource_getQueryPlanById2(StreamingHandlerState state)
        throws Exception
    {
        byte[] _state_ret = null;
        Object _state_obj = null;
        Object _state_param_0 = (state.getRequest().getBody()).getValue();
        WMetaDataSvc_resource_getQueryPlanById2_RequestStruct param;
        if (_state_param_0 instanceof SOAPDeserializationState) {
            param = (WMetaDataSvc_resource_getQueryPlanById2_RequestStruct)((SOAPDeserializationState)_state_param_0).getInstance();
        } else {
            param = ((WMetaDataSvc_resource_getQueryPlanById2_RequestStruct)_state_param_0);
        }
        try {
            _state_ret = ((WMetaDataSvc)getTarget()).resource_getQueryPlanById(param.getWSessionInfo_1(),param.getLong_2());
            WMetaDataSvc_resource_getQueryPlanById_ResponseStruct1 _myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct = new WMetaDataSvc_resource_getQueryPlanById_ResponseStruct1();
            _myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct.setResult(_state_ret);
            SOAPBlockInfo resultBlock = new SOAPBlockInfo( ns1_resource_getQueryPlanById2_resource_getQueryPlanById2Response_QNAME);
            resultBlock.setValue(_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct);
            resultBlock.setSerializer((CombinedSerializer)ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct1_SOAPSerializer);
            state.getResponse().setBody(resultBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo fi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer( myWMetaDataSvc_resource_getQueryPlanById2_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        } catch (SOAPFaultException sfe) {
            SOAPFaultInfo fi = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fi);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,((sfe).getDetail()==null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        return;
    }
}
