package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WImplementation;
import com.telrator.cdms.webapi.WModelContents;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.RelationshipCriteria;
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
import java.util.Collection;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * Client stub for {@link WMetaDataSvc} that sends each operation as a SOAP
 * request and unwraps the result from the response struct.
 */
public class WMetaDataSvc_Stub extends StubBase
    implements WMetaDataSvc, Remote
{
  private static final QName ns1_folder_createTable_folder_createTable_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "folder_createTable");
  private CombinedSerializer ns2_myWMetaDataSvc_folder_createTable_RequestStruct_SOAPSerializer;
  private static final QName ns1_group_addUser_group_addUser_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "group_addUser");
  private CombinedSerializer ns2_myWMetaDataSvc_group_addUser_RequestStruct_SOAPSerializer;
  private static final QName ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "system_getCustomFunctions");
  private CombinedSerializer ns2_myWMetaDataSvc_system_getCustomFunctions_RequestStruct_SOAPSerializer;
  private static final QName ns1_procresult_close_procresult_close_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "procresult_close");
  private CombinedSerializer ns2_myWMetaDataSvc_procresult_close_RequestStruct_SOAPSerializer;
  private static final QName ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "resource_fetchImpactedResourceIds");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct_SOAPSerializer;
  private static final QName ns1_config_getConfigRoot_config_getConfigRoot_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "config_getConfigRoot");
  private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigRoot_RequestStruct_SOAPSerializer;
  private static final QName ns1_service_getImplementation_service_getImplementation_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "service_getImplementation");
  private CombinedSerializer ns2_myWMetaDataSvc_service_getImplementation_RequestStruct_SOAPSerializer;
  private static final QName ns1_implementation_update_implementation_update_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "implementation_update");
  private CombinedSerializer ns2_myWMetaDataSvc_implementation_update_RequestStruct_SOAPSerializer;
  private static final QName ns1_model_fetchModelContents_model_fetchModelContents_QNAME =
  new QName("http://telrator.com/webapi/Webapi", "model_fetchModelContents");
  private CombinedSerializer ns2_myWMetaDataSvc_model_fetchModelContents_RequestStruct_SOAPSerializer;
  
	
	public WTable folder_createTable(WSessionInfo p0, int p1, java.lang.String p2) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(62);
	    WMetaDataSvc_folder_createTable_RequestStruct _myRequestStruct = new WMetaDataSvc_folder_createTable_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    _myRequestStruct.setInt_2(p1);
	    _myRequestStruct.setString_3(p2);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_folder_createTable_folder_createTable_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_folder_createTable_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_folder_createTable_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_folder_createTable_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_folder_createTable_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	    return (WTable)
	_myResponse.getResult();
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end folder_createTable
	
	
	public void group_addUser(WSessionInfo p0, int p1, int p2) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(63);
	    WMetaDataSvc_group_addUser_RequestStruct _myRequestStruct = new WMetaDataSvc_group_addUser_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    _myRequestStruct.setInt_2(p1);
	    _myRequestStruct.setInt_3(p2);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_group_addUser_group_addUser_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_group_addUser_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_group_addUser_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_group_addUser_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_group_addUser_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end group_addUser
	
	
	public java.lang.String[] system_getCustomFunctions(WSessionInfo p0) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(64);
	    WMetaDataSvc_system_getCustomFunctions_RequestStruct _myRequestStruct = new WMetaDataSvc_system_getCustomFunctions_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_system_getCustomFunctions_system_getCustomFunctions_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_system_getCustomFunctions_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_system_getCustomFunctions_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_system_getCustomFunctions_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_system_getCustomFunctions_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	    return (java.lang.String[])
	_myResponse.getResult();
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end system_getCustomFunctions
	
	
	public void procresult_close(WSessionInfo p0, int p1, boolean p2) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(65);
	    WMetaDataSvc_procresult_close_RequestStruct _myRequestStruct = new WMetaDataSvc_procresult_close_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    _myRequestStruct.setInt_2(p1);
	    _myRequestStruct.setBoolean_3(p2);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_procresult_close_procresult_close_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_procresult_close_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_procresult_close_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_procresult_close_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_procresult_close_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end procresult_close
	
	
	public java.util.Set resource_fetchImpactedResourceIds(WSessionInfo p0) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(66);
	    WMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_resource_fetchImpactedResourceIds_resource_fetchImpactedResourceIds_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_resource_fetchImpactedResourceIds_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_resource_fetchImpactedResourceIds_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	    return (java.util.Set)
	_myResponse.getResult();
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end resource_fetchImpactedResourceIds
	
	
	public WConfig config_getConfigRoot(WSessionInfo p0) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(67);
	    WMetaDataSvc_config_getConfigRoot_RequestStruct _myRequestStruct = new WMetaDataSvc_config_getConfigRoot_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_config_getConfigRoot_config_getConfigRoot_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_config_getConfigRoot_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_config_getConfigRoot_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_config_getConfigRoot_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_config_getConfigRoot_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	    return (WConfig)
	_myResponse.getResult();
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end config_getConfigRoot
	
	
	public WImplementation service_getImplementation(WSessionInfo p0, java.lang.String p1) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(68);
	    WMetaDataSvc_service_getImplementation_RequestStruct _myRequestStruct = new WMetaDataSvc_service_getImplementation_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    _myRequestStruct.setString_2(p1);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_service_getImplementation_service_getImplementation_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_service_getImplementation_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_service_getImplementation_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_service_getImplementation_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_service_getImplementation_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	    return (WImplementation)
	_myResponse.getResult();
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end service_getImplementation
	
	
	public void implementation_update(WSessionInfo p0, java.lang.String p1, WImplementation p2) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(69);
	    WMetaDataSvc_implementation_update_RequestStruct _myRequestStruct = new WMetaDataSvc_implementation_update_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    _myRequestStruct.setString_2(p1);
	    _myRequestStruct.setWImplementation_3(p2);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_implementation_update_implementation_update_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_implementation_update_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_implementation_update_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_implementation_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_implementation_update_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end implementation_update
	
	
	public WModelContents model_fetchModelContents(WSessionInfo p0, java.util.Collection p1, RelationshipCriteria p2) throws WebapiException, java.rmi.RemoteException
	{
	  try {
	    StreamingSenderState _state = _start(_handlerChain);
	    InternalSOAPMessage _request = _state.getRequest();
	    _request.setOperationCode(70);
	    WMetaDataSvc_model_fetchModelContents_RequestStruct _myRequestStruct = new WMetaDataSvc_model_fetchModelContents_RequestStruct();
	    _myRequestStruct.setWSessionInfo_1(p0);
	    _myRequestStruct.setCollection_2(p1);
	    _myRequestStruct.setRelationshipCriteria_3(p2);
	    SOAPBlockInfo _bodyBlockInfo = new SOAPBlockInfo(ns1_model_fetchModelContents_model_fetchModelContents_QNAME);
	    _bodyBlockInfo.setValue(_myRequestStruct);
	    // BEGIN CombinedSerializer
	    CombinedSerializer serializer = ns2_myWMetaDataSvc_model_fetchModelContents_RequestStruct_SOAPSerializer;
	    _bodyBlockInfo.setSerializer(serializer);
	    // END CombinedSerializer
	    _request.setBody(_bodyBlockInfo);
	    _state.getMessageContext().setProperty("http.soap.action", "");
	    _send((String)_getProperty(
	"javax.xml.rpc.service.endpoint.address"), _state);
	    InternalSOAPMessage _response = _state.getResponse();
	    WMetaDataSvc_model_fetchModelContents_ResponseStruct _myResponse = null;
	    Object _responseObj;
	    // BEGIN BODY BLOCK
	    // BEGIN BODY BLOCK RESPONSE DESERIALIZATION
	    _responseObj = _response.getBody().getValue();
	        if (_responseObj instanceof SOAPDeserializationState) {
	            _myResponse = (WMetaDataSvc_model_fetchModelContents_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
	        }
	 else {
	            _myResponse = (WMetaDataSvc_model_fetchModelContents_ResponseStruct)_responseObj;
	        };
	    // END BODY BLOCK RESPONSE DESERIALIZATION
	    // END BODY BLOCK
	    return (WModelContents)
	_myResponse.getResult();
	  }
	 catch (WebapiException _fault) {
	    throw _fault;
	  }
	 catch (RemoteException _fault) {
	    if (_fault.detail instanceof HeaderFaultException) {
	        HeaderFaultException _hfe = (HeaderFaultException)_fault.detail;
	        SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)_hfe.getObject();
	        // BEGIN HEADER FAULT DETAIL DESERIALIZATION
	        Object _fault_detailObj = _headerBlock.getValue();
	        // END HEADER FAULT DETAIL DESERIALIZATION
	        throw _fault;
	    } else {
	        throw _fault;
	    }
	  }
	 catch (JAXRPCException e) {
	    throw new RemoteException(e.getMessage(), e);
	  }
	 catch (Exception e) {
	    if (e instanceof RuntimeException) throw (RuntimeException)e;
	    throw new RemoteException(e.getMessage(), e);
	  }
	}//end model_fetchModelContents
	
	
}
