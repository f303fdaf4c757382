package com.telrator.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class IO {

    /** All bytes up to the end of the stream; the stream is not closed. */
    public static byte[] readContents(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Copies all bytes up to the end of in to out; neither stream is closed. */
    public static void transfer(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
        // Flushed so that bytes buffered in out reach their target while the stream stays open.
        out.flush();
    }
}
