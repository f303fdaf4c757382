/*
 * Shows a query model as a diagram on a Swing desktop pane. Each table or stored procedure
 * referenced by the SelectModel becomes a NodeFrame internal frame, and paint draws every join
 * between their columns as a three-segment line with a knob icon at its middle. Tree nodes dropped
 * on the pane go through accept, then addSquareToDesktop, then addTable or addSP, which register
 * the reference in the model before building a frame. loadTables rebuilds the frames from a model,
 * using stored coordinates or an automatic row layout. Public add and remove methods call modify()
 * after their internal twin, while loading uses the internal variants so the model is not marked
 * dirty. Clicks are matched against the join geometry recorded in joinList during the last paint,
 * to select a join, open its dialog or show a popup menu.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.StoredProcedure;
import com.telrator.cdms.services.parser.Table;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Join;
import com.telrator.common.model.JoinEvent;
import com.telrator.common.model.JoinListener;
import com.telrator.common.model.Model;
import com.telrator.common.model.SelectModel;
import com.telrator.common.model.TableRefEvent;
import com.telrator.common.model.TableRefListener;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.UiDataTypeUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Implements the drop-target interfaces so tree nodes can be dropped here, mouse listeners for
 * join hit-testing and popups, ActionListener for the navigation button, and SelectionOwner so it
 * can veto selection changes.
 */
