/*
 * Builds and drives the modal configuration dialog: a searchable, filterable tree of settings on
 * the left and, on the right, a properties tab and an HTML description for the selected node.
 * Selecting a node fires a "SelectedNode" property change, and loadData then rebuilds the
 * properties and the value editor for that node's attribute type. Every editor calls setModify on
 * change. setModify compares the widget with the node's pending or stored value and records
 * differences through ConfigModifier, whose shared static modifyMap holds all pending edits. Apply
 * and OK commit that map through ConfigModifier.modifyAll, while Reset, clear changes, Cancel,
 * closing and hiding discard entries from it.
 */
package com.telrator.ui.modeler.configuration;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.ListPanel;
import com.telrator.ui.common.component.SecurePasswordField;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The is the configurations main dialog
 * This class holds the configuration panel class as well was the properties panel and patch buttons
 * For swing the JComboBox, and JTextField have all there action listeners in here
 * But basically this classes sets up all of the dialog and passes most of actions into the config panel.
 *
 */
public class CsConfigDiag extends CsDialog {
    /**
     * Created in setLayout before the search bar that shows it; search reads its text as the tree
     * filter string.
     */
    private JTextField searchText;
    /**
     * Created in setLayout before createToolBar places it; index 0 is the entry that Cancel, OK
     * and window closing restore.
     */
    private JComboBox typeFilter;
    /**
     * Tree of configuration nodes. Its selectedNode is the node that every editor, setModify and
     * the buttons act on, and its topRoot's first child is the node shown after a reset.
     */
    public final CsConfigPanel configPanel;
    private final JTextField nameTextField = new JTextField(32);
    private final JTextField typeTextField = new JTextField(32);
    private final JTextField valueTextField = new JTextField(32);
    /**
     * The password and confirm fields are shared by every password node. loadData clears
     * confirmField each time a node is shown, and buildValuePanel refills passwordField from the
     * node value.
     */
    private final SecurePasswordField passwordField = new SecurePasswordField(32);
    private final SecurePasswordField confirmField = new SecurePasswordField(32);
    /**
     * The two radio buttons are reused for every boolean node; buildValuePanel sets their
     * selection from the node value each time one is shown.
     */
    private final JRadioButton trueButton = new JRadioButton(Utility.getResourceString("general.true"));
    private final JRadioButton falseButton = new JRadioButton(Utility.getResourceString("general.false"));
    /**
     * A new panel is created each time a map node is built; setModify and validateValuePair read
     * it while a map node is selected.
     */
    private ValuePairPanel valuePairPanel;
    /**
     * A new panel is created each time a list node is built; setModify reads it while a list node
     * is selected.
     */
    private ListPanel listPanel;
    private final JTextPane descriptionText = new JTextPane();
    private final JTextField pathTextField = new JTextField();
    /**
     * Content of the properties tab; loadData empties and refills it for each node.
     */
    private final JPanel propertyPanel = new JPanel();
    /**
     * Holds the type-specific value editor; buildValuePanel empties and refills it.
     */
    private final JPanel valuePanel = new JPanel();
    private final JLabel valueLabel = new JLabel(Utility.getResourceString("csConfigurationDialog.value"));

