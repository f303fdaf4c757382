/*
 * Draws a fixed-height title strip: a gray outline, a vertical gradient background, the icon at
 * the left and the title text starting 23 pixels in.
 */
package com.telrator.ui.common.utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * A very simple title bar intended for use above detail panels.
 */
public class MiniTitleBar extends JComponent
{
  private String titleText;
  private ImageIcon titleIcon;

  public MiniTitleBar(String titleText, ImageIcon titleIcon)
  {
    this.titleText = titleText;
    this.titleIcon = titleIcon;
  }

  public Dimension getPreferredSize()
  {
    // Width 0 leaves the width to the layout manager, while the height is fixed at 18.
    return new Dimension(0,18);
  }

  // draw itself...
  public void paint(Graphics g)
  {
    super.paint(g);
    int w = getWidth();
    int h = getHeight();

    Graphics2D g2d = (Graphics2D) g;

    g2d.setColor(Color.red);

    // draw the outline border
    g2d.setColor(new Color(128,128,128));
    g2d.drawRect(0, 0, w-1, h-1);

    // fill the background
    GradientPaint gradient = new GradientPaint(w/2, 0, new Color(239, 241, 245), w/2, h-1, new Color(191, 191, 191), true);
    g2d.setPaint(gradient);
    g2d.fillRect(0, 0, w-1, h-1);

    // draw the icon
    titleIcon.paintIcon(this, g2d, 3, 0);

    // draw the title
    g2d.setFont(new Font("SansSerif", Font.PLAIN, 11));
    g2d.setColor(new Color(0x14, 0x2e, 0x18));
    // g and g2d are the same object, so these metrics use the 11-point font set above.
    FontMetrics fm = g.getFontMetrics();
    int  th = fm.getAscent();
    // The baseline sits half an ascent above the bottom, so a height of 18 and an ascent of 11
    // give y = 13.
    g2d.drawString(titleText, 23, h-th/2);
  }
}
