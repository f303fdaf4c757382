package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WExtension;
import com.telrator.cdms.webapi.WFindResults;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.config.DataSourceConfigForEdit;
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

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * Client stub of the metadata web service: each operation is sent as a SOAP
 * request and its result is read from the response body.
 */
public class WMetaDataSvc_Stub
    extends StubBase
    implements com.telrator.cdms.webapi.service.WMetaDataSvc, Remote
{
    private static final QName ns1_system_findResources_system_findResources_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_findResources");
    private CombinedSerializer ns2_myWMetaDataSvc_system_findResources_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_resetSystemNamespace");
    private CombinedSerializer ns2_myWMetaDataSvc_system_resetSystemNamespace_RequestStruct_SOAPSerializer;
    private static final QName ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_createPassThruProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct_SOAPSerializer;
    private static final QName ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getOutputCursors");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputCursors_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_setAnnotation_resource_setAnnotation_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_setAnnotation");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_setAnnotation_RequestStruct_SOAPSerializer;
    private static final QName ns1_definitionSet_get_definitionSet_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "definitionSet_get");
    private CombinedSerializer ns2_myWMetaDataSvc_definitionSet_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchDataSourceConfig");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct_SOAPSerializer;
    private static final QName ns1_extension_get_extension_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "extension_get");
    private CombinedSerializer ns2_myWMetaDataSvc_extension_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_folder_update_folder_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_update");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_update_RequestStruct_SOAPSerializer;

    public WFindResults system_findResources(WSessionInfo sessionInfo, String text, int id, boolean flag)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(188);
            WMetaDataSvc_system_findResources_RequestStruct _myWMetaDataSvc_system_findResources_RequestStruct = new WMetaDataSvc_system_findResources_RequestStruct();
            _myWMetaDataSvc_system_findResources_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_system_findResources_RequestStruct.setString_2(text);
            _myWMetaDataSvc_system_findResources_RequestStruct.setInt_3(id);
            _myWMetaDataSvc_system_findResources_RequestStruct.setBoolean_4(flag);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_findResources_system_findResources_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_system_findResources_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_findResources_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_system_findResources_ResponseStruct _myWMetaDataSvc_system_findResources_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_system_findResources_ResponseStruct = ((WMetaDataSvc_system_findResources_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_system_findResources_ResponseStruct = ((WMetaDataSvc_system_findResources_ResponseStruct) _responseObj);
            }
            return _myWMetaDataSvc_system_findResources_ResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public void system_resetSystemNamespace(WSessionInfo sessionInfo)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(189);
            WMetaDataSvc_system_resetSystemNamespace_RequestStruct _myWMetaDataSvc_system_resetSystemNamespace_RequestStruct = new WMetaDataSvc_system_resetSystemNamespace_RequestStruct();
            _myWMetaDataSvc_system_resetSystemNamespace_RequestStruct.setWSessionInfo_1(sessionInfo);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_resetSystemNamespace_system_resetSystemNamespace_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_system_resetSystemNamespace_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_resetSystemNamespace_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_system_resetSystemNamespace_ResponseStruct _myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct = ((WMetaDataSvc_system_resetSystemNamespace_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_system_resetSystemNamespace_ResponseStruct = ((WMetaDataSvc_system_resetSystemNamespace_ResponseStruct) _responseObj);
            }
            return ;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public WStoredProcedure schema_createPassThruProcedure(WSessionInfo sessionInfo, String text1, String text2, String text3, String text4, List values)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(190);
            WMetaDataSvc_schema_createPassThruProcedure_RequestStruct _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct = new WMetaDataSvc_schema_createPassThruProcedure_RequestStruct();
            _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct.setString_2(text1);
            _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct.setString_3(text2);
            _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct.setString_4(text3);
            _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct.setString_5(text4);
            _myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct.setList_6(values);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_schema_createPassThruProcedure_schema_createPassThruProcedure_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_schema_createPassThruProcedure_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_schema_createPassThruProcedure_ResponseStruct _myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct = ((WMetaDataSvc_schema_createPassThruProcedure_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct = ((WMetaDataSvc_schema_createPassThruProcedure_ResponseStruct) _responseObj);
            }
            return _myWMetaDataSvc_schema_createPassThruProcedure_ResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public WDataset[] procresult_getOutputCursors(WSessionInfo sessionInfo, int resultId)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(191);
            WMetaDataSvc_procresult_getOutputCursors_RequestStruct _myWMetaDataSvc_procresult_getOutputCursors_RequestStruct = new WMetaDataSvc_procresult_getOutputCursors_RequestStruct();
            _myWMetaDataSvc_procresult_getOutputCursors_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_procresult_getOutputCursors_RequestStruct.setInt_2(resultId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputCursors_procresult_getOutputCursors_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_procresult_getOutputCursors_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getOutputCursors_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_procresult_getOutputCursors_ResponseStruct _myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct = ((WMetaDataSvc_procresult_getOutputCursors_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct = ((WMetaDataSvc_procresult_getOutputCursors_ResponseStruct) _responseObj);
            }
            return _myWMetaDataSvc_procresult_getOutputCursors_ResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public void resource_setAnnotation(WSessionInfo sessionInfo, int resourceId, String annotation)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(192);
            WMetaDataSvc_resource_setAnnotation_RequestStruct _myWMetaDataSvc_resource_setAnnotation_RequestStruct = new WMetaDataSvc_resource_setAnnotation_RequestStruct();
            _myWMetaDataSvc_resource_setAnnotation_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_resource_setAnnotation_RequestStruct.setInt_2(resourceId);
            _myWMetaDataSvc_resource_setAnnotation_RequestStruct.setString_3(annotation);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_setAnnotation_resource_setAnnotation_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_setAnnotation_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_setAnnotation_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_resource_setAnnotation_ResponseStruct _myWMetaDataSvc_resource_setAnnotation_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_resource_setAnnotation_ResponseStruct = ((WMetaDataSvc_resource_setAnnotation_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_resource_setAnnotation_ResponseStruct = ((WMetaDataSvc_resource_setAnnotation_ResponseStruct) _responseObj);
            }
            return ;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public WDefinitionSet definitionSet_get(WSessionInfo sessionInfo, int definitionSetId)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(193);
            WMetaDataSvc_definitionSet_get_RequestStruct _myWMetaDataSvc_definitionSet_get_RequestStruct = new WMetaDataSvc_definitionSet_get_RequestStruct();
            _myWMetaDataSvc_definitionSet_get_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_definitionSet_get_RequestStruct.setInt_2(definitionSetId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_definitionSet_get_definitionSet_get_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_definitionSet_get_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_definitionSet_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_definitionSet_get_ResponseStruct _myWMetaDataSvc_definitionSet_get_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_definitionSet_get_ResponseStruct = ((WMetaDataSvc_definitionSet_get_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_definitionSet_get_ResponseStruct = ((WMetaDataSvc_definitionSet_get_ResponseStruct) _responseObj);
            }
            return _myWMetaDataSvc_definitionSet_get_ResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public DataSourceConfigForEdit datasource_fetchDataSourceConfig(WSessionInfo sessionInfo, int dataSourceId)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(194);
            WMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct _myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct = new WMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct();
            _myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct.setInt_2(dataSourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchDataSourceConfig_datasource_fetchDataSourceConfig_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchDataSourceConfig_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct _myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct = ((WMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct = ((WMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct) _responseObj);
            }
            return _myWMetaDataSvc_datasource_fetchDataSourceConfig_ResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public WExtension extension_get(WSessionInfo sessionInfo, String extensionName)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(195);
            WMetaDataSvc_extension_get_RequestStruct _myWMetaDataSvc_extension_get_RequestStruct = new WMetaDataSvc_extension_get_RequestStruct();
            _myWMetaDataSvc_extension_get_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_extension_get_RequestStruct.setString_2(extensionName);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_extension_get_extension_get_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_extension_get_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_extension_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_extension_get_ResponseStruct _myWMetaDataSvc_extension_get_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_extension_get_ResponseStruct = ((WMetaDataSvc_extension_get_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_extension_get_ResponseStruct = ((WMetaDataSvc_extension_get_ResponseStruct) _responseObj);
            }
            return _myWMetaDataSvc_extension_get_ResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    public void folder_update(WSessionInfo sessionInfo, int folderId, WFolder folder)
        throws WebapiException, RemoteException
    {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(196);
            WMetaDataSvc_folder_update_RequestStruct _myWMetaDataSvc_folder_update_RequestStruct = new WMetaDataSvc_folder_update_RequestStruct();
            _myWMetaDataSvc_folder_update_RequestStruct.setWSessionInfo_1(sessionInfo);
            _myWMetaDataSvc_folder_update_RequestStruct.setInt_2(folderId);
            _myWMetaDataSvc_folder_update_RequestStruct.setWFolder_3(folder);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_update_folder_update_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_folder_update_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            WMetaDataSvc_folder_update_ResponseStruct _myWMetaDataSvc_folder_update_ResponseStruct;
            if ((_responseObj instanceof SOAPDeserializationState)) {
                _myWMetaDataSvc_folder_update_ResponseStruct = ((WMetaDataSvc_folder_update_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                _myWMetaDataSvc_folder_update_ResponseStruct = ((WMetaDataSvc_folder_update_ResponseStruct) _responseObj);
            }
            return ;
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                HeaderFaultException hfe = (HeaderFaultException) e.detail;
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo) hfe.getObject();
                headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
}
