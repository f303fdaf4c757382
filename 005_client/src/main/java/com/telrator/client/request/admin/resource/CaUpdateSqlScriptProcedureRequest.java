/*
 * Wraps the input for updateSqlScriptProcedure. It adds script text, an optional model, an
 * explicit-design flag, parameters, an annotation and attributes to the members inherited from
 * CaPathDetailRequest. Only scriptText is marked @NotNull, and validate passes true for it alone.
 * invoke sends this object with a new CaUpdateSqlScriptProcedureResponse, which extends
 * CaResourcesResponse. writeXml writes the members in a fixed order after the inherited ones, and
 * validate checks them in that same order.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaModel;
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
 * This is a wrapper for the input parameters passed to <code>updateSqlScriptProcedure</code>.
 *
 * @see CaUpdateSqlScriptProcedureResponse
 */
public class CaUpdateSqlScriptProcedureRequest extends CaPathDetailRequest
{

    /******************************************************************************/
    /* Constants
     /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name passed to the base constructor.
     */
    public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateSqlScriptProcedureRequest");

    /**
     * Operation name passed to the base constructor.
     */
    public static final String OPERATION = "updateSqlScriptProcedure";

    /**
     * Each of these names is both an XML element name and the key its accessors wait on.
     */
    protected static final String E_ANNOTATION         = "annotation";
    /**
     * Entry element name inside the attributes wrapper; it is also used to tag a new
     * CaAttributeList.
     */
    protected static final String E_ATTRIBUTE          = "attribute";
    protected static final String E_ATTRIBUTES         = "attributes";
    protected static final String E_IS_EXPLICIT_DESIGN = "isExplicitDesign";
    /**
     * Entry element name inside the parameters wrapper; it is also used to tag a new
     * CaParameterList.
     */
    protected static final String E_PARAMETER          = "parameter";
    protected static final String E_PARAMETERS         = "parameters";
    protected static final String E_SCRIPT_MODEL       = "scriptModel";
    protected static final String E_SCRIPT_TEXT        = "scriptText";

    /******************************************************************************/
    /* Attributes
     /******************************************************************************/

