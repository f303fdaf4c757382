/*
 * Extracts zip or jar archives into a folder entry by entry, through two parallel methods that
 * differ only in stream and filter type. Each entry name first goes through resolveEntryFile,
 * which throws for names that land outside the target folder; directory entries become folders,
 * file entries are copied to disk through one reused buffer, and the archive can be deleted
 * afterwards.
 */
package com.telrator.common.vcs.primitives;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.jetbrains.annotations.Nullable;

public class ZipPrimitives {
    public static final String CHECKOUT_CAR = "checkout.car";

    public interface ZipEntryFilter
	{
		boolean accept(final ZipEntry zipEntry);
	}

    public interface JarEntryFilter
	{
		boolean accept(final JarEntry jarEntry)
				throws IOException;
	}

    private static final int BUFFER_SIZE = 100000;

    private ZipPrimitives()
	{
		// suppress
	}

	/**
	 * Compares canonical paths: with parentFolder "/out", entry "a/b.xml" gives "/out/a/b.xml" and
	 * passes, while "../x" gives "/x", which lacks the "/out/" prefix and throws. A null folder
	 * resolves against the working directory.
	 */
	private static File resolveEntryFile(final @Nullable File parentFolder, final String entryName)
			throws IOException
	{
		final File outFile = new File(parentFolder, entryName);
		final String basePath = (parentFolder != null ? parentFolder : new File("")).getCanonicalPath();
		// Adding the separator only when missing keeps a root base "/" from becoming "//", and
		// stops "/outside" from matching base "/out".
		final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		final String outPath = outFile.getCanonicalPath();
		if (!outPath.equals(basePath) && !outPath.startsWith(prefix))
		{
			throw new IOException("Archive entry is outside of the target folder: " + entryName);
		}
		return outFile;
	}

	public static void explode(final File zipFile)
			throws IOException
	{
		// Extracts beside the archive, with no filter, and deletes the archive afterwards.
		explode(zipFile, null, true, null);
	}

	public static void explode(final File zipFile,
							   final @Nullable File parentDir,
							   final boolean removeSource,
							   final ZipEntryFilter filter)
			throws IOException
	{
		if (!zipFile.exists())
		{
			throw new IllegalArgumentException("Zip file: " + zipFile + " does not exist.");
		}

		final File parentFolder = parentDir != null ? parentDir : zipFile.getParentFile();
		final ZipInputStream zis
				= new ZipInputStream(new FileInputStream(zipFile));

		ZipEntry zipEntry = null;
		int count = 0;
		byte[] buffer = new byte[BUFFER_SIZE];
		FileOutputStream fos = null;
		try
		{
			while ((zipEntry = zis.getNextEntry()) != null)
			{
				if (filter != null && !filter.accept(zipEntry))
				{
					continue;
				}

				final File outFile = resolveEntryFile(parentFolder, zipEntry.getName());
				if (zipEntry.isDirectory())
				{
					outFile.mkdirs();
					continue;
				}

				// Parent folders are created here as well, because an archive need not hold a
				// directory entry before the files inside it.
				if (outFile.getParentFile() != null) outFile.getParentFile().mkdirs();

				fos = new FileOutputStream(outFile);
				try
				{
					// read returns -1 at the end of the current entry, not of the archive, so the
					// outer loop goes on to the next entry.
					while ((count = zis.read(buffer)) != -1)
					{
						fos.write(buffer, 0, count);
					}
				}
				finally
				{
					fos.close();
				}
			}
		}
		finally
		{
			zis.close();
		}

		// Reached only after every entry was processed; any exception above skips the deletion.
		if (removeSource)
		{
			zipFile.delete();
		}
	}

	public static void explodeJar(final File jarFile,
								  final @Nullable File parentDir,
								  final boolean removeSource,
								  final JarEntryFilter filter)
			throws IOException
	{
		if (!jarFile.exists())
		{
			throw new IllegalArgumentException("Zip file: " + jarFile + " does not exist.");
		}

		final File parentFolder = parentDir != null ? parentDir : jarFile.getParentFile();
		final JarInputStream zis
				= new JarInputStream(new FileInputStream(jarFile));

		JarEntry jarEntry = null;
		int count = 0;
		byte[] buffer = new byte[BUFFER_SIZE];
		FileOutputStream fos = null;
		try
		{
			while ((jarEntry = zis.getNextJarEntry()) != null)
			{
				// Unlike ZipEntryFilter, this filter may throw IOException, which ends extraction
				// once the stream is closed by the finally block.
				if (filter != null && !filter.accept(jarEntry))
				{
					continue;
				}

				final File outFile = resolveEntryFile(parentFolder, jarEntry.getName());
				if (jarEntry.isDirectory())
				{
					outFile.mkdirs();
					continue;
				}

				if (outFile.getParentFile() != null) outFile.getParentFile().mkdirs();

				fos = new FileOutputStream(outFile);
				try
				{
					while ((count = zis.read(buffer)) != -1)
					{
						fos.write(buffer, 0, count);
					}
				}
				finally
				{
					fos.close();
				}
			}
		}
		finally
		{
			zis.close();
		}

		if (removeSource)
		{
			jarFile.delete();
		}
	}
}
