package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaMessageMappingType;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * A request to update one or more properties of an existing data source port.
 */
public class CaUpdateDataSourcePortRequest extends CaUpdateBasePortRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourcePortRequest");
    public static final String OPERATION = "updateDataSourcePort";

    /*
     * Element names used in serializing or deserializing the data.
     */
    protected static final String E_INPUT_MAPPING_OPTIONS   = "inputMappingOptions";
    protected static final String E_INPUT_MAPPING_TYPE      = "inputMappingType";
    protected static final String E_INPUT_PIPELINE          = "inputPipeline";
    protected static final String E_OUTPUT_MAPPING_OPTIONS = "outputMappingOptions";
    protected static final String E_OUTPUT_MAPPING_TYPE     = "outputMappingType";
    protected static final String E_OUTPUT_PIPELINE         = "outputPipeline";
    protected static final String E_TIMEOUT                 = "timeout";

    /*
     * Instance member variables for the information provided in the request.
     */
    protected String inputMappingOptions;

    protected CaMessageMappingType inputMappingType;
    protected CaModel inputPipeline;
    protected String outputMappingOptions;
    protected CaMessageMappingType outputMappingType;
    protected CaModel outputPipeline;
    protected String timeout;

    /**
     * Constructor.
     *
     * @param wsdlSession the Web service client session.
     */
    public CaUpdateDataSourcePortRequest(CaSession wsdlSession) {
        // Port fields common to other port updates come from the base port request; this class
        // adds timeout, pipelines and mapping settings.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#invoke()
     */
    @Override
    public CaUpdateDataSourcePortResponse invoke() throws Exception {
        CaUpdateDataSourcePortResponse response = new CaUpdateDataSourcePortResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Returns the input mapping options.
     *
     * @return the input mapping options.
     */
    @Nullable
    public String getInputMappingOptions() {
        // Each getter waits for its member to be created before reading the field.
        waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
        return inputMappingOptions;
    }

    /**
     * Sets the input mapping options.
     *
     * @param inputMappingOptions the input mapping options.
     */
    public void setInputMappingOptions(@Nullable String inputMappingOptions) {
        waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
        this.inputMappingOptions = inputMappingOptions;
    }

    /**
     * Returns the input mapping type.
     *
     * @return the input mapping type or null if member was not previously set.
     */
    @Nullable
    public CaMessageMappingType getInputMappingType() {
        waitForMemberCreated(E_INPUT_MAPPING_TYPE);
        return inputMappingType;
    }

    /**
     * Sets the input mapping type.
     *
     * @param inputMappingType the input mapping type or null to clear this member.
     */
    public void setInputMappingType(@Nullable CaMessageMappingType inputMappingType) {
        waitForMemberCreated(E_INPUT_MAPPING_TYPE);
        // Null clears the mapping type, unlike the list setters elsewhere, which ignore null.
        this.inputMappingType = inputMappingType;
    }

    /**
     * Returns the input pipeline model.
     *
     * @return the input pipeline or null if member was not previously set.
     */
    @Nullable
    public CaModel getInputPipeline() {
        waitForMemberCreated(E_INPUT_PIPELINE);
        return inputPipeline;
    }

    /**
     * Sets the input pipeline model.
     *
     * @param inputPipeline the input pipeline or null to clear this member.
     */
    public void setInputPipeline(@Nullable CaModel inputPipeline) {
        waitForMemberCreated(E_INPUT_PIPELINE);
        this.inputPipeline = inputPipeline;
    }

    /**
     * Returns the output mapping options.
     *
     * @return the output mapping options.
     */
    @Nullable
    public String getOutputMappingOptions() {
        waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        return outputMappingOptions;
    }

    /**
     * Sets the output mapping options.
     *
     * @param outputMappingOptions the output mapping options.
     */
    public void setOutputMappingOptions(@Nullable String outputMappingOptions) {
        waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        this.outputMappingOptions = outputMappingOptions;
    }

    /**
     * Returns the output mapping type.
     *
     * @return the output mapping type or null if member was not previously set.
     */
    @Nullable
    public CaMessageMappingType getOutputMappingType() {
        waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
        return outputMappingType;
    }

    /**
     * Sets the output mapping type.
     *
     * @param outputMappingType the output mapping type or null to clear this member.
     */
    public void setOutputMappingType(@Nullable CaMessageMappingType outputMappingType) {
        waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
        this.outputMappingType = outputMappingType;
    }

    /**
     * Returns the output pipeline model.
     *
     * @return the output pipeline.
     */
    @Nullable
    public CaModel getOutputPipeline() {
        waitForMemberCreated(E_OUTPUT_PIPELINE);
        return outputPipeline;
    }

    /**
     * Sets the output pipeline model.
     *
     * @param outputPipeline the output pipeline or null to clear this member.
     */
    public void setOutputPipeline(@Nullable CaModel outputPipeline) {
        waitForMemberCreated(E_OUTPUT_PIPELINE);
        this.outputPipeline = outputPipeline;
    }

    /**
     * Returns the timeout.
     *
     * @return the timeout.
     */
    @Nullable
    public String getTimeout() {
        waitForMemberCreated(E_TIMEOUT);
        return timeout;
    }

    /**
     * Sets the timeout.
     *
     * @param timeout the timeout.
     */
    public void setTimeout(@Nullable String timeout) {
        waitForMemberCreated(E_TIMEOUT);
        this.timeout = timeout;
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#writeXml(com.telrator.xml.XmlWriter)
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Every element here is optional, so unset values are allowed; the order is timeout, then
        // input settings, then output settings.
        writeSimpleElement(writer, E_TIMEOUT,
                NAMESPACE, timeout, false);
        // Pipelines are written as complex elements; mapping types and options as simple ones.
        writeComplexElement(writer, E_INPUT_PIPELINE,
                NAMESPACE, inputPipeline, false, false);
        writeSimpleElement(writer, E_INPUT_MAPPING_TYPE,
                NAMESPACE, inputMappingType, false);
        writeSimpleElement(writer, E_INPUT_MAPPING_OPTIONS,
                NAMESPACE, inputMappingOptions, false);
        writeComplexElement(writer, E_OUTPUT_PIPELINE,
                NAMESPACE, outputPipeline, false, false);
        writeSimpleElement(writer, E_OUTPUT_MAPPING_TYPE,
                NAMESPACE, outputMappingType, false);
        writeSimpleElement(writer, E_OUTPUT_MAPPING_OPTIONS,
                NAMESPACE, outputMappingOptions, false);
    }

    /**
     * {@inheritDoc}
     * @see com.telrator.client.request.util.common.CaBaseRequest#validate()
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // All port members are optional, so validation only checks the values that are present.
        validate(E_TIMEOUT,               timeout,               null, false);
        validate(E_INPUT_PIPELINE,        inputPipeline,         null, false);
        validate(E_INPUT_MAPPING_TYPE,    inputMappingType,      null, false);
        validate(E_INPUT_MAPPING_OPTIONS, inputMappingOptions,   null, false);
        validate(E_OUTPUT_PIPELINE,       outputPipeline,        null, false);
        validate(E_OUTPUT_MAPPING_TYPE,   outputMappingType,     null, false);
        validate(E_OUTPUT_MAPPING_OPTIONS,outputMappingOptions,  null, false);
     }
}
