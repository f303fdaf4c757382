/*
 * Carries bucket settings, namely catalog, schema and prefix strings and an integer count, and
 * converts them to and from XML. parseCurrentXmlElement matches each child by element name, so
 * input order does not matter; it stores the value and then signals that name through
 * notifyMemberCreated. Each accessor calls waitForMemberCreated with the same name before touching
 * its field. writeXml writes the catalog, schema, prefix and numBuckets, in that order, after the
 * superclass output.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaBucketPropertiesType extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "bucketPropertiesType");

    /**
     * These names serve both as XML element names and as the member keys used for waiting and
     * notifying.
     */
    protected static final String E_BUCKET_CATALOG = "bucketCatalog";
    protected static final String E_BUCKET_PREFIX = "bucketPrefix";
    protected static final String E_BUCKET_SCHEMA = "bucketSchema";
    protected static final String E_NUM_BUCKETS = "numBuckets";

    /*
     * Type members.
     */

    protected String bucketCatalog;
    protected String bucketPrefix;
    protected String bucketSchema;
    /**
     * Stays at 0 if no numBuckets element is parsed and no setter call is made.
     */
    protected int numBuckets;

    public CaBucketPropertiesType() {
        super(XS_TYPE);
    }

    protected CaBucketPropertiesType(QName xsType) {
        super(xsType);
    }

    @Nullable
    public String getBucketCatalog() {
        waitForMemberCreated(E_BUCKET_CATALOG);
        return bucketCatalog;
    }

    public void setBucketCatalog(@Nullable String bucketCatalog) {
        waitForMemberCreated(E_BUCKET_CATALOG);
        this.bucketCatalog = bucketCatalog;
    }

    @Nullable
    public String getBucketPrefix() {
        waitForMemberCreated(E_BUCKET_PREFIX);
        return bucketPrefix;
    }

    public void setBucketPrefix(@Nullable String bucketPrefix) {
        waitForMemberCreated(E_BUCKET_PREFIX);
        this.bucketPrefix = bucketPrefix;
    }

    @Nullable
    public String getBucketSchema() {
        waitForMemberCreated(E_BUCKET_SCHEMA);
        return bucketSchema;
    }

    public void setBucketSchema(@Nullable String bucketSchema) {
        waitForMemberCreated(E_BUCKET_SCHEMA);
        this.bucketSchema = bucketSchema;
    }

    public int getNumBuckets() {
        waitForMemberCreated(E_NUM_BUCKETS);
        return numBuckets;
    }

    public void setNumBuckets(int numBuckets) {
        waitForMemberCreated(E_NUM_BUCKETS);
        this.numBuckets = numBuckets;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader xml) throws XmlException {
        // Each branch stores the field before notifying, so the value is already set by the time
        // its name is signalled.
        if (E_BUCKET_CATALOG.equals(xml.getName())) {
            bucketCatalog = parseString(xml);
            notifyMemberCreated(E_BUCKET_CATALOG);
        } else if (E_BUCKET_PREFIX.equals(xml.getName())) {
            bucketPrefix = parseString(xml);
            notifyMemberCreated(E_BUCKET_PREFIX);
        } else if (E_BUCKET_SCHEMA.equals(xml.getName())) {
            bucketSchema = parseString(xml);
            notifyMemberCreated(E_BUCKET_SCHEMA);
        } else if (E_NUM_BUCKETS.equals(xml.getName())) {
            numBuckets = parse_int(xml);
            notifyMemberCreated(E_NUM_BUCKETS);
        } else {
            // Unrecognized elements go to the superclass handler.
            super.parseCurrentXmlElement(xml);
        }
    }

    @Override
    public void writeXml(XmlWriter xml) throws XmlException {
        super.writeXml(xml);
        writeSimpleElement(xml, E_BUCKET_CATALOG, NAMESPACE, bucketCatalog, false);
        writeSimpleElement(xml, E_BUCKET_SCHEMA, NAMESPACE, bucketSchema, false);
        writeSimpleElement(xml, E_BUCKET_PREFIX, NAMESPACE, bucketPrefix, false);
        // The closing flag is true only for the int count; the three nullable strings pass false.
        writeSimpleElement(xml, E_NUM_BUCKETS, NAMESPACE, numBuckets, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only the three strings are validated, each with no item name and a false flag;
        // numBuckets is not checked here.
        validate(E_BUCKET_CATALOG, bucketCatalog, null, false);
        validate(E_BUCKET_SCHEMA, bucketSchema, null, false);
        validate(E_BUCKET_PREFIX, bucketPrefix, null, false);
    }
}
