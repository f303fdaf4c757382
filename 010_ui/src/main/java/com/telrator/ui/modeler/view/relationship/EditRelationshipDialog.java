/*
 * Lets a user create or edit one relationship between two tables: a from table, a to table,
 * cardinality, status and an ordered list of from/to column pairs. setRelationshipModel fills both
 * table pickers with the model's resource paths and must come before setRelationship.
 * setRelationship copies the relationship, pushes its values into the fields and the inner
 * EditColumnsPanel, and snapshots the editable values. Picking a table rebuilds that side's column
 * choices and resets its column set, while the panel's toolbar actions add, delete and reorder
 * pairs in its table model. On OK the inputs are validated and written back into the copy. The
 * copy is then either created through the session or saved only when it has changed, and the
 * relationship model is told of the result.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.internal.RecordElementImpl;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import org.jetbrains.annotations.NotNull;

/**
 * A dialog for adding / editing a single relationship.
 */
public class EditRelationshipDialog extends CsDialog {
	/**
	 * The working copy built by setRelationship. doOk writes the field values into it and, for a
	 * new relationship, replaces it with the object returned by WRelationship.create, which
	 * getRelationship then returns.
	 */
	private WRelationship wRelationship;
	/**
	 * Supplies the table paths, the WTable lookups and the existing relationships that doValidate
	 * checks against, and it receives the created or saved relationship. It must be set before
	 * setRelationship or any table selection, because the combo listeners call it.
	 */
	private RelationshipModel relationshipModel;

	/** The GUI parts that need to be used by the actions. */
	private JComboBox cardinalityField;
	protected CsDialog dialog;
	private EditColumnsPanel editColumnsPanel;
	private DefaultComboBoxModel fromTableFieldModel;
	private JComboBox fromTableField;
	/**
	 * Hash code of the relationship passed to the latest setRelationship. doOk saves only when the
	 * edited copy's hash code differs from it.
	 */
	private int referenceHashCode;
	/**
	 * Snapshot of stringifyEditables taken on the first setRelationship only; later calls leave it
	 * as it is, and doOk compares the current fields against it.
	 */
	private String referenceContent = null;
	private JTextField scoreField;
	private JComboBox statusField;
	private JLabel statusLabel;
	private DefaultComboBoxModel toTableFieldModel;
	private JComboBox toTableField;
	private JTextField typeField;

	/** Create a columnSet as needed. */
	public static RecordDataType createColumnSet(WTable wTable) {
		// Builds a fresh table-typed column set for the given table. The namespace holds the table
		// pathname, which updateTableFields later reads back to choose the combo entry, and the
		// subtype holds the table id, which doValidate and columnSetEquals compare.
		RecordDataType columnSet = DataTypeFactory.createTableDataType(wTable.getName());
		columnSet.setNamespace(wTable.getPathname());
		columnSet.setSubType(wTable.getId());
		return columnSet;
	}

	public EditRelationshipDialog(Frame owner, String title) {
		super(owner, title, true);
		// Every field used by setRelationshipModel and setRelationship is created in initGui, so
		// it has to run here.
		initGui();
	}

	@Override
	public void dispose() {
		// Releases the four toolbar actions of the column panel before the window itself is
		// disposed.
		editColumnsPanel.dispose();
		super.dispose();
	}

	public WRelationship getRelationship() {
		return wRelationship;
	}

	/** Move the relationship being edited into the panel and its subcomponents. */
	public void setRelationship(WRelationship wRelationship) {
		// The field is assigned first because isReadWrite, which each update helper calls, reads
		// the field and not the argument; the helpers take their displayed values from the
		// argument.
		this.wRelationship = new WRelationship(wRelationship);
		// Tables are selected before the columns panel is filled. Selecting a path fires the combo
		// listener, which switches that side's table and resets its column set, so the
		// relationship's own columns are loaded afterwards by updateColumnsPanel.
		updateTableFields(wRelationship);
		updateTypeField(wRelationship);
		updateStatusField(wRelationship);
		updateCardinalityField(wRelationship);
		updateScore(wRelationship);
		updateColumnsPanel(wRelationship);
		// Recorded from the argument, not from the copy made above; doOk compares it with the
		// copy's hash code after writing the fields into the copy.
		referenceHashCode = wRelationship.hashCode();
		if (referenceContent == null) {
			referenceContent = stringifyEditables();
		}
	}

