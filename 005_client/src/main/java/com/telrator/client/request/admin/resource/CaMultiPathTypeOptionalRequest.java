/*
 * Abstract base for requests that send a list of CaPathTypeOptionalPair entries. setEntries stores
 * the list as the nested streaming list type, and writeXml and validate handle it as one entries
 * element with entry children. The nested list class parses each incoming entry element into a new
 * pair, creating the pair under a shared parse lock and parsing it afterwards.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypeOptionalPair;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaMultiPathTypeOptionalRequest
    extends CaBaseRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_ENTRIES = "entries";
    protected static final String E_ENTRY   = "entry";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaPathTypeOptionalPairList entries;

    ////////////////////////////////////////////////////////////

    protected CaMultiPathTypeOptionalRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////
    // JavaBean accessors

    @NotNull
    public List<CaPathTypeOptionalPair> getEntries()
    {
        // The returned list is the stored field itself, so changes the caller makes to it change
        // what writeXml later sends.
        waitForMemberCreated( E_ENTRIES );
        return this.entries;
    }

    public void setEntries( @NotNull final List<CaPathTypeOptionalPair> entries )
    {
        waitForMemberCreated( E_ENTRIES );
        // A list that is already the streaming type is stored as the same object, not copied. Any
        // other non-null List is copied into a new list created with the entry member name. A null
        // argument matches neither branch, so the field keeps its previous value.
        if ( entries instanceof CaPathTypeOptionalPairList )
        {
            this.entries = (CaPathTypeOptionalPairList) entries;
        }
        else if ( entries != null )
        {
            this.entries = new CaPathTypeOptionalPairList( E_ENTRY );
            this.entries.addAll( entries );
        }
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        super.writeXml( writer );

        // The outer entries element and each entry child share the resource namespace. The first
        // boolean here is false where CaMultiPathTypeRequest passes true, and the second is true
        // in both.
        writeListElement( writer, E_ENTRIES, "http://www.telrator.com/services/system/admin/resource", E_ENTRY,
                "http://www.telrator.com/services/system/admin/resource", entries, false, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // E_ENTRY is passed as well, so the check covers the entries element and its entry
        // children.
        validate( E_ENTRIES, this.entries, E_ENTRY, true );
    }

    ////////////////////////////////////////////////////////////

    public static class CaPathTypeOptionalPairList
        extends CaAbstractStreamingList<CaPathTypeOptionalPair>
    {
        public CaPathTypeOptionalPairList()
        {
            super();
        }

        /**
         * setEntries uses this constructor with E_ENTRY when it copies a plain List.
         */
        public CaPathTypeOptionalPairList( final String memberName )
        {
            super( memberName );
        }

        @Override
        public CaPathTypeOptionalPair parseListEntry( XmlReader reader )
            throws XmlException
        {
            CaPathTypeOptionalPair entry;
            // Only the creation of the pair and the setting of its needs-parse flag happen while
            // holding parseInfo.parseLock. The lock is released before the pair reads from the
            // XML.
            synchronized (parseInfo.parseLock)
            {
                entry = new CaPathTypeOptionalPair();
                entry.setNeedsParse( true );
            }
            // Parsing runs outside the lock and fills the new pair from the reader, and the filled
            // pair becomes the next list element.
            entry.parseXml( reader );
            return entry;
        }
    }

}
