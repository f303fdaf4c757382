/*
 * Carries the information on each data source type returned by getDataSourceTypes. When the
 * dataSourceTypes wrapper element is read, a CaDataSourceTypeInfoList is built under the parse
 * lock, announced, and then parses itself. Each dataSourceType entry is produced by the nested
 * list's parseListEntry, which builds and fills one CaDataSourceTypeInfo per call. The accessors
 * wait on the wrapper's member name, and validate checks the list with its entry element name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The response to a getDataSourceTypes request.
 */
public class CaGetDataSourceTypesResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceTypesResponse"); //$NON-NLS-N$

    protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";
    protected static final String E_DATA_SOURCE_TYPES = "dataSourceTypes";

    /**
     * Uses the nested list class defined below, which knows how to turn each entry element into a
     * CaDataSourceTypeInfo.
     */
    protected CaDataSourceTypeInfoList dataSourceTypes;

    CaGetDataSourceTypesResponse()
    {
        super(XS_TYPE);
    }

    protected CaGetDataSourceTypesResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * Returns a non-null list of data source types information.
     */
    @NotNull
    public List<CaDataSourceTypeInfo> getDataSourceTypes()
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPES);
        // Returns the internal list, not a copy.
        return dataSourceTypes;
    }

    public void setDataSourceTypes(@NotNull List<CaDataSourceTypeInfo> dataSourceTypes)
    {
        waitForMemberCreated(E_DATA_SOURCE_TYPES);
        // A CaDataSourceTypeInfoList is stored by reference, and any other list is copied into a
        // new one named for the dataSourceType entry. A null argument leaves the field unchanged.
        // For example, a plain list of three infos becomes a new CaDataSourceTypeInfoList of
        // three.
        if (dataSourceTypes instanceof CaDataSourceTypeInfoList)
            this.dataSourceTypes = (CaDataSourceTypeInfoList)dataSourceTypes;
        else if (dataSourceTypes != null)
        {
            this.dataSourceTypes = new CaDataSourceTypeInfoList(E_DATA_SOURCE_TYPE);
            this.dataSourceTypes.addAll(dataSourceTypes);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        if (E_DATA_SOURCE_TYPES.equals(reader.getName()))
        {
            // The list is created and marked under parseInfo.parseLock, then announced, and only
            // then read. Code reaching it right after the announcement can see fewer entries than
            // the reply holds.
            synchronized(parseInfo.parseLock)
            {   dataSourceTypes = new CaDataSourceTypeInfoList(E_DATA_SOURCE_TYPE);
                dataSourceTypes.setNeedsParse(true);
            }
            notifyMemberCreated(E_DATA_SOURCE_TYPES);
            dataSourceTypes.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        validate(E_DATA_SOURCE_TYPES, dataSourceTypes, E_DATA_SOURCE_TYPE, true);
    }

    /**
     * A streaming list specialised for CaDataSourceTypeInfo. The memberName constructor is the one
     * used above, with the entry element name; the no-argument one passes nothing to the base.
     */
    public static class CaDataSourceTypeInfoList extends CaAbstractStreamingList<CaDataSourceTypeInfo>
    {
        public CaDataSourceTypeInfoList()
        {
            super();
        }

        public CaDataSourceTypeInfoList(String memberName)
        {
            super(memberName);
        }

        @Override
        public CaDataSourceTypeInfo parseListEntry(XmlReader reader) throws XmlException
        {
            CaDataSourceTypeInfo entry;
            // Each entry is created and marked as needing parse under the lock shared with the
            // rest of this parse, so its creation is ordered with the creation of the other
            // members.
            synchronized(parseInfo.parseLock)
            {   entry = new CaDataSourceTypeInfo();
                entry.setNeedsParse(true);
            }
            // The entry parses its own element before being returned to the list.
            entry.parseXml(reader);
            return entry;
        }
    }
}
