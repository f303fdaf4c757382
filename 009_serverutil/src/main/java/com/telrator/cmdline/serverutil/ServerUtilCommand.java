/*
 * Runs one command-line invocation of a server utility: parseArgs fills the static option fields
 * from the argument array, and startCommand then acts on them. Three tasks run locally and return
 * before any login. Every other case opens a CaSessionPool with the parsed credentials and
 * performs each requested action in a fixed order, so several actions can run in one call. The
 * log-collection path (doDig) reuses that pool for rights checks and opens a separate monitor
 * connection on monitorPort. It writes the retrieved files as a zip under a temporary directory,
 * then uploads and/or copies it. All helpers share state through static fields, so parseArgs must
 * run first; usage() reports errors by throwing an IllegalArgumentException that startCommand
 * prints before exiting with status 1.
 */
package com.telrator.cmdline.serverutil;

import com.telrator.cdms.datasource.metainfo.capabilitiesutility.CapabilityGenerator;
import com.telrator.cdms.datasource.metainfo.capabilitiesutility.CapabilityValidator;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.port.CaServerPort;
import com.telrator.client.request.admin.server.CaGetServerAttributesResponse;
import com.telrator.client.request.admin.server.CaGetServerNameResponse;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;
import com.telrator.common.FileUtil;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.UserInfo;
import com.telrator.common.sendlogs.SendLogsConstants;
import com.telrator.common.sendlogs.SendLogsUtil;
import com.telrator.data.internal.MemorySizeTestHandler;
import com.cs.admin.monitor.LogFile;
import com.cs.admin.monitor.MonitorConnection;
import com.cs.admin.monitor.MonitorConnectionFactory;
import com.cs.admin.monitor.MonitorException;
import com.cs.admin.monitor.SendLogsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerUtilCommand
{
   final int BUFFER = 2048;
   /**
    * Formats the current time for the zip name in doDig as two-digit year, month, day, hour,
    * minute and second, using underscores and dashes instead of colons or slashes so the result
    * can sit in a file name.
    */
   static DateFormat formatter = new SimpleDateFormat("yy-MM-dd_HH-mm-ss");

   /**
    * Default server port when -port is not given; the monitor port defaults to this plus 6, that
    * is 9406.
    */
   static final int DEFAULT_PORT = 9400;
   /**
    * Action names passed as the first argument of performServerAction; each string is sent as is,
    * so it must match exactly the name the server accepts.
    */
   private static final String ACTION_RESET_SYSTEM_NAMESPACE   = "ResetSystemNamespace";
   private static final String ACTION_GET_SERVER_PROFILE       = "GetServerProfile";
   private static final String ACTION_CLEAR_SERVER_PROFILE     = "ClearServerProfile";
   private static final String ACTION_DUMP_LOCK_INFO           = "XXDumpLockInfo";
   private static final String ACTION_REGENERATE_FILES         = "RegenerateFiles";
   private static final String ACTION_CLUSTER_NO_CONNECT       = "XXClusterNoConnect";
   private static final String ACTION_SINGLE_NODE_ARCHIVE      = "XXSingleNodeArchive";
   private static final String ACTION_CREATE_MEMORY_SIZE_FILE  = "CreateMemorySizeFile";
   private static final String ACTION_GENERATE_CAPABILITIES_COMPARISON = "GenerateCapabilitiesComparisonMatrix";
   private static final String ACTION_ROLLBACK_REPOSITORY_VERSION = "RollbackRepository";

   private static String server;
   /**
    * Changed only by a -port that comes before any log-collection flag; see parseArgs.
    */
   private static int    port         = DEFAULT_PORT;
   /**
    * Derived from port when the class loads (9400 + 6 = 9406) and again when -port is parsed
    * before the log-collection flag. A -port inside the log-collection options replaces it
    * outright without touching port.
    */
   private static int    monitorPort  = port + 6;
   private static String username;
   private static String domain       = "composite";
   private static String password;
   private static boolean encrypt;

   /**
    * Values of option flags; each stays null until its flag is parsed, and the deploy, undeploy,
    * attach, setServerName and rollback branches call usage() when a value they need is still
    * null.
    */
   private static String  serverName        = null;
   private static String  bundleFile        = null;
   private static String  pamName           = null;
   private static String  pkgFile           = null;
   private static String  pkgName           = null;
   /**
    * Built with new Integer, so a non-numeric -version value throws NumberFormatException while
    * parsing, which startCommand reports like any other error.
    */
   private static Integer pkgVersion        = null;
   private static String  checksum          = null;
   private static String  propertiesFile    = null;
   private static String rollbackToVersion  = null;


   private static boolean verbose;
   private static boolean debug;
   private static boolean trackTime;
   private static CaSessionPool pool;

   private static boolean generateCapabilitiesComparison;
   private static boolean runCapabilityGenerator;
   private static boolean runCapabilityValidator;

   private static boolean resetNamespace;
   private static boolean profile;
   private static boolean clearProfile;
   private static boolean dumpLockInfo;
   private static boolean regenerateFiles;
   private static boolean getServerName;
   private static boolean setServerName;
   private static boolean setClusterNoConnect;
   private static boolean singleNodeArchive;
   private static boolean createMemorySizeFile      = false;
   /**
    * A Boolean rather than a boolean so that an absent -enabled stays null and the
    * setClusterNoConnect branch can reject it.
    */
   private static Boolean enableNoConnect;
   private static String  noConnectScope;
   private static boolean rollbackRepository;
   private static boolean deploy;
   private static boolean undeploy;
   private static boolean attachToPackage;
   /**
    * Kept as text and sent unchanged as the value of the INTEGER maxSigs attribute; it is "-1"
    * when -capabilitiesComparison is the last token.
    */
   private static String  maxSigs;
   private static String  finderConfigPath;
   private static String  validatorConfigPath;

   //send logs and DIG:
   private static boolean dig;
   /**
    * Set to "NoCaseNumber" when log collection is requested, then replaced if -case follows.
    */
   private static String caseNumber;
   /**
    * Starts true, but parseDigArgs sets it false before reading its options, and doDig runs only
    * after parseDigArgs has run.
    */
   private static boolean upload                    = true;
   private static boolean save                      = false;
   private static String savePath;
   /**
    * Directory that receives the DIG.zip copy; parseDigArgs creates it during parsing if it does
    * not exist.
    */
   private static File saveLoc;
   private static boolean excludeLogs               = false;
   private static boolean excludeConf               = false;
   private static boolean excludeSysInfo            = false;
   /**
    * Raw list of extra exclusion tokens; doDig compares each file's absolute path and bare name
    * against it with equals.
    */
   private static ArrayList exclude                 = new ArrayList();
   /**
    * Cached by getMonitorConnection so listing and retrieval share one connection.
    */
   private static MonitorConnection monitor;
   /**
    * These three are filled lazily and kept in static fields, so repeated calls within one process
    * reuse the same directories and can find the previous zip.
    */
   private static File installlDirectory            = null;
   private static File tempParentDirectory          = null;
   private static File zipFile                      = null;

   /**
    * Parses the arguments, checks credentials, runs either one local task or the requested server
    * actions, and closes the pool. Any Throwable, including the usage text thrown by usage(), is
    * printed and ends the process with status 1. On success, -time prints the elapsed
    * milliseconds.
    */
   public static void startCommand(String baseDir, String homeDir, String[] args)
   {
      long startTime = System.currentTimeMillis();

      try
      {
         parseArgs(args);
         // Credentials are required unless a local task was requested; usage() throws, so nothing
         // below runs without them. The three local tasks are exclusive: if several are given,
         // only the first in the order below runs, and any server actions also requested are
         // skipped because each branch returns.
         if ((server == null || password == null || username == null) && !createMemorySizeFile && !runCapabilityGenerator && !runCapabilityValidator)
            usage();

         // These do not require a server connection:
         if (createMemorySizeFile)
         {
            MemorySizeTestHandler mstHandler = new MemorySizeTestHandler();
            mstHandler.runMemorySizeTestAndSave();
            return;
         }
         else if (runCapabilityGenerator)
         {
            CapabilityGenerator.runFinder(finderConfigPath);
            return;
         }
         else if (runCapabilityValidator)
         {
            CapabilityValidator.runValidator(validatorConfigPath);
            return;
         }

         // Need to connect to a Composite server
         pool = connectToServer(server, port, domain, username, password, encrypt);
         // connectToServer exits the process on failure, so pool is non-null from here. One server
         // port object serves every action below, and the actions run in this order whatever order
         // the flags had on the command line.
         CaServerPort api = pool.getServerPort();

         if (dig)
         {
            // Runs before all other actions; if the user lacks the needed rights doDig just
            // returns and the remaining actions still run.
            doDig();
         }
         // maxSigs is the token that followed -capabilitiesComparison; with
         // "-capabilitiesComparison 50" the request carries maxSigs=50.
         if (generateCapabilitiesComparison)
         {
            List<CaAttribute> attrs = new ArrayList<CaAttribute>();
            CaAttribute attr = new CaAttribute();

            attr.setName("maxSigs");
            attr.setType(CaAttributeType.INTEGER);
            attr.setValue(maxSigs);

            attrs.add(attr);
            api.performServerAction(ACTION_GENERATE_CAPABILITIES_COMPARISON, attrs);
         }
         if (resetNamespace)
         {
            api.performServerAction(ACTION_RESET_SYSTEM_NAMESPACE, null);
         }
         if (profile)
         {
            // Only the first message of the response is printed, so this expects the server to
            // return at least one message.
            CaPerformServerActionResponse response = api.performServerAction(ACTION_GET_SERVER_PROFILE, null);
            System.out.println( response.getMessages().get(0).getMessage() );
         }
         if (clearProfile)
         {
            api.performServerAction(ACTION_CLEAR_SERVER_PROFILE, null);
         }
         if (dumpLockInfo)
         {
            CaPerformServerActionResponse response = api.performServerAction(ACTION_DUMP_LOCK_INFO, null);
            System.out.println( response.getMessages().get(0).getMessage() );
         }
         if (regenerateFiles)
         {
            CaPerformServerActionResponse response = api.performServerAction(ACTION_REGENERATE_FILES, null);
            System.out.println( response.getMessages().get(0).getMessage() );
         }
         if (getServerName)
         {
            CaGetServerNameResponse response = api.getServerName();
            System.out.println("Server name: " + response.getServerName());
         }
         if (setServerName)
         {
            // usage() throws here, so updateServerName is never called with null.
            if (serverName == null)
            {
               usage();
            }
            api.updateServerName(serverName);
         }
         // Deploy, undeploy and attach go through PackageDeployClient with the server, port and
         // credentials rather than through the pool; checksum is passed on even when -checksum was
         // not given.
         if (deploy)
         {
            if (pkgFile == null)
            {
               usage();
            }
            // Deploy, undeploy and attach pass the password encrypted, as the deploy client's
            // "Encrypted:" authorization expects.
            String encryptedPassword = EncryptedString.createFromClearText(password).getEncrypted();
            PackageDeployClient.deployPackage(server, port, encrypt, new UserInfo(username, domain, encryptedPassword, -1), pkgFile, checksum);
         }
         if (undeploy)
         {
            // Both -name and -version are required, and -version has already been parsed as an
            // integer.
            if (pkgName == null || pkgVersion == null)
            {
               usage();
            }
            String encryptedPassword = EncryptedString.createFromClearText(password).getEncrypted();
            PackageDeployClient.undeployPackage(server, port, encrypt, new UserInfo(username, domain, encryptedPassword, -1), pkgName, pkgVersion);
         }
         if (attachToPackage)
         {
            // Attach needs -name, -version and -propertiesFile together.
            if (pkgName == null || pkgVersion == null || propertiesFile == null)
            {
               usage();
            }
            if (propertiesFile != null)
            {
               String encryptedPassword = EncryptedString.createFromClearText(password).getEncrypted();
               PackageDeployClient.attachPropertiesFile(server, port, encrypt, new UserInfo(username, domain, encryptedPassword, -1), pkgName, pkgVersion, propertiesFile);
            }
         }
         if (setClusterNoConnect)
         {
            // Checked explicitly because enableNoConnect is null unless -enabled was parsed.
            if (enableNoConnect == null)
            {
               throw new IllegalArgumentException("Missing argument: enabled.");
            }

            List<CaAttribute> attrs = new ArrayList<CaAttribute>();
            CaAttribute attr = new CaAttribute();

            // Enable switch required
            attr.setName("enabled");
            attr.setType(CaAttributeType.BOOLEAN);
            // Boolean.parseBoolean yielded true only for "true" in any letter case, so "-enabled
            // yes" sends false.
            attr.setValue(enableNoConnect.toString());
            attrs.add(attr);

            // Scope not required
            attr = new CaAttribute();
            attr.setName("scope");
            attr.setType(CaAttributeType.STRING);
            // noConnectScope is null when -scope was not given; the attribute is still added.
            attr.setValue(noConnectScope);
            attrs.add(attr);

            api.performServerAction(ACTION_CLUSTER_NO_CONNECT, attrs);
         }
         if (singleNodeArchive)
         {
            api.performServerAction(ACTION_SINGLE_NODE_ARCHIVE, null);
         }
         if (rollbackRepository)
         {
            // A missing -toVersion throws the usage text before anything is sent.
            if (rollbackToVersion == null) usage();

            List<CaAttribute> attrs = new ArrayList<CaAttribute>();
            CaAttribute attr = new CaAttribute();

            attr.setName("toVersion");
            attr.setType(CaAttributeType.STRING);
            attr.setValue(rollbackToVersion);

            attrs.add(attr);
            api.performServerAction(ACTION_ROLLBACK_REPOSITORY_VERSION, attrs);
         }
      }
      catch (Throwable ex)
      {
         // Only the message is printed without -debug; for usage() errors this message is the full
         // usage text.
         if (debug)
            ex.printStackTrace();
         System.out.println( ex.getMessage() );

         // The pool is closed here because System.exit does not return, so the finally block would
         // not run on this path.
         if (pool != null)
         {
            try
            {
               pool.close();
            }
            catch (Throwable e)
            {
               e.printStackTrace();
            }
         }
         System.exit(1);
      }
      finally
      {
         // Normal completion path; after the early returns of the local tasks pool is still null
         // and nothing is closed.
         if (pool != null)
         {
            try
            {
               pool.close();
            }
            catch (Throwable e)
            {
               e.printStackTrace();
            }
         }
      }

      // Reached only on success, since the error path has already exited.
      if (trackTime)
      {
         long duration = System.currentTimeMillis() - startTime;
         System.out.println("Total Time: " + duration + "ms");
      }
   }

   /**
    * Never returns normally: it always throws, so callers may place code after it that relies on
    * the checked value being present.
    */
   private static void usage()
   {
      throw new IllegalArgumentException(
            "Usage: server_util -server <hostname> [ -port <port> ] [ -encrypt ]\n" +
            "                    -user <username> -password <password> [ -domain <domain> ]\n" +
            "                    <command> [ -verbose ]\n" +
            "\n" +
            "where <command> refers to one of the following options:\n" +
            " -capabilitiesComparison [<SignatureThreshold>]  Finds capabilities at run time, see CapabilitiesUtility ReadMe.\n" +
            " -runCapabilityValidator <pathToConfigFile>      Validates a capability file, see CapabilitiesUtility ReadMe.\n" +
            " -runCapabilityGenerator <pathToConfigFile>      Generates a capability file, see CapabilitiesUtility ReadMe.\n" +
            " -resetNamespace        Reset the server namespace.\n" +
            " -profile               Enable server profiling and list the current profile data.\n" +
            " -clearProfile          Clear all existing profiling data.\n" +
            " -regenerateFiles       Regenerate all configuration files.\n" +
            " -createMemorySizeFile  Calculates object memory sizes and saves them.\n" +
            " -getServerName         Get server name.\n" +
            " -setServerName -serverName <server name> Set server name.\n" +
            " -rollbackRepository -toVersion <version number> Rolls back any repository structure changes a patch created so the patch may be rolled back cleanly.  Shuts the server down upon completion. <version number> is the CIS/BD server version.\n" +
            " -saveLogs [-port <port>] [-folder <filepath>] [-exclude <File Group>]\n" +
            " where <File Group> can be a combination of \"logs, conf, sysinfo\"\n" +
            " -deploy -package <package file in file system> -checksum <algorithm/hex-bytes>.\n" +
            " -undeploy -name <package name> -version <version number>.\n" +
            " -attachToPackage -name <package name> -version <version number> Attach a file to existing package. Must be used with -PropertiesFile.\n" +
            " -PropertiesFile <properties file in file system. The file name must comply with the Java locale pattern>.\n"
            );
   }

   /**
    * Walks the tokens once, advancing i past each option's value. Flags match exactly and
    * case-sensitively except -attachToPackage and -propertiesFile, which ignore case, so the usage
    * text's "-PropertiesFile" is accepted. Before a log-collection flag any unknown token is a
    * usage error; after it, unknown tokens are skipped silently.
    */
   private static void parseArgs(String[] args)
   {
      for (int i = 0; i < args.length; i++)
      {
         // Uses startsWith, so -help or any other token beginning with -h prints the usage text.
         if      (args[i].startsWith("-h")) usage();
         else if (args[i].equals("-debug")) debug = true;
         else if (args[i].equals("-verbose")) verbose = true;
         else if (args[i].equals("-time")) trackTime = true;
         else if (args[i].equals("-server"))
         {
            i++;
            // Value-taking options check for a missing value at the end of args; the message names
            // the option, then usage() throws before args[i] is read.
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            server = args[i];
         }
         else if (args[i].equals("-port") && !dig)
         {
            // This branch runs only before a log-collection flag, leaving a later -port to
            // parseDigArgs as the monitor port; here "-port 9500" gives port 9500 and monitorPort
            // 9506.
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            try
            {
               port = Integer.parseInt(args[i]);
               monitorPort = port + 6;
            }
            catch (Throwable e)
            {
               // A non-numeric port becomes the usage error instead of a NumberFormatException.
               usage();
            }
         }
         else if (args[i].equals("-user"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            username = args[i];
         }
         else if (args[i].equals("-domain"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            domain = args[i];
         }
         else if (args[i].equals("-password"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            password = args[i];
         }
         else if (args[i].equals("-encrypt")) encrypt = true;
         else if (args[i].equals("-capabilitiesComparison"))
         {
            generateCapabilitiesComparison = true;
            // The next token is consumed as the threshold whatever it is, even if it is another
            // flag, so "-capabilitiesComparison -verbose" sets maxSigs to "-verbose" and leaves
            // verbose unset.
            i++;
            if (i == args.length) maxSigs = "-1";
            else                  maxSigs = args[i];
         }
         else if (args[i].equals("-runCapabilityGenerator"))
         {
            runCapabilityGenerator = true;
            i++;
            if (i == args.length)
            {
               System.out.println("Specify a configuration file.");
               usage();
            }
            else
            {
               finderConfigPath = args[i];
            }
         }
         else if (args[i].equals("-runCapabilityValidator"))
         {
            runCapabilityValidator = true;
            i++;
            if (i == args.length)
            {
               System.out.println("Specify a configuration file.");
               usage();
            }
            else
            {
               validatorConfigPath = args[i];
            }
         }
         else if (args[i].equals("-resetNamespace")) resetNamespace = true;
         else if (args[i].equals("-profile")) profile = true;
         else if (args[i].equals("-clearProfile")) clearProfile = true;
         else if (args[i].equals("-dumpLockInfo")) dumpLockInfo = true;
         else if (args[i].equals("-regenerateFiles")) regenerateFiles = true;
         else if (args[i].equals("-getServerName"))
         {
            getServerName = true;
         }
         else if (args[i].equals("-setServerName"))
         {
            setServerName = true;
         }
         else if (args[i].equals("-setClusterNoConnect"))
         {
            setClusterNoConnect = true;
         }
         else if (args[i].equals("-singleNodeArchive"))
         {
            singleNodeArchive = true;
         }
         else if (args[i].equals("-createMemorySizeFile")) {createMemorySizeFile = true;}
         else if (args[i].equals("-serverName"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            serverName = args[i];
         }
         else if (args[i].equals("-enabled"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
            }
            enableNoConnect = new Boolean( Boolean.parseBoolean(args[i]) );
         }
         else if (args[i].equals("-scope"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
            }
            noConnectScope = args[i];
         }
         else if (args[i].equals("-saveLogs") || args[i].equals("-sendLogs") ||
                  args[i].equals("-dig"))
         {
            dig = true;
            i++;
            // The dig options are read to the end of args by parseDigArgs. The outer loop still
            // walks the same tokens, and the "else if (dig)" branch below swallows any it does not
            // recognize, including "-port". Other tokens it does recognize are applied a second time.
            parseDigArgs(i, args);
         }
         else if (args[i].equals(""))
         {
            // no-op
         }
         else if (args[i].equals("-bundle"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            bundleFile = args[i];
         }
         else if (args[i].equals("-pamName"))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            pamName = args[i];
         }
         else if ("-rollbackRepository".equals(args[i])) rollbackRepository = true;
         else if ("-deploy".equals(args[i])) deploy = true;
         else if ("-undeploy".equals(args[i])) undeploy = true;
         else if ("-attachToPackage".equalsIgnoreCase(args[i])) attachToPackage = true;
         else if ("-package".equals(args[i]))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            pkgFile = args[i];
         }
         else if ("-propertiesFile".equalsIgnoreCase(args[i]))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            propertiesFile = args[i];
         }
         else if ("-name".equals(args[i]))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            pkgName = args[i];
         }
         else if ("-version".equals(args[i]))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            pkgVersion = new Integer(args[i]);
         }
         else if ("-checksum".equals(args[i]))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            checksum = args[i];
         }
         else if ("-toVersion".equals(args[i]))
         {
            i++;
            if (i == args.length)
            {
               System.out.println("Missing argument to: " + args[i-1]);
               usage();
            }
            rollbackToVersion = args[i];
         }
         else if (dig)
         {
            //do nothing
         } //It's an exclude group and we don't care - discard args.

         else
         {
            // Prints the index and token so the offending argument shows above the usage text.
            System.out.println("Some other Usage issue. i is: " + i);
            System.out.println("The args is: " + args[i]);
            usage();
         }
      }
   }

   /**
    * Reads log-collection options from index i to the end of args with its own index k, leaving
    * the caller's position unchanged. -case and -port take the next token; -folder or -save takes
    * a directory and creates it now, at parse time. -exclude hands the remaining tokens to
    * parseExcludeList.
    */
   private static void parseDigArgs(int i, String[] args)
   {
      caseNumber = "NoCaseNumber";
      //sendLogs <-port port> <-folder /a/b/c> <-n> <-exclude exclude>
      upload = false;

      for(int k = i; k < args.length; k++ )
      {
         if(args[k].equals("-case"))
         {
            k++;

            caseNumber = args[k];
         }
         else if(args[k].equals("-port"))
         {
            k++;
            // Sets the monitor port directly with no +6, so "-saveLogs -port 9500" leaves the
            // server on 9400 and reads files over 9500.
            monitorPort = Integer.parseInt(args[k]);
         }
         else if(args[k].equals("-n"))
         {
            upload = false;
         }
         else if(args[k].equals("-folder") || args[k].equals("-save"))
         {
            save = true;

            k++;
            // A following -exclude counts as a missing path: save is reset and k stepped back
            // before usage() throws, as with "-folder -exclude logs".
            if( k == args.length || args[k].equals("-exclude") )
            {
               System.out.println("Missing location to save results.");
               save = false;
               k--;
               usage();
            }
            else
            {
               savePath = args[k];
               saveLoc = new File(savePath);
               // mkdirs also creates missing parent directories; if it fails, the path is rejected
               // through usage().
               if(!saveLoc.exists())
               {
                  if(!saveLoc.mkdirs())
                  {
                     System.out.println("The save path is invalid");
                     usage();
                  }
               }
            }
         }
         else if(args[k].equals("-exclude"))
         {
            // This loop keeps going after the call, so tokens after -exclude are also checked as
            // log-collection options.
            parseExcludeList(k, args);
         }
      }
   }

   /**
    * Treats every token after -exclude up to the end of args as an exclusion, so -exclude must
    * come last. logs, conf and sysinfo set group flags; any other token, such as "server.log", is
    * stored for exact matching against a file's name or absolute path.
    */
   private static void parseExcludeList(int i, String[] args)
   {
      for(i = i + 1; i < args.length; i++ )
      {
         if(args[i].equals("logs"))
         {
            excludeLogs = true;
         }
         else if(args[i].equals("conf"))
         {
            excludeConf = true;
         }
         else if(args[i].equals("sysinfo"))
         {
            excludeSysInfo = true;
         }
         else
         {
            exclude.add(args[i]);
         }
      }

   }

   /**
    * Wraps the CaSessionPool constructor and never returns null. On any Exception it prints the
    * login details with passwords masked, adds the key and trust store settings when encrypt is
    * set, prints the failure message, and exits with status 1.
    */
   static CaSessionPool connectToServer(String server, int port, String domain,
         String username, String password, boolean encrypt)
   {
      CaSessionPool pool = null;
      String msg = null;
      try
      {
         pool = new CaSessionPool("Server Util", server, port, username, domain,
               password, null, null, true, encrypt);
      }
      catch (Exception e) {msg = e.getMessage();}

      // If the connection failed, pool is null and the failure reason is in msg.
      if (pool == null)
      {
         System.out.println("ERROR: Could not login with the following info:");
         System.out.println("  Host:     " + server);
         System.out.println("  Port:     " + port);
         System.out.println("  Username: " + username);
         // Shows only whether a password was given; the value itself is replaced by asterisks.
         System.out.println("  Password: " + (password != null ? "********" : null));
         System.out.println("  Domain:   " + domain);
         System.out.println("  Encrypt:  " + encrypt);
         if (encrypt)
         {
            // These are the standard Java system properties for TLS key and trust stores, printed
            // to help diagnose an encrypted login.
            System.out.println("  KeyStore Location:   " + System.getProperty("javax.net.ssl.keyStore"));
            System.out.println("  KeyStore Password:   " + (System.getProperty("javax.net.ssl.keyStorePassword") != null ? "********" : null));
            System.out.println("  TrustStore Location: " + System.getProperty("javax.net.ssl.trustStore"));
            System.out.println("  TrustStore Password: " + (System.getProperty("javax.net.ssl.trustStorePassword") != null ? "********" : null));
         }
         if (msg != null)
         {
            System.out.println("Reason: " + msg);
         }
         System.exit(1);
      }

      return pool;
   }

   /**
    * Collects server files for support. It checks rights on the shared pool, lists files over the
    * monitor connection, filters them, and streams the chosen ones into a timestamped zip in the
    * temporary directory. It then uploads and/or saves that zip and removes the temporary
    * directory. A MonitorException is printed and swallowed, leaving the temporary directory in
    * place; other exceptions propagate to startCommand.
    */
   static void doDig() throws Exception
   {
      System.out.println("Save Logs for Support");
      // Read first so that the filter below can keep .car files only for users holding this right.
      boolean hasReadAllResources = pool.hasEffectiveRights(new CaUserRight[]{CaUserRight.READ_ALL_RESOURCES});

      // All three rights are required; without them the method returns normally and startCommand
      // carries on.
      if(!pool.hasEffectiveRights(new CaUserRight[]{CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_CONFIG, CaUserRight.READ_ALL_STATUS}))
      {
         System.out.println("You do not have the necessary rights to use this tool.");
         return;
      }

      createTempDirectory();
      String requestedLogs                  = null;
      LogFile[] originalLogFiles             = null;
      String[] willSendLogFiles              = null;
      boolean forceall = false;

      SendLogsRequest request = new SendLogsRequest(
            server,
            "sendLogs",
            requestedLogs,
            forceall,
            debug,
            upload,
            null, caseNumber);

      try
      {
         System.out.println("Getting list of requested files from Composite.");
         // getMonitorConnection caches its connection, so this call and the retrieval below use
         // the same one.
         originalLogFiles = getMonitorConnection(true).listLogFiles(request);

         // Sized for every listed file; only the first addCount slots are filled, and the rest
         // stay null in the array passed to retrieveLogFiles.
         willSendLogFiles = new String[originalLogFiles.length];
         int addCount = 0;
         // The first matching rule wins. logs and conf are substring tests on the whole absolute
         // path, so with conf excluded ".../conf/server.xml" is dropped, as is any file under a
         // directory whose name contains conf; sysinfo drops files ending in .info.
         for (int i=0; i < originalLogFiles.length; i++)
         {
            if( excludeLogs && originalLogFiles[i].getAbsolutePath().contains("logs"))
            {
               System.out.println("Excluding: " + originalLogFiles[i].getName());
            }
            else if(excludeConf && originalLogFiles[i].getAbsolutePath().contains("conf"))
            {
               System.out.println("Excluding: " + originalLogFiles[i].getName());
            }
            else if(excludeSysInfo && originalLogFiles[i].getAbsolutePath().endsWith(".info"))
            {
               System.out.println("Excluding: " + originalLogFiles[i].getName());
            }
            else if(exclude.contains(originalLogFiles[i].getAbsolutePath())
                   || exclude.contains(originalLogFiles[i].getName()))
            {
               System.out.println("Excluding: " + originalLogFiles[i].getName());
            }
            else if(hasReadAllResources || !originalLogFiles[i].getAbsolutePath().endsWith(".car"))
            {
               // A file that passes every exclusion is kept unless it ends in .car and the user
               // lacks READ_ALL_RESOURCES; such files are dropped without a message.
               willSendLogFiles[addCount] = originalLogFiles[i].getAbsolutePath();
               addCount++;
            }
         }

         System.out.println("Gathering files.");

         InputStream in = getMonitorConnection(true).retrieveLogFiles(willSendLogFiles);

         String dateStr = formatter.format(new Date());
         String filename = "DIGFiles_" + dateStr + ".zip";

         // A zip left by an earlier call in the same process is deleted first.
         if( zipFile != null && zipFile.exists())
         {
            zipFile.delete();
         }

         zipFile = new File(tempParentDirectory, filename);
         FileOutputStream fos = null;
         try
         {
            fos = new FileOutputStream(zipFile);

            byte[] buf = new byte[2048];
            int len = 0;
            // Copies until read returns -1; a zero-length read simply loops again.
            while ((len = in.read(buf)) >= 0)
            {
               fos.write(buf, 0, len);
            }
         }
         catch(Exception ex)
         {
            throw ex;
         }
         finally
         {
            // Both streams are closed on success and on failure.
            if( fos != null )
               fos.close();

            if( in != null )
               in.close();
         }

         if(upload)
         {
            Map<String,String> map = new HashMap<String,String>();
            map.put("CaseNumber", caseNumber);

            // TimeStamp is the zip's last-modified time in epoch milliseconds, as text.
            Long lmt = zipFile.lastModified();
            String lasModtime = lmt.toString();
            map.put("TimeStamp", lasModtime);

            System.out.println("Attempting to upload results directly to Composite Support.");
            String uploadUrl = "";
            List<String> attrReqList = new ArrayList<String>();

            attrReqList.add("/server/config/support/uploadURL");
            // The upload address comes from the server's attributes through the pool, not from the
            // monitor connection.
            CaGetServerAttributesResponse response = pool.getServerPort().getServerAttributes(attrReqList, null);
            if(response == null)
               throw new IllegalStateException("getServerInfo request returned an invalid response.");
            List<CaAttribute> attrs = response.getAttributes();
            if(attrs == null)
               throw new IllegalStateException("getServerInfo request returned invalid attributes.");

            // Only the first attribute is examined, and its value is used only if its name matches
            // the requested path.
            CaAttribute attr = attrs.get(0);
            if( attr != null && attr.getName().equals("/server/config/support/uploadURL") )
            {
               uploadUrl = attr.getValue();
            }

            SendLogsUtil.upload(zipFile, map, uploadUrl);
         }

         if(save)
         {
            System.out.println("Saving results to: " + saveLoc.getCanonicalPath());
            // The saved copy always gets the fixed name DIG.zip, unlike the timestamped temporary
            // file.
            File saveFile = new File(saveLoc, "DIG.zip");
            FileUtil.copyFile(zipFile, saveFile);
         }

         // Removes the temporary directory together with the zip, after upload and save have used
         // it.
         if(tempParentDirectory != null)
            SendLogsUtil.deleteFile(tempParentDirectory);

         System.out.println("Done!");
      }
      catch (MonitorException e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Creates the monitor connection on first use and returns the cached one afterwards. The host
    * is the -server value with everything up to the first colon removed, so "abc:host1" becomes
    * "host1" while a colon at index 0 is kept. On failure the stack trace is printed, null is
    * returned, and the next call tries again.
    */
   public static MonitorConnection getMonitorConnection(boolean showEx)
   {
      if ( monitor == null )
      {
         try
         {
            String host = server;
            if ( host.indexOf(':') > 0 )
            {
               host = host.substring(host.indexOf(':') + 1);
            }

            String loginName = getUserDomain(username, domain);

            monitor = MonitorConnectionFactory.createConnection (host, monitorPort, loginName, password, 300000);
         }
         catch ( Exception ex )
         {
            ex.printStackTrace();
         }
      }

      return monitor;
   }

   /**
    * Builds the monitor login name: the user name with & : = ? @ replaced by numeric character
    * references, then '@' and the domain left as given. A user "admin" in domain "composite" gives
    * "admin@composite".
    */
   private static String getUserDomain(String user, String domain)
   {
      // escape special characters in the user name as numeric character references
      StringBuffer s = null;
      // Walks from the end so each replacement, which lengthens the buffer, never shifts the
      // indexes still to visit. The buffer is made only on the first special character, so a plain
      // name is returned as is. Example: "a@b" becomes "a&#64;b", then "@composite" is appended.
      for (int index=user.length()-1; index != -1; --index)
      {
         char c = user.charAt(index);
         String string = null;
         switch (c) {
            case '&':
               string = "&#38;";
               break;
            case ':':
               string = "&#58;";
               break;
            case '=':
               string = "&#61;";
               break;
            case '?':
               string = "&#63;";
               break;
            case '@':
               string = "&#64;";
               break;
            default:
               continue;
         }
         if (s == null) {
            s = new StringBuffer( user );
         }
         s.replace(index, index+1, string);

      }
      return (s != null ? s.toString() : user) + '@' + domain;
   }

   /**
    * Chooses the temporary directory once: under the apps.install.dir system property when set,
    * otherwise SendLogsConstants.TMP_SENDLOGS_DIR. mkdir creates only the last level, so it
    * returns false when the parent is missing; true is returned when the directory already
    * existed.
    */
   private static boolean createTempDirectory() throws Exception
   {
      boolean created = true;

      if(installlDirectory == null)
      {
         String installPath = System.getProperty("apps.install.dir");
         if(installPath != null)
            installlDirectory = new File(installPath);
      }

      if(tempParentDirectory == null)
      {
         if(installlDirectory != null)
         {
            tempParentDirectory = new File(installlDirectory, SendLogsConstants.TMP_DIR);
         }
         else
         {
            tempParentDirectory = new File(SendLogsConstants.TMP_SENDLOGS_DIR);
         }
      }

      if(!tempParentDirectory.exists())
      {
         created = tempParentDirectory.mkdir();
      }

      return created;
   }

}
