/*
 * Abstract base for source settings panels that edit a column ordering with a ColumnOrderView.
 * Subclasses supply the header text. In their update they pass the node's ordering together with
 * getConfig, which lists the qualifying columns of the source's record signature. The
 * configuration object given to the constructor is kept, and its column list is replaced on each
 * getConfig call.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.XmlDataType;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.order.ColumnOrderView;
import com.telrator.ui.modeler.view.order.ColumnOrderView.ColumnOrderViewConfig;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

public abstract class XQuerySourceOrderingView extends AbstractXQuerySourceView
{
	protected ColumnOrderView columnOrderView;
	private ColumnOrderViewConfig config;

	public XQuerySourceOrderingView(String key, XQueryModelView modelView, ColumnOrderViewConfig config)
	{
		super(key, modelView);
		this.config = config;
	}

	protected abstract String getColumnHeader();

	@Override
	public void initializeGUI()
	{
		columnOrderView = new ColumnOrderView(Utility.getResourceBundle(), getName());
		columnOrderView.setColumnHeader(getColumnHeader());
		columnOrderView.initGUI();

		add(columnOrderView, BorderLayout.CENTER);
	}

	@Override
	public void doStopEditing()
	{
		columnOrderView.doStopEditing();
	}

	/**
	 * Expects ttNode to be non-null. A source that is not an NSView, or a signature with no
	 * qualifying columns, yields a null column list rather than an empty one.
	 */
	protected ColumnOrderViewConfig getConfig() {
		NSResource source = ttNode.getSource();
		List columns = new ArrayList();
		if (source instanceof NSView)
		{
			NSView view = (NSView)source;
			RecordDataType signature = view.getSignature();
			fillInColumns(signature, columns, "");
		}
		if (columns.isEmpty()) {
			columns = null;
		}
		config.setColumns(columns);
		return config;
	}

	protected void fillInColumns(RecordDataType rdType, List columns, String parentPath)
	{
		RecordElement[] elements = rdType.getElements();
		for(int i = 0; i<elements.length; i++)
		{
			RecordElement element = elements[i];
			// Only elements passing isOutputOrNone become columns, and the rest are skipped
			// entirely.
			if(element.isOutputOrNone())
			{
				DataType type = element.getDataType();
				// XML base type: use its schema type when available
				if (type.getBaseType() == 269)
				{
					DataType schemaType = ((XmlDataType)type).getSchemaDataType();
					if (schemaType != null)
					{
						type = schemaType;
					}
				}
				if(type instanceof RecordDataType)
				{
					RecordDataType recordType = (RecordDataType)type;
					// base record types are flattened into their columns
					if(recordType.getBaseType()==4097)
					{
						// The recursion passes an empty prefix, so columns found in a nested
						// record are added under their own names. parentPath stays empty in every
						// call made here.
						fillInColumns(recordType, columns, "");
						continue;
					}
				}
				String column = parentPath + element.getName();
				columns.add(column);
			}
		}
	}
}
