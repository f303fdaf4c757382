package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.logging.Logger;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.List;

import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.ShapeNodePainter;
import y.view.ShapeNodeRealizer;

/**
 * Custom painter for the {@link TgNodeRealizer}s in the graph.
 */
public class TgNodePainter extends ShapeNodePainter {

    public TgNodePainter() {
        super(ShapeNodeRealizer.RECT);
    }

    /**
     * Paints the body, title bar, message highlight and focus outlines; any failure is logged so
     * one bad node does not stop the whole graph from painting.
     */
    @Override   // From ShapeNodePainter
    protected void paintFilledShape(NodeRealizer graphNode, Graphics2D graphics, Shape shape) {
        try {
            TgNodeRealizer tgGraphNode = (TgNodeRealizer) graphNode;
            // Paint node regardless of if it's selected
            final Color fillColor = tgGraphNode.getFillColor();
            TmNode tmNode = tgGraphNode.getTransformNode();

            boolean tmHasError = false;
            if (tmNode != null) {
                TransformModel tmModel = tmNode.getModel();
                // A node that belongs to no model is not painted at all.
                if (tmModel == null) {
                    return;
                }
                // The whole model is validated on every paint to find this node's worst message
                // severity.
                TmValidationState tmModelState = tmModel.validate();
                Severity sev = tmModelState.getWorstMessageSeverityForSource(tmNode);
                // Any severity at ERROR level or above switches the type icon to its highlighted
                // form, as selection does.
                tmHasError = (sev != null && sev.getLevel() >= Severity.ERROR.getLevel());
            }

            // If the node is selected, we'd like to use a fill color that's a bit different, and if it's not, use the default.
            // In order to tell how it get's the shading for selected versus not, just set the fill color on the y node.
            // Also, for this to work properly, super.paintFilledShape must be called afterwards.
            final boolean isSelected = tgGraphNode.isSelected();
            if (isSelected) {
                // The selected colour is set only for the super call and is put back right after
                // it, so selection never changes the stored fill colour.
                tgGraphNode.setFillColor(TransformGraphLnF.SELECTED_CONTENT_COLOR);
            }

            NodeLabel typeIconLabel = tgGraphNode.getTypeIconLabel();
            typeIconLabel.setIcon(tgGraphNode.getTypeIcon(isSelected || tmHasError));
            super.paintFilledShape(tgGraphNode, graphics, shape);
            
            // Restore fill color
            tgGraphNode.setFillColor(fillColor);
            
            // Paint title area based on if it's selected and if the node has an error
            paintTitleRegion(tgGraphNode, graphics);

            // Paint the focus outline around the node if it's focused.
            if (tgGraphNode.isFocused()) {
                graphics.setStroke(TransformGraphLnF.FOCUS_OUTLINE_LINE_TYPE);
                graphics.setColor(TransformGraphLnF.FOCUS_COLOR);
                graphics.draw(shape);
            }

            // Paint the focus outline around the parameter tree if it's focused.
            Rectangle2D.Double rect = new Rectangle2D.Double();
            java.util.Collection<TgNodeParameterTree> allParameterTrees = tgGraphNode.getBoundedParameterTrees();
            for (TgNodeParameterTree parameterTree : allParameterTrees) {
                if (tgGraphNode.isFocused(parameterTree)) {
                    Rectangle2D bounds = tgGraphNode.getTreeBounds(parameterTree);
                    if (!bounds.isEmpty()) {
                        graphics.setStroke(TransformGraphLnF.FOCUS_OUTLINE_LINE_TYPE);
                        graphics.setColor(TransformGraphLnF.FOCUS_COLOR);
                        rect.setRect(bounds);
                        // Tree bounds are relative to the node, so they are shifted by the shape
                        // origin before drawing.
                        rect.x += shape.getBounds2D().getX();
                        rect.y += shape.getBounds2D().getY();
                        graphics.draw(rect);
                    }
                }
            }
        } catch (Throwable t) {
            logger.log(t);
        }
    }

    private static final Logger logger = Logger.getLogger(TgNodePainter.class);

    private void paintMessageHighlight(TgNodeRealizer graphNode, Graphics2D graphics, Shape shape) {
        Severity sev = getNodeSeverity(graphNode);
        final Color severityColor = TransformGraphLnF.getNodeSeverityColor(sev);
        // Severities with no colour leave the title as it is; otherwise the colour is filled over
        // the gradient.
        if (severityColor != null) {
            graphics.setColor(severityColor);
            graphics.fill(shape);
        }
    }

    private static Severity getNodeSeverity(TgNodeRealizer graphNode) {
        TmNode tmNode = graphNode.getTransformNode();
        if (tmNode == null) {
            return null;
        }

        TransformModel tmModel = tmNode.getModel();
        if (tmModel == null) {
            return null;
        }

        TmValidationState tmModelState = tmModel.validate();
        Severity sev = tmModelState.getWorstMessageSeverityForSource(tmNode);
        return sev;
    }

    private void paintTitleRegion(TgNodeRealizer graphNode, Graphics2D graphics) {
        Rectangle2D titleRegion = getTitleRegion(graphNode);
        // A selected node uses the selected header colour instead of the node's own title colour.
        Color baseColor = graphNode.isSelected() ? TransformGraphLnF.SELECTED_HEADER_COLOR : graphNode.getTitleColor();
        Paint gradient = getTitleGradient(baseColor, titleRegion);
        graphics.setPaint(gradient);
        graphics.fill(titleRegion);
        paintMessageHighlight(graphNode, graphics, titleRegion);
    }

    protected Rectangle2D getTitleRegion(TgNodeRealizer graphNode) {
        double x = graphNode.getX();
        double w = graphNode.getWidth();
        double y = graphNode.getY();
        double h = graphNode.getHeaderHeight();
        return new Rectangle2D.Double(x, y, w, h);
    }

    private Paint getTitleGradient(Color baseColor, Rectangle2D titleRegion) {
        Color fillColor1 = baseColor;
        Color fillColor2 = brighter(baseColor, .85d);
        float x = (float) titleRegion.getX();
        float y = (float) titleRegion.getY();
        float width = (float) titleRegion.getWidth();
        float height = (float) titleRegion.getHeight();
        // The gradient runs from the brightened colour at the top left corner to the base colour
        // at the centre of the title, and stays flat beyond that.
        return new GradientPaint(x, y, fillColor2,
                x + width * 0.5f, y + height * 0.5f, fillColor1);
    }

    // Brightens the color by the given factor, like Color.brighter()
    private Color brighter(Color rgb, double bright) {

        int r = rgb.getRed();
        int g = rgb.getGreen();
        int b = rgb.getBlue();

        // Black becomes grey; small non-zero components are raised to the minimum before scaling
        int i = (int)(1.0/(1.0-bright));
        if ( r == 0 && g == 0 && b == 0) {
            return new Color(i, i, i);
        }
        if ( r > 0 && r < i ) r = i;
        if ( g > 0 && g < i ) g = i;
        if ( b > 0 && b < i ) b = i;

        // Dividing by a factor below 1 brightens: 100/0.85 gives 117, and results are capped at
        // 255.
        return new Color(Math.min((int)(r/bright), 255),
                Math.min((int)(g/bright), 255),
                Math.min((int)(b/bright), 255));
    }

}
