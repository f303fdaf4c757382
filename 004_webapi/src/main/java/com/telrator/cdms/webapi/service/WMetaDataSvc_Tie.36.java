package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WIndex;
import com.telrator.cdms.webapi.WTriggerType;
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
 * SOAP tie class for the metadata service. Its invoke methods dispatch
 * metadata operations (datasource, trigger, table, archive and resource
 * calls) to the service target and write back either the response or a fault.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_datasource_fetchPropertyDefs_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_datasource_fetchPropertyDefs_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_createDSCacheTable_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_datasource_createDSCacheTable_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_trigger_fetchActionTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_trigger_fetchActionTypes_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_table_createIndex_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_table_createIndex_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_archive_updateImportSettings_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_archive_updateImportSettings_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_table_updateTableMetric_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false, new WMetaDataSvc_table_updateTableMetric_Fault_SOAPSerializer(true, false));
	private static final QName ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefsResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "datasource_fetchPropertyDefsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct_SOAPSerializer;
	private static final QName ns1_datasource_createDSCacheTable_datasource_createDSCacheTableResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "datasource_createDSCacheTableResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct_SOAPSerializer;
	private static final QName ns1_trigger_fetchActionTypes_trigger_fetchActionTypesResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "trigger_fetchActionTypesResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct_SOAPSerializer;
	private static final QName ns1_table_createIndex_table_createIndexResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "table_createIndexResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_table_createIndex_ResponseStruct_SOAPSerializer;
	private static final QName ns1_archive_updateImportSettings_archive_updateImportSettingsResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "archive_updateImportSettingsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_archive_updateImportSettings_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScriptResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "resource_getQueryPlanForAnonymousSqlScriptResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct_SOAPSerializer;
	private static final QName ns1_table_updateTableMetric_table_updateTableMetricResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "table_updateTableMetricResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_table_updateTableMetric_ResponseStruct_SOAPSerializer;

	private void invoke_datasource_fetchPropertyDefs(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct) inputObj;
		}
		try {
			DsPropertyDef[] result = ((WMetaDataSvc) this
					.getTarget()).datasource_fetchPropertyDefs(
					inputObject.getWSessionInfo_1(),
					inputObject.getString_2(), inputObject.getString_3());
			WMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct result_datasource_fetchPropertyDefs_ResponseStruct = new WMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct();
			result_datasource_fetchPropertyDefs_ResponseStruct.setResult(result);
			respBodyBlock = new SOAPBlockInfo(
					ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefsResponse_QNAME);
			respBodyBlock.setValue(result_datasource_fetchPropertyDefs_ResponseStruct);
			respBodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_datasource_fetchPropertyDefs_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_datasource_fetchPropertyDefs_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_datasource_fetchPropertyDefs_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_datasource_fetchPropertyDefs_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_datasource_fetchPropertyDefs_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_datasource_fetchPropertyDefs_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_datasource_fetchPropertyDefs_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_datasource_fetchPropertyDefs_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_datasource_fetchPropertyDefs_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	private void invoke_datasource_createDSCacheTable(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_datasource_createDSCacheTable_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_datasource_createDSCacheTable_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_datasource_createDSCacheTable_RequestStruct) inputObj;
		}
		try {
			String result = ((WMetaDataSvc) this.getTarget())
					.datasource_createDSCacheTable(
							inputObject.getWSessionInfo_1(),
							inputObject.getInt_2(), inputObject.getString_3(),
							inputObject.getString_4(),
							inputObject.getString_5(),
							inputObject.getString_6());
			WMetaDataSvc_datasource_createDSCacheTable_ResponseStruct result_datasource_createDSCacheTable_ResponseStruct = new WMetaDataSvc_datasource_createDSCacheTable_ResponseStruct();
			result_datasource_createDSCacheTable_ResponseStruct
					.setResult(result);
			respBodyBlock = new SOAPBlockInfo(
					ns1_datasource_createDSCacheTable_datasource_createDSCacheTableResponse_QNAME);
			respBodyBlock.setValue(result_datasource_createDSCacheTable_ResponseStruct);
			respBodyBlock
					.setSerializer(ns2_myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_datasource_createDSCacheTable_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_datasource_createDSCacheTable_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_datasource_createDSCacheTable_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_datasource_createDSCacheTable_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_datasource_createDSCacheTable_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_datasource_createDSCacheTable_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_datasource_createDSCacheTable_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_datasource_createDSCacheTable_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_datasource_createDSCacheTable_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	private void invoke_trigger_fetchActionTypes(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_trigger_fetchActionTypes_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_trigger_fetchActionTypes_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_trigger_fetchActionTypes_RequestStruct) inputObj;
		}
		try {
			WTriggerType[] result = ((WMetaDataSvc) this.getTarget())
					.trigger_fetchActionTypes(inputObject
							.getWSessionInfo_1());
			WMetaDataSvc_trigger_fetchActionTypes_ResponseStruct result_trigger_fetchActionTypes_ResponseStruct = new WMetaDataSvc_trigger_fetchActionTypes_ResponseStruct();
			result_trigger_fetchActionTypes_ResponseStruct.setResult(result);
			respBodyBlock = new SOAPBlockInfo(
					ns1_trigger_fetchActionTypes_trigger_fetchActionTypesResponse_QNAME);
			respBodyBlock.setValue(result_trigger_fetchActionTypes_ResponseStruct);
			respBodyBlock
					.setSerializer(ns2_myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_trigger_fetchActionTypes_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_trigger_fetchActionTypes_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_trigger_fetchActionTypes_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_trigger_fetchActionTypes_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_trigger_fetchActionTypes_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_trigger_fetchActionTypes_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_trigger_fetchActionTypes_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_trigger_fetchActionTypes_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_trigger_fetchActionTypes_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	private void invoke_table_createIndex(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_table_createIndex_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_table_createIndex_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_table_createIndex_RequestStruct) inputObj;
		}
		try {
			WIndex result = ((WMetaDataSvc) this.getTarget())
					.table_createIndex(inputObject.getWSessionInfo_1(),
							inputObject.getInt_2(), inputObject.getString_3());
			WMetaDataSvc_table_createIndex_ResponseStruct result_table_createIndex_ResponseStruct = new WMetaDataSvc_table_createIndex_ResponseStruct();
			result_table_createIndex_ResponseStruct.setResult(result);
			respBodyBlock = new SOAPBlockInfo(
					ns1_table_createIndex_table_createIndexResponse_QNAME);
			respBodyBlock.setValue(result_table_createIndex_ResponseStruct);
			respBodyBlock
					.setSerializer(ns2_myWMetaDataSvc_table_createIndex_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_table_createIndex_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_table_createIndex_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_table_createIndex_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_table_createIndex_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_table_createIndex_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_table_createIndex_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_table_createIndex_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_table_createIndex_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_table_createIndex_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	private void invoke_archive_updateImportSettings(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_archive_updateImportSettings_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_archive_updateImportSettings_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_archive_updateImportSettings_RequestStruct) inputObj;
		}
		try {
			((WMetaDataSvc) this.getTarget())
					.archive_updateImportSettings(inputObject
							.getWSessionInfo_1(), inputObject.getInt_2(),
							inputObject.getMap_3());
			WMetaDataSvc_archive_updateImportSettings_ResponseStruct result_archive_updateImportSettings_ResponseStruct = new WMetaDataSvc_archive_updateImportSettings_ResponseStruct();
			respBodyBlock = new SOAPBlockInfo(
					ns1_archive_updateImportSettings_archive_updateImportSettingsResponse_QNAME);
			respBodyBlock.setValue(result_archive_updateImportSettings_ResponseStruct);
			respBodyBlock
					.setSerializer(ns2_myWMetaDataSvc_archive_updateImportSettings_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_archive_updateImportSettings_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_archive_updateImportSettings_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_archive_updateImportSettings_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_archive_updateImportSettings_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_archive_updateImportSettings_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_archive_updateImportSettings_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_archive_updateImportSettings_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_archive_updateImportSettings_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_archive_updateImportSettings_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_getQueryPlanForAnonymousSqlScript(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct) inputObj;
		}
		try {
			byte[] result = ((WMetaDataSvc) this.getTarget())
					.resource_getQueryPlanForAnonymousSqlScript(
							inputObject.getWSessionInfo_1(),
							inputObject.getInt_2(), inputObject.getString_3(),
							inputObject.getString_4(),
							inputObject.getArrayOfString_5());
			WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct result_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct = new WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct();
			result_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct
					.setResult(result);
			respBodyBlock = new SOAPBlockInfo(
					ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScriptResponse_QNAME);
			respBodyBlock.setValue(result_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct);
			respBodyBlock
					.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_resource_getQueryPlanForAnonymousSqlScript_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_resource_getQueryPlanForAnonymousSqlScript_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_resource_getQueryPlanForAnonymousSqlScript_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_resource_getQueryPlanForAnonymousSqlScript_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_resource_getQueryPlanForAnonymousSqlScript_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_resource_getQueryPlanForAnonymousSqlScript_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_resource_getQueryPlanForAnonymousSqlScript_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_resource_getQueryPlanForAnonymousSqlScript_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	private void invoke_table_updateTableMetric(
			StreamingHandlerState streamingHandlerState) throws Exception {
		WMetaDataSvc_table_updateTableMetric_RequestStruct inputObject = null;
		SOAPBlockInfo respBodyBlock = null;
		Object inputObj = streamingHandlerState.getRequest().getBody()
				.getValue();
		if (inputObj instanceof SOAPDeserializationState) {
			inputObject = (WMetaDataSvc_table_updateTableMetric_RequestStruct) ((SOAPDeserializationState) inputObj)
					.getInstance();
		} else {
			inputObject = (WMetaDataSvc_table_updateTableMetric_RequestStruct) inputObj;
		}
		try {
			((WMetaDataSvc) this.getTarget()).table_updateTableMetric(
					inputObject.getWSessionInfo_1(), inputObject.getMap_2());
			WMetaDataSvc_table_updateTableMetric_ResponseStruct result_table_updateTableMetric_ResponseStruct = new WMetaDataSvc_table_updateTableMetric_ResponseStruct();
			respBodyBlock = new SOAPBlockInfo(
					ns1_table_updateTableMetric_table_updateTableMetricResponse_QNAME);
			respBodyBlock.setValue(result_table_updateTableMetric_ResponseStruct);
			respBodyBlock
					.setSerializer(ns2_myWMetaDataSvc_table_updateTableMetric_ResponseStruct_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(respBodyBlock);
		} catch (WebapiException _WebapiException_table_updateTableMetric_WebapiException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					_WebapiException_table_updateTableMetric_WebapiException);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(myWMetaDataSvc_table_updateTableMetric_Fault_SOAPSerializer);
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException _SOAPFaultException_table_updateTableMetric_SOAPFaultException) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					_SOAPFaultException_table_updateTableMetric_SOAPFaultException
							.getFaultCode(),
					_SOAPFaultException_table_updateTableMetric_SOAPFaultException
							.getFaultString(),
					_SOAPFaultException_table_updateTableMetric_SOAPFaultException
							.getFaultActor(),
					_SOAPFaultException_table_updateTableMetric_SOAPFaultException
							.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(fault);
			faultBlockInfo
					.setSerializer(new SOAPFaultInfoSerializer(
							false,
							_SOAPFaultException_table_updateTableMetric_SOAPFaultException
									.getDetail() == null));
			streamingHandlerState.getResponse().setBody(faultBlockInfo);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

}
