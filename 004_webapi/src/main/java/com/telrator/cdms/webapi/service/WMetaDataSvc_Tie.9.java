package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WFunctionDef;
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

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_console_fetchUpdates_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_console_fetchUpdates_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_foreign_key_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_foreign_key_update_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_dataset_getQueryPlan_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_dataset_getQueryPlan_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_getEventHandlers_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_system_getEventHandlers_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_getAllFunctionsByCategory_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_session_getAllFunctionsByCategory_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_session_executeDdl_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_session_executeDdl_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_folder_createTable_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,new WMetaDataSvc_folder_createTable_Fault_SOAPSerializer(true, false));

	private static final QName ns1_console_fetchUpdates_console_fetchUpdatesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_fetchUpdatesResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_console_fetchUpdates_ResponseStruct_SOAPSerializer; 
	private static final QName ns1_foreign_key_update_foreign_key_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "foreign_key_updateResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_update_ResponseStruct_SOAPSerializer; 
	private static final QName ns1_dataset_getQueryPlan_dataset_getQueryPlanResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "dataset_getQueryPlanResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_dataset_getQueryPlan_ResponseStruct_SOAPSerializer; 
	private static final QName ns1_system_getEventHandlers_system_getEventHandlersResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getEventHandlersResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getEventHandlers_ResponseStruct_SOAPSerializer; 
	private static final QName ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategoryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_getAllFunctionsByCategoryResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct_SOAPSerializer; 
	private static final QName ns1_session_executeDdl_session_executeDdlResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeDdlResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_session_executeDdl_ResponseStruct_SOAPSerializer; 
	private static final QName ns1_folder_createTable_folder_createTableResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTableResponse");
	private CombinedSerializer ns2_myWMetaDataSvc_folder_createTable_ResponseStruct_SOAPSerializer; 


	private void invoke_console_fetchUpdates (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_console_fetchUpdates_RequestStruct 	_myRequest;
		WMetaDataSvc_console_fetchUpdates_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_console_fetchUpdates_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_console_fetchUpdates_RequestStruct) _value;
		}

		try {

			WConsole.UpdateResultServer _processReturn = ((WMetaDataSvc)getTarget()).console_fetchUpdates(_myRequest.getWSessionInfo_1() , _myRequest.getInt_2() , _myRequest.getLong_3() , _myRequest.isBoolean_4() , _myRequest.getArrayOfbyte_5() );

			_myResponse = new WMetaDataSvc_console_fetchUpdates_ResponseStruct();
			_myResponse.setResult(_processReturn);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_console_fetchUpdates_console_fetchUpdatesResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_fetchUpdates_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_console_fetchUpdates_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}

	private void invoke_foreign_key_update (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_foreign_key_update_RequestStruct 	_myRequest;
		WMetaDataSvc_foreign_key_update_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_foreign_key_update_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_foreign_key_update_RequestStruct) _value;
		}

		try {

			((WMetaDataSvc)getTarget()).foreign_key_update(_myRequest.getWSessionInfo_1() , _myRequest.getString_2() , _myRequest.getWForeignKey_3() );

			_myResponse = new WMetaDataSvc_foreign_key_update_ResponseStruct();

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_foreign_key_update_foreign_key_updateResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_foreign_key_update_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_foreign_key_update_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}

	private void invoke_dataset_getQueryPlan (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_dataset_getQueryPlan_RequestStruct 	_myRequest;
		WMetaDataSvc_dataset_getQueryPlan_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_dataset_getQueryPlan_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_dataset_getQueryPlan_RequestStruct) _value;
		}

		try {

			byte[] _processReturn = ((WMetaDataSvc)getTarget()).dataset_getQueryPlan(_myRequest.getWSessionInfo_1() , _myRequest.getInt_2() , _myRequest.getString_3() );

			_myResponse = new WMetaDataSvc_dataset_getQueryPlan_ResponseStruct();
			_myResponse.setResult(_processReturn);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_dataset_getQueryPlan_dataset_getQueryPlanResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_dataset_getQueryPlan_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_dataset_getQueryPlan_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}

	private void invoke_system_getEventHandlers (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_system_getEventHandlers_RequestStruct 	_myRequest;
		WMetaDataSvc_system_getEventHandlers_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_system_getEventHandlers_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_system_getEventHandlers_RequestStruct) _value;
		}

		try {

			String[] _processReturn = ((WMetaDataSvc)getTarget()).system_getEventHandlers(_myRequest.getWSessionInfo_1() );

			_myResponse = new WMetaDataSvc_system_getEventHandlers_ResponseStruct();
			_myResponse.setResult(_processReturn);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getEventHandlers_system_getEventHandlersResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getEventHandlers_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_system_getEventHandlers_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}

	private void invoke_session_getAllFunctionsByCategory (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct 	_myRequest;
		WMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct) _value;
		}

		try {

			WFunctionDef[] _processReturn = ((WMetaDataSvc)getTarget()).session_getAllFunctionsByCategory(_myRequest.getWSessionInfo_1() , _myRequest.getString_2() );

			_myResponse = new WMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct();
			_myResponse.setResult(_processReturn);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategoryResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_session_getAllFunctionsByCategory_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}

	private void invoke_session_executeDdl (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_session_executeDdl_RequestStruct 	_myRequest;
		WMetaDataSvc_session_executeDdl_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_session_executeDdl_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_session_executeDdl_RequestStruct) _value;
		}

		try {

			((WMetaDataSvc)getTarget()).session_executeDdl(_myRequest.getWSessionInfo_1() , _myRequest.getString_2() );

			_myResponse = new WMetaDataSvc_session_executeDdl_ResponseStruct();

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_executeDdl_session_executeDdlResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeDdl_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_session_executeDdl_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}

	private void invoke_folder_createTable (StreamingHandlerState _state) throws Exception {

		String status = null;
		WMetaDataSvc_folder_createTable_RequestStruct 	_myRequest;
		WMetaDataSvc_folder_createTable_ResponseStruct 	_myResponse;

		Object _value = _state.getRequest().getBody().getValue();

		if (_value instanceof SOAPDeserializationState) {
			_myRequest = (WMetaDataSvc_folder_createTable_RequestStruct) ((SOAPDeserializationState) _value).getInstance();
		} else {
			_myRequest = (WMetaDataSvc_folder_createTable_RequestStruct) _value;
		}

		try {

			WTable _processReturn = ((WMetaDataSvc)getTarget()).folder_createTable(_myRequest.getWSessionInfo_1() , _myRequest.getInt_2() , _myRequest.getString_3() );

			_myResponse = new WMetaDataSvc_folder_createTable_ResponseStruct();
			_myResponse.setResult(_processReturn);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createTable_folder_createTableResponse_QNAME);
			_bodyBlock.setValue(_myResponse);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createTable_ResponseStruct_SOAPSerializer); 
			_state.getResponse().setBody(_bodyBlock);

		} catch (WebapiException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
			SOAPBlockInfo _detailBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_detailBlock.setValue(_faultInfo);
			_detailBlock.setSerializer(myWMetaDataSvc_folder_createTable_Fault_SOAPSerializer);
			_state.getResponse().setBody(_detailBlock);
			_state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo _faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			_faultBlock.setValue(_faultInfo);
			_faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
			_state.getResponse().setBody(_faultBlock);
			_state.getResponse().setFailure(true);
		}
	}
}
