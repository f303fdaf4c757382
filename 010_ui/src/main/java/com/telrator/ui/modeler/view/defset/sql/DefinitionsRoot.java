/*
 * Root node of the definitions tree table. On discovery it reads every definition from the wrapped
 * definition set, sorts them, and adds an OldDefinitionNode for each one whose type matches the
 * owning view's definition type. addDefinition writes a new definition into the same set and gives
 * it the model's definition type. It then inserts the new node in display-name order and hands it
 * to the view for editing. setModel must be called before addDefinition, because addDefinition
 * reads the type from the model. The inner TypesNode offers a fixed list of data types and reports
 * this root as its parent container.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

public class DefinitionsRoot extends CsNode implements ChildElementContainer {

    /**
     * Wrapped definition set; when it is null, discovery adds no children.
     */
    NSDefinitionSet definitionSet;
    DefinitionsView view;
    DefinitionsModel model;

	public DefinitionsRoot(DefinitionsView view, NSDefinitionSet parameterList) {
        super(parameterList, true);
        this.definitionSet = parameterList;
        this.view = view;
	}

	public void setModel(DefaultTreeModel model) {
        // The cast means only a DefinitionsModel may be passed; any other DefaultTreeModel throws
        // ClassCastException.
        this.model = (DefinitionsModel) model;
	}

	@Override
	public DefaultTreeModel getModel() {
		return this.model;
	}

	public DefinitionsModel getDefinitionsModel() {
		return this.model;
	}

	@Override
	public String getDisplayName() {
	    return Utility.getResourceString("modeler.view.parameter.columnRootNode");
	}

    @Override
	public void doDiscoverChildren() {
        if (definitionSet == null) {
        	return;
        }

        WDefinitionSet wDefSet = definitionSet.getWDefinitionSet();
        WDefinition[] wdefs = new WDefinition[0];
        try {
            wdefs = wDefSet.localGetDefinitions();
        } catch (WebapiException e) {
        	// On a read failure the error is reported and no children are added.
        	Utility.handleException(e);
        	return;
        }

        // Sorting uses WDefinition's natural ordering, so the discovered children appear in that
        // order rather than by display name.
        Arrays.sort(wdefs);

        for(int i = 0; i < wdefs.length; i++) {
        	// Definitions of any other type stay in the set but get no node in this tree.
        	if (wdefs[i].getDefinitionType() == view.definitionType) {
                OldDefinitionNode defNode = new OldDefinitionNode(view, this, wDefSet, wdefs[i]);
                add(defNode);
            }
        }
	}

	public void addDefinition(WDefinition wdef) {
	    try {
	    	WDefinitionSet wDefSet = definitionSet.getWDefinitionSet();
	        // The definition takes the model's type before it is added, and discovery later keeps
	        // only definitions whose type equals the view's.
	        wdef.setDefinitionType(model.getDefinitionType());
            wDefSet.addDefinition(wdef);

            OldDefinitionNode newNode = new OldDefinitionNode(view, this, wDefSet, wdef);

            int newIndex;
            // Linear scan for the first child whose display name sorts after the new one. With
            // children "a" and "c", a new "b" stops at index 1, while "d" runs to the end. Equal
            // names go after the existing ones because the test is strictly less than.
            for (newIndex = 0; newIndex < getChildCount(); ++newIndex) {
                if (newNode.getDisplayName().compareTo(((CsNode)getChildAt(newIndex)).getDisplayName()) < 0) {
                    // found the next element in the table
                    break;
                }
            }

            // Reaching the child count means no larger name was found, so the node is appended.
            if (newIndex == getChildCount()) {
            	addAndNotify(newNode);
            } else {
            	insertAndNotify(newNode, newIndex);
            }

            // Marks the view as modified and starts editing the new node.
            view.setModified(true);
            view.selectAndEdit(newNode);
        } catch (Exception e) {
            Utility.handleException(e);
        }
	}

	@Override
	public List<DataType> getValidChildElementTypes() {
		return definitionSet.getValidChildElementTypes();
	}

	@Override
    public ChildElementContainer getParentElementContainer() {
        return definitionSet.getParentElementContainer();
    }

	/**
	 * Node offering a fixed set of JDBC and extended data types as valid children, with the
	 * enclosing root as its parent container.
	 */
	class TypesNode extends CsNode implements ChildElementContainer {

		public TypesNode(Object userObject) {
			super(userObject);
		}

		@Override
		public List<DataType> getValidChildElementTypes() {
	        List<DataType> childElementTypes = new ArrayList<DataType>();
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
	        childElementTypes.add(ExtendedDataTypes.CURSOR);

	        // A new list is built on each call and returned read-only, so callers cannot add to
	        // it.
	        childElementTypes = Collections.unmodifiableList(childElementTypes);
	        return childElementTypes;
		}

		@Override
		public ChildElementContainer getParentElementContainer() {
	        return DefinitionsRoot.this;
		}
	}
}
