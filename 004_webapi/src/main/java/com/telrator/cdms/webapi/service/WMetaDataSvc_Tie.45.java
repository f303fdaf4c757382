package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WDomain;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTree;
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
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {
    private final CombinedSerializer myWMetaDataSvc_domain_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_domain_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_tree_get_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_tree_get_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_folder_createFolder_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_folder_createFolder_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_procedure_fetchProcedureMetric_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_procedure_fetchProcedureMetric_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_session_executeProcedure_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_session_executeProcedure_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_folder_createLink_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_folder_createLink_Fault_SOAPSerializer(true, false));
    private final CombinedSerializer myWMetaDataSvc_resource_getResourceUpdates_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
            false, new WMetaDataSvc_resource_getResourceUpdates_Fault_SOAPSerializer(true, false));

    private static final QName ns1_domain_get_domain_getResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "domain_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_domain_get_ResponseStruct_SOAPSerializer;

    private static final QName ns1_tree_get_tree_getResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "tree_getResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_tree_get_ResponseStruct_SOAPSerializer;

    private static final QName ns1_folder_createFolder_folder_createFolderResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "folder_createFolderResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createFolder_ResponseStruct_SOAPSerializer;

    private static final QName ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetricResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "procedure_fetchProcedureMetricResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct_SOAPSerializer;

    private static final QName ns1_session_executeProcedure_session_executeProcedureResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "session_executeProcedureResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_session_executeProcedure_ResponseStruct_SOAPSerializer;

    private static final QName ns1_folder_createLink_folder_createLinkResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "folder_createLinkResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_folder_createLink_ResponseStruct_SOAPSerializer;

    private static final QName ns1_resource_getResourceUpdates_resource_getResourceUpdatesResponse_QNAME =
            new QName("http://telrator.com/webapi/Webapi", "resource_getResourceUpdatesResponse");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getResourceUpdates_ResponseStruct_SOAPSerializer;


    private void invoke_domain_get(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_domain_get_RequestStruct _myRequest;
        WMetaDataSvc_domain_get_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_domain_get_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_domain_get_RequestStruct) _value;
        }
        try {
            WDomain _result = ((WMetaDataSvc) getTarget())
                    .domain_get(_myRequest.getWSessionInfo_1(),
                                _myRequest.getInt_2()
                                       );
            _myResponse = new WMetaDataSvc_domain_get_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_domain_get_domain_getResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_get_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_domain_get_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_tree_get(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_tree_get_RequestStruct _myRequest;
        WMetaDataSvc_tree_get_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_tree_get_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_tree_get_RequestStruct) _value;
        }
        try {
            WTree _result = ((WMetaDataSvc) getTarget())
                    .tree_get(_myRequest.getWSessionInfo_1(),
                              _myRequest.getString_2()
                                       );
            _myResponse = new WMetaDataSvc_tree_get_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_tree_get_tree_getResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_tree_get_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_tree_get_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_folder_createFolder(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_folder_createFolder_RequestStruct _myRequest;
        WMetaDataSvc_folder_createFolder_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_folder_createFolder_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_folder_createFolder_RequestStruct) _value;
        }
        try {
            WFolder _result = ((WMetaDataSvc) getTarget())
                    .folder_createFolder(_myRequest.getWSessionInfo_1(),
                                         _myRequest.getInt_2(),
                                         _myRequest.getString_3(),
                                         _myRequest.getString_4()
                                       );
            _myResponse = new WMetaDataSvc_folder_createFolder_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createFolder_folder_createFolderResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createFolder_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_folder_createFolder_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_procedure_fetchProcedureMetric(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct _myRequest;
        WMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_procedure_fetchProcedureMetric_RequestStruct) _value;
        }
        try {
            Map _result = ((WMetaDataSvc) getTarget())
                    .procedure_fetchProcedureMetric(_myRequest.getWSessionInfo_1(),
                                                    _myRequest.getString_2()
                                       );
            _myResponse = new WMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_procedure_fetchProcedureMetric_procedure_fetchProcedureMetricResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_procedure_fetchProcedureMetric_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_procedure_fetchProcedureMetric_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_session_executeProcedure(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_session_executeProcedure_RequestStruct _myRequest;
        WMetaDataSvc_session_executeProcedure_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_session_executeProcedure_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_session_executeProcedure_RequestStruct) _value;
        }
        try {
            WProcResult _result = ((WMetaDataSvc) getTarget())
                    .session_executeProcedure(_myRequest.getWSessionInfo_1(),
                                              _myRequest.getString_2(),
                                              _myRequest.getArrayOfString_3(),
                                              _myRequest.isBoolean_4(),
                                              _myRequest.isBoolean_5(),
                                              _myRequest.isBoolean_6()
                                       );
            _myResponse = new WMetaDataSvc_session_executeProcedure_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_session_executeProcedure_session_executeProcedureResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_executeProcedure_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_session_executeProcedure_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_folder_createLink(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_folder_createLink_RequestStruct _myRequest;
        WMetaDataSvc_folder_createLink_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_folder_createLink_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_folder_createLink_RequestStruct) _value;
        }
        try {
            WLink _result = ((WMetaDataSvc) getTarget())
                    .folder_createLink(_myRequest.getWSessionInfo_1(),
                                       _myRequest.getInt_2(),
                                       _myRequest.getString_3(),
                                       _myRequest.getInt_4()
                                       );
            _myResponse = new WMetaDataSvc_folder_createLink_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_folder_createLink_folder_createLinkResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_createLink_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_folder_createLink_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }

    private void invoke_resource_getResourceUpdates(final StreamingHandlerState _state) throws Exception {
        final WMetaDataSvc_resource_getResourceUpdates_RequestStruct _myRequest;
        WMetaDataSvc_resource_getResourceUpdates_ResponseStruct _myResponse = null;
        final Object _value = _state.getRequest().getBody().getValue();
        if (_value instanceof SOAPDeserializationState) {
            _myRequest = (WMetaDataSvc_resource_getResourceUpdates_RequestStruct) ((SOAPDeserializationState) _value)
                    .getInstance();
        } else {
            _myRequest = (WMetaDataSvc_resource_getResourceUpdates_RequestStruct) _value;
        }
        try {
            WResource.ResourceUpdates _result = ((WMetaDataSvc) getTarget())
                    .resource_getResourceUpdates(_myRequest.getWSessionInfo_1(),
                                             _myRequest.getWResource_ResourceReferences_2()
                                       );
            _myResponse = new WMetaDataSvc_resource_getResourceUpdates_ResponseStruct();
            _myResponse.setResult(_result);
            final SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_resource_getResourceUpdates_resource_getResourceUpdatesResponse_QNAME);
            bodyBlock.setValue(_myResponse);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getResourceUpdates_ResponseStruct_SOAPSerializer);
            _state.getResponse().setBody(bodyBlock);
        } catch (WebapiException e) {
            final SOAPFaultInfo _myFault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                                             "com.telrator.cdms.webapi.WebapiException",
                                                             null, e);
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(myWMetaDataSvc_resource_getResourceUpdates_Fault_SOAPSerializer);
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            final SOAPFaultInfo _myFault =
                    new SOAPFaultInfo(e.getFaultCode(),
                                      e.getFaultString(),
                                      e.getFaultActor(),
                                      e.getDetail());
            final SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(_myFault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            _state.getResponse().setBody(faultBlock);
            _state.getResponse().setFailure(true);
        }
    }
}
