/*
 * Lets the user upgrade a composite web service selected in the modeler tree, either in place with
 * a renamed backup or as a new service, by sending a server action. The action is enabled only
 * when the subject is a CompositeWebServiceNode outside the system services folder. doit stores
 * the node in a shared field and opens a modal dialog that reads it while building the form and
 * again when OK is pressed. The first OK press sends the four attributes and swaps the form for a
 * message list. The second press closes the dialog and refreshes all trees.
 */
package com.telrator.ui.modeler.editor.wsoperation;

import com.telrator.cdms.webapi.WPort;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.ns.NSWSService;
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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;

import org.jetbrains.annotations.NotNull;

public class UpgradeLegacyWebServiceAction
    extends CsHighlightAction {

    /** The KEY for this action */
    public static final String KEY = "modeler.action.upgradeLegacyWebService";

    /**
     * Set by doit before the dialog is built; the dialog reads this field both for the endpoint
     * paths shown in the form and for the resource pathname sent to the server.
     */
    CompositeWebServiceNode compositeWebServiceNode;

    /**
     * Constructor.
     */
    public UpgradeLegacyWebServiceAction(final DbTree pCsModelerPanel) {
        super(Utility.getResourceBundle(), KEY, pCsModelerPanel.getHighlightManager());
    }

    @Override
    public void doit(@NotNull CsActionState pState) {
        Object subject = getSubject();
        if (subject instanceof CompositeWebServiceNode) {
        	compositeWebServiceNode = (CompositeWebServiceNode)subject;
            // The dialog title is the resource name, and that name also seeds the default backup
            // and new-service names.
            UpgradeLegacyWebServiceDialog dlg = new UpgradeLegacyWebServiceDialog(compositeWebServiceNode.getResource().getName());
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        }
    }

    /**
     * Sends a named server action through the shared session pool's server port, with four
     * attributes that become name/type/value entries in insertion order; the boolean is sent as
     * the text "true" or "false", and exceptions from the call go to the caller.
     */
    private CaPerformServerActionResponse upgradeLegacyWebService(String resourcePath, String backupLegacyWsName, String webServiceName, boolean isBackupDefinition) throws Exception{
        List<CaAttribute> attributes = new ArrayList<CaAttribute>();

        CaAttribute attr = new CaAttribute();
        attr.setName("resourcePath");
        attr.setType(CaAttributeType.STRING);
        attr.setValue(resourcePath);
        attributes.add(attr);

        attr = new CaAttribute();
        attr.setName("backupLegacyWsName");
        attr.setType(CaAttributeType.STRING);
        attr.setValue(backupLegacyWsName);
        attributes.add(attr);

        attr = new CaAttribute();
        attr.setName("webServiceName");
        attr.setType(CaAttributeType.STRING);
        attr.setValue(webServiceName);
        attributes.add(attr);

        attr = new CaAttribute();
        attr.setName("isBackupDefinition");
        attr.setType(CaAttributeType.BOOLEAN);
        attr.setValue(Boolean.toString(isBackupDefinition));
        attributes.add(attr);

        // The server's response, including its message entries, is returned for the dialog to
        // display.
        return Utility.getCaSessionPool().getServerPort().performServerAction("XXUpgradeLegacyWebService", attributes);
    }

    @Override
    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        if (subject instanceof CompositeWebServiceNode) {
            CompositeWebServiceNode compositeWebServiceNode = (CompositeWebServiceNode)subject;
            // Walks every ancestor up to the root, so a node nested at any depth under the system
            // folder is disabled, not only its direct children.
            TreeNode parent = compositeWebServiceNode.getParent();
            // system web services cannot be upgraded
            while (parent != null) {
                if (parent instanceof FolderNode) {
                    FolderNode folderNode = (FolderNode)parent;
                    // The match is exact on the folder's pathname; a folder whose path only starts
                    // with this text does not disable the action.
                    if ("/services/webservices/system".equals(folderNode.getResource().getPathname())) {
                        return false;
                    }
                }
                parent = parent.getParent();
            }
            return true;
        }
        // Any subject other than a composite web service node, including null, keeps the action
        // disabled.
        return false;
    }

    /**
     * Holds the user's choices as Swing fields and, after a successful call, reuses its own centre
     * area for the server messages; isShowResultMessage switches the OK button from "run" to
     * "close".
     */
    class UpgradeLegacyWebServiceDialog extends CsDialog{
        private JTextField servicePathField;
        private JTextField serviceNameField;
        private JTextField backupServiceField;
        private JRadioButton upgradeButton;
        private JRadioButton createButton;
        private JCheckBox backupWsdlCheck;

        JPanel centerPanel = new JPanel();
        private JPanel resultPanel = new JPanel();
        private JTextArea resultTextArea = new JTextArea();

        /**
         * False while the form is shown; set true by showResultPanel so the next OK press closes
         * instead of resending.
         */
        private boolean isShowResultMessage = false;


        public UpgradeLegacyWebServiceDialog(String pWsName) {
            super(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.title")+ " " + pWsName , true);
            initLayout(pWsName);
            // The minimum size equals this initial 450x310 size, so the dialog can grow but not
            // shrink below it.
            setSize(450,310);
            setMinimumSize(getSize());
        }

        private void initLayout(String pWsName) {
            setLayout(new BorderLayout());
            centerPanel.setLayout(new GridBagLayout());

            JPanel upgradePanel = new JPanel();
            upgradePanel.setLayout(new GridBagLayout());
            upgradePanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.upgrade")));
            // The group keeps exactly one mode selected; changing mode deselects the other button,
            // so both item listeners fire and both apply the same enabled state.
            final ButtonGroup buttonGroup = new ButtonGroup();

            upgradeButton = new JRadioButton(Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.path"));
            buttonGroup.add(upgradeButton);
            upgradeButton.setSelected(true);
            upgradePanel.add(upgradeButton, Utility.gbc("x=0,y=0,anchor=w"));
            upgradeButton.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                    // Selecting upgrade enables the backup name and disables the new name and the
                    // WSDL checkbox; when it is deselected by choosing create, the same code
                    // inverts those states.
                    boolean isUpgradeStatus =(e.getStateChange() == ItemEvent.SELECTED);
                    backupServiceField.setEnabled(isUpgradeStatus);
                    backupServiceField.setEditable(isUpgradeStatus);

                    serviceNameField.setEnabled(!isUpgradeStatus);
                    serviceNameField.setEditable(!isUpgradeStatus);

                    backupWsdlCheck.setEnabled(!isUpgradeStatus);
                }
            });

            // Display only: the field holds the service's relative endpoint paths and stays
            // disabled; the server call uses the node's resource pathname instead.
            servicePathField = new JTextField(getEndpointUrlPath(compositeWebServiceNode));
            servicePathField.setEnabled(false);
            upgradePanel.add(servicePathField, Utility.gbc("x=1,y=0,anchor=w,wx=1,fill=h"));
            upgradePanel.add(new JLabel(Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.backup")), Utility.gbc("x=0,y=1,w=1,anchor=w"));
            // Default backup name, e.g. a service named "Orders" gives "OrdersLegacy".
            backupServiceField = new JTextField(pWsName+"Legacy");
            upgradePanel.add(backupServiceField, Utility.gbc("x=1,y=1,w=2,wx=1,fill=h"));

            JPanel createPanel = new JPanel();
            createPanel.setLayout(new GridBagLayout());
            createPanel.setBorder(new TitledBorder(Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.create")));
            createPanel.add(new JLabel(Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.serviceName")), Utility.gbc("x=0,y=0,w=2,anchor=w"));
            createButton = new JRadioButton();
            buttonGroup.add(createButton);
            createPanel.add(createButton, Utility.gbc("x=0,y=1,anchor=w"));
            createButton.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                    boolean isUpgradeStatus =(e.getStateChange() == ItemEvent.SELECTED);
                    backupServiceField.setEnabled(!isUpgradeStatus);
                    backupServiceField.setEditable(!isUpgradeStatus);

                    serviceNameField.setEnabled(isUpgradeStatus);
                    serviceNameField.setEditable(isUpgradeStatus);

                    backupWsdlCheck.setEnabled(isUpgradeStatus);

                    // Moves focus to the name field so the user can type the new name right after
                    // choosing create.
                    serviceNameField.requestFocus();
                }
            });
            // Default new name, e.g. "Orders" gives "OrdersNew"; disabled until create mode is
            // chosen.
            serviceNameField = new JTextField(pWsName+"New");
            serviceNameField.setEditable(false);
            serviceNameField.setEnabled(false);
            createPanel.add(serviceNameField, Utility.gbc("x=1,y=1,wx=1,fill=h"));

            JPanel backupWsdlPanel = new JPanel();
            backupWsdlPanel.setLayout(new GridBagLayout());
            backupWsdlCheck = new JCheckBox(Utility.getResourceString("modeler.action.upgradeLegacyWebService.dlg.backupWsdl"));
            // Starts checked but disabled, because upgrade is the initial mode and the checkbox
            // only applies to create.
            backupWsdlCheck.setSelected(true);
            backupWsdlCheck.setEnabled(false);
            backupWsdlPanel.add(backupWsdlCheck, Utility.gbc("x=0,y=0,anchor=w,anchor=w,wx=1,fill=h"));

            add(centerPanel, BorderLayout.CENTER);
            centerPanel.add(upgradePanel, Utility.gbc("x=0,y=0,fill=h,wx=1"));
            centerPanel.add(createPanel, Utility.gbc("x=0,y=3,fill=h,wx=1"));
            centerPanel.add(backupWsdlPanel, Utility.gbc("x=0,y=5,fill=h,wx=1"));

            // The result panel is built here but attached only once the server has replied.
            resultTextArea.setEditable(false);
            resultPanel.setLayout(new BorderLayout());
            CsScrollPane scrollPane = new CsScrollPane(resultTextArea);
            resultPanel.add(scrollPane, BorderLayout.CENTER);

            add(getButtonPanel(), BorderLayout.SOUTH);

            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                }
            });
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // second press after the result is shown closes the dialog and refreshes the trees
                    if(isShowResultMessage) {
                        setVisible(false);
                        SwingUtilities.invokeLater(new Runnable(){ public void run(){
                        	Utility.getDbTreesPanel().refreshAllAction.invoke(null);
                        }});
                        return;
                    }

                    // Only the new service name is checked, and only in create mode; the backup
                    // name is sent as typed.
                    if(createButton.isSelected() && serviceNameField.getText().length() == 0) {
                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),"Web Service Name is Empty!",
                                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                        return;
                    }

                    try {
                        // In upgrade mode getNewServiceName returns null, so the server receives a
                        // null service name and the chosen mode is conveyed by which name is
                        // present.
                        final CaPerformServerActionResponse response = upgradeLegacyWebService(
                                compositeWebServiceNode.getResource().getPathname(), getBackupServiceName(), getNewServiceName(), isBackupWsdlDefinitions());

                        showResultPanel(response);
                        setVisible(true);
                    }
                    catch(Exception ex) {
                        Utility.handleException(ex);
                        setVisible(false);
                    }
                }
            });
        }

        boolean showCodeMsg = false;
        /**
         * Replaces the form with a read-only text area listing each server message, e.g. severity
         * WARNING and text "x" give "WARNING:x" followed by a blank line; a null severity is shown
         * as "INFO:", and a code line is prepended only while showCodeMsg is true.
         */
        private boolean showResultPanel(CaPerformServerActionResponse response) {
            isShowResultMessage = true;

            setCenterPanelComponent(resultPanel, false);
            cancelButton.setVisible(false);

            resultTextArea.setText("");
            List<CaMessageEntry> caMessages = response.getMessages();
            if (caMessages != null) {
                for (CaMessageEntry caMessage : caMessages) {
                    String msgType = caMessage.getSeverity()==null?"INFO:":caMessage.getSeverity().toString()+":";
                    String codeMsg = showCodeMsg?"Code:"+caMessage.getCode()+"\r\n":"";
                    resultTextArea.append(codeMsg+msgType+caMessage.getMessage()+"\r\n\r\n");
                }
            }

            // Puts the caret at the start so the scroll pane shows the first message rather than
            // the last one appended.
            resultTextArea.setCaretPosition(0);
            centerPanel.updateUI();
            return true;
        }
        /**
         * Fills the result area with ten numbered sample entries in place of a server response,
         * using the same panel swap as showResultPanel.
         */
        private boolean showResultPanelTest() {
            isShowResultMessage = true;

            setCenterPanelComponent(resultPanel, false);
            cancelButton.setVisible(false);

            resultTextArea.setText("");
            for (int i = 0; i < 10; i++) {
                    resultTextArea.append("Name:"+i+"\r\nCode:"+i+"\r\nMessage:"+i+"\r\nDetail:"+i+"\r\n\r\n");
            }
            resultTextArea.setCaretPosition(0);
            centerPanel.updateUI();
            return true;
        }
        /**
         * Clears the centre panel and gives it a BorderLayout holding only the given component;
         * with isRefresh false the caller must trigger the repaint itself, as both callers do with
         * updateUI.
         */
        private void setCenterPanelComponent(JComponent component, boolean isRefresh) {
            centerPanel.removeAll();
            centerPanel.setLayout(new BorderLayout());
            centerPanel.add(component, BorderLayout.CENTER);
            if(isRefresh)
                centerPanel.updateUI();
        }

        public String getResourcePath(){
            return servicePathField.getText();
        }

        public String getBackupServiceName(){
            return backupServiceField.getText();
        }

        public String getNewServiceName(){
            // Returns the typed name only when create mode is selected, otherwise null, whatever
            // the field holds.
            return createButton.isSelected()?serviceNameField.getText():null;
        }

        public boolean isBackupWsdlDefinitions() {
            return backupWsdlCheck.isSelected();
        }

        /**
         * Walks each NSWSService child of the node's resource and each NSWSPort under it,
         * collecting relative endpoint paths each followed by ";", e.g. ports at
         * ".../services/a/b" and ".../services/c" give "a/b;c;"; ports without a usable path are
         * skipped, and the result is empty when none match.
         */
        private String getEndpointUrlPath(CompositeWebServiceNode compositeWsNode) {
            String urlText = "";
			int serviceCount = compositeWebServiceNode.getResource().getChildCount();
            for(int i=0; i< serviceCount; i++) {
                if(compositeWebServiceNode.getResource().getChild(i) instanceof NSWSService) {
                	NSWSService service = (NSWSService)compositeWebServiceNode.getResource().getChild(i);
                    int count = service.getChildCount();
                    for(int j=0; j< count; j++) {
                        if(service.getChild(j) instanceof NSWSPort) {
                            WPort wPort = (WPort)service.getChild(j).getWResource();
                            String urlPath = getRelativeUrlPath(wPort.getPathname());
                            if(urlPath!=null && urlPath.length()>0)
                                urlText += urlPath + ";";
                        }
                    }
                }
            }
            return urlText;
        }

        private String getRelativeUrlPath(String endpointUrl) {
            if(endpointUrl == null || endpointUrl.length() == 0)
                return null;
            String txt = "/services/";
            int index = endpointUrl.indexOf(txt);
            if(index <0)
                return null;
            return endpointUrl.substring(index + txt.length());
        }
    }
}