public class ModelDesktopPane extends JDesktopPane
	implements ModelPane, IDropTarget, IDropTargetListener, IDropTargetJavaComponent,
		MouseListener, MouseMotionListener, AdjustmentListener, ActionListener, SelectionOwner {

	private static final Logger logger = Logger.getLogger( ModelDesktopPane.class );

	/**
	 * Constructed with this pane in both argument positions; this pane supplies accept, okToDrop,
	 * getDataFlavor and getJavaComponent below.
	 */
	private MDropTarget dropTarget = new MDropTarget(this, this);

	/**
	 * Holds CLink objects added through addLink and removed through removeLink.
	 */
	private List linkList = new ArrayList();
	/**
	 * Width forced on every frame whose size is computed rather than restored from the model.
	 */
	private static final int MIN_WIDTH = 200;
	private ModelView modelView;
	/**
	 * Every NodeFrame placed on the pane, tables and stored procedures alike, in insertion order;
	 * getActiveTable falls back to index 0, getTable and saveCoord scan it.
	 */
	private List tableList = new ArrayList();
	private List spList = new ArrayList();
	/**
	 * Resource of the frame last made active; null means getActiveTable falls back to the first
	 * frame in tableList.
	 */
	private WResource activeTableRes;
	/**
	 * JoinInfo records rebuilt on every paint by drawMappedLines; findJoinSet reads them, so
	 * hit-testing always uses the geometry of the last paint.
	 */
	private List joinList = new ArrayList();
	/**
	 * Cleared by disableForExecution and set by enableAfterExecution; while false, drops, clicks
	 * and popups are ignored and selection moving to this pane is vetoed.
	 */
	private boolean bAllowOp = true;
	/**
	 * Upper bound on a computed frame height; a computed height above it is cut to 200.
	 */
	private int MAX_HEIGHT = 200;
	private CsScrollPane diagramScroll;
	private JMenuItem mapMenuItem;
	/**
	 * Size of the frame last built by the private internalAddTable; loadTables adds it to the
	 * running position when laying frames out automatically.
	 */
	private Dimension lastestDim = null;

	/**
	 * Last mouse position seen by mouseMoved; drawShape sets the join tooltip when this point
	 * falls inside a knob.
	 */
	private Point mouseAt = null;
	/**
	 * Icons parallel to the rows built by the most recent getColumns, getSPColumns or
	 * getSPColumnsWithTypes call; getColumnsIcon hands this vector to the next NodeFrame, so a
	 * column builder has to run just before the frame is constructed.
	 */
	private Vector iconVector = null;

	/**
	 * Handed to ModelView.enterIntoUnionModel by the "Up" popup item.
	 */
	private UnionDesktopPane unionModelPane;

	// model of this panel
	private SelectModel theModel;

	// navigation frame
	private ModelViewMap window = null;

	// small button on right-bottom corner
	private JButton naviButton = new JButton();

	//listener to the parent model
	private ModelerJoinListener modelerJoinListener = new ModelerJoinListener();
	private ModelerTableRefListener modelerTableRefListener = new ModelerTableRefListener();

	/**
	 * The constructor.
	 * @param modelPanel
	 * @param model
	 */
	public ModelDesktopPane(ModelView modelPanel, SelectModel model) {
		super();
		setName( Utility.getResourceString( "ModelerDesktopPane.modelerDesktopPane" ) );
		modelView = modelPanel;
		theModel = model;

		// The listeners go on the model passed in, which is also stored in theModel, so dispose
		// removes them from the same object.
		model.addJoinListener( modelerJoinListener );
		model.addTableListener( modelerTableRefListener );

		// diagram scroll pane
		diagramScroll = new CsScrollPane( this ) {
			@Override
			protected JViewport createViewport() {
				// The viewport's paint is replaced so it only paints its children (the diagram
				// pane) after forcing itself opaque, skipping its own component and border
				// painting.
				return new JViewport() {
					@Override
					public void paint(Graphics g) {
						super.setOpaque( true );
						super.paintChildren( g );
					}
				};
			}
		};
		diagramScroll.setBackground( StudioPreferenceUtil.getModelerPanelColor() );
		// The scroll pane forwards its own mouse events to this pane's handlers too, so presses
		// and clicks on its area also reach checkPopup and findJoinSet.
		diagramScroll.addMouseListener( this );
		diagramScroll.addMouseMotionListener( this );
		// The corner button opens the navigation map through actionPerformed.
		diagramScroll.setCorner( ScrollPaneConstants.LOWER_RIGHT_CORNER, naviButton );
		diagramScroll.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		// Each scroll-arrow click moves the view by 16 pixels.
		diagramScroll.getVerticalScrollBar().setUnitIncrement( 16 );

		addMouseListener( this );
		addMouseMotionListener( this );

		setBackground( StudioPreferenceUtil.getModelerPanelColor() );
		// A fixed 3200 by 3200 preferred size defines the scrollable area; nothing here enlarges
		// it as frames are added.
		setPreferredSize( new Dimension(3200, 3200) );

		// the lower right navigation button
		naviButton.setBackground( Color.white );
		naviButton.setIcon( IconUtil.getIcon( "modeler/action/navigation.png" ) );
		naviButton.addActionListener( this );

		// A single menu item shared by every general popup; Swing lets a component have one
		// parent, so adding it to a new popup takes it out of the previous one.
		mapMenuItem = new JMenuItem( new MapActionListener(
				Utility.getResourceString( "diagramMap.title" ) ) );
	}

	/**
	 * The constructor.
	 * @param modPanel
	 */
	public ModelDesktopPane(ModelView modPanel) {
		super();
		setName( Utility.getResourceString( "ModelerDesktopPane.modelerDesktopPane" ) );
		modelView = modPanel;
		// The view's model is cast to SelectModel, so a view holding another Model type makes this
		// constructor throw ClassCastException.
		theModel = (SelectModel)modelView.getModel();

		theModel.addJoinListener( modelerJoinListener );
		theModel.addTableListener( modelerTableRefListener );

		// diagram scroll pane
		diagramScroll = new CsScrollPane( this ) {
			@Override
			protected JViewport createViewport() {
				return new JViewport() {
					@Override
					public void paint(Graphics g) {
						super.setOpaque( true );
						super.paintChildren( g );
					}
				};
			}
		};
		diagramScroll.setBackground( StudioPreferenceUtil.getModelerPanelColor() );
		diagramScroll.addMouseListener( this );
		diagramScroll.addMouseMotionListener( this );
		diagramScroll.setCorner( ScrollPaneConstants.LOWER_RIGHT_CORNER, naviButton );
		diagramScroll.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		diagramScroll.getVerticalScrollBar().setUnitIncrement( 16 );

		addMouseListener( this );
		addMouseMotionListener( this );

		setBackground( StudioPreferenceUtil.getModelerPanelColor() );
		setPreferredSize( new Dimension(3200, 3200) );

		// the lower right navigation button
		naviButton.setBackground( Color.white );
		naviButton.setIcon( IconUtil.getIcon( "modeler/action/navigation.png" ) );
		naviButton.addActionListener( this );

		mapMenuItem = new JMenuItem(
			new MapActionListener( Utility.getResourceString( "diagramMap.title" ) ) );
	}

	public UnionDesktopPane getUnionModelPane() {
		return unionModelPane;
	}

	public void setUnionModelPane(UnionDesktopPane unionModelPane) {
		this.unionModelPane = unionModelPane;
	}

	public String getQueryText() {
		// theModel is declared as SelectModel, so this test fails only when theModel is null,
		// giving an empty string.
		if (theModel instanceof SelectModel) {
			return theModel.getQueryText();
		} else {
			return "";
		}
	}

	public void dispose() {
		window = null;
		// dispose the diagramScroll
		diagramScroll.removeMouseListener( this );
		diagramScroll.removeMouseMotionListener( this );

		// Listeners are detached from the model before the references below are cleared, so the
		// model stops calling back into this pane; after dispose, modelView and naviButton are
		// null and methods that use them throw NullPointerException.
		theModel.removeJoinListener( modelerJoinListener );
		theModel.removeTableListener( modelerTableRefListener );
		modelView = null;
		modelerJoinListener = null;
		modelerTableRefListener = null;

		// the lower right navigation button
		naviButton.removeActionListener( this );
		naviButton = null;

		// the main panel
		removeMouseListener( this );
		removeMouseMotionListener( this );

		mapMenuItem = null;

		// dispose node table
		for (int i = 0; i < this.getComponentCount(); i++) {
			// Only NodeFrame children get their own dispose call; other child components are left
			// as they are.
			Component child = getComponent( i );
			if (child instanceof NodeFrame) {
				((NodeFrame)child).dispose();
			}
		}
	}

	public void setBackgroundColor(Color color) {
		// The colors come from StudioPreferenceUtil rather than the argument: the scroll pane gets
		// the modeler panel color, the pane the editor panel color, and updateUI reapplies the
		// scroll pane's look.
		diagramScroll.setBackground( StudioPreferenceUtil.getModelerPanelColor() );
		setBackground( StudioPreferenceUtil.getEditorPanelColor() );
		diagramScroll.updateUI();
	}

	public NSResource getResource() {
		return modelView.getNode().getResource();
	}

	@Override
	public CsScrollPane getScrollPane() {
		return diagramScroll;
	}

	@Override
	public Dimension getPaneSize() {
		return getSize();
	}

	@Override
	public void updateParentUI() {
		updateUI();
	}

/**
 * Mark model modified.
 *
 */
	public void modify() {
		modelView.modify();
	}

/**
 * Returns the modelView.
 * @return modelView
 */
	public ModelView getModelView() {
		return modelView;
	}

/**
 * Removes active table.
 */
	public void removeActiveTable() {
		// Clears modelView as well; afterwards setActiveTable skips the selection update because
		// of its null check, and methods that call modelView directly throw NullPointerException.
		activeTableRes = null;
		modelView = null;
	}

/**
 * Sets active table.
 * @param frame
 * @param res
 * @param name, the resource name.
 */
	public void setActiveTable(NodeFrame frame, WResource res, String name) {
		// A null resource leaves the previous active table and the selection unchanged.
		if (res == null) {
			return;
		}
		activeTableRes = res;

		if (modelView != null && modelView.getSelectionManager() != null) {
			// Makes this pane the selection owner with the frame as the selected object;
			// selectionChanging may veto it while operations are disabled.
			modelView.getSelectionManager().setSelection( this, frame );
		}
	}

	public void  removeActiveTable(NodeFrame frame) {
		internalRemoveActiveTable( frame );
		modify();
	}

	public void  internalRemoveActiveTable(NodeFrame frame) {
		// The frame is only taken out of tableList, so getTable, saveCoord and join drawing stop
		// seeing it; activeTableRes is cleared even if another frame was active.
		tableList.remove( frame );

		activeTableRes = null;
		modelView.updateToolBarButtons ();
	}

	public void  disableOperation() {
		// Hides and disables the pane without touching bAllowOp.
		this.setEnabled(false);
		this.setVisible(false);
	}

/**
 * Returns the bAllowOp.
 * @return boolean
 */
	public boolean isAllowOp() {
		return bAllowOp;
	}

/**
 * Returns active table.
 * @return WResource
 */
	public WResource getActiveTable() {
		// Example: with no active resource and frames A and B added in that order, A's resource is
		// returned; with no frames at all, null.
		if (activeTableRes != null) {
			return activeTableRes;
		}
		if (tableList.size() > 0) {
			NodeFrame tFrame = (NodeFrame)tableList.get( 0 );
			return tFrame.getResource ();
		} else {
			return null;
		}
	}

	private boolean checkCycle(WResource res) {
		// True means the dropped resource has the same id as the object being edited; the message
		// is shown and callers abandon the drop.
		if (modelView.adminNode.getResource().getWResource().getId() == res.getId()) {
			JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
				Utility.getResourceString( "ModelerDesktopPane.cannAddSelf" ) );
			return true;
		}
		return false;
	}

	protected void  addSquareToDesktop(NamespaceNode node, Point point) {
		// The self-drop check runs only when the edited object is of the same node kind as the
		// dropped one.
		if (node instanceof TableNode) {
			if (modelView.adminNode instanceof TableNode) {
				if (checkCycle( node.getResource().getWResource() )) {
					return;
				}
			}
			addTable( node, point, node.getIcon(), null );
		} else if (node instanceof ProcedureNode) {
			if (modelView.adminNode instanceof ProcedureNode) {
				if (checkCycle( node.getResource().getWResource() )) {
					return;
				}
			}
			addSP( node, point, node.getIcon(), null );
		} else if (node instanceof LinkNode) {
			if (modelView.adminNode instanceof LinkNode) {
				if (checkCycle( node.getResource().getWResource() )) {
					return;
				}
			}
			try {
				WResource res = node.getResource().getWResource();
				// A link node is resolved through its path name so the kind of its target can be
				// read from the metadata reference.
				WLink linkRes = WLink.get( Utility.getSession (), res.getPathname () );
				// A missing link shows a message; a link whose metadata type matches neither
				// branch below falls through and adds nothing.
				if (linkRes == null) {
					JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
						Utility.getResourceString( "ModelerDesktopPane.cannotObtainLink" ) +
						node.getName () );
					return;
				} else if (linkRes.getMetadataRef ().getType () == 2) {
					// link to a table
					if (modelView.adminNode instanceof TableNode) {
						if (checkCycle( linkRes )) {
							return;
						}
					}
					// The self-drop check is repeated against the link itself, and the link is
					// passed on so internalAddTable resolves the target table from it.
					addTable( node, point, node.getIcon(), linkRes );
				} else if (linkRes.getMetadataRef ().getType () == 3) {
					// link to a stored procedure
					if (modelView.adminNode instanceof ProcedureNode) {
						if (checkCycle( linkRes )) {
							return;
						}
					}
					addSP( node, point, node.getIcon(), linkRes );
				}
			} catch (Exception ex) {
				Utility.handleException( ex );
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void accept(Component component, Point point, Object dObject) {
		// Drops are refused while operations are disabled, the view is read-only, or the user
		// cannot edit the view's resource.
		if (!bAllowOp || !modelView.isEditable() || !Utility.canEdit( modelView.getNode().getResource() )) {
			return;
		} else {
			try {
				// The busy state is cleared in finally, so an exception while adding still
				// restores the cursor.
				Application.getApplication().makeBusy( true );
				if (dObject instanceof MultipleSelection) {
					MultipleSelection ms = (MultipleSelection)dObject;
					// Each accepted node is offset 20 pixels further down and right; dropping
					// three nodes at (100,50) places them at (100,50), (120,70) and (140,90).
					// Items that are not NamespaceNode are skipped without advancing the offset.
					int margin = 0;
					for (Iterator iter = ms.iterator(); iter.hasNext(); ) {
						Object object = iter.next();
						if (object instanceof NamespaceNode) {
							NamespaceNode node = (NamespaceNode) object;
							addSquareToDesktop( node, new Point( point.x + margin, point.y + margin ) );
							margin += 20;
						}
					}
				} else if (dObject instanceof NamespaceNode) {
					NamespaceNode node = (NamespaceNode)dObject;
					addSquareToDesktop( node, point );
				}
				// Toolbar buttons are refreshed once after the whole drop, not per node.
				modelView.updateToolBarButtons ();
			} finally {
				Application.getApplication().makeBusy( false );
			}
		}
	}

/**
 * save the coordinates when save the model
 * @param mapModel Model
 */
	public void  saveCoord(Model mapModel) {
		// Writes each frame's position and size back into the model keyed by its TableRef,
		// procedure frames included; loadTables and internalAddTable(TableRef) read these values
		// back.
		for (int i=0; i<tableList.size(); i++) {
			NodeFrame tTable = (NodeFrame)tableList.get( i );
			Rectangle tableBound = tTable.getBounds ();
			mapModel.setCoord( tTable.getTableRef (), (int)tableBound.getX (), (int)tableBound.getY () );
			mapModel.setWidthHeight( tTable.getTableRef (), tTable.getWidth (), tTable.getHeight () );
		}
	}

/**
 * Is table in the model or not.
 * @return boolean
 */
	public boolean  isTable() {
		// Counts every frame in tableList, so a diagram holding only stored procedures also
		// returns true.
		return tableList.size () != 0;
	}

/**
 * Get columns icon
 */
 	private Vector  getColumnsIcon() {
 		return iconVector;
 	}

/**
 * get all the ordered columns for a resource
 */
	@SuppressWarnings("unchecked")
	private Vector  getColumns(WTable tableRes) {
		// iconVector is replaced before the null check, so a null table yields no rows and an
		// empty icon vector.
		Vector rowData = new Vector();
		iconVector = new Vector();
		if (tableRes == null) {
			return rowData;
		}

		// Each column yields a row of the literal "type", its display name, and "isPrimary" or
		// "not"; a primary key ID and a plain NAME give [type, ID, isPrimary] and [type, NAME,
		// not].
		for (Iterator iter=tableRes.getColumnIterator (); iter.hasNext (); ) {
			WColumn column = (WColumn)iter.next ();
			Vector row = new Vector();
			row.add( "type" );
			row.add( column.displayName() );
			if (column.isPrimaryKey ()) {
				row.add( "isPrimary" );
			} else {
				row.add( "not" );
			}

			// The icon is added in the same iteration as its row, keeping iconVector index-aligned
			// with rowData.
			iconVector.add( new DbTreeNode( column ).getIcon() );
			rowData.add( row );
		}
		return rowData;
	}

/**
 * Get the model.
 * @return mapModel
 */
	public Model  getModel() {
		return theModel;
	}

/**
 * Get the table List.
 * @return List
 */
	public List  getTableList() {
		return tableList;
	}

/**
 * Get the all NodeFrame list.
 * @return allFrames
 */
	public List  getAllInternalFrame() {
		return tableList;
	}

/**
 * Get the Sp List
 * @return List
 */
	public List  getSpList() {
		return spList;
	}

/**
 * Get model operation flag.
 * @return allowOp
 */
	public boolean getAllowOp() {
		return modelView.getAllowOp();
	}

/**
 * Get View Editor.
 * @return ModelEditor
 */
	public ModelEditor  getViewEditor() {
		return modelView.getModelEditor();
	}

/**
 * Load models from the current model into
 * the diagram
 *
 */
	private boolean bLoading = false;
	public void  loadTables() {
		// bLoading stays true while frames are rebuilt, which stops internalAddSP from opening the
		// parameter dialog for each loaded procedure.
		bLoading = true;
		// force to clear the tableList, otherwise the objects are
		// still left there
		tableList.clear();

		// if model not yet there, return.
		if (this.getModel() == null) {
			// Only tableList has been cleared here; child components already on the pane are not
			// removed by this method.
			bLoading = false;
			return;
		}

		// load models out of situation
		TableRef[] refArray = getModel().getAllTables();
		// An empty model leaves the diagram without frames and skips updateUI.
		if (refArray.length <= 0) {
			bLoading = false;
			return;
		}
		// The decision rests on the first reference alone: if its x, y, width and height are all
		// zero every reference is laid out automatically, otherwise every reference uses its
		// stored values.
		if (getModel().getCoordX( (refArray[0]) ) == 0 &&
			getModel().getCoordY( (refArray[0]) ) == 0 &&
			getModel().getWidth( (refArray[0]) ) == 0 &&
			getModel().getHeight( (refArray[0]) ) == 0) {
			lastestDim = new Dimension( 0, 0 );
			// With 200-pixel frames, tables land at x = 50, 280, 510, 740 and 970 on the first
			// row; after the one at 970, x exceeds 800, so x resets to 0 and y moves down by the
			// tallest frame plus 20, giving the next table x = 230.
			int ptX = 20;
			int ptY = 20;
			int maxHt = 0;
			for (int i=0; i<refArray.length; i++) {
				if (refArray[i] instanceof Table) {
					try {
						Table newTable = (Table)refArray[i];
						WTable tRes = null;
						Path path = new Path (Path.ROOT, newTable.getSlashedName ());
						tRes = WTable.get( Utility.getSession(), path.toSqlString() );
						NamespaceNode node = NodeFactory.createTempNode( tRes );
						// lastestDim holds the size of the previous table frame, so the next frame
						// starts 30 pixels to the right of where that frame was placed.
						ptX += lastestDim.getWidth();
						ptX += 30;
						Point pt = new Point( ptX, ptY );
						internalAddTable( node, tRes, pt, node.getIcon(), refArray[i], null );
					} catch (Exception e) {
						Utility.handleException( e );
						// A failed lookup ends the automatic layout for all remaining references,
						// but the model is still flagged as modified below.
						break;
					}
				} else if (refArray[i] instanceof StoredProcedure) {
					try {
						StoredProcedure newSp = (StoredProcedure) refArray[i];
						WStoredProcedure tRes = WStoredProcedure.get( Utility.getSession(),
							new Path (Path.ROOT, newSp.getSlashedName ()).toSqlString() );
						NamespaceNode node = NodeFactory.createTempNode( tRes );
						// lastestDim is only updated by table frames, so a procedure moves right
						// and down by the size of the last table frame built.
						ptX += lastestDim.getWidth();
						ptY += lastestDim.getHeight();
						Point pt = new Point( ptX, ptY );
						internalAddSP( node, tRes, pt, node.getIcon(), refArray[i], null );
					} catch (Exception e) {
						Utility.handleException( e );
						break;
					}
				}
				if (maxHt < lastestDim.getHeight()) {
					maxHt = (int)lastestDim.getHeight();
				}
				// Wrapping happens after placement, so one frame per row can start beyond x = 800.
				if (ptX > 800) {
					ptX = 0;
					ptY += maxHt;
					ptY += 20;
				}
			}
			// Positions invented by the automatic layout count as an unsaved change.
			modelView.getModelEditor().setModified( true );
		} else {
			for (int i=0; i<refArray.length; i++) {
				// The stored-coordinates path handles tables and procedures through the TableRef
				// overload.
				this.internalAddTable( refArray[i] );
			}
		}
		// redraw mapped lines
		updateUI ();
		bLoading = false;
	}

/**
 * Do not allow any op in editor while class with execution return
 *
 */
	public void  disableForExecution() {
		bAllowOp = false;
	}

/**
 * Allow operations after class execution return
 *
 */
	public void  enableAfterExecution() {
		bAllowOp = true;
	}

/**
 * Add a table into the diagram
 * @param TableRef
 */
	public NodeFrame  refreshTable(TableRef ref) {
		// Builds a fresh frame for the reference at its stored position with a computed size,
		// returning it, or null for an unsupported reference or a failure.
		if (ref instanceof Table) {
			try {
				Table newTable = (Table)ref;
				WTable tRes = null;
				try {
					tRes = WTable.get( Utility.getSession(),
						new Path (Path.ROOT, newTable.getSlashedName ()).toSqlString() );
				} catch(Exception e) {
					Utility.handleException( e );
				}
				// Only the position comes from the model; the size (-1,-1) makes refreshTable
				// compute it from the content.
				Point pos = new Point( getModel().getCoordX( ref ), getModel().getCoordY( ref )  );
				Dimension dim = new Dimension( -1, -1 );
				if (tRes != null) {
					DbTreeNode node = NodeFactory.createTempNode( tRes );
					return refreshTable( tRes, pos, node.getIcon (), ref, dim );
				} else {
					return refreshTable( tRes, pos, IconUtil.getIcon( "modeler/node/noSource.png" ), ref, dim );
				}
			} catch(Exception ex) {
				Utility.handleException( ex );
			}
		} else if (ref instanceof StoredProcedure) {
			try {
				StoredProcedure newSp = (StoredProcedure) ref;
				WStoredProcedure tRes = WStoredProcedure.get( Utility.getSession(),
					new Path (Path.ROOT, newSp.getSlashedName ()).toSqlString() );
				DbTreeNode node = NodeFactory.createTempNode( tRes );
				Point pos = new Point( getModel().getCoordX( ref ), getModel().getCoordY( ref )  );
				Dimension dim = new Dimension( -1, -1 );
				if (tRes != null) {
					// A procedure resource with another type name is only logged, and null is
					// returned.
					if (tRes.getTypeName().equalsIgnoreCase( "StoredProcedure" )) {
						return refreshSP( tRes, pos, node.getIcon(), ref, dim );
					} else {
						logger.info( "Node found with unknown type in addTable()" );
					}
				} else {
					return refreshSP( tRes, pos, IconUtil.getIcon( "modeler/node/noSource.png" ), ref, dim );
				}
			} catch(Exception ex) {
				Utility.handleException( ex );
			}
		}
		return null;
	}

/**
 * Add a table into the diagram
 * @param TableRef
 */
	public void  addTable(TableRef ref) {
		internalAddTable( ref );
		modify();
	}

/**
 * Add a table into the diagram
 * @param TableRef
 */
	public void  internalAddTable(TableRef ref) {
		// Adds a frame for a reference read from the model; the table or procedure lookup happens
		// here and a failed lookup still yields a placeholder frame.
		if (ref instanceof Table) {
			try {
				Table newTable = (Table)ref;
				WTable tRes = null;
				try {
					Path path = new Path (Path.ROOT, newTable.getSlashedName ());
					tRes = WTable.get( Utility.getSession(), path.toSqlString() );
				} catch(Exception e) {
					Utility.handleException( e );
				}
				// Only a negative stored width or height makes the private builder compute the
				// size.
				Point pos = new Point( getModel().getCoordX( ref ), getModel().getCoordY( ref )  );
				Dimension dim = new Dimension( getModel().getWidth( ref ), getModel().getHeight( ref ) );
				if (tRes != null) {
					internalAddTable( null, tRes, pos,
						IconUtil.getResourceIcon( tRes.getPath (), tRes.getType (), tRes.getSubType () ), ref, dim );
				} else {
					internalAddTable( null, tRes, pos, IconUtil.getIcon( "modeler/node/noSource.png" ), ref, dim );
				}
			} catch(Exception ex) {
				Utility.handleException( ex );
			}
		} else if (ref instanceof StoredProcedure) {
			try {
				StoredProcedure newSp = (StoredProcedure) ref;
				Path path = new Path (Path.ROOT, newSp.getSlashedName ());
				Point pos = new Point( getModel().getCoordX( ref ), getModel().getCoordY( ref )  );
				Dimension dim = new Dimension( getModel().getWidth( ref ), getModel().getHeight( ref ) );

				// load SP from nsSession
				NSReference procedureKey = NSReference.getReference( path.toSqlString(), (short) 3 );
				// Procedures are resolved through NSSession.getCurrentSession() rather than
				// WStoredProcedure.get, and a missing one gives the noSource placeholder.
				NSProcedure procedure = (NSProcedure)NSSession.getCurrentSession().getResource( procedureKey );
				if (procedure != null) {
					WStoredProcedure tRes = procedure.getWProcedure();
					DbTreeNode node = NodeFactory.createTempNode( procedure );
					internalAddSP( null, tRes, pos, node.getIcon(), ref, dim );
				} else {
					internalAddSP( null, null, pos, IconUtil.getIcon( "modeler/node/noSource.png" ), ref, dim );
				}
			} catch(Exception ex) {
				Utility.handleException( ex );
			}
		}
	}

/**
 * Add a table into the diagram
 * @param node NamespaceNode
 * @param point Point
 * @param gIcon Icon
 * @param linkRes
 */
	public boolean  addTable(NamespaceNode node, Point point, Icon gIcon, WLink linkRes) {
		// modify() runs even when adding fails.
		boolean retval = internalAddTable( node, point, gIcon, linkRes );
		modify();
		return retval;
	}

	public boolean  internalAddTable(NamespaceNode node, Point point, Icon gIcon, WLink linkRes) {
		try {
			TableRef ref = null;
			// The node's resource is read before the branch; a link node carries no table itself,
			// so the table comes from the link's metadata path.
			WResource res = node.getResource().getWResource();
			// For a link node with a null linkRes nothing is added, yet true is returned.
			if (node instanceof LinkNode) {
				if (linkRes != null) {
					WTable tableRes = WTable.get( Utility.getSession(),
							linkRes.getMetadataRef ().getPath () );
					if (tableRes == null) {
						JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
							Utility.getResourceString( "ModelerDesktopPane.cannotAddTable" ) + node.getName () );
						return false;
					}
					// The model entry is named after the link's own path while carrying the target
					// table's id.
					ref = theModel.addTable(
						new Path (linkRes.getPathname ()).toSqlString(), tableRes.getId() );
					if (ref == null) {
						JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
							Utility.getResourceString( "ModelerDesktopPane.cannotAddTable" ) + node.getName () );
						return false;
					}
					internalAddTable( node, tableRes, point, gIcon, ref, null );
				}
				return true;
			}
			// Plain table nodes are fetched by resource id and registered under their SQL name.
			WTable tableRes = WTable.get( Utility.getSession(), res.getId() );
			if (tableRes == null) {
				JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
					Utility.getResourceString( "ModelerDesktopPane.cannotAddTable" ) + node.getName() );
				return false;
			}
			ref = theModel.addTable( tableRes.getSqlName (), res.getId() );
			if (ref != null) {
				internalAddTable( node, tableRes, point, gIcon, ref, null );
				// Only the non-link path notifies the view through onTableAdded.
				modelView.onTableAdded( ref );
			} else {
				JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
					Utility.getResourceString( "ModelerDesktopPane.cannotAddTable" ) + node.getName() );
				return false;
			}
		} catch(Exception ex) {
			Utility.handleException( ex );
			return false;
		}
		return true;
	}

	private  NodeFrame refreshTable(WTable res, Point point, Icon gIcon, TableRef ref, Dimension dim) {
		try {
			Vector rowData = new Vector();
			if (res != null) {
				rowData = getColumns( res );
			} else {
				Vector data = new Vector();
				data.add( Utility.getResourceString( "ModelerDesktopPane.notAvailable" ) );
				rowData.add( data );
			}
			// Unlike the private internalAddTable, the header list has two names, the frame's
			// enabled state is not set, lastestDim is not updated, and the frame is returned.
			Vector columnNames = new Vector();
			columnNames.add( "*" );
			columnNames.add( "key" );
			Table	  theTable = (Table)ref;

			// The title prefix is the datasource name, or for a missing resource the
			// second-to-last slashed segment; ["db","schema","orders"] gives "schema:". An empty
			// prefix gets no colon.
			String tiName = "";
			if (res != null) {
				tiName = res.getDatasourceName();
			} else {
				String[] slash = theTable.getSlashedName();
				if (slash != null && slash.length > 1) {
					tiName = slash[slash.length - 2];
				}
			}
			if (tiName.length() > 0) {
				tiName +=  ":";
			}
			NodeFrame tempFrame = new NodeFrame( tiName, ref, rowData,
				columnNames, getColumnsIcon(), res, this );
			tempFrame.setFrameIcon( gIcon );
			this.add( tempFrame );
			tempFrame.pack ();
			// Example: a 24-pixel title bar and a 150-pixel table give 24+150+10 = 184, kept; a
			// 300-pixel table gives 334, cut to 200. Width is always 200; with no north pane the
			// height is 200.
			if (dim == null || dim.width < 0 || dim.height < 0) {
				dim = tempFrame.getSize();
				dim.width = MIN_WIDTH;
				JComponent np = ((BasicInternalFrameUI)tempFrame.getUI()).getNorthPane();
				if (null != np) {
					dim.height = (int)np.getSize().getHeight() +
						(int)tempFrame.getNodeTable().getSize().getHeight() + 10;
				} else {
					dim.height = MAX_HEIGHT;
				}
				if (dim.height > MAX_HEIGHT) {
					dim.height = MAX_HEIGHT;
				}
			}
			tempFrame.setSize( dim );
			tempFrame.setLocation( point );
			tempFrame.show ();
			// Dragging a frame triggers mouseDragged here, which repaints so the join lines follow
			// the frame.
			tempFrame.addMouseMotionListener( this );
			tableList.add( tempFrame );
			return tempFrame;
		} catch(Exception ex) {
			logger.info( "Exceptions in addTable" );
			Utility.handleException( ex );
		}
		return null;
	}

	private void  internalAddTable(DbTreeNode node, WTable res, Point point, Icon gIcon, TableRef ref, Dimension dim) {
		try {
			Vector rowData = new Vector();
			if (res != null) {
				rowData = getColumns( res );
			} else {
				Vector data = new Vector();
				data.add( Utility.getResourceString( "ModelerDesktopPane.notAvailable" ) );
				rowData.add( data );
			}
			// The header list has three names to match the three-entry rows from getColumns.
			Vector columnNames = new Vector();
			columnNames.add( "type" );
			columnNames.add( "*" );
			columnNames.add( "key" );
			Table  theTable = (Table)ref;

			String tiName = "";
			if (res != null) {
				tiName = res.getDatasourceName();
			} else {
				String[] slash = theTable.getSlashedName();
				if (slash != null && slash.length > 1) {
					tiName = slash[slash.length - 2];
				}
			}
			if (tiName.length() > 0) {
				tiName +=  ":";
			}
			NodeFrame tempFrame = new NodeFrame( tiName, ref, rowData,
				columnNames, getColumnsIcon(), res, this );
			// The frame is enabled only if the user can edit the view's resource.
			tempFrame.setEnabled( Utility.canEdit( modelView.getNode().getResource() ) );
			tempFrame.setFrameIcon( gIcon );
			this.add( tempFrame );
			tempFrame.pack ();
			if (dim == null || dim.width < 0 || dim.height < 0) {
				dim = tempFrame.getSize();
				dim.width = MIN_WIDTH;
				JComponent np = ((BasicInternalFrameUI)tempFrame.getUI()).getNorthPane();
				if (null != np) {
					dim.height = (int)np.getSize().getHeight() +
						(int)tempFrame.getNodeTable().getSize().getHeight() + 10;
				} else {
					dim.height = MAX_HEIGHT;
				}
				if (dim.height > MAX_HEIGHT) {
					dim.height = MAX_HEIGHT;
				}
			}
			tempFrame.setSize( dim );
			// Recorded for the automatic layout in loadTables.
			this.lastestDim = dim;
			tempFrame.setLocation( point );
			tempFrame.show ();
			tempFrame.addMouseMotionListener( this );
			tableList.add( tempFrame );
		} catch(Exception ex) {
			logger.info( "Exceptions in addTable" );
			Utility.handleException( ex );
		}
	}

	/**
	 * Recomputes every frame's size from its current content, replacing restored or user-chosen
	 * sizes with the 200-pixel width and capped height rule.
	 */
	protected void  resizeNodeFrame() {
		for (int i=0; i < tableList.size(); i++) {
			NodeFrame frame = (NodeFrame)tableList.get( i );
			frame.pack ();
			Dimension dim = frame.getSize();
			dim.width = MIN_WIDTH;
			JComponent np = ((BasicInternalFrameUI)frame.getUI()).getNorthPane();
			if (null != np) {
				dim.height = (int)np.getSize().getHeight() +
					(int)frame.getNodeTable().getSize().getHeight() + 10;
			} else {
				dim.height = MAX_HEIGHT;
			}
			if (dim.height > MAX_HEIGHT) {
				dim.height = MAX_HEIGHT;
			}
			frame.setSize( dim );
			frame.show();
		}
	}

	// add methods for SP

