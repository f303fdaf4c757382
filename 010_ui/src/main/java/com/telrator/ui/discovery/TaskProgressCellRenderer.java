package com.telrator.ui.discovery;

import com.telrator.ui.common.utility.ProgressCellRenderer;
import com.telrator.ui.common.utility.TableDateCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Renderer for the indexed/compared status column if the task is in a state that shows progress
 * the progress will be shown, otherwise the date of the last index or compare will be shown
 * if the dates have partial metadata a '*' will be prepended to the date
 */
public class TaskProgressCellRenderer extends ProgressCellRenderer
{
	@Override
	public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		TaskProgress taskProgress = null;
		MatrixProgress matrixProgress = null;
		// A MatrixProgress is unwrapped to its TaskProgress. Any other value type renders as
		// empty.
		if(value instanceof TaskProgress)
			taskProgress = (TaskProgress) value;
		else if(value instanceof MatrixProgress)
		{
			matrixProgress = (MatrixProgress) value;
			if(matrixProgress != null)
				taskProgress = matrixProgress.getTaskProgress();
		}
		
		Object progressValue;
		
		if(taskProgress != null)
		{
			switch(taskProgress.getStatus())
			{
				// These are the same active statuses used in calculateProgress, and they show a
				// percentage. All others show the end time.
				case RUN_PENDING:
				case RUNNING:
				case FINISH_WAITING:
				case CANCEL_PENDING:
				case CANCEL_WAITING:
				case FAIL_WAITING:
					progressValue = taskProgress.getProgress();
					break;
				default:
					progressValue = TableDateCellRenderer.formatDateTime(taskProgress.getEndTime());
					if(matrixProgress != null && matrixProgress.isPartial())
						progressValue = "*" + progressValue;
					break;
			}
		}
		else
		{
			progressValue = null;
		}
		
        return super.getTableCellRendererComponent(table, progressValue, isSelected, hasFocus, row, column);
	}
}
