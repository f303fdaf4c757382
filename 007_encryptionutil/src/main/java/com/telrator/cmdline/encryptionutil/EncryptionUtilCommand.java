package com.telrator.cmdline.encryptionutil;

import com.telrator.cmdline.encryptionutil.menu.Story;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.security.CompositeSecurityException;
import com.telrator.common.security.StudioKeyStoreUtil;
import com.telrator.common.services.ServiceRegistry;
import com.telrator.common.services.security.AutoSecurityContext;
import com.telrator.common.services.security.IdentityService;
import com.telrator.common.services.security.SecurityContext;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;

/**
 * Command-line and interactive front end for Studio KeyStore/TrustStore password maintenance; all
 * state is static, so one run per JVM is assumed.
 */
public class EncryptionUtilCommand {

	private static final int CMD_STUDIO_KEYSTORE        = 1;
	private static final int CMD_STUDIO_KEYSTORE_VERIFY = 2;
	private static final int CMD_STUDIO_ENCRYPTION_KEY  = 3;

	/**
	 * Holds the last command flag seen; numCommands counts them so validateArgs can reject zero or
	 * several.
	 */
	private static int command = 0;
	private static int numCommands = 0;

	/**
	 * Set by help() so startCommand skips validation and command dispatch after printing usage.
	 */
	private static boolean quit = false;

	// PARAMETERS / OPTIONS
	private static final Map<String,String> cmdLineProps = new HashMap<String,String>(); // command line properties: name,value pairs

	private static final String OPTION_KS_PASSWORD        = "keyStorePassword";
	private static final String OPTION_TS_PASSWORD        = "trustStorePassword";
	private static final String OPTION_NO_OVERWRITE       = "no-overwrite";
	private static final String OPTION_KEYSTORE_CHANGE    = "keyStoreChange";

	private static final String execName;
	static {
		// A '/' separator is taken to mean a Unix-like system, so usage text names the shell
		// script; otherwise the batch file.
		execName =
    		(File.separatorChar == '/' ? "encryption_util.sh" : "encryption_util.bat");
	}

	/**
	 * main - Main method, simply calls startCommand to invoke encryption utility.
	 *
	 * @param args
	 */
	public static void main(final String args[])
	{
		EncryptionUtilCommand.startCommand(null, null, args);
	}

	/**
	 * baseDir and homeDir are not read here; main passes null for both.
	 */
	public static void startCommand(final String baseDir, final String homeDir, final String args[])
	{
		// Setup services
		try {
			// Registered before anything else because both the menu path and the command path call
			// into StudioKeyStoreUtil, which may look up IdentityService.
			registerBasicServices(); // register singleton factories

			// With no arguments the interactive menu runs instead of the command parser.
			if (args == null || args.length == 0) {
				showMenu();
				return;
			}
			parseArgs(args);
			if (!quit) {
				validateArgs();
				// Select command and run it
				switch (command) {
					case CMD_STUDIO_KEYSTORE:
						checkStudioKSPwdAndSaveToProperties();
						break;
					case CMD_STUDIO_KEYSTORE_VERIFY:
						verifyStudioKeyStore();
						break;
					case CMD_STUDIO_ENCRYPTION_KEY:
						regenerateStudioEncryptionKey();
						break;
					default:
						System.out.println("Error: unknown command " + command + ".");
						printUsageAndThrowException();
				}
			}
		} catch (Throwable ex) {
			println(getThrowableMessage(ex));
		}
	}

	private static void regenerateStudioEncryptionKey() throws IOException, CompositeSecurityException {
		StudioKeyStoreUtil.regenerateEncryptionKey();
		System.out.println("Encryption key for Studio has been regenerated.");
	}

	/**
	 * Public because the interactive menu reuses it; any exception is reduced to a fixed message
	 * and never propagates.
	 */
	public static void verifyStudioKeyStore() {
		try {
			if(StudioKeyStoreUtil.verifyKeyStore()) {
				System.out.println("Current KeyStore/TrustStore password is valid.");
			} else {
				System.out.println("Current KeyStore/TrustStore password is not valid.");
			}
		} catch (Exception e) {
			System.out.println("Cannot check Studio KeyStore/TrustStore property.");
		}
	}

