/*
 * Holds a target component, a CsScrollPane and a display name for one search result. The fields
 * are set only by the constructor and exposed through getters.
 */
package com.telrator.ui.common.searchpanel;

import com.telrator.ui.common.component.CsScrollPane;

import java.awt.Component;

public class SearchEntry {
	private Component targetComponent;
	private CsScrollPane targetPanel;
	private String displayName;
	
	public Component getTargetComponent() {
		return targetComponent;
	}
	
	public CsScrollPane getTargetPanel() {
		return targetPanel;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public SearchEntry(Component targetComponent, CsScrollPane targetPanel, String displayName) {
		this.targetComponent = targetComponent;
		this.targetPanel = targetPanel;
		this.displayName = displayName;
	}

}
