package com.telrator.cdms.webapi.service;

import com.telrator.cdms.webapi.ODInfo;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.ds.config.OverridesForEdit;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.util.HeaderFaultException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

    private static final QName ns1_user_addDsDriver_user_addDsDriver_QNAME = new QName("http://telrator.com/webapi/Webapi", "user_addDsDriver");

    private CombinedSerializer ns2_myWMetaDataSvc_user_addDsDriver_RequestStruct_SOAPSerializer;


    @Override
    public void user_addDsDriver(WSessionInfo info, Map map) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(223);
            WMetaDataSvc_user_addDsDriver_RequestStruct _myWMetaDataSvc_user_addDsDriver_RequestStruct = new WMetaDataSvc_user_addDsDriver_RequestStruct();
            _myWMetaDataSvc_user_addDsDriver_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_user_addDsDriver_RequestStruct.setMap_2(map);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_user_addDsDriver_user_addDsDriver_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_user_addDsDriver_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_user_addDsDriver_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_user_addDsDriver_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_user_addDsDriver_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_user_addDsDriver_ResponseStruct) _responseObj;
            }
            return;
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_currentTimeMillis");

    private CombinedSerializer ns2_myWMetaDataSvc_system_currentTimeMillis_RequestStruct_SOAPSerializer;


    @Override
    public long system_currentTimeMillis(WSessionInfo info) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(224);
            WMetaDataSvc_system_currentTimeMillis_RequestStruct _myWMetaDataSvc_system_currentTimeMillis_RequestStruct = new WMetaDataSvc_system_currentTimeMillis_RequestStruct();
            _myWMetaDataSvc_system_currentTimeMillis_RequestStruct.setWSessionInfo_1(info);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_currentTimeMillis_system_currentTimeMillis_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_system_currentTimeMillis_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_currentTimeMillis_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_system_currentTimeMillis_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_system_currentTimeMillis_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_system_currentTimeMillis_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME = new QName("http://telrator.com/webapi/Webapi", "trigger_fetchActionPropertyDefs");

    private CombinedSerializer ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct_SOAPSerializer;


    @Override
    public DsPropertyDef[] trigger_fetchActionPropertyDefs(WSessionInfo info, String s) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(225);
            WMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct _myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct = new WMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct();
            _myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct.setString_2(s);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_trigger_fetchActionPropertyDefs_trigger_fetchActionPropertyDefs_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_fetchActionPropertyDefs_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_trigger_fetchActionPropertyDefs_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_system_setEventHandlers_system_setEventHandlers_QNAME = new QName("http://telrator.com/webapi/Webapi", "system_setEventHandlers");

    private CombinedSerializer ns2_myWMetaDataSvc_system_setEventHandlers_RequestStruct_SOAPSerializer;


    @Override
    public void system_setEventHandlers(WSessionInfo info, String[] ss) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(226);
            WMetaDataSvc_system_setEventHandlers_RequestStruct _myWMetaDataSvc_system_setEventHandlers_RequestStruct = new WMetaDataSvc_system_setEventHandlers_RequestStruct();
            _myWMetaDataSvc_system_setEventHandlers_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_system_setEventHandlers_RequestStruct.setArrayOfString_2(ss);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_setEventHandlers_system_setEventHandlers_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_system_setEventHandlers_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_setEventHandlers_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_system_setEventHandlers_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_system_setEventHandlers_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_system_setEventHandlers_ResponseStruct) _responseObj;
            }
            return;
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchOverrides");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchOverrides_RequestStruct_SOAPSerializer;


    @Override
    public OverridesForEdit datasource_fetchOverrides(WSessionInfo info, int i) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(227);
            WMetaDataSvc_datasource_fetchOverrides_RequestStruct _myWMetaDataSvc_datasource_fetchOverrides_RequestStruct = new WMetaDataSvc_datasource_fetchOverrides_RequestStruct();
            _myWMetaDataSvc_datasource_fetchOverrides_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_datasource_fetchOverrides_RequestStruct.setInt_2(i);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchOverrides_datasource_fetchOverrides_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchOverrides_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchOverrides_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_datasource_fetchOverrides_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_datasource_fetchOverrides_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_datasource_fetchOverrides_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME = new QName("http://telrator.com/webapi/Webapi", "table_fetchQueryModel");

    private CombinedSerializer ns2_myWMetaDataSvc_table_fetchQueryModel_RequestStruct_SOAPSerializer;


    @Override
    public byte[] table_fetchQueryModel(WSessionInfo info, String s) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(228);
            WMetaDataSvc_table_fetchQueryModel_RequestStruct _myWMetaDataSvc_table_fetchQueryModel_RequestStruct = new WMetaDataSvc_table_fetchQueryModel_RequestStruct();
            _myWMetaDataSvc_table_fetchQueryModel_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_table_fetchQueryModel_RequestStruct.setString_2(s);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_table_fetchQueryModel_table_fetchQueryModel_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_table_fetchQueryModel_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_table_fetchQueryModel_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_table_fetchQueryModel_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_table_fetchQueryModel_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_table_fetchQueryModel_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME = new QName("http://telrator.com/webapi/Webapi", "resource_fetchCacheStatus");

    private CombinedSerializer ns2_myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct_SOAPSerializer;


    @Override
    public WCacheStatus resource_fetchCacheStatus(WSessionInfo info, int i) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(229);
            WMetaDataSvc_resource_fetchCacheStatus_RequestStruct _myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct = new WMetaDataSvc_resource_fetchCacheStatus_RequestStruct();
            _myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct.setInt_2(i);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_fetchCacheStatus_resource_fetchCacheStatus_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_fetchCacheStatus_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_resource_fetchCacheStatus_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_resource_fetchCacheStatus_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_resource_fetchCacheStatus_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_kpi_createKPITables_kpi_createKPITables_QNAME = new QName("http://telrator.com/webapi/Webapi", "kpi_createKPITables");

    private CombinedSerializer ns2_myWMetaDataSvc_kpi_createKPITables_RequestStruct_SOAPSerializer;


    @Override
    public List kpi_createKPITables(WSessionInfo info, String s, Map map) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(230);
            WMetaDataSvc_kpi_createKPITables_RequestStruct _myWMetaDataSvc_kpi_createKPITables_RequestStruct = new WMetaDataSvc_kpi_createKPITables_RequestStruct();
            _myWMetaDataSvc_kpi_createKPITables_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_kpi_createKPITables_RequestStruct.setString_2(s);
            _myWMetaDataSvc_kpi_createKPITables_RequestStruct.setMap_3(map);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_kpi_createKPITables_kpi_createKPITables_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_kpi_createKPITables_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_kpi_createKPITables_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_kpi_createKPITables_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_kpi_createKPITables_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_kpi_createKPITables_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    private static final QName ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME = new QName("http://telrator.com/webapi/Webapi", "datasource_fetchODInfo");

    private CombinedSerializer ns2_myWMetaDataSvc_datasource_fetchODInfo_RequestStruct_SOAPSerializer;


    @Override
    public ODInfo datasource_fetchODInfo(WSessionInfo info, int i) throws WebapiException, RemoteException {

        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(231);
            WMetaDataSvc_datasource_fetchODInfo_RequestStruct _myWMetaDataSvc_datasource_fetchODInfo_RequestStruct = new WMetaDataSvc_datasource_fetchODInfo_RequestStruct();
            _myWMetaDataSvc_datasource_fetchODInfo_RequestStruct.setWSessionInfo_1(info);
            _myWMetaDataSvc_datasource_fetchODInfo_RequestStruct.setInt_2(i);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_datasource_fetchODInfo_datasource_fetchODInfo_QNAME);
            _bodyBlock.setValue(_myWMetaDataSvc_datasource_fetchODInfo_RequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_datasource_fetchODInfo_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");

            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            WMetaDataSvc_datasource_fetchODInfo_ResponseStruct result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if(_responseObj instanceof SOAPDeserializationState){
                result = (WMetaDataSvc_datasource_fetchODInfo_ResponseStruct) (((SOAPDeserializationState) _responseObj).getInstance());
            } else {
                result = (WMetaDataSvc_datasource_fetchODInfo_ResponseStruct) _responseObj;
            }
            return result.getResult();
        }catch(WebapiException e){
            throw e;
        }catch(RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                Object headerBlock = ((HeaderFaultException) e.detail).getObject();
                ((SOAPHeaderBlockInfo) headerBlock).getValue();
            }
            throw e;
        }catch(JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        }catch(Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            }else{
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

}
