/*
 * A SQL-query-backed table that overrides NSSqlTable with the same steps. It stores the model as
 * serialized bytes on the WTable, syncs the source text and fires SQLMODEL, then rebuilds columns
 * from the query by flagging old ones deleted and inserting the returned ones. saveAs is inherited
 * from NSSqlTable.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.model.Model;
import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NSSqlWorksheet extends NSSqlTable
	implements NSSaveAsAble, ChildElementContainer
{
	public static final String PROPERTY_SQLMODEL = "SQLMODEL"; //$NON-NLS-1$
	public static final String PROPERTY_PARTIALPROPERTIES = "PartialProperties"; //$NON-NLS-1$

	/**
	 * Declared but not read or written by any method in this class.
	 */
	private List parameters;

	public NSSqlWorksheet(NSSession session, WResource res)
	{
		super(session,res);
	}

	@Override
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.sqlTable"); //$NON-NLS-1$
	}

	@Override
	public Model getModel()
	{
		// Returns null when no WTable is available or when reading the stored bytes fails; the
		// failure is reported through handleException.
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

	@Override
	public void setModel(Model model)
	{
		Model oldModel = getModel();

		WTable wTable = getWTable();
		if (wTable == null)
			return;

		try
	    {
			// A null model clears the stored bytes and refreshes parameters, but fires no SQLMODEL
			// event and leaves the source text unchanged.
			if (model == null)
			{
				wTable.localSetQueryModelSer(null);
				updateParameters();
			}
			else
			{
				wTable.localSetQueryModelSer(ModelUtility.serializeModel(model));
				setSourceText(model.getQueryText());
				// Fired after the new source text is set, so listeners already see the updated
				// query.
				firePropertyChange(PROPERTY_SQLMODEL,oldModel,model);
				updateParameters();
			}
	    }
	    catch (Exception ex)
	    {
	    	Utility.handleException(ex);
	    }
	}

	protected void doUpdateParameters()
	{
		// mark all of the old ones as deleted
		// when the source changes then we want just the columns in the newly returned
		// columns from the source
		WTable table = getWTable();
        // Every column not already flagged is marked deleted. The table then ends up holding only
        // the columns the query reports as live.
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
	        // A null result leaves every earlier column flagged deleted, so the table has no live
	        // columns.
	        if (columns == null)
	        	return;

	        for (int i = 0; i < columns.length; ++i) {
	        	WColumn column = columns[i];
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

    /**
     * This static field is separate from the one in NSSqlTable, so this class builds and caches
     * its own list on the first call.
     */
    protected static List<DataType> childElementTypes = null;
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
			childElementTypes = Collections.unmodifiableList(childElementTypes);
		}
		return childElementTypes;
	}

	@Override
	public ChildElementContainer getParentElementContainer() {
		// Returns null, meaning no parent element container.
		return null;
	};

	@Override
	public Class[] getInsertableChildTypes() {
		return new Class[]{ NSIndex.class };
	}
}
