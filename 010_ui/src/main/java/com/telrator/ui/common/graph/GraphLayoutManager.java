/*
 * Contract for placing a graph's nodes, reporting layout sizes and giving unit sizes, of which
 * CsGraph uses the height for scrolling.
 */
package com.telrator.ui.common.graph;

import java.awt.Dimension;

public interface GraphLayoutManager {

  public void layoutGraph (CsGraph graph);

  public Dimension preferredLayoutSize(CsGraph graph);

  public Dimension minimumLayoutSize(CsGraph graph);

  public Dimension maximumLayoutSize(CsGraph graph);

  public void invalidateLayout(CsGraph graph);

  int getUnitHeight();

  int getUnitWidth();
}
