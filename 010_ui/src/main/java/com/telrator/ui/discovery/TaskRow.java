/*
 * Holds one task record from the discovery task query as an Object array indexed by TaskColumn
 * ordinal, with typed getters over that array. readRow copies the raw JDBC values by position,
 * then replaces several slots with converted objects, so the end_time slot ends up holding a
 * TaskProgress and the duration slots hold Joda Durations. getColumnClasses reports the classes a
 * table should expect after that conversion. The compact string built at the end of readRow is
 * what equals compares, so a refreshed row equals the old one only when its displayed fields are
 * unchanged.
 */
package com.telrator.ui.discovery;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.task.TaskStatus;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import org.joda.time.Duration;

public class TaskRow implements Comparable {
  private Object[] values;

  private String stringForm = "";

  public TaskRow() {
    values = new Object[TaskColumn.values().length];
  }

  /**
   * A SQLException while reading goes to Utility.handleException, and the row keeps whatever
   * values were copied before the failure.
   */
  public TaskRow(ResultSet rs) {
    this();
    try {
      readRow(rs);
    } catch (SQLException e) {
      Utility.handleException(e);
    }
  }

  public String getStringForm() {
    return stringForm;
  }

  private Object getValue(TaskColumn column) {
    return values[column.ordinal()];
  }

  private void setValue(TaskColumn column, Object value) {
    values[column.ordinal()] = value;
  }

  public Object getValue(int column) {
    return values[column];
  }

  public String getName() {
    return (String)values[TaskColumn.name.ordinal()];
  }

  public TaskStatus getStatus() {
    return (TaskStatus)getValue(TaskColumn.status);
  }

  public Timestamp getStartTime() {
    return (Timestamp)values[TaskColumn.start_time.ordinal()];
  }

  /**
   * readRow stores the TaskProgress in the end_time slot in place of the raw end timestamp.
   */
  public TaskProgress getTaskProgress() {
    return (TaskProgress)values[TaskColumn.end_time.ordinal()];
  }

  public Duration getDuration() {
    return (Duration)values[TaskColumn.duration.ordinal()];
  }

  public Duration getTotalTimeRemaining() {
    return (Duration) values[TaskColumn.total_time_remaining.ordinal()];
  }

  public Duration getProcessingTimeRemaining() {
    return (Duration) values[TaskColumn.processing_time_remaining.ordinal()];
  }

  public Long getRowsProcessed() {
    return (Long)values[TaskColumn.rows_processed.ordinal()];
  }

  public String getOwner() {
    return (String)values[TaskColumn.owner.ordinal()];
  }

  public String getErrorMessage() {
    return (String)values[TaskColumn.error_message.ordinal()];
  }

  public long getTaskId() {
    return (Long)getValue(TaskColumn.task_id);
  }

  /**
   * Read through Number because readRow treats scan_id as an Integer, while this getter widens it
   * to long.
   */
  public long getScanId() {
    return ((Number)values[TaskColumn.scan_id.ordinal()]).longValue();
  }

  public TaskType getTaskType() {
    return (TaskType)values[TaskColumn.task_type.ordinal()];
  }

  public String getTaskTypeName() {
    return getTaskType().getTypeName();
  }

  public long getParentTaskId() {
    return (Long)values[TaskColumn.parent_task_id.ordinal()];
  }
  public String getResourceIds() {
    return (String)values[TaskColumn.resource_ids.ordinal()];
  }

  public String getFromResourceIds() {
    return (String)values[TaskColumn.from_resource_ids.ordinal()];
  }

  public String getToResourceIds() {
    return (String)values[TaskColumn.to_resource_ids.ordinal()];
  }

  public int getFlags() {
    return (Integer)values[TaskColumn.flags.ordinal()];
  }

  public int getCid() {
    return (Integer) values[TaskColumn.cid.ordinal()];
  }

  public boolean isCleared() {
    return (Boolean)getValue(TaskColumn.cleared);
  }

  /**
   * Only task_id (0) and name are set, so getters for other columns return null or throw on
   * unboxing, and the row's string form stays empty.
   */
  public static TaskRow createRoot() {
    TaskRow taskRow = new TaskRow();
    TaskColumn[] columns = TaskColumn.values();
    taskRow.values = new Object[columns.length];
    taskRow.values[TaskColumn.task_id.ordinal()] = new Long(0);
    taskRow.values[TaskColumn.name.ordinal()] = "Task Root";
    return taskRow;
  }

  /**
   * Runs the task query on its own session connection only to read the result metadata. The first
   * getVisibleColumnCount columns give their JDBC class names, which are loaded by name, and then
   * the slots that readRow converts are overwritten with the converted classes; each overwritten
   * ordinal must be below the visible column count.
   */
  public static Class[] getColumnClasses() {
    Connection conn = null;
    Statement stmt = null;
    try {
      conn = NSSession.getCurrentSession().getJdbcConnection();
      stmt = conn.createStatement();
      stmt.execute(TaskColumn.getSqlQuery());
      ResultSetMetaData resultSetMetaData = stmt.getResultSet().getMetaData();
      int columnCount = TaskColumn.getVisibleColumnCount();

      Class[] columnClasses = new Class[columnCount];
      int i = 0;

      while (i < columnCount) {
        try {
          // Metadata columns are 1-based, so array slot i maps to column i + 1.
          columnClasses[i] = Class.forName(resultSetMetaData.getColumnClassName(i + 1));
        } catch (ClassNotFoundException ex) {
          throw new IllegalStateException(ex);
        }
        i++;
      }

      // columns whose values are converted in readRow get the converted classes
      columnClasses[TaskColumn.status.ordinal()] = TaskStatus.class;
      columnClasses[TaskColumn.end_time.ordinal()] = TaskProgress.class;
      columnClasses[TaskColumn.duration.ordinal()] = Duration.class;
      columnClasses[TaskColumn.total_time_remaining.ordinal()] = Duration.class;
      columnClasses[TaskColumn.rows_processed.ordinal()] = Long.class;
      columnClasses[TaskColumn.processing_time_remaining.ordinal()] = Duration.class;
      stmt.close();
      conn.close();
      return columnClasses;

    } catch (SQLException ex) {
      throw new CompositeRuntimeException(ex);

    } finally {
      try {
        if (stmt!= null) stmt.close();
      } catch (SQLException se2) {
      }
      try {
        if(conn!=null) conn.close();
      } catch (SQLException se){
          se.printStackTrace();
      }
    }
  }

