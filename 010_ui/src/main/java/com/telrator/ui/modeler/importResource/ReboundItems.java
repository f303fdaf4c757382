/*
 * Holds one reference's original path, description and optional new path; toString returns the
 * original path, so table cells show it.
 */
package com.telrator.ui.modeler.importResource;

public class ReboundItems {
	String  origPath = "";
	String  newPath = "";
	String  desc = "";
	boolean mapped = false;		//if bound to a new path

	public ReboundItems(String orig, String des){
		this.origPath = orig;
		this.desc = des;
	}
	public void setReboundPath(String path){
		this.newPath = path;
		// Any non-empty path marks the item mapped, and an empty string clears the mapping.
		if(path.length() >0)
			mapped = true;
		else
			mapped = false;
	}
	public String getOrigPath(){
		return this.origPath;
	}
	public String getNewPath(){
		return this.newPath;
	}
	public String getDesc(){
		return this.desc;
	}
	public boolean isMapped(){
		return this.mapped;
	}
	@Override
	public String toString(){
		return this.origPath;
	}

};
