package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaParameterList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>Java class for updateXQueryProcedureRequest complex type.</p>
 */
public class CaUpdateXQueryProcedureRequest extends CaPathDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateXQueryProcedureRequest");
    public static final String OPERATION = "updateXQueryProcedure";

    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_IS_EXPLICIT_DESIGN = "isExplicitDesign";
    protected static final String E_PARAMETER = "parameter";
    protected static final String E_PARAMETERS = "parameters";
    protected static final String E_XQUERY_TEXT = "xqueryText";

    protected String annotation;
    protected CaAttributeList attributes;
    protected Boolean isExplicitDesign;
    protected CaParameterList parameters;
    protected String xqueryText;

	/**
	 * Binds this request to the updateXQueryProcedure operation.
	 */
	public CaUpdateXQueryProcedureRequest(final CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaUpdateXQueryProcedureResponse invoke() throws Exception {
		CaUpdateXQueryProcedureResponse response = new CaUpdateXQueryProcedureResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

 
    /**
     * Gets the value of the annotation property.
     * 
     * @return Value or null
     */
    public @Nullable String getAnnotation() {
    	waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     * 
     */
    public void setAnnotation(final @Nullable String annotation) {
    	waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    /**
     * Gets the value of the attributes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore, any modification you make to the
     * returned list will be present inside this object.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributes().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link CaAttribute }</p>
     * 
     * @return a list to be filled in by the client or null if not present
     */
    public @Nullable List<CaAttribute> getAttributes() {
    	waitForMemberCreated(E_ATTRIBUTES);
        return this.attributes;
    }

    /**
     * Sets the value of the attributes property.
     *
     * See {@link #getAttributes()} for recommended way of using this property.
     * 
     */
    public void setAttributes(final @Nullable List<CaAttribute> attributes) {
    	waitForMemberCreated(E_ATTRIBUTES);
    	// A CaAttributeList passed in is shared, any other list is copied, and null leaves the
    	// current value unchanged.
    	if( attributes instanceof CaAttributeList) {
    		this.attributes = (CaAttributeList) attributes;
    	} else if( attributes != null ) {
    		this.attributes = new CaAttributeList(E_ATTRIBUTE);
    		this.attributes.addAll(attributes);
    	}
    }

    /**
     * Gets the value of the isExplicitDesign property.
     * 
     * @return Value or null
     */
    public @Nullable Boolean getIsExplicitDesign() {
    	waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
        return isExplicitDesign;
    }

    /**
     * Sets the value of the isExplicitDesign property.
     * 
     */
    public void setIsExplicitDesign(final @Nullable Boolean isExplicitDesign) {
    	waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
        this.isExplicitDesign = isExplicitDesign;
    }

    /**
     * Gets the value of the parameters property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore, any modification you make to the
     * returned list will be present inside this object.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameters().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link CaParameter }</p>
     * 
     * @return a list to be filled in by the client or null if not present
     */
    public @Nullable List<CaParameter> getParameters() {
    	waitForMemberCreated(E_PARAMETERS);
        return this.parameters;
    }

    /**
     * Sets the value of the parameters property.
     *
     * See {@link #getParameters()} for recommended way of using this property.
     * 
     */
    public void setParameters(final @Nullable List<CaParameter> parameters) {
    	waitForMemberCreated(E_PARAMETERS);
    	// A CaParameterList passed in is shared by reference. Any other list is copied into a new
    	// list whose items are written as "parameter"; null leaves the field as it was.
    	if( parameters instanceof CaParameterList) {
    		this.parameters = (CaParameterList) parameters;
    	} else if( parameters != null ) {
    		this.parameters = new CaParameterList(E_PARAMETER);
    		this.parameters.addAll(parameters);
    	}
    }

    /**
     * Gets the value of the xqueryText property.
     * 
     * @return Value
     */
    public @NotNull String getXqueryText() {
    	// The getter is marked @NotNull, yet it returns null until a value has been set.
    	waitForMemberCreated(E_XQUERY_TEXT);
        return xqueryText;
    }

    /**
     * Sets the value of the xqueryText property.
     * 
     */
    public void setXqueryText(final @NotNull String xqueryText) {
    	waitForMemberCreated(E_XQUERY_TEXT);
        this.xqueryText = xqueryText;
    }

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		// After the parent's elements, xqueryText is written first and is the only required
		// element; the order must match validate and the schema.
		super.writeXml(writer);
		writeSimpleElement(writer, E_XQUERY_TEXT, NAMESPACE, xqueryText, true);
		writeSimpleElement(writer, E_IS_EXPLICIT_DESIGN, NAMESPACE, isExplicitDesign, false);
		// Unlike attributes, parameter items use this request's own namespace.
		writeListElement(writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// The true flag makes xqueryText required, so validation covers the null that the @NotNull
		// setter does not block.
		validate(E_XQUERY_TEXT, xqueryText, null, true);
		validate(E_IS_EXPLICIT_DESIGN, isExplicitDesign, null, false);
		validate(E_PARAMETERS, parameters, E_PARAMETER, false);
		validate(E_ANNOTATION, annotation, null, false);
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}
} // CaUpdateXQueryProcedureRequest
