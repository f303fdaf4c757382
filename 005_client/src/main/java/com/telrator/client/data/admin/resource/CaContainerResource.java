/*
 * Maps the XML complex type containerResource, which extends the resource type handled by
 * CaResource, to a Java object with nineteen optional elements. These cover binding,
 * authentication, connector, timeout, pipeline and message-mapping settings.
 * parseCurrentXmlElement handles those nineteen element names and hands every other name to
 * CaResource. As in CaConnector, a recognised element is stored and then announced through
 * notifyMemberCreated, and every getter and setter first calls waitForMemberCreated with the same
 * element constant. writeXml and validate run the superclass step first, then this type's elements
 * in schema sequence order, none marked required.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/*
 * Class: CaContainerResource 
 */
public class CaContainerResource extends CaResource {

    /**
     * Creates a plain containerResource, passing XS_TYPE up through CaResource to the base coder.
     */
    public CaContainerResource() {
        super(XS_TYPE);
    }
    /**
     * For subclasses whose schema type extends containerResource and must pass their own type name
     * instead.
     */
    protected CaContainerResource(final QName xsType) {
        super(xsType);
    }

    /******************************************************************************************
     * Static Definition
     *
     *  <xs:complexType name="containerResource">
     *    <xs:complexContent>
     *      <xs:extension base="resource">
     *        <xs:sequence>
     *          <xs:element name="childCount" type="xs:integer" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="authMethods" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="requireAllAuthMethods" type="xs:boolean" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="transportSecurity" type="transportSecurityLevel" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="bindingType" type="bindingType" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="bindingProfileType" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="bindingProperties" type="portBindingProperties" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="correlationType" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="isConnectorGroup" type="xs:boolean" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="connector" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="alternateURL" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="timeout" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="inputPipeline" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="inputMappingType" type="messageMappingType" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="inputMappingOptions" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="outputPipeline" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="outputMappingType" type="messageMappingType" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="outputMappingOptions" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *          <xs:element name="implementation" type="xs:string" minOccurs="0" maxOccurs="1"/>
     *        </xs:sequence>
     *      </xs:extension>
     *    </xs:complexContent>
     *  </xs:complexType>
     *
     *
     *******************************************************************************************/

    @SuppressWarnings("UnusedDeclaration")
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /**
     * Qualified name containerResource in the same namespace string CaConnector uses; only the
     * public constructor passes it up.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final QName XS_TYPE = new QName(NAMESPACE, "containerResource");

    // Element names
    protected static final String E_ALTERNATE_URL = "alternateURL";
    protected static final String E_AUTH_METHODS = "authMethods";
    protected static final String E_BINDING_PROFILE_TYPE = "bindingProfileType";
    /**
     * The only element of this type with complex content. It is parsed through
     * CaDerivedTypeFactory and parseXml, and written with writeComplexElement rather than
     * writeSimpleElement.
     */
    protected static final String E_BINDING_PROPERTIES = "bindingProperties";
    protected static final String E_BINDING_TYPE = "bindingType";
    /**
     * Its branch uses parseInteger, whereas the other text elements use parseString, parseBoolean
     * or an enum lookup.
     */
    protected static final String E_CHILD_COUNT = "childCount";
    protected static final String E_CONNECTOR = "connector";
    protected static final String E_CORRELATION_TYPE = "correlationType";
    protected static final String E_IMPLEMENTATION = "implementation";
    protected static final String E_INPUT_MAPPING_OPTIONS = "inputMappingOptions";
    protected static final String E_INPUT_MAPPING_TYPE = "inputMappingType";
    protected static final String E_INPUT_PIPELINE = "inputPipeline";
    /**
     * Together with requireAllAuthMethods, one of the two elements read with parseBoolean.
     */
    protected static final String E_IS_CONNECTOR_GROUP = "isConnectorGroup";
    protected static final String E_OUTPUT_MAPPING_OPTIONS = "outputMappingOptions";
    protected static final String E_OUTPUT_MAPPING_TYPE = "outputMappingType";
    protected static final String E_OUTPUT_PIPELINE = "outputPipeline";
    protected static final String E_REQUIRE_ALL_AUTH_METHODS = "requireAllAuthMethods";
    protected static final String E_TIMEOUT = "timeout";
    protected static final String E_TRANSPORT_SECURITY = "transportSecurity";

