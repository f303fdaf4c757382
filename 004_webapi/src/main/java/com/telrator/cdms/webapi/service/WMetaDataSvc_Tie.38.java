package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WCopyResult;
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

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_session_isTestRunning_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_session_isTestRunning_Fault_SOAPSerializer
		(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_fetchCacheInfo_702_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_resource_fetchCacheInfo_702_Fault_SOAPSerializer
		(true, false));
	private final CombinedSerializer myWMetaDataSvc_table_getColumnsFromAnonymousQuery_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_table_getColumnsFromAnonymousQuery_Fault_SOAPSerializer
		(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_copyResource_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_folder_copyResource_Fault_SOAPSerializer
		(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_getSystemProperty_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_system_getSystemProperty_Fault_SOAPSerializer
		(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_update_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_resource_update_Fault_SOAPSerializer
		(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_updateODInfo_Fault_SOAPSerializer = 
	new ReferenceableSerializerImpl(false, 
		new WMetaDataSvc_datasource_updateODInfo_Fault_SOAPSerializer
		(true, false));
	private static final QName ns1_session_isTestRunning_session_isTestRunningResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_isTestRunningResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_session_isTestRunning_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_702Response");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct_SOAPSerializer;
	private static final QName ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQueryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_getColumnsFromAnonymousQueryResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct_SOAPSerializer;
	private static final QName ns1_folder_copyResource_folder_copyResourceResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_copyResourceResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_copyResource_ResponseStruct_SOAPSerializer;
	private static final QName ns1_system_getSystemProperty_system_getSystemPropertyResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getSystemPropertyResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getSystemProperty_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_update_resource_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_update_ResponseStruct_SOAPSerializer;
	private static final QName ns1_datasource_updateODInfo_datasource_updateODInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateODInfoResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateODInfo_ResponseStruct_SOAPSerializer;
	private void invoke_session_isTestRunning(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_session_isTestRunning_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_session_isTestRunning_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_session_isTestRunning_RequestStruct) body;
		}
		try {
			boolean ret =
					((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).session_isTestRunning(bodyObject.getWSessionInfo_1(), bodyObject.getInt_2());
			WMetaDataSvc_session_isTestRunning_ResponseStruct bodyObject_ =
					new WMetaDataSvc_session_isTestRunning_ResponseStruct();
			bodyObject_.setResult(ret);
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_session_isTestRunning_session_isTestRunningResponse_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_session_isTestRunning_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_session_isTestRunning_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
	private void invoke_resource_fetchCacheInfo_702(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct) body;
		}
		try {
			WCacheInfo_702 ret =
					((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_fetchCacheInfo_702(bodyObject.getWSessionInfo_1(), bodyObject.getString_2(), bodyObject.getShort_3());
			WMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct bodyObject_ =
					new WMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct();
			bodyObject_.setResult(ret);
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702Response_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_resource_fetchCacheInfo_702_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
	private void invoke_table_getColumnsFromAnonymousQuery(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct) body;
		}
		try {
			WColumn[] ret =
					((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).table_getColumnsFromAnonymousQuery(bodyObject.getWSessionInfo_1(), bodyObject.getString_2());
			WMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct bodyObject_ =
					new WMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct();
			bodyObject_.setResult(ret);
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQueryResponse_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_table_getColumnsFromAnonymousQuery_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
	private void invoke_folder_copyResource(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_folder_copyResource_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_folder_copyResource_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_folder_copyResource_RequestStruct) body;
		}
		try {
			WCopyResult ret =
					((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).folder_copyResource(bodyObject.getWSessionInfo_1(), bodyObject.getInt_2(), bodyObject.getInt_3(), bodyObject.getString_4());
			WMetaDataSvc_folder_copyResource_ResponseStruct bodyObject_ =
					new WMetaDataSvc_folder_copyResource_ResponseStruct();
			bodyObject_.setResult(ret);
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_folder_copyResource_folder_copyResourceResponse_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_folder_copyResource_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_folder_copyResource_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
	private void invoke_system_getSystemProperty(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_system_getSystemProperty_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_system_getSystemProperty_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_system_getSystemProperty_RequestStruct) body;
		}
		try {
			String ret =
					((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).system_getSystemProperty(bodyObject.getWSessionInfo_1(), bodyObject.getString_2());
			WMetaDataSvc_system_getSystemProperty_ResponseStruct bodyObject_ =
					new WMetaDataSvc_system_getSystemProperty_ResponseStruct();
			bodyObject_.setResult(ret);
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_system_getSystemProperty_system_getSystemPropertyResponse_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_system_getSystemProperty_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_system_getSystemProperty_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
	private void invoke_resource_update(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_resource_update_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_resource_update_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_resource_update_RequestStruct) body;
		}
		try {
			((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_update(bodyObject.getWSessionInfo_1(), bodyObject.getString_2(), bodyObject.getWResource_3());
			WMetaDataSvc_resource_update_ResponseStruct bodyObject_ =
					new WMetaDataSvc_resource_update_ResponseStruct();
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_resource_update_resource_updateResponse_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_resource_update_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_resource_update_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
	private void invoke_datasource_updateODInfo(StreamingHandlerState param) throws Exception {
		WMetaDataSvc_datasource_updateODInfo_RequestStruct bodyObject = null;
		Object body = param.getRequest().getBody().getValue();
		if (body instanceof SOAPDeserializationState) {
			bodyObject = (WMetaDataSvc_datasource_updateODInfo_RequestStruct) ((SOAPDeserializationState) body).getInstance();
		} else {
			bodyObject = (WMetaDataSvc_datasource_updateODInfo_RequestStruct) body;
		}
		try {
			int ret =
					((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_updateODInfo(bodyObject.getWSessionInfo_1(), bodyObject.getInt_2(), bodyObject.getODInfo_3());
			WMetaDataSvc_datasource_updateODInfo_ResponseStruct bodyObject_ =
					new WMetaDataSvc_datasource_updateODInfo_ResponseStruct();
			bodyObject_.setResult(ret);
			SOAPBlockInfo bodyBlock_ =
					new SOAPBlockInfo
					(ns1_datasource_updateODInfo_datasource_updateODInfoResponse_QNAME);
			bodyBlock_.setValue(bodyObject_);
			bodyBlock_.setSerializer(ns2_myWMetaDataSvc_datasource_updateODInfo_ResponseStruct_SOAPSerializer);
			param.getResponse().setBody(bodyBlock_);
		} catch (WebapiException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(myWMetaDataSvc_datasource_updateODInfo_Fault_SOAPSerializer);
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			SOAPFaultInfo faultInfo =
					new SOAPFaultInfo(
							e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(
					new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			param.getResponse().setBody(faultBlock);
			param.getResponse().setFailure(true);
		} 
	}
}
