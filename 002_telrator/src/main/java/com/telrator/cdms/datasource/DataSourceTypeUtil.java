package com.telrator.cdms.datasource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Rules that depend on the driver (adapter) name of a data source.
 */
public final class DataSourceTypeUtil {

    /**
     * Drivers of file and web service sources: their resource trees are small enough to fetch
     * whole when introspecting.
     */
    private static final Set<String> FULL_FETCH_SAFE_DRIVERS = new HashSet<String>(Arrays.asList(
            "file-delimited", "file-xml", "file-cache", "xml file", "excel", "msexcel", "msexcel(poi)",
            "wsdl", "rest"));

    private DataSourceTypeUtil() {
    }

    /**
     * True when the whole resource tree of a data source with this driver may be fetched at once;
     * other sources are introspected level by level.
     */
    public static boolean isFullIntrospectableFetchSafe(String driverName) {
        // Trimmed and lower-cased first, so " Excel " matches "excel"; null or an unlisted driver
        // gives false.
        return driverName != null && FULL_FETCH_SAFE_DRIVERS.contains(driverName.trim().toLowerCase());
    }
}
