/*
 * Shows one node's rows in a Swing table inside a NodeFrame pallet and lets the user draw joins
 * between such tables on a ModelDesktopPane. Column 1 of each row holds the column name; column 0
 * shows a per-row type icon and column 2 a key marker. A drag runs okToDrag and startToDrag on the
 * source table, which record the dragged row and a Column checked against the Model. The target
 * table's accept then joins that Column with the dropped-on row and adds a CLink to the pane and
 * to its own link list. Pop-ups list the joins on the clicked row and remove the chosen one, and
 * save writes the frame position and link outputs to Properties.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Join;
import com.telrator.common.model.Model;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CompositeIcon;
import com.telrator.ui.common.component.EmptyIcon;
import com.telrator.ui.common.draganddrop.IDragSource;
import com.telrator.ui.common.draganddrop.IDragSourceListener;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDragSource;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The table details for the view model.
 */
public class NodeTable extends JTable implements IDragSource, IDragSourceListener, IDropTargetListener, IDropTarget, IDropTargetJavaComponent, MouseListener {
		
    private static final Logger logger = Logger.getLogger(NodeTable.class);

    private String   m_dataSourceName;
    private String   m_nodeName;

    /**
     * Both are created in init only when the parent frame has a resource; dispose checks them for
     * null.
     */
    private MDragSource m_dragSource;
    private MDropTarget m_dropTarget;

    private String  m_dragRowName;
    /**
     * Stays -1 until startToDrag or accept records a row index.
     */
    private int     m_dragRow = -1;

    /**
     * The same Vector the table model was built over; each row is a Vector whose element 1 is read
     * as the column name.
     */
    private Vector m_rowData;
    /**
     * One Icon per row, indexed by row in TypeTableCellRenderer; a null or empty vector gives
     * blank icons.
     */
    private Vector iconVector;
    
    /**
     * Holds the CLink objects added by accept; save and isWellLinked read it.
     */
    private List m_linkList = new ArrayList();
    private Model mapModel;
    private TableRef thisTableRef;
    private NodeFrame parentFrame;
    /**
     * Set by okToDrag on the source table and read by the target table through getDragColumn in
     * accept.
     */
    private Column thisDragColumn;
    /**
     * One label per renderer, reused for every cell it paints.
     */
    private JLabel typeIconLabel = new JLabel();
    private JLabel keyIconLabel = new JLabel();
    protected Pallet pallet;
    private ModelDesktopPane parentPane;

    /**
     * The local-objectref MIME type means the transfer carries the NodeTable itself, as
     * getTransferData returns this.
     */
    public static DataFlavor SOURCE_ELEMENT_FLAVOR =
        new DataFlavor(
                       "application/x-java-jvm-local-objectref; class=" + NodeTable.class.getName(),
                       "Source Element");


    /**
     * The model is built over rowData itself, so m_rowData and the table share rows, and setData
     * keeps them shared. Only a NodeFrame pallet sets parentFrame; init and most
     * handlers then dereference it, so other pallets fail here.
     */
    public NodeTable(Pallet pallet, Vector rowData, Vector colIdentifiers, Vector icon, String dSourceName,
    		          String nodeName, Model mModel)
	{
        super(new DefaultTableModel(rowData, colIdentifiers));
        setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        m_dataSourceName = dSourceName;
        m_nodeName = nodeName;
        m_rowData = rowData;
        iconVector = icon;
        mapModel = mModel;
        this.pallet = pallet;
        if (pallet instanceof NodeFrame) {
			parentFrame = (NodeFrame)pallet;
			parentPane = parentFrame.getParentPane();
		}
        // Must run last, because init reads parentFrame and the column model built above.
        init();
    }
    
    public NodeFrame getParentFrame () {
    	return parentFrame;
    }
    
    public JInternalFrame getIntFrame() {
        return pallet;
    }
    
    public void setIntFrame(JInternalFrame intFrame) {
        // Throws ClassCastException for a frame that is not a Pallet.
        this.pallet = (Pallet)intFrame;
    }


    public String getDragRowName() {
        return m_dragRowName;
    }

    public int getDragRow() {
        return m_dragRow;
    }

    public void setDragRow(int dragRow) {
        m_dragRow = dragRow;
    }

    public String getDataSourceName() {
        return m_dataSourceName;
    }

    public String getNodeName() {
        return m_nodeName;
    }

    public List getLinkList() {
        return m_linkList;
    }



