/*
 * Wraps one WDefinition from a WDefinitionSet as a tree node and keeps the node's data type and
 * the definition's data type in step. Renames arrive through setDisplayName, which checks for
 * duplicate names in an active SqlDefinitionSetEditor unless a field is being added automatically.
 * setName then updates both copies and reinserts the node so the parent stays sorted. addField
 * adds a uniquely named element when the type is a record, and otherwise a new sibling definition.
 * The mutating methods call updateDataType, which pushes dataType into the definition, and
 * reordering is rejected.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.datatype.RecordElementNode;
import com.telrator.ui.common.datatype.SelectableAndEditable;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetEditor;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JOptionPane;
import javax.xml.namespace.QName;

public class OldDefinitionNode extends DataTypeNode
{
	WDefinition definition; 	// the corresponding metadata definition
	WDefinitionSet wDefSet;		// the 'parent' node
	/**
	 * True only while addField runs, so setDisplayName skips its duplicate-name dialog for names
	 * chosen there.
	 */
	boolean bAutoAdd = false;

	public OldDefinitionNode(SelectableAndEditable selector, ChildElementContainer childElementContainer, WDefinitionSet definitionSet, WDefinition definition)
	{
		// A definition without a data type gets DATA_TYPE_NULL, so the superclass never receives
		// null.
		super ( selector, childElementContainer, definition, definition.GetDataType() != null ? definition.GetDataType() : DataTypeFactory.DATA_TYPE_NULL);
		this.definition = definition;
		this.wDefSet = definitionSet;
	}

	public String getDisplayName()
	{
		return getName();
	}

	public void setName(String name)
	{
		String oldName = getDisplayName();
		// Renaming to the current name changes nothing: no re-sort, no modify. The name must be
		// non-null, or equals throws.
		if (name.equals(oldName)) return; // not changed
		
		// update both the metadata and the in-memory copies of the definition
		dataType.setName(name);
		definition.setName(name);
		updateDataType();
		modify();

		// remove and insert it back in to keep the sort order
		CsNode parent = (CsNode)getParent();
		// Removing and then doing a sorted insert re-places the node by its new name; it is then
		// selected again.
		parent.removeAndNotify(this);
		parent.sortedInsertAndNotify(this);
		selector.select(this);
	}

	public void setDisplayName(String name)
	{
		// The duplicate check runs only when the active editor is a SqlDefinitionSetEditor; under
		// any other editor the rename goes straight to setName.
		if (EditorManager.getEditorManager().getActiveEditor() instanceof SqlDefinitionSetEditor) {
			SqlDefinitionSetEditor ce = (SqlDefinitionSetEditor)EditorManager.getEditorManager().getActiveEditor();

			if (ce.getChangingTab()) {
				ce.setChangingTab(false);
			}
			if (!bAutoAdd) {
				if (ce.isDuplicateNodeName(name)) {
					JOptionPane.showMessageDialog(
							UserPreference.getCsModelerFrame(), 
							Utility.getResourceString("definitionNode.duplicateName"), 
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
		}

		setName(name);
	}
	
	public String toString() { return getName(); }

	public void doDiscoverChildren()
	{
		RecordDataType recordType = getRecordDataType();
		if (recordType != null)
		{
			/*
			 E.g. 
			 	<definition definition-type="VIEW" name="4">
				      <data-type record-value="false" exception-value="false" sequence-value="false"
				                 optional-value="false" uuid="6f7304f1-08d4-4547-b376-04e8796683ca" category="RECORD">
				            <elements>
				                  <element name="k2" data-type="string" null-allowed="true"/>
				          	</elements>
				 </definition>
			 */
			RecordElement[] childElements = recordType.getElements();
			// A record with no element array yields no children.
			if (childElements == null) return;

			// hasChildFor keeps repeated discovery from duplicating nodes, and new nodes go in at
			// the element's own index. For elements [a, b] where a already has a node, b is
			// inserted at index 1.
			for (int i = 0; i < childElements.length; ++i)
				if (!hasChildFor(childElements[i]))
				{
					// not found and so create a new child
					final RecordElementNode node = new RecordElementNode(selector, this, childElements[i], false);
					insertAndNotify(node, i);
				}
		}
	}

	public WDefinition getWDefinition() { return definition; }

	@Override
	public void updateDataType()
	{
		definition.SetDataType(dataType);
	}
	
	@Override
	public void addField(DataType newFieldType)
	{	
		bAutoAdd = true;
		final RecordDataType recordType = getRecordDataType();
		if (recordType != null)
		{			
			final String fieldBaseName = getChildDataTypeBaseNode (recordType, newFieldType);
			final String fieldName = getUniqueName(recordType, fieldBaseName, 1);
			final RecordElement newElement = recordType.addElement(fieldName, newFieldType, (byte) 1);
			final RecordElementNode newNode = new RecordElementNode(selector, this, newElement, true);
			addAndNotify(newNode);
			updateDataType();
			modify();
			selector.selectAndEdit(newNode);
		}
		else 
		{
			// no record type: add a new sibling definition instead
			String defName = getDefaultName((DefinitionsRoot)getRoot(), (CsNode)getParent());
			newFieldType.setName(defName);	
			DataTypeNode newNode = insertNextSibling(defName, newFieldType);
			updateDataType();
			modify();
			selector.selectAndEdit(newNode);
		}
		
		bAutoAdd = false;
	}
	
	public static String getDefaultName(DefinitionsRoot root, CsNode node)
	{
		// Each listed type code has its own base name, and any other code falls back to
		// "NewDefinition"; uniqueness is checked against the children of the node passed in.
		switch (root.getDefinitionsModel().getDefinitionType()) {			
			case -3910:
				return getUniqueName(node, "NewExceptionDefinition", 1);
				
			case -3909:
				return getUniqueName(node, "NewConstantDefinition", 1);
				
			case -3908:
				return getUniqueName(node, "NewElementDefinition", 1);
					
			case -3907:
				return getUniqueName(node, "NewTypeDefinition", 1);
						
			default:
				return getUniqueName(node, "NewDefinition", 1);
		}	
	}

	/**
	 * Returns baseName when count is 1 and baseName plus count after that, recursing with count +
	 * 1 on any clash among the node's children. With children "NewDefinition" and
	 * "NewDefinition2", calls 1 and 2 clash and call 3 returns "NewDefinition3". A null node
	 * returns baseName unchecked.
	 */
	public static String getUniqueName(CsNode node, String baseName, int count)
	{
		if (node == null) return baseName;

		String checkName = baseName;
		if (count > 1) checkName = baseName + count;
		for (int i = 0; i < node.getChildCount(); i++) {
			// check for name conflicts
			CsNode child = (CsNode)node.getChildAt(i);
			if (child != null && child.getName().equals(checkName)) {
				return getUniqueName(node, baseName, count + 1);
			}
		}
		return checkName;
	}

	public void delete(CsActionState state) 
	{
		// The node to select next is chosen while this node is still in the tree.
		CsNode nodeToSelectAfterDelete = getBestNodeToSelectAfterDelete (this);
		wDefSet.deleteDefinition(definition);
		updateDataType();
		removeFromParentAndNotify();
		selector.select(nodeToSelectAfterDelete);
		modify();
	}

	@Override
	protected void internalModify() 
	{
		updateDataType();
	}

  /**
   * The moveTo, moveIn and moveOut overrides all throw, so definitions keep the parent's sorted
   * order.
   */
  @Override
	public void moveTo(int siblingIndex)
  {
  	throw new UnsupportedOperationException("Internal Error: Definitions can not be ordered.");
  }
  
  @Override
	public void moveIn()
  {
  	throw new UnsupportedOperationException("Internal Error: Definitions can not be ordered.");
  }

  @Override
	public void moveOut()
  {
  	throw new UnsupportedOperationException("Internal Error: Definitions can not be ordered.");
  }

  /* (non-Javadoc)
	 * @see com.telrator.ui.common.datatype.DataTypeNode#insertNextSibling()
	 */
	public DataTypeNode insertNextSibling(String name, DataType dataType) 
	{
		try
		{
			WDefinition wdef = new WDefinition();
			wdef.setDefinitionType(definition.getDefinitionType());
			wdef.SetDataType(dataType);
			wdef.setName(name);
			wDefSet.addDefinition(wdef);
			// The new definition takes this definition's type, is registered in the set, and gets
			// this node as its child-element container.
			OldDefinitionNode newNode = new OldDefinitionNode(selector, this, wDefSet, wdef);
			CsNode parentNode = (CsNode)getParent();
			// The sibling is appended after the last child, not sorted in.
			parentNode.insertAndNotify(newNode, parentNode.getChildCount());
			newNode.updateDataType();
			modify();
			return newNode;
		}
		catch (Exception e)
		{
			// Any failure is reported and null is returned to the caller.
			Utility.handleException(e);
			return null;
		}
	}

	@Override
	public String getRenderName()
	{
		if (definition == null) return null;

		// QName.valueOf parses the "{namespace}local" form, so "{urn:x}Orders" renders as "Orders"
		// and a plain name renders as it is.
		QName qname = QName.valueOf(definition.getName());
		return qname.getLocalPart();
	}

	public void setDefinition(WDefinition wDefinition)
	{
		definition = wDefinition;
		// The same null-to-DATA_TYPE_NULL rule as the constructor applies when the definition is
		// swapped.
		setDataType(definition.GetDataType() != null ? definition.GetDataType() : DataTypeFactory.DATA_TYPE_NULL);
	}
}
