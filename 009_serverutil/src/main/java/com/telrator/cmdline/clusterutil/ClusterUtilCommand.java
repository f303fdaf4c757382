package com.telrator.cmdline.clusterutil;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.server.CaClusterConfig;
import com.telrator.client.data.admin.server.CaRepairClusterOption;
import com.telrator.client.data.admin.server.CaServer;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.port.CaServerPort;

import java.util.List;

/**
 * The cluster utility that ClusterUtilBoot starts: signs in to a server and sends it the admin cluster requests
 * (create, join, repair, remove, update name, get config), in the form of the server utility.
 */
public class ClusterUtilCommand
{
   /**
    * Used when no -port is given.
    */
   static final int DEFAULT_PORT = 9400;

   private static String server;
   private static int    port         = DEFAULT_PORT;
   private static String username;
   private static String domain       = "composite";
   private static String password;
   private static boolean encrypt;
   private static boolean debug;
   private static CaSessionPool pool;

   private static String  createName;
   private static String  updateName;
   private static boolean getConfig;
   private static boolean join;
   private static boolean remove;
   private static CaRepairClusterOption repairOption;
   private static String  remoteHost;
   private static Integer remotePort;
   private static String  remoteDomain;
   private static String  remoteUser;
   private static String  remotePassword;

   public static void startCommand(String baseDir, String homeDir, String[] args)
   {
      try
      {
         parseArgs(args);
         // usage() throws IllegalArgumentException. It is caught below, its text printed and the
         // process exits with status 1.
         if (server == null || password == null || username == null)
            usage();

         pool = connectToServer(server, port, domain, username, password, encrypt);
         CaServerPort api = pool.getServerPort();

         // More than one command can run in a single call, in the fixed order below.
         if (createName != null)
         {
            api.createCluster(createName);
         }
         if (join)
         {
            if (remoteHost == null || remoteUser == null || remotePassword == null)
               usage();
            // For join, the remote domain defaults to the domain used to log in here. remotePort
            // may be null.
            print(api.joinCluster(remoteHost, remotePort, remoteDomain != null ? remoteDomain : domain, remoteUser, remotePassword).getMessages());
         }
         if (repairOption != null)
         {
            // The remote arguments are optional here and passed as given, nulls included.
            print(api.repairCluster(repairOption, remoteHost, remotePort, remoteDomain, remoteUser, remotePassword).getMessages());
         }
         if (remove)
         {
            // With no -remoteHost, null host and port are passed. The usage text says this removes
            // this server.
            print(api.removeFromCluster(remoteHost, remotePort).getMessages());
         }
         if (updateName != null)
         {
            api.updateClusterName(updateName);
         }
         if (getConfig)
         {
            CaClusterConfig config = api.getClusterConfig().getClusterConfig();
            System.out.println("Cluster name: " + config.getClusterDisplayName());
            for (CaServer member : config.getServerList())
               System.out.println("  " + member.getName() + " (" + member.getHostName() + ":" + member.getPort() + ")");
         }
      }
      catch (Throwable ex)
      {
         // Every failure ends here, usage and bad numbers included. The stack trace is printed
         // only with -debug.
         if (debug)
            ex.printStackTrace();
         System.out.println( ex.getMessage() );
         // Closed before exit, since System.exit skips the close below.
         close();
         System.exit(1);
      }
      close();
   }

   private static void print(List<CaMessageEntry> messages)
   {
      if (messages != null)
         for (CaMessageEntry m : messages)
            System.out.println(m.getMessage());
   }

