/*
 * Holds one ad hoc SQL history entry: its text, cached length, update time with formatted label,
 * and a locked flag. The update time names the history file through AdhocSQLHome, save writes the
 * text there, and locking maps to the file's write permission. Entries sort newest first.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.editor.INotNamespacedEditorData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class AdhocSQLData implements INotNamespacedEditorData, Comparable<AdhocSQLData> {
    /**
     * Shared formatter for the time part of getDataLabel.
     */
    public static final SimpleDateFormat DateFormatter = new SimpleDateFormat("HH:mm:ss,  yyyy-MM-dd");
    private String sqlText;
    private int    sqlTextLength;
    private long   updatedTime;
    private String timeStamp;
    private boolean isLocked;

    public boolean removed;

    public AdhocSQLData(@NotNull String sqlText) {
        this(sqlText, new Date().getTime());
    }

    public AdhocSQLData(@NotNull String sqlText, @NotNull long updateTime) {
        this(sqlText, updateTime, false);
    }

    public AdhocSQLData(@NotNull String sqlText, @NotNull long updateTime, boolean locked) {
        setSqlText(sqlText);
        setTimeStamp(updateTime);
        isLocked = locked;
    }

    public String getSqlText() {
        return sqlText;
    }

    public boolean isEmptyContent() {
        return sqlText == null || sqlText.length() == 0;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
        // The length is cached for equals and getDataLabel; a null text throws a
        // NullPointerException here.
        this.sqlTextLength = sqlText.length();
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    public void setTimeStamp(long updateTime) {
        this.updatedTime = updateTime;
        this.timeStamp = DateFormatter.format(new Date(updateTime));
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof AdhocSQLData))
            return false;
        AdhocSQLData other = (AdhocSQLData) object;
        // Equal entries have the same text; update time and lock flag play no part.
        return this.sqlTextLength == other.sqlTextLength && this.sqlText.equals(other.getSqlText());
    }

    public String getDataLabel() {
        return String.format("%s  (%d)", timeStamp, sqlTextLength);
    }

    @Override
    public int compareTo(AdhocSQLData o) {
        // Descending by time: an entry updated at 200 compared with one at 100 returns -1, so it
        // sorts first.
        return this.updatedTime < o.updatedTime ? 1 : this.updatedTime > o.updatedTime ? -1 : 0;
    }

    public String getFilePath() {
        return AdhocSQLHome.buildHistoryFilePath(""+updatedTime);
    }

    public void save() {
        File file = new File(getFilePath());
        // A locked file is made writable before writing, then locked again afterwards when
        // isLocked is set.
        if (!file.canWrite()) file.setWritable(true, false);
        AdhocSQLHome.writeFileContent(file, sqlText);
        if (isLocked) setLocked(true);
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
        File file = new File(getFilePath());
        // The second argument false applies the permission to all users, not only the owner.
        file.setWritable(!isLocked, false);
    }
}
