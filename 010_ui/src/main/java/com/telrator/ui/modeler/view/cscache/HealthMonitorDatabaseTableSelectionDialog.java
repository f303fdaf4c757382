/*
 * Modal dialog in which the user picks a database table, or creates one, from a tree of data
 * sources, schemas and tables for the cluster health monitor panel. Tree selections drive the
 * right-hand panel through ViewTreeSelectionListener: schema and data-source nodes show a
 * table-name field with a Create button when DDL is supported, a node of the target class shows a
 * Recreate button, and other nodes clear the panel. Both buttons call
 * ClusterHealthMonitorPanel.createTable and, on success with a non-empty table name from that
 * panel, click OK programmatically. currentNode is the state shared by buttons and getters; after
 * the dialog closes, the caller reads isOk and getHealthMonitorTableName.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.tree.DbCellEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ResourceTreeCellRenderer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class HealthMonitorDatabaseTableSelectionDialog extends CsDialog implements ActionListener,KeyListener {
	private static final Logger logger = Logger.getLogger(HealthMonitorDatabaseTableSelectionDialog.class);
	private JTextField nameTextField = new JTextField( 32 );
    /**
     * The node the dialog acts on. It starts as the root's first child and is then set by the tree
     * selection listener. Cancel, failed searches and unselectable nodes set it to null.
     */
    private CsNode currentNode;
    private String subTitle = "";
    private DbTreesPanel dbTreePanel;
    /**
     * The node class accepted as a table. The listener and getHealthMonitorTableName compare it by
     * exact class, while checkValid uses isAssignableFrom.
     */
    private Class targetClassType;
    private boolean isOk = false;
    private String borderTitle = "";
    private boolean bNeedName = true;
    private ClusterHealthMonitorPanel healthMonitorPanel;
    private JPanel rightPanel = new JPanel();
    private JButton execButton = new JButton(Utility.getResourceString("csCacheView.createTable"));
    private JButton reCreateButton = new JButton(Utility.getResourceString("csCacheView.recreate"));
    private JTextField tableNameTextField = new JTextField(24);
    private JTextArea textPane = new JTextArea();
    private String rootPath;
    private short type;
    private DiscoveryFilter filter;
    private WDataSource dbRes = null;
    /**
     * Stays true unless the root's first data source reports no DDL support; containerSelected
     * does nothing when it is false.
     */
    private boolean bSupportDdl=true;
    
    public HealthMonitorDatabaseTableSelectionDialog( JFrame parent,
    		Class target, String title, String subText, DiscoveryFilter discoveryFilter,String path, short nodeType, ClusterHealthMonitorPanel monitorPanel){
        super( parent, title, true );

        subTitle = subText;
        bNeedName = false;
        targetClassType = target;
        healthMonitorPanel = monitorPanel;
        rootPath = path;
        type = nodeType;
        filter = discoveryFilter;
        setLayout();
        setSize( new Dimension( 700, 400 ) );
        // Closing the window goes through the cancel path, so isOk is false and currentNode is
        // cleared.
        addWindowListener( new WindowAdapter() {
            public void windowClosing( WindowEvent e ) {
                cancelButton.doClick();
            }
        });
    }

    /*
     * This method will be called from outside
     * select the node from the root /users/whatever
     */
    public void selectNode( String pathName) {
        CsNode node = dbTreePanel.getTreeRoot();
        // A null or unmatched path matches no node, because equalsIgnoreCase(null) is false, so
        // the selection is cleared.
        if( !selectNode( node, pathName ) )
            selectNothing();
    }

    public void selectTableNode( String pathName) {
        CsNode node = dbTreePanel.getTreeRoot();
        if( !selectTableNode( node, pathName ) )
            selectNothing();
    }

    /** After a failed search no node is selected and OK is off. */
    private void selectNothing() {
        dbTreePanel.getDbTree().clearSelection();
        currentNode = null;
        okButton.setEnabled( false );
        // removeAll must come first, because nothingSelected only adds its labels and would stack
        // them on the old contents.
        rightPanel.removeAll();
        nothingSelected();
    }

    /*
     * topNode will be moved along the tree path.
     */
    public boolean selectTableNode( CsNode topNode, String pathName) {
    	// Each visited node is selected in turn; after a failed search selectTableNode(String)
    	// clears the selection.
    	dbTreePanel.getDbTree().setSelectionPath( topNode.getPathToRoot() );
        // Only NamespaceNode resources are compared. For other nodes res stays null, so the search
        // neither matches them nor descends below them.
        WResource res = null;
        if(topNode instanceof NamespaceNode)
        	res = ((NamespaceNode)topNode).getResource().getWResource();
     	if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
    		dbTreePanel.getDbTree().setSelectionPath( topNode.getPathToRoot() );
            return true;
        }

        // type 2 is a table, which has no children to discover
        if( !topNode.isDiscovered() && res != null && res.getType() != 2 ) {
            topNode.discoverChildren( true );
        }
        if(res != null && res.getType() != 2){
	        for( int i = 0; i < topNode.getChildCount(); i++ )	{
	            if( selectTableNode( (DbTreeNode)topNode.getChildAt( i ), pathName )) {
	                return true;
	            }
	        }
        }
        return false;
    }
    /*
     * topNode will be moved along the tree path.
     */
    public boolean selectNode( CsNode topNode, String pathName ) {
    	// Each setSelectionPath fires ViewTreeSelectionListener, so currentNode and the right
    	// panel follow the search node by node; on failure the caller clears them.
    	dbTreePanel.getDbTree().setSelectionPath( topNode.getPathToRoot() );
        WResource res = null;
        if(topNode instanceof NamespaceNode)
        	res = ((NamespaceNode)topNode).getResource().getWResource();
     	if (res != null && res.getPathname().equalsIgnoreCase(pathName)) {
    		dbTreePanel.getDbTree().setSelectionPath( topNode.getPathToRoot() );
            return true;
        }

        // Unlike selectTableNode, every node is discovered and searched whatever its type, so an
        // unmatched path walks and discovers the whole tree.
        if( !topNode.isDiscovered() ) {
            topNode.discoverChildren( true );
        }
        for( int i = 0; i < topNode.getChildCount(); i++ )	{
            if( selectNode( (DbTreeNode)topNode.getChildAt( i ), pathName )) {
                return true;
            }
        }
        return false;
    }

    public void setDefaultName(String name){
    	// Setting the text fires the document listener, which enables Create when the name is
    	// non-empty.
    	tableNameTextField.setText(name);
    }

    private void setLayout(){
    	// All three document events apply one rule: Create is enabled exactly when the table-name
    	// field is non-empty.
    	tableNameTextField.getDocument().addDocumentListener(new DocumentListener() {  
    		public void changedUpdate(DocumentEvent e) {  
    			if(tableNameTextField.getText().length() > 0)
    				execButton.setEnabled(true);
    			else
    				execButton.setEnabled(false);
    			}  
           public void insertUpdate(DocumentEvent e) {
        	   if(tableNameTextField.getText().length() > 0)
        		   execButton.setEnabled(true);
        	   else
        		   execButton.setEnabled(false);
        	   }  
          public void removeUpdate(DocumentEvent e) {
        	  if(tableNameTextField.getText().length() > 0)
        		  execButton.setEnabled(true);
        	  else
        		  execButton.setEnabled(false);
        	  }
        });

    	reCreateButton.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				if (currentNode == null)
                	return;
				int userChoice = JOptionPane.showConfirmDialog(HealthMonitorDatabaseTableSelectionDialog.this, Utility.getResourceString("csCacheView.recreateWarning"),
					Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION );
				if( userChoice != JOptionPane.YES_OPTION )
					return; 
				
				
				// Passes the selected table's own path and name. A true result with a non-empty
				// table name from the panel clicks OK, closing the dialog with isOk set.
				if(healthMonitorPanel.createTable(((TableNode)currentNode).getResource().getWResource().getPath(),((TableNode)currentNode).getResource().getWResource().getName())){
					String tableName = healthMonitorPanel.getTable();
					if(tableName.length()>0){
						okButton.setEnabled(true);
						okButton.doClick();
					}
				}
				// OK is enabled whatever createTable returned.
				okButton.setEnabled(true);
			}
		});
    	
    	execButton.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				if (currentNode == null)
                	return;
				// The selected container's pathname becomes the parent of the table named in the
				// text field.
				String pathString = ((NamespaceNode)currentNode).getResource().getPathname();
				if(healthMonitorPanel.createTable(pathString,tableNameTextField.getText())){
					// Refreshing the model at the container makes the new table show up under it
					// in the tree.
					dbTreePanel.getTreeModel().refresh(currentNode);
					dbTreePanel.getDbTree().treeDidChange( );
					dbTreePanel.getDbTree().updateUI();
					okButton.setEnabled(true);
					if(healthMonitorPanel.getTable().length()>0)
						okButton.doClick();
				} else {
					okButton.setEnabled(false);
				}
			}
		});
        // OK stays disabled until a target node is selected or a table is created.
        okButton.addActionListener(this);
        okButton.setEnabled(false);
        cancelButton.addActionListener(this);

		JPanel allPanel = new JPanel();
		allPanel.setLayout(new BorderLayout());

		dbTreePanel = new DbTreesPanel( "FolderSelectionDialog", UserPreference.getCsModelerFrame(),
				true, false, true, false, true, filter);

		dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
		dbTreePanel.getDbTree().setCellRenderer(renderer);
		dbTreePanel.getDbTree().setCellEditor(new DbCellEditor(dbTreePanel.getDbTree(), renderer));
		dbTreePanel.setShowPopup(false);
		dbTreePanel.getDbTree().setEditable(false);
		// DDL support is read only from the root's first child, and only when that child is a
		// PhysicalDataSourceNode.
		if(dbTreePanel.getTreeRoot() != null && dbTreePanel.getTreeRoot() instanceof CsNode
				&& dbTreePanel.getTreeRoot().getChildCount() > 0){
			currentNode = (CsNode) dbTreePanel.getTreeRoot().getChildAt(0);
			if(currentNode != null && currentNode instanceof PhysicalDataSourceNode){
				dbRes= ((PhysicalDataSourceNode)currentNode).getPhysicalDataSource().getWDataSource();
				bSupportDdl = dbRes.supportsDdl();
			}
		}
		// Expands the tree to rootPath before the search below selects within it.
		if(rootPath != null && rootPath.length()>0)
			dbTreePanel.expandToNode(	(CsNode) dbTreePanel.getDbTree().getModel().getRoot(), rootPath);

		dbTreePanel.setBorder(new CompoundBorder(
				new TitledBorder( null, borderTitle, TitledBorder.LEFT,
				TitledBorder.CENTER, null),
				new EmptyBorder(5, 5, 5, 5)));

		dbTreePanel.setPreferredSize( new Dimension( 300, 250 ) );

		// nothingSelected gives rightPanel its BorderLayout and explanation text. selectNode then
		// moves the selection to rootPath or clears it.
		nothingSelected();
		selectNode(rootPath);
		JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				true, dbTreePanel, rightPanel);
		splitter.setDividerLocation( 240 );

		allPanel.add( splitter, BorderLayout.CENTER );

        allPanel.add(getButtonPanel(), BorderLayout.SOUTH);
        getContentPane().add( allPanel );
    }

    public String getNewResourceName(){
        return nameTextField.getText();
    }

    // Checks name -- has to be non-empty and not longer than the maximum text length
    private boolean nameCheck(String name) {
        if ( name.length() == 0 )
            return false;
        // Only the overlength case shows a message; an empty name just returns false.
        if( name.length() > Utility.MAX_TEXT_LENGTH) {
            JOptionPane.showMessageDialog( this,
                    Utility.getResourceString("general.maxTextLengthLimit"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE );
            return false;
        }
        return true;
    }

    private void checkValid(){
        // Requires currentNode to be non-null. isAssignableFrom also accepts subclasses of the
        // target. Because bNeedName is set to false in the constructor, a target-type node enables
        // OK without the name check.
        if ( targetClassType.isAssignableFrom( currentNode.getClass()) ) {
            if (!bNeedName) {
                okButton.setEnabled( true );
                return;
            }
        } else {
            okButton.setEnabled( false );
            return;
        }

    	String name = nameTextField.getText().trim();
        if ( !nameCheck(name) ) {
        	okButton.setEnabled( false );
            return;
        }

        okButton.setEnabled( true );
    }

    public CsNode getSelectedNode() {
        return currentNode;
    }

    public WResource getFolderRes() {
        // Returns null, and logs, when no NamespaceNode is selected, including after cancel.
        if( currentNode == null ||  (currentNode instanceof NamespaceNode)==false ) {
            logger.info("No folder found");
            return null;
        }

        return ((NamespaceNode)currentNode).getResource().getWResource();
    }
    
    public WResource getDataSourceRes() {
    	// Returns the same resource as getFolderRes, but without logging.
    	if(currentNode==null ||  !(currentNode instanceof NamespaceNode) ) {
    		return null;
    	}
    	WResource undrelyingObj = ((NamespaceNode)currentNode).getResource().getWResource();
	    return undrelyingObj;
    }
    
    public void containerSelected(NamespaceNode node){
    	// Without DDL support the right panel is left as it was.
    	if(bSupportDdl==false)
    		return;
    	rightPanel.removeAll();
    	
    	JPanel namePanel=new JPanel();
    	namePanel.setLayout( new GridBagLayout());

    	namePanel.add( new JLabel(Utility.getResourceString("csCacheView.createTable") ),
				Utility.gbc("y=0,x=0,fill=h,ix=2,anchor=w,insets=2") );
    	namePanel.add(tableNameTextField, Utility.gbc("y=1,x=0,fill=h,ix=2,w=2,anchor=e,insets=2,wx=1") );
    	
    	// containerSelected does not set a layout. The CENTER constraint relies on the
    	// BorderLayout set by nothingSelected or tableSelected.
    	rightPanel.add(namePanel,BorderLayout.CENTER );
    	
    	execButton.setText(Utility.getResourceString("csCacheView.create"));
		
		JPanel tempPanel = new JPanel();
		tempPanel.setLayout( new BoxLayout( tempPanel, BoxLayout.X_AXIS ) );
		tempPanel.add( Box.createHorizontalGlue() );
		tempPanel.add( execButton );
		// The document listener reacts only to edits, so Create's state is synced here for text
		// already in the field.
		if(tableNameTextField.getText().length() > 0)
			execButton.setEnabled(true);
		else
			execButton.setEnabled(false);
		namePanel.add( tempPanel, Utility.gbc("y=2,x=0,fill=h,ix=2,anchor=e,insets=2,wx=1") );
		
    	rightPanel.setBorder( new TitledBorder( node.getName() ) );
    	tableNameTextField.requestFocus();
		rightPanel.updateUI();
    	// A container cannot be returned as it is; OK comes on only after a table is created or a
    	// target node is selected.
    	okButton.setEnabled( false );
    }
    
    public void nothingSelected(){
    	// Adds labels without removing anything, so callers that need an empty panel call
    	// removeAll first.
    	rightPanel.setLayout( new BorderLayout() );
		JLabel textLabel1 = new JLabel(Utility.getResourceString("csCacheView.cacheSelectExplanation1"));
		JLabel textLabel2 = new JLabel(Utility.getResourceString("csCacheView.cacheSelectExplanation2"));
		textLabel1.setBorder( new EmptyBorder( 5, 10, 5, 2 ) );
		textLabel2.setBorder( new EmptyBorder( 5, 10, 5, 2 ) );
		JPanel textPanel = new JPanel();
		textPanel.setLayout( new BoxLayout( textPanel, BoxLayout.Y_AXIS ) );

		textPanel.add(textLabel1);
		textPanel.add(textLabel2);
		rightPanel.add( textPanel, BorderLayout.NORTH );
    	
    	rightPanel.setBorder( new TitledBorder( "" ) );
		rightPanel.updateUI();
    }

    public void tableSelected(NamespaceNode node){
    	rightPanel.removeAll();
    	// The cast requires the selected target-class node to be a PhysicalTableNode.
    	WTable table=  ((PhysicalTableNode)node).getTable().getWTable();
    	Util.createDataType(table);
    	
    	rightPanel.setLayout( new BorderLayout() );
		if(table!=null)
			reCreateButton.setVisible(true);
		reCreateButton.setText(Utility.getResourceString("csCacheView.recreate"));
		JPanel tempPanel = new JPanel();
		tempPanel.setLayout( new BoxLayout( tempPanel, BoxLayout.X_AXIS ) );
		tempPanel.add( Box.createHorizontalGlue() );
		tempPanel.add( reCreateButton );
		
		rightPanel.add( tempPanel, BorderLayout.SOUTH );
		rightPanel.setBorder( new TitledBorder( node.getName() ) );
		rightPanel.updateUI();
		// OK is turned off here; the checkValid call that follows in the listener decides whether
		// it comes back on.
		okButton.setEnabled( false );
					
    }
    
    public void actionPerformed(ActionEvent event) {
        Object comp = event.getSource();
        if  (comp == okButton ) {
            // With nothing selected, OK shows an error and keeps the dialog open.
            if( currentNode == null ) {
                JOptionPane.showMessageDialog(this, Utility.getResourceString("folderSelectionDlg.selectAFolder"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }

            isOk = true;
            setVisible(false);
        } else if (comp == cancelButton ) {
            // Clearing currentNode makes getSelectedNode return null and getHealthMonitorTableName
            // return an empty string.
            isOk = false;
            currentNode = null;
            setVisible(false);
        }
    }

    public boolean isOk() {
        return isOk;
    }
    public String getHealthMonitorTableName(){
    	if (currentNode == null)
    		return "";
    	// An exact class match means a table is selected, and its pathname is returned. Otherwise
    	// a container is selected and the typed name is appended: pathname a/b with name t gives
    	// a/b/t.
    	if(currentNode.getClass() == targetClassType)
    		return getDataSourceRes().getPathname();
    	else
    		return getDataSourceRes().getPathname()+"/"+tableNameTextField.getText();
    }

    public void keyPressed( KeyEvent event ) {
        // Enter goes through the same OK handling, including the null-selection check.
        if( event.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }
    public void keyReleased( KeyEvent e ) { }
    public void keyTyped( KeyEvent e ) { }

    /**
     * Field initializers run before the constructor body, so this renderer and the listener below
     * already exist when setLayout uses them.
     */
    private HealthMonitorTableSelectionRenderer renderer = new HealthMonitorTableSelectionRenderer();

    private ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();
    class ViewTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent event) {
            // Only NamespaceNode selections are handled. Any other selection leaves currentNode
            // and the panel unchanged.
            Object nodeObj =  dbTreePanel.getDbTree().getLastSelectedPathComponent();
            if ( nodeObj instanceof NamespaceNode ) {
                NamespaceNode node = (NamespaceNode)nodeObj;
                currentNode = (CsNode)node;
                // Classes are compared exactly, so subclasses of these node types fall into the
                // final branch.
                if( currentNode.getClass() == PhysicalDataSourceNode.class) {
                	WDataSource res= ((PhysicalDataSourceNode)currentNode).getPhysicalDataSource().getWDataSource();
                	// A data source whose driver name contains either listed substring is treated
                	// as unselectable: the selection is dropped and OK stays off.
                	if(res.driver!=null && (res.driver.indexOf("Oracle")>-1 ||res.driver.indexOf("Netezza")>-1)){
	                	HealthMonitorDatabaseTableSelectionDialog.this.nothingSelected();
						currentNode = null;
						rightPanel.removeAll();
						rightPanel.updateUI();
						okButton.setEnabled( false );
						return;
                	}
                	else{
                		containerSelected(node);
                		okButton.setEnabled( false );
                		return;
                	}
                }else if(currentNode.getClass() == SchemaNode.class){
                	containerSelected(node);
                	okButton.setEnabled( false );
            		return;
                } 
                else if( currentNode.getClass() == targetClassType ){
                	tableSelected(node);
                    checkValid();
                }
                else {
                	 HealthMonitorDatabaseTableSelectionDialog.this.nothingSelected();
					currentNode = null;
					rightPanel.removeAll();
					rightPanel.updateUI();
					okButton.setEnabled( false );
                }
            }
        }
    }

    class HealthMonitorTableSelectionRenderer extends ResourceTreeCellRenderer {
        public Component getTreeCellRendererComponent(JTree tree, Object object, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

            // Rendering is left entirely to ResourceTreeCellRenderer, which is configured by the
            // super call and returned as the component.
            super.getTreeCellRendererComponent( tree, object, sel, expanded, leaf, row, hasFocus );

            return this;
        }
    }
}
