/*
 * Modal dialog that shows the studio's user preferences on six tabs and writes edits back to the
 * preference store. The constructor builds every tab, which creates several widgets that are null
 * until then, loads stored values into them, and then disables OK. Widget listeners call
 * enableButtonsOnModify, and the vcsChange and localeChange flags record whether VCS settings or
 * the language were touched. On OK, onOk copies each tab's values into UserPreference and
 * saveOptions persists them. Restore Defaults deletes the preference files, reloads the widgets
 * and saves. A few controls write their preference as soon as they change, so Cancel does not undo
 * those.
 */
package com.telrator.ui.modeler.configuration;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.message.Severity;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsPopupButton;
import com.telrator.ui.modeler.mainpanel.CheckboxAction;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.mainpanel.RecentResourceManager;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VCSUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * okButton, cancelButton, extraButton and getButtonPanel are inherited, as none is declared here.
 * This class listens to extraButton and cancelButton itself, while OK gets its own anonymous
 * listener that calls onOk.
 */
public class CsStudioOptionsDialog extends CsDialog implements ActionListener {

	/**
	 * Constants are listed in the same order as the tabs that setLayout adds, because the
	 * constructor picks the tab by ordinal. Reordering either the constants or the addTab calls
	 * without the other opens the wrong tab, and a constant past the last tab would make
	 * setSelectedIndex fail.
	 */
	public enum OptionCategory {
		TAB_GENERAL,
		TAB_WARNINGS,
		TAB_EDITORS,
		TAB_SQL_SCRATCHPAD,
		TAB_TRANSFORM,
		TAB_MEMORY
	};

    /**
     * Color pickers for the six editor syntax colors. Each one starts black in its constructor and
     * gets its stored color in setValuesFromPreferences. saveTextFontColorValues copies them back
     * to StudioPreferenceUtil only when OK is pressed.
     */
    private ColorSelectBox              commentCombo   = new ColorSelectBox();
    private ColorSelectBox              keywordCombo   = new ColorSelectBox();
    private ColorSelectBox              literalCombo   = new ColorSelectBox();
    private ColorSelectBox              labelCombo     = new ColorSelectBox();
    private ColorSelectBox              operatorCombo  = new ColorSelectBox();
    private ColorSelectBox              invalidCombo    = new ColorSelectBox();
    /**
     * Built with this dialog and the current editor font. Its font reaches UserPreference only
     * through saveOptions.
     */
    private CsFontChooser               csFontChooser  = new CsFontChooser(this, UserPreference.getEditorFont());

    private JCheckBox                   showImpactedFolders = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showImpactedFolders"));
    private JCheckBox                   showExeUnsaveWarning = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showExeUnsaveWarning"));
    private JCheckBox                   showExeCancelWarning = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showExeCancelWarning"));
    private JCheckBox                   showDepUnsaveWarning = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showDepUnsaveWarning"));
    private JCheckBox					showOLAPDimensionCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showOLAPDimensionCheck"));
    private JCheckBox					showOLAPMemberCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showOLAPMemberCheck"));
    private JCheckBox					confirmExitCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.confirmOnExit"));
    private JCheckBox					confirmDiscoveryTasksClearCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.confirmDiscoveryTasksClear"));
    private JCheckBox                   copyPermissionDefault = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.copyPermissionsDefault"));
    private JCheckBox                   useColoredBackgroundInViewModelCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.useColoredBackgroundInViewModel"));
    private JCheckBox                   showToolbarCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showToolbar"));
    private JCheckBox                   showStatusBarCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showStatusBar"));
    private JCheckBox                   showNavigationTreeCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.showNavigationTree"));
    private JCheckBox                   storeExeParamsCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.storeExeParams"));
    private JCheckBox					confirmShowSQLModelCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.confirmShowSQLModel"));
    private JCheckBox					confirmShowCubeModelCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.confirmShowCubeModel"));
	private JCheckBox					vcsEnableCheckbox = new JCheckBox(Utility.getResourceString("vcsBox.vcsEnable"));
	private JTextField					vcsWorkspaceText = new JTextField();
	private JButton	 					workSpaceBrowseButton = new JButton(Utility.getResourceString("general.browse"));
 	private JTextField					vcsScriptText = new JTextField();
 	private JButton	 					scriptTextBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	private JCheckBox					vcsIncludeSecurityCheckbox = new JCheckBox(Utility.getResourceString("vcsPreference.includeResourceSecurity"));
	private JCheckBox					hostNameDisplayCheckbox = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.hostNameDisplayName"));
	private JCheckBox					customNameDisplayCheckbox = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.customNameDisplayName"));
	private JTextField					customNameText = new JTextField();
	/**
	 * These formatting widgets stay null until getFormattingPanel creates them.
	 * setValuesFromPreferences and saveFormattingPanelValues must therefore run only after
	 * setLayout has built the Editors tab.
	 */
	private JCheckBox               	enableAutoIndent = null;
	private JCheckBox               	enableCapitalization = null;
	private JComboBox                   tabSize = null;
    private JCheckBox                   noTabs = null;
    /**
     * Set to true by any edit to the VCS check boxes or path fields, and read by saveOptions,
     * which writes VCS settings only when it is true. Nothing in this dialog resets it to false.
     */
    private boolean                     vcsChange = false;
    private JCheckBox                   enableLogging = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.enableAdditionalLogging"));
    private JButton     				viewLogButton = new JButton(Utility.getResourceString("CsStudioOptionsDialog.viewLog"));
    private JTextField					cacheLoadingPageSize = new JTextField();
    private JTextField					sessionHeartbeatInterval = new JTextField();

    /**
     * Null until getAdhocSQLEditorPanel runs. The history combo holds padded strings whose index
     * is the history size minus the configured minimum.
     */
    private JCheckBox                   adhocSQLEditorAutoOpen = null;
    private JCheckBox                   adhocSQLEditorAutoSave = null;
    private JComboBox                   adhocSQLEditorHistorySize = null;

    /**
     * Null until getTransformEditorPanel runs; the node width is parsed with Integer.decode when
     * OK is pressed.
     */
    private JTextField					transformNodeWidthField = null;
    private JComboBox					transformMessageSeverityCombo = null;
    private JCheckBox					transformShowInsertCastDlg = null;
    private JCheckBox					transformShowPrefixesCheckBox = null;
    private JCheckBox					transformShowAnnotations = null;

    /**
     * Editable heap settings plus labels that show the value read at load. The labels are set only
     * in setValuesFromPreferences, so they keep showing the old value while the fields are edited.
     */
    private JTextField					memoryXmsField = new JTextField();
    private JLabel						memoryCurrentXms = new JLabel();
    private JTextField					memoryXmXField = new JTextField();
    private JLabel						memoryCurrentXmx = new JLabel();
    private JCheckBox					memoryRestartCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.memory.restart"));
    /**
     * Checked means the low-memory dialog is hidden, the opposite of the stored preference, so
     * both load and save negate the value.
     */
    private JCheckBox					memoryDontShowLowDlgCheck = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.memory.showDlg"));

    /**
     * Filled in getLanguagePanel. localeMap holds UserPreference.getSupportedLocale(), and
     * localeMap2 maps each combo index to the {key, value} pair of the entry shown at that index,
     * skipping locales that have no label.
     */
    JComboBox							localeCombo;
    Map<String, String> 				localeMap;
    Map<Integer, String[]> 				localeMap2 = new HashMap<Integer, String[]>();
	/**
	 * Set by popUpWarning when a locale other than the current one is picked. saveOptions then
	 * stores the new locale in the user profile. Picking the original locale again afterwards does
	 * not clear it.
	 */
	private boolean 					localeChange = false;

	/**
	 * Text of the first severity entry, shown ahead of the three Severity values.
	 */
	private static final String TRANSFORM_NO_MESSAGES = Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.transform.noMessages");


    /**
     * Opens the dialog on the General tab.
     */
    public CsStudioOptionsDialog() {
        this(OptionCategory.TAB_GENERAL);
    }

    public CsStudioOptionsDialog(OptionCategory initCategory) {
        // Modal dialog owned by the modeler frame.
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("CsStudioOptionsDialog.title"), true);