	public void setRelationshipModel(RelationshipModel relationshipModel) {
		// Assigned before the models are filled, because adding the first path to an empty
		// DefaultComboBoxModel selects it, which fires the table listeners that look the path up
		// through relationshipModel.
		this.relationshipModel = relationshipModel;
		fromTableFieldModel.removeAllElements();
		toTableFieldModel.removeAllElements();
		// Both combos receive the same paths, so the from and to sides may name the same table.
		for (String path : relationshipModel.getTableResourcePaths()) {
			fromTableFieldModel.addElement(path);
			toTableFieldModel.addElement(path);
		}
	}

	/** Validate the user's inputs.
	 * @return error message or null if valid. */
	private String doValidate() {
		// When the bit with value 2 of privs is clear, nothing can be changed, so any input is
		// accepted.
		if (isReadOnly())
			return null;
		// Each combo check rejects both an empty selection and a null entry; the messages come
		// from the resource bundle.
		if (fromTableField.getSelectedIndex() < 0 || fromTableField.getSelectedItem() == null)
			return Utility.getResourceString("modeler.view.relationship.dialog.relationship.fromTableEmpty");
		if (toTableField.getSelectedIndex() < 0 || toTableField.getSelectedItem() == null)
			return Utility.getResourceString("modeler.view.relationship.dialog.relationship.toTableEmpty");
		if (cardinalityField.getSelectedIndex() < 0 || cardinalityField.getSelectedItem() == null)
			return Utility.getResourceString("modeler.view.relationship.dialog.relationship.cardinalityEmpty");
		// lastRow is -1 for an empty table, so at least one column pair is required.
		int lastRow = editColumnsPanel.columnsTableModel.getRowCount() - 1;
		if (lastRow < 0)
			return Utility.getResourceString("modeler.view.relationship.dialog.relationship.oneColumnPair");
		HashSet<String> rowIdentities = new HashSet<String>();
		for (int row = 0; row <= lastRow; row++) {
			RecordElement fromColumn = (RecordElement) editColumnsPanel.columnsTableModel.getValueAt(row, 0);
			// Row numbers in the messages are 1-based: a problem in the third row reports 3.
			if (fromColumn == null || fromColumn.getName() == null)
				return String.format(
						Utility.getResourceString("modeler.view.relationship.dialog.relationship.fromColumnEmpty"), row + 1);
			RecordElement toColumn = (RecordElement) editColumnsPanel.columnsTableModel.getValueAt(row, 1);
			if (toColumn == null || toColumn.getName() == null)
				return String.format(Utility.getResourceString("modeler.view.relationship.dialog.relationship.toColumnEmpty"),
						row + 1);
			// A pair whose two columns share an id is rejected; this can only arise when the same
			// table is picked on both sides.
			if (fromColumn.getId() == toColumn.getId())
				return String.format(
						Utility.getResourceString("modeler.view.relationship.dialog.relationship.fromToIdentical"), row + 1,
						fromColumn.getName());
			// Example: a from table at index 0 with column "id" and a to table at index 2 with
			// column "order_id" give "0id-2order_id". The table indices are the same for every
			// row, so in effect two rows clash when they repeat a column-name pair, and the first
			// repeat is reported.
			String rowIdentify = String.format("%d%s-%d%s", fromTableField.getSelectedIndex(), fromColumn.getName(),
					toTableField.getSelectedIndex(), toColumn.getName());
			if (rowIdentities.contains(rowIdentify))
				return String.format(
						Utility.getResourceString("modeler.view.relationship.dialog.relationship.duplicateEntry"), row + 1);
			rowIdentities.add(rowIdentify);
		}
		// Only user-defined relationships are checked, and only against the other user-defined
		// ones of the from table, whose id the from column set carries as its subtype. The
		// relationship with the same id is skipped, so saving an existing relationship does not
		// clash with itself.
		if (wRelationship.isUserDefined()) {
			RecordDataType fromColumns = editColumnsPanel.columnsTableModel.getFromColumns();
			RecordDataType toColumns = editColumnsPanel.columnsTableModel.getToColumns();
			Collection<WRelationship> relationships = relationshipModel.getRelationshipsForResource(
					fromColumns.getSubType());
			for (WRelationship relationship : relationships) {
				if (relationship.isUserDefined() && wRelationship.getId() != relationship.getId())
					if (columnSetEquals(relationship.getToColumns(), toColumns)
							&& columnSetEquals(relationship.getFromColumns(), fromColumns))
						return String.format(Utility
								.getResourceString("modeler.view.relationship.dialog.relationship.alreadyExists"));
			}
		}
		return null;
	}

