/*
 * Gathers the names that SOAP data-source code shares. These include keys for endpoint,
 * credentials and message options, WSDL namespace, element and attribute names, port settings for
 * SOAP over HTTP or JMS, JNDI environment property names, and dotted context keys. Every field is
 * a compile-time String constant except the two delivery-mode Integers, which are created when the
 * interface is initialised. Several names share one value, such as PORT_TIMEOUT and
 * OPERATION_TIMEOUT, which are both "timeout". Used in one keyed store, such names address the
 * same entry.
 */
package com.telrator.cdms.datasource.soap;

import com.telrator.cdms.datasource.DataSourceConstants;

public interface SoapDataSourceConstants extends DataSourceConstants {

	/**
	 * This value matches RestConstants.KEY_KEYSTORE; unqualified use of it from a class that
	 * implements both interfaces does not compile.
	 */
	public final static String KEY_KEYSTORE 					= "keystore";

	public static final String DATASOURCE_DATATYPE_DEFINITION = "DEFINITION";   //$NON-NLS-1$

	public final static String ATTR_BINDING_MODEL   = "bindingModel";
	public final static String INPUT_MESSAGE        = "inputMessage";
	public final static String OUTPUT_MESSAGE       = "outputMessage";
	public final static String INPUT_HEADERS        = "inputHeaders";
	public final static String OUTPUT_HEADERS       = "outputHeaders";
	public final static String FAULT                = "fault";
        
	public final static String SOAP_PARAMETER_ISPARSED  = "isParsed";
	public final static String SOAP_PARAMETER_EDITABLE  = "editable";

	public final static String KEY_WSDL2SOAP            = "isWSDL2Soap";
    /**
     * Endpoint address and the URL kept under KEY_URL2Parse are separate keys, so the two can hold
     * different URLs. The REST interface uses "url" for its KEY_URL.
     */
    public final static String KEY_URL                  = "SoapURL";

    public final static String KEY_URL2Parse        = "SoapURL2Parse";
	public final static String KEY_LOGIN            = "login";          //$NON-NLS-1$
    public final static String KEY_PASSWORD         = "password";       //$NON-NLS-1$
	public final static String KEY_MTOM             = "MTOM";           //$NON-NLS-1$
	public final static String KEY_FASTINFOSET      = "FastInfoset";    //$NON-NLS-1$
	public final static String KEY_SAMLHANDLER      = "SamlHandler";    //$NON-NLS-1$
	public final static String KEY_SOAPTUBE         = "SoapTube";       //$NON-NLS-1$
	/**
	 * Its value matches A_JMS_MESSAGE_TYPE, so both read and write the same "messageType" entry.
	 */
	public final static String KEY_MESSAGE_TYPE     = "messageType";    //$NON-NLS-1$

    public final static String SOAP_SERVICE				= "soapService";
    public final static String SOAP_DEFSOURCE 			= "soapDefSource";
    /**
     * The leading '#' keeps this name apart from the plain camel-case keys in this interface.
     */
    public final static String SOAP_ATTACHMENT_NAME     = "#Attachment";
    public final static String SOAP_ATTACHMENT_CONTENT_TYPE = "ContentType";
    public final static String PORT_BINDING_PROFILE         = "portBindingProfile";
	
	/**
	 * Profile values are display labels with spaces, so a stored profile matches only when spelled
	 * exactly like one of these three.
	 */
	public final static String PORT_BINDING_PROFILE_TIBCO_JMS = "SOAP over TIBCO JMS";
	public final static String PORT_BINDING_PROFILE_WSIF_JMS = "SOAP over WSIF JMS";
	public final static String PORT_BINDING_PROFILE_SOAP_HTTP = "SOAP over HTTP";

	public final static String	PORT_CONNECTOR          = "portConnector";
	public final static String	PORT_DESTINATION        = "portDestination";
	public final static String	PORT_REPLY_DESTINATION  = "portReplyDestination";
	public final static String	PORT_FAULT_DESTINATION  = "portFaultDestination";
	public final static String	PORT_DELIVERY_MODE              = "portDeliveryMode";
	public final static String	PORT_DELIVERY_MODE_PERSISTENT  	= "Persistent";
	/**
	 * Each delivery-mode label is paired with an Integer that holds the matching
	 * javax.jms.DeliveryMode int. Because new Integer creates a distinct object, compare these
	 * with equals or by unboxing, never with ==.
	 */
	public final static Integer PORT_DELIVERY_MODE_PERSISTENT_VALUE = new Integer(javax.jms.DeliveryMode.PERSISTENT);
	public final static String	PORT_DELIVERY_MODE_NON_PERSISTENT  	= "Non_persistent";
	public final static Integer PORT_DELIVERY_MODE_NON_PERSISTENT_VALUE = new Integer(javax.jms.DeliveryMode.NON_PERSISTENT);
	public final static String	PORT_EXPIRY             = "portExpiry";
	public final static String	PORT_PRIORITY           = "portPriority";
	/**
	 * "timeout" is also OPERATION_TIMEOUT's value, so a port timeout and an operation timeout kept
	 * in one map would overwrite each other.
	 */
	public final static String	PORT_TIMEOUT            = "timeout";
	public final static String	PORT_CUSTOM_ENDPOINTURL = "endpointUrl";
	public final static String  PORT_USE_ENDPOINTURL	= "useEndpointUrl";

