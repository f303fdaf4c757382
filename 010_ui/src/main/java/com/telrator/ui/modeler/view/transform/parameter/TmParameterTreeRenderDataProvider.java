package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.expr.AttributeName;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.lexer.ExpressionLexer;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeName;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.qualifications.ComponentSourceType;
import com.telrator.common.transform.expr.types.qualifications.CountMaximum;
import com.telrator.common.transform.expr.types.qualifications.CountMinimum;
import com.telrator.common.transform.expr.types.qualifications.IsAbstract;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.common.transform.expr.types.qualifications.NumberPrecision;
import com.telrator.common.transform.expr.types.qualifications.QualificationUtil;
import com.telrator.common.transform.expr.types.qualifications.StringCaseInsensitive;
import com.telrator.common.transform.expr.types.qualifications.StringEncoding;
import com.telrator.common.transform.expr.types.qualifications.StringLowerCase;
import com.telrator.common.transform.expr.types.qualifications.StringRegex;
import com.telrator.common.transform.expr.types.qualifications.StringTrimmed;
import com.telrator.common.transform.expr.types.qualifications.StringUpperCase;
import com.telrator.common.transform.expr.types.qualifications.SubtypeOf;
import com.telrator.common.transform.expr.types.qualifications.ValueDefault;
import com.telrator.common.transform.expr.types.qualifications.ValueEnumerated;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthFixed;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthMaximum;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthMinimum;
import com.telrator.common.transform.expr.types.qualifications.ValueMaxExclusive;
import com.telrator.common.transform.expr.types.qualifications.ValueMaximum;
import com.telrator.common.transform.expr.types.qualifications.ValueMinExclusive;
import com.telrator.common.transform.expr.types.qualifications.ValueMinimum;
import com.telrator.common.transform.expr.types.qualifications.ValueNillable;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.component.CompoundIcon;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.common.selection.HighlightOutline;
import com.telrator.ui.common.selection.HighlightRenderDataProvider;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.XmlEscapes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jetbrains.annotations.Nullable;

/**
 * TmParameterTreeRenderDataProvider is the renderer data provider for parameter trees.
 * It provides the display names, tool tips and icons.
 */
public class TmParameterTreeRenderDataProvider extends HighlightRenderDataProvider {
    /// The maximum length of a number to be displayed in tool tips before it is restated in scientific notation.
    private static final int MAX_NUMBER_DISPLAY_LENGTH = 6;

    /// The text to use when displaying the root of the tree.
    private final String rootTitle;
    /// The icon to use when displaying the root of the tree.
    private final Icon rootIcon;

    /**
     * Shared by every instance; it holds no state, so one comparator serves all tool tips.
     */
    private static final QualityComparator qualityComparator = new QualityComparator();

    /**
     * Creates a new TmParameterTreeRenderDataProvider with the given root icon and title.
     *
     * @param outline the HighlightOutline for node selection highlighting.
     * @param rootTitle the title to use on the root tree node.
     * @param rootIcon the icon to use on the root tree node.
     */
    public TmParameterTreeRenderDataProvider(HighlightOutline outline, String rootTitle, Icon rootIcon) {
        super(outline);
        this.rootTitle = rootTitle;
        this.rootIcon = rootIcon;
    }

    /**
     * Get the display name for the given object.
     *
     * @param value the object to get the display name text for.
     * @return the text to display for the given object.
     */
    public String getDisplayName(Object value) {
        // Checked before the other cases so the tree model itself is shown with the root title.
        if(value instanceof TmParameterTreeModel) {
            return rootTitle;
        } else if(value instanceof ElementWrapper) {
            final ElementWrapper param = (ElementWrapper) value;
            return UiDataTypeUtility.getDisplayName(param);
        } else if(value instanceof DefaultMutableTreeNode) {
            return value.toString();
        } else {
            // A null value fails here with a NullPointerException from getClass, not with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unsupported type provided to render: " + value.getClass());
        }
    }

    /**
     * Get whether the display name for the given object includes HTML.
     *
     * @param value the object to get the HTML state for.
     * @return true if the display name text for the object is HTML, false otherwise.
     */
    public boolean isHtmlDisplayName(Object value) {
        // None of the display names from getDisplayName are HTML, so this always returns false.
        return false;
    }

