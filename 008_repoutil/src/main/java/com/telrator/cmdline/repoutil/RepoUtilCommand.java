/*
 * Command-line tool that reads repository database settings and runs exactly one repository
 * command: test the connection, list or export the configuration, update the stored configuration,
 * create or drop the schema, or dump diagnostic information. startCommand initialises the server
 * configuration, parses the arguments into static fields, registers the services, merges the file
 * and command-line properties into repoProps, and dispatches to one command method. All state is
 * static and shared, so the call order matters: parseArgs must fill fileProps, cmdLineProps,
 * command and numCommands before the merge and the dispatch read them. Every failure path ends the
 * JVM through System.exit with status 1; success ends it with status 0.
 */
package com.telrator.cmdline.repoutil;

import com.telrator.common.PropertiesWriter;
import com.telrator.common.api.AttributeDef;
import com.telrator.common.config.NewConfig;
import com.telrator.common.pool.PoolManager;
import com.telrator.common.services.ServiceRegistry;
import com.telrator.common.services.security.IdentityService;
import com.telrator.server.config.NewServerConfig;
import com.telrator.server.repository.DefaultRepositoryManager;
import com.telrator.server.repository.RepositoryManager;
import com.telrator.server.repository.internal.RepositoryImpl;
import com.telrator.server.security.services.ServerIdentityService;
import com.telrator.server.services.DefaultServices;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RepoUtilCommand {

    /**
     * Set by -debug; when true, the error paths also print a blank line and the stack trace after
     * the message.
     */
    private static boolean isDebug;
    /**
     * Set by -force; when true, dropSchema and updateConfig skip their y/n confirmation prompts
     * and go ahead.
     */
    private static boolean isForce;

    /**
     * Codes for the seven commands; parseArgs stores one of them in command and the switch in
     * startCommand dispatches on it.
     */
    private static final int CMD_CREATE_SCHEMA = 1;
    private static final int CMD_DROP_SCHEMA = 2;
    private static final int CMD_TEST_CONN = 3;
    private static final int CMD_LIST_CONFIG = 4;
    private static final int CMD_EXPORT_CONFIG = 5;
    private static final int CMD_UPDATE_CONFIG = 6;
    private static final int CMD_DUMP_DIAGNOSTIC_INFO = 7;
    /**
     * Holds the code of the last command flag parsed, so it only means something when numCommands
     * is exactly 1.
     */
    private static int command;
    /**
     * Counts every command flag, repeats included, so "-listConfig -listConfig" gives 2 and is
     * rejected as more than one command.
     */
    private static int numCommands;

    /**
     * Filled from each -configFile/-databaseOptionFile in turn. Loading a second file adds to it,
     * and a key it repeats overwrites the earlier value.
     */
    private static final Properties fileProps = new Properties();
    /**
     * Repository options given directly on the command line, keyed by the option name without its
     * leading dash.
     */
    private static final Map cmdLineProps = new HashMap();
    /**
     * Merged view built in startCommand, with file properties first and command-line values laid
     * over them. Every command reads this map, and updateConfig writes back only its keys.
     */
    private static Map repoProps = new HashMap();
    /**
     * The directories used for the first NewConfig.init, kept so updateConfig can initialise the
     * configuration again from the same place.
     */
    private static String configBaseDir;
    private static String configHomeDir;

    /**
     * Script name shown in usage text and in the retype-password example, picked from the path
     * separator: '/' selects the shell script and anything else the batch file.
     */
    private static final String execName = File.separatorChar == '/' ? "repo_util.sh" : "repo_util.bat";

    /**
     * Main method, for debugging.
     */
    public static void main(final String[] args) {
        // Puts the two install directories into system properties and passes null directories, so
        // startCommand takes its else branch and reads them back from those properties.
        System.setProperty("apps.install.dir","E:/dev/projects/trunk/build");
        System.setProperty("conf.install.dir","E:/dev/projects/trunk/build");
        startCommand(null, null, args);
    }

    /**
     * Main Entry point for this command line class.
     */
    public static void startCommand(String baseDir, String homeDir, final String[] args) {
        // The outer try covers the whole run, so any Throwable a command lets escape is printed
        // through getThrowableMessage and ends with status 1.
        try {
            try {
                // Explicit directories are used only when both are given. Otherwise both come from
                // the conf.install.dir and apps.install.dir system properties. The configuration
                // is initialised before parsing because help, which parseArgs can reach, looks up
                // attribute descriptions through NewConfig.
                if ((baseDir != null) && (homeDir != null)) {
                    configBaseDir = baseDir;
                    configHomeDir = homeDir;
                    NewConfig.init(new NewServerConfig(null), false, baseDir, homeDir);
                } else {
                    configBaseDir = System.getProperty("conf.install.dir");
                    configHomeDir = System.getProperty("apps.install.dir");
                    NewConfig.init(new NewServerConfig(null), false,System.getProperty("conf.install.dir"),System.getProperty("apps.install.dir"));
                }
            } catch (Exception ex) {
                // This runs before parseArgs, so on a first call isDebug is still false and no
                // stack trace is printed for this failure.
                printWrapped("Error: could not read the Composite server's configuration file: " + getThrowableMessage(ex));
                if (isDebug) {
                    System.out.println();
                    ex.printStackTrace();
                }
                System.exit(1);
            }
            // Parsing can end the JVM early: -help, an unknown option, or a missing option value
            // all exit here, before any service is registered.
            parseArgs(args);
            
            // Registers the identity service and the repository manager singletons before any
            // command method asks for a repository.
            registerBasicServices();
            
            // figure out which command we are running and validate it
            if (numCommands == 0) {
                // Each of these branches ends in usage(1), which exits, so the code below only
                // runs with exactly one command.
                System.out.println("Error: missing command.");
                usage(1);
            } else if (numCommands > 1) {
                System.out.println("Error: more than one command was specified.");
                usage(1);
            }

            // join db properties from command line and property file
            repoProps = new HashMap(fileProps);
            // putAll lets a command-line value replace a file value for the same key. For example,
            // a file databaseUser of "a" plus "-databaseUser b" leaves "b" in repoProps.
            repoProps.putAll(cmdLineProps);

            // Runs after the merge so that a -databasePassword on the command line can replace a
            // masked password from the file before it is checked.
            checkForObscuredPassword(args);
            
            // choose the command to run
            switch (command) {
                // Each case returns normally on success. A command's own failure paths call
                // System.exit themselves and never return here.
                case CMD_CREATE_SCHEMA:
                    createSchema();
                    break;
                case CMD_DROP_SCHEMA:
                    dropSchema();
                    break;
                case CMD_TEST_CONN:
                    testConn();
                    break;
                case CMD_LIST_CONFIG:
                    listConfig();
                    break;
                case CMD_EXPORT_CONFIG:
                    exportConfig();
                    break;
                case CMD_UPDATE_CONFIG:
                    updateConfig();
                    break;
                case CMD_DUMP_DIAGNOSTIC_INFO:
                    dumpDiagnosticInfo();
                    break;
                default:
                    System.out.println("Error: unknown command " + command + ".");
                    usage(1);
                    break;
            }
        } catch (Throwable ex) {
            // Only reached for a Throwable the command method did not handle itself; a null
            // message becomes the generic -debug hint.
            printWrapped(getThrowableMessage(ex));
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        } finally { // clean up all of the pools
        	// System.exit does not return, so this cleanup runs only when the command returns or
        	// throws. Every path that exits inside a command skips it.
        	PoolManager.getInstance().destroyPools();
        }
        
        // Success path: reached only after a command method returns normally and the pools have
        // been destroyed.
        System.exit(0);
    }

    // check if repository password in the property file is obscured with *.
    // if true, ask user to retype the password by using -databasePassword token
    // if user ignores this step, just exit
    private static void checkForObscuredPassword(final String[] args) {
        
        // skip if we did not read a property file
        if (fileProps.size() > 0) {
            // The check only runs when a property file supplied at least one entry. It reads the
            // password from the merged map, so a command-line -databasePassword already takes
            // precedence over the file value.
            String password = (String) repoProps.get(RepositoryManager.PROP_PASSWORD);
            boolean passwordObscured = true;
            if (password != null) {
                password = password.trim();
                // The flag starts true and any non-'*' character clears it. A missing password, or
                // one that is blank after trimming, therefore also counts as obscured; for example
                // "****" is obscured and "pa**" is not.
                for (int i = 0; i < password.length(); i++) {
                    if (password.charAt(i) != '*') {
                        passwordObscured = false;
                    }
                }
            }
            // An obscured password stops the run with status 1 instead of being sent to the
            // database.
            if (passwordObscured) {
                printWrapped("The value of databasePassword in the database option file is obscured. "
                        + "You may edit the property file and fix the password, or you may override the "
                        + "obscured password value by using the -databasePassword option on the command line. "
                        + "For example: ");
                System.out.println();
                // Rebuilds the user's own command line from args and appends the -databasePassword
                // option, so the suggested command reruns the same invocation with the password
                // overridden.
                StringBuffer cmd = new StringBuffer();
                cmd.append(execName).append(" ");
                for (int i = 0; i < args.length; i++) {
                    cmd.append(args[i]).append(" ");
                }
                cmd.append("-databasePassword <password>");
                System.out.println(cmd.toString());
                System.exit(1);
            }
        }
    }
    
    /**
     * Steps run in a fixed order: connect with repoProps, refuse if the schema already exists, run
     * the create script, then run the initialize script. The three script paths are read from the
     * repository manager after setUpRepository, so they reflect the merged properties.
     */
    private static void createSchema() {
        System.out.println("Connecting to database...");
        try {
            // setUpRepository both applies repoProps and opens the connection; failure here exits
            // before any script path is read.
            DefaultServices.repositoryManager.setUpRepository(repoProps);
        } catch (Exception ex) {
            printWrapped("Error: could not establish a connection to the Composite repository database: "
                    + getThrowableMessage(ex));
            printWrapped("Check the Composite server repository configuration properties.");
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        // The cast assumes the manager's repository is a RepositoryImpl, the only type offering
        // schemaExists and executeSQLFile here.
        RepositoryImpl repository = (RepositoryImpl)DefaultServices.repositoryManager.getRepository();
        String createScript = (String)DefaultServices.repositoryManager.getProperty(RepositoryManager.PROP_CREATE_SCRIPT);
        String initializeScript = (String)DefaultServices.repositoryManager.getProperty(RepositoryManager.PROP_INITIALIZE_SCRIPT);
        String dropScript = (String)DefaultServices.repositoryManager.getProperty(RepositoryManager.PROP_DROP_SCRIPT);
        try {
            // An existing schema ends the run with status 1 before any script runs, so existing
            // data is never overwritten by the create script.
            if (repository.schemaExists()) {
                printWrapped("The Composite repository database schema already exists.");
                System.exit(1);
            }
        } catch (Exception ex) {
            printWrapped("Error: could not access the Composite repository database: " + getThrowableMessage(ex));
            if (isDebug) {
                ex.printStackTrace();
            }
            System.exit(1);
        }
        System.out.println("Creating schema...");
        try {
            // executeSQLFile reports statement failures as a list of exceptions rather than
            // throwing. Any listed error prints each message and exits with status 1, and the drop
            // script is not run in that case.
            List errors = repository.executeSQLFile(new File(createScript));
            if (errors.size() > 0) {
                for (int i = 0; i < errors.size(); i++) {
                    Exception e = (Exception)errors.get(i);
                    printWrapped(e.getMessage());
                }
                System.exit(1);
            }
        } catch (Exception ex) {
            printWrapped("Error: could not create the Composite repository database schema: " + getThrowableMessage(ex));
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            // delete whatever objects might have been created
            if (isDebug) {
                System.out.println();
                System.out.println("Deleting partial schema...");
            }
            try {
                // A thrown exception from the create script triggers the drop script to remove
                // partly created objects. Failures of that cleanup are swallowed so the original
                // error decides the exit.
                repository.executeSQLFile(new File(dropScript));
            } catch (Exception ignore) {
                if (isDebug) {
                    System.out.println();
                    ex.printStackTrace();
                }
            }
            System.exit(1);
        }
        System.out.println("Initializing schema...");
        try {
            // Same pattern as the create step: listed errors print and exit with status 1. Only a
            // thrown exception runs the drop script below.
            List errors = repository.executeSQLFile(new File(initializeScript));
            if (errors.size() > 0) {
                for (int i = 0; i < errors.size(); i++) {
                    Exception e = (Exception)errors.get(i);
                    printWrapped(e.getMessage());
                }
                System.exit(1);
            }
        } catch (Exception ex) {
            // delete any objects that were created and throw exception           
            try {
                // Cleanup runs before the error message is printed, and any exception from it is
                // ignored.
                repository.executeSQLFile(new File(dropScript));
            } catch (Exception ignore) {
            }
            printWrapped("Error: could not populate the Composite repository database tables: " + getThrowableMessage(ex));
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        printWrapped("The Composite server repository schema has been created.");
    }

    /**
     * Connects, asks for confirmation unless -force is set, then runs the drop script.
     * Object-not-found errors are tolerated, so dropping an absent or partly created schema still
     * reports success.
     */
    private static void dropSchema() {
        System.out.println("Connecting to database...");
        try {
            DefaultServices.repositoryManager.setUpRepository(repoProps);
        } catch (Exception ex) {
            printWrapped("Error: could not establish a connection to the Composite repository database: "
                    + getThrowableMessage(ex));
            printWrapped("Check the Composite server repository configuration properties.");
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        RepositoryImpl repository = (RepositoryImpl)DefaultServices.repositoryManager.getRepository();
        String dropScript = (String)DefaultServices.repositoryManager.getProperty(RepositoryManager.PROP_DROP_SCRIPT);

        // prompt user for permission
        if (!isForce) {
            // The prompt is wrapped at 72 columns. Every line except the last is printed with
            // println, and the last with print, so the cursor stays after "[y,n]: ".
            String prompt = "You are about to permanently delete all metadata  " +
            			 "in the server's repository database. All server resources including data sources, " +
            			 "views, scripts, and definitions will be deleted. This action cannot be undone. " +
            			 "Do you want to proceed? [y,n]: ";
            boolean userConfirm = false;
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                // Only the first character typed is read. A leading 'y' or 'Y' confirms; Enter
                // alone, any other letter, end of input (-1) or an IOException leaves userConfirm
                // false and exits with status 1.
                int input = 'n';
                System.out.println();
                String[] promptLines = wordWrap(prompt, 72);
                for (int i = 0; i < promptLines.length - 1; i++) {
                    System.out.println(promptLines[i]);
                        }
                System.out.print(promptLines[promptLines.length - 1]);
            input = in.read();
            if (input == 'y' || input == 'Y') {
                userConfirm = true;
            }
        } catch (IOException ignore) {
            userConfirm = false;
        }
        if (!userConfirm) {
            System.exit(1);
        }
        }

        System.out.println("Dropping schema...");
        try {
            int numObjectNotFoundErrors = 0;
            // Drop script errors are sorted into those that only mean an object was missing and
            // all others. Only the others are printed.
            List errors = repository.executeSQLFile(new File(dropScript));
            if (errors.size() > 0) {
                for (int i = 0; i < errors.size(); i++) {
                    Exception e = (Exception)errors.get(i);
                    String msg = e.getMessage();
                            
                    // ignore these
                    if (msg.indexOf("ORA-00942") >= 0 ||    // Oracle table does not exist 
                        msg.indexOf("ORA-01418") >= 0 ||    // Oracle index does not exist 
                        msg.indexOf("ORA-04043") >= 0) {    // Oracle object does not exist 
                        // The MySQL check below uses the (?ms) flags so ".*" can span line breaks
                        // inside a multi-line driver message.
                        numObjectNotFoundErrors++;
                    } else if (msg.matches("(?ms).*Table '.+' doesn't exist.*")) { // MySQL table does not exist
                        numObjectNotFoundErrors++;
                    } else {
                        printWrapped(msg);
                    }
                }
                // exit if we got errors other than "object not found" 
                if (numObjectNotFoundErrors != errors.size()) {
                    // Exits with status 1 only when at least one error was not of the not-found
                    // kind. For example, 3 errors with 2 not-found gives 2 != 3 and fails, while 3
                    // of 3 not-found falls through to the success message.
                    System.exit(1);
                }
            }
        } catch (Exception ex) {
            printWrapped("Error: could not drop the repository schema: " + getThrowableMessage(ex));
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        printWrapped("The Composite server repository schema has been dropped.");
    }

    /**
     * setUpRepository with the merged properties is the whole test; returning without an exception
     * counts as a successful connection.
     */
    private static void testConn() {
        try {
            System.out.println("Testing connection...");
            DefaultServices.repositoryManager.setUpRepository(repoProps);
        } catch (Exception ex) {
            printWrapped("Error: could not establish a connection to the Composite repository database: "
                    + getThrowableMessage(ex));
            printWrapped("Check the Composite server repository configuration properties.");
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        printWrapped("Connection successful.");
    }

    /**
     * Prints the effective repository properties in property-file form on stdout. The help text
     * offers this output as input for -configFile.
     */
    private static void exportConfig() {
        try {
            // joining the props to the existing props
            DefaultServices.repositoryManager.initProperties(repoProps);
        } catch (Exception ex) {}

        try {
            // Properties come from the repository manager, not from repoProps, so values not given
            // on the command line or in a file still appear. The TreeMap sorts them by key, and
            // any failure of initProperties above was ignored, so the export still runs.
            Map map = new TreeMap(DefaultServices.repositoryManager.getProperties());
            // A set password is replaced with asterisks. Feeding this export back through
            // -configFile is what makes checkForObscuredPassword stop and ask for the real
            // password.
            if (map.get(RepositoryManager.PROP_PASSWORD) != null) {
                map.put(RepositoryManager.PROP_PASSWORD, "************");
            }
            String[] headers = {
                "",
                " Composite server repository configuration",
                " Generated on " + InetAddress.getLocalHost().getCanonicalHostName() + " at " +
                    DateFormat.getDateTimeInstance().format(new Date()), "" };
            // The header lines hold the canonical host name and the current date-time. A failed
            // host lookup throws here and lands in the error branch below.
            PropertiesWriter.write(map, System.out, headers, false);
        } catch (Exception ex) {
            printWrapped("Error: Could not list the repository configuration: " + getThrowableMessage(ex));
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
    }

    /**
     * Prints the effective repository properties as a two-column table, sorted by name, with long
     * values wrapped under the value column.
     */
    private static void listConfig() {
        try {
            
            // joining the props to the existing props
            DefaultServices.repositoryManager.initProperties(repoProps);
        } catch (Exception ex) {}

        try {
            // format the output
            System.out.println("Repository Database Configuration:");
            System.out.println();
            String[] headers = {
                "Property Name",
                "Value" };
            // The column width starts at the length of the "Property Name" heading (13), so short
            // property names never make the heading overflow.
            int maxNameLength = headers[0].length();
            Map map = new TreeMap(DefaultServices.repositoryManager.getProperties());
            
            // do not display password
            if (map.get(RepositoryManager.PROP_PASSWORD) != null) {
                map.put(RepositoryManager.PROP_PASSWORD, "[not shown]");
            }
                
            // First pass over the keys only to find the widest name; the second pass below prints
            // the rows.
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                String name = (String)it.next();
                maxNameLength = Math.max(maxNameLength, name.length());
            }
            System.out.println(wordPad(headers[0], maxNameLength) + " " + headers[1]);
            for (int i = 0; i < 72; i++) {
                System.out.print("-");
            }
            System.out.println();
            // For example, a longest name of 20 gives valueStartPos 24, value lines wrapped to 76
            // - 24 = 52 columns, and continuation lines indented by 23 spaces.
            int valueStartPos = maxNameLength + 4;
            char[] valueIndent = new char[valueStartPos - 1];
            Arrays.fill(valueIndent, ' ');
            String valueIndentString = new String(valueIndent);
            it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                String name = (String)entry.getKey();
                String entryValue = entry.getValue() == null ? "[not set]" : entry.getValue().toString();
                // A null value is shown as "[not set]". For an empty value wordWrap returns no
                // lines, and reading value[0] would then throw and land in the catch below.
                String[] value = wordWrap(entryValue, 76 - valueStartPos);
                System.out.println(wordPad(name, maxNameLength) + " " + value[0]);
                for (int i = 1; i < value.length; i++) {
                    System.out.println(valueIndentString + value[i]);
                }
            }
        } catch (Exception ex) {
            printWrapped("Error: Could not list the repository configuration: " + ex.getMessage());
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
    }

    /**
     * Tries the new settings first; on failure it warns and, unless -force is set, asks before
     * saving a configuration the server may not be able to use.
     */
    private static void updateConfig() {
        try {
            System.out.println("Testing configuration...");
            DefaultServices.repositoryManager.setUpRepository(repoProps);
        } catch (Exception ex) {
            printWrapped("Error: could not establish a connection to the Composite repository database: "
                    + getThrowableMessage(ex));
            // prompt user for permission
            if (!isForce) {
                // Same single-character confirmation as in dropSchema: only a leading 'y' or 'Y'
                // continues, and anything else exits with status 1.
                String prompt = "An error occured while trying to establish a repository database connection. " +
                                "If you update the server's configuration using the current configuration values " +
                        "then the server will not start. Do you want to update the server configuration? [y,n]: ";
                boolean userConfirm = false;
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                    int input = 'n';
                    System.out.println();
                    String[] promptLines = wordWrap(prompt, 72);
                    for (int i = 0; i < promptLines.length - 1; i++) {
                        System.out.println(promptLines[i]);
                    }
                    System.out.print(promptLines[promptLines.length - 1]);
                    input = in.read();
                    if (input == 'y' || input == 'Y') {
                        userConfirm = true;
                    }
                } catch (IOException ignore) {
                    userConfirm = false;
                }
                if (!userConfirm) {
                    System.exit(1);
                }
            }
        }
        System.out.println("Updating configuration...");
        try {
            // The configuration is initialised again, this time with true instead of the false
            // used at startup, before the properties are written. It uses the same directories
            // that were chosen at startup.
            NewConfig.init(new NewServerConfig(null), true, configBaseDir, configHomeDir);
            // Only the keys present in repoProps (from the file or the command line) are passed,
            // so options the user did not supply keep their stored values.
            DefaultServices.repositoryManager.updateProperties(repoProps.keySet());            
        } catch (Exception ex) {
            printWrapped("Error: Could not update the repository configuration: " + getThrowableMessage(ex));
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        // After a successful update the loadExamples setting is always stored as false.
        NewConfig.setBoolean("/server/config/database/loadExamples", false, null);
        printWrapped("The Composite server repository configuration has been updated.");
        // The restart notice is printed at most once: the first supplied key ending in "Restart"
        // prints it and the loop stops.
        Iterator it = repoProps.keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            // The match is on the key name only, not on whether the value actually changed.
            if (key.endsWith("Restart")) {
                    System.out.println();
                printWrapped("You must restart the server for the new configuration to take effect");
                break;
                }
        }
    }

    /**
     * Connects with the merged properties and hands the repository a writer on stdout to print its
     * diagnostics.
     */
    private static void dumpDiagnosticInfo() {
        System.out.println("Connecting to database...");
        try {
            DefaultServices.repositoryManager.setUpRepository(repoProps);
        } catch (Exception ex) {
            printWrapped("Error: could not establish a connection to the Composite repository database: "
                    + getThrowableMessage(ex));
            printWrapped("Check the Composite server repository configuration properties.");
            if (isDebug) {
                System.out.println();
                ex.printStackTrace();
            }
            System.exit(1);
        }
        RepositoryImpl repository = (RepositoryImpl)DefaultServices.repositoryManager.getRepository();
        // The PrintWriter is created with autoflush on, so lines written with println reach stdout
        // as they are written. It is not closed, so System.out stays open.
        repository.getDiagnosticInfo(new PrintWriter(new OutputStreamWriter(System.out), true));
    }

    /**
     * Reads options in order and fills the static state. Flags take no value;
     * -configFile/-databaseOptionFile and each repository option take exactly one following value,
     * and i is advanced past it.
     */
    private static void parseArgs(final String[] args) {
        // Index of the final argument, used to detect a value-taking option that has nothing after
        // it.
        int lastArg = args.length - 1;

        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-help")) {
                // help exits the JVM, so any arguments after -help are never examined.
                help(0);
            } else if (args[i].equals("-debug")) {
                isDebug = true;
            } else if (args[i].equals("-force")) {
                isForce = true;
            } else if (args[i].equals("-createSchema")) {
                command = CMD_CREATE_SCHEMA;
                // Each command flag overwrites command and bumps the counter; startCommand later
                // rejects the run when the count is not exactly 1.
                numCommands++;
            } else if (args[i].equals("-dropSchema")) {
                command = CMD_DROP_SCHEMA;
                numCommands++;
            } else if (args[i].equals("-listConfig")) {
                command = CMD_LIST_CONFIG;
                numCommands++;
            } else if (args[i].equals("-exportConfig")) {
                command = CMD_EXPORT_CONFIG;
                numCommands++;
            } else if (args[i].equals("-testConn")) {
                command = CMD_TEST_CONN;
                numCommands++;
            } else if (args[i].equals("-updateConfig")) {
                command = CMD_UPDATE_CONFIG;
                numCommands++;
            } else if (args[i].equals("-dumpDiagnosticInfo")) {
                command = CMD_DUMP_DIAGNOSTIC_INFO;
                numCommands++;

                // read database options from a java property file
            } else if (args[i].equals("-databaseOptionFile") || args[i].equals("-configFile")) {
                // A following argument that starts with "-" is taken as the next option, not a
                // value, so a file path beginning with "-" is refused here.
                if ((i == lastArg) || args[i + 1].startsWith("-")) {
                    printWrapped("Missing required argument after " + args[i]);
                    // Missing arguments and load errors exit with status 1 through usage(1), as
                    // unknown options do.
                    usage(1);
                }
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(args[i + 1]);
                    // load adds to the shared fileProps, so with two -configFile options the later
                    // file's values win for keys both define.
                    fileProps.load(new BufferedInputStream(fis));
                } catch (IOException e) {
                    printWrapped("Error: could not load configuration properties from file " + args[i + 1]);
                    usage(1);
                }
                // Skips over the file path just consumed so the loop does not treat it as an
                // option.
                i++;
                // read a repository option from the command line, overriding -databaseOptionFile
            } else if (args[i].equals("-" + RepositoryManager.PROP_DRIVER_CLASS) ||
                    args[i].equals("-" + RepositoryManager.PROP_DRIVER_CLASSPATH) ||
                    args[i].equals("-" + RepositoryManager.PROP_DATABASE_HOST) ||
                    args[i].equals("-" + RepositoryManager.PROP_DATABASE_NAME) ||
                    args[i].equals("-" + RepositoryManager.PROP_DATABASE_PORT) ||
                    args[i].equals("-" + RepositoryManager.PROP_CONNECTION_URL) ||
                    args[i].equals("-" + RepositoryManager.PROP_USER) ||
                    args[i].equals("-" + RepositoryManager.PROP_PASSWORD) ||
                    args[i].equals("-" + RepositoryManager.PROP_CREATE_SCRIPT) ||
                    args[i].equals("-" + RepositoryManager.PROP_DROP_SCRIPT) ||
                    args[i].equals("-" + RepositoryManager.PROP_INITIALIZE_SCRIPT) ||
                    args[i].equals("-" + RepositoryManager.PROP_POOL_INITIAL_SIZE_ON_RESTART) ||
                    args[i].equals("-" + RepositoryManager.PROP_POOL_MAXIMUM_SIZE_ON_RESTART) ||
                    args[i].equals("-" + RepositoryManager.PROP_POOL_MINIMUM_SIZE_ON_RESTART) ||
                    args[i].equals("-" + RepositoryManager.PROP_POOL_CONNECTION_VALIDATION_QUERY) ||
                    args[i].equals("-" + RepositoryManager.PROP_SYSTABLE_POOL_INITIAL_SIZE_ON_RESTART) ||
                    args[i].equals("-" + RepositoryManager.PROP_SYSTABLE_POOL_MAXIMUM_SIZE_ON_RESTART) ||
                    args[i].equals("-" + RepositoryManager.PROP_SYSTABLE_POOL_MINIMUM_SIZE_ON_RESTART) ||
                    args[i].equals("-" + RepositoryManager.PROP_SYSTABLE_POOL_CONNECTION_VALIDATION_QUERY) ||
                    args[i].equals("-" + RepositoryManager.PROP_REPOSITORY_CLASS) ||
                    args[i].equals("-" + RepositoryManager.PROP_COMPOSITE_DRIVER_TYPE) ||
                    args[i].equals("-" + RepositoryManager.PROP_COMPOSITE_DRIVER_NAME) ||
                    args[i].equals("-" + RepositoryManager.PROP_DATABASE_CATALOG_NAME) ||
                    args[i].equals("-" + RepositoryManager.PROP_DATABASE_SCHEMA_NAME)) {
                // <property name> <property value>
                if ((i == lastArg) || args[i + 1].startsWith("-")) {
                    printWrapped("Missing required argument after " + args[i]);
                    usage(1);
                }
                try {
                    // The key is the option without its dash, which equals the RepositoryManager
                    // constant it matched. A repeated option overwrites the earlier value, so the
                    // last one given wins. The value check above also means a value starting with
                    // "-", such as a negative number or a password beginning with a dash, is
                    // rejected as missing.
                    cmdLineProps.put(args[i].substring(1), args[i + 1]);
                } catch (NumberFormatException e) {
                    printWrapped("Invalid argument following " + args[i]);
                    usage(0);
                }
                // Skips the consumed value, as for the file option.
                i++;
            } else {
                // Any argument that matches no known option, including a stray value, ends the run
                // with the short usage text.
                printWrapped("Unknown option: " + args[i]);
                usage(1);
            }
        }
    }

    /**
     * Prints the short usage hint and exits with the given status; it never returns to its caller.
     */
    private static void usage(final int exitStatus) {
        System.out.println("Usage: " + execName + " command [options] [database configuration options]");
        System.out.println();
        System.out.println("Run " + execName + " -help for detailed usage information.");
        System.exit(exitStatus);
    }

    /**
     * Builds the full help text in three sections plus examples. Names are padded to one shared
     * width so all descriptions line up, then the text is printed in one call and the JVM exits
     * with the given status.
     */
    private static void help(final int exitStatus) {
        StringBuffer usage = new StringBuffer();
        // LinkedHashMap keeps insertion order, so commands and options print in the order they are
        // put here, not sorted.
        Map commandsMap = new LinkedHashMap(); // name -> desc pairs
        commandsMap.put("-testConn", "Test the connection to the repository database.");
        commandsMap.put("-listConfig", "List the repository database configuration in a human readable format.");
        commandsMap.put("-exportConfig", "Export the repository database configuration in the java property file "
                + "format. The output will be suitible for use as a repository configuration file. See -configFile for "
                + "details.");
        commandsMap.put("-updateConfig", "Change the repository database configuration. "
                + "Use this command to change one or more configuration options. You may specify new configuration "
                + "options individually using command line arguments or collectively, using the -configFile option. "
                + "Configuration options that are not specified are left unchanged.");
        commandsMap.put("-createSchema", "Create the repository schema.");
        commandsMap.put("-dropSchema", "Drop the repository schema and all data contained within it. This will "
                + "permanently delete all of the server's data. Use with caution.");
        commandsMap.put("-dumpDiagnosticInfo", "Print diagnostic information about the repository database. " +
                "This information is intended for Composite support and may be helpful in diagnosing " +
                "repository issues.");
        commandsMap.put("-help", "Print this help information.");
        Map options = new LinkedHashMap(); // name -> desc pairs
        options.put("-debug", "Print debug messages.");
        options.put("-force", "Do not prompt for confirmation. Use with caution.");
        Map dbOptions = new LinkedHashMap(); // name -> desc pairs
        dbOptions.put("-configFile", "Read database configuration options from this java property file. "
                + "The property names in the file must match the database option names defined in this section. Run "
                + "'" + execName + " -exportConfig' for an example of the contents of this file.");
        // Database option descriptions are looked up from the server configuration's attribute
        // definitions; a lookup that fails yields an empty description.
        dbOptions.put("-" + RepositoryManager.PROP_DRIVER_CLASS, 
                getConfigDescription("/server/config/database/driverClass"));
                dbOptions.put("-" + RepositoryManager.PROP_DRIVER_CLASSPATH, 
                getConfigDescription("/server/config/database/driverClassPath"));
                dbOptions.put("-" + RepositoryManager.PROP_DATABASE_HOST, 
                getConfigDescription("/server/config/database/databaseHost"));
                dbOptions.put("-" + RepositoryManager.PROP_DATABASE_PORT,
                    getConfigDescription("/server/config/database/databasePort"));
                dbOptions.put("-" + RepositoryManager.PROP_DATABASE_NAME, 
                getConfigDescription("/server/config/database/databaseName"));
                dbOptions.put("-" + RepositoryManager.PROP_CONNECTION_URL, 
                getConfigDescription("/server/config/database/connectionUrl"));
                dbOptions.put("-" + RepositoryManager.PROP_USER, 
                getConfigDescription("/server/config/database/databaseUser"));
                dbOptions.put("-" + RepositoryManager.PROP_PASSWORD, 
                getConfigDescription("/server/config/database/databasePassword"));
                dbOptions.put("-" + RepositoryManager.PROP_CREATE_SCRIPT, 
                getConfigDescription("/server/config/database/schemaCreateScript"));
                dbOptions.put("-" + RepositoryManager.PROP_DROP_SCRIPT, 
                getConfigDescription("/server/config/database/schemaDropScript"));
                dbOptions.put("-" + RepositoryManager.PROP_INITIALIZE_SCRIPT, 
                getConfigDescription("/server/config/database/schemaInitializeScript"));
                
                dbOptions.put("-" + RepositoryManager.PROP_REPOSITORY_CLASS,
                getConfigDescription("/server/config/database/repositoryClass"));
                dbOptions.put("-" + RepositoryManager.PROP_COMPOSITE_DRIVER_TYPE, 
                getConfigDescription("/server/config/database/driverType"));
                dbOptions.put("-" + RepositoryManager.PROP_COMPOSITE_DRIVER_NAME, 
                getConfigDescription("/server/config/database/driverName"));
                dbOptions.put("-" + RepositoryManager.PROP_DATABASE_CATALOG_NAME, 
                getConfigDescription("/server/config/database/databaseCatalog"));
                dbOptions.put("-" + RepositoryManager.PROP_DATABASE_SCHEMA_NAME, 
                getConfigDescription("/server/config/database/databaseSchema"));
        
                // connection pool options
                dbOptions.put("-" + RepositoryManager.PROP_POOL_INITIAL_SIZE_ON_RESTART, 
                getConfigDescription("/server/config/database/connectionPools/systemPool/poolInitialSizeOnServerRestart"));
                dbOptions.put("-" + RepositoryManager.PROP_POOL_MAXIMUM_SIZE_ON_RESTART, 
                getConfigDescription("/server/config/database/connectionPools/systemPool/poolMaxSizeOnServerRestart"));
                dbOptions.put("-" + RepositoryManager.PROP_POOL_MINIMUM_SIZE_ON_RESTART, 
                getConfigDescription("/server/config/database/connectionPools/systemPool/poolMinSizeOnServerRestart"));
                dbOptions.put("-" + RepositoryManager.PROP_POOL_CONNECTION_VALIDATION_QUERY, 
                getConfigDescription("/server/config/database/connectionPools/systemPool/connectionValidationQuery"));

                dbOptions.put("-" + RepositoryManager.PROP_SYSTABLE_POOL_INITIAL_SIZE_ON_RESTART, 
                getConfigDescription("/server/config/database/connectionPools/systemTablePool/poolInitialSizeOnServerRestart"));
                dbOptions.put("-" + RepositoryManager.PROP_SYSTABLE_POOL_MAXIMUM_SIZE_ON_RESTART, 
                getConfigDescription("/server/config/database/connectionPools/systemTablePool/poolMaxSizeOnServerRestart"));
                dbOptions.put("-" + RepositoryManager.PROP_SYSTABLE_POOL_MINIMUM_SIZE_ON_RESTART, 
                getConfigDescription("/server/config/database/connectionPools/systemTablePool/poolMinSizeOnServerRestart"));
                dbOptions.put("-" + RepositoryManager.PROP_SYSTABLE_POOL_CONNECTION_VALIDATION_QUERY, 
                getConfigDescription("/server/config/database/connectionPools/systemTablePool/connectionValidationQuery"));

                // The pad width is the longest name across all three maps, so every section shares
                // one description column.
                int maxNameLength = 0;
        Iterator it = commandsMap.keySet().iterator();
        while (it.hasNext()) {
            String name = (String)it.next();
            maxNameLength = Math.max(maxNameLength, name.length());
        }
        it = options.keySet().iterator();
        while (it.hasNext()) {
            String name = (String)it.next();
            maxNameLength = Math.max(maxNameLength, name.length());
        }
        it = dbOptions.keySet().iterator();
        while (it.hasNext()) {
            String name = (String)it.next();
            maxNameLength = Math.max(maxNameLength, name.length());
        }
        // For example, a longest name of 30 gives descStartPos 34, descriptions wrapped to 76 - 34
        // = 42 columns, and a 33-space indent. That indent equals the 2 leading spaces plus the
        // padded name plus 1 space, so continuation lines align with the first line.
        int descStartPos = maxNameLength + 4;
        // A char array is appended through StringBuffer.append(char[]), which adds its characters
        // rather than an array reference.
        char[] descIndent = new char[descStartPos - 1];
        Arrays.fill(descIndent, ' ');

        String lineSep = System.getProperty("line.separator");
        String[] desc = null;

        System.out.println("Usage: " + execName + " command [options] [database configuration options]");
        usage.append(lineSep).append("COMMANDS").append(lineSep);
        it = commandsMap.entrySet().iterator();
        while (it.hasNext()) {
            usage.append(lineSep);
            Map.Entry entry = (Map.Entry)it.next();
            String name = (String)entry.getKey();
            // Command descriptions are all non-empty literals, so desc[0] always exists here.
            desc = wordWrap((String)entry.getValue(), 76 - descStartPos);
            usage.append("  ").append(wordPad(name, maxNameLength)).append(" ").append(desc[0]).append(lineSep);
            for (int i = 1; i < desc.length; i++) {
                usage.append(descIndent).append(desc[i]).append(lineSep);
            }
        }
        usage.append(lineSep).append("OPTIONS").append(lineSep);
        it = options.entrySet().iterator();
        while (it.hasNext()) {
            usage.append(lineSep);
            Map.Entry entry = (Map.Entry)it.next();
            String name = (String)entry.getKey();
            desc = wordWrap((String)entry.getValue(), 76 - descStartPos);
            usage.append("  ").append(wordPad(name, maxNameLength)).append(" ").append(desc[0]).append(lineSep);
            for (int i = 1; i < desc.length; i++) {
                usage.append(descIndent).append(desc[i]).append(lineSep);
            }
        }
        usage.append(lineSep).append("DATABASE OPTIONS").append(lineSep);
        usage.append(lineSep);
        String message = "Database options may be specified individually using command line options, collectively "
            + "using the -configFile option, or in the server's master configuration file, 'server_values.xml'. The "
            + "effective set of database options for a command is determined as follows: The highest precedence is "
            + "given to options specified individually on the command line, followed by those specified collectively "
            + "using the -configFile option, followed by those in the server's master configuration file.";
        // The precedence paragraph is wrapped at 72 columns and indented by two spaces, outside
        // the name/description grid.
        desc = wordWrap(message, 72);
        for (int i = 0; i < desc.length; i++) {
            usage.append("  ").append(desc[i]).append(lineSep);
        }
        it = dbOptions.entrySet().iterator();
        while (it.hasNext()) {
            usage.append(lineSep);
            Map.Entry entry = (Map.Entry)it.next();
            String name = (String)entry.getKey();
            desc = wordWrap((String)entry.getValue(), 76 - descStartPos);
            // This check is needed because getConfigDescription can return "", for which wordWrap
            // yields an empty array; the option name is then printed alone.
            if (desc.length == 0) {
                usage.append("  ").append(wordPad(name, maxNameLength)).append(lineSep);
            } else {
                usage.append("  ").append(wordPad(name, maxNameLength)).append(" ").append(desc[0]).append(lineSep);
            }
            for (int i = 1; i < desc.length; i++) {
                usage.append(descIndent).append(desc[i]).append(lineSep);
            }
        }
        usage.append(lineSep);
        usage.append("EXAMPLES").append(lineSep);
        usage.append(lineSep);
        usage.append("  List the server configuration information:").append(lineSep);
                usage.append(lineSep);
        usage.append("  ").append(execName).append(" -listConfig").append(lineSep);
        usage.append(lineSep);
        usage.append("  Export a repository configuration file:").append(lineSep);
        usage.append(lineSep);
        usage.append("  ").append(execName).append(" -exportConfig > repo.properties").append(lineSep);
        usage.append(lineSep);
        usage.append("  Update the repository database user name and password:").append(lineSep);
        usage.append(lineSep);
        usage.append("  ").append(execName)
            .append(" -updateConfig -databaseUser someuser -databasePassword somepassword").append(lineSep);
        usage.append(lineSep);
        usage.append("  Update the repository configuration using a repository configuration file, "
            + "overriding the database password:").append(lineSep);
        usage.append(lineSep);
        usage.append("  ").append(execName)
            .append(" -updateConfig -configFile repo.properties -databasePassword somepassword").append(lineSep);
                usage.append(lineSep);
        // The Usage line was printed directly above; the rest of the help is collected in the
        // buffer and printed at once.
        System.out.println(usage.toString());
        System.exit(exitStatus);
    }

    /**
     * Returns the annotation text of a configuration attribute with a few formatting tags removed,
     * or "" when the definition, its annotation or the lookup is unavailable.
     */
    private static String getConfigDescription(final String configName) {
        String desc = null;
        try {
            AttributeDef def = NewConfig.getAttributeDef(configName);
            // Any exception from the lookup is swallowed below, leaving desc null, so it falls
            // through to the empty-string default.
            if (def != null && def.getAnnotation() != null) {
                desc = def.getAnnotation();
            }
        } catch (Exception e) {
            // can't get documentation; just continue without it
        }
        if (desc == null) {
            desc = "";
        }
        // Only these six exact lowercase tags are removed; any other markup in an annotation is
        // kept as it is.
        desc = desc.replace("<p>", "");
        desc = desc.replace("</p>", "");
        desc = desc.replace("<b>", "");
        desc = desc.replace("</b>", "");
        desc = desc.replace("<i>", "");
        desc = desc.replace("</i>", "");
        return desc;
        
    }
    
    /**
     * Splits text into lines of at most maxColumns characters, breaking at whitespace. A single
     * word longer than maxColumns becomes a line of its own instead of being cut.
     */
    private static String[] wordWrap(final String str, final int maxColumns) {
        // matches any word that is longer than maxColumns or if not, 
        //         then all words up to maxColumns +  white space or end-of-string
        Pattern wrapRE = Pattern.compile("(\\S\\S{" + maxColumns + ",}|.{1," + maxColumns + "})(\\s+|$)");
        // The first alternative takes a run of more than maxColumns non-space characters;
        // otherwise 1 to maxColumns characters of any kind, and the backtracking stops where
        // whitespace or end of input follows. For example, with 7 columns "aaa bbb ccc" gives "aaa
        // bbb " and "ccc"; the trailing whitespace stays on each line. Since "." does not match
        // line terminators, text containing them is split there too.
        List list = new LinkedList();

        Matcher m = wrapRE.matcher(str);
        // Empty input produces no match, so the result is an empty array; callers that read
        // element 0 rely on non-empty text.
        while (m.find()) {
            list.add(m.group());
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    /**
     * Right-pads name with spaces to maxNameLength; a name that is already at least that long is
     * returned unchanged, never cut.
     */
    private static String wordPad(final String name, final int maxNameLength) {
        StringBuffer buf = new StringBuffer(maxNameLength);
        buf.append(name);
        for (int i = name.length(); i < maxNameLength; i++) {
            buf.append(" ");
        }
        return buf.toString();
    }

    /**
     * Prints a message wrapped at 72 columns, one println per line; an empty message prints
     * nothing.
     */
    private static void printWrapped(final String line) {
        String[] lines = wordWrap(line, 72);
        for (int i = 0; i < lines.length; i++) {
            System.out.println(lines[i]);
        }
    }

    /**
     * Returns the throwable's message, or a fixed hint to rerun with -debug when the message is
     * null, so error lines never end in "null".
     */
    private static String getThrowableMessage(final Throwable t) {
        String msg = t.getMessage();
        if (msg == null) {
            return "Internal error. Run with -debug option for more information.";
        }
        return msg;
    }

	/**
	 * Runs after argument parsing, so help and argument errors never reach this. The trace line
	 * goes to stderr, which keeps it out of stdout, for example out of an -exportConfig output
	 * redirected to a file.
	 */
	private static void registerBasicServices() {
		System.err.println("register basic services");
	    // Both services are registered as singletons, the repository manager being the one
	    // DefaultRepositoryManager.getInstance returns.
	    ServiceRegistry.registerSingleton(IdentityService.class, new ServerIdentityService());
	    ServiceRegistry.registerSingleton(RepositoryManager.class, DefaultRepositoryManager.getInstance());
	}
    
}
