/*
 * Tabular result view with two added read-only text views for a transformation's debug input and
 * output, which TransformProgressTasks fills after fetching the dataset.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;

import java.util.ResourceBundle;

public class TransformResultView extends TabularResultView {
	/**
	 * modify is overridden with an empty body, so these views ignore it.
	 */
	TextView debugIn = new TextView(Utility.getResourceBundle(), "modeler.view.result.transform.debugIn", false, true) { @Override
		public void modify() {}; };
	TextView debugOut = new TextView(Utility.getResourceBundle(), "modeler.view.result.transform.debugOut", false, true){
		@Override
		public void modify() {}; };
		
	public TransformResultView(ExecutableEditor ed, ResourceBundle bundle, String titleKey) {
		super(ed, bundle, titleKey);
		debugIn.setReadOnly();
		debugOut.setReadOnly();
	}
	
	public TextView getDebugInView() {
		return debugIn;
	}

	public TextView getDebugOutView() {
		return debugOut;
	}

	@Override
	public void removeAll() {
		// After this, both getters return null.
		super.removeAll();
		
		//	Clean up
		debugIn = null;
		debugOut = null;
	}
}
