/*
 * Source view that shows and edits the group-by columns of the selected element. It reuses the
 * ordering view with a ColumnOrderViewConfig of null and false, and takes its column header from
 * the view's resource key.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.common.order.ColumnOrder;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.order.ColumnOrderView;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;

public class XQuerySourceGroupByView extends XQuerySourceOrderingView
{
    
    private static final String KEY = "modeler.view.xquery.source.groupBy";
    
    
    
    public XQuerySourceGroupByView(XQueryModelView modelView)
    {
        super(KEY,modelView,new ColumnOrderView.ColumnOrderViewConfig(null,false));
    }
    
    protected String getColumnHeader() {
        return Utility.getResourceString(KEY);
    }
    
    /**
     * With no selection, the column view is edited with nulls to clear it. Otherwise it receives
     * the node's group-by order, which is null for non-complex nodes.
     */
    protected void doUpdateInternal() {
        if( ttNode == null ) {
            columnOrderView.edit(null,null);
            
        } else {
            ColumnOrder sortOrder = ttNode.getSourceGroupBy();
            
            columnOrderView.edit(sortOrder,getConfig());
        }
    }
    
    
    
}
