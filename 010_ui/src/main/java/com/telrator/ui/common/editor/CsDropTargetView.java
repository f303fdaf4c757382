/*
 * Provides an abstract view that accepts dropped tree items. accept collects the dropped items
 * from a MultipleSelection, or takes a single NamespaceNode, keeps those an optional filter
 * allows, and passes a non-empty list to doAccept while the application is marked busy. Only the
 * tree's source-element flavor is offered, and okToDrop allows every position, so all filtering
 * happens in accept.
 */
package com.telrator.ui.common.editor;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.draganddrop.DropTargetFilter;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public abstract class CsDropTargetView extends CsView implements IDropTarget, IDropTargetListener, IDropTargetJavaComponent {

	/**
	 * The view serves as both the drop component and the listener of its own drop target.
	 */
	protected MDropTarget dropTarget = new MDropTarget(this, this);
	/**
	 * While null, every dropped item is accepted.
	 */
	protected DropTargetFilter dropTargetFilter;
	
	protected CsDropTargetView(ResourceBundle bundle, String key) {
		super(bundle, key);
	}

	public void setDropTargetFilter(DropTargetFilter filter) {
		dropTargetFilter = filter;
	}

	
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// IDropTargetListener
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	public void accept(Component comp, Point point, Object data) {
		// Busy is cleared in finally, so an exception thrown in doAccept does not leave the
		// application busy.
		try {
			Application.getApplication().makeBusy(true);

			// note: either a MultipleSelection or a single Node can be dropped. A MultipleSelection may contain
			// only one element.
			List dropList = new ArrayList();
			if (data instanceof MultipleSelection) {
				for (Object obj : (MultipleSelection)data) {
					if (dropTargetFilter != null && ! dropTargetFilter.allowDrop(obj)) {
						continue;
					}
					dropList.add(obj);
				}
			} else if (data instanceof NamespaceNode) {
				// A single node passes unless a filter is set and rejects it; any other data type
				// is ignored.
				if (dropTargetFilter == null || dropTargetFilter.allowDrop(data)) {
					dropList.add(data);
				}
			}

			// When everything was filtered out, doAccept is not called.
			if (dropList.size() > 0) {
				doAccept(dropList);
			}
		} finally {
			Application.getApplication().makeBusy(false);
		}
	}
	
	/**
	 * Receives only items the filter allowed, and never an empty list.
	 */
	public abstract void doAccept(List dropList);

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// IDropTargetJavaComponent
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	public DataFlavor getDataFlavor() {
		return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
	}

	public Component getJavaComponent() {
		return this;
	}

	/**
	 * Always true, so position is never checked before accept runs.
	 */
	public boolean okToDrop(Component comp, Point point) {
		return true;
	}


}
