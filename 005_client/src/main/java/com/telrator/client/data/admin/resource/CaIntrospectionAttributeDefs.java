/*
 * Pairs a resource type and subtype with a required list of attribute definitions, as an XML-bound
 * object read and written through CaJavaXmlCoder. parseCurrentXmlElement sets the two enum fields
 * from element text and announces them after assignment. It builds the definition list under
 * parseInfo.parseLock, announces it, and only then parses its entries. Getters and setters first
 * call waitForMemberCreated with the matching element name. writeXml and validate run the base
 * class step first and treat all three members as required.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeDefList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Java class for introspectionAttributeDefs complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this java content object.
 * 
 * <p>
 * <pre>&lt;element name="introspectionAttributeDefs"&gt;
 *   &lt;complexType&gt;
 *     &lt;all&gt;
 *       &lt;element name="attributeDefs"&gt;
 *         &lt;complexType&gt;
 *           &lt;complexContent&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *               &lt;sequence&gt;
 *                 &lt;element ref="{http://www.telrator.com/services/system/util/common}attributeDef" maxOccurs="unbounded"/&gt;
 *               &lt;/sequence&gt;
 *             &lt;/restriction&gt;
 *           &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 *       &lt;/element&gt;
 *       &lt;element name="subtype" type="{http://www.telrator.com/services/system/admin/resource}introspection-subtype"/&gt;
 *       &lt;element name="type" type="{http://www.telrator.com/services/system/admin/resource}introspection-type"/&gt;
 *     &lt;/all&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;</pre>
 */
public class CaIntrospectionAttributeDefs
    extends CaJavaXmlCoder
{

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    static public final QName XS_TYPE = new QName( NAMESPACE, "introspectionAttributeDefs" );

    /**
     * E_ATTRIBUTE_DEFS names the wrapper element and member; E_ATTRIBUTE_DEF names each entry and
     * is passed to the list, to writeListElement and to validate.
     */
    static protected final String E_ATTRIBUTE_DEFS = "attributeDefs";
    static protected final String E_ATTRIBUTE_DEF = "attributeDef";

    static protected final String E_SUBTYPE = "subtype";
    static protected final String E_TYPE = "type";

    protected CaAttributeDefList attributeDefs;
    protected CaResourceSubType subtype;
    protected CaResourceType type;



//*****************************************************************************
//
// Constructors
//

    /** No-arg constructor. */
    public CaIntrospectionAttributeDefs() {
        super( XS_TYPE );
    }

    /** (internal) Constructor meant for specialization. */
    protected CaIntrospectionAttributeDefs( final QName xsType ) {
        super( xsType );
    }



//*****************************************************************************
//
// Property methods
//

    /**
     * Returns live Collection!
     * @see #setAttributeDefs
     */
    @NotNull
    public List<CaAttributeDef> getAttributeDefs() {
        this.waitForMemberCreated( E_ATTRIBUTE_DEFS );
        return attributeDefs;
    }

    public void setAttributeDefs( @NotNull final List<CaAttributeDef> attributeDefs ) {
        this.waitForMemberCreated( E_ATTRIBUTE_DEFS );
        if ( attributeDefs instanceof CaAttributeDefList ) {
            this.attributeDefs = (CaAttributeDefList)attributeDefs;
        }
        else if ( attributeDefs != null ) {
            this.attributeDefs = new CaAttributeDefList( E_ATTRIBUTE_DEF );
            this.attributeDefs.addAll( attributeDefs );
        }
    }

    @NotNull
    public CaResourceSubType getSubtype() {
        this.waitForMemberCreated( E_SUBTYPE );
        return subtype;
    }

    public void setSubtype( @NotNull final CaResourceSubType subtype ) {
        this.waitForMemberCreated( E_SUBTYPE );
        this.subtype = subtype;
    }

    @NotNull
    public CaResourceType getType() {
        this.waitForMemberCreated( E_TYPE );
        return type;
    }

    public void setType( @NotNull final CaResourceType type ) {
        this.waitForMemberCreated( E_TYPE );
        this.type = type;
    }



//*****************************************************************************
//
// CoderBase methods
//

    @Override
    public void parseCurrentXmlElement( final XmlReader reader )
        throws XmlException
    {
        if ( E_ATTRIBUTE_DEFS.equals( reader.getName() ) ) {
            // Creation and the needs-parse flag happen under parseInfo.parseLock. The member is
            // then announced before parseXml reads its entries, while the enum fields below are
            // announced only after their value is set.
            synchronized ( parseInfo.parseLock ) {
                this.attributeDefs = new CaAttributeDefList( E_ATTRIBUTE_DEF );
                this.attributeDefs.setNeedsParse( true );
            }
            notifyMemberCreated( E_ATTRIBUTE_DEFS );
            this.attributeDefs.parseXml( reader );
        }
        else if ( E_SUBTYPE.equals( reader.getName() ) ) {
            // The element's text is resolved through the CaResourceSubType registry, and the same
            // is done for type with CaResourceType.
            this.subtype = CaResourceSubType.toJavaValue( reader.getAllCharacters() );
            notifyMemberCreated( E_SUBTYPE );
        }
        else if ( E_TYPE.equals( reader.getName() ) ) {
            this.type = CaResourceType.toJavaValue( reader.getAllCharacters() );
            notifyMemberCreated( E_TYPE );
        }
        else {
            super.parseCurrentXmlElement( reader );
        }
    }

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        super.writeXml( writer );

        // Writes type, subtype, then the definition list, after whatever the base class writes.
        // List entries go out in the util/common namespace, where the schema places attributeDef.
        // The final true matches the required flag validate gives this list.
        writeSimpleElement( writer, E_TYPE, NAMESPACE, this.type, true );
        writeSimpleElement( writer, E_SUBTYPE, NAMESPACE, this.subtype, true );
        writeListElement( writer, E_ATTRIBUTE_DEFS, NAMESPACE, E_ATTRIBUTE_DEF, "http://www.telrator.com/services/system/util/common", this.attributeDefs, false, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // All three members are checked as required; only the list passes an entry name as the
        // third argument.
        validate( E_TYPE, this.type, null, true );
        validate( E_SUBTYPE, this.subtype, null, true );
        validate( E_ATTRIBUTE_DEFS, this.attributeDefs, E_ATTRIBUTE_DEF, true );
    }


}
