package com.telrator.ui.modeler.editor.foldereditor;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsNewAction;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.editor.xqueryprocedure.XQueryProcNode;
import com.telrator.ui.modeler.editor.xsltprocedure.XsltProcNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.Utility;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * The base class for nodes that are containers, such as folders or schemas.
 */
public class ContainerNode<R extends NSContainer> extends NamespaceNode<R> implements
	                                                            Closable, Openable, MenuProvider, PasteHandler {

	NodeListener nodeListener;

	public ContainerNode(final R res) {
		super(res, true);
	}

	@Override
	protected void setResource(final R resource) {
		// The old container is read before super.setResource() replaces it, so the listener can be
		// taken off the right object.
		NSContainer oldResource = getContainer();
		super.setResource(resource);

		// Views that are not tables get neither a dummy node nor a listener.
		if ( resource instanceof NSView && ! (resource instanceof NSTable) ) { // Exclude NSTables.
			// Returning here leaves any listener on the old resource attached and adds no new one.
			return;
		}
		if (oldResource != null) {
			oldResource.removePropertyChangeListener(nodeListener);
		}
		// If this node has children (or is a physical data source) and is readable, add a dummy node so it
		// will get expand/collapse capability. Definition sets are never expandable.
		if ( ( resource.getWResource().getHasChildren() || resource instanceof NSPhysicalDataSource ) && resource.canRead() &&
		       !(resource instanceof NSDefinitionSet) ) {
			// The dummy child only makes the tree show an expander; real children are loaded on
			// expansion.
			add(new DummyNode());
		}
		// One listener is reused across resource changes so the same instance can later be
		// removed.
		if (nodeListener == null) {
			nodeListener = new NodeListener();
		}
		resource.addPropertyChangeListener(nodeListener);
	}

	public R getContainer() {
		return getResource();
	}

	/**
	 * Creation actions depend on what types can be inserted in this container.
	 */
	@Override
	public final List<String> getCreatorActions() {

		// Type-based create actions are appended to whatever the superclass already offers; keys
		// already in the list are skipped.
		List<String> creatorActions = super.getCreatorActions();

		ActionManager     aMgr            = ActionManager.getActionManager();
		Map               createTypesMap  = aMgr.getCreateTypesMap();
		if (createTypesMap != null) {
			// Each create type is kept only when it appears in this container's insertable child
			// types. If the container has no insertable types or there is no map, the list from
			// the superclass is returned unchanged.
			Object[] keysArray = createTypesMap.keySet().toArray();

			for (int i = 0; i < keysArray.length; i++) {
				NSContainer container = getContainer();
				Class[]     insertableArray = container.getInsertableChildTypes();

				if (insertableArray != null) {
					for ( int j=0; j<insertableArray.length; j++ ) {
						// Types are compared with ==, so a subclass of an insertable type does not
						// match.
						if ( insertableArray[j] == keysArray[i] ) {
							// If it matches, let's add each action to this group.
							Set mapAction = (Set) createTypesMap.get(keysArray[i]);
							Iterator iter = mapAction.iterator();
							while(iter.hasNext()) {
								CsNewAction nAction = (CsNewAction)iter.next();
								if(!creatorActions.contains(nAction.getKey()))
									creatorActions.add(nAction.getKey());
							}
						}
					}
				}
			}
		}
		return creatorActions;
	}

	/**
	 * Rediscover this node's children.
	 */
	@Override
	public void discoverChildren(final boolean force) {
		// The container is told to rediscover first so the superclass reload does not reuse stale
		// child data.
		getContainer().forceRediscovery();
		super.discoverChildren(force);
	}

	/**
	 * Searches this node for a child with the specified name and type.
	 * Note -- only searches the names of loaded children nodes; does not load new ones.
	 */
	public NamespaceNode findChild(final String name, final short type) {
		// Null means the children were never built; nothing is loaded here to answer the query.
		if (children == null) {
			return null;
		}
		Iterator iter = children.iterator();
		while (iter.hasNext()) {
			Object child = iter.next();
			if (child instanceof NamespaceNode) {
				NamespaceNode nsChild = (NamespaceNode)child;
				// The name and the type must both match; the first match in child order wins.
				if (nsChild.getResource().getName().equals(name) && nsChild.getType() == type) {
					return nsChild;
				}
			}
		}
		return null;
	}

	@Override
	public CsAction getDefaultAction() {
		// View, procedure and definition set nodes keep the inherited default action; other
		// containers share the static expand action.
		if ( !(this instanceof ViewNode) && !(this instanceof XQueryProcNode) && !(this instanceof SQLScriptProcNode) && !(this instanceof XsltProcNode) && !(this instanceof DefinitionSetNode) ) {
			// The shared action is pointed at this node each time it is fetched, so it acts on the
			// last node that asked for it.
			expandAction.setNode(this);
			return expandAction;
		} else {
			return super.getDefaultAction();
		}
	}

	@Override
	protected void removeListeners() {
		super.removeListeners();
		NSResource resource = getResource();
		// The property listener added in setResource() is removed here along with the inherited
		// listeners.
		resource.removePropertyChangeListener(nodeListener);
	}

	/**
	 * One shared instance serves all container nodes; its target comes from setNode().
	 */
	public static ExpandAction expandAction = new ExpandAction();

	/**
	 * Toggles the expansion of a node, or opens an editor for web service ports and SOA project files.
	 */
	public static class ExpandAction extends CsAction {
		ContainerNode node;

		public ExpandAction() {
			super(null, "modeler.tree.expand", CsAction.GLOBAL_CONTEXT);
		}

		public void setNode(final ContainerNode node) {
			this.node = node;
		}

		public void doit(@NotNull final CsActionState state) {
			// Operations nodes are expanded rather than opened, even though they are containers.
			if ( node instanceof OperationsNode ) {
				node.toggleExpansion();
			} else if ( node instanceof WSPortNode ) {
				EditorManager.getEditorManager().edit(node);
			} else if ( Utility.isSOAProjectFiles(node) ) {
				EditorManager.getEditorManager().edit(node);
			} else {
				node.toggleExpansion();
			}
		}

		protected boolean shouldBeEnabled() {
			return true;
		}

		@Override
		public void dispose() {
			node = null;
			super.dispose();
		}
	}

	public class NodeListener implements PropertyChangeListener {
		public void propertyChange(final PropertyChangeEvent event) {
			String property = event.getPropertyName();

			if ( property.equals("childResourceAdded") ) {
				// Children are loaded before the insert, so the new node is not added to an
				// unloaded list and then loaded a second time.
				if ( ! isDiscovered() ) { discoverChildren(); }
				NSResource newChild  = (NSResource)event.getNewValue();
				if ( ! allowAdd(newChild) ) { return; }
				NamespaceNode childNode = NodeFactory.createNode(newChild);
				// A sorted insert keeps the children in the same order that discovery gives.
				sortedInsertAndNotify(childNode);
				fireNodeStructureChanged();

			} else if ( property.equals("childResourcesAdded") ) {
				if ( ! isDiscovered() ) { discoverChildren(); }
				List<NSResource> newChildren  = (List)event.getNewValue();
				// Children rejected by allowAdd() are skipped, so newNodes may be smaller than the
				// event list, or empty.
				List<NamespaceNode> newNodes = new ArrayList<NamespaceNode>(newChildren.size());
				for ( NSResource newChild : newChildren ) {
					if ( allowAdd(newChild) ) {
						newNodes.add(NodeFactory.createNode(newChild));
					}
				}
				addAllSorted(newNodes);
				fireNodeStructureChanged();

			} else if ( property.equals("wresource") ) {
				// Only refresh the children if this node is already discovered.
				if ( ! isDiscovered() ) {
					// An undiscovered node that now has readable children needs a dummy node so it can be expanded.
					if ( ! hasDummy() && (((NSContainer)getResource()).getWResource().getHasChildren()) && ((NSContainer)getResource()).canRead() && !(getResource() instanceof NSDefinitionSet) ) {
						add(new DummyNode());
					}
					return;
				} else {
					// A discovered node reloads all of its children when its underlying resource
					// changes.
					discoverChildren(true);
				}
			}
		}
	}
}
