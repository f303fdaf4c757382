/*
 * Turns the property values of a definition node into display text, mostly for an HTML tooltip.
 * getToolTipText collects the node's non-null values and sorts them with
 * DefinitionProperty.COMPARATOR. It renders category as a header, the remaining properties as
 * label/value rows, and annotation as a footer. Each value goes through
 * getPropertyValueAsHtmlString, which formats QNames itself. Other values are converted by
 * getPropertyValueAsString, which casts the value according to the property's type and maps
 * numeric codes to fixed English words, and are then shortened by trimLongString and wrapped by
 * breakLinesForHtml.
 */
package com.telrator.ui.modeler.view.definition.property;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.xml.xs.XsFacet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.xml.sax.Locator;

public class DefinitionPropertyUtil {

   private static final Logger logger = Logger.getLogger(DefinitionPropertyUtil.class);

   /**
    * A line is flushed once its length goes past this many characters, and strings shorter than
    * this are not wrapped at all.
    */
   private static final int BREAK_LENGTH = 50;
   /**
    * Longer strings are cut to this many characters plus "...", giving at most 153.
    */
   private static final int MAX_STRING_LENGTH = 150;

   /**
    * Returns null when the node has no properties or every value is null; otherwise it returns a
    * complete html document string.
    */
   public static String getToolTipText(DefinitionNode node) {
      Set<DefinitionProperty> properties = node.getProperties();
      if (properties == null || properties.isEmpty()) {
         return null;
      }
      // Null values are left out, so a property with no value gets no row. Sorting through the
      // comparator fixes the row order to PropertyComparator's list.
      Map<DefinitionProperty,Object> propertyMap =
            new TreeMap<DefinitionProperty,Object>(DefinitionProperty.COMPARATOR);
      for (DefinitionProperty prop : properties) {
         Object value = node.getProperty(prop);
         if (value != null) {
            propertyMap.put(prop, value);
         }
      }
      if (propertyMap.isEmpty()) {
         return null;
      }
      // Both values are cast to String, so nodes must store plain Strings for these two
      // properties. They are removed afterwards so they do not also appear as ordinary rows.
      String category = (String)propertyMap.get(DefinitionProperty.DEF_CATEGORY);
      String annotation = (String)propertyMap.get(DefinitionProperty.DEF_ANNOTATION);
      propertyMap.remove(DefinitionProperty.DEF_CATEGORY);
      propertyMap.remove(DefinitionProperty.DEF_ANNOTATION);
      StringBuffer buff = new StringBuffer();
      buff.append("<html><body>");
      buff.append("<table border=0 cellspacing=0 cellpadding=2>");
      buff.append("<tr><td bgcolor=\"teal\"><font color=\"white\"><b>");
      if (category != null) {
         buff.append(category);
      } else {
         // A line break keeps the header row at full height when there is no category.
         buff.append("<br>");
      }
      buff.append("</b></font></td></tr>");
      // This can be empty when category and annotation were the only values, in which case the
      // inner table is left out.
      if (!propertyMap.isEmpty()) {
         buff.append("<tr><td><table border=0>");
         for (DefinitionProperty property : propertyMap.keySet()) {
            Object value = propertyMap.get(property);
            String strValue = getPropertyValueAsHtmlString(property, value);
            // A null result drops the row; an empty facet list, for example, converts to null and
            // produces no row.
            if (strValue != null) {
               buff.append("<tr><td valign='top'><b>");
               buff.append(property.getDisplayName());
               buff.append(":</b></td>");
               buff.append("<td valign='top'>");
               buff.append(strValue);
               buff.append("</td></tr>");
            }
         }
         buff.append("</table></td></tr>");
      }
      if (annotation != null) {
         buff.append("<tr><td><table border=0>");
         buff.append("<tr>");
         buff.append("<td nowrap valign='top'><font size=3><b>");
         buff.append(Utility.getResourceString("modeler.view.definition.prop.annotation"));
         buff.append("</b></font></td>");
         buff.append("<td nowrap colspan='1' valign='top'><font size=3>");
         // The annotation is trimmed before wrapping, so the wrapper sees at most 153 characters.
         buff.append(breakLinesForHtml(trimLongString(annotation)));
         buff.append("</font></td>");
         buff.append("</tr>");
         buff.append("</table></td></tr>");
      }
      buff.append("</table>");
      buff.append("</body></html>");
      return buff.toString();
   }

