/*
 * Holds the credential settings of an OAuth flow configuration (login, password, pass-through and
 * persist-password flags, authentication method, domain and service principal name), each bound by
 * JAXB as an XML attribute. A setter stores a value only when it differs from the current one,
 * null-aware for strings. Only then does it call fireOAuthPropertyChanged on the inherited
 * listener support with the property's name, so listeners hear only real changes. Equality and
 * hashing cover these seven fields, and toAuthenticationInfo copies six of them into a new
 * AuthenticationInfo.
 */
package com.telrator.common.security.authentication.oauth;

import com.telrator.common.security.AuthenticationInfo;

import javax.xml.bind.annotation.XmlAttribute;

public class OAuthAuthentication extends OAuthProperties<OAuthFlowConfig> {
	private String login;
	private String password;

	/**
	 * Defaults: a new instance is not pass-through and has persistPassword true until a setter
	 * changes them.
	 */
	private boolean isPassThrough = false;
	private boolean persistPassword = true;

	private String authMethod;
	private String domain;
	private String spn; //Service principal name

	/**
	 * The no-argument constructor lets JAXB create instances while unmarshalling; the other
	 * constructor hands the owning OAuthFlowConfig to the base class.
	 */
	public OAuthAuthentication() {
		super();
	}

	public OAuthAuthentication(OAuthFlowConfig parent) {
		super(parent);
	}
	
	@XmlAttribute
	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		// Null-safe inequality test. Null to null, or "a" to "a", changes nothing and fires no
		// event. Null to "a", or "a" to null, stores the value and fires an event named "login".
		// Every string setter below follows the same pattern.
		if ((this.login == null) ? (login != null) : !this.login.equals(login)) {
			this.login = login;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "login");
		}
	}

	@XmlAttribute
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		if ((this.password == null) ? (password != null) : !this.password.equals(password)) {
			this.password = password;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "password");
		}
	}

	@XmlAttribute
	public boolean getIsPassThrough() {
		return isPassThrough;
	}

	public void setIsPassThrough(boolean isPassThrough) {
		if (this.isPassThrough != isPassThrough) {
			this.isPassThrough = isPassThrough;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "isPassThrough");
		}
	}

	@XmlAttribute
	public boolean getPersistPassword() {
		return persistPassword;
	}

	public void setPersistPassword(boolean persistPassword) {
		if (this.persistPassword != persistPassword) {
			this.persistPassword = persistPassword;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "persistPassword");
		}
	}

	@XmlAttribute
	public String getAuthMethod() {
		return authMethod;
	}

	public void setAuthMethod(String authMethod) {
		if ((this.authMethod == null) ? (authMethod != null) : !this.authMethod.equals(authMethod)) {
			this.authMethod = authMethod;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "authMethod");
		}
	}

	@XmlAttribute
	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		if ((this.domain == null) ? (domain != null) : !this.domain.equals(domain)) {
			this.domain = domain;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "domain");
		}
	}

	@XmlAttribute
	public String getSpn() {
		return spn;
	}

	public void setSpn(String spn) {
		if ((this.spn == null) ? (spn != null) : !this.spn.equals(spn)) {
			this.spn = spn;
			getConfigListenerSupport().fireOAuthPropertyChanged(this, "spn");
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OAuthAuthentication)) {
			return false;
		}

		OAuthAuthentication that = (OAuthAuthentication) o;

		if ((login != null) ? !login.equals(that.login) : that.login != null) {
			return false;
		}

		if ((password != null) ? !password.equals(that.password) : that.password != null) {
			return false;
		}

		if (isPassThrough != that.isPassThrough) {
			return false;
		}

		if (persistPassword != that.persistPassword) {
			return false;
		}

		if ((password != null) ? !password.equals(that.password) : that.password != null) {
			return false;
		}

		if ((authMethod != null) ? !authMethod.equals(that.authMethod) : that.authMethod != null) {
			return false;
		}

		if ((domain != null) ? !domain.equals(that.domain) : that.domain != null) {
			return false;
		}

		if ((spn != null) ? !spn.equals(that.spn) : that.spn != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields compared by equals into the usual 31-multiplier chain, with null
		// counting as 0 and a boolean as 1 or 0, so equal objects hash alike.
		int result = login != null ? login.hashCode() : 0;

		result = 31 * result + (password != null ? password.hashCode() : 0);

		result = 31 * result + (isPassThrough ? 1 : 0);

		result = 31 * result + (persistPassword ? 1 : 0);

		result = 31 * result + (authMethod != null ? authMethod.hashCode() : 0);

		result = 31 * result + (domain != null ? domain.hashCode() : 0);

		result = 31 * result + (spn != null ? spn.hashCode() : 0);

		return result;
	}

	/**
	 * Copies every credential field except persistPassword; the returned object is detached from
	 * this one, so later setter calls here do not reach it.
	 */
	public AuthenticationInfo toAuthenticationInfo() {

		AuthenticationInfo auth = new AuthenticationInfo();
		auth.setAuthMethod(getAuthMethod());
		auth.setLogin(getLogin());
		auth.setPassword(getPassword());
		auth.setIsPassThrough(getIsPassThrough());
		auth.setDomain(getDomain());
		auth.setSpn(getSpn());

		return auth;
	}
}
