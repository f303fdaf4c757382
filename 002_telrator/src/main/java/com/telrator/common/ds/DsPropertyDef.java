package com.telrator.common.ds;

import java.io.Serializable;

/**
 * The definition of a data source property as the adapter declares it: its name and display
 * name, its type (the attribute type code) and value type, whether it is required, read-only,
 * visible, advanced or updatable, its default and allowed values, the group it belongs to, its
 * sub-properties, and the property (and value) it depends on.
 */
@SuppressWarnings("serial")
public class DsPropertyDef implements Serializable {

    protected String name;
    protected String displayName;
    protected boolean required;
    /**
     * An attribute type code, as in AttributeDef.
     */
    protected int type;
    protected byte valueType;
    protected Object defaultValue;
    protected Object[] allowableValues;
    protected String dependOnItem;
    /**
     * Holds the value of dependOnItem that this property depends on; either field may be null.
     */
    protected String dependOnValue;
    protected String groupName;
    /**
     * There is no setter; only subclasses and this package can fill it, through the protected
     * field.
     */
    protected DsPropertyDef[] subProps;
    protected boolean advanced;
    protected boolean readOnly;
    /**
     * Updatable, text-updatable and visible default to true. The other flags default to false, and
     * the objects to null.
     */
    protected boolean textUpdatable = true;
    protected boolean updatable = true;
    protected boolean visible = true;

    /**
     * Leaves the name and display name null, and the type and value type 0.
     */
    public DsPropertyDef() {
    }

    /**
     * Leaves the optional parts unset: no default, no allowed values, no group, no dependency and
     * no sub-properties.
     */
    public DsPropertyDef(String name, String displayName, boolean required, int type, byte valueType) {
        this.name = name;
        this.displayName = displayName;
        this.required = required;
        this.type = type;
        this.valueType = valueType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte getValueType() {
        return valueType;
    }

    public void setValueType(byte valueType) {
        this.valueType = valueType;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the array itself, so changes by the caller show in this definition.
     */
    public Object[] getAllowableValues() {
        return allowableValues;
    }

    /**
     * Stores the given array, not a copy.
     */
    public void setAllowableValues(Object[] allowableValues) {
        this.allowableValues = allowableValues;
    }

    public String getDependOnItem() {
        return dependOnItem;
    }

    public void setDependOnItem(String dependOnItem) {
        this.dependOnItem = dependOnItem;
    }

    public String getDependOnValue() {
        return dependOnValue;
    }

    public void setDependOnValue(String dependOnValue) {
        this.dependOnValue = dependOnValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public DsPropertyDef[] getSubProps() {
        return subProps;
    }

    public boolean isAdvanced() {
        return advanced;
    }

    public void setAdvanced(boolean advanced) {
        this.advanced = advanced;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isTextUpdatable() {
        return textUpdatable;
    }

    public void setTextUpdatable(boolean textUpdatable) {
        this.textUpdatable = textUpdatable;
    }

    public boolean isUpdatable() {
        return updatable;
    }

    public void setUpdatable(boolean updatable) {
        this.updatable = updatable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
