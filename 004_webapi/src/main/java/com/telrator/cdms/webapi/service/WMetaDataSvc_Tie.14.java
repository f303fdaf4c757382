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

/**
 * Server tie for the metadata service: request handlers dispatch SOAP calls to the
 * metadata service and write back results or faults.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

  private final CombinedSerializer myWMetaDataSvc_datasource_fetchPropertyDefs2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchPropertyDefs2_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_parameter_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_parameter_get_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_user_deleteDsDriver_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_user_deleteDsDriver_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_session_generateSqlText_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_generateSqlText_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_service_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_service_update_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_datasource_updateIntrospectionProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_updateIntrospectionProperties_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_table_createForeignKey_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_table_createForeignKey_Fault_SOAPSerializer(true, false));

  private static final QName ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchPropertyDefs2Response");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct_SOAPSerializer;
  private static final QName ns1_parameter_get_parameter_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "parameter_getResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_parameter_get_ResponseStruct_SOAPSerializer;
  private static final QName ns1_user_deleteDsDriver_user_deleteDsDriverResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_deleteDsDriverResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_user_deleteDsDriver_ResponseStruct_SOAPSerializer;
  private static final QName ns1_session_generateSqlText_session_generateSqlTextResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "session_generateSqlTextResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlText_ResponseStruct_SOAPSerializer;
  private static final QName ns1_service_update_service_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "service_updateResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_service_update_ResponseStruct_SOAPSerializer;
  private static final QName ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionPropertiesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateIntrospectionPropertiesResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct_SOAPSerializer;
  private static final QName ns1_table_createForeignKey_table_createForeignKeyResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_createForeignKeyResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_table_createForeignKey_ResponseStruct_SOAPSerializer;

  private void invoke_datasource_fetchPropertyDefs2(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_datasource_fetchPropertyDefs2_RequestStruct)_tmp;
    }
    try{
      final com.telrator.common.ds.DsPropertyDef[] _result = ((WMetaDataSvc)getTarget()).datasource_fetchPropertyDefs2(request.getWSessionInfo_1(),request.getInt_2());
      WMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct response = new WMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct();
      response.setResult(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchPropertyDefs2_datasource_fetchPropertyDefs2Response_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchPropertyDefs2_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_datasource_fetchPropertyDefs2_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
  private void invoke_parameter_get(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_parameter_get_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_parameter_get_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_parameter_get_RequestStruct)_tmp;
    }
    try{
      final com.telrator.cdms.webapi.WParameter _result = ((WMetaDataSvc)getTarget()).parameter_get(request.getWSessionInfo_1(),request.getString_2());
      WMetaDataSvc_parameter_get_ResponseStruct response = new WMetaDataSvc_parameter_get_ResponseStruct();
      response.setResult(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_parameter_get_parameter_getResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_parameter_get_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_parameter_get_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
  private void invoke_user_deleteDsDriver(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_user_deleteDsDriver_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_user_deleteDsDriver_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_user_deleteDsDriver_RequestStruct)_tmp;
    }
    try{
       ((WMetaDataSvc)getTarget()).user_deleteDsDriver(request.getWSessionInfo_1(),request.getString_2());
      WMetaDataSvc_user_deleteDsDriver_ResponseStruct response = new WMetaDataSvc_user_deleteDsDriver_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_user_deleteDsDriver_user_deleteDsDriverResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_deleteDsDriver_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_user_deleteDsDriver_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
  private void invoke_session_generateSqlText(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_session_generateSqlText_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_session_generateSqlText_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_session_generateSqlText_RequestStruct)_tmp;
    }
    try{
      final java.lang.String _result = ((WMetaDataSvc)getTarget()).session_generateSqlText(request.getWSessionInfo_1(),request.getArrayOfbyte_2());
      WMetaDataSvc_session_generateSqlText_ResponseStruct response = new WMetaDataSvc_session_generateSqlText_ResponseStruct();
      response.setResult(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_generateSqlText_session_generateSqlTextResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_generateSqlText_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_session_generateSqlText_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
  private void invoke_service_update(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_service_update_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_service_update_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_service_update_RequestStruct)_tmp;
    }
    try{
       ((WMetaDataSvc)getTarget()).service_update(request.getWSessionInfo_1(),request.getString_2(),request.getWService_3());
      WMetaDataSvc_service_update_ResponseStruct response = new WMetaDataSvc_service_update_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_service_update_service_updateResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_service_update_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_service_update_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
  private void invoke_datasource_updateIntrospectionProperties(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_datasource_updateIntrospectionProperties_RequestStruct)_tmp;
    }
    try{
       ((WMetaDataSvc)getTarget()).datasource_updateIntrospectionProperties(request.getWSessionInfo_1(),request.getInt_2(),request.getInt_3(),request.getMap_4());
      WMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct response = new WMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateIntrospectionProperties_datasource_updateIntrospectionPropertiesResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateIntrospectionProperties_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_datasource_updateIntrospectionProperties_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
  private void invoke_table_createForeignKey(StreamingHandlerState context) throws Exception {
    WMetaDataSvc_table_createForeignKey_RequestStruct request = null;
    Object _tmp = null;
    _tmp = context.getRequest().getBody().getValue();
    if (_tmp instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_table_createForeignKey_RequestStruct)((SOAPDeserializationState)_tmp).getInstance();
    }
    else{
      request = (WMetaDataSvc_table_createForeignKey_RequestStruct)_tmp;
    }
    try{
      final com.telrator.cdms.webapi.WForeignKey _result = ((WMetaDataSvc)getTarget()).table_createForeignKey(request.getWSessionInfo_1(),request.getInt_2(),request.getString_3());
      WMetaDataSvc_table_createForeignKey_ResponseStruct response = new WMetaDataSvc_table_createForeignKey_ResponseStruct();
      response.setResult(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_table_createForeignKey_table_createForeignKeyResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_createForeignKey_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      
    }catch(com.telrator.cdms.webapi.WebapiException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_table_createForeignKey_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }catch(javax.xml.rpc.soap.SOAPFaultException e){
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }
}
