package com.telrator.client.data.util.common;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Definition of an attribute that a resource or domain type has: its name and type, how it is shown, its default,
 * allowed values and bounds, and the expression it depends on.
 */
public class CaAttributeDef extends CaJavaXmlCoder {

    /**
     * Same namespace as CaAttribute; every element of this class is written in it.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "attributeDef");

    protected static final String E_NAME                  = "name";
    protected static final String E_TYPE                  = "type";
    protected static final String E_DISPLAY_NAME          = "displayName";
    protected static final String E_ANNOTATION            = "annotation";
    protected static final String E_REQUIRED              = "required";
    protected static final String E_VISIBLE               = "visible";
    protected static final String E_UPDATE_RULE           = "updateRule";
    protected static final String E_EDITOR_HINT           = "editorHint";
    protected static final String E_DEFAULT_VALUE         = "defaultValue";
    protected static final String E_ALLOWED_VALUES        = "allowedValues";
    protected static final String E_ALLOWED_VALUE         = "allowedValue";
    protected static final String E_MIN_VALUE             = "minValue";
    protected static final String E_MAX_VALUE             = "maxValue";
    protected static final String E_UNIT_NAME             = "unitName";
    protected static final String E_DEPENDENCY_EXPRESSION = "dependencyExpression";

    protected String name;
    protected CaAttributeType type;
    protected String displayName;
    protected String annotation;
    /**
     * Boxed Booleans, so null means the element was not given, which is distinct from false.
     */
    protected Boolean required;
    protected Boolean visible;
    protected CaAttributeUpdateRule updateRule;
    protected CaAttributeEditorHint editorHint;
    protected String defaultValue;
    /**
     * Each entry is written and read as an allowedValue element inside allowedValues, not as item
     * as in CaAttribute.
     */
    protected StringList allowedValues;
    /**
     * The bounds are held as strings. Nothing in this class compares them with each other, with
     * the default or with the allowed values.
     */
    protected String minValue;
    protected String maxValue;
    protected String unitName;
    protected String dependencyExpression;

    public CaAttributeDef() {
        super(XS_TYPE);
    }

    protected CaAttributeDef(QName xsType) {
        super(xsType);
    }

    /**
     * Waits until the name member has been created, so a read made while parsing is still under
     * way returns the parsed value.
     */
    @NotNull
    public String getName() {
        waitForMemberCreated(E_NAME);
        return name;
    }

    /**
     * Waiting first keeps a value set here from being replaced when the name element is parsed
     * afterwards.
     */
    public void setName(@NotNull String name) {
        waitForMemberCreated(E_NAME);
        this.name = name;
    }

    @NotNull
    public CaAttributeType getType() {
        waitForMemberCreated(E_TYPE);
        return type;
    }

    public void setType(@NotNull CaAttributeType type) {
        waitForMemberCreated(E_TYPE);
        this.type = type;
    }

    @Nullable
    public String getDisplayName() {
        waitForMemberCreated(E_DISPLAY_NAME);
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        waitForMemberCreated(E_DISPLAY_NAME);
        this.displayName = displayName;
    }

