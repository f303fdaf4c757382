package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.StoredProcedure;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Model;
import com.telrator.common.model.SelectModel;
import com.telrator.data.Value;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.dialog.complexparam.DeclarationParamRow;
import com.telrator.ui.modeler.dialog.complexparam.ParamRow;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

public class NodeFrame
	extends Pallet implements InternalFrameListener, MouseListener, AdjustmentListener
	{
	
	private static final Logger logger = Logger.getLogger(NodeFrame.class);

	private String datasourceName;
	private String nodeName;

	private NodeTable nodeTable;
	
	@SuppressWarnings("unused")
	private StoredProcedureTable storedProcedureTable;
	private ModelDesktopPane frameParent;
	private ComplexObjectTree cTree;
	private TableRef reference;
	private WResource resource;
	private DefaultMutableTreeNode rootNode;
	private EntryScrollPane scroll;
	private CsParamDialog complexParamDlg = null;
	private boolean bInit = false;
	private Vector iconVector;


	/**
	 * Constructor for a pallet representing a table entry
	 * 
	 * @param datasourcename
	 * @param ref
	 * @param rowData
	 * @param columnNames
	 * @param icon
	 * @param res
	 * @param parent
	 */
	public NodeFrame(String datasourcename, TableRef ref, Vector rowData, Vector columnNames, 
			Vector icon, WResource res, ModelDesktopPane parent)
		{
		super(datasourcename + ref.getName(), true, true, false, false);
		// bInit stays true until the first mouse press or click. Until then, moves and resizes
		// from layout or from load() do not mark the model as modified.
		bInit = true;
		reference = ref;
		resource = res;
		frameParent = parent;
		datasourceName = datasourcename;
		nodeName = ref.getDisplayName();
		iconVector = icon;

		JComponent np = ((BasicInternalFrameUI)getUI()).getNorthPane();
		if (np != null)
			{
			np.addMouseListener(this);
			if (res != null)
				{
				np.setToolTipText(res.getPathname());
				}
			}
		
		nodeTable = new NodeTable(this, rowData, columnNames, iconVector, datasourcename, nodeName, parent.getModel());
		
		// The column count sets which optional narrow columns exist: more than one column means a
		// "type" column, and more than two means a "key" column. Each is capped at 20 pixels to
		// hold an icon.
		if (columnNames.size() > 1)
			{
			TableColumn hColumn = nodeTable.getColumn("type"); //$NON-NLS-1$
			hColumn.setMaxWidth(20);
			}

		if (columnNames.size() > 2)
			{
			TableColumn hColumn = nodeTable.getColumn("key"); //$NON-NLS-1$
			hColumn.setMaxWidth(20);
			}

		nodeTable.addMouseListener(this);

		// remove the table header display
		JTableHeader th = nodeTable.getTableHeader();
		th.setVisible(false);
		// Hiding the header alone still leaves room for it in the scroll pane. A zero preferred
		// size removes that space.
		th.setPreferredSize(new Dimension(0,0));
		th.setBackground(Color.white);
		
		scroll = new EntryScrollPane(nodeTable);
		
		scroll.getVerticalScrollBar().addAdjustmentListener(this);
		// Without row data the scroll pane is never added, but scroll stays set, so the row and
		// geometry getters still read from it.
		if (rowData != null)
			getContentPane().add(scroll, BorderLayout.CENTER);

		nodeTable.setIntFrame(this);
		
		// Closing is handled by internalFrameClosing, which calls closeDialog. That method asks
		// for confirmation and removes the table from the model before it hides the frame, so
		// Swing must not close the frame on its own.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		pack();

		// For a transform resource, the parameter dialog is built up front, but only while the
		// model view is showing. FramePopup later uses it to disable the menu item when there are
		// no inputs.
		if (res != null && res.isTransform() && parent.getModelView().isShowing())
			{
			WStoredProcedure wsp = null;
			try
				{
				wsp = WStoredProcedure.get( Utility.getSession(), resource.getPathname());
				}
			catch(Exception e)
				{
				Utility.handleException(e);
				}
			if (wsp != null)
				complexParamDlg = getParamDialog(wsp);
			}

		try 
			{
			// The frame only gets frame and mouse listeners if the resource can be edited or its
			// privilege bit 1 is set. Otherwise the frame is disabled and never reacts to moves or
			// closing.
			if ( res != null && (Utility.canEdit(res) || (res.getPrivileges() & 1) > 0) )
				{
				addInternalFrameListener(this);
				addMouseListener(this);
				
				// The move listener is added after the events already queued have run. The pack()
				// and placement made during construction therefore do not reach setActiveTable or
				// modify().
				SwingUtilities.invokeLater(new Runnable() 
					{
						public void run() 
							{
							addMoveListener();
							}
					});		
				}
			else
				setEnabled(false);
			}
		catch( Exception ex )
			{
			Utility.handleException(ex);
			}
		}

	private CsParamDialog getParamDialog(WStoredProcedure wsp)
		{
		// The dialog is created once and reused. Later calls ignore the wsp passed in and return
		// the cached dialog.
		if(wsp!=null && complexParamDlg==null)
			complexParamDlg = new CsParamDialog( wsp.getSignature().getInputType(), Utility.getResourceString("NodeFrame.editInputParameters") + " " + wsp.getName(),
					EditorManager.getEditorManager().getActiveEditor() );
		return complexParamDlg; 
		}


	/**
	 * Constructor for a pallet representing a complex object table entry
	 * 
	 * @param datasourcename
	 * @param nodename
	 * @param cNode
	 * @param parent
	 */
	public NodeFrame(String datasourcename, String nodename, DefaultMutableTreeNode cNode, ModelDesktopPane parent)
		{
		// In this constructor reference, resource, nodeTable and scroll stay null. The geometry
		// getters and the move listener must tolerate that, and getViewHeight would dereference
		// the null nodeTable once scroll is cleared.
		super(datasourcename + ':' + nodename, true, true, false, false);
		frameParent = parent;
		datasourceName = datasourcename;
		nodeName = nodename;
		rootNode = cNode;

		cTree = new ComplexObjectTree(cNode, frameParent, this);
		CsScrollPane treePane = new CsScrollPane(cTree);

		getContentPane().add(treePane, BorderLayout.CENTER);
		pack();

		addInternalFrameListener(this);
		addMoveListener();
		}

	@Override
	public void dispose()
		{
		if (nodeTable != null)
			{
			// The table is detached from this frame before the reference is dropped, so it no
			// longer points back to a disposed frame.
			nodeTable.dispose();
			nodeTable.setIntFrame(null);
			nodeTable = null;
			}

		JComponent np = ((BasicInternalFrameUI)getUI()).getNorthPane();
		if (np != null)
			np.removeMouseListener(this);
		removeInternalFrameListener(this);
		removeMouseListener(this);

		// Removes every component listener, including the anonymous one from addMoveListener, so
		// later moves cannot call into the cleared frameParent.
		ComponentListener[] compListenerArray = getComponentListeners();
		for (int ii=0; ii < compListenerArray.length; ii++)
			removeComponentListener( compListenerArray[ii] );

		resource = null;
		reference = null;
		frameParent = null;
		scroll = null;
		if (cTree != null)
			cTree = null;
		}


	/**
	 * Return the table reference object for this node frame.
	 * @return the table reference.
	 */
	public TableRef getTableRef()
		{
		return reference;
		}

	/**
	 * Return the resource associated with this node frame.
	 * @return the node frame resource.
	 */
	public WResource getResource()
		{
		return resource;
		}

	/**
	 * Return the node tree that represent this node frame.
	 * @return the node frame node tree.
	 */
	public DefaultMutableTreeNode getNode()
		{
		return rootNode;
		}

	/**
	 * @return the desktop pane for this node frame.
	 */
	public ModelDesktopPane getParentPane()
		{
		return frameParent;
		}
	
	public boolean getAllowOp()
		{
		return frameParent.getAllowOp();
		}

	public int getTopVisibleRow()
		{
		if (scroll != null)
			return scroll.getTopVisibleRow();

		return 0;
		}

	public int getBottomVisibleRow()
		{
		if (scroll != null)
			return scroll.getBottomVisibleRow();
		
		return 0;
		}
	
	public int getViewHeight()
		{
		if (scroll != null)
			return scroll.getViewHeight();
			
		return (int)nodeTable.getSize().getHeight();
		}

	public Point getTopPt()
		{
		if (scroll != null)
			return scroll.getTopPt();
		
		return new Point(0,0);
		}

	public int getScrollBarWidth()
		{
		if (scroll != null)
			return scroll.getScrollBarWidth();
		
		return 0;
		}
	
	public double getTitleHeight()
		{
		JComponent np = ((BasicInternalFrameUI)getUI()).getNorthPane();
		if (null != np)
			return np.getSize().getHeight();
		// 20 is a fallback height for when the UI has no title pane.
		return 20;
		}

	public void adjustmentValueChanged(AdjustmentEvent e)
		{
		frameParent.updateUI();
		}

	/**
	 * Add listener for the pallette move event
	 */
	private void addMoveListener()
		{
		addComponentListener(new ComponentListener ()
			{
		    public void componentShown(ComponentEvent evt) 
		    	{
		        Component c = (Component)evt.getSource();
		        if (resource != null && reference != null)
		        	frameParent.setActiveTable(NodeFrame.this, resource, reference.getDisplayName());
		    	}

		    public void componentHidden(ComponentEvent evt) 
		    	{
		        Component c = (Component)evt.getSource();
		        frameParent.repaint();
		    	}

		    public void componentMoved(ComponentEvent evt) 
		    	{
		        Component c = (Component)evt.getSource();
		        if (resource != null && reference != null)
		        	frameParent.setActiveTable(NodeFrame.this, resource, reference.getDisplayName());

		        frameParent.repaint();

		        // Moves made before any user click come from setup, so they must not mark the
		        // model as modified.
		        if (!bInit)
		        	frameParent.modify();
		    	}

		    public void componentResized(ComponentEvent evt) 
		    	{
		        Component c = (Component)evt.getSource();
		        if (resource != null && reference != null)
		        	frameParent.setActiveTable(NodeFrame.this, resource, reference.getDisplayName());
		        
		        frameParent.repaint();

		        // Same rule as componentMoved: resizes before the first user click do not mark the
		        // model as modified.
		        if (!bInit)
		        	frameParent.modify();
		    	}
		    });
	
  		}

	/**
	 * Restore the pallet location from the given properties.
	 */
	boolean load(String name, Properties properties)
		{
		// Expects string entries named "<name>.X" and "<name>.Y". A missing or non-numeric entry
		// makes parseInt throw, so this never returns false.
		setLocation(	Integer.parseInt( (String)properties.get(name + ".X") ), //$NON-NLS-1$
						Integer.parseInt( (String)properties.get(name + ".Y") ) ); //$NON-NLS-1$

		return true;
		}

	public String getNodeName()
		{
		return nodeName;
		}

	public NodeTable getNodeTable()
		{
		return nodeTable;
		}
	
	public String getDatasourceName()
		{
		return datasourceName;
		}
	
	/**
	 * Method to open the complex parameter input dlg if necessary.
	 */
	public void showComplexParamInputDlgWLeafs()
		{
		// get the complex object and display the user prompt dialog
		// get the parameters and their type for the table
		
		if (resource != null)
			{
			// Unlike showComplexParamInputdlg, this keeps the dialog's current size instead of
			// forcing 500 by 400.
			WStoredProcedure wsp = null;
			try {
				wsp = WStoredProcedure.get( Utility.getSession(), resource.getPathname());
			} catch(Exception e) {
				Utility.handleException(e);
				}
			if (wsp==null) return;
			if (wsp.getSignature().getNumElements() > 0)
				{
				CsParamDialog dlg = getParamDialog(wsp);
				Utility.centerOverApplication( dlg );
				dlg.setVisible(true);
				if (dlg.isOk())
					saveValuesToModel(dlg);
				}
			}
		}

	public void showComplexParamInputdlg()
		{
		// get the complex object and display the user prompt dialog
		// get the parameters and their type for the table
		
		if (resource != null)
			{
			WStoredProcedure wsp = null;
			try
				{
				wsp = WStoredProcedure.get( Utility.getSession(), resource.getPathname());
				}
			catch(Exception e)
				{
				Utility.handleException(e);
				}
			if (wsp == null)
				return;
			if (wsp.getSignature().getNumElements() > 0)
				{
				CsParamDialog dlg = getParamDialog(wsp);
				dlg.setSize(new Dimension(500, 400));
				Utility.centerOverApplication( dlg );
				dlg.setVisible(true);
				if (dlg.isOk())
					saveValuesToModel(dlg);
				}
			}
		}
	
	/**
	 * Save the input parameter values to the Model.
	 * @param dlg
	 */
	private void saveValuesToModel(CsParamDialog dlg)
		{
		Value[] values = dlg.getInputValues();
		ArrayList<ParamRow> rows = dlg.getParamModel().getParameterList();
		Model model = null;
		if ( reference != null && EditorManager.getEditorManager().getActiveEditor() instanceof ModelEditor)
			{
			try
				{
				ModelEditor modelEditor = (ModelEditor) EditorManager.getEditorManager().getActiveEditor();
				model = modelEditor.getModel();
				}
			catch(Exception ex)
				{
				Utility.handleException(ex);
				}
			}
		// Values and rows are matched by index, so the dialog must return one value per parameter
		// row, in the same order. Each row is saved in its own try block, so one failing row does
		// not stop the rest.
		for (int i=0; i<values.length; ++i)
			{
			try
				{
				// Query parameters register only the data type. Declarations go to the SQL table
				// editor's grid and, for a SelectModel, the model. Every other row sets a value,
				// and a null result is reported to the user as invalid input.
				if (rows.get(i).isQueryParam())
					 model.setScriptParameter(i, (StoredProcedure) reference, rows.get(i).getName(), values[i].getDataType());
				else if (rows.get(i).isDeclaration())
					{
					Editor editor = EditorManager.getEditorManager().getActiveEditor();
					SqlTableEditor sqlEd = null;
					if (editor instanceof SqlTableEditor)
						sqlEd = (SqlTableEditor)editor;
					if (sqlEd != null)
						{
						sqlEd.getGridView().addDeclaration(((DeclarationParamRow)rows.get(i)).getParamText());
						((SelectModel)model).setDeclParameter(i, (StoredProcedure) reference, ((DeclarationParamRow)rows.get(i)).getDeclaration());
						}
					}
				else
					{
					Selectable sel = model.setParameter(i, (StoredProcedure) reference, values[i]);
					if (sel == null)
						{
						String mess = Utility.getResourceString("CsComplexParamDialog.userInputInvalid") + ' ' + values[i].toString();
						logger.info(mess);
						JOptionPane.showMessageDialog(this, mess,  Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			catch(Exception ex)
				{
				Utility.handleException(ex);
				}
			}

		}
	
	/**
	 * Method call when the table is closed
	 */
	public void closeDialog()
		{
		// Removal is refused while the desktop disallows operations. Declining the confirmation
		// leaves everything unchanged.
		if (!frameParent.isAllowOp())
			return;

		if (JOptionPane.showConfirmDialog(this, Utility.getResourceString("NodeFrame.areYouSureDelete") + " '" + nodeName + "' " + Utility.getResourceString("NodeFrame.fromThisModel"), //$NON-NLS-1$ //$NON-NLS-2$
							  Utility.getResourceString("NodeFrame.confirmation"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			return;

		// If the model refuses the removal, the frame stays on the desktop. This keeps the view
		// and the model in step.
		if (!frameParent.getModel().removeTable(reference))
			{
			logger.info(Utility.getResourceString("NodeFrame.cannotRemoveTable") + ' ' + nodeName);
			return;
			}

		// remove the table from the desktop after removing the references
		frameParent.removeActiveTable(this);
		// The frame must also leave the shared pallet list, or later pallet handling would still
		// see it.
		Pallet.pallets.remove(this);
		setVisible(false);
		frameParent.remove(this);
		}

	/**
	 * Invoked when an internal frame has been closed.
	 */
	public void internalFrameClosed(InternalFrameEvent e)
		{
		}

	/**
	 * Invoked when an internal frame is opened.
	 * 
	 * @see javax.swing.JInternalFrame#show
	 */
	public void internalFrameOpened(InternalFrameEvent e)
		{
		}

	/**
	 * Invoked when a internal frame is iconified.
	 * 
	 * @see javax.swing.JInternalFrame#setIcon
	 */
	public void internalFrameIconified(InternalFrameEvent e)
		{
		}

	/**
	 * Invoked when a internal frame is de-iconified.
	 * 
	 * @see javax.swing.JInternalFrame#setIcon
	 */
	public void internalFrameDeiconified(InternalFrameEvent e)
		{
		}

	/**
	 * Invoked when a internal frame is activated.
	 * 
	 * @see javax.swing.JInternalFrame#isSelected
	 */
	public void internalFrameActivated(InternalFrameEvent e)
		{
		if (!getAllowOp())
			return;

		try
			{
			// Activating a frame clears the desktop selection. If a listener vetoes the change, it
			// is only logged.
			frameParent.selectionChanging(null);
			}
		catch (SelectionChangeVetoException se)
			{
			logger.info("Op not allowed");
			}
		catch( Exception ex )
			{
			Utility.handleException(ex);
			}
		}

	/**
	 * Invoked when a internal frame is de-activated.
	 * 
	 * @see javax.swing.JInternalFrame#isSelected
	 */
	public void internalFrameDeactivated(InternalFrameEvent e)
		{
		}

	/**
	 * Invoked when the native windowing system requests that the internal
	 * frame be closed.
	 */
	public void internalFrameClosing(InternalFrameEvent e)
		{
		closeDialog();
		}

	/**
	 * Invoked when the mouse enters the component.
	 */
	public void mouseEntered(MouseEvent event)
		{
		}

	/**
	 * Invoked when a mouse button has been pressed on the component.
	 * 
	 * @param event
	 *		indicates specifics of the mouse event.
	 */
	public void mousePressed(MouseEvent event)
		{
		bInit = false;
		checkPopup(event);
		}

	/**
	 * Invoked when a mouse button has been clicked on the component.
	 * 
	 * @param event
	 *		indicates specifics of the mouse event.
	 */
	public void mouseClicked(final MouseEvent event)
		{
		if (resource != null && reference != null)
			frameParent.setActiveTable(NodeFrame.this, resource, reference.getDisplayName());

		bInit = false;
		}

	/**
	 * Invoked when a mouse button has been released on the component.
	 */
	public void mouseReleased(MouseEvent event)
		{
		checkPopup(event);
		}

	/**
	 * Invoked when the mouse exits the component.
	 */
	public void mouseExited(MouseEvent event)
		{
		}

	/**
	 * Check if we should display the popup menu.
	 */
	private boolean checkPopup(final MouseEvent event)
		{
		if (event.isPopupTrigger())
			{
			if (resource == null)
				return false;

			// The popup is offered only for stored procedure resources.
			if (!resource.getTypeName().equalsIgnoreCase("StoredProcedure")) //$NON-NLS-1$
				return false;

			Point point = event.getPoint();
			Component component = event.getComponent();

			FramePopup popup = new FramePopup(point, component);
			if (popup.getSubElements().length > 0)
				{
				Dimension size = popup.getPreferredSize();
				Rectangle screenBounds = event.getComponent().getGraphicsConfiguration().getBounds();
				// If the menu would reach within 20 pixels of the bottom of the screen, it is
				// moved up so its lower edge sits 20 pixels above that point. Its x position is
				// unchanged.
				if ((point.y + size.getHeight()) > (screenBounds.y + screenBounds.height - 20))
					popup.show(component, point.x, screenBounds.y + screenBounds.height - (int)size.getHeight() - 20);
				else
					popup.show(component, point.x, point.y);

				return true;
				}
			}
		return false;
		}

	/**
	 * Popup menu of the frame
	 */
	class FramePopup extends JPopupMenu
		{
		private EditInputActionListener editInputActionListener = 
			new EditInputActionListener(Utility.getResourceString("NodeFrame.editInputParameters"));

		private JMenuItem editInputMenuItem = new JMenuItem(editInputActionListener);

		public FramePopup(Point pt, Component component)
			{
			add(editInputMenuItem);

			// The edit item is disabled when the procedure has no parameters in the model, or when
			// the built dialog reports no inputs.
			Selectable[] paramValue = frameParent.getViewEditor().getModel().getParameters((StoredProcedure) reference);
			if (paramValue.length == 0)
				editInputMenuItem.setEnabled(false);
			else if (complexParamDlg != null && ! complexParamDlg.hasInputs() )
				editInputMenuItem.setEnabled(false);
			}
		}

	/**
	 * Menu, edit input parameters
	 */
	class EditInputActionListener extends AbstractAction
		{
		EditInputActionListener(String text)
			{
			super(text);
			}

		public void actionPerformed(final ActionEvent ae)
			{
			showComplexParamInputdlg();
			}
		}

	/**
	 * class EntryScrollPane
	 */
	class EntryScrollPane extends CsScrollPane  
		{
		JTable table;

		public EntryScrollPane(JTable tab)
			{
			super();
			table = tab;
			setViewportView(table);
			}
		
		public int getTopVisibleRow()
			{
			return table.rowAtPoint(getViewport().getViewPosition());
			}

		public int getBottomVisibleRow()
			{
			int y = getViewport().getViewPosition().y;
			y += (int)getViewport().getExtentSize().getHeight();
			int row = table.rowAtPoint(new Point(0, y));
			// When the bottom edge of the viewport falls below the last row, rowAtPoint returns
			// -1, so the last row index is used instead. An empty table gives -1.
			return (row > -1) ? row : (table.getRowCount() - 1);
			}
		
		public int getViewHeight()
			{
			return (int)getViewport().getExtentSize().getHeight();
			}

		public Point getTopPt()
			{
			return getViewport().getViewPosition();
			}
		
		public int getScrollBarWidth()
			{
			return getVerticalScrollBar().getWidth();
			}
		}

	/**
	 * Called to get the title of the internal frame
	 */
	public String getTitle()
		{
		// Every caller of getTitle, the title bar painter included, gets the clipped text. The
		// full name is still held by the superclass.
		return getAdjustedTitle(super.getTitle());
		}

	/**
	 * Get the title string shortened properly with ellipsis as necessary.
	 * @param titleText the full title string.
	 * @return the title text shortened appropriately.
	 */
	protected String getAdjustedTitle(String titleText)
		{
		// The ellipses appear at the front of the visible title rather than after.

		if (titleText == null || titleText.equals(""))
			return titleText;

		// determine available width for title string
		Font font = UIManager.getFont("InternalFrame.titleFont"); //$NON-NLS-1$
		FontMetrics fm = this.getFontMetrics(font);
		// 48 pixels are set aside for the border and frame buttons. A frame narrower than that
		// gives a negative width, which leaves only the "..." prefix.
		int availWidth = getWidth() - 48; // approx space taken by border and buttons
		int textWidth = javax.swing.SwingUtilities.computeStringWidth(fm, titleText);

		// if string of text cannot fit, show the '...' and as much as possible
		if (textWidth > availWidth)
			{
			String clipString = "..."; //$NON-NLS-1$
			int totalWidth = javax.swing.SwingUtilities.computeStringWidth(fm, clipString);
			// start stuffing the final string from the back of title string
			int nChars;
			// Walks the title backwards from its last character, adding each width to the width of
			// "...", and stops at the first character that would overflow. The title keeps its
			// tail, e.g. "ds:/shared/long/table" becomes "...long/table". If every character fits,
			// nChars ends at -1 and substring(0) keeps the whole title.
			for (nChars = titleText.length()-1; nChars >= 0; nChars--)
				{
				totalWidth += fm.charWidth(titleText.charAt(nChars));
				if (totalWidth > availWidth)
					break;
				}
			titleText = clipString + titleText.substring(nChars + 1);
			}

		return titleText;
		}
	}
