/*
 * Tree node for one element of a record, holding the RecordElement and showing its data type. The
 * structural edits (add, delete, move, nest, un-nest, insert) change the parent's RecordDataType
 * and the tree together, keeping a node's sibling position in step with its element's index in the
 * record. Each edit then calls updateDataType to copy types back into elements up the chain and
 * modify to flag the change. The node also keeps its screen bounds so data-map links can be drawn
 * to and from the element.
 */
package com.telrator.ui.common.datatype;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.datamapold.OldDMLinkSource;
import com.telrator.ui.common.datamapold.OldDMLinkTarget;
import com.telrator.ui.common.datamapold.OldDMResources;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.Icon;

public class RecordElementNode extends DataTypeNode implements OldDMLinkSource,
                                                               OldDMLinkTarget
{
    RecordElement element;
    /**
     * When true, children are built in the constructor, and the nodes this node creates inherit
     * the flag.
     */
    boolean discoverNow;

    public RecordElementNode(SelectableAndEditable selector,
                             ChildElementContainer childElementContainer,
                             RecordElement element,
                             boolean discoverNow)
    {
        // The element itself is the user object, which is what equals compares.
        super(selector, childElementContainer, element, element.getDataType());
        this.element = element;
        this.discoverNow = discoverNow;
        if (discoverNow)
        {
            discoverChildren();
        }
    }

    /**
     * If this element's type is a record, or XML with a record schema, the field becomes a new
     * last child; otherwise it is inserted right after this node in the parent's record. The name
     * comes from getChildDataTypeBaseNode and getUniqueName, and the new node is selected for
     * editing.
     */
    public void addField(DataType newFieldType)
    {
        DataType myDataType = getDataType();
        // 269 is the XML base type
        if (myDataType.getBaseType() == 269)
        {
            // An XML type is unwrapped to its schema so the field goes into the schema record.
            myDataType = ((XmlDataType) myDataType).getSchemaDataType();
        }
        if (myDataType instanceof RecordDataType)
        {
            RecordDataType recordType = (RecordDataType) myDataType;
            String fieldBaseName = getChildDataTypeBaseNode(recordType, newFieldType);
            String fieldName = getUniqueName(recordType, fieldBaseName, 1);
    
            RecordElement newElement =
                    recordType.addElement(fieldName, newFieldType, (byte) 1);
            RecordElementNode newNode = new RecordElementNode(selector, this, newElement, discoverNow);
            addAndNotify(newNode);
            updateDataType();
            modify();
            selector.selectAndEdit(newNode);
        }
        else
        {
            // For a non-record element the parent is taken to be a DataTypeNode with a record.
            DataTypeNode parentNode = (DataTypeNode)getParent();
            RecordDataType parentDataType = parentNode.getRecordDataType();
            String fieldBaseName = getChildDataTypeBaseNode(parentDataType, newFieldType);
            String fieldName = getUniqueName(parentDataType, fieldBaseName, 1);
    
            DataTypeNode newNode = insertNextSibling(fieldName, newFieldType);
            updateDataType();
            modify();
            selector.selectAndEdit(newNode);
        }
    }

    public void updateDataType()
    {
        // The node's type is copied into the element before the parent propagates further, so
        // after a type change the record holds the new type.
        element.setDataType(dataType);
        super.updateDataType();
    }
    
    public void delete(CsActionState state)
    {
        // The next selection is chosen while this node is still in the tree.
        CsNode nodeToSelectAfterDelete = getBestNodeToSelectAfterDelete(this);
        DataTypeNode parentNode = (DataTypeNode)getParent();
        RecordDataType parentDataType = parentNode.getRecordDataType();
        parentDataType.deleteElement(element);
        updateDataType();
        removeFromParentAndNotify();
        selector.select(nodeToSelectAfterDelete);
        modify();
        // When the last child is gone the parent is asked to rediscover, so its children can be
        // rebuilt from the record.
        if (parentNode.getChildCount() <= 0)
        {
            parentNode.needRediscover();
        }
    }

    /**
     * Swaps this element with the one at siblingIndex in the parent record, keeps primary-key
     * positions pointing at the same elements, then moves the tree node. Moving to the current
     * index is rejected.
     */
    public void moveTo(int siblingIndex)
    {
        selector.stopTreeEditing();
        DataTypeNode parentNode = (DataTypeNode)getParent();
        RecordDataType parentDataType = parentNode.getRecordDataType();
        int index = parentDataType.getElementIndex(element.getQualifiedName());
        if (index == siblingIndex)
        {
            throw new IllegalArgumentException("Internal Error: Sibling index should not match current index: " +
                                               siblingIndex);
        }
        RecordElement sibling = parentDataType.getElement(siblingIndex);
        parentDataType.setElement(index, sibling);
        parentDataType.setElement(siblingIndex, element);
        // Key entries are element indexes, so the two swapped positions trade places. Example: key
        // {0, 2}, moving index 2 to 1, gives {0, 1}.
        int[] key = parentDataType.getPrimaryKey();
        if (key != null)
        {
            for (int i = 0; i < key.length; ++i)
            {
                if (key[i] == index)
                {
                    key[i] = siblingIndex;
                }
                else if (key[i] == siblingIndex)
                {
                    key[i] = index;
                }
            }
            parentDataType.setPrimaryKey(key);
        }
        removeFromParentAndNotify();
        // After removal the parent has one child fewer; if siblingIndex equals that count the node
        // is appended. With the adjacent indexes from moveUp and moveDown this swaps two nodes:
        // [A, B, C] moving B to 2 gives [A, C, B].
        if (parentNode.getChildCount() == siblingIndex)
        {
            parentNode.addAndNotify(this);
        }
        else
        {
            parentNode.insertAndNotify(this, siblingIndex);
        }
        updateDataType();
        modify();
        selector.select(this);
    }
    
    /**
     * Nests this element as the last child of the previous sibling: it is deleted from the parent
     * record and re-added to the sibling's record under the same name and type, as a new
     * RecordElement with a new node. The previous sibling must be a RecordElementNode with a
     * record type.
     */
    public void moveIn()
    {
        selector.stopTreeEditing();
        RecordElementNode sibling = (RecordElementNode) getPreviousSibling();
        RecordDataType siblingType = sibling.getRecordDataType();
        String name = element.getName();
        DataType type = getDataType();
        DataTypeNode parentNode = (DataTypeNode)getParent();
        RecordDataType parentDataType = parentNode.getRecordDataType();
        parentDataType.deleteElement(element);
        removeFromParentAndNotify();
        // From here on this local element is the newly created one and hides the field.
        RecordElement element = siblingType.addElement(name, type, (byte) 1);
        RecordElementNode siblingChild = new RecordElementNode(selector, sibling, element, discoverNow);
        sibling.addAndNotify(siblingChild);
        siblingChild.updateDataType();
        modify();
        selector.select(siblingChild);
    }
    
    /**
     * Lifts this element out one level, placing it just after its former parent in the
     * grandparent's record.
     */
    public void moveOut()
    {
        selector.stopTreeEditing();
        DataTypeNode parentNode = (DataTypeNode)getParent();
        String name = element.getName();
        DataType type = getDataType();
        parentNode.getRecordDataType().deleteElement(element);
        // The parent pushes its reduced record upward before this node is detached.
        parentNode.updateDataType();
        removeFromParentAndNotify();
        DataTypeNode newNode = parentNode.insertNextSibling(name, type);
        newNode.updateDataType();
        modify();
        selector.select(newNode);
    }

    /**
     * The record element is placed right after this element and the tree node just after this
     * node, so the tree order and record order stay the same.
     */
    public DataTypeNode insertNextSibling(String name, DataType type)
    {
        DataTypeNode parentNode = (DataTypeNode)getParent();
        RecordDataType record = parentNode.getRecordDataType();
        RecordElementNode newNode;
        if (getNextSibling() == null)
        {
            RecordElement newElement = record.addElement(name, type, (byte) 1);
            newNode = new RecordElementNode(selector, this, newElement, discoverNow);
            parentNode.addAndNotify(newNode);
        }
        else
        {
            // Example: elements [a, b, c] with this node at a give newIndex 1; after addElement
            // the loop copies c to slot 3 and b to slot 2, then slot 1 gets the new element,
            // giving [a, new, b, c].
            int index = record.getElementIndex(element.getName());
            int newIndex = index + 1;
            RecordElement newElement = record.addElement(name, type, (byte) 1);
            // Shift the later elements down so the new element sits right after this one.
            for (int i = record.getNumElements() - 1; i > newIndex; --i)
            {
                record.setElement(i, record.getElement(i - 1));
            }
            record.setElement(newIndex, newElement);
            // Key indexes at or after newIndex move up by one with their elements; key {1, 2}
            // becomes {2, 3}.
            int[] key = record.getPrimaryKey();
            if (key != null)
            {
                for (int i = 0; i < key.length; ++i)
                {
                    if (key[i] >= newIndex)
                    {
                        ++key[i];
                    }
                }
                record.setPrimaryKey(key);
            }
            newNode = new RecordElementNode(selector, this, newElement, discoverNow);
            parentNode.insertAndNotify(newNode, newIndex);
        }
        parentNode.updateDataType();
        parentNode.modify();
        return newNode;
    }

    public void setDisplayName(String name)
    {
        element.setName(name);
        updateDataType();
        modify();
    }

    /**
     * Pixel offsets for link endpoints: sources sit right of the node's bounds, targets left of
     * them, further out for nodes below the top level.
     */
    public static final int LINK_SOURCE_OFFSET = 8;
    public static final int LINK_TARGET_OFFSET_ROOT = 8;
    public static final int LINK_TARGET_OFFSET_NONROOT = 20;
    /**
     * Filled in by setScreenBounds; both link locations are computed from it.
     */
    protected Rectangle screenBounds = new Rectangle();

    public Icon getIcon()
    {
        if (element != null)
        {
            return UiDataTypeUtility.getTypeIcon(element.getDataType());
        }
        return OldDMResources.leafIcon;
    }

    /**
     * A leaf when the type has no record or an empty one.
     */
    public boolean isLeaf()
    {
        RecordDataType recordType = getRecordDataType();
        return (recordType == null || recordType.getNumElements() <= 0);
    }

    public void setScreenBounds(int x, int y, int w, int h)
    {
        screenBounds.setBounds(x, y, w, h);
    }

    public Rectangle getScreenBounds()
    {
        return screenBounds;
    }
    
    /**
     * A String passes through the base class into setDisplayName, which already renames the
     * element; the element is renamed again here and listeners are told the node changed.
     */
    public void setUserObject(Object userObject)
    {
        super.setUserObject(userObject);
        element.setName((String)userObject);
        fireNodeChanged();
    }

    public Point getLinkSourceScreenLocation()
    {
        Rectangle r = getScreenBounds();
        // Example: bounds x 100, y 40, width 60, height 20 give a source point of (168, 50).
        return new Point(r.x + r.width + LINK_SOURCE_OFFSET, r.y + r.height / 2);
    }

    public Point getLinkTargetScreenLocation()
    {
        Rectangle r = getScreenBounds();
        // The same bounds on a node below the top level give a target point of (80, 50).
        int offset = (getParent() == getRoot()) ? LINK_TARGET_OFFSET_ROOT : LINK_TARGET_OFFSET_NONROOT;
        return new Point(r.x - offset, r.y + r.height / 2);
    }

    public RecordElement getElement()
    {
        return element;
    }
    
    public String getName()
    {
        if (element == null)
        {
            return null;
        }
        return element.getName();
    }
    
    /**
     * Unlike the base class, renaming the element does not call updateDataType.
     */
    public void setName(String name)
    {
        if (element != null)
        {
            element.setName(name);
            modify();
        }
    }

    public String getDisplayName()
    {
        if (element == null)
        {
            return null;
        }
        return element.getName();
    }

    public String getNamespace()
    {
        if (element == null)
        {
            return null;
        }
        return element.getNamespace();
    }

    public String getRenderName()
    {
        if (element == null)
        {
            return null;
        }
        StringBuffer name = new StringBuffer();
        // category 1 marks an attribute
        if (element.getCategory() == 1)
        {
            name.append("@");
        }
        name.append(element.getName());
        if (element.getMaxOccurs() > 1)
        {
            name.append("[]");
        }
        return name.toString();
    }

	/**
	 * Decided by the nearest DataTypeNode ancestor; if that is another RecordElementNode it asks
	 * further up, so the answer comes from the first ancestor using the base-type test. No such
	 * ancestor gives false.
	 */
	public boolean isInXmlSpace() {
		for (CsNode node = (CsNode)getParent();
		     node != null;
		     node = (CsNode)node.getParent())
		{
			if (node instanceof DataTypeNode)
			{
				return ((DataTypeNode)node).isInXmlSpace();
			}
		}
		return false;
	}
}
