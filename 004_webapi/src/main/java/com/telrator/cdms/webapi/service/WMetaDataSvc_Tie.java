package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WIntrospectNode;
import com.telrator.cdms.webapi.WNegotiateInfo;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;

/**
 * Server-side tie for the metadata service. The invoke methods dispatch SOAP requests
 * to the service implementation and build the responses or faults.
 */
public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants  {

    private final CombinedSerializer myWMetaDataSvc_archive_relocate_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                       new WMetaDataSvc_archive_relocate_Fault_SOAPSerializer(
                                                                                                                                                                                                              true, 
                                                                                                                                                                                                              false));
    private final CombinedSerializer myWMetaDataSvc_schema_createStoredProcedure_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                                     new WMetaDataSvc_schema_createStoredProcedure_Fault_SOAPSerializer(
                                                                                                                                                                                                                                        true, 
                                                                                                                                                                                                                                        false));
    private final CombinedSerializer myWMetaDataSvc_system_negotiate_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                    new WMetaDataSvc_system_negotiate_Fault_SOAPSerializer(
                                                                                                                                                                                                           true, 
                                                                                                                                                                                                           false));
    private final CombinedSerializer myWMetaDataSvc_catalog_update_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                   new WMetaDataSvc_catalog_update_Fault_SOAPSerializer(
                                                                                                                                                                                                        true, 
                                                                                                                                                                                                        false));
    private final CombinedSerializer myWMetaDataSvc_system_fetchServerProfile_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                               new WMetaDataSvc_system_fetchServerProfile_Fault_SOAPSerializer(
                                                                                                                                                                                                                               true, 
                                                                                                                                                                                                                               false));
    private final CombinedSerializer myWMetaDataSvc_datasource_fetchChildren_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                                       new WMetaDataSvc_datasource_fetchChildren_Fault_SOAPSerializer(
                                                                                                                                                                                                                                      true, 
                                                                                                                                                                                                                                      false));
    private final CombinedSerializer myWMetaDataSvc_kpi_updateKPIConfigInfo_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, 
                                                                                                                                                                 new WMetaDataSvc_kpi_updateKPIConfigInfo_Fault_SOAPSerializer(
                                                                                                                                                                                                                               true, 
                                                                                                                                                                                                                               false));
    private static final QName ns1_archive_relocate_archive_relocateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                               "archive_relocateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_relocate_ResponseStruct_SOAPSerializer;
    private static final QName ns1_schema_createStoredProcedure_schema_createStoredProcedureResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                                                       "schema_createStoredProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_createStoredProcedure_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_negotiate_system_negotiateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                               "system_negotiateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_negotiate_ResponseStruct_SOAPSerializer;
    private static final QName ns1_catalog_update_catalog_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                           "catalog_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_catalog_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_fetchServerProfile_system_fetchServerProfileResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                                                 "system_fetchServerProfileResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_fetchServerProfile_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_fetchChildren_datasource_fetchChildrenResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                                               "datasource_fetchChildrenResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchChildren_ResponseStruct_SOAPSerializer;
    private static final QName ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi",
                                                                                                             "kpi_updateKPIConfigInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct_SOAPSerializer;

    public WMetaDataSvc_Tie() throws Exception {
        super(new Webapi_SerializerRegistry().getRegistry());
        initialize(super.internalTypeMappingRegistry);
    }

    

    private void invoke_archive_relocate(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_archive_relocate_RequestStruct param1_WSessionInfo_1 = null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_archive_relocate_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_archive_relocate_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            ((WMetaDataSvc)this.getTarget()).archive_relocate(param1_WSessionInfo_1.getWSessionInfo_1(), param1_WSessionInfo_1.getInt_2(), 
                                                              param1_WSessionInfo_1.getString_3(), 
                                                              param1_WSessionInfo_1.getString_4());
            WMetaDataSvc_archive_relocate_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_archive_relocate_ResponseStruct();
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_archive_relocate_archive_relocateResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_archive_relocate_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_archive_relocate_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_schema_createStoredProcedure(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_schema_createStoredProcedure_RequestStruct param1_WSessionInfo_1 = null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_schema_createStoredProcedure_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_schema_createStoredProcedure_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            WStoredProcedure ret_ = 
                ((WMetaDataSvc)this.getTarget()).schema_createStoredProcedure(param1_WSessionInfo_1.getWSessionInfo_1(), 
                                                                              param1_WSessionInfo_1.getString_2(), 
                                                                              param1_WSessionInfo_1.getString_3(), 
                                                                              param1_WSessionInfo_1.getString_4(), 
                                                                              param1_WSessionInfo_1.getArrayOfbyte_5());
            WMetaDataSvc_schema_createStoredProcedure_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_schema_createStoredProcedure_ResponseStruct();
            resultStructInstance_.setResult(ret_);
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_schema_createStoredProcedure_schema_createStoredProcedureResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_schema_createStoredProcedure_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_schema_createStoredProcedure_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_system_negotiate(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_system_negotiate_RequestStruct param1_WSessionInfo_1 = null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_system_negotiate_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_system_negotiate_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            WNegotiateInfo ret_ = 
                ((WMetaDataSvc)this.getTarget()).system_negotiate(param1_WSessionInfo_1.getString_1(), 
                                                                  param1_WSessionInfo_1.getString_2());
            WMetaDataSvc_system_negotiate_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_system_negotiate_ResponseStruct();
            resultStructInstance_.setResult(ret_);
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_system_negotiate_system_negotiateResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_system_negotiate_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_system_negotiate_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_catalog_update(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_catalog_update_RequestStruct param1_WSessionInfo_1 = null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_catalog_update_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_catalog_update_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            ((WMetaDataSvc)this.getTarget()).catalog_update(param1_WSessionInfo_1.getWSessionInfo_1(), 
                                                            param1_WSessionInfo_1.getString_2(), 
                                                            param1_WSessionInfo_1.getWCatalog_3());
            WMetaDataSvc_catalog_update_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_catalog_update_ResponseStruct();
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_catalog_update_catalog_updateResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_catalog_update_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_catalog_update_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_system_fetchServerProfile(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_system_fetchServerProfile_RequestStruct param1_WSessionInfo_1 = 
            null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_system_fetchServerProfile_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_system_fetchServerProfile_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            byte[] ret_ = 
                ((WMetaDataSvc)this.getTarget()).system_fetchServerProfile(param1_WSessionInfo_1.getWSessionInfo_1());
            WMetaDataSvc_system_fetchServerProfile_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_system_fetchServerProfile_ResponseStruct();
            resultStructInstance_.setResult(ret_);
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_system_fetchServerProfile_system_fetchServerProfileResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_system_fetchServerProfile_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_system_fetchServerProfile_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_fetchChildren(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_datasource_fetchChildren_RequestStruct param1_WSessionInfo_1 = 
            null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_datasource_fetchChildren_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_datasource_fetchChildren_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            WIntrospectNode[] ret_ = 
                ((WMetaDataSvc)this.getTarget()).datasource_fetchChildren(param1_WSessionInfo_1.getWSessionInfo_1(), 
                                                                          param1_WSessionInfo_1.getInt_2(), 
                                                                          param1_WSessionInfo_1.getInt_3());
            WMetaDataSvc_datasource_fetchChildren_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_datasource_fetchChildren_ResponseStruct();
            resultStructInstance_.setResult(ret_);
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_datasource_fetchChildren_datasource_fetchChildrenResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_datasource_fetchChildren_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_datasource_fetchChildren_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }

    private void invoke_kpi_updateKPIConfigInfo(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct param1_WSessionInfo_1 = 
            null;
        Object spdeser_WSessionInfo_1 = context.getRequest().getBody().getValue();
        if (spdeser_WSessionInfo_1 instanceof SOAPDeserializationState) {
            param1_WSessionInfo_1 = (WMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct)
                                    ((SOAPDeserializationState)spdeser_WSessionInfo_1).getInstance();
        } else {
            param1_WSessionInfo_1 = (WMetaDataSvc_kpi_updateKPIConfigInfo_RequestStruct)spdeser_WSessionInfo_1;
        }
        try {
            ((WMetaDataSvc)this.getTarget()).kpi_updateKPIConfigInfo(param1_WSessionInfo_1.getWSessionInfo_1(), 
                                                                     param1_WSessionInfo_1.getKPIConfigInfo_2());
            WMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct resultStructInstance_ = 
                new WMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct();
            SOAPBlockInfo resultBlock_ = 
                new SOAPBlockInfo(com.telrator.cdms.webapi.service.WMetaDataSvc_Tie.ns1_kpi_updateKPIConfigInfo_kpi_updateKPIConfigInfoResponse_QNAME);
            resultBlock_.setValue(resultStructInstance_);
            resultBlock_.setSerializer(this.ns2_myWMetaDataSvc_kpi_updateKPIConfigInfo_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(resultBlock_);
        } catch (WebapiException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
                                  "com.telrator.cdms.webapi.WebapiException", 
                                  null, ex);
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(this.myWMetaDataSvc_kpi_updateKPIConfigInfo_Fault_SOAPSerializer);
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException ex) {
            SOAPFaultInfo soapFaultInfo_ = 
                new SOAPFaultInfo(ex.getFaultCode(), ex.getFaultString(), 
                                  ex.getFaultActor(), ex.getDetail());
            SOAPBlockInfo faultBlock_ = null;
            faultBlock_ = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock_.setValue(soapFaultInfo_);
            faultBlock_.setSerializer(new SOAPFaultInfoSerializer(false, 
                                                                  ex.getDetail() == 
                                                                  null));
            context.getResponse().setBody(faultBlock_);
            context.getResponse().setFailure(true);
        }
    }


}
