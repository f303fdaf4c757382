/*
 * Lists the introspection states as XML values, each constant's XML string being its own name, and
 * maps text back to constants through CaXmlEnumerationUtil.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * <p>Java class for introspect-state</p>
 */
public enum CaIntrospectState
    implements CaXmlEnumeration
{


    IGNORED( "IGNORED" ),
    NEW( "NEW" ),
    REMOVED( "REMOVED" ),
    SELF( "SELF" ),
    SELF_AND_CHILDREN( "SELF_AND_CHILDREN" );

    protected String xmlString;

    CaIntrospectState( String xml )
    {
        this.xmlString = xml;
        // Each constructor registers its constant, so the class initialization triggered by
        // toJavaValue registers all five before the lookup.
        CaXmlEnumerationUtil.register( this );
    }

    @Override
    public String getXmlString()
    {
        return this.xmlString;
    }

    public static CaIntrospectState toJavaValue( String xmlValue )
    {
        return CaXmlEnumerationUtil.get( CaIntrospectState.class, xmlValue );
    }

    public static CaIntrospectState toJavaValue( String xmlValue, String defaultValue )
    {
        // The fallback is an XML string, not a constant.
        return CaXmlEnumerationUtil.get( CaIntrospectState.class, xmlValue, defaultValue );
    }

}
