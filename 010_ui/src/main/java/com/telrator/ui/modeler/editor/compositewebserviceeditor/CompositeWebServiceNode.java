/*
 * Tree node for a composite web service that adds three web-service menu actions to those of its
 * base composite-service node.
 */
package com.telrator.ui.modeler.editor.compositewebserviceeditor;

import com.telrator.ui.modeler.editor.compositedatasource.CompositeServiceNode;
import com.telrator.ui.modeler.ns.NSCompositeWebService;

import java.util.ArrayList;
import java.util.List;

public class CompositeWebServiceNode extends CompositeServiceNode
{
	CompositeWebServiceNode fNode;

    public CompositeWebServiceNode(NSCompositeWebService res)
    {
        super(res);
    }

	@Override
	public List<String> getCustomActions()
	{
        List<String> actionList = super.getCustomActions();
		// The base class may return null, so a fresh list is created before the three action keys
		// are appended.
		if ( actionList == null ) {
			actionList = new ArrayList<String>();
		}
        actionList.add( "modeler.action.viewWSDL" );
        actionList.add( "modeler.action.testOperation" );
        actionList.add( "modeler.action.upgradeLegacyWebService" );

		return actionList;
	}

} // class