	/**
	 * With -no-overwrite, existing non-empty passwords in the properties are left untouched and no
	 * password arguments are required.
	 */
	private static void checkStudioKSPwdAndSaveToProperties() throws Exception {
		// Runs before any properties are read or written, on both the overwrite and the
		// no-overwrite path.
		StudioKeyStoreUtil.maintainNoKSPwdInStudioScript();
		Properties props = StudioKeyStoreUtil.readKeyStorePropertiesOrNewOne();
		if(cmdLineProps.containsKey(OPTION_NO_OVERWRITE) && isKeyStorePasswordExists(props)) {
			// no overwrite and passwords exist
			System.out.println("Password did not changed because there was existing password and no-overwrite option is enabled.");
		} else {
			String keyStorePassword = cmdLineProps.get(OPTION_KS_PASSWORD);
			String trustStorePassword = cmdLineProps.get(OPTION_TS_PASSWORD);
			// Both passwords are required together; supplying only one is rejected before anything
			// is saved.
			if(keyStorePassword == null || trustStorePassword == null) {
				throw new IllegalArgumentException("-keyStorePassword or -trustStorePassword is missing");
			}
			
			// KeyStore files are rewritten before the properties so the stored passwords are only
			// updated after the file change succeeds.
			if(cmdLineProps.containsKey(OPTION_KEYSTORE_CHANGE)) {
				StudioKeyStoreUtil.saveKeyStore(keyStorePassword, trustStorePassword);
			}
			
			StudioKeyStoreUtil.saveKeyStorePwdToProperties(keyStorePassword, trustStorePassword);
			System.out.println("Encrypted KeyStore/TrustStore password for Studio is stored successfully.");
		}
	}

	/**
	 * Both passwords must be present and non-empty; one missing or empty counts as no existing
	 * password.
	 */
	private static boolean isKeyStorePasswordExists(Properties props) {
		return  props != null &&
				props.getProperty("javax.net.ssl.keyStorePassword") != null && !props.getProperty("javax.net.ssl.keyStorePassword").isEmpty() &&
				props.getProperty("javax.net.ssl.trustStorePassword") != null && !props.getProperty("javax.net.ssl.trustStorePassword").isEmpty();
	}

	/**
	 * Exactly one command flag is allowed, e.g. "-studioKeyStore -studioGenKey" fails with
	 * numCommands 2.
	 */
	private static void validateArgs()
  {
    if (numCommands == 0) {
      System.out.println("Error: missing command.");
      printUsageAndThrowException();
    }
    else if (numCommands > 1) {
      System.out.println("Error: more than one command was specified.");
      printUsageAndThrowException();
    }
  }

	private static void showMenu() {
		Story.runEncryptionUtilStory();
	}
	// throw an exception carrying the usage instructions
	private static void printUsageAndThrowException()
	{
		throw new IllegalArgumentException(getUsageText() + "\n" +
                                    "Run " + execName + " -help for detailed usage information.");
	}

	private static String getUsageText() {
		return "Usage: " + execName + " command [options]\n";
	}

	// print detailed instructions and stop further processing
	private static void help()
	{
		// display usage instructions
		StringBuilder usage = new StringBuilder(getUsageText());

		String lineSep = System.getProperty("line.separator");

		usage.append(lineSep).append("FOR COMMAND").append(lineSep).append(lineSep);
		usage.append("  -studioKeyStore")
		     .append("    Change Studio KeyStore/TrustStore password properties.").append(lineSep);
		usage.append("  -studioKeyStoreVerify")
		     .append("    Check validity of Studio KeyStore/TrustStore password properties with the associated KeyStore/TrustStore files.").append(lineSep);
		usage.append("  -studioGenKey")
		     .append("    Regenerate encryption key for Studio KeyStore/TrustStore password storage. The existing password properties may be re-encrypted per the new key.").append(lineSep);

		usage.append(lineSep).append("FOR OPTIONS").append(lineSep).append(lineSep);
		usage.append("  [-" + OPTION_KS_PASSWORD).append(" <keyStorePassword>]").append(lineSep);
		usage.append("  [-" + OPTION_TS_PASSWORD).append(" <trustStorePassword>] ").append(lineSep);
		usage.append("  [-" + OPTION_NO_OVERWRITE).append("]    Will not overwrite the existing password properties.").append(lineSep);
		usage.append("  [-" + OPTION_KEYSTORE_CHANGE).append("]    Will also update Studio Java KeyStore files.").append(lineSep);

		usage.append(lineSep).append("EXAMPLES").append(lineSep).append(lineSep);
		usage.append("  Change Studio KeyStore/TrustStore password properties:").append(lineSep);
		usage.append("  ").append(execName).append(" -studioKeyStore -keyStorePassword somepassword -trustStorePassword somepassword").append(lineSep).append(lineSep);
		usage.append("  Change Studio KeyStore/TrustStore password properties if there're no existing password properties:").append(lineSep);
		usage.append("  ").append(execName).append(" -studioKeyStore -keyStorePassword somepassword -trustStorePassword somepassword -no-overwrite").append(lineSep).append(lineSep);
		usage.append("  Change Studio KeyStore/TrustStore password properties and Studio Java keystore files:").append(lineSep);
		usage.append("  ").append(execName).append(" -studioKeyStore -keyStorePassword somepassword -trustStorePassword somepassword -keyStoreChange").append(lineSep).append(lineSep);
		usage.append("  Verify KeyStore/TrustStore files for Studio:").append(lineSep);
		usage.append("  ").append(execName).append(" -studioKeyStoreVerify").append(lineSep).append(lineSep);
		usage.append("  Regenerate the encryption key for Studio:").append(lineSep);
		usage.append("  ").append(execName).append(" -studioGenKey").append(lineSep).append(lineSep);

		System.out.println(usage.toString());
		// Parsing stops at -help, so arguments after it are never examined.
		quit = true;
	}

