/*
 * Tree node that presents a DataType and, for record, array-of-record or XML-with-record-schema
 * types, one child node per record element. The constructor takes shared change-type and
 * change-value actions from the ActionManager. A SelectableAndEditable supplied by the owning view
 * handles selection, editing and the modified flag. Edits flow upward: updateDataType forwards to
 * each DataTypeNode parent so subclasses can write the changed type back into their enclosing
 * record, and modify calls internalModify on DataTypeNode ancestors before marking the view
 * modified. Subclasses supply field insertion and the move operations.
 */
package com.telrator.ui.common.datatype;

import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.action.RenameAction;
import com.telrator.ui.common.datamapold.OldDMTreeModel;
import com.telrator.ui.common.datamapold.OldDMTreeRootNode;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.ChangeValueAction;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;
import com.telrator.ui.modeler.view.definition.base.DefinitionRootNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public abstract class DataTypeNode extends CsNode implements Deletable,
                                                             Renamable,
                                                             MenuProvider,
                                                             ChildElementContainer
{
    /**
     * Handed back unchanged by getParentElementContainer.
     */
    protected ChildElementContainer childElementContainer;
    protected DataType dataType;
    protected SelectableAndEditable selector;
    protected ChangeTypeAction changeTypeAction;
    protected ChangeValueAction changeValueAction;
    /**
     * Action keys returned by getCustomActions; the constructor fills it with the change-type and
     * change-value keys.
     */
    protected List<String> customActions = new ArrayList<String>();

    public DataTypeNode(SelectableAndEditable selector,
                        ChildElementContainer childElementContainer,
                        Object userObject,
                        DataType dataType)
    {
        super(userObject, true);
        this.childElementContainer = childElementContainer;
        this.selector = selector;
        this.dataType = dataType;
        // A null type is rejected with NullPointerException, after the fields have already been
        // assigned.
        if (dataType == null)
        {
            throw new NullPointerException();
        }
        // Record-shaped nodes with at least one element get a DummyNode placeholder, so the node
        // has a child before doDiscoverChildren builds the real element nodes.
        RecordDataType recordType = getRecordDataType();
        if (recordType != null && recordType.getNumElements() > 0)
        {
            add(new DummyNode());
        }

        // The action is looked up by key together with the selector's highlight manager; when the
        // ActionManager returns none, a new instance is created here, and either way its key is
        // recorded in customActions.
        changeTypeAction =
                (ChangeTypeAction) ActionManager.getActionManager().getAction("common.datatype.action.changeType", selector.getSelectorHighlightManager());
        if (changeTypeAction == null)
        {
            changeTypeAction = new ChangeTypeAction(selector.getSelectorHighlightManager());
        }
        customActions.add(changeTypeAction.getKey());

        // Same lookup-or-create step for the change-value action.
        changeValueAction =
                (ChangeValueAction) ActionManager.getActionManager().getAction("common.datatype.action.changeValue", selector.getSelectorHighlightManager());
        if (changeValueAction == null)
        {
            changeValueAction = new ChangeValueAction(selector.getSelectorHighlightManager());
        }
        customActions.add(changeValueAction.getKey());
    }
    
    public DataType getDataType()
    {
        return dataType;
    }

    /**
     * Finds the record whose elements become this node's children: the type itself if it is a
     * record, the item type of an array of records, or the schema type of an XML type whose schema
     * is a record. Anything else, including an array of non-record items, yields null and the node
     * then has no element children.
     */
    public RecordDataType getRecordDataType()
    {
        if (dataType == null)
        {
            return null;
        }
        if (dataType instanceof RecordDataType)
        {
            return (RecordDataType)dataType;
        }
        if (dataType instanceof ArrayDataType)
        {
            DataType itemType = ((ArrayDataType)dataType).getItemType();
            if (itemType instanceof RecordDataType)
            {
                return (RecordDataType)itemType;
            }
        }
        // 269 is the XML base type
        else if (dataType.getBaseType() == 269)
        {
            // The base-type check above is what allows this cast to XmlDataType.
            DataType schemaDataType = ((XmlDataType)dataType).getSchemaDataType();
            if (schemaDataType instanceof RecordDataType)
            {
                return (RecordDataType)schemaDataType;
            }
        }
        return null;
    }

    /**
     * Replaces the node's type. When the current type is record-shaped and children are shown, the
     * user must confirm first; any answer but Yes leaves both the type and the children untouched.
     */
    public void setDataType(DataType dataType)
    {
        DataType recordType = getRecordDataType();
        DataType oldType = this.dataType;
        if (recordType != null && getChildCount() > 0)
        {
            int reply = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(),
                                                      Utility.getResourceString("modeler.view.parameter.changeFromRecordQuery"),
                                                      Utility.getResourceString("modeler.view.parameter.changeFromRecordTitle"),
                                                      JOptionPane.YES_NO_OPTION,
                                                      JOptionPane.QUESTION_MESSAGE);
            if (reply != JOptionPane.YES_OPTION)
            {
                return;
            }
            // Children are removed one at a time from index 0 with notification, so the tree model
            // sees each removal.
            while (getChildCount() > 0)
            {
                removeAndNotify(0);
            }
        }
        this.dataType = dataType;
        // The new type takes the old type's own name so the field keeps its label after the type
        // changes.
        if (this.dataType != null && recordType != null)
        {
            this.dataType.setName(oldType.getName());
        }
        // Propagates the new type up the tree; in RecordElementNode this also stores it in the
        // element.
        updateDataType();
    }

    /**
     * The base version only forwards to a DataTypeNode parent; overrides write the node's type
     * into their backing object first and then call this, so a change travels upward until a
     * parent of another class ends the chain.
     */
    public void updateDataType()
    {
        if (getParent() instanceof DataTypeNode)
        {
            ((DataTypeNode)getParent()).updateDataType();
        }
    }

    /**
     * Creates a RecordElementNode for every record element that has no node yet, so calling it
     * again after a partial build adds only the missing ones. Non-record types and a null element
     * array add nothing. New nodes are created with discoverNow false, so grandchildren wait for
     * their own discovery.
     */
    public void doDiscoverChildren()
    {
        RecordDataType recordType = getRecordDataType();
        if (recordType != null)
        {
            RecordElement[] childElements = recordType.getElements();
            if (childElements == null)
            {
                return;
            }
            for (int i = 0; i < childElements.length; ++i)
            {
                if (!hasChildFor(childElements[i]))
                {
                    RecordElementNode node = new RecordElementNode(selector, this, childElements[i], false);
                    addAndNotify(node);
                }
            }
        }
    }

    /**
     * Matches by object identity of the RecordElement, not by name, so two elements sharing a name
     * still get separate nodes. Every child is cast to RecordElementNode.
     */
    protected boolean hasChildFor(RecordElement element)
    {
        for (int i = 0; i < getChildCount(); ++i)
        {
            RecordElementNode child = (RecordElementNode) getChildAt(i);
            if (child.getElement() == element)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks parent by parent from this node, calling internalModify on each DataTypeNode ancestor
     * and stopping at the first ancestor that is not one, or at the root. This node's own
     * internalModify is not called. The selector is then marked modified.
     */
    public void modify()
    {
        CsNode parent = this;
        do
        {
            parent = (CsNode) parent.getParent();
            if (parent instanceof DataTypeNode)
            {
                DataTypeNode dtNode = (DataTypeNode)parent;
                dtNode.internalModify();
            }
        } while (parent != null && parent instanceof DataTypeNode);
        selector.setModified(true);
    }

    /**
     * Hook for subclasses to react when a descendant changes; the base does nothing.
     */
    protected void internalModify()
    {
    }
    
    public abstract void addField(DataType newFieldType);

    /**
     * Builds a default field name from the new type's lower-cased name plus a suffix chosen by the
     * container's base type: Column when it is 4097, otherwise Element. For a type named Integer
     * in a container of another base type this gives integerElement.
     */
    public static String getChildDataTypeBaseNode(RecordDataType childElementContainer,
                                                  DataType newFieldType)
    {
        String fieldBaseName = newFieldType.getName().toLowerCase();
        if (childElementContainer.getBaseType() == 4097)
        {
            fieldBaseName += "Column";
        }
        else
        {
            fieldBaseName += "Element";
        }
        return fieldBaseName;
    }

    /**
     * Returns the first name not already in the record, trying baseName alone for count 1 and
     * baseName followed by count for higher counts. Example: if integerElement and integerElement2
     * exist, calls with counts 1, 2 and 3 end with integerElement3. Each taken name costs one
     * recursive call.
     */
    public static String getUniqueName(RecordDataType record,
                                       String baseName, 
                                       int count)
    {
        String checkName = baseName;
        if (count > 1)
        {
            checkName = baseName + count;
        }
        if (record.getElementIndex(checkName) < 0)
        {
            return checkName;
        }
        return getUniqueName(record, baseName, count+1);
    }
    
    /**
     * Passes the index just before this node's position among its siblings to moveTo; moveDown
     * passes the one just after.
     */
    public void moveUp()
    {
        CsNode parentNode = (CsNode) getParent();
        int index = parentNode.getIndex(this);
        moveTo(index-1);
    }

    public void moveDown()
    {
        CsNode parentNode = (CsNode) getParent();
        int index = parentNode.getIndex(this);
        moveTo(index+1);
    }
    
    public abstract void moveTo(int siblingIndex);
    public abstract void moveIn();
    public abstract void moveOut();
    public abstract DataTypeNode insertNextSibling(String name, DataType type);

    public void select()
    {
        selector.select(this);
    }
    
    public void selectAndEdit()
    {
        selector.selectAndEdit(this);
    }
    
    /**
     * Deletion is refused when the model is not valid, or when this is a top-level node under a
     * definition root or an old data-map root whose model marks the root as not editable;
     * otherwise the selector's editability decides. mayRename, isEditable and getCustomActions
     * apply the same checks.
     */
    public boolean mayDelete()
    {
        if (!isModelValid())
        {
            return false;
        }
        if (getParent() instanceof DefinitionRootNode && getModel() instanceof DefinitionModel)
        {
            DefinitionModel model = (DefinitionModel)getModel();
            if (!model.isRootEditable())
            {
                return false;
            }
        }
        if (getParent() instanceof OldDMTreeRootNode)
        {   
            // The model is cast without an instanceof test, so a node under an OldDMTreeRootNode
            // must belong to an OldDMTreeModel.
            OldDMTreeModel model = (OldDMTreeModel)getModel();
            if (!model.isRootEditable())
            {
                return false;
            }
        }
        return selector.isEditable();
    }
    
    public String getDeleteMessage(String subjectName)
    {
        return null;
    }
    
    /**
     * Same checks as mayDelete.
     */
    public boolean mayRename()
    {
        if (!isModelValid())
        {
            return false;
        }
        if (getParent() instanceof DefinitionRootNode && getModel() instanceof DefinitionModel)
        {
            DefinitionModel model = (DefinitionModel)getModel();
            if (!model.isRootEditable())
            {
                return false;
            }
        }
        if (getParent() instanceof OldDMTreeRootNode)
        {   
            OldDMTreeModel model = (OldDMTreeModel)getModel();
            if (!model.isRootEditable())
            {
                return false;
            }
        }
        return selector.isEditable();
    }

    public boolean shouldPromptForRename()
    {
        return false;
    }

    /**
     * Renaming is done in place: the node is selected and put into edit mode; the action and state
     * arguments are not used.
     */
    public void startEditingName(RenameAction renameAction,
                                 CsActionState state)
    {
        selector.selectAndEdit(this);
    }
    
    /**
     * Same checks as mayDelete.
     */
    public boolean isEditable()
    {
        if (!isModelValid())
        {
            return false;
        }
        if (getParent() instanceof DefinitionRootNode && getModel() instanceof DefinitionModel)
        {
            DefinitionModel model = (DefinitionModel)getModel();
            if (!model.isRootEditable())
            {
                return false;
            }
        }
        if (getParent() instanceof OldDMTreeRootNode)
        {   
            OldDMTreeModel model = (OldDMTreeModel)getModel();
            if (!model.isRootEditable())
            {
                return false;
            }
        }
        return selector.isEditable();
    }
    
    /**
     * A String user object is taken as a new name and goes through setDisplayName, so tree edits
     * rename the data type instead of replacing the stored user object; other objects are stored
     * as usual.
     */
    public void setUserObject(Object userObject)
    {
        if (userObject instanceof String)
        {
            setDisplayName((String)userObject);
        }
        else
        {
            super.setUserObject(userObject);
        }
    }

    public List<String> getCreatorActions()
    {
        return null;
    }

    /**
     * Same checks as mayDelete, but a refusal returns null, and success returns this node's own
     * customActions list rather than a copy.
     */
    public List<String> getCustomActions()
    {
        if (!isModelValid()) 
        {
            return null;
        }
        if (getParent() instanceof DefinitionRootNode && getModel() instanceof DefinitionModel)
        {
            DefinitionModel model = (DefinitionModel)getModel();
            if (!model.isRootEditable())
            {
                return null;
            }
        }
        if (getParent() instanceof OldDMTreeRootNode)
        {   
            OldDMTreeModel model = (OldDMTreeModel)getModel();
            if (!model.isRootEditable())
            {
                return null;
            }
        }
        return customActions;
    }

    public List<String> getTrailingActions()
    {
        return null;
    }

    public List<MenuItemModel> getCustomActionsEx()
    {
        return null;
    }

    public List<MenuItemModel> getCreatorActionsEx()
    {
        return null;
    }

    public List<MenuItemModel> getTrailingActionsEx()
    {
        return null;
    }

    /**
     * Built on the first call to getValidChildElementTypes and then shared by every node of every
     * subclass.
     */
    protected static List<DataType> childElementTypes = null;
    
    /**
     * The same list is offered whatever this node's own type is: the listed JDBC types plus XML.
     * It is wrapped as unmodifiable after filling, so callers cannot change the shared list.
     */
    public List<DataType> getValidChildElementTypes()
    {
        if (childElementTypes == null)
        {
            childElementTypes = new ArrayList<DataType>();
            childElementTypes.add(JdbcDataTypes.BINARY);
            childElementTypes.add(JdbcDataTypes.VARBINARY);
            childElementTypes.add(JdbcDataTypes.BLOB);
            childElementTypes.add(JdbcDataTypes.DECIMAL);
            childElementTypes.add(JdbcDataTypes.DOUBLE);
            childElementTypes.add(JdbcDataTypes.FLOAT);
            childElementTypes.add(JdbcDataTypes.NUMERIC);
            childElementTypes.add(JdbcDataTypes.BIGINT);
            childElementTypes.add(JdbcDataTypes.BIT);
            childElementTypes.add(JdbcDataTypes.BOOLEAN);
            childElementTypes.add(JdbcDataTypes.INTEGER);
            childElementTypes.add(JdbcDataTypes.SMALLINT);
            childElementTypes.add(JdbcDataTypes.TINYINT);
            childElementTypes.add(JdbcDataTypes.CHAR);
            childElementTypes.add(JdbcDataTypes.LONGVARCHAR);
            childElementTypes.add(JdbcDataTypes.VARCHAR);
            childElementTypes.add(JdbcDataTypes.CLOB);
            childElementTypes.add(JdbcDataTypes.DATE);
            childElementTypes.add(JdbcDataTypes.TIME);
            childElementTypes.add(JdbcDataTypes.TIMESTAMP);
            childElementTypes.add(ExtendedDataTypes.XML);
            childElementTypes = Collections.unmodifiableList(childElementTypes);
        }
        return childElementTypes;
    }

    public ChildElementContainer getParentElementContainer()
    {
        return childElementContainer;
    }
    
    /**
     * Two nodes are equal only when they hold the very same user object; for RecordElementNode
     * that is the RecordElement, so two nodes built for one element compare equal.
     */
    public boolean equals(Object other)
    {
        if (other == null || !(other instanceof DataTypeNode))
        {
            return false;
        }
        DataTypeNode otherNode = (DataTypeNode)other;
        if (userObject == otherNode.userObject)
        {
            return true;
        }
        return false;
    }
    
    public SelectableAndEditable getSelector()   { return selector; }
    
    public String getName()
    {
        if (dataType == null)
        {
            return null;
        }
        return dataType.getName();
    }
    
    /**
     * Renames the data type, then propagates it upward and marks the tree modified; with a null
     * type nothing happens.
     */
    public void setName(String name)
    {
        if (dataType != null)
        {
            dataType.setName(name);
            updateDataType();
            modify();
        }
    }

    /**
     * Display name and name are the same value in this class.
     */
    public void setDisplayName(String name)
    {
        setName(name);
    }
    
    public String getDisplayName()
    {
        return getName();
    }

    public String getNamespace()
    {
        if (dataType == null)
        {
            return null;
        }
        return dataType.getNamespace();
    }

    public String getRenderName()
    {
        if (dataType == null)
        {
            return null;
        }
        return dataType.getName();
    }

	/**
	 * True only when this node's own type has the XML base type; RecordElementNode instead asks
	 * its nearest DataTypeNode ancestor.
	 */
	public boolean isInXmlSpace() {
		if (dataType == null)
		{
		    return false;
		}
		return dataType.getBaseType() == 269;
	}
}
