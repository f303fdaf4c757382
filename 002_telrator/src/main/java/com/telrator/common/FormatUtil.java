package com.telrator.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting.
 */
public class FormatUtil {

    /** The number rounded half up to the given count of decimal places, as text. */
    public static String format(float value, int decimals) {
        // Float.toString keeps the short decimal form, so 2.675f with 2 decimals gives "2.68".
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
