/*
 * Parses command-line and option-file arguments for a package export into one mutable set of
 * fields, checks them, fills in defaults, and can echo them back. The constructor fixes the order:
 * parseArgs runs on the given array and then on each option file in turn. Later values therefore
 * overwrite single-valued fields, while the lists and the domain set accumulate across all
 * sources. validateArgs then requires exactly one of -pkgfile or -pkgdir, with only the options
 * that belong to it, and updateDefaultValues adjusts output and encoding settings. Every rejection
 * ends in usage, which prints help and exits the process with status 1.
 */
package com.telrator.cmdline.archive;

import com.telrator.client.CaSessionPool;
import com.telrator.common.security.authentication.kerberos.Kerberos;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields are package-private, so other classes in this package read the parsed values directly;
 * packageDirectory, resourcesDirectory, manifestFile, its modified time, commandReport,
 * errorMsgPrefix, pool and fsModel are not assigned anywhere in this class.
 */
public class ExportState implements PackageCommandConstants {
   boolean        debug               = false;
   /**
    * Set by -licenseResources, and licenseVersion by -licenseResourcesVersion; licenseLock and
    * licenseLockVersion are set by -license and -licenseVersion.
    */
   String         license;
   String         licenseVersion;
   String         licenseLock;
   String         licenseLockVersion;
   boolean        time                = false;
   /**
    * Null while the direct arguments are parsed, otherwise the path of the option file being read,
    * so error messages can name that file; it keeps the last option file's path after parsing
    * ends.
    */
   String         currentOptfile;

   // These options apply for all of the recognized commands

   String         server;
   /**
    * Used when -port is absent; a value that Integer.parseInt rejects ends in usage.
    */
   int            port                = 9400;
   boolean        encrypt             = false;
   String         username;
   String         password;
   String         domain              = "composite";

   /**
    * This is the logical name of the installation package.
    */
   String         pkgname             = "";

   /**
    * This is the description of the installation package.
    */
   String         description         = "";

   // This option applies for all of the recognized commands
   List<String>   optfile             = new ArrayList<String>();

   /**
    * updateDefaultValues recomputes this as the negation of quiet, whatever -verbose set here.
    */
   boolean        verbose             = false;

   boolean        quiet               = false;
   
   /** used with the -pkgfile and -pkgdir options */
   List<String>   namespacePaths      = new ArrayList<String>();
   
   /**
    * When set, validateArgs requires an spn and skips the username and password check.
    */
   boolean        sso                 = false;
   boolean        sspi                = false;
   String         spn;
   String         krb5Conf;
   
   // These options apply when -pkgfile is specified

   String         pkgfile;

   // The following options are only applicable to -pkgfile
   /** The path to a resource to be rebound on install, and the description of the path */
   List<List>     rebindables         = new ArrayList<List>();

   boolean        includeaccess       = false;
   boolean        includecaching      = false;
   boolean        nosourceinfo        = false;
   boolean        includejars         = false;

   // The following options are only valid with -pkgfile.
   boolean        includeAllUsers     = false;
   /**
    * Flat list of pairs: each -includeUser appends a domain and then a name, so even indexes hold
    * domains and odd indexes hold names, and printState reads it two at a time.
    */
   List<String>   includeUser         = new ArrayList<String>();
   /**
    * Holds the same domain-then-name pairs as includeUser, filled by -includeGroup.
    */
   List<String>   includeGroup        = new ArrayList<String>();
   /**
    * A set, so a repeated -includeDomain value is kept once, and the order in which printState
    * prints domains is not fixed.
    */
   Set<String>    includeDomain       = new HashSet<String>();
   boolean        includeRequiredUsers= false;
   boolean        includeDependencies = false;
   boolean        includeStatistics   = false;

   // The following option applies when -pkgdir is specified

   String         pkgdir;
   
   // The following option is only applicable to -pkgdir
   boolean        full                = false;
   /**
    * Accepted only with -pkgdir; validateArgs rejects it alongside -pkgfile.
    */
   boolean        messagesOnly        = false;

   // The following option is only applicable to -pkgdir
   String         fileEncoding;
   boolean        listIgnored         = false;

   File           packageDirectory;
   File           resourcesDirectory;
   File           manifestFile;
   long           manifestFileLastModifiedTime;

   // List to hold command steps for the command report
   List<String>   commandReport       = new ArrayList<String>();