    /**
     * Get the tool tip text for the given object.
     *
     * @param value the object to get the tool tip text for.
     * @return the text to display as a tool tip for the given object.
     */
    public String getTooltipText(Object value) {
        if(value instanceof TmParameterTreeModel) {
            // The root and plain tree nodes have no tool tip; only elements do.
            return null;
        } else if(value instanceof ElementWrapper) {
            return getToolTipText((ElementWrapper)value);
        } else if(value instanceof DefaultMutableTreeNode) {
            return null;
        } else {
            throw new IllegalArgumentException("Unsupported type provided to render: " + value.getClass());
        }
    }

    /**
     * Get the tooltip text for the given element.
     *
     * @param element the element to get the tooltip for.
     * @return the text to display as a tool tip for the given element.
     */
    public String getToolTipText(ElementWrapper element) {
        final StringBuilder builder = new StringBuilder();
        builder.append("<html><body>");
        builder.append("<table border=0 cellspacing=0 cellpadding=2>");
        // Paths are left out of tree tool tips, since the tree already shows where the element
        // sits.
        describeElement(builder, element, false);
        builder.append("</table>");
        builder.append("</body></html>");
        return builder.toString();
    }

    /**
     * Describe the given element into a HTML string.
     *
     * @param builder the StringBuilder to append the HTML string to.
     * @param element the element to describe.
     * @param includePath whether to include the path to the element.
     */
    public static void describeElement(StringBuilder builder, ElementWrapper element, boolean includePath) {
        describeElementQualities(builder, element, includePath);
        describeTypeQualities(builder, element);
    }

    /**
     * Describe the element qualities into a HTML string.
     *
     * @param builder the StringBuilder to append the HTML string to.
     * @param element the element to describe.
     * @param includePath whether to include the path to the element.
     */
    public static void describeElementQualities(StringBuilder builder, ElementWrapper element, boolean includePath) {
        final ProjectedValueType elementType = element.getAsProjectedValueType();

        builder.append("<tr bgcolor=\"teal\"><td><font color=\"white\"><b>");
        if(element instanceof TmParameter) {
            final TmNode parent = ((TmParameter) element).getParent();

            // Only a TmParameter whose parent is a sourced node and names it as a source parameter
            // is labelled "Source"; every other TmParameter is labelled "Parameter".
            if(parent instanceof TmSourcedNode && ((TmSourcedNode) parent).isSourceParameter(element.getName())) {
                builder.append("Source");
            } else {
                builder.append("Parameter");
            }
        } else if(element.getName() instanceof AttributeName) {
            builder.append("Attribute");
        } else {
            builder.append("Element");
        }
        builder.append("</b></font></td>");
        builder.append("<td><font color=\"white\"><b>");
        builder.append(XmlEscapes.escape(UiDataTypeUtility.getDisplayName(element), true));
        // The name cell closes without ending its font and bold tags; the Swing HTML renderer
        // tolerates this.
        builder.append("</td></tr>");

        builder.append("<tr><td colspan=2><table border=0 cellspacing=0 cellpadding=2>");
        if(includePath) {
            builder.append("<tr><td valign='top'><b>Path:</b></td><td valign='top'>");
            // The cast assumes the root element is a TmParameter whenever includePath is true; any
            // other root type throws ClassCastException. The path is escaped before wrapping, so a
            // break can fall inside an escape sequence such as "&amp;".
            wrapText(builder, XmlEscapes.escape(element.getPath().getQualifiedDisplayString(((TmParameter) element.getRootElement()).getPrefixMap()), true));
            builder.append("</td></tr>");
        }

        final int minOccurs = QualificationUtil.getOccursMin(elementType);
        final int maxOccurs = QualificationUtil.getOccursMax(elementType);
        // A maximum of Integer.MAX_VALUE is treated as having no upper bound, so it reads
        // "Unbounded" instead of the raw number.
        final String maxOccursText = Integer.MAX_VALUE == maxOccurs ? "Unbounded" : Integer.toString(maxOccurs);
        final Boolean nullable = QualificationUtil.isNillableOptional(elementType);
        // A null result means nillability could not be determined; it is shown as "Unknown" rather
        // than true or false.
        final String nullableText = nullable == null ? "Unknown" : nullable.toString();

        builder.append("<tr><td><b>Occurrences:</b></td>");
        builder.append("<td><table border=0 cellspacing=0 cellpadding=2>");
        appendQuality(builder, "Min", Integer.toString(minOccurs), false);
        appendQuality(builder, "Max", maxOccursText, false);
        appendQuality(builder, "Nullable", nullableText, false);
        builder.append("</table></td></tr>");

        // Skip some handled qualities.
        final Set<Qualification> qualifications = new TreeSet<Qualification>(qualityComparator);
        // The TreeSet orders rows by qualification name and keeps only one qualification per name,
        // because the comparator treats equal names as duplicates; a second qualification sharing
        // a name with an earlier one is dropped from the tool tip.
        qualifications.addAll(elementType.getQualifications());
        final Set<Class<? extends Qualification>> ignores = new HashSet<Class<? extends Qualification>>();
        ignores.add(CountMinimum.class);
        ignores.add(CountMaximum.class);
        ignores.add(ValueNillable.class);
        ignores.add(NativeType.class);
        ignores.add(NativeProjection.class);
        ignores.add(SubtypeOf.class);

        // Rows come out in name order, and any class in the ignore set is left out here because it
        // is shown elsewhere: the occurrence counts and nillability in the Occurrences group, and
        // the native and super types in the Type section.
        for(Qualification qualification : qualifications) {
            // The match is on the exact runtime class, so a subclass of an ignored qualification
            // is still listed.
            if(!ignores.contains(qualification.getClass())) {
                final String name = qualification.getName();
                final String value = qualification.getDisplayValueText();
                appendQuality(builder, name, value, true);
            }
        }

        builder.append("</table></td></tr>");
    }

