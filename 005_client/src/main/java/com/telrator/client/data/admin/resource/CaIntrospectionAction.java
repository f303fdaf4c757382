/*
 * Lists the introspection actions as XML values whose strings equal the constant names, and
 * converts text back to constants through CaXmlEnumerationUtil.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * <p>Java class for introspectionAction</p>
 */
public enum CaIntrospectionAction
    implements CaXmlEnumeration
{


    ADD( "ADD" ),
    REMOVE( "REMOVE" ),
    SKIP( "SKIP" ),
    UPDATE( "UPDATE" );

    protected String xmlString;

    CaIntrospectionAction( String xml )
    {
        this.xmlString = xml;
        // Registering in the constructor means that initializing the class, as toJavaValue does,
        // registers all four constants before any lookup.
        CaXmlEnumerationUtil.register( this );
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaIntrospectionAction toJavaValue( String xmlValue )
    {
        return CaXmlEnumerationUtil.get( CaIntrospectionAction.class, xmlValue );
    }

    public static CaIntrospectionAction toJavaValue( String xmlValue, String defaultValue )
    {
        // The fallback is given as text, not as a constant.
        return CaXmlEnumerationUtil.get( CaIntrospectionAction.class, xmlValue, defaultValue );
    }

}