    void init() {
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        super.setShowHorizontalLines(false);
        // Without a resource, no drag source or drop target is created.
        if (parentFrame.getResource() != null) {
        	m_dragSource = new MDragSource(this, this);
            m_dropTarget = new MDropTarget(this, this);
        }
        // Captured once; every Column built in okToDrag and accept carries this ref, and the
        // pop-up matches tables by its identity.
        thisTableRef = parentFrame.getTableRef();
        addMouseListener(this);
        // The type renderer goes on column 0 only when there are at least two columns.
        if (getColumnModel().getColumnCount() > 1) {
           TableColumn col = getColumnModel().getColumn(0);
           col.setCellRenderer(new TypeTableCellRenderer());  // new icon
        }
        // The key renderer goes on column 2 only when there are at least three columns.
        if (getColumnModel().getColumnCount() > 2) {
            TableColumn col2 = getColumnModel().getColumn(2);
            col2.setCellRenderer(new KeyTableCellRenderer());  // new icon
        }
        setShowGrid(false);
        addAdditionalMenuItems();
    }
    
    private void addAdditionalMenuItems() {
		
	    // Without a component pop-up menu on the frame, no Open item is added.
	    JPopupMenu pm = parentFrame.getComponentPopupMenu();
		if (pm == null) {						
			return;
		}
		
		
		Action openResourceAction = new AbstractAction(Utility.getResourceString("common.action.open"),
     		   IconUtil.getIcon(Utility.getResourceString("common.action.open.SmallIcon"))) {
			
			@Override
		   public void actionPerformed(ActionEvent e) {
			   try {
				   // The resource is read when the action fires, not when the menu is built.
				   WResource wResource = parentFrame.getResource();
				   if (wResource == null) {
					   Utility.showGeneralError("The resource of " + parentFrame.getName()
							   + " does not exist.");
					   return;
				   }
				   Path path = new Path(wResource.getPathname());
				   short type = wResource.getType();
				   // The node is located by the resource path relative to its desktop root, with
				   // discovery allowed to load tree levels.
				   ContainerNode rootNode = Utility.getDbTreesPanel().getDesktopRootForPath(path);
				   //need to look for node with discovery
				   Path rootPath = new Path(rootNode.getResource().getPathname());
				   NamespaceNode children = rootNode.findNodeByPathWithDiscovery(path.getRelativePath(rootPath),type);
				   
				   // No matching node leaves the tree and editors unchanged, with no message.
				   if(children != null){						   
					   children.expandParent();
					   children.select();
					   EditorManager.getEditorManager().edit(children);
				   }
				   
			   } catch (Exception ex) {
				   // Any failure in the lookup or the editor is reported through
				   // Utility.handleException instead of escaping the action.
				   Utility.handleException(ex);
			   }
		   }
		};
		
      JMenuItem openResourceItem = new JMenuItem(openResourceAction);
	  pm.add(openResourceItem);      
    }



    public void dispose() {
        TableColumn col = null;
        
        // Uses the same column-count guards as init, so only renderers that init installed are
        // cleared.
        if (getColumnModel().getColumnCount() > 1) {
            col = getColumnModel().getColumn(0);
            col.setCellRenderer(null);
        }
        if (getColumnModel().getColumnCount() > 2) {
            col = getColumnModel().getColumn(2);
            col.setCellRenderer(null);
        }
        if (m_dragSource != null) m_dragSource.dispose();
        if (m_dropTarget != null) m_dropTarget.dispose();
        // Clears references to the frame, model and rows; handlers that read parentFrame, mapModel
        // or m_rowData must not run after this.
        m_dataSourceName = null;
        m_nodeName = null;
        m_rowData = null;
        iconVector = null;
        mapModel = null;
        parentFrame = null;
        parentPane = null;
        m_dragSource = null;
        m_dropTarget = null;
        pallet = null;
    }
	

	/**
	 * The model is replaced wholesale, and m_rowData is pointed at the new vector, so drag and
	 * drop row lookups read the new rows.
	 */
	public void setData(Vector m_header, Vector m_rowData) {
		 DefaultTableModel table_model = (DefaultTableModel)this.getModel();
		 // DefaultTableModel.setDataVector takes the rows first and the header second.
		 table_model.setDataVector(m_rowData, m_header);
		 // The parameter shadows the field, so this assigns the field to the new rows.
		 this.m_rowData = m_rowData;
		 
		 
	 }

