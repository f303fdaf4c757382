/*
 * Two-step wizard dialog that attaches a namespace node to a version-control connection. The
 * constructor asks the model for all connections asynchronously and builds the layout only when
 * that call completes; if the call fails, the dialog is hidden and the error is reported. The user
 * picks a connection by radio button on the first card of a CardLayout, and whichever card is
 * visible decides what OK and Back do. Confirming calls model.addVcsNodeRoot: on success the
 * status line is updated, the trees are refreshed and the dialog is hidden, while an
 * AttachFolderExistInVcsException opens VcsInitialWorkspaceDialog instead.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Exceptions.AttachFolderExistInVcsException;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.ws.rs.client.InvocationCallback;

@Deprecated
public class AttachResourceToVCSDialog extends CsDialog
{
	private final String VcsSelectionPanelKey = "VCS SELECTION KEY";
	private final String VcsConnectionPanelKey = "VCS CONNECTION KEY";
	private JPanel _mainLayoutPanel;
	private JPanel _selectionPanel;
	private JPanel _connectionPanel;
	private ButtonGroup selectionButttonGroup;
	private JPanel _selectionLayout;

	/**
	 * The radio-button listener sets this to getClone() of the chosen VcsInfo; it stays null until
	 * then, and ValidateSelectionPanel treats null as no choice.
	 */
	private VcsInfo _selectedVCS;
	/**
	 * Only setNode assigns this, so it must be set before the user confirms: AddRootToVcs passes
	 * it to the model, and its callbacks read its name.
	 */
	private NamespaceNode _selectedNode;
	private AttachResourceToVCSDialogModel model;

	public AttachResourceToVCSDialog() {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("studio.vcs.attachtoresource.title"), true, false);

		_mainLayoutPanel = new JPanel(new CardLayout());
		_selectionPanel = new JPanel(new GridBagLayout());
		_connectionPanel = new JPanel(new GridBagLayout());
		_selectionLayout = new JPanel(new GridBagLayout());
		_selectedVCS = null;
		_selectedNode = null;
		model = new AttachResourceToVCSDialogModel();

		// Starts the asynchronous load; the panels, buttons and listeners are added only in
		// setLayout after it completes, so the dialog has no content until then.
		getAllVcsConnections();
		// Closing through the window frame does nothing; only Cancel (which hides the dialog), a
		// finished operation or a failed load of the connections closes it.
		setDefaultCloseOperation(javax.swing.JDialog.DO_NOTHING_ON_CLOSE);
	}

	private void getAllVcsConnections() {
		model.getAllVcsConnections(new InvocationCallback() {
			@Override
			public void completed( Object o ) {
				// The JAX-RS callback can run off the event dispatch thread, so building the Swing
				// components is queued onto that thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						setLayout();
					}
				});
			}

			@Override
			public void failed( Throwable throwable ) {
				// Restores normal closing before hiding the dialog, because the constructor had
				// turned off closing through the window frame.
				setDefaultCloseOperation(javax.swing.JDialog.HIDE_ON_CLOSE);
				setVisible(false);
				showErrorMessage("Fail to construct \"Attach to Version Control\" dialog.", throwable);
			}
		});
	}

	public void setNode( NamespaceNode node ) {
		_selectedNode = node;
	}

	/**
	 * Builds the dialog once the connections are loaded: the card panel above the button row, the
	 * button labels and listeners, and both cards, then shows the selection card. This no-argument
	 * method is separate from the one-argument setLayout that its first line calls with a
	 * GridBagLayout.
	 */
	private void setLayout() {

		this.setLayout(new GridBagLayout());
		this.add(_mainLayoutPanel, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both"));
		this.add(getButtonPanel(), Utility.gbc("x=0,y=1,anchor=s,fill=h"));

		cancelButton.setEnabled(true);
		cancelButton.setVisible(true);
		okButton.setEnabled(true);
		okButton.setVisible(true);
		okButton.setText("Next");
		setDefaultButton(okButton);

		secondaryButton.setEnabled(true);
		secondaryButton.setText("Back");
		secondaryButton.setVisible(false);

		// Listeners are added here, so this method must run only once; otherwise each click would
		// fire the handlers again.
		okButton.addActionListener(OkButtonHandler());
		secondaryButton.addActionListener(BackButtonHandler());
		cancelButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e ) {
				setVisible(false);
			}
		});

		_mainLayoutPanel.add(_selectionPanel, VcsSelectionPanelKey);
		_mainLayoutPanel.add(_connectionPanel, VcsConnectionPanelKey);

		_selectionPanel.add(createSelectionPanel(), Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both,insets=5"));
		_connectionPanel.add(createConnectionPanel(), Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=nw,fill=both,insets=5"));

		CardLayout cl = (CardLayout) _mainLayoutPanel.getLayout();
		// Showing the selection card also runs refreshButtonState, which disables OK until a
		// connection is chosen.
		SwitchWizardPanel(VcsSelectionPanelKey);
		repaint();
	}

	private JPanel createSelectionPanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel topHeader = new JPanel(new GridBagLayout());
		topHeader.setBackground(new Color(1, 115, 199));

		JLabel instructions = new JLabel("Select a Version Control connection");
		instructions.setBorder(new EmptyBorder(3, 10, 3, 10));
		instructions.setFont(new Font(instructions.getFont().getFamily(), Font.BOLD, 20));
		instructions.setForeground(Color.WHITE);
		topHeader.add(instructions, Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=both"));

		_selectionLayout.setBorder(new EmptyBorder(10, 10, 10, 10));

		JScrollPane selectionScrollView = new JScrollPane(_selectionLayout);
		selectionScrollView.setBorder(new EmptyBorder(0, 0, 0, 0));

		// False means the model returned no source list; the header and an empty scroll area are
		// still added, but the scroll view is not stretched vertically.
		if (!generateVcsConnectionsSelectionButtons()) {
			JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), "TODO: display message for empty connections with link to create a new connection.");
			mainPanel.add(topHeader, Utility.gbc("x=0,y=0,wx=0,anchor=w,fill=h"));
			mainPanel.add(selectionScrollView, Utility.gbc("x=0,y=1,wx=1,anchor=w,fill=h"));
			return mainPanel;
		}

		mainPanel.add(topHeader, Utility.gbc("x=0,y=0,wx=0,anchor=w,fill=h"));
		mainPanel.add(selectionScrollView, Utility.gbc("x=0,y=1,wx=1,wy=1,anchor=nw,fill=both"));

		return mainPanel;
	}

	private boolean generateVcsConnectionsSelectionButtons() {
		// Clears earlier rows first so that a rebuild does not stack duplicate buttons.
		this._selectionLayout.removeAll();

		// A null list is reported and treated as having no connections; an empty list returns true
		// and adds no buttons.
		if (model.getAllVcsSources() == null) {
			JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), "TODO: display message for empty connections with link to create a new connection.");
			return false;
		}

		int yIndex = 0;
		selectionButttonGroup = new ButtonGroup();
		// Each source gets one radio button in its own row, stacked by yIndex: with three sources
		// the rows sit at y=0, 1 and 2. All the buttons share one ButtonGroup, so choosing one
		// clears the others.
		for (VcsInfo vcsInfo : model.getAllVcsSources()) {
			JPanel buttonPanel = new JPanel(new GridBagLayout());
			buttonPanel.setBorder(new EmptyBorder(0, 0, 10, 0));
			JRadioButton selectionButton = new JRadioButton();
			selectionButton.setText(generateVcsRadioButtonText(vcsInfo));
			// The listener maps the chosen button back to a VcsInfo by its label text, so the
			// label is the only link between a button and its source.
			selectionButton.addChangeListener(OnVcsSelectionChangedHandler());
			selectionButton.setVerticalTextPosition(JRadioButton.NORTH);
			selectionButttonGroup.add(selectionButton);

			buttonPanel.add(selectionButton, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=w,fill=h"));
			_selectionLayout.add(buttonPanel, Utility.gbc("x=0,y=" + yIndex + ",wx=1,anchor=w,fill=h"));

			yIndex++;
		}
		return true;
	}

	private String generateVcsRadioButtonText(VcsInfo vcsInfo) {
		return VcsHelper.generateVcsRadioButtonText(vcsInfo);
	}

	/**
	 * These are initialised here so they are never null, then replaced with new instances in
	 * createConnectionPanel; the validators and getVcsTestConnection read whichever instances are
	 * current.
	 */
	JTextField _username = new JTextField();
	JTextField _domain = new JTextField();
	JPasswordField _password = new JPasswordField();

	private JPanel createConnectionPanel() {

		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));


		JPanel topHeader = new JPanel(new GridBagLayout());
		topHeader.setBackground(new Color(1, 115, 199));

		JLabel instructions = new JLabel("Please enter Version Control credentials");
		instructions.setBorder(new EmptyBorder(3, 10, 3, 10));
		instructions.setFont(new Font(instructions.getFont().getFamily(), Font.BOLD, 20));
		instructions.setForeground(Color.WHITE);
		topHeader.add(instructions, Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=both"));


		//VCS INFO PANEL
		JPanel vcsInfoPanel = new JPanel(new GridBagLayout());
		JPanel credentialsPanel = new JPanel(new GridBagLayout());

		JLabel usernameLabel = new JLabel("Username:");
		JLabel passwordLabel = new JLabel("Password:");

		_username = new JTextField();
		_password = new JPasswordField();
		_domain = new JTextField();

		credentialsPanel.add(usernameLabel, Utility.gbc("x=0,y=1,wx=0,anchor=w,fill=h"));
		credentialsPanel.add(_username, Utility.gbc("x=1,y=1,wx=2,anchor=w,fill=h"));

		credentialsPanel.add(passwordLabel, Utility.gbc("x=0,y=2,wx=0,anchor=w,fill=h"));
		credentialsPanel.add(_password, Utility.gbc("x=1,y=2,wx=2,anchor=w,fill=h"));

		mainPanel.add(topHeader, Utility.gbc("x=0,y=0,w=2,wx=0,anchor=w,fill=h"));
		mainPanel.add(vcsInfoPanel, Utility.gbc("x=0,y=1,w=2,wx=0,anchor=w,fill=h"));
		mainPanel.add(credentialsPanel, Utility.gbc("x=0,y=2,w=2,wx=0,anchor=w,fill=h"));
		mainPanel.add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=1,fill=h,insets=2,wx=1"));

		return mainPanel;
	}

	/**
	 * Sets the buttons for the visible card. On the selection card, OK and Back are disabled until
	 * a radio button reports a selection, and focus goes to the first button if there is one. On
	 * the credentials card, Back is enabled, OK reads Finish and keeps its current enabled state,
	 * and focus goes to the username field.
	 */
	private void refreshButtonState() {
		okButton.setText("Next");
		okButton.setDefaultCapable(true);
		secondaryButton.setEnabled(true);

		if (_selectionPanel.isVisible()) {
			secondaryButton.setEnabled(false);
			okButton.setEnabled(false);
			// The group is null until the buttons have been generated from a non-null list, and it
			// may be empty, hence both checks.
			Enumeration<AbstractButton> buttons = selectionButttonGroup != null ? selectionButttonGroup.getElements() : null;
			AbstractButton button = buttons != null && buttons.hasMoreElements() ? buttons.nextElement() : null;
			if (button != null) {
				button.requestFocus();
			}
		} else if (_connectionPanel.isVisible()) {
			secondaryButton.setEnabled(true);
			okButton.setText("Finish");
			_username.requestFocus();
		} else {
			okButton.setEnabled(true);
		}
	}

	private ChangeListener OnVcsSelectionChangedHandler() {
		return new ChangeListener()
		{
			@Override
			public void stateChanged( ChangeEvent e ) {
				JRadioButton radioButton = (JRadioButton) e.getSource();
				// A ChangeListener fires on every model change of the button, such as arming or
				// rollover, and also on deselection; only a selected button goes on.
				if (radioButton.isSelected() == false) {
					return;
				}

				_selectedVCS = null;

				// Finds the selected button, then the first source whose generated label equals
				// that button's text; if two sources produce the same label, the earlier one in
				// the model's list is taken.
				for (Enumeration<AbstractButton> buttons = selectionButttonGroup.getElements(); buttons.hasMoreElements();) {
					AbstractButton button = buttons.nextElement();
					for (VcsInfo vcsInfo : model.getAllVcsSources()) {
						if (button.isSelected() && generateVcsRadioButtonText(vcsInfo).equals(button.getText())) {
							_selectedVCS = vcsInfo.getClone();
							okButton.setEnabled(true);
							return;
						}
					}
				}
			}
		};
	}

	/**
	 * Builds the VcsInfo used to test the entered credentials. It starts from getClone() of the
	 * selection, sets the name and adapter model from the selection, and puts the username,
	 * password and domain field values into its credentials.
	 */
	private VcsInfo getVcsTestConnection() {
		VcsInfo testConnection = _selectedVCS.getClone();
		testConnection.setName(_selectedVCS.getName());
		testConnection.setAdapterModelModel(_selectedVCS.getAdapterModelModel());
		testConnection.getVcsCredentials().setUsername(_username.getText());
		testConnection.getVcsCredentials().setPassword(new String(_password.getPassword()));
		testConnection.getVcsCredentials().setDomain(_domain.getText());
		return testConnection;
	}

	/**
	 * OK does different work on each card. On the selection card it requires a chosen connection,
	 * relabels OK to Finish, disables it and queues AddRootToVcs, so this card leads straight to
	 * attaching. On the credentials card it validates the fields and verifies a test connection;
	 * only on a true result does it store the credentials and attach.
	 */
	private ActionListener OkButtonHandler() {
		return new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e ) {

				if (_selectionPanel.isVisible()) {
					if (!ValidateSelectionPanel()) {
						showMessage("Please select a VCS Connection before continuing.");
						return;
					}

					okButton.setText("Finish");
					okButton.setEnabled(false);
					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run() {
							AddRootToVcs();
						}
					});
				}
				else if (_connectionPanel.isVisible()) {
					if (!ValidateConnectionPanel()) {
						return;
					}

					// The buttons stay disabled while the check is outstanding, and both callback
					// paths enable them again.
					operationInProgress(true);
					model.verifyVcsConnection(getVcsTestConnection(), new InvocationCallback<Boolean>()
					{
						@Override
						public void completed( Boolean aBoolean ) {
							operationInProgress(false);
							if (aBoolean) {
								model.setVcsCredentials(_selectedVCS, _username.getText(), new String(_password.getPassword()));
								AddRootToVcs();
							} else {
								showErrorMessage("Credentials for version control server were invalid.");
							}
						}

						@Override
						public void failed( Throwable throwable ) {
							operationInProgress(false);
							showErrorMessage("Credentials for server were invalid.", throwable);
						}
					});
				}
			}
		};
	}

	/**
	 * Disables the buttons and asks the model to add _selectedNode as a root of _selectedVCS,
	 * passing the two null arguments as they stand. Every callback path enables the buttons again
	 * first. A false result keeps the dialog open with an error, so the user can retry or cancel.
	 */
	private void AddRootToVcs() {
		operationInProgress(true);
		model.addVcsNodeRoot(_selectedVCS, _selectedNode, null, null, new InvocationCallback<Boolean>()
		{
			@Override
			public void completed( Boolean aBoolean ) {
				operationInProgress(false);
				if (aBoolean) {
					Utility.setStatus(null, "\"" + _selectedNode.getName() + "\" is now managed by \"" + _selectedVCS.getName() + "\" connection.");

					SwingUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run() {
							// The tree refresh is queued on the event dispatch thread with a null
							// argument, and the dialog is hidden straight after.
							Utility.getDbTreesPanel().refreshAllAction.invoke(null);
						}
					});
					AttachResourceToVCSDialog.this.setVisible(false);
				} else {
					showErrorMessage("\"" + _selectedNode.getName() + "\" could not be added to \"" + _selectedVCS.getName() + "\" connection.");
				}
			}

			@Override
			public void failed( Throwable throwable ) {
				operationInProgress(false);
				// This exception is not shown as an error: the dialog closes and the initial
				// workspace dialog opens for the same connection and node.
				if (throwable instanceof AttachFolderExistInVcsException) {
					AttachResourceToVCSDialog.this.setVisible(false);
					InitializeNewWorkspace();
					return;
				}

				showErrorMessage(_selectedNode.getName() + " could not be attached to version control.", throwable);
			}
		});
	}

	/**
	 * Registers the credentials of _selectedVCS with the session. On success it hides the dialog
	 * and opens the initial workspace dialog. On failure it asks the model to remove the node root
	 * again, ignores that outcome, and shows the error.
	 */
	private void setSessionCredentials() {
		model.SetSessionVcsCredentials(_selectedVCS, new InvocationCallback<Boolean>()
		{
			@Override
			public void completed( Boolean aBoolean ) {
				setVisible(false);
				InitializeNewWorkspace();
			}

			@Override
			public void failed( Throwable throwable ) {
				// rollback the root node creation.
				model.removeVcsNodeRoot(_selectedVCS, _selectedNode, new InvocationCallback<Boolean>()
				{
					@Override
					public void completed( java.lang.Boolean aBoolean ) {
						// result of the rollback is ignored
					}

					@Override
					public void failed( java.lang.Throwable throwable ) {
						// result of the rollback is ignored
					}
				});
				showErrorMessage("Fail to set version control credentials with session.", throwable);
			}
		});
	}

	private void InitializeNewWorkspace() {
		VcsInitialWorkspaceDialog dialog = new VcsInitialWorkspaceDialog(_selectedVCS, _selectedNode);
		dialog.setSize(850, 600);
		Utility.centerOverApplication(dialog);
		dialog.setVisible(true);
	}

	/**
	 * Back acts only on the credentials card and returns to the selection card, where
	 * SwitchWizardPanel disables OK again until a radio button reports a selection.
	 */
	private ActionListener BackButtonHandler() {
		return new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e ) {

				if (_connectionPanel.isVisible()) {
					SwitchWizardPanel(VcsSelectionPanelKey);
					okButton.setText("Next");
				}
			}
		};
	}

	private boolean ValidateSelectionPanel() {
		return (_selectedVCS != null);
	}

	/**
	 * Checks the username before the password and focuses the first empty one. Only emptiness is
	 * tested, so a value of spaces passes, and the domain field is not checked.
	 */
	private boolean ValidateConnectionPanel() {
		if (_username.getText().isEmpty()) {
			_username.requestFocus();
			showMessage("Please enter a username.");
			return false;
		}

		if (new String(_password.getPassword()).isEmpty()) {
			_password.requestFocus();
			showMessage("Please enter a password.");
			return false;
		}

		return true;
	}

	private void SwitchWizardPanel( String key ) {
		CardLayout cl = (CardLayout) _mainLayoutPanel.getLayout();
		cl.show(_mainLayoutPanel, key);

		refreshButtonState();
	}

	private void showMessage( String message ) {
		JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message, Utility.getResourceString("studio.vcs.attachtoresource.title"), JOptionPane.INFORMATION_MESSAGE);
	}

	private void showErrorMessage( String message ) {
		showErrorMessage(message, null);
	}

	private void showErrorMessage( String message, Throwable ex ) {
		VcsHelper.showErrorMessage(message, Utility.getResourceString("studio.vcs.attachtoresource.title"), ex);
	}

	/**
	 * Disables OK, Back and Cancel while a request is outstanding, so a second request cannot
	 * start; every completion path must call this again with false.
	 */
	private void operationInProgress( boolean inProgress ) {
		okButton.setEnabled(!inProgress);
		secondaryButton.setEnabled(!inProgress);
		cancelButton.setEnabled(!inProgress);
	}
}
