package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSessionInfo;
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

public class WMetaDataSvc_Stub
    extends StubBase
    implements WMetaDataSvc, Remote
{

    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLink_RequestStruct_SOAPSerializer;
    private final static QName ns1_folder_createLink_folder_createLink_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createLink");

    @Override
    public WLink folder_createLink(WSessionInfo info, int folderId, String linkName, int referentKind)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(313);
            WMetaDataSvc_folder_createLink_RequestStruct _myRequest = new WMetaDataSvc_folder_createLink_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setInt_2(folderId); 
            _myRequest.setString_3(linkName); 
            _myRequest.setInt_4(referentKind); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createLink_folder_createLink_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createLink_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_folder_createLink_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_folder_createLink_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_folder_createLink_ResponseStruct _myResponse = ((WMetaDataSvc_folder_createLink_ResponseStruct)_response);
            return ((WLink)_myResponse.getResult());
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourceUpdates_RequestStruct_SOAPSerializer;
    private final static QName ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getResourceUpdates");

    @Override
    public WResource.ResourceUpdates resource_getResourceUpdates(WSessionInfo info, WResource.ResourceReferences resourceRefs)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(314);
            WMetaDataSvc_resource_getResourceUpdates_RequestStruct _myRequest = new WMetaDataSvc_resource_getResourceUpdates_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setWResource_ResourceReferences_2(resourceRefs); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getResourceUpdates_resource_getResourceUpdates_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getResourceUpdates_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_resource_getResourceUpdates_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_resource_getResourceUpdates_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_resource_getResourceUpdates_ResponseStruct _myResponse = ((WMetaDataSvc_resource_getResourceUpdates_ResponseStruct)_response);
            return ((WResource.ResourceUpdates)_myResponse.getResult());
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_discovery_clear_completed_tasks_RequestStruct_SOAPSerializer;
    private final static QName ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_clear_completed_tasks");

    @Override
    public void discovery_clear_completed_tasks(WSessionInfo info)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(315);
            WMetaDataSvc_discovery_clear_completed_tasks_RequestStruct _myRequest = new WMetaDataSvc_discovery_clear_completed_tasks_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_discovery_clear_completed_tasks_discovery_clear_completed_tasks_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_clear_completed_tasks_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct _myResponse = ((WMetaDataSvc_discovery_clear_completed_tasks_ResponseStruct)_response);
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getCatalogs_RequestStruct_SOAPSerializer;
    private final static QName ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getCatalogs");

    @Override
    public WCatalog[] datasource_getCatalogs(WSessionInfo info, String datasourceName)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(316);
            WMetaDataSvc_datasource_getCatalogs_RequestStruct _myRequest = new WMetaDataSvc_datasource_getCatalogs_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setString_2(datasourceName); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_getCatalogs_datasource_getCatalogs_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getCatalogs_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_datasource_getCatalogs_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_datasource_getCatalogs_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_datasource_getCatalogs_ResponseStruct _myResponse = ((WMetaDataSvc_datasource_getCatalogs_ResponseStruct)_response);
            return ((WCatalog[])_myResponse.getResult());
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_system_addExternalDomain_RequestStruct_SOAPSerializer;
    private final static QName ns1_system_addExternalDomain_system_addExternalDomain_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_addExternalDomain");

    @Override
    public WDomain system_addExternalDomain(WSessionInfo info, String domainName, String hostname, String port, Map domainProperties)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(317);
            WMetaDataSvc_system_addExternalDomain_RequestStruct _myRequest = new WMetaDataSvc_system_addExternalDomain_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setString_2(domainName); 
            _myRequest.setString_3(hostname); 
            _myRequest.setString_4(port); 
            _myRequest.setMap_5(domainProperties); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_addExternalDomain_system_addExternalDomain_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_addExternalDomain_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_system_addExternalDomain_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_system_addExternalDomain_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_system_addExternalDomain_ResponseStruct _myResponse = ((WMetaDataSvc_system_addExternalDomain_ResponseStruct)_response);
            return ((WDomain)_myResponse.getResult());
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_service_createPort_RequestStruct_SOAPSerializer;
    private final static QName ns1_service_createPort_service_createPort_QNAME = new QName("http://telrator.com/webapi/Webapi", "service_createPort");

    @Override
    public WPort service_createPort(WSessionInfo info, String serviceName, String proxyPortName)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(318);
            WMetaDataSvc_service_createPort_RequestStruct _myRequest = new WMetaDataSvc_service_createPort_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setString_2(serviceName); 
            _myRequest.setString_3(proxyPortName); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_service_createPort_service_createPort_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_service_createPort_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_service_createPort_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_service_createPort_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_service_createPort_ResponseStruct _myResponse = ((WMetaDataSvc_service_createPort_ResponseStruct)_response);
            return ((WPort)_myResponse.getResult());
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_performOfflineAction_RequestStruct_SOAPSerializer;
    private final static QName ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_performOfflineAction");

    @Override
    public void datasource_performOfflineAction(WSessionInfo info, String datasourceName, Map actionOptions)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(319);
            WMetaDataSvc_datasource_performOfflineAction_RequestStruct _myRequest = new WMetaDataSvc_datasource_performOfflineAction_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setString_2(datasourceName); 
            _myRequest.setMap_3(actionOptions); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_performOfflineAction_datasource_performOfflineAction_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_performOfflineAction_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_datasource_performOfflineAction_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_datasource_performOfflineAction_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_datasource_performOfflineAction_ResponseStruct _myResponse = ((WMetaDataSvc_datasource_performOfflineAction_ResponseStruct)_response);
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_link_save_RequestStruct_SOAPSerializer;
    private final static QName ns1_link_save_link_save_QNAME = new QName("http://telrator.com/webapi/Webapi", "link_save");

    @Override
    public int link_save(WSessionInfo info, WLink link)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(320);
            WMetaDataSvc_link_save_RequestStruct _myRequest = new WMetaDataSvc_link_save_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setWLink_2(link); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_link_save_link_save_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_link_save_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_link_save_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_link_save_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_link_save_ResponseStruct _myResponse = ((WMetaDataSvc_link_save_ResponseStruct)_response);
            return _myResponse.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_RequestStruct_SOAPSerializer;
    private final static QName ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL");

    @Override
    public String resource_fetchCacheDDL(WSessionInfo info, int resourceId, WCacheInfo cacheInfo, byte[] buf, String fileName)
        throws WebapiException, java.rmi.RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(321);
            WMetaDataSvc_resource_fetchCacheDDL_RequestStruct _myRequest = new WMetaDataSvc_resource_fetchCacheDDL_RequestStruct();
            _myRequest.setWSessionInfo_1(info); 
            _myRequest.setInt_2(resourceId); 
            _myRequest.setWCacheInfo_3(cacheInfo); 
            _myRequest.setArrayOfbyte_4(buf); 
            _myRequest.setString_5(fileName); 
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheDDL_resource_fetchCacheDDL_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheDDL_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _response;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _response = (WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            } else {
                _response = (WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct)_responseObj;
            }
            WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct _myResponse = ((WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct)_response);
            return ((String)_myResponse.getResult());
        } catch (WebapiException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException) {
                HeaderFaultException headerFaultEx = (HeaderFaultException)detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)headerFaultEx.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

}
