package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WUser;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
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

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

    private static final QName ns1_user_updateDsDriver_user_updateDsDriver_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_updateDsDriver");

    private CombinedSerializer ns2_myWMetaDataSvc_user_updateDsDriver_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_isIntrospecting");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_isIntrospecting_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_delete_resource_delete_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_delete");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_delete_RequestStruct_SOAPSerializer;

    private static final QName ns1_system_connectSession_system_connectSession_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_connectSession");

    private CombinedSerializer ns2_myWMetaDataSvc_system_connectSession_RequestStruct_SOAPSerializer;

    private static final QName ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchMessagesIfImport");

    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct_SOAPSerializer;

    private static final QName ns1_domain_getUsers_domain_getUsers_QNAME = new QName("http://telrator.com/webapi/Webapi", "domain_getUsers");

    private CombinedSerializer ns2_myWMetaDataSvc_domain_getUsers_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_getChildren_resource_getChildren_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getChildren");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_getChildren_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getOfflineSchedule");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOfflineSchedule_RequestStruct_SOAPSerializer;

    private static final QName ns1_procedure_savePassThru_procedure_savePassThru_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_savePassThru");

    private CombinedSerializer ns2_myWMetaDataSvc_procedure_savePassThru_RequestStruct_SOAPSerializer;

    @Override
    public void user_updateDsDriver(WSessionInfo sessionInfo, Map props)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(9);
            WMetaDataSvc_user_updateDsDriver_RequestStruct __request = new WMetaDataSvc_user_updateDsDriver_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setMap_2(props);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_user_updateDsDriver_user_updateDsDriver_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_updateDsDriver_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_user_updateDsDriver_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_user_updateDsDriver_ResponseStruct) ((SOAPDeserializationState) __result).getInstance();
            } else {
                __response = (WMetaDataSvc_user_updateDsDriver_ResponseStruct) __result;
            }
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public boolean datasource_isIntrospecting(WSessionInfo sessionInfo, int datasourceId)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(10);
            WMetaDataSvc_datasource_isIntrospecting_RequestStruct __request = new WMetaDataSvc_datasource_isIntrospecting_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setInt_2(datasourceId);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_datasource_isIntrospecting_datasource_isIntrospecting_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_isIntrospecting_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_datasource_isIntrospecting_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_datasource_isIntrospecting_ResponseStruct) ((SOAPDeserializationState) __result).getInstance();
            } else {
                __response = (WMetaDataSvc_datasource_isIntrospecting_ResponseStruct) __result;
            }
            return __response.isResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public boolean resource_delete(WSessionInfo sessionInfo, int datasourceId, String path)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(11);
            WMetaDataSvc_resource_delete_RequestStruct __request = new WMetaDataSvc_resource_delete_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setInt_2(datasourceId);
            __request.setString_3(path);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_resource_delete_resource_delete_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_delete_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_resource_delete_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_resource_delete_ResponseStruct) ((SOAPDeserializationState) __result).getInstance();
            } else {
                __response = (WMetaDataSvc_resource_delete_ResponseStruct) __result;
            }
            return __response.isResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public void system_connectSession(String dsGuid, String clientId) throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(12);
            WMetaDataSvc_system_connectSession_RequestStruct __request = new WMetaDataSvc_system_connectSession_RequestStruct();
            __request.setString_1(dsGuid);
            __request.setString_2(clientId);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_system_connectSession_system_connectSession_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_connectSession_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_system_connectSession_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_system_connectSession_ResponseStruct) ((SOAPDeserializationState) __result).getInstance();
            } else {
                __response = (WMetaDataSvc_system_connectSession_ResponseStruct) __result;
            }
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public WMessage[] archive_fetchMessagesIfImport(WSessionInfo sessionInfo, int sessionId)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(13);
            WMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct __request = new WMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setInt_2(sessionId);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_archive_fetchMessagesIfImport_archive_fetchMessagesIfImport_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchMessagesIfImport_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct) ((SOAPDeserializationState) __result)
                        .getInstance();
            } else {
                __response = (WMetaDataSvc_archive_fetchMessagesIfImport_ResponseStruct) __result;
            }
            return __response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public WUser[] domain_getUsers(WSessionInfo sessionInfo, int domainId)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(14);
            WMetaDataSvc_domain_getUsers_RequestStruct __request = new WMetaDataSvc_domain_getUsers_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setInt_2(domainId);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_domain_getUsers_domain_getUsers_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_getUsers_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_domain_getUsers_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_domain_getUsers_ResponseStruct) ((SOAPDeserializationState) __result).getInstance();
            } else {
                __response = (WMetaDataSvc_domain_getUsers_ResponseStruct) __result;
            }
            return __response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public WResource[] resource_getChildren(WSessionInfo sessionInfo, int datasourceId, String resourcePath)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(15);
            WMetaDataSvc_resource_getChildren_RequestStruct __request = new WMetaDataSvc_resource_getChildren_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setInt_2(datasourceId);
            __request.setString_3(resourcePath);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_resource_getChildren_resource_getChildren_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getChildren_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_resource_getChildren_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_resource_getChildren_ResponseStruct) ((SOAPDeserializationState) __result)
                        .getInstance();
            } else {
                __response = (WMetaDataSvc_resource_getChildren_ResponseStruct) __result;
            }
            return __response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public Map datasource_getOfflineSchedule(WSessionInfo sessionInfo, String dsPath)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(16);
            WMetaDataSvc_datasource_getOfflineSchedule_RequestStruct __request = new WMetaDataSvc_datasource_getOfflineSchedule_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setString_2(dsPath);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_datasource_getOfflineSchedule_datasource_getOfflineSchedule_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getOfflineSchedule_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct) ((SOAPDeserializationState) __result)
                        .getInstance();
            } else {
                __response = (WMetaDataSvc_datasource_getOfflineSchedule_ResponseStruct) __result;
            }
            return __response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public int procedure_savePassThru(WSessionInfo sessionInfo, int datasourceId, int oldVdpId,
            String vdpXml, List localFuncList, boolean setAside, String checkinId)
            throws WebapiException, RemoteException {
        try {
            StreamingSenderState __state = _start(_handlerChain);
            InternalSOAPMessage __message = __state.getRequest();
            __message.setOperationCode(17);
            WMetaDataSvc_procedure_savePassThru_RequestStruct __request = new WMetaDataSvc_procedure_savePassThru_RequestStruct();
            __request.setWSessionInfo_1(sessionInfo);
            __request.setInt_2(datasourceId);
            __request.setInt_3(oldVdpId);
            __request.setString_4(vdpXml);
            __request.setList_5(localFuncList);
            __request.setBoolean_6(setAside);
            __request.setString_7(checkinId);
            SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_procedure_savePassThru_procedure_savePassThru_QNAME);
            __bodyBlock.setValue(__request);
            __bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_savePassThru_RequestStruct_SOAPSerializer);
            __message.setBody(__bodyBlock);
            __state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), __state);
            WMetaDataSvc_procedure_savePassThru_ResponseStruct __response = null;
            Object __result = __state.getResponse().getBody().getValue();
            if (__result instanceof SOAPDeserializationState) {
                __response = (WMetaDataSvc_procedure_savePassThru_ResponseStruct) ((SOAPDeserializationState) __result)
                        .getInstance();
            } else {
                __response = (WMetaDataSvc_procedure_savePassThru_ResponseStruct) __result;
            }
            return __response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException re) {
            if (re.detail instanceof HeaderFaultException) {
                ((SOAPHeaderBlockInfo) ((HeaderFaultException) re.detail).getObject()).getValue();
            }
            throw re;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
    }

}
