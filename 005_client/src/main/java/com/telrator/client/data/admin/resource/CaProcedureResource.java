/*
 * Holds the settings of a procedure resource and moves them to and from XML in the resource
 * namespace. parseCurrentXmlElement is called once per child element; it fills the matching field
 * and then calls notifyMemberCreated with that element's name. Every getter and setter first calls
 * waitForMemberCreated with the same name, so field access is keyed to the parse of that element.
 * writeXml emits the base resource content and then this class's elements in a fixed order.
 * validate checks the base class and then each field by element name.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.list.CaParameterList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a procedure resource in configuration.
 */
@SuppressWarnings("UnusedDeclaration")
public class CaProcedureResource extends CaResource {

    /**
     * Namespace URI used for every element this class writes; XS_TYPE below is also built from it.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Qualified schema type name that the public constructor passes to CaResource; subclasses
     * supply their own through the protected constructor.
     */
    public static final QName  XS_TYPE   = new QName(NAMESPACE, "procedureResource");

    /**
     * Each constant is an element's local name and serves three roles: the name matched in
     * parseCurrentXmlElement, the name written by writeXml, and the key given to
     * waitForMemberCreated and notifyMemberCreated. Changing a value changes all three at once.
     */
    protected static final String E_EXPLICITLY_DESIGNED          = "explicitlyDesigned";
    protected static final String E_EXTERNAL_DATA_SOURCE_PATH    = "externalDataSourcePath";
    protected static final String E_EXTERNAL_SQL_TEXT            = "externalSqlText";
    protected static final String E_INPUT_MAPPING_OPTIONS        = "inputMappingOptions";
    protected static final String E_INPUT_MAPPING_TYPE           = "inputMappingType";
    protected static final String E_INPUT_PIPELINE               = "inputPipeline";
    protected static final String E_IS_FUNCTION                  = "isFunction";
    protected static final String E_JAVA_CLASS_NAME              = "javaClassName";
    protected static final String E_OPERATION_SOAP_ACTION        = "operationSoapAction";
    protected static final String E_OPERATION_SOAP_STYLE         = "operationSoapStyle";
    protected static final String E_OPERATION_SOURCE_NAME        = "operationSourceName";
    protected static final String E_OUTPUT_MAPPING_OPTIONS       = "outputMappingOptions";
    protected static final String E_OUTPUT_MAPPING_TYPE          = "outputMappingType";
    protected static final String E_OUTPUT_PIPELINE              = "outputPipeline";
    /**
     * Name of each item element inside the parameters wrapper. It is given to CaParameterList and
     * to writeListElement, while E_PARAMETERS names the wrapper element.
     */
    protected static final String E_PARAMETER                    = "parameter";
    protected static final String E_PARAMETERS                   = "parameters";
    protected static final String E_SCRIPT_MODEL                 = "scriptModel";
    protected static final String E_SCRIPT_TEXT                  = "scriptText";
    protected static final String E_STREAM_MODEL                 = "streamModel";
    protected static final String E_STREAM_TEXT                  = "streamText";
    protected static final String E_TRANSFORM_MODEL              = "transformModel";
    protected static final String E_TRANSFORM_SOURCE_PATH        = "transformSourcePath";
    protected static final String E_TRANSFORM_SOURCE_TYPE        = "transformSourceType";
    protected static final String E_TRANSFORM_TEXT               = "transformText";
    protected static final String E_USE_PORT_MAPPINGS            = "usePortMappings";
    protected static final String E_USE_PORT_PIPELINES           = "usePortPipelines";
    protected static final String E_XQUERY_MODEL                 = "xqueryModel";
    protected static final String E_XQUERY_TEXT                  = "xqueryText";
    protected static final String E_XSLT_MODEL                   = "xsltModel";
    protected static final String E_XSLT_TEXT                    = "xsltText";