	/**
	 * Check each of the command line arguments and process them accordingly.
	 *
	 * @param args
	 */
	private static void parseArgs(String args[])
	{
		// Arguments are matched case-insensitively.
		int lastArg = args.length - 1;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equalsIgnoreCase("-help") || args[i].equalsIgnoreCase("-h")) {
				help();
				break;
			} else if (args[i].equalsIgnoreCase("-studioKeyStore")) {
				command = CMD_STUDIO_KEYSTORE;
				numCommands++;
			} else if (args[i].equalsIgnoreCase("-studioKeyStoreVerify")) {
				command = CMD_STUDIO_KEYSTORE_VERIFY;
				numCommands++;
			} else if (args[i].equalsIgnoreCase("-studioGenKey")) {
				command = CMD_STUDIO_ENCRYPTION_KEY;
				numCommands++;
			} else if (isOptionParameter(args[i])) {
				// A value starting with '-' is treated as the next flag, so passwords beginning
				// with '-' cannot be given here.
				if (i == lastArg || args[i+1].startsWith("-")) {
					missingArgumentError(args[i]);
					printUsageAndThrowException();
				}
				try {
					// getOption throws IllegalArgumentException, not NumberFormatException, for an
					// unknown name; isOptionParameter already limits the names it can see.
					cmdLineProps.put(getOption(args[i].substring(1)), args[i+1]);
				} catch (NumberFormatException e) {
					System.out.println("Invalid argument following " + args[i]);
					printUsageAndThrowException();
				}
				// Skips the consumed option value.
				i++;
			} else if (command == CMD_STUDIO_KEYSTORE && args[i].equalsIgnoreCase("-" + OPTION_NO_OVERWRITE)) {
				// Only key presence matters for these flags, so the value is null.
				cmdLineProps.put(OPTION_NO_OVERWRITE, null);
			} else if (command == CMD_STUDIO_KEYSTORE && args[i].equalsIgnoreCase("-" + OPTION_KEYSTORE_CHANGE)) {
				cmdLineProps.put(OPTION_KEYSTORE_CHANGE, null);
			} else if (args[i].startsWith("encryption_util")) {
				continue;
			} else {
				println("Unknown option: " + args[i]);
				printUsageAndThrowException();
				break;
			}
		}
	}

	/**
	 * Normalises the user's spelling to the canonical key used in cmdLineProps.
	 */
	private static String getOption(String optionName) {
		if (optionName.equalsIgnoreCase(OPTION_KS_PASSWORD)) {
			return OPTION_KS_PASSWORD;
		} else if (optionName.equalsIgnoreCase(OPTION_TS_PASSWORD)) {
			return OPTION_TS_PASSWORD;
		} else {
			throw new IllegalArgumentException("Cannot find proper option string");
		}
	}

	private static boolean isOptionParameter(String arg)
	{
		boolean result = false;

		if (arg.equalsIgnoreCase("-" + OPTION_KS_PASSWORD) || arg.equalsIgnoreCase("-" + OPTION_TS_PASSWORD)) {
			result = true;
		}
		return result;
	}

	private static void println(String s)
	{
		System.out.println(s);
	}

	/**
	 * This method displays a missing parameter error message.
	 *
	 * @param arg
	 */
	private static void missingArgumentError(String arg)
	{
		String msg = "Missing argument to: " + arg;
		System.out.println(msg);
	}

	/**
	 * Return a message from throwable object
	 *
	 * @param ex
	 */
	private static String getThrowableMessage(Throwable ex) {
		String msg = ex.getMessage();
		if (msg == null) {
			return "Internal error.";
		} else {
			return msg;
		}
	}

	/**
	 * Registers a no-op IdentityService: every context method returns null and the user id is 0,
	 * so nothing here runs under a real security context.
	 */
	private static void registerBasicServices() {
		// setup identity service
		ServiceRegistry.registerSingleton(IdentityService.class,
				new IdentityService() {

					@Override
					public SecurityContext setContext(SecurityContext sc) throws CompositeRuntimeException {
						return null;
					}

					@Override
					public SecurityContext beginContext(Subject subject) throws CompositeRuntimeException {
						return null;
					}

					@Override
					public SecurityContext beginContext(int userId) throws CompositeRuntimeException {
						return null;
					}

					@Override
					public AutoSecurityContext startContext(int userId) throws CompositeRuntimeException {
						return null;
					}

					@Override
					public SecurityContext getCurrentContext() throws CompositeRuntimeException {
						return null;
					}

					@Override
					public void clearCurrentContext()
							throws CompositeRuntimeException {
					}

					@Override
					public int getUserIdInContext() throws CompositeRuntimeException {
						return 0;
					}
				});
	}
}
