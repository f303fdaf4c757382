package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCatalog;
import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WGroup;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WService;
import com.telrator.cdms.webapi.WebapiException;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server-side tie for the metadata service: reads each SOAP request, calls the matching
 * WMetaDataSvc operation and writes either the response struct or a SOAP fault.
 */
public class WMetaDataSvc_Tie extends com.sun.xml.rpc.server.TieBase implements
    com.sun.xml.rpc.encoding.SerializerConstants {

  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_datasource_setOfflineSchedule_Fault_SOAPSerializer =
      new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
          false,
          new WMetaDataSvc_datasource_setOfflineSchedule_Fault_SOAPSerializer(true, false));
  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_service_get_Fault_SOAPSerializer =
          new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
              new WMetaDataSvc_service_get_Fault_SOAPSerializer(true, false));
  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_service_getPorts_Fault_SOAPSerializer =
          new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
              new WMetaDataSvc_service_getPorts_Fault_SOAPSerializer(true, false));

  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_discovery_task_cancel_Fault_SOAPSerializer =
          new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
              new WMetaDataSvc_discovery_task_cancel_Fault_SOAPSerializer(true, false));
  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_domain_getGroup_Fault_SOAPSerializer =
          new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
              new WMetaDataSvc_domain_getGroup_Fault_SOAPSerializer(true, false));
  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_table_updateQuery_Fault_SOAPSerializer =
          new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
              new WMetaDataSvc_table_updateQuery_Fault_SOAPSerializer(true, false));
  private final com.sun.xml.rpc.encoding.CombinedSerializer myWMetaDataSvc_catalog_get_Fault_SOAPSerializer =
          new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
              new WMetaDataSvc_catalog_get_Fault_SOAPSerializer(true, false));

  private static final QName ns1_datasource_setOfflineSchedule_datasource_setOfflineScheduleResponse_QNAME = 
	      new QName("http://telrator.com/webapi/Webapi", "datasource_setOfflineScheduleResponse");
	  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct_SOAPSerializer;

	  private static final QName ns1_service_get_service_getResponse_QNAME = 
	      new QName("http://telrator.com/webapi/Webapi", "service_getResponse");
	  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_get_ResponseStruct_SOAPSerializer;

	  private static final QName ns1_service_getPorts_service_getPortsResponse_QNAME = 
	      new QName("http://telrator.com/webapi/Webapi", "service_getPortsResponse");
	  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_service_getPorts_ResponseStruct_SOAPSerializer;

	  private static final QName ns1_discovery_task_cancel_discovery_task_cancelResponse_QNAME = 
		      new QName("http://telrator.com/webapi/Webapi", "discovery_task_cancelResponse");
		  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_discovery_task_cancel_ResponseStruct_SOAPSerializer;

	  private static final QName ns1_domain_getGroup_domain_getGroupResponse_QNAME = 
		      new QName("http://telrator.com/webapi/Webapi", "domain_getGroupResponse");
		  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_domain_getGroup_ResponseStruct_SOAPSerializer;

	  private static final QName ns1_table_updateQuery_table_updateQueryResponse_QNAME = 
		      new QName("http://telrator.com/webapi/Webapi", "table_updateQueryResponse");
		  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_table_updateQuery_ResponseStruct_SOAPSerializer;

	  private static final QName ns1_catalog_get_catalog_getResponse_QNAME = 
		      new QName("http://telrator.com/webapi/Webapi", "catalog_getResponse");
		  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myWMetaDataSvc_catalog_get_ResponseStruct_SOAPSerializer;
  
  private void invoke_datasource_setOfflineSchedule(
      com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
    WebapiException e_datasource_setOfflineSchedule = null;
    
    Object sp_datasource_setOfflineSchedule =
        state.getRequest().getBody().getValue();
    WMetaDataSvc_datasource_setOfflineSchedule_RequestStruct myReqStruct_datasource_setOfflineSchedule;
    if (sp_datasource_setOfflineSchedule instanceof SOAPDeserializationState) {
      myReqStruct_datasource_setOfflineSchedule = (WMetaDataSvc_datasource_setOfflineSchedule_RequestStruct)
              ((SOAPDeserializationState)sp_datasource_setOfflineSchedule).getInstance();
    } else {
      myReqStruct_datasource_setOfflineSchedule = (WMetaDataSvc_datasource_setOfflineSchedule_RequestStruct)
              sp_datasource_setOfflineSchedule;
    }

    try{
      ((WMetaDataSvc)getTarget()).datasource_setOfflineSchedule(
            myReqStruct_datasource_setOfflineSchedule.getWSessionInfo_1(),
            myReqStruct_datasource_setOfflineSchedule.getString_2(),
            myReqStruct_datasource_setOfflineSchedule.getMap_3());

     WMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct myRes_datasource_setOfflineSchedule
         = new WMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct();

      SOAPBlockInfo bi_datasource_setOfflineSchedule =
          new SOAPBlockInfo(ns1_datasource_setOfflineSchedule_datasource_setOfflineScheduleResponse_QNAME);
      bi_datasource_setOfflineSchedule.setValue(myRes_datasource_setOfflineSchedule);
      bi_datasource_setOfflineSchedule.setSerializer(ns2_myWMetaDataSvc_datasource_setOfflineSchedule_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bi_datasource_setOfflineSchedule);
    } catch (WebapiException e) {
      SOAPFaultInfo sfi_datasource_setOfflineSchedule =
        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
          "com.telrator.cdms.webapi.WebapiException", null, e);
      SOAPBlockInfo sb_datasource_setOfflineSchedule =
        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      sb_datasource_setOfflineSchedule.setValue(sfi_datasource_setOfflineSchedule);
      sb_datasource_setOfflineSchedule.setSerializer(
        myWMetaDataSvc_datasource_setOfflineSchedule_Fault_SOAPSerializer);
      state.getResponse().setBody(sb_datasource_setOfflineSchedule);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e0_datasource_setOfflineSchedule) {
      SOAPFaultInfo sfi_datasource_setOfflineSchedule =
          new SOAPFaultInfo(e0_datasource_setOfflineSchedule.getFaultCode(),
              e0_datasource_setOfflineSchedule.getFaultString(),
              e0_datasource_setOfflineSchedule.getFaultActor(),
              e0_datasource_setOfflineSchedule.getDetail());
      SOAPBlockInfo sb_datasource_setOfflineSchedule =
          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      sb_datasource_setOfflineSchedule.setValue(sfi_datasource_setOfflineSchedule);
      sb_datasource_setOfflineSchedule.setSerializer(new SOAPFaultInfoSerializer(false, e0_datasource_setOfflineSchedule.getDetail() == null));
      state.getResponse().setBody(sb_datasource_setOfflineSchedule);
      state.getResponse().setFailure(true);
    }
  }


  private void invoke_service_get(
          com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
	    WebapiException e_service_get = null;
	    
	    Object sp_service_get =
	        state.getRequest().getBody().getValue();
	    WMetaDataSvc_service_get_RequestStruct myReqStruct_service_get;
	    if (sp_service_get instanceof SOAPDeserializationState) {
	      myReqStruct_service_get = (WMetaDataSvc_service_get_RequestStruct)
	              ((SOAPDeserializationState)sp_service_get).getInstance();
	    } else {
	      myReqStruct_service_get = (WMetaDataSvc_service_get_RequestStruct)
	              sp_service_get;
	    }

	    try{
	       
	    	 WService result_service_get
	         = ((WMetaDataSvc)getTarget()).service_get(
	              	  myReqStruct_service_get.getWSessionInfo_1(),
	              	  myReqStruct_service_get.getString_2());
	        
	    	WMetaDataSvc_service_get_ResponseStruct myRes_service_get
		         = new WMetaDataSvc_service_get_ResponseStruct();
		       myRes_service_get.setResult(result_service_get);
	        
	      SOAPBlockInfo bi_service_get =
	          new SOAPBlockInfo(ns1_service_get_service_getResponse_QNAME);
	      bi_service_get.setValue(myRes_service_get);
	      bi_service_get.setSerializer(ns2_myWMetaDataSvc_service_get_ResponseStruct_SOAPSerializer);
	      state.getResponse().setBody(bi_service_get);
	    } catch (WebapiException e) {
	      SOAPFaultInfo sfi_service_get =
	        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
	          "com.telrator.cdms.webapi.WebapiException", null, e);
	      SOAPBlockInfo sb_service_get =
	        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_service_get.setValue(sfi_service_get);
	      sb_service_get.setSerializer(
	        myWMetaDataSvc_service_get_Fault_SOAPSerializer);
	      state.getResponse().setBody(sb_service_get);
	      state.getResponse().setFailure(true);
	    } catch (SOAPFaultException e0_service_get) {
	      SOAPFaultInfo sfi_service_get =
	          new SOAPFaultInfo(e0_service_get.getFaultCode(),
	              e0_service_get.getFaultString(),
	              e0_service_get.getFaultActor(),
	              e0_service_get.getDetail());
	      SOAPBlockInfo sb_service_get =
	          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_service_get.setValue(sfi_service_get);
	      sb_service_get.setSerializer(new SOAPFaultInfoSerializer(false, e0_service_get.getDetail() == null));
	      state.getResponse().setBody(sb_service_get);
	      state.getResponse().setFailure(true);
	    }
	  }


  private void invoke_service_getPorts(
          com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
	    WebapiException e_service_getPorts = null;
	    
	    Object sp_service_getPorts =
	        state.getRequest().getBody().getValue();
	    WMetaDataSvc_service_getPorts_RequestStruct myReqStruct_service_getPorts;
	    if (sp_service_getPorts instanceof SOAPDeserializationState) {
	      myReqStruct_service_getPorts = (WMetaDataSvc_service_getPorts_RequestStruct)
	              ((SOAPDeserializationState)sp_service_getPorts).getInstance();
	    } else {
	      myReqStruct_service_getPorts = (WMetaDataSvc_service_getPorts_RequestStruct)
	              sp_service_getPorts;
	    }

	    try{
	       
	      WPort[] result_service_getPorts =
	         ((WMetaDataSvc)getTarget()).service_getPorts(
	              	  myReqStruct_service_getPorts.getWSessionInfo_1(),
	              	  myReqStruct_service_getPorts.getString_2());
	        
	    	WMetaDataSvc_service_getPorts_ResponseStruct myRes_service_getPorts
		         = new WMetaDataSvc_service_getPorts_ResponseStruct();
		       myRes_service_getPorts.setResult(result_service_getPorts);
	        
	      SOAPBlockInfo bi_service_getPorts =
	          new SOAPBlockInfo(ns1_service_getPorts_service_getPortsResponse_QNAME);
	      bi_service_getPorts.setValue(myRes_service_getPorts);
	      bi_service_getPorts.setSerializer(ns2_myWMetaDataSvc_service_getPorts_ResponseStruct_SOAPSerializer);
	      state.getResponse().setBody(bi_service_getPorts);
	    } catch (WebapiException e) {
	      SOAPFaultInfo sfi_service_getPorts =
	        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
	          "com.telrator.cdms.webapi.WebapiException", null, e);
	      SOAPBlockInfo sb_service_getPorts =
	        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_service_getPorts.setValue(sfi_service_getPorts);
	      sb_service_getPorts.setSerializer(
	        myWMetaDataSvc_service_getPorts_Fault_SOAPSerializer);
	      state.getResponse().setBody(sb_service_getPorts);
	      state.getResponse().setFailure(true);
	    } catch (SOAPFaultException e0_service_getPorts) {
	      SOAPFaultInfo sfi_service_getPorts =
	          new SOAPFaultInfo(e0_service_getPorts.getFaultCode(),
	              e0_service_getPorts.getFaultString(),
	              e0_service_getPorts.getFaultActor(),
	              e0_service_getPorts.getDetail());
	      SOAPBlockInfo sb_service_getPorts =
	          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_service_getPorts.setValue(sfi_service_getPorts);
	      sb_service_getPorts.setSerializer(new SOAPFaultInfoSerializer(false, e0_service_getPorts.getDetail() == null));
	      state.getResponse().setBody(sb_service_getPorts);
	      state.getResponse().setFailure(true);
	    }
	  }


  private void invoke_discovery_task_cancel(
          com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
	    WebapiException e_discovery_task_cancel = null;
	    
	    Object sp_discovery_task_cancel =
	        state.getRequest().getBody().getValue();
	    WMetaDataSvc_discovery_task_cancel_RequestStruct myReqStruct_discovery_task_cancel;
	    if (sp_discovery_task_cancel instanceof SOAPDeserializationState) {
	      myReqStruct_discovery_task_cancel = (WMetaDataSvc_discovery_task_cancel_RequestStruct)
	              ((SOAPDeserializationState)sp_discovery_task_cancel).getInstance();
	    } else {
	      myReqStruct_discovery_task_cancel = (WMetaDataSvc_discovery_task_cancel_RequestStruct)
	              sp_discovery_task_cancel;
	    }

	    try{
	       
	      WDiscoveryTask[] result_discovery_task_cancel =
	         ((WMetaDataSvc)getTarget()).discovery_task_cancel(
	              	  myReqStruct_discovery_task_cancel.getWSessionInfo_1(),
	              	  myReqStruct_discovery_task_cancel.getArrayOflong_2());
	        
	    	WMetaDataSvc_discovery_task_cancel_ResponseStruct myRes_discovery_task_cancel
		         = new WMetaDataSvc_discovery_task_cancel_ResponseStruct();
		       myRes_discovery_task_cancel.setResult(result_discovery_task_cancel);
	        
	      SOAPBlockInfo bi_discovery_task_cancel =
	          new SOAPBlockInfo(ns1_discovery_task_cancel_discovery_task_cancelResponse_QNAME);
	      bi_discovery_task_cancel.setValue(myRes_discovery_task_cancel);
	      bi_discovery_task_cancel.setSerializer(ns2_myWMetaDataSvc_discovery_task_cancel_ResponseStruct_SOAPSerializer);
	      state.getResponse().setBody(bi_discovery_task_cancel);
	    } catch (WebapiException e) {
	      SOAPFaultInfo sfi_discovery_task_cancel =
	        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
	          "com.telrator.cdms.webapi.WebapiException", null, e);
	      SOAPBlockInfo sb_discovery_task_cancel =
	        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_discovery_task_cancel.setValue(sfi_discovery_task_cancel);
	      sb_discovery_task_cancel.setSerializer(
	        myWMetaDataSvc_discovery_task_cancel_Fault_SOAPSerializer);
	      state.getResponse().setBody(sb_discovery_task_cancel);
	      state.getResponse().setFailure(true);
	    } catch (SOAPFaultException e0_discovery_task_cancel) {
	      SOAPFaultInfo sfi_discovery_task_cancel =
	          new SOAPFaultInfo(e0_discovery_task_cancel.getFaultCode(),
	              e0_discovery_task_cancel.getFaultString(),
	              e0_discovery_task_cancel.getFaultActor(),
	              e0_discovery_task_cancel.getDetail());
	      SOAPBlockInfo sb_discovery_task_cancel =
	          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_discovery_task_cancel.setValue(sfi_discovery_task_cancel);
	      sb_discovery_task_cancel.setSerializer(new SOAPFaultInfoSerializer(false, e0_discovery_task_cancel.getDetail() == null));
	      state.getResponse().setBody(sb_discovery_task_cancel);
	      state.getResponse().setFailure(true);
	    }
	  }
  private void invoke_domain_getGroup(
	          com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
	    WebapiException e_domain_getGroup = null;
	    
	    Object sp_domain_getGroup =
	        state.getRequest().getBody().getValue();
	    WMetaDataSvc_domain_getGroup_RequestStruct myReqStruct_domain_getGroup;
	    if (sp_domain_getGroup instanceof SOAPDeserializationState) {
	      myReqStruct_domain_getGroup = (WMetaDataSvc_domain_getGroup_RequestStruct)
	              ((SOAPDeserializationState)sp_domain_getGroup).getInstance();
	    } else {
	      myReqStruct_domain_getGroup = (WMetaDataSvc_domain_getGroup_RequestStruct)
	              sp_domain_getGroup;
	    }

	    try{
	       
	    	WGroup result_domain_getGroup =
	         ((WMetaDataSvc)getTarget()).domain_getGroup(
	              	  myReqStruct_domain_getGroup.getWSessionInfo_1(),
	              	  myReqStruct_domain_getGroup.getInt_2(),
	              	  myReqStruct_domain_getGroup.getString_3());
	        
	    	WMetaDataSvc_domain_getGroup_ResponseStruct myRes_domain_getGroup
		         = new WMetaDataSvc_domain_getGroup_ResponseStruct();
		       myRes_domain_getGroup.setResult(result_domain_getGroup);
	        
	      SOAPBlockInfo bi_domain_getGroup =
	          new SOAPBlockInfo(ns1_domain_getGroup_domain_getGroupResponse_QNAME);
	      bi_domain_getGroup.setValue(myRes_domain_getGroup);
	      bi_domain_getGroup.setSerializer(ns2_myWMetaDataSvc_domain_getGroup_ResponseStruct_SOAPSerializer);
	      state.getResponse().setBody(bi_domain_getGroup);
	    } catch (WebapiException e) {
	      SOAPFaultInfo sfi_domain_getGroup =
	        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
	          "com.telrator.cdms.webapi.WebapiException", null, e);
	      SOAPBlockInfo sb_domain_getGroup =
	        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_domain_getGroup.setValue(sfi_domain_getGroup);
	      sb_domain_getGroup.setSerializer(
	        myWMetaDataSvc_domain_getGroup_Fault_SOAPSerializer);
	      state.getResponse().setBody(sb_domain_getGroup);
	      state.getResponse().setFailure(true);
	    } catch (SOAPFaultException e0_domain_getGroup) {
	      SOAPFaultInfo sfi_domain_getGroup =
	          new SOAPFaultInfo(e0_domain_getGroup.getFaultCode(),
	              e0_domain_getGroup.getFaultString(),
	              e0_domain_getGroup.getFaultActor(),
	              e0_domain_getGroup.getDetail());
	      SOAPBlockInfo sb_domain_getGroup =
	          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_domain_getGroup.setValue(sfi_domain_getGroup);
	      sb_domain_getGroup.setSerializer(new SOAPFaultInfoSerializer(false, e0_domain_getGroup.getDetail() == null));
	      state.getResponse().setBody(sb_domain_getGroup);
	      state.getResponse().setFailure(true);
	    }
	  }
  
  private void invoke_table_updateQuery(
	          com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
	    WebapiException e_table_updateQuery = null;
	    
	    Object sp_table_updateQuery =
	        state.getRequest().getBody().getValue();
	    WMetaDataSvc_table_updateQuery_RequestStruct myReqStruct_table_updateQuery;
	    if (sp_table_updateQuery instanceof SOAPDeserializationState) {
	      myReqStruct_table_updateQuery = (WMetaDataSvc_table_updateQuery_RequestStruct)
	              ((SOAPDeserializationState)sp_table_updateQuery).getInstance();
	    } else {
	      myReqStruct_table_updateQuery = (WMetaDataSvc_table_updateQuery_RequestStruct)
	              sp_table_updateQuery;
	    }

	    try{
	       
	    	int result_table_updateQuery =
	         ((WMetaDataSvc)getTarget()).table_updateQuery(
	              	  myReqStruct_table_updateQuery.getWSessionInfo_1(),
	              	  myReqStruct_table_updateQuery.getString_2(),
	              	  myReqStruct_table_updateQuery.getString_3(),
	              	  myReqStruct_table_updateQuery.getArrayOfbyte_4(),
	              	  myReqStruct_table_updateQuery.getList_5(),
	              	  myReqStruct_table_updateQuery.getList_6(),
	              	  myReqStruct_table_updateQuery.getList_7(),
	              	  myReqStruct_table_updateQuery.isBoolean_8(),
	              	  myReqStruct_table_updateQuery.getString_9());
	        
	    	WMetaDataSvc_table_updateQuery_ResponseStruct myRes_table_updateQuery
		         = new WMetaDataSvc_table_updateQuery_ResponseStruct();
		       myRes_table_updateQuery.setResult(result_table_updateQuery);
	        
	      SOAPBlockInfo bi_table_updateQuery =
	          new SOAPBlockInfo(ns1_table_updateQuery_table_updateQueryResponse_QNAME);
	      bi_table_updateQuery.setValue(myRes_table_updateQuery);
	      bi_table_updateQuery.setSerializer(ns2_myWMetaDataSvc_table_updateQuery_ResponseStruct_SOAPSerializer);
	      state.getResponse().setBody(bi_table_updateQuery);
	    } catch (WebapiException e) {
	      SOAPFaultInfo sfi_table_updateQuery =
	        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
	          "com.telrator.cdms.webapi.WebapiException", null, e);
	      SOAPBlockInfo sb_table_updateQuery =
	        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_table_updateQuery.setValue(sfi_table_updateQuery);
	      sb_table_updateQuery.setSerializer(
	        myWMetaDataSvc_table_updateQuery_Fault_SOAPSerializer);
	      state.getResponse().setBody(sb_table_updateQuery);
	      state.getResponse().setFailure(true);
	    } catch (SOAPFaultException e0_table_updateQuery) {
	      SOAPFaultInfo sfi_table_updateQuery =
	          new SOAPFaultInfo(e0_table_updateQuery.getFaultCode(),
	              e0_table_updateQuery.getFaultString(),
	              e0_table_updateQuery.getFaultActor(),
	              e0_table_updateQuery.getDetail());
	      SOAPBlockInfo sb_table_updateQuery =
	          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_table_updateQuery.setValue(sfi_table_updateQuery);
	      sb_table_updateQuery.setSerializer(new SOAPFaultInfoSerializer(false, e0_table_updateQuery.getDetail() == null));
	      state.getResponse().setBody(sb_table_updateQuery);
	      state.getResponse().setFailure(true);
	    }
	  }
  private void invoke_catalog_get(
	          com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
	    WebapiException e_catalog_get = null;
	    
	    Object sp_catalog_get =
	        state.getRequest().getBody().getValue();
	    WMetaDataSvc_catalog_get_RequestStruct myReqStruct_catalog_get;
	    if (sp_catalog_get instanceof SOAPDeserializationState) {
	      myReqStruct_catalog_get = (WMetaDataSvc_catalog_get_RequestStruct)
	              ((SOAPDeserializationState)sp_catalog_get).getInstance();
	    } else {
	      myReqStruct_catalog_get = (WMetaDataSvc_catalog_get_RequestStruct)
	              sp_catalog_get;
	    }

	    try{
	       
	    	WCatalog result_catalog_get =
	         ((WMetaDataSvc)getTarget()).catalog_get(
	              	  myReqStruct_catalog_get.getWSessionInfo_1(),
	              	  myReqStruct_catalog_get.getString_2());
	        
	    	WMetaDataSvc_catalog_get_ResponseStruct myRes_catalog_get
		         = new WMetaDataSvc_catalog_get_ResponseStruct();
		       myRes_catalog_get.setResult(result_catalog_get);
	        
	      SOAPBlockInfo bi_catalog_get =
	          new SOAPBlockInfo(ns1_catalog_get_catalog_getResponse_QNAME);
	      bi_catalog_get.setValue(myRes_catalog_get);
	      bi_catalog_get.setSerializer(ns2_myWMetaDataSvc_catalog_get_ResponseStruct_SOAPSerializer);
	      state.getResponse().setBody(bi_catalog_get);
	    } catch (WebapiException e) {
	      SOAPFaultInfo sfi_catalog_get =
	        new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
	          "com.telrator.cdms.webapi.WebapiException", null, e);
	      SOAPBlockInfo sb_catalog_get =
	        new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_catalog_get.setValue(sfi_catalog_get);
	      sb_catalog_get.setSerializer(
	        myWMetaDataSvc_catalog_get_Fault_SOAPSerializer);
	      state.getResponse().setBody(sb_catalog_get);
	      state.getResponse().setFailure(true);
	    } catch (SOAPFaultException e0_catalog_get) {
	      SOAPFaultInfo sfi_catalog_get =
	          new SOAPFaultInfo(e0_catalog_get.getFaultCode(),
	              e0_catalog_get.getFaultString(),
	              e0_catalog_get.getFaultActor(),
	              e0_catalog_get.getDetail());
	      SOAPBlockInfo sb_catalog_get =
	          new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	      sb_catalog_get.setValue(sfi_catalog_get);
	      sb_catalog_get.setSerializer(new SOAPFaultInfoSerializer(false, e0_catalog_get.getDetail() == null));
	      state.getResponse().setBody(sb_catalog_get);
	      state.getResponse().setFailure(true);
	    }
	  }
	  
}
