/*
 * Shows a dialog that edits one Union: its set-operation type (UNION, EXCEPT or INTERSECT), its
 * All flag and three boolean options. The constructor stores the model, union and desktop pane,
 * and init then builds the controls from the union's current values. Any change to a control
 * enables OK. Pressing OK writes every control back into the union, passes the union to the
 * model's updateUnion, hides the dialog and calls the pane's modify. Callers read isOk after the
 * dialog is hidden to learn whether the changes were applied.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.common.model.Union;
import com.telrator.common.model.UnionModel;
import com.telrator.ui.common.component.CsDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class UnionPropertiesDialog  extends CsDialog implements ActionListener, KeyListener
{
	private UnionModel theModel;
	private UnionDesktopPane pane;
	private Union union;
	/**
	 * Starts false and becomes true only in the OK branch of actionPerformed; Cancel sets it false
	 * again, and closing the window leaves it as it was.
	 */
	private boolean bOk;
	/**
	 * Created empty here; getDetailsPanel adds its three items and sets the union's current type.
	 */
	private JComboBox  unionTypeCombo = new JComboBox(); 
	private JCheckBox allBox = null;
	/**
	 * Each option box is labelled with the same UnionModel option constant that actionPerformed
	 * uses as the key in putOption, so label and option name are one string.
	 */
	private JCheckBox PARALLEL = null;
	private JCheckBox FORCE_DISK = null;
	private JCheckBox DISABLE_PUSH = null;
	
	 public UnionPropertiesDialog(JFrame par, UnionModel model, Union aUnion, UnionDesktopPane p) 
	 {
		  super(par, "Union Properties", true);
		  bOk=false;
		  pane=p;
		  union=aUnion;
		  theModel = model;
		  // init must run before pack so that pack can size the window to the panels init adds.
		  init();
		  pack();
		  setResizable(true);
	 }

	 public boolean isOk() 
	 { return bOk; }


	private void init() 
	{
		// listeners
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window only hides it and leaves bOk unchanged, so on a fresh dialog
				// it has the same result as Cancel.
				setVisible(false);}});
		cancelButton.addActionListener(this);
		okButton.addActionListener(this);
		
		// layout

		getContentPane().setLayout( new BorderLayout() );

		getContentPane().add(getDetailsPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		
		// OK starts disabled so an untouched dialog cannot be applied; the listeners attached in
		// getDetailsPanel enable it on the first edit.
		okButton.setEnabled(false);
	} 
	
	
	
	private JPanel getDetailsPanel() {
		JPanel panel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		panel.setLayout(gridbag);

		// Row 1
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		// The same constraints object is reused for every cell, so these insets and the BOTH fill
		// apply to all five controls.
		c.insets = new Insets(2, 2, 10, 10);

		// The combo spans columns 0 and 1 of row 0, leaving column 2 of that row for the All box.
		c.gridwidth = 2;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;
		c.gridx = 0;
		c.gridy = 0;
		unionTypeCombo.addItem("UNION");
		unionTypeCombo.addItem("EXCEPT");
		unionTypeCombo.addItem("INTERSECT");
		// The item listener is added only after this call, so selecting the union's current type
		// does not enable OK. A type matching none of the three items leaves the first item,
		// UNION, selected.
		unionTypeCombo.setSelectedItem(union.getType());
		unionTypeCombo.addItemListener(new ItemListener() {
			 public void itemStateChanged(ItemEvent e) {
				   okButton.setEnabled(true);  
			 }
		});
		panel.add(unionTypeCombo,c);
		
		// One listener is shared by all four check boxes; any toggle enables OK, even one that
		// returns a box to its original state.
		ActionListener actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				okButton.setEnabled(true);
			}
		};
		allBox = new JCheckBox("All", union.isAll());
		allBox.addActionListener(actionListener);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = 2;
		c.gridy = 0;
		panel.add(allBox,c);
		
		PARALLEL = new JCheckBox(UnionModel.OPTION_PARALLEL, union.optionValue(UnionModel.OPTION_PARALLEL));
		PARALLEL.addActionListener(actionListener);
		c.gridwidth = 1;
		// The three option boxes share row 1 and take columns 0, 1 and 2; the gridheight of 2 lets
		// them span two rows.
		c.gridheight = 2;
		c.gridx = 0;
		c.gridy = 1;
		panel.add(PARALLEL,c);
		FORCE_DISK = new JCheckBox(UnionModel.OPTION_FORCE_DISK, union.optionValue(UnionModel.OPTION_FORCE_DISK));
		FORCE_DISK.addActionListener(actionListener);
		c.gridwidth = 1;
		c.gridheight = 2;
		c.gridx = 1;
		c.gridy = 1;
		panel.add(FORCE_DISK,c);
		
		DISABLE_PUSH = new JCheckBox(UnionModel.OPTION_DISABLE_PUSH, union.optionValue(UnionModel.OPTION_DISABLE_PUSH));
		DISABLE_PUSH.addActionListener(actionListener);
		c.gridwidth = 1;
		c.gridheight = 2;
		c.gridx = 2;
		c.gridy = 1;
		panel.add(DISABLE_PUSH,c);

		return panel;
	}
	
	
	public void actionPerformed(ActionEvent event) 
	{
		// buttons
		Object object = event.getSource();
		if (object == okButton) {
			String type = (String)unionTypeCombo.getSelectedItem();
			
			boolean isAll = allBox.isSelected();
			boolean parallel = PARALLEL.isSelected();
			boolean forcedisk = FORCE_DISK.isSelected();
			boolean disablePush = DISABLE_PUSH.isSelected();
			
			// All five values are written back, whether or not they changed.
			union.setType(type);
			union.setAll(isAll);
			union.putOption(UnionModel.OPTION_PARALLEL, parallel);
			union.putOption(UnionModel.OPTION_FORCE_DISK, forcedisk);
			union.putOption(UnionModel.OPTION_DISABLE_PUSH, disablePush);
			
			// The model is updated before the dialog is hidden and before the pane is told that it
			// has changed.
			theModel.updateUnion(union);
			
			bOk=true;
			setVisible(false);
			pane.modify();

		} else if (object == cancelButton) {
			bOk=false;
			setVisible(false);
		}
	
	}

	public void keyTyped(KeyEvent e)    
	{}

	 public void keyPressed(KeyEvent e) 
	 {
		 // Enter acts as OK once an edit has enabled it and as Cancel otherwise; doClick routes
		 // both through actionPerformed.
		 if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			 if(okButton.isEnabled())
				 okButton.doClick();
			 else
				 cancelButton.doClick();
		 }
	 }

	public void keyReleased(KeyEvent e) 
	{}

}
