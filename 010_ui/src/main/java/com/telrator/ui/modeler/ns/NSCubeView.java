/*
 * Backs a cube view's table node, where the query model is kept serialized on the underlying
 * WTable. getModel deserializes that model, and setModel serializes it. When a non-null model is
 * set, setModel also copies its query text into the source text, fires a SQLMODEL change and
 * rebuilds parameters. doUpdateParameters flags every existing column as deleted by the user and
 * then appends the columns that the source query yields. saveAs builds a new cube view under
 * another container and copies this table into it. Child element types come from a fixed, shared
 * data-type list, and only indexes may be inserted.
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

public class NSCubeView extends NSSqlTable implements NSSaveAsAble, ChildElementContainer {

	/**
	 * Property name that setModel fires with the previous and the new model.
	 */
	public static final String PROPERTY_SQLMODEL = "SQLMODEL";

	public static final String PROPERTY_PARTIALPROPERTIES = "PartialProperties"; //$NON-NLS-1$

	/**
	 * Cube resource handed to createChildCubeView when saveAs builds the copy.
	 */
	private WResource wCubeView;
	@SuppressWarnings("unchecked")
	private List parameters;

	@SuppressWarnings("unchecked")
	public NSCubeView(NSSession session, WResource cubeRes, WResource res) {
		// The table resource goes to the superclass, and the cube resource is kept apart for
		// saveAs.
		super(session, res);
		wCubeView=cubeRes;
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.sqlTable"); //$NON-NLS-1$
	}

	/**
	 * Returns the current Model for this view.
	 * @return the current Model for this view.
	 */
	@Override
	public Model getModel() {
		// Each call deserializes a fresh Model from the table's stored bytes. It returns null when
		// there is no table or when deserialization throws; the exception is reported through
		// handleException and is not propagated.
		WTable wTable=getWTable();
		if (wTable==null)return null;
		try {
			byte[]buf=wTable.localGetQueryModelSer();
			return ModelUtility.deserializeModel(buf);
		} catch (Exception ex) {
			Utility.handleException(ex);
			return null;
		}
	}

	/**
	 * Sets the current Model for this view.
	 * @param model the new model
	 */
	@Override
	public void setModel(Model model) {
		// The previous model is captured before the bytes are overwritten, so the change event can
		// carry both the old and the new value.
		Model oldModel=getModel();
		WTable wTable=getWTable();
		if (wTable==null)return;
		try {
			// Clearing stores null and refreshes parameters, but it leaves the source text
			// unchanged and fires no SQLMODEL event.
			if (model==null) {
				wTable.localSetQueryModelSer(null);
				updateParameters();
			} else {
				wTable.localSetQueryModelSer(ModelUtility.serializeModel(model));
				// The source text is updated before updateParameters because this class's
				// doUpdateParameters derives the columns from getSourceText.
				setSourceText(model.getQueryText());
				firePropertyChange(PROPERTY_SQLMODEL, oldModel, model);
				updateParameters();
			}
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	/**
	 * @see com.telrator.ui.modeler.ns.NSSqlTable#doUpdateParameters()
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void doUpdateParameters() {
		WTable table=getWTable();
		// set all columns to deletedByUser = true
		Iterator iter = table.getColumnIterator();
		// Columns are flagged rather than removed, so they stay in the table. Columns that are
		// already flagged are left as they are.
		while (iter.hasNext()) {
			WColumn column=(WColumn)iter.next();
			if (!column.isDeletedByUser()) {
				column.setDeletedByUser(true);
			}
		}
		// get columns from query
		String source=getSourceText();
		try {
			WColumn[] columns=table.getColumnsFromAnonymousQuery(source);
			// A null result leaves every old column flagged and adds no new ones.
			if (columns==null) {
				return;
			}
			// The columns are appended in query order, each with its name and serialized data
			// type. For example, a query yielding columns A and B appends A and then B after the
			// flagged columns.
			for (int i = 0; i < columns.length; i++) {
				WColumn column=columns[i];
				// append each column at the end
				table.insertColumn(null, column.getName(), column.localGetDataTypeSer());
			}
		} catch (Exception e) {
			// A failure partway through leaves the columns appended so far in place and only
			// reports the error.
			Utility.handleException(e);
		}
	}

	@Override
	public boolean maySaveAs() {
		return true;
	}

	@Override
	public NSResource saveAs(NSContainer parent, String name) {
		// The copy is created first, then receives this table's content, and is saved last. Any
		// failure is reported and turned into AbortActionException so that the calling action
		// stops.
		try {
			NSCubeView newView;
			newView = parent.createChildCubeView(name, wCubeView, parameters);
			WTable table=newView.getWTable();
			table.copyFrom(getWTable());
			newView.save();
			return newView;

		} catch (Exception ex) {
			Utility.handleException(ex);
			throw(new AbortActionException());
		}
	}

	/**
	 * Built on the first call and then shared by every instance, because the field is static.
	 */
	protected static List<DataType> childElementTypes=null;
	@Override
	public List<DataType> getValidChildElementTypes() {
		if (childElementTypes==null) {
			childElementTypes=new ArrayList<DataType>();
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
			// Holds 21 types. The list is wrapped as unmodifiable so that no caller can change the
			// shared instance.
			childElementTypes=Collections.unmodifiableList(childElementTypes);
		}
		return childElementTypes;
	}

	@Override
	public ChildElementContainer getParentElementContainer() {
		// Returns null, so this view is the top of its element-container chain.
		return null;
	}

	/**
	 * Return the classes of resources that may be inserted into this view
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class[] getInsertableChildTypes() {
		// NSIndex is the only child type that may be inserted.
		return new Class[] {
				NSIndex.class
		};
	}
}