  /**
   * Result column i + 1 is copied into slot i, so the query's column order must match the
   * TaskColumn declaration order.
   */
  public TaskRow readRow(ResultSet rs) throws SQLException {
    TaskColumn[] columns = TaskColumn.values();

    for (int i = 0; i < columns.length; i++) {
      values[i] = rs.getObject(i + 1);
    }

    // Enum.valueOf throws if the stored status text is null or matches no TaskStatus constant.
    TaskStatus status = TaskStatus.valueOf((String) values[TaskColumn.status.ordinal()]);

    // Order matters: TaskType and TaskProgress are built from the raw Long and Integer values, so
    // they must run before duration and total_time_remaining become Durations, or the Long casts
    // would fail. The duration columns must be non-null, because each Long is unboxed.
    setValue(TaskColumn.task_type, new TaskType((String) getValue(TaskColumn.task_type), (Long) getValue(TaskColumn.task_id), (Integer) getValue(TaskColumn.scan_id)));
    setValue(TaskColumn.status, status);
    setValue(TaskColumn.end_time, new TaskProgress(status, (Long) getValue(TaskColumn.duration), (Long) getValue(TaskColumn.total_time_remaining), (Timestamp) getValue(TaskColumn.end_time)));
    setValue(TaskColumn.duration, new Duration((Long) getValue(TaskColumn.duration)));
    setValue(TaskColumn.total_time_remaining, new Duration((Long) getValue(TaskColumn.total_time_remaining)));
    setValue(TaskColumn.processing_time_remaining, new Duration((Long) getValue(TaskColumn.processing_time_remaining)));
    setValue(TaskColumn.error_message, fixMessage((String) getValue(TaskColumn.error_message)));

    stringForm = stringify();
    return this;
  }

  /**
   * Strips a leading class name from messages that start with either package prefix. For example,
   * "com.telrator.X: disk full" becomes "disk full". Only the text up to the first colon is
   * dropped; other messages and null pass through unchanged.
   */
  private static String fixMessage(String message) {
    if (message != null && (message.startsWith("com.csw.") || message.startsWith("com.telrator."))) {
      int index = message.indexOf(':');
      if (index != -1) {
        message = message.substring(index + 1).trim();
      }
    }
    return message;
  }

  @Override
  public int compareTo(Object o) {
    return getTaskType().compareTo(((TaskRow)o).getTaskType());
  }

  /**
   * Orders first by task id, then by progress; when both tie, it returns -1 if the other row's
   * status has the higher reporting priority and 0 otherwise.
   */
  public int compareProgressTo(TaskRow other) {
    int cmp = (int)(getTaskId() - other.getTaskId());

    if (cmp != 0) {
      return cmp;
    }

    cmp = getTaskProgress().compareTo(other.getTaskProgress());

    if (cmp != 0) {
      return cmp;
    }

    // does the other row's status have the higher reporting priority?
    if (isHigherPriority(other, this)) {
      return -1;
    }

    return cmp;
  }

  public static boolean isHigherPriority(final TaskRow subject, final TaskRow reference) {
    return subject.getStatus().isHigherReportingPriority(reference.getStatus());
  }

  /**
   * Each non-null value is wrapped in bars and each null becomes #, so a row with a status but no
   * start time begins with the status in bars followed by #. The progress value is appended
   * unwrapped, and the trailing X or _ marks whether the row is cleared, so cleared must be
   * non-null.
   */
  protected String stringify()
  {
    StringBuilder sb = new StringBuilder();
    TaskProgress taskProgress = getTaskProgress();

    sb.append(getStringForm(getStatus()));
    sb.append(getStringForm(getStartTime()));
    sb.append(taskProgress == null ? "#" : getTaskProgress().getProgress());
    sb.append(getStringForm(getDuration()));
    sb.append(getStringForm(getProcessingTimeRemaining()));
    sb.append(getStringForm(getTotalTimeRemaining()));
    sb.append(getStringForm(getRowsProcessed()));
    sb.append(getStringForm(getErrorMessage()));
    sb.append(isCleared() ? "X" : "_");

    return sb.toString();
  }

  private String getStringForm(Object object) {
    return object == null ? "#" : String.format("|%s|", object.toString());
  }

  @Override
  public boolean equals(Object obj) {
    // Rows compare by string form only, so two rows with different task ids but identical
    // displayed values are equal; a non-TaskRow argument throws ClassCastException.
    return (stringForm.equals(((TaskRow)obj).stringForm));
  }

  public boolean isInPendingStatus() {
    final TaskStatus taskStatus = this.getStatus();

    return (taskStatus == TaskStatus.RUN_PENDING) || (taskStatus == TaskStatus.CANCEL_PENDING);
  }

}
