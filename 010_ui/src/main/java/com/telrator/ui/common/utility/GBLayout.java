/*
 * GridBagLayout that also accepts constraints written as text, such as
 * "x=0,y=1,wx=1.0,fill=h,anchor=w". gbc() turns that text into a GridBagConstraints, using
 * anchor() and fill() to map short names to the class constants. Any unknown key, anchor or fill
 * name throws IllegalArgumentException, and a bad number throws NumberFormatException.
 */
package com.telrator.ui.common.utility;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.StringTokenizer;

// GridBagConstraints class simplified
public class GBLayout extends GridBagLayout {
  public void addLayoutComponent(String name, Component comp) {
    // Sends the name-based add path through the object form, so both accept the text syntax.
    addLayoutComponent(comp, name);
  }

  public void addLayoutComponent(Component comp, Object constraints) {
    // Constraints that are not text go to GridBagLayout unchanged.
    if (constraints instanceof String) constraints = gbc((String)constraints);
    super.addLayoutComponent(comp, constraints);
  }

  public static GridBagConstraints gbc(String in) {
    // Null is treated as empty, which gives default constraints with 1-pixel insets.
    if (in==null) in = "";
    // Tokens alternate key then value, and '=' and ',' both separate them, so "x=1,y=2" and
    // "x,1,y,2" parse the same. A final key with no value is ignored.
    StringTokenizer st = new StringTokenizer(in, "=,");
    GridBagConstraints gbc =
      new GridBagConstraints();
    gbc.insets = new Insets(1,1,1,1);
    String key = null;
    // This assumes the input is well formed!
    while (st.hasMoreTokens()) {
      String token = st.nextToken();
      if (key==null) {
        key = token;
      } else {
        if (key.equals("x")) {
          gbc.gridx = Integer.parseInt(token);
        } else if (key.equals("y")) {
          gbc.gridy = Integer.parseInt(token);
        } else if (key.equals("w")) {
          gbc.gridwidth = Integer.parseInt(token);
        } else if (key.equals("h")) {
          gbc.gridheight = Integer.parseInt(token);
        } else if (key.equals("wx")) {
          gbc.weightx = Double.parseDouble(token);
        } else if (key.equals("wy")) {
          gbc.weighty = Double.parseDouble(token);
        } else if (key.equals("anchor")) {
          gbc.anchor = anchor(token);
        } else if (key.equals("fill")) {
          gbc.fill = fill(token);
        } else if (key.equals("insets")) {
          // Sets all four sides, and later keys still override, so "insets=4,it=0" gives top 0 and
          // the other sides 4.
          gbc.insets.bottom =
          gbc.insets.top =
          gbc.insets.right =
          gbc.insets.left = Integer.parseInt(token);
        } else if (key.equals("ix")) {
          gbc.insets.left =
          gbc.insets.right = Integer.parseInt(token);
        } else if (key.equals("iy")) {
          gbc.insets.top =
          gbc.insets.bottom = Integer.parseInt(token);
        } else if (key.equals("it")) {
          gbc.insets.top = Integer.parseInt(token);
        } else if (key.equals("ib")) {
          gbc.insets.bottom = Integer.parseInt(token);
        } else if (key.equals("il")) {
          gbc.insets.left = Integer.parseInt(token);
        } else if (key.equals("ir")) {
          gbc.insets.right = Integer.parseInt(token);
        } else if (key.equals("ipadx")) {
          gbc.ipadx = Integer.parseInt(token);
        } else if (key.equals("ipady")) {
          gbc.ipady = Integer.parseInt(token);
        } else {
          throw new IllegalArgumentException("Invalid constraint: " + key);
        }
        // Cleared so the next token is read as a key.
        key = null;
      }
    }
    return gbc;
  }

  /**
   * Case-sensitive compass abbreviations, so "N" throws.
   */
  private static int anchor(String s) {
    if (s.equals("center")) {
      return GridBagConstraints.CENTER;
    } else if (s.equals("n")) {
      return GridBagConstraints.NORTH;
    } else if (s.equals("ne")) {
      return GridBagConstraints.NORTHEAST;
    } else if (s.equals("e")) {
      return GridBagConstraints.EAST;
    } else if (s.equals("se")) {
      return GridBagConstraints.SOUTHEAST;
    } else if (s.equals("s")) {
      return GridBagConstraints.SOUTH;
    } else if (s.equals("sw")) {
      return GridBagConstraints.SOUTHWEST;
    } else if (s.equals("w")) {
      return GridBagConstraints.WEST;
    } else if (s.equals("nw")) {
      return GridBagConstraints.NORTHWEST;
    }
    throw new IllegalArgumentException("Invalid anchor: " + s);
  }

  /**
   * "h" gives HORIZONTAL and "v" gives VERTICAL.
   */
  private static int fill(String s) {
    if (s.equals("none")) {
      return GridBagConstraints.NONE;
    } else if (s.equals("both")) {
      return GridBagConstraints.BOTH;
    } else if (s.equals("h")) {
      return GridBagConstraints.HORIZONTAL;
    } else if (s.equals("v")) {
      return GridBagConstraints.VERTICAL;
    }
    throw new IllegalArgumentException("Invalid fill: " + s);
  }
}