/**
 * Add a stored procedure into the diagram
 * @param node NamespaceNode
 * @param point Point
 * @param gIcon Icon
 * @param linkRes
 */
	public boolean  addSP(NamespaceNode node, Point point, Icon gIcon, WLink linkRes) {
		// modify() runs even when adding fails.
		boolean retval = internalAddSP( node, point, gIcon, linkRes );
		modify();
		return retval;
	}

	public boolean  internalAddSP(NamespaceNode node, Point point, Icon gIcon, WLink linkRes) {
		String dbName = node.getDbNodeName();
		if (dbName == null || dbName.length() == 0) {
			dbName = "workspace";
		}

		try {
			WResource res = node.getResource ().getWResource ();
			// Link nodes resolve the procedure from the link's metadata path and register it under
			// the link's path plus "()"; a null linkRes adds nothing and still returns true.
			if (node instanceof LinkNode) {
				if (linkRes != null) {
					WStoredProcedure spRes = WStoredProcedure.get( Utility.getSession(),
							linkRes.getMetadataRef ().getPath () );
					TableRef ref = theModel.addProcedure(
						new Path( linkRes.getPathname() ).toSqlString () + "()", spRes.getId() );
					if (ref == null) {
						JOptionPane.showMessageDialog(
							UserPreference.getCsModelerFrame(), Utility.getResourceString(
								"ModelerDesktopPane.cannotAddSP" ) + node.getName ());
						return false;
					}
					internalAddSP( node, spRes, point, gIcon, ref, null );
				}
				return true;
			}
			// Plain procedure nodes are fetched by resource id and registered under their SQL
			// name.
			WStoredProcedure spRes = WStoredProcedure.get( Utility.getSession(), res.getId() );
			TableRef ref = theModel.addProcedure(
				spRes.getSqlName (), spRes.getId() );
			if (ref != null) {
				internalAddSP( node, spRes, point, gIcon, ref, null );
			} else {
				JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(),
					Utility.getResourceString( "ModelerDesktopPane.cannotAddSP" ) +
					node.getName ());
				return false;
			}
		} catch(Exception ex) {
			Utility.handleException( ex );
			return false;
		}
		return true;
	}

	private  NodeFrame refreshSP(WStoredProcedure res, Point point, Icon gIcon, TableRef ref, Dimension dim) {
		try {
			// getSPColumns handles a null procedure itself, and mask 14 selects parameters whose
			// direction shares a bit with it.
			Vector rowData = this.getSPColumns( res, 14 );
			Vector columnNames = new Vector();
			columnNames.add( "*" );
			StoredProcedure theSp = (StoredProcedure)ref;

			String tiName = "";
			if (res != null) {
				tiName = res.getDatasourceName();
			} else {
				String[] slash = theSp.getSlashedName();
				if (slash != null && slash.length > 1) {
					tiName = slash[slash.length - 2];
				}
			}
			if (tiName.length() > 0) {
				tiName +=  ":";
			}
			NodeFrame tempFrame = new NodeFrame( tiName, ref, rowData,
				columnNames, getColumnsIcon(), res, this );
			tempFrame.setFrameIcon( gIcon );
			this.add( tempFrame );
			tempFrame.pack ();
			if (dim == null || dim.width < 0 || dim.height < 0) {
				dim = tempFrame.getSize();
				dim.width = MIN_WIDTH;
				JComponent np = ((BasicInternalFrameUI)tempFrame.getUI()).getNorthPane();
				if (null != np) {
					dim.height = (int)np.getSize().getHeight() +
						(int)tempFrame.getNodeTable().getSize().getHeight() + 10;
				} else {
					dim.height = MAX_HEIGHT;
				}
				if (dim.height > MAX_HEIGHT) {
					dim.height = MAX_HEIGHT;
				}
			}
			tempFrame.setSize( dim );
			tempFrame.setLocation( point );
			tempFrame.show ();
			tempFrame.addMouseMotionListener( this );
			tableList.add( tempFrame );
			return tempFrame;
		} catch(Exception ex) {
			logger.info( "Exceptions in addTable" );
			Utility.handleException( ex );
		}
		return null;
	}

	private void  addSP(DbTreeNode node, WStoredProcedure res, Point point, Icon gIcon, TableRef ref, Dimension dim) {
		// Marks the model modified after the frame is built.
		internalAddSP( node, res, point, gIcon, ref, dim );
		modify();
	}

	private void  internalAddSP(DbTreeNode node, WStoredProcedure res, Point point, Icon gIcon, TableRef ref, Dimension dim) {
		try {
			Vector rowData = new Vector();
			// A missing procedure gets one placeholder row instead of parameter rows.
			if (res == null) {
				Vector data = new Vector();
				data.add( Utility.getResourceString( "ModelerDesktopPane.notAvailable" ) );
				rowData.add( data );
			} else {
				rowData = this.getSPColumns( res, 14 );
			}
			Vector columnNames = new Vector();
			columnNames.add( "type" );
			columnNames.add( "*" );
			columnNames.add( "key" );
			StoredProcedure theSp = (StoredProcedure)ref;

			String tiName = "";
			if (res != null) {
				tiName = res.getDatasourceName();
			} else {
				String[] slash = theSp.getSlashedName();
				if (slash != null && slash.length > 1) {
					tiName = slash[slash.length - 2];
				}
			}
			if (tiName.length() > 0) {
				tiName +=  ":";
			}
			NodeFrame tempFrame = new NodeFrame( tiName, ref, rowData,
				columnNames, getColumnsIcon(), res, this );
			tempFrame.setFrameIcon( gIcon );
			this.add( tempFrame );
			tempFrame.pack ();
			if (dim == null || dim.width < 0 || dim.height < 0) {
				dim = tempFrame.getSize();
				dim.width = MIN_WIDTH;
				JComponent np = ((BasicInternalFrameUI)tempFrame.getUI()).getNorthPane();
				if (null != np) {
					dim.height = (int)np.getSize().getHeight() +
						(int)tempFrame.getNodeTable().getSize().getHeight() + 10;
				} else {
					dim.height = MAX_HEIGHT;
				}
				if (dim.height > MAX_HEIGHT) {
					dim.height = MAX_HEIGHT;
				}
			}
			tempFrame.setSize( dim );
			tempFrame.setLocation( point );
			tempFrame.show ();
			tempFrame.addMouseMotionListener( this );
			tableList.add( tempFrame );

			// show parameter dialog
			if (!bLoading && res != null && res.getParameterCount() > 0) {
				// Only procedures added interactively (not during loadTables) with at least one
				// parameter open the parameter input dialog.
				tempFrame.showComplexParamInputDlgWLeafs();
			}
		} catch(Exception ex) {
			logger.info( "Exceptions in addTable" );
			Utility.handleException( ex );
		}
	}

	/**
 * Retrieve all the ordered columns for a stored procedure.
 */
	@SuppressWarnings("unchecked")
	public Vector  getSPColumns(WStoredProcedure spRes, int mask) {
		// Returns one placeholder row for a null procedure, null when it has no parameters or an
		// exception occurs, and otherwise rows of an empty string and a name, with iconVector
		// filled in step.
		try {
			Vector rowData = new Vector();
			iconVector = new Vector();
			if (spRes == null) {
				Vector data = new Vector();
				data.add( "" );
				data.add( Utility.getResourceString( "ModelerDesktopPane.notAvailable" ) );
				rowData.add( data );
				return rowData;
			}
			if (spRes.getParameterCount() != 0) {

				for (Iterator iter=spRes.getParameterIterator (); iter.hasNext (); ) {
					WParameter param = (WParameter)iter.next ();
					// A parameter is kept when its direction shares any bit with mask; with mask
					// 14, directions 2, 4 and 8 pass while 1 does not.
					if ((param.getDirection () & mask) > 0) {
						DataType paramType = param.localGetDataType();
						// cursor parameters are expanded into their elements
						if (paramType.getBaseType () == 4097) {
							RecordDataType cursorType = (RecordDataType)paramType;
							// Each element of the record type becomes its own row, with an icon
							// chosen from the element's type.
							for (int i=0; i<cursorType.getNumElements (); i++) {
								Vector row = new Vector();
								row.add( "" );
								row.add( cursorType.getElementName (i) );
								iconVector.add( UiDataTypeUtility.getTypeIcon( cursorType.getElementType (i) ) );
								rowData.add( row );
							}
						} else {
							Vector row = new Vector();
							row.add( "" );
							row.add( param.displayName() );
							iconVector.add( new DbTreeNode( param ).getIcon() );
							rowData.add( row );
						}
					}
				}
			} else {
				return null;
			}
			return rowData;
		} catch(Exception ex) {
			logger.info( "Cannot get sp columns" );
			Utility.handleException( ex );
			return null;
		}
	}

