/*
 * Abstract base for requests that send a list of CaPathTypePair entries, the common parent of
 * CaMultiPathTypeDetailRequest and CaMoveResourcesRequest. setEntries keeps the list in the
 * CaPathTypePairList type. writeXml emits it as an entries element with entry children after the
 * inherited elements, and validate checks it after the inherited checks.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.list.CaPathTypePairList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class CaMultiPathTypeRequest
    extends CaBaseRequest
{
    ////////////////////////////////////////////////////////////
    // Element Names

    protected static final String E_ENTRIES = "entries";
    protected static final String E_ENTRY   = "entry";

    ////////////////////////////////////////////////////////////
    // Data members

    protected CaPathTypePairList entries;

    ////////////////////////////////////////////////////////////

    protected CaMultiPathTypeRequest( CaSession wsdlSession, final QName xsType, final String operation )
    {
        super( wsdlSession, xsType, operation );
    }

    ////////////////////////////////////////////////////////////
    // JavaBean accessors

    @NotNull
    public List<CaPathTypePair> getEntries()
    {
        // The stored list object itself is returned, so callers can add entries to it directly and
        // writeXml will send them.
        waitForMemberCreated( E_ENTRIES );
        return this.entries;
    }

    public void setEntries( @NotNull final List<CaPathTypePair> entries )
    {
        waitForMemberCreated( E_ENTRIES );
        // A CaPathTypePairList is stored by reference. Any other non-null List is copied into a
        // new CaPathTypePairList named after the entry element. A null argument changes nothing.
        if ( entries instanceof CaPathTypePairList )
        {
            this.entries = (CaPathTypePairList) entries;
        }
        else if ( entries != null )
        {
            this.entries = new CaPathTypePairList( E_ENTRY );
            this.entries.addAll( entries );
        }
    }

    ////////////////////////////////////////////////////////////

    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        super.writeXml( writer );

        // The wrapper and entry elements both use the resource namespace. Both boolean flags are
        // true here, while the optional-pair variant passes false for the first one.
        writeListElement( writer, E_ENTRIES, "http://www.telrator.com/services/system/admin/resource", E_ENTRY,
                "http://www.telrator.com/services/system/admin/resource", this.entries, true, true );
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        // The entry element name is passed so each child entry is checked along with the list.
        validate( E_ENTRIES, this.entries, E_ENTRY, true );
    }

    ////////////////////////////////////////////////////////////

}
