package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.WSDataBinding;

/**
 * The REST binding of a data item.
 */
public abstract class RestfulDataBinding extends WSDataBinding {


}
