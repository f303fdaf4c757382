/*
 * Builds the form a user fills in to define or edit one data source, then sends the values to the
 * server or the open resource. Three constructors set the mode: a new-source wizard, a wizard
 * editing a tree node, and an editor embedded in a CsView. The order is fixed: initComponents
 * creates the combo boxes, loadData fills fields when editing, setLayout builds the panel for
 * dsType, and initListeners wires change tracking. Most source types delegate their fields to a
 * GenericDSParamPanel, while the custom-proc type uses this class's own jar, classpath and name
 * fields. Creation goes through CreateDataSourceTask on a pooled session; edits go through
 * updateDatasource or updateDatasourceOnCreating.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaCreateDataSourceResponse;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.SecurePasswordField;
import com.telrator.ui.common.component.WizardPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.GenericDSParamPanel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

/**
 * Wizard page and embedded editor for data source settings; the bLoad flag and the presence of
 * parent or view decide which of its edit, create and modify-marking paths are active.
 */
@SuppressWarnings("unchecked")
public class DsGenericPanel extends WizardPanel {

	private static final Logger logger = Logger.getLogger( DsGenericPanel.class );

    /**
     * Stays null for the custom-proc type, because addTypePanel only creates it on the non-custom
     * branch; every method that uses it checks for null or sits on a non-custom path.
     */
    GenericDSParamPanel paramPanel;

    JTextField dbNameTextField = new JTextField( 20 );
    JComboBox dbUrlTextCombo = new JComboBox();
    JComboBox resultXmlFormat = new JComboBox();
    JTextField dbLoginTextField = new JTextField( 20 );
    JTextField dbTargetUriTextField = new JTextField( 40 );
    JTextField dbSoapMethodTextField = new JTextField( 40 );

    SecurePasswordField dbPasswordTextField = new SecurePasswordField( 20 );

    JTextField databaseNameTextField = new JTextField( 20 );
    JComboBox   transactionComboBox;
    JComboBox   driverTypeComboBox;

    JComboBox   fileTypeCombo = new JComboBox();
    JComboBox   charEncodingCombo = new JComboBox();
    JTextField  driverNameTextField = new JTextField( 20 );

    JTextField  portTextField = new JTextField( 20 );
    JTextField  baseDnTextField = new JTextField( 20 );
    JTextField  adapterJarFile = new JTextField( 20 );
    JTextField  adapterClassName = new JTextField( 20 );
    JTextField  adapterClasspath = new JTextField( 20 );
    JTextField  ipTextField = new JTextField( 20 );

    JTextField  brokerNameField = new JTextField( 20 );
    JTextField  hostNameField = new JTextField( 20 );
    JTextField  clientGroupField = new JTextField( 20 );
    JTextField  timeoutField = new JTextField( 20 );

    JButton     advanceButton = new JButton( Utility.getResourceString( "dsDetailsPanel.advanced_" ) );
    JButton     sslButton = new JButton( Utility.getResourceString( "dsDetailsPanel.sslConfiguration_" ) );

    /**
     * Owning wizard; null when built through the CsView constructor, which is why keyReleased,
     * displayAdvance and others branch on it.
     */
    DsWizardDlg parent;

    JComboBox   sourceFormatComboBox;
    JComboBox   dataTypeComboBox;
    Vector      dataTypeSel = new Vector();

    /**
     * Parameter row counters; addTypePanel resets both to 2 each time it builds a panel, and the
     * add-row buttons increment them by one per click.
     */
    int      inParamCt = 2;
    JButton  addInputRowButton = new JButton( Utility.getResourceString( "dsDetailsPanel.addInputParameter" ) );
    int      outParamCt = 2;
    JButton  addOutputRowButton = new JButton( Utility.getResourceString( "dsDetailsPanel.addOutputParameter" ) );

    /**
     * Data source loaded for editing by loadData; stays null when creating, in which case
     * updateDatasource skips the property update.
     */
    WDataSource editingDs;
    WDataSource ds;
    /**
     * True once a tree node was given to a constructor, meaning the panel edits an existing
     * source; setModified and setLayout both branch on it.
     */
    boolean  bLoad = false;
    /**
     * Set by updateUiAfterCreate to record whether the last create call produced a path.
     */
    boolean  bSuccess = false;
    JCheckBox   pingCheckBox = new JCheckBox( Utility.getResourceString( "dsDetailsPanel.ping" ) );
    JButton     browseButton = new JButton( Utility.getResourceString("general.browse") );
    JTextArea   noteTextArea = new JTextArea();

    /**
     * Created lazily by getTextCombo to collect URLs the user typed that were not already in the
     * combo box.
     */
    List<String> urlList;
    String       dsType = "";
    String       driverName = "";
    /**
     * Shared property map: loaded props after determineDataSourceType, or replaced by paramPanel
     * output in gatherProperties; the advanced and SSL dialogs receive this same map.
     */
    Map          properties = new HashMap();
    /**
     * Last directory approved in the jar chooser, so the next browse opens there.
     */
    File         curDir = null;
    /**
     * Change flag used only when paramPanel is null; isChanged otherwise asks paramPanel.
     */
    boolean      bChanged = false;
    String       backendType = "";

    /**
     * Set only by the CsView constructor; dsNode and targetRes are set there too, and only when
     * the node is a NamespaceNode.
     */
    CsView 	  	 view;
    NamespaceNode dsNode;
    NSResource 	  targetRes;

    String discoverHostName = "";
    String dbName = "";
    /**
     * Password text captured right after loading, as returned by getPasswordText on the password
     * field.
     */
    String storedPassword = "";
    String displayPassword = "a1w2d3g4";