    /**
     * Every field stays null until its element is parsed or its setter is called. Boolean wrappers
     * let an absent element stay null instead of defaulting to false.
     */
    protected Boolean            explicitlyDesigned;
    protected String             externalDataSourcePath;
    protected String             externalSqlText;
    protected String             inputMappingOptions;
    /**
     * Unlike the plain string fields, this one is converted from the element text by
     * CaMessageMappingType.toJavaValue during parsing.
     */
    protected CaMessageMappingType inputMappingType;
    protected String             inputPipeline;
    protected Boolean            isFunction;
    protected String             javaClassName;
    protected String             operationSoapAction;
    protected String             operationSoapStyle;
    protected String             operationSourceName;
    protected String             outputMappingOptions;
    protected CaMessageMappingType outputMappingType;
    protected String             outputPipeline;
    /**
     * Held as a CaParameterList rather than a plain List, because that type parses its own XML and
     * carries the item element name used on output.
     */
    protected CaParameterList    parameters;
    /**
     * The CaModel fields are nested objects that parse their own subtree, unlike the text fields,
     * which hold a single string per element.
     */
    protected CaModel            scriptModel;
    protected String             scriptText;
    protected CaModel            streamModel;
    protected String             streamText;
    protected CaModel            transformModel;
    protected String             transformSourcePath;
    protected String             transformSourceType;
    protected String             transformText;
    protected Boolean            usePortMappings;
    protected Boolean            usePortPipelines;
    protected CaModel            xqueryModel;
    protected String             xqueryText;
    protected CaModel            xsltModel;
    protected String             xsltText;

    /**
     * Builds a resource typed as procedureResource.
     */
    public CaProcedureResource() {
        super(XS_TYPE);
    }

    /**
     * For subclasses that reuse these fields and parse branches under a different schema type.
     */
    protected CaProcedureResource(final QName xsType) {
        super(xsType);
    }

    @Nullable
    public Boolean getExplicitlyDesigned() {
        // Waits on E_EXPLICITLY_DESIGNED, the same key the matching parse branch passes to
        // notifyMemberCreated after assigning the field. Every other accessor follows this pattern
        // with its own constant.
        waitForMemberCreated(E_EXPLICITLY_DESIGNED);
        return explicitlyDesigned;
    }

    public void setExplicitlyDesigned(@Nullable final Boolean explicitlyDesigned) {
        // If waitForMemberCreated returns only after notifyMemberCreated has run for this name,
        // the assignment here falls after the parse branch's write, so the parsed value cannot
        // replace it later in the same parse.
        waitForMemberCreated(E_EXPLICITLY_DESIGNED);
        this.explicitlyDesigned = explicitlyDesigned;
    }

    @Nullable
    public String getExternalDataSourcePath() {
        waitForMemberCreated(E_EXTERNAL_DATA_SOURCE_PATH);
        return externalDataSourcePath;
    }

    public void setExternalDataSourcePath(@Nullable final String externalDataSourcePath) {
        waitForMemberCreated(E_EXTERNAL_DATA_SOURCE_PATH);
        this.externalDataSourcePath = externalDataSourcePath;
    }

    @Nullable
    public String getExternalSqlText() {
        waitForMemberCreated(E_EXTERNAL_SQL_TEXT);
        return externalSqlText;
    }

    public void setExternalSqlText(@Nullable final String externalSqlText) {
        waitForMemberCreated(E_EXTERNAL_SQL_TEXT);
        this.externalSqlText = externalSqlText;
    }

    @Nullable
    public String getInputMappingOptions() {
        waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
        return inputMappingOptions;
    }

    /**
     * Stored verbatim as text. The shown code gives the options no structure and does not check
     * them against the mapping type.
     */
    public void setInputMappingOptions(@Nullable final String inputMappingOptions) {
        waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
        this.inputMappingOptions = inputMappingOptions;
    }

    @Nullable
    public CaMessageMappingType getInputMappingType() {
        // Returns the converted enum value, or null when the element was absent or the field was
        // set to null.
        waitForMemberCreated(E_INPUT_MAPPING_TYPE);
        return inputMappingType;
    }

