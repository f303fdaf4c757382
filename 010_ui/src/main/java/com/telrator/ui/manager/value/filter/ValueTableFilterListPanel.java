/*
 * Lists the filter sets held by a FilterManager, which serves directly as the list's model, and
 * offers add, remove and copy buttons that act on the single selected set. Every selection change
 * goes through updateEnabling, which stores pending condition edits, hands the newly selected set
 * to the definition panel and tells the dialog whether a set is selected. The manager's current
 * filter set is drawn in bold. When the panel is built, it selects the current set, or else the
 * first row if the manager has any sets.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ValueTableFilterListPanel
	extends
		JPanel
	{
	FilterManager  manager;
	CsButton       addFilterButton;
	CsButton       removeFilterButton;
	CsButton       copyFilterButton;
	JList          filterList;
	ValueTableFilterDialog dialog;
	ValueTableFilterDefinitionPanel definitionPanel;
	public static final String INTERNAL_LIST_NAME   = "component.name.manager.valuetable.filter.list";

	public ValueTableFilterListPanel(
			ValueTableFilterDialog dialog,
			FilterManager manager,
			ValueTableFilterDefinitionPanel definitionPanel
			)
		{
		super();

		this.dialog  = dialog;
		this.manager = manager;
		this.definitionPanel = definitionPanel;

		initGui();
		}

	protected void initGui()
		{
		addFilterButton  = new CsButton();
		addFilterButton.getButton().setName(Utility.getResourceString("manager.valuetable.filter.addFilter"));
		addFilterButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		addFilterButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.filter.addFilter"));
		addFilterButton.getButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event)
				{
				doAddFilter();
				}
			});

		removeFilterButton  = new CsButton();
		removeFilterButton.getButton().setName(Utility.getResourceString("manager.valuetable.filter.removeFilter"));
		removeFilterButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
		removeFilterButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.filter.removeFilter"));
		removeFilterButton.getButton().addActionListener(new ActionListener()
			{
			@Override
			public void actionPerformed(ActionEvent event)
				{
				doRemoveFilter();
				}
			});

		copyFilterButton = new CsButton();
		copyFilterButton.getButton().setName(Utility.getResourceString("manager.valuetable.filter.copyFilter"));
		copyFilterButton.getButton().setRolloverEnabled(true);
		copyFilterButton.getButton().setIcon(IconUtil.getIcon("common/action/copy.png"));
		copyFilterButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.filter.copyFilter"));
		copyFilterButton.getButton().addActionListener(new ActionListener()
			{
			@Override
			public void actionPerformed(ActionEvent event)
				{
				doCopyFilter();
				}
			});

		filterList = new JList();
		filterList.setName(INTERNAL_LIST_NAME);
		// The manager is the list model, so sets it creates or destroys appear in the list without
		// copying any data into the panel.
		filterList.setModel(manager);

		filterList.setCellRenderer(new MyCellRenderer());
		filterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Added before the initial selection below, so selecting a row during setup already
		// triggers updateEnabling.
		filterList.addListSelectionListener(new MyListSelectionListener());
		final CsScrollPane listScroller = new CsScrollPane(filterList);

		setLayout(new BorderLayout());
		final JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		topPanel.add(addFilterButton);
		topPanel.add(removeFilterButton);
		topPanel.add(copyFilterButton);
		add (topPanel,    BorderLayout.NORTH);
		add (listScroller,  BorderLayout.CENTER);

		final FilterSet set = manager.getCurrentFilterSet();
		if (set == null)
			{
			// With no current set and an empty manager, nothing is selected and no selection event
			// fires.
			if (manager.getSize() > 0)
				{
				filterList.setSelectedIndex(0);
				}
			}
		else
			{
			filterList.setSelectedValue(set, true);
			}

		// Called directly because no selection event may have fired (empty manager, or a selection
		// that did not change), so the buttons, definition panel and dialog still need their first
		// update.
		updateEnabling();

		}

	private void doAddFilter()
		{
		final FilterSet set = manager.createFilterSet();
		// Selecting the new set fires the selection listener, which stores the previous set's
		// pending edits before the definition panel switches to the new set.
		filterList.setSelectedValue(set, true);

		filterList.revalidate();
		filterList.repaint();
		}

	private void doRemoveFilter()
		{
		final FilterSet set = (FilterSet) filterList.getSelectedValue();
		// The index is read before destroyFilterSet changes the model; the row above the removed
		// one gets selected, e.g. removing row 3 selects row 2, and removing row 0 selects the new
		// row 0, which was row 1.
		int index = filterList.getSelectedIndex();
		if (--index < 0) index = 0;
		manager.destroyFilterSet(set);
		if (manager.getSize() > 0)
			{
			filterList.setSelectedIndex(index);
			}
		else
			{
			filterList.clearSelection();
			}

		filterList.revalidate();
		filterList.repaint();
		}

	//----------------------------------------------------------------
	private void doCopyFilter()
		{
		// Pending edits are stored into the selected set first, so the copy includes conditions
		// not yet applied.
		definitionPanel.applyConditionChanges();

		final FilterSet set = (FilterSet) filterList.getSelectedValue();
		// The selection stays on the original set rather than moving to the copy.
		manager.copyFilterSet(set);
		filterList.revalidate();
		filterList.repaint();
		}

	//----------------------------------------------------------------
	private void doUseFilterCurrent()
		{
		}

	//----------------------------------------------------------------
	public void doMakeFilterCurrent()
		{
		final FilterSet set = (FilterSet) filterList.getSelectedValue();
		// A null selection is passed on as null; the repaint lets the renderer move the bold font
		// to the new current set.
		manager.setCurrentFilterSet(set);

		filterList.revalidate();
		filterList.repaint();
		}

	//----------------------------------------------------------------
	protected class MyCellRenderer extends DefaultListCellRenderer
		{
		@Override
		public Component getListCellRendererComponent(
			final JList list,
			final Object value,
			final int index,
			final boolean isSelected,
			final boolean cellHasFocus)
			{
			final Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

			// Compares by identity against the manager's current set.
			if (value == manager.getCurrentFilterSet())
				{
				final Font font = comp.getFont();
				final Font boldFont = new Font(font.getName(), Font.BOLD, font.getSize());
				// The font is set on the renderer itself, which DefaultListCellRenderer returns as
				// comp; the plain branch is needed because the same renderer instance draws every
				// cell.
				setFont(boldFont);
				}
			else
				{
				final Font font = comp.getFont();
				final Font plainFont = new Font(font.getName(), Font.PLAIN, font.getSize());
				setFont(plainFont);
				}

			return comp;
			}

		}

	//----------------------------------------------------------------
	public class MyListSelectionListener implements ListSelectionListener
		{
		@Override
		public void valueChanged(ListSelectionEvent e)
			{
			// Runs for every selection event, including those where the selection is still
			// adjusting.
			updateEnabling();
			}
		}

	//----------------------------------------------------------------
	protected void updateEnabling()
		{
		final FilterSet set = (FilterSet) filterList.getSelectedValue();

		if (set == null)
			{
			removeFilterButton.setEnabled(false);
			copyFilterButton.setEnabled(false);
			}
		else
			{
			// Remove is allowed only for editable sets, but copy is allowed for any selected set.
			if (set.isEditable()) removeFilterButton.setEnabled(true);
			else removeFilterButton.setEnabled(false);
			copyFilterButton.setEnabled(true);
			}

		// The order matters: edits are stored into the set still shown before setFilterSet
		// replaces it, including when the new value is null.
		definitionPanel.applyConditionChanges();
		definitionPanel.setFilterSet(set);
		dialog.updateEnabling(set != null);
		}

	}
