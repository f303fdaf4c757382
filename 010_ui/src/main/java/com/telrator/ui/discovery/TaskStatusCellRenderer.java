/*
 * Renders a TaskStatus table cell as its display name with a status icon, keeping the default
 * renderer's handling of colours, selection and focus.
 */
package com.telrator.ui.discovery;

import com.telrator.common.task.TaskStatus;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class TaskStatusCellRenderer extends DefaultTableCellRenderer {

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // Null cells clear the icon, because the default renderer reuses one label and would otherwise
    // keep the previous cell's icon.
    if (value == null) {
      setIcon(null);
      return c;
    }

    TaskStatus status = (TaskStatus)value;

    setText(status.getDisplayName());
    Icon icon;

    // Cancel statuses get a warning icon rather than the failure icon, and any status not listed
    // falls back to the failure icon.
    switch (status) {
      case RUN_PENDING:
        icon = IconUtil.getIcon("discovery/status/neverRun.png");
        break;
      case RUNNING:
        icon = IconUtil.getIcon("discovery/status/running.png");
        break;
      case CANCEL_PENDING:
      case CANCEL_WAITING:
      case CANCELLED:
        icon = IconUtil.getIcon("common/status/statusWarning.png");
        break;
      case FAILED:
      case FAIL_WAITING:
        icon = IconUtil.getIcon("common/status/statusFailed.png");
        break;
      case FINISH_WAITING:
      case FINISHED:
        icon = IconUtil.getIcon("common/status/statusGood.png");
        break;
      default:
        icon = IconUtil.getIcon("common/status/statusFailed.png");
        break;
    }
    setIcon(icon);

    // super returns this same label, so returning this matches c.
    return this;
  }
}
