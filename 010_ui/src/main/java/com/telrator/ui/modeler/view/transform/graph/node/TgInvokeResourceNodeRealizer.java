/*
 * Realizer for a node that invokes a repository resource. It shows the resource path as the node
 * subtitle, lets the user pick a resource in a dialog, and records the pick in a CsActionState so
 * undo and redo can replay it. An edit runs saveParameters, which stores the model, node id, new
 * path and new type, then savePreState, which stores the node's current path and type, then
 * applyChange. applyChange looks the node up by id and calls setResource, which also rebuilds the
 * node's parameter list through CreateNodeAction. undoEdit feeds the pre-state into the same
 * setResource, and redoEdit calls applyChange again.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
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
import com.telrator.ui.modeler.view.transform.action.CreateNodeAction;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.nodeeditor.TgResourceNodeDialog;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import y.view.NodeRealizer;

public class TgInvokeResourceNodeRealizer extends TgNodeRealizer implements TgPaletteInfoProvider, TransformEditable {

    /**
     * attachModel raises a shorter node to this height but never shrinks a taller one.
     */
    public static final double MIN_RES_NODE_HEIGHT = 50.0;
    /**
     * This is set by attachModel and is null until then. updateSubtitle treats null the same as a
     * node with no resource.
     */
    TmInvokeResourceNode resourceNode;

    public TgInvokeResourceNodeRealizer(String transformNodeClassName) {
        super(transformNodeClassName, TmInvokeResourceNode.class);
    }

    public TgInvokeResourceNodeRealizer(NodeRealizer r) {
        super(r);
    }

    @Override
    public void attachModel(TransformModel transformModel, TmNode transformNode) {
        super.attachModel(transformModel, transformNode);
        resourceNode = (TmInvokeResourceNode) transformNode;
        // Each call to attachModel registers one more listener on the node. The listener keeps the
        // subtitle in step with resourcePath changes, including those made by undo and redo
        // through setResource.
        resourceNode.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                handlePropertyChange(evt);
            }
        });

        // The subtitle is set at once, so a resource chosen before attachment shows without
        // waiting for a change event.
        updateSubtitle();

        if (this.getHeight() < MIN_RES_NODE_HEIGHT) {
            this.setHeight(MIN_RES_NODE_HEIGHT);
        }

    }

    private void handlePropertyChange(PropertyChangeEvent evt) {
        // Only resourcePath events update the subtitle and layout. Other property names are
        // ignored here.
        if ("resourcePath".equals(evt.getPropertyName())) {
            updateSubtitle();
            reLayoutNode();
        }
    }

    @Override
    public void updateSubtitle() {
        // Example: a node with a null path shows "Choose Resource". A node with a path shows that
        // path's toString text.
        Path path = (resourceNode == null) ? null : resourceNode.getResourcePath();
        String text = (path == null) ? "Choose Resource" : path.toString();
        setSubtitle(text);
    }

    @Override
    public NodeRealizer createCopy(NodeRealizer r) {
        return new TgInvokeResourceNodeRealizer(r);
    }

    @Override
    public String getPaletteDisplayName() {
        return "Resource"; // TODO Internationalize the palette component names.
    }

    @Override
    public String getPaletteTooltip() {
        return "Resource Node";
    }

    @Override
    public boolean mayEdit() {
        return true;
    }

    @Override
    public void edit(CsActionState actionState, Object canvas) {
        NamespaceNode node;
        TmInvokeResourceNode tmInvokeResourceNode;

        TgResourceNodeDialog editorDlg = new TgResourceNodeDialog(transformNode);
        editorDlg.setVisible(true);
        if (editorDlg.isOk()) { // The user clicked OK
            node = editorDlg.getTreeSelection();
            // Nothing is recorded when the dialog is cancelled or when no tree node is selected.
            if (node != null) {
                tmInvokeResourceNode = saveParameters(actionState, node);
                // This must run before applyChange, while the node still holds its old resource.
                // Otherwise the pre-state would capture the new path and type, and undo would
                // restore nothing.
                savePreState(actionState);
                // The change is applied and marked significant only when the model returns a node
                // for the recorded id.
                if (tmInvokeResourceNode != null) {
                    // Any change of the resource is treated as significant.
                    actionState.setEditType(CsActionEditType.SIGNIFICANT);
                    applyChange(actionState);
                }
            }
        }
    }

    /**
     * Returns true if the object passed in is a namespace container that should be displayed in the tree.
     *
     * @param namespTreeNode the namespace object to check
     * @return true if the node is a container to be displayed
     */
    public boolean isContainer(Object namespTreeNode) {
        // The result is true only for objects that are NSContainer and also one of the eight
        // listed types. Any other container, and any non-container, gives false.
        if(!(namespTreeNode instanceof NSContainer)) {
            return false;
        } else if(namespTreeNode instanceof NSInsertionRuleRoot || namespTreeNode instanceof NSCompositeServicesRoot ||
                namespTreeNode instanceof NSDesktop || namespTreeNode  instanceof NSFolder ||
                namespTreeNode instanceof NSCatalog || namespTreeNode instanceof NSSchema ||
                namespTreeNode instanceof NSServerRoot || namespTreeNode instanceof NSDomain){
            return true;
        }
        return false;
    }
    
	@Override
    public void undoEdit(CsActionState actionState, TmNode transformNode) {
        // The pre-state goes through setResource just as applyChange does, so undo also rebuilds
        // the parameter list for the old resource. A null pre-state path means the node had no
        // resource, and the node gets a null Path back.
        TmInvokeResourceNode tmInvokeRealizerNode = getInvokeResourceNode(actionState);

        //Restore previous state
        String pathName = (String) actionState.getPreState(PARAMETER_RESOURCE_PATH);
        Short resourceType = (Short) actionState.getPreState(PARAMETER_RESOURCE_TYPE);

        setResource(tmInvokeRealizerNode, pathName, resourceType);
    }

    @Override
    public void redoEdit(CsActionState actionState, TmNode transformNode) {
        applyChange(actionState);
    }

    @Override
    public boolean isValidState(CsActionState actionState) {
        // This is true only once saveParameters has stored a model, an id, a path and a type, and
        // only if the id still resolves to a node. Before the first edit all of these are absent,
        // so the result is false.
        String pathName = (String) actionState.getParameter(PARAMETER_RESOURCE_PATH);
        Short resourceType = (Short) actionState.getParameter(PARAMETER_RESOURCE_TYPE);

        if (getInvokeResourceNode(actionState) == null ||
                pathName == null ||
                resourceType == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Discovery filter for the resource tree. It creates children for containers accepted by
     * isContainer and for NSTable, NSProcedure and NSTree objects, and skips everything else. As
     * an inner class it needs an enclosing realizer for isContainer.
     */
    public class InvokeResourceDiscoverFilter implements DiscoveryFilter {
        @Override
        public boolean shouldCreateChildNode(Object object) {
            if(isContainer(object)) {
                return true;
            } else if(object instanceof NSTable || object instanceof NSProcedure || object instanceof NSTree) {
                return true;
            }
            return false;
        }
    }
    
    
    
    
    /**
     * These keys name entries in a CsActionState. The new values go in as parameters, and the old
     * path and type go in as pre-state.
     */
    public static final String PARAMETER_TRANSFORM_MODEL = "transformModel";
    public static final String PARAMETER_NODE_ID = "nodeId";
    public static final String PARAMETER_RESOURCE_PATH = "resourcePath";
    public static final String PARAMETER_RESOURCE_TYPE = "resourceType";

    private TmInvokeResourceNode saveParameters(CsActionState actionState, NamespaceNode node) {
        //Get node and model
        TmInvokeResourceNode tmInvokeRealizerNode;
        TransformModel tmModel = (TransformModel) actionState.getParameter(PARAMETER_TRANSFORM_MODEL);
        // Each entry is written only when it is absent. On a later call, the model, id, path and
        // type already in the action state are kept, even if the tree selection differs.
        if (tmModel == null) { //First run, save params and previous values in action state
            tmInvokeRealizerNode = (TmInvokeResourceNode) transformNode;
            tmModel = tmInvokeRealizerNode.getModel();
            actionState.setParameter(PARAMETER_TRANSFORM_MODEL, tmModel);
        }
        Name tmNodeId = (Name) actionState.getParameter(PARAMETER_NODE_ID);
        // The node is stored by id rather than by reference, so applyChange, undoEdit and
        // isValidState each look it up again in the model.
        if(tmNodeId == null) {
            tmInvokeRealizerNode = (TmInvokeResourceNode) transformNode;
            tmNodeId = tmInvokeRealizerNode.getId();
            actionState.setParameter(PARAMETER_NODE_ID, tmNodeId);
        }

        //Save new state
        String pathName = (String) actionState.getParameter(PARAMETER_RESOURCE_PATH);
        if(pathName == null) {
            actionState.setParameter(PARAMETER_RESOURCE_PATH, node.getResource().getPathname());
        }

        Short resourceType = (Short) actionState.getParameter(PARAMETER_RESOURCE_TYPE);
        if(resourceType == null) {
            actionState.setParameter(PARAMETER_RESOURCE_TYPE, node.getResource().getType());
        }

        // This resolves the node the same way getInvokeResourceNode does. A null result stops edit
        // from applying the change.
        tmInvokeRealizerNode = (TmInvokeResourceNode) tmModel.getNode(tmNodeId);

        return tmInvokeRealizerNode;
    }

    private TmInvokeResourceNode savePreState(CsActionState actionState) {
        TmInvokeResourceNode tmInvokeRealizerNode;
        // This reads the live node, not the action state, so the values it stores are the resource
        // in place before the edit.
        tmInvokeRealizerNode = (TmInvokeResourceNode) transformNode;

        actionState.putPreState(PARAMETER_RESOURCE_TYPE, tmInvokeRealizerNode.getResourceType());
        Path path = tmInvokeRealizerNode.getResourcePath();
        // A null path is stored as null rather than as text, and on undo setResource turns it back
        // into a null Path.
        actionState.putPreState(PARAMETER_RESOURCE_PATH, (path == null) ? null : path.toString());
        return tmInvokeRealizerNode;
    }

    /**
     * Both the first edit and redoEdit use this, so a redo needs only the parameters saved by
     * saveParameters.
     */
    protected void applyChange(CsActionState actionState) {
        TmInvokeResourceNode tmInvokeRealizerNode = getInvokeResourceNode(actionState);

        String pathName = (String) actionState.getParameter(PARAMETER_RESOURCE_PATH);
        Short resourceType = (Short) actionState.getParameter(PARAMETER_RESOURCE_TYPE);

        setResource(tmInvokeRealizerNode, pathName, resourceType);
    }
    
    protected TmInvokeResourceNode getInvokeResourceNode(CsActionState actionState) {
        TransformModel tmModel = (TransformModel) actionState.getParameter(PARAMETER_TRANSFORM_MODEL);
        // If no model has been recorded in the action state, the result is null.
        if (tmModel == null) {
            return null;
        }
        Name tmNodeId = (Name) actionState.getParameter(PARAMETER_NODE_ID);
        return (TmInvokeResourceNode) tmModel.getNode(tmNodeId);
    }
    
    protected void setResource(TmInvokeResourceNode tmInvokeRealizerNode, String pathName, Short resourceType) {
        // Example: a pathName of null gives a null Path, yet the signature is still requested from
        // CreateNodeAction with that null name and the given type. The path, type and parameter
        // list are then set on the node in one call.
        Path path = pathName == null ? null : new Path(pathName);
        List<TmParameter> params = CreateNodeAction.getResourceSignatureForModel(tmInvokeRealizerNode.getModel(), pathName, resourceType);
        tmInvokeRealizerNode.setResource(path, resourceType, params);
    }

}
