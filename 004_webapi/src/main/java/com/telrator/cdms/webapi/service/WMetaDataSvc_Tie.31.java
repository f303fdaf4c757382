package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WIntrospectNodeV2;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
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
        private final CombinedSerializer myWMetaDataSvc_schema_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_schema_update_Fault_SOAPSerializer(true, false));
        private final CombinedSerializer myWMetaDataSvc_config_getConfigs_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_config_getConfigs_Fault_SOAPSerializer(true, false));
        private final CombinedSerializer myWMetaDataSvc_archive_performImport_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_archive_performImport_Fault_SOAPSerializer(true, false));
        private final CombinedSerializer myWMetaDataSvc_group_removeUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_group_removeUser_Fault_SOAPSerializer(true, false));
        private final CombinedSerializer myWMetaDataSvc_session_createExportArchive_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_session_createExportArchive_Fault_SOAPSerializer(true, false));
        private final CombinedSerializer myWMetaDataSvc_resource_fetchDependentGraphNodes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchDependentGraphNodes_Fault_SOAPSerializer(true, false));
        private final CombinedSerializer myWMetaDataSvc_datasource_fetchChildrenV2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_fetchChildrenV2_Fault_SOAPSerializer(true, false));
    private static final QName ns1_schema_update_schema_updateResponse_QNAME = new QName("http://webapi.example/webapi/Webapi", "schema_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_config_getConfigs_config_getConfigsResponse_QNAME = new QName("http://webapi.example/webapi/Webapi", "config_getConfigsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_config_getConfigs_ResponseStruct_SOAPSerializer;
    private static final QName ns1_archive_performImport_archive_performImportResponse_QNAME = new QName("http://webapi.example/webapi/Webapi", "archive_performImportResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_performImport_ResponseStruct_SOAPSerializer;
    private static final QName ns1_group_removeUser_group_removeUserResponse_QNAME = new QName("http://webapi.example/webapi/Webapi", "group_removeUserResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_group_removeUser_ResponseStruct_SOAPSerializer;
    private static final QName ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME = new QName("http://webapi.example/webapi/Webapi", "session_createExportArchiveResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_createExportArchive_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME = new QName("http://webapi.example/webapi/Webapi", "resource_fetchDependentGraphNodesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME = new QName("http://webapi.example/webapi/Webapi", "datasource_fetchChildrenV2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct_SOAPSerializer;

    private void invoke_schema_update(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_schema_update_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_schema_update_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_schema_update_RequestStruct)__source;
        }

                    try {
                                    
                        ((WMetaDataSvc)getTarget()).schema_update(__param.getWSessionInfo_1(), __param.getString_2(), __param.getWSchema_3());

                                    WMetaDataSvc_schema_update_ResponseStruct __return = new WMetaDataSvc_schema_update_ResponseStruct();
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_schema_update_schema_updateResponse_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_schema_update_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_schema_update_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

    private void invoke_config_getConfigs(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_config_getConfigs_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_config_getConfigs_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_config_getConfigs_RequestStruct)__source;
        }

                    try {
                                    WConfig[] __result = ((WMetaDataSvc)getTarget()).config_getConfigs(__param.getWSessionInfo_1(), __param.getString_2());
                    WMetaDataSvc_config_getConfigs_ResponseStruct __return = new WMetaDataSvc_config_getConfigs_ResponseStruct();
                    __return.setResult(__result);
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_config_getConfigs_config_getConfigsResponse_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_config_getConfigs_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_config_getConfigs_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

    private void invoke_archive_performImport(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_archive_performImport_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_archive_performImport_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_archive_performImport_RequestStruct)__source;
        }

                    try {
                                    WMessage[] __result = ((WMetaDataSvc)getTarget()).archive_performImport(__param.getWSessionInfo_1(), __param.getInt_2());
                    WMetaDataSvc_archive_performImport_ResponseStruct __return = new WMetaDataSvc_archive_performImport_ResponseStruct();
                    __return.setResult(__result);
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_archive_performImport_archive_performImportResponse_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_performImport_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_archive_performImport_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

    private void invoke_group_removeUser(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_group_removeUser_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_group_removeUser_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_group_removeUser_RequestStruct)__source;
        }

                    try {
                                    
                        ((WMetaDataSvc)getTarget()).group_removeUser(__param.getWSessionInfo_1(), __param.getInt_2(), __param.getInt_3());

                                    WMetaDataSvc_group_removeUser_ResponseStruct __return = new WMetaDataSvc_group_removeUser_ResponseStruct();
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_group_removeUser_group_removeUserResponse_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_group_removeUser_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_group_removeUser_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

    private void invoke_session_createExportArchive(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_session_createExportArchive_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_session_createExportArchive_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_session_createExportArchive_RequestStruct)__source;
        }

                    try {
                                    WArchive __result = ((WMetaDataSvc)getTarget()).session_createExportArchive(__param.getWSessionInfo_1(), __param.getMap_2(), __param.getArrayOfWResourceEntry_3());
                    WMetaDataSvc_session_createExportArchive_ResponseStruct __return = new WMetaDataSvc_session_createExportArchive_ResponseStruct();
                    __return.setResult(__result);
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_session_createExportArchive_session_createExportArchiveResponse_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_createExportArchive_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_session_createExportArchive_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

    private void invoke_resource_fetchDependentGraphNodes(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_resource_fetchDependentGraphNodes_RequestStruct)__source;
        }

                    try {
                                    byte[] __result = ((WMetaDataSvc)getTarget()).resource_fetchDependentGraphNodes(__param.getWSessionInfo_1(), __param.getString_2(), __param.getShort_3(), __param.getInt_4());
                    WMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct __return = new WMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct();
                    __return.setResult(__result);
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_resource_fetchDependentGraphNodes_resource_fetchDependentGraphNodesResponse_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchDependentGraphNodes_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_resource_fetchDependentGraphNodes_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

    private void invoke_datasource_fetchChildrenV2(StreamingHandlerState state) throws Exception {
                        WMetaDataSvc_datasource_fetchChildrenV2_RequestStruct __param = null;
        Object __source = state.getRequest().getBody().getValue();

        if (__source instanceof SOAPDeserializationState) {
            __param = (WMetaDataSvc_datasource_fetchChildrenV2_RequestStruct)((SOAPDeserializationState)__source).getInstance();
        } else {
            __param = (WMetaDataSvc_datasource_fetchChildrenV2_RequestStruct)__source;
        }

                    try {
                                    WIntrospectNodeV2[] __result = ((WMetaDataSvc)getTarget()).datasource_fetchChildrenV2(__param.getWSessionInfo_1(), __param.getInt_2(), __param.getInt_3(), __param.getInt_4(), __param.getInt_5());
                    WMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct __return = new WMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct();
                    __return.setResult(__result);
                    SOAPBlockInfo __bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchChildrenV2_datasource_fetchChildrenV2Response_QNAME);
                    __bodyBlock.setValue(__return);
                    __bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchChildrenV2_ResponseStruct_SOAPSerializer);
                    state.getResponse().setBody(__bodyBlock);

                } catch (WebapiException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(myWMetaDataSvc_datasource_fetchChildrenV2_Fault_SOAPSerializer);
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                } catch (SOAPFaultException e) {
                    SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    SOAPBlockInfo faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                    faultInfo.setValue(soapFaultInfo);
                    faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
                    state.getResponse().setBody(faultInfo);
                    state.getResponse().setFailure(true);
                }
    }

}
