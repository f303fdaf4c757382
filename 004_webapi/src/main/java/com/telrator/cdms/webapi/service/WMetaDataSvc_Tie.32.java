package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;

/**
 * Dispatches incoming SOAP requests to the metadata service. Each invoke method
 * reads its request struct, calls the target service and builds either a response
 * or a fault.
 */
public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_relationship_get_for_resources_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_for_resources_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_user_changePassword_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_user_changePassword_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_table_fetchTableMetric_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_table_fetchTableMetric_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_datasource_testConnection_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_testConnection_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_resource_updateCache2_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_updateCache2_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_kpi_enableKPI_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_kpi_enableKPI_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_user_addDsDriver_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.telrator.cdms.webapi.service.WMetaDataSvc_user_addDsDriver_Fault_SOAPSerializer(true, false));

	private static final javax.xml.namespace.QName ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "relationship_get_for_resourcesResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_ResponseStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_user_changePassword_user_changePasswordResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "user_changePasswordResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_ResponseStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "table_fetchTableMetricResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_ResponseStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "datasource_testConnectionResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_ResponseStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_resource_updateCache2_resource_updateCache2Response_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "resource_updateCache2Response");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct1_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "kpi_enableKPIResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_ResponseStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_user_addDsDriver_user_addDsDriverResponse_QNAME = new javax.xml.namespace.QName("http://vendor.example/webapi/Webapi", "user_addDsDriverResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_addDsDriver_ResponseStruct_SOAPSerializer;

	private void invoke_relationship_get_for_resources(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_for_resources_RequestStruct _myWMetaDataSvc_relationship_get_for_resources_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_relationship_get_for_resources_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_for_resources_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_relationship_get_for_resources_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_relationship_get_for_resources_RequestStruct)
																																										$temp;
	}
	try {
	java.util.Collection _result =
		
			((WMetaDataSvc)getTarget()).relationship_get_for_resources(
			
				_myWMetaDataSvc_relationship_get_for_resources_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_relationship_get_for_resources_RequestStruct.
				getCollection_2() ,
			
				_myWMetaDataSvc_relationship_get_for_resources_RequestStruct.
				getRelationshipCriteria_3() );
		
			WMetaDataSvc_relationship_get_for_resources_ResponseStruct response =
			new WMetaDataSvc_relationship_get_for_resources_ResponseStruct();
			response.setResult(_result);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_relationship_get_for_resources_relationship_get_for_resourcesResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_get_for_resources_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_relationship_get_for_resources_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}
	private void invoke_user_changePassword(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_user_changePassword_RequestStruct _myWMetaDataSvc_user_changePassword_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_user_changePassword_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_changePassword_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_user_changePassword_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_changePassword_RequestStruct)
																																										$temp;
	}
	try {
	
			((WMetaDataSvc)getTarget()).user_changePassword(
			
				_myWMetaDataSvc_user_changePassword_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_user_changePassword_RequestStruct.
				getInt_2() ,
			
				_myWMetaDataSvc_user_changePassword_RequestStruct.
				getString_3() ,
			
				_myWMetaDataSvc_user_changePassword_RequestStruct.
				getString_4() );
		
		
			WMetaDataSvc_user_changePassword_ResponseStruct response =
			new WMetaDataSvc_user_changePassword_ResponseStruct();
			
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_changePassword_user_changePasswordResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_changePassword_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_user_changePassword_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}
	private void invoke_table_fetchTableMetric(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_table_fetchTableMetric_RequestStruct _myWMetaDataSvc_table_fetchTableMetric_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_table_fetchTableMetric_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_table_fetchTableMetric_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_table_fetchTableMetric_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_table_fetchTableMetric_RequestStruct)
																																										$temp;
	}
	try {
	java.util.Map _result =
		
			((WMetaDataSvc)getTarget()).table_fetchTableMetric(
			
				_myWMetaDataSvc_table_fetchTableMetric_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_table_fetchTableMetric_RequestStruct.
				getString_2() );
		
			WMetaDataSvc_table_fetchTableMetric_ResponseStruct response =
			new WMetaDataSvc_table_fetchTableMetric_ResponseStruct();
			response.setResult(_result);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_fetchTableMetric_table_fetchTableMetricResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_fetchTableMetric_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_table_fetchTableMetric_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}
	private void invoke_datasource_testConnection(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_testConnection_RequestStruct _myWMetaDataSvc_datasource_testConnection_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_datasource_testConnection_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_testConnection_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_datasource_testConnection_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_testConnection_RequestStruct)
																																										$temp;
	}
	try {
	
			((WMetaDataSvc)getTarget()).datasource_testConnection(
			
				_myWMetaDataSvc_datasource_testConnection_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_datasource_testConnection_RequestStruct.
				getString_2() ,
			
				_myWMetaDataSvc_datasource_testConnection_RequestStruct.
				getMap_3() );
		
		
			WMetaDataSvc_datasource_testConnection_ResponseStruct response =
			new WMetaDataSvc_datasource_testConnection_ResponseStruct();
			
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_testConnection_datasource_testConnectionResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_testConnection_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_datasource_testConnection_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}
	private void invoke_resource_updateCache2(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_resource_updateCache2_RequestStruct _myWMetaDataSvc_resource_updateCache2_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_resource_updateCache2_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_updateCache2_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_resource_updateCache2_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_updateCache2_RequestStruct)
																																										$temp;
	}
	try {
	
			((WMetaDataSvc)getTarget()).resource_updateCache(
			
				_myWMetaDataSvc_resource_updateCache2_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_resource_updateCache2_RequestStruct.
				getInt_2() ,
			
				_myWMetaDataSvc_resource_updateCache2_RequestStruct.
				getWCacheInfo_ServerBound_3() );
		
		
			WMetaDataSvc_resource_updateCache_ResponseStruct1 response =
			new WMetaDataSvc_resource_updateCache_ResponseStruct1();
			
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_updateCache2_resource_updateCache2Response_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_updateCache_ResponseStruct1_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_resource_updateCache2_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}
	private void invoke_kpi_enableKPI(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_kpi_enableKPI_RequestStruct _myWMetaDataSvc_kpi_enableKPI_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_kpi_enableKPI_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_kpi_enableKPI_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_kpi_enableKPI_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_kpi_enableKPI_RequestStruct)
																																										$temp;
	}
	try {
	
			((WMetaDataSvc)getTarget()).kpi_enableKPI(
			
				_myWMetaDataSvc_kpi_enableKPI_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_kpi_enableKPI_RequestStruct.
				isBoolean_2() );
		
		
			WMetaDataSvc_kpi_enableKPI_ResponseStruct response =
			new WMetaDataSvc_kpi_enableKPI_ResponseStruct();
			
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_kpi_enableKPI_kpi_enableKPIResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_enableKPI_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_kpi_enableKPI_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}
	private void invoke_user_addDsDriver(
	StreamingHandlerState state) throws Exception {
	Object $value;
	Object $temp;
	$value = null;
	$temp =
	state.getRequest().getBody().getValue();
	com.telrator.cdms.webapi.service.WMetaDataSvc_user_addDsDriver_RequestStruct _myWMetaDataSvc_user_addDsDriver_RequestStruct;if ($temp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		_myWMetaDataSvc_user_addDsDriver_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_addDsDriver_RequestStruct)
																																										((com.sun.xml.rpc.encoding.SOAPDeserializationState)$temp).
																																										getInstance();
	} else {
		_myWMetaDataSvc_user_addDsDriver_RequestStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_addDsDriver_RequestStruct)
																																										$temp;
	}
	try {
	
			((WMetaDataSvc)getTarget()).user_addDsDriver(
			
				_myWMetaDataSvc_user_addDsDriver_RequestStruct.
				getWSessionInfo_1() ,
			
				_myWMetaDataSvc_user_addDsDriver_RequestStruct.
				getMap_2() );
		
		
			WMetaDataSvc_user_addDsDriver_ResponseStruct response =
			new WMetaDataSvc_user_addDsDriver_ResponseStruct();
			
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
			new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_addDsDriver_user_addDsDriverResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_addDsDriver_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
	
	} catch (com.telrator.cdms.webapi.WebapiException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	SOAPConstants.FAULT_CODE_SERVER,
		"com.telrator.cdms.webapi.WebapiException",
		null, _ex);
		
		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(myWMetaDataSvc_user_addDsDriver_Fault_SOAPSerializer);
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	} catch (javax.xml.rpc.soap.SOAPFaultException _ex) {
	
	com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
	new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
	_ex.getFaultCode(),
			_ex.getFaultString(),
			_ex.getFaultActor(),
			_ex.getDetail());

		com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
		new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
		SOAPConstants.QNAME_SOAP_FAULT);
		bodyBlock.setValue(fault);
		bodyBlock.setSerializer(
		new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
			_ex.getDetail() == null));
		
		state.getResponse().setBody(bodyBlock);
		state.getResponse().setFailure(true);
	
	}
}

}
