/*
 * Backs an editable two-column Swing table of namespace and location pairs, keeping a blank row at
 * the end so the user can always type a new entry. Each cell edit trims the value, notifies
 * listeners of that cell, then appends a fresh blank row if the last row is no longer empty.
 * Callers read the result in two ways: the first location with no namespace, and a map from
 * namespace to location for the other rows.
 */
package com.telrator.ui.modeler.view.defset.xml.importdialog;

import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

class LocationTableModel implements TableModel
  {
  /**
   * Never holds null entries; after construction and after every setValueAt the last element is
   * empty, though blank rows left in the middle stay.
   */
  private List<SchemaLocation>     rows         = new ArrayList<SchemaLocation>();
  /**
   * A set, so adding the same listener twice notifies it only once; notification order is not
   * defined.
   */
  private Set<TableModelListener>  listeners    = new HashSet<TableModelListener>();

  public LocationTableModel()
    {
    this.ensureEmptyRow();
    }

  /**
   * Only the last row is checked. Example: on rows [blank], setting row 0 column 0 to " urn:a "
   * stores "urn:a", so a row is appended and an INSERT event for index 1 is fired.
   */
  private void ensureEmptyRow()
    {
    if (rows.size() == 0)
      {
      rows.add(new SchemaLocation());
      }
    else
      {
      SchemaLocation schemaLocation = rows.get(rows.size()-1);
      if (!schemaLocation.isEmpty())
        {
        rows.add(new SchemaLocation());
        TableModelEvent e = new TableModelEvent(this, rows.size() - 1, rows.size() - 1,
            TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT);
        for (TableModelListener l : listeners)
          {
          l.tableChanged(e);
          }
        }
      }
    }

  @Override
  public int getRowCount()
    {
    return rows.size();
    }

  @Override
  public int getColumnCount()
    {
    return 2;
    }

  @Override
  public String getColumnName(int columnIndex)
    {
    if (columnIndex == 0)
      return Utility.getResourceString("schemaImportDialog.schemaNamespace");
    else
      return Utility.getResourceString("schemaImportDialog.schemaLocation");
    }

  @Override
  public Class<?> getColumnClass(int columnIndex)
    {
    return String.class;
    }

  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex)
    {
    return true;
    }

  @Override
  public Object getValueAt(int rowIndex, int columnIndex)
    {
    SchemaLocation schemaLocation = rows.get(rowIndex);
    if (schemaLocation == null)
      return null;

    if (columnIndex == 0)
      return schemaLocation.namespaceURI;
    else
      return schemaLocation.locationURL;
    }

  @Override
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
    SchemaLocation schemaLocation = rows.get(rowIndex);
    if (schemaLocation == null)
      schemaLocation = new SchemaLocation();

    // Trimming turns a whitespace-only entry into an empty string, which isEmpty treats like null.
    if (columnIndex == 0)
      schemaLocation.namespaceURI = (aValue == null ? null : aValue.toString().trim());
    else
      schemaLocation.locationURL = (aValue == null ? null :  aValue.toString().trim());

    // The cell update goes out before ensureEmptyRow, so listeners see the edit before any row
    // insertion it causes.
    TableModelEvent e = new TableModelEvent(this, rowIndex, rowIndex, columnIndex);
    for (TableModelListener l : listeners)
      {
      l.tableChanged(e);
      }
    this.ensureEmptyRow();
    }

  @Override
  public void addTableModelListener(TableModelListener l)
    {
    this.listeners.add(l);
    }

  @Override
  public void removeTableModelListener(TableModelListener l)
    {
    this.listeners.remove(l);
    }

  public String getNoNamespaceSchemaLocation()
    {
    // Takes the first matching row; any later row with an empty namespace is ignored here and also
    // kept out of the map.
    for (SchemaLocation schemaLocation : this.rows)
      {
      if (schemaLocation.isNoNamespaceLocation())
        return schemaLocation.locationURL;
      }
    return null;
    }

  public Map<String, String> getSchemaLocationMap()
    {
    Map<String, String> locationMap = new HashMap<String, String>();
    for (SchemaLocation schemaLocation : this.rows)
      {
      // Rows sharing a namespace overwrite each other, so the lowest one wins; a row with a
      // namespace but no location is still put, with an empty or null value.
      if (!schemaLocation.isEmpty() && !schemaLocation.isNoNamespaceLocation())
        locationMap.put(schemaLocation.namespaceURI, schemaLocation.locationURL);
      }
    return locationMap;
    }

  private class SchemaLocation
    {
    String namespaceURI;
    String locationURL;

    public boolean isEmpty()
      {
      return (namespaceURI == null || namespaceURI.length() == 0) &&
             (locationURL == null || locationURL.length() == 0);
      }

    public boolean isNoNamespaceLocation()
      {
      return (namespaceURI == null || namespaceURI.length() == 0) &&
              locationURL != null && locationURL.length() > 0;
      }
    }
  }