/**
 * Retrieve all the ordered columns for a stored procedure with datatypes.
 */
	@SuppressWarnings("unchecked")
	public Vector  getSPColumnsWithTypes(WResource res, int mask) {
		// The procedure is fetched again by path name, so rows reflect the stored definition
		// rather than the resource passed in.
		try {
			WStoredProcedure wSp = WStoredProcedure.get(
					Utility.getSession(), res.getPathname() );
			if (wSp == null) {
				return null;
			}
			if (wSp.getParameterCount () == 0) {
				return null;
			}

			// iconVector is replaced only after both early returns, so a missing or parameterless
			// procedure leaves the previous icons in place.
			iconVector = new Vector();
			Vector rowData = new Vector();
			for (Iterator iter=wSp.getParameterIterator (); iter.hasNext (); ) {
				WParameter param = (WParameter)iter.next ();
				if ((param.getDirection () & mask) > 0) {
					Vector row = new Vector();
					iconVector.add( new DbTreeNode( param ).getIcon() );
					row.add( "" );
					row.add( param.getName() );
					// Rows are an empty string, the raw parameter name and the data type name, or
					// an empty string when the type is unknown.
					if (param.localGetDataType () != null) {
						row.add( param.localGetDataType().getName() );
					} else {
						row.add( "" );
					}
					rowData.add( row );
				}
			}
			return rowData;
		} catch(Exception ex) {
			logger.info( "Cannot get sp columns" );
			Utility.handleException( ex );
			return null;
		}
	}

	// not used, place holder for files/folders
	@SuppressWarnings("unchecked")
	private ObjectTreeNode  buildSpTree(WResource res, List colList) {
		// Builds a tree rooted at the resource's name with one folder node per child folder whose
		// subtype is In, Out, Inout or Return, compared case-insensitively; other children are
		// skipped.
		ObjectTreeNode spNode = new ObjectTreeNode( res.getName(), DbTreeCommon.TYPE_NODE );
		try {
			WResource[] folder = res.getChildren();
			if (folder != null) {
				for (int i=0; i<folder.length; i++) {
					if (folder[i].getTypeName().equalsIgnoreCase( "Folder" )) {
						if (folder[i].getSubTypeName().equalsIgnoreCase( "In" )) {
							ObjectTreeNode inFolder = new ObjectTreeNode( folder[i].getName (), DbTreeCommon.TYPE_FOLDER );
							spNode.add( inFolder );
							WResource[] childern = folder[i].getChildren();
							for (int c=0; c<childern.length; c++) {
								buildTypeTree( childern[c], inFolder, DbTreeCommon.TYPE_INPUT, colList );
							}
						} else if (folder[i].getSubTypeName().equalsIgnoreCase( "Out" )) {
							ObjectTreeNode outFolder = new ObjectTreeNode( folder[i].getName(), DbTreeCommon.TYPE_FOLDER );
							spNode.add( outFolder );
							WResource[] childern = folder[i].getChildren();
							for (int c=0; c<childern.length; c++) {
								buildTypeTree( childern[c], outFolder, DbTreeCommon.TYPE_OUTPUT, colList );
							}
						} else if (folder[i].getSubTypeName().equalsIgnoreCase( "Inout" )) {
							ObjectTreeNode inoutFolder = new ObjectTreeNode( folder[i].getName(), DbTreeCommon.TYPE_FOLDER );
							spNode.add( inoutFolder );
							WResource[] childern = folder[i].getChildren();
							for (int c=0; c<childern.length; c++) {
								buildTypeTree( childern[c], inoutFolder, DbTreeCommon.TYPE_INOUT, colList );
							}
						} else if (folder[i].getSubTypeName().equalsIgnoreCase( "Return" )) {
							// Return parameters are tagged TYPE_OUTPUT, the same as Out.
							ObjectTreeNode returnFolder = new ObjectTreeNode( folder[i].getName(), DbTreeCommon.TYPE_FOLDER );
							spNode.add( returnFolder );
							WResource[] childern = folder[i].getChildren();
							for (int c=0; c<childern.length; c++) {
								buildTypeTree( childern[c], returnFolder, DbTreeCommon.TYPE_OUTPUT, colList );
							}
						}
					}
				}
			}
		} catch(Exception ex) {
			logger.info( "Exceptions in buildSpTree" );
			Utility.handleException( ex );
		}
		return spNode;
	}

	// only used by buildSpTree
	private void  buildTypeTree(WResource res, ObjectTreeNode node, int type, List colList) {
		try {
			if (res == null) {
				return;
			}
			// A container becomes a folder node; otherwise the resource becomes a leaf of the
			// given type and its name is appended to colList in visit order.
			if (res.getResourceType ().isContainer()) {
				ObjectTreeNode tempNode = new ObjectTreeNode( res.getName (), DbTreeCommon.TYPE_FOLDER );
				node.add( tempNode );
				WResource[] children = res.getChildren();
				if (children != null) {
					for (int i=0; i<children.length; i++) {
						// Only container children are recursed into, so leaf children of a nested
						// container get no node.
						if (children[i].getResourceType ().isContainer()) {
							buildTypeTree( children[i], tempNode, type, colList );
						}
					}
				}
			} else {
				ObjectTreeNode tempNode = new ObjectTreeNode( res.getName (), type );
				node.add( tempNode );
				colList.add( res.getName () );
			}
		} catch(Exception ex) {
			logger.info( "Exceptions in buildTypeTree" );
			Utility.handleException( ex );
		}
	}

