package com.telrator.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TreeValueTest {

    @Test
    void aCursorWalksTheRecordDataOfATreeValueDownAndBackUp() {
        RecordDataType inner = DataTypeFactory.createTreeDataType("inner");
        inner.addElement("z", DataTypeFactory.DATA_TYPE_STRING, (byte) 0);
        RecordDataType outer = DataTypeFactory.createTreeDataType("outer");
        outer.addElement("a", DataTypeFactory.DATA_TYPE_STRING, (byte) 0);
        outer.addElement("b", inner, (byte) 0);

        RecordData innerData = new RecordData(inner);
        Value z = DataTypeFactory.DATA_TYPE_STRING.createValue();
        z.setString("zz");
        innerData.add("z", null, z);
        RecordData data = new RecordData(outer);
        // The fourth argument is user data kept with the element and returned by the cursor's
        // getUserData.
        data.add("a", null, DataTypeFactory.DATA_TYPE_STRING.createValue(), "{ param p }");
        data.add("b", null, innerData.asValue());
        Value tree = data.asValue();

        TreeCursor tc = tree.getTreeCursor();
        assertTrue(tc.firstChild(0));
        assertEquals("a", tc.getName());
        assertEquals("{ param p }", tc.getUserData());
        assertFalse(tc.firstChild(0), "a simple value has no parts");
        assertTrue(tc.nextSibling(0));
        assertEquals("b", tc.getRecordElement().getName());
        assertTrue(tc.firstChild(0));
        assertEquals("zz", tc.getValue().toString());
        assertFalse(tc.nextSibling(0));
        // parent steps back to b, the element whose children were just walked.
        assertTrue(tc.parent());
        assertEquals("b", tc.getName());

        Value copy = ValueFactory.copyValue(tree);
        z.setString("changed");
        assertEquals("zz", copy.getValue(1).getValue(0).toString(), "a copy does not share its parts");

        // the parameter dialogs read XML text into a tree value and walk it
        Value parsed = outer.createValue();
        // setString on a tree value parses XML, filling the record's elements by name from
        // attributes and child elements, and decodes entities.
        parsed.setString("<outer a=\"1\"><b><z>x &amp; y</z></b></outer>");
        // toString writes XML back out, escaping the ampersand again.
        assertEquals("<outer a=\"1\"><b><z>x &amp; y</z></b></outer>", parsed.toString());
        TreeCursor pc = parsed.getTreeCursor();
        // This walks outer to a, on to b, then into z.
        assertTrue(pc.firstChild(0) && pc.nextSibling(0) && pc.firstChild(0));
        assertEquals("x & y", pc.getValue().toString());
    }
}