   /**
    * QName values are rendered with their namespace in gray and skip trimming and wrapping. Every
    * other type is converted to plain text, cut to 150 characters and wrapped at spaces.
    */
   public static String getPropertyValueAsHtmlString(DefinitionProperty property, Object value) {
      if (value == null) {
         return null;
      }
      switch (property.getType()) {
         case DEF_TYPE_QNAME:
            QName name = (QName)value;
            return convertQNameToHtml(name, true);
         default:
            return breakLinesForHtml(trimLongString(getPropertyValueAsString(property, value)));
      }
   }

   /**
    * Each case casts the value to the class expected for the property's type, so a mismatched
    * value throws ClassCastException. Numeric codes become fixed English words, not resource
    * strings.
    */
   public static String getPropertyValueAsString(DefinitionProperty property, Object value) {
      if (value == null) {
         return null;
      }
      switch (property.getType()) {
         case DEF_TYPE_QNAME:
            return convertQNameToString((QName)value);
         case DEF_TYPE_BOOLEAN:
            // For example, Boolean true becomes "TRUE".
            return value.toString().toUpperCase();
         case DEF_TYPE_CONTENT_TYPE:
            return convertContentTypeToString((Short)value);
         case DEF_TYPE_DERIVATION_ALUR:
         case DEF_TYPE_DERIVATION_ANY:
         case DEF_TYPE_DERIVATION_ER:
         case DEF_TYPE_DERIVATION_ERS:
            return convertDerivationToString((Short)value);
         case DEF_TYPE_DIRECTION:
            // Direction values are stored as Integer and narrowed to a byte by the overload below.
            return convertDirectionToString((Integer)value);
         case DEF_TYPE_FACET_LIST:
            return convertFacetListToString((List<XsFacet>) value);
         case DEF_TYPE_GROUP_COMPOSITOR:
            return convertGroupCompositorToString((Short)value);
         case DEF_TYPE_LOCATOR:
            Locator locator = (Locator)value;
            // SAX locators may return null for the system id, and a null result leaves the row out
            // of the tooltip.
            return locator.getSystemId();
         case DEF_TYPE_INT:
            return value.toString();
         case DEF_TYPE_MAX_OCCURS:
            // MAX_OCCURS values are either Boolean.TRUE, meaning unbounded, or a value shown
            // through toString().
            return convertMaxOccursToString(value);
         case DEF_TYPE_QNAME_LIST:
            return convertQNameListToString((List<QName>) value);
         case DEF_TYPE_STRING:
            return value.toString();
         case DEF_TYPE_USE:
            return convertAttributeUseToString((Short)value);
         case DEF_TYPE_VARIETY:
            return convertVarietyToString((Short)value);
         // Every current type has a case above, so this path is only taken for a type added later.
         // The value is then shown with toString().
         default:
            logger.info("Internal warning: Unexpected property type: " + property.getType());
      }
      return value.toString();
   }


   /**
    * Maps codes 1 to 3 to words; any other code gives "Unknown".
    */
   public static String convertAttributeUseToString(Short use) {
      if (use == null) {
         return null;
      }
      switch (use) {
         case 1:
            return "Optional";
         case 2:
            return "Prohibited";
         case 3:
            return "Required";
         default:
            return "Unknown";
      }
   }

   /**
    * Wraps the upper-cased boolean in green for true or red for false.
    */
   public static String convertBooleanToHtmlString(Boolean bool) {
      if (bool == null) {
         return null;
      }
      StringBuffer buff = new StringBuffer();
      if (bool) {
         buff.append("<font color=\"green\">");
      } else {
         buff.append("<font color=\"red\">");
      }
      buff.append(bool.toString().toUpperCase());
      buff.append("</font>");
      return buff.toString();
   }