/**
 * Always return true, the object has all information to validate.
 * @param Component component -- drop point
 * @param Point p -- point in drop point
 * @return boolean
 */
	@Override
	public boolean  okToDrop(Component component, Point point) {
		// Every point is accepted here; accept does the real filtering by permission and node
		// type.
		return true;
	}

/**
 * Get the accepted data flavor.
 * @return DataFlavor
 */
	@Override
	public DataFlavor getDataFlavor() {
		return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
	}

	@Override
	public Component getJavaComponent() {
		return (Component) this;
	}

/**
 * Paint all link lines.
 * @param Graphics g
 */
	@Override
	public void paint(Graphics g) {
		// Children (the frames) are painted first, so join lines end up drawn over them.
		super.paint( g );
		drawMappedLines( g );
	}

/**
 * Add a link into link list
 *
 * @param link CLink
 */
	public void  addLink(CLink link) {
		internalAddLink( link );
		modify();
	}

	public void  internalAddLink(CLink link) {
		// The link list changes before the repaint so the next paint sees it.
		linkList.add( link );
		repaint();
	}

/**
 * Remove a link from link list
 *
 * @param link CLink
 */
	public void  removeLink(CLink link) {
		internalRemoveLink( link );
		modify();
	}

	public void  internalRemoveLink(CLink link) {
		linkList.remove( link );
		repaint();
	}

/**
 * draw mapped lines
 * @param g Graphics
 */
	private void  drawMappedLines(Graphics g) {
		g.setColor( Color.black );
		// draw join set
		if (theModel != null) {
			// joinList is emptied on each paint and refilled by drawLink, so only joins drawn this
			// time can be hit.
			joinList.clear();
			Join[] mapJoins = theModel.getJoins();
			for (int i=0; i<mapJoins.length; i++) {
				this.drawLink( g, mapJoins[i] );
			}
		}
	}

/**
 * Get the table from its source table.
 * @param ref
 */
	public NodeTable  getTable(TableRef ref) {
		for (int i=0; i<tableList.size(); i++) {
			NodeFrame tFrame = (NodeFrame)tableList.get( i );
			// Matches by identity, so an equal but distinct TableRef is not found; the first
			// matching frame wins.
			if (tFrame.getTableRef () == ref) {
				return tFrame.getNodeTable ();
			}
		}
		return null;
	}

