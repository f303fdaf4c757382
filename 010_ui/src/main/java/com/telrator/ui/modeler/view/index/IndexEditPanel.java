package com.telrator.ui.modeler.view.index;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WIndex;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Edits the indexes of a table: the list of indexes, and for the one selected whether it is
 * unique or the primary key, and its columns with their sort order. Every change is written into
 * the table's index list at once and marks the editor modified.
 */
public class IndexEditPanel extends JPanel {

    /**
     * These texts fill the sort-order combo and are compared in setModify.
     */
    static final String ASCENDING = "ASC";
    static final String DESCENDING = "DESC";

    private final TableNode cNode;
    private final Editor parentEditor;
    private NSTable nsTable;

    private final DefaultListModel indexModel = new DefaultListModel();
    private final JList indexList = new JList(indexModel);
    private final JButton addIndex = new JButton(Utility.getResourceString("general.add"));
    private final JButton removeIndex = new JButton(Utility.getResourceString("general.remove"));
    private final JCheckBox uniqueBox = new JCheckBox(Utility.getResourceString("indexView.unique"));
    private final JCheckBox primaryKeyBox = new JCheckBox(Utility.getResourceString("indexView.primaryKey"));
    private final DefaultListModel columnModel = new DefaultListModel();
    private final SortTableModel sortTableModel = new SortTableModel(this, columnModel);
    private final JTable columnsTable = new JTable(sortTableModel);
    private final JComboBox tableColumns = new JComboBox();
    private final JButton addColumn = new JButton(Utility.getResourceString("general.add"));
    private final JButton removeColumn = new JButton(Utility.getResourceString("general.remove"));

    /**
     * While set, setModify writes nothing into the index and marks nothing modified.
     */
    private boolean bLoading = false;
    private boolean enabled = true;

    public IndexEditPanel(TableNode cNode, Editor parentEditor) {
        this.cNode = cNode;
        this.parentEditor = parentEditor;
        this.nsTable = cNode.getTable();
        // The private no-argument overload, not setLayout(LayoutManager).
        setLayout();
        loadData();
    }

