package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements com.telrator.cdms.webapi.service.WMetaDataSvc, Remote {
    private CombinedSerializer ns2_myWMetaDataSvc_port_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_port_update_port_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "port_update");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createModel_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createModel_folder_createModel_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createModel");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryEx_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_executeQueryEx_session_executeQueryEx_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQueryEx");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchTestAllTrigger");
    private CombinedSerializer ns2_myWMetaDataSvc_column_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_column_update_column_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "column_update");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateOverrides_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateOverrides");
    private CombinedSerializer ns2_myWMetaDataSvc_model_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_model_get_model_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_get");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchContents_RequestStruct_SOAPSerializer;
    private static final QName ns1_archive_fetchContents_archive_fetchContents_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchContents");
    private CombinedSerializer ns2_myWMetaDataSvc_config_setConfig_RequestStruct_SOAPSerializer;
    private static final QName ns1_config_setConfig_config_setConfig_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_setConfig");


    public int port_update(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, java.lang.String arg2_String, com.telrator.cdms.webapi.WPort arg3_WPort) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(18);

            WMetaDataSvc_port_update_RequestStruct _myWMetaDataSvc_port_update_RequestStruct = new WMetaDataSvc_port_update_RequestStruct();
            _myWMetaDataSvc_port_update_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_port_update_RequestStruct.setString_2(arg2_String);
            _myWMetaDataSvc_port_update_RequestStruct.setWPort_3(arg3_WPort);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_port_update_port_update_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_port_update_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_port_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_port_update_ResponseStruct _result_myWMetaDataSvc_port_update_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_port_update_ResponseStruct = (WMetaDataSvc_port_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_port_update_ResponseStruct = (WMetaDataSvc_port_update_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_port_update_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public com.telrator.cdms.webapi.WModel folder_createModel(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, int arg2_int, java.lang.String arg3_String, java.lang.String arg4_String) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(19);

            WMetaDataSvc_folder_createModel_RequestStruct _myWMetaDataSvc_folder_createModel_RequestStruct = new WMetaDataSvc_folder_createModel_RequestStruct();
            _myWMetaDataSvc_folder_createModel_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_folder_createModel_RequestStruct.setInt_2(arg2_int);
            _myWMetaDataSvc_folder_createModel_RequestStruct.setString_3(arg3_String);
            _myWMetaDataSvc_folder_createModel_RequestStruct.setString_4(arg4_String);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_folder_createModel_folder_createModel_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_folder_createModel_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createModel_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_folder_createModel_ResponseStruct _result_myWMetaDataSvc_folder_createModel_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_folder_createModel_ResponseStruct = (WMetaDataSvc_folder_createModel_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_folder_createModel_ResponseStruct = (WMetaDataSvc_folder_createModel_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_folder_createModel_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public com.telrator.cdms.webapi.WDataset session_executeQueryEx(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, java.lang.String arg2_String, java.lang.String[] arg3_String, boolean arg4_boolean, boolean arg5_boolean, java.lang.String arg6_String, java.lang.String arg7_String, java.lang.String[] arg8_String) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(20);

            WMetaDataSvc_session_executeQueryEx_RequestStruct _myWMetaDataSvc_session_executeQueryEx_RequestStruct = new WMetaDataSvc_session_executeQueryEx_RequestStruct();
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setString_2(arg2_String);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setArrayOfString_3(arg3_String);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setBoolean_4(arg4_boolean);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setBoolean_5(arg5_boolean);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setString_6(arg6_String);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setString_7(arg7_String);
            _myWMetaDataSvc_session_executeQueryEx_RequestStruct.setArrayOfString_8(arg8_String);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_executeQueryEx_session_executeQueryEx_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_session_executeQueryEx_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQueryEx_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_session_executeQueryEx_ResponseStruct _result_myWMetaDataSvc_session_executeQueryEx_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_session_executeQueryEx_ResponseStruct = (WMetaDataSvc_session_executeQueryEx_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_session_executeQueryEx_ResponseStruct = (WMetaDataSvc_session_executeQueryEx_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_session_executeQueryEx_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public com.telrator.cdms.webapi.WTrigger datasource_fetchTestAllTrigger(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(21);

            WMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct _myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct = new WMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct();
            _myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchTestAllTrigger_datasource_fetchTestAllTrigger_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchTestAllTrigger_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct _result_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct = (WMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct = (WMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_datasource_fetchTestAllTrigger_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public void column_update(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, java.lang.String arg2_String, com.telrator.cdms.webapi.WColumn arg3_WColumn) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(22);

            WMetaDataSvc_column_update_RequestStruct _myWMetaDataSvc_column_update_RequestStruct = new WMetaDataSvc_column_update_RequestStruct();
            _myWMetaDataSvc_column_update_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_column_update_RequestStruct.setString_2(arg2_String);
            _myWMetaDataSvc_column_update_RequestStruct.setWColumn_3(arg3_WColumn);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_column_update_column_update_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_column_update_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_column_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_column_update_ResponseStruct _result_myWMetaDataSvc_column_update_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_column_update_ResponseStruct = (WMetaDataSvc_column_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_column_update_ResponseStruct = (WMetaDataSvc_column_update_ResponseStruct)_responseObj;
            }
            return;
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public void datasource_updateOverrides(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, int arg2_int, com.telrator.common.ds.config.OverridesForEdit arg3_OverridesForEdit) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(23);

            WMetaDataSvc_datasource_updateOverrides_RequestStruct _myWMetaDataSvc_datasource_updateOverrides_RequestStruct = new WMetaDataSvc_datasource_updateOverrides_RequestStruct();
            _myWMetaDataSvc_datasource_updateOverrides_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_datasource_updateOverrides_RequestStruct.setInt_2(arg2_int);
            _myWMetaDataSvc_datasource_updateOverrides_RequestStruct.setOverridesForEdit_3(arg3_OverridesForEdit);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_updateOverrides_datasource_updateOverrides_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_updateOverrides_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateOverrides_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_datasource_updateOverrides_ResponseStruct _result_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct = (WMetaDataSvc_datasource_updateOverrides_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_datasource_updateOverrides_ResponseStruct = (WMetaDataSvc_datasource_updateOverrides_ResponseStruct)_responseObj;
            }
            return;
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public com.telrator.cdms.webapi.WModel model_get(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, java.lang.String arg2_String) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(24);

            WMetaDataSvc_model_get_RequestStruct _myWMetaDataSvc_model_get_RequestStruct = new WMetaDataSvc_model_get_RequestStruct();
            _myWMetaDataSvc_model_get_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_model_get_RequestStruct.setString_2(arg2_String);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_model_get_model_get_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_model_get_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_model_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_model_get_ResponseStruct _result_myWMetaDataSvc_model_get_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_model_get_ResponseStruct = (WMetaDataSvc_model_get_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_model_get_ResponseStruct = (WMetaDataSvc_model_get_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_model_get_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public com.telrator.cdms.webapi.WMetadataRef[] archive_fetchContents(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, int arg2_int) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(25);

            WMetaDataSvc_archive_fetchContents_RequestStruct _myWMetaDataSvc_archive_fetchContents_RequestStruct = new WMetaDataSvc_archive_fetchContents_RequestStruct();
            _myWMetaDataSvc_archive_fetchContents_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_archive_fetchContents_RequestStruct.setInt_2(arg2_int);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_archive_fetchContents_archive_fetchContents_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_archive_fetchContents_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchContents_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_archive_fetchContents_ResponseStruct _result_myWMetaDataSvc_archive_fetchContents_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_archive_fetchContents_ResponseStruct = (WMetaDataSvc_archive_fetchContents_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_archive_fetchContents_ResponseStruct = (WMetaDataSvc_archive_fetchContents_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_archive_fetchContents_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

    public java.lang.String[] config_setConfig(com.telrator.cdms.webapi.WSessionInfo arg1_WSessionInfo, java.lang.String arg2_String, java.lang.String arg3_String) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(26);

            WMetaDataSvc_config_setConfig_RequestStruct _myWMetaDataSvc_config_setConfig_RequestStruct = new WMetaDataSvc_config_setConfig_RequestStruct();
            _myWMetaDataSvc_config_setConfig_RequestStruct.setWSessionInfo_1(arg1_WSessionInfo);
            _myWMetaDataSvc_config_setConfig_RequestStruct.setString_2(arg2_String);
            _myWMetaDataSvc_config_setConfig_RequestStruct.setString_3(arg3_String);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_config_setConfig_config_setConfig_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_config_setConfig_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_config_setConfig_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            java.lang.String _endpoint = (String)_getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_endpoint, _state);

            WMetaDataSvc_config_setConfig_ResponseStruct _result_myWMetaDataSvc_config_setConfig_ResponseStruct = null;
            java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result_myWMetaDataSvc_config_setConfig_ResponseStruct = (WMetaDataSvc_config_setConfig_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _result_myWMetaDataSvc_config_setConfig_ResponseStruct = (WMetaDataSvc_config_setConfig_ResponseStruct)_responseObj;
            }
            return _result_myWMetaDataSvc_config_setConfig_ResponseStruct.getResult();
        } catch (com.telrator.cdms.webapi.WebapiException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                java.lang.Object detail = ((HeaderFaultException)e.detail).getObject();
                ((SOAPHeaderBlockInfo)detail).getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            } else {
                throw new java.rmi.RemoteException(e.getMessage(), e);
            }
        }
    }

}
