package com.telrator.common.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.xml.stream.StreamReader;
import com.telrator.xml.stream.StreamWriter;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ApiAttributeCoderTest {

    private static final String NS = "http://www.telrator.com/services/system/util/common";

    /** Config values are saved and read back as the server configuration does it. */
    @Test
    void savedAttributesAreReadBack() throws Exception {
        AttributeList list = new AttributeList();
        list.add(new Attribute("/server/b", 6, Integer.valueOf(8080)));
        list.add(new Attribute("/server/a", 9, "x < y"));
        list.add(new Attribute("/server/c", 1, Boolean.TRUE));
        list.sortOnName();

        StringWriter out = new StringWriter();
        StreamWriter writer = new StreamWriter(out, "UTF-8", true, "1.0");
        writer.writeNamespace("common", NS);
        writer.writeXmlDeclaration();
        ApiAttributeCoder.writeAttributeList(writer, "attributes", NS, list);

        AttributeList read = ApiAttributeCoder.readWrappedAttributeList(
                new StreamReader(null, null, new ByteArrayInputStream(out.toString().getBytes(StandardCharsets.UTF_8))));
        assertEquals(3, read.size());
        assertEquals("/server/a", read.get(0).getName());
        assertEquals("x < y", read.get(0).getValue());
        assertEquals(Integer.valueOf(8080), read.get(1).getValue());
        assertEquals(Boolean.TRUE, read.get(2).getValue());
    }

    /** A map attribute edited in the data source panel is kept as its text and read back as a map. */
    @Test
    void mapValueIsReadBackFromItsText() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("user", "a b");
        map.put("timeout", "30");
        assertEquals(map, ApiAttributeCoder.decodeValueFromString("props", map.toString(), 32));
        assertEquals("none", ApiAttributeCoder.decodeValueFromString("props", "none", 32));
        assertEquals(9901061, assertThrows(ApiException.class,
                () -> ApiAttributeCoder.decodeValueFromString("port", "x", 6)).getCode());
    }

    @Test
    void registryRejectsUndefinedAndMistypedValues() {
        AttributeDefRegistry registry = new AttributeDefRegistry();
        registry.add(new AttributeDef("/server/port", 6, Integer.valueOf(1)));
        registry.validate(new Attribute("/server/port", 6, Integer.valueOf(2)));
        assertEquals(9901065, assertThrows(ApiException.class,
                () -> registry.validate(new Attribute("/server/none", 6, Integer.valueOf(2)))).getCode());
        assertEquals(9901061, assertThrows(ApiException.class,
                () -> registry.validate(new Attribute("/server/port", 6, "two"))).getCode());
    }
}
