/*
 * Paints transform graph ports. Constant ports are drawn as a filled tab; other ports get a shape
 * chosen by direction and parameter kind, plus a focus frame when focused. Both kinds get an
 * expand or collapse icon, a dotted line to the label and a severity outline. paint dispatches on
 * the port class and logs any Throwable, so an exception while painting one port does not
 * propagate. paintPort and paintConstant return early for hidden ports and restore the original
 * colour at the end.
 */
package com.telrator.ui.modeler.view.transform.graph.port;

import com.telrator.common.logging.Logger;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.model.PortUtility;
import com.telrator.ui.modeler.view.transform.graph.node.TgLoopControlNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;

import y.geom.YRectangle;
import y.view.LineType;
import y.view.NodeLabel;
import y.view.NodePort;

public class TgNodePortPainter implements NodePort.Painter {
    private static final Logger logger = Logger.getLogger(TgNodePortPainter.class);

    @Override
    public void paint(NodePort port, Graphics2D gfx){
        // Every port given to this painter must be a TgNodePort; hidden ports are skipped here as
        // well as in the helpers.
        TgNodePort tgNodePort = (TgNodePort)port;
        if (!tgNodePort.isVisible()){
            return;
        }

        try {
            if (port instanceof TgConstantPort){
                paintConstant(port, gfx, port.isSelected());
            }
            else {
                paintPort(port, gfx, port.isSelected());
            }
        } catch (Throwable ex){
            logger.log(ex);
        }
    }

    /**
     * Order matters: the shape comes first, then the icon, whose bounds decide where the dotted
     * label line ends, then the severity outline on top, and the focus frame last.
     */
    public static void paintPort(NodePort port, Graphics2D gfx, boolean selected) {
        TgNodePort tgNodePort = (TgNodePort) port;
        if (!tgNodePort.isVisible()) {
            return;
        }

        YRectangle bounds = port.getBounds();
        Color originalColor = gfx.getColor();
        boolean loopControlPort = isLoopControlPort(port);
        boolean isSourcePort = isSourcePort(port);
        // Ports that cannot be linked get no shape, line or severity outline, only the icon and
        // the focus frame.
        if (tgNodePort.isLinkable()) {
            Shape shape;
            if (PortUtility.isInput(port))
                shape = getInputArc(bounds, isSourcePort);
            else
                shape = getOutputArc(bounds);

            // Selected ports are filled and outlined, loop control ports are only outlined, and
            // other ports are filled in the source or parameter colour.
            if (selected) {
                gfx.setColor(TransformGraphLnF.SELECTED_CONTENT_COLOR);
                gfx.fill(shape);
                gfx.setColor(TransformGraphLnF.SELECTED_HEADER_COLOR);
                gfx.setStroke(LineType.LINE_2);
                gfx.draw(shape);
            } else {
                if (loopControlPort) {
                    gfx.setColor(TransformGraphLnF.PORT_LOOP_CONTROL_COLOR);
                    gfx.setStroke(LineType.LINE_2);
                    gfx.draw(shape);
                } else {
                    if (isSourcePort) {
                        gfx.setColor(TransformGraphLnF.PORT_SOURCE_COLOR);
                    } else {
                        gfx.setColor(TransformGraphLnF.PORT_PARAMETER_COLOR);
                    }
                    gfx.fill(shape);
                }
            }

            YRectangle expandHandleBounds = paintExpandCollapseIcon(port, gfx);

            paintLabelLink(port, gfx, expandHandleBounds);
            Severity severity = getPortSeverity((TgNodePort) port);
            if (severity != null){
                Color color = TransformGraphLnF.getSeverityColor(severity);
                // Severities that map to black get no outline, so only coloured severities show.
                if (color != Color.black){
                    gfx.setStroke(TransformGraphLnF.MESSAGE_PORT_OUTLINE_LINE_TYPE);
                    gfx.setColor(color);
                    gfx.draw(shape);
                }
            }
        } else {  // not linkable: only the expand/collapse icon
            paintExpandCollapseIcon(port, gfx);
        }

        paintFocusBorder(tgNodePort, gfx);

        gfx.setColor(originalColor);
    }

