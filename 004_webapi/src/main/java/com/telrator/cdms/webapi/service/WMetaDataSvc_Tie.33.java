package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.ds.config.OverridesForEdit;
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
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * SOAP tie for the metadata service. Its invoke methods dispatch each
 * service operation to the target and write its result or fault to the
 * response.
 */
public class WMetaDataSvc_Tie extends TieBase implements SerializerConstants {

	private final CombinedSerializer myWMetaDataSvc_system_currentTimeMillis_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_system_currentTimeMillis_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_trigger_fetchActionPropertyDefs_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_trigger_fetchActionPropertyDefs_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_system_setEventHandlers_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_system_setEventHandlers_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_datasource_fetchOverrides_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_datasource_fetchOverrides_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_table_fetchQueryModel_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_table_fetchQueryModel_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_resource_fetchCacheStatus_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_resource_fetchCacheStatus_Fault_SOAPSerializer(true, false));
	private final CombinedSerializer myWMetaDataSvc_kpi_createKPITables_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(false,
			new WMetaDataSvc_kpi_createKPITables_Fault_SOAPSerializer(true, false));

	private static final QName
		ns1_system_currentTimeMillis_system_currentTimeMillisResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"system_currentTimeMillisResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_system_currentTimeMillis_ResponseStruct_SOAPSerializer;

	private static final QName
		ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefsResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"trigger_fetchActionPropertyDefsResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct_SOAPSerializer;

	private static final QName
		ns1_system_setEventHandlers_system_setEventHandlersResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"system_setEventHandlersResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_system_setEventHandlers_ResponseStruct_SOAPSerializer;

	private static final QName
		ns1_datasource_fetchOverrides_datasource_fetchOverridesResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"datasource_fetchOverridesResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_datasource_fetchOverrides_ResponseStruct_SOAPSerializer;

	private static final QName
		ns1_table_fetchQueryModel_table_fetchQueryModelResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"table_fetchQueryModelResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_table_fetchQueryModel_ResponseStruct_SOAPSerializer;

	private static final QName
		ns1_resource_fetchCacheStatus_resource_fetchCacheStatusResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"resource_fetchCacheStatusResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_resource_fetchCacheStatus_ResponseStruct_SOAPSerializer;

	private static final QName
		ns1_kpi_createKPITables_kpi_createKPITablesResponse_QNAME =
			new QName("http://telrator.com/webapi/Webapi",
				"kpi_createKPITablesResponse");
	private CombinedSerializer
		ns2_myWMetaDataSvc_kpi_createKPITables_ResponseStruct_SOAPSerializer;

	private void invoke_system_currentTimeMillis(StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_system_currentTimeMillis_RequestStruct param =
			(WMetaDataSvc_system_currentTimeMillis_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			long ret =
				((WMetaDataSvc)getTarget()).system_currentTimeMillis(
					param.getWSessionInfo_1()
				);

			WMetaDataSvc_system_currentTimeMillis_ResponseStruct result =
				new WMetaDataSvc_system_currentTimeMillis_ResponseStruct();
			result.setResult(ret);

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_system_currentTimeMillis_system_currentTimeMillisResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_system_currentTimeMillis_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_system_currentTimeMillis_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_trigger_fetchActionPropertyDefs(
		StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct param =
			(WMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			DsPropertyDef[] ret =
				((WMetaDataSvc)getTarget())
					.trigger_fetchActionPropertyDefs(
						param.getWSessionInfo_1(),
						param.getString_2()
					);

			WMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct
				result =
					new WMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct();
			result.setResult(ret);

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefsResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_trigger_fetchActionPropertyDefs_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_system_setEventHandlers(StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_system_setEventHandlers_RequestStruct param =
			(WMetaDataSvc_system_setEventHandlers_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			((WMetaDataSvc)getTarget()).system_setEventHandlers(
				param.getWSessionInfo_1(),
				param.getArrayOfString_2()
			);

			WMetaDataSvc_system_setEventHandlers_ResponseStruct result =
				new WMetaDataSvc_system_setEventHandlers_ResponseStruct();

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_system_setEventHandlers_system_setEventHandlersResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_system_setEventHandlers_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_system_setEventHandlers_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_datasource_fetchOverrides(StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_datasource_fetchOverrides_RequestStruct param =
			(WMetaDataSvc_datasource_fetchOverrides_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			OverridesForEdit ret =
				((WMetaDataSvc)getTarget()).datasource_fetchOverrides(
					param.getWSessionInfo_1(),
					param.getInt_2()
				);

			WMetaDataSvc_datasource_fetchOverrides_ResponseStruct result =
				new WMetaDataSvc_datasource_fetchOverrides_ResponseStruct();
			result.setResult(ret);

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_datasource_fetchOverrides_datasource_fetchOverridesResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_datasource_fetchOverrides_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_datasource_fetchOverrides_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_table_fetchQueryModel(StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_table_fetchQueryModel_RequestStruct param =
			(WMetaDataSvc_table_fetchQueryModel_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			byte[] ret =
				((WMetaDataSvc)getTarget()).table_fetchQueryModel(
					param.getWSessionInfo_1(),
					param.getString_2()
				);

			WMetaDataSvc_table_fetchQueryModel_ResponseStruct result =
				new WMetaDataSvc_table_fetchQueryModel_ResponseStruct();
			result.setResult(ret);

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_table_fetchQueryModel_table_fetchQueryModelResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_table_fetchQueryModel_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_table_fetchQueryModel_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_resource_fetchCacheStatus(StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_resource_fetchCacheStatus_RequestStruct param =
			(WMetaDataSvc_resource_fetchCacheStatus_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			WCacheStatus ret =
				((WMetaDataSvc)getTarget()).resource_fetchCacheStatus(
					param.getWSessionInfo_1(),
					param.getInt_2()
				);

			WMetaDataSvc_resource_fetchCacheStatus_ResponseStruct result =
				new WMetaDataSvc_resource_fetchCacheStatus_ResponseStruct();
			result.setResult(ret);

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_resource_fetchCacheStatus_resource_fetchCacheStatusResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_resource_fetchCacheStatus_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_resource_fetchCacheStatus_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	private void invoke_kpi_createKPITables(StreamingHandlerState state)
		throws Exception {
		Object in = state.getRequest().getBody().getValue();
		WMetaDataSvc_kpi_createKPITables_RequestStruct param =
			(WMetaDataSvc_kpi_createKPITables_RequestStruct) (
			in instanceof SOAPDeserializationState ?
				((SOAPDeserializationState) in).getInstance() : in);
		try {
			List ret =
				((WMetaDataSvc)getTarget()).kpi_createKPITables(
					param.getWSessionInfo_1(),
					param.getString_2(),
					param.getMap_3()
				);

			WMetaDataSvc_kpi_createKPITables_ResponseStruct result =
				new WMetaDataSvc_kpi_createKPITables_ResponseStruct();
			result.setResult(ret);

			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_kpi_createKPITables_kpi_createKPITablesResponse_QNAME
				);
			bodyBlock.setValue(result);
			bodyBlock.setSerializer(
				ns2_myWMetaDataSvc_kpi_createKPITables_ResponseStruct_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
		} catch (WebapiException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"com.telrator.cdms.webapi.WebapiException",
					null,
					e
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(
				myWMetaDataSvc_kpi_createKPITables_Fault_SOAPSerializer
			);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					e.getFaultCode(),
					e.getFaultString(),
					e.getFaultActor(),
					e.getDetail()
				);
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(
				false, (e.getDetail() == null)));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

}
