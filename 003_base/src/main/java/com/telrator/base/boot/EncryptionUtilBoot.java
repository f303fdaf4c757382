/*
 * Starts the fixed encryption utility command class from jars under the cmdline, common and base
 * lib directories, loading it through a new URLClassLoader. It then reflectively invokes the
 * class's static startCommand with the config directory, the apps directory and the unchanged
 * arguments.
 */
package com.telrator.base.boot;

import com.telrator.base.FileFinder;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class EncryptionUtilBoot {

	static final String bootClass = "com.telrator.cmdline.encryptionutil.EncryptionUtilCommand";
	static final String bootMethod = "startCommand";

	public static void main(String[] args) {

		String confDir = System.getProperty("conf.install.dir");
		String appsDir = System.getProperty("apps.install.dir");

		String[] fileDirs = { appsDir + "/apps/cmdline/lib", appsDir + "/apps/common/lib", appsDir + "/apps/base/lib" };

		try {
			List jars = FileFinder.findAllFiles(fileDirs, "jar");
			URL[] path = FileFinder.makeClassPath(jars);
			URLClassLoader serverLoader = new URLClassLoader(path);
			Class<?> serverClass = serverLoader.loadClass(bootClass);
			Method startMethod = serverClass.getMethod(bootMethod, new Class[] { String.class, String.class, String[].class });
			Thread.currentThread().setContextClassLoader(serverLoader);
			// The null receiver requires startCommand to be static; otherwise invoke throws, and
			// the catch prints the exception.
			startMethod.invoke(null, new Object[] { confDir, appsDir, args });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
