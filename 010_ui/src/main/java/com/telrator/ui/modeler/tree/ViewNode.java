/*
 * A container tree node that wraps an NSView resource, forwards source text and status calls to
 * the view, and marks the node as executable. Each accessor casts getResource to NSView, which
 * holds because the constructor only takes an NSView.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.support.NSExecutable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ViewNode extends ContainerNode implements NSExecutable {

    public ViewNode(NSView resource) {
        super(resource);
    }

    public NSView getView() {
        return (NSView)getResource();
    }

    public String getSourceTextTitle() {
        NSView view = (NSView)getResource();
        return view.getSourceTextTitle();
    }

    public String getSourceText() {
        NSView view = (NSView)getResource();
        return view.getSourceText();
    }

    /**
     * Only procedures support setting source text without updating parameters; for any other view
     * this call does nothing.
     */
    public void setSourceTextNoParamUpdate(String source) {
        NSView view = (NSView)getResource();
        if (view instanceof NSProcedure) {
            ((NSProcedure)view).setSourceTextNoParamUpdate(source);
        }
    }

    public void setSourceText(String source) {
        NSView view = (NSView)getResource();
        view.setSourceText(source);
    }

    public String getSourceStatus() {
        NSView view = (NSView)getResource();
        return view.getSourceStatus();
    }

    /**
     * Starts from the inherited actions, or from an empty list when those are null, and appends
     * the relationships action.
     */
    @Override
    public List<String> getCustomActions() {
        List<String> actionList = super.getCustomActions();
        if (actionList == null) {
            actionList = new ArrayList<String>();
        }
        actionList.add("modeler.action.showRelationships");
        return actionList;
    }
}
