/*
 * Namespace node for a stored procedure written as an SQL script, whose query text may come from a
 * serialized query model kept on the WStoredProcedure. Parameters are rebuilt from the script:
 * every existing parameter is marked deleted, then one parameter is inserted for each one the
 * parser finds. getModel deserializes the stored model and caches it in theModel; setModel stores
 * a new serialized model, takes the query text from it and refreshes parameters. save writes the
 * query with the cached or stored model, and saveAs copies this script into a new one under a
 * parent.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.services.parser.sqlscript.SqlScriptProcedure;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.model.Model;
import com.telrator.common.script.ScriptException;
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

/**
 * Modeler Server namespace SQL script procedure.
 */
public class NSSqlScript extends NSProcedure implements NSSaveAsAble, ChildElementContainer {
    /* Property names */
    public static final String PROPERTY_SQLMODEL = "SQLMODEL";

    /* The models */
    private Model theModel = null;

    /**
     * Defines a new NSSqlScript object from a WResource.
     *
     * @param session The shared NSSession object.
     * @param res The backing WResource object.
     */
    public NSSqlScript(NSSession session, WResource res) {
        super(session, res);
    }

    /**
     * @see com.telrator.ui.modeler.ns.NSResource#getResourceTypeName()
     */
    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.sqlScript");
    }

    @Override
    public String getSourceTextTitle() {
        return Utility.getResourceString("modeler.ns.sqlScript.source.title");
    }

    @Override
    protected void doUpdateParameters() {
        WStoredProcedure procedure = getWProcedure();

        // mark all current parameters as deleted
        Iterator iter = procedure.getParameterIterator();
        while (iter.hasNext()) {
            WParameter parameter = (WParameter)iter.next();
            if (!parameter.isDeletedByUser()) {
                parameter.setDeletedByUser(true);
            }
        }

        // Every parse failure below returns after the marking loop, so the old parameters stay
        // flagged deleted and no new ones are added.
        String script = getSourceText();
        SqlScriptProcedure parsedScript = null;
        try {
            parsedScript = ScriptImpl.parse(script, null);
        } catch (ScriptException ex) {
            // cannot parse script so cannot update parameters
            return;
        } catch (CompositeRuntimeException cre) {
            return;
        } catch (Exception ex) {
            // IllegalArgumentException is dropped silently like the parse errors; any other
            // exception is reported first.
            if (ex instanceof IllegalArgumentException) {
                // ignore
                return;
            }
            Utility.handleException(ex);
            return;
        }

        try {
            ScriptParameter[] params = parsedScript.getParameters();
            // A parse result without parameters leaves the procedure with only the flagged-deleted
            // ones.
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    ScriptParameter param = params[i];

                    // map the script parameter direction to the WParameter direction
                    int dir;
                    // Directions 1, 2, 4 and 8 pass through unchanged; any other value becomes 0,
                    // so a direction of 3 is stored as 0.
                    switch (param.getDirection()) {
                    case 1:
                        dir = 1;
                        break;
                    case 2:
                        dir = 2;
                        break;
                    case 4:
                        dir = 4;
                        break;
                    case 8:
                        dir = 8;
                        break;
                    default:
                        dir = 0;
                        break;
                    }

                    DataType type = param.getDt();
                    // The parsed data type is stored on the parameter in its encoded byte form.
                    byte[] typeSer = DataUtil.encodeDataType(type);
                    procedure.insertParameter(null, param.getName(), typeSer, dir);
                }
            }
        } catch (Exception ex) {
            // One try covers the whole loop, so an exception on one parameter stops insertion of
            // the ones after it.
            Utility.handleException(ex);
        }
    }


    /**
     * @return whether or not this NSSqlScript has a created model.
     */
    public boolean hasModel() {
        WResource resource = getWResource();
        // Reads a flag on the current backing resource without calling getWProcedure to resolve
        // the full procedure.
        return resource.localHasModel();
    }


    /**
     * @return The models for this procedure.
     */
    public Model getModel() {
        WStoredProcedure proc = getWProcedure();
        if (proc == null) {
            return null;
        }
        try {
            // Deserialized afresh on each call; the result also replaces theModel, which save
            // writes out.
            byte[] buf = proc.localGetScriptModelSer();
            theModel = ModelUtility.deserializeModel(buf);
            return theModel;
        } catch (Exception ex) {
            Utility.handleException(ex);
            // On failure the error is reported and null returned, leaving theModel as it was.
            return null;
        }
    }

    /**
     *
     * @param model - the model for the stored procedure
     */
    public void setModel(Model model) {
        // TODO: the serialized model should be simple key/value pairs in the wStoredProcedure
        // not a big serialized blob.
        Model oldModel = getModel();
        // getModel above overwrites theModel with the stored model, so this assignment must follow
        // it or the new model would be lost.
        theModel = model;
        WStoredProcedure proc = getWProcedure();

        if (proc == null) {
            // Without a procedure the new model is kept only in theModel.
            return;
        }

        try {
            if (model == null) {
                // Clearing the model drops the stored bytes and refreshes parameters but fires no
                // SQLMODEL change.
                proc.localSetScriptModelSer(null);
                updateParameters();
            } else {
                proc.localSetScriptModelSer(ModelUtility.serializeModel(model));
                // setSourceText also fires SOURCE_TEXT and refreshes parameters, so the script
                // text comes from the model before the SQLMODEL event is sent.
                setSourceText(model.getQueryText());
                firePropertyChange(PROPERTY_SQLMODEL, oldModel, model);
                updateParameters();
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    @Override
    public void save() throws Exception {
        // After setModel(null), theModel is null and the stored bytes were cleared, so the saved
        // model is null too.
        WStoredProcedure wProcedure = getWProcedure();
        // Introspected children only save their annotation, while other scripts save their query
        // together with the last read or set model, or the stored model when none was read or set.
        if(!isIntrospectedChild())
            wProcedure.updateQuery(wProcedure.getQuery(), theModel != null
                ? ModelUtility.serializeModel(theModel) : wProcedure.localGetScriptModelSer());
        else wProcedure.updateAnnotation();
    }


    /**
     * @see com.telrator.ui.modeler.ns.NSSaveAsAble#maySaveAs()
     */
    @Override
    public boolean maySaveAs() {
        // Every SQL script may be copied.
        return true;
    }

    /**
     * @see com.telrator.ui.modeler.ns.NSSaveAsAble#saveAs(com.telrator.ui.modeler.ns.NSContainer, java.lang.String)
     */
    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        try {
            // The new script is created under the given parent first, then its procedure receives
            // a copy of this one's before being saved.
            NSSqlScript newScript = parent.createChildScript(name, false);
            WStoredProcedure procedure = newScript.getWProcedure();
            procedure.copyFrom(getWProcedure());
            newScript.save();
            return newScript;
        } catch (Exception ex) {
            Utility.handleException(ex);
            // The error is reported, then thrown as AbortActionException rather than returning
            // null.
            throw new AbortActionException();
        }
    }

    /**
     * Filled lazily on the first getValidChildElementTypes call and then shared by all instances;
     * it is separate from the private list in NSProcedure.
     */
    protected static List<DataType> childElementTypes = null;

    @Override
    public List<DataType> getValidChildElementTypes() {
        if (childElementTypes == null) {
            childElementTypes = new ArrayList<DataType> ();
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
            // The 22 types are wrapped so callers cannot change the shared list.
            childElementTypes = Collections.unmodifiableList(childElementTypes);
        }
        return childElementTypes;
    }

    @Override
    public ChildElementContainer getParentElementContainer() {
        //XXX all children are top-level
        return null;
    }

}
