package com.telrator.common.api;

import com.telrator.common.repository.AbstractAttributeCoder;
import com.telrator.common.security.EncryptedString;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Reads and writes attributes and attribute definitions as XML. A list is wrapped in one root
 * element:
 * <pre>
 * &lt;attributes&gt;&lt;attribute&gt;&lt;name&gt;/a/b&lt;/name&gt;&lt;type&gt;INTEGER&lt;/type&gt;&lt;value&gt;5&lt;/value&gt;&lt;/attribute&gt;...&lt;/attributes&gt;
 * &lt;attributeDefs&gt;&lt;attributeDef&gt;&lt;name/&gt;&lt;type/&gt;&lt;defaultValue/&gt;&lt;updateRule/&gt;
 *     &lt;implementationType/&gt;&lt;isPublic/&gt;&lt;annotation/&gt;&lt;/attributeDef&gt;...&lt;/attributeDefs&gt;
 * </pre>
 * A type is its name (ConvertApi) or its code. A password value is written encrypted.
 */
public class ApiAttributeCoder extends AbstractAttributeCoder {

    public static void writeAttributeList(XmlWriter writer, String elementName, String namespaceURI, AttributeList list)
            throws XmlException {
        writer.writeStartElement(elementName, namespaceURI);
        for (Attribute a : list) {
            writer.writeStartElement("attribute", namespaceURI);
            writer.writeElement("name", namespaceURI, a.getName());
            // The type is written by name; parseType reads back both a name and a plain number.
            writer.writeElement("type", namespaceURI, ConvertApi.convertAttributeTypeIntToString(a.getType()));
            // A null value writes no value element, and reading it back gives a null value.
            if (a.getValue() != null) {
                writer.writeElement("value", namespaceURI, encodeValue(a.getValue()));
            }
            writer.writeEndElement("attribute", namespaceURI);
        }
        writer.writeEndElement(elementName, namespaceURI);
        writer.flush();
    }

    public static AttributeList readWrappedAttributeList(XmlReader reader) throws XmlException {
        AttributeList list = new AttributeList();
        if (!toRoot(reader)) {
            return list;
        }
        for (boolean more = reader.firstChildElement(); more; more = reader.nextSiblingElement()) {
            String name = null;
            String type = null;
            String value = null;
            for (boolean field = reader.firstChildElement(); field; field = reader.nextSiblingElement()) {
                String element = reader.getName();
                String text = reader.getAllCharacters();
                if ("name".equals(element)) name = text;
                else if ("type".equals(element)) type = text;
                else if ("value".equals(element)) value = text;
            }
            // A missing type element gives type 9.
            int t = parseType(type);
            list.add(new Attribute(name, t, decodeValue(t, value)));
        }
        return list;
    }

    public static AttributeDefList readWrappedAttributeDefList(XmlReader reader) throws XmlException {
        AttributeDefList list = new AttributeDefList();
        if (!toRoot(reader)) {
            return list;
        }
        for (boolean more = reader.firstChildElement(); more; more = reader.nextSiblingElement()) {
            // Starts with type 9, which parseType also gives for a missing type; fields whose
            // elements are absent keep the values the constructor set.
            AttributeDef def = new AttributeDef(null, 9, null);
            String defaultValue = null;
            for (boolean field = reader.firstChildElement(); field; field = reader.nextSiblingElement()) {
                String element = reader.getName();
                String text = reader.getAllCharacters();
                if ("name".equals(element)) def.name = text;
                else if ("type".equals(element)) def.type = parseType(text);
                else if ("defaultValue".equals(element)) defaultValue = text;
                else if ("updateRule".equals(element)) def.updateRule = Integer.parseInt(text.trim());
                else if ("implementationType".equals(element)) def.implementationType = Integer.parseInt(text.trim());
                else if ("isPublic".equals(element)) def.isPublic = Boolean.parseBoolean(text.trim());
                else if ("annotation".equals(element)) def.annotation = text;
            }
            // Decoded only after all fields are read, because the defaultValue element may come
            // before type.
            def.defaultValue = decodeValue(def.type, defaultValue);
            list.add(def);
        }
        return list;
    }

