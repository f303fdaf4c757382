/*
 * Collects the settings for one package import run from command-line arguments and option files
 * into package-private fields. The constructor runs a fixed sequence: parseArgs on the given
 * arguments, then parseArgs again on the contents of each option file, then validateArgs to check
 * required and conflicting options, then updateDefaultValues to fill in derived defaults, and
 * finally printState when -debug was given. The currentOptfile field is shared between the parsing
 * loop and the error helpers, so their messages can name the file being read. Rejected input ends
 * in usage, which prints the syntax and stops the JVM with status 1, so an instance that finishes
 * construction has passed every check.
 */
package com.telrator.cmdline.archive;

import com.telrator.client.CaSessionPool;
import com.telrator.common.security.authentication.kerberos.Kerberos;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fields keep default package access so code in this package can read the parsed settings directly
 * after construction.
 */
public class ImportState implements PackageCommandConstants{

	/**
	 * the &quot;-debug&quot; command-line argument flags debug mode.
	 */
	boolean debug = false;

	/**
	 * the &quot;-reintrospect&quot; command-line argument flags 
	 * re-introspect mode.
	 */
	boolean reintrospectAll = false;

	/**
	 * the &quot;-reintrospectNone&quot; command-line argument flags 
	 * not to re-introspect mode.
	 */
	boolean reintrospectNone = false;

	/**
	 * the &quot;-time&quot; command-line argument flags timing mode.
	 */
	boolean time = false;

	/** the option file currently being parsed, null while parsing the command line */
	String currentOptfile;

	/**
	 * the &quot;-server&quot; command-line argument specifies the host 
	 * name of the server.
	 */
	String server;

	/**
	 * the &quot;-port&quot; command-line argument specifies the port number 
	 * for the server.   Default port is 9400.
	 */
	int port=9400;

	/**
	 * the &quot;-encrypt&quot; command-line argument requires encrypted
	 * transmissions with the server.  Default is no.
	 */
	boolean encrypt = false;

	/**
	 * the &quot;-user&quot; command-line argument specifies the user name
	 * for login to the server.
	 */
	String username;

	/**
	 * the &quot;-password&quot; command-line argument specifies the password
	 * for login to the server.
	 */
	String password;

	/**
	 * the &quot;-domain&quot; command-line argument specifies the domain
	 * for login to the server.
	 */
	String domain="composite";
	
	/**
	 * the name of the package.
	 */
	String pkgname = "";

	/**
	 * the description of the package.
	 */
	String description = "";

	/**
	 * the &quot;-optfile&quot; command-line argument gives a filename containing 
	 * further command-line arguments.
	 */
	List<String> optfile = new ArrayList<String>();

	/**
	 * Same system single sign-in.
	 */
	boolean sso = false;

	/**
	 * Same system sspi single sign-in.
	 */
	boolean sspi = false;

	/**
	 * Kerberos service principal name.
	 */
	String spn;

	/**
	 * Path to the krb5.conf file if needed by java.
	 */
	String krb5Conf;

	/**
	 * the &quot;-verbose&quot; command-line argument enables verbose output.
	 */
	boolean verbose = false;

	/**
	 * the &quot;-quiet&quot; command-line argument suppresses normal output.
	 */
	boolean quiet = false;

	/**
	 * the &quot;-overrideLocks&quot; command-line argument is a flag to override locks.<br/>
	 * <br/>
	 * <pre>
	 *   e.g.   -overrideLocks</pre>
	 */
	boolean overrideLocks = false;

	/**
	 * the &quot;-messagesOnly&quot; command-line argument flags messages-only mode.<br/>
	 * <br/>
	 * <pre>
	 *   e.g.   -messagesOnly</pre>
	 */
	boolean messagesOnly = false;

	/**
	 * the &quot;-pkgfile&quot; command-line argument specifies the name of the package 
	 * file.
	 */
	List<String> pkgfiles = new ArrayList<String>();

	/**
	 * the &quot;-relocate&quot; command-line argument takes an old path and a new path.
	 * It may be given more than once.<br/>
	 * <br/>
	 * <pre>
	 *   e.g.   -relocate "/BPs/*" "/newBPs/*"</pre>
	 */
	List<String[]> relocates = new ArrayList<String[]>();

