/*
 * Supplies render data for a HighlightOutline, giving every value the same tree background and
 * text colors from LnFColor and leaving the remaining RenderDataProvider methods to subclasses.
 */
package com.telrator.ui.common.selection;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;

import javax.swing.JComponent;

import org.netbeans.swing.outline.RenderDataProvider;

public abstract class HighlightRenderDataProvider implements RenderDataProvider
{
  JComponent outline;
  protected SelectionManager highlightManager;

  public HighlightRenderDataProvider(HighlightOutline outline)
  {
    this.outline = outline;
    // Fetched once here, so subclasses share the outline's own SelectionManager.
    this.highlightManager = outline.getHighlightManager();
  }

  @Override
  public Color getBackground(Object value)
  {
    return LnFColor.tree;
  }

  @Override
  public Color getForeground(Object value)
  {
    return LnFColor.treeText;
  }
}
