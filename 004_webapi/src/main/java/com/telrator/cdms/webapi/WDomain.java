package com.telrator.cdms.webapi;

/**
 * A user domain as the web service carries it.
 */
public class WDomain extends WResource {
}
