/*
 * Base tree cell renderer where subclasses supply each node's text, icon, tooltip and font, while
 * this class handles selection colouring and row collapsing. For a selected row, the local
 * selection is compared with the global SelectionManager selection, and the selection background
 * is chosen before DefaultTreeCellRenderer builds the label. The subclass values and a foreground
 * are then applied over the result. While reset mode is on, the node matching the reset path is
 * given zero height, so setResetMode must be called before the tree re-renders.
 */
package com.telrator.ui.common.node;

import com.telrator.ui.common.selection.SelectionManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public abstract class CsHighlightTreeCellRenderer extends DefaultTreeCellRenderer
{
    Color selectionBackground = UIManager.getColor("Table.selectionBackground");
    Color selectionForeground = UIManager.getColor("Table.selectionForeground");
    Color highlightBackground = UIManager.getColor("Label.disabledForeground");
    Color highlightForeground = UIManager.getColor("Label.foreground");
    Color labelForeground = UIManager.getColor("Label.foreground");
    protected SelectionManager highlightManager;
    /**
     * Result of the last render call, visible to subclasses: true only when a selected row's local
     * selection differed from the global one.
     */
    protected boolean highlighted;
    private boolean resetMode;
    private TreePath resetTreePath;

    /**
     * Natural size of the label for the current node; its width is kept when a reset row is
     * collapsed.
     */
    private Dimension originalPreferredSize;
    /**
     * Captured once from the first rendered label. Later fonts are derived from it rather than
     * from the label's current font, which the previous call may have changed.
     */
    private Font baseFont;

    public CsHighlightTreeCellRenderer(SelectionManager highlightManager)
    {
        super();
        this.highlightManager = highlightManager;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree,
            Object value, boolean isSelected,
            boolean expanded, boolean leaf, int row,
            boolean hasFocus)
    {
        // Cleared on every call because the single renderer instance is reused for all rows.
        highlighted = false;
        if( highlightManager != null && isSelected )
        {
            Object localSelection = highlightManager.getSelection();
            Object globalSelection = SelectionManager.getSelectionManager().getSelection();
            if( localSelection != globalSelection &&
                (localSelection==null || !localSelection.equals(globalSelection)) ) // local selection differs from the global one
            {
                // Set before delegating to the superclass so the painted selection uses the
                // highlight colour.
                setBackgroundSelectionColor(highlightBackground);
                highlighted = true;
            }
            else
            {
                setBackgroundSelectionColor(selectionBackground);
            }
        }

        JLabel comp =  (JLabel)super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);

        if( baseFont == null )
            baseFont = comp.getFont();

        String text = getRenderText(value);
        Icon icon = getRenderIcon(value);
        String tipText = getRenderTooltipText(value);
        // Derived from baseFont, so one node's font never becomes the base for the next node's
        // font.
        Font font = getRenderFont(baseFont, value);

        // Clears any size set on the previous call before reading it again, so a zero
        // height set for a node being reset does not carry into the next node or the stored size.
        this.setPreferredSize(null);
        originalPreferredSize = this.getPreferredSize();
        comp.setFont(font);
        comp.setText(text);
        comp.setIcon(icon);
        comp.setToolTipText(tipText);
        // Set on both the returned label and this renderer; when they are the same object, the
        // second call repeats the first.
        this.setToolTipText(tipText);

        // Applied after the superclass call, so it overrides the foreground the superclass chose.
        if( highlighted )
        {
        	setForeground(highlightForeground);
        }
        else if( isSelected )
        	setForeground(selectionForeground);
        else
        	setForeground(labelForeground);

        // collapse the height of the node being reset
        if( resetMode && resetTreePath != null && resetTreePath.getLastPathComponent() == value )
        {
            // Matching is by identity on the path's last component. For example, with a
            // 120-pixel-wide row being reset, the node gets 120x0, while an equal but distinct
            // node object keeps its normal height.
            Dimension resettingPreferredSize = new Dimension(originalPreferredSize.width, 0);
            comp.setPreferredSize(resettingPreferredSize);
        }
            

        return comp;
    }

    protected abstract Font getRenderFont(Font baseFont, Object value);

    protected abstract String getRenderText(Object value);

    protected abstract Icon getRenderIcon(Object value);

    protected abstract String getRenderTooltipText(Object value);

    @Override
    public Icon getLeafIcon()
    {
        // All three icon getters return the label's current icon, so the stock leaf, open and
        // closed icons are never applied; getRenderIcon's icon then replaces it.
        return this.getIcon();
    }

    @Override
    public Icon getOpenIcon()
    {
        return this.getIcon();
    }

    @Override
    public Icon getClosedIcon()
    {
        return this.getIcon();
    }

    /**
     * @param resetMode sets to the reset mode
     * @param resetTreePath the path of the node being reset
     */
    public void setResetMode(boolean resetMode, TreePath resetTreePath)
    {
        // Takes effect on the next render. Turning reset mode off restores normal height, because
        // each render clears the preferred size before measuring.
        this.resetMode = resetMode;
        this.resetTreePath = resetTreePath;
    }
}
