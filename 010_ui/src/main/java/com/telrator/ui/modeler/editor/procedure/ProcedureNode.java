/*
 * A tree node holding an NSProcedure resource, which getProcedure returns cast back to that type.
 * It appends a publish-view action to whatever custom actions the superclass gives, and overlays a
 * cached marker on the inherited icon when the underlying web resource is cached.
 */
package com.telrator.ui.modeler.editor.procedure;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.IconUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class ProcedureNode extends ViewNode
implements Closable, Copiable, Openable, Deletable
{
	public ProcedureNode(NSProcedure resource){
		super(resource);
	}

	public NSProcedure getProcedure(){
		return (NSProcedure)getResource();
	}
	
	@Override
	public List<String> getCustomActions(){
		List<String> actionList = super.getCustomActions();
		// The superclass may return null, so a new list is made before the action is appended.
		if( actionList == null ) {
			actionList = new ArrayList<String>();
		}
		actionList.add("modeler.action.publishView"); //Add publish view action
		return actionList;
	}

	@Override
    public Icon addIconModifications(Icon icon) {
		icon = super.addIconModifications(icon);
        WResource wr = getResource().getWResource();
        // The resource may lack a web resource, so null is checked first; localIsCachedEnabled is
        // passed to shape the cached icon.
        if( wr != null && wr.isCached  ) {
            icon = IconUtil.createCachedIcon(icon, wr.localIsCachedEnabled());
        }
		return icon;
	}
}
