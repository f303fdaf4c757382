/*
 * Builds HTML tooltips for a yFiles graph view of a transform model, based on whatever lies under
 * the mouse. mouseMoved hit-tests the cursor and passes the hit edge, node label, port or node to
 * the matching get...Tip method. That method maps the graph item back to its model link, node or
 * parameter element. Each tip is assembled in one StringBuilder: createTooltipHeader opens the
 * html, body and outer table, section methods append table rows, and createTooltipTrailer closes
 * them, so the header must come first and the trailer last. Validation messages come from the
 * model given to setModel; with no model, no message section is added.
 */
package com.telrator.ui.modeler.view.transform.graph.editmode;

import com.telrator.common.message.Message;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.link.TmLoopControlLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.model.node.TmUnionNode;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeRenderDataProvider;
import com.telrator.xml.XmlEscapes;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.Edge;
import y.base.Node;
import y.view.HitInfo;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.ViewMode;

public class TgToolTipMode extends ViewMode {

    @Nullable
    protected TransformModel model;

    public TgToolTipMode()
    {
    }

    public void setModel(@Nullable TransformModel model)
    {
        this.model = model;
    }

    /**
     * Builds a hit test for the view at (x, y) and records it as the mode's last hit info before
     * returning it.
     */
    protected HitInfo getHitInfo(double x, double y)
    {
        final HitInfo hi = new HitInfo(view, x, y, true);
        setLastHitInfo(hi);
        return hi;
    }

    @Override
    public void mouseMoved(double x, double y)
    {
        String tooltipText = null;
        HitInfo hi = getHitInfo(x, y);
        // Checks run in priority order: an edge beats a node label, a label beats a port, and a
        // port beats the node itself. When nothing is hit the text stays null, which clears the
        // tooltip.
        if(hi.hasHitEdges())
        {
            tooltipText = getEdgeTip(hi.getHitEdge());
        }
        else if(hi.hasHitNodeLabels())
        {
            tooltipText = getNodeLabelTip(hi.getHitNodeLabel());
        }
        else if(hi.hasHitNodePorts())
        {
            tooltipText = getNodePortTip(hi.getHitNodePort());
        }
        else if(hi.hasHitNodes())
        {
            tooltipText = getNodeTip(hi.getHitNode());
        }
        // The tooltip text is set and the view updated on every mouse move, even when the item
        // under the cursor has not changed.
        view.setToolTipText(tooltipText);
        view.updateView();
    }

    @Nullable
    public String getEdgeTip(Edge edge)
    {
        // The casts expect the edge to belong to a TransformGraph whose realizer is a
        // TgLinkRealizer; the link it holds drives both the heading and the message lookup.
        TransformGraph graph = (TransformGraph)edge.getGraph();
        TgLinkRealizer realizer = (TgLinkRealizer)graph.getRealizer(edge);
        TmLink tmLink = realizer.getLink();

        final StringBuilder builder = new StringBuilder();
        createTooltipHeader(builder);
        addEdgeHeader(builder, tmLink);
        addMessages(builder, tmLink);
        createTooltipTrailer(builder);
        return builder.toString();
    }

    @Nullable
    public String getNodeTip(Node node)
    {
        TransformGraph graph = (TransformGraph)node.getGraph();
        TgNodeRealizer realizer = (TgNodeRealizer)graph.getRealizer(node);
        TmNode tmNode = realizer.getTransformNode();

        // A node whose realizer carries no transform node gets no tooltip.
        if( tmNode == null )
            return null;

        final StringBuilder builder = new StringBuilder();

        createTooltipHeader(builder);
        addNodeHeader(builder, tmNode);
        addMessages(builder, tmNode);
        createTooltipTrailer(builder);

        return builder.toString();
    }

    @Nullable
    public String getNodeLabelTip(NodeLabel nodeLabel)
    {
        // port captions carry their TgNodePort as user data; any other label shows the tip of its node
        Object o = nodeLabel.getUserData();
        if(o instanceof TgNodePort)
        {
            TgNodePort ttPort = (TgNodePort)o;
            return getNodePortTip(ttPort);
        }
        Node node = nodeLabel.getNode();
        return getNodeTip(node);
    }

    @Nullable
    public String getNodePortTip(NodePort nodePort)
    {
        // Ports other than TgNodePort have no model element to describe, so they show no tip.
        if(!(nodePort instanceof TgNodePort)) return null;

        TgNodePort tgNodePort = (TgNodePort)nodePort;
        ElementWrapper element = tgNodePort.getElement();

        final StringBuilder builder = new StringBuilder();
        createTooltipHeader(builder);
        // The element description goes between header and trailer, followed by any messages whose
        // source is the same element.
        TmParameterTreeRenderDataProvider.describeElement(builder, element, true);
        addMessages(builder, element);
        createTooltipTrailer(builder);
        return builder.toString();
    }

