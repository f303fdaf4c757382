/*
 * Tree node wrapping a trigger resource, with its own typed reference to the trigger that
 * getNSTrigger returns directly. The node shows a disabled icon when its trigger is disabled and
 * otherwise defers to the base rule. It adds the enable-trigger action key to the base node's
 * custom actions, creating the list when the base returns null.
 */
package com.telrator.ui.modeler.editor.trigger;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.util.ArrayList;
import java.util.List;

public class TriggerNode extends NamespaceNode<NSTrigger>
        implements Closable, Copiable, Cuttable, Deletable, Movable, Openable,
        PasteHandler, Renamable, MenuProvider
{
    /**
     * The same trigger passed to the base constructor, kept here for typed access.
     */
    NSTrigger nsRes;

    public TriggerNode(NSTrigger res) {
        super(res);
        nsRes = res;
    }

    protected boolean needsDisabledIcon()
    {
        NSTrigger source = getNSTrigger();
        // A null trigger falls through to the base rule.
        if(source != null && !source.isEnabled())
            return true;
        return super.needsDisabledIcon();
    }
    
    public NSTrigger getNSTrigger() { return nsRes; }

    // Allows us to add the "Enable Trigger" action to the context menu.
    public List<String> getCustomActions()
    {
        List<String> actionList = super.getCustomActions();
        if(actionList == null)
            actionList = new ArrayList<String>();
        actionList.add(EnableTriggerAction.KEY);
        return actionList;
    }
}