    //*****************************************************************************
    // Popup Menu for node
    //*****************************************************************************
    class NodeTablePopup extends JPopupMenu implements ActionListener {

        /**
         * Only DeleteLinkMenuItem sources act: the pane is marked modified and the join leaves the
         * model; removeAll then empties the pop-up.
         */
        public void actionPerformed(ActionEvent e) {
            Object object = e.getSource();
            if (object instanceof DeleteLinkMenuItem) {
          	    DeleteLinkMenuItem objMenu = (DeleteLinkMenuItem) object;
          	    parentPane.modify();
          	    mapModel.removeJoin(objMenu.getLinkObj());
            }
            removeAll();
        }

        public NodeTablePopup(Point pt) {

        	// Column 1 of the row under the point is matched without regard to case against join
        	// column names.
        	final String sRowData = (String)getValueAt(rowAtPoint(pt),1);
            Join[] mapJoins = mapModel.getJoins();
            
            // First pass: joins whose source column lives in this table and matches the row. Each
            // gets an item naming the other end as "dataSource:column", e.g. "<remove text>
            // src:ID".
            for (int i = 0; i < mapJoins.length; i++) {
            	Join tempJoin = mapJoins[i];
            	Column sCol = (Column)tempJoin.getSourceSelectable();
            	if (sCol != null && getTable(sCol) == NodeTable.this &&
            			    sCol.getName().equalsIgnoreCase(sRowData)) {
            		Column tCol = (Column)tempJoin.getTargetSelectable();
            		NodeTable tempTable = getTable(tCol);
            	     
            	    String tarName = tempTable.getDataSourceName() + ":" + tCol.getName();
            	    final String sMenuText = Utility.getResourceString("NodeTable.remove")+ " " + tarName;
            	    DeleteLinkMenuItem tLinkMenu = new DeleteLinkMenuItem(sMenuText, tempJoin );
            	    tLinkMenu.addActionListener(this);
            	    add(tLinkMenu);
            	    
            	}
            }
            
            // Second pass: the same for joins whose target column is in this table; the item names
            // the source end.
            for (int i = 0; i < mapJoins.length; i++) {
            	Join tempJoin = mapJoins[i];
            	Column tCol = (Column)tempJoin.getTargetSelectable();
            	if (tCol != null && getTable(tCol) == NodeTable.this &&
            			   tCol.getName().equalsIgnoreCase(sRowData)) {
            		Column sCol = (Column)tempJoin.getSourceSelectable();
            		NodeTable tempTable = getTable(sCol);
            	     
            	    String tarName = tempTable.getDataSourceName() + ":" + sCol.getName();
            	    final String sMenuText = Utility.getResourceString("NodeTable.remove")+ " " + tarName;
            	    DeleteLinkMenuItem tLinkMenu = new DeleteLinkMenuItem(sMenuText, tempJoin );
      	            tLinkMenu.addActionListener(this);
      	            add(tLinkMenu);
                	
                	
                }
            }
        }
        
        /**
         * Scans the pane's frames for one whose TableRef is the identical object as the column's;
         * returns null for a null column or no match.
         */
        private NodeTable getTable(Column col) {
        	if (col == null)
        		return null;
        	List tableList = parentPane.getTableList();
        	for (int i = 0; i < tableList.size(); i++) {
            	NodeFrame tFrame = (NodeFrame)tableList.get(i);
                if (tFrame.getTableRef() == col.getTableRef())
                	return tFrame.getNodeTable();
            }
        	return null;
        }
    }
    
    /**
     * A menu item that carries the Join it removes.
     */
    class DeleteLinkMenuItem extends JMenuItem {
    	
    	Join linkObj;
    	
    	public DeleteLinkMenuItem(String text,Join obj){
    		super(text);
    		linkObj = obj;
    	}

		public Join getLinkObj() {
			return linkObj;
		}
    }
    
    
    //*****************************************************************************
    // Table Cell Renderers
    //*****************************************************************************
    public class TypeTableCellRenderer extends JLabel implements TableCellRenderer
    {
		public TypeTableCellRenderer () {
			// constructor
			super();
		}
		
