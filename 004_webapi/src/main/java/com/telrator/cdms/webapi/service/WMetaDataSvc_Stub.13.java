package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote
{

	@Override
	public com.telrator.cdms.webapi.WArchive session_createImportArchive(com.telrator.cdms.webapi.WSessionInfo object_1) throws WebapiException, RemoteException
	{
		try
		{
			StreamingSenderState _state;
		
			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(107);

			WMetaDataSvc_session_createImportArchive_RequestStruct _myWMetaDataSvc_session_createImportArchive_RequestStruct = new WMetaDataSvc_session_createImportArchive_RequestStruct();
			_myWMetaDataSvc_session_createImportArchive_RequestStruct.setWSessionInfo_1(object_1);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_createImportArchive_session_createImportArchive_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_session_createImportArchive_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_createImportArchive_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;
		
			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_session_createImportArchive_ResponseStruct _myWMetaDataSvc_session_createImportArchive_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_session_createImportArchive_ResponseStruct = (WMetaDataSvc_session_createImportArchive_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_session_createImportArchive_ResponseStruct = (WMetaDataSvc_session_createImportArchive_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_session_createImportArchive_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public com.telrator.cdms.webapi.WLicense[] system_getLicenses(com.telrator.cdms.webapi.WSessionInfo object_1) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(108);

			WMetaDataSvc_system_getLicenses_RequestStruct _myWMetaDataSvc_system_getLicenses_RequestStruct = new WMetaDataSvc_system_getLicenses_RequestStruct();
			_myWMetaDataSvc_system_getLicenses_RequestStruct.setWSessionInfo_1(object_1);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getLicenses_system_getLicenses_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_system_getLicenses_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getLicenses_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_system_getLicenses_ResponseStruct _myWMetaDataSvc_system_getLicenses_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_system_getLicenses_ResponseStruct = (WMetaDataSvc_system_getLicenses_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_system_getLicenses_ResponseStruct = (WMetaDataSvc_system_getLicenses_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_system_getLicenses_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public void resource_addResourcesToCachePolicy(com.telrator.cdms.webapi.WSessionInfo object_1, java.lang.String string_2, int[] arrayOfint_3) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(109);

			WMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct _myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct = new WMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct();
			_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct.setWSessionInfo_1(object_1);
			_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct.setString_2(string_2);
			_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct.setArrayOfint_3(arrayOfint_3);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicy_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct _myWMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct = (WMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct = (WMetaDataSvc_resource_addResourcesToCachePolicy_ResponseStruct) _responseObj;

			return;

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public void console_doAction(com.telrator.cdms.webapi.WSessionInfo object_1, int int_2, java.lang.String string_3, java.util.List list_4) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(110);

			WMetaDataSvc_console_doAction_RequestStruct _myWMetaDataSvc_console_doAction_RequestStruct = new WMetaDataSvc_console_doAction_RequestStruct();
			_myWMetaDataSvc_console_doAction_RequestStruct.setWSessionInfo_1(object_1);
			_myWMetaDataSvc_console_doAction_RequestStruct.setInt_2(int_2);
			_myWMetaDataSvc_console_doAction_RequestStruct.setString_3(string_3);
			_myWMetaDataSvc_console_doAction_RequestStruct.setList_4(list_4);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_console_doAction_console_doAction_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_console_doAction_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_doAction_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_console_doAction_ResponseStruct _myWMetaDataSvc_console_doAction_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_console_doAction_ResponseStruct = (WMetaDataSvc_console_doAction_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_console_doAction_ResponseStruct = (WMetaDataSvc_console_doAction_ResponseStruct) _responseObj;

			return;

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public byte[] procedure_fetchQueryModel(com.telrator.cdms.webapi.WSessionInfo object_1, java.lang.String string_2) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(111);

			WMetaDataSvc_procedure_fetchQueryModel_RequestStruct _myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct = new WMetaDataSvc_procedure_fetchQueryModel_RequestStruct();
			_myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct.setWSessionInfo_1(object_1);
			_myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct.setString_2(string_2);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_fetchQueryModel_procedure_fetchQueryModel_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_procedure_fetchQueryModel_ResponseStruct _myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct = (WMetaDataSvc_procedure_fetchQueryModel_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct = (WMetaDataSvc_procedure_fetchQueryModel_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_procedure_fetchQueryModel_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public com.telrator.cdms.webapi.WConsole console_get(com.telrator.cdms.webapi.WSessionInfo object_1, java.lang.String string_2) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(112);

			WMetaDataSvc_console_get_RequestStruct _myWMetaDataSvc_console_get_RequestStruct = new WMetaDataSvc_console_get_RequestStruct();
			_myWMetaDataSvc_console_get_RequestStruct.setWSessionInfo_1(object_1);
			_myWMetaDataSvc_console_get_RequestStruct.setString_2(string_2);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_console_get_console_get_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_console_get_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_get_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_console_get_ResponseStruct _myWMetaDataSvc_console_get_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_console_get_ResponseStruct = (WMetaDataSvc_console_get_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_console_get_ResponseStruct = (WMetaDataSvc_console_get_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_console_get_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public com.telrator.cdms.webapi.WDomain[] system_getDomains(com.telrator.cdms.webapi.WSessionInfo object_1) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(113);

			WMetaDataSvc_system_getDomains_RequestStruct _myWMetaDataSvc_system_getDomains_RequestStruct = new WMetaDataSvc_system_getDomains_RequestStruct();
			_myWMetaDataSvc_system_getDomains_RequestStruct.setWSessionInfo_1(object_1);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getDomains_system_getDomains_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_system_getDomains_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getDomains_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_system_getDomains_ResponseStruct _myWMetaDataSvc_system_getDomains_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_system_getDomains_ResponseStruct = (WMetaDataSvc_system_getDomains_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_system_getDomains_ResponseStruct = (WMetaDataSvc_system_getDomains_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_system_getDomains_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public int procresult_getNumRowsAffected(com.telrator.cdms.webapi.WSessionInfo object_1, int int_2) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(114);

			WMetaDataSvc_procresult_getNumRowsAffected_RequestStruct _myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct = new WMetaDataSvc_procresult_getNumRowsAffected_RequestStruct();
			_myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct.setWSessionInfo_1(object_1);
			_myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct.setInt_2(int_2);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffected_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct _myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct = (WMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct = (WMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_procresult_getNumRowsAffected_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	@Override
	public com.telrator.cdms.webapi.WUser domain_createUser(com.telrator.cdms.webapi.WSessionInfo object_1, int int_2, java.lang.String string_3, java.lang.String string_4, java.lang.String string_5, java.lang.String string_6) throws WebapiException, RemoteException
	{
		try {
			StreamingSenderState _state;

			_state = _start(_handlerChain);
			InternalSOAPMessage _requestMessage = (InternalSOAPMessage) _state.getRequest();

			_requestMessage.setOperationCode(115);

			WMetaDataSvc_domain_createUser_RequestStruct _myWMetaDataSvc_domain_createUser_RequestStruct = new WMetaDataSvc_domain_createUser_RequestStruct();
			_myWMetaDataSvc_domain_createUser_RequestStruct.setWSessionInfo_1(object_1);
			_myWMetaDataSvc_domain_createUser_RequestStruct.setInt_2(int_2);
			_myWMetaDataSvc_domain_createUser_RequestStruct.setString_3(string_3);
			_myWMetaDataSvc_domain_createUser_RequestStruct.setString_4(string_4);
			_myWMetaDataSvc_domain_createUser_RequestStruct.setString_5(string_5);
			_myWMetaDataSvc_domain_createUser_RequestStruct.setString_6(string_6);

			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_domain_createUser_domain_createUser_QNAME);
			_bodyBlock.setValue(_myWMetaDataSvc_domain_createUser_RequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_createUser_RequestStruct_SOAPSerializer);
			_requestMessage.setBody(_bodyBlock);

			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			java.lang.Object _result = null;

			SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
			java.lang.Object _responseObj = _responseBlock.getValue();
			WMetaDataSvc_domain_createUser_ResponseStruct _myWMetaDataSvc_domain_createUser_ResponseStruct = null;
			if (_responseObj instanceof SOAPDeserializationState) _myWMetaDataSvc_domain_createUser_ResponseStruct = (WMetaDataSvc_domain_createUser_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			else _myWMetaDataSvc_domain_createUser_ResponseStruct = (WMetaDataSvc_domain_createUser_ResponseStruct) _responseObj;

			return _myWMetaDataSvc_domain_createUser_ResponseStruct.getResult();

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
				java.lang.Object headerObj = headerBlockInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RemoteException(e.getMessage(), e);
		}
	}

	private static final QName ns1_session_createImportArchive_session_createImportArchive_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_createImportArchive");
	private CombinedSerializer ns2_myWMetaDataSvc_session_createImportArchive_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_system_getLicenses_system_getLicenses_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getLicenses");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getLicenses_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_resource_addResourcesToCachePolicy_resource_addResourcesToCachePolicy_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_addResourcesToCachePolicy");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_addResourcesToCachePolicy_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_console_doAction_console_doAction_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_doAction");
	private CombinedSerializer ns2_myWMetaDataSvc_console_doAction_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_procedure_fetchQueryModel_procedure_fetchQueryModel_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_fetchQueryModel");
	private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchQueryModel_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_console_get_console_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_get");
	private CombinedSerializer ns2_myWMetaDataSvc_console_get_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_system_getDomains_system_getDomains_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getDomains");
	private CombinedSerializer ns2_myWMetaDataSvc_system_getDomains_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_procresult_getNumRowsAffected_procresult_getNumRowsAffected_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getNumRowsAffected");
	private CombinedSerializer ns2_myWMetaDataSvc_procresult_getNumRowsAffected_RequestStruct_SOAPSerializer;
	
	private static final QName ns1_domain_createUser_domain_createUser_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_createUser");
	private CombinedSerializer ns2_myWMetaDataSvc_domain_createUser_RequestStruct_SOAPSerializer;
}
