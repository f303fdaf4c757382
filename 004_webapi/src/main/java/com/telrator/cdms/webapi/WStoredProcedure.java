package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.api.WSPipelineStep;
import com.telrator.common.oldtransform.OldTransformModel;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.data.RecordDataType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A procedure as the web service carries it.
 */
public class WStoredProcedure extends WResource {
	public byte[] localScriptModel;
	public List parameters;
	public String sqlName;
	private WCacheInfo cacheInfo;
	private String datasourceName;
	private boolean designModeChangable;
	private String encodedTransformModel;
	private String encodedXQueryModel;
	private boolean explicitlyDesigned;
	private boolean hasParameterMappings;
	private boolean hasPipelines;
	private int inputMappingOptions;
	private int inputMappingType;
	private String inputPipelineXml;
	private int outputMappingOptions;
	private int outputMappingType;
	private String outputPipelineXml;
	private boolean pipe;
	private String query;
	private String sourcePath;
	private short sourceType;
	private boolean usePortMappings;
	private boolean usePortPipelines;
	// the models as the editors hold them; they go into the encoded texts when the procedure is saved
	private transient TransformModel transformModel;
	private transient OldTransformModel oldTransformModel;
	private transient XQueryModel xqueryModel;

	public WCacheInfo getCacheInfo() {
		return cacheInfo;
	}

	public void setCacheInfo(WCacheInfo cacheInfo) {
		this.cacheInfo = cacheInfo;
	}

	public String getDatasourceName() {
		return datasourceName;
	}

	public void setDatasourceName(String datasourceName) {
		this.datasourceName = datasourceName;
	}

	public boolean isDesignModeChangable() {
		return designModeChangable;
	}

	public void setDesignModeChangable(boolean designModeChangable) {
		this.designModeChangable = designModeChangable;
	}

	public String getEncodedTransformModel() {
		return encodedTransformModel;
	}

	public void setEncodedTransformModel(String encodedTransformModel) {
		this.encodedTransformModel = encodedTransformModel;
	}

	public String getEncodedXQueryModel() {
		return encodedXQueryModel;
	}

	public void setEncodedXQueryModel(String encodedXQueryModel) {
		this.encodedXQueryModel = encodedXQueryModel;
	}

	public boolean isExplicitlyDesigned() {
		return explicitlyDesigned;
	}

	public void setExplicitlyDesigned(boolean explicitlyDesigned) {
		this.explicitlyDesigned = explicitlyDesigned;
	}

	public boolean getHasParameterMappings() {
		return hasParameterMappings;
	}

	public void setHasParameterMappings(boolean hasParameterMappings) {
		this.hasParameterMappings = hasParameterMappings;
	}

	public boolean getHasPipelines() {
		return hasPipelines;
	}

	public void setHasPipelines(boolean hasPipelines) {
		this.hasPipelines = hasPipelines;
	}

	public int getInputMappingOptions() {
		return inputMappingOptions;
	}

	public void setInputMappingOptions(int inputMappingOptions) {
		this.inputMappingOptions = inputMappingOptions;
	}

	public int getInputMappingType() {
		return inputMappingType;
	}

	public void setInputMappingType(int inputMappingType) {
		this.inputMappingType = inputMappingType;
	}

	public String getInputPipelineXml() {
		return inputPipelineXml;
	}

	public void setInputPipelineXml(String inputPipelineXml) {
		this.inputPipelineXml = inputPipelineXml;
	}

	public int getOutputMappingOptions() {
		return outputMappingOptions;
	}

	public void setOutputMappingOptions(int outputMappingOptions) {
		this.outputMappingOptions = outputMappingOptions;
	}

	public int getOutputMappingType() {
		return outputMappingType;
	}

	public void setOutputMappingType(int outputMappingType) {
		this.outputMappingType = outputMappingType;
	}

	public String getOutputPipelineXml() {
		return outputPipelineXml;
	}

	public void setOutputPipelineXml(String outputPipelineXml) {
		this.outputPipelineXml = outputPipelineXml;
	}

	public boolean getPipe() {
		return pipe;
	}

