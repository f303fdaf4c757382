/*
 * Holds one PathType set at construction; with no setter it cannot change afterwards.
 */
package com.telrator.ui.common.editor;

import com.telrator.common.repository.PathType;

public class CsEditorResource {

	private PathType pathType;
	
	public CsEditorResource(PathType pathType){
		this.pathType = pathType;
	}
	
	public PathType getPathType(){
		return this.pathType;
	}
	
}
