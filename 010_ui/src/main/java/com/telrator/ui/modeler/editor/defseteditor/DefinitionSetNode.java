/*
 * Tree node for a definition set resource, declared with copy, cut, paste, move, rename, delete,
 * open and close capabilities; getNSDefinitionSet returns its resource typed as NSDefinitionSet.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSDefinitionSet;

public class DefinitionSetNode <R extends NSDefinitionSet> extends ContainerNode<R> implements
		Closable,
		Copiable,
		Cuttable,
		Deletable,
		Movable,
		Openable,
		PasteHandler,
		Renamable {
	
	public DefinitionSetNode (R res){
		super (res);
	}
	
	public NSDefinitionSet getNSDefinitionSet() {
		return (NSDefinitionSet)getResource();
	}
	
	/**
	 * Reports that it allows no children even though it extends ContainerNode.
	 */
	@Override
	public boolean getAllowsChildren() {
		return false;
	}
}
