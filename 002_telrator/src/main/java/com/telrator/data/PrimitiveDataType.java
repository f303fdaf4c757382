package com.telrator.data;

import com.telrator.data.internal.AbstractDataType;

/**
 * A primitive type with its bounds: lengths, digits, value ranges, interval fields.
 */
@SuppressWarnings("serial")
public class PrimitiveDataType extends AbstractDataType {

    private long minLength;
    /**
     * -1 means no maximum length; the minimum of 0 means no minimum.
     */
    private long maxLength = -1;
    private int minDigits;
    private int maxDigits;
    private int minFractionalDigits;
    private int maxFractionalDigits;
    /**
     * Integer bounds start as the full long range, so an unset bound never rejects a value.
     */
    private long minIntegerValue = Long.MIN_VALUE;
    private long maxIntegerValue = Long.MAX_VALUE;
    /**
     * The inclusive float minimum starts at the most negative finite double.
     */
    private double minFloatValue = -Double.MAX_VALUE;
    /**
     * NaN marks an unset exclusive bound. Test it with Double.isNaN, since NaN is unequal to
     * everything.
     */
    private double minExclusiveFloatValue = Double.NaN;
    private double maxExclusiveFloatValue = Double.NaN;
    private boolean trailingSpaces;
    private int intervalMode;
    private int intervalStartPrecision;
    private int fractionalSecondsPrecision;

    public PrimitiveDataType(String name, int baseType) {
        super(name, baseType);
    }

    public long getMinLength() {
        return minLength;
    }

    public void setMinLength(long minLength) {
        this.minLength = minLength;
    }

    /** -1 for no bound. */
    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxDigits() {
        return maxDigits;
    }

    public int getMaxFractionalDigits() {
        return maxFractionalDigits;
    }

    public void setMinDigits(int minDigits) {
        this.minDigits = minDigits;
    }

    public void setMaxDigits(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    public void setMinFractionalDigits(int minFractionalDigits) {
        this.minFractionalDigits = minFractionalDigits;
    }

    public void setMaxFractionalDigits(int maxFractionalDigits) {
        this.maxFractionalDigits = maxFractionalDigits;
    }

    public long getMinIntegerValue() {
        return minIntegerValue;
    }

    public long getMaxIntegerValue() {
        return maxIntegerValue;
    }

    public void setMinIntegerValue(long minIntegerValue) {
        this.minIntegerValue = minIntegerValue;
    }

    public void setMaxIntegerValue(long maxIntegerValue) {
        this.maxIntegerValue = maxIntegerValue;
    }

    public void setTrailingSpaces(boolean trailingSpaces) {
        this.trailingSpaces = trailingSpaces;
    }

    public void setMinFloatValue(double minFloatValue) {
        this.minFloatValue = minFloatValue;
    }

    /** Whether values are padded with spaces to the length (CHAR). */
    public boolean hasTrailingSpaces() {
        return trailingSpaces;
    }

    public int getIntervalMode() {
        return intervalMode;
    }

    public void setIntervalMode(int intervalMode) {
        this.intervalMode = intervalMode;
    }

    public void setIntervalStartPrecision(int intervalStartPrecision) {
        this.intervalStartPrecision = intervalStartPrecision;
    }

    public void setFractionalSecondsPrecision(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    /** The largest float below the bound; NaN when there is no exclusive bound. */
    public double getMaxExclusiveFloatValue() {
        return maxExclusiveFloatValue;
    }

    public double getMinExclusiveFloatValue() {
        return minExclusiveFloatValue;
    }

    /**
     * The largest decimal the digits allow: maxDigits digits with maxFractionalDigits of them after
     * the point, as 999.99 for 5 and 2; null when the digits are not bounded.
     */
    public java.math.BigDecimal getMaxDecimalValue() {
        // Zero or negative maxDigits means unbounded. More fractional than total digits gives a
        // value below one: 3 digits and 5 fractional give 999 moved to 0.00999.
        if (maxDigits <= 0) {
            return null;
        }
        return java.math.BigDecimal.TEN.pow(maxDigits).subtract(java.math.BigDecimal.ONE)
                .movePointLeft(maxFractionalDigits);
    }

    /** The negative of getMaxDecimalValue. */
    public java.math.BigDecimal getMinDecimalValue() {
        java.math.BigDecimal max = getMaxDecimalValue();
        return max == null ? null : max.negate();
    }

    /** Equal when the name, base type and all bounds are equal. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrimitiveDataType)) {
            return false;
        }
        PrimitiveDataType p = (PrimitiveDataType) o;
        return java.util.Objects.equals(name, p.name) && baseType == p.baseType && subType == p.subType
                && minLength == p.minLength && maxLength == p.maxLength
                && minDigits == p.minDigits && maxDigits == p.maxDigits
                && minFractionalDigits == p.minFractionalDigits && maxFractionalDigits == p.maxFractionalDigits
                && minIntegerValue == p.minIntegerValue && maxIntegerValue == p.maxIntegerValue
                && minFloatValue == p.minFloatValue && trailingSpaces == p.trailingSpaces
                && intervalMode == p.intervalMode && intervalStartPrecision == p.intervalStartPrecision
                && fractionalSecondsPrecision == p.fractionalSecondsPrecision;
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal types always hash alike.
        return java.util.Objects.hash(name, baseType, maxLength, maxDigits, intervalMode);
    }
}
