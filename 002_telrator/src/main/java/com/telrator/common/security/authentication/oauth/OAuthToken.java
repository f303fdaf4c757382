/*
 * Describes the token step of an OAuth flow for JAXB: request and response message styles, an
 * expiry time carried in the ExpireTime element, and a token processor name. Setters store only
 * values that differ from the current ones and fire no events. equals and hashCode use all four
 * fields.
 */
package com.telrator.common.security.authentication.oauth;

import javax.xml.bind.annotation.XmlElement;

public class OAuthToken extends OAuthProperties implements OAuthMessageStyle {
	private MessageStyle requestMsgStyle;
	private MessageStyle responseMsgStyle;

	/**
	 * Being an int, an absent ExpireTime element leaves it at 0 rather than null.
	 */
	private int exprTime = 0;
	private String tokenProcessor;

	public OAuthToken() {
		super();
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
	 * The Java property is exprTime but the XML element is ExpireTime, so documents must use the
	 * element name.
	 */
	@XmlElement(name = "ExpireTime")
	public int getExprTime() {
		return exprTime;
	}

	public void setExprTime(int exprTime) {
		if (this.exprTime != exprTime) {
			this.exprTime = exprTime;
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
		if (!(o instanceof OAuthToken)) {
			return false;
		}

		OAuthToken that = (OAuthToken) o;

		if ((requestMsgStyle != null) ? !requestMsgStyle.equals(that.requestMsgStyle) : that.requestMsgStyle != null) {
			return false;
		}

		if ((responseMsgStyle != null) ? !responseMsgStyle.equals(that.responseMsgStyle) : that.responseMsgStyle != null) {
			return false;
		}

		if (exprTime != that.exprTime) {
			return false;
		}

		if ((tokenProcessor != null) ? !tokenProcessor.equals(that.tokenProcessor) : that.tokenProcessor != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = requestMsgStyle != null ? requestMsgStyle.hashCode() : 0;

		result = 31 * result + (responseMsgStyle != null ? responseMsgStyle.hashCode() : 0);

		// The int is mixed in as is: an expiry of 300 adds 300 to 31 times the running result.
		result = 31 * result + exprTime;

		result = 31 * result + (tokenProcessor != null ? tokenProcessor.hashCode() : 0);

		return result;
	}
}
