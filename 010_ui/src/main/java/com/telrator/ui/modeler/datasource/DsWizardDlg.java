/*
 * Runs a modal dialog that either creates a data source through a sequence of wizard panels or
 * edits an existing one in a single panel, depending on which constructor runs. In wizard mode,
 * panelList keeps the visited panels in order and index marks the one shown in mainPanel.
 * handleNext and handleBack move index, build or reuse the following panel, and relabel the shared
 * buttons; the button's current label then decides what a later click does. A DsGenericPanel
 * creates the data source, after which finish loads it into dbRes, refreshes the tree and may open
 * the resource chooser. The button listeners set chooseResource and returnAfterCreate just before
 * calling handleNext, and these flags decide whether that chooser opens and whether it returns to
 * this dialog.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.WizardPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.datasource.introspect.ChooseResourcesAction2;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Also answers the new-resource dialog contract: isOk reports whether finish has run, and the
 * resource name comes from dbRes.
 */
public class DsWizardDlg extends IntrospectDialog implements NSNewResourceDialog
{
    /**
     * Carries the Back label and always steps back through handleBack; it is shown only while
     * setButtonIntrospect has given backButton the introspect label.
     */
    private JButton extraButton = new JButton(Utility.getResourceString("addDsWizard.back"));
    private JButton backButton = new JButton(Utility.getResourceString("addDsWizard.back"));
    private JButton nextButton = new JButton(Utility.getResourceString("addDsWizard.next"));
    private JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));
    /**
     * Starts hidden and is shown by handleNext only for Rest data sources;
     * updateButtonStatusAfterReturn later switches its label from create to add/remove, which
     * changes what its listener does.
     */
    private JButton createButton = new JButton(Utility.getResourceString("addDsWizard.create_"));

    private JPanel mainPanel = new JPanel();

    /**
     * Tree panel captured at construction; finish refreshes it again on the event thread after the
     * immediate refresh.
     */
    private DbTreesPanel parent;
    /**
     * Set only by finish, so isOk and getSuccess stay false when the wizard is cancelled.
     */
    private boolean bSuccess = false;
    /**
     * Set only by the edit constructor and handed to the DsGenericPanel that edits it.
     */
    private DbTreeNode dataSourceNode = null;
    /**
     * Ordered list of wizard panels, always starting with the welcome panel; it holds only
     * WelcomePanel, AutoDiscoveryPanel and DsGenericPanel instances, so handleNext's type checks
     * cover every element.
     */
    private DefaultListModel panelList = new DefaultListModel();
    /**
     * Position in panelList of the panel currently shown in mainPanel; 0 is the welcome panel.
     */
    private int index = 0;
    /**
     * When true, finish opens the resource chooser for the new data source; the Back, Create and
     * Next listeners set it before calling handleNext.
     */
    private boolean chooseResource = true;
    /**
     * Data source created by the wizard, loaded in finish; handleCancel deletes it if it is set.
     */
    private WDataSource dbRes;
    private WelcomePanel welcomePanel;
    private AutoDiscoveryPanel autoDiscoveryPanel;
    private DsGenericPanel dsGenericPanel;
    private JTextPane infoArea = new JTextPane();
    /**
     * True only while a Create-button click is being handled; it keeps mainPanel and the dialog
     * state after creation and makes the resource chooser return to this dialog.
     */
    private boolean returnAfterCreate = false;
    
    public static final int WIZARD_WIDTH     = 600;
    public static final int WIZARD_HEIGHT    = 500;
    
    // Database Type
    public static String TYPE_DB2                 = "DB2";
    public static String TYPE_FLATFILE            = "File";
    public static String TYPE_LDAP                = "Ldap";
    public static String TYPE_MS_ACCESS           = "MsAccess";
    public static String TYPE_MS_EXCEL            = "MsExcel";
    public static String TYPE_MS_SQL_SERVER       = "SqlServer";
    public static String TYPE_MY_SQL              = "MySql";
    public static String TYPE_ORACLE              = "Oracle";
    public static String TYPE_SYBASE              = "Sybase";
    public static String TYPE_WSDL                = "Wsdl";
    public static String TYPE_CUSTOM_XML_ADAPTER  = "Adapter";
    public static String TYPE_CUSTOM_PROC         = "CustomProc";
    /**
     * Type keys are compared case-insensitively with the panels' types: XmlHttp gives Next the
     * Create label and ends introspectSource early, and File is the one type for which
     * introspectSource keeps the Back/Next labels.
     */
    public static String TYPE_XMLHTTP             = "XmlHttp";
    public static String TYPE_SOAP                = "Soap";

    /**
     * Wizard mode: it shows the welcome panel with an instruction area above and a button row
     * below.
     */
    public DsWizardDlg()
    {
        super(UserPreference.getCsModelerFrame(),
              Utility.getResourceString( "addDsWizard.welcome.title" ),
              true);
        this.parent = Utility.getDbTreesPanel();

        // Closing the window goes through closeWindow, which may ignore the close while a
        // DsGenericPanel has Back disabled.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing( WindowEvent e )
            {
                closeWindow();
            }
        });

        setLayout();
        // Fixed size in pixels, applied after the layout is built.
        setSize(new Dimension(800,700) );
    }

    /**
     * Create the dialog for editing an existing datasource.
     */
    public DsWizardDlg(DbTreeNode dNode, String title)
    {
        super(UserPreference.getCsModelerFrame(),
              title,
              true);
        parent = Utility.getDbTreesPanel();
        this.dataSourceNode = dNode;
        // In edit mode the close box discards the panel directly; nothing created is deleted.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing( WindowEvent e )
            {
                cleanup();
                setVisible(false);
            }
        });
        setEditLayout();

        setSize(new Dimension(800,700) );
    }

    /*
     * Enable the Next button at the botom of the dialog
     */
    public void enableNext( boolean enabled )
    {
        nextButton.setEnabled(enabled);
    }

    /*
     * clicl the next button at the bottom of the dialog.
     */
    public void clickNext()
    {
        // Clicks through the button, so the Next listener's chooseResource logic runs before
        // handleNext.
        nextButton.doClick();
    }

    private void setLayout()
    {
        // Nothing precedes the welcome panel, and Next stays disabled until something calls
        // enableNext or setNextEnabled.
        nextButton.setEnabled(false);
        backButton.setEnabled(false);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getInstructionPanel(),BorderLayout.NORTH);
        getContentPane().add(getCenterPanel(),BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
    }

    /**
     * Modify the layout for edit datasource.
     */
    private void setEditLayout()
    {
        getContentPane().setLayout(new BorderLayout());
        // Any earlier generic panel is released before the replacement is built.
        if(dsGenericPanel != null)
        {
            dsGenericPanel.cleanup();
            dsGenericPanel.removeAll();
            dsGenericPanel = null;
        }
        dsGenericPanel = new DsGenericPanel(this, dataSourceNode);
        JPanel dPanel = new JPanel();
        dPanel.setLayout(new BoxLayout(dPanel, BoxLayout.Y_AXIS));
        dPanel.add(Box.createVerticalStrut(20));
        dPanel.add(dsGenericPanel);
        getContentPane().add(dPanel, BorderLayout.CENTER);
        getContentPane().add(getEditButtonPanel(),BorderLayout.SOUTH);
    }


    /**
     * Show the given text as HTML in the instruction area.
     */
    public void setInstructionText( String text )
    {
        // Wraps the caller's text in an HTML table with the look-and-feel instruction background
        // colour and a smaller Arial/Helvetica font; the text is inserted as is, so markup in it
        // is rendered.
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        infoArea.setText(strBuf.toString());
        // Forces the text pane to re-layout so the new content height is picked up.
        infoArea.updateUI();
    }

    /**
     * Create the panel that holds the instruction text for a panel
     * 
     * @return a JPanel with the instructions
     */
    private JPanel getInstructionPanel()
    {
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        // The pane is read-only HTML with no border, so setInstructionText output shows as plain
        // page content above the separator.
        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        iPanel.add(infoArea);

        // add separator after text area
        iPanel.add(new JSeparator(SwingConstants.HORIZONTAL));

        return iPanel;
    }

    /**
     * In edit mode Next is relabelled Create and saves through handleEditNext; backButton is sized
     * here but not placed in the row.
     */
    private JPanel getEditButtonPanel()
    {
        nextButton.addActionListener( new AbstractAction() {
                @Override
                public void actionPerformed( ActionEvent e )
                {
                    handleEditNext();
                }
        } );

        cancelButton.addActionListener( new AbstractAction() {
                @Override
                public void actionPerformed( ActionEvent e )
                {
                    handleEditCancel();
                }
        } );

        LnFColor.adjustSizeForButtonRow(backButton);
        LnFColor.adjustSizeForButtonRow(nextButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);

        // baseline the buttons
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        // Preset the widget according to the user preference.
        inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
        buttonPanel.add(Box.createHorizontalStrut(10));
        buttonPanel.add(Box.createGlue());
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(nextButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));
        // Relabels Next after the listeners are attached; the label does not affect the edit
        // listeners.
        nextButton.setText(Utility.getResourceString("addDsWizard.create"));
        Dimension current = nextButton.getSize();
        // Cancel width is fixed at 105 and its height is taken from Next's current size.
        cancelButton.setPreferredSize( new Dimension(105, current.height) );

        return LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
    }

    private void setButtonBackNext()
    {
        // The height is read before the relabelling, so all three buttons keep the row height
        // while their widths become 70.
        Dimension current = backButton.getPreferredSize();
        backButton.setText( Utility.getResourceString( "addDsWizard.back" ) );
        backButton.setPreferredSize( new Dimension( 70, current.height ) );
        nextButton.setText( Utility.getResourceString( "addDsWizard.next" ) );
        nextButton.setPreferredSize( new Dimension( 70, current.height ) );
        nextButton.setVisible(true);
        cancelButton.setPreferredSize( new Dimension( 70, current.height ) );
        extraButton.setVisible(false);
        // Runs last so the locale widths override the 70-pixel widths.
        adjustButtonSizesByLocale();
    }
    
    private void adjustButtonSizesByLocale()
    {
        // Locale.equals compares country and variant too, so only a locale exactly equal to
        // Locale.CHINESE (language only) gets the 85-pixel widths.
        if (getLocale().equals(java.util.Locale.CHINESE) ) {
            Dimension current = backButton.getPreferredSize();
            backButton.setPreferredSize( new Dimension( 85, current.height ) );
            nextButton.setPreferredSize( new Dimension( 85, current.height ) );
            cancelButton.setPreferredSize( new Dimension( 85, current.height ) );
        }
        
    }

    /**
     * Puts the row into its post-selection state: Back becomes Introspect, Next becomes Create,
     * all three are 140 wide, and the extra Back button appears.
     */
    private void setButtonIntrospect()
    {
        backButton.setVisible(true);
        Dimension current = backButton.getPreferredSize();
        backButton.setText( Utility.getResourceString( "addDsWizard.introspect_" ) );
        backButton.setPreferredSize( new Dimension( 140, current.height ) );
        nextButton.setText( Utility.getResourceString( "addDsWizard.create" ) );
        nextButton.setPreferredSize( new Dimension( 140, current.height ) );
        cancelButton.setPreferredSize( new Dimension( 140, current.height ) );
        extraButton.setVisible(true);
    }

    /**
     * Create the panel that holds the OK, Back, and Cancel buttons at the
     * bottom of the dialog
     * 
     * @return a JPanel with the OK and Cancel buttons.
     */
    private JPanel getButtonPanel()
    {
        extraButton.addActionListener( new AbstractAction() {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // The extra button always steps back, because backButton's label may be
                // Introspect, Create or Close instead.
                handleBack();
            }
        } );

        backButton.addActionListener( new AbstractAction() {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // The click is dispatched on the button's current text, compared
                // case-insensitively with the resource strings; Introspect asks handleNext to go
                // on and open the resource chooser.
                if(backButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.introspect_")))
                {
                    chooseResource = true;
                    returnAfterCreate = false;
                    handleNext();
                }
                else if (backButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.create")) && dsGenericPanel.getDsType().equals("Rest"))
                {
                    chooseResource = true;
                    returnAfterCreate = false;
                    handleNext();
                }
                else if (backButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.close")))
                {
                    // With the Close label the dialog closes only when the generic panel accepts
                    // its pending changes; otherwise it stays open.
                    if(!dsGenericPanel.updateDatasourceOnCreating()) return;
                    cleanup();
                    setVisible(false);
                }
                else
                {
                    handleBack();
                }
            }
        } );

        nextButton.addActionListener( new AbstractAction() {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // Once chooseResource is false, Next leaves it false; only the Back and Create
                // listeners set it true again.
                if(chooseResource)
                {
                    // With Back labelled Introspect or (Rest) Create, plain Next still opens the
                    // resource chooser; with any other label Next creates without it.
                    if (backButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.introspect_")))
                    {
                        chooseResource = true;
                    }
                    else if (backButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.create")) && dsGenericPanel.getDsType().equals("Rest"))
                    {
                        chooseResource = true;
                    }
                    else
                        chooseResource = false;
                }
                handleNext();
            }
        } );

        cancelButton.addActionListener( new AbstractAction() {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                handleCancel();
            }
        } );

        createButton.addActionListener( new AbstractAction() {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // The label chooses the action: create_ runs the creation with returnAfterCreate
                // on, and add/remove (set by updateButtonStatusAfterReturn) reopens the resource
                // chooser for dbRes.
                if(createButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.create_")))
                {
                    chooseResource = true;
                    returnAfterCreate = true;
                    handleNext();
                    // Cleared right after handleNext returns, so only work done during that call
                    // sees the flag.
                    returnAfterCreate = false;
                }
                else if(createButton.getText().equalsIgnoreCase(Utility.getResourceString("addDsWizard.addRemove")))
                {
                    // The dialog is hidden while the chooser runs and is passed to it as the
                    // dialog to come back to.
                    setVisible(false);
                    chooseResource = true;
                    returnAfterCreate = true;
                    
                    ChooseResourcesAction2.doChooseResourceDlg(dbRes, DsWizardDlg.this);
                    
                    returnAfterCreate = false;
                }
            }
        } );

        LnFColor.adjustSizeForButtonRow(extraButton);
        LnFColor.adjustSizeForButtonRow(backButton);
        LnFColor.adjustSizeForButtonRow(nextButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);

        // Applies the initial Back/Next labels and widths after the look-and-feel sizing.
        setButtonBackNext();

        // baseline the buttons
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS ) );

        // Preset the widget according to the user preference.
        inheritCheckbox.setSelected( UserPreference.getCopyPermissionsDefault() );
        buttonPanel.add( Box.createHorizontalStrut( 10 ) );
        buttonPanel.add(inheritCheckbox);
        inheritCheckbox.setVisible(true);
        // The glue pushes every button to the right-hand end of the row.
        buttonPanel.add(Box.createGlue());
        buttonPanel.add( Box.createHorizontalStrut( 5 ) );
        buttonPanel.add(extraButton);
        // The extra and create buttons are placed but hidden until setButtonIntrospect or the Rest
        // handling shows them.
        extraButton.setVisible(false);
        buttonPanel.add( Box.createHorizontalStrut( 5 ) );
        buttonPanel.add(createButton);
        createButton.setVisible(false);
        buttonPanel.add( Box.createHorizontalStrut( 5 ) );
        buttonPanel.add( backButton );
        buttonPanel.add( Box.createHorizontalStrut( 5 ) );
        buttonPanel.add( nextButton );
        buttonPanel.add( Box.createHorizontalStrut( 5 ) );
        buttonPanel.add( cancelButton );
        buttonPanel.add( Box.createHorizontalStrut( 10 ) );

        // add separator at top of buttonPanel
        return LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
    }

    @Override
    public void enableButtons()
    {
        // Re-enables navigation after disableButtons; Cancel is left enabled by both methods, and
        // only its icon is cleared here.
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        extraButton.setEnabled(true);
        
        cancelButton.setIcon(null);
    }

    @Override
    public void disableButtons()
    {
        backButton.setEnabled(false);
        nextButton.setEnabled(false);
        extraButton.setEnabled(false);
    }

    /**
     * Method getCenterPanel
     * 
     * @return a JPanel with all of the sub-panels
     */
    private JPanel getCenterPanel()
    {
        // Seeds panelList with the welcome panel at index 0 and shows its instructions.
        welcomePanel = new WelcomePanel(this);
        panelList.addElement(welcomePanel);

        mainPanel.setLayout( new BorderLayout() );
        mainPanel.add((WizardPanel) panelList.firstElement(),BorderLayout.CENTER);
        setInstructionText((((WizardPanel)
                panelList.firstElement()).getInstructionText()));
        return mainPanel;
    }

    /**
     * Close the window
     */
    private void closeWindow()
    {
        // On a generic panel, a disabled Back button blocks closing; with Back enabled, cleanup
        // and hide run here and then again below.
        if(panelList.elementAt(index) instanceof DsGenericPanel)
        {
            if(!backButton.isEnabled()) return;
            cleanup();
            setVisible(false);
        }
        cleanup();
        setVisible(false);
    }
    /*
     * working on Edit datasource
     */
    private void handleEditNext()
    {
        // The edit dialog closes only when the panel reports a successful update; on failure it
        // stays open for correction.
        if(dsGenericPanel.updateDatasource())
        {
            cleanup();
            setVisible(false);
        }

    }

    /**
     * Handle going to the next panel in the list.
     */
    private void handleNext()
    {
        // Guards calls made after index has been moved past the list, such as from
        // introspectSource.
        if (index>=panelList.size()) return;
        
        if( panelList.elementAt(index) instanceof WelcomePanel)
        {
            // A failed driver check keeps the wizard on the welcome panel.
            if(!welcomePanel.checkDriver()) return;

            setButtonIntrospect();

            // When the welcome choices are unchanged and a following panel already exists, that
            // panel is shown again instead of rebuilt, keeping what the user entered.
            if(!welcomePanel.isChanged() && panelList.size()>index+1 && panelList.elementAt(index+1)!=null)
            {
                mainPanel.removeAll();
                index++;
                mainPanel.add( (WizardPanel)panelList.elementAt(index), BorderLayout.CENTER);
                setInstructionText( ((WizardPanel)
                                              panelList.elementAt(index)).getInstructionText() );
                backButton.setEnabled(true);
                if (panelList.elementAt(index) instanceof AutoDiscoveryPanel)
                {
                    AutoDiscoveryPanel adp = (AutoDiscoveryPanel)
                            panelList.elementAt(index);
                    // Auto-discovery decides whether Next is enabled when it is shown again.
                    nextButton.setEnabled(adp.getNextStatus());
                }
                mainPanel.updateUI();
                mainPanel.repaint();
                inheritCheckbox.setVisible(false);

                return;
            }

            // The choices changed, so every panel after the current one is dropped before a new
            // generic panel is built.
            for(int i=panelList.size()-1; i>index; i--)
                panelList.removeElementAt(i);

            // Clearing the field forces addDataSource down its build-and-append path.
            dsGenericPanel = null;

            welcomePanel.resetChange();

            mainPanel.removeAll();
            inheritCheckbox.setVisible(false);

            addDataSource(welcomePanel.getDsType(), welcomePanel.getDsName(),welcomePanel);

            // Moves onto the panel just appended; execution then falls through to the label
            // handling at the end of the method.
            index++;
        }
        else if (panelList.elementAt(index) instanceof AutoDiscoveryPanel)
        {
            // Same reuse-or-rebuild rule as for the welcome panel, but the new generic panel gets
            // the discovered address.
            setButtonIntrospect();
            if(!autoDiscoveryPanel.isChanged()
                    && panelList.size()>index+1 && panelList.elementAt(index+1)!=null)
            {
                mainPanel.removeAll();
                index++;
                mainPanel.add( (WizardPanel)panelList.elementAt(index), BorderLayout.CENTER);
                setInstructionText( ((WizardPanel)
                                              panelList.elementAt(index)).getInstructionText() );
                backButton.setEnabled(true);
                mainPanel.updateUI();
                mainPanel.repaint();
                inheritCheckbox.setVisible(false);

                return;
            }

            mainPanel.removeAll();
            for(int i=panelList.size()-1; i>index; i--)
                panelList.removeElementAt(i);

            dsGenericPanel = null;

            autoDiscoveryPanel.resetChange();

            // The scan is stopped before the generic panel replaces the discovery panel.
            autoDiscoveryPanel.stopScan();

            addDataSource(autoDiscoveryPanel.getDsType(),autoDiscoveryPanel.getDsName(),autoDiscoveryPanel);

            index++;
            inheritCheckbox.setVisible(false);
            nextButton.setEnabled(true);
            // Returns before the trailing label handling, so the Rest relabelling runs only after
            // the welcome panel.
            return;
        }
        else if (panelList.elementAt(index) instanceof DsGenericPanel)
        {
            // The local shadows the field; the generic panel is read from the list at index.
            DsGenericPanel dsGenericPanel = (DsGenericPanel)panelList.elementAt(index);
            if(dsGenericPanel.getNameFieldValue() == null
                    || dsGenericPanel.getNameFieldValue().isEmpty())
            {
                JOptionPane.showMessageDialog(this, Utility.getResourceString("addDsWizard.error.noName"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Check name
            if(Utility.checkNameExist(this,  dsGenericPanel.getDbName(), (short) 8))
                return;

            // An unchanged generic panel with a panel after it is only revisited, and nothing is
            // created again.
            if(!dsGenericPanel.isChanged()
                    && panelList.size()>index+1 && panelList.elementAt(index+1)!=null)
            {
                mainPanel.removeAll();
                index++;
                mainPanel.add( (WizardPanel)panelList.elementAt(index), BorderLayout.CENTER);
                setInstructionText( ((WizardPanel)
                                              panelList.elementAt(index)).getInstructionText() );
                backButton.setEnabled(true);
                mainPanel.updateUI();
                mainPanel.repaint();
                inheritCheckbox.setVisible(false);
                return;
            }


            for(int i=panelList.size()-1; i>index; i--)
                panelList.removeElementAt(i);

            dsGenericPanel.resetChange();

            // Creation is delegated to the panel; the Introspect labels are applied only when it
            // reports success.
            if (dsGenericPanel.createDataSource())
            {
                setButtonIntrospect();
            }
            inheritCheckbox.setVisible(false);
            return;
        }

        // Reached only from the welcome branch when it does not return early; index then points at
        // the newly added generic panel.
        if(panelList.elementAt(index) instanceof DsGenericPanel)
        {
            nextButton.setText(Utility.getResourceString("addDsWizard.create"));
            extraButton.setVisible(true);
        }

        if( index==0)
        {
            inheritCheckbox.setVisible(true);
            backButton.setEnabled(false);
        }
        else
        {
            inheritCheckbox.setVisible(false);
            backButton.setEnabled(true);
        }

        nextButton.setEnabled(true);

        // For Rest sources Back becomes the Create action and Next is hidden, so creation goes
        // through the Back listener or the separate Create button.
        if (dsGenericPanel.getDsType().equals("Rest"))
        {
            backButton.setText(Utility.getResourceString("addDsWizard.create"));
            nextButton.setVisible(false);
            createButton.setVisible(true);

            invalidate();
            repaint();
        }
    }

    /**
     *
     * Cancel the dialog in State Edit datasource.
     *
     */
    private void handleEditCancel()
    {
        cleanup();
        setVisible(false);
    }

    /*
     * dispose the dialog
     */
    private void cleanup()
    {
        // Releases the generic panel and the welcome panel and clears their fields, then empties
        // every listed panel and the list itself; later callers must treat both fields as possibly
        // null.
        if(dsGenericPanel != null)
        {
            dsGenericPanel.dispose();
            dsGenericPanel.cleanup();
            dsGenericPanel.removeAll();
            dsGenericPanel = null;
        }
        if(welcomePanel != null)
        {
            welcomePanel.cleanup();
            welcomePanel.removeAll();
            welcomePanel = null;
        }

        for(int i = 0; i < panelList.size(); i++)
        {
            JPanel tPanel = (JPanel)panelList.getElementAt(i);
            tPanel.removeAll();
        }
        panelList.removeAllElements();

        // Removes the dialog's own components, so a cleaned-up dialog cannot be shown again.
        removeAll();
    }

    public void updateButtonStatusAfterReturn()
    {
        // After the chooser returns to this dialog, Create offers add/remove of resources and Back
        // closes the dialog.
        createButton.setText(Utility.getResourceString("addDsWizard.addRemove"));
        backButton.setText(Utility.getResourceString("addDsWizard.close"));

        // Design-by-example is enabled only when the generic panel has a REST parameter panel;
        // each step of the chain is null-checked.
        if (dsGenericPanel != null
                && dsGenericPanel.getParamPanel() != null
                && dsGenericPanel.getParamPanel().getRestDatasourcePanel() != null)
        {
            dsGenericPanel.getParamPanel().getRestDatasourcePanel().enableDesignByExample(true);
        }
    }

    /**
     * Cancel the dialog and remove anything that may have been created.
     */
    private void handleCancel()
    {
        // Deletes a data source that was already created, so cancelling leaves nothing behind; a
        // failed delete is only printed, and dbRes is still cleared.
        if( dbRes != null)
        {
            try
            {
                dbRes.delete();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            dbRes = null;
        }

        if (panelList.size() > 0)
        {
            cleanup();
            setVisible(false);
        }
        else
        {
            cleanup();
            setVisible(false);
        }
    }

    /**
     * Handle going back to the previous panel in the list.
     */
    private void handleBack()
    {
        // At index 0 the panel is removed without anything being re-added; otherwise the previous
        // panel is shown again.
        mainPanel.removeAll();
        if(index!=0)
        {
            index--;
            mainPanel.add( (WizardPanel)panelList.elementAt(index), BorderLayout.CENTER);
            setInstructionText( ((WizardPanel)
                                          panelList.elementAt(index)).getInstructionText() );
            mainPanel.updateUI();
            mainPanel.repaint();
            invalidate();
        }

        // Leaving a generic panel restores the plain Back/Next labels on the welcome and discovery
        // panels.
        if ((panelList.elementAt(index) instanceof WelcomePanel)
                || (panelList.elementAt(index) instanceof AutoDiscoveryPanel) )
            setButtonBackNext();

        if(panelList.elementAt(index) instanceof WelcomePanel)
        {
            // On the welcome panel Next is enabled, Back is disabled and the permissions checkbox
            // reappears.
            nextButton.setEnabled(true);
            backButton.setEnabled(false);
            inheritCheckbox.setVisible(true);
            return;
        }
        
        if( index==0)
        {
            inheritCheckbox.setVisible(true);
            backButton.setEnabled(false);
        }
        else
        {
            inheritCheckbox.setVisible(false);
            backButton.setEnabled(true);
        }
        
        nextButton.setEnabled(true);
    }

    /**
     * Add the correct Data Source panel based upon the dsType passed in.
     * This will only occur if the type of the datasource is different from
     * the one that is currently selected. This will allow the user to navigate
     * backwards.
     * 
     * @param dsType the type of data source (FLATFILE, ORACLE, etc.)
     */
    private void addDataSource(String dsType, String dsName, JPanel currentPanel)
    {
        // A new generic panel is built when none exists or when coming from auto-discovery, which
        // supplies the discovered address; otherwise an empty address is passed.
        if(dsGenericPanel == null || currentPanel instanceof AutoDiscoveryPanel)
        {
            if(dsGenericPanel != null)
            {
                dsGenericPanel.cleanup();
                dsGenericPanel.removeAll();
                dsGenericPanel = null;
            }

            if (currentPanel instanceof AutoDiscoveryPanel)
                dsGenericPanel = new DsGenericPanel(this,dsType, dsName, autoDiscoveryPanel.getIpText());
            else
                dsGenericPanel = new DsGenericPanel(this,dsType, dsName, "");

            // Appending keeps panelList in visit order, so handleBack can return to the panel
            // before it.
            panelList.addElement(dsGenericPanel);
            mainPanel.add( dsGenericPanel, BorderLayout.CENTER);
            setInstructionText(dsGenericPanel.getInstructionText());
        }
         else
         {
            if(currentPanel instanceof WelcomePanel)
            {
                // From the welcome panel, a different type rebuilds the generic panel and resets
                // the list to welcome plus generic; the same type reuses the existing panel and
                // its entries.
                if(!dsType.equalsIgnoreCase(dsGenericPanel.getDsType()))
                {
                    if(dsGenericPanel != null)
                    {
                        dsGenericPanel.cleanup();
                        dsGenericPanel.removeAll();
                        dsGenericPanel = null;
                    }
                    dsGenericPanel = new DsGenericPanel(this,dsType,dsName,"");
                    
                    panelList.removeAllElements();
                    panelList.addElement(welcomePanel);
                    panelList.addElement(dsGenericPanel);
                   
                }
            }

            mainPanel.add(dsGenericPanel, BorderLayout.CENTER);
            setInstructionText(dsGenericPanel.getInstructionText());
        }
        // XmlHttp sources show Create on Next and the extra Back button.
        if(dsType.equalsIgnoreCase(TYPE_XMLHTTP))
        {
            nextButton.setText(Utility.getResourceString("addDsWizard.create"));
            extraButton.setVisible(true);
        }
            
         mainPanel.updateUI();
         mainPanel.repaint();
         invalidate();
         // Both navigation buttons are enabled whatever type was added.
         backButton.setEnabled(true);
         nextButton.setEnabled(true);
    }

    @Override
    public void dispose()
    {
        // Routes dispose through cleanup, emptying the panels and the list.
        cleanup();
    }
    

    /**
     * Introspect the datasource
     */
    public void introspectSource()
    {
        // Hides the dialog; unless a Create click is in progress, mainPanel is cleared as well.
        setVisible(false);

        if(!returnAfterCreate)
            mainPanel.removeAll();
        
        // XmlHttp sources stop here, leaving the dialog hidden and index unchanged.
        if(dsGenericPanel != null && dsGenericPanel.getDsType()!= null
                 && dsGenericPanel.getDsType().equalsIgnoreCase(TYPE_XMLHTTP))
             return;
    
        mainPanel.updateUI();
        mainPanel.repaint();
        
        if(dsGenericPanel != null && dsGenericPanel.getDsType()!= null
                && !dsGenericPanel.getDsType().equalsIgnoreCase(TYPE_FLATFILE))
                setButtonIntrospect();
        
        invalidate();
        // Advances past the current panel and fires Next; for example, with the list holding
        // welcome and generic panels at index 1, index becomes 2 and handleNext returns at its
        // size check, so only the Next listener's flag logic runs.
        index++;
        nextButton.doClick();
    }

    public void displayAutoDiscovery()
    {        
        // Replaces the list with welcome plus a fresh discovery panel and sets index to 1 to
        // match.
        mainPanel.removeAll();
        autoDiscoveryPanel = new AutoDiscoveryPanel(this);
            
        panelList.removeAllElements();
        panelList.addElement(welcomePanel);
        panelList.addElement(autoDiscoveryPanel);
        mainPanel.add(autoDiscoveryPanel, BorderLayout.CENTER);
        if (autoDiscoveryPanel.getInstructionText() != null)
            setInstructionText(autoDiscoveryPanel.getInstructionText());

        mainPanel.updateUI();
        mainPanel.repaint();
        invalidate();
        backButton.setEnabled(true);
        // Next stays disabled until the discovery panel enables it through setNextEnabled or
        // enableNext.
        nextButton.setEnabled(false);
        index = 1;
        inheritCheckbox.setVisible(false);
    }

    @Override
    public void finish(Path dsPath)
    {
        // Records success first so isOk holds even if loading the data source below fails.
        bSuccess = true;
        if(!returnAfterCreate)
            cleanup();
        Utility.getDbTreesPanel().refreshAllAction.invoke( null );
        try
        {
            // Reloads the created data source by its path; on failure dbRes keeps its previous
            // value, which may be null.
            dbRes = WDataSource.get(Utility.getSession(), dsPath.toString());
        }
        catch (Exception e)
        {
            Utility.handleException( e );
        }
        setVisible(false);
        if( chooseResource )
        {
            // The chooser gets this dialog to return to only during a Create click; otherwise it
            // gets null.
            ChooseResourcesAction2.doChooseResourceDlg(dbRes, returnAfterCreate ? this : null);
        }
        // A second refresh is queued on the event thread through the tree panel captured at
        // construction.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                parent.refreshAllAction.invoke( null );
            }
        });
    }

    public boolean getSuccess()
    {
        return bSuccess;
    }

    /**
     * Returns the display name, or an empty string before a data source exists.
     */
    public String getDbName()
    {
        if (dbRes != null)
        {
            return dbRes.displayName();
        }
        
        return "";
    }

    public WDataSource getDbRes()
    {
        return dbRes;
    }

    public void setDbRes(WDataSource ds)
    {
        dbRes = ds;
    }

    public void setNextEnabled(boolean enabled)
    {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void recoverCancel()
    {
        // Re-shows the dialog and walks the list from the end, dropping panels until a generic
        // panel is found, which becomes current; if none is found, the whole list ends up empty.
        setVisible(true);
        for(int i=panelList.size()-1; i>-1;i--)
        {
            if(panelList.elementAt(i) instanceof DsGenericPanel)
            {
                final DsGenericPanel genericPanel = (DsGenericPanel)panelList.elementAt(i);
                index = i;
                // Marking it changed makes the next Next run creation again instead of taking the
                // unchanged shortcut.
                genericPanel.setChanged();
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run()
                    {
                        mainPanel.removeAll();
                        // The deferred update reads index when it runs, so it shows the panel
                        // chosen by the loop.
                        mainPanel.add( (WizardPanel)panelList.elementAt(index), BorderLayout.CENTER);
                        setInstructionText( ((WizardPanel)
                                                      panelList.elementAt(index)).getInstructionText() );
                        backButton.setEnabled(true);
                        nextButton.setEnabled(true);
                        setButtonIntrospect();

                        mainPanel.updateUI();
                        mainPanel.repaint();
                    }
                });
                break;
            }
            else
                panelList.removeElementAt(i);
        }
    }


    @Override
    public String getNewResourceName()
    {
        // Null until a data source has been created or set.
        if( dbRes == null )
            return null;
        else
            return dbRes.getName();
    }

    
    @Override
    public String getSelectedPathToRemember()
    {
        // No path or type is reported to the caller; both return null.
        return null;
    }

    @Override
    public String getNewResourceType()
    {
        return null;
    }

    @Override
    public boolean isOk()
    {
        // Reports success only after finish has run.
        return getSuccess();
    }

    public SelectionManager getSelectionManager()
    {
        return null;
    }
}
