/*
 * Adapts an NSModel to the relationship-model contract of AbstractRelationshipModel. Most getters
 * and setters pass straight through to the wrapped model, which holds the blobs, properties,
 * criteria and resource-ref sets. Model contents are fetched from the web API using the current
 * session, and a failure yields an empty result. At impact level 8, member refs whose resource can
 * no longer be fetched are either reported or, when the status is cleared, removed. Clearing also
 * resets the impact fields and saves.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WModelContents;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.ui.modeler.ns.NSModel;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.swing.SwingUtilities;

public class NSModelRelationshipModel extends AbstractRelationshipModel {

    /**
     * Holds all persisted state; this class adds nothing of its own beyond what the superclass
     * keeps.
     */
    NSModel model;

    public NSModelRelationshipModel (NSModel model) {
        // The model's name is read here, so a null model fails at construction.
        super(model.getName());
        this.model = model;
    }

    @Override
    protected WModelContents fetchModelContents(Collection<WMetadataRef> resourceRefs, RelationshipCriteria relationshipCriteria) {
        try {
            // The refs are copied into a new HashSet, so duplicates collapse and the caller's
            // collection is not passed on.
            WModelContents contents = WModel.fetchModelContents(Utility.getSession(), new HashSet<WMetadataRef>(resourceRefs), relationshipCriteria );
            return contents;
        } catch (final Exception e) {
            // The error is reported later on the Swing event thread via invokeLater, whichever
            // thread ran the fetch.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Utility.handleException(e);
                }
            });
        }
        // Callers receive empty contents instead of null whenever the fetch throws.
        return new WModelContents();
    }

    @Override
    protected void setMemberResourceRefs(Set<WMetadataRef> resourceRefs) {
        model.setMemberResourceRefs(resourceRefs);
    }

    @Override
    public Set<WMetadataRef> getMemberResourceRefs() {
        return model.getMemberResourceRefs();
    }

    @Override
    public boolean isImpacted() {
        // Any nonzero impact level counts as impacted.
        return model.getImpactLevel() != 0;
    }

    @Override
    public String getImpactedMessage() {
        return model.getImpactMessage();
    }

    /**
     * returns the member resources that can no longer be fetched.  The set is
     * only filled when the impact level is 8.
     */
    @Override
    public Set<WMetadataRef> getImpactedResources() {
        // Stays empty unless the impact level is 8.
        Set<WMetadataRef> missingResources = new HashSet<WMetadataRef>();
        if ( model.getImpactLevel() == 8 ) {
            Set<WMetadataRef> resourceRefs = getMemberResourceRefs();
            for ( WMetadataRef wMetadataRef : resourceRefs ) {
                // Each member is looked up remotely one at a time. A null result means the ref was
                // null or the lookup threw one of the caught exceptions.
                if ( fetchResource(wMetadataRef) == null ) {
                    missingResources.add(wMetadataRef);
                }
            }
        }
        return missingResources;
    }

    @Override
    public void clearImpactedStatus() throws Exception {
        // Unfetchable refs are dropped through the iterator from the set getMemberResourceRefs
        // returns. Removing through the iterator avoids a ConcurrentModificationException.
        if ( model.getImpactLevel() == 8 ) {
            Set<WMetadataRef> resourceRefs = getMemberResourceRefs();
            Iterator<WMetadataRef> iterator = resourceRefs.iterator();
            while ( iterator.hasNext() ) {
                WMetadataRef wMetadataRef = iterator.next();
                if ( fetchResource(wMetadataRef) == null ) {
                    iterator.remove();
                }
            }
        }
        // The level and message are reset whatever the level was. If the save below throws, the
        // reset has already happened in memory.
        model.setImpactLevel(0);
        model.setImpactMessage(null);
        save();
    }

    /**
     * Returns null for a null ref or when a RemoteException or WebapiException is thrown; other
     * runtime exceptions propagate.
     */
    protected WResource fetchResource(WMetadataRef metadata) {
        WResource resource = null;
        if ( metadata != null ) {
            try {
                resource = WResource.getResource(Utility.getSession(), metadata.getPath(), metadata.getType() );
            } catch (RemoteException exp) {
                // just eat exceptions
            } catch (WebapiException exp) {
                // just eat exceptions
            }
        }
        return resource;
    }

    @Override
    public Set<WMetadataRef> getDescendentResourceRefs() {
        return model.getDescendentResourceRefs();
    }

    @Override
    public void setDescendentResourceRefs(Set<WMetadataRef> descendentResourceRefs) {
        model.setDescendentResourceRefs(descendentResourceRefs);
    }

    @Override
    public void setRelatedResourceRefs(Set<WMetadataRef> relatedResourceRefs) {
        model.setRelatedResourceRefs(relatedResourceRefs);
    }

    @Override
    public Set<WMetadataRef> getRelatedResourceRefs() {
        return model.getRelatedResourceRefs();
    }

    @Override
    public Properties getModelProperties() {
        return model.getModelProperties();
    }

    @Override
    public void setModelProperties(Properties properties) {
        model.setModelProperties( properties);
    }

    @Override
    public byte[] getModelBlob() {
        return model.getModelBlob();
    }

    @Override
    public byte[] getCrossModelBlob() {
        return model.getCrossModelBlob();
    }

    @Override
    public void save() throws Exception {
        // setModified(false) is reached only if the model's save does not throw, so a failed save
        // keeps the model marked as modified.
        model.save();
        setModified(false);
    }

    @Override
    public Properties getCrossModelProperties() {
        return model.getCrossModelProperties();
    }

    @Override
    public void setCrossModelProperties(Properties properties) {
        model.setCrossModelProperties(properties);
    }

    @Override
    public void setModelBlob(byte[] modelBlob) {
        model.setModelBlob(modelBlob);
    }

    @Override
    public void setCrossModelBlob(byte[] modelBlob) {
        model.setCrossModelBlob(modelBlob);

    }

    @Override
    public Properties getTableModelProperties() {
        return model.getTableModelProperties();
    }

    @Override
    public void setTableModelProperties(Properties tableModelProperties) {
        model.setTableModelProperties(tableModelProperties);
    }

    @Override
    public RelationshipCriteria getRelationshipCriteria() {
        return model.getRelationshipCriteria();
    }

    @Override
    public void setRelationshipCriteria(
            RelationshipCriteria relationshipCriteria) {
        model.setRelationshipCriteria(relationshipCriteria);
    }

}
