/*
 * Shows the properties of the data-type tree node last selected in the application, as a
 * two-column name and value table under a label naming the node's kind and name. A selection event
 * carrying a DataTypeNode makes it the current node and calls loadProperties. loadProperties asks
 * getNodeProperties for a map keyed by localized property names and copies it into the table
 * model. The show-all check box reloads the current node and decides whether entries with null
 * values get rows. initializeGUI must run before any load, because it creates the table model that
 * loadProperties fills.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.datatype.RecordElementNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreeNode;
import javax.xml.namespace.QName;

public class NodePropertiesView extends CsView implements SelectionListener {
    JTable              propsTable;
    DefaultTableModel   propsTableModel;
    /**
     * The last selected DataTypeNode. While it is null, toggling the check box just clears the
     * label and the table.
     */
    TreeNode            currentNode = null;
    JLabel              nameLabel = new JLabel("");
    /**
     * When unchecked, rows whose value is null are left out of the table.
     */
    JCheckBox           showAllCheckBox = new JCheckBox(Utility.getResourceString("NodePropertiesView.showAllProperties"));

    /**
     * Constructor.
     * 
     * @param resBundle     resource bundle of the view
     * @param bundleKey     key of the view in the bundle
     */
    public NodePropertiesView(final ResourceBundle resBundle, final String bundleKey) {
        super(resBundle, bundleKey);
    }

    /**
     * Puts the name label and check box in a row along the top, with glue pushing the check box to
     * the right edge. The property table sits in a scroll pane filling the rest. The model starts
     * with the two localized column titles and no rows.
     */
    public void initializeGUI() {
        setLayout(new BorderLayout());
        
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
        topPanel.add(Box.createHorizontalStrut(5));
        topPanel.add(nameLabel);
        topPanel.add(Box.createHorizontalGlue());
        topPanel.add(showAllCheckBox);
        topPanel.add(Box.createHorizontalStrut(5));
        add(topPanel, BorderLayout.NORTH);
        
        showAllCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Toggling reloads the node instead of filtering the existing rows, so the row
                // count is recomputed from a fresh map.
                loadProperties(currentNode);
            }
        });
        
        propsTableModel = new DefaultTableModel(new String[]{Utility.getResourceString("NodePropertiesView.propertyNameTitle"),
                                                             Utility.getResourceString("NodePropertiesView.propertyValueTitle")}, 0);
        propsTable = new JTable(propsTableModel);
        // Stretches the table to the full viewport height even when it has only a few rows.
        propsTable.setFillsViewportHeight(true);

        CsScrollPane propsScrollPane = new CsScrollPane(propsTable,
                                                        CsScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                        CsScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(propsScrollPane, BorderLayout.CENTER);
    }

    /**
     * Dispatches on the data type's sub type code. Codes 1 and 2 share the message builder, codes
     * 3 to 11 and 14 each have their own builder, and any other code, including 12 and 13, goes to
     * getDataTypeProperties. A node without a data type yields the empty map, which leaves the
     * table with no rows.
     */
    public Map getNodeProperties(DataTypeNode node) {
        DataType dataType = node.getDataType();
        if (dataType == null) {
            return Collections.EMPTY_MAP;
        }

        switch (dataType.getSubType()) {
        case 1:
        case 2:
            return getMessageProperties(node);

        case 3:
            return getPortTypeProperties(node);

        case 4:
            return getBindingProperties(node);

        case 5:
            return getBindingInputProperties(node);

        case 6:
            return getBindingOutputProperties(node);

        case 7:
            return getBindingFaultProperties(node);

        case 8:
            return getOperationProperties(node);

        case 9:
            return getServiceProperties(node);

        case 10:
            return getPortProperties(node);

        case 11:
            return getHeaderProperties(node);

        case 14:
            return getElementProperties(node);

        default:
            return getDataTypeProperties(node);
        }
    }

    /**
     * Each builder from here through getElementProperties produces the same two entries, the
     * node's name and namespace. They use a TreeMap, so table rows come out sorted by the
     * localized key text.
     */
    private Map getBindingOutputProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getBindingInputProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getBindingProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getHeaderProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getPortProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getServiceProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getOperationProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getBindingFaultProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getPortTypeProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getMessageProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    private Map getElementProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());
        return properties;
    }

    /**
     * Starts with the node's name and namespace and then overwrites them with more specific
     * values. Keys are the localized strings, so a second put with the same key replaces the
     * earlier entry instead of adding a row.
     */
    private Map getDataTypeProperties(DataTypeNode node) {
        Map properties = new TreeMap<Object, Object>();
        String name = Utility.getResourceString("NodePropertiesView.propName");
        properties.put(name, node.getName());
        properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), node.getNamespace());

        // A record element reports its own name, the namespace part of its qualified name, its
        // type, fixed and default values, occurrence bounds, nillability and node category.
        if (node instanceof RecordElementNode) {
            RecordElementNode elementNode = (RecordElementNode)node;
            RecordElement recordElement = elementNode.getElement();

            name = Utility.getResourceString("NodePropertiesView.propName");
            properties.put(name, recordElement.getName());

            // QName.valueOf parses the {namespace}local form. A name without braces gives an empty
            // namespace URI rather than null, so that row still shows when null values are hidden.
            if (recordElement.getQualifiedName() != null) {
                QName qname = QName.valueOf(recordElement.getQualifiedName());
                properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), qname.getNamespaceURI());
            }
            else {
                // Putting null here replaces the node's namespace from above, so this row appears
                // only in show-all mode.
                properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), null);
            }

            properties.put(Utility.getResourceString("NodePropertiesView.propType"), recordElement.getDataType().getQualifiedNameString());
            String fixedValue = recordElement.getFixedValue() != null ? recordElement.getFixedValue().toString() : null;
            properties.put(Utility.getResourceString("NodePropertiesView.propFixed"), fixedValue);
            String defaultValue = recordElement.getDefaultValue() != null ? recordElement.getDefaultValue().toString() : null;
            properties.put(Utility.getResourceString("NodePropertiesView.propDefault"), defaultValue);

            properties.put(Utility.getResourceString("NodePropertiesView.propMinOccurs"), "" + recordElement.getMinOccurs());
            // Integer.MAX_VALUE marks an unbounded maximum and is shown as "unbounded". Any other
            // bound is shown as its number, so 5 shows as "5".
            if (recordElement.getMaxOccurs() == Integer.MAX_VALUE) {
                properties.put(Utility.getResourceString("NodePropertiesView.propMaxOccurs"), "unbounded");
            }
            else {
                properties.put(Utility.getResourceString("NodePropertiesView.propMaxOccurs"), "" + recordElement.getMaxOccurs());
            }
            properties.put(Utility.getResourceString("NodePropertiesView.propNillable"), "" + recordElement.isNullable());

            // Categories 1, 0 and 3 are labelled attribute, element and text. Any other category
            // adds no node-type entry.
            switch (recordElement.getCategory()) {
            case 1:
                properties.put(Utility.getResourceString("NodePropertiesView.propNodeType"), "attribute");
                break;

            case 0:
                properties.put(Utility.getResourceString("NodePropertiesView.propNodeType"), "element");
                break;

            case 3:
                properties.put(Utility.getResourceString("NodePropertiesView.propNodeType"), "text");
                break;
            }
        }
        else if (node instanceof DataTypeNode) {
            // For a plain type, the name, namespace and base-type entries come from the data type
            // itself and again replace the node's values.
            DataType dataType = node.getDataType();

            properties.put(Utility.getResourceString("NodePropertiesView.propName"), dataType.getName());
            properties.put(Utility.getResourceString("NodePropertiesView.propNamespace"), dataType.getNamespace());
            properties.put(Utility.getResourceString("NodePropertiesView.propBaseType"), dataType.getSuperTypeName());

            String fixedValue = dataType.getFixedValue() != null ? dataType.getFixedValue().toString() : null;
            properties.put(Utility.getResourceString("NodePropertiesView.propFixed"), fixedValue);

            // The base type code decides which facets are added, and each listed code casts the
            // type to PrimitiveDataType. Codes 257, 258, 260 and 267 add length bounds, 265 adds
            // inclusive integer bounds, 264 adds exclusive floating bounds, and 263 adds decimal
            // bounds.
            switch (dataType.getBaseType()) {
            case 257:
            case 258:
            case 260:
            case 267:
                PrimitiveDataType stringType = (PrimitiveDataType)dataType;
                properties.put(Utility.getResourceString("NodePropertiesView.propMaxLength"), Long.toString(stringType.getMaxLength()));
                properties.put(Utility.getResourceString("NodePropertiesView.propMinLength"), Long.toString(stringType.getMinLength()));
                break;

            case 265:
                PrimitiveDataType integerType = (PrimitiveDataType)dataType;
                properties.put(Utility.getResourceString("NodePropertiesView.propMaxValueInclusive"), Long.toString(integerType.getMaxIntegerValue()));
                properties.put(Utility.getResourceString("NodePropertiesView.propMinValueInclusive"), Long.toString(integerType.getMinIntegerValue()));
                break;

            case 264:
                PrimitiveDataType realType = (PrimitiveDataType)dataType;
                properties.put(Utility.getResourceString("NodePropertiesView.propMaxValueExclusive"), Double.toString(realType.getMaxExclusiveFloatValue()));
                properties.put(Utility.getResourceString("NodePropertiesView.propMinValueExclusive"), Double.toString(realType.getMinExclusiveFloatValue()));
                break;
            case 263:
                PrimitiveDataType numericType = (PrimitiveDataType)dataType;
                // Unlike the other facets, decimal bounds are stored as the getter returns them,
                // without converting them to strings. If a getter returns null, that row is hidden
                // unless show-all is on.
                properties.put(Utility.getResourceString("NodePropertiesView.propMaxValueInclusive"), numericType.getMaxDecimalValue());
                properties.put(Utility.getResourceString("NodePropertiesView.propMinValueInclusive"), numericType.getMinDecimalValue());
                break;

            default:
                break;
            }
        }

        return properties;
    }

    /**
     * For a null node, clears the label and all rows. Otherwise it sizes the model first and then
     * writes rows in map order, so every setValueAt index is already in range.
     */
    public void loadProperties(TreeNode node) {
        if (node == null) {
            nameLabel.setText("");
            propsTableModel.setRowCount(0);
            return;
        }
        
        Map properties = getNodeProperties((DataTypeNode)node);
        int totalRow = 0;
        // Hidden mode counts only non-null values. For a map holding a name, a namespace and a
        // null fixed value, the table gets 2 rows instead of 3.
        if (!showAllCheckBox.isSelected()) {
            Iterator it = properties.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                if (entry.getValue() != null) {
                    totalRow++;
                }
            }
            propsTableModel.setRowCount(totalRow);
        }
        else {
            propsTableModel.setRowCount(properties.size());
        }

        int row = 0;
        Iterator it = properties.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            // row advances only when a row is written, so the kept entries fill rows from 0 up to
            // the count set above with no gaps.
            if (showAllCheckBox.isSelected()) {
                propsTableModel.setValueAt(entry.getKey(), row, 0);
                propsTableModel.setValueAt(entry.getValue(), row, 1);
                row++;
            }
            else if (entry.getValue() != null) {
                propsTableModel.setValueAt(entry.getKey(), row, 0);
                propsTableModel.setValueAt(entry.getValue(), row, 1);
                row++;
            }
        }

        // The sub type codes name the same kinds as in getNodeProperties. The exception is code 1,
        // which gets the plain type label here but shares the message properties there.
        String nodetype = "";
        DataType dataType = ((DataTypeNode)node).getDataType();
        // a node without a data type is labelled as a plain type
        switch (dataType == null ? 0 : dataType.getSubType()) {
        case 2:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlMessage");
            break;

        case 4:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlBinding");
            break;

        case 3:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlPortType");
            break;

        case 7:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlBindingFault");
            break;

        case 8:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlOperation");
            break;

        case 9:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlService");
            break;

        case 10:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlPort");
            break;

        case 11:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlHeader");
            break;

        case 5:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlBindingInput");
            break;

        case 6:
            nodetype = Utility.getResourceString("NodePropertiesView.wsdlBindingOutput");
            break;

        case 14:
            nodetype = Utility.getResourceString("NodePropertiesView.element");
            break;

        default:
            nodetype = Utility.getResourceString("NodePropertiesView.type");
            break;
        }
        // The label reads the map entry keyed by the localized property-name key.
        nameLabel.setText(nodetype + " " + properties.get(Utility.getResourceString("NodePropertiesView.propName")));
    }

    /**
     * Only DataTypeNode selections are handled. Any other selection, including null, leaves the
     * current node and the table as they were.
     */
    public void selectionChanged(SelectionEvent event) {
        Object selection = event.getNewSelection();

        if (selection instanceof DataTypeNode) {
            currentNode = (TreeNode)selection;
            loadProperties(currentNode);
        }
    }

    /**
     * This view changes only through selection events and the check box, so these view callbacks
     * do nothing.
     */
    public void doUpdate(PropertyChangeEvent evt) {
    }

    public void doStopEditing() {
    }

    public void edit(Object data, Object view) {
    }

    public void webAPISave() {
    }

}
