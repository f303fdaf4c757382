package com.telrator.ui.common.editor;

import javax.swing.Icon;

/**
* This interface should be implemented by all editor classes for things that aren't
* directly namespace accessible. That is, everything except for WResources.
* 
*/
public interface INotNamespacedEditor {
	
	/**
	 * Returns the data this editor shows, which lives outside the namespace.
	 */
	public INotNamespacedEditorData getData();
		
	public Icon getIcon();
	
	public void setIcon(Icon icon);
	
	public String getTooltip();
}
