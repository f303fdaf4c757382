/*
 * Starts the fixed cluster utility command class by loading it from jars under four application
 * lib directories through a new URLClassLoader. It then reflectively calls the class's static
 * startCommand(String, String, String[]) with the config directory, the apps directory and all
 * command-line arguments unchanged.
 */
package com.telrator.base.boot;

import com.telrator.base.FileFinder;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class ClusterUtilBoot {

	static final String bootClass = "com.telrator.cmdline.clusterutil.ClusterUtilCommand";
	static final String bootMethod = "startCommand";

	public static void main(String[] args) {

		String confDir = System.getProperty("conf.install.dir");
		String appsDir = System.getProperty("apps.install.dir");

		String[] fileDirs = { appsDir + "/apps/clusterutil/lib", appsDir + "/apps/common/lib", appsDir + "/apps/client/lib", appsDir + "/apps/base/lib" };

		try {
			List jars = FileFinder.findAllFiles(fileDirs, "jar");
			URL[] path = FileFinder.makeClassPath(jars);
			URLClassLoader serverLoader = new URLClassLoader(path);
			Class<?> serverClass = serverLoader.loadClass(bootClass);
			Method startMethod = serverClass.getMethod(bootMethod, new Class[] { String.class, String.class, String[].class });
			// Set before invoke so that code inside the command that uses the context loader finds
			// classes in these jars.
			Thread.currentThread().setContextClassLoader(serverLoader);
			startMethod.invoke(null, new Object[] { confDir, appsDir, args });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
