package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WGroup;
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
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * SOAP tie that dispatches incoming requests to the WMetaDataSvc service.
 * Each invoke method builds either a response block or a fault block.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
	private final CombinedSerializer myWMetaDataSvc_resource_updateColumnAcl_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_resource_updateColumnAcl_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createPassThru_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_folder_createPassThru_Fault_SOAPSerializer(true,
					false));
	private final CombinedSerializer myWMetaDataSvc_group_get1_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_group_get1_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_console_fetchIcon_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_console_fetchIcon_Fault_SOAPSerializer(true,
					false));
	private final CombinedSerializer myWMetaDataSvc_resource_createCacheTables2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_resource_createCacheTables2_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_session_startTest_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_session_startTest_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_group_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_group_get2_Fault_SOAPSerializer(true, false));
	private static final QName ns1_resource_createCacheTables2_resource_createCacheTables2Response_QNAME = new QName("http://telrator.com/webapi/Webapi","resource_createCacheTables2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct1_SOAPSerializer;
	private static final QName ns1_session_startTest_session_startTestResponse_QNAME = new QName("http://telrator.com/webapi/Webapi","session_startTestResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_session_startTest_ResponseStruct_SOAPSerializer;
	private static final QName ns1_group_get2_group_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi","group_get2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_group_get2_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_updateColumnAcl_resource_updateColumnAclResponse_QNAME = new QName("http://telrator.com/webapi/Webapi","resource_updateColumnAclResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_updateColumnAcl_ResponseStruct_SOAPSerializer;
	private static final QName ns1_folder_createPassThru_folder_createPassThruResponse_QNAME = new QName("http://telrator.com/webapi/Webapi","folder_createPassThruResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createPassThru_ResponseStruct_SOAPSerializer;
	private static final QName ns1_group_get1_group_get1Response_QNAME = new QName("http://telrator.com/webapi/Webapi","group_get1Response");
	private CombinedSerializer ns2_myWMetaDataSvc_group_get1_ResponseStruct_SOAPSerializer;
	private static final QName ns1_console_fetchIcon_console_fetchIconResponse_QNAME = new QName("http://telrator.com/webapi/Webapi","console_fetchIconResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_console_fetchIcon_ResponseStruct_SOAPSerializer;

	private void invoke_resource_updateColumnAcl(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_resource_updateColumnAcl_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_resource_updateColumnAcl_ResponseStruct response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_resource_updateColumnAcl_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_resource_updateColumnAcl_RequestStruct) resultValue_;
		}

		try {
			((WMetaDataSvc) getTarget()).resource_updateColumnAcl(request_struct
					.getWSessionInfo_1(), request_struct.getInt_2(),
					request_struct.getInt_3(), request_struct
							.getArrayOfWAcl_4(), request_struct.isBoolean_5());

			response_ResponseStruct = new WMetaDataSvc_resource_updateColumnAcl_ResponseStruct();
			bodyBlock = new SOAPBlockInfo(
					ns1_resource_updateColumnAcl_resource_updateColumnAclResponse_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_resource_updateColumnAcl_ResponseStruct_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock
					.setSerializer(myWMetaDataSvc_resource_updateColumnAcl_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_folder_createPassThru(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_folder_createPassThru_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_folder_createPassThru_ResponseStruct response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;
		WStoredProcedure folder_createPassThru_result = null;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_folder_createPassThru_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_folder_createPassThru_RequestStruct) resultValue_;
		}

		try {
			folder_createPassThru_result = ((WMetaDataSvc) getTarget())
					.folder_createPassThru(request_struct.getWSessionInfo_1(),
							request_struct.getInt_2(), request_struct
									.getString_3(), request_struct.getInt_4(),
							request_struct.getString_5(), request_struct
									.getList_6());

			response_ResponseStruct = new WMetaDataSvc_folder_createPassThru_ResponseStruct();
			response_ResponseStruct
					.setResult(folder_createPassThru_result);
			bodyBlock = new SOAPBlockInfo(
					ns1_folder_createPassThru_folder_createPassThruResponse_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_folder_createPassThru_ResponseStruct_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock
					.setSerializer(myWMetaDataSvc_folder_createPassThru_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_group_get1(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_group_get1_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_group_get1_ResponseStruct response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;
		WGroup group_get1_result = null;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_group_get1_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_group_get1_RequestStruct) resultValue_;
		}

		try {
			group_get1_result = ((WMetaDataSvc) getTarget()).group_get1(
					request_struct.getWSessionInfo_1(), request_struct
							.getString_2());

			response_ResponseStruct = new WMetaDataSvc_group_get1_ResponseStruct();
			response_ResponseStruct.setResult(group_get1_result);
			bodyBlock = new SOAPBlockInfo(
					ns1_group_get1_group_get1Response_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_group_get1_ResponseStruct_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(myWMetaDataSvc_group_get1_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_console_fetchIcon(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_console_fetchIcon_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_console_fetchIcon_ResponseStruct response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;
		byte[] console_fetchIcon_result = null;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_console_fetchIcon_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_console_fetchIcon_RequestStruct) resultValue_;
		}

		try {
			console_fetchIcon_result = ((WMetaDataSvc) getTarget())
					.console_fetchIcon(request_struct.getWSessionInfo_1(),
							request_struct.getInt_2());

			response_ResponseStruct = new WMetaDataSvc_console_fetchIcon_ResponseStruct();
			response_ResponseStruct
					.setResult(console_fetchIcon_result);
			bodyBlock = new SOAPBlockInfo(
					ns1_console_fetchIcon_console_fetchIconResponse_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_console_fetchIcon_ResponseStruct_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock
					.setSerializer(myWMetaDataSvc_console_fetchIcon_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_createCacheTables2(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_resource_createCacheTables2_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_resource_createCacheTables_ResponseStruct1 response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;
		List resource_createCacheTables2_result = null;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_resource_createCacheTables2_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_resource_createCacheTables2_RequestStruct) resultValue_;
		}

		try {
			resource_createCacheTables2_result = ((WMetaDataSvc) getTarget())
					.resource_createCacheTables(request_struct
							.getWSessionInfo_1(), request_struct.getInt_2(),
							request_struct.getWCacheInfo_ServerBound_3(),
							request_struct.getArrayOfbyte_4(), request_struct
									.getString_5(), request_struct
									.getString_6(), request_struct
									.getString_7());
			response_ResponseStruct = new WMetaDataSvc_resource_createCacheTables_ResponseStruct1();
			response_ResponseStruct.setResult(resource_createCacheTables2_result);
			bodyBlock = new SOAPBlockInfo(
					ns1_resource_createCacheTables2_resource_createCacheTables2Response_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_resource_createCacheTables_ResponseStruct1_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock
					.setSerializer(myWMetaDataSvc_resource_createCacheTables2_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_session_startTest(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_session_startTest_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_session_startTest_ResponseStruct response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;
		int session_startTest_result = 0;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_session_startTest_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_session_startTest_RequestStruct) resultValue_;
		}

		try {
			session_startTest_result = ((WMetaDataSvc) getTarget())
					.session_startTest(request_struct.getWSessionInfo_1(),
							request_struct.getString_2(), request_struct
									.getArrayOfString_3());

			response_ResponseStruct = new WMetaDataSvc_session_startTest_ResponseStruct();
			response_ResponseStruct
					.setResult(session_startTest_result);
			bodyBlock = new SOAPBlockInfo(
					ns1_session_startTest_session_startTestResponse_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_session_startTest_ResponseStruct_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock
					.setSerializer(myWMetaDataSvc_session_startTest_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_group_get2(StreamingHandlerState state)
			throws Exception {
		WMetaDataSvc_group_get2_RequestStruct request_struct = null;
		Object resultValue_ = state.getRequest().getBody().getValue();
		WMetaDataSvc_group_get2_ResponseStruct response_ResponseStruct = null;
		SOAPFaultInfo response_Fault = null;
		SOAPBlockInfo bodyBlock;
		WGroup group_get2_result = null;

		if (resultValue_ instanceof SOAPDeserializationState) {
			request_struct = (WMetaDataSvc_group_get2_RequestStruct) ((SOAPDeserializationState) resultValue_)
					.getInstance();
		} else {
			request_struct = (WMetaDataSvc_group_get2_RequestStruct) resultValue_;
		}

		try {
			group_get2_result = ((WMetaDataSvc) getTarget()).group_get2(
					request_struct.getWSessionInfo_1(), request_struct
							.getString_2(), request_struct.getString_3());

			response_ResponseStruct = new WMetaDataSvc_group_get2_ResponseStruct();
			response_ResponseStruct.setResult(group_get2_result);
			bodyBlock = new SOAPBlockInfo(
					ns1_group_get2_group_get2Response_QNAME);
			bodyBlock.setValue(response_ResponseStruct);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_group_get2_ResponseStruct_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			response_Fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(myWMetaDataSvc_group_get2_Fault_SOAPSerializer);

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			response_Fault = new SOAPFaultInfo(e.getFaultCode(), e
					.getFaultString(), e.getFaultActor(), e.getDetail());
			bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(response_Fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));

			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}


}
