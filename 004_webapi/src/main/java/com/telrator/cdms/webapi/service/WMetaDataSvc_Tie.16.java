package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WLicense;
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

/**
 * Server-side tie for the metadata service. Its request handlers unpack each
 * operation, call the target service, and write either the response or a
 * fault back to the stream.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
	private final CombinedSerializer myWMetaDataSvc_definitionSet_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_definitionSet_get2_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_findOtherDataType_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_procedure_findOtherDataType_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_createImportArchive_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_session_createImportArchive_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_getLicenses_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_system_getLicenses_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_addResourcesToCachePolicy_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_resource_addResourcesToCachePolicy_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_console_doAction_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_console_doAction_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_fetchQueryModel_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_procedure_fetchQueryModel_Fault_SOAPSerializer(true, false));
	private static final QName ns1_definitionSet_get2_definitionSet_get2Response_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "definitionSet_get2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct1_SOAPSerializer;
	private static final QName ns1_procedure_findOtherDataType_procedure_findOtherDataTypeResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "procedure_findOtherDataTypeResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_procedure_findOtherDataType_ResponseStruct_SOAPSerializer;
	private static final QName ns1_session_createImportArchive_session_createImportArchiveResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "session_createImportArchiveResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_session_createImportArchive_ResponseStruct_SOAPSerializer;
	private static final QName ns1_system_getLicenses_system_getLicensesResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "system_getLicensesResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getLicenses_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicyResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "resource_addResourcesToCachePolicyResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct_SOAPSerializer;
	private static final QName ns1_console_doAction_console_doActionResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "console_doActionResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_console_doAction_ResponseStruct_SOAPSerializer;
	private static final QName ns1_procedure_fetchQueryModel_procedure_fetchQueryModelResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "procedure_fetchQueryModelResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct_SOAPSerializer;

	private void invoke_definitionSet_get2(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_definitionSet_get2_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_definitionSet_get2_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_definitionSet_get2_RequestStruct) _temp;
		}
		try {
			WDefinitionSet _result = ((WMetaDataSvc) getTarget())
					.definitionSet_get(req.getWSessionInfo_1(),
							req.getString_2());
			WMetaDataSvc_definitionSet_get_ResponseStruct1 _response = new WMetaDataSvc_definitionSet_get_ResponseStruct1();
			_response.setResult(_result);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_definitionSet_get2_definitionSet_get2Response_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_definitionSet_get_ResponseStruct1_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_definitionSet_get2_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_procedure_findOtherDataType(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_procedure_findOtherDataType_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_procedure_findOtherDataType_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_procedure_findOtherDataType_RequestStruct) _temp;
		}
		try {
			byte[] _result = ((WMetaDataSvc) getTarget())
					.procedure_findOtherDataType(req.getWSessionInfo_1(),
							req.getString_2(), req.getString_3());
			WMetaDataSvc_procedure_findOtherDataType_ResponseStruct _response = new WMetaDataSvc_procedure_findOtherDataType_ResponseStruct();
			_response.setResult(_result);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_findOtherDataType_procedure_findOtherDataTypeResponse_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_procedure_findOtherDataType_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_procedure_findOtherDataType_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_session_createImportArchive(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_session_createImportArchive_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_session_createImportArchive_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_session_createImportArchive_RequestStruct) _temp;
		}
		try {
			WArchive _result = ((WMetaDataSvc) getTarget())
					.session_createImportArchive(req.getWSessionInfo_1());
			WMetaDataSvc_session_createImportArchive_ResponseStruct _response = new WMetaDataSvc_session_createImportArchive_ResponseStruct();
			_response.setResult(_result);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_createImportArchive_session_createImportArchiveResponse_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_session_createImportArchive_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_session_createImportArchive_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_system_getLicenses(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_system_getLicenses_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_system_getLicenses_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_system_getLicenses_RequestStruct) _temp;
		}
		try {
			WLicense[] _result = ((WMetaDataSvc) getTarget())
					.system_getLicenses(req.getWSessionInfo_1());
			WMetaDataSvc_system_getLicenses_ResponseStruct _response = new WMetaDataSvc_system_getLicenses_ResponseStruct();
			_response.setResult(_result);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getLicenses_system_getLicensesResponse_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_system_getLicenses_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_system_getLicenses_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_addResourcesToCachePolicy(
			StreamingHandlerState state) throws Exception {
		WMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct) _temp;
		}
		try {
			((WMetaDataSvc) getTarget()).resource_addResourcesToCachePolicy(
					req.getWSessionInfo_1(), req.getString_2(),
					req.getArrayOfint_3());
			WMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct _response = new WMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct();
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
					ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicyResponse_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_resource_addResourcesToCachePolicy_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_console_doAction(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_console_doAction_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_console_doAction_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_console_doAction_RequestStruct) _temp;
		}
		try {
			((WMetaDataSvc) getTarget()).console_doAction(
					req.getWSessionInfo_1(), req.getInt_2(), req.getString_3(),
					req.getList_4());
			WMetaDataSvc_console_doAction_ResponseStruct _response = new WMetaDataSvc_console_doAction_ResponseStruct();
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
					ns1_console_doAction_console_doActionResponse_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_doAction_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_console_doAction_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_procedure_fetchQueryModel(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_procedure_fetchQueryModel_RequestStruct req = null;
		Object _temp = state.getRequest().getBody().getValue();
		if (_temp instanceof SOAPDeserializationState) {
			req = (WMetaDataSvc_procedure_fetchQueryModel_RequestStruct) ((SOAPDeserializationState) _temp)
					.getInstance();
		} else {
			req = (WMetaDataSvc_procedure_fetchQueryModel_RequestStruct) _temp;
		}
		try {
			byte[] _result = ((WMetaDataSvc) getTarget())
					.procedure_fetchQueryModel(req.getWSessionInfo_1(),
							req.getString_2());
			WMetaDataSvc_procedure_fetchQueryModel_ResponseStruct _response = new WMetaDataSvc_procedure_fetchQueryModel_ResponseStruct();
			_response.setResult(_result);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_fetchQueryModel_procedure_fetchQueryModelResponse_QNAME);
			_bodyBlock.setValue(_response);
			_bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(_bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null,
					e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(myWMetaDataSvc_procedure_fetchQueryModel_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock
					.setSerializer(new SOAPFaultInfoSerializer(false,
							e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

}