   String         errorMsgPrefix;

   CaSessionPool  pool;
   FsModel        fsModel;

   /**
    * Only prints the message; every caller follows with usage, which exits, so the read of args[i]
    * just past the end of the array never runs.
    */
   private void missingArgumentError(String option) {
      String e;
      if (currentOptfile == null) {
         e = "Missing argument to: " + option;
      } else {
         e = "Error in optfile: " + currentOptfile + ".  Missing argument to: " + option;
      }
      System.out.println(e);
   }

   /**
    * Rebuilds a readable form of the effective options with one group of related flags per line. A
    * space is added only when both neighbours print, and a newline only when at least one item of
    * the group printed.
    */
   private void printState() {
      StringBuilder buf= new StringBuilder();
      boolean isPkgFile= (pkgfile != null);

      // validateArgs has already run, so exactly one of pkgfile and pkgdir is set here.
      buf.append(isPkgFile ? "-pkgfile " + pkgfile : "-pkgdir " + pkgdir); buf.append("\n");

      buf.append("-server \"" + server + "\" -port \"" + port + "\"");
      if (encrypt) {
         buf.append(" -encrypt");
      }
      buf.append("\n");
      
      // The password value is never printed: it shows as asterisks, or as the text null when
      // unset.
      buf.append("-user \"" + username + "\" -password \"" + (password == null ? null : "********") + "\"");
      if (domain != null) {
         buf.append(" -domain \"" + domain + "\"");}
      buf.append("\n");

      // pkgname and description start as empty strings, so this line prints even when neither
      // option was given, as -pkgname "" -description "".
      if (pkgname != null) {
         buf.append("-pkgname \"" + pkgname + "\"");
      }
      if (pkgname != null && description != null) {
         buf.append(" ");
      }
      if (description != null) {
         buf.append("-description \"" + description + "\"");
      }
      if (pkgname != null || description != null) {
         buf.append("\n");
      }
      

      // print optfiles.
      for (Iterator it= optfile.iterator(); it.hasNext(); ) {
         String path= (String) it.next();

         buf.append("-optfile \"" + path + "\"");
         if (it.hasNext()) {
            buf.append(" ");
         } else {
            buf.append("\n");
         }
      }
      
      // print rebindables.
      for (Iterator it= rebindables.iterator(); it.hasNext(); ) {
         // Each entry is the two-element list built by -rebindable, holding the path first and
         // then its description.
         List entry= (List) it.next();
         
         if (entry != null) {
            buf.append("-rebindable \"" + entry.get(0) + "\" (" + entry.get(1) + ")");
         }

         if (it.hasNext()) {
            buf.append(" ");
         } else {
            buf.append("\n");
         }
      }

      if (includeaccess) {
         buf.append("-includeaccess");
      }
      if (includeaccess && includecaching) { buf.append(" "); }
      if (includecaching) {
         buf.append("-includecaching");
      }
      if (includeaccess || includecaching) {
         buf.append("\n");
      }

      if (nosourceinfo) {
         buf.append("-nosourceinfo");
      }
      if (nosourceinfo && includejars)  { buf.append(" "); }
      if (includejars) {
         buf.append("-includejars");
      }
      if (nosourceinfo || includejars) {
         buf.append("\n");
      }

      // user, group and domain options.
      if (includeAllUsers) {
         buf.append("-includeAllUsers");
      }
      if (includeAllUsers && !includeUser.isEmpty())  { buf.append(" "); }

      if (!includeUser.isEmpty()) {
         // Takes two elements per pass because parseArgs always adds a domain and a name together;
         // with [d1, u1, d2, u2] this prints two -includeUser items.
         for (Iterator it= includeUser.iterator(); it.hasNext(); ) {
            String userDomain= (String) it.next();
            String userName  = (String) it.next();
            
            buf.append("-includeUser \"" + userDomain + "\" \"" + userName + "\"");

            if (it.hasNext()) {
               buf.append(" ");
            }
         }
      }
      if (includeAllUsers || !includeUser.isEmpty()) {
         buf.append("\n");
      }

      if (!includeGroup.isEmpty()) {
         for (Iterator it= includeGroup.iterator(); it.hasNext(); ) {
            String groupDomain= (String) it.next();
            String groupName  = (String) it.next();
            
            buf.append("-includeGroup \"" + groupDomain + "\" \"" + groupName + "\"");

            if (it.hasNext()) {
               buf.append(" ");
            }
         }
      }
      // The group and domain items share one line, so a space is needed only when both kinds
      // print.
      if (!includeGroup.isEmpty() && !includeDomain.isEmpty()) {
         buf.append(" ");
      }
      if (!includeDomain.isEmpty()) {
         for (Iterator it= includeDomain.iterator(); it.hasNext(); ) {
            String domainName= (String) it.next();
            
            buf.append("-includeDomain \"" + domainName + "\"");

            if (it.hasNext()) {
               buf.append(" ");
            }
         }
      }
      if (!includeGroup.isEmpty() || !includeDomain.isEmpty()) {
         buf.append("\n");
      }

      if (includeRequiredUsers) {
         buf.append("-includeRequiredUsers");
      }
      if (includeRequiredUsers && includeDependencies) {
         buf.append(" ");
      }

      if (includeDependencies) {
         buf.append("-includeDependencies");
      }
      
      if (includeRequiredUsers || includeDependencies) {
         buf.append("\n");
      }
      if (includeStatistics) {
         buf.append("-includeStatistics" + "\n");
      }

      if (full) {
         buf.append("-full" + "\n");
      }
      if (messagesOnly) {
         buf.append("-messagesOnly" + "\n");
      }


      if (fileEncoding != null) {
         buf.append("-fileEncoding \"" + fileEncoding + "\"" + "\n");
      }
      if (listIgnored) {
         buf.append("-listIgnored" + "\n");
      }
      
      if (verbose) {
         buf.append("-verbose");
      }
      if (verbose && quiet)  { buf.append(" "); }
      if (quiet) {
         buf.append("-quiet");
      }
      if (verbose || quiet) {
         buf.append("\n");
      }

      // print paths.
      for (Iterator it= namespacePaths.iterator(); it.hasNext(); ) {
         String path= (String) it.next();

         buf.append("\"" + path + "\"");
         if (it.hasNext()) {
            buf.append(" ");
         } else {
            buf.append("\n");
         }
      }

      // Reached only when -debug was given, after validation and the defaults have been applied.
      System.out.println("Export Parameters:\n" + buf.toString());
   }

