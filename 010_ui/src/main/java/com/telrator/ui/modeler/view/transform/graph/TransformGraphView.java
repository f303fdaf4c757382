package com.telrator.ui.modeler.view.transform.graph;

import com.telrator.common.message.Message;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.resolve.TmResolver;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.FocusProxy;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.MoveFieldDownAction;
import com.telrator.ui.common.action.MoveFieldInAction;
import com.telrator.ui.common.action.MoveFieldOutAction;
import com.telrator.ui.common.action.MoveFieldUpAction;
import com.telrator.ui.common.action.view.graph.CommonGraph;
import com.telrator.ui.common.action.view.graph.FitContentAction;
import com.telrator.ui.common.action.view.graph.FullScreenAction;
import com.telrator.ui.common.action.view.graph.PrintGraphAction;
import com.telrator.ui.common.action.view.graph.RefreshLayoutAction;
import com.telrator.ui.common.action.view.graph.ZoomInAction;
import com.telrator.ui.common.action.view.graph.ZoomOutAction;
import com.telrator.ui.common.command.CommandView;
import com.telrator.ui.common.datatype.ChangeFacetAction;
import com.telrator.ui.common.expand.CollapseAction;
import com.telrator.ui.common.expand.CollapseAllAction;
import com.telrator.ui.common.expand.ExpandAction;
import com.telrator.ui.common.expand.ExpandAllAction;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.expand.Expander;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.menu.ShowContextMenuAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.Selectable;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.selection.SubjectWrapper;
import com.telrator.ui.modeler.configuration.CsStudioOptionsDialog;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.mainpanel.StudioOptionsAction;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.action.AddParameterAction;
import com.telrator.ui.modeler.view.transform.action.AddSourceAction;
import com.telrator.ui.modeler.view.transform.action.AutoMapAction;
import com.telrator.ui.modeler.view.transform.action.ChangeDirectionAction;
import com.telrator.ui.modeler.view.transform.action.ChangeLinkCreateModeAction;
import com.telrator.ui.modeler.view.transform.action.ChangeParameterTypeAction;
import com.telrator.ui.modeler.view.transform.action.CreateConstantAction;
import com.telrator.ui.modeler.view.transform.action.CreateLinkAction;
import com.telrator.ui.modeler.view.transform.action.CreateNodeAction;
import com.telrator.ui.modeler.view.transform.action.EditAnnotationAction;
import com.telrator.ui.modeler.view.transform.action.EditImportPathsAction;
import com.telrator.ui.modeler.view.transform.action.EditPrefixMapAction;
import com.telrator.ui.modeler.view.transform.action.InsertCastNodeAction;
import com.telrator.ui.modeler.view.transform.action.NextMessageAction;
import com.telrator.ui.modeler.view.transform.action.PreviousMessageAction;
import com.telrator.ui.modeler.view.transform.action.SelectEditPrefixMapAction;
import com.telrator.ui.modeler.view.transform.action.ShowMessagesAction;
import com.telrator.ui.modeler.view.transform.action.ShowPaletteAction;
import com.telrator.ui.modeler.view.transform.command.TransformCommandView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkCreateMode;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.editmode.HighlightPortsEditMode;
import com.telrator.ui.modeler.view.transform.graph.editmode.TgCreateEdgeMode;
import com.telrator.ui.modeler.view.transform.graph.editmode.TgToolTipMode;
import com.telrator.ui.modeler.view.transform.graph.focus.TgFocusHandler;
import com.telrator.ui.modeler.view.transform.graph.importpaths.ImportPathsAction;
import com.telrator.ui.modeler.view.transform.graph.menu.TgPopupMode;
import com.telrator.ui.modeler.view.transform.graph.model.NodeEdgeRegistry;
import com.telrator.ui.modeler.view.transform.graph.model.PortUtility;
import com.telrator.ui.modeler.view.transform.graph.node.TgInvertedSignatureNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgInvokeResourceNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.PortEditorListener;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPortLabel;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeEditor;
import com.telrator.ui.modeler.view.transform.message.MessageNode;
import com.telrator.ui.modeler.view.transform.message.TransformMessageView;
import com.telrator.ui.modeler.view.transform.palette.TgPalette;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteWindow;
import com.telrator.ui.modeler.view.transform.selection.TmConstantSelection;
import com.telrator.ui.modeler.view.transform.selection.TmElementWrapperSelection;
import com.telrator.ui.modeler.view.transform.selection.TmLinkSelection;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;
import com.telrator.ui.modeler.view.transform.selection.TmSelection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.DataMap;
import y.base.Edge;
import y.base.GraphEvent;
import y.base.GraphListener;
import y.base.Node;
import y.geom.OrientedRectangle;
import y.geom.YPoint;
import y.geom.YRectangle;
import y.layout.hierarchic.IncrementalHierarchicLayouter;
import y.layout.hierarchic.incremental.EdgeLayoutDescriptor;
import y.layout.hierarchic.incremental.IncrementalHintsFactory;
import y.util.Maps;
import y.view.AutoDragViewMode;
import y.view.CreateEdgeMode;
import y.view.EdgeRealizer;
import y.view.EditMode;
import y.view.Graph2D;
import y.view.Graph2DLayoutExecutor;
import y.view.Graph2DView;
import y.view.Graph2DViewMouseWheelZoomListener;
import y.view.MovePortMode;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.NodeRealizer;
import y.view.Selections;

/*****************************************************************************************
 * This class represents a view that shows a graph for a transformation file.
 */

