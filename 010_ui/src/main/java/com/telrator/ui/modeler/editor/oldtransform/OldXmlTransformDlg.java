/*
 * Modal two-page wizard that collects a new transform definition. The first page picks the
 * transform kind; Next then builds the name and location page and relabels Next as Finish. On that
 * page Finish proceeds only when Utility.checkNameExist returns false; it then sets okPressed and
 * hides the dialog. Callers afterwards read isOk, getNewResourceName, getTranformType,
 * getTransformSource, getTransformTarget and the other getters. Navigation shares index, panelList
 * and mainPanel, and mainPanel holds whichever page index points at.
 */
package com.telrator.ui.modeler.editor.oldtransform;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Transformation definition wizard.
 *
 */
@SuppressWarnings("serial")
public class OldXmlTransformDlg extends EscapableDialog implements NSNewResourceDialog {
    /**
     * These buttons must be declared before transformPatternPanel, because the panel's constructor
     * calls enableNext and so uses nextButton.
     */
    private JButton backButton = new JButton(Utility.getResourceString("addDsWizard.back"));
    private JButton nextButton = new JButton(Utility.getResourceString("addDsWizard.next"));
    private JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));

    private JPanel mainPanel = new JPanel();
    /**
     * Pages in visiting order: the pattern panel is at 0, and setLocationName appends the name and
     * location panel.
     */
    private List<JPanel> panelList = new ArrayList<JPanel>();

    /**
     * Position in panelList of the page that is shown.
     */
    private int index = 0;

    /**
     * Only commitTransform sets this, so closing or cancelling leaves isOk false.
     */
    private boolean okPressed = false;

    /**
     * Built in a field initializer, before the constructor body runs, with this passed as its
     * parent.
     */
    private OldTransformPatternPanel transformPatternPanel = new OldTransformPatternPanel(this);
    private OldTransformNameLocationPanel transformNameLocationPanel;

    /**
     * The kind constants are localized labels, used both as map keys and as values to compare;
     * getTranformType compares them with equals, while setLocationName compares them ignoring
     * case.
     */
    public static final String ANY_TRANSFORM = Utility.getResourceString("xmlTransformDlg.anyTransform");
    public static final String XML_TABLE_TRANSFORM = Utility.getResourceString("xmlTransformDlg.xmlTableTransform");
    public static final String XSLT_TRANSFORM = Utility.getResourceString("xmlTransformDlg.xsltTransform");
    public static final String STREAM_TRANSFORM = Utility.getResourceString("xmlTransformDlg.streamTransform");
    public static final String XQUERY_TRANSFORM = Utility.getResourceString("xmlTransformDlg.xqueryTransform");

    public static final int WIZARDWIDTH = 550;
    public static final int WIZARDHEIGHT = 500;

    public OldXmlTransformDlg() {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("xmlTransformDlg.title"), true);

        // Closing the window only hides it and leaves okPressed false.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
        setLayout();
    }

    public void enableNext(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    public void clickNext() {
        nextButton.doClick();
    }

    /**
     * Both buttons start disabled; getCenterPanel then enables Next through the pattern panel's
     * mayEnableNext, so only Back stays off on the first page.
     */
    private void setLayout() {
        nextButton.setEnabled(false);
        backButton.setEnabled(false);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(this.getCenterPanel(), "Center");
        this.getContentPane().add(this.getButtonPanel(), "South");
        this.setSize(new Dimension(WIZARDWIDTH, WIZARDHEIGHT));
    }

    private JPanel getButtonPanel() {

        this.backButton.addActionListener(new AbstractAction () {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleBack(e);
            }
        });

        this.nextButton.addActionListener(new AbstractAction () {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleNext(e);
            }
        });

        this.cancelButton.addActionListener(new AbstractAction () {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleCancel(e);
            }
        });

        LnFColor.adjustSizeForButtonRow(backButton);
        LnFColor.adjustSizeForButtonRow(nextButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalStrut(10));

        // The checkbox starts from the user's copy-permissions default, and handleBack and
        // handleNext show it only while index is 0.
        inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
        buttonPanel.add(inheritCheckbox);
        inheritCheckbox.setVisible(true);

        buttonPanel.add(Box.createGlue());
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(backButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(nextButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));
        return(LnFColor.createSeparatorPanelForButtonRow(buttonPanel));
    }

    /**
     * Steps back one page when index is above 0. For example, with index 1 it becomes 0, the
     * pattern panel is shown again, Back is disabled and the checkbox reappears.
     */
    private void handleBack(ActionEvent e) {
        mainPanel.removeAll();
        if (index != 0) {
            index--;
            mainPanel.add(panelList.get(index), BorderLayout.CENTER);
            mainPanel.updateUI();
            mainPanel.repaint();
            this.invalidate();
        }
        nextButton.setEnabled(true);
        // Only the last page shows Finish, so leaving it restores the Next label.
        nextButton.setText(Utility.getResourceString("addDsWizard.next"));

        if (index == 0) {
            this.inheritCheckbox.setVisible(true);
            backButton.setEnabled(false);
        } else {
            this.inheritCheckbox.setVisible(false);
            backButton.setEnabled(true);
        }
    }

    /**
     * On the pattern page this moves to the name page. On the name page it commits only when
     * checkNameExist returns false; otherwise only the checkbox visibility is updated.
     */
    private void handleNext(ActionEvent e) {
        if (panelList.get(index) instanceof OldTransformPatternPanel) {
            mainPanel.removeAll();
            enableButtons();
            setLocationName();

        } else if (panelList.get(index) instanceof OldTransformNameLocationPanel
                && !Utility.checkNameExist(this, this.transformNameLocationPanel.getTargetName(), (short) 3)) {
            // Buttons stay disabled while committing so that a second click cannot start another
            // commit; they are re-enabled afterwards.
            this.disableButtons();
            if (commitTransform()) {
                this.setVisible(false);
            }
            enableButtons();
        }
        if (index == 0) {
            this.inheritCheckbox.setVisible(true);
        } else {
            this.inheritCheckbox.setVisible(false);
        }
    }

    private void handleCancel(ActionEvent e) {
        setVisible(false);
    }

    /**
     * Enables the back and next buttons and clears the cancel button icon.
     */
    public void enableButtons() {
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        cancelButton.setIcon(null);
    }

    /**
     * Disables the back and next buttons.
     */
    public void disableButtons() {
        backButton.setEnabled(false);
        nextButton.setEnabled(false);
    }

    /**
     * Registers the pattern panel at index 0 and shows it first.
     */
    private javax.swing.JPanel getCenterPanel() {
        panelList.add(transformPatternPanel);
        enableNext(transformPatternPanel.mayEnableNext());

        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(panelList.get(0), "Center");
        return mainPanel;
    }

    /**
     * Keeps the existing name panel when the chosen kind is unchanged, ignoring case, and rebuilds
     * it otherwise so that it matches the new kind. The finally block restores the cursor even if
     * building the panel throws.
     */
    public void setLocationName() {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (transformNameLocationPanel == null) {
                transformNameLocationPanel = new OldTransformNameLocationPanel(this, transformPatternPanel.getTransformType());
            } else if (!transformNameLocationPanel.getTransformType().equalsIgnoreCase(transformPatternPanel.getTransformType())) {
                transformNameLocationPanel = new OldTransformNameLocationPanel(this, transformPatternPanel.getTransformType());
            }
            panelList.add(transformNameLocationPanel);
            nextButton.setText(Utility.getResourceString("addDsWizard.finish"));
            mainPanel.add(transformNameLocationPanel, BorderLayout.CENTER);
            mainPanel.updateUI();
            mainPanel.repaint();
            this.invalidate();
            transformNameLocationPanel.checkReady();
            transformNameLocationPanel.focusOnName();
            // index moves to the new page only after that page has been shown.
            index++;
        } finally {
            setCursor(null);
        }
    }
    /**
     * Gives feedback that the transform has been defined
     */
    private boolean commitTransform() {
        okPressed = true;
        return true;
    }

    public boolean isXQueryTransform() {
        String panelType = transformPatternPanel.getTransformType();

        if(panelType.equals(XQUERY_TRANSFORM)) {
            return true;
        }

        return false;
    }

    /**
     * Returns the selected node's resource when it is a NamespaceNode, otherwise null;
     * transformNameLocationPanel is null until the first Next, so call this only after that.
     */
    public NSResource getTransformSource() {
        CsNode node = this.transformNameLocationPanel.getSelectedNode();

        if(node instanceof NamespaceNode) {
            NamespaceNode nsNode = (NamespaceNode)node;
            return nsNode.getResource();
        }

        return null;
    }

    /**
     * Returns the selected node's definition set when it is a DefinitionSetNode, otherwise null.
     */
    public NSDefinitionSet getTransformTarget() {
        CsNode node = this.transformNameLocationPanel.getSelectedNode();

        if(node instanceof DefinitionSetNode) {
            DefinitionSetNode nsNode = (DefinitionSetNode)node;
            return nsNode.getNSDefinitionSet();
        }

        return null;
    }

    /**
     * Maps the selected label to an integer code; for example XSLT_TRANSFORM gives 2 and
     * ANY_TRANSFORM gives 6, and a label matching none of the five throws IllegalStateException.
     */
    public int getTranformType() {
        String panelType = transformPatternPanel.getTransformType();

        if(panelType.equals(ANY_TRANSFORM)) {
            return 6;
        }
        else if(panelType.equals(XML_TABLE_TRANSFORM)) {
            return 1;
        }
        else if(panelType.equals(XSLT_TRANSFORM)) {
            return 2;
        }
        else if(panelType.equals(STREAM_TRANSFORM)) {
            return 3;
        }
        else if(panelType.equals(XQUERY_TRANSFORM)) {
            return 5;
        }

        throw new IllegalStateException();
    }

    @Override
    public boolean isOk() {
        return okPressed;
    }

    @Override
    public String getNewResourceName() {
        return this.transformNameLocationPanel.getTargetName();
    }

    /**
     * Returns the system name of the selected node, or null when no node is selected.
     */
    @Override
    public String getSelectedPathToRemember() {
        CsNode node = this.transformNameLocationPanel.getSelectedNode();

        if(node != null) {
            return node.getSystemName();
        }

        return null;
    }

    @Override
    public String getNewResourceType() {
        return this.transformNameLocationPanel.getNewResourceType();
    }

    /**
     * Returns the element definition from the name/location panel.
     */
    public WDefinition getElementDefinition() {
        return this.transformNameLocationPanel.getElementDefinition();
    }

}
