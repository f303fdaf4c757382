package com.telrator.ui.modeler.view.transform.action;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSInsertionRuleRoot;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SelectResourcesDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeJoinView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;

/**
 * This class is a callback that handles changes to a {@link TmQueryNode} editor that add source(s) to the query.
 */
public class AddQueryNodeSourceAction extends CsAction {
    /**
     * Action key under which this action is registered and its resources are looked up in the
     * modeler resource bundle.
     */
    public static final String KEY = "modeler.action.transform.addSources";

    /**
     * State keys: the transform model goes into pre-state and the list of added sources into
     * post-state; undo, redo and layout read both back under these names.
     */
    public static final String STATE_TRANSFORM_MODEL = "transformModel";
    public static final String STATE_SOURCES = "sources";

    /**
     * PARAMETER_RESOURCE_PATH is used to pass the path of the resource to add to the query.
     */
    public static final String PARAMETER_RESOURCE_PATH = "resourceName";
    /**
     * PARAMETER_RESOURCE_TYPE is used to pass the type of the resource to add to the query.
     */
    public static final String PARAMETER_RESOURCE_TYPE = "resourceType";
    /**
     * PARAMETER_NODE_LOCATION_X is used to pass the location of the node in the view to add to the query.
     */
    public static final String PARAMETER_NODE_LOCATION_X = "nodeLocationX";
    /**
     * PARAMETER_NODE_LOCATION_Y is used to pass the location of the node in the view to add to the query.
     */
    public static final String PARAMETER_NODE_LOCATION_Y = "nodeLocationY";

    /**
     * The query node that receives the new sources; addSource, undo and redo all edit this one
     * node's signature and links.
     */
    protected TmQueryNode queryNode;

    /**
     * Nodes picked in the dialog, kept in step with tree selection events; it is cleared before
     * each dialog launch so picks from an earlier run never carry over.
     */
    protected List<NamespaceNode> selectedNodes = new ArrayList<>();

    /**
     * This class is a DiscoveryFilter used with the SelectResourcesDialog
     */
    public class AddSourcesDiscoverFilter implements DiscoveryFilter {
        /**
         * Only containers and the three resource kinds show up in the dialog tree, so the user can
         * only pick tables, procedures or trees.
         */
        @Override
        public boolean shouldCreateChildNode(Object newChild) {
            // containers can filter down to supported resource types
            if (isContainer(newChild))
                return true;
            // allow tables, procedures, and trees
            if (newChild instanceof NSTable || newChild instanceof NSProcedure || newChild instanceof NSTree)
                return true;
            return false;
        }
    }

    /**
     * Basic container test for the selection dialog.
     * @param newChild -- the type being tested
     * @return -- true if the type is a container
     */
    public boolean isContainer(Object newChild) {
        // Only these namespace containers count; any other NSContainer subtype is treated as a
        // resource rather than as a folder to browse.
        if (!(newChild instanceof NSContainer)) return false;
        if (newChild instanceof NSInsertionRuleRoot) return true;
        if (newChild instanceof NSCompositeServicesRoot) return true;
        if (newChild instanceof NSDesktop) return true;
        if (newChild instanceof NSFolder) return true;
        if (newChild instanceof NSCatalog) return true;
        if (newChild instanceof NSSchema) return true;
        if (newChild instanceof NSServerRoot) return true;
        if (newChild instanceof NSDomain) return true;
        return false;
    }

    /**
     * Class constructor
     * @param queryNode -- the query node to add the source to
     * @param context -- the action context
     */
    public AddQueryNodeSourceAction(TmQueryNode queryNode, Object context) {
        super(Utility.getResourceBundle(), KEY, context);
        this.queryNode = queryNode;
    }

    /**
     * This method implements the add source action as well as a callback handler.
     * @param state  The action's state, initialized with all input parameters.
     */
    @Override
    protected void doit(@NotNull final CsActionState state) {
        // The post-state list is put in place before any source is added, because addSource
        // appends to it and asserts that it is present.
        state.setEditType(CsActionEditType.SIGNIFICANT);
        state.putPreState(STATE_TRANSFORM_MODEL, queryNode.getModel());
        state.putPostState(STATE_SOURCES, new ArrayList<SourceState>());

        // check if called from a callback
        if (state.getParameter(PARAMETER_RESOURCE_PATH) != null && state.getParameter(PARAMETER_RESOURCE_TYPE) != null) {
            // When both path and type are passed in, the source is added directly with no dialog;
            // the type must be a Short or the cast fails.
            addSource(state, (String) state.getParameter(PARAMETER_RESOURCE_PATH), (Short) state.getParameter(PARAMETER_RESOURCE_TYPE));
        }
        // callback required to select sources from a dialog
        else {
            // The dialog is not modal here, so sources may be added only later in the OK handler,
            // after doit has returned; the layout below may then see an empty source list.
            addSourceFromDialog(state);
        }
        performGraphLayout(state);
    }

