/*
 * Builds the request that updates or creates one login module, identified by a required id, with
 * an optional group, enabled flag, annotation and list of properties. invoke sends this request
 * with a new CaUpdateLoginModuleResponse through the session and returns that response. writeXml
 * writes the fields and validate checks them in the same order, id first and annotation last, and
 * only id carries the true flag. The properties are held as a CaLoginModuleAttributeTypeList whose
 * item element name is property.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.client.list.CaLoginModuleAttributeTypeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaUpdateLoginModuleRequest extends CaBaseRequest {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "updateLoginModuleRequest");
    public final static String OPERATION = "updateLoginModule";

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ENABLED = "enabled";
    protected static final String E_GROUP = "group";
    protected static final String E_ID = "id";
    /**
     * E_PROPERTIES names the wrapper element and E_PROPERTY names each item inside it; both go to
     * writeListElement, and E_PROPERTY also goes to the list constructor.
     */
    protected static final String E_PROPERTIES = "properties";
    protected static final String E_PROPERTY = "property";

    protected String annotation;
    protected Boolean enabled;
    protected String group;
    protected String id;
    /**
     * Kept as the package's list type rather than a plain List, because it is built with its item
     * element name; setProperties converts any other List into it.
     */
    protected CaLoginModuleAttributeTypeList properties;

    public CaUpdateLoginModuleRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaUpdateLoginModuleResponse invoke() throws Exception {
        final CaUpdateLoginModuleResponse response = new CaUpdateLoginModuleResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * login module annotation
     */
    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    /**
     * login module annotation
     */
    public void setAnnotation(@Nullable String val) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = val;
    }

    /**
     * login module enable
     */
    @Nullable
    public Boolean getEnabled() {
        waitForMemberCreated(E_ENABLED);
        return enabled;
    }

    /**
     * login module enable
     */
    public void setEnabled(@Nullable Boolean val) {
        waitForMemberCreated(E_ENABLED);
        this.enabled = val;
    }

    /**
     * login module group
     */
    @Nullable
    public String getGroup() {
        waitForMemberCreated(E_GROUP);
        return group;
    }

    /**
     * login module group
     */
    public void setGroup(@Nullable String val) {
        waitForMemberCreated(E_GROUP);
        this.group = val;
    }

    /**
     * login module id to update or create
     */
    @NotNull
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    /**
     * login module id to update or create
     */
    public void setId(@NotNull String val) {
        waitForMemberCreated(E_ID);
        this.id = val;
    }

    /**
     * login module properties
     */
    @Nullable
    public List<CaLoginModuleAttributeType> getProperties() {
        // Returns the stored list itself, so changes the caller makes to it alter what writeXml
        // later sends.
        waitForMemberCreated(E_PROPERTIES);
        return properties;
    }

    /**
     * login module properties
     */
    public void setProperties(@Nullable List<CaLoginModuleAttributeType> val) {
        waitForMemberCreated(E_PROPERTIES);
        // An argument that is already a CaLoginModuleAttributeTypeList is kept by reference, not
        // copied, so the caller and this request share it afterwards.
        if (val instanceof CaLoginModuleAttributeTypeList) {
            this.properties = (CaLoginModuleAttributeTypeList)val;
        }
        else if (val != null) {
            // Any other non-null list, such as an ArrayList of two attributes, is copied into a
            // new list built with item name property, giving the request its own two-element list.
            // A null argument matches neither branch and leaves the current properties unchanged.
            this.properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
            this.properties.addAll(val);
        }
    }

    /**
     * Writes out this object's XML.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
        writeSimpleElement(writer, E_GROUP, NAMESPACE, group, false);
        writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, false);
        // Properties are written between enabled and annotation, as a properties wrapper holding
        // property items, both in NAMESPACE.
        writeListElement(writer, E_PROPERTIES, NAMESPACE, E_PROPERTY, NAMESPACE, properties, false, false);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
    }

    /**
     * Validate this object
     *
     * @throws CaValidationException
     *          if any validation error occurs
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only id is checked with true, matching the true used when writing it; the properties
        // check is the only one that also receives an item name, E_PROPERTY.
        validate(E_ID,id,null,true);
        validate(E_GROUP,group,null,false);
        validate(E_ENABLED,enabled,null,false);
        validate(E_PROPERTIES, properties, E_PROPERTY, false);
        validate(E_ANNOTATION,annotation,null,false);
    }
}
