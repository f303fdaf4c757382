/*
 * Represents an XQuery transformation whose source text is held in the XQueryModel stored locally
 * on its WStoredProcedure. Reading and writing source text goes through that model. A real change
 * fires a SOURCE_TEXT property event and then refreshes the parameters. Replacing the whole model
 * fires PROPERTY_XQUERY_MODEL before the same refresh. The refresh marks parameters whose
 * direction is 4 as deleted by the user, and updateModelSignatureFromProcedure copies the
 * procedure's input type into the model.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Iterator;

public class NSXQueryTransformation extends NSTransformation implements NSSaveAsAble {

	/**
	 * Property name fired with the new model when setXQueryModel replaces it; the old value is
	 * always passed as null.
	 */
	public static final String PROPERTY_XQUERY_MODEL = "xqueryModel";

	public NSXQueryTransformation(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.xqueryTransformation");   //$NON-NLS-1$
    }

    @Override
    public String getSourceTextTitle() {
        return Utility.getResourceString("modeler.ns.xqueryTransformation.source.title");
    }

    @Override
    public String getSourceText() {
    	WStoredProcedure wProc = getWProcedure();
    	// Returns null when there is no procedure or no model, but an empty string when the model
    	// holds no query, so null means the text is unavailable rather than empty.
    	if (wProc == null)  return null;
		XQueryModel model = getXQueryModel();
		if (model == null)  return null;
		String text = model.getXQuery();
		if (text == null)  return "";
		return text;
    }

    @Override
    public void setSourceText(final String source) {
    	String oldText = getSourceText();
    	WStoredProcedure wProc = getWProcedure();
    	if (wProc == null)  return;
		XQueryModel model = getXQueryModel();
		if (model == null)  return;

		final String oldSource = getSourceText();
		// A null old text counts as empty, so setting "" on a model with no query changes nothing.
		// An unchanged text returns before the model is touched or any event fires.
		final String oldSourceFinal = oldSource == null ? "" : oldSource;
		if (oldSourceFinal.equals(source))  return;

		model.setXQuery(source);

		firePropertyChange("SOURCE_TEXT", oldText, source);

		updateParameters();
    }

	/**
	 * Sets the XQuery model of this transformation's procedure.
	 *
	 * @param	model
	 * 			the XQuery model to set
	 *
	 * @see #getXQueryModel
	 */
	public void setXQueryModel(XQueryModel model)
	{
		getXQueryModel();
    	WStoredProcedure wProc = getWProcedure();
		wProc.localSetXQueryModel(model);
		firePropertyChange(PROPERTY_XQUERY_MODEL, null, model);
		updateParameters();
	}

	/**
	 * Gets the XQuery model of this transformation's procedure.
	 *
	 * @return	the XQuery model of this transformation's procedure
	 */
	public XQueryModel getXQueryModel()
	{
    	WStoredProcedure wProc = getWProcedure();
		return wProc.localGetXQueryModel();
	}

    @Override
    public boolean maySaveAs() {
        return true;
    }

    @Override
	protected void doUpdateParameters() {
        WStoredProcedure procedure = getWProcedure();
        procedure.getParameterIterator();
        Iterator iter = procedure.getParameterIterator();
        // mark every remaining parameter with direction 4 as deleted by the user
        while (iter.hasNext()) {
            WParameter parameter = (WParameter) iter.next();
            if (!parameter.isDeletedByUser() && parameter.getDirection()==4) {
                parameter.setDeletedByUser(true);
            }
        }
    }

    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        try {
            throw new UnsupportedOperationException("NSXQueryTransformation SaveAs not implemented yet!!!");
        } catch (Exception ex) {
            Utility.handleException(ex);
            throw new AbortActionException();
        }
    }

	/**
	 * Updates the model's input signature from the procedure signature.
	 */
	public void updateModelSignatureFromProcedure()
    {
    	WStoredProcedure wProc = getWProcedure();
		// Builds a record type from the procedure's whole signature and keeps only its input part
		// for the model.
		RecordDataType signature = Util.createDataType(wProc);
		RecordDataType inputSignature = signature.getInputType();
		XQueryModel model = getXQueryModel();
		model.setInputSignature(inputSignature);
    }

}
