package com.telrator.common.security.authentication.oauth;

/**
 * An OAuth endpoint whose request and response messages have a MessageStyle.
 */
public interface OAuthMessageStyle {

	/**
	 * The style of what is sent to the endpoint; getResponseMsgStyle covers its replies.
	 */
	MessageStyle getRequestMsgStyle();

	MessageStyle getResponseMsgStyle();
}
