package com.telrator.common.vcs.primitives;

import java.io.File;
import java.nio.file.Files;

public class FilePrimitives {

	/** The line separator of this platform. */
	public static final String LS = System.getProperty("line.separator");

	private FilePrimitives()
	{
		// suppress
	}

	/**
	 * Deletes the file or folder with everything below it. Returns false when something could
	 * not be deleted.
	 */
	public static boolean deleteRecursively(final File file)
	{
		boolean deleted = true;
		// A symbolic link is deleted as a link; its target's contents are never listed or deleted.
		final File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
		if (children != null)
		{
			for (final File child : children)
			{
				deleted &= deleteRecursively(child);
			}
		}
		// The file itself is tried even when a child failed. It returns false for a file that does
		// not exist.
		return file.delete() && deleted;
	}
}
