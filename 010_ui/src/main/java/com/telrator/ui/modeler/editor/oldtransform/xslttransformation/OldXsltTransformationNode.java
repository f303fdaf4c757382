/*
 * Tree node for an old-style XSLT transformation, built on TransformationNode. It adds a typed
 * accessor for the wrapped NSXsltTransformation and appends a publish-view action to the inherited
 * custom actions; it does not override the inherited execution checks.
 */
package com.telrator.ui.modeler.editor.oldtransform.xslttransformation;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.transform.TransformationNode;
import com.telrator.ui.modeler.ns.NSXsltTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI side of the TransformationNode.
 */
@SuppressWarnings("serial")
public class OldXsltTransformationNode extends TransformationNode implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable, MenuProvider {

    /**
     * The constructor.
     *
     * @param res the resource
     */
    public OldXsltTransformationNode(NSXsltTransformation res) {
        super(res);
    }

    /**
     * Method to get the XsltTransformation.
     *
     * @return the transformation
     */
    public NSXsltTransformation getXsltTransformation() {
        return (NSXsltTransformation) getResource();
    }
    
    /**
     * Get any custom actions.
     * 
     * @return the list of actions
     */
    public List<String> getCustomActions() {
    	List<String> actionList = super.getCustomActions();
        // A null inherited list is replaced by a new one. A non-null list is appended to in place,
        // so the action is added to whatever list the superclass returned.
        if (actionList == null) {
        	actionList = new ArrayList<String>();
        }
   		// The key names an action; the NON-NLS marker keeps it out of string externalization.
   		actionList.add("modeler.action.publishView"); //$NON-NLS-1$
        return actionList;
    }
}
