package com.telrator.common.security.authentication.oauth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * The settings of one OAuth flow; the parent of its OAuthAuthentication. The setters store
 * values without notifying listeners.
 */
public class OAuthFlowConfig extends OAuthProperties<OAuthConfig> {
	/**
	 * Each getter names the XML element JAXB uses. Changing an element name means stored XML no
	 * longer fills that field.
	 */
	private OAuthFlowType oAuthFlowType;
	private String clientId;
	private String clientSecret;
	/**
	 * The AuthrizationUri element name must stay as written for stored XML to be read.
	 */
	private String authrizationUri;
	private String accessTokenUri;
	private String redirectUri;
	private String scope;
	private String state;
	/**
	 * Set to 0 when the ExprTime element is absent.
	 */
	private int exprTime;
	/**
	 * Both flags are false when their elements are absent.
	 */
	private boolean useRefreshToken;
	private boolean useProcessors;
	private String customFlow;
	private String processors;
	private String accessToken;
	private String refreshToken;
	/**
	 * Null until it is set; read from the element text Bearer or Query.
	 */
	private AccessTokenType accessTokenType;
	private OAuthAuthentication resourceOwnerAuth;
	private OAuthAuthentication clientAuth;
	/**
	 * The list starts empty, so getkeyWords returns null only after setKeyWords(null).
	 */
	private List<SensitiveKeyword> keyWords = new ArrayList<SensitiveKeyword>();

	public OAuthFlowConfig() {
		super();
	}

	@XmlElement(name = "OAuthFlowType")
	public OAuthFlowType getOAuthFlowType() {
		return oAuthFlowType;
	}

	public void setOAuthFlowType(OAuthFlowType oAuthFlowType) {
		this.oAuthFlowType = oAuthFlowType;
	}

	@XmlElement(name = "ClientId")
	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	@XmlElement(name = "ClientSecret")
	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	@XmlElement(name = "AuthrizationUri")
	public String getAuthrizationUri() {
		return authrizationUri;
	}

	public void setAuthrizationUri(String authrizationUri) {
		this.authrizationUri = authrizationUri;
	}

	@XmlElement(name = "AccessTokenUri")
	public String getAccessTokenUri() {
		return accessTokenUri;
	}

	public void setAccessTokenUri(String accessTokenUri) {
		this.accessTokenUri = accessTokenUri;
	}

	@XmlElement(name = "RedirectUri")
	public String getRedirectUri() {
		return redirectUri;
	}

	public void setRedirectUri(String redirectUri) {
		this.redirectUri = redirectUri;
	}

	@XmlElement(name = "Scope")
	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	@XmlElement(name = "State")
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@XmlElement(name = "ExprTime")
	public int getExprTime() {
		return exprTime;
	}

	public void setExprTime(int exprTime) {
		this.exprTime = exprTime;
	}

	@XmlElement(name = "UseRefreshToken")
	public boolean isUseRefreshToken() {
		return useRefreshToken;
	}

	public void setUseRefreshToken(boolean useRefreshToken) {
		this.useRefreshToken = useRefreshToken;
	}

	@XmlElement(name = "UseProcessors")
	public boolean isUseProcessors() {
		return useProcessors;
	}

	public void setUseProcessors(boolean useProcessors) {
		this.useProcessors = useProcessors;
	}

	@XmlElement(name = "CustomFlow")
	public String getCustomFlow() {
		return customFlow;
	}

	public void setCustomFlow(String customFlow) {
		this.customFlow = customFlow;
	}

	@XmlElement(name = "Processors")
	public String getProcessors() {
		return processors;
	}

	public void setProcessors(String processors) {
		this.processors = processors;
	}

	@XmlElement(name = "AccessToken")
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@XmlElement(name = "RefreshToken")
	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	@XmlElement(name = "AccessTokenType")
	public AccessTokenType getAccessTokenType() {
		return accessTokenType;
	}

	public void setAccessTokenType(AccessTokenType accessTokenType) {
		this.accessTokenType = accessTokenType;
	}

	@XmlElement(name = "ResourceOwnerAuth")
	public OAuthAuthentication getResourceOwnerAuth() {
		return resourceOwnerAuth;
	}

	public void setResourceOwnerAuth(OAuthAuthentication resourceOwnerAuth) {
		this.resourceOwnerAuth = resourceOwnerAuth;
	}

	@XmlElement(name = "ClientAuth")
	public OAuthAuthentication getClientAuth() {
		return clientAuth;
	}

	public void setClientAuth(OAuthAuthentication clientAuth) {
		this.clientAuth = clientAuth;
	}

	/**
	 * Each list entry is written as its own SensitiveKeyword element, with no wrapper element.
	 */
	@XmlElement(name = "SensitiveKeyword")
	public List<SensitiveKeyword> getkeyWords() {
		// Returns the live list, so adding to it changes this config.
		return keyWords;
	}

	public void setKeyWords(List<SensitiveKeyword> keyWords) {
		this.keyWords = keyWords;
	}
}
