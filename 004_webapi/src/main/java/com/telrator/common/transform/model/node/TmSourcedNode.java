package com.telrator.common.transform.model.node;

import com.telrator.common.BindableArrayList;
import com.telrator.common.BindableList;
import com.telrator.common.BindableListListener;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.data.wrapper.ElementWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A node with a variable list of sources, each an input parameter named by the source. A source
 * of unknown type takes the type of the first element linked to it, while the node listens to
 * the model.
 */
public abstract class TmSourcedNode extends TmNode {

	private final BindableList<Name> sources = new BindableArrayList<Name>();
	/**
	 * When false, added links leave source types alone; the listener stays registered.
	 */
	private boolean modelListenerEnabled = true;
	private final TransformModelChangeAdapter modelListener = new TransformModelChangeAdapter() {
		public void linkAdded(TmLink link, PathIdentifier originalTargetPath) {
			if (modelListenerEnabled)
				adoptSourceType(link);
		}
	};

	protected TmSourcedNode(TransformModel model, Name id) {
		super(model, id);
	}

	/** The prefix of the names given to new sources. */
	protected String getSourceNamePrefix() {
		return "source";
	}

	public List<Name> getSourceNames() {
		return sources;
	}

	public Name addSource() {
		return addSource(null, null);
	}

	public Name addSource(Integer index) {
		return addSource(index, null);
	}

	/** Adds a source at the index (at the end for null) under the name (a new unique name for null). */
	public Name addSource(Integer index, Name name) {
		if (name == null) {
			// Example: with source1 and source2 present, source3 is tried first; any parameter of
			// that name, not only a source, moves on to source4.
			int n = sources.size() + 1;
			while (getParameter(new Name(getSourceNamePrefix() + n)) != null)
				n++;
			name = new Name(getSourceNamePrefix() + n);
		}
		// The parameter always goes at the end of the parameters; only the source list keeps the
		// index.
		parameters().add(new TmParameter(this, name, VoidType.INSTANCE, TmDirection.IN, null, 1, 1));
		// A non-null index must lie from 0 to the current size.
		sources.add(index == null ? sources.size() : index.intValue(), name);
		return name;
	}

	public void removeSource(Name name) {
		// Looked up before the name is removed, because getSourceParameter only finds names still
		// listed.
		TmParameter parameter = getSourceParameter(name);
		sources.remove(name);
		if (parameter != null)
			parameter.delete();
	}

	public void removeAllSources() {
		// Iterates over a copy, since removeSource changes the list.
		for (Name name : new ArrayList<Name>(sources))
			removeSource(name);
	}

	public boolean isSourceParameter(Name name) {
		return sources.contains(name);
	}

	public TmParameter getSourceParameter(Name name) {
		// Only the input direction, so a loop node's output of the same name is never returned.
		return isSourceParameter(name) ? getParameter(name, TmDirection.IN) : null;
	}

	public int getSourceIndex(Name name) {
		return sources.indexOf(name);
	}

	public boolean mayAddSource() {
		return true;
	}

	/** The names of all parameters of the node. */
	public List<Name> getParameterNames() {
		List<Name> names = new ArrayList<Name>();
		for (TmParameter parameter : parameters())
			names.add(parameter.getName());
		return names;
	}

	public void addSourceListChangeListener(BindableListListener<Name> listener) {
		sources.addListChangeListener(listener);
	}

	public void enableModelListener(boolean enabled) {
		modelListenerEnabled = enabled;
	}

	public void startListening() {
		// The constructor registers nothing; without this call linked sources never adopt a type.
		getModel().addTransformModelChangeListener(modelListener);
	}

	public void delete() {
		// The listener is removed before the node leaves the model.
		getModel().removeTransformModelChangeListener(modelListener);
		super.delete();
	}

	private void adoptSourceType(TmLink link) {
		PathIdentifier target = link.getTargetPath();
		// Only links straight to "/id/name" count; a deeper target such as "/id/source1/a" is
		// ignored.
		if (target.size() != 2 || !getId().equals(target.getHeadName()) || link.getSourcePath() == null)
			return;
		TmParameter parameter = getSourceParameter(target.getTailName());
		ElementWrapper source = getModel().getElementWrapper(link.getSourcePath());
		// Only an unknown type is replaced, so the first link decides and later links change
		// nothing.
		if (parameter != null && source != null && parameter.getDataType() instanceof VoidType && source.getDataType() != null)
			parameter.setDataType(source.getDataType().dup());
	}
}
