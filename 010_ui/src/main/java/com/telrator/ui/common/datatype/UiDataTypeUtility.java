/*
 * Maps data types to icon image paths and icons for the UI, and builds element labels with an
 * occurrence suffix. Types arrive in three forms. Canonical ValueType objects are resolved through
 * a class-to-path map by walking up the class hierarchy. DataType objects, or their serialized
 * bytes, are resolved through an integer switch on base and sub type, and an ElementWrapper
 * supplies its own ValueType. The Icon methods turn a path from the getTypeIconPath overloads into
 * an Icon through IconUtil.getIcon, and getDisplayName joins an element's name with the occurrence
 * range of its projected type.
 */
package com.telrator.ui.common.datatype;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.transform.expr.AttributeName;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.BinaryType;
import com.telrator.common.transform.expr.types.canonical.BooleanType;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.DateTimeType;
import com.telrator.common.transform.expr.types.canonical.DateType;
import com.telrator.common.transform.expr.types.canonical.DecimalType;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.NilType;
import com.telrator.common.transform.expr.types.canonical.NumberType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.SqlDateTimeType;
import com.telrator.common.transform.expr.types.canonical.SqlDateType;
import com.telrator.common.transform.expr.types.canonical.SqlIntervalType;
import com.telrator.common.transform.expr.types.canonical.SqlTimeType;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.canonical.TimeType;
import com.telrator.common.transform.expr.types.canonical.UnionType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.canonical.XmlCalendricalType;
import com.telrator.common.transform.expr.types.qualifications.QualificationUtil;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.DataType;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import org.jetbrains.annotations.Nullable;

public class UiDataTypeUtility {
    /**
     * Filled only by the static block below and read only by getTypeIconPath(ValueType). Keys are
     * exact classes, so an unlisted subclass is found only through the superclass walk there.
     * Several keys share one path; for example, SqlDateType and DateType both give date.png.
     */
    private static Map<Class<? extends ValueType>, String> iconPathByValueType = new HashMap<>();

    static { // initialize the map
        iconPathByValueType.put(ValueType.class,                "common/type/any.png");
        iconPathByValueType.put(BinaryType.class,               "common/type/binary.png");
        iconPathByValueType.put(BooleanType.class,              "common/type/boolean.png");
        iconPathByValueType.put(CombinationType.class,          "common/type/complexFolder.png");
        iconPathByValueType.put(DateType.class,                 "common/type/date.png");
        iconPathByValueType.put(DateTimeType.class,             "common/type/datetime.png");
        iconPathByValueType.put(DecimalType.class,              "common/type/decimal.png");
        iconPathByValueType.put(IntegerType.class,              "common/type/integer.png");
        iconPathByValueType.put(NilType.class,                  "common/type/null.png");
        iconPathByValueType.put(NumberType.class,               "common/type/integer.png");
        iconPathByValueType.put(StringType.class,               "common/type/string.png");
        iconPathByValueType.put(SqlDateType.class,              "common/type/date.png");
        iconPathByValueType.put(SqlDateTimeType.class,          "common/type/datetime.png");
        iconPathByValueType.put(SqlIntervalType.class,          "common/type/interval.png");
        iconPathByValueType.put(SqlTimeType.class,              "common/type/time.png");
        iconPathByValueType.put(TimeType.class,                 "common/type/time.png");
        iconPathByValueType.put(UnionType.class,                "common/type/union.png");
        iconPathByValueType.put(VoidType.class,                 "common/type/unknown.png");
        iconPathByValueType.put(XmlCalendricalType.class,       "common/type/interval.png");
    }


    @Nullable
    public static Icon getTypeIcon(@Nullable ElementWrapper elementWrapper) {
        ValueType dataType = elementWrapper == null ? null : elementWrapper.getDataType();
        return getTypeIcon(dataType);
    }

    @Nullable
    public static Icon getTypeIcon(@Nullable ValueType dataType) {
        return IconUtil.getIcon(getTypeIconPath(dataType));
    }

    /**
     * Decodes serialized type bytes with DataUtil and delegates to the DataType overload. Any
     * exception from decoding makes this return null, whereas a decoded null DataType yields the
     * unknown icon through that overload.
     */
    public static Icon getTypeIcon(byte[] dataTypeSer) {
        DataType type;
        try {
            type = DataUtil.decodeDataType(dataTypeSer);
        } catch (Exception e) {
            return null;
        }
        return getTypeIcon(type);
    }

    public static Icon getTypeIcon(DataType type) {
        if (type == null) {
            return IconUtil.getIcon("common/type/unknown.png");
        }
        return getTypeIcon(type.getBaseType(), type.getSubType());
    }

    public static String getTypeIconPath(DataType type) {
        if (type == null) {
            return "common/type/unknown.png";
        }
        return getTypeIconPath(type.getBaseType(), type.getSubType());
    }

    public static Icon getTypeIcon(int baseType, int subType) {
        return IconUtil.getIcon(getTypeIconPath(baseType, subType));
    }

