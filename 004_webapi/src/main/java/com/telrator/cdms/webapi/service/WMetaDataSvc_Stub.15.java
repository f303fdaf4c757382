package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WAcl;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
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
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

// Stub methods that build a request, send it to the endpoint and read the reply.
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

	private static final QName ns1_procedure_saveTransform_procedure_saveTransform_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "procedure_saveTransform");

	private CombinedSerializer ns2_myWMetaDataSvc_procedure_saveTransform_RequestStruct_SOAPSerializer;

	private static final QName ns1_policy_update_policy_update_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "policy_update");

	private CombinedSerializer ns2_myWMetaDataSvc_policy_update_RequestStruct_SOAPSerializer;

	private static final QName ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRun_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "datasource_cancelOfflineRun");

	private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancelOfflineRun_RequestStruct_SOAPSerializer;

	private static final QName ns1_procedure_get3_procedure_get3_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "procedure_get3");

	private CombinedSerializer ns2_myWMetaDataSvc_procedure_get3_RequestStruct_SOAPSerializer;

	private static final QName ns1_port_createOperation_port_createOperation_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "port_createOperation");

	private CombinedSerializer ns2_myWMetaDataSvc_port_createOperation_RequestStruct_SOAPSerializer;

	private static final QName ns1_folder_createXQueryTransform_folder_createXQueryTransform_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "folder_createXQueryTransform");

	private CombinedSerializer ns2_myWMetaDataSvc_folder_createXQueryTransform_RequestStruct_SOAPSerializer;

	private static final QName ns1_procresult_getOutputNames_procresult_getOutputNames_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "procresult_getOutputNames");

	private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputNames_RequestStruct_SOAPSerializer;

	private static final QName ns1_column_setDelimiter_column_setDelimiter_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "column_setDelimiter");

	private CombinedSerializer ns2_myWMetaDataSvc_column_setDelimiter_RequestStruct_SOAPSerializer;

	private static final QName ns1_resource_updateColumnAcl_resource_updateColumnAcl_QNAME = new QName(
			"http://telrator.com/webapi/Webapi", "resource_updateColumnAcl");

	private CombinedSerializer ns2_myWMetaDataSvc_resource_updateColumnAcl_RequestStruct_SOAPSerializer;

	@Override
	public int procedure_saveTransform(WSessionInfo _wsinfo, int _procedureId,
			String _storedName, String _displayName, List _inputParameters, boolean _replace,
			String _schemaID, String _language, String _code) throws WebapiException,
			RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(125);
			WMetaDataSvc_procedure_saveTransform_RequestStruct _myProcedure_saveTransform_RequestStruct = new WMetaDataSvc_procedure_saveTransform_RequestStruct();
			_myProcedure_saveTransform_RequestStruct
					.setWSessionInfo_1(_wsinfo);
			_myProcedure_saveTransform_RequestStruct.setInt_2(_procedureId);
			_myProcedure_saveTransform_RequestStruct.setString_3(_storedName);
			_myProcedure_saveTransform_RequestStruct
					.setString_4(_displayName);
			_myProcedure_saveTransform_RequestStruct
					.setList_5(_inputParameters);
			_myProcedure_saveTransform_RequestStruct.setBoolean_6(_replace);
			_myProcedure_saveTransform_RequestStruct.setString_7(_schemaID);
			_myProcedure_saveTransform_RequestStruct
					.setString_8(_language);
			_myProcedure_saveTransform_RequestStruct.setString_9(_code);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_procedure_saveTransform_procedure_saveTransform_QNAME);
			_bi.setValue(_myProcedure_saveTransform_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_procedure_saveTransform_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_procedure_saveTransform_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_procedure_saveTransform_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_procedure_saveTransform_ResponseStruct) _responseObj;
			return _result.getResult();
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public int policy_update(WSessionInfo _wsinfo, WPolicy _policy)
			throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(126);
			WMetaDataSvc_policy_update_RequestStruct _myPolicy_update_RequestStruct = new WMetaDataSvc_policy_update_RequestStruct();
			_myPolicy_update_RequestStruct.setWSessionInfo_1(_wsinfo);
			_myPolicy_update_RequestStruct.setWPolicy_2(_policy);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_policy_update_policy_update_QNAME);
			_bi.setValue(_myPolicy_update_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_policy_update_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_policy_update_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_policy_update_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_policy_update_ResponseStruct) _responseObj;
			return _result.getResult();
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public void datasource_cancelOfflineRun(WSessionInfo _wsinfo,
			String _dataSourceName) throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(127);
			WMetaDataSvc_datasource_cancelOfflineRun_RequestStruct _myDataSource_cancelOfflineRun_RequestStruct = new WMetaDataSvc_datasource_cancelOfflineRun_RequestStruct();
			_myDataSource_cancelOfflineRun_RequestStruct
					.setWSessionInfo_1(_wsinfo);
			_myDataSource_cancelOfflineRun_RequestStruct
					.setString_2(_dataSourceName);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_datasource_cancelOfflineRun_datasource_cancelOfflineRun_QNAME);
			_bi.setValue(_myDataSource_cancelOfflineRun_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_datasource_cancelOfflineRun_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_datasource_cancelOfflineRun_ResponseStruct) _responseObj;
			return;
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public WStoredProcedure procedure_get3(WSessionInfo _wsinfo,
			String _procedurePath, boolean _details) throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(128);
			WMetaDataSvc_procedure_get3_RequestStruct _myProcedure_get3_RequestStruct = new WMetaDataSvc_procedure_get3_RequestStruct();
			_myProcedure_get3_RequestStruct.setWSessionInfo_1(_wsinfo);
			_myProcedure_get3_RequestStruct.setString_2(_procedurePath);
			_myProcedure_get3_RequestStruct.setBoolean_3(_details);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_procedure_get3_procedure_get3_QNAME);
			_bi.setValue(_myProcedure_get3_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_procedure_get3_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_procedure_get3_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_procedure_get3_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_procedure_get3_ResponseStruct) _responseObj;
			return _result.getResult();
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public WStoredProcedure port_createOperation(WSessionInfo _wsinfo, String _name,
			String _parameters, String _boundFunctionUUID, byte[] _wsdl)
			throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(129);
			WMetaDataSvc_port_createOperation_RequestStruct _myPort_createOperation_RequestStruct = new WMetaDataSvc_port_createOperation_RequestStruct();
			_myPort_createOperation_RequestStruct.setWSessionInfo_1(_wsinfo);
			_myPort_createOperation_RequestStruct.setString_2(_name);
			_myPort_createOperation_RequestStruct.setString_3(_parameters);
			_myPort_createOperation_RequestStruct
					.setString_4(_boundFunctionUUID);
			_myPort_createOperation_RequestStruct.setArrayOfbyte_5(_wsdl);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_port_createOperation_port_createOperation_QNAME);
			_bi.setValue(_myPort_createOperation_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_port_createOperation_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_port_createOperation_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_port_createOperation_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_port_createOperation_ResponseStruct) _responseObj;
			return _result.getResult();
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public WStoredProcedure folder_createXQueryTransform(WSessionInfo _wsinfo,
			int _folderId, String _xqueryTransformName, String _xqueryTransformText)
			throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(130);
			WMetaDataSvc_folder_createXQueryTransform_RequestStruct _myFolder_createXQueryTransform_RequestStruct = new WMetaDataSvc_folder_createXQueryTransform_RequestStruct();
			_myFolder_createXQueryTransform_RequestStruct
					.setWSessionInfo_1(_wsinfo);
			_myFolder_createXQueryTransform_RequestStruct
					.setInt_2(_folderId);
			_myFolder_createXQueryTransform_RequestStruct
					.setString_3(_xqueryTransformName);
			_myFolder_createXQueryTransform_RequestStruct
					.setString_4(_xqueryTransformText);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_folder_createXQueryTransform_folder_createXQueryTransform_QNAME);
			_bi.setValue(_myFolder_createXQueryTransform_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_folder_createXQueryTransform_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_folder_createXQueryTransform_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_folder_createXQueryTransform_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_folder_createXQueryTransform_ResponseStruct) _responseObj;
			return _result.getResult();
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public String[] procresult_getOutputNames(WSessionInfo _wsinfo, int _resultId)
			throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(131);
			WMetaDataSvc_procresult_getOutputNames_RequestStruct _myProcResult_getOutputNames_RequestStruct = new WMetaDataSvc_procresult_getOutputNames_RequestStruct();
			_myProcResult_getOutputNames_RequestStruct
					.setWSessionInfo_1(_wsinfo);
			_myProcResult_getOutputNames_RequestStruct.setInt_2(_resultId);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_procresult_getOutputNames_procresult_getOutputNames_QNAME);
			_bi.setValue(_myProcResult_getOutputNames_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_procresult_getOutputNames_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_procresult_getOutputNames_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_procresult_getOutputNames_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_procresult_getOutputNames_ResponseStruct) _responseObj;
			return _result.getResult();
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public void column_setDelimiter(WSessionInfo _wsinfo, String _columnId,
			String _delimiter) throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(132);
			WMetaDataSvc_column_setDelimiter_RequestStruct _myColumn_setDelimiter_RequestStruct = new WMetaDataSvc_column_setDelimiter_RequestStruct();
			_myColumn_setDelimiter_RequestStruct.setWSessionInfo_1(_wsinfo);
			_myColumn_setDelimiter_RequestStruct.setString_2(_columnId);
			_myColumn_setDelimiter_RequestStruct.setString_3(_delimiter);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_column_setDelimiter_column_setDelimiter_QNAME);
			_bi.setValue(_myColumn_setDelimiter_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_column_setDelimiter_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_column_setDelimiter_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_column_setDelimiter_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_column_setDelimiter_ResponseStruct) _responseObj;
			return;
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

	@Override
	public void resource_updateColumnAcl(WSessionInfo _wsinfo, int _folderId,
			int _columnId, WAcl[] _acls, boolean _includeInherit)
			throws WebapiException, RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
			_request.setOperationCode(133);
			WMetaDataSvc_resource_updateColumnAcl_RequestStruct _myResource_updateColumnAcl_RequestStruct = new WMetaDataSvc_resource_updateColumnAcl_RequestStruct();
			_myResource_updateColumnAcl_RequestStruct
					.setWSessionInfo_1(_wsinfo);
			_myResource_updateColumnAcl_RequestStruct.setInt_2(_folderId);
			_myResource_updateColumnAcl_RequestStruct.setInt_3(_columnId);
			_myResource_updateColumnAcl_RequestStruct
					.setArrayOfWAcl_4(_acls);
			_myResource_updateColumnAcl_RequestStruct
					.setBoolean_5(_includeInherit);
			SOAPBlockInfo _bi = new SOAPBlockInfo(
					ns1_resource_updateColumnAcl_resource_updateColumnAcl_QNAME);
			_bi.setValue(_myResource_updateColumnAcl_RequestStruct);
			_bi
					.setSerializer(ns2_myWMetaDataSvc_resource_updateColumnAcl_RequestStruct_SOAPSerializer);
			_request.setBody(_bi);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send(
					(String) _getProperty("javax.xml.rpc.service.endpoint.address"),
					_state);
			WMetaDataSvc_resource_updateColumnAcl_ResponseStruct _result;
			Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof SOAPDeserializationState)
				_result = (WMetaDataSvc_resource_updateColumnAcl_ResponseStruct) ((SOAPDeserializationState) _responseObj)
						.getInstance();
			else
				_result = (WMetaDataSvc_resource_updateColumnAcl_ResponseStruct) _responseObj;
			return;
		} catch (WebapiException _ex) {
			throw _ex;
		} catch (RemoteException _ex) {
			if (_ex.detail instanceof HeaderFaultException) {
				HeaderFaultException hfe = (HeaderFaultException) _ex.detail;
				SOAPHeaderBlockInfo hbi = (SOAPHeaderBlockInfo) hfe
						.getObject();
				Object _responseObj = hbi.getValue();
			}
			throw _ex;
		} catch (JAXRPCException _ex) {
			throw new RemoteException(_ex.getMessage(), _ex);
		} catch (Exception _ex) {
			if (_ex instanceof RuntimeException)
				throw (RuntimeException) _ex;
			else
				throw new RemoteException(_ex.getMessage(), _ex);
		}
	}

}
