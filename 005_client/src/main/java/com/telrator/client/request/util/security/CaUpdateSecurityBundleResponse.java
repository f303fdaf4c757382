/*
 * Holds the reply to an update-security-bundle call, filled from XML by parseCurrentXmlElement.
 * For each recognised child element it stores the value and then calls notifyMemberCreated with
 * the element's name; every getter and setter first calls waitForMemberCreated with that same
 * name. The count and the two flags are primitives, so they hold 0 and false when their elements
 * are absent. validate requires id, projectRoot and bundleName, the @NotNull fields, and does not
 * check the primitives.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaUpdateSecurityBundleResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateSecurityBundleResponse");
    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_BUNDLE_NAME = "bundleName";
    protected static final String E_ID = "id";
    protected static final String E_INSTANCE_COUNT = "instanceCount";
    protected static final String E_IS_ENABLED = "isEnabled";
    protected static final String E_IS_UPDATEABLE = "isUpdateable";
    protected static final String E_PROJECT_ROOT = "projectRoot";
    protected String annotation;
    protected String bundleName;
    protected String id;
    /**
     * A primitive: if the reply has no instanceCount element the value stays at the Java default
     * 0, which cannot be told apart from a real count of zero.
     */
    protected int instanceCount;
    /**
     * Primitive booleans default to false, so a missing isEnabled or isUpdateable element reads
     * the same as an explicit false.
     */
    protected boolean isEnabled;
    protected boolean isUpdateable;
    protected String projectRoot;

    /**
     * Package-private default constructor fixes the type to updateSecurityBundleResponse;
     * subclasses pass another type through the protected one.
     */
    CaUpdateSecurityBundleResponse() {
        super(XS_TYPE);
    }

    protected CaUpdateSecurityBundleResponse(QName xsType) {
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

    @NotNull
    public String getBundleName() {
        waitForMemberCreated(E_BUNDLE_NAME);
        return bundleName;
    }

    public void setBundleName(@NotNull String bundleName) {
        waitForMemberCreated(E_BUNDLE_NAME);
        this.bundleName = bundleName;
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

    public int getInstanceCount() {
        waitForMemberCreated(E_INSTANCE_COUNT);
        return instanceCount;
    }

    public void setInstanceCount(int instanceCount) {
        waitForMemberCreated(E_INSTANCE_COUNT);
        this.instanceCount = instanceCount;
    }

    public boolean isIsEnabled() {
        waitForMemberCreated(E_IS_ENABLED);
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        waitForMemberCreated(E_IS_ENABLED);
        this.isEnabled = isEnabled;
    }

    public boolean isIsUpdateable() {
        waitForMemberCreated(E_IS_UPDATEABLE);
        return isUpdateable;
    }

    public void setIsUpdateable(boolean isUpdateable) {
        waitForMemberCreated(E_IS_UPDATEABLE);
        this.isUpdateable = isUpdateable;
    }

    @NotNull
    public String getProjectRoot() {
        waitForMemberCreated(E_PROJECT_ROOT);
        return projectRoot;
    }

    public void setProjectRoot(@NotNull String projectRoot) {
        waitForMemberCreated(E_PROJECT_ROOT);
        this.projectRoot = projectRoot;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if(E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader); // E_ANNOTATION
            notifyMemberCreated(E_ANNOTATION);
        } else if(E_BUNDLE_NAME.equals(reader.getName())) {
            bundleName = parseString(reader); // E_BUNDLE_NAME
            notifyMemberCreated(E_BUNDLE_NAME);
        } else if(E_ID.equals(reader.getName())) {
            id = parseString(reader); // E_ID
            notifyMemberCreated(E_ID);
        } else if(E_INSTANCE_COUNT.equals(reader.getName())) {
            // parse_int and parse_boolean fill the primitive fields, where the other branches use
            // parseString for the strings.
            instanceCount = parse_int(reader); // E_INSTANCE_COUNT
            notifyMemberCreated(E_INSTANCE_COUNT);
        } else if(E_IS_ENABLED.equals(reader.getName())) {
            isEnabled = parse_boolean(reader); // E_IS_ENABLED
            notifyMemberCreated(E_IS_ENABLED);
        } else if(E_IS_UPDATEABLE.equals(reader.getName())) {
            isUpdateable = parse_boolean(reader); // E_IS_UPDATEABLE
            notifyMemberCreated(E_IS_UPDATEABLE);
        } else if(E_PROJECT_ROOT.equals(reader.getName())) {
            projectRoot = parseString(reader); // E_PROJECT_ROOT
            notifyMemberCreated(E_PROJECT_ROOT);
        } else {
            // Any element not matched above goes to the base response.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        // Only the three @NotNull strings are passed as required; annotation is optional, and
        // instanceCount, isEnabled and isUpdateable are not given to validate at all.
        validate(E_ID, id, null, true);
        validate(E_PROJECT_ROOT, projectRoot, null, true);
        validate(E_BUNDLE_NAME, bundleName, null, true);
        validate(E_ANNOTATION, annotation, null, false);
    }

}
