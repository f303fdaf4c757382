/*
 * A Swing panel for choosing cube members as a dimension, then a hierarchy, then a member tree,
 * and keeping an ordered list of the chosen members that is saved as a semicolon-separated
 * attribute of the table. The constructor finds the cube, learns whether it has multiple
 * hierarchies, and builds the layout, which ends by calling loadData. loadData restores the saved
 * rows into targetModel and memberSelectedMap and fills the dimension combo. The combo listeners
 * then fill the hierarchy combo and the member tree. move and moveBack keep targetModel,
 * memberSelectedMap and each tree node's selected flag in step, and every change calls setModify
 * so the editor regenerates its SQL.
 */
package com.telrator.ui.modeler.view.cubewhere;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.cube.CubeInfoApi;
import com.telrator.ui.modeler.editor.cube.CubeMember;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class CubeWhereEditPanel extends  JPanel {

	/**
	 * Table node whose resource pathname is used to read the saved member list, and whose resource
	 * is cast to NSTable when saving.
	 */
	private TableNode cNode;
	/**
	 * Only its canWrite result is used, in resetState, to decide whether the reorder buttons may
	 * be enabled.
	 */
	private NSTable   nsTable;
	/**
	 * The constructor and getInstructionPanel cast this to SqlTableEditor to read the cube path;
	 * setModify marks it modified.
	 */
	private Editor    parentEditor; 
	
	private JButton memberAdd    = new JButton();
	private JButton memberRemove = new JButton();
	private JButton moveUp   = new JButton();
	private JButton moveDown = new JButton();

	
	private JTable columnsTable;
	private MemberTableModel  sortTableModel;

    /**
     * Defaults to true and keeps that value when the cube is not found or the lookup throws. It
     * decides whether the hierarchy picker is laid out, which column names the table gets, and the
     * flag passed to updateCubeSQL.
     */
    private boolean hasHier = true;
    
    /**
     * Passed to expandAll as the expand flag and flipped after each button press; addMember sets
     * it to true, so the first press after loading a tree expands everything.
     */
    private boolean treeExpanded = false;
    
    private JButton expandTreeButton = new JButton(Utility.getResourceString("cubeWhereEditPanel.expandCollapseTree"));

    private JComboBox dimensionCombo = new JComboBox();
    
    private JComboBox hierarchyCombo = new JComboBox();


    private JPanel memberPanel = new JPanel();
    private JTree memberTree;
    private DefaultMutableTreeNode root;
    /**
     * Used as a set of "dimension.hierarchy.member" keys (value equals key), so rebuilt tree nodes
     * can be flagged as already chosen.
     */
    private Map<String, String> memberSelectedMap = new HashMap<String, String>();

    private DefaultTreeModel treeModel;
    /**
     * Each row is a List of names: three names when added through move, or as many as the saved
     * text held when restored by loadData. moveBack also accepts plain String rows.
     */
    private DefaultListModel targetModel = new DefaultListModel();
   
    private JTextPane infoArea = new JTextPane();
	private DbTreeNode cubeNode = null;
	 
    private String[] columnNamesWHier =
            {
              "Dimension",
              "Hierarchy",
              "Member"
            };  
    
    private String[] columnNames =
        {
          "Dimension",
          "Member"
        };  
    
    private static int BORDER_WIDTH = 30;
	//name of cube/wherelevel property on CS Table
    private static String SELECT_CUBE_LEVEL = "Select-Cube-Level";
    
    /**
     * Static, so one warning covers every panel built in the same class loader.
     */
    private static boolean alreadyWarnedAboutExpansion = false;
	//------------------------------------------------------
	// Constructor
	//------------------------------------------------------
	public CubeWhereEditPanel( TableNode node, Editor ed ) {
		super();
		this.cNode        = node;
		this.nsTable      = cNode.getTable();
		this.parentEditor = ed;
		
		// Resolves the cube from the editor's cube path; a null result leaves hasHier at true and
		// makes the loaders and adminAPISave do nothing.
		cubeNode = Utility.findInResourceTree(((SqlTableEditor)parentEditor).getCubePath()  );
		if (cubeNode != null)
		   try {
			   hasHier = CubeInfoApi.getInstance().supportsMultipleHierarchies(cubeNode);   
		   } catch ( Exception e) {
			  Utility.handleException(e);
		   }
		// Must run after hasHier is known, because the layout branches on it.
		setLayout();
	}
	
    //******************************************************
	// Public Methods 
    //******************************************************
	public void enableInput( boolean value ) {
		expandTreeButton.setEnabled(value);
		hierarchyCombo.setEnabled(value);
		dimensionCombo.setEnabled(value);
		memberTree.setEnabled(value);
		memberAdd.setEnabled(value);
		memberRemove.setEnabled(value);
		columnsTable.setEnabled(value);
		moveUp.setEnabled(value);
		moveDown.setEnabled(value);
		// Re-evaluates the move buttons after they were set above, so they follow the selected row
		// and write permission instead of the raw flag.
		resetState();
	}
	
	/**
	 * Rebuilds the selected list from the saved attribute and reloads the dimensions. It is public
	 * and may run again, which is why the listener registration below is guarded.
	 */
	public void loadData() {
		loadEmptyIndex();
		memberRemove.setEnabled( false ); 
		memberAdd.setEnabled(false);
		resetState();

		targetModel.removeAllElements();
		memberSelectedMap.clear();
	    // The stored text is what adminAPISave wrote, e.g. "[Region, Geo, East];[Product, Line,
	    // Bikes]". It yields two rows, and their keys "Region.Geo.East" and "Product.Line.Bikes".
	    String memberStore = Utility.getResourceAttribute(cNode.getResource().getPathname(), CaResourceType.TABLE, SELECT_CUBE_LEVEL );
		if ( memberStore != null && memberStore.length() > 0) {
			//core/subselect string is separated by semicolons
			StringTokenizer tokenizer = new StringTokenizer(memberStore, ";", false);
			while (tokenizer.hasMoreTokens()) {
				String fullNameListStr = tokenizer.nextToken();
				//each token is a string representing a List, and must be restored a list
				String fullNameStr = fullNameListStr.substring(1, fullNameListStr.length()-1);
				String[] tokens = fullNameStr.split(",");
				// a saved list separates its elements with ", "
				for (int tt = 0; tt < tokens.length; ++tt)
					tokens[tt] = tokens[tt].trim();
				List<String> selectedMemberRow = Arrays.asList(tokens);
				targetModel.addElement( selectedMemberRow);
				StringBuilder  fullName = new StringBuilder();
				for (String s : selectedMemberRow) {
					if (fullName.length() > 0)
						fullName.append(".");
					fullName.append(s);
				}

				// Uses the same dotted form as MemberTreeNode.getFullName, so matching tree nodes
				// render as already chosen.
				memberSelectedMap.put(fullName.toString(), fullName.toString());
			}
		}
	    
		// Registers each combo listener only once, however often loadData is called.
		if ( dimensionCombo.getActionListeners().length == 0 ) {
			dimensionCombo.addActionListener(
					new java.awt.event.ActionListener() {
						public void actionPerformed(ActionEvent arg0) {
							// Adding the leading blank to an emptied combo selects it and fires
							// this listener. Reloading dimensions therefore also clears the
							// hierarchy combo and, through its listener, the member tree.
							addHierarchy((String)dimensionCombo.getSelectedItem());
						}
					});
		}

		if ( hierarchyCombo.getActionListeners().length == 0 ) {
			hierarchyCombo.addActionListener(
					new java.awt.event.ActionListener() {
						public void actionPerformed(ActionEvent arg0) {
							addMember((String)dimensionCombo.getSelectedItem() , (String)hierarchyCombo.getSelectedItem());
						}
					});
		}

		// dimension load
		try {
	        if ( cubeNode != null )  {
	        	dimensionCombo.removeAllItems();
	        	// The blank first entry stands for "no dimension chosen".
	        	dimensionCombo.addItem("");
	   	    	//dimension combo box
	   	    	List<String> dims = CubeInfoApi.getInstance().getCubeDimensions(cubeNode);
   			    for (int dd = 0; dd < dims.size(); ++dd ) {
   			    	dimensionCombo.addItem(dims.get(dd));
   			    }
	        }
		}
		catch (Exception e ) {
			Utility.handleException(e);
		}

	}

	/**
	 * Refills the hierarchy combo for a dimension and may pick a hierarchy automatically, which
	 * fires the hierarchy listener and loads the member tree.
	 */
	private void addHierarchy(String dimension) {
		// hierarchy combo load
		try {
	        if ( cubeNode != null )  {
	        	hierarchyCombo.removeAllItems();
	        	hierarchyCombo.addItem("");
	        	// A blank dimension leaves only the blank hierarchy entry.
	        	if (dimension == null || dimension.length() == 0)
	        		return;
	     	   	List<String> hiers = CubeInfoApi.getInstance().getDimensionHierarchies(cubeNode, dimension);
   			    for (int dd = 0; dd < hiers.size(); ++dd ) {
   			    	hierarchyCombo.addItem(hiers.get(dd));
   			    }
   			    // Prefers a hierarchy named like the dimension. Failing that, a single-hierarchy
   			    // cube falls back to the default hierarchy. When hasHier is false the hierarchy
   			    // combo is not laid out, so this automatic choice is the only way a tree is
   			    // loaded.
   			    if (hiers.contains(dimension))
   			    	hierarchyCombo.setSelectedItem(dimension);
   			    else if (!hasHier && hiers.contains(CubeInfoApi.DEFAULT_HIERARCHY_NAME))
   			    	hierarchyCombo.setSelectedItem(CubeInfoApi.DEFAULT_HIERARCHY_NAME);
	        }
		}
		catch (Exception e ) {
			Utility.handleException(e);
		}
	}
	
	/**
	 * Rebuilds the member tree for one dimension and hierarchy; a blank hierarchy just empties the
	 * tree and disables Add.
	 */
	private void addMember(String dimension, String hierarchy) {
		if (hierarchy == null || hierarchy.length() == 0) {
			root.removeAllChildren();
			memberAdd.setEnabled(false);
			memberTree.treeDidChange();
			memberTree.updateUI();
			return;
		}
		// Makes the next expand-button press run expandAll in expand mode, after the one-time
		// warning.
		treeExpanded = true;
		try {
	        if ( cubeNode != null )  {
     	   		List<CubeMember> cmList = CubeInfoApi.getInstance().getHierarchyMembers(cubeNode, dimension, hierarchy);
    	   		treeModel = (DefaultTreeModel)memberTree.getModel();
    	   		root.removeAllChildren();
    	   		memberAdd.setEnabled(false); 
    			for (int ii = 0; ii < cmList.size(); ++ii) {
    				// Full names are built from the current combo selections, so keys match what
    				// move stores for the same member.
    				MemberTreeNode newNode = new MemberTreeNode( cmList.get(ii), (String)dimensionCombo.getSelectedItem(), (String)hierarchyCombo.getSelectedItem());
    				// Members already in the selected list are flagged so they render grey and
    				// cannot be added twice.
    				if (memberSelectedMap.get(newNode.getFullName()) != null)
    					newNode.setSelect(true);
    				treeModel.insertNodeInto(newNode, root, root.getChildCount());
    				memberTree.expandPath(new TreePath(newNode.getParent()));
    				if (newNode.getCubeMember().getChildren().size() > 0 )
    					buildCubeBranch(newNode);
    			}
    			memberTree.treeDidChange();
    			memberTree.updateUI();
	        }
		}
		catch (Exception e ) {
			Utility.handleException(e);
		}
	}
	
	//Here's a convenience method that expands or collapses all the
	// nodes in the specified tree
	private void expandAll(JTree tree, TreePath parent, boolean expand) {
		// Depth-first: children are visited before their parent is expanded or collapsed. After a
		// collapse the root is re-expanded, so the top-level members stay visible.
		TreeNode node = (TreeNode)parent.getLastPathComponent();
		if ( node.getChildCount() >= 0 ) {
			for ( Enumeration e = node.children(); e.hasMoreElements(); ) {
				TreeNode n = (TreeNode)e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}

		if ( expand ) {
			tree.expandPath(parent);
		}
		else {
			tree.collapsePath(parent);
			memberTree.expandPath(new TreePath(root));
		}
			
	}
	
	/**
	 * Recursively adds each CubeMember child below node, flagging already-chosen members in the
	 * same way as addMember.
	 */
	private void buildCubeBranch(MemberTreeNode node) {
		List<CubeMember> cmList =  node.getCubeMember().getChildren();
		for (int ii = 0; ii < cmList.size(); ++ii) {
			MemberTreeNode newNode = new MemberTreeNode( cmList.get(ii), (String)dimensionCombo.getSelectedItem(), (String)hierarchyCombo.getSelectedItem());
			if (memberSelectedMap.get(newNode.getFullName()) != null)
				newNode.setSelect(true);
			treeModel.insertNodeInto(newNode, node, node.getChildCount());
			if (newNode.getCubeMember().getChildren().size() > 0 )
				buildCubeBranch(newNode);
			memberTree.expandPath(new TreePath(newNode.getParent()));
		}
	}
	
	/**
	 * Resets the table view and disables Add and Remove until a tree node or row is picked.
	 */
	private void loadEmptyIndex() {
		columnsTable.updateUI();
		memberAdd.setEnabled(false);
		memberRemove.setEnabled( false ); 
		resetState();
	}
	
	/**
	 * Wraps the text in a small HTML page using the look-and-feel instruction background colour
	 * and a smaller font inside one padded table cell.
	 */
	public void setInstructionText( String text ) {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append( "<RT_HTML>" );
		strBuf.append( "<BODY BGCOLOR=" );
		strBuf.append( LnFColor.instructionBackgroundColorString );
		strBuf.append( ">" );
		strBuf.append( "<table CELLPADDING=5>" );
		strBuf.append( "<tr><td>" );
		strBuf.append( "<font size=-1 face=\"Arial,Helvetica\">" );
		strBuf.append( text );
		strBuf.append( "</font>" );
		strBuf.append( "</td></tr></table>" );
		strBuf.append( "</BODY>" );
		strBuf.append( "</RT_HTML>" );
		infoArea.setText( strBuf.toString() );
		infoArea.updateUI();
	}
	
	/**
	 * Builds the non-editable header area that names the associated cube path, followed by a
	 * separator.
	 */
	private JPanel getInstructionPanel() {
		JPanel iPanel = new JPanel();
		iPanel.setLayout( new BoxLayout( iPanel, BoxLayout.Y_AXIS ) );

		// Create the information area
		infoArea.setEditable( false );
		infoArea.setContentType( "text/html" );
		infoArea.setBorder( BorderFactory.createEmptyBorder() );
		infoArea.setPreferredSize( new Dimension( 600, 50 ) );
		infoArea.setBorder( BorderFactory.createEmptyBorder() );
		setInstructionText( Utility.getResourceString("cubeSelectEditPanel.cubeAssociated") + " " + ((SqlTableEditor)parentEditor).getCubePath()  );
		iPanel.add( infoArea );
		infoArea.setBackground( iPanel.getBackground() );

		iPanel.add( new JSeparator( SwingConstants.HORIZONTAL ) );
		
	    return iPanel;
	}
	
	
	public boolean tableHasHier() {
		return hasHier;
	}
	
	//******************************************************
	// Non-public Methods 
    //******************************************************
	@SuppressWarnings("unchecked")
	private void setLayout() {
		//
		//TopPanel for layout of dimension and hierarchy pickers
		//
		JPanel topPanel = new JPanel();
		topPanel.setLayout( new GridLayout( 1, 2 ) );
		{
			JPanel dimPanel = new JPanel();
			dimPanel.setLayout(new BorderLayout());
			dimPanel.add(dimensionCombo, BorderLayout.NORTH);
			topPanel.add(dimPanel);
			dimPanel.setBorder(BorderFactory.createCompoundBorder(
					new TitledBorder( Utility.getResourceString("cubeSelectEditPanel.selectADimension")),
					new EmptyBorder(0, BORDER_WIDTH, 5, BORDER_WIDTH )));
		}
		//hierarchy picker only when the cube supports multiple hierarchies
		if (hasHier) {
			JPanel hierPanel = new JPanel();
			hierPanel.setLayout(new BorderLayout());
			hierPanel.add(hierarchyCombo, BorderLayout.NORTH);
			topPanel.add(hierPanel);
			hierPanel.setBorder(BorderFactory.createCompoundBorder(
					new TitledBorder( Utility.getResourceString("cubeSelectEditPanel.selectAHierarchy")),
					new EmptyBorder(0, BORDER_WIDTH, 5, BORDER_WIDTH )));
		}
		root = new DefaultMutableTreeNode(Utility.getResourceString("cubeWhereEditPanel.cubeWhereMemberRoot"));
		memberTree = new JTree( root );
		memberTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        memberTree.setCellRenderer( new MemberTreeCellRenderer() );
        // Add is enabled only for a member node not yet chosen; the root, which is a plain tree
        // node, disables it.
        memberTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent arg0) {
            	if (memberTree.getLastSelectedPathComponent() instanceof MemberTreeNode) {
               		MemberTreeNode node = (MemberTreeNode) memberTree.getLastSelectedPathComponent();
            		memberAdd.setEnabled( !node.isSelected() ); 
            	}
            	else 
              		memberAdd.setEnabled( false ); 
            }
        });
        CsScrollPane memberAvailablePane = new CsScrollPane(memberTree,
        			   ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        memberAvailablePane.setPreferredSize(new Dimension(200, 200));

		expandTreeButton.setIcon(IconUtil.getIcon("common/action/expandTree.gif"));
		expandTreeButton.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						if (!alreadyWarnedAboutExpansion  && treeExpanded) {
							// Set before asking, so even a "No" answer suppresses the warning from
							// then on.
							alreadyWarnedAboutExpansion = true;
							if ( JOptionPane.showConfirmDialog(
									Utility.getModelerPanel(), 
									Utility.getResourceString("cubeWhereEditPanel.expandWarning"), 
									Utility.getResourceString("general.warning"), 
									JOptionPane.YES_NO_OPTION ) == JOptionPane.NO_OPTION) 
								return;
						}
						// With treeExpanded true this expands the whole tree, otherwise it
						// collapses it; the flag is then inverted for the next press.
						expandAll(memberTree, new TreePath(root), treeExpanded);
						treeExpanded = !treeExpanded;
					}
				});

		//
		// toolPanel for layout of the expand/collapse button above the member tree
		//
		JPanel toolPanel = new JPanel();
		toolPanel.setLayout( new BorderLayout() );
		toolPanel.add( expandTreeButton, BorderLayout.WEST );
		
		//
		// avaPanel for layout of the available members tree
		//
		JPanel avaPanel = new JPanel();
		avaPanel.setLayout( new BorderLayout() );
		avaPanel.add( toolPanel, BorderLayout.NORTH );
		avaPanel.add( memberAvailablePane, BorderLayout.CENTER );
		avaPanel.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( Utility.getResourceString("cubeSelectEditPanel.availableDimensionsHierarchy")),
				new EmptyBorder( 5, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH )));
				
		//
		//	build the index table panel
		//
		if (hasHier)
			sortTableModel = new MemberTableModel(this, targetModel, columnNamesWHier);
		else 
			sortTableModel = new MemberTableModel(this, targetModel, columnNames);
			
		columnsTable = new JTable(sortTableModel);
		columnsTable.setName("component.columntable.container");
		columnsTable.getTableHeader().setReorderingAllowed(false);
		columnsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		columnsTable.setFillsViewportHeight(true);
		// table mouse click handler
		columnsTable.addMouseListener( new MouseAdapter() {
			public void mouseClicked( MouseEvent me ) {
				// Any selected row enables Remove; a double-click then removes that row straight
				// away.
				if (columnsTable.getSelectedRow() > -1)  {
					 memberRemove.setEnabled(true);
				}
				if (me.getClickCount() == 2 && memberRemove.isEnabled()) {
					// double-click moves to other panel
					moveBack();
				}
				resetState();
			}});
		CsScrollPane listPane = new CsScrollPane( columnsTable );
		listPane.setPreferredSize(new Dimension(200, 200));
		
		listPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
	
		JPanel butPanel = new JPanel();
		butPanel.setLayout(new GridLayout(1,2));
		butPanel.add( moveUp );
		butPanel.add( moveDown );
		butPanel.setName("component.secondlevel.container");

		JPanel indexPanel = new JPanel();
		indexPanel.setName("component.firstlevel.container");
		indexPanel.setLayout( new BorderLayout() );
		indexPanel.add( listPane, BorderLayout.CENTER );
		indexPanel.add( butPanel, BorderLayout.SOUTH );
		indexPanel.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( Utility.getResourceString("cubeWhereEditPanel.selectedMembers")),
				new EmptyBorder( BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH )));

		//
		//	col add/remove
		//
		JPanel dimensionAddRemovePanel = new JPanel();
		dimensionAddRemovePanel.setName("component.addRemoveColumn.container");
		dimensionAddRemovePanel.setLayout( new BoxLayout( dimensionAddRemovePanel, BoxLayout.Y_AXIS ) );
		dimensionAddRemovePanel.add( Box.createVerticalGlue() );
		dimensionAddRemovePanel.add( memberAdd );
		dimensionAddRemovePanel.add( memberRemove );
		dimensionAddRemovePanel.add( Box.createVerticalGlue() );
		dimensionAddRemovePanel.setBorder( new EmptyBorder( 50, 0, 0, 0 ));