    public void setInputMappingType(@Nullable final CaMessageMappingType inputMappingType) {
        waitForMemberCreated(E_INPUT_MAPPING_TYPE);
        this.inputMappingType = inputMappingType;
    }

    @Nullable
    public String getInputPipeline() {
        waitForMemberCreated(E_INPUT_PIPELINE);
        return inputPipeline;
    }

    public void setInputPipeline(@Nullable final String inputPipeline) {
        waitForMemberCreated(E_INPUT_PIPELINE);
        this.inputPipeline = inputPipeline;
    }

    @Nullable
    public Boolean getIsFunction() {
        // Returns the wrapper type. Unboxing a null result straight into a boolean would throw
        // NullPointerException, so callers must check for null first.
        waitForMemberCreated(E_IS_FUNCTION);
        return isFunction;
    }

    public void setIsFunction(@Nullable final Boolean isFunction) {
        waitForMemberCreated(E_IS_FUNCTION);
        this.isFunction = isFunction;
    }

    @Nullable
    public String getJavaClassName() {
        waitForMemberCreated(E_JAVA_CLASS_NAME);
        return javaClassName;
    }

    public void setJavaClassName(@Nullable final String javaClassName) {
        waitForMemberCreated(E_JAVA_CLASS_NAME);
        this.javaClassName = javaClassName;
    }

    @Nullable
    public String getOperationSoapAction() {
        waitForMemberCreated(E_OPERATION_SOAP_ACTION);
        return operationSoapAction;
    }

    public void setOperationSoapAction(@Nullable final String operationSoapAction) {
        waitForMemberCreated(E_OPERATION_SOAP_ACTION);
        this.operationSoapAction = operationSoapAction;
    }

    @Nullable
    public String getOperationSoapStyle() {
        waitForMemberCreated(E_OPERATION_SOAP_STYLE);
        return operationSoapStyle;
    }

    public void setOperationSoapStyle(@Nullable final String operationSoapStyle) {
        waitForMemberCreated(E_OPERATION_SOAP_STYLE);
        this.operationSoapStyle = operationSoapStyle;
    }

    @Nullable
    public String getOperationSourceName() {
        waitForMemberCreated(E_OPERATION_SOURCE_NAME);
        return operationSourceName;
    }

    public void setOperationSourceName(@Nullable final String operationSourceName) {
        waitForMemberCreated(E_OPERATION_SOURCE_NAME);
        this.operationSourceName = operationSourceName;
    }

    @Nullable
    public String getOutputMappingOptions() {
        waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        return outputMappingOptions;
    }

    public void setOutputMappingOptions(@Nullable final String outputMappingOptions) {
        waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        this.outputMappingOptions = outputMappingOptions;
    }

    @Nullable
    public CaMessageMappingType getOutputMappingType() {
        waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
        return outputMappingType;
    }

    public void setOutputMappingType(@Nullable final CaMessageMappingType outputMappingType) {
        waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
        this.outputMappingType = outputMappingType;
    }

    @Nullable
    public String getOutputPipeline() {
        waitForMemberCreated(E_OUTPUT_PIPELINE);
        return outputPipeline;
    }

    public void setOutputPipeline(@Nullable final String outputPipeline) {
        waitForMemberCreated(E_OUTPUT_PIPELINE);
        this.outputPipeline = outputPipeline;
    }

    @Nullable
    public List<CaParameter> getParameters() {
        // Returns the field itself rather than a copy, so adding to or removing from the returned
        // list changes what writeXml and validate later see.
        waitForMemberCreated(E_PARAMETERS);
        return parameters;
    }

