package com.telrator.cdms.webapi;

import com.telrator.common.api.WSPipelineStep;

import java.util.List;

/**
 * A link to another resource as the web service carries it.
 */
public class WLink extends WResource {
	/**
	 * A raw list; getTarget hands this same list to a table target without copying it.
	 */
	public List columns;
	public WMetadataRef mdr;
	private String inputPipelineXml;
	private String outputPipelineXml;
	private boolean usePortPipelines;

	public String getInputPipelineXml() {
		return inputPipelineXml;
	}

	public void setInputPipelineXml(String inputPipelineXml) {
		this.inputPipelineXml = inputPipelineXml;
	}

	public String getOutputPipelineXml() {
		return outputPipelineXml;
	}

	public void setOutputPipelineXml(String outputPipelineXml) {
		this.outputPipelineXml = outputPipelineXml;
	}

	public boolean getUsePortPipelines() {
		return usePortPipelines;
	}

	public void setUsePortPipelines(boolean usePortPipelines) {
		this.usePortPipelines = usePortPipelines;
	}

	public static WLink get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).link_get(session.getSinfo(), path), session);
	}

	public WMetadataRef getMetadataRef() {
		return mdr;
	}

	/**
	 * The resource the link points at, made here from the link's reference and columns without
	 * asking the server: a table holds the link's columns.
	 */
	public WResource getTarget() {
		if (mdr == null)
			return null;
		WResource target = new WResource();
		// Only type 2 gets a WTable carrying the link's columns; every other type gets a plain
		// WResource.
		if (mdr.getType() == 2) {
			WTable table = new WTable();
			table.columns = columns;
			target = table;
		}
		target.setId(mdr.getId());
		target.setType(mdr.getType());
		target.setSubTypeName(mdr.getSubTypeName());
		target.setPathname(mdr.getPath());
		// The name is the part after the last slash, e.g. "/a/b" gives "b". A path without a slash
		// gives the whole path.
		target.setName(mdr.getPath().substring(mdr.getPath().lastIndexOf('/') + 1));
		return attach(target, session);
	}

	public void setTarget(String targetPath, short targetType) throws WebapiException, java.rmi.RemoteException {
		// Replaces mdr with the server's answer, so getTarget and the localGet methods reflect the
		// new target only after this returns.
		mdr = WSystem.getSvc(session).link_setTarget(session.getSinfo(), getPathname(), targetPath, targetType);
	}

	public int save() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).link_save(session.getSinfo(), this);
	}

	@Override
	public String localGetLinkTargetPath() {
		return mdr == null ? null : mdr.getPath();
	}

	@Override
	public short localGetLinkTargetType() {
		// 0 when the link has no reference.
		return mdr == null ? 0 : mdr.getType();
	}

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
