package com.telrator.common.security.authentication.oauth;

/**
 * How an OAuth request or response message is laid out.
 */
public enum MessageStyle {
}
