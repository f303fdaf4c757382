/*
 * Wraps an AdhocSQLHistoryModel in a JList with fixed 250 by 40 pixel cells, so callers add,
 * promote, look up and remove history entries through typed methods. Each change goes to the
 * model, which also keeps the entry files on disk; adding and promoting then revalidate and
 * repaint the list.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JList;

public class AdhocSQLHistoryList extends JList
{
	/**
	 * Field initializers run after super(...), so getModel() already returns the history model
	 * handed to the superclass constructor.
	 */
	private final AdhocSQLHistoryModel model = (AdhocSQLHistoryModel)getModel();

	public AdhocSQLHistoryList()
	{
		super(new AdhocSQLHistoryModel());

		setBorder(BorderFactory.createLineBorder(Color.gray));

		setFixedCellWidth(250);
		setFixedCellHeight(40);
	}

	public void pushItem(AdhocSQLData adhocSQLData)
	{
		pushItem(adhocSQLData, true);
	}

	public void promoteToMostRecent(AdhocSQLData adhocSQLData)
	{
		pushItem(adhocSQLData, false);
	}

	/**
	 * Only adding and promoting revalidate and repaint here; removeElement leaves repainting to
	 * its caller.
	 */
	private void pushItem(AdhocSQLData adhocSQLData, boolean asNewItem)
	{
		if (asNewItem)
		{
			model.pushItem(adhocSQLData);
		}
		else
		{
			model.promoteToMostRecent(adhocSQLData);
		}

		revalidate();
		repaint();
	}

	public AdhocSQLData containsEquivalentContent(AdhocSQLData adhocSQLData)
	{
		return model.isDuplicateContent(adhocSQLData);
	}

	public void removeElement(AdhocSQLData adhocSQLData)
	{
		model.removeElement(adhocSQLData);
	}

	public AdhocSQLData getElementAt(int index)
	{
		return (AdhocSQLData)model.getElementAt(index);
	}

	public AdhocSQLData getCurrentSelection()
	{
		return (AdhocSQLData)getSelectedValue();
	}

	public AdhocSQLData getTopItem()
	{
		if (model.getSize() > 0)
		{
			return getElementAt(0);
		}
		return null;
	}

	public int getHistorySize()
	{
		return model.getSize();
	}

	public int getIndexOf(AdhocSQLData adhocSQLData)
	{
		return model.indexOf(adhocSQLData);
	}
}
