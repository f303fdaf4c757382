/*
 * Swing panel that edits one VCS connection: its name, description, adapter type, URL, branch and
 * credentials, plus a read-only workspace path derived from the name. The field vcsInfo is the
 * baseline as last loaded or saved. getUpdatedVcsInfo builds a fresh copy from the controls, and
 * isModified, the save check and the test-button check all compare or inspect that copy. Every
 * edit, selection or combo action goes through the listeners to the owning dialog's
 * updateEnabling. Remote work goes through the model with InvocationCallback: the adapter list is
 * fetched at construction, a save is followed by a connection refetch and reselect, and a passed
 * verification fetches branches into a per-adapter cache. Until setVcsInfo supplies a connection,
 * the panel reports itself unmodified and save stays disabled.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.common.CompareUtil;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.InterjectingFocusTraversalPolicy;
import com.telrator.ui.modeler.VCS.Model.VcsAdapterReference;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

import org.jetbrains.annotations.Nullable;

/**
 * This panel contains the UI for creating a new VCS Connection or managing an
 * existing VCS Connection.
 */
@SuppressWarnings({"StringConcatenation", "MagicCharacter", "Convert2Diamond", "CodeBlock2Expr"})
public class VcsConfigurationDetailPanel extends JPanel
{
    // Padding that BorderlessTextField applies to combo editors, either alone or as the inner part
    // of a compound border.
    private static final Border EMPTY_BORDER_4 = new EmptyBorder(4, 4, 4, 4);

    private VcsConfigurationDialog          dialog;
    private VcsConfigurationDialogModel     model;
    // Baseline connection that the controls are compared against; null means nothing is displayed,
    // and then isModified and getUpdatedVcsInfo short-circuit.
    private VcsInfo                         vcsInfo;

    private JButton             saveButton;
    private JButton             revertButton;
    private JButton             testConnectionButton;

    private JTextField          nameField;
    private JTextField          descriptionField;
    private JComboBox<VcsAdapterReference> typeCombo;
    private JLabel              typeMessage;
    private JTextField          urlField;
    private JComboBox<String>   branchCombo;
    private JLabel              branchLabel;
    private JLabel              branchMessage;
    private JTextField          workspaceLocationField;
    private JTextField          userField;
    private JPasswordField      passwordField;

    // Three states: null while the adapter fetch is in flight, true after it succeeds, false after
    // it fails; updateEnabling turns each state into a different typeMessage.
    private Boolean         adaptersLoaded = null;
    // Branch lists keyed by adapter reference, filled only after a connection test passes;
    // setVcsInfo clears it, so cached branches never carry over to another connection.
    private Map<VcsAdapterReference, Vector<String>> branchesByAdapter = new HashMap<>();

    // The listener instances are created once and shared, so several fields report to the same
    // handler.
    private TextFieldChangeListener textFieldChangeListener = new TextFieldChangeListener();
    private UrlFieldChangeListener  urlFieldChangeListener  = new UrlFieldChangeListener();
    private NameFieldChangeListener nameFieldChangeListener = new NameFieldChangeListener();
    private ComboItemChangeListener comboItemChangeListener = new ComboItemChangeListener();
    private ComboActionListener     comboActionListener     = new ComboActionListener();
    // Workspace base path, looked up lazily by updateWorkspacePath; while the lookup returns null
    // it stays null and is retried on the next update.
    private String                  serverWorkspacePath;

    //*********************************************************************************
    //
    // Constructor
    //
    //*********************************************************************************

    /**
     * Create a new detail panel for VCS Configuration, not yet installed in a frame or dialog.
     */
    public VcsConfigurationDetailPanel(VcsConfigurationDialog dialog, VcsConfigurationDialogModel model)
    {
        // dialog and model must be assigned before initGui runs, because initGui starts
        // fetchAdapters on the model and the listeners call back into dialog.
        this.dialog = dialog;
        this.model = model;
        initGui();
    }

    //*********************************************************************************
    //
    // Initialization methods
    //
    //*********************************************************************************

