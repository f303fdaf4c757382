/*
 * Runs an external command and returns its text output, and tears down a process by closing its
 * three standard streams and then destroying it; readProcessOutput always ends in closeStreams,
 * even when reading throws.
 */
package com.telrator.common.vcs.primitives;

import java.io.IOException;
import java.io.InputStreamReader;

public class ProcessPrimitives {

	private ProcessPrimitives()
	{
		// suppress
	}

	public static void closeStreams(final Process process, final boolean verbose)
	{
		IOPrimitives.closeStream(process.getInputStream(), verbose);
		IOPrimitives.closeStream(process.getOutputStream(), verbose);
		IOPrimitives.closeStream(process.getErrorStream(), verbose);

		process.destroy();
	}

	public static String readProcessOutput(final String... command)
			throws IOException
	{
		Process process = null;

		try
		{
			final ProcessBuilder builder = new ProcessBuilder(command);
			// Merges stderr into stdout, so the returned text holds both and one read loop drains
			// them.
			builder.redirectErrorStream(true);
			process = builder.start();

			StringBuilder strBuilder = new StringBuilder();
			char[] cbuf = new char[1024];
			// Decodes with the platform default charset; the loop ends when the process closes its
			// output, and the exit code is not checked.
			final InputStreamReader reader = new InputStreamReader(process.getInputStream());

			int len;
			while ((len = reader.read(cbuf)) > 0)
			{
				strBuilder.append(cbuf, 0, len);
			}

			return strBuilder.toString();
		}
		finally
		{
			if (process != null)
			{
				closeStreams(process, false);
			}
		}
	}
}
