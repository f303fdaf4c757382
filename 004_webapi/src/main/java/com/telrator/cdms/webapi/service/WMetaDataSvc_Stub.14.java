package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WAdapter;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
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

/**
 * <code>WMetaDataSvc</code> web service stub.
 */
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote
{
    private static final QName ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatuses_QNAME = new QName(
                                                                                "http://telrator.com/webapi/Webapi",
                                                                                "kpi_fetchKPIRuntimeStatuses");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgress_QNAME = new QName(
                                                                                    "http://telrator.com/webapi/Webapi",
                                                                                    "datasource_getIntrospectProgress");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getIntrospectProgress_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_get_datasource_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_get");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_get_RequestStruct_SOAPSerializer;

    private static final QName ns1_session_stopTest_session_stopTest_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                   "session_stopTest");

    private CombinedSerializer ns2_myWMetaDataSvc_session_stopTest_RequestStruct_SOAPSerializer;

    private static final QName ns1_adapter_get_adapter_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "adapter_get");

    private CombinedSerializer ns2_myWMetaDataSvc_adapter_get_RequestStruct_SOAPSerializer;

    private static final QName ns1_relationship_get_for_resource_relationship_get_for_resource_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                               "relationship_get_for_resource");

    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_for_resource_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_createSchema_datasource_createSchema_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                          "datasource_createSchema");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createSchema_RequestStruct_SOAPSerializer;

    private static final QName ns1_folder_createLinks2_folder_createLinks2_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                      "folder_createLinks2");

    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks2_RequestStruct_SOAPSerializer;

    private static final QName ns1_catalog_getSchemas_catalog_getSchemas_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                     "catalog_getSchemas");

    private CombinedSerializer ns2_myWMetaDataSvc_catalog_getSchemas_RequestStruct_SOAPSerializer;

    @Override
    public Map kpi_fetchKPIRuntimeStatuses(
            WSessionInfo wSessionInfo_1)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(116);

            WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct _myRequestStruct = new WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_kpi_fetchKPIRuntimeStatuses_kpi_fetchKPIRuntimeStatuses_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_fetchKPIRuntimeStatuses_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_kpi_fetchKPIRuntimeStatuses_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public String datasource_getIntrospectProgress(
            WSessionInfo wSessionInfo_1,
            int int_2)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(117);

            WMetaDataSvc_datasource_getIntrospectProgress_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_getIntrospectProgress_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setInt_2(int_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_getIntrospectProgress_datasource_getIntrospectProgress_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getIntrospectProgress_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_datasource_getIntrospectProgress_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WDataSource datasource_get(
            WSessionInfo wSessionInfo_1,
            String string_2)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(118);

            WMetaDataSvc_datasource_get_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_get_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setString_2(string_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_get_datasource_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_get_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_datasource_get_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_datasource_get_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_datasource_get_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void session_stopTest(
            WSessionInfo wSessionInfo_1,
            int int_2)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(119);

            WMetaDataSvc_session_stopTest_RequestStruct _myRequestStruct = new WMetaDataSvc_session_stopTest_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setInt_2(int_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_stopTest_session_stopTest_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_stopTest_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_session_stopTest_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_session_stopTest_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_session_stopTest_ResponseStruct) _responseObj;
            }

            return;
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WAdapter adapter_get(
            WSessionInfo wSessionInfo_1,
            String string_2)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(120);

            WMetaDataSvc_adapter_get_RequestStruct _myRequestStruct = new WMetaDataSvc_adapter_get_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setString_2(string_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_adapter_get_adapter_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_adapter_get_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_adapter_get_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_adapter_get_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_adapter_get_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public Collection relationship_get_for_resource(
            WSessionInfo wSessionInfo_1,
            int int_2,
            RelationshipCriteria relationshipCriteria_3)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(121);

            WMetaDataSvc_relationship_get_for_resource_RequestStruct _myRequestStruct = new WMetaDataSvc_relationship_get_for_resource_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setInt_2(int_2);

            _myRequestStruct.setRelationshipCriteria_3(relationshipCriteria_3);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_relationship_get_for_resource_relationship_get_for_resource_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_get_for_resource_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_relationship_get_for_resource_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_relationship_get_for_resource_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_relationship_get_for_resource_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WSchema datasource_createSchema(
            WSessionInfo wSessionInfo_1,
            String string_2,
            String string_3)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(122);

            WMetaDataSvc_datasource_createSchema_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_createSchema_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setString_2(string_2);

            _myRequestStruct.setString_3(string_3);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_createSchema_datasource_createSchema_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_createSchema_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_datasource_createSchema_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_datasource_createSchema_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_datasource_createSchema_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void folder_createLinks(
            WSessionInfo wSessionInfo_1,
            int int_2,
            int int_3,
            boolean boolean_4,
            boolean boolean_5)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(123);

            WMetaDataSvc_folder_createLinks2_RequestStruct _myRequestStruct = new WMetaDataSvc_folder_createLinks2_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setInt_2(int_2);

            _myRequestStruct.setInt_3(int_3);

            _myRequestStruct.setBoolean_4(boolean_4);

            _myRequestStruct.setBoolean_5(boolean_5);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createLinks2_folder_createLinks2_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createLinks2_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_folder_createLinks_ResponseStruct1 _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_folder_createLinks_ResponseStruct1) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_folder_createLinks_ResponseStruct1) _responseObj;
            }

            return;
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WSchema[] catalog_getSchemas(
            WSessionInfo wSessionInfo_1,
            String string_2)
            throws WebapiException, RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(124);

            WMetaDataSvc_catalog_getSchemas_RequestStruct _myRequestStruct = new WMetaDataSvc_catalog_getSchemas_RequestStruct();

            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);

            _myRequestStruct.setString_2(string_2);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_catalog_getSchemas_catalog_getSchemas_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_catalog_getSchemas_RequestStruct_SOAPSerializer);

            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");

            String _action = (String) _getProperty("javax.xml.rpc.service.endpoint.address");
            _send(_action, _state);

            SOAPBlockInfo _responseBlock = (SOAPBlockInfo) _state.getResponse().getBody();

            WMetaDataSvc_catalog_getSchemas_ResponseStruct _myResponseStruct = null;

            Object _responseObj = _responseBlock.getValue();
            if ( _responseObj instanceof SOAPDeserializationState )
            {
                _myResponseStruct = (WMetaDataSvc_catalog_getSchemas_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            }
            else
            {
                _myResponseStruct = (WMetaDataSvc_catalog_getSchemas_ResponseStruct) _responseObj;
            }

            return _myResponseStruct.getResult();
        }
        catch ( WebapiException e)
        {
            throw e;
        }
        catch ( RemoteException e)
        {
            Object detail = e.detail;
            if ( detail instanceof HeaderFaultException )
            {
                SOAPHeaderBlockInfo _hbi = ((SOAPHeaderBlockInfo) ((HeaderFaultException) detail).getObject());
                Object _header = _hbi.getValue();

            }
            throw e;
        }
        catch ( JAXRPCException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }
        catch ( Exception e)
        {
            if ( e instanceof RuntimeException )
            {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
}
