/*
 * Swing editor that lets the user build and reorder the rules of a ColumnOrder, one grid row per
 * rule, below a header row. Call initializeGUI before edit, because edit triggers a rebuild of the
 * panel that initializeGUI creates. Every user action (add, remove, pick a column, pick a
 * direction, move up or down) changes the shared ColumnOrder directly and then rebuilds the whole
 * panel from it. The ColumnOrderViewConfig passed to edit supplies the selectable columns and
 * decides whether a direction combo is shown.
 */
package com.telrator.ui.modeler.view.order;

import com.telrator.common.Empty;
import com.telrator.common.order.ColumnOrder;
import com.telrator.common.order.ColumnOrderRule;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows and allows the user to edit a ColumnOrder.
 * <p>
 * This implementation is a table and each row has:
 *  (remove) (column, direction) (up, down)
 */
public class ColumnOrderView extends CsView {

	JPanel columnPanel;
	boolean isOk = false;
	boolean allowDirection = false;
	ColumnOrder columnOrder;
	ColumnOrderViewConfig config;
	
	
	/**
	 * Next free GridBag row: 0 is the header, each rule takes one row after it, and the glue goes
	 * on the row after the last rule.
	 */
	int layoutRow = 0;
	public String columnHeader;
	
	/**
	 * The combo index of each label in orderStrings must match the mapping in
	 * comboDirectionToRuleDirection: index 0 is ascending, index 1 descending.
	 */
	public final static String DIR_ASCEND =
		Utility.getResourceString ("modeler.view.columnorder.ascend");
	public final static String DIR_DESCEND =
		Utility.getResourceString ("modeler.view.columnorder.descend");
	
	public final static String[] orderStrings = {DIR_ASCEND, DIR_DESCEND};
	

    public ColumnOrderView (ResourceBundle rb,
                            String id)
    {
        super (rb, id);
    }

    /**
     * Creates the grid panel that every later rebuild clears and refills, and wraps it in a scroll
     * pane.
     */
    public void initializeGUI()
    {
        
        columnPanel = new JPanel();
        columnPanel.setLayout(new GridBagLayout());
        updateColumnPanel();
        CsScrollPane scroller = new CsScrollPane(columnPanel);
        setLayout (new BorderLayout());
        add(scroller, BorderLayout.CENTER); 
    }
    
    /**
     * The data must be a ColumnOrder and the view a ColumnOrderViewConfig, or the casts throw
     * ClassCastException.
     */
    public void edit (Object data, Object view) {
    	this.columnOrder = (ColumnOrder) data;
    	this.config = (ColumnOrderViewConfig) view;
    	
    	doUpdate(null);
    }

    
    /**
     * Ignores the event and rebuilds from the current columnOrder and config.
     */
    public void doUpdate (PropertyChangeEvent event) {
    	updateColumnPanel();
    }
    

    public void doStopEditing () {
    }
    
    public void webAPISave() {}

