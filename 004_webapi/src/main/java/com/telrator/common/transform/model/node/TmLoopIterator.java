package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmElement;
import com.telrator.common.transform.model.TransformModel;

/**
 * An iterator of a loop control node: it walks the items of the source of its name, keeping the
 * items that pass its filter; each item is seen as the local item under the iterator.
 */
public class TmLoopIterator implements TmElement {

	/**
	 * Every iterator shares this name, and it is the single property of the loop's item outputs.
	 */
	public static final Name LOCAL_ITEM = new Name("item");

	private final TmLoopControlNode node;
	/**
	 * Fixed at construction, so an iterator's name never changes.
	 */
	private final NameIdentifier identifier;
	/**
	 * Starts empty, not null.
	 */
	private String itemFilter = "";

	public TmLoopIterator(TmLoopControlNode node, NameIdentifier identifier) {
		this.node = node;
		this.identifier = identifier;
	}

	public TransformModel getModel() {
		return node.getModel();
	}

	public Name getName() {
		return identifier.getName();
	}

	/** The path of the iterator's source parameter. */
	public PathIdentifier getPath() {
		// Built from the node's current id on each call, so it follows a rename; example:
		// "/l/loop1".
		return new PathIdentifier(node.getPath(), new Name[] { getName() });
	}

	public String getItemFilter() {
		return itemFilter;
	}

	public void setItemFilter(String itemFilter) {
		this.itemFilter = itemFilter;
	}

	public String toString() {
		return getName().toString();
	}
}
