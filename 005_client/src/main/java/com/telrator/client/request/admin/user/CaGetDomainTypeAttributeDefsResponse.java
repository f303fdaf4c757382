package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.list.CaAttributeDefList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Data type representing <code>getDomainTypeAttributeDefsResponse</code>.
 */
public class CaGetDomainTypeAttributeDefsResponse
    extends CaBaseResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainTypeAttributeDefsResponse");

    /** The xml element name for items of the <code>attributeDefs</code> field. */
    protected static final String E_ATTRIBUTE_DEF  = "attributeDef";
    /** The xml element name for the <code>attributeDefs</code> field. */
    protected static final String E_ATTRIBUTE_DEFS = "attributeDefs";

    /** Attribute definitions for a domain type. */
    protected CaAttributeDefList attributeDefs;

    // --------------------------------------------

    CaGetDomainTypeAttributeDefsResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name so the base response reports that type instead of
     * getDomainTypeAttributeDefsResponse.
     */
    protected CaGetDomainTypeAttributeDefsResponse(QName xsType) { super(xsType); }

    // --------------------------------------------

    /**
     * Gets attribute definitions for a domain type.
     *
     * @return the value
     *
     * @see #setAttributeDefs
     * @see #attributeDefs
     */
    @NotNull
    public List<CaAttributeDef> getAttributeDefs()
    {
        // Blocks until the parser has created the list, so a reader on another thread never sees
        // the field before parsing reaches it.
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        return attributeDefs;
    }

    /**
     * Sets attribute definitions for a domain type.
     *
     * @param attributeDefs the attributeDefs value to set
     *
     * @see #getAttributeDefs
     * @see #attributeDefs
     */
    public void setAttributeDefs(@NotNull List<CaAttributeDef> attributeDefs)
    {
        // Waits for the parser first so this value is not overwritten by a list the parser creates
        // later.
        waitForMemberCreated(E_ATTRIBUTE_DEFS);
        // A list already of the typed kind is kept as is; any other list is copied into a new
        // typed list. A null argument leaves the field unchanged.
        if (attributeDefs instanceof CaAttributeDefList)
            this.attributeDefs = (CaAttributeDefList)attributeDefs;
        else if (attributeDefs != null) {
            this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
            this.attributeDefs.addAll(attributeDefs);
        }
    }

    // --------------------------------------------

    @Override
    public void parseCurrentXmlElement(XmlReader reader)
        throws XmlException
    {
        String localName = reader.getName();
        if (E_ATTRIBUTE_DEFS.equals(localName))
        {
            // The list is created and flagged under the parse lock so waiting readers see it
            // together with its needs-parse flag set.
            synchronized (parseInfo.parseLock)
            {
                this.attributeDefs = new CaAttributeDefList(E_ATTRIBUTE_DEF);
                this.attributeDefs.setNeedsParse(true);
            }
            // Waiting getters are released before the items are parsed, so they may receive a list
            // that is still filling.
            notifyMemberCreated(E_ATTRIBUTE_DEFS);
            this.attributeDefs.parseXml(reader);
        }
        else
            super.parseCurrentXmlElement(reader);
    }

    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();
        // Runs after the base checks; the final true marks the list as a required element.
        validate(E_ATTRIBUTE_DEFS, this.attributeDefs, E_ATTRIBUTE_DEF, true);
    }
}
