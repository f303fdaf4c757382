/*
 * Holds the reply to a perform-server-action call: a list of message entries and an overall
 * operation status. Both are filled while the base class reads the reply and hands each child
 * element to parseCurrentXmlElement. Each field is assigned before notifyMemberCreated is called
 * for its name. Every getter and setter first calls waitForMemberCreated with that same name, so
 * the accessors are tied to the parse step. validate treats both fields as required.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.list.CaMessageEntryList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaPerformServerActionResponse
    extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "performServerActionResponse");

    protected static final String E_ENTRY                 = "entry";
    protected static final String E_MESSAGES              = "messages";
    protected static final String E_STATUS                = "status";

    /**
     * Contains any informational message related to the action performed.
     */
    protected CaMessageEntryList messages;

    /**
     * Contains the overall status of performing requested operation on server.
     */
    protected CaOperationStatus status;


    /**
     * This constructor is package-private, so a request class in this package creates the empty
     * instance that the session fills. The protected constructor lets a subclass supply its own
     * schema type.
     */
    CaPerformServerActionResponse( ) { super( XS_TYPE ); }

    protected CaPerformServerActionResponse( QName xsType ) { super( xsType ); }


    /******************************************** messages *********************************************************/

    @NotNull
    public List<CaMessageEntry> getMessages()
    {
        waitForMemberCreated( "messages" );

        return messages;
    }

    /**
     * A CaMessageEntryList argument is stored as the same instance. Any other list is copied into
     * a new list whose items use the "entry" element name. A null argument matches neither branch
     * and leaves the current value unchanged.
     */
    public void setMessages( @NotNull List<CaMessageEntry> messages )
    {
        waitForMemberCreated( "messages" );

        if ( messages instanceof CaMessageEntryList )
        {
            this.messages = (CaMessageEntryList) messages;
        }
        else if ( messages != null )
        {
            this.messages = new CaMessageEntryList( E_ENTRY );
            this.messages.addAll( messages );
        }
    }


    /******************************************** status ***********************************************************/

    @NotNull
    public CaOperationStatus getStatus()
    {
        waitForMemberCreated( "status" );

        return status;
    }

    public void setStatus( @NotNull CaOperationStatus status )
    {
        waitForMemberCreated( "status" );

        this.status = status;
    }


    @Override
    public void parseCurrentXmlElement( XmlReader reader )
            throws XmlException
    {
        if ( E_MESSAGES.equals( reader.getName() ) )
        {
            synchronized ( parseInfo.parseLock )
            {
                // The list is built and marked as needing parse while parseInfo.parseLock is held,
                // and only then announced and parsed, so the messages field is already set when
                // notifyMemberCreated("messages") runs.
                this.messages = new CaMessageEntryList( E_ENTRY );
                this.messages.setNeedsParse( true );
            }

            notifyMemberCreated( "messages" );
            messages.parseXml( reader );
        }
        else if ( E_STATUS.equals( reader.getName() ) )
        {
            // The element's full text is converted through CaOperationStatus.toJavaValue before
            // the member is announced.
            this.status = CaOperationStatus.toJavaValue( reader.getAllCharacters() );

            notifyMemberCreated( "status" );
        }
        else super.parseCurrentXmlElement( reader );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        // The true flag marks both members as required; messages is checked with "entry" as its
        // item element name.
        validate( "status", status, null, true );
        validate( "messages", messages, E_ENTRY, true );
    }
}
