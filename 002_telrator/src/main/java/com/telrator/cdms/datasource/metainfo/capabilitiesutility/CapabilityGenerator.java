package com.telrator.cdms.datasource.metainfo.capabilitiesutility;

import com.telrator.cdms.datasource.metainfo.MetaInfoConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Finds the JDBC capabilities of a data source from what its driver reports and writes them as a
 * capability file: one "key=value" line for each "jdbc." capability key.
 *
 * The configuration file is a properties file with the keys driver (driver class, which must be on
 * the class path), url, user, password and capabilityFile (the file to write).
 */
public class CapabilityGenerator {

    static final String CONFIG_DRIVER = "driver";
    static final String CONFIG_URL = "url";
    static final String CONFIG_USER = "user";
    static final String CONFIG_PASSWORD = "password";
    static final String CONFIG_CAPABILITY_FILE = "capabilityFile";

    /**
     * One metadata question; a SQLException or RuntimeException it throws skips only that
     * capability.
     */
    interface Probe {
        Object find(DatabaseMetaData md) throws SQLException;
    }

    /**
     * The capabilities the generator finds, in the order it writes them. All except the identifier
     * quote string and the default isolation level are true/false.
     */
    static final Map<String, Probe> PROBES = new LinkedHashMap<String, Probe>();
    static {
        // LinkedHashMap keeps insertion order, which is the line order of the capability file.
        // CapabilityValidator treats every key here as true/false except the two it exempts by
        // name.
        PROBES.put(MetaInfoConstants.JDBC_ANSI92_ENTRY_LEVEL_SQL, md -> md.supportsANSI92EntryLevelSQL());
        PROBES.put(MetaInfoConstants.JDBC_ANSI92_FULL_SQL, md -> md.supportsANSI92FullSQL());
        PROBES.put(MetaInfoConstants.JDBC_ANSI92_INTERMEDIATE_SQL, md -> md.supportsANSI92IntermediateSQL());
        PROBES.put(MetaInfoConstants.JDBC_BATCH_UPDATES, md -> md.supportsBatchUpdates());
        PROBES.put(MetaInfoConstants.JDBC_CATALOGS_IN_PROCEDURE_CALLS, md -> md.supportsCatalogsInProcedureCalls());
        PROBES.put(MetaInfoConstants.JDBC_COLUMN_ALIASING, md -> md.supportsColumnAliasing());
        PROBES.put(MetaInfoConstants.JDBC_CONVERT, md -> md.supportsConvert());
        PROBES.put(MetaInfoConstants.JDBC_CORE_SQL_GRAMMAR, md -> md.supportsCoreSQLGrammar());
        PROBES.put(MetaInfoConstants.JDBC_CORRELATED_SUBQUERIES, md -> md.supportsCorrelatedSubqueries());
        PROBES.put(MetaInfoConstants.JDBC_EXPRESSIONS_IN_ORDER_BY, md -> md.supportsExpressionsInOrderBy());
        PROBES.put(MetaInfoConstants.JDBC_EXTENDED_SQL_GRAMMAR, md -> md.supportsExtendedSQLGrammar());
        PROBES.put(MetaInfoConstants.JDBC_FULL_OUTER_JOINS, md -> md.supportsFullOuterJoins());
        PROBES.put(MetaInfoConstants.JDBC_GET_GENERATED_KEYS, md -> md.supportsGetGeneratedKeys());
        PROBES.put(MetaInfoConstants.JDBC_GROUP_BY, md -> md.supportsGroupBy());
        PROBES.put(MetaInfoConstants.JDBC_GROUP_BY_BEYOND_SELECT, md -> md.supportsGroupByBeyondSelect());
        PROBES.put(MetaInfoConstants.JDBC_GROUP_BY_UNRELATED, md -> md.supportsGroupByUnrelated());
        // A string, not true/false, and may be null; the validator exempts this key from the
        // boolean check.
        PROBES.put(MetaInfoConstants.JDBC_IDENTIFIER_QUOTE_STRING, md -> md.getIdentifierQuoteString());
        PROBES.put(MetaInfoConstants.JDBC_LIKE_ESCAPE_CLAUSE, md -> md.supportsLikeEscapeClause());
        PROBES.put(MetaInfoConstants.JDBC_LIMITED_OUTER_JOINS, md -> md.supportsLimitedOuterJoins());
        PROBES.put(MetaInfoConstants.JDBC_MINIMUM_SQL_GRAMMAR, md -> md.supportsMinimumSQLGrammar());
        PROBES.put(MetaInfoConstants.JDBC_MIXED_CASE_IDENTIFIERS, md -> md.supportsMixedCaseIdentifiers());
        PROBES.put(MetaInfoConstants.JDBC_MIXED_CASE_QUOTED_IDENTIFIERS, md -> md.supportsMixedCaseQuotedIdentifiers());
        PROBES.put(MetaInfoConstants.JDBC_MULTIPLE_OPEN_RESULTS, md -> md.supportsMultipleOpenResults());
        PROBES.put(MetaInfoConstants.JDBC_MULTIPLE_RESULTSETS, md -> md.supportsMultipleResultSets());
        PROBES.put(MetaInfoConstants.JDBC_MULTIPLE_TRANSACTIONS, md -> md.supportsMultipleTransactions());
        PROBES.put(MetaInfoConstants.JDBC_ORDER_BY_UNRELATED, md -> md.supportsOrderByUnrelated());
        PROBES.put(MetaInfoConstants.JDBC_OUTER_JOINS, md -> md.supportsOuterJoins());
        PROBES.put(MetaInfoConstants.JDBC_SAVE_POINTS, md -> md.supportsSavepoints());
        PROBES.put(MetaInfoConstants.JDBC_SCHEMAS_IN_PROCEDURE_CALLS, md -> md.supportsSchemasInProcedureCalls());
        PROBES.put(MetaInfoConstants.JDBC_SELECT_FOR_UPDATE, md -> md.supportsSelectForUpdate());
        PROBES.put(MetaInfoConstants.JDBC_SUBQUERIES_IN_COMPARISONS, md -> md.supportsSubqueriesInComparisons());
        PROBES.put(MetaInfoConstants.JDBC_SUBQUERIES_IN_EXISTS, md -> md.supportsSubqueriesInExists());
        PROBES.put(MetaInfoConstants.JDBC_SUBQUERIES_IN_INS, md -> md.supportsSubqueriesInIns());
        // An int, one of the Connection.TRANSACTION_* codes; also exempt from the boolean check.
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTION_ISOLATION_LEVEL, md -> md.getDefaultTransactionIsolation());
        // These five each ask about one isolation level and answer true/false.
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTION_NONE, md -> md.supportsTransactionIsolationLevel(Connection.TRANSACTION_NONE));
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTION_READ_COMMITTED, md -> md.supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_COMMITTED));
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTION_READ_UNCOMMITTED, md -> md.supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED));
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTION_REPEATABLE_READ, md -> md.supportsTransactionIsolationLevel(Connection.TRANSACTION_REPEATABLE_READ));
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTION_SERIALIZABLE, md -> md.supportsTransactionIsolationLevel(Connection.TRANSACTION_SERIALIZABLE));
        PROBES.put(MetaInfoConstants.JDBC_TRANSACTIONS, md -> md.supportsTransactions());
        PROBES.put(MetaInfoConstants.JDBC_UNION, md -> md.supportsUnion());
        PROBES.put(MetaInfoConstants.JDBC_UNION_ALL, md -> md.supportsUnionAll());
    }

    /**
     * Connects with the configured driver, asks its metadata and writes the capability file. A
     * capability the driver cannot answer is left out, with a note on standard output.
     */
    public static void runFinder(String configPath) throws Exception {
        // All three required keys are checked before loading a driver or connecting, so a missing
        // key fails early; user and password are optional.
        Properties config = loadConfig(configPath);
        String driver = required(config, CONFIG_DRIVER, configPath);
        String url = required(config, CONFIG_URL, configPath);
        File capabilityFile = new File(required(config, CONFIG_CAPABILITY_FILE, configPath));

        // Loading the class lets a driver that registers itself on load become known to
        // DriverManager; a missing class throws before connecting.
        Class.forName(driver);
        // An unset user or password is passed as null.
        Connection con = DriverManager.getConnection(url, config.getProperty(CONFIG_USER), config.getProperty(CONFIG_PASSWORD));
        try {
            DatabaseMetaData md = con.getMetaData();
            // Opened only after the connection and its metadata are obtained, so a failure there
            // writes no file; an existing file is overwritten.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(capabilityFile), "UTF-8"));
            int count = 0;
            try {
                // The header is a comment line; CapabilityValidator skips lines starting with '#'.
                out.println("# " + md.getDatabaseProductName() + " " + md.getDatabaseProductVersion()
                        + ", driver " + md.getDriverName() + " " + md.getDriverVersion());
                for (Map.Entry<String, Probe> probe : PROBES.entrySet()) {
                    Object value;
                    try {
                        value = probe.getValue().find(md);
                    } catch (SQLException | RuntimeException e) {
                        // Only this capability is left out; the remaining probes still run.
                        System.out.println("Skipped " + probe.getKey() + ": " + e.getMessage());
                        continue;
                    }
                    // A null answer is written as an empty value, "key=".
                    out.println(probe.getKey() + "=" + (value == null ? "" : value));
                    count++;
                }
            } finally {
                // Closed in finally so the file is released even when a probe's write fails
                // midway.
                out.close();
            }
            // count includes only written lines, not skipped capabilities.
            System.out.println("Wrote " + count + " capabilities to " + capabilityFile.getPath());
        } finally {
            // The connection is closed even when opening or writing the file fails.
            con.close();
        }
    }

    static Properties loadConfig(String configPath) throws IOException {
        Properties config = new Properties();
        InputStream in = new FileInputStream(configPath);
        try {
            config.load(in);
        } finally {
            in.close();
        }
        return config;
    }

    static String required(Properties config, String key, String configPath) {
        String value = config.getProperty(key);
        // Blank counts as missing; the message names both the key and the configuration file.
        if (value == null || value.trim().length() == 0) {
            throw new IllegalArgumentException("The configuration file " + configPath + " must set \"" + key + "\".");
        }
        // Returned trimmed, e.g. " out.txt " gives "out.txt".
        return value.trim();
    }
}
