/*
 * Builds an eagerly constructed, read-only Swing tree of messages, grouped by severity, category
 * code or source, with individual messages as leaves. Each node's constructor calls the subclass's
 * buildChildren, which uses the protected grouping helpers to create the next level of nodes from
 * its own message sublist. Any node can be copied to the clipboard as plain text: its display name
 * followed by its subtree, indented four spaces per level below the root.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.CompareUtil;
import com.telrator.common.message.Message;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.model.TmElementWithId;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractMessageTreeNode implements TreeNode, Copiable {

	private AbstractMessageTreeNode parent;

	/**
	 * Only the plain string flavor is offered for clipboard transfer.
	 */
	protected DataFlavor[] transferFlavors = new DataFlavor[] {
		DataFlavor.stringFlavor
	};

	@NotNull
	protected List<AbstractMessageTreeNode> children = new ArrayList<AbstractMessageTreeNode>();
	@Nullable
    protected List<Message> messages;
	@NotNull
	protected MessageTreeSettings settings;

    private SourceComparator sourceComparator = new SourceComparator();

	/**
	 * buildChildren runs inside this constructor, before any subclass constructor body. Subclass
	 * fields are not yet assigned at that point, so children must be built from the parameters
	 * alone.
	 */
	public AbstractMessageTreeNode(
			@Nullable AbstractMessageTreeNode parent,
			MessageTreeSettings settings,
			@Nullable List<Message> messages) {
        this.parent = parent;
        this.messages = messages;
		this.settings = settings;
		buildChildren(settings, messages);
	}

	protected void addChild(AbstractMessageTreeNode childNode) {
	    children.add(childNode);
	}

	protected abstract void buildChildren(MessageTreeSettings settings, List<Message> messages);

	protected void buildSeverityChildren(MessageTreeSettings settings, List<Message> messages) {
        // The reverse comparator orders groups opposite to Severity's natural ordering. Within
        // each group, messages keep their input order.
        Map<Severity, List<Message>> messagesBySeverity = new TreeMap<Severity, List<Message>>(Collections.reverseOrder());
        for (Message message : messages) {
            List<Message> severityMessages = messagesBySeverity.get(message.getSeverity());
            if (severityMessages == null) {
                severityMessages = new ArrayList<Message>();
                messagesBySeverity.put(message.getSeverity(), severityMessages);
            }
            severityMessages.add(message);
        }
        for (Map.Entry<Severity, List<Message>> serverityEntry : messagesBySeverity.entrySet()) {
        	addChild(new SeverityNode(this, settings, serverityEntry.getValue(), serverityEntry.getKey()));
        }
	}

	protected void buildCategoryChildren(MessageTreeSettings settings, List<Message> messages) {
        // Groups are sorted alphabetically by message code. Codes must not be null, because
        // TreeMap's natural ordering rejects null keys.
        Map<String, List<Message>> messagesByCategory = new TreeMap<String, List<Message>>();
        for (Message message : messages) {
            List<Message> categoryMessages = messagesByCategory.get(message.getCode());
            if (categoryMessages == null) {
                categoryMessages = new ArrayList<Message>();
                messagesByCategory.put(message.getCode(), categoryMessages);
            }
            categoryMessages.add(message);
        }
        for (Map.Entry<String, List<Message>> categoryEntry : messagesByCategory.entrySet()) {
        	addChild(new CategoryNode(this, settings, categoryEntry.getValue(), categoryEntry.getKey()));
        }
	}

	protected void buildSourceChildren(MessageTreeSettings settings, List<Message> messages) {
        // Keys are the source objects themselves, ordered by SourceComparator rather than
        // equals/hashCode.
        Map<Object, List<Message>> messagesBySource = new TreeMap<Object, List<Message>>(sourceComparator);
        for (Message message : messages) {
        	WeakReference[] sourceRefs = message.getSources();
        	if (sourceRefs == null || sourceRefs.length == 0) {
        		//make sure we group messages with no source
        		sourceRefs = new WeakReference[] { new WeakReference(SourceNode.NULL_SOURCE) };
        	}
        	// A message with several sources is added to each of their groups. A message whose
        	// only sources are strings ends up in no group. A reference whose object has been
        	// collected yields null, which the comparator sorts first.
        	for (WeakReference sourceRef : sourceRefs) {
        		Object source = sourceRef.get();
        		if (source instanceof String) {
        			//skip string sources
        			continue;
        		}

	            List<Message> sourceMessages = messagesBySource.get(source);
	            if (sourceMessages == null) {
	                sourceMessages = new ArrayList<Message>();
	                messagesBySource.put(source, sourceMessages);
	            }
	            sourceMessages.add(message);
        	}
        }
        for (Map.Entry<Object, List<Message>> sourceEntry : messagesBySource.entrySet()) {
        	addChild(new SourceNode(this, settings, sourceEntry.getValue(), sourceEntry.getKey()));
        }
	}

	protected void buildMessageChildren(MessageTreeSettings settings, List<Message> messages) {
        for (Message message : messages) {
        	addChild(new MessageNode(this, settings, message));
        }
	}

	public abstract String getDisplayName();

	public String getTooltipText() {
		return null;
	}

	public Icon getIcon() {
		return null;
	}

	public boolean isHtmlDisplayName() {
		return false;
	}

	public Color getForeground() {
		return LnFColor.textText;
	}

	public Color getBackground() {
		return LnFColor.text;
	}

	@NotNull
	public AbstractMessageTreeNode getChildAt(int childIndex) {
		return children.get(childIndex);
	}

	public int getChildCount() {
		return children.size();
	}

	@Nullable
	public AbstractMessageTreeNode getParent() {
		return parent;
	}

	/**
	 * Identity lookup via indexOf returns -1 when the node is not a child.
	 */
	public int getIndex(@NotNull TreeNode node) {
		assert node instanceof AbstractMessageTreeNode;
		return children.indexOf(node);
	}

	public boolean getAllowsChildren() {
		return true;
	}

	public boolean isLeaf() {
		return children.isEmpty();
	}

	@NotNull
	public Enumeration children() {
		return Collections.enumeration(children);
	}

	@NotNull
	public List<AbstractMessageTreeNode> getChildren() {
		// Returns the live list, not a copy, so changes made through it alter the tree.
		return children;
	}

	/**
	 * Walks up to the root recursively, so the path always starts at the topmost node.
	 */
	public TreePath getTreePath() {
		if (parent == null) {
			return new TreePath(this);
		}

		return parent.getTreePath().pathByAddingChild(this);
	}

	public boolean mayCopy() {
		return true;
	}

	public Transferable copy() throws CloneNotSupportedException {
		// The node itself serves as the Transferable; its text is produced when getTransferData is
		// called.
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

	/**
	 * Writes this node's line, then its subtree in child order. A RootNode's children keep the
	 * root's level, so the root adds no indentation. Example: root at 0, its children at 0,
	 * grandchildren at 4, their children at 8.
	 */
	public void fillTransferData(int level, StringBuilder builder) throws UnsupportedFlavorException, IOException {
		fillCopyDescription(level, builder);
		int nextLevel = (this instanceof RootNode) ? level : level + 4;
		for (AbstractMessageTreeNode child : children) {
			child.fillTransferData(nextLevel, builder);
		}
	}

	protected void fillCopyDescription(int level, StringBuilder builder) throws UnsupportedFlavorException, IOException {
		// spaces based on level
		builder.append(getIndent(level));
		builder.append(getDisplayName());
		builder.append("\n");
	}

	/**
	 * Shared by all nodes as a growing cache of spaces, sliced to the wanted length.
	 */
	protected static StringBuilder indent = new StringBuilder();

	protected static String getIndent(int level) {
		// The buffer grows 18 spaces at a time. A level of 22 grows it to 36 characters and
		// returns the first 22.
		while (indent.length() < level) {
			indent.append("                  ");
		}
		return indent.substring(0, level);
	}

	/**
	 * Orders sources by class name, then by id for TmElementWithId, then by identity hash code.
	 * Objects of the same class with equal ids therefore fall into one group.
	 */
	private class SourceComparator implements Comparator<Object> {
        public int compare(Object o1, Object o2) {
            if (o1 == o2) {
                return 0;
            }

            if (o1 == null || o2 == null) {
                // A null source sorts before any non-null one.
                return o1 == null ? -1 : 1;
            }

            // first compare by class
            int diff = CompareUtil.safeCompare(o1.getClass().getName(), o2.getClass().getName());
            if (diff != 0) {
                return diff;
            }

            // if we have ids, compare them
            if (o1 instanceof TmElementWithId) {
            	// The class names matched, so both objects have the same class and the second cast
            	// cannot fail.
            	TmElementWithId oi1 = (TmElementWithId) o1;
            	TmElementWithId oi2 = (TmElementWithId) o2;
                return CompareUtil.safeCompare(oi1.getId(), oi2.getId());
            }

            // finally compare by identity hash code
            int id1 = System.identityHashCode(o1);
            int id2 = System.identityHashCode(o2);
            return id1 - id2;
        }

    }

	@Override
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		// Copying a node yields only that node and its subtree, starting with no indentation.
		if (flavor.equals(DataFlavor.stringFlavor)) {
			StringBuilder builder = new StringBuilder();
			fillTransferData(0, builder);
			return builder.toString();
		}
		throw new UnsupportedFlavorException(flavor);
	}

}
