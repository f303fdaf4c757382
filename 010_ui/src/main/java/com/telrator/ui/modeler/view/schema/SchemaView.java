package com.telrator.ui.modeler.view.schema;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.JTable;

/**
 * Editor for schema of tables. Miniature sized database table graphic.
 */
public class SchemaView extends CsView
{
  DynamicToolbar schemaToolbar;
  JTable schemaTable;

  //   TableNode is the model object, NSTable is UI stuff associated with it  
  TableNode tableNode;
  NSTable table;


  /**
   * Constructor
   */
  public SchemaView()
  {
    super(Utility.getResourceBundle(), "modeler.view.schema.title");
  }


  @Override
  public void initializeGUI()
  {
    setLayout(new BorderLayout());
    schemaToolbar = MenuManager.getMenuManager().getToolbar("modeler.view.schema.toolbar", highlightManager);
    add(schemaToolbar, BorderLayout.NORTH);

    schemaTable = new JTable();
    // The model starts with whatever table was set by edit before this call, and a later edit sets
    // a new model; if none was set yet, row counting fails.
    SchemaModel model = new SchemaModel(table);
    schemaTable.setModel(model);
    schemaTable.setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT,
        UserPreference.DEFAULT_TABLE_ROW_HEIGHT));

    // WColumn cells, which hold the name column, are drawn by NameRenderer with the type and key
    // icons.
    schemaTable.setDefaultRenderer(WColumn.class, new NameRenderer());
    schemaTable.setShowHorizontalLines(false);
    schemaTable.setShowVerticalLines(false);
    schemaTable.setFillsViewportHeight(true);

    CsScrollPane scrollPanel = new CsScrollPane(schemaTable);
    add(scrollPanel, BorderLayout.CENTER);

    revalidate();
    repaint();
  }


  // overide this to get at whatever is set up for  dynamic editors
  @Override
  public void edit(Object data, Object view)
  {
    // The listener is detached from the previous node so a view reused for another table gets no
    // stale events.
    if (tableNode != null) tableNode.removePropertyChangeListener(dataPropertyChangeListener);

    tableNode = ((TableNode) data);
    edit((NSTable) tableNode.getResource());

    // this is how we get down to the data
    tableNode.addPropertyChangeListener(dataPropertyChangeListener);

  }


  @Override
  public void dispose()
  {
    if (tableNode != null) tableNode.removePropertyChangeListener(dataPropertyChangeListener);

    // The listener is cleared only after removal, since removal needs the same instance.
    dataPropertyChangeListener = null;
    super.dispose();
  }


  /**
   * This sets only the table and attaches no listener, so no node property changes reach this
   * view.
   */
  public void edit(NSTable tab)
  {
    table = tab;
    if (schemaTable != null) schemaTable.setModel(new SchemaModel(table));

  }


  @Override
  public void webAPISave()
  {
  }


  @Override
  public void doStopEditing()
  {
  }


  @Override
  public void doUpdate(PropertyChangeEvent event)
  {
  }
}
