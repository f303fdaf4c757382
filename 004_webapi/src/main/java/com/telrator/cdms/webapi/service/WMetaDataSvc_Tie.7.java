package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.kpi.KPIConfigInfo;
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

public class WMetaDataSvc_Tie
  extends TieBase
  implements SerializerConstants
{
  private final CombinedSerializer myWMetaDataSvc_system_getDomain_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_getDomain_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_user_getAllResources_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_user_getAllResources_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_discovery_dataobject_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_dataobject_update_Fault_SOAPSerializer(true, false));
  
  
  
  
  private final CombinedSerializer myWMetaDataSvc_catalog_createSchema_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_catalog_createSchema_Fault_SOAPSerializer(true, false));
  
  
  
  private final CombinedSerializer myWMetaDataSvc_datasource_updateReintrospectTrigger_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_updateReintrospectTrigger_Fault_SOAPSerializer(true, false));
  
  
  private final CombinedSerializer myWMetaDataSvc_procresult_flushPrintStream_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_procresult_flushPrintStream_Fault_SOAPSerializer(true, false));
  
  
  private final CombinedSerializer myWMetaDataSvc_kpi_fetchKPIConfigInfo_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_kpi_fetchKPIConfigInfo_Fault_SOAPSerializer(true, false));
  
  
  private static final QName ns1_system_getDomain_system_getDomainResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getDomainResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_system_getDomain_ResponseStruct_SOAPSerializer;
  private static final QName ns1_user_getAllResources_user_getAllResourcesResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_getAllResourcesResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_user_getAllResources_ResponseStruct_SOAPSerializer;
  private static final QName ns1_discovery_dataobject_update_discovery_dataobject_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_updateResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_update_ResponseStruct_SOAPSerializer;
  
  
  
  
  private static final QName ns1_catalog_createSchema_catalog_createSchemaResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "catalog_createSchemaResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_catalog_createSchema_ResponseStruct_SOAPSerializer;
  
  
  
  
  private static final QName ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTriggerResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateReintrospectTriggerResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct_SOAPSerializer;
  
  
  private static final QName ns1_procresult_flushPrintStream_procresult_flushPrintStreamResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procresult_flushPrintStreamResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct_SOAPSerializer;
  
  
  private static final QName ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_fetchKPIConfigInfoResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct_SOAPSerializer;
  
  
  private void invoke_system_getDomain(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_system_getDomain_RequestStruct param_WMetaDataSvc_system_getDomain_RequestStruct = null;
    param_WMetaDataSvc_system_getDomain_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_system_getDomain_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_system_getDomain_RequestStruct)obj;
    try
    {
      WDomain retVal = ((WMetaDataSvc)getTarget()).system_getDomain(param_WMetaDataSvc_system_getDomain_RequestStruct.getWSessionInfo_1(), param_WMetaDataSvc_system_getDomain_RequestStruct.getString_2());
      
      WMetaDataSvc_system_getDomain_ResponseStruct wrappedRetVal = new WMetaDataSvc_system_getDomain_ResponseStruct();
      wrappedRetVal.setResult(retVal);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_getDomain_system_getDomainResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getDomain_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_system_getDomain_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
  private void invoke_user_getAllResources(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_user_getAllResources_RequestStruct param_WMetaDataSvc_user_getAllResources_RequestStruct = null;
    param_WMetaDataSvc_user_getAllResources_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_user_getAllResources_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_user_getAllResources_RequestStruct)obj;
    try
    {
      WResource[] retVal = ((WMetaDataSvc)getTarget()).user_getAllResources(param_WMetaDataSvc_user_getAllResources_RequestStruct.getWSessionInfo_1(), param_WMetaDataSvc_user_getAllResources_RequestStruct.getInt_2());
      
      WMetaDataSvc_user_getAllResources_ResponseStruct wrappedRetVal = new WMetaDataSvc_user_getAllResources_ResponseStruct();
      wrappedRetVal.setResult(retVal);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_user_getAllResources_user_getAllResourcesResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_getAllResources_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_user_getAllResources_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
  private void invoke_discovery_dataobject_update(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_discovery_dataobject_update_RequestStruct param_WMetaDataSvc_discovery_dataobject_update_RequestStruct = null;
    param_WMetaDataSvc_discovery_dataobject_update_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_discovery_dataobject_update_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_discovery_dataobject_update_RequestStruct)obj;
    try
    {
      WDiscoveryDataObject retVal = ((WMetaDataSvc)getTarget()).discovery_dataobject_update(param_WMetaDataSvc_discovery_dataobject_update_RequestStruct.getWSessionInfo_1(), param_WMetaDataSvc_discovery_dataobject_update_RequestStruct.getWDiscoveryDataObject_2());
      
      WMetaDataSvc_discovery_dataobject_update_ResponseStruct wrappedRetVal = new WMetaDataSvc_discovery_dataobject_update_ResponseStruct();
      wrappedRetVal.setResult(retVal);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_update_discovery_dataobject_updateResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_update_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_discovery_dataobject_update_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
  private void invoke_catalog_createSchema(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_catalog_createSchema_RequestStruct param_WMetaDataSvc_catalog_createSchema_RequestStruct = null;
    param_WMetaDataSvc_catalog_createSchema_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_catalog_createSchema_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_catalog_createSchema_RequestStruct)obj;
    try
    {
      WSchema retVal = ((WMetaDataSvc)getTarget()).catalog_createSchema(param_WMetaDataSvc_catalog_createSchema_RequestStruct.getWSessionInfo_1(), param_WMetaDataSvc_catalog_createSchema_RequestStruct.getString_2(), param_WMetaDataSvc_catalog_createSchema_RequestStruct.getString_3());
      
      WMetaDataSvc_catalog_createSchema_ResponseStruct wrappedRetVal = new WMetaDataSvc_catalog_createSchema_ResponseStruct();
      wrappedRetVal.setResult(retVal);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_catalog_createSchema_catalog_createSchemaResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_catalog_createSchema_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_catalog_createSchema_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
  private void invoke_datasource_updateReintrospectTrigger(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct param_WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct = null;
    param_WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct)obj;
    try
    {
      ((WMetaDataSvc)getTarget()).datasource_updateReintrospectTrigger(param_WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct.getWSessionInfo_1(), param_WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct.getString_2(), param_WMetaDataSvc_datasource_updateReintrospectTrigger_RequestStruct.getWTrigger_3());
      
      WMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct wrappedRetVal = new WMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct();
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_updateReintrospectTrigger_datasource_updateReintrospectTriggerResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_updateReintrospectTrigger_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_datasource_updateReintrospectTrigger_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
  private void invoke_procresult_flushPrintStream(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_procresult_flushPrintStream_RequestStruct param_WMetaDataSvc_procresult_flushPrintStream_RequestStruct = null;
    param_WMetaDataSvc_procresult_flushPrintStream_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_procresult_flushPrintStream_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_procresult_flushPrintStream_RequestStruct)obj;
    try
    {
      ((WMetaDataSvc)getTarget()).procresult_flushPrintStream(param_WMetaDataSvc_procresult_flushPrintStream_RequestStruct.getWSessionInfo_1(), param_WMetaDataSvc_procresult_flushPrintStream_RequestStruct.getInt_2());
      
      WMetaDataSvc_procresult_flushPrintStream_ResponseStruct wrappedRetVal = new WMetaDataSvc_procresult_flushPrintStream_ResponseStruct();
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procresult_flushPrintStream_procresult_flushPrintStreamResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_procresult_flushPrintStream_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_procresult_flushPrintStream_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
  private void invoke_kpi_fetchKPIConfigInfo(StreamingHandlerState param_StreamingHandlerState)
    throws Exception
  {
    WebapiException e0 = null;SOAPFaultException e1 = null;Object obj = null;
    obj = param_StreamingHandlerState.getRequest().getBody().getValue();
    
    WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct param_WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct = null;
    param_WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct = (obj instanceof SOAPDeserializationState) ? (WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct)((SOAPDeserializationState)obj).getInstance() : (WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct)obj;
    try
    {
      KPIConfigInfo retVal = ((WMetaDataSvc)getTarget()).kpi_fetchKPIConfigInfo(param_WMetaDataSvc_kpi_fetchKPIConfigInfo_RequestStruct.getWSessionInfo_1());
      
      WMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct wrappedRetVal = new WMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct();
      wrappedRetVal.setResult(retVal);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_kpi_fetchKPIConfigInfo_kpi_fetchKPIConfigInfoResponse_QNAME);
      
      bodyBlock.setValue(wrappedRetVal);
      bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_fetchKPIConfigInfo_ResponseStruct_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(bodyBlock);
      
    }
    catch (WebapiException ex)
    {
      e0 = ex;
    }
    catch (SOAPFaultException ex)
    {
      e1 = ex;
    }
    if (e0 != null)
    {
      SOAPFaultInfo sfi = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e0);
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(myWMetaDataSvc_kpi_fetchKPIConfigInfo_Fault_SOAPSerializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
    else if (e1 != null)
    {
      SOAPFaultInfoSerializer serializer = new SOAPFaultInfoSerializer(false, e1.getDetail() == null);
      
      SOAPFaultInfo sfi = new SOAPFaultInfo(e1.getFaultCode(), e1.getFaultString(), e1.getFaultActor(), e1.getDetail());
      
      SOAPBlockInfo faultDetailBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultDetailBlockInfo.setValue(sfi);
      faultDetailBlockInfo.setSerializer(serializer);
      param_StreamingHandlerState.getResponse().setBody(faultDetailBlockInfo);
      param_StreamingHandlerState.getResponse().setFailure(true);
    }
  }
  
}
