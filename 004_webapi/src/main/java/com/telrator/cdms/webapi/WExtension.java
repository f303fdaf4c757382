package com.telrator.cdms.webapi;

/**
 * An extension resource as the web service carries it.
 */
public class WExtension extends WResource {
	/**
	 * Held as a plain string; nothing here reads or checks it.
	 */
	public String impl;
}
