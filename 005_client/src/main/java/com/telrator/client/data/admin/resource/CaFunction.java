/*
 * Holds a function's name and syntax as an XML-bound object in the admin resource namespace, read
 * and written through the CaJavaXmlCoder base. Parsing fills each field from its child element and
 * only then calls notifyMemberCreated with that element's name. Every getter and setter first
 * calls waitForMemberCreated with the same name, so accessors are keyed to the parser's progress.
 * writeXml and validate run the base class step first, then handle name before syntax, both as
 * required members.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Java class for function complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this java content object.
 * 
 * <p>
 * <pre>&lt;element name="function"&gt;
 *   &lt;complexType&gt;
 *     &lt;all&gt;
 *       &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;element name="syntax" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *     &lt;/all&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;</pre>
 */
public class CaFunction
    extends CaJavaXmlCoder
{

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Passed to the base by the no-arg constructor; a subclass supplies its own type through the
     * protected constructor.
     */
    static public final QName XS_TYPE = new QName( NAMESPACE, "function" );

    /**
     * These element names also serve as the member keys shared by waitForMemberCreated and
     * notifyMemberCreated.
     */
    static protected final String E_NAME = "name";
    static protected final String E_SYNTAX = "syntax";

    protected String name;
    protected String syntax;



//*****************************************************************************
//
// Constructors
//

    /** No-arg constructor. */
    public CaFunction() {
        super( XS_TYPE );
    }

    /** (internal) Constructor meant for specialization. */
    protected CaFunction( final QName xsType ) {
        super( xsType );
    }



//*****************************************************************************
//
// Property methods
//

    @NotNull
    public String getName() {
        this.waitForMemberCreated( E_NAME );
        return name;
    }

    public void setName( @NotNull final String name ) {
        this.waitForMemberCreated( E_NAME );
        this.name = name;
    }

    @NotNull
    public String getSyntax() {
        this.waitForMemberCreated( E_SYNTAX );
        return syntax;
    }

    public void setSyntax( @NotNull final String syntax ) {
        this.waitForMemberCreated( E_SYNTAX );
        this.syntax = syntax;
    }



//*****************************************************************************
//
// CoderBase methods
//

    @Override
    public void parseCurrentXmlElement( final XmlReader reader )
        throws XmlException
    {
        // Matching uses only the name from reader.getName(); any other element goes to the base
        // class. Each field is assigned before notifyMemberCreated, so a member is announced only
        // once its value is in place.
        if ( E_NAME.equals( reader.getName() ) ) {
            this.name = parseString( reader );
            notifyMemberCreated( E_NAME );
        }
        else if ( E_SYNTAX.equals( reader.getName() ) ) {
            this.syntax = parseString( reader );
            notifyMemberCreated( E_SYNTAX );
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

        // Both members pass true as the last argument, the same required flag that validate gives
        // them.
        writeSimpleElement( writer, E_NAME, NAMESPACE, this.name, true );
        writeSimpleElement( writer, E_SYNTAX, NAMESPACE, this.syntax, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // The third argument is null because these are simple values; list members pass their
        // entry element name there instead.
        validate( E_NAME, this.name, null, true );
        validate( E_SYNTAX, this.syntax, null, true );
    }


}
