package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WAcl;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTree;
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
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final QName ns1_session_executeQuery_session_executeQuery_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeQuery");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeQuery_RequestStruct_SOAPSerializer;
    private static final QName ns1_definitionSet_update_definitionSet_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "definitionSet_update");
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getColumnAcl");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getColumnAcl_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_create");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_create_RequestStruct_SOAPSerializer;
    private static final QName ns1_domain_get_domain_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_get");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_tree_get_tree_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "tree_get");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createFolder_folder_createFolder_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createFolder");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createFolder_RequestStruct_SOAPSerializer;
    private static final QName ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_fetchProcedureMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_executeProcedure_session_executeProcedure_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_executeProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeProcedure_RequestStruct_SOAPSerializer;
    
    

    @Override
    public WDataset session_executeQuery(WSessionInfo wWSessionInfo_1, String string_2, String[] arrayOfString_3,
        boolean boolean_4) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(304);
            WMetaDataSvc_session_executeQuery_RequestStruct _myReq = new WMetaDataSvc_session_executeQuery_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setString_2(string_2);
            _myReq.setArrayOfString_3(arrayOfString_3);
            _myReq.setBoolean_4(boolean_4);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_executeQuery_session_executeQuery_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQuery_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_session_executeQuery_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_session_executeQuery_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_session_executeQuery_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_session_executeQuery_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public int definitionSet_update(WSessionInfo wWSessionInfo_1, WDefinitionSet wDefinitionSet_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(305);
            WMetaDataSvc_definitionSet_update_RequestStruct _myReq = new WMetaDataSvc_definitionSet_update_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setWDefinitionSet_2(wDefinitionSet_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_definitionSet_update_definitionSet_update_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_definitionSet_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_definitionSet_update_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_definitionSet_update_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_definitionSet_update_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_definitionSet_update_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public WAcl[] resource_getColumnAcl(WSessionInfo wWSessionInfo_1, int int_2, int int_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(306);
            WMetaDataSvc_resource_getColumnAcl_RequestStruct _myReq = new WMetaDataSvc_resource_getColumnAcl_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setInt_2(int_2);
            _myReq.setInt_3(int_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getColumnAcl_resource_getColumnAcl_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getColumnAcl_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_resource_getColumnAcl_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_resource_getColumnAcl_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_resource_getColumnAcl_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_resource_getColumnAcl_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public WDiscoveryDataObject discovery_dataobject_create(WSessionInfo wWSessionInfo_1, WDiscoveryDataObject wDiscoveryDataObject_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(307);
            WMetaDataSvc_discovery_dataobject_create_RequestStruct _myReq = new WMetaDataSvc_discovery_dataobject_create_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setWDiscoveryDataObject_2(wDiscoveryDataObject_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_create_discovery_dataobject_create_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_create_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_discovery_dataobject_create_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_discovery_dataobject_create_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_discovery_dataobject_create_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_discovery_dataobject_create_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public WDomain domain_get(WSessionInfo wWSessionInfo_1, int int_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(308);
            WMetaDataSvc_domain_get_RequestStruct _myReq = new WMetaDataSvc_domain_get_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setInt_2(int_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_domain_get_domain_get_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_domain_get_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_domain_get_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_domain_get_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_domain_get_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public WTree tree_get(WSessionInfo wWSessionInfo_1, String string_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(309);
            WMetaDataSvc_tree_get_RequestStruct _myReq = new WMetaDataSvc_tree_get_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setString_2(string_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_tree_get_tree_get_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_tree_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_tree_get_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_tree_get_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_tree_get_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_tree_get_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public WFolder folder_createFolder(WSessionInfo wWSessionInfo_1, int int_2, String string_3, String string_4) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(310);
            WMetaDataSvc_folder_createFolder_RequestStruct _myReq = new WMetaDataSvc_folder_createFolder_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setInt_2(int_2);
            _myReq.setString_3(string_3);
            _myReq.setString_4(string_4);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createFolder_folder_createFolder_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createFolder_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_folder_createFolder_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_folder_createFolder_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_folder_createFolder_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_folder_createFolder_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public Map procedure_fetchProcedureMetric(WSessionInfo wWSessionInfo_1, String string_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(311);
            WMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct _myReq = new WMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setString_2(string_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetric_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    @Override
    public WProcResult session_executeProcedure(WSessionInfo wWSessionInfo_1, String string_2, String[] arrayOfString_3, boolean boolean_4, boolean boolean_5, boolean boolean_6) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(312);
            WMetaDataSvc_session_executeProcedure_RequestStruct _myReq = new WMetaDataSvc_session_executeProcedure_RequestStruct();
            _myReq.setWSessionInfo_1(wWSessionInfo_1);
            _myReq.setString_2(string_2);
            _myReq.setArrayOfString_3(arrayOfString_3);
            _myReq.setBoolean_4(boolean_4);
            _myReq.setBoolean_5(boolean_5);
            _myReq.setBoolean_6(boolean_6);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_executeProcedure_session_executeProcedure_QNAME);
            _bodyBlock.setValue(_myReq);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeProcedure_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            InternalSOAPMessage _response = (InternalSOAPMessage)_state.getResponse();
            SOAPBlockInfo _resBlock = (SOAPBlockInfo)_response.getBody();
            Object _obj = _resBlock.getValue();
            WMetaDataSvc_session_executeProcedure_ResponseStruct _myRes;
            if (_obj instanceof SOAPDeserializationState) {
                _myRes = (WMetaDataSvc_session_executeProcedure_ResponseStruct)((SOAPDeserializationState)_obj).getInstance();
            } else {
                _myRes = (WMetaDataSvc_session_executeProcedure_ResponseStruct)_obj;
            }
            return ((WMetaDataSvc_session_executeProcedure_ResponseStruct)_myRes).getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if ((e.detail instanceof HeaderFaultException)) {
                SOAPHeaderBlockInfo headerBlockInfo = ((SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject());
                headerBlockInfo.getValue();
                
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if ((e instanceof RuntimeException)) {
                throw ((RuntimeException)e);
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
}
