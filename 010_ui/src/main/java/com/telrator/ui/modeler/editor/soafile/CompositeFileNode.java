/*
 * Wraps a composite file resource as a definition-set tree node; each of its delete, rename, cut,
 * copy and move checks returns false, so the node refuses all five edits.
 */
package com.telrator.ui.modeler.editor.soafile;

import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.ns.NSCompositeFile;

public class CompositeFileNode extends DefinitionSetNode {

	public CompositeFileNode(NSCompositeFile res) {
		super(res);
	}
	
	
    public boolean mayDelete() {
    	return false;
    }

    @Override
	public boolean mayRename() {
		return false;
	}	

    @Override
	public boolean mayCut() {
		return false;
	}
    
    @Override
	public boolean mayCopy() {
		return false;
	}
    
    @Override
	public boolean mayMove() {
		return false;
	}


}
