package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;

import java.util.Collection;

/**
 * RelationshipModelSource is an interface for saving Relationship models
 * and accessing their member resources and model data.
 */
public interface RelationshipModelSource
{
	void save() throws Exception;
	Collection<WMetadataRef> getMemberResourceRefs();
	void setMemberResourceRefs(Collection<WMetadataRef> v);
	/**
	 * The raw diagram data, kept apart from the member resource refs.
	 */
	byte[] getModelData();
	void setModelData(byte[] v);
}
