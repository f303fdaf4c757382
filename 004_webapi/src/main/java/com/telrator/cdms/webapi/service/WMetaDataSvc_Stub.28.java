package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WIndex;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WTriggerType;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;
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

// Remote call stubs for system hooks, schema views, resources, triggers, datasource
// cache tables, indexes and archive import settings. Each stub builds a request,
// sends it and unpacks the reply.
public class WMetaDataSvc_Stub
  extends StubBase
  implements WMetaDataSvc, Remote
{
  private static final QName ns1_system_setHooks_system_setHooks_QNAME = new QName("http://vendor.example/webapi/Webapi", "system_setHooks");
  private CombinedSerializer ns2_myWMetaDataSvc_system_setHooks_RequestStruct_SOAPSerializer;
  private static final QName ns1_schema_createView_schema_createView_QNAME = new QName("http://vendor.example/webapi/Webapi", "schema_createView");
  private CombinedSerializer ns2_myWMetaDataSvc_schema_createView_RequestStruct_SOAPSerializer;
  private static final QName ns1_resource_get_resource_get_QNAME = new QName("http://vendor.example/webapi/Webapi", "resource_get");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_get_RequestStruct_SOAPSerializer;
  private static final QName ns1_trigger_get_trigger_get_QNAME = new QName("http://vendor.example/webapi/Webapi", "trigger_get");
  private CombinedSerializer ns2_myWMetaDataSvc_trigger_get_RequestStruct_SOAPSerializer;
  private static final QName ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefs_QNAME = new QName("http://vendor.example/webapi/Webapi", "datasource_fetchPropertyDefs");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct_SOAPSerializer;
  private static final QName ns1_datasource_createDSCacheTable_datasource_createDSCacheTable_QNAME = new QName("http://vendor.example/webapi/Webapi", "datasource_createDSCacheTable");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct_SOAPSerializer;
  private static final QName ns1_trigger_fetchActionTypes_trigger_fetchActionTypes_QNAME = new QName("http://vendor.example/webapi/Webapi", "trigger_fetchActionTypes");
  private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct_SOAPSerializer;
  private static final QName ns1_table_createIndex_table_createIndex_QNAME = new QName("http://vendor.example/webapi/Webapi", "table_createIndex");
  private CombinedSerializer ns2_myWMetaDataSvc_table_createIndex_RequestStruct_SOAPSerializer;
  private static final QName ns1_archive_updateImportSettings_archive_updateImportSettings_QNAME = new QName("http://vendor.example/webapi/Webapi", "archive_updateImportSettings");
  private CombinedSerializer ns2_myWMetaDataSvc_archive_updateImportSettings_RequestStruct_SOAPSerializer;

  @Override
  public void system_setHooks(WSessionInfo session, String[] hookNames) throws WebapiException, RemoteException {
    try
    {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(241);

      WMetaDataSvc_system_setHooks_RequestStruct _myWMetaDataSvc_system_setHooks_RequestStruct = new WMetaDataSvc_system_setHooks_RequestStruct();
      _myWMetaDataSvc_system_setHooks_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_system_setHooks_RequestStruct.setArrayOfString_2(hookNames);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_system_setHooks_system_setHooks_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_system_setHooks_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_system_setHooks_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_system_setHooks_ResponseStruct _myWMetaDataSvc_system_setHooks_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_system_setHooks_ResponseStruct = ((WMetaDataSvc_system_setHooks_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_system_setHooks_ResponseStruct = (WMetaDataSvc_system_setHooks_ResponseStruct)_responseObj_;
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public WTable schema_createView(WSessionInfo session, String resourcePath, String viewName, String columnNameList, byte[] viewTypeList) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(242);

      WMetaDataSvc_schema_createView_RequestStruct _myWMetaDataSvc_schema_createView_RequestStruct = new WMetaDataSvc_schema_createView_RequestStruct();
      _myWMetaDataSvc_schema_createView_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_schema_createView_RequestStruct.setString_2(resourcePath);
      _myWMetaDataSvc_schema_createView_RequestStruct.setString_3(viewName);
      _myWMetaDataSvc_schema_createView_RequestStruct.setString_4(columnNameList);
      _myWMetaDataSvc_schema_createView_RequestStruct.setArrayOfbyte_5(viewTypeList);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_schema_createView_schema_createView_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_schema_createView_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_schema_createView_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_schema_createView_ResponseStruct _myWMetaDataSvc_schema_createView_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_schema_createView_ResponseStruct = ((WMetaDataSvc_schema_createView_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_schema_createView_ResponseStruct = (WMetaDataSvc_schema_createView_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_schema_createView_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public WResource resource_get(WSessionInfo session, String resourcePath) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(243);

      WMetaDataSvc_resource_get_RequestStruct _myWMetaDataSvc_resource_get_RequestStruct = new WMetaDataSvc_resource_get_RequestStruct();
      _myWMetaDataSvc_resource_get_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_resource_get_RequestStruct.setString_2(resourcePath);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_resource_get_resource_get_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_resource_get_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_resource_get_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_resource_get_ResponseStruct _myWMetaDataSvc_resource_get_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_resource_get_ResponseStruct = ((WMetaDataSvc_resource_get_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_resource_get_ResponseStruct = (WMetaDataSvc_resource_get_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_resource_get_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public WTrigger trigger_get(WSessionInfo session, int triggerId) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(244);

      WMetaDataSvc_trigger_get_RequestStruct _myWMetaDataSvc_trigger_get_RequestStruct = new WMetaDataSvc_trigger_get_RequestStruct();
      _myWMetaDataSvc_trigger_get_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_trigger_get_RequestStruct.setInt_2(triggerId);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_trigger_get_trigger_get_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_trigger_get_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_trigger_get_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_trigger_get_ResponseStruct _myWMetaDataSvc_trigger_get_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_trigger_get_ResponseStruct = ((WMetaDataSvc_trigger_get_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_trigger_get_ResponseStruct = (WMetaDataSvc_trigger_get_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_trigger_get_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public DsPropertyDef[] datasource_fetchPropertyDefs(WSessionInfo session, String dataSourceName, String propGroupName) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(245);

      WMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct _myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct = new WMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct();
      _myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct.setString_2(dataSourceName);
      _myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct.setString_3(propGroupName);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_datasource_fetchPropertyDefs_datasource_fetchPropertyDefs_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_datasource_fetchPropertyDefs_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct _myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct = ((WMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct = (WMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_datasource_fetchPropertyDefs_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public String datasource_createDSCacheTable(WSessionInfo session, int sourceId, String dataSourceName, String cacheName, String datasourceName, String domainName) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(246);

      WMetaDataSvc_datasource_createDSCacheTable_RequestStruct _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct = new WMetaDataSvc_datasource_createDSCacheTable_RequestStruct();
      _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct.setInt_2(sourceId);
      _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct.setString_3(dataSourceName);
      _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct.setString_4(cacheName);
      _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct.setString_5(datasourceName);
      _myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct.setString_6(domainName);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_datasource_createDSCacheTable_datasource_createDSCacheTable_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_datasource_createDSCacheTable_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_datasource_createDSCacheTable_ResponseStruct _myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct = ((WMetaDataSvc_datasource_createDSCacheTable_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct = (WMetaDataSvc_datasource_createDSCacheTable_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_datasource_createDSCacheTable_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public WTriggerType[] trigger_fetchActionTypes(WSessionInfo session) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(247);

      WMetaDataSvc_trigger_fetchActionTypes_RequestStruct _myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct = new WMetaDataSvc_trigger_fetchActionTypes_RequestStruct();
      _myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct.setWSessionInfo_1(session);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_trigger_fetchActionTypes_trigger_fetchActionTypes_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_trigger_fetchActionTypes_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_trigger_fetchActionTypes_ResponseStruct _myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct = ((WMetaDataSvc_trigger_fetchActionTypes_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct = (WMetaDataSvc_trigger_fetchActionTypes_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_trigger_fetchActionTypes_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public WIndex table_createIndex(WSessionInfo session, int tableId, String indexName) throws WebapiException, RemoteException {
    try {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(248);

      WMetaDataSvc_table_createIndex_RequestStruct _myWMetaDataSvc_table_createIndex_RequestStruct = new WMetaDataSvc_table_createIndex_RequestStruct();
      _myWMetaDataSvc_table_createIndex_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_table_createIndex_RequestStruct.setInt_2(tableId);
      _myWMetaDataSvc_table_createIndex_RequestStruct.setString_3(indexName);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_table_createIndex_table_createIndex_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_table_createIndex_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_table_createIndex_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_table_createIndex_ResponseStruct _myWMetaDataSvc_table_createIndex_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_table_createIndex_ResponseStruct = ((WMetaDataSvc_table_createIndex_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_table_createIndex_ResponseStruct = (WMetaDataSvc_table_createIndex_ResponseStruct)_responseObj_;
      return _myWMetaDataSvc_table_createIndex_ResponseStruct.getResult();
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }

  @Override
  public void archive_updateImportSettings(WSessionInfo session, int archiveId, Map extraProperties) throws WebapiException, RemoteException {
    try
    {
      StreamingSenderState _state_ = _start(_handlerChain);

      InternalSOAPMessage _request_ = _state_.getRequest();
      _request_.setOperationCode(249);

      WMetaDataSvc_archive_updateImportSettings_RequestStruct _myWMetaDataSvc_archive_updateImportSettings_RequestStruct = new WMetaDataSvc_archive_updateImportSettings_RequestStruct();
      _myWMetaDataSvc_archive_updateImportSettings_RequestStruct.setWSessionInfo_1(session);
      _myWMetaDataSvc_archive_updateImportSettings_RequestStruct.setInt_2(archiveId);
      _myWMetaDataSvc_archive_updateImportSettings_RequestStruct.setMap_3(extraProperties);

      SOAPBlockInfo _bodyBlock_ = new SOAPBlockInfo(ns1_archive_updateImportSettings_archive_updateImportSettings_QNAME);
      _bodyBlock_.setValue(_myWMetaDataSvc_archive_updateImportSettings_RequestStruct);
      _bodyBlock_.setSerializer(ns2_myWMetaDataSvc_archive_updateImportSettings_RequestStruct_SOAPSerializer);
      _request_.setBody(_bodyBlock_);
      _state_.getMessageContext().setProperty("http.soap.action", "");

      _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state_);

      Object _messageContext_ = null;

      java.lang.Object _responseObj_ = _state_.getResponse().getBody().getValue();
      WMetaDataSvc_archive_updateImportSettings_ResponseStruct _myWMetaDataSvc_archive_updateImportSettings_ResponseStruct;
      if ((_responseObj_ instanceof SOAPDeserializationState))
      {
        _myWMetaDataSvc_archive_updateImportSettings_ResponseStruct = ((WMetaDataSvc_archive_updateImportSettings_ResponseStruct)((SOAPDeserializationState)_responseObj_).getInstance());
      }
      else _myWMetaDataSvc_archive_updateImportSettings_ResponseStruct = (WMetaDataSvc_archive_updateImportSettings_ResponseStruct)_responseObj_;
    }
    catch (WebapiException e) {
      throw e;
    }
    catch (RemoteException e) {
      Object detail = e.detail;
      java.lang.Object headerObj_;
      if ((detail instanceof HeaderFaultException))
      {
        headerObj_ = ((HeaderFaultException)detail).getObject();
        ((SOAPHeaderBlockInfo)headerObj_).getValue();
      }
      throw e;
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e); } catch (Exception e2) {
      if ((e2 instanceof RuntimeException)) throw ((RuntimeException)e2);
      throw new RemoteException(e2.getMessage(), e2);
    }
  }
}
