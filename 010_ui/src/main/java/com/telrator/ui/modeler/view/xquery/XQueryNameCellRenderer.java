/*
 * Renders the name column of the XQuery tree. Each XQueryTreeTableNode is drawn as a shared panel.
 * The panel holds the superclass's label, now carrying a data-type icon and a font chosen by
 * cardinality, followed by a second label with the icon the superclass chose. Background and
 * border follow selection and the inherited highlighted flag, and the panel carries an HTML
 * tooltip that describes the node's element. Any other value falls through as the superclass's
 * label with no tooltip.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.data.DataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.common.node.CsNodeTreeCellRenderer;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.UiDataTypeUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;

public class XQueryNameCellRenderer extends CsNodeTreeCellRenderer
{
    /**
     * Built on the first render from the label's font and indexed by node cardinality.
     */
    Font[] fonts;

    /**
     * One panel and one icon label are reused for every cell, so each call clears and refills
     * them.
     */
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JLabel iconLabel = new JLabel();

    public XQueryNameCellRenderer(SelectionManager highlightManager)
    {
        super(highlightManager);
    }

    // gets the icon based on the data type
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);

        if (value instanceof XQueryTreeTableNode)
        {
            XQueryTreeTableNode node = (XQueryTreeTableNode)value;

            if (fonts == null)
            {
                initializeFonts(label);
            }
            // getCardinality must lie between 0 and 4, the size of the font array.
            label.setFont(fonts[node.getCardinality()]);

            RecordElement element = node.getElement();

            Icon dataTypeIcon = null;
            if (element != null)
            {
                // default icon
                dataTypeIcon = UiDataTypeUtility.getTypeIcon(element.getDataType());
            }

            // The icon set by the superclass moves to the second label. The main label shows the
            // element's data-type icon instead, or no icon when the node has no element.
            iconLabel.setIcon(label.getIcon());
            label.setIcon(dataTypeIcon);

            panel.removeAll();
            panel.add(label);
            // The second label is added only when the superclass supplied an icon.
            if (iconLabel.getIcon() != null)
            {
                panel.add(iconLabel);
            }
            Color background = tree.getBackground();
            Color foreground = tree.getForeground();
            // Unselected cells use the control color instead of the tree background. A highlighted
            // cell takes the selection color whether it is selected or not.
            if (!isSelected)
            {
                background = LnFColor.control;
            }

            // If the highlight manager says that this node should be highlighted, change the background color.
            if (highlighted)
            {
                background = getBackgroundSelectionColor();
            }
            panel.setBackground(background);
            panel.setForeground(foreground);
            // A selected cell shows one-pixel lines above and below in the look-and-feel's
            // nimbusFocus color. An unselected cell gets a line border in the control color.
            if (isSelected)
            {
                panel.setBorder(new MatteBorder(1, 0, 1, 0, (Color)UIManager.get("nimbusFocus")));
            }
            else
            {
                panel.setBorder(BorderFactory.createLineBorder(LnFColor.control));
            }
            panel.setToolTipText(getToolTipText(value));
            return panel;
        }

        // Other node types get no tooltip, so the label's tooltip is cleared.
        label.setToolTipText(null);
        return label;
    }

    // one font per node cardinality
    private void initializeFonts(JLabel label)
    {
        // All five fonts keep the label's family and size. Cardinalities 2 and 3 are italic and
        // the rest are plain.
        Font font = label.getFont();

        fonts = new Font[5];
        fonts[0] = new Font(font.getName(), Font.PLAIN, font.getSize());
        fonts[1] = new Font(font.getName(), Font.PLAIN, font.getSize());
        fonts[2] = new Font(font.getName(), Font.ITALIC, font.getSize());
        fonts[3] = new Font(font.getName(), Font.ITALIC, font.getSize());
        fonts[4] = new Font(font.getName(), Font.PLAIN, font.getSize());

    }

    /**
     * Builds an HTML table of the element's name and namespace and its data type's name and
     * namespace, then min and max occurs and any default or fixed value. Returns null for other
     * values and for nodes without an element.
     */
    protected String getToolTipText(Object node)
    {
        if (!(node instanceof XQueryTreeTableNode))
        {
            return null;
        }

        XQueryTreeTableNode xqueryNode = (XQueryTreeTableNode)node;

        RecordElement element = xqueryNode.getElement();

        if (element == null)
        {
            return null;
        }

        String namespace = element.getNamespace();
        // The tree node's display name is shown here.
        String name = xqueryNode.getDisplayName();
        int minOccurs = element.getMinOccurs();
        int maxOccurs = element.getMaxOccurs();
        Value defaultValue = element.getDefaultValue();
        Value fixedValue = element.getFixedValue();
        // The data type must not be null, because its name is appended without a check.
        DataType type = element.getDataType();

        StringBuffer buff = new StringBuffer();

        buff.append("<html><body><table border=0>");
        buff.append("<td><table border=0><tr>");
        buff.append("<td></td><td><b>Name</b></td><td><b>Namespace</b></td>");
        buff.append("</tr>");

        buff.append("<tr>");

        buff.append("<td><b>");
        buff.append("Element:");
        buff.append("</b></td><td>");
        buff.append(name);
        buff.append("</td><td>");
        // A missing namespace leaves its cell empty.
        if (namespace != null)
        {
            buff.append(namespace);
        }
        buff.append("</td>");
        buff.append("</tr>");

        buff.append("<tr>");

        buff.append("<td><b>");
        buff.append("Data Type:");
        buff.append("</b></td><td>");
        buff.append(type.getName());
        buff.append("</td><td>");
        if (type.getNamespace() != null)
        {
            buff.append(type.getNamespace());
        }
        buff.append("</td>");
        buff.append("</tr>");

        buff.append("</td></table>");

        buff.append("<table border=0><tr><td>");
        buff.append("<p>");

        buff.append("<b>Min Occurs:</b> ");
        buff.append(minOccurs);

        buff.append(" <b>Max Occurs:</b> ");
        // Integer.MAX_VALUE marks an unbounded maximum and is shown as a localized word. For
        // example, min 0 with max Integer.MAX_VALUE reads "Min Occurs: 0 Max Occurs:" followed by
        // that word.
        if (maxOccurs == Integer.MAX_VALUE)
        {
            buff.append(Utility.getResourceString("modeler.view.xquerymodel.maxOccurs.unbounded"));
        }
        else
        {
            buff.append(maxOccurs);
        }

        // Default and fixed values appear only when they are set.
        if (defaultValue != null)
        {
            buff.append(" <b>Default Value:</b> ");
            buff.append(xqueryNode.getElement().getDefaultValue());
        }

        if (fixedValue != null)
        {
            buff.append(" <b>Fixed Value:</b> ");
            buff.append(xqueryNode.getElement().getFixedValue());
        }

        buff.append("</p>");
        buff.append("</td></tr></table>");

        buff.append("</table></body></html>");

        return buff.toString();
    }
}
