package com.telrator.common.security.authentication.oauth;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;

/**
 * Base of the OAuth settings beans, each optionally under a parent P; changes are announced to
 * the property change listeners of getConfigListenerSupport().
 */
public abstract class OAuthProperties<P> {

	/**
	 * Null when the bean was made with the no-argument constructor.
	 */
	private P parent;
	/**
	 * One support per bean and never replaced, so listeners added to it hear every later change of
	 * this bean.
	 */
	private final ConfigListenerSupport configListenerSupport = new ConfigListenerSupport(this);

	public OAuthProperties() {
	}

	public OAuthProperties(P parent) {
		this.parent = parent;
	}

	public ConfigListenerSupport getConfigListenerSupport() {
		return configListenerSupport;
	}

	/**
	 * Tells the listeners that a named property of a settings bean changed.
	 */
	@SuppressWarnings("serial")
	public static class ConfigListenerSupport extends PropertyChangeSupport {

		ConfigListenerSupport(Object sourceBean) {
			super(sourceBean);
		}

		public void fireOAuthPropertyChanged(OAuthProperties<?> source, String propertyName) {
			// Old and new values are both null, so PropertyChangeSupport always fires instead of
			// dropping the event as unchanged. Listeners get only the name and must read the new
			// value from the source.
			firePropertyChange(new PropertyChangeEvent(source, propertyName, null, null));
		}
	}
}
