/*
 * Dialog for the list-columns command: the user picks tables from the view's model into a second
 * list and sets one check box. The left list starts with every table returned by getTables and the
 * right list starts empty. Three buttons move the selected item right, move it back left, or move
 * all items right. Once the dialog is hidden, the caller checks doListColumns() for OK,
 * getListColumns() for the chosen tables and doDuplicates() for the check box.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class ListColumnsDialog extends CsDialog implements ActionListener {

GridView view = null;
JList tablesList = null;
/**
 * Tables not yet chosen; each move removes items from one of the two models and adds them to the
 * other.
 */
DefaultListModel tablesModel = null;
JList listedList = null;
DefaultListModel listedModel = null;
/**
 * Check box created by getDuplicatePanel during layout; null before that.
 */
JCheckBox box = null;
/**
 * Set only by actionPerformed: true on OK, false on Cancel or any other source.
 */
protected boolean doListColumns = false;

public ListColumnsDialog(final JFrame owner,
        final GridView view)
    {
        super(owner, Utility.getResourceString("listColDlg.title"), true);
        init(view);
    }

private void init(final GridView view)
    {
        this.view = view;    
        setLayout();
    }

private void setLayout()
    {
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(getMainPanel(), BorderLayout.CENTER);
    getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

    pack();
    }

/**
 * Builds the left list, the button column and the right list side by side, with the check-box
 * panel below them. It reads view.getModel(), so view must be set before setLayout runs, as init
 * does.
 */
