/*
 * Supplies the label, tooltip and icon for each TaskRow node in an Outline tree table. The label
 * is the task type's display name, the tooltip is the row's own name, and the icon is chosen by
 * the task type name. The colour methods return null so the outline's defaults apply, and labels
 * are never treated as HTML.
 */
package com.telrator.ui.discovery;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;

import javax.swing.Icon;

import org.netbeans.swing.outline.RenderDataProvider;

public class TaskRenderData implements RenderDataProvider {

  @Override
  public String getDisplayName(Object o) {
    return ((TaskRow)o).getTaskType().getDisplayName();
  }

  @Override
  public boolean isHtmlDisplayName(Object o) {
    return false;
  }

  @Override
  public Color getBackground(Object o) {
    return null;
  }

  @Override
  public Color getForeground(Object o) {
    return null;
  }

  public String getTooltipText(Object row) {
    return ((TaskRow) row).getName();
  }

  @Override
  public Icon getIcon(Object row) {
    // Type names are matched exactly and case-sensitively; any name not listed, including one that
    // merely contains Indexer, falls through to the single-relationship icon.
    Icon icon = null;
    TaskRow taskRow = (TaskRow) row;
    String taskType = taskRow.getTaskType().getTypeName();

    if (taskType.equals("DiscoveryScanner")) {
      icon = IconUtil.getIcon("discovery/task/root.png");

    } else if (taskType.equals("Indexer") || taskType.equals("PartitionedIndexer") || taskType.equals("MultiColumnIndexer")) {
      icon = IconUtil.getIcon("discovery/task/indexes.png");

    } else if (taskType.equals("TableIndexer") || taskType.equals("MultiColumnTableIndexer")) {
      icon = IconUtil.getIcon("discovery/task/index.png");

    } else if (taskType.equals("RelationshipScanner") || taskType.equals("MultiColumnRelationshipScanner")) {
      icon = IconUtil.getIcon("discovery/task/relationships.png");

    } else {
      icon = IconUtil.getIcon("discovery/task/relationship.png");
    }
    return icon;
  }
}
