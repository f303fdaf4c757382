package com.telrator.common.config;

import java.io.File;
import java.io.IOException;

/**
 * Runs small operating system commands for the install tree.
 */
public class Cmd
{
	/**
	 * Runs "chmod mode file" and waits for it. Windows has no chmod, so there it does nothing.
	 */
	public static void chmod(File file, String mode) throws IOException, InterruptedException
	{
		// A backslash separator marks Windows.
		if (File.separatorChar == '\\')
		{
			return;
		}
		Process p = new ProcessBuilder("chmod", mode, file.getAbsolutePath()).redirectErrorStream(true).start();
		// The output is read to the end before waiting, so a full pipe cannot block chmod.
		p.getInputStream().readAllBytes();
		int rc = p.waitFor();
		if (rc != 0)
		{
			throw new IOException("chmod " + mode + " " + file + " failed with exit code " + rc);
		}
	}
}
