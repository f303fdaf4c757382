package com.telrator.common.api;

/**
 * The definition of an attribute: its name, type, default value and rules. Update rule 1 means
 * read-only; an implementation type other than 0 means the value is applied by other code.
 */
public class AttributeDef {

    String name;
    int type;
    Object defaultValue;
    String annotation;
    /**
     * Definitions start public and visible, with update rule 0 and implementation type 0, until
     * set otherwise.
     */
    boolean isPublic = true;
    boolean visible = true;
    int updateRule;
    int implementationType;
    /**
     * Starts empty and is never null; callers add children through the returned list.
     */
    AttributeDefList childAttributeDefs = new AttributeDefList();

    public AttributeDef(String name, int type, Object defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /** A new attribute holding the default value. */
    public Attribute getDefaultAttribute() {
        // Each call makes a new attribute, so callers may set its value without touching this
        // definition. The default value object itself is shared.
        return new Attribute(name, type, defaultValue);
    }

    public String getAnnotation() {
        return annotation;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getUpdateRule() {
        return updateRule;
    }

    public int getImplementationType() {
        return implementationType;
    }

    public AttributeDefList getChildAttributeDefs() {
        return childAttributeDefs;
    }

    /**
     * @throws ApiException (9901061) when the value does not fit the type.
     */
    public void validate(Object value) {
        // The type code is passed as a byte, as the coder takes it.
        if (!ApiAttributeCoder.matchAttributeValueAndType(value, (byte) type)) {
            // The message arguments are the rejected value, then the attribute name.
            throw new ApiException("NotAllowed", 9901061, value, name);
        }
    }

    public void validate(Attribute attribute) {
        validate(attribute.getValue());
    }
}
