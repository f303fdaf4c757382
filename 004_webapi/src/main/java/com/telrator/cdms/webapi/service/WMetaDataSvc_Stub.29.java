package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WPolicy;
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
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {
   private static final QName ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScript_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanForAnonymousSqlScript");
   private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct_SOAPSerializer;
   private static final QName ns1_table_updateTableMetric_table_updateTableMetric_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_updateTableMetric");
   private CombinedSerializer ns2_myWMetaDataSvc_table_updateTableMetric_RequestStruct_SOAPSerializer;
   private static final QName ns1_folder_createPolicy_folder_createPolicy_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createPolicy");
   private CombinedSerializer ns2_myWMetaDataSvc_folder_createPolicy_RequestStruct_SOAPSerializer;
   private static final QName ns1_datasource_cancel_datasource_cancel_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_cancel");
   private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancel_RequestStruct_SOAPSerializer;
   private static final QName ns1_table_update_table_update_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_update");
   private CombinedSerializer ns2_myWMetaDataSvc_table_update_RequestStruct_SOAPSerializer;
   private static final QName ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetric_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_updateProcedureMetric");
   private CombinedSerializer ns2_myWMetaDataSvc_procedure_updateProcedureMetric_RequestStruct_SOAPSerializer;
   private static final QName ns1_archive_rebind_archive_rebind_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_rebind");
   private CombinedSerializer ns2_myWMetaDataSvc_archive_rebind_RequestStruct_SOAPSerializer;
   private static final QName ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctions_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getPotentialCustomFunctions");
   private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct_SOAPSerializer;
   private static final QName ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfo_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_deleteKPIConfigInfo");
   private CombinedSerializer ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct_SOAPSerializer;

   public byte[] resource_getQueryPlanForAnonymousSqlScript(WSessionInfo sessionInfo, int intParam, String stringParam1, String stringParam2, String[] stringArray) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(250);
         WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct _myResource_getQueryPlanForAnonymousSqlScript_RequestStruct = new WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct();
         _myResource_getQueryPlanForAnonymousSqlScript_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myResource_getQueryPlanForAnonymousSqlScript_RequestStruct.setInt_2(intParam);
         _myResource_getQueryPlanForAnonymousSqlScript_RequestStruct.setString_3(stringParam1);
         _myResource_getQueryPlanForAnonymousSqlScript_RequestStruct.setString_4(stringParam2);
         _myResource_getQueryPlanForAnonymousSqlScript_RequestStruct.setArrayOfString_5(stringArray);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getQueryPlanForAnonymousSqlScript_resource_getQueryPlanForAnonymousSqlScript_QNAME);
         _bodyBlock.setValue(_myResource_getQueryPlanForAnonymousSqlScript_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct _myResource_getQueryPlanForAnonymousSqlScript_ResponseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _myResource_getQueryPlanForAnonymousSqlScript_ResponseStruct = (WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _myResource_getQueryPlanForAnonymousSqlScript_ResponseStruct = (WMetaDataSvc_resource_getQueryPlanForAnonymousSqlScript_ResponseStruct)_responseObj;
         }

         return _myResource_getQueryPlanForAnonymousSqlScript_ResponseStruct.getResult();
      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public void table_updateTableMetric(WSessionInfo sessionInfo, Map map) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(251);
         WMetaDataSvc_table_updateTableMetric_RequestStruct _myTable_updateTableMetric_RequestStruct = new WMetaDataSvc_table_updateTableMetric_RequestStruct();
         _myTable_updateTableMetric_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myTable_updateTableMetric_RequestStruct.setMap_2(map);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_updateTableMetric_table_updateTableMetric_QNAME);
         _bodyBlock.setValue(_myTable_updateTableMetric_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_table_updateTableMetric_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         Object _responseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _responseStruct = (WMetaDataSvc_table_updateTableMetric_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _responseStruct = (WMetaDataSvc_table_updateTableMetric_ResponseStruct)_responseObj;
         }

      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public WPolicy folder_createPolicy(WSessionInfo sessionInfo, int intParam, String stringParam1, String stringParam2) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(252);
         WMetaDataSvc_folder_createPolicy_RequestStruct _myFolder_createPolicy_RequestStruct = new WMetaDataSvc_folder_createPolicy_RequestStruct();
         _myFolder_createPolicy_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myFolder_createPolicy_RequestStruct.setInt_2(intParam);
         _myFolder_createPolicy_RequestStruct.setString_3(stringParam1);
         _myFolder_createPolicy_RequestStruct.setString_4(stringParam2);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_folder_createPolicy_folder_createPolicy_QNAME);
         _bodyBlock.setValue(_myFolder_createPolicy_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_folder_createPolicy_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         WMetaDataSvc_folder_createPolicy_ResponseStruct _myFolder_createPolicy_ResponseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _myFolder_createPolicy_ResponseStruct = (WMetaDataSvc_folder_createPolicy_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _myFolder_createPolicy_ResponseStruct = (WMetaDataSvc_folder_createPolicy_ResponseStruct)_responseObj;
         }

         return _myFolder_createPolicy_ResponseStruct.getResult();
      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public void datasource_cancel(WSessionInfo sessionInfo, int intParam) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(253);
         WMetaDataSvc_datasource_cancel_RequestStruct _myDatasource_cancel_RequestStruct = new WMetaDataSvc_datasource_cancel_RequestStruct();
         _myDatasource_cancel_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myDatasource_cancel_RequestStruct.setInt_2(intParam);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_cancel_datasource_cancel_QNAME);
         _bodyBlock.setValue(_myDatasource_cancel_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_datasource_cancel_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         Object _responseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _responseStruct = (WMetaDataSvc_datasource_cancel_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _responseStruct = (WMetaDataSvc_datasource_cancel_ResponseStruct)_responseObj;
         }

      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public void table_update(WSessionInfo sessionInfo, String stringParam, WTable table) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(254);
         WMetaDataSvc_table_update_RequestStruct _myTable_update_RequestStruct = new WMetaDataSvc_table_update_RequestStruct();
         _myTable_update_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myTable_update_RequestStruct.setString_2(stringParam);
         _myTable_update_RequestStruct.setWTable_3(table);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_update_table_update_QNAME);
         _bodyBlock.setValue(_myTable_update_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_table_update_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         Object _responseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _responseStruct = (WMetaDataSvc_table_update_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _responseStruct = (WMetaDataSvc_table_update_ResponseStruct)_responseObj;
         }

      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public void procedure_updateProcedureMetric(WSessionInfo sessionInfo, Map map) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(255);
         WMetaDataSvc_procedure_updateProcedureMetric_RequestStruct _myProcedure_updateProcedureMetric_RequestStruct = new WMetaDataSvc_procedure_updateProcedureMetric_RequestStruct();
         _myProcedure_updateProcedureMetric_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myProcedure_updateProcedureMetric_RequestStruct.setMap_2(map);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetric_QNAME);
         _bodyBlock.setValue(_myProcedure_updateProcedureMetric_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_procedure_updateProcedureMetric_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         Object _responseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _responseStruct = (WMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _responseStruct = (WMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct)_responseObj;
         }

      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public void archive_rebind(WSessionInfo sessionInfo, int intParam, String stringParam1, String stringParam2) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(256);
         WMetaDataSvc_archive_rebind_RequestStruct _myArchive_rebind_RequestStruct = new WMetaDataSvc_archive_rebind_RequestStruct();
         _myArchive_rebind_RequestStruct.setWSessionInfo_1(sessionInfo);
         _myArchive_rebind_RequestStruct.setInt_2(intParam);
         _myArchive_rebind_RequestStruct.setString_3(stringParam1);
         _myArchive_rebind_RequestStruct.setString_4(stringParam2);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_archive_rebind_archive_rebind_QNAME);
         _bodyBlock.setValue(_myArchive_rebind_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_archive_rebind_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         Object _responseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _responseStruct = (WMetaDataSvc_archive_rebind_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _responseStruct = (WMetaDataSvc_archive_rebind_ResponseStruct)_responseObj;
         }

      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public String[] system_getPotentialCustomFunctions(WSessionInfo sessionInfo) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(257);
         WMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct _mySystem_getPotentialCustomFunctions_RequestStruct = new WMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct();
         _mySystem_getPotentialCustomFunctions_RequestStruct.setWSessionInfo_1(sessionInfo);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctions_QNAME);
         _bodyBlock.setValue(_mySystem_getPotentialCustomFunctions_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         WMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct _mySystem_getPotentialCustomFunctions_ResponseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _mySystem_getPotentialCustomFunctions_ResponseStruct = (WMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _mySystem_getPotentialCustomFunctions_ResponseStruct = (WMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct)_responseObj;
         }

         return _mySystem_getPotentialCustomFunctions_ResponseStruct.getResult();
      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }

   public void kpi_deleteKPIConfigInfo(WSessionInfo sessionInfo) throws WebapiException, RemoteException {
      try {
         StreamingSenderState _state = this._start(this._handlerChain);
         InternalSOAPMessage _request = _state.getRequest();
         _request.setOperationCode(258);
         WMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct _myKpi_deleteKPIConfigInfo_RequestStruct = new WMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct();
         _myKpi_deleteKPIConfigInfo_RequestStruct.setWSessionInfo_1(sessionInfo);
         SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfo_QNAME);
         _bodyBlock.setValue(_myKpi_deleteKPIConfigInfo_RequestStruct);
         _bodyBlock.setSerializer(this.ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct_SOAPSerializer);
         _request.setBody(_bodyBlock);
         _state.getMessageContext().setProperty("http.soap.action", "");
         this._send((String)this._getProperty("javax.xml.rpc.service.endpoint.address"), _state);
         Object _responseStruct = null;
         Object _responseObj = _state.getResponse().getBody().getValue();
         if (_responseObj instanceof SOAPDeserializationState) {
            _responseStruct = (WMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
         } else {
            _responseStruct = (WMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct)_responseObj;
         }

      } catch (WebapiException e) {
         throw e;
      } catch (RemoteException e) {
         if (e.detail instanceof HeaderFaultException) {
            SOAPHeaderBlockInfo headerInfo = (SOAPHeaderBlockInfo)((HeaderFaultException)e.detail).getObject();
            headerInfo.getValue();
         }

         throw e;
      } catch (JAXRPCException e) {
         throw new RemoteException(e.getMessage(), e);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RemoteException(e.getMessage(), e);
         }
      }
   }
}
