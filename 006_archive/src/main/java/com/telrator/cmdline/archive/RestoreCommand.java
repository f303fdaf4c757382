/*
 * Restores a server from a package file from the command line. Options come from the arguments and
 * then from any option files, and all of them land in static fields that the later steps read.
 * startCommand validates them, opens the package file, and connects either through Kerberos single
 * sign-on or with a user name and password. uploadArchive then streams the file into an import
 * archive, applies fixed import settings, attribute mappings and relocations, and either prints
 * archive info or performs the import. Any failure ends the JVM with exit status 1.
 */
package com.telrator.cmdline.archive;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.common.archive.ArchiveConstants;
import com.telrator.common.security.authentication.kerberos.Kerberos;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RestoreCommand implements ArchiveConstants {

    /**
     * Used when no -port option is given.
     */
    static final int DEFAULT_PORT = 9400;

    // service params
    private static String server;
    /**
     * Overwritten by -port; a value that does not parse as an int sends the user to usage.
     */
    private static int port = DEFAULT_PORT;
    private static boolean encrypt = false;
    private static String username;
    /**
     * Kept unless -domain supplies another value.
     */
    private static String domain = "composite";
    private static String password;
    private static String pkgfile;
    /**
     * When set, uploadArchive prints the archive info and returns before performImport, so nothing
     * is imported.
     */
    private static boolean printInfo;

    // switches
    private static boolean verbose;
    private static boolean debug;
    /**
     * Option file names in the order given. startCommand reads this list by index and checks its
     * size on every pass, so an -optfile inside an option file is appended and read too.
     */
    private static List optfile = new ArrayList();
    /**
     * Each entry is a String[4] of path, type, attribute and value from one -set. The list is
     * created on first use, so null means there are no changes.
     */
    private static List changes;

    // relocate changes
    private static List relocates;

    // reintrospect options
    private static boolean reintrospectAll = false;
    /**
     * Mutually exclusive with reintrospectAll; uploadArchive exits with status 1 if both are set.
     */
    private static boolean reintrospectNone = false;

    // overwriting options
    private static boolean overwrite;

    // cache table options
    private static boolean createCacheTables = false;
    /**
     * Both cache table flags go unchanged into the import settings map.
     */
    private static boolean updateCacheTables = false;

    /**
     * Set by -noKeystore and passed to the import as the excludeKeystore setting.
     */
    private static boolean excludeKeystore;

    // SSO args
    private static boolean sso = false;
    /**
     * Passed both to SPN format validation and to the SSO connect call.
     */
    private static boolean sspi = false;
    private static String spn;
    private static String krb5Conf;


    // session and archive
    private static WSession session;
    private static WArchive archive;
    /**
     * Filled only by performImport. It stays null when -printinfo is given or when the import
     * session could not be created.
     */
    private static WMessage messages[];

    /**
     * Opened before connecting, so a missing package file fails before any server contact.
     */
    private static InputStream inFile;

    /**
     * Name of the option file being parsed, added as a prefix to error messages; null while the
     * command line itself is parsed.
     */
    private static String currentOptfile;

    /**
     * Runs the whole restore: parse, validate, open, connect, upload, report. It returns normally
     * on success and exits with status 1 on any reported error.
     */
    public static void startCommand(String baseDir, String homeDir, String[] args) {
        boolean errorOnExit = false;
        try { // outer try
            parseArgs(args);

            // Parse the options file, which if present adds to the arguments.
            for (int i = 0; i < optfile.size(); i++) {
                // Set before parsing so that unknown or missing argument messages name the file at
                // fault.
                currentOptfile = (String) optfile.get(i);
                String argArray[] = ArchiveUtil.readOptFile(currentOptfile);
                // Option files are parsed after the command line, so single-valued options such as
                // -server found in a file replace command-line values, while -set, -relocate and
                // -optfile entries are appended.
                parseArgs(argArray);
            }

            // server and pkgfile are required, and they are checked only after every option file
            // has had a chance to supply them.
            if (server == null || pkgfile == null)
                usage();

            if (debug)
                printState();

            openFile();

            // connect to the server
            if (sso) {
                // SSO needs a service principal name; without -spn the command prints usage and
                // exits.
                if (spn == null)
                    usage();
                // A non-null return is an error message about the SPN format, which is printed
                // before usage exits.
                String message = Kerberos.validateSPNFormat(spn, sspi);
                if (message != null) {
                    System.out.println(message);
                    usage();
                }

                session = ArchiveUtil.connectToServerSSO(server, port, encrypt, domain, username, password, sspi, spn,
                        krb5Conf, debug);
            } else {
                session = ArchiveUtil.connectToServer(server, port, encrypt, domain, username, password);
            }

            // upload the file
            errorOnExit = uploadArchive();

            // check response
            if (ArchiveUtil.displayMessages(messages, verbose, debug))
                errorOnExit = true;

        } catch (Throwable ex) {
            // Catches every Throwable from parsing, file opening, connecting and uploading. The
            // stack trace is printed first, then a one-line message.
            ex.printStackTrace();
            if (ex instanceof WebapiException) {
                // For a WebapiException, the first element of the decoded message is shown instead
                // of getMessage().
                String st[] = ((WebapiException)ex).decodeMessage();
                System.out.println(st[0]);
                errorOnExit = true;
            } else {
                System.out.println(ex.getMessage());
                errorOnExit = true;
            }
        } finally {
            // Runs after success or failure; session is still null if the failure came before
            // connecting.
            ArchiveUtil.closeSession(session);
        }

        if (errorOnExit)
            System.exit(1);
    }

    /**
     * Prints the syntax and exits with status 1, so no code after a usage() call runs. -debug and
     * -noKeystore are accepted by parseArgs but not listed here.
     */
    private static void usage() {
        System.out.println
        ("Usage: backup_import -server <hostname> [ -port <port> ] [ -encrypt ] \n"
                + "                     -pkgfile <filename> \n"
                + "                     [ -user <username> ] [ -password <password> ] [ -domain <domain> ]\n"
                + "                     [ -sso ] [ -sspi ] [ -spn <spn> ] [ -krb5Conf <krb5Conf> ] \n"
                + "                     [ -relocate <oldPath> <newPath> ] ...\n"
                + "                     [ -optfile <filename>] ...\n"
                + "                     [ -set <path> <type> <attribute> <value>] ... \n"
                + "                     [ -reintrospect OR -reintrospectNone ] \n"
                + "                     [ -createCacheTables ] \n"
                + "                     [ -updateCacheTables ] \n" + "                     [ -printinfo ] \n"
                + "                     [ -overwrite ] \n" + "                     [ -verbose ] \n");

        System.exit(1);
    }

    /**
     * Option names are matched case-insensitively, except that any argument starting with "-h"
     * prints usage. Options that take values consume the following arguments by advancing i.
     */
    private static void parseArgs(String args[]) {
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("-h")) {
                usage();

            } else if (args[i].equalsIgnoreCase("-debug")) {
                debug = true;

            } else if (args[i].equalsIgnoreCase("-verbose")) {
                verbose = true;

            } else if (args[i].equalsIgnoreCase("-overwrite")) {
                overwrite = true;

            } else if (args[i].equalsIgnoreCase("-printinfo")) {
                printInfo = true;

            } else if (args[i].equalsIgnoreCase("-createcachetables")) {
                createCacheTables = true;

            } else if (args[i].equalsIgnoreCase("-updatecachetables")) {
                updateCacheTables = true;

            } else if (args[i].equalsIgnoreCase("-reintrospect")) {
                reintrospectAll = true;
            } else if ("-noKeystore".equalsIgnoreCase(args[i])) {
                excludeKeystore = true;

            } else if (args[i].equalsIgnoreCase("-reintrospectnone")) {
                reintrospectNone = true;

            } else if (args[i].equalsIgnoreCase("-server")) {
                // i now points at the value; if it ran past the end, usage exits before args[i] is
                // read.
                i++;
                if (i == args.length)
                    usage();
                server = args[i];

            } else if (args[i].equalsIgnoreCase("-relocate")) {
                // Consumes two values. With {"-relocate","/a","/b"} and i=0, i becomes 2 and the
                // pair is ("/a","/b"). With only "/a" present, i=2 is not below the length of 2,
                // and the error names args[0].
                i += 2;
                if (i >= args.length) {
                    missingArgumentError(args[i - 2]);
                    usage();
                }
                if (relocates == null)
                    relocates = new ArrayList();
                relocates.add(new String[] { args[i - 1], args[i] });

            } else if (args[i].equalsIgnoreCase("-port")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                try {
                    // A NumberFormatException is caught as Throwable and ends in usage.
                    port = Integer.parseInt(args[i]);
                } catch (Throwable e) {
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

            } else if (args[i].equalsIgnoreCase("-optfile")) {
                i++;
                if (i == args.length) {
                    missingArgumentError(args[i - 1]);
                    usage();
                }
                optfile.add(args[i]);

            } else if (args[i].equalsIgnoreCase("-set")) {
                // Consumes four values. With "-set" at index 0, i becomes 4 and the entry is
                // args[1..4] in path, type, attribute, value order, later passed to mapAttribute.
                i += 4;
                if (i >= args.length) {
                    missingArgumentError(args[i - 4]);
                    usage();
                }
                if (changes == null)
                    changes = new ArrayList();
                changes.add(new String[] { args[i - 3], args[i - 2], args[i - 1], args[i] });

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

            } else {
                // Empty strings are skipped silently instead of being reported as unknown options.
                if (!args[i].equals("")) {
                    unknownArgumentError(args[i]);
                    usage();
                }
            }
        }
    }

    /**
     * Builds the unknown-option text, adding the option file name when the argument came from one.
     */
    private static void unknownArgumentError(String arg) {
        String msg = "Unknown option: " + arg;
        if (currentOptfile != null)
            msg = "Error in optfile: " + currentOptfile + ".  " + msg;
        System.out.println(msg);
    }

    /**
     * Same as unknownArgumentError but for an option whose value or values are missing.
     */
    private static void missingArgumentError(String arg) {
        String msg = "Missing argument to: " + arg;
        if (currentOptfile != null)
            msg = "Error in optfile: " + currentOptfile + ".  " + msg;
        System.out.println(msg);
    }

    /**
     * Debug dump of the parsed options, printed before the file is opened and before connecting.
     */
    private static void printState() {
        System.out.println("Import Parameters:");
        System.out.println("  server   = " + server);
        System.out.println("  port     = " + port);
        System.out.println("  username = " + username);
        System.out.println("  domain   = " + domain);
        // Shows asterisks when a password was given and "null" otherwise, so the real password is
        // never printed.
        System.out.println("  password = " + (password == null ? null : "********"));
        System.out.println("  pkgfile  = " + pkgfile);
        System.out.println("  verbose  = " + verbose);
        System.out.println("  reintrospect  = " + reintrospectAll);
        System.out.println("  reintrospectNone  = " + reintrospectNone);
        Iterator it = optfile.iterator();
        while (it.hasNext())
            System.out.println("  optfile  = " + (String) it.next());
        if (relocates != null) {
            for (int i = 0; i < relocates.size(); i++) {
                String r[] = (String []) relocates.get(i);
                System.out.println("  relocate = " + r[0] + " to " + r[1]);
            }
        }
        if (changes != null) {
            for (int i = 0; i < changes.size(); i++) {
                String r[] = (String []) changes.get(i);
                System.out.println("  setAttr  = " + r[0] + " " + r[1] + " " + r[2] + " " + r[3]);
            }
        }
    }

    private static void openFile() throws Exception {
        // A missing or unreadable file throws here and is reported by startCommand's catch block.
        inFile = new BufferedInputStream(new FileInputStream(pkgfile));
    }

    private static boolean uploadArchive() throws Exception {
        // The conflict is checked only at this point, after the session is already connected, and
        // exits directly with status 1.
        if (reintrospectAll && reintrospectNone) {
            String msg = "Option -reintrospect cannot be used with option -reintrospectNone.";
            System.out.println(msg);
            System.exit(1);
        }

        try { // inner try
            // create the import session
            archive = session.createImportArchive();

            // A null archive counts as an error: returning true sets errorOnExit in startCommand.
            if (archive == null) {
                System.out.println("ERROR: Unable to create import session");
                return true;
            }

            // The package is uploaded before any settings, mappings or relocations are applied to
            // the archive.
            archive.uploadStream(inFile);

            // change settings
            Map settings = new HashMap();
            // Most settings are fixed to TRUE for a whole-server restore; only the cache table,
            // reintrospect, overwrite and keystore settings come from options.
            settings.put("includeSecurity", Boolean.TRUE);
            settings.put("noCaching", Boolean.TRUE);
            settings.put("noCachePolicy", Boolean.TRUE);
            settings.put("createCacheTables", createCacheTables);
            settings.put("updateCacheTables", updateCacheTables);
            settings.put("includeCustomJars", Boolean.TRUE);
            settings.put("includePhysicalSourceInfo", Boolean.TRUE);
            settings.put("includeUsers", Boolean.TRUE);
            settings.put("includeSettings", Boolean.TRUE);
            settings.put("wholeServer", Boolean.TRUE);
            settings.put("reintrospectAll", new Boolean(reintrospectAll));
            settings.put("reintrospectNone", new Boolean(reintrospectNone));
            // -overwrite drives three keys together: resource overwrite, security overwrite and
            // inclusion of resource locks. overrideResourceLocks is TRUE regardless.
            settings.put("resourceOverwrite", overwrite ? Boolean.TRUE : Boolean.FALSE);
            settings.put("securityOverwrite", overwrite ? Boolean.TRUE : Boolean.FALSE);
            settings.put("includeResourceLocks", overwrite ? Boolean.TRUE : Boolean.FALSE);
            settings.put("overrideResourceLocks", Boolean.TRUE);
            settings.put("excludeKeystore", excludeKeystore);
            archive.updateImportSettings(settings);

            // do any attribute changes
            if (changes != null) {
                // Attribute mappings are applied in the order the -set options were parsed,
                // command line first, then option files.
                for (int i = 0; i < changes.size(); i++) {
                    String r[] = (String []) changes.get(i);
                    archive.mapAttribute(r[0], r[1], r[2], r[3]);
                }
            }

            // do any relocations
            if (relocates != null) {
                for (int i = 0; i < relocates.size(); i++) {
                    String r[] = (String []) relocates.get(i);
                    // Relocations are applied after all attribute mappings.
                    archive.relocate(r[0], r[1]);
                }
            }

            // The non-short-circuit | gives the same result as || here, since both operands are
            // plain booleans.
            if (debug | printInfo) {
                System.out.println("Info:");
                printMap(archive.fetchInfo());
            }
            // Info-only mode returns false without importing, leaving messages null.
            if (printInfo)
                return false;

            // perform the import
            messages = archive.performImport();

        } finally {
            // The archive is closed whether the upload, settings or import succeeded or threw.
            if (archive != null)
                archive.close();
        }

        // Reaching here means the import ran; problems it found are reported through messages, not
        // through this return value.
        return false;
    }

    /**
     * Prints the path of each reference on its own indented line.
     */
    private static void printRefs(WMetadataRef refs[]) {
        for (int i = 0; i < refs.length; i++)
            System.out.println("  " + refs[i].getPath());
    }

    /**
     * Prints one "key = value" line per entry, in the map's own iteration order.
     */
    private static void printMap(Map map) {
        for (Iterator ii = map.entrySet().iterator(); ii.hasNext();) {
            Map.Entry entry = (Map.Entry) ii.next();
            System.out.println("  " + entry.getKey() + " = " + entry.getValue());
        }
    }
}
