package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCacheInfo_623;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WSessionInfo;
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

import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase
    implements WMetaDataSvc,Remote {

    private static final javax.xml.namespace.QName ns1_policy_get2_policy_get2_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "policy_get2");
    private CombinedSerializer
        ns2_myWMetaDataSvc_policy_get2_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_discovery_dataobject_get_discovery_dataobject_get_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "discovery_dataobject_get");
    private CombinedSerializer
        ns2_myWMetaDataSvc_discovery_dataobject_get_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_parameter_setAnnotation_parameter_setAnnotation_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "parameter_setAnnotation");
    private CombinedSerializer
        ns2_myWMetaDataSvc_parameter_setAnnotation_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTrigger_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "datasource_updateTestAllTrigger");
    private CombinedSerializer
        ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "resource_fetchCacheInfo_623");
    private CombinedSerializer
        ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_resource_getQueryPlan_resource_getQueryPlan_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "resource_getQueryPlan");
    private CombinedSerializer
        ns2_myWMetaDataSvc_resource_getQueryPlan_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_archive_close_archive_close_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "archive_close");
    private CombinedSerializer
        ns2_myWMetaDataSvc_archive_close_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_archive_fetchReferencedResources_archive_fetchReferencedResources_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "archive_fetchReferencedResources");
    private CombinedSerializer
        ns2_myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct_SOAPSerializer;
    private static final javax.xml.namespace.QName
        ns1_archive_uploadData_archive_uploadData_QNAME =
        new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi",
                                      "archive_uploadData");
    private CombinedSerializer
        ns2_myWMetaDataSvc_archive_uploadData_RequestStruct_SOAPSerializer;

    @Override
    public WPolicy policy_get(WSessionInfo session,
                              String policyName) throws WebapiException,
                                        RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(295);
            WMetaDataSvc_policy_get2_RequestStruct _myWMetaDataSvc_policy_get2_RequestStruct =
                new WMetaDataSvc_policy_get2_RequestStruct();
            _myWMetaDataSvc_policy_get2_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_policy_get2_RequestStruct.setString_2(policyName);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_policy_get2_policy_get2_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_policy_get2_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_policy_get2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_policy_get_ResponseStruct1 _result = null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_policy_get_ResponseStruct1)((SOAPDeserializationState)
                                                                  _responseObj).getInstance();
            } else {
                _result = (WMetaDataSvc_policy_get_ResponseStruct1)_responseObj;
            }
            return _result.getResult();
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public WDiscoveryDataObject discovery_dataobject_get(WSessionInfo session,
                                                         int id) throws WebapiException,
                                                                        RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(296);
            WMetaDataSvc_discovery_dataobject_get_RequestStruct
                _myWMetaDataSvc_discovery_dataobject_get_RequestStruct =
                new WMetaDataSvc_discovery_dataobject_get_RequestStruct();
            _myWMetaDataSvc_discovery_dataobject_get_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_discovery_dataobject_get_RequestStruct.setInt_2(id);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_discovery_dataobject_get_discovery_dataobject_get_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_discovery_dataobject_get_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_discovery_dataobject_get_ResponseStruct _result = null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_discovery_dataobject_get_ResponseStruct)((SOAPDeserializationState)
                                                                               _responseObj).getInstance();
            } else {
                _result =
                        (WMetaDataSvc_discovery_dataobject_get_ResponseStruct)_responseObj;
            }
            return _result.getResult();
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public void parameter_setAnnotation(WSessionInfo session, String path,
                                        String annotation) throws WebapiException,
                                                                  RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(297);
            WMetaDataSvc_parameter_setAnnotation_RequestStruct
                _myWMetaDataSvc_parameter_setAnnotation_RequestStruct =
                new WMetaDataSvc_parameter_setAnnotation_RequestStruct();
            _myWMetaDataSvc_parameter_setAnnotation_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_parameter_setAnnotation_RequestStruct.setString_2(path);
            _myWMetaDataSvc_parameter_setAnnotation_RequestStruct.setString_3(annotation);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_parameter_setAnnotation_parameter_setAnnotation_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_parameter_setAnnotation_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_parameter_setAnnotation_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_parameter_setAnnotation_ResponseStruct _result = null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_parameter_setAnnotation_ResponseStruct)((SOAPDeserializationState)
                                                                              _responseObj).getInstance();
            } else {
                _result =
                        (WMetaDataSvc_parameter_setAnnotation_ResponseStruct)_responseObj;
            }
            return;
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public void datasource_updateTestAllTrigger(WSessionInfo session,
                                                WTrigger trigger) throws WebapiException,
                                                                         RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(298);
            WMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct
                _myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct =
                new WMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct();
            _myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct.setWTrigger_2(trigger);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTrigger_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct _result =
                null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct)((SOAPDeserializationState)
                                                                                      _responseObj).getInstance();
            } else {
                _result =
                        (WMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct)_responseObj;
            }
            return;
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public WCacheInfo_623 resource_fetchCacheInfo_623(WSessionInfo session,
                                                      String filterRegex,
                                                      short extraFlags) throws WebapiException,
                                                                               RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(299);
            WMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct
                _myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct =
                new WMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct();
            _myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct.setWSessionInfo_1(session);
          _myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct.setString_2(filterRegex);
          _myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct.setShort_3(extraFlags);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct _result =
                null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct)((SOAPDeserializationState)
                                                                                  _responseObj).getInstance();
            } else {
                _result =
                        (WMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct)_responseObj;
            }
            return _result.getResult();
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public byte[] resource_getQueryPlan(WSessionInfo session, int flags,
                                        String xml_query, String server_cwd,
                                        String[] search_path) throws WebapiException,
                                                                     RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(300);
            WMetaDataSvc_resource_getQueryPlan_RequestStruct
                _myWMetaDataSvc_resource_getQueryPlan_RequestStruct =
                new WMetaDataSvc_resource_getQueryPlan_RequestStruct();
            _myWMetaDataSvc_resource_getQueryPlan_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_resource_getQueryPlan_RequestStruct.setInt_2(flags);
            _myWMetaDataSvc_resource_getQueryPlan_RequestStruct.setString_3(xml_query);
            _myWMetaDataSvc_resource_getQueryPlan_RequestStruct.setString_4(server_cwd);
            _myWMetaDataSvc_resource_getQueryPlan_RequestStruct.setArrayOfString_5(search_path);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_resource_getQueryPlan_resource_getQueryPlan_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_getQueryPlan_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlan_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_resource_getQueryPlan_ResponseStruct _result = null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_resource_getQueryPlan_ResponseStruct)((SOAPDeserializationState)
                                                                            _responseObj).getInstance();
            } else {
                _result =
                        (WMetaDataSvc_resource_getQueryPlan_ResponseStruct)_responseObj;
            }
            return _result.getResult();
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public void archive_close(WSessionInfo session, int archiveId) throws WebapiException,
                                                                          RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(301);
            WMetaDataSvc_archive_close_RequestStruct
                _myWMetaDataSvc_archive_close_RequestStruct =
                new WMetaDataSvc_archive_close_RequestStruct();
            _myWMetaDataSvc_archive_close_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_archive_close_RequestStruct.setInt_2(archiveId);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_archive_close_archive_close_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_archive_close_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_close_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_archive_close_ResponseStruct _result = null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_archive_close_ResponseStruct)((SOAPDeserializationState)
                                                                    _responseObj).getInstance();
            } else {
                _result = (WMetaDataSvc_archive_close_ResponseStruct)_responseObj;
            }
            return;
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public WMetadataRef[] archive_fetchReferencedResources(WSessionInfo session,
                                                           int archiveId) throws WebapiException,
                                                                                 RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(302);
            WMetaDataSvc_archive_fetchReferencedResources_RequestStruct
                _myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct =
                new WMetaDataSvc_archive_fetchReferencedResources_RequestStruct();
            _myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct.setInt_2(archiveId);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_archive_fetchReferencedResources_archive_fetchReferencedResources_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchReferencedResources_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                  (String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_archive_fetchReferencedResources_ResponseStruct _result =
                null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_archive_fetchReferencedResources_ResponseStruct)((SOAPDeserializationState)
                                                                                       _responseObj).getInstance();
            } else {
                _result =
                        (WMetaDataSvc_archive_fetchReferencedResources_ResponseStruct)_responseObj;
            }
            return _result.getResult();
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

    @Override
    public void archive_uploadData(WSessionInfo session, int archiveId,
                                   byte[] data) throws WebapiException,
                                                       RemoteException {
        try {
            StreamingSenderState _state =
                    (StreamingSenderState)_start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(303);
            WMetaDataSvc_archive_uploadData_RequestStruct
                _myWMetaDataSvc_archive_uploadData_RequestStruct =
                new WMetaDataSvc_archive_uploadData_RequestStruct();
            _myWMetaDataSvc_archive_uploadData_RequestStruct.setWSessionInfo_1(session);
            _myWMetaDataSvc_archive_uploadData_RequestStruct.setInt_2(archiveId);
            _myWMetaDataSvc_archive_uploadData_RequestStruct.setArrayOfbyte_3(data);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_archive_uploadData_archive_uploadData_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_archive_uploadData_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_uploadData_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            WMetaDataSvc_archive_uploadData_ResponseStruct _result = null;
            Object _responseObj;
            SOAPBlockInfo _responseBlock = _state.getResponse().getBody();
            _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result =
                        (WMetaDataSvc_archive_uploadData_ResponseStruct)((SOAPDeserializationState)
                                                                         _responseObj).getInstance();
            } else {
                _result = (WMetaDataSvc_archive_uploadData_ResponseStruct)_responseObj;
            }
            return;
        } catch ( WebapiException _wm) {
            throw _wm;
        } catch ( RemoteException _rme) {
            SOAPHeaderBlockInfo headerInfo;
            if (_rme.detail instanceof HeaderFaultException) {
                headerInfo =
                        (SOAPHeaderBlockInfo)((HeaderFaultException)_rme.detail).getObject();
                Object header = headerInfo.getValue();
            }
            throw _rme;
        } catch ( JAXRPCException _jaxrpce) {
            throw new RemoteException(_jaxrpce.getMessage(),_jaxrpce);
        } catch ( Exception _ex) {
            if (_ex instanceof RuntimeException) {
                throw (RuntimeException)_ex;
            } else {
                throw new RemoteException(_ex.getMessage(),_ex);
            }
        }
    }

}
