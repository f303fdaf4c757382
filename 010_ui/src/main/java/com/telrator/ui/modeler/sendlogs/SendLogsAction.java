/*
 * Lets a user pick log files from a server's monitor connection, then either save them locally as
 * one zip or pass that zip to an upload progress dialog. doit builds a default request and calls
 * listLogFiles, which fetches and sorts the listing and opens a SendLogsDialog; that dialog calls
 * back into send with the chosen paths. send runs fetchData, which streams the server's response
 * into a timestamped zip under a temp directory and wraps it as a single LogFile, so a successful
 * listing must come first. The request, file arrays, temp directory and zip are instance state
 * shared by these calls, and clearBeforeExit deletes the directory and drops the request.
 */
package com.telrator.ui.modeler.sendlogs;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.FileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.common.sendlogs.SendLogsUtil;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.mainpanel.CsUserAction;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.LogFile;
import com.cs.admin.monitor.SendLogsRequest;

import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.jetbrains.annotations.NotNull;

public class SendLogsAction extends CsUserAction {
	final private static Logger logger = Logger.getLogger( SendLogsAction.class );
	public final static String KEY = "manager.action.sendLogs";
    final static int BUFFER = 2048;

	public final static boolean SEND_LOGS_SUPPORTED = false;

    /**
     * Names have one-second resolution, so two zips created in the same second get the same path.
     */
    private DateFormat formatter;
    /**
     * Every zip is written inside this one directory under the preference directory, and
     * clearBeforeExit deletes it as a whole.
     */
    private static String tempParentDirectoryPath = UserPreference.getPreferenceDirPath() + File.separator + "DIG" ;

    private File tempParentDirectory = null;
	private File zipFile = null;

	/**
	 * Filled by listLogFiles; prepareZipFile reads its first entry, so send relies on a prior
	 * non-empty listing.
	 */
	LogFile[] originalLogFiles = null;
	LogFile[] willSendLogFiles = null;

	//Request
	private SendLogsRequest request = null;

	public SendLogsAction() {
		super( Utility.getResourceBundle(), KEY,
				GLOBAL_CONTEXT);
	    formatter = new SimpleDateFormat("yy-MM-dd_HH-mm-ss");
	}
	
	/**
	 * Deletes the whole temp directory, zip included, then nulls the field so the next
	 * createTempDirectory builds a fresh File. The request is dropped in finally even if deletion
	 * fails, so afterwards the is* getters return false and getCaseNumber returns null.
	 */
	public synchronized void clearBeforeExit(){
        if (logger.isDebug() || isDebug()) logger.info( "Clear local temporary resources." );
        try {
            // delete temporary zip file and temporary parent directory
            if (tempParentDirectory != null) {
                SendLogsUtil.deleteFile(tempParentDirectory);
                tempParentDirectory = null;
            }
        } catch (final Exception ex) {
            Utility.handleException(ex);
            logger.info(ex.getMessage(), ex);
        } finally {
            request = null;
        }
    }

	/**
	 * The whole name must match, so it needs at least one character before a lowercase ".zip":
	 * "a.zip" passes, ".zip" and "A.ZIP" do not. Directories pass so the chooser can still
	 * navigate.
	 */
	class ZipFileFilter extends FileFilter{

		/* (non-Javadoc)
		 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
		 */
		@Override
		public boolean accept(File f) {
			  return f.getName().matches(".+\\.(zip)") || f.isDirectory();
		}

		/* (non-Javadoc)
		 * @see javax.swing.filechooser.FileFilter#getDescription()
		 */
		@Override
		public String getDescription() {
			return "Zip File (*.zip)";
		}

	}

