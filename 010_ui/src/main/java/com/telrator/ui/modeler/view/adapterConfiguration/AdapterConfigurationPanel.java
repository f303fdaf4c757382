/*
 * Builds a Swing editor for an adapter configuration, with one titled panel per category key. Each
 * panel holds the category's flag checkboxes, a read-only summary for the "general" category, and
 * one sub-panel per property holding flag combos, a data-type combo, an allowable-values field and
 * a value field. Every edit writes straight into the PropertyBean and PropertyCategoryForEdit
 * objects of the AdapterConfigBeansForEdit passed in, then calls setModified(true), which informs
 * the parent view and registered listeners. Adding a property rebuilds the whole panel with the
 * new key shown first. Deleting removes the key from the model and only hides its widgets.
 */
package com.telrator.ui.modeler.view.adapterConfiguration;

import com.telrator.common.ds.DsPropertyDefAndValue;
import com.telrator.common.ds.config.AdapterConfigBeansForEdit;
import com.telrator.common.ds.config.ConfigurationConstants;
import com.telrator.common.ds.config.PropertyCategoryForEdit;
import com.telrator.common.ds.config.schema.PropertyBean;
import com.telrator.common.ds.config.schema.PropertyCategoryContainer;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.MultipleEntryDialog;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.searchpanel.PropertySearch;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;

public class AdapterConfigurationPanel extends JPanel implements PropertySearch {
	/**
	 * Splits on commas, trims each piece and drops empty ones, so " a , ,b," becomes ["a", "b"].
	 */
	private static final Splitter COMMA_SEPARATED_LIST_STRING_SPLITTER = Splitter.on(',').trimResults().omitEmptyStrings();

    /**
     * Category keys in display order; each one produces one titled panel.
     */
    private String[] catKeys;
	private AdapterConfigBeansForEdit configurationContainer;
	private List<PropertyCategoryContainer> propertyList;
	/**
	 * Data-type combos and text fields of the current render; renewDisplay clears it before each
	 * rebuild.
	 */
	private List inputList = new ArrayList();
	/**
	 * Listeners that setModified calls with a null event on every change.
	 */
	private List actionList = new ArrayList();
	/**
	 * Every property panel built by renderPropertyBean, exposed through getSearchList; only
	 * dispose clears it, and renewDisplay does not.
	 */
	private List searchList = new ArrayList();

	/**
	 * Last value passed to setModified, returned by getModified.
	 */
	private boolean bModified = false;
	private String tabName;
	private AdapterConfigurationView parent;
	/**
	 * Keys of the "general" category that appear in the read-only summary instead of as editable
	 * property panels.
	 */
	private Set<String> displayProperty = new HashSet<String>();
	/**
	 * Keys added through the add dialog while this panel exists; only these get an enabled
	 * data-type combo and allowable-values field.
	 */
	private Set<String> newlyAddedProperty = new HashSet<String>();
	/**
	 * Index order matters: initPropertyFlagComboBox maps null to 0, "t" to 1 and "f" to 2. The
	 * listeners read the value string ("True"/"False"/"Group default"), while the combo shows the
	 * localized label.
	 */
	private final ComboItem[] FLAGS_BOX_VALUES = new ComboItem[]{new ComboItem("Group default", Utility.getResourceString("AdapterConfigurationView.property.flag.group")),
																new ComboItem("True", Utility.getResourceString("AdapterConfigurationView.property.flag.true")),
																new ComboItem("False", Utility.getResourceString("AdapterConfigurationView.property.flag.false")),
																 };
    /**
     * A bean type missing from this list cannot be selected in the non-editable combo, so the
     * combo keeps its first entry, STRING.
     */
    private static final String[] DATA_TYPES_BOX_VALUES =
		new String[]{"STRING", "PASSWORD_STRING", "BOOLEAN", "DOUBLE", "FLOAT", "LONG",
					"INTEGER", "FILE_PATH_STRING", "PATH_STRING", "FOLDER"};
	/**
	 * Resolved once, when the class loads, with a trailing colon added for use as field labels.
	 */
	private static final String REQUIRED_FOR_DS_LABEL = Utility.getResourceString("AdapterConfigurationView.requiredForDatasource") + ":";
	private static final String OVERRIDABLE_BY_DS_LABEL = Utility.getResourceString("AdapterConfigurationView.overridableByDatasource") + ":";
	private static final String DISPLAY_IN_UI_LABEL = Utility.getResourceString("AdapterConfigurationView.displayInUI") + ":";

