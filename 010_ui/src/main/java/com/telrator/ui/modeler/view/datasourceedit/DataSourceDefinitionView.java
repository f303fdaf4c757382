/*
 * Shows the properties of one data source resource: its name, type, owners, dates and lock state
 * in read-only fields. It also compares the source's trailing-space and case-sensitivity settings
 * with the server defaults, offers a health monitor table picker for relational sources, and
 * provides an editable annotation area with find and replace. edit binds the node, resource,
 * hosting editor and data source object, then fills the fields. initializeGUI builds the layout,
 * which reads the targetRes and editor that edit assigns. Property changes on the bound node reach
 * doUpdate, which refreshes only the lock text. webAPISave saves the annotation to the resource,
 * and adminAPISave stores the chosen health monitor table as a resource attribute.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WLockState;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.datasource.DataSourceEditor;
import com.telrator.ui.modeler.jeditsyntax.AnnotationTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.ns.NSNewCompositeWebService;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.ClusterHealthMonitorPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A view that acts both as an Editor bound to a namespace node and as an EditorOperator,
 * forwarding text commands such as find, shift and comment to the annotation text area.
 */
public class DataSourceDefinitionView extends CsView implements Editor, EditorOperator
{
	/** The logger. */
	private static final Logger logger = Logger.getLogger(DataSourceDefinitionView.class);
	
	/** The date-time format. */
	private static DateFormat df;

	/** The data source node. */
	private NamespaceNode dataSourceNode;
	
	/** The target res. */
	private NSResource targetRes;
	
	/** The editor. */
	private Editor editor;
	
	/**
	 * Starts true; adminAPISave writes the health monitor attribute only while this flag is set.
	 */
	private boolean bNew = true;

	/**
	 * Data source object from the hosting editor or fetched by pathname; its isExtensionDs flag
	 * decides whether the health monitor and capabilities panels are added.
	 */
	private WDataSource wds = null;
	
	/** The name text field. */
	private JTextField nameTextField = new JTextField(30);
	
	/** The type text field. */
	private JTextField typeTextField = new JTextField(12);
	
	/** The owner text field. */
	private JTextField ownerTextField = new JTextField(12);
	
	/** The locked text field. */
	private JTextField lockedTextField = new JTextField(30);
	
	/** The original owner text field. */
	private JTextField originalOwnerTextField = new JTextField(12);
	
	/** The original creation date text field. */
	private JTextField originalCreationDateTextField = new JTextField(12);
	
	/** The last modified user text field. */
	private JTextField lastModifiedUserTextField = new JTextField(12);
	
	/** The last modified date text field. */
	private JTextField lastModifiedDateTextField = new JTextField(12);

	/**
	 * Refresh button that reruns updateCapabilitiesInfo; it is disabled when no source type value
	 * can be found.
	 */
	private CsButton capButton = new CsButton();
	/**
	 * Shows the result of comparing the source's case setting, res[1], with the server's
	 * caseSensitive configuration value.
	 */
	private JTextField caseSensitivityTextField = new JTextField(30);
	/**
	 * Shows the result of comparing the source's trailing-space setting, res[0], with the server's
	 * ignoreTrailingSpaces configuration value.
	 */
	private JTextField trailingSpacesTextField = new JTextField(30);

	/** The locked label. */
	private JLabel lockedLabel = new JLabel(Utility.getResourceString("propertiesView.locked"), javax.swing.SwingConstants.LEFT);

	private JLabel capButtonLabel = new JLabel(Utility.getResourceString("DataSourceEditView.refresh"));
	private JLabel caseSensitivityLabel = new JLabel(Utility.getResourceString("DataSourceEditView.caseSensitivity"));
	private JLabel trailingSpacesLabel = new JLabel(Utility.getResourceString("DataSourceEditView.ignoreTrailingSpaces"));

	/**
	 * Created by getAnnonationPanel during layout, so it is null until initializeGUI runs; edit
	 * guards against that, but the EditorOperator methods do not.
	 */
	private JEditTextArea noteTextArea;
	
	/** The find toolbar panel. */
	private JPanel findToolbarPanel = new JPanel();
	
	/** The find text panel. */
	private FindTextPanel findTextPanel;

	/** The capabilities panel. */
	private JPanel capPanel = new JPanel();

