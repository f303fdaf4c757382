package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WImplementation;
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
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
	private final CombinedSerializer myWMetaDataSvc_config_getConfigRoot_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_config_getConfigRoot_Fault_SOAPSerializer(true,false));
	private final CombinedSerializer myWMetaDataSvc_group_addUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_group_addUser_Fault_SOAPSerializer(true,false));
	private final CombinedSerializer myWMetaDataSvc_implementation_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_implementation_update_Fault_SOAPSerializer(true,false));
	private final CombinedSerializer myWMetaDataSvc_procresult_close_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_procresult_close_Fault_SOAPSerializer(true,false));
	private final CombinedSerializer myWMetaDataSvc_resource_fetchImpactedResourceIds_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_resource_fetchImpactedResourceIds_Fault_SOAPSerializer(true,false));
	private final CombinedSerializer myWMetaDataSvc_service_getImplementation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_service_getImplementation_Fault_SOAPSerializer(true,false));
	private final CombinedSerializer myWMetaDataSvc_system_getCustomFunctions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new WMetaDataSvc_system_getCustomFunctions_Fault_SOAPSerializer(true,false));

	private void invoke_config_getConfigRoot(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_config_getConfigRoot_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_config_getConfigRoot_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_config_getConfigRoot_RequestStruct)member;
		
		try {
			WConfig ret = ((WMetaDataSvc)getTarget()).config_getConfigRoot(param.getWSessionInfo_1());
			WMetaDataSvc_config_getConfigRoot_ResponseStruct response= new WMetaDataSvc_config_getConfigRoot_ResponseStruct();
			response.setResult(ret);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_config_getConfigRoot_config_getConfigRootResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_config_getConfigRoot_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_config_getConfigRoot_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}
	private void invoke_group_addUser(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_group_addUser_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_group_addUser_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_group_addUser_RequestStruct)member;
		
		try {
			((WMetaDataSvc)getTarget()).group_addUser(param.getWSessionInfo_1(), param.getInt_2(), param.getInt_3());
			WMetaDataSvc_group_addUser_ResponseStruct response= new WMetaDataSvc_group_addUser_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_group_addUser_group_addUserResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_group_addUser_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_group_addUser_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}
	private void invoke_implementation_update(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_implementation_update_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_implementation_update_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_implementation_update_RequestStruct)member;
		
		try {
			((WMetaDataSvc)getTarget()).implementation_update(param.getWSessionInfo_1(), param.getString_2(), param.getWImplementation_3());
			WMetaDataSvc_implementation_update_ResponseStruct response= new WMetaDataSvc_implementation_update_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_implementation_update_implementation_updateResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_implementation_update_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_implementation_update_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}
	private void invoke_procresult_close(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_procresult_close_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_procresult_close_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_procresult_close_RequestStruct)member;
		
		try {
			((WMetaDataSvc)getTarget()).procresult_close(param.getWSessionInfo_1(), param.getInt_2(), param.isBoolean_3());
			WMetaDataSvc_procresult_close_ResponseStruct response= new WMetaDataSvc_procresult_close_ResponseStruct();
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_procresult_close_procresult_closeResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_procresult_close_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_procresult_close_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}
	private void invoke_resource_fetchImpactedResourceIds(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct)member;
		
		try {
			Set ret = ((WMetaDataSvc)getTarget()).resource_fetchImpactedResourceIds(param.getWSessionInfo_1());
			WMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct response= new WMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct();
			response.setResult(ret);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIdsResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_resource_fetchImpactedResourceIds_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}
	private void invoke_service_getImplementation(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_service_getImplementation_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_service_getImplementation_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_service_getImplementation_RequestStruct)member;
		
		try {
			WImplementation ret = ((WMetaDataSvc)getTarget()).service_getImplementation(param.getWSessionInfo_1(), param.getString_2());
			WMetaDataSvc_service_getImplementation_ResponseStruct response= new WMetaDataSvc_service_getImplementation_ResponseStruct();
			response.setResult(ret);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_service_getImplementation_service_getImplementationResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_service_getImplementation_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_service_getImplementation_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}
	private void invoke_system_getCustomFunctions(StreamingHandlerState context) throws Exception {
		Object member = null;
		Object detailObj =  null;
		member = ((SOAPBlockInfo)context.getRequest().getBody()).getValue();
		WMetaDataSvc_system_getCustomFunctions_RequestStruct param = (member instanceof SOAPDeserializationState) ? (WMetaDataSvc_system_getCustomFunctions_RequestStruct)((SOAPDeserializationState)member).getInstance() : (WMetaDataSvc_system_getCustomFunctions_RequestStruct)member;
		
		try {
			String[] ret = ((WMetaDataSvc)getTarget()).system_getCustomFunctions(param.getWSessionInfo_1());
			WMetaDataSvc_system_getCustomFunctions_ResponseStruct response= new WMetaDataSvc_system_getCustomFunctions_ResponseStruct();
			response.setResult(ret);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_system_getCustomFunctions_system_getCustomFunctionsResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(
					ns2_myWMetaDataSvc_system_getCustomFunctions_ResponseStruct_SOAPSerializer);
			context.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"com.telrator.cdms.webapi.WebapiException",null, e);
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(myWMetaDataSvc_system_getCustomFunctions_Fault_SOAPSerializer);
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo bodyblock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyblock.setValue(soapFaultInfo);
			bodyblock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
			context.getResponse().setBody(bodyblock);
			context.getResponse().setFailure(true);
		}
	}

	private static final QName ns1_config_getConfigRoot_config_getConfigRootResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "config_getConfigRootResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigRoot_ResponseStruct_SOAPSerializer;
	private static final QName ns1_group_addUser_group_addUserResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "group_addUserResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_group_addUser_ResponseStruct_SOAPSerializer;
	private static final QName ns1_implementation_update_implementation_updateResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "implementation_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_implementation_update_ResponseStruct_SOAPSerializer;
	private static final QName ns1_procresult_close_procresult_closeResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "procresult_closeResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_procresult_close_ResponseStruct_SOAPSerializer;
	private static final QName ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIdsResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "resource_fetchImpactedResourceIdsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct_SOAPSerializer;
	private static final QName ns1_service_getImplementation_service_getImplementationResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "service_getImplementationResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_service_getImplementation_ResponseStruct_SOAPSerializer;
	private static final QName ns1_system_getCustomFunctions_system_getCustomFunctionsResponse_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "system_getCustomFunctionsResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getCustomFunctions_ResponseStruct_SOAPSerializer;

}
