package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WGroup;
import com.telrator.cdms.webapi.WIndex;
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

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
    private static final QName ns1_folder_createPassThru_folder_createPassThru_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "folder_createPassThru");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createPassThru_RequestStruct_SOAPSerializer;

    private static final QName ns1_group_get1_group_get1_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "group_get1");
    private CombinedSerializer ns2_myWMetaDataSvc_group_get1_RequestStruct_SOAPSerializer;

    private static final QName ns1_console_fetchIcon_console_fetchIcon_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "console_fetchIcon");
    private CombinedSerializer ns2_myWMetaDataSvc_console_fetchIcon_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_createCacheTables2_resource_createCacheTables2_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "resource_createCacheTables2");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_createCacheTables2_RequestStruct_SOAPSerializer;

    private static final QName ns1_session_startTest_session_startTest_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "session_startTest");
    private CombinedSerializer ns2_myWMetaDataSvc_session_startTest_RequestStruct_SOAPSerializer;

    private static final QName ns1_group_get2_group_get2_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "group_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_group_get2_RequestStruct_SOAPSerializer;

    private static final QName ns1_index_get_index_get_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "index_get");
    private CombinedSerializer ns2_myWMetaDataSvc_index_get_RequestStruct_SOAPSerializer;

    private static final QName ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodes_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "resource_fetchDependencyGraphNodes");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct_SOAPSerializer;

    private static final QName ns1_datasource_createStoredProcedure_datasource_createStoredProcedure_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "datasource_createStoredProcedure");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_createStoredProcedure_RequestStruct_SOAPSerializer;

    @Override
    public WStoredProcedure folder_createPassThru(
    		WSessionInfo wSessionInfo_1,
            int int_2,
            java.lang.String string_3,
            int int_4,
            java.lang.String string_5,
            java.util.List list_6)
            throws RemoteException, WebapiException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(134);
            WMetaDataSvc_folder_createPassThru_RequestStruct _myRequestStruct = new WMetaDataSvc_folder_createPassThru_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
            _myRequestStruct.setInt_2(int_2);
            _myRequestStruct.setString_3(string_3);
            _myRequestStruct.setInt_4(int_4);
            _myRequestStruct.setString_5(string_5);
            _myRequestStruct.setList_6(list_6);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createPassThru_folder_createPassThru_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createPassThru_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_folder_createPassThru_ResponseStruct  _myResponseStruct = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) {
                _myResponseStruct = (WMetaDataSvc_folder_createPassThru_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
            } else {
                _myResponseStruct = (WMetaDataSvc_folder_createPassThru_ResponseStruct) _response;
            }
            return _myResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object hobj = (Object) headerInfo.getValue();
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
    public WGroup group_get1(
    		WSessionInfo wSessionInfo_1,
            java.lang.String string_2)
            throws RemoteException, WebapiException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(135);
            WMetaDataSvc_group_get1_RequestStruct _myRequestStruct = new WMetaDataSvc_group_get1_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
            _myRequestStruct.setString_2(string_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_group_get1_group_get1_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_group_get1_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_group_get1_ResponseStruct  _myResponseStruct = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) {
                _myResponseStruct = (WMetaDataSvc_group_get1_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
            } else {
                _myResponseStruct = (WMetaDataSvc_group_get1_ResponseStruct) _response;
            }
            return _myResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object hobj = (Object) headerInfo.getValue();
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
    public byte[] console_fetchIcon(
    		WSessionInfo wSessionInfo_1,
            int int_2)
            throws RemoteException, WebapiException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(136);
            WMetaDataSvc_console_fetchIcon_RequestStruct _myRequestStruct = new WMetaDataSvc_console_fetchIcon_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
            _myRequestStruct.setInt_2(int_2);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_console_fetchIcon_console_fetchIcon_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_console_fetchIcon_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_console_fetchIcon_ResponseStruct  _myResponseStruct = null;
            Object _response = _state.getResponse().getBody().getValue();
            if (_response instanceof SOAPDeserializationState) {
                _myResponseStruct = (WMetaDataSvc_console_fetchIcon_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
            } else {
                _myResponseStruct = (WMetaDataSvc_console_fetchIcon_ResponseStruct) _response;
            }
            return _myResponseStruct.getResult();
        } catch (WebapiException e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
                Object hobj = (Object) headerInfo.getValue();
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

    // Sent as the resource_createCacheTables2 operation
	@Override
	public java.util.List resource_createCacheTables(
			WSessionInfo wSessionInfo_1,
			int int_2, 
			WCacheInfo_ServerBound wCacheInfo_ServerBound_3, 
			byte[] arrayOfbyte_4, 
			java.lang.String string_5, 
			java.lang.String string_6, 
			java.lang.String string_7)
					throws RemoteException, WebapiException {
		try {
			StreamingSenderState _state = _start(_handlerChain);
			com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
			_request.setOperationCode(137);
			WMetaDataSvc_resource_createCacheTables2_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_createCacheTables2_RequestStruct();
			_myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
			_myRequestStruct.setInt_2(int_2);
			_myRequestStruct.setWCacheInfo_ServerBound_3(wCacheInfo_ServerBound_3);
			_myRequestStruct.setArrayOfbyte_4(arrayOfbyte_4);
			_myRequestStruct.setString_5(string_5);
			_myRequestStruct.setString_6(string_6);
			_myRequestStruct.setString_7(string_7);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_createCacheTables2_resource_createCacheTables2_QNAME);
			_bodyBlock.setValue(_myRequestStruct);
			_bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_createCacheTables2_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "");
			_send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
			WMetaDataSvc_resource_createCacheTables_ResponseStruct1 _myResponseStruct = null;
			Object _response = _state.getResponse().getBody().getValue();
			if (_response instanceof SOAPDeserializationState) {
				_myResponseStruct = (WMetaDataSvc_resource_createCacheTables_ResponseStruct1) ((SOAPDeserializationState) _response).getInstance();
			} else {
				_myResponseStruct = (WMetaDataSvc_resource_createCacheTables_ResponseStruct1) _response;
			}
			return _myResponseStruct.getResult();
		} catch (WebapiException e) {
			throw e;
		} catch (RemoteException e) {
			if (e.detail instanceof HeaderFaultException) {
				SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
				Object hobj = (Object) headerInfo.getValue();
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
public int session_startTest(
		WSessionInfo wSessionInfo_1,
        java.lang.String string_2, 
        java.lang.String[] arrayOfString_3) 
         throws RemoteException, WebapiException {
     try {
         StreamingSenderState _state = _start(_handlerChain);
         com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(138);
         WMetaDataSvc_session_startTest_RequestStruct _myRequestStruct = new WMetaDataSvc_session_startTest_RequestStruct();
         _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
         _myRequestStruct.setString_2(string_2);
         _myRequestStruct.setArrayOfString_3(arrayOfString_3);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_session_startTest_session_startTest_QNAME);
         _bodyBlock.setValue(_myRequestStruct);
         _bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_startTest_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         WMetaDataSvc_session_startTest_ResponseStruct _myResponseStruct = null;
         Object _response = _state.getResponse().getBody().getValue();
         if (_response instanceof SOAPDeserializationState) {
             _myResponseStruct = (WMetaDataSvc_session_startTest_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
         } else {
             _myResponseStruct = (WMetaDataSvc_session_startTest_ResponseStruct) _response;
         }
         return _myResponseStruct.getResult();
     } catch (WebapiException e) {
         throw e;
     } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
             SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
             Object hobj = (Object) headerInfo.getValue();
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
 public WGroup group_get2(
		 WSessionInfo wSessionInfo_1,
		 java.lang.String string_2, 
		 java.lang.String string_3) 
				 throws RemoteException, WebapiException {
	 try {
		 StreamingSenderState _state = _start(_handlerChain);
		 com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
		 _request.setOperationCode(139);
		 WMetaDataSvc_group_get2_RequestStruct _myRequestStruct = new WMetaDataSvc_group_get2_RequestStruct();
		 _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
		 _myRequestStruct.setString_2(string_2);
		 _myRequestStruct.setString_3(string_3);
		 SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_group_get2_group_get2_QNAME);
		 _bodyBlock.setValue(_myRequestStruct);
		 _bodyBlock.setSerializer(ns2_myWMetaDataSvc_group_get2_RequestStruct_SOAPSerializer);
		 _request.setBody(_bodyBlock);
		 _state.getMessageContext().setProperty("http.soap.action", "");
		 _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
		 WMetaDataSvc_group_get2_ResponseStruct _myResponseStruct = null;
		 Object _response = _state.getResponse().getBody().getValue();
		 if (_response instanceof SOAPDeserializationState) {
			 _myResponseStruct = (WMetaDataSvc_group_get2_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
		 } else {
			 _myResponseStruct = (WMetaDataSvc_group_get2_ResponseStruct) _response;
		 }
		 return _myResponseStruct.getResult();
	 } catch (WebapiException e) {
		 throw e;
	 } catch (RemoteException e) {
		 if (e.detail instanceof HeaderFaultException) {
			 SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
			 Object hobj = (Object) headerInfo.getValue();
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
 public WIndex index_get(
		 WSessionInfo wSessionInfo_1,
		 java.lang.String string_2) 
		 throws RemoteException, WebapiException {
	 try {
		 StreamingSenderState _state = _start(_handlerChain);
		 com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
		 _request.setOperationCode(140);
		 WMetaDataSvc_index_get_RequestStruct _myRequestStruct = new WMetaDataSvc_index_get_RequestStruct();
		 _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
		 _myRequestStruct.setString_2(string_2);
		 SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_index_get_index_get_QNAME);
		 _bodyBlock.setValue(_myRequestStruct);
		 _bodyBlock.setSerializer(ns2_myWMetaDataSvc_index_get_RequestStruct_SOAPSerializer);
		 _request.setBody(_bodyBlock);
		 _state.getMessageContext().setProperty("http.soap.action", "");
		 _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
		 WMetaDataSvc_index_get_ResponseStruct _myResponseStruct = null;
		 Object _response = _state.getResponse().getBody().getValue();
		 if (_response instanceof SOAPDeserializationState) {
			 _myResponseStruct = (WMetaDataSvc_index_get_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
		 } else {
			 _myResponseStruct = (WMetaDataSvc_index_get_ResponseStruct) _response;
		 }
		 return _myResponseStruct.getResult();
	 } catch (WebapiException e) {
		 throw e;
	 } catch (RemoteException e) {
		 if (e.detail instanceof HeaderFaultException) {
			 SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
			 Object hobj = (Object) headerInfo.getValue();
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
 public byte[] resource_fetchDependencyGraphNodes(
		 WSessionInfo wSessionInfo_1,
		 java.lang.String string_2, 
		 short short_3,
		 int int_4) 
		 		 throws RemoteException, WebapiException {
	 try {
		 StreamingSenderState _state = _start(_handlerChain);
		 com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
		 _request.setOperationCode(141);
		 WMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct _myRequestStruct = 
				 new WMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct();
		 _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
		 _myRequestStruct.setString_2(string_2);
		 _myRequestStruct.setShort_3(short_3);
		 _myRequestStruct.setInt_4(int_4);
		 SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependencyGraphNodes_resource_fetchDependencyGraphNodes_QNAME);
		 _bodyBlock.setValue(_myRequestStruct);
		 _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchDependencyGraphNodes_RequestStruct_SOAPSerializer);
		 _request.setBody(_bodyBlock);
		 _state.getMessageContext().setProperty("http.soap.action", "");
		 _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
		 WMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct _myResponseStruct = null;
		 Object _response = _state.getResponse().getBody().getValue();
		 if (_response instanceof SOAPDeserializationState) {
			 _myResponseStruct = (WMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
		 } else {
			 _myResponseStruct = (WMetaDataSvc_resource_fetchDependencyGraphNodes_ResponseStruct) _response;
		 }
		 return _myResponseStruct.getResult();
	 } catch (WebapiException e) {
		 throw e;
	 } catch (RemoteException e) {
		 if (e.detail instanceof HeaderFaultException) {
			 SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
			 Object hobj = (Object) headerInfo.getValue();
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
 public WStoredProcedure datasource_createStoredProcedure(
		 WSessionInfo wSessionInfo_1,
		 java.lang.String string_2, 
		 java.lang.String string_3, 
		 java.lang.String string_4, 
		 byte[] arrayOfbyte_5) 
				 throws RemoteException, WebapiException {
	 try {
		 StreamingSenderState _state = _start(_handlerChain);
		 com.sun.xml.rpc.soap.message.InternalSOAPMessage _request = _state.getRequest();
		 _request.setOperationCode(142);
		 WMetaDataSvc_datasource_createStoredProcedure_RequestStruct _myRequestStruct = 
				 new WMetaDataSvc_datasource_createStoredProcedure_RequestStruct();
		 _myRequestStruct.setWSessionInfo_1(wSessionInfo_1);
		 _myRequestStruct.setString_2(string_2);
		 _myRequestStruct.setString_3(string_3);
		 _myRequestStruct.setString_4(string_4);
		 _myRequestStruct.setArrayOfbyte_5(arrayOfbyte_5);
		 SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_createStoredProcedure_datasource_createStoredProcedure_QNAME);
		 _bodyBlock.setValue(_myRequestStruct);
		 _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_createStoredProcedure_RequestStruct_SOAPSerializer);
		 _request.setBody(_bodyBlock);
		 _state.getMessageContext().setProperty("http.soap.action", "");
		 _send((java.lang.String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
		 WMetaDataSvc_datasource_createStoredProcedure_ResponseStruct _myResponseStruct = null;
		 Object _response = _state.getResponse().getBody().getValue();
		 if (_response instanceof SOAPDeserializationState) {
			 _myResponseStruct = (WMetaDataSvc_datasource_createStoredProcedure_ResponseStruct) ((SOAPDeserializationState) _response).getInstance();
		 } else {
			 _myResponseStruct = (WMetaDataSvc_datasource_createStoredProcedure_ResponseStruct) _response;
		 }
		 return _myResponseStruct.getResult();
	 } catch (WebapiException e) {
		 throw e;
	 } catch (RemoteException e) {
		 if (e.detail instanceof HeaderFaultException) {
			 SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo) ((HeaderFaultException)e.detail).getObject();
			 Object hobj = (Object) headerInfo.getValue();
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