    private AddInputRowButtonActionListener        addInputRowButtonActionListener = new AddInputRowButtonActionListener( Utility.getResourceString("dsDetailsPanel.addInputRow") );
    private AddOutputRowButtonActionListener       addOutputRowButtonActionListener = new AddOutputRowButtonActionListener( Utility.getResourceString("dsDetailsPanel.addOutputRow") );
    private PingCheckBoxActionListener             pingCheckBoxActionListener = new PingCheckBoxActionListener();
    private AdvanceActionListener                  advanceActionListener = new AdvanceActionListener();
    private BrowseActionListener                   browseButtonListener = new BrowseActionListener();
    private TextFieldDocumentListener              textFieldDocumentListener = new TextFieldDocumentListener();
    private ChangeActionListener                   changeActionListener = new ChangeActionListener();
    private DsKeyListener                          dsKeyListener = new DsKeyListener();
    private SslActionListener                      sslActionListener = new SslActionListener();

    private SelectionManager                       selectionManager;

    /**
     * Create mode: the type, driver name and discovered host come from the wizard, and no source
     * is loaded, so bLoad stays false and the banner instruction text is shown.
     */
    public DsGenericPanel (DsWizardDlg par, String type, String driName, String autoHost) {
        parent = par;
        dsType = type;
        driverName = driName;
        discoverHostName = autoHost;

        selectionManager = par.getSelectionManager();

        // initComponents must run before setLayout and initListeners, since both touch the combo
        // boxes it creates.
        initComponents();
    	setLayout();
    	initListeners();
        dbNameTextField.requestFocus();
    }

    /**
     * Wizard edit mode for an existing tree node; loadData runs before setLayout so dsType and
     * driverName are already known when addTypePanel builds the matching panel.
     */
    public DsGenericPanel (DsWizardDlg par, DbTreeNode node) {
        parent = par;
        selectionManager = par.getSelectionManager();
        if (node != null) {
            dbName = node.getName();
            bLoad = true;
            initComponents();
            loadData( node );
            setLayout();
            // The name identifies the existing source, so it is locked and focus moves to the
            // address field.
            dbNameTextField.setEditable( false );
            ipTextField.requestFocus();
        }

        // Requires initComponents to have run, because the four combo boxes it creates start out
        // null.
        initListeners();
    }

    /**
     * Editor mode inside a CsView: selection comes from the view's highlight manager and there is
     * no wizard, so parent stays null.
     */
    public DsGenericPanel(DbTreeNode node, CsView parView){
		view = parView;
        selectionManager = parView.getHighlightManager();
		// Only a NamespaceNode carries the resource whose annotation is shown and saved; for other
		// nodes dsNode and targetRes stay null.
		if(node instanceof NamespaceNode){
			dsNode = (NamespaceNode) node;
			targetRes = dsNode.getResource();
		}
        if (node != null) {
            dbName = node.getName();
            bLoad = true;
            initComponents();
            loadData( node );
            setLayout();
            dbNameTextField.setEditable( false );
            ipTextField.requestFocus();
        }

        initListeners();
    }

    /**
     * Reloads fields from the stored namespace node; does nothing outside the CsView mode with a
     * NamespaceNode.
     */
    public void refreshSession() {
    	if(dsNode!=null)
    		loadData(dsNode);
	}

	public String getDsType() {
        return dsType;
    }

    public DsWizardDlg getWizard() {
    	return parent;
    }

    /**
     * Every text field document reports edits through textFieldDocumentListener, every combo
     * reports selections through changeActionListener, and key listeners on fields and combo
     * editors turn Enter into a wizard Next.
     */
    private void initListeners() {
        dbNameTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        dbLoginTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        dbTargetUriTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        dbSoapMethodTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        dbPasswordTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        databaseNameTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        driverNameTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        portTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        baseDnTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        adapterJarFile.getDocument().addDocumentListener( textFieldDocumentListener );
	    adapterClassName.getDocument().addDocumentListener( textFieldDocumentListener );
	    adapterClasspath.getDocument().addDocumentListener( textFieldDocumentListener );
        ipTextField.getDocument().addDocumentListener( textFieldDocumentListener );
        brokerNameField.getDocument().addDocumentListener( textFieldDocumentListener );
        hostNameField.getDocument().addDocumentListener( textFieldDocumentListener );
        clientGroupField.getDocument().addDocumentListener( textFieldDocumentListener );
        timeoutField.getDocument().addDocumentListener( textFieldDocumentListener );
        transactionComboBox.addActionListener( changeActionListener );
        // Combo boxes forward typed keys to their editor component, so the key listener goes on
        // the editor as well as on the combo itself.
        transactionComboBox.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
        driverTypeComboBox.addActionListener( changeActionListener );
        driverTypeComboBox.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
        dbUrlTextCombo.addActionListener( changeActionListener );
        dbUrlTextCombo.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
        resultXmlFormat.addActionListener( changeActionListener );
        resultXmlFormat.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
        sourceFormatComboBox.addActionListener( changeActionListener );
        sourceFormatComboBox.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
        dataTypeComboBox.addActionListener( changeActionListener );
        dataTypeComboBox.addKeyListener(dsKeyListener);
        dataTypeComboBox.getEditor().getEditorComponent().addKeyListener(dsKeyListener);

        fileTypeCombo.addActionListener( changeActionListener );
        fileTypeCombo.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
        charEncodingCombo.addActionListener( changeActionListener );
        charEncodingCombo.getEditor().getEditorComponent().addKeyListener(dsKeyListener);

        addInputRowButton.addActionListener( addInputRowButtonActionListener );
        addOutputRowButton.addActionListener( addOutputRowButtonActionListener );
        advanceButton.addActionListener( advanceActionListener );
        sslButton.addActionListener( sslActionListener);
        browseButton.addActionListener( browseButtonListener );
        pingCheckBox.addActionListener( pingCheckBoxActionListener );

        dbNameTextField.addKeyListener(dsKeyListener);
        dbUrlTextCombo.addKeyListener(dsKeyListener);
        dbLoginTextField.addKeyListener(dsKeyListener);
        dbTargetUriTextField.addKeyListener(dsKeyListener);
        dbSoapMethodTextField.addKeyListener(dsKeyListener);
        dbPasswordTextField.addKeyListener(dsKeyListener);
        driverNameTextField.addKeyListener(dsKeyListener);
        portTextField.addKeyListener(dsKeyListener);
        baseDnTextField.addKeyListener(dsKeyListener);
        adapterClassName.addKeyListener(dsKeyListener);
        resultXmlFormat.addKeyListener(dsKeyListener);

        databaseNameTextField.addKeyListener(dsKeyListener);
        brokerNameField.addKeyListener(dsKeyListener);
        hostNameField.addKeyListener(dsKeyListener);
        clientGroupField.addKeyListener(dsKeyListener);
        timeoutField.addKeyListener(dsKeyListener);

        // This local list shadows the urlList field, so known URLs are copied into the combo
        // without touching the field that getTextCombo fills.
        List<String> urlList = Utility.getDbTreesPanel().getUrlList();
        for (int i = 0; i < urlList.size(); i++) {
            dbUrlTextCombo.addItem( urlList.get( i ) );
        }
    }

