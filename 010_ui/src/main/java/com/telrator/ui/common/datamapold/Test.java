/*
 * Opens a 500 by 500 frame showing the old data map panel with two separately built, identical
 * sample record types as its two sides, drawn with Bezier links and link extensions.
 * createRecordDataType returns a fresh type on each call. It builds a root holding an integer, a
 * string and a nested child type, and the child holds a float, a string and two pairs of an
 * integer and a nested grandchild type.
 */
package com.telrator.ui.common.datamapold;

import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;

import java.awt.Color;

import javax.swing.JFrame;

/**
 * 
 * Test OldDataMapPanel.
 *
 */
public class Test {

    public static void main(String[] args) {

        OldDataMapPanel dm = new OldDataMapPanel(null);
        dm.updateDataMap(createRecordDataType(), createRecordDataType());
        dm.setBackground(Color.WHITE);
        dm.setLinkStyle(OldDMLink.LINK_STYLE_BEZIER);
        dm.setUseLinkExtensions(true);

        JFrame f = new JFrame("Data Mapper");
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.getContentPane().add(dm);
        f.pack();

        // Replaces the size chosen by pack with a fixed 500 by 500.
        f.setSize(500, 500);

        f.setVisible(true);
    }

    public static RecordDataType createRecordDataType() {
        // Create and populate the root record type.
        RecordDataType root = DataTypeFactory.createTreeDataType("MyRoot");
        root.addElement("MyInteger", DataTypeFactory.DATA_TYPE_INTEGER, (byte) 1);
        root.addElement("MyString", DataTypeFactory.DATA_TYPE_STRING, (byte) 1);
        RecordDataType child = DataTypeFactory.createTreeDataType("MyNodeType");
        child.addElement("ChildFloat", DataTypeFactory.DATA_TYPE_FLOAT, (byte) 1);
        child.addElement("ChildString", DataTypeFactory.DATA_TYPE_STRING, (byte) 1);
        // Runs twice, adding ChildInteger1, GrandchildNode, ChildInteger2 and GrandchildNode
        // again. Each GrandchildNode gets a new grandchild type.
        for (int i = 1; i <= 2; i++) {
            child.addElement("ChildInteger" + i, DataTypeFactory.DATA_TYPE_INTEGER, (byte) 1);
            RecordDataType grandchild = DataTypeFactory.createTreeDataType("MyNodeType");
            grandchild.addElement("GrandchildFloatWithAReallyLongName", DataTypeFactory.DATA_TYPE_FLOAT, (byte) 1);
            grandchild.addElement("GrandchildString", DataTypeFactory.DATA_TYPE_STRING, (byte) 1);
            
            child.addElement("GrandchildNode", grandchild, (byte) 1);
        }
        root.addElement("ChildNode", child, (byte) 1);

        return root;
    }
}
