package com.telrator.ui.modeler.view.definition.discovery;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.column.ColumnModel;
import com.telrator.ui.modeler.view.definition.column.ColumnNode;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * This is the base class for custom renderers and editors in column table cells that show discovery data.
 * It draws some cell text and, for some columns, a clickable button for a query. It handles the shading
 * of selected and unselected cells.
 */
abstract class DiscoveryColumnTableCellComponent extends AbstractCellEditor {

	protected DefinitionView	definitionView;
	protected ColumnModel		columnModel;
	protected int				discoveryColumnIndex;

	// Components which may be repainted
	protected Box				box;
	protected JLabel			label;
	protected CSCustomButton	button;

	protected String            tooltipText;

	////////////////////////////////////////////////////////////////////////////////////////////////

	public DiscoveryColumnTableCellComponent(DefinitionView definitionView, int discoveryColumnIndex) {
		this.definitionView = definitionView;
		this.columnModel = (ColumnModel)definitionView.getModel();
		this.discoveryColumnIndex = discoveryColumnIndex;
		initCellComponent(isColumnActionable(discoveryColumnIndex));
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Object getCellEditorValue() {
		return null; // content not editable here anyway
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Initialize cell component, which typically will be a (Box ( button, label )) container
	 */
	protected void initCellComponent(boolean isButtonPresent) {
		box = new Box(BoxLayout.LINE_AXIS);
		// Right-to-left orientation puts the button at the right edge of the cell, with the label
		// filling the space before it.
		box.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		box.setOpaque(true);

		if (isButtonPresent) {
			// Rigid areas keep a fixed pixel gap between the cell edge, button and label; they are
			// added before the component they space.
			box.add(Box.createRigidArea(new Dimension(2, 0)));
			button = new CSCustomButton();
			button.setPreferredSize(new Dimension(18, 18));
			button.setMaximumSize(new Dimension(18, 18));
			box.add(button);
		}

		box.add(Box.createRigidArea(new Dimension(3, 0)));
		label = new JLabel();
		box.add(label);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Refresh content of box (button, label) and set the colors of the text and background.
	 */
	protected Component updateComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The table column is mapped again per call, so this local shadows the field; the field
		// only decides whether a button was built.
		int discoveryColumnIndex = columnModel.getDiscoveryColumnIndex(column);

		ColumnNode columnNode = (ColumnNode)value;
		// set the label's text to this cell's value (or erase it, if empty)

		tooltipText = null;
		label.setText(getDiscoveryColumnText(discoveryColumnIndex, columnNode));

		// Only the status column shows an icon; other columns keep whatever icon the label already
		// has, so cells are not mixed.
		if (discoveryColumnIndex == 0){
			decorateWithDiscoveryStatusIcon(label, columnNode.getColumn());
		}

		// if this cell is selected, change the shading
		if (isSelected) {
			box.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else {
			box.setBackground(LnFColor.text);
			label.setForeground(LnFColor.textText);
		}
		return box;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	private void decorateWithDiscoveryStatusIcon(JLabel label, WColumn wColumn){
		// Four states from two flags: relationships found (count above zero) and indexed; the
		// default covers neither.
		ImageIcon icon = IconUtil.getIcon("discovery/status/notIndexed.png");
		this.tooltipText = "Not indexed";

		if (wColumn.countRelationships > 0L){
			if (wColumn.isDiscoveryIndexed){
				icon = IconUtil.getIcon("discovery/status/indexedAndInRelationships.png");
				this.tooltipText = "Indexed / Relationships found";
			}
			else {
				icon = IconUtil.getIcon("discovery/status/notIndexedButInRelationships.png");
				this.tooltipText = "Not indexed / Relationships found";
			}
		}
		else { 
			if (wColumn.isDiscoveryIndexed){
				icon = IconUtil.getIcon("discovery/status/indexed.png");
				this.tooltipText = "Indexed / No relationships found";
			}
		}

		label.setIcon(icon);
		label.setIconTextGap(0);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Return true if the given discovery column gets a query button.
	 */
	private boolean isColumnActionable(int discoveryColumnIndex) {
		// Must stay in step with the case numbers in getDiscoveryColumnText; only these columns
		// get a query button.
		switch (discoveryColumnIndex) {
		case 0: // status
		case 1: // relationships
		case 5: // nulls
		case 6: // not nulls
		case 9: // uniques
		case 10: // duplicates
		case 11: // distinct
			return true;
			default:
				break;
		}
		return false;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Simple null-check.
	 */
	public Boolean isColumnNullable(ColumnNode columnNode){
		WColumn wColumn = columnNode.getColumn();
		// Only 1 counts as nullable; unknown (0) is treated as not nullable.
		return (wColumn.isNullable() == 1);   // 0 = unknown; 1 = nullable; 2 = not nullable
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Return True if the column values are considered to be numeric, else False.
	 */
	public Boolean isColumnNumeric(ColumnNode columnNode){
		return !columnNode.hasRef() && columnNode.isNumericType();
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the text from a column's value.
	 * 
	 * @param discoveryColumnIndex
	 * @param columnNode  node associated with this column so we can get more data from it.
	 */
	private String getDiscoveryColumnText(int discoveryColumnIndex, ColumnNode columnNode) {

		WColumn wColumn = columnNode.getColumn();

		// Unboxes the Boolean result; the methods above never return null.
		boolean isNullPermitted  = isColumnNullable(columnNode);
		boolean isIndexed = wColumn.isDiscoveryIndexed;
		boolean isFromSampling = wColumn.isFromSampling;

		switch (discoveryColumnIndex) {
		case 0: // status
			return "";
		case 1: // relationships
			// A negative count shows "?"; non-negative counts are always shown as valid regardless
			// of indexing.
			if (wColumn.countRelationships < 0)
				return "?";
			else
				return getIntegerText(wColumn.countRelationships, true, isFromSampling);
		case 2: // key status
			if (wColumn.isPrimaryKey() && wColumn.isForeignKey){
				this.tooltipText = "Primary and Foreign Key";
				return "PK/FK";
			}
			if (wColumn.isPrimaryKey()){
				this.tooltipText = "Primary Key";
				return "PK";
			}
			if (wColumn.isForeignKey){
				this.tooltipText = "Foreign Key";
				return "FK";
			}
			return "";
		case 3: // nullable
			if (wColumn.isNullable() == 1)
				return "Y";
			else if (wColumn.isNullable() == 2)
				return "N";
			else
				return "?";
		case 4: // nulls percent
			if (wColumn.countNulls == null)
				return "";
			// The percent is only shown when indexed and the column is known nullable, unlike the
			// plain null count in case 5.
			return getPercentText(wColumn.countNulls, wColumn.totalRows, (isIndexed && isNullPermitted), isFromSampling);
		case 5: // nulls
			if (wColumn.countNulls == null)
				return "";
			return getIntegerText(wColumn.countNulls, isIndexed, isFromSampling);
		case 6: // not nulls
			if (wColumn.countNulls == null)
				return "";
			// Not-nulls are derived, e.g. 1000 rows with 40 nulls gives 960.
			return getIntegerText((wColumn.totalRows - wColumn.countNulls), isIndexed, isFromSampling);
		case 7: // unique constraint
			if (wColumn.isUniqueColumnConstraint)
				return "Y";
			else
				return "N";
		case 8: // uniques percent
			if (wColumn.countUnique == null)
				return "";
			return getPercentText(wColumn.countUnique, wColumn.totalRows, isIndexed, isFromSampling);
		case 9: // uniques
			if (wColumn.countUnique == null)
				return "";
			return getIntegerText(wColumn.countUnique, isIndexed, isFromSampling);
		case 10: // duplicates
			if (wColumn.countDistinct == null || wColumn.countUnique == null)
				return "";
			// Duplicates are derived as distinct minus unique, e.g. 50 distinct with 30 unique
			// gives 20.
			return getIntegerText(wColumn.countDistinct - wColumn.countUnique, isIndexed, isFromSampling);
		case 11: // distinct
			if (wColumn.countDistinct == null)
				return "";
			return getIntegerText(wColumn.countDistinct, isIndexed, isFromSampling);
		case 12: // min value
			// These raw strings may be null, and the label is given them as they are.
			return wColumn.min;
		case 13: // max value
			return wColumn.max;
		case 14: // mode value
			return wColumn.mode;
		case 15: // mode frequency
			if (wColumn.modeFreq == null)
				return "";
			return getPercentText(wColumn.modeFreq, wColumn.totalRows, isIndexed, isFromSampling);
		case 16: // delimiter
			return wColumn.dataDelimiter;
		default:
			return "";
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Format a percent from a count and denominator, truncated to two decimal places.
	 */
	private String getPercentText(Long numerator, long denominator, boolean valid, boolean isFromSampling) {
		// Returns empty when the data is flagged invalid, and for zero or negative totals to avoid
		// dividing by zero.
		if (!valid || denominator <= 0L) // no division by zero
			return "";
		// Many decimals then cut to two, so the value is truncated, not rounded: 1 of 3 rows gives
		// 33.333... and shows "33.33%". The root locale ensures "." as the decimal separator.
		String percent = String.format(Locale.ROOT, "%.018f", (double)(numerator * 100L) / denominator);
		percent = percent.substring(0, percent.indexOf(".") + 3);
		percent += "%";
		// A trailing "*" marks figures computed from a sample rather than every row.
		return isFromSampling ? percent + "*" : percent;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Format an integer number.
	 */
	private String getIntegerText(Number number, boolean valid, boolean isFromSampling) {
		if (!valid || number == null)
			return "";

		// intValue narrows longs, so counts above the int range wrap around.
		String strToRet = String.format("%d", number.intValue());
		return isFromSampling ? strToRet + "*" : strToRet;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Format a generic number with 5 decimal places.
	 */
	private String getDoubleText(Number number, boolean valid, boolean isFromSampling) {
		if (!valid || number == null)
			return "";

		String strToRet = String.format("%.5f", number.doubleValue());
		return isFromSampling ? strToRet + "*" : strToRet;
	}

}