	/**
	 * Two column sets match only when they name the same table id and list the same column ids in
	 * the same order. So pairs (a,x),(b,y) against (b,y),(a,x) differ, and a reordered copy is not
	 * reported as existing.
	 */
	private boolean columnSetEquals(RecordDataType first, RecordDataType second) {
		if (first.getSubType() != second.getSubType())
			return false;
		if (first.getNumElements() != second.getNumElements())
			return false;
		for (int i = 0; i < first.getNumElements(); ++i) {
			if (first.getElementId(i) != second.getElementId(i))
				return false;
		}
		return true;
	}

	private boolean isReadOnly() {
		// Tests only the bit with value 2 of privs; isReadWrite also requires the relationship to
		// be user-defined or discovered.
		return (wRelationship.privs & 2) == 0;
	}

	private boolean isReadWrite() {
		// Status is shown when this holds, while tables, cardinality and columns also need a
		// user-defined relationship. A discovered relationship can therefore only have its status
		// changed.
		return (wRelationship.privs & 2) > 0 && (wRelationship.isUserDefined() || wRelationship.isDiscovered());
	}

	private void updateCardinalityField(WRelationship wRelationship) {
		boolean enabled = isReadWrite() && wRelationship.isUserDefined();
		// The combo holds RelationshipCardinality.values(), so the relationship's cardinality
		// selects its matching entry.
		cardinalityField.setSelectedItem(wRelationship.GetRelationshipCardinality());
		cardinalityField.setEnabled(enabled);
	}

	private void updateColumnsPanel(WRelationship wRelationship) {
		boolean editable = isReadWrite() && wRelationship.isUserDefined();
		editColumnsPanel.setRelationship(wRelationship);
		// Editability is kept in the table model, which both cell editing and each toolbar
		// action's shouldBeEnabled read.
		editColumnsPanel.setEditable(editable);
	}

	private void updateRelationshipFields() {
		// The table choice reaches the relationship only through these column sets, whose
		// namespace and subtype identify the table.
		wRelationship.SetFromColumns(editColumnsPanel.columnsTableModel.getFromColumns());
		wRelationship.SetToColumns(editColumnsPanel.columnsTableModel.getToColumns());
		wRelationship.SetRelationshipCardinality((RelationshipCardinality) cardinalityField.getSelectedItem());
		wRelationship.SetRelationshipStatus((RelationshipStatus) statusField.getSelectedItem());
	}

	private void updateScore(WRelationship wRelationship) {
		// Score and type are display-only: both fields are non-editable and also disabled.
		scoreField.setText(ScoreFormat.formatScore(wRelationship.getScore()));
		scoreField.setEnabled(false);
	}

	private void updateStatusField(WRelationship wRelationship) {
		boolean visible = isReadWrite();
		statusField.setSelectedItem(wRelationship.GetRelationshipStatus());
		// The label is hidden together with the combo, so the status row disappears entirely when
		// the relationship is not read-write.
		statusField.setVisible(visible);
		statusLabel.setVisible(visible);
	}

	private void updateTableFields(WRelationship wRelationship) {
		boolean enabled = isReadWrite() && wRelationship.isUserDefined();
		// Set the from table
		String fromTable = wRelationship.getFromColumns().getNamespace();
		// A null namespace leaves the combo's current selection untouched.
		if (fromTable != null)
			fromTableField.setSelectedItem(fromTable);
		fromTableField.setEnabled(enabled);
		// Set the to table
		String toTable = wRelationship.getToColumns().getNamespace();
		if (toTable != null)
			toTableField.setSelectedItem(toTable);
		toTableField.setEnabled(enabled);
	}