   /**
    * print usage and exit on validation error
    */
   private void validateArgs() {
      // usage exits the process, so only the first failing check is reported.
      if (pkgfile == null && pkgdir == null) {
         System.out.println("Command not specified.\n");
         usage();
      }
      if (pkgfile != null && pkgdir != null) {
         System.out.println("Only one command can be specified.\n");
         usage();
      }
      if (server == null) {
         System.out.println("Missing required server.\n");
         usage();
      }
      if (sso) {
         if (spn == null) {
            System.out.println("Missing required spn.\n");
            usage();
         } else {
            // A null return means the spn format is accepted, and any other return is the message
            // to show; the sspi flag is passed along to the check.
            String message = Kerberos.validateSPNFormat(spn, sspi);
            if (message != null) {
               System.out.println(message);
               usage();
            }
         }
      } else {
         if (password == null || username == null) {
            System.out.println("Missing required username or password.\n");
            usage();
         }
      }
      if (pkgfile != null) {
         // A pkgfile export needs at least one namespace path, an included user, group or domain,
         // or -includeAllUsers; otherwise usage runs without a specific message.
         if (namespacePaths.isEmpty() && includeDomain.isEmpty() && includeUser.isEmpty() && includeGroup.isEmpty() && !includeAllUsers) {
            usage();
         }
      }

      if (pkgfile != null) {
         if (full) {
            System.out.println("-full is only valid with -pkgdir option.\n");
            usage();
         }
         if (messagesOnly) {
            System.out.println("-messagesOnly is only valid with -pkgdir option.\n");
            usage();
         }
         if (fileEncoding != null) {
            System.out.println("-fileEncoding is only valid with -pkgdir option.\n");
            usage();
         }
         if (listIgnored) {
            System.out.println("-listIgnored is only valid with -pkgdir option.\n");
            usage();
         }
      }

      if (pkgdir != null) {
         if (!rebindables.isEmpty()) {
            System.out.println("-rebindable is only valid with -pkgfile option.\n");
            usage();
         }
         if (includeaccess) {
            System.out.println("-includeaccess is only valid with -pkgfile option.\n");
            usage();
         }
         if (includecaching) {
            System.out.println("-includecaching is only valid with -pkgfile option.\n");
            usage();
         }
         if (nosourceinfo) {
            System.out.println("-nosourceinfo is only valid with -pkgfile option.\n");
            usage();
         }
         if (includejars) {
            System.out.println("-includejars is only valid with -pkgfile option.\n");
            usage();
         }

         // These options are only valid for -pkgfile.
         if (includeAllUsers) {
            System.out.println("-includeAllUsers is only valid with -pkgfile option.\n");
            usage();
         }
         if (!includeUser.isEmpty()) {
            System.out.println("-includeUser is only valid with -pkgfile option.\n");
            usage();
         }
         if (!includeGroup.isEmpty()) {
            System.out.println("-includeGroup is only valid with -pkgfile option.\n");
            usage();
         }
         if (!includeDomain.isEmpty()) {
            System.out.println("-includeDomain is only valid with -pkgfile option.\n");
            usage();
         }
         if (includeRequiredUsers) {
            System.out.println("-includeRequiredUsers is only valid with -pkgfile option.\n");
            usage();
         }
         if (includeDependencies) {
            System.out.println("-includeDependencies is only valid with -pkgfile option.\n");
            usage();
         }
         if (includeStatistics) {
            System.out.println("-includeStatistics is only valid with -pkgfile option.\n");
            usage();
         }

         // The license options can be set by -pkgfile-style use only; any one of the four present
         // with -pkgdir ends in usage without a specific message.
         if (license != null || licenseVersion != null || licenseLock != null || licenseLockVersion != null) {
            // license options are not accepted with -pkgdir.
            usage();
         }
      }
      
   }