	/**
	 * the &quot;-rebind&quot; command-line argument takes an old path and a new path.
	 * It may be given more than once.<br/>
	 * <br/>
	 * <pre>
	 *   e.g.   -rebind "/Test/other_db.sco" "/Test/db.sco"</pre>
	 */
	List<String[]> rebinds = new ArrayList<String[]>();

	/**
	 * the &quot;-set&quot; command-line argument has 4 parameters: the path,
	 * the type, the attribute and the value.
	 */
	List<String[]> changes = new ArrayList<String[]>();

	/**
	 * These flags are named after their options. Each of -printinfo, -printroots, -printcontents,
	 * -printreferences and -printusers also sets noImport. includeCaching and includeCachePolicy
	 * start true and are cleared by -nocaching and -nocachepolicy.
	 */
	boolean printInfo = false;
	boolean printRoots = false;
	boolean printContents = false;
	boolean printReferences = false;
	boolean printUsers = false;
	boolean includeUsers = false;
	boolean mergeUsers = false;
	/**
	 * Only the print options set this flag. -debug turns on several print flags without setting
	 * it.
	 */
	boolean noImport = false;
	boolean includeAccess = false;
	boolean includeCaching = true;
	boolean includeCachePolicy = true;
	boolean createCacheTables = false;
	boolean updateCacheTables = false;
	boolean excludeJars = false;
	boolean noSourceInfo = false;
	boolean overwrite = false;

	/**
	 * the &quot;-pkgdir&quot; command-line argument specifies the name of the 
	 * package directory.
	 */
	String pkgdir;

	/**
	 * always a full package.
	 */
	boolean full = true;

	/**
	 * the &quot;-fileEncoding&quot; command-line argument specifies the default file encoding
	 * used when reading the files within the package directory.
	 */
	String fileEncoding;

	/**
	 * the &quot;-listIgnored&quot; command-line argument causes the ignored files to be 
	 * listed (use with -pkgdir argument).
	 */
	boolean listIgnored = false;

	/**
	 * the &quot;-includeOwnership&quot; command-line argument causes the ownership settings 
	 * to be imported (use with -pkgdir argument).
	 */
	boolean includeOwnership = false;


	/** the run-time package directory object */
	File packageDirectory;

	/** the run-time resources directory object */
	File resourcesDirectory;

	/** the run-time manifest.xml File object */
	File manifestFile;

	/** the run-time manifest.xml last modified time */
	long manifestFileLastModifiedTime;

	List<String> commandServerReport = new ArrayList<String>();
	List<String> commandReport = new ArrayList<String>();
	String errorMsgPrefix;
	CaSessionPool pool;
	FsModel fsModel;

	/**
	 * This method only prints. Its callers follow it with usage, which exits. While an option file
	 * is being parsed the message names that file, e.g. a trailing -server in opts.txt gives
	 * "Error in optfile: opts.txt.  Missing argument to: -server".
	 */
	private void missingArgumentError(String arg) {
		String msg;
		if (currentOptfile == null) {
			msg = "Missing argument to: " + arg;
		} else {
			msg = "Error in optfile: " + currentOptfile + ".  Missing argument to: " + arg;
		}
		System.out.println(msg);
	}

