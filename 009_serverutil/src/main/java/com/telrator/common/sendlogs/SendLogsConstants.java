package com.telrator.common.sendlogs;

import java.io.File;

/**
 * Where the send-logs (DIG) bundle is gathered before it is uploaded or saved. The directory is
 * deleted whole afterwards, so it holds nothing else.
 */
public class SendLogsConstants
{
   /** Scratch directory under the install directory. */
   public static final String TMP_DIR = "sendlogs_tmp";

   /** Scratch directory used when no install directory is known. */
   public static final String TMP_SENDLOGS_DIR = System.getProperty("java.io.tmpdir") + File.separator + TMP_DIR;
}
