package com.telrator.common.security.authentication.oauth;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * A name and value of the flow that are kept out of logs and traces.
 */
public class SensitiveKeyword extends OAuthProperties<OAuthFlowConfig> {
	private String keyWordName;
	private String keyWordValue;

	/**
	 * No-argument constructor, as JAXB needs to create the bean; the keyword then has no parent.
	 */
	public SensitiveKeyword() {
		super();
	}

	/**
	 * The flow config this keyword belongs to.
	 */
	public SensitiveKeyword(OAuthFlowConfig parent) {
		super(parent);
	}

	@XmlAttribute
	public String getKeyWordName() {
		return keyWordName;
	}

	public void setKeyWordName(String keyWordName) {
		this.keyWordName = keyWordName;
	}

	@XmlAttribute
	public String getkeyWordValue() {
		return keyWordValue;
	}

	public void setkeyWordValue(String keyWordValue) {
		this.keyWordValue = keyWordValue;
	}
}