   private void unknownArgumentError(String option) {
      String e;
      if (currentOptfile == null) {
         e = "Unknown option: " + option;
      } else {
         e = "Error in optfile: " + currentOptfile + ".  Unknown option: " + option;
      }
      System.out.println(e);
   }

   /**
    * Runs after validation, so exactly one mode is set. For -pkgdir out /a, fileEncoding becomes
    * UTF-8 when none was given, and full becomes true because a path was listed.
    */
   private void updateDefaultValues() {
      if (pkgdir != null) {
         verbose= true;
         if (fileEncoding == null) {
            fileEncoding= "UTF-8";
         }
         if (!namespacePaths.isEmpty()) {
            full= true;
         }
      }
      // Applies to both modes and replaces the assignment above: verbose ends up true unless
      // -quiet was given.
      verbose = !quiet;
   }

   /**
    * Throws whatever ArchiveUtil.readOptFile throws while an option file is read.
    */
   public ExportState(String[] args) throws Exception {

      parseArgs(args);
      // The optfiles are parsed in the order they are
      // specified on the command line.
      for (int n = 0; n < optfile.size(); n++) {
         // optfile.size() is read again on every pass, so an option file that lists more -optfile
         // entries appends them, and they are parsed after the files already queued.
         currentOptfile = optfile.get(n);
         parseArgs(ArchiveUtil.readOptFile(currentOptfile));
      }

      // Validation waits until every source is merged, so required options may be split between
      // the command line and option files.
      validateArgs();
      
      updateDefaultValues();
      
      if (debug) {
         printState();
      }
   }

