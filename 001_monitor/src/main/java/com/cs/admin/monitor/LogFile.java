package com.cs.admin.monitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that defines the attributes of a log file.
 */
public class LogFile {
    // delimiter token used when contracting absolute path of log file
    public static final String DELIMITER_TOKEN = "#";

    String name;
    String absolutePath;
    long length;
    long lastModified;
    String caseNum;
    String timestamp;
    File file;
    boolean updateSendHistory;
    
    // fields for contracting absolute path
    private static List<String> containerPaths;
    /**
     * Set with contractedPath by setContainerPath; clone() does not carry either field over.
     */
    private String containerPath;
    private String contractedPath;
    
    /**
     * Creates a LogFile object with default values.
     */
    public LogFile() {
        // New log files default to updating the send history until told otherwise.
        updateSendHistory = true;
    }

    /**
     * Sets the name of the log file.
     *
     * @param name name of log file.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the name of the log file.
     *
     * @return name of log file.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the absolute path of the log file.
     *
     * @param path absolute path of log file.
     */
    public void setAbsolutePath(String path) {
        this.absolutePath = path;
    }

    /**
     * Sets the container path (portion of absolute path) so when the
     * contracted path is received by client, it can generate the corresponding
     * absolute path if client has access to the specified container path.
     * 
     * @param containerPath container path of the log file.
     */
    public void setContainerPath(String containerPath) {
        this.containerPath = containerPath;

        if (absolutePath != null) {
            // The prefix check means a path outside the container leaves contractedPath unchanged,
            // which is null unless an earlier call set it.
            if ( absolutePath.startsWith(containerPath)) {
                // For example, "/var/logs" registered as index 0 turns "/var/logs/app.log" into
                // "0#/app.log". String.replace substitutes every occurrence of containerPath, not
                // only the leading one.
                contractedPath = absolutePath.replace(containerPath,
                        String.format("%d%s", containerPath2Index(containerPath),
                        DELIMITER_TOKEN));
            }
        }
    }

    /**
     * Gets the container path of the log file.
     *
     * @return container path of log file.
     */
    public String getContainerPath() {
        return containerPath;
    }

    /**
     * Gets the contracted path of the log file.
     *
     * @return contracted path of log file.
     */
    public String getContractedPath() {
        return contractedPath;
    }
    
    static {
        // The registry is shared by every LogFile in the JVM. Contracted paths only decode here if
        // the same container was registered in the same order.
        containerPaths = new ArrayList<String>();
    }
    
    // returns the index of the container path, registering it first if unknown
    private int containerPath2Index(String containerPath) {
        for (int i = 0; i < containerPaths.size(); i ++) {
            if (containerPaths.get(i).equals(containerPath)) {
                return i;
            }
        }
        
        // After the add, the recursive call finds the new entry on its last pass and returns
        // size() - 1.
        containerPaths.add(containerPath);
        return containerPath2Index(containerPath);
    }

    /**
     * Gets the absolute path of the log file.
     *
     * @return absolute path of log file.
     */
    public String getAbsolutePath() {
        return absolutePath;
    }

    /**
     * Gets the absolute path of the log file from the given contracted path.
     * 
     * @param contractedPath used to obtain absolute path.
     * @return absolute path of log file
     */
    public static String getAbsolutePathFromContractedPath(String contractedPath) {
        // This uses the first "#", so the index part cannot contain the token. The path part after
        // it may contain further "#" characters.
        int separatorIndex = contractedPath.indexOf(DELIMITER_TOKEN);

        // return NULL if contracted path is not in correct format
        if (separatorIndex <= 0 || separatorIndex >= contractedPath.length() - 1) {
            return null;
        }

        // A non-numeric prefix such as "x#/a" makes parseInt throw NumberFormatException rather
        // than return null.
        int index = Integer.parseInt(contractedPath.substring(0, separatorIndex));
        // This rejects indexes never registered in this JVM, including ones from another process's
        // registry.
        if (index < 0 || index >= containerPaths.size()) {
            return null;
        }

        String path = contractedPath.substring(separatorIndex + 1);
        if (path == null || path.length() <= 0) {
            return null;
        }

        // This reverses the contraction: "0#/app.log" becomes "/var/logs" + "/app.log".
        return containerPaths.get(index) + path;
    }

    /**
     * Sets the length of the log file.
     *
     * @param length size of the log file.
     */
    public void setLength(long length) {
        this.length = length;
    }

    /**
     * Gets the length of the log file.
     *
     * @return size of the log file.
     */
    public long getLength() {
        return length;
    }

    /**
     * Sets the last modification date/time of the log file.
     *
     * @param lastModified last modification date/time of log file.
     */
    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Gets the last modification date/time of the log file.
     *
     * @return last modification date/time of log file.
     */
    public long getLastModified() {
        return lastModified;
    }

    /**
     * Sets the case number.
     *
     * @param caseNum case number.
     */
    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    /**
     * Gets the case number.
     * 
     * @return case number.
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the File object of the log file.
     *
     * @param file File object of log file.
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Gets the File object of the log file.
     *
     * @return File object of log file.
     */
    public File getFile() {
        return file;
    }

    /**
     * Specifies whether the send history file needs to be updated for this
     * particular file.
     *
     * @param value TRUE if send history needs to be updated, FALSE otherwise.
     */
    public void setUpdateSendHistory(boolean value) {
        updateSendHistory = value;
    }

    /**
     * Checks if the send history file needs to be updated with this log file.
     *
     * @return TRUE if send history needs to be updated, FALSE otherwise.
     */
    public boolean needUpdateSendHistory() {
        return updateSendHistory;
    }

    /**
     * Sets the send history file latest time stamp of this log file.
     *
     * @param stamp send history file latest time stamp.
     */
    public void setTimestamp(String stamp) {
        this.timestamp = stamp;
    }

    /**
     * Gets the send history file latest time stamp of this log file.
     *
     * @return send history file latest time stamp.
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Creates a clone of this log file.
     *
     * @return log file object of this object.
     */
    @Override
    public LogFile clone() {
        // The constructor resets updateSendHistory, but the next lines overwrite it. The File
        // reference is shared with the original, not duplicated.
        LogFile newLogFile = new LogFile();
        newLogFile.name = this.name;
        newLogFile.absolutePath = this.absolutePath;
        newLogFile.length = this.length;
        newLogFile.lastModified = this.lastModified;
        newLogFile.caseNum = this.caseNum;
        newLogFile.timestamp = this.timestamp;
        newLogFile.file = this.file;
        newLogFile.updateSendHistory = this.updateSendHistory;

        return newLogFile;
    }
}
