/*
 * Shows a modal window with a per-file and an overall progress bar while a background UpLoadThread
 * sends the given log files. It lets the user cancel the send, or save a copy as a zip once it
 * ends. The constructor builds the layout, then starts the thread, which reads the bars and
 * buttons back through the public getters and relabels both buttons when its send loop ends.
 * Cancel requests from the button, the close box or doClose all go through cancelSending. That
 * method runs once and hands the stop-and-wait work to a CancelThread, keeping the wait off the
 * calling thread.
 */
package com.telrator.ui.modeler.sendlogs;

import com.telrator.common.FileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.LogFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.filechooser.FileFilter;

/**
 * Shows the progress of uploading the log files
 */
public class SendProgressDialog extends CsDialog implements ActionListener,KeyListener {
    
    private static final Logger logger = Logger.getLogger(SendProgressDialog.class);
    
    UpLoadThread uploadThread;
    JPanel progressPanel;
    JLabel fileSendingLabel;//the message displayed on the left of the progress bar
    JLabel allFileSendingLabel;//the message displayed on the left of the total progress bar
    JProgressBar fileSendingProgressBar;
    JProgressBar allFileSendingProgressBar;
    LogFile[] upLoadFiles;
    SendLogsAction sender;
    /**
     * Set by cancelSending after its first run, so later cancel requests from the button, the
     * close box or doClose start no second CancelThread.
     */
    boolean canceled = false;//indicates that the send process was cancelled

    /**
     * Read by UpLoadThread, which posts the current file's name and percentage to this bar.
     */
    public JProgressBar getFileSendingProgress() {
        return fileSendingProgressBar;
    }

    /**
     * Read by UpLoadThread for the overall percentage across all files.
     */
    public JProgressBar getAllFileSendingProgress() {
        return allFileSendingProgressBar;
    }

    /**
     * UpLoadThread relabels this button with the finish text once its send loop ends without a
     * stop request.
     */
    public JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * Returns the inherited okButton, which UpLoadThread relabels with the save text and which
     * actionPerformed treats as the save-a-copy action.
     */
    public JButton getSaveButton() {
        return okButton;
    }

