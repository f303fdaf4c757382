package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WAcl;
import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WService;
import com.telrator.cdms.webapi.WSessionInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

@SuppressWarnings({ "unused", "unchecked", "rawtypes", "static-access" })
public class WMetaDataSvc_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements com.telrator.cdms.webapi.service.WMetaDataSvc, Remote
{
    
    @Override
    public String datasource_fetchContents(
        WSessionInfo sessionInfo, 
        String expression)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(89);
            
            WMetaDataSvc_datasource_fetchContents_RequestStruct _myWMetaDataSvc_datasource_fetchContents_RequestStruct = new WMetaDataSvc_datasource_fetchContents_RequestStruct();
            _myWMetaDataSvc_datasource_fetchContents_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_datasource_fetchContents_RequestStruct.setString_2(expression);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchContents_datasource_fetchContents_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchContents_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchContents_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_datasource_fetchContents_ResponseStruct _myWMetaDataSvc_datasource_fetchContents_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_fetchContents_ResponseStruct = (WMetaDataSvc_datasource_fetchContents_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_datasource_fetchContents_ResponseStruct = (WMetaDataSvc_datasource_fetchContents_ResponseStruct)_response;
            }
            
            return _myWMetaDataSvc_datasource_fetchContents_ResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public void resource_updateAcl(
        WSessionInfo sessionInfo, 
        int id, 
        WAcl[] acls, 
        boolean recursive)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(90);
            
            WMetaDataSvc_resource_updateAcl_RequestStruct _myWMetaDataSvc_resource_updateAcl_RequestStruct = new WMetaDataSvc_resource_updateAcl_RequestStruct();
            _myWMetaDataSvc_resource_updateAcl_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_resource_updateAcl_RequestStruct.setInt_2(id);
            _myWMetaDataSvc_resource_updateAcl_RequestStruct.setArrayOfWAcl_3(acls);
            _myWMetaDataSvc_resource_updateAcl_RequestStruct.setBoolean_4(recursive);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_updateAcl_resource_updateAcl_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_updateAcl_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_updateAcl_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_resource_updateAcl_ResponseStruct _myWMetaDataSvc_resource_updateAcl_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_resource_updateAcl_ResponseStruct = (WMetaDataSvc_resource_updateAcl_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_resource_updateAcl_ResponseStruct = (WMetaDataSvc_resource_updateAcl_ResponseStruct)_response;
            }
            
            return;
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public com.telrator.common.ds.DsPropertyDef[] datasource_fetchPropertyDefs2(
        WSessionInfo sessionInfo, 
        int datasourceId)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(91);
            
            WMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct _myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct = new WMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct();
            _myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct.setInt_2(datasourceId);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct _myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct = (WMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct = (WMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct)_response;
            }
            
            return _myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public WParameter parameter_get(
        WSessionInfo sessionInfo, 
        String parameterName)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(92);
            
            WMetaDataSvc_parameter_get_RequestStruct _myWMetaDataSvc_parameter_get_RequestStruct = new WMetaDataSvc_parameter_get_RequestStruct();
            _myWMetaDataSvc_parameter_get_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_parameter_get_RequestStruct.setString_2(parameterName);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_parameter_get_parameter_get_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_parameter_get_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_parameter_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_parameter_get_ResponseStruct _myWMetaDataSvc_parameter_get_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_parameter_get_ResponseStruct = (WMetaDataSvc_parameter_get_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_parameter_get_ResponseStruct = (WMetaDataSvc_parameter_get_ResponseStruct)_response;
            }
            
            return _myWMetaDataSvc_parameter_get_ResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public void user_deleteDsDriver(
        WSessionInfo sessionInfo, 
        String name)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(93);
            
            WMetaDataSvc_user_deleteDsDriver_RequestStruct _myWMetaDataSvc_user_deleteDsDriver_RequestStruct = new WMetaDataSvc_user_deleteDsDriver_RequestStruct();
            _myWMetaDataSvc_user_deleteDsDriver_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_user_deleteDsDriver_RequestStruct.setString_2(name);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_deleteDsDriver_user_deleteDsDriver_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_user_deleteDsDriver_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_deleteDsDriver_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_user_deleteDsDriver_ResponseStruct _myWMetaDataSvc_user_deleteDsDriver_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_user_deleteDsDriver_ResponseStruct = (WMetaDataSvc_user_deleteDsDriver_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_user_deleteDsDriver_ResponseStruct = (WMetaDataSvc_user_deleteDsDriver_ResponseStruct)_response;
            }
            
            return;
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public String session_generateSqlText(
        WSessionInfo info, 
        byte[] partialSqlBytes)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(94);
            
