/*
 * Contract for a pane that exposes its scroll pane, its size, a list of internal frames and a
 * parent UI refresh.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.component.CsScrollPane;

import java.awt.Dimension;
import java.util.List;

public interface ModelPane {
		public CsScrollPane getScrollPane();
		public Dimension getPaneSize();
		public List getAllInternalFrame();
		public void updateParentUI();
	}
