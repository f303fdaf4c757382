/*
 * Represents a catalog in the modeler tree as a container node that can be opened, closed, copied,
 * cut, pasted into, deleted, moved and renamed, through the interfaces it implements. It adds one
 * entry to the custom actions that the container supplies.
 */
package com.telrator.ui.modeler.editor.catalogeditor;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSCatalog;

import java.util.ArrayList;
import java.util.List;

/**
 * The node from a tree that represents a Catalog
 * 
 */
public class CatalogNode extends ContainerNode
    implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable
{

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors and Initializers

    public CatalogNode(NSCatalog res) { super(res); }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Public Methods

    @Override
    public List<String> getCustomActions()
    {
        List<String> actionList = super.getCustomActions();
        // A null list from the parent becomes an empty one, so the result is never null and always
        // ends with the relationships action key.
        if (actionList == null) actionList = new ArrayList<>();
        actionList.add("modeler.action.showRelationships");
        return actionList;
    }

}
