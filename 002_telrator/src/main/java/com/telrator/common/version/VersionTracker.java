package com.telrator.common.version;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * Finds the installed builds of a component: the version files (see VersionFile) in an install
 * directory, whose COMPONENT names it.
 */
public class VersionTracker
{
	/**
	 * The version information of the component from all version files in the directory, or null
	 * when none is for that component (or the directory does not exist).
	 */
	public static VersionInfo collectVersionInfo(String versionDir, String component) throws IOException
	{
		// listFiles returns null when the path is no directory or cannot be read.
		File[] files = new File(versionDir).listFiles();
		if (files == null)
		{
			return null;
		}
		// Sorted by path, so builds are added in a fixed order whatever order the file system
		// lists them in.
		Arrays.sort(files);
		VersionInfo info = null;
		for (int i = 0; i < files.length; i++)
		{
			if (!files[i].isFile())
			{
				continue;
			}
			// A new VersionFile for each file, so keys of one file never carry into the next.
			VersionFile vf = new VersionFile();
			vf.readFile(files[i]);
			Map buildInfo = vf.getBuildInfo();
			// Files of other components, or with no COMPONENT key, are skipped. An unreadable file
			// fails the whole call with IOException.
			if (component.equals(buildInfo.get(VersionInfo.VERSION_KEY_COMPONENT)))
			{
				if (info == null)
				{
					info = new VersionInfo(component);
				}
				info.addBuildInfo(buildInfo);
			}
		}
		return info;
	}
}
