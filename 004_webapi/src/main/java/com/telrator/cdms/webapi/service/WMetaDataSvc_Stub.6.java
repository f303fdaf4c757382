package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.kpi.KPIConfigInfo;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

/**
 * SOAP stub for the metadata service: remote calls for catalog, datasource,
 * procedure result, KPI, resource and archive operations. Each method builds
 * a request, sends it and unpacks the response.
 */
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    @Override
    public WSchema catalog_createSchema(WSessionInfo sessionInfo, String schemaName, String description) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(45);
            WMetaDataSvc_catalog_createSchema_RequestStruct _myWMetaDataSvc_catalog_createSchema_RequestStruct = new WMetaDataSvc_catalog_createSchema_RequestStruct();
            _myWMetaDataSvc_catalog_createSchema_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_catalog_createSchema_RequestStruct.setString_2(schemaName);
            _myWMetaDataSvc_catalog_createSchema_RequestStruct.setString_3(description);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_catalog_createSchema_catalog_createSchema_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_catalog_createSchema_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_catalog_createSchema_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_catalog_createSchema_ResponseStruct _myWMetaDataSvc_catalog_createSchema_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_catalog_createSchema_ResponseStruct = (WMetaDataSvc_catalog_createSchema_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_catalog_createSchema_ResponseStruct = (WMetaDataSvc_catalog_createSchema_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_catalog_createSchema_ResponseStruct.getResult();
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void datasource_updateReintrospectTrigger(WSessionInfo sessionInfo, String dataSourceName, WTrigger trigger) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(46);
            WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct _myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct = new WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct();
            _myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct.setString_2(dataSourceName);
            _myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct.setWTrigger_3(trigger);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct _myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct = (WMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct = (WMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct)_responseObj;
            }
            return;
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void procresult_flushPrintStream(WSessionInfo sessionInfo, int procResultId) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(47);
            WMetaDataSvc_procresult_flushPrintStream_RequestStruct _myWMetaDataSvc_procresult_flushPrintStream_RequestStruct = new WMetaDataSvc_procresult_flushPrintStream_RequestStruct();
            _myWMetaDataSvc_procresult_flushPrintStream_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_procresult_flushPrintStream_RequestStruct.setInt_2(procResultId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procresult_flushPrintStream_procresult_flushPrintStream_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_procresult_flushPrintStream_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_flushPrintStream_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_procresult_flushPrintStream_ResponseStruct _myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct = (WMetaDataSvc_procresult_flushPrintStream_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct = (WMetaDataSvc_procresult_flushPrintStream_ResponseStruct)_responseObj;
            }
            return;
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public KPIConfigInfo kpi_fetchKPIConfigInfo(WSessionInfo sessionInfo) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(48);
            WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct _myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct = new WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct();
            _myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct.setWSessionInfo_1(sessionInfo);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfo_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct _myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct = (WMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct = (WMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct.getResult();
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WMetadataRef[] resource_getChildResourceRefs(WSessionInfo sessionInfo, int resourceId) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(49);
            WMetaDataSvc_resource_getChildResourceRefs_RequestStruct _myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct = new WMetaDataSvc_resource_getChildResourceRefs_RequestStruct();
            _myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct.setInt_2(resourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getChildResourceRefs_resource_getChildResourceRefs_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_resource_getChildResourceRefs_ResponseStruct _myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct = (WMetaDataSvc_resource_getChildResourceRefs_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct = (WMetaDataSvc_resource_getChildResourceRefs_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_resource_getChildResourceRefs_ResponseStruct.getResult();
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WMetadataRef[] resource_getDependencies(WSessionInfo sessionInfo, int resourceId) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(50);
            WMetaDataSvc_resource_getDependencies_RequestStruct _myWMetaDataSvc_resource_getDependencies_RequestStruct = new WMetaDataSvc_resource_getDependencies_RequestStruct();
            _myWMetaDataSvc_resource_getDependencies_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_resource_getDependencies_RequestStruct.setInt_2(resourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getDependencies_resource_getDependencies_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_getDependencies_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getDependencies_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_resource_getDependencies_ResponseStruct _myWMetaDataSvc_resource_getDependencies_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_resource_getDependencies_ResponseStruct = (WMetaDataSvc_resource_getDependencies_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_resource_getDependencies_ResponseStruct = (WMetaDataSvc_resource_getDependencies_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_resource_getDependencies_ResponseStruct.getResult();
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WResource[] resource_getResourcesInCachePolicy(WSessionInfo sessionInfo, int cachePolicyId) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(51);
            WMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct _myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct = new WMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct();
            _myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct.setInt_2(cachePolicyId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicy_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct _myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct = (WMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct = (WMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_resource_getResourcesInCachePolicy_ResponseStruct.getResult();
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WMetadataRef[] archive_fetchUserAndGroupReferences(WSessionInfo sessionInfo, int userGroupId) throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(52);
            WMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct _myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct = new WMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct();
            _myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct.setInt_2(userGroupId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferences_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            Object _response = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct _myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct;
            if (_responseObj instanceof SOAPDeserializationState) {
                _myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct = (WMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            }
            else {
                _myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct = (WMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct)_responseObj;
            }
            return _myWMetaDataSvc_archive_fetchUserAndGroupReferences_ResponseStruct.getResult();
        }
        catch (WebapiException e) {
            throw e;
        }
        catch (RemoteException e) {
            if (e.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
                SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo) ((com.sun.xml.rpc.util.HeaderFaultException)e.detail).getObject();
                Object _detail = _header.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    private final static javax.xml.namespace.QName ns1_catalog_createSchema_catalog_createSchema_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "catalog_createSchema");
    private CombinedSerializer ns2_myWMetaDataSvc_catalog_createSchema_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTrigger_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "datasource_updateReintrospectTrigger");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_procresult_flushPrintStream_procresult_flushPrintStream_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "procresult_flushPrintStream");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_flushPrintStream_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfo_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "kpi_fetchKPIConfigInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_getChildResourceRefs_resource_getChildResourceRefs_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getChildResourceRefs");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getChildResourceRefs_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_getDependencies_resource_getDependencies_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getDependencies");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getDependencies_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_resource_getResourcesInCachePolicy_resource_getResourcesInCachePolicy_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "resource_getResourcesInCachePolicy");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourcesInCachePolicy_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_archive_fetchUserAndGroupReferences_archive_fetchUserAndGroupReferences_QNAME = new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "archive_fetchUserAndGroupReferences");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchUserAndGroupReferences_RequestStruct_SOAPSerializer;

}
