package com.telrator.ui.modeler.VCS.Model;

/**
 * VCS
 * This class is used for dividing a url into protocol, domain, port and uri
 * eg: protocol=http, port=8080
 *
 */
public class UrlParts
{
   /**
    * Plain holder with public, unvalidated fields; each stays null until assigned.
    */
   public String protocol;
   public String domain;
   public String port;
   public String uri;

   public UrlParts(){}
}