    public final static String OPERATION_NAME           = "operationName";
    public final static String OPERATION_STYLE          = "operationStyle";
    /**
     * The value is "EnableSOAPAction", a different key from SOAP_ACTION's "SOAPAction", so the
     * flag and the action string are stored apart.
     */
    public final static String OPERATION_SOAP_ACTION    = "EnableSOAPAction";
	public final static String SOAP_ACTION				= "SOAPAction";
    public final static String OPERATION_TIMEOUT        = "timeout";

	/**
	 * Every one of these keys begins with one dotted prefix, so none can equal the short
	 * camel-case keys above.
	 */
	public final static String SOAP_BINDING     = "com.telrator.cdms.ds.soap.binding";
	public final static String SOAP_CONNECTIONCLOSE_HEADER = "com.telrator.cdms.ds.soap.connectionCloseHeader";
	public final static String SOAP_DATASOURCE  = "com.telrator.cdms.ds.soap.datasource";
	public final static String SOAP_KEYSTORE_MAP = "com.telrator.cdms.ds.soap.keystore";
	public final static String SOAP_OPERATION_BINDING = "com.telrator.cdms.ds.soap.operation.binding";
	public final static String SOAP_PORT_BINDING = "com.telrator.cdms.ds.soap.port.binding";
	public final static String SOAP_REQUEST     = "com.telrator.cdms.ds.soap.request";
	public final static String SOAP_SESSION     = "com.telrator.cdms.ds.soap.session";
	public final static String SOAP_SUBJECT     = "com.telrator.cdms.ds.soap.subject";

	public static final String BINDING_TYPE_HTTP                 = "HTTP";         //$NON-NLS-1$
	public static final String BINDING_TYPE_MIME                 = "MIME";         //$NON-NLS-1$
	public static final String BINDING_TYPE_SOAP                 = "SOAP";         //$NON-NLS-1$
	public static final String BINDING_TYPE_JMS                  = "JMS";          //$NON-NLS-1$
    
	/**
	 * Transport URIs have no trailing '/', while the WSDL namespace URIs below end in '/'. Exact
	 * string matching treats the two forms as different. The last transport URI is the same string
	 * as one of the JMS binding namespaces further down.
	 */
	public static final String TRANSPORT_HTTP					= "http://schemas.xmlsoap.org/soap/http";        //$NON-NLS-1$
	public static final String TRANSPORT_JMS					= "http://schemas.xmlsoap.org/soap/jms";         //$NON-NLS-1$
	public static final String TRANSPORT_TIBCO_JMS				= "http://www.tibco.com/namespaces/ws/2004/soap/binding/JMS"; //$NON-NLS-1$
	
	/**
	 * These values are the same strings as DATASOURCE_METHOD_POST and DATASOURCE_METHOD_GET in
	 * RestConstants.
	 */
	public static final String VERB_POST						= "POST";
	public static final String VERB_GET							= "GET";
	
	/**
	 * Namespace URIs sit next to their usual prefixes. Only the URIs identify a namespace in XML,
	 * since a document may bind any prefix to them.
	 */
	public static final String NS_URI_WSDL_HTTP                 = "http://schemas.xmlsoap.org/wsdl/http/"; //$NON-NLS-1$
	public static final String NS_PREFIX_WSDL_HTTP              = "http"; //$NON-NLS-1$
	public static final String NS_URI_WSDL_MIME                 = "http://schemas.xmlsoap.org/wsdl/mime/"; //$NON-NLS-1$
	public static final String NS_PREFIX_WSDL_MIME              = "mime"; //$NON-NLS-1$
	public static final String NS_URI_WSDL_JMS                  = "http://schemas.xmlsoap.org/wsdl/jms/"; //$NON-NLS-1$
	public static final String NS_URI_WSDL_JMS_IONA             = "http://schemas.iona.com/transports/jms"; //$NON-NLS-1$
	public static final String NS_PREFIX_WSDL_JMS               = "jms"; //$NON-NLS-1$
	public static final String NS_URI_JNDI_TIBCO				= "http://www.tibco.com/namespaces/ws/2004/soap/apis/jndi"; //$NON-NLS-1$
	public static final String NS_PREFIX_JNDI					= "jndi"; //$NON-NLS-1$
	public static final String NS_URI_WSDL_JMS_TIBCO			= "http://www.tibco.com/namespaces/ws/2004/soap/binding/JMS"; 
	public static final String NS_PREFIX_WSDL_TIBCO1            = "tibcojms"; //$NON-NLS-1$
	/**
	 * No prefix constant is defined for the SOAP 1.2 namespace.
	 */
	public static final String NS_URI_WSDL_SOAP12               = "http://schemas.xmlsoap.org/wsdl/soap12/";

