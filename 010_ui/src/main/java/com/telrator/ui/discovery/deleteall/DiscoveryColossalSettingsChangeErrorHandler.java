/*
 * Specializes the delete-all dialog for a changed discovery setting. It picks the intro text by
 * searching the setting name, ignoring case, for "case" and then for "domain". It also supplies
 * its own button, success and failure strings, and returns the inherited case-sensitivity field as
 * its delete indicator.
 */
package com.telrator.ui.discovery.deleteall;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;

import javax.swing.JLabel;

public class DiscoveryColossalSettingsChangeErrorHandler extends
		DeleteAllIndexAndDiscoverTasksDialog {
	public DiscoveryColossalSettingsChangeErrorHandler(String settingName) {
		super(settingName);
	}

	protected JLabel getIntroPanel() {
		if (settingName == null) {
			return super.getIntroPanel();
		}
		String introText = "No text avaiable.";
		// A name containing both words, such as "domainCase", matches "case" first; a null name,
		// or one with neither word, falls back to the parent's intro label.
		if (settingName.toLowerCase().indexOf("case") >= 0) {
			introText = Utility.getResourceString("DeleteAllDiscoveryDataForCaseChange.intro");
		} else if (settingName.toLowerCase().indexOf("domain") >= 0) {
			introText = Utility.getResourceString("DeleteAllDiscoveryDataForDomain.intro");
		} else {
			return super.getIntroPanel();
		}
		JLabel intro = new JLabel(introText);
		intro.setPreferredSize(new Dimension(400, 80));
		return intro;
	}

	protected String getDeleteButtonText() {
		return Utility.getResourceString("DeleteAllDiscoveryData.deleteAll");
	}

	protected String getOnSuccessMessage() {
		return Utility.getResourceString("DeleteAllDiscoveryData.onSuccess");
	}

	protected String getOnFailureMessage() {
		return Utility.getResourceString("DeleteAllDiscoveryData.onFailure");
	}

	protected int getDeleteIndicator() {
		return deleteIsTriggeredFromChangingCaseSensitivity;
	}
}
