package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCacheInfo_621;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WSessionInfo;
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

/**
 * SOAP client stub for the metadata service. Each method sends one operation
 * request and returns the result carried by the response.
 */
public class WMetaDataSvc_Stub extends StubBase implements com.telrator.cdms.webapi.service.WMetaDataSvc, Remote
{
		private static final QName ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_621");
private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct_SOAPSerializer;
    public WCacheInfo_621 resource_fetchCacheInfo_621(WSessionInfo sessionInfo_1, String resourcePath_2, short cacheInfoLevel_3) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(206);
                				WMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct = new WMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct();
				myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct.setString_2(resourcePath_2);
				myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct.setShort_3(cacheInfoLevel_3);
				SOAPBlockInfo bodyBlock67 = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_621_resource_fetchCacheInfo_621_QNAME);
				bodyBlock67.setValue(myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct);
				bodyBlock67.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheInfo_621_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock67);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = ((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct)_responseObj;
			}
						return ((WMetaDataSvc_resource_fetchCacheInfo_621_ResponseStruct)_responseStructObj).getResult();

        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_procedure_updateQuery_procedure_updateQuery_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_updateQuery");
private CombinedSerializer ns2_myWMetaDataSvc_procedure_updateQuery_RequestStruct_SOAPSerializer;
    public int procedure_updateQuery(WSessionInfo sessionInfo_1, String path_2, String dataSrcPath_3, byte[] updateInfoArray_4, List paramTypeInfo_5, boolean newProcedure_6, String description_7, String delimiters_8, String categories_9, boolean valid_10, int numParams_11, int consumerRef_12, int origRef_13, int identityValue_14, boolean setWorldReadable_15, String revHistory_16, String formatType_17) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(207);
                				WMetaDataSvc_procedure_updateQuery_RequestStruct myWMetaDataSvc_procedure_updateQuery_RequestStruct = new WMetaDataSvc_procedure_updateQuery_RequestStruct();
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_2(path_2);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_3(dataSrcPath_3);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setArrayOfbyte_4(updateInfoArray_4);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setList_5(paramTypeInfo_5);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setBoolean_6(newProcedure_6);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_7(description_7);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_8(delimiters_8);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_9(categories_9);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setBoolean_10(valid_10);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setInt_11(numParams_11);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setInt_12(consumerRef_12);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setInt_13(origRef_13);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setInt_14(identityValue_14);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setBoolean_15(setWorldReadable_15);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_16(revHistory_16);
				myWMetaDataSvc_procedure_updateQuery_RequestStruct.setString_17(formatType_17);
				SOAPBlockInfo bodyBlock70 = new SOAPBlockInfo(ns1_procedure_updateQuery_procedure_updateQuery_QNAME);
				bodyBlock70.setValue(myWMetaDataSvc_procedure_updateQuery_RequestStruct);
				bodyBlock70.setSerializer(ns2_myWMetaDataSvc_procedure_updateQuery_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock70);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = ((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_procedure_updateQuery_ResponseStruct)_responseObj;
			}
						return ((WMetaDataSvc_procedure_updateQuery_ResponseStruct)_responseStructObj).getResult();

        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_user_introspectDataSource_user_introspectDataSource_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_introspectDataSource");
private CombinedSerializer ns2_myWMetaDataSvc_user_introspectDataSource_RequestStruct_SOAPSerializer;
    public WDataSource user_introspectDataSource(WSessionInfo sessionInfo_1, String name_2, Map params_3) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(208);
                				WMetaDataSvc_user_introspectDataSource_RequestStruct myWMetaDataSvc_user_introspectDataSource_RequestStruct = new WMetaDataSvc_user_introspectDataSource_RequestStruct();
				myWMetaDataSvc_user_introspectDataSource_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_user_introspectDataSource_RequestStruct.setString_2(name_2);
				myWMetaDataSvc_user_introspectDataSource_RequestStruct.setMap_3(params_3);
				SOAPBlockInfo bodyBlock73 = new SOAPBlockInfo(ns1_user_introspectDataSource_user_introspectDataSource_QNAME);
				bodyBlock73.setValue(myWMetaDataSvc_user_introspectDataSource_RequestStruct);
				bodyBlock73.setSerializer(ns2_myWMetaDataSvc_user_introspectDataSource_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock73);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = ((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_user_introspectDataSource_ResponseStruct)_responseObj;
			}
						return ((WMetaDataSvc_user_introspectDataSource_ResponseStruct)_responseStructObj).getResult();

        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_getDesignByExampleSignatureForPhysicalProcedure");
private CombinedSerializer ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct_SOAPSerializer;
    public byte[] procresult_getDesignByExampleSignatureForPhysicalProcedure(WSessionInfo sessionInfo_1, int procId_2) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(209);
                				WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct = new WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct();
				myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct.setInt_2(procId_2);
				SOAPBlockInfo bodyBlock76 = new SOAPBlockInfo(ns1_procresult_getDesignByExampleSignatureForPhysicalProcedure_procresult_getDesignByExampleSignatureForPhysicalProcedure_QNAME);
				bodyBlock76.setValue(myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct);
				bodyBlock76.setSerializer(ns2_myWMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock76);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = ((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct)_responseObj;
			}
						return ((WMetaDataSvc_procresult_getDesignByExampleSignatureForPhysicalProcedure_ResponseStruct)_responseStructObj).getResult();

        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_schema_update_schema_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "schema_update");
