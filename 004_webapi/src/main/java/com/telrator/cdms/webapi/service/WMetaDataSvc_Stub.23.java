package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WGroup;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WSessionInfo;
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
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
  private static final QName ns1_domain_createGroup_domain_createGroup_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_createGroup");
  private CombinedSerializer ns2_myWMetaDataSvc_domain_createGroup_RequestStruct_SOAPSerializer;
  private static final QName ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_fetch_resource_id_tree");
  private CombinedSerializer ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct_SOAPSerializer;
  private static final QName ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME = new QName("http://telrator.com/webapi/Webapi", "foreign_key_setAnnotation");
  private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_setAnnotation_RequestStruct_SOAPSerializer;
  private static final QName ns1_system_addDomainCancel_system_addDomainCancel_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_addDomainCancel");
  private CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_RequestStruct_SOAPSerializer;
  private static final QName ns1_folder_get_folder_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_get");
  private CombinedSerializer ns2_myWMetaDataSvc_folder_get_RequestStruct_SOAPSerializer;
  private static final QName ns1_session_generateSqlModel_session_generateSqlModel_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_generateSqlModel");
  private CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlModel_RequestStruct_SOAPSerializer;
  private static final QName ns1_system_getCreatedSession_system_getCreatedSession_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getCreatedSession");
  private CombinedSerializer ns2_myWMetaDataSvc_system_getCreatedSession_RequestStruct_SOAPSerializer;
  private static final QName ns1_adapter_updateConfig_adapter_updateConfig_QNAME = new QName("http://telrator.com/webapi/Webapi", "adapter_updateConfig");
  private CombinedSerializer ns2_myWMetaDataSvc_adapter_updateConfig_RequestStruct_SOAPSerializer;
  private static final QName ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getCachePolicies");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_getCachePolicies_RequestStruct_SOAPSerializer;

  public WGroup domain_createGroup(WSessionInfo sessionInfo_1, int int_2, String string_3, String string_4, String string_5) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(197);

      WMetaDataSvc_domain_createGroup_RequestStruct _myDomain_createGroup_RequestStruct = new WMetaDataSvc_domain_createGroup_RequestStruct();
      _myDomain_createGroup_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      _myDomain_createGroup_RequestStruct.setInt_2(int_2);
      _myDomain_createGroup_RequestStruct.setString_3(string_3);
      _myDomain_createGroup_RequestStruct.setString_4(string_4);
      _myDomain_createGroup_RequestStruct.setString_5(string_5);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_domain_createGroup_domain_createGroup_QNAME);
      _bodyBlock.setValue(_myDomain_createGroup_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_createGroup_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_domain_createGroup_ResponseStruct _myDomain_createGroup_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _myDomain_createGroup_ResponseStruct = (WMetaDataSvc_domain_createGroup_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _myDomain_createGroup_ResponseStruct = (WMetaDataSvc_domain_createGroup_ResponseStruct)_responseObj_myresult;

      return _myDomain_createGroup_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public Map discovery_fetch_resource_id_tree(WSessionInfo sessionInfo_1) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(198);

      WMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct _myDiscovery_fetch_resource_id_tree_RequestStruct = new WMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct();
      _myDiscovery_fetch_resource_id_tree_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_tree_QNAME);
      _bodyBlock.setValue(_myDiscovery_fetch_resource_id_tree_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct _myDiscovery_fetch_resource_id_tree_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _myDiscovery_fetch_resource_id_tree_ResponseStruct = (WMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _myDiscovery_fetch_resource_id_tree_ResponseStruct = (WMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct)_responseObj_myresult;

      return _myDiscovery_fetch_resource_id_tree_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public void foreign_key_setAnnotation(WSessionInfo sessionInfo_1, String string_2, String string_3) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(199);

      WMetaDataSvc_foreign_key_setAnnotation_RequestStruct _myForeign_key_setAnnotation_RequestStruct = new WMetaDataSvc_foreign_key_setAnnotation_RequestStruct();
      _myForeign_key_setAnnotation_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      _myForeign_key_setAnnotation_RequestStruct.setString_2(string_2);
      _myForeign_key_setAnnotation_RequestStruct.setString_3(string_3);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_foreign_key_setAnnotation_foreign_key_setAnnotation_QNAME);
      _bodyBlock.setValue(_myForeign_key_setAnnotation_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_foreign_key_setAnnotation_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_foreign_key_setAnnotation_ResponseStruct _myForeign_key_setAnnotation_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _myForeign_key_setAnnotation_ResponseStruct = (WMetaDataSvc_foreign_key_setAnnotation_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _myForeign_key_setAnnotation_ResponseStruct = (WMetaDataSvc_foreign_key_setAnnotation_ResponseStruct)_responseObj_myresult;
      return;
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public WDomain system_addDomainCancel(WSessionInfo sessionInfo_1) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(200);

      WMetaDataSvc_system_addDomainCancel_RequestStruct _mySystem_addDomainCancel_RequestStruct = new WMetaDataSvc_system_addDomainCancel_RequestStruct();
      _mySystem_addDomainCancel_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_addDomainCancel_system_addDomainCancel_QNAME);
      _bodyBlock.setValue(_mySystem_addDomainCancel_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_addDomainCancel_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_system_addDomainCancel_ResponseStruct _mySystem_addDomainCancel_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _mySystem_addDomainCancel_ResponseStruct = (WMetaDataSvc_system_addDomainCancel_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _mySystem_addDomainCancel_ResponseStruct = (WMetaDataSvc_system_addDomainCancel_ResponseStruct)_responseObj_myresult;

      return _mySystem_addDomainCancel_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public WFolder folder_get(WSessionInfo sessionInfo_1, String string_2) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(201);

      WMetaDataSvc_folder_get_RequestStruct _myFolder_get_RequestStruct = new WMetaDataSvc_folder_get_RequestStruct();
      _myFolder_get_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      _myFolder_get_RequestStruct.setString_2(string_2);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_get_folder_get_QNAME);
      _bodyBlock.setValue(_myFolder_get_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_get_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_folder_get_ResponseStruct _myFolder_get_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _myFolder_get_ResponseStruct = (WMetaDataSvc_folder_get_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _myFolder_get_ResponseStruct = (WMetaDataSvc_folder_get_ResponseStruct)_responseObj_myresult;

      return _myFolder_get_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public byte[] session_generateSqlModel(WSessionInfo sessionInfo_1, String string_2) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(202);

      WMetaDataSvc_session_generateSqlModel_RequestStruct _mySession_generateSqlModel_RequestStruct = new WMetaDataSvc_session_generateSqlModel_RequestStruct();
      _mySession_generateSqlModel_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      _mySession_generateSqlModel_RequestStruct.setString_2(string_2);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_generateSqlModel_session_generateSqlModel_QNAME);
      _bodyBlock.setValue(_mySession_generateSqlModel_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_generateSqlModel_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_session_generateSqlModel_ResponseStruct _mySession_generateSqlModel_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _mySession_generateSqlModel_ResponseStruct = (WMetaDataSvc_session_generateSqlModel_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _mySession_generateSqlModel_ResponseStruct = (WMetaDataSvc_session_generateSqlModel_ResponseStruct)_responseObj_myresult;

      return _mySession_generateSqlModel_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public WSession system_getCreatedSession(String string_1) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(203);

      WMetaDataSvc_system_getCreatedSession_RequestStruct _mySystem_getCreatedSession_RequestStruct = new WMetaDataSvc_system_getCreatedSession_RequestStruct();
      _mySystem_getCreatedSession_RequestStruct.setString_1(string_1);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getCreatedSession_system_getCreatedSession_QNAME);
      _bodyBlock.setValue(_mySystem_getCreatedSession_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getCreatedSession_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_system_getCreatedSession_ResponseStruct _mySystem_getCreatedSession_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _mySystem_getCreatedSession_ResponseStruct = (WMetaDataSvc_system_getCreatedSession_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _mySystem_getCreatedSession_ResponseStruct = (WMetaDataSvc_system_getCreatedSession_ResponseStruct)_responseObj_myresult;

      return _mySystem_getCreatedSession_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public void adapter_updateConfig(WSessionInfo sessionInfo_1, String string_2, AdapterConfigForEdit adapterConfigForEdit_3) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(204);

      WMetaDataSvc_adapter_updateConfig_RequestStruct _myAdapter_updateConfig_RequestStruct = new WMetaDataSvc_adapter_updateConfig_RequestStruct();
      _myAdapter_updateConfig_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      _myAdapter_updateConfig_RequestStruct.setString_2(string_2);
      _myAdapter_updateConfig_RequestStruct.setAdapterConfigForEdit_3(adapterConfigForEdit_3);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_adapter_updateConfig_adapter_updateConfig_QNAME);
      _bodyBlock.setValue(_myAdapter_updateConfig_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_adapter_updateConfig_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_adapter_updateConfig_ResponseStruct _myAdapter_updateConfig_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _myAdapter_updateConfig_ResponseStruct = (WMetaDataSvc_adapter_updateConfig_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _myAdapter_updateConfig_ResponseStruct = (WMetaDataSvc_adapter_updateConfig_ResponseStruct)_responseObj_myresult;
      return;
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  public WPolicy[] resource_getCachePolicies(WSessionInfo sessionInfo_1) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state = _start(_handlerChain);
      InternalSOAPMessage _request = _state.getRequest();

      _request.setOperationCode(205);

      WMetaDataSvc_resource_getCachePolicies_RequestStruct _myResource_getCachePolicies_RequestStruct = new WMetaDataSvc_resource_getCachePolicies_RequestStruct();
      _myResource_getCachePolicies_RequestStruct.setWSessionInfo_1(sessionInfo_1);
      SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getCachePolicies_resource_getCachePolicies_QNAME);
      _bodyBlock.setValue(_myResource_getCachePolicies_RequestStruct);
      _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getCachePolicies_RequestStruct_SOAPSerializer);
      _request.setBody(_bodyBlock);
      _state.getMessageContext().setProperty("http.soap.action", "");
      _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

      Object _responseObj_myresult = null;
      _responseObj_myresult = _state.getResponse().getBody().getValue();
      WMetaDataSvc_resource_getCachePolicies_ResponseStruct _myResource_getCachePolicies_ResponseStruct = null;
      if ((_responseObj_myresult instanceof SOAPDeserializationState)) {
        _myResource_getCachePolicies_ResponseStruct = (WMetaDataSvc_resource_getCachePolicies_ResponseStruct)((SOAPDeserializationState)_responseObj_myresult).getInstance();
      }
      else
        _myResource_getCachePolicies_ResponseStruct = (WMetaDataSvc_resource_getCachePolicies_ResponseStruct)_responseObj_myresult;

      return _myResource_getCachePolicies_ResponseStruct.getResult();
    } catch (WebapiException ex)
    {
      throw ex;
    } catch (RemoteException ex) {
      if (((Object) ex.detail instanceof HeaderFaultException))
      {
        SOAPHeaderBlockInfo gms = (SOAPHeaderBlockInfo)((HeaderFaultException)(Object) ex.detail).getObject();
        gms.getValue();
      }
      throw ex;
    } catch (JAXRPCException ex) {
      throw new RemoteException(ex.getMessage(), ex);
    } catch (Exception ex) {
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new RemoteException(ex.getMessage(), ex);
    }
  }
}