    private void setLayout() {
        setLayout(new GridBagLayout());
        // Single selection, so the settings shown always belong to one index.
        indexList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Column 1 of the columns table holds the sort order, edited with a combo of ASC and DESC.
        columnsTable.getColumnModel().getColumn(1).setCellEditor(
            new DefaultCellEditor(new JComboBox(new String[] { ASCENDING, DESCENDING })));

        add(new JLabel(Utility.getResourceString("indexView.indexes")), Utility.gbc("x=0,y=0,anchor=w,insets=2"));
        add(new JScrollPane(indexList), Utility.gbc("x=0,y=1,h=4,wx=0.3,wy=1,fill=both,insets=2"));
        add(addIndex, Utility.gbc("x=0,y=5,anchor=w,insets=2"));
        add(removeIndex, Utility.gbc("x=0,y=6,anchor=w,insets=2"));

        add(uniqueBox, Utility.gbc("x=1,y=0,w=3,anchor=w,insets=2"));
        add(primaryKeyBox, Utility.gbc("x=1,y=1,w=3,anchor=w,insets=2"));
        add(new JScrollPane(columnsTable), Utility.gbc("x=1,y=2,w=3,wx=0.7,wy=1,fill=both,insets=2"));
        add(tableColumns, Utility.gbc("x=1,y=3,wx=0.7,fill=h,insets=2"));
        add(addColumn, Utility.gbc("x=2,y=3,insets=2"));
        add(removeColumn, Utility.gbc("x=3,y=3,insets=2"));

        indexList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Adjusting events are skipped, so showIndex runs once per selection change.
                if (!e.getValueIsAdjusting()) {
                    showIndex();
                }
            }
        });
        addIndex.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addIndex();
            }
        });
        removeIndex.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selected = indexList.getSelectedIndex();
                if (selected >= 0) {
                    indexModel.remove(selected);
                    // Writes the shortened list into the table. setModify then writes the settings
                    // shown for the newly selected index back into it.
                    storeIndexes();
                    setModify();
                }
            }
        });
        ActionListener flagListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The flags reach the selected index through setModify.
                setModify();
            }
        };
        uniqueBox.addActionListener(flagListener);
        primaryKeyBox.addActionListener(flagListener);
        addColumn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object column = tableColumns.getSelectedItem();
                // A column can be added only while an index is selected.
                if (column != null && getSelectedIndex() != null) {
                    // A new column starts ascending.
                    columnModel.addElement(new ColumnEntry(column.toString(), ASCENDING));
                    sortTableModel.fireTableDataChanged();
                    // Writes the new column list into the selected index.
                    setModify();
                }
            }
        });
        removeColumn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int row = columnsTable.getSelectedRow();
                if (row >= 0) {
                    columnModel.remove(row);
                    sortTableModel.fireTableDataChanged();
                    setModify();
                }
            }
        });
    }

    /** Shows the indexes and columns of the table. */
    private void loadData() {
        bLoading = true;
        try {
            // The selected position is kept so the same row stays selected after the list is
            // rebuilt.
            int selected = indexList.getSelectedIndex();
            indexModel.removeAllElements();
            List indexes = nsTable.getIndex();
            if (indexes != null) {
                for (Object index : indexes) {
                    indexModel.addElement(new IndexEntry((WIndex) index));
                }
            }
            tableColumns.removeAllItems();
            // The combo offers the columns of the table, by name.
            Iterator iter = nsTable.getWTable().getColumnIterator();
            while (iter.hasNext()) {
                tableColumns.addItem(((WColumn) iter.next()).getName());
            }
            if (indexModel.size() > 0) {
                // The position is clamped to the list. For example, position 4 with 3 indexes left
                // becomes 2, and -1 (nothing selected) becomes 0.
                indexList.setSelectedIndex(Math.max(0, Math.min(selected, indexModel.size() - 1)));
            }
            // Runs even with no index, to clear the check boxes and disable the controls.
            showIndex();
        } finally {
            bLoading = false;
        }
    }

    private WIndex getSelectedIndex() {
        Object selected = indexList.getSelectedValue();
        // Null when nothing is selected.
        return selected instanceof IndexEntry ? ((IndexEntry) selected).index : null;
    }

    private void showIndex() {
        // The flag is restored rather than cleared, so a call from inside loadData does not end
        // loadData's guard early.
        boolean wasLoading = bLoading;
        bLoading = true;
        try {
            columnModel.removeAllElements();
            WIndex index = getSelectedIndex();
            if (index != null) {
                uniqueBox.setSelected(index.isUnique());
                primaryKeyBox.setSelected(index.isPrimaryKey());
                String[] names = index.getColumnNames();
                int[] orders = index.getSortSequences();
                for (int i = 0; names != null && i < names.length; i++) {
                    // A negative sort sequence means DESC; a missing or short orders array means
                    // ASC. For example, names [A, B] with orders [-1] give A DESC and B ASC.
                    boolean descending = orders != null && i < orders.length && orders[i] < 0;
                    columnModel.addElement(new ColumnEntry(names[i], descending ? DESCENDING : ASCENDING));
                }
            } else {
                uniqueBox.setSelected(false);
                primaryKeyBox.setSelected(false);
            }
            sortTableModel.fireTableDataChanged();
            updateEnabling();
        } finally {
            bLoading = wasLoading;
        }
    }

    private void addIndex() {
        String name = JOptionPane.showInputDialog(this, Utility.getResourceString("indexView.newIndexName"));
        // Cancel (null) or a blank name adds nothing. The name is trimmed.
        if (name == null || name.trim().length() == 0) {
            return;
        }
        // When the table creates no index, nothing is added.
        WIndex index = nsTable.createIndex(name.trim());
        if (index != null) {
            indexModel.addElement(new IndexEntry(index));
            // Selecting the new index fires the list listener, which shows it.
            indexList.setSelectedIndex(indexModel.size() - 1);
            storeIndexes();
            setModify();
        }
    }

    /** Writes the index list into the table. */
    private void storeIndexes() {
        // The table's index list is replaced as a whole, in list order.
        List<WIndex> indexes = new ArrayList<WIndex>();
        for (int i = 0; i < indexModel.size(); i++) {
            indexes.add(((IndexEntry) indexModel.get(i)).index);
        }
        nsTable.setIndex(indexes);
    }

    /** Writes the shown settings into the selected index and marks the editor modified. */
    public void setModify() {
        if (bLoading) {
            return;
        }
        WIndex index = getSelectedIndex();
        if (index != null) {
            index.setUnique(uniqueBox.isSelected());
            index.setPrimaryKey(primaryKeyBox.isSelected());
            // The column list is rebuilt from the shown rows, so removals and edits take effect.
            // For example, rows (A, ASC) and (B, DESC) give names [A, B] and orders [1, -1].
            String[] names = new String[columnModel.size()];
            int[] orders = new int[columnModel.size()];
            for (int i = 0; i < names.length; i++) {
                ColumnEntry entry = (ColumnEntry) columnModel.get(i);
                names[i] = entry.getColName();
                orders[i] = DESCENDING.equals(entry.getSortOrder()) ? -1 : 1;
            }
            index.setColumnNames(names);
            index.setSortSequences(orders);
        }
        // Works without a parent editor.
        if (parentEditor != null) {
            parentEditor.setModified(true);
        }
    }

    /** Shows the table again, as it now is. */
    public void doUpdate() {
        // Fetches the table from the node again rather than keeping the one read before.
        this.nsTable = cNode.getTable();
        loadData();
    }

    public void stopEditing() {
        // Commits a sort-order edit in progress.
        if (columnsTable.isEditing()) {
            columnsTable.getCellEditor().stopCellEditing();
        }
    }

    public void enableInput(boolean value) {
        // Kept apart from the panel's own enabled state and combined with whether an index is
        // selected.
        enabled = value;
        updateEnabling();
    }

    private void updateEnabling() {
        // Every control except the add-index button needs input enabled and a selected index.
        boolean hasIndex = getSelectedIndex() != null;
        addIndex.setEnabled(enabled);
        removeIndex.setEnabled(enabled && hasIndex);
        uniqueBox.setEnabled(enabled && hasIndex);
        primaryKeyBox.setEnabled(enabled && hasIndex);
        columnsTable.setEnabled(enabled && hasIndex);
        tableColumns.setEnabled(enabled && hasIndex);
        addColumn.setEnabled(enabled && hasIndex);
        removeColumn.setEnabled(enabled && hasIndex);
        sortTableModel.setEditable(enabled && hasIndex);
    }

    /** An index in the list, shown by its name. */
    private static class IndexEntry {
        final WIndex index;

        IndexEntry(WIndex index) {
            this.index = index;
        }

        public String toString() {
            // The list shows each index by its name.
            return index.getName();
        }
    }

    /** A column of the selected index and its sort order (ASC or DESC). */
    class ColumnEntry {
        private String colName;
        private String sortOrder;

        ColumnEntry(String colName, String sortOrder) {
            this.colName = colName;
            this.sortOrder = sortOrder;
        }

        public String getColName() {
            return colName;
        }

        public void setColName(String colName) {
            this.colName = colName;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }
    }
}
