/*
 * Background image fill styles, alongside the SwingConstants positions such as CENTER that are
 * used for the image location.
 */
package com.telrator.ui.common.graph;

import javax.swing.SwingConstants;

public interface GraphConstants extends SwingConstants {

  int IMAGE_STYLE_FILL_NONE = 0;
  int IMAGE_STYLE_FILL_HORIZONTAL = 1;
  int IMAGE_STYLE_FILL_VERTICAL = 2;
  int IMAGE_STYLE_FILL_BOTH = 3;
  int IMAGE_STYLE_TILE = 4;
}
