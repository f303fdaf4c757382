package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;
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

/**
 * SOAP tie class for the metadata service. Its private dispatch methods read
 * each request, call the service target, and write either the response or a
 * fault back to the streaming handler.
 */
public class WMetaDataSvc_Tie
	extends TieBase
	implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_user_get1_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_user_get1_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_echo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_echo_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_get_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_trigger_fetchConditionPropertyDefs_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_fetchConditionPropertyDefs_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_updateProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_updateProperties_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_fetchContents_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchContents_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_updateAcl_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_updateAcl_Fault_SOAPSerializer(true, false));

	private static final QName ns1_user_get1_user_get1Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_get1Response");
	private CombinedSerializer ns2_myWMetaDataSvc_user_get1_ResponseStruct_SOAPSerializer;

	private static final QName ns1_system_echo_system_echoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_echoResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_echo_ResponseStruct_SOAPSerializer;

	private static final QName ns1_procedure_get_procedure_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_getResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_procedure_get_ResponseStruct_SOAPSerializer;

	private static final QName ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_fetchConditionPropertyDefsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct_SOAPSerializer;

	private static final QName ns1_datasource_updateProperties_datasource_updatePropertiesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updatePropertiesResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateProperties_ResponseStruct_SOAPSerializer;

	private static final QName ns1_datasource_fetchContents_datasource_fetchContentsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchContentsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchContents_ResponseStruct_SOAPSerializer;

	private static final QName ns1_resource_updateAcl_resource_updateAclResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_updateAclResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_updateAcl_ResponseStruct_SOAPSerializer;



	private void invoke_user_get1(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_user_get1_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_user_get1_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_user_get1_RequestStruct) _state;
		}
		try {
			WUser result;
			result = ((WMetaDataSvc) getTarget()).user_get1(
				bodyStruct.getWSessionInfo_1(),
				bodyStruct.getString_2());
			WMetaDataSvc_user_get1_ResponseStruct response = new WMetaDataSvc_user_get1_ResponseStruct();
			response.setResult(result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_user_get1_user_get1Response_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_user_get1_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_user_get1_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_system_echo(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_system_echo_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_system_echo_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_system_echo_RequestStruct) _state;
		}
		try {
			String result;
			result = ((WMetaDataSvc) getTarget()).system_echo(
				bodyStruct.getString_1());
			WMetaDataSvc_system_echo_ResponseStruct response = new WMetaDataSvc_system_echo_ResponseStruct();
			response.setResult(result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_echo_system_echoResponse_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_system_echo_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_system_echo_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_procedure_get(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_procedure_get_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_procedure_get_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_procedure_get_RequestStruct) _state;
		}
		try {
			WStoredProcedure result;
			result = ((WMetaDataSvc) getTarget()).procedure_get(
				bodyStruct.getWSessionInfo_1(),
				bodyStruct.getString_2());
			WMetaDataSvc_procedure_get_ResponseStruct response = new WMetaDataSvc_procedure_get_ResponseStruct();
			response.setResult(result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_get_procedure_getResponse_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_procedure_get_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_procedure_get_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_trigger_fetchConditionPropertyDefs(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct) _state;
		}
		try {
			DsPropertyDef[] result;
			result = ((WMetaDataSvc) getTarget()).trigger_fetchConditionPropertyDefs(
				bodyStruct.getWSessionInfo_1(),
				bodyStruct.getString_2());
			WMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct response = new WMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct();
			response.setResult(result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefsResponse_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_trigger_fetchConditionPropertyDefs_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_datasource_updateProperties(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_datasource_updateProperties_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_datasource_updateProperties_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_datasource_updateProperties_RequestStruct) _state;
		}
		try {
			((WMetaDataSvc) getTarget()).datasource_updateProperties(
				bodyStruct.getWSessionInfo_1(),
				bodyStruct.getInt_2(),
				bodyStruct.getMap_3());
			WMetaDataSvc_datasource_updateProperties_ResponseStruct response = new WMetaDataSvc_datasource_updateProperties_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateProperties_datasource_updatePropertiesResponse_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_datasource_updateProperties_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_datasource_updateProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_datasource_fetchContents(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_datasource_fetchContents_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_datasource_fetchContents_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_datasource_fetchContents_RequestStruct) _state;
		}
		try {
			String result;
			result = ((WMetaDataSvc) getTarget()).datasource_fetchContents(
				bodyStruct.getWSessionInfo_1(),
				bodyStruct.getString_2());
			WMetaDataSvc_datasource_fetchContents_ResponseStruct response = new WMetaDataSvc_datasource_fetchContents_ResponseStruct();
			response.setResult(result);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchContents_datasource_fetchContentsResponse_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_datasource_fetchContents_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_datasource_fetchContents_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_updateAcl(StreamingHandlerState state) throws Exception {
		WMetaDataSvc_resource_updateAcl_RequestStruct bodyStruct;
		Object _state;
		Object _temp = null;
		_state = state.getRequest().getBody().getValue();
		if (_state instanceof SOAPDeserializationState) {
			bodyStruct = (WMetaDataSvc_resource_updateAcl_RequestStruct) ((SOAPDeserializationState) _state).getInstance();
		} else {
			bodyStruct = (WMetaDataSvc_resource_updateAcl_RequestStruct) _state;
		}
		try {
			((WMetaDataSvc) getTarget()).resource_updateAcl(
				bodyStruct.getWSessionInfo_1(),
				bodyStruct.getInt_2(),
				bodyStruct.getArrayOfWAcl_3(),
				bodyStruct.isBoolean_4());
			WMetaDataSvc_resource_updateAcl_ResponseStruct response = new WMetaDataSvc_resource_updateAcl_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_updateAcl_resource_updateAclResponse_QNAME);
			bodyBlock.setValue(response);
			CombinedSerializer ser = ns2_myWMetaDataSvc_resource_updateAcl_ResponseStruct_SOAPSerializer;


			bodyBlock.setSerializer(ser);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException wapie) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, wapie);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_resource_updateAcl_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException sfe) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(sfe.getFaultCode(), sfe.getFaultString(), sfe.getFaultActor(), sfe.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, sfe.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

}
