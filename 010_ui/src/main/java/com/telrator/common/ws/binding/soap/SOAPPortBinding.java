package com.telrator.common.ws.binding.soap;

import com.telrator.common.repository.Path;
import com.telrator.common.ws.binding.WSBindingObjectList;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSContractStyle;
import com.telrator.common.ws.binding.WSPortBinding;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * The SOAP binding of a service.
 */
public class SOAPPortBinding extends WSPortBinding {

	private boolean contractFirst;
	private String portName;
	private QName portTypeName;
	private QName bindingName;
	private Path contract;
	private WSContractStyle contractStyle;
	private Path implementationFolder;
	private boolean enableMTOM;
	private String policyName;
	private String samlValidatorClassName;
	private String subjectMapperClassName;
	private String endpointUrlPath;
	private String soapTransport;
	/**
	 * Made once with no setter: callers change it in place, and such changes fire no event here.
	 */
	private ExtBindingProperties extBindingProperties = new ExtBindingProperties();
	/**
	 * Starts at 0; no range is checked.
	 */
	private int timeout;
	private boolean enableCustomEndpoint;
	/**
	 * The getter hands out this live list, which is created with this binding as its owner.
	 */
	private List<SOAPOperationBinding> operationBindings = new WSBindingObjectList<SOAPOperationBinding>(this);

	public boolean isContractFirst() {
		return contractFirst;
	}

	public void setContractFirst(boolean contractFirst) {
		this.contractFirst = contractFirst;
		fireChanged("contractFirst");
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
		fireChanged("portName");
	}

	public QName getPortTypeName() {
		return portTypeName;
	}

	public void setPortTypeName(QName portTypeName) {
		this.portTypeName = portTypeName;
		fireChanged("portTypeName");
	}

	public QName getBindingName() {
		return bindingName;
	}

	public void setBindingName(QName bindingName) {
		this.bindingName = bindingName;
		fireChanged("bindingName");
	}

	public Path getContract() {
		return contract;
	}

	public void setContract(Path contract) {
		this.contract = contract;
		fireChanged("contract");
	}

	public WSContractStyle getContractStyle() {
		return contractStyle;
	}

	public void setContractStyle(WSContractStyle contractStyle) {
		this.contractStyle = contractStyle;
		fireChanged("contractStyle");
	}

	public Path getImplementationFolder() {
		return implementationFolder;
	}

	public void setImplementationFolder(Path implementationFolder) {
		this.implementationFolder = implementationFolder;
		fireChanged("implementationFolder");
	}

	public boolean isEnableMTOM() {
		return enableMTOM;
	}

	public void setEnableMTOM(boolean enableMTOM) {
		this.enableMTOM = enableMTOM;
		fireChanged("enableMTOM");
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
		fireChanged("policyName");
	}

	public String getSamlValidatorClassName() {
		return samlValidatorClassName;
	}

	public void setSamlValidatorClassName(String samlValidatorClassName) {
		this.samlValidatorClassName = samlValidatorClassName;
		fireChanged("samlValidatorClassName");
	}

	public String getSubjectMapperClassName() {
		return subjectMapperClassName;
	}

	public void setSubjectMapperClassName(String subjectMapperClassName) {
		this.subjectMapperClassName = subjectMapperClassName;
		fireChanged("subjectMapperClassName");
	}

	public String getEndpointUrlPath() {
		return endpointUrlPath;
	}

	public void setEndpointUrlPath(String endpointUrlPath) {
		this.endpointUrlPath = endpointUrlPath;
		fireChanged("endpointUrlPath");
	}

	public String getSoapTransport() {
		return soapTransport;
	}

	public void setSoapTransport(String soapTransport) {
		this.soapTransport = soapTransport;
		fireChanged("soapTransport");
	}

	public ExtBindingProperties getExtBindingProperties() {
		return extBindingProperties;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
		fireChanged("timeout");
	}

	public boolean isEnableCustomEndpoint() {
		return enableCustomEndpoint;
	}

	public void setEnableCustomEndpoint(boolean enableCustomEndpoint) {
		this.enableCustomEndpoint = enableCustomEndpoint;
		fireChanged("enableCustomEndpoint");
	}

	public List<SOAPOperationBinding> getOperationBindings() {
		return operationBindings;
	}

	/** The context URL path for the style with each segment URL-encoded. */
	public String getEncodedContextUrlPath(WSBindingStyle style) {
		// A null path gives null; an empty path gives an empty string.
		String path = getContextUrlPath(style);
		if (path == null)
			return null;
		StringBuilder sb = new StringBuilder();
		// The limit of -1 keeps empty segments, so a trailing or doubled slash survives: "a/b/"
		// comes back as "a/b/".
		for (String segment : path.split("/", -1)) {
			// A leading slash yields an empty first segment plus an extra slash at the front,
			// which the return strips again: "/a b" builds "//a%20b" and returns "/a%20b".
			if (sb.length() > 0 || path.startsWith("/"))
				sb.append('/');
			try {
				// URLEncoder does form encoding and writes a space as "+". A literal "+" is
				// already "%2B" by then, so only spaces turn into "%20".
				sb.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a charset every Java platform must support, so this is not reached.
				throw new IllegalStateException(e);
			}
		}
		return path.startsWith("/") ? sb.substring(1) : sb.toString();
	}
}
