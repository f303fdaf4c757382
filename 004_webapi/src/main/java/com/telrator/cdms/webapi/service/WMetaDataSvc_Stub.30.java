package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements com.telrator.cdms.webapi.service.WMetaDataSvc, Remote
{
        private static final javax.xml.namespace.QName ns1_session_isTestRunning_session_isTestRunning_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_isTestRunning");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_isTestRunning_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_702");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQuery_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_getColumnsFromAnonymousQuery");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_folder_copyResource_folder_copyResource_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_copyResource");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_copyResource_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_system_getSystemProperty_system_getSystemProperty_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_getSystemProperty");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getSystemProperty_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_resource_update_resource_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_update");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_update_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_datasource_updateODInfo_datasource_updateODInfo_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateODInfo");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateODInfo_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_resource_updateCache_resource_updateCache_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_updateCache");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache_RequestStruct_SOAPSerializer;
        private static final javax.xml.namespace.QName ns1_system_addLicense_system_addLicense_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_addLicense");
        private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_addLicense_RequestStruct_SOAPSerializer;

        @Override
        public boolean session_isTestRunning(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, int int_2) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(259);
                        WMetaDataSvc_session_isTestRunning_RequestStruct _myWMetaDataSvc_session_isTestRunning_RequestStruct = new WMetaDataSvc_session_isTestRunning_RequestStruct();
                        _myWMetaDataSvc_session_isTestRunning_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_session_isTestRunning_RequestStruct.setInt_2(int_2);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_isTestRunning_session_isTestRunning_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_session_isTestRunning_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_isTestRunning_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_session_isTestRunning_ResponseStruct _myWMetaDataSvc_session_isTestRunning_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_session_isTestRunning_ResponseStruct = (WMetaDataSvc_session_isTestRunning_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_session_isTestRunning_ResponseStruct = (WMetaDataSvc_session_isTestRunning_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_session_isTestRunning_ResponseStruct.isResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public com.telrator.cdms.webapi.WCacheInfo_702 resource_fetchCacheInfo_702(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, String string_2, short short_3) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(260);
                        WMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct _myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct = new WMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct();
                        _myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct.setString_2(string_2);
                        _myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct.setShort_3(short_3);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_702_resource_fetchCacheInfo_702_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheInfo_702_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct _myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct = (WMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct = (WMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_resource_fetchCacheInfo_702_ResponseStruct.getResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public com.telrator.cdms.webapi.WColumn[] table_getColumnsFromAnonymousQuery(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, String string_2) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(261);
                        WMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct = new WMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct();
                        _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct.setString_2(string_2);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_getColumnsFromAnonymousQuery_table_getColumnsFromAnonymousQuery_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_getColumnsFromAnonymousQuery_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct = (WMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct = (WMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_table_getColumnsFromAnonymousQuery_ResponseStruct.getResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public com.telrator.cdms.webapi.WCopyResult folder_copyResource(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, int int_2, int int_3, String string_4) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(262);
                        WMetaDataSvc_folder_copyResource_RequestStruct _myWMetaDataSvc_folder_copyResource_RequestStruct = new WMetaDataSvc_folder_copyResource_RequestStruct();
                        _myWMetaDataSvc_folder_copyResource_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_folder_copyResource_RequestStruct.setInt_2(int_2);
                        _myWMetaDataSvc_folder_copyResource_RequestStruct.setInt_3(int_3);
                        _myWMetaDataSvc_folder_copyResource_RequestStruct.setString_4(string_4);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_copyResource_folder_copyResource_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_folder_copyResource_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_copyResource_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_folder_copyResource_ResponseStruct _myWMetaDataSvc_folder_copyResource_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_folder_copyResource_ResponseStruct = (WMetaDataSvc_folder_copyResource_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_folder_copyResource_ResponseStruct = (WMetaDataSvc_folder_copyResource_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_folder_copyResource_ResponseStruct.getResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public String system_getSystemProperty(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, String string_2) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(263);
                        WMetaDataSvc_system_getSystemProperty_RequestStruct _myWMetaDataSvc_system_getSystemProperty_RequestStruct = new WMetaDataSvc_system_getSystemProperty_RequestStruct();
                        _myWMetaDataSvc_system_getSystemProperty_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_system_getSystemProperty_RequestStruct.setString_2(string_2);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getSystemProperty_system_getSystemProperty_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_system_getSystemProperty_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getSystemProperty_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_system_getSystemProperty_ResponseStruct _myWMetaDataSvc_system_getSystemProperty_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_system_getSystemProperty_ResponseStruct = (WMetaDataSvc_system_getSystemProperty_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_system_getSystemProperty_ResponseStruct = (WMetaDataSvc_system_getSystemProperty_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_system_getSystemProperty_ResponseStruct.getResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public void resource_update(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, String string_2, com.telrator.cdms.webapi.WResource wResource_3) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(264);
                        WMetaDataSvc_resource_update_RequestStruct _myWMetaDataSvc_resource_update_RequestStruct = new WMetaDataSvc_resource_update_RequestStruct();
                        _myWMetaDataSvc_resource_update_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_resource_update_RequestStruct.setString_2(string_2);
                        _myWMetaDataSvc_resource_update_RequestStruct.setWResource_3(wResource_3);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_update_resource_update_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_resource_update_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_update_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_resource_update_ResponseStruct _myWMetaDataSvc_resource_update_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_resource_update_ResponseStruct = (WMetaDataSvc_resource_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_resource_update_ResponseStruct = (WMetaDataSvc_resource_update_ResponseStruct)_responseObj;
                        }
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public int datasource_updateODInfo(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, int int_2, com.telrator.cdms.webapi.ODInfo odInfo_3) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(265);
                        WMetaDataSvc_datasource_updateODInfo_RequestStruct _myWMetaDataSvc_datasource_updateODInfo_RequestStruct = new WMetaDataSvc_datasource_updateODInfo_RequestStruct();
                        _myWMetaDataSvc_datasource_updateODInfo_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_datasource_updateODInfo_RequestStruct.setInt_2(int_2);
                        _myWMetaDataSvc_datasource_updateODInfo_RequestStruct.setODInfo_3(odInfo_3);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_updateODInfo_datasource_updateODInfo_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_datasource_updateODInfo_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateODInfo_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_datasource_updateODInfo_ResponseStruct _myWMetaDataSvc_datasource_updateODInfo_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_datasource_updateODInfo_ResponseStruct = (WMetaDataSvc_datasource_updateODInfo_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_datasource_updateODInfo_ResponseStruct = (WMetaDataSvc_datasource_updateODInfo_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_datasource_updateODInfo_ResponseStruct.getResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public void resource_updateCache(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, int int_2, com.telrator.cdms.webapi.WCacheInfo wCacheInfo_3) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(266);
                        WMetaDataSvc_resource_updateCache_RequestStruct _myWMetaDataSvc_resource_updateCache_RequestStruct = new WMetaDataSvc_resource_updateCache_RequestStruct();
                        _myWMetaDataSvc_resource_updateCache_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_resource_updateCache_RequestStruct.setInt_2(int_2);
                        _myWMetaDataSvc_resource_updateCache_RequestStruct.setWCacheInfo_3(wCacheInfo_3);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_updateCache_resource_updateCache_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_resource_updateCache_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_updateCache_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_resource_updateCache_ResponseStruct _myWMetaDataSvc_resource_updateCache_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_resource_updateCache_ResponseStruct = (WMetaDataSvc_resource_updateCache_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_resource_updateCache_ResponseStruct = (WMetaDataSvc_resource_updateCache_ResponseStruct)_responseObj;
                        }
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }

        @Override
        public String[] system_addLicense(com.telrator.cdms.webapi.WSessionInfo wSessionInfo_1, String string_2) throws com.telrator.cdms.webapi.WebapiException, RemoteException
        {
                try {
                        com.sun.xml.rpc.client.StreamingSenderState _state = super._start(_handlerChain);
                        InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
                        _request.setOperationCode(267);
                        WMetaDataSvc_system_addLicense_RequestStruct _myWMetaDataSvc_system_addLicense_RequestStruct = new WMetaDataSvc_system_addLicense_RequestStruct();
                        _myWMetaDataSvc_system_addLicense_RequestStruct.setWSessionInfo_1(wSessionInfo_1);
                        _myWMetaDataSvc_system_addLicense_RequestStruct.setString_2(string_2);
                        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_addLicense_system_addLicense_QNAME);
                        _bodyBlock.setValue(_myWMetaDataSvc_system_addLicense_RequestStruct);
                        _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_addLicense_RequestStruct_SOAPSerializer);
                        _request.setBody(_bodyBlock);
                        _state.getMessageContext().setProperty("http.soap.action", "");
                        _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
                        WMetaDataSvc_system_addLicense_ResponseStruct _myWMetaDataSvc_system_addLicense_ResponseStruct;
                        Object _responseObj = _state.getResponse().getBody().getValue();
                        if (_responseObj instanceof SOAPDeserializationState) {
                            _myWMetaDataSvc_system_addLicense_ResponseStruct = (WMetaDataSvc_system_addLicense_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
                        } else {
                            _myWMetaDataSvc_system_addLicense_ResponseStruct = (WMetaDataSvc_system_addLicense_ResponseStruct)_responseObj;
                        }
                        return _myWMetaDataSvc_system_addLicense_ResponseStruct.getResult();
                } catch (WebapiException ex) {
                    throw ex;
                } catch (RemoteException e) {
                if (e.detail instanceof HeaderFaultException){
                HeaderFaultException _hfe = (HeaderFaultException)e.detail;
                SOAPHeaderBlockInfo _hbi = (SOAPHeaderBlockInfo)_hfe.getObject();
                   _hbi.getValue();
                }
                    throw e;
                } catch (JAXRPCException e) {
                    throw new RemoteException(e.getMessage(), e);
                } catch (Exception e) {
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException)e;
                    }
                    throw new RemoteException(e.getMessage(), e);
                }
        }
}