/**
 * Find the row from the table
 * @param table
 * @param col
 * @return the row index, or -1 if not found
 */
	public int  getRow(NodeTable table, Column col) {
		for (int r=0; r<table.getRowCount (); r++) {
			// Column 1 holds the name in table rows, compared case-insensitively; a row [type,
			// CustId, isPrimary] matches a column named CUSTID, and no match gives -1.
			String rowName = (String)table.getValueAt( r, 1 );
			if (rowName != null && rowName.equalsIgnoreCase( col.getName() )) {
				return r;
				}
		}
		return -1;
	}

	/**
 * draw each join link in the model
 * @param g Graphics
 * @param dataLink join
 */
	private void drawLink(Graphics g, Join dataLink) {
		int srcHt = 0;
		int srcWidth = 0;
		int tarHt = 0;
		int tarWidth = 0;
		int srcRowReach = 0;
		int tarRowReach = 0;
		// All coordinates below are screen positions minus this pane's screen origin, giving
		// positions in the pane's own space for g.
		Point framePt = this.getLocationOnScreen();
		int gap = 14;
		// make sure the off-screen column has the draw-line bounded to the diagram boundary
		boolean bSrcOffChart = false;
		boolean bTarOffChart = false;
		int srcRow = -1;
		int tarRow = -1;

		Point srcPt;
		Point tarPt;
		Rectangle srcRect;
		Rectangle tarRect;
		// A join whose frame is no longer in tableList is not drawn and gets no JoinInfo, so it
		// cannot be clicked.
		NodeTable srcTable = getTable( dataLink.getSourceTableRef() );
		NodeTable tarTable = getTable( dataLink.getTargetTableRef() );
		if (srcTable == null || tarTable == null) {
			return;
		}
		// getLocationOnScreen throws IllegalComponentStateException on a component that is not
		// showing, so hidden ends skip the join.
		if (!srcTable.isShowing()) {
			return;
		}
		srcPt  = srcTable.getLocationOnScreen();
		if (dataLink.getSourceSelectable() != null &&
				dataLink.getSourceSelectable() instanceof Column) {
			// A selectable that is not a Column leaves the row at -1, which marks the end as
			// off-chart.
			srcRow = getRow( srcTable, (Column)dataLink.getSourceSelectable() );
		}
		if (srcRow < 0) {
			bSrcOffChart = true;
		}

		srcWidth = srcTable.getIntFrame ().getBounds ().width;
		srcHt = srcTable.getIntFrame ().getBounds ().height - 20; // too long, cut margin 20
		// A row above the first visible row anchors the line to the top edge of the frame.
		if (srcTable.getParentFrame ().getTopVisibleRow () > srcRow) {
			srcPt.y = srcTable.getIntFrame ().getLocationOnScreen ().y;
			bSrcOffChart = true;
		}
		// A row below the last visible row anchors the line to the bottom of the visible rows:
		// frame top plus view height plus title height minus 2.
		if (srcTable.getParentFrame ().getBottomVisibleRow () < srcRow) {
			srcPt.y = srcTable.getIntFrame ().getLocationOnScreen ().y +
				srcTable.getParentFrame ().getViewHeight () +
				(int)srcTable.getParentFrame ().getTitleHeight () - 2;
			bSrcOffChart = true;
		}
		// For a visible row in a scrolled table the row is rebased on the first visible row; with
		// row 5 on top, column row 7 becomes row 2, measured from the frame top plus title height
		// minus 8.
		if (!bSrcOffChart &&
			srcTable.getParentFrame ().getTopVisibleRow () > 0) {
			srcPt.y = srcTable.getIntFrame ().getLocationOnScreen ().y +
				(int)srcTable.getParentFrame ().getTitleHeight () - 8;
			srcRow -= srcTable.getParentFrame ().getTopVisibleRow ();
		}
		srcRect  = srcTable.getCellRect( srcRow, 1, true );
		// Bottom of the row inside the table; with 16-pixel rows, row 12 reaches 208, more than a
		// 200-pixel frame minus 20, so y is pinned 12 pixels above that limit.
		srcRowReach = (srcRow + 1) * srcRect.height;

		if (!tarTable.isShowing()) {
			return;
		}
		tarPt  = tarTable.getLocationOnScreen();
		if (dataLink.getTargetSelectable() != null &&
				dataLink.getTargetSelectable() instanceof Column) {
			tarRow = getRow( tarTable, (Column)dataLink.getTargetSelectable() );
		}
		if (tarRow < 0) {
			bTarOffChart = true;
		}

		tarWidth = tarTable.getIntFrame ().getBounds ().width;
		tarHt = tarTable.getIntFrame ().getBounds ().height - 20; // too long, cut margin 20
		if (tarTable.getParentFrame ().getTopVisibleRow () > tarRow) {
			tarPt.y = tarTable.getIntFrame ().getLocationOnScreen ().y;
			bTarOffChart = true;
		}
		if (tarTable.getParentFrame ().getBottomVisibleRow () < tarRow) {
			tarPt.y = tarTable.getIntFrame ().getLocationOnScreen ().y +
				tarTable.getParentFrame ().getViewHeight () +
				(int)tarTable.getParentFrame ().getTitleHeight () - 2;
			bTarOffChart = true;
		}
		if (!bTarOffChart &&
			tarTable.getParentFrame ().getTopVisibleRow () > 0) {
			tarPt.y = tarTable.getIntFrame ().getLocationOnScreen ().y +
				(int)tarTable.getParentFrame ().getTitleHeight () - 8;
			tarRow -= tarTable.getParentFrame ().getTopVisibleRow ();
		}
		tarRect  = tarTable.getCellRect( tarRow, 1, true );
		tarRowReach = (tarRow + 1) * tarRect.height;

		// dynamic gap
		gap = Math.max( srcTable.getParentFrame ().getScrollBarWidth (),
			tarTable.getParentFrame ().getScrollBarWidth () );
		// The horizontal stub is as long as the wider scrollbar of the two frames, and never
		// shorter than 14 pixels.
		if (gap < 14) {
			gap = 14;
		}

		int x11 = 0, x12 = 0, y11 = 0, x22 = 0, y22 = 0, x21 = 0;
		// When the source is left of the target, the line leaves the source's right side and
		// enters the target's left side; otherwise the sides swap. Each join is a stub, a
		// diagonal, and a stub.
		if (srcPt.x < tarPt.x) {
			// A cell wider than the frame means the table scrolls horizontally, so the stub starts
			// 8 pixels inside the frame's right edge.
			if (srcWidth < srcRect.width) {
				// scroll bar appears, use scroll bar's x
				x11 = srcPt.x - framePt.x + srcRect.x + srcWidth - 8;
			} else {
				x11 = srcPt.x - framePt.x + srcRect.x + srcRect.width;
			}
			x12 = x11 + gap;

			// scroll up-down is allowed out of the chart region
			// keep the vertical scroll in paintChildren
			y11 = srcPt.y - framePt.y + srcRect.y + srcRect.height / 2;

			if ( bSrcOffChart ) {
				y11 = srcPt.y - framePt.y + 10;
			}
			// always make sure the line is inside bound of source
			if (!bSrcOffChart && srcRowReach > srcHt) {
				y11 = srcPt.y - framePt.y + srcHt - 12;
			}
			g.drawLine( x11, y11, x12, y11 );

			x21 = tarPt.x - framePt.x + tarRect.x;
			x22 = x21 - gap;
			y22 = tarPt.y - framePt.y + tarRect.y + tarRect.height / 2;

			if ( bTarOffChart ) {
				y22 = tarPt.y - framePt.y + 10;
			}
			// always make sure the line is inside bound of target
			if (!bTarOffChart && tarRowReach > tarHt) {
				y22 = tarPt.y - framePt.y + tarHt - 12;
			}
			g.drawLine( x12, y11, x22, y22 );
			g.drawLine( x22, y22, x21, y22 );
		} else {
			x11 = srcPt.x - framePt.x + srcRect.x;
			x12 = x11 - gap;

			y11 = srcPt.y - framePt.y + srcRect.y + srcRect.height / 2;
			if ( bSrcOffChart ) {
				y11 = srcPt.y - framePt.y + 10;
			}
			// always make sure the line is inside bound of source
			if (!bSrcOffChart && srcRowReach > srcHt) {
				y11 = srcPt.y - framePt.y + srcHt - 12;
			}
			g.drawLine( x11, y11, x12, y11 );

			x21 = 0;
			if (tarWidth < tarRect.width) {
				// scroll bar appears, use scroll bar's x
				x21 = tarPt.x - framePt.x + tarRect.x + tarWidth - 8;
			} else {
				x21 = tarPt.x - framePt.x + tarRect.x + tarRect.width;
			}
			x22 = x21 + gap;
			y22 = tarPt.y - framePt.y + tarRect.y + tarRect.height / 2;

			if ( bTarOffChart ) {
				y22 = tarPt.y - framePt.y + 10;
			}
			// always make sure the line is inside bound of target
			if (!bTarOffChart && tarRowReach > tarHt) {
				y22 = tarPt.y - framePt.y + tarHt - 12;
			}
			g.drawLine( x12, y11, x22, y22 );
			g.drawLine( x22, y22, x21, y22 );
		}

		// The record keeps the diagonal's endpoints, which drawShape may shift before the record
		// is added to joinList for findJoinSet.
		JoinInfo obj = new JoinInfo( x12, y11, x22, y22, dataLink );
		drawShape( g, obj );
		joinList.add( obj );
	}

	/**
	 * Move join shape if there is overlap.
	 *
	 * @param join
	 */
		private void checkJoinOverlap( JoinInfo join ) {
			// The current join is not in joinList yet, so it is compared only with joins drawn
			// earlier in this paint; an exact midpoint match shifts it by a tenth of its extent.
			// From (100,50) to (200,150) becomes (110,60) to (210,160), moving the knob from
			// (150,100) to (160,110).
			int midX = (join.fromX+join.toX)/2;
			int midY = (join.fromY+join.toY)/2;

			for (int j=0; j<joinList.size(); j++) {
				JoinInfo join2 = (JoinInfo)joinList.get( j );
				int midX2 = (join2.fromX+join2.toX)/2;
				int midY2 = (join2.fromY+join2.toY)/2;
				if (midX == midX2 && midY == midY2) {
					int diffX = join.toX-join.fromX;
					int xamt = diffX/10;
					join.fromX += xamt;
					join.toX += xamt;
					if (join.fromY > join.toY) {
						int diffY = join.fromY-join.toY;
						int yamt = diffY/10;
						join.fromY -= yamt;
						join.toY -= yamt;
					} else {
						int diffY = join.toY-join.fromY;
						int yamt = diffY/10;
						join.fromY += yamt;
						join.toY += yamt;
					}
				}

			}
		}

	/**
	 * Convert join operator into its corresponding icon, and draw
	 * it onto the diagram.  Also takes into account whether model
	 * order is being forced.
	 *
	 * @param g
	 * @param obj
	 */
		private void drawShape( Graphics g, JoinInfo obj ) {

			// Draws the join's knob, order and outer-join markers at the diagonal's midpoint and
			// records the knob polygon for hit-testing.
			Join join = obj.getJoin();
			String joinType = join.getType();
			Model model = theModel;

		    // Find forced ordering.  If exists in this join then use
		    // it, if not then use this model's ordering flag.
		    boolean forcingOrder = false;
		    // Precedence: with no options the model flag decides; SWAP_ORDER "True" turns forcing
		    // off; otherwise FORCE_ORDER "True" turns it on; failing both, the model flag decides.
		    Map joinMap = join.getOptions();
		    if (joinMap == null) {
				forcingOrder = model.hasForcedOrdering();
		    } else {
				// Check if the swap order tag exists for this join
				String result = (String) joinMap.get("SWAP_ORDER");
				if (result != null && result.equalsIgnoreCase("True")) {
				    forcingOrder = false;
				} else {
				    // check if the force order tag exists for this join
				    result = (String) joinMap.get("FORCE_ORDER");
				    if (result != null && result.equalsIgnoreCase("True")) {
				    	forcingOrder = true;
				    } else {
				    	forcingOrder = model.hasForcedOrdering();
				    }
				}
		    }

		    // Forcing order only if indicated and this join's order is not
		    // from right to left.  Other categories must also be derived
		    // in combination since order of the join changes how should
		    // be interpreted.

		    boolean reverse = obj.fromX > obj.toX;

		    // reverse is true when the diagonal runs right to left; a LEFT OUTER join drawn
		    // reversed then gets the right-outer marker, and FULL OUTER always gets both markers.
		    boolean forceRight = forcingOrder && !reverse;
		    boolean forceLeft = forcingOrder && reverse;
		    boolean leftOuter = joinType.equalsIgnoreCase("FULL OUTER") ||
					(!reverse && joinType.equalsIgnoreCase("LEFT OUTER")) ||
					(reverse && joinType.equalsIgnoreCase("RIGHT OUTER"));
		    boolean rightOuter = joinType.equalsIgnoreCase("FULL OUTER") ||
					(!reverse && joinType.equalsIgnoreCase("RIGHT OUTER")) ||
					(reverse && joinType.equalsIgnoreCase("LEFT OUTER"));

			// Runs before the midpoint is taken, so the knob and polygon use the shifted
			// coordinates while the lines already drawn stay put.
			checkJoinOverlap( obj );

			int size = 7;

			int midX = (obj.fromX+obj.toX)/2;
			int midY = (obj.fromY+obj.toY)/2;

			// The icons are drawn at the top-left of a 14 by 14 box centred on the midpoint.
			int xx = midX - size;
			int yy = midY - size;

			// All images share one origin, so each marker is layered over the knob.
			g.drawImage( IconUtil.joinKnobImage, xx, yy, null );

			if (forceLeft) {
				g.drawImage( IconUtil.forceLeftImage, xx, yy, null );
			} else
			if (forceRight) {
				g.drawImage( IconUtil.forceRightImage, xx, yy, null );
			}

			if (leftOuter) {
				g.drawImage( IconUtil.leftOuterImage, xx, yy, null );
			}
			if (rightOuter) {
				g.drawImage( IconUtil.rightOuterImage, xx, yy, null );
			}
			// polygons store the join knob area for hit testing
			int pX[] = new int[] {xx, midX, midX+size, midX };
			// Diamond with vertices left, bottom, right and top of the midpoint; a midpoint
			// (150,100) gives (143,100), (150,107), (157,100), (150,93).
			int pY[] = new int[] {midY, midY+size, midY, yy };

			Polygon pyg = new Polygon( pX, pY, 4 );
			obj.getPolyList().add( pyg );

			// The tooltip is set only when the last mouse position lies strictly inside the 14 by
			// 14 box.
			if (mouseAt != null &&
				mouseAt.x > xx &&
				mouseAt.x < xx + (size*2) &&
				mouseAt.y > yy &&
				mouseAt.y < yy + (size*2)) {
				modelView.setToolTipText(join.toString());
				this.setToolTipText(join.toString());
			}

		}

