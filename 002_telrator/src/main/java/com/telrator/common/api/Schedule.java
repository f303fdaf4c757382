package com.telrator.common.api;

/**
 * When a trigger or a cache refresh runs, as the web API passes it.
 */
public class Schedule {
}
