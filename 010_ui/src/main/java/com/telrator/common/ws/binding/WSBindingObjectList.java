package com.telrator.common.ws.binding;

import java.util.ArrayList;

/**
 * A list of binding objects that makes its owner the parent of what is added to it.
 */
public class WSBindingObjectList<E extends WSBindingObject> extends ArrayList<E> {

	private final WSBindingObject owner;

	public WSBindingObjectList(WSBindingObject owner) {
		this.owner = owner;
	}

	public boolean add(E element) {
		// The parent is set before the element joins the list. A null element throws here. Only
		// these two add overrides set the parent.
		element.setParent(owner);
		return super.add(element);
	}

	public void add(int index, E element) {
		element.setParent(owner);
		super.add(index, element);
	}
}