/**
 * draw each link in the model
 * @param g Graphics
 * @param dataLink CLink
 */
	private void  drawLink(Graphics g, CLink dataLink) {
		// Draws a CLink whose ends are either a tree row, bounded by getPathBounds, or a table
		// cell in column 0, and stores the diagonal's endpoints back in the link.
		int srcHt = 0;
		int srcWidth = 0;
		int tarHt = 0;
		int tarWidth = 0;
		int srcRowReach = 0;
		int tarRowReach = 0;
		Point framePt = this.getLocationOnScreen();
		int gap = 10;

		Point srcPt;
		Point tarPt;
		Rectangle srcRect;
		Rectangle tarRect;
		// Tree ends leave srcHt and srcRowReach at 0, so the height clamp below never applies to
		// them.
		if (dataLink.getSrcTree () != null) {
			if (!dataLink.getSrcTree().isShowing()) {
				return;
			}
			srcPt  = dataLink.getSrcTree().getLocationOnScreen();
			DefaultMutableTreeNode srcNode = dataLink.getSrcTreeNode ();
			TreeNode[] srcArray = srcNode.getPath ();
			TreePath srcPath = new TreePath( srcArray );
			srcRect = dataLink.getSrcTree().getPathBounds( srcPath );
		} else {
			if (!dataLink.getSrcTable().isShowing()) {
				return;
			}
			srcPt  = dataLink.getSrcTable().getLocationOnScreen();
			srcRect  = dataLink.getSrcTable().getCellRect( dataLink.getSrcRow(), 0, true );

			srcHt = dataLink.getSrcTable().getIntFrame ().getBounds ().height - 20; // too long, cut margin 20
			srcWidth = dataLink.getSrcTable().getIntFrame ().getBounds ().width;
			srcRowReach = (dataLink.getSrcRow() + 1) * srcRect.height;
		}
		if (dataLink.getTarTree () != null) {
			if (!dataLink.getTarTree().isShowing()) {
				return;
			}
			tarPt  = dataLink.getTarTree().getLocationOnScreen();

			DefaultMutableTreeNode tarNode = dataLink.getTarTreeNode ();
			TreeNode[] tarArray = tarNode.getPath ();
			TreePath tarPath = new TreePath( tarArray );

			tarRect = dataLink.getTarTree().getPathBounds( tarPath );
		} else {
			if (!dataLink.getTarTable().isShowing()) {
				return;
			}
			tarPt  = dataLink.getTarTable().getLocationOnScreen();
			tarRect  = dataLink.getTarTable().getCellRect( dataLink.getTarRow(), 0, true );

			tarHt = dataLink.getTarTable().getIntFrame ().getBounds ().height - 20; // too long, cut margin 20
			tarWidth = dataLink.getTarTable().getIntFrame ().getBounds ().width;
			tarRowReach = (dataLink.getTarRow() + 1) * tarRect.height;
		}

		if (srcPt.x < tarPt.x) {
			int x11 = 0;
			if (srcWidth < srcRect.width) {
				// scroll bar appears, use scroll bar's x
				x11 = srcPt.x - framePt.x + srcRect.x + srcWidth - 8;
			} else {
				x11 = srcPt.x - framePt.x + srcRect.x + srcRect.width;
			}
			// For a tree end srcWidth is 0, so x11 starts 8 pixels left of the row; adding frame
			// width minus row x minus 10 places the stub 18 pixels inside the tree frame's right
			// edge.
			if (dataLink.getSrcTree() != null) {
				x11 += (dataLink.getSrcTree().getFrame().getWidth() -
						srcRect.x - gap);
			}
			int x12 = x11 + gap;

			int y11 = srcPt.y - framePt.y + srcRect.y + srcRect.height / 2;
			if (srcRowReach > srcHt) {
				y11 = srcPt.y - framePt.y + srcHt - 12;
			}
			g.drawLine( x11, y11, x12, y11 );

			int x21 = tarPt.x - framePt.x + tarRect.x;
			int x22 = x21 - gap;
			int y22 = tarPt.y - framePt.y + tarRect.y + tarRect.height / 2;
			if (tarRowReach > tarHt) {
				y22 = tarPt.y - framePt.y + tarHt - 12;
			}

			dataLink.setSrcPoint( new Point( x12, y11 ) );
			dataLink.setTarPoint( new Point( x22, y22 ) );

			g.drawLine( x12, y11, x22, y22 );
			g.drawLine( x22, y22, x21, y22 );
		} else {
			int x11 = srcPt.x - framePt.x + srcRect.x;
			int x12 = x11 - gap;

			int y11 = srcPt.y - framePt.y + srcRect.y + srcRect.height / 2;
			if (srcRowReach > srcHt) {
				y11 = srcPt.y - framePt.y + srcHt - 12;
			}
			g.drawLine( x11, y11, x12, y11 );

			int x21 = 0;
			if (tarWidth < tarRect.width) {
				// scroll bar appears, use scroll bar's x
				x21 = tarPt.x - framePt.x + tarRect.x + tarWidth - 8;
			} else {
				x21 = tarPt.x - framePt.x + tarRect.x + tarRect.width;
			}
			if (dataLink.getTarTree () != null) {
				x21 += (dataLink.getTarTree().getFrame().getWidth() -
						tarRect.x - gap);
			}
			int x22 = x21 + gap;

			int y22 = tarPt.y - framePt.y + tarRect.y + tarRect.height / 2;
			if (tarRowReach > tarHt) {
				y22 = tarPt.y - framePt.y + tarHt - 12;
			}

			dataLink.setSrcPoint( new Point( x12, y11 ) );
			dataLink.setTarPoint( new Point( x22, y22 ) );

			g.drawLine( x12, y11, x22, y22 );
			g.drawLine( x22, y22, x21, y22 );
		}
	}

/**
 * Calculate distance between two points
 * @param x1, y1, x2, y2, Point(x1, y1), Point(x2, y2)
 * @return distance
 */
 	private double  calculateDist(int x1, int y1, int x2, int y2) {
 		// Plain Euclidean distance; (0,0) to (30,40) gives 50.
 		return Math.sqrt( (x1-x2)*(x1-x2) + (y1-y2)*(y1-y2) );
 	}

/**
 * display query hints property sheet.
 */
 	private void  displayQueryHintsPropertiesDialog() {
 		// Reads isOk after setVisible returns and repaints only when the dialog was confirmed.
 		QueryHintsDialog hintDlg = new QueryHintsDialog( this, modelView.getModel() );
 		Utility.centerOverApplication( hintDlg );
		hintDlg.setVisible( true );
		if (hintDlg.isOk ()) {
			this.repaint();
		}
 	}

/**
 * display join properties dialog.
 * @param join
 */
 	private void  displayJoinPropertiesDialog(Join join) {
		JoinPropertiesDialog joinDlg = new JoinPropertiesDialog(
			UserPreference.getCsModelerFrame(), theModel, join, this );
		Utility.centerOverApplication( joinDlg );
		joinDlg.setVisible( true );
		if (joinDlg.isOk ()) {
			this.repaint();
		}
 	}

/**
 * If the mouse click point is close to any join
 * returns the join set
 * @param MouseEvent event
 * @return JoinInfo
 */
	 private JoinInfo  findJoinSet(MouseEvent event) {
		// Returns the join whose knob contains the click, or else the one whose diagonal passes
		// through it with the smallest error.
		JoinInfo tJoinSet = null;
		boolean bInJoin = false;
		for (int i=0; i<joinList.size(); i++) {
			JoinInfo tempSet = (JoinInfo)joinList.get( i );
			List tempList = tempSet.getPolyList();
			for (int j=0; j<tempList.size(); j++) {
				Polygon pyg = (Polygon)tempList.get( j );
				// bInJoin is never reset, so once a knob is hit later joins are only tested by
				// knob, and the last knob hit wins.
				if (pyg.contains( event.getPoint () )) {
					tJoinSet = tempSet;
					bInJoin = true;
				}
			}
			if (!bInJoin) {
				double dist1 = calculateDist( event.getX (), event.getY (), tempSet.fromX, tempSet.fromY );
				double dist2 = calculateDist( event.getX (), event.getY (), tempSet.toX, tempSet.toY );
				double linkDist = calculateDist( tempSet.toX, tempSet.toY, tempSet.fromX, tempSet.fromY );
				double distance = Math.abs( linkDist - dist1 - dist2 );
				// A point on the segment makes both distances sum to its length; for
				// (0,0)-(30,40), a click at (15,22) errs by about 0.06 and hits, while (15,23)
				// errs by about 0.13 and misses.
				if (distance < 0.1) {
					if (tJoinSet != null) {
						if (tJoinSet.getDistance () > distance) {
							tJoinSet = tempSet;
							tJoinSet.setDistance( distance );
						}
					} else {
						tJoinSet = tempSet;
						tJoinSet.setDistance( distance );
					}
				}
			}
		}
		return tJoinSet;
	}

	 /**
 * check pop for the editor
 * @param MouseEvent event
 */
	private boolean  checkPopup(MouseEvent event) {
		// A click near a join gives the join menu; anywhere else gives the general menu. True
		// means a join was found.
		if (!bAllowOp) {
			return false;
		}
		Point point = event.getPoint();
		JoinInfo tJoinSet = findJoinSet( event );
		if (tJoinSet != null) {
			DeskTopPanePopup popup = new DeskTopPanePopup( this, tJoinSet, true );
			popup.show( event.getComponent(), point.x, point.y );
			return true;
		} else {
			DeskTopPanePopup popup = new DeskTopPanePopup( this );
			popup.show( event.getComponent(), point.x, point.y );
			return false;
		}
	}

	/**
	 * Display Model Diagram map window
	 *
	 */
	public void displayWindow() {
		// Each call builds a new map window and replaces the previous reference.
		window = new ModelViewMap( this );
	}

	public void hideWindow() {
		// Resets the cursor as well; a null window just leaves nothing to hide.
		this.setCursor (null);
		if (window != null) {
			window.setVisible (false);
			window = null;
		}
	}

// selection methods
	public void selectionChanging( SelectionEvent event ) throws SelectionChangeVetoException {
		// Only selection moving to this pane is vetoed while operations are disabled; other
		// changes pass and refresh the toolbar.
		if (!this.isAllowOp() && event.getNewOwner() == this) {
			throw new SelectionChangeVetoException();
		}
		if (modelView != null) {
			modelView.updateToolBarButtons();
		}
	}

/**
 * mouse over a component
 * @param MouseEvent event
 */
	@Override
	public void mouseEntered(MouseEvent event) {
	}

/**
 * popup menu
 * @param MouseEvent event
 */
	@Override
	public void mousePressed(MouseEvent event) {
		// Any button other than the primary one shows a popup; the release handler does the same.
		if (event.getButton () != MouseEvent.BUTTON1) {
			checkPopup( event );
		}
	}

/**
 * display link properties
 * @param MouseEvent event
 */
	@Override
	public void  mouseClicked(MouseEvent event) {
		if (!isAllowOp()) {
			return;
		}

		JoinInfo tJoinSet = findJoinSet( event );

		if (tJoinSet != null) {

			// A single click selects the join with this pane as owner; two or more clicks also
			// open its properties dialog.
			modelView.getSelectionManager().setSelection( this, tJoinSet );
			if (event.getClickCount() >= 2) {
				displayJoinPropertiesDialog(tJoinSet.getJoin());
			}
		} else {
			// Clicking empty space hands the master selection to a null owner with a fresh
			// placeholder object.
			SelectionManager.masterSelectionManager.setSelection( null, new Object() );
		}
	}

