/*
 * Records one introspection change as an XML-bound object: the resource path, type and subtype,
 * the action taken, its duration in milliseconds, a severity status and an optional list of
 * message entries. parseCurrentXmlElement dispatches on the element name. Enum fields are resolved
 * from element text through each enum's toJavaValue, and the int comes from parse_int. Each field
 * is announced after assignment, except the message list, which is announced before its entries
 * are parsed. Accessors key on the same names through waitForMemberCreated, and writeXml and
 * validate run the base class first.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.data.util.common.CaMessageSeverity;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaMessageEntryList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Java class for introspectionChangeEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this java content object.
 * 
 * <p>
 * <pre>&lt;element name="introspectionChangeEntry"&gt;
 *   &lt;complexType&gt;
 *     &lt;all&gt;
 *       &lt;element name="action" type="{http://www.telrator.com/services/system/admin/resource}introspection-action"/&gt;
 *       &lt;element name="durationMs" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;element name="messages"&gt;
 *         &lt;complexType&gt;
 *           &lt;complexContent&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *               &lt;sequence&gt;
 *                 &lt;element name="entry" type="{http://www.telrator.com/services/system/util/common}message-entry" maxOccurs="unbounded" minOccurs="0"/&gt;
 *               &lt;/sequence&gt;
 *             &lt;/restriction&gt;
 *           &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 *       &lt;/element&gt;
 *       &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;element name="status" type="{http://www.telrator.com/services/system/util/common}message-severity"/&gt;
 *       &lt;element name="subtype" type="{http://www.telrator.com/services/system/admin/resource}introspection-subtype"/&gt;
 *       &lt;element name="type" type="{http://www.telrator.com/services/system/admin/resource}introspection-type"/&gt;
 *     &lt;/all&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;</pre>
 */
