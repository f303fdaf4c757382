package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;

import java.rmi.Remote;

/**
 * Client stub for the metadata web service.
 * Each operation method builds a SOAP request, sends it to the
 * endpoint address and reads back the response.
 */
public class WMetaDataSvc_Stub
    extends StubBase
    implements WMetaDataSvc, Remote {

    private final static javax.xml.namespace.QName ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "resource_fetchDependencyGraph");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_model_update_model_update_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "model_update");
    private CombinedSerializer ns2_myWMetaDataSvc_model_update_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "datasource_getOAuthTokens");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_user_get2_user_get2_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "user_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_user_get2_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "system_setCustomFunctions");
    private CombinedSerializer ns2_myWMetaDataSvc_system_setCustomFunctions_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "resource_getQueryPlanById");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_column_setAnnotation_column_setAnnotation_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "column_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_column_setAnnotation_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_trigger_testAction_trigger_testAction_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "trigger_testAction");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_testAction_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_config_getConfig_config_getConfig_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "config_getConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfig_RequestStruct_SOAPSerializer;
    
    /**
     * Fetches the dependency graph of a resource.
     * @param sessionInfo Session information.
     * @param resourceId Resource Identification.
     * @param levels The number of levels of the dependency graph.
     * @return the dependency graph as bytes
     */
    @Override
    public byte[] resource_fetchDependencyGraph(WSessionInfo sessionInfo, int resourceId, int levels) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(161);
            WMetaDataSvc_resource_fetchDependencyGraph_RequestStruct myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct = new WMetaDataSvc_resource_fetchDependencyGraph_RequestStruct();
            myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct.setInt_2(resourceId);
            myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct.setInt_3(levels);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraph_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchDependencyGraph_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct)_resp;
            }
            
            return _result.getResult();
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * Updates the specified Model.
     * @param sessionInfo Session information.
     * @param model The Model to modify.
     * @return the result code of the update
     */
    @Override
    public int model_update(WSessionInfo sessionInfo, WModel model) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(162);
            WMetaDataSvc_model_update_RequestStruct myWMetaDataSvc_model_update_RequestStruct = new WMetaDataSvc_model_update_RequestStruct();
            myWMetaDataSvc_model_update_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_model_update_RequestStruct.setWModel_2(model);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_model_update_model_update_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_model_update_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_model_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_model_update_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_model_update_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_model_update_ResponseStruct)_resp;
            }
            
            return _result.getResult();
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * @param sessionInfo Session information.
     * @param datasourceId The data source id.
     * @return String
     */
    @Override
    public String datasource_getOAuthTokens(WSessionInfo sessionInfo, int datasourceId) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(163);
            WMetaDataSvc_datasource_getOAuthTokens_RequestStruct myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct = new WMetaDataSvc_datasource_getOAuthTokens_RequestStruct();
            myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct.setInt_2(datasourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_getOAuthTokens_datasource_getOAuthTokens_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getOAuthTokens_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_datasource_getOAuthTokens_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_datasource_getOAuthTokens_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_datasource_getOAuthTokens_ResponseStruct)_resp;
            }
            
            return _result.getResult();
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * @param sessionInfo Session information.
     * @param username The name of the user.
     * @param projectOrResourceName The name of a project or resource.
     * @return WUser
     */
    @Override
    public WUser user_get2(WSessionInfo sessionInfo, String username, String projectOrResourceName) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(164);
            WMetaDataSvc_user_get2_RequestStruct myWMetaDataSvc_user_get2_RequestStruct = new WMetaDataSvc_user_get2_RequestStruct();
            myWMetaDataSvc_user_get2_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_user_get2_RequestStruct.setString_2(username);
            myWMetaDataSvc_user_get2_RequestStruct.setString_3(projectOrResourceName);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_user_get2_user_get2_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_user_get2_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_get2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_user_get2_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_user_get2_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_user_get2_ResponseStruct)_resp;
            }
            
            return _result.getResult();
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * Sets the custom functions.
     * @param sessionInfo Session information.
     * @param functions The custom functions.
     */
    @Override
    public void system_setCustomFunctions(WSessionInfo sessionInfo, String[] functions) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(165);
            WMetaDataSvc_system_setCustomFunctions_RequestStruct myWMetaDataSvc_system_setCustomFunctions_RequestStruct = new WMetaDataSvc_system_setCustomFunctions_RequestStruct();
            myWMetaDataSvc_system_setCustomFunctions_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_system_setCustomFunctions_RequestStruct.setArrayOfString_2(functions);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_setCustomFunctions_system_setCustomFunctions_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_system_setCustomFunctions_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_setCustomFunctions_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_system_setCustomFunctions_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_system_setCustomFunctions_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_system_setCustomFunctions_ResponseStruct)_resp;
            }
            
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * Returns the Query Plan with the given id.
     * @param sessionInfo Session information.
     * @param id The Query Plan's unique id.
     * @return the query plan as bytes
     */
    @Override
    public byte[] resource_getQueryPlanById(WSessionInfo sessionInfo, int id) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(166);
            WMetaDataSvc_resource_getQueryPlanById_RequestStruct myWMetaDataSvc_resource_getQueryPlanById_RequestStruct = new WMetaDataSvc_resource_getQueryPlanById_RequestStruct();
            myWMetaDataSvc_resource_getQueryPlanById_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_resource_getQueryPlanById_RequestStruct.setInt_2(id);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getQueryPlanById_resource_getQueryPlanById_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_resource_getQueryPlanById_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanById_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_resource_getQueryPlanById_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_resource_getQueryPlanById_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_resource_getQueryPlanById_ResponseStruct)_resp;
            }
            
            return _result.getResult();
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * @param sessionInfo Session information.
     * @param columnName The full column name.
     * @param annotation The annotation for the column.
     */
    @Override
    public void column_setAnnotation(WSessionInfo sessionInfo, String columnName, String annotation) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(167);
            WMetaDataSvc_column_setAnnotation_RequestStruct myWMetaDataSvc_column_setAnnotation_RequestStruct = new WMetaDataSvc_column_setAnnotation_RequestStruct();
            myWMetaDataSvc_column_setAnnotation_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_column_setAnnotation_RequestStruct.setString_2(columnName);
            myWMetaDataSvc_column_setAnnotation_RequestStruct.setString_3(annotation);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_column_setAnnotation_column_setAnnotation_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_column_setAnnotation_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_column_setAnnotation_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_column_setAnnotation_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_column_setAnnotation_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_column_setAnnotation_ResponseStruct)_resp;
            }
            
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * Tests an action for a trigger.
     * @param sessionInfo Session information.
     * @param trigger The trigger to test.
     */
    @Override
    public void trigger_testAction(WSessionInfo sessionInfo, WTrigger trigger) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(168);
            WMetaDataSvc_trigger_testAction_RequestStruct myWMetaDataSvc_trigger_testAction_RequestStruct = new WMetaDataSvc_trigger_testAction_RequestStruct();
            myWMetaDataSvc_trigger_testAction_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_trigger_testAction_RequestStruct.setWTrigger_2(trigger);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_trigger_testAction_trigger_testAction_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_trigger_testAction_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_testAction_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_trigger_testAction_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_trigger_testAction_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_trigger_testAction_ResponseStruct)_resp;
            }
            
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
    /**
     * @param sessionInfo Session information.
     * @param host The name of the server.
     * @return WConfig
     */
    @Override
    public WConfig config_getConfig(WSessionInfo sessionInfo, String host) throws WebapiException, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(169);
            WMetaDataSvc_config_getConfig_RequestStruct myWMetaDataSvc_config_getConfig_RequestStruct = new WMetaDataSvc_config_getConfig_RequestStruct();
            myWMetaDataSvc_config_getConfig_RequestStruct.setWSessionInfo_1(sessionInfo);
            myWMetaDataSvc_config_getConfig_RequestStruct.setString_2(host);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_config_getConfig_config_getConfig_QNAME);
            _bodyBlock.setValue(myWMetaDataSvc_config_getConfig_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_config_getConfig_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.util.Map _m = null;
            
            
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_config_getConfig_ResponseStruct _result;
            Object _resp = _state.getResponse().getBody().getValue();
            if (_resp instanceof SOAPDeserializationState) {
                _result = (WMetaDataSvc_config_getConfig_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            }
            else {
                _result = (WMetaDataSvc_config_getConfig_ResponseStruct)_resp;
            }
            
            return _result.getResult();
        }
        catch (com.telrator.cdms.webapi.WebapiException wsdlException) {
            throw wsdlException;
        }
        catch (java.rmi.RemoteException remoteException) {
            if (remoteException.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)remoteException.detail).getObject();
                _headerBlock.getValue();
            }
            throw remoteException;
        }
        catch (javax.xml.rpc.JAXRPCException jaxrpcException) {
            throw new java.rmi.RemoteException(jaxrpcException.getMessage(), jaxrpcException);
        }
        catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException)exception;
            }
            throw new java.rmi.RemoteException(exception.getMessage(), exception);
        }
    }
    
}
