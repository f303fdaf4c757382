package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;

import java.rmi.Remote;

import javax.xml.namespace.QName;

/**
 * Generated SOAP client stub for {@link WMetaDataSvc}.
 */
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

  private static final QName ns1_trigger_update_trigger_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_update");
  private CombinedSerializer ns2_myWMetaDataSvc_trigger_update_RequestStruct_SOAPSerializer;
    
  public int trigger_update(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, com.telrator.cdms.webapi.WTrigger WTrigger) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(277);
      WMetaDataSvc_trigger_update_RequestStruct _myWMetaDataSvc_trigger_update_RequestStruct = new WMetaDataSvc_trigger_update_RequestStruct();
      _myWMetaDataSvc_trigger_update_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_trigger_update_RequestStruct.setWTrigger_2(WTrigger);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_trigger_update_trigger_update_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_trigger_update_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_update_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_trigger_update_ResponseStruct _myWMetaDataSvc_trigger_update_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_trigger_update_ResponseStruct = (WMetaDataSvc_trigger_update_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_trigger_update_ResponseStruct = (WMetaDataSvc_trigger_update_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_trigger_update_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_trigger_update_ResponseStruct.getResult();
      }// end block
      int _result;
      _result = ((java.lang.Integer) _simpleResult ).intValue();
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_folder_createTrigger_folder_createTrigger_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTrigger");
  private CombinedSerializer ns2_myWMetaDataSvc_folder_createTrigger_RequestStruct_SOAPSerializer;
    
  public com.telrator.cdms.webapi.WTrigger folder_createTrigger(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, int id, java.lang.String name) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(278);
      WMetaDataSvc_folder_createTrigger_RequestStruct _myWMetaDataSvc_folder_createTrigger_RequestStruct = new WMetaDataSvc_folder_createTrigger_RequestStruct();
      _myWMetaDataSvc_folder_createTrigger_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_folder_createTrigger_RequestStruct.setInt_2(id);
      _myWMetaDataSvc_folder_createTrigger_RequestStruct.setString_3(name);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createTrigger_folder_createTrigger_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_folder_createTrigger_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createTrigger_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_folder_createTrigger_ResponseStruct _myWMetaDataSvc_folder_createTrigger_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_folder_createTrigger_ResponseStruct = (WMetaDataSvc_folder_createTrigger_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_folder_createTrigger_ResponseStruct = (WMetaDataSvc_folder_createTrigger_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_folder_createTrigger_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_folder_createTrigger_ResponseStruct.getResult();
      }// end block
      com.telrator.cdms.webapi.WTrigger _result;
      _result = (com.telrator.cdms.webapi.WTrigger)_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL2");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct_SOAPSerializer;
    
  public java.lang.String resource_fetchCacheDDL(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, int id, com.telrator.cdms.webapi.WCacheInfo_ServerBound WCacheInfo_ServerBound, byte[] identifier, java.lang.String value) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(279);
      WMetaDataSvc_resource_fetchCacheDDL2_RequestStruct _myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct = new WMetaDataSvc_resource_fetchCacheDDL2_RequestStruct();
      _myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct.setInt_2(id);
      _myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct.setWCacheInfo_ServerBound_3(WCacheInfo_ServerBound);
      _myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct.setArrayOfbyte_4(identifier);
      _myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct.setString_5(value);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheDDL2_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1 _myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1 = (WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1 = (WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1)_response;
        }
        _responseObj = _myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1;
        _simpleResult = _myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1.getResult();
      }// end block
      java.lang.String _result;
      _result = (java.lang.String)_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx2");
  private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx2_RequestStruct_SOAPSerializer;
    
  public com.telrator.cdms.webapi.WDataset session_executeQueryEx2(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, java.lang.String query, java.lang.String[] pars, short type, java.lang.String user, java.lang.String obfuscated, java.lang.String[] hints) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(280);
      WMetaDataSvc_session_executeQueryEx2_RequestStruct _myWMetaDataSvc_session_executeQueryEx2_RequestStruct = new WMetaDataSvc_session_executeQueryEx2_RequestStruct();
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setString_2(query);
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setArrayOfString_3(pars);
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setShort_4(type);
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setString_5(user);
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setString_6(obfuscated);
      _myWMetaDataSvc_session_executeQueryEx2_RequestStruct.setArrayOfString_7(hints);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_executeQueryEx2_session_executeQueryEx2_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_session_executeQueryEx2_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQueryEx2_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_session_executeQueryEx2_ResponseStruct _myWMetaDataSvc_session_executeQueryEx2_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_session_executeQueryEx2_ResponseStruct = (WMetaDataSvc_session_executeQueryEx2_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_session_executeQueryEx2_ResponseStruct = (WMetaDataSvc_session_executeQueryEx2_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_session_executeQueryEx2_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_session_executeQueryEx2_ResponseStruct.getResult();
      }// end block
      com.telrator.cdms.webapi.WDataset _result;
      _result = (com.telrator.cdms.webapi.WDataset)_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_folder_createTransform_folder_createTransform_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTransform");
  private CombinedSerializer ns2_myWMetaDataSvc_folder_createTransform_RequestStruct_SOAPSerializer;
    
  public com.telrator.cdms.webapi.WStoredProcedure folder_createTransform(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, int parent, int src, int trg, java.lang.String map) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(281);
      WMetaDataSvc_folder_createTransform_RequestStruct _myWMetaDataSvc_folder_createTransform_RequestStruct = new WMetaDataSvc_folder_createTransform_RequestStruct();
      _myWMetaDataSvc_folder_createTransform_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_folder_createTransform_RequestStruct.setInt_2(parent);
      _myWMetaDataSvc_folder_createTransform_RequestStruct.setInt_3(src);
      _myWMetaDataSvc_folder_createTransform_RequestStruct.setInt_4(trg);
      _myWMetaDataSvc_folder_createTransform_RequestStruct.setString_5(map);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createTransform_folder_createTransform_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_folder_createTransform_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createTransform_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_folder_createTransform_ResponseStruct _myWMetaDataSvc_folder_createTransform_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_folder_createTransform_ResponseStruct = (WMetaDataSvc_folder_createTransform_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_folder_createTransform_ResponseStruct = (WMetaDataSvc_folder_createTransform_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_folder_createTransform_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_folder_createTransform_ResponseStruct.getResult();
      }// end block
      com.telrator.cdms.webapi.WStoredProcedure _result;
      _result = (com.telrator.cdms.webapi.WStoredProcedure)_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_system_getSession_system_getSession_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getSession");
  private CombinedSerializer ns2_myWMetaDataSvc_system_getSession_RequestStruct_SOAPSerializer;
    
  public com.telrator.cdms.webapi.WSession system_getSession(java.lang.String app, java.lang.String obfuscated, java.lang.String curUser, java.lang.String curDomain) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(282);
      WMetaDataSvc_system_getSession_RequestStruct _myWMetaDataSvc_system_getSession_RequestStruct = new WMetaDataSvc_system_getSession_RequestStruct();
      _myWMetaDataSvc_system_getSession_RequestStruct.setString_1(app);
      _myWMetaDataSvc_system_getSession_RequestStruct.setString_2(obfuscated);
      _myWMetaDataSvc_system_getSession_RequestStruct.setString_3(curUser);
      _myWMetaDataSvc_system_getSession_RequestStruct.setString_4(curDomain);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getSession_system_getSession_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_system_getSession_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getSession_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_system_getSession_ResponseStruct _myWMetaDataSvc_system_getSession_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_system_getSession_ResponseStruct = (WMetaDataSvc_system_getSession_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_system_getSession_ResponseStruct = (WMetaDataSvc_system_getSession_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_system_getSession_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_system_getSession_ResponseStruct.getResult();
      }// end block
      com.telrator.cdms.webapi.WSession _result;
      _result = (com.telrator.cdms.webapi.WSession)_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_resource_getDependents_resource_getDependents_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getDependents");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependents_RequestStruct_SOAPSerializer;
    
  public java.lang.String[] resource_getDependents(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, int id) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(283);
      WMetaDataSvc_resource_getDependents_RequestStruct _myWMetaDataSvc_resource_getDependents_RequestStruct = new WMetaDataSvc_resource_getDependents_RequestStruct();
      _myWMetaDataSvc_resource_getDependents_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_resource_getDependents_RequestStruct.setInt_2(id);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getDependents_resource_getDependents_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_resource_getDependents_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getDependents_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_resource_getDependents_ResponseStruct _myWMetaDataSvc_resource_getDependents_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_resource_getDependents_ResponseStruct = (WMetaDataSvc_resource_getDependents_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_resource_getDependents_ResponseStruct = (WMetaDataSvc_resource_getDependents_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_resource_getDependents_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_resource_getDependents_ResponseStruct.getResult();
      }// end block
      java.lang.String[] _result;
      _result = (java.lang.String[])_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanWithUserInfo");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct_SOAPSerializer;
    
  public byte[] resource_getQueryPlanWithUserInfo(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, int xml, java.lang.String sql, java.lang.String user, java.lang.String[] pars, java.lang.String obfuscated, java.lang.String[] hints) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(284);
      WMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct = new WMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct();
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setInt_2(xml);
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setString_3(sql);
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setString_4(user);
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setArrayOfString_5(pars);
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setString_6(obfuscated);
      _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct.setArrayOfString_7(hints);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getQueryPlanWithUserInfo_resource_getQueryPlanWithUserInfo_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanWithUserInfo_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      Object _responseObj = null;
      Object _simpleResult = null;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct = (WMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct = (WMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct)_response;
        }
        _responseObj = _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct;
        _simpleResult = _myWMetaDataSvc_resource_getQueryPlanWithUserInfo_ResponseStruct.getResult();
      }// end block
      byte[] _result;
      _result = (byte[])_simpleResult;
      return _result;
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

  private static final QName ns1_index_setAnnotation_index_setAnnotation_QNAME = new QName("http://telrator.com/webapi/Webapi", "index_setAnnotation");
  private CombinedSerializer ns2_myWMetaDataSvc_index_setAnnotation_RequestStruct_SOAPSerializer;
    
  public void index_setAnnotation(com.telrator.cdms.webapi.WSessionInfo WSessionInfo, java.lang.String arg0, java.lang.String arg1) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();
      _request.setOperationCode(285);
      WMetaDataSvc_index_setAnnotation_RequestStruct _myWMetaDataSvc_index_setAnnotation_RequestStruct = new WMetaDataSvc_index_setAnnotation_RequestStruct();
      _myWMetaDataSvc_index_setAnnotation_RequestStruct.setWSessionInfo_1(WSessionInfo);
      _myWMetaDataSvc_index_setAnnotation_RequestStruct.setString_2(arg0);
      _myWMetaDataSvc_index_setAnnotation_RequestStruct.setString_3(arg1);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_index_setAnnotation_index_setAnnotation_QNAME);
      _bodyBlock.setValue(_myWMetaDataSvc_index_setAnnotation_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_index_setAnnotation_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action","");
      _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
      Object _response;
      _response = _state.getResponse().getBody().getValue();
      {
        WMetaDataSvc_index_setAnnotation_ResponseStruct _myWMetaDataSvc_index_setAnnotation_ResponseStruct;
        if (_response instanceof SOAPDeserializationState) {
          _myWMetaDataSvc_index_setAnnotation_ResponseStruct = (WMetaDataSvc_index_setAnnotation_ResponseStruct)((SOAPDeserializationState) _response).getInstance();
        } else {
          _myWMetaDataSvc_index_setAnnotation_ResponseStruct = (WMetaDataSvc_index_setAnnotation_ResponseStruct)_response;
        }
      }// end block
    } catch (com.telrator.cdms.webapi.WebapiException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      if (e.detail instanceof HeaderFaultException) {
        SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
        Object headerObject = headerInfo.getValue();
      }
      throw e;
    }
    catch (javax.xml.rpc.JAXRPCException e) {
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
    catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      }
      throw new java.rmi.RemoteException(e.getMessage(), e);
    }
  }

}