    protected void addNodeHeader(StringBuilder builder, @NotNull TmNode node)
    {
        // The heading row spans two columns; input and output nodes get their own titles and every
        // other node kind is titled as an operation.
        builder.append("<tr><td bgcolor=\"teal\" colspan=2><font color=\"white\"><b>");
        // TODO I18N
        if(node instanceof TmInputNode)
            builder.append("Transform Inputs");
        else if(node instanceof TmOutputNode)
            builder.append("Transform Outputs");
        else
            builder.append("Operation");
        builder.append("</b></font></td></tr>");

        builder.append("<tr><td><table border=0>");
        // Detail rows go into a nested borderless table inside a single cell; the name is rendered
        // using the node's prefix map.
        appendDetailRow(builder, "Name", node.getId().getDisplayString(node.getPrefixMap()));

        // node specific props
        if(node instanceof TmInvokeResourceNode)
        {
            Path resPath = ((TmInvokeResourceNode)node).getResourcePath();
            if(resPath != null)
                appendDetailRow(builder, "Resource Path", resPath.toString());
        }
        else if(node instanceof TmExpressionNode)
        {
            String expr = ((TmExpressionNode)node).getExpressionString();
            // The expression row is skipped for a null or empty expression, and the annotation row
            // below follows the same rule.
            if(expr != null && !expr.isEmpty())
                appendDetailRow(builder, "Expression", ((TmExpressionNode)node).getExpressionString());
        }
        else if(node instanceof TmUnionNode)
            appendDetailRow(builder, "Distinct", Boolean.toString(((TmUnionNode)node).isUnique()));

        if(node.getAnnotation() != null && !node.getAnnotation().isEmpty())
            appendDetailRow(builder, "Annotation", node.getAnnotation());

        // node qualities from cast node
        if(node instanceof TmCastNode)
        {
            TmCastNode castNode = (TmCastNode)node;
            // For cast nodes the result parameter's type qualities are written into the same
            // nested table, so they share the detail layout.
            TmParameter result = castNode.getParameter(TmCastNode.NAME_RESULT);
            if(result != null) TmParameterTreeRenderDataProvider.describeTypeQualities(builder, result);
        }

        builder.append("</table></td></tr>");
    }

    protected void addEdgeHeader(StringBuilder builder, @NotNull TmLink link)
    {
        // Unlike the node heading, this row has no colspan; assignment links are tested before
        // loop-control links, and any other link gets a generic title.
        builder.append("<tr><td bgcolor=\"teal\"><font color=\"white\"><b>");
        if(link instanceof TmAssignLink)
            builder.append("Assignment");
        else if(link instanceof TmLoopControlLink<?, ?>)
            builder.append("Loop Control");
        else
            builder.append("Link");
        builder.append("</b></font></td></tr>");

        builder.append("<tr><td><table border=0 cellspacing=0 cellpadding=2>");

        appendDetailRow(builder, "Source", link.getSource());
        appendDetailRow(builder, "Target", link.getTarget());

        builder.append("</table></td></tr>");
    }

    /**
     * Writes one bold label cell and one 400-pixel value cell; only the value is escaped, so name
     * is inserted exactly as given.
     */
    protected static void appendDetailRow(StringBuilder builder, String name, String value)
    {
        builder.append("<tr><td valign='top'><b>");
        builder.append(name);
        builder.append(":</b></td>");
        builder.append("<td valign='top' width='400'>");
        builder.append(XmlEscapes.escape(value, true));
        builder.append("</td></tr>");
    }

    protected void addMessages(StringBuilder builder, @Nullable Object source)
    {
        // When the model reports no messages for this source nothing is appended, so the tip ends
        // after its details.
        List<Message> messages = getMessages(source);
        if(messages.isEmpty()) return;

        builder.append("<tr><td bgcolor=\"teal\" colspan=2><font color=\"white\"><b>");
        builder.append("Messages"); // TODO i18n
        builder.append("</b></font></td></tr>");

        builder.append("<tr><td colspan=2><table border=0 cellspacing=0 cellpadding=2>");
        // Each message becomes a row with its severity in bold and its text in a 400-pixel cell.
        for(Message message : messages)
        {
            builder.append("<tr><td valign='top'><b>");
            builder.append(message.getSeverity());
            builder.append("</b></td><td valign='top' width='400'>");
            builder.append(message.getMessage());
            builder.append("</td></tr>");

            builder.append("</td></tr>");
        }
        builder.append("</table></td></tr>");
    }

    @NotNull
    protected List<Message> getMessages(@Nullable Object source)
    {
        // Runs a full model validation on each call, once per tip built, then keeps only the
        // messages whose source matches the given object.
        if(model == null)
            return Collections.emptyList();

        TmValidationState validationState = model.validate();
        return validationState.getMessagesBySource(source);
    }

    protected void createTooltipHeader(StringBuilder builder)
    {
        // Opens the outer table that every section row is appended into; createTooltipTrailer must
        // close it.
        builder.append("<html><body>");
        builder.append("<table border=0 cellspacing=0 cellpadding=2>");
    }

    protected void createTooltipTrailer(StringBuilder builder)
    {
        builder.append("</table>");
        builder.append("</body></html>");
    }

}
