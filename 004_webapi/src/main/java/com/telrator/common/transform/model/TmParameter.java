package com.telrator.common.transform.model;

import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeResolver;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * A parameter in the signature of a node: a top-level element with a direction.
 */
public class TmParameter extends ElementWrapper implements TmElementWithId {

	private final TmNode parent;
	private TmDirection direction;

	public TmParameter(TmNode parent, Name name, ValueType dataType, TmDirection direction, Boolean nullable, int minOccurs, int maxOccurs) {
		// The parent wrapper is null because a parameter is top-level; its node is kept separately
		// as parent.
		super(null, name, dataType, nullable, minOccurs, maxOccurs);
		this.parent = parent;
		this.direction = direction;
	}

	/** A copy of the parameter (with a copy of its type) for the node. */
	public TmParameter(TmNode parent, TmParameter source) {
		// Editing the copy's type then leaves the source's type as it is; a null type stays null.
		this(parent, source.getName(), source.getDataType() == null ? null : source.getDataType().dup(), source.getDirection(),
				source.getNullable(), source.getMinOccurs(), source.getMaxOccurs());
	}

	public TmNode getParent() {
		return parent;
	}

	public TransformModel getModel() {
		return parent.getModel();
	}

	public Name getId() {
		return getName();
	}

	public TmDirection getDirection() {
		return direction;
	}

	public void setDirection(TmDirection direction) {
		TmDirection old = this.direction;
		this.direction = direction;
		fireChange("direction", old, direction);
	}

	/** Renames the parameter; the change is reported as of its "id". */
	public void setName(Name name) {
		Name old = getName();
		// Renamed quietly and reported once as "id"; the model takes an "id" change with an old
		// Name as a rename and moves links to follow it.
		super.setNameQuietly(name);
		fireChange("id", old, name);
	}

	/** Reports changes of the parameter and the elements below it to the model. */
	protected void elementChanged(PropertyChangeEvent event) {
		getModel().fireModelChanged(event);
	}

	public boolean isInput() {
		// The direction may be null if the constructor was given null, and then this throws.
		return direction.isInput();
	}

	public boolean isOutput() {
		return direction.isOutput();
	}

	/** True if links may start at the parameter. */
	public boolean isValidSource() {
		return parent.isLinkSource(this);
	}

	@SuppressWarnings("unchecked")
	public BindableList<TmParameter> getParentList() {
		return parent.getSignature();
	}

	public PathIdentifier getPath() {
		return parent.getParameterPath(this);
	}

	public NamespacePrefixMapper getPrefixMap() {
		return getModel().getPrefixMap();
	}

	public CanonicalTypeResolver getTypeResolver() {
		return getModel().getTypeResolver();
	}

	/** The model elements from the node down to the parameter. */
	public List<TmElement> getElementPath() {
		// Only two steps, because parameters sit directly on their node.
		List<TmElement> path = new ArrayList<TmElement>();
		path.add(parent);
		path.add(this);
		return path;
	}

	public void fireDataTypeChanged() {
		// The previous type is not kept, so the event carries null as its old value.
		fireChange("dataType", null, getDataType());
	}

	public void delete() {
		parent.getSignature().remove(this);
	}

	public void removeFromParent() {
		// Both delete and this take the parameter out of the node's signature.
		delete();
	}
}
