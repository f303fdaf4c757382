package com.telrator.ui.common.utility;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * Class used to create a simple *Bar object that is associated to
 * a component such as a dialog box, interior window, etc.
 */
public class LabelBar extends JLabel
{

  public LabelBar(String text, Icon icon, int horizontalAlignment)
  {
    super(text, icon, horizontalAlignment);
  }

  public LabelBar(String text, int horizontalAlignment)
  {
    super(text, horizontalAlignment);
  }

  public LabelBar(String text)
  {
    super(text);
  }

  public LabelBar(Icon image, int horizontalAlignment)
  {
    super(image, horizontalAlignment);
  }

  public LabelBar(Icon image)
  {
    super(image);
  }

  public LabelBar()
  {
  }

  /**
   * Called by Swing whenever the look and feel changes, so the colour, border and LabelBarUI are
   * applied again and replace what the current look and feel would set.
   */
  public void updateUI()
  {
    setForeground(new Color(0, 0, 64));
    setBorder(new EmptyBorder(2,4,2,4));
    setUI(new LabelBarUI());
  }
}
