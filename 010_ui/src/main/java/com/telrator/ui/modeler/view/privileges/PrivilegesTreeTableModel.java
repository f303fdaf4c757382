/*
 * Supplies a tree-table with one row per privileges tree node. The first column shows the node
 * itself, and each of the other eight columns shows the state of one privilege word as ON, OFF or
 * INHERIT. Reading a cell searches the node's own privilege string, then its inherited string.
 * Writing a cell adds or removes the word in the node's own string and then notifies the owning
 * view. The owning view also governs editing: system table nodes are locked, and privilege cells
 * need the view's own node to hold GRANT.
 */
package com.telrator.ui.modeler.view.privileges;

import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.treetable2.AbstractTreeTableModel;
import com.telrator.ui.common.treetable2.TreeTableModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.tree.TreeNode;

public class PrivilegesTreeTableModel extends AbstractTreeTableModel
{
	private static final Logger logger = Logger.getLogger(PrivilegesTreeTableModel.class);

	/**
	 * The three states a privilege cell can show: held directly, not held, or held only through
	 * inheritance.
	 */
	public enum PrivilegeValue { DEF_TYPE_ON, DEF_TYPE_OFF, DEF_TYPE_INHERIT };

	public static final int COL_WHO = 0;
	public static final int COL_READ = 1;
	public static final int COL_WRITE = 2;
	public static final int COL_EXECUTE = 3;
	public static final int COL_SELECT = 4;
	public static final int COL_UPDATE = 5;
	public static final int COL_INSERT = 6;
	public static final int COL_DELETE = 7;
	public static final int COL_GRANT = 8;

	/**
	 * Sizes the title and class arrays, so it must stay equal to the number of column indexes
	 * above (nine).
	 */
	protected static int COL_COUNT = 9;

	public String[] columnTitles = new String[COL_COUNT];
	public Class[] columnClasses = new Class[COL_COUNT];

	protected boolean isRootEditable;
	protected boolean editable;
	protected boolean sortChildren;

	protected PrivilegesView2 parent;
	protected NamespaceNode adminNode;

	public PrivilegesTreeTableModel(PrivilegesView2 par, TreeNode root, boolean editable, boolean sortChildren)
	{
		super(root);

		parent = par;
		this.editable = editable;
		isRootEditable = true;
		this.sortChildren = sortChildren;

		// Read from the view once at construction, so the view passed in must be non-null and
		// already have its admin node set.
		adminNode = parent.adminNode;

		columnTitles[COL_WHO] = Utility.getResourceString("privilegesView.who");
		columnTitles[COL_READ] = Utility.getResourceString("privilegesView.read");
		columnTitles[COL_WRITE] = Utility.getResourceString("privilegesView.write");
		columnTitles[COL_EXECUTE] = Utility.getResourceString("privilegesView.execute");
		columnTitles[COL_SELECT] = Utility.getResourceString("privilegesView.select");
		columnTitles[COL_UPDATE] = Utility.getResourceString("privilegesView.update");
		columnTitles[COL_INSERT] = Utility.getResourceString("privilegesView.insert");
		columnTitles[COL_DELETE] = Utility.getResourceString("privilegesView.delete");
		columnTitles[COL_GRANT] = Utility.getResourceString("privilegesView.grant");
		columnClasses[COL_WHO] = TreeTableModel.class;
		columnClasses[COL_READ] = PrivilegeValue.class;
		columnClasses[COL_WRITE] = PrivilegeValue.class;
		columnClasses[COL_EXECUTE] = PrivilegeValue.class;
		columnClasses[COL_SELECT] = PrivilegeValue.class;
		columnClasses[COL_UPDATE] = PrivilegeValue.class;
		columnClasses[COL_INSERT] = PrivilegeValue.class;
		columnClasses[COL_DELETE] = PrivilegeValue.class;
		columnClasses[COL_GRANT] = PrivilegeValue.class;
	}

	@Override
	public boolean isCellEditable(Object node, int column)
	{
		// The who column is editable for every node, before any of the locking rules below are
		// checked.
		if( column == COL_WHO )
			return true;

		// for now if this is on the system tables uri namespace deny editing the privs.
		if( parent.isSystemTableNode() )
			return false;

		PrivilegesTreeNode pNode = (PrivilegesTreeNode)node;
		if( pNode.getCaObj() == null || pNode.getCaObj() instanceof CaDomain || pNode.getName().equalsIgnoreCase("admin") )
			return false;

		// Only the view's own node's GRANT state matters here: ON or INHERIT permits editing,
		// while OFF or a missing node denies it.
		if( parent.getMyNode() == null || solvePrivilegeValue(parent.getMyNode(), "GRANT") == PrivilegeValue.DEF_TYPE_OFF )
			return false;

		return true;
	}

	@Override
	public int getColumnCount()
	{
		return COL_COUNT;
	}

	@Override
	public String getColumnName(int column)
	{
		return columnTitles[column];
	}

	@Override
	public Class getColumnClass(int column)
	{
		return columnClasses[column];
	}

	/**
	 * Matching is a plain substring search. For example, own privs "READ WRITE" tested for "WRITE"
	 * gives ON; own privs "READ" with inherited "WRITE" gives INHERIT. Null own privs give OFF
	 * without looking at the inherited string.
	 */
	public static PrivilegeValue solvePrivilegeValue(PrivilegesTreeNode pNode, String test)
	{
		String privs = pNode.getPrivs();

		if( privs == null )
			return PrivilegeValue.DEF_TYPE_OFF;			// none at all

		if( privs.indexOf(test) < 0 )
		{											// does NOT contain the target, check inherit
			if( pNode.getInheritPrivs() == null || pNode.getInheritPrivs().indexOf(test) < 0 )
				return PrivilegeValue.DEF_TYPE_OFF;		// nope dont inherit it
			else
				return PrivilegeValue.DEF_TYPE_INHERIT;	// yes - inherit it
		}
		else										// yes
			return PrivilegeValue.DEF_TYPE_ON;
	}

