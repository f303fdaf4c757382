package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;

public class WMetaDataSvc_Stub extends com.sun.xml.rpc.client.StubBase
    implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote {

    // Operation tree_get2
    public com.telrator.cdms.webapi.WTree tree_get2(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        int int_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(286);
            WMetaDataSvc_tree_get2_RequestStruct _myWMetaDataSvc_tree_get2_RequestStruct = new WMetaDataSvc_tree_get2_RequestStruct();
            _myWMetaDataSvc_tree_get2_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_tree_get2_RequestStruct.setInt_2(int_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_tree_get2_tree_get2_QNAME);
            _bi.setValue(_myWMetaDataSvc_tree_get2_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_tree_get2_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_tree_get2_ResponseStruct _myWMetaDataSvc_tree_get2_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_tree_get2_ResponseStruct =
                    (WMetaDataSvc_tree_get2_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_tree_get2_ResponseStruct =
                    (WMetaDataSvc_tree_get2_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_tree_get2_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_tree_get2_tree_get2_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "tree_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get2_RequestStruct_SOAPSerializer;

    // Operation datasource_fetchSubDirectories
    public com.telrator.cdms.datasource.file.ExplorerNode[] datasource_fetchSubDirectories(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        java.lang.String string_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(287);
            WMetaDataSvc_datasource_fetchSubDirectories_RequestStruct _myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct = new WMetaDataSvc_datasource_fetchSubDirectories_RequestStruct();
            _myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct.setString_2(string_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME);
            _bi.setValue(_myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct _myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct =
                    (WMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct =
                    (WMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectories_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchSubDirectories");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchSubDirectories_RequestStruct_SOAPSerializer;

    // Operation config_getById
    public com.telrator.cdms.webapi.WConfig config_getById(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        java.lang.String string_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(288);
            WMetaDataSvc_config_getById_RequestStruct _myWMetaDataSvc_config_getById_RequestStruct = new WMetaDataSvc_config_getById_RequestStruct();
            _myWMetaDataSvc_config_getById_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_config_getById_RequestStruct.setString_2(string_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_config_getById_config_getById_QNAME);
            _bi.setValue(_myWMetaDataSvc_config_getById_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_config_getById_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_config_getById_ResponseStruct _myWMetaDataSvc_config_getById_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_config_getById_ResponseStruct =
                    (WMetaDataSvc_config_getById_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_config_getById_ResponseStruct =
                    (WMetaDataSvc_config_getById_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_config_getById_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_config_getById_config_getById_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "config_getById");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getById_RequestStruct_SOAPSerializer;

    // Operation datasource_getProgress
    public java.lang.String[] datasource_getProgress(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        java.lang.String string_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(289);
            WMetaDataSvc_datasource_getProgress_RequestStruct _myWMetaDataSvc_datasource_getProgress_RequestStruct = new WMetaDataSvc_datasource_getProgress_RequestStruct();
            _myWMetaDataSvc_datasource_getProgress_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_datasource_getProgress_RequestStruct.setString_2(string_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_datasource_getProgress_datasource_getProgress_QNAME);
            _bi.setValue(_myWMetaDataSvc_datasource_getProgress_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_datasource_getProgress_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_datasource_getProgress_ResponseStruct _myWMetaDataSvc_datasource_getProgress_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_getProgress_ResponseStruct =
                    (WMetaDataSvc_datasource_getProgress_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_datasource_getProgress_ResponseStruct =
                    (WMetaDataSvc_datasource_getProgress_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_datasource_getProgress_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_datasource_getProgress_datasource_getProgress_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getProgress");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_RequestStruct_SOAPSerializer;

    // Operation implementation_get
    public com.telrator.cdms.webapi.WImplementation implementation_get(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        java.lang.String string_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(290);
            WMetaDataSvc_implementation_get_RequestStruct _myWMetaDataSvc_implementation_get_RequestStruct = new WMetaDataSvc_implementation_get_RequestStruct();
            _myWMetaDataSvc_implementation_get_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_implementation_get_RequestStruct.setString_2(string_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_implementation_get_implementation_get_QNAME);
            _bi.setValue(_myWMetaDataSvc_implementation_get_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_implementation_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_implementation_get_ResponseStruct _myWMetaDataSvc_implementation_get_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_implementation_get_ResponseStruct =
                    (WMetaDataSvc_implementation_get_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_implementation_get_ResponseStruct =
                    (WMetaDataSvc_implementation_get_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_implementation_get_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_implementation_get_implementation_get_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "implementation_get");
    private CombinedSerializer ns2_myWMetaDataSvc_implementation_get_RequestStruct_SOAPSerializer;

    // Operation folder_createLinks
    public com.telrator.cdms.webapi.WLink[] folder_createLinks(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        int int_2,
                                                        java.lang.String[] arrayOfString_3,
                                                        com.telrator.cdms.webapi.WMetadataRef[] arrayOfWMetadataRef_4,
                                                        boolean boolean_5)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(291);
            WMetaDataSvc_folder_createLinks_RequestStruct _myWMetaDataSvc_folder_createLinks_RequestStruct = new WMetaDataSvc_folder_createLinks_RequestStruct();
            _myWMetaDataSvc_folder_createLinks_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_folder_createLinks_RequestStruct.setInt_2(int_2);
            _myWMetaDataSvc_folder_createLinks_RequestStruct.setArrayOfString_3(arrayOfString_3);
            _myWMetaDataSvc_folder_createLinks_RequestStruct.setArrayOfWMetadataRef_4(arrayOfWMetadataRef_4);
            _myWMetaDataSvc_folder_createLinks_RequestStruct.setBoolean_5(boolean_5);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_folder_createLinks_folder_createLinks_QNAME);
            _bi.setValue(_myWMetaDataSvc_folder_createLinks_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_folder_createLinks_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_folder_createLinks_ResponseStruct _myWMetaDataSvc_folder_createLinks_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_folder_createLinks_ResponseStruct =
                    (WMetaDataSvc_folder_createLinks_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_folder_createLinks_ResponseStruct =
                    (WMetaDataSvc_folder_createLinks_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_folder_createLinks_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_folder_createLinks_folder_createLinks_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_createLinks");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_RequestStruct_SOAPSerializer;

    // Operation resource_fetchAnonymousSqlDependencyGraph
    public byte[] resource_fetchAnonymousSqlDependencyGraph(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        java.lang.String string_2,
                                                        int int_3)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(292);
            WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct = new WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct();
            _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct.setString_2(string_2);
            _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct.setInt_3(int_3);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME);
            _bi.setValue(_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct =
                    (WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct =
                    (WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraph_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_fetchAnonymousSqlDependencyGraph");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct_SOAPSerializer;

    // Operation resource_refreshCache
    public boolean resource_refreshCache(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        int int_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(293);
            WMetaDataSvc_resource_refreshCache_RequestStruct _myWMetaDataSvc_resource_refreshCache_RequestStruct = new WMetaDataSvc_resource_refreshCache_RequestStruct();
            _myWMetaDataSvc_resource_refreshCache_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_resource_refreshCache_RequestStruct.setInt_2(int_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_resource_refreshCache_resource_refreshCache_QNAME);
            _bi.setValue(_myWMetaDataSvc_resource_refreshCache_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_resource_refreshCache_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_resource_refreshCache_ResponseStruct _myWMetaDataSvc_resource_refreshCache_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_resource_refreshCache_ResponseStruct =
                    (WMetaDataSvc_resource_refreshCache_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_resource_refreshCache_ResponseStruct =
                    (WMetaDataSvc_resource_refreshCache_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_resource_refreshCache_ResponseStruct.isResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_resource_refreshCache_resource_refreshCache_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_refreshCache");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_refreshCache_RequestStruct_SOAPSerializer;

    // Operation datasource_getIntrospectStatus
    public com.telrator.cdms.webapi.WIntrospectStatus datasource_getIntrospectStatus(com.telrator.cdms.webapi.WSessionInfo sessionInfo_1,
                                                        int int_2)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request =
                ((InternalSOAPMessage) _state.getRequest());
            _request.setOperationCode(294);
            WMetaDataSvc_datasource_getIntrospectStatus_RequestStruct _myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct = new WMetaDataSvc_datasource_getIntrospectStatus_RequestStruct();
            _myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct.setWSessionInfo_1(sessionInfo_1);
            _myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct.setInt_2(int_2);
            SOAPBlockInfo _bi = new SOAPBlockInfo(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatus_QNAME);
            _bi.setValue(_myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct);
            _bi.setSerializer(ns2_myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct_SOAPSerializer);
            _request.setBody(_bi);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _target = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_target, _state);
            Object _respObj = null;
            InternalSOAPMessage _response =
                ((InternalSOAPMessage) _state.getResponse());
            Object _bodyobj = _response.getBody().getValue();
            WMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct _myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct;
            if (_bodyobj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct =
                    (WMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct) ((SOAPDeserializationState)
                                                             _bodyobj).getInstance();
            } else {
                _myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct =
                    (WMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct) _bodyobj;
            }
            return _myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
        throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo hi = (SOAPHeaderBlockInfo) ((HeaderFaultException) e.detail).getObject();
                Object hiobj = hi.getValue();
            }
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }

    private static final javax.xml.namespace.QName ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatus_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getIntrospectStatus");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getIntrospectStatus_RequestStruct_SOAPSerializer;

}
