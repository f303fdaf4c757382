package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.admin.resource.CaModelType;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.logging.Logger;
import com.telrator.common.oldtransform.OldTransformModel;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformOptions;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * NS node for a transform procedure; covers the newer transform model (subtype -126) and the older
 * XSLT/XQuery model (subtypes -117 and -118).
 */
public class NSTransformation extends NSProcedure
implements ChildElementContainer, NSSaveAsAble
{
	private static final Logger logger = Logger.getLogger(NSTransformation.class);

	public static final String PROPERTY_TRANSFORM_MODEL = "transformModel";

	@Override
	public void save() throws Exception
	{
		// Before saving an explicitly designed XSLT or XQuery procedure, its output signature is
		// copied into the old transform model so the two stay in step. Other subtypes go straight
		// to saveTransform.
		WStoredProcedure wProcedure = this.getWProcedure();
		switch (wProcedure.getSubType()) {
		// XSLT and XQuery procedures
		case -118:
		case -117:
			OldTransformModel model = wProcedure.localGetOldTransformModel();
			if (model != null && wProcedure.isExplicitlyDesigned()){
				RecordDataType signature = wProcedure.getSignature();
				if (signature != null) {
					RecordDataType outputType = signature.getOutputType();
					if (outputType != null){
						model.setOutputSignature(outputType);
					}
				}
			}
		}
		// The rebind resource is null unless setRebindResource was called on this node.
		wProcedure.saveTransform(this.getRebindResource());
	}

	public NSTransformation(NSSession session, WResource res) 
	{
		super(session, res);
	}

	/**
	 * This method returns a string describing the type of this resource.
	 * For example we return "Table" for Tables.
	 * 
	 * @return a readable string describing the resource type.
	 */
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.transformation");
	}

	/**
	 * This method gets the source (view definition) text for view nodes.
	 * This method returns null for non-view nodes.
	 */
	@Override
	public String getSourceText()
	{
		WStoredProcedure wProc = this.getWProcedure();
		if (wProc == null){
			return null;
		}
		switch (wProc.getSubType()) {
		// transform procedure
		case -126:
			// Subtype -126 reads from the new transform model. If it is null, the break falls
			// through to the final return null.
			TransformModel model = getTransformModel();
			if (model != null) {
				return model.getSourceCode();
			}
			break;
		// XQuery and XSLT procedures
		case -117:
		case -118:
			OldTransformModel oldXsltModel = getOldTransformModel();
			if (oldXsltModel == null) {
				return null;
			}
			// A model with no XSLT text gives an empty string, not null, so an existing XSLT or
			// XQuery procedure always shows some source.
			String text = oldXsltModel.getXslt(); 
			if (text == null){
				return "";
			}
			return text;
		}
		return null;
	}

	/**
	 * This is called on the NS thread
	 * 
	 * @see com.telrator.ui.modeler.ns.NSView#setSourceText(java.lang.String)
	 */
	@Override
	public void setSourceText(String source)
	{
		// oldText keeps the raw value, which may be null, for the change event. oldSource is a
		// null-free copy used only for the equality test.
		String oldText = this.getSourceText();
		WStoredProcedure wProc = this.getWProcedure();
		if (wProc == null){
			return;
		}

		// Only the old transform model's text can be set here. A procedure without one ignores the
		// call.
		OldTransformModel model = this.getOldTransformModel();
		if (model == null) {
			return;
		}
		String oldSource = this.getSourceText();
		if (oldSource == null) {
			oldSource = "";
		}
		// Setting the same text again fires no event and does not rebuild the parameters. A null
		// source never counts as equal.
		if (oldSource.equals(source)) {
			return;
		}
		// The model is updated before the event fires, so listeners see the new text. Parameters
		// are rebuilt last from the new model.
		model.setXslt(source);
		this.firePropertyChange(PROPERTY_SOURCE_TEXT, oldText, source);
		this.updateParameters();
	}

	public void setOldTransformModel(OldTransformModel model)
	{
		WStoredProcedure wProc = this.getWProcedure();
		// get the wProc in a state to be persisted
		wProc.localSetOldTransformModel(model);
		// The old value is given as null, so the event always reaches listeners, even when the
		// same model is set again.
		this.firePropertyChange(PROPERTY_TRANSFORM_MODEL, null, model);
		updateParameters();
	}

	/**
	 * @return the old transform model, this is used for xquery or xslt.
	 */
	public OldTransformModel getOldTransformModel()
	{
		// getWProcedure is not checked for null here, unlike in getSourceText.
		WStoredProcedure wProc = this.getWProcedure();
		return wProc.localGetOldTransformModel();
	}

	/**
	 * @param model
	 */
	public void setTransformModel(TransformModel model)
	{
		WStoredProcedure wProc = this.getWProcedure();
		// get the wProc in a state to be persisted
		wProc.localSetTransformModel(model);
		this.firePropertyChange(PROPERTY_TRANSFORM_MODEL, null, model);
		updateParameters();
	}

	/**
	 * @return the transform model (with transform options set).
	 */
	public TransformModel getTransformModel()
	{
		WStoredProcedure wProc = this.getWProcedure();
		// A fresh TransformOptions is attached on every call, so the namespace setting follows the
		// current server config. Any options set earlier on the model are replaced.
		TransformModel transformModel = wProc.localGetTransformModel();
		if (transformModel != null) {

			// default the namespace from the root element
			WConfig useNameSpaceInRootElement;
			try {
				useNameSpaceInRootElement = WConfig.getById(Utility.getSession(), "/sources/transformation/rootElementNamesapce");
				
				TransformOptions options = new TransformOptions();
				// Only the value "true", in any case, turns the option on. If the config lookup
				// fails, the exception is reported and the model is returned without new options.
				options.setRootElementNamesapce("true".equalsIgnoreCase(useNameSpaceInRootElement.getValue()));
				transformModel.setTransformOptions(options);
				
			} catch (Exception ex) {
				Utility.handleException(ex);
			}

		}
		return transformModel;
	}

	/**
	 * This method is called by updateParameters, which in turn is called when
	 * the source text is set on this node.  For procedures without a transform
	 * model, the output parameters are replaced by the output signature of
	 * the old transform model.
	 */
	@Override
	protected void doUpdateParameters()
	{
		// With a new transform model present, nothing is done here. Only procedures that use the
		// old model get their outputs rebuilt.
		TransformModel model = getTransformModel();
		if (model == null) {
			WStoredProcedure procedure = this.getWProcedure();
			procedure.getParameterIterator();
			Iterator<?> iter = procedure.getParameterIterator();
			while (iter.hasNext())
			{
				WParameter parameter = (WParameter)iter.next();
				switch (parameter.getDirection()){
				// output parameter
				case 4:
					if (!parameter.isDeletedByUser()) {
						parameter.setDeletedByUser(true);
					}
				}
			}
			OldTransformModel oldModel = this.getOldTransformModel();
			// Assumes the old model exists whenever the new one is absent; a null oldModel throws
			// here.
			RecordDataType outputs = oldModel.getOutputSignature();
			if (outputs != null) {
				for (int i = 0; i < outputs.getNumElements(); i++) {
					RecordElement element = outputs.getElement(i);
					try {
						byte dataTypeSer[] = DataUtil.encodeDataType(element.getDataType());
						// Every element of the output signature becomes an output parameter, in
						// signature order.
						procedure.insertParameter(null, element.getName(), dataTypeSer, 4);
					} catch (Exception ex) {
						// An element whose type cannot be encoded is logged and skipped, so the
						// parameter list can end up shorter than the signature.
						logger.info("NSTransformation: Failed to encode record element data type: " + element.getDataType());
					}
				}
			}
		}
	}
	
	
	/**
	 * Shared by all instances and filled lazily on first use. The fill is not synchronized.
	 */
	protected static List<DataType> childElementTypes = null;
	/**
	 * This method returns a descriptor for the element types that this
	 * element allows (was allowed) to be added as a child.
	 */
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
			// The list is made unmodifiable so callers cannot change the shared list of types.
			childElementTypes = Collections.unmodifiableList(childElementTypes);
		}
		return childElementTypes;
	}

	/**
	 * This returns the parent container.
	 * This method returns null, since transforms will never be children
	 * of another element.
	 */
	public ChildElementContainer getParentElementContainer() {
		return null;
	}

	/**
	 * This method extracts the appropriate status message to use as a tool-
	 * tip in the UI for this source, if any.
	 * 
	 * @return the source status message, or null
	 */
	public String getSourceStatus()
	{
		WStoredProcedure wProc = this.getWProcedure();
		if (wProc == null){
			return null;
		}
		if (wProc.getImpactLevel() == 0) {
			return null;
		}
		return wProc.getImpactMessage();
	}

	public boolean maySaveAs() {
		WStoredProcedure wProc = this.getWProcedure();
		return wProc != null && wProc.localGetTransformModel() != null;
	}

    /**
     * Creates a new transform procedure under the given parent that holds
     * a copy of this procedure's transform model.
     *
     * @param parent     the parent container
     * @param name       the simple name for the new resource
     * 
     * @return the newly created resource
     */
    public NSResource saveAs(NSContainer parent, String name)
    {
    	// The model is marshalled and unmarshalled so the new procedure gets its own copy, not a
    	// reference shared with this one.
    	try
		{
    		TransformModel oldModel = getTransformModel();
        	String xmlForm = TransformModelCoder.marshall(oldModel);
			TransformModel newModel = TransformModelCoder.unmarshall(xmlForm);

    		final Path path = new Path(parent.getPathname()).append(name);

			CaSessionPool pool = Utility.getCaSessionPool();
			// The empty transform procedure is created in its own transaction first. The NS node
			// is then looked up by path and the copied model is pushed to it in a separate update.
			pool.invokeExplicitTransaction( new CaAbstractSessionTask() {
				@Override
				public void run(CaSession session) throws Exception {
					session.getResourcePort().createResource(path.getParent(),
							path.getName(), CaDetailLevel.NONE, CaResourceType.PROCEDURE,
							CaResourceSubType.TRANSFORM_PROCEDURE, null, null, null, null);
				}
			});


			// 3 is the procedure object type
			NSTransformation newTransform = (NSTransformation)  NSSession.getCurrentSession().getResource(path.toString(), (short) 3);
			CaModel caModel = new CaModel();
			caModel.setType(CaModelType.PROPRIETARY_MODEL);
			caModel.setVersion(1);

			byte[] bytes = TransformModelCoder.getModelTransportBytes(newModel);
			caModel.setProprietaryModel(bytes);
			
			pool.getResourcePort().updateTransformProcedure(newTransform.getPathname(),
					CaDetailLevel.SIMPLE, caModel, newTransform.getAnnotation(), null);
			
	    	return newTransform;
		}
    	catch(Exception ex)
		{
    		Utility.handleException(ex);
    	}
    	// Reached only after a failure has been reported through handleException.
    	throw new AbortActionException();
    }

}
