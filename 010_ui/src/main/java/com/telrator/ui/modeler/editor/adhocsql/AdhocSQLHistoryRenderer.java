/*
 * Draws each history entry as a newly built panel: a small header label, with a lock icon at its
 * right for locked entries, on the first row, and the SQL text spanning both columns beneath. A
 * gray line along the bottom of each cell separates it from the next one. With selection disabled,
 * every cell is painted as unselected, so no highlight shows whatever the list's selection is.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.AbstractBorder;

public class AdhocSQLHistoryRenderer implements ListCellRenderer
{
	private boolean disableSelection;

	public AdhocSQLHistoryRenderer(boolean disableSelection)
	{
		this.disableSelection = disableSelection;
	}

	// This is the only method defined by ListCellRenderer.
	// A new cell panel is built each time we're called.
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		// Passing false for both flags makes the selected cell look like all the others.
		if (disableSelection)
		{
			return new SQLTextRenderer(list, (AdhocSQLData)value, false, false);
		}
		return new SQLTextRenderer(list, (AdhocSQLData)value, isSelected, cellHasFocus);
	}

	class SQLTextRenderer extends JPanel
	{
		SQLTextRenderer(JList list, AdhocSQLData adhocSQLData, boolean isSelected, boolean cellHasFocus)
		{
			// Three-pixel gap on every side; CellBorder draws a line only along the bottom edge.
			setBorder(new CellBorder(Color.gray, 3));
			setBackground(isSelected ? list.getSelectionBackground() : Color.white);
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

			JLabel headerLabel = new JLabel(adhocSQLData.getDataLabel());
			headerLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			headerLabel.setFont(AdhocSQLHome.smallFont);
			headerLabel.setForeground(isSelected ? list.getSelectionForeground() : Color.darkGray);

			JLabel lockLabel = adhocSQLData.isLocked() ?
					new JLabel(AdhocSQLHome.lockIcon) :
					new JLabel();

			JLabel sqlLabel = new JLabel(adhocSQLData.getSqlText());
			sqlLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			sqlLabel.setFont(AdhocSQLHome.smallFont);
			sqlLabel.setForeground(isSelected ? list.getSelectionForeground() : Color.black);

			JPanel contentPanel = new JPanel(new GridBagLayout());
			// The header takes the row's vertical weight, the lock label sits at the east of
			// column one, and the SQL label spans both columns on the row below.
			contentPanel.add(headerLabel, Utility.gbc("x=0,y=0,w=1,h=1,wy=1"));
			contentPanel.add(lockLabel, Utility.gbc("x=1,y=0,w=1,h=1,anchor=e"));
			contentPanel.add(sqlLabel, Utility.gbc("x=0,y=1,w=2,wx=2,anchor=w"));

			// The inner panel is opaque too, so without the same background only the three-pixel
			// border gap would show the selection color.
			contentPanel.setBackground(isSelected ? list.getSelectionBackground() : Color.white);

			add(contentPanel);
		}
	}

	class CellBorder extends AbstractBorder
	{
		protected Color lineColor;
		protected Insets gap;

		public CellBorder(Color color)
		{
			this(color, 1);
		}

		public CellBorder(Color color, int gap)
		{
			this(color, new Insets(gap, gap, gap, gap));
		}

		public CellBorder(Color color, Insets gap)
		{
			lineColor = color;
			this.gap = gap;
		}

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			final Color oldColor = g.getColor();
			g.setColor(lineColor);
			// Subtracting one keeps the line on the last pixel row inside the cell; for y=0 and
			// height=40 it is drawn at row 39.
			final int bottom = y + height - 1;
			g.drawLine(x, bottom, x + width, bottom);  // draw the bottom line
			g.setColor(oldColor);                      // restore original graphics color
		}

		@Override
		public Insets getBorderInsets(Component c)
		{
			// Returns the stored Insets object itself, so a caller that changes it also changes
			// this border's gap.
			return gap;
		}

		@Override
		public Insets getBorderInsets(Component c, Insets insets)
		{
			// Copies into the caller's Insets instead of allocating a new object.
			insets.left = gap.left;
			insets.top = gap.top;
			insets.right = gap.right;
			insets.bottom = gap.bottom;
			return insets;
		}

		public Color getLineColor()
		{
			return lineColor;
		}

		@Override
		public boolean isBorderOpaque()
		{
			// Not opaque, because only one line is painted and the rest of the border area must
			// show the panel behind it.
			return false;
		}

		public Insets getGap()
		{
			return gap;
		}
	}
}