   private static void close()
   {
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

   private static void usage()
   {
      throw new IllegalArgumentException(
            "Usage: cluster_util -server <hostname> [ -port <port> ] [ -encrypt ]\n" +
            "                    -user <username> -password <password> [ -domain <domain> ]\n" +
            "                    <command> [ -debug ]\n" +
            "\n" +
            "where <command> refers to one of the following options:\n" +
            " -create <cluster name>     Create a cluster of this server.\n" +
            " -join -remoteHost <hostname> [-remotePort <port>] [-remoteDomain <domain>] -remoteUser <username> -remotePassword <password>\n" +
            "                            Join this server to the cluster of the remote server.\n" +
            " -repair <option> [-remoteHost <hostname> -remotePort <port> -remoteDomain <domain> -remoteUser <username> -remotePassword <password>]\n" +
            "                            Repair the cluster, where <option> is one of PREVIEW_MERGE_CONFLICTS, MERGE_IF_NO_CONFLICTS,\n" +
            "                            OVERWRITE_MERGE_CONFLICTS, REPAIR_FULL, REGROUP.\n" +
            " -remove [-remoteHost <hostname> -remotePort <port>]  Remove the remote server (or, with none named, this server) from the cluster.\n" +
            " -updateName <cluster name> Rename the cluster.\n" +
            " -getConfig                 Show the cluster name and its servers.\n"
            );
   }

   private static void parseArgs(String[] args)
   {
      for (int i = 0; i < args.length; i++)
      {
         // Any option starting with "-h", such as -help, prints the usage.
         if      (args[i].startsWith("-h")) usage();
         else if (args[i].equals("-debug")) debug = true;
         else if (args[i].equals("-encrypt")) encrypt = true;
         else if (args[i].equals("-getConfig")) getConfig = true;
         else if (args[i].equals("-join")) join = true;
         else if (args[i].equals("-remove")) remove = true;
         else if (args[i].equals("-server")) server = value(args, ++i);
         else if (args[i].equals("-port")) port = Integer.parseInt(value(args, ++i));
         else if (args[i].equals("-user")) username = value(args, ++i);
         else if (args[i].equals("-domain")) domain = value(args, ++i);
         else if (args[i].equals("-password")) password = value(args, ++i);
         else if (args[i].equals("-create")) createName = value(args, ++i);
         else if (args[i].equals("-updateName")) updateName = value(args, ++i);
         else if (args[i].equals("-repair"))
         {
            repairOption = CaRepairClusterOption.toJavaValue(value(args, ++i));
            // An option text that gives null ends the run with the usage.
            if (repairOption == null)
               usage();
         }
         else if (args[i].equals("-remoteHost")) remoteHost = value(args, ++i);
         else if (args[i].equals("-remotePort")) remotePort = Integer.valueOf(value(args, ++i));
         else if (args[i].equals("-remoteDomain")) remoteDomain = value(args, ++i);
         else if (args[i].equals("-remoteUser")) remoteUser = value(args, ++i);
         else if (args[i].equals("-remotePassword")) remotePassword = value(args, ++i);
         else
         {
            System.out.println("Unknown option: " + args[i]);
            usage();
         }
      }
   }

   /** The value after an option; a missing one ends the run with the usage. */
   private static String value(String[] args, int i)
   {
      // The caller has already advanced i, so i == args.length means the option was the last
      // argument.
      if (i == args.length)
      {
         System.out.println("Missing argument to: " + args[i-1]);
         usage();
      }
      return args[i];
   }

   /**
    * Never returns null. On any login failure the details are printed with the password masked, and the process
    * exits with status 1.
    */
   static CaSessionPool connectToServer(String server, int port, String domain,
         String username, String password, boolean encrypt)
   {
      CaSessionPool pool = null;
      String msg = null;
      try
      {
         // Any exception leaves pool null and keeps only its message.
         pool = new CaSessionPool("Cluster Util", server, port, username, domain,
               password, null, null, true, encrypt);
      }
      catch (Exception e) {msg = e.getMessage();}

      if (pool == null)
      {
         System.out.println("ERROR: Could not login with the following info:");
         System.out.println("  Host:     " + server);
         System.out.println("  Port:     " + port);
         System.out.println("  Username: " + username);
         // The password itself is never printed. A missing one shows as null.
         System.out.println("  Password: " + (password != null ? "********" : null));
         System.out.println("  Domain:   " + domain);
         System.out.println("  Encrypt:  " + encrypt);
         if (msg != null)
         {
            System.out.println("Reason: " + msg);
         }
         // Exits here, not through startCommand's catch. No pool was made, so nothing is left to
         // close.
         System.exit(1);
      }

      return pool;
   }
}
