package com.telrator.common.api;

import java.io.Serializable;

/**
 * A step of the request or response pipeline of a web service: the procedure it runs with its
 * parameter values, and whether it works on the transport message.
 */
@SuppressWarnings("serial")
public class WSPipelineStep implements Serializable {

	public String procedurePath;
	/**
	 * Public fields are read and written directly; nothing here checks or copies them.
	 */
	public String[] parameterValues;
	public boolean isTransportPipeline;
}