   /**
    * Maps codes 1 to 4 to words; any other code, including 0, gives "Unknown".
    */
   public static String convertContentTypeToString(Short contentType) {
      if (contentType == null) {
         return null;
      }
      switch (contentType) {
         case 1:
            return "Empty";
         case 2:
            return "Simple";
         case 3:
            return "Element";
         case 4:
            return "Mixed";
         default:
            return "Unknown";
      }
   }

   /**
    * A zero value gives "Invalid". Otherwise one word is listed per set bit from 1 up to 32, in
    * rising bit order and comma separated; for example, 6 (bits 2 and 4) gives "Extension,
    * Restriction". Bits above 32 are ignored, so 64 alone gives an empty string.
    */
   public static String convertDerivationToString(Short derivation) {
      if (derivation == null) {
         return null;
      }
      if (derivation.shortValue() == 0) {
         return "Invalid";
      }
      StringBuffer buff = new StringBuffer();
      // Starts true so that no separator is written before the first word; each helper call
      // returns the updated flag.
      boolean first = true;
      // each bit of the derivation value is listed separately
      first = updateDerivationString(buff, derivation, (short) 1, first);
      first = updateDerivationString(buff, derivation, (short) 2, first);
      first = updateDerivationString(buff, derivation, (short) 4, first);
      first = updateDerivationString(buff, derivation, (short) 8, first);
      first = updateDerivationString(buff, derivation, (short) 16, first);
      first = updateDerivationString(buff, derivation, (short) 32, first);
      return buff.toString();
   }

   /**
    * Appends nothing and keeps the flag when the bit is clear. Otherwise it writes ", " if a word
    * came before, then the bit's word. It returns false so that later words are separated.
    */
   private static boolean updateDerivationString(StringBuffer buff, short derivation,
         short derivationBit, boolean first) {
      if ((derivation & derivationBit) == 0) {
         return first;
      }
      if (!first) {
         buff.append(", ");
      }
      switch (derivationBit) {
         case 0:
            buff.append("Invalid");
            break;
         case 1:
            buff.append("None");
            break;
         case 2:
            buff.append("Extension");
            break;
         case 4:
            buff.append("Restriction");
            break;
         case 8:
            buff.append("Substitution");
            break;
         case 16:
            buff.append("Union");
            break;
         case 32:
            buff.append("List");
            break;
         default:
            buff.append("Unknown");
      }
      return false;
   }

   public static String convertDirectionToString(Integer direction) {
      if (direction == null) {
         return null;
      }
      // Narrowing keeps only the low 8 bits, so 257 maps like 1 and gives "IN".
      return convertDirectionToString(direction.byteValue());
   }

   /**
    * The codes are 0, 1, 2, 4 and 8; any other value, such as 3, gives "Unknown".
    */
   public static String convertDirectionToString(Byte direction) {
      if (direction == null) {
         return null;
      }
      switch (direction) {
         case 0:
            return "NONE";
         case 1:
            return "IN";
         case 2:
            return "INOUT";
         case 4:
            return "OUT";
         case 8:
            return "RETURN";
         default:
            return "Unknown";
      }
   }

   /**
    * Maps codes 0 to 3 to words; any other code gives "Unknown".
    */
   public static String convertGroupCompositorToString(Short compositor) {
      if (compositor == null) {
         return null;
      }
      switch (compositor) {
         case 0:
            return "Group";
         case 1:
            return "All";
         case 2:
            return "Choice";
         case 3:
            return "Sequence";
         default:
            return "Unknown";
      }
   }

   /**
    * The comparison is by identity, so only the shared Boolean.TRUE instance counts as unbounded.
    * The value must not be null, since toString() is called on anything else.
    */
   public static String convertMaxOccursToString(Object value) {
      if (value == Boolean.TRUE) {
         return Utility.getResourceString("modeler.view.definition.prop.unbounded");
      }
      return value.toString();
   }

