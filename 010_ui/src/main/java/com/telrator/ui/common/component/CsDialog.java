/*
 * Serves as a base dialog that puts the application's title-bar text into the title, sets the logo
 * icon and builds a standard button row. That row holds a left panel for custom controls, two
 * hidden optional buttons, and OK and Cancel aligned to the right. Subclasses call getButtonPanel
 * while building their content and may show extraButton or secondaryButton afterwards.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class CsDialog extends EscapableDialog {

    protected JButton okButton = new JButton(Utility.getResourceString("general.ok"));
    protected JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));
    protected JButton extraButton      = new JButton();
    protected JButton secondaryButton  = new JButton();

    protected JPanel leftButtonPanel = new JPanel();

    public CsDialog(Frame owner, String title, boolean modal) {
        this(owner, title, modal, true);
    }

    public CsDialog(Dialog owner, String title, boolean modal) {
        this(owner, title, modal, true);
    }

    /**
     * When decorateTitle is false, the raw title goes to the superclass; later setTitle calls are
     * always decorated.
     */
    public CsDialog(Frame owner, String title, boolean modal, boolean decorateTitle) {
        super(owner, decorateTitle ? calculateTitle(title) : title, modal);
        ctor();
    }

    public CsDialog(Dialog owner, String title, boolean modal, boolean decorateTitle) {
        super(owner, decorateTitle ? calculateTitle(title) : title, modal);
        ctor();

    }

    /**
     * Runs inside every constructor after the superclass constructor. An override therefore runs
     * before the subclass's own field initializers, and must not rely on those fields.
     */
    protected void ctor() {
        setIconImage(IconUtil.logoImage);
        initButtons();
    }

    public JButton getOkButton() {
        return okButton;
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(calculateTitle(title));
    }

    private static String calculateTitle(String title) {
        return Utility.getMessage("csDialog.titleBar", title, UserPreference.getCurrentTitleBarString(null));
    }

    @Override
    public void setSize(Dimension dim) {
        // The size becomes the minimum too, so the user cannot shrink the dialog below it. The int
        // overload performs the actual resize.
        setMinimumSize(dim);
        setSize(dim.width, dim.height);
    }

    protected void initButtons() {
        // The names give the buttons stable lookup keys independent of their localized text.
        okButton.setDefaultCapable(true);
        okButton.setName("general.ok");
        cancelButton.setName("general.cancel");
    }

    /**
     * Set the default button for the dialog.
     *
     * @param button
     */
    protected void setDefaultButton(JButton button) {
        // The root pane's default button is the one the Enter key activates.
        getRootPane().setDefaultButton(button);

    }

    protected JPanel getButtonPanel() {
        return getButtonPanel(true);
    }

    /**
     * Each call adds the same shared button instances to a new panel, and a Swing component has
     * one parent, so a second call moves them out of the first panel. The secondary and extra
     * buttons are hidden here, so a subclass must make them visible after this call. The glue
     * pushes everything after it to the right edge, leaving leftButtonPanel at the left.
     */
    protected JPanel getButtonPanel(boolean includeSeperator) {

        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);
        LnFColor.adjustSizeForButtonRow(extraButton);
        LnFColor.adjustSizeForButtonRow(secondaryButton);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        buttonPanel.add(Box.createHorizontalStrut(10));

        buttonPanel.add(leftButtonPanel);
        buttonPanel.add(Box.createHorizontalStrut(5));

        buttonPanel.add(Box.createGlue());

        buttonPanel.add(secondaryButton);
        secondaryButton.setVisible(false);

        buttonPanel.add(extraButton);
        extraButton.setVisible(false);

        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));

        return LnFColor.createSeparatorPanelForButtonRow(buttonPanel, includeSeperator);
    }

    public JPanel getLeftButtonPanel() {
        return leftButtonPanel;
    }
}
