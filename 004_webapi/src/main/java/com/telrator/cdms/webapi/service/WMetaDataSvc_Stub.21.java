package com.telrator.cdms.webapi.service;

public class WMetaDataSvc_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote {

    private final static javax.xml.namespace.QName ns1_system_save_binding_model_system_save_binding_model_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_save_binding_model");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_save_binding_model_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_datasource_getOfflineRunState_datasource_getOfflineRunState_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineRunState");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineRunState_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_resource_getQueryPlanById2_resource_getQueryPlanById2_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanById2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById2_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_datasource_fetchOverridables_datasource_fetchOverridables_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchOverridables");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverridables_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_datasource_createService_datasource_createService_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_createService");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_createService_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_column_get_column_get_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "column_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_column_get_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_index_update_index_update_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "index_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_index_update_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_fetch_security_file_list");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_security_file_list_RequestStruct_SOAPSerializer;

    private final static javax.xml.namespace.QName ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateEnabled");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateEnabled_RequestStruct_SOAPSerializer;

    @Override
    public void system_save_binding_model(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                          final java.lang.String            bindingName,
                                          final java.lang.String            bindingDesc)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(179);
            final WMetaDataSvc_system_save_binding_model_RequestStruct _myRequestStruct = new WMetaDataSvc_system_save_binding_model_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(bindingName);
            _myRequestStruct.setString_3(bindingDesc);

            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_save_binding_model_system_save_binding_model_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_save_binding_model_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object        _result = _responseBlock.getValue();
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                final WMetaDataSvc_system_save_binding_model_ResponseStruct _responseStruct = (WMetaDataSvc_system_save_binding_model_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)_result).getInstance();
            }
            else {
                final WMetaDataSvc_system_save_binding_model_ResponseStruct responseStruct = (WMetaDataSvc_system_save_binding_model_ResponseStruct) _result;
            }
            return;

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public boolean datasource_getOfflineRunState(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                                 final java.lang.String       name)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(180);
            final WMetaDataSvc_datasource_getOfflineRunState_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_getOfflineRunState_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(name);
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_getOfflineRunState_datasource_getOfflineRunState_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getOfflineRunState_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object        _result = _responseBlock.getValue();
            final WMetaDataSvc_datasource_getOfflineRunState_ResponseStruct _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_datasource_getOfflineRunState_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_datasource_getOfflineRunState_ResponseStruct) _result;
            }
            return _responseStruct.isResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)
                    ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] resource_getQueryPlanById(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                            final long                    id)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(181);
            final WMetaDataSvc_resource_getQueryPlanById2_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_getQueryPlanById2_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setLong_2(id);
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getQueryPlanById2_resource_getQueryPlanById2_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanById2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object _result = _responseBlock.getValue();
            final WMetaDataSvc_resource_getQueryPlanById_ResponseStruct1 _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_resource_getQueryPlanById_ResponseStruct1) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_resource_getQueryPlanById_ResponseStruct1) _result;
            }
            return _responseStruct.getResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public java.util.Map datasource_fetchOverridables(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                                      final int                    datasourceId)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(182);
            final WMetaDataSvc_datasource_fetchOverridables_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_fetchOverridables_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setInt_2(datasourceId);

            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchOverridables_datasource_fetchOverridables_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchOverridables_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object        _result = _responseBlock.getValue();
            final WMetaDataSvc_datasource_fetchOverridables_ResponseStruct _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_datasource_fetchOverridables_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_datasource_fetchOverridables_ResponseStruct) _result;
            }
            return _responseStruct.getResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public com.telrator.cdms.webapi.WService datasource_createService(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                                                         final java.lang.String            name,
                                                                         final java.lang.String            includes)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(183);
            final WMetaDataSvc_datasource_createService_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_createService_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(name);
            _myRequestStruct.setString_3(includes);
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_createService_datasource_createService_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_createService_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object        _result = _responseBlock.getValue();
            final WMetaDataSvc_datasource_createService_ResponseStruct _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_datasource_createService_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_datasource_createService_ResponseStruct) _result;
            }
            return _responseStruct.getResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public com.telrator.cdms.webapi.WColumn column_get(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                                          final java.lang.String            path)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(184);
            final WMetaDataSvc_column_get_RequestStruct _myRequestStruct = new WMetaDataSvc_column_get_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(path);

            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_column_get_column_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_column_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object _result = _responseBlock.getValue();
            final WMetaDataSvc_column_get_ResponseStruct _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_column_get_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_column_get_ResponseStruct) _result;
            }
            return _responseStruct.getResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void index_update(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                             final java.lang.String            name,
                             final com.telrator.cdms.webapi.WIndex         wIndex)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(185);
            final WMetaDataSvc_index_update_RequestStruct _myRequestStruct = new WMetaDataSvc_index_update_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(name);
            _myRequestStruct.setWIndex_3(wIndex);
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_index_update_index_update_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_index_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object        _result = _responseBlock.getValue();
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                final WMetaDataSvc_index_update_ResponseStruct _responseStruct = (WMetaDataSvc_index_update_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                final WMetaDataSvc_index_update_ResponseStruct responseStruct = (WMetaDataSvc_index_update_ResponseStruct) _result;
            }
            return;

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public com.telrator.cdms.webapi.WPolicy[] system_fetch_security_file_list(final com.telrator.cdms.webapi.WSessionInfo sessionInfo)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(186);
            final WMetaDataSvc_system_fetch_security_file_list_RequestStruct _myRequestStruct = new WMetaDataSvc_system_fetch_security_file_list_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);

            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_fetch_security_file_list_system_fetch_security_file_list_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_fetch_security_file_list_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object _result = _responseBlock.getValue();
            final WMetaDataSvc_system_fetch_security_file_list_ResponseStruct _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_system_fetch_security_file_list_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_system_fetch_security_file_list_ResponseStruct) _result;
            }
            return _responseStruct.getResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public boolean datasource_updateEnabled(final com.telrator.cdms.webapi.WSessionInfo sessionInfo,
                                            final int                    datasourceId,
                                            final boolean                enabled)
            throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(187);
            final WMetaDataSvc_datasource_updateEnabled_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_updateEnabled_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setInt_2(datasourceId);
            _myRequestStruct.setBoolean_3(enabled);
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_updateEnabled_datasource_updateEnabled_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateEnabled_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty(javax.xml.rpc.Call.ENDPOINT_ADDRESS_PROPERTY), _state);

            final Object _context = null;
            final com.sun.xml.rpc.soap.message.SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            final Object        _result = _responseBlock.getValue();
            final WMetaDataSvc_datasource_updateEnabled_ResponseStruct _responseStruct;
            if (_result instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _responseStruct = (WMetaDataSvc_datasource_updateEnabled_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _result).getInstance();
            }
            else {
                _responseStruct = (WMetaDataSvc_datasource_updateEnabled_ResponseStruct) _result;
            }
            return _responseStruct.isResult();

        } catch (final com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject()).getValue();
            }
            throw e;
        } catch (final javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

}