    /******************************************************************************************
     * Attributes
     ******************************************************************************************/
    protected String alternateURL;
    /**
     * Kept as the single string parseString returns; this class does not split it into separate
     * methods.
     */
    protected String authMethods;
    protected String bindingProfileType;
    /**
     * Complex child object, null until it is parsed or set.
     */
    protected CaPortBindingProperties bindingProperties;
    /**
     * This field and the other enum-typed fields are set from the element text through that enum's
     * toJavaValue lookup.
     */
    protected CaBindingType bindingType;
    /**
     * Boxed so that null can mean no childCount element was read or set.
     */
    protected Integer childCount;
    protected String connector;
    protected String correlationType;
    protected String implementation;
    protected String inputMappingOptions;
    protected CaMessageMappingType inputMappingType;
    protected String inputPipeline;
    /**
     * Boxed Boolean with three states: true, false, or null when the element was absent and
     * nothing was set.
     */
    protected Boolean isConnectorGroup;
    protected String outputMappingOptions;
    /**
     * Shares CaMessageMappingType with inputMappingType, so both sides map element text through
     * the same toJavaValue lookup.
     */
    protected CaMessageMappingType outputMappingType;
    protected String outputPipeline;
    protected Boolean requireAllAuthMethods;
    /**
     * Stored as text, not as a number or duration; its parse branch uses parseString only.
     */
    protected String timeout;
    /**
     * Enum form of the transportSecurity element, whose schema type is transportSecurityLevel.
     */
    protected CaTransportSecurityLevel transportSecurity;

    /******************************************************************************************
     * XML Properties
     ******************************************************************************************/

    @Nullable
    public String getAlternateURL() {
        // Every getter and setter below has this shape. It calls waitForMemberCreated with the
        // element constant that the matching parse branch passes to notifyMemberCreated, then does
        // a plain field read or write with no copying and no value checks.
        waitForMemberCreated(E_ALTERNATE_URL);
        return alternateURL;
    }

    /**
     * Any value, including null, replaces the field; the value is not examined here, only later by
     * validate.
     */
    public void setAlternateURL(@Nullable final String val) {
        waitForMemberCreated(E_ALTERNATE_URL);
        this.alternateURL = val;
    }

    @Nullable
    public String getAuthMethods() {
        waitForMemberCreated(E_AUTH_METHODS);
        return authMethods;
    }

    public void setAuthMethods(@Nullable final String val) {
        waitForMemberCreated(E_AUTH_METHODS);
        this.authMethods = val;
    }

    @Nullable
    public String getBindingProfileType() {
        waitForMemberCreated(E_BINDING_PROFILE_TYPE);
        return bindingProfileType;
    }

    public void setBindingProfileType(@Nullable final String val) {
        waitForMemberCreated(E_BINDING_PROFILE_TYPE);
        this.bindingProfileType = val;
    }

    /**
     * Returns the held object itself, so changes made through it alter this object's state and
     * what writeXml later emits.
     */
    @Nullable
    public CaPortBindingProperties getBindingProperties() {
        waitForMemberCreated(E_BINDING_PROPERTIES);
        return bindingProperties;
    }

    /**
     * Stores the given reference without copying, unlike CaConnector.setAttributes, which copies
     * lists that are not already a CaAttributeList.
     */
    public void setBindingProperties(@Nullable final CaPortBindingProperties val) {
        waitForMemberCreated(E_BINDING_PROPERTIES);
        this.bindingProperties = val;
    }

