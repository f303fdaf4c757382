/*
 * Adds an annotation, a properties map and an attributes map to the resource identifier. It
 * extends the base SQL with SET ANNOTATION and SET PROPERTIES lines, and writes the properties as
 * JSON through JsonAttributeCodec.
 */
package com.telrator.cdms.services.parser.ddl;

import com.telrator.common.format.FormatPrimitives;
import com.telrator.common.repository.JsonAttributeCodec;

import java.util.Map;

public abstract class DdlResourceSpecification extends DdlResourceId {

    protected String annotation;
    /**
     * Becomes true once setAnnotation runs, even when it is given null, so buildGetSql can tell an
     * explicit NULL from no annotation.
     */
    private boolean annotationIsSet;
    protected Map<String, Object> properties;

    private Map<String, Object> attributes;

    @Override
    protected StringBuilder buildGetSql() {
        StringBuilder result = super.buildGetSql();

        // A null annotation is written as NULL when it was set explicitly, and left out otherwise.
        if (annotation != null || annotationIsSet) {
            result.append("SET ANNOTATION ").append(annotation != null ? annotation : "NULL").append(FormatPrimitives.LS);
        }
        if (properties != null) {
            result.append("SET PROPERTIES ").append(JsonAttributeCodec.doEncode(properties, (byte) 32, true)).append(FormatPrimitives.LS);
        }

        return result;
    }

    void setAnnotation(String annotation) {
        this.annotation = annotation;
        this.annotationIsSet = true;
    }
    public boolean isAnnotationSet() {
        return annotationIsSet;
    }
    public String getAnnotation() {
        return annotation;
    }

    void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }
    public Map<String, Object> getProperties() {
        return properties;
    }

    void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
