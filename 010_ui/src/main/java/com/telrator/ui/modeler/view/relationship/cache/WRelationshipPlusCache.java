/*
 * Memoizes one WRelationshipPlus per relationship for a single RelationshipModel: the first lookup
 * builds it, and later lookups return the same instance until clear is called. Keys are matched by
 * the relationship's equals and hashCode.
 */
package com.telrator.ui.modeler.view.relationship.cache;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;

import java.util.HashMap;

public class WRelationshipPlusCache
{
    private HashMap<WRelationship, WRelationshipPlus> wRelationshipMap = new HashMap<WRelationship,WRelationshipPlus>();

    private RelationshipModel relationshipModel;

    public WRelationshipPlusCache(RelationshipModel relationshipModel)
    {
        this.relationshipModel = relationshipModel;
    }

    public WRelationshipPlus getWRelationshipPlus(WRelationship wRelationship)
    {
        WRelationshipPlus wRelationshipPlus = wRelationshipMap.get(wRelationship);

        if (wRelationshipPlus == null)
        {
            wRelationshipPlus = new WRelationshipPlus(relationshipModel, wRelationship);
            wRelationshipMap.put(wRelationship, wRelationshipPlus);
        }

        return wRelationshipPlus;
    }

    public void clear()
    {
        // Replacing the map drops every entry, so each relationship's strings are rebuilt on its
        // next lookup.
        wRelationshipMap = new HashMap<WRelationship,WRelationshipPlus>();
    }
}
