package com.telrator.common.security.authentication.oauth;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The OAuth settings of a data source, kept by the server as the XML text marshall makes.
 */
@XmlRootElement(name = "OAuthConfig")
public class OAuthConfig extends OAuthProperties {
	/**
	 * Written as the OAuthFlowConfig element under the OAuthConfig root.
	 */
	private OAuthFlowConfig oAuthFlowConfig;

	public OAuthConfig() {
		super();
	}

	@XmlElement(name = "OAuthFlowConfig")
	public OAuthFlowConfig getOAuthFlowConfig() {
		return oAuthFlowConfig;
	}

	public void setOAuthFlowConfig(OAuthFlowConfig oAuthFlowConfig) {
		this.oAuthFlowConfig = oAuthFlowConfig;
	}

	/** The settings as XML text. */
	public static String marshall(OAuthConfig config) throws JAXBException {
		StringWriter out = new StringWriter();
		// A new JAXBContext is built on every call.
		JAXBContext.newInstance(OAuthConfig.class).createMarshaller().marshal(config, out);
		return out.toString();
	}

	/** The settings of XML text that marshall made. */
	public static OAuthConfig unmarshal(String xml) throws JAXBException {
		// The context knows only OAuthConfig and the classes it refers to, so the root element
		// must be OAuthConfig.
		return (OAuthConfig) JAXBContext.newInstance(OAuthConfig.class).createUnmarshaller()
				.unmarshal(new StringReader(xml));
	}
}
