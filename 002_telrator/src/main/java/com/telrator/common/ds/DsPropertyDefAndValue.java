package com.telrator.common.ds;

import com.telrator.common.ds.config.schema.ClauseBean;
import com.telrator.common.ds.config.schema.FunctionBean;
import com.telrator.common.ds.config.schema.PropertyBean;
import com.telrator.common.ds.config.schema.TypeMappingsContainer;

/**
 * A property definition with the value a data source overrides it with. The property type says
 * what the value is: 1 a simple property (a PropertyBean), 2 the type mappings (a
 * TypeMappingsContainer), 3 a clause (a ClauseBean), 4 an operator or 5 a function (a
 * FunctionBean).
 */
@SuppressWarnings("serial")
public class DsPropertyDefAndValue extends DsPropertyDef {

    private byte propertyType;
    private String description;
    private Object value;

    /**
     * Leaves the property type 0, which matches none of the kinds 1 to 5.
     */
    public DsPropertyDefAndValue() {
    }

    public DsPropertyDefAndValue(byte propertyType, String name, String displayName, String description, Object value) {
        // Not required, with type 0 and value type 0. The property type alone says what the value
        // is.
        super(name, displayName, false, 0, (byte) 0);
        this.propertyType = propertyType;
        this.description = description;
        this.value = value;
    }

    public byte getPropertyType() {
        return propertyType;
    }

    public PropertyBean getSimpleValue() {
        // Throws ClassCastException when the value is of another kind; check getPropertyType
        // first.
        return (PropertyBean) value;
    }

    public void setSimpleValue(PropertyBean value) {
        // Unlike setTypeMappingsValue, this does not change the property type.
        this.value = value;
    }

    public TypeMappingsContainer getTypeMappingsValue() {
        return (TypeMappingsContainer) value;
    }

    /** Makes this the type mappings property. */
    public void setTypeMappingsValue(TypeMappingsContainer value) {
        // Set together with the value, so getPropertyType keeps telling which getter fits.
        this.propertyType = 2;
        this.value = value;
    }

    public ClauseBean getClauseValue() {
        return (ClauseBean) value;
    }

    public FunctionBean getFunctionValue() {
        return (FunctionBean) value;
    }

    @Override
    public String toString() {
        // Without a description, only the display name shows, e.g. "Port". With one, it shows
        // "Port - listen port".
        return description == null || description.length() == 0 ? displayName : displayName + " - " + description;
    }
}
