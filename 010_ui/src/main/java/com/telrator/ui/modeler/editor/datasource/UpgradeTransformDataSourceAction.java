/*
 * Adds a tree action that upgrades an old-style transformation on the server. The action is
 * enabled only when the highlighted subject is an OldBasicTransformationNode whose resource
 * privileges have the bit tested in shouldBeEnabled set. doit opens a dialog with two choices. One
 * upgrades in place and keeps a backup under a new name. The other writes the upgrade to a new
 * copy. On OK, the chosen name and mode go with the resource path into a single server action
 * call, and the dialog's radio buttons decide which name field can be edited.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationNode;
import com.telrator.ui.modeler.editor.transform.TransformationNode;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jetbrains.annotations.NotNull;

public class UpgradeTransformDataSourceAction extends CsHighlightAction {

	public static final String KEY = "modeler.action.upgradeTransform";
	
	public UpgradeTransformDataSourceAction(DbTree tree) {
		super(Utility.getResourceBundle(), KEY,  tree.getHighlightManager());
		
		updateEnabling();
	}
	
	@Override
	public void doit(@NotNull CsActionState state) {
		Object selection = getSubject();
		// The subject is cast without a check; the enable rule in shouldBeEnabled admits only
		// OldBasicTransformationNode subjects.
		TransformationNode node = (TransformationNode)selection;

		UpgradeTransformDialog dlg = new UpgradeTransformDialog(node.getResource().getName());
		
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);

		// isOk is read as soon as setVisible returns, so this relies on the dialog staying open
		// until OK or Cancel hides it; closing it any other way leaves isOk at its initial false,
		// and nothing is sent.
		if (dlg.isOk()) {
			// Example: for a transform named Orders with the defaults untouched, this sends its
			// path, the name OrdersOld and backup true.
			upgradeTransform(node.getResource().getPathname(), dlg.getName(), dlg.isBackup());
		}
	}
	
	/**
	 * Packs the three inputs as named, typed attributes and runs them as one server action through
	 * the session pool's server port. The boolean travels as its string form, "true" or "false".
	 * Any exception goes to Utility.handleException, so a failure never reaches doit.
	 */
	private void upgradeTransform(String oldTransformPath, String newTransformName, boolean isBackup){

		List<CaAttribute> attributes = new ArrayList<CaAttribute>();
		
		CaAttribute pathAttr = new CaAttribute();
		pathAttr.setName("resourcePath");
		pathAttr.setType(CaAttributeType.STRING);
		pathAttr.setValue(oldTransformPath);
		attributes.add(pathAttr);

		CaAttribute nameAttr = new CaAttribute();
		nameAttr.setName("newName");
		nameAttr.setType(CaAttributeType.STRING);
		nameAttr.setValue(newTransformName);
		attributes.add(nameAttr);

		CaAttribute copyAttr = new CaAttribute();
		copyAttr.setName("isBackup");
		copyAttr.setType(CaAttributeType.BOOLEAN);
		copyAttr.setValue(Boolean.toString(isBackup));
		attributes.add(copyAttr);
		
		try {
			Utility.getCaSessionPool().getServerPort().performServerAction("XXUpgradeTransform", attributes);
		}
		catch (Exception ex){
			Utility.handleException(ex);
		}
		
	}

	@Override
	protected boolean shouldBeEnabled() {
		try {
			if (!(getSubject() instanceof OldBasicTransformationNode))
				return false;
			
			TransformationNode node = (TransformationNode)getSubject();
			// bit 2 of the privileges is the write privilege
			return (node.getResource().getWResource().getPrivileges() & 2) != 0;
		}
		catch (Exception e){
			Utility.handleException(e);
			return false;
		}
	}
	
	/**
	 * Offers two exclusive modes; the ButtonGroup keeps one radio selected, and each radio's
	 * listener enables its own name field and disables the other.
	 */
	class UpgradeTransformDialog extends CsDialog {
		private boolean isOk = false;
		private JTextField backupNameField;
		private JTextField copyNameField;
		private JRadioButton backupButton;
		private JRadioButton copyButton;
		
		
		public UpgradeTransformDialog(String transformName) {
			super(UserPreference.getCsModelerFrame(), Utility.getResourceString("modeler.action.upgradeTransform.dlg.title")+" "+transformName, true);

			initLayout(transformName);

			// The initial size also becomes the minimum, so the dialog can grow but never shrinks
			// below 450 by 310.
			setSize(450, 310);
			setMinimumSize(getSize());
		}
		
		private void initLayout(String oldTransformName){
			setLayout(new BorderLayout());
			
			JPanel mainPanel = new JPanel();
			mainPanel.setLayout(new GridBagLayout());

			JPanel backupPanel = new JPanel();
			backupPanel.setLayout(new GridBagLayout());
			backupPanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.action.upgradeTransform.dlg.inPlace")));

			backupPanel.add(new JLabel(Utility.getResourceString("modeler.action.upgradeTransform.dlg.backup")), Utility.gbc("x=0,y=0,w=2,anchor=w"));
			
			ButtonGroup buttonGroup = new ButtonGroup();
			
			backupButton = new JRadioButton();
			buttonGroup.add(backupButton);
			// Backup is the default mode. It is selected before the item listener is attached, so
			// no event fires here; that matters because backupNameField is still null at this
			// point. The field's enabled state comes from its own default instead.
			backupButton.setSelected(true);
			backupPanel.add(backupButton, Utility.gbc("x=0,y=1,anchor=w"));

			backupButton.addItemListener(new ItemListener() {
				
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events act; the DESELECTED event that the group sends to the
					// other radio is ignored.
					if (e.getStateChange() == ItemEvent.SELECTED){
						backupNameField.setEnabled(true);
						backupNameField.setEditable(true);
						copyNameField.setEnabled(false);
						copyNameField.setEditable(false);
						backupNameField.requestFocus();
					}
				}
			});
			
			// Default names derive from the current name: Orders gives OrdersOld here and
			// OrdersUpgrade for the copy.
			backupNameField = new JTextField(oldTransformName+"Old");
			backupPanel.add(backupNameField, Utility.gbc("x=1,y=1,anchor=w,wx=1,fill=h"));
			
			JPanel copyPanel = new JPanel();
			copyPanel.setLayout(new GridBagLayout());
			copyPanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.action.upgradeTransform.dlg.createNew")));
			
			copyPanel.add(new JLabel(Utility.getResourceString("modeler.action.upgradeTransform.dlg.copyName")), Utility.gbc("x=0,y=0,w=2,anchor=w"));
		
			copyButton = new JRadioButton();
			buttonGroup.add(copyButton);
			copyPanel.add(copyButton, Utility.gbc("x=0,y=1,anchor=w"));
			copyButton.addItemListener(new ItemListener() {
				
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED){
						backupNameField.setEnabled(false);
						backupNameField.setEditable(false);
						copyNameField.setEnabled(true);
						copyNameField.setEditable(true);
						copyNameField.requestFocus();
					}
				}
			});

			copyNameField = new JTextField(oldTransformName+"Upgrade");
			// The copy field starts disabled to match the default backup selection.
			copyNameField.setEditable(false);
			copyNameField.setEnabled(false);
			copyPanel.add(copyNameField, Utility.gbc("x=1,y=1,anchor=w,wx=1,fill=h"));
			
			add(mainPanel, BorderLayout.CENTER);
			mainPanel.add(backupPanel, Utility.gbc("x=0,y=0,fill=h,wx=1"));
			mainPanel.add(copyPanel, Utility.gbc("x=0,y=3,fill=h,wx=1"));
			
			add(getButtonPanel(), BorderLayout.SOUTH);
			
			// Both buttons are inherited; each records the outcome in isOk before hiding the
			// dialog, which lets doit continue.
			cancelButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					isOk = false;
					setVisible(false);
				}
			});
			
			okButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					isOk = true;
					setVisible(false);
				}
			});
			
			
			
		}

		public boolean isOk() {
			return isOk;
		}
		
		/**
		 * Returns the text of the field that belongs to the selected mode, untrimmed and
		 * unvalidated, so an empty name is passed on as it is.
		 */
		public String getName(){
			if (backupButton.isSelected())
				return backupNameField.getText();
			else
				return copyNameField.getText();
		}

		public boolean isBackup(){
			return backupButton.isSelected();
		}
		

	}	

}
