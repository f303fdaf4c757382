/*
 * Wraps an abstract WSDL file resource as a definition-set tree node and refuses every structural
 * edit on it: its delete, rename, cut, copy and move checks all return false.
 */
package com.telrator.ui.modeler.editor.soafile;

import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.ns.NSAbstractWSDLFile;

public class AbstarctWSDLFileNode extends DefinitionSetNode {

	public AbstarctWSDLFileNode(NSAbstractWSDLFile res) {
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