    /**
     * Describe the type qualities into a HTML string.
     *
     * @param builder the StringBuilder to append the HTML string to.
     * @param element the element to describe.
     */
    public static void describeTypeQualities(StringBuilder builder, ElementWrapper element) {
        Qualification qual;

        // The cast assumes every element described here belongs to a TmParameter root, since its
        // prefix map is needed to qualify type names.
        final TmParameter parameter = (TmParameter) element.getRootElement();
        final NamespacePrefixMapper prefixMap = parameter.getPrefixMap();
        final ValueType baseType = element.getAsProjectedValueType().getBaseType();

        builder.append("<tr bgcolor=\"teal\"><td><font color=\"white\"><b>");
        builder.append("Type");
        builder.append("</b></font></td>");
        builder.append("<td><font color=\"white\"><b>");
        builder.append(XmlEscapes.escape(baseType.getCanonicalTypeName(), true));
        builder.append("</td></tr>");

        builder.append("<tr><td colspan=2><table border=0 cellspacing=0 cellpadding=2>");

        // Get native or projection types and super types first.
        final TypeName nativeTypeName = TypeUtil.getNativeTypeName(baseType);
        final NativeProjection nativeProjection = baseType.getQualification(NativeProjection.class);

        // The same native type name is shown under either label; a NativeProjection on the base
        // type only changes the label to "Native Projection".
        if(nativeProjection == null) {
            appendTypeNameQuality(builder, nativeTypeName, "Native Type", true, prefixMap);
        } else {
            appendTypeNameQuality(builder, nativeTypeName, "Native Projection", true, prefixMap);
        }

        final SubtypeOf subtypeOf = QualificationUtil.getSubtypeQualification(baseType);
        if(subtypeOf != null) {
            for(TypeName superTypeName : subtypeOf.getSuperTypes()) {
                appendTypeNameQuality(builder, superTypeName, "Super Type", true, prefixMap);
            }
        }

        // Show the remaining qualities in a consistent order.
        qual = baseType.getQualification(ComponentSourceType.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        qual = baseType.getQualification(IsAbstract.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        qual = baseType.getQualification(ValueDefault.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        qual = baseType.getQualification(StringEncoding.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        // The grouped helpers return an empty string when none of their qualifications are
        // present, so appending their result needs no check.
        builder.append(appendCharacterHandling(baseType));

        qual = baseType.getQualification(NumberPrecision.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        // Length comes before range, which keeps the sections in the order this method sets out.
        builder.append(appendValueLength(baseType));
        builder.append(appendValueRange(baseType));

        // Schema facets.
        qual = baseType.getQualification(ValueEnumerated.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        qual = baseType.getQualification(StringRegex.class);
        if(qual != null) {
            appendQuality(builder, getQualDisplayText(qual), qual.getDisplayValueText(), true);
        }

        builder.append("</table></td></tr>");
    }

    /**
     * Appends a grouped set of character handling qualities.
     *
     * @param type the type to check for the qualities.
     * @return the generated HTML string.
     */
    private static String appendCharacterHandling(ValueType type) {
        final StringBuilder builder = new StringBuilder();
        final StringCaseInsensitive insensitive = type.getQualification(StringCaseInsensitive.class);
        final StringUpperCase upper = type.getQualification(StringUpperCase.class);
        final StringLowerCase lower = type.getQualification(StringLowerCase.class);
        final StringTrimmed trim = type.getQualification(StringTrimmed.class);

        if(insensitive  == null && upper == null && lower == null && trim == null) {
            return "";
        }

        builder.append("<tr><td><b>Character Handling:</b></td>");
        builder.append("<td><table border=0 cellspacing=0 cellpadding=2>");
        if(insensitive != null) {
            appendQuality(builder, getQualDisplayText(insensitive), insensitive.getDisplayValueText(), false);
        }
        if(upper != null) {
            appendQuality(builder, getQualDisplayText(upper), upper.getDisplayValueText(), false);
        }
        if(lower != null) {
            appendQuality(builder, getQualDisplayText(lower), lower.getDisplayValueText(), false);
        }
        if(trim != null) {
            appendQuality(builder, getQualDisplayText(trim), trim.getDisplayValueText(), false);
        }
        builder.append("</table></td></tr>");

        return builder.toString();
    }

    /**
     * Appends a grouped set of value length qualities.
     *
     * @param type the type to check for the qualities.
     * @return the generated HTML string.
     */
    private static String appendValueLength(ValueType type) {
        final StringBuilder builder = new StringBuilder();
        final ValueLengthFixed fixed = type.getQualification(ValueLengthFixed.class);
        final ValueLengthMinimum min = type.getQualification(ValueLengthMinimum.class);
        final ValueLengthMaximum max = type.getQualification(ValueLengthMaximum.class);

        if(fixed == null && min == null && max == null) {
            return "";
        }

        builder.append("<tr><td><b>Length:</b></td>");
        builder.append("<td><table border=0 cellspacing=0 cellpadding=2>");
        if(fixed != null) {
            appendQuality(builder, getQualDisplayText(fixed), formatLengthValue(fixed.getLength()), false);
        }
        if(min != null) {
            appendQuality(builder, getQualDisplayText(min), formatLengthValue(min.getLength()), false);
        }
        if(max != null) {
            appendQuality(builder, getQualDisplayText(max), formatLengthValue(max.getLength()), false);
        }
        builder.append("</table></td></tr>");

        return builder.toString();
    }

    /**
     * Formats a length value for HTML display.
     *
     * @param value the length value to format.
     * @return the formatted length value.
     */
    private static String formatLengthValue(long value) {
        // Values with more than MAX_NUMBER_DISPLAY_LENGTH (6) characters switch to scientific
        // form. For example, 1234567 has 7 digits and becomes "1.23E6", while 999999 is shown as
        // is. A minus sign counts toward the length.
        if(Long.toString(value).length() > MAX_NUMBER_DISPLAY_LENGTH) {
            DecimalFormat format = new DecimalFormat("#.##E0#");
            return format.format(value);
        } else {
            return Long.toString(value);
        }
    }

    /**
     * Appends a grouped set of value range qualities.
     *
     * @param type the type to check for the qualities.
     * @return the generated HTML string.
     */
    private static String appendValueRange(ValueType type) {
        final StringBuilder builder = new StringBuilder();
        final ValueMinExclusive minEx = type.getQualification(ValueMinExclusive.class);
        final ValueMinimum minInc = type.getQualification(ValueMinimum.class);
        final ValueMaxExclusive maxEx = type.getQualification(ValueMaxExclusive.class);
        final ValueMaximum maxInc = type.getQualification(ValueMaximum.class);

        if(minEx == null && minInc == null && maxEx == null && maxInc == null) {
            return "";
        }

        final String rowHeader;
        final boolean showShortName;
        // When every bound present is of one kind, the header names that kind, and the short
        // resource labels are enough. When inclusive and exclusive bounds are mixed, each row
        // needs its full label to tell them apart.
        if(minInc == null && maxInc == null) {
            rowHeader = "Range(Exclusive)";
            showShortName = true;
        } else if(minEx == null && maxEx == null) {
            rowHeader = "Range(Inclusive)";
            showShortName = true;
        } else {
            rowHeader = "Range";
            showShortName = false;
        }

        builder.append("<tr><td><b>").append(rowHeader).append(":</b></td>");
        builder.append("<td><table border=0 cellspacing=0 cellpadding=2>");
        // Rows always appear in the order min exclusive, min inclusive, max exclusive, max
        // inclusive, whichever of them are present.
        if(minEx != null) {
            if(showShortName) {
                // The short label's resource key is the full qualification key with ".short"
                // appended.
                final String displayText = Utility.getResourceString("modeler.view.definition.type.dialog.qualification." + ValueMinExclusive.class.getSimpleName() + ".short");
                appendQuality(builder, displayText, formatRangeValue(minEx.getMinimum()), false);
            } else {
                appendQuality(builder, getQualDisplayText(minEx), formatRangeValue(minEx.getMinimum()), false);
            }
        }
        if(minInc != null) {
            if(showShortName) {
                final String displayText = Utility.getResourceString("modeler.view.definition.type.dialog.qualification." + ValueMinimum.class.getSimpleName() + ".short");
                appendQuality(builder, displayText, formatRangeValue(minInc.getMinimum()), false);
            } else {
                appendQuality(builder, getQualDisplayText(minInc), formatRangeValue(minInc.getMinimum()), false);
            }
        }
        if(maxEx != null) {
            if(showShortName) {
                final String displayText = Utility.getResourceString("modeler.view.definition.type.dialog.qualification." + ValueMaxExclusive.class.getSimpleName() + ".short");
                appendQuality(builder, displayText, formatRangeValue(maxEx.getMaximum()), false);
            } else {
                appendQuality(builder, getQualDisplayText(maxEx), formatRangeValue(maxEx.getMaximum()), false);
            }
        }
        if(maxInc != null) {
            if(showShortName) {
                final String displayText = Utility.getResourceString("modeler.view.definition.type.dialog.qualification." + ValueMaximum.class.getSimpleName() + ".short");
                appendQuality(builder, displayText, formatRangeValue(maxInc.getMaximum()), false);
            } else {
                appendQuality(builder, getQualDisplayText(maxInc), formatRangeValue(maxInc.getMaximum()), false);
            }
        }
        builder.append("</table></td></tr>");

        return builder.toString();
    }

    /**
     * Formats a range value for HTML display.
     *
     * @param value the range value to format.
     * @return the formatted range value.
     */
    private static String formatRangeValue(BigDecimal value) {
        // The length test uses the engineering string, which includes any sign and decimal point.
        // For example, "-12.5" has 5 characters and is shown as is, while 1234567 becomes
        // "1.23E6".
        if(value.toEngineeringString().length() > MAX_NUMBER_DISPLAY_LENGTH) {
            DecimalFormat format = new DecimalFormat("#.##E0#");
            return format.format(value);
        } else {
            return value.toEngineeringString();
        }
    }

    /**
     * Appends the type name of the represented type.
     *
     * @param builder the StringBuilder to append the HTML string to.
     * @param typeName the type name to append.
     * @param title the title to use for the type name.
     * @param fullRow whether to use a full row or just a cell.
     * @param prefixMap the namespace prefix map to evaluate namespaces with.
     */
    protected static void appendTypeNameQuality(final StringBuilder builder, @Nullable TypeName typeName, final String title, boolean fullRow, NamespacePrefixMapper prefixMap) {
        // A null type name means the type has no name of its own, so "Anonymous" is shown in its
        // place.
        if(typeName == null) {
            appendQuality(builder, title, "Anonymous", fullRow);
        } else {
            // Show the definition set path if set, then convert the canonical path to the qualified form and display it.
            final String definitionSetPath = typeName.getDefinitionSetPath();

            final String nativeTypeText = escapeTypeName(typeName.getDataType());
            // The data type text is escaped first so that local names with special characters
            // survive the round trip through Name parsing and prefix qualification.
            final Name nativeTypeName = Name.makeName(nativeTypeText, prefixMap);  // Allows any [{namespace}]localName string to be handled.
            String nativeName = Name.makeQualifiedText(nativeTypeName, prefixMap);
            // The definition set path, when present, is appended in parentheses after the
            // qualified name.
            if(definitionSetPath != null)
                nativeName += " ("+definitionSetPath+")";
            appendQuality(builder, title, nativeName, fullRow);
        }
    }

    /**
     * Escapes the given string, but only if necessary.
     *
     * @param typeName the string to escape.
     * @return the escaped string.
     */
    private static String escapeTypeName(String typeName) {
        final StringBuilder builder = new StringBuilder();
        // Only names containing escapable characters are changed. A leading "{namespace}" part is
        // copied unquoted, and only the local name after it is put in double quotes. For example,
        // "{ns}a b" becomes "{ns}\"a b\"". If there is no closing brace, the whole string is
        // quoted.
        if(ExpressionLexer.containsEscapableChars(typeName)) {
            if(typeName.startsWith("{")) {
                int endNamespaceIndex = typeName.indexOf("}");
                if(endNamespaceIndex > -1) {
                    endNamespaceIndex++;
                    builder.append(typeName.substring(0, endNamespaceIndex));
                    typeName = typeName.substring(endNamespaceIndex);
                }
            }
            builder.append("\"").append(typeName).append("\"");
        } else {
            builder.append(typeName);
        }
        return builder.toString();
    }

    /**
     * Appends a quality to the given string builder.
     *
     * @param builder the StringBuilder to append the HTML string to.
     * @param name the name of the quality to append.
     * @param value the value of the quality to append.
     * @param fullRow whether to use a full row or just a cell.
     */
    protected static void appendQuality(StringBuilder builder, String name, String value, boolean fullRow) {
        // With fullRow false, only the two cells are written, and the caller must already be
        // inside a row of a nested table, as the grouped sections are.
        if(fullRow) {
            builder.append("<tr>");
        }
        builder.append("<td valign='top'><b>");
        // Both the name and the value are escaped here, so callers pass plain text and must not
        // escape it beforehand.
        builder.append(XmlEscapes.escape(name, true));
        builder.append(":</b></td>");
        builder.append("<td valign='top'>");
        builder.append(XmlEscapes.escape(value, true));
        builder.append("</td>");
        if(fullRow) {
            builder.append("</tr>");
        }
    }

    /**
     * Wraps a string into several <br> separated lines.  Nice for long strings containing paths.
     *
     * @param builder the StringBuilder to append the HTML string to.
     * @param text the text to wrap.
     */
    protected static void wrapText(StringBuilder builder, String text) {
        final int maxLength = 80;
        // The text is cut into chunks of 80 characters. For example, 170 characters give 80, then
        // 80, then 10, with a <br> between each. A text of exactly 160 characters ends without a
        // trailing <br>, because of the emptiness check.
        while(text.length() > maxLength) {
            builder.append(text.substring(0, maxLength));
            text = text.substring(maxLength, text.length());
            if(text.length() > 0) {
                builder.append("<br>");
            }
        }
        builder.append(text);
    }

    /**
     * Get the icon for the given object.
     *
     * @param value the object to get the icon for.
     * @return the icon to display for the given object.
     */
    public Icon getIcon(Object value) {
        if(value instanceof TmParameterTreeModel) {
            return rootIcon;
        } else if(value instanceof TmParameter) {
            final TmParameter parameter = (TmParameter) value;
            final Icon typeIcon = UiDataTypeUtility.getTypeIcon(parameter);
            final Icon directionIcon = UiDataTypeUtility.getDirectionIcon(parameter.getDirection());
            return new CompoundIcon(directionIcon, typeIcon);
        } else if(value instanceof ElementWrapper) {
            final ElementWrapper param = (ElementWrapper) value;
            return UiDataTypeUtility.getTypeIcon(param.getDataType());
        } else if(value instanceof DefaultMutableTreeNode) {
            // Plain tree nodes are drawn without an icon.
            return null;
        } else {
            throw new IllegalArgumentException("Unsupported type provided to render: " + value.getClass());
        }
    }

    /**
     * Gets the display text for the given qualification.
     *
     * @param qualification the qualification to get the display text for.
     * @return the display text for the qualification.
     */
    private static String getQualDisplayText(Qualification qualification) {
        // The resource key is built from the qualification's simple class name, so renaming a
        // qualification class requires a matching resource entry.
        return Utility.getResourceString("modeler.view.definition.type.dialog.qualification." + qualification.getClass().getSimpleName());
    }

    /**
     * QualityComparator is used to sort qualifications by their names.
     */
    private static class QualityComparator implements Comparator<Qualification> {
        /**
         * Compares its two qualifications for order.
         *
         * @param o1 the first qualification.
         * @param o2 the second qualification.
         * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
         */
        public int compare(Qualification o1, Qualification o2) {
            // Equal names compare as zero, which makes a TreeSet keep only the first qualification
            // with that name.
            return o1.getName().compareTo(o2.getName());
        }
    }
}