	private static final String PROPERTY_DATA_TYPE_LABEL = Utility.getResourceString("AdapterConfigurationView.dataType");
    private static final String PROPERTY_ALLOWED_VALUES_LABEL = Utility.getResourceString("AdapterConfigurationView.allowableValue");
    private static final String PROPERTY_VALUE_LABEL = Utility.getResourceString("AdapterConfigurationView.propertyValue");


	/**
	 * displayProperty must be filled before displayAllCategories, because renderCategory reads it;
	 * the empty key means no property is moved to the front.
	 */
	public AdapterConfigurationPanel(AdapterConfigurationView view, String tabName, String[] catKeys, AdapterConfigBeansForEdit config) {
		parent = view;
		this.tabName = tabName;
        this.catKeys = catKeys;
		configurationContainer = config;

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		displayProperty.add("name");
		displayProperty.add("isEnabled");
		displayProperty.add("type");
		displayProperty.add("driverName");
		displayAllCategories("");
	}

	/**
	 * Only empties the search list; components and listeners stay attached.
	 */
	public void dispose() {
		searchList.clear();
	}

	public List getSearchList() {
		return searchList;
	}


	public String getTabName() {
		return tabName;
	}

	/**
	 * Throws away every child component and rebuilds from the model. A non-empty key is rendered
	 * first in whichever category contains it, which is how a newly added property appears at the
	 * top.
	 */
	private void renewDisplay(String key) {
		inputList.clear();
		removeAll();
		revalidate();

		displayAllCategories(key);

		repaint();
	}

	/**
	 * Only the "general" category is treated as holding read-only items; each category bean is
	 * fetched from the container by its key and titled through CATEGORY_NAME_KEYS.
	 */
	private void displayAllCategories(String key) {
		for (String catKey : catKeys) {
			boolean containsReadOnlyItems = false;
			if ("general".equals(catKey)) {
				containsReadOnlyItems = true;
			}
			renderCategory(
					Utility.getResourceString(ConfigurationConstants.CATEGORY_NAME_KEYS.get(catKey)),
					configurationContainer.getProperty_categories().get(catKey),
					containsReadOnlyItems,
					0,
					key
			);

		}
	}


	/**
	 * Adds a titled panel for one category in this order: the category flag box, a grid with an
	 * optional toolbar on row 0, the read-only summary, then one panel per property. Returns a map
	 * from each bean to one of its input widgets.
	 */
	private HashMap renderCategory(String categoryDescriptiveName, final PropertyCategoryForEdit categoryContainer, boolean containsReadOnlyItems, int indexY, String firstKey) {
        JPanel categoryPanel = new JPanel();
		categoryPanel.setBorder(new TitledBorder(categoryDescriptiveName));
		categoryPanel.setLayout(new BoxLayout(categoryPanel, BoxLayout.Y_AXIS));
		// The category panel is attached to this panel before its content is built, so categories
		// stack in catKeys order.
		add(categoryPanel);

		CsButton addItemButton = new CsButton();
		addItemButton.setText(Utility.getResourceString("DsOverrideView.addProperties"));
		addItemButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		int yIndex = indexY;
		HashMap newItemList = new HashMap();

		renderCategoryBaseItems(categoryPanel, categoryContainer, containsReadOnlyItems);

		yIndex += 3;

        JPanel iPanel = new JPanel();
		iPanel.setLayout(new GridBagLayout());
        // The add button only becomes visible when the menu manager supplies a toolbar, although
        // its listener is attached either way.
        DynamicToolbar toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.override.mapping",
				parent.getActionContext());
		if (toolbar != null) {
			toolbar.add(addItemButton);
			iPanel.add(toolbar, Utility.gbc("y=0,x=0,fill=none,anchor=nw,wx=1,w=6,insets=2"));
		}

		addItemButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String[] entries = new String[]{Utility.getResourceString("DsOverrideView.shortName")
			, Utility.getResourceString("DsOverrideView.displayName")};