    /**
     * Shape of an input port: an arrow head for source parameters, otherwise a left half circle.
     */
    private static Shape getInputArc(YRectangle bounds, boolean isSourcePort) {
        // For source ports the shape is an open chevron pointing left: bounds (0, 0, 10, 10) give
        // lines from (10, 0) to (0, 5) to (10, 10).
        if (isSourcePort) {
            double topY = bounds.getY();
            double bottomY = bounds.getY() + bounds.getHeight();
            double xMidY = (topY + bottomY) / 2;
            double startX = bounds.getX();
            double endX = bounds.getX() + bounds.getWidth();
            Path2D path = new Path2D.Double();
            path.append(new Line2D.Double(endX, topY, startX, xMidY), true);
            path.append(new Line2D.Double(startX, xMidY, endX, bottomY), true);
            return path;
        } else { //parameter port
            // The half circle has a fixed PORT_ARC_DIAMETER size; angles 90..270 open it toward
            // the right.
            return new Arc2D.Double(bounds.getX(), bounds.getY(), TransformGraphLnF.PORT_ARC_DIAMETER, TransformGraphLnF.PORT_ARC_DIAMETER, 90, 180, Arc2D.OPEN);
        }
    }

    /**
     * Shape of an output port: a right half circle.
     */
    private static Shape getOutputArc(YRectangle bounds) {
        // Shifted left by 7.5, half the arc diameter, so the right half circle is centred on the
        // port's x.
        return new Arc2D.Double(bounds.getX()- 7.5, bounds.getY(), TransformGraphLnF.PORT_ARC_DIAMETER, TransformGraphLnF.PORT_ARC_DIAMETER, 270, 180, Arc2D.OPEN);
    }

    /**
     * A constant port is a half circle moved 0.5 to the right plus a rectangle from x + 7.5 to the
     * right edge, so bounds with x = 0 and width 30 give a rectangle 22.5 wide. No linkability,
     * loop control or focus handling applies here.
     */
    public static void paintConstant(NodePort port, Graphics2D gfx, boolean selected) {
        TgNodePort tgNodePort = (TgNodePort) port;
        if (!tgNodePort.isVisible()) {
            return;
        }
        YRectangle bounds = port.getBounds();
        Color originalColor = gfx.getColor();
        if (selected) {
            gfx.setColor(TransformGraphLnF.SELECTED_CONTENT_COLOR);
        } else {
            gfx.setColor(TransformGraphLnF.PORT_PARAMETER_COLOR);
        }
        Shape shape = new Arc2D.Double(bounds.getX() + 0.5, bounds.getY(), TransformGraphLnF.PORT_ARC_DIAMETER, TransformGraphLnF.PORT_ARC_DIAMETER, 90, 180, Arc2D.OPEN);
        gfx.fill(shape);
        gfx.fill(new Rectangle2D.Double(bounds.getX() + 7.5, bounds.getY(), bounds.getWidth() - 7.5, bounds.getHeight()));
        YRectangle expandHandleBounds = paintExpandCollapseIcon(port, gfx);
        paintLabelLink(port, gfx, expandHandleBounds);
        Severity severity = getPortSeverity((TgNodePort) port);
        if (severity != null){
            Color color = TransformGraphLnF.getSeverityColor(severity);
            // The severity outline traces the arc plus the top and bottom edges of the bounds,
            // leaving the right side of the tab open.
            if (color != Color.black){
                gfx.setStroke(TransformGraphLnF.MESSAGE_PORT_OUTLINE_LINE_TYPE);
                gfx.setColor(color);
                gfx.draw(shape);
                gfx.draw(new Line2D.Double(bounds.x, bounds.y,
                                           bounds.x + bounds.width, bounds.y));
                gfx.draw(new Line2D.Double(bounds.x, bounds.y + bounds.height,
                                                                 bounds.x + bounds.width, bounds.y + bounds.height));
            }
        }
        gfx.setColor(originalColor);
    }

