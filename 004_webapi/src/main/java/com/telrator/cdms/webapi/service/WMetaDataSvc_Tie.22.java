package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;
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
 * SOAP tie class for the metadata service. The dispatch methods decode each
 * incoming call, invoke the matching operation on the target service, and
 * build the response or fault block.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

  private final CombinedSerializer myWMetaDataSvc_procedure_get2_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_procedure_get2_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_table_get_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_table_get_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_session_getFunctionCategories_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_getFunctionCategories_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_procresult_getOutputValues_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_getOutputValues_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_datasource_saveOAuthConfig_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_saveOAuthConfig_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_system_fetch_binding_model_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_fetch_binding_model_Fault_SOAPSerializer(true, false));
  private static final QName ns1_procedure_get2_procedure_get2Response_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "procedure_get2Response");
  private CombinedSerializer ns2_myWMetaDataSvc_procedure_get2_ResponseStruct_SOAPSerializer;
  private static final QName ns1_table_get_table_getResponse_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "table_getResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_table_get_ResponseStruct_SOAPSerializer;
  private static final QName ns1_session_getFunctionCategories_session_getFunctionCategoriesResponse_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "session_getFunctionCategoriesResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_session_getFunctionCategories_ResponseStruct_SOAPSerializer;
  private static final QName ns1_procresult_getOutputValues_procresult_getOutputValuesResponse_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "procresult_getOutputValuesResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_procresult_getOutputValues_ResponseStruct_SOAPSerializer;
  private static final QName ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfigResponse_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "datasource_saveOAuthConfigResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct_SOAPSerializer;
  private static final QName ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefsResponse_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "datasource_fetchIntrospectionPropertyDefsResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct_SOAPSerializer;
  private static final QName ns1_system_fetch_binding_model_system_fetch_binding_modelResponse_QNAME =
    new QName("http://telrator.com/webapi/Webapi", "system_fetch_binding_modelResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_system_fetch_binding_model_ResponseStruct_SOAPSerializer;

  private void invoke_procedure_get2(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_procedure_get2_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_procedure_get2_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_procedure_get2_RequestStruct)obj;

    try {
      WStoredProcedure _result = ((WMetaDataSvc)getTarget()).procedure_get2(request.getWSessionInfo_1(), request.getInt_2());

      WMetaDataSvc_procedure_get2_ResponseStruct response =
        new WMetaDataSvc_procedure_get2_ResponseStruct();
      response.setResult(_result);
      bodyBlock = new SOAPBlockInfo(ns1_procedure_get2_procedure_get2Response_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_get2_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_procedure_get2_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_table_get(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_table_get_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_table_get_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_table_get_RequestStruct)obj;

    try {
      WTable _result = ((WMetaDataSvc)getTarget()).table_get(request.getWSessionInfo_1(), request.getString_2());

      WMetaDataSvc_table_get_ResponseStruct response =
        new WMetaDataSvc_table_get_ResponseStruct();
      response.setResult(_result);
      bodyBlock = new SOAPBlockInfo(ns1_table_get_table_getResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_get_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_table_get_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_session_getFunctionCategories(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_session_getFunctionCategories_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_session_getFunctionCategories_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_session_getFunctionCategories_RequestStruct)obj;

    try {
      String[] _result = ((WMetaDataSvc)getTarget()).session_getFunctionCategories(request.getWSessionInfo_1());

      WMetaDataSvc_session_getFunctionCategories_ResponseStruct response =
        new WMetaDataSvc_session_getFunctionCategories_ResponseStruct();
      response.setResult(_result);
      bodyBlock = new SOAPBlockInfo(ns1_session_getFunctionCategories_session_getFunctionCategoriesResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_getFunctionCategories_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_session_getFunctionCategories_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_procresult_getOutputValues(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_procresult_getOutputValues_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_procresult_getOutputValues_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_procresult_getOutputValues_RequestStruct)obj;

    try {
      String[] _result = ((WMetaDataSvc)getTarget()).procresult_getOutputValues(request.getWSessionInfo_1(), request.getInt_2());

      WMetaDataSvc_procresult_getOutputValues_ResponseStruct response =
        new WMetaDataSvc_procresult_getOutputValues_ResponseStruct();
      response.setResult(_result);
      bodyBlock = new SOAPBlockInfo(ns1_procresult_getOutputValues_procresult_getOutputValuesResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_getOutputValues_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_procresult_getOutputValues_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_datasource_saveOAuthConfig(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_datasource_saveOAuthConfig_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_datasource_saveOAuthConfig_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_datasource_saveOAuthConfig_RequestStruct)obj;

    try {
      ((WMetaDataSvc)getTarget()).datasource_saveOAuthConfig(request.getWSessionInfo_1(), request.getInt_2(), request.getString_3());

      WMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct response =
        new WMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct();
      bodyBlock = new SOAPBlockInfo(ns1_datasource_saveOAuthConfig_datasource_saveOAuthConfigResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_saveOAuthConfig_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_datasource_saveOAuthConfig_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_datasource_fetchIntrospectionPropertyDefs(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_RequestStruct)obj;

    try {
      DsPropertyDef[] _result = ((WMetaDataSvc)getTarget()).datasource_fetchIntrospectionPropertyDefs(request.getWSessionInfo_1(), request.getInt_2(), request.getInt_3());

      WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct response =
        new WMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct();
      response.setResult(_result);
      bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchIntrospectionPropertyDefs_datasource_fetchIntrospectionPropertyDefsResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_datasource_fetchIntrospectionPropertyDefs_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

  private void invoke_system_fetch_binding_model(StreamingHandlerState context)
    throws Exception {
    SOAPBlockInfo bodyBlock = null;
    Object obj = null;
    obj = context.getRequest().getBody().getValue();
    WMetaDataSvc_system_fetch_binding_model_RequestStruct request;
    if (obj instanceof SOAPDeserializationState)
      request = (WMetaDataSvc_system_fetch_binding_model_RequestStruct)
        (((SOAPDeserializationState)obj).getInstance());
    else
      request = (WMetaDataSvc_system_fetch_binding_model_RequestStruct)obj;

    try {
      String _result = ((WMetaDataSvc)getTarget()).system_fetch_binding_model(request.getWSessionInfo_1(), request.getString_2());

      WMetaDataSvc_system_fetch_binding_model_ResponseStruct response =
        new WMetaDataSvc_system_fetch_binding_model_ResponseStruct();
      response.setResult(_result);
      bodyBlock = new SOAPBlockInfo(ns1_system_fetch_binding_model_system_fetch_binding_modelResponse_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_fetch_binding_model_ResponseStruct_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(myWMetaDataSvc_system_fetch_binding_model_Fault_SOAPSerializer);
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), ex.getFaultActor(), ex.getDetail());
      bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      bodyBlock.setValue(faultInfo);
      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail()==null));
      context.getResponse().setBody(bodyBlock);
      context.getResponse().setFailure(true);
    }
  }

}
