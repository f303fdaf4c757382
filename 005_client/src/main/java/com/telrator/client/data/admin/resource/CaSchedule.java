package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * <p>Describes a repeatable scheduled time interval.</p>
 *
 */
public class CaSchedule extends CaJavaXmlCoder {

    /**
     * Shared by every element this class reads or writes; parsing matches only on local name,
     * while writing puts each element in this namespace.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "schedule");

    /**
     * Each E_ constant is both the XML element name and the key passed to waitForMemberCreated and
     * notifyMemberCreated, so renaming one changes the wire format and the wait key together.
     */
    protected static final String E_COUNT = "count";
    protected static final String E_END_TIME_IN_A_DAY = "endTimeInADay";
    protected static final String E_FROM_TIME_IN_A_DAY = "fromTimeInADay";
    protected static final String E_INTERVAL = "interval";
    protected static final String E_IS_CLUSTER = "isCluster";
    protected static final String E_MODE = "mode";
    protected static final String E_PERIOD = "period";
    protected static final String E_RECURRING_DAY = "recurringDay";
    protected static final String E_START_TIME = "startTime";

    /** <p>Indicates the number of repeats that are scheduled to occur.</p> */
    protected Integer count;
    /** <p>Time within a day when the activity should stop.</p> */
    protected Long endTimeInADay;
    /** <p>Time within a day when the activity should start.</p> */
    protected Long fromTimeInADay;
    /** <p>Length of the interval. The units are defined by the period.</p> */
    protected Integer interval;
    /** <p>Whether this schedule applies in a cluster environment.</p> */
    protected Boolean isCluster;
    /**
     * The schedule mode decides which of the other fields apply; no check here ties them together.
     */
    protected CaScheduleMode mode;
    /** <p>Period (units) of the interval.</p> */
    protected CaCalendarPeriod period;
    /** <p>Recurring day within the period.</p> */
    protected Integer recurringDay;
    /** <p>Time when the schedule begins.</p> */
    protected Calendar startTime;

    /**
     * <p>Constructs an instance of this class bound to {@link #XS_TYPE}.</p>
     */
    public CaSchedule() {
        // Binds the instance to the schedule XML type; derived classes pass their own type through
        // the protected constructor.
        super(XS_TYPE);
    }

    /**
     * <p>Constructs an instance of this class for the given XML type, for use by derived classes.</p>
     *
     * @param xsType The XML type representing this class as QName.
     */
    protected CaSchedule(final QName xsType) {
        super(xsType);
    }

    /** <p>Indicates the number of repeats that are scheduled to occur.</p> */
    @Nullable
    public Integer getCount() {
        // Every getter and setter first waits until the parser has reported this member, so a read
        // during parsing does not see a half-filled field.
        waitForMemberCreated(E_COUNT);
        return count;
    }

    /** <p>Indicates the number of repeats that are scheduled to occur.</p> */
    public void setCount(@Nullable final Integer count) {
        waitForMemberCreated(E_COUNT);
        this.count = count;
    }

    /** <p>Time within a day when the activity should stop.</p> */
    @Nullable
    public Long getEndTimeInADay() {
        waitForMemberCreated(E_END_TIME_IN_A_DAY);
        return endTimeInADay;
    }

    /** <p>Time within a day when the activity should stop.</p> */
    public void setEndTimeInADay(@Nullable final Long endTimeInADay) {
        waitForMemberCreated(E_END_TIME_IN_A_DAY);
        this.endTimeInADay = endTimeInADay;
    }

    /** <p>Time within a day when the activity should start.</p> */
    @Nullable
    public Long getFromTimeInADay() {
        waitForMemberCreated(E_FROM_TIME_IN_A_DAY);
        return fromTimeInADay;
    }

    /** <p>Time within a day when the activity should start.</p> */
    public void setFromTimeInADay(@Nullable final Long fromTimeInADay) {
        waitForMemberCreated(E_FROM_TIME_IN_A_DAY);
        this.fromTimeInADay = fromTimeInADay;
    }

    /** <p>Length of the interval. The units are defined by the period.</p> */
    @Nullable
    public Integer getInterval() {
        waitForMemberCreated(E_INTERVAL);
        return interval;
    }

    /** <p>Length of the interval. The units are defined by the period.</p> */
    public void setInterval(@Nullable final Integer interval) {
        waitForMemberCreated(E_INTERVAL);
        this.interval = interval;
    }

    /** <p>Whether this schedule applies in a cluster environment.</p> */
    @Nullable
    public Boolean getIsCluster() {
        waitForMemberCreated(E_IS_CLUSTER);
        return isCluster;
    }

    /** <p>Whether this schedule applies in a cluster environment.</p> */
    public void setIsCluster(@Nullable final Boolean isCluster) {
        waitForMemberCreated(E_IS_CLUSTER);
        this.isCluster = isCluster;
    }

    /**
     * May be null; writeXml and validate both treat mode as optional.
     */
    @Nullable
    public CaScheduleMode getMode() {
        waitForMemberCreated(E_MODE);
        return mode;
    }

    public void setMode(@Nullable final CaScheduleMode mode) {
        waitForMemberCreated(E_MODE);
        this.mode = mode;
    }

