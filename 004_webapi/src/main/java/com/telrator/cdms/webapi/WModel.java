package com.telrator.cdms.webapi;

import com.telrator.common.repository.RelationshipCriteria;

import java.util.Collection;
import java.util.Set;

/**
 * A model as the web service carries it.
 */
public class WModel extends WResource {
	/**
	 * Blobs, arrays and sets are stored as given, not copied, so callers share them with the
	 * object that save sends.
	 */
	private byte[] crossModelBlob;
	private String[] crossModelProperties;
	private Set descendentResourceRefs;
	private Set memberResourceRefs;
	private byte[] modelBlob;
	private String[] modelProperties;
	private Set relatedResourceRefs;
	private RelationshipCriteria relationshipCriteria;
	private String[] tableModelProperties;

	public byte[] getCrossModelBlob() {
		return crossModelBlob;
	}

	public void setCrossModelBlob(byte[] crossModelBlob) {
		this.crossModelBlob = crossModelBlob;
	}

	public String[] getCrossModelProperties() {
		return crossModelProperties;
	}

	public void setCrossModelProperties(String[] crossModelProperties) {
		this.crossModelProperties = crossModelProperties;
	}

	public Set getDescendentResourceRefs() {
		return descendentResourceRefs;
	}

	public void setDescendentResourceRefs(Set descendentResourceRefs) {
		this.descendentResourceRefs = descendentResourceRefs;
	}

	public Set getMemberResourceRefs() {
		return memberResourceRefs;
	}

	public void setMemberResourceRefs(Set memberResourceRefs) {
		this.memberResourceRefs = memberResourceRefs;
	}

	public byte[] getModelBlob() {
		return modelBlob;
	}

	public void setModelBlob(byte[] modelBlob) {
		this.modelBlob = modelBlob;
	}

	public String[] getModelProperties() {
		return modelProperties;
	}

	public void setModelProperties(String[] modelProperties) {
		this.modelProperties = modelProperties;
	}

	public Set getRelatedResourceRefs() {
		return relatedResourceRefs;
	}

	public void setRelatedResourceRefs(Set relatedResourceRefs) {
		this.relatedResourceRefs = relatedResourceRefs;
	}

	public RelationshipCriteria getRelationshipCriteria() {
		return relationshipCriteria;
	}

	public void setRelationshipCriteria(RelationshipCriteria relationshipCriteria) {
		this.relationshipCriteria = relationshipCriteria;
	}

	public String[] getTableModelProperties() {
		return tableModelProperties;
	}

	public void setTableModelProperties(String[] tableModelProperties) {
		this.tableModelProperties = tableModelProperties;
	}

	public static WModel get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).model_get(session.getSinfo(), path), session);
	}

	/** The model's contents; its tables and relationships belong to the session (the program saves and deletes them). */
	public static WModelContents fetchModelContents(WSession session, Collection resourceRefs, RelationshipCriteria criteria) throws WebapiException, java.rmi.RemoteException {
		// Static: the refs and criteria come from the caller, not from any model's fields.
		WModelContents contents = WSystem.getSvc(session).model_fetchModelContents(session.getSinfo(), resourceRefs, criteria);
		if (contents != null) {
			// Null arrays from the service count as empty, so a missing part skips attaching
			// instead of throwing.
			for (WTable t : contents.resources == null ? new WTable[0] : contents.resources)
				attach(t, session);
			// Relationships get the same session as the tables, so both can be saved or deleted
			// through it.
			for (WRelationship r : contents.relationships == null ? new WRelationship[0] : contents.relationships)
				attach(r, session);
		}
		return contents;
	}

	public int save() throws WebapiException, java.rmi.RemoteException {
		// save goes through model_update and returns the service's int unchanged.
		return WSystem.getSvc(session).model_update(session.getSinfo(), this);
	}
}
