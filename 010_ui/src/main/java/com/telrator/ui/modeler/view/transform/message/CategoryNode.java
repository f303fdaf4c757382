/*
 * A tree node for one message code. Its children are source groups when source grouping is on,
 * otherwise the individual messages.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CategoryNode extends AbstractMessageTreeNode {

	private String category;

	public CategoryNode(
			@NotNull AbstractMessageTreeNode parent,
			@NotNull MessageTreeSettings settings,
			@NotNull List<Message> messages, @NotNull String category) {
		super(parent, settings, messages);
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Severity grouping is not applied below a category, even when enabled.
	 */
	protected void buildChildren(MessageTreeSettings settings, List<Message> messages) {
		if (settings.isGroupBySource()) {
			buildSourceChildren(settings, messages);
		} else {
			buildMessageChildren(settings, messages);
		}
	}

	@Override
	public String getDisplayName() {
		return category;
	}

}