	private PrivilegeValue getColumnPriv(PrivilegesTreeNode pNode, int columnIndex)
	{
		// Rows with no CA object, and domain rows, get null privilege cells rather than a state.
		if( pNode == null || pNode.getCaObj() == null || pNode.getCaObj() instanceof CaDomain )
			return null;

		switch( columnIndex )
		{
			case COL_READ:	return solvePrivilegeValue(pNode, "READ");
			case COL_WRITE:	return solvePrivilegeValue(pNode, "WRITE");
			case COL_EXECUTE:return solvePrivilegeValue(pNode, "EXECUTE");
			case COL_SELECT:return solvePrivilegeValue(pNode, "SELECT");
			case COL_UPDATE:return solvePrivilegeValue(pNode, "UPDATE");
			case COL_INSERT:return solvePrivilegeValue(pNode, "INSERT");
			case COL_DELETE:return solvePrivilegeValue(pNode, "DELETE");
			case COL_GRANT:	return solvePrivilegeValue(pNode, "GRANT");
			default:
				return null;
		}
	}

	@Override
	public Object getValueAt(Object node, int columnIndex)
	{
		PrivilegesTreeNode pNode = (PrivilegesTreeNode)node;

		if( columnIndex == COL_WHO )
			return pNode;

		return getColumnPriv(pNode, columnIndex);
	}

	@Override
	public void setValueAt(Object aValue, Object node, int column)
	{
		if( column == COL_WHO )
			return;

		PrivilegesTreeNode pNode = (PrivilegesTreeNode)node;
		// Null privs are treated as empty so that processPrivs can append to them.
		String privs = pNode.getPrivs() == null ? "" : pNode.getPrivs();

		if( aValue instanceof PrivilegeValue )
		{
			PrivilegeValue pv = (PrivilegeValue)aValue;
			// for caPrivilege, just map inherit to off
			if( pv == PrivilegeValue.DEF_TYPE_INHERIT )
				pv = PrivilegeValue.DEF_TYPE_OFF;

			switch( column )
			{
				case COL_READ:		privs = processPrivs(privs,"READ",pv); break;
				case COL_WRITE:		privs = processPrivs(privs,"WRITE",pv); break;
				case COL_EXECUTE:	privs = processPrivs(privs,"EXECUTE",pv); break;
				case COL_SELECT:	privs = processPrivs(privs,"SELECT",pv); break;
				case COL_UPDATE:	privs = processPrivs(privs,"UPDATE",pv); break;
				case COL_INSERT:	privs = processPrivs(privs,"INSERT",pv); break;
				case COL_DELETE:	privs = processPrivs(privs,"DELETE",pv); break;
				case COL_GRANT:		privs = processPrivs(privs,"GRANT",pv); break;
				default:
					logger.info("Attempted to set value for "+node+" in column: "+column+" to value: "+aValue);
					break;
			}

			// Trimming drops the leading space added when appending to an empty string, e.g. ""
			// plus EXECUTE becomes "EXECUTE". Spaces inside the string stay, so removing WRITE
			// from "READ WRITE DELETE" leaves "READ  DELETE".
			privs = privs.trim();
			pNode.setPrivs(privs);

			// The view gets the top of this node's tree to save, is then told which node changed,
			// and is finally marked modified.
			parent.setSaveRoot( getParentRoot(pNode) );
			parent.changingNode( pNode );
			parent.setModified(true);
		}
	}

	/**
	 * Walks parent links from the node's parent up to the node that has no parent. The node must
	 * have a parent, and every ancestor must be a PrivilegesTreeNode, or the cast fails.
	 */
	private PrivilegesTreeNode getParentRoot(PrivilegesTreeNode pNode)
	{
		PrivilegesTreeNode pRoot = (PrivilegesTreeNode)pNode.getParent();

		// take the parent until we find next parent level is null.
		while( pRoot.getParent() != null )
			pRoot = (PrivilegesTreeNode)pRoot.getParent();

		return pRoot;
	}

	/**
	 * ON appends a space and the target only when the target text is absent. OFF deletes every
	 * occurrence of the target text, e.g. WRITE OFF on "READ WRITE" gives "READ ". Any other value
	 * returns the string unchanged.
	 */
	private String processPrivs(String pr, String target, PrivilegeValue bVal)
	{
		String privs = pr;

		if( bVal == PrivilegeValue.DEF_TYPE_ON )
		{
			if( privs.indexOf(target) == -1 )
			{
				privs += " ";
				privs += target;
			}
		}
		else
		if( bVal == PrivilegeValue.DEF_TYPE_OFF )
		{
			if( privs.indexOf(target) > -1 )
			{
				privs = privs.replace(target, "");
			}
		}

		return privs;
	}

	public boolean isRootEditable()
	{
		return isRootEditable;
	}
	public void setRootEditable(boolean rootEditable)
	{
		isRootEditable = rootEditable;
	}

	@Override
	public PrivilegesTreeNode getRoot()
	{
		return (PrivilegesTreeNode)super.getRoot();
	}

	public boolean isSortChildren()
	{
		return sortChildren;
	}
}
