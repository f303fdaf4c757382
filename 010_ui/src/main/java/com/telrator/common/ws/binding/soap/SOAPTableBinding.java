package com.telrator.common.ws.binding.soap;

/**
 * The SOAP binding of a table.
 */
public class SOAPTableBinding extends SOAPOperationBinding {


}
