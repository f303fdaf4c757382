/*
 * Opens a URL in a browser: display tries the platform desktop browser first and falls back to
 * displayAlt, which runs external command templates that the static initializer builds once, when
 * the class loads. On Windows the list holds one cmd start command; elsewhere each browser that a
 * which probe finds adds its templates in a fixed order. Each $URL in a template is replaced with
 * the URL at call time. Failures go to Utility.handleException and are not thrown to the caller.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Desktop;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * Opens URLs in a browser, falling back to external browser commands when
 * desktop browsing is not available.
 */

public class HtmlDisplayer {
   /**
    * Command templates holding the $URL placeholder, tried in insertion order; filled only by the
    * static initializer and read by displayAlt.
    */
   private static final List    commands          = new ArrayList();
   /**
    * Browser names shown in the no-browser message; set only outside Windows, so on Windows it
    * stays null.
    */
   private static String        supportedBrowsers;

   static {
      if (isWindowsOS()) {
         commands.add("cmd /c start $URL");
      }
      else {
         supportedBrowsers = "firefox, netscape, mozilla, opera, konqueror";
         try {
            // A zero exit from which means the browser was found; the -remote form is added before
            // the plain one, so displayAlt tries it first, and any failure to run which just skips
            // that browser.
            Process p = Runtime.getRuntime().exec("which firefox");
            if (p.waitFor() == 0) {
               commands.add("firefox -remote openURL($URL)");
               commands.add("firefox $URL");
            }
            p.destroy();
         }
         catch (Exception ignore) { }
         try {
            Process p = Runtime.getRuntime().exec("which netscape");
            if (p.waitFor() == 0) {
               commands.add("netscape -remote openURL($URL)");
               commands.add("netscape $URL");
            }
            p.destroy();
         }
         catch (Exception ignore) { }
         try {
            Process p = Runtime.getRuntime().exec("which mozilla");
            if (p.waitFor() == 0) {
               commands.add("mozilla -remote openURL($URL)");
               commands.add("mozilla $URL");
            }
            p.destroy();
         }
         catch (Exception ignore) { }
         try {
            Process p = Runtime.getRuntime().exec("which opera");
            if (p.waitFor() == 0) {
               commands.add("opera -remote openURL($URL)");
               commands.add("opera $URL");
            }
            p.destroy();
         }
         catch (Exception ignore) { }
         try {
            Process p = Runtime.getRuntime().exec("which konqueror");
            if (p.waitFor() == 0) {
               commands.add("konqueror $URL");
            }
            p.destroy();
         }
         catch (Exception ignore) { }
      }
   }

   public static void display(String url) {
      // Desktops without browse support go straight to the command fallback.
      if (!Desktop.isDesktopSupported()) {
         displayAlt(url);
         return;
      }

      try {
         Desktop.getDesktop().browse(new URI(url));
      }
      catch (Exception e) {
         displayAlt(url);
      }

   }

   private static void displayAlt(String url) {
      // With no command to try, the error names the supported browsers and nothing is launched.
      if (commands.size() == 0) {
         Utility.handleException(new Exception(Utility.getMessage("htmlDisplayer.noBrowser", supportedBrowsers)));
         return;
      }

      // Fix & error
      if (isWindowsOS()) {
         // cmd parses the URL again, so its metacharacters need caret escapes; e.g. a?x=1&y=2
         // becomes a?x=1^&y=2.
         url = escapeForCmd(url);
      }
      
      List exceptions = new ArrayList();
      Iterator it = commands.iterator();
      while (it.hasNext()) {
         String command = (String)it.next();
         // Outside Windows no shell reads the command: each word of the template is one argument
         // and the URL goes in as it is.
         String[] args = command.split(" ");
         for (int i = 0; i < args.length; i++)
            args[i] = args[i].replaceAll("\\$URL", Matcher.quoteReplacement(url));
         command = command.replaceAll("\\$URL", Matcher.quoteReplacement(url));

         try {
            Process p = isWindowsOS() ? Runtime.getRuntime().exec(command) : Runtime.getRuntime().exec(args);
            // A nonzero exit code within a few seconds moves on to the next command in list order;
            // the first command that exits with zero, or still runs as the browser it started,
            // ends the search.
            if (p.waitFor(5, TimeUnit.SECONDS) && p.exitValue() != 0) {
               p.destroy();
               continue;
              }
            return;
         }
         catch (Exception e) {
            // A command that cannot be started is recorded, and the loop moves on to the next one.
            exceptions.add(e);
         }
      }

      // Only launch exceptions are reported here, each message on its own line.
      if (exceptions.size() > 0) {
         StringBuffer messages = new StringBuffer();
         for (int i = 0; i < exceptions.size(); i++) {
            Exception ex = (Exception)exceptions.get(i);
            messages.append("\n").append(ex.getMessage());
         }
         Utility.handleException(new Exception(Utility.getMessage("htmlDisplayer.errorOpeningBrowser", messages.toString())));
         return;
      }
   }

   /**
    * Prefixes each cmd metacharacter with ^; e.g. 50%&x becomes 50^%^&x. The buffer starts at
    * twice the input length, the size needed when every character is escaped.
    */
   private static String escapeForCmd(String s) {
      StringBuilder sb = new StringBuilder(s.length() * 2);
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         if ("^&|<>()\"%!".indexOf(c) >= 0) {
            sb.append('^');
         }
         sb.append(c);
      }
      return sb.toString();
   }

   /**
    * Matches on the os.name prefix; a missing property counts as not Windows.
    */
   public static boolean isWindowsOS() {
      String os = System.getProperty("os.name");
      if (os != null && os.startsWith("Windows")) {
         return true;
      }
      return false;
   }  
   
   /**
    * Replaces <, >, & and the double quote with entities so the text shows literally in HTML; e.g.
    * a<b&c becomes a&lt;b&amp;c. Other characters, single quotes included, pass through.
    */
   public static String stringToHTMLString(String s) {
       StringBuilder retval = new StringBuilder(s.length());
       int n = s.length();
        
       for (int i=0; i<n; i++) {
          switch (s.charAt(i)) {
             case '<'  : retval.append("&lt;");    break;
             case '>'  : retval.append("&gt;");    break;
             case '&'  : retval.append("&amp;");   break;
             case '"'  : retval.append("&quot;");  break;
             default   : retval.append(s.charAt(i));
          }
       }
       return retval.toString();
    }

}