@SuppressWarnings({"serial", "NewClassNamingConvention"})
public class TransformGraphView extends
        AbstractTmView implements ITransformGraphView, SelectionOwner,
        MenuProvider, Selectable, Expander, FocusProxy {

    private TransformModel model;

    private ModelChangeListener modelChangeListener = new ModelChangeListener();

    // the following listeners let us cause the labels on the nodes in
    // the view to be refreshed
    private PropertyChangeListener refreshPrefixListener;
    private PropertyChangeListener refreshAnnotationsListener;


    // this is our selection manager on which we provide selection info for
    // our menu's and toolbar components to use.
    protected SelectionManager selectionManager = SelectionManager.getSelectionManager();

    protected DynamicToolbar toolbar;

    protected JPanel toolbarPanel;

    // we now have a palette window with an embedded palette
    protected TgPaletteWindow paletteWindow;

    protected CommandView commandView;

    protected JLayeredPane layeredPane;

    /*
     * the yFiles 2DGraphView
     */
    protected Graph2DView graphView;

    /*
     * the yFiles Graph2D that is backing the transform
     */
    protected TransformGraph graph;

    protected EditMode editMode;

    // this class controls the tooltips for our view.
    protected TgToolTipMode toolTipMode;

    // this class controls the contexts menus for our view.
    protected TgPopupMode popupMode;

    // yfiles GraphListener, though we will notify of changes
    protected GraphListener graphListener;

    // the common graph actions helper for the yfiles view
    private CommonGraph commonGraph;

    // the input and output signature node realizers
    protected TgInvertedSignatureNodeRealizer inputNodeRealizer;
    protected TgInvertedSignatureNodeRealizer outputNodeRealizer;

    //yfile nodes
    protected Node inputNode;
    protected Node outputNode;

    // a map of transform model node ids to node realizers
    protected Map<Name, TgNodeRealizer> realizerMap = new HashMap<Name, TgNodeRealizer>();

    // yfiles graph layouter
    protected IncrementalHierarchicLayouter layouter;

    // list of toolbar actions in this view
    private List<CsAction> toolbarActions = new ArrayList<CsAction>();

    // the editor that contains the transform model for this view
    public TransformEditor editor = null;

    // the query editor on top of the graph, null until someone edits a query node
    protected QueryNodeEditor queryNodeEditor = null;

    // the kind of link created when the user interactively draws one
    private TgLinkCreateMode linkCreateMode = TgLinkCreateMode.ASSIGN;

    // selects the sources of messages selected in the message view
    private MessageSelectionListener messageSelectionListener = new MessageSelectionListener();

    // handles focus operations in this view
    private TgFocusHandler focusHandler = new TgFocusHandler(this);

    // These flags allow at most one pending or running full layout, and at most one pending or
    // running incremental drain.
    private AtomicBoolean fullLayoutRunning = new AtomicBoolean(false);
    private AtomicBoolean incrementalLayoutRunning = new AtomicBoolean(false);
    // The queue is bounded at 1000 requests. enqueueIncrementalLayoutRequests compacts or flushes
    // it when it comes close to full, so adding never blocks.
    private BlockingQueue<Object> incrementalUpdateQueue = new ArrayBlockingQueue<Object>(1000);


    // test api
    private TransformGraphViewTestApi testApi = new TransformGraphViewTestApi(this);

    // add parameter action
    public AddParameterAction addParameterAction;

    /*****************************************
     * Constructor.
     */
    public TransformGraphView()
    {
        super(Utility.getResourceBundle(),
                "modeler.view.functionMap.title");
    }

    public TransformGraphView(TransformEditor transformEditor)
    {
        super(Utility.getResourceBundle(),
                "modeler.view.functionMap.title");
        editor = transformEditor;
    }

    /*****************************************
     * Create the GUI.
     */
    public void initializeGUI()
    {
        createGraphView();

        // causes PortUtility to do static init
        PortUtility.getInstance();

        registerViewModes();

        layeredPane = new JLayeredPane();

        setLayout(new GridBagLayout());
        add(layeredPane, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,anchor=w"));

        layeredPane.setLayout(new GridBagLayout());


        final JPanel graphPanel = new JPanel();
        graphPanel.setOpaque(true);
        graphPanel.setLayout(new BorderLayout());
        graphPanel.add(graphView, BorderLayout.CENTER);

        // create the palette and add it to the graphPanel
        TgPalette tgPalette = new TgPalette(NodeEdgeRegistry.getAllNodeRealizers(), graphView, this);
        paletteWindow = new TgPaletteWindow(tgPalette, "Palette", IconUtil.getIcon("modeler/transform2/palette.png"));
        graphPanel.add(paletteWindow, BorderLayout.WEST);

        createActions();
        createToolbar();

        graphPanel.add(toolbarPanel, BorderLayout.NORTH);

        tgPalette.addCreateNodeAction();

        registerViewListeners();

        registerGraph2DActions();

        commandView = new TransformCommandView(actionContext);

        initializeGraphLayouter();
        graphView.fitContent();

        layeredPane.add(graphPanel, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,anchor=w"));
    }

    public JLayeredPane getLayeredPane()
    {
        return layeredPane;
    }

    public TransformModel getModel()
    {
        return model;
    }

    /**
     * returns the input signature node realizer
     */
    public TgNodeRealizer getInputNodeRealizer()
    {
        return inputNodeRealizer;
    }

    /**
     * returns the output signature node realizer
     */
    public TgNodeRealizer getOutputNodeRealizer()
    {
        return outputNodeRealizer;
    }

    public Map<Name, TgNodeRealizer> getRealizerMap() {
        return realizerMap;
    }

    /**
     * access to the test api of this view
     */
    public TransformGraphViewTestApi getTestApi()
    {
        return testApi;
    }

    /**
     * expose the yfiles graph view
     */
    public Graph2DView getGraphView()
    {
        return graphView;
    }

    private void initializeGraphLayouter() {
        layouter = new IncrementalHierarchicLayouter();

        // left to right
        layouter.setLayoutOrientation((byte) 1);

        layouter.setOrthogonallyRouted(true);
        layouter.setMinimumLayerDistance(50);
        layouter.setConsiderNodeLabelsEnabled(true);

        final EdgeLayoutDescriptor edgeLayoutDescriptor
                = layouter.getEdgeLayoutDescriptor();
        edgeLayoutDescriptor.setMinimumDistance(30);
        edgeLayoutDescriptor.setMinimumLength(30);
        edgeLayoutDescriptor.setMinimumFirstSegmentLength(15);
        edgeLayoutDescriptor.setMinimumLastSegmentLength(15);
    }

    /*****************************************
     * Load the view data.
     *
     * @param data  Object to be used by the view to load the view.
     * @param param Object, no used for this view.
     */
    public void edit(Object data, Object param)
    {
        // save the model for this view
        model = (TransformModel) data;

        initGUI();

        if ( editor != null ) {
            SelectionManager messageSelectionManager = editor.getMessageView().getHighlightManager();
            messageSelectionManager.addSelectionListener(messageSelectionListener);
        }


        // when edit is called, we need to tell the command view about the model
        // we will be working on.
        commandView.edit(model, null);

        enableGraphChangeListening(false);
        loadContent(model);
        enableGraphChangeListening(true);

        // do an animated full layout to start
        performLayoutAnimated();

        // The model listener is added only after the initial load and layout are queued, so the
        // nodes and links built from the model here are not created twice by nodeAdded or
        // linkAdded.
        model.addTransformModelChangeListener(modelChangeListener);

        // update focus, make sure it starts out on the input signature node
        focusHandler.setFocusedElement(getInputNodeRealizer());

        graphView.getCanvasComponent().requestFocusInWindow();
    }

    /**
     * allow this view to disable model change processing
     * you need to do this if you are going to make a lot
     * of model changes in code and don't want the model changes
     * to drive change events
     *
     * @param enable
     */
    public void enableModelChangeListening(boolean enable)
    {
        if (enable)
            model.addTransformModelChangeListener(modelChangeListener);
        else
            model.removeTransformModelChangeListener(modelChangeListener);
    }

    /********
     * load the given transform model into the graph view
     * @param transformModel - the transform model to load the view with
     */
    private void loadContent(TransformModel transformModel)
    {

        // create realizers
        // create a table of TgNodeRealizers which are our realizations of a node
        // add it to the yfiles graph which results in a yfiles node being created
        for (TmNode tmNode : transformModel.getNodes())
        {
            createNodeRealizer(tmNode);
        }

        // set the inverse signature realizer for the the two signature node realizers
        inputNodeRealizer.setInverseNodeRealizer(outputNodeRealizer);
        outputNodeRealizer.setInverseNodeRealizer(inputNodeRealizer);

        // iterate over the links and create edges
        for (TmLink link : transformModel.getLinks())
        {
            createEdge(link);
        }
    }

    private void createNodeRealizer(TmNode tmNode)
    {
        TgNodeRealizer nodeRealizer =
                NodeEdgeRegistry.createAndAttachNodeRealizer(tmNode);
        Node node = graph.createNode(nodeRealizer);

        realizerMap.put(tmNode.getId(), nodeRealizer);

        if (tmNode instanceof TmInputNode)
        {
            inputNodeRealizer = (TgInvertedSignatureNodeRealizer) nodeRealizer;
            inputNode = node;
        }
        else if (tmNode instanceof TmOutputNode)
        {
            outputNodeRealizer = (TgInvertedSignatureNodeRealizer) nodeRealizer;
            outputNode = node;
        }
    }

    private void destroyNodeRealizer(TmNode tmNode)
    {
        final TgNodeRealizer nodeRealizer = realizerMap.get(tmNode.getId());
        if (nodeRealizer != null)
        {
            // The map entry is removed before removeNode. If graph listening is on, onNodeRemoved
            // then finds no entry to remove, and the result is the same.
            realizerMap.remove(tmNode.getId());

            Node node = nodeRealizer.getNode();

            // force the removal only for invoke resource nodes
            boolean force = nodeRealizer instanceof TgInvokeResourceNodeRealizer;
            graph.removeNode(node, force);
            nodeRealizer.detachModel();
        }
    }

    protected
    void createEdge(TmLink link)
    {

        PathIdentifier sourcePath;
        PathIdentifier targetPath;
        TgLinkRealizer linkRealizer;

        sourcePath = link.getSourcePath();
        // A link that has a source path is drawn as a graph edge between two ports. A link without
        // one but with a source value is a constant assignment, drawn as a constant port on the
        // target node. A link that has neither is not drawn at all.
        if (sourcePath != null)
        {
            // create the edge in yFiles
            linkRealizer = NodeEdgeRegistry.createEdgeRealizer(link.getClass());

            Name sourceNodeId = sourcePath.getHeadName();
            TgNodeRealizer sourceNodeRealizer = realizerMap.get(sourceNodeId);
            // Both end nodes must already be in realizerMap. loadContent creates every node before
            // any edge, so this holds during loading.
            sourceNodeRealizer.bindEdgeToPort(linkRealizer, TmDirection.OUT, sourcePath);

            targetPath = link.getTargetPath();
            Name targetNodeId = targetPath.getHeadName();
            TgNodeRealizer targetNodeRealizer = realizerMap.get(targetNodeId);
            targetNodeRealizer.bindEdgeToPort(linkRealizer, TmDirection.IN, targetPath);

            Node sourceNode = sourceNodeRealizer.getNode();
            Node targetNode = targetNodeRealizer.getNode();

            graph.createEdge(sourceNode, targetNode, linkRealizer);
            // attachModelOnLoad links the realizer to the existing link. When listening is
            // enabled, the edge-created event also calls attachModelOnCreation through
            // onEdgeInserted.
            linkRealizer.attachModelOnLoad(model, link);
        }
        else if (link.getSourceValue() != null)
        {
            // there is a constant value being assigned
            TmAssignLink assignLink = (TmAssignLink) link;

            TgNodeRealizer nodeRealizer = getRealizerMap().get(
                    assignLink.getTargetPath().getHeadName());

            nodeRealizer.addConstantPort(assignLink);
        }
    }

    public void editConstantAssignment(PathIdentifier elementPath)
    {
        // find the port for this constant link, and set it to editable
        TgNodeRealizer nodeRealizer = getRealizerMap().get(elementPath.getHeadName());
        // The cast assumes that the input port found at this path is a constant port. A null
        // result just skips the editor.
        TgConstantPort port = (TgConstantPort)nodeRealizer.getPort(TmDirection.IN, elementPath);

        if (port != null)
        {
            // repaint the node so the new port is displayed
            nodeRealizer.repaint();
            // The node is repainted and the views are updated before the label geometry is read,
            // so the box and text box reflect the newly added port.
            graph.updateViews();

            TgConstantPortLabel nodeLabel = port.getConstantPortLabel();
            final YRectangle bound = nodeLabel.getBox();
            final OrientedRectangle textBox = nodeLabel.getTextBox();
            final double x = bound.x + textBox.getAnchorX();
            // The editor is placed at the label's text anchor on the x axis and aligned with the
            // bottom of the text inside the label box. For example, a box at y=100 with height 20
            // and text height 14 opens the editor at y=106.
            final double y = bound.y + (bound.height - textBox.getHeight());
            graphView.openLabelEditor(
                    nodeLabel, x, y, new PortEditorListener(this), true);
        }
    }

    protected
    void removeEdge(TmLink link, PathIdentifier originalTargetPath)
    {
        if (link.getSourcePath() != null)
        {
            // The edge is looked up by the original target path, because the link's current target
            // may already have changed by the time this event arrives.
            TgLinkRealizer tgLinkRealizer = graph.onLinkRemoved(originalTargetPath);

            // When no realizer matches the path, edges whose ends are no longer valid are swept up
            // as a whole instead of removing one specific edge.
            if (tgLinkRealizer == null)
            {
                graph.removeInvalidEdges();
                return;
            }

            // The contains check avoids removing an edge a second time, in case it has already
            // left the graph during the sweep or an earlier change.
            if (graph.contains(tgLinkRealizer.getEdge()))
            {
                graph.removeEdge(tgLinkRealizer.getEdge());
            }
        }
        else
        {
            TgNodeRealizer nodeRealizer = getRealizerMap().get(
                    link.getTargetPath().getHeadName());

            nodeRealizer.removeConstantPort(link);
            nodeRealizer.repaint();

            // reselect the target port
            TgNodePort port = nodeRealizer.getPort(TmDirection.IN, link.getTargetPath());
            if (port != null)
                port.setSelected(true);
        }
    }

    /*****************************************
     * Update the view based on the passed property change event.
     * TODO: maybe we don't need this
     *
     *
     * @param event Property change event.
     */
    public void doUpdate(PropertyChangeEvent event)
    {
    }

    public TransformModel getTransformModel()
    {
        return model;
    }

    public TransformGraph getGraph()
    {
        return graph;
    }

    public QueryNodeEditor getQueryNodeEditor()
    {
        return queryNodeEditor;
    }

    public void setQueryNodeEditor(@Nullable QueryNodeEditor editor)
    {
        queryNodeEditor = editor;
    }

    /*****************************************
     * Dispose of the view.
     */
    public void dispose()
    {
        if ( editor != null ) {
            final TransformMessageView messageView = editor.getMessageView();

            if ( messageView != null )
                messageView.getHighlightManager().removeSelectionListener(messageSelectionListener);
        }

        disposeListeners();
        disposeActions();
        disposeGraph();
        disposeModel();

        // call the parent last
        super.dispose();
    }

    private void disposeActions()
    {
        // unregister the keyboard accelerators
        for (CsAction action : toolbarActions)
        {
            KeyStroke accelerator = action.getAccelerator();
            if (accelerator != null)
                unregisterKeyboardAction(accelerator);
        }

        for (CsAction action : toolbarActions)
            action.dispose();
        toolbarActions.clear();
    }

    private void disposeGraph()
    {
        // TODO The yFiles graph views may not have any cleanup requirements
    }

    private void disposeModel()
    {
        // The model reference is cleared only once. A second call to dispose finds the model null
        // and does nothing.
        if (model != null)
        {
            model.removeTransformModelChangeListener(modelChangeListener);

            // Because the listener is set to null here, calling enableModelChangeListening after
            // dispose would pass null to the model.
            modelChangeListener = null;

            model = null;
        }
    }

    private void disposeListeners()
    {
        UserPreference.removeOptionPropertyListener(
                "transformShowPrefixes", refreshPrefixListener);
        UserPreference.removeOptionPropertyListener(
                "transformShowAnnotations", refreshAnnotationsListener);
    }

    /*****************************************
     * Create the graph view.
     */
    private void createGraphView()
    {
        // Create the graph view
        graphView = new Graph2DView();
        graphView.setFitContentOnResize(true);

        // @todo -performance- Set to false to improve performance.
        graphView.setAntialiasedPainting(true);

        graphView.getCanvasComponent()
                .addMouseWheelListener(new Graph2DViewMouseWheelZoomListener());
        graphView.setOpaque(true);
        graphView.setScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        graphView.setGraph2D(graph = new TransformGraph(this));

        // initialize the focus handler
        focusHandler.init();

        // register for selection change events
        Selections.SelectionStateObserver listener = new Selections.SelectionStateObserver()
        {
            protected void updateSelectionState(final Graph2D graph)
            {
                onSelectionStateChange();
            }
        };
        graph.addGraph2DSelectionListener(listener);
        graph.addGraphListener(listener);


        commonGraph = new CommonGraph(graphView, actionContext);
        commonGraph.addActionListener(new ActionListener()
        {
            JTabbedPane transformGraphViewParent;

            @Override
            public void actionPerformed(ActionEvent evt)
            {
                if (evt.getActionCommand().equals("performLayout"))
                {
                    performLayout();
                }
                else if (evt.getActionCommand().equals("performLayoutAnimated"))
                {
                    performLayoutAnimated();
                }

                else if (evt.getActionCommand().equals("fullScreenEnter"))
                {
                    JFrame frame = (JFrame)evt.getSource();
                    transformGraphViewParent = (JTabbedPane)TransformGraphView.this.getParent();
                    transformGraphViewParent.remove(TransformGraphView.this);
                    frame.getContentPane().add(TransformGraphView.this, BorderLayout.CENTER);
                    frame.validate();
                }

                else if (evt.getActionCommand().equals("fullScreenExit"))
                {
                    TransformGraphView.this.getParent().remove(TransformGraphView.this);
                    TransformGraphView.this.editor.addTopView(TransformGraphView.this, 0);
                    transformGraphViewParent.setSelectedIndex(0);
                    TransformGraphView.this.validate();
                }
                else
                {
                    focusHandler.handleAction(evt);
                }
            }
        });
    }

    /**
     * we control listening to yfiles here because we use it to make notifications to the user
     * and sometimes we want to disable them
     * @param enable - true to listen for graph changes, false if not
     */
    protected void enableGraphChangeListening(boolean enable)
    {
        if (graphListener == null)
        {
            graphListener = new GraphListener()
            {
                public void onGraphEvent(GraphEvent e)
                {
                    onGraphChangeEvent(e);
                }
            };
        }
        if (enable)
            graph.addGraphListener(graphListener);
        else
            graph.removeGraphListener(graphListener);
    }

    protected void onGraphChangeEvent(GraphEvent e)
    {
        switch (e.getType())
        {
            // node created
            case GraphEvent.NODE_CREATION:
                onNodeInserted(graph.getRealizer((Node) e.getData()));
                break;
            // edge created
            case GraphEvent.EDGE_CREATION:
                onEdgeInserted((TgLinkRealizer) graph.getRealizer((Edge) e.getData()));
                break;
            // node removed
            case GraphEvent.POST_NODE_REMOVAL:
                onNodeRemoved(graph.getRealizer((Node) e.getData()));
                break;
            // edge removed
            case GraphEvent.POST_EDGE_REMOVAL:
                onEdgeRemoved((TgLinkRealizer) graph.getRealizer((Edge) e.getData()));
                break;
        }
    }

    protected void onNodeInserted(NodeRealizer nodeRealizer)
    {
        //this function is invoked when Node creation event is fired.
        final TgNodeRealizer tgNodeRealizer = (TgNodeRealizer)nodeRealizer;
        final TmNode node = tgNodeRealizer.getTransformNode();
        // Realizers that have no transform node, such as palette previews or nodes that have been
        // detached, are never placed in the map.
        if (node != null)
            realizerMap.put(node.getId(), tgNodeRealizer);
    }

    protected void onNodeRemoved(final NodeRealizer nodeRealizer)
    {
        //this function is invoked when Node removed event is fired.
        final TgNodeRealizer tgNodeRealizer = (TgNodeRealizer)nodeRealizer;
        final TmNode node = tgNodeRealizer.getTransformNode();
        if (node != null)
            realizerMap.remove(node.getId());
    }

    protected void onEdgeInserted(TgLinkRealizer tgLinkRealizer)
    {
        tgLinkRealizer.attachModelOnCreation(model);
    }

    protected void onEdgeRemoved(TgLinkRealizer tgLinkRealizer)
    {
        tgLinkRealizer.onEdgeRemoved();
    }


    /**
     * listens for graph selection changes
     */
    @SuppressWarnings("unchecked")
    protected void onSelectionStateChange()
    {


        // todo what happens if a constant label is selected

        // get the yfiles selections
        List<Object> selections = graph.getSelections();
        Object wrappedSelections = wrapSelections(selections);
        if (wrappedSelections != null)
        {
            setSelectionObjects(wrappedSelections);
        }
    }

    public boolean isSelectedInGraph(@Nullable Object graphObject)
    {
        List<Object> selections = graph.getSelections();
        return selections.contains(graphObject);
    }

    public void restoreGraphSelectionState(@Nullable Object wrappedSelections)
    {
        graph.setSelections(wrappedSelections);
        setSelectionObjects(wrappedSelections);
    }

    public
    void setSelectionState(@Nullable Object selection)
    {
        final Object wrappedSelections = wrapSelections(selection);
        setSelectionObjects(wrappedSelections);
        focusHandler.updateFocusFromSelections(wrappedSelections);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private Object wrapSelections(@Nullable Object selection)
    {
        if (selection == null)
            return null;

        // a thing that yfiles can tell us is selected
        // has an equivalent thing that the modeler has
        // sometimes the yfiles thing is zero size so we
        // really want to use the equivalent in the model
        List<Object> unwrappedSelections;
        if (selection instanceof List)
            unwrappedSelections =  ((List)selection);
        else
        {
            unwrappedSelections = new ArrayList<>();
            unwrappedSelections.add(selection);
        }

        List<TmSelection> wrappedSelections = new ArrayList<>();

        for (Object yfilesThing : unwrappedSelections)
        {
            // TgConstantPort is tested before TgNodePort, which suggests it is the more specific
            // type. Swapping the order would wrap constant ports as element selections.
            if (yfilesThing instanceof TgConstantPort)
            {
                TgConstantPort port = (TgConstantPort) yfilesThing;
                wrappedSelections.add(new TmConstantSelection(this, model, port.getConstantPortLabel().getLink()));
            }
            else if (yfilesThing instanceof TgNodePort)
            {
                TgNodePort port = (TgNodePort) yfilesThing;
                // @todo figure out if we need to somehow
                // mark invalid ports so they don't cause
                // na query messages
                if (port.isValid())
                    wrappedSelections.add(new TmElementWrapperSelection(this, port));
            }
            else if (yfilesThing instanceof Node)
            {
                Node node = (Node) yfilesThing;
                NodeRealizer realizer = graph.getRealizer(node);

                // only wrap nodes that are not disposed
                if (realizer instanceof TgNodeRealizer)
                {
                    final TgNodeRealizer tgRealizer = (TgNodeRealizer) realizer;
                    if (!tgRealizer.isDisposed())
                        wrappedSelections.add(new TmNodeSelection(this, tgRealizer.getTransformNode()));
                }
            }
            else if (yfilesThing instanceof Edge)
            {
                Edge edge = (Edge) yfilesThing;
                EdgeRealizer realizer = graph.getRealizer(edge);
                if (realizer instanceof TgLinkRealizer)
                {
                    TgLinkRealizer tgLinkRealizer = (TgLinkRealizer) realizer;
                    wrappedSelections.add(new TmLinkSelection(this, model, tgLinkRealizer.getLink()));
                }
            }
            else if (yfilesThing instanceof TgConstantPortLabel)
            {
                TgConstantPortLabel constantPortLabel = (TgConstantPortLabel) yfilesThing;

                // Selecting a constant label moves the graph selection to the target parameter.
                // This runs setSelection, which clears the graph selections during the wrap.
                setSelection(constantPortLabel.getTargetParameter());

                TmLink link = constantPortLabel.getLink();
                if (link != null)
                    wrappedSelections.add(new TmConstantSelection(this, model, link));
            }
        }

        // create a wrapper around selection.
        if (wrappedSelections.isEmpty())
            return null;
        else
            return new MultipleSelection(wrappedSelections);
    }


    /**
     * sets the selection objects and updates the focus from them
     * @param wrappedSelection - the modeler selections
     */
    private void setSelectionObjects(@Nullable Object wrappedSelection)
    {
        // set the modeler selections
        SelectionManager localSelectionManager = getHighlightManager();
        localSelectionManager.setSelection(this, wrappedSelection);

        // notify the focus handler of the selection
        focusHandler.updateFocusFromSelections(wrappedSelection);

        // update the actions
        updateActions();
    }

    /**
     * TODO do we need this
     *
     * @param event
     * @throws SelectionChangeVetoException
     */
    public
    void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException
    {

    }

    /**
     * Create the actions.
     */
    private void createActions()
    {
        // Earlier actions and their accelerators are released first, so calling this method again
        // does not register every shortcut twice.
        disposeActions();

        toolbarActions.add(new ShowContextMenuAction(actionContext, getHighlightManager()));
        toolbarActions.add(new ShowPaletteAction(this));
        toolbarActions.add(new RefreshLayoutAction(actionContext, commonGraph));
        toolbarActions.add(new FitContentAction(actionContext, commonGraph));
        toolbarActions.add(new FullScreenAction(actionContext, commonGraph));
        toolbarActions.add(new PrintGraphAction(actionContext, commonGraph));
        toolbarActions.add(new ZoomInAction(actionContext, commonGraph));
        toolbarActions.add(new ZoomOutAction(actionContext, commonGraph));
        toolbarActions.add(new ImportPathsAction(this));

        TransformMessageView messageView = (editor == null ? null : editor.getMessageView());
        toolbarActions.add(new ShowMessagesAction(editor, actionContext));
        toolbarActions.add(new NextMessageAction(messageView, actionContext));
        toolbarActions.add(new PreviousMessageAction(messageView, actionContext));

        // create a toolbar button to change the link create mode
        toolbarActions.add(new ChangeLinkCreateModeAction(this, TgLinkCreateMode.ASSIGN));
        toolbarActions.add(new ChangeLinkCreateModeAction(this, TgLinkCreateMode.AUTO_FILL));
        toolbarActions.add(new ChangeLinkCreateModeAction(this, TgLinkCreateMode.AUTO_MAP));
        toolbarActions.add(new ChangeLinkCreateModeAction(this, TgLinkCreateMode.LOOP));

        // create a toolbar button to create a constants
        toolbarActions.add(new CreateConstantAction(
                actionContext, getHighlightManager(), this));

        //create a toolbar button to create a node
        toolbarActions.add(new CreateNodeAction(actionContext,
                paletteWindow.getTgPalette().getNodeList().getHighlightManager(),
                this));

        // create a toolbar button to create a link
        toolbarActions.add(new CreateLinkAction(actionContext, highlightManager, this));

        // create a toolbar button to auto map
        toolbarActions.add(new AutoMapAction(actionContext, highlightManager, this, false));
        toolbarActions.add(new AutoMapAction(actionContext, highlightManager, this, true));

        // add an "add source" action
        toolbarActions.add(new AddSourceAction(actionContext, getHighlightManager()));

        // change parameter facet action
        toolbarActions.add(new ChangeFacetAction(actionContext, getHighlightManager()));

        // change parameter type action
        toolbarActions.add(new ChangeParameterTypeAction(actionContext, getHighlightManager()));

        // change parameter direction action
        toolbarActions.add(new ChangeDirectionAction(actionContext, getHighlightManager()));

        // move field actions
        toolbarActions.add(new MoveFieldUpAction(actionContext, getHighlightManager()));
        toolbarActions.add(new MoveFieldDownAction(actionContext, getHighlightManager()));
        toolbarActions.add(new MoveFieldInAction(actionContext, getHighlightManager()));
        toolbarActions.add(new MoveFieldOutAction(actionContext, getHighlightManager()));

        // edit import paths action
        toolbarActions.add(new EditImportPathsAction(this));

        // edit prefix map action
        toolbarActions.add(new EditPrefixMapAction(this));

        // options action
        toolbarActions.add(new StudioOptionsAction(actionContext, CsStudioOptionsDialog.OptionCategory.TAB_TRANSFORM));

        // add parameter action
        addParameterAction = new AddParameterAction(this);
        toolbarActions.add(addParameterAction);

        // action to insert cast nodes
        new InsertCastNodeAction(this);

        new SelectEditPrefixMapAction(this);

        new ExpandAction(getActionContext(), getHighlightManager());
        new ExpandAllAction(getActionContext(), this);
        new CollapseAction(getActionContext(), getHighlightManager());
        new CollapseAllAction(getActionContext(), this);

        new EditAnnotationAction(this);

        // register the keyboard accelerators
        for (CsAction action : toolbarActions)
        {
            KeyStroke accelerator = action.getAccelerator();
            if (accelerator != null)
                registerKeyboardAction(action, accelerator, JComponent.WHEN_IN_FOCUSED_WINDOW);
        }

        // This is being set here to make sure all actions have been created in case the popup mode getting the action
        popupMode = new TgPopupMode(this);
        editMode.setPopupMode(popupMode);
    }

    /*****************************************
     * Get the JComponent that contains the action UI component specified.
     */
    public JComponent getActionUIComponent(String actionKey)
    {
        // we currently have actions for buttons in the toolbar so
        // return the button.
        return toolbar.getButtonFor(actionKey);
    }

    /*****************************************
     * Get the height in pixels of the toolbar.
     */
    public int getToolbarHeight()
    {
        return toolbar.getHeight();
    }

    /*****************************************
     * Get the point where the last context menu should be shown.
     */
    public Point getLastContextMenuLocation()
    {

        // get the last context menu location from the edit mode
        TgPopupMode popupMode =
                (TgPopupMode) editMode.getPopupMode();
        // This assumes that a mouse press has already been recorded. If none has, e is null and
        // the method throws.
        MouseEvent e = popupMode.getLastMousePressEvent();

        Point p = new Point(e.getX(), e.getY());

        // fudge our point for agreement with modeler conventions
        p.y += toolbar.getHeight();

        // if our palette is visible we need another fudge
        if (isPaletteVisible())
            p.x += paletteWindow.getWidth();

        return p;

    }

    /**
     * Create the toolbar.
     */
    private
    void createToolbar()
    {
        toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.function.toolbar", actionContext);

        toolbarPanel = new JPanel(new BorderLayout());

        toolbarPanel.add(toolbar, BorderLayout.WEST);
    }

    public boolean isPaletteVisible()
    {
        return paletteWindow != null && paletteWindow.isVisible();
    }

    public
    void showPalette(boolean showPalette)
    {
        if (paletteWindow != null)
        {
            paletteWindow.setVisible(showPalette);
        }
        updateActions();
    }

    /**
     * register view modes with the yfiles graph view
     */
    private void registerViewModes()
    {
        // we do not use graphView.setGraphViewTip anymore because
        // we want to be able to control what subtype of view modes
        // shows these tool tips
        toolTipMode = new TgToolTipMode();
        // The model is still null when the GUI is first built, unless it has already been set by
        // edit.
        toolTipMode.setModel(model);
        graphView.addViewMode(toolTipMode);

        editMode = createEditMode();
        if (editMode != null)
            graphView.addViewMode(editMode);

        graphView.addViewMode(new AutoDragViewMode());
    }

    private
    void registerViewListeners()
    {
        final Graph2DViewMouseWheelZoomListener wheelZoomListener =
                new Graph2DViewMouseWheelZoomListener();
        wheelZoomListener.setCenterZooming(false);
        //add a zoom listener to the view for the mouse wheel
        graphView.getCanvasComponent().
                addMouseWheelListener(wheelZoomListener);

        // Change in prefixes.
        // @todo -performance- May need to reduce the number of
        // repaint invocations. may only need to do one
        refreshPrefixListener = new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                // just firing the model says to update the label
                // on all nodes.
                model.fireNamespacePrefixMapChanged();
            }
        };
        UserPreference.addOptionsPropertyListener(
                "transformShowPrefixes", refreshPrefixListener);
        // Change in annotation display type
        refreshAnnotationsListener = new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                // just firing the model says to update the label
                // on all nodes.
                model.fireModelChanged();
            }
        };
        UserPreference.addOptionsPropertyListener(
                "transformShowAnnotations", refreshAnnotationsListener);
    }

    /**
     * create an "alternate" edit mode for use in creating links
     * the current default edit mode will be modified to not support create link
     */
    private EditMode createEditMode()
    {
        EditMode editMode = new HighlightPortsEditMode(this);
        editMode.allowNodeCreation(false);
        editMode.allowResizeNodes(false);
        editMode.setOrthogonalEdgeRouting(true);
        // CTRL is set as the edit mode's modifier mask.
        editMode.setModifierMask(InputEvent.CTRL_MASK);
        if (editMode.getMovePortMode() instanceof MovePortMode)
        {
            final MovePortMode movePortMode = (MovePortMode) editMode.getMovePortMode();
            movePortMode.setIndicatingTargetNode(true);
        }
        editMode.allowMovingWithPopup(true);

        // configure and set the custom CreateEdgeMode
        final CreateEdgeMode createEdgeMode = new TgCreateEdgeMode(this);
        editMode.setCreateEdgeMode(createEdgeMode);
        // The node port move mode is turned off.
        editMode.setMoveNodePortMode(null);

        return editMode;
    }

    private
    void registerGraph2DActions()
    {
        // provide Graph2DView-specific actions
        commonGraph.registerGraph2DActions();
    }

    public Graph2DView getGraph2DView()
    {
        return graphView;
    }

    public CommonGraph getCommonGraph()
    {
        return commonGraph;
    }

    public String getTooltipForObject(Object object)
    {
        String tooltipText = null;

        if (object instanceof Edge)
        {
            tooltipText = toolTipMode.getEdgeTip((Edge) object);
        }
        else if (object instanceof EdgeRealizer)
        {
            tooltipText = toolTipMode.getEdgeTip(((EdgeRealizer) object).getEdge());
        }
        else if (object instanceof NodeLabel)
        {
            tooltipText = toolTipMode.getNodeLabelTip((NodeLabel) object);
        }
        else if (object instanceof NodePort)
        {
            tooltipText = toolTipMode.getNodePortTip((NodePort) object);
        }
        else if (object instanceof Node)
        {
            tooltipText = toolTipMode.getNodeTip((Node) object);
        }
        else if (object instanceof NodeRealizer)
        {
            tooltipText = toolTipMode.getNodeTip(((NodeRealizer) object).getNode());
        }

        return tooltipText;
    }

    public void setModified(boolean modified)
    {
    }

    private
    void updateActions()
    {
        ActionManager.getActionManager().updateActions(actionContext);
    }


    /**
     * this function performs a full, non incremental layout (yikes)
     * use it when you do a lot of transfer model and graph changes
     * that you don't want to notify listeners on
     */
    public
    void performLayout()
    {
        performLayout(false);
    }

    /**
     * this function performs a full, non incremental, animated layout (yikes)
     * use it when you do a lot of transfer model and graph changes
     * that you don't want to notify listeners on
     */
    public
    void performLayoutAnimated()
    {
        performLayout(true);
    }

    private
    void performLayout(final boolean animated)
    {

        // if no one is running the full layout right now, then
        // run it, this action is "expensive" so if multiple requests
        // come in we don't want to queue them up
        boolean wasRunning = fullLayoutRunning.getAndSet(true);
        if (!wasRunning)
        {
            // we don't want to run the layout in the current thread so here we have an invokeLater
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        final Graph2DLayoutExecutor layoutExecutor =
                                new Graph2DLayoutExecutor(Graph2DLayoutExecutor.ANIMATED);
                        // The morph lasts 300 ms when animated. A duration of 1 is used as the
                        // non-animated value, so the executor and morpher stay the same and the
                        // change shows up almost at once.
                        layoutExecutor.getLayoutMorpher().setPreferredDuration(animated ? 300 : 1);
                        // layout from scratch
                        layouter.setLayoutMode((byte) 1);

                        layoutExecutor.setConfiguringTableNodeRealizers(true);
                        layoutExecutor.doLayout(graphView, layouter);

                        // ensure that all edges/ports are correctly repositioned
                        graph.updateViews();
                    }
                    finally
                    {
                        // The flag is cleared in finally, so an exception thrown during layout
                        // cannot block all later full layouts.
                        fullLayoutRunning.set(false);
                    }
                }
            });
        }
    }

    /**
     * this function performs an incremental layout
     *
     * @param incrementalNodesAndEdges that are to be considered incrementally for the layout
     */
    public
    void performIncrementalLayout(Object... incrementalNodesAndEdges)
    {
        // An empty or null list of hints cannot drive an incremental layout, so a full animated
        // layout is done instead.
        if (incrementalNodesAndEdges == null || incrementalNodesAndEdges.length == 0)
        {
            performLayoutAnimated();
            return;
        }

        // put requests on the queue
        enqueueIncrementalLayoutRequests(incrementalNodesAndEdges);

        // if no one is running the incremental layout right now, then
        // run it
        boolean wasRunning = incrementalLayoutRunning.getAndSet(true);
        if (!wasRunning)
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    processIncrementalLayoutQueue();
                }
            });
        }
    }

    /**
     * this function performs an incremental layout
     * but does it immediately in the calling thread
     *
     * @param incrementalNodesAndEdges that are to be considered incrementally for the layout
     */
    public
    void performIncrementalLayoutImmediately(Object... incrementalNodesAndEdges)
    {
        if (incrementalNodesAndEdges == null || incrementalNodesAndEdges.length == 0)
        {
            performLayoutAnimated();
            return;
        }

        // put requests on the queue
        enqueueIncrementalLayoutRequests(incrementalNodesAndEdges);

        // if no one is running the incremental layout right now, then
        // run it
        boolean wasRunning = incrementalLayoutRunning.getAndSet(true);
        // The same flag guards the immediate path as the deferred path. If a deferred drain is
        // already pending, this call only enqueues its items and returns without laying anything
        // out.
        if (!wasRunning)
        {
            processIncrementalLayoutQueue();
        }
    }

    private
    void enqueueIncrementalLayoutRequests(final Object[] incrementalNodesAndEdges)
    {
        int remainingCapacity = incrementalUpdateQueue.remainingCapacity();
        // The check uses strict greater-than, so an add needs at least one slot to spare. With
        // capacity 1000 and 995 queued items, 5 slots remain; 4 new items are added, but 5 new
        // items go to the compaction path.
        if (remainingCapacity > incrementalNodesAndEdges.length)
        {
            Collections.addAll(incrementalUpdateQueue, incrementalNodesAndEdges);
        }
        else
        {
            // check for duplicates
            // to reduce list size and try and add
            // the contents back to the queue
            Set<Object> uniqueRequests = new HashSet<Object>();
            incrementalUpdateQueue.drainTo(uniqueRequests);
            incrementalUpdateQueue.addAll(uniqueRequests);

            remainingCapacity = incrementalUpdateQueue.remainingCapacity();
            if (remainingCapacity > incrementalNodesAndEdges.length)
            {
                Collections.addAll(incrementalUpdateQueue, incrementalNodesAndEdges);
            }
            else
            {
                // lots of info still on the queue
                // so process it immediately
                processIncrementalLayoutQueue();
                Collections.addAll(incrementalUpdateQueue, incrementalNodesAndEdges);
            }
        }
    }

    private
    void processIncrementalLayoutQueue()
    {
        try
        {
            Set<Object> localUpdateQueue = new HashSet<Object>();
            // The queue is drained into a set, so every request gathered so far is handled by one
            // layout pass, and duplicates collapse into a single hint.
            incrementalUpdateQueue.drainTo(localUpdateQueue);

            performIncrementalLayoutInternal(localUpdateQueue);
        }
        finally
        {
            incrementalLayoutRunning.set(false);
        }

    }

    private
    void performIncrementalLayoutInternal(@NotNull Set<Object> incrementalNodesAndEdges)
    {
        Graph2D graph = graphView.getGraph2D();

        //register incremental hints DataProvider with the graph
        // incremental layout
        layouter.setLayoutMode((byte) 0);
        DataMap incrementalElements = Maps.createHashedDataMap();
        IncrementalHintsFactory ihf = layouter.createIncrementalHintsFactory();
        for (Object nodeOrEdge : incrementalNodesAndEdges)
        {

            // Requests may hold model objects, which are mapped to their yFiles node or edge here.
            // A model object that no longer has a realizer is skipped, for example one whose node
            // was removed after the request was queued.
            if (nodeOrEdge instanceof TmNode)
            {
                TmNode tmNode = (TmNode)nodeOrEdge;
                TgNodeRealizer realizer = realizerMap.get(tmNode.getId());
                if (realizer == null)
                    continue;

                nodeOrEdge = realizer.getNode();
            }
            else if (nodeOrEdge instanceof TmLink)
            {
                TmLink tmLink = (TmLink)nodeOrEdge;
                TgLinkRealizer linkRealizer = getGraph().getLinkRealizer(tmLink);
                if (linkRealizer == null)
                    continue;

                nodeOrEdge = linkRealizer.getEdge();
            }

            if (nodeOrEdge instanceof Node)
            {
                // A node gets a layer hint, so it can be placed into a new layer, while an edge
                // gets a sequence hint, so only its order inside its layer is recomputed. Nothing
                // else is given a hint.
                incrementalElements.set(nodeOrEdge, ihf.createLayerIncrementallyHint((Node)nodeOrEdge));
            }
            else if (nodeOrEdge instanceof Edge)
            {
                incrementalElements.set(nodeOrEdge, ihf.createSequenceIncrementallyHint((Edge)nodeOrEdge));
            }
        }

        graph.addDataProvider(IncrementalHierarchicLayouter.INCREMENTAL_HINTS_DPKEY, incrementalElements);

        try
        {
            Graph2DLayoutExecutor layoutExecutor = new Graph2DLayoutExecutor(Graph2DLayoutExecutor.ANIMATED);
            layoutExecutor.getLayoutMorpher().setPreferredDuration(100);
            layoutExecutor.setConfiguringTableNodeRealizers(true);
            layoutExecutor.doLayout(graphView, layouter);
        }
        finally
        {
            // cleans up in all conditions
            graph.removeDataProvider(IncrementalHierarchicLayouter.INCREMENTAL_HINTS_DPKEY);
        }

        // ensure that all edges/ports are correctly repositioned
        graph.updateViews();
    }

    /*****************************************
     * Accept a drop unless it lands on the palette.
     */
    public void accept(Component component, Point point, Object transferedObject)
    {
        // A drop that lands on the palette is ignored, so dragging a palette item out and back
        // does not create a node.
        if (!paletteWindow.contains(point))
        {
            super.accept(component, point, transferedObject);
        }
    }

    /********
     * perform the doAccept
     */
    @Override
    public void doAccept(List dropList)
    {
        for (Object transferable : dropList)
        {
            final CsAction action = ActionManager.getActionManager()
                    .getAction("modeler.view.datamap.action.createNode", getActionContext());
            if (transferable instanceof NodeRealizer)
            {
                // here the user dragged onto the canvas relative to the palette
                // put the node they dropped into the view
                NodeRealizer realizer = (NodeRealizer) transferable;
                double x = realizer.getX();
                double y = realizer.getY();
                // The node is created where the dragged realizer was dropped, using the graph
                // coordinates carried by that realizer.
                action.invoke(this, "nodeLocationX", x, "nodeLocationY", y);
            }
            else if (transferable instanceof NamespaceNode)
            {
                NamespaceNode namespaceNode = (NamespaceNode) transferable;
                // special case for definition sets, import their paths
                if (namespaceNode instanceof DefinitionSetNode)
                {
                    final CsAction importDefinitionSetAction = ActionManager.getActionManager()
                            .getAction("modeler.view.function.action.importPaths", getActionContext());
                    importDefinitionSetAction.invoke(this,
                            "resourceName", new Path(namespaceNode.getResource().getPathname()));

                    // because the user dragged this here, open up the import paths dialog
                    // and select the last
                    final CsAction editImportPathsAction = ActionManager.getActionManager()
                            .getAction("modeler.view.function.action.editImportPaths", getActionContext());
                    editImportPathsAction.invoke(this, "selectLast", true);
                }
                else
                {
                    action.invoke(this,
                            "nodeType", TmInvokeResourceNode.class,
                            "resourceName", new Path(namespaceNode.getResource().getPathname()),
                            "resourceType", namespaceNode.getResource().getType());
                }
            }
        }

        graphView.getCanvasComponent().requestFocusInWindow();

        graph.updateViews();
    }


    public void clearGraphSelections()
    {
        graph.clearSelections();
    }

    public void setSelection(Object object)
    {
        clearGraphSelections();

        Collection<Object> selectedObjects;
        if (object instanceof Collection)
            selectedObjects = (Collection<Object>) object;
        else
        {
            selectedObjects = new ArrayList<Object>();
            selectedObjects.add(object);
        }
        for (Object selectedObject : selectedObjects)
        {

            if (selectedObject instanceof SubjectWrapper)
                selectedObject = ((SubjectWrapper) selectedObject).getWrappedSubject();

            // resolve paths to objects, we'll select the last thing
            if (selectedObject instanceof PathIdentifier)
            {
                final PathIdentifier path = (PathIdentifier) selectedObject;
                List thing = TmResolver.resolveObjectPath(model, path);
                if (thing != null && !thing.isEmpty())
                    selectedObject = thing.get(thing.size() - 1);
                else
                    selectedObject = null;
            }

            if (selectedObject instanceof TmNode)
            {
                final TmNode tmNode = (TmNode) selectedObject;
                TgNodeRealizer realizer = realizerMap.get(tmNode.getId());
                if (realizer != null)
                    realizer.setSelected(true);
            }
            else if (selectedObject instanceof ElementWrapper)
            {
                ElementWrapper selectedElement = (ElementWrapper) selectedObject;
                // The casts assume that the root of an element wrapper is a parameter whose parent
                // is a node or the model itself.
                TmParameter parameter = (TmParameter) selectedElement.getRootElement();
                TmNode tmNode = parameter.getParent();

                if (tmNode == null)
                    continue;

                // A parameter owned directly by the model belongs to the transform signature. Its
                // OUT side is shown as an input port on the output node, and its IN side as an
                // output port on the input node.
                if (tmNode instanceof TransformModel)
                {
                    // select the top level parameter, in and out, directions are flipped
                    if (parameter.getDirection() == TmDirection.OUT)
                        selectPort(outputNodeRealizer, TmDirection.IN, selectedElement.getPath());
                    else if (parameter.getDirection() == TmDirection.IN)
                        selectPort(inputNodeRealizer, TmDirection.OUT, selectedElement.getPath());
                }
                else
                {
                    TgNodeRealizer parent = realizerMap.get(tmNode.getId());
                    if (parent != null)
                    {
                        if (parameter.getDirection() == TmDirection.IN)
                            selectPort(parent, TmDirection.IN, selectedElement.getPath());
                        else if (parameter.getDirection() == TmDirection.OUT)
                            selectPort(parent, TmDirection.OUT, selectedElement.getPath());
                    }
                }
            }
            else if (selectedObject instanceof TmLink)
            {
                TgLinkRealizer realizer = graph.getLinkRealizer((TmLink) selectedObject);
                if (realizer != null)
                    realizer.setSelected(true);
            }
        }
    }

    private void selectPort(TgNodeRealizer realizer, TmDirection direction, PathIdentifier path)
    {
        TgNodePort nodePort = realizer.getPort(direction, path);
        if (nodePort != null)
            nodePort.setSelected(true);
    }

    public Object getFocusedElement()
    {
        return focusHandler.getFocusedElement();
    }

    public java.util.List<String> getCreatorActions()
    {
        java.util.List<String> actions = new ArrayList<String>();
        actions.add("modeler.view.datamap.action.createNode");
        actions.add("modeler.action.transform.createLink");
        return actions;
    }

    public java.util.List<String> getCustomActions()
    {
        java.util.List<String> actions = new ArrayList<String>();
        actions.add("modeler.action.view.graph.refreshLayout");
        actions.add("modeler.action.view.graph.zoomIn");
        actions.add("modeler.action.view.graph.zoomOut");
        actions.add("modeler.action.view.graph.fitContents");
        actions.add("modeler.action.view.graph.fullScreen");
        actions.add("modeler.action.view.graph.printGraph");
        return actions;
    }

    public java.util.List<String> getTrailingActions()
    {
        java.util.List<String> actions = new java.util.ArrayList<String>();
        actions.add("common.action.paste");
        actions.add("modeler.view.function.action.showPalette");
        actions.add("modeler.view.function.action.showContextHelp");
        return actions;
    }

    public java.util.List<MenuItemModel> getCustomActionsEx()
    {
        return null;
    }

    public java.util.List<MenuItemModel> getCreatorActionsEx()
    {
        return null;
    }

    public java.util.List<MenuItemModel> getTrailingActionsEx()
    {
        return null;
    }

    public TgLinkCreateMode getLinkCreateMode()
    {
        return linkCreateMode;
    }

    public void setLinkCreateMode(TgLinkCreateMode linkCreateMode)
    {
        this.linkCreateMode = linkCreateMode;
        ActionManager.getActionManager().updateActions(getActionContext());
    }

    public NodePort getNodePort(Node node, double x, double y)
    {
        NodeRealizer realizer = getGraph().getRealizer(node);
        if (realizer != null && realizer instanceof TgNodeRealizer)
        {
            TgNodeRealizer tgNodeRealizer = (TgNodeRealizer) realizer;
            return tgNodeRealizer.getPortAt(x, y);
        }
        return null;
    }

    public TransformEditor getEditor()
    {
        return editor;
    }

    /********
     * convenience function that gets the selected
     * port if any
     */
    private TgNodePort getSelectedPort()
    {
        // getSelectedRealizer does not make this null check on the highlight manager, so it needs
        // a manager to be present.
        if (getHighlightManager() == null)
            return null;

        Object selection = getHighlightManager().getSelection();
        if (selection instanceof MultipleSelection)
        {
            // Expand and collapse act on a single item only. With more than one item selected, no
            // port is returned.
            if (((MultipleSelection) selection).getSelections().size() > 1)
            {
                return null;
            }
            else
                selection = ((MultipleSelection) selection).getSingleSelection();
        }

        if (selection instanceof TmElementWrapperSelection)
        {
            return ((TmElementWrapperSelection) selection).getNodePort();
        }
        return null;
    }

    /********
     * convenience function that gets the selected
     * realizer - if any
     */
    private TgNodeRealizer getSelectedRealizer()
    {
        Object selection = getHighlightManager().getSelection();
        if (selection instanceof MultipleSelection)
        {
            if (((MultipleSelection) selection).getSelections().size() > 1)
            {
                return null;
            }
            else
                selection = ((MultipleSelection) selection).getSingleSelection();
        }

        if (selection instanceof TmNodeSelection)
        {
            return ((TmNodeSelection) selection).getRealizer();
        }
        return null;
    }

    /********
     * implementation of expander interface
     */
    @Override
    public void collapse(ExpandableItem expandableItem)
    {
        final TgNodePort port = getSelectedPort();
        if (port != null)
            port.setExpanded(false);
    }

    /********
     * implementation of expander interface
     */
    @Override
    public void collapseAll()
    {
        final TgNodeRealizer realizer = getSelectedRealizer();
        if (realizer != null)
            realizer.collapseAll();
    }

    /********
     * implementation of expander interface
     */
    @Override
    public void expand(ExpandableItem expandableItem)
    {
        final TgNodePort port = getSelectedPort();
        if (port != null)
            port.setExpanded(true);
    }

    /********
     * implementation of expander interface
     */
    @Override
    public void expandAll()
    {
        final TgNodeRealizer realizer = getSelectedRealizer();
        if (realizer != null)
            realizer.expandAll();
    }

    /********
     * implementation of expander interface
     */
    @Override
    public boolean mayCollapse(ExpandableItem expandableItem)
    {
        final TgNodePort port = getSelectedPort();
        return (port != null && expandableItem.hasChildren() && port.isExpanded());
    }

    /********
     * implementation of expander interface
     */
    @Override
    public boolean mayCollapseAll()
    {
        if (getHighlightManager() == null)
            return false;

        Object selection = getHighlightManager().getSelection();
        if (selection instanceof MultipleSelection)
        {
            if (((MultipleSelection) selection).getSelections().size() > 1)
                return false;
            else
                selection = ((MultipleSelection) selection).getSingleSelection();
        }

        return (selection instanceof TmNodeSelection &&
                ((TmNodeSelection) selection).hasChildren());
    }

    /********
     * implementation of expander interface
     */
    @Override
    public boolean mayExpand(ExpandableItem expandableItem)
    {
        final TgNodePort port = getSelectedPort();
        return (port != null && expandableItem.hasChildren() && !port.isExpanded());
    }

    /********
     * implementation of expander interface
     */
    @Override
    public boolean mayExpandAll()
    {
        if (getHighlightManager() == null)
            return false;

        Object selection = getHighlightManager().getSelection();
        if (selection instanceof MultipleSelection)
        {
            if (((MultipleSelection) selection).getSelections().size() > 1)
                return false;
            else
                selection = ((MultipleSelection) selection).getSingleSelection();
        }

        return (selection instanceof TmNodeSelection &&
                ((TmNodeSelection) selection).hasChildren());
    }

    /********
     * implementation of focus proxy
     */
    @Override
    public void doStopEditing()
    {
        graphView.closeLabelEditor(true);
    }

    /********
     * implementation of focus proxy
     */
    @Override
    public Object getFocusItem()
    {
        return focusHandler.getFocusedElement();
    }

    /********
     * implementation of focus proxy
     */
    @Override
    public Rectangle getFocusItemBounds()
    {
        // return the view coordinates of the bounds for the given focus item

        // the focus item will be one of three things
        // a node realizer
        // a port
        // a link

        final Object focusItem = getFocusItem();
        if (focusItem instanceof TgNodeRealizer)
        {
            final TgNodeRealizer nodeRealizer = (TgNodeRealizer) focusItem;

            final Rectangle2D.Double bounds = nodeRealizer.getBoundingBox();
            // convert to view coords
            final int x = graphView.toViewCoordX(bounds.getX());
            final int y = graphView.toViewCoordY(bounds.getY());
            final int x2 = graphView.toViewCoordX(bounds.getX() + bounds.getWidth());
            final int y2 = graphView.toViewCoordY(bounds.getY() + bounds.getHeight());
            // Both corners are converted on their own, so width and height already include the
            // zoom. For example, a 100 by 40 box at zoom 0.5 gives a 50 by 20 rectangle.
            return new Rectangle(x, y, x2 - x, y2 - y);
        }
        else if (focusItem instanceof TgNodePort)
        {
            final TgNodePort port = (TgNodePort) focusItem;
            final YRectangle bounds = port.getFullBounds();
            // convert to view coords
            final int x = graphView.toViewCoordX(bounds.getX());
            final int y = graphView.toViewCoordY(bounds.getY());
            final int x2 = graphView.toViewCoordX(bounds.getX() + bounds.getWidth());
            final int y2 = graphView.toViewCoordY(bounds.getY() + bounds.getHeight());
            return new Rectangle(x, y, x2 - x, y2 - y);
        }
        else if (focusItem instanceof TgLinkRealizer)
        {
            final TgLinkRealizer linkRealizer = (TgLinkRealizer) focusItem;
            final YPoint start = linkRealizer.getSourcePoint();
            final YPoint end = linkRealizer.getTargetPoint();

            final int x = graphView.toViewCoordX(start.getX());
            final int y = graphView.toViewCoordY(start.getY());
            final int x2 = graphView.toViewCoordX(end.getX());
            final int y2 = graphView.toViewCoordY(end.getY());
            // For a link, the rectangle runs from the source point to the target point. Its width
            // or height is negative when the target lies left of or above the source.
            return new Rectangle(x, y, x2 - x, y2 - y);
        }

        return null;
    }


    // This listener keeps the yFiles graph in step with model edits, and it updates the views
    // after each one.
    private class ModelChangeListener extends TransformModelChangeAdapter
    {

        public void linkAdded(TmLink link, PathIdentifier originalTargetPath)
        {
            createEdge(link);
            graph.updateViews();
        }

        public void linkRemoved(TmLink link, PathIdentifier originalTargetPath)
        {
            removeEdge(link, originalTargetPath);
            graph.updateViews();
        }

        public void nodeRemoved(TmNode node)
        {
            destroyNodeRealizer(node);
            graph.updateViews();
        }

        public void nodeAdded(TmNode node)
        {
            createNodeRealizer(node);
            graph.updateViews();
        }

        public void modelChanged(
                @NotNull  final TransformModel model,
                @Nullable final PropertyChangeEvent propertyChangeEvent)
        {
            if (propertyChangeEvent != null)
            {
                // we probably need to decide based on the kind of event
                if ("target".equals(propertyChangeEvent.getPropertyName()))
                {
                    // something caused a target path for a link to be changed
                    // we need to make the yfiles layer reflect that change
                    String oldTargetString = (String) propertyChangeEvent.getOldValue();
                    String newTargetString = (String) propertyChangeEvent.getNewValue();

                    final PathIdentifier oldTargetPath = new PathIdentifier(oldTargetString, model.getPrefixMap());
                    final PathIdentifier newTargetPath = new PathIdentifier(newTargetString, model.getPrefixMap());

                    graph.onLinkTargetChanged(oldTargetPath, newTargetPath);
                }
                else if (propertyChangeEvent.getSource() instanceof TmInvokeResourceNode)
                {

                    // the source is a model change to an invoke resource node
                    // it could have changed a lot
                    TmInvokeResourceNode resourceNode = (TmInvokeResourceNode) propertyChangeEvent.getSource();
                    TgNodeRealizer realizer = realizerMap.get(resourceNode.getId());
                    // check if the node partition has changed and if so
                    // update the yfiles graph in the right order
                    if (graph.updateNodePartition(realizer, resourceNode))
                    {
                        // don't do this for an annotation change
                        if (!propertyChangeEvent.getPropertyName().equals("annotation"))
                            performIncrementalLayout(realizer.getNode());

                    }
                }
            }
            graph.updateViews();
        }

    }

    /**
     * selection listener to correctly set
     * yfiles selections for messages in the transform editor
     */
    private
    class MessageSelectionListener
            implements SelectionListener
    {

        public
        void selectionChanged(final SelectionEvent event)
        {
            final List<MessageNode> selectedMessageNodes = new ArrayList<>();

            // get the selected msg nodes
            Object selection = event.getNewSelection();

            if (selection instanceof MessageNode) {
                selectedMessageNodes.add((MessageNode)selection);
            }
            else if (selection instanceof MultipleSelection)
            {
                final MultipleSelection multipleSelection = (MultipleSelection) selection;
                for (Object singleSelection : multipleSelection)
                {
                    if (singleSelection instanceof MessageNode)
                        selectedMessageNodes.add((MessageNode)singleSelection);
                }
            }

            // get the sources
            final Set<Object> sources = new HashSet<>();
            for (MessageNode messageNode : selectedMessageNodes)
            {
                final Message message = messageNode.getMessage();
                final WeakReference[] sourceRefs = message.getSources();
                for (WeakReference sourceRef : sourceRefs)
                {
                    // Sources are held weakly. Those already collected are skipped, so a message
                    // about a deleted element selects nothing.
                    Object source = sourceRef.get();
                    if (source != null)
                        sources.add(source);
                }
            }

            // highlight the sources on this view
            if (!sources.isEmpty())
                setSelection(sources);

            revalidate();
            repaint();
        }
    }
}
