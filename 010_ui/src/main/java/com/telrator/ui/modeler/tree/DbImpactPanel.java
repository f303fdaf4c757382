package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

import org.netbeans.swing.etable.QuickFilter;
import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.RenderDataProvider;
import org.netbeans.swing.outline.RowModel;

/**
 * Panel that shows the impacted resources as a tree or a list, with a search bar.
 */
public class DbImpactPanel extends JPanel {
	@SuppressWarnings("unused")
	private DbImpactPanel self = this;
	/**
	 * Kept for reference; the panel builds its own outline model over dbTreeModel.
	 */
	private DbTree dbTree;
	private DbTreeModel dbTreeModel;
	private Outline oTree;
	private OutlineModel oTreeModel;
	private JTable listTable;
	/**
	 * nodeListModel holds every impacted node; nodeList is the search-filtered subset shown in the
	 * list view.
	 */
	List<NamespaceNode> nodeListModel;
	List<NamespaceNode> nodeList;

	private JTextField searchText;
	private JButton searchButton;
	private JLabel searchLabel = new JLabel( Utility.getResourceString("DbImpactPanel.search") );

	private JPanel searchBar;
	private JPanel cardPanel;
	private CsScrollPane treeScrollPane;
	private CsScrollPane listScrollPane;

	// buttons and flags for view options
	private JCheckBox messageSearchModeCheckBox;
	private JCheckBox listModeCheckBox;

	private boolean messageSearchMode = false;
	private boolean listMode = false;

	/**
	 * Replaced again in the constructor; the outline's quick filter uses whichever instance is
	 * live at that point.
	 */
	DbTreeFilter dbTreeFilter = new DbTreeFilter();
	// ------------------------
	// Methods
	// ------------------------
	public DbImpactPanel(DbTree tree, DbTreeModel treeModel) {
		this.dbTree = tree;
		this.dbTreeModel = treeModel;
		// The impact set must be loaded before init() builds the list, which queries it.
		DbTreesPanel.loadImpactSet();
		dbTreeFilter = new DbTreeFilter();
		init();
	}