    /**
     * This method launches a "SelectResourcesDialog" with appropriate callbacks to add the selected sources.
     * @param state -- the state
     */
    private void addSourceFromDialog(final CsActionState state) {
        final SelectResourcesDialog dlg = new SelectResourcesDialog(UserPreference.getCsModelerFrame(),
                "Select Resources","Select Procedures, Tables, or Trees to add as sources.", new AddSourcesDiscoverFilter());
        dlg.addCancelActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dlg.setVisible(false);
                dlg.dispose();
            }
        });

        dlg.addOkActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dlg.setVisible(false);
                dlg.dispose();
                // An OK with an empty selection does nothing, so the post-state list stays empty.
                if (selectedNodes != null && selectedNodes.size() > 0) {
                    addSources(state);
                }
            }
        });

        dlg.addTreeSelectionListener(new TreeSelectionListener() {
            @Override
            public void valueChanged(TreeSelectionEvent e) {
                final TreePath[] paths = e.getPaths();
                boolean hasValidSelection = false;
                if (paths != null) {
                    for (final TreePath path : paths) {
                        if (path.getLastPathComponent() instanceof NamespaceNode) {
                            final NamespaceNode node = (NamespaceNode)
                                    path.getLastPathComponent();
                            // Each event carries only changed paths, so the list is kept as a
                            // running set: added paths are appended and removed paths are dropped.
                            if (e.isAddedPath(path))
                                selectedNodes.add(node);
                            else
                                selectedNodes.remove(node);
                        }
                    }

                    // check if the selection has any resources
                    for (NamespaceNode nsNode : selectedNodes) {
                        // OK is enabled only while at least one picked node is not a container;
                        // containers picked alongside resources are skipped later in addSources.
                        if (!isContainer(nsNode.getResource())) {
                            hasValidSelection = true;
                            break;
                        }
                    }
                    // The OK button is refreshed only when the event carries paths; a null path
                    // array leaves it in its previous state.
                    dlg.enableOkButton(hasValidSelection);
                }
            }
        });

        // init and launch the dialog
        selectedNodes.clear();
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
    }

    /**
     * Source action is only enabled if the action is currently enabled.
     * @return  True if the action should be enabled, false otherwise.
     */
    @Override
    protected boolean shouldBeEnabled() {
        return isEnabled();
    }

    /**
     * Adds the new sources to the transform model
     */
    protected void addSources(CsActionState state) {
        for (NamespaceNode nsNode : selectedNodes) {
            if (!isContainer(nsNode.getResource())) {
                // create metadata reference given the node's type and path
                WMetadataRef ref = new WMetadataRef(nsNode.getType(), nsNode.getResource().getWResource().getPathname(), null);
                addSource(state, ref.getPath(), ref.getType());
            }
        }
    }

    protected void addSource(CsActionState state, String path, short type) {
        TransformModel model = queryNode.getModel();
        assert model != null;
        Path resourcePath = new Path(path);

        // create the new resource node
        TmInvokeResourceNode node = (TmInvokeResourceNode) TransformModelFactory.addNode(model, TmInvokeResourceNode.class, new Name(resourcePath.getName()));

        setResource(node, path, type);

        // get the output of the newly created resource node
        List<TmParameter> outputs = node.getOutputs();
        // The node output is linked as a whole to one query source, so resources with zero or
        // several outputs are rejected; the new node is removed from the model before the throw.
        if (outputs.size() != 1) {
            node.delete();
            throw new IllegalArgumentException("Resource '"+path+"' must have one output to directly assign as a query source.");
        }

        // set the position in the view, if specified
        if (state.getParameter(PARAMETER_NODE_LOCATION_X) != null) {
            // Positions are stored per source under a key built from the new node's id, so each
            // source keeps its own place in the view.
            queryNode.setCustomProperty("ui.sourcepos.x" + node.getId(), "" + state.getParameter(PARAMETER_NODE_LOCATION_X));
        }
        if (state.getParameter(PARAMETER_NODE_LOCATION_Y) != null) {
            queryNode.setCustomProperty("ui.sourcepos.y" + node.getId(), "" + state.getParameter(PARAMETER_NODE_LOCATION_Y));
        }

        // update the post-state to support undo/redo
        SourceState sourceState = new SourceState();
        // The name, path and type are saved so redo can rebuild the node with the same id and
        // resource.
        sourceState.nodeClass = node.getClass();
        sourceState.nodeName = node.getId();
        sourceState.nodePath = path;
        sourceState.nodeType = type;
        List<SourceState> sources = (List<SourceState>)state.getPostState(STATE_SOURCES);
        assert sources != null;
        sources.add(sourceState);

        TmParameter nodeOutput = outputs.get(0);

        // find a void parameter in the query
        PathIdentifier targetPath = null;
        // An unused source, marked by its void data type, is filled first; a new source parameter
        // is added only when none is free.
        for (Name sourceName : queryNode.getSourceNames()) {
            TmParameter sourceParam = queryNode.getSourceParameter(sourceName);
            if (sourceParam != null && VoidType.INSTANCE.equals(sourceParam.getDataType())) {
                // found a void type, break
                targetPath = sourceParam.getPath();
                break;
            }
        }

        // if unable to find one, add another source parameter
        if (targetPath == null) {
            Name sourceName = queryNode.addSource();
            TmParameter sourceParam = queryNode.getSourceParameter(sourceName);
            assert sourceParam != null;
            targetPath = sourceParam.getPath();
        }
        // The link joins the resource output to the chosen query source parameter; undo relies on
        // this link to find that parameter again.
        TransformModelFactory.addLink(model, TmAssignLink.class, nodeOutput.getPath(), targetPath);
    }

    /**
     * Set the resource info for the input node.
     */
    protected void setResource(@NotNull TmInvokeResourceNode tmInvokeResourceNode, @NotNull String pathString, Short type) {
        Path path = new Path(pathString);
        // The signature is looked up from the path and type against the node's model, so redo
        // rebuilds the same outputs the first add had.
        List<TmParameter> signature = CreateNodeAction.getResourceSignatureForModel(tmInvokeResourceNode.getModel(), pathString, type);
        tmInvokeResourceNode.setResource(path, type, signature);
    }

    @Override
    public boolean canRedo(CsActionState state) {
        return isValidState(state);
    }

    @Override
    public boolean canUndo(CsActionState state) {
        return isValidState(state);
    }

    @Override
    public void undo(CsActionState state) {
        TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
        List<SourceState> list = (List<SourceState>)state.getPostState(STATE_SOURCES);
        for (SourceState sourceState : list) {
            // Undo looks up each added node by its saved id; if any is gone, the whole undo
            // aborts.
            TmNode resNode = model.getNode(sourceState.nodeName);
            if (resNode == null) {
                throw new AbortActionException("Node '"+sourceState.nodeName+"' not found in transform model");
            }

            Set<TmLink> links = model.getLinksUsingNodeAsSource(resNode);
            for (TmLink link : links) {
                TransformModelFactory.removeLink(model, link);
                // For each outgoing link, the query's input parameter named by the link target is
                // removed together with the link, before the node itself is deleted.
                queryNode.getSignature().remove(queryNode.getParameter(link.getTargetPath().getTailName(), TmDirection.IN));
            }

            resNode.delete();
        }
        performGraphLayout(state);
    }

    @Override
    public void redo(CsActionState state) {
        TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
        List<SourceState> list = (List<SourceState>)state.getPostState(STATE_SOURCES);
        for (SourceState sourceState : list) {
            TmInvokeResourceNode node = (TmInvokeResourceNode) TransformModelFactory.addNode(model, TmInvokeResourceNode.class, sourceState.nodeName);
            setResource(node, sourceState.nodePath, sourceState.nodeType);
            // Redo makes a fresh input parameter named after the node id instead of reusing a void
            // source, so its shape can differ from the first add.
            TmParameter parameter = new TmParameter(queryNode, node.getId(), node.getAsProjectedValueType().getBaseType(), TmDirection.IN, null, 0, Integer.MAX_VALUE);
            queryNode.getSignature().add(parameter);
            TransformModelFactory.addLink(model, TmAssignLink.class, node.getPath(), parameter.getPath());
        }
        performGraphLayout(state);
    }

    /**
     * A method to test if the action state still holds the transform model and the sources
     * @param state -- the action state
     * @return true if both are present.
     */
    private boolean isValidState(CsActionState state) {
        TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
        List<SourceState> sources = (List<SourceState>)state.getPostState(STATE_SOURCES);
        // Undo and redo are offered only while both the model and the sources list are still held
        // in the state.
        return (model != null && sources != null);
    }

    /**
     * Invokes the graph layout based on the object to layout.
     *
     * @param state -- the action state
     */
    private void performGraphLayout(CsActionState state) {
        TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
        List<SourceState> sources = (List<SourceState>)state.getPostState(STATE_SOURCES);
        List<TmNode> nodes = new ArrayList<TmNode>();
        // collect the affected nodes
        if (model != null && sources != null) {
            for (SourceState source : sources) {
                TmNode node = model.getNode(source.nodeName);
                if (node != null)
                    nodes.add(node);
            }
        }
        CsView invokingView = state.getInvokingView();
        if (invokingView instanceof QueryNodeJoinView) {
            QueryNodeJoinView view = (QueryNodeJoinView) invokingView;
            // With no surviving added nodes the whole graph is laid out again; otherwise only the
            // added nodes are placed.
            if (nodes.isEmpty())
                view.getTransformGraphView().performLayout();
            else
                view.getTransformGraphView().performIncrementalLayout(nodes.toArray());
        }
    }

    /**
     * Undo and redo record for one added resource node; nodeName holds the node id.
     */
    class SourceState {
        Class nodeClass;
        Name nodeName;
        String nodePath;
        short nodeType;
    }
}
