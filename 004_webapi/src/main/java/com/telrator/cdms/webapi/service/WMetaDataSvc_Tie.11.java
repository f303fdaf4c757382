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
import javax.xml.rpc.soap.SOAPFaultException;

public class WMetaDataSvc_Tie
extends TieBase
implements SerializerConstants
{
    private final CombinedSerializer myWMetaDataSvc_model_fetchModelContents_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_model_fetchModelContents_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_endSession_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_endSession_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_relationship_create_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_create_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_trigger_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_get2_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_relationship_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_getHooks_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getHooks_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_link_setTarget_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_link_setTarget_Fault_SOAPSerializer(true, false));
    private static final QName ns1_model_fetchModelContents_model_fetchModelContentsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_fetchModelContentsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_model_fetchModelContents_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_endSession_system_endSessionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_endSessionResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_endSession_ResponseStruct_SOAPSerializer;
    private static final QName ns1_relationship_create_relationship_createResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_createResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_create_ResponseStruct_SOAPSerializer;
    private static final QName ns1_trigger_get2_trigger_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_get2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_get_ResponseStruct1_SOAPSerializer;
    private static final QName ns1_relationship_get_relationship_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_getHooks_system_getHooksResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getHooksResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getHooks_ResponseStruct_SOAPSerializer;
    private static final QName ns1_link_setTarget_link_setTargetResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "link_setTargetResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_link_setTarget_ResponseStruct_SOAPSerializer;
	private void invoke_model_fetchModelContents(StreamingHandlerState state)
	throws Exception
	{
		com.telrator.cdms.webapi.WModelContents result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_model_fetchModelContents_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_model_fetchModelContents_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_model_fetchModelContents_RequestStruct)_state;
		}
		try {
			result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).model_fetchModelContents(_myRequest.getWSessionInfo_1(), _myRequest.getCollection_2(), _myRequest.getRelationshipCriteria_3());
			com.telrator.cdms.webapi.service.WMetaDataSvc_model_fetchModelContents_ResponseStruct _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_model_fetchModelContents_ResponseStruct();
			_myResponse.setResult((com.telrator.cdms.webapi.WModelContents)result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_model_fetchModelContents_model_fetchModelContentsResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_model_fetchModelContents_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
		    SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock= new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_model_fetchModelContents_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		    state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
	private void invoke_system_endSession(StreamingHandlerState state)
	throws Exception
	{
		java.lang.Object result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_system_endSession_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_endSession_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_endSession_RequestStruct)_state;
		}
		try {
			((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).system_endSession(_myRequest.getWSessionInfo_1());
			com.telrator.cdms.webapi.service.WMetaDataSvc_system_endSession_ResponseStruct _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_system_endSession_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_endSession_system_endSessionResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_endSession_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_system_endSession_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
	private void invoke_relationship_create(StreamingHandlerState state)
	throws Exception
	{
		com.telrator.cdms.webapi.WRelationship result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_create_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_create_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_create_RequestStruct)_state;
		}
		try {
			result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).relationship_create(_myRequest.getWSessionInfo_1(), _myRequest.getWRelationship_2());
			com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_create_ResponseStruct _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_create_ResponseStruct();
			_myResponse.setResult((com.telrator.cdms.webapi.WRelationship)result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_relationship_create_relationship_createResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_create_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_relationship_create_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
	private void invoke_trigger_get2(StreamingHandlerState state)
	throws Exception
	{
		com.telrator.cdms.webapi.WTrigger result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_trigger_get2_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_trigger_get2_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_trigger_get2_RequestStruct)_state;
		}
		try {
			result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).trigger_get(_myRequest.getWSessionInfo_1(), _myRequest.getString_2());
			com.telrator.cdms.webapi.service.WMetaDataSvc_trigger_get_ResponseStruct1 _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_trigger_get_ResponseStruct1();
			_myResponse.setResult((com.telrator.cdms.webapi.WTrigger)result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_get2_trigger_get2Response_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_get_ResponseStruct1_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_trigger_get2_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
	private void invoke_relationship_get(StreamingHandlerState state)
	throws Exception
	{
		com.telrator.cdms.webapi.WRelationship result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_RequestStruct)_state;
		}
		try {
			result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).relationship_get(_myRequest.getWSessionInfo_1(), _myRequest.getInt_2());
			com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_ResponseStruct _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_ResponseStruct();
			_myResponse.setResult((com.telrator.cdms.webapi.WRelationship)result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_relationship_get_relationship_getResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_get_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_relationship_get_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
	private void invoke_system_getHooks(StreamingHandlerState state)
	throws Exception
	{
		java.lang.String[] result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_system_getHooks_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_getHooks_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_getHooks_RequestStruct)_state;
		}
		try {
			result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).system_getHooks(_myRequest.getWSessionInfo_1());
			com.telrator.cdms.webapi.service.WMetaDataSvc_system_getHooks_ResponseStruct _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_system_getHooks_ResponseStruct();
			_myResponse.setResult((java.lang.String[])result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getHooks_system_getHooksResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getHooks_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_system_getHooks_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
	private void invoke_link_setTarget(StreamingHandlerState state)
	throws Exception
	{
		com.telrator.cdms.webapi.WMetadataRef result = null;
		java.lang.Object _state = state.getRequest().getBody().getValue();
		com.telrator.cdms.webapi.service.WMetaDataSvc_link_setTarget_RequestStruct _myRequest = null;
		if (_state instanceof SOAPDeserializationState) {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_link_setTarget_RequestStruct)((SOAPDeserializationState)_state).getInstance();
		} else {
			_myRequest = (com.telrator.cdms.webapi.service.WMetaDataSvc_link_setTarget_RequestStruct)_state;
		}
		try {
			result = ((com.telrator.cdms.webapi.service.WMetaDataSvc)getTarget()).link_setTarget(_myRequest.getWSessionInfo_1(), _myRequest.getString_2(), _myRequest.getString_3(), _myRequest.getShort_4());
			com.telrator.cdms.webapi.service.WMetaDataSvc_link_setTarget_ResponseStruct _myResponse = new com.telrator.cdms.webapi.service.WMetaDataSvc_link_setTarget_ResponseStruct();
			_myResponse.setResult((com.telrator.cdms.webapi.WMetadataRef)result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_link_setTarget_link_setTargetResponse_QNAME);
			bodyBlock.setValue(_myResponse);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_link_setTarget_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (com.telrator.cdms.webapi.WebapiException _ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(myWMetaDataSvc_link_setTarget_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException soapFaultExc) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(soapFaultExc.getFaultCode(), soapFaultExc.getFaultString(), soapFaultExc.getFaultActor(), soapFaultExc.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(soapFaultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, soapFaultExc.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}
	
}
