/*
 * Draws a yFiles group node that can carry a filter icon label and a popup for choosing which
 * model columns are visible. The label is created hidden and shows only after
 * setFilteringEnabled(true). getFilterPopup builds the popup on first use with Show All, Hide All,
 * a separator and a sorted scrolling submenu with one checkbox per column. Every menu action
 * changes the model's filter inside alterFilter, which makes a graph call before and after each
 * change.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.ui.modeler.utility.CsScrollMenu;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.view.transform.graph.node.TruncatingLabel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import y.base.Node;
import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.SmartNodeLabelModel;
import y.view.hierarchy.GroupNodeRealizer;
import y.view.hierarchy.HierarchyManager;

/** This Realizer class allow and handles filtering of
 *  columns of the DataLineageView and apply the changes
 *  it may make.
 */
public class DataLineageGroupNodeRealizer extends GroupNodeRealizer {

	private boolean filteringEnabled = false;
	private NodeLabel filterButton;
	private JPopupMenu filterPopup;
	private HierarchyManager hierarchyManager;
	private DataLineageGraph dataLineageGraph;

	/**
	 * Both constructors keep the hierarchy manager and graph for the menu actions and add a new
	 * filter label, so a realizer built from another one still gets its own label.
	 */
	DataLineageGroupNodeRealizer(HierarchyManager hierarchyManager, DataLineageGraph dataLineageGraph) {
		super();
		this.hierarchyManager = hierarchyManager;
		this.dataLineageGraph = dataLineageGraph;
		createSubtitleLabel();
	}

	DataLineageGroupNodeRealizer(NodeRealizer theClone, HierarchyManager hierarchyManager, DataLineageGraph dataLineageGraph) {
		super(theClone);
		this.hierarchyManager = hierarchyManager;
		this.dataLineageGraph = dataLineageGraph;
		createSubtitleLabel();
	}

	/**
	 * The label uses a SmartNodeLabelModel at a fixed discrete position and is added to this
	 * realizer's labels, so it is drawn with the node.
	 */
	private void createSubtitleLabel(){
		filterButton = new TruncatingLabel();
		filterButton.setVisible(false);
		filterButton.setIcon(IconUtil.getIcon("modeler/transform/filter.png"));
		SmartNodeLabelModel nlModel = new SmartNodeLabelModel();
		filterButton.setLabelModel(nlModel);
		// discrete position of the filter icon on the group node
		filterButton.setModelParameter(nlModel.createDiscreteModelParameter(5));
		addLabel(filterButton);
		if(filteringEnabled)
			filterButton.setVisible(true);
	}

	public boolean isFilteringEnabled(){
		return filteringEnabled;
	}

	public void setFilteringEnabled(boolean enabled){
		filteringEnabled = enabled;
		filterButton.setVisible(filteringEnabled);
	}

	public NodeLabel getFilterLabel(){
		return filterButton;
	}

