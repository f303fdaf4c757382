package com.telrator.common.oldtransform;

import com.telrator.common.repository.Path;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The model of an XSLT or XQuery transformation of the older kind: an input and an output
 * signature with links between their elements (paths that start with "inputs" or "outputs"), or,
 * once customized, hand-written XSLT text.
 */
public class OldTransformModel {

	/** A link from an input path to an output path. */
	public static class Link {
		private Path sourcePath;
		private Path targetPath;

		public Path getSourcePath() {
			return sourcePath;
		}

		public void setSourcePath(Path sourcePath) {
			this.sourcePath = sourcePath;
		}

		public Path getTargetPath() {
			return targetPath;
		}

		public void setTargetPath(Path targetPath) {
			this.targetPath = targetPath;
		}
	}

	private RecordDataType inputSignature;
	private RecordDataType outputSignature;
	private final List<Link> links = new ArrayList<Link>();
	private String xslt;
	private boolean customized;

	public void setInputSignature(RecordDataType inputSignature) {
		this.inputSignature = inputSignature;
	}

	public RecordDataType getOutputSignature() {
		return outputSignature;
	}

	public void setOutputSignature(RecordDataType outputSignature) {
		this.outputSignature = outputSignature;
	}

	/** A record of two elements: "inputs" of the input signature and "outputs" of the output signature. */
	public RecordDataType getSignature() {
		RecordDataType signature = DataTypeFactory.createTreeDataType("signature");
		signature.addElement("inputs", inputSignature != null ? inputSignature : DataTypeFactory.createTreeDataType("inputs"), (byte) 1);
		signature.addElement("outputs", outputSignature != null ? outputSignature : DataTypeFactory.createTreeDataType("outputs"), (byte) 4);
		return signature;
	}

	public List<Link> getLinks() {
		return links;
	}

	public void addLink(Link link) {
		links.add(link);
	}

	public void addLink(Path sourcePath, Path targetPath) {
		Link link = new Link();
		link.setSourcePath(sourcePath);
		link.setTargetPath(targetPath);
		links.add(link);
	}

	public void removeLink(Path sourcePath, Path targetPath) {
		for (Iterator<Link> iter = links.iterator(); iter.hasNext(); ) {
			Link link = iter.next();
			if (link.getSourcePath().equals(sourcePath) && link.getTargetPath().equals(targetPath))
				iter.remove();
		}
	}

	public void removeAllLinks() {
		links.clear();
	}

	public String getXslt() {
		return xslt;
	}

	/** Sets hand-written XSLT; the model is customized from then on. */
	public void setXslt(String xslt) {
		this.xslt = xslt;
		customized = true;
	}

	/** True once the XSLT was written by hand; the links no longer describe it. */
	public boolean isCustomized() {
		return customized;
	}
}
