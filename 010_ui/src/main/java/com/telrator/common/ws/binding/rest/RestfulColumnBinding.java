package com.telrator.common.ws.binding.rest;

/**
 * The REST binding of a cursor column.
 */
public class RestfulColumnBinding extends RestfulDataBinding {


}