	/**
	 * A checkbox is built for every column from getColumnsIgnoreFilter and is checked only when
	 * getColumns contains that column. A checked box therefore means the column is visible, and an
	 * unchecked one means it is filtered.
	 */
	private void createFilterMenu() {
		CsScrollMenu filterMenu = new CsScrollMenu("Visible Columns");
		ArrayList<JMenuItem> columns = new ArrayList<JMenuItem>();
		List<String> visible = dataLineageGraph.getModel().getColumns();
		for(String c : dataLineageGraph.getModel().getColumnsIgnoreFilter()) {

			NodeCheckbox box = new NodeCheckbox(c);

			if(visible.contains(c)){
				box.setSelected(true);
			}else{
				box.setSelected(false);
			}

			columns.add(box);
		}
		//Sorting the list of columns.
		Collections.sort(columns, new Comparator<JMenuItem>(){
			@Override
			public int compare(JMenuItem o1, JMenuItem o2) {
				return (o1.getText().compareTo(o2.getText()));
			}
		});
		for(final JMenuItem item : columns) {
			if (item instanceof NodeCheckbox) {
				final NodeCheckbox checkBoxMenuItem = (NodeCheckbox)item;
				final HierarchyManager tempHMan = hierarchyManager;
				checkBoxMenuItem.addActionListener(new ActionListener() {
					final NodeCheckbox nodeCheckbox = checkBoxMenuItem;
					final HierarchyManager hierarchyManager = tempHMan;
					@Override
					public void actionPerformed(ActionEvent e) {
						final DataLineageModel model = dataLineageGraph.getModel();
						alterFilter(new Runnable(){
							final DataLineageModel runModel = model;
							@Override
							public void run() {
								// Swing toggles the checkbox before firing the action, so this
								// reads the new state. Checked removes the column from the filter,
								// and unchecked adds it.
								if (nodeCheckbox.getState()) {
									runModel.removeFilter(nodeCheckbox.name);
								} else {
									runModel.addFilter(nodeCheckbox.name);
								}
							}
						});
					}
				});
			}
			//Add the menu items regardless.
			filterMenu.add(item);
		}

		JMenuItem showAll = new JMenuItem("Show All");
		showAll.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// getSubElements skips the separator, which is not a menu element, so index 2 is
				// the column submenu added last in createFilterMenu.
				CsScrollMenu filterMenu = (CsScrollMenu) filterPopup.getSubElements()[2];
				NodeCheckbox first = null;
				for(int i = 0; first == null && i < filterMenu.getItemCount(); i++){
					if(filterMenu.getItem(i) instanceof NodeCheckbox)
						first = (NodeCheckbox) filterMenu.getItem(i);
				}
				// With no column checkboxes in the submenu, the filter is left untouched.
				if(first == null)
					return;
				alterFilter(new Runnable(){
					@Override
					public void run() {

						// Removals are only queued for each unchecked item and then applied once
						// by applyFiltering, and each checkbox is checked to match.
						for(int i = 0; i < filterMenu.getItemCount(); i++){
							if(filterMenu.getItem(i) instanceof JCheckBoxMenuItem){
								JCheckBoxMenuItem item = (JCheckBoxMenuItem) filterMenu.getItem(i);
								if(!item.getState()){
									dataLineageGraph.getModel().queueRemoveFilter(item.getText());
									item.setState(true);
								}
							}
						}
						dataLineageGraph.getModel().applyFiltering();
					}
				});

			}
		});
		JMenuItem hideAll = new JMenuItem("Hide All");
		hideAll.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				CsScrollMenu filterMenu = (CsScrollMenu) filterPopup.getSubElements()[2];
				NodeCheckbox first = null;
				for(int i = 0; first == null && i < filterMenu.getItemCount(); i++){
					if(filterMenu.getItem(i) instanceof NodeCheckbox)
						first = (NodeCheckbox) filterMenu.getItem(i);
				}
				if(first == null)
					return;
				alterFilter(new Runnable(){
					@Override
					public void run() {
						// Mirrors Show All with queued additions, then closes and reopens this
						// group node and runs the animated layout again.
						for(int i = 0; i < filterMenu.getItemCount(); i++){
							if(filterMenu.getItem(i) instanceof JCheckBoxMenuItem){
								JCheckBoxMenuItem item = (JCheckBoxMenuItem) filterMenu.getItem(i);
								if(item.getState()){
									dataLineageGraph.getModel().queueAddFilter(item.getText());
									item.setState(false);
								}
							}
						}
						dataLineageGraph.getModel().applyFiltering();
						hierarchyManager.closeGroup(getNode());
						hierarchyManager.openFolder(getNode());
						dataLineageGraph.performLayoutAnimated();
					}
				});
			}
		});


		filterPopup = new JPopupMenu();
		filterPopup.add(showAll);
		filterPopup.add(hideAll);
		filterPopup.addSeparator();
		filterPopup.add(filterMenu);
	}

	/**
	 * The change always runs between expandAll(false) and revertMultiToggle(true) on the graph; a
	 * filter change made outside this wrapper skips both calls.
	 */
	public void alterFilter(final Runnable runnable){
		dataLineageGraph.expandAll(false);
		runnable.run();
		dataLineageGraph.revertMultiToggle(true);
	}

	public void animateGraphUpdate(){
		dataLineageGraph.performLayoutAnimated();
		dataLineageGraph.fitContent();
	}

	private boolean openFolder(Node n){
        if(hierarchyManager.isFolderNode(n)){
        	hierarchyManager.openFolder(n);
        	dataLineageGraph.getGraph2D().updateViews();
        	return true;
        }
        return false;
	}

	private boolean closeGroup(Node n){
		if(hierarchyManager.isGroupNode(n)){
			hierarchyManager.closeGroup(n);
			dataLineageGraph.getGraph2D().updateViews();
			return true;
		}
		return false;
	}

	/**
	 * The popup is built once on the first request, and later calls return the same popup.
	 */
	public JPopupMenu getFilterPopup(){
		if(filterPopup == null)
			createFilterMenu();
		return filterPopup;
	}

    private class NodeCheckbox extends JCheckBoxMenuItem{
    	/**
    	 * Holds the column name used as the filter key, set once from the menu text.
    	 */
    	private String name;
    	public NodeCheckbox(String text){
    		super(text);
    		name = text;
    	}
    }
}
