/*
 * A leaf node for a single message. It shows "severity: text" in the tree, an HTML tooltip with
 * escaped message and detail, and a severity icon.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.xml.XmlEscapes;

import java.util.List;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class MessageNode extends AbstractMessageTreeNode {

	private Message message;

	public MessageNode(
			@NotNull AbstractMessageTreeNode parent, MessageTreeSettings settings,
			Message message) {
		// Passing null messages leaves the inherited list empty of content; buildChildren ignores
		// it.
		super(parent, settings, null);
		this.message = message;
	}

	public Message getMessage() {
		return message;
	}

	protected void buildChildren(MessageTreeSettings settings, List<Message> messages) {
		// leaf node, no children
	}

	@Override
	public String getDisplayName() {
		StringBuilder builder = new StringBuilder();
        // The severity is appended through its string form, e.g. "WARNING: " followed by the
        // message text.
        builder.append(message.getSeverity()).append(": ");
        builder.append(message.getMessage());
		return builder.toString();
	}

	public String getTooltipText() {
        StringBuilder builder = new StringBuilder();
        builder.append("<html><body><table><tr>");
        builder.append("<td valign='top'><b>").append(message.getSeverity()).append("</b></td>");
        // Text is escaped so that markup characters in messages cannot break the HTML tooltip
        // layout.
        builder.append("<td valign='top' width='400'>").append(XmlEscapes.escape(message.getMessage(), true)).append("</td>");
        builder.append("</table>");
        // Detail, when present, follows the table after two line breaks.
        if (message.getDetail() != null) {
            builder.append("<br>");
            builder.append("<br>");
            builder.append(XmlEscapes.escape(message.getDetail(), true));
        }
        builder.append("</body></html>");
		return builder.toString();
	}

	public Icon getIcon() {
		return IconUtil.getSeverityIcon(message.getSeverity());
	}

}
