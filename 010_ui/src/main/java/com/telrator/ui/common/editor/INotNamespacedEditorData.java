package com.telrator.ui.common.editor;

/**
* Marker interface for the data classes of non-namespace accessible editors
* 
*/
public interface INotNamespacedEditorData {
	
}
