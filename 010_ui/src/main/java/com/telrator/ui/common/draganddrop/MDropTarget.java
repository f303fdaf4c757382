/*
 * Connects AWT drag-and-drop events for one component to an IDropTargetListener. The constructor
 * registers this object as the drop listener on the component's Java component. dragEnter records
 * whether the dragged data offers the flavor that component declares. dragEnter, dragOver and
 * dropActionChanged then accept the drag only when that flag is set, the source offers copy or
 * move, and the listener's okToDrop agrees. On drop, the data is read in that same flavor and
 * handed to the listener's accept.
 */
package com.telrator.ui.common.draganddrop;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

public class MDropTarget implements DropTargetListener {

	/**
	 * Set by checkTransferType on each dragEnter and read by every later drag callback, so it
	 * reflects the most recent drag to enter.
	 */
	private boolean m_acceptableType;
	private IDropTargetListener m_listener;

	/**
	 * Constructor.  Designates the component as a drop target.
	 */
	public MDropTarget(Component object, IDropTargetListener listener) {
		m_listener = listener;
		// The object must implement IDropTarget, and the component it returns must implement
		// IDropTargetJavaComponent, since both checkTransferType and drop cast it to read the
		// accepted flavor.
		new DropTarget(((IDropTarget)object).getJavaComponent(), DnDConstants.ACTION_COPY_OR_MOVE, this, true, null);
	}

	public void dispose() {
		// With the listener null, acceptOrRejectDrag rejects every drag.
		m_listener = null;
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragEnter(DropTargetDragEvent)
	 */
	public void dragEnter(DropTargetDragEvent dtde) {
		// The flavor check must run before acceptOrRejectDrag, which reads the flag it sets.
		checkTransferType(dtde);
		acceptOrRejectDrag(dtde);
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragExit(DropTargetEvent)
	 */
	public void dragExit(DropTargetEvent dte) {

	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragOver(DropTargetDragEvent)
	 */
	public void dragOver(DropTargetDragEvent dtde) {
		acceptOrRejectDrag(dtde);
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dropActionChanged(DropTargetDragEvent)
	 */
	public void dropActionChanged(DropTargetDragEvent dtde){
		acceptOrRejectDrag(dtde);
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#drop(DropTargetDropEvent)
	 */
	public void drop(DropTargetDropEvent dtde) {
		//
		// Run the drop with this class's classloader as the context
		// classloader, restoring the previous one afterwards.
		//
		final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());

		try {
			// Masking with copy-or-move means a link-only action gives 0, and the drop is
			// rejected.
			if((dtde.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0){
				dtde.acceptDrop(dtde.getDropAction());
				final Transferable transferable = dtde.getTransferable();

				DropTarget target = (DropTarget)dtde.getSource();
				DropTargetContext context = target.getDropTargetContext();
				Component object = context.getComponent();

				Object data = null;
				// If the flavor can't be read, the exception is reported and the listener still
				// receives null as the dragged object.
				try {
					data = transferable.getTransferData(((IDropTargetJavaComponent)object).getDataFlavor());
				} catch ( UnsupportedFlavorException udf){
					  Utility.handleException(udf);
				} catch ( IOException ioe) {
					  Utility.handleException(ioe);
				}
				m_listener.accept(object, dtde.getLocation(), data);
			} else {
				dtde.rejectDrop();
			}
			dtde.dropComplete(true);
		} finally {
			Thread.currentThread().setContextClassLoader(classLoader);
		}
	}

	/**
	 * Accept or reject the draging object
	 * @param dtde	Object representing a drag
	 * @return	return true if it's okay to drop, false if it's not
	 */
	protected boolean acceptOrRejectDrag(DropTargetDragEvent dtde) {
		int dropAction = dtde.getDropAction();
		int sourceActions = dtde.getSourceActions();
		boolean isDragAcceptable = false;

		DropTarget target = (DropTarget)dtde.getSource();
		DropTargetContext context = target.getDropTargetContext();
		Component object = context.getComponent();

		// The source's offered actions decide acceptance, but the user's current drop action is
		// what gets accepted.
		if(m_acceptableType && ((sourceActions & DnDConstants.ACTION_COPY_OR_MOVE) != 0) &&
			m_listener != null && m_listener.okToDrop(object, dtde.getLocation())) {
			isDragAcceptable = true;
		}

		if(isDragAcceptable) {
			dtde.acceptDrag(dropAction);
		} else {
			dtde.rejectDrag();
		}
		return isDragAcceptable;
	}

	/**
	 * Check whether the dragged data flavor is accepted by this component
	 * @param dtde	Object representing a drag
	 */
	protected void checkTransferType(DropTargetDragEvent dtde) {
		DropTarget target = (DropTarget)dtde.getSource();
		DropTargetContext context = target.getDropTargetContext();
		Component object = context.getComponent();
		m_acceptableType = dtde.isDataFlavorSupported(((IDropTargetJavaComponent)object).getDataFlavor());
	}
}
