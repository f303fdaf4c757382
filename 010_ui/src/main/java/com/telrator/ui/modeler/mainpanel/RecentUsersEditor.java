/*
 * Edits a map of saved users keyed by user name: a list of names on the left, and on the right the
 * name, domain, server, port and encrypt flag of the selected user. Selecting a name loads that
 * UserBean into the fields. From then on every edit to a field is written straight back into the
 * selected bean, and loadingUser blocks those writes while the fields are being filled. The add
 * and remove buttons change the map, the internal user list and the list model together so the
 * three stay in step. The constructor builds the layout, which ends by calling loadData to attach
 * the listeners and select a row.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.component.SingleEntryDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RecentUsersEditor extends JPanel {
	
	/**
	 * The user last loaded into the detail fields; only loadUsersData sets it.
	 */
	private UserBean currentUserKey = null;
	private String usersTitle = Utility.getResourceString("RecentUsersPanel.detailsFor") + " ";
	/**
	 * Shows and edits the user's port, placed next to the port label.
	 */
	private JTextField nameTextField = new JTextField(128);
	private JTextField primaryKeyTextField = new JTextField(128);
	/**
	 * Holds the displayed names; each entry is also the key used to look up its bean in userMap.
	 */
	private DefaultListModel usersListModel = new DefaultListModel();
	private JList recentUsersList;
	private JButton addNewUser = new JButton();
	private JButton removeUser = new JButton();
	private JPanel detailPanel = new JPanel();
	private JTextField domainComboBox = new JTextField();
	private JTextField serverComboBox = new JTextField();
	private JCheckBox encryptCheckBox = new JCheckBox(Utility.getResourceString("csMainFrame.encrypt"));
	// set while the detail fields are filled from a user, so the listeners don't write back into it
	private boolean loadingUser = false;
	
	/**
	 * A copy of the map's values made in the constructor and kept in step on add and remove;
	 * lookups still go through the map.
	 */
	private List<UserBean> userList;
	private Map<String,UserBean> userMap;
	
	/**
	 * Fires whenever the encrypt check box changes state, including when loadUsersData sets it,
	 * and the loadingUser guard ignores that case.
	 */
	ChangeListener changeListener = new	ChangeListener() {
		public void stateChanged(ChangeEvent changeEvent) {
			updateUserProfile();			
		}
	};
	
	private ListSelectionListener mainListSelectionListener = new ListSelectionListener() {
		public void valueChanged(ListSelectionEvent event) {
			// Acts only on a String selection; a cleared selection gives null and is ignored.
			if (recentUsersList.getSelectedValue() instanceof String) {
				loadUsersData(userMap.get((String)recentUsersList.getSelectedValue()));
				recentUsersList.requestFocusInWindow();
			}
		}
	};
	
	/**
	 * Every text change in the four detail fields, whether typed or set by code, goes through
	 * updateUserProfile.
	 */
	private DocumentListener textTableDocumentListener = new DocumentListener() {

		public void insertUpdate(DocumentEvent e) {
			updateUserProfile();
		}

		public void removeUpdate(DocumentEvent e) {
			updateUserProfile();
		}

		public void changedUpdate(DocumentEvent e) {
			updateUserProfile();
		}
	};
	
	public RecentUsersEditor(Map<String,UserBean> map) {
		userMap = map;
		// The list model takes its order from the map's iteration order.
		userList = new ArrayList<UserBean>(userMap.values());
		for (UserBean user : userList) {
			this.usersListModel.addElement(user.getUserName());
		}		
		// Calls the private no-argument setLayout below, not JPanel's setLayout(LayoutManager).
		setLayout();
	}

	/**
	 * Removes the selection listener before clearing the model, so removing rows does not reload
	 * user details.
	 */
	public void dispose() {
		recentUsersList.getSelectionModel().removeListSelectionListener(mainListSelectionListener);
		usersListModel.removeAllElements();
	}

	public void enableInput(boolean value) {
		this.addNewUser.setEnabled(value);
		this.removeUser.setEnabled(value);
	}

	public void loadData() {
		// Keeps the current selection row if it is valid and otherwise uses 0; for example, row 2
		// of 5 is selected again.
		int cur = 0;
		if (recentUsersList != null && recentUsersList.getSelectedIndex() != -1 && recentUsersList.getSelectedIndex() < recentUsersList.getModel().getSize())
			cur = recentUsersList.getSelectedIndex();

		try {
			// Attached before setSelectedIndex so that the selection below loads that user into
			// the fields.
			recentUsersList.getSelectionModel().addListSelectionListener(mainListSelectionListener);

			if (usersListModel.size() > 0) {
				if (usersListModel.size() <= cur) cur = 0;
				recentUsersList.setSelectedIndex(cur);
			} else
				removeUser.setEnabled(false);

		} catch (Exception ex) {
			Utility.handleException(ex);
		} finally {
			// Attached in finally so the fields are wired to the selected bean even if selecting a
			// row throws.
			nameTextField.getDocument().addDocumentListener(textTableDocumentListener);
			primaryKeyTextField.getDocument().addDocumentListener(textTableDocumentListener);
			domainComboBox.getDocument().addDocumentListener(textTableDocumentListener);
			serverComboBox.getDocument().addDocumentListener(textTableDocumentListener);
			encryptCheckBox.addChangeListener(changeListener);
		}
	}

	private void loadUsersData(UserBean ub) {
		// Sets loadingUser for the whole fill, so the document and change events raised by each
		// setText do not copy a half-loaded form back into the bean; finally resets it even when a
		// getter throws.
		currentUserKey = ub;
		loadingUser = true;
		try {
			nameTextField.setText(currentUserKey.getUserName());

			primaryKeyTextField.setText(currentUserKey.getPort());
			detailPanel.setBorder(new TitledBorder(usersTitle));
	        primaryKeyTextField.setEditable(true);

	        encryptCheckBox.setSelected(currentUserKey.getEncrypt());
	        domainComboBox.setText(currentUserKey.getDomain());
	        serverComboBox.setText(currentUserKey.getServer());
		} finally {
			loadingUser = false;
		}

	}

	/**
	 * Set the layout of the overall components.
	 */
	private void setLayout() {

		// The left part of the details side holds the button spacer and an empty user panel; the
		// detail fields sit above them in the north.
		JPanel lPanel = new JPanel();
		lPanel.setLayout(new GridBagLayout());

		JPanel addRemovePanel = new JPanel();
		addRemovePanel.setLayout(new BoxLayout(addRemovePanel, BoxLayout.Y_AXIS));
		addRemovePanel.add(Box.createVerticalGlue());
		addRemovePanel.add(Box.createVerticalStrut(5));

		addRemovePanel.add(Box.createVerticalGlue());

		JPanel recentUserPanel = new JPanel();
		recentUserPanel.setLayout(new BorderLayout());

		lPanel.add(addRemovePanel, gbc("x=1,y=0,fill=both,wy=1"));
		lPanel.add(recentUserPanel, gbc("x=2,y=0,fill=both,wx=1,wy=1"));
		lPanel.setName("component.uplevel.container");

		JPanel propPanel = new JPanel();
		propPanel.setLayout(new BoxLayout(propPanel, BoxLayout.Y_AXIS));

		detailPanel.setLayout(new BorderLayout());
		detailPanel.add(getDetailsPanel(), BorderLayout.NORTH);
		detailPanel.add(lPanel, BorderLayout.CENTER);
		detailPanel.add(propPanel, BorderLayout.SOUTH);
		detailPanel.setBorder(new TitledBorder(usersTitle));

		// getRecentUsersPanel runs here and creates recentUsersList, so the naming and the
		// loadData call below must come after this line.
		JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, getRecentUsersPanel(), detailPanel);

		setLayout(new BorderLayout());
		add(splitter, BorderLayout.CENTER);

		recentUsersList.setName("component.keys.container");
		addNewUser.setName("component.keys.addKey");
		removeUser.setName("component.keys.removeKey");

		recentUsersList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
			}
		});

		// Called last, once every component and listener target exists.
		loadData();
	}

	/**
	 * Build the panel with the selected user's details.
	 * @return JPanel
	 */
	private JPanel getDetailsPanel() {
		// A two-column grid with labels at x=0 and fields at x=1, where the fields take the spare
		// width.
		JPanel dPanel = new JPanel();
		dPanel.setLayout(new GridBagLayout());

		dPanel.add(new JLabel(Utility.getResourceString("RecentUsersPanel.username")),
				Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		dPanel.add(nameTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));

		dPanel.add(new JLabel(Utility.getResourceString("RecentUsersPanel.domain")),
				Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		dPanel.add(domainComboBox, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));

		dPanel.add(new JLabel(Utility.getResourceString("RecentUsersPanel.server")),
				Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		dPanel.add(serverComboBox, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));

		dPanel.add(new JLabel(Utility.getResourceString("RecentUsersPanel.port")),
				Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2"));
		dPanel.add(primaryKeyTextField, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1"));

		dPanel.add(new JLabel(Utility.getResourceString("RecentUsersPanel.encrypt")),
				Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
		dPanel.add(encryptCheckBox, Utility.gbc("y=4,x=1,fill=h,anchor=w,insets=2,wx=1"));

		return dPanel;
	}

	/**
	 * Get the JList of the recent users list to display.
	 * @return JPanel
	 */
	private JPanel getRecentUsersPanel() {
		JPanel recentUsersPanel = new JPanel();
		recentUsersPanel.setLayout(new BorderLayout());

		JPanel butPanel = new JPanel();
		butPanel.setLayout(new GBLayout());

		addNewUser.setIcon(IconUtil.getIcon("common/action/add.png"));
		removeUser.setIcon(IconUtil.getIcon("common/action/remove.png"));
		addNewUser.setToolTipText(Utility.getResourceString("RecentUsersPanel.add"));
		removeUser.setToolTipText(Utility.getResourceString("RecentUsersPanel.remove"));
		butPanel.add(addNewUser, "x=0,y=0,insets=5,il=10,ir=0");
		butPanel.add(removeUser, "x=1,y=0,insets=5,ir=10");

		// Asks for a name and rejects it if it matches an existing one ignoring case. Otherwise it
		// builds a bean with defaults from resource strings and adds it to the model, the map and
		// the list. It then selects the new last row, which loads the bean into the fields.
		addNewUser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SingleEntryDialog dlg = new SingleEntryDialog(UserPreference.getCsModelerFrame(),
						Utility.getResourceString("RecentUsersPanel.newUser"),
						Utility.getResourceString("RecentUsersPanel.enterNewUser"));
				Utility.centerOverApplication(dlg);
				dlg.show();

				if (dlg.isOk()) {
					for (int ll = 0;ll<usersListModel.size();ll++){
						UserBean ei = userMap.get(usersListModel.get(ll));
						// Checks both the bean's current name and its list entry, because editing
						// the name field changes the bean's name while its list entry and map key
						// stay the same.
						if(ei.getUserName().equalsIgnoreCase(dlg.getNewResourceName())
								|| ((String)usersListModel.get(ll)).equalsIgnoreCase(dlg.getNewResourceName())){
							String errMsg = MessageFormat.format(Utility.getResourceString("RecentUsersPanel.alreadyExists"),dlg.getNewResourceName());
							JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), errMsg,
								Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
					try {
						UserBean newUser = new UserBean();

						newUser.setSelect(false);
						newUser.setId(dlg.getNewResourceName());
						newUser.setUserName(dlg.getNewResourceName());
						newUser.setDomain(Utility.getResourceString("csMainFrame.newUserDefaultDomain"));
						newUser.setServer(Utility.getResourceString("csMainFrame.newUserDefaultServer"));
						newUser.setPort(Utility.getResourceString("csMainFrame.newUserDefaultPort"));
						newUser.setEncrypt(false);

						usersListModel.addElement(newUser.getUserName());
						userMap.put(newUser.getUserName(),newUser);
						userList.add(newUser);
						recentUsersList.setSelectedIndex(usersListModel.getSize() - 1);

					} catch (Exception ex) {
						Utility.handleException(ex);
						return;
					}

				}
			}
		});

		// Removes the selected user from the list, the map and the model, then selects the row
		// above, or row 0 if the first row was removed; removing row 3 selects row 2. An emptied
		// list disables the button.
		removeUser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ind = recentUsersList.getSelectedIndex();

				if (ind != -1) {
					if (recentUsersList.getSelectedValue() instanceof String){
						userList.remove(userMap.get((String)recentUsersList.getSelectedValue()));
						userMap.remove((String)recentUsersList.getSelectedValue());
						usersListModel.remove(ind);
					}
					if (usersListModel.size() > 0) {
						if (ind != 0)
							ind--;
						recentUsersList.setSelectedIndex(ind);
					} else
						removeUser.setEnabled(false);
				}
			}
		});

		// Created after the button listeners that use it; they read the field only when a button
		// is clicked.
		recentUsersList = new JList(usersListModel);
		recentUsersList.setName("component.recentUsersList.container");
		recentUsersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JScrollPane indexScroll = new JScrollPane(recentUsersList);

		recentUsersPanel.add(indexScroll, BorderLayout.CENTER);
		recentUsersPanel.add(butPanel, BorderLayout.SOUTH);
		String title = Utility.getResourceString("RecentUsersPanel.users");
		recentUsersPanel.setBorder(new TitledBorder(title));

		return recentUsersPanel;
	}

	// simple method to make accessing utility.gbc a bit shorter so we can keep this in one line
	private static GridBagConstraints gbc(String s) {
		return Utility.gbc(s);
	}

	/**
	 * Runs loadData again to select the current row once more.
	 */
	public void doUpdate() {
		loadData();
	}
	
	/**
	 * Copies every field into the selected bean on each change and trims the text; the name goes
	 * into both the id and the user name. It returns early while a user is being loaded or when no
	 * bean is found.
	 */
	public void updateUserProfile(){
		// Looks the bean up by the displayed name, so after the name field is edited the bean is
		// still found under its original list entry.
		UserBean newUser = userMap.get(recentUsersList.getSelectedValue());
		if (loadingUser || newUser == null) {
			return;
		}
		newUser.setSelect(false);
		newUser.setId(nameTextField.getText().trim());
		newUser.setUserName(nameTextField.getText().trim());
		newUser.setDomain(domainComboBox.getText().trim());
		newUser.setServer(serverComboBox.getText().trim());
		newUser.setPort(primaryKeyTextField.getText().trim());
		newUser.setEncrypt(encryptCheckBox.isSelected());
	}
	
}
