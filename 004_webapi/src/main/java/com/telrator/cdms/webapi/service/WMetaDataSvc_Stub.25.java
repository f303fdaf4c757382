package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WIntrospectNodeV2;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.common.repository.RelationshipCriteria;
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
    private static final QName ns1_session_createExportArchive_session_createExportArchive_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_createExportArchive");
    private CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchDependentGraphNodes");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchChildrenV2");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_RequestStruct_SOAPSerializer;

    private static final QName ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_get_for_resources");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resources_RequestStruct_SOAPSerializer;

    private static final QName ns1_user_changePassword_user_changePassword_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_changePassword");
    private CombinedSerializer ns2_myWMetaDataSvc_user_changePassword_RequestStruct_SOAPSerializer;

    private static final QName ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_fetchTableMetric");
    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchTableMetric_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_testConnection_datasource_testConnection_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_testConnection");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_testConnection_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_updateCache2_resource_updateCache2_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_updateCache2");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_updateCache2_RequestStruct_SOAPSerializer;

    private static final QName ns1_kpi_enableKPI_kpi_enableKPI_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_enableKPI");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_enableKPI_RequestStruct_SOAPSerializer;

    @Override
    public WArchive session_createExportArchive(WSessionInfo wsession_1, Map file_2, WResourceEntry[] wres_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(214);
            WMetaDataSvc_session_createExportArchive_RequestStruct _myRequest = new WMetaDataSvc_session_createExportArchive_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setMap_2(file_2);
            _myRequest.setArrayOfWResourceEntry_3(wres_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_createExportArchive_session_createExportArchive_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_createExportArchive_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_session_createExportArchive_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_session_createExportArchive_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_session_createExportArchive_ResponseStruct)_responseObj;
            return _response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] resource_fetchDependentGraphNodes(WSessionInfo wsession_1, java.lang.String resourcePath_2, short nodeType_3, int maxCount_4) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(215);
            WMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct _myRequest = new WMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setString_2(resourcePath_2);
            _myRequest.setShort_3(nodeType_3);
            _myRequest.setInt_4(maxCount_4);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodes_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct)_responseObj;
            return _response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WIntrospectNodeV2[] datasource_fetchChildrenV2(WSessionInfo wsession_1, int dsType_2, int properties_3, int depth_4, int flags_5) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(216);
            WMetaDataSvc_datasource_fetchChildrenV2_RequestStruct _myRequest = new WMetaDataSvc_datasource_fetchChildrenV2_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setInt_2(dsType_2);
            _myRequest.setInt_3(properties_3);
            _myRequest.setInt_4(depth_4);
            _myRequest.setInt_5(flags_5);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchChildrenV2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct)_responseObj;
            return _response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public Collection relationship_get_for_resources(WSessionInfo wsession_1, Collection resourcePathList_2, RelationshipCriteria relationshipCriteria_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(217);
            WMetaDataSvc_relationship_get_for_resources_RequestStruct _myRequest = new WMetaDataSvc_relationship_get_for_resources_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setCollection_2(resourcePathList_2);
            _myRequest.setRelationshipCriteria_3(relationshipCriteria_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_relationship_get_for_resources_relationship_get_for_resources_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_get_for_resources_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_relationship_get_for_resources_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_relationship_get_for_resources_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_relationship_get_for_resources_ResponseStruct)_responseObj;
            return _response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void user_changePassword(WSessionInfo wsession_1, int resourceId_2, java.lang.String oldPassword_3, java.lang.String newPassword_4) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(218);
            WMetaDataSvc_user_changePassword_RequestStruct _myRequest = new WMetaDataSvc_user_changePassword_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setInt_2(resourceId_2);
            _myRequest.setString_3(oldPassword_3);
            _myRequest.setString_4(newPassword_4);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_user_changePassword_user_changePassword_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_changePassword_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_user_changePassword_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_user_changePassword_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_user_changePassword_ResponseStruct)_responseObj;
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public Map table_fetchTableMetric(WSessionInfo wsession_1, java.lang.String tableName_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(219);
            WMetaDataSvc_table_fetchTableMetric_RequestStruct _myRequest = new WMetaDataSvc_table_fetchTableMetric_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setString_2(tableName_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_fetchTableMetric_table_fetchTableMetric_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_fetchTableMetric_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_table_fetchTableMetric_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_table_fetchTableMetric_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_table_fetchTableMetric_ResponseStruct)_responseObj;
            return _response.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void datasource_testConnection(WSessionInfo wsession_1, java.lang.String dataSourcePath_2, Map file_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(220);
            WMetaDataSvc_datasource_testConnection_RequestStruct _myRequest = new WMetaDataSvc_datasource_testConnection_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setString_2(dataSourcePath_2);
            _myRequest.setMap_3(file_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_testConnection_datasource_testConnection_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_testConnection_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_datasource_testConnection_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_datasource_testConnection_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_datasource_testConnection_ResponseStruct)_responseObj;
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void resource_updateCache(WSessionInfo wsession_1, int resourceId_2, WCacheInfo_ServerBound cacheInfo_3) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(221);
            WMetaDataSvc_resource_updateCache2_RequestStruct _myRequest = new WMetaDataSvc_resource_updateCache2_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setInt_2(resourceId_2);
            _myRequest.setWCacheInfo_ServerBound_3(cacheInfo_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_updateCache2_resource_updateCache2_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_updateCache2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_resource_updateCache_ResponseStruct1 _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_resource_updateCache_ResponseStruct1)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_resource_updateCache_ResponseStruct1)_responseObj;
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void kpi_enableKPI(WSessionInfo wsession_1, boolean enabled_2) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(222);
            WMetaDataSvc_kpi_enableKPI_RequestStruct _myRequest = new WMetaDataSvc_kpi_enableKPI_RequestStruct();
            _myRequest.setWSessionInfo_1(wsession_1);
            _myRequest.setBoolean_2(enabled_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_kpi_enableKPI_kpi_enableKPI_QNAME);
            _bodyBlock.setValue(_myRequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_enableKPI_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_kpi_enableKPI_ResponseStruct _response;
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _response = (WMetaDataSvc_kpi_enableKPI_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _response = (WMetaDataSvc_kpi_enableKPI_ResponseStruct)_responseObj;
            return;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object detail = e.detail;
            if (detail instanceof HeaderFaultException)
                ((SOAPHeaderBlockInfo)((HeaderFaultException)detail).getObject()).getValue();
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }

}
