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
	implements SerializerConstants {

	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_trigger_testAction_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_testAction_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_config_getConfig_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_config_getConfig_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_folder_createDefinitionSet_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createDefinitionSet_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_system_getPotentialHooks_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getPotentialHooks_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_relationship_delete_all_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_delete_all_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_discovery_get_task_stats_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_get_task_stats_Fault_SOAPSerializer(true, false));
	private static final QName ns1_trigger_testAction_trigger_testActionResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_testActionResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_trigger_testAction_ResponseStruct_SOAPSerializer;
	private static final QName ns1_config_getConfig_config_getConfigResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_getConfigResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_config_getConfig_ResponseStruct_SOAPSerializer;
	private static final QName ns1_folder_createDefinitionSet_folder_createDefinitionSetResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createDefinitionSetResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createDefinitionSet_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getLoggedQueryPlanWithUserInfo2Response");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1_SOAPSerializer;
	private static final QName ns1_system_getPotentialHooks_system_getPotentialHooksResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getPotentialHooksResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialHooks_ResponseStruct_SOAPSerializer;
	private static final QName ns1_relationship_delete_all_relationship_delete_allResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_delete_allResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_relationship_delete_all_ResponseStruct_SOAPSerializer;
	private static final QName ns1_discovery_get_task_stats_discovery_get_task_statsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_get_task_statsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_discovery_get_task_stats_ResponseStruct_SOAPSerializer;

	private void invoke_trigger_testAction(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_trigger_testAction_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_trigger_testAction_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_trigger_testAction_RequestStruct) value;
		try {
			( (WMetaDataSvc) (this.getTarget() )).trigger_testAction(param.getWSessionInfo_1(), param.getWTrigger_2());
			WMetaDataSvc_trigger_testAction_ResponseStruct response = new WMetaDataSvc_trigger_testAction_ResponseStruct();
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_testAction_trigger_testActionResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_trigger_testAction_ResponseStruct_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_trigger_testAction_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}

	private void invoke_config_getConfig(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_config_getConfig_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_config_getConfig_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_config_getConfig_RequestStruct) value;
		try {
			final com.telrator.cdms.webapi.WConfig result = ( (WMetaDataSvc) (this.getTarget() )).config_getConfig(param.getWSessionInfo_1(), param.getString_2());
			WMetaDataSvc_config_getConfig_ResponseStruct response = new WMetaDataSvc_config_getConfig_ResponseStruct();
			response.setResult(result);
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_config_getConfig_config_getConfigResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_config_getConfig_ResponseStruct_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_config_getConfig_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}

	private void invoke_folder_createDefinitionSet(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_folder_createDefinitionSet_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_folder_createDefinitionSet_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_folder_createDefinitionSet_RequestStruct) value;
		try {
			final com.telrator.cdms.webapi.WDefinitionSet result = ( (WMetaDataSvc) (this.getTarget() )).folder_createDefinitionSet(param.getWSessionInfo_1(), param.getInt_2(), param.getString_3(), param.getString_4());
			WMetaDataSvc_folder_createDefinitionSet_ResponseStruct response = new WMetaDataSvc_folder_createDefinitionSet_ResponseStruct();
			response.setResult(result);
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createDefinitionSet_folder_createDefinitionSetResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_folder_createDefinitionSet_ResponseStruct_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_folder_createDefinitionSet_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_getLoggedQueryPlanWithUserInfo2(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct) value;
		try {
			final byte result[] = ( (WMetaDataSvc) (this.getTarget() )).resource_getLoggedQueryPlanWithUserInfo(param.getWSessionInfo_1(), param.getLong_2(), param.getString_3(), param.getString_4(), param.getArrayOfString_5(), param.getString_6(), param.getArrayOfString_7());
			WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1 response = new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1();
			response.setResult(result);
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2Response_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}

	private void invoke_system_getPotentialHooks(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_system_getPotentialHooks_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_system_getPotentialHooks_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_system_getPotentialHooks_RequestStruct) value;
		try {
			final String result[] = ( (WMetaDataSvc) (this.getTarget() )).system_getPotentialHooks(param.getWSessionInfo_1());
			WMetaDataSvc_system_getPotentialHooks_ResponseStruct response = new WMetaDataSvc_system_getPotentialHooks_ResponseStruct();
			response.setResult(result);
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getPotentialHooks_system_getPotentialHooksResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_system_getPotentialHooks_ResponseStruct_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_system_getPotentialHooks_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}

	private void invoke_relationship_delete_all(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_relationship_delete_all_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_relationship_delete_all_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_relationship_delete_all_RequestStruct) value;
		try {
			final boolean result = ( (WMetaDataSvc) (this.getTarget() )).relationship_delete_all(param.getWSessionInfo_1(), param.isBoolean_2(), param.isBoolean_3());
			WMetaDataSvc_relationship_delete_all_ResponseStruct response = new WMetaDataSvc_relationship_delete_all_ResponseStruct();
			response.setResult(result);
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_relationship_delete_all_relationship_delete_allResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_relationship_delete_all_ResponseStruct_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_relationship_delete_all_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}

	private void invoke_discovery_get_task_stats(final StreamingHandlerState p) throws Exception {
		final Object value = p.getRequest().getBody().getValue();
		final WMetaDataSvc_discovery_get_task_stats_RequestStruct param = (value instanceof SOAPDeserializationState) ? (WMetaDataSvc_discovery_get_task_stats_RequestStruct) ((SOAPDeserializationState)value).getInstance() : (WMetaDataSvc_discovery_get_task_stats_RequestStruct) value;
		try {
			final com.telrator.cdms.webapi.WDiscoveryTaskStats result = ( (WMetaDataSvc) (this.getTarget() )).discovery_get_task_stats(param.getWSessionInfo_1());
			WMetaDataSvc_discovery_get_task_stats_ResponseStruct response = new WMetaDataSvc_discovery_get_task_stats_ResponseStruct();
			response.setResult(result);
			final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_discovery_get_task_stats_discovery_get_task_statsResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_discovery_get_task_stats_ResponseStruct_SOAPSerializer
					);
			p.getResponse().setBody(bodyBlock);
		} catch (final com.telrator.cdms.webapi.WebapiException e){
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(myWMetaDataSvc_discovery_get_task_stats_Fault_SOAPSerializer);
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		} catch (final SOAPFaultException e) {
			final SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			final SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(faultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			p.getResponse().setBody(faultBlockInfo);
			p.getResponse().setFailure(true);
		}
	}
}
