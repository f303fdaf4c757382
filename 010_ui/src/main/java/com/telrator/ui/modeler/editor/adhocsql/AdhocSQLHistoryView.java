package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.utility.MiniTitleBar;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A titled history panel; selecting an entry sends it to the text view, Delete removes an unlocked
 * entry, and alt-click toggles the lock.
 */
public class AdhocSQLHistoryView extends JPanel
{
	private final AdhocSQLTextView adhocSQLTextView;
	private final AdhocSQLHistoryList historyList;
	private boolean disableSelection;
	private ListSelectionListener listSelectionListener;
	private AdhocSQLData lastSelectionItem;

	public AdhocSQLHistoryView(AdhocSQLTextView adhocSQLTextView)
	{
		super(new BorderLayout());
		this.adhocSQLTextView = adhocSQLTextView;

		add(new MiniTitleBar(Utility.getResourceString("modeler.editor.adhocSQL.adhocSQLHistoryView.history"), AdhocSQLHome.historyIcon),
						BorderLayout.NORTH);

		historyList = new AdhocSQLHistoryList();
		historyList.setCellRenderer(new AdhocSQLHistoryRenderer(false));
		historyList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listSelectionListener = new ListSelectionListener()
		{
			@Override
			public void valueChanged(final ListSelectionEvent e)
			{
				// Ignores the intermediate events of a drag so the text view is loaded only once
				// per final selection.
				if (! e.getValueIsAdjusting())
				{
					onHistoryItemSelectEvent();
				}
			}
		};
		historyList.addListSelectionListener(listSelectionListener);
		historyList.addKeyListener(new KeyListener()
		{
			@Override
			public void keyTyped(KeyEvent e)
			{
			}

			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_DELETE)   // 7F
				{
					AdhocSQLData adhocSQLData = historyList.getCurrentSelection();
					if (adhocSQLData != null)
					{
						// Locked entries can't be deleted from the keyboard; only unlocking them
						// first allows it.
						if (! adhocSQLData.isLocked())
						{
							// Must run before removal, while the entry's index is still valid.
							int indexAfterDelete = onHistoryItemAboutToBeRemoved(adhocSQLData);
							historyList.removeElement(adhocSQLData);
							historyList.invalidate();
							historyList.repaint();
							if (indexAfterDelete >= 0)
							{
								// Setting the index again after removal, since positions shifted
								// when the row was removed.
								historyList.setSelectedIndex(indexAfterDelete);
							}
						}
					}
				}
			}

			@Override
			public void keyReleased(KeyEvent e)
			{
			}
		});
		historyList.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent event)
			{
				// alt-click toggles the lock of the selected entry
				if ((event.getModifiersEx() & MouseEvent.ALT_DOWN_MASK) == MouseEvent.ALT_DOWN_MASK)
				{
					AdhocSQLData adhocSQLData = historyList.getCurrentSelection();
					if (adhocSQLData != null)
					{
						// Only the in-memory flag is flipped; the file stays writable or read-only
						// as before.
						adhocSQLData.setLocked(! adhocSQLData.isLocked());
						historyList.invalidate();   // update the rendering of the lock icon
						historyList.repaint();
					}
				}
			}
		});

		Dimension preferredSize = historyList.getPreferredSize();
		preferredSize.setSize(220, preferredSize.height);   // fix the preferred width, also when the list contains no items
		final JScrollPane scrollPane = new JScrollPane(historyList);
		scrollPane.getViewport().setPreferredSize(preferredSize);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		add(scrollPane, BorderLayout.CENTER);

		JLabel comment = new JLabel(Utility.getResourceString("modeler.editor.adhocSQL.adhocSQLHistoryView.alt-click"));
		comment.setFont(AdhocSQLHome.smallFont);
		comment.setForeground(Color.darkGray);
		add(comment, BorderLayout.SOUTH);
	}

	@Override
	public Insets getInsets()
	{
		return new Insets(2, 0, 0, 0);
	}

	// We need to select a new current element when the current selection is removed. If the selection
	// is the last element in the list we need to select the element before it if such an element exists.
	// Otherwise we select the element after the one to be deleted. Returns the index to select once the
	// element is removed, or -1 if the selection is the only element in the list.
	public int onHistoryItemAboutToBeRemoved(AdhocSQLData removalCandidate)
	{
		// The text view is told first so it can clear its content before the last entry goes away.
		if (historyList.getHistorySize() == 1)
		{
			// indicate to the text view that the only history item is being removed so it can clear the content
			adhocSQLTextView.onHistoryItemSelect(null);
			return -1;
		}

		int removalCandidateIndex = historyList.getIndexOf(removalCandidate);
		int indexAfterDelete = removalCandidateIndex;
		// Example: with 5 entries and the last, index 4, selected, index 3 is selected and
		// returned. Removing a middle entry selects the next row now; once the row is gone, that
		// entry moves into the removed index, which is returned.
		if ((removalCandidateIndex + 1) == historyList.getHistorySize())
		{
			// the currently selected item is the last one. Select the one above it.
			indexAfterDelete--;
			historyList.setSelectedIndex(indexAfterDelete);
		}
		else
		{
			// the selected item is not the last one so select the one after it
			historyList.setSelectedIndex(indexAfterDelete + 1);
		}

		return indexAfterDelete;
	}

	public void setDisableSelection(boolean disableSelection)
	{
		this.disableSelection = disableSelection;

		// The list selection listener is removed while selection is disabled and the previous
		// selection is restored when it is enabled again.

		if (disableSelection)
		{
			// Remembered so the same entry can be selected again when selection is enabled.
			lastSelectionItem = historyList.getCurrentSelection();
			historyList.removeListSelectionListener(listSelectionListener);
		}
		else
		{
			if (lastSelectionItem != null)
			{
				// Restored before the listener is attached again, so this restore does not reload
				// the text view.
				historyList.setSelectedValue(lastSelectionItem, true);
			}
			historyList.addListSelectionListener(listSelectionListener);
		}

		// The renderer caches the flag, so a new one is needed for cells to repaint the right way.
		historyList.setCellRenderer(new AdhocSQLHistoryRenderer(disableSelection));
	}

	public AdhocSQLData getCurrentSelection()
	{
		return historyList.getCurrentSelection();
	}

	public void setCurrentSelection(AdhocSQLData adhocSQLData)
	{
		// Only entries in the list are selected; others are ignored, so the current selection
		// stays.
		if (historyList.getIndexOf(adhocSQLData) >= 0)
		{
			historyList.setSelectedValue(adhocSQLData, true);
		}
	}

	public void pushItem(AdhocSQLData adhocSQLData)
	{
		historyList.pushItem(adhocSQLData);
	}

	public void promoteToMostRecent(AdhocSQLData adhocSQLData)
	{
		historyList.promoteToMostRecent(adhocSQLData);
	}

	public AdhocSQLData containsContent(AdhocSQLData adhocSQLData)
	{
		return historyList.containsEquivalentContent(adhocSQLData);
	}

	public void onHistoryItemSelectEvent()
	{
		if (! disableSelection && historyList.getCurrentSelection() != null)
		{
			adhocSQLTextView.onHistoryItemSelect(historyList.getCurrentSelection());
		}
	}

	public AdhocSQLData getTopItem()
	{
		return historyList.getTopItem();
	}
}
