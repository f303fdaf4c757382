package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WResourceType;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTable;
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

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final QName ns1_policy_get_policy_get_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_get");
    private CombinedSerializer ns2_myWMetaDataSvc_policy_get_RequestStruct_SOAPSerializer;

    @Override
    public WPolicy policy_get(WSessionInfo session_1, int i_2) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(27);
            WMetaDataSvc_policy_get_RequestStruct _myRequestStruct = new WMetaDataSvc_policy_get_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setInt_2(i_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_policy_get_policy_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_policy_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_policy_get_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_policy_get_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_policy_get_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_archive_mapAttribute_archive_mapAttribute_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_mapAttribute");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_mapAttribute_RequestStruct_SOAPSerializer;

    @Override
    public void archive_mapAttribute(WSessionInfo session_1, int ar_id_2, String resourceName_3, String modelElement_4, String newName_5, String namespace_6) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(28);
            WMetaDataSvc_archive_mapAttribute_RequestStruct _myRequestStruct = new WMetaDataSvc_archive_mapAttribute_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setInt_2(ar_id_2);
            _myRequestStruct.setString_3(resourceName_3);
            _myRequestStruct.setString_4(modelElement_4);
            _myRequestStruct.setString_5(newName_5);
            _myRequestStruct.setString_6(namespace_6);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_archive_mapAttribute_archive_mapAttribute_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_mapAttribute_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_archive_mapAttribute_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_archive_mapAttribute_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_archive_mapAttribute_ResponseStruct)_responseObj;
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
            }

    private static final QName ns1_procresult_isFinished_procresult_isFinished_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_isFinished");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_isFinished_RequestStruct_SOAPSerializer;

    @Override
    public boolean procresult_isFinished(WSessionInfo session_1, int mgrResultHandle_2) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(29);
            WMetaDataSvc_procresult_isFinished_RequestStruct _myRequestStruct = new WMetaDataSvc_procresult_isFinished_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setInt_2(mgrResultHandle_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procresult_isFinished_procresult_isFinished_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_isFinished_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_procresult_isFinished_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_procresult_isFinished_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_procresult_isFinished_ResponseStruct)_responseObj;
            return _myResponseStruct.isResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_resource_getType_resource_getType_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getType");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getType_RequestStruct_SOAPSerializer;

    @Override
    public WResourceType resource_getType(WSessionInfo session_1, String archiveName_2, String key_3) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(30);
            WMetaDataSvc_resource_getType_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_getType_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setString_2(archiveName_2);
            _myRequestStruct.setString_3(key_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getType_resource_getType_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getType_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_resource_getType_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_resource_getType_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_resource_getType_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_table_get3_table_get3_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_get3");
    private CombinedSerializer ns2_myWMetaDataSvc_table_get3_RequestStruct_SOAPSerializer;

    @Override
    public WTable table_get3(WSessionInfo session_1, String key_2, boolean addChildren_3) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(31);
            WMetaDataSvc_table_get3_RequestStruct _myRequestStruct = new WMetaDataSvc_table_get3_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setString_2(key_2);
            _myRequestStruct.setBoolean_3(addChildren_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_get3_table_get3_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_get3_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_table_get3_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_table_get3_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_table_get3_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_system_test_system_test_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_test");
    private CombinedSerializer ns2_myWMetaDataSvc_system_test_RequestStruct_SOAPSerializer;

    @Override
    public String system_test(WSessionInfo session_1, String[] obj_2) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(32);
            WMetaDataSvc_system_test_RequestStruct _myRequestStruct = new WMetaDataSvc_system_test_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setArrayOfString_2(obj_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_test_system_test_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_test_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_system_test_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_system_test_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_system_test_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_archive_fetchData_archive_fetchData_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_fetchData");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchData_RequestStruct_SOAPSerializer;

    @Override
    public byte[] archive_fetchData(WSessionInfo session_1, int mgrArchiveHandle_2, int version_3) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(33);
            WMetaDataSvc_archive_fetchData_RequestStruct _myRequestStruct = new WMetaDataSvc_archive_fetchData_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setInt_2(mgrArchiveHandle_2);
            _myRequestStruct.setInt_3(version_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_archive_fetchData_archive_fetchData_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchData_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_archive_fetchData_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_archive_fetchData_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_archive_fetchData_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_console_fetchMetaData_console_fetchMetaData_QNAME = new QName("http://telrator.com/webapi/Webapi", "console_fetchMetaData");
    private CombinedSerializer ns2_myWMetaDataSvc_console_fetchMetaData_RequestStruct_SOAPSerializer;

    @Override
    public byte[] console_fetchMetaData(WSessionInfo session_1, int version_2, byte[] jsonREST_3) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(34);
            WMetaDataSvc_console_fetchMetaData_RequestStruct _myRequestStruct = new WMetaDataSvc_console_fetchMetaData_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setInt_2(version_2);
            _myRequestStruct.setArrayOfbyte_3(jsonREST_3);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_console_fetchMetaData_console_fetchMetaData_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_fetchMetaData_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_console_fetchMetaData_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_console_fetchMetaData_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_console_fetchMetaData_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

    private static final QName ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getPrintStream");
    private CombinedSerializer ns2_myWMetaDataSvc_procresult_getPrintStream_RequestStruct_SOAPSerializer;

    @Override
    public WDataset procresult_getPrintStream(WSessionInfo session_1, int mgrResultHandle_2) throws WebapiException, RemoteException {
                try {
            StreamingSenderState _state = _start(((StubBase)this)._handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(35);
            WMetaDataSvc_procresult_getPrintStream_RequestStruct _myRequestStruct = new WMetaDataSvc_procresult_getPrintStream_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(session_1);
            _myRequestStruct.setInt_2(mgrResultHandle_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procresult_getPrintStream_procresult_getPrintStream_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getPrintStream_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            Object _responseObj = null;
            _responseObj = _state.getResponse().getBody().getValue();
            WMetaDataSvc_procresult_getPrintStream_ResponseStruct _myResponseStruct = _responseObj instanceof SOAPDeserializationState? (WMetaDataSvc_procresult_getPrintStream_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance() : (WMetaDataSvc_procresult_getPrintStream_ResponseStruct)_responseObj;
            return _myResponseStruct.getResult();
                } catch (WebapiException webapiException) {
                    throw webapiException;
                } catch (RemoteException remoteException) {
                    Object remoteDetail = remoteException.detail;
                    if (remoteDetail instanceof HeaderFaultException) {
                        SOAPHeaderBlockInfo _header = (SOAPHeaderBlockInfo)((HeaderFaultException)remoteDetail).getObject();
                        Object _headerobj = _header.getValue();
                    }
                    throw remoteException;
                } catch (JAXRPCException jaxrpcException) {
                    throw new RemoteException(jaxrpcException.getMessage(), jaxrpcException);
                } catch (Exception exception) {
                    if (exception instanceof RuntimeException) {
                        throw (RuntimeException)exception;
                    }
                    throw new RemoteException(exception.getMessage(), exception);
                }
    }

}
