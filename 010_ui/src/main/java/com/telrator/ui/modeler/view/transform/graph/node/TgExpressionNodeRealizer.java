/*
 * Draws an expression node whose subtitle shows the trimmed expression text, or a placeholder when
 * the text is empty. Before opening the editor dialog, edit takes a snapshot of the node as a
 * marshalled string together with the set of its links. If the dialog marks the edit as
 * significant, it takes a second snapshot afterwards. Undo and redo unmarshal the chosen snapshot
 * and rebuild the live node: they delete its parameters, add back the snapshot's input parameters,
 * restore the expression and add back the recorded links. isValidState accepts a state only when
 * all four snapshots are present.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.nodeeditor.TgExpressionNodeDialog;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import java.util.HashSet;
import java.util.Set;

import y.view.NodeLabel;
import y.view.NodeRealizer;

public class TgExpressionNodeRealizer extends TgNodeRealizer implements TgPaletteInfoProvider, TransformEditable {

	/**
	 * Key for the marshalled node string; the same key is used for both pre-state and post-state.
	 */
	private static final String STATE_NODE_STATE = "nodeState";
    /**
     * Key for the set of source and target links recorded with each snapshot.
     */
    private static final String STATE_LINKS      = "links";
	
    /**
     * Constructor the registry calls by reflection; it fixes the model class to TmExpressionNode.
     */
    public TgExpressionNodeRealizer(String config) {
        super(config, TmExpressionNode.class);
    }

    /**
     * Copy constructor, used by createCopy(NodeRealizer).
     */
    public TgExpressionNodeRealizer(NodeRealizer realizer) {
		super(realizer);
	}

	/* (non-Javadoc)
     * @see com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer#attachModel(com.telrator.common.transform.model.TransformModel, com.telrator.common.transform.model.node.TmNode)
     */
    @Override
    public void attachModel(TransformModel transformModel, TmNode transformNode) {
        super.attachModel(transformModel, transformNode);

        // This class computes the subtitle here and again only after edit's dialog closes; no
        // property listener is added.
        updateSubtitle();
    }

    /**
     * A null expression is treated like an empty one. Text is trimmed, and empty text becomes the
     * placeholder. For example, "  a+b  " gives "a+b", and "   " gives "Enter Expression".
     */
    protected void updateSubtitle() {
        final TmExpressionNode expressionNode = (TmExpressionNode) transformNode;
        String expression = expressionNode.getExpressionString();
        if (expression == null) {
        	expression = "";
        } 
        expression = expression.trim();
        
        if (expression.isEmpty()) {
        	expression = "Enter Expression";
        }
        setSubtitle(expression);
    }

    /* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer#createCopy(y.view.NodeRealizer)
	 */
	@Override
	public NodeRealizer createCopy(NodeRealizer nodeRealizer) {
		// Returns this subclass, so copies keep the expression-specific subtitle and edit
		// behaviour.
		return new TgExpressionNodeRealizer(nodeRealizer);
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider#getPaletteDisplayName()
	 */
	@Override
	public String getPaletteDisplayName() {
		return "Expression";
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider#getPaletteTooltip()
	 */
	@Override
	public String getPaletteTooltip() {
		return "Expression Node";
	}
	
	/**
	 * Returns the label used for the expression.  Note that this the same label instance as the subtitle label, but is just 
	 * a more accurate label name for this class.
	 * @return the expression label
	 */
	public NodeLabel getExpressionLabel() {
		// Returns the inherited subtitleLabel, so the expression text and the subtitle are one
		// label.
		return subtitleLabel;
	}
    
	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#mayEdit()
	 */
	@Override
	public boolean mayEdit() {
		// Expression nodes are always offered for editing.
		return true;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#edit(com.telrator.ui.common.action.CsActionState, java.lang.Object)
	 */
	@Override
	public void edit(CsActionState state, Object view) {
		// save off pre-edit state
        String preNodeState = TransformModelCoder.marshallNode(transformNode);
        // The pre-state is stored before the dialog opens, whether or not the edit later turns out
        // to be significant.
        state.putPreState(STATE_NODE_STATE, preNodeState);
        // Source and target links go into one HashSet, so a link found in both lists is recorded
        // only once.
        Set<TmLink> preLinkState = new HashSet<TmLink>();
        preLinkState.addAll(transformNode.getSourceLinks());
        preLinkState.addAll(transformNode.getTargetLinks());
        state.putPreState(STATE_LINKS, preLinkState);
        
        // edit the node
        final TgExpressionNodeDialog editorDlg = new TgExpressionNodeDialog(transformNode, state);
        // The dialog is given state. The check below reads the edit type that state holds once
        // setVisible returns.
        editorDlg.setVisible(true);
        
        // The subtitle is refreshed even when the edit was not significant.
        updateSubtitle();
        
        // if the node was significantly edited, save off post-edit state
        if (state.getEditType() == CsActionEditType.SIGNIFICANT) {
        	// Post-state is stored only for a significant edit. Otherwise isValidState returns
        	// false for this state.
        	String postNodeState = TransformModelCoder.marshallNode(transformNode);
        	state.putPostState(STATE_NODE_STATE, postNodeState);
        	
        	Set<TmLink> postLinkState = new HashSet<TmLink>();
        	postLinkState.addAll(transformNode.getSourceLinks());
        	postLinkState.addAll(transformNode.getTargetLinks());
        	state.putPostState(STATE_LINKS, postLinkState);
        }
	}

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#undoEdit(com.telrator.ui.common.action.CsActionState, com.telrator.common.transform.model.node.TmNode)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void undoEdit(CsActionState state, TmNode node) {
		// Undo rebuilds the node from the pre-edit snapshot and pre-edit link set.
		String nodeState = (String) state.getPreState(STATE_NODE_STATE);
		TmExpressionNode backupNode = (TmExpressionNode) TransformModelCoder.unmarshallNode(nodeState);
		Set<TmLink> links =(Set<TmLink>) state.getPreState(STATE_LINKS);
		
		restoreNodeState(backupNode, (TmExpressionNode) node, links);
    }

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#redoEdit(com.telrator.ui.common.action.CsActionState, com.telrator.common.transform.model.node.TmNode)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void redoEdit(CsActionState state, TmNode node) {
		// Redo rebuilds the node from the post-edit snapshot and link set.
		String nodeState = (String) state.getPostState(STATE_NODE_STATE);
		TmExpressionNode backupNode = (TmExpressionNode) TransformModelCoder.unmarshallNode(nodeState);
		Set<TmLink> links =(Set<TmLink>) state.getPostState(STATE_LINKS);
		
		restoreNodeState(backupNode, (TmExpressionNode) node, links);
	}

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#isValidState(com.telrator.ui.common.action.CsActionState)
	 */
	@Override
	public boolean isValidState(CsActionState state) {
		Object preNodeState = state.getPreState(STATE_NODE_STATE);
		Object preLinkSet = state.getPreState(STATE_LINKS);
		Object postNodeState = state.getPostState(STATE_NODE_STATE);
		Object postLinkSet = state.getPostState(STATE_LINKS);
		
		// All four entries must be non-null, so a state from an edit that was not significant is
		// rejected.
		return (preNodeState != null) && (preLinkSet != null) &&
			   (postNodeState != null) && (postLinkSet != null);
	}

	/**
	 * Rebuilds the live node in place from the unmarshalled copy. Its current inputs and outputs
	 * are deleted first, and then the copy's inputs, its expression and the recorded links are
	 * applied in that order.
	 */
	private void restoreNodeState(TmExpressionNode backupNode, TmExpressionNode tmNode, Set<TmLink> links) {
		// delete all the params to delete their attached links
        for (TmParameter parameter : tmNode.getInputs()) {
            parameter.delete();
        }
        for (TmParameter parameter : tmNode.getOutputs()) {
            parameter.delete();
        }
        
		// put in the backup input parameters
        for (TmParameter parameter : backupNode.getInputs()) {
        	// Each new parameter is built from the backup parameter with tmNode as its owner, then
        	// added to the node's signature.
        	tmNode.getSignature().add(new TmParameter(tmNode, parameter));
        }
        
        // put in the backup expression
        tmNode.setExpressionString(backupNode.getExpressionString());
        
        // add the backup links
        for (TmLink link : links) {
        	// Links are added back to this realizer's transformModel field, not to the model of
        	// the node passed in.
        	TransformModelFactory.addLink(transformModel, link);
        }
	}
}
