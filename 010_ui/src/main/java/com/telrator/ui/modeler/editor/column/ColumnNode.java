/*
 * Represents a table column in the modeler tree and orders sibling columns by their position in
 * the parent table's web API definition. getColumnPos goes from the node's parent TableNode to its
 * NSTable and WTable and scans the columns for a matching id. compareTo subtracts the two
 * positions. The icon gets a primary-key overlay when the column is a key, and refresh is passed
 * up to the parent node.
 */
package com.telrator.ui.modeler.editor.column;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WTable;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSColumn;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

/**
 * The node from a tree that represents a Column
 * 
 */
public class ColumnNode extends NamespaceNode
    implements Closable, Openable
{
////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors and Initializers

    public ColumnNode(NSColumn res)
    {
        super(res, true);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Public Methods

    public NSColumn getColumn()
    {
        return (NSColumn)getResource();
    }

    public Icon addIconModifications(Icon icon)
    {
        icon = super.addIconModifications(icon);

        NSColumn column = getColumn();
        // Only a primary-key column changes the icon; the base modifications are applied first, so
        // the overlay wraps them.
        if (column != null && column.isPrimaryKey())
        {
            icon = IconUtil.createPrimaryKeyIcon(icon);
        }
        return icon;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Private Methods

    /**
     * Returns the position of the column within its parent table, or -1 if it cannot be found.
     */
    private int getColumnPos(ColumnNode cNode)
    {
        TreeNode parent = cNode.getParent();
        if (parent instanceof TableNode)
        {
            NSTable nstable = ((TableNode)parent).getTable();
            if (nstable != null)
            {
                WTable wtable = nstable.getWTable();
                if (wtable != null)
                {
                    // A linear scan over the table's columns; the first column whose id matches
                    // wins.
                    for (int i = 0; i < wtable.getColumnCount(); i++)
                    {
                        WColumn wc = wtable.getColumn(i);
                        if (wc.getId() == cNode.getColumn().getWResource().getId())
                        {
                            return i;
                        }
                    }
                }
            }
        }
        // Reached when the parent is not a TableNode, the table or its web definition is missing,
        // or no column id matches.
        return -1;
    }


    public void refresh()
    {
        ((NamespaceNode)getParent()).refresh();
    }

    public int compareTo(Object obj)
    {
        if(!(obj instanceof ColumnNode))
        {
            return super.compareTo(obj);
        }

    	// For positions 1 and 4 this gives -3, so this column sorts first. A column that is not
    	// found counts as -1, so it sorts before every column that is found.
    	return getColumnPos(this) - getColumnPos((ColumnNode)obj);
    }
}
