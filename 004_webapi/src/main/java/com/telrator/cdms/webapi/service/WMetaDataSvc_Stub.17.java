package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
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

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

    private static final QName ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTrigger_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchReintrospectTrigger");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_echo2_system_echo2_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_echo2");
    private CombinedSerializer ns2_myWMetaDataSvc_system_echo2_RequestStruct_SOAPSerializer;
    private static final QName ns1_port_get_port_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "port_get");
    private CombinedSerializer ns2_myWMetaDataSvc_port_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_removeLicenses_system_removeLicenses_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_removeLicenses");
    private CombinedSerializer ns2_myWMetaDataSvc_system_removeLicenses_RequestStruct_SOAPSerializer;
    private static final QName ns1_procedure_get2_procedure_get2_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_get2_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_get_table_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_get");
    private CombinedSerializer ns2_myWMetaDataSvc_table_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_getFunctionCategories_session_getFunctionCategories_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_getFunctionCategories");
    private CombinedSerializer ns2_myWMetaDataSvc_session_getFunctionCategories_RequestStruct_SOAPSerializer;
    private static final QName ns1_procresult_getOutputValues_procresult_getOutputValues_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getOutputValues");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputValues_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfig_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_saveOAuthConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct_SOAPSerializer;

    public WTrigger datasource_fetchReintrospectTrigger(WSessionInfo WSessionInfo_1, String String_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(143);
            WMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct _myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct = new WMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct();
            _myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct.setString_2(String_2);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchReintrospectTrigger_datasource_fetchReintrospectTrigger_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchReintrospectTrigger_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct _myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct = (WMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct = (WMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_datasource_fetchReintrospectTrigger_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public String system_echo2(String String_1) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(144);
            WMetaDataSvc_system_echo2_RequestStruct _myWMetaDataSvc_system_echo2_RequestStruct = new WMetaDataSvc_system_echo2_RequestStruct();
            _myWMetaDataSvc_system_echo2_RequestStruct.setString_1(String_1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_echo2_system_echo2_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_system_echo2_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_echo2_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_system_echo2_ResponseStruct _myWMetaDataSvc_system_echo2_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_system_echo2_ResponseStruct = (WMetaDataSvc_system_echo2_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_system_echo2_ResponseStruct = (WMetaDataSvc_system_echo2_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_system_echo2_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WPort port_get(WSessionInfo WSessionInfo_1, String String_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(145);
            WMetaDataSvc_port_get_RequestStruct _myWMetaDataSvc_port_get_RequestStruct = new WMetaDataSvc_port_get_RequestStruct();
            _myWMetaDataSvc_port_get_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_port_get_RequestStruct.setString_2(String_2);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_port_get_port_get_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_port_get_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_port_get_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_port_get_ResponseStruct _myWMetaDataSvc_port_get_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_port_get_ResponseStruct = (WMetaDataSvc_port_get_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_port_get_ResponseStruct = (WMetaDataSvc_port_get_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_port_get_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public void system_removeLicenses(WSessionInfo WSessionInfo_1, String[] ArrayOfString_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(146);
            WMetaDataSvc_system_removeLicenses_RequestStruct _myWMetaDataSvc_system_removeLicenses_RequestStruct = new WMetaDataSvc_system_removeLicenses_RequestStruct();
            _myWMetaDataSvc_system_removeLicenses_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_system_removeLicenses_RequestStruct.setArrayOfString_2(ArrayOfString_2);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_removeLicenses_system_removeLicenses_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_system_removeLicenses_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_removeLicenses_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_system_removeLicenses_ResponseStruct _myWMetaDataSvc_system_removeLicenses_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_system_removeLicenses_ResponseStruct = (WMetaDataSvc_system_removeLicenses_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_system_removeLicenses_ResponseStruct = (WMetaDataSvc_system_removeLicenses_ResponseStruct)_responseObj;
            }
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WStoredProcedure procedure_get2(WSessionInfo WSessionInfo_1, int int_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(147);
            WMetaDataSvc_procedure_get2_RequestStruct _myWMetaDataSvc_procedure_get2_RequestStruct = new WMetaDataSvc_procedure_get2_RequestStruct();
            _myWMetaDataSvc_procedure_get2_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_procedure_get2_RequestStruct.setInt_2(int_2);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_get2_procedure_get2_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_procedure_get2_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_get2_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_procedure_get2_ResponseStruct _myWMetaDataSvc_procedure_get2_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_procedure_get2_ResponseStruct = (WMetaDataSvc_procedure_get2_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_procedure_get2_ResponseStruct = (WMetaDataSvc_procedure_get2_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_procedure_get2_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WTable table_get(WSessionInfo WSessionInfo_1, String String_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(148);
            WMetaDataSvc_table_get_RequestStruct _myWMetaDataSvc_table_get_RequestStruct = new WMetaDataSvc_table_get_RequestStruct();
            _myWMetaDataSvc_table_get_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_table_get_RequestStruct.setString_2(String_2);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_get_table_get_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_table_get_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_get_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_table_get_ResponseStruct _myWMetaDataSvc_table_get_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_table_get_ResponseStruct = (WMetaDataSvc_table_get_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_table_get_ResponseStruct = (WMetaDataSvc_table_get_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_table_get_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public String[] session_getFunctionCategories(WSessionInfo WSessionInfo_1) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(149);
            WMetaDataSvc_session_getFunctionCategories_RequestStruct _myWMetaDataSvc_session_getFunctionCategories_RequestStruct = new WMetaDataSvc_session_getFunctionCategories_RequestStruct();
            _myWMetaDataSvc_session_getFunctionCategories_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_getFunctionCategories_session_getFunctionCategories_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_session_getFunctionCategories_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_getFunctionCategories_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_session_getFunctionCategories_ResponseStruct _myWMetaDataSvc_session_getFunctionCategories_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_session_getFunctionCategories_ResponseStruct = (WMetaDataSvc_session_getFunctionCategories_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_session_getFunctionCategories_ResponseStruct = (WMetaDataSvc_session_getFunctionCategories_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_session_getFunctionCategories_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public String[] procresult_getOutputValues(WSessionInfo WSessionInfo_1, int int_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(150);
            WMetaDataSvc_procresult_getOutputValues_RequestStruct _myWMetaDataSvc_procresult_getOutputValues_RequestStruct = new WMetaDataSvc_procresult_getOutputValues_RequestStruct();
            _myWMetaDataSvc_procresult_getOutputValues_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_procresult_getOutputValues_RequestStruct.setInt_2(int_2);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputValues_procresult_getOutputValues_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_procresult_getOutputValues_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getOutputValues_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_procresult_getOutputValues_ResponseStruct _myWMetaDataSvc_procresult_getOutputValues_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_procresult_getOutputValues_ResponseStruct = (WMetaDataSvc_procresult_getOutputValues_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_procresult_getOutputValues_ResponseStruct = (WMetaDataSvc_procresult_getOutputValues_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_procresult_getOutputValues_ResponseStruct.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public void datasource_saveOAuthConfig(WSessionInfo WSessionInfo_1, int int_2, String String_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(151);
            WMetaDataSvc_datasource_saveOAuthConfig_RequestStruct _myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct = new WMetaDataSvc_datasource_saveOAuthConfig_RequestStruct();
            _myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct.setWSessionInfo_1(WSessionInfo_1);
            _myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct.setInt_2(int_2);
            _myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct.setString_3(String_3);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfig_QNAME);
            bodyBlock.setValue(_myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_saveOAuthConfig_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            WMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct _myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct = (WMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct = (WMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct)_responseObj;
            }
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException remoteException) {
            if (remoteException.detail!=null) {
                if (remoteException.detail instanceof HeaderFaultException) {
                    SOAPHeaderBlockInfo _faultInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) remoteException.detail).getObject();
                    _faultInfo.getValue();
                }
            }
            throw remoteException;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

}