	/** The hot key helper. */
	protected final HotKeyHelper hotKeyHelper = new HotKeyHelper(false, this);

	/** The health monitor panels. */
	private List healthMonitorList;

	/** The cluster health monitor panel. */
	private ClusterHealthMonitorPanel clusterHealthMonitorPanel;

	/**
	 * Instantiates a new data source definition view.
	 */
	public DataSourceDefinitionView()
	{
		// Passes the resource bundle and this view's properties key to CsView.
		super(Utility.getResourceBundle(), "DataSourceEditView.properties");
		// Lazy one-time setup of the shared formatter, so the locale default at the first
		// construction applies to every later view.
		if (df == null)
			df = DateFormat.getDateTimeInstance();
		healthMonitorList = new ArrayList();
	}
	
	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.Editor#edit(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void edit(Object data, Object view) 
	{
		// Detach from the previously bound node so a second edit call does not leave the old node
		// notifying this view.
		if (dataSourceNode != null)
			dataSourceNode.removePropertyChangeListener(dataPropertyChangeListener);

		// data must be a NamespaceNode; any other type fails the cast.
		dataSourceNode = (NamespaceNode) data;
		targetRes = dataSourceNode.getResource();

		editor = (Editor)view;
		// Inside a DataSourceEditor its data source object is used; otherwise it is fetched by the
		// resource pathname, and on failure the exception is handled and wds keeps its earlier
		// value, null on the first edit.
		if (editor instanceof DataSourceEditor)
			wds = ((DataSourceEditor)editor).getWDataSource();
		else{
			try {
			wds = WDataSource.get(com.telrator.ui.modeler.utility.Utility.getSession(), targetRes.getWResource().getPathname());}catch (Exception ex) {
				Utility.handleException(ex);
			}
		}	

		// editable is inherited; the text area exists only after layout, so this applies when edit
		// is called again on a built view.
		if (noteTextArea != null)
			noteTextArea.setEnabled(editable);

		// A hidden panel also makes updateCapabilitiesInfo return at once, so no capability lookup
		// runs for a new composite web service.
		capPanel.setVisible(!(targetRes instanceof NSNewCompositeWebService)); // let's hide this if we're creating a new data service
		
		// Fields are filled before the listener is added, and the listener stays in place until
		// dispose or the next edit call.
		getResourceInfo();
		dataSourceNode.addPropertyChangeListener(dataPropertyChangeListener);
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.CsView#dispose()
	 */
	@Override
	public void dispose()
	{
		if (dataSourceNode != null)
			dataSourceNode.removePropertyChangeListener(dataPropertyChangeListener);
		// The listener is removed from the node before this reference is cleared, because removal
		// needs the same listener object.
		dataPropertyChangeListener = null;

		// The null check and reset make a second dispose call skip the find panel.
		if (findTextPanel != null)
		{
			findTextPanel.dispose();
			findTextPanel = null;
		}
		
		super.dispose();
	}
	
	/**
	 * Initialize the GUI.
	 */
	@Override
	public void initializeGUI()
	{
		setLayout();
		
		// Clears the dirty flag on this view and on the host editor so a freshly built view starts
		// out unmodified.
		setModified(false);
		if (editor != null)
			editor.setModified(false);
	}
	
	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.Editor#doStopEditing()
	 */
	@Override
	public void doStopEditing() 
	{
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.CsView#doUpdate(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void doUpdate(PropertyChangeEvent event)
	{
		// Events that arrive before edit has bound a node are ignored.
		if (dataSourceNode == null)
			return;
		// Only the lock text is refreshed on a property change; the other fields keep what edit
		// filled in.
		updateLockInfo();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.Editor#cancelEditing()
	 */
	@Override
	public void cancelEditing() 
	{
	}

	/**
	 * Gets the data source node.
	 *
	 * @return the data source node
	 */
	public NamespaceNode getDataSourceNode(){
		return dataSourceNode;
	}
	
	/**
	 * Gets the common info about the resource
	 */
	private void getResourceInfo()
	{
		if (dataSourceNode == null)
			return;
		nameTextField.setText(dataSourceNode.getResource().getPathname());
		typeTextField.setText(dataSourceNode.getResource().getResourceTypeName());
		// Owner domain and name are merged into one string through the domainAndOwner message
		// pattern; the original and last modified user fields below use the same pattern.
		ownerTextField.setText(Utility.getMessage("propertiesView.domainAndOwner", dataSourceNode.getResource().getOwnerDomain(), dataSourceNode.getResource().getOwnerName()));

		long creationDate = dataSourceNode.getResource().getCreationDate();
		// A creation date of 0 means none was stored, so both the original owner and the creation
		// date show the not recorded text.
		if (creationDate == 0L)
		{	// no creation date recorded for this resource
			originalOwnerTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
			originalCreationDateTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
		}
		else
		{
			originalOwnerTextField.setText(Utility.getMessage("propertiesView.domainAndOwner", dataSourceNode.getResource().getCreatorUserDomain(), dataSourceNode.getResource().getCreatorUserName()));
			originalCreationDateTextField.setText(df.format(new Date(creationDate)));
		}
		long modifiedDate = dataSourceNode.getResource().getLastModifiedDate();
		// The user is set only when both domain and name are non-null; otherwise the field keeps
		// its previous text unless the date check below overwrites it.
		if (dataSourceNode.getResource().getLastModifiedUserDomain() != null && dataSourceNode.getResource().getLastModifiedUserName() != null)
			lastModifiedUserTextField.setText(Utility.getMessage("propertiesView.domainAndOwner", dataSourceNode.getResource().getLastModifiedUserDomain(), dataSourceNode.getResource().getLastModifiedUserName()));
		// A date of 0 or less marks both date and user as not recorded, even if a user was written
		// just above. Example: modifiedDate 0 with a known user still shows not recorded in both
		// fields.
		if (modifiedDate > 0)
		{
			lastModifiedDateTextField.setText(df.format(new Date(modifiedDate)));
		}
		else
		{
			lastModifiedDateTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
			lastModifiedUserTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
		}
		// Lock and capability details are refreshed after the basic fields, with each helper
		// handling its own failures.
		updateLockInfo();
		updateCapabilitiesInfo();
	}

	private void updateLockInfo()
	{
		try
		{
			// A null lock state means the resource is not locked.
			WLockState ls = dataSourceNode.getResource().getLockState();
			if (ls != null)
			{
				Date lockCreationTime = new Date(ls.lockCreateTime);
				// A new formatter is built on each call from a resource pattern and the preferred
				// locale, separate from the shared df used for the other dates.
				SimpleDateFormat formatter = new SimpleDateFormat(Utility.getResourceString("com.telrator.ui.modeler.utility.lockCreationDateFormat"), Utility.preferredLocale);
				// A non-null lockParentPath selects the implicit lock label and a null one the
				// explicit label; the owner domain, owner name and formatted creation time fill
				// the rest of the message.
				lockedTextField.setText(Utility.getMessage("propertiesView.lockInfo",
						ls.lockParentPath != null ? Utility.getResourceString("propertiesView.implicitLock") : Utility.getResourceString("propertiesView.explicitLock"),
						ls.lockOwnerDomain, ls.lockOwnerName, formatter.format(lockCreationTime).toString()));
			}
			else
				lockedTextField.setText(Utility.getResourceString("propertiesView.notLocked"));
		}
		catch (Exception ex)
		{
			// On any failure the exception is handled and the lock field keeps its old text.
			Utility.handleException(ex);
		}
	}
	
	private void updateCapabilitiesInfo()
	{
		// Nothing is looked up while the panel is hidden, for example for a new composite web
		// service.
		if (!capPanel.isVisible())
			return;

		// Defaults of two empty strings; index 0 holds the trailing-space value and index 1 the
		// case value once a lookup succeeds.
		String res[] = {"", ""};
		String type = "";
		String serverTrailingAttr;
		String serverCaseAttr;

		// use the type to lookup the custom capabilities
		try {
			DsPropertyDef def = null;
			// The property definition at index 2 names the property whose value is used as the
			// source type for the capability lookup.
			def = wds.fetchPropertyDefs() [2];

			Map<String, Object> props = wds.fetchProperties();

			// The type is used only when the property value is present and not blank; for example
			// a value of "   " trims to empty, so the default texts are shown, the refresh button
			// is disabled, the case is logged and the method returns.
			if (wds != null && props != null && def != null && def.getName() != null && props.get(def.getName()) != null && !props.get(def.getName()).toString().trim().equals("")){
				type = props.get(def.getName()).toString();
			}
			else{
				trailingSpacesTextField.setText(Utility.getResourceString("propertiesView.capabilities.trailingSpaces"));
				caseSensitivityTextField.setText(Utility.getResourceString("propertiesView.capabilities.caseSensitivity"));
				capButton.getButton().setEnabled(false);
				logger.info(Utility.getResourceString("DataSourceEditView.cannotGetCapabilities") + " " + targetRes.getName());
				return;
			}
		}
		catch (Exception ex) {
			trailingSpacesTextField.setText(Utility.getResourceString("propertiesView.capabilities.error"));
			caseSensitivityTextField.setText(Utility.getResourceString("propertiesView.capabilities.error"));
			return;
		}

		// get the server default capabilities
		try {
			// Server defaults are read from two fixed configuration ids on every call, so the
			// refresh button picks up configuration changes.
			serverTrailingAttr = WConfig.getById(Utility.getSession(),"/server/sql/language/ignoreTrailingSpaces").getValue();
			serverCaseAttr = WConfig.getById(Utility.getSession(),"/server/sql/language/caseSensitive").getValue();
		}
		catch (Exception ex) {
			trailingSpacesTextField.setText(Utility.getResourceString("propertiesView.capabilities.error"));
			caseSensitivityTextField.setText(Utility.getResourceString("propertiesView.capabilities.error"));
			return;
		}

		// Extension data sources skip the comparison, leaving both fields with their earlier text.
		if (wds != null && !wds.isExtensionDs){

			// Per field the result is: a null lookup gives the error text, an empty value gives
			// the default message, a value equal to the server's gives optimal, and anything else
			// gives an issue. Example: res[0] "true" against server "false" shows "Value: (true) "
			// followed by the issue text.
			res = Utility.getResourceCustomCapabilities(type);
			if (res == null){
				trailingSpacesTextField.setText(Utility.getResourceString("propertiesView.capabilities.error"));
			}
			else if (res[0].equals("")){
				trailingSpacesTextField.setText(Utility.getResourceString("propertiesView.capabilities.trailingSpaces"));
			}
			else if (res[0].equals(serverTrailingAttr)){
				trailingSpacesTextField.setText(Utility.getResourceString("propertiesView.capabilities.optimal"));
			}
			//additional values are a problem
			else{
				trailingSpacesTextField.setText("Value: (" + res[0] + ") " + Utility.getResourceString("propertiesView.capabilities.issue"));
			}

			// The same four-way check for case sensitivity, comparing res[1] with the server
			// caseSensitive value.
			if (res == null){
				caseSensitivityTextField.setText(Utility.getResourceString("propertiesView.capabilities.error"));
			}
			else if (res[1].equals("")){
				caseSensitivityTextField.setText(Utility.getResourceString("propertiesView.capabilities.caseSensitivity"));
			}
			else if (res[1].equals(serverCaseAttr)){
				caseSensitivityTextField.setText(Utility.getResourceString("propertiesView.capabilities.optimal"));
			}
			else{
				caseSensitivityTextField.setText("Value: (" + res[1] + ") " + Utility.getResourceString("propertiesView.capabilities.issue"));
			}
		}

	}
	
	/**
	 * Sets the layout.
	 */
	private void setLayout()
	{
		// Everything goes into one panel inside a scroll pane, which keeps the content reachable
		// when the view is small.
		JPanel allPanel = new JPanel();
		
		setLayout(new BorderLayout());
		CsScrollPane scrollPane = new CsScrollPane(allPanel);
		add(scrollPane, BorderLayout.CENTER);
		allPanel.setLayout(new BorderLayout());

		JLabel nameLabel = new JLabel(Utility.getResourceString("propertiesView.resourceName"), SwingConstants.LEFT);
		nameTextField.setEditable(false);
		// Each property field is read-only and uses the shared read-only background colour.
		nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JLabel typeLabel = new JLabel(Utility.getResourceString("propertiesView.type"), SwingConstants.LEFT);
		typeTextField.setEditable(false);
		typeTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JLabel ownerLabel = new JLabel(Utility.getResourceString("propertiesView.ownerName"), SwingConstants.LEFT);
		ownerTextField.setEditable(false);
		ownerTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JLabel originalOwnerLabel = new JLabel(Utility.getResourceString("propertiesView.originalOwner"), SwingConstants.LEFT);
		originalOwnerTextField.setEditable(false);
		originalOwnerTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JLabel originalCreationDateLabel = new JLabel(Utility.getResourceString("propertiesView.originalCreationDate"), SwingConstants.LEFT);
		originalCreationDateTextField.setEditable(false);
		originalCreationDateTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JLabel lastModifiedUserLabel = new JLabel(Utility.getResourceString("propertiesView.lastModifiedUser"), SwingConstants.LEFT);
		lastModifiedUserTextField.setEditable(false);
		lastModifiedUserTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JLabel lastModifiedDateLabel = new JLabel(Utility.getResourceString("propertiesView.lastModifiedDate"), SwingConstants.LEFT);
		lastModifiedDateTextField.setEditable(false);
		lastModifiedDateTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		lockedTextField.setEditable(false);
		lockedTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		JPanel resourcePanel = new JPanel();
		resourcePanel.setLayout(new GridBagLayout());
		// The name sits alone on row 0; the following rows each place two label and field pairs
		// side by side, with the right-hand labels given extra left inset.
		resourcePanel.add(nameLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(nameTextField, Utility.gbc("y=0,x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(typeLabel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(typeTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(ownerLabel, Utility.gbc("y=2,x=2,fill=h,anchor=w,insets=2,il=10"));
		resourcePanel.add(ownerTextField, Utility.gbc("y=2,x=3,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(originalCreationDateLabel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(originalCreationDateTextField, Utility.gbc("y=4,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(originalOwnerLabel, Utility.gbc("y=4,x=2,fill=h,anchor=w,insets=2,il=10"));
		resourcePanel.add(originalOwnerTextField, Utility.gbc("y=4,x=3,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(lastModifiedDateLabel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(lastModifiedDateTextField, Utility.gbc("y=5,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(lastModifiedUserLabel, Utility.gbc("y=5,x=2,fill=h,anchor=w,insets=2,il=10"));
		resourcePanel.add(lastModifiedUserTextField, Utility.gbc("y=5,x=3,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(lockedLabel, Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(lockedTextField, Utility.gbc("y=6,x=1,wx=1,fill=h,anchor=w,insets=2"));
		resourcePanel.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.titleResource")));
		
		// The data source is resolved again in the same way as in edit, so the panel choices below
		// use the object current at layout time.
		if (editor instanceof DataSourceEditor)
			wds = ((DataSourceEditor)editor).getWDataSource();
		else{
			try {
			wds = WDataSource.get(com.telrator.ui.modeler.utility.Utility.getSession(), targetRes.getWResource().getPathname());}catch (Exception ex) {
				Utility.handleException(ex);
			}
		}	
		
		// the capabilities panel
		capPanel.setBorder(new TitledBorder(Utility.getResourceString("DataSourceEditView.resourceCapabilities")));
		capPanel.setLayout(new GridBagLayout());

		//button panel
		JPanel capButtonPanel = new JPanel();
		capButtonPanel.setLayout(new GridBagLayout());
		
		capButton.getButton().setName(Utility.getResourceString("manager.refresh.button"));
		capButton.getButton().setIcon(IconUtil.getIcon("common/action/refresh.png"));
		capButton.getButton().setToolTipText(Utility.getResourceString("manager.refresh.button"));
		// Each click reruns the full lookup, including the server configuration reads.
		capButton.getButton().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				updateCapabilitiesInfo();
			}
		});
		
		capButtonPanel.add(capButton, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		capButtonPanel.add(capButtonLabel, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2"));
		// The refresh button and its label form the first row, above the case and trailing-space
		// rows.
		capPanel.add(capButtonPanel, Utility.gbc("y=0,anchor=w,insets=2,w=2"));
	
		capPanel.add(caseSensitivityLabel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		capPanel.add(caseSensitivityTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		caseSensitivityTextField.setEditable(false);
		caseSensitivityTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		
		capPanel.add(trailingSpacesLabel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		capPanel.add(trailingSpacesTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2"));
		trailingSpacesTextField.setEditable(false);
		trailingSpacesTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		
		//resource on top, health monitor and capabilities below
		JPanel wrapPanel = new JPanel();
		// Stacked rows: resource details at 0, health monitor at 1 and capabilities at 2; a row
		// that is left out takes no space.
		wrapPanel.setLayout(new GBLayout());
		wrapPanel.add(resourcePanel, "x=0,y=0,wx=1,fill=both");
		// The subtype must equal "Relational" exactly, and the source must not be an extension,
		// before getClusterHealthMonitorPanel is called.
		if (wds != null && !wds.isExtensionDs && targetRes.getWResource().getSubTypeName().equals("Relational")) { // only add on the Health Monitor for relational data sources
			wrapPanel.add(getClusterHealthMonitorPanel(), "x=0,y=1,wx=1,fill=both");
		}
		// Like the check above, this one tests wds for null first.
		if (wds != null && !wds.isExtensionDs){
			// For extension sources the capabilities panel is never added, so its fields never
			// appear even though updateCapabilitiesInfo may run.
			wrapPanel.add(capPanel, "x=0,y=2,wx=1,fill=both");
		}

		// The property panels sit at the top, and the annotation area takes the remaining centre
		// space.
		allPanel.add(wrapPanel, BorderLayout.NORTH);
		allPanel.add(getAnnonationPanel(), BorderLayout.CENTER);
		allPanel.setBorder(BorderFactory.createEmptyBorder());
	}
	
	/**
	 * Gets the health monitor list.
	 *
	 * @return the health monitor list
	 */
	public List getHealthMonitorList()
	{
		// Returns the live list, so callers see the panels appended by later layout builds.
		return healthMonitorList;
	}

	/**
	 * Gets the cluster health monitor panel.
	 *
	 * @return the cluster health monitor panel
	 */
	private JPanel getClusterHealthMonitorPanel()
	{
		// The returned panel holds a label and the picker; the picker is also kept in
		// clusterHealthMonitorPanel for saving.
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new GridBagLayout());
		
		// this is an extended property of the DataSource
		String tableName = Utility.getResourceAttribute(wds.getPathname(), CaResourceType.DATA_SOURCE, "healthmonitortable");
		// A missing or blank attribute falls back to the default table name from the resource
		// bundle.
		if (tableName == null || tableName.trim().length() == 0)
			tableName = Utility.getResourceString("DataSourceEditView.defaultHMMonitorTable");
		clusterHealthMonitorPanel = new ClusterHealthMonitorPanel(this, targetRes,
				Utility.getResourceString("csCacheView.clusterHMTable"), tableName);
		tablePanel.add(new JLabel(Utility.getResourceString("csCacheView.clusterHMTable")), Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		tablePanel.add(clusterHealthMonitorPanel, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		// The picker is enabled only when the resource is editable.
		clusterHealthMonitorPanel.setEnabled(targetRes.isEditable());
		clusterHealthMonitorPanel.getBrowseButton().setName("component.modeler.find.datasourcecaching.browse1");
		
		tablePanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.clusterHM")));
        tablePanel.setName("component.modeler.find.clusterHealthMonitoring.container");
		// Each call appends one more entry, so building the layout twice leaves two panels in the
		// list.
		healthMonitorList.add(clusterHealthMonitorPanel);
		return tablePanel;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#selectedComment()
	 */
	@Override
	public void selectedComment() 
	{
	}

	/**
	 * Gets the annotation text area.
	 *
	 * @return the annotation text area
	 */
	public JEditTextArea getTextArea()
	{
		return noteTextArea;
	}
	
	/**
	 * Gets the annonation panel.
	 *
	 * @return the annonation panel
	 */
	private JComponent getAnnonationPanel()
	{
		JPanel wholePanel = new JPanel();
		wholePanel.setLayout(new BorderLayout());

		// Each call creates a new text area and replaces the earlier reference that the
		// EditorOperator methods use.
		noteTextArea = new JEditTextArea(this);
		AnnotationTokenMarker marker = new AnnotationTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
	 	noteTextArea.setTokenMarker(marker);
		
		try { 
			// The text is loaded before the document listener below is attached, so loading it
			// neither marks the view modified nor writes the annotation back.
			noteTextArea.setText(targetRes.getAnnotation());
			// Moves the caret to the start so the view opens at the top of the annotation.
			noteTextArea.setCaretPosition(0);
		}
		catch(Exception ex) { 
			Utility.handleException(ex); 
		}
			
		// The area is read-only only when the user lacks the modify-all right, the resource is not
		// editable, and the user is not the owner; any one of these allows editing.
		if(!Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES)  && !targetRes.isEditable() && !Utility.isCurrentUserTheOwner(targetRes))
			noteTextArea.setEditable(false);
		else {
			// Every insert, removal or attribute change marks the view modified and copies the
			// full, untrimmed text into the resource annotation; webAPISave later stores a trimmed
			// copy.
			noteTextArea.getDocument().addDocumentListener(new DocumentListener()
			{
				@Override
				public void insertUpdate(DocumentEvent evt) {
					setModified(true);
					targetRes.getWResource().setAnnotation(noteTextArea.getText());
				}

				@Override
				public void removeUpdate(DocumentEvent evt) {
					setModified(true);
					targetRes.getWResource().setAnnotation(noteTextArea.getText());
				}

				@Override
				public void changedUpdate(DocumentEvent evt) {
					setModified(true);
					targetRes.getWResource().setAnnotation(noteTextArea.getText());
				}
			});
		}		
		
		noteTextArea.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.annotation")));
        // Fixed preferred size of 400 by 200 pixels, so the area has room to show inside the
        // scroll pane.
        noteTextArea.setPreferredSize(new Dimension(400,200));

		// Hot keys are bound to the new text area with this view as the operator that receives the
		// commands.
		hotKeyHelper.initHotKeys(noteTextArea);
        // Clearing first keeps a repeated layout build from stacking a second find panel in the
        // toolbar.
        findToolbarPanel.removeAll();
		findToolbarPanel.setLayout(new BorderLayout());
		findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		// The find panel searches the text area created above, and dispose releases it.
		findTextPanel = new FindTextPanel(this, noteTextArea);
        findTextPanel.setName("component.modeler.find.scripttext.container");
        findToolbarPanel.add(findTextPanel, BorderLayout.WEST);
		
		JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());
		textPanel.add(noteTextArea, BorderLayout.CENTER);
		textPanel.add(findToolbarPanel, BorderLayout.NORTH);
		wholePanel.add(textPanel, BorderLayout.CENTER);

		wholePanel.setBorder(BorderFactory.createEmptyBorder());
		
		return wholePanel;
	}
	
	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#showFind()
	 */
	@Override
	public void showFind()
	{
		// Requires a built layout; before initializeGUI findTextPanel is null.
		findTextPanel.showFind();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#showReplace()
	 */
	@Override
	public void showReplace()
	{
		findTextPanel.showReplace();
	}
	
	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#showGotoLine()
	 */
	@Override
	public void showGotoLine()
	{
		noteTextArea.gotoLine();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#shiftLeft()
	 */
	@Override
	public void shiftLeft()
	{
		noteTextArea.shiftLeft();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#shiftRight()
	 */
	@Override
	public void shiftRight()
	{
		noteTextArea.shiftRight();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#lineComment()
	 */
	@Override
	public void lineComment()
	{
		noteTextArea.comment();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#deleteLines()
	 */
	@Override
	public void deleteLines()
	{
		noteTextArea.deleteLines();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator#isEditable()
	 */
	@Override
	public boolean isEditable()
	{	// the editor is always disabled when the selected node is a composite web service
		// For any other node the inherited editable flag decides.
		if (dataSourceNode instanceof CompositeWebServiceNode)
			return false;
		return editable;
	}
	
	@Override
	public void webAPISave() {
		// The annotation is trimmed before saving; a failed save is handled here and not rethrown,
		// so the caller sees no failure.
		targetRes.setAnnotation(noteTextArea.getText().trim());
		try {targetRes.save();}
		catch(Exception e){com.telrator.ui.modeler.utility.Utility.handleException(e);}
		}
	
	/**
	 * Stores the table chosen in the picker as the healthmonitortable attribute through the given
	 * session. Nothing is written when no picker was built, which is the case for extension or
	 * non-relational sources.
	 */
	@Override
	/**
	 * Sets custom resource attributes on the resource when the resource is saved.
	 */
	public void adminAPISave(CaSession session){
		//needed to persist on the resource, not writing to the data source
		if (bNew && clusterHealthMonitorPanel != null)
			Utility.updateResourceAttribute(wds.getPathname(), CaResourceType.DATA_SOURCE, "healthmonitortable", clusterHealthMonitorPanel.getTable(), session);
	}
}