    protected void initGui()
    {
        this.saveButton = new JButton();
        saveButton.setName("studio.vcs.configuration.save");
        saveButton.setText(Utility.getResourceString("studio.vcs.configuration.save"));
        saveButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Save from the button passes no callback; only callers wanting completion
                // notification supply one.
                doSave(null);
            }
        });

        this.revertButton = new JButton();
        revertButton.setName("studio.vcs.configuration.revert");
        revertButton.setText(Utility.getResourceString("studio.vcs.configuration.revert"));
        revertButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The button path always asks for confirmation; doRevert(false) is for callers
                // that have already decided.
                doRevert(true);
            }
        });

        this.testConnectionButton = new JButton();
        testConnectionButton.setName("studio.vcs.configuration.test");
        testConnectionButton.setText(Utility.getResourceString("studio.vcs.configuration.test"));
        testConnectionButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                doTestConnection();
            }
        });

        JLabel nameLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.name"));
        JLabel descriptionLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.description"));
        JLabel typeLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.type"));
        JLabel urlLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.url"));
        this.branchLabel  = new JLabel(Utility.getResourceString("studio.vcs.configuration.branch"));
        JLabel workspaceLocationLabel  = new JLabel(Utility.getResourceString("studio.vcs.configuration.workspaceLocation"));
        JLabel userLabel     = new JLabel(Utility.getResourceString("studio.vcs.configuration.user"));
        JLabel passwordLabel = new JLabel(Utility.getResourceString("studio.vcs.configuration.password"));

        this.nameField = new JTextField();
        nameField.getDocument().addDocumentListener(textFieldChangeListener);
        // The name field also re-runs the uniqueness check on every edit, in addition to the
        // general enabling refresh.
        nameField.getDocument().addDocumentListener(nameFieldChangeListener);

        this.descriptionField = new JTextField();
        descriptionField.getDocument().addDocumentListener(textFieldChangeListener);

        // MyComboBox always installs MyComboBoxEditor, whose editor component is a JTextField,
        // which the cast that registers the document listener relies on.
        this.typeCombo = new MyComboBox<VcsAdapterReference>();
        typeCombo.setRenderer(new AdapterTypeRender());
        // The 48-pixel height leaves room for the two-line HTML entries drawn by
        // AdapterTypeRender.
        typeCombo.setMinimumSize(new Dimension(159, 48));
        typeCombo.setPreferredSize(new Dimension(159, 48));
        typeCombo.addItemListener(comboItemChangeListener);
        // Both item and action events are listened to, so a change of selection and a confirmed
        // edit each refresh enabling.
        typeCombo.addActionListener(comboActionListener);
        ((JTextField) typeCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(textFieldChangeListener);

        this.typeMessage = new JLabel();

        this.urlField = new JTextField();
        urlField.getDocument().addDocumentListener(textFieldChangeListener);
        urlField.getDocument().addDocumentListener(urlFieldChangeListener);

        this.branchCombo = new MyComboBox<String>();
        branchCombo.addItemListener(comboItemChangeListener);
        branchCombo.addActionListener(comboActionListener);
        ((JTextField) branchCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(textFieldChangeListener);
        // The branch combo is editable so a branch name can be typed before branches are fetched;
        // getUpdatedVcsInfo therefore reads the editor text rather than the selected item.
        branchCombo.setEditable(true);
        // Focus is tracked on both the combo and its editor component, because keyboard focus in
        // an editable combo lands on the editor.
        branchCombo.addFocusListener(new BranchFocusListener());
        branchCombo.getEditor().getEditorComponent().addFocusListener(new BranchFocusListener());
        branchCombo.setMinimumSize(new Dimension(150, 24));
        branchCombo.setPreferredSize(new Dimension(150, 24));

        this.branchMessage = new JLabel();
        branchMessage.setText(Utility.getResourceString("studio.vcs.configuration.branch.needVerification"));
        // The strut sits in the branch row and is never hidden, so the row keeps its height when
        // updateEnabling hides the branch controls.
        Component branchSpacer = Box.createVerticalStrut(26);

        this.workspaceLocationField = new JTextField();
        // Read-only; its text is always recomputed by updateWorkspacePath from the base path and
        // the current name.
        workspaceLocationField.setEditable(false);
        workspaceLocationField.setBackground(LnFColor.controlShadow);

        this.userField = new JTextField();
        userField.getDocument().addDocumentListener(textFieldChangeListener);

        this.passwordField = new JPasswordField();
        passwordField.getDocument().addDocumentListener(textFieldChangeListener);

        // Only starts the asynchronous fetch; typeCombo is filled later in the completion
        // callback, possibly after setVcsInfo has run.
        fetchAdapters();

        setLayout(new GridBagLayout());
        String labelConstraints = "wx=0,anchor=e,fill=h,insets=2,ir=4";
        String fieldConstraints = "wx=1,anchor=w,fill=h,insets=2,il=4";

        JPanel verifyPanel = new JPanel();
        TitledBorder verifyBorder = new TitledBorder(Utility.getResourceString("studio.vcs.configuration.verifyConnection"));
        verifyPanel.setBorder(verifyBorder);
        verifyPanel.setLayout(new GridBagLayout());
        verifyPanel.add(userLabel,             Utility.gbc(0, 0, labelConstraints));
        verifyPanel.add(passwordLabel,         Utility.gbc(0, 1, labelConstraints));
        verifyPanel.add(userField,             Utility.gbc(1, 0, fieldConstraints));
        verifyPanel.add(passwordField,         Utility.gbc(1, 1, fieldConstraints));
        verifyPanel.add(testConnectionButton,  Utility.gbc(2, 0, "wx=0,anchor=w,fill=h,insets=2"));

        JPanel inputPanel = new JPanel();
        inputPanel.setLayout(new GridBagLayout());
        inputPanel.add(nameLabel,              Utility.gbc(0, 0, labelConstraints));
        inputPanel.add(descriptionLabel,       Utility.gbc(0, 1, labelConstraints));
        inputPanel.add(typeLabel,              Utility.gbc(0, 2, labelConstraints));
        inputPanel.add(urlLabel,               Utility.gbc(0, 3, labelConstraints));
        inputPanel.add(branchLabel,            Utility.gbc(0, 5, labelConstraints));

        inputPanel.add(nameField,              Utility.gbc(1, 0, fieldConstraints + ",w=2"));
        inputPanel.add(descriptionField,       Utility.gbc(1, 1, fieldConstraints + ",w=2"));

        inputPanel.add(typeCombo,           Utility.gbc(1, 2, fieldConstraints+",fill=none"));
        inputPanel.add(typeMessage,         Utility.gbc(2, 2, labelConstraints));

        inputPanel.add(urlField,                     Utility.gbc(1, 3, fieldConstraints+",w=2"));
        // The credentials sub-panel occupies row 4, between the URL and branch rows, spanning the
        // two field columns.
        inputPanel.add(verifyPanel,                  Utility.gbc(1, 4, "wx=0,wy=0,w=2,anchor=nw,fill=both,insets=2"));
        inputPanel.add(branchCombo,                  Utility.gbc(1, 5, fieldConstraints+",fill=none"));
        inputPanel.add(branchMessage,                Utility.gbc(2, 5, labelConstraints));
        inputPanel.add(branchSpacer,                 Utility.gbc(3, 5, "wx=0,wy=0,fill=none"));

        // Workspace label and field span all three columns on their own rows below the branch row.
        inputPanel.add(workspaceLocationLabel, Utility.gbc(0, 6, "wx=1,w=3,anchor=w,fill=h,insets=2,it=16"));
        inputPanel.add(workspaceLocationField,       Utility.gbc(0, 7, "wx=1,w=3,anchor=w,fill=h,insets=2,il=0"));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        buttonPanel.add(saveButton,     Utility.gbc(0, 0, "wx=0,anchor=e,fill=h,insets=2"));
        buttonPanel.add(revertButton,   Utility.gbc(1, 0, "wx=0,anchor=w,fill=h,insets=2"));

        JPanel spacer = new JPanel();

        add(inputPanel,  Utility.gbc(0, 0, "wx=1,wy=0,anchor=nw,fill=both"));
        add(buttonPanel, Utility.gbc(0, 1, "wx=1,wy=0,anchor=nw,fill=h"));
        add(spacer,      Utility.gbc(0, 2, "wx=1,wy=1,anchor=center,fill=both"));

        // Specify the tab order for the credentials fields
        JComponent[] verfiyComps = new JComponent[] {userField, passwordField, testConnectionButton};
        FocusTraversalPolicy verifyFocusTraversalPolicy = new InterjectingFocusTraversalPolicy(verfiyComps);
        verifyPanel.setFocusTraversalPolicyProvider(true);
        verifyPanel.setFocusTraversalPolicy(verifyFocusTraversalPolicy);
    }

    private void fetchAdapters()
    {
        // Reset to null so that updateEnabling shows the "fetching" message until a callback
        // reports the outcome.
        this.adaptersLoaded = null;

        model.fetchAdaptors(new InvocationCallback<Response>()
        {
            @Override
            public void completed(Response response)
            {
                adaptersLoaded = true;
                // Rebuilding the combo removes all items and so loses the selection; the
                // connection's adapter is reselected afterwards.
                updateTypeCombo(vcsInfo);
                if (vcsInfo != null)
                    typeCombo.setSelectedItem(vcsInfo.getAdapterReference());
                updateEnabling();
            }

            @Override
            public void failed(Throwable throwable)
            {
                adaptersLoaded = false;
                // The failure is shown both in a dialog here and, through updateEnabling, as red
                // text beside the type combo.
                VcsHelper.showErrorMessage(Utility.getResourceString("studio.vcs.configuration.type.failedToFetchAdapters"), dialog.getTitle(), throwable);
                updateEnabling();
            }
        });
        revalidate();
        repaint();
    }

    public void updateEnabling()
    {
        // Recomputes every control state from scratch on each call, so it can run after any single
        // edit without tracking what changed.
        boolean modified = isModified();
        boolean isNew = model.isNewConnection(vcsInfo);

        // The name is editable only for a connection not yet saved; existing connections keep
        // their name.
        nameField.setEditable(isNew);
        nameField.setBackground(isNew ? LnFColor.background : LnFColor.controlShadow);

        // A connection with attached namespace root paths has its type, URL and branch locked;
        // resetUiUsingVcsInfo sets the matching tooltip.
        boolean hasNamespaceRootPaths = (vcsInfo != null && vcsInfo.hasNamespaceRootPaths());

        typeCombo.setEnabled(!hasNamespaceRootPaths);
        urlField.setEditable(!hasNamespaceRootPaths);
        urlField.setBackground(hasNamespaceRootPaths ? LnFColor.controlShadow : LnFColor.background);
        branchCombo.setEnabled(!hasNamespaceRootPaths);

        // Save and revert are shown only when isModified is true, and the save label reads Create
        // for a new connection.
        saveButton.setVisible(modified);
        revertButton.setVisible(modified);

        if (modified && isNew)
            saveButton.setText(Utility.getResourceString("studio.vcs.configuration.create"));
        else
            saveButton.setText(Utility.getResourceString("studio.vcs.configuration.save"));

        // A single snapshot of the controls feeds the save check, the branching check and the
        // test-button check.
        VcsInfo updatedVcsInfo = getUpdatedVcsInfo();
        saveButton.setEnabled(shouldEnableSave(updatedVcsInfo));

        // Maps adaptersLoaded: null gives a normal-colored fetching note, true with an empty
        // adapter list gives an error note, true with adapters clears the note, false gives an
        // error note.
        if (this.adaptersLoaded == null)
        {
            typeMessage.setForeground(LnFColor.controlText);
            typeMessage.setText(Utility.getResourceString("studio.vcs.configuration.type.fetchingAdapters"));
        }
        else if (this.adaptersLoaded)
        {
            if (model.getAdapters().isEmpty())
            {
                typeMessage.setForeground(LnFColor.textErrorText);
                typeMessage.setText(Utility.getResourceString("studio.vcs.configuration.type.noDeployedAdapters"));
            }
            else
                typeMessage.setText(null);
        }
        else
        {
            typeMessage.setForeground(LnFColor.textErrorText);
            typeMessage.setText(Utility.getResourceString("studio.vcs.configuration.type.failedToFetchAdapters"));
        }

        // Branch label, combo and message are shown only when the selected adapter supports
        // branching; getUpdatedVcsInfo reads the branch only while the combo is visible.
        boolean branchingSupported = VcsHelper.IsBranchingSupported(updatedVcsInfo);
        this.branchLabel.setVisible(branchingSupported);
        this.branchCombo.setVisible(branchingSupported);
        this.branchMessage.setVisible(branchingSupported);

        // Set enabled property of testConnectionButton. No need to update branches if connection is invalid.
        String url = (updatedVcsInfo == null ? null : updatedVcsInfo.getUrl());
        boolean urlProvided = (url != null && !url.isEmpty() && testUri(url) == null);
        boolean userNameProvided = !userField.getText().isEmpty();
        boolean vcsTypeProvided = (updatedVcsInfo != null &&
                                   updatedVcsInfo.getAdapterModelModel() != null);

        // testInProgress keeps the button disabled for the whole verification round trip.
        testConnectionButton.setEnabled(!testInProgress && urlProvided && userNameProvided && vcsTypeProvided);

        // Runs last so the workspace path reflects the same name that was just checked.
        updateWorkspacePath();
    }

    // Fills the combo from the cached list for this connection's adapter; with no cached list or
    // an empty one, the combo is left untouched.
    private void populateBranchCombo(VcsInfo vcsInfo)
    {
        String current = vcsInfo.getBranch();
        Vector<String> branches = this.branchesByAdapter.get(vcsInfo.getAdapterReference());
        if (branches != null  &&  !branches.isEmpty())
        {
            branchCombo.removeAllItems();
            for (String branch : branches)
            {
                branchCombo.addItem(branch);
            }

            // A branch not on the server list is appended so it stays selectable; for example,
            // cached [main, dev] with current "feature" gives items main, dev, feature, with
            // feature selected.
            if (!branches.contains(current))
                branchCombo.addItem(current);

            branchCombo.setSelectedItem(current);
            // Clears the "needs verification" hint once a real branch list is shown.
            branchMessage.setText(null);
        }
    }

    // Entry point for the dialog, built on a fresh snapshot of the controls.
    public boolean shouldEnableSave()
    {
        return shouldEnableSave(getUpdatedVcsInfo());
    }

    // Checks in order: a snapshot exists, the name is non-empty, a deployed adapter model is set,
    // the URL is non-empty, a branch is present when branching is supported, the URL parses, and a
    // renamed connection does not clash with an existing name.
    private boolean shouldEnableSave(VcsInfo updatedVcsInfo)
    {
        if (updatedVcsInfo == null)
            return false;

        String name = updatedVcsInfo.getName();
        String url = updatedVcsInfo.getUrl();
        String branch = updatedVcsInfo.getBranch();

        if (name.isEmpty())
            return false;

        if (updatedVcsInfo.getAdapterModelModel() == null)
            return false;

        if (url.isEmpty())
            return false;

        // The branch is required only for adapters that support branching; for example, with an
        // empty branch and a branching adapter, save stays disabled.
        if ( (branch == null  ||  branch.isEmpty())  &&  VcsHelper.IsBranchingSupported(updatedVcsInfo))
            return false;

        if (testUri(url) != null)
            return false;

        // The uniqueness lookup runs only when the name differs from the baseline, because the
        // baseline's own name is already registered in the model.
        String originalName = vcsInfo.getName();
        if (!originalName.equals(name))
        {
            if (model.getServerConnection(name) != null)
                return false;
        }

        return true;
    }

    // Reused buffer for the workspace path, cleared at the start of each update.
    private StringBuilder workspaceLocationBuilder = new StringBuilder();

    private void updateWorkspacePath()
    {
        // With no connection shown, the builder stays empty and the field is set to an empty
        // string.
        workspaceLocationBuilder.setLength(0);

        VcsInfo updatedVcsInfo = getUpdatedVcsInfo();
        if (updatedVcsInfo != null)
        {
            // Looked up only while still unknown; after one successful lookup the cached value is
            // reused.
            if (this.serverWorkspacePath == null)
                this.serverWorkspacePath = VcsHelper.getVcsLocalWorkspacePath();

            if (this.serverWorkspacePath == null)
                workspaceLocationBuilder.append(Utility.getResourceString("studio.vcs.configuration.unknownBasePath"));
            else
                workspaceLocationBuilder.append(this.serverWorkspacePath);

            // The connection name is appended as the last path segment; for example, base
            // "/srv/ws" and name "repoA" give "/srv/ws/repoA".
            workspaceLocationBuilder.append("/").append(updatedVcsInfo.getName());
        }

        workspaceLocationField.setText(workspaceLocationBuilder.toString());
    }

    // Rebuilds the list with no current connection, so only the fetched adapters are offered.
    private void updateTypeCombo()
    {
        updateTypeCombo(null);
    }

    // Rebuilds the type list so the given connection's adapter is always present, even when the
    // server no longer lists it or the fetch has not yet succeeded.
    private void updateTypeCombo(VcsInfo currentVcs)
    {
        typeCombo.removeAllItems();

        VcsAdapterReference currentType = null;
        if (currentVcs != null)
            currentType = currentVcs.getAdapterReference();

        if (model.getAdapters().isEmpty())
        {
            // With no fetched adapters, the list holds at most the connection's own adapter.
            if (currentVcs != null  &&  currentType != null)
                typeCombo.addItem(currentType);
        }
        else
        {
            boolean foundCurrentVcsAdapter = false;
            for (VcsDeployedProviderRestModel adapter : model.getAdapters())
            {
                VcsAdapterReference type = new VcsAdapterReference(adapter);
                typeCombo.addItem(type);
                // Matching relies on VcsAdapterReference equality between a freshly wrapped
                // adapter and the connection's stored reference.
                if (type.equals(currentType))
                    foundCurrentVcsAdapter = true;
            }

            // For example, fetched adapters A and B with current adapter C give the items A, B, C;
            // with current adapter A they give only A, B.
            if (!foundCurrentVcsAdapter  &&  currentType != null)
                typeCombo.addItem(currentType);
        }

        // removeAllItems and addItem change the selection, so enabling is refreshed afterwards.
        this.dialog.updateEnabling();
    }

    private void validateUrlFormat()
    {
        String url = urlField.getText();
        // Trimmed the same way as in getUpdatedVcsInfo, so what is validated matches what would be
        // saved.
        url = (url == null ? null : url.trim());

        String error = testUri(url);
        if (error == null)
        {
            urlField.setForeground(LnFColor.controlText);
            urlField.setToolTipText(null);
        }
        else
        {
            urlField.setForeground(LnFColor.controlErrorText);
            // A rejected empty entry gets a tooltip saying it is empty rather than the generic
            // malformed-URL text.
            if (url.isEmpty())
                urlField.setToolTipText(Utility.getResourceString("studio.vcs.configuration.emptyUrl"));
            else
                urlField.setToolTipText(error);
        }
        urlField.revalidate();
        urlField.repaint();
    }

    // Returns null when both java.net.URI and the second URI parser accept the text, otherwise a
    // localized error; catching Throwable also covers the NullPointerException that URI.create
    // throws for null.
    private String testUri(String uri)
    {
        try
        {
            URI.create(uri);
            new com.sun.xml.stream.xerces.util.URI(uri);
            return null;
        }
        catch (Throwable ex)
        {
            return Utility.getResourceString("studio.vcs.configuration.malformedUrl");
        }
    }

    // Keeping the baseline name is always accepted; any other name turns red with a tooltip when
    // the model already holds a server connection under it.
    private void validateUniqueName()
    {
        String name = nameField.getText();

        String originalName = vcsInfo.getName();
        if (originalName.equals(name))
        {
            nameField.setForeground(LnFColor.controlText);
            nameField.setToolTipText(null);
        }
        else
        {
            if (model.getServerConnection(name) == null)
            {
                nameField.setForeground(LnFColor.controlText);
                nameField.setToolTipText(null);
            }
            else
            {
                nameField.setForeground(LnFColor.controlErrorText);
                nameField.setToolTipText(Utility.getResourceString("studio.vcs.configuration.mustHaveUniqueName"));
            }
        }
        nameField.revalidate();
        nameField.repaint();
    }

    //*********************************************************************************
    //
    // Renderer Class
    //
    //*********************************************************************************

    private static StringBuilder renderLabelText = new StringBuilder();

    // Draws each adapter as two-line HTML: a bold name with its type or manufacturer in
    // parentheses, then a grey description line. A null value shows the "select type" prompt, and
    // a reference with no deployed model falls back to its own name and type. The text is built in
    // one shared static builder, reset on every call, and is reused as the tooltip.
    private static class AdapterTypeRender extends DefaultListCellRenderer
    {
        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            // The combo holds only VcsAdapterReference items, so the cast holds; the placeholder
            // row arrives as null.
            VcsAdapterReference adapter = (VcsAdapterReference) value;

            renderLabelText.setLength(0);
            renderLabelText.append("<html><body>");
            if (adapter == null)
            {
                renderLabelText.append(Utility.getResourceString("studio.vcs.configuration.selectType"));
            }
            else if (adapter.getDeployed() == null)
            {
                renderLabelText.append("<b>").append(adapter.getName()).append("</b>");
                renderLabelText.append(" (").append(adapter.getType()).append(")<br>");
                // A blank grey line keeps undeployed entries the same height as deployed ones.
                renderLabelText.append("<font color=gray>").append(" ").append("</font>");
            }
            else
            {
                renderLabelText.append("<b>").append(adapter.getDeployed().fullProductName).append("</b>");
                renderLabelText.append(" (").append(adapter.getDeployed().Manufacturer).append(")<br>");
                renderLabelText.append("<font color=gray>").append(adapter.getDeployed().description).append("</font>");
            }
            renderLabelText.append("</body></html>");

            label.setText(renderLabelText.toString());
            label.setToolTipText(renderLabelText.toString());

            return label;
        }
    }

    //*********************************************************************************
    //
    // Implementation methods
    //
    //*********************************************************************************

    /**
     * Return {@code true} if the UI controls differ from the current VcsInfo, or if it
     * is a new connection.
     */
    public boolean isModified()
    {
        // Nothing is displayed, so nothing can be modified.
        if (vcsInfo == null)
            return false;

        // While the model is deleting a connection, the panel reports no changes so save and
        // revert stay hidden.
        if (model.isInDeleteTransition())
            return false;

        // An unsaved connection always counts as modified, so Create stays visible even before any
        // edit.
        if (model.isNewConnection(vcsInfo))
            return true;

        VcsInfo updatedVcsInfo = getUpdatedVcsInfo();
        // Any non-zero comparison between the baseline and the snapshot means at least one control
        // differs.
        return (compareVcsInfos(vcsInfo, updatedVcsInfo) != 0);
    }

    /**
     * Set the VcsInfo to be displayed in this detail panel.
     */
    public void setVcsInfo(@Nullable VcsInfo vcsInfo)
    {
        // Setting the same instance again does nothing, so reselecting the current connection
        // keeps unsaved edits and cached branches.
        if (vcsInfo == this.vcsInfo)
            return;

        this.vcsInfo = vcsInfo;

        // Branch lists and items belong to the previous connection and are dropped before the new
        // values are shown.
        branchesByAdapter.clear();
        branchCombo.removeAllItems();

        resetUiUsingVcsInfo(vcsInfo);
    }

    /**
     * Reset all the UI controls to contain and reflect the settings of the given vcsInfo model.
     */
    private void resetUiUsingVcsInfo(@Nullable VcsInfo vcsInfo)
    {
        // With null, the text fields keep their previous contents and only the tooltips below are
        // cleared.
        if (vcsInfo != null)
        {
            nameField.setText(vcsInfo.getName());
            descriptionField.setText(vcsInfo.getDescription());
            urlField.setText(vcsInfo.getUrl());
            userField.setText(vcsInfo.getVcsCredentials().getUsername());
            passwordField.setText(vcsInfo.getVcsCredentials().getPassword());

            // The type list is rebuilt first so the connection's adapter is present when it is
            // selected.
            updateTypeCombo(vcsInfo);
            typeCombo.setSelectedItem(vcsInfo.getAdapterReference());
            // In the editable branch combo, selecting a value not in the list still places it in
            // the editor, which is where getUpdatedVcsInfo reads it.
            branchCombo.setSelectedItem(vcsInfo.getBranch());
        }

        boolean hasNamespaceRootPaths = (vcsInfo != null && vcsInfo.hasNamespaceRootPaths());
        String connectionTooltip = (hasNamespaceRootPaths ?
                                  Utility.getResourceString("studio.vcs.configuration.mayNotModifyConnectionWithAttachedRoots") : null);
        typeCombo.setToolTipText(connectionTooltip);
        urlField.setToolTipText(connectionTooltip);
        branchCombo.setToolTipText(connectionTooltip);

        // Refreshes the dialog once at the end, after all fields have been set.
        dialog.updateEnabling();
    }

    /**
     * Return an instance of a VcsInfo model reflecting the current state of the UI controls.
     */
    @Nullable
    private VcsInfo getUpdatedVcsInfo()
    {
        if (vcsInfo == null)
            return null;

        // Starts from the baseline's REST model and then overwrites every field backed by a
        // control, so the baseline itself is never modified.
        VcsInfo updatedVcsInfo = new VcsInfo(vcsInfo.getRestModel());
        updatedVcsInfo.setName(nameField.getText());
        updatedVcsInfo.setDescription(descriptionField.getText());

        VcsAdapterReference adapterReference = (VcsAdapterReference) typeCombo.getSelectedItem();
        updatedVcsInfo.setAdapterReference(adapterReference);

        // The deployed model is taken from the selected reference only when a type is selected.
        if (adapterReference != null)
            updatedVcsInfo.setAdapterModelModel(adapterReference.getDeployed());

        String url = urlField.getText();
        url = (url == null ? null : url.trim());
        updatedVcsInfo.setUrl(url);

        // The branch is read only while the combo is visible, which updateEnabling ties to
        // branching support.
        if (branchCombo.isVisible())
            updatedVcsInfo.setBranch((String) branchCombo.getEditor().getItem());

        updatedVcsInfo.getVcsCredentials().setUsername(userField.getText());
        // The password field returns a char array, which is converted to a String for the
        // credentials object.
        updatedVcsInfo.getVcsCredentials().setPassword(new String(passwordField.getPassword()));
        return updatedVcsInfo;
    }

    /**
     * Compare the two VcsInfo models. Either or both of the parameters may be null.
     */
    private int compareVcsInfos(@Nullable VcsInfo vcs1, @Nullable VcsInfo vcs2)
    {
        // A result of 0 means the two connections are treated as equal, and isModified then
        // reports no changes.
        return CompareUtil.safeCompare(vcs1, vcs2);
    }

    /**
     * Save the current values of the UI controls into the current VCS Connection, then
     * refresh the connections and select the saved one.
     */
    @SuppressWarnings("unchecked")
    void doSave(final InvocationCallback callback)
    {
        final VcsInfo updatedVcsInfo = getUpdatedVcsInfo();
        if (updatedVcsInfo == null)
            return;

        // The name is captured before the asynchronous save, so the refetched list can be searched
        // under the name just saved, including after a rename.
        final String vcsNameToSelect = updatedVcsInfo.getName();

        model.saveConnection(updatedVcsInfo, new InvocationCallback()
        {
            @Override
            public void completed(Object o)
            {
                // The baseline becomes a new snapshot of the controls as they stand when the save
                // completes, which makes isModified false for the saved values.
                vcsInfo = getUpdatedVcsInfo();

                // Enable/disable save/revert controls
                dialog.updateEnabling();

                // The connection list is refetched after saving so the list panel shows the saved
                // state and can select it.
                model.fetchAllVcsConnections(new InvocationCallback<Response>()
                {
                    @Override
                    public void completed(Response response)
                    {
                        VcsInfo vcsToSelect = model.getServerConnection(vcsNameToSelect);

                        // Selecting by name in the list panel makes the refreshed server copy the
                        // one shown.
                        dialog.getListPanel().setCurrentVcs(vcsToSelect);
                        dialog.updateEnabling();

                        // The caller's callback receives the refetch response, so it fires only
                        // after both the save and the refresh finish.
                        if (callback != null)
                            callback.completed(response);
                    }

                    @Override
                    public void failed(Throwable throwable)
                    {
                        showErrorMessage(Utility.getResourceString("studio.vcs.configuration.updateAfterSaveFailed"), throwable);

                        if (callback != null)
                            callback.failed(throwable);
                    }
                });
            }

            @Override
            public void failed(Throwable throwable)
            {
                // On save failure the refetch is skipped, and the baseline and controls are left
                // as they were.
                showErrorMessage(Utility.getResourceString("studio.vcs.configuration.saveFailed"), throwable);

                if (callback != null)
                    callback.failed(throwable);
            }
        });
    }

    /**
     * Restore all values to the UI controls from the current VCS values.
     */
    void doRevert(boolean prompt)
    {
        // Nothing is displayed, so there is nothing to revert.
        if (this.vcsInfo == null)
            return;

        if (prompt)
        {
            int result = JOptionPane.showConfirmDialog(this,
                    Utility.getResourceString("studio.vcs.configuration.revertConfirmation"),
                    dialog.getTitle(),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Only an explicit Yes reverts; No or closing the dialog (CLOSED_OPTION) cancels.
            if (result != JOptionPane.YES_OPTION)
                return;
        }

        // A new connection is discarded rather than reset; vcsInfo is cleared first, so the panel
        // no longer treats it as its baseline while the model removes it.
        if (model.isNewConnection(vcsInfo))
        {
            VcsInfo tmp = vcsInfo;
            vcsInfo = null;
            model.revertNewConnection(tmp);
        }
        else
        {
            // An existing connection has every control reloaded from the unchanged baseline.
            resetUiUsingVcsInfo(vcsInfo);
        }
    }

    //*********************************************************************************
    //
    // Event Handling methods
    //
    //*********************************************************************************

    private boolean testInProgress = false;
    // Sets the busy state and testInProgress, which keeps the test button disabled until a
    // callback clears both.
    private void doTestConnection()
    {
        testInProgress = true;
        Application.getApplication().makeBusy(true);

        VcsInfo updatedInfo = getUpdatedVcsInfo();
        if (updatedInfo == null)
            return;

        // Verify connection
        model.verifyVcsConnection(updatedInfo, new InvocationCallback<Boolean>()
        {
            @Override
            public void completed(Boolean aBoolean)
            {
                testInProgress = false;
                Application.getApplication().makeBusy(false);

                // A false result reports failure and skips fetching branches.
                if (!aBoolean)
                {
                    showErrorMessage(Utility.getResourceString("studio.vcs.configuration.verifyFaile"));
                    return;
                }
                else
                {
                    showMessage(Utility.getResourceString("studio.vcs.configuration.verifyPassed"));
                }

                // Branches are fetched only after the connection is verified, using the same
                // control values.
                fetchBranches();
            }

            @Override
            public void failed(Throwable throwable)
            {
                testInProgress = false;
                Application.getApplication().makeBusy(false);
                showErrorMessage(Utility.getResourceString("studio.vcs.configuration.verifyFaile"), throwable);
            }
        });
    }


    // Get the branches.
    private void fetchBranches()
    {
        // Caches the server's branch list under the adapter of this snapshot, then fills the combo
        // from it.
        final VcsInfo updatedVcsInfo = getUpdatedVcsInfo();
        if (updatedVcsInfo == null)
            return;

        model.fetchAllVcsBranches(updatedVcsInfo, new InvocationCallback<List<String>>()
        {
            @Override
            public void completed(List<String> strings)
            {
                Vector<String> items = new Vector<String>(strings);
                // The list is copied into a Vector, the type used by the cache and by
                // populateBranchCombo.
                branchesByAdapter.put(updatedVcsInfo.getAdapterReference(), items);
                populateBranchCombo(updatedVcsInfo);
            }

            @Override
            public void failed(Throwable throwable)
            {
                // On failure the combo keeps its current items and only the hint text changes.
                branchMessage.setText(Utility.getResourceString("studio.vcs.configuration.branch.failedToFetch"));
            }
        });
    }

    // Informational dialogs are parented on the application's main frame and titled like the
    // dialog.
    private void showMessage(String message)
    {
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
                message, dialog.getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    // Overload for errors that have no throwable to report.
    private void showErrorMessage(String message)
    {
        showErrorMessage(message, null);
    }
    
    private void showErrorMessage(String message, Throwable ex)
    {
        VcsHelper.showErrorMessage(message, dialog.getTitle(), ex);
    }


    //**********************************************************************
    //
    // Local classes
    //
    //**********************************************************************

    // Listeners

    private class NameFieldChangeListener implements DocumentListener
    {
        /**
         * Every kind of document change re-runs the uniqueness check, so the name's color and
         * tooltip follow each keystroke.
         */
        public void insertUpdate(DocumentEvent e)
        {
            validateUniqueName();
        }

        public void removeUpdate(DocumentEvent e)
        {
            validateUniqueName();
        }

        public void changedUpdate(DocumentEvent e)
        {
            validateUniqueName();
        }
    }

    // Re-validates the URL format on every document change of the URL field.
    private class UrlFieldChangeListener implements DocumentListener
    {
        public void insertUpdate(DocumentEvent e)
        {
            validateUrlFormat();
        }

        public void removeUpdate(DocumentEvent e)
        {
            validateUrlFormat();
        }

        public void changedUpdate(DocumentEvent e)
        {
            validateUrlFormat();
        }
    }

    // Shared by the text fields and the combo editors, so any typed change refreshes the dialog's
    // enabling.
    private class TextFieldChangeListener implements DocumentListener
    {
        public void insertUpdate(DocumentEvent e)
        {
            dialog.updateEnabling();
        }

        public void removeUpdate(DocumentEvent e)
        {
            dialog.updateEnabling();
        }

        public void changedUpdate(DocumentEvent e)
        {
            dialog.updateEnabling();
        }
    }

    // Fires on selection and deselection of combo items.
    private class ComboItemChangeListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            dialog.updateEnabling();
        }
    }

    // Fires when a combo selection or edit is confirmed.
    private class ComboActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            dialog.updateEnabling();
        }
    }


    // Refills an empty branch combo when it gains focus, if branches have already been cached for
    // the baseline connection's adapter rather than the adapter currently selected.
    private class BranchFocusListener extends FocusAdapter
    {
        public void focusGained(FocusEvent e)
        {
            if (branchCombo.getItemCount() == 0)
            {
                // Refill an empty combo from the branches already fetched for this adapter
                Vector<String> branchList = branchesByAdapter.get(vcsInfo.getAdapterReference());
                if (branchList != null)
                    populateBranchCombo(vcsInfo);
            }
        }
    }

    // Editors

    private static class MyComboBoxEditor extends BasicComboBoxEditor implements javax.swing.plaf.UIResource
    {
        @Override
        protected JTextField createEditorComponent()
        {
            // Nine columns wide; passing null to setBorder makes BorderlessTextField apply only
            // the padding border.
            final JTextField editor = new BorderlessTextField("", 9);
            editor.setBorder(null);
            return editor;
        }
    }

    // Modified TextField the doesn't fire extra events and installs EMPTY_BORDER_4

    private static class BorderlessTextField extends JTextField
    {
        /**
         * Same arguments as the JTextField constructor: initial text and column count.
         */
        BorderlessTextField(String value, int n)
        {
            super(value, n);
        }

        /**
         * Setting text equal to the current text is ignored, so no remove and insert document
         * events fire and the listeners do not trigger a redundant updateEnabling.
         */
        @Override
        public void setText(String s)
        {
            if (getText().equals(s))
                return;
            super.setText(s);
        }

        /**
         * Null gives padding only; a look-and-feel editor border is replaced by the padding; any
         * other border is kept outside the padding as a compound border.
         */
        @Override
        public void setBorder(Border b)
        {
            if (b == null)
            {
                super.setBorder(EMPTY_BORDER_4);
            }
            else
            {
                if (!(b instanceof BasicComboBoxEditor.UIResource))
                    super.setBorder(new CompoundBorder(b, EMPTY_BORDER_4));
                else
                    super.setBorder(EMPTY_BORDER_4);
            }
        }

        /**
         * Editor tooltips use the themed tooltip.
         */
        @Override
        public JToolTip createToolTip()
        {
            return new CustomToolTip(this);
        }
    }

    // JComboBox that uses a custom ComboBoxEditor

    private static class MyComboBox<E> extends JComboBox<E>
    {
        /**
         * Combo tooltips use the themed tooltip.
         */
        @Override
        public JToolTip createToolTip()
        {
            return new CustomToolTip(this);
        }

        /**
         * The argument is ignored and a new MyComboBoxEditor is always installed, including when
         * the look and feel installs its own editor, so the editor component stays a JTextField.
         */
        @Override
        public void setEditor(ComboBoxEditor anEditor)
        {
            MyComboBoxEditor delegate = new MyComboBoxEditor();
            super.setEditor(delegate);
        }
    }

    // Simple wrapper for consistently themed tooltips

    private static class CustomToolTip extends JToolTip
    {
        /**
         * Binds the tooltip to its component and applies the theme's tooltip border and
         * background.
         */
        CustomToolTip(JComponent component)
        {
            setComponent(component);
            setBorder(LnFColor.tooltipBorder);
            setBackground(LnFColor.tooltipBackground);
        }
    }
}
