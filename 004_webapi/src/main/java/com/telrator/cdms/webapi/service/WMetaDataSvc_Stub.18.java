package com.telrator.cdms.webapi.service;

import com.sun.xml.rpc.client.StubBase;

import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

// Each remote operation builds a SOAP request, sends it and reads the response.
public class WMetaDataSvc_Stub extends StubBase implements com.telrator.cdms.webapi.service.WMetaDataSvc, java.rmi.Remote {

    private static final javax.xml.namespace.QName ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefs_QNAME =
    		new javax.xml.namespace.QName(
    							"http://telrator.com/webapi/Webapi",
    							"datasource_fetchIntrospectionPropertyDefs"
    	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_system_fetch_binding_model_system_fetch_binding_model_QNAME =
    		new javax.xml.namespace.QName(
    							"http://telrator.com/webapi/Webapi",
    							"system_fetch_binding_model"
	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_fetch_binding_model_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_datasource_setOfflineSchedule_datasource_setOfflineSchedule_QNAME =
    		new javax.xml.namespace.QName(
    							"http://telrator.com/webapi/Webapi",
    							"datasource_setOfflineSchedule"
    	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_setOfflineSchedule_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_service_get_service_get_QNAME =
    		new javax.xml.namespace.QName(
    							"http://telrator.com/webapi/Webapi",
    							"service_get"
    	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_service_getPorts_service_getPorts_QNAME =
    		new javax.xml.namespace.QName(
					"http://telrator.com/webapi/Webapi",
					"service_getPorts"
    	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getPorts_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_discovery_task_cancel_discovery_task_cancel_QNAME =
			new javax.xml.namespace.QName(
					"http://telrator.com/webapi/Webapi",
					"discovery_task_cancel"
	   	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_task_cancel_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_domain_getGroup_domain_getGroup_QNAME =
    		new javax.xml.namespace.QName(
    				"http://telrator.com/webapi/Webapi",
    				"domain_getGroup"
    	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_getGroup_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_table_updateQuery_table_updateQuery_QNAME =
    		new javax.xml.namespace.QName(
    				"http://telrator.com/webapi/Webapi",
    				"table_updateQuery"
	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_updateQuery_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName ns1_catalog_get_catalog_get_QNAME =
    		new javax.xml.namespace.QName(
    				"http://telrator.com/webapi/Webapi",
    				"catalog_get"
    	);
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_get_RequestStruct_SOAPSerializer;


    /**
     *
     * Fetches the introspection property definitions.
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public com.telrator.common.ds.DsPropertyDef[] datasource_fetchIntrospectionPropertyDefs(com.telrator.cdms.webapi.WSessionInfo info, int state, int skip) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 152 is the operation code for WMetaDataSvc.datasource_fetchIntrospectionPropertyDefs
            _request.setOperationCode(152);
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setInt_2(state);
            _myRequestStruct.setInt_3(skip);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefs_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Fetches the binding model.
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public java.lang.String system_fetch_binding_model(com.telrator.cdms.webapi.WSessionInfo info, java.lang.String dataSourceId) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 153 is the operation code for WMetaDataSvc.system_fetch_binding_model
            _request.setOperationCode(153);
            com.telrator.cdms.webapi.service.WMetaDataSvc_system_fetch_binding_model_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_system_fetch_binding_model_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setString_2(dataSourceId);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_fetch_binding_model_system_fetch_binding_model_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_fetch_binding_model_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_system_fetch_binding_model_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_fetch_binding_model_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_system_fetch_binding_model_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Sets the offline schedule of a datasource.
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public void datasource_setOfflineSchedule(com.telrator.cdms.webapi.WSessionInfo info, java.lang.String dataSourceId, java.util.Map offlineArgs) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 154 is the operation code for WMetaDataSvc.datasource_setOfflineSchedule
            _request.setOperationCode(154);
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_setOfflineSchedule_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_setOfflineSchedule_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setString_2(dataSourceId);
            _myRequestStruct.setMap_3(offlineArgs);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_setOfflineSchedule_datasource_setOfflineSchedule_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_setOfflineSchedule_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct)_responseObj;
            }
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Gets the service.
     *
     * @param info the session
     * @param path the path
     *
     * @return the service
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public com.telrator.cdms.webapi.WService service_get(com.telrator.cdms.webapi.WSessionInfo info, java.lang.String path) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 155 is the operation code for WMetaDataSvc.service_get
            _request.setOperationCode(155);
            com.telrator.cdms.webapi.service.WMetaDataSvc_service_get_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_service_get_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setString_2(path);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_service_get_service_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_service_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_service_get_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_service_get_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_service_get_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Gets ports of the service.
     *
     * @param info the session
     * @param path the path
     *
     * @return the ports
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public com.telrator.cdms.webapi.WPort[] service_getPorts(com.telrator.cdms.webapi.WSessionInfo info, java.lang.String path) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 156 is the operation code for WMetaDataSvc.service_getPorts
            _request.setOperationCode(156);
            com.telrator.cdms.webapi.service.WMetaDataSvc_service_getPorts_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_service_getPorts_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setString_2(path);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_service_getPorts_service_getPorts_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_service_getPorts_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_service_getPorts_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_service_getPorts_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_service_getPorts_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Cancels the discovery tasks with the given ids.
     *
     * @param info the session
     * @param discoveryTaskIds ids of the discovery tasks to cancel
     *
     * @return the cancelled discovery tasks
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public com.telrator.cdms.webapi.WDiscoveryTask[] discovery_task_cancel(com.telrator.cdms.webapi.WSessionInfo info, long[] discoveryTaskIds) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 157 is the operation code for WMetaDataSvc.discovery_task_cancel
            _request.setOperationCode(157);
            com.telrator.cdms.webapi.service.WMetaDataSvc_discovery_task_cancel_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_discovery_task_cancel_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setArrayOflong_2(discoveryTaskIds);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_discovery_task_cancel_discovery_task_cancel_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_task_cancel_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_discovery_task_cancel_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_discovery_task_cancel_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_discovery_task_cancel_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Gets the requested group.
     *
     * @param info the session
     *
     * @return group object
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public com.telrator.cdms.webapi.WGroup domain_getGroup(com.telrator.cdms.webapi.WSessionInfo info, int serverid, java.lang.String detail) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 158 is the operation code for WMetaDataSvc.domain_getGroup
            _request.setOperationCode(158);
            com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getGroup_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getGroup_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setInt_2(serverid);
            _myRequestStruct.setString_3(detail);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_domain_getGroup_domain_getGroup_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_getGroup_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getGroup_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getGroup_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_domain_getGroup_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Executes an update table query.
     *
     * @param info the session
     *
     * @return status code
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public int table_updateQuery(com.telrator.cdms.webapi.WSessionInfo info, java.lang.String path, java.lang.String procedureName, byte[] procedureArgsSpec, java.util.List parameterNames, java.util.List parameterValues, java.util.List parameterTypes, boolean queue, java.lang.String removeUserArgs) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 159 is the operation code for WMetaDataSvc.table_updateQuery
            _request.setOperationCode(159);
            com.telrator.cdms.webapi.service.WMetaDataSvc_table_updateQuery_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_table_updateQuery_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setString_2(path);
            _myRequestStruct.setString_3(procedureName);
            _myRequestStruct.setArrayOfbyte_4(procedureArgsSpec);
            _myRequestStruct.setList_5(parameterNames);
            _myRequestStruct.setList_6(parameterValues);
            _myRequestStruct.setList_7(parameterTypes);
            _myRequestStruct.setBoolean_8(queue);
            _myRequestStruct.setString_9(removeUserArgs);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_updateQuery_table_updateQuery_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_updateQuery_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_table_updateQuery_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_table_updateQuery_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_table_updateQuery_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }    /**
     *
     * Gets the catalog with the specified identifier.
     *
     * @param info The session.
     *
     * @return The catalog with the specified identifier.
     *
     * @throws WebapiException - on any Fault
     * @throws RemoteException - on any Communication error
     *
     */
    @Override
    public com.telrator.cdms.webapi.WCatalog catalog_get(com.telrator.cdms.webapi.WSessionInfo info, java.lang.String catalogId) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            // 160 is the operation code for WMetaDataSvc.catalog_get
            _request.setOperationCode(160);
            com.telrator.cdms.webapi.service.WMetaDataSvc_catalog_get_RequestStruct _myRequestStruct = new com.telrator.cdms.webapi.service.WMetaDataSvc_catalog_get_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(info);
            _myRequestStruct.setString_2(catalogId);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_catalog_get_catalog_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_catalog_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            com.telrator.cdms.webapi.service.WMetaDataSvc_catalog_get_ResponseStruct _myResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_catalog_get_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myResponseStruct = (com.telrator.cdms.webapi.service.WMetaDataSvc_catalog_get_ResponseStruct)_responseObj;
            }
            return _myResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (((Object)e.detail) instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                Object headerFaultObj = ((com.sun.xml.rpc.util.HeaderFaultException)((Object)e.detail)).getObject();
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)headerFaultObj;
                Object obj1 = headerInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }}
