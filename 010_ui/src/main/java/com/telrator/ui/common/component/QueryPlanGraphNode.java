/*
 * Wraps a query-plan GraphNode as a DbTreeNode for tree display, together with the SQL text given
 * at construction. The display name and toString come straight from the wrapped node. The icon
 * comes from getQueryPlanIcon, which maps the node's type to one of the static icons. A parent
 * link is kept separately through setPar and getPar.
 */
package com.telrator.ui.common.component;

import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.graphnode.GraphRelationType;
import com.telrator.common.queryplan.QueryPlanConsts;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;

/**
 * Tree node that displays a node of a query plan graph.
 */
public class QueryPlanGraphNode extends DbTreeNode
{
    /**
     * toString and getDisplayName dereference this field without a check, so a null node makes
     * them throw, while getIcon returns null for it.
     */
    private GraphNode gNode;
    private String sqlText = "";
    /**
     * Set only through setPar; nothing in this class fills it in on its own.
     */
    private QueryPlanGraphNode parent;

    public QueryPlanGraphNode(GraphNode node, String sql){
        super(null);
        this.gNode = node;
        this.sqlText = sql;
    }

    public GraphNode getGraphNode(){
    	return gNode;
    }

    public void setGraphNode(GraphNode newNode) {
        gNode = null;
        gNode = newNode;
    }

    @Override
	public String toString(){
        return gNode.getDisplayName();
    }

    @Override
	public javax.swing.Icon getIcon(){
        return getQueryPlanIcon(gNode);
    }

    public String getSqlText() {
        return sqlText;
    }

    public QueryPlanGraphNode getPar(){
        return parent;
    }

    @Override
	public String getDisplayName(){
        return gNode.getDisplayName();
    }

    public void setPar(QueryPlanGraphNode parentNode){
        parent = parentNode;
    }

	//------------------------------------------------------------------------------------------------------------------
	// Static image resources for query plan nodes
	//------------------------------------------------------------------------------------------------------------------
	private static Icon folderIcon			= IconUtil.getIcon("common/type/complexFolder.png");
	/**
	 * Static, so each image is loaded once when the class initialises and is shared by every node.
	 */
	private static Icon leafIcon			= IconUtil.getIcon("modeler/queryplan/leaf.png");
	private static Icon selectionIcon		= IconUtil.getIcon("modeler/queryplan/filter.png");
	private static Icon selectIcon			= IconUtil.getIcon("modeler/queryplan/select.png");
	private static Icon scanIcon			= IconUtil.getIcon("modeler/queryplan/fetch.png");
	private static Icon queryIcon			= IconUtil.getIcon("modeler/queryplan/root.png");

	private static Icon innerJoinIcon		= IconUtil.getIcon("modeler/queryplan/innerJoin.png");
	private static Icon crossJoinIcon		= IconUtil.getIcon("modeler/queryplan/crossJoin.png");
	private static Icon outerJoinIcon		= IconUtil.getIcon("modeler/queryplan/outerJoin.png");
	private static Icon groupByIcon			= IconUtil.getIcon("modeler/queryplan/groupBy.png");
	/**
	 * Uses the group-by image, so function nodes and group-by nodes show the same icon.
	 */
	private static Icon functionIcon		= IconUtil.getIcon("modeler/queryplan/groupBy.png");
	private static Icon orderByIcon			= IconUtil.getIcon("modeler/queryplan/orderBy.png");
	private static Icon unionIcon			= IconUtil.getIcon("modeler/queryplan/union.png");
	private static Icon distinctIcon		= IconUtil.getIcon("modeler/queryplan/distinct.png");


	//------------------------------------------------------------------------------------------------------------------
	// Return the icon to use for the query plan node we are displaying
	//------------------------------------------------------------------------------------------------------------------
	public static Icon getQueryPlanIcon(GraphNode node) {
		// A null node gets no icon rather than an exception.
		if (node == null) {
			return null;
		}

		// Several types share the scan icon, including procedure, physical and with scans, both
		// subquery kinds and incomplete nodes. All three outer-join kinds map to outerJoinIcon.
		int type = node.getType();

		// Several types share the scan, inner join and outer join icons.
		switch (type) {
			case QueryPlanConsts.TYPE_ROOT:
				return queryIcon;
			case QueryPlanConsts.TYPE_SELECT:
				return selectIcon;
			case QueryPlanConsts.TYPE_UPDATE:
				return folderIcon;
			case QueryPlanConsts.TYPE_UNION_DISTINCT:
				return unionIcon;
			case QueryPlanConsts.TYPE_DISTINCT:
				return distinctIcon;
			case QueryPlanConsts.TYPE_ORDER_BY:
				return orderByIcon;
			case QueryPlanConsts.TYPE_GROUP_BY:
				return groupByIcon;
			case QueryPlanConsts.TYPE_SELECTION:
				return selectionIcon;
			case QueryPlanConsts.TYPE_JOIN:
				return innerJoinIcon;
			case QueryPlanConsts.TYPE_FUNCTION:
				return functionIcon;
			case QueryPlanConsts.TYPE_PROCEDURE:
				return scanIcon;
			case QueryPlanConsts.TYPE_SCAN_PHYSICAL:
				return scanIcon;
			case QueryPlanConsts.TYPE_SCAN_WITH:
				return scanIcon;
			case QueryPlanConsts.TYPE_JOIN_CROSS:
				return crossJoinIcon;
			case QueryPlanConsts.TYPE_JOIN_INNER:
				return innerJoinIcon;
			case QueryPlanConsts.TYPE_JOIN_FULL_OUTER:
				return outerJoinIcon;
			case QueryPlanConsts.TYPE_JOIN_RIGHT_OUTER:
				return outerJoinIcon;
			case QueryPlanConsts.TYPE_JOIN_LEFT_OUTER:
				return outerJoinIcon;
			case QueryPlanConsts.TYPE_WITH_SUBQUERY:
				return scanIcon;
			case QueryPlanConsts.TYPE_IN_SUBQUERY:
				return scanIcon;
			case QueryPlanConsts.TYPE_INCOMPLETE:
				return scanIcon;

			// Types not listed above fall back on structure: a node of such a type with two
			// children gets folderIcon, and one with no children gets leafIcon.
			default:
				// Set a folder icon if this node has any children
				if (node.getRelatedNodes(GraphRelationType.RELATION_CHILD).length > 0) {
					return folderIcon;
				}

				// Set the default leaf icon
				return leafIcon;
		}
	}


}