	/**
	 * Renders the parsed settings back into option syntax for -debug output, roughly one line per
	 * group of related options. A group with no option set adds no line. Text values are shown in
	 * quotes and the password is masked.
	 */
	private void printState() {
		StringBuilder sb = new StringBuilder();

		// distinguish a pkgfile based import from a pkgdir based one
		boolean isPkgFile = !pkgfiles.isEmpty();

		// Each non-null package file becomes "-pkgfile name", joined by single spaces. With no
		// package files, -pkgdir is printed instead, and it shows as null if that is unset too.
		if (isPkgFile) {
			Iterator<String> it1 = pkgfiles.iterator();
			while (it1.hasNext()) {
				String pkgFile = it1.next();
				if (pkgFile!=null) {
					sb.append("-pkgfile "); sb.append(pkgFile);
					if (it1.hasNext()) sb.append(" ");
				}
			}
		} else {
			sb.append("-pkgdir "); sb.append(pkgdir);
		}
		sb.append("\n"); 

		sb.append( "-server \"" + server + "\" -port \"" + port + "\"");
		if (encrypt) {
			sb.append( " -encrypt");
		}
		sb.append("\n");

		// A set password prints as ********. When it is unset the conditional yields null, which
		// string concatenation renders as the text null inside the quotes.
		sb.append( "-user \"" + username + "\" -password \"" + (password == null ? null : "********") + "\"");
		if (domain!=null) {
			sb.append( " -domain \"" + domain + "\"");
		}
		sb.append("\n");

		// All option files go on one line and the newline follows the last one, so an empty list
		// adds nothing.
		Iterator<String> it2 = optfile.iterator();
		while (it2.hasNext()) {
			sb.append( "-optfile \"" + it2.next() + "\"");
			if (it2.hasNext()) sb.append(" "); else sb.append("\n");
		}

		// For each pair of flags, the space goes between them only when both are set, and the
		// newline only when at least one is set. For example, overrideLocks alone gives
		// "-overrideLocks\n".
		if (overrideLocks) {
			sb.append( "-overrideLocks");
		}
		if (overrideLocks && messagesOnly) {
			sb.append(" ");
		}
		if (messagesOnly) {
			sb.append("-messagesOnly");
		}
		if (overrideLocks || messagesOnly) {
			sb.append("\n");
		}
		// The separator is written after every entry, null ones included. Two pairs therefore
		// print on one line, joined by a space and ended by a newline.
		Iterator<String[]> it3 = relocates.iterator();
		while (it3.hasNext()) {
			String[] o = it3.next();
			if (o!=null) {
				sb.append( "-relocate \"" + o[0] + "\" \"" + o[1] + "\"");
			}
			if (it3.hasNext()) sb.append(" "); else sb.append("\n");
		}

		Iterator<String[]> it4 = rebinds.iterator();
		while (it4.hasNext()) {
			String[] o = it4.next();
			if (o!=null) {
				sb.append( "-rebind \"" + o[0] + "\" \"" + o[1] + "\"");
			}
			if (it4.hasNext()) sb.append(" "); else sb.append("\n");
		}

		Iterator<String[]> it5 = changes.iterator();
		while (it5.hasNext()) {
			String[] o = it5.next();
			if (o!=null) {
				sb.append( "-set \"" + o[0] + "\" \"" + o[1] + "\" \"" + o[2] + "\" \"" + o[3] + "\"");
			}
			if (it5.hasNext()) sb.append(" "); else sb.append("\n");
		}

		if (printInfo) {
			sb.append( "-printinfo");
		}
		if (printInfo && printRoots) {
			sb.append(" ");
		}
		if (printRoots) {
			sb.append("-printroots");
		}
		if (printInfo || printRoots) {
			sb.append("\n");
		}

		if (printContents) {
			sb.append( "-printcontents");
		}
		if (printContents && printReferences) {
			sb.append(" ");
		}
		if (printReferences) {
			sb.append("-printreferences");
		}
		if (printContents || printReferences) {
			sb.append("\n");
		}

		if (printUsers) {
			sb.append( "-printusers");
		}
		if (printUsers && includeUsers) {
			sb.append(" ");
		}
		if (includeUsers) {
			sb.append("-includeUsers");
		}
		if (printUsers || includeUsers) {
			sb.append("\n");
		}
		if (printUsers) {
			sb.append( "-printusers");
		}
		if (printUsers && mergeUsers) {
			sb.append(" ");
		}
		if (mergeUsers) {
			sb.append("-mergeUsers");
		}
		if (printUsers || mergeUsers) {
			sb.append("\n");
		}

		// -createcachetables and -updatecachetables print only while caching is included, matching
		// the -nocaching conflict checked in validateArgs.
		if (includeAccess) {
			sb.append("-includeaccess");
		}
		if (includeAccess && !includeCaching) {
			sb.append(" ");
		}
		if (!includeCaching) {
			sb.append("-nocaching");
		}
		if ((includeAccess || !includeCaching) && !includeCachePolicy) {
			sb.append(" ");
		}
		if (includeCaching && !includeCachePolicy) {
			sb.append("-nocachepolicy");
		}
		if ((includeAccess || !includeCaching || !includeCachePolicy) && createCacheTables) {
			sb.append(" ");
		}
		if (includeCaching && createCacheTables) {
			sb.append("-createcachetables");
		}
		if (includeCaching && updateCacheTables) {
			sb.append(" -updatecachetables");
		}
		if (printUsers || includeUsers || mergeUsers) {
			sb.append("\n");
		}

		if (excludeJars) {
			sb.append("-excludejars");
		}
		if (excludeJars && noSourceInfo) {
			sb.append(" ");
		}
		if (noSourceInfo) {
			sb.append("-nosourceinfo");
		}
		if (excludeJars || noSourceInfo) {
			sb.append("\n");
		}

		if (fileEncoding!=null) {
			sb.append("-fileEncoding \"" + fileEncoding + "\"\n");
		}
		if (listIgnored) {
			sb.append("-listIgnored\n");
		}
		if (includeOwnership) {
			sb.append("-includeOwnership\n");
		}

		if (reintrospectAll) {
			sb.append( "-reintrospectAll");
		}
		if (reintrospectAll && reintrospectNone) {
			sb.append(" ");
		}
		if (reintrospectNone) {
			sb.append("-reintrospectNone");
		}
		if (reintrospectAll || reintrospectNone) {
			sb.append("\n");
		}
		if (verbose) {
			sb.append("-verbose");
		}
		if (verbose && quiet) {
			sb.append(" ");
		}
		if (quiet) {
			sb.append("-quiet");
		}
		if (verbose || quiet) {
			sb.append("\n");
		}

		System.out.println("Import Parameters:\n" + sb.toString());
	}

