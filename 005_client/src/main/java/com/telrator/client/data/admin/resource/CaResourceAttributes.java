/*
 * Carries a resource identifier plus a list of generic attributes and converts them to and from
 * XML in the resource namespace. Parsing dispatches on the current element name. It builds the
 * matching member, flags it for parsing and signals that name before reading its content, while
 * each getter and setter first calls waitForMemberCreated with the same name. Writing and
 * validation both handle resourceId first and attributes second, and hand everything else to the
 * superclass.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** <p>The resource attributes.</p> */
public class CaResourceAttributes
        extends CaJavaXmlCoder
{
    /** The namespace for this data object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The qualified type name for this data object. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "resourceAttributes");

    // constants for XML element names to make the following code easier to maintain
    protected static final String E_ATTRIBUTE = "attribute";
    /**
     * These element names double as the keys passed to waitForMemberCreated and
     * notifyMemberCreated, so renaming one changes both the XML tag and the key that accessors and
     * the parser share.
     */
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_RESOURCE_ID = "resourceId";

    /** <p>The list of generic attributes.</p> */
    protected CaAttributeList attributes;

    /** <p>The ID of the resource.</p> */
    protected CaPathTypeSubtype resourceId;

    // constructors
    public CaResourceAttributes()
    {
        super(XS_TYPE);
    }
    
    protected CaResourceAttributes(QName xsType)
    {
        super(xsType);
    }
    
    
    // property getter/setter methods

    
    /**
     * This represents the CaResourceAttributes Attributes field.
     */
    @Nullable
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }
    
    /**
     * This represents the CaResourceAttributes Attributes field.
     */
    public void setAttributes(@Nullable List<CaAttribute> attributes)
    {
        // A CaAttributeList argument is stored as is, so later changes to that list show through
        // this object. Any other list is copied into a new CaAttributeList built with the
        // attribute item name. A null argument matches neither branch and leaves the current value
        // in place.
        waitForMemberCreated(E_ATTRIBUTES);
        if (attributes instanceof CaAttributeList)
            this.attributes = (CaAttributeList)attributes;
        else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }
    
    
    /**
     * This represents the CaResourceAttributes ResourceId field.
     */
    @NotNull
    public CaPathTypeSubtype getResourceId()
    {
        waitForMemberCreated(E_RESOURCE_ID);
        return resourceId;
    }
    
    /**
     * This represents the CaResourceAttributes ResourceId field.
     */
    public void setResourceId(@NotNull CaPathTypeSubtype resourceId)
    {
        waitForMemberCreated(E_RESOURCE_ID);
        this.resourceId = resourceId;
    }



    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException
    {
        if (E_ATTRIBUTES.equals(reader.getName())) {
            // The list is assigned and flagged inside parseLock and only then signalled, so the
            // object exists and is marked before its name is announced and before parseXml reads
            // its entries.
            synchronized (parseInfo.parseLock) {
                attributes = new CaAttributeList(E_ATTRIBUTE);
                attributes.setNeedsParse(true);
            }
            notifyMemberCreated(E_ATTRIBUTES);
            attributes.parseXml(reader);
        }
        else if (E_RESOURCE_ID.equals(reader.getName())) {
            // This follows the same create, flag, signal, then parse order as attributes, here for
            // a nested CaPathTypeSubtype.
            synchronized (parseInfo.parseLock) {
                resourceId = new CaPathTypeSubtype();
                resourceId.setNeedsParse(true);
            }
            notifyMemberCreated(E_RESOURCE_ID);
            resourceId.parseXml(reader);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException
    {
        super.writeXml(writer);
        writeComplexElement(writer, E_RESOURCE_ID, NAMESPACE, resourceId, false, true);
        // The attribute items are written in the util common namespace rather than this class's
        // namespace.
        writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
    }
    
    @Override
    public void validate() throws CaValidationException
    {
        super.validate();
        // resourceId is checked with the flag true, matching its @NotNull getter. attributes is
        // checked with false plus its item element name, matching its @Nullable getter.
        validate(E_RESOURCE_ID, resourceId, null, true);
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }
}
