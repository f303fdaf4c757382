/*
 * Renders a schema column cell as one reused panel holding the column's type icon and name,
 * followed by a key icon when the column is a primary key. The cell value must be a WColumn. The
 * default renderer's label supplies the selection colours and font, and its background is copied
 * to the panel so the highlight spans the whole cell.
 */
package com.telrator.ui.modeler.view.schema;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.view.definition.type.UiDataTypeUtility;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Render Column Name and Icon.
 */
public class NameRenderer extends DefaultTableCellRenderer
{
  protected static Icon ICON_KEY = IconUtil.getIcon("common/type/key.png");
  protected static Icon ICON_INDEX = IconUtil.getIcon("common/type/indexed.png");

  /**
   * One panel serves every cell, so its children are cleared and rebuilt on each call.
   */
  JPanel renderPanel = new JPanel();
  JLabel keyLabel;
  JLabel indexLabel;


  public NameRenderer()
  {
    super();
    renderPanel.setBorder(BorderFactory.createEmptyBorder());
    FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
    flowLayout.setHgap(0);
    flowLayout.setVgap(0);
    renderPanel.setLayout(flowLayout);

    keyLabel = new JLabel(ICON_KEY);
    indexLabel = new JLabel(ICON_INDEX);
  }


  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    WColumn wColumn = (WColumn) value;

    JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    Icon typeIcon = UiDataTypeUtility.getTypeIcon(wColumn.localGetDataTypeSer());
    comp.setIcon(typeIcon);
    comp.setText(wColumn.getName());

    // Without clearing, labels from the previously painted cell would pile up in the shared panel.
    renderPanel.removeAll();
    renderPanel.setBackground(comp.getBackground());

    renderPanel.add(comp);

    if (wColumn.isPrimaryKey())
    {
      keyLabel.setBackground(comp.getBackground());
      renderPanel.add(keyLabel);
    }

    return renderPanel;
  }

}