	/**
	 * Checks options in a fixed order and calls usage on the first failure, so only one error
	 * message is printed before the process exits. Exactly one of -pkgfile and -pkgdir must be
	 * given, and -server is always required.
	 */
	private void validateArgs() {
		if (pkgfiles.isEmpty() && pkgdir==null) {
			System.out.println( "Command not specified.\n");
			usage();
		}
		if (!pkgfiles.isEmpty() && pkgdir!=null) {
			System.out.println( "Only one command can be specified.\n");
			usage();
		}
		if (server == null) {
			System.out.println( "Missing required server.\n");
			usage();
		}
		// With -sso, a service principal name is required in place of username and password.
		// Kerberos.validateSPNFormat is given the name and the -sspi flag; a null result means the
		// name is accepted, and any other result is printed as the error.
		if(this.sso){
			if(this.spn == null){
				System.out.println( "Missing required spn.\n");
				usage();
			}
			String message = Kerberos.validateSPNFormat(this.spn, this.sspi);
			if(message != null){
				System.out.println(message);
				usage();
			}
		}
		else {
			
			// Without -sso, both -user and -password must be present.
			if (password == null || username == null) {
				System.out.println( "Missing required username or password.\n");
				usage();
			}
		}
		// In package-file mode, the options that only apply to a directory are rejected, and the
		// cache table options conflict with -nocaching.
		if (pkgdir==null) {
			if (fileEncoding!=null) {
				System.out.println("-fileEencoding is only valid with -pkgdir option.\n");
				usage();
			}
			if (listIgnored) {
				System.out.println("-listIgnored is only valid with -pkgdir option.\n");
				usage();
			}
			if (includeOwnership) {
				System.out.println("-includeOwnership is only valid with -pkgdir option.\n");
				usage();
			}
			if (!includeCaching && createCacheTables) {
				System.out.println("-createcachetables is not valid with -nocaching option.\n");
				usage();
			}
			if (!includeCaching && updateCacheTables) {
				System.out.println("-updatecachetables is not valid with -nocaching option.\n");
				usage();
			}
		}
		// In directory mode, every option that only applies to package files is rejected.
		if (pkgdir!=null) {
			if (!relocates.isEmpty()) {
				System.out.println("-relocate is only valid with -pkgfile option.\n");
				usage();
			}
			if (!rebinds.isEmpty()) {
				System.out.println("-rebind is only valid with -pkgfile option.\n");
				usage();
			}
			if (!changes.isEmpty()) {
				System.out.println("-set is only valid with -pkgfile option.\n");
				usage();
			}
			if (printInfo) {
				System.out.println("-printinfo is only valid with -pkgfile option.\n");
				usage();
			}
			if (printRoots) {
				System.out.println("-printroots is only valid with -pkgfile option.\n");
				usage();
			}
			if (printContents) {
				System.out.println("-printcontents is only valid with -pkgfile option.\n");
				usage();
			}
			if (printReferences) {
				System.out.println("-printreferences is only valid with -pkgfile option.\n");
				usage();
			}
			if (printUsers) {
				System.out.println("-printusers is only valid with -pkgfile option.\n");
				usage();
			}
			if (includeUsers) {
				System.out.println("-includeusers is only valid with -pkgfile option.\n");
				usage();
			}
			if (mergeUsers) {
				System.out.println("-mergeusers is only valid with -pkgfile option.\n");
				usage();
			}
			if (includeAccess) {
				System.out.println("-includeaccess is only valid with -pkgfile option.\n");
				usage();
			}
			if (!includeCaching) {
				System.out.println("-nocaching is only valid with -pkgfile option.\n");
				usage();
			}
			if (!includeCachePolicy) {
				System.out.println("-nocachepolicy is only valid with -pkgfile option.\n");
				usage();
			}
			if (excludeJars) {
				System.out.println("-excludejars is only valid with -pkgfile option.\n");
				usage();
			}
			if (noSourceInfo) {
				System.out.println("-nosourceinfo is only valid with -pkgfile option.\n");
				usage();
			}
			if (overwrite) {
				System.out.println("-overwrite is only valid with -pkgfile option.\n");
				usage();
			}
			if (overrideLocks) {
				System.out.println("-overridelocks is only valid with -pkgfile option.\n");
				usage();
			}
		}
	}

