/*
 * Shows a modal dialog in which the user edits a list of sort rules, one row per rule, each
 * choosing a column, a direction and a priority position. Every button and combo calls a do*
 * method that changes the dialog's private SortOrder and then rebuilds the whole panel through
 * updateColumnPanel, so enabled states and column choices always match the current rules. The
 * caller shows the dialog, which blocks because it is modal, then reads isOk and, if true, takes
 * getSortOrder.
 */
package com.telrator.ui.manager.value.sort;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ValueTableSortDialog extends EscapableDialog {

	/**
	 * Rebuilt from scratch by updateColumnPanel: a header row, one row per rule, then glue.
	 */
	JPanel columnPanel;
	boolean isOk = false;
	SortOrder sortOrder;
	List columnNames; // <String>
	/**
	 * Next free grid row while the panel is built; after building it equals one header row plus
	 * the number of rules.
	 */
	int layoutRow=0;

	/**
	 * Combo entries in this order, so combo index 0 means ascending and index 1 descending; the
	 * two conversion methods rely on this order.
	 */
	public static final String DIR_ASCEND = Utility.getResourceString("manager.valuetable.sort.ascend");
  public static final String DIR_DESCEND = Utility.getResourceString("manager.valuetable.sort.descend");
  public static final String[] orderStrings = {
                                        DIR_ASCEND,
                                        DIR_DESCEND
                                    };

	public ValueTableSortDialog(JFrame parent, SortOrder sortOrder, List columnNames) {
		super(parent);
		// The dialog edits a copy of the rules, read back from their preference text, so Cancel
		// leaves the caller's rules, their order, columns and directions unchanged.
		this.sortOrder = new SortOrder();
		this.sortOrder.fromPreference(sortOrder.toPreference());
		this.columnNames = columnNames;
		initGui();
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}
	
	protected void initGui() {
		setSize(500, 300);
		setTitle(Utility.getResourceString("manager.valuetable.sort.dialog"));
		// Modal, so the caller's setVisible(true) does not return until doOk or doCancel hides the
		// dialog.
		setModal(true);
		
		columnPanel = new JPanel();
		columnPanel.setLayout(new GridBagLayout());
		updateColumnPanel();
		
		CsScrollPane scroller = new CsScrollPane(columnPanel);

        JButton okButton = new JButton();
        okButton.setText(Utility.getResourceString("general.ok"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                doOk();
            }
        });

        JButton cancelButton = new JButton();
        cancelButton.setText(Utility.getResourceString("general.cancel"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                doCancel();
            }
        });

		// Set the DefaultButton for the JRootPane to be the OK button
		getRootPane().setDefaultButton(okButton);

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

        JPanel buttonPanel = new JPanel();

        FlowLayout baseLayout = new FlowLayout();
        baseLayout.setAlignment(FlowLayout.RIGHT);
                                                                                                                                                                  
        buttonPanel.add(okButton);
                                                                                                                                                                  
        buttonPanel.add(cancelButton);
                                                                                                                                                                  
		contentPane.add(scroller, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
	}

    public boolean isOk() {
        return isOk;
    }

    protected void doOk() {
        // Set before hiding, so the caller, whose modal setVisible call returns once the dialog is
        // hidden, already sees true.
        isOk = true;
        
        setVisible(false);
    }

    protected void doCancel() {
        setVisible(false);
    }
    
    /**
     * Picks the lowest column index with no rule, e.g. with three columns and rules on 0 and 2 it
     * picks 1. setSortingStatus appends the new ascending rule, so it gets the lowest priority.
     * The add button is disabled once every column has a rule.
     */
    protected void doAddRule() {
      // find the first column that's not in use
      int i;
      SortOrderRule rule;
      for (i=0; i<columnNames.size(); i++) {
        rule = sortOrder.getSortOrderRule(i);
        if (rule == SortOrder.EMPTY_DIRECTIVE) {
          break;
        }
      }
      
      // found an unused column
      // add the rule to the list, ascending
      sortOrder.setSortingStatus(i, 1);
    
      // update the panel
      updateColumnPanel();
    }
    
    /**
     * Status 0 makes setSortingStatus drop the rule and add nothing back, so later rules move up
     * one priority.
     */
    public void doRemoveRule(SortOrderRule rule) {
      // remove the rule
      sortOrder.setSortingStatus(rule.getColumn(), 0);
 
      // update the panel
      updateColumnPanel();
    }
  
    /**
     * Changes the rule object in place, keeping its priority. The name comes from a combo built by
     * getColumnList, so it is one of columnNames.
     */
    public void doChooseColumn(SortOrderRule rule, String column) {
      // convert the column to an index
      int index = columnNames.indexOf(column);

      // set the column for the rule
      rule.setColumn(index);
    
      // update the panel
      updateColumnPanel();
    }
  
    /**
     * Only the direction changes; the rule keeps its column and its place in the list.
     */
    public void doChooseDirection(SortOrderRule rule, int comboDirection) {
      // convert the direction into rule direction
      int direction = comboDirectionToRuleDirection(comboDirection);

      // set the direction for the rule
      rule.setDirection(direction);
    
      // update the panel
      updateColumnPanel();
    }
  
  /**
   * The rebuild after the move moves the row and recomputes which up and down buttons are
   * disabled.
   */
  public void doMoveRuleDown(SortOrderRule rule) {
    sortOrder.moveRuleDown(rule);
  
    // update the panel
    updateColumnPanel();
  }
  
  public void doMoveRuleUp(SortOrderRule rule) {
    sortOrder.moveRuleUp(rule);
  
    // update the panel
    updateColumnPanel();
  }

    // combo index 0 is ascending (rule direction 1), index 1 is descending (rule direction -1)
    protected int comboDirectionToRuleDirection(int comboDirection) {
        switch (comboDirection) {
            case 0:
                return 1;
            case 1:
                return -1;
        }
        return 0;
    }

    /**
     * Inverse of comboDirectionToRuleDirection; any direction other than 1 or -1 shows as
     * ascending (index 0).
     */
    protected int ruleDirectionToComboDirection(int ruleDirection) {
        switch (ruleDirection) {
            case -1:
                return 1;
            case 1:
                return 0;
        }
        return 0;    // default
    }

  /**
   * Each edit calls this, so the earlier components and their listeners are thrown away and new
   * ones are made for the current rules.
   */
  protected void updateColumnPanel() {
    columnPanel.removeAll();
    layoutRow = 0;

    // add a row of labels
    JLabel columnLabel = new JLabel();
    columnLabel.setText(Utility.getResourceString("manager.valuetable.sort.columnHeader"));

    JLabel directionLabel = new JLabel();
    directionLabel.setText(Utility.getResourceString("manager.valuetable.sort.directionHeader"));

    JLabel priorityLabel = new JLabel();
    priorityLabel.setText(Utility.getResourceString("manager.valuetable.sort.priorityHeader"));

    // bolden the labels
    Font f = columnLabel.getFont();
    // Bold copy of the label's own font, so size and family follow the look and feel.
    f = new Font(f.getName(), Font.BOLD, f.getSize());
    columnLabel.setFont(f);
    directionLabel.setFont(f);
    priorityLabel.setFont(f);

    // place the labels
    CsButton addRowButton = new CsButton();
    addRowButton.getButton().setName(Utility.getResourceString("manager.valuetable.sort.addRule"));
    addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
    addRowButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.addRule"));
    addRowButton.getButton().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        doAddRule();
      }
    });

    columnPanel.add(addRowButton, Utility.gbc("x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
    columnPanel.add(columnLabel, Utility.gbc("x=1,y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
    columnPanel.add(directionLabel, Utility.gbc("x=2,y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
    // Spans two cells so the header sits over both the up and down buttons of the rule rows.
    columnPanel.add(priorityLabel, Utility.gbc("x=3,y=" + layoutRow + ",w=2,h=1,wx=1,wy=0,anchor=n,fill=h,insets=2"));
    layoutRow++;

    for (Iterator iter = sortOrder.ruleIterator(); iter.hasNext();) {
      SortOrderRule rule = (SortOrderRule) iter.next();
      createRuleRow(rule);
    }

    // Rules plus the header row make layoutRow, e.g. three columns with three rules give 4, and 3
    // < 4 disables adding.
    if (columnNames.size() < layoutRow) { // no more rules can be added
      addRowButton.setEnabled(false);
    }

    // add glue to the bottom
    columnPanel.add(Box.createGlue(), Utility.gbc("x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=1,anchor=nw,fill=none,insets=0"));

    columnPanel.revalidate();
    columnPanel.repaint();
  }

	/**
	 * Compares by identity with the list's first element, not by column or direction.
	 */
	protected boolean isFirstRule(SortOrderRule rule) {
  		return sortOrder.getFirstRule() == rule;
  }
  
  protected boolean isLastRule(SortOrderRule rule) {
    return sortOrder.getLastRule() == rule; 
  }

  /**
   * Adds one grid row for the rule at the current layoutRow and then moves layoutRow on. Each
   * listener keeps this rule object, so its action changes that rule in sortOrder.
   */
  protected void createRuleRow(SortOrderRule rule) {
    // button for removing this rule
    CsButton removeRowButton = new CsButton();
    // The row number added to the name gives each row's button its own component name.
    removeRowButton.getButton().setName(Utility.getResourceString("manager.valuetable.sort.removeRule")+layoutRow);
    removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
    removeRowButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.removeRule"));
    removeRowButton.getButton().addActionListener(new RemoveRuleAction(rule));
    
    // combo to choose the column
    JComboBox columnCombo = new JComboBox(getColumnList(rule,columnNames));
    columnCombo.setEditable(false);
    int column = rule.getColumn();
    String name = (String) columnNames.get(column);
    // The selection is made before the listener is added, so setting it does not fire
    // ChooseColumnAction and start a rebuild from inside a rebuild.
    columnCombo.setSelectedItem(name);
    columnCombo.addActionListener(new ChooseColumnAction(rule));

    // combo to choose the direction
    JComboBox directionCombo = new JComboBox(orderStrings);
    directionCombo.setEditable(false);
    // Same order as the column combo: the direction is selected before ChooseDirectionAction is
    // attached.
    directionCombo.setSelectedIndex(ruleDirectionToComboDirection(rule.getDirection()));
    directionCombo.addActionListener(new ChooseDirectionAction(rule));

    // button for moving this rule up
    CsButton moveUpButton = new CsButton();
    moveUpButton.getButton().setName(Utility.getResourceString("manager.valuetable.sort.moveRuleUp")+layoutRow);
    moveUpButton.getButton().setIcon(IconUtil.getIcon("common/action/moveUp.png"));
    moveUpButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.moveRuleUp"));
    moveUpButton.getButton().addActionListener(new MoveRuleUpAction(rule));
    // The top rule cannot go higher; SortOrder.moveRuleUp would also ignore it.
    if (isFirstRule(rule)) {
    	moveUpButton.setEnabled(false);
    }

    // button for moving this rule down
    CsButton moveDownButton = new CsButton();
    moveDownButton.getButton().setName(Utility.getResourceString("manager.valuetable.sort.moveRuleDown")+layoutRow);
    moveDownButton.getButton().setIcon(IconUtil.getIcon("common/action/moveDown.png"));
    moveDownButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.moveRuleDown"));
    moveDownButton.getButton().addActionListener(new MoveRuleDownAction(rule));
    if(isLastRule(rule)) {
      moveDownButton.setEnabled(false);
    }
    
    columnPanel.add(removeRowButton, Utility.gbc("x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
    columnPanel.add(columnCombo, Utility.gbc("x=1,y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2"));
    columnPanel.add(directionCombo, Utility.gbc("x=2,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=h,insets=2"));
    columnPanel.add(moveUpButton, Utility.gbc("x=3,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
    columnPanel.add(moveDownButton, Utility.gbc("x=4,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=nw,fill=none,insets=2"));
    layoutRow++;
  }

  /**
   * Lists a column if its rule is the given one or its rule reports direction 0, so columns
   * already held by other rules are left out. The result keeps columnNames order.
   */
  protected Vector getColumnList(SortOrderRule curr, List columnNames) {
		Vector list = new Vector();
			for (int i=0; i<columnNames.size(); i++) {
				if(sortOrder.getSortOrderRule(i) == curr || sortOrder.getSortOrderRule(i).getDirection()==0)
			          list.add(columnNames.get(i));
	    }
		return list;
	}
	
	/**
	 * Each of these listener classes holds the one rule whose row created it and passes it to the
	 * matching do* method.
	 */
	protected class RemoveRuleAction implements ActionListener {
	    SortOrderRule rule;
	    
	    public RemoveRuleAction(SortOrderRule rule) {
	     this.rule = rule;
	    }
	    
	    public void actionPerformed(ActionEvent event) {
	      doRemoveRule(rule);
	    }
	}

  protected class ChooseColumnAction implements ActionListener {
    SortOrderRule rule;
  
    public ChooseColumnAction(SortOrderRule rule) {
      this.rule = rule;
    }
    
    public void actionPerformed(ActionEvent event) {
      // The source is the combo this listener was added to in createRuleRow.
      JComboBox combo = (JComboBox)event.getSource();
      String column = (String)combo.getSelectedItem();
      doChooseColumn(rule, column);
    }
  }

  protected class ChooseDirectionAction implements ActionListener {
    SortOrderRule rule;
  
    public ChooseDirectionAction(SortOrderRule rule) {
      this.rule = rule;
    }
    
    public void actionPerformed(ActionEvent event) {
      JComboBox combo = (JComboBox)event.getSource();
      // The selected index is 0 or 1, matching orderStrings, and is turned into a rule direction
      // by doChooseDirection.
      int comboDirection = combo.getSelectedIndex();
      doChooseDirection(rule, comboDirection);
    }
  }
  
  protected class MoveRuleDownAction implements ActionListener {
    SortOrderRule rule;
  
    public MoveRuleDownAction(SortOrderRule rule) {
      this.rule = rule;
    }
    
    public void actionPerformed(ActionEvent event) {
      doMoveRuleDown(rule);
    }
  }
  
  protected class MoveRuleUpAction implements ActionListener {
    SortOrderRule rule;
  
    public MoveRuleUpAction(SortOrderRule rule) {
      this.rule = rule;
    }
    
    public void actionPerformed(ActionEvent event) {
      doMoveRuleUp(rule);
    }
  }
}
