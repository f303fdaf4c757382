/*
 * Edits a repeat period as a count in a spinner plus a unit in a combo box: seconds (optional),
 * minutes, hours, days, weeks, months or years. It converts that pair to and from a number of
 * seconds, to and from integer codes, and to and from a CaSchedule, using INTERVAL mode for
 * seconds and minutes and CALENDAR mode with a count and period for hours and larger. The four
 * listeners mark the parent editor modified, but only after initListeners attaches them. Callers
 * wrap their own loading in setLoading(true) and setLoading(false), and call stopEditing to commit
 * typed text before reading the value.
 */
package com.telrator.ui.common.component;

import com.telrator.client.data.admin.resource.CaCalendarPeriod;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.admin.resource.CaScheduleMode;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CsPeriodPanel extends JPanel {

	/**
	 * Only a CsView or a NamespaceEditor parent is told about modifications; any other parent is
	 * ignored by setModified.
	 */
	private JComponent parent;
	private JSpinner everySpinner;
	private JFormattedTextField tf;
	/**
	 * While true, setModified does nothing, so values filled in by code do not mark the parent
	 * modified.
	 */
	private boolean bLoading = false;

	/**
	 * Items are the localized unit strings below. Every lookup compares the selected item with
	 * them by equals, and which items exist depends on the bSec flag passed to init.
	 */
	private JComboBox periodComboBox = new JComboBox();

	public static final int INTERVAL_MINUTE = 60;

	public static final String SECONDS = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.seconds");
	public static final String MINUTES = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.minutes");
	public static final String HOURS = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.hours");
	public static final String DAYS = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.days");
	public static final String WEEKS = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.weeks");
	public static final String MONTHS = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.months");
	public static final String YEARS = Utility.getResourceString("com.telrator.ui.common.component.CsPeriodPanel.years");

	/**
	 * Any insert, removal or attribute change in the spinner's text field marks the parent
	 * modified, whether or not the text is a valid number.
	 */
	private DocumentListener periodDocumentListener = new javax.swing.event.DocumentListener() {
		public void changedUpdate(DocumentEvent e) {
			setModified(true);
			if (Utility.numberCheck(tf.getText())) return;
		}
		public void insertUpdate(DocumentEvent e) {
			setModified(true);
			if (Utility.numberCheck(tf.getText())) return;
		}
		public void removeUpdate(DocumentEvent e) {
			setModified(true);
			if (Utility.numberCheck(tf.getText())) return;
		}
	};

	private ChangeListener periodChangeListener =  new javax.swing.event.ChangeListener(){
		public void stateChanged(ChangeEvent e) {
			setModified(true);
		}
	};

	private ActionListener comboActionListener = new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setModified(true);
		}
	};

	private ActionListener textActionListener = new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			setModified(true);
		}
	};

	/**
	 * Same as the three-argument form with seconds offered.
	 */
	public CsPeriodPanel(JComponent par, String text) {
		init(par, text, true);
	}

	public CsPeriodPanel(JComponent par, String text, boolean bSec) {
		init(par, text, bSec);
	}

	/**
	 * Builds the controls only; listeners stay detached until initListeners is called.
	 */
	private void init(JComponent par, String text, boolean bSec) {

		parent = par;

		JPanel everyPanel = new JPanel();
		everyPanel.setLayout (new BoxLayout (everyPanel, BoxLayout.X_AXIS));

		// A null or empty text gives no label and no leading padding.
		if(text != null && text.length() > 0) {
			// allow for some padding at the front
			everyPanel.add(Box.createHorizontalStrut(15));
			JLabel everyLabel = new JLabel(text);
			everyLabel.setBorder(new EmptyBorder(0, 0, 0, 3));
			everyPanel.add(everyLabel);
			everyPanel.add(Box.createHorizontalStrut(5));
		}

		// Counts run from 0 to 1,000,000 in steps of 1, starting at 1.
		SpinnerNumberModel model = new SpinnerNumberModel(
				1, //initial value
		        0, //min
		        1000000, //max
		        1);   //step
		everySpinner = new JSpinner(model);
		// tf is the spinner's own editor field. Typed text becomes the spinner value only when it
		// is committed, which stopEditing forces. getInterval reads that committed value, while
		// getCount reads the raw text.
		tf = ((JSpinner.DefaultEditor)everySpinner.getEditor()).getTextField();
		tf.setEditable(true);
		tf.setBackground(Color.white);
		everySpinner.setMinimumSize(new Dimension(20, 25));

		everyPanel.add(everySpinner);
		everyPanel.add(Box.createHorizontalStrut(5));

		// Without seconds here, setPeriod(CaSchedule) may insert SECONDS at index 0 later.
		if (bSec) periodComboBox.addItem(SECONDS);

		periodComboBox.addItem(MINUTES);
		periodComboBox.addItem(HOURS);
		periodComboBox.addItem(DAYS);
		periodComboBox.addItem(WEEKS);
		periodComboBox.addItem(MONTHS);
		periodComboBox.addItem(YEARS);
		periodComboBox.setSelectedItem(DAYS);

		everyPanel.add(periodComboBox);

		this.setLayout(new BorderLayout());
		this.add(everyPanel, BorderLayout.WEST);

	}

	/**
	 * Shows an error dialog and moves focus back to the field when the text fails
	 * Utility.numberCheck, then returns false; returns true otherwise.
	 */
	public boolean numberCheck(){
		if (!Utility.numberCheck(tf.getText())) {
			JOptionPane.showMessageDialog(
					com.telrator.ui.modeler.utility.UserPreference.getCsModelerFrame(),
					com.telrator.ui.modeler.utility.Utility.getResourceString("joinPropertiesDlg.numberError"),
					com.telrator.ui.modeler.utility.Utility.getResourceString("general.error"),
					JOptionPane.ERROR_MESSAGE);
			tf.requestFocus();
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Detaches the same four listeners as removeListeners.
	 */
	public void dispose(){
		tf.getDocument().removeDocumentListener(periodDocumentListener);
		everySpinner.removeChangeListener(periodChangeListener);
		getPeriodCombo().removeActionListener(comboActionListener);
		getTextField().removeActionListener(textActionListener);
	}

	/**
	 * Pair each call with removeListeners, dispose or stopEditing; a second call without a removal
	 * registers the listeners again, so each change would notify twice.
	 */
	public void initListeners(){
		tf.getDocument().addDocumentListener(periodDocumentListener);
		everySpinner.addChangeListener(periodChangeListener);
		getPeriodCombo().addActionListener(comboActionListener);
		getTextField().addActionListener(textActionListener);
	}

	public void removeListeners(){
		tf.getDocument().removeDocumentListener(periodDocumentListener);
		everySpinner.removeChangeListener(periodChangeListener);
		getPeriodCombo().removeActionListener(comboActionListener);
		getTextField().removeActionListener(textActionListener);
	}

	/**
	 * Only the three child controls change state; JPanel's own setEnabled is not called.
	 */
	public void setEnabled(boolean val){
		tf.setEnabled(val);
		everySpinner.setEnabled(val);
		periodComboBox.setEnabled(val);
	}

	public JComboBox getPeriodCombo(){
		return periodComboBox;
	}

	public JTextField getTextField(){
		return tf;
	}

	/**
	 * The bVal passed on is whatever the listener supplies, always true in this class.
	 */
	private void setModified(boolean bVal){
		if (bLoading) return;
		if (parent instanceof com.telrator.ui.common.editor.CsView)
			((com.telrator.ui.common.editor.CsView)parent).setModified(bVal);
		else if (parent instanceof com.telrator.ui.modeler.editor.NamespaceEditor)
			((com.telrator.ui.modeler.editor.NamespaceEditor)parent).setModified(bVal);
	}

	/**
	 * Listeners are removed first so the commit does not mark the parent modified. If the text
	 * cannot be committed, an error dialog is shown and AbortActionException stops the caller's
	 * action, with the listeners still detached.
	 */
	public void stopEditing(){
		removeListeners();
		try {
			everySpinner.commitEdit();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, com.telrator.ui.modeler.utility.Utility.getResourceString("csPeriodPanel.periodFormatError"), com.telrator.ui.modeler.utility.Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			throw new AbortActionException();
		}
	}

	/**
	 * Multiplies the committed spinner value by the seconds in the unit, counting a month as 30
	 * days and a year as 365. For example, 2 weeks gives 2 × 604,800 = 1,209,600. Products above
	 * 2,147,483,647 wrap in int, for instance 100 years.
	 */
	public int getInterval() {

		int value	= ((Number)everySpinner.getValue()).intValue();
		String selection	= (String)periodComboBox.getSelectedItem();

		// An unrecognised selection falls through to the last branch and returns the bare count.
		if (selection.equals(SECONDS)) {
			return value;
		} else if (selection.equals(MINUTES)) {
			return value*60;
		} else if (selection.equals(HOURS)) {
			return value*3600;
		} else if (selection.equals(DAYS)) {
			return value*60*60*24;
		} else if (selection.equals(WEEKS)) {
			return value*60*60*24*7;
		} else if (selection.equals(MONTHS)) {
			return value*60*60*24*30;
		} else if (selection.equals(YEARS)) {
			return value*60*60*24*365;
		} else {
			return value;
		}
	}

	/**
	 * Set the interval for the value passed in.
	 * @param interval
	 */
	public void setInterval(int interval, boolean allowLargeUnits) {

		// Chooses the largest unit that divides the interval exactly, testing years, months,
		// weeks, days, hours, minutes and then seconds. For example, 7,776,000 becomes 3 Months
		// rather than 90 Days, and 0 becomes 0 Years. Only the field text is set, so the spinner
		// value follows on commit. If the chosen unit is not in the combo, JComboBox keeps the
		// previous selection.
		if(allowLargeUnits) {
			if(interval%(60 * 60 * 24 * 365) == 0) {
				int num = interval/(60*60*24*365);
				periodComboBox.setSelectedItem(CsPeriodPanel.YEARS);
				tf.setText(new Integer(num).toString());
			} else if(interval%(60 * 60 * 24 * 30) == 0) {
				int num = interval/(60*60*24*30);
				periodComboBox.setSelectedItem(CsPeriodPanel.MONTHS);
				tf.setText(new Integer(num).toString());
			} else if(interval%(60 * 60 * 24 * 7) == 0) {
				int num = interval/(60*60*24*7);
				periodComboBox.setSelectedItem(CsPeriodPanel.WEEKS);
				tf.setText(new Integer(num).toString());
			} else if(interval%(60 * 60 * 24) == 0) {
				int num = interval/(60*60*24);
				periodComboBox.setSelectedItem(CsPeriodPanel.DAYS);
				tf.setText(new Integer(num).toString());
			} else if(interval%(60 * 60) == 0) {
				int num = interval/(60*60);
				periodComboBox.setSelectedItem(CsPeriodPanel.HOURS);
				tf.setText(new Integer(num).toString());
			} else if(interval%(60) == 0) {
				int num = interval/(60);
				periodComboBox.setSelectedItem(CsPeriodPanel.MINUTES);
				tf.setText(new Integer(num).toString());
			} else {
				int num = interval;
				periodComboBox.setSelectedItem(CsPeriodPanel.SECONDS);
				tf.setText(new Integer(num).toString());
			}
		} else {
			// Without large units only minutes or seconds are used: 120 gives 2 Minutes and 90
			// gives 90 Seconds.
			if(interval%(60) == 0) {
				int num = interval/(60);
				periodComboBox.setSelectedItem(CsPeriodPanel.MINUTES);
				tf.setText(new Integer(num).toString());
			} else {
				int num = interval;
				periodComboBox.setSelectedItem(CsPeriodPanel.SECONDS);
				tf.setText(new Integer(num).toString());
			}
		}
	}

	/**
	 * Affects only setModified; listeners stay attached and still fire.
	 */
	public void setLoading(boolean load){
		bLoading = load;
	}

	/**
	 * Maps the unit to fixed codes: Minutes 11 through Years 16, Seconds 17, and any other
	 * selection 0.
	 */
	public int getType(){
		String selection	= (String)periodComboBox.getSelectedItem();
		if (selection.equals(SECONDS)) {
			return 17;
		} else if (selection.equals(MINUTES)) {
			return 11;
		} else if (selection.equals(HOURS)) {
			return 12;
		} else if (selection.equals(DAYS)) {
			return 13;
		} else if (selection.equals(WEEKS)) {
			return 14;
		} else if (selection.equals(MONTHS)) {
			return 15;
		} else if (selection.equals(YEARS)) {
			return 16;
		} else {
			return 0;
		}
	}

	/**
	 * Reads the editor text rather than the committed value, so it sees uncommitted typing. It
	 * falls back to 1 when the text fails Utility.numberCheck.
	 */
	public int getCount(){

		String countText = ((JSpinner.DefaultEditor)everySpinner.getEditor()).getTextField().getText();
		if (Utility.numberCheck(countText)){
			return Integer.parseInt(countText);
		}
		return 1;
	}

	/**
	 * Sets only the text; the spinner value changes when the text is committed.
	 */
	public void setCount(int num){
		tf.setText(new Integer(num).toString());
	}

	/**
	 * Inverse of setPeriod(int): Minutes 0 through Years 5, and -1 for Seconds or an unrecognised
	 * selection.
	 */
	public int getPeriod(){
		String selection	= (String)periodComboBox.getSelectedItem();
		if (selection.equals(SECONDS)) {
			return -1;
		} else if (selection.equals(MINUTES)) {
			return 0;
		} else if (selection.equals(HOURS)) {
			return 1;
		} else if (selection.equals(DAYS)) {
			return 2;
		} else if (selection.equals(WEEKS)) {
			return 3;
		} else if (selection.equals(MONTHS)) {
			return 4;
		} else if (selection.equals(YEARS)) {
			return 5;
		} else {
			return -1;
		}
	}

    /**
     * Clears the interval first, so CALENDAR schedules keep 0 there. Seconds and minutes become an
     * INTERVAL in seconds, for example 5 Minutes gives 300. Hours and larger units set the count,
     * CALENDAR mode and the matching period. For any other selection, mode and count are left
     * unchanged.
     */
    public void getPeriod(CaSchedule caSchedule) {

        caSchedule.setInterval(0);

        if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.SECONDS)) {
            caSchedule.setMode(CaScheduleMode.INTERVAL);
            caSchedule.setInterval(this.getCount());
        } else if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.MINUTES)) {
            caSchedule.setMode(CaScheduleMode.INTERVAL);
            caSchedule.setInterval(this.getCount()*60);
        } else if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.HOURS)) {
            caSchedule.setCount(this.getCount());
            caSchedule.setMode(CaScheduleMode.CALENDAR);
  		      caSchedule.setPeriod(CaCalendarPeriod.HOUR);
          } else if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.DAYS)) {
            caSchedule.setCount(this.getCount());
            caSchedule.setMode(CaScheduleMode.CALENDAR);
              caSchedule.setPeriod(CaCalendarPeriod.DAY);
        } else if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.WEEKS)) {
            caSchedule.setCount(this.getCount());
            caSchedule.setMode(CaScheduleMode.CALENDAR);
              caSchedule.setPeriod(CaCalendarPeriod.WEEK);
        } else if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.MONTHS)) {
            caSchedule.setCount(this.getCount());
            caSchedule.setMode(CaScheduleMode.CALENDAR);
            caSchedule.setPeriod(CaCalendarPeriod.MONTH);
        } else if (periodComboBox.getSelectedItem().equals(CsPeriodPanel.YEARS)) {
            caSchedule.setCount(this.getCount());
            caSchedule.setMode(CaScheduleMode.CALENDAR);
            caSchedule.setPeriod(CaCalendarPeriod.YEAR);
        }
    }

	/**
	 * Values outside -1 to 5 leave the selection unchanged.
	 */
	public void setPeriod(int num){
		switch (num) {
		case -1 : periodComboBox.setSelectedItem(SECONDS);
		break;
		case 0 : periodComboBox.setSelectedItem(MINUTES);
			break;
		case 1 : periodComboBox.setSelectedItem(HOURS);
			break;
		case 2 : periodComboBox.setSelectedItem(DAYS);
			break;
		case 3 : periodComboBox.setSelectedItem(WEEKS);
			break;
		case 4 : periodComboBox.setSelectedItem(MONTHS);
			break;
		case 5 : periodComboBox.setSelectedItem(YEARS);
			break;
		}
	}

	/**
	 * INTERVAL schedules are shown in minutes when the seconds are a multiple of 60 and in seconds
	 * otherwise, e.g. 90 stays 90 seconds; a null interval throws.
	 */
	public void setPeriod( CaSchedule caSchedule ) {
	      // Schedules in any other mode change nothing.
	      if (caSchedule.getMode() == CaScheduleMode.INTERVAL){
	            // A panel built without SECONDS gets it for an interval that is not whole minutes.
	            if (caSchedule.getInterval().intValue() % 60 != 0 && ((DefaultComboBoxModel) periodComboBox.getModel()).getIndexOf(SECONDS) < 0)
	                periodComboBox.insertItemAt(SECONDS, 0);
	            this.setInterval(caSchedule.getInterval().intValue(), false);
	        } else if (caSchedule.getMode() == CaScheduleMode.CALENDAR){
	        	// The count is set before the unit. A calendar period not listed below leaves the
	        	// current unit selected, with the new count.
	        	this.setCount(caSchedule.getCount());
	        	if (caSchedule.getPeriod() == CaCalendarPeriod.HOUR)
	                this.periodComboBox.setSelectedItem(CsPeriodPanel.HOURS);
	        	else if (caSchedule.getPeriod() == CaCalendarPeriod.DAY)
	                this.periodComboBox.setSelectedItem(CsPeriodPanel.DAYS);
	        	else if (caSchedule.getPeriod() == CaCalendarPeriod.WEEK)
	                this.periodComboBox.setSelectedItem(CsPeriodPanel.WEEKS);
	        	else if (caSchedule.getPeriod() == CaCalendarPeriod.MONTH)
	                this.periodComboBox.setSelectedItem(CsPeriodPanel.MONTHS);
	        	else if (caSchedule.getPeriod() == CaCalendarPeriod.YEAR)
	                this.periodComboBox.setSelectedItem(CsPeriodPanel.YEARS);
	        }
	    }
}
