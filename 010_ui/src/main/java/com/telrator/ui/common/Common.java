package com.telrator.ui.common;

public class Common {

  /**
   * Provide a numbered title for a similar resource.
   * Any existing " (#n)" suffix is replaced by " (#number)".
   *
   * @return decorated String
   */
  public static String decorateWithNumber( String baseText, long number )
  {
    // Everything from the first " (#" onward is removed. For example, "View (#2)" with 5 becomes
    // "View (#5)", and "a (#x) b" with 1 becomes "a (#1)". A null baseText throws an exception.
    String TOKEN = " (#";
    int tokenIndex = baseText.indexOf( TOKEN );

    if ( tokenIndex >= 0 )
      baseText = baseText.substring( 0, tokenIndex );

    StringBuilder builder = new StringBuilder( baseText ).append(TOKEN).append(number).append(")");

    return builder.toString();
  }

  /**
   * Provide a numbered title for a similar resource.
   * Any existing " (#n)" suffix is replaced by " (#number)".
   *
   * @return decorated String
   */
  public static String decorateWithNumber( String baseText, int number )
  {
    // Same as the long overload. For example, "Folder" with 3 becomes "Folder (#3)".
    String TOKEN = " (#";
    int tokenIndex = baseText.indexOf( TOKEN );

    if ( tokenIndex >= 0 )
      baseText = baseText.substring( 0, tokenIndex );

    StringBuilder builder = new StringBuilder( baseText ).append(TOKEN).append(number).append(")");

    return builder.toString();
  }

}
