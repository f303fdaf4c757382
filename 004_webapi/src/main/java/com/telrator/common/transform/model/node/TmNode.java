package com.telrator.common.transform.model.node;

import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmElementWithId;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TmParameterList;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A node of a transformation: a named step with a signature of parameters. Links end at its
 * input parameters and start at its output parameters; the path of a node is "/id".
 */
public abstract class TmNode implements TmElementWithId {

	private TransformModel model;
	private Name id;
	private String annotation;
	/**
	 * The node's own list; TmInvertedSignatureNode overrides getSignature, so its lookups read the
	 * model's list instead.
	 */
	private final TmParameterList signature = new TmParameterList();
	protected final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	protected TmNode(TransformModel model, Name id) {
		this.model = model;
		this.id = id;
	}

	public TransformModel getModel() {
		return model;
	}

	public Name getId() {
		return id;
	}

	public void setId(Name id) {
		Name old = this.id;
		this.id = id;
		fireChange("id", old, id);
	}

	public String getAnnotation() {
		return annotation;
	}

	public void setAnnotation(String annotation) {
		String old = this.annotation;
		this.annotation = annotation;
		fireChange("annotation", old, annotation);
	}

	public NamespacePrefixMapper getPrefixMap() {
		return getModel().getPrefixMap();
	}

	/** The parameters of the node. */
	public TmParameterList getSignature() {
		return signature;
	}

	/** The parameters, typed. */
	@SuppressWarnings("unchecked")
	protected BindableList<TmParameter> parameters() {
		// Goes through getSignature rather than the field, so every lookup here follows a
		// subclass's override.
		return getSignature();
	}

	/** The parameters links may end at. */
	public List<TmParameter> getInputs() {
		// A new list on each call; changing it does not change the node.
		List<TmParameter> inputs = new ArrayList<TmParameter>();
		for (TmParameter parameter : parameters())
			if (isLinkTarget(parameter))
				inputs.add(parameter);
		return inputs;
	}

	/** The parameters links may start at. */
	public List<TmParameter> getOutputs() {
		List<TmParameter> outputs = new ArrayList<TmParameter>();
		for (TmParameter parameter : parameters())
			if (isLinkSource(parameter))
				outputs.add(parameter);
		return outputs;
	}

	public boolean isLinkSource(TmParameter parameter) {
		return parameter.getDirection().isOutput();
	}

	public boolean isLinkTarget(TmParameter parameter) {
		return parameter.getDirection().isInput();
	}

	public TmParameter getParameter(Name name) {
		for (TmParameter parameter : parameters())
			if (parameter.getName().equals(name))
				return parameter;
		return null;
	}

	/** The parameter of the name whose direction carries values the given way. */
	public TmParameter getParameter(Name name, TmDirection direction) {
		// The first parameter that matches both name and direction wins.
		for (TmParameter parameter : parameters())
			if (parameter.getName().equals(name) && parameter.getDirection().hasCommonalityWith(direction))
				return parameter;
		return null;
	}

	public PathIdentifier getPath() {
		// Example: id "q" gives "/q", rebuilt from the current id on each call.
		return new PathIdentifier(true, new Name[] { id });
	}

	public PathIdentifier getParameterPath(TmParameter parameter) {
		return new PathIdentifier(getPath(), new Name[] { parameter.getName() });
	}

	/**
	 * The element at the path: an absolute path starts with the node id, a relative one with the
	 * parameter name.
	 */
	public ElementWrapper getElementWrapper(PathIdentifier path) {
		// Example: "/q/result/a" becomes "result/a"; a relative path is used as given; "/q" alone
		// leaves nothing and gives null.
		PathIdentifier relative = path.isAbsolute() ? path.subPath(1) : path;
		if (relative.isEmpty())
			return null;
		// a name may stand for an input and an output parameter; the first that holds the path wins
		for (TmParameter parameter : parameters()) {
			// Parameters that are neither link sources nor link targets are skipped.
			if (!parameter.getName().equals(relative.getElement(0)) || !isLinkSource(parameter) && !isLinkTarget(parameter))
				continue;
			ElementWrapper element = parameter;
			for (int i = 1; element != null && i < relative.size(); i++) {
				// A child element is preferred over an attribute of the same name; a step that
				// finds neither ends with null, and the next parameter of the name is tried.
				ElementWrapper child = element.getChildElement(relative.getElement(i), false);
				element = child != null ? child : element.getChildAttribute(relative.getElement(i), false);
			}
			if (element != null)
				return element;
		}
		return null;
	}

	/** The links that end at the node. */
	public Set<TmLink> getTargetLinks() {
		Set<TmLink> links = new LinkedHashSet<TmLink>();
		for (TmLink link : getModel().getLinks())
			if (id.equals(link.getTargetPath().getHeadName()))
				links.add(link);
		return links;
	}

	/** The links that start at the element of the path. */
	public Set<TmLink> getSourceLinks(PathIdentifier path) {
		return getModel().getSourceLinks(path);
	}

	/**
	 * True if a link to the input at the path may set the input's type: the input is a parameter
	 * of unknown type.
	 */
	public boolean mayOverrideInputType(PathIdentifier path) {
		ElementWrapper element = getElementWrapper(path);
		// instanceof is false for null, so a path that leads nowhere gives false.
		return element instanceof TmParameter && isLinkTarget((TmParameter) element) && element.getDataType() instanceof VoidType;
	}

	/** The links that start at the node. */
	public Set<TmLink> getSourceLinks() {
		return getModel().getLinksUsingNodeAsSource(this);
	}

	/** The link that ends at the path (relative to the node or absolute), or null. */
	public TmLink getTargetLink(PathIdentifier path) {
		// Example: relative "result/a" on node "q" is looked up as "/q/result/a".
		return getModel().getTargetLink(path.isAbsolute() ? path : new PathIdentifier(getPath(), toArray(path)));
	}

	private static Name[] toArray(PathIdentifier path) {
		Name[] names = new Name[path.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = path.getElement(i);
		return names;
	}

	/** Removes the node and the links at it from the model. */
	public void delete() {
		getModel().removeNode(this);
	}

	/** Starts following changes of the model; nodes that keep state derived from it override. */
	public void startListening() {
	}

	/** Tells the listeners of the node, and then those of the model, of a change. */
	protected void fireChange(String property, Object oldValue, Object newValue) {
		// One event object goes to both the node's listeners and the model.
		PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
		// PropertyChangeSupport drops an event whose old and new values are equal and non-null.
		changeSupport.firePropertyChange(event);
		getModel().fireModelChanged(event);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	public String toString() {
		return id.toString();
	}
}
