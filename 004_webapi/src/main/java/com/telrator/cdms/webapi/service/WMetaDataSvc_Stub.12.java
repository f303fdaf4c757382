package com.telrator.cdms.webapi.service;

public class WMetaDataSvc_Stub 
   extends com.sun.xml.rpc.client.StubBase
   implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote {

   private static final javax.xml.namespace.QName ns1_schema_getTables_schema_getTables_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "schema_getTables");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_schema_getTables_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_datasource_createCatalog_datasource_createCatalog_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_createCatalog");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_createCatalog_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_datasource_update_datasource_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_update");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_update_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfig_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchOAuthConfig");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_link_get_link_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "link_get");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_link_get_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_port_getOperations_port_getOperations_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "port_getOperations");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_port_getOperations_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_user_getDsDriversInfo_user_getDsDriversInfo_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_getDsDriversInfo");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_getDsDriversInfo_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_definitionSet_get2_definitionSet_get2_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "definitionSet_get2");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get2_RequestStruct_SOAPSerializer;

   private static final javax.xml.namespace.QName ns1_procedure_findOtherDataType_procedure_findOtherDataType_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procedure_findOtherDataType");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_findOtherDataType_RequestStruct_SOAPSerializer;

   public com.telrator.cdms.webapi.WTable[] schema_getTables(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String path) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(98);
         com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(path);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_schema_getTables_schema_getTables_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_schema_getTables_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_ResponseStruct)_resp;
         }
         return (com.telrator.cdms.webapi.WTable[])((com.telrator.cdms.webapi.service.WMetaDataSvc_schema_getTables_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public com.telrator.cdms.webapi.WCatalog datasource_createCatalog(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String dataSourcePath, java.lang.String catalogName) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(99);
         com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(dataSourcePath);
         _myRequest.setString_3(catalogName);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_createCatalog_datasource_createCatalog_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_datasource_createCatalog_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_ResponseStruct)_resp;
         }
         return (com.telrator.cdms.webapi.WCatalog)((com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_createCatalog_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public void datasource_update(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String id, com.telrator.cdms.webapi.WDataSource dataSource) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(100);
         com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(id);
         _myRequest.setWDataSource_3(dataSource);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_update_datasource_update_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_datasource_update_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_update_ResponseStruct)_resp;
         }
         return;
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public java.lang.String datasource_fetchOAuthConfig(com.telrator.cdms.webapi.WSessionInfo session, int driverId) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(101);
         com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setInt_2(driverId);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchOAuthConfig_datasource_fetchOAuthConfig_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_datasource_fetchOAuthConfig_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct)_resp;
         }
         return (java.lang.String)((com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchOAuthConfig_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public com.telrator.cdms.webapi.WLink link_get(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String linkId) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(102);
         com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(linkId);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_link_get_link_get_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_link_get_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_ResponseStruct)_resp;
         }
         return (com.telrator.cdms.webapi.WLink)((com.telrator.cdms.webapi.service.WMetaDataSvc_link_get_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public com.telrator.cdms.webapi.WStoredProcedure[] port_getOperations(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String portPath) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(103);
         com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(portPath);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_port_getOperations_port_getOperations_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_port_getOperations_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_ResponseStruct)_resp;
         }
         return (com.telrator.cdms.webapi.WStoredProcedure[])((com.telrator.cdms.webapi.service.WMetaDataSvc_port_getOperations_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public java.util.Map[] user_getDsDriversInfo(com.telrator.cdms.webapi.WSessionInfo session) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(104);
         com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_getDsDriversInfo_user_getDsDriversInfo_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_user_getDsDriversInfo_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_ResponseStruct)_resp;
         }
         return (java.util.Map[])((com.telrator.cdms.webapi.service.WMetaDataSvc_user_getDsDriversInfo_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public com.telrator.cdms.webapi.WDefinitionSet definitionSet_get(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String pathName) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(105);
         com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get2_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get2_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(pathName);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_definitionSet_get2_definitionSet_get2_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_definitionSet_get2_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get_ResponseStruct1 _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get_ResponseStruct1)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get_ResponseStruct1)_resp;
         }
         return (com.telrator.cdms.webapi.WDefinitionSet)((com.telrator.cdms.webapi.service.WMetaDataSvc_definitionSet_get_ResponseStruct1)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

   public byte[] procedure_findOtherDataType(com.telrator.cdms.webapi.WSessionInfo session, java.lang.String path, java.lang.String paramName) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
      try {
         com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(106);
         com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_findOtherDataType_RequestStruct _myRequest = new com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_findOtherDataType_RequestStruct();
         _myRequest.setWSessionInfo_1(session);
         _myRequest.setString_2(path);
         _myRequest.setString_3(paramName);
         com.sun.xml.rpc.soap.message.SOAPBlockInfo _bi = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_findOtherDataType_procedure_findOtherDataType_QNAME);
         _bi.setValue(_myRequest);
         _bi.setSerializer(ns2_myWMetaDataSvc_procedure_findOtherDataType_RequestStruct_SOAPSerializer);
         _request.setBody(_bi);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_findOtherDataType_ResponseStruct _result = null;
         java.lang.Object _resp = _state.getResponse().getBody().getValue();
         if (_resp instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_findOtherDataType_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_resp).getInstance();
         } else {
            _result = (com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_findOtherDataType_ResponseStruct)_resp;
         }
         return (byte[])((com.telrator.cdms.webapi.service.WMetaDataSvc_procedure_findOtherDataType_ResponseStruct)_result).getResult();
      } catch (com.telrator.cdms.webapi.WebapiException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         java.lang.Object _th = e.detail;
         if (_th instanceof com.sun.xml.rpc.util.HeaderFaultException) {
            com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _hfbi = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)_th).getObject();
            _hfbi.getValue();
         }
         throw e;
      } catch (javax.xml.rpc.JAXRPCException e) {
         throw new java.rmi.RemoteException(e.getMessage(), e);
      } catch (java.lang.Exception e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }
         throw new java.rmi.RemoteException(e.getMessage(), e);
      }
   }

}
