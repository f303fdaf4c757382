/*
 * Carries the optional message list returned for a remove-from-cluster call. When the base class
 * reaches the "messages" element, parseCurrentXmlElement creates the list under
 * parseInfo.parseLock and calls notifyMemberCreated for it. The list then parses its own "entry"
 * children, and any other element goes to the superclass. The accessors call waitForMemberCreated
 * on the same member name first.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.list.CaMessageEntryList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaRemoveFromClusterResponse
    extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "removeFromClusterResponse");

    protected static final String E_ENTRY                 = "entry";
    protected static final String E_MESSAGES              = "messages";

    /**
     * Contains any messages resulting from operation on the web service.
     * <p>
     * Type: &lt;element name="messages" type="list:messageEntryList" minOccurs="0" maxOccurs="1"/>
     * </p>
     */
    protected CaMessageEntryList messages;


    CaRemoveFromClusterResponse( ) { super( XS_TYPE ); }

    protected CaRemoveFromClusterResponse( QName xsType ) { super( xsType ); }


    /******************************************** messages *********************************************************/

    @Nullable
    public List<CaMessageEntry> getMessages()
    {
        waitForMemberCreated( "messages" );

        return messages;
    }

    /**
     * The argument is stored as-is when it is already a CaMessageEntryList; otherwise it is copied
     * into a new list with "entry" items. Null changes nothing, so this setter cannot clear the
     * field.
     */
    public void setMessages( @Nullable List<CaMessageEntry> messages )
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


    @Override
    public void parseCurrentXmlElement( XmlReader reader )
            throws XmlException
    {
        if ( E_MESSAGES.equals( reader.getName() ) )
        {
            synchronized ( parseInfo.parseLock )
            {
                this.messages = new CaMessageEntryList( E_ENTRY );
                this.messages.setNeedsParse( true );
            }

            notifyMemberCreated( "messages" );
            // notifyMemberCreated runs before the list parses its entries, so the field already
            // refers to the list while its children are still being read.
            messages.parseXml( reader );
        }
        else super.parseCurrentXmlElement( reader );
    }


    @Override
    public void validate()
            throws CaValidationException
    {
        super.validate();

        // False marks messages as optional, matching minOccurs=0 in the field's type note.
        validate( "messages", messages, E_ENTRY, false );
    }
}