    @Nullable
    public CaBindingType getBindingType() {
        waitForMemberCreated(E_BINDING_TYPE);
        return bindingType;
    }

    public void setBindingType(@Nullable final CaBindingType val) {
        waitForMemberCreated(E_BINDING_TYPE);
        this.bindingType = val;
    }

    /**
     * Null when no childCount element was parsed and no value was set.
     */
    @Nullable
    public Integer getChildCount() {
        waitForMemberCreated(E_CHILD_COUNT);
        return childCount;
    }

    public void setChildCount(@Nullable final Integer val) {
        waitForMemberCreated(E_CHILD_COUNT);
        this.childCount = val;
    }

    @Nullable
    public String getConnector() {
        waitForMemberCreated(E_CONNECTOR);
        return connector;
    }

    public void setConnector(@Nullable final String val) {
        waitForMemberCreated(E_CONNECTOR);
        this.connector = val;
    }

    @Nullable
    public String getCorrelationType() {
        waitForMemberCreated(E_CORRELATION_TYPE);
        return correlationType;
    }

    public void setCorrelationType(@Nullable final String val) {
        waitForMemberCreated(E_CORRELATION_TYPE);
        this.correlationType = val;
    }

    @Nullable
    public String getImplementation() {
        waitForMemberCreated(E_IMPLEMENTATION);
        return implementation;
    }

    public void setImplementation(@Nullable final String val) {
        waitForMemberCreated(E_IMPLEMENTATION);
        this.implementation = val;
    }

    @Nullable
    public String getInputMappingOptions() {
        waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
        return inputMappingOptions;
    }

    public void setInputMappingOptions(@Nullable final String val) {
        waitForMemberCreated(E_INPUT_MAPPING_OPTIONS);
        this.inputMappingOptions = val;
    }

    /**
     * Input and output mapping types use the same enum, so both accept the same values.
     */
    @Nullable
    public CaMessageMappingType getInputMappingType() {
        waitForMemberCreated(E_INPUT_MAPPING_TYPE);
        return inputMappingType;
    }

    public void setInputMappingType(@Nullable final CaMessageMappingType val) {
        waitForMemberCreated(E_INPUT_MAPPING_TYPE);
        this.inputMappingType = val;
    }

    @Nullable
    public String getInputPipeline() {
        waitForMemberCreated(E_INPUT_PIPELINE);
        return inputPipeline;
    }

    public void setInputPipeline(@Nullable final String val) {
        waitForMemberCreated(E_INPUT_PIPELINE);
        this.inputPipeline = val;
    }

    /**
     * Returns a boxed Boolean; assigning a null result to a primitive boolean throws
     * NullPointerException through unboxing.
     */
    @Nullable
    public Boolean getIsConnectorGroup() {
        waitForMemberCreated(E_IS_CONNECTOR_GROUP);
        return isConnectorGroup;
    }

    public void setIsConnectorGroup(@Nullable final Boolean val) {
        waitForMemberCreated(E_IS_CONNECTOR_GROUP);
        this.isConnectorGroup = val;
    }

    @Nullable
    public String getOutputMappingOptions() {
        waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        return outputMappingOptions;
    }

    public void setOutputMappingOptions(@Nullable final String val) {
        waitForMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        this.outputMappingOptions = val;
    }

    @Nullable
    public CaMessageMappingType getOutputMappingType() {
        waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
        return outputMappingType;
    }

    public void setOutputMappingType(@Nullable final CaMessageMappingType val) {
        waitForMemberCreated(E_OUTPUT_MAPPING_TYPE);
        this.outputMappingType = val;
    }

    @Nullable
    public String getOutputPipeline() {
        waitForMemberCreated(E_OUTPUT_PIPELINE);
        return outputPipeline;
    }

    public void setOutputPipeline(@Nullable final String val) {
        waitForMemberCreated(E_OUTPUT_PIPELINE);
        this.outputPipeline = val;
    }

