package com.telrator.ui.common.utility;

import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.RenderDataProvider;

/**
 * Class used to create a header renderer such that it is seen as a
 * column that is in the pivot table.
 */
public class PivotHeaderRenderer extends DefaultTableCellRenderer
{
  /**
   * A single header renderer shared by every instance, taken from a plain JTable so it has the
   * default header look.
   */
  static TableCellRenderer 
    HEADER_RENDERER = 
      (new JTable()).
      getTableHeader().
      getDefaultRenderer();

  private Object modelNode;

  public PivotHeaderRenderer(Object modelNode)
  {
    this.modelNode = modelNode;
  }

  public Component getTableCellRendererComponent(JTable table,
      Object value,
      boolean isSelected,
      boolean hasFocus,
      int row,
      int column)
  {
    // Column 0 is passed in every case, so every cell is drawn as the first column's header.
    JLabel renderer = (JLabel)HEADER_RENDERER.
      getTableCellRendererComponent(table, value, isSelected, hasFocus, row, 0);

    // if the modelNode is null then we are rendering the indexed column
    if(modelNode == null)
    {
      renderer.setIcon(IconUtil.getIcon("discovery/status/indexed.png"));
      return renderer;
    }

    // The table must be an Outline, or this cast fails.
    RenderDataProvider renderData =
      ((Outline)table).getRenderDataProvider();

    if(renderData != null && modelNode != null)
    {
      String displayName = renderData.getDisplayName(modelNode);
      if(renderData.isHtmlDisplayName(modelNode))
      {
        // Spaces become &nbsp; so that HTML rendering does not collapse or wrap them.
        displayName = displayName.replaceAll(" ", "&nbsp;");
        renderer.setText("<html>" + displayName + "</html>");
      }
      else
        renderer.setText(displayName);
      Color background = renderData.getBackground(modelNode);
      // Colours and the icon are set only when present, so a shared renderer keeps values left by
      // the previous cell.
      if (background != null)
        renderer.setBackground(background);
      Color foreground = renderData.getForeground(modelNode);
      if (foreground != null)
        renderer.setForeground(foreground);
      Icon icon = renderData.getIcon(modelNode);
      if (icon != null)
        renderer.setIcon(icon);
      // The model node must be an NSResource, or this cast fails.
      String tip = Utility.getToolTipText((NSResource) modelNode);
      renderer.setToolTipText(tip);
    }

    return renderer;
  }
}
