/*
 * Renders ComplexInputNode rows in a tree. The label from the base renderer gets a font chosen by
 * the node's state and the node's data-type icon, while the icon the base renderer had set moves
 * to a second label to its right. Both labels sit in one panel that is emptied and refilled on
 * every call and returned instead of the label. Other values come back as the plain label. An HTML
 * tooltip lists the element's name, namespace, data type, occurrence bounds and any default or
 * fixed value.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.data.DataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.common.node.CsNodeTreeCellRenderer;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.UiDataTypeUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;

public class ComplexInputNameRenderer extends CsNodeTreeCellRenderer {
    /**
     * Created lazily from the first node label's font, then reused for every row.
     */
    Font normalFont;
    Font optionalFont;
    Font fixedFont;
    /**
     * One panel and one extra label are shared by all rows; this works because the tree paints the
     * returned component before asking for the next row.
     */
    JPanel panel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
    JLabel iconLabel = new JLabel();

    public ComplexInputNameRenderer( SelectionManager highlightManager ) {
        super( highlightManager );
    }

    public Component getTreeCellRendererComponent( JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus ) {
        JLabel label = (JLabel)super.getTreeCellRendererComponent( tree, value, isSelected, expanded, leaf, row, hasFocus );
        if ( value instanceof ComplexInputNode ) {
            ComplexInputNode node = (ComplexInputNode)value;
            if ( normalFont == null )
                initializeFonts( label );
            // Fixed takes precedence over optional: a node that is both is drawn in the monospaced
            // font.
            if ( node.isFixed() )
                label.setFont( fixedFont );
            else if ( node.isOptional() )
                label.setFont( optionalFont );
            else
                label.setFont( normalFont );
            Icon dataTypeIcon = UiDataTypeUtility.getTypeIcon( node.getElement().getDataType() );
            // Order matters: the base renderer's icon is copied to the second label before the
            // label's icon is replaced by the data-type icon.
            iconLabel.setIcon( label.getIcon() );
            label.setIcon( dataTypeIcon );
            panel.removeAll();
            panel.add( label );
            // The second label is added only when the base renderer set an icon, so rows without
            // one show just the name label.
            if ( iconLabel.getIcon() != null )
                panel.add( iconLabel );
            Color background = tree.getBackground();
            Color foreground = tree.getForeground();
            // Only the panel background reflects highlighting; the foreground stays the tree's
            // own.
            if ( highlighted ) background = getBackgroundSelectionColor();
            panel.setBackground( background );
            panel.setForeground( foreground );
            panel.setToolTipText( getToolTipText( value ) );
            return panel;
        }
        else {
            // Non-node values clear any tooltip the reused label may still carry.
            label.setToolTipText( null );
        }
        return label;
    }
    
    private void initializeFonts( JLabel label ) {
        Font font = label.getFont();
        normalFont = font;
        // The italic font keeps the base font's family and size; the fixed font switches to plain
        // Monospaced at the same size.
        optionalFont = new Font( font.getName(), Font.ITALIC, font.getSize() );
        fixedFont = new Font( "Monospaced", Font.PLAIN, font.getSize() );
    }

    protected String getToolTipText( final Object node ) {
        if ( !(node instanceof ComplexInputNode) ) return null;
        ComplexInputNode inputNode = (ComplexInputNode)node;
        RecordElement element = inputNode.getElement();
        final String namespace = element.getNamespace();
        final String name = inputNode.getDisplayName();
        final int minOccurs = element.getMinOccurs();
        final int maxOccurs = element.getMaxOccurs();
        final Value defaultValue = element.getDefaultValue();
        final Value fixedValue = element.getFixedValue();

        DataType type = element.getDataType();
        // Without a data type, no tooltip is shown at all.
        if ( type == null ) return null;

        StringBuffer buff = new StringBuffer();

        // Builds a table with name and namespace for the element and for its data type; a null
        // namespace leaves its cell empty.
        buff.append( "<html><body><table border=0>" );
        buff.append( "<td><table border=0><tr>" );
        buff.append( "<td></td><td><b>Name</b></td><td><b>Namespace</b></td>" );
        buff.append( "</tr>" );
        buff.append( "<tr>" );
        buff.append( "<td><b>" );
        buff.append( "Element:" );
        buff.append( "</b></td><td>" );
        buff.append( name );
        buff.append( "</td><td>" );
        if ( namespace != null )
            buff.append( namespace );
        buff.append( "</td>" );
        buff.append( "</tr>" );
        buff.append( "<tr>" );
        buff.append( "<td><b>" );
        buff.append( "Data Type:" );
        buff.append( "</b></td><td>" );
        buff.append( type.getName() );
        buff.append( "</td><td>" );
        if ( type.getNamespace() != null )
            buff.append( type.getNamespace() );
        buff.append( "</td>" );
        buff.append( "</tr>" );
        buff.append( "</td></table>" );

        buff.append( "<table border=0><tr><td>" );
        buff.append( "<p>" );
        buff.append( "<b>Min Occurs:</b> " );
        buff.append( minOccurs );
        buff.append( " <b>Max Occurs:</b> " );
        // Integer.MAX_VALUE is shown as the localized unbounded text; for example, minOccurs 0 and
        // maxOccurs 3 give "Min Occurs: 0 Max Occurs: 3".
        if ( maxOccurs == Integer.MAX_VALUE )
            buff.append( Utility.getResourceString("modeler.view.input.maxOccurs.unbounded") );
        else
            buff.append( maxOccurs );
        // Default and fixed values are appended only when present, each in its string form.
        if ( defaultValue != null ) {
            buff.append( " <b>Default Value:</b> " );
            buff.append( inputNode.getElement().getDefaultValue() );
        }
        if ( fixedValue != null ) {
            buff.append( " <b>Fixed Value:</b> " );
            buff.append( inputNode.getElement().getFixedValue() );
        }
        buff.append( "</p>" );
        buff.append( "</td></tr></table>" );
        buff.append( "</table></body></html>" );
        return buff.toString();
    }
}
