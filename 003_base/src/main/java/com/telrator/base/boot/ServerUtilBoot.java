/*
 * Starts the server-utility command in its own class loader. main collects every jar from seven
 * lib directories under apps.install.dir, builds a URLClassLoader from them, and calls the static
 * startCommand(confDir, appsDir, args) through reflection. premain lets the class act as a Java
 * agent and keeps the Instrumentation it receives in a static field.
 */
package com.telrator.base.boot;

import com.telrator.base.FileFinder;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class ServerUtilBoot {

	public static final String bootClass = "com.telrator.cmdline.serverutil.ServerUtilCommand";
	public static final String bootMethod = "startCommand";
	/**
	 * Set by premain; stays null when the JVM does not start this class as an agent.
	 */
	public static Instrumentation instrumentation;

	public static void main(String[] args) {
		String confDir		= System.getProperty("conf.install.dir");
		// If apps.install.dir is unset, every jar path begins with "null".
		String appsDir		= System.getProperty("apps.install.dir");
		String[] jarDirs	= {
								appsDir+"/apps/cmdline/lib",
								appsDir+"/apps/common/lib",
								appsDir+"/apps/webapi/lib",
								appsDir+"/apps/client/lib",
								appsDir+"/apps/base/lib",
								appsDir+"/apps/server/lib",
								appsDir+"/apps/admin/lib"
							   };

		try {
			List jars = FileFinder.findAllFiles(jarDirs, "jar");
			URL[] path = FileFinder.makeClassPath(jars);
			// The default parent is used, so classes found by the launching class loader are
			// loaded from there first.
			URLClassLoader serverLoader = new URLClassLoader(path);
			Class serverClass = serverLoader.loadClass(bootClass);
			Method startMethod = serverClass.getMethod(bootMethod,
					new Class[]{String.class, String.class, String[].class});
			// The context loader is switched before the call, so code run by the command can find
			// classes from these jars.
			Thread.currentThread().setContextClassLoader(serverLoader);
			startMethod.invoke(null, new Object[]{
					confDir,
					appsDir,
					args
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Java agent entry point; keeps the supplied instrumentation instance.
	 * @param argentOptions
	 * @param instrumentationObj
	 */
	public static void premain( String argentOptions, Instrumentation instrumentationObj){
		instrumentation = instrumentationObj;
	}
}
