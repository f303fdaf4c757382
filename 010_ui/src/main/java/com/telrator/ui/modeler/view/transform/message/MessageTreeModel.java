/*
 * Adapts a message list to Swing's TreeModel. Messages below the severity filter are dropped, and
 * the result is handed to a fresh RootNode whose constructor builds the whole node tree. The model
 * listens to its settings: any setting change rebuilds the tree from scratch and tells listeners
 * the structure changed from the root. dispose must be called to stop listening. The whole tree
 * can also be copied as indented text.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Message;
import com.telrator.common.message.Severity;
import com.telrator.ui.common.clip.Copiable;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;

public class MessageTreeModel implements TreeModel, Copiable {

	private List<Message> messages;
	private MessageTreeSettings settings;

	private SettingChangeListener settingChangeListener = new SettingChangeListener();

	private Set<TreeModelListener> treeModelListeners = new HashSet<TreeModelListener>();

	protected DataFlavor[] transferFlavors = new DataFlavor[] {
		DataFlavor.stringFlavor
	};

	private RootNode root;

	/**
	 * The listener is registered before the first build. Until dispose is called, the settings
	 * object holds a reference to this model.
	 */
	public MessageTreeModel(MessageTreeSettings settings, List<Message> messages) {
		this.settings = settings;
		this.messages = messages;
		settings.addPropertyChangeListener(settingChangeListener);
		buildModel();
	}

	/**
	 * The old root is discarded on every rebuild, so views must treat the tree as entirely new.
	 * The model does not keep expansion or selection.
	 */
	private void buildModel() {
		List<Message> filteredMessages = getFilteredMessages(settings, messages);
		root = new RootNode(this, settings, filteredMessages);
		fireTreeModelStructureChanged();
	}

	protected List<Message> getFilteredMessages(MessageTreeSettings settings, List<Message> messages) {
		List<Message> filteredMessages = new ArrayList<Message>();
		Severity severityFilter = settings.getSeverityFilter();
		// A null filter yields an empty list, hiding every message. Otherwise a message is kept
		// when its level is at least the filter's level. For example, with a filter level of 2,
		// messages at levels 2 and 3 stay and level 1 is dropped.
		if (severityFilter != null) {
			for (Message message : messages) {
				if (message.getSeverity().getLevel() >= severityFilter.getLevel()) {
					filteredMessages.add(message);
				}
			}
		}
		return filteredMessages;
	}

	public void dispose() {
		settings.removePropertyChangeListener(settingChangeListener);
	}

	public Object getRoot() {
		return root;
	}

	@NotNull
	private List<?> getChildren(@NotNull Object parent) {
		AbstractMessageTreeNode node = (AbstractMessageTreeNode) parent;
		return node.getChildren();
	}

	@NotNull
	public Object getChild(@NotNull Object parent, int index) {
		TreeNode node = (TreeNode) parent;
		return node.getChildAt(index);
	}

	public int getChildCount(@NotNull Object parent) {
		TreeNode node = (TreeNode) parent;
		return node.getChildCount();
	}

	public boolean isLeaf(@NotNull Object item) {
		TreeNode node = (TreeNode) item;
		return node.isLeaf();
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
		// The tree is read-only; edits from a view are rejected.
		throw new UnsupportedOperationException();
	}

	public int getIndexOfChild(Object parent, Object child) {
		TreeNode node = (TreeNode) parent;
		return node.getIndex((TreeNode) child);
	}

	public void addTreeModelListener(TreeModelListener l) {
		// Held in a HashSet, so a listener added twice is notified once. Notification order is
		// unspecified.
		treeModelListeners.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		treeModelListeners.remove(l);
	}

	private void fireTreeModelStructureChanged() {
			// The event path is just the root, meaning the entire tree is to be reloaded.
			TreeModelEvent event = new TreeModelEvent(this, new Object[] {getRoot()});
			for (TreeModelListener treeModelListener : treeModelListeners) {
				treeModelListener.treeStructureChanged(event);
			}
	}

	public boolean mayCopy() {
		return true;
	}

	public Copiable copy() throws CloneNotSupportedException {
		return this;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return transferFlavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		for (DataFlavor supportedFlavor : transferFlavors) {
			if (supportedFlavor.equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		if (flavor.equals(DataFlavor.stringFlavor)) {
			// Copying the model serializes the whole tree from its root with no starting
			// indentation.
			AbstractMessageTreeNode root = (AbstractMessageTreeNode) getRoot();
			StringBuilder builder = new StringBuilder();
			root.fillTransferData(0, builder);
			return builder.toString();
		}
		throw new UnsupportedFlavorException(flavor);
	}

	private class SettingChangeListener implements PropertyChangeListener {

		/**
		 * Every property change, whatever its name, triggers a full rebuild.
		 */
		public void propertyChange(PropertyChangeEvent evt) {
			buildModel();
		}

	}

}
