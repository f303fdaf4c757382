package com.telrator.cdms.webapi.service;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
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

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class WMetaDataSvc_Stub extends StubBase implements WMetaDataSvc, Remote {

    private static final QName ns1_system_endSession_system_endSession_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_endSession");
    private CombinedSerializer ns2_myWMetaDataSvc_system_endSession_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_create_relationship_create_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "relationship_create");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_create_RequestStruct_SOAPSerializer;
    private static final QName ns1_trigger_get2_trigger_get2_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "trigger_get2");
    private CombinedSerializer ns2_myWMetaDataSvc_trigger_get2_RequestStruct_SOAPSerializer;
    private static final QName ns1_relationship_get_relationship_get_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "relationship_get");
    private CombinedSerializer ns2_myWMetaDataSvc_relationship_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getHooks_system_getHooks_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_getHooks");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getHooks_RequestStruct_SOAPSerializer;
    private static final QName ns1_link_setTarget_link_setTarget_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "link_setTarget");
    private CombinedSerializer ns2_myWMetaDataSvc_link_setTarget_RequestStruct_SOAPSerializer;
    private static final QName ns1_resource_getAllOpened_resource_getAllOpened_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "resource_getAllOpened");
    private CombinedSerializer ns2_myWMetaDataSvc_resource_getAllOpened_RequestStruct_SOAPSerializer;
    private static final QName ns1_schema_get_schema_get_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "schema_get");
    private CombinedSerializer ns2_myWMetaDataSvc_schema_get_RequestStruct_SOAPSerializer;
    private static final QName ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlers_QNAME = new QName("http://telrator.com/webapi/Webapi",
            "system_getPotentialEventHandlers");
    private CombinedSerializer ns2_myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct_SOAPSerializer;

    // stub methods

    /**
     * 
     * @param sessionInfo
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public void system_endSession(final WSessionInfo sessionInfo) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(71);
            final WMetaDataSvc_system_endSession_RequestStruct _myRequestStruct = new WMetaDataSvc_system_endSession_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_endSession_system_endSession_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_endSession_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_system_endSession_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_system_endSession_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_system_endSession_ResponseStruct) resp;
            }
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @param relationship
     * @return relationship
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public WRelationship relationship_create(final WSessionInfo sessionInfo, final WRelationship relationship) throws WebapiException,
            RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(72);
            final WMetaDataSvc_relationship_create_RequestStruct _myRequestStruct = new WMetaDataSvc_relationship_create_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setWRelationship_2(relationship);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_relationship_create_relationship_create_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_create_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_relationship_create_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_relationship_create_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_relationship_create_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @param shortName
     * @return trigger
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public WTrigger trigger_get(final WSessionInfo sessionInfo, final String shortName) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(73);
            final WMetaDataSvc_trigger_get2_RequestStruct _myRequestStruct = new WMetaDataSvc_trigger_get2_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(shortName);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_trigger_get2_trigger_get2_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_trigger_get2_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_trigger_get_ResponseStruct1 _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_trigger_get_ResponseStruct1) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_trigger_get_ResponseStruct1) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @param uid
     * @return relationship
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public WRelationship relationship_get(final WSessionInfo sessionInfo, final int uid) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(74);
            final WMetaDataSvc_relationship_get_RequestStruct _myRequestStruct = new WMetaDataSvc_relationship_get_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setInt_2(uid);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_relationship_get_relationship_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_relationship_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_relationship_get_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_relationship_get_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_relationship_get_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @return hooks
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public String[] system_getHooks(final WSessionInfo sessionInfo) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(75);
            final WMetaDataSvc_system_getHooks_RequestStruct _myRequestStruct = new WMetaDataSvc_system_getHooks_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getHooks_system_getHooks_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getHooks_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_system_getHooks_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_system_getHooks_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_system_getHooks_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @param linkPath
     * @param targetPath
     * @param linkConfigOptionId
     * @return webapiRef
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public WMetadataRef link_setTarget(final WSessionInfo sessionInfo, final String linkPath, final String targetPath, final short linkConfigOptionId)
            throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(76);
            final WMetaDataSvc_link_setTarget_RequestStruct _myRequestStruct = new WMetaDataSvc_link_setTarget_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(linkPath);
            _myRequestStruct.setString_3(targetPath);
            _myRequestStruct.setShort_4(linkConfigOptionId);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_link_setTarget_link_setTarget_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_link_setTarget_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_link_setTarget_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_link_setTarget_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_link_setTarget_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @param shortName
     * @return resource
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public WResource resource_getAllOpened(final WSessionInfo sessionInfo, final String shortName) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(77);
            final WMetaDataSvc_resource_getAllOpened_RequestStruct _myRequestStruct = new WMetaDataSvc_resource_getAllOpened_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(shortName);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resource_getAllOpened_resource_getAllOpened_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_resource_getAllOpened_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_resource_getAllOpened_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_resource_getAllOpened_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_resource_getAllOpened_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @param parentResourcePath
     * @return schema
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public WSchema schema_get(final WSessionInfo sessionInfo, final String parentResourcePath) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(78);
            final WMetaDataSvc_schema_get_RequestStruct _myRequestStruct = new WMetaDataSvc_schema_get_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            _myRequestStruct.setString_2(parentResourcePath);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_schema_get_schema_get_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_schema_get_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_schema_get_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_schema_get_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_schema_get_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 
     * @param sessionInfo
     * @return potentialHandlers
     * @throws WebapiException
     * @throws RemoteException
     */
    @Override
    public String[] system_getPotentialEventHandlers(final WSessionInfo sessionInfo) throws WebapiException, RemoteException {
        try {
            final StreamingSenderState _state = _start(_handlerChain);
            final InternalSOAPMessage _request = (InternalSOAPMessage) _state.getRequest();
            _request.setOperationCode(79);
            final WMetaDataSvc_system_getPotentialEventHandlers_RequestStruct _myRequestStruct = new WMetaDataSvc_system_getPotentialEventHandlers_RequestStruct();
            _myRequestStruct.setWSessionInfo_1(sessionInfo);
            final SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_system_getPotentialEventHandlers_system_getPotentialEventHandlers_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(ns2_myWMetaDataSvc_system_getPotentialEventHandlers_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct _myResponse = null;
            Object resp = _state.getResponse().getBody().getValue();
            if (resp instanceof SOAPDeserializationState) {
                _myResponse = (WMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct) ((SOAPDeserializationState) resp).getInstance();
            }
            else {
                _myResponse = (WMetaDataSvc_system_getPotentialEventHandlers_ResponseStruct) resp;
            }
            return _myResponse.getResult();
        }
        catch (final WebapiException ex) {
            throw ex;
        }
        catch (final RemoteException ex) {
            if (ex.detail instanceof HeaderFaultException) {
                final SOAPHeaderBlockInfo binfo = (SOAPHeaderBlockInfo) ((HeaderFaultException) ex.detail).getObject();
                binfo.getValue();
            }
            throw ex;
        }
        catch (final JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

}