    public void setParameters(@Nullable final List<CaParameter> parameters) {
        waitForMemberCreated(E_PARAMETERS);
        // A CaParameterList argument is adopted as is: this resource and the caller then share one
        // instance.
        if ((parameters instanceof CaParameterList)) {
            this.parameters = (CaParameterList) parameters;
        } else if (parameters != null) {
            // The item name must be E_PARAMETER, the same name the parse branch uses, so a copied
            // list writes its items the same way a parsed one does.
            this.parameters = new CaParameterList(E_PARAMETER);
            this.parameters.addAll(parameters);
        }
    }

    @Nullable
    public CaModel getScriptModel() {
        // The returned model may be the object made in the parse branch. That object is published
        // through notifyMemberCreated before its parseXml call runs, so it can still have its
        // needs-parse flag set when handed out.
        waitForMemberCreated(E_SCRIPT_MODEL);
        return scriptModel;
    }

    public void setScriptModel(@Nullable final CaModel scriptModel) {
        // Replaces the whole nested model object rather than changing its content.
        waitForMemberCreated(E_SCRIPT_MODEL);
        this.scriptModel = scriptModel;
    }

    @Nullable
    public String getScriptText() {
        waitForMemberCreated(E_SCRIPT_TEXT);
        return scriptText;
    }

    public void setScriptText(@Nullable final String scriptText) {
        waitForMemberCreated(E_SCRIPT_TEXT);
        this.scriptText = scriptText;
    }

    @Nullable
    public CaModel getStreamModel() {
        waitForMemberCreated(E_STREAM_MODEL);
        return streamModel;
    }

    public void setStreamModel(@Nullable final CaModel streamModel) {
        waitForMemberCreated(E_STREAM_MODEL);
        this.streamModel = streamModel;
    }

    @Nullable
    public String getStreamText() {
        waitForMemberCreated(E_STREAM_TEXT);
        return streamText;
    }

    public void setStreamText(@Nullable final String streamText) {
        waitForMemberCreated(E_STREAM_TEXT);
        this.streamText = streamText;
    }

    @Nullable
    public CaModel getTransformModel() {
        waitForMemberCreated(E_TRANSFORM_MODEL);
        return transformModel;
    }

    public void setTransformModel(@Nullable final CaModel transformModel) {
        waitForMemberCreated(E_TRANSFORM_MODEL);
        this.transformModel = transformModel;
    }

    @Nullable
    public String getTransformSourcePath() {
        // Kept as free text with no check against transformSourceType; each of the two is written
        // and validated on its own.
        waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
        return transformSourcePath;
    }

    public void setTransformSourcePath(@Nullable final String transformSourcePath) {
        waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
        this.transformSourcePath = transformSourcePath;
    }

    @Nullable
    public String getTransformSourceType() {
        waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
        return transformSourceType;
    }

    public void setTransformSourceType(@Nullable final String transformSourceType) {
        waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
        this.transformSourceType = transformSourceType;
    }

    @Nullable
    public String getTransformText() {
        waitForMemberCreated(E_TRANSFORM_TEXT);
        return transformText;
    }

    public void setTransformText(@Nullable final String transformText) {
        waitForMemberCreated(E_TRANSFORM_TEXT);
        this.transformText = transformText;
    }

    @Nullable
    public Boolean getUsePortMappings() {
        // Null means the element was absent, which writeXml passes on as a null value.
        waitForMemberCreated(E_USE_PORT_MAPPINGS);
        return usePortMappings;
    }

    public void setUsePortMappings(@Nullable final Boolean usePortMappings) {
        waitForMemberCreated(E_USE_PORT_MAPPINGS);
        this.usePortMappings = usePortMappings;
    }

    @Nullable
    public Boolean getUsePortPipelines() {
        waitForMemberCreated(E_USE_PORT_PIPELINES);
        return usePortPipelines;
    }

    public void setUsePortPipelines(@Nullable final Boolean usePortPipelines) {
        waitForMemberCreated(E_USE_PORT_PIPELINES);
        this.usePortPipelines = usePortPipelines;
    }