    /**
     * The base type code alone selects the path in every case except 4097, where the sub type also
     * matters. Several codes share a path; for example, 263 and 264 both give decimal.png. Any
     * code without a case, including 270, falls through to the unknown path.
     */
    public static String getTypeIconPath(int baseType, int subType) {
        switch (baseType) {
            case 257:
                return "common/type/binary.png";
            case 258:
                return "common/type/binary.png";
            case 259:
                return "common/type/boolean.png";
            case 260:
                return "common/type/string.png";
            case 261:
                return "common/type/date.png";
            case 262:
                return "common/type/datetime.png";
            case 263:
                return "common/type/decimal.png";
            case 264:
                return "common/type/decimal.png";
            case 265:
                return "common/type/integer.png";
            case 266:
                return "common/type/null.png";
            case 267:
                return "common/type/string.png";
            case 268:
                return "common/type/time.png";
            case 269:
                return "common/type/xml.png";
            case 271:
                return "common/type/interval.png";
            case 272:
                return "common/type/interval.png";
            // For example, baseType 4097 with subType 975 returns the column path, and 4097 with
            // any other subType returns cursor.png.
            case 4097:
                // TODO consider revising the way that cursor vs column are detected
                if (subType == 975) {
                    return "modeler/node/column.png";
                }
                return "common/type/cursor.png";
            case 4098:
                return "common/type/complexFolder.png";
            case 4099:
                return "common/type/complexFolder.png";
            case 4100:
                return "common/type/array.png";
        }
        return "common/type/unknown.png";
    }

    /**
     * A null type, or one with no mapped class anywhere in its superclass chain, gives
     * unknown.png.
     */
    public static String getTypeIconPath(ValueType dataType) {
        if (dataType != null) {
            // A projected type is resolved by its base type rather than its own class, recursing
            // if that base is itself projected.
            if (dataType instanceof ProjectedValueType) {
                ProjectedValueType projectedValueType = (ProjectedValueType) dataType;
                return getTypeIconPath(projectedValueType.getBaseType());
            }

            Class<?> dataTypeClass = dataType.getClass();

            // Returns the first mapped entry from the runtime class upward, so the nearest mapped
            // ancestor wins; for example, an unlisted subclass of IntegerType gets integer.png.
            // The loop ends when getSuperclass returns null above Object.
            while (dataTypeClass != null) {
                String iconPath = iconPathByValueType.get(dataTypeClass);
                if (iconPath != null) {
                    return iconPath;
                }
                dataTypeClass = dataTypeClass.getSuperclass();
            }
        }
        return "common/type/unknown.png";
    }

    public static String getDisplayName(ElementWrapper elementWrapper) {
        Name name = elementWrapper.getName();
        String displayName = name.getName();
        if (name instanceof AttributeName) {
            displayName = "@" + displayName;
        }

        if (UserPreference.getShowTransformPrefixes()) {
            // The cast requires the root element to be a TmParameter, whose prefix map qualifies
            // the name; any other root type throws ClassCastException here.
            TmParameter parameter = (TmParameter) elementWrapper.getRootElement();
            NamespacePrefixMapper prefixMapper = parameter.getPrefixMap();
            displayName = Name.makeQualifiedText(name, prefixMapper);
        }

        ProjectedValueType projectedValueType = elementWrapper.getAsProjectedValueType();
        StringBuilder builder = new StringBuilder();
        builder.append(displayName);
        buildCardinalityDisplay(builder, projectedValueType);
        return builder.toString();
    }

    /**
     * Appends nothing for 0..1 and 1..1. Otherwise the minimum is written with a dash only when it
     * is above zero, and the maximum only when it is above zero and not Integer.MAX_VALUE.
     */
    private static void buildCardinalityDisplay(StringBuilder builder, ValueType type) {
        int minOccurs = QualificationUtil.getOccursMin(type);
        int maxOccurs = QualificationUtil.getOccursMax(type);

        if (minOccurs == 0 && maxOccurs == 1) return; // don't display zero-or-one
        if (minOccurs == 1 && maxOccurs == 1) return; // don't display exactly one

        builder.append(" [");
        if (minOccurs > 0) {
            builder.append(minOccurs);
            builder.append("-");
        }
        // Min 2, max 5 gives " [2-5]"; min 0, max 3 gives " [3]"; min 1, max Integer.MAX_VALUE
        // gives " [1-*]"; min 0, max Integer.MAX_VALUE gives " [ ]". A max of zero or less is
        // treated like no upper bound, so min 2, max 0 gives " [2-*]".
        if (maxOccurs > 0 && maxOccurs != Integer.MAX_VALUE) {
            builder.append(maxOccurs);
        } else if (minOccurs > 0) {
            builder.append("*");
        } else {
            builder.append(" "); // put in a blank when neither bound is shown
        }
        builder.append("]");
    }

    /**
     * RETURN shares the OUT overlay icon. A null direction throws NullPointerException from the
     * switch, and any constant without a case falls through to return null.
     */
    public static Icon getDirectionIcon(TmDirection direction) {
        switch (direction) {
            case IN:        return IconUtil.getIcon("common/type/inOverlay2.png");
            case OUT:       return IconUtil.getIcon("common/type/outOverlay2.png");
            case INOUT:     return IconUtil.getIcon("common/type/inoutOverlay2.png");
            case RETURN:    return IconUtil.getIcon("common/type/outOverlay2.png");
        }
        return null;
    }

}
