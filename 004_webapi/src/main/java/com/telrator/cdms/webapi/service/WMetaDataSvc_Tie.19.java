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

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * SOAP tie that routes incoming requests to the WMetaDataSvc service.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_policy_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_policy_update_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_cancelOfflineRun_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_datasource_cancelOfflineRun_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_procedure_get3_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_procedure_get3_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_port_createOperation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_port_createOperation_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createXQueryTransform_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_folder_createXQueryTransform_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_procresult_getOutputNames_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_procresult_getOutputNames_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myWMetaDataSvc_column_setDelimiter_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_column_setDelimiter_Fault_SOAPSerializer(
					true, false));

	private static final QName ns1_policy_update_policy_updateResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"policy_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_policy_update_ResponseStruct_SOAPSerializer;

	private void invoke_policy_update(StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_policy_update_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_policy_update_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_policy_update_RequestStruct) param;

		try {
			int _result = ((WMetaDataSvc) getTarget()).policy_update(
					paramRequest.getWSessionInfo_1(),
					paramRequest.getWPolicy_2());

			// create response struct
			WMetaDataSvc_policy_update_ResponseStruct response = new WMetaDataSvc_policy_update_ResponseStruct();
			response.setResult(_result);

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_policy_update_policy_updateResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_policy_update_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_policy_update_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRunResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"datasource_cancelOfflineRunResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct_SOAPSerializer;

	private void invoke_datasource_cancelOfflineRun(StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_datasource_cancelOfflineRun_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_datasource_cancelOfflineRun_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_datasource_cancelOfflineRun_RequestStruct) param;

		try {
			((WMetaDataSvc) getTarget()).datasource_cancelOfflineRun(
					paramRequest.getWSessionInfo_1(),
					paramRequest.getString_2());

			// create response struct
			WMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct response = new WMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct();

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRunResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_datasource_cancelOfflineRun_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_procedure_get3_procedure_get3Response_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"procedure_get3Response");
	private CombinedSerializer ns2_myWMetaDataSvc_procedure_get3_ResponseStruct_SOAPSerializer;

	private void invoke_procedure_get3(StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_procedure_get3_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_procedure_get3_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_procedure_get3_RequestStruct) param;

		try {
			WStoredProcedure _result = ((WMetaDataSvc) getTarget())
					.procedure_get3(paramRequest.getWSessionInfo_1(),
							paramRequest.getString_2(),
							paramRequest.isBoolean_3());

			// create response struct
			WMetaDataSvc_procedure_get3_ResponseStruct response = new WMetaDataSvc_procedure_get3_ResponseStruct();
			response.setResult(_result);

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_procedure_get3_procedure_get3Response_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_procedure_get3_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_procedure_get3_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_port_createOperation_port_createOperationResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"port_createOperationResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_port_createOperation_ResponseStruct_SOAPSerializer;

	private void invoke_port_createOperation(StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_port_createOperation_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_port_createOperation_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_port_createOperation_RequestStruct) param;

		try {
			WStoredProcedure _result = ((WMetaDataSvc) getTarget())
					.port_createOperation(paramRequest.getWSessionInfo_1(),
							paramRequest.getString_2(),
							paramRequest.getString_3(),
							paramRequest.getString_4(),
							paramRequest.getArrayOfbyte_5());

			// create response struct
			WMetaDataSvc_port_createOperation_ResponseStruct response = new WMetaDataSvc_port_createOperation_ResponseStruct();
			response.setResult(_result);

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_port_createOperation_port_createOperationResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_port_createOperation_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_port_createOperation_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_folder_createXQueryTransform_folder_createXQueryTransformResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"folder_createXQueryTransformResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createXQueryTransform_ResponseStruct_SOAPSerializer;

	private void invoke_folder_createXQueryTransform(StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_folder_createXQueryTransform_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_folder_createXQueryTransform_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_folder_createXQueryTransform_RequestStruct) param;

		try {
			WStoredProcedure _result = ((WMetaDataSvc) getTarget())
					.folder_createXQueryTransform(
							paramRequest.getWSessionInfo_1(),
							paramRequest.getInt_2(),
							paramRequest.getString_3(),
							paramRequest.getString_4());

			// create response struct
			WMetaDataSvc_folder_createXQueryTransform_ResponseStruct response = new WMetaDataSvc_folder_createXQueryTransform_ResponseStruct();
			response.setResult(_result);

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_folder_createXQueryTransform_folder_createXQueryTransformResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_folder_createXQueryTransform_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_folder_createXQueryTransform_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_procresult_getOutputNames_procresult_getOutputNamesResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"procresult_getOutputNamesResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputNames_ResponseStruct_SOAPSerializer;

	private void invoke_procresult_getOutputNames(
			StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_procresult_getOutputNames_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_procresult_getOutputNames_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_procresult_getOutputNames_RequestStruct) param;

		try {
			java.lang.String[] _result = ((WMetaDataSvc) getTarget())
					.procresult_getOutputNames(
							paramRequest.getWSessionInfo_1(),
							paramRequest.getInt_2());

			// create response struct
			WMetaDataSvc_procresult_getOutputNames_ResponseStruct response = new WMetaDataSvc_procresult_getOutputNames_ResponseStruct();
			response.setResult(_result);

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_procresult_getOutputNames_procresult_getOutputNamesResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_procresult_getOutputNames_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_procresult_getOutputNames_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_column_setDelimiter_column_setDelimiterResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi",
			"column_setDelimiterResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_column_setDelimiter_ResponseStruct_SOAPSerializer;

	private void invoke_column_setDelimiter(StreamingHandlerState state)
			throws java.lang.Exception {
		WMetaDataSvc_column_setDelimiter_RequestStruct paramRequest = null;
		Object param = state.getRequest().getBody().getValue();
		if (param instanceof SOAPDeserializationState)
			paramRequest = (WMetaDataSvc_column_setDelimiter_RequestStruct) ((SOAPDeserializationState) param)
					.getInstance();
		else
			paramRequest = (WMetaDataSvc_column_setDelimiter_RequestStruct) param;

		try {
			((WMetaDataSvc) getTarget()).column_setDelimiter(
					paramRequest.getWSessionInfo_1(),
					paramRequest.getString_2(), paramRequest.getString_3());

			// create response struct
			WMetaDataSvc_column_setDelimiter_ResponseStruct response = new WMetaDataSvc_column_setDelimiter_ResponseStruct();

			// create response envelope
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_column_setDelimiter_column_setDelimiterResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock
					.setSerializer(ns2_myWMetaDataSvc_column_setDelimiter_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock
					.setSerializer(myWMetaDataSvc_column_setDelimiter_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(faultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}
}