	/**
	 * The A_ fields name attributes and the E_ fields name elements.
	 */
	public static final String A_MESSAGE_FORMAT                 = "messageFormat"; //$NON-NLS-1$
	public static final String A_PARTS                          = "parts"; //$NON-NLS-1$

	public static final String E_INPUT                          = "input";
	public static final String E_OUTPUT                         = "output";
	public static final String E_ADDRESS                        = "address";
	public static final String E_BINDING                        = "binding";
	public static final String E_OPERATION                      = "operation";

	/**
	 * Style and use values are lower-case, so a WSDL value in any other case will not equal them.
	 */
	public static final String STYLE_DOCUMENT                   = "document"; //$NON-NLS-1$
	public static final String STYLE_RPC                        = "rpc";      //$NON-NLS-1$

	public static final String USE_LITERAL                      = "literal"; //$NON-NLS-1$
	public static final String USE_ENCODED                      = "encoded"; //$NON-NLS-1$
	         
	public static final String A_JMS_CONNECTION_FACTORY_NAME    = "jmsConnectionFactoryName"; //$NON-NLS-1$
	public static final String A_JMS_LOCATION    				= "location"; //$NON-NLS-1$
	public static final String A_JMS_DESTINATION_STYLE          = "destinationStyle"; //$NON-NLS-1$
	public static final String A_JMS_DESTINATION_NAME           = "jmsDestinationName"; //$NON-NLS-1$
	public static final String A_JMS_JNDI_DESTINATION_NAME      = "jndiDestinationName"; //$NON-NLS-1$
	public static final String A_JMS_JNDI_CONNECTION_FACTORY_NAME = "jndiConnectionFactoryName"; //$NON-NLS-1$
	public static final String A_JMS_INITIAL_CONTEXT_FACTORY 	= "initialContextFactory"; //$NON-NLS-1$
	public static final String A_JMS_PROVIDER_URL 			= "jmsProviderURL"; //$NON-NLS-1$
	public static final String A_JMS_JNDI_PROVIDER_URL 			= "jndiProviderURL"; //$NON-NLS-1$
	public static final String A_JMS_TARGET_SERVICE             = "targetService"; //$NON-NLS-1$
	public static final String A_JMS_MESSAGE_TYPE               = "messageType"; //$NON-NLS-1$
	public static final String A_JMS_DESTINATION                = "destination"; //$NON-NLS-1$

	/**
	 * "queue" and "topic" are the only destination-style values given.
	 */
	public static final String JMS_DESTINATION_STYLE_QUEUE      = "queue"; //$NON-NLS-1$
	public static final String JMS_DESTINATION_STYLE_TOPIC      = "topic"; //$NON-NLS-1$                                                                                
	public static final String JMS_PORT_STYLE                   = "jmsPortStyle"; //$NON-NLS-1$

	public static final String JMS_PORT_DEFINITION_STYLE_LOCATION 			   	= "jmsLocation"; //$NON-NLS-1$
	public static final String JMS_PORT_DEFINITION_STYLE_ELEMENT 				= "jmsElement"; //$NON-NLS-1$
	/**
	 * Its value matches A_JMS_TARGET_SERVICE, so either field finds the same "targetService"
	 * entry.
	 */
	public static final String JMS_TARGET_SERVICE = "targetService";
	public static final String JMS_MESSAGE_TYPE_TEXT = "text";
	
	public static final String JMS_IS_JNDI = "isJNDI";
	/**
	 * E_CONTEXT and E_JMS_CONTEXT are both "context", and E_PROPERTY and E_JMS_PROPERTY are both
	 * "property", so each pair names the same element.
	 */
	public static final String E_CONTEXT = "context";
	public static final String E_PROPERTY = "property";

	public static final String E_JMS_CONNECTION_FACTORY = "connectionFactory";
	public static final String E_JMS_TARGET_ADDRESS = "targetAddress";
	public static final String E_JMS_CONTEXT = "context"; //$NON-NLS-1$
	public static final String E_JMS_PROPERTY = "property";
	public static final String E_JMS_PROVIDER_URL = "jmsProviderUrl";
	public static final String A_JMS_DEFAULT_USER = "defaultUser";
	public static final String A_JMS_DEFAULT_PASSWORD = "defaultPassword";
	public static final String CONNECTION_USER_NAME = "connectionUserName";
	public static final String CONNECTION_PASSWORD = "connectionPassword";
	/**
	 * These four are the standard JNDI environment keys. They equal
	 * javax.naming.Context.PROVIDER_URL, INITIAL_CONTEXT_FACTORY, SECURITY_PRINCIPAL and
	 * SECURITY_CREDENTIALS, so an InitialContext environment built with them is understood
	 * directly.
	 */
	public static final String PROVIDER_URL = "java.naming.provider.url";
	public static final String FACTORY_INITIAL = "java.naming.factory.initial";
	public static final String JAVA_NAMING_SECURITY_PRINCIPAL = "java.naming.security.principal";
	public static final String JAVA_NAMING_SECURITY_CREDENTIALS = "java.naming.security.credentials";
}
