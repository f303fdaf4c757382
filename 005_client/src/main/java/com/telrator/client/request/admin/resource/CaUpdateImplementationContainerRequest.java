/*
 * Builds the request that updates an existing implementation container with seven optional
 * settings, added to the elements of CaPathDetailRequest. Input has a pipeline, a mapping type and
 * mapping options, output has the same three, and there is an annotation. invoke() passes this
 * request and a new CaUpdateImplementationContainerResponse to the session and returns that
 * response after the session call returns. writeXml and validate both start with the superclass,
 * then take the input group, the output group and the annotation in that order, all flagged not
 * required. Each getter and setter waits on its element name first.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaMessageMappingType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Updates an existing container.
 *
 */
public class CaUpdateImplementationContainerRequest extends CaPathDetailRequest {

	/**
	 * Each name serves both as the XML tag and as the key that the field's getter and setter pass
	 * to waitForMemberCreated.
	 */
	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_INPUT_MAPPING_OPTIONS = "inputMappingOptions";
	protected static final String E_INPUT_MAPPING_TYPE = "inputMappingType";
	protected static final String E_INPUT_PIPELINE = "inputPipeline";
	protected static final String E_OUTPUT_MAPPING_OPTIONS = "outputMappingOptions";
	protected static final String E_OUTPUT_MAPPING_TYPE = "outputMappingType";
	protected static final String E_OUTPUT_PIPELINE = "outputPipeline";
	
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateImplementationContainerRequest");
	public static final String OPERATION = "updateImplementationContainer";

	// data elements from the request
	// annotation of container
	protected String annotation;
	// input mapping options
	protected String inputMappingOptions;
	// input mapping type
	protected CaMessageMappingType inputMappingType;
	// input pipeline
	protected String inputPipeline;
	// output mapping options
	protected String outputMappingOptions;
	// output mapping type
	protected CaMessageMappingType outputMappingType;
	// output pipeline
	protected String outputPipeline;

	/**
	 * Creates a request for updateImplementationContainer on the given session.
	 */
	public CaUpdateImplementationContainerRequest(CaSession wsdlSession) {
		// Passes the fixed type and operation name, so every instance targets
		// updateImplementationContainer.
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * Calls updateImplementationContainer with the required request data set for a specified
	 * container.
	 * 
	 * @return the {@link CaUpdateImplementationContainerResponse}
	 */
	@Override
	public CaUpdateImplementationContainerResponse invoke() throws Exception {
		CaUpdateImplementationContainerResponse returnResponse = new CaUpdateImplementationContainerResponse();
		wsdlSession.invoke(this, returnResponse);
		return returnResponse;
	}

	@Nullable
	public String getAnnotation() {
		waitForMemberCreated(E_ANNOTATION);return annotation;
	}

	/**
	 * Unlike the list setters in this package, these plain setters assign whatever they get, so
	 * passing null clears a value that was set before.
	 */
	public void setAnnotation(@Nullable String annotation) {
		waitForMemberCreated(E_ANNOTATION);
		this.annotation = annotation;
	}

	@Nullable
	public String getInputMappingOptions() {
		waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);return inputMappingOptions;
	}

	public void setInputMappingOptions(@Nullable String inputMappingOptions) {
		waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
		this.inputMappingOptions = inputMappingOptions;
	}

	@Nullable
	public CaMessageMappingType getInputMappingType() {
		waitForMemberCreated(E_INPUT_MAPPING_TYPE);return inputMappingType;
	}

	/**
	 * The input mapping type is a CaMessageMappingType rather than a String, yet writeXml still
	 * writes it with writeSimpleElement like the string fields.
	 */
	public void setInputMappingType(@Nullable CaMessageMappingType inputMappingType) {
		waitForMemberCreated(E_INPUT_MAPPING_TYPE);
		this.inputMappingType = inputMappingType;
	}

	@Nullable
	public String getInputPipeline() {
		waitForMemberCreated(E_INPUT_PIPELINE);return inputPipeline;
	}

	public void setInputPipeline(@Nullable String inputPipeline) {
		waitForMemberCreated(E_INPUT_PIPELINE);
		this.inputPipeline = inputPipeline;
	}

	@Nullable
	public String getOutputMappingOptions() {
		waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);return outputMappingOptions;
	}

	public void setOutputMappingOptions(@Nullable String outputMappingOptions) {
		waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
		this.outputMappingOptions = outputMappingOptions;
	}

	@Nullable
	public CaMessageMappingType getOutputMappingType() {
		waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);return outputMappingType;
	}

	/**
	 * Output counterpart of setInputMappingType; input and output settings are separate fields, so
	 * setting one group never changes the other.
	 */
	public void setOutputMappingType(@Nullable CaMessageMappingType outputMappingType) {
		waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
		this.outputMappingType = outputMappingType;
	}

	@Nullable
	public String getOutputPipeline() {
		waitForMemberCreated(E_OUTPUT_PIPELINE);return outputPipeline;
	}

	public void setOutputPipeline(@Nullable String outputPipeline) {
		waitForMemberCreated(E_OUTPUT_PIPELINE);
		this.outputPipeline = outputPipeline;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// The order of the calls below is the element order in the XML. Superclass elements come
		// first, then inputPipeline, inputMappingType and inputMappingOptions, then the three
		// output fields in the same pattern, and annotation last, even though the fields are
		// declared alphabetically.
		super.writeXml(writer);
		//not required
		writeSimpleElement(writer, E_INPUT_PIPELINE, NAMESPACE, inputPipeline, false);
		//not required
		writeSimpleElement(writer, E_INPUT_MAPPING_TYPE, NAMESPACE, inputMappingType, false);
		//not required
		writeSimpleElement(writer, E_INPUT_MAPPING_OPTIONS, NAMESPACE, inputMappingOptions, false);
		//not required
		writeSimpleElement(writer, E_OUTPUT_PIPELINE, NAMESPACE, outputPipeline, false);
		//not required
		writeSimpleElement(writer, E_OUTPUT_MAPPING_TYPE, NAMESPACE, outputMappingType, false);
		//not required
		writeSimpleElement(writer, E_OUTPUT_MAPPING_OPTIONS, NAMESPACE, outputMappingOptions, false);
		//not required
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// Checks follow the writeXml order, and every one passes false, so none of these seven
		// fields is demanded here.
		validate(E_INPUT_PIPELINE, inputPipeline, null, false);
		validate(E_INPUT_MAPPING_TYPE, inputMappingType, null, false);
		validate(E_INPUT_MAPPING_OPTIONS, inputMappingOptions, null, false);
		validate(E_OUTPUT_PIPELINE, outputPipeline, null, false);
		validate(E_OUTPUT_MAPPING_TYPE, outputMappingType, null, false);
		validate(E_OUTPUT_MAPPING_OPTIONS, outputMappingOptions, null, false);
		validate(E_ANNOTATION, annotation, null, false);
	}

}
