package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WPolicy;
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

    private final CombinedSerializer myWMetaDataSvc_folder_createPolicy_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_folder_createPolicy_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_datasource_cancel_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_datasource_cancel_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_table_update_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_table_update_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_procedure_updateProcedureMetric_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_procedure_updateProcedureMetric_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_archive_rebind_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_archive_rebind_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_system_getPotentialCustomFunctions_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_system_getPotentialCustomFunctions_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_kpi_deleteKPIConfigInfo_Fault_SOAPSerializer = 
        new ReferenceableSerializerImpl(false, 
            new WMetaDataSvc_kpi_deleteKPIConfigInfo_Fault_SOAPSerializer(true, false));

    private static final QName ns1_folder_createPolicy_folder_createPolicyResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "folder_createPolicyResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createPolicy_ResponseStruct_SOAPSerializer;

    private static final QName ns1_datasource_cancel_datasource_cancelResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_cancelResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_cancel_ResponseStruct_SOAPSerializer;

    private static final QName ns1_table_update_table_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_table_update_ResponseStruct_SOAPSerializer;

    private static final QName ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetricResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "procedure_updateProcedureMetricResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct_SOAPSerializer;

    private static final QName ns1_archive_rebind_archive_rebindResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "archive_rebindResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_archive_rebind_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctionsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_getPotentialCustomFunctionsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct_SOAPSerializer;

    private static final QName ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfoResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_deleteKPIConfigInfoResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct_SOAPSerializer;

    private void invoke_folder_createPolicy(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_folder_createPolicy_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_folder_createPolicy_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_folder_createPolicy_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            WPolicy result = ((WMetaDataSvc) getTarget()).folder_createPolicy(bodyParam.getWSessionInfo_1(), bodyParam.getInt_2(), bodyParam.getString_3(), bodyParam.getString_4());
            WMetaDataSvc_folder_createPolicy_ResponseStruct responseStruct = new WMetaDataSvc_folder_createPolicy_ResponseStruct();
            responseStruct.setResult(result);
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_folder_createPolicy_folder_createPolicyResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createPolicy_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_folder_createPolicy_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

    private void invoke_datasource_cancel(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_datasource_cancel_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_datasource_cancel_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_datasource_cancel_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((WMetaDataSvc) getTarget()).datasource_cancel(bodyParam.getWSessionInfo_1(), bodyParam.getInt_2());
            WMetaDataSvc_datasource_cancel_ResponseStruct responseStruct = new WMetaDataSvc_datasource_cancel_ResponseStruct();
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_datasource_cancel_datasource_cancelResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_cancel_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_datasource_cancel_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

    private void invoke_table_update(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_table_update_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_table_update_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_table_update_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((WMetaDataSvc) getTarget()).table_update(bodyParam.getWSessionInfo_1(), bodyParam.getString_2(), bodyParam.getWTable_3());
            WMetaDataSvc_table_update_ResponseStruct responseStruct = new WMetaDataSvc_table_update_ResponseStruct();
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_table_update_table_updateResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_update_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_table_update_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

    private void invoke_procedure_updateProcedureMetric(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_procedure_updateProcedureMetric_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_procedure_updateProcedureMetric_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_procedure_updateProcedureMetric_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((WMetaDataSvc) getTarget()).procedure_updateProcedureMetric(bodyParam.getWSessionInfo_1(), bodyParam.getMap_2());
            WMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct responseStruct = new WMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct();
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_procedure_updateProcedureMetric_procedure_updateProcedureMetricResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_updateProcedureMetric_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_procedure_updateProcedureMetric_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

    private void invoke_archive_rebind(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_archive_rebind_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_archive_rebind_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_archive_rebind_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((WMetaDataSvc) getTarget()).archive_rebind(bodyParam.getWSessionInfo_1(), bodyParam.getInt_2(), bodyParam.getString_3(), bodyParam.getString_4());
            WMetaDataSvc_archive_rebind_ResponseStruct responseStruct = new WMetaDataSvc_archive_rebind_ResponseStruct();
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_archive_rebind_archive_rebindResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_archive_rebind_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_archive_rebind_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

    private void invoke_system_getPotentialCustomFunctions(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_system_getPotentialCustomFunctions_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            String[] result = ((WMetaDataSvc) getTarget()).system_getPotentialCustomFunctions(bodyParam.getWSessionInfo_1());
            WMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct responseStruct = new WMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct();
            responseStruct.setResult(result);
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_system_getPotentialCustomFunctions_system_getPotentialCustomFunctionsResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getPotentialCustomFunctions_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_system_getPotentialCustomFunctions_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

    private void invoke_kpi_deleteKPIConfigInfo(StreamingHandlerState context) throws Exception {
        WMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct bodyParam = null;
        Object temp;
        try {
            temp = context.getRequest().getBody().getValue();
            if (temp instanceof SOAPDeserializationState)
                bodyParam = (WMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct) ((SOAPDeserializationState) temp).getInstance();
            else
                bodyParam = (WMetaDataSvc_kpi_deleteKPIConfigInfo_RequestStruct) temp;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((WMetaDataSvc) getTarget()).kpi_deleteKPIConfigInfo(bodyParam.getWSessionInfo_1());
            WMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct responseStruct = new WMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct();
            SOAPBlockInfo bodyBlock = 
                    new SOAPBlockInfo(ns1_kpi_deleteKPIConfigInfo_kpi_deleteKPIConfigInfoResponse_QNAME);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_deleteKPIConfigInfo_ResponseStruct_SOAPSerializer);
            context.getResponse().setBody(bodyBlock);
        } catch (WebapiException e){
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "com.telrator.cdms.webapi.WebapiException",
                    null,
                    e);
            SOAPBlockInfo faultDetail = 
                        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(faultInfo);
            faultDetail.setSerializer(myWMetaDataSvc_kpi_deleteKPIConfigInfo_Fault_SOAPSerializer);
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultDetail = 
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultDetail.setValue(soapFaultInfo);
            faultDetail.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            context.getResponse().setBody(faultDetail);
            context.getResponse().setFailure(true);
        }
        return;
    }

}
