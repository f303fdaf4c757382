package com.telrator.data.wrapper;

import com.telrator.common.BindableArrayList;
import com.telrator.common.transform.expr.AttributeName;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.Projectable;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.qualifications.CountMaximum;
import com.telrator.common.transform.expr.types.qualifications.CountMinimum;
import com.telrator.common.transform.expr.types.qualifications.ValueNillable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An element of a value tree: a name, a data type, occurrence bounds and nillability. The
 * children of an element whose type is a combination are wrappers of the type's properties:
 * attributes (properties with an attribute name) and child elements. The wrappers are the working
 * copy; the combination type is rebuilt from them when the data type is read.
 * Changes are reported to property change listeners as "name", "dataType", "minOccurs",
 * "maxOccurs", "nullable" and "children", and to the root element.
 */
public abstract class ElementWrapper implements Projectable {

	private ElementWrapper parentElement;
	private Name name;
	private ValueType dataType;
	private Boolean nullable;
	private int minOccurs;
	private int maxOccurs;
	/**
	 * Both lists stay null until loadChildren fills them and are reset to null together, so
	 * children != null means attributes is set too.
	 */
	private List<ElementWrapper> attributes;
	private List<ElementWrapper> children;
	/**
	 * Listeners get this wrapper as the event source.
	 */
	protected final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	protected ElementWrapper(ElementWrapper parentElement, Name name, ValueType dataType, Boolean nullable, int minOccurs, int maxOccurs) {
		this.parentElement = parentElement;
		this.name = name;
		this.dataType = dataType;
		this.nullable = nullable;
		this.minOccurs = minOccurs;
		this.maxOccurs = maxOccurs;
	}

	public Name getName() {
		return name;
	}

	public void setName(Name name) {
		Name old = this.name;
		this.name = name;
		fireChange("name", old, name);
	}

	/** Sets the name without reporting it, for subclasses that report it their own way. */
	protected void setNameQuietly(Name name) {
		this.name = name;
	}

	/** The data type; a combination type carries the current children as its properties. */
	public ValueType getDataType() {
		// Until the children have been loaded once, the type is returned untouched. After that the
		// wrappers rule, and the type's properties are rebuilt with attributes first, then child
		// elements.
		if (dataType instanceof CombinationType && children != null) {
			List<TypeProperty> properties = dataType.getProperties();
			// The list is emptied and refilled in place, so everyone holding this combination type
			// sees the rebuilt properties.
			properties.clear();
			for (ElementWrapper attribute : attributes)
				properties.add(new TypeProperty(attribute.getName(), attribute.getDataType()));
			// Child elements go in as projected types so that their bounds and nillability travel
			// as qualifications. Attributes give only their data type.
			for (ElementWrapper child : children)
				properties.add(new TypeProperty(child.getName(), child.getAsProjectedValueType()));
		}
		return dataType;
	}

	public void setDataType(ValueType dataType) {
		// The old value is read through getDataType so that it still carries the current children
		// before their wrappers are dropped.
		ValueType old = getDataType();
		this.dataType = dataType;
		// The next access reloads wrappers from the new type. Wrappers handed out earlier no
		// longer belong to this element.
		attributes = null;
		children = null;
		fireChange("dataType", old, dataType);
	}

	public Boolean getNullable() {
		return nullable;
	}

	public void setNullable(Boolean nullable) {
		Boolean old = this.nullable;
		this.nullable = nullable;
		fireChange("nullable", old, nullable);
	}

	public int getMinOccurs() {
		return minOccurs;
	}

	public void setMinOccurs(int minOccurs) {
		int old = this.minOccurs;
		this.minOccurs = minOccurs;
		fireChange("minOccurs", old, minOccurs);
	}

	public int getMaxOccurs() {
		return maxOccurs;
	}

	public void setMaxOccurs(int maxOccurs) {
		int old = this.maxOccurs;
		this.maxOccurs = maxOccurs;
		fireChange("maxOccurs", old, maxOccurs);
	}

	public boolean isOptional() {
		return minOccurs == 0;
	}

	public ElementWrapper getParentElement() {
		return parentElement;
	}

	/**
	 * The old parent removes the element and reports "children". The element is then appended to
	 * the new parent's child elements with no fireChange, even if it was an attribute before.
	 */
	public void setParentElement(ElementWrapper newParent) {
		if (parentElement != null)
			parentElement.removeChild(this);
		parentElement = newParent;
		if (newParent != null)
			newParent.getChildElements().add(this);
	}

	public ElementWrapper getRootElement() {
		ElementWrapper element = this;
		while (element.getParentElement() != null)
			element = element.getParentElement();
		return element;
	}

	/** The path of the element: the path of its parent extended by its name. */
	public PathIdentifier getPath() {
		// Needs a parent: on a root element this throws NullPointerException unless a subclass
		// overrides it.
		return new PathIdentifier(parentElement.getPath(), new Name[] { name });
	}

