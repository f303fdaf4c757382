package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Sub types of resources as carried in XML. Each constant's string is its XML form.
 */
public enum CaResourceSubType
        implements CaXmlEnumeration
{
    /**
     * Constant names match their XML strings exactly, including the mixed case of Metrics and
     * cbs_policy. toJavaValue looks constants up by that string, so changing a string changes
     * which XML value maps to the constant.
     */
    ABSTRACT_WSDL_DEFINITION_SET(               "ABSTRACT_WSDL_DEFINITION_SET"),
    BASIC_TRANSFORM_PROCEDURE(                  "BASIC_TRANSFORM_PROCEDURE"),
    CACHE_POLICY(                               "CACHE_POLICY"),
    CATALOG_CONTAINER(                          "CATALOG_CONTAINER"),
    COMPOSITE_WEB_SERVICE(                      "COMPOSITE_WEB_SERVICE"),
    CUSTOM_PROCEDURE_DATA_SOURCE(               "CUSTOM_PROCEDURE_DATA_SOURCE"),
    DATABASE_PROCEDURE(                         "DATABASE_PROCEDURE"),
    DATABASE_TABLE(                             "DATABASE_TABLE"),
    DELIMITED_FILE_TABLE(                       "DELIMITED_FILE_TABLE"),
    DIRECTORY_CONTAINER(                        "DIRECTORY_CONTAINER"),
    EXCEL_NON_ODBC_POI(                         "EXCEL_NON_ODBC_POI"),
    EXTERNAL_SQL_PROCEDURE(                     "EXTERNAL_SQL_PROCEDURE"),
    FILE_DATA_SOURCE(                           "FILE_DATA_SOURCE"),
    FOLDER_CONTAINER(                           "FOLDER_CONTAINER"),
    JAVA_PROCEDURE(                             "JAVA_PROCEDURE"),
    Metrics(                                    "Metrics"),
    NATIVE_FUNCTION(                            "NATIVE_FUNCTION"),
    NONE(                                       "NONE"),
    OLAP_CUBE(                                  "OLAP_CUBE"),
    OPERATIONS_CONTAINER(                       "OPERATIONS_CONTAINER"),
    OPERATION_PROCEDURE(                        "OPERATION_PROCEDURE"),
    POI_EXCEL_DATA_SOURCE(                      "POI_EXCEL_DATA_SOURCE"),
    PORT_CONTAINER(                             "PORT_CONTAINER"),
    PSOFT_DATASOURCE_CONTAINER(                 "PSOFT_DATASOURCE_CONTAINER"),
    PS_QUERY_ARCHIVE_CONTAINER(                 "PS_QUERY_ARCHIVE_CONTAINER"),
    PS_QUERY_CONTAINER(                         "PS_QUERY_CONTAINER"),
    PS_QUERY_NORMAL_CONTAINER(                  "PS_QUERY_NORMAL_CONTAINER"),
    PS_QUERY_NORMAL_GROUP_CONTAINER(            "PS_QUERY_NORMAL_GROUP_CONTAINER"),
    PS_QUERY_PROGRESS_CONTAINER(                "PS_QUERY_PROGRESS_CONTAINER"),
    PS_QUERY_ROLE_CONTAINER(                    "PS_QUERY_ROLE_CONTAINER"),
    PS_QUERY_SEARCH_CONTAINER(                  "PS_QUERY_SEARCH_CONTAINER"),
    PS_QUERY_VIEW_CONTAINER(                    "PS_QUERY_VIEW_CONTAINER"),
    RELATIONAL_DATA_SOURCE(                     "RELATIONAL_DATA_SOURCE"),
    REST_DATA_SOURCE(                           "REST_DATA_SOURCE"),
    SAP_AQ_AREA_CONTAINER(                      "SAP_AQ_AREA_CONTAINER"),
    SAP_AQ_CONTAINER(                           "SAP_AQ_CONTAINER"),
    SAP_AQ_QUERY_TABLE(                         "SAP_AQ_QUERY_TABLE"),
    SAP_BAPI_APP_CONTAINER(                     "SAP_BAPI_APP_CONTAINER"),
    SAP_BAPI_CONTAINER(                         "SAP_BAPI_CONTAINER"),
    SAP_BW_HIERARCHIES_FOLDER_CONTAINER(        "SAP_BW_HIERARCHIES_FOLDER_CONTAINER"),
    SAP_BW_INFOPROVIDER_FOLDER_CONTAINER(       "SAP_BW_INFOPROVIDER_FOLDER_CONTAINER"),
    SAP_BW_INFOPROVIDER_OBJECT_FOLDER_CONTAINER("SAP_BW_INFOPROVIDER_OBJECT_FOLDER_CONTAINER"),
    SAP_INFOSET_QUERY_TABLE(                    "SAP_INFOSET_QUERY_TABLE"),
    SAP_IS_CONTAINER(                           "SAP_IS_CONTAINER"),
    SAP_RFC_CONTAINER(                          "SAP_RFC_CONTAINER"),
    SAP_RFC_DEVCLASS_CONTAINER(                 "SAP_RFC_DEVCLASS_CONTAINER"),
    SAP_RFC_TABLE(                              "SAP_RFC_TABLE"),
    SAP_RT_0_CONTAINER(                         "SAP_RT_0_CONTAINER"),
    SAP_RT_CONTAINER(                           "SAP_RT_CONTAINER"),
    SAP_RT_TABLE(                               "SAP_RT_TABLE"),
    SCDL_DEFINITION_SET(                        "SCDL_DEFINITION_SET"),
    SCHEMA_CONTAINER(                           "SCHEMA_CONTAINER"),
    SERVICE_CONTAINER(                          "SERVICE_CONTAINER"),
    SIEBEL_BUSCOMP_TABLE(                       "SIEBEL_BUSCOMP_TABLE"),
    SIEBEL_BUSOBJ_CONTAINER(                    "SIEBEL_BUSOBJ_CONTAINER"),
    SIEBEL_BUSSVC_CONTAINER(                    "SIEBEL_BUSSVC_CONTAINER"),
    SQL_DEFINITION_SET(                         "SQL_DEFINITION_SET"),
    SQL_SCRIPT_PROCEDURE(                       "SQL_SCRIPT_PROCEDURE"),
    SQL_TABLE(                                  "SQL_TABLE"),
    STREAM_TRANSFORM_PROCEDURE(                 "STREAM_TRANSFORM_PROCEDURE"),
    SYSTEM_TABLE(                               "SYSTEM_TABLE"),
    TRANSFORM_PROCEDURE(                        "TRANSFORM_PROCEDURE"),
    WSDL_DATA_SOURCE(                           "WSDL_DATA_SOURCE"),
    WSDL_DEFINITION_SET(                        "WSDL_DEFINITION_SET"),
    XML_FILE_DATA_SOURCE(                       "XML_FILE_DATA_SOURCE"),
    XML_FILE_TREE(                              "XML_FILE_TREE"),
    XML_HTTP_DATA_SOURCE(                       "XML_HTTP_DATA_SOURCE"),
    XML_SCHEMA_DEFINITION_SET(                  "XML_SCHEMA_DEFINITION_SET"),
    XQUERY_PROCEDURE(                           "XQUERY_PROCEDURE"),
    XQUERY_TRANSFORM_PROCEDURE(                 "XQUERY_TRANSFORM_PROCEDURE"),
    XSLT_PROCEDURE(                             "XSLT_PROCEDURE"),
    XSLT_TRANSFORM_PROCEDURE(                   "XSLT_TRANSFORM_PROCEDURE"),
    cbs_policy(                                 "cbs_policy");

    /**
     * The XML form of this constant, returned by getXmlString and used when writing.
     */
    protected String xmlString;


    /**
     * Every constant registers itself while the enum class initializes, so all of them are known
     * to CaXmlEnumerationUtil before toJavaValue can be called.
     */
    CaResourceSubType(String xmlString)
    {
        this.xmlString = xmlString;
        // xmlString is assigned first, so the constant passed to register already carries its XML
        // form.
        CaXmlEnumerationUtil.register(this);
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    /**
     * Maps an XML value back to its constant through the registry the constructor fills. Passing
     * this enum class scopes the lookup, so an equal string registered by another enum is a
     * separate entry.
     */
    public static CaResourceSubType toJavaValue(String xmlValue)
    {
        return CaXmlEnumerationUtil.get(CaResourceSubType.class, xmlValue);
    }

}
