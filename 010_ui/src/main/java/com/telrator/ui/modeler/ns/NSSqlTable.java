/*
 * Represents a table whose columns come from a SQL query and keeps three things in step: the query
 * model stored as serialized bytes on the WTable, the table's source text, and its column list.
 * setModel serializes the model, copies its query text into the source text, fires SQLMODEL, then
 * calls updateParameters. doUpdateParameters flags every existing column as deleted, then inserts
 * the columns the source query returns. saveAs builds a new child table under a given container,
 * copies this WTable into it and saves it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.model.Model;
import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NSSqlTable extends NSTable
	implements NSSaveAsAble, ChildElementContainer
{
	/**
	 * Property name that setModel fires when a non-null model is stored, with the previous and the
	 * new model as the event values.
	 */
	public static final String PROPERTY_SQLMODEL = "SQLMODEL"; //$NON-NLS-1$
	public static final String PROPERTY_PARTIALPROPERTIES = "PartialProperties"; //$NON-NLS-1$

	public NSSqlTable(NSSession session, WResource res)
	{
		super(session,res);
	}

	@Override
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.sqlTable"); //$NON-NLS-1$
	}

	/**
	 * Rebuilds a fresh Model on every call from the bytes held on the WTable. Returns null when no
	 * WTable is available, or when reading fails after the error has been reported.
	 */
	public Model getModel()
	{
		WTable wTable = getWTable();
		if (wTable == null)
			return null;

        try
        {
	        byte[] buf = wTable.localGetQueryModelSer();
	        return ModelUtility.deserializeModel(buf);
        }
        catch (Exception ex)
        {
        	Utility.handleException(ex);
            return null;
        }
	}

	public void setModel(Model model)
	{
		// Read before anything is written so the change event can carry the old model.
		Model oldModel = getModel();

		WTable wTable = getWTable();
		if (wTable == null)
			return;

		try
	    {
			// Clearing the model only drops the stored bytes: the source text keeps its value and
			// no SQLMODEL event is fired.
			if (model == null)
			{
				wTable.localSetQueryModelSer(null);
				updateParameters();
			}
			else
			{
				wTable.localSetQueryModelSer(ModelUtility.serializeModel(model));
				// setSourceText fires its own SOURCE_TEXT change only when the text differs, so a
				// model with an unchanged query adds just the SQLMODEL event.
				setSourceText(model.getQueryText());
				firePropertyChange(PROPERTY_SQLMODEL,oldModel,model);
				updateParameters();
			}
	    }
	    catch (Exception ex)
	    {
	    	Utility.handleException(ex);
	    }
	}

	/**
	 * Rebuilds the column list from the current source text, working against the WTable that
	 * getWTable resolves.
	 */
	protected void doUpdateParameters()
	{
		// mark all of the old ones as deleted
		// when the source changes then we want just the columns in the newly returned
		// columns from the source
		WTable table = getWTable();
        // After this loop every existing column is flagged deleted, so only the columns inserted
        // below remain live. If the query step fails or returns null, all columns stay flagged.
        Iterator iter = table.getColumnIterator();
        while (iter.hasNext()) {
            WColumn column = (WColumn)iter.next();
            if (!column.isDeletedByUser())
            	column.setDeletedByUser(true);
        }

        String source = getSourceText();

		try
		{
			WColumn[] columns = table.getColumnsFromAnonymousQuery(source);
	        if (columns == null)
	        	return;

	        for (int i = 0; i < columns.length; ++i) {
	        	WColumn column = columns[i];
	        	// Each column is re-added by its name and its serialized data type, in the order
	        	// the query returned.
	        	table.insertColumn(null, column.getName(), column.localGetDataTypeSer());
	        }
		}
		catch (Exception e)
		{
			Utility.handleException(e);
		}
	}

	// NSSaveAsAble methods
	//
    public boolean maySaveAs()
    {
    	return true;
    }

    public NSResource saveAs(NSContainer parent, String name)
    {
		try
		{
			// The new table is created through the target container, so naming and placement
			// follow that container's rules.
			NSSqlTable newView = parent.createChildTable(name);
			WTable table = newView.getWTable();
	    	// The copy must come before save, because save pushes the copied query to the new
	    	// table and reloads its children.
	    	table.copyFrom(getWTable());
	    	newView.save();
	    	return newView;
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
	        // The error is reported first; the abort exception then stops the calling action
	        // instead of returning a partial result.
	        throw new AbortActionException();
		}
    }

    /**
     * A single static list built on the first call and shared by all instances. It is wrapped as
     * unmodifiable, so callers cannot change it.
     */
    protected static List<DataType> childElementTypes = null;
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
			childElementTypes = Collections.unmodifiableList(childElementTypes);
		}
		return childElementTypes;
	}

	/**
	 * Returns null: this container has no parent element container.
	 */
	public ChildElementContainer getParentElementContainer() {
		return null;
	};

	/**
	 * Only indexes can be inserted as children.
	 */
	@Override
	public Class[] getInsertableChildTypes() {
		return new Class[]{ NSIndex.class };
	}
}
