/*
 * Loads the class named by the first argument from jars under seven application lib directories,
 * including server and admin. It then reflectively calls that class's static startCommand with the
 * config directory, the apps directory and the whole argument array.
 */
package com.telrator.base.boot;

import com.telrator.base.FileFinder;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class DMBoot {

	public static Instrumentation instrumentation;

	public static final String bootMethod = "startCommand";

	public static void main(String[] input) {

		String confDir = System.getProperty("conf.install.dir");
		String appsDir = System.getProperty("apps.install.dir");

		String[] fileDirs = { appsDir + "/apps/cmdline/lib", appsDir + "/apps/common/lib", appsDir + "/apps/webapi/lib",
							appsDir + "/apps/client/lib", appsDir + "/apps/base/lib", appsDir + "/apps/server/lib", appsDir + "/apps/admin/lib" };

		try
		{
            List jars = FileFinder.findAllFiles(fileDirs, "jar");
            URL[] path = FileFinder.makeClassPath(jars);
            URLClassLoader serverLoader = new URLClassLoader(path);
            // With no arguments this index throws, and the catch block below prints the exception.
            String bootClass = input[0];
			Class<?> serverClass = serverLoader.loadClass(bootClass);
            Method startMethod = serverClass.getMethod(bootMethod, new Class[] { String.class, String.class, String[].class });

            Thread.currentThread().setContextClassLoader(serverLoader);
            // The input array is passed whole, so the started command receives its own class name
            // as its first argument.
            startMethod.invoke(null, new Object[] { confDir, appsDir, input });
        }
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
