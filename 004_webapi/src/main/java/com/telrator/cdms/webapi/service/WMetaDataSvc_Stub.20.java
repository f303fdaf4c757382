package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WDiscoveryTaskStats;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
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
import java.util.Collection;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final QName ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "folder_createDefinitionSet");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createDefinitionSet_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "resource_getLoggedQueryPlanWithUserInfo2");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getPotentialHooks_system_getPotentialHooks_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_getPotentialHooks");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialHooks_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_delete_all_relationship_delete_all_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "relationship_delete_all");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_delete_all_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_get_task_stats_discovery_get_task_stats_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "discovery_get_task_stats");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_get_task_stats_RequestStruct_SOAPSerializer;
    private static final QName ns1_procresult_getQueryPlan_procresult_getQueryPlan_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "procresult_getQueryPlan");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getQueryPlan_RequestStruct_SOAPSerializer;
    private static final QName ns1_discovery_dataobject_get_all_discovery_dataobject_get_all_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "discovery_dataobject_get_all");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_all_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionProperties_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "datasource_fetchIntrospectionProperties");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_createScript_folder_createScript_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "folder_createScript");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createScript_RequestStruct_SOAPSerializer;

    public WDefinitionSet folder_createDefinitionSet(WSessionInfo in0, int in1, String in2, String in3) throws WebapiException, RemoteException {
        WDefinitionSet __return = null;
        WMetaDataSvc_folder_createDefinitionSet_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(170);
            WMetaDataSvc_folder_createDefinitionSet_RequestStruct _request = new WMetaDataSvc_folder_createDefinitionSet_RequestStruct();
            _request.setWSessionInfo_1(in0);
            _request.setInt_2(in1);
            _request.setString_3(in2);
            _request.setString_4(in3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createDefinitionSet_folder_createDefinitionSet_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_folder_createDefinitionSet_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_folder_createDefinitionSet_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_folder_createDefinitionSet_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public byte[] resource_getLoggedQueryPlanWithUserInfo(WSessionInfo in0, long in1, String in2, String in3, String[] in4, String in5, String[] in6) throws WebapiException, RemoteException {
        byte[] __return = null;
        WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1 _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(171);
            WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct _request = new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct();
            _request.setWSessionInfo_1(in0);
            _request.setLong_2(in1);
            _request.setString_3(in2);
            _request.setString_4(in3);
            _request.setArrayOfString_5(in4);
            _request.setString_6(in5);
            _request.setArrayOfString_7(in6);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo2_resource_getLoggedQueryPlanWithUserInfo2_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo2_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct1) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public String[] system_getPotentialHooks(WSessionInfo in0) throws WebapiException, RemoteException {
        String[] __return = null;
        WMetaDataSvc_system_getPotentialHooks_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(172);
            WMetaDataSvc_system_getPotentialHooks_RequestStruct _request = new WMetaDataSvc_system_getPotentialHooks_RequestStruct();
            _request.setWSessionInfo_1(in0);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getPotentialHooks_system_getPotentialHooks_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_system_getPotentialHooks_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_system_getPotentialHooks_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_system_getPotentialHooks_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public boolean relationship_delete_all(WSessionInfo in0, boolean in1, boolean in2) throws WebapiException, RemoteException {
        boolean __return = false;
        WMetaDataSvc_relationship_delete_all_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(173);
            WMetaDataSvc_relationship_delete_all_RequestStruct _request = new WMetaDataSvc_relationship_delete_all_RequestStruct();
            _request.setWSessionInfo_1(in0);
            _request.setBoolean_2(in1);
            _request.setBoolean_3(in2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_relationship_delete_all_relationship_delete_all_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_relationship_delete_all_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_relationship_delete_all_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_relationship_delete_all_ResponseStruct) _responseObj;
            }
            __return = _rs.isResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public WDiscoveryTaskStats discovery_get_task_stats(WSessionInfo in0) throws WebapiException, RemoteException {
        WDiscoveryTaskStats __return = null;
        WMetaDataSvc_discovery_get_task_stats_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(174);
            WMetaDataSvc_discovery_get_task_stats_RequestStruct _request = new WMetaDataSvc_discovery_get_task_stats_RequestStruct();
            _request.setWSessionInfo_1(in0);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_get_task_stats_discovery_get_task_stats_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_discovery_get_task_stats_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_discovery_get_task_stats_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_discovery_get_task_stats_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public byte[] procresult_getQueryPlan(WSessionInfo in0, int in1, String in2) throws WebapiException, RemoteException {
        byte[] __return = null;
        WMetaDataSvc_procresult_getQueryPlan_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(175);
            WMetaDataSvc_procresult_getQueryPlan_RequestStruct _request = new WMetaDataSvc_procresult_getQueryPlan_RequestStruct();
            _request.setWSessionInfo_1(in0);
            _request.setInt_2(in1);
            _request.setString_3(in2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procresult_getQueryPlan_procresult_getQueryPlan_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_procresult_getQueryPlan_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_procresult_getQueryPlan_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_procresult_getQueryPlan_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public Collection discovery_dataobject_get_all(WSessionInfo in0) throws WebapiException, RemoteException {
        Collection __return = null;
        WMetaDataSvc_discovery_dataobject_get_all_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(176);
            WMetaDataSvc_discovery_dataobject_get_all_RequestStruct _request = new WMetaDataSvc_discovery_dataobject_get_all_RequestStruct();
            _request.setWSessionInfo_1(in0);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_get_all_discovery_dataobject_get_all_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_discovery_dataobject_get_all_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_discovery_dataobject_get_all_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_discovery_dataobject_get_all_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public Map datasource_fetchIntrospectionProperties(WSessionInfo in0, int in1, int in2) throws WebapiException, RemoteException {
        Map __return = null;
        WMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(177);
            WMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct _request = new WMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct();
            _request.setWSessionInfo_1(in0);
            _request.setInt_2(in1);
            _request.setInt_3(in2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchIntrospectionProperties_datasource_fetchIntrospectionProperties_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_datasource_fetchIntrospectionProperties_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_datasource_fetchIntrospectionProperties_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    public WStoredProcedure folder_createScript(WSessionInfo in0, int in1, String in2, byte[] in3) throws WebapiException, RemoteException {
        WStoredProcedure __return = null;
        WMetaDataSvc_folder_createScript_ResponseStruct _rs = null;
        try {
            StreamingSenderState _state = _start(this._handlerChain);
            InternalSOAPMessage _message = _state.getRequest();
            _message.setOperationCode(178);
            WMetaDataSvc_folder_createScript_RequestStruct _request = new WMetaDataSvc_folder_createScript_RequestStruct();
            _request.setWSessionInfo_1(in0);
            _request.setInt_2(in1);
            _request.setString_3(in2);
            _request.setArrayOfbyte_4(in3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createScript_folder_createScript_QNAME);
            _bodyBlock.setValue(_request);
            _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_folder_createScript_RequestStruct_SOAPSerializer);
            _message.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", (Object) "");
            this._send((String) this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPBlockInfo _responseBlock = null;
            _responseBlock = _state.getResponse().getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _rs = (WMetaDataSvc_folder_createScript_ResponseStruct) ((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _rs = (WMetaDataSvc_folder_createScript_ResponseStruct) _responseObj;
            }
            __return = _rs.getResult();
            return __return;
        } catch (WebapiException e) {
            throw (WebapiException)e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlockInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object headerObj = headerBlockInfo.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
}
