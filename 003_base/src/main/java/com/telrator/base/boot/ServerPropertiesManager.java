/*
 * Builds the command line that launches the server JVM from conf/server/server.properties under an
 * install directory. loadConfiguration reads that file into one shared Properties object and
 * strips surrounding quotes from every value. It then derives five option strings (Java
 * executable, VM, Java, composite and debug options), which the getters return afterwards.
 * getServerArgs drives the whole path: it loads the configuration, joins every jar from the given
 * library directories into a classpath, and assembles executable, option tokens, classpath, boot
 * class and a run or debug command in a fixed order. The nested OS class chooses platform-specific
 * property keys and separators from os.name and os.arch.
 */
package com.telrator.base.boot;

import com.telrator.base.FileFinder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

public class ServerPropertiesManager {

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static ServerPropertiesManager serverPropertiesManager = null;
	/**
	 * Raw server.properties values after loadConfiguration; every derived option string is read
	 * from here.
	 */
	private Properties serverProperties = new Properties();
	/**
	 * Derived strings start empty, so the getters return "" if loadConfiguration never ran or the
	 * properties file was missing.
	 */
	private String vmOptions = "";
	private String compositeOptions = "";
	private String debugOptions = "";
	private String javaOptions = "";
	private String javaExec = "";

	private ServerPropertiesManager() {

	}

	public static ServerPropertiesManager getInstance() {
		if( serverPropertiesManager == null) {
			serverPropertiesManager = new ServerPropertiesManager();
		}
		return serverPropertiesManager;
	}

	public String getJavaExec() {
		return javaExec;
	}

	private void setJavaExec(String javaExec) {
		this.javaExec = javaExec;
	}

	public String getVmOptions() {
		return vmOptions;
	}

	private void setVmOptions(String vmOptions) {
		this.vmOptions = vmOptions;
	}

	public String getCompositeOptions() {
		return compositeOptions;
	}

	private void setCompositeOptions(String compositeOptions) {
		this.compositeOptions = compositeOptions;
	}

	public String getDebugOptions() {
		return debugOptions;
	}

	private void setDebugOptions(String debugOpts) {
		this.debugOptions = debugOpts;
	}

	public String getJavaOptions() {
		return javaOptions;
	}

	private void setJavaOptions(String options) {
		this.javaOptions = options;
	}

