package com.telrator.cdms.webapi;

import com.telrator.common.api.WSPipelineStep;

/**
 * The implementation of a service operation as the web service carries it.
 */
public class WImplementation extends WResource {
	private String inputPipelineXml;
	private String interfaceName;
	private String outputPipelineXml;
	private String source;

	public String getInputPipelineXml() {
		return inputPipelineXml;
	}

	public void setInputPipelineXml(String inputPipelineXml) {
		this.inputPipelineXml = inputPipelineXml;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getOutputPipelineXml() {
		return outputPipelineXml;
	}

	public void setOutputPipelineXml(String outputPipelineXml) {
		this.outputPipelineXml = outputPipelineXml;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public static WImplementation get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).implementation_get(session.getSinfo(), path), session);
	}

	@Override
	public void update() throws WebapiException, java.rmi.RemoteException {
		// Sends this whole object under its current path name. Pipeline changes made through the
		// localSet methods reach the server only through this call.
		WSystem.getSvc(session).implementation_update(session.getSinfo(), getPathname(), this);
	}

	/**
	 * The steps live here only as XML, decoded on each call. Changed steps are kept only when
	 * passed back through localSetWSInputPipeline.
	 */
	public WSPipelineStep[] localGetWSInputPipeline() {
		return decodePipeline(getInputPipelineXml());
	}

	public WSPipelineStep[] localGetWSOutputPipeline() {
		return decodePipeline(getOutputPipelineXml());
	}

	public void localSetWSInputPipeline(WSPipelineStep[] steps) {
		setInputPipelineXml(encodePipeline(steps));
	}

	public void localSetWSOutputPipeline(WSPipelineStep[] steps) {
		setOutputPipelineXml(encodePipeline(steps));
	}
}
