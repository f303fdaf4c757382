package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.common.repository.RelationshipType;
import com.telrator.data.RecordDataType;

import java.util.Collection;

/**
 * A relationship between resources as the web service carries it.
 */
public class WRelationship extends WResource {
	public String fromColDataDomainName;
	public byte[] fromColumnsBytes;
	public float keyFactor;
	public float keyFactorWeight;
	public float localityFactor;
	public float localityFactorWeight;
	public float matchPercentageFactor;
	public float matchPercentageFactorWeight;
	public float nameFactor;
	public float nameFactorWeight;
	public long numMatches;
	public float numMatchesFactor;
	public float numMatchesWeight;
	public String relationshipCardinality;
	public String relationshipStatus;
	public String relationshipType;
	public int scanId;
	public float score;
	public String toColDataDomainName;
	public byte[] toColumnsBytes;

	/** A relationship not yet on the server has the id -1 (the program's relationship dialog creates those, saves the others). */
	public WRelationship() {
		setId(-1);
	}

	/** A copy of the other relationship, for editing. */
	public WRelationship(WRelationship other) {
		// The column byte arrays are shared with the other relationship, not copied. Replacing
		// them through SetFromColumns leaves the other alone, but changing their contents in place
		// shows in both. Children are not copied.
		setId(other.getId());
		setName(other.getName());
		setPathname(other.getPathname());
		setType(other.getType());
		setAnnotation(other.getAnnotation());
		setSession(other.getSession());
		fromColumnsBytes = other.fromColumnsBytes;
		toColumnsBytes = other.toColumnsBytes;
		fromColDataDomainName = other.fromColDataDomainName;
		toColDataDomainName = other.toColDataDomainName;
		relationshipType = other.relationshipType;
		relationshipStatus = other.relationshipStatus;
		relationshipCardinality = other.relationshipCardinality;
		score = other.score;
		keyFactor = other.keyFactor;
		keyFactorWeight = other.keyFactorWeight;
		localityFactor = other.localityFactor;
		localityFactorWeight = other.localityFactorWeight;
		matchPercentageFactor = other.matchPercentageFactor;
		matchPercentageFactorWeight = other.matchPercentageFactorWeight;
		nameFactor = other.nameFactor;
		nameFactorWeight = other.nameFactorWeight;
		numMatchesFactor = other.numMatchesFactor;
		numMatchesWeight = other.numMatchesWeight;
		numMatches = other.numMatches;
		scanId = other.scanId;
		isEditable = other.isEditable;
		privs = other.privs;
	}

	public static WRelationship create(WSession session, WRelationship relationship) throws WebapiException, java.rmi.RemoteException {
		// Returns the server's copy with the session attached. The argument itself keeps its id.
		return attach(WSystem.getSvc(session).relationship_create(session.getSinfo(), relationship), session);
	}

	public static boolean deleteAll(WSession session, boolean discovered, boolean userDefined) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).relationship_delete_all(session.getSinfo(), discovered, userDefined);
	}

	public static Collection getRelationshipsForResources(WSession session, Collection resourceRefs, RelationshipCriteria criteria) throws WebapiException, java.rmi.RemoteException {
		// The server's answer is a raw collection. Each element is cast to WRelationship and given
		// the session, and a null answer is returned as is.
		Collection result = WSystem.getSvc(session).relationship_get_for_resources(session.getSinfo(), resourceRefs, criteria);
		if (result != null)
			for (Object r : result)
				attach((WRelationship) r, session);
		return result;
	}

	public int save() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).relationship_update(session.getSinfo(), this);
	}

	public RecordDataType getFromColumns() {
		return (RecordDataType) DataUtil.decodeDataType(fromColumnsBytes);
	}

	public RecordDataType getToColumns() {
		return (RecordDataType) DataUtil.decodeDataType(toColumnsBytes);
	}

	public void SetFromColumns(RecordDataType columns) {
		// An encoding failure surfaces as IllegalStateException.
		fromColumnsBytes = encodeType(columns);
	}

	public void SetToColumns(RecordDataType columns) {
		toColumnsBytes = encodeType(columns);
	}

	public boolean isMultiColumnKey() {
		RecordDataType from = getFromColumns();
		// Unset from columns count as a single-column key.
		return from != null && from.getNumElements() > 1;
	}

	public boolean isDiscovered() {
		// The constant comes first, so a null type gives false. Case is ignored, which matches the
		// upper-case names the setters store.
		return "DISCOVERED".equalsIgnoreCase(relationshipType);
	}

	public boolean isUserDefined() {
		return "USER_DEFINED".equalsIgnoreCase(relationshipType);
	}

	public boolean isForeignKey() {
		return "FOREIGN_KEY".equalsIgnoreCase(relationshipType);
	}

	public boolean isDependency() {
		return "DEPENDENCY".equalsIgnoreCase(relationshipType);
	}

	/** Only relationships that a user made may be deleted. */
	public boolean isDeletable() {
		// Discovered and user-defined relationships both qualify; foreign keys, dependencies and
		// unset types do not.
		return isUserDefined() || isDiscovered();
	}

	public float getScore() {
		return score;
	}

	public long getNumMatches() {
		return numMatches;
	}

	public float getNameFactor() {
		return nameFactor;
	}

	public float getKeyFactor() {
		return keyFactor;
	}

	public float getNumMatchesFactor() {
		return numMatchesFactor;
	}

	public float getMatchPercentageFactor() {
		return matchPercentageFactor;
	}

	public float getLocalityFactor() {
		return localityFactor;
	}

	/** The id of the table of the from columns (the column set's sub type). */
	public int getFromTableId() {
		return getFromColumns().getSubType();
	}

	public int getToTableId() {
		return getToColumns().getSubType();
	}

	public RelationshipType GetRelationshipType() {
		// Null gives UNKNOWN. Any other text must name a constant, ignoring case, or valueOf
		// throws IllegalArgumentException.
		return relationshipType == null ? RelationshipType.UNKNOWN : RelationshipType.valueOf(relationshipType.toUpperCase());
	}

	public void SetRelationshipType(RelationshipType type) {
		// Stores the constant's name, upper case, which the getter and the is checks read back.
		relationshipType = type.name();
	}

	public RelationshipStatus GetRelationshipStatus() {
		return relationshipStatus == null ? RelationshipStatus.UNKNOWN : RelationshipStatus.valueOf(relationshipStatus.toUpperCase());
	}

	public void SetRelationshipStatus(RelationshipStatus status) {
		relationshipStatus = status.name();
	}

	public RelationshipCardinality GetRelationshipCardinality() {
		return relationshipCardinality == null ? RelationshipCardinality.UNKNOWN : RelationshipCardinality.valueOf(relationshipCardinality.toUpperCase());
	}

	public void SetRelationshipCardinality(RelationshipCardinality cardinality) {
		relationshipCardinality = cardinality.name();
	}
}
