package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.WCacheInfo_623;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WIntrospectStatus;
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

public class WMetaDataSvc_Tie extends TieBase
  implements com.sun.xml.rpc.encoding.SerializerConstants{

    private final CombinedSerializer myWMetaDataSvc_datasource_getIntrospectStatus_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getIntrospectStatus_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_policy_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_policy_get2_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_discovery_dataobject_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_discovery_dataobject_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_parameter_setAnnotation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_parameter_setAnnotation_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_updateTestAllTrigger_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_updateTestAllTrigger_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_fetchCacheInfo_623_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchCacheInfo_623_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlan_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getQueryPlan_Fault_SOAPSerializer(true, false));

    private static final javax.xml.namespace.QName ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatusResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getIntrospectStatusResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_policy_get2_policy_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "policy_get2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_policy_get_ResponseStruct1_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_discovery_dataobject_get_discovery_dataobject_getResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "discovery_dataobject_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_discovery_dataobject_get_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_parameter_setAnnotation_parameter_setAnnotationResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "parameter_setAnnotationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_parameter_setAnnotation_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTriggerResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_updateTestAllTriggerResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheInfo_623Response");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_resource_getQueryPlan_resource_getQueryPlanResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlan_ResponseStruct_SOAPSerializer;


    private void invoke_datasource_getIntrospectStatus(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_datasource_getIntrospectStatus_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_datasource_getIntrospectStatus_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_datasource_getIntrospectStatus_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                WIntrospectStatus rt = ((WMetaDataSvc) getTarget()).datasource_getIntrospectStatus(extractor.getWSessionInfo_1(), extractor.getInt_2());
                {
                    WMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct responseStruct = new WMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct();
                    responseStruct.setResult(rt);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_getIntrospectStatus_datasource_getIntrospectStatusResponse_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_datasource_getIntrospectStatus_ResponseStruct_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_datasource_getIntrospectStatus_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

    private void invoke_policy_get2(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_policy_get2_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_policy_get2_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_policy_get2_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                WPolicy rt = ((WMetaDataSvc) getTarget()).policy_get(extractor.getWSessionInfo_1(), extractor.getString_2());
                {
                    WMetaDataSvc_policy_get_ResponseStruct1 responseStruct = new WMetaDataSvc_policy_get_ResponseStruct1();
                    responseStruct.setResult(rt);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_policy_get2_policy_get2Response_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_policy_get_ResponseStruct1_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_policy_get2_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

    private void invoke_discovery_dataobject_get(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_discovery_dataobject_get_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_discovery_dataobject_get_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_discovery_dataobject_get_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                WDiscoveryDataObject rt = ((WMetaDataSvc) getTarget()).discovery_dataobject_get(extractor.getWSessionInfo_1(), extractor.getInt_2());
                {
                    WMetaDataSvc_discovery_dataobject_get_ResponseStruct responseStruct = new WMetaDataSvc_discovery_dataobject_get_ResponseStruct();
                    responseStruct.setResult(rt);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_discovery_dataobject_get_discovery_dataobject_getResponse_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_discovery_dataobject_get_ResponseStruct_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_discovery_dataobject_get_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

    private void invoke_parameter_setAnnotation(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_parameter_setAnnotation_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_parameter_setAnnotation_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_parameter_setAnnotation_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                ((WMetaDataSvc) getTarget()).parameter_setAnnotation(extractor.getWSessionInfo_1(), extractor.getString_2(), extractor.getString_3());
                {
                    WMetaDataSvc_parameter_setAnnotation_ResponseStruct responseStruct = new WMetaDataSvc_parameter_setAnnotation_ResponseStruct();
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_parameter_setAnnotation_parameter_setAnnotationResponse_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_parameter_setAnnotation_ResponseStruct_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_parameter_setAnnotation_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

    private void invoke_datasource_updateTestAllTrigger(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_datasource_updateTestAllTrigger_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                ((WMetaDataSvc) getTarget()).datasource_updateTestAllTrigger(extractor.getWSessionInfo_1(), extractor.getWTrigger_2());
                {
                    WMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct responseStruct = new WMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct();
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_datasource_updateTestAllTrigger_datasource_updateTestAllTriggerResponse_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_datasource_updateTestAllTrigger_ResponseStruct_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_datasource_updateTestAllTrigger_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

    private void invoke_resource_fetchCacheInfo_623(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_resource_fetchCacheInfo_623_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                WCacheInfo_623 rt = ((WMetaDataSvc) getTarget()).resource_fetchCacheInfo_623(extractor.getWSessionInfo_1(), extractor.getString_2(), extractor.getShort_3());
                {
                    WMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct responseStruct = new WMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct();
                    responseStruct.setResult(rt);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_fetchCacheInfo_623_resource_fetchCacheInfo_623Response_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheInfo_623_ResponseStruct_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_resource_fetchCacheInfo_623_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

    private void invoke_resource_getQueryPlan(StreamingHandlerState state) throws Exception
    {
        WMetaDataSvc_resource_getQueryPlan_RequestStruct extractor = null;
        Object deserState = null;
        {
            {
                extractor = null; 
                deserState = state.getRequest().getBody().getValue();
            }
            if (deserState instanceof SOAPDeserializationState)
            {
                extractor = (WMetaDataSvc_resource_getQueryPlan_RequestStruct)((SOAPDeserializationState)deserState).getInstance();
            }
            else
            {
                extractor = (WMetaDataSvc_resource_getQueryPlan_RequestStruct)deserState;
            }
        } //deserialize block
        {
            try
            {
                byte[] rt = ((WMetaDataSvc) getTarget()).resource_getQueryPlan(extractor.getWSessionInfo_1(), extractor.getInt_2(), extractor.getString_3(), extractor.getString_4(), extractor.getArrayOfString_5());
                {
                    WMetaDataSvc_resource_getQueryPlan_ResponseStruct responseStruct = new WMetaDataSvc_resource_getQueryPlan_ResponseStruct();
                    responseStruct.setResult(rt);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_resource_getQueryPlan_resource_getQueryPlanResponse_QNAME);
                        bi.setValue(responseStruct);
                        bi.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlan_ResponseStruct_SOAPSerializer);
                        state.getResponse().setBody(bi);
                    }
                }
            }
            catch (WebapiException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, e);
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(myWMetaDataSvc_resource_getQueryPlan_Fault_SOAPSerializer);
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
            catch (SOAPFaultException e)
            {
                {
                    SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
                    {
                        SOAPBlockInfo bi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                        bi.setValue(faultInfo);
                        bi.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
                        state.getResponse().setBody(bi);
                        state.getResponse().setFailure(true);
                    }
                }
            }
        } //invoke block
    }

}
