/*
 * Public-field holder that pairs a header value and its TableColumn with a rectangle given by x,
 * y, width and height. The constructor stores the arguments as given, without checks.
 */
package com.telrator.ui.common.utility;

import javax.swing.table.TableColumn;

public class PivotHeaderLayoutInfo
{
  public Object      headerValue;
  public TableColumn tableColumn;
  public int         x, y, width, height;  

  public PivotHeaderLayoutInfo(Object headerValue, 
      TableColumn tableColumn,
      int x, int y, int width, int height)
  {
    this.headerValue     = headerValue;
    this.tableColumn     = tableColumn;
    this.x               = x;
    this.y               = y;
    this.width           = width;
    this.height          = height;
  }
}