    protected String            annotation;
    /**
     * Stays null unless it is set; writeXml and validate receive it with false flags, so null is
     * allowed.
     */
    protected CaAttributeList   attributes;
    /**
     * A Boolean rather than a boolean, so that "not set" (null) can be told apart from false.
     */
    protected Boolean           isExplicitDesign;
    /**
     * Like attributes, this stays null unless it is set and is treated as optional.
     */
    protected CaParameterList   parameters;
    /**
     * Written as a complex element, unlike the simple values around it.
     */
    protected CaModel           scriptModel;
    /**
     * The only member that validate treats as required.
     */
    protected String            scriptText;

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    public CaUpdateSqlScriptProcedureRequest(final CaSession wsdlSession)
    {
        // Binds the request to its session, type name and operation in the base class.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /******************************************************************************/
    /* WebService Methods
     /******************************************************************************/

    @Override
    public CaUpdateSqlScriptProcedureResponse invoke()
            throws Exception
    {
        // A new response is created for each call.
        final CaUpdateSqlScriptProcedureResponse response = new CaUpdateSqlScriptProcedureResponse();
        // The session receives both objects, and any exception it throws passes out of invoke.
        wsdlSession.invoke(this, response);
        return response;
    }

    /******************************************************************************/
    /* Member access methods (get and set)
     /******************************************************************************/

    @Nullable
    public String getAnnotation()
    {
        // Waits on the annotation key before reading.
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    /**
     * Stores the value as given; null is allowed.
     */
    public void setAnnotation(@Nullable final String annotation)
    {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    /**
     * May return null when no attributes were set.
     */
    @Nullable
    public List<CaAttribute> getAttributes()
    {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    /**
     * A CaAttributeList is kept as the same object, another list is copied into a new one tagged
     * with E_ATTRIBUTE, and null leaves the field as it was.
     */
    public void setAttributes(@Nullable final List<CaAttribute> attributes)
    {
        waitForMemberCreated(E_ATTRIBUTES);
        if (attributes instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) attributes;
        } else if (attributes != null) {
            // For example, two attributes in an ArrayList become a new two-entry CaAttributeList.
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }

    /**
     * Returns null when the flag was never set.
     */
    @Nullable
    public Boolean getIsExplicitDesign()
    {
        waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
        return isExplicitDesign;
    }

    /**
     * Accepts null to clear the flag.
     */
    public void setIsExplicitDesign(@Nullable final Boolean isExplicitDesign)
    {
        waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
        this.isExplicitDesign = isExplicitDesign;
    }

    /**
     * May return null when no parameters were set.
     */
    @Nullable
    public List<CaParameter> getParameters()
    {
        waitForMemberCreated(E_PARAMETERS);
        return parameters;
    }

    /**
     * Same conversion rule as setAttributes, with E_PARAMETER as the entry element name.
     */
    public void setParameters(@Nullable final List<CaParameter> parameters)
    {
        waitForMemberCreated(E_PARAMETERS);
        if (parameters instanceof CaParameterList) {
            this.parameters = (CaParameterList) parameters;
        } else if (parameters != null) {
            this.parameters = new CaParameterList(E_PARAMETER);
            this.parameters.addAll(parameters);
        }
    }

    /**
     * Returns null unless a model was set.
     */
    @Nullable
    public CaModel getScriptModel()
    {
        waitForMemberCreated(E_SCRIPT_MODEL);
        return scriptModel;
    }

    /**
     * Stores the model reference as given.
     */
    public void setScriptModel(@Nullable final CaModel scriptModel)
    {
        waitForMemberCreated(E_SCRIPT_MODEL);
        this.scriptModel = scriptModel;
    }

    @NotNull
    public String getScriptText()
    {
        // Waits on the script text key before reading.
        waitForMemberCreated(E_SCRIPT_TEXT);
        return scriptText;
    }

    /**
     * The required member; validate passes true for it.
     */
    public void setScriptText(@NotNull final String scriptText)
    {
        waitForMemberCreated(E_SCRIPT_TEXT);
        // Stored without any check; the null check happens only in validate.
        this.scriptText = scriptText;
    }

    /******************************************************************************/
    /* Overridden XmlSupport methods
     /******************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void writeXml(final XmlWriter writer)
            throws XmlException
    {
        // Inherited path and detail elements are written first.
        super.writeXml(writer);
        // The script text comes first among this class's elements and is written with the required
        // flag set.
        writeSimpleElement(writer, E_SCRIPT_TEXT, NAMESPACE, scriptText, true);
        // Both flags are false, so a null model is accepted.
        writeComplexElement(writer, E_SCRIPT_MODEL, NAMESPACE, scriptModel, false, false);
        // A null flag is passed with the optional flag.
        writeSimpleElement(writer, E_IS_EXPLICIT_DESIGN, NAMESPACE, isExplicitDesign, false);
        // Both list flags are false here, unlike the resources list in CaUpdateResourcesRequest.
        writeListElement(writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
        // The annotation is written before the attributes, which come last.
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        // attribute entries live in the util/common namespace
        writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE,
                "http://www.telrator.com/services/system/util/common", attributes, false, false);
    }

    /**
     * {@inheritDoc}
     *
     * @throws CaValidationException if a member value fails validation.
     */
    @Override
    public void validate()
            throws CaValidationException
    {
        // The base members are checked before this class's members.
        super.validate();
        // Only scriptText gets true, matching its @NotNull accessors.
        validate(E_SCRIPT_TEXT, scriptText, null, true);
        // The model is optional, so false is passed.
        validate(E_SCRIPT_MODEL, scriptModel, null, false);
        // The flag is optional, so false is passed.
        validate(E_IS_EXPLICIT_DESIGN, isExplicitDesign, null, false);
        // The entry name lets each parameter be checked under its own element.
        validate(E_PARAMETERS, parameters, E_PARAMETER, false);
        // The annotation is optional, so false is passed.
        validate(E_ANNOTATION, annotation, null, false);
        // Checked last, in the same position it takes in writeXml.
        validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
    }

}
