package com.telrator.common.transform.model.node;

import com.telrator.common.BindableArrayList;
import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;

import java.util.Collections;

/**
 * A node that repeats over the items of its sources. Each source has an iterator of the same
 * name: the source is the input parameter of the name, the items come out of the output parameter
 * of the name, under its local item.
 */
public class TmLoopControlNode extends TmSourcedNode {

	private final BindableList<TmLoopIterator> iterators = new BindableArrayList<TmLoopIterator>();

	public TmLoopControlNode(TransformModel model, Name id) {
		super(model, id);
		// Dispatches to this class's addSource, so a new loop starts with source "loop1", its
		// iterator and its item output.
		addSource();
	}

	protected String getSourceNamePrefix() {
		return "loop";
	}

	/** Adds the source with its iterator and its item output. */
	public Name addSource(Integer index, Name name) {
		Name sourceName = super.addSource(index, name);
		// The position is taken after the source is added, so iterators stay in the same order as
		// the sources.
		int position = getSourceIndex(sourceName);
		iterators.add(position, new TmLoopIterator(this, new NameIdentifier(sourceName)));
		// The item output holds one property, the local item, of unknown type.
		CombinationType itemType = new CombinationType(Collections.singletonList(new TypeProperty(TmLoopIterator.LOCAL_ITEM, VoidType.INSTANCE)));
		// The output has the same name as the input source; lookups by direction tell them apart.
		parameters().add(new TmParameter(this, sourceName, itemType, TmDirection.OUT, null, 1, 1));
		return sourceName;
	}

	public Name addSource(Name name) {
		return addSource(null, name);
	}

	public void removeSource(Name name) {
		// The iterator and the item output go first; the superclass then removes the source name
		// and the input parameter.
		TmLoopIterator iterator = getLoopIterator(name);
		if (iterator != null)
			iterators.remove(iterator);
		TmParameter output = getParameter(name, TmDirection.OUT);
		if (output != null)
			output.delete();
		super.removeSource(name);
	}

	public BindableList<TmLoopIterator> getLoopIterators() {
		return iterators;
	}

	public TmLoopIterator getLoopIterator(int index) {
		return iterators.get(index);
	}

	public TmLoopIterator getLoopIterator(Name name) {
		for (TmLoopIterator iterator : iterators)
			if (iterator.getName().equals(name))
				return iterator;
		return null;
	}

	/** The path of the source of the iterator. */
	public PathIdentifier getIteratorInputPath(int index) {
		return iterators.get(index).getPath();
	}

	/** The path of the local item of the iterator. */
	public PathIdentifier getIteratorOutputPath(int index) {
		// Example: node "l", iterator "loop1" gives "/l/loop1/item".
		return new PathIdentifier(iterators.get(index).getPath(), new Name[] { TmLoopIterator.LOCAL_ITEM });
	}

	/** True if the path leads to (or into) a source or item output of the node. */
	public boolean isLoopElement(PathIdentifier path) {
		// Example: for node "l", "/l/loop1/item" is true, while "/l" (too short) and the relative
		// "loop1/item" are false.
		return path.isAbsolute() && path.size() >= 2 && getId().equals(path.getHeadName())
				&& getLoopIterator(path.getElement(1)) != null;
	}
}
