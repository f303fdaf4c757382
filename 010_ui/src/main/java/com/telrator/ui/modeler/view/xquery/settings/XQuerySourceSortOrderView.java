/*
 * Sort order settings panel. On update it loads the selected node's source sort order into the
 * inherited ColumnOrderView with the columns from getConfig, or clears the view when no node is
 * selected.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.common.order.ColumnOrder;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.order.ColumnOrderView;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;

public class XQuerySourceSortOrderView extends XQuerySourceOrderingView
{
	protected static final String KEY = "modeler.view.xquery.source.sortOrder";

	public XQuerySourceSortOrderView(XQueryModelView modelView)
	{
		super(KEY, modelView, new ColumnOrderView.ColumnOrderViewConfig(null, true));
	}

	@Override
	protected String getColumnHeader() {
		return Utility.getResourceString("modeler.view.xquery.source.sortOrder");
	}
	
	@Override
	protected void doUpdateInternal()
	{
		if (ttNode == null)
		{
			// getConfig is not called on this branch because it dereferences ttNode.
			columnOrderView.edit(null, null);
		}
		else
		{
			ColumnOrder sortOrder = ttNode.getSourceSortOrder();
			columnOrderView.edit(sortOrder, getConfig());
		}
	}

}