    /** Moves to the root element; false for a document without one. */
    private static boolean toRoot(XmlReader reader) throws XmlException {
        // Steps event by event until the event type is 10; running out of events means there is no
        // root.
        while (reader.getEventType() != 10) {
            if (!reader.next()) {
                return false;
            }
        }
        return true;
    }

    private static int parseType(String type) {
        if (type == null) {
            return 9;
        }
        type = type.trim();
        // Every code from 0 to 39 is first tried by its name. Only text matching none of them is
        // parsed as a number, which throws NumberFormatException when it is not one.
        for (int i = 0; i < 40; i++) {
            if (type.equals(ConvertApi.convertAttributeTypeIntToString(i))) {
                return i;
            }
        }
        return Integer.parseInt(type);
    }

    static String encodeValue(Object value) {
        if (value instanceof EncryptedString) {
            // Written as its encrypted text; decodeValue rebuilds it for type 37.
            return ((EncryptedString) value).getEncrypted();
        }
        if (value instanceof Date) {
            // Dates are written as milliseconds since 1970, as type 3 in decodeValue reads them.
            return String.valueOf(((Date) value).getTime());
        }
        // Any other value is written through toString; a null value throws here, so
        // writeAttributeList checks first.
        return value.toString();
    }

    /**
     * The value of the named attribute from its string form: as in the attribute lists, and a map
     * from its written form {key=value, ...} (its toString). A map text in another form is
     * returned as it is; null for null.
     *
     * @throws ApiException (9901061) when the text is no value of the type.
     */
    public static Object decodeValueFromString(String name, String value, int type) {
        try {
            // Number and UUID format errors are IllegalArgumentExceptions, so they end in the
            // ApiException below.
            return type == 32 ? decodeMap(value) : decodeValue(type, value);
        } catch (IllegalArgumentException e) {
            throw new ApiException("NotAllowed", 9901061, value, name);
        }
    }

    /** Keys and values are strings, in the written order. */
    private static Object decodeMap(String text) {
        if (text == null || !text.startsWith("{") || !text.endsWith("}")) {
            // Text not in braces is returned as it is, with no error.
            return text;
        }
        Map<String, String> map = new LinkedHashMap<String, String>();
        String entries = text.substring(1, text.length() - 1);
        if (entries.length() > 0) {
            // Entries are split at ", " the way AbstractMap.toString joins them, and each entry at
            // its first "=". Example: "{a=1, b=x=y}" gives a to 1 and b to x=y.
            for (String entry : entries.split(", ")) {
                int eq = entry.indexOf('=');
                // A single entry without "=" makes the whole text come back unchanged as a string.
                if (eq < 0) {
                    return text;
                }
                map.put(entry.substring(0, eq), entry.substring(eq + 1));
            }
        }
        return map;
    }

    static Object decodeValue(int type, String text) {
        if (text == null) {
            return null;
        }
        switch (type) {
        // Boolean.valueOf gives false for any text other than "true" in any case, so this never
        // fails.
        case 1: return Boolean.valueOf(text.trim());
        case 2: return Byte.valueOf(text.trim());
        case 3: return new Date(Long.parseLong(text.trim()));
        case 4: return Double.valueOf(text.trim());
        case 5: return Float.valueOf(text.trim());
        case 6: return Integer.valueOf(text.trim());
        case 7: return Long.valueOf(text.trim());
        case 8: return Short.valueOf(text.trim());
        // Not trimmed, unlike the other types: the encrypted text is taken exactly as it stands.
        case 37: return EncryptedString.createFromEncryptedText(text);
        case 39: return UUID.fromString(text.trim());
        // Any other type, 32 included, keeps the text as it is.
        default: return text;
        }
    }
}
