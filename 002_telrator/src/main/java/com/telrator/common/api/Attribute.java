package com.telrator.common.api;

/**
 * A named, typed value (the types are the codes of AbstractAttributeCoder: 1 boolean, 6 integer,
 * 9 string, 37 password, ...). An attribute without a value is unset.
 */
public class Attribute {

    private String name;
    private int type;
    private Object value;
    private boolean readOnly;
    private Long changeToken;

    public Attribute(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /**
     * The value object is shared, not copied, so a mutable value stays linked to the original
     * attribute.
     */
    public Attribute(Attribute a) {
        this(a.name, a.type, a.value);
        this.readOnly = a.readOnly;
        this.changeToken = a.changeToken;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Only a null value counts as unset.
     */
    public boolean isUnset() {
        return value == null;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * A missing token reads as 0, so a token of 0 cannot be told apart from no token.
     */
    public long getChangeToken() {
        return changeToken == null ? 0 : changeToken;
    }

    public void setChangeToken(Long changeToken) {
        this.changeToken = changeToken;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