// lPanel holds 3 components 
//			avaPanel	dimensionAddRemovePanel	indexPanel

		JPanel lPanel = new JPanel();
		lPanel.setLayout( new GridBagLayout() );

		// The available tree and the selected table both span two rows and share the spare width;
		// the add/remove buttons sit between them.
		lPanel.add( avaPanel, Utility.gbc( "x=0,y=0,h=2,fill=both,wx=1,wy=1," ) );
		lPanel.add( dimensionAddRemovePanel, Utility.gbc( "x=1,y=0,fill=h,anchor=n,wy=1" ) );
		lPanel.add( indexPanel, Utility.gbc( "x=2,y=0,h=2,fill=both,wx=1,wy=1," ) );

		memberPanel.setLayout( new BorderLayout() );
		memberPanel.add( lPanel, BorderLayout.CENTER );

		JPanel workPanel = new JPanel();
		workPanel.setLayout(new BoxLayout(workPanel, BoxLayout.Y_AXIS));
		workPanel.add(topPanel);
		workPanel.add(memberPanel);
		
		setLayout( new BorderLayout() );
		this.add( getInstructionPanel(), BorderLayout.NORTH );
		this.add( workPanel, BorderLayout.CENTER);

		// add listeners
		// add button
		memberAdd.setIcon(IconUtil.getIcon("common/action/moveRight.png"));
		memberAdd.setName( "component.indexes.add" );
		// remove button
		memberRemove.setIcon(IconUtil.getIcon("common/action/moveLeft.png"));
		memberRemove.setName( "component.indexes.remove" );
		// button listeners
		memberAdd.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				move();
			}});
		memberRemove.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				moveBack();
			}});

		moveUp.setIcon(IconUtil.getIcon("common/action/moveUp.png"));
		moveDown.setIcon(IconUtil.getIcon("common/action/moveDown.png"));

		moveUp.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				moveUp();
			}});
		moveDown.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				moveDown();
			}});
		
		// Runs last, so the saved list and the dimensions load into fully built components.
		loadData();
	}
	
    /**
     * Marks the editor modified and, for a SqlTableEditor, regenerates the cube SQL using the
     * hierarchy flag.
     */
    public void setModify() {
    	if ( parentEditor != null ) {
    		parentEditor.setModified( true );  
    		if (parentEditor instanceof SqlTableEditor)
    			((SqlTableEditor) parentEditor).updateCubeSQL(hasHier);

    	}
    }


	
	public void doUpdate() {
	}
	
	/**
	 * Swaps the selected row with the one above; row 0 or no selection (-1) returns early.
	 */
	private void moveUp() {
		if ( ( columnsTable.getSelectedRow()  -1 ) < 0 )
			return;
		moveTable( columnsTable.getSelectedRow(), columnsTable.getSelectedRow()  - 1 );
		setModify();
		resetState();
	}
	
	/**
	 * Swaps the selected row with the one below. With no selection, moveTable gets -1 as its
	 * source and does nothing.
	 */
	private void moveDown() {            
		if ( ( columnsTable.getSelectedRow() + 1 ) >= targetModel.getSize() )
			return;
		moveTable( columnsTable.getSelectedRow(), columnsTable.getSelectedRow() + 1 );
		setModify();
		resetState();
	}
	
	public DefaultListModel getMemberSelectedModel() {
		return targetModel;
	}

	public MemberTableModel getSortTableModel()
	{
		return sortTableModel;
	}
	
	/**
	 * Both reorder buttons stay off for a read-only table. Down needs a row after the selection
	 * and Up needs one before it. With no selection (-1) and a non-empty list, Down stays enabled
	 * because -1 + 1 = 0 is below the size.
	 */
	private void resetState() {
		if (! nsTable.canWrite()) {
			moveDown.setEnabled(false);
			moveUp.setEnabled(false);
			return;
		}
		if ( (columnsTable.getSelectedRow()  + 1 ) >= targetModel.getSize() )
			moveDown.setEnabled(false);
		else
			moveDown.setEnabled(columnsTable.isEnabled());
	
		if ( ( columnsTable.getSelectedRow() - 1 ) >= 0 )
			moveUp.setEnabled(columnsTable.isEnabled());
		else
			moveUp.setEnabled(false);
	}
	
	/**
	 * Removes then reinserts a row. For [A,B,C] moving 2 to 1: C is removed, leaving [A,B], the
	 * selection index 2 is clamped to 1, and C is inserted at 1 to give [A,C,B], with row 1
	 * selected.
	 */
	private void moveTable(int fromIndex, int toIndex) {
		if (fromIndex == -1 || toIndex == -1) 
			return;
		Object clause = targetModel.getElementAt(fromIndex);
		targetModel.removeElementAt(fromIndex);
		// fix the selection model
		if ( fromIndex >= targetModel.size() )
			fromIndex--;
		if ( fromIndex != -1 )
			columnsTable.setRowSelectionInterval( fromIndex, fromIndex );
			
		targetModel.insertElementAt( clause, toIndex );
		columnsTable.setRowSelectionInterval( toIndex, toIndex );
		setModify();
		columnsTable.updateUI();
		resetState();
	}

	/**
	 * Depth-first search for the node whose full name matches case-insensitively, clearing its
	 * flag. The return ends only the current level, and every child is cast to MemberTreeNode,
	 * which holds because only those are inserted under root.
	 */
	private void removeSelection(DefaultMutableTreeNode startNode, String selName) {
		for (int ii = 0; ii< startNode.getChildCount(); ++ii) {
			MemberTreeNode ltn = (MemberTreeNode) startNode.getChildAt(ii);
			if (ltn.getFullName().equalsIgnoreCase(selName)) {
					ltn.setSelect(false);
					return;
			}
			if (ltn.getChildCount() > 0)
				removeSelection( ltn, selName);
		}
	}
	
	/**
	 * Moves the picked tree member into the list: flags the node, records its key, and appends its
	 * three-name row as the selected last row.
	 */
	private void move() {
		if (!(memberTree.getLastSelectedPathComponent() instanceof MemberTreeNode))
			return;
		MemberTreeNode ln = (MemberTreeNode) memberTree.getLastSelectedPathComponent();
		if (ln.isSelected())
			return;
		ln.setSelect(true);
		memberAdd.setEnabled(false);
		memberSelectedMap.put(ln.getFullName(), ln.getFullName());
		targetModel.addElement(ln.getDetails());
		columnsTable.updateUI();
		columnsTable.setRowSelectionInterval(columnsTable.getRowCount() - 1, columnsTable.getRowCount() - 1);
		setModify();
		// After appending, the selection is the last row, so size - 1 < size - 2 is false and Down
		// is disabled; Up is disabled only when this is the sole row.
		moveDown.setEnabled(columnsTable.getSelectedRow() < targetModel.getSize() - 2);
		moveUp.setEnabled(columnsTable.getSelectedRow() != 0);
		memberRemove.setEnabled(true);
		memberTree.treeDidChange();
		memberTree.updateUI();
	}
	
	private void moveBack() {
		int fromIndex = columnsTable.getSelectedRow();
		if (fromIndex < 0)
			return;
		String clause = null;
		// Rebuilds the dotted key from the row so the tree flag and the map entry can be cleared.
		// String rows are used as they are; list rows join their first three names.
		if (targetModel.getElementAt(fromIndex) instanceof String) {
			clause = (String) targetModel.getElementAt(fromIndex);
		}
		else {
			List<String> clauseList = (List) targetModel.getElementAt(fromIndex);
			StringBuilder builder = new StringBuilder();
			builder.append(clauseList.get(0)).append(".").append(clauseList.get(1)).append(".").append(clauseList.get(2));
			clause = builder.toString();
		}
		targetModel.removeElementAt(fromIndex);
		// If the tree currently shows another hierarchy, no node matches, but the map entry is
		// still removed.
		removeSelection(root, clause);
		memberSelectedMap.remove(clause);
		if (targetModel.getSize() == 0)
			memberRemove.setEnabled(false);
		setModify();
		columnsTable.updateUI();
		moveDown.setEnabled(columnsTable.getSelectedRow() < targetModel.getSize() - 2);
		moveUp.setEnabled(columnsTable.getSelectedRow() != 0);
		if (memberTree.getLastSelectedPathComponent() instanceof MemberTreeNode) {
			MemberTreeNode ln = (MemberTreeNode) memberTree.getLastSelectedPathComponent();
			memberAdd.setEnabled(!ln.isSelected());
		}
		// Keeps a selection after removal: the row above the removed one, or row 0 when the first
		// row went. Removing row 2 of three leaves row 1 selected.
		if (targetModel.getSize() > 0 && fromIndex <= targetModel.getSize()) {
			if (fromIndex == 0)
				columnsTable.setRowSelectionInterval(0, 0);
			else
				columnsTable.setRowSelectionInterval(fromIndex - 1, fromIndex - 1);
		}
		memberTree.treeDidChange();
		memberTree.updateUI();
	}
	
	/**
	 * Tree node for one cube member, remembering the dimension and hierarchy chosen when it was
	 * built; isSelected marks members already in the list.
	 */
	class MemberTreeNode extends DefaultMutableTreeNode {
        private CubeMember  cubeMember;
        private boolean     isSelected = false;
        private String      dimension;
        private String      hierarchy;

        public MemberTreeNode( CubeMember member, String dim, String hie ) {
            // No user object is set, so toString is overridden to supply the label the tree shows.
            super( );
            cubeMember = member;
            dimension=dim; hierarchy = hie;
        }
        
        public CubeMember getCubeMember() {
            return cubeMember;
        }
        
        public void setSelect(boolean sel) {
            isSelected = sel;
        }
        
        public boolean isSelected() {
            return isSelected;
        }
        
		public String getFullName() {
        	return dimension+ "." + hierarchy + "." + cubeMember.getName();
        }
		
		public String getDimension() {
        	return dimension;
        }

		public String getHierarchy() {
        	return hierarchy;
        }

		public String getMember() {
        	return cubeMember.getName();
        }

		/**
		 * Produces the dimension, hierarchy and member row stored in targetModel; its list text is
		 * what adminAPISave writes.
		 */
		public List<String> getDetails() {
        	List<String> cols = new ArrayList<String>(3);
        	cols.add(getDimension());
        	cols.add(getHierarchy());
        	cols.add(getMember());
        	return cols;
        }

        public String toString() {
        	return cubeMember.getName();
        }
	}
	
	/**
	 * Renders the root and member nodes with their own icons and greys out members that are
	 * already chosen.
	 */
	class MemberTreeCellRenderer extends DefaultTreeCellRenderer {
        private Icon rootIcon;
        private Icon nodeIcon;

	    protected Color selectionBackground;
	    protected Color highlightBackground;
	    protected boolean highlighted = false;
	    
	    public MemberTreeCellRenderer() {
            rootIcon = IconUtil.getIcon("modeler/node/olapMemberRoot.png");
            nodeIcon = IconUtil.getIcon("modeler/node/olapMemberNode.png");
            selectionBackground = UIManager.getColor("Tree.selectionBackground");
            highlightBackground = UIManager.getColor("Label.disabledForeground");
              setTextSelectionColor(java.awt.Color.white);
        }

	    
	    public Component getTreeCellRendererComponent(JTree tree, Object object, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
	    {	        
	        super.getTreeCellRendererComponent(tree, object, sel, expanded, leaf, row, hasFocus);
            highlighted = false;

            if (object instanceof DefaultMutableTreeNode) {
            	DefaultMutableTreeNode node = (DefaultMutableTreeNode)object;

              	// The root is recognised by its label text, so a member with the same name,
              	// ignoring case, also gets the root icon.
              	if (node.toString().equalsIgnoreCase(Utility.getResourceString("cubeWhereEditPanel.cubeWhereMemberRoot")))
              		setIcon(rootIcon);

              	else 
              		setIcon(nodeIcon);

               	if ( sel )
                        setBackgroundSelectionColor(selectionBackground);
                else
                        setBackgroundNonSelectionColor(StudioPreferenceUtil.getResourceTreeColor());
               	if (object instanceof MemberTreeNode) {
                    MemberTreeNode ltn = (MemberTreeNode)object;
                    // Already-chosen members are drawn grey whether or not they are selected.
                    if (ltn.isSelected()) {
                        setForeground(Color.GRAY);
                    }
                    else if ( highlighted ) {
                        setForeground(Color.BLACK);
                    }
                    else if ( sel )
                        setForeground(Color.WHITE);
                    else
                        setForeground(Color.BLACK);
                   	
               	}
                   
            }
	        return this;
	    }
	}
	
	public void stopEditing() {
	}
	
	
	/**
	 * Writes the list back as one attribute, joining each row's text with ";". List rows appear as
	 * "[a, b, c]", which loadData parses back. An empty list saves an empty string, which loadData
	 * skips; without a cube nothing is written.
	 */
	public void adminAPISave(CaSession session) {
		if (cubeNode == null) 
			return;
		
		String sLev="";
		for (int ii = 0; ii < targetModel.getSize(); ++ii) {
			sLev += targetModel.getElementAt(ii);
			if (ii < targetModel.getSize()-1)
				sLev += ";";
		}
	    NSTable nt = (NSTable)cNode.getResource();
        Utility.updateSqlTableAttribute(nt.getWTable(), SELECT_CUBE_LEVEL, sLev, session);
	}
	
}