				ArgEntryDialog argEntryDialog = new ArgEntryDialog(UserPreference.getCsModelerFrame(),
						Utility.getResourceString("DsOverrideView.addProperties"), entries);
				Utility.setComponentToCenterOfScreen(argEntryDialog);
				argEntryDialog.setVisible(true);
				// getOk is true only after ArgEntryDialog.checkOkInput accepted a short name not
				// already used in any category.
				if (argEntryDialog.getOk()) {
                    // The key is lowercased to match the lowercase comparison in checkExistKey. A
                    // new bean starts as not required for the adapter ("f", which gives it a
                    // delete button), of type STRING, with no value.
                    String shortName = argEntryDialog.getResults()[0].toLowerCase();
                    String displayName = argEntryDialog.getResults()[1];
					PropertyBean customBean = new PropertyBean();
					customBean.setDisplay_name(displayName);
					customBean.setValue_required_for_adapter("f");
					customBean.setValue_type("STRING");
					categoryContainer.getProperty_names().add(shortName.toLowerCase());
					categoryContainer.getProperties().put(shortName.toLowerCase(), customBean);
					setModified(true);
					// Recorded before the rebuild so renderPropertyBean enables the data-type and
					// allowable-values inputs for this key.
					newlyAddedProperty.add(shortName.toLowerCase());
					renewDisplay(shortName.toLowerCase());
				}
			}
		});

		// Property rows start at 1 because row 0 of the grid holds the toolbar.
		int lastYIndex = 1;
		// Summary order is fixed as name, isEnabled, type, driverName; any that are absent from
		// the category are skipped.
		if (containsReadOnlyItems) {
            List<PropertyBean> readOnlyPropertyList = new ArrayList<PropertyBean>();
            PropertyBean dsnmBean = (PropertyBean)categoryContainer.getProperties().get("name");
			if (dsnmBean != null) {
				readOnlyPropertyList.add(dsnmBean);
			}

            PropertyBean enblBean = (PropertyBean)categoryContainer.getProperties().get("isEnabled");
			if (enblBean != null) {
				readOnlyPropertyList.add(enblBean);
			}

            PropertyBean dstpBean = (PropertyBean)categoryContainer.getProperties().get("type");
			if (dstpBean != null) {
				readOnlyPropertyList.add(dstpBean);
			}

            PropertyBean drvnmBean = (PropertyBean)categoryContainer.getProperties().get("driverName");
			if (drvnmBean != null) {
				readOnlyPropertyList.add(drvnmBean);
			}
			lastYIndex = addReadOnlyBeans(iPanel, lastYIndex, readOnlyPropertyList);

		}

		// The first key is looked up in every category, but only the category that holds it finds
		// a bean. The others skip it and list their properties in property_names order.
		if (!firstKey.isEmpty()) {
            PropertyBean firstBean = (PropertyBean)categoryContainer.getProperties().get(firstKey);
			if (firstBean != null) {
				lastYIndex = addSingleBean(iPanel, lastYIndex, firstKey, firstBean, categoryContainer, newItemList);
			}
			if (containsReadOnlyItems) {
				// In the general category the summary keys are left out here, since they were
				// already shown read-only.
				for (String key: categoryContainer.getProperty_names()) {
					if (!key.equals(firstKey)) {
                        PropertyBean propertyBean = (PropertyBean)categoryContainer.getProperties().get(key);
						if (!displayProperty.contains(key)) {
							lastYIndex = addSingleBean(iPanel, lastYIndex, key, propertyBean, categoryContainer, newItemList);
						}
					}
				}
			} else {
                for (String key: categoryContainer.getProperty_names()) {
					if (!key.equals(firstKey)) {
                        PropertyBean propertyBean = (PropertyBean)categoryContainer.getProperties().get(key);
						lastYIndex = addSingleBean(iPanel, lastYIndex, key, propertyBean, categoryContainer, newItemList);
					}
				}

			}
		} else {
			// With no first key, properties follow property_names order, with the same read-only
			// filtering for the general category.
			if (containsReadOnlyItems) {
				for (String key: categoryContainer.getProperty_names()) {
                    PropertyBean propertyBean = (PropertyBean)categoryContainer.getProperties().get(key);
					if (!displayProperty.contains(key)) {
						lastYIndex = addSingleBean(iPanel, lastYIndex, key, propertyBean, categoryContainer, newItemList);
					}
				}
			} else {
                for (String key: categoryContainer.getProperty_names()) {
                    PropertyBean propertyBean = (PropertyBean)categoryContainer.getProperties().get(key);
					lastYIndex = addSingleBean(iPanel, lastYIndex, key, propertyBean, categoryContainer, newItemList);
				}

			}
		}
		categoryPanel.add(iPanel);
		return newItemList;
	}

	/**
	 * Lays out one row per bean inside a titled box: the display name, then the value, or a
	 * placeholder text when the value is null. The whole box sits at a single grid row, and the
	 * returned index advances by the count, e.g. 1 + 4 beans = 5.
	 */
	private int addReadOnlyBeans(JPanel iPanel, int yIndex, List<PropertyBean> displayPropertyList) {
		String gbcString = "";
		JPanel dPanel = new JPanel();
		dPanel.setBorder(new TitledBorder(Utility.getResourceString("AdapterConfigurationView.systemRequiredForInformation")));
		dPanel.setLayout(new GridBagLayout());
		for (int ii = 0; ii < displayPropertyList.size(); ii++) {
			JLabel label = new JLabel(displayPropertyList.get(ii).getDisplay_name() + ": ", SwingConstants.LEFT);
			gbcString = "y=" + ii + ",x=2,fill=h,anchor=w,insets=2";
			dPanel.add(label, Utility.gbc(gbcString));
			if (displayPropertyList.get(ii).getValue() != null) {
				label = new JLabel(displayPropertyList.get(ii).getValue().toString(), SwingConstants.LEFT);
			} else {
				label = new JLabel(Utility.getResourceString("AdapterConfigurationView.valueSpecifiedByDatasources"), SwingConstants.LEFT);
			}
			gbcString = "y=" + ii + ",x=3,fill=none,anchor=w,insets=2,wx=1,w=2";
			dPanel.add(label, Utility.gbc(gbcString));
		}
		gbcString = "y=" + yIndex + ",x=3,fill=h,anchor=w,insets=2,wx=1,w=2";
		iPanel.add(dPanel, Utility.gbc(gbcString));
		return yIndex + displayPropertyList.size();
	}

	/**
	 * A delete button appears when the bean's own flag is "f", or when the bean has no flag and
	 * the category is not required for the adapter. A bean flagged "t" never gets one. Each
	 * property advances the row index by 5.
	 */
	private int addSingleBean(JPanel iPanel, int yIndex, String propertyKey, PropertyBean propertyBean, PropertyCategoryForEdit categoryContainer, HashMap newItemList) {
		String gbcString = "";
		DeleteButton deleteButton = null;
		if ( propertyBean.getValue_required_for_adapter() != null) {
			if (propertyBean.getValue_required_for_adapter().equals("f")) {
				gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=nw,insets=2";
				deleteButton = new DeleteButton(propertyKey, propertyBean);
				iPanel.add(deleteButton, Utility.gbc(gbcString));
			}
		} else {
			if (!categoryContainer.getValue_required_for_adapter()) {
				gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=nw,insets=2";
				deleteButton = new DeleteButton(propertyKey, propertyBean);
				iPanel.add(deleteButton, Utility.gbc(gbcString));
			}
		}

		gbcString = "y=" + yIndex + ",x=3,fill=h,anchor=w,insets=2,wx=1,w=2";
		JPanel propertyBeanPanel = renderPropertyBean(propertyKey, propertyBean, newItemList);
		iPanel.add(propertyBeanPanel, Utility.gbc(gbcString));
		if (deleteButton != null) {
			// The delete button needs the property panel so it can hide it together with itself.
			deleteButton.setPanel(propertyBeanPanel);
		}
		yIndex += 5;
		return yIndex;
	}



	/**
	 * Three checkboxes bound directly to the category's boolean flags, all on row 0 of a titled
	 * box; each click writes the new state into the category at once.
	 */
	private void renderCategoryBaseItems(JPanel iPanel, final PropertyCategoryForEdit categoryContainer, boolean containsReadOnlyItems) {
        String gbcString;
        JPanel basePanel = new JPanel();
		basePanel.setLayout(new GridBagLayout());
		basePanel.setBorder(new TitledBorder(Utility.getResourceString("AdapterConfigurationView.categoryFlags")));

		int localYIndex = 0;
        JLabel label = new JLabel(REQUIRED_FOR_DS_LABEL, SwingConstants.LEFT);
		label.setBorder(new EmptyBorder(0, 20, 0, 0));
		gbcString = "y=" + localYIndex + ",x=2,fill=h,anchor=w,insets=2";
		basePanel.add(label, Utility.gbc(gbcString));
		final JCheckBox requiredForDatabaseCheck = new JCheckBox("");
		gbcString = "y=" + localYIndex + ",x=3,fill=h,anchor=w,insets=2";
		basePanel.add(requiredForDatabaseCheck, Utility.gbc(gbcString));
		if (categoryContainer.getValue_required_for_datasource()) {
			requiredForDatabaseCheck.setSelected(true);
		}
		requiredForDatabaseCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// setChanged runs first, so listeners notified by setModified see the category
				// flag before it is updated.
				setChanged();
				categoryContainer.setValue_required_for_datasource(requiredForDatabaseCheck.isSelected());
			}
		});

		label = new JLabel(OVERRIDABLE_BY_DS_LABEL, SwingConstants.LEFT);
		label.setBorder(new EmptyBorder(0, 20, 0, 0));
		gbcString = "y=" + localYIndex + ",x=4,fill=h,anchor=w,insets=2,il=4";
		basePanel.add(label, Utility.gbc(gbcString));
		final JCheckBox overrideableByDatabaseCheck = new JCheckBox("");
		gbcString = "y=" + localYIndex + ",x=5,fill=h,anchor=w,insets=2";
		basePanel.add(overrideableByDatabaseCheck, Utility.gbc(gbcString));
		if (categoryContainer.getValue_overridable_by_datasource()) {
			overrideableByDatabaseCheck.setSelected(true);
		}
		overrideableByDatabaseCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setChanged();
				categoryContainer.setValue_overridable_by_datasource(overrideableByDatabaseCheck.isSelected());
			}
		});

		label = new JLabel(DISPLAY_IN_UI_LABEL, SwingConstants.LEFT);
		label.setBorder(new EmptyBorder(0, 20, 0, 0));
		gbcString = "y=" + localYIndex + ",x=6,fill=h,anchor=w,insets=2,il=4";
		basePanel.add(label, Utility.gbc(gbcString));
		final JCheckBox displayInUICheck = new JCheckBox("");
		gbcString = "y=" + localYIndex + ",x=7,fill=h,anchor=w,insets=2,wx=1,w=2";
		basePanel.add(displayInUICheck, Utility.gbc(gbcString));
		if (categoryContainer.getDisplay_in_ui()) {
			displayInUICheck.setSelected(true);
		}
		displayInUICheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setChanged();
				categoryContainer.setDisplay_in_ui(displayInUICheck.isSelected());
			}
		});

		// The box is added with the last constraint string, which has no effect inside the
		// BoxLayout category panel.
		iPanel.add(basePanel, Utility.gbc(gbcString));

		// Disabled only after being initialised, so the general category still shows its current
		// flags but cannot change them.
		if (containsReadOnlyItems) {
			requiredForDatabaseCheck.setEnabled(false);
			overrideableByDatabaseCheck.setEnabled(false);
			displayInUICheck.setEnabled(false);
		}
	}

	private JPanel renderPropertyBean(String propertyKey, final PropertyBean propertyBean, HashMap newItemList) {
        JPanel iPanel = new JPanel();
		iPanel.setBorder(new TitledBorder(propertyBean.getDisplay_name()));
		iPanel.setLayout(new GridBagLayout());

		// Registered for PropertySearch before any inputs are added.
		searchList.add(iPanel);

		JLabel requiredForDatabaseLabel = new JLabel(REQUIRED_FOR_DS_LABEL, SwingConstants.LEFT);
		final JComboBox requiredForDatabaseCheck = new JComboBox(FLAGS_BOX_VALUES);
		// Each flag combo starts from the bean's string flag; its listener maps the choice back:
		// True to "t", False to "f", Group default to null.
		String reqVal = propertyBean.getValue_required_for_datasource();
		initPropertyFlagComboBox(requiredForDatabaseCheck, reqVal);
		// The listener is attached after initPropertyFlagComboBox, so the initial selection does
		// not mark the panel modified; the same order is used for every input below.
		requiredForDatabaseCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setChanged();
				String sVal = null;
				if (((ComboItem)requiredForDatabaseCheck.getSelectedItem()).getValue().equals("True")) {
					sVal = "t";
				} else if (((ComboItem)requiredForDatabaseCheck.getSelectedItem()).getValue().equals("False")) {
					sVal = "f";
				}
				propertyBean.setValue_required_for_datasource(sVal);
			}
		});

		JLabel overridableByDatabaseLabel = new JLabel(OVERRIDABLE_BY_DS_LABEL, SwingConstants.LEFT);
		final JComboBox overrideableByDatabaseCheck = new JComboBox(FLAGS_BOX_VALUES);
		overrideableByDatabaseCheck.setSelectedItem(FLAGS_BOX_VALUES[0]);
		String overVal = propertyBean.getValue_overridable_by_datasource();
		initPropertyFlagComboBox(overrideableByDatabaseCheck, overVal);
		overrideableByDatabaseCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setChanged();
				String sVal = null;
				if (((ComboItem)overrideableByDatabaseCheck.getSelectedItem()).getValue().equals("True")) {
					sVal = "t";
				} else if (((ComboItem)overrideableByDatabaseCheck.getSelectedItem()).getValue().equals("False")) {
					sVal = "f";
				}
				propertyBean.setValue_overridable_by_datasource(sVal);
			}
		});

		JLabel displayInUICheckLabel = new JLabel(DISPLAY_IN_UI_LABEL, SwingConstants.LEFT);
		final JComboBox displayInUICheck = new JComboBox(FLAGS_BOX_VALUES);
		displayInUICheck.setSelectedItem(FLAGS_BOX_VALUES[0]);
		String dispVal = propertyBean.getDisplay_in_ui();
		initPropertyFlagComboBox(displayInUICheck, dispVal);
		displayInUICheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setChanged();
				String sVal = null;
				if (((ComboItem)displayInUICheck.getSelectedItem()).getValue().equals("True")) {
					sVal = "t";
				} else if (((ComboItem)displayInUICheck.getSelectedItem()).getValue().equals("False")) {
					sVal = "f";
				}
				propertyBean.setDisplay_in_ui(sVal);
			}
		});

		JLabel dataTypeLabel = new JLabel(PROPERTY_DATA_TYPE_LABEL, SwingConstants.LEFT);
		final JComboBox dataTypeCombo = new JComboBox(DATA_TYPES_BOX_VALUES);
		final JTextField allowableValueTextField = new JTextField(24);

		// A null or empty type leaves the combo on STRING. The allowable-values field is cleared
		// and disabled for other types while it has no listener yet, so this does not count as an
		// edit.
		if (propertyBean.getValue_type() != null && propertyBean.getValue_type().length() > 0) {
			dataTypeCombo.setSelectedItem(propertyBean.getValue_type());
			if (dataTypeCombo.getSelectedItem() != "STRING") {
				allowableValueTextField.setText("");
				allowableValueTextField.setEnabled(false);
			}
		}
		inputList.add(dataTypeCombo);
		// All three puts on newItemList use the same bean as key, so the map ends up holding this
		// bean's value text field.
		newItemList.put(propertyBean, dataTypeCombo);

		dataTypeCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setChanged();
				// Switching to a non-STRING type clears the allowable-values text, which fires its
				// document listener and sets allowable_values to null. Switching back to STRING
				// only re-enables the field.
				propertyBean.setValue_type((String)dataTypeCombo.getSelectedItem());
				if (dataTypeCombo.getSelectedItem() != "STRING") {
					allowableValueTextField.setText("");
					allowableValueTextField.setEnabled(false);
				} else {
					allowableValueTextField.setEnabled(true);
				}
			}
		});

		JLabel allowableValueLabel = new JLabel(PROPERTY_ALLOWED_VALUES_LABEL, SwingConstants.LEFT);
		// Values are joined with commas for editing, e.g. [a, b] becomes "a,b";
		// editAllowableValues splits them back.
		if (propertyBean.getAllowable_values() != null && propertyBean.getAllowable_values().size() > 0) {
			String allowableString = StringUtils.join(propertyBean.getAllowable_values(), ',');
			allowableValueTextField.setText(allowableString);
		}
		inputList.add(allowableValueTextField);
		newItemList.put(propertyBean, allowableValueTextField);

		// Every insert, removal or attribute change rewrites the bean's allowable values and marks
		// the panel modified; setText fires both a removal and an insert.
		allowableValueTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				editAllowableValues(propertyBean, allowableValueTextField);
			}
			public void insertUpdate(DocumentEvent e) {
				editAllowableValues(propertyBean, allowableValueTextField);
			}
			public void removeUpdate(DocumentEvent e) {
				editAllowableValues(propertyBean, allowableValueTextField);
			}
		});

		JLabel propertyValueLabel = new JLabel(PROPERTY_VALUE_LABEL, SwingConstants.LEFT);
		final JTextField textField = new JTextField(24);
		// The value is shown through toString; its listener is attached afterwards so loading does
		// not count as an edit.
		if (propertyBean.getValue() != null) {
			textField.setText(propertyBean.getValue().toString());
		}
		inputList.add(textField);
		newItemList.put(propertyBean, textField);

		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				editValue(propertyBean, textField);
			}
			public void insertUpdate(DocumentEvent e) {
				editValue(propertyBean, textField);
			}
			public void removeUpdate(DocumentEvent e) {
				editValue(propertyBean, textField);
			}
		});


		// Only properties added in this session may change type or allowed values; flags and value
		// stay editable for all properties.
		if (!newlyAddedProperty.contains(propertyKey)) {
			dataTypeCombo.setEnabled(false);
			allowableValueTextField.setEnabled(false);
		}

		// Three rows of label and input pairs: type, allowed values and value on the left; the
		// three flags on the right.
		iPanel.add(dataTypeLabel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		iPanel.add(dataTypeCombo, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
		iPanel.add(requiredForDatabaseLabel, Utility.gbc("y=2,x=2,fill=h,anchor=w,insets=2"));
		iPanel.add(requiredForDatabaseCheck, Utility.gbc("y=2,x=3,fill=h,anchor=w,insets=2,wx=1"));
		iPanel.add(allowableValueLabel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2"));
		iPanel.add(allowableValueTextField, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1"));
		iPanel.add(overridableByDatabaseLabel, Utility.gbc("y=3,x=2,fill=h,anchor=w,insets=2"));
		iPanel.add(overrideableByDatabaseCheck, Utility.gbc("y=3,x=3,fill=h,anchor=w,insets=2,wx=1"));
		iPanel.add(propertyValueLabel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
		iPanel.add(textField, Utility.gbc("y=4,x=1,fill=h,anchor=w,insets=2,wx=1"));
		iPanel.add(displayInUICheckLabel, Utility.gbc("y=4,x=2,fill=h,anchor=w,insets=2"));
		iPanel.add(displayInUICheck, Utility.gbc("y=4,x=3,fill=h,anchor=w,insets=2,wx=1"));
		return iPanel;
	}

	/**
	 * Any value other than "t" or "f", including null, selects Group default.
	 */
	private void initPropertyFlagComboBox(JComboBox comboBox, String value) {
		if (value == null) {
			comboBox.setSelectedItem(FLAGS_BOX_VALUES[0]);
		} else if (value.equals("t")) {
			comboBox.setSelectedItem(FLAGS_BOX_VALUES[1]);
		} else if (value.equals("f")) {
			comboBox.setSelectedItem(FLAGS_BOX_VALUES[2]);
		} else {
			comboBox.setSelectedItem(FLAGS_BOX_VALUES[0]);
		}
	}

	/**
	 * Blank text stores null rather than an empty list; otherwise the text is split by the shared
	 * splitter, e.g. "a, b,,c " gives [a, b, c].
	 */
	private void editAllowableValues(PropertyBean propertyBean, JTextField allowableValueTextField) {
		setChanged();
		if (allowableValueTextField.getText().trim().length() == 0) {
			propertyBean.setAllowable_values(null);
		} else {
			ArrayList<String> valuesList = Lists.newArrayList(COMMA_SEPARATED_LIST_STRING_SPLITTER.split(allowableValueTextField.getText()));
			propertyBean.setAllowable_values(valuesList);
		}
	}

	/**
	 * Stores the trimmed text as a String whatever the data type; blank text stores null.
	 */
	private void editValue(PropertyBean propertyBean, JTextField textField) {
		setChanged();
		if (textField.getText().trim().length() == 0) {
			propertyBean.setValue(null);
		} else {
			propertyBean.setValue(textField.getText().trim());
		}
	}






	/**
	 * Runs gatherProp before returning propertyList.
	 */
	public List<PropertyCategoryContainer> getPropertyList() {
		gatherProp();
		return propertyList;
	}


	private void gatherProp() {
	}

	/**
	 * The definition argument is not read; this marks the panel modified and rebuilds with no key
	 * moved first.
	 */
	public void addDefToTop(DsPropertyDefAndValue def) {
		gatherProp();
		setChanged();
		renewDisplay("");
	}

	/**
	 * Rebuilds from the model without marking the panel modified.
	 */
	public void removeDef(DsPropertyDefAndValue def) {
		renewDisplay("");
	}

	private void setChanged() {
		setModified(true);
	}

	/**
	 * Stores the flag, passes it on to the parent view, then calls every registered listener with
	 * a null event, so listeners must not use the event. Runs for false as well as true.
	 */
	public void setModified(boolean value) {
		bModified = value;
		parent.setModified(value);
		for(int ii = 0; ii < actionList.size(); ii++) {
			if(actionList.get(ii) instanceof ActionListener) {
				ActionListener act = (ActionListener) actionList.get(ii);
				act.actionPerformed(null);
			}
		}
	}

	public boolean getModified() {
		return bModified;
	}

	/**
	 * Duplicates are kept, so a listener registered twice is called twice per change.
	 */
	public void addActionListener(ActionListener ae) {
		actionList.add(ae);
	}

	/**
	 * Removes its key from the first category whose name list contains it, marks the panel
	 * modified and hides itself and its property panel. No rebuild happens, so the hidden widgets
	 * stay in inputList and searchList.
	 */
	class DeleteButton extends CsButton {
		private JPanel propertyPanel = null;

		public DeleteButton(String key, PropertyBean value) {
			super(IconUtil.getIcon("common/action/remove.png"));
			final String theKey = key;
			final PropertyBean theBean = value;
			addActionListener(new ActionListener() {
				    public void actionPerformed(ActionEvent e) {
				    	for (PropertyCategoryForEdit categoryContainer: configurationContainer.getProperty_categories().values()) {
				    		if (categoryContainer.getProperty_names().contains(theKey)) {
				    			categoryContainer.getProperties().remove(theKey);
				    			categoryContainer.getProperty_names().remove(theKey);
					            AdapterConfigurationPanel.this.setModified(true);
								setVisible(false);
								// propertyPanel is set by addSingleBean through setPanel right
								// after the button is created.
								propertyPanel.setVisible(false);
								AdapterConfigurationPanel.this.revalidate();
								break;
				    		}
				    	}
				    }
				});
		}

		public void setPanel(JPanel panel) {
			propertyPanel = panel;
		}
	}

	/*
	 * This ComboItem is specially used for the flag combo in property panel in adapter configuration.
	 * The label is displayed in the UI of Modeler.
	 */
	class ComboItem
	{
	    /**
	     * The value string the listeners compare against "True", "False" or "Group default".
	     */
	    private String value;
	    /**
	     * Localized text shown in the combo.
	     */
	    private String label;

	    public ComboItem(String value, String label)
	    {
	        this.value = value;
	        this.label = label;
	    }

	    public String getValue()
	    {
	        return this.value;
	    }

	    public String getLabel()
	    {
	        return this.label;
	    }

	    /**
	     * Returning the label makes JComboBox show the localized text rather than the value.
	     */
	    @Override
	    public String toString()
	    {
	        return label;
	    }

	    /**
	     * Equality uses both value and label, matching equals, so setSelectedItem finds the
	     * matching entry of FLAGS_BOX_VALUES.
	     */
	    @Override
	    public int hashCode() {
	    	return Objects.hashCode(value,label);
	    }

	    @Override
	    public boolean equals(Object o) {
	        if (this == o) return true;
	        if (!(o instanceof ComboItem)) return false;

	        ComboItem that = (ComboItem) o;

	        return (value == null ? that.value == null : value.equals(that.value))
	        	&& (label == null ? that.label == null : label.equals(that.label));
	    }
	}

	/**
	 * Dialog for a new property's short name and display name that refuses a short name already
	 * used in any category.
	 */
	class ArgEntryDialog extends MultipleEntryDialog {
        public ArgEntryDialog(JFrame par, String title, String[] labelText) {
			super(par, title, labelText);
		}

		/**
		 * On a duplicate it shows an error and returns with the dialog still open and ok unset;
		 * otherwise it sets ok and hides the dialog, which returns control to the add-button
		 * listener.
		 */
		public void checkOkInput() {
			// The first field is the short name, compared trimmed and lowercased.
			String argKey = getTextFieldList().get(0).getText().toLowerCase().trim();
			if (checkExistKey(argKey)) {
	            JOptionPane.showMessageDialog(this,
	            		Utility.getResourceString("DsOverrideView.keyRepeated"),
	            		Utility.getResourceString("general.error"),
	                    JOptionPane.ERROR_MESSAGE);
				return;
			}
			setOk(true);
			setVisible(false);
		}

		/**
		 * Collects the lowercased names from every category, so if "Foo" exists anywhere, "foo" is
		 * rejected.
		 */
		private boolean checkExistKey(String key) {
			Set<String> allSimplePropertyNames = new HashSet<String>();
			for (PropertyCategoryForEdit category: configurationContainer.getProperty_categories().values()) {
				for (String nm: category.getProperty_names()) {
					 allSimplePropertyNames.add(nm.toLowerCase());
				}
			}
			return allSimplePropertyNames.contains(key);
		}
	}


}