	private void updateTypeField(WRelationship wRelationship) {
		typeField.setText(wRelationship.GetRelationshipType().toString());
		typeField.setEnabled(false);
	}

	protected void doCancel() {
		// Hides without writing anything back, so the working copy keeps the values set by
		// setRelationship.
		setVisible(false);
	}

	protected void doOk() {
		try {
			// Commits any open cell edit, so that validation and the snapshot comparison see the
			// column last chosen.
			editColumnsPanel.stopCellEditing();
			String errorMessage = doValidate();
			// On a validation error the dialog stays open for correction.
			if (errorMessage != null) {
				JOptionPane.showMessageDialog(this, errorMessage, Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			updateRelationshipFields();
			// An id of -1 marks a relationship not yet stored. It is created through the current
			// session, and the result replaces the working copy before it is added to the model.
			if (wRelationship.getId() == -1) {
				wRelationship = WRelationship.create(Utility.getSession(), wRelationship);
				assert wRelationship.getSession() != null;
				relationshipModel.addRelationships(Collections.singleton(wRelationship));
			} else if (!referenceContent.equals(stringifyEditables()) && wRelationship.hashCode() != referenceHashCode) {
				wRelationship.save();
				assert wRelationship.getSession() != null;
				relationshipModel.updateRelationships(Collections.singleton(wRelationship));
			}
		} catch (Exception e) {
			// Any failure while creating or saving goes to the shared handler, and the dialog
			// still closes.
			Utility.handleException(e);
		}
		setVisible(false);
	}

	private String stringifyEditables() {
		StringBuilder content = new StringBuilder();
		// The parts are joined with "-". Tables "a" and "b" give "a-b-", then the cardinality, the
		// status and a trailing "-", then the panel string, such as "-f1-t1" for one column pair.
		content.append((String) fromTableField.getSelectedItem());
		content.append("-");
		content.append(toTableField.getSelectedItem());
		content.append("-");
		content.append(cardinalityField.getSelectedItem());
		content.append("-");
		content.append(statusField.getSelectedItem());
		content.append("-");
		content.append(editColumnsPanel.stringifyEditables());
		return content.toString();
	}

	/** Initialize all the GUI parts for this dialog. */
	protected void initGui() {
		// Window stuff
		setPreferredSize(new Dimension(600, 500));
		Container content = getContentPane();
		// Buttons go to the south and the field grid to the center.
		content.setLayout(new BorderLayout());
		// Do the buttons
		JPanel buttonPanel = getButtonPanel();
		content.add(buttonPanel, BorderLayout.SOUTH);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doOk();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doCancel();
			}
		});
		// Main field section
		JLabel fromTableLabel = new JLabel(
				Utility.getResourceString("modeler.view.relationship.dialog.relationship.fromTable") + ":");
		JLabel toTableLabel = new JLabel(Utility.getResourceString("modeler.view.relationship.dialog.relationship.toTable") + ":");
		JLabel typeLabel = new JLabel(Utility.getResourceString("modeler.view.relationship.dialog.relationship.type") + ":");
		statusLabel = new JLabel(Utility.getResourceString("modeler.view.relationship.dialog.relationship.status") + ":");
		JLabel cardinalityLabel = new JLabel(Utility.getResourceString("modeler.view.relationship.dialog.relationship.cardinality") + ":");
		JLabel scoreLabel = new JLabel(Utility.getResourceString("modeler.view.relationship.dialog.relationship.score") + ":");
		// Do the input fields
		fromTableFieldModel = new DefaultComboBoxModel();
		fromTableField = new JComboBox(fromTableFieldModel);
		// Picking a from table looks up its WTable and hands it to the panel. The panel rebuilds
		// the from-column choices and resets the from column set, unless that same WTable is
		// already selected.
		fromTableField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fromPath = (String) fromTableField.getSelectedItem();
				WTable fromTable = relationshipModel.getResource(fromPath);
				editColumnsPanel.setFromTable(fromTable);
			}
		});
		toTableFieldModel = new DefaultComboBoxModel();
		toTableField = new JComboBox(toTableFieldModel);
		// The same for the to side, using the to-column choices and the to column set.
		toTableField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String toPath = (String) toTableField.getSelectedItem();
				WTable toTable = relationshipModel.getResource(toPath);
				editColumnsPanel.setToTable(toTable);
			}
		});
		typeField = new JTextField(128);
		typeField.setEditable(false);
		// The combos hold the enum values themselves, so updateRelationshipFields can cast the
		// selected items straight back.
		statusField = new JComboBox(RelationshipStatus.values());
		cardinalityField = new JComboBox(RelationshipCardinality.values());
		scoreField = new JTextField(128);
		scoreField.setEditable(false);
		// Columns section
		editColumnsPanel = new EditColumnsPanel();
		editColumnsPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("modeler.view.relationship.dialog.relationship.columns")));
		// Lay out the fields and the columns section
		JPanel contentPanel = new JPanel(new GridBagLayout());
		contentPanel.add(fromTableLabel, Utility.gbc("x=0,y=0,anchor=w,insets=10"));
		contentPanel.add(fromTableField, Utility.gbc("x=1,y=0,fill=h,wx=1,anchor=w,insets=10"));
		contentPanel.add(toTableLabel, Utility.gbc("x=0,y=1,anchor=w,insets=10,it=0"));
		contentPanel.add(toTableField, Utility.gbc("x=1,y=1,fill=h,wx=1,anchor=w,insets=10,it=0"));
		contentPanel.add(typeLabel, Utility.gbc("x=0,y=2,anchor=w,insets=10,it=0"));
		contentPanel.add(typeField, Utility.gbc("x=1,y=2,fill=h,wx=1,anchor=w,insets=10,it=0"));
		contentPanel.add(statusLabel, Utility.gbc("x=0,y=3,anchor=w,insets=10,it=0"));
		contentPanel.add(statusField, Utility.gbc("x=1,y=3,fill=h,wx=1,anchor=w,insets=10,it=0"));
		contentPanel.add(cardinalityLabel, Utility.gbc("x=0,y=4,anchor=w,insets=10,it=0"));
		contentPanel.add(cardinalityField, Utility.gbc("x=1,y=4,fill=h,wx=1,anchor=w,insets=10,it=0"));
		contentPanel.add(scoreLabel, Utility.gbc("x=0,y=5,anchor=w,insets=10,it=0"));
		contentPanel.add(scoreField, Utility.gbc("x=1,y=5,fill=h,wx=1,anchor=w,insets=10,it=0"));
		contentPanel.add(editColumnsPanel, Utility.gbc("x=0,y=7,w=2,h=4,fill=both,wx=1,wy=1,anchor=w,insets=10,it=0"));
		content.add(contentPanel, BorderLayout.CENTER);
	}

	/** The panel that edits the column pairs. */
	private class EditColumnsPanel extends JPanel {
		private AddColumnAction addAction = new AddColumnAction();
		private JTable columnsTable;
		/**
		 * Holds the column pairs; the outer dialog reads it directly for validation and for
		 * writing the columns back.
		 */
		private ColumnsTableModel columnsTableModel;
		private DeleteColumnAction deleteAction = new DeleteColumnAction();
		private JComboBox fromColumnEditor;
		private DefaultComboBoxModel fromColumnEditorModel;
		/**
		 * The WTable last applied to the from side. setFromTable compares against it by identity
		 * to skip a redundant switch; toTable does the same for the to side.
		 */
		private WTable fromTable;
		private MoveDownAction moveDownAction = new MoveDownAction();
		private MoveUpAction moveUpAction = new MoveUpAction();
		private JScrollPane scrollPane;
		private JComboBox toColumnEditor;
		private DefaultComboBoxModel toColumnEditorModel;
		private WTable toTable;
		private DynamicToolbar toolbar;

		public EditColumnsPanel() {
			super();
			initGUI();
		}

		/** Select the row after the given one, or the last row if the given one is last. */
		public void highlightLastRow(int row) {
			// lastRow is the row count here. With 3 rows, row 2 keeps row 2 selected and row 0
			// selects row 1; the first column is selected in both cases.
			int lastRow = columnsTableModel.getRowCount();
			if (row == lastRow - 1) {
				columnsTable.setRowSelectionInterval(lastRow - 1, lastRow - 1);
			} else {
				columnsTable.setRowSelectionInterval(row + 1, row + 1);
			}
			columnsTable.setColumnSelectionInterval(0, 0);
		}

		/**
		 * Recreate a DefaultComboBoxModel based on the given table's columns. The model is cleared first so
		 * that only the table's current columns remain.
		 */
		public void recreateComboBoxModel(WTable wTable, DefaultComboBoxModel model) {
			model.removeAllElements();
			for (int i = 0; i < wTable.getColumnCount(); i++) {
				// Each entry is a new RecordElementImpl holding the column's id, name and data
				// type. The renderers show its name, and doValidate compares its id.
				RecordElementImpl e = new RecordElementImpl();
				e.setId(wTable.getColumn(i).getId());
				e.setName(wTable.getColumn(i).getName());
				e.setDataType(wTable.getColumn(i).localGetDataType());
				model.addElement(e);
			}
		}

		/**
		 * Toggle the editable property.
		 */
		public void setEditable(boolean b) {
			columnsTableModel.setEditable(b);
		}

		private void dispose() {
			// Called from the dialog's dispose, which releases these actions before the window.
			moveDownAction.dispose();
			moveUpAction.dispose();
			deleteAction.dispose();
			addAction.dispose();
		}

		private void initGUI() {
			// Table model
			columnsTableModel = new ColumnsTableModel();
			columnsTable = new JTable();
			columnsTable.setModel(columnsTableModel);
			// Cell renderers
			columnsTable.setDefaultRenderer(RecordElement.class, new RecordElementTableCellRenderer());
			columnsTable.setFillsViewportHeight(true);
			// Create a selection listener to enable/disable buttons
			ListSelectionListener columnsTableSelectionListener = new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					moveDownAction.updateEnabling();
					moveUpAction.updateEnabling();
					deleteAction.updateEnabling();
					addAction.updateEnabling();
				}
			};
			// Listening on both the row and the column selection models refreshes the enabling of
			// the four actions on any selection change.
			columnsTable.getSelectionModel().addListSelectionListener(columnsTableSelectionListener);
			columnsTable.getColumnModel().getSelectionModel().addListSelectionListener(columnsTableSelectionListener);
			fromColumnEditorModel = new DefaultComboBoxModel();
			fromColumnEditor = new JComboBox(fromColumnEditorModel);
			fromColumnEditor.setRenderer(new RecordElementListCellRenderer());
			// Each side's cells are edited with a combo over that side's column choices, which
			// recreateComboBoxModel refills whenever the table switches.
			columnsTable.getColumnModel().getColumn(ColumnsTableColumns.FROM.ordinal())
					.setCellEditor(new DefaultCellEditor(fromColumnEditor));
			toColumnEditorModel = new DefaultComboBoxModel();
			toColumnEditor = new JComboBox(toColumnEditorModel);
			toColumnEditor.setRenderer(new RecordElementListCellRenderer());
			columnsTable.getColumnModel().getColumn(ColumnsTableColumns.TO.ordinal())
					.setCellEditor(new DefaultCellEditor(toColumnEditor));
			// Scrollbar support
			setLayout(new BorderLayout());
			scrollPane = new JScrollPane(columnsTable);
			columnsTable.setPreferredScrollableViewportSize(new Dimension(500, 300));
			// The toolbar is fetched by id with the dialog as context; the actions built above
			// take the same dialog.
			toolbar = MenuManager.getMenuManager().getToolbar(
					"modeler.view.relationship.edit.toolbar", EditRelationshipDialog.this);
			add(toolbar, BorderLayout.NORTH);
			add(scrollPane, BorderLayout.CENTER);
		}

		private void setFromTable(WTable wTable) {
			// Switch the from table
			if (fromTable == wTable)
				return;
			fromTable = wTable;
			// A switch replaces the column choices and gives the model a fresh column set from
			// createColumnSet. It also retitles the column header, for example "orders: Columns".
			recreateComboBoxModel(wTable, fromColumnEditorModel);
			columnsTableModel.setFromColumns(createColumnSet(wTable));
			columnsTable.getColumnModel().getColumn(ColumnsTableColumns.FROM.ordinal())
					.setHeaderValue(getColumnHeaderValue(wTable));
		}

		private void setRelationship(WRelationship wRelationship) {
			columnsTableModel.setFromColumns(wRelationship.getFromColumns());
			columnsTableModel.setToColumns(wRelationship.getToColumns());
			// Tables are looked up by id here. If a lookup returns the WTable already selected
			// through the combo, the setter returns early and the column set loaded above stays;
			// otherwise that set is replaced by a fresh one for the table.
			WTable fromTable = relationshipModel.getResource(wRelationship.getFromTableId());
			editColumnsPanel.setFromTable(fromTable);
			WTable toTable = relationshipModel.getResource(wRelationship.getToTableId());
			editColumnsPanel.setToTable(toTable);
		}

		private String stringifyEditables() {
			StringBuilder content = new StringBuilder();
			int fromColumnIndex = ColumnsTableColumns.FROM.ordinal();
			int toColumnIndex = ColumnsTableColumns.TO.ordinal();
			for (int row = 0; row < columnsTableModel.getRowCount(); ++row) {
				RecordElement fromColumn = (RecordElement) columnsTableModel.getValueAt(row, fromColumnIndex);
				RecordElement toColumn = (RecordElement) columnsTableModel.getValueAt(row, toColumnIndex);
				// Each row adds "-from-to" using qualified names, so two rows give "-f1-t1-f2-t2";
				// this is the tail of the dialog's snapshot string.
				content.append(String.format("-%s-%s", fromColumn.getQualifiedName(), toColumn.getQualifiedName()));
			}
			return content.toString();
		}

		private void setToTable(WTable wTable) {
			// Switch the to table
			if (toTable == wTable)
				return;
			toTable = wTable;
			recreateComboBoxModel(wTable, toColumnEditorModel);
			columnsTableModel.setToColumns(createColumnSet(wTable));
			columnsTable.getColumnModel().getColumn(ColumnsTableColumns.TO.ordinal())
					.setHeaderValue(getColumnHeaderValue(wTable));
		}

		private String getColumnHeaderValue(WTable wTable) {
			return String.format("%s: Columns", wTable.getName());
		}

		private void stopCellEditing() {
			// getCellEditor returns null when no cell is being edited, so there is nothing to
			// commit.
			TableCellEditor editor = columnsTable.getCellEditor();
			if (editor != null)
				editor.stopCellEditing();
		}

		/** An action that implements an Add move. */
		private class AddColumnAction extends CsAction {

			private AddColumnAction() {
				super(Utility.getResourceBundle(), "modeler.view.relationship.action.addColumn", EditRelationshipDialog.this);
			}

			/** Append an empty row and select it. */
			public void doit(@NotNull CsActionState state) {
				// An open edit is committed before the new row is added, so the value lands in the
				// row it was made in.
				stopCellEditing();
				columnsTableModel.appendEmptyRow();
				int row = columnsTableModel.getRowCount() - 1;
				// The new row is the last one, and selecting it lets the user fill it in directly.
				columnsTable.getSelectionModel().setSelectionInterval(row, row);
			}

			/** Return whether this action should be enabled or not */
			@Override
			protected boolean shouldBeEnabled() {
				return columnsTableModel.isEditable();
			}

		}

		/** An action that implements a delete move. */
		private class DeleteColumnAction extends CsAction {

			private DeleteColumnAction() {
				super(Utility.getResourceBundle(), "modeler.view.relationship.action.deleteColumn", EditRelationshipDialog.this);
			}

			/** Delete the selected row and keep a nearby row selected. */
			public void doit(@NotNull CsActionState state) {
				stopCellEditing();
				int row = columnsTable.getSelectedRow();
				columnsTableModel.deleteRow(row);
				// After deleting, the same index stays selected, clamped to the new last row.
				// Deleting row 2 of 3 selects row 1; deleting the only row gives -1 and leaves no
				// selection.
				row = Math.min(row, columnsTable.getRowCount() - 1);
				if (row >= 0)
					columnsTable.getSelectionModel().setSelectionInterval(row, row);
			}

			/** Return whether this action should be enabled or not */
			@Override
			protected boolean shouldBeEnabled() {
				// Deletion needs a selected row and an editable table.
				int selected = columnsTable.getSelectedRow();
				return selected >= 0 && columnsTableModel.isEditable();
			}

		}

		/** An action that implements a down move. */
		private class MoveDownAction extends CsAction {

			private MoveDownAction() {
				super(Utility.getResourceBundle(), "modeler.view.relationship.action.moveColumnDown",
						EditRelationshipDialog.this);
			}

			/** Swap the selected row with the one below it. */
			public void doit(@NotNull CsActionState state) {
				// Both cells of the row are swapped with the next row, so each pair stays
				// together. shouldBeEnabled ensures that a row below exists.
				stopCellEditing();
				int row = columnsTable.getSelectedRow();
				// Move down the From column
				int columnIndex = ColumnsTableColumns.FROM.ordinal();
				RecordElement next = (RecordElement) columnsTableModel.getValueAt(row + 1, columnIndex);
				RecordElement selected = (RecordElement) columnsTableModel.getValueAt(row, columnIndex);
				columnsTableModel.setValueAt(selected, row + 1, columnIndex);
				columnsTableModel.setValueAt(next, row, columnIndex);
				// Move down the To column
				columnIndex = ColumnsTableColumns.TO.ordinal();
				next = (RecordElement) columnsTableModel.getValueAt(row + 1, columnIndex);
				selected = (RecordElement) columnsTableModel.getValueAt(row, columnIndex);
				columnsTableModel.setValueAt(selected, row + 1, columnIndex);
				columnsTableModel.setValueAt(next, row, columnIndex);
				// Restore the selection
				columnsTable.getSelectionModel().setSelectionInterval(row + 1, row + 1);
			}

			/** Return whether this action should be enabled or not */
			@Override
			protected boolean shouldBeEnabled() {
				int selected = columnsTable.getSelectedRow();
				int lastIndex = columnsTableModel.getRowCount() - 1;
				// Enabled only for an editable table with a selected row that is not the last one.
				return selected >= 0 && selected < lastIndex && columnsTableModel.isEditable();
			}

		}

		/** An action that implements an up move. */
		private class MoveUpAction extends CsAction {

			private MoveUpAction() {
				super(Utility.getResourceBundle(), "modeler.view.relationship.action.moveColumnUp", EditRelationshipDialog.this);
			}

			/** Swap the selected row with the one above it. */
			public void doit(@NotNull CsActionState state) {
				stopCellEditing();
				// Mirrors the down move: both cells are swapped with the row above, and
				// shouldBeEnabled requires a selected row greater than 0.
				int row = columnsTable.getSelectedRow();
				// Move up the From column
				int columnIndex = ColumnsTableColumns.FROM.ordinal();
				RecordElement prev = (RecordElement) columnsTableModel.getValueAt(row - 1, columnIndex);
				RecordElement selected = (RecordElement) columnsTableModel.getValueAt(row, columnIndex);
				columnsTableModel.setValueAt(selected, row - 1, columnIndex);
				columnsTableModel.setValueAt(prev, row, columnIndex);
				// Move up the To column
				columnIndex = ColumnsTableColumns.TO.ordinal();
				prev = (RecordElement) columnsTableModel.getValueAt(row - 1, columnIndex);
				selected = (RecordElement) columnsTableModel.getValueAt(row, columnIndex);
				columnsTableModel.setValueAt(selected, row - 1, columnIndex);
				columnsTableModel.setValueAt(prev, row, columnIndex);
				// Restore the selection
				columnsTable.getSelectionModel().setSelectionInterval(row - 1, row - 1);
			}

			/** Return whether this action should be enabled or not */
			@Override
			protected boolean shouldBeEnabled() {
				int selected = columnsTable.getSelectedRow();
				// Row 0 has no row above it, so the action stays disabled there.
				return selected > 0 && columnsTableModel.isEditable();
			}

		}

		private class RecordElementListCellRenderer extends DefaultListCellRenderer {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// Shows the element's name in the combo list instead of its toString; other values
				// pass through unchanged.
				if (value instanceof RecordElement)
					value = ((RecordElement) value).getName();
				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		}

		private class RecordElementTableCellRenderer extends DefaultTableCellRenderer {
			@Override
			protected void setValue(Object value) {
				// Table cells get the same treatment: a RecordElement is shown by name, anything
				// else unchanged.
				if (value instanceof RecordElement)
					value = ((RecordElement) value).getName();
				super.setValue(value);
			}
		}
	}

}
