/*
 * Shows a data lineage graph for one namespace resource. It runs either inside an editor, with a
 * navigation history combo box and forward and backward actions, or as a plain view with a graph
 * and detail split pane. edit resolves the resource, following link targets, restores or starts a
 * history kept in editor string preferences, and hands a model to initModel. initModel either
 * redraws a loaded model at once or loads it on a background thread and then redraws on the event
 * thread. modelWhileLoading, modelMakerDone and dlModelMakerThread are shared with that thread, so
 * waitUntilModelInit can block until loading ends and stale loads are dropped.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaRuntimeException;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.view.graph.FitContentAction;
import com.telrator.ui.common.action.view.graph.FullScreenAction;
import com.telrator.ui.common.action.view.graph.PrintGraphAction;
import com.telrator.ui.common.action.view.graph.RefreshLayoutAction;
import com.telrator.ui.common.action.view.graph.ZoomInAction;
import com.telrator.ui.common.action.view.graph.ZoomOutAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.actions.BackwardAction;
import com.telrator.ui.modeler.view.datalineage.actions.CollapseAllAction;
import com.telrator.ui.modeler.view.datalineage.actions.ExpandAllAction;
import com.telrator.ui.modeler.view.datalineage.actions.ForwardAction;
import com.telrator.ui.modeler.view.datalineage.actions.OpenResourceAction;
import com.telrator.ui.modeler.view.datalineage.actions.RefreshGraphAction;
import com.telrator.ui.modeler.view.datalineage.actions.SaveToFileAction;
import com.telrator.ui.modeler.view.datalineage.actions.ShowContextHelpAction;
import com.telrator.ui.modeler.view.datalineage.actions.ShowDetailAction;
import com.telrator.ui.modeler.view.datalineage.actions.ToggleCaches;
import com.telrator.ui.modeler.view.datalineage.actions.ToggleDependencies;
import com.telrator.ui.modeler.view.datalineage.actions.ToggleIndirects;
import com.telrator.ui.modeler.view.datalineage.actions.ToggleReferences;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Takes part in selection as a SelectionOwner, but selectionChanging ignores every event, so
 * selection is never vetoed here.
 */
public class DataLineageView extends CsView implements SelectionOwner
{
    private static final String NAME = "DataLineageView.name";


	private NamespaceNode namespaceNode;

    private DataLineageNode dataLineageNode;
	private DataLineageEditor editor;

	private DataLineageGraph graph;
    private JPanel toolbarPanel;
    private DynamicToolbar toolbar;

	/**
	 * Wraps a path for the combo box. UniqueString does not override equals, so two entries
	 * showing the same path are still distinct items and selecting by index stays unambiguous.
	 */
	class UniqueString
	{
		private String s;

		public UniqueString(String s) { this.s = s; }

		@Override
        public String toString() { return s; }
	}

	/**
	 * Filled by initializeGUI and createToolbar; refreshed in updateActions and unregistered and
	 * disposed in dispose.
	 */
	private List<CsAction> actions = new ArrayList<>();
	private JComboBox navigateComboBox;
	private JSplitPane splitPane;

	/**
	 * Kept parallel to the combo box items: entry i of the history is item i of the combo box, and
	 * navigateIndex is the entry being shown.
	 */
	private ArrayList<DataLineageModel> navigateHistory;
	private int navigateIndex;

	/**
	 * Set by the first edit call only, so later calls rebuild nothing but the GUI;
	 * waitUntilModelInit also reads it to tell whether a load is still to come.
	 */
	private boolean modelInitStarted;
	/**
	 * Becomes true when a load finishes, fails or is skipped, which is what lets
	 * waitUntilModelInit return.
	 */
	private boolean modelMakerDone = false;

	/*holds the current state of the Load Dependencies property...*/
	private boolean loadDependencies;
	/*holds the current state of the Load References property...*/
	private boolean loadReferences;
	/*holds the current state of the Emphasize Cached property...*/
	private boolean emphasizeCachedTables;
	/*holds the current state of the Load Indirects property...*/
	private boolean loadIndirects;

