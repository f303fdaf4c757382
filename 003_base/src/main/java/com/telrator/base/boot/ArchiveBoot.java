/*
 * Loads the class named by the first command-line argument from jars under six application lib
 * directories and calls its static startCommand method with the config directory, the apps
 * directory and the remaining arguments. A fresh URLClassLoader built from those jars loads the
 * class, and it is set as the thread's context loader before the call.
 */
package com.telrator.base.boot;

import com.telrator.base.FileFinder;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class ArchiveBoot {

	static final String bootMethod = "startCommand";

	public static void main(String[] input) {

		String confDir = System.getProperty("conf.install.dir");
		String appsDir = System.getProperty("apps.install.dir");

		String[] fileDirs = { appsDir + "/apps/cmdline/lib", appsDir + "/apps/server/lib", appsDir + "/apps/common/lib", appsDir + "/apps/webapi/lib",
							appsDir + "/apps/client/lib", appsDir + "/apps/base/lib"};

		String bootClass;
		String[] args;

		if (input.length < 1)
		{
			throw new IllegalArgumentException("Classname is missing");
		}
		else
		{
			bootClass = input[0];
			// Drops the class name, so the arguments "X a b" become args {"a","b"}.
			args = new String[input.length-1];
			System.arraycopy(input, 1, args, 0, args.length);
		}

		try
		{
            List jars = FileFinder.findAllFiles(fileDirs, "jar");
            URL[] path = FileFinder.makeClassPath(jars);
            URLClassLoader serverLoader = new URLClassLoader(path);
            Class serverClass = serverLoader.loadClass(bootClass);
            Method startMethod = serverClass.getMethod(bootMethod, new Class[] { String.class, String.class, String[].class });

            Thread.currentThread().setContextClassLoader(serverLoader);
            startMethod.invoke(null, new Object[] { confDir, appsDir, args });
        }
		catch (Exception e)
		{
			// Failures in loading, lookup or invocation are printed, not rethrown.
			e.printStackTrace();
		}
	}

}
