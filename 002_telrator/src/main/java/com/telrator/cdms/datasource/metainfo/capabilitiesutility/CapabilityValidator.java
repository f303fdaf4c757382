package com.telrator.cdms.datasource.metainfo.capabilitiesutility;

import com.telrator.cdms.datasource.metainfo.MetaInfoConstants;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Checks a capability file and prints what it finds, a line each, on standard output.
 *
 * Errors: a line that is not "key=value", a key given twice, and a value other than true or false
 * for a capability that CapabilityGenerator finds as true/false. Warnings: a key that is not one of
 * the capability keys of MetaInfoConstants and starts with none of its key prefixes (the constants
 * that end in '.' or '_').
 *
 * The configuration file is a properties file whose key capabilityFile names the file to check.
 */
public class CapabilityValidator {

    /**
     * @throws Exception naming the number of errors, when there are any
     */
    public static void runValidator(String configPath) throws Exception {
        Properties config = CapabilityGenerator.loadConfig(configPath);
        String capabilityFile = CapabilityGenerator.required(config, CapabilityGenerator.CONFIG_CAPABILITY_FILE, configPath);

        Set<String> keys = new HashSet<String>();
        List<String> prefixes = new ArrayList<String>();
        // Every public static String constant of MetaInfoConstants is sorted into keys or
        // prefixes, so adding a constant there changes what counts as known.
        for (Field f : MetaInfoConstants.class.getFields()) {
            if (f.getType() == String.class && Modifier.isStatic(f.getModifiers())) {
                String value = (String) f.get(null);
                // E.g. "x.y." is a prefix, "x.y" a key, "xy" neither.
                if (value.indexOf('.') < 0) {
                    continue; // a fragment of a key, not a key
                }
                if (value.endsWith(".") || value.endsWith("_")) {
                    prefixes.add(value);
                } else {
                    keys.add(value);
                }
            }
        }

        int errors = 0;
        int warnings = 0;
        Set<String> seen = new HashSet<String>();
        // Read as UTF-8, the encoding CapabilityGenerator writes.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(capabilityFile), "UTF-8"));
        try {
            String line;
            int lineNumber = 0;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                String text = line.trim();
                if (text.length() == 0 || text.startsWith("#")) {
                    continue;
                }
                int eq = text.indexOf('=');
                // eq <= 0 also rejects a line starting with '='; a line with several '=' splits at
                // the first, so the value may contain '='.
                if (eq <= 0) {
                    System.out.println("Error, line " + lineNumber + ": not a key=value line: " + text);
                    errors++;
                    continue;
                }
                String key = text.substring(0, eq).trim();
                String value = text.substring(eq + 1).trim();
                // A duplicate is still checked below, so one line can count several errors;
                // seen.size() counts distinct keys.
                if (!seen.add(key)) {
                    System.out.println("Error, line " + lineNumber + ": " + key + " is set twice");
                    errors++;
                }
                // Keys outside PROBES are never checked for a boolean value.
                if (isBoolean(key) && !"true".equals(value) && !"false".equals(value)) {
                    System.out.println("Error, line " + lineNumber + ": " + key + " must be true or false, not \"" + value + "\"");
                    errors++;
                }
                // Unknown keys only warn and never fail the run.
                if (!keys.contains(key) && !hasPrefix(key, prefixes)) {
                    System.out.println("Warning, line " + lineNumber + ": unknown capability " + key);
                    warnings++;
                }
            }
        } finally {
            reader.close();
        }

        System.out.println(capabilityFile + ": " + seen.size() + " capabilities, " + errors + " errors, " + warnings + " warnings");
        // Only errors throw; warnings alone let the run pass.
        if (errors > 0) {
            throw new Exception("The capability file " + capabilityFile + " has " + errors + " errors.");
        }
    }

    private static boolean isBoolean(String key) {
        return CapabilityGenerator.PROBES.containsKey(key)
                && !MetaInfoConstants.JDBC_IDENTIFIER_QUOTE_STRING.equals(key)
                && !MetaInfoConstants.JDBC_TRANSACTION_ISOLATION_LEVEL.equals(key);
    }

    private static boolean hasPrefix(String key, List<String> prefixes) {
        for (String prefix : prefixes) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
