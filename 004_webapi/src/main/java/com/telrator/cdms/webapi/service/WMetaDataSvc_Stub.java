package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Client stub for the WMetaDataSvc web service. Each operation builds a request, sends it,
 * and unwraps the response.
 */
public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
	private static final QName ns1_archive_relocate_archive_relocate_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"archive_relocate");
	private CombinedSerializer ns2_myWMetaDataSvc_archive_relocate_RequestStruct_SOAPSerializer;
	private static final QName ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"schema_createStoredProcedure");
	private CombinedSerializer ns2_myWMetaDataSvc_schema_createStoredProcedure_RequestStruct_SOAPSerializer;
	private static final QName ns1_system_negotiate_system_negotiate_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"system_negotiate");
	private CombinedSerializer ns2_myWMetaDataSvc_system_negotiate_RequestStruct_SOAPSerializer;
	private static final QName ns1_catalog_update_catalog_update_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"catalog_update");
	private CombinedSerializer ns2_myWMetaDataSvc_catalog_update_RequestStruct_SOAPSerializer;
	private static final QName ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"system_fetchServerProfile");
	private CombinedSerializer ns2_myWMetaDataSvc_system_fetchServerProfile_RequestStruct_SOAPSerializer;
	private static final QName ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"datasource_fetchChildren");
	private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildren_RequestStruct_SOAPSerializer;
	private static final QName ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"kpi_updateKPIConfigInfo");
	private CombinedSerializer ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct_SOAPSerializer;
	private static final QName ns1_resource_clearCache_resource_clearCache_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"resource_clearCache");
	private CombinedSerializer ns2_myWMetaDataSvc_resource_clearCache_RequestStruct_SOAPSerializer;
	private static final QName ns1_archive_fetchInfo_archive_fetchInfo_QNAME = new QName("http://telrator.com/webapi/Webapi",
			"archive_fetchInfo");
	private CombinedSerializer ns2_myWMetaDataSvc_archive_fetchInfo_RequestStruct_SOAPSerializer;

	public WMetaDataSvc_Stub(HandlerChain chain) {
		super(chain);
	}

	/**
	 * Relocates an archive
	 * @param session the user session 
	 * @param archiveId the archive id
	 * @param newPath the new path
	 * @param newName the new name
	**/
	@Override
	public void archive_relocate (com.telrator.cdms.webapi.WSessionInfo session, int archiveId, java.lang.String newPath, java.lang.String newName) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(0);
			WMetaDataSvc_archive_relocate_RequestStruct _myRequestStruct = new WMetaDataSvc_archive_relocate_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setInt_2(archiveId);
			_myRequestStruct.setString_3(newPath);
			_myRequestStruct.setString_4(newName);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_archive_relocate_archive_relocate_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_archive_relocate_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_archive_relocate_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_archive_relocate_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_archive_relocate_ResponseStruct)_responseObj;
			}
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Creates a stored procedure in the specified data source
	 * @param session the user session 
	 * @param dataSourceFullPath the data source full path
	 * @param schema the schema
	 * @param procedureName the name of the stored procedure
	 * @param procedureContents the contents of the stored procedure code
	**/
	@Override
	public com.telrator.cdms.webapi.WStoredProcedure schema_createStoredProcedure (com.telrator.cdms.webapi.WSessionInfo session, java.lang.String dataSourceFullPath, java.lang.String schema, java.lang.String procedureName, byte[] procedureContents) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(1);
			WMetaDataSvc_schema_createStoredProcedure_RequestStruct _myRequestStruct = new WMetaDataSvc_schema_createStoredProcedure_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setString_2(dataSourceFullPath);
			_myRequestStruct.setString_3(schema);
			_myRequestStruct.setString_4(procedureName);
			_myRequestStruct.setArrayOfbyte_5(procedureContents);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_schema_createStoredProcedure_schema_createStoredProcedure_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_schema_createStoredProcedure_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_schema_createStoredProcedure_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_schema_createStoredProcedure_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_schema_createStoredProcedure_ResponseStruct)_responseObj;
			}
			return _response.getResult();
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Negotiates with the server for the given product
	 * @param productName the product name
	 * @param productVersion the product version
	 * @return the negotiation result
	**/
	@Override
	public com.telrator.cdms.webapi.WNegotiateInfo system_negotiate (java.lang.String productName, java.lang.String productVersion) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(2);
			WMetaDataSvc_system_negotiate_RequestStruct _myRequestStruct = new WMetaDataSvc_system_negotiate_RequestStruct();
			_myRequestStruct.setString_1(productName);
			_myRequestStruct.setString_2(productVersion);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_negotiate_system_negotiate_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_system_negotiate_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_system_negotiate_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_system_negotiate_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_system_negotiate_ResponseStruct)_responseObj;
			}
			return _response.getResult();
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Updates a catalog of a resource
	 * @param session the user session 
	 * @param resourceFullPath the full path of the resource
	 * @param elementToUpdate the catalog element to update
	**/
	@Override
	public void catalog_update (com.telrator.cdms.webapi.WSessionInfo session, java.lang.String resourceFullPath, com.telrator.cdms.webapi.WCatalog elementToUpdate) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(3);
			WMetaDataSvc_catalog_update_RequestStruct _myRequestStruct = new WMetaDataSvc_catalog_update_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setString_2(resourceFullPath);
			_myRequestStruct.setWCatalog_3(elementToUpdate);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_catalog_update_catalog_update_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_catalog_update_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_catalog_update_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_catalog_update_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_catalog_update_ResponseStruct)_responseObj;
			}
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Fetches the server profile contents
	 * @param session the user session 
	**/
	@Override
	public byte[] system_fetchServerProfile (com.telrator.cdms.webapi.WSessionInfo session) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(4);
			WMetaDataSvc_system_fetchServerProfile_RequestStruct _myRequestStruct = new WMetaDataSvc_system_fetchServerProfile_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_fetchServerProfile_system_fetchServerProfile_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_system_fetchServerProfile_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_system_fetchServerProfile_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_system_fetchServerProfile_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_system_fetchServerProfile_ResponseStruct)_responseObj;
			}
			return _response.getResult();
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Fetches child nodes of a data source
	 * @param session the user session 
	 * @param dataSourceId the data source id
	 * @param childTypes the type of children to fetch
	**/
	@Override
	public com.telrator.cdms.webapi.WIntrospectNode[] datasource_fetchChildren (com.telrator.cdms.webapi.WSessionInfo session, int dataSourceId, int childTypes) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(5);
			WMetaDataSvc_datasource_fetchChildren_RequestStruct _myRequestStruct = new WMetaDataSvc_datasource_fetchChildren_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setInt_2(dataSourceId);
			_myRequestStruct.setInt_3(childTypes);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_datasource_fetchChildren_datasource_fetchChildren_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_datasource_fetchChildren_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_datasource_fetchChildren_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_datasource_fetchChildren_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_datasource_fetchChildren_ResponseStruct)_responseObj;
			}
			return _response.getResult();
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Updates the KPI config info
	 * @param session the user session 
	 * @param kpiConfigInfo the KPI config info
	**/
	@Override
	public void kpi_updateKPIConfigInfo (com.telrator.cdms.webapi.WSessionInfo session, com.telrator.common.kpi.KPIConfigInfo kpiConfigInfo) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(6);
			WMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct _myRequestStruct = new WMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setKPIConfigInfo_2(kpiConfigInfo);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfo_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct)_responseObj;
			}
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Clears the cache for the given resources
	 * @param session the user session 
	 * @param resources indicates which resources in the cache to clear
	**/
	@Override
	public void resource_clearCache (com.telrator.cdms.webapi.WSessionInfo session, int resources) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(7);
			WMetaDataSvc_resource_clearCache_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_clearCache_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setInt_2(resources);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_clearCache_resource_clearCache_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_resource_clearCache_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_resource_clearCache_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_resource_clearCache_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_resource_clearCache_ResponseStruct)_responseObj;
			}
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Fetches the info map for a given archive 
	 * @param session the user session 
	 * @param archiveId the archive id
	**/
	@Override
	public java.util.Map archive_fetchInfo (com.telrator.cdms.webapi.WSessionInfo session, int archiveId) throws WebapiException, RemoteException {
		try {
			com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(8);
			WMetaDataSvc_archive_fetchInfo_RequestStruct _myRequestStruct = new WMetaDataSvc_archive_fetchInfo_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(session);
			_myRequestStruct.setInt_2(archiveId);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo _myRequestBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_archive_fetchInfo_archive_fetchInfo_QNAME);
			_myRequestBlockInfo.setValue(_myRequestStruct);
			_myRequestBlockInfo.setSerializer(ns2_myWMetaDataSvc_archive_fetchInfo_RequestStruct_SOAPSerializer); 
			_request.setBody(_myRequestBlockInfo);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			java.lang.Object _responseObj = _state.getResponse().getBody().getValue();
			WMetaDataSvc_archive_fetchInfo_ResponseStruct _response;
			if( _responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState )
			{
				_response = (WMetaDataSvc_archive_fetchInfo_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
			}
			else {
				_response = (WMetaDataSvc_archive_fetchInfo_ResponseStruct)_responseObj;
			}
			return _response.getResult();
		} catch(WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			java.lang.Object detail_1 = e.detail;
			if( detail_1 instanceof com.sun.xml.rpc.util.HeaderFaultException )
			{
				com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo _headerInfo = (com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo)((com.sun.xml.rpc.util.HeaderFaultException)detail_1).getObject();
				Object headerObject = _headerInfo.getValue();
			}
			throw e;
		} catch (javax.xml.rpc.JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (java.lang.Exception ex) {
			if(ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)ex;
			} else {
				throw new RemoteException(ex.getMessage(), ex);
			}
		}
	}

}
