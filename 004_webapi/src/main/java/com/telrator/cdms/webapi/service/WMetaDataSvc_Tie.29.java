package com.telrator.cdms.webapi.service;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;

/**
 * Server-side tie for WMetaDataSvc. The invoke methods unpack each SOAP request,
 * call the matching metadata service operation and write back the result or fault.
 */
public class WMetaDataSvc_Tie
    extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {


    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_folder_update_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_folder_update_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_domain_createGroup_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_domain_createGroup_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_discovery_fetch_resource_id_tree_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_discovery_fetch_resource_id_tree_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_foreign_key_setAnnotation_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_foreign_key_setAnnotation_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_system_addDomainCancel_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_system_addDomainCancel_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_folder_get_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_folder_get_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_session_generateSqlModel_Fault_SOAPSerializer =
            new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
                new WMetaDataSvc_session_generateSqlModel_Fault_SOAPSerializer(true, false));

    private final static javax.xml.namespace.QName ns1_folder_update_folder_updateResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_updateResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_update_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_domain_createGroup_domain_createGroupResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "domain_createGroupResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_createGroup_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_treeResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "discovery_fetch_resource_id_treeResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_foreign_key_setAnnotation_foreign_key_setAnnotationResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "foreign_key_setAnnotationResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_foreign_key_setAnnotation_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_system_addDomainCancel_system_addDomainCancelResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "system_addDomainCancelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_system_addDomainCancel_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_folder_get_folder_getResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "folder_getResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_folder_get_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_session_generateSqlModel_session_generateSqlModelResponse_QNAME =
            new javax.xml.namespace.QName("http://telrator.com/webapi/Webapi", "session_generateSqlModelResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_session_generateSqlModel_ResponseStruct_SOAPSerializer;



    private void invoke_folder_update(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_folder_update_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_folder_update_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_folder_update_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      ((WMetaDataSvc)this.getTarget()).folder_update(
          request.getWSessionInfo_1(),
          request.getInt_2(),
          request.getWFolder_3()
        );
            // un/pack the response and send it back
            WMetaDataSvc_folder_update_ResponseStruct response =
              new WMetaDataSvc_folder_update_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_folder_update_folder_updateResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_update_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_folder_update_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_domain_createGroup(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_domain_createGroup_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_domain_createGroup_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_domain_createGroup_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      _value = ((WMetaDataSvc)this.getTarget()).domain_createGroup(
          request.getWSessionInfo_1(),
          request.getInt_2(),
          request.getString_3(),
          request.getString_4(),
          request.getString_5()
        );
            // un/pack the response and send it back
            WMetaDataSvc_domain_createGroup_ResponseStruct response =
              new WMetaDataSvc_domain_createGroup_ResponseStruct();
            response.setResult(
                (com.telrator.cdms.webapi.WGroup)_value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_domain_createGroup_domain_createGroupResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_domain_createGroup_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_domain_createGroup_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_discovery_fetch_resource_id_tree(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_discovery_fetch_resource_id_tree_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      _value = ((WMetaDataSvc)this.getTarget()).discovery_fetch_resource_id_tree(
          request.getWSessionInfo_1()
        );
            // un/pack the response and send it back
            WMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct response =
              new WMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct();
            response.setResult(
                (java.util.Map)_value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_discovery_fetch_resource_id_tree_discovery_fetch_resource_id_treeResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_discovery_fetch_resource_id_tree_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_discovery_fetch_resource_id_tree_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_foreign_key_setAnnotation(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_foreign_key_setAnnotation_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_foreign_key_setAnnotation_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_foreign_key_setAnnotation_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      ((WMetaDataSvc)this.getTarget()).foreign_key_setAnnotation(
          request.getWSessionInfo_1(),
          request.getString_2(),
          request.getString_3()
        );
            // un/pack the response and send it back
            WMetaDataSvc_foreign_key_setAnnotation_ResponseStruct response =
              new WMetaDataSvc_foreign_key_setAnnotation_ResponseStruct();
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_foreign_key_setAnnotation_foreign_key_setAnnotationResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_foreign_key_setAnnotation_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_foreign_key_setAnnotation_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_system_addDomainCancel(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_system_addDomainCancel_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_system_addDomainCancel_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_system_addDomainCancel_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      _value = ((WMetaDataSvc)this.getTarget()).system_addDomainCancel(
          request.getWSessionInfo_1()
        );
            // un/pack the response and send it back
            WMetaDataSvc_system_addDomainCancel_ResponseStruct response =
              new WMetaDataSvc_system_addDomainCancel_ResponseStruct();
            response.setResult(
                (com.telrator.cdms.webapi.WDomain)_value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_system_addDomainCancel_system_addDomainCancelResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_addDomainCancel_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_system_addDomainCancel_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_folder_get(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_folder_get_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_folder_get_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_folder_get_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      _value = ((WMetaDataSvc)this.getTarget()).folder_get(
          request.getWSessionInfo_1(),
          request.getString_2()
        );
            // un/pack the response and send it back
            WMetaDataSvc_folder_get_ResponseStruct response =
              new WMetaDataSvc_folder_get_ResponseStruct();
            response.setResult(
                (com.telrator.cdms.webapi.WFolder)_value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_folder_get_folder_getResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_folder_get_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_folder_get_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

    private void invoke_session_generateSqlModel(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        // unmarshal the tie body based upon model info
        java.lang.Object _state = state.getRequest().getBody().getValue();
        WMetaDataSvc_session_generateSqlModel_RequestStruct request;
        if (_state instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            request = (WMetaDataSvc_session_generateSqlModel_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _state).getInstance();
        }
        else {
            request = (WMetaDataSvc_session_generateSqlModel_RequestStruct) _state;
        }
        try {
            // prepare for invocation
            java.lang.Object _value = null;
            // now call the implementation
      _value = ((WMetaDataSvc)this.getTarget()).session_generateSqlModel(
          request.getWSessionInfo_1(),
          request.getString_2()
        );
            // un/pack the response and send it back
            WMetaDataSvc_session_generateSqlModel_ResponseStruct response =
              new WMetaDataSvc_session_generateSqlModel_ResponseStruct();
            response.setResult(
                (byte[])_value);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
              new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_session_generateSqlModel_session_generateSqlModelResponse_QNAME);
            bodyBlock.setValue(response);
            bodyBlock.setSerializer(ns2_myWMetaDataSvc_session_generateSqlModel_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (com.telrator.cdms.webapi.WebapiException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "com.telrator.cdms.webapi.WebapiException",
                null,
                e
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo detail = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            detail.setValue(header);
            detail.setSerializer(myWMetaDataSvc_session_generateSqlModel_Fault_SOAPSerializer);
            state.getResponse().setBody(detail);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo header = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
                e.getFaultCode(),
                e.getFaultString(),
                e.getFaultActor(),
                e.getDetail()
            );
            com.sun.xml.rpc.soap.message.SOAPBlockInfo headerBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            headerBlock.setValue(header);
            headerBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(
                false,
                e.getDetail()==null
            ));
            state.getResponse().setBody(headerBlock);
            state.getResponse().setFailure(true);
        }
    }

}