    @Nullable
    public CaModel getXqueryModel() {
        waitForMemberCreated(E_XQUERY_MODEL);
        return xqueryModel;
    }

    public void setXqueryModel(@Nullable final CaModel xqueryModel) {
        waitForMemberCreated(E_XQUERY_MODEL);
        this.xqueryModel = xqueryModel;
    }

    @Nullable
    public String getXqueryText() {
        waitForMemberCreated(E_XQUERY_TEXT);
        return xqueryText;
    }

    public void setXqueryText(@Nullable final String xqueryText) {
        waitForMemberCreated(E_XQUERY_TEXT);
        // Holds the query text independently of xqueryModel: the two are parsed, written and
        // validated as separate elements, and neither setter touches the other.
        this.xqueryText = xqueryText;
    }

    @Nullable
    public CaModel getXsltModel() {
        waitForMemberCreated(E_XSLT_MODEL);
        return xsltModel;
    }

    public void setXsltModel(@Nullable final CaModel xsltModel) {
        waitForMemberCreated(E_XSLT_MODEL);
        this.xsltModel = xsltModel;
    }

    @Nullable
    public String getXsltText() {
        waitForMemberCreated(E_XSLT_TEXT);
        return xsltText;
    }

    public void setXsltText(@Nullable final String xsltText) {
        waitForMemberCreated(E_XSLT_TEXT);
        // As with the other text fields, no conversion is applied here; the string is handed
        // unchanged to writeSimpleElement on output.
        this.xsltText = xsltText;
    }