public class CaIntrospectionChangeEntry
    extends CaJavaXmlCoder
{

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    static public final QName XS_TYPE = new QName( NAMESPACE, "introspectionChangeEntry" );

    static protected final String E_ACTION = "action";
    static protected final String E_DURATION_MS = "durationMs";
    /**
     * E_MESSAGES is the wrapper element and member key; E_ENTRY names each message element inside
     * it.
     */
    static protected final String E_MESSAGES = "messages";
    static protected final String E_ENTRY = "entry";

    static protected final String E_PATH = "path";
    static protected final String E_STATUS = "status";
    static protected final String E_SUBTYPE = "subtype";
    static protected final String E_TYPE = "type";

    protected CaIntrospectionAction action;
    /**
     * As a primitive, durationMs is 0 until set or parsed, and validate never checks it.
     */
    protected int durationMs;
    /**
     * Optional list of messages; it stays null unless a messages element is parsed or a non-null
     * list is set.
     */
    protected CaMessageEntryList messages;
    protected String path;
    protected CaMessageSeverity status;
    protected CaResourceSubType subtype;
    protected CaResourceType type;



//*****************************************************************************
//
// Constructors
//

    /** No-arg constructor. */
    public CaIntrospectionChangeEntry() {
        super( XS_TYPE );
    }

    /** (internal) Constructor meant for specialization. */
    protected CaIntrospectionChangeEntry( final QName xsType ) {
        super( xsType );
    }



//*****************************************************************************
//
// Property methods
//

    @NotNull
    public CaIntrospectionAction getAction() {
        this.waitForMemberCreated( E_ACTION );
        return action;
    }

    public void setAction( @NotNull final CaIntrospectionAction action ) {
        this.waitForMemberCreated( E_ACTION );
        this.action = action;
    }

    public int getDurationMs() {
        this.waitForMemberCreated( E_DURATION_MS );
        return durationMs;
    }

    public void setDurationMs( final int durationMs ) {
        this.waitForMemberCreated( E_DURATION_MS );
        this.durationMs = durationMs;
    }

    /**
     * Returns live Collection!  Optional.
     * @see #setMessages
     */
    @Nullable
    public List<CaMessageEntry> getMessages() {
        this.waitForMemberCreated( E_MESSAGES );
        return messages;
    }

    /**
     * A CaMessageEntryList argument is stored as the same object, so later changes through either
     * reference are shared. Any other list is copied into a new CaMessageEntryList named by
     * E_ENTRY; for example, a plain list of two messages becomes a new two-entry list. Passing
     * null leaves the current list unchanged rather than clearing it.
     */
    public void setMessages( @Nullable final List<CaMessageEntry> messages ) {
        this.waitForMemberCreated( E_MESSAGES );
        if ( messages instanceof CaMessageEntryList ) {
            this.messages = (CaMessageEntryList)messages;
        }
        else if ( messages != null ) {
            this.messages = new CaMessageEntryList( E_ENTRY );
            this.messages.addAll( messages );
        }
    }

    @NotNull
    public String getPath() {
        this.waitForMemberCreated( E_PATH );
        return path;
    }

    public void setPath( @NotNull final String path ) {
        this.waitForMemberCreated( E_PATH );
        this.path = path;
    }

    @NotNull
    public CaMessageSeverity getStatus() {
        this.waitForMemberCreated( E_STATUS );
        return status;
    }

    public void setStatus( @NotNull final CaMessageSeverity status ) {
        this.waitForMemberCreated( E_STATUS );
        this.status = status;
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
        // Matching compares only reader.getName(); unrecognized elements fall through to the base
        // class.
        if ( E_ACTION.equals( reader.getName() ) ) {
            this.action = CaIntrospectionAction.toJavaValue( reader.getAllCharacters() );
            notifyMemberCreated( E_ACTION );
        }
        else if ( E_DURATION_MS.equals( reader.getName() ) ) {
            // parse_int gives a primitive int; for example, an element with text 250 stores 250.
            this.durationMs = parse_int( reader );
            notifyMemberCreated( E_DURATION_MS );
        }
        else if ( E_MESSAGES.equals( reader.getName() ) ) {
            // The list is created and flagged for parsing under parseInfo.parseLock, announced
            // through notifyMemberCreated, and then filled by parseXml. E_MESSAGES is thus
            // signalled before its entries are read.
            synchronized ( parseInfo.parseLock ) {
                this.messages = new CaMessageEntryList( E_ENTRY );
                this.messages.setNeedsParse( true );
            }
            notifyMemberCreated( E_MESSAGES );
            this.messages.parseXml( reader );
        }
        else if ( E_PATH.equals( reader.getName() ) ) {
            this.path = parseString( reader );
            notifyMemberCreated( E_PATH );
        }
        else if ( E_STATUS.equals( reader.getName() ) ) {
            // The severity comes from the common CaMessageSeverity enum, resolved from the element
            // text like the resource enums below.
            this.status = CaMessageSeverity.toJavaValue( reader.getAllCharacters() );
            notifyMemberCreated( E_STATUS );
        }
        else if ( E_SUBTYPE.equals( reader.getName() ) ) {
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

        // Writes path, type, subtype, action, duration and status, then the message list, after
        // whatever the base class writes. This order differs from the schema listing, which uses
        // xs:all and so permits any order.
        writeSimpleElement( writer, E_PATH, NAMESPACE, this.path, true );
        writeSimpleElement( writer, E_TYPE, NAMESPACE, this.type, true );
        writeSimpleElement( writer, E_SUBTYPE, NAMESPACE, this.subtype, true );
        writeSimpleElement( writer, E_ACTION, NAMESPACE, this.action, true );
        // The int is passed directly, so a duration never set is written as 0.
        writeSimpleElement( writer, E_DURATION_MS, NAMESPACE, this.durationMs, true );
        writeSimpleElement( writer, E_STATUS, NAMESPACE, this.status, true );
        // Message entries are written in the util/common namespace. This is the only list in these
        // classes written with the second-to-last flag true, and its schema allows zero entries.
        // The final false matches the optional flag validate uses for messages.
        writeListElement( writer, E_MESSAGES, NAMESPACE, E_ENTRY, "http://www.telrator.com/services/system/util/common", this.messages, true, false );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // Path, type, subtype, action and status are checked as required, and messages as
        // optional. durationMs is not checked.
        validate( E_PATH, this.path, null, true );
        validate( E_TYPE, this.type, null, true );
        validate( E_SUBTYPE, this.subtype, null, true );
        validate( E_ACTION, this.action, null, true );
        validate( E_STATUS, this.status, null, true );
        validate( E_MESSAGES, this.messages, E_ENTRY, false );
    }


}