		// This method is called each time a cell in a column
		// using this renderer needs to be rendered.
		public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {			
			// The icon is looked up by row index, so iconVector needs at least as many entries as
			// the table has rows.
			if (iconVector != null && iconVector.size() != 0) {
				typeIconLabel.setIcon(new CompositeIcon(
					(Icon)iconVector.get(rowIndex), 
					new EmptyIcon(4,4), 
					2));  // new icon								                   
			} else {
				// A 16x16 empty icon keeps the cell the same size as rows that do have icons.
				typeIconLabel.setIcon(new CompositeIcon(
  	                    new EmptyIcon(16, 16), 
                        new EmptyIcon(4,4), 
                        2));  // new icon
			}
			return typeIconLabel;
		}
		/**
		 * As in Swing's DefaultTableCellRenderer, these are no-ops because the label is only
		 * painted as a stamp and never added to a container.
		 */
		public void validate() {
		}
		
		public void revalidate() {
		}
		
		protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		}
		
		public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
		}
	}

    public class KeyTableCellRenderer extends JLabel implements TableCellRenderer {
		
		public KeyTableCellRenderer() {super();}
		
		// This method is called each time a cell in a column using this renderer needs to be rendered.
		public java.awt.Component getTableCellRendererComponent(JTable table, Object value, 
														 boolean isSelected, boolean hasFocus, 
														 int rowIndex, int vColIndex) {
			
			// A value of "isPrimary", compared without case after trimming, gets the key icon and
			// other strings a blank icon. A non-String value keeps whatever icon the shared label
			// last had.
			if (value instanceof String) {
					String ans = ((String)value); 
					if (ans.trim().equalsIgnoreCase("isPrimary")) {
						keyIconLabel.setIcon(IconUtil.getIcon("common/type/key.png"));
    				} else {
    					keyIconLabel.setIcon(new EmptyIcon(16,16));
    				}
			}
			return keyIconLabel;
		}
		
		public void validate() {
		}
		
		public void revalidate() {
		}

		protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		}

		public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
		}
	}

    //*****************************************************************************
    // Mouse Event implementation : MouseListener
    //*****************************************************************************
    public void mouseEntered(MouseEvent event) {
    }
    /**
     * Both press and release are checked because the pop-up trigger comes on different events on
     * different platforms.
     */
    public void mousePressed(MouseEvent event) {
        if ( checkPopup(event)) return;
    }
    public void mouseClicked(MouseEvent event) {
    }
    public void mouseReleased(MouseEvent event) {
        if ( checkPopup(event)) return;
    }
    public void mouseExited(MouseEvent event) {
    }

    /**
     * No cell can be edited.
     */
    public boolean isCellEditable(int row, int column) {
       boolean canEdit = false;
       return canEdit;
    }
    /**
     * Returns false without checking the trigger when the frame disallows operations. Returns true
     * for any pop-up trigger, even when no join matches and nothing is shown.
     */
    private boolean checkPopup(MouseEvent event) {
        if ( !parentFrame.getAllowOp())
        	return false;
        if (event.isPopupTrigger()) {
            Point pt = event.getPoint();            
            Component compt = event.getComponent();
            NodeTablePopup popup = new NodeTablePopup(pt);
            if (popup.getSubElements().length > 0)
                popup.show(compt, pt.x, pt.y);
            return true;
        }
        return false;
    }
    
    //*****************************************************************************
    // Drag and Drop implementation
    //*****************************************************************************
    //***************** Drop Target ***********************

    public boolean okToDrop(Component component, Point location) {
    	// The drop location is not checked here; accept does the row and join checks.
    	if (!parentFrame.getAllowOp())
    		return false;
        return true;
    }

    //***************** Drag Source ***********************

    //*****************************************************************************
    // IDragSource implementation
    //*****************************************************************************
    public DataFlavor getDataFlavor()
    {
        return SOURCE_ELEMENT_FLAVOR;
    }

    public Component getJavaComponent() {
        return this;
    }

    //*****************************************************************************
    // IDragSourceListener implementation
    //*****************************************************************************
    public boolean okToDrag(Component component, Point location) {
    	// Without a model any row may be dragged; with one, the row's column name plus this
    	// table's ref must be joinable on its own. The Column is kept for the target's accept.
    	if (!parentFrame.getAllowOp())
    		return false;
        boolean ret = false;
        if (component instanceof NodeTable ) {
        	NodeTable source = (NodeTable) component;
        	int columnId = source.columnAtPoint(location);
            int rowId = source.rowAtPoint(location);
        	if (mapModel != null) {
        		String colName = (String)((Vector)m_rowData.elementAt(rowId)).elementAt(1);
        	    thisDragColumn = new Column(colName,"", thisTableRef);
        	    ret = mapModel.isJoinnable(thisDragColumn);
        	} else  // without a model any row may be dragged
        	  ret = true;
        }
        return ret;
    }
    public Column getDragColumn() {
    	return thisDragColumn;
    }
    public void startToDrag(Component component, Point location) {
    	NodeTable source = (NodeTable) component;
        int rowId = source.rowAtPoint(location);
        // Reads column 1 through getValueAt, i.e. the displayed cell, not m_rowData directly.
        m_dragRowName = (String)source.getValueAt(rowId,1);
        m_dragRow = rowId;
    }

    public Object getTransferData() {
        // The table itself is the payload that accept receives as object.
        return this;
    }

    public void accept(Component component, Point location, Object object) {
    	try {
            // Returns only when all three checks fail: operations disallowed, not editable, and
            // privilege bit 1 clear. For example, privileges 3 passes and 2 returns. An exception
            // is reported and the drop continues.
            if (!parentFrame.getAllowOp())
            	if (!Utility.canEdit(parentFrame.getResource()))
            		if ((parentFrame.getResource().getPrivileges() & 1) == 0)
            			return;
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		NodeTable srcTable = null;
		ComplexObjectTree srcTree = null;
		Column thisDropColumn;

		NodeTable tarTable = (NodeTable)component;
        // The source may be a NodeTable or a ComplexObjectTree; anything else ends at the CLink
        // step without a link.
        if (object instanceof NodeTable) {
        	srcTable = (NodeTable)object;
        
        	if (srcTable == tarTable) // no link from a table to itself
        		return;
        } else if (object instanceof ComplexObjectTree)
        	srcTree = (ComplexObjectTree)object;
         // Only table-to-table drops with a model create a join; tree drops go straight to the
         // link.
         if (srcTable != null && tarTable != null && mapModel != null) {  

        // If we have a model, only allow drop if column is joinnable
        // with the thisDragColumn
        	
        	int rowId = rowAtPoint(location);
        	if (rowId < 0)
        		return;
        	String colName = (String)((Vector)m_rowData.elementAt(rowId)).elementAt(1);
    	    thisDropColumn = new Column(colName,"", thisTableRef);
        	// If the dragged column and this row are not joinable, nothing is joined or linked.
        	if (!mapModel.isJoinnable(srcTable.getDragColumn(), thisDropColumn))
        		return;
        
        	mapModel.join(srcTable.getDragColumn(), thisDropColumn);
        }
        
        // The row comes from tarTable but the name from this table's m_rowData, so tarTable is
        // expected to be this table.
        int rowId = tarTable.rowAtPoint(location);
        if (rowId < 0)
        	return;
        m_dragRow = rowId;
        m_dragRowName = (String)((Vector)m_rowData.elementAt(rowId)).elementAt(1);
        
        CLink link;
        if (srcTable != null)
         	link = new CLink(srcTable, tarTable);
        else if (srcTree != null)
         	link = new CLink(srcTree, tarTable);
        else
        	return;
        // The same link goes to the pane and to m_linkList, which save and isWellLinked read.
        parentPane.addLink(link);
        m_linkList.add(link);


    }

    Properties save() {
        int                i;
        Properties         properties = new Properties();

        // Every key is prefixed with this object's hashCode, e.g. "1234.type"="Node".
        properties.setProperty(hashCode() + ".name", Integer.toString(hashCode()));
        properties.setProperty(hashCode() + ".type", "Node");
        properties.setProperty(hashCode() + ".datasource", getDataSourceName());
        properties.setProperty(hashCode() + ".node", getNodeName());
        properties.setProperty(hashCode() + ".X", Integer.toString(pallet.getX()));
        properties.setProperty(hashCode() + ".Y", Integer.toString(pallet.getY()));

        i = 1;
        // Links are walked from last to first, so output1 is the most recently added link's source
        // row, read from column 0. With links [a, b], output1 comes from b and output2 from a.
        for (int j = m_linkList.size() - 1; j >= 0; j--) {
            CLink tempLink = (CLink) m_linkList.get(j);
            int sourceRow = tempLink.getSrcRow();
            String elementName = (String)getValueAt(sourceRow,0);
            properties.setProperty(hashCode() + ".output" + i++, elementName);
        }

        return properties;
    }

    public boolean isWellLinked() {
    
    	// True once any drop has added a link; links removed only from the model stay in this
    	// list.
    	if (m_linkList.size() > 0) 
    		return true;
    	logger.info("No link defined for node.");
    	return false; 
    }


}
