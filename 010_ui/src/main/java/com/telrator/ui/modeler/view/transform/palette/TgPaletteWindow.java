/*
 * Shows a TgPalette's list under a MiniTitleBar inside a scroll pane that scrolls only vertically.
 * The list sits at the top of a GridBagLayout panel, and a white filler below it takes all the
 * extra height, so a short list stays at the top.
 */
package com.telrator.ui.modeler.view.transform.palette;

import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.common.utility.MiniTitleBar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

public class TgPaletteWindow extends JPanel {

  protected TgPalette tgPalette ;
  
  /**
   * Main constructor for the TgPaletteWindow.
   * 
   * @param the palette to display
   * @param the title for this window
   * @param the ImageIcon for this window
   */
  public TgPaletteWindow (TgPalette palette, String titleText, ImageIcon titleIcon) {

    super(new BorderLayout());
    tgPalette = palette;

    add (new MiniTitleBar(titleText, titleIcon), BorderLayout.NORTH);

    final JPanel listPanel = new JPanel();
    listPanel.setLayout(new GridBagLayout());

    final JList nodeList = palette.getNodeList();
    // With fill set to horizontal and a weight of 1 in x, the list stretches to the panel width
    // but keeps its own height.
    listPanel.add(nodeList, GBLayout.gbc("x=0,y=0,wx=1,anchor=n,fill=h,insets=0")); //$NON-NLS-1$

    final JPanel fillPanel = new JPanel();
    fillPanel.setBackground(Color.white);
    // A y weight of 1 gives this filler all the spare vertical space.
    listPanel.add(fillPanel, GBLayout.gbc("x=0,y=1,wx=1,wy=1,fill=both,insets=0")); //$NON-NLS-1$

    final Dimension preferredSize = listPanel.getPreferredSize();
    // The layout's preferred height is kept but the width is forced to 85, so a wider list is cut
    // to 85 pixels.
    preferredSize.setSize(85, preferredSize.height);
    listPanel.setPreferredSize(preferredSize);

    final JScrollPane scrollPane = new JScrollPane(listPanel);
    scrollPane
        .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.getVerticalScrollBar().setUnitIncrement(12);

    // The matte insets are top, left, bottom and right, so only a one-pixel black right edge is
    // drawn.
    final Border outsideEdge = BorderFactory.createMatteBorder(0, 0, 0, 1, Color.BLACK);

    scrollPane.setBorder(outsideEdge);

    add(scrollPane, BorderLayout.CENTER);
  }
    
  /**
   * Returns the TgPalette for this palette window.
   * 
   * @return TgPalette
   */
  public TgPalette getTgPalette () {
    return tgPalette ;
  }
  
}