    /**
     * The header text is read only when the panel is rebuilt, so a new value shows after the next
     * edit or update.
     */
    public void setColumnHeader(String columnHeader) {
    	this.columnHeader = columnHeader;
    }
	/**
	 * Throws away every component and rebuilds the grid from columnOrder, so listeners never point
	 * at rows that are gone.
	 */
	protected void updateColumnPanel () {
		
		columnPanel.removeAll();
		layoutRow = 0;
		
		JLabel columnLabel = new JLabel();
		columnLabel.setText(columnHeader);
		JLabel directionLabel = new JLabel();
		directionLabel.setText(Utility.getResourceString("modeler.view.columnorder.directionHeader"));
		JLabel priorityLabel = new JLabel();
		priorityLabel.setText(Utility.getResourceString("modeler.view.columnorder.priorityHeader"));
		
		// put the label in bold
		Font headerFont = columnLabel.getFont();
		headerFont = new Font (headerFont.getName(), Font.BOLD, headerFont.getSize());
		columnLabel.setFont(headerFont);
		directionLabel.setFont(headerFont);
		priorityLabel.setFont(headerFont);
		
		CsButton addRowButton = new CsButton();
		addRowButton.getButton().setName (Utility.getResourceString("modeler.view.columnorder.addRule"));
		addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		addRowButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.columnorder.addRule"));
		
		// if they press the button, we add a new order rule and update the panel
		addRowButton.getButton().addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent e) {
				doAddRule();
			}
		});
		columnPanel.add(addRowButton, Utility.gbc("x=0,y="+layoutRow+",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
		
		columnPanel.add(columnLabel, Utility.gbc("x=1,y="+layoutRow+",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
		// When direction is off, grid column 2 stays empty in every row, keeping the header and
		// the rule rows aligned.
		if (canDirect()) {
			columnPanel.add(directionLabel, Utility.gbc("x=2,y="+layoutRow+",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
		}
		// Spans two grid columns because each rule row puts its up and down buttons at x=3 and
		// x=4.
		columnPanel.add(priorityLabel, Utility.gbc("x=3,y="+layoutRow+",w=2,h=1,wx=1,wy=0,anchor=n,fill=h,insets=2"));
		layoutRow++;
		
		if (columnOrder != null) {
			// for each rule, build a row
			Iterator iter = columnOrder.ruleIterator();
			while (iter.hasNext()) {
				ColumnOrderRule rule = (ColumnOrderRule) iter.next();
				createRuleRow(rule);
			}
		}
		
		// disable the addRowButton if they can't add any more rules
		if (config == null || config.getColumnCount() < layoutRow) addRowButton.setEnabled(false);
		
		// add a glue to stretch the grid out
		columnPanel.add(Box.createGlue(),
			Utility.gbc("x=0,y="+layoutRow+",w=1,h=1,wx=0,wy=1,anchor=nw,fill=none,insets=0"));

		// redo the whole screen
		columnPanel.revalidate();
		columnPanel.repaint();
	}	
	
	/**
	 * Walks the configured columns and stops at the first one with no rule (EMPTY_RULE). It then
	 * gives that column an ascending rule (direction 1).
	 */
	protected void doAddRule () {
		// find an unused column
		
		String columnName = null;
		for (Iterator iter=config.getColumnIterator(); iter.hasNext(); ) {
			columnName = (String) iter.next();
			ColumnOrderRule rule = columnOrder.getColumnOrderRule(columnName);
			if (rule == ColumnOrder.EMPTY_RULE) break;
		}
		
		// new rules start ascending
		columnOrder.setColumnDirection(columnName, 1);
		
		updateColumnPanel();
	}
	
	/**
	 * Rules are removed by column name, not by object.
	 */
	public void doRemoveRule (ColumnOrderRule rule) {
		columnOrder.removeRule(rule.getColumnName());
		
		updateColumnPanel();
	}
	
	/**
	 * Reassigns the rule to another column. The combo offers only columns that are free or already
	 * held by this rule.
	 */
	public void doChooseColumn (ColumnOrderRule rule, String columnName) {
		columnOrder.renameRule(rule, columnName);
		updateColumnPanel();
	}

	public void doChooseDirection (ColumnOrderRule rule, int comboDirection) {
		int direction = comboDirectionToRuleDirection(comboDirection);
		columnOrder.setColumnDirection(rule.getColumnName(), direction);
		updateColumnPanel();
	}

	public void doMoveRuleDown (ColumnOrderRule rule) {
		columnOrder.moveRuleDown(rule);
		updateColumnPanel();
	}

	public void doMoveRuleUp (ColumnOrderRule rule) {
		columnOrder.moveRuleUp(rule);
		updateColumnPanel();
	}
	
	protected boolean canDirect () {
		if (config == null) return false;
		return config.canDirect();
	}
	
	/**
	 * Maps a combo index (0 ascending, 1 descending) to a rule direction (1, -1, otherwise 0).
	 */
	protected int comboDirectionToRuleDirection(int comboDirection) {
		switch (comboDirection) {
			case 0: return 1;
			case 1: return -1;
			default: return 0;
		}
	}

	/**
	 * Any direction other than 1 or -1 shows as ascending (index 0), because the combo has no
	 * neutral entry.
	 */
	protected int ruleDirectionToComboDirection(int ruleDirection) {
		switch (ruleDirection) {
			case 1: return 0;
			case -1: return 1;
			default:
				return 0;
		}
	}
	
	/**
	 * Return true if the rule is the first in the order.
	 */
	protected boolean isFirstRule (ColumnOrderRule rule) {
		// Compares by identity, so it only works with the rule objects that columnOrder itself
		// hands out.
		return columnOrder.getFirstRule() == rule;
	}
	
	/**
	 * Return true if the rule is the last in the order.
	 */
	protected boolean isLastRule (ColumnOrderRule rule) {
		return columnOrder.getLastRule() == rule;
	}
	
	/**
	 * Displays a row.
	 */
	protected void createRuleRow (ColumnOrderRule rule) {
		
		CsButton removeRowButton = new CsButton();
		// The row number is added to each button name so every row's buttons get distinct names.
		removeRowButton.getButton().setName (Utility.getResourceString ("modeler.view.columnorder.removeRule") + 
										 layoutRow);
		removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
		removeRowButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.columnorder.removeRule"));
		removeRowButton.getButton().addActionListener(new RemoveRuleAction(rule));

		JComboBox columnCombo = new JComboBox(getColumnList(rule));
		columnCombo.setEditable(false);
		String columnName = rule.getColumnName();
		// The selection is set before the listener is added, so setting the first value does not
		// trigger doChooseColumn and a rebuild.
		columnCombo.setSelectedItem(columnName);
		columnCombo.addActionListener(new ChooseColumnAction(rule));
		
		JComboBox directionCombo = null;
		if (canDirect()) {
			directionCombo = new JComboBox(orderStrings);
			directionCombo.setEditable(false);
			// As with the column combo, the index is set before the listener is attached so no
			// change is fired while building.
			directionCombo.setSelectedIndex(ruleDirectionToComboDirection(rule.getDirection()));
			directionCombo.addActionListener(new ChooseDirectionAction(rule));
		}
		
		CsButton moveUpButton = new CsButton();
		moveUpButton.getButton().setName (Utility.getResourceString ("manager.valuetable.sort.moveRuleUp") + layoutRow);
		moveUpButton.getButton().setIcon(IconUtil.getIcon("common/action/moveUp.png"));
		moveUpButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.moveRuleUp"));
		moveUpButton.getButton().addActionListener(new MoveRuleUpAction(rule));
		// The first rule cannot move up and the last cannot move down. A single rule is both, so
		// both buttons are disabled.
		if (isFirstRule(rule)) moveUpButton.setEnabled(false);
		
		CsButton moveDownButton = new CsButton();
		moveDownButton.getButton().setName (Utility.getResourceString ("modeler.view.columnorder.moveRuleDown") + layoutRow);
		moveDownButton.getButton().setIcon(IconUtil.getIcon("common/action/moveDown.png"));
		moveDownButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.columnorder.moveRuleDown"));
		moveDownButton.getButton().addActionListener(new MoveRuleDownAction(rule));
		if (isLastRule(rule)) moveDownButton.setEnabled(false);
		

		columnPanel.add(removeRowButton, Utility.gbc("x=0,y="+layoutRow+",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
		columnPanel.add(columnCombo, Utility.gbc("x=1,y="+layoutRow+",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
		if (canDirect()) {
			columnPanel.add(directionCombo, Utility.gbc("x=2,y="+layoutRow+",w=1,h=1,wx=0,wy=0,anchor=nw,fill=h,insets=2"));
		}
		columnPanel.add(moveUpButton, Utility.gbc("x=3,y="+layoutRow+",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
		columnPanel.add(moveDownButton, Utility.gbc("x=4,y="+layoutRow+",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
		
		layoutRow++;
	}
	
	/**
	 * Lists the configured columns whose rule is this same rule (by identity) or EMPTY_RULE. This
	 * keeps two rules from sharing a column.
	 */
	protected Vector getColumnList (ColumnOrderRule rule) {
		
		Vector list = new Vector();
		
		// With no order to check against, the list is empty rather than every column.
		if (columnOrder == null) return list;
	
		for (Iterator iter=config.getColumnIterator(); iter.hasNext(); ) {
			String columnName = (String) iter.next();
			ColumnOrderRule existingRule = columnOrder.getColumnOrderRule(columnName);

			if (existingRule == rule || existingRule == ColumnOrder.EMPTY_RULE) {
				list.add(columnName);
			}
		}
		
		return list;
		
	}
	
	///// Actions /////
	
	protected class RemoveRuleAction implements ActionListener {
		ColumnOrderRule rule;
		public RemoveRuleAction (ColumnOrderRule rule) {
			this.rule = rule;
		}
		public void actionPerformed (ActionEvent event) {
			doRemoveRule(rule);
		}
	}
	
	protected class ChooseColumnAction implements ActionListener {
		ColumnOrderRule rule;
		public ChooseColumnAction (ColumnOrderRule rule) {
			this.rule = rule;
		}
		public void actionPerformed (ActionEvent event) {
			// Reads the new column from the combo that fired the event, since the listener does
			// not keep the combo.
			JComboBox combo = (JComboBox) event.getSource();
			String column = (String) combo.getSelectedItem();
			doChooseColumn(rule, column);
		}
	}
	
	protected class ChooseDirectionAction implements ActionListener {
		ColumnOrderRule rule;
		public ChooseDirectionAction (ColumnOrderRule rule) {
			this.rule = rule;
		}
		public void actionPerformed (ActionEvent event) {
			JComboBox combo = (JComboBox) event.getSource();
			// Passes the raw combo index; doChooseDirection turns it into 1, -1 or 0.
			int comboDirection = combo.getSelectedIndex();
			doChooseDirection(rule, comboDirection);
		}
	}
	
	protected class MoveRuleDownAction implements ActionListener {
		ColumnOrderRule rule;
		public MoveRuleDownAction (ColumnOrderRule rule) {
			this.rule = rule;
		}
		public void actionPerformed (ActionEvent event) {
			doMoveRuleDown(rule);
		}
	}
	
	protected class MoveRuleUpAction implements ActionListener {
		ColumnOrderRule rule;
		public MoveRuleUpAction (ColumnOrderRule rule) {
			this.rule = rule;
		}
		public void actionPerformed (ActionEvent event) {
			doMoveRuleUp(rule);
		}
	}
	

	/**
	 * Configuration parameters that control the behavior of the view.
	 */
	public static class ColumnOrderViewConfig {
		
		private List columns;
		private boolean canDirect;
		
		public ColumnOrderViewConfig (List columns, boolean canDirect) {
			this.columns = columns;
			this.canDirect = canDirect;
		}
		
		/**
		 * Takes effect at the next rebuild of the view.
		 */
		public void setColumns (List columns) {
			this.columns = columns;
		}
		
		public Iterator getColumnIterator () {
			if (columns == null) return Empty.ITERATOR;
			return columns.iterator();
		}
		
		public int getColumnCount() {
			if (columns == null) return 0;
			return columns.size();
		}
		
		/**
		 * Can we specify direction (asc/desc)?
		 */
		public boolean canDirect () {
			return canDirect;
		}
		
	}

}
