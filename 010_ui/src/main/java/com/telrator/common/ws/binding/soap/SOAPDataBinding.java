package com.telrator.common.ws.binding.soap;

import com.telrator.common.ws.binding.WSDataBinding;

/**
 * The SOAP binding of a data item.
 */
public abstract class SOAPDataBinding extends WSDataBinding {


}
