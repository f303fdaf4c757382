package com.telrator.ui.modeler.datasource.introspect;

public class TreeListPanel extends javax.swing.JPanel {
}
