/*
 * Holds the reply to an update-login-module call, filled field by field from XML.
 * parseCurrentXmlElement matches each child element's name against the E_ constants, stores the
 * parsed value, then calls notifyMemberCreated with that same name. Every getter and setter first
 * calls waitForMemberCreated with that name, so accessors and parsing are paired on one shared key
 * per element. Names it does not recognise go to the base class. validate runs after the base
 * checks and marks required only the three fields whose getters are @NotNull.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.client.list.CaLoginModuleAttributeTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaUpdateLoginModuleResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateLoginModuleResponse");

    /**
     * Each E_ constant is both the child element name matched while parsing and the key passed to
     * waitForMemberCreated and notifyMemberCreated, so renaming one changes the XML it accepts and
     * the key its accessors use together.
     */
    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_BUNDLE_ENABLED = "bundleEnabled";
    protected static final String E_BUNDLE_NAME = "bundleName";
    protected static final String E_ENABLED = "enabled";
    protected static final String E_GROUP = "group";
    protected static final String E_ID = "id";
    protected static final String E_NAME = "name";
    protected static final String E_PROPERTIES = "properties";
    /**
     * E_PROPERTY has no field of its own: it is the item element name given to the properties list
     * and to validate for that list.
     */
    protected static final String E_PROPERTY = "property";
    protected String annotation;
    protected Boolean bundleEnabled;
    protected String bundleName;
    protected Boolean enabled;
    protected String group;
    protected String id;
    protected String name;
    /**
     * Stored as the concrete list type because parsing calls setNeedsParse and parseXml on it.
     */
    protected CaLoginModuleAttributeTypeList properties;

    /**
     * Package-private, so only code in this package can build a response with the default
     * updateLoginModuleResponse type; subclasses pass another type through the protected
     * constructor.
     */
    CaUpdateLoginModuleResponse() {
        super(XS_TYPE);
    }

    protected CaUpdateLoginModuleResponse(QName xsType) {
        super(xsType);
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
    public Boolean getBundleEnabled() {
        waitForMemberCreated(E_BUNDLE_ENABLED);
        return bundleEnabled;
    }

    public void setBundleEnabled(@Nullable Boolean bundleEnabled) {
        waitForMemberCreated(E_BUNDLE_ENABLED);
        this.bundleEnabled = bundleEnabled;
    }

    @NotNull
    public String getBundleName() {
        waitForMemberCreated(E_BUNDLE_NAME);
        return bundleName;
    }

    public void setBundleName(@NotNull String bundleName) {
        waitForMemberCreated(E_BUNDLE_NAME);
        this.bundleName = bundleName;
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
    public String getId() {
        waitForMemberCreated(E_ID);
        return id;
    }

    public void setId(@NotNull String id) {
        waitForMemberCreated(E_ID);
        this.id = id;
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

    /**
     * An instance of CaLoginModuleAttributeTypeList is stored as given, so the caller and this
     * response then hold the same list object. Any other non-null list is copied into a new list
     * whose items use the property element name. Null matches neither branch, so the current value
     * is left in place.
     */
    public void setProperties(@Nullable List<CaLoginModuleAttributeType> properties) {
        waitForMemberCreated(E_PROPERTIES);
        if(properties instanceof CaLoginModuleAttributeTypeList) {
            this.properties = (CaLoginModuleAttributeTypeList) properties;
        } else if(properties != null) {
            this.properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
            this.properties.addAll(properties);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if(E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader); // E_ANNOTATION
            notifyMemberCreated(E_ANNOTATION);
        } else if(E_BUNDLE_ENABLED.equals(reader.getName())) {
            bundleEnabled = parseBoolean(reader); // E_BUNDLE_ENABLED
            notifyMemberCreated(E_BUNDLE_ENABLED);
        } else if(E_BUNDLE_NAME.equals(reader.getName())) {
            bundleName = parseString(reader); // E_BUNDLE_NAME
            notifyMemberCreated(E_BUNDLE_NAME);
        } else if(E_ENABLED.equals(reader.getName())) {
            enabled = parseBoolean(reader); // E_ENABLED
            notifyMemberCreated(E_ENABLED);
        } else if(E_GROUP.equals(reader.getName())) {
            group = parseString(reader); // E_GROUP
            notifyMemberCreated(E_GROUP);
        } else if(E_ID.equals(reader.getName())) {
            id = parseString(reader); // E_ID
            notifyMemberCreated(E_ID);
        } else if(E_NAME.equals(reader.getName())) {
            name = parseString(reader); // E_NAME
            notifyMemberCreated(E_NAME);
        } else if(E_PROPERTIES.equals(reader.getName())) {
            // The list is created and flagged as needing parse while holding parseInfo.parseLock,
            // so code that synchronises on that lock never sees the new list without the flag set.
            synchronized(parseInfo.parseLock) {
                properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
                properties.setNeedsParse(true);
            }
            // The member is announced before its items are read, so a getter released by this
            // notify receives the list object while parseXml below is still reading its property
            // children from the reader.
            notifyMemberCreated(E_PROPERTIES);
            properties.parseXml(reader); // E_PROPERTIES
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        // The last argument is true only for id, name and bundleName, the @NotNull getters; the
        // properties check is the only one that passes an item name, E_PROPERTY.
        validate(E_ID, id, null, true);
        validate(E_NAME, name, null, true);
        validate(E_BUNDLE_NAME, bundleName, null, true);
        validate(E_GROUP, group, null, false);
        validate(E_ENABLED, enabled, null, false);
        validate(E_BUNDLE_ENABLED, bundleEnabled, null, false);
        validate(E_PROPERTIES, properties, E_PROPERTY, false);
        validate(E_ANNOTATION, annotation, null, false);
    }

}