            WMetaDataSvc_session_generateSqlText_RequestStruct _myWMetaDataSvc_session_generateSqlText_RequestStruct = new WMetaDataSvc_session_generateSqlText_RequestStruct();
            _myWMetaDataSvc_session_generateSqlText_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_session_generateSqlText_RequestStruct.setArrayOfbyte_2(partialSqlBytes);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_generateSqlText_session_generateSqlText_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_session_generateSqlText_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_generateSqlText_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_session_generateSqlText_ResponseStruct _myWMetaDataSvc_session_generateSqlText_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_session_generateSqlText_ResponseStruct = (WMetaDataSvc_session_generateSqlText_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_session_generateSqlText_ResponseStruct = (WMetaDataSvc_session_generateSqlText_ResponseStruct)_response;
            }
            
            return _myWMetaDataSvc_session_generateSqlText_ResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public void service_update(
        WSessionInfo info, 
        String id, 
        WService service)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(95);
            
            WMetaDataSvc_service_update_RequestStruct _myWMetaDataSvc_service_update_RequestStruct = new WMetaDataSvc_service_update_RequestStruct();
            _myWMetaDataSvc_service_update_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_service_update_RequestStruct.setString_2(id);
            _myWMetaDataSvc_service_update_RequestStruct.setWService_3(service);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_service_update_service_update_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_service_update_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_service_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_service_update_ResponseStruct _myWMetaDataSvc_service_update_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_service_update_ResponseStruct = (WMetaDataSvc_service_update_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_service_update_ResponseStruct = (WMetaDataSvc_service_update_ResponseStruct)_response;
            }
            
            return;
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public void datasource_updateIntrospectionProperties(
        WSessionInfo sessionInfo, 
        int datasourceId, 
        int runSciId, 
        java.util.Map properties)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(96);
            
            WMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct _myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct = new WMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct();
            _myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct.setInt_2(datasourceId);
            _myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct.setInt_3(runSciId);
            _myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct.setMap_4(properties);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionProperties_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct _myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct = (WMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct = (WMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct)_response;
            }
            
            return;
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    @Override
    public WForeignKey table_createForeignKey(
        WSessionInfo sessionInfo, 
        int tableId, 
        String csvFilename)
        throws com.telrator.cdms.webapi.WebapiException,
               java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(97);
            
            WMetaDataSvc_table_createForeignKey_RequestStruct _myWMetaDataSvc_table_createForeignKey_RequestStruct = new WMetaDataSvc_table_createForeignKey_RequestStruct();
            _myWMetaDataSvc_table_createForeignKey_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_table_createForeignKey_RequestStruct.setInt_2(tableId);
            _myWMetaDataSvc_table_createForeignKey_RequestStruct.setString_3(csvFilename);
            
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_createForeignKey_table_createForeignKey_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_table_createForeignKey_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_createForeignKey_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send(((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY)), _state);
            
            java.lang.Object _response;
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _responseImpl = (com.sun.xml.rpc.soap.message.InternalSOAPMessage)_state.getResponse();
            _response = _responseImpl.getBody().getValue();
            
            WMetaDataSvc_table_createForeignKey_ResponseStruct _myWMetaDataSvc_table_createForeignKey_ResponseStruct;

            if (_response instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myWMetaDataSvc_table_createForeignKey_ResponseStruct = (WMetaDataSvc_table_createForeignKey_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_response).getInstance();
            } else {
                _myWMetaDataSvc_table_createForeignKey_ResponseStruct = (WMetaDataSvc_table_createForeignKey_ResponseStruct)_response;
            }
            
            return _myWMetaDataSvc_table_createForeignKey_ResponseStruct.getResult();
            
        } catch (com.telrator.cdms.webapi.WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // header fault value is read but not mapped to a declared exception
            if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                com.sun.xml.rpc.util.HeaderFaultException _faultException = (com.sun.xml.rpc.util.HeaderFaultException)ex.detail;
                com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerBlock = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)_faultException.getObject();
                Object _fault = _headerBlock.getValue();
            }
            throw ex;
        } catch(javax.xml.rpc.JAXRPCException ex) {
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        } catch(java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex;
            }
            throw new java.rmi.RemoteException(ex.getMessage(), ex);
        }
    }
    
    private static final javax.xml.namespace.QName ns1_datasource_fetchContents_datasource_fetchContents_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchContents");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchContents_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_resource_updateAcl_resource_updateAcl_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_updateAcl");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_updateAcl_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_fetchPropertyDefs2");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_parameter_get_parameter_get_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "parameter_get");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_parameter_get_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_user_deleteDsDriver_user_deleteDsDriver_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "user_deleteDsDriver");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_deleteDsDriver_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_session_generateSqlText_session_generateSqlText_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_generateSqlText");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlText_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_service_update_service_update_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "service_update");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_update_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionProperties_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateIntrospectionProperties");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct_SOAPSerializer;
    
    private static final javax.xml.namespace.QName ns1_table_createForeignKey_table_createForeignKey_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "table_createForeignKey");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_createForeignKey_RequestStruct_SOAPSerializer;
    
}
