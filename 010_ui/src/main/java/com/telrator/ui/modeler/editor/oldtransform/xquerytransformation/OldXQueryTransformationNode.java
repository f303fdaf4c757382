/*
 * Tree node for an XQuery transformation resource, built on TransformationNode. It adds a typed
 * accessor for the wrapped NSXQueryTransformation. It blocks execution until the XQuery model
 * names both a target schema path and a target root element. It also appends a publish-view action
 * to the inherited custom actions.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.common.xquery.XQueryModel;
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
import com.telrator.ui.modeler.ns.NSXQueryTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI side of the TransformationNode.
 */
@SuppressWarnings("serial")
public class OldXQueryTransformationNode extends TransformationNode implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable, MenuProvider {

    /**
     * The constructor.
     *
     * @param res the resource
     */
    public OldXQueryTransformationNode(NSXQueryTransformation res) {
        super(res);
    }

    /**
     * Method to get the XQueryTransformation.
     *
     * @return the transformation
     */
    public NSXQueryTransformation getXQueryTransformation() {
        return (NSXQueryTransformation) getResource();
    }

    /** 
     * Can we execute this object.
     */
    @Override
    public boolean mayExecute() {
        XQueryModel model = getXQueryTransformation().getXQueryModel();
        // Both target settings must be non-null before the inherited check is consulted; if either
        // is null the result is false and super.mayExecute() is never called.
        return model.getTargetSchemaPath() != null && model.getTargetRootElementName() != null ?
                super.mayExecute() : false;
    }
    
    /**
     * Get any custom actions.
     * 
     * @return the list of actions
     */
    public List<String> getCustomActions() {
    	List<String> actionList = super.getCustomActions();
        // A null inherited list is replaced by a new one; a non-null list is appended to in place,
        // not copied.
        if (actionList == null) {
        	actionList = new ArrayList<String>();
        }
   		actionList.add("modeler.action.publishView"); //$NON-NLS-1$
        return actionList;
    }

}