/**
 * popup menu
 * @param MouseEvent event
 */
	@Override
	public void mouseReleased(MouseEvent event) {
		if (event.getButton () != MouseEvent.BUTTON1) {
			checkPopup( event );
		}
	}

/**
 * mouse exit a component
 * @param MouseEvent event
 */
	@Override
	public void mouseExited(MouseEvent event) {
	}

/**
 * Adjustment value changed listener.
 * @param AdjustmentEvent e
 */
	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Repaints so the join lines match the new scroll positions.
		this.repaint ();
	}


/**
 * drag node frame
 * @param MouseEvent e
 */
	@Override
	public void mouseDragged(MouseEvent e) {
		this.repaint ();
	}

/**
 * move on it, save the point for link selection
 * @param MouseEvent e
 */
	@Override
	public void mouseMoved(MouseEvent e) {
		// Each move repaints so drawShape can set the join tooltip for the new position.
		mouseAt = new Point( e.getX(), e.getY() );
		this.repaint ();
	}

/**
 * Handle navigation panel display
 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if(event.getSource () == naviButton){
			displayWindow ();
		}
	}

/**
 * Set editor editable or not
 */
	public void setEditable( boolean editable ) {
		// Enabled state reaches only the direct children, such as the frames.
		this.setEnabled( editable );

		for(int i = 0; i < this.getComponentCount(); i++) {
			Component comp = this.getComponent( i );
			comp.setEnabled( editable );
		}
	}

/**
 * Pop up menu for a desktop pane
 *
 *
 */
	class DeskTopPanePopup extends JPopupMenu implements ActionListener {
		/**
		 * General menu: Add Union or Up depending on whether the view has a union model, query
		 * hints, select distinct, then the shared map item.
		 */
		ModelDesktopPane panel = null;
		public DeskTopPanePopup( ModelDesktopPane panel) {
			this.panel = panel;

			QueryHintsMenuItem queryHintsMenuItem = new QueryHintsMenuItem(
				Utility.getResourceString( "queryHintsDialog.queryHints" ) );

			JCheckBoxMenuItem selectDistinctMenuItem = new JCheckBoxMenuItem(
				new SelectDistinctActionListener(
				Utility.getResourceString( "csTabbedPane.selectDistinct" ) ) );

			JCheckBoxMenuItem addActionMenuItem = null;
			if (!panel.getModelView().hasUnionModel()) {
				addActionMenuItem = new JCheckBoxMenuItem(
					new AddUnionActionListener( panel,
						Utility.getResourceString( "com.telrator.ui.modeler.view.model.modelDesktopPane.addunion" ) ) );
			}
			if( addActionMenuItem != null){
				this.add(addActionMenuItem);
			}

			JCheckBoxMenuItem uptoUnionActionMenuItem = null;
			if (panel.getModelView().hasUnionModel()) {
				uptoUnionActionMenuItem = new JCheckBoxMenuItem(
					new UpToUnionActionListener( panel, "Up" ) );
			}
			if( uptoUnionActionMenuItem != null){
				this.add( uptoUnionActionMenuItem );
			}

			this.add( queryHintsMenuItem );
			queryHintsMenuItem.addActionListener( this );
			this.add( selectDistinctMenuItem );

			this.addSeparator();
			// The shared item moves here, leaving any older popup without it.
			this.add( mapMenuItem );

			// The distinct box shows the model's flag, or is disabled when the model doesn't
			// support distinct.
			if (getModel().isDistinctSupported()) {
				selectDistinctMenuItem.setSelected( getModel().getDistinct());
			} else {
				selectDistinctMenuItem.setEnabled( false );
			}
		}

		@SuppressWarnings("hiding")
		public DeskTopPanePopup( ModelDesktopPane panel, JoinInfo tempJoin, boolean bInJoin ) {
			// Join menu: union items, remove join, and the properties item when bInJoin is true,
			// as checkPopup always passes.
			this.panel = panel;
			String menuText = null;
			menuText = Utility.getResourceString( "ModelerDesktopPane.remove" );
			DeleteLinkMenuItem delLinkMenu = new DeleteLinkMenuItem( menuText, tempJoin.getJoin() );
			delLinkMenu.addActionListener( this );

			JCheckBoxMenuItem addActionMenuItem = null;
			if (!panel.getModelView().hasUnionModel()) {
				addActionMenuItem = new JCheckBoxMenuItem(
					new AddUnionActionListener( panel,
						Utility.getResourceString( "com.telrator.ui.modeler.view.model.modelDesktopPane.addunion" ) ) );
			}

			if( addActionMenuItem != null){
				this.add(addActionMenuItem);
			}

			JCheckBoxMenuItem uptoUnionActionMenuItem = null;
			if (panel.getModelView().hasUnionModel()) {
				uptoUnionActionMenuItem = new JCheckBoxMenuItem(
					new UpToUnionActionListener( panel, "Up" ) );
			}
			if( uptoUnionActionMenuItem != null){
				this.add( uptoUnionActionMenuItem );
			}

			this.add( delLinkMenu );

			if (bInJoin) {
				this.addSeparator();
				PropertiesMenuItem propertiesMenu = new PropertiesMenuItem(
						Utility.getResourceString( "ModelerDesktopPane.properties_" ), tempJoin );
				propertiesMenu.addActionListener( this );
				this.add( propertiesMenu );
			}
		}

	/**
	 * listener action
	 * @param ActionEvent e
	 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only the remove, properties and query hints items use this listener; the other items
			// run their own actions.
			Object object = e.getSource();
			if( object instanceof DeleteLinkMenuItem ){
				DeleteLinkMenuItem objMenu = (DeleteLinkMenuItem) object;
				theModel.removeJoin( objMenu.getLinkObj() );
				modify();
			} else if(object instanceof PropertiesMenuItem){
				PropertiesMenuItem objMenu = (PropertiesMenuItem)object;
				displayJoinPropertiesDialog( objMenu.getLinkObj().getJoin() );
			} else if(object instanceof QueryHintsMenuItem){
				displayQueryHintsPropertiesDialog();
			}

			// The menu is emptied after an action; a new menu is built on each popup.
			this.removeAll();
		}
	}

/**
 * Menu item derived class, links to its JoinInfo
 *
 */
	class PropertiesMenuItem extends JMenuItem {
		JoinInfo linkObj;
		public PropertiesMenuItem( String text, JoinInfo obj ) {
			super(text);
			linkObj = obj;
		}
		public JoinInfo getLinkObj() {
			return linkObj;
		}
	}

	/**
	 * Menu item derived from JMenuItem
	 *
	 */
		class QueryHintsMenuItem extends JMenuItem {
			public QueryHintsMenuItem( String text ) {
				super(text);
			}
		}

/**
 * Menu item derived from JMenuItem and links with a Join
 *
 */
		class DeleteLinkMenuItem extends JMenuItem {
			Join linkObj;

			public DeleteLinkMenuItem( String text, Join obj ) {
				super(text);
				linkObj = obj;
			}
			public Join getLinkObj() {
				return linkObj;
			}
		}

	/**
	 * Forwards model join events into repaints so the diagram follows join changes.
	 */
	class ModelerJoinListener implements JoinListener {
		public ModelerJoinListener() {
		}

		@Override
		public void joinsChanged() {
			ModelDesktopPane.this.repaint();
		}

		@Override
		public void joinChanged(JoinEvent event) {
			event.getJoin();
		}

		@Override
		public void joinAdded(JoinEvent event) {
			Join join = event.getJoin();
			// Draws straight onto the pane's current Graphics, outside paint, so the new join
			// appears at once; the next paint redraws all joins and rebuilds joinList.
			drawLink( ModelDesktopPane.this.getGraphics(), join );
		}

		@Override
		public void joinRemoved(JoinEvent event) {
			repaint();
		}
	}

	/**
	 * Every table reference event is received and ignored.
	 */
	class ModelerTableRefListener implements TableRefListener {
		public ModelerTableRefListener() {
		}

	    @Override
		public void add( TableRefEvent event ) {

	    }

	    @Override
		public void remove( TableRefEvent event ) {

	    }

	    @Override
		public void change( TableRefEvent event ) {

	    }

		@Override
	    public void clearAll() { }
	}

	class ForceDiskActionListener extends AbstractAction {
		ForceDiskActionListener(String text) {
				super(text);
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem)ae.getSource();
			// Copies the checkbox state to the model and marks it modified.
			theModel.setForceDisk( menuItem.isSelected() );
			modify();
		}
	}

	class JoinOrderingActionListener extends AbstractAction {
		JoinOrderingActionListener(String text) {
				super(text);
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem)ae.getSource();
			theModel.setForcedOrdering( menuItem.isSelected() );
			modify();
		}
	}
	class SelectDistinctActionListener extends AbstractAction {
		SelectDistinctActionListener(String text) {
			super(text);
		}
		@Override
		public void actionPerformed(ActionEvent ae) {
			JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem)ae.getSource();
			theModel.setDistinct( menuItem.isSelected() );
			modify();
		}
	}


	class SelectBackgroundActionListener extends AbstractAction {
		SelectBackgroundActionListener(String text) {
			super(text);
		}
		@Override
		public void actionPerformed(ActionEvent ae) {
			// The chooser starts from the pane's current background; a cancelled dialog returns
			// null and nothing changes.
			Color newColor = JColorChooser.showDialog(
					Utility.getModelerPanel(),
					"Choose Background Color",
					getBackground ());
			if (newColor != null) {
				modelView.getModelEditor().changeBackgroundColor( newColor );
			}
		}
	}

	class AddUnionActionListener extends AbstractAction {
		ModelDesktopPane panel = null;
		AddUnionActionListener(ModelDesktopPane panel, String text) {
			super(text);
			this.panel = panel;
		}
		@Override
		public void actionPerformed(ActionEvent ae) {
			ModelView view = panel.getModelView();
			view.createUnionModel();
		}
	}
	class UpToUnionActionListener extends AbstractAction {
		ModelDesktopPane panel = null;
		UpToUnionActionListener(ModelDesktopPane panel, String text) {
			super(text);
			this.panel = panel;
		}
		@Override
		public void actionPerformed(ActionEvent ae) {
			ModelView view = panel.getModelView();
			// Enters the union model held by this pane's unionModelPane.
			view.enterIntoUnionModel (getUnionModelPane());
		}
	}

	class MapActionListener extends AbstractAction {
		MapActionListener(String text) {
			super(text);
		}
		@Override
		public void actionPerformed(ActionEvent ae) {
			displayWindow();
		}
	}

	/**
	 * This is the base object for a visual join
	 *
	 *
	 */
	class JoinInfo {
		/**
		 * Endpoints are public and mutable because checkJoinOverlap shifts them after
		 * construction.
		 */
		public int fromX;
		public int fromY;
		public int toX;
		public int toY;

		/**
		 * Set only by findJoinSet during segment hit-testing, to keep the closest candidate.
		 */
		private double distance;
		private List polyList;
		private Join aJoin;

		public JoinInfo(int x1, int y1, int x2, int y2, Join theJoin) {
			fromX = x1;
			fromY = y1;
			toX = x2;
			toY = y2;
			aJoin = theJoin;
			polyList = new ArrayList();
		}
		public Join getJoin() {
			return aJoin;
		}
		public double getDistance() {
			return distance;
		}
		public void setDistance(double dist) {
			distance = dist;
		}
		public List getPolyList() {
			return polyList;
		}

	}

}
