/*
 * Tree node for a schema resource that takes its open, close, clipboard, move, delete and rename
 * capabilities from its container base and adds the relationships action to its context actions.
 */
package com.telrator.ui.modeler.editor.schemaeditor;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.relationship.ShowRelationshipsAction;
import com.telrator.ui.modeler.ns.NSSchema;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree node for a schema.
 */
public class SchemaNode extends ContainerNode implements Closable, Copiable, Cuttable, Deletable, Movable,
        Openable, PasteHandler, Renamable
{
    public SchemaNode(final NSSchema res) {
        super(res);
    }

    @Override
    public List<String> getCustomActions()
    {
        // A null list from the base is replaced with a new one so the relationships key can always
        // be appended; otherwise the key is added to the list the base returned.
        List<String> actionList = super.getCustomActions();
        if (actionList == null)
            actionList = new ArrayList<String>();
        actionList.add(ShowRelationshipsAction.KEY);
        return actionList;
    }
}
