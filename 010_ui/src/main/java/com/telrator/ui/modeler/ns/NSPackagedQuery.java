/*
 * Packaged query node: a stored procedure whose SQL source text is saved with savePassThru
 * together with the rebind resource. Save-as creates a new packaged query in another folder,
 * carrying over the source reference, the query text and every parameter the user has not deleted,
 * then copies the remaining procedure settings and saves the copy. The class also supplies a fixed
 * list of JDBC and extended data types for child elements, built once and shared by all instances.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NSPackagedQuery
    extends NSProcedure
        implements NSSaveAsAble, ChildElementContainer
{

    //
    // CONSTRUCTORS
    //

    public NSPackagedQuery(NSSession session, WResource res) {
		super(session, res);
	}


    //
    // PUBLIC SPECIFIC METHODS
    //

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.packagedQuery");
    }

    @Override
    public String getSourceTextTitle() {
        return Utility.getResourceString("modeler.ns.packagedQuery.source.title");
    }

	
	@Override
	public void save() throws Exception {
		WStoredProcedure wProcedure= getWProcedure();
		wProcedure.savePassThru(getSourceText(), getRebindResource());
	}
	
    @Override
    public boolean maySaveAs() {
        return true;
    }

    @Override
    public NSResource saveAs(NSContainer folder, String name) {
		try {
			NSResource source= NSSession.getCurrentSession().getResource(getSourceReference());
			String query= getSourceText();
			
			List<WParameter> params= new ArrayList<>();
			WStoredProcedure wProc= getWProcedure();
			Iterator iter= wProc.getParameterIterator();
			while (iter.hasNext()) {
				WParameter sourceParam= (WParameter) iter.next();
				// Parameters the user deleted are skipped. Each kept parameter is rebuilt from its
				// name, direction, serialized data type and nullability rather than shared with
				// the source.
				if (sourceParam.isDeletedByUser()) {
					continue;
				}
				WParameter copyParam= new WParameter(sourceParam.getName(), sourceParam.getDirection(), sourceParam.getDataTypeSer(), sourceParam.getNullable());
				params.add(copyParam);
			}
			NSPackagedQuery newPq= folder.createChildPackagedQuery(name, source, query, params);

            // copy the remaining procedure settings onto the new query
            WStoredProcedure procedure= newPq.getWProcedure();
            // The other settings are copied after creation, and the query is then saved so they
            // are stored along with it.
            procedure.copyFrom(getWProcedure());
            newPq.save();
			return newPq;
			
		} catch (Exception ex) {
            // Any failure is reported through the shared handler, and AbortActionException then
            // ends the action instead of returning a result.
            Utility.handleException(ex);
		}
		
		throw new AbortActionException();
	}

    //
    // SQL TYPE LIST
    //

    protected static List<DataType> childElementTypes= null;

    @Override
    public List<DataType> getValidChildElementTypes() {
        // The list is built lazily into a static field and wrapped unmodifiable, so callers cannot
        // alter the shared list of nineteen types.
        if (childElementTypes == null) {
            childElementTypes= new ArrayList<>();
            childElementTypes.add(JdbcDataTypes.DECIMAL);
            childElementTypes.add(JdbcDataTypes.DOUBLE);
            childElementTypes.add(JdbcDataTypes.FLOAT);
            childElementTypes.add(JdbcDataTypes.NUMERIC);
            childElementTypes.add(JdbcDataTypes.REAL);
            childElementTypes.add(JdbcDataTypes.BIGINT);
            childElementTypes.add(JdbcDataTypes.BIT);
            childElementTypes.add(JdbcDataTypes.BOOLEAN);
            childElementTypes.add(JdbcDataTypes.INTEGER);
            childElementTypes.add(JdbcDataTypes.SMALLINT);
            childElementTypes.add(JdbcDataTypes.TINYINT);
            childElementTypes.add(JdbcDataTypes.CHAR);
            childElementTypes.add(JdbcDataTypes.LONGVARCHAR);
            childElementTypes.add(JdbcDataTypes.VARCHAR);
            childElementTypes.add(JdbcDataTypes.DATE);
            childElementTypes.add(JdbcDataTypes.TIME);
            childElementTypes.add(JdbcDataTypes.TIMESTAMP);
            childElementTypes.add(ExtendedDataTypes.XML);
            childElementTypes.add(ExtendedDataTypes.CURSOR);
            childElementTypes= Collections.unmodifiableList(childElementTypes);
        }
        return childElementTypes;
    }

    @Override
    public ChildElementContainer getParentElementContainer() {
        // Returns null: a packaged query has no enclosing element container.
        return null;
    }

}
