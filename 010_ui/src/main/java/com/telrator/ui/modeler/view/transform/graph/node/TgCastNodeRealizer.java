/*
 * Draws a cast node in the transform graph and keeps its subtitle showing the node's target data
 * type, while supporting an undoable edit of that type. When a model node is attached, a
 * property-change listener is added to it and the subtitle is computed; from then on, each
 * property change on that node computes it again. Editing hands off to the shared
 * change-parameter-type action, then records the cast data type from before and after under one
 * state key, so undo and redo can put it back.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.CompareUtil;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import y.view.NodeRealizer;

/**
 * Realizer for a Cast node. Modifies the inherited node subtitle to display the target cast node data type.
 */
public class TgCastNodeRealizer extends TgNodeRealizer implements TgPaletteInfoProvider, TransformEditable {

    /**
     * Key under which edit stores the old type as pre-state and the new type as post-state;
     * undoEdit and redoEdit read the values back under this same key.
     */
    private static final String STATE_CAST_DATA_TYPE = "castDataType";
    
    /**
     * Each realizer instance owns its own listener, and attachModel adds it to the attached node,
     * so property changes on that node refresh this realizer's subtitle.
     */
    private PropertyChangeListener listener = new CastPropertyChangeListener();

    /**
     * Constructor the registry calls by reflection with the configuration name; it fixes the model
     * class to TmCastNode.
     */
    public TgCastNodeRealizer(String config) {
        super(config, TmCastNode.class);
    }

    /**
     * Copy constructor, used by createCopy(NodeRealizer).
     */
    public TgCastNodeRealizer(NodeRealizer nodeRealizer) {
        super(nodeRealizer);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer#attachModel(com.telrator.common.transform.model.TransformModel, com.telrator.common.transform.model.node.TmNode)
     */
    @Override
    public void attachModel(TransformModel transformModel, TmNode transformNode) {
        // Runs before updateSubtitle, which reads the inherited transformNode field rather than
        // the parameter.
        super.attachModel(transformModel, transformNode);

        // Without this listener, the subtitle would keep showing the type it had at attach time
        // after the model changes.
        transformNode.addPropertyChangeListener(listener);

        updateSubtitle();
    }
    
    /**
     * Takes the result parameter's data type when that parameter exists, and otherwise the node's
     * cast data type. For example, a node with no result parameter shows the name of
     * getCastDataType().
     */
    protected void updateSubtitle() {
        TmCastNode castNode = (TmCastNode)transformNode;
        TmParameter output = castNode.getParameter(TmCastNode.NAME_RESULT);
        ValueType type;
        if (output == null) {
            type = castNode.getCastDataType();
        } else {
            type = output.getDataType();
        }
        
        Name typeName = type.getDisplayName(null);
        // Qualifies the display name with the node's own prefix map, so the subtitle uses the same
        // prefixes as that node.
        String typeString = Name.makeQualifiedText(typeName, castNode.getPrefixMap());
        
        setSubtitle(typeString);
        // The icon comes from the same type as the text, so the two always match.
        setSubtitleIcon(UiDataTypeUtility.getTypeIcon(type));
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer#createCopy(y.view.NodeRealizer)
     */
    @Override
    public NodeRealizer createCopy(NodeRealizer nodeRealizer) {
        // createCopy(NodeRealizer) returns this subclass, so the registry's copies keep the
        // cast-specific behaviour.
        return new TgCastNodeRealizer(nodeRealizer);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider#getPaletteTooltip()
     */
    @Override
    public String getPaletteTooltip() {
        return "Cast Node";
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider#getPaletteDisplayName()
     */
    @Override
    public String getPaletteDisplayName() {
        return "Cast";
    }

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#mayEdit()
	 */
	@Override
	public boolean mayEdit() {
		// Cast nodes are always offered for editing.
		return true;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#edit(com.telrator.ui.common.action.CsActionState, java.lang.Object)
	 */
	@Override
	public void edit(CsActionState state, Object view) {
        // The data type is captured before the action runs so it can be compared with the value
        // read afterwards.
        TmCastNode castNode = (TmCastNode)getTransformNode();
        ValueType oldDataType = castNode.getCastDataType();
        
        TransformGraph graph = (TransformGraph) getNode().getGraph();
        TransformGraphView graphView = graph.getTransformGraphView();
        
        // The type is read again only after invoke returns, so the comparison sees only changes
        // the action has made by then.
        CsAction action = ActionManager.getActionManager().getAction("modeler.view.datamap.action.changeParameterType", graphView.getActionContext());
        action.invoke(graphView);
        
        ValueType newDataType = castNode.getCastDataType();
        // safeEquals compares the two types. When they are equal, the edit type stays untouched
        // and no pre-state or post-state is stored.
        if (!CompareUtil.safeEquals(oldDataType, newDataType)) {
			state.setEditType(CsActionEditType.SIGNIFICANT);
            state.putPreState(STATE_CAST_DATA_TYPE, oldDataType);
            state.putPostState(STATE_CAST_DATA_TYPE, newDataType);
		}
    }

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#undoEdit(com.telrator.ui.common.action.CsActionState, com.telrator.common.transform.model.node.TmNode)
	 */
	@Override
	public void undoEdit(CsActionState state, TmNode node) {
		// Undo writes the recorded old type straight to the node it is given, not to this
		// realizer's transformNode.
		ValueType oldDataType = (ValueType) state.getPreState(STATE_CAST_DATA_TYPE);
		
		TmCastNode castNode = (TmCastNode) node;
		castNode.setCastDataType(oldDataType);
	}

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#redoEdit(com.telrator.ui.common.action.CsActionState, com.telrator.common.transform.model.node.TmNode)
	 */
	@Override
	public void redoEdit(CsActionState state, TmNode node) {
		// Redo mirrors undo and applies the recorded new type.
		ValueType newDataType = (ValueType) state.getPostState(STATE_CAST_DATA_TYPE);
		
		TmCastNode castNode = (TmCastNode) node;
		castNode.setCastDataType(newDataType);
	}

	/*
	 *  (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.transform.action.TransformEditable#isValidState(com.telrator.ui.common.action.CsActionState)
	 */
	@Override
	public boolean isValidState(CsActionState state) {
		// Reports the state as valid even when edit stored nothing.
		return true;
	}
    
    private class CastPropertyChangeListener implements PropertyChangeListener {

        /* (non-Javadoc)
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Reacts to every property change, whatever the property name, by computing the
            // subtitle again.
            updateSubtitle();
        }
    
    }
}
