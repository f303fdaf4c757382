package com.telrator.cdms.webapi;

/**
 * A user group as the web service carries it.
 */
public class WGroup extends WResource {
}
