package com.telrator.ui.common;

/**
 * Collection of application-wide constants.
 */
public interface ApplicationConstants {

  /**
   * XML tags found in application configuration file.
   */
  String TAG_APPCONFIG = "appconfig";
  /**
   * Tag and attribute names are compared case-insensitively by the scanner.
   */
  String TAG_ACTION = "action";
  String TAG_MENUBAR = "menubar";
  String TAG_MENU = "menu";
  String TAG_TOOLBAR = "toolbar";
  String TAG_SEPARATOR = "separator";
  String TAG_COMPONENT = "component";
  String TAG_SECTION = "section";

  /**
   * Well-known attribute names.
   */
  String ATTR_NAME = "name";
  String ATTR_ORIENTATION = "orientation";
  String ATTR_REF = "ref";
  String ATTR_MNEMONIC = "mnemonic";
}
