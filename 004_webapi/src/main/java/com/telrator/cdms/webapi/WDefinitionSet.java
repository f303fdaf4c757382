package com.telrator.cdms.webapi;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.xml.XmlException;
import com.telrator.xml.xs.XsSchema;

/**
 * A definition set as the web service carries it.
 */
public class WDefinitionSet extends WResource {
	private DefinitionSetSource[] definitionSetSources;
	private WDefinition[] definitions;
	private boolean designModeChangable;
	private boolean explicitlyDesigned;

	public DefinitionSetSource[] getDefinitionSetSources() {
		return definitionSetSources;
	}

	public void setDefinitionSetSources(DefinitionSetSource[] definitionSetSources) {
		this.definitionSetSources = definitionSetSources;
	}

	/** The definitions; a copy that came without them fetches them from the server. */
	public WDefinition[] getDefinitions() throws WebapiException {
		// Fetches only when definitions is null and a session is attached. Without a session it
		// returns null.
		if (definitions == null && session != null)
			try {
				// Reads the whole set by id but keeps only its definitions.
				definitions = WSystem.getSvc(session).definitionSet_get(session.getSinfo(), getId()).definitions;
			} catch (java.rmi.RemoteException e) {
				// The method declares only WebapiException, so the remote failure is converted.
				throw Util.createWebapiException(e);
			}
		return definitions;
	}

	public void setDefinitions(WDefinition[] definitions) {
		this.definitions = definitions;
	}

	public boolean isDesignModeChangable() {
		return designModeChangable;
	}

	public void setDesignModeChangable(boolean designModeChangable) {
		this.designModeChangable = designModeChangable;
	}

	public boolean isExplicitlyDesigned() {
		return explicitlyDesigned;
	}

	public void setExplicitlyDesigned(boolean explicitlyDesigned) {
		this.explicitlyDesigned = explicitlyDesigned;
	}

	public static WDefinitionSet get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).definitionSet_get(session.getSinfo(), path), session);
	}

	public int save() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).definitionSet_update(session.getSinfo(), this);
	}

	public WDefinition[] localGetDefinitions() throws WebapiException {
		return getDefinitions();
	}

	/** Adds the definition unless the set holds it already. */
	public void addDefinition(WDefinition definition) {
		WDefinition[] defs;
		try {
			defs = getDefinitions();
		} catch (WebapiException e) {
			// addDefinition declares no checked exception, so a failed fetch surfaces as
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
		if (defs == null)
			defs = new WDefinition[0];
		// contains uses WDefinition's identity equality, so a different object with the same name
		// is still added.
		if (java.util.Arrays.asList(defs).contains(definition))
			return;
		WDefinition[] more = new WDefinition[defs.length + 1];
		System.arraycopy(defs, 0, more, 0, defs.length);
		more[defs.length] = definition;
		setDefinitions(more);
	}

	public void deleteDefinition(WDefinition definition) {
		// Uses the field directly without fetching. Arrays.asList throws NullPointerException if
		// definitions is null. Only the first occurrence is removed.
		java.util.List<WDefinition> defs = new java.util.ArrayList<WDefinition>(java.util.Arrays.asList(definitions));
		defs.remove(definition);
		setDefinitions(defs.toArray(new WDefinition[defs.size()]));
	}

	/** Takes over the definitions and settings of the other copy. */
	public void copyFrom(WDefinitionSet other) {
		// Reads the field, not the getter, so the other copy is never fetched. The array is
		// shared, not copied.
		setDefinitions(other.definitions);
		setDefinitionSetSources(other.getDefinitionSetSources());
		setDesignModeChangable(other.isDesignModeChangable());
		setExplicitlyDesigned(other.isExplicitlyDesigned());
		setAnnotation(other.getAnnotation());
	}

	/** The schema of the definition set's XSD sources. */
	public XsSchema getSchema() throws XmlException {
		try {
			return new XsSchemaReader().read(getDefinitionSetSources());
		} catch (RuntimeException e) {
			throw new XmlException(e);
		}
	}
}
