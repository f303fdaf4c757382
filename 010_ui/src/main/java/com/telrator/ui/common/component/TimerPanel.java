/*
 * Shows a start date and time as hour, minute, am/pm, month, day and year controls, and converts
 * them to and from epoch milliseconds. The constructor fills the controls from the current local
 * time. displayTimerSpec and displayCalendar later load a given instant, and getTimeInMillis or
 * the getters read the user's choice back, turning the 12-hour display into a 24-hour hour. Each
 * spinner reports to stateChanged, which keeps the day within the chosen month's length and then
 * notifies the registered ActionListeners through fireActionPerformed.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.webapi.TimerSpec;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The panel registers itself as the ChangeListener of all five spinners, so every spinner edit
 * passes through stateChanged.
 */
public class TimerPanel extends JPanel implements ChangeListener{

	/**
	 * Holds two localized strings, am first and then pm. Readers compare the selected item with
	 * the pm string and treat anything else as am.
	 */
	private JComboBox   ampmCombo = new JComboBox();
	private JSpinner    hourSpinner;
	private JSpinner    minuteSpinner;
	private JSpinner    monthSpinner;
	private JSpinner    daySpinner;
	private JSpinner    yearSpinner;

	/**
	 * Holds only ActionListener entries, added through addActionListener and walked by
	 * fireActionPerformed.
	 */
	protected EventListenerList listenerList = new EventListenerList();

	/**
	 * This panel displays the start time (for a timer specification)
	 * It is designed so other objects can be notified/updated when the time is changed
	 * by the user within this frame
	 */
	public TimerPanel() {
		super();
		// Calls the private no-argument overload that builds the controls. It is separate from
		// Container.setLayout(LayoutManager), which that method calls later.
		setLayout();
	}

