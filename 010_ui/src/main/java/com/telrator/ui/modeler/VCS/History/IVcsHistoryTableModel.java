/*
 * Contract for history table models: load history for a resource or for a connection, and map a
 * table row back to its entry.
 */
package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.VcsResource;

public interface IVcsHistoryTableModel {

	void getHistory(VcsInfo vcsInfo, NamespaceNode node, VcsResource vcsResource);

	void getHistory(VcsInfo vcsInfo);
	
	Object getRowEntry(int rowIndex);

}
