package com.telrator.common.vcs.primitives;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.Nullable;

public class IOPrimitives {

	private IOPrimitives()
	{
		// suppress
	}

	/**
	 * Closes the stream, if any. A failure to close is only reported, on standard error, when
	 * verbose is set.
	 */
	public static void closeStream(final @Nullable Closeable stream, final boolean verbose)
	{
		if (stream == null)
		{
			return;
		}
		try
		{
			stream.close();
		}
		catch (IOException e)
		{
			// Without verbose, a failure to close is swallowed silently.
			if (verbose)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies everything from in to out until in ends, then closes in.
	 */
	public static void redirect(final InputStream in, final OutputStream out) throws IOException
	{
		try
		{
			in.transferTo(out);
			// Flushed but not closed: out stays the caller's to close.
			out.flush();
		}
		finally
		{
			// Closed even when the copy fails. A close failure is not reported, so the copy's
			// exception is the one thrown.
			closeStream(in, false);
		}
	}

	/**
	 * A file output stream that tells whether anything was written to it.
	 */
	public static class EmptyAwareFileOutputStream extends FileOutputStream
	{
		/**
		 * Stays true until a byte is written; writes of zero bytes leave it true.
		 */
		private boolean empty = true;

		public EmptyAwareFileOutputStream(final File file) throws FileNotFoundException
		{
			super(file);
		}

		@Override
		public void write(final int b) throws IOException
		{
			// Set before the write, so it reads false even when the write then fails.
			empty = false;
			super.write(b);
		}

		@Override
		public void write(final byte[] b, final int off, final int len) throws IOException
		{
			if (len > 0)
			{
				empty = false;
			}
			super.write(b, off, len);
		}

		@Override
		public void write(final byte[] b) throws IOException
		{
			// Overridden as well because FileOutputStream writes a whole array without calling
			// write(b, off, len).
			if (b.length > 0)
			{
				empty = false;
			}
			super.write(b);
		}

		public boolean isEmpty()
		{
			return empty;
		}
	}
}
