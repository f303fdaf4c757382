/*
 * Namespace node for an SQL definition set, with no child nodes loaded and a fixed set of element
 * data types. Design-mode questions are answered from flags on the backing WDefinitionSet. saveAs
 * makes a new SQL definition set under a given parent, copies this set's contents into it and
 * saves it, turning any failure into an aborted action. The allowed element types form one
 * unmodifiable list shared by every instance.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NSSqlDefinitionSet extends NSDefinitionSet {

    /**
     * Constructor.
     *
     * @param session The shared session.
     * @param res The WResource.
     */
    public NSSqlDefinitionSet(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.sqlDefinitionSet");
    }


    @Override
    public void discoverChildren() throws WebapiException, RemoteException {
        // Marks discovery done without asking the server; no child nodes are loaded for a
        // definition set.
        childrenDiscovered = true;
    }


    @Override
    public boolean mayChangeDesignMode() {
        WDefinitionSet wDefinitionSet = getWDefinitionSet();
        // The answer comes solely from the backing definition set's own flag.
        return wDefinitionSet.isDesignModeChangable();
    }

    @Override
    public boolean isExplicitDesign() {
        WDefinitionSet wDefinitionSet = getWDefinitionSet();
        return wDefinitionSet.isExplicitlyDesigned();
    }


    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        try {
            // The second argument names the kind of definition set to create, so the copy is an
            // SQL definition set like this one.
            NSDefinitionSet newDefinitionSet = parent.createChildDefinitionSet(name, "SqlDefinitionSet");
            WDefinitionSet definitionSet = newDefinitionSet.getWDefinitionSet();
            // The contents are copied into the new set's backing resource before save, so the
            // saved object holds this set's definitions.
            definitionSet.copyFrom(getWDefinitionSet());
            newDefinitionSet.save();
            return newDefinitionSet;
        } catch (Exception ex) {
            Utility.handleException(ex);
            // After reporting, the failure is thrown as AbortActionException instead of returning
            // null, so callers get no result to use.
            throw new AbortActionException();
        }
    }


    /**
     * Built once in the static initializer below when the class loads; the getter only returns it.
     */
    static List<DataType> childElementTypes = null;
    static {
        // initialize the list of datatypes that can be used to define elements in this definition set
        childElementTypes = new ArrayList<DataType>();
        childElementTypes.add(JdbcDataTypes.BOOLEAN);
        childElementTypes.add(JdbcDataTypes.BINARY);
        childElementTypes.add(JdbcDataTypes.VARBINARY);
        childElementTypes.add(JdbcDataTypes.BLOB);
        childElementTypes.add(JdbcDataTypes.DECIMAL);
        childElementTypes.add(JdbcDataTypes.DOUBLE);
        childElementTypes.add(JdbcDataTypes.FLOAT);
        childElementTypes.add(JdbcDataTypes.NUMERIC);
        childElementTypes.add(JdbcDataTypes.BIGINT);
        childElementTypes.add(JdbcDataTypes.BIT);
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
        // Wrapped so code sharing the list cannot add or remove types; it holds 22 types.
        childElementTypes = Collections.unmodifiableList(childElementTypes);
    }

    /**
     * get a list of the datatypes that are are allowed as child elements of this
     * element, or null if this is not a legal parent element
     */
    @Override
    public List<DataType> getValidChildElementTypes() {
        return childElementTypes;
    }

}