    /**
     * The owner is the application main frame and the dialog is modal. configPanel must exist
     * before setLayout runs, because setLayout wires listeners to it and loads its first node.
     */
    public CsConfigDiag() {
        super(Application.getApplication().getMainFrame(), Utility.getResourceString("csConfigurationDialog.title"), true);
        configPanel = new CsConfigPanel();
        setLayout();
        // The close button does nothing by itself, so the windowClosing handler below can reset
        // the dialog and hide it.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowListener() {
            @Override
            public void windowOpened(WindowEvent e) {
            }

            @Override
            public void windowClosing(WindowEvent e) {
                ConfigModifier.modifyMap.clear();
                typeFilter.setSelectedIndex(0);
                // Closing through the window frame resets and hides the dialog the same way Cancel
                // does, but it does not reload the studio options.
                loadData((ConfigTreeNode) configPanel.topRoot.getFirstChild());
                // The map is cleared both before and after the first node is reloaded, and
                // setVisible(false) clears it once more.
                configPanel.collapseAll();
                ConfigModifier.modifyMap.clear();
                setVisible(false);
            }

            @Override
            public void windowClosed(WindowEvent e) {
            }

            @Override
            public void windowIconified(WindowEvent e) {
            }

            @Override
            public void windowDeiconified(WindowEvent e) {
            }

            @Override
            public void windowActivated(WindowEvent e) {
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
            }
        });
    }

    /**
     * Rebuilds the right pane for node. It clears the confirm field, shows the tree path, renders
     * the description as HTML and fills the read-only name and type fields. For non-folder nodes
     * it also adds the value label and panel, which buildValuePanel then fills. Callers pass the
     * top root's first child, the selected node, or the new node from the selection event.
     */
    private void loadData(ConfigTreeNode node) {
        confirmField.setText("");
        propertyPanel.removeAll();
        valuePanel.removeAll();
        propertyPanel.setLayout(new GridBagLayout());
        pathTextField.setText(configPanel.currentNodePath());

        // The description is wrapped in a one-cell padded table with an Arial or Helvetica font
        // for the HTML text pane.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font face=\"Arial,Helvetica\">");
        String desc = node.getDescription();
        // Only a less-than sign with a space on each side is escaped. A description such as "a <
        // b" therefore renders as text instead of starting a tag, while "a<b" is left as it is.
        desc = desc.replaceAll(" < ", " &lt; ");
        strBuf.append(desc);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        descriptionText.setText(strBuf.toString());
        descriptionText.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
        descriptionText.revalidate();
        descriptionText.repaint();
        // name text field
        nameTextField.setText(node.getDisplayName());
        nameTextField.setEditable(false);

        // type text field
        typeTextField.setText(node.getTypeName());
        typeTextField.setEditable(false);

        // default panel only holds text values
        JPanel defaultPanel = new JPanel();
        defaultPanel.setLayout(new GridBagLayout());

        defaultPanel.add(new JLabel(Utility.getResourceString("csConfigurationDialog.name")), Utility.gbc("x=0,y=0"));
        defaultPanel.add(new JLabel(Utility.getResourceString("csConfigurationDialog.type")), Utility.gbc("x=0,y=1"));
        defaultPanel.add(nameTextField, Utility.gbc("x=1,y=0,wx=1,wy=0,anchor=n,fill=h"));
        defaultPanel.add(typeTextField, Utility.gbc("x=1,y=1,wx=1,wy=0,anchor=n,fill=h"));
        // Folders show only the name and type; the value row is added only for leaf settings.
        if (!node.isFolder()) {
            defaultPanel.add(valueLabel, Utility.gbc("x=0,y=2,wy=1"));
            defaultPanel.add(valuePanel, Utility.gbc("x=1,y=2,h=2,wx=1,wy=1,anchor=n,fill=both"));
        }
        propertyPanel.add(defaultPanel, Utility.gbc("x=0,y=0,wx=1,wy=1,anchor=n,fill=h,insets=5"));

        // buildValuePanel runs after valuePanel has been placed. Both panels are then revalidated
        // and repainted so that their replaced children lay out.
        buildValuePanel(node);
        minorUpdate(valuePanel);
        minorUpdate(propertyPanel);

    }

    /**
     * Mostly used when opening up the dialog with no clue as what selected node it should be.
     * Searches for the node with the given pathname and selects it.
     *
     */
    public boolean setCurrentNodeByKey(String key) {
        // Returns true only when key is non-null and a node with that path name is found under
        // topRoot; otherwise the search text and the selection are left unchanged.
        boolean found = false;
        if (key != null) {
            ConfigTreeNode node = (ConfigTreeNode) configPanel.findByPathname(key, configPanel.topRoot);
            if (node != null) {
                // The node's display name becomes the search text and the filter is applied before
                // the node is selected, so the selection is made in the filtered tree.
                searchText.setText(node.getDisplayName());
                search();
                found = true;
                configPanel.setSelectedNode(node);
            }
        }
        return found;
    }

    /**
     * Gives the value to show and compare for a node. A pending edit in ConfigModifier.modifyMap
     * comes first. Otherwise password nodes are decrypted to clear text, and other nodes return
     * their stored value, which may be null.
     */
    private String getNodeValueString(ConfigTreeNode node) {
        if (ConfigModifier.modifyMap.containsKey(node)) {
            return ConfigModifier.modifyMap.get(node).getModifyValue();
        }
        if (node.isPasswordString()) {

            return EncryptedString.createFromEncryptedText(node.getValue()).getClearText();
        }
        return node.getValue();
    }

    /**
     * Confirm text for a node. It is the pending entry's passwordConfirm, or an empty string when
     * the node has no pending edit, so setModify compares an untouched confirm field against it.
     */
    private String getNodeConfirmString(ConfigTreeNode node) {
        if (ConfigModifier.modifyMap.containsKey(node)) {
            return ConfigModifier.modifyMap.get(node).passwordConfirm;
        }
        return "";
    }

    /**
     * Follows the same pending-first rule as getNodeValueString, for map nodes.
     */
    private Map<String, String> getNodeValueMap(ConfigTreeNode node) {
        if (ConfigModifier.modifyMap.containsKey(node)) {
            return ConfigModifier.modifyMap.get(node).getValueMap();
        }
        return node.getValueMap();
    }

    /**
     * Follows the same pending-first rule as getNodeValueString, for list nodes.
     */
    private List<String> getNodeValueList(ConfigTreeNode node) {
        if (ConfigModifier.modifyMap.containsKey(node)) {
            return ConfigModifier.modifyMap.get(node).getValueList();
        }
        return node.getValueList();
    }

    private void buildValuePanel(ConfigTreeNode node) {
        // this method determines what to display for the value called
        // mostly labeled as a switch in which depending on what enumeration type
        // allows modification and creates the correct panel for that type
        valuePanel.removeAll();
        if (!node.isFolder()) {
            GridBagConstraints defaultCon = Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=h");
            // Editing is allowed only when the license allows this path name, the node itself is
            // editable and the user holds MODIFY_ALL_CONFIG. Every editor below is enabled or made
            // editable from this flag.
            boolean bAllow = Utility.isLicenseAllow(node.getPathname());
            final boolean mayEditNode = bAllow && node.isEditable() &&
                                        Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG);
            DocumentListener documentListener;
            ActionListener actionListener;
            CsScrollPane scrollPane;
            switch (node.getType()) {
                case FOLDER:

                    break;
                case BOOLEAN:
                    // The radio state comes from the pending edit if there is one, and otherwise
                    // from the stored value.
                    if (getNodeValueString(node).equalsIgnoreCase("true")) {
                        trueButton.setSelected(true);
                    } else {
                        falseButton.setSelected(true);
                    }
                    JPanel choiceValuePanel = new JPanel();
                    // The group makes the two shared buttons exclusive, so selecting one clears
                    // the other.
                    ButtonGroup group = new ButtonGroup();
                    group.add(trueButton);
                    group.add(falseButton);
                    choiceValuePanel.setLayout(new GridBagLayout());
                    choiceValuePanel.add(trueButton, Utility.gbc("y=0,wx=0"));
                    choiceValuePanel.add(falseButton, Utility.gbc("y=0,wx=0,anchor=nw"));
                    valuePanel.add(choiceValuePanel, Utility.gbc("x=0,y=0,wx=0,anchor=w"));
                    // The empty label at x=1 takes all the extra width so that the radio buttons
                    // stay at the left.
                    valuePanel.add(new JLabel(), Utility.gbc("x=1,y=0,wx=1"));
                    trueButton.setEnabled(mayEditNode);
                    falseButton.setEnabled(mayEditNode);

                    // Each click records the choice through setModify. For example, with a stored
                    // value of false, clicking True makes setModify compare "true" with "false"
                    // and record a pending edit.
                    trueButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            setModify();
                            minorUpdate(configPanel);
                        }
                    });
                    falseButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            setModify();
                            minorUpdate(configPanel);
                        }
                    });
                    valuePanel.revalidate();
                    valuePanel.repaint();
                    break;
                case MAP:
                    // All three document events and the action listener do the same work: they
                    // record the edit, lay out the properties panel again and refresh the tree.
                    documentListener = new DocumentListener() {
                        @Override
                        public void changedUpdate(DocumentEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }

                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }
                    };
                    actionListener = new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }
                    };
                    // The panel starts from the pending map if there is one, otherwise from the
                    // stored map, so returning to a node shows its unsaved edit.
                    valuePairPanel = new ValuePairPanel(Utility.getResourceString("csConfigurationDialog.addKeyValuePair"),
                            Utility.getResourceString("csConfigurationDialog.key"), Utility.getResourceString("csConfigurationDialog.keyValue"),
                        getNodeValueMap(node), documentListener, actionListener, mayEditNode && Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG));
                    valuePairPanel.setEditable(mayEditNode && Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG));
                    scrollPane = new CsScrollPane(valuePairPanel);
                    // Keeps the scroll pane at least 100 by 200 pixels inside the grid bag layout.
                    scrollPane.setMinimumSize(new Dimension(100, 200));
                    valuePanel.add(scrollPane, Utility.gbc("fill=both,h=1,wx=1,wy=1"));
                    scrollPane.revalidate();
                    scrollPane.repaint();
                    break;
                case PASSWORD_STRING:
                    JPanel passwordPanel = new JPanel();
                    passwordPanel.setLayout(new GridBagLayout());
                    passwordPanel.add(new JLabel(Utility.getResourceString("csConfigurationDialog.password")), Utility.gbc
                        ("x=0"));
                    // Setup the box for first attempt
                    passwordPanel.add(passwordField, Utility.gbc("x=1,wx=1,fill=both"));
                    valuePanel.add(passwordPanel, Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=both"));
                    // The field holds clear text from getNodeValueString, decrypted from the
                    // stored encrypted value when there is no pending edit.
                    passwordField.setText(getNodeValueString(node));
                    passwordField.setEditable(mayEditNode);
                    // Key release is used because by then the field already holds the typed
                    // character that setModify reads.
                    passwordField.addKeyListener(new KeyListener() {
                        @Override
                        public void keyTyped(KeyEvent e) {
                        }

                        @Override
                        public void keyPressed(KeyEvent e) {
                        }

                        @Override
                        public void keyReleased(KeyEvent e) {
                            setModify();
                            minorUpdate(configPanel);
                        }
                    });

                    // Setup the value for confirm
                    // Basically same idea for second attempt
                    JPanel confirmPanel = new JPanel();
                    confirmPanel.setLayout(new GridBagLayout());
                    confirmPanel.add(new JLabel(Utility.getResourceString("csConfigurationDialog.confirm")),
                            Utility.gbc("x=0,y=0"));
                    confirmPanel.add(confirmField, Utility.gbc("fill=both,wx=1,x=1,y=0"));
                    confirmField.addKeyListener(new KeyListener() {
                        @Override
                        public void keyTyped(KeyEvent e) {
                        }

                        @Override
                        public void keyPressed(KeyEvent e) {
                        }

                        @Override
                        public void keyReleased(KeyEvent e) {
                            setModify();
                            minorUpdate(configPanel);
                        }
                    });
                    confirmField.setEnabled(mayEditNode);
                    valuePanel.add(confirmPanel, Utility.gbc("fill=h,wx=1,y=1,x=0"));
                    // A null background lets the look and feel choose the color of an editable
                    // field; a read-only field gets the shared read-only color.
                    passwordField.setBackground(mayEditNode ? null : LnFColor.readOnlyTextFieldBackgroundColor);
                    break;
                case LIST:
                    // the values action listeners are to set the software in modify state
                    documentListener = new DocumentListener() {
                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }

                        @Override
                        public void changedUpdate(DocumentEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                            minorUpdate(configPanel);
                        }
                    };
                    // Button actions in the list editor record the change and lay out the
                    // properties panel again, without refreshing the tree.
                    actionListener = new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            setModify();
                            propertyPanel.revalidate();
                            propertyPanel.repaint();
                        }
                    };
                    listPanel = new ListPanel(Utility.getResourceString("csConfigurationDialog.addList"),
                            Utility.getResourceString("csConfigurationDialog.dataValue"), getNodeValueList(node),
                        documentListener, actionListener, mayEditNode && Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG));
                    listPanel.setEditable(mayEditNode);
                    scrollPane = new CsScrollPane(listPanel);
                    scrollPane.setMinimumSize(new Dimension(100, 200));
                    valuePanel.add(scrollPane, Utility.gbc("fill=both,wx=1,wy=1"));
                    break;
                default:
                    // Every other type, such as numbers and plain text, uses the single shared
                    // text field.
                    valuePanel.add(valueTextField, defaultCon);
                    valueTextField.setEnabled(true);
                    valueTextField.addKeyListener(new KeyListener() {
                        @Override
                        public void keyTyped(KeyEvent e) {
                        }

                        @Override
                        public void keyPressed(KeyEvent e) {
                        }

                        @Override
                        public void keyReleased(KeyEvent e) {
                            setModify();
                            minorUpdate(configPanel);
                        }
                    });
                    // The field shows the pending value when there is one, while the tooltip
                    // always shows the stored node value.
                    valueTextField.setText(getNodeValueString(node));
                    valueTextField.setToolTipText(node.getValue());
                    valueTextField.setEditable(mayEditNode);
                    valueTextField.setBackground(mayEditNode ? null : LnFColor.readOnlyTextFieldBackgroundColor);
                    if (UserPreference.getCentralEnabling() && Utility.getCisManagerdDestinations() && !node.getDisplayName().equalsIgnoreCase("Topic Connector")
                            && !node.getDisplayName().equalsIgnoreCase("In Transit Event Queue")) {
                        if (node.getDisplayName().equalsIgnoreCase("Transient Cache Buffering Topic")) {
                        }
                    }
                    if (UserPreference.getEdgeEnabling() && Utility.getCisManagerdDestinations() && !node.getDisplayName().equalsIgnoreCase("Topic Connector")) {
                        if (node.getDisplayName().equalsIgnoreCase("Transient Cache Buffering Topic")) {
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Builds the whole dialog once, from the constructor. searchText and typeFilter are created
     * here before createLeftPane calls createSearchBar and createToolBar, which add them to
     * panels, so moving those steps later would make the adds fail.
     */
    private void setLayout() {
        configPanel.setPreferredSize(null);
        // The default 700 by 600 size is applied only when the dialog is shorter than 100 pixels,
        // so an earlier size is kept.
        if(getSize().height <100){
            setSize(new Dimension(700, 600));
        }
        
        setLayout(new GridBagLayout());
        searchText = new JTextField();
        searchText.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
                // Enter in the search box runs the same search as the Search button.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    search();
                }
            }
        });

        // various types of configurations
        typeFilter = new JComboBox();
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.all"));
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.number"));
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.choice"));
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.text"));
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.password"));
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.map"));
        typeFilter.addItem(Utility.getResourceString("com.telrator.ui.modeler.configuration.CsConfigDiag.list"));

        typeFilter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JComboBox box = (JComboBox) e.getSource();
                // The selected label is compared with fixed English words. A label that matches
                // none of them, including the first entry, sets the t_all filter. After any change
                // the search runs again and the tree is fully expanded.
                String type = (String) box.getSelectedItem();
                if (type.equals("Number")) {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_integer);
                } else if (type.equals("Choice")) {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_boolean);
                } else if (type.equals("Text")) {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_string);
                } else if (type.equals("Password")) {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_password);
                } else if (type.equals("Map")) {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_map);
                } else if (type.equals("List")) {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_list);
                } else {
                    configPanel.setSearchType(CsConfigPanel.searchType.t_all);
                }
                search();
                configPanel.expandAll();
            }
        });

        // JSplitPane for JTree and a JPane for configurations values and data.
        JSplitPane centerSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, createLeftPane(), createRightPane());
        centerSplit.setBorder(null);
        centerSplit.setVisible(true);
        // The divider starts 350 pixels from the left. A resize weight of 0.4 gives the tree 40
        // percent of any later change in width; widening the dialog by 100 pixels, for example,
        // moves the divider 40 of them.
        centerSplit.setDividerLocation(350);
        centerSplit.setResizeWeight(0.4);
        // all the main dialogs components
        add(centerSplit, Utility.gbc("x=0,y=1,wy=1,wx=1,fill=both"));
        add(getButtonPanel(), Utility.gbc("x=0,y=2,fill=h"));

        centerSplit.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
            }
        });


        // setup button actions.
        secondaryButton.setText(Utility.getResourceString("csConfigurationDialog.reset"));
        // Reset starts disabled; setModify enables it only while the selected node has a pending
        // edit.
        secondaryButton.setEnabled(false);
        secondaryButton.setVisible(true);
        secondaryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // discards the pending change of the selected config value
                if (ConfigModifier.modifyMap.containsKey(configPanel.selectedNode)) {

                    ConfigModifier.modifyMap.remove(configPanel.selectedNode);
                    // With its entry removed, loadData rebuilds the editors from the stored value
                    // and setModify refreshes the button states. The entry is then removed again
                    // in case the rebuilt editors recorded a new one.
                    loadData(configPanel.selectedNode);
                    minorUpdate(configPanel);
                    setModify();
                    if (listPanel != null) {
                        minorUpdate(listPanel);
                    }
                    if (valuePairPanel != null) {
                        minorUpdate(valuePairPanel);
                    }
                    ConfigModifier.modifyMap.remove(configPanel.selectedNode);

                }
            }
        });
        // Apply starts disabled; setModify enables it whenever modifyMap holds at least one entry.
        extraButton.setText(Utility.getResourceString("general.apply"));
        extraButton.setEnabled(false);
        extraButton.setVisible(true);
        extraButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A map with an empty key and value, or with a duplicated key, stops the apply
                // before anything is committed.
                if (!validateValuePair()) {
                    return;
                }
                // Commits every pending edit, not only the selected node's. The confirm field is
                // then cleared and setModify recomputes the button states.
                ConfigModifier.modifyAll();
                confirmField.setText("");
                minorUpdate(configPanel);
                setModify();
                // When the selected node is the one displayed as Enable Hooks, the global menu is
                // refreshed as well.
                if ("Enable Hooks".equals(configPanel.selectedNode.getDisplayName())) {
                    Utility.updateGlobalMenu();
                }
                extraButton.revalidate();
                extraButton.repaint();
            }
        });
        cancelButton.setEnabled(true);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cancel drops every pending edit, then restores the first filter entry, the first
                // node and a collapsed tree before hiding.
                ConfigModifier.modifyMap.clear();
                typeFilter.setSelectedIndex(0);
                loadData((ConfigTreeNode) configPanel.topRoot.getFirstChild());
                configPanel.collapseAll();
                setVisible(false);
                // reload the studio options from the main frame
                UserPreference.getCsModelerFrame().getStudioOptions();
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // OK commits all pending edits and then resets the dialog the same way Cancel
                // does.
                ConfigModifier.modifyAll();
                typeFilter.setSelectedIndex(0);
                loadData((ConfigTreeNode) configPanel.topRoot.getFirstChild());
                configPanel.collapseAll();
                setVisible(false);
                // reload the studio options from the main frame
                UserPreference.getCsModelerFrame().getStudioOptions();
            }
        });

        // when the selectedNode changes this triggers loadData;
        configPanel.addPropertyChangeListener("SelectedNode", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // A value that is not a node, such as null, is ignored, so the right pane keeps
                // showing the last node.
                if (evt.getNewValue() instanceof ConfigTreeNode) {
                    ConfigTreeNode selectedNode = (ConfigTreeNode) evt.getNewValue();
                    // setModify reads configPanel.selectedNode, so this only works if the panel
                    // fires this event before it updates selectedNode.
                    setModify();
                    loadData(selectedNode);
                }
            }
        });

        propertyPanel.setLayout(new GridBagLayout());
        // valuePanel gets its grid bag layout only here, and buildValuePanel adds to it with grid
        // bag constraints for every node.
        valuePanel.setLayout(new GridBagLayout());

        // set the backgrounds
        nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
        typeTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
        descriptionText.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);


        // this loads the default data into the propertiesPanel and creates the default
        // value picker inside the valuePanel
        loadData((ConfigTreeNode) configPanel.topRoot.getFirstChild());
    }

    /**
     * Checks only when the selected node is a map. An entry whose key and value are both empty, or
     * a key used twice, shows an error over the parent window and returns false; every other type
     * returns true. It reads valuePairPanel, the editor built for the selected map node.
     */
    private boolean validateValuePair() {
        ConfigTreeNode selected = configPanel.selectedNode;
        if (selected.getType() == CaAttributeType.MAP) {

            if (valuePairPanel.hasEmptyKeyAndValue()) {
                JOptionPane.showMessageDialog(this.getParent(),
                        Utility.getResourceString("modeler.configuration.csConfigDiag.emptyDialog"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (valuePairPanel.hasDuplicatedKey()) {
                JOptionPane.showMessageDialog(this.getParent(),
                        Utility.getResourceString("modeler.configuration.csConfigDiag.duplicateDialog"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }



    /**
     * Compares the selected node's editor with the node's current value from the getters, which
     * already include any pending edit, and creates a ConfigModifier only when they differ. It
     * then enables Apply when modifyMap is not empty and Reset when the selected node has an
     * entry.
     */
    private void setModify() {
        ConfigTreeNode selected = configPanel.selectedNode;
        switch (selected.getType()) {
            case FOLDER:

                break;
            case BOOLEAN:
                String boolString = getNodeValueString(selected);
                // Built from the True button alone; for example, with False selected it is
                // "false", which is then compared with the current value.
                String boolString2 = Boolean.toString(trueButton.isSelected());
                if (!boolString.equals(boolString2)) {
                    new ConfigModifier(selected, boolString2, this);
                }
                break;
            case MAP:
                if (!valuePairPanel.getValueMap().equals(getNodeValueMap(selected))) {
                    new ConfigModifier(selected, valuePairPanel.getValueMap(), this);
                }
                break;

            case PASSWORD_STRING:
                // Each char array is wiped as soon as it has been copied into a string.
                char[] password = passwordField.getPassword();
                String passString = new String(password);
                EncryptionBuffer.wipeArray(password);
                password = confirmField.getPassword();
                String confString = new String(password);
                EncryptionBuffer.wipeArray(password);
                // Nothing is recorded only when both the password and the confirm text match the
                // current ones. For example, typing in the confirm field while the password still
                // equals the stored value records a pending edit with the new confirm text.
                if (passString.equals(getNodeValueString(configPanel.selectedNode)) &&
                    confString.equals(getNodeConfirmString(configPanel.selectedNode))) {
                    break;
                }
                // the new string value passString is the new value that will be injected
                // into the node at some time. 
                new ConfigModifier(selected, passString, confString, this);
                break;
            case LIST:
                if (!listPanel.getList().equals(getNodeValueList(selected))) {
                    new ConfigModifier(selected, listPanel.getList(), this);
                }
                break;
            default:
                // The text counts as unchanged when it is blank and the node has no value, or when
                // it equals the current value exactly. For example, "  " against a null value
                // records nothing, while "5 " against "5" records a pending edit.
                if ((valueTextField.getText() != null && valueTextField.getText().trim().length() == 0 && getNodeValueString(configPanel.selectedNode) == null) ||
                        valueTextField.getText().equals(getNodeValueString(configPanel.selectedNode))) {
                    break;
                }
                new ConfigModifier(selected, valueTextField.getText(), this);
                break;

        }
        if (ConfigModifier.modifyMap.size() > 0) {
            // apply is only possible while there are pending changes
            extraButton.setEnabled(true);
        } else {
            extraButton.setEnabled(false);
        }
        if (ConfigModifier.modifyMap.containsKey(configPanel.selectedNode)) {
            // the selected node has a pending change, so it can be reset
            secondaryButton.setEnabled(true);
        } else {
            secondaryButton.setEnabled(false);
        }

        extraButton.revalidate();
        extraButton.repaint();
        secondaryButton.revalidate();
        secondaryButton.repaint();
    }

    /**
     * Stacks the search bar, the filter tool bar and the scrolled configuration tree in one
     * column. Only the tree row has vertical weight, so it takes the extra height.
     */
    private JPanel createLeftPane() {
        // Configuration panel
        JPanel leftPanel = new JPanel();
        JPanel pathBar = new JPanel();
        pathBar.setLayout(new GridBagLayout());
        pathBar.add(new JLabel(Utility.getResourceString("modeler.configuration.csConfigDiag.path")),
                Utility.gbc("x=0,y=0"));
        pathBar.add(pathTextField, Utility.gbc("x=1,y=0,wx=1,wy=0,fill=h"));
        pathTextField.setEditable(false);
        leftPanel.setLayout(new GridBagLayout());
        leftPanel.add(createSearchBar(), Utility.gbc("x=0,y=0,wx=1,wy=0,fill=h,anchor=n,insets=5"));
        leftPanel.add(createToolBar(), Utility.gbc("x=0,y=1,wx=1,wy=0,fill=h,anchor=n,insets=5"));
        CsScrollPane configScroll = new CsScrollPane(configPanel, CsScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                CsScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Scrolls the tree 16 pixels per unit step.
        configScroll.getVerticalScrollBar().setUnitIncrement(16);
        leftPanel.add(configScroll, Utility.gbc("x=0,y=3,wx=1,wy=1,fill=both,anchor=center,insets=5"));

        return leftPanel;
    }

    /**
     * Places the find label, the shared searchText field and a Search button in one row, with all
     * extra width going to the field.
     */
    private JPanel createSearchBar() {

        JPanel searchPanel = new JPanel();
        JLabel searchPrompt = new JLabel(Utility.getResourceString("modeler.configuration.csConfigDiag.find"));
        searchPanel.setLayout(new GridBagLayout());
        searchPanel.add(searchPrompt, Utility.gbc("x=0,y=0,wx=0,anchor=w,fill=h"));
        searchPanel.add(searchText, Utility.gbc("x=1,y=0,wx=1,anchor=e,fill=h"));
        JButton enterSearch = new JButton();
        enterSearch.addActionListener(new SearchAction());
        enterSearch.setText(Utility.getResourceString("modeler.configuration.csConfigDiag.search"));
        searchPanel.add(enterSearch, Utility.gbc("x=2,y=0,anchor=e"));
        return searchPanel;
    }

    /**
     * Builds the row holding the type filter and a non-floating tool bar with expand, collapse and
     * clear-changes buttons and two check boxes.
     */
    private JPanel createToolBar() {
        JPanel toolBar = new JPanel();
        JLabel comboBoxPrompt = new JLabel(Utility.getResourceString("csConfigurationDialog.show_"));
        toolBar.setLayout(new GridBagLayout());
        toolBar.add(comboBoxPrompt, Utility.gbc("x=0,y=0"));
        toolBar.add(typeFilter, Utility.gbc("x=1,y=0,wx=0.3,ir=5,anchor=w"));
        //search navigation
        JToolBar filterBar = new JToolBar();
        filterBar.setFloatable(false);
        filterBar.setBorderPainted(false);

        JButton expandAll = new JButton();
        expandAll.setName("expand.all.button");
        expandAll.setIcon(IconUtil.getIcon("common/action/expandTree.gif"));
        expandAll.setToolTipText(Utility.getResourceString("modeler.configuration.csConfigDiag.expandAll"));
        expandAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                configPanel.expandAll();
            }
        });
        filterBar.add(expandAll);

        JButton collapseAll = new JButton();
        collapseAll.setName("collapse.all.button");
        collapseAll.setIcon(IconUtil.getIcon("common/action/collapseTree.gif"));
        collapseAll.setToolTipText(Utility.getResourceString("modeler.configuration.csConfigDiag.collapseAll"));
        collapseAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                configPanel.collapseAll();
            }
        });
        filterBar.add(collapseAll);

        // clears all pending changes
        JButton clearIcon = new JButton();
        clearIcon.setIcon(IconUtil.getIcon("modeler/node/config/eraser.png"));
        clearIcon.setToolTipText(Utility.getResourceString("modeler.configuration.csConfigDiag.clearChanges"));
        clearIcon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clears every pending edit, runs the search again, reloads the selected node from
                // stored values and refreshes the buttons through setModify. The second clear
                // drops anything recorded while the editors were rebuilt.
                ConfigModifier.modifyMap.clear();
                search();
                loadData(configPanel.selectedNode);
                minorUpdate(configPanel);
                setModify();
                ConfigModifier.modifyMap.clear();
            }
        });
        filterBar.add(clearIcon);

        JCheckBox showModified = new JCheckBox();
        showModified.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Each change of the box flips the panel's show-modified flag instead of reading
                // the box, and the search then runs again with the new flag.
                if (configPanel.getShowModified()) {
                    configPanel.setShowModified(false);
                } else {
                    configPanel.setShowModified(true);
                }
                search();
            }
        });
        showModified.setToolTipText(Utility.getResourceString("csConfigurationDialog.showModified_"));
        filterBar.add(showModified);

        JCheckBox searchDesc = new JCheckBox();
        searchDesc.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Works like the show-modified box, flipping the panel's description-search flag
                // and running the search again.
                if (configPanel.getDescriptionSearch()) {
                    configPanel.setDescriptionSearch(false);
                } else {
                    configPanel.setDescriptionSearch(true);
                }
                search();
            }
        });
        searchDesc.setToolTipText(Utility.getResourceString("csConfigurationDialog.searchDescriptions_"));
        filterBar.add(searchDesc);
        JButton testerButton = new JButton();
        testerButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                configPanel.oTree.revalidate();
                configPanel.oTree.repaint();
            }
        });
        testerButton.setText(Utility.getResourceString("modeler.configuration.csConfigDiag.testButton"));
        toolBar.add(filterBar, Utility.gbc("x=2,y=0,anchor=e"));

        return toolBar;
    }

    /**
     * The right side holds a tab with propertyPanel above a label and a scrolled, read-only HTML
     * description. The tab gets 20 percent and the description 80 percent of the extra height.
     */
    private JPanel createRightPane() {
        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new GridBagLayout());
        // Description panel for the parameter images.
        JTabbedPane propertiesTab = new JTabbedPane();

        JLabel descriptionLabel = new JLabel(Utility.getResourceString("csConfigurationDialog.description"));


        descriptionText.setEditable(false);
        // The HTML content type lets the markup built by loadData render.
        descriptionText.setContentType("text/html");
        descriptionText.setText("blah blah blah this is foo bar baz boo\n\n\n\n\n\n bam bam bam");

        CsScrollPane scrollDesc = new CsScrollPane(descriptionText);
        scrollDesc.getVerticalScrollBar().setUnitIncrement(16);
        propertiesTab.add(Utility.getResourceString("modeler.configuration.csConfigDiag.properties"), propertyPanel);
        rightPanel.add(propertiesTab, Utility.gbc("x=0,y=0,anchor=n,fill=both,wx=1,wy=0.2,insets=5"));
        rightPanel.add(descriptionLabel, Utility.gbc("x=0,y=1,anchor=w,fill=none,wx=0,wy=0,insets=5"));
        rightPanel.add(scrollDesc, Utility.gbc("x=0,y=2,anchor=n,fill=both,wx=1,wy=0.8,insets=5"));
        return rightPanel;
    }

    /**
     * Handler for the Search button; it runs the same search as Enter in the search field.
     */
    private class SearchAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            search();
        }
    }

    /**
     * Revalidates first so the layout is recomputed, then repaints so the new layout is drawn.
     */
    private void minorUpdate(JComponent component) {
        component.revalidate();
        component.repaint();
    }


    /**
     * Collapses the tree, passes the search text to configPanel, expands everything only when the
     * text is not empty, and then applies the filter. An empty search therefore does not expand
     * the tree here.
     */
    public void search() {
        configPanel.collapseAll();
        configPanel.setSearchString(searchText.getText());
        if (!searchText.getText().equals("")) {
            configPanel.expandAll();
        }
        configPanel.applyFilter();

    }


    @Override
    public void setVisible(final boolean b) {
        super.setVisible(b);
        if (!b) {
            ConfigModifier.modifyMap.clear();
        }
    }


}