	/**
	 * Like missingArgumentError, this only prints, adding the option file name when one is being
	 * parsed. The caller then exits through usage.
	 */
	private void unknownArgumentError(String arg) {
		String msg;
		if (currentOptfile == null) {
			msg = "Unknown option: " + arg;
		} else {
			msg = "Error in optfile: " + currentOptfile + ".  Unknown option: " + arg;
		}
		System.out.println(msg);
	}

	/**
	 * Runs after validateArgs, so the defaults set here are never themselves checked. A directory
	 * import with no -fileEncoding reads its files as UTF-8.
	 */
	private void updateDefaultValues() {
		if (pkgdir!=null) {
			verbose = true;
			if (fileEncoding==null) {
				fileEncoding = "UTF-8";
			}
		}

		// The final verbose value comes from quiet alone: it is true unless -quiet was given.
		verbose = !quiet;
	}

	/**
	 * Option files are parsed after the whole command line. A single-valued option in a file
	 * therefore replaces the same option given on the command line, and validation sees the merged
	 * result.
	 */
	public ImportState(String[] args) throws Exception {
		parseArgs(args);
		
		// Option files are read by index after the command line is parsed, so an -optfile line
		// inside an option file appends to the list and that file is read in turn.
		for (int n = 0; n < optfile.size(); n++) {
			// After the loop, currentOptfile keeps the name of the last file read. Only the two
			// error helpers read it.
			currentOptfile = optfile.get(n);
			parseArgs(ArchiveUtil.readOptFile(currentOptfile));
		}
		validateArgs();
		updateDefaultValues();
		// -debug is read only after validation and defaults, so the printed state is the final
		// one.
		if (debug) {
			printState();
		}
	}

