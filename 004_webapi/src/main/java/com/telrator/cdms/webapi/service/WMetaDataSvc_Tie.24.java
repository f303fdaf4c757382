package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WUser;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements SerializerConstants
{
    private final CombinedSerializer myWMetaDataSvc_resource_fetchDependencyGraph_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_fetchDependencyGraph_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_model_update_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_model_update_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_datasource_getOAuthTokens_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_datasource_getOAuthTokens_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_user_get2_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_user_get2_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_system_setCustomFunctions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_system_setCustomFunctions_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getQueryPlanById_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_resource_getQueryPlanById_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_column_setAnnotation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WMetaDataSvc_column_setAnnotation_Fault_SOAPSerializer(true, false));
    private static final QName ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraphResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchDependencyGraphResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct_SOAPSerializer;
    private static final QName ns1_model_update_model_updateResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "model_updateResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_model_update_ResponseStruct_SOAPSerializer;
    private static final QName ns1_datasource_getOAuthTokens_datasource_getOAuthTokensResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_getOAuthTokensResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_datasource_getOAuthTokens_ResponseStruct_SOAPSerializer;
    private static final QName ns1_user_get2_user_get2Response_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_get2Response");
    private CombinedSerializer ns2_myWMetaDataSvc_user_get2_ResponseStruct_SOAPSerializer;
    private static final QName ns1_system_setCustomFunctions_system_setCustomFunctionsResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_setCustomFunctionsResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_system_setCustomFunctions_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resource_getQueryPlanById_resource_getQueryPlanByIdResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_getQueryPlanByIdResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct_SOAPSerializer;
    private static final QName ns1_column_setAnnotation_column_setAnnotationResponse_QNAME = new QName("http://telrator.com/webapi/Webapi", "column_setAnnotationResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_column_setAnnotation_ResponseStruct_SOAPSerializer;

    private void invoke_resource_fetchDependencyGraph(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_resource_fetchDependencyGraph_RequestStruct body = (WMetaDataSvc_resource_fetchDependencyGraph_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            byte[] response = ((WMetaDataSvc)getTarget()).resource_fetchDependencyGraph(body.getWSessionInfo_1(), body.getInt_2(), body.getInt_3());
            WMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct responseParams = new WMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct();
            responseParams.setResult(response);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_resource_fetchDependencyGraph_resource_fetchDependencyGraphResponse_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchDependencyGraph_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_resource_fetchDependencyGraph_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_model_update(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_model_update_RequestStruct body = (WMetaDataSvc_model_update_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            int response = ((WMetaDataSvc)getTarget()).model_update(body.getWSessionInfo_1(), body.getWModel_2());
            WMetaDataSvc_model_update_ResponseStruct responseParams = new WMetaDataSvc_model_update_ResponseStruct();
            responseParams.setResult(response);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_model_update_model_updateResponse_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_model_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_model_update_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_datasource_getOAuthTokens(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_datasource_getOAuthTokens_RequestStruct body = (WMetaDataSvc_datasource_getOAuthTokens_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            String response = ((WMetaDataSvc)getTarget()).datasource_getOAuthTokens(body.getWSessionInfo_1(), body.getInt_2());
            WMetaDataSvc_datasource_getOAuthTokens_ResponseStruct responseParams = new WMetaDataSvc_datasource_getOAuthTokens_ResponseStruct();
            responseParams.setResult(response);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_datasource_getOAuthTokens_datasource_getOAuthTokensResponse_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_datasource_getOAuthTokens_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_datasource_getOAuthTokens_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_user_get2(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_user_get2_RequestStruct body = (WMetaDataSvc_user_get2_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            WUser  response = ((WMetaDataSvc)getTarget()).user_get2(body.getWSessionInfo_1(), body.getString_2(), body.getString_3());
            WMetaDataSvc_user_get2_ResponseStruct responseParams = new WMetaDataSvc_user_get2_ResponseStruct();
            responseParams.setResult(response);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_user_get2_user_get2Response_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_user_get2_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_user_get2_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_setCustomFunctions(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_system_setCustomFunctions_RequestStruct body = (WMetaDataSvc_system_setCustomFunctions_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            ((WMetaDataSvc)getTarget()).system_setCustomFunctions(body.getWSessionInfo_1(), body.getArrayOfString_2());
            WMetaDataSvc_system_setCustomFunctions_ResponseStruct responseParams = new WMetaDataSvc_system_setCustomFunctions_ResponseStruct();
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_system_setCustomFunctions_system_setCustomFunctionsResponse_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_system_setCustomFunctions_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_system_setCustomFunctions_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getQueryPlanById(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_resource_getQueryPlanById_RequestStruct body = (WMetaDataSvc_resource_getQueryPlanById_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            byte[] response = ((WMetaDataSvc)getTarget()).resource_getQueryPlanById(body.getWSessionInfo_1(), body.getInt_2());
            WMetaDataSvc_resource_getQueryPlanById_ResponseStruct responseParams = new WMetaDataSvc_resource_getQueryPlanById_ResponseStruct();
            responseParams.setResult(response);
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_resource_getQueryPlanById_resource_getQueryPlanByIdResponse_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_resource_getQueryPlanById_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_resource_getQueryPlanById_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_column_setAnnotation(StreamingHandlerState state) throws Exception
    {
        Object myMessageContext = null;
        Object inputObject = state.getRequest().getBody().getValue();
        WMetaDataSvc_column_setAnnotation_RequestStruct body = (WMetaDataSvc_column_setAnnotation_RequestStruct)((inputObject instanceof SOAPDeserializationState) ? ((SOAPDeserializationState)inputObject).getInstance() : inputObject);
        try
        {
            ((WMetaDataSvc)getTarget()).column_setAnnotation(body.getWSessionInfo_1(), body.getString_2(), body.getString_3());
            WMetaDataSvc_column_setAnnotation_ResponseStruct responseParams = new WMetaDataSvc_column_setAnnotation_ResponseStruct();
            SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_column_setAnnotation_column_setAnnotationResponse_QNAME);
            responseBlock.setValue(responseParams);
            responseBlock.setSerializer(ns2_myWMetaDataSvc_column_setAnnotation_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(responseBlock);
        } catch (com.telrator.cdms.webapi.WebapiException _myException)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "com.telrator.cdms.webapi.WebapiException", null, _myException);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(myWMetaDataSvc_column_setAnnotation_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException _sfe)
        {
            SOAPFaultInfo _soapFaultInfo = new SOAPFaultInfo(_sfe.getFaultCode(), _sfe.getFaultString(), _sfe.getFaultActor(), _sfe.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_soapFaultInfo);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, _sfe.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }
}
