package com.telrator.cdms.webapi;

import com.telrator.common.api.WSPipelineStep;

/**
 * A port of a web service as the web service carries it.
 */
public class WPort extends WResource {
	private String acknowledgement;
	private String alternateUrl;
	private int authMethods;
	private String bindingProfileType;
	private short bindingType;
	private String connector;
	private boolean connectorGroup;
	private String correlationType;
	/**
	 * Boxed like priority, expiry and timeout, so these fields can be null when unset, and
	 * unboxing them unchecked throws.
	 */
	private Integer delieveryMode;
	private String destinationType;
	private String endpointURL;
	private Long expiry;
	private String faultAddress;
	/**
	 * These flags are kept as stored; setting pipelines through the localSet methods does not
	 * change them.
	 */
	private boolean hasParameterMappings;
	private boolean hasPipelines;
	private boolean hasSecurityInfo;
	private String implementation;
	private int inputMappingOptions;
	private int inputMappingType;
	private String inputPipelineXml;
	private String messageType;
	/**
	 * The array is stored and returned as given, not copied.
	 */
	private WOperationProperty[] operationProperties;
	private int outputMappingOptions;
	private int outputMappingType;
	private String outputPipelineXml;
	private Integer priority;
	private String replyAddress;
	private boolean requireAllAuthMethods;
	private String targetAddress;
	private Long timeout;
	private int transportSecurity;

	public String getAcknowledgement() {
		return acknowledgement;
	}

	public void setAcknowledgement(String acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public String getAlternateUrl() {
		return alternateUrl;
	}

	public void setAlternateUrl(String alternateUrl) {
		this.alternateUrl = alternateUrl;
	}

	public int getAuthMethods() {
		return authMethods;
	}

	public void setAuthMethods(int authMethods) {
		this.authMethods = authMethods;
	}

	public String getBindingProfileType() {
		return bindingProfileType;
	}

	public void setBindingProfileType(String bindingProfileType) {
		this.bindingProfileType = bindingProfileType;
	}

	public short getBindingType() {
		return bindingType;
	}

	public void setBindingType(short bindingType) {
		this.bindingType = bindingType;
	}

	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	public boolean isConnectorGroup() {
		return connectorGroup;
	}

	public void setConnectorGroup(boolean connectorGroup) {
		this.connectorGroup = connectorGroup;
	}

	public String getCorrelationType() {
		return correlationType;
	}

	public void setCorrelationType(String correlationType) {
		this.correlationType = correlationType;
	}

	/**
	 * Getter and setter share the field's spelling, so together they form the bean property
	 * delieveryMode; renaming only one splits that property.
	 */
	public Integer getDelieveryMode() {
		return delieveryMode;
	}

	public void setDelieveryMode(Integer delieveryMode) {
		this.delieveryMode = delieveryMode;
	}

	public String getDestinationType() {
		return destinationType;
	}

	public void setDestinationType(String destinationType) {
		this.destinationType = destinationType;
	}

	public String getEndpointURL() {
		return endpointURL;
	}

	public void setEndpointURL(String endpointURL) {
		this.endpointURL = endpointURL;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}

	public String getFaultAddress() {
		return faultAddress;
	}

	public void setFaultAddress(String faultAddress) {
		this.faultAddress = faultAddress;
	}

	/**
	 * For a primitive boolean, a get accessor is as valid a bean getter as an is accessor, so
	 * these flags stay readable as properties.
	 */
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

	public boolean getHasSecurityInfo() {
		return hasSecurityInfo;
	}

	public void setHasSecurityInfo(boolean hasSecurityInfo) {
		this.hasSecurityInfo = hasSecurityInfo;
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String implementation) {
		this.implementation = implementation;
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

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public WOperationProperty[] getOperationProperties() {
		return operationProperties;
	}

	public void setOperationProperties(WOperationProperty[] operationProperties) {
		this.operationProperties = operationProperties;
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

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getReplyAddress() {
		return replyAddress;
	}

	public void setReplyAddress(String replyAddress) {
		this.replyAddress = replyAddress;
	}

	public boolean getRequireAllAuthMethods() {
		return requireAllAuthMethods;
	}

	public void setRequireAllAuthMethods(boolean requireAllAuthMethods) {
		this.requireAllAuthMethods = requireAllAuthMethods;
	}

	public String getTargetAddress() {
		return targetAddress;
	}

	public void setTargetAddress(String targetAddress) {
		this.targetAddress = targetAddress;
	}

	public Long getTimeout() {
		return timeout;
	}

	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}

	public int getTransportSecurity() {
		return transportSecurity;
	}

	public void setTransportSecurity(int transportSecurity) {
		this.transportSecurity = transportSecurity;
	}

	/**
	 * The returned port carries the session, which update and the pipeline methods rely on.
	 */
	public static WPort get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).port_get(session.getSinfo(), path), session);
	}

	@Override
	public void update() throws WebapiException, java.rmi.RemoteException {
		// Sends this whole port under its current path name. Local changes, pipelines and mappings
		// included, reach the server only through this call.
		WSystem.getSvc(session).port_update(session.getSinfo(), getPathname(), this);
	}

	/**
	 * Decoded from the stored XML on every call; changed steps must be passed back through a
	 * localSet method to be kept.
	 */
	public WSPipelineStep[] localGetWSInputPipeline() {
		return decodePipeline(getInputPipelineXml());
	}

	public WSPipelineStep[] localGetWSOutputPipeline() {
		return decodePipeline(getOutputPipelineXml());
	}

	/**
	 * Replaces the stored XML and leaves hasPipelines as it was.
	 */
	public void localSetWSInputPipeline(WSPipelineStep[] steps) {
		setInputPipelineXml(encodePipeline(steps));
	}

	public void localSetWSOutputPipeline(WSPipelineStep[] steps) {
		setOutputPipelineXml(encodePipeline(steps));
	}
}
