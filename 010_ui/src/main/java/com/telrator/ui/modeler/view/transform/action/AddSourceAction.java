/*
 * Adds one source parameter to a sourced transform node taken from the current selection, and
 * records what undo and redo need. doit resolves the node through getSubjectNode and calls its
 * addSource. It stores the model and the node id as pre-state and the returned source name as
 * post-state. Undo removes the source with that name, and redo adds a fresh source and stores its
 * name in place of the old one. canUndo and canRedo therefore alternate on whether a source with
 * the stored name is present on the node.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionUtils;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class defines the single Action for adding a source to a transform node.
 * The subject's {@link TmSourcedNode#addSource()} creates the new source parameter.
 */
public class AddSourceAction extends CsSelectionAction
{
   public static final String KEY = "modeler.action.transform.addSource";

   public static final String STATE_TRANSFORM_MODEL = "transformModel";

   /**
    * Despite its key text, this entry holds the node's id, which undo, redo and their checks read
    * back as a Name to look the node up in the model.
    */
   public static final String STATE_NODE_NAME = "nodePath"; //$NON-NLS-1$
   public static final String STATE_SOURCE_NAME = "sourceName"; //$NON-NLS-1$

   public AddSourceAction(CsActionContext actionContext, SelectionManager selectionManager) {
      super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);
   }

   /**
    * Add source implementation.
    * @see com.telrator.ui.common.action.CsAction#doit(com.telrator.ui.common.action.CsActionState)
    */
   @Override
   protected void doit(@NotNull final CsActionState state) {
      TmSourcedNode node = getSubjectNode();
      assert node != null;
      // The source is created before any state is recorded, and the name returned here is the one
      // undo will later remove.
      Name sourceName = node.addSource();
      state.setEditType(CsActionEditType.SIGNIFICANT);
      state.putPreState(STATE_TRANSFORM_MODEL, node.getModel());
      state.putPreState(STATE_NODE_NAME, node.getId());
      state.putPostState(STATE_SOURCE_NAME, sourceName);
   }

   @Override
   protected boolean shouldBeEnabled()
   {
      TmSourcedNode node = getSubjectNode();
      if (node == null) {
         return false;
      }
      // Enabled only when the selection resolves to a sourced node and that node reports it may
      // take another source.
      return node.mayAddSource();
   }

   @Nullable
   private TmSourcedNode getSubjectNode()
   {
      // A selected node is used directly, and a selected parameter leads to its parent node. Any
      // other selection kind yields null.
      Object selection = ActionUtils.subjectToSingleSelection(getSubject(), true);
      TmNode node = null;
      if (selection instanceof TmNodeSelection) {
         node = ((TmNodeSelection) selection).getWrappedSubject();
      }
      else if (selection instanceof ElementWrapperSelection) {
         ElementWrapperSelection elementWrapperSelection = (ElementWrapperSelection) selection;
         ElementWrapper element = elementWrapperSelection.getWrappedSubject();
         // The wrapped element's root is taken as a parameter. Only an input parameter leads on to
         // its owning node, and an output parameter disables the action.
         TmParameter parameter = (TmParameter) element.getRootElement();
         if (!parameter.isInput()) {
            return null;
         }
         node = parameter.getParent();
      }
      else {
         return null;
      }
      // A node that does not support sources also yields null, so doit's assertion only holds when
      // shouldBeEnabled has passed.
      if (node instanceof TmSourcedNode) {
         return (TmSourcedNode) node;
      }
      return null;
   }

   @Override
   public boolean canUndo(CsActionState state) {
      // We can only undo if the node (provided in pre-state) exists and is a TmSourcedNode,
      // with the added source (provided in post-state) still present.
      TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
      Name nodeName = (Name)state.getPreState(STATE_NODE_NAME);
      TmNode node = model.getNode(nodeName);
      if (!(node instanceof TmSourcedNode)) return false;
      TmSourcedNode sourcedNode = (TmSourcedNode) node;
      Name sourceName = (Name)state.getPostState(STATE_SOURCE_NAME);
      TmParameter source = sourcedNode.getSourceParameter(sourceName);
      return source != null;
   }

   @Override
   public void undo(CsActionState state) {
      TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
      Name nodeName = (Name)state.getPreState(STATE_NODE_NAME);
      TmSourcedNode node = (TmSourcedNode)model.getNode(nodeName);
      assert node != null;
      Name sourceName = (Name)state.getPostState(STATE_SOURCE_NAME);
      // Removes the source by the name held in post-state, which comes from doit or from the
      // latest redo.
      node.removeSource(sourceName);
   }

   @Override
   public boolean canRedo(CsActionState state) {
      TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
      Name nodeName = (Name)state.getPreState(STATE_NODE_NAME);
      TmNode node = model.getNode(nodeName);
      if (!(node instanceof TmSourcedNode)) return false;
      TmSourcedNode sourcedNode = (TmSourcedNode) node;
      Name sourceName = (Name)state.getPostState(STATE_SOURCE_NAME);
      TmParameter source = sourcedNode.getSourceParameter(sourceName);
      // Redo is allowed only after the source is gone, for example after undo removed it, which is
      // the mirror of the check in canUndo.
      return source == null;
   }

   @Override
   public void redo(CsActionState state) {
      TransformModel model = (TransformModel)state.getPreState(STATE_TRANSFORM_MODEL);
      Name nodeName = (Name)state.getPreState(STATE_NODE_NAME);
      TmSourcedNode node = (TmSourcedNode)model.getNode(nodeName);
      assert node != null;
      // addSource picks the name itself, so it may differ from the name first recorded. Saving it
      // back to post-state lets a later undo remove the source actually created here.
      Name sourceName = node.addSource();
      state.putPostState(STATE_SOURCE_NAME, sourceName);
   }
}
