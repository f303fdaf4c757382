/*
 * Tree node for a SQL definition set whose icon is chosen once at construction: the published
 * variant if its WResource reports published, otherwise the plain one.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.utility.IconUtil;

public class SqlDefinitionSetNode extends DefinitionSetNode<NSSqlDefinitionSet> {

	public SqlDefinitionSetNode(NSSqlDefinitionSet res){
		super(res);
		if (res.getWResource().isPublished()) {
			setIcon(IconUtil.getIcon("modeler/node/pubSqlDefSet.png"));
		} else {
			setIcon(IconUtil.getIcon("modeler/node/sqlDefSet.png"));
		}
	}
	
}
