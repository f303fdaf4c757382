/*
 * Shows the task tree and its columns in a NetBeans Outline with the root row hidden. Column
 * layout is saved and restored through ETablePreferences under the "discovery.tasks." prefix.
 * Headers are centered, and each column value class gets its own renderer. Every column is a
 * TaskOutlineColumn that does not allow sorting. After settings are restored, hidden columns are
 * rebuilt as TaskOutlineColumns and headers are relabelled from resource strings. Model column 0
 * is the tree column, so TaskColumn n sits at model index n + 1.
 */
package com.telrator.ui.discovery;

import com.telrator.common.task.TaskStatus;
import com.telrator.ui.common.utility.ETablePreferences;
import com.telrator.ui.common.utility.TableDateCellRenderer;
import com.telrator.ui.common.utility.TableDurationCellRenderer;
import com.telrator.ui.common.utility.TableNumericCellRenderer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingConstants;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.joda.time.Duration;
import org.netbeans.swing.etable.ETable;
import org.netbeans.swing.etable.ETableColumn;
import org.netbeans.swing.etable.ETableColumnModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

public class TaskOutline
		extends Outline
{
	private static String PREFS_PREFIX = "discovery.tasks.";

	public TaskOutline (OutlineModel mdl)
	{
		super(mdl);
		this.setRootVisible(false);
		this.setRenderDataProvider(new TaskRenderData());
		this.setFillsViewportHeight(true);

		// The runnable holds the default layout of widths and hidden columns. getColumn looks up
		// by view position, so the ordinal + 1 lookups rely on the columns still being in model
		// order.
		ETablePreferences prefs = new ETablePreferences(this, PREFS_PREFIX, new Runnable()
		{
			@Override
			public void run ()
			{
				ETableColumnModel columnModel = (ETableColumnModel)getColumnModel();

				columnModel.getColumn(0).setPreferredWidth(200);  // this is the tree column
				columnModel.getColumn(TaskColumn.name.ordinal() + 1).setPreferredWidth(250);
				
				// Hide some useful columns by default
				columnModel.setColumnHidden(columnModel.getColumn(TaskColumn.error_message.ordinal() + 1), true);
				columnModel.setColumnHidden(columnModel.getColumn(TaskColumn.owner.ordinal() + 1), true);
				
				columnModel.setColumnHidden(columnModel.getColumn(TaskColumn.processing_time_remaining.ordinal() + 1), true);
				columnModel.setColumnHidden(columnModel.getColumn(TaskColumn.start_time.ordinal() + 1), true);
			}
		});
		
		prefs.setup();

		// Header alignment
		Utility.setAllColumnHeaderAlignment(this, SwingConstants.CENTER);
		// Lets columnAdded center the header of any column added after this point.
		this.getColumnModel().addColumnModelListener(this);

		// Field specific cell renderers and editors
		this.setDefaultRenderer(TaskStatus.class, new TaskStatusCellRenderer());
		this.setDefaultRenderer(Date.class, new TableDateCellRenderer());
		this.setDefaultRenderer(Duration.class, new TableDurationCellRenderer());
		this.setDefaultRenderer(TaskProgress.class, new TaskProgressCellRenderer());
		this.setDefaultRenderer(Long.class, new TableNumericCellRenderer());
	}

	@Override
	protected TableColumnModel createDefaultColumnModel ()
	{
		return new TaskOutlineColumnModel();
	}

	@Override
	public void columnAdded (TableColumnModelEvent e)
	{
		super.columnAdded(e);
		// Centers the new column's header at the view index it was added to.
		Utility.setColumnHeaderAlignment(this, e.getToIndex(), SwingConstants.CENTER);
	}

	/**
	 * Every column the table builds is a TaskOutlineColumn, which the casts in readSettings depend
	 * on.
	 */
	protected TableColumn createColumn (int modelIndex)
	{
		return new TaskOutlineColumn(modelIndex);
	}
	
	@Override
	public Object transformValue (Object value)
	{
		// Swaps the outline's column-selector hint for a localized resource string.
		if ("ColumnsSelectorHint".equals(value))
			return Utility.getResourceString("com.telrator.ui.discovery.taskOutline.columnSelection");
		return super.transformValue(value);
	}

	protected class TaskOutlineColumnModel
			extends ETableColumnModel
	{
		/**
		 * Restore table settings.
		 * @param p properties holding previously saved custom column data
		 * @param propertyPrefix any string you like but it must be the same when reading values as it was when writing
		 * @param table table whose model and UI settings should be restored
		 */
		@Override
		public void readSettings(Properties p, String propertyPrefix, ETable table) 
		{
			super.readSettings(p, propertyPrefix, table);
			
			if (tableColumns == null || hiddenColumns == null)
			{
				assert false : "tableColumns and hiddenColumns should never be null";
				return;
			}
			
			if (tableColumns.size() <= 0)
			{
				// no visible columns: drop the first hidden column
				if (hiddenColumns.size() > 0)
					hiddenColumns.remove(0);
			}
			
			// recreate hidden columns as TaskOutlineColumns instead of plain ETableColumns
			if (hiddenColumns.size() > 0)
			{
				// Each replacement keeps the old column's model index, width, preferred width and
				// header label. Sort direction and rank carry over only when isSortingAllowed is
				// true.
				List<TableColumn> newHiddenColumns = new ArrayList<TableColumn>();
				for (TableColumn oldTableColumn : hiddenColumns)
				{
					ETableColumn oldEtc = (ETableColumn)oldTableColumn;
					int modelIndex = oldEtc.getModelIndex();
					TaskOutlineColumn taskOutlineColumn = new TaskOutlineColumn(modelIndex);
					taskOutlineColumn.setWidth(oldEtc.getWidth());
					taskOutlineColumn.setPreferredWidth(oldEtc.getPreferredWidth());
					taskOutlineColumn.setHeaderValue(this.getColumnLabel(taskOutlineColumn));
	
					if (taskOutlineColumn.isSortingAllowed())
					{
						taskOutlineColumn.setAscending(oldEtc.isAscending());
						taskOutlineColumn.setSortRank(oldEtc.getSortRank());
					}
					newHiddenColumns.add(taskOutlineColumn);
				}
				hiddenColumns = newHiddenColumns;
			}
			
			// set resource labels
			for (int i = 0; i < tableColumns.size(); i++)
			{
				// Visible columns are relabelled so their header text comes from the resource
				// strings.
				TaskOutlineColumn taskOutlineColumn = (TaskOutlineColumn) tableColumns.get(i);
				taskOutlineColumn.setHeaderValue(this.getColumnLabel(taskOutlineColumn));
			}
		}
	
		/**
		 * Model index 0, the tree column, gets the task type label. Index n maps to TaskColumn n -
		 * 1; for example, index 3 uses TaskColumn.values()[2]. A null display name gives an empty
		 * header.
		 */
		private String getColumnLabel(TaskOutlineColumn taskOutlineColumn)
		{
			int modelIndex = taskOutlineColumn.getModelIndex();
			if (modelIndex == 0)
			{
				return Utility.getResourceString("com.telrator.ui.discovery.taskColumn.type");
			}
			else
			{
				String propertyKey = TaskColumn.values()[modelIndex - 1].getDisplayName();
				if(propertyKey != null)
					return Utility.getResourceString(propertyKey);
				else
					return "";
			}
		}
	}

	protected class TaskOutlineColumn
			extends Outline.OutlineColumn
	{

		public TaskOutlineColumn (int modelIndex)
		{
			// OutlineColumn is an inner class of Outline, so its constructor needs the enclosing
			// TaskOutline instance.
			TaskOutline.this.super(modelIndex);
		}

		/**
		 * Determine if this column is allowed to be sorted.
		 * @return true if this column is allowed to be sorted
		 */
		@Override
		public boolean isSortingAllowed ()
		{
			// Sorting is turned off for every task column, the tree column included.
			return false;
		}
	}

}
