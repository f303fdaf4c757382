package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.client.StubBase;

import java.util.Collection;
import java.util.List;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, java.rmi.Remote {

	private static final javax.xml.namespace.QName ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi",
			"resource_getQueryPlanByIdWithUserInfo");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_resource_createCacheTables_resource_createCacheTables_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi", "resource_createCacheTables");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_table_getTablesForResources_table_getTablesForResources_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi",
			"table_getTablesForResources");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_getTablesForResources_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_procedure_saveScript_procedure_saveScript_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi", "procedure_saveScript");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_procedure_saveScript_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi",
			"session_executeQueryWithUserInfo");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_group_addUsers_group_addUsers_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi", "group_addUsers");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_group_addUsers_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_system_getDomain_system_getDomain_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi", "system_getDomain");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_getDomain_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_user_getAllResources_user_getAllResources_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi", "user_getAllResources");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_user_getAllResources_RequestStruct_SOAPSerializer;

	private static final javax.xml.namespace.QName ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME = new javax.xml.namespace.QName(
			"http://telrator.com/webapi/Webapi", "discovery_dataobject_update");

	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_update_RequestStruct_SOAPSerializer;

	@Override
	public byte[] resource_getQueryPlanByIdWithUserInfo(final WSessionInfo sessionInfo, final int resourceId, final String query, final String[] parameterData)
			throws WebapiException, java.rmi.RemoteException {
		try

		{
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(36);
			final WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setInt_2(resourceId);
			_myRequestStruct.setString_3(query);
			_myRequestStruct.setArrayOfString_4(parameterData);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_getQueryPlanByIdWithUserInfo_resource_getQueryPlanByIdWithUserInfo_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj)
						.getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_resource_getQueryPlanByIdWithUserInfo_ResponseStruct) _responseObj).getResult();
			}
			return (byte[]) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public List resource_createCacheTables(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final int resourceId, final com.telrator.cdms.webapi.WCacheInfo cacheInfo, final byte[] bytes,
			final String firstText, final String secondText, final String thirdText) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(37);
			final WMetaDataSvc_resource_createCacheTables_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_createCacheTables_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setInt_2(resourceId);
			_myRequestStruct.setWCacheInfo_3(cacheInfo);
			_myRequestStruct.setArrayOfbyte_4(bytes);
			_myRequestStruct.setString_5(firstText);
			_myRequestStruct.setString_6(secondText);
			_myRequestStruct.setString_7(thirdText);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_resource_createCacheTables_resource_createCacheTables_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_createCacheTables_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_resource_createCacheTables_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_resource_createCacheTables_ResponseStruct) _responseObj).getResult();
			}
			return (List) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public Collection table_getTablesForResources(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final Collection resources) throws com.telrator.cdms.webapi.WebapiException,
			java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(38);
			final WMetaDataSvc_table_getTablesForResources_RequestStruct _myRequestStruct = new WMetaDataSvc_table_getTablesForResources_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setCollection_2(resources);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_table_getTablesForResources_table_getTablesForResources_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_getTablesForResources_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_table_getTablesForResources_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_table_getTablesForResources_ResponseStruct) _responseObj).getResult();
			}
			return (Collection) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public int procedure_saveScript(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final int id, final String name, final byte[] bytes, final List items, final boolean flag,
			final String text) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(39);
			final WMetaDataSvc_procedure_saveScript_RequestStruct _myRequestStruct = new WMetaDataSvc_procedure_saveScript_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setInt_2(id);
			_myRequestStruct.setString_3(name);
			_myRequestStruct.setArrayOfbyte_4(bytes);
			_myRequestStruct.setList_5(items);
			_myRequestStruct.setBoolean_6(flag);
			_myRequestStruct.setString_7(text);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_procedure_saveScript_procedure_saveScript_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_saveScript_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = new Integer(((WMetaDataSvc_procedure_saveScript_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult());
			} else {
				response = new Integer(((WMetaDataSvc_procedure_saveScript_ResponseStruct) _responseObj).getResult());
			}
			return ((Integer) response).intValue();
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public WDataset session_executeQueryWithUserInfo(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final String query, final String[] values, final String text, final String[] moreValues,
			final boolean flag) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(40);
			final WMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct _myRequestStruct = new WMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setString_2(query);
			_myRequestStruct.setArrayOfString_3(values);
			_myRequestStruct.setString_4(text);
			_myRequestStruct.setArrayOfString_5(moreValues);
			_myRequestStruct.setBoolean_6(flag);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_executeQueryWithUserInfo_session_executeQueryWithUserInfo_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeQueryWithUserInfo_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_session_executeQueryWithUserInfo_ResponseStruct) _responseObj).getResult();
			}
			return (WDataset) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public void group_addUsers(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final int groupId, final int[] userIds) throws com.telrator.cdms.webapi.WebapiException,
	java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(41);
			final WMetaDataSvc_group_addUsers_RequestStruct _myRequestStruct = new WMetaDataSvc_group_addUsers_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setInt_2(groupId);
			_myRequestStruct.setArrayOfint_3(userIds);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_group_addUsers_group_addUsers_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_group_addUsers_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				final WMetaDataSvc_group_addUsers_ResponseStruct _myResponseStruct = (WMetaDataSvc_group_addUsers_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
			} else {
				final WMetaDataSvc_group_addUsers_ResponseStruct _myResponseStruct = (WMetaDataSvc_group_addUsers_ResponseStruct) _responseObj;
			}
			return;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public WDomain system_getDomain(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final String domainName) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(42);
			final WMetaDataSvc_system_getDomain_RequestStruct _myRequestStruct = new WMetaDataSvc_system_getDomain_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setString_2(domainName);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_getDomain_system_getDomain_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getDomain_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_system_getDomain_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_system_getDomain_ResponseStruct) _responseObj).getResult();
			}
			return (WDomain) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public WResource[] user_getAllResources(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final int userId) throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(43);
			final WMetaDataSvc_user_getAllResources_RequestStruct _myRequestStruct = new WMetaDataSvc_user_getAllResources_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setInt_2(userId);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_user_getAllResources_user_getAllResources_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_getAllResources_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_user_getAllResources_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_user_getAllResources_ResponseStruct) _responseObj).getResult();
			}
			return (WResource[]) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public WDiscoveryDataObject discovery_dataobject_update(final com.telrator.cdms.webapi.WSessionInfo sessionInfo, final WDiscoveryDataObject dataObject)
	throws com.telrator.cdms.webapi.WebapiException, java.rmi.RemoteException {
		try {
			final com.sun.xml.rpc.client.StreamingSenderState _state = _start(_handlerChain);
			final com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(44);
			final WMetaDataSvc_discovery_dataobject_update_RequestStruct _myRequestStruct = new WMetaDataSvc_discovery_dataobject_update_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(sessionInfo);
			_myRequestStruct.setWDiscoveryDataObject_2(dataObject);
			final com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_discovery_dataobject_update_discovery_dataobject_update_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_update_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			Object response = null;
			final Object _responseObj = _state.getResponse().getBody().getValue();
			if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				response = ((WMetaDataSvc_discovery_dataobject_update_ResponseStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance()).getResult();
			} else {
				response = ((WMetaDataSvc_discovery_dataobject_update_ResponseStruct) _responseObj).getResult();
			}
			return (WDiscoveryDataObject) response;
		} catch (final WebapiException ex) {
			throw ex;
		} catch (final java.rmi.RemoteException ex) {
			if (ex.detail instanceof com.sun.xml.rpc.util.HeaderFaultException) {
				final com.sun.xml.rpc.util.HeaderFaultException hfe = (com.sun.xml.rpc.util.HeaderFaultException) ex.detail;
				final Object headerFault = ((com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo) hfe.getObject()).getValue();
			}
			throw ex;
		} catch (final javax.xml.rpc.JAXRPCException ex) {
			throw new java.rmi.RemoteException(ex.getMessage(), ex);
		} catch (final Exception ex) {
			if (ex instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException) ex;
			} else {
				throw new java.rmi.RemoteException(ex.getMessage(), ex);
			}
		}
	}
}
