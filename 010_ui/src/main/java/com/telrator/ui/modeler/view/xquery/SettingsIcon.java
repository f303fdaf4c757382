package com.telrator.ui.modeler.view.xquery;

import com.telrator.common.order.ColumnOrder;
import com.telrator.common.xquery.XQueryComplexElementNode;
import com.telrator.common.xquery.XQueryFilter;
import com.telrator.common.xquery.XQueryJoin;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.Icon;

/**
 * Draws up to five setting icons in a row of fixed slots; an unset slot is left blank, so the
 * icons keep their positions.
 */
public class SettingsIcon implements Icon {
	
	/**
	 * Indexes of the individual setting icons
	 */
	public final static int INDEX_JOIN = 0;
	public final static int INDEX_FILTER = 1;
	public final static int INDEX_SORT_ORDER = 2;
	public final static int INDEX_INPUTS = 3;
        public final static int INDEX_SCHEMA = 4;
	private final static int INDEX_COUNT = 5;

	/**
	 * THE GAP between icons
	 */
	private final static int GAP = 2;
	
	/**
	 * The width of a single icon
	 */
	private final static int WIDTH = 16;
	
	/**
	 * This count is the maximum count of icons and includes any gaps between
	 * icons.
	 */
	private final static int FULL_WIDTH = (INDEX_COUNT * WIDTH) + ((INDEX_COUNT - 1) * GAP);
	
	/**
	 * The height of any icon
	 */
	private final static int HEIGHT = 16;
	
	/**
	 * Graphical representation of a join
	 */
	private static Icon ICON_JOIN = 
		IconUtil.getIcon("modeler/transform/join.png");
	
	/**
	 * Graphical representation of a filter
	 */
	private static Icon ICON_FILTER = 
		IconUtil.getIcon("modeler/transform/filter.png");

	/**
	 * Graphical representation of a sort order
	 */
	private static Icon ICON_SORT_ORDER = 
		IconUtil.getIcon("modeler/transform/sort.png");
	
	/**
	 * Graphical representation of inputs
	 */
	private static Icon ICON_INPUTS = 
		IconUtil.getIcon("modeler/transform/input.png");
	
        /**
         * Graphical representation of schema
         */
        private static Icon ICON_SCHEMA =
                IconUtil.getIcon("modeler/transform/schema.png");
        
	/**
	 * The ordered list of default icons for this node
	 */
	private static Icon[] defaultIcons;

        static {
            defaultIcons = new Icon[INDEX_COUNT];
            defaultIcons[INDEX_JOIN] = ICON_JOIN;
            defaultIcons[INDEX_FILTER] = ICON_FILTER;
            defaultIcons[INDEX_SORT_ORDER] = ICON_SORT_ORDER;
            defaultIcons[INDEX_INPUTS] = ICON_INPUTS;
            defaultIcons[INDEX_SCHEMA] = ICON_SCHEMA;
        }

	/**
	 * The ordered list of current icons for this node
	 */
	private Icon[] icons;
	
	/**
	 * The tree table node whose settings are shown
	 */
	XQueryTreeTableNode node;
	
	public SettingsIcon(XQueryTreeTableNode node) {
		super();
		this.node = node;
		initializeIcons();
	}

	/**
	 * Determine if this icon is simple or complex. If it is simple, return
	 * true to caller. This routine will be called when the renderer rendering
	 * the icon needs to know what kind of icon this is(and there are no guarantees
	 * except that it is not known) so that it knows if it needs to return a 
	 * show setting control or a hide settings control.
	 * 
	 * @return true if this element is simple, false otherwise
	 */
	public boolean isSimple() {
		// A node-less icon stands for a simple element.
		return node == null;
	}
	
	/**
	 * Select the icons of the settings that apply to the node, in display order
	 */
	private void initializeIcons() {
		// Slots start null; each setting that is present fills only its own index.
		icons = new Icon[INDEX_COUNT];
		
		// if we have a node, select which settings apply
		if (node != null && node.isComplex()) {
			XQueryComplexElementNode complexNode = (XQueryComplexElementNode)node.getXQueryElementNode();
			XQueryJoin join = complexNode.getSourceJoin();
			if (join != null) {
				if (join.getJoinExpression() != null) {
					icons[INDEX_JOIN] = defaultIcons[INDEX_JOIN];
				}
			}

			XQueryFilter filter = complexNode.getSourceFilter();
			
			if (filter != null) {
				if (filter.getText() != null) {
					icons[INDEX_FILTER] = defaultIcons[INDEX_FILTER];
				}
			}

			ColumnOrder sortOrder = complexNode.getSourceSortOrder();
			if (sortOrder != null) {
				if (sortOrder.isOrdering()) {
					icons[INDEX_SORT_ORDER] = defaultIcons[INDEX_SORT_ORDER];
				}
			}
			
			if (complexNode.hasInputs()) {
				icons[INDEX_INPUTS] = defaultIcons[INDEX_INPUTS];
			}
			
			NSReference ref = node.getSourceReference();
			if (ref != null) {
			    icons[INDEX_SCHEMA] = defaultIcons[INDEX_SCHEMA];
			}
		}
	}
	
    public int getIconHeight() {
        return HEIGHT;
    }

    public int getIconWidth() {
        return FULL_WIDTH;
    }

	public void paintIcon(Component c, Graphics g, int x, int y) {
		for ( int i = 0; i < INDEX_COUNT; i++) {
			Icon icon = icons[i];
			if (icon != null) {
				// Slot i starts at x + i*18; for example, sort order (2) is drawn at x + 36.
				icon.paintIcon(c, g, x + ((i * WIDTH) + (i * GAP)), y);
			}
		}
	}

	/**
	 * Given a point within the bounds of the icon, determine if
	 * the pointer is directly over one of the active icons(there can still be blank
	 * spaces within the icon bounds). If it is over an active icon, that icon's
	 * index is returned, otherwise -1 is returned.
	 * 
	 * 
	 * @param location			
	 * 									a point within the bounds of this icon
	 * @return							the index of the icon or -1 if between
											icons
	 */
	public int getIconAt(Point location) {
		// Integer division by 18 picks the slot; gap pixels count toward the slot on their left,
		// and an x of 90 or more yields 5 and is rejected below.
		int index = location.x / (WIDTH + GAP);
		if (index < INDEX_COUNT && index >= 0) {
			if (icons[index] != null) {
				return index;
			}
		}
		
		// the icon at this location is not set, so assume the user clicked on
		// gap between icons(technically in the blank space on screen)
		return -1;  
	}
	
	/**
	 * Returns the tool tip text for this icon based on the status 
	 * of any of the settings.
	 * 
	 * @return    null since at this level we cannot know the kind
	 * 						of icon(showIcon or hideIcon and this implementation
	 * 						of the icon is used by both) */
	public String getToolTipText() {
		return null;
	}
}