    /**
     * Returns null when the parameter has no model; otherwise calls validate() on the model and
     * takes the worst severity among messages whose source is this port's element.
     */
    private static Severity getPortSeverity(TgNodePort port) {
        ElementWrapper eWrapper = port.getElement();
        TmParameter param = (TmParameter)eWrapper.getRootElement();
        TransformModel model = param.getModel();

        if (model == null){
            return null;
        }

        TmValidationState state = model.validate();
        return state.getWorstMessageSeverityForSource(eWrapper);
    }

    /**
     * True when the parameter's parent node is a TmSourcedNode that names this parameter, by its
     * name, as a source parameter.
     */
    private static boolean isSourcePort(NodePort port) {
        TgNodePort tgNodePort = (TgNodePort) port;
        ElementWrapper eWrapper = tgNodePort.getElement();
        TmParameter param = (TmParameter) eWrapper.getRootElement();

        TmNode node = param.getParent();
        if (node instanceof TmSourcedNode) {
            TmSourcedNode srcNode = (TmSourcedNode) node;
            if (srcNode.isSourceParameter(param.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ports on a loop control node realizer can qualify, and the node decides by the
     * element's path; the realizer must be a TgNodeRealizer or null.
     */
    private static boolean isLoopControlPort(NodePort port) {
        TgNodeRealizer nodeRealizer = (TgNodeRealizer) port.getRealizer();
        if (nodeRealizer instanceof TgLoopControlNodeRealizer) {
            TgLoopControlNodeRealizer lcNodeRealizer = (TgLoopControlNodeRealizer) nodeRealizer;
            TmLoopControlNode lcNode = (TmLoopControlNode) lcNodeRealizer.getTransformNode();
            TgNodePort tgNodePort = (TgNodePort) port;
            ElementWrapper eWrapper = tgNodePort.getElement();
            return lcNode.isLoopElement(eWrapper.getPath());
        }
        return false;
    }

    /**
     * Draws a dotted line at the port's vertical middle, from the port edge facing the label to
     * the near edge of the expand handle, or of the label box when the handle bounds are null, as
     * they are for leaf ports. For an input port with x = 0 and width 10 and a handle at x = 38,
     * the line runs from 10 to 38.
     */
    public static void paintLabelLink (NodePort port, Graphics2D gfx, YRectangle expandHandleBounds) {
        if (!(port instanceof TgNodePort)) {
            return;
        }
        TgNodePort tgPort = (TgNodePort) port;
        YRectangle portBounds = port.getBounds();
        int x2, x1, y;
        YRectangle labelBounds = expandHandleBounds;
        if (labelBounds == null) {
            NodeLabel keyLabel = tgPort.getNodeLabel();
            labelBounds = keyLabel.getBox();
        }
        if (PortUtility.isInput(port)) {
            x1 = (int) (portBounds.x + portBounds.getWidth());
            x2 = (int) labelBounds.getX();
        } else { // label at left
            x1 = (int) portBounds.x;
            x2 = (int) (labelBounds.getX() + labelBounds.getWidth());
        }
        // Coordinates are truncated to int, so y = 20 with height 15 gives 27.
        y = (int) (portBounds.y + portBounds.height / 2.0);
        gfx.setColor(TransformGraphLnF.PORT_LOOP_CONTROL_COLOR);
        gfx.setStroke(LineType.DOTTED_2);
        gfx.drawLine(x1, y, x2, y);
    }

    /**
     * Places the icon just left of the label box for inputs and just right of it for outputs,
     * centred on the port's vertical middle; for example, port y = 20, height 15 and icon height 9
     * give 27.5 - 4, truncated to 23.
     */
    private static YRectangle paintExpandCollapseIcon(NodePort port, Graphics2D gfx){
        if (!(port instanceof TgNodePort)){
            return null;
        }

        TgNodePort tgPort = (TgNodePort)port;
        NodeLabel keyLabel = tgPort.getNodeLabel();
        YRectangle keyLabelBounds = keyLabel.getBox();
        YRectangle portBounds = port.getBounds();
        Icon icon = getExpandCollapseIcon(tgPort, PortUtility.isInput(port));
        int x, y;

        if (PortUtility.isInput(port)){
            x = (int)keyLabelBounds.x - icon.getIconWidth();
        }
        else {
            x = (int)(keyLabelBounds.x + keyLabelBounds.width);
        }
        y = (int)(portBounds.y + portBounds.height/2 - icon.getIconHeight()/2);
        icon.paintIcon(null, gfx, x, y);

        // Leaf ports still have their icon painted but report no handle bounds, so paintLabelLink
        // falls back to the label box.
        if (tgPort.getExpandState() == TgNodePort.ExpandState.Leaf) {
            return null;
        } else {
            return new YRectangle(x, y, icon.getIconWidth(), icon.getIconHeight());
        }
    }

    /**
     * Computes the same placement as paintExpandCollapseIcon without painting, always sized by
     * ICON_EMPTY whatever the expand state, and returns bounds for leaf ports too.
     */
    public static YRectangle getExpandHandleBounds(TgNodePort tgPort){
        NodeLabel keyLabel = tgPort.getNodeLabel();
        YRectangle keyLabelBounds = keyLabel.getBox();
        YRectangle portBounds = tgPort.getBounds();
        Icon icon = TransformGraphLnF.ICON_EMPTY;
        int x, y;

        if (PortUtility.isInput(tgPort)){
            x = (int)keyLabelBounds.x - icon.getIconWidth();
        }
        else {
            x = (int)(keyLabelBounds.x + keyLabelBounds.width);
        }
        y = (int)(portBounds.y + portBounds.height/2 - icon.getIconHeight()/2);

        return new YRectangle(x, y, icon.getIconWidth(), icon.getIconHeight());
    }

    /**
     * Expanded ports use one icon in both directions, collapsed ports pick their icon by
     * direction, and leaf ports fall through to ICON_EMPTY.
     */
    private static Icon getExpandCollapseIcon(TgNodePort port, boolean inputDirection){
        switch (port.getExpandState()){
            case Expanded:
                return TransformGraphLnF.ICON_EXPANDED;
            case Collapsed:
                return inputDirection ? TransformGraphLnF.ICON_COLLAPSED_RIGHT
                                      : TransformGraphLnF.ICON_COLLAPSED_LEFT;
        }
        return TransformGraphLnF.ICON_EMPTY;
    }

    /**
     * Frames the label box with four joined lines, drawn only while the view reports this port as
     * focused.
     */
    private static void paintFocusBorder(TgNodePort port, Graphics2D gfx) {
        if (port.isFocused()) {
            NodeLabel keyLabel = port.getNodeLabel();
            YRectangle b = keyLabel.getBox();
            Path2D path = new Path2D.Double();
            path.append(new Line2D.Double(b.x,           b.y,            b.x + b.width, b.y), true);
            path.append(new Line2D.Double(b.x + b.width, b.y,            b.x + b.width, b.y + b.height), true);
            path.append(new Line2D.Double(b.x + b.width, b.y + b.height, b.x,           b.y + b.height), true);
            path.append(new Line2D.Double(b.x, b.y + b.height, b.x, b.y), true);
            gfx.setStroke(TransformGraphLnF.FOCUS_OUTLINE_LINE_TYPE);
            gfx.setColor(TransformGraphLnF.FOCUS_COLOR);
            gfx.draw(path);
        }
    }
}