	private void init() {
		searchText = new JTextField();
		// run the search when Enter is pressed
		searchText.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				doSearchAction();
			}

		});

		searchButton = new JButton();
		searchButton.setText(Utility.getResourceString("DbImpactPanel.searchButton"));
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				doSearchAction();
			}
		});

		searchBar = new JPanel();
		searchBar.setLayout(new GridBagLayout());
		searchBar.add(searchLabel, Utility.gbc( "wx=0,il=8" ));
		searchBar.add(searchText, Utility.gbc( "wx=1,fill=h" ));
		searchBar.add(searchButton, Utility.gbc( "wx=0,ir=5" ));

		//Add buttons for view options
		messageSearchModeCheckBox = new JCheckBox(Utility.getResourceString("modeler.tree.DbImpactpanel.byImpactMessage")); //This means the user wishes to search by impact message
		messageSearchModeCheckBox.setToolTipText(Utility.getResourceString("modeler.tree.DbImpactpanel.searchBy_Msg"));
		messageSearchModeCheckBox.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				messageSearchMode = !messageSearchMode; 
				// Reuses the search button's first listener so toggling the mode reruns the search
				// at once.
				searchButton.getActionListeners()[0].actionPerformed(e);

			}
		});
		searchBar.add(messageSearchModeCheckBox);

		listModeCheckBox = new JCheckBox(Utility.getResourceString("modeler.tree.DbImpactpanel.list"));
		listModeCheckBox.setToolTipText(Utility.getResourceString("modeler.tree.DbImpactpanel.showResults_Msg"));
		listModeCheckBox.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				listMode = !listMode; 
				// Card names "list" and "tree" must match those registered when cardPanel is
				// filled.
				CardLayout cl = (CardLayout) cardPanel.getLayout();
				if( listMode ){
					cl.show( cardPanel, "list" );
				}
				else{
					cl.show( cardPanel, "tree" );
				}
			}
		});
		searchBar.add(listModeCheckBox);
		
		//Buttons to expand and collapse the tree
		JButton expandAll = new JButton();
		expandAll.setName( "expand.all.button" );
		expandAll.setIcon( IconUtil.getIcon( "common/action/expandTree.gif" ) );
		expandAll.setToolTipText( Utility.getResourceString("modeler.tree.DbImpactpanel.expandAll"));
		expandAll.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// Deferred so the click finishes before the potentially long expansion of the
				// whole tree.
				SwingUtilities.invokeLater( new Runnable(){
					@Override
					public void run(){
						expandAll();
					}
				});
			}
		});
		searchBar.add( expandAll, Utility.gbc( "wx=0" ));

		JButton collapseAll = new JButton();
		collapseAll.setName( "collapse.all.button" );
		collapseAll.setIcon( IconUtil.getIcon( "common/action/collapseTree.gif" ) );
		collapseAll.setToolTipText( Utility.getResourceString("modeler.tree.DbImpactpanel.collapseAll") );
		collapseAll.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				collapseAll();
			}
		});
		searchBar.add( collapseAll, Utility.gbc( "wx=0" ) );

		// table code
		setLayout( new BorderLayout() );
		// oTreeModel is just to expand tree to get the list of nodes that are impacted
		oTreeModel = DefaultOutlineModel.createOutlineModel(dbTreeModel, new RowModel() {
			@Override
			public int getColumnCount() { return 0; }
			@Override
			public Object getValueFor(Object o, int i) { return null; }
			@Override
			public Class getColumnClass(int i) { return null; }
			@Override
			public boolean isCellEditable(Object o, int i) { return false; }
			@Override
			public void setValueFor(Object o, int i, Object o1) {}
			@Override
			public String getColumnName(int i) { return null; }
		});
		// this is our tree view of the results
		oTree = new Outline(oTreeModel) {

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int row,
					int column ){
				Component component = super.prepareRenderer( renderer, row, column ) ;
				int rendererWidth = component.getPreferredSize( ).width ;
				TableColumn tableColumn = getColumnModel( ).getColumn( column ) ;
				// Column only grows to fit the widest cell rendered so far, plus spacing; it never
				// shrinks.
				tableColumn.setPreferredWidth( Math.max( rendererWidth + getIntercellSpacing( ).width,
				                                         tableColumn.getPreferredWidth( ) ) );
				return component ;
			}

		};
		oTree.setRenderDataProvider( new dialogRenderProvider() );
		// Column 0 is the tree column; the filter hides non-impacted or non-matching namespace
		// nodes.
		oTree.setQuickFilter(0, dbTreeFilter);
		oTree.addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) { }
			@Override
			public void mousePressed(MouseEvent e) {
				// Open the resource on double click
				if( e.getClickCount() >= 2 ){
					// On a double click with no selection, getSelectedRow() is -1 and getValueAt
					// may throw.
					CsNode node = (CsNode)oTree.getValueAt(oTree.getSelectedRow(), 0);
					if( node != null && node instanceof NamespaceNode ){
						NamespaceNode targetNode = (NamespaceNode)node;
						targetNode.expandParent();
						targetNode.select();
						EditorManager.getEditorManager().edit( targetNode );
					}
					DbImpactPanel.this.revalidate();
					DbImpactPanel.this.repaint();
				}
			}
			@Override
			public void mouseReleased(MouseEvent e) {
				DbImpactPanel.this.revalidate();
				DbImpactPanel.this.repaint();
			}
			@Override
			public void mouseEntered(MouseEvent e) { }
			@Override
			public void mouseExited(MouseEvent e) { }
		});

		oTreeModel.getTreePathSupport( ).addTreeWillExpandListener( new TreeWillExpandListener() {

			@Override
			public void treeWillExpand(final TreeExpansionEvent evt) throws ExpandVetoException {
				TreePath path = evt.getPath();
				CsNode node = (CsNode)path.getLastPathComponent();
				Cursor original  = getCursor();
				try {
					setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
					// Children are loaded lazily on expand; if discovery leaves the node
					// undiscovered the expansion is vetoed.
					DbImpactPanel.this.discoverNode( node );
					if( !node.isDiscovered() ){
						throw new ExpandVetoException( evt );
					}
				} finally {
					// Cursor is restored even when the veto is thrown.
					setCursor( original );
				}
				oTree.revalidate();
				oTree.repaint();
			}

			@Override
			public void treeWillCollapse(final TreeExpansionEvent event) throws ExpandVetoException {
				oTree.revalidate();
				oTree.repaint();
			}
		});

		// collect the impacted nodes that match the search, then sort them for display
		setupListViewModel(); // set up impacted nodes into list
		// Case-insensitive display-name order; done once here, so lists rebuilt by later searches
		// are not re-sorted.
		Collections.sort(nodeList, new Comparator<NamespaceNode>() {
			@Override
			public int compare( NamespaceNode o1, NamespaceNode o2){
				return o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName());
			}
		});
		// list view of results
		listTable = new JTable(new AbstractTableModel() {
			@Override
			public int getRowCount() { return nodeList.size(); }
			@Override
			public int getColumnCount() { return 2; }
			@Override
			public Object getValueAt(int rowIndex, int columnIndex) {
				if( columnIndex == 0 ){
					List<String> list = nodeList.get( rowIndex ).getCommonDisplayPath().getParts();
					// Drops the first path part, e.g. parts [root, shared, view] display as
					// "/shared/view". An empty parts list would make subList throw.
					list = list.subList(1, list.size());//just shows rest of path, without the first part
					StringBuilder sb = new StringBuilder("");
					for(String part : list ){
						sb.append('/');
						sb.append( part );
					}
					return sb.toString();
				}
				else if( columnIndex == 1 ){
					return nodeList.get( rowIndex ).getResource().getImpactMessage();
				}
				return null;
			}
			@Override
			public String getColumnName( int column ) {
				String result= "";
				switch (column){
				case 0: result = Utility.getResourceString("modeler.tree.DbImpactpanel.name");
				break;
				case 1: result = Utility.getResourceString("modeler.tree.DbImpactpanel.impactMessage");
				break;
				}
				return result;
			}
		});

		listTable.addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) { }
			@Override
			public void mousePressed(MouseEvent e) {
				// Open the resource on double click
				if( e.getClickCount() >= 2 ){
					// A double click with no selected row passes -1 to get and throws.
					CsNode node = nodeList.get( listTable.getSelectedRow() );
					if( node != null && node instanceof NamespaceNode ){
						NamespaceNode targetNode = (NamespaceNode)node;
						targetNode.expandParent();
						targetNode.select();
						EditorManager.getEditorManager().edit( targetNode );
					}
					DbImpactPanel.this.revalidate();
					DbImpactPanel.this.repaint();
				}
			}
			@Override
			public void mouseReleased(MouseEvent e) {
				DbImpactPanel.this.revalidate();
				DbImpactPanel.this.repaint();
			}
			@Override
			public void mouseEntered(MouseEvent e) { }
			@Override
			public void mouseExited(MouseEvent e) { }
		});

		// Now create the window components for showing the dialog.
		treeScrollPane = new CsScrollPane( oTree );
		treeScrollPane.getVerticalScrollBar().setUnitIncrement( 16 );
		treeScrollPane.setMinimumSize( new Dimension( 500, 500 ) );

		listScrollPane = new CsScrollPane( listTable );
		listScrollPane.getVerticalScrollBar().setUnitIncrement( 16 );
		listScrollPane.setMinimumSize( new Dimension( 500, 500 ) );

		cardPanel = new JPanel( new CardLayout() );
		cardPanel.add( treeScrollPane, "tree" );
		cardPanel.add( listScrollPane, "list" );

		add( searchBar, BorderLayout.NORTH );
		add( cardPanel, BorderLayout.CENTER );
	}


	/**
	 * Used to run a search on the tree or on the list with every search action (including view options)
	 */
	private void doSearchAction() {

		DbTreesPanel.loadImpactSet();
		// Expanding the whole tree first forces discovery so the filter and the list see every
		// node.
		expandAll();		
		oTree.setQuickFilter(0, dbTreeFilter );
		oTree.revalidate();
		oTree.repaint();

		setupListViewModel();
		// The table model fires a data-changed event since nodeList has been replaced.
		((AbstractTableModel) listTable.getModel()).fireTableDataChanged();
		listTable.repaint();
	}

	/**
	 * Page through the tree to get a list of nodes that are impacted
	 */
	private void setupListViewModel() {
		DbTreesPanel.loadImpactSet();
		// Walks from the root's children, so the root itself is never included.
		nodeListModel = extractImpactedNodes(
				(Enumeration) ((CsNode)oTreeModel.getRoot()).children()
				);

		nodeList = displayFilter(nodeListModel);
	}

	/**
	 * Recursively visit nodes depth-first
	 * @param nodes - children to be considered
	 * @return the impacted nodes among the given nodes and their descendants
	 */
	private List<NamespaceNode> extractImpactedNodes(Enumeration<CsNode> nodes) {
		List outList = new ArrayList();
		while (nodes.hasMoreElements()) {
			CsNode csNode = nodes.nextElement();
			// Children are discovered before the leaf check so unloaded folders are descended
			// into.
			csNode.discoverChildren();
			if (!csNode.isLeaf()) {
				outList.addAll(extractImpactedNodes((Enumeration) csNode.children()));
			}

			// Assumes every descendant is a NamespaceNode; another node type throws
			// ClassCastException.
			NamespaceNode node = (NamespaceNode)csNode;
			//Don't consider folder nodes, or un-impacted objects
			if (DbTreeNode.lookupDbNodeType(node.getResource().getWResource()) == DbTreeCommon.TYPE_FOLDER
					|| !DbTreesPanel.impactSetContainsResource(node.getResource())) { continue ;} 
			// Descendants are added before their parent, giving a post-order list.
			outList.add(node);
		}
		return outList;
	}

	/**
	 * Filters list to only those that match search text
	 * @return filtered view of passed-in 'in' list
	 */
	public List<NamespaceNode> displayFilter(List<NamespaceNode> in) {
		List<NamespaceNode> out = new  ArrayList<NamespaceNode>();
		for (NamespaceNode n : in) {
			if(matchesSearch(n)) out.add(n);
		}
		return out;
	}

	/**
	 * Calls the oTree's expandNode on it's root element.
	 */
	private void expandAll() {
		Object obj = oTreeModel.getRoot();
		if( obj == null || !(obj instanceof CsNode) ){
			return;
		}
		expandNode((CsNode)obj);
	}

	/**
	 * Recursively expands the node's children, then the node itself.
	 * @param node
	 */
	private void expandNode( final CsNode node ){
		// expand all the node's children.
		for( int i=0; i<node.getChildCount(); i++ ){
			expandNode( (CsNode)node.getChildAt(i) );
		}
		// Children are expanded before the node itself, so the deepest paths open first.
		oTree.expandPath( new TreePath(node.getPath()) );
	}

	/**
	 * Collapses the whole tree, starting from the root.
	 */
	private void collapseAll() {
		Object obj = oTreeModel.getRoot();
		if( obj == null || !(obj instanceof CsNode) ){
			return;
		}
		collapseNode((CsNode)obj);
	}

	public void collapseNode( final CsNode node ){
		// collapse all the node's children.
		for( int i=0; i<node.getChildCount(); i++ ){
			collapseNode( (CsNode)node.getChildAt(i) );
		}
		oTree.collapsePath( new TreePath(node.getPath()) );
	}

	/**
	 * Discovers the NamespaceNode specified by node if it has not yet been done.
	 * @param node the NamespaceNode to be discovered
	 */
	private void discoverNode( final CsNode node ){
		try{
			Application.getApplication().makeBusy( true );
			// Only NamespaceNode instances are discovered; others stay undiscovered, which makes
			// the expand listener veto them.
			if( !node.isDiscovered() )
			{
				if( node instanceof NamespaceNode ){
					node.discoverChildren();
				}
			}
		} finally {
			Application.getApplication().makeBusy( false );
		}
	}

	/**
	 * Inner class for searching
	 */
	class DbTreeFilter implements QuickFilter {

		public boolean accept(Object o) {
			if( o instanceof NamespaceNode ){
				NamespaceNode node = (NamespaceNode)o;
				if (DbTreesPanel.impactSetContainsResource(node.getResource())) {
					return matchesSearch(node);  
				}
				else return false;
			}
			else return true; 
		}

	}

	/**
	 * Abstracted method that decides if a specified node should be rendered
	 * @param node
	 * @return true if node is included in current search
	 */
	private boolean matchesSearch(NamespaceNode node) {
		if( messageSearchMode ){ 
			String message = node.getResource().getWResource().getImpactMessage();
			// In message mode, nodes without an impact message never match, even with an empty
			// search.
			if (message == null) return false;
			return message.toLowerCase().contains( searchText.getText().toLowerCase() );
		}
		else {
			// Empty name search matches all impacted nodes.
			if( searchText.getText().equals("") ){
				return true;
			}else if( !node.getParent().toString().equalsIgnoreCase( Utility.getResourceString("modeler.node.desktop") )
					&& !node.getParent().toString().equalsIgnoreCase( Utility.getResourceString("modeler.node.myHome") ) ){ 
				// With search text, only nodes whose parent displays as the desktop or home node
				// can match by name.
				return false;
			}else {
				return node.getName().toLowerCase().contains( searchText.getText().toLowerCase() );
			}
		}
	}

	/**
	 * Inner class providing display names, icons and tooltips for the tree view.
	 */
	class dialogRenderProvider implements RenderDataProvider{

		@Override
		public String getDisplayName( final Object o ){
			return o.toString();
		}

		@Override
		public boolean isHtmlDisplayName( final Object o ){
			return false;
		}

		@Override
		public Color getBackground( final Object o ){
			return null;
		}

		@Override
		public Color getForeground( final Object o ){
			return null;
		}

		@Override
		public String getTooltipText( final Object o ){
			if( o instanceof NamespaceNode ){
				return Utility.getToolTipText( (((NamespaceNode)o).getResource()));
			}
			return null;
		}

		@Override
		public Icon getIcon( final Object o ){
			if( o instanceof CsNode ){
				return ((CsNode)o).getIcon();
			}
			return null;
		}

	}
}
