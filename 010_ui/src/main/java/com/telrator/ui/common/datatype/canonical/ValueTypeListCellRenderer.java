/*
 * Draws a ValueType list entry as one row: the type icon with its namespace prefix, the type name,
 * and the native definition set path at the right edge. Each call clears this single panel, builds
 * new labels with normal or selected colours, and returns the same panel for every cell. The
 * prefix comes from the prefix mapper when it returns one, otherwise the namespace is shown in
 * braces.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import org.jetbrains.annotations.Nullable;

/**
 * Renders a canonical value type as its namespace prefix, name and definition set.
 */
public class ValueTypeListCellRenderer extends JPanel implements ListCellRenderer {
	/**
	 * When this is null, no prefix is ever resolved, so namespaced types always show the braced
	 * form.
	 */
	@Nullable
	private NamespacePrefixMapper prefixMapper;

	/**
     * Setup the renderer
     *
     * @param prefixMap the prefix map
     */
    public ValueTypeListCellRenderer(@Nullable NamespacePrefixMapper prefixMap) {
        this.prefixMapper = prefixMap;
        setLayout(new GridBagLayout());
    }

    @Override
	public Component getListCellRendererComponent(JList list,
                                                  Object value,            // value to display
                                                  int index,               // cell index
                                                  boolean isSelected,      // is the cell selected
                                                  boolean cellHasFocus) {  // the list and the cell have the focus
        // The list must hold only ValueType elements; any other element fails at this cast.
        ValueType type = (ValueType)value;

        JLabel lbNamespace = new JLabel();
        JLabel lbName = new JLabel();
        JLabel lbDefinitionSet = new JLabel();

        // The panel is reused for every cell, so the previous cell's labels must be removed or
        // they would pile up.
        removeAll();

        Color bkColor = LnFColor.text;
        Color frColor = LnFColor.textText;
        Color frDeEmphasized = Color.GRAY;
        // Selected cells use the highlight colours, and the prefix and definition set stay muted,
        // light grey on the highlight instead of grey.
        if (isSelected) {
            bkColor = LnFColor.textHighlight;
            frColor = LnFColor.textHighlightText;
            frDeEmphasized = Color.LIGHT_GRAY;
        }

        lbNamespace.setForeground(frDeEmphasized);
        lbName.setForeground(frColor);
        lbDefinitionSet.setForeground(frDeEmphasized);

        lbNamespace.setBackground(bkColor);
        lbName.setBackground(bkColor);
        lbDefinitionSet.setBackground(bkColor);
        // JLabel is non-opaque by default, so the panel's background is what shows behind the
        // labels.
        setBackground(bkColor);

        Icon icon = UiDataTypeUtility.getTypeIcon(type);
        if (icon != null) {
            // The icon sits on the prefix label, so it appears left of the prefix text.
            lbNamespace.setIcon(icon);
        }

        Name displayName = type.getDisplayName();
        String namespacePrefix = getDisplayPrefix(displayName);
        lbNamespace.setText(namespacePrefix);
        lbName.setText(displayName.getName());
        String definitionSet = getDefinitionSet(type);
        lbDefinitionSet.setText(definitionSet);

        // Every cell asks for the same 500 by 20 size, whatever its text.
        setPreferredSize(new Dimension(500, 20));
        add(lbNamespace, GBLayout.gbc("x=0,y=0,anchor=w"));
        add(lbName, GBLayout.gbc("x=1,y=0,anchor=w"));
        // The weight gives this label the spare width and the east anchor pushes the definition
        // set to the right edge.
        add(lbDefinitionSet, GBLayout.gbc("x=2,y=0,anchor=e,wx=1"));
        add(Box.createHorizontalStrut(0), GBLayout.gbc("x=3,y=0"));

        return this;
    }

    private String getDisplayPrefix(Name displayName) {
    	String namespacePrefix = null;
        // Examples: a resolved prefix xs gives xs:, no resolved prefix with namespace urn:a gives
        // {urn:a}, and no namespace with no resolved prefix gives null, which leaves the label
        // with no text.
        String resolvedPrefix = prefixMapper == null ? null : prefixMapper.getOrCreatePrefix(displayName.getNamespace());
        if (resolvedPrefix == null) {
            if (displayName.getNamespace() != null) {
            	String namespace = displayName.getNamespace();
            	namespacePrefix = "{" + namespace + "}";
            }
        }
        else {
        	namespacePrefix = resolvedPrefix + ":";
        }
        return namespacePrefix;
	}

    
    /**
     * A null result leaves the definition set label empty.
     */
    @Nullable
    private String getDefinitionSet(ValueType type) {
        return TypeUtil.getNativeDefinitionSetPath(type);
    }
}
