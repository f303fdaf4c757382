/*
 * Represents one record element as a node in an editable input tree, holding a nil flag and a
 * pruned text value, and converts between that tree and data Value objects. Children are created
 * lazily: init marks a node as expandable, and doDiscoverChildren later builds one child per input
 * element for records, or minOccurs entries for repeatable elements. setValueObject pushes a Value
 * down the tree recursively, while getValueObject rebuilds one by copying the complex type into a
 * tree type and asking each child for its value. Change and add notifications go through the
 * ComplexInputTreeTableModel given to setModel, which has to be set before children are
 * discovered.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.common.StringUtil;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordData;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.TreeCursor;
import com.telrator.data.Value;
import com.telrator.data.XmlDataType;
import com.telrator.data.internal.RecordElementImpl;
import com.telrator.data.internal.StringValue;
import com.telrator.data.internal.TreeValue;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import javax.swing.Icon;
import javax.swing.tree.DefaultTreeModel;

public class ComplexInputNode extends CsNode {

	/**
	 * Set by setModel; while it is null, getModel falls back to the superclass model.
	 */
	ComplexInputTreeTableModel model;
	RecordElement  	element;
	/**
	 * Only set for repeatable elements: a one-element tree type wrapping this node's own element,
	 * which getValueObject uses as the shape of the entry list.
	 */
	RecordDataType  repeatedType;
	/**
	 * True when no value is present; init sets it when the element has neither a fixed nor a
	 * default value.
	 */
	boolean         nil;
	/**
	 * Text shown and edited in the value column; null when nil, and cleared for record and
	 * repeatable nodes by setValueObject.
	 */
	String          value;
	/**
	 * Passed on to every child created here, and told which node to select after removeEntry.
	 */
	SelectableAndEditable selector;

	//========================

	public ComplexInputNode(SelectableAndEditable selector, RecordDataType recordType) {
		this.selector = selector;
		// Create a fictional top-level element corresponding to type.
		element = new RecordElementImpl();
		element.setDataType(recordType);
		element.setName("Inputs");
		// Min and max of 1 make the root neither optional nor repeatable, so getValueObject takes
		// the record path rather than the repeated one.
		element.setMinOccurs(1);
		element.setMaxOccurs(1);
		init(element);
	}

	public ComplexInputNode(SelectableAndEditable selector, RecordElement element) {
		this.selector = selector;
		init(element);
	}

	/**
	 * Sets nil and the text from the fixed value, else the default value, else nil; when both
	 * exist the fixed value wins.
	 */
	private void init(RecordElement element) {
		this.element = element;
		// Add a dummy child indicating that we may have children,
		// only if there are input or input-or-none children.
		DataType type = element.getDataType();
		RecordDataType complexType = getComplexType(type);
		if (complexType != null) {
			boolean hasAtLeastOneInputOrNone = false;
			for (RecordElement complexElement : complexType.getElements()) {
				// The loop stops at the first input-or-none element, since one is enough to
				// warrant the dummy child.
				if (complexElement.isInputOrNone()) {
					hasAtLeastOneInputOrNone = true;
					break;
				}
			}
			if (hasAtLeastOneInputOrNone) {
				add(new DummyNode());
			}
		}
		// Set values based on whether we have a direct value.
		Value fixedValue = element.getFixedValue();
		Value defaultValue = element.getDefaultValue();
		if (fixedValue != null) {
			nil = false;
			value = fixedValue.toString();
		} else if (defaultValue != null) {
			nil = false;
			value = defaultValue.toString();
		} else {
			nil = true;
			value = null;
		}
		// If the element is repeatable make the node contain a repeated type.
		if (isRepeatable()) {
			// The wrapper holds the original element with its maxOccurs; for an element of type T
			// the wrapper is named "repeated" followed by T's name.
			repeatedType = DataTypeFactory.createTreeDataType("repeated"+type.getName());
			repeatedType.addElement(element);
		}
	}

	//========================

	// Setting model is done before discoverChildren() is called.
	// If discoverChildren() fires an add-notification event, then the model to disseminate it needs to be here.
	public void setModel(ComplexInputTreeTableModel model) {
		this.model = model;
	}

	@Override
	public DefaultTreeModel getModel() {
		if (model == null) {
			return super.getModel();
		} else {
			return model;
		}
	}

	//========================

	@Override
	public String getName() {
		return element.getName();
	}

	@Override
	public String getDisplayName() {
		return element.getName();
	}

	@Override
	public String getRenderName() {
		// A repeatable element named Item renders as "Item[ ]".
		String name = getName();
		if (isRepeatable()) {
			name = name+"[ ]";
		}
		return name;
	}

	@Override
	public Icon getIcon() {
		return null;
	}

	public boolean isOptional() {
		int min = element.getMinOccurs();
		return min == 0;
	}

	public boolean isRepeatable() {
		int max = element.getMaxOccurs();
		// A maxOccurs of 0 or 1 is not repeatable; 2 or more is.
		return max > 1;
	}

	//========================

	public RecordElement getElement() {
		return element;
	}

	public DataType getType() {
		return element.getDataType();
	}

	//========================
	// Value info.
	//========================

	public boolean isFixed() {
		// Recurses up the parents, so one fixed ancestor makes this whole subtree fixed.
		if (element.getFixedValue() != null) {
			return true;
		} else {
			// If any ancestor is fixed, then the value is fixed.
			ComplexInputNode parent = (ComplexInputNode)getParent();
			if (parent == null) {
				return false;
			} else {
				return parent.isFixed();
			}
		}
	}

	public boolean isNil() {
		return nil;
	}

	public void setNil(boolean nil) {
		// Returns early when unchanged, so no change event fires for a no-op.
		if (this.nil == nil) {
			return;
		}
		this.nil = nil;
		fireNodeChanged();
	}

	//---------------------

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		// Prune white space.
		value = StringUtil.prune(value);
		// Compares after pruning, so re-entering the same text padded with spaces fires no change.
		if (StringUtil.equalsPruned(value, this.value)) {
			return;
		}
		this.value = value;
		// Setting value sets non-nil.
		if (value != null) {
			// A null value leaves the nil flag as it was; only a non-null value clears it.
			nil = false;
		}
		fireNodeChanged();
	}

	public void setValueObject(Value valueObject) {
		// A null Value, one reporting isNull, or base type 266 all reset the node to nil with no
		// text and return without touching any children.
		if (valueObject == null || valueObject.isNull() || valueObject.getBaseType() == 266) {
			nil = true;
			value = null;
			return;
		}
		nil = false;
		// Text is cleared on every non-nil path; only the leaf branch at the end sets it again.
		value = null;
		if (isRepeatable()) {
			// The cast expects a repeatable node to receive a TreeValue, whose child values map to
			// entries by position.
			TreeValue treeValue = (TreeValue) valueObject;
			// Make sure children are there.
			discoverChildren();
			// Check number of values in treeValue.
			Value[] childValues = treeValue.getValues();
			// If we have too few children, create them.
			while (getChildCount() < childValues.length) {
				// With 1 existing entry and 3 child values, addEntry runs twice; addEntry throws
				// once maxOccurs is reached.
				addEntry();
			}
			// If we have too many children, remove them.
			while (getChildCount() > childValues.length) {
				// Entries are removed from the end, so the first ones keep their nodes;
				// removeEntry also moves the selection and throws at minOccurs.
				removeEntry((ComplexInputNode)getLastChild());
			}
			// Recursively add the values.
			for (int i = 0; i < childValues.length; i++) {
				ComplexInputNode childNode = (ComplexInputNode) getChildAt(i);
				childNode.setValueObject(childValues[i]);
			}
		} else if (isComplex() && !isXML()) {
			switch(valueObject.getBaseType()) {
			// Only base type 4098 is accepted for record nodes; any other base type throws below.
			case 4098: {
					TreeValue treeValue = (TreeValue)valueObject;
					// The editor's modified flag is captured before discovery and reset afterwards
					// when it was clear, so discovering children does not leave the editor marked
					// modified.
					boolean mod = EditorManager.getEditorManager().getActiveEditor().isModified();
					discoverChildren();
					if (!mod) {
						EditorManager.getEditorManager().getActiveEditor().setModified(false);
					}
					TreeCursor cursor = treeValue.getTreeCursor();
					if (cursor.firstChild(0)) {
						do {
							Value childValue = cursor.getValue();
							String childName = cursor.getName();
							// Children are matched by name, not by position; cursor entries with
							// no matching child node are skipped.
							ComplexInputNode childNode = (ComplexInputNode) getDisplayChild(childName);
							if (childNode != null) {
								childNode.setValueObject(childValue);
							}
						} while (cursor.nextSibling(0));
					}
					cursor.close();
				}
				break;
			default:
				DataType type = valueObject.getDataType();
				throw new IllegalArgumentException("The type '"+type.getName()+"' ("+type.getBaseType()+") is not supported.");
			}
		} else {
			// Leaf and XML nodes keep the value's string form.
			value = valueObject.toString();
		}
	}

	//---------------------

	public Value getValueObject() {
		// Without a data type there is nothing to build, so null is returned.
		if (element.getDataType() == null) {
			return null;
		}
		if (isRepeatable()) {
			// Repeatable nodes build from the one-element wrapper, and each entry child then
			// contributes under the wrapped element's name.
			RecordDataType recordType = repeatedType;
			RecordDataType valueType = createValueType(recordType);
			return fillInData(valueType);
		} else if (isComplex() && !isXML()) {
			RecordDataType recordType = getComplexType();
			RecordDataType valueType = createValueType(recordType);
			return fillInData(valueType);
		} else if (nil) {
			// A nil leaf still yields a StringValue, holding null, so fillInComplexData can ask it
			// for its data type.
			return new StringValue((String)null);
		} else {
			return new StringValue(value);
		}
	}

	/**
	 * Only base type 4098 types can be wrapped in RecordData and filled; others throw.
	 */
	protected Value fillInData(RecordDataType type) {
		// Get the right type of data.
		switch(type.getBaseType()) {
		case 4098:
			RecordData data = new RecordData(type);
			return fillInComplexData(data);
		default:
			throw new IllegalArgumentException("The type '"+type.getName()+"' ("+type.getBaseType()+") is not supported.");
		}
	}

	protected Value fillInComplexData(RecordData data) {
		// A nil node returns the empty RecordData as its value without visiting any children.
		if (nil) {
			return data.asValue();
		}
		int childCount = getChildCount();
		RecordDataType type = data.getDataType();
		Value value = type.createValue();
		Value[] children = type.createValueArray();
		// If the array from the type is shorter than the child count, for instance 2 slots for 3
		// repeated entries, an array sized to the child count is used instead.
		if (children.length < childCount) {
			children = new Value[childCount];
		}
		// Build up the children value objects, and add them to the overall data.
		for (int i = 0; i < childCount; i++) {
			ComplexInputNode childNode = (ComplexInputNode) getChildAt(i);
			RecordElement childElement = childNode.getRecordElement();
			String childName = childElement.getName();
			String childNamespace = childElement.getNamespace();
			Value childValue = childNode.getValueObject();
			data.add(childName, childNamespace, childValue);
			// The element type at position i becomes the actual type of the child's value.
			type.setElementType(i, childValue.getDataType());
			children[i] = childValue;
		}
		// Set the tree cursor factory once all children have been added.
		value.setTreeCursorFactory(data);
		value.setValues(children);
		return value;
	}

	//========================
	// Get element info.
	//========================

	public RecordDataType getComplexType() {
		return getComplexType(element.getDataType());
	}

	/**
	 * Records are returned directly; for base type 269 the XmlDataType's schema type is used when
	 * it is a record; a null or any other type gives null.
	 */
	private RecordDataType getComplexType(DataType type) {
		if (type == null) {
			return null;
		} else if (type instanceof RecordDataType) {
			return (RecordDataType)type;
		} else if (type.getBaseType() == 269) {
			type = ((XmlDataType)type).getSchemaDataType();
			if (type instanceof RecordDataType) {
				return (RecordDataType)type;
			}
		}
		return null;
	}

	public boolean isComplex() {
		return getComplexType() != null;
	}

	public boolean isXML() {
		return getType().getBaseType() == 269;
	}

	public boolean isUntypedXML() {
		return isUntypedXML(getComplexType());
	}

	public boolean isUntypedXML(DataType dt) {
		// Truly untyped XML.
		return JdbcDataTypes.isUntypedXML(dt);
	}

	//========================
	// Entry control.
	//========================

	public boolean mayAddEntry() {
		// Mirrors the guard in addEntry, so callers can check first instead of catching the
		// exception.
		if (isRepeatable() && getChildCount() < element.getMaxOccurs()) {
			return true;
		} else {
			return false;
		}
	}

	public ComplexInputNode addEntry() {
		if (!isRepeatable() || getChildCount() >= element.getMaxOccurs()) {
			throw new IndexOutOfBoundsException("May not add any entries to this element.");
		}
		// Create new child.
		RecordElement addElement = new RecordElementImpl();
		// The entry copies this element's settings, then narrows its occurrence to exactly one so
		// the entry is not itself repeatable and discovers record children.
		addElement.copyFrom(element);

		// Each entry is a single occurrence.
		addElement.setMinOccurs(1);
		addElement.setMaxOccurs(1);

		ComplexInputNode childNode = new ComplexInputNode(selector, addElement);
		addAndNotify(childNode);
		return childNode;
	}

	public boolean mayRemoveEntry() {
		// Removal is allowed only while more than minOccurs entries remain; minOccurs 1 with 2
		// entries allows one removal.
		if (isRepeatable() && getChildCount() > element.getMinOccurs()) {
			return true;
		} else {
			return false;
		}
	}

	public void removeEntry(ComplexInputNode node) {
		// Determine the node to select after delete.
		CsNode nodeToSelect = getBestNodeToSelectAfterDelete(node);

		if (!isRepeatable() || getChildCount() <= element.getMinOccurs()) {
			throw new IndexOutOfBoundsException("May not add any entries to this element.");
		}
		// Remove existing entry.
		remove(node);
		// Select next node.
		selector.select(nodeToSelect);
	}

	//========================
	// Discover children.
	//========================

	@Override
	public void doDiscoverChildren() {
		// XML nodes get no children here; repeatable nodes get minOccurs entries instead of record
		// elements.
		if (isComplex() && !isXML() && !isRepeatable()) {
			// Make children corresponding to input or inputOrNone elements.
			RecordDataType recordType = getComplexType();
			RecordElement[] children = recordType.getElements();
			// The root accepts only elements that are strictly input, while deeper nodes also
			// accept input-or-none elements.
			boolean hasParent = getParent() != null;
			for (int i = 0; i < children.length; i++) {
				RecordElement child = children[i];
				if ( (hasParent && child.isInputOrNone()) ||
					 (!hasParent && child.isInput()) ) {
					ComplexInputNode childNode = new ComplexInputNode(selector, child);
					addAndNotify(childNode);
				}
			}
		} else if (isRepeatable()) {
			// Create a minimum number of entries.
			for (int i = 0; i < element.getMinOccurs(); i++) {
				// A minOccurs of 0 creates no entries.
				addEntry();
			}
		}
	}

	//========================

	public RecordElement getRecordElement() {
		return element;
	}

	//========================

	private RecordDataType createValueType(RecordDataType recordType) {
		// The copy is renamed "TREE" and keeps only input-or-none elements, matching the children
		// doDiscoverChildren can create below the root.
		RecordDataType copy = (RecordDataType) DataTypeFactory.createDataType(recordType.getName(), 4098);
		copy.setName("TREE");
		// Iterate across the record type children, copying any input
		// or input-or-none elements.
		for (int i = 0; i < recordType.getNumElements(); i++) {
			RecordElement childElement = recordType.getElement(i);
			if (childElement.isInputOrNone()) {
				// The index is read before adding, so it addresses the element just appended.
				int currentCopyElementIndex = copy.getNumElements();
				copy.addElement(childElement);
				// Simple types other than untyped XML are entered as strings.
				DataType childType = copy.getElementType(currentCopyElementIndex);
				// For example an integer element becomes a string slot, because the node holds its
				// text, not a parsed number.
				if (!childType.isComplex() && !isUntypedXML(childType)) {
					copy.setElementType(currentCopyElementIndex, DataTypeFactory.DATA_TYPE_STRING);
				}
			}
		}
		return copy;
	}

	//========================

}
