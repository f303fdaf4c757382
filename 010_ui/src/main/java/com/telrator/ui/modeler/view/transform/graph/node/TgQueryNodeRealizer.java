/*
 * Realizer for a query transform node. Besides the palette texts, editing opens a query editor in
 * an internal frame layered over the graph view instead of a dialog. The view holds the open
 * editor until the frame closes; then the view's reference is cleared and the editor is disposed.
 * The undo and redo hooks are empty, and isValidState returns false for every action state.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeEditor;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import y.view.NodeRealizer;

public class TgQueryNodeRealizer extends TgSourceNodeRealizer implements TgPaletteInfoProvider, TransformEditable {

    protected TgNodeParameterTree sourceTree;

    public TgQueryNodeRealizer(String transformNodeClassName) {
        super(transformNodeClassName, TmQueryNode.class);
    }

    public TgQueryNodeRealizer(NodeRealizer r) {
        super(r);
    }

    @Override
    public void attachModel(TransformModel transformModel, TmNode transformNode) {
        super.attachModel(transformModel, transformNode);
    }

    @Override
    public NodeRealizer createCopy(NodeRealizer r) {
        return new TgQueryNodeRealizer(r);
    }

    @Override
    public String getPaletteDisplayName() {
        return "Query";
    }

    @Override
    public String getPaletteTooltip() {
        return "Query Node";
    }

    @Override
    public boolean mayEdit() {
        return true;
    }

    @Override
    public void edit(CsActionState actionState, Object canvas) {
        // Opens the query editor in an internal frame on top of the graph view
        final TransformGraphView transformGraphView = (TransformGraphView) canvas;
        // The arguments after the title make the frame closable only: not resizable, maximizable
        // or iconifiable. Closing is therefore the way to leave it, and that fires
        // internalFrameClosed.
        final JInternalFrame queryEditorFrame = new JInternalFrame("Query Editor", false, true, false, false);
        // No icon is shown in the frame's title bar.
        queryEditorFrame.setFrameIcon(null);
        // canvas must be a TransformGraphView and the node must be a TmQueryNode. Otherwise the
        // casts throw.
        final QueryNodeEditor editor = new QueryNodeEditor((TmQueryNode) transformNode, transformGraphView);
        queryEditorFrame.setContentPane(editor);
        // The view keeps this editor until the closed handler below sets it back to null.
        transformGraphView.setQueryNodeEditor(editor);
        queryEditorFrame.addInternalFrameListener(new InternalFrameListener() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
            }

            @Override
            public void internalFrameClosing(InternalFrameEvent e) {
            }

            @Override
            public void internalFrameClosed(InternalFrameEvent e) {
                // The view drops its reference before the editor is disposed. All other frame
                // events are ignored.
                transformGraphView.setQueryNodeEditor(null);
                editor.dispose();
            }

            @Override
            public void internalFrameIconified(InternalFrameEvent e) {
            }

            @Override
            public void internalFrameDeiconified(InternalFrameEvent e) {
            }

            @Override
            public void internalFrameActivated(InternalFrameEvent e) {
            }

            @Override
            public void internalFrameDeactivated(InternalFrameEvent e) {
            }

        });
        // The frame is added with constraints built by Utility.gbc and then raised above the other
        // layers, so it covers the graph.
        transformGraphView.getLayeredPane().add(queryEditorFrame, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,anchor=w,ix=15,ib=15,it=40"));
        transformGraphView.getLayeredPane().moveToFront(queryEditorFrame);
        // The graph's selection state is cleared before the editor frame appears.
        transformGraphView.setSelectionState(null);
        queryEditorFrame.setVisible(true);
    }

    /**
     * These hooks are empty because no pre-state or parameters are recorded for a query edit.
     */
    @Override
    public void undoEdit(CsActionState actionState, TmNode transformNode) {
    }

    @Override
    public void redoEdit(CsActionState actionState, TmNode transformNode) {
    }

    @Override
    public boolean isValidState(CsActionState actionState) {
        // This is false for every action state.
        return false;
    }

}
