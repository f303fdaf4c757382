/*
 * Reacts to property changes on constant port labels by writing the label's text into the
 * transform model, and ignores every other label type. The text becomes the source of the target
 * parameter's existing link, or of a new assign link when there is none. Model change listening is
 * switched off while the model is edited.
 */
package com.telrator.ui.modeler.view.transform.graph.port;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import y.view.NodeLabel;
import y.view.PortLabelModel;

public class PortEditorListener implements PropertyChangeListener {
    TransformGraphView transformGraphView;
    public PortEditorListener(TransformGraphView view){
        transformGraphView = view;
    }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        NodeLabel label = (NodeLabel)evt.getSource();
        if (label instanceof TgConstantPortLabel){
            TgConstantPortLabel constantPortLabel = (TgConstantPortLabel)label;
            // Re-anchors the label with an offset of minus its own width, so placement follows the
            // width of the current text.
            constantPortLabel.setLabelModel(new PortLabelModel(-constantPortLabel.getWidth()));
            transformGraphView.enableModelChangeListening(false);
            TmLink link = constantPortLabel.getLink();
            if (link == null){
                PathIdentifier targetPath = constantPortLabel.getTargetParameter().getPath();
                TransformModelFactory.addAssignLink(transformGraphView.getTransformModel(), constantPortLabel.getText(), targetPath);
            } else {
                link.setSource(constantPortLabel.getText());
            }
            transformGraphView.enableModelChangeListening(true);
        }
    }

}
