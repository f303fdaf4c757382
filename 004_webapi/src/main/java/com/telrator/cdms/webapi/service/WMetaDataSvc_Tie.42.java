package com.telrator.cdms.webapi.service;

import com.telrator.cdms.datasource.file.ExplorerNode;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WImplementation;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WebapiException;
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

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
  private final CombinedSerializer myWMetaDataSvc_datasource_fetchSubDirectories_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchSubDirectories_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_config_getById_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_config_getById_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_datasource_getProgress_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getProgress_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_implementation_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_implementation_get_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_folder_createLinks_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_folder_createLinks_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWMetaDataSvc_resource_refreshCache_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_refreshCache_Fault_SOAPSerializer(true, false));

  private static final QName ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectoriesResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "datasource_fetchSubDirectoriesResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct_SOAPSerializer;
  private static final QName ns1_config_getById_config_getByIdResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "config_getByIdResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_config_getById_ResponseStruct_SOAPSerializer;
  private static final QName ns1_datasource_getProgress_datasource_getProgressResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "datasource_getProgressResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_datasource_getProgress_ResponseStruct_SOAPSerializer;
  private static final QName ns1_implementation_get_implementation_getResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "implementation_getResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_implementation_get_ResponseStruct_SOAPSerializer;
  private static final QName ns1_folder_createLinks_folder_createLinksResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "folder_createLinksResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct_SOAPSerializer;
  private static final QName ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraphResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "resource_fetchAnonymousSqlDependencyGraphResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct_SOAPSerializer;
  private static final QName ns1_resource_refreshCache_resource_refreshCacheResponse_QNAME= 
    new QName("http://telrator.com/webapi/Webapi", "resource_refreshCacheResponse");
  private CombinedSerializer ns2_myWMetaDataSvc_resource_refreshCache_ResponseStruct_SOAPSerializer;


  private void invoke_datasource_fetchSubDirectories(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_datasource_fetchSubDirectories_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_datasource_fetchSubDirectories_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_datasource_fetchSubDirectories_RequestStruct) obj;
    }
    try {
      ExplorerNode[] result = ((WMetaDataSvc) getTarget()).datasource_fetchSubDirectories(request.getWSessionInfo_1(), request.getString_2());

      WMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct response = new WMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchSubDirectories_datasource_fetchSubDirectoriesResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchSubDirectories_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_datasource_fetchSubDirectories_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

  private void invoke_config_getById(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_config_getById_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_config_getById_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_config_getById_RequestStruct) obj;
    }
    try {
      WConfig result = ((WMetaDataSvc) getTarget()).config_getById(request.getWSessionInfo_1(), request.getString_2());

      WMetaDataSvc_config_getById_ResponseStruct response = new WMetaDataSvc_config_getById_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_config_getById_config_getByIdResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_config_getById_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_config_getById_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

  private void invoke_datasource_getProgress(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_datasource_getProgress_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_datasource_getProgress_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_datasource_getProgress_RequestStruct) obj;
    }
    try {
      String[] result = ((WMetaDataSvc) getTarget()).datasource_getProgress(request.getWSessionInfo_1(), request.getString_2());

      WMetaDataSvc_datasource_getProgress_ResponseStruct response = new WMetaDataSvc_datasource_getProgress_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_datasource_getProgress_datasource_getProgressResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getProgress_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_datasource_getProgress_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

  private void invoke_implementation_get(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_implementation_get_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_implementation_get_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_implementation_get_RequestStruct) obj;
    }
    try {
      WImplementation result = ((WMetaDataSvc) getTarget()).implementation_get(request.getWSessionInfo_1(), request.getString_2());

      WMetaDataSvc_implementation_get_ResponseStruct response = new WMetaDataSvc_implementation_get_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_implementation_get_implementation_getResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_implementation_get_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_implementation_get_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

  private void invoke_folder_createLinks(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_folder_createLinks_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_folder_createLinks_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_folder_createLinks_RequestStruct) obj;
    }
    try {
      WLink[] result = ((WMetaDataSvc) getTarget()).folder_createLinks(request.getWSessionInfo_1(), request.getInt_2(), request.getArrayOfString_3(), request.getArrayOfWMetadataRef_4(), request.isBoolean_5());

      WMetaDataSvc_folder_createLinks_ResponseStruct response = new WMetaDataSvc_folder_createLinks_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createLinks_folder_createLinksResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createLinks_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_folder_createLinks_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

  private void invoke_resource_fetchAnonymousSqlDependencyGraph(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_RequestStruct) obj;
    }
    try {
      byte[] result = ((WMetaDataSvc) getTarget()).resource_fetchAnonymousSqlDependencyGraph(request.getWSessionInfo_1(), request.getString_2(), request.getInt_3());

      WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct response = new WMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_fetchAnonymousSqlDependencyGraph_resource_fetchAnonymousSqlDependencyGraphResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_resource_fetchAnonymousSqlDependencyGraph_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

  private void invoke_resource_refreshCache(StreamingHandlerState state)
      throws Exception {
    Object object = null;
    Object obj = state.getRequest().getBody().getValue();
    WMetaDataSvc_resource_refreshCache_RequestStruct request;

    if (obj instanceof SOAPDeserializationState) {
      request = (WMetaDataSvc_resource_refreshCache_RequestStruct)((SOAPDeserializationState) obj).getInstance();
    } else {
      request = (WMetaDataSvc_resource_refreshCache_RequestStruct) obj;
    }
    try {
      boolean result = ((WMetaDataSvc) getTarget()).resource_refreshCache(request.getWSessionInfo_1(), request.getInt_2());

      WMetaDataSvc_resource_refreshCache_ResponseStruct response = new WMetaDataSvc_resource_refreshCache_ResponseStruct();

      response.setResult(result);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_refreshCache_resource_refreshCacheResponse_QNAME);

      bodyBlock.setValue(response);

      bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_refreshCache_ResponseStruct_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);
    } catch (WebapiException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(myWMetaDataSvc_resource_refreshCache_Fault_SOAPSerializer);

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);

      bodyBlock.setValue(fault);

      bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));

      state.getResponse().setBody(bodyBlock);

      state.getResponse().setFailure(true);
    }
  }

}