	private void setLayout(){

		int min = 1;
		int max = 12;
		int step = 1;

		// A calendar in the default time zone set to now, so every control starts at the current
		// local date and time.
		Calendar cal = new GregorianCalendar();

		// Calendar.HOUR runs 0 to 11, so at noon or midnight the value 0 is shown as 12 to fit the
		// 1 to 12 model.
		int initValue = cal.get(Calendar.HOUR);

		if (initValue < 1){
			initValue = max;
		}
		else if (initValue > 12){
			initValue = max;
		}

		SpinnerModel model = new SpinnerNumberModel(initValue, min, max, step);
		hourSpinner = new JSpinner(model);
		// The text field of the default spinner editor is made editable with a white background,
		// so the user can type values as well as step them.
		JFormattedTextField tf = ((JSpinner.DefaultEditor)hourSpinner.getEditor()).getTextField();
		tf.setEditable(true);
		tf.setBackground(Color.white);
		hourSpinner.addChangeListener(this);

		min  = 0;
		max  = 59;
		initValue = cal.get(Calendar.MINUTE);

		if (initValue < 0){
			initValue = 0;
		}
		else if (initValue > 59){
			initValue = max;
		}

		model = new SpinnerNumberModel(initValue, min, max, step);
		minuteSpinner = new JSpinner(model);
		tf = ((JSpinner.DefaultEditor)minuteSpinner.getEditor()).getTextField();
		tf.setEditable(true);
		tf.setBackground(Color.white);
		minuteSpinner.addChangeListener(this);

		ampmCombo.addItem(Utility.getResourceString("timerPanel.am"));
		ampmCombo.addItem(Utility.getResourceString("timerPanel.pm"));
		ampmCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));

		int ampm = cal.get(Calendar.AM_PM);
		if (ampm == Calendar.AM) {
			ampmCombo.setSelectedItem(Utility.getResourceString("timerPanel.am"));
		}
		else {
			ampmCombo.setSelectedItem(Utility.getResourceString("timerPanel.pm"));
		}

		min = 1;
		max = 12;
		// Calendar.MONTH is zero-based, so January (0) is shown as 1.
		initValue = cal.get(Calendar.MONTH)+1;

		if (initValue < 1){
			initValue = 1;
		}
		else if (initValue > 12){
			initValue = max;
		}

		model = new SpinnerNumberModel(initValue, min, max, step);
		monthSpinner = new JSpinner(model);
		monthSpinner.addChangeListener(this);
		tf = ((JSpinner.DefaultEditor)monthSpinner.getEditor()).getTextField();
		tf.setEditable(true);
		tf.setBackground(Color.white);

		min = 1;
		max =31;
		initValue = cal.get(Calendar.DAY_OF_MONTH);

		if (initValue < min){
			initValue = 1;
		}
		else if (initValue > 31){
			initValue = max;
		}

		model = new SpinnerNumberModel(initValue, min, max, step);
		daySpinner = new JSpinner(model);
		daySpinner.addChangeListener(this);
		tf = ((JSpinner.DefaultEditor)daySpinner.getEditor()).getTextField();
		tf.setEditable(true);
		tf.setBackground(Color.white);

		min = 1902;
		max =2102;
		initValue = cal.get(Calendar.YEAR);

		if (initValue < 2002){
			initValue = 2002;
		}
		else if (initValue > 2102){
			initValue = max;
		}

		model = new SpinnerNumberModel(initValue, min, max, step);
		yearSpinner = new JSpinner(model);
		yearSpinner.addChangeListener(this);
		// The editor is replaced before its text field is fetched, so the styling below applies to
		// the new editor. The pattern "0000" shows the year as four digits without a grouping
		// separator.
		yearSpinner.setEditor(new JSpinner.NumberEditor(yearSpinner,"0000"));
		tf = ((JSpinner.DefaultEditor)yearSpinner.getEditor()).getTextField();
		tf.setEditable(true);
		tf.setBackground(Color.white);

		// Row 0 holds the time controls, row 1 is a 6-pixel vertical gap, and row 2 holds the date
		// controls. Trailing glue takes the spare width and height.
		setLayout(new GBLayout());
		setBorder(new TitledBorder(Utility.getResourceString("timerPanel.startingAt")));
		add(new JLabel(Utility.getResourceString("timerPanel.time"),JLabel.RIGHT), "x=0,y=0,ir=15");
		add(new JLabel(Utility.getResourceString("timerPanel.hour"),JLabel.RIGHT), "x=1,y=0,anchor=e");
		add(hourSpinner, "x=2,y=0,ir=10,anchor=e");
		add(new JLabel(Utility.getResourceString("timerPanel.minute"),JLabel.RIGHT), "x=3,y=0,anchor=e");
		add(minuteSpinner, "x=4,y=0,ir=10,anchor=e");
		add(Box.createHorizontalGlue(),"x=5,y=0,anchor=e");
		add(ampmCombo, "x=6,y=0,ir=10,anchor=e,fill=both");

		add(Box.createVerticalStrut(6),"x=0,y=1,fill=both");

		add(new JLabel(Utility.getResourceString("timerPanel.date")), "x=0,y=2,ir=15");
		add(new JLabel(Utility.getResourceString("timerPanel.month"),JLabel.RIGHT), "x=1,y=2,anchor=e");
		add(monthSpinner, "x=2,y=2,ir=10,anchor=e");
		add(new JLabel(Utility.getResourceString("timerPanel.day"),JLabel.RIGHT), "x=3,y=2,anchor=e");
		add(daySpinner, "x=4,y=2,ir=10,anchor=e");
		add(new JLabel(Utility.getResourceString("timerPanel.year"),JLabel.RIGHT), "x=5,y=2,anchor=e");
		add(yearSpinner, "x=6,y=2,ir=10,anchor=e");

		add(Box.createHorizontalGlue(), "x=7,y=2,wx=1,fill=both");

		add(Box.createVerticalGlue(), "x=0,y=3,wy=1,fill=both");
	}

	/**
	 * Updates the spinner components to reflect to passed in spec.
	 */
	public void displayTimerSpec(TimerSpec timerSpec) {
		Calendar cal = new GregorianCalendar();
		// The spec's start time is read as epoch milliseconds and expressed in a calendar of the
		// default zone.
		cal.setTimeInMillis(timerSpec.getStartTime());
		displayCalendar(cal);
	}

	/**
	 * Updates the spinner components to reflect to passed in calendar.
	 */
	public void displayCalendar(Calendar cal) {
		// This changes the caller's Calendar, so all fields below are read in local time whatever
		// zone was passed in.
		cal.setTimeZone(TimeZone.getDefault());
		int ampm = cal.get(Calendar.AM_PM);

		if (ampm == Calendar.AM) {
			ampmCombo.setSelectedItem(Utility.getResourceString("timerPanel.am"));
		}
		else {
			ampmCombo.setSelectedItem(Utility.getResourceString("timerPanel.pm"));
		}

		ampmCombo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"), 0, Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});

		// Same 0-to-12 mapping as in setLayout. For example, 00:30 shows as 12:30 AM.
		int hour = cal.get(Calendar.HOUR);

		if (hour == 0){
			hour = 12;
		}

		// Each setValue triggers stateChanged. The day is set last so that the earlier month and
		// year changes cannot leave it clamped. For example, loading 29 Feb 2024 over 31 Mar 2023:
		// the month becomes 2 and the day resets to 1 (2023 has 28 days), the year becomes 2024,
		// and then the day is set to 29, which is valid.
		hourSpinner.setValue(new Integer(hour));
		minuteSpinner.setValue(new Integer(cal.get(Calendar.MINUTE)));
		monthSpinner.setValue(new Integer(cal.get(Calendar.MONTH)+1));
		yearSpinner.setValue(new Integer(cal.get(Calendar.YEAR)));
		daySpinner.setValue(new Integer(cal.get(Calendar.DAY_OF_MONTH)));
	}

 /**
  * Enables or disables the panel components.
  *
  * @param bVal set to true to enable the panel items, false to disable them for viewing
  */
	public void enablePanel(boolean bVal){
		hourSpinner.setEnabled(bVal);
		minuteSpinner.setEnabled(bVal);
		ampmCombo.setEnabled(bVal);
		monthSpinner.setEnabled(bVal);
		daySpinner.setEnabled(bVal);
		yearSpinner.setEnabled(bVal);
	}

	/**
	 * Gets the selected year
	 * @return the year selected in the spinner
	 */
	public int getYear(){
		// The SpinnerNumberModel was built from ints, so its value is an Integer and unboxes
		// directly.
		return (Integer)yearSpinner.getValue();
	}

	/**
	 * Gets the selected month
	 * @return the month selected in the spinner
	 */
	public int getMonth(){
		return (Integer)monthSpinner.getValue();
	}

	/**
	 * Gets the selected day
	 * @return the day selected in the spinner
	 */
	public int getDay(){
		return (Integer)daySpinner.getValue();
	}

	/**
	 * Gets the selected hour
	 * @return the selected hour on a 24-hour clock
	 */
	public int getHour(){
		// Converts the 12-hour display to 0 to 23. For example, 12 PM gives 12, 3 PM gives 15, 12
		// AM gives 0 and 7 AM stays 7.
		int hour = (Integer)hourSpinner.getValue();

		String val = (String)ampmCombo.getSelectedItem();

		 if (val.trim().equalsIgnoreCase(Utility.getResourceString("timerPanel.pm"))){ //$NON-NLS-1$
			if (hour != 12)
				hour += 12;
		}
		// 12 AM is hour 0
		else if (hour == 12)
			hour = 0;

		return hour;
	}

	/**
	 * Gets the selected minute
	 * @return the minute selected in the spinner
	 */
	public int getMinute(){
		return (Integer)minuteSpinner.getValue();
	}

	/**
	 * This formats and returns the time in millis (used for a new timerSpec object)
	 */
	public long getTimeInMillis(){
		Calendar cal = new GregorianCalendar();
		// Clearing first leaves seconds and milliseconds at zero, so the result is on a whole
		// minute.
		cal.clear();

		int hour;

		Integer iHour = (Integer)hourSpinner.getValue();

		hour = iHour.intValue();

		String val = (String)ampmCombo.getSelectedItem();

		 if (val.trim().equalsIgnoreCase(Utility.getResourceString("timerPanel.pm"))){ //$NON-NLS-1$
			if (hour != 12)
				hour += 12;
		}
		// 12 AM is hour 0
		else if (hour == 12)
			hour = 0;

		// The month is reduced by 1 because Calendar months are zero-based. The hour uses the same
		// 24-hour conversion as getHour.
		cal.set(((Integer)yearSpinner.getValue()).intValue(), ((Integer)monthSpinner.getValue()).intValue()-1,
				((Integer)daySpinner.getValue()).intValue(), hour,
				((Integer)minuteSpinner.getValue()).intValue(), 0);

		Calendar testCal = new GregorianCalendar();
		testCal.setTimeInMillis(cal.getTimeInMillis());

		// The fields are interpreted in the default time zone of the GregorianCalendar.
		return cal.getTimeInMillis();
	}


	//******************************************************
	//*	Add an action listener to the panel
	//******************************************************

	 public void addActionListener(ActionListener l) {
	     // The same listener added twice is stored twice and so notified twice.
	     listenerList.add(ActionListener.class, l);
	 }


	 public void removeActionListener(ActionListener l) {
	     listenerList.remove(ActionListener.class, l);
	 }


	 public ActionListener[] getActionListeners() {
	     return listenerList.getListeners(ActionListener.class);
	 }


	 protected void fireActionPerformed(ActionEvent event){
    	Object[] listeners = listenerList.getListenerList();

         // EventListenerList stores class and listener pairs in one array, so the loop steps by
         // two from the end. As a result, the listener added last is notified first.
         for (int i = listeners.length-2; i>=0; i-=2) {
             if (listeners[i]==ActionListener.class) {
                 ((ActionListener)listeners[i+1]).actionPerformed(event);
             }
         }
     }

	 public void stateChanged(ChangeEvent e) {

		 // Hour and minute changes skip the day check but still reach the notification below.
		 if (e.getSource() == monthSpinner || e.getSource() == yearSpinner || e.getSource() == daySpinner){
			 // Changes to the day spinner itself are checked here too, so the day cannot exceed
			 // the length of the month.
			 int day = (Integer)daySpinner.getValue();
			 int month = (Integer)monthSpinner.getValue();
			 // This starts at 31. Every month from 1 to 12 has its own case, so the default stays
			 // only for values the model does not allow.
			 int max = 31;

			 switch (month) {
			 case 1:
				 max = 31;
				 break;

			 //February is the exception, need to figure out leap years
			 case 2:
				 // Gregorian leap rule. For example, 2023 gives 28, 2024 gives 29, 1900 gives 28
				 // (a century) and 2000 gives 29 (divisible by 400).
				 int year = (Integer)yearSpinner.getValue();

				//not divisible by 4 is a regular year
				if(year % 4 != 0){
					max = 28;
				}
				//divisible by 400 is a leap year
				else if (year % 400 == 0){
					max = 29;
				}
				//divisible by 4 and 100 is regular year
				else if (year % 100 == 0){
					max = 28;
				}
				//divisible by 4, but not by 100 is a leapyear
				else {
					max = 29;
				}
				break;

			case 3:
				max = 31;
				break;
			case 4:
				max = 30;
				break;
			case 5:
				max = 31;
				break;
			case 6:
				max = 30;
				break;
			case 7:
				max = 31;
				break;
			case 8:
				max = 31;
				break;
			case 9:
				max = 30;
				break;
			case 10:
				max = 31;
				break;
			case 11:
				max = 30;
				break;
			case 12:
				max = 31;
				break;
			 }

			 // An out-of-range day resets to 1, not to the month's last day. For example, 31
			 // January changed to April (30 days) becomes 1 April.
			 if (day < 1 || day > max) {
				 day = 1;
				 // This setValue runs stateChanged again from daySpinner. That pass finds day 1
				 // valid, so listeners receive one event from the nested call and one from this
				 // call.
				 daySpinner.setValue(new Integer(day));
			 }

			 validate();
		 }

		 // The event's source is a resource string, not the panel, so listeners cannot use
		 // getSource to find this component.
		 fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"), 0, Utility.getResourceString("timerPanel.timeUpdated")));
	 }

	 /**
	  * Used for the am/pm combo so its list cells follow the given alignment instead of the
	  * default.
	  */
	 class AlignedListCellRenderer extends DefaultListCellRenderer {

		 private int align;


		 public AlignedListCellRenderer(int align) {
			 this.align = align;
		 }


		 public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			 JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			 // The superclass returns the same reused label for every cell, so the alignment is
			 // set on each call.
			 lbl.setHorizontalAlignment(align);
			 return lbl;
		 }
	 }
}
