/*
 * Lists the impact levels as XML values, each constant's XML string being its own name, and
 * converts text back to constants through CaXmlEnumerationUtil.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * <p>Java class for impactLevel</p>
 */
public enum CaImpactLevel
    implements CaXmlEnumeration
{

    NONE( "NONE" ),
    UNKNOWN( "UNKNOWN" ),
    SYNTAX_ERROR( "SYNTAX_ERROR" ),
    SECURITY( "SECURITY" ),
    MISSING_RESOURCE( "MISSING_RESOURCE" ),
    RESOURCE_IMPACTED( "RESOURCE_IMPACTED" ),
    RESOURCE_MISMATCH( "RESOURCE_MISMATCH" ),
    DESIGN_MISMATCH( "DESIGN_MISMATCH" );

    protected String xmlString;

    CaImpactLevel( String xml )
    {
        this.xmlString = xml;
        // Registration runs in the constructor. Because toJavaValue is a static member of this
        // enum, calling it initializes the class and registers all eight constants before the
        // lookup runs.
        CaXmlEnumerationUtil.register( this );
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaImpactLevel toJavaValue( String xmlValue )
    {
        return CaXmlEnumerationUtil.get( CaImpactLevel.class, xmlValue );
    }

    public static CaImpactLevel toJavaValue( String xmlValue, String defaultValue )
    {
        // The fallback is given as an XML string, not as a constant.
        return CaXmlEnumerationUtil.get( CaImpactLevel.class, xmlValue, defaultValue );
    }

}
