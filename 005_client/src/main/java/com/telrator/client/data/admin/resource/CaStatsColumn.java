/*
 * Holds the statistics settings for one named column and converts them to and from child elements
 * in the resource namespace. During parsing, parseCurrentXmlElement is called once per element: it
 * stores the value in the matching field and then calls notifyMemberCreated with that element's
 * name. Every getter and setter first calls waitForMemberCreated with the same name, so field
 * access is paired with parsing through the base class. writeXml and validate handle the same
 * eight elements in the same order, passing true only for name and flags.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaStatsColumn extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "statsColumn");

    /**
     * Each name serves as the parse dispatch key, the notify and wait key, the written element
     * name and the validation label, so renaming one changes all four together.
     */
    protected static final String E_COLUMN_DATA_TYPE = "columnDataType";
    protected static final String E_COLUMN_DISTINCT = "columnDistinct";
    protected static final String E_COLUMN_MAX = "columnMax";
    protected static final String E_COLUMN_MIN = "columnMin";
    protected static final String E_ENABLE_COLUMN_OVERRIDE = "enableColumnOverride";
    protected static final String E_FLAGS = "flags";
    protected static final String E_NAME = "name";
    protected static final String E_NUM_BUCKETS = "numBuckets";

    /**
     * Every field starts null and stays null unless a setter or the parser fills it; columnMin and
     * columnMax are kept as strings whatever columnDataType says.
     */
    protected String columnDataType;
    protected Integer columnDistinct;
    protected String columnMax;
    protected String columnMin;
    /** <p>Whether the per-column override is enabled.</p> */
    protected Boolean enableColumnOverride;
    /**
     * Filled from the raw element text through CaStatsColumnConfigType.toJavaValue rather than
     * through a parse helper.
     */
    protected CaStatsColumnConfigType flags;
    protected String name;
    protected Integer numBuckets;

    /**
     * <p>Constructs an instance of this class bound to {@link #XS_TYPE}.</p>
     */
    public CaStatsColumn() {
        super(XS_TYPE);
    }

    /**
     * <p>Constructs an instance of this class for the given XML type, for use by derived classes.</p>
     *
     * @param xsType The XML type representing this class as QName.
     */
    protected CaStatsColumn(final QName xsType) {
        // Lets a derived class bind its own XML type while reusing this class's element handling.
        super(xsType);
    }

    @Nullable
    public String getColumnDataType() {
        // Keyed by the same name that parseCurrentXmlElement passes to notifyMemberCreated after
        // it stores columnDataType.
        waitForMemberCreated(E_COLUMN_DATA_TYPE);
        return columnDataType;
    }

    public void setColumnDataType(@Nullable final String columnDataType) {
        waitForMemberCreated(E_COLUMN_DATA_TYPE);
        this.columnDataType = columnDataType;
    }

    @Nullable
    public Integer getColumnDistinct() {
        waitForMemberCreated(E_COLUMN_DISTINCT);
        return columnDistinct;
    }

    public void setColumnDistinct(@Nullable final Integer columnDistinct) {
        waitForMemberCreated(E_COLUMN_DISTINCT);
        this.columnDistinct = columnDistinct;
    }

    @Nullable
    public String getColumnMax() {
        waitForMemberCreated(E_COLUMN_MAX);
        return columnMax;
    }

    public void setColumnMax(@Nullable final String columnMax) {
        waitForMemberCreated(E_COLUMN_MAX);
        this.columnMax = columnMax;
    }

    @Nullable
    public String getColumnMin() {
        waitForMemberCreated(E_COLUMN_MIN);
        return columnMin;
    }

    public void setColumnMin(@Nullable final String columnMin) {
        waitForMemberCreated(E_COLUMN_MIN);
        this.columnMin = columnMin;
    }

    /** <p>Whether the per-column override is enabled.</p> */
    @Nullable
    public Boolean getEnableColumnOverride() {
        waitForMemberCreated(E_ENABLE_COLUMN_OVERRIDE);
        return enableColumnOverride;
    }

    /** <p>Whether the per-column override is enabled.</p> */
    public void setEnableColumnOverride(@Nullable final Boolean enableColumnOverride) {
        waitForMemberCreated(E_ENABLE_COLUMN_OVERRIDE);
        this.enableColumnOverride = enableColumnOverride;
    }

    @NotNull
    public CaStatsColumnConfigType getFlags() {
        waitForMemberCreated(E_FLAGS);
        return flags;
    }

    public void setFlags(@NotNull final CaStatsColumnConfigType flags) {
        waitForMemberCreated(E_FLAGS);
        this.flags = flags;
    }

    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    public void setName(@NotNull final String name) {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @Nullable
    public Integer getNumBuckets() {
        waitForMemberCreated(E_NUM_BUCKETS);
        return numBuckets;
    }

    public void setNumBuckets(@Nullable final Integer numBuckets) {
        waitForMemberCreated(E_NUM_BUCKETS);
        this.numBuckets = numBuckets;
    }

    @Override
    public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
        // Matching uses only the element's local name, and the first equal constant wins; for
        // example, an element named numBuckets falls through seven tests before parseInteger runs.
        if (E_COLUMN_DATA_TYPE.equals(reader.getName())) {
            this.columnDataType = parseString(reader);
            notifyMemberCreated(E_COLUMN_DATA_TYPE);
        } else if (E_COLUMN_DISTINCT.equals(reader.getName())) {
            this.columnDistinct = parseInteger(reader);
            notifyMemberCreated(E_COLUMN_DISTINCT);
        } else if (E_COLUMN_MAX.equals(reader.getName())) {
            this.columnMax = parseString(reader);
            notifyMemberCreated(E_COLUMN_MAX);
        } else if (E_COLUMN_MIN.equals(reader.getName())) {
            this.columnMin = parseString(reader);
            notifyMemberCreated(E_COLUMN_MIN);
        } else if (E_ENABLE_COLUMN_OVERRIDE.equals(reader.getName())) {
            this.enableColumnOverride = parseBoolean(reader);
            notifyMemberCreated(E_ENABLE_COLUMN_OVERRIDE);
        } else if (E_FLAGS.equals(reader.getName())) {
            // The whole character content is handed to the enum lookup, so the text must match one
            // of that enum's XML strings such as BOUNDARY.
            this.flags = CaStatsColumnConfigType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_FLAGS);
        } else if (E_NAME.equals(reader.getName())) {
            this.name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_NUM_BUCKETS.equals(reader.getName())) {
            this.numBuckets = parseInteger(reader);
            notifyMemberCreated(E_NUM_BUCKETS);
        } else {
            // Names that match none of the eight constants go to the base class, which handles any
            // elements it defines.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(final XmlWriter writer) throws XmlException {
        // The base class writes its content first, then this class writes its elements in a fixed
        // order that differs from the alphabetical parse order; parsing accepts any order because
        // it dispatches by name.
        super.writeXml(writer);

        writeSimpleElement(writer, E_NAME, NAMESPACE, this.name, true);
        writeSimpleElement(writer, E_FLAGS, NAMESPACE, this.flags, true);
        writeSimpleElement(writer, E_COLUMN_MIN, NAMESPACE, this.columnMin, false);
        writeSimpleElement(writer, E_COLUMN_MAX, NAMESPACE, this.columnMax, false);
        writeSimpleElement(writer, E_COLUMN_DISTINCT, NAMESPACE, this.columnDistinct, false);
        writeSimpleElement(writer, E_NUM_BUCKETS, NAMESPACE, this.numBuckets, false);
        writeSimpleElement(writer, E_ENABLE_COLUMN_OVERRIDE, NAMESPACE, this.enableColumnOverride, false);
        writeSimpleElement(writer, E_COLUMN_DATA_TYPE, NAMESPACE, this.columnDataType, false);
    }

    @Override
    public void validate() throws CaValidationException {
        // Base-class checks run first, so an exception thrown there stops the method before any of
        // this class's fields are checked.
        super.validate();

        // The name and flags checks come first and are the only ones given true, matching the
        // @NotNull accessors.
        validate(E_NAME, this.name, null, true);
        validate(E_FLAGS, this.flags, null, true);
        validate(E_COLUMN_MIN, this.columnMin, null, false);
        validate(E_COLUMN_MAX, this.columnMax, null, false);
        validate(E_COLUMN_DISTINCT, this.columnDistinct, null, false);
        validate(E_NUM_BUCKETS, this.numBuckets, null, false);
        validate(E_ENABLE_COLUMN_OVERRIDE, this.enableColumnOverride, null, false);
        validate(E_COLUMN_DATA_TYPE, this.columnDataType, null, false);
    }
}
