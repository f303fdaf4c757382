/*
 * Holds the seven optional fields shared by requests that update an operation procedure: a
 * port-mapping flag, plus a pipeline, a mapping type and mapping options for each of the input and
 * output sides. The class is abstract, has no invoke method and has no QName of its own, so
 * concrete subclasses supply the XML type and operation name through the protected constructor.
 * writeXml and validate append these members after the content and checks inherited from
 * CaPathDetailRequest.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaMessageMappingType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public abstract class CaUpdateOperationProcedureRequest extends CaPathDetailRequest
{
	protected String inputMappingOptions;
	protected CaMessageMappingType inputMappingType;
	protected String inputPipeline;
	protected String outputMappingOptions;
	protected CaMessageMappingType outputMappingType;
	protected String outputPipeline;
	protected Boolean usePortMappings;

	protected static final String E_INPUT_MAPPING_OPTIONS = "inputMappingOptions";
	protected static final String E_INPUT_MAPPING_TYPE = "inputMappingType";
	protected static final String E_INPUT_PIPELINE = "inputPipeline";
	protected static final String E_OUTPUT_MAPPING_OPTIONS = "outputMappingOptions";
	protected static final String E_OUTPUT_MAPPING_TYPE = "outputMappingType";
	protected static final String E_OUTPUT_PIPELINE = "outputPipeline";
	protected static final String E_USE_PORT_MAPPINGS = "usePortMappings";

	/**
	 * Protected, because only a subclass knows the XML type and operation name to pass up.
	 */
	protected CaUpdateOperationProcedureRequest(CaSession wsdlSession, QName xsType, String operation) {
		super(wsdlSession, xsType, operation);
	}

	@Nullable
	public String getInputMappingOptions() {
		// As in every accessor here, waitForMemberCreated is called with the member's element-name
		// constant before the field is read or assigned. The same constant names the element in
		// writeXml and validate.
		waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
		return inputMappingOptions;
	}

	public void setInputMappingOptions(@Nullable String value) {
		waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
		inputMappingOptions = value;
	}

	@Nullable
	public CaMessageMappingType getInputMappingType() {
		waitForMemberCreated(E_INPUT_MAPPING_TYPE);
		return inputMappingType;
	}

	public void setInputMappingType(@Nullable CaMessageMappingType value) {
		waitForMemberCreated(E_INPUT_MAPPING_TYPE);
		inputMappingType = value;
	}

	@Nullable
	public String getInputPipeline() {
		waitForMemberCreated(E_INPUT_PIPELINE);
		return inputPipeline;
	}

	public void setInputPipeline(@Nullable String value) {
		waitForMemberCreated(E_INPUT_PIPELINE);
		inputPipeline = value;
	}

	@Nullable
	public String getOutputMappingOptions() {
		waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
		return outputMappingOptions;
	}

	public void setOutputMappingOptions(@Nullable String value) {
		waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
		outputMappingOptions = value;
	}

	@Nullable
	public CaMessageMappingType getOutputMappingType() {
		waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
		return outputMappingType;
	}

	public void setOutputMappingType(@Nullable CaMessageMappingType value) {
		waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
		outputMappingType = value;
	}

	@Nullable
	public String getOutputPipeline() {
		waitForMemberCreated(E_OUTPUT_PIPELINE);
		return outputPipeline;
	}

	public void setOutputPipeline(@Nullable String value) {
		waitForMemberCreated(E_OUTPUT_PIPELINE);
		outputPipeline = value;
	}

	@Nullable
	public Boolean getUsePortMappings() {
		waitForMemberCreated(E_USE_PORT_MAPPINGS);
		return usePortMappings;
	}

	public void setUsePortMappings(@Nullable Boolean value) {
		waitForMemberCreated(E_USE_PORT_MAPPINGS);
		usePortMappings = value;
	}

	/**
	 * Writes usePortMappings first, then the input pipeline, mapping type and options, then the
	 * same three for the output side. This sequence differs from the field declaration order, and
	 * validate follows it. The namespace is a string literal because this abstract class declares
	 * no NAMESPACE constant. It equals the NAMESPACE that the concrete classes in this package
	 * define.
	 */
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// Each call passes false as the last argument, matching the @Nullable accessors, so any of
		// the seven members may be null.
		writeSimpleElement(writer, E_USE_PORT_MAPPINGS, "http://www.telrator.com/services/system/admin/resource", usePortMappings, false);
		writeSimpleElement(writer, E_INPUT_PIPELINE, "http://www.telrator.com/services/system/admin/resource", inputPipeline, false);
		writeSimpleElement(writer, E_INPUT_MAPPING_TYPE, "http://www.telrator.com/services/system/admin/resource", inputMappingType, false);
		writeSimpleElement(writer, E_INPUT_MAPPING_OPTIONS, "http://www.telrator.com/services/system/admin/resource", inputMappingOptions, false);
		writeSimpleElement(writer, E_OUTPUT_PIPELINE, "http://www.telrator.com/services/system/admin/resource", outputPipeline, false);
		writeSimpleElement(writer, E_OUTPUT_MAPPING_TYPE, "http://www.telrator.com/services/system/admin/resource", outputMappingType, false);
		writeSimpleElement(writer, E_OUTPUT_MAPPING_OPTIONS, "http://www.telrator.com/services/system/admin/resource", outputMappingOptions, false);
	}

	public void validate() throws CaValidationException {
		// The inherited checks run first, so a failure in the base fields throws before any of
		// these seven members is checked.
		super.validate();
		validate(E_USE_PORT_MAPPINGS, usePortMappings, null, false);
		validate(E_INPUT_PIPELINE, inputPipeline, null, false);
		validate(E_INPUT_MAPPING_TYPE, inputMappingType, null, false);
		validate(E_INPUT_MAPPING_OPTIONS, inputMappingOptions, null, false);
		validate(E_OUTPUT_PIPELINE, outputPipeline, null, false);
		validate(E_OUTPUT_MAPPING_TYPE, outputMappingType, null, false);
		validate(E_OUTPUT_MAPPING_OPTIONS, outputMappingOptions, null, false);
	}
}