    /**
     * Also a boxed value that may be null; test it before using it in a boolean condition, since
     * unboxing null throws.
     */
    @Nullable
    public Boolean getRequireAllAuthMethods() {
        waitForMemberCreated(E_REQUIRE_ALL_AUTH_METHODS);
        return requireAllAuthMethods;
    }

    public void setRequireAllAuthMethods(@Nullable final Boolean val) {
        waitForMemberCreated(E_REQUIRE_ALL_AUTH_METHODS);
        this.requireAllAuthMethods = val;
    }

    @Nullable
    public String getTimeout() {
        waitForMemberCreated(E_TIMEOUT);
        return timeout;
    }

    /**
     * Takes the timeout as free text; validate is the only later check applied to it.
     */
    public void setTimeout(@Nullable final String val) {
        waitForMemberCreated(E_TIMEOUT);
        this.timeout = val;
    }

    /**
     * Null unless a transportSecurity element was parsed or a value was set.
     */
    @Nullable
    public CaTransportSecurityLevel getTransportSecurity() {
        waitForMemberCreated(E_TRANSPORT_SECURITY);
        return transportSecurity;
    }

    public void setTransportSecurity(@Nullable final CaTransportSecurityLevel val) {
        waitForMemberCreated(E_TRANSPORT_SECURITY);
        this.transportSecurity = val;
    }

    /******************************************************************************************
     * XML Reading
     ******************************************************************************************/

