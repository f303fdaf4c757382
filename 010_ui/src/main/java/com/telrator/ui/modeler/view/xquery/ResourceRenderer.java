/*
 * Renders table cells that hold either an existing NSResource or an unresolved NSReference as a
 * label with a name, an icon, a colour and an HTML tooltip. Any other value gets the superclass
 * rendering with its icon and tooltip cleared. A selected cell counts as highlighted when the
 * view's highlight manager holds a different selection object than the global SelectionManager,
 * and that changes its text colour.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;

public class ResourceRenderer extends XQueryTableCellRenderer {
    /**
     * Supplies the highlight manager used for the highlight test.
     */
    CsView view;
    boolean highlighted;

    public ResourceRenderer(CsView view) {
        super();
        this.view = view;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Clears the icon and tooltip so that a label reused from a resource cell carries no
        // leftovers into this cell.
        if (!(value instanceof NSResource || value instanceof NSReference)) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                setBorder(noFocusBorder);
            }
            label.setIcon(null);
            label.setToolTipText(null);
            return label;
        }
        highlighted = false;
        // Compares the two selections by reference, not by equals. A selected, highlighted cell
        // gets black text; a selected cell that is not highlighted gets white.
        if (isSelected && view.getHighlightManager().getSelection() != SelectionManager.getSelectionManager().getSelection())
            highlighted = true;

        String resourceName;
        Icon resourceIcon;
        String resourceTip;
        Color resourceColor;
        if (value instanceof NSResource) {
            NSResource resource = (NSResource) value;
            resourceName = resource.getName();
            resourceIcon = IconUtil.getResourceIcon(resource);
            resourceTip = createToolTipText(resource);
            if (highlighted) {
                resourceColor = Color.BLACK;
            } else {
                if (isSelected) {
                    resourceColor = Color.WHITE;
                } else {
                    resourceColor = Color.BLACK;
                }
            }
        } else {
            NSReference reference = (NSReference) value;
            resourceIcon = null;
            // The reference name is parsed as a repository path and only its last element is
            // shown. The cell has no icon and red text, which marks a resource that was not found.
            Path path = new Path(reference.name);
            resourceName = path.getName();
            resourceTip = createToolTipText(reference);
            resourceColor = Color.RED;
        }
        // Passes the derived name rather than the raw value, and passes hasFocus as false because
        // the border is set explicitly below.
        JLabel comp = (JLabel) super.getTableCellRendererComponent(
                                                                                                 table, resourceName, isSelected, false, row, column);
        comp.setIcon(resourceIcon);
        setForeground(resourceColor);
        setToolTipText(resourceTip);
        if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
        } else {
            setBorder(noFocusBorder);
        }
        return comp;
    }

    /**
     * The tooltip holds the pathname and adds the impact message as a second paragraph only when
     * the resource is impacted. Both values are inserted into the HTML as they are.
     */
    protected String createToolTipText(NSResource resource) {
        StringBuffer buff = new StringBuffer();
        buff.append("<html><body>");
        buff.append("<p>");
        buff.append(resource.getPathname());
        buff.append("</p>");
        if (resource.isImpacted()) {
            buff.append("<p>");
            buff.append(resource.getImpactMessage());
            buff.append("</p>");
        }
        buff.append("</body></html>");
        return buff.toString();
    }

    /**
     * A reference always gets its raw name plus a fixed "does not exist" line.
     */
    protected String createToolTipText(NSReference ref) {
        StringBuffer buff = new StringBuffer();
        buff.append("<html><body>");
        buff.append("<p>");
        buff.append(ref.name);
        buff.append("</p>");
        buff.append("<p>");
        buff.append("Resource does not exist");
        buff.append("</p>");
        buff.append("</body></html>");
        return buff.toString();
    }
}