    /**
     * The files array must be non-empty: UpLoadThread throws IllegalArgumentException for a null
     * or empty array, and that propagates out of this constructor. Sending starts before the
     * dialog is shown.
     */
    public SendProgressDialog( LogFile[] files, SendLogsAction sender  ) {
        super( Application.getApplication().getMainFrame(),
                         Utility.getResourceString("csSendLogsDialog.progressTitle"),
                         true);
        // The close box never closes the window directly; the listener below cancels the send,
        // refreshes the studio options and hides the dialog instead.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() { // Add a window listener for close button
            @Override
            public void windowClosing(WindowEvent e) {
                cancelSending();
                updateStudioOptions();
                setVisible(false);
            }
        } );
        // The bars and buttons must exist before the thread starts, since the thread reaches them
        // through the getters.
        setLayout();
        upLoadFiles = files;
        this.sender = sender;
        uploadThread = new UpLoadThread(files, this, sender);
        uploadThread.start();
        // The connection flag starts true and only the thread clears it, after a failed
        // connection. This sees false only if the first upload has already failed by now, and only
        // then does the constructor show the dialog itself; otherwise showing it is left to the
        // caller.
        if (!uploadThread.getConnectionAvailable()) {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("csSendLogsDialog.noServerConnection"),
                                                  Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
            setVisible(true);
        } 
    }

    /**
     * Asks the main frame for its studio options; the returned value is discarded.
     */
    private void updateStudioOptions() {
        UserPreference.getCsModelerFrame().getStudioOptions();
    }

    /**
     * Places every component at a fixed position. The labels sit at x 10 and the 380-wide bars at
     * x 80, on rows at y 10 and y 50. Both buttons sit on a row at y 85, inside a 480 by 130
     * panel; only the labels and bars are given sizes here.
     */
    private void setLayout() {
        JPanel panel = new JPanel();
        panel.setLayout(new BulletinLayout());
        fileSendingLabel = new JLabel("Sending:");
        allFileSendingLabel = new JLabel("Total:");
        fileSendingProgressBar = new JProgressBar(0, 100);
        fileSendingProgressBar.setName("fileSendingProgressBar");
        fileSendingProgressBar.setStringPainted(true);
        allFileSendingProgressBar = new JProgressBar(0, 100);
        allFileSendingProgressBar.setName("allFileSendingProgressBar");
        allFileSendingProgressBar.setStringPainted(true);
        panel.add(fileSendingLabel);
        panel.add(fileSendingProgressBar);
        panel.add(allFileSendingLabel);
        panel.add(allFileSendingProgressBar);
        panel.add(cancelButton);
        panel.add(okButton);

        int x = 10;
        int y = 10;
        int w = 30;
        int h = 25;
        fileSendingLabel.setLocation(x, y);
        fileSendingLabel.setSize(w, h);
        x = 80;
        y = 10;
        w = 380;
        h = 25;
        fileSendingProgressBar.setLocation(x, y);
        fileSendingProgressBar.setSize(w, h);
        x = 10;
        y = 50;
        w = 30;
        h = 25;
        allFileSendingLabel.setLocation(x, y);
        allFileSendingLabel.setSize(w, h);
        x = 80;
        y = 50;
        w = 380;
        h = 25;
        allFileSendingProgressBar.setLocation(x, y);
        allFileSendingProgressBar.setSize(w, h);
        x = 380;
        y = 85;
        cancelButton.setLocation(x, y);
        x = 100;
        y = 85;
        okButton.setLocation(x, y);
        panel.setSize(480, 130);

        getContentPane().add(panel);
        // Both buttons come from CsDialog; registering this dialog as their listener routes their
        // clicks to actionPerformed.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        setupEscapeHandler();
    }

    /**
     * Cancels first whatever the state. It then hides the dialog only while the cancel button is
     * enabled; otherwise it warns and keeps the dialog visible.
     */
    @Override
    protected void doClose() {
        cancelSending();
        if (cancelButton.isEnabled()) {
            setVisible(false);
        } else {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("csSendLogsDialog.pleaseCancelSend"),
                    Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
            setVisible(true);
        }
    }

    /**
     * Synchronized and guarded by canceled, so repeated or concurrent calls start at most one
     * CancelThread. The stop and the wait for the upload to end run on that thread, so this
     * returns at once.
     */
    protected synchronized void cancelSending() {
        if (canceled) {
            return;
        }
        if (logger.isDebug() || sender.isDebug()) {
            logger.info("Cancel uploading to Acme.");
        }
        CancelThread cancel = new SendProgressDialog.CancelThread();
        cancel.start();
        canceled = true;
    }
    
    /**
     * The cancel button hides the dialog and clears the sender's state straight away; the
     * CancelThread started by cancelSending clears it again once the upload has stopped.
     */
    public void actionPerformed( ActionEvent event ){
        Object object = event.getSource();
        if (object == cancelButton) {
            cancelSending();
            setVisible(false);
            updateStudioOptions();
            sender.clearBeforeExit();
        }
        // The ok button, relabelled for saving when the upload ends, copies a log file to a path
        // the user chooses.
        if (object == okButton){
            JFileChooser chooser = new JFileChooser();
            ZipFileFilter zipFilter = new ZipFileFilter();
            chooser.setFileFilter(zipFilter);
            int returnVal = chooser.showSaveDialog(Application.getApplication().getMainFrame());
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String fileName = chooser.getSelectedFile().getPath();
                // The suffix is added only when the path has no ".zip" anywhere in it, so "logs"
                // becomes "logs.zip", while "logs.zip" and "a.zip.bak" are kept as typed.
                if (fileName.indexOf(".zip")<0)
                    fileName = fileName + ".zip";
                File newFile = new java.io.File(fileName);
                // Only the first entry of the uploaded array is copied.
                File fromFile = new File(upLoadFiles[0].getAbsolutePath());
                try {
                  FileUtil.copyFile(fromFile, newFile);
                } catch (IOException e) {
                  e.printStackTrace();
                  Utility.handleException(e);
                  return;
                }
                // The saved-to message is shown only when the copy succeeded.
                String mess = Utility.getResourceString("com.telrator.ui.modeler.sendlogs.SendProgressDialog.filesavedto") + " " + fileName;
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), mess,
                        Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Lists directories, so the user can navigate, and files whose name ends in a lower-case
     * ".zip" after at least one other character. "a.zip" matches; "A.ZIP" and a bare ".zip" do
     * not.
     */
    class ZipFileFilter extends FileFilter {
        @Override
        public boolean accept(File f) {
            return f.getName().matches(".+\\.(zip)") || f.isDirectory();
        }
        
        @Override
        public String getDescription() {
            return "Zip File (*.zip)";
        }
    }

    /**
     * Thread to cancel upload file
     */
    class CancelThread extends Thread
    {
        /**
         * As a daemon thread it does not keep the JVM running at exit, and it runs at the highest
         * thread priority.
         */
        public CancelThread()
        {
            setName("CancelThread");
            setDaemon(true);
            setPriority(Thread.MAX_PRIORITY);
        }

        /**
         * Sets the upload's stop flag, then polls every 50 ms until the upload thread reports it
         * has stopped, and only then clears the sender. Interruptions of the sleep are ignored, so
         * the wait ends only when isStoped turns true.
         */
        @Override
        public void run()
        {
            try {
                // With no upload thread there is nothing to wait for, so the sender is cleared at
                // once.
                if (uploadThread == null) {
                    sender.clearBeforeExit();
                    return;
                }
                uploadThread.shutdown();
                while (uploadThread.isStoped() != true) {
                    try {
                        Thread.sleep(50);
                    } catch(Exception ex) {
                    }
                }

                if (uploadThread.isStoped() ) {
                    sender.clearBeforeExit();
                }
            } catch (Exception ex) {
                Utility.handleException(ex);
                logger.info(ex.getMessage(), ex);
            }
        }
    }

    /**
     * The KeyListener methods do nothing.
     */
    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