    /**
     * Parse current XML element. 
     */
    @Override
    public void parseCurrentXmlElement(final XmlReader in) throws XmlException {
        // Compares the current element name with each constant in turn. Every branch stores the
        // value before calling notifyMemberCreated, so when a name is announced its field is
        // already assigned.
        if (E_ALTERNATE_URL.equals(in.getName())) {
            this.alternateURL = parseString(in);
            notifyMemberCreated(E_ALTERNATE_URL);
        } else if (E_AUTH_METHODS.equals(in.getName())) {
            this.authMethods = parseString(in);
            notifyMemberCreated(E_AUTH_METHODS);
        } else if (E_BINDING_PROFILE_TYPE.equals(in.getName())) {
            this.bindingProfileType = parseString(in);
            notifyMemberCreated(E_BINDING_PROFILE_TYPE);
        } else if (E_BINDING_PROPERTIES.equals(in.getName())) {
            // The child object is created and flagged for parsing while parseInfo.parseLock is
            // held, then announced. Only afterwards is it filled by parseXml, so bindingProperties
            // becomes available before its own content has been read.
            synchronized (parseInfo.parseLock) {
                // The factory receives both the base class CaPortBindingProperties and the reader
                // positioned on this element, rather than the code calling a constructor directly.
                this.bindingProperties = CaDerivedTypeFactory.newInstance(CaPortBindingProperties.class, in);
                this.bindingProperties.setNeedsParse(true);
            }
            notifyMemberCreated(E_BINDING_PROPERTIES);
            this.bindingProperties.parseXml(in);
        } else if (E_BINDING_TYPE.equals(in.getName())) {
            // Enum-typed elements take the element's full text through getAllCharacters and map it
            // with the enum's toJavaValue, whereas string elements go through parseString.
            this.bindingType = CaBindingType.toJavaValue(in.getAllCharacters());
            notifyMemberCreated(E_BINDING_TYPE);
        } else if (E_CHILD_COUNT.equals(in.getName())) {
            // childCount is the only integer element here and the only branch that uses
            // parseInteger.
            this.childCount = parseInteger(in);
            notifyMemberCreated(E_CHILD_COUNT);
        } else if (E_CONNECTOR.equals(in.getName())) {
            this.connector = parseString(in);
            notifyMemberCreated(E_CONNECTOR);
        } else if (E_CORRELATION_TYPE.equals(in.getName())) {
            this.correlationType = parseString(in);
            notifyMemberCreated(E_CORRELATION_TYPE);
        } else if (E_IMPLEMENTATION.equals(in.getName())) {
            this.implementation = parseString(in);
            notifyMemberCreated(E_IMPLEMENTATION);
        } else if (E_INPUT_MAPPING_OPTIONS.equals(in.getName())) {
            this.inputMappingOptions = parseString(in);
            notifyMemberCreated(E_INPUT_MAPPING_OPTIONS);
        } else if (E_INPUT_MAPPING_TYPE.equals(in.getName())) {
            this.inputMappingType = CaMessageMappingType.toJavaValue(in.getAllCharacters());
            notifyMemberCreated(E_INPUT_MAPPING_TYPE);
        } else if (E_INPUT_PIPELINE.equals(in.getName())) {
            this.inputPipeline = parseString(in);
            notifyMemberCreated(E_INPUT_PIPELINE);
        } else if (E_IS_CONNECTOR_GROUP.equals(in.getName())) {
            // Boolean elements go through parseBoolean and are stored boxed, so the field stays
            // null if this element never appears.
            this.isConnectorGroup = parseBoolean(in);
            notifyMemberCreated(E_IS_CONNECTOR_GROUP);
        } else if (E_OUTPUT_MAPPING_OPTIONS.equals(in.getName())) {
            this.outputMappingOptions = parseString(in);
            notifyMemberCreated(E_OUTPUT_MAPPING_OPTIONS);
        } else if (E_OUTPUT_MAPPING_TYPE.equals(in.getName())) {
            this.outputMappingType = CaMessageMappingType.toJavaValue(in.getAllCharacters());
            notifyMemberCreated(E_OUTPUT_MAPPING_TYPE);
        } else if (E_OUTPUT_PIPELINE.equals(in.getName())) {
            this.outputPipeline = parseString(in);
            notifyMemberCreated(E_OUTPUT_PIPELINE);
        } else if (E_REQUIRE_ALL_AUTH_METHODS.equals(in.getName())) {
            this.requireAllAuthMethods = parseBoolean(in);
            notifyMemberCreated(E_REQUIRE_ALL_AUTH_METHODS);
        } else if (E_TIMEOUT.equals(in.getName())) {
            this.timeout = parseString(in);
            notifyMemberCreated(E_TIMEOUT);
        } else if (E_TRANSPORT_SECURITY.equals(in.getName())) {
            this.transportSecurity = CaTransportSecurityLevel.toJavaValue(in.getAllCharacters());
            notifyMemberCreated(E_TRANSPORT_SECURITY);
        } else {
            // Names not matched above, including those of the base resource type, are passed to
            // CaResource.
            super.parseCurrentXmlElement(in);
        }
    }

    /******************************************************************************************
     * XML Writing
     ******************************************************************************************/