   /**
    * Option names match case-insensitively, and options that take values advance i past them. An
    * empty argument is skipped, any other unknown argument starting with a dash ends in usage, and
    * every remaining argument is a namespace path.
    */
   public void parseArgs(String[] args) {
      for (int i=0; i < args.length; i++) {
         // Checked first, case-sensitively, and by prefix, so any argument starting with -h, such
         // as -help, prints usage.
         if (args[i].startsWith("-h")) { usage(); }
         else if (args[i].equalsIgnoreCase("-debug")) {
            debug= true;
         }
         else if (args[i].equalsIgnoreCase("-license")) {
            // If advancing i reaches args.length, the option was the last argument, and args[i-1]
            // is the option name used in the message.
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            licenseLock = args[i];
         }
         else if (args[i].equalsIgnoreCase("-licenseVersion")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            licenseLockVersion = args[i];
         }
         else if (args[i].equalsIgnoreCase("-licenseResources")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            license = args[i];
         }
         else if (args[i].equalsIgnoreCase("-licenseResourcesVersion")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            licenseVersion = args[i];
         }
         else if (args[i].equalsIgnoreCase("-time")) {
            time= true;
         }
         else if (args[i].equalsIgnoreCase("-server")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            server= args[i];
         }
         else if (args[i].equalsIgnoreCase("-port")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            try {
               // Any parse failure, including an empty or non-numeric value, goes to usage.
               port= Integer.parseInt(args[i]);
            }
            catch(Throwable t) {
               usage();
            }
         }
         else if (args[i].equalsIgnoreCase("-encrypt")) {
            encrypt= true;
         }
         else if (args[i].equalsIgnoreCase("-user")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            username= args[i];
         }
         else if (args[i].equalsIgnoreCase("-password")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            password= args[i];
         }
         else if (args[i].equalsIgnoreCase("-domain")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            domain= args[i];
         }
         else if (args[i].equalsIgnoreCase("-pkgname")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            pkgname= args[i];
         }
         else if (args[i].equalsIgnoreCase("-description")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            description= args[i];
         }
         else if (args[i].equalsIgnoreCase("-optfile")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            optfile.add(args[i]);
         }
         else if (args[i].equalsIgnoreCase("-verbose")) {
            verbose= true;
         }
         else if (args[i].equalsIgnoreCase("-quiet")) {
            quiet= true;
         }
         else if (args[i].equalsIgnoreCase("-pkgfile")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            // Catches only a -pkgdir given earlier; the reverse order is caught in the -pkgdir
            // branch, and validateArgs checks the combined result.
            if (pkgdir != null) {
               usage();
            }
            pkgfile= args[i];
         }
         else if (args[i].equalsIgnoreCase("-rebindable")) {
            // Takes the next two arguments: after two increments, args[i-1] is the path and
            // args[i] is its description. For [-rebindable, /p], i becomes 2, the check fires, and
            // args[0] names the option.
            List<String> entry= new ArrayList<String>(2);
            i++;
            i++;
            if (i >= args.length) { missingArgumentError(args[i-2]); usage(); }
            entry.add(args[i-1]);
            entry.add(args[i]);
            rebindables.add(entry);
         }
         else if (args[i].equalsIgnoreCase("-includeaccess")) {
            includeaccess= true;
         }
         else if (args[i].equalsIgnoreCase("-includecaching")) {
            includecaching= true;
         }
         else if (args[i].equalsIgnoreCase("-nosourceinfo")) {
            nosourceinfo= true;
         }
         else if (args[i].equalsIgnoreCase("-includejars")) {
            includejars= true;
         }

         // user, group and domain options.
         else if (args[i].equalsIgnoreCase("-includeAllUsers")) {
            includeAllUsers= true;
         }
         else if (args[i].equalsIgnoreCase("-includeUser")) {
            i++;
            // Checks the domain value that follows the option.
            if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            includeUser.add(args[i]);

            i++;
            // Checks the name value; args[i-2] is the option itself, since args[i-1] is the domain
            // that was just stored.
            if (i == args.length) { missingArgumentError(args[i-2]); usage(); }
            includeUser.add(args[i]);
         }
         else if (args[i].equalsIgnoreCase("-includeGroup")) {
            i++;
            if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            includeGroup.add(args[i]);

            i++;
            // Reports the option name for the same reason as the second -includeUser check.
            if (i == args.length) { missingArgumentError(args[i-2]); usage(); }
            includeGroup.add(args[i]);
         }
         else if (args[i].equalsIgnoreCase("-includeDomain")) {
            i++;
            if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            // Values go into a set, so duplicates are dropped silently.
            includeDomain.add(args[i]);
         }
         else if (args[i].equalsIgnoreCase("-includeRequiredUsers")) {
            includeRequiredUsers= true;
         }
         else if (args[i].equalsIgnoreCase("-includeDependencies")) {
            includeDependencies= true;
         }
         else if (args[i].equalsIgnoreCase("-includeStatistics")) {
            includeStatistics= true;
         }
         else if (args[i].equalsIgnoreCase("-pkgdir")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            if (pkgfile != null) {
               usage();
            }
            pkgdir= args[i];
         }
         else if (args[i].equalsIgnoreCase("-full")) {
            full= true;
         }
         else if (args[i].equalsIgnoreCase("-messagesOnly")) {
            messagesOnly= true;
         }
         else if (args[i].equalsIgnoreCase("-fileEncoding")) {
            i++;
            if (i == args.length) {
               missingArgumentError(args[i-1]);
               usage();
            }

            boolean found = false;
            // The keys of availableCharsets are canonical charset names, and the loop compares
            // them without regard to case, so a name that is only an alias of a charset is not
            // found.
            Map map = Charset.availableCharsets();

            for (Iterator it = map.keySet().iterator() ; it.hasNext(); ) {
               String charsetName = (String) it.next();
               if (charsetName != null && charsetName.equalsIgnoreCase(args[i])) {
                  found = true;
                  break;
               }
            }

            if (!found) {
               String defaultSystemEncoding = System.getProperty("file.encoding");
               System.out.println("Invalid file encoding value \"" + args[i] + "\" specified.\n");
               System.out.println("Default system file encoding is " + defaultSystemEncoding);
               // fileEncoding is whatever an earlier argument or source set, or null, because the
               // UTF-8 default is applied only after parsing.
               System.out.println("Default file encoding for this command is " + fileEncoding);
               System.out.println("Valid file encodings are " + map.keySet());
               System.out.println("\n");
               // Exits directly with status 1 without printing the usage text.
               System.exit(1);
            }

            // Stores the spelling the user gave, not the matching canonical key.
            fileEncoding = args[i];
         }
         else if (args[i].equalsIgnoreCase("-listIgnored")) {
            listIgnored= true;
         }

         else if (args[i].equalsIgnoreCase("-sso")) {
            sso= true;
         }
         else if (args[i].equalsIgnoreCase("-sspi")) {
            sspi= true;
         }
         else if (args[i].equalsIgnoreCase("-spn")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            spn= args[i];
         }
         else if (args[i].equalsIgnoreCase("-krb5Conf")) {
            i++; if (i == args.length) { missingArgumentError(args[i-1]); usage(); }
            krb5Conf= args[i];
         }

         else if (args[i].equals("")) {
            // ignore empty namespace path.
         }
         else if (args[i].startsWith("-")) {
            // Any dash-prefixed word not matched above counts as an unknown option.
            unknownArgumentError(args[i]); usage();
         }
         else {
            // Paths are kept in the order given, including paths from option files.
            namespacePaths.add(args[i]);
         }
      }

      // These checks run at the end of every parseArgs call against the accumulated fields. A
      // version option therefore passes if its base option came from the command line or an
      // earlier option file, but fails if the base appears only in a later file.
      if (licenseVersion != null && license == null) {
         String info;
         if (currentOptfile == null) {
            info = "Missing argument to: licenseResources";
         } else {
            info = "Error in optfile: " + currentOptfile + ".  Missing argument to: licenseResources";
         }
         System.out.println(info);
         usage();
      }
      if (licenseLockVersion != null && licenseLock == null) {
         String info;
         if (currentOptfile == null) {
            info = "Missing argument to: license";
         } else {
            info = "Error in optfile: " + currentOptfile + ".  Missing argument to: license";
         }
         System.out.println(info);
         usage();
      }
   }
   
