package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTriggerType;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.config.AdapterConfigForEdit;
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

public class WMetaDataSvc_Stub extends StubBase
	implements WMetaDataSvc, Remote {

    private static final QName ns1_procedure_update_procedure_update_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "procedure_update");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_update_RequestStruct_SOAPSerializer;

    private static final QName ns1_adapter_fetchConfig_adapter_fetchConfig_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "adapter_fetchConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_adapter_fetchConfig_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_rename_resource_rename_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "resource_rename");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_rename_RequestStruct_SOAPSerializer;

    private static final QName ns1_dataset_fetch_dataset_fetch_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "dataset_fetch");
    private CombinedSerializer ns2_myWMetaDataSvc_dataset_fetch_RequestStruct_SOAPSerializer;

    private static final QName ns1_folder_moveResource_folder_moveResource_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "folder_moveResource");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_moveResource_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_getVersion_system_getVersion_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_getVersion");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getVersion_RequestStruct_SOAPSerializer;

    private static final QName ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypes_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "trigger_fetchConditionTypes");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_SOAPSerializer;

    private static final QName ns1_discovery_dataobject_delete_discovery_dataobject_delete_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_delete");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_clearServerProfile_system_clearServerProfile_QNAME =
        new QName("http://telrator.com/webapi/Webapi", "system_clearServerProfile");
    private CombinedSerializer ns2_myWMetaDataSvc_system_clearServerProfile_RequestStruct_SOAPSerializer;

    
	public void procedure_update(WSessionInfo wSessionInfo, String path, WStoredProcedure storedProcedure) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(232);
			WMetaDataSvc_procedure_update_RequestStruct _myRequest = new WMetaDataSvc_procedure_update_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
			_myRequest.setString_2(path);
			_myRequest.setWStoredProcedure_3(storedProcedure);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_update_procedure_update_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_update_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		Object _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_procedure_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_procedure_update_ResponseStruct)_responseObj;
		}

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public com.telrator.common.ds.config.AdapterConfigForEdit adapter_fetchConfig(WSessionInfo wSessionInfo, String adapterPath) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(233);
			WMetaDataSvc_adapter_fetchConfig_RequestStruct _myRequest = new WMetaDataSvc_adapter_fetchConfig_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
			_myRequest.setString_2(adapterPath);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_adapter_fetchConfig_adapter_fetchConfig_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_adapter_fetchConfig_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		WMetaDataSvc_adapter_fetchConfig_ResponseStruct _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_adapter_fetchConfig_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_adapter_fetchConfig_ResponseStruct)_responseObj;
		}
		return _responseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public WResource resource_rename(WSessionInfo wSessionInfo, int resourceId, String newPath) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(234);
			WMetaDataSvc_resource_rename_RequestStruct _myRequest = new WMetaDataSvc_resource_rename_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
			_myRequest.setInt_2(resourceId);
			_myRequest.setString_3(newPath);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_rename_resource_rename_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_rename_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		WMetaDataSvc_resource_rename_ResponseStruct _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_resource_rename_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_resource_rename_ResponseStruct)_responseObj;
		}
		return _responseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public String[][] dataset_fetch(WSessionInfo wSessionInfo, int rowStart, int rowCount) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(235);
			WMetaDataSvc_dataset_fetch_RequestStruct _myRequest = new WMetaDataSvc_dataset_fetch_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
			_myRequest.setInt_2(rowStart);
			_myRequest.setInt_3(rowCount);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_dataset_fetch_dataset_fetch_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_dataset_fetch_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		WMetaDataSvc_dataset_fetch_ResponseStruct _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_dataset_fetch_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_dataset_fetch_ResponseStruct)_responseObj;
		}
		return _responseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public WResource folder_moveResource(WSessionInfo wSessionInfo, int resouceId, int targetFolderId, String newResourceName) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(236);
			WMetaDataSvc_folder_moveResource_RequestStruct _myRequest = new WMetaDataSvc_folder_moveResource_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
			_myRequest.setInt_2(resouceId);
			_myRequest.setInt_3(targetFolderId);
			_myRequest.setString_4(newResourceName);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_moveResource_folder_moveResource_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_moveResource_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		WMetaDataSvc_folder_moveResource_ResponseStruct _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_folder_moveResource_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_folder_moveResource_ResponseStruct)_responseObj;
		}
		return _responseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public java.lang.String system_getVersion() throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(237);
			WMetaDataSvc_system_getVersion_RequestStruct _myRequest = new WMetaDataSvc_system_getVersion_RequestStruct();
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getVersion_system_getVersion_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getVersion_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		WMetaDataSvc_system_getVersion_ResponseStruct _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_system_getVersion_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_system_getVersion_ResponseStruct)_responseObj;
		}
		return _responseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public WTriggerType[] trigger_fetchConditionTypes(WSessionInfo wSessionInfo) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(238);
			WMetaDataSvc_trigger_fetchConditionTypes_RequestStruct _myRequest = new WMetaDataSvc_trigger_fetchConditionTypes_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypes_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		WMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct)_responseObj;
		}
		return _responseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public void discovery_dataobject_delete(WSessionInfo wSessionInfo, int[] ids) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(239);
			WMetaDataSvc_discovery_dataobject_delete_RequestStruct _myRequest = new WMetaDataSvc_discovery_dataobject_delete_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
			_myRequest.setArrayOfint_2(ids);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_delete_discovery_dataobject_delete_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		Object _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_discovery_dataobject_delete_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_discovery_dataobject_delete_ResponseStruct)_responseObj;
		}

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

	public void system_clearServerProfile(WSessionInfo wSessionInfo) throws java.rmi.RemoteException, com.telrator.cdms.webapi.WebapiException {
		try {
		StreamingSenderState _state = _start(_handlerChain);
		InternalSOAPMessage _request = _state.getRequest();
		_request.setOperationCode(240);
			WMetaDataSvc_system_clearServerProfile_RequestStruct _myRequest = new WMetaDataSvc_system_clearServerProfile_RequestStruct();
			_myRequest.setWSessionInfo_1(wSessionInfo);
		SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_clearServerProfile_system_clearServerProfile_QNAME);
		_bodyBlock.setValue(_myRequest);
		_bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_clearServerProfile_RequestStruct_SOAPSerializer);
		_request.setBody(_bodyBlock);
		_state.getMessageContext().setProperty("http.soap.action", "");
		_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
		InternalSOAPMessage _response = _state.getResponse();
		Object _responseStruct;
		SOAPBlockInfo _responseBlock = _response.getBody();
		Object _responseObj = _responseBlock.getValue();
		if (_responseObj instanceof SOAPDeserializationState) {
			_responseStruct = (WMetaDataSvc_system_clearServerProfile_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
		}
		else {
			_responseStruct = (WMetaDataSvc_system_clearServerProfile_ResponseStruct)_responseObj;
		}

		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo =
					(SOAPHeaderBlockInfo)((HeaderFaultException)(e.detail)).getObject();
				Object headerObj = headerInfo.getValue();
			}
			throw e;
		} catch (JAXRPCException ex) {
			throw new RemoteException(ex.getMessage(), ex);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RemoteException(ex.getMessage(), ex);
		}

	}

}