private JPanel getMainPanel()
{
JPanel contentPan = new JPanel();

JPanel tableLabelPan = new JPanel();
tableLabelPan.setLayout(new BoxLayout(tableLabelPan, BoxLayout.X_AXIS));
JLabel tablesLabel = new JLabel(Utility.getResourceString("listColDlg.tables")) ;
tableLabelPan.add(tablesLabel);
tableLabelPan.add(Box.createGlue());
Object[] tables = view.getModel().getTables();
tablesModel = new DefaultListModel();
for (int i = 0; i < tables.length; i++) {
	tablesModel.addElement(tables[i]);
}
tablesList = new JList(tablesModel);
JScrollPane tablesSp = new JScrollPane(tablesList);
tablesSp.setPreferredSize(new Dimension (200,150));
JPanel tablesPan = new JPanel();
tablesPan.setLayout(new BoxLayout(tablesPan, BoxLayout.Y_AXIS));
tablesPan.add(Box.createVerticalStrut(6));
tablesPan.add(tableLabelPan);
tablesPan.add(Box.createVerticalStrut(6));
tablesPan.add(tablesSp);

JPanel listedLabelPan = new JPanel();
listedLabelPan.setLayout(new BoxLayout(listedLabelPan, BoxLayout.X_AXIS));
JLabel listedLabel =  new JLabel(Utility.getResourceString("listColDlg.listed"));
listedLabelPan.add(listedLabel);
listedLabelPan.add(Box.createGlue());
listedModel = new DefaultListModel();
listedList = new JList(listedModel);
JScrollPane listedSp = new JScrollPane(listedList);
listedSp.setPreferredSize(new Dimension (200,150));
JPanel listedPan = new JPanel();
listedPan.setLayout(new BoxLayout(listedPan, BoxLayout.Y_AXIS));
listedPan.add(Box.createVerticalStrut(6));
listedPan.add(listedLabelPan);
listedPan.add(Box.createVerticalStrut(6));
listedPan.add(listedSp);

JButton moveToList = new JButton(IconUtil.getIcon("common/action/moveRight.png"));
moveToList.setToolTipText(Utility.getResourceString("listColDlg.moveRight"));
moveToList.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Only the item at the lowest selected index moves, even when several items are selected;
		// with no selection nothing happens.
		Object sel =  tablesList.getSelectedValue();
		if (sel == null) {
			return;
		}
		tablesModel.removeElement(sel);
		listedModel.addElement(sel);
	}
});
JButton removeFromList = new JButton(IconUtil.getIcon("common/action/moveLeft.png"));
removeFromList.setToolTipText(Utility.getResourceString("listColDlg.moveLeft"));
removeFromList.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent arg0) {
		Object sel =  listedList.getSelectedValue();
		if (sel == null) {
			return;
		}
		listedModel.removeElement(sel);
		// Returned items go to the end of the left list, so the left list does not get its first
		// order back.
		tablesModel.addElement(sel);
	}
});
JButton moveAll = new JButton(IconUtil.getIcon("common/action/moveAllRight.png"));
moveAll.setToolTipText(Utility.getResourceString("listColDlg.moveAll"));
moveAll.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Every item is copied in its current order before the source model is emptied in one
		// step, so no index shifts during the loop.
		for(int i = 0; i < tablesModel.getSize(); i++){
			listedModel.addElement(tablesModel.get(i));
		}
		tablesModel.removeAllElements();
	}
});
JPanel buttonPan = new JPanel();
buttonPan.setLayout(new GridBagLayout());
buttonPan.add(moveToList, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=5"));
buttonPan.add(removeFromList, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=5"));
buttonPan.add(moveAll, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=5"));

contentPan.setLayout(new BoxLayout(contentPan, BoxLayout.X_AXIS));
contentPan.add(Box.createRigidArea(new Dimension(15,1)));
contentPan.add(tablesPan);
contentPan.add(Box.createRigidArea(new Dimension(5,1)));
contentPan.add(buttonPan);
contentPan.add(Box.createRigidArea(new Dimension(5,1)));
contentPan.add(listedPan);
contentPan.add(Box.createRigidArea(new Dimension(15,1)));

JPanel tempMainPan = new JPanel();
tempMainPan.setLayout(new BoxLayout(tempMainPan, BoxLayout.Y_AXIS));
tempMainPan.add(contentPan);
tempMainPan.add(getDuplicatePanel());
return tempMainPan;
}

protected JPanel getDuplicatePanel(){
	JPanel checkBoxPan = new JPanel();
	box = new JCheckBox();
	// Starts selected, so doDuplicates() returns true unless the user clears the box.
	box.setSelected(true);
	JLabel dupLabel =  new JLabel(Utility.getResourceString("listColDlg.message"));
	checkBoxPan.setLayout(new BoxLayout(checkBoxPan, BoxLayout.X_AXIS));
	checkBoxPan.add(Box.createGlue());
	checkBoxPan.add(box);
	checkBoxPan.add(dupLabel);
	checkBoxPan.add(Box.createHorizontalStrut(15));
	
	JPanel duplicatePan = new JPanel();
	duplicatePan.setLayout(new BoxLayout(duplicatePan, BoxLayout.Y_AXIS));
	duplicatePan.add(Box.createVerticalStrut(7));
	duplicatePan.add(new JSeparator(SwingConstants.HORIZONTAL));
	duplicatePan.add(Box.createVerticalStrut(7));
	duplicatePan.add(checkBoxPan);
	duplicatePan.add(Box.createVerticalStrut(5));
	return duplicatePan;
}

@Override
protected JPanel getButtonPanel(){
	return super.getButtonPanel();
}

/**
 * Falls back to false when the panel was never built.
 */
public boolean doDuplicates() {
	if(box != null){
		return box.isSelected();
	}
	return false;
}

/**
 * Returns the chosen tables in the order they were added, or an empty array when the list model
 * was never created.
 */
public Object[] getListColumns(){
	if(listedModel != null){
		return listedModel.toArray();
	}
	return new Object[0];
}

public boolean doListColumns(){return doListColumns;}


/**
 * OK and Cancel set the flag and then hide the dialog; any other source leaves the dialog visible
 * with the flag false.
 */
@Override
public void actionPerformed(final ActionEvent e) {
Object object = e.getSource();
if (object == okButton) {
    doListColumns = true;
    setVisible(false);
} 
else if (object == cancelButton) {
    doListColumns = false;
    setVisible(false);
}
else{
	//this should never happen, but lets make sure we
	//are on the safe side.
	doListColumns = false;
}
}
}
