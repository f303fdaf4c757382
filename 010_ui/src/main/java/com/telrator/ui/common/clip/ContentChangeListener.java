/*
 * Callback that CsClipboard runs after each setContents, receiving the before and after state.
 */
package com.telrator.ui.common.clip;

public interface ContentChangeListener
{

	void contentChanged( ContentChangeEvent event );
	
}