	/**
	 * Only stored and read back; nothing in this class acts on it.
	 */
	private boolean showDetail;


	/*Used to run model maker (to talk to server) on separate thread from GUI...*/
	private Thread dlModelMakerThread = null;
	/**
	 * Guards dlModelMakerThread and modelMakerDone where the loader thread and waiting callers
	 * meet.
	 */
	private final Object threadLock = new Object();

	/*Used during model's first load to 'remember' model for getDatalineageModel() (for full screen, e.g.)...*/
	private DataLineageModel modelWhileLoading = null;

	/**
	 * This boolean notes whether this server supports remote JDBC connection use
	 * from the client.
	 */
	private boolean jdbcConnectionAvailable;




	/**
	 * Dependencies, references and cache emphasis start on and indirects off. If the JDBC check
	 * throws, jdbcConnectionAvailable keeps its default false and the GUI shows the disabled
	 * message.
	 */
	public DataLineageView() {
		super(Utility.getResourceBundle(), NAME);
		this.loadDependencies = true;
		this.loadReferences = true;
		this.emphasizeCachedTables = true;
		this.loadIndirects = false;
		try {
			this.jdbcConnectionAvailable = Utility.isJDBCConnectionPossible();
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

    public NamespaceNode getNode() { return namespaceNode; }

	/**
	 * While a first load is still running the graph has no model yet, so the model being loaded is
	 * returned instead; full screen relies on this.
	 */
	public DataLineageModel getDatalineageModel() { return (graph.getModel() == null) ? modelWhileLoading : graph.getModel(); }

	public DataLineageNode getPreferenceNode() { return dataLineageNode;  }

	public DataLineageEditor getEditor() { return editor; }

    public void setEditor(DataLineageEditor editor) { this.editor = editor; }

	/**
	 * The GUI is initialized on every call, but model setup runs only on the first one. In editor
	 * mode data arrives as a DataLineageNode; otherwise it is the NamespaceNode itself.
	 */
	@Override
    public void edit(Object data, Object view)
	{
		initGUI();

		if( modelInitStarted ) return;

		modelInitStarted = true;

		if( editor != null )
		{
			// Keeps the wrapper as the preference node and unwraps it to the namespace node used
			// below.
			dataLineageNode = (DataLineageNode)data;
			data = ( (DataLineageNode)data ).getNode();
		}

		namespaceNode = (NamespaceNode)data;

		NSResource resource;
		// A link node is resolved to its target resource through the current session. If that
		// fails, the load is marked done so waiting callers are not blocked forever.
		if( data instanceof LinkNode ) {
			WResource target = ((LinkNode)data).getLink().getWLink().getTarget();
			try {
				resource = NSSession.getCurrentSession().getResource(target.getPathname(), target.getType());
			} catch( Exception ex ) {
				Utility.handleException(ex);
				synchronized (threadLock) { modelMakerDone = true; }
				return;
			}
		}
		else resource = ( (NamespaceNode)data ).getResource();

		/* Without a JDBC connection, data lineage cannot be loaded. */
		if (!jdbcConnectionAvailable) { synchronized (threadLock) { modelMakerDone = true; } return; }

		// Rebuilds the history from preferences. Entries that fail to parse are skipped, so the
		// stored index is clamped: with 3 restored entries and a stored index of 5, navigateIndex
		// becomes 2. Restored models carry only a resource and are not loaded.
		if( editor != null && editor.getStringArrayPreference( "navigateHistory" ) != null && !editor.getStringArrayPreference( "navigateHistory" ).isEmpty() ) {
			navigateHistory = new ArrayList<>();
			ArrayList<String> history = editor.getStringArrayPreference( "navigateHistory" );
			for( String s : history ) {
				SimpleResource sr = convertPreferenceStringToSimpleResource( s );
				if( sr != null ) {
					DataLineageModel m = new DataLineageModel(graph);
					m.setResource( sr );
					navigateHistory.add( m );
					navigateComboBox.addItem( new UniqueString( m.getResource().getFullPath() ) );
				}
			}

			// Expects navigateIndex to have been stored together with the history, as
			// savePreferences always writes both.
			navigateIndex = Integer.parseInt( editor.getStringPreference( "navigateIndex" ) );
			if( navigateIndex < 0 || navigateIndex >= navigateComboBox.getItemCount() )
				navigateIndex = Math.max(0, navigateComboBox.getItemCount() - 1);
			navigateComboBox.setSelectedIndex( navigateIndex );

			// The selected entry is loaded for the resource being edited. initModel replaces that
			// entry's stored resource with it.
			DataLineageModel model = navigateHistory.get( navigateIndex );
			initModel( model, resource );
		}
		else {
			// No saved history, so a history of one entry is started and saved at once.
			DataLineageModel model = new DataLineageModel(graph);
			initModel( model, resource );

			navigateHistory = new ArrayList<>();
			navigateHistory.add( model );
			// model.getResource() is set inside initModel, so initModel must run before this line.
			navigateComboBox.addItem( new UniqueString( model.getResource().getFullPath() ) );
			navigateIndex = 0;
			navigateComboBox.setSelectedIndex( 0 );
			savePreferences();
		}

	}

	/**
	 * Re-resolves the current node's resource the same way edit does, then reloads it with a fresh
	 * model that keeps the current filter set. Toggle changes take effect this way.
	 */
	public void refreshGraph()
	{
		NSResource nsResource;
		if( namespaceNode instanceof LinkNode ) {
			WResource target = ((LinkNode)namespaceNode).getLink().getWLink().getTarget();
			try {
				nsResource = NSSession.getCurrentSession().getResource(target.getPathname(), target.getType());
			} catch( Exception ex ) {
				Utility.handleException(ex);
				return;
			}
		}
		else nsResource = namespaceNode.getResource();
		graph.expandAll();

		// make a new empty model with the same filter set...
		initModel(new DataLineageModel(graph, getDatalineageModel().filterSet), nsResource);
	}


	/**
	 * Navigation to other resources is only supported in editor mode.
	 */
	public boolean mayNavigateTo() { return editor != null; }


	/**
	 * Switches the editor input to the new node. If the resource's path is already in the history,
	 * it jumps to that entry and any error there is dropped. Otherwise entries past navigateIndex
	 * are cut and the new one is appended. Example: history A, B, C at index 1, navigating to D
	 * gives A, B, D at index 2.
	 */
	public void navigateTo(Object data)
	{
		if(editor == null) return;

		DataLineageNode prev = dataLineageNode;
		namespaceNode = (NamespaceNode)data;
		dataLineageNode = new DataLineageNode(namespaceNode);
		EditorManager.getEditorManager().replaceEditor(editor, dataLineageNode);

		NSResource resource = ( (NamespaceNode)data ).getResource();

		// already in history...
		for( int j = 0; j < navigateHistory.size(); j++ )
		{
			if( resource.getPathname().equals( navigateHistory.get( j ).getResource().getFullPath() ) )
			{
				try {navigateTo(j);} catch (Exception e) {}
				return;
			}
		}

        DataLineageModel model = new DataLineageModel(graph);
		initModel( model, resource );

		// Removes from the end so the remaining indexes stay valid, and keeps the combo box in
		// step with the list.
		for( int i = navigateHistory.size() - 1; i > navigateIndex; i-- )
		{
			navigateHistory.remove( i );
			navigateComboBox.removeItemAt( i );
		}

		navigateHistory.add( model );

		navigateComboBox.addItem( new UniqueString( model.getResource().getFullPath() ) );

		// navigateIndex is updated before the combo box selection, so the combo listener sees
		// matching indexes and does not navigate again.
		navigateIndex++;
		navigateComboBox.setSelectedIndex( navigateIndex );
		savePreferences();

		if( editor != null ) editor.fireEditorNameChanged();
	}



	/**
	 * Writes preferences only in editor mode. Each history entry is stored as a preference string,
	 * and the index is stored alongside.
	 */
	private void savePreferences() {
		if( editor != null ) {
		    ArrayList<String> history = new ArrayList<>();
			for( DataLineageModel m : navigateHistory )
				history.add( convertSimpleResourceToPreferenceString( m.getResource() ) );

			editor.setStringArrayPreference( "navigateHistory", history );
			editor.setStringPreference( "navigateIndex", Integer.toString( navigateIndex ) );
		}
	}

	/**
	 * Produces type text, a space, subtype text, a space and the full path. If the subtype cannot
	 * be converted to its enum, its plain number is written instead.
	 */
	private String convertSimpleResourceToPreferenceString(SimpleResource sr) {
		String type = CaConvertUtil.convertToResourceType(sr.getType()).toString();
		String subType;
		try {
			subType = CaConvertUtil.convertToResourceSubType(sr.getSubType()).toString();
		} catch(CaRuntimeException ex) {
			subType = String.valueOf(sr.getSubType());
		}
		return type + " " + subType + " " + sr.getFullPath();
	}


	/**
	 * Splits at the first two spaces only, so a path containing spaces survives: "X Y /a b" gives
	 * type text X, subtype text Y and path "/a b". Null input, or input with fewer than two
	 * spaces, yields null.
	 */
	private SimpleResource convertPreferenceStringToSimpleResource(String ps) {
		if( ps != null ) {
			int d1 = ps.indexOf( ' ' );
			int d2 = ps.indexOf( ' ', d1 + 1 );

			if( d1 != -1 && d2 != -1 ) {
				short type = CaConvertUtil.convertResourceTypeToShort( CaResourceType.toJavaValue(ps.substring( 0, d1 ) ) );

				String subTypeString = ps.substring( d1 + 1, d2 );
				short subType;
				try {
					subType = CaConvertUtil.convertResourceSubTypeToShort( CaResourceSubType.toJavaValue(subTypeString) );
				}catch(IllegalArgumentException ex) {
					// Reads back the numeric fallback written by
					// convertSimpleResourceToPreferenceString; non-numeric unknown text makes
					// Short.decode throw.
					subType = Short.decode(subTypeString);
				}

				return new SimpleResource( ps.substring( d2 + 1 ), type, subType );
			}
		}

		return null;
	}

	/**
	 * Refreshes enabling of every action, then the detail panel; a detail failure is reported
	 * rather than thrown.
	 */
	private void updateActions()
	{
		for(CsAction action : actions) action.updateEnabling();
		try {
			graph.updateDetail();
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}


	/**
     *  Refreshes the enabling of the show-detail action.
	 */
	public void updateDetailAction()
	{
		// Stops at the first ShowDetailAction; that action is added only in editor mode, so
		// elsewhere this does nothing.
		for(CsAction action : actions)
		{
			if( action instanceof ShowDetailAction ) {
				action.updateEnabling();
				return;
			}
		}
	}


	/**
	 * Get all the GUI in a disabled state.
	 */
	private void setDisabledLayout() {
		// Replaces all content with a message that no JDBC connection is available; graph, toolbar
		// and combo box are never created on this path.
		removeAll();

		JPanel configPanel = new JPanel();
		configPanel.setLayout(new BorderLayout());

		JTextPane infoArea = new JTextPane();
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(Utility.getResourceString("DataLineageView.noJDBCConnectionAvailable"));
		strBuf.append("</font>" );
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");
		infoArea.setEditable(false);
		// The content type must be set before setText so the markup is rendered instead of shown
		// as raw text.
		infoArea.setContentType("text/html");
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
		infoArea.setBorder(BorderFactory.createEmptyBorder());

        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        iPanel.add(infoArea);
        iPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.desc")));

        configPanel.add(iPanel, BorderLayout.NORTH);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		add(Box.createVerticalGlue());
		JPanel midPanel = new JPanel();
		midPanel.add(Box.createHorizontalGlue());
		midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));
		midPanel.add(Box.createHorizontalGlue());
        midPanel.setBorder(new EmptyBorder(0, 0, 20, 0));

        JPanel cPanel = new JPanel();
        cPanel.setLayout(new BoxLayout(cPanel, BoxLayout.Y_AXIS));
        cPanel.add(Box.createVerticalStrut(8));
        cPanel.add(midPanel);
        cPanel.add(Box.createVerticalGlue());

        configPanel.add(cPanel, BorderLayout.CENTER);

		setLayout(new BorderLayout());
        add(new CsScrollPane(configPanel), BorderLayout.CENTER);


		updateUI();
	}

	@Override
    public void initializeGUI()
	{
		// Without JDBC only the message is built. edit returns before any model work in that case,
		// so the null graph is not touched there.
		if( !jdbcConnectionAvailable ) {
			setDisabledLayout();
			return;
		}

		graph = new DataLineageGraph(this);
		// Added before createToolbar appends the rest, so actions ends up holding every action of
		// this view.
		actions.add(new OpenResourceAction(highlightManager));

		toolbarPanel = new JPanel();
		toolbarPanel.setLayout( new BorderLayout() );
		toolbar = createToolbar(actions, actionContext);
		toolbarPanel.add( toolbar, BorderLayout.WEST );

		setLayout( new BorderLayout() );
		add( toolbarPanel, BorderLayout.NORTH );

		navigateComboBox = new JComboBox();
		if( editor != null )
		{
			// setSelectedIndex fires this listener too. Comparing against navigateIndex, which the
			// navigation code updates first, keeps programmatic selection from navigating again.
			navigateComboBox.addActionListener( new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e)
				{
					int index = navigateComboBox.getSelectedIndex();
					if( index != navigateIndex ) {
						try {
							navigateTo( index );
						} catch( Exception ex ) {
							Utility.handleException( ex );
						}
					}
				}
			} );
			toolbarPanel.add( navigateComboBox, BorderLayout.CENTER );

			// graph
			add( graph, BorderLayout.CENTER );
		}
		else
		{
			// graph / details splitter
			DataLineageDetail detail = new DataLineageDetail();
			splitPane = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, true, graph, detail );
			add(splitPane, BorderLayout.CENTER );
			setDetail( detail );

