package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WSessionInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

public class WMetaDataSvc_Stub extends com.sun.xml.rpc.client.StubBase
    implements WMetaDataSvc, Remote {
    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScript_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "session_executeAnonymousSqlScript");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct_SOAPSerializer;

    @Override
    public WProcResult session_executeAnonymousSqlScript(WSessionInfo sessionInfo,
                                                         String string2,
                                                         java.lang.String[] arrayOfString3,
                                                         String string4,
                                                         boolean boolean5,
                                                         boolean boolean6,
                                                         boolean boolean7) throws com.telrator.cdms.webapi.WebapiException,
                                                                              RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(53);
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setString_2(string2);
            _myStruct.setArrayOfString_3(arrayOfString3);
            _myStruct.setString_4(string4);
            _myStruct.setBoolean_5(boolean5);
            _myStruct.setBoolean_6(boolean6);
            _myStruct.setBoolean_7(boolean7);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_executeAnonymousSqlScript_session_executeAnonymousSqlScript_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeAnonymousSqlScript_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeAnonymousSqlScript_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_resource_getAcl_resource_getAcl_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "resource_getAcl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getAcl_RequestStruct_SOAPSerializer;

    @Override
    public com.telrator.cdms.webapi.WAcl[] resource_getAcl(WSessionInfo sessionInfo,
                                                              int int2) throws com.telrator.cdms.webapi.WebapiException,
                                                                               RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(54);
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getAcl_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getAcl_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setInt_2(int2);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getAcl_resource_getAcl_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getAcl_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getAcl_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getAcl_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_resource_getAcl_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_datasource_commit_datasource_commit_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "datasource_commit");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_commit_RequestStruct_SOAPSerializer;

    @Override
    public void datasource_commit(WSessionInfo sessionInfo, int int2,
                                  com.telrator.cdms.webapi.WIntrospectNode[] introspectNodes) throws com.telrator.cdms.webapi.WebapiException,
                                                                                             RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(55);
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_commit_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_commit_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setInt_2(int2);
            _myStruct.setArrayOfWIntrospectNode_3(introspectNodes);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_commit_datasource_commit_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_commit_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_commit_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_commit_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_commit_ResponseStruct)_responseObj;
            }
            return;
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_console_fetchUpdates_console_fetchUpdates_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "console_fetchUpdates");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_console_fetchUpdates_RequestStruct_SOAPSerializer;

    @Override
    public WConsole.UpdateResultServer console_fetchUpdates(WSessionInfo sessionInfo,
                                                            int int2,
                                                            long long3,
                                                            boolean boolean4,
                                                            byte[] bytes) throws com.telrator.cdms.webapi.WebapiException,
                                                                                RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(56);
            com.telrator.cdms.webapi.service.WMetaDataSvc_console_fetchUpdates_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_console_fetchUpdates_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setInt_2(int2);
            _myStruct.setLong_3(long3);
            _myStruct.setBoolean_4(boolean4);
            _myStruct.setArrayOfbyte_5(bytes);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_console_fetchUpdates_console_fetchUpdates_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_fetchUpdates_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_console_fetchUpdates_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_console_fetchUpdates_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_console_fetchUpdates_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_foreign_key_update_foreign_key_update_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "foreign_key_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_foreign_key_update_RequestStruct_SOAPSerializer;

    @Override
    public void foreign_key_update(WSessionInfo sessionInfo, String string2,
                                   WForeignKey foreignKey) throws com.telrator.cdms.webapi.WebapiException,
                                                            RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(57);
            com.telrator.cdms.webapi.service.WMetaDataSvc_foreign_key_update_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_foreign_key_update_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setString_2(string2);
            _myStruct.setWForeignKey_3(foreignKey);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_foreign_key_update_foreign_key_update_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_foreign_key_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_foreign_key_update_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_foreign_key_update_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_foreign_key_update_ResponseStruct)_responseObj;
            }
            return;
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_dataset_getQueryPlan_dataset_getQueryPlan_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "dataset_getQueryPlan");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_dataset_getQueryPlan_RequestStruct_SOAPSerializer;

    @Override
    public byte[] dataset_getQueryPlan(WSessionInfo sessionInfo, int int2,
                                       String string3) throws com.telrator.cdms.webapi.WebapiException,
                                                           RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(58);
            com.telrator.cdms.webapi.service.WMetaDataSvc_dataset_getQueryPlan_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_dataset_getQueryPlan_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setInt_2(int2);
            _myStruct.setString_3(string3);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_dataset_getQueryPlan_dataset_getQueryPlan_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_dataset_getQueryPlan_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_dataset_getQueryPlan_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_dataset_getQueryPlan_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_dataset_getQueryPlan_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_system_getEventHandlers_system_getEventHandlers_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "system_getEventHandlers");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getEventHandlers_RequestStruct_SOAPSerializer;

    @Override
    public java.lang.String[] system_getEventHandlers(WSessionInfo sessionInfo) throws com.telrator.cdms.webapi.WebapiException,
                                                                                RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(59);
            com.telrator.cdms.webapi.service.WMetaDataSvc_system_getEventHandlers_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_system_getEventHandlers_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getEventHandlers_system_getEventHandlers_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getEventHandlers_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_system_getEventHandlers_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_system_getEventHandlers_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_system_getEventHandlers_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategory_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "session_getAllFunctionsByCategory");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct_SOAPSerializer;

    @Override
    public com.telrator.cdms.webapi.support.WFunctionDef[] session_getAllFunctionsByCategory(WSessionInfo sessionInfo,
                                                                                                String category) throws com.telrator.cdms.webapi.WebapiException,
                                                                                                                    RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(60);
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setString_2(category);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_getAllFunctionsByCategory_session_getAllFunctionsByCategory_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_getAllFunctionsByCategory_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_session_getAllFunctionsByCategory_ResponseStruct)_responseObj;
            }
            return _myResponse.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /** Qualified QName for Struct. */
    private static final javax.xml.namespace.QName ns1_session_executeDdl_session_executeDdl_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "session_executeDdl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeDdl_RequestStruct_SOAPSerializer;

    @Override
    public void session_executeDdl(WSessionInfo sessionInfo,
                                   String ddl) throws com.telrator.cdms.webapi.WebapiException,
                                                       RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            _request.setOperationCode(61);
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeDdl_RequestStruct _myStruct =
                new com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeDdl_RequestStruct();
            _myStruct.setWSessionInfo_1(sessionInfo);
            _myStruct.setString_2(ddl);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_executeDdl_session_executeDdl_QNAME);
            _bodyBlock.setValue(_myStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeDdl_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY),
                  _state);
            Object _responseObj =
                _state.getResponse().getBody().getValue();
            com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeDdl_ResponseStruct _myResponse;
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeDdl_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponse =
                        (com.telrator.cdms.webapi.service.WMetaDataSvc_session_executeDdl_ResponseStruct)_responseObj;
            }
            return;
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e
                .detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _HeaderBlockInfo =
                    (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _headerObj = _HeaderBlockInfo.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
}