   /**
    * Joins the facets' values with ", " in list order; a null or empty list gives null.
    */
   public static String convertFacetListToString(List<XsFacet> list) {
      if (list == null || list.isEmpty()) {
         return null;
      }
      StringBuffer buff = new StringBuffer();
      boolean first = true;
      for (XsFacet facet : list) {
         if (!first) {
            buff.append(", ");
         }
         first = false;
         buff.append(facet.getValue());
      }
      return buff.toString();
   }

   /**
    * An empty local part counts as no name and is shown as the "noName" resource text. With
    * nullIfBothName set, null is returned only when both the name and the namespace are null. For
    * example, a QName with namespace "urn:a" and local part "Order" gives "Order" followed by
    * "(urn:a)" in gray; an empty namespace adds nothing.
    */
   public static String convertQNameToHtml(QName qname, boolean nullIfBothName) {
      if (qname == null) {
         return null;
      }
      String name = qname.getLocalPart();
      String namespace = qname.getNamespaceURI();
      if (name != null && name.length() == 0) {
         name = null;
      }
      if (name == null && namespace == null && nullIfBothName) {
         return null;
      }
      if (name == null) {
         name = Utility.getResourceString("modeler.view.definition.prop.noName");
      }
      StringBuffer buff = new StringBuffer();
      buff.append(name);
      if (namespace != null && namespace.length() > 0) {
         buff.append(" <font color=gray>(");
         buff.append(namespace);
         buff.append(")</font>");
      }
      return buff.toString();
   }

   public static String convertQNameToString(QName name) {
      if (name == null) {
         return null;
      }
      // QName's toString gives "{namespace}local", or just the local part when the namespace is
      // empty.
      return name.toString();
   }

   /**
    * Joins each name's "{namespace}local" form with ", "; a null or empty list gives null.
    */
   public static String convertQNameListToString(List<QName> list) {
      if (list == null || list.isEmpty()) {
         return null;
      }
      StringBuffer buff = new StringBuffer();
      boolean first = true;
      for (QName name : list) {
         if (!first) {
            buff.append(", ");
         }
         first = false;
         buff.append(convertQNameToString(name));
      }
      return buff.toString();
   }

   /**
    * Maps codes 0 to 3 to words; any other code gives "Unknown".
    */
   public static String convertVarietyToString(Short variety) {
      if (variety == null) {
         return null;
      }
      switch (variety) {
         case 0:
            return "Absent";
         case 1:
            return "Atomic";
         case 2:
            return "List";
         case 3:
            return "Union";
         default:
            return "Unknown";
      }
   }

   public static String breakLinesForHtml(String str) {
      if (str == null || str.length() < BREAK_LENGTH) {
         return str;
      }
      StringBuffer buff = new StringBuffer();
      StringBuffer linebuff = new StringBuffer();
      // Spaces are returned as tokens, so no characters are lost; a line is flushed right after
      // the token that takes it past 50 characters. For example, eight 6-letter words joined by
      // spaces make a 55-character line, and the next space starts the following line. A single
      // word longer than 50 characters is never split.
      StringTokenizer tokenizer = new StringTokenizer(str, " ", true);
      while (tokenizer.hasMoreTokens()) {
         String token = tokenizer.nextToken();
         linebuff.append(token);
         if (linebuff.length() > BREAK_LENGTH) {
            if (buff.length() > 0) {
               buff.append("<br>");
            }
            buff.append(linebuff);
            linebuff = new StringBuffer();
         }
      }
      // The rest, which can be shorter than BREAK_LENGTH, becomes the last line, with a break
      // added only if earlier lines exist.
      if (linebuff.length() > 0) {
         if (buff.length() > 0) {
            buff.append("<br>");
         }
         buff.append(linebuff);
      }
      return buff.toString();
   }

   public static String trimLongString(String str) {
      if (str == null) {
         return null;
      }
      // For example, a 200-character string comes back as its first 150 characters followed by
      // "...".
      if (str.length() <= MAX_STRING_LENGTH) {
         return str;
      }
      str = str.substring(0, MAX_STRING_LENGTH);
      str += "...";
      return str;
   }

}
