/*
 * Draws each tree node as a label showing its render name. When the selection held by the
 * constructor's selection manager differs from the application-wide one, the selected cell uses a
 * muted highlight background instead of the usual one. Each call resets its per-cell fields first
 * and records the finished label's icon last, and the three icon getters return that recorded
 * icon. Nodes wrapping an old definition also get an HTML tool tip built from their annotation.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders tree node names, highlighting selections that differ from the global one
 */
public class NameRenderer extends DefaultTreeCellRenderer {
    Icon      specialIcon = null;
    /**
     * These colors are read from UIManager once, when the renderer is created. The highlight
     * background borrows the disabled label foreground color.
     */
    Color     selectionBackground = UIManager.getColor("Table.selectionBackground");
    Color     selectionForeground = UIManager.getColor("Table.selectionForeground");
    Color      highlightBackground = UIManager.getColor("Label.disabledForeground");
    Color      highlightForeground = UIManager.getColor("Label.foreground");
    Color         labelForeground = UIManager.getColor("Label.foreground");
    protected Icon            lastIcon;
    protected SelectionManager   highlightManager;
    Object             object;
    /**
     * Set during a render and read after the superclass call to choose the text color.
     */
    boolean         highlighted;
    CsView view;

    public NameRenderer(CsView view, SelectionManager highlightManager) {
        super();
        this.highlightManager = highlightManager;
        this.view = view;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        object = value;
        highlighted = false;
        lastIcon = null;
        if (isSelected) {
            // The two selections differ when they are not the same object and the local one is
            // null or not equal to the global one. A null local selection against a non-null
            // global one is highlighted, while two equal but distinct objects are not.
            Object localSelection = highlightManager.getSelection();
            Object globalSelection = SelectionManager.getSelectionManager().getSelection();
            if (localSelection != globalSelection) {
                if (localSelection == null || !localSelection.equals(globalSelection)) {
                    this.setBackgroundSelectionColor(highlightBackground);
                    highlighted = true;
                }
                else {
                    this.setBackgroundSelectionColor(selectionBackground);
                }
            }
            else {
                this.setBackgroundSelectionColor(selectionBackground);
            }
        }
        // Every rendered value must be a CsNode. A null or empty render name is shown as
        // (Anonymous).
        CsNode node = (CsNode)value;
        String  name = node.getRenderName();
        if (name == null || name.length() == 0) {
            name = "(Anonymous)";
        }
        JLabel comp = (JLabel)super.getTreeCellRendererComponent(tree, name, isSelected, expanded, leaf, row, hasFocus);
        // The foreground is set after the superclass call because the superclass sets its own
        // selected or unselected text color, which would otherwise replace these.
        if (highlighted) {
            this.setForeground(highlightForeground);
        }
        else if (isSelected) {
            setForeground(selectionForeground);
        }
        else {
            setForeground(labelForeground);
        }
        // Definition nodes get the annotation tool tip when the annotation is non-empty, and have
        // the tip cleared otherwise.
        if (node instanceof OldDefinitionNode) {
            OldDefinitionNode   dn = (OldDefinitionNode)node;
            String      anno = dn.getWDefinition().getAnnonation();
            if (anno != null && anno.length() > 0) {
                setToolTipText(getToolTipText(anno));
            }
            else {
                setToolTipText(null);
            }
        }
        lastIcon = comp.getIcon();
        return comp;
    }

    /**
     * Returns the icon of the cell rendered last, not a fixed leaf icon; while a cell is being
     * rendered, the default leaf icon.
     */
    public Icon getLeafIcon() {
        return lastIcon != null ? lastIcon : super.getLeafIcon();
    }
    
    public Icon getOpenIcon() {
        return lastIcon != null ? lastIcon : super.getOpenIcon();
    }

    public Icon getClosedIcon() {
        return lastIcon != null ? lastIcon : super.getClosedIcon();
    }
    
    /**
     * Gets the tool tip which displays the annotation.
     * 
     * @param anno Annotation of the definition.
     * 
     * @return The tool tip text.
     */
    protected String getToolTipText(String anno) {
        StringBuffer buff = new StringBuffer();
        buff.append("<html><body><table border=0 cellspacing=0 cellpadding=0>");
        buff.append("<tr><td><table border=0>");
        buff.append("<tr><td nowrap valign='top'><font size=3><b>Annotation:</b></font></td>");
        buff.append("<td nowrap colspan='1' valign='top'><font size=3>");
        // Annotations of 150 characters or more are cut to their first 150 characters before line
        // breaking, and an ellipsis is appended. A 200-character annotation therefore shows 150
        // characters followed by "...".
        if (anno.length() < 150) {
            buff.append(Utility.breakLinesForHtml(anno));
        }
        else {
            buff.append(Utility.breakLinesForHtml(anno.substring(0, 150)));
            buff.append("...");
        }
        buff.append("</font></td></tr>");
        buff.append("</table></td></tr></table></body></html>");
        return buff.toString();
    }
}
