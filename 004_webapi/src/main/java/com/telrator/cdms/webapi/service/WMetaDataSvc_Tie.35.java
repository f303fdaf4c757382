package com.telrator.cdms.webapi.service;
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

/**
 * Server-side tie for the metadata web service: dispatches SOAP requests to the
 * WMetaDataSvc target and serializes its responses and faults.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

    private final CombinedSerializer myWMetaDataSvc_trigger_fetchConditionTypes_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_fetchConditionTypes_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_discovery_dataobject_delete_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_dataobject_delete_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_system_clearServerProfile_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_clearServerProfile_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_system_setHooks_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_setHooks_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_schema_createView_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_schema_createView_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_resource_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_get_Fault_SOAPSerializer(true, false));

    private final CombinedSerializer myWMetaDataSvc_trigger_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_trigger_get_Fault_SOAPSerializer(true, false));

    private static final QName ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypesResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "trigger_fetchConditionTypesResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_SOAPSerializer;

    private static final QName ns1_discovery_dataobject_delete_discovery_dataobject_deleteResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "discovery_dataobject_deleteResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_clearServerProfile_system_clearServerProfileResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "system_clearServerProfileResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_clearServerProfile_ResponseStruct_SOAPSerializer;

    private static final QName ns1_system_setHooks_system_setHooksResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "system_setHooksResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_system_setHooks_ResponseStruct_SOAPSerializer;

    private static final QName ns1_schema_createView_schema_createViewResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "schema_createViewResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_schema_createView_ResponseStruct_SOAPSerializer;

    private static final QName ns1_resource_get_resource_getResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "resource_getResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_get_ResponseStruct_SOAPSerializer;

    private static final QName ns1_trigger_get_trigger_getResponse_QNAME = new QName(
            "http://telrator.com/webapi/Webapi", "trigger_getResponse");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_get_ResponseStruct_SOAPSerializer;

    private void invoke_trigger_fetchConditionTypes(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_trigger_fetchConditionTypes_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_trigger_fetchConditionTypes_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_trigger_fetchConditionTypes_RequestStruct)
                    myWMetaDataSvc_trigger_fetchConditionTypes_RequestStruct_tmp;
        }

        try {
            com.telrator.cdms.webapi.WTriggerType[] result_tmp =
                    ((WMetaDataSvc) getTarget()).trigger_fetchConditionTypes(inputs_tmp.getWSessionInfo_1());
            WMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_tmp = new WMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct();
            myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_tmp.setResult(result_tmp);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_fetchConditionTypes_trigger_fetchConditionTypesResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_fetchConditionTypes_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_trigger_fetchConditionTypes_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }

    private void invoke_discovery_dataobject_delete(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_discovery_dataobject_delete_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_discovery_dataobject_delete_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_discovery_dataobject_delete_RequestStruct)
                    myWMetaDataSvc_discovery_dataobject_delete_RequestStruct_tmp;
        }

        try {
            ((WMetaDataSvc) getTarget()).discovery_dataobject_delete(inputs_tmp.getWSessionInfo_1(), inputs_tmp.getArrayOfint_2());
            WMetaDataSvc_discovery_dataobject_delete_ResponseStruct myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_tmp = new WMetaDataSvc_discovery_dataobject_delete_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_discovery_dataobject_delete_discovery_dataobject_deleteResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_delete_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_discovery_dataobject_delete_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }

    private void invoke_system_clearServerProfile(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_system_clearServerProfile_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_system_clearServerProfile_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_system_clearServerProfile_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_system_clearServerProfile_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_system_clearServerProfile_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_system_clearServerProfile_RequestStruct)
                    myWMetaDataSvc_system_clearServerProfile_RequestStruct_tmp;
        }

        try {
            ((WMetaDataSvc) getTarget()).system_clearServerProfile(inputs_tmp.getWSessionInfo_1());
            WMetaDataSvc_system_clearServerProfile_ResponseStruct myWMetaDataSvc_system_clearServerProfile_ResponseStruct_tmp = new WMetaDataSvc_system_clearServerProfile_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_clearServerProfile_system_clearServerProfileResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_system_clearServerProfile_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_clearServerProfile_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_system_clearServerProfile_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }

    private void invoke_system_setHooks(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_system_setHooks_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_system_setHooks_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_system_setHooks_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_system_setHooks_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_system_setHooks_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_system_setHooks_RequestStruct)
                    myWMetaDataSvc_system_setHooks_RequestStruct_tmp;
        }

        try {
            ((WMetaDataSvc) getTarget()).system_setHooks(inputs_tmp.getWSessionInfo_1(), inputs_tmp.getArrayOfString_2());
            WMetaDataSvc_system_setHooks_ResponseStruct myWMetaDataSvc_system_setHooks_ResponseStruct_tmp = new WMetaDataSvc_system_setHooks_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_system_setHooks_system_setHooksResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_system_setHooks_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_setHooks_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_system_setHooks_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }

    private void invoke_schema_createView(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_schema_createView_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_schema_createView_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_schema_createView_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_schema_createView_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_schema_createView_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_schema_createView_RequestStruct)
                    myWMetaDataSvc_schema_createView_RequestStruct_tmp;
        }

        try {
            com.telrator.cdms.webapi.WTable result_tmp =
                    ((WMetaDataSvc) getTarget()).schema_createView(inputs_tmp.getWSessionInfo_1(), inputs_tmp.getString_2(), inputs_tmp.getString_3(), inputs_tmp.getString_4(), inputs_tmp.getArrayOfbyte_5());
            WMetaDataSvc_schema_createView_ResponseStruct myWMetaDataSvc_schema_createView_ResponseStruct_tmp = new WMetaDataSvc_schema_createView_ResponseStruct();
            myWMetaDataSvc_schema_createView_ResponseStruct_tmp.setResult(result_tmp);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_schema_createView_schema_createViewResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_schema_createView_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_schema_createView_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_schema_createView_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_get(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_resource_get_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_resource_get_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_resource_get_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_resource_get_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_resource_get_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_resource_get_RequestStruct)
                    myWMetaDataSvc_resource_get_RequestStruct_tmp;
        }

        try {
            com.telrator.cdms.webapi.WResource result_tmp =
                    ((WMetaDataSvc) getTarget()).resource_get(inputs_tmp.getWSessionInfo_1(), inputs_tmp.getString_2());
            WMetaDataSvc_resource_get_ResponseStruct myWMetaDataSvc_resource_get_ResponseStruct_tmp = new WMetaDataSvc_resource_get_ResponseStruct();
            myWMetaDataSvc_resource_get_ResponseStruct_tmp.setResult(result_tmp);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_get_resource_getResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_resource_get_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_get_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_resource_get_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }

    private void invoke_trigger_get(
            StreamingHandlerState cxt)
            throws Exception {

        WMetaDataSvc_trigger_get_RequestStruct inputs_tmp = null;

        Object myWMetaDataSvc_trigger_get_RequestStruct_tmp =
                cxt.getRequest().getBody().getValue();

        if (myWMetaDataSvc_trigger_get_RequestStruct_tmp instanceof SOAPDeserializationState) {
            inputs_tmp =
                    (WMetaDataSvc_trigger_get_RequestStruct)
                    ((SOAPDeserializationState) myWMetaDataSvc_trigger_get_RequestStruct_tmp).getInstance();
        } else {
            inputs_tmp =
                    (WMetaDataSvc_trigger_get_RequestStruct)
                    myWMetaDataSvc_trigger_get_RequestStruct_tmp;
        }

        try {
            com.telrator.cdms.webapi.WTrigger result_tmp =
                    ((WMetaDataSvc) getTarget()).trigger_get(inputs_tmp.getWSessionInfo_1(), inputs_tmp.getInt_2());
            WMetaDataSvc_trigger_get_ResponseStruct myWMetaDataSvc_trigger_get_ResponseStruct_tmp = new WMetaDataSvc_trigger_get_ResponseStruct();
            myWMetaDataSvc_trigger_get_ResponseStruct_tmp.setResult(result_tmp);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_trigger_get_trigger_getResponse_QNAME);
            bodyBlock.setValue(myWMetaDataSvc_trigger_get_ResponseStruct_tmp);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_get_ResponseStruct_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(myWMetaDataSvc_trigger_get_Fault_SOAPSerializer);
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            bodyBlock.setValue(faultInfo);
            bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            cxt.getResponse().setBody(bodyBlock);
            cxt.getResponse().setFailure(true);
        }
    }
}