    /**
     * Only the parameter panel holds resources to release here; listener removal is handled
     * separately by cleanup.
     */
    public void dispose() {
        if (paramPanel != null) {
            paramPanel.dispose();
        }
    }

    /**
     * Mirrors initListeners call for call so that each listener added there is removed; adding a
     * listener in one method needs a matching removal here.
     */
    public void cleanup() {
        dbNameTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        dbLoginTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        dbTargetUriTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        dbSoapMethodTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        dbPasswordTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        databaseNameTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        driverNameTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        portTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        baseDnTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        adapterJarFile.getDocument().removeDocumentListener( textFieldDocumentListener );
	    adapterClassName.getDocument().removeDocumentListener( textFieldDocumentListener );
	    adapterClasspath.getDocument().removeDocumentListener( textFieldDocumentListener );
        ipTextField.getDocument().removeDocumentListener( textFieldDocumentListener );
        brokerNameField.getDocument().removeDocumentListener( textFieldDocumentListener );
        hostNameField.getDocument().removeDocumentListener( textFieldDocumentListener );
        clientGroupField.getDocument().removeDocumentListener( textFieldDocumentListener );
        timeoutField.getDocument().removeDocumentListener( textFieldDocumentListener );
        transactionComboBox.removeActionListener( changeActionListener );
        transactionComboBox.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);
        driverTypeComboBox.removeActionListener( changeActionListener );
        driverTypeComboBox.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);
        dbUrlTextCombo.removeActionListener( changeActionListener );
        dbUrlTextCombo.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);
        resultXmlFormat.removeActionListener( changeActionListener );
        resultXmlFormat.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);
        sourceFormatComboBox.removeActionListener( changeActionListener );
        sourceFormatComboBox.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);
        dataTypeComboBox.removeActionListener( changeActionListener );
        dataTypeComboBox.removeKeyListener(dsKeyListener);
        dataTypeComboBox.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);

        fileTypeCombo.removeActionListener( changeActionListener );
        fileTypeCombo.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);
        charEncodingCombo.removeActionListener( changeActionListener );
        charEncodingCombo.getEditor().getEditorComponent().removeKeyListener(dsKeyListener);

        addInputRowButton.removeActionListener( addInputRowButtonActionListener );
        addOutputRowButton.removeActionListener( addOutputRowButtonActionListener );
        advanceButton.removeActionListener( advanceActionListener );
        sslButton.removeActionListener( sslActionListener);
        browseButton.removeActionListener( browseButtonListener );
        pingCheckBox.removeActionListener( pingCheckBoxActionListener );

        dbNameTextField.removeKeyListener(dsKeyListener);
        dbUrlTextCombo.removeKeyListener(dsKeyListener);
        dbLoginTextField.removeKeyListener(dsKeyListener);
        dbTargetUriTextField.removeKeyListener(dsKeyListener);
        dbSoapMethodTextField.removeKeyListener(dsKeyListener);
        dbPasswordTextField.removeKeyListener(dsKeyListener);
        driverNameTextField.removeKeyListener(dsKeyListener);
        portTextField.removeKeyListener(dsKeyListener);
        baseDnTextField.removeKeyListener(dsKeyListener);
        adapterClassName.removeKeyListener(dsKeyListener);
        resultXmlFormat.removeKeyListener(dsKeyListener);

        databaseNameTextField.removeKeyListener(dsKeyListener);
        brokerNameField.removeKeyListener(dsKeyListener);
        hostNameField.removeKeyListener(dsKeyListener);
        clientGroupField.removeKeyListener(dsKeyListener);
        timeoutField.removeKeyListener(dsKeyListener);

        // Drops the URL history loaded into the combo and then releases the listener objects.
        dbUrlTextCombo.removeAllItems();
        dsKeyListener = null;
        textFieldDocumentListener = null;
        changeActionListener = null;
        addInputRowButtonActionListener = null;
        addOutputRowButtonActionListener = null;
        advanceActionListener = null;
        sslActionListener = null;
        browseButtonListener = null;
        pingCheckBoxActionListener = null;
    }

    /**
     * Creates the combo contents; dbUrlTextCombo is editable so users can type a URL not in the
     * list, and its first entry is an empty string.
     */
    private void initComponents() {
        dbUrlTextCombo.setEditable( true );
        dbUrlTextCombo.addItem( "" );
        dbUrlTextCombo.setPreferredSize( new Dimension( 380, 22 ) );

        Vector transSel = new Vector();
        Vector driverTypesSel = new Vector();
        Vector sourceFormatSel = new Vector();

        sourceFormatSel.add( Utility.getResourceString( "dsDetailsPanel.XML" ) );
        sourceFormatSel.add( Utility.getResourceString( "dsDetailsPanel.HTTP" ) );
        sourceFormatComboBox = new JComboBox( sourceFormatSel );

        dataTypeSel.add( Utility.getResourceString( "dsDetailsPanel.string" ) );
        dataTypeSel.add( Utility.getResourceString( "dsDetailsPanel.date" ) );
        dataTypeSel.add( Utility.getResourceString( "dsDetailsPanel.int" ) );
        dataTypeSel.add( Utility.getResourceString( "dsDetailsPanel.float" ) );
        dataTypeComboBox = new JComboBox( dataTypeSel );
        dataTypeComboBox.addKeyListener(dsKeyListener);
        dataTypeComboBox.getEditor().getEditorComponent().addKeyListener(dsKeyListener);

        transSel.add( "Read Uncommitted" );
        transSel.add( "Read Committed" );
        transSel.add( "Repeatable Read" );
        transSel.add( "Serializable" );
        transactionComboBox = new JComboBox( transSel );
        // Index 1 makes "Read Committed" the default isolation level.
        transactionComboBox.setSelectedIndex( 1 );

        driverTypesSel.add( Utility.getResourceString( "dsDetailsPanel.specify" ) );
        driverTypesSel.add( Utility.getResourceString( "dsDetailsPanel.sunBridge" ) );
        driverTypesSel.add( Utility.getResourceString( "dsDetailsPanel.oracle" ) );
        driverTypesSel.add( Utility.getResourceString( "dsDetailsPanel.mySql" ) );
        driverTypeComboBox = new JComboBox( driverTypesSel );

        charEncodingCombo.addItem("us-ascii");
        charEncodingCombo.addItem("iso-8859-1");
        charEncodingCombo.addItem("utf-8");
        charEncodingCombo.addItem("utf-16");
        charEncodingCombo.addItem("utf-16be");
        charEncodingCombo.addItem("utf-16le");
        charEncodingCombo.addItem("windows-1252");
        // Index 0 makes us-ascii the default encoding.
        charEncodingCombo.setSelectedIndex(0);
    }

    /**
     * Needs dsType and driverName set beforehand, because addTypePanel chooses the panel from
     * dsType and the banner text includes driverName.
     */
    private void setLayout() {
        setLayout(new BorderLayout());
        add( addTypePanel(dsType), BorderLayout.CENTER );
        // An empty vertical box fills the south slot of the BorderLayout.
        add(Box.createVerticalBox(), BorderLayout.SOUTH );
        if (!bLoad) {
            // The banner instruction is only shown while creating; edit mode keeps the wizard's
            // existing text.
            setInstructionText(Utility.getMessage( "addDsWizard.banner", driverName ));
        }
    }

    /**
     * Returns a titled scroll pane holding the resource annotation, or null when no namespace node
     * was given.
     */
    private JComponent getAnnotationPanel() {
        if ( dsNode == null ) {
            return null;
        }

        CsScrollPane noteTextScroll = new CsScrollPane( noteTextArea );

        noteTextArea.setLineWrap( true );

        try {
            // A failure to read the annotation is reported but the panel is still returned, with
            // whatever text the area holds.
            noteTextArea.setText( targetRes.getAnnotation() );
         } catch (Exception ex) {
            Utility.handleException( ex );
         }
        // The note is read-only only when the user lacks the modify-all right, the resource is not
        // editable and the user is not its owner; any one of these keeps it editable and tracked
        // as a modification.
        if( !Utility.hasRight( CaUserRight.MODIFY_ALL_RESOURCES ) && !targetRes.isEditable() && !Utility.isCurrentUserTheOwner(targetRes ))
        {
	        noteTextArea.setEditable(false);
        } else {
	    noteTextArea.getDocument().addDocumentListener( new DocumentListener() {
	            public void insertUpdate( DocumentEvent evt ) {
	                setModified();
	            }

	            public void removeUpdate( DocumentEvent evt ) {
	                setModified();
	            }

	            public void changedUpdate( DocumentEvent evt ) {
	                setModified();
	            }
	        } );
        }

        noteTextScroll.setBorder( new TitledBorder( Utility.getResourceString("propertiesView.annotation") ) );
        noteTextScroll.setPreferredSize( new Dimension( 400, 400 ) );

        return noteTextScroll;
    }

    /**
     * Opens the advanced settings dialog over the shared properties map; the LDAP type clears the
     * first flag while the other two flags are always true.
     */
    private void displayAdvance() {
        boolean bTemp = true;
        boolean bPool = true;
        boolean bTime = true;

        if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_LDAP )) {
            bTemp = false;
        }

        DbAdvancedDialog dlg;
        // Without a wizard, as in the CsView mode, the application frame is used as the dialog
        // owner.
        if (parent == null) {
            dlg = new DbAdvancedDialog( UserPreference.getCsModelerFrame(),
            		                    Utility.getResourceString( "dsDetailsPanel.advancedSettings" ), dsType,
                                        properties, bTemp, bPool, bTime );
        } else {
            dlg = new DbAdvancedDialog( parent, Utility.getResourceString( "dsDetailsPanel.advancedSettings" ), dsType,
                                        properties, bTemp, bPool, bTime );
        }

        Utility.centerOverApplication( dlg );
        dlg.setVisible( true );
        // Only the CsView mode is marked modified after the dialog reports a change; the wizard
        // mode ignores it here.
        if(dlg.getChanged() && view != null) view.setModified(true);
    }

    /**
     * Accepts directories so the user can navigate, plus any file whose name ends in .jar in any
     * letter case.
     */
    class JarFileFilter extends FileFilter {
        public boolean accept( File f ) {
            return f.getName().toLowerCase().endsWith( ".jar" ) || f.isDirectory();
        }

        public String getDescription() {
            return "Jar File (*.jar)";
        }
    }

    /**
     * Lets the user pick an adapter jar and writes it into adapterJarFile as a file URL, marking
     * the panel changed.
     */
    private void browse() {
        JFileChooser chooser = new JFileChooser();
        JarFileFilter filter = new JarFileFilter();
        chooser.setFileFilter( filter );

        if (curDir != null) {
            try {
                chooser.setCurrentDirectory( curDir );
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }

        int returnVal = chooser.showOpenDialog( parent );
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            curDir = chooser.getCurrentDirectory();
            try {
            	String fileName = curDir.getPath();
            	// When the only backslash in the directory path is its final character, as in C:\
            	// where indexOf gives 2 and length-1 is 2, the name is appended directly; for
            	// C:\libs, 2 is not 6, so a backslash is inserted first.
            	if(fileName.indexOf("\\") == fileName.length()-1)
            		fileName += chooser.getSelectedFile().getName();
            	else
            		fileName += "\\" + chooser.getSelectedFile().getName();

            	// A chosen name without .jar anywhere in it gets the extension appended.
            	if(!fileName.contains(".jar"))
            		fileName += ".jar";

            	Path path = new Path(fileName.replace('\\', '/'));
				path.setAbsolute(false);
				adapterJarFile.setText( "file:///" + path.toUrlString() );
	            bChanged = true;
		        setModified();
            } catch (Exception ex) {
                // Any error while building the path is reported against the wizard dialog and
                // leaves the field unchanged.
                Utility.handleException( parent, ex );
            }
        }
    }

    /**
     * Opens the SSL dialog on the same properties map the advanced dialog uses; no modification
     * flag is set afterward.
     */
    private void displaySslConfiguration() {
        SslConfigurationDialog dlg = new SslConfigurationDialog( parent, Utility
                  .getResourceString( "dsDetailsPanel.sslConfiguration" ),
        		  properties );
        Utility.centerOverApplication( dlg );
        dlg.setVisible( true );
    }

    private static JLabel label(String resourceKey) {
        return new JLabel( Utility.getResourceString( resourceKey ), SwingConstants.LEFT);
    }

    /**
     * Takes the constraint spec string that Utility.gbc parses and adds a 2-pixel inset on every
     * side.
     */
    private static GridBagConstraints gbc(String s) {
		GridBagConstraints gbc = Utility.gbc(s);
		gbc.insets = new Insets(2,2,2,2);
		return gbc;
	}

    /**
     * Grid layout used only for the custom-proc type: name, jar URL with a browse button in column
     * 2, then classpath; the two hint labels span columns 1 and 2.
     */
    private JPanel addCustomProcPanel(){
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

	    panel.add( label("dsDetailsPanel.name"),         gbc("x=0,y=0,anchor=w"));
	    panel.add( dbNameTextField,                      gbc("x=1,y=0,wx=1,fill=both"));

	    panel.add( label("dsDetailsPanel.customProcJarURL"), gbc("x=0,y=1,anchor=w"));
	    panel.add( adapterJarFile,                       gbc("x=1,y=1,wx=1,fill=both"));
	    panel.add( browseButton,                         gbc("x=2,y=1"));

	    panel.add( label("dsDetailsPanel.pathReminder"),    gbc("x=1,y=2,w=2,wx=1,fill=both"));

	    panel.add( label("dsDetailsPanel.customProcClasspath"),    gbc("x=0,y=3,anchor=w"));
	    panel.add( adapterClasspath,                           gbc("x=1,y=3,wx=1,fill=both"));
	    panel.add( label("dsDetailsPanel.classPathExample"), gbc("x=1,y=4,w=2,wx=1,fill=both"));

		return panel;
    }

    /**
     * For non-custom types the parameter panel's map replaces the shared one; custom-proc keeps
     * the loaded map, or an empty one when creating. Either way the type key is overwritten with
     * dsType.
     */
    public Map gatherProperties() {
        if (paramPanel != null) {
            properties = paramPanel.gatherProperties();
        }

        properties.put( "type", dsType );
        return properties;
    }

    /**
     * Trims the entered URL and, through getTextCombo, adds it to the combo and urlList if it is
     * new.
     */
    public String getURL(){
		return getTextCombo( dbUrlTextCombo ).trim();
    }

    /**
     * Runs the server-side create call on a pooled session and stores the response for the caller
     * to read after the transaction.
     */
    private class CreateDataSourceTask extends CaAbstractSessionTask<CaCreateDataSourceResponse>
	{
    	private String parentPath;
    	private Map<String,Object> paramMap;

    	public CreateDataSourceTask(String parentPath, Map<String,Object> paramMap)
    	{
    		this.parentPath = parentPath;
    		this.paramMap = paramMap;
    	}

		/**
		 * Pulls name, driverName and annotation out for the explicit arguments, yet still converts
		 * every map entry, those three included, into attributes; entries the converter maps to
		 * null are dropped.
		 */
		public void run(CaSession session) throws Exception
		{
			String name = (String) paramMap.get("name");
			String dataSourceType = (String) paramMap.get("driverName");
			String annotation = (String) paramMap.get("annotation");

			List<CaAttribute> attributes = new ArrayList<CaAttribute>();
			for (String key : paramMap.keySet()){
				Object value = paramMap.get(key);
				CaAttribute attr = CaConvertUtil.convertNameValueToCaAttribute(key, value);
				if (attr != null)
					attributes.add(attr);
			}

			CaCreateDataSourceResponse response = session.getResourcePort().createDataSource(
					parentPath, name, CaDetailLevel.SIMPLE, dataSourceType, annotation, attributes);

			setResult(response);
		}
	}

    /**
     * Builds the parameter map, runs CreateDataSourceTask in an explicit transaction, and hands
     * the resulting path to updateUiAfterCreate; returns false when any step throws.
     */
    public boolean createDataSource(){
    	Path dsPath = null;
    	boolean success = true;
        Map<String,Object> paramMap;
        // Custom-proc sources have no parameter panel, so only name, jar URL and classpath are
        // sent from this class's own fields.
        if (dsType.equalsIgnoreCase(DsWizardDlg.TYPE_CUSTOM_PROC)) {
            paramMap = new HashMap();
            paramMap.put("name", dbNameTextField.getText());

            paramMap.put("url", adapterJarFile.getText());
            paramMap.put("classpath", adapterClasspath.getText());

        } else {
            paramMap = paramPanel.gatherProperties();
            if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_SOAP )) {
                // SOAP sources send the SOAP URL a second time under SoapURL2Parse.
                paramMap.put("SoapURL2Parse", paramMap.get("SoapURL"));
            }
        }
        // driverName and type are written after gathering, so they override any same-named keys
        // from the parameter panel.
        paramMap.put("driverName", driverName);
        paramMap.put("type", dsType);

        // selectionState is removed so it is not sent to the server.
        paramMap.remove("selectionState");

        setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        parent.disableButtons();

        String parentPath = null;
        // The new source is created under the namespace selected in the tree; any other selection
        // leaves parentPath null.
        Object obj = Utility.getDbTreesPanel().getDbTree().getLastSelectedPathComponent();
        if (obj instanceof NamespaceNode) {
        	NamespaceNode node = (NamespaceNode) obj;
        	parentPath = node.getResource().getPathname();
        }

        CreateDataSourceTask task = new CreateDataSourceTask(parentPath, paramMap);
        try
        {
	        CaSessionPool pool = Utility.getCaSessionPool();
			pool.invokeExplicitTransaction(task, true);

			CaCreateDataSourceResponse response = task.getResult();
			// Uses the path of the first returned resource; an empty resource list throws here and
			// is handled like any other failure, setting success to false.
			String dsPathStr = response.getResources().get(0).getPath();
			dsPath = new Path(dsPathStr);
		}
        catch (Exception e)
        {
			Utility.handleException(e);
			success = false;
		}

        // Cursor and wizard buttons are restored on both outcomes because the exception is caught
        // above.
        setCursor( null );
        parent.enableButtons();

        updateUiAfterCreate( dsPath, success );
        return success;
    }

    /**
     * Pushes gathered properties to editingDs and then saves the annotation on targetRes; returns
     * false when the property update fails, and throws AbortActionException when the annotation
     * save fails.
     */
    public boolean updateDatasource(){
        try {

            setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            gatherProperties();
        	if( editingDs != null ){
	            try {
	            	editingDs.updateProperties( properties );
		        } catch(Exception ex) {
		            Utility.handleException( ex);
		            return false;
		        }
        	}

			// This save relies on targetRes, which only the CsView constructor sets from a
			// NamespaceNode; any exception raised here, including one from a missing resource, is
			// reported and turned into an abort.
			try {
				targetRes.setAnnotation(noteTextArea.getText().trim());
				targetRes.save();
			} catch (Exception ex) {
				Utility.handleException( ex );
				throw new AbortActionException();
			}
        }
        finally {
            // The finally block restores the cursor on every exit, including the early false
            // return and the abort.
            setCursor( null );
        }

        return true;
    }

    /**
     * Variant used while the wizard is creating a source: properties go to the wizard's resource,
     * and when there is no wizard or no resource it returns true with nothing sent.
     */
    public boolean updateDatasourceOnCreating(){
        try {

            setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            gatherProperties();

            if( getWizard() == null || getWizard().getDbRes() == null )
            	return true;
            try {
            	getWizard().getDbRes().updateProperties(properties);
	        } catch(Exception ex) {
	            Utility.handleException( ex);
	            return false;
	        }
        }
        finally {
            setCursor( null );
        }

        return true;
    }

    private String getDisplayUrlText( String text ) {
        String urlText = "";
        String interest = "";

		if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_ORACLE ) ) {
			interest = "jdbc:oracle:thin:@";
		} else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_LDAP ) ) {
            urlText = text;
        } else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_CUSTOM_XML_ADAPTER ) ) {
            urlText = text;
        } else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_CUSTOM_PROC ) ) {
            urlText = text;
        } else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_MS_SQL_SERVER ) ) {
            interest = "jdbc:microsoft:sqlserver://";
        } else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_MS_EXCEL ) ) {
            interest = "jdbc:odbc:";
        } else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_MS_ACCESS ) ) {
            interest = "jdbc:odbc:";
        } else if (dsType.equalsIgnoreCase( DsWizardDlg.TYPE_MY_SQL ) ) {
            interest = "jdbc:mysql://";
        }

        if (interest.length() > 0 && text.contains(interest)) {
            urlText = text.substring( text.indexOf( interest ) + interest.length() );
        } else {
            urlText = text;
        }

        return urlText;
    }

    /**
     * Selects the display form of text in the combo; if the selection afterward does not equal it,
     * ignoring case, the text is appended as a new item and selected.
     */
    private void setTextCombo( JComboBox combo, String text ) {
        String urlText = getDisplayUrlText( text );
        combo.setSelectedItem( urlText );
        String temp = ( String ) combo.getSelectedItem();
        if (temp == null || !temp.equalsIgnoreCase( urlText )) {
            combo.addItem( urlText );
            combo.setSelectedItem( urlText );
        }
    }

    /**
     * Returns the trimmed selection and records it when no item matches ignoring case; a null
     * selection makes the trim throw.
     */
    private String getTextCombo( JComboBox combo ) {
        String item = ( ( String ) combo.getSelectedItem() ).trim();
        boolean bFound = false;
        for (int i = 0; i < combo.getItemCount() && !bFound; i++) {
            String temp = ( String ) combo.getItemAt( i );
            if (temp.equalsIgnoreCase( item )) {
                bFound = true;
            }
        }
        if (!bFound) {
            combo.addItem( item );
            if (urlList == null) {
                urlList = new ArrayList();
            }
            urlList.add( item );
        }

        return item;
    }

    /**
     * The display methods below copy keys of the loaded property map into the fields used by each
     * backend family.
     */
    private void displayOdbcDatasource( Map properties ) {
    	dbNameTextField.setText( (String) properties.get( "name" ) );
        setTextCombo( dbUrlTextCombo, (String) properties.get( "url" ) );
    }

    private void displayAdapterDatasource( Map properties ) {
    	dbNameTextField.setText( ( String ) properties.get( "name" ) );
    	adapterJarFile.setText((String)properties.get( "url" ) );
    }

    private void displayWsdlDatasource( Map properties ) {
    	dbNameTextField.setText((String) properties.get( "name" ) );
    	setTextCombo( dbUrlTextCombo, (String)properties.get( "url" ) );
    }

    /**
     * urlPort is read through toString, so any port object is accepted, but the key must be
     * present or this throws.
     */
    private void displayJdbcDatasource( Map properties ) {
    	dbNameTextField.setText((String) properties.get( "name" ) );
        ipTextField.setText( (String) properties.get( "urlIP" ) );
        portTextField.setText( properties.get( "urlPort" ).toString() );
        databaseNameTextField.setText( (String) properties.get( "urlDatabaseName" ) );
        dbLoginTextField.setText( (String) properties.get( "login" ) );
        dbPasswordTextField.setText( (String) properties.get( "password" ) );
    }

    private void displayAccessDatasource( Map properties ) {
    	dbNameTextField.setText( (String) properties.get( "name" ) );
        // Access sources keep their address under dsn rather than url.
        setTextCombo( dbUrlTextCombo, (String) properties.get( "dsn" ) );
        dbLoginTextField.setText( (String) properties.get( "login" ) );
        dbPasswordTextField.setText( (String) properties.get( "password" ) );
    }

    private void displayLdapDatasource( Map properties ) {
    	dbNameTextField.setText( (String) properties.get( "name" ) );
        setTextCombo( dbUrlTextCombo, (String) properties.get( "url" ) );
        dbLoginTextField.setText( (String) properties.get( "login" ) );
        dbPasswordTextField.setText( (String) properties.get( "password" ) );
    }

    /**
     * Takes the server type name, removes one trailing '2' except for DB2 (Oracle2 becomes
     * Oracle), then picks dsType and fills fields to match. File sets the type without filling
     * fields, and an unknown name leaves dsType unchanged.
     */
    private void determineDataSourceType( Map prop ) {
        properties = prop;
        backendType = (String) prop.get( "type" );
        // An empty or missing type string throws here; loadData catches it and reports it.
        if (backendType.charAt( backendType.length() - 1 ) == '2' && !backendType.equalsIgnoreCase( "DB2" )) {
            backendType = backendType.substring( 0, backendType.length() - 1 );
        }
        if (backendType.equalsIgnoreCase( "Oracle" )) {
            dsType = DsWizardDlg.TYPE_ORACLE;
            displayJdbcDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "SqlServer" )) {
            dsType = DsWizardDlg.TYPE_MS_SQL_SERVER;
            displayJdbcDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "Ldap" )) {
            dsType = DsWizardDlg.TYPE_LDAP;
            displayLdapDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "File" )) {
            dsType = DsWizardDlg.TYPE_FLATFILE;
        } else if (backendType.equalsIgnoreCase( "Sybase" )) {
            dsType = DsWizardDlg.TYPE_SYBASE;
            displayJdbcDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "Adapter" )) {
        	dsType = DsWizardDlg.TYPE_CUSTOM_XML_ADAPTER;
        	displayAdapterDatasource( prop );
         } else if (backendType.equalsIgnoreCase( "CustomProc" )) {
         	dsType = DsWizardDlg.TYPE_CUSTOM_PROC;
         	displayAdapterDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "DB2" )) {
            dsType = DsWizardDlg.TYPE_DB2;
            displayJdbcDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "MsAccess" )) {
            dsType = DsWizardDlg.TYPE_MS_ACCESS;
            displayAccessDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "MsExcel" )) {
            dsType = DsWizardDlg.TYPE_MS_EXCEL;
            displayOdbcDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "MySql" )) {
            dsType = DsWizardDlg.TYPE_MY_SQL;
            displayJdbcDatasource( prop );
        } else if (backendType.equalsIgnoreCase( "Wsdl" )) {
            dsType = DsWizardDlg.TYPE_WSDL;
            displayWsdlDatasource( prop );
        } else if (backendType.equalsIgnoreCase("Jdbc")) {
        	dsType = "Jdbc";
            displayJdbcDatasource( prop );
        }
        // driverName is taken from the map for every type, including unknown ones.
        driverName = (String) prop.get( "driverName" );
    }

    public WDataSource getDataSource(){
    	return ds;
    }

    public GenericDSParamPanel getParamPanel(){
    	return paramPanel;
    }

    public String getDbName(){
    	return dbNameTextField.getText().trim();
    }

    /**
     * The parameter panel's name field is preferred; the local name field is used for the
     * custom-proc type.
     */
    public String getNameFieldValue() {
        if (paramPanel != null) {
            return paramPanel.getNameFieldValue();
        } else if (dbNameTextField != null) {
            return dbNameTextField.getText();
        } else {
            return null;
        }
    }

    /**
     * Fetches the data source behind a tree node and fills the form; a node without an object is
     * only logged, and a non-DataSource resource is ignored.
     */
    private void loadData(DbTreeNode node){
        if ( node.getObject() == null ) {
        	logger.info( "Node does not have a WResource" );
        	return;
        }

		WResource res = (WResource)node.getObject();
		if ( !res.getTypeName().equalsIgnoreCase( "DataSource" ) ) {
			return;
		}
         try {
        	editingDs = WDataSource.get( Utility.getSession(), res.getPathname() );
            dbNameTextField.setText(editingDs.getName());

       		Map props = editingDs.fetchProperties();
       		// Sets dsType and driverName before the password is applied and before setLayout
       		// builds the type panel.
       		determineDataSourceType(props);
        	dbPasswordTextField.setText( ( String ) props.get( "password" ) );
        	// The password is stored as read back from the field after setting it.
        	storedPassword = dbPasswordTextField.getPasswordText();

        } catch(WebapiException wex) {
            Utility.handleException(wex);
        } catch (Exception e) {
	    	logger.info( Utility.getResourceString( "dsDetailsPanel.cannotGetDsPropFor" ) + " " + node.getName());
	    	Utility.handleException( e );
        }
    }

    public WDataSource getEditingDs(){
		return editingDs;
    }

    /**
     * Builds the body for a type: the custom-proc grid, or a parameter panel that also gets the
     * annotation panel and vertical glue in edit mode and a plain strut in create mode.
     */
    public JPanel addTypePanel( String sel ) {
    	inParamCt = 2;
        outParamCt = 2;
        JPanel dPanel;
        if (sel.equalsIgnoreCase( DsWizardDlg.TYPE_CUSTOM_PROC )) {
            dPanel = addCustomProcPanel();
        } else {
            dPanel = new JPanel();
            dPanel.setLayout( new BoxLayout( dPanel, BoxLayout.Y_AXIS ) );
            dPanel.add( Box.createVerticalStrut( 5 ) );
            // The parameter panel is built from the fields, not from sel, so dsType must already
            // match sel.
            paramPanel = new GenericDSParamPanel( this, dsType, driverName, discoverHostName, selectionManager );
            dPanel.add( paramPanel );
            if ( bLoad ) {
                // no annotation panel without a namespace node
                JComponent annotationPanel = getAnnotationPanel();
                if ( annotationPanel != null ) {
                    dPanel.add( annotationPanel );
                }
                dPanel.add( Box.createVerticalGlue() );
            } else {
                dPanel.add( Box.createVerticalStrut( 5 ) );
            }
        }
        dbNameTextField.requestFocus();

        return dPanel;
    }

    /**
     * When a parameter panel exists its own change tracking decides; bChanged only matters for
     * custom-proc.
     */
    public boolean isChanged() {
        if (paramPanel != null) {
        	return paramPanel.isChanged();
        }

        return bChanged;
    }

    /**
     * Marks both the parameter panel and the hosting view as changed.
     */
    public void setChanged() {
        if (paramPanel != null) {
        	paramPanel.setChanged();
        }
        setModified();
    }

    /**
     * Calls the same paramPanel.setChanged as setChanged does, but without setModified, so the
     * view is not marked.
     */
    public void resetChange() {
        if (paramPanel != null) {
        	paramPanel.setChanged();
        }
    }

    /**
     * Turns Enter in any form field into the wizard's Next action; in CsView mode there is no
     * wizard, so Enter does nothing.
     */
    class DsKeyListener extends KeyAdapter {
    	@Override
		public void keyPressed(KeyEvent event) {

        }

        /**
         * Acts on release rather than press so a single Enter triggers Next once.
         */
        @Override
		public void keyReleased(KeyEvent event) {
            if(event.getKeyCode() == KeyEvent.VK_ENTER && parent != null){
            	parent.clickNext();
            }
        }

		public void keyTyped(KeyEvent e) {
		}
    }

    /**
     * Each click adds one to the input parameter counter.
     */
    class AddInputRowButtonActionListener extends AbstractAction {
        AddInputRowButtonActionListener( String text ) {
            super( text );
        }

        public void actionPerformed( ActionEvent ae ) {
            inParamCt++;
        }
    }

    /**
     * Each click adds one to the output parameter counter.
     */
    class AddOutputRowButtonActionListener extends AbstractAction {
        AddOutputRowButtonActionListener( String text ) {
            super( text );
        }

        public void actionPerformed( ActionEvent ae ) {
            outParamCt++;
        }
    }

    class AdvanceActionListener extends AbstractAction {
        public void actionPerformed( ActionEvent ae ) {
            displayAdvance();
        }
    }

    class BrowseActionListener extends AbstractAction {
        public void actionPerformed( ActionEvent ae ) {
            browse();
        }
    }

    class SslActionListener extends AbstractAction {
        public void actionPerformed( ActionEvent ae ) {
            displaySslConfiguration();
        }
    }

    class PingCheckBoxActionListener extends AbstractAction {
        public void actionPerformed( ActionEvent ae ) {
        }
    }

    /**
     * On failure or a missing path the wizard goes back through recoverCancel; on success the
     * source is introspected before the wizard finishes with the new path.
     */
    private void updateUiAfterCreate(Path dsPath, boolean success)
    {
        if ( (dsPath == null) || !success ) {
        	bSuccess = false;
            parent.recoverCancel();
        } else {
        	logger.info( "Successfully created the data source: " + dsPath );

        	bSuccess = true;
            parent.introspectSource();

            parent.finish(dsPath);
        }
    }

    /**
     * Only an edit of a loaded source inside a CsView marks the view modified; in the wizard modes
     * this has no effect.
     */
    private void setModified(){
		if(bLoad && view != null)
		view.setModified(true);
    }

    /**
     * Enables or disables every field, combo and button this class owns together; parameter panel
     * fields are not touched here.
     */
    public void setEditable( boolean editable ) {

	    dbNameTextField.setEnabled( editable );
	    dbLoginTextField.setEnabled( editable );
	    dbTargetUriTextField.setEnabled( editable );
	    dbSoapMethodTextField.setEnabled( editable );
	    dbPasswordTextField.setEnabled( editable );
	    databaseNameTextField.setEnabled( editable );
	    driverNameTextField.setEnabled( editable );
	    portTextField.setEnabled( editable );
	    baseDnTextField.setEnabled( editable );
	    adapterJarFile.setEnabled( editable );
	    adapterClassName.setEnabled( editable );
	    adapterClasspath.setEnabled( editable );
	    ipTextField.setEnabled( editable );
	    brokerNameField.setEnabled( editable );
	    hostNameField.setEnabled( editable );
	    clientGroupField.setEnabled( editable );
	    timeoutField.setEnabled( editable );
	    transactionComboBox.setEnabled( editable );
	    driverTypeComboBox.setEnabled( editable );
	    dbUrlTextCombo.setEnabled( editable );
	    resultXmlFormat.setEnabled( editable );
	    sourceFormatComboBox.setEnabled( editable );
	    dataTypeComboBox.setEnabled( editable );
	    fileTypeCombo.setEnabled( editable );
	    charEncodingCombo.setEnabled( editable );
	    addInputRowButton.setEnabled( editable );
	    addOutputRowButton.setEnabled( editable );
	    advanceButton.setEnabled( editable );
		sslButton.setEnabled( editable );
		browseButton.setEnabled( editable );
		pingCheckBox.setEnabled( editable );
    }

    /**
     * Any insert, removal or attribute change in a tracked text field sets bChanged and marks the
     * view modified.
     */
    class TextFieldDocumentListener implements DocumentListener {

    	public void insertUpdate( DocumentEvent evt ) {
    		bChanged = true;
    		setModified();
        }

        public void removeUpdate( DocumentEvent evt ) {
        	bChanged = true;
        	setModified();
        }

        public void changedUpdate( DocumentEvent evt ) {
        	bChanged = true;
        	setModified();
        }
    }

    /**
     * Any combo selection sets bChanged and marks the view modified, even if the same item is
     * chosen again.
     */
    class ChangeActionListener extends AbstractAction {
        public void actionPerformed( ActionEvent ae ) {
            bChanged = true;
            setModified();
        }
    }
}
