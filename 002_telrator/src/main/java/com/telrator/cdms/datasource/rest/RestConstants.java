/*
 * Holds the shared string names for REST data-source code: HTTP verbs, where a parameter travels
 * (URL, body or HTTP header), its direction, its parameter style, and the attribute keys under
 * which an operation's settings and parameter descriptions are kept. Fields of an interface are
 * always public, static and final, so each String literal here is a compile-time constant copied
 * into every class that reads it. Changing a value therefore needs every reader recompiled.
 * Extending DataSourceConstants makes those names visible to implementers too.
 */
package com.telrator.cdms.datasource.rest;

import com.telrator.cdms.datasource.DataSourceConstants;

/**
 * A type that implements both this and SoapDataSourceConstants inherits KEY_KEYSTORE,
 * DATASOURCE_DATATYPE_DEFINITION and ATTR_BINDING_MODEL twice. Java allows that, but rejects any
 * unqualified use of those names as ambiguous, so such code must write RestConstants.KEY_KEYSTORE.
 */
public interface RestConstants extends DataSourceConstants {

	public final static String KEY_KEYSTORE 					= "keystore";

	/**
	 * HTTP method tokens are case-sensitive, so "get" does not equal DATASOURCE_METHOD_GET under
	 * String.equals; these values use the exact upper-case spellings.
	 */
	public static final String DATASOURCE_METHOD_GET			= "GET";     	//$NON-NLS-1$
	public static final String DATASOURCE_METHOD_POST			= "POST";		//$NON-NLS-1$
	public static final String DATASOURCE_METHOD_PUT			= "PUT";		//$NON-NLS-1$
	public static final String DATASOURCE_METHOD_DELETE			= "DELETE";		//$NON-NLS-1$

	/**
	 * Location values are labels, with a space in "HTTP Header" and mixed case in "Body", so
	 * matching them needs the exact spelling, not a trimmed or lower-cased form.
	 */
	public final static String DATASOURCE_PARAMETER_LOCATION_URL        = "URL";
	public final static String DATASOURCE_PARAMETER_LOCATION_BODY       = "Body";
	public final static String DATASOURCE_PARAMETER_LOCATION_HTTPHeader = "HTTP Header";

	/**
	 * Only these two direction values are defined; there is no combined in-out value.
	 */
	public static final String DATASOURCE_PARAMETER_INOUT_IN			= "IN";	   //$NON-NLS-1$
	public static final String DATASOURCE_PARAMETER_INOUT_OUT           = "OUT";   //$NON-NLS-1$

	public static final String DATASOURCE_DATATYPE_DEFINITION           = "DEFINITION";   //$NON-NLS-1$

	/**
	 * SoapDataSourceConstants maps KEY_URL to "SoapURL" instead, so the same field name gives a
	 * different key depending on which interface supplies it.
	 */
	public static final String KEY_URL 									= "url";        //$NON-NLS-1$
	public static final String BASE_URL 					            = "baseUrl";

	public static final String DATASOURCE_HTTPVERB 			            = "httpVerb";
	/**
	 * These are the same strings as the SOAP interface's KEY_LOGIN and KEY_PASSWORD, so both
	 * data-source kinds name credentials with identical keys.
	 */
	public static final String KEY_LOGIN 								= "login";      //$NON-NLS-1$
	public static final String KEY_PASSWORD 							= "password";   //$NON-NLS-1$
	
	/**
	 * Three input forms are named, but output has only a document form.
	 */
	public static final String DATASOURCE_INPUT_NONE 					= "inputNone";
	public static final String DATASOURCE_INPUT_DOCUMENT 				= "inputDocument";
	public static final String DATASOURCE_INPUT_QUERY_STRING 			= "inputQueryString";
	public static final String DATASOURCE_OUTPUT_DOCUMENT 				= "outputDocument";
	
	/**
	 * Unlike the camel-case attribute keys in this interface, the style values are upper-case.
	 */
	public final static String DATASOURCE_PARAMETER_STYLE_WRAPPED       = "WRAPPED";
	public final static String DATASOURCE_PARAMETER_STYLE_BARE          = "BARE";
	public final static String DATASOURCE_PARAMETER_STYLE_FORM          = "FORM";

	public final static String ATTR_BINDING_MODEL                       = "bindingModel";
                                                                           
    public final static String RESTFUL_OPERATIONS                   ="RestOperations";
    public final static String RESTFUL_JSON_BADGERFISH         = "BadgerFish";
    public final static String RESTFUL_JSON_FORMAT             = "JSONFormat";
    public final static String RESTFUL_JSON_PIMITIVE_VALUE     = "PrimitiveValue";
    public final static String RESTFUL_JSON_PACKAGE            = "PackageName";

                                                    
   public final static String RESTFUL_JSON_RESPONSE_WRAPPER    ="jsonResponseWrapper";
                                                                  
   public final static String RESTFUL_PARAMETER_STYLE          ="parameterStyle";
   public final static String RESTFUL_REQUEST_WRAPPER_QNAME    ="requestWrapperQName";
   public final static String RESTFUL_RESPONSE_WRAPPER_QNAME   ="responseWrapperQName";

   /**
    * Both values start with a capital letter, unlike the lower camel-case parameter keys below
    * them.
    */
   public final static String RESTFUL_PARAMETER_BINDINGSTYLE_CONTEXT    = "Context";
   public final static String RESTFUL_PARAMETER_RELATIVE_URL_TEMPLATE   = "RelativeUrlTemplate";
                                                         
   public final static String RESTFUL_PARAMETER_LIST           = "parameterList";
   public final static String RESTFUL_PARAMETER_VARIABLE       = "Variable";
   public final static String RESTFUL_PARAMETER_NAME           = "parameterName";
   public final static String RESTFUL_PARAMETER_DIRECTION      = "direction";
   public final static String RESTFUL_PARAMETER_DATATYPE       = "dataType";                                                                
   public final static String RESTFUL_PARAMETER_DATATYPE_MAXLENGTH		        = "maxLength";
   public final static String RESTFUL_PARAMETER_DATATYPE_MAXDIGITS				= "maxDigits";
   public final static String RESTFUL_PARAMETER_DATATYPE_MAXFRACTIONALDIGITS	= "maxFractionalDigits";                                                                
   public final static String RESTFUL_PARAMETER_MAPPING_TYPE   = "mappingType";
    
    // Document Definitions
    
   public final static String RESTFUL_PARAMETER_DOCUMENT_DEFINITION = "DocumentDefinition";
   /**
    * "location" is also the value of A_JMS_LOCATION in the SOAP interface, so in one keyed store
    * both would address the same entry.
    */
   public final static String RESTFUL_PARAMETER_LOCATION            = "location";
   public final static String RESTFUL_PARAMETER_INOUT               = "inOut";
   public final static String RESTFUL_PARAMETER_ISURL               = "isUrl";
   public final static String RESTFUL_PARAMETER_DEFINITION_NAME     = "definitionName";
   public final static String RESTFUL_PARAMETER_DEFINITION_STRING   = "definitionStr";
    
   /**
    * Format values are upper-case and compared as exact strings.
    */
   public final static String RESTFUL_PARAMETER_XML_FORMAT  ="XML";
   public final static String RESTFUL_PARAMETER_JSON_FORMAT ="JSON";
}
