/*
 * Collects a custom adapter's name, parent type, jar locations, driver class and URL pattern, then
 * creates or updates a custom data source type on the server. The first constructor starts a new
 * adapter and ties its jar folder to the typed name. The second, with a property map, fills the
 * fields from existing values and makes the name read-only. init wires the buttons and builds the
 * layout; the type combo's listener copies class and URL defaults from the server's extendable
 * types and switches between the regular and DST jar rows. OK runs checkSendData, which sends the
 * attributes and, only when the server call succeeds, sets the flag read by getSuccess.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.datasource.adapter.AdapterHelper;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetExtendableDataSourceTypesResponse;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.google.common.base.Objects;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

public class InstallDriverDlg extends CsDialog
{
	/**
	 * Owning wizard; file choosers and some error reports are parented to it.
	 */
	private DsWizardDlg parent;
	/**
	 * Initial adapter name, copied into the name field by setLayout.
	 */
	private String typeName = ""; //$NON-NLS-1$
	/**
	 * Becomes true only after the create or update call returns without an exception.
	 */
	private boolean bSuccess = false;
	/**
	 * Set by the editing constructor before init runs, so the layout builds a read-only name field
	 * and the combo listener ignores selection changes.
	 */
	private boolean bEdit = false;

	/**
	 * Replaced by displayData with the "adapterParentName" property when editing.
	 */
	private String dsDriverType = "Generic JDBC"; //$NON-NLS-1$
	/**
	 * Stays empty for a new adapter; when non-empty, checkSendData appends it as an extra
	 * "driverName" attribute.
	 */
	private String dsDriverName = ""; //$NON-NLS-1$

	/**
	 * Browses for the regular jar row; linkDriverDirWName hides it when the jar folder follows the
	 * name.
	 */
	private JButton browseButton    = new JButton(Utility.getResourceString("general.browse")); //$NON-NLS-1$
	private JButton dstDriverBrowseButton = new JButton(Utility.getResourceString("general.browse")); //$NON-NLS-1$

	private JTextField driverNameTextField = new JTextField(20);
	private JTextField driverJarTextField = new JTextField(20);
	/**
	 * Holds the jar list for the "DST Generic JDBC" type, filled by browseDSTDriverJar.
	 */
	private JTextField dstDriverJarTextField = new JTextField(20);
	private JTextField driverClassTextField = new JTextField(20);
	private JTextField driverUrlPatternTextField = new JTextField(20);

	/**
	 * Items are ComboItem objects whose value and label are both the server type name.
	 */
	private JComboBox driverTypeCombo = new JComboBox();
	/**
	 * Types returned by the server; stays null if the response was null or the fetch threw.
	 */
	private List<CaDataSourceTypeInfo> driverTypes;

	/**
	 * Label and panel of the regular jar row; the combo listener shows them for every type except
	 * "DST Generic JDBC".
	 */
	private JLabel installDriverLabel = new JLabel(Utility.getResourceString("installDriver.jarFile"), SwingConstants.LEFT); //$NON-NLS-1$
	private JPanel driverPanel = new JPanel();

	/**
	 * Label and panel of the DST jar row, shown only while "DST Generic JDBC" is selected.
	 */
	private JLabel dstInstallDriverLabel = new JLabel(Utility.getResourceString("installDSTDriver.jarFile"), SwingConstants.LEFT); //$NON-NLS-1$
	private JPanel dstDriverPanel = new JPanel();

	private static final String DEPRECATED_GENERIC_JDBC_ADAPTER_LABEL = "Generic JDBC (Deprecated)";

	/**
	 * This dialog is used for installing custom adapters and modifying their properties.
	 *
	 * @param aFrame
	 * @param typeName
	 */
	public InstallDriverDlg(DsWizardDlg aFrame, String typeName)
	{
		super(aFrame, Utility.getResourceString("installDriver.title"), true); //$NON-NLS-1$
		parent = aFrame;
		// typeName must be set before init, because setLayout copies it into the name field.
		this.typeName = typeName;

		init();
		// Runs after init(), so the name listener attached here only sees edits made after
		// setLayout has copied typeName into the field; setDriverJarText itself covers that name.
		setDriverJarText();
	}

	/**
	 * Fills the jar field with the custom adapter folder for the current name, then ties the field
	 * to later name edits.
	 */
	private void setDriverJarText()
	{
		// The home always ends with "/", so appending the portable driver name yields a folder
		// under the custom adapter directory, as the name listener writes it.
		String dir = getCustomAdapterHome() + AdapterHelper.getPortableName(driverNameTextField.getText());
		driverJarTextField.setText(dir);
		linkDriverDirWName();
	}

	private String getCustomAdapterHome()
	{
		// No separator is inserted between the two preference values, so the installation dir must
		// end with one; e.g. "C:/srv/" and "adapters" give "C:/srv/adapters/".
		String dir = UserPreference.getServerInstallationDir() + UserPreference.getCustomAdapterDir() + "/"; //$NON-NLS-1$
		return dir;
	}

	/**
	 * Makes the jar field a derived value: read-only, browse hidden, and rewritten on every name
	 * edit. In edit mode it also disables the type combo.
	 */
	private void linkDriverDirWName()
	{
        driverJarTextField.setEditable(false);
        browseButton.setVisible(false);

		if (bEdit)
			driverTypeCombo.setEnabled(false);

		driverNameTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {reflect();}
			public void removeUpdate(DocumentEvent e) {reflect();}
			public void changedUpdate(DocumentEvent e){reflect();}

			// Recomputes the same path as setDriverJarText on each insert or removal, so the jar
			// field follows the name as it is typed.
			private void reflect() {
				String dir = getCustomAdapterHome();
				dir += AdapterHelper.getPortableName(driverNameTextField.getText());
				driverJarTextField.setText(dir);
			}
        });
	}

	/**
	 * This dialog is also used for modifying the properties of custom adapters.
	 *
	 * @param aFrame
	 * @param typeName
	 * @param prop the current properties
	 */
	public InstallDriverDlg(DsWizardDlg aFrame, String typeName, Map prop)
	{
		super(aFrame, Utility.getResourceString("installDriver.editTitle"), true); //$NON-NLS-1$
		parent = aFrame;
		this.typeName = typeName;
		this.bEdit = true;

		init();

		displayData(prop);
	}

	/**
	 * Wires listeners, then builds all components, then sizes the dialog; pack must follow
	 * setLayout so it measures the finished content.
	 */
	private void init()
	{
        // Add ability to close using the window close button
        addWindowListener( new WindowAdapter()
		{
            public void windowClosing(WindowEvent e) {
				// Closing from the title bar only hides the dialog, like Cancel, so bSuccess keeps
				// its value.
				setVisible(false);
            }
        });


		okButton.addActionListener(new AbstractAction()
		{
			public void actionPerformed(ActionEvent aEvent)
			{
				// Hides only when validation and the server call both succeed; on failure the
				// dialog stays open for correction.
				if (checkSendData())
					setVisible(false);
			}
		});

		cancelButton.addActionListener(new AbstractAction()
		{
			public void actionPerformed(ActionEvent aEvent)
			{
				setVisible(false);
			}
		});

		browseButton.addActionListener( new AbstractAction()
		{
			public void actionPerformed( ActionEvent evt )
			{
				browseJar();
			}
		});
		dstDriverBrowseButton.addActionListener( new AbstractAction()
		{
			public void actionPerformed( ActionEvent evt )
			{
				browseDSTDriverJar();
			}
		});
		setLayout();

		pack();
	}

	private void setLayout()
	{
		// Set before the name listener exists, so this write does not rewrite the jar field.
		driverNameTextField.setText(typeName);
		// Create an empty to hold the objects on this dialog
		JPanel allPanel = new JPanel();
		allPanel.setLayout(new BorderLayout());

		allPanel.add(getCenterPanel(), BorderLayout.CENTER);
		allPanel.add(getButtonPanel(), BorderLayout.SOUTH);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(allPanel, BorderLayout.CENTER);
	}

	/**
	 * Builds label/field rows: each label takes one cell with weight 0, and its field ends the row
	 * (REMAINDER) with weight 1 to take the extra width. The shared constraints object is changed
	 * between rows; setConstraints copies it, so earlier components keep their values.
	 */
	private JPanel getCenterPanel()
	{
		GridBagLayout        layout = new GridBagLayout();
		GridBagConstraints   c      = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 10, 10);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		JPanel aTypePanel = new JPanel();
		aTypePanel.setLayout(layout);

		// Name component
		JLabel label = new JLabel(Utility.getResourceString("installDriver.name"), SwingConstants.LEFT); //$NON-NLS-1$
		layout.setConstraints(label, c);
		aTypePanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints(driverNameTextField, c);
		aTypePanel.add(driverNameTextField);
		// In edit mode the name is sent as the type's name in the update, so it cannot change
		// here.
		if (bEdit)
			driverNameTextField.setEditable(false);

		// Type selection component
		c.gridwidth = 1;
		c.weightx = 0;
		label = new JLabel(Utility.getResourceString("installDriver.type"), SwingConstants.LEFT); //$NON-NLS-1$
		layout.setConstraints(label, c);
		aTypePanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints(driverTypeCombo, c);
		aTypePanel.add(driverTypeCombo);
		// Filling the combo selects the first type and fires its listener, so the class and URL
		// fields hold that type's defaults before they are added below.
		addExtendibleDrivers();

		//Jar file selection component
		c.gridwidth = 1;
		c.weightx = 0;
		layout.setConstraints(installDriverLabel, c);
		aTypePanel.add(installDriverLabel);
		c.weightx = 1;
		driverPanel.setLayout(new BoxLayout(driverPanel, BoxLayout.X_AXIS));
		driverPanel.add(driverJarTextField);
		driverPanel.add(browseButton);
		c.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(driverPanel, c);
		aTypePanel.add(driverPanel);

		//dst Jar file selection component start
		c.gridwidth = 1;
		c.weightx = 0;
		layout.setConstraints(dstInstallDriverLabel, c);
		aTypePanel.add(dstInstallDriverLabel);
		// Both DST components start hidden; the combo listener shows them when the DST type is
		// selected.
		dstInstallDriverLabel.setVisible(false);
		c.weightx = 1;
		dstDriverPanel.setLayout(new BoxLayout(dstDriverPanel, BoxLayout.X_AXIS));
		dstDriverPanel.add(dstDriverJarTextField);
		dstDriverPanel.add(dstDriverBrowseButton);
		// Read-only so only browseDSTDriverJar fills this field.
		dstDriverJarTextField.setEditable(false);
		c.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(dstDriverPanel, c);
		aTypePanel.add(dstDriverPanel);
		dstDriverPanel.setVisible(false);
		//dst Jar file selection component end


		//Driver class name component
		c.gridwidth = 1;
		c.weightx = 0;
		label = new JLabel(Utility.getResourceString("installDriver.driverClassName"), SwingConstants.LEFT); //$NON-NLS-1$
		layout.setConstraints(label, c);
		aTypePanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints(driverClassTextField, c);
		aTypePanel.add(driverClassTextField);

		//Driver URL pattern component
		c.gridwidth = 1;
		c.weightx = 0;
		label = new JLabel(Utility.getResourceString("installDriver.commUrlPattern"), SwingConstants.LEFT); //$NON-NLS-1$
		layout.setConstraints(label, c);
		aTypePanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		layout.setConstraints(driverUrlPatternTextField, c);
		aTypePanel.add(driverUrlPatternTextField);

		// Create a top margin to the panel and return
		aTypePanel.setBorder(new EmptyBorder(5, 5, 0, 5));

		return aTypePanel;
	}

	/**
	 * Fetches the extendable types at full detail and adds one item per type. Any exception is
	 * reported and leaves the combo with whatever was added.
	 */
	private void addExtendibleDrivers()
	{
		CaSessionPool pool = Utility.getCaSessionPool();
		try
		{
			CaGetExtendableDataSourceTypesResponse response = pool.getResourcePort().getExtendableDataSourceTypes(CaDetailLevel.FULL);

			if (response != null)
			{
				driverTypes = response.getDataSourceTypes();
				for (int ii = 0; ii < driverTypes.size(); ii++)
				{
					String driverTypeValue = driverTypes.get(ii).getName();
					driverTypeCombo.addItem(new ComboItem(driverTypeValue, driverTypeValue));
				}
			}
			// Attached after the items are added, so adding them fires nothing; the explicit
			// selection below then fires it once for the first type.
			driverTypeCombo.addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					// In edit mode selection changes, including the one made by displayData, leave
					// the rows and the stored class and pattern untouched.
					if (bEdit == true) return;

					String type = ((ComboItem)driverTypeCombo.getSelectedItem()).getValue();
					if("DST Generic JDBC".equalsIgnoreCase(type)){
						dstInstallDriverLabel.setVisible(true);
						dstDriverPanel.setVisible(true);
						installDriverLabel.setVisible(false);
						driverPanel.setVisible(false);
					}else{
						dstInstallDriverLabel.setVisible(false);
						dstDriverPanel.setVisible(false);
						installDriverLabel.setVisible(true);
						driverPanel.setVisible(true);
					}

					// Finds the server type by case-insensitive name. A type with no attributes
					// clears both fields; otherwise only "driverClass" and "urlPattern" are
					// copied, and a missing one leaves the previous text. The caret moves to 0 so
					// long values show their start.
					for (int ii = 0; ii < driverTypes.size(); ii++)
					{
						if (driverTypes.get(ii).getName().equalsIgnoreCase(type))
						{
							List<CaAttribute> attr = driverTypes.get(ii).getAttributes();
							if (attr.size() == 0)
							{
								driverClassTextField.setText(""); //$NON-NLS-1$
								driverUrlPatternTextField.setText(""); //$NON-NLS-1$
							}
							else
							{
								for (int aa = 0; aa < attr.size(); aa++)
								{
									if (attr.get(aa).getName().equalsIgnoreCase("driverClass")) //$NON-NLS-1$
									{
										driverClassTextField.setText(attr.get(aa).getValue());
										driverClassTextField.setCaretPosition(0);
									}
									else if (attr.get(aa).getName().equalsIgnoreCase("urlPattern")) //$NON-NLS-1$
									{
										driverUrlPatternTextField.setText(attr.get(aa).getValue());
										driverUrlPatternTextField.setCaretPosition(0);
									}
								}
							}
						}
					}
				}
			});
			// Skipped when the server returned no types, so an empty combo fires nothing.
			if (driverTypeCombo.getItemCount() > 0)
			{
				driverTypeCombo.setSelectedIndex(0);
			}
		}
		catch(Exception e)
		{
			Utility.handleException(e);
		}
	}
	/**
	 * Opens in the last-used directory and replaces the jar field with a comma-separated list of
	 * full paths, e.g. "C:\jars" with a.jar and b gives "C:\jars\a.jar,C:\jars\b.jar".
	 */
	private void browseJar()
	{
		JFileChooser chooser = new JFileChooser(UserPreference.getCurDir());
		chooser.setMultiSelectionEnabled(true);

		JarFileFilter filter = new JarFileFilter();
		chooser.setFileFilter(filter);

		int returnVal = chooser.showOpenDialog(parent);
		if(returnVal == JFileChooser.APPROVE_OPTION)
		{
			//Store last selection.
			File curDir = chooser.getCurrentDirectory();
			File[] selFiles = chooser.getSelectedFiles();
			try
			{
				String allFiles = ""; //$NON-NLS-1$
				for (int i=0; i < selFiles.length; i++)
				{
					String fileName = ""; //$NON-NLS-1$
					// Adds a separator only when the directory path does not already end with one.
					if(curDir.getPath().charAt(curDir.getPath().length()-1)==File.separatorChar)
					{
						fileName = curDir.getPath() + selFiles[i].getName();
					}
					else
					{
						fileName = curDir.getPath() + File.separator + selFiles[i].getName();
					}

					// Checks the whole path, not just the file name, so a directory containing
					// ".jar" stops the suffix being added.
					if(fileName.toLowerCase().indexOf(".jar") < 0) //$NON-NLS-1$
					{
						fileName = fileName + ".jar"; //$NON-NLS-1$
					}
					if (allFiles.length() > 0)
					{
						allFiles += ","; //$NON-NLS-1$
					}
					allFiles += fileName;
				}
				driverJarTextField.setText(allFiles);
				// The directory is remembered only after the list was built without an exception.
				UserPreference.setCurDir(curDir);
			}
			catch(Exception ex)
			{
				Utility.handleException(parent, ex);
			}
		}
	}

	/**
	 * Same steps as browseJar, but the list goes into the DST jar field.
	 */
	private void browseDSTDriverJar()
	{
		JFileChooser chooser = new JFileChooser(UserPreference.getCurDir());
		chooser.setMultiSelectionEnabled(true);

		JarFileFilter filter = new JarFileFilter();
		chooser.setFileFilter(filter);

		int returnVal = chooser.showOpenDialog(parent);
		if(returnVal == JFileChooser.APPROVE_OPTION)
		{
			//Store last selection.
			File curDir = chooser.getCurrentDirectory();
			File[] selFiles = chooser.getSelectedFiles();
			try
			{
				String allFiles = ""; //$NON-NLS-1$
				for (int i=0; i < selFiles.length; i++)
				{
					String fileName = ""; //$NON-NLS-1$
					if(curDir.getPath().charAt(curDir.getPath().length()-1)==File.separatorChar)
					{
						fileName = curDir.getPath() + selFiles[i].getName();
					}
					else
					{
						fileName = curDir.getPath() + File.separator + selFiles[i].getName();
					}

					if(fileName.toLowerCase().indexOf(".jar") < 0) //$NON-NLS-1$
					{
						fileName = fileName + ".jar"; //$NON-NLS-1$
					}
					if (allFiles.length() > 0)
					{
						allFiles += ","; //$NON-NLS-1$
					}
					allFiles += fileName;
				}
				dstDriverJarTextField.setText(allFiles);
				UserPreference.setCurDir(curDir);
			}
			catch(Exception ex)
			{
				Utility.handleException(parent, ex);
			}
		}
	}

	class JarFileFilter extends FileFilter
	{
		public boolean accept (File f)
		{
			// Directories are accepted so the chooser can navigate; files match ".jar"
			// case-insensitively.
			return f.getName().toLowerCase().endsWith(".jar") || f.isDirectory(); //$NON-NLS-1$
		}

		public String getDescription()
		{
			return "Jar File (*.jar)"; //$NON-NLS-1$
		}
	}


	/**
	 * Loads the "driverName", "adapterParentName", "jarUrls", "driverClass" and "urlPattern"
	 * values of an existing adapter into the fields.
	 */
	private void displayData(Map properties)
	{
		dsDriverName = (String)properties.get("driverName"); //$NON-NLS-1$
		dsDriverType = (String)properties.get("adapterParentName"); //$NON-NLS-1$

		driverNameTextField.setText((String)properties.get("driverName")); //$NON-NLS-1$

		// A new ComboItem selects the existing entry because equals compares value and label; the
		// listener returns at once since bEdit is set.
		driverTypeCombo.setSelectedItem(new ComboItem(dsDriverType, dsDriverType));

		String dir = UserPreference.getServerInstallationDir();
		String data = (String)properties.get("jarUrls"); //$NON-NLS-1$
		if (data!=null && data.length()>0) {
			driverJarTextField.setText(data);
			driverJarTextField.setCaretPosition(0);
			// A "DST Generic JDBC" adapter's jars are also the DST jar field's value, the one checked
			// and sent while that type stays selected.
			if ("DST Generic JDBC".equalsIgnoreCase(dsDriverType))
				dstDriverJarTextField.setText(data);

			// Jars under the server installation dir are treated as a managed folder and tied to
			// the name; e.g. dir "C:/srv/" with "C:/srv/adapters/x" matches at index 0, while
			// "D:/lib/a.jar" gives -1 and switches the type to "Generic JDBC" with the jar field
			// left editable.
			if (data.indexOf(dir)==0)
				linkDriverDirWName();
			else
				driverTypeCombo.setSelectedItem(new ComboItem("Generic JDBC", "Generic JDBC"));
		}
		else
			setDriverJarText();


		driverClassTextField.setText((String)properties.get("driverClass")); //$NON-NLS-1$
		driverUrlPatternTextField.setText((String)properties.get("urlPattern")); //$NON-NLS-1$

		// For an MS SQL Server parent the name, class and pattern fields are disabled, leaving
		// only the jars to change.
		if( bEdit							&&
			dsDriverType != null			&&
			dsDriverType.equalsIgnoreCase( DsWizardDlg.TYPE_MS_SQL_SERVER ) )
		{
			driverNameTextField.setEnabled( false );
			driverClassTextField.setEnabled( false );
			driverUrlPatternTextField.setEnabled( false );
		}
	}

	/**
	 * Checks the fields in order and, at the first empty one, shows an error, focuses it and
	 * returns false. The jar check uses the regular field unless the DST type is selected. It then
	 * sends all values to the server and returns true only when that call succeeds.
	 */
	private boolean checkSendData()
	{
		if (driverNameTextField.getText().trim().length() == 0)
		{
			String errMsg = Utility.getResourceString("installDriver.driverNameMissing"); //$NON-NLS-1$
			JOptionPane.showMessageDialog(this, errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			driverNameTextField.requestFocus();
			return false;
		}
		if (driverJarTextField.getText().trim().length() == 0 && !isDSTGenricAdapter() )
		{
			String errMsg = Utility.getResourceString("installDriver.driverJarMissing"); //$NON-NLS-1$
			JOptionPane.showMessageDialog(this, errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			driverJarTextField.requestFocus();
			return false;
		}
		if (dstDriverJarTextField.getText().trim().length() == 0 && isDSTGenricAdapter())
		{
			String errMsg = Utility.getResourceString("installDriver.driverJarMissing"); //$NON-NLS-1$
			JOptionPane.showMessageDialog(this, errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			dstDriverJarTextField.requestFocus();
			return false;
		}
		if (driverClassTextField.getText().trim().length() == 0)
		{
			String errMsg = Utility.getResourceString("installDriver.driverClassNameMissing"); //$NON-NLS-1$
			JOptionPane.showMessageDialog(this, errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			driverClassTextField.requestFocus();
			return false;
		}
		if (driverUrlPatternTextField.getText().trim().length() == 0)
		{
			String errMsg = Utility.getResourceString("installDriver.driverURLPatternMissing"); //$NON-NLS-1$
			JOptionPane.showMessageDialog(this, errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			driverUrlPatternTextField.requestFocus();
			return false;
		}

		// Builds string attributes driverName, adapterParentName, jarUrls, driverClass and
		// urlPattern, each value trimmed.
		List<CaAttribute> attr = new ArrayList<CaAttribute>();
		CaAttribute tempAttr = new CaAttribute();
		tempAttr.setName("driverName"); //$NON-NLS-1$
		tempAttr.setValue(driverNameTextField.getText().trim());
		tempAttr.setType(CaAttributeType.STRING);
		attr.add(tempAttr);

		tempAttr = new CaAttribute();
		tempAttr.setName("adapterParentName"); //$NON-NLS-1$
		tempAttr.setValue(((ComboItem)driverTypeCombo.getSelectedItem()).getValue());
		tempAttr.setType(CaAttributeType.STRING);
		attr.add(tempAttr);

		tempAttr = new CaAttribute();
		tempAttr.setName("jarUrls"); //$NON-NLS-1$
		// jarUrls comes from whichever jar row matches the selected type, the same one the check
		// above validated.
		if(!isDSTGenricAdapter()){
			tempAttr.setValue(driverJarTextField.getText().trim());
		}else{
			tempAttr.setValue(dstDriverJarTextField.getText().trim());	
		}
		tempAttr.setType(CaAttributeType.STRING);
		attr.add(tempAttr);

		tempAttr = new CaAttribute();
		tempAttr.setName("driverClass"); //$NON-NLS-1$
		tempAttr.setValue(driverClassTextField.getText().trim());
		tempAttr.setType(CaAttributeType.STRING);
		attr.add(tempAttr);

		tempAttr = new CaAttribute();
		tempAttr.setName("urlPattern"); //$NON-NLS-1$
		tempAttr.setValue(driverUrlPatternTextField.getText().trim());
		tempAttr.setType(CaAttributeType.STRING);
		attr.add(tempAttr);

		// Only in edit mode, where displayData set the original name; for a new adapter the field
		// stays empty and this is skipped.
		if (dsDriverName.length() > 0)
		{
			tempAttr = new CaAttribute();
			tempAttr.setName("driverName"); //$NON-NLS-1$
			tempAttr.setValue(dsDriverName);
			tempAttr.setType(CaAttributeType.STRING);
			attr.add(tempAttr);
		}

		try
		{

			// Wait cursor during the server call; the finally block resets it even when an inner
			// block returns false.
			setCursor(new Cursor(Cursor.WAIT_CURSOR));

			CaSessionPool pool = Utility.getCaSessionPool();
			// Server errors inside these blocks are reported and return false, so the dialog stays
			// open and bSuccess stays false when the call failed.
			if (bEdit == false)
			{
				try
				{
					CaDataSourceTypeInfo dataSourceType = new CaDataSourceTypeInfo();
					dataSourceType.setAttributes(attr);
					dataSourceType.setName(driverNameTextField.getText().trim());
					dataSourceType.setType("STRING"); //$NON-NLS-1$
					pool.getResourcePort().createCustomDataSourceType(dataSourceType);
				}
				catch(Exception e)
				{
					Utility.handleException(e);
					return false;
				}
			}
			else
			{
				try
				{
					CaDataSourceTypeInfo dataSourceType = new CaDataSourceTypeInfo();
					dataSourceType.setAttributes(attr);
					dataSourceType.setName(driverNameTextField.getText().trim());
					dataSourceType.setType("STRING"); //$NON-NLS-1$
					pool.getResourcePort().updateCustomDataSourceType(dataSourceType);
				}
				catch(Exception e)
				{
					Utility.handleException(e);
					return false;
				}
			}
			// Reached only when create or update did not throw.
			bSuccess = true;
		}
		catch(Exception ex) {
			// Covers failures outside the inner blocks, such as getting the session pool.
			Utility.handleException(this, ex);
			return false;
		}
		finally {
			setCursor(null);
		}

		return true;
	}

	/**
	 * Case-insensitive match on the selected item's value.
	 */
	private boolean isDSTGenricAdapter(){
		String type = ((ComboItem)driverTypeCombo.getSelectedItem()).getValue();
		if("DST Generic JDBC".equalsIgnoreCase(type)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Read by the caller after the dialog is hidden to learn whether the server accepted the
	 * adapter.
	 */
	public boolean getSuccess()
	{
		return bSuccess;
	}

	/**
	 * The trimmed name, the same value sent as the type's name.
	 */
	public String getAdapterName()
	{
		return driverNameTextField.getText().trim();
	}

	/**
	 * Value/label pair; toString returns the label, which is what the combo displays.
	 */
	class ComboItem
	{
		private String value;
		private String label;
		public ComboItem(String value, String label)
		{
			this.value = value;
			this.label = label;
		}
		public String getValue()
		{
			return value;
		}
		public String getLabel()
		{
			return label;
		}
		public String toString()
		{
			return label;
		}
		@Override
		public int hashCode()
		{
			// Uses both fields, matching equals.
			return Objects.hashCode(value,label);
		}

		@Override
		public boolean equals(Object o)
		{
			// Compares value and label with nulls equal to nulls, so displayData can select
			// entries with new instances.
			if (this == o)
				return true;
			if (!(o instanceof ComboItem))
				return false;

			ComboItem that = (ComboItem)o;
			return (value==null ? that.value==null : value.equals(that.value)) &&
					(label==null ? that.label==null : label.equals(that.label));
		}
	}
}