    /**
     * Write out this object to an XML writer.
     */
    @Override
    public void writeXml(final XmlWriter out) throws XmlException {
        // Superclass elements come first, as an xs:extension places the base type's sequence
        // before its own. This type's nineteen elements follow in exactly the schema's sequence
        // order, which differs from the alphabetical order of the parse branches.
        super.writeXml(out);
        // The false last argument marks each element as optional, matching minOccurs 0 for every
        // element of this type.
        writeSimpleElement(out, E_CHILD_COUNT,
                NAMESPACE, this.childCount, false);
        writeSimpleElement(out, E_AUTH_METHODS,
                NAMESPACE, this.authMethods, false);
        writeSimpleElement(out, E_REQUIRE_ALL_AUTH_METHODS,
                NAMESPACE, this.requireAllAuthMethods, false);
        writeSimpleElement(out, E_TRANSPORT_SECURITY,
                NAMESPACE, this.transportSecurity, false);
        writeSimpleElement(out, E_BINDING_TYPE,
                NAMESPACE, this.bindingType, false);
        writeSimpleElement(out, E_BINDING_PROFILE_TYPE,
                NAMESPACE, this.bindingProfileType, false);
        // bindingProperties is the one element written through writeComplexElement, which takes
        // two flags where writeSimpleElement takes one.
        writeComplexElement(out, E_BINDING_PROPERTIES,
                NAMESPACE, this.bindingProperties,
                true, false);
        writeSimpleElement(out, E_CORRELATION_TYPE,
                NAMESPACE, this.correlationType, false);
        writeSimpleElement(out, E_IS_CONNECTOR_GROUP,
                NAMESPACE, this.isConnectorGroup, false);
        writeSimpleElement(out, E_CONNECTOR,
                NAMESPACE, this.connector, false);
        writeSimpleElement(out, E_ALTERNATE_URL,
                NAMESPACE, this.alternateURL, false);
        writeSimpleElement(out, E_TIMEOUT,
                NAMESPACE, this.timeout, false);
        writeSimpleElement(out, E_INPUT_PIPELINE,
                NAMESPACE, this.inputPipeline, false);
        writeSimpleElement(out, E_INPUT_MAPPING_TYPE,
                NAMESPACE, this.inputMappingType, false);
        writeSimpleElement(out, E_INPUT_MAPPING_OPTIONS,
                NAMESPACE, this.inputMappingOptions, false);
        writeSimpleElement(out, E_OUTPUT_PIPELINE,
                NAMESPACE, this.outputPipeline, false);
        writeSimpleElement(out, E_OUTPUT_MAPPING_TYPE,
                NAMESPACE, this.outputMappingType, false);
        writeSimpleElement(out, E_OUTPUT_MAPPING_OPTIONS,
                NAMESPACE, this.outputMappingOptions, false);
        // implementation is last in the schema sequence and so is written last.
        writeSimpleElement(out, E_IMPLEMENTATION,
                NAMESPACE, this.implementation, false);
    }

    /**
     * Validates the object structure to ensure it will produce acceptable XML.
     */
    @Override
    public void validate() throws CaValidationException {
        // Runs CaResource's checks first, then one check per element in the same order as
        // writeXml. The third argument is null throughout, as CaConnector passes for its non-list
        // elements, and the required flag is false for every element.
        super.validate();
        validate(E_CHILD_COUNT, this.childCount, null, false);
        validate(E_AUTH_METHODS, this.authMethods, null, false);
        validate(E_REQUIRE_ALL_AUTH_METHODS, this.requireAllAuthMethods, null, false);
        validate(E_TRANSPORT_SECURITY, this.transportSecurity, null, false);
        validate(E_BINDING_TYPE, this.bindingType, null, false);
        validate(E_BINDING_PROFILE_TYPE, this.bindingProfileType, null, false);
        // The complex bindingProperties object is passed to validate just like the simple values.
        validate(E_BINDING_PROPERTIES, this.bindingProperties, null, false);
        validate(E_CORRELATION_TYPE, this.correlationType, null, false);
        validate(E_IS_CONNECTOR_GROUP, this.isConnectorGroup, null, false);
        validate(E_CONNECTOR, this.connector, null, false);
        validate(E_ALTERNATE_URL, this.alternateURL, null, false);
        validate(E_TIMEOUT, this.timeout, null, false);
        validate(E_INPUT_PIPELINE, this.inputPipeline, null, false);
        validate(E_INPUT_MAPPING_TYPE, this.inputMappingType, null, false);
        validate(E_INPUT_MAPPING_OPTIONS, this.inputMappingOptions, null, false);
        validate(E_OUTPUT_PIPELINE, this.outputPipeline, null, false);
        validate(E_OUTPUT_MAPPING_TYPE, this.outputMappingType, null, false);
        validate(E_OUTPUT_MAPPING_OPTIONS, this.outputMappingOptions, null, false);
        validate(E_IMPLEMENTATION, this.implementation, null, false);
    }

}