	/**
	 * With upload, the zip goes to a progress dialog and the temp directory is left in place;
	 * otherwise the user picks a target, the zip is copied there and the temp directory is
	 * deleted. Exceptions from fetching or copying are logged and reported here after cleanup, so
	 * they do not reach the caller.
	 */
	public void send(String caseNum, boolean upload, String[] fileNames) throws Exception{
		try{
			fetchData(caseNum,fileNames);
			if(upload){
				SendProgressDialog dlg = new SendProgressDialog(willSendLogFiles,this);
				dlg.setSize(500, 150);
				dlg.setResizable(false);
				Utility.centerOverApplication(dlg);
				dlg.setVisible(true);
			}else{
	            final JFileChooser chooser = new JFileChooser();
	            final ZipFileFilter zipFilter = new ZipFileFilter();
	            chooser.setFileFilter(zipFilter);
	            final int returnVal = chooser.showSaveDialog(Application.getApplication().getMainFrame());
	            if (JFileChooser.APPROVE_OPTION == returnVal) {
	                String fileName = chooser.getSelectedFile().getPath();
	                // The extension is added only when ".zip" appears nowhere in the path:
	                // "report" becomes "report.zip", but "report.zip.bak" is kept as typed.
	                if (fileName.indexOf(".zip") < 0) { fileName = fileName + ".zip"; }
	                final File newFile = new File(fileName);
	                final File fromFile = new File(willSendLogFiles[0].getAbsolutePath());
	                try {
	                    // A failed copy is passed to the outer handler, so the saved-to message below is skipped.
	                    FileUtil.copyFile(fromFile, newFile);
	                } catch (final IOException e) {
	                    throw e;
	                }

	                final String mess = Utility.getResourceString("com.telrator.ui.modeler.sendlogs.SendLogsAction.filesavedto") + " " + fileName;
	                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), mess, Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE);
	            }
	            // Reached whether or not the save was approved, so a cancelled chooser also
	            // removes the downloaded zip.
	            clearBeforeExit();
			}
		}catch(Exception ex){
			clearBeforeExit();
			Utility.handleException(ex);
	         logger.info(ex.getMessage(), ex);
		}
	}

	public synchronized void delete(final File file) throws Exception {
	    SendLogsUtil.deleteFile(file);
	}

	/**
	 * Uses fixed defaults: forceall, debug and upload are false and there is no case number. The
	 * dialog therefore shows no case-number panel, and send takes the save-to-file branch.
	 */
	@Override
	public void doit(@NotNull final CsActionState state) {

        try {
        	boolean forceall = false;
        	boolean debug = false;
        	boolean upload = false;
                // case number
                String caseNumber = null;

                final SendLogsRequest request =
                     new SendLogsRequest(UserPreference.getServerName(), "sendLogs", null, forceall, debug, upload,
                                         null, caseNumber);

                if ( logger.isDebug() || debug ){
                    logger.info("Request:<serverName="+UserPreference.getServerName()+
                                 ",sendLogs,null,"+
                                 "forceall=" +forceall+
                                 ",debug=" +debug+
                                 ",urlString=" +null+
                                 ",caseNumber=" +caseNumber+">");
                }

                final String mess = Utility.getResourceString("csSendLogsDialog.waitWarning");
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), mess, Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE);
                listLogFiles(request);

    } catch (final Exception ex) {
        Utility.handleException(ex);
        logger.info(ex.getMessage(), ex);
       }
    }

	/**
	 * Stores the request first so the getters see it while the dialog is open. A null or empty
	 * listing shows a warning instead of the dialog; errors are reported, not rethrown.
	 */
	public void listLogFiles(SendLogsRequest request){
		this.request = request;
		try{

		   originalLogFiles = Utility.getMonitorConnection().listLogFiles(request);

		   if(originalLogFiles != null && originalLogFiles.length > 0) {

		      List<LogFile> orderedList = LogFileSorter.orderFileList(originalLogFiles);

		      SendLogsDialog dlg = new SendLogsDialog(orderedList, getCaseNumber(), request.isUpload(), this);
		      dlg.setSize( new Dimension(800, 600));
		      Utility.centerOverApplication(dlg);
		      // The dialog is modal, so this call blocks until it is hidden.
		      dlg.show();
		   }else{
			 JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
					 	 Utility.getResourceString("csSendLogsDialog.noFileListed"),
				         Utility.getResourceString("general.warning"),
				         JOptionPane.WARNING_MESSAGE);
		   }
		}catch (Exception ex) {
	         Utility.handleException(ex);
	         logger.info(ex.getMessage(), ex);


	    }
     }

	/**
	 * The directory must exist before the zip File is placed in it, and the zip must be written
	 * before prepareZipFile records its path.
	 */
	private void fetchData(String caseNum,String[] logFiles)throws Exception{

		createTempDirectory();
		createZipFile();

		retrieveLogFilesToLocal(logFiles);
		prepareZipFile(caseNum);

	}

	/**
	 * Stores the server's response for the given paths in zipFile byte for byte. The loop ends
	 * only when read returns -1, and a failure is rethrown to fetchData.
	 */
	private void retrieveLogFilesToLocal(String[] logFiles)throws Exception{

        if ( logger.isDebug() || isDebug() ) logger.info("Retrieving:");

       final  InputStream in = Utility.getMonitorConnection().retrieveLogFiles(logFiles);

        FileOutputStream fos = null;
		try {
		  fos = new FileOutputStream(zipFile);

		  final byte[] buf = new byte[BUFFER];
		  int len = 0;
		  while ((len = in.read(buf)) >= 0) {
			  fos.write(buf, 0, len);
			  if ( logger.isDebug() || isDebug() ) logger.info("*");
		  }
		}catch(Exception ex){
		   	   throw ex;
		}
		finally{
			if(fos != null) { fos.close(); }
			if(in != null) { in.close(); }
		}
	}


	private void prepareZipFile(String caseNum) {
	    // The zip takes the server timestamp of the first listed file, not of a selected one;
	    // lastModified stays 0.
	    final String serverTimeStamp = originalLogFiles[0].getTimestamp();
		willSendLogFiles = new LogFile[1];
		willSendLogFiles[0] = new LogFile();
		willSendLogFiles[0].setName(zipFile.getName());
		willSendLogFiles[0].setFile(zipFile);
		willSendLogFiles[0].setCaseNum(caseNum);
		willSendLogFiles[0].setTimestamp(serverTimeStamp);
		willSendLogFiles[0].setLastModified(0L);
		willSendLogFiles[0].setAbsolutePath(zipFile.getAbsolutePath());
	}

	@Override
	protected boolean shouldBeEnabled() {
		// Enabled only when a session exists and its hasRight check passes for the three rights
		// given.
		return (NSSession.getCurrentSession() != null && NSSession.getCurrentSession().hasRight(CaUserRight.ACCESS_TOOLS,CaUserRight.READ_ALL_CONFIG,CaUserRight.READ_ALL_STATUS));
	}

	/**
	 * @return the caseNumber
	 */
	protected String getCaseNumber() {
		// Each getter reads the stored request and returns null or false while none is set, such
		// as before doit or after clearBeforeExit.
		if(request == null) return null;
		return request.getCaseNumber();
	}


	/**
	 * @return the isForceAll
	 */
	protected boolean isForceAll() {
		if(request == null) return false;
		return request.isForceall();
	}

	/**
	 * @return the isDebug
	 */
	protected boolean isDebug() {
		if(request == null) return false;
		return request.isDebug();
	}

	/**
	 * @return the isUpload
	 */
	protected boolean isUpload() {
		if(request == null) return false;
		return request.isUpload();
	}

	private void createTempDirectory()throws Exception{
        if (logger.isDebug() || isDebug()) logger.info("Create temporary directory.");
        // The File is reused across calls until clearBeforeExit nulls it; mkdirs also creates
        // missing parents.
        if (tempParentDirectory == null) { tempParentDirectory = new File(tempParentDirectoryPath); }
        if (!tempParentDirectory.exists()) { tempParentDirectory.mkdirs(); }
    }


	/**
	 * Only builds the path; nothing exists on disk until retrieveLogFilesToLocal opens its output
	 * stream.
	 */
	private File createZipFile()throws Exception{
        final String dateStr = formatter.format(new Date());
        final String filename = "DIGFiles_" + dateStr + ".zip";
        if (logger.isDebug() || isDebug()) logger.info("Create zip file:" +  filename);
        zipFile = new File(tempParentDirectory, filename);
        return zipFile;
    }
}
