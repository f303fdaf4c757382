/*
 * Declares the data behind a relationship diagram: its tables and relationships, per-type
 * relationship counts, the serialized graph and property sets, editing and impact status, and
 * loading, refreshing and saving. Changes are announced to RelationshipModelListener instances
 * registered through addListener.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;

import java.util.Collection;
import java.util.Properties;
import java.util.Set;

/**
 *  Interface for Relationship Diagram UI model
 *
 */
public interface RelationshipModel
{
	void addListener(RelationshipModelListener listener);
	/**
	 * Add the specified relationships and resources.
	 *
	 * @param changedResources resources
	 * @param newRelationships relationships
	 */
	void add(Collection<WTable> changedResources, Collection<WRelationship> newRelationships);

	void addRelationships(Collection<WRelationship> newRelationships);

	/**
	 * Returns all resource refs contained in this model.
	 */
	Set<WMetadataRef> getAllResourceRefs();

	Set<WMetadataRef> getDescendentResourceRefs();

	Set<WMetadataRef> getMemberResourceRefs();
	/**
	 * RelationshipGraphView reads the graph from this blob, doing nothing when it is null, and
	 * writes it back through setModelBlob.
	 */
	byte[] getModelBlob();
	byte[] getCrossModelBlob();
	Properties getModelProperties();
	Properties getCrossModelProperties();
	Properties getTableModelProperties();

	int getNumDependencyRelationships();
	int getNumDiscoveredRelationships();
	int getNumMultiColumnRelationships();
	int getNumForeignKeyRelationships();
	int getNumUserDefinedRelationships();
	int getNumViewResources();
	int getNumHiddenRelationships();
	int getNumInvalidRelationships();
	int getNumValidRelationships();
	int getNumNotReviewedRelationships();

	Collection<String> getTableResourcePaths();

	Set<WMetadataRef> getRelatedResourceRefs();

	WRelationship getRelationship(int id);

	RelationshipCriteria getRelationshipCriteria();

	/**
	 * The graph view compares the size of this collection with 500 when tuning the orthogonal
	 * layouter.
	 */
	Collection<WRelationship> getRelationships();

	WTable getResource(int id);
	WTable getResource(String path);

	Collection<WTable> getResources();

	boolean isEditable();
	boolean isModified();
	boolean isLoading();

	void load();
	void refresh();

	void removeListener(RelationshipModelListener listener);
	void removeRelationships(Collection<WRelationship> relationships);

	/**
	 * Declared to throw any Exception, as is clearImpactedStatus, so callers must handle checked
	 * failures.
	 */
	void save() throws Exception;
	void setMinRelationshipScore(double d);

	void setModelBlob(byte[] value);
	void setCrossModelBlob(byte[] value);
	void setModelProperties(Properties value);
	void setCrossModelProperties(Properties value);
	void setTableModelProperties(Properties value);
	void addMemberResourceRefs(Collection<WMetadataRef> memberResourceRefs);
	void updateMemberResourceRefs(Collection<WMetadataRef> memberResourceRefs);
	
	void updateRelationshipCriteria(RelationshipCriteria criteria);
	void updateRelationships(Collection<WRelationship> relationshipsToUpdate);

	Collection<WRelationship> getRelationshipsForResource(int id);

	boolean isImpacted();
	String getImpactedMessage();
	Set<WMetadataRef> getImpactedResources();
	void clearImpactedStatus() throws Exception;
}