	/**
	 * Walks the arguments once, moving the index past each option's values. Options are matched
	 * ignoring case, except the -h test, which is a case-sensitive prefix, so -h, -help and -hx
	 * all print usage. A repeated single-valued option keeps its last value. -pkgfile, -optfile,
	 * -relocate, -rebind and -set accumulate in order. An unknown option or a missing value exits
	 * through usage.
	 */
	public void parseArgs(String[] args) {
		for (int i = 0; i < args.length; i++) {
			if ((args[i].startsWith("-h"))) {
				usage();
			} else if ((args[i].equalsIgnoreCase("-debug"))) {
				debug = true;
				// Only package files named earlier count. So "-pkgfile a -debug" turns on these
				// print flags, but "-debug -pkgfile a" does not.
				if (!pkgfiles.isEmpty()) {
					printInfo = true;
					printRoots = true;
					printUsers = true;
					printReferences = true;
				}
			} else if ((args[i].equalsIgnoreCase("-reintrospect"))) {
				// -reintrospect and -reintrospectnone clear each other, so whichever comes last
				// wins.
				reintrospectAll = true;
				reintrospectNone = false;
			} else if ((args[i].equalsIgnoreCase("-reintrospectnone"))) {
				reintrospectNone = true;
				reintrospectAll = false;
			} else if ((args[i].equalsIgnoreCase("-time"))) {
				time = true;
			} else if ((args[i].equalsIgnoreCase("-server"))) {
				i++;
				// After the increment, i equal to the length means the option was the last
				// argument. The error names the option at i-1, and usage exits before args[i]
				// would be read past the end.
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				server = args[i];
			} else if ((args[i].equalsIgnoreCase("-port"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				// A non-numeric value such as "-port abc" makes parseInt throw, and the run exits
				// through usage.
				try {
					port = Integer.parseInt(args[i]);
				} catch (Throwable t) {
					usage();
				}
			} else if ((args[i].equalsIgnoreCase("-encrypt"))) {
				encrypt = true;
			} else if ((args[i].equalsIgnoreCase("-user"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				username = args[i];
			} else if ((args[i].equalsIgnoreCase("-password"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				password = args[i];
			} else if ((args[i].equalsIgnoreCase("-domain"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				domain = args[i];
			} else if ((args[i].equalsIgnoreCase("-optfile"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				optfile.add(args[i]);
			} else if ((args[i].equalsIgnoreCase("-printinfo"))) {
				// Each print option marks the run as inspection-only through noImport.
				printInfo = true;
				noImport = true;
			} else if ((args[i].equalsIgnoreCase("-printroots"))) {
				printRoots = true;
				noImport = true;
			} else if ((args[i].equalsIgnoreCase("-printcontents"))) {
				printContents = true;
				noImport = true;
			} else if ((args[i].equalsIgnoreCase("-printreferences"))) {
				printReferences = true;
				noImport = true;
			} else if ((args[i].equalsIgnoreCase("-overrideLocks"))) {
				overrideLocks = true;
			} else if ((args[i].equalsIgnoreCase("-messagesonly"))) {
				messagesOnly = true;
			} else if ((args[i].equalsIgnoreCase("-verbose"))) {
				verbose = true;
			} else if ((args[i].equalsIgnoreCase("-quiet"))) {
				quiet = true;
			} else if ((args[i].equalsIgnoreCase("-pkgfile"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				pkgfiles.add(args[i]);
			} else if ((args[i].equalsIgnoreCase("-relocate"))) {
				i += 2;
				if (i >= args.length) {
					missingArgumentError(args[i-2]);
					usage();
				}
				relocates.add(new String[]{args[i-1], args[i]});
			} else if ((args[i].equalsIgnoreCase("-rebind"))) {
				i += 2;
				if (i >= args.length) {
					missingArgumentError(args[i-2]);
					usage();
				}
				rebinds.add(new String[]{args[i-1], args[i]});
			} else if ((args[i].equalsIgnoreCase("-set"))) {
				// Same scheme with four values. From index 0, i becomes 4, and args[1] through
				// args[4] become path, type, attribute and value. With fewer than four values the
				// error names args[i-4].
				i += 4;
				if (i >= args.length) {
					missingArgumentError(args[i-4]);
					usage();
				}
				changes.add(new String[]{args[i-3], args[i-2], args[i-1], args[i]});
			} else if ((args[i].equalsIgnoreCase("-printusers"))) {
				printUsers = true;
				noImport = true;
			} else if ((args[i].equalsIgnoreCase("-includeusers"))) {
				includeUsers = true;
			} else if ((args[i].equalsIgnoreCase("-mergeusers"))) {
				mergeUsers = true;
			} else if ((args[i].equalsIgnoreCase("-includeaccess"))) {
				includeAccess = true;
			} else if ((args[i].equalsIgnoreCase("-nocaching"))) {
				includeCaching = false;
			} else if ((args[i].equalsIgnoreCase("-nocachepolicy"))) {
				includeCachePolicy = false;
			} else if ((args[i].equalsIgnoreCase("-createcachetables"))) {
				createCacheTables = true;
			} else if ((args[i].equalsIgnoreCase("-updatecachetables"))) {
				updateCacheTables = true;
			} else if ((args[i].equalsIgnoreCase("-excludejars"))) {
				excludeJars = true;
			} else if ((args[i].equalsIgnoreCase("-nosourceinfo"))) {
				noSourceInfo = true;
			} else if ((args[i].equalsIgnoreCase("-overwrite"))) {
				overwrite = true;
			} else if ((args[i].equalsIgnoreCase("-pkgdir"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				// A -pkgdir that follows any -pkgfile exits at once. The reverse order is caught
				// later by validateArgs.
				if (!pkgfiles.isEmpty()) usage();
				pkgdir = args[i];
			} else if ((args[i].equalsIgnoreCase("-fileEncoding"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				// The value must equal, ignoring case, one of the canonical charset names the JVM
				// reports. Aliases are not keys of availableCharsets, so they are rejected.
				boolean found = false;
				Map<String,Charset> map = Charset.availableCharsets();
				Iterator<String> it = map.keySet().iterator();
				while (it.hasNext()) {
					String charsetName = it.next();
					if (charsetName!=null && charsetName.equalsIgnoreCase(args[i])) {
						found = true;
						break;
					}
				}
				// An unknown encoding exits directly with status 1, without calling usage. The
				// command default it prints is null unless an earlier -fileEncoding set a value,
				// because UTF-8 is only filled in later by updateDefaultValues.
				if (!found) {
					String defaultSystemEncoding = System.getProperty("file.encoding");
					System.out.println( "Invalid file encoding value \"" + args[i] + "\" specified.\n");
					System.out.println( "Default system file encoding is " + defaultSystemEncoding);
					System.out.println( "Default file encoding for this command is " + fileEncoding);
					System.out.println( "Valid file encodings are " + map.keySet());
					System.out.println( "\n");
					System.exit( 1);
				}
				fileEncoding = args[i];
			} else if ((args[i].equalsIgnoreCase("-listIgnored"))) {
				listIgnored = true;
			} else if ((args[i].equalsIgnoreCase("-includeOwnership"))) {
				includeOwnership = true;
			}else if ((args[i].equalsIgnoreCase("-sso"))) {
				this.sso=true;
			}
			else if ((args[i].equalsIgnoreCase("-sspi"))) {
				this.sspi=true;
			}
			else if ((args[i].equalsIgnoreCase("-spn"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				this.spn = args[i];
			}
			else if ((args[i].equalsIgnoreCase("-krb5Conf"))) {
				i++;
				if (i == args.length) {
					missingArgumentError(args[i-1]);
					usage();
				}
				this.krb5Conf = args[i];
			}
			else if(args[i].equals("")){
				// empty arguments are ignored
			}
			else {
				// Any argument not matched above, including a misspelled option or a stray value,
				// ends the run here.
				unknownArgumentError(args[i]);
				usage();
			}
			
		}
	}

	/**
	 * Prints the syntax and ends the JVM with status 1, so callers never continue past it. The
	 * parsing and validation error paths rely on this to stop after their messages.
	 */
	public void usage() {
		System.out.println( "Usage: pkg_import -pkgfile <filename> [ -pkgfile <filename> ] ...\n" +
							"                  -server <hostname> [ -port <port> ] [ -encrypt ]\n" +
							"                  [ -user <username> ] [ -password <password> ] [ -domain <domain> ]\n" +
							"                     [ -sso ] [ -sspi ] [ -spn <spn> ] [ -krb5Conf <krb5Conf> ] \n" +
							"                     [ -optfile <filename> ] ...\n" +
							"                  [ -relocate <oldPath> <newPath> ] ...\n" +
							"                  [ -rebind <oldPath> <newPath> ] ...\n" +
							"                  [ -set <path> <type> <attribute> <value> ] ...\n" +
							"                  [ -printinfo ] [ -printroots ]\n" +
							"                  [ -printusers ] [ -includeusers ] [ -mergeusers ]\n" +
							"                  [ -printcontents ] [ -printreferences ]\n" +
							"                  [ -includeaccess ] [ -nocaching ] [ -nocachepolicy ] [ -createcachetables ]\n" +
							"                  [ -updatecachetables ] [ -excludejars ] [ -nosourceinfo ]\n" +
							"                  [ -overwrite ] [ -overrideLocks ] [ -messagesonly ]\n" +
							"                  [ -verbose ] [ -quiet ]\n" +
							"                  ");

		System.exit(1);
	}

}
