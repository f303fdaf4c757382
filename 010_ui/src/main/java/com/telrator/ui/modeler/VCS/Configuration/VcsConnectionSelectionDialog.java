/*
 * A dialog that lists the user's VCS connections as radio buttons and returns the one chosen. The
 * constructor starts loading the connections in the background. When the load finishes, the dialog
 * either builds its content or, when there are no connections or the load fails, shows a message
 * and hides with CANCEL. Selecting a radio button stores the matching connection and enables Next.
 * Next sets the result to OK and hides, after which callers read getDialogResult and
 * getSelectedVcsConnection.
 */
package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.ws.rs.client.InvocationCallback;

public class VcsConnectionSelectionDialog extends CsDialog
{
    public enum DIALOG_RESULT {OK, CANCEL}

    private final String _selectionPanelKey = "VCS SELECTION KEY";

    private JPanel _mainLayoutPanel = new JPanel(new CardLayout());
    private JPanel _selectionPanel = new JPanel(new GridBagLayout());
    private ButtonGroup selectionButttonGroup;
    private JPanel _selectionLayout = new JPanel(new GridLayout());

    private VcsInfo _selectedVCS = null;
    private String _title;
    private VcsConnecionSelectionDialogModel model;
    /**
     * Starts as CANCEL, and only the Next handler sets OK, so any other way of closing reports
     * CANCEL.
     */
    private DIALOG_RESULT dialogResult = DIALOG_RESULT.CANCEL;


