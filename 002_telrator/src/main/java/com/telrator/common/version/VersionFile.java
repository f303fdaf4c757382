package com.telrator.common.version;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a version.txt file: one KEY=VALUE pair a line, keyed by the VersionInfo.VERSION_KEY_
 * names, e.g. "VERSION_ID=7.0.2". Blank lines and lines starting with '#' are skipped, and keys
 * and values are trimmed.
 */
public class VersionFile
{
	/**
	 * Holds the pairs of every file read with this object; a later duplicate key replaces the
	 * earlier value.
	 */
	private Map buildInfo = new HashMap();

	public void readFile(File file) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				line = line.trim();
				int eq = line.indexOf('=');
				// eq <= 0 skips lines with no '=' and lines starting with one, which have no key.
				// Only the first '=' splits, so "A=b=c" gives key "A" and value "b=c".
				if (line.length() == 0 || line.startsWith("#") || eq <= 0)
				{
					continue;
				}
				buildInfo.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		finally
		{
			// Closed even when reading fails.
			reader.close();
		}
	}

	/**
	 * Returns the pairs read, as a Map of String to String.
	 */
	public Map getBuildInfo()
	{
		return buildInfo;
	}
}
