package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * A request to update properties of the specified data source.
 * <p/>
 * <h3>Elements:</h3>
 * <b>annotation:</b> - The annotation.
 * <br>
 * <b>attributes:</b> <i>{@link CaAttribute}</i>* - The attributes.
 */
public class CaUpdateDataSourceRequest extends CaPathDetailRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceRequest");
    public static final String OPERATION = "updateDataSource";

    /*
     * Element names used in serializing or deserializing the data.
     */
    protected static final String E_ANNOTATION                  = "annotation";
    protected static final String E_ATTRIBUTE                   = "attribute";
    protected static final String E_ATTRIBUTES                  = "attributes";

    /*
     * Instance member variables for the information provided in the request.
     */
    protected String annotation;

    protected CaAttributeList attributes;

    /**
     * Constructor.
     *
     * @param wsdlSession the Web service client session.
     */
    public CaUpdateDataSourceRequest(CaSession wsdlSession) {
        // The path and detail members come from the base path request; this class adds annotation
        // and attributes.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.telrator.client.request.util.common.CaBaseRequest#invoke()
     */
    @Override
    public CaUpdateDataSourceResponse invoke() throws Exception {
        CaUpdateDataSourceResponse response = new CaUpdateDataSourceResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /**
     * Returns the annotation to be updated for the data source.
     *
     * @return the annotation.
     */
    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    /**
     * Sets the annotation to be updated for the data source.
     *
     * @param annotation the annotation.
     */
    public void setAnnotation(@Nullable String annotation) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    /**
     * Returns the attributes to be updated for the data source.
     *
     * @return the attributes.
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        waitForMemberCreated(E_ATTRIBUTES);
        return attributes;
    }

    /**
     * Sets the attributes to be updated for the data source.
     * <p/>
     * If the input {@code attributes} are not of type {@code CaAttributeList} then the
     * items in the {@code attributes} will be copied into a new list.
     *
     * @param attributes the attributes, a null value leaves this member unchanged.
     */
    public void setAttributes(@Nullable List<CaAttribute> attributes) {
        waitForMemberCreated(E_ATTRIBUTES);
        // A streaming attribute list is shared by reference; other lists are copied; null keeps
        // the current value.
        if (attributes instanceof CaAttributeList) {
            this.attributes = (CaAttributeList) attributes;
        }
        else if (attributes != null) {
            this.attributes = new CaAttributeList(E_ATTRIBUTE);
            this.attributes.addAll(attributes);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see com.telrator.client.request.util.common.CaBaseRequest#writeXml(com.telrator.xml.XmlWriter)
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Both elements are optional and are written after whatever the base request writes.
        writeSimpleElement(writer, E_ANNOTATION,
                NAMESPACE, annotation, false);
        writeListElement(writer, E_ATTRIBUTES,
                NAMESPACE, E_ATTRIBUTE,
                "http://www.telrator.com/services/system/util/common", attributes,
                false, false);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.telrator.client.request.util.common.CaBaseRequest#validate()
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Neither annotation nor attributes is required.
        validate(E_ANNOTATION,  annotation, null,           false);
        validate(E_ATTRIBUTES,  attributes, E_ATTRIBUTE,    false);
    }
}
