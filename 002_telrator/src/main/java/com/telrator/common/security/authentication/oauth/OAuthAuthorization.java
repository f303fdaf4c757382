/*
 * Describes the authorization step of an OAuth flow for JAXB: request and response message styles,
 * an ordered list of authorization processor names and a token processor name, each bound to a
 * named XML element. Setters skip the assignment when the new value equals the current one, and
 * they fire no change events. Equality and hashing use all four fields.
 */
package com.telrator.common.security.authentication.oauth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class OAuthAuthorization extends OAuthProperties implements OAuthMessageStyle {
	private MessageStyle requestMsgStyle;
	private MessageStyle responseMsgStyle;

	private List<String> authorizationProcessors;
	private String tokenProcessor;

	public OAuthAuthorization() {
		super();

		// Starting with an empty list means a freshly built object returns an empty list, not
		// null; the setter can still store null.
		authorizationProcessors = new ArrayList<String>();
	}

	@Override
	@XmlElement(name = "RequestMsgStyle")
	public MessageStyle getRequestMsgStyle() {
		return requestMsgStyle;
	}

	public void setRequestMsgStyle(MessageStyle requestMsgStyle) {
		if ((this.requestMsgStyle == null) ? (requestMsgStyle != null) : !this.requestMsgStyle.equals(requestMsgStyle)) {
			this.requestMsgStyle = requestMsgStyle;
		}
	}

	@Override
	@XmlElement(name = "ResponseMsgStyle")
	public MessageStyle getResponseMsgStyle() {
		return responseMsgStyle;
	}

	public void setResponseMsgStyle(MessageStyle responseMsgStyle) {
		if ((this.responseMsgStyle == null) ? (responseMsgStyle != null) : !this.responseMsgStyle.equals(responseMsgStyle)) {
			this.responseMsgStyle = responseMsgStyle;
		}
	}

	/**
	 * The wrapper nests the list as one AuthorizationProcessors element, with one
	 * AuthorizationProcessor child per entry in list order. The getter returns the live list, so a
	 * caller adding to it changes this object directly.
	 */
	@XmlElementWrapper(name = "AuthorizationProcessors")
	@XmlElement(name = "AuthorizationProcessor")
	public List<String> getAuthorizationProcessors() {
		return authorizationProcessors;
	}

	/**
	 * The list is stored by reference, not copied; an equal list (same strings in the same order)
	 * leaves the current instance in place.
	 */
	public void setAuthorizationProcessors(List<String> authorizationProcessors) {
		if ((this.authorizationProcessors == null) ? (authorizationProcessors != null) : !this.authorizationProcessors.equals(authorizationProcessors)) {
			this.authorizationProcessors = authorizationProcessors;
		}
	}

	@XmlElement(name = "TokenProcessor")
	public String getTokenProcessor() {
		return tokenProcessor;
	}

	public void setTokenProcessor(String tokenProcessor) {
		if ((this.tokenProcessor == null) ? (tokenProcessor != null) : !this.tokenProcessor.equals(tokenProcessor)) {
			this.tokenProcessor = tokenProcessor;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OAuthAuthorization)) {
			return false;
		}

		OAuthAuthorization that = (OAuthAuthorization) o;

		if ((requestMsgStyle != null) ? !requestMsgStyle.equals(that.requestMsgStyle) : that.requestMsgStyle != null) {
			return false;
		}

		if ((responseMsgStyle != null) ? !responseMsgStyle.equals(that.responseMsgStyle) : that.responseMsgStyle != null) {
			return false;
		}

		if ((tokenProcessor != null) ? !tokenProcessor.equals(that.tokenProcessor) : that.tokenProcessor != null) {
			return false;
		}

		if ((authorizationProcessors != null) ? !authorizationProcessors.equals(that.authorizationProcessors) : that.authorizationProcessors != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = requestMsgStyle != null ? requestMsgStyle.hashCode() : 0;

		result = 31 * result + (responseMsgStyle != null ? responseMsgStyle.hashCode() : 0);

		result = 31 * result + (tokenProcessor != null ? tokenProcessor.hashCode() : 0);

		// List.hashCode depends on element order, matching the order-sensitive List.equals used in
		// equals.
		result = 31 * result + (authorizationProcessors != null ? authorizationProcessors.hashCode() : 0);

		return result;
	}
}