    /*
     * Constructor
     */
    public VcsConnectionSelectionDialog(String title)
    {
        super(Application.getApplication().getMainFrame(), title, true, false);
        model = new VcsConnecionSelectionDialogModel();
        _title = title;

        // The content is built only in the load callback, so the dialog has no buttons or list
        // until that finishes.
        getAllVcsConnections();

        // The window's close control does not hide the dialog by itself; only Cancel, Next or the
        // load callbacks call setVisible(false).
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    private String getDialogTitle()
    {
        return _title;
    }

    private void getAllVcsConnections()
    {
        model.getAllVcsConnections(new InvocationCallback()
        {
            @Override
            public void completed(Object o)
            {
                // A null list and an empty list are handled the same way: the user is told to
                // create a connection and the dialog is hidden with CANCEL.
                if (model.getAllVcsSources() == null || model.getAllVcsSources().size() == 0)
                {
                    VcsHelper.showMessage("There are no version control connections. Please go to Manage Connections to create a new version control connection.", getDialogTitle());
                    dialogResult = DIALOG_RESULT.CANCEL;
                    setVisible(false);
                }
                else
                    setLayout();
            }

            @Override
            public void failed(Throwable throwable)
            {
                showErrorMessage("Fail to construct \"" + getDialogTitle() + "\" dialog.", throwable);
                dialogResult = DIALOG_RESULT.CANCEL;
                setVisible(false);
            }
        });
    }

    /**
     * Builds the dialog: a 500 by 400 size, a header label, the connection list in the center and
     * the dialog's button panel at the bottom.
     */
    private void setLayout()
    {
        setSize(new Dimension(500, 400));
        if (getSize().height < 100)
            setSize(new Dimension(500, 400));

        setLayout(new BorderLayout());

        cancelButton.setEnabled(true);
        cancelButton.setVisible(true);

        okButton.setEnabled(true);
        okButton.setVisible(true);
        // The main button is labelled Next; the Back button is set up but stays hidden.
        okButton.setText("Next");

        setDefaultButton(okButton);

        secondaryButton.setEnabled(true);
        secondaryButton.setText("Back");
        secondaryButton.setVisible(false);

        okButton.addActionListener(OkButtonHandler());
        cancelButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                dialogResult = DIALOG_RESULT.CANCEL;
                setVisible(false);
            }
        });

        // UI
        JPanel topHeader = new JPanel(new GridBagLayout());
        topHeader.setBackground(new Color(0x01, 0x73, 0xC7));

        JLabel instructions = new JLabel ("Select a Version Control connection");
        instructions.setBorder(new EmptyBorder(3, 10, 3, 10));
        instructions.setFont(new Font(instructions.getFont().getFamily(), Font.BOLD, 20));
        instructions.setForeground(Color.WHITE);

        topHeader.add(instructions, Utility.gbc("x=0,y=0,wx=1,anchor=nw,fill=both"));
        _selectionPanel.add(createSelectionPanel(), Utility.gbc("x=0,y=0,wx=1,wy=0,anchor=n,fill=h,insets=5"));

        _mainLayoutPanel.add(_selectionPanel, _selectionPanelKey);

        add(topHeader, BorderLayout.PAGE_START);
        add(createSelectionPanel(), BorderLayout.CENTER);
        add(getButtonPanel(), BorderLayout.PAGE_END);

        // Next starts disabled and is enabled only when a radio button matches a connection.
        refreshButtonState();

        repaint();
    }

    /**
     * Resets Next to disabled, then gives focus to the first radio button in the group, if there
     * is one.
     */
    private void refreshButtonState()
    {
        okButton.setText("Next");
        okButton.setDefaultCapable(true);
        okButton.setEnabled(false);
        secondaryButton.setEnabled(false);

        if(selectionButttonGroup.getElements().hasMoreElements())
        {
            AbstractButton button = selectionButttonGroup.getElements().nextElement();
            if(button != null)
            {
                button.requestFocus();
            }
        }
    }

    /*
     * Next Button Handler
     */
    private ActionListener OkButtonHandler()
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // When the selection panel is not visible, a click does nothing. With no stored
                // connection a message is shown and the dialog stays open; otherwise the result
                // becomes OK and the dialog hides.
                if (_selectionPanel.isVisible())
                    if (!ValidateSelectionPanel())
                    {
                        showMessage("Please select a VCS Connection before continuing.");
                        return;
                    }
                    else
                    {
                        dialogResult = DIALOG_RESULT.OK;
                        okButton.setText("Finish");
                        setVisible(false);
                    }
            }
        };
    }

    /*
     * Show existing vcs connections to user and let him/her select
     */
    private JPanel createSelectionPanel()
    {
        // The bottom border of 10 pixels separates the list from the button panel.
        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(0, 0, 10, 0));

        _selectionLayout.setBorder(new EmptyBorder(10, 10, 10, 10));

        JScrollPane selectionScrollView = new JScrollPane(_selectionLayout);
        selectionScrollView.setBorder(new EmptyBorder(0, 0, 0, 0));

        // With no connections this returns the panel without the scroll view, so the center area
        // is empty.
        if (!generateVcsConnectionsSelectionButtons()) return mainPanel;

        mainPanel.add(selectionScrollView, BorderLayout.CENTER);

        return mainPanel;
    }

    /*
     * Generate radio buttons in selection panel
     */
    private boolean generateVcsConnectionsSelectionButtons()
    {
        // Clears the radio button panel and rebuilds it as a vertical column, so calling it again
        // replaces the buttons instead of adding more.
        _selectionLayout.setLayout(new BoxLayout(_selectionLayout, BoxLayout.Y_AXIS));
        _selectionLayout.removeAll();

        if (model.getAllVcsSources() == null || model.getAllVcsSources().size() == 0) return false;

        Color borderColor = new Color(140, 140, 140);
        int index = 0;

        // A new group on each build keeps only the current buttons mutually exclusive, and
        // refreshButtonState reads this group.
        selectionButttonGroup = new ButtonGroup();
        for (VcsInfo vcsInfo : model.getAllVcsSources())
        {
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
            buttonPanel.setBackground(Color.WHITE);
            buttonPanel.setBorder(BorderFactory.createLineBorder(borderColor));

            JRadioButton selectionButton = new JRadioButton();
            selectionButton.setText(generateVcsRadioButtonText(vcsInfo));
            selectionButton.addChangeListener(OnVcsSelectionChangedHandler());
            selectionButton.setVerticalTextPosition(JRadioButton.TOP);
            selectionButton.setOpaque(false);
            selectionButton.setBorder(new EmptyBorder(7, 7, 7, 7));

            selectionButttonGroup.add(selectionButton);
            buttonPanel.add(selectionButton);
            _selectionLayout.add(buttonPanel);
            // A 10-pixel spacer follows each connection row, including the last one.
            _selectionLayout.add(Box.createRigidArea(new Dimension(0, 10)));

            index++;
        }
        return true;
    }

    /*
     * Returns the text displayed on the vcs connection on the selection panel
     */
    private String generateVcsRadioButtonText(VcsInfo vcsInfo)
    {
        return VcsHelper.generateVcsRadioButtonText(vcsInfo);
    }

    /*
     * Handle state change of radio button
     */
    private ChangeListener OnVcsSelectionChangedHandler()
    {
        return new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                JRadioButton radioButton  = (JRadioButton)e.getSource();
                // Change events also fire for rollover and press, so only the button that became
                // selected goes on to the lookup.
                if (!radioButton.isSelected())
                {
                    return;
                }

                _selectedVCS = null;
                Enumeration<AbstractButton> buttons = selectionButttonGroup.getElements();
                while (buttons.hasMoreElements())
                {
                    AbstractButton button = buttons.nextElement();

                    for(VcsInfo vcsInfo : model.getAllVcsSources())
                    {
                        // Connections are matched by their generated button text; if two
                        // connections give the same text, the first one in the loaded list is
                        // chosen.
                        if (button.isSelected() && generateVcsRadioButtonText(vcsInfo).equals(button.getText()))
                        {
                            // Stores the matching connection's getClone() result and enables Next,
                            // then stops searching.
                            _selectedVCS = vcsInfo.getClone();
                            okButton.setEnabled(true);
                            return;
                        }
                    }
                }
            }
        };
    }

    /*
     * validate to make sure a user slected one
     */
    private boolean ValidateSelectionPanel()
    {
        // True once a radio button selection has matched a connection.
        return _selectedVCS != null;
    }

    private void showMessage(String message)
    {
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message,
                getDialogTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    private void showErrorMessage(String message)
    {
        showErrorMessage(message, null);
    }

    private void showErrorMessage(String message, Throwable throwable)
    {
        VcsHelper.showErrorMessage(message, getDialogTitle(), throwable);
    }

    /**
     * Null until a connection is selected; it holds a useful value when getDialogResult is OK.
     */
    public VcsInfo getSelectedVcsConnection()
    {
        return _selectedVCS;
    }

    public DIALOG_RESULT getDialogResult()
    {
        return dialogResult;
    }
}
