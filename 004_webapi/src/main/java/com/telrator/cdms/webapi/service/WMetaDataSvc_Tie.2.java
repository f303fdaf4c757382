package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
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
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_resource_clearCache_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_resource_clearCache_Fault_SOAPSerializer( true, false) );
	private final CombinedSerializer myWMetaDataSvc_archive_fetchInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_archive_fetchInfo_Fault_SOAPSerializer( true, false) );
	private final CombinedSerializer myWMetaDataSvc_user_updateDsDriver_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_user_updateDsDriver_Fault_SOAPSerializer( true, false) );
	private final CombinedSerializer myWMetaDataSvc_datasource_isIntrospecting_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_datasource_isIntrospecting_Fault_SOAPSerializer( true, false) );
	private final CombinedSerializer myWMetaDataSvc_resource_delete_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_resource_delete_Fault_SOAPSerializer( true, false) );
	private final CombinedSerializer myWMetaDataSvc_system_connectSession_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_system_connectSession_Fault_SOAPSerializer( true, false) );
	private final CombinedSerializer myWMetaDataSvc_archive_fetchMessagesIfImport_Fault_SOAPSerializer = new ReferenceableSerializerImpl( false, new WMetaDataSvc_archive_fetchMessagesIfImport_Fault_SOAPSerializer( true, false) );

	private static final QName ns1_resource_clearCache_resource_clearCacheResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "resource_clearCacheResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_clearCache_ResponseStruct_SOAPSerializer;

	private static final QName ns1_archive_fetchInfo_archive_fetchInfoResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "archive_fetchInfoResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchInfo_ResponseStruct_SOAPSerializer;

	private static final QName ns1_user_updateDsDriver_user_updateDsDriverResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "user_updateDsDriverResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_updateDsDriver_ResponseStruct_SOAPSerializer;

	private static final QName ns1_datasource_isIntrospecting_datasource_isIntrospectingResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "datasource_isIntrospectingResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_isIntrospecting_ResponseStruct_SOAPSerializer;

	private static final QName ns1_resource_delete_resource_deleteResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "resource_deleteResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_delete_ResponseStruct_SOAPSerializer;

	private static final QName ns1_system_connectSession_system_connectSessionResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "system_connectSessionResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_connectSession_ResponseStruct_SOAPSerializer;

	private static final QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImportResponse_QNAME = new QName( "http://telrator.com/webapi/Webapi", "archive_fetchMessagesIfImportResponse" );
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct_SOAPSerializer;

	private void invoke_resource_clearCache( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_resource_clearCache_RequestStruct resource_clearCache_RequestStruct = null;
		WMetaDataSvc_resource_clearCache_ResponseStruct resource_clearCache_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			resource_clearCache_RequestStruct = (WMetaDataSvc_resource_clearCache_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			resource_clearCache_RequestStruct = (WMetaDataSvc_resource_clearCache_RequestStruct)requestObj;

		try {
			((WMetaDataSvc)getTarget()).resource_clearCache(resource_clearCache_RequestStruct.getWSessionInfo_1(),resource_clearCache_RequestStruct.getInt_2());
			resource_clearCache_ResponseStruct = new WMetaDataSvc_resource_clearCache_ResponseStruct();
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_clearCache_resource_clearCacheResponse_QNAME);
			info.setValue(resource_clearCache_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_resource_clearCache_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_resource_clearCache_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_archive_fetchInfo( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_archive_fetchInfo_RequestStruct archive_fetchInfo_RequestStruct = null;
		WMetaDataSvc_archive_fetchInfo_ResponseStruct archive_fetchInfo_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			archive_fetchInfo_RequestStruct = (WMetaDataSvc_archive_fetchInfo_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			archive_fetchInfo_RequestStruct = (WMetaDataSvc_archive_fetchInfo_RequestStruct)requestObj;

		try {
			Map MapReturnValue = ((WMetaDataSvc)getTarget()).archive_fetchInfo(archive_fetchInfo_RequestStruct.getWSessionInfo_1(),archive_fetchInfo_RequestStruct.getInt_2());
			archive_fetchInfo_ResponseStruct = new WMetaDataSvc_archive_fetchInfo_ResponseStruct();
			archive_fetchInfo_ResponseStruct.setResult(MapReturnValue);
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_fetchInfo_archive_fetchInfoResponse_QNAME);
			info.setValue(archive_fetchInfo_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_archive_fetchInfo_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_archive_fetchInfo_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_user_updateDsDriver( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_user_updateDsDriver_RequestStruct user_updateDsDriver_RequestStruct = null;
		WMetaDataSvc_user_updateDsDriver_ResponseStruct user_updateDsDriver_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			user_updateDsDriver_RequestStruct = (WMetaDataSvc_user_updateDsDriver_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			user_updateDsDriver_RequestStruct = (WMetaDataSvc_user_updateDsDriver_RequestStruct)requestObj;

		try {
			((WMetaDataSvc)getTarget()).user_updateDsDriver(user_updateDsDriver_RequestStruct.getWSessionInfo_1(),user_updateDsDriver_RequestStruct.getMap_2());
			user_updateDsDriver_ResponseStruct = new WMetaDataSvc_user_updateDsDriver_ResponseStruct();
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_user_updateDsDriver_user_updateDsDriverResponse_QNAME);
			info.setValue(user_updateDsDriver_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_user_updateDsDriver_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_user_updateDsDriver_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_datasource_isIntrospecting( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_datasource_isIntrospecting_RequestStruct datasource_isIntrospecting_RequestStruct = null;
		WMetaDataSvc_datasource_isIntrospecting_ResponseStruct datasource_isIntrospecting_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			datasource_isIntrospecting_RequestStruct = (WMetaDataSvc_datasource_isIntrospecting_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			datasource_isIntrospecting_RequestStruct = (WMetaDataSvc_datasource_isIntrospecting_RequestStruct)requestObj;

		try {
			boolean boolReturnValue = ((WMetaDataSvc)getTarget()).datasource_isIntrospecting(datasource_isIntrospecting_RequestStruct.getWSessionInfo_1(),datasource_isIntrospecting_RequestStruct.getInt_2());
			datasource_isIntrospecting_ResponseStruct = new WMetaDataSvc_datasource_isIntrospecting_ResponseStruct();
			datasource_isIntrospecting_ResponseStruct.setResult(boolReturnValue);
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_datasource_isIntrospecting_datasource_isIntrospectingResponse_QNAME);
			info.setValue(datasource_isIntrospecting_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_datasource_isIntrospecting_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_datasource_isIntrospecting_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_delete( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_resource_delete_RequestStruct resource_delete_RequestStruct = null;
		WMetaDataSvc_resource_delete_ResponseStruct resource_delete_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			resource_delete_RequestStruct = (WMetaDataSvc_resource_delete_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			resource_delete_RequestStruct = (WMetaDataSvc_resource_delete_RequestStruct)requestObj;

		try {
			boolean boolReturnValue = ((WMetaDataSvc)getTarget()).resource_delete(resource_delete_RequestStruct.getWSessionInfo_1(),resource_delete_RequestStruct.getInt_2(),resource_delete_RequestStruct.getString_3());
			resource_delete_ResponseStruct = new WMetaDataSvc_resource_delete_ResponseStruct();
			resource_delete_ResponseStruct.setResult(boolReturnValue);
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_resource_delete_resource_deleteResponse_QNAME);
			info.setValue(resource_delete_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_resource_delete_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_resource_delete_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_system_connectSession( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_system_connectSession_RequestStruct system_connectSession_RequestStruct = null;
		WMetaDataSvc_system_connectSession_ResponseStruct system_connectSession_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			system_connectSession_RequestStruct = (WMetaDataSvc_system_connectSession_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			system_connectSession_RequestStruct = (WMetaDataSvc_system_connectSession_RequestStruct)requestObj;

		try {
			((WMetaDataSvc)getTarget()).system_connectSession(system_connectSession_RequestStruct.getString_1(),system_connectSession_RequestStruct.getString_2());
			system_connectSession_ResponseStruct = new WMetaDataSvc_system_connectSession_ResponseStruct();
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_system_connectSession_system_connectSessionResponse_QNAME);
			info.setValue(system_connectSession_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_system_connectSession_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_system_connectSession_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_archive_fetchMessagesIfImport( StreamingHandlerState state)
	throws Exception {
		WMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct archive_fetchMessagesIfImport_RequestStruct = null;
		WMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct archive_fetchMessagesIfImport_ResponseStruct = null;

		Object requestObj = state.getRequest().getBody().getValue();
		if(requestObj instanceof SOAPDeserializationState)
			archive_fetchMessagesIfImport_RequestStruct = (WMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
		else
			archive_fetchMessagesIfImport_RequestStruct = (WMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct)requestObj;

		try {
			WMessage[] WMessageReturnValue = ((WMetaDataSvc)getTarget()).archive_fetchMessagesIfImport(archive_fetchMessagesIfImport_RequestStruct.getWSessionInfo_1(),archive_fetchMessagesIfImport_RequestStruct.getInt_2());
			archive_fetchMessagesIfImport_ResponseStruct = new WMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct();
			archive_fetchMessagesIfImport_ResponseStruct.setResult(WMessageReturnValue);
			SOAPBlockInfo info = new SOAPBlockInfo(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImportResponse_QNAME);
			info.setValue(archive_fetchMessagesIfImport_ResponseStruct);
			info.setSerializer(ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(info);
		} 
		catch ( WebapiException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(myWMetaDataSvc_archive_fetchMessagesIfImport_Fault_SOAPSerializer);
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		} 
		catch ( SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
			SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			info.setValue(fault);
			info.setSerializer(new SOAPFaultInfoSerializer( false, e.getDetail() == null? true:false ));
			state.getResponse().setBody(info);
			state.getResponse().setFailure(true);
		}
	}

}
