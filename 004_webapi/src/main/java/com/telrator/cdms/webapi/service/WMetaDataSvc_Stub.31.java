package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WRelationship;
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
    private static final QName ns1_parameter_update_parameter_update_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "parameter_update");
    private CombinedSerializer ns2_myWMetaDataSvc_parameter_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfo_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "resource_getLoggedQueryPlanWithUserInfo");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct_SOAPSerializer;
    private static final QName ns1_archive_fetchRoots_archive_fetchRoots_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "archive_fetchRoots");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchRoots_RequestStruct_SOAPSerializer;
    private static final QName ns1_dataset_close_dataset_close_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "dataset_close");
    private CombinedSerializer ns2_myWMetaDataSvc_dataset_close_RequestStruct_SOAPSerializer;
    private static final QName ns1_foreign_key_get_foreign_key_get_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "foreign_key_get");
    private CombinedSerializer ns2_myWMetaDataSvc_foreign_key_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_table_get2_table_get2_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "table_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_table_get2_RequestStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDL_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "datasource_fetchDSCacheDDL");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_update_relationship_update_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "relationship_update");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_update_RequestStruct_SOAPSerializer;
    private static final QName ns1_session_parseQuery_session_parseQuery_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "session_parseQuery");
    private CombinedSerializer ns2_myWMetaDataSvc_session_parseQuery_RequestStruct_SOAPSerializer;

    @Override
    public void parameter_update(WSessionInfo session, String dataSourceName, WParameter param) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(268);

            WMetaDataSvc_parameter_update_RequestStruct _myrequest = new WMetaDataSvc_parameter_update_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setString_2(dataSourceName);
            _myrequest.setWParameter_3(param);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_parameter_update_parameter_update_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_parameter_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_parameter_update_ResponseStruct _myresponse = (WMetaDataSvc_parameter_update_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            } else {
                WMetaDataSvc_parameter_update_ResponseStruct _myresponse =  (WMetaDataSvc_parameter_update_ResponseStruct)_responseObj;
            }
            return;
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] resource_getLoggedQueryPlanWithUserInfo(WSessionInfo session, int logId, String mode, String resourcePath, String[] outline, String includeEstimatedTimes, String[] predExptModes) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(269);

            WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct _myrequest = new WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setInt_2(logId);
            _myrequest.setString_3(mode);
            _myrequest.setString_4(resourcePath);
            _myrequest.setArrayOfString_5(outline);
            _myrequest.setString_6(includeEstimatedTimes);
            _myrequest.setArrayOfString_7(predExptModes);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getLoggedQueryPlanWithUserInfo_resource_getLoggedQueryPlanWithUserInfo_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct _myresponse = (WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
                return _myresponse.getResult();
            } else {
                WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct _myresponse =  (WMetaDataSvc_resource_getLoggedQueryPlanWithUserInfo_ResponseStruct)_responseObj;
                return _myresponse.getResult();
            }
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WMetadataRef[] archive_fetchRoots(WSessionInfo session, int archiveId) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(270);

            WMetaDataSvc_archive_fetchRoots_RequestStruct _myrequest = new WMetaDataSvc_archive_fetchRoots_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setInt_2(archiveId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_archive_fetchRoots_archive_fetchRoots_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_fetchRoots_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_archive_fetchRoots_ResponseStruct _myresponse = (WMetaDataSvc_archive_fetchRoots_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
                return _myresponse.getResult();
            } else {
                WMetaDataSvc_archive_fetchRoots_ResponseStruct _myresponse =  (WMetaDataSvc_archive_fetchRoots_ResponseStruct)_responseObj;
                return _myresponse.getResult();
            }
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void dataset_close(WSessionInfo session, int cursorId, boolean destroyHeavyGlobals) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(271);

            WMetaDataSvc_dataset_close_RequestStruct _myrequest = new WMetaDataSvc_dataset_close_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setInt_2(cursorId);
            _myrequest.setBoolean_3(destroyHeavyGlobals);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_dataset_close_dataset_close_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_dataset_close_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_dataset_close_ResponseStruct _myresponse = (WMetaDataSvc_dataset_close_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            } else {
                WMetaDataSvc_dataset_close_ResponseStruct _myresponse =  (WMetaDataSvc_dataset_close_ResponseStruct)_responseObj;
            }
            return;
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WForeignKey foreign_key_get(WSessionInfo session, String rsrcPath) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(272);

            WMetaDataSvc_foreign_key_get_RequestStruct _myrequest = new WMetaDataSvc_foreign_key_get_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setString_2(rsrcPath);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_foreign_key_get_foreign_key_get_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_foreign_key_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_foreign_key_get_ResponseStruct _myresponse = (WMetaDataSvc_foreign_key_get_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
                return _myresponse.getResult();
            } else {
                WMetaDataSvc_foreign_key_get_ResponseStruct _myresponse =  (WMetaDataSvc_foreign_key_get_ResponseStruct)_responseObj;
                return _myresponse.getResult();
            }
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public WTable table_get2(WSessionInfo session, int resourceId) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(273);

            WMetaDataSvc_table_get2_RequestStruct _myrequest = new WMetaDataSvc_table_get2_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setInt_2(resourceId);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_get2_table_get2_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_get2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_table_get2_ResponseStruct _myresponse = (WMetaDataSvc_table_get2_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
                return _myresponse.getResult();
            } else {
                WMetaDataSvc_table_get2_ResponseStruct _myresponse =  (WMetaDataSvc_table_get2_ResponseStruct)_responseObj;
                return _myresponse.getResult();
            }
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public String datasource_fetchDSCacheDDL(WSessionInfo session, int source, String table, String policyType) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(274);

            WMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct _myrequest = new WMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setInt_2(source);
            _myrequest.setString_3(table);
            _myrequest.setString_4(policyType);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDL_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct _myresponse = (WMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
                return _myresponse.getResult();
            } else {
                WMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct _myresponse =  (WMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct)_responseObj;
                return _myresponse.getResult();
            }
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public int relationship_update(WSessionInfo session, WRelationship relshp) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(275);

            WMetaDataSvc_relationship_update_RequestStruct _myrequest = new WMetaDataSvc_relationship_update_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setWRelationship_2(relshp);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_relationship_update_relationship_update_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_update_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_relationship_update_ResponseStruct _myresponse = (WMetaDataSvc_relationship_update_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
                return _myresponse.getResult();
            } else {
                WMetaDataSvc_relationship_update_ResponseStruct _myresponse =  (WMetaDataSvc_relationship_update_ResponseStruct)_responseObj;
                return _myresponse.getResult();
            }
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

    @Override
    public void session_parseQuery(WSessionInfo session, String sql) throws WebapiException, RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(276);

            WMetaDataSvc_session_parseQuery_RequestStruct _myrequest = new WMetaDataSvc_session_parseQuery_RequestStruct();
            _myrequest.setWSessionInfo_1(session);
            _myrequest.setString_2(sql);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_parseQuery_session_parseQuery_QNAME);
            _bodyBlock.setValue(_myrequest);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_parseQuery_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = _state.getResponse();
            Object _responseObj = null;
            _responseObj = _response.getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                WMetaDataSvc_session_parseQuery_ResponseStruct _myresponse = (WMetaDataSvc_session_parseQuery_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            } else {
                WMetaDataSvc_session_parseQuery_ResponseStruct _myresponse =  (WMetaDataSvc_session_parseQuery_ResponseStruct)_responseObj;
            }
            return;
        }
        catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            Object ex = e.detail;
            if (ex instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo _headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException)ex).getObject();
                Object _headerObject = _headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }

}
