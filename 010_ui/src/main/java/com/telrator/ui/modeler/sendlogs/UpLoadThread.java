/*
 * Uploads each log file in turn on a daemon thread as a multipart/form-data request to the upload
 * URL stored in the server configuration. Progress and results go back to the SendProgressDialog.
 * Byte counts from the file-copy loop are posted to the two progress bars with invokeLater, and
 * each server reply decides whether a file name goes to the success or failed list. When sending
 * ends, the dialog's buttons are relabelled and a SendResultDialog is shown. Stopping is
 * cooperative: shutdown sets the stop flag, which the file, response and send loops check, and run
 * sets stoped when it ends so a waiting caller can poll isStoped.
 */
package com.telrator.ui.modeler.sendlogs;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.LogFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class UpLoadThread extends Thread {
    
    private static final Logger logger = Logger.getLogger(UpLoadThread.class);

    public static boolean debug = false;
    /**
     * Separator between form parts; it is named in the Content-Type header and written before each
     * part.
     */
    final static String BOUNDARY = "XxXboundaryXxX";
    /**
     * Multipart lines end in CRLF.
     */
    final static String NL = "\r\n";
    /**
     * Chunk size for reading each file, and the initial capacity of the response buffer.
     */
    final static int BUFFER_SIZE = 10000;
    private LogFile[] uploadFiles;
    private SendProgressDialog dialog;
    private SendLogsAction sender;
    /**
     * fileSize and sentSize track the file being written and are reset to zero after it.
     * allFilesSize is the summed length of all files, measured in the constructor, and
     * allBeSentSize accumulates bytes across files.
     */
    long fileSize;
    long sentSize;
    long allFilesSize;
    long allBeSentSize;
    /**
     * Written by shutdown from another thread, hence volatile; checked between chunks, between
     * response lines and between files.
     */
    volatile boolean stop = false;
    /**
     * Set by run after the loop, on a lost connection and on any exception, and polled by
     * CancelThread through isStoped.
     */
    boolean stoped = false;
    /**
     * Starts true and is cleared only when an upload cannot connect.
     */
    boolean connection = true;

    /**
     * Rejects a null or empty array with IllegalArgumentException. File lengths are summed now, so
     * the total bar has its denominator before any bytes are sent.
     */
    public UpLoadThread( LogFile[] upLoadFiles, SendProgressDialog dialog, SendLogsAction sender ) {
        if ( upLoadFiles == null || upLoadFiles.length < 1 )
            throw new IllegalArgumentException("No log files have been modified since the last send.");
        this.uploadFiles = upLoadFiles;
        this.dialog = dialog;
        this.sender = sender;
        calcuteLength();
        setDaemon(true);
    }

    private void calcuteLength() {
        for(int i = 0; i < uploadFiles.length; i++)
            this.allFilesSize += uploadFiles[i].getFile().length();
    }

    @Override
    public void run() {
        try {
            ArrayList<String> failed = new ArrayList<String>();
            ArrayList<String> success = new ArrayList<String>();
            // Files are sent one at a time in array order, and the loop ends as soon as a stop is
            // requested.
            for (int i = 0; i < uploadFiles.length && stop == false; i++) {
                if (logger.isDebug() || sender.isDebug()) {
                    logger.info( "Start to upload file '" + uploadFiles[i].getName() + "." );
                }
                String status = upload( uploadFiles[i] );
                if (logger.isDebug() || sender.isDebug()) {
                    logger.info("Send status:" + status);
                }
                // upload returns an empty string when stopped mid-write; breaking here keeps that
                // file out of both lists.
                if (stop)
                    break;
                // A failure before the reply is read ends the whole run, and later files are
                // neither tried nor listed. The buttons are still relabelled and results shown for
                // files handled before it.
                if (status.equals("NO CONNECT")) {
                    stoped = true;
                    connection = false;
                    showNoConnectMessage();
                    break;
                }
                // Any response containing "error", or a read failure, counts as failure; an empty
                // response counts as success.
                if (status.indexOf("error") >= 0) {
                    failed.add(uploadFiles[i].getName());
                    if (logger.isDebug() || sender.isDebug()) {
                        logger.info( "Failed to upload file '" + uploadFiles[i].getName() + "." );
                    }
                } else {
                    success.add(uploadFiles[i].getName());
                }
            }
            // Set before the stop check, so a CancelThread waiting on isStoped can finish in
            // either case.
            stoped = true;
            if (stop)
                return;
            // invokeAndWait runs each relabelling on the event thread and waits for it before the
            // result dialog is built.
            SwingUtilities.invokeAndWait(new FinishedUpload(dialog.getCancelButton()));
            SwingUtilities.invokeAndWait(new SaveUpload(dialog.getSaveButton()));
            // No result window appears when nothing was processed, for instance when the first
            // file could not connect and both lists stay empty.
            if ((failed.size() > 0 || success.size() > 0) && stop != true) {
                try {
                    // The progress dialog is the owner; the result dialog is modal, so show blocks
                    // this thread until it is closed.
                    SendResultDialog dlg = new SendResultDialog(dialog, success, failed);
                    Utility.centerOverApplication(dlg);
                    dlg.pack();
                    dlg.show();
                } catch (Exception ex) {
                    Utility.handleException(ex);
                    logger.info(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            // Any exception ends the run. stoped is set so a waiting CancelThread finishes, then
            // the sender is cleared and the progress dialog hidden before the error is reported.
            stoped = true;
            sender.clearBeforeExit();
            dialog.setVisible(false);
            Utility.handleException(ex);
            logger.info(ex.getMessage(), ex);
        }
    }

    /**
     * Upload the log file
     * 
     * @param f the LogFile instance
     * @return the return message
     */
    private String upload(LogFile f) {
        // Two form fields are sent before the file. HashMap has no fixed order, so CaseNumber and
        // TimeStamp may appear in either order in the body.
        Map<String, String> map = new HashMap<String, String>();
        map.put("CaseNumber", f.getCaseNum());
        map.put("TimeStamp", f.getTimestamp());

        StringBuilder buf = new StringBuilder(BUFFER_SIZE);
        URLConnection conn = null;
        // Any failure from here until the stream is closed returns "NO CONNECT", which makes run
        // stop sending. That includes the configuration lookup, a bad URL, and a failed connect or
        // write.
        try {
            WConfig cfg = WConfig.getById(Utility.getSession(), "/server/config/support/uploadURL");
            String uploadUrl = cfg.getValue();
            URL url = new URL( uploadUrl );
            conn = url.openConnection();
            if (logger.isDebug() || sender.isDebug())
                logger.info("urlString:" + url);

            // For an HTTP URL, enabling output and writing a body makes the request a POST.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" +
                                            BOUNDARY);
            OutputStream os = conn.getOutputStream();

            // Each field part is the boundary line, a Content-Disposition header, a blank line,
            // the value and then CRLF.
            for ( String s : map.keySet() ) {
                write(os, "--" + BOUNDARY);
                write(os, NL);
                write(os, "Content-Disposition: form-data; name=\"" + s + "\"");
                write(os, NL);
                write(os, NL);
                write(os, map.get(s));
                write(os, NL);
            }

            // The file part has its own header block, declaring plain text, followed by the raw
            // file bytes.
            write(os, "--" + BOUNDARY);
            write(os, NL);
            write(os, "Content-Disposition: form-data; name=\"uploadedfile\"; filename=" +
                      f.getName());
            write(os, NL);
            write(os, "Content-Type: text/plain");
            write(os, NL);
            write(os, NL);

            if (logger.isDebug() || sender.isDebug())
                logger.info("Strat to write:" + f.getName());
            // A stop here or after the copy returns an empty string, which run discards without
            // counting the file.
            if (stop) {
                return "";
            }
                
            write(os, f.getFile());

            if (stop)
                return "";

            write(os, NL);
            // The closing boundary carries a trailing "--" to end the body.
            write(os, "--" + BOUNDARY + "--");
            write(os, NL);

            os.close();

            if (logger.isDebug() || sender.isDebug())
                logger.info("Finished writing:" + f.getName() + ", start to read.");
        } catch (Exception e) {
            e.printStackTrace();
            return "NO CONNECT";
        }

        // Reads the reply line by line, joining the lines with "\n", and a stop cuts the reading
        // short. A read failure returns "error: " followed by the exception message.
        BufferedReader rd = null;
        try {
            rd = new BufferedReader( new InputStreamReader( conn.getInputStream() ) );
            buf.setLength(0);
            String line;
            while (((line = rd.readLine()) != null) && stop == false) {
                buf.append(line).append("\n");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "error: " + ex.getMessage();
        } finally {
            try {
                if (rd != null)
                    rd.close();
            } catch (Exception ex) {
            }
        }

        if (logger.isDebug() || sender.isDebug())
            logger.info("Finished reading response:" + f.getName() + ".");
        return buf.toString();
    }

    void write(OutputStream os, String s) throws Exception {
        // Text parts are encoded as UTF-8.
        os.write(s.getBytes("UTF-8"));
    }

    /**
     * Copies the file in BUFFER_SIZE chunks and, after each chunk, posts a snapshot of both
     * counters to the event thread. The runnables hold copies of the values, so later changes here
     * do not alter a pending update. A 25,000-byte file goes in chunks of 10,000, 10,000 and
     * 5,000, giving per-file updates of 40, 80 and 100 percent.
     */
    void write(OutputStream os, File file) throws Exception {
        fileSize = file.length();
        sentSize = 0;
        byte[] byteData = new byte[BUFFER_SIZE];
        InputStream is = new FileInputStream(file);
        int numBytes;
        // read returns -1 at end of file; a stop request ends the loop between chunks.
        while (((numBytes = is.read(byteData)) >= 0) && stop != true) {
            os.write(byteData, 0, numBytes);
            sentSize += numBytes;
            allBeSentSize += numBytes;
            UpdateThread updateThread = new UpdateThread(dialog.getFileSendingProgress(), sentSize, fileSize,
                    file.getName());
            SwingUtilities.invokeLater(updateThread);
            UpdateThread updateTotalThread = new UpdateThread(dialog.getAllFileSendingProgress(), allBeSentSize,
                    allFilesSize, null);
            SwingUtilities.invokeLater(updateTotalThread);
        }
        is.close();
        // The per-file counters are cleared for the next file, while allBeSentSize keeps growing
        // across files.
        fileSize = 0;
        sentSize = 0;
    }

    private void showNoConnectMessage() {
        JOptionPane
                    .showMessageDialog(dialog, Utility.getResourceString("csSendLogsDialog.noServerConnection"),
                                        Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Relabels the dialog's cancel button with the finish text; run executes it on the event
     * thread.
     */
    class FinishedUpload implements Runnable {
        JButton button;

        FinishedUpload(JButton button) {
            this.button = button;
        }

        public void run() {
            button.setText(Utility.getResourceString("csSendLogsDialog.finish"));
        }
    }

    /**
     * Relabels the dialog's ok button with the save text, the button actionPerformed treats as
     * saving a copy.
     */
    class SaveUpload implements Runnable {
        JButton button;

        SaveUpload(JButton button) {
            this.button = button;
        }

        public void run() {
            button.setText(Utility.getResourceString("csSendLogsDialog.save"));
        }
    }

    class UpdateThread implements Runnable {
        JProgressBar progressBar;
        long value;
        long maxValue;
        String fileName;

        UpdateThread(JProgressBar progressBar, long value, long maxValue,
                String fileName) {
            this.progressBar = progressBar;
            this.value = value;
            this.maxValue = maxValue;
            this.fileName = fileName;
        }

        /**
         * Truncates value over maxValue to a whole percent and shows 100 when the maximum is zero,
         * such as for an empty file. The result is capped at 100 in case a file grew after its
         * length was taken. For 10,000 of 30,000 bytes it sets 33 and shows "name:33%" on the file
         * bar or "33%" on the total bar.
         */
        public void run() {
            int newValue = 0;
            if (maxValue != 0)
                newValue = (int) (((double) value / (double) maxValue) * 100);
            if (maxValue == 0)
                newValue = 100;
            if (newValue > 100)
                newValue = 100;
            progressBar.setValue(newValue);
            if (fileName != null)
                progressBar.setString(fileName + ":" + newValue + "%");
            else
                progressBar.setString(newValue + "%");
        }
    }

    /**
     * Only requests a stop; the thread notices it at its next check, leaves its send loop and then
     * sets stoped.
     */
    public void shutdown() {
        this.stop = true;
    }

    public boolean isStoped() {
        return this.stoped;
    }

    public boolean getConnectionAvailable() {
        return this.connection;
    }
}