			// The divider proportion and content fit need a real size, so this task requeues
			// itself on the event thread until the split pane is showing.
			SwingUtilities.invokeLater( new Runnable() {
				@Override
                public void run() {
					if( splitPane.isShowing() ) {
						splitPane.setDividerLocation( 0.6 ); // 60% graph, 40% detail
						graph.getGraph2DView().fitContent(); // fit content to visible area...
					}
					else SwingUtilities.invokeLater( this );
				}
			} );
		}
	}

	/**
	 * A Swing component has one parent, so adding the toolbar and graph to the frame takes them
	 * out of this view until fullScreenExit puts them back.
	 */
	void fullScreenEnter( JFrame frame )
	{
		frame.getContentPane().add( toolbarPanel, BorderLayout.NORTH );
		frame.getContentPane().add( graph, BorderLayout.CENTER );
		frame.validate();
	}

	void fullScreenExit()
	{
		add( toolbarPanel, BorderLayout.NORTH );
		if( editor != null )
		{
			add( graph, BorderLayout.CENTER );
		}
		else
		{
			// In view mode the graph goes back into the split pane's left side with the 60/40
			// split restored.
			splitPane.setLeftComponent( graph );
			splitPane.setDividerLocation( 0.6 );
		}
		validate();
	}

	/**
	 * Property change events are ignored.
	 */
	@Override
    public void doUpdate( PropertyChangeEvent event )
	{
	}


	public void setDetail(DataLineageDetail detail)
	{
		graph.setDetail(detail);
	}


	public void updateDetail() throws Exception
	{
		graph.updateDetail();
	}


	/**
	 * Appends the graph, toggle and help actions; editor mode also gets detail, forward and
	 * backward actions. The toolbar is fetched from MenuManager by an id chosen by mode, together
	 * with the action context.
	 */
	private DynamicToolbar createToolbar(List<CsAction> actions, CsActionContext actionContext)
	{
		actions.add(new FullScreenAction(actionContext, graph.getCommonGraph()));
		actions.add(new PrintGraphAction(actionContext, graph.getCommonGraph()));
		actions.add(new RefreshLayoutAction(actionContext, graph.getCommonGraph()));
		actions.add(new ZoomInAction(actionContext, graph.getCommonGraph()));
		actions.add(new ZoomOutAction(actionContext, graph.getCommonGraph()));
		actions.add(new FitContentAction(actionContext, graph.getCommonGraph()));
		actions.add(new SaveToFileAction(actionContext, graph));
		actions.add(new ExpandAllAction(actionContext, graph));
		actions.add(new CollapseAllAction(actionContext, graph));
		actions.add(new RefreshGraphAction(actionContext, this));
		actions.add(new ToggleDependencies(actionContext, this));
		actions.add(new ToggleReferences(actionContext, this));
		actions.add(new ToggleCaches(actionContext, this));
		actions.add(new ToggleIndirects(actionContext, this));
		actions.add(new ShowContextHelpAction(actionContext, graph)); // use graph as context for context help...

		if(editor != null) {
			actions.add(new ShowDetailAction(actionContext, editor));
			actions.add(new ForwardAction(actionContext, this));
			actions.add(new BackwardAction(actionContext, this));
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.datalineage.graph.editorToolbar", actionContext);
		}
		else {
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.datalineage.graph.viewToolbar", actionContext);
		}

		return toolbar;
	}


	/* initModel */
	private void initModel(final DataLineageModel model, final NSResource resource)
	{
		// A loaded model is redrawn synchronously on the calling thread. An unloaded one is
		// prepared here and then loaded on a new thread.
		boolean isModelLoaded = model.isLoaded();

		if(isModelLoaded) {
			modelWhileLoading = model;
			try {
				Application.getApplication().makeBusy(true);
				graph.loadGraph(model);
				graph.performLayoutAnimated();
				graph.fitContent();
				updateActions();
				// Marks completion directly because no loader thread exists on this path.
				modelMakerDone = true;
			}
			finally {
				Application.getApplication().makeBusy(false);
			}
		}
		else {
			// Resource, icon and column names are set on the calling thread before the loader
			// starts. Only tables get column names; other resources get null.
			model.setResource(new SimpleResource(resource.getWResource()));

			model.setResourceIcon( IconUtil.figureIconApproximation( resource ) );
			if(resource instanceof NSTable) {
				WTable table = ((NSTable)resource).getWTable();
				List<String> columnNames = new ArrayList<>();
				for(int c=0; c<table.getColumnCount(); c++) columnNames.add(table.getColumn(c).getName());
				model.setColumns(columnNames);
			}
			else model.setColumns(null);
			final String resourceName = resource.getName();

			// Recorded before the thread starts, so getDatalineageModel can return it and the
			// redraw below can detect that a newer model replaced it.
			modelWhileLoading = model;


			Thread t = new Thread()
			{
				@Override
                public void run()
				{
					try
					{
						// Flags are read from the fields when the thread runs, so a toggle set
						// just before the start is honoured.
						model.setEmphasizeCachedTables(emphasizeCachedTables);
						model.setLoadDependencies(loadDependencies);
						model.setLoadReferences(loadReferences);
						model.setLoadIndirects(loadIndirects);
						model.load();

						// Impacted resources are reported as one warning dialog, with the message
						// followed by each path on its own line, shown on the event thread.
						if(model.hasImpactedResources()) {
							final StringBuilder mess = new StringBuilder(Utility.getMessage("DataLineageView.hasImpactedResources", resourceName));
							Set<String> impactedResources = model.getImpactedResourcePaths();
							for(String s : impactedResources) mess.append("\n").append(s);
							SwingUtilities.invokeLater(new Runnable() { @Override
	                        public void run() { JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE ); }});
						}
					}catch(final Exception ex){
						SwingUtilities.invokeLater(new Runnable() { @Override
						public void run() { Utility.handleException(ex); }});
					}finally{
						// Completion is marked before the redraw is queued, so waitUntilModelInit
						// can return before the graph actually shows the model.
						synchronized (threadLock) { dlModelMakerThread = null; modelMakerDone = true; }
					}

					// The graph is rebuilt on the event thread even after a failed load, so the
					// graph shows whatever the model holds once loading ends, unless a newer model
					// has replaced this one in the meantime.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
                        public void run ()
						{
							// Drops the redraw when another initModel call has set a newer model
							// while this one was loading.
							if( model != modelWhileLoading ) return;
							try {
								Application.getApplication().makeBusy(true);
								graph.loadGraph( model );
								graph.performLayoutAnimated();
								graph.fitContent();
								updateActions();
							}
							finally {
								Application.getApplication().makeBusy(false);
							}
						}
					} );
				}


			};

			// Recorded under the lock before start, so a waiter that sees modelMakerDone false can
			// join this thread.
			synchronized (threadLock) { dlModelMakerThread = t; }
			t.start();
		}
	}


	/**
	 * This method is provided for other processes to wait for a fully (or more fully) initialized data lineage diagram.
	 * When this method is entered, it either:
	 * <br>- returns immediately because a completed diagram is available,
	 * <br>- returns as soon as the diagram needed is complete and ready, or
	 * <br>- after a short wait if the necessary diagram is being set up by another thread, retries this call (and returns
     *   as soon as the necessary diagram is complete).
	 */
	public void waitUntilModelInit()
	{
		// Returns at once if loading is done or never started. If edit has started but no loader
		// thread exists yet, it sleeps 100 ms and checks again. Otherwise it joins the loader,
		// retrying if interrupted.
		Thread t = null;
		boolean mustWait = false;
		synchronized (threadLock) {
			if(modelMakerDone) return;
			if(modelInitStarted) mustWait = true;
			t = dlModelMakerThread;
		}

		if(t == null) {
			if(!mustWait) return;
			try { Thread.sleep(100); }
			catch (InterruptedException e) {}
			waitUntilModelInit();
		}
		else {
			try { t.join(); }
			catch (InterruptedException e) { waitUntilModelInit(); }
		}
	}


	/**
	 * This is part of the SelectionOwner; the passed in event is ignored.
	 */
	@Override
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException
	{
	}


	@Override
    public void dispose()
	{
		// Every action is unregistered and disposed before the toolbar and the superclass are
		// disposed.
		Iterator<CsAction> iter = actions.iterator();
		while(iter.hasNext())
		{
			CsAction action = iter.next();
			ActionManager.getActionManager().unregisterAction(action);
			action.dispose();
		}

		if(toolbar != null) toolbar.dispose();

		super.dispose();
	}

	/**
	 * Used by the related toolbar button.
	 */
	public void navigateForward() throws Exception {
		// ignore if not possible...
		if( canNavigateForward() ) navigateTo( navigateIndex + 1 );
	}

	/**
	 * Used by the related toolbar button.
	 */
	public boolean canNavigateForward() {
		// With a history of 3 entries, moving forward is allowed at index 0 or 1 but not at 2.
		return navigateIndex < navigateHistory.size() - 1;
	}

	/**
	 * Used by the related toolbar button.
	 */
	public void navigateBackward() throws Exception {
		// ignore if not possible...
		if( canNavigateBackward() ) navigateTo( navigateIndex - 1 );
	}

	/**
	 * Used by the related toolbar button.
	 */
	public boolean canNavigateBackward() {
		// Moving back is allowed from any index above the first entry.
		return navigateIndex > 0;
	}


	/**
	 * Resolves the entry's stored path and type to a resource, then replaces the entry with a
	 * fresh model so every visit reloads it. Exceptions reach the caller; the combo listener
	 * reports them.
	 */
	private void navigateTo(int index) throws Exception {
		navigateIndex = index;
		navigateComboBox.setSelectedIndex( navigateIndex );

		DataLineageModel model = navigateHistory.get( navigateIndex );
		NSResource nsResource = NSSession.getCurrentSession().getResource(model.getResource().getFullPath(), model.getResource().getType() );
		model = new DataLineageModel(graph);
		navigateHistory.set( navigateIndex, model );

		if( editor != null ) { // traverse within the editor, ignore for viewer
			DataLineageNode prev = dataLineageNode;
			// In editor mode the nodes are rebuilt and the editor input replaced. Only the index
			// preference is saved, since the history itself is unchanged.
			namespaceNode = NodeFactory.createNode( nsResource );
			dataLineageNode = new DataLineageNode( namespaceNode );
			graph.expandAll();

			initModel( model, nsResource );
			editor.fireEditorNameChanged();
			EditorManager.getEditorManager().replaceEditor( editor, dataLineageNode );

			editor.setStringPreference( "navigateIndex", Integer.toString( navigateIndex ) );
		}
		else {
			namespaceNode = NodeFactory.createNode( nsResource );
			initModel( model, nsResource );
		}
	}


	public boolean isLoadDependencies() { return loadDependencies; }
	/**
	 * Reloads only when the value changes, but clears the detail panel, when present, on every
	 * call. The other load and emphasis setters follow the same rule.
	 */
	public void setLoadDependencies(boolean loadDependencies)
	{
		if(this.loadDependencies != loadDependencies) {
			this.loadDependencies = loadDependencies;
			refreshGraph();
		}
		if(graph.getDetail() != null) graph.getDetail().updateContent( "", "", "" );
	}

	public boolean isLoadReferences() { return loadReferences; }
	public boolean isShowDetail() { return showDetail; }

	public void setShowDetail(boolean show) {
		if(this.showDetail !=  show) {
			this.showDetail = show;
		}
	}
	public void setLoadReferences(boolean loadReferences)
	{
		if(this.loadReferences != loadReferences) {
			this.loadReferences = loadReferences;
			refreshGraph();
		}
		if(graph.getDetail() != null) graph.getDetail().updateContent( "", "", "" );
	}


	public boolean isEmphasizeCachedTables() { return emphasizeCachedTables; }
	public void setEmphasizeCachedTables(boolean emphasizeCachedTables)
	{
		if(this.emphasizeCachedTables != emphasizeCachedTables) {
			this.emphasizeCachedTables = emphasizeCachedTables;
			refreshGraph();
		}
		if(graph.getDetail() != null) graph.getDetail().updateContent( "", "", "" );
	}


	public boolean isLoadIndirects() { return loadIndirects; }
	public void setLoadIndirects(boolean loadIndirects)
	{
		if(this.loadIndirects != loadIndirects) {
			this.loadIndirects = loadIndirects;
			refreshGraph();
		}
		if(graph.getDetail() != null) graph.getDetail().updateContent( "", "", "" );
	}

	/**
	 * Passes the flag straight to the shared graph component.
	 */
	public void setFullScreen(boolean fullScreen) { graph.getCommonGraph().setFullScreen(fullScreen); }

	/**
	 * Builds a SimpleResource from the path, type and subtype and asks the graph whether it holds
	 * a node for it.
	 */
	public boolean hasResourceNode(WResource wResource)
	{
		return graph.hasResourceNode(new SimpleResource(wResource.getPathname(), wResource.getType(), wResource.getSubType()));
	}
}