private CombinedSerializer ns2_myWMetaDataSvc_schema_update_RequestStruct_SOAPSerializer;
    public void schema_update(WSessionInfo sessionInfo_1, String path_2, WSchema schema_3) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(210);
                				WMetaDataSvc_schema_update_RequestStruct myWMetaDataSvc_schema_update_RequestStruct = new WMetaDataSvc_schema_update_RequestStruct();
				myWMetaDataSvc_schema_update_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_schema_update_RequestStruct.setString_2(path_2);
				myWMetaDataSvc_schema_update_RequestStruct.setWSchema_3(schema_3);
				SOAPBlockInfo bodyBlock79 = new SOAPBlockInfo(ns1_schema_update_schema_update_QNAME);
				bodyBlock79.setValue(myWMetaDataSvc_schema_update_RequestStruct);
				bodyBlock79.setSerializer(ns2_myWMetaDataSvc_schema_update_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock79);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = (WMetaDataSvc_schema_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_schema_update_ResponseStruct)_responseObj;
			}
					
					
        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_config_getConfigs_config_getConfigs_QNAME = new QName("http://telrator.com/webapi/Webapi", "config_getConfigs");
private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_RequestStruct_SOAPSerializer;
    public WConfig[] config_getConfigs(WSessionInfo sessionInfo_1, String pathLike_2) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(211);
                				WMetaDataSvc_config_getConfigs_RequestStruct myWMetaDataSvc_config_getConfigs_RequestStruct = new WMetaDataSvc_config_getConfigs_RequestStruct();
				myWMetaDataSvc_config_getConfigs_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_config_getConfigs_RequestStruct.setString_2(pathLike_2);
				SOAPBlockInfo bodyBlock82 = new SOAPBlockInfo(ns1_config_getConfigs_config_getConfigs_QNAME);
				bodyBlock82.setValue(myWMetaDataSvc_config_getConfigs_RequestStruct);
				bodyBlock82.setSerializer(ns2_myWMetaDataSvc_config_getConfigs_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock82);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = ((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_config_getConfigs_ResponseStruct)_responseObj;
			}
						return ((WMetaDataSvc_config_getConfigs_ResponseStruct)_responseStructObj).getResult();

        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_archive_performImport_archive_performImport_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_performImport");
private CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_RequestStruct_SOAPSerializer;
    public WMessage[] archive_performImport(WSessionInfo sessionInfo_1, int archiveForeignKey_2) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(212);
                				WMetaDataSvc_archive_performImport_RequestStruct myWMetaDataSvc_archive_performImport_RequestStruct = new WMetaDataSvc_archive_performImport_RequestStruct();
				myWMetaDataSvc_archive_performImport_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_archive_performImport_RequestStruct.setInt_2(archiveForeignKey_2);
				SOAPBlockInfo bodyBlock85 = new SOAPBlockInfo(ns1_archive_performImport_archive_performImport_QNAME);
				bodyBlock85.setValue(myWMetaDataSvc_archive_performImport_RequestStruct);
				bodyBlock85.setSerializer(ns2_myWMetaDataSvc_archive_performImport_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock85);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = ((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_archive_performImport_ResponseStruct)_responseObj;
			}
						return ((WMetaDataSvc_archive_performImport_ResponseStruct)_responseStructObj).getResult();

        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
private static final QName ns1_group_removeUser_group_removeUser_QNAME = new QName("http://telrator.com/webapi/Webapi", "group_removeUser");
private CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_RequestStruct_SOAPSerializer;
    public void group_removeUser(WSessionInfo sessionInfo_1, int groupKey_2, int userKey_3) throws WebapiException, RemoteException {
        try {
                        StreamingSenderState _state = null;
            _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(213);
                				WMetaDataSvc_group_removeUser_RequestStruct myWMetaDataSvc_group_removeUser_RequestStruct = new WMetaDataSvc_group_removeUser_RequestStruct();
				myWMetaDataSvc_group_removeUser_RequestStruct.setWSessionInfo_1(sessionInfo_1);
				myWMetaDataSvc_group_removeUser_RequestStruct.setInt_2(groupKey_2);
				myWMetaDataSvc_group_removeUser_RequestStruct.setInt_3(userKey_3);
				SOAPBlockInfo bodyBlock88 = new SOAPBlockInfo(ns1_group_removeUser_group_removeUser_QNAME);
				bodyBlock88.setValue(myWMetaDataSvc_group_removeUser_RequestStruct);
				bodyBlock88.setSerializer(ns2_myWMetaDataSvc_group_removeUser_RequestStruct_SOAPSerializer);
				_request.setBody(bodyBlock88);

				
			_state.getMessageContext().setProperty("http.soap.action", "");

			_send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
				Object _responseObj = null;
			Object _responseStructObj = null;
			_responseObj = _state.getResponse().getBody().getValue();
			if(_responseObj instanceof SOAPDeserializationState) {
				_responseStructObj = (WMetaDataSvc_group_removeUser_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_responseStructObj = (WMetaDataSvc_group_removeUser_ResponseStruct)_responseObj;
			}
					
					
        }
              catch (WebapiException e) {
            throw e;
        }
              catch (RemoteException e) {
            if(e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock =  (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                headerBlock.getValue();
            }
            throw e;
        }
        catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
}
