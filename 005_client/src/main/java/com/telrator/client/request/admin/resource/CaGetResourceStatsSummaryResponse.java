package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Summary of the resource statistics collected for a resource.
 * <p>
 * See also the {@link CaGetResourceStatsSummaryRequest}.
 * </p>
 */
public class CaGetResourceStatsSummaryResponse extends CaBaseResponse
{
    /** The namespace name; this is used as the default namespace for elements in this response object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceStatsSummaryResponse");

    /** The XML element name for the member variable {@link #curr_refresh_start}. */
    protected static final String E_CURR_REFRESH_START = "curr_refresh_start";

    /** The XML element name for the member variable {@link #last_refresh_end}. */
    protected static final String E_LAST_REFRESH_END = "last_refresh_end";

    /** The XML element name for the member variable {@link #msg}. */
    protected static final String E_MSG = "msg";

    /** The XML element name for the member variable {@link #status}. */
    protected static final String E_STATUS = "status";

    /** The elements for this object. */
    protected long curr_refresh_start;
    protected long last_refresh_end;
    protected String msg;
    protected String status;

    /**
     * Default constructor used for reflection.
     */
    CaGetResourceStatsSummaryResponse()
    {
        super(XS_TYPE);
    }

    /**
     * Constructor that allows a derived class to use this constructor to set up a different xsType for the bean.
     * @param xsType the QName of the type for this bean
     */
    protected CaGetResourceStatsSummaryResponse(QName xsType)
    {
        super(xsType);
    }

    /**
     * When the current refresh started.
     * <p>XML element name is "curr_refresh_start".</p>
     *
     * @return  This field is simple so the value is guaranteed to be filled in.
     */
    public long getCurr_refresh_start()
    {
        // A primitive long cannot be null; until the element is parsed its value is 0.
        waitForMemberCreated(E_CURR_REFRESH_START);
        return curr_refresh_start;
    }

    /**
     * When the current refresh started.
     * <p>XML element name is "curr_refresh_start".</p>
     *
     * @param curr_refresh_start the long containing the start of the current refresh
     */
    public void setCurr_refresh_start(long curr_refresh_start)
    {
        waitForMemberCreated(E_CURR_REFRESH_START);
        this.curr_refresh_start = curr_refresh_start;
    }

    /**
     * When the last refresh ended.
     * <p>XML element name is "last_refresh_end".</p>
     *
     * @return  This field is simple so the value is guaranteed to be filled in.
     */
    public long getLast_refresh_end()
    {
        waitForMemberCreated(E_LAST_REFRESH_END);
        return last_refresh_end;
    }

    /**
     * When the last refresh ended.
     * <p>XML element name is "last_refresh_end".</p>
     *
     * @param last_refresh_end the long containing the end of the last refresh
     */
    public void setLast_refresh_end(long last_refresh_end)
    {
        waitForMemberCreated(E_LAST_REFRESH_END);
        this.last_refresh_end = last_refresh_end;
    }

    /**
     * String message regarding the status.
     * <p>XML element name is "msg".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public String getMsg()
    {
        waitForMemberCreated(E_MSG);
        return msg;
    }

    /**
     * String message regarding the status.
     * <p>XML element name is "msg".</p>
     *
     * @param msg the String containing the message for the status
     */
    public void setMsg(@NotNull String msg)
    {
        waitForMemberCreated(E_MSG);
        this.msg = msg;
    }

    /**
     * The status.
     * <p>XML element name is "status".</p>
     *
     * @return  When the object is returned from an invoke call, the value is guaranteed to be not-null.
     *          For other CaBufferedBean objects of this type, the value may be null.
     */
    @NotNull
    public String getStatus()
    {
        waitForMemberCreated(E_STATUS);
        return status;
    }

    /**
     * The status.
     * <p>XML element name is "status".</p>
     *
     * @param status the String containing the status
     */
    public void setStatus(@NotNull String status)
    {
        waitForMemberCreated(E_STATUS);
        this.status = status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parseCurrentXmlElement(XmlReader xmlParser)
        throws XmlException
    {
        // Simple fields are read in full before notification, unlike nested objects, so a released
        // getter always sees the final value.
        if (E_CURR_REFRESH_START.equals(xmlParser.getName()))
        {
            // Read the field.
            curr_refresh_start = parse_long(xmlParser);
            // Releases any thread blocked in getCurr_refresh_start now that the value is stored.
            notifyMemberCreated(E_CURR_REFRESH_START);
        }
        else if (E_LAST_REFRESH_END.equals(xmlParser.getName()))
        {
            // Read the field.
            last_refresh_end = parse_long(xmlParser);
            notifyMemberCreated(E_LAST_REFRESH_END);
        }
        else if (E_MSG.equals(xmlParser.getName()))
        {
            // Read the field.
            msg = parseString(xmlParser);
            notifyMemberCreated(E_MSG);
        }
        else if (E_STATUS.equals(xmlParser.getName()))
        {
            // Read the field.
            status = parseString(xmlParser);
            notifyMemberCreated(E_STATUS);
        }
        else
        {
            // Parse the base class XML elements.
            super.parseCurrentXmlElement(xmlParser);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate()
        throws CaValidationException
    {
        // Only status and msg are checked as required; the two long fields are not validated here.
        super.validate();

        // Validate the elements for this object.
        validate(E_STATUS, status, null, true);
        validate(E_MSG, msg, null, true);
    }
}
