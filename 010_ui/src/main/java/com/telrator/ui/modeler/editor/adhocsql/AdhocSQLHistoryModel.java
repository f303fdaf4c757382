package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.modeler.utility.UserPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListModel;

/**
 * Keeps history entries newest first, each backed by a file in the history directory named by its
 * time stamp. Locked entries are never dropped for exceeding the maximum.
 */
public class AdhocSQLHistoryModel extends AbstractListModel
{
	private static final int MaxHistoryItems;

	static
	{
		// Read once when the class loads; a later change to the preference only applies in the
		// next session.
		MaxHistoryItems = UserPreference.getIntegerPreference("adhocSQLEditorHistorySize", 12);
	}

	private DefaultListModel model = new DefaultListModel();

	public AdhocSQLHistoryModel()
	{
		initializeModel();
	}

	private void initializeModel()
	{
		File[] historyFiles = AdhocSQLHome.getHistoryFiles();
		ArrayList<AdhocSQLData> sortedFiles = new ArrayList<AdhocSQLData>(historyFiles.length);

		// The history files are sorted by the time stamp kept in their names, not by the file
		// modification time, which changes whenever a file is saved again.
		for (File file : historyFiles)
		{
			// A file name without the extension must parse as a long, so a ".sql" file with any
			// other name throws NumberFormatException here and stops the load.
			long lastModifiedTime = Long.parseLong(file.getName().toLowerCase().replace(AdhocSQLHome.AdhocSQLExt, ""));
			sortedFiles.add(new AdhocSQLData(AdhocSQLHome.readFileContent(file), lastModifiedTime, ! file.canWrite()));
		}
		// Relies on the ordering of AdhocSQLData to put the newest entry first.
		Collections.sort(sortedFiles);

		int remainingSlots = MaxHistoryItems;
		for (AdhocSQLData adhocSQLData : sortedFiles)
		{
			// locked entries are always added and do not count against the maximum,
			// so only deduct from remainingSlots if the entry is not locked
			if (! adhocSQLData.isLocked())
			{
				// With a maximum of 12, unlocked entries after the twelfth stay on disk but are not
				// listed; older locked entries still are.
				if (remainingSlots-- <= 0)
				{
					continue;
				}
			}

			model.addElement(adhocSQLData);
		}
	}

	// History consists of non-locked entries. When the number of non-locked entries exceeds
	// the maximum number (based on the user preference) we return the index of the earliest
	// entry so that the caller can remove it from the list.
	private int getHistoryExcessIndex()
	{
		int historyCount = 0;
		int lastHistoryIndex = -1;

		for (int i = 0; i < model.size(); i++)
		{
			if (! ((AdhocSQLData)model.getElementAt(i)).isLocked())
			{
				historyCount++;
				// Because the scan runs from the top, this ends on the lowest unlocked entry,
				// which is the oldest one.
				lastHistoryIndex = i;
			}
		}

		// we return -1 if the number of history items does not exceed the max

		return historyCount > MaxHistoryItems ? lastHistoryIndex : -1;
	}

	public void pushItem(AdhocSQLData adhocSQLData)
	{
		if (adhocSQLData.isEmptyContent())
		{
			return;     // there is never a purpose to store empty entries in the history, so one is not created
		}

		model.insertElementAt(adhocSQLData, 0);
		// The file path comes from the entry's time stamp, so the entry gets its own history file.
		AdhocSQLHome.writeFileContent(new File(adhocSQLData.getFilePath()), adhocSQLData.getSqlText());

		// At most one entry is dropped per push, since each push adds only one.
		int historyExcessIndex = getHistoryExcessIndex();
		if (historyExcessIndex >= 0)
		{
			removeElement((AdhocSQLData)getElementAt(historyExcessIndex));
		}
	}

	/**
	 * Returns the matching stored entry itself, not a boolean, so the caller can reuse or promote
	 * it; null means there is no match.
	 */
	public AdhocSQLData isDuplicateContent(AdhocSQLData adhocSQLData)
	{
		for (int i = 0; i < model.getSize(); i++)
		{
			AdhocSQLData item = (AdhocSQLData)model.getElementAt(i);
			if (item.equals(adhocSQLData))
			{
				return item;
			}
		}
		return null;
	}

	public void promoteToMostRecent(AdhocSQLData adhocSQLData)
	{
		model.removeElement(adhocSQLData);
		model.insertElementAt(adhocSQLData, 0);

		String oldFilePath = adhocSQLData.getFilePath();
		// The new time stamp changes getFilePath(), so the old path must be read first or the
		// rename would have no source.
		adhocSQLData.setTimeStamp(new Date().getTime());
		new File(oldFilePath).renameTo(new File(adhocSQLData.getFilePath()));
	}

	public int getSize()
	{
		return model.getSize();
	}

	public Object getElementAt(int index)
	{
		// On an empty list this returns null for any index; on a non-empty list an index out of
		// range still throws.
		if (model.getSize() > 0)
		{
			return model.getElementAt(index);
		}

		return null;    // there is nothing to return when the list has no entries
	}

	public int indexOf(AdhocSQLData adhocSQLData)
	{
		return model.indexOf(adhocSQLData);
	}

	public void removeElement(AdhocSQLData adhocSQLData)
	{
		// The entry is flagged before the model removes it, so holders of the object can see it is
		// gone.
		adhocSQLData.removed = true;
		model.removeElement(adhocSQLData);
		// The path is rebuilt from getUpdatedTime(), so it must name the same file as the entry's
		// time stamp did.
		String filePath = AdhocSQLHome.buildHistoryFilePath("" + adhocSQLData.getUpdatedTime());
		boolean deleted = new File(filePath).delete();
		if (! deleted) assert deleted : String.format("history file '%s' deletion failed", filePath);
	}
}
