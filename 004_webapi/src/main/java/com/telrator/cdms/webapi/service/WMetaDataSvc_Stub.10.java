package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.MessageContext;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final QName ns1_group_fetchIsContainsUser_group_fetchIsContainsUser_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_fetchIsContainsUser");
    private CombinedSerializer ns2_myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchProperties_datasource_fetchProperties_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchProperties");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchProperties_RequestStruct_SOAPSerializer;
    private static final QName ns1_domain_getUser_domain_getUser_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getUser");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUser_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_task_create_discovery_task_create_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_task_create");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_task_create_RequestStruct_SOAPSerializer;
    private static final QName ns1_user_get1_user_get1_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_get1");
    private CombinedSerializer ns2_myWMetaDataSvc_user_get1_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_echo_system_echo_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_echo");
    private CombinedSerializer ns2_myWMetaDataSvc_system_echo_RequestStruct_SOAPSerializer;
    private static final QName ns1_procedure_get_procedure_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_get");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefs_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_fetchConditionPropertyDefs");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_updateProperties_datasource_updateProperties_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateProperties");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateProperties_RequestStruct_SOAPSerializer;

    public boolean group_fetchIsContainsUser(WSessionInfo sessionInfo1,int int_2,int int_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(80);
            WMetaDataSvc_group_fetchIsContainsUser_RequestStruct _myRequest = new WMetaDataSvc_group_fetchIsContainsUser_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setInt_2(int_2);
            _myRequest.setInt_3(int_3);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_group_fetchIsContainsUser_group_fetchIsContainsUser_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_group_fetchIsContainsUser_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_group_fetchIsContainsUser_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_group_fetchIsContainsUser_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_group_fetchIsContainsUser_ResponseStruct)_response;
            return _result.isResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public Map datasource_fetchProperties(WSessionInfo sessionInfo1,int int_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(81);
            WMetaDataSvc_datasource_fetchProperties_RequestStruct _myRequest = new WMetaDataSvc_datasource_fetchProperties_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setInt_2(int_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchProperties_datasource_fetchProperties_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchProperties_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_datasource_fetchProperties_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_datasource_fetchProperties_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_datasource_fetchProperties_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WUser domain_getUser(WSessionInfo sessionInfo1,int int_2,String string_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(82);
            WMetaDataSvc_domain_getUser_RequestStruct _myRequest = new WMetaDataSvc_domain_getUser_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setInt_2(int_2);
            _myRequest.setString_3(string_3);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_domain_getUser_domain_getUser_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_getUser_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_domain_getUser_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_domain_getUser_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_domain_getUser_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WDiscoveryTask discovery_task_create(WSessionInfo sessionInfo1,List list_2,List list_3,List list_4,int int_5) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(83);
            WMetaDataSvc_discovery_task_create_RequestStruct _myRequest = new WMetaDataSvc_discovery_task_create_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setList_2(list_2);
            _myRequest.setList_3(list_3);
            _myRequest.setList_4(list_4);
            _myRequest.setInt_5(int_5);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_task_create_discovery_task_create_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_task_create_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_discovery_task_create_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_discovery_task_create_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_discovery_task_create_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WUser user_get1(WSessionInfo sessionInfo1,String string_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(84);
            WMetaDataSvc_user_get1_RequestStruct _myRequest = new WMetaDataSvc_user_get1_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setString_2(string_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_user_get1_user_get1_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_get1_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_user_get1_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_user_get1_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_user_get1_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public String system_echo(String string_1) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(85);
            WMetaDataSvc_system_echo_RequestStruct _myRequest = new WMetaDataSvc_system_echo_RequestStruct();
            _myRequest.setString_1(string_1);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_echo_system_echo_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_echo_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_system_echo_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_system_echo_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_system_echo_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public WStoredProcedure procedure_get(WSessionInfo sessionInfo1,String string_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(86);
            WMetaDataSvc_procedure_get_RequestStruct _myRequest = new WMetaDataSvc_procedure_get_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setString_2(string_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_get_procedure_get_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_procedure_get_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_procedure_get_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_procedure_get_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public DsPropertyDef[] trigger_fetchConditionPropertyDefs(WSessionInfo sessionInfo1,
            String string_2) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(87);
            WMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct _myRequest = new WMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setString_2(string_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_trigger_fetchConditionPropertyDefs_trigger_fetchConditionPropertyDefs_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_fetchConditionPropertyDefs_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_trigger_fetchConditionPropertyDefs_ResponseStruct)_response;
            return _result.getResult();
        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    public void datasource_updateProperties(WSessionInfo sessionInfo1,
            int int_2,Map map_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(88);
            WMetaDataSvc_datasource_updateProperties_RequestStruct _myRequest = new WMetaDataSvc_datasource_updateProperties_RequestStruct();
            _myRequest.setWSessionInfo_1(sessionInfo1);
            _myRequest.setInt_2(int_2);
            _myRequest.setMap_3(map_3);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_updateProperties_datasource_updateProperties_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateProperties_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            MessageContext messageContext = _state.getMessageContext();
            messageContext.setProperty("http.soap.action","");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_datasource_updateProperties_ResponseStruct _result = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) _result = (WMetaDataSvc_datasource_updateProperties_ResponseStruct)((SOAPDeserializationState)_response).getInstance();
            else _result = (WMetaDataSvc_datasource_updateProperties_ResponseStruct)_response;

        } catch (WebapiException ex) {
            throw ex;
        } catch (RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)ex.detail).getObject();
                Object _header = headerInfo.getValue();
            }
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

}