   /**
    * Prints only the -pkgfile form of the command and always exits with status 1, so no caller
    * ever continues after calling it.
    */
   public void usage() {
      System.out.println(
         "Usage: pkg_export -pkgfile <filename>\n" +
         "                  -server <hostname> [ -port <port> ] [ -encrypt ]\n" +
         "                  [ -user <username> ] [ -password <password> ] [ -domain <domain> ]\n" +
         "                     [ -sso ] [ -sspi ] [ -spn <spn> ] [ -krb5Conf <krb5Conf> ] \n" +
         "                     [ -pkgname <name> ] [ -description <text> ]\n" +
         "                  [ -optfile <filename> ] ...\n" +
         "                  [ -rebindable <path> <description> ] ...\n" +
         "                  [ -includeaccess ] [ -includecaching ]\n" +
         "                  [ -nosourceinfo ] [ -includejars ]\n" +
         "                  [ -includeAllUsers] [ -includeUser <domain> <user> ] ...\n" +
         "                  [ -includeGroup <domain> <group>] ... [ -includeDomain <domain> ] ...\n" +
         "                  [ -includeRequiredUsers ] [ -includeDependencies ]\n" +
         "                  [ -includeStatistics ]\n" +
         "                  [ -verbose ] [ -quiet ]\n" +
         "                  <namespacePath> ..."
      );
      System.exit(1);
   }
}
