/*
 * Tree node for one element of a record data type in the definition modeler. It keeps the tree,
 * the wrapped RecordElement and the parent's RecordDataType in step. Each edit (add, delete, move,
 * rename) changes the record model first, then the tree through the notify methods, then calls
 * updateDataType so the element and its ancestors pick up the new type, then modify. The shared
 * selector then selects the affected node. Bounds set through setScreenBounds give the anchor
 * points for data-map links, and getProperty supplies element attributes to the property view.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.XmlDataType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.datamapold.OldDMLinkSource;
import com.telrator.ui.common.datamapold.OldDMLinkTarget;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;
import com.telrator.ui.modeler.view.definition.base.DefinitionRootNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.record.RecordDataTypeRoot;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.namespace.QName;

public class RecordElementNode extends DataTypeNode
implements OldDMLinkSource, OldDMLinkTarget, DefinitionRootNode {

  private static final Icon ICON_IN               = IconUtil.getIcon("common/type/in.png");
  private static final Icon ICON_OUT              = IconUtil.getIcon("common/type/out.png");
  private static final Icon ICON_INOUT            = IconUtil.getIcon("common/type/inout.png");
  private static final Icon ICON_NONE             = IconUtil.getIcon("common/type/unknownDirection.png");
  private static final Icon ICON_ATTRIBUTE        = IconUtil.getIcon("common/xs/attribute.png");
  private static final Icon ICON_ELEMENT          = IconUtil.getIcon("common/xs/element.png");
  private static final Icon ICON_RECORD_ELEMENT   = IconUtil.getIcon("common/type/recordElement.png");

	/**
	 * Set through setModel; when null, getModel falls back to the inherited model.
	 */
	DefaultTreeModel model;
  RecordElement element;
  /**
   * Passed on to every child node this node creates, so nodes added later expand their children in
   * the same way as this one.
   */
  boolean discoverNow;

	/**
	 * Create node with a given element. The element will be set.
	 *
	 * @param childElementContainer
	 * @param element
	 * @param discoverNow
	 */
  public RecordElementNode(SelectableAndEditable selector, ChildElementContainer childElementContainer, RecordElement element, boolean discoverNow) {
    super(selector, childElementContainer, element, element.getDataType());
    this.element = element;
    this.discoverNow = discoverNow;
    // Children are discovered here, in the constructor, only when discoverNow is true.
    if( discoverNow ) discoverChildren();
  }

	/**
	 * Add a field as a child of this element. Creates a new unique name
	 * and will automatically go into edit mode.
	 *
	 * @param newFieldType
	 */
  @Override
	public void addField(final DataType newFieldType) {
		DataType myDataType = getDataType();
		// For base type 269 the child goes into the schema data type held by the XmlDataType, not
		// into the XmlDataType itself.
		if( myDataType.getBaseType() == 269 ) {
			// they are adding a node to an element that has a simple type, we'll allow that
			// but do we need to use the child dataType
			myDataType = ((XmlDataType)myDataType).getSchemaDataType();
			// A read-only schema type is cloned and stored back on the XmlDataType, so the new
			// field is added to a private copy and not to the shared read-only type.
			if( myDataType.isReadOnly() ) {
				myDataType = DataTypeFactory.cloneDataType(myDataType);
				((XmlDataType)getDataType()).setSchemaDataType(myDataType);
			}
		}

		// A record type gets the new field as its last child; any other type cannot hold children,
		// so the field is added as the next sibling in the parent's record.
		if( myDataType instanceof RecordDataType ) {
			final RecordDataType recordType = (RecordDataType)myDataType;
			final String fieldBaseName = getChildDataTypeBaseNode(recordType, newFieldType);
			// The unique name is checked against the record that will hold the field.
			final String fieldName = getUniqueName(recordType, fieldBaseName, 1);
			final RecordElement newElement = recordType.addElement(fieldName, newFieldType, (byte) 1);
			final RecordElementNode newNode = new RecordElementNode(selector, this, newElement, discoverNow);
			addAndNotify(newNode);
			updateDataType();
			modify();
			selector.selectAndEdit(newNode);
		}
		else {
			// The parent node is assumed to be a DataTypeNode that wraps a record.
			final DataTypeNode parentNode = (DataTypeNode) getParent();
			final RecordDataType parentDataType = parentNode.getRecordDataType();
			final String fieldBaseName = getChildDataTypeBaseNode(parentDataType, newFieldType);
			final String fieldName = getUniqueName(parentDataType, fieldBaseName, 1);

			final DataTypeNode newNode = insertNextSibling(fieldName, newFieldType);
			updateDataType();
			modify();
			selector.selectAndEdit(newNode);
		}
	}

	/**
	 * Updates RecordElement then delegates up to super.updateDataType()
	 * to deal with parent (recursive)
	 */
    @Override
	public void updateDataType() {
		// The element must receive the current data type before the parent recomputes its own type
		// from its elements.
		element.setDataType(dataType);
		super.updateDataType();
	}

    @Override
	public void delete(final CsActionState state) {
		// The node to select is found before removal, while this node still has its siblings and
		// parent.
		CsNode nodeToSelectAfterDelete = getBestNodeToSelectAfterDelete(this);

		final DataTypeNode parentNode = (DataTypeNode) getParent();
		final RecordDataType parentDataType = parentNode.getRecordDataType();

		// The element is removed from the parent's record before the tree node, matching the
		// model-first order used by the other edits.
		parentDataType.deleteElement(element);
		updateDataType();
        removeFromParentAndNotify();
        selector.select(nodeToSelectAfterDelete);
    	modify();
	}

	/**
	 * Move node from current index to a new index.
	 *
	 * @param siblingIndex index where element set current position
	 */
    @Override
 	public void moveTo(final int siblingIndex) {
		selector.stopTreeEditing();
		final DataTypeNode parentNode = (DataTypeNode) getParent();
		final RecordDataType parentDataType = parentNode.getRecordDataType();
		// The current position is found by qualified name in the parent's record, which is
		// expected to match the node's position in the tree.
		final int index = parentDataType.getElementIndex(element.getQualifiedName());
		if( index == siblingIndex )
			throw new IllegalArgumentException("Internal Error: Sibling index should not match current index: " + siblingIndex);

		// swap elements in RecordDataType
		final RecordElement sibling = parentDataType.getElement(siblingIndex);
		// Example: with elements [a, b, c], moving c (index 2) to 0 gives [c, b, a]; this is a
		// swap, not a shift.
		parentDataType.setElement(index, sibling);
		parentDataType.setElement(siblingIndex, element);
		// handle primary key
		final int[] key = parentDataType.getPrimaryKey();
		if( key != null ) {
			// Key entries hold element positions, so the two swapped positions are swapped in the
			// key as well: with key {2}, moving index 2 to 0 makes it {0}.
			for( int i = 0; i < key.length; i++ )
				if( key[i] == index )
					key[i] = siblingIndex;
				else if( key[i] == siblingIndex )
					key[i] = index;
			parentDataType.setPrimaryKey(key);
		}
		// update child tree and notify
		removeFromParentAndNotify();
		// After removal the parent has one child fewer; a target equal to that count means the
		// end, which insertAndNotify would not accept as a position.
		if( parentNode.getChildCount() == siblingIndex ) parentNode.addAndNotify(this);
		else                                                  parentNode.insertAndNotify(this, siblingIndex);

		updateDataType();	// will set the datatype on the element to the current datatype
    	modify();
		selector.select(this);
	}

    @Override
	public void moveIn() {
		selector.stopTreeEditing();
		// The previous sibling must be a RecordElementNode whose data type is a record; the
		// element is appended to it as its last child.
		final RecordElementNode sibling = (RecordElementNode) getPreviousSibling();
		final RecordDataType siblingType = sibling.getRecordDataType();

		// get values before delete
		final String name = element.getName();
		final DataType type = getDataType();

		final DataTypeNode parentNode = (DataTypeNode) getParent();
		final RecordDataType parentDataType = parentNode.getRecordDataType();
		parentDataType.deleteElement(element);
    	removeFromParentAndNotify();

    	// This local element shadows the field; it is the new element in the sibling's record, and
    	// the old node is discarded.
    	final RecordElement element = siblingType.addElement(name, type, (byte) 1);
		final RecordElementNode siblingChild = new RecordElementNode(selector, sibling, element, discoverNow);
		sibling.addAndNotify(siblingChild);
    	siblingChild.updateDataType();
    	modify();
		selector.select(siblingChild);
	}

    @Override
	public void moveOut() {
		selector.stopTreeEditing();
		final DataTypeNode parentNode = (DataTypeNode) getParent();

		// get values before delete
		final String name = element.getName();
		final DataType type = getDataType();

		// The element leaves the parent's record, and the parent's type is refreshed before the
		// node is re-created beside the parent in the grandparent's record.
		parentNode.getRecordDataType().deleteElement(element);
		parentNode.updateDataType();
    	removeFromParentAndNotify();
    	final DataTypeNode newNode = parentNode.insertNextSibling(name, type);
    	newNode.updateDataType();
    	modify();
    	selector.select(newNode);
	}

    @Override
	public DataTypeNode insertNextSibling(final String name, final DataType type) {
		final DataTypeNode parentNode = (DataTypeNode) getParent();
        final RecordDataType record = parentNode.getRecordDataType();
        RecordElementNode newNode;

        // With no next sibling, addElement's append already puts the element at the right place.
        if( getNextSibling() == null ) {
        	final RecordElement newElement = record.addElement(name, type, (byte) 1);
        	newNode = new RecordElementNode(selector, this, newElement, discoverNow);
        	parentNode.addAndNotify(newNode);
        }
        else {
        	// The index is looked up by local name only. The new element is placed right after
        	// this one in the record, as the tree node is placed at index + 1.
        	final int index = record.getElementIndex(element.getName());
        	// Example: with [a, b, c] and this node at a (index 0), newIndex is 1; after
        	// addElement appends, the loop shifts c and b down one place, then the new element is
        	// set at 1, giving [a, new, b, c].
        	final int newIndex = index + 1;
        	final RecordElement newElement = record.addElement(name, type, (byte) 1);
        	for( int i = record.getNumElements() - 1; i > newIndex; --i ) {
        		record.setElement(i, record.getElement(i - 1));
        	}
        	record.setElement(newIndex, newElement);
        	final int[] key = record.getPrimaryKey();
        	if( key != null ) {
        		for( int i = 0; i < key.length; ++i ) {
        			// Key positions at or after the insertion point move up by one: key {2} (c)
        			// becomes {3}.
        			if( key[i] >= newIndex ) ++key[i];
        		}
        		record.setPrimaryKey(key);
        	}
        	newNode = new RecordElementNode(selector, this, newElement, discoverNow);
        	parentNode.insertAndNotify(newNode, newIndex);
        }
        // The parent, not this node, is refreshed and marked modified, since its record gained an
        // element.
        parentNode.updateDataType();
        parentNode.modify();
        return newNode;
	}


    @Override
	public void setDisplayName(final String name) {
    	element.setName(name);
    	updateDataType();
    	modify();
	}

	@Override
	public Icon getIcon() {
		// Directly under a record type root, the icon shows the element's direction: 1 in, 4 or 8
		// out, 2 in-out, any other value unknown.
		if( getParent() instanceof RecordDataTypeRoot ) {
			switch(element.getDirection()) {
			case 1:
				return ICON_IN;
			case 4:
			case 8:
				return ICON_OUT;
			case 2:
				return ICON_INOUT;
			}
			return ICON_NONE;
		}
		if( element != null ) {
			// In the definition view the icon follows the category: 0 element, 1 attribute,
			// anything else record element; elsewhere it follows the data type.
			if(selector instanceof DefinitionView) {
				switch(element.getCategory()) {
				case 0:
					return ICON_ELEMENT;
				case 1:
					return ICON_ATTRIBUTE;
				default:
					return ICON_RECORD_ELEMENT;
				}
			}
			return UiDataTypeUtility.getTypeIcon(element.getDataType());
		}
		return null;
	}

	@Override
 	public boolean isLeaf() {
	    final RecordDataType recordType = getRecordDataType();
	    // A node is a leaf when its type is not a record or the record has no elements.
	    return recordType == null || recordType.getNumElements() <= 0;
	}

	/**
	 * Bounds of the node as drawn; the link anchor points are computed from them.
	 */
	protected Rectangle screenBounds = new Rectangle();
	public void setScreenBounds(final int x, final int y, final int w, final int h) { screenBounds.setBounds(x, y, w, h); }
	public Rectangle getScreenBounds() { return screenBounds; }

	@Override
	public void setUserObject(final Object userObject) {
		super.setUserObject(userObject);
		// The user object is cast to String, so any other value throws ClassCastException after
		// the superclass has already stored it.
		element.setName((String)userObject);
		fireNodeChanged();
	}

	public static final int LINK_SOURCE_OFFSET = 8;
	@Override
	public Point getLinkSourceScreenLocation() {
		final Rectangle r = getScreenBounds();
		// The link source sits to the right of the node at mid-height: bounds (100, 40, 60, 20)
		// give (168, 50).
		return new Point(r.x + r.width + LINK_SOURCE_OFFSET, r.y + r.height/2);
	}

	public static final int LINK_TARGET_OFFSET_ROOT = 8;
	public static final int LINK_TARGET_OFFSET_NONROOT = 12 + 8;
	@Override
	public Point getLinkTargetScreenLocation() {
		final Rectangle r = getScreenBounds();
		// Link targets sit to the left at mid-height, 8 pixels out for children of the root and 20
		// otherwise: bounds (100, 40, 60, 20) give (92, 50) or (80, 50).
		final int offset = (getParent() == getRoot()) ? LINK_TARGET_OFFSET_ROOT : LINK_TARGET_OFFSET_NONROOT;
	  	return new Point(r.x - offset, r.y + r.height/2);
	}


	public RecordElement getElement() { return element; }

    @Override
	public String getName() {
    	if( element == null ) return null;
    	return element.getName();
    }

    @Override
	public void setName(final String name) { if( element != null ) { element.setName(name); modify(); } }

    @Override
	public String getDisplayName() {
    	if( element == null ) return null;
    	return element.getName();
    }

    @Override
	public String getNamespace() {
    	if( element == null ) return null;
    	return element.getNamespace();
    }

    @Override
	public String getRenderName() {
        if( element == null ) return null;
            return element.getName();
    }

     /**
      * Returns whether this node is in an XML space by looking to see
      * if the parent is or not. Simple. If it isn't, we don't worry
      * because this leaf node is always an element, not an attribute.
      */
     @Override
     public boolean isInXmlSpace() {
       // Ancestors that are not DataTypeNodes are skipped; the first DataTypeNode found decides,
       // and with none the node is not in XML space.
       for( CsNode node = (CsNode)getParent(); node != null; node = (CsNode)node.getParent() )
         if( node instanceof DataTypeNode )
           return ((DataTypeNode)node).isInXmlSpace();
       return false;
     }

     @Override
     public void setModel(final DefinitionModel model) { this.model = model; }
    @Override
    public DefaultTreeModel getModel() { if( model == null ) return super.getModel(); return model; }

    @Override
    public Set<DefinitionProperty> getProperties() {
      // The set from the superclass is extended in place and returned.
      final Set<DefinitionProperty> props = super.getProperties();
      props.add(DefinitionProperty.DEF_ANNOTATION);
      props.add(DefinitionProperty.DEF_CATEGORY);
      props.add(DefinitionProperty.DEF_DEFAULT_VALUE);
      props.add(DefinitionProperty.DEF_FIXED_VALUE);
      props.add(DefinitionProperty.DEF_MAX_OCCURS);
      props.add(DefinitionProperty.DEF_MIN_OCCURS);
      props.add(DefinitionProperty.DEF_NAME);
      props.add(DefinitionProperty.DEF_NILLABLE);
      props.add(DefinitionProperty.DEF_TYPE_NAME);
      return props;
    }

    @Override
    public Object getProperty(final DefinitionProperty property) {
      switch(property) {
      case DEF_ANNOTATION:
        return element.getAnnotation();
      case DEF_CATEGORY:
        return Utility.getResourceString("modeler.view.definition.prop.category.element");
      case DEF_DEFAULT_VALUE: {
            final Value defaultValue = element.getDefaultValue();
            final String defaultValueExpr = element.getDefaultValueExpression();
            String defaultValueStr = null;
            // A literal default value is preferred over a default value expression; with neither,
            // null is returned.
            if( defaultValue != null ) defaultValueStr = defaultValue.toString();
            else if( defaultValueExpr != null ) defaultValueStr = defaultValueExpr;
            return defaultValueStr;
        }
      case DEF_FIXED_VALUE: {
            final Value fixedValue = element.getFixedValue();
            final String fixedValueStr = ( fixedValue == null ) ? null : fixedValue.toString();
            return fixedValueStr;
        }
      case DEF_MAX_OCCURS:
        // This is a flag, not a count: TRUE only when maxOccurs equals Integer.MAX_VALUE.
        return element.getMaxOccurs() == Integer.MAX_VALUE ? Boolean.TRUE : Boolean.FALSE;
      case DEF_MIN_OCCURS:
        return Integer.valueOf(element.getMinOccurs());
      case DEF_NAME:
        final QName qname = new QName(element.getNamespace(), element.getName());
        return qname;
      case DEF_NILLABLE:
        // Nullability is three-valued: 1 maps to TRUE, 2 to FALSE, and any other value to null.
        switch(element.isNullable()) {
        case 2:
          return Boolean.FALSE;
        case 1:
          return Boolean.TRUE;
        default:
          return null;
        }

      case DEF_TYPE_NAME: {
        final QName typeName = element.getDataType().getQualifiedName();
        // A type with no qualified name, or with an empty local part, is shown as <Anonymous>.
        if( typeName == null || typeName.getLocalPart().equals(""))
          return new QName("<Anonymous>");
        return typeName;
      }
      default:
        return super.getProperty(property);
      }
    }

    @Override
    public int getMinOccurs() { return element.getMinOccurs(); }
    @Override
    public int getMaxOccurs() { return element.getMaxOccurs(); }
}
