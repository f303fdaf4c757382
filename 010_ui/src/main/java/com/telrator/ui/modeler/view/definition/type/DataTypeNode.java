/*
 * Wraps a DataType as a node in the modeler's definition tree and handles renaming, retyping,
 * deletion checks, menus and property display for it. Child nodes are built lazily for the
 * elements of the record reachable from the type, whether the type is a record itself, an array of
 * records or an XML type whose schema is a record. Edits go through setName or setDataType, which
 * clear the cached key on this type and each DataTypeNode ancestor, and then mark the shared
 * selector as modified. The selector object is shared state: it supplies editability, selection,
 * in-place editing and the modified flag for every node built with it.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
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
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.action.ChangeTypeAction;
import com.telrator.ui.modeler.view.definition.action.ChangeValueAction;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.parameter.ParameterRootNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;
import com.telrator.ui.modeler.view.definition.base.DefinitionRootNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.xml.namespace.QName;

/**
 * Abstract base for data type nodes; subclasses supply addField, moveTo, moveIn, moveOut and
 * insertNextSibling, while this class keeps the rules for editability, naming and record children.
 */
public abstract class DataTypeNode
        extends DefinitionNode
        implements Deletable, Renamable, MenuProvider, ChildElementContainer {

    /**
     * The type this node shows; the constructor rejects null, so later reads assume it is set
     * unless a subclass clears it.
     */
    protected DataType dataType = null;
    /**
     * Action keys offered by getCustomActions; filled once in the constructor and handed out as
     * this same list.
     */
    protected List<String> customActions = new ArrayList<String>();
    /**
     * Shared across the tree; it decides editability, performs select and in-place edit, and
     * receives the modified flag from modify.
     */
    protected SelectableAndEditable selector;

    /**
     * Container passed in by the creator and returned as the parent container by
     * getParentElementContainer.
     */
    protected ChildElementContainer childElementContainer;

    /**
     * Stays false unless a subclass sets it; only isValueHolder reads it here.
     */
    protected boolean valueHolder = false;

    // ----- Constructor ----------------------------------------------------------------------------------------------

    public DataTypeNode(final SelectableAndEditable selector, final ChildElementContainer childElementContainer, final Object userObject, final DataType dataType) {
        // The super call must come first, so the fields are assigned before the null check below
        // runs.
        super(userObject, true);
        propertyUtil = new DefinitionPropertyUtil();
        this.childElementContainer = childElementContainer;
        this.selector = selector;
        this.dataType = dataType;

        // A null type fails construction at once, so no node exists without a DataType.
        if (dataType == null) {
            throw new NullPointerException();
        }

        // assume all the data type nodes can have children
        // (the reason for this is so the display logic can
        // always act as if they have them, even if that means
        // displaying a little "expand the tree node" icon")
        // however now, that we know that the only time a node
        // can have children is if it is involved in a RecordDataType,
        // we should make an effort to put the dummy node in,
        // if we know there are actually children

        final RecordDataType recordType = getRecordDataType();

        if (recordType != null && recordType.getNumElements() > 0) {
            add(new DummyNode());
        }

        // Each action is looked up by key with the selector's highlight manager, and its key is
        // stored only if the lookup found it; a missing action simply leaves its entry out of the
        // menu.
        final ChangeTypeAction changeTypeAction = (ChangeTypeAction) ActionManager.getActionManager().getAction("modeler.view.definition.action.changeType", selector.getSelectorHighlightManager());
        if (changeTypeAction != null) {
            customActions.add(changeTypeAction.getKey());
        }

        final ChangeValueAction changeValueAction = (ChangeValueAction) ActionManager.getActionManager().getAction("modeler.view.definition.action.changeValue", selector.getSelectorHighlightManager());
        if (changeValueAction != null) {
            customActions.add(changeValueAction.getKey());
        }

    }

    // ----- Public Methods -------------------------------------------------------------------------------------------

    /**
     * Gets the DataType that describes this node.
     *
     * @return the DataType
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * Convenience method to get the DataType as a RecordDataType.
     *
     * @return a RecordDataType instance, or null.
     */
    public RecordDataType getRecordDataType() {
        if (dataType == null) {
            return null;
        } else
        if (dataType instanceof RecordDataType) {
            return (RecordDataType) dataType;
        } else
        if (dataType instanceof ArrayDataType) {
            // An array counts as a record container only when its item type is a record, so an
            // array of primitives yields null here.
            final DataType itemType = ((ArrayDataType) dataType).getItemType();
            if (itemType instanceof RecordDataType) {
                return (RecordDataType) itemType;
            }
        } else
        if ( dataType.getBaseType() == 269 ) {
            final DataType schemaDataType = ((XmlDataType) dataType).getSchemaDataType();
            if (schemaDataType instanceof RecordDataType) {
                return (RecordDataType) schemaDataType;
            }
        }
        return null;
    }

    /**
     * Sets the DataType that describes this node.
     * If the node currently has record children, the user is asked to confirm before they are removed.
     *
     * @param dataType the DataType
     */
    public void setDataType(final DataType dataType) {

        // The record check uses the type being replaced, so the prompt appears only when leaving a
        // record-backed type whose children have already been built.
        final DataType recordType = getRecordDataType();

        if (recordType != null && getChildCount() > 0) {
            final int reply = JOptionPane.showConfirmDialog(
                    Application.getApplication().getMainFrame(),
                    Utility.getResourceString("modeler.view.definition.changeFromRecordQuery"),
                    Utility.getResourceString("modeler.view.definition.changeFromRecordTitle"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);

            // Declining the dialog returns before anything changes, so the old type and its
            // children stay as they were.
            if (reply != JOptionPane.YES_OPTION) {
                return;
            }
            // Removing index 0 until none remain clears every child, including a DummyNode
            // placeholder, with a tree notification for each one.
            while (getChildCount() > 0) {
                removeAndNotify(0);
            }
        }

        this.dataType = dataType;

        // set the DataType's name to that of the underlying RecordDataType's name

        final RecordDataType recordType2 = getRecordDataType();
        // For an array or XML type that wraps a record, the outer type takes the record's name;
        // for a plain record this sets the name it already has.
        if (this.dataType != null && recordType2 != null) {
            this.dataType.setName(recordType2.getName());
        }

        // Run last so the key reset covers the new type and not the one replaced.
        updateDataType();
    }

    /**
     * Walks up the tree by recursion and stops at the first ancestor that is not a DataTypeNode,
     * so keys above a non-type node are left alone.
     */
    public void updateDataType() {
        // force a rebuild of the key for this type and all parents
        if (dataType != null) {
            dataType.setKey(null);
        }
        // Parent keys depend on this type, so each DataTypeNode ancestor resets its own key in
        // turn.
        if ((getParent() instanceof DataTypeNode)) {
            ((DataTypeNode) getParent()).updateDataType();
        }
    }

    // ----- DefinitionNode Methods -----------------------------------------------------------------------------------

    @Override
    public List<DefinitionNode> createChildrenToDiscover(final boolean createAll) {
        // For a non-record type the result is an empty list, not null.
        final List<DefinitionNode> children = new ArrayList<DefinitionNode>();
        final RecordDataType recordType = getRecordDataType();
        if (recordType != null) {
            final RecordElement[] childElements = recordType.getElements();
            // A record whose element array is null returns null, which callers must tell apart
            // from an empty list.
            if (childElements == null) {
                return null;
            }
            for (int i = 0; i < childElements.length; i++) {
                // Skips elements that already have a node. With elements a, b, c and a node
                // already for a, createAll false returns [b] and createAll true returns [b, c].
                if (!hasChildFor(childElements[i])) {
                    final RecordElementNode node = new RecordElementNode(selector, this, childElements[i], false);
                    children.add(node);
                    // In the single-step mode the list holds at most one new node.
                    if (!createAll) {
                        return children;
                    }
                }
            }
        }
        return children;
    }

    /**
     * Does this node have a child node for the given element?
     *
     * @param element the RecordElement
     * @return true if the node has a child node for that element
     */
    protected boolean hasChildFor(final RecordElement element) {
        // Only RecordElementNode children are checked, so the DummyNode placeholder never counts
        // as a match.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecordElementNode) {
                final RecordElementNode child = (RecordElementNode) getChildAt(i);
                // Compares by reference, so an equal but separate element object is treated as
                // having no child.
                if (child.getElement() == element) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called after an edit; each consecutive DataTypeNode ancestor receives internalModify, then
     * the selector records the change for the whole view.
     */
    public void modify() {
        // notify each DataTypeNode ancestor, then mark the selector modified
        CsNode parent = this;
        // Starts from the parent, so this node's own internalModify is not called here, and the
        // loop ends at the first ancestor that is null or not a DataTypeNode.
        do {
            parent = (CsNode) parent.getParent();
            if (parent instanceof DataTypeNode) {
                final DataTypeNode dtNode = (DataTypeNode) parent;
                dtNode.internalModify();
            }
        } while ((parent != null) && (parent instanceof DataTypeNode));
        // Runs even when the node has no DataTypeNode parent.
        selector.setModified(true);
    }

    /**
     * Hook with an empty body; a subclass overrides it to react when one of its descendants
     * changes.
     */
    protected void internalModify() {
        // override
    }

    // ----- Action Support -------------------------------------------------------------------------------------------

    public abstract void addField(DataType newType);

    /**
     * Builds a field name from the new field's type name in lower case plus a suffix picked by the
     * record's base type: for a type named Varchar, a record with base type 4097 gives
     * varcharColumn and any other gives varcharElement.
     */
    public static String getChildDataTypeBaseNode(final RecordDataType recordType, final DataType newFieldType) {
        // Assumes the new type has a non-null name, since toLowerCase is called on it directly.
        String fieldBaseName = newFieldType.getName().toLowerCase();
        if (recordType.getBaseType() == 4097) {
            fieldBaseName += "Column";
        } else {
            fieldBaseName += "Element";
        }
        return fieldBaseName;
    }

    /**
     * Tries baseName, then baseName2, baseName3 and so on. With base integerElement where
     * integerElement and integerElement2 exist, count 1 fails, count 2 fails and count 3 returns
     * integerElement3. Each taken name adds one level of recursion.
     */
    public static String getUniqueName(final RecordDataType record, final String baseName, final int count) {
        String checkName = baseName;
        if (count > 1) {
            checkName += count;
        }
        // A negative index from getElementIndex means no element uses the name, so that name is
        // free.
        if (record.getElementIndex(checkName) < 0) {
            return checkName;
        }
        return getUniqueName(record, baseName, count + 1);
    }

    /**
     * No range check here: the first child passes -1 to moveTo, and moveDown on the last child
     * passes getChildCount(), so moveTo receives every out-of-range case.
     */
    public void moveUp() {
        final CsNode parentNode = (CsNode) getParent();
        final int index = parentNode.getIndex(this);
        moveTo(index - 1);
    }

    public void moveDown() {
        final CsNode parentNode = (CsNode) getParent();
        final int index = parentNode.getIndex(this);
        moveTo(index + 1);
    }

    public abstract void moveTo(int index);

    public abstract void moveIn();

    public abstract void moveOut();

    public abstract DataTypeNode insertNextSibling(String baseName, DataType newDataType);

    /**
     * Selection goes through the shared selector and not through the tree directly.
     */
    public void select() {
        selector.select(this);
    }

    public void selectAndEdit() {
        selector.selectAndEdit(this);
    }

    // ----- Deletable Methods ----------------------------------------------------------------------------------------

    @Override
    public boolean mayDelete() {
        // The checks run in order and the first refusal wins; the last step returns the selector's
        // own editability.
        if (!isModelValid()) {
            return false;
        }
        // Under a ParameterRootNode, a type with base type 4097 may not be deleted, though it may
        // still be renamed.
        if (getParent() instanceof ParameterRootNode) {
            if (getDataType().getBaseType() == 4097) {
                return false;
            }
        }
        if (getParent() instanceof DefinitionRootNode) {
            if (getModel() instanceof DefinitionModel) {
                final DefinitionModel model = (DefinitionModel) getModel();
                if (!model.isRootEditable()) {
                    return false;
                }
            }
        }
        // Assumes the model is an OldDMTreeModel whenever the parent is an OldDMTreeRootNode,
        // since the cast is not guarded.
        if (getParent() instanceof OldDMTreeRootNode) {
            final OldDMTreeModel model = (OldDMTreeModel) getModel();
            if (!model.isRootEditable()) {
                return false;
            }
        }
        return selector.isEditable();
    }

    /**
     * Null means no custom confirmation text is supplied for deleting this node.
     */
    @Override
    public String getDeleteMessage(final String subjectName) {
        return null;
    }

    // ----- Renamable Methods ----------------------------------------------------------------------------------------

    @Override
    public boolean mayRename() {
        // Same gate as mayDelete minus the parameter-root rule: the model must be valid, a root
        // model must allow root edits, and the selector must be editable.
        if (!isModelValid()) {
            return false;
        }
        if (getParent() instanceof DefinitionRootNode) {
            if (getModel() instanceof DefinitionModel) {
                final DefinitionModel model = (DefinitionModel) getModel();
                if (!model.isRootEditable()) {
                    return false;
                }
            }
        }
        if (getParent() instanceof OldDMTreeRootNode) {
            final OldDMTreeModel model = (OldDMTreeModel) getModel();
            if (!model.isRootEditable()) {
                return false;
            }
        }
        return selector.isEditable();
    }

    /**
     * Renames happen in place through startEditingName instead of a prompt dialog.
     */
    @Override
    public boolean shouldPromptForRename() {
        return false;
    }

    /**
     * The rename action and its state are ignored; editing always opens through the selector on
     * this node.
     */
    @Override
    public void startEditingName(final RenameAction renameAction, final CsActionState state) {
        selector.selectAndEdit(this);
    }

    // ----- Editable Methods -----------------------------------------------------------------------------------------

    public boolean isEditable() {
        // Same gating as mayRename, so a type is editable exactly when it is renamable.
        if (!isModelValid()) {
            return false;
        }
        if (getParent() instanceof DefinitionRootNode) {
            if (getModel() instanceof DefinitionModel) {
                final DefinitionModel model = (DefinitionModel) getModel();
                if (!model.isRootEditable()) {
                    return false;
                }
            }
        }
        if (getParent() instanceof OldDMTreeRootNode) {
            final OldDMTreeModel model = (OldDMTreeModel) getModel();
            if (!model.isRootEditable()) {
                return false;
            }
        }
        return selector.isEditable();
    }

    // ----- CsNode Methods -------------------------------------------------------------------------------------------

    @Override
    public void setUserObject(final Object userObject) {
        // A String value, such as an edited label, renames the data type through setDisplayName
        // and setName, which also resets keys and marks the view modified; any other object
        // replaces the user object.
        if (userObject instanceof String) {
            setDisplayName((String) userObject);
        } else {
            super.setUserObject(userObject);
        }
    }

    // ----- MenuProvider Methods -------------------------------------------------------------------------------------

    @Override
    public List<String> getCreatorActions() {
        // Null means this node contributes no creator actions.
        return null;
    }

    /**
     * Returns null instead of an empty list when the model is invalid or a read-only root owns the
     * node, which hides the change-type and change-value entries.
     */
    @Override
    public List<String> getCustomActions() {
        if (!isModelValid()) {
            return null;
        }
        if (getParent() instanceof DefinitionRootNode) {
            if (getModel() instanceof DefinitionModel) {
                final DefinitionModel model = (DefinitionModel) getModel();
                if (!model.isRootEditable()) {
                    return null;
                }
            }
        }
        if (getParent() instanceof OldDMTreeRootNode) {
            final OldDMTreeModel model = (OldDMTreeModel) getModel();
            if (!model.isRootEditable()) {
                return null;
            }
        }
        // Hands out the internal list itself, so a caller that changes it changes the menu for
        // this node.
        return customActions;
    }

    @Override
    public List<String> getTrailingActions() {
        return null;
    }

    @Override
    public List<MenuItemModel> getCustomActionsEx() {
        return null;
    }

    @Override
    public List<MenuItemModel> getCreatorActionsEx() {
        return null;
    }

    @Override
    public List<MenuItemModel> getTrailingActionsEx() {
        return null;
    }

    // ----- ChildElementContainer Methods ----------------------------------------------------------------------------

    protected static List<DataType> childElementTypes = null;

    /**
     * The list is static, built on first use and shared by every DataTypeNode instance.
     */
    @Override
    public List<DataType> getValidChildElementTypes() {
        if (childElementTypes == null) {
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
            // Wrapped as unmodifiable so no caller can change the list that every node shares.
            childElementTypes = Collections.unmodifiableList(childElementTypes);
        }
        // A base type with bit 0x100 set gets no child types. For example, 269 is 0x10D, so it has
        // the bit and gets null, while 4097 is 0x1001, so it lacks the bit and gets the full list.
        if ((dataType.getBaseType() & 0x100) > 0) {
            return null;
        }
        return childElementTypes;
    }

    /**
     * Returns the container given at construction; nothing here changes it later.
     */
    @Override
    public ChildElementContainer getParentElementContainer() {
        return childElementContainer;
    }

    // ----- Support Methods ------------------------------------------------------------------------------------------

    @Override
    public boolean equals(final Object other) {
        if (other != null && other instanceof DataTypeNode) {
            final DataTypeNode otherNode = (DataTypeNode) other;
            // Two nodes are equal when they hold the very same user object, whatever their types
            // or positions in the tree.
            if (this.userObject == otherNode.userObject) {
                return true;
            }
            return false;
        }
        return false;
    }

    // ----- Accessors ------------------------------------------------------------------------------------------------

    public SelectableAndEditable getSelector() {
        return selector;
    }

    /**
     * Shows the type's own name, so two nodes sharing one DataType always show the same name.
     */
    @Override
    public String getName() {
        if (dataType == null) {
            return null;
        }
        return dataType.getName();
    }

    @Override
    public void setName(final String name) {
        if (dataType != null) {
            // Renaming changes the shared DataType, then clears keys up the tree and marks the
            // selector modified; with a null type the call does nothing.
            dataType.setName(name);
            updateDataType();
            modify();
        }
    }

    @Override
    public void setDisplayName(final String name) {
        setName(name);
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    public String getNamespace() {
        if (dataType == null) {
            return null;
        }
        return dataType.getNamespace();
    }

    // ----- DefinitionNode Methods -----------------------------------------------------------------------------------

    @Override
    public String getRenderName() {
        // Same value as getName; the render name is the type's simple name, not its qualified
        // name.
        if (dataType == null) {
            return null;
        }
        return dataType.getName();
    }

    // ----- DataTypeNode Methods -------------------------------------------------------------------------------------

    /**
     * Does this node sit in XML space?
     * In other words, is its own data type an XML type?
     *
     * @return true or false
     */
    public boolean isInXmlSpace() {
        if (dataType == null) {
            return false;
        }
        // Only the node's own type is tested; a record nested inside an XML type is not counted as
        // in XML space.
        return (dataType.getBaseType() == 269);
    }

    public boolean isValueHolder() {
        return valueHolder;
    }

    @Override
    public Set<DefinitionProperty> getProperties() {
        // Adds to the set returned by the superclass and returns it, so common and type-specific
        // properties end up together.
        final Set<DefinitionProperty> props = super.getProperties();

        props.add(DefinitionProperty.DEF_BASE_TYPE_NAME);
        props.add(DefinitionProperty.DEF_CATEGORY);
        props.add(DefinitionProperty.DEF_FIXED_VALUE);
        props.add(DefinitionProperty.DEF_NAME);
        // Length limits go to base types 257, 258, 260 and 267, inclusive bounds to 263 and 265,
        // and exclusive bounds to 264; getProperty's PrimitiveDataType casts rely on these
        // pairings.
        switch (dataType.getBaseType()) {
            case 257:
            case 258:
            case 260:
            case 267:
                props.add(DefinitionProperty.DEF_MAX_LENGTH);
                props.add(DefinitionProperty.DEF_MIN_LENGTH);
                break;

            case 263:
            case 265:
                props.add(DefinitionProperty.DEF_MAX_VALUE_INCLUSIVE);
                props.add(DefinitionProperty.DEF_MIN_VALUE_INCLUSIVE);
                break;

            case 264:
                props.add(DefinitionProperty.DEF_MAX_VALUE_EXCLUSIVE);
                props.add(DefinitionProperty.DEF_MIN_VALUE_EXCLUSIVE);
                break;

            default:
                break;
        }

        return props;
    }

    @Override
    public Object getProperty(final DefinitionProperty property) {
        switch (property) {
            case DEF_BASE_TYPE_NAME: {
                // The supertype is reported as a QName; null means the type has neither a
                // supertype name nor a namespace.
                String superName = dataType.getSuperTypeName();
                final String superNamespace = dataType.getSuperTypeNamespace();
                if (superName == null && superNamespace == null) {
                    return null;
                }
                // QName rejects a null local part, so a namespace with no name becomes a QName
                // whose local part is empty.
                if (superName == null) {
                    superName = "";
                }
                final QName qname = new QName(superNamespace, superName);
                return qname;
            }

            case DEF_CATEGORY:
                return Utility.getResourceString("modeler.view.definition.prop.category.dataType");

            case DEF_FIXED_VALUE: {
                final Value fixedValue = dataType.getFixedValue();
                final String fixedValueStr = fixedValue == null ? null : fixedValue.toString();
                return fixedValueStr;
            }

            // Lengths are returned as strings, while the exclusive bounds below return a boxed
            // Double or null.
            case DEF_MAX_LENGTH:
                return Long.toString(((PrimitiveDataType) dataType).getMaxLength());

            case DEF_MAX_VALUE_EXCLUSIVE: {
                final double value = ((PrimitiveDataType) dataType).getMaxExclusiveFloatValue();
                // NaN marks an unset bound and is shown as null instead of a number.
                return Double.isNaN(value) ? null : value;
            }

            case DEF_MAX_VALUE_INCLUSIVE:
                // Base type 265 shows a long, 263 shows a BigDecimal string or null when unset,
                // and any other type falls back to the superclass.
                switch (dataType.getBaseType()) {
                    case 265:
                        return Long.toString(((PrimitiveDataType) dataType).getMaxIntegerValue());

                    case 263:
                        final BigDecimal biggie = ((PrimitiveDataType) dataType).getMaxDecimalValue();
                        return biggie == null ? null : biggie.toString();

                    default:
                        return super.getProperty(property);
                }

            case DEF_MIN_LENGTH:
                return Long.toString(((PrimitiveDataType) dataType).getMinLength());

            case DEF_MIN_VALUE_EXCLUSIVE: {
                final double value = ((PrimitiveDataType) dataType).getMinExclusiveFloatValue();
                return Double.isNaN(value) ? null : value;
            }

            case DEF_MIN_VALUE_INCLUSIVE:
                switch (dataType.getBaseType()) {
                    case 265:
                        return Long.toString(((PrimitiveDataType) dataType).getMinIntegerValue());

                    case 263:
                        final BigDecimal biggie = ((PrimitiveDataType) dataType).getMinDecimalValue();
                        return biggie == null ? null : biggie.toString();

                    default:
                        return super.getProperty(property);
                }

            case DEF_NAME:
                // The qualified name is shown for the name property, while getName and
                // getRenderName use the simple name.
                return dataType.getQualifiedName();
        }
        return super.getProperty(property);
    }

    @Override
    public boolean hasType() {
        return true;
    }

    @Override
    public String getTypeDisplayName() {
        return getTypeDisplayName(dataType);
    }

    /**
     * Prefers the best extended name over the type's own name, except for base type 4098, and
     * falls back to <Anonymous> when the result is null or empty.
     */
    public static String getTypeDisplayName(final DataType dataType) {
        String text = dataType.getName();
        final String extendedName = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
        if (extendedName != null && dataType.getBaseType() != 4098) {
            text = extendedName;
        }
        if (text == null || text.length() == 0) {
            text = "<Anonymous>";
        }
        return text;
    }

    @Override
    public Icon getTypeIcon() {
        return UiDataTypeUtility.getTypeIcon(dataType);
    }

    /**
     * A type counts as a reference only when it carries a reference definition set; the text
     * itself comes from getRefDisplayName.
     */
    @Override
    public boolean hasRef() {
        return dataType.getReferenceDefinitionSet() != null;
    }

    @Override
    public String getRefDisplayName() {
        String text = dataType.getReferenceType();
        // In XML space the reference is parsed as a QName string, so {ns}Order is shown as Order;
        // outside XML space the raw text is shown.
        if (text != null && isInXmlSpace()) {
            final QName name = QName.valueOf(dataType.getReferenceType());
            text = name.getLocalPart();
        }
        return text;
    }

    @Override
    public boolean hasNativeType() {
        // Only a DefinitionView can report a native type, and only for an introspected child.
        if (selector instanceof DefinitionView) {
            return ((DefinitionView) selector).isIntrospectedChild();
        }
        return false;
    }

    @Override
    public String getNativeTypeDisplayName() {
        // XML types show their own name and skip the extended-name lookup.
        if (isInXmlSpace()) {
            return dataType.getName();
        }
        String text = dataType.getExtendedName();
        // With no extended name, base types 4098, 4097 and 4100 use the best extended name and the
        // rest use the plain type name.
        if (text == null) {
            if (dataType.getBaseType() == 4098 ||
                dataType.getBaseType() == 4097 ||
                dataType.getBaseType() == 4100) {
                text = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
            } else {
                text = dataType.getName();
            }
        }
        return text;
    }

    /**
     * Decided from the base type code alone, not from the type's name or its facets.
     */
    public boolean isNumericType() {
        return UiDataTypeUtility.isNumericType(dataType.getBaseType());
    }
}