    /**
     * Called for each child element of the resource. An if-else chain picks the branch whose
     * constant equals reader.getName(). Scalar branches read the value, assign the field, then
     * notify. Complex branches create the child under the parse lock, notify, and then let the
     * child consume its subtree. Names that match none of the branches go to CaResource.
     */
    @Override
    public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
        // Matches on reader.getName() alone, so the order of elements in the input does not
        // matter. A repeated element is simply parsed again and replaces the earlier value.
        if (E_EXPLICITLY_DESIGNED.equals(reader.getName())) {
            // The field is assigned before notifyMemberCreated, so a getter waiting on this name
            // sees the parsed value rather than null.
            explicitlyDesigned = parseBoolean(reader);
            notifyMemberCreated(E_EXPLICITLY_DESIGNED);
        } else if (E_EXTERNAL_DATA_SOURCE_PATH.equals(reader.getName())) {
            externalDataSourcePath = parseString(reader);
            notifyMemberCreated(E_EXTERNAL_DATA_SOURCE_PATH);
        } else if (E_EXTERNAL_SQL_TEXT.equals(reader.getName())) {
            externalSqlText = parseString(reader);
            notifyMemberCreated(E_EXTERNAL_SQL_TEXT);
        } else if (E_INPUT_MAPPING_OPTIONS.equals(reader.getName())) {
            inputMappingOptions = parseString(reader);
            notifyMemberCreated(E_INPUT_MAPPING_OPTIONS);
        } else if (E_INPUT_MAPPING_TYPE.equals(reader.getName())) {
            // Reads the element's raw characters and maps them with toJavaValue; the result is
            // whatever that method returns for text it does not recognise.
            inputMappingType = CaMessageMappingType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_INPUT_MAPPING_TYPE);
        } else if (E_INPUT_PIPELINE.equals(reader.getName())) {
            inputPipeline = parseString(reader);
            notifyMemberCreated(E_INPUT_PIPELINE);
        } else if (E_IS_FUNCTION.equals(reader.getName())) {
            isFunction = parseBoolean(reader);
            notifyMemberCreated(E_IS_FUNCTION);
        } else if (E_JAVA_CLASS_NAME.equals(reader.getName())) {
            javaClassName = parseString(reader);
            notifyMemberCreated(E_JAVA_CLASS_NAME);
        } else if (E_OPERATION_SOAP_ACTION.equals(reader.getName())) {
            operationSoapAction = parseString(reader);
            notifyMemberCreated(E_OPERATION_SOAP_ACTION);
        } else if (E_OPERATION_SOAP_STYLE.equals(reader.getName())) {
            operationSoapStyle = parseString(reader);
            notifyMemberCreated(E_OPERATION_SOAP_STYLE);
        } else if (E_OPERATION_SOURCE_NAME.equals(reader.getName())) {
            operationSourceName = parseString(reader);
            notifyMemberCreated(E_OPERATION_SOURCE_NAME);
        } else if (E_OUTPUT_MAPPING_OPTIONS.equals(reader.getName())) {
            outputMappingOptions = parseString(reader);
            notifyMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        } else if (E_OUTPUT_MAPPING_TYPE.equals(reader.getName())) {
            outputMappingType = CaMessageMappingType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_OUTPUT_MAPPING_TYPE);
        } else if (E_OUTPUT_PIPELINE.equals(reader.getName())) {
            outputPipeline = parseString(reader);
            notifyMemberCreated(E_OUTPUT_PIPELINE);
        } else if (E_PARAMETERS.equals(reader.getName())) {
            // The new list is created and flagged as needing parse while holding
            // parseInfo.parseLock, so other code that takes the same lock sees the field and its
            // flag change together.
            synchronized (parseInfo.parseLock) {
                parameters = new CaParameterList(E_PARAMETER);
                parameters.setNeedsParse(true);
            }
            // The notify happens before parseXml, so a getter waiting on this name gets the list
            // object without waiting for all its items to be read.
            notifyMemberCreated(E_PARAMETERS);
            // Hands the reader to the list, which reads the parameters subtree itself; this branch
            // never parses any parameter element directly.
            parameters.parseXml(reader);
        } else if (E_SCRIPT_MODEL.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                // Same create, flag, notify, then parse sequence as for parameters; streamModel,
                // transformModel, xqueryModel and xsltModel below repeat it.
                scriptModel = new CaModel();
                scriptModel.setNeedsParse(true);
            }
            notifyMemberCreated(E_SCRIPT_MODEL);
            scriptModel.parseXml(reader);
        } else if (E_SCRIPT_TEXT.equals(reader.getName())) {
            scriptText = parseString(reader);
            notifyMemberCreated(E_SCRIPT_TEXT);
        } else if (E_STREAM_MODEL.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                streamModel = new CaModel();
                streamModel.setNeedsParse(true);
            }
            notifyMemberCreated(E_STREAM_MODEL);
            streamModel.parseXml(reader);
        } else if (E_STREAM_TEXT.equals(reader.getName())) {
            streamText = parseString(reader);
            notifyMemberCreated(E_STREAM_TEXT);
        } else if (E_TRANSFORM_MODEL.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                transformModel = new CaModel();
                transformModel.setNeedsParse(true);
            }
            notifyMemberCreated(E_TRANSFORM_MODEL);
            transformModel.parseXml(reader);
        } else if (E_TRANSFORM_SOURCE_PATH.equals(reader.getName())) {
            transformSourcePath = parseString(reader);
            notifyMemberCreated(E_TRANSFORM_SOURCE_PATH);
        } else if (E_TRANSFORM_SOURCE_TYPE.equals(reader.getName())) {
            transformSourceType = parseString(reader);
            notifyMemberCreated(E_TRANSFORM_SOURCE_TYPE);
        } else if (E_TRANSFORM_TEXT.equals(reader.getName())) {
            transformText = parseString(reader);
            notifyMemberCreated(E_TRANSFORM_TEXT);
        } else if (E_USE_PORT_MAPPINGS.equals(reader.getName())) {
            usePortMappings = parseBoolean(reader);
            notifyMemberCreated(E_USE_PORT_MAPPINGS);
        } else if (E_USE_PORT_PIPELINES.equals(reader.getName())) {
            usePortPipelines = parseBoolean(reader);
            notifyMemberCreated(E_USE_PORT_PIPELINES);
        } else if (E_XQUERY_MODEL.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                xqueryModel = new CaModel();
                xqueryModel.setNeedsParse(true);
            }
            notifyMemberCreated(E_XQUERY_MODEL);
            xqueryModel.parseXml(reader);
        } else if (E_XQUERY_TEXT.equals(reader.getName())) {
            xqueryText = parseString(reader);
            notifyMemberCreated(E_XQUERY_TEXT);
        } else if (E_XSLT_MODEL.equals(reader.getName())) {
            synchronized (parseInfo.parseLock) {
                xsltModel = new CaModel();
                xsltModel.setNeedsParse(true);
            }
            notifyMemberCreated(E_XSLT_MODEL);
            xsltModel.parseXml(reader);
        } else if (E_XSLT_TEXT.equals(reader.getName())) {
            xsltText = parseString(reader);
            notifyMemberCreated(E_XSLT_TEXT);
        } else {
            // Unmatched names, including elements owned by CaResource, fall through to the parent,
            // so subclasses that override this method must call super to keep those elements.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(final XmlWriter writer) throws XmlException {
        // Base resource content is written first, so this class's elements always follow the
        // inherited ones in the output.
        super.writeXml(writer);

        // Writes the parameters wrapper in NAMESPACE with one E_PARAMETER child per item, taking
        // the list from the field directly rather than through the waiting getter.
        writeListElement(writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
        // Writing follows this fixed order rather than declaration order: parameters first, then
        // the scalar and model elements, with isFunction last. Parsing accepts any order, but the
        // output sequence is decided only here.
        writeSimpleElement(writer, E_EXPLICITLY_DESIGNED, NAMESPACE, explicitlyDesigned, false);
        writeSimpleElement(writer, E_EXTERNAL_DATA_SOURCE_PATH, NAMESPACE, externalDataSourcePath, false);
        writeSimpleElement(writer, E_EXTERNAL_SQL_TEXT, NAMESPACE, externalSqlText, false);
        writeSimpleElement(writer, E_JAVA_CLASS_NAME, NAMESPACE, javaClassName, false);
        writeSimpleElement(writer, E_OPERATION_SOAP_STYLE, NAMESPACE, operationSoapStyle, false);
        writeSimpleElement(writer, E_OPERATION_SOAP_ACTION, NAMESPACE, operationSoapAction, false);
        writeSimpleElement(writer, E_OPERATION_SOURCE_NAME, NAMESPACE, operationSourceName, false);
        writeSimpleElement(writer, E_USE_PORT_MAPPINGS, NAMESPACE, usePortMappings, false);
        writeSimpleElement(writer, E_USE_PORT_PIPELINES, NAMESPACE, usePortPipelines, false);
        writeSimpleElement(writer, E_INPUT_PIPELINE, NAMESPACE, inputPipeline, false);
        writeSimpleElement(writer, E_INPUT_MAPPING_TYPE, NAMESPACE, inputMappingType, false);
        writeSimpleElement(writer, E_INPUT_MAPPING_OPTIONS, NAMESPACE, inputMappingOptions, false);
        writeSimpleElement(writer, E_OUTPUT_PIPELINE, NAMESPACE, outputPipeline, false);
        writeSimpleElement(writer, E_OUTPUT_MAPPING_TYPE, NAMESPACE, outputMappingType, false);
        writeSimpleElement(writer, E_OUTPUT_MAPPING_OPTIONS, NAMESPACE, outputMappingOptions, false);
        writeSimpleElement(writer, E_SCRIPT_TEXT, NAMESPACE, scriptText, false);
        // Nested models are written as complex elements, each placed straight after its matching
        // text element, except transformModel, which comes before transformText.
        writeComplexElement(writer, E_SCRIPT_MODEL, NAMESPACE, scriptModel, false, false);
        writeComplexElement(writer, E_TRANSFORM_MODEL, NAMESPACE, transformModel, false, false);
        writeSimpleElement(writer, E_TRANSFORM_TEXT, NAMESPACE, transformText, false);
        writeSimpleElement(writer, E_TRANSFORM_SOURCE_PATH, NAMESPACE, transformSourcePath, false);
        writeSimpleElement(writer, E_TRANSFORM_SOURCE_TYPE, NAMESPACE, transformSourceType, false);
        writeSimpleElement(writer, E_STREAM_TEXT, NAMESPACE, streamText, false);
        writeComplexElement(writer, E_STREAM_MODEL, NAMESPACE, streamModel, false, false);
        writeSimpleElement(writer, E_XQUERY_TEXT, NAMESPACE, xqueryText, false);
        writeComplexElement(writer, E_XQUERY_MODEL, NAMESPACE, xqueryModel, false, false);
        writeSimpleElement(writer, E_XSLT_TEXT, NAMESPACE, xsltText, false);
        writeComplexElement(writer, E_XSLT_MODEL, NAMESPACE, xsltModel, false, false);
        // isFunction is written last although it is declared in the middle of the fields.
        writeSimpleElement(writer, E_IS_FUNCTION, NAMESPACE, isFunction, false);
    }

    @Override
    public void validate() throws CaValidationException {
        // Base checks run first; a CaValidationException thrown there stops before any field below
        // is checked.
        super.validate();

        // The literal "parameters" equals the value of E_PARAMETERS, and E_PARAMETER is passed as
        // the item name for the list check.
        validate("parameters", parameters, E_PARAMETER, false);
        // Scalar and model fields pass null as the third argument, where only the list check
        // supplies an item name; the rest follow the same order that writeXml uses.
        validate(E_EXPLICITLY_DESIGNED, explicitlyDesigned, null, false);
        validate(E_EXTERNAL_DATA_SOURCE_PATH, externalDataSourcePath, null, false);
        validate(E_EXTERNAL_SQL_TEXT, externalSqlText, null, false);
        validate(E_JAVA_CLASS_NAME, javaClassName, null, false);
        validate(E_OPERATION_SOAP_STYLE, operationSoapStyle, null, false);
        validate(E_OPERATION_SOAP_ACTION, operationSoapAction, null, false);
        validate(E_OPERATION_SOURCE_NAME, operationSourceName, null, false);
        validate(E_USE_PORT_MAPPINGS, usePortMappings, null, false);
        validate(E_USE_PORT_PIPELINES, usePortPipelines, null, false);
        validate(E_INPUT_PIPELINE, inputPipeline, null, false);
        validate(E_INPUT_MAPPING_TYPE, inputMappingType, null, false);
        validate(E_INPUT_MAPPING_OPTIONS, inputMappingOptions, null, false);
        validate(E_OUTPUT_PIPELINE, outputPipeline, null, false);
        validate(E_OUTPUT_MAPPING_TYPE, outputMappingType, null, false);
        validate(E_OUTPUT_MAPPING_OPTIONS, outputMappingOptions, null, false);
        validate(E_SCRIPT_TEXT, scriptText, null, false);
        validate(E_SCRIPT_MODEL, scriptModel, null, false);
        validate(E_TRANSFORM_MODEL, transformModel, null, false);
        validate(E_TRANSFORM_TEXT, transformText, null, false);
        validate(E_TRANSFORM_SOURCE_PATH, transformSourcePath, null, false);
        validate(E_TRANSFORM_SOURCE_TYPE, transformSourceType, null, false);
        validate(E_STREAM_TEXT, streamText, null, false);
        validate(E_STREAM_MODEL, streamModel, null, false);
        validate(E_XQUERY_TEXT, xqueryText, null, false);
        validate(E_XQUERY_MODEL, xqueryModel, null, false);
        validate(E_XSLT_TEXT, xsltText, null, false);
        validate(E_XSLT_MODEL, xsltModel, null, false);
        validate(E_IS_FUNCTION, isFunction, null, false);
    }

}