	/**
	 * Call this before reading any option string. If the file is absent it returns at once and
	 * leaves the derived strings unchanged. Read errors are printed, and processing continues with
	 * whatever was loaded, so the load steps below still run.
	 */
	public void loadConfiguration( String confDir, boolean isDebugEnabled) {
		File serverPropertiesFile = new File(confDir + File.separator
				+ "conf" + File.separator + "server" + File.separator + "server.properties");
		if(!serverPropertiesFile.isFile()) {
				return;
		}
		try {
			// On Windows each line has its backslashes turned into forward slashes before
			// Properties.load, because load treats a backslash as an escape; C:\jdk\bin would
			// otherwise load as C:jdkbin. The lines are then rejoined with \n.
			if( OS.isWindows() ) {
				Scanner scanner = null;
				ByteArrayOutputStream out = null;
				ByteArrayInputStream bis = null;
				try {
					scanner = new Scanner( new FileReader(serverPropertiesFile) );
					out = new ByteArrayOutputStream();
					while( scanner.hasNext() ) {
						out.write( scanner.nextLine().replace("\\", "/").getBytes());
						out.write("\n".getBytes());
					}
					bis = new ByteArrayInputStream(out.toByteArray());
					serverProperties.load(bis);
				} finally {
					if( scanner != null) {
						scanner.close();
					}
					if( out != null) {
						out.close();
					}
					if( bis != null) {
						bis.close();
					}
				}
			} else {
				FileInputStream in = null;
				try {
					in = new FileInputStream(serverPropertiesFile);
					serverProperties.load(in);
				} finally {
					if(in != null) {
						in.close();
					}
				}

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Order matters: quotes are stripped first so each load step sees unquoted values.
		// javaOptions must be set before getServerLogFileName or getLog4jProperties, which parse
		// it.
		removeQuotes();
		loadJavaExec();
		loadVmOptions(confDir);
		loadCompositeOptions();
		loadDebugOptions( isDebugEnabled);
		loadJavaOptions();
	}

	/**
	 * Returns true only when log.dir is set, a log file name is found in the log4j configuration,
	 * and that file exists or can be created; it then appends the current date to the file. mkdir
	 * creates only the last directory level, and its result is not checked.
	 */
	public boolean initializeServerLogDir() {
		String logDirStr = serverProperties.getProperty("log.dir");
		if( notNull(logDirStr)) {
			File logDir = new File( logDirStr);
			if( !logDir.exists() ) {
				logDir.mkdir();
			}
			String logFileStr = null;
			Date date = new Date();
			try {
				logFileStr = getServerLogFileName();
				// Having no log4j file, or no MONITOR_STDOUT appender file in it, leaves nothing
				// to open.
				if ( logFileStr == null || logFileStr.equals("")){
					return false;
				}
				File logFile = new File( logFileStr );
				boolean serverLogCreated = false;
				if( logFile.exists()) {
					serverLogCreated = true;
				} else {
					serverLogCreated = logFile.createNewFile();
				}
				if( serverLogCreated ) {
					// Opened in append mode, so earlier content of the log is kept.
					FileWriter writer = new FileWriter( logFile, true);
					try {
						writer.append( date.toString() + "\n");
					} finally {
						if(writer != null) {
							writer.close();
						}
					}
					return true;
				} else {
					System.out.println( "Error while creating " + logFileStr);
					return false;
				}
			} catch( Exception e) {
				System.out.println ("Error while creating " +logFileStr + " Exception : " +e.getMessage());
				return false;
			}
		}
		return false;
	}

	/**
	 * Resolves java.home/bin/java (java.exe on Windows) to a canonical path. If java.home is unset
	 * or the file is missing, javaExec keeps its previous value, which is empty on the first load.
	 */
	private void loadJavaExec() {
		String javaDir = serverProperties.getProperty("java.home");
		if( notNull(javaDir) ) {
			File javaExe = null;
			if( OS.isWindows() ) {
				javaExe = new File( javaDir,"bin\\java.exe");
			} else {
				javaExe = new File( javaDir,"bin/java");
			}
			if( javaExe != null && javaExe.isFile() && javaExe.exists() ) {
				try {
					if( OS.isWindows() ) {
						// Forward slashes match the other Windows values rewritten in
						// loadConfiguration.
						setJavaExec( javaExe.getCanonicalPath().replace( "\\", "/"));
					} else {
						setJavaExec( javaExe.getCanonicalPath());
					}
				} catch (IOException e) {
					System.out.println( "ServerPropertiesManager : Unable to get Java path : " +javaExe.getAbsolutePath());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Loads the properties file named by a log4j.configuration=... option in javaOptions. It
	 * returns an empty Properties if there is no such option or the file does not exist.
	 */
	public Properties getLog4jProperties() throws Exception {
		String log4jFile = null;
		String serverLogFileName = null;
		FileInputStream inputStream = null;
		Properties log4jProps = new Properties();

		String unquotedOptions = removeAllQuotes(javaOptions);
		List<String> processedArgs = new ArrayList<String>();
		if (unquotedOptions != null || "".equals(unquotedOptions)) {
			// Splitting on " -" yields one entry per option, with the leading dash removed from
			// all but the first; "-Xmx1g -Dlog4j.configuration=/c/l.properties" gives "-Xmx1g" and
			// "Dlog4j.configuration=/c/l.properties".
			processedArgs.addAll(Arrays.asList(unquotedOptions.split(" -")));
		}

		// The first matching option wins.
		for (String processedArg : processedArgs) {
			if (processedArg.indexOf("log4j.configuration") != -1) {
				// Takes everything after the first '=', so the path itself may contain further '='
				// characters.
				log4jFile = processedArg.substring(processedArg.indexOf("=")+1);
				break;
			}
		}

		try {
			if (null != log4jFile && new File(log4jFile).exists() ) {
				inputStream = new FileInputStream(log4jFile);
				log4jProps.load(inputStream);
			}
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignore) {
				}
			}
		}

		return log4jProps;
	}

	/**
	 * This is to get the Server Log File Name from the Logging Configuration file.
	 * @return Server Log File Name  stored in the Logging File
	 * @throws Exception
	 */
	public String getServerLogFileName() throws Exception {
		String log4jFile = null;
		String serverLogFileName = null;
		FileInputStream inputStream = null;
		Properties log4jProps = new Properties();

		// Options are parsed the same way as in getLog4jProperties.
		String unquotedOptions = removeAllQuotes(javaOptions);
		List<String> processedArgs = new ArrayList<String>();
		if (unquotedOptions != null || "".equals(unquotedOptions)) {
			processedArgs.addAll(Arrays.asList(unquotedOptions.split(" -")));
		}

		for (String processedArg : processedArgs) {
			if (processedArg.indexOf("log4j.configuration") != -1) {
				log4jFile = processedArg.substring(processedArg.indexOf("=")+1);
				break;
			}
		}

		try {
			if (null != log4jFile && new File(log4jFile).exists() ) {
				inputStream = new FileInputStream(log4jFile);
				log4jProps.load(inputStream);
				// Only the MONITOR_STDOUT appender's File key is used; the result is null if that
				// key is absent.
				serverLogFileName = log4jProps.getProperty("log4j.appender.MONITOR_STDOUT.File");
			}
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignore) {
				}
			}
		}

		return serverLogFileName;
	}

	/**
	 * Builds javaOptions from java.opts and, on Windows, adds a -Djava.library.path made from
	 * conf.install.dir and up to two JNI paths chosen by bitness. Example:
	 * conf.install.dir=/opt/x, path1=lib/a and path2=lib/b append "
	 * -Djava.library.path=/opt/x/lib/a;/opt/x/lib/b".
	 */
	private void loadJavaOptions() {
		StringBuilder javaOpts = new StringBuilder();
		String options = serverProperties.getProperty("java.opts");
		if( notNull(options)) {
			javaOpts.append(options);
		}
		if( OS.isWindows64() || OS.isWindows()) {
			String jni1 = null;
			String jni2 = null;
			// 64-bit is tested first because isWindows is also true on 64-bit Windows.
			if( OS.isWindows64() ) {
				jni1 = serverProperties.getProperty("windows.64.jni.lib.path1");
				jni2 = serverProperties.getProperty("windows.64.jni.lib.path2");
			} else if( OS.isWindows() ) {
				jni1 = serverProperties.getProperty("windows.x86.jni.lib.path1");
				jni2 = serverProperties.getProperty("windows.x86.jni.lib.path2");
			}
			String confDir = serverProperties.getProperty("conf.install.dir");
			StringBuilder javaLibraryPath = new StringBuilder();
			// Without conf.install.dir no library path is added at all.
			if( notNull(confDir)) {
				if( notNull(jni1)) {
					javaLibraryPath.append(" ");
					javaLibraryPath.append("-Djava.library.path=" +confDir+"/" +jni1);
				}

				if( notNull(jni2)) {
					// If path1 already opened the option, path2 is joined with ';', the Windows
					// path separator; otherwise path2 opens the option itself.
					if( javaLibraryPath.length() > 0) {
						javaLibraryPath.append(";");
						javaLibraryPath.append(confDir +"/" +jni2);
					}
					else {
						javaLibraryPath.append(" ");
						javaLibraryPath.append("-Djava.library.path=" +confDir+"/" +jni2);
					}
				}
			}
			if( javaLibraryPath.length() > 0) {
				javaOpts.append(javaLibraryPath.toString());
			}
		}
		setJavaOptions( javaOpts.toString());
	}

	/**
	 * Sets debugOptions only if debug.mode.file names an existing file. The isDebugEnabled
	 * argument is not read here; getServerArgs uses the command-line flag to decide whether these
	 * options are added.
	 */
	private void loadDebugOptions(boolean isDebugEnabled) {
		String debugMode = serverProperties.getProperty("debug.mode.file");
		if( notNull(debugMode)) {
			// Reached only when debug.mode.file is set, so the File below always gets a path.
			File debugModeFile = new File( debugMode);
			if( debugModeFile.isFile() && debugModeFile.exists() ) {
				setDebugOptions( notNull(serverProperties.getProperty("debug.options")) ?
						serverProperties.getProperty("debug.options") : "");
			}
		}
	}

	/**
	 * Appends -ea to composite.opts when asserts.mode.file names an existing file, so creating
	 * that marker file turns assertions on.
	 */
	private void loadCompositeOptions() {
		StringBuilder compositeOptions = new StringBuilder();
		String opts = serverProperties.getProperty("composite.opts");
		if( notNull(opts)) {
			compositeOptions.append( opts);
		}
		String assertsMode = serverProperties.getProperty("asserts.mode.file");
		if( notNull(assertsMode)) {
			File assertsModeFile = new File( assertsMode);
			if( assertsModeFile.isFile() && assertsModeFile.exists() ) {
				compositeOptions.append(" ");
				compositeOptions.append("-ea");
			}
		}
		setCompositeOptions( compositeOptions.toString());
	}

	/**
	 * A CIS_SERVER_VM_ARGS line in conf/script_env.bat (Windows) or conf/script_env.sh under
	 * confDir replaces all VM options from server.properties. Otherwise the options are built per
	 * platform by getVmOptsFromFile.
	 */
	private void loadVmOptions(String confDir) {
		String script = "";
		if( OS.isWindows() ) {
			script = "conf\\script_env.bat";
		} else {
			script = "conf/script_env.sh";
		}
		File scriptFile = new File( confDir, script);
		String serverVmOpts = getScriptVmOptions( scriptFile);
		if( notNull(serverVmOpts)) {
			StringBuilder vmopts = new StringBuilder();
			vmopts.append( unquote(serverVmOpts));
			setVmOptions( vmopts.toString());
		} else {
			setVmOptions( getVmOptsFromFile());
		}
	}

	/**
	 * Runs right after loading, so every later read gets values without surrounding quotes.
	 * Replacing the values of existing keys leaves the key set unchanged during iteration.
	 */
	private void removeQuotes() {
		for(Map.Entry<Object, Object> entry : serverProperties.entrySet() ) {
			String propValue = unquote((String)entry.getValue());
			serverProperties.setProperty( (String)entry.getKey(), propValue );
		}
	}

	/**
	 * Drops every double quote anywhere in the string, unlike unquote.
	 */
	public static String removeAllQuotes( String str ) {
		return str.replace("\"", "");
	}

	/**
	 * Keeps the trimmed text between the first and last double quote; 'a "b c" d' gives 'b c'.
	 * With a single quote, the trimmed text after it is kept. With no quote, the string is
	 * returned unchanged.
	 */
	private String unquote( String str ) {
		String unquoted = str;
		int pos = unquoted.indexOf("\"");
		if( pos != -1 ) {
			unquoted = unquoted.substring( pos + 1).trim();
			pos = unquoted.lastIndexOf("\"");
			if( pos != -1) {
				unquoted = unquoted.substring(0, pos).trim();
			}
		}
		return unquoted;
	}

	/**
	 * Used to wrap Windows arguments that contain spaces.
	 */
	public static String quote(String str) {
		return "\""+str+"\"";
	}

	/**
	 * Entries are concatenated with no separator between them.
	 */
	@Override
	public String toString() {
		StringBuilder serverPropsStr = new StringBuilder();
		for( Map.Entry<Object, Object> entry : serverProperties.entrySet() ) {
			serverPropsStr.append( entry.getKey() + "=" +entry.getValue());
		}
		return serverPropsStr.toString();
	}

	/**
	 * Treats null and the empty string alike.
	 */
	private boolean notNull( String str ) {
		return( str != null && !str.equals(""));
	}

	/**
	 * Builds the VM options in this order: the platform's *.vmargs value, the Windows
	 * ignore-signals option, the on-error option, -d64 on HP-UX or Solaris, then max.memory and
	 * min.memory. Only the first OS branch that matches is used.
	 */
	private String getVmOptsFromFile() {
		StringBuilder vmopts = new StringBuilder();
		if( OS.isLinux()) {
			String linuxOpts = serverProperties.getProperty("linux.vmargs");
			if( notNull(linuxOpts) ) {
				vmopts.append( linuxOpts);
			}
		}
		else if( OS.isSunOS()) {
			String sunOpts = serverProperties.getProperty("sunos.vmargs");
			if( notNull(sunOpts) ) {
				vmopts.append( sunOpts);
			}
		}
		else if( OS.isAIX()) {
			String aixOpts = serverProperties.getProperty("aix.vmargs");
			if( notNull(aixOpts) ) {
				vmopts.append( aixOpts);
			}
		}
		else if ( OS.isHpUX() ) {
			String hpUxOpts  = serverProperties.getProperty("hpux.vmargs");
			if ( notNull (hpUxOpts)) {
				vmopts.append(hpUxOpts);
			}
		}
		else if( OS.isWindows()) {
			String windowsOpts = serverProperties.getProperty("windows.vmargs");
			if( notNull(windowsOpts) ) {
				vmopts.append( windowsOpts);
			}
		} else {
			String otherOpts = serverProperties.getProperty("other.vmargs");
			if( notNull(otherOpts) ) {
				vmopts.append( otherOpts);
			}
		}

		// Both the windows.ignoresignals flag and the option text must be set.
		if( OS.isWindows() && ignoreSignals() ) {
			String ignoreSignalsOption = serverProperties.getProperty("windows.ignoresignals.option");
			if( notNull(ignoreSignalsOption) ) {
				vmopts.append(" ");
				vmopts.append( ignoreSignalsOption);
			}
		}

		if( ( OS.isLinux() || OS.isSunOS() || OS.isHpUX() || OS.isWindows()) && isOnError() ) {
			String onErrOpt = serverProperties.getProperty("on.error.option");
			if( notNull(onErrOpt) ) {
				vmopts.append(" ");
				vmopts.append( onErrOpt);
			}
		}

		// On AIX the heap-dump settings go into this JVM's system properties, not into vmopts; an
		// unset key becomes an empty string.
		if( OS.isAIX() ) {
			System.setProperty("IBM_HEAPDUMP",
					notNull(serverProperties.getProperty("aix.heapdump")) ?
							serverProperties.getProperty("aix.heapdump") : "");
			System.setProperty("IBM_HEAPDUMP_OUTOFMEMORY",
					notNull(serverProperties.getProperty("aix.heapdump.oom")) ?
							serverProperties.getProperty("aix.heapdump.oom") : "");
			System.setProperty("IBM_HEAPDUMPDIR",
					notNull(serverProperties.getProperty("aix.heapdumpdir")) ?
							serverProperties.getProperty("aix.heapdumpdir") : "");
			System.setProperty("IBM_JAVACOREDIR",
					notNull(serverProperties.getProperty("aix.javacoredir")) ?
							serverProperties.getProperty("aix.javacoredir") : "");
			System.setProperty("DUMP_WAIT_TIME",
					notNull(serverProperties.getProperty("aix.dumpwaittime")) ?
							serverProperties.getProperty("aix.dumpwaittime") : "");
		}

		if (OS.isHpUX() || OS.isSunOS()) {
			// Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
			// including null, leaves -d64 out.
			boolean is64Bit = Boolean.parseBoolean(
					serverProperties.getProperty("jre.vm.mode"));
			if (is64Bit) {
				vmopts.append(" ");
				vmopts.append( "-d64" );
				System.out.println( "ServerPropertiesManager: JVM using -d64 flag");
			}
		}

		// These values are appended unchanged, so they must be complete JVM flags such as -Xmx2g.
		String maxMemory = serverProperties.getProperty("max.memory");
		String minMemory = serverProperties.getProperty("min.memory");
		if( notNull(maxMemory)) {
			vmopts.append(" ");
			vmopts.append(maxMemory);
		}
		if( notNull(minMemory)) {
			vmopts.append(" ");
			vmopts.append(minMemory);
		}
		return vmopts.toString();
	}

	/**
	 * Returns the text after '=' on the last uncommented line that mentions CIS_SERVER_VM_ARGS, or
	 * null if there is none; 'set CIS_SERVER_VM_ARGS=-Xmx2g' gives '-Xmx2g'. The loop does not
	 * stop at a match, so later lines override earlier ones.
	 */
	private String getScriptVmOptions( File scriptFile) {
		String serverVmOpts = null;
		if( scriptFile.exists() && scriptFile.isFile() ) {
			FileInputStream fis = null;
			BufferedReader br = null;
			System.out.println( "ServerPropertiesManager : Detected " + scriptFile );
			try {
				fis = new FileInputStream(scriptFile);
				br = new BufferedReader( new InputStreamReader( fis));
				String line;
				while( (line = br.readLine()) != null) {
					if( line.contains("CIS_SERVER_VM_ARGS")) {
						if( OS.isWindows() ) {
							// A line counts as a comment only when the marker is at its very
							// start.
							if( line.toLowerCase().startsWith("rem") || line.startsWith("::")) {
								continue; //commented out line
							}
						} else {
							if( line.startsWith("#")) {
								continue; //commented out line
							}
						}
						int eqPos = line.indexOf("=");
						if( eqPos != -1 ) {
							System.out.println( "ServerPropertiesManager : Detected " +
										"CIS_SERVER_VM_ARGS" + " environment variable overrides VM_ARGS");
							serverVmOpts = line.substring( eqPos + 1).trim();
							System.out.println( "ServerPropertiesManager : Changing " +
										"VM_ARGS" +" to " + serverVmOpts);
						}
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if( fis != null ) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if( br != null ) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return serverVmOpts;
	}

	/**
	 * Returns an empty array unless args[0] is "start", so args needs at least one element.
	 * Otherwise the order is: Java executable, VM options, Java options, composite options, debug
	 * options if "debug" is among args, -classpath and its value, the boot class, then run or
	 * debug. An exception is printed, and the list built so far is returned.
	 */
	public String[] getServerArgs(String[] classPathLibDirs, String confDir, String serverBootClass, String[] args) {
		if (! "start".equals( args[0])) {
			return new String[0];
		}
		ServerPropertiesManager serverProperties = ServerPropertiesManager.getInstance();
		serverProperties.loadConfiguration( confDir, isDebugEnabled(args));
		List<String> serverBootArgs = new ArrayList<String>();
		try {
			//Get all server jars
			List serverJars = FileFinder.findAllFiles(classPathLibDirs, "jar");
			//Create classpath with all server jars
			StringBuilder classpath = new StringBuilder();
			// Jars are joined with the platform path separator, with none after the last; a.jar
			// and b.jar give a.jar:b.jar on Unix.
			for( int i=0; i<serverJars.size(); i++) {
				File jar = (File) serverJars.get(i);
				classpath.append( jar.getAbsolutePath());
				if( i != serverJars.size() -1) {
					classpath.append( System.getProperty("path.separator"));
				}
			}
			// 1. Java Executable
			if( OS.isWindows()) {
				serverBootArgs.add( ServerPropertiesManager.quote(serverProperties.getJavaExec()));
			} else {
				serverBootArgs.add( serverProperties.getJavaExec());
			}
			// 2. Vm Options
			tokenize( serverProperties.getVmOptions(), serverBootArgs);
			// 3. Java Opts
			tokenize( serverProperties.getJavaOptions(), serverBootArgs);
			// 4. Composite options
			tokenize( serverProperties.getCompositeOptions(), serverBootArgs);
		    // 5. Debug options
			if( isDebugEnabled(args)) {
				System.out.println("Starting server in the debug mode with options : " + serverProperties.getDebugOptions());
				tokenize( serverProperties.getDebugOptions(), serverBootArgs);
			}
			// 6. Classpath
			serverBootArgs.add("-classpath");
			if( OS.isWindows()) {
				// On Windows the classpath gets forward slashes and is quoted as a single
				// argument, since paths may contain spaces.
				serverBootArgs.add( ServerPropertiesManager.quote(classpath.toString().replace( "\\", "/")));
			} else {
				serverBootArgs.add( classpath.toString());
			}
			// 7. Boot Class
			serverBootArgs.add( serverBootClass);
			// 8. Command and other options
			serverBootArgs.add( getCommandOption( args));
			System.out.println("ServerBootArgs : ");
			for( String arg : serverBootArgs ) {
				System.out.println( arg);
			}
		}
		catch (Exception e) {
			System.out.println("Exception while getting server classpath : " + e.getMessage());
		}
		return serverBootArgs.toArray(new String[ serverBootArgs.size()]);
	}

	/**
	 * Splits an option string into argument tokens after dropping all quotes. Any token that does
	 * not start with a dash gets one, which restores the dash the split removed. For example,
	 * '-Xmx1g -Dp=C:/Program Files/x' gives '-Xmx1g' and '-Dp=C:/Program Files/x'. On Windows the
	 * second token is quoted because it contains a space.
	 */
	private static void tokenize(String options, List<String> serverBootArgs) {
		options = removeAllQuotes(options);

		List<String> processedArgs = new ArrayList<String>();
		if (options != null && !"".equals(options)) {
			//Split on " -" so that option values containing spaces stay intact
			//(eg. -Djava.library.path=D:\Program Files\...)
			processedArgs.addAll(Arrays.asList(options.trim().split(" -")));
		}
		for (String processedArg : processedArgs) {
			if (processedArg.indexOf("-") != 0) {
				processedArg = "-" + processedArg; // restore the dash removed by the split
			}

			if (OS.isWindows() && processedArg.indexOf(" ") != -1 ) {
				processedArg = quote(processedArg);
			}
			serverBootArgs.add(processedArg);
		}
	}

	/**
	 * "debug" may appear at any position in args.
	 */
	private static boolean isDebugEnabled( String[] args) {
		for ( int i=0; i<args.length; i++) {
			if ( "debug".equals(args[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Defaults to run; any "debug" argument makes the command debug.
	 */
	private static String getCommandOption( String[] args) {
		String option = "run";
		for ( int i=0; i<args.length; i++) {
			if ( "debug".equals(args[i])) {
				option = "debug";
			}
		}
		return option;
	}

	/**
	 * True only when on.error is "true" in any letter case.
	 */
	private boolean isOnError() {
		String onError = serverProperties.getProperty("on.error");
		if( Boolean.parseBoolean( onError) ) {
			return true;
		}
		return false;
	}

	/**
	 * True only when windows.ignoresignals is "true" in any letter case.
	 */
	private boolean ignoreSignals() {
		String ignoreSignals = serverProperties.getProperty("windows.ignoresignals");
		if( Boolean.parseBoolean( ignoreSignals) ) {
			return true;
		}
		return false;
	}

	/**
	 * Detects the platform by substring match on the lower-cased os.name and os.arch, which are
	 * read once when the class loads.
	 */
	public static class OS{
		static String osname = System.getProperty("os.name");
		static String osarch = System.getProperty("os.arch");

		private static boolean isOS(String name) {
			if( osname != null && osname.length() > 0) {
				// Lower-cases the stored name in place; later calls work on that copy and give the
				// same result.
				osname = osname.toLowerCase(Locale.getDefault());
				if (osname.indexOf(name.toLowerCase(Locale.getDefault())) != -1)
					return true;
			}
			return false;
		}

		private static boolean isArch(String arch){
			if( osarch!= null && osarch.length() >0){
				osarch = osarch.toLowerCase(Locale.getDefault());
				if(osarch.indexOf(arch.toLowerCase(Locale.getDefault())) !=-1 )
					return true;
			}
			return false;
		}

		static boolean isWindows64(){
			// Any architecture containing "64", such as amd64, counts as 64-bit.
			return isOS("windows") && isArch("64");
		}

		static boolean isWindows() { return isOS("windows"); }
		static boolean isLinux() { return isOS("linux"); }
		/**
		 * True for any os.name that contains "sun".
		 */
		static boolean isSunOS() { return ( isOS("sunos") || isOS("sun")); }
		static boolean isAIX() { return isOS("aix"); }
		public static boolean isHpUX() { return isOS("HP-UX"); }
	}
}