	/** The element with its occurrence bounds and nillability as qualifications. */
	public ProjectedValueType getAsProjectedValueType() {
		ProjectedValueType type = new ProjectedValueType(name, getDataType());
		List<Qualification> qualifications = new ArrayList<Qualification>();
		// Both bounds are always added. Nillability is added only when it is not null.
		qualifications.add(new CountMinimum(minOccurs));
		qualifications.add(new CountMaximum(maxOccurs));
		if (nullable != null)
			qualifications.add(new ValueNillable(nullable.booleanValue()));
		type.addQualifications(qualifications.toArray(new Qualification[qualifications.size()]));
		return type;
	}

	/** Attributes and child elements. */
	public List<ElementWrapper> getAllChildren() {
		loadChildren();
		// A fresh list with attributes first, so changing it changes nothing here.
		List<ElementWrapper> all = new ArrayList<ElementWrapper>(attributes);
		all.addAll(children);
		return all;
	}

	public int getNumAllChildren() {
		loadChildren();
		return attributes.size() + children.size();
	}

	/** The live list of child elements (attributes are not in it); it tells its listeners of changes. */
	public List<ElementWrapper> getChildElements() {
		loadChildren();
		return children;
	}

	public int getNumChildElements() {
		return getChildElements().size();
	}

	/**
	 * The child element of the name, or null. With recursive set, the children of children are
	 * searched too, depth first.
	 */
	public ElementWrapper getChildElement(Name name, boolean recursive) {
		// Only child elements are matched here, never attributes.
		return find(getChildElements(), name, recursive, false);
	}

	public ElementWrapper getChildAttribute(Name name, boolean recursive) {
		loadChildren();
		return find(attributes, name, recursive, true);
	}

	/**
	 * Matches at this level win over any descendant, and with equal names the first one wins. The
	 * recursion walks child elements only and searches their attributes or their elements,
	 * depending on the flag.
	 */
	private ElementWrapper find(List<ElementWrapper> list, Name name, boolean recursive, boolean attribute) {
		for (ElementWrapper element : list)
			if (element.getName().equals(name))
				return element;
		if (recursive) {
			for (ElementWrapper child : getChildElements()) {
				ElementWrapper found = attribute ? child.getChildAttribute(name, true) : child.getChildElement(name, true);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Adds a child element at the index (at the end for null); a type that is not a combination
	 * becomes an empty combination first.
	 */
	public ElementWrapper addChildElement(Integer index, Name name, ValueType type) {
		// The switch to an empty combination drops any wrappers and reports no "dataType" change.
		if (!(dataType instanceof CombinationType)) {
			dataType = new CombinationType(Collections.<TypeProperty>emptyList());
			attributes = null;
			children = null;
		}
		ElementWrapper child = DataTypeWrapperFactory.createElementWrapper(this, new ProjectedValueType(name, type));
		List<ElementWrapper> list = getChildElements();
		// An index past the list size throws IndexOutOfBoundsException before anything is
		// reported.
		list.add(index == null ? list.size() : index.intValue(), child);
		// An addition is reported as old null and new child. Removals report the child as old and
		// null as new.
		fireChange("children", null, child);
		return child;
	}

	/**
	 * The index counts child elements only.
	 */
	public void removeChildElement(int index) {
		ElementWrapper child = getChildElements().remove(index);
		fireChange("children", child, null);
	}

	public void removeChildElement(Name name) {
		ElementWrapper child = getChildElement(name, false);
		if (child != null)
			removeChild(child);
	}

	public void removeFromParent() {
		if (parentElement != null)
			parentElement.removeChild(this);
	}

	protected void removeChild(ElementWrapper child) {
		loadChildren();
		// The attributes are tried only if the wrapper is not a child element. A wrapper found in
		// neither list reports nothing.
		if (children.remove(child) || attributes.remove(child))
			fireChange("children", child, null);
	}

	/**
	 * Builds the wrappers lazily from the current type. A type that is not a combination gives two
	 * empty lists.
	 */
	private void loadChildren() {
		if (children != null)
			return;
		attributes = new ArrayList<ElementWrapper>();
		children = new BindableArrayList<ElementWrapper>();
		if (dataType instanceof CombinationType) {
			for (TypeProperty property : dataType.getProperties()) {
				// A property with an attribute name becomes an attribute. A projected type keeps
				// its qualifications, and any other type is projected under the property's name.
				if (property.getName() instanceof AttributeName)
					attributes.add(new TypePropertyWrapper(this, property));
				else if (property.getType() instanceof ProjectedValueType)
					children.add(DataTypeWrapperFactory.createElementWrapper(this, (ProjectedValueType) property.getType()));
				else
					children.add(DataTypeWrapperFactory.createElementWrapper(this, new ProjectedValueType(property.getName(), property.getType())));
			}
		}
	}

	/** Tells the listeners of the element, then the root element, of a change. */
	protected void fireChange(String property, Object oldValue, Object newValue) {
		PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
		// PropertyChangeSupport skips the listeners when the old and new values are equal and not
		// null. The root below is told regardless.
		changeSupport.firePropertyChange(event);
		// On the root itself this runs as well, so the root also sees its own changes.
		getRootElement().elementChanged(event);
	}

	/** Called on the root element for each change of it or an element below it. */
	protected void elementChanged(PropertyChangeEvent event) {
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	public String toString() {
		// Gives "null" for an element without a name.
		return String.valueOf(name);
	}
}