    @Nullable
    public String getAnnotation() {
        waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    public void setAnnotation(@Nullable String annotation) {
        waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    @Nullable
    public Boolean getRequired() {
        waitForMemberCreated(E_REQUIRED);
        return required;
    }

    public void setRequired(@Nullable Boolean required) {
        waitForMemberCreated(E_REQUIRED);
        this.required = required;
    }

    @Nullable
    public Boolean getVisible() {
        waitForMemberCreated(E_VISIBLE);
        return visible;
    }

    public void setVisible(@Nullable Boolean visible) {
        waitForMemberCreated(E_VISIBLE);
        this.visible = visible;
    }

    @Nullable
    public CaAttributeUpdateRule getUpdateRule() {
        waitForMemberCreated(E_UPDATE_RULE);
        return updateRule;
    }

    public void setUpdateRule(@Nullable CaAttributeUpdateRule updateRule) {
        waitForMemberCreated(E_UPDATE_RULE);
        this.updateRule = updateRule;
    }

    @Nullable
    public CaAttributeEditorHint getEditorHint() {
        waitForMemberCreated(E_EDITOR_HINT);
        return editorHint;
    }

    public void setEditorHint(@Nullable CaAttributeEditorHint editorHint) {
        waitForMemberCreated(E_EDITOR_HINT);
        this.editorHint = editorHint;
    }

    @Nullable
    public String getDefaultValue() {
        waitForMemberCreated(E_DEFAULT_VALUE);
        return defaultValue;
    }

    public void setDefaultValue(@Nullable String defaultValue) {
        waitForMemberCreated(E_DEFAULT_VALUE);
        this.defaultValue = defaultValue;
    }

    @Nullable
    public List<String> getAllowedValues() {
        waitForMemberCreated(E_ALLOWED_VALUES);
        return allowedValues;
    }

    /**
     * A StringList argument is kept as the same instance, so the caller's later changes show here.
     * Any other list is copied into a new StringList using allowedValue as the entry name. Null
     * clears the member.
     */
    public void setAllowedValues(@Nullable List<String> allowedValues) {
        waitForMemberCreated(E_ALLOWED_VALUES);
        if (allowedValues instanceof StringList) {
            this.allowedValues = (StringList) allowedValues;
        } else if (allowedValues != null) {
            this.allowedValues = new StringList(E_ALLOWED_VALUE);
            this.allowedValues.addAll(allowedValues);
        } else {
            this.allowedValues = null;
        }
    }

    /**
     * minValue, maxValue, unitName and dependencyExpression have getters only. In this class they
     * are assigned only in parseCurrentXmlElement.
     */
    @Nullable
    public String getMinValue() {
        waitForMemberCreated(E_MIN_VALUE);
        return minValue;
    }

    @Nullable
    public String getMaxValue() {
        waitForMemberCreated(E_MAX_VALUE);
        return maxValue;
    }

    @Nullable
    public String getUnitName() {
        waitForMemberCreated(E_UNIT_NAME);
        return unitName;
    }

    @Nullable
    public String getDependencyExpression() {
        waitForMemberCreated(E_DEPENDENCY_EXPRESSION);
        return dependencyExpression;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each branch assigns its field before notifyMemberCreated, so a caller waiting on that
        // member reads the parsed value. Element names not matched here go to the superclass.
        if (E_NAME.equals(reader.getName())) {
            name = parseString(reader);
            notifyMemberCreated(E_NAME);
        } else if (E_TYPE.equals(reader.getName())) {
            // The type comes from the raw element text through CaAttributeType.toJavaValue, not
            // through parseString.
            type = CaAttributeType.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_TYPE);
        } else if (E_DISPLAY_NAME.equals(reader.getName())) {
            displayName = parseString(reader);
            notifyMemberCreated(E_DISPLAY_NAME);
        } else if (E_ANNOTATION.equals(reader.getName())) {
            annotation = parseString(reader);
            notifyMemberCreated(E_ANNOTATION);
        } else if (E_REQUIRED.equals(reader.getName())) {
            required = parseBoolean(reader);
            notifyMemberCreated(E_REQUIRED);
        } else if (E_VISIBLE.equals(reader.getName())) {
            visible = parseBoolean(reader);
            notifyMemberCreated(E_VISIBLE);
        } else if (E_UPDATE_RULE.equals(reader.getName())) {
            // updateRule and editorHint are mapped the same way, from raw text through their own
            // enum lookups.
            updateRule = CaAttributeUpdateRule.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_UPDATE_RULE);
        } else if (E_EDITOR_HINT.equals(reader.getName())) {
            editorHint = CaAttributeEditorHint.toJavaValue(reader.getAllCharacters());
            notifyMemberCreated(E_EDITOR_HINT);
        } else if (E_DEFAULT_VALUE.equals(reader.getName())) {
            defaultValue = parseString(reader);
            notifyMemberCreated(E_DEFAULT_VALUE);
        } else if (E_ALLOWED_VALUES.equals(reader.getName())) {
            // The list is built and marked as needing parse under the parse lock before the member
            // is announced. A waiting getter receives it while parseXml below is still filling it.
            synchronized (parseInfo.parseLock) {
                allowedValues = new StringList(E_ALLOWED_VALUE);
                allowedValues.setNeedsParse(true);
            }
            notifyMemberCreated(E_ALLOWED_VALUES);
            allowedValues.parseXml(reader);
        } else if (E_MIN_VALUE.equals(reader.getName())) {
            minValue = parseString(reader);
            notifyMemberCreated(E_MIN_VALUE);
        } else if (E_MAX_VALUE.equals(reader.getName())) {
            maxValue = parseString(reader);
            notifyMemberCreated(E_MAX_VALUE);
        } else if (E_UNIT_NAME.equals(reader.getName())) {
            unitName = parseString(reader);
            notifyMemberCreated(E_UNIT_NAME);
        } else if (E_DEPENDENCY_EXPRESSION.equals(reader.getName())) {
            dependencyExpression = parseString(reader);
            notifyMemberCreated(E_DEPENDENCY_EXPRESSION);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Superclass content comes first, then these elements in this fixed order. Only name and
        // type carry the required flag, and every other member may be null and still be written.
        super.writeXml(writer);
        writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
        writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
        writeSimpleElement(writer, E_DISPLAY_NAME, NAMESPACE, displayName, false);
        writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
        writeSimpleElement(writer, E_REQUIRED, NAMESPACE, required, false);
        writeSimpleElement(writer, E_VISIBLE, NAMESPACE, visible, false);
        writeSimpleElement(writer, E_UPDATE_RULE, NAMESPACE, updateRule, false);
        writeSimpleElement(writer, E_EDITOR_HINT, NAMESPACE, editorHint, false);
        writeSimpleElement(writer, E_DEFAULT_VALUE, NAMESPACE, defaultValue, false);
        writeListElement(writer, E_ALLOWED_VALUES, NAMESPACE, E_ALLOWED_VALUE, NAMESPACE, allowedValues, false, false);
        writeSimpleElement(writer, E_MIN_VALUE, NAMESPACE, minValue, false);
        writeSimpleElement(writer, E_MAX_VALUE, NAMESPACE, maxValue, false);
        writeSimpleElement(writer, E_UNIT_NAME, NAMESPACE, unitName, false);
        writeSimpleElement(writer, E_DEPENDENCY_EXPRESSION, NAMESPACE, dependencyExpression, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // The required flags mirror writeXml: only name and type. allowedValues is checked with
        // its entry name allowedValue, matching how it is written.
        validate(E_NAME, name, null, true);
        validate(E_TYPE, type, null, true);
        validate(E_DISPLAY_NAME, displayName, null, false);
        validate(E_ANNOTATION, annotation, null, false);
        validate(E_REQUIRED, required, null, false);
        validate(E_VISIBLE, visible, null, false);
        validate(E_UPDATE_RULE, updateRule, null, false);
        validate(E_EDITOR_HINT, editorHint, null, false);
        validate(E_DEFAULT_VALUE, defaultValue, null, false);
        validate(E_ALLOWED_VALUES, allowedValues, E_ALLOWED_VALUE, false);
        validate(E_MIN_VALUE, minValue, null, false);
        validate(E_MAX_VALUE, maxValue, null, false);
        validate(E_UNIT_NAME, unitName, null, false);
        validate(E_DEPENDENCY_EXPRESSION, dependencyExpression, null, false);
    }
}
