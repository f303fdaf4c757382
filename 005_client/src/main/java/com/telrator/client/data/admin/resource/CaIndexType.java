/*
 * Lists the index kinds as XML values, each constant's XML string being its own name, and converts
 * text back to constants through CaXmlEnumerationUtil.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * <p>Java class for index-type</p>
 */
public enum CaIndexType
    implements CaXmlEnumeration
{

    UNKNOWN( "UNKNOWN" ),
    STATISTIC( "STATISTIC" ),
    CLUSTERED( "CLUSTERED" ),
    HASHED( "HASHED" ),
    OTHER( "OTHER" ),
    PRIMARY_KEY( "PRIMARY_KEY" ),
    FOREIGN_KEY( "FOREIGN_KEY" ),
    SYSTEM( "SYSTEM" );

    protected String xmlString;

    CaIndexType( String xml )
    {
        this.xmlString = xml;
        // Each constructor registers its constant. Calling the static toJavaValue initializes the
        // class, so all eight are registered before any lookup.
        CaXmlEnumerationUtil.register( this );
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaIndexType toJavaValue( String xmlValue )
    {
        return CaXmlEnumerationUtil.get( CaIndexType.class, xmlValue );
    }

    public static CaIndexType toJavaValue( String xmlValue, String defaultValue )
    {
        // The fallback is given as an XML string rather than a constant.
        return CaXmlEnumerationUtil.get( CaIndexType.class, xmlValue, defaultValue );
    }

}
