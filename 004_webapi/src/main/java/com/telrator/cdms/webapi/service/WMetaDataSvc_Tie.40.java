package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * SOAP tie that connects incoming requests to the WMetaDataSvc service methods
 * and writes their results or faults back into the response.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

   private final CombinedSerializer myWMetaDataSvc_table_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_table_get2_Fault_SOAPSerializer(true, false));
   private final CombinedSerializer myWMetaDataSvc_datasource_fetchDSCacheDDL_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchDSCacheDDL_Fault_SOAPSerializer(true, false));
   private final CombinedSerializer myWMetaDataSvc_relationship_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_relationship_update_Fault_SOAPSerializer(true, false));
   private final CombinedSerializer myWMetaDataSvc_session_parseQuery_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_parseQuery_Fault_SOAPSerializer(true, false));
   private final CombinedSerializer myWMetaDataSvc_trigger_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_update_Fault_SOAPSerializer(true, false));
   private final CombinedSerializer myWMetaDataSvc_folder_createTrigger_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createTrigger_Fault_SOAPSerializer(true, false));
   private final CombinedSerializer myWMetaDataSvc_resource_fetchCacheDDL2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchCacheDDL2_Fault_SOAPSerializer(true, false));

   private static final QName ns1_table_get2_table_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_get2Response");
   private CombinedSerializer ns2_myWMetaDataSvc_table_get2_ResponseStruct_SOAPSerializer;

   private static final QName ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDLResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchDSCacheDDLResponse");
   private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct_SOAPSerializer;

   private static final QName ns1_relationship_update_relationship_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "relationship_updateResponse");
   private CombinedSerializer ns2_myWMetaDataSvc_relationship_update_ResponseStruct_SOAPSerializer;

   private static final QName ns1_session_parseQuery_session_parseQueryResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_parseQueryResponse");
   private CombinedSerializer ns2_myWMetaDataSvc_session_parseQuery_ResponseStruct_SOAPSerializer;

   private static final QName ns1_trigger_update_trigger_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_updateResponse");
   private CombinedSerializer ns2_myWMetaDataSvc_trigger_update_ResponseStruct_SOAPSerializer;

   private static final QName ns1_folder_createTrigger_folder_createTriggerResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createTriggerResponse");
   private CombinedSerializer ns2_myWMetaDataSvc_folder_createTrigger_ResponseStruct_SOAPSerializer;

   private static final QName ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheDDL2Response");
   private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1_SOAPSerializer;

   private void invoke_table_get2(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_table_get2_ResponseStruct response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_table_get2_RequestStruct param0;
      com.telrator.cdms.webapi.WTable return0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_table_get2_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_table_get2_RequestStruct) value;
      }

      try {
         return0 = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).table_get2(param0.getWSessionInfo_1(), param0.getInt_2());

         response = new WMetaDataSvc_table_get2_ResponseStruct();
         response.setResult(return0);
         bodyBlock = new SOAPBlockInfo(ns1_table_get2_table_get2Response_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_get2_ResponseStruct_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_table_get2_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }

   private void invoke_datasource_fetchDSCacheDDL(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct param0;
      java.lang.String return0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_datasource_fetchDSCacheDDL_RequestStruct) value;
      }

      try {
         return0 = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).datasource_fetchDSCacheDDL(param0.getWSessionInfo_1(), param0.getInt_2(), param0.getString_3(), param0.getString_4());

         response = new WMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct();
         response.setResult(return0);
         bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchDSCacheDDL_datasource_fetchDSCacheDDLResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchDSCacheDDL_ResponseStruct_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_datasource_fetchDSCacheDDL_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }

   private void invoke_relationship_update(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_relationship_update_ResponseStruct response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_relationship_update_RequestStruct param0;
      int return0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_relationship_update_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_relationship_update_RequestStruct) value;
      }

      try {
         return0 = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).relationship_update(param0.getWSessionInfo_1(), param0.getWRelationship_2());

         response = new WMetaDataSvc_relationship_update_ResponseStruct();
         response.setResult(return0);
         bodyBlock = new SOAPBlockInfo(ns1_relationship_update_relationship_updateResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_update_ResponseStruct_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_relationship_update_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }

   private void invoke_session_parseQuery(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_session_parseQuery_ResponseStruct response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_session_parseQuery_RequestStruct param0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_session_parseQuery_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_session_parseQuery_RequestStruct) value;
      }

      try {
         ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).session_parseQuery(param0.getWSessionInfo_1(), param0.getString_2());

         response = new WMetaDataSvc_session_parseQuery_ResponseStruct();
         bodyBlock = new SOAPBlockInfo(ns1_session_parseQuery_session_parseQueryResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_parseQuery_ResponseStruct_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_session_parseQuery_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }

   private void invoke_trigger_update(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_trigger_update_ResponseStruct response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_trigger_update_RequestStruct param0;
      int return0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_trigger_update_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_trigger_update_RequestStruct) value;
      }

      try {
         return0 = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).trigger_update(param0.getWSessionInfo_1(), param0.getWTrigger_2());

         response = new WMetaDataSvc_trigger_update_ResponseStruct();
         response.setResult(return0);
         bodyBlock = new SOAPBlockInfo(ns1_trigger_update_trigger_updateResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_update_ResponseStruct_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_trigger_update_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }

   private void invoke_folder_createTrigger(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_folder_createTrigger_ResponseStruct response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_folder_createTrigger_RequestStruct param0;
      com.telrator.cdms.webapi.WTrigger return0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_folder_createTrigger_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_folder_createTrigger_RequestStruct) value;
      }

      try {
         return0 = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).folder_createTrigger(param0.getWSessionInfo_1(), param0.getInt_2(), param0.getString_3());

         response = new WMetaDataSvc_folder_createTrigger_ResponseStruct();
         response.setResult(return0);
         bodyBlock = new SOAPBlockInfo(ns1_folder_createTrigger_folder_createTriggerResponse_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createTrigger_ResponseStruct_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_folder_createTrigger_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }

   private void invoke_resource_fetchCacheDDL2(StreamingHandlerState state) throws Exception {
      WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1 response = null;
      SOAPBlockInfo bodyBlock = null;
      Object value;
      WMetaDataSvc_resource_fetchCacheDDL2_RequestStruct param0;
      java.lang.String return0;

      value = state.getRequest().getBody().getValue();
      if (value instanceof SOAPDeserializationState) {
         param0 = (WMetaDataSvc_resource_fetchCacheDDL2_RequestStruct) ((SOAPDeserializationState) value).getInstance();
      } else {
         param0 = (WMetaDataSvc_resource_fetchCacheDDL2_RequestStruct) value;
      }

      try {
         return0 = ((com.telrator.cdms.webapi.service.WMetaDataSvc) getTarget()).resource_fetchCacheDDL(param0.getWSessionInfo_1(), param0.getInt_2(), param0.getWCacheInfo_ServerBound_3(), param0.getArrayOfbyte_4(), param0.getString_5());

         response = new WMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1();
         response.setResult(return0);
         bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheDDL2_resource_fetchCacheDDL2Response_QNAME);
         bodyBlock.setValue(response);
         bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheDDL_ResponseStruct1_SOAPSerializer);
         state.getResponse().setBody(bodyBlock);
      } catch (com.telrator.cdms.webapi.WebapiException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, ex);
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(myWMetaDataSvc_resource_fetchCacheDDL2_Fault_SOAPSerializer);
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      } catch (SOAPFaultException ex) {
         SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(faultInfo);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
         state.getResponse().setBody(faultBlockInfo);
         state.getResponse().setFailure(true);
      }
   }
}