	public void setPipe(boolean pipe) {
		this.pipe = pipe;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public short getSourceType() {
		return sourceType;
	}

	public void setSourceType(short sourceType) {
		this.sourceType = sourceType;
	}

	public boolean getUsePortMappings() {
		return usePortMappings;
	}

	public void setUsePortMappings(boolean usePortMappings) {
		this.usePortMappings = usePortMappings;
	}

	public boolean getUsePortPipelines() {
		return usePortPipelines;
	}

	public void setUsePortPipelines(boolean usePortPipelines) {
		this.usePortPipelines = usePortPipelines;
	}

	public int getParameterCount() {
		// A null list counts as zero parameters, so a loop up to this count never reaches
		// getParameter on a null list.
		return parameters == null ? 0 : parameters.size();
	}

	public WParameter getParameter(int i) {
		return (WParameter) parameters.get(i);
	}

	public static WStoredProcedure get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).procedure_get(session.getSinfo(), path), session);
	}

	public static WStoredProcedure get(WSession session, String path, boolean details) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).procedure_get3(session.getSinfo(), path, details), session);
	}

	public static WStoredProcedure get(WSession session, int id) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).procedure_get2(session.getSinfo(), id), session);
	}

	public String getSqlName() {
		return sqlName;
	}

	public byte[] localGetScriptModelSer() {
		return localScriptModel;
	}

	public void localSetScriptModelSer(byte[] model) {
		localScriptModel = model;
	}

	public Iterator getParameterIterator() {
		// A null list gives an empty iterator rather than failing.
		return parameters == null ? Collections.emptyIterator() : parameters.iterator();
	}

	/** The parameters of the given direction. */
	public WParameter[] getParameters(int direction) {
		// The list order is kept; with no match or no parameters the result is an empty array,
		// never null.
		List<WParameter> found = new ArrayList<WParameter>();
		for (int i = 0; i < getParameterCount(); i++)
			if (getParameter(i).getDirection() == direction)
				found.add(getParameter(i));
		return found.toArray(new WParameter[found.size()]);
	}

	public RecordDataType getSignature() {
		return Util.createDataType(this);
	}

	public RecordDataType getSignatureWithCorrectNullable() {
		return Util.createDataTypeWithCorrectNullable(this);
	}

	/** Adds a parameter before the given one, or at the end when the sibling is null. */
	public WParameter insertParameter(WParameter sibling, String name, byte[] dataTypeSer, int direction) {
		WParameter parameter = new WParameter(name, direction, dataTypeSer, 1);
		if (parameters == null)
			parameters = new ArrayList();
		// indexOf compares with equals; a sibling not in the list also appends at the end.
		int at = sibling == null ? -1 : parameters.indexOf(sibling);
		if (at < 0)
			parameters.add(parameter);
		else
			parameters.add(at, parameter);
		return parameter;
	}

	/** Moves the parameter to the given position. */
	public void swapParameters(WParameter parameter, int index) {
		// The index counts positions after removal: moving a to 2 in [a, b, c] gives [b, c, a]. A
		// parameter not in the list is inserted, not moved, so the list grows.
		parameters.remove(parameter);
		parameters.add(index, parameter);
	}

	/** Takes over the definition of the other copy: its parameters, query and models. */
	public void copyFrom(WStoredProcedure other) {
		// The list, byte array and models are shared by reference, so later edits to one copy show
		// in the other. Mapping, pipeline and data source settings are not taken over.
		parameters = other.parameters;
		localScriptModel = other.localScriptModel;
		sqlName = other.sqlName;
		setQuery(other.getQuery());
		setCacheInfo(other.getCacheInfo());
		setEncodedTransformModel(other.getEncodedTransformModel());
		setEncodedXQueryModel(other.getEncodedXQueryModel());
		transformModel = other.transformModel;
		oldTransformModel = other.oldTransformModel;
		xqueryModel = other.xqueryModel;
		setAnnotation(other.getAnnotation());
	}

	public byte[] findOtherDataType(String path, String parameterName) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).procedure_findOtherDataType(session.getSinfo(), path, parameterName);
	}

	public byte[] fetchQueryModel() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).procedure_fetchQueryModel(session.getSinfo(), getPathname());
	}

	public int savePassThru(String query, WResource dataSource) throws WebapiException, java.rmi.RemoteException {
		// With no data source, -1 is sent as its id.
		return WSystem.getSvc(session).procedure_savePassThru(session.getSinfo(), dataSource == null ? -1 : dataSource.getId(),
				getId(), query, parameters, isExplicitlyDesigned(), getAnnotation());
	}

	public int saveTransform(WResource source) throws WebapiException, java.rmi.RemoteException {
		// This must come first so models edited locally reach the encoded texts the call sends.
		encodeModels();
		return WSystem.getSvc(session).procedure_saveTransform(session.getSinfo(), getId(), getName(),
				source == null ? null : source.getPathname(), parameters, isExplicitlyDesigned(), getAnnotation(),
				getEncodedTransformModel(), getEncodedXQueryModel());
	}

	/** Sends the query (and the script model) to the server. */
	public int updateQuery(String query) throws WebapiException, java.rmi.RemoteException {
		// The current script model is sent again unchanged.
		return updateQuery(query, localScriptModel);
	}

	public int updateQuery(String query, byte[] scriptModel) throws WebapiException, java.rmi.RemoteException {
		// The query and script model are set locally before the call, so they stay set even when
		// the server call fails.
		setQuery(query);
		localScriptModel = scriptModel;
		return WSystem.getSvc(session).procedure_saveScript(session.getSinfo(), getId(), query, scriptModel, parameters,
				isExplicitlyDesigned(), getAnnotation());
	}

	/** The transformation model, read from the encoded model once; null when the procedure holds none or one of the older kind. */
	public TransformModel localGetTransformModel() {
		// The model is read once and cached. A later setEncodedTransformModel does not clear it,
		// so the cached model keeps winning until it is replaced. Any unmarshalling failure is
		// rethrown unchecked.
		if (transformModel == null && isEncoded(encodedTransformModel, "transform"))
			try {
				transformModel = TransformModelCoder.unmarshall(encodedTransformModel);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		return transformModel;
	}

	public void localSetTransformModel(TransformModel model) {
		// Clearing the other kind keeps only one transformation model, so encodeModels writes just
		// the one set last.
		transformModel = model;
		oldTransformModel = null;
	}

	/** The XSLT or XQuery transformation model of the older kind, or null. */
	public OldTransformModel localGetOldTransformModel() {
		// This is read only when the document element is oldTransform, so it never competes with a
		// transform text.
		if (oldTransformModel == null && isEncoded(encodedTransformModel, "oldTransform"))
			oldTransformModel = decodeOldTransformModel(encodedTransformModel);
		return oldTransformModel;
	}

	public void localSetOldTransformModel(OldTransformModel model) {
		oldTransformModel = model;
		transformModel = null;
	}

	/** The XQuery model; the server keeps its XQuery text, which comes back as hand-written XQuery. */
	public XQueryModel localGetXQueryModel() {
		// The encoded XQuery is the plain XQuery text, not XML, so it is wrapped without parsing.
		if (xqueryModel == null && encodedXQueryModel != null) {
			xqueryModel = new XQueryModel();
			xqueryModel.setXQuery(encodedXQueryModel);
		}
		return xqueryModel;
	}

	public void localSetXQueryModel(XQueryModel model) {
		xqueryModel = model;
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

	/** Writes the models the editors hold into the encoded texts that go to the server. */
	private void encodeModels() throws WebapiException {
		try {
			// The new kind wins over the older one. When neither model is held, the encoded text
			// is left as it was; likewise for XQuery. Any failure is wrapped by
			// Util.createWebapiException.
			if (transformModel != null)
				setEncodedTransformModel(TransformModelCoder.marshall(transformModel));
			else if (oldTransformModel != null)
				setEncodedTransformModel(encodeOldTransformModel(oldTransformModel));
			if (xqueryModel != null)
				setEncodedXQueryModel(xqueryModel.getXQuery());
		} catch (Exception e) {
			throw Util.createWebapiException(e);
		}
	}

	/** Whether the XML text's document element has that name. */
	private static boolean isEncoded(String text, String rootName) {
		// A null text holds no model.
		if (text == null)
			return false;
		String t = text.trim();
		// A leading declaration is skipped: "<?xml version='1.0'?> <transform>" is tested as
		// "<transform>". Without a closing "?>", the text from its second character is tested,
		// which never matches.
		if (t.startsWith("<?"))
			t = t.substring(t.indexOf("?>") + 2).trim();
		// (?s) lets the rest span lines. The name must end at whitespace, "/" or ">", so
		// "<transformX" fails for "transform" and "<oldTransform" never matches it.
		return t.matches("(?s)<" + rootName + "[\\s/>].*");
	}

	/** The older model as XML: its signatures (encoded data types), links and, once customized, its XSLT. */
	static String encodeOldTransformModel(OldTransformModel model) {
		Document doc = newDocument();
		Element root = doc.createElement("oldTransform");
		doc.appendChild(root);
		RecordDataType signature = model.getSignature();
		// Element 0 of the signature is stored as "inputs"; decoding sets it back as the input
		// signature.
		root.setAttribute("inputs", encodeBytes(encodeType(signature.getElementType(0))));
		// "outputs" is written only when there is an output signature; decoding checks for the
		// attribute the same way.
		if (model.getOutputSignature() != null)
			root.setAttribute("outputs", encodeBytes(encodeType(model.getOutputSignature())));
		for (OldTransformModel.Link link : model.getLinks()) {
			Element e = doc.createElement("link");
			e.setAttribute("source", link.getSourcePath().toString());
			e.setAttribute("target", link.getTargetPath().toString());
			root.appendChild(e);
		}
		// The XSLT is stored only once the model is customized; decoding sets it only when an xslt
		// element is present.
		if (model.isCustomized()) {
			Element e = doc.createElement("xslt");
			e.setTextContent(model.getXslt());
			root.appendChild(e);
		}
		return toText(doc);
	}

	static OldTransformModel decodeOldTransformModel(String xml) {
		Element root = parse(xml);
		OldTransformModel model = new OldTransformModel();
		model.setInputSignature((RecordDataType) DataUtil.decodeDataType(decodeBytes(root.getAttribute("inputs"))));
		if (root.hasAttribute("outputs"))
			model.setOutputSignature((RecordDataType) DataUtil.decodeDataType(decodeBytes(root.getAttribute("outputs"))));
		// getElementsByTagName walks the descendants in document order, so the links come back in
		// the order they were written.
		NodeList links = root.getElementsByTagName("link");
		for (int i = 0; i < links.getLength(); i++) {
			Element e = (Element) links.item(i);
			model.addLink(new Path(e.getAttribute("source")), new Path(e.getAttribute("target")));
		}
		NodeList xslt = root.getElementsByTagName("xslt");
		// Only the first xslt element is used.
		if (xslt.getLength() > 0)
			model.setXslt(xslt.item(0).getTextContent());
		return model;
	}
}
