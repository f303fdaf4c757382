package com.telrator.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.client.data.admin.execute.CaTabularValue;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeTypeValue;
import com.telrator.client.internal.CaSoapUtil;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaValueList;
import com.telrator.client.request.admin.user.CaUpdateDomainRequest;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;
import com.telrator.xml.stream.StreamReader;
import com.telrator.xml.stream.StreamWriter;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Attributes holding a map and a list, written in a request and read back by the list the responses use.
 */
class CaAttributeXmlTest {

    private static CaAttributeTypeValue value(CaAttributeType type, String text) {
        CaAttributeTypeValue value = new CaAttributeTypeValue();
        value.setType(type);
        value.setValue(text);
        return value;
    }

    @Test
    void mapAndListAttributesReadBackAsWritten() throws Exception {
        CaAttribute map = new CaAttribute();
        map.setName("props");
        map.setType(CaAttributeType.MAP);
        CaStreamingAttributeMap entries = new CaStreamingAttributeMap();
        entries.put(value(CaAttributeType.STRING, "timeout"), value(CaAttributeType.INTEGER, "30"));
        map.setValueMap(entries);
        CaAttribute list = new CaAttribute();
        list.setName("hosts");
        list.setType(CaAttributeType.LIST);
        list.setValueList(Arrays.asList(value(CaAttributeType.STRING, "a"), value(CaAttributeType.STRING, "b")));
        CaUpdateDomainRequest request = new CaUpdateDomainRequest(null);
        request.setDomainName("ldap");
        request.setAttributes(Arrays.asList(map, list));

        String message = CaSoapUtil.toSoapMessage(request, false);
        XmlReader reader = new StreamReader("test", "utf-8",
                                            new ByteArrayInputStream(message.getBytes(StandardCharsets.UTF_8)));
        while (!"attributes".equals(reader.getName()) || reader.getEventType() != 10) {
            assertTrue(reader.next());
        }
        CaAttributeList read = new CaAttributeList("attribute");
        read.setNeedsParse(true);
        read.parseXml(reader);

        assertEquals("props", read.get(0).getName());
        assertEquals("30", read.get(0).getValueMap().get(value(CaAttributeType.STRING, "timeout")).getValue());
        assertEquals(CaAttributeType.LIST, read.get(1).getType());
        assertEquals("b", read.get(1).getValueList().get(1).getValue());
    }

    @Test
    void listValueConvertsToListAttribute() {
        CaAttribute list = CaConvertUtil.convertNameValueToCaAttribute("hosts", Arrays.asList("a", "b"));
        assertEquals(CaAttributeType.LIST, list.getType());
        assertEquals("b", list.getValueList().get(1).getValue());
    }

    @Test
    void removeOfAnEntryNotYetParsedLetsTheParserGoOn() throws Exception {
        CaValueList row = new CaValueList("value");
        row.setNeedsParse(true);
        Thread remover = new Thread(() -> row.remove(0));
        remover.setDaemon(true);
        remover.start();
        while (remover.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
        XmlReader reader = new StreamReader("test", "utf-8", new ByteArrayInputStream(
                "<row><value>1</value></row>".getBytes(StandardCharsets.UTF_8)));
        while (!"row".equals(reader.getName()) || reader.getEventType() != 10) {
            assertTrue(reader.next());
        }
        Thread parser = new Thread(() -> {
            try {
                row.parseXml(reader);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        parser.setDaemon(true);
        parser.start();
        parser.join(5000);
        remover.join(5000);

        assertFalse(parser.isAlive());
        assertFalse(remover.isAlive());
    }

    @Test
    void tabularValueWritesTheValueTexts() throws Exception {
        CaValue value = new CaValue();
        value.setValue("42");
        CaTabularValue table = new CaTabularValue();
        table.setRows(List.of(List.of(value)));
        StringWriter out = new StringWriter();
        XmlWriter writer = new StreamWriter(out, "UTF-8", false);
        writer.writeStartElement("result", CaValue.NAMESPACE);
        table.writeXml(writer);
        writer.writeEndElement("result", CaValue.NAMESPACE);
        writer.flush();

        assertTrue(out.toString().contains(">42</"), out.toString());
    }
}