    /** <p>Period (units) of the interval.</p> */
    @Nullable
    public CaCalendarPeriod getPeriod() {
        waitForMemberCreated(E_PERIOD);
        return period;
    }

    /** <p>Period (units) of the interval.</p> */
    public void setPeriod(@Nullable final CaCalendarPeriod period) {
        waitForMemberCreated(E_PERIOD);
        this.period = period;
    }

    /** <p>Recurring day within the period.</p> */
    @Nullable
    public Integer getRecurringDay() {
        waitForMemberCreated(E_RECURRING_DAY);
        return recurringDay;
    }

    /** <p>Recurring day within the period.</p> */
    public void setRecurringDay(@Nullable final Integer recurringDay) {
        waitForMemberCreated(E_RECURRING_DAY);
        this.recurringDay = recurringDay;
    }

    /** <p>Time when the schedule begins.</p> */
    @Nullable
    public Calendar getStartTime() {
        waitForMemberCreated(E_START_TIME);
        return startTime;
    }

    /** <p>Time when the schedule begins.</p> */
    public void setStartTime(@Nullable final Calendar startTime) {
        waitForMemberCreated(E_START_TIME);
        this.startTime = startTime;
    }

    @Override
    public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
        // Elements are matched by local name, so their order in the input does not matter; a
        // repeated element overwrites the earlier value.
        if (E_COUNT.equals(reader.getName())) {
            this.count = parseInteger(reader);
            // Notify only after the field is assigned, so a waiting accessor never sees the old
            // value.
            notifyMemberCreated(E_COUNT);
        } else if (E_END_TIME_IN_A_DAY.equals(reader.getName())) {
            this.endTimeInADay = parseLong(reader);
            notifyMemberCreated(E_END_TIME_IN_A_DAY);
        } else if (E_FROM_TIME_IN_A_DAY.equals(reader.getName())) {
            this.fromTimeInADay = parseLong(reader);
            notifyMemberCreated(E_FROM_TIME_IN_A_DAY);
        } else if (E_INTERVAL.equals(reader.getName())) {
            this.interval = parseInteger(reader);
            notifyMemberCreated(E_INTERVAL);
        } else if (E_IS_CLUSTER.equals(reader.getName())) {
            this.isCluster = parseBoolean(reader);
            notifyMemberCreated(E_IS_CLUSTER);
        } else if (E_MODE.equals(reader.getName())) {
            // The raw text is mapped through the enumeration registry instead of a generic parser,
            // because mode is an enum type.
            this.mode = CaScheduleMode.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_MODE);
        } else if (E_PERIOD.equals(reader.getName())) {
            this.period = CaCalendarPeriod.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_PERIOD);
        } else if (E_RECURRING_DAY.equals(reader.getName())) {
            this.recurringDay = parseInteger(reader);
            notifyMemberCreated(E_RECURRING_DAY);
        } else if (E_START_TIME.equals(reader.getName())) {
            this.startTime = parseDateTime(reader);
            notifyMemberCreated(E_START_TIME);
        } else {
            // Names not matched here go to the base class, which may handle inherited or unknown
            // elements.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(final XmlWriter writer) throws XmlException {
        // Base content is written first, so inherited elements come before this type's own.
        super.writeXml(writer);

        // The order of these calls fixes the element order in the output, which can differ from
        // the alphabetical parse order; keep it in step with the schema. The last argument false
        // marks each element as optional.
        writeSimpleElement(writer, E_MODE, NAMESPACE, this.mode, false);
        writeSimpleElement(writer, E_START_TIME, NAMESPACE, this.startTime, false);
        writeSimpleElement(writer, E_FROM_TIME_IN_A_DAY, NAMESPACE, this.fromTimeInADay, false);
        writeSimpleElement(writer, E_END_TIME_IN_A_DAY, NAMESPACE, this.endTimeInADay, false);
        writeSimpleElement(writer, E_RECURRING_DAY, NAMESPACE, this.recurringDay, false);
        writeSimpleElement(writer, E_INTERVAL, NAMESPACE, this.interval, false);
        writeSimpleElement(writer, E_PERIOD, NAMESPACE, this.period, false);
        writeSimpleElement(writer, E_COUNT, NAMESPACE, this.count, false);
        writeSimpleElement(writer, E_IS_CLUSTER, NAMESPACE, this.isCluster, false);
    }

    @Override
    public void validate() throws CaValidationException {
        // Base rules are checked first; every field here is passed as not required, so nulls are
        // allowed throughout.
        super.validate();

        validate(E_MODE, this.mode, null, false);
        validate(E_START_TIME, this.startTime, null, false);
        validate(E_FROM_TIME_IN_A_DAY, this.fromTimeInADay, null, false);
        validate(E_END_TIME_IN_A_DAY, this.endTimeInADay, null, false);
        validate(E_RECURRING_DAY, this.recurringDay, null, false);
        validate(E_INTERVAL, this.interval, null, false);
        validate(E_PERIOD, this.period, null, false);
        validate(E_COUNT, this.count, null, false);
        validate(E_IS_CLUSTER, this.isCluster, null, false);
    }
}
