/*
 * Wraps a model resource for the modeler tree, upgrading the session's generic WResource to a full
 * WModel and exposing the model's reference sets, blobs, property sets and relationship criteria
 * through it. Each accessor goes through getWModel, which fetches the full model by pathname the
 * first time and stores it back with setWResource so later calls reuse it. Property sets are kept
 * on the model as alternating key/value string arrays and are converted to and from Properties
 * here. Saving delegates to the model's own save.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModel;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.NSModelRelationshipModel;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;

/**
 * The model resource.
 * <P>
 */
public class NSModel
    extends NSContainer
        implements NSSaveAsAble {
    private static final Logger logger = Logger.getLogger(NSModel.class);

    @Override
    public boolean maySaveAs() {
        return true;
    }

    @Override
    public NSResource saveAs(NSContainer folder, String name) {
    	return null;
    }

    //
    // CONSTRUCTORS
    //

    public NSModel(NSSession session, WResource res) {
    	super(session, res);
    }


    //
    // PUBLIC METHODS
    //

    public WModel getWModel() {
        WResource wResource = getWResource();
        WModel wModel = getWModelFor(wResource);
        // This is an identity check: getting the same object back means the stored resource is
        // already complete. A freshly fetched model replaces the stored one so the next call takes
        // this path, and a failed fetch (null) leaves the stored resource in place.
        if (wModel == wResource) {
            return wModel;
        }
        if (wModel == null) {
            return null;
        }
        setWResource(wModel);
        return wModel;
    }

    public WModel getWModelFor(WResource wResource) {
        // A WModel still lacking its subclass attributes is refetched by pathname, like a plain
        // resource.
        if ((wResource instanceof WModel) && (!wResource.hasMissingSubclassAttributes())) {
            return (WModel) wResource;
        }
        try {
            WModel wModel = WModel.get(Utility.getSession(), wResource.getPathname());
            return wModel;
        } catch (Exception e) {
            logger.info("Failed to update WModel for NSModel: " + getPathname());
            Utility.handleException(e);
            return null;
        }
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.model");
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        // Unlike getWModel, this does not store the converted resource on this node.
        return getWModelFor(wResource);
    }

    @Override
    public void discoverChildren() throws WebapiException, RemoteException {
        // Marks children as discovered without loading any.
        childrenDiscovered = true;
    }

    @Override
    public Class[] getInsertableChildTypes() {
        return null;
    }

    public Set<WMetadataRef> getMemberResourceRefs() {
        // Each delegating accessor goes through getWModel, so the first call may fetch the model
        // by pathname, and all of them read and write the one stored WModel.
        return getWModel().getMemberResourceRefs();
    }

    public void setMemberResourceRefs(Set<WMetadataRef> memberResourceRefs) {
        getWModel().setMemberResourceRefs(memberResourceRefs);
    }

    public Set<WMetadataRef> getDescendentResourceRefs() {
        return getWModel().getDescendentResourceRefs();
    }

    public void setDescendentResourceRefs(Set<WMetadataRef> descendentResourceRefs) {
        getWModel().setDescendentResourceRefs(descendentResourceRefs);
    }

    public byte[] getModelBlob() {
        return getWModel().getModelBlob();
    }

    public void setModelBlob(byte[] modelBlob) {
        getWModel().setModelBlob(modelBlob);
    }

    public byte[] getCrossModelBlob() {
        return getWModel().getCrossModelBlob();
    }

    public void setCrossModelBlob(byte[] modelBlob) {
        getWModel().setCrossModelBlob(modelBlob);
    }

    public Properties getModelProperties() {
        // Builds a new Properties from the stored array on each call, so edits to it take effect
        // only when passed back to the setter.
        return stringArrayToProperties(getWModel().getModelProperties());
    }

    public void setModelProperties(Properties properties) {
        getWModel().setModelProperties(propertiesToStringArray(properties));
    }

    public Properties getCrossModelProperties() {
        return stringArrayToProperties(getWModel().getCrossModelProperties());
    }

    public void setCrossModelProperties(Properties properties) {
        getWModel().setCrossModelProperties(propertiesToStringArray(properties));
    }

    public Properties getTableModelProperties() {
        return stringArrayToProperties(getWModel().getTableModelProperties());
    }

    public void setTableModelProperties(Properties properties) {
        getWModel().setTableModelProperties(propertiesToStringArray(properties));
    }

    public Set<WMetadataRef> getRelatedResourceRefs() {
        return getWModel().getRelatedResourceRefs();
    }

    public void setRelatedResourceRefs(Set<WMetadataRef> relatedResourceRefs) {
        getWModel().setRelatedResourceRefs(relatedResourceRefs);
    }

    @Override
    public void save() throws Exception {
        getWModel().save();
    }

    private RelationshipModel relationshipModel;

    public RelationshipModel getRelationshipModel() {
        if (relationshipModel == null) {
            synchronized (this) {
                // The relationship model is created on first request, bound to this node, and kept
                // until replaced through setRelationshipModel.
                relationshipModel = new NSModelRelationshipModel(this);
            }
        }
        return relationshipModel;
    }

    public void setRelationshipModel(RelationshipModel relationshipModel) {
        this.relationshipModel = relationshipModel;
    }

    public RelationshipCriteria getRelationshipCriteria() {
        return getWModel().getRelationshipCriteria();
    }

    public void setRelationshipCriteria(RelationshipCriteria relationshipCriteria) {
        getWModel().setRelationshipCriteria(relationshipCriteria);
    }


    //
    // PRIVATE METHODS
    //

    private static String[] propertiesToStringArray(Properties properties) {
        // Keys and values must be Strings or the casts fail. Keys are sorted so entries come out
        // in key order: for {b=2, a=1} the result is [a, 1, b, 2].
        Enumeration keyEnum = properties.keys();
        String[] keyArray = new String[properties.size()];
        int index = 0;
        while (keyEnum.hasMoreElements()) {
            keyArray[index++] = (String) keyEnum.nextElement();
        }
        Arrays.sort(keyArray);
        String[] propertiesArray = new String[properties.size() * 2];
        // Output index i holds the key at sorted position i/2, and index i+1 holds its value.
        for (index = 0; index < propertiesArray.length; index += 2) {
            String key = keyArray[index / 2];
            propertiesArray[index] = key;
            propertiesArray[index + 1] = (String) properties.get(key);
        }
        return propertiesArray;
    }

    private static Properties stringArrayToProperties(String[] propertiesArray) {
        Properties properties = new Properties();
        // A null array gives an empty Properties. Otherwise entries are read in pairs, so [a, 1,
        // b, 2] gives {a=1, b=2}.
        if (propertiesArray != null) {
            for (int i = 0; i < propertiesArray.length; i += 2) {
                properties.put(propertiesArray[i], propertiesArray[i + 1]);
            }
        }
        return properties;
    }

}
