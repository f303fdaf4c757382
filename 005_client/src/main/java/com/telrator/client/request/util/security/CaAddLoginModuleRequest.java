/*
 * Builds the addLoginModule call from a required name and an optional group, enabled flag, list of
 * CaLoginModuleAttributeType properties and annotation. The caller fills the fields through the
 * setters, and validate checks each one with its required flag. writeXml emits them after the
 * inherited content. invoke sends this request through the session with a new
 * CaAddLoginModuleResponse and returns that response. Every accessor calls waitForMemberCreated
 * with its element name before touching the field.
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

public class CaAddLoginModuleRequest extends CaBaseRequest {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "addLoginModuleRequest");
    public static final String OPERATION = "addLoginModule";

    //---------------------------
    // Additional Request Children
    //---------------------------

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ENABLED = "enabled";
    protected static final String E_GROUP = "group";
    protected static final String E_NAME = "name";
    protected static final String E_PROPERTIES = "properties";
    /**
     * Item element name for the entries inside the properties wrapper. It names a newly wrapped
     * list and is passed to both writeListElement and validate.
     */
    protected static final String E_PROPERTY = "property";

    //------
    // Local
    //------

    protected String annotation;
    protected Boolean enabled;
    protected String group;
    protected String name;
    /**
     * Held as CaLoginModuleAttributeTypeList, which setProperties builds with the item element
     * name when given a plain list.
     */
    protected CaLoginModuleAttributeTypeList properties;

    public CaAddLoginModuleRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaAddLoginModuleResponse invoke() throws Exception {
        CaAddLoginModuleResponse response = new CaAddLoginModuleResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    public void setAnnotation(@Nullable String annotation) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @Nullable
    public Boolean getEnabled() {
        waitForMemberCreated(E_ENABLED);
        return enabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        waitForMemberCreated(E_ENABLED);
        this.enabled = enabled;
    }

    @Nullable
    public String getGroup() {
        waitForMemberCreated(E_GROUP);
        return group;
    }

    public void setGroup(@Nullable String group) {
        waitForMemberCreated(E_GROUP);
        this.group = group;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull String name) {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @Nullable
    public List<CaLoginModuleAttributeType> getProperties() {
        waitForMemberCreated(E_PROPERTIES);
        return properties;
    }

    public void setProperties(@Nullable List<CaLoginModuleAttributeType> input) {
        waitForMemberCreated(E_PROPERTIES);
        // A list that is already a CaLoginModuleAttributeTypeList is stored by reference, so later
        // changes to the caller's list show up here. Any other list is copied into a new one
        // constructed with E_PROPERTY. A null input matches neither branch and leaves the current
        // value in place.
        if (input instanceof CaLoginModuleAttributeTypeList) {
            properties = (CaLoginModuleAttributeTypeList) input;
        } else if (input != null) {
            properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
            properties.addAll(input);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Output order is name, group, enabled, properties, annotation, which differs from the
        // field declaration order; only name is flagged required.
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_GROUP, NAMESPACE, group, false);
        writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, false);
        writeListElement(writer, E_PROPERTIES, NAMESPACE, E_PROPERTY, NAMESPACE, properties, false, false);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_NAME, name, null, true);
        validate(E_GROUP, group, null, false);
        validate(E_ENABLED, enabled, null, false);
        // The list passes its item element name here, while the simple fields pass null.
        validate(E_PROPERTIES, properties, E_PROPERTY, false);
        validate(E_ANNOTATION, annotation, null, false);
    }
}
