/*
 * Reads options from the command line and then from any option files into static fields, logs in
 * to the server with a password or Kerberos SSO, asks it for a whole-server export archive rooted
 * at "/", and streams that archive into a local package file. All state is static and shared by
 * the private helpers, so startCommand must call them in this order: parseArgs, option files,
 * required-field checks, openFile, connect, downloadArchive. The session is always closed in a
 * finally block. Any failure, including one from usage(), ends the process with status 1.
 */
package com.telrator.cmdline.archive;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.common.archive.ArchiveConstants;
import com.telrator.common.security.authentication.kerberos.Kerberos;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BackupCommand implements ArchiveConstants {

    /**
     * Used when no -port option is given.
     */
    final static int DEFAULT_PORT = 9400;

    private static String server;
    private static int port = DEFAULT_PORT;
    private static boolean encrypt = false;

    private static String username;
    /**
     * Domain sent at login when -domain is not given.
     */
    private static String domain = "composite";
    private static String password;

    private static String pkgfile;

    private static boolean sso = false;
    private static boolean sspi = false;
    private static String spn;
    private static String krb5Conf;

    /**
     * Package name and description default to empty strings, not null, so the export settings map
     * always gets a value for them.
     */
    private static String pkgname = "";
    private static String description = "";

    private static boolean verbose;
    private static boolean debug;

    /**
     * Holds the -optfile names in the order they were seen; startCommand reads them after the
     * command line has been parsed.
     */
    private static List optfile = new ArrayList();

    /**
     * Shared with downloadArchive and closed in the finally block of startCommand.
     */
    private static WSession session;
    private static WArchive archive;
    private static OutputStream outFile;

    /**
     * Cleared by -excludejars and passed as includeCustomJars in the export settings.
     */
    private static boolean includeJars = true;
    private static boolean includeStatistics = false;

    private static String currentOptfile;	// used by parseArgs() and error routines


    /**
     * Start command invocation.
     */
    public static void startCommand(String baseDir, String homeDir, String[] args) {
        // Set only by a failed download or a caught exception; when it stays false the method
        // returns normally without calling System.exit.
        boolean errorOnExit = false;

        try {
            // Parse command-line parameters
            parseArgs(args);

            // If options files were specified, read and parse each options file
            for (int i = 0; i < optfile.size(); i++) {
                currentOptfile = (String) optfile.get(i);
                // Option files are read after the command line, so their values override it. Any
                // -optfile listed inside a file is also read, since the loop sees the list
                // grow; a file that names itself loops forever.
                parseArgs(ArchiveUtil.readOptFile(currentOptfile));
            }

            // check required parameters
            if (server == null || pkgfile == null) {
                // usage() calls System.exit, so the code after this point can rely on server and
                // pkgfile being set.
                usage();
            }

            if (debug) {
                // Shows the parsed options, with the password masked, only when -debug was given.
                printState();
            }

            //Open output file
            openFile();

            // Connect to the backend server
            if (sso) {
                // SSO has no usable default SPN, so it must be given explicitly.
                if (spn == null) {
                    usage();
                }

                // A non-null return is an error text for a malformed SPN; it is printed before the
                // usage text and the exit.
                String message = Kerberos.validateSPNFormat(spn, sspi);
                if (message != null) {
                    System.out.println(message);
                    usage();
                }

                // User name and password may be null here; connectToServerSSO then falls back to
                // the Kerberos ticket cache when not using SSPI. On a failed login it prints
                // details and exits, so session is non-null after this call.
                session = ArchiveUtil.connectToServerSSO(server, port, encrypt,
                        domain, username, password, sspi, spn, krb5Conf, debug);
            } else {
                // check required parameters
                if (password == null || username == null) {
                    // Without SSO, both credentials are needed for the plain login.
                    usage();
                }

                // The output file is already open and truncated at this point, so a failed login
                // leaves an empty package file behind.
                session = ArchiveUtil.connectToServer(server, port, encrypt, domain, username, password);
            }

            // True only when the server returned no archive; other failures arrive as exceptions.
            errorOnExit = downloadArchive();

        } catch (Throwable ex) {
            // The stack trace is printed for every failure, not only in debug mode.
            ex.printStackTrace();
            if (ex instanceof WebapiException) {
                // For server API errors, only the first decoded message is shown.
                String[] messages = ((WebapiException) ex).decodeMessage();
                System.out.println(messages[0]);
                errorOnExit = true;
            } else {
                System.out.println(ex.getMessage());
                errorOnExit = true;
            }
        } finally {
            // Runs even after a failure; closeSession ignores a null session and reports errors
            // from endSession instead of rethrowing them.
            ArchiveUtil.closeSession(session);
        }

        if (errorOnExit) {
            // The exit status is 1 for any failure; success leaves the JVM to end normally.
            System.exit(1);
        }

    } // startCommand


    /**
     * Display command line usage.
     */
    private static void usage() {
        System.out.println(
                "Usage: backup_export -server <hostname> [ -port <port> ] [ -encrypt ] \n"+
                "                     -pkgfile <filename> \n" +
                "                     [ -user <username> ] [ -password <password> ] [ -domain <domain> ]\n"+
                "                     [ -sso ] [ -sspi ] [ -spn <spn> ] [ -krb5Conf <krb5Conf> ] \n" +
                "                     [ -pkgname <name> ] [ -description <text> ] \n" +
                "                     [ -optfile <filename>] ...\n" +
                "                     [ -excludejars ] \n" +
                "                     [ -includeStatistics]\n" +
                "                     [ -verbose ] \n" +
                ""
        );
        // Ends the process, so callers never go on after a usage error.
        System.exit(1);
    } // usage


    /**
     * Option names are matched without regard to case, except for the -h prefix. A later value for
     * an option replaces an earlier one, which is how option-file values override the command
     * line.
     */
    private static void parseArgs(String[] args) {
        for (int i = 0; i < args.length; i++) {
            // This is a case-sensitive prefix match checked first, so any token beginning with
            // "-h" prints the usage text.
            if (args[i].startsWith("-h")) {
                usage();
            } else if (args[i].equalsIgnoreCase("-debug")) {
                debug = true;
            } else if (args[i].equalsIgnoreCase("-excludejars")) {
                includeJars = false;
            } else if (args[i].equalsIgnoreCase("-verbose")) {
                verbose = true;
            } else if (args[i].equalsIgnoreCase("-server")) {
                i++;
                // True when the option was the last token and has no value; args[i - 1] then names
                // the option in the message.
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                server = args[i];
            } else if (args[i].equalsIgnoreCase("-port")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                // A non-numeric port prints only the usage text, with no specific error message.
                try {
                    port = Integer.parseInt(args[i]);
                } catch (Throwable ex) {
                    usage();
                }
            } else if (args[i].equalsIgnoreCase("-encrypt")) {
                encrypt = true;
            } else if (args[i].equalsIgnoreCase("-user")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                username = args[i];
            } else if (args[i].equalsIgnoreCase("-domain")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                domain = args[i];
            } else if (args[i].equalsIgnoreCase("-includeStatistics")) {
                includeStatistics = true;
            } else if (args[i].equalsIgnoreCase("-password")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                password = args[i];
            } else if (args[i].equalsIgnoreCase("-pkgfile")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                pkgfile = args[i];
            } else if (args[i].equalsIgnoreCase("-pkgname")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                pkgname = args[i];
            } else if (args[i].equalsIgnoreCase("-description")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                description = args[i];
            } else if (args[i].equalsIgnoreCase("-optfile")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                // Queued instead of read at once; the loop in startCommand picks it up, even when
                // the name comes from inside another option file.
                optfile.add(args[i]);
            } else if (args[i].equalsIgnoreCase("-sso")) {
                sso = true;
            } else if (args[i].equalsIgnoreCase("-sspi")) {
                sspi = true;
            } else if (args[i].equalsIgnoreCase("-spn")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                spn = args[i];
            } else if (args[i].equalsIgnoreCase("-krb5Conf")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                krb5Conf = args[i];
            } else if (args[i].equals("")) {
                continue;
            } else {
                // Stops at the first unknown option, since usage() exits.
                unknownArgumentError(args[i]);
                usage();
            }
        }
    } // parseArgs


    private static void unknownArgumentError(String arg) {
        // currentOptfile stays null while the command line is parsed, so only errors from an
        // option file name the file.
        String msg = (currentOptfile == null) ?
                        "Unknown option: " + arg
                        : "Error in optfile: " + currentOptfile + ".  Unknown option: " + arg;
        System.out.println(msg);
    } // unknownArgumentError


    private static void missingArgumentError(String arg) {
        String msg = (currentOptfile == null) ?
                        "Missing argument to: " + arg
                        : "Error in optfile: " + currentOptfile + ".  Missing argument to: " + arg;
        System.out.println(msg);
    } // missingArgumentError


    /*
     * Display what the state of the parameters is.
     */
    private static void printState() {
        System.out.println("Export Parameters:");
        System.out.println("  server   = " + server);
        System.out.println("  port     = " + port);
        System.out.println("  username = " + username);
        System.out.println("  domain   = " + domain);
        // Shows only whether a password was set, never its value.
        System.out.println("  password = " + ArchiveUtil.maskSecret(password));
        System.out.println("  pkgfile  = " + pkgfile);
        System.out.println("  verbose  = " + verbose);

        // Prints one line for each queued option file.
        Iterator it = optfile.iterator();
        while (it.hasNext()) {
            System.out.println("  optfile  = " + it.next());
        }
    } // printState


    /**
     * Open output file for writing.
     *
     * @throws Exception
     */
    private static void openFile() throws Exception {
        // FileOutputStream creates the file or truncates an existing one; the buffered stream is
        // flushed only when downloadArchive closes it.
        outFile = new BufferedOutputStream(new FileOutputStream(pkgfile));
    } // openFile


    /**
     * Uses an export archive to download a backup archive file from the server.
     *
     * @return  true if an error occurred trying to export the archive file
     * @throws Exception
     */
    private static boolean downloadArchive() throws Exception {
        try {
            // Unlike ExportCommand, most flags here are fixed. Only the name, description, custom
            // JARs and statistics come from the options.
            Map settings = new HashMap();
            settings.put("packageName", pkgname);
            settings.put("packageDescription", description);
            settings.put("includeSecurity", Boolean.TRUE);
            settings.put("noCaching", Boolean.TRUE);
            settings.put("includeCustomJars", new Boolean(includeJars));
            settings.put("includePhysicalSourceInfo", Boolean.TRUE);
            settings.put("includeUsers", Boolean.TRUE);
            settings.put("includeSettings", Boolean.TRUE);
            // Requests the whole server, together with users, settings, security and resource
            // locks.
            settings.put("wholeServer", Boolean.TRUE);
            // Autoboxed from the -includeStatistics flag.
            settings.put("includeStatistics", includeStatistics);	// default false
            settings.put("includeResourceLocks", Boolean.TRUE);

            WResourceEntry[] entries = new WResourceEntry[1];
            // A single recursive entry for the root path, so the export covers the whole
            // namespace.
            entries[0] = new WResourceEntry(-1, "/", true);

            // Create export archive file on the server.

            archive = session.createExportArchive(settings, entries);

            // Returning true makes startCommand exit with status 1; the finally block still closes
            // the output file.
            if (archive == null) {
                System.out.println("ERROR: Unable to create export session");
                return true;
            }

            // Writes the archive bytes into the buffered output file.
            archive.downloadStream(outFile);

        } finally {
            if (archive != null) {
                archive.close();
            }

            // Closing flushes the buffer. An exception here reaches the catch block in
            // startCommand.
            outFile.close();
        }

        // Reached only when the archive was created and downloaded without an exception.
        return false;
    } // downloadArchive

} // class BackupCommand
