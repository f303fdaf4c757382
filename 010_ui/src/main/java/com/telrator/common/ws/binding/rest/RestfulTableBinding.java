package com.telrator.common.ws.binding.rest;

/**
 * The REST binding of a table.
 */
public class RestfulTableBinding extends RestfulOperationBinding {


}