        // -------------------------------------------------------
        // - close dialog if clicked x
        // -------------------------------------------------------
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Only hides the window here; the Cancel path in actionPerformed also disposes it.
                setVisible(false);
            }
        });

        // Order matters here. setLayout creates the widgets that setValuesFromPreferences fills,
        // and filling them fires their listeners, which call enableButtonsOnModify. OK is disabled
        // only after that, so a freshly opened dialog starts unmodified while Restore Defaults
        // stays available.
        setLayout(initCategory); // put the layout all together
        setValuesFromPreferences();

      	extraButton.setEnabled(true);
      	okButton.setEnabled(false);
        setResizable(false);
        pack();
    }

    /**
     * Builds the tab pane and button row. This overload takes an OptionCategory and is separate
     * from Container.setLayout(LayoutManager), which it calls on the content pane.
     */
    private void setLayout(OptionCategory initCategory) {
        getContentPane().setLayout(new BorderLayout());
        JTabbedPane tabPane         = new JTabbedPane();
        // Tabs are added in OptionCategory order: General, Warnings, Editors, SQL scratchpad,
        // Transform, Memory.
        tabPane.addTab(Utility.getResourceString("CsStudioOptionsDialog.general"), getGeneralPanel());
        tabPane.addTab(Utility.getResourceString("CsStudioOptionsDialog.warnings"), getWarningsPanel());
        tabPane.addTab(Utility.getResourceString("CsStudioOptionsDialog.editors"), getTextFontAndColorPanel());
        tabPane.addTab(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditor"), getAdhocSQLEditorPanel());
        tabPane.addTab(Utility.getResourceString("CsStudioOptionsDialog.transform"), getTransformEditorPanel());
        tabPane.addTab(Utility.getResourceString("CsStudioOptionsDialog.memory.title"), getMemoryPanel());
        getContentPane().add(tabPane, BorderLayout.CENTER);

        // The inherited button row is reused, and extraButton is relabeled as Restore Defaults and
        // made visible.
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        okButton.setText(Utility.getResourceString("CsStudioOptionsDialog.okButton"));
        extraButton.setText(Utility.getResourceString("CsStudioOptionsDialog.restoreDefaults"));
        LnFColor.adjustSizeForButtonRow(extraButton);
        extraButton.setVisible(true);

		// extraButton and cancelButton go through this dialog's actionPerformed. OK is wired
		// separately so that it runs onOk, which saves every tab before closing.
		extraButton.addActionListener(this);
        cancelButton.addActionListener(this);

        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) 
            {
                onOk(e);
            }
        });

        // Relies on the enum order matching the addTab order above.
        tabPane.setSelectedIndex(initCategory.ordinal());
    }


    /**
     * Copies stored preferences into the widgets; it runs at construction and again after Restore
     * Defaults. Because setText, setSelected and setSelectedItem fire the widgets' listeners,
     * running it also enables OK. The customNameText listener also writes the loaded name straight
     * back to UserPreference.
     */
    private void setValuesFromPreferences() {
        commentCombo.setCurrentColor(StudioPreferenceUtil.getCommentColor());
        keywordCombo.setCurrentColor(StudioPreferenceUtil.getKeywordColor());
        literalCombo.setCurrentColor(StudioPreferenceUtil.getLiteralColor());
        labelCombo.setCurrentColor(StudioPreferenceUtil.getLabelColor());
        operatorCombo.setCurrentColor(StudioPreferenceUtil.getOperatorColor());
        invalidCombo.setCurrentColor(StudioPreferenceUtil.getInvalidColor());
        StudioPreferenceUtil.updateEditTextAreaColor();
        csFontChooser.setChooserFont(UserPreference.getEditorFont());
        showImpactedFolders.setSelected(UserPreference.getShowImpactedFolders());
        showExeUnsaveWarning.setSelected(UserPreference.getShowExeWarning());
        showExeCancelWarning.setSelected(UserPreference.getShowExeCancelWarning());
        showDepUnsaveWarning.setSelected(UserPreference.getShowDependencyWarning());
        showOLAPDimensionCheck.setSelected(UserPreference.getShowOLAPDimensionCheckWarning());
        showOLAPMemberCheck.setSelected(UserPreference.getShowOLAPMemberCheckWarning());
        confirmExitCheck.setSelected(UserPreference.getConfirmOnExit());
        confirmShowSQLModelCheck.setSelected(UserPreference.getShowSQLModelWarning());
        confirmShowCubeModelCheck.setSelected(UserPreference.getShowCubeModelWarning());
        copyPermissionDefault.setSelected(UserPreference.getCopyPermissionsDefault());
        useColoredBackgroundInViewModelCheck.setSelected(UserPreference.getUseColoredBackgroundInViewModel());
        showToolbarCheck.setSelected(UserPreference.getShowToolbar());
        showStatusBarCheck.setSelected(UserPreference.getShowStatusBar());
        showNavigationTreeCheck.setSelected(UserPreference.getShowNavigationTree());
        storeExeParamsCheck.setSelected(UserPreference.getStoreExeParams());

        // The dependent VCS controls are enabled or disabled to match the stored switch before
        // their values are filled in.
        enableVCSControls(VCSUtility.isVCSEnable());
        vcsEnableCheckbox.setSelected(VCSUtility.isVCSEnable());
        vcsWorkspaceText.setText(VCSUtility.getVCSWorkspacePath());
        vcsScriptText.setText(VCSUtility.getVCSScriptFolderPath());
        vcsIncludeSecurityCheckbox.setSelected(VCSUtility.isVCSIncludeResourceSecurity());
        
        hostNameDisplayCheckbox.setSelected(UserPreference.getHostNameDisplay());
        
        customNameDisplayCheckbox.setSelected(UserPreference.getStudioCustomName());
        // The name field is editable only while custom naming is on; the check box listener keeps
        // these two in step after load.
        customNameText.setEnabled(UserPreference.getStudioCustomName());
        customNameText.setText(UserPreference.getStudioCustomNameString());

        enableAutoIndent.setSelected(UserPreference.getEnableAutoIndent());
        enableCapitalization.setSelected(UserPreference.getEnableAutoCapitalization());
        // Selects by string because the entries are "1" to "32". On a non-editable combo,
        // setSelectedItem ignores a value that is not in the list, so a stored size outside that
        // range leaves the previous selection.
        tabSize.setSelectedItem(Integer.toString(UserPreference.getTabSize()));
        noTabs.setSelected(UserPreference.getNoTab());
        enableLogging.setSelected(UserPreference.getStudioLogging());
        cacheLoadingPageSize.setText(Integer.toString(UserPreference.getCacheLoadingPageSize()));
        sessionHeartbeatInterval.setText(Integer.toString(UserPreference.getSessionHeartbeatInterval()));

        adhocSQLEditorAutoOpen.setSelected(UserPreference.getBooleanPreference("adhocSQLEditorAutoOpen", true));
        adhocSQLEditorAutoSave.setSelected(UserPreference.getBooleanPreference("adhocSQLEditorAutoSave", true));
        // Index is stored size minus minimum. With the defaults, size 12 and minimum 2 give index
        // 10, which is the "     12" entry. A stored size outside the min–max range makes
        // setSelectedIndex throw IllegalArgumentException.
        adhocSQLEditorHistorySize.setSelectedIndex(UserPreference.getIntegerPreference("adhocSQLEditorHistorySize", 12) - UserPreference.getIntegerPreference("adhocSQLEditorHistorySizeMin", 2));

        // The discovery check box is loaded only when discovery features are shown, which is also
        // the only case in which getWarningsPanel adds it. saveOptions writes it back in every
        // case.
        if (UserPreference.showDiscoveryFeatures()) {
        confirmDiscoveryTasksClearCheck.setSelected(UserPreference.getConfirmDiscoveryTasksClear());
        }

        transformNodeWidthField.setText(Integer.toString(UserPreference.getTransformNodeWidth()));
        transformShowInsertCastDlg.setSelected(UserPreference.getShowInsertCastNodeDialog());
        transformShowPrefixesCheckBox.setSelected(UserPreference.getShowTransformPrefixes());
        transformShowAnnotations.setSelected(UserPreference.getShowTransformAnnotations());

        // Rebuilds the same resource label that getLanguagePanel added for this locale, so
        // setSelectedItem can match the combo entry by string equality.
        String value = Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.language." + UserPreference.localeMap.get(UserPreference.getCurrentLocale()));
        localeCombo.setSelectedItem(value);

        memoryXmsField.setText(UserPreference.getMemoryXms());
        memoryCurrentXms.setText(Utility.getResourceString("CsStudioOptionsDialog.memory.currentVal")+UserPreference.getMemoryXms());
        memoryXmXField.setText(UserPreference.getMemoryXmx());
        memoryCurrentXmx.setText(Utility.getResourceString("CsStudioOptionsDialog.memory.currentVal")+UserPreference.getMemoryXmx());
        // Negated because the check box means "don't show".
        memoryDontShowLowDlgCheck.setSelected(!UserPreference.getShowLowMemoryDialog());
    }

    
    /**
     * Public hook that only marks the dialog as modified. The font itself is read from
     * csFontChooser in saveOptions.
     */
    public void changeFonts() {
        enableButtonsOnModify();
    }
    
    /**
     * Returns the 32 strings "1" to "32"; index i holds i + 1, so tab width 4 sits at index 3.
     */
    private String[] getFormattingTabAndIdentSizes() {
        int     maxWidth  = 32;
        String  values[] = new String[maxWidth];

        for (int i=0; i < maxWidth; i++) {
            values[i] = (i+1) + "";
        }
        return values;
    }

    /**
     * Builds the SQL formatting box and creates tabSize, noTabs, enableAutoIndent and
     * enableCapitalization. Each control shares one listener that marks the dialog modified.
     */
    private JPanel getFormattingPanel() {
        final ActionListener enableOkButtonListener = new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        };
        // Resets the widgets to tab width 4 with soft tabs, auto-indent and capitalization off.
        // Nothing is stored until OK. The check box setSelected calls fire no action events, so
        // only the combo change can mark the dialog modified.
        JButton defaultButton = new JButton(Utility.getResourceString("CsStudioOptionsDialog.resetFormattingDefaults"));
        defaultButton.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		tabSize.setSelectedItem(Integer.toString(4));
        		noTabs.setSelected(false);
        		enableAutoIndent.setSelected(false);
        		enableCapitalization.setSelected(false);
        	}
        });

        String[] comboValues = getFormattingTabAndIdentSizes();
        JPanel dataPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        dataPanel.setLayout(gridBag);

        tabSize = new JComboBox(comboValues);
        tabSize.addActionListener(enableOkButtonListener);
        JLabel tabSizeLabel = new JLabel(Utility.getResourceString("CsStudioOptionsDialog.tabWidth"));
        JPanel tabPanel = new JPanel();
        tabPanel.setLayout(new GridBagLayout());
        tabPanel.add(tabSizeLabel, Utility.gbc("y=0,x=0,anchor=w,insets=0"));
        tabPanel.add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=1,fill=h,insets=0,wx=1"));
        tabPanel.add(tabSize, Utility.gbc("y=0,x=2,anchor=e,insets=0,il=10"));

        // the soft-tab option is kept hidden
        noTabs = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.softTabs"));
        // Hidden from view, but still loaded and saved like the visible options.
        noTabs.addActionListener(enableOkButtonListener);
        noTabs.setVisible(false);

		// add auto-indent
        enableAutoIndent = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.autoIndent"));
        enableAutoIndent.addActionListener(enableOkButtonListener);

		// add auto-capitalization
        enableCapitalization = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.autoCap"));
        enableCapitalization.addActionListener(enableOkButtonListener);

        dataPanel.add(enableCapitalization, Utility.gbc("y=0,x=0,anchor=w,insets=2"));
        dataPanel.add(tabPanel,             Utility.gbc("y=0,x=1,fill=h,insets=2,il=15"));
        dataPanel.add(enableAutoIndent,     Utility.gbc("y=1,x=0,anchor=w,insets=2"));
        dataPanel.add(noTabs,               Utility.gbc("y=2,x=0,anchor=w,insets=2"));
        dataPanel.add(defaultButton,        Utility.gbc("y=2,x=2,anchor=e,insets=2,il=15,wx=1"));
        dataPanel.add(Box.createHorizontalGlue(),        Utility.gbc("y=0,x=2,h=2,fill=h,wx=1"));
        
        dataPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.sqlFormat")));
        return dataPanel;
    }

    /**
     * Reads the four formatting widgets and stores them. The single tab-size choice also sets the
     * indent size, so choosing "8" stores 8 for both. The combo holds only numeric strings, so
     * parseInt cannot fail here.
     */
    private void saveFormattingPanelValues() {
		/*	
		 * formatting values are not reflected in UserPreference
		 * until the user clicks OK.
		 */
		int tabSizeValue = Integer.parseInt((String)tabSize.getSelectedItem());
        boolean noTabValue = noTabs.isSelected();
        boolean autoIndex = enableAutoIndent.isSelected();
        boolean capitalization = enableCapitalization.isSelected();
        UserPreference.setEnableAutoIndent(autoIndex);
        UserPreference.setEnableAutoCapitalization(capitalization);
        UserPreference.setTabSize(tabSizeValue);
        UserPreference.setIndentSize(tabSizeValue);
        UserPreference.setNoTab(noTabValue);	
    }

    /**
     * Builds the Editors tab: the formatting box, a two-column grid of label and color picker
     * pairs, and the font chooser. The component names set on the pickers identify each one and
     * are not shown to the user.
     */
    private JPanel getTextFontAndColorPanel() {
        commentCombo.setName("CoButton");
        keywordCombo.setName("KeButton");
        literalCombo.setName("LiButton");
        labelCombo.setName("LaButton");
        operatorCombo.setName("OpButton");
        invalidCombo.setName("InButton");

        // Puts the StudioPreferenceUtil default colors into the six pickers without storing them.
        // This listener does not itself call enableButtonsOnModify.
        JButton defaultButton = new JButton(Utility.getResourceString("CsStudioOptionsDialog.resetColorDefaults"));
        defaultButton.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		commentCombo.setCurrentColor(StudioPreferenceUtil.DEFAULT_COMMENT_COLOR);
                keywordCombo.setCurrentColor(StudioPreferenceUtil.DEFAULT_KEYWORD_COLOR);
                literalCombo.setCurrentColor(StudioPreferenceUtil.DEFAULT_LITERAL_COLOR);
                labelCombo.setCurrentColor(StudioPreferenceUtil.DEFAULT_LABEL_COLOR);
                operatorCombo.setCurrentColor(StudioPreferenceUtil.DEFAULT_OPERATOR_COLOR);
                invalidCombo.setCurrentColor(StudioPreferenceUtil.DEFAULT_INVALID_COLOR);
        	}
        });

        JPanel fontPanel = new JPanel();
        fontPanel.setLayout(new GridBagLayout());
        fontPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.font")));
        fontPanel.add(csFontChooser, Utility.gbc("y=0,x=0,fill=both,anchor=nw,insets=2,wx=1,wy=1"));

        JPanel colorPanel = new JPanel();
        colorPanel.setLayout(new GridBagLayout());
        colorPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.textColor")));
        colorPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.comment_")),  Utility.gbc("y=0,x=0,fill=none,anchor=nw,insets=2,il=5"));
               colorPanel.add(commentCombo,       Utility.gbc("y=0,x=1,fill=none,anchor=nw,insets=2,il=10"));
                      colorPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.label_")),    Utility.gbc("y=0,x=3,fill=none,anchor=nw,insets=2,il=5"));
                             colorPanel.add(labelCombo,         Utility.gbc("y=0,x=4,fill=none,anchor=nw,insets=2,il=10"));
        colorPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.keyword_")),  Utility.gbc("y=1,x=0,fill=none,anchor=nw,insets=2,il=5"));
               colorPanel.add(keywordCombo,    Utility.gbc("y=1,x=1,fill=none,anchor=nw,insets=2,il=10"));
                      colorPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.operator_")),  Utility.gbc("y=1,x=3,fill=none,anchor=nw,insets=2,il=5"));
                             colorPanel.add(operatorCombo,         Utility.gbc("y=1,x=4,fill=none,anchor=nw,insets=2,il=10"));
        colorPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.literal_")),  Utility.gbc("y=2,x=0,fill=none,anchor=nw,insets=2,il=5"));
               colorPanel.add(literalCombo,      Utility.gbc("y=2,x=1,fill=none,anchor=nw,insets=2,il=10"));
                      colorPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.invalid_")),    Utility.gbc("y=2,x=3,fill=none,anchor=nw,insets=2,il=5"));
                             colorPanel.add(invalidCombo,         Utility.gbc("y=2,x=4,fill=none,anchor=nw,insets=2,il=10"));
        // The 90-pixel strut in column 2 separates the left pairs (comment, keyword, literal) from
        // the right pairs (label, operator, invalid).
        colorPanel.add(Box.createHorizontalStrut(90), Utility.gbc("y=0,x=2,insets=2"));
        // Spans rows 1 and 2 in column 5, and wx=1 pushes it to the right edge.
        colorPanel.add(defaultButton,     Utility.gbc("y=1,x=5,h=2,anchor=se,insets=2,wx=1"));

        JPanel appPanel = new JPanel();
        appPanel.setLayout(new GridBagLayout());
        appPanel.add(getFormattingPanel(), Utility.gbc("y=0,x=0,fill=h,anchor=nw,insets=5,wx=1"));
        appPanel.add(colorPanel, Utility.gbc("y=1,x=0,fill=h,anchor=nw,insets=5,wx=1"));
        // Only the font box has wy=1, so it takes any extra height in the tab.
        appPanel.add(fontPanel, Utility.gbc("y=2,x=0,fill=both,anchor=nw,insets=5,wx=1,wy=1"));

        return appPanel;

    }

    /**
     * Stores the six picker colors, then calls updateEditTextAreaColor after they are all set.
     */
    private void saveTextFontColorValues() {
    	StudioPreferenceUtil.setCommentColor(commentCombo.getCurrentColor());
    	StudioPreferenceUtil.setKeywordColor(keywordCombo.getCurrentColor());
    	StudioPreferenceUtil.setLiteralColor(literalCombo.getCurrentColor());
    	StudioPreferenceUtil.setLabelColor(labelCombo.getCurrentColor());
    	StudioPreferenceUtil.setOperatorColor(operatorCombo.getCurrentColor());
    	StudioPreferenceUtil.setInvalidColor(invalidCombo.getCurrentColor());
	    StudioPreferenceUtil.updateEditTextAreaColor();
    }

    /**
     * Builds the SQL scratchpad tab. The history-size choices come from the min and max
     * preferences (defaults 2 and 50), so the combo index equals size minus minimum.
     */
    private JPanel getAdhocSQLEditorPanel() {
    	final ActionListener enableOkButtonListener = new ActionListener() {
        	@Override
			public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        };

        String[] historySizeComboValues = generateNumericRangeComboList(UserPreference.getIntegerPreference("adhocSQLEditorHistorySizeMin", 2),
        																UserPreference.getIntegerPreference("adhocSQLEditorHistorySizeMax", 50));
        JPanel generalPanel = new JPanel();
        generalPanel.setLayout(new GridBagLayout());

		adhocSQLEditorAutoOpen = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorAutoOpen"));
        adhocSQLEditorAutoOpen.addActionListener(enableOkButtonListener);

		adhocSQLEditorAutoSave = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorAutoSave"));
        adhocSQLEditorAutoSave.addActionListener(enableOkButtonListener);

        // Reloads the stored auto-open and auto-save values, falling back to true, rather than
        // setting fixed values. It only undoes unsaved edits in this box.
        JButton generalDefaultButton = new JButton(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorResetSettings"));
        generalDefaultButton.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		adhocSQLEditorAutoOpen.setSelected(UserPreference.getBooleanPreference("adhocSQLEditorAutoOpen", true));
        		adhocSQLEditorAutoSave.setSelected(UserPreference.getBooleanPreference("adhocSQLEditorAutoSave", true));
        	}
        });

        generalPanel.add(adhocSQLEditorAutoOpen,     Utility.gbc("y=0,x=0,anchor=w,insets=2"));
        generalPanel.add(adhocSQLEditorAutoSave,     Utility.gbc("y=1,x=0,anchor=w,insets=2"));
        generalPanel.add(generalDefaultButton,        Utility.gbc("y=2,x=2,anchor=e,insets=2,il=15,wx=1"));
        generalPanel.add(Box.createHorizontalGlue(),        Utility.gbc("y=0,x=2,h=2,fill=h,wx=1"));
        
        generalPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorGeneral")));

        JPanel historyPanel = new JPanel();
        historyPanel.setLayout(new GridBagLayout());

        JPanel historySizePanel = new JPanel();
        historySizePanel.setLayout(new GridBagLayout());
        JLabel historySizeLabel = new JLabel(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorHistorySize"));
        adhocSQLEditorHistorySize = new JComboBox(historySizeComboValues);
        adhocSQLEditorHistorySize.addActionListener(enableOkButtonListener);
        JLabel historySizeComment = new JLabel(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorHistorySizeComment"));
        historySizePanel.add(historySizeLabel, Utility.gbc("y=0,x=0,anchor=w,insets=0"));
        historySizePanel.add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=1,fill=h,insets=0,wx=1"));
        historySizePanel.add(adhocSQLEditorHistorySize, Utility.gbc("y=0,x=2,anchor=e,insets=0,il=10"));
        historySizePanel.add(historySizeComment, Utility.gbc("y=0,x=3,anchor=e,insets=0,il=10"));

        JButton historyDefaultButton = new JButton(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorResetSettings"));
        historyDefaultButton.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		// Selects history size 12. With minimum 2 that is index 10. A minimum above 12
        		// gives a negative index, which setSelectedIndex rejects.
        		adhocSQLEditorHistorySize.setSelectedIndex(12 - UserPreference.getIntegerPreference("adhocSQLEditorHistorySizeMin", 2));
        	}
        });

        historyPanel.add(historySizePanel,     Utility.gbc("y=0,x=0,anchor=w,insets=2"));
        historyPanel.add(historyDefaultButton,        Utility.gbc("y=2,x=2,anchor=e,insets=2,il=15,wx=1"));
        historyPanel.add(Box.createHorizontalGlue(),        Utility.gbc("y=0,x=2,h=2,fill=h,wx=1"));
        
        historyPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.adhocSQLEditorHistory")));

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new GridBagLayout());
        topPanel.add(generalPanel,     Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=5,wx=1"));
        topPanel.add(historyPanel,     Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=5,wx=1"));
        topPanel.add(Box.createVerticalGlue(), Utility.gbc("y=2,x=0,fill=v,insets=0,wx=1,wy=1"));

        return topPanel;
    }

    /**
     * Builds the Transform tab: node width, minimum message severity, the cast-node dialog switch,
     * and the prefix and annotation display switches.
     */
    private JPanel getTransformEditorPanel() {
        final ActionListener enableOkButtonListener = new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        };

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        // graph layout
        JPanel layoutPanel = new JPanel();
        layoutPanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.transform.layout")));
        layoutPanel.setLayout(new GridBagLayout());
        layoutPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.transform.maxNodeWidth")),
        				Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        transformNodeWidthField = new JTextField();
        transformNodeWidthField.addActionListener(enableOkButtonListener);
        // keyTyped covers ordinary edits. The action listener above fires only on Enter.
        transformNodeWidthField.addKeyListener(new KeyListener() {
        	@Override public void keyPressed(KeyEvent e) {}
        	@Override public void keyReleased(KeyEvent e) {}
        	@Override public void keyTyped(KeyEvent e) {
        		enableButtonsOnModify();
        	}
        });
        layoutPanel.add(transformNodeWidthField, Utility.gbc("x=1,y=0,fill=h,wx=1"));

        // messages
        JPanel messagesPanel = new JPanel();
        messagesPanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.transform.messages")));
        messagesPanel.setLayout(new GridBagLayout());
        messagesPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.transform.minMessageSeverity")),
        								Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        // Entries are the no-messages label followed by ERROR, WARNING and INFO, in that order.
        transformMessageSeverityCombo = new JComboBox(new Object[] {TRANSFORM_NO_MESSAGES,
																	Severity.ERROR,
																	Severity.WARNING,
																	Severity.INFO});
        transformMessageSeverityCombo.addActionListener(enableOkButtonListener);
        // Both an action and an item listener mark the dialog modified, and a single selection
        // change fires both; repeated calls are harmless because they only enable the buttons.
        transformMessageSeverityCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
        		enableButtonsOnModify();
        	}
        });
        messagesPanel.add(transformMessageSeverityCombo, Utility.gbc("x=1,y=0,fill=h,wx=1"));

        // auto-insert cast node
        JPanel autoInsertPanel = new JPanel();
        autoInsertPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.transform.showDlg")));
        autoInsertPanel.setLayout(new GridBagLayout());
        transformShowInsertCastDlg = new JCheckBox();
        transformShowInsertCastDlg.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
        		enableButtonsOnModify();
        	}
        });
        autoInsertPanel.add(transformShowInsertCastDlg, Utility.gbc("x=0,y=0,anchor=w"));
        autoInsertPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.transform.showInsertCastDlg")),
        													Utility.gbc("x=1,y=0,anchor=w"));
        autoInsertPanel.add(new JPanel(), Utility.gbc("x=2,y=0,fill=h,wx=1"));

        // show graph elements
        JPanel showGraphElementsPanel = new JPanel();
        showGraphElementsPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.transform.showGraphElements")));
        showGraphElementsPanel.setLayout(new GridBagLayout());
        transformShowPrefixesCheckBox = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.transform.showPrefixes"));
        transformShowPrefixesCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
        		enableButtonsOnModify();
        	}
        });
        showGraphElementsPanel.add(transformShowPrefixesCheckBox, Utility.gbc("x=0,y=0,anchor=w"));
        transformShowAnnotations = new JCheckBox(Utility.getResourceString("CsStudioOptionsDialog.transform.showAnnotations"));
        transformShowAnnotations.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
        		enableButtonsOnModify();
        	}
        });
        showGraphElementsPanel.add(transformShowAnnotations, Utility.gbc("x=0,y=1,anchor=w"));
        showGraphElementsPanel.add(new JPanel(), Utility.gbc("x=2,y=0,fill=h,wx=1"));

        // assemble panels
        mainPanel.add(layoutPanel,    Utility.gbc("x=0,y=0,fill=h,wx=1,anchor=n"));
        mainPanel.add(messagesPanel,    Utility.gbc("x=0,y=1,fill=h,wx=1,anchor=n"));
        mainPanel.add(autoInsertPanel,    Utility.gbc("x=0,y=2,fill=h,wx=1,anchor=n"));
        mainPanel.add(showGraphElementsPanel,    Utility.gbc("x=0,y=3,fill=h,wx=1,anchor=n"));
        mainPanel.add(Box.createVerticalGlue(),    Utility.gbc("y=100,x=0,fill=v,insets=0,wx=1,wy=1"));
        return mainPanel;
    }

    /**
     * Integer.decode also accepts hex, so "0x40" stores 64. Text that is not a number throws
     * NumberFormatException out of onOk before saveMemoryValues and saveOptions run, and the
     * dialog stays open.
     */
    private void saveTranformValues() {
    	UserPreference.setTransformNodeWidth(Integer.decode(transformNodeWidthField.getText()));
    	UserPreference.setShowInsertCastNodeDialog(transformShowInsertCastDlg.isSelected());
    	UserPreference.setShowTransformPrefixes(transformShowPrefixesCheckBox.isSelected());
    	UserPreference.setShowTransformAnnotations(transformShowAnnotations.isSelected());
    }

    /**
     * Builds the Memory tab: Xms and Xmx fields with their load-time values beside them, a
     * restart-on-OK box, and the low-memory dialog switch.
     */
    private JPanel getMemoryPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        // memory settings
        JPanel titlePanel = new JPanel();
        titlePanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.memory.settings")));
        titlePanel.setLayout(new GridBagLayout());

        mainPanel.add(titlePanel,    Utility.gbc("x=0,y=0,fill=h,anchor=n,wx=1"));
        mainPanel.add(Box.createVerticalGlue(),    Utility.gbc("y=100,x=0,fill=v,insets=0,wx=1,wy=1"));

        titlePanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.memory.Xms")), Utility.gbc("x=0,y=0,anchor=w,insets=0"));
        titlePanel.add(memoryXmsField,    Utility.gbc("x=1,y=0,anchor=w,insets=0"));
        titlePanel.add(memoryCurrentXms,    Utility.gbc("x=2,y=0,anchor=w,insets=0"));
        titlePanel.add(Box.createHorizontalGlue(),    Utility.gbc("y=0,x=3,fill=h,insets=0,wx=1"));
        titlePanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.memory.Xmx")), Utility.gbc("x=0,y=1,anchor=w,insets=0"));
        titlePanel.add(memoryXmXField,    Utility.gbc("x=1,y=1,anchor=w,insets=0"));
        titlePanel.add(memoryCurrentXmx,    Utility.gbc("x=2,y=1,anchor=w,insets=0"));
        titlePanel.add(Box.createHorizontalGlue(),    Utility.gbc("y=1,x=3,fill=h,insets=0,wx=1"));
        titlePanel.add(memoryRestartCheck,    Utility.gbc("x=0,y=10,anchor=w,insets=0,it=15"));
        titlePanel.add(Box.createHorizontalGlue(),    Utility.gbc("y=10,x=1,fill=h,insets=0,wx=1,w=3"));

        JPanel memPanel = new JPanel();
        memPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.memory.dlg")));
        memPanel.setLayout(new GridBagLayout());
        mainPanel.add(memPanel, Utility.gbc("x=0,y=1,fill=h,anchor=n,wx=1"));
        memPanel.add(memoryDontShowLowDlgCheck,    Utility.gbc("x=0,y=0,anchor=w,insets=0"));
        memPanel.add(Box.createHorizontalGlue(),    Utility.gbc("y=0,x=1,fill=h,insets=0,wx=1"));

        final ActionListener enableOkButtonListener = new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        };
        // Document events catch every keystroke, paste and deletion in the two heap fields. The
        // action listener only sees Enter.
        final DocumentListener modifiedDocLIstener = new DocumentListener() {
            @Override
			public void insertUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
        	}

        	@Override
			public void removeUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
        	}

        	@Override
			public void changedUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
        	}

        };

        memoryXmsField.addActionListener(enableOkButtonListener);
        memoryXmsField.getDocument().addDocumentListener(modifiedDocLIstener);
        memoryXmXField.addActionListener(enableOkButtonListener);
        memoryXmXField.getDocument().addDocumentListener(modifiedDocLIstener);
        memoryDontShowLowDlgCheck.addActionListener(enableOkButtonListener);

        return mainPanel;
    }

    private void saveMemoryValues() {
    	// The heap values are stored as typed, with no format check here.
    	UserPreference.setMemoryXms(memoryXmsField.getText());
    	UserPreference.setMemoryXmx(memoryXmXField.getText());
        UserPreference.setShowLowMemoryDialog(!memoryDontShowLowDlgCheck.isSelected());
    }

    /**
     * Restarts the studio only if the restart box is checked; onOk calls this after saving and
     * closing.
     */
    private void checkRestart() {
        if (memoryRestartCheck.isSelected()) {
        	Utility.restartStudio();
        }
    }

    private void updateAdhocPanelForSave() {
        UserPreference.setPreference("adhocSQLEditorAutoOpen", adhocSQLEditorAutoOpen.isSelected());
        UserPreference.setPreference("adhocSQLEditorAutoSave", adhocSQLEditorAutoSave.isSelected());
        // The entries are padded to width 7, so trim is needed before parsing. "     12" becomes
        // 12.
        UserPreference.setPreference("adhocSQLEditorHistorySize", Integer.parseInt(((String) adhocSQLEditorHistorySize.getSelectedItem()).trim()));
    }

    /**
     * Builds max - min + 1 strings right-aligned to width 7 by %7s. For min 2 and max 50 that
     * gives 49 entries, from "      2" to "     50". max equal to min - 1 yields an empty array,
     * and anything lower throws NegativeArraySizeException.
     */
    private String[] generateNumericRangeComboList(int min, int max) {
    	String[] historySizeComboValues = new String[max-min+1];
    	for(int i=min; i <= max; i++) {
			historySizeComboValues[i-min] = String.format("%7s", i);
		}
		return historySizeComboValues;
	}

	/**
	 * Lets the user pick one directory and writes its absolute path into targetField. That edit
	 * fires the field's document listeners, which for the VCS fields set vcsChange.
	 */
	private void browseDirectory(JTextField targetField, String defaultPath) {
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(false);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        // defaultPath is applied as the start directory only when a current directory is already
        // remembered; otherwise the chooser keeps its own default.
        if (UserPreference.getCurDir() != null) {
          try {
            chooser.setCurrentDirectory(new File(defaultPath));
          } catch (Exception e) {
            Utility.handleException(e);
          }
        }
        // A save dialog is used to choose a directory, owned by the modeler frame rather than this
        // dialog.
        int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
		  // The chosen folder's parent, as reported by getCurrentDirectory, is remembered for the
		  // next chooser before the field is updated.
		  UserPreference.setCurDir(chooser.getCurrentDirectory());
	      try {
	        targetField.setText(chooser.getSelectedFile().getAbsolutePath());
	      } catch (Exception ex) {
	        Utility.handleException(ex);
	      }
		}
    }

    /**
     * Builds the custom-name row. Both its listeners write UserPreference at once, so a change
     * here persists in memory even if the dialog is then cancelled.
     */
    private JPanel getCustomNamePanel() {
        JPanel dataPanel   = new JPanel();
        dataPanel.setLayout(new GridBagLayout());

        JLabel workspaceLabel  = new JLabel(Utility.getResourceString("CsStudioOptionsDialog.customName"), SwingConstants.LEFT);
        
        JPanel workspacePanel  = new JPanel();
        workspacePanel.setLayout(new BoxLayout(workspacePanel, BoxLayout.X_AXIS));
        workspacePanel.add(Box.createHorizontalStrut(5));
        workspacePanel.add(customNameText);
        
        // Every document change, including the setText in setValuesFromPreferences, copies the
        // whole text into UserPreference and marks the dialog modified.
        customNameText.getDocument().addDocumentListener(new DocumentListener() {
        	@Override
        	public void insertUpdate(DocumentEvent e) {
				UserPreference.setStudioCustomNameString(customNameText.getText());
    		    enableButtonsOnModify();
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				UserPreference.setStudioCustomNameString(customNameText.getText());
    		    enableButtonsOnModify();
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
				UserPreference.setStudioCustomNameString(customNameText.getText());
    		    enableButtonsOnModify();
			}
        });

        dataPanel.add(customNameDisplayCheckbox,               Utility.gbc("y=0,x=0,w=2,fill=h,anchor=w,insets=2"));
        dataPanel.add(workspaceLabel,                          Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,il=35"));
        dataPanel.add(workspacePanel,                          Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));

        // Stores the switch immediately and then enables the name field from the stored value, so
        // the field follows whatever UserPreference now reports.
        customNameDisplayCheckbox.addActionListener(new AbstractAction() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		UserPreference.setStudioCustomName(customNameDisplayCheckbox.isSelected());
        		customNameText.setEnabled(UserPreference.getStudioCustomName());
			    enableButtonsOnModify();
        	}
        });

        return dataPanel;
    }

    /**
     * Builds the Warnings tab with three titled boxes: impacted resources, warning checks and
     * confirmations. Each check box just marks the dialog modified; values are read in
     * saveOptions.
     */
    private JPanel getWarningsPanel() {
    	JPanel impactedResourcesPanel = new JPanel();
    	impactedResourcesPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.impactedResources")));
    	impactedResourcesPanel.setLayout(new GridBagLayout());

    	impactedResourcesPanel.add(showImpactedFolders,               Utility.gbc("y=0,x=0,anchor=w,insets=2"));
        showImpactedFolders.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        impactedResourcesPanel.add(Box.createHorizontalGlue(),               Utility.gbc("y=0,x=1,fill=h,insets=2,wx=1"));

        JPanel warningChecksPanel = new JPanel();
    	warningChecksPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.warningCheckPanel")));
    	warningChecksPanel.setLayout(new GridBagLayout());

    	warningChecksPanel.add(showExeUnsaveWarning,               Utility.gbc("y=0,x=0,anchor=w,insets=2"));
        showExeUnsaveWarning.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        warningChecksPanel.add(showExeCancelWarning,               Utility.gbc("y=1,x=0,anchor=w,insets=2"));
        showExeCancelWarning.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        warningChecksPanel.add(showDepUnsaveWarning,               Utility.gbc("y=2,x=0,anchor=w,insets=2"));
        showDepUnsaveWarning.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        warningChecksPanel.add(showOLAPDimensionCheck,               Utility.gbc("y=3,x=0,anchor=w,insets=2"));
        showOLAPDimensionCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        warningChecksPanel.add(showOLAPMemberCheck,               Utility.gbc("y=4,x=0,anchor=w,insets=2"));
        showOLAPMemberCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        warningChecksPanel.add(Box.createHorizontalGlue(),               Utility.gbc("y=0,x=1,fill=h,insets=2,wx=1"));

        JPanel confirmPanel = new JPanel();
        confirmPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.confirmations")));
    	confirmPanel.setLayout(new GridBagLayout());

        confirmPanel.add(confirmExitCheck,    Utility.gbc("y=5,x=0,anchor=w,insets=2"));
        confirmExitCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        // Added and wired only when discovery features are shown, matching the guarded load in
        // setValuesFromPreferences.
        if (UserPreference.showDiscoveryFeatures()) {
        confirmPanel.add(confirmDiscoveryTasksClearCheck,    Utility.gbc("y=6,x=0,anchor=w,insets=2"));
        confirmDiscoveryTasksClearCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });
        }

        confirmPanel.add(confirmShowSQLModelCheck,    Utility.gbc("y=7,x=0,anchor=w,insets=2"));
        confirmShowSQLModelCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        confirmPanel.add(confirmShowCubeModelCheck, Utility.gbc("y=8,x=0,anchor=w,insets=2"));
		confirmShowCubeModelCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        confirmPanel.add(Box.createHorizontalGlue(),               Utility.gbc("y=0,x=1,fill=h,insets=2,wx=1"));

        JPanel warningsPanel = new JPanel();
        warningsPanel.setLayout(new GridBagLayout());

        warningsPanel.add(impactedResourcesPanel,    Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=5,wx=1"));
        warningsPanel.add(warningChecksPanel,    Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=5,wx=1"));
        warningsPanel.add(confirmPanel,    Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=5,wx=1"));
        warningsPanel.add(Box.createVerticalGlue(),    Utility.gbc("y=3,x=0,fill=v,insets=0,wx=1,wy=1"));

        return warningsPanel;
    }

    /**
     * Builds the logging box. The enable box is stored in saveOptions, while the view button opens
     * the log at once.
     */
    private JPanel getLoggingPanel() {
        JPanel dataPanel    = new JPanel();
        dataPanel.setLayout(new GridBagLayout());

        LnFColor.adjustSizeForButtonRow(viewLogButton);
        viewLogButton.addActionListener(new ActionListener() {
        	@Override
			public void actionPerformed(ActionEvent e) {
				// Passes this dialog so the log viewer is placed over it.
				Utility.displayStudioLogging(CsStudioOptionsDialog.this);
        	}
        });

        dataPanel.add(enableLogging,   Utility.gbc("y=0,x=0,anchor=w"));
        dataPanel.add(viewLogButton,  Utility.gbc("y=0,x=1,anchor=e,wx=1,insets=0,il=10,ir=2"));

        enableLogging.addActionListener(new AbstractAction() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        JPanel loggingPanel = new JPanel();
        loggingPanel.setLayout(new BorderLayout());
        loggingPanel.add(dataPanel,    BorderLayout.NORTH);
        loggingPanel.setBorder (new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.logging")));

        return loggingPanel;
    }

    /**
     * Builds the VCS box with the enable switch, workspace and script folder fields with browse
     * buttons, and the security option. Any edit sets vcsChange so saveOptions writes VCS
     * settings.
     */
    private JPanel getVCSPanel() {
        JPanel dataPanel   = new JPanel();
        dataPanel.setLayout(new GridBagLayout());

        JLabel workspaceLabel  = new JLabel(Utility.getResourceString("vcsPreference.workspace"), SwingConstants.LEFT);
        JPanel workspacePanel  = new JPanel();
        workspacePanel.setLayout(new BoxLayout(workspacePanel, BoxLayout.X_AXIS));
        workspacePanel.add(Box.createHorizontalStrut(5));
        workspacePanel.add(vcsWorkspaceText);
        workspacePanel.add(Box.createHorizontalStrut(5));
        workspacePanel.add(workSpaceBrowseButton);

        JLabel scriptLabel  = new JLabel(Utility.getResourceString("vcsPreference.scripFolder"), SwingConstants.LEFT);
        JPanel scriptspacePanel  = new JPanel();
        scriptspacePanel.setLayout(new BoxLayout(scriptspacePanel, BoxLayout.X_AXIS));
        scriptspacePanel.add(Box.createHorizontalStrut(5));
        scriptspacePanel.add(vcsScriptText);
        scriptspacePanel.add(Box.createHorizontalStrut(5));
        scriptspacePanel.add(scriptTextBrowseButton);

        dataPanel.add(vcsEnableCheckbox,                Utility.gbc("y=0,x=0,w=2,fill=h,anchor=w,insets=2"));
        dataPanel.add(workspaceLabel,                   Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,il=35"));
        dataPanel.add(workspacePanel,                   Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
        dataPanel.add(scriptLabel,                      Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,il=35"));
        dataPanel.add(scriptspacePanel,                 Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
        dataPanel.add(vcsIncludeSecurityCheckbox,       Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,il=32,w=2,wx=1"));

        vcsEnableCheckbox.addActionListener(new AbstractAction() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		// Enables or disables the dependent controls immediately, before anything is
        		// saved.
        		enableVCSControls(vcsEnableCheckbox.isSelected());
        		vcsChange = true;
        		enableButtonsOnModify();
        	}
        });

        vcsIncludeSecurityCheckbox.addActionListener(new AbstractAction() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		// Warns when the option is turned on by a user lacking either MODIFY_ALL_RESOURCES
        		// or MODIFY_ALL_USERS. The box stays checked after the warning.
        		if (vcsIncludeSecurityCheckbox.isSelected()) {
					if (!Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES) || !Utility.hasRight(CaUserRight.MODIFY_ALL_USERS)) {
						JOptionPane.showMessageDialog(CsStudioOptionsDialog.this, Utility.getResourceString("vcsPreference.includeResourceSecurityWarning"),
										Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
					}
				}
        		vcsChange = true;
        		enableButtonsOnModify();
				// Unlike the other VCS settings, this one is written to VCSUtility immediately
				// instead of waiting for OK.
				VCSUtility.setVCSIncludeResourceSecurity(vcsIncludeSecurityCheckbox.isSelected());
       		}
        });

		workSpaceBrowseButton.addActionListener(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Starts browsing from the stored workspace path, not from the text currently in
				// the field.
				browseDirectory(vcsWorkspaceText, VCSUtility.getVCSWorkspacePath());
			}
		});

        scriptTextBrowseButton.addActionListener(new AbstractAction() {
  			@Override
  			public void actionPerformed(ActionEvent e) {
  				browseDirectory(vcsScriptText, VCSUtility.getVCSScriptFolderPath());
  			}
  		});

		// Any text change, including one from browseDirectory or from setValuesFromPreferences,
		// flags the VCS settings for saving.
		vcsWorkspaceText.getDocument().addDocumentListener(new DocumentListener() {
        	 @Override
            public void changedUpdate(DocumentEvent e) {
        		vcsChange = true;
        		enableButtonsOnModify();
        	}
	        @Override
            public void insertUpdate(DocumentEvent e) {
        		vcsChange = true;
        		enableButtonsOnModify();
        	}
	        @Override
            public void removeUpdate(DocumentEvent e) {
        		vcsChange = true;
        		enableButtonsOnModify();
         	}
     	});

		vcsScriptText.getDocument().addDocumentListener(new DocumentListener() {
        	 @Override
            public void changedUpdate(DocumentEvent e) {
        		vcsChange = true;
        		enableButtonsOnModify();
        	}
	        @Override
            public void insertUpdate(DocumentEvent e) {
        		vcsChange = true;
        		enableButtonsOnModify();
        	}
	        @Override
            public void removeUpdate(DocumentEvent e) {
        		vcsChange = true;
        		enableButtonsOnModify();
         	}
     	});

        JPanel vcsPanel = new JPanel();
        vcsPanel.setLayout(new BorderLayout());
        vcsPanel.add(dataPanel,    BorderLayout.NORTH);
        vcsPanel.setBorder(new TitledBorder(Utility.getResourceString("vcsBox.title")));

        return vcsPanel;
    }

    /**
     * Enables or disables the controls that depend on the VCS switch; the switch itself always
     * stays enabled.
     */
    private void enableVCSControls(boolean val) {
    	vcsWorkspaceText.setEnabled(val);
    	workSpaceBrowseButton.setEnabled(val);
    	vcsScriptText.setEnabled(val);
    	scriptTextBrowseButton.setEnabled(val);
    	vcsIncludeSecurityCheckbox.setEnabled(val);
    }

    /**
     * Builds the Settings box: host-name display, custom name, stored execution parameters,
     * default permission copy, colored view-model background, and toolbar, status bar and
     * navigation tree visibility.
     */
    private JPanel getSettingsPanel() {
        JPanel settingsPanel   = new JPanel();
        settingsPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.settings")));

        settingsPanel.setLayout(new GridBagLayout());

        settingsPanel.add(hostNameDisplayCheckbox,               Utility.gbc("y=0,x=0,anchor=w,insets=2"));
        hostNameDisplayCheckbox.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        // The custom-name panel brings its own insets, so it is added with none.
        settingsPanel.add(getCustomNamePanel(),               Utility.gbc("y=1,x=0,anchor=w,insets=0"));

        settingsPanel.add(storeExeParamsCheck,    Utility.gbc("y=3,x=0,anchor=w,insets=2"));
        storeExeParamsCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        settingsPanel.add(copyPermissionDefault,    Utility.gbc("y=4,x=0,anchor=w,insets=2"));
        copyPermissionDefault.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

		settingsPanel.add(useColoredBackgroundInViewModelCheck, Utility.gbc("y=5,x=0,anchor=w,insets=2"));
		useColoredBackgroundInViewModelCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        settingsPanel.add(showToolbarCheck, Utility.gbc("y=6,x=0,anchor=w,insets=2"));
        showToolbarCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        settingsPanel.add(showStatusBarCheck, Utility.gbc("y=7,x=0,anchor=w,insets=2"));
        showStatusBarCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        settingsPanel.add(showNavigationTreeCheck, Utility.gbc("y=8,x=0,anchor=w,insets=2"));
        showNavigationTreeCheck.addActionListener(new ActionListener() {
        	@Override
            public void actionPerformed(ActionEvent e) {
        		enableButtonsOnModify();
        	}
        });

        settingsPanel.add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=1,fill=h,insets=2,wx=1"));

		return settingsPanel;
	}

    /**
     * Builds the language combo from the supported locales. The listener is attached only after
     * the items are added, so filling the combo does not trigger the locale warning.
     */
    private JPanel getLanguagePanel() {
    	JPanel languagePanel   = new JPanel();
    	languagePanel.setLayout(new GridBagLayout());

    	LnFColor.adjustSizeForButtonRow(viewLogButton);

    	JLabel localeLabel = new JLabel(Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.language")+":");

		localeCombo = new JComboBox();
		localeMap = UserPreference.getSupportedLocale();
		localeMap2.clear();
		int index = 0;
	    // Entries whose label resource is null or blank are skipped without using an index. If the
	    // second of three locales has no label, the third appears at combo index 1, and localeMap2
	    // maps 1 to its pair.
	    for (Map.Entry<String, String> entry : localeMap.entrySet()) {
			String key = entry.getKey();
			String val = entry.getValue();
			String tmp = Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.language." + val);
			if (tmp == null || tmp.trim().length() == 0) {
				continue;
			}
			localeMap2.put(index++, new String[]{key, val});
			localeCombo.addItem(tmp);
	    }

	    languagePanel.add(localeLabel,     Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
	    languagePanel.add(localeCombo,     Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));

	    localeCombo.addActionListener(new ActionListener() {
        	@Override
			public void actionPerformed(ActionEvent e) {
				// Looks up the locale key for the chosen index; popUpWarning compares it with the
				// current locale.
				String selected = localeMap2.get(localeCombo.getSelectedIndex())[0];
				popUpWarning(selected);
				enableButtonsOnModify();
        	}
        });

		languagePanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.language")));

		return languagePanel;
	}

    /**
     * Sets localeChange and warns only when a current locale exists and differs from the new one,
     * ignoring case. With no current locale it does nothing.
     */
    private void popUpWarning(String newLocale) {
		// warn when the selected locale differs from the current one
	    String currentLocale = UserPreference.getCurrentLocale();
	    if (currentLocale != null) {
		    if (!currentLocale.equalsIgnoreCase(newLocale)) {

		    	// the new locale is saved to the user profile in saveOptions
		    	localeChange = true;

		    	String message = Utility.getResourceString("modeler.configuration.CsStudioOptionsDialog.language_msg");
			    // The warning is owned by a new, unshown JFrame rather than by this dialog.
			    JOptionPane.showMessageDialog(new JFrame(), message, Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
			}
    	}
	}

	/**
	 * Builds the cache page size box. The text is parsed only in saveOptions, and typing marks the
	 * dialog modified.
	 */
	private JPanel getIntrospectionPanel() {
        JPanel introPanel   = new JPanel();
        introPanel.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.introspection")));
        introPanel.setLayout(new GridBagLayout());

        introPanel.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.cachePageSize")), Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        introPanel.add(cacheLoadingPageSize,   Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));

        cacheLoadingPageSize.getDocument().addDocumentListener(new DocumentListener() {
        	@Override
        	public void insertUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
			}
        });

        return introPanel;
    }

    /**
     * Builds the session heartbeat box. The interval is parsed only in saveOptions, and typing
     * marks the dialog modified.
     */
    private JPanel getSessionHeartbeatPanel() {
        JPanel heartbeatInterval = new JPanel();
        heartbeatInterval.setBorder(new TitledBorder(Utility.getResourceString("CsStudioOptionsDialog.heartbeat")));
        heartbeatInterval.setLayout(new GridBagLayout());

        heartbeatInterval.add(new JLabel(Utility.getResourceString("CsStudioOptionsDialog.heartbeatInterval")), Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        heartbeatInterval.add(sessionHeartbeatInterval,   Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));

        sessionHeartbeatInterval.getDocument().addDocumentListener(new DocumentListener() {
        	@Override
        	public void insertUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
        		enableButtonsOnModify();
			}
        });

        return heartbeatInterval;
    }

    /**
     * Stacks the General tab boxes from top to bottom; the trailing vertical glue keeps them at
     * the top.
     */
    private JPanel getGeneralPanel() {
        JPanel generalPanel = new JPanel();
        generalPanel.setLayout(new GridBagLayout());

        generalPanel.add(getSettingsPanel(),    Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=5,wx=1"));
        generalPanel.add(getLanguagePanel(),    Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=5,wx=1"));
        generalPanel.add(getLoggingPanel(),    Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=5,wx=1"));
        generalPanel.add(getIntrospectionPanel(),    Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=5,wx=1"));
        generalPanel.add(getSessionHeartbeatPanel(),    Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=5,wx=1"));
        generalPanel.add(Box.createVerticalGlue(),    Utility.gbc("y=5,x=0,fill=v,insets=0,wx=1,wy=1"));

        return generalPanel;
    }

    /**
     * Asks for confirmation, and on confirm deletes the preference files, reloads the widgets and
     * saves. It returns true only if the files were removed, and the caller then disables OK and
     * Restore Defaults.
     */
    private boolean restoreDefaults() {
    	JOptionPane pane = new JOptionPane(Utility.getResourceString("CsStudioOptionsDialog.restoreDefaultsWarning"));

		Object[] options = new String[] {
				Utility.getResourceString("CsStudioOptionsDialog.restoreDefaultsButton"),
				Utility.getResourceString("CsStudioOptionsDialog.cancelButton")
			};
		pane.setOptions(options);

		pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
		JDialog dialog = pane.createDialog(Application.getApplication().getMainFrame(), Utility.getResourceString("CsStudioOptionsDialog.restoreDefaultsWindowTitle"));

		dialog.setVisible(true);

		Object obj = pane.getValue();
		// Maps the clicked option back to its index. Closing the prompt without choosing leaves a
		// value that matches no option, so the result stays -1 and nothing happens.
		int result = -1;

		for (int k = 0; k < options.length; k++)
			if (options[k].equals(obj)) {
				result = k;
				break;
			}

		boolean retval = false;
    	if (result == 0) {
    		// Visibility flags are captured before the files are removed so the frame can be told
    		// which bars changed.
    		boolean showToolbarInitValue = UserPreference.getShowToolbar();
    		boolean showStatusBarInitValue = UserPreference.getShowStatusBar();
    		boolean showNavigationTreeInitValue = UserPreference.getShowNavigationTree();

    		try {
    			// An IOException is reported and leaves retval false, which skips the refresh
    			// block. saveOptions still runs afterwards because the user confirmed.
    			retval = UserPreference.removeFilesRestoreDefaults();
			} catch (IOException ex) {
				Utility.handleException(ex);
			}
			if (retval)
			{
				// update the recent resource list.  Both the open and closed lists will just be empty.
				RecentResourceManager.getRecentResourceManager().clearClosedResourceList();
				// Both recent-resource lists are emptied so they match the removed files.
				RecentResourceManager.getRecentResourceManager().clearOpenResourceList();

  				// refresh the panel from the restored preferences
				setValuesFromPreferences();

				// initialize the VCS menu choices
          		Utility.getDbTreesPanel().getDbTree().updateVCSMenu();

				{
					// True exactly when the new and old values differ. If the toolbar was shown
					// and the restored default hides it, toolbarChanged is true.
					boolean toolbarChanged = (UserPreference.getShowToolbar() && !showToolbarInitValue) ||
										  	 (!UserPreference.getShowToolbar() && showToolbarInitValue);

					boolean statusBarChanged = (UserPreference.getShowStatusBar() && !showStatusBarInitValue) ||
										  	   (!UserPreference.getShowStatusBar() && showStatusBarInitValue);

					boolean navigationTreeChanged = (UserPreference.getShowNavigationTree() && !showNavigationTreeInitValue) ||
										  	        (!UserPreference.getShowNavigationTree() && showNavigationTreeInitValue);

					if (toolbarChanged || statusBarChanged || navigationTreeChanged) {
						// Only a CsModelerFrame parent is told to show or hide the bars;
						// CheckboxAction.syncMenuState runs either way.
						if ((getParent() != null) && (getParent() instanceof CsModelerFrame)) {
							CsModelerFrame parent = (CsModelerFrame)getParent();
							parent.show(toolbarChanged, UserPreference.getShowToolbar(),
									    statusBarChanged, UserPreference.getShowStatusBar(),
								        navigationTreeChanged, UserPreference.getShowNavigationTree());
						}
						CheckboxAction.syncMenuState();
					}
				}

	            Utility.getDbTreesPanel().refreshAllAction.invoke(null);
			}

            // save the restored values right away
			saveOptions();
		}
        // Returns whether the preference files were removed.
        return retval;
    }

    /**
     * Copies the remaining widgets into UserPreference, applies side effects (tree refresh, locale
     * profile update, VCS settings, bar visibility) and persists the preferences. It returns true
     * whenever it completes.
     */
    private boolean saveOptions() {
        // Compared before the setter below overwrites the stored value; otherwise the refresh
        // could never trigger.
        boolean showImpactedFoldersHasChanged = UserPreference.getShowImpactedFolders() != showImpactedFolders.isSelected();

		// Read before the setters run so the visibility comparison below sees the old values.
		boolean showToolbarInitValue = UserPreference.getShowToolbar();
		boolean showStatusBarInitValue = UserPreference.getShowStatusBar();
		boolean showNavigationTreeInitValue = UserPreference.getShowNavigationTree();

        UserPreference.setShowImpactedFolders(showImpactedFolders.isSelected());

        // The database tree is reloaded only when the impacted-folders setting actually changed.
        if (showImpactedFoldersHasChanged)
        {
            // reset the tree if the impacted folder setting has changed.
			Utility.getDbTreesPanel().refreshAllAction.invoke(null);
        }
        UserPreference.setShowExeWarning(showExeUnsaveWarning.isSelected());
        UserPreference.setShowExeCancelWarning(showExeCancelWarning.isSelected());
        UserPreference.setShowDependencyWarning(showDepUnsaveWarning.isSelected());
        UserPreference.setShowOLAPDimensionCheckWarning(showOLAPDimensionCheck.isSelected());
        UserPreference.setShowOLAPMemberCheckWarning(showOLAPMemberCheck.isSelected());
        UserPreference.setConfirmOnExit(confirmExitCheck.isSelected());
        UserPreference.setConfirmDiscoveryTasksClear(confirmDiscoveryTasksClearCheck.isSelected());
        UserPreference.setCopyPermissionsDefault(copyPermissionDefault.isSelected());
        UserPreference.setUseColoredBackgroundInViewModel(useColoredBackgroundInViewModelCheck.isSelected());
        UserPreference.setShowToolbar(showToolbarCheck.isSelected());
        UserPreference.setShowStatusBar(showStatusBarCheck.isSelected());
        UserPreference.setShowNavigationTree(showNavigationTreeCheck.isSelected());
        UserPreference.setStoreExeParams(storeExeParamsCheck.isSelected());
        UserPreference.setEditorFont(csFontChooser.getChooserFont());
        UserPreference.setHostNameDisplay(hostNameDisplayCheckbox.isSelected());
        UserPreference.setStudioLogging(enableLogging.isSelected());
        UserPreference.setShowCubeModelWarning(confirmShowCubeModelCheck.isSelected());
        UserPreference.setShowSQLModelWarning(confirmShowSQLModelCheck.isSelected());
        // A non-numeric page size or interval is reported and leaves that preference unchanged,
        // while the rest of the save continues.
        try {
            UserPreference.setCacheLoadingPageSize(Integer.parseInt(cacheLoadingPageSize.getText()));
        } catch (NumberFormatException ex) {
            Utility.handleException(this, ex);
        }
        try {
            UserPreference.setSessionHeartbeatInterval(Integer.parseInt(sessionHeartbeatInterval.getText()));
        } catch (NumberFormatException ex) {
            Utility.handleException(this, ex);
        }

        // the locale is stored in the user profile only when it was changed
        if (localeChange) {
	        // Runs the ModifyUserProfile procedure with username, domain, the key "locale", the
	        // mapped locale value and "false". A failure is reported and does not stop the save.
	        try {
				String[] arguments = { Utility.getSession().getSinfo().getUsername(), Utility.getSession().getSinfo().getDomain(), "locale", UserPreference.localeMap.get(localeMap2.get(localeCombo.getSelectedIndex())[0]), "false" };
				String procName = "/lib/users/ModifyUserProfile";
				Utility.getSession().executeProcedure(procName, arguments, false, false, false);
	        } catch (Exception e) {
	        	Utility.handleException(e);
	        }
		}

        // VCS settings are written only if a VCS control was touched. The paths are written only
        // while VCS is enabled, and each path failure is reported on its own.
        if (vcsChange) {
            VCSUtility.setVCSEnable(vcsEnableCheckbox.isSelected());
            if (vcsEnableCheckbox.isSelected()) {
            	try {
            		VCSUtility.setVCSWorkspacePath(vcsWorkspaceText.getText(), false);
                } catch (Exception ex) {
                  Utility.handleException(this, ex);
                }
                try {
                  VCSUtility.setVCSScriptFolderPath(vcsScriptText.getText(), false);
                } catch (Exception ex) {
                  Utility.handleException(this, ex);
                }
            }
            Utility.getDbTreesPanel().getDbTree().updateVCSMenu();
        }

		// Each flag is true when the new value differs from the one read at the start.
		boolean toolbarChanged = (UserPreference.getShowToolbar() && !showToolbarInitValue) ||
							  	 (!UserPreference.getShowToolbar() && showToolbarInitValue);

		boolean statusBarChanged = (UserPreference.getShowStatusBar() && !showStatusBarInitValue) ||
							  	   (!UserPreference.getShowStatusBar() && showStatusBarInitValue);

		boolean navigationTreeChanged = (UserPreference.getShowNavigationTree() && !showNavigationTreeInitValue) ||
							  	        (!UserPreference.getShowNavigationTree() && showNavigationTreeInitValue);

		if (toolbarChanged || statusBarChanged || navigationTreeChanged)
		{
			if ((getParent() != null) && (getParent() instanceof CsModelerFrame)) {
	    		CsModelerFrame parent = (CsModelerFrame)getParent();
	    		parent.show(toolbarChanged, UserPreference.getShowToolbar(),
	    					statusBarChanged, UserPreference.getShowStatusBar(),
	    					navigationTreeChanged, UserPreference.getShowNavigationTree());
	    	}
			CheckboxAction.syncMenuState();
		}

		// Persists the application preferences and then the logged-in preferences. An IOException
		// at any step skips the remaining steps and goes to notifyUserSaveIsBroken instead of
		// failing the dialog.
		try {
            UserPreference.getPreferences();
			UserPreference.savePreferences();
			UserPreference.setLoggedInPreferencesFromApplicationValues();
			UserPreference.saveLoggedInPreferences();
		} catch (IOException ex) {
            UserPreference.notifyUserSaveIsBroken(ex);
		}

        return true;
    }

    /**
     * Marks the dialog modified by enabling OK and Restore Defaults; the many widget listeners
     * call this.
     */
    private void enableButtonsOnModify() {
      extraButton.setEnabled(true);
      okButton.setEnabled(true);
    }


    /**
     * Handles Restore Defaults and Cancel; OK is handled by onOk. Cancel hides and disposes
     * without saving, though the preferences that some listeners write at once stay changed.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();

	  if (object == extraButton)
	  {
		// Both buttons are disabled only if the files were removed, since the widgets then already
		// match what was saved.
		if (restoreDefaults())
		{
      		extraButton.setEnabled(false);
      		okButton.setEnabled(false);
		}
	  }

      else if (object == cancelButton) {
        setVisible(false);
        dispose();
      }
    }

    /**
     * Each per-tab save writes its values into the preference store first, so they are in place
     * before saveOptions persists the preference files. A parse failure in saveTranformValues
     * stops this method before anything is persisted.
     */
    private void onOk(ActionEvent event) {
    	// save then close
    	updateAdhocPanelForSave();
    	saveFormattingPanelValues();
    	saveTextFontColorValues();
    	saveTranformValues();
    	saveMemoryValues();
    	// saveOptions returns true when it completes, so the dialog closes here.
    	if (saveOptions()) {
	      okButton.setEnabled(false);
	      setVisible(false);
	      dispose();
    	}
    	// Runs after the dialog is disposed, so a restart starts from the saved preferences.
    	checkRestart();
    }

    /**
     * Color swatch with a popup chooser. A mouse release in the chooser or its OK button updates
     * the swatch and marks the outer dialog modified.
     */
    class ColorSelectBox extends JPanel implements ActionListener {
      /**
       * Holds the color read by the outer dialog; setCurrentColor keeps the chooser and swatch in
       * step with it.
       */
      Color currentColor = null;
      private JPanel colorPanel = new JPanel();
      private JColorChooser colorChooser = new JColorChooser();
      private CsPopupButton popupButton;
      /**
       * These buttons hide the dialog's okButton and cancelButton inside this class.
       * enableButtonsOnModify is still the outer method and acts on the dialog's own buttons.
       */
      protected JButton okButton   = new JButton(Utility.getResourceString("general.ok"));
      protected JButton   cancelButton = new JButton(Utility.getResourceString("general.cancel"));

      ColorSelectBox() {
          currentColor = Color.BLACK;
          colorChooser.setColor(currentColor);
          // Applies the chooser's color on every mouse release inside it, without waiting for OK.
          colorChooser.addMouseListener(new MouseAdapter() {
      		@Override
              public void mouseReleased(MouseEvent me) {
                setCurrentColor(colorChooser.getColor());
                enableButtonsOnModify();
              }
            }
          );
          initializeGUI();
      }

      public Color getCurrentColor() {
          return currentColor;
      }

      /**
       * Updates the stored color, the chooser and the swatch together, so whichever one is read
       * next agrees.
       */
      public void setCurrentColor(Color col) {
          currentColor = col;
          colorChooser.setColor(currentColor);
          colorPanel.setBackground(currentColor);
      }

      private JPanel getChooserPanel() {
          JPanel chooserPanel = new JPanel();
          chooserPanel.setLayout(new BorderLayout());
          chooserPanel.add(colorChooser, BorderLayout.CENTER);
          chooserPanel.add(getButtonPanel(), BorderLayout.SOUTH);
          return chooserPanel;
      }

      /**
       * Adds this box as listener on every call; it is called once, from getChooserPanel during
       * initializeGUI. It hides the outer dialog's getButtonPanel within this class.
       */
      protected JPanel getButtonPanel() 
      {
        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));

        return LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
      }

      /**
       * OK applies the chooser's color and marks the dialog modified. Cancel only returns focus,
       * leaving the color as it was unless a mouse release inside the chooser already applied one.
       */
      @Override
	public void actionPerformed(ActionEvent ae) {
        if(ae.getSource() == okButton) {
            setCurrentColor(colorChooser.getColor());
            enableButtonsOnModify();
            CsStudioOptionsDialog.this.requestFocus();
        } else {
          CsStudioOptionsDialog.this.requestFocus();
        }
      }

      /**
       * Places a 30 by 15 swatch with the popup button that holds the chooser and its buttons to
       * its right. The swatch starts black until setCurrentColor is called.
       */
      private void initializeGUI() {
          popupButton = new CsPopupButton(getChooserPanel(), null);

          colorPanel.setBackground(currentColor);
          colorPanel.setBorder(new LineBorder(LnFColor.outerBorderForeground));
          colorPanel.setPreferredSize(new Dimension(30, 15));

          setLayout(new BorderLayout());
          add(colorPanel, BorderLayout.CENTER);
          add(popupButton, BorderLayout.EAST);

      }
    }
}
