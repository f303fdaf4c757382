/*
 * Shows a date and time as editable combo boxes for year, month, day, 12-hour hour, minute, second
 * and AM/PM, and turns the selection back into a Calendar. The displayTime and displayDateOnly
 * methods push a Calendar into the combos, while getTimeInCalendar reads them back. The loadDay
 * method rebuilds the day list whenever month or year changes, so its length matches the month.
 * User edits reach the parent editor's modified flag through the listeners that initListener
 * attaches, unless setLoading(true) is in effect. The popup date chooser is seeded from the
 * current entry and writes only the date part back.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.webapi.TimerSpec;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CsDateTimeEntry extends JPanel {
    private JComboBox monthCombo = new JComboBox();
    private JComboBox dayCombo = new JComboBox();
    private JComboBox yearCombo = new JComboBox();
    private JComboBox hourCombo = new JComboBox();
    private JComboBox minuteCombo = new JComboBox();
    private JComboBox secondCombo = new JComboBox();
    private JComboBox ampmCombo = new JComboBox();
    private CsDateChooser dateChooser = new CsDateChooser();
    /**
     * The calendar popup shows dateChooser; the clock popup holds only an empty panel.
     */
    private CsPopupButton calendarButton = new CsPopupButton(dateChooser, IconUtil.getIcon("common/type/date.png"));
    private CsPopupButton clockButton = new CsPopupButton(new JPanel(), IconUtil.getIcon("common/type/time.png"));
    private JComponent extra;
    /**
     * Receives the dirty flag; only CsView and NamespaceEditor parents are notified, and any other
     * type is ignored.
     */
    private JComponent parent;
    
    private TimerSpec timerSpec = null;

    /**
     * While true, setModified does nothing, so programmatic updates do not mark the parent dirty.
     */
    private boolean bLoading = false;

    /**
     * When creating the CsDateTimeEntry you must specify the parent (instance of Container).
     * This parent is used to set the modified (dirty) flag when the panel data has changed.
     * 
     * @param par
     * @param ext
     */
    public CsDateTimeEntry(JComponent par, JComponent ext) {

        // Listeners are not attached here, so filling the combos below fires no modification;
        // callers attach them with initListener.
        parent = par;
        extra = ext;

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        clockButton.setMaximumSize(new Dimension(3, 25));
        // The private setLayout() replaces the BoxLayout above with a GridBagLayout and fills the
        // fixed item lists.
        setLayout();

        // The cast picks the Calendar overload, because a bare null would match both displayTime
        // methods; a null Calendar shows the current time.
        displayTime((Calendar)null);
    }

    @Override
	public void setEnabled(boolean val) {
        ampmCombo.setEnabled(val);
        dayCombo.setEnabled(val);
        monthCombo.setEnabled(val);
        yearCombo.setEnabled(val);
        hourCombo.setEnabled(val);
        minuteCombo.setEnabled(val);
        secondCombo.setEnabled(val);
        clockButton.setEnabled(val);
        calendarButton.setEnabled(val);
    }

    /**
     * Checks the editable combos in the order month, day, year, hour, minute, second. On the first
     * value Utility.numberCheck rejects, it shows an error dialog, moves focus to that combo and
     * returns false. Call it before getTimeInCalendar, which parses every combo with
     * Integer.parseInt and would throw on typed text.
     */
    public boolean numberCheck() {
        if (!Utility.numberCheck(monthCombo.getSelectedItem())) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("joinPropertiesDlg.numberError"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            monthCombo.requestFocus();
            return false;
        }
        if (!Utility.numberCheck(dayCombo.getSelectedItem())) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("joinPropertiesDlg.numberError"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            dayCombo.requestFocus();
            return false;
        }
        if (!Utility.numberCheck(yearCombo.getSelectedItem())) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("joinPropertiesDlg.numberError"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            yearCombo.requestFocus();
            return false;
        }
        if (!Utility.numberCheck(hourCombo.getSelectedItem())) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("joinPropertiesDlg.numberError"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            hourCombo.requestFocus();
            return false;
        }
        if (!Utility.numberCheck(minuteCombo.getSelectedItem())) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("joinPropertiesDlg.numberError"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            minuteCombo.requestFocus();
            return false;
        }
        if (!Utility.numberCheck(secondCombo.getSelectedItem())) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("joinPropertiesDlg.numberError"),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
            secondCombo.requestFocus();
            return false;
        }
        return true;
    }
    
    /**
     * Forwards the flag only when not loading and only to the two known parent types.
     */
    private void setModified(boolean bVal) {
        if (bLoading) {
            return;
        }
        if (parent instanceof CsView) {
            ((CsView)parent).setModified(bVal);
        } else if (parent instanceof NamespaceEditor) {
            ((NamespaceEditor)parent).setModified(bVal);
        }
    }

    private void setLayout() {

        // Months are listed as 1..12, so a month's selected index is its number minus one, which
        // matches Calendar.MONTH in displayTime.
        for (int oo = 1; oo <= 12; oo++) {
            monthCombo.addItem(String.valueOf(oo));
        }

        ampmCombo.addItem(Utility.getResourceString("timerPanel.am"));
        ampmCombo.addItem(Utility.getResourceString("timerPanel.pm"));

        // Hours run 1..12, so index 0 is "1" and index 11 is "12"; displayTime maps Calendar.HOUR
        // 0 to index 11.
        for (int hh = 1; hh <= 12; hh++) {
            hourCombo.addItem(String.valueOf(hh));
        }

        // Zero padding makes the item at index n read as minute n, so displayTime can select by
        // index.
        for (int mm = 0; mm <= 59; mm++) {
            minuteCombo.addItem(((mm < 10) ? "0" : "") + String.valueOf(mm));
        }

        for (int ss = 0; ss <= 59; ss++) {
            secondCombo.addItem(((ss < 10) ? "0" : "") + String.valueOf(ss));
        }

        // Day and year lists are not filled here; loadDay and displayTime add them. The AM/PM
        // combo stays non-editable, so numberCheck skips it.
        dayCombo.setEditable(true);
        monthCombo.setEditable(true);
        yearCombo.setEditable(true);
        hourCombo.setEditable(true);
        minuteCombo.setEditable(true);
        secondCombo.setEditable(true);
        dayCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        monthCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        yearCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        hourCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        minuteCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        secondCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

        dayCombo.setPreferredSize(new Dimension(46, 25));
        monthCombo.setPreferredSize(new Dimension(45, 25));
        yearCombo.setPreferredSize(new Dimension(60, 25));
        hourCombo.setPreferredSize(new Dimension(45, 25));
        minuteCombo.setPreferredSize(new Dimension(45, 25));
        secondCombo.setPreferredSize(new Dimension(45, 25));

        ampmCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        dayCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        monthCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        yearCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        hourCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        minuteCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        secondCombo.setRenderer(new AlignedListCellRenderer(DefaultListCellRenderer.RIGHT));
        
        // Row 0 holds the unit labels and row 1 the matching combos in the same columns (year 1,
        // month 3, day 5, hour 9, minute 11, second 13). Separators, the calendar button, the "at"
        // label and AM/PM fill the columns between them, and the optional extra component takes
        // column 0 of row 1.
        setLayout(new GridBagLayout());
        if (extra != null) {
            add(extra, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=0,wx=1"));
        }
        add(new JLabel(Utility.getResourceString("com.telrator.ui.common.component.csDateTimeEntry.year")), Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=2,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(Utility.getResourceString("com.telrator.ui.common.component.csDateTimeEntry.month")), Utility.gbc("y=0,x=3,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=4,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(Utility.getResourceString("com.telrator.ui.common.component.csDateTimeEntry.day")), Utility.gbc("y=0,x=5,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=6,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=7,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=8,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(Utility.getResourceString("com.telrator.ui.common.component.csDateTimeEntry.hour")), Utility.gbc("y=0,x=9,fill=both,anchor=w,insets=2,wx=1,wy=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=10,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(Utility.getResourceString("com.telrator.ui.common.component.csDateTimeEntry.minute")), Utility.gbc("y=0,x=11,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=12,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(Utility.getResourceString("com.telrator.ui.common.component.csDateTimeEntry.second")), Utility.gbc("y=0,x=13,fill=h,anchor=w,insets=2,wx=1"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=14,fill=h,anchor=w,insets=2,wx=1"));
        add(yearCombo, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel("/"), Utility.gbc("y=1,x=2,fill=h,anchor=w,insets=2,wx=1"));
        add(monthCombo, Utility.gbc("y=1,x=3,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel("/"), Utility.gbc("y=1,x=4,fill=h,anchor=w,insets=2,wx=1"));
        add(dayCombo, Utility.gbc("y=1,x=5,fill=h,anchor=w,insets=2,wx=1"));
        add(calendarButton, Utility.gbc("y=1,x=6,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(Utility.getResourceString("csCacheView.at")), Utility.gbc("y=1,x=7,fill=h,anchor=w,insets=2,wx=1"));
        add(ampmCombo, Utility.gbc("y=1,x=8,fill=h,anchor=w,insets=2,wx=1"));
        add(hourCombo, Utility.gbc("y=1,x=9,fill=h,anchor=w,insets=2,wx=1,wy=1"));
        add(new JLabel(":"), Utility.gbc("y=1,x=10,fill=h,anchor=w,insets=2,wx=1"));
        add(minuteCombo, Utility.gbc("y=1,x=11,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(":"), Utility.gbc("y=1,x=12,fill=h,anchor=w,insets=2,wx=1"));
        add(secondCombo, Utility.gbc("y=1,x=13,fill=h,anchor=w,insets=2,wx=1"));
        add(new JLabel(" "), Utility.gbc("y=1,x=14,fill=h,anchor=w,insets=2,wx=1"));

    }

    /**
     * Detaches exactly the listeners initListener attached; the year combo uses its own listener.
     */
    public void removeListeners() {
        monthCombo.removeActionListener(modActionListener);
        yearCombo.removeActionListener(yearActionListener);
        dayCombo.removeActionListener(modActionListener);
        hourCombo.removeActionListener(modActionListener);
        minuteCombo.removeActionListener(modActionListener);
        secondCombo.removeActionListener(modActionListener);
        ampmCombo.removeActionListener(modActionListener);
        dateChooser.removeActionListener(dateActionListener);
        calendarButton.removeActionListener(calendarActionListener);
    }

    /**
     * Generic Action Listener
     */
    private ActionListener modActionListener = new ActionListener() {
        @Override
		public void actionPerformed(ActionEvent ae) {
            // Marks the parent dirty, then rebuilds the day list so a month change adjusts the
            // number of days.
            setModified(true);
            loadDay();
        }
    };

    private ActionListener calendarActionListener = new ActionListener() {
        @Override
		public void actionPerformed(ActionEvent e) {
            // Seeds the chooser with the entry's current value before the popup opens.
            dateChooser.setCalendar(getTimeInCalendar());
        }
    };

    private ActionListener dateActionListener = new ActionListener() {
        @Override
		public void actionPerformed(ActionEvent e) {
            // Copies only year, month and day back from the chooser; the hour, minute and second
            // stay as they are.
            displayDateOnly(dateChooser.getCalendar());
            setModified(true);
        }
    };
    
    private ActionListener yearActionListener = new ActionListener() {
        @Override
		public void actionPerformed(ActionEvent ae) {
            // Month and year are both validated first because loadDay parses both with
            // Integer.parseInt. A rejected value shows the error and throws AbortActionException,
            // so neither loadDay nor setModified runs.
            if (!Utility.numberCheck(monthCombo.getSelectedItem())) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("joinPropertiesDlg.numberError"),
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
                throw new AbortActionException();
            } else if (!Utility.numberCheck(yearCombo.getSelectedItem())) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("joinPropertiesDlg.numberError"),
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
                throw new AbortActionException();
            }
            // February's length depends on the year, so a year change rebuilds the day list.
            loadDay();
            setModified(true);
        }
    };
    
    /**
     * Call after the initial display, and pair with removeListeners; calling it twice registers
     * each listener twice.
     */
    public void initListener() {
        monthCombo.addActionListener(modActionListener);
        dayCombo.addActionListener(modActionListener);
        yearCombo.addActionListener(yearActionListener);
        hourCombo.addActionListener(modActionListener);
        minuteCombo.addActionListener(modActionListener);
        secondCombo.addActionListener(modActionListener);
        ampmCombo.addActionListener(modActionListener);
        dateChooser.addActionListener(dateActionListener);
        calendarButton.addActionListener(calendarActionListener);
    }

    private void loadDay() {
        // A month outside 1..12 (for example a typed 13) matches no case and keeps 31 days;
        // non-numeric text throws NumberFormatException from parseInt.
        int max = 31;

        switch (Integer.parseInt((String) monthCombo.getSelectedItem())) {
        case 1: // Jan
            max = 31;
            break;
        case 2: // Feb
            int year = Integer.parseInt((String) yearCombo.getSelectedItem());

            // A leap year is divisible by 4, and by 400 when divisible by 100: 2024 gives 29, 2000
            // gives 29, 1900 gives 28, 2023 gives 28.
            if ((year % 4) != 0) {
                max = 28;
            } else {
                if ((year % 400) == 0) {
                    max = 29;
                } else if ((year % 100) == 0) {
                    max = 28;
                } else {
                    max = 29;
                }
            }
            break;
        case 3: // Mar
            max = 31;
            break;
        case 4: // April
            max = 30;
            break;
        case 5: // May
            max = 31;
            break;
        case 6: // June
            max = 30;
            break;
        case 7: // July
            max = 31;
            break;
        case 8: // Aug
            max = 31;
            break;
        case 9: // Sept
            max = 30;
            break;
        case 10: // Oct
            max = 31;
            break;
        case 11: // Nov
            max = 30;
            break;
        case 12: // Dec
            max = 31;
            break;
        }

        // The old selection is kept by index, so day 15 stays 15. If day 31 (index 30) meets a
        // 30-day month, the index is out of range and is not restored; the default combo model
        // then keeps the first added item, "1", selected.
        int dayAt = dayCombo.getSelectedIndex();
        dayCombo.removeAllItems();
        for (int dd = 1; dd <= max; dd++) {
            dayCombo.addItem(String.valueOf(dd));
        }

        if (dayAt > -1 && dayAt < dayCombo.getItemCount()) {
            dayCombo.setSelectedIndex(dayAt);
        }
    }

    /**
     * A null spec shows the current time; otherwise the spec's start time in milliseconds is
     * shown.
     */
    public void displayTime(TimerSpec timerSpec) {
        Calendar cal = Calendar.getInstance();
        if (timerSpec != null) {
            cal.setTimeInMillis(timerSpec.getStartTime());
        }
        displayTime(cal);
    }
    
    public void displayTime(Calendar cal) {

        if (cal == null) {
            cal = new GregorianCalendar();
        }

        // Copying into a fresh default-zone Calendar leaves the caller's object unchanged and
        // reads the fields in the default time zone.
        Calendar tmp = cal;
        cal = Calendar.getInstance();
        cal.setTimeInMillis(tmp.getTimeInMillis());

        // Each call appends eleven years without clearing the list: for a calendar in 2030, these
        // are 2030 through 2040.
        for (int yy = cal.get(Calendar.YEAR); yy <= (cal.get(Calendar.YEAR) + 10); yy++) {
            yearCombo.addItem(String.valueOf(yy));
        }

        int hour;

        // Year and month are set before loadDay because February's length depends on both. The day
        // is selected after loadDay, so the matching item already exists.
        yearCombo.setSelectedItem(String.valueOf(cal.get(Calendar.YEAR)));
        monthCombo.setSelectedIndex(cal.get(Calendar.MONTH));
        loadDay();
        dayCombo.setSelectedItem(String.valueOf(cal.get(Calendar.DATE)));

        hour = cal.get(Calendar.HOUR);
        int am_pm = cal.get(Calendar.AM_PM);

        switch (am_pm) {
        case Calendar.AM:
            ampmCombo.setSelectedItem(Utility.getResourceString("timerPanel.am"));
            break;
        case Calendar.PM:
        default:
            ampmCombo.setSelectedItem(Utility.getResourceString("timerPanel.pm"));
            break;
        }

        // Calendar.HOUR runs 0..11: 0 (midnight or noon) selects "12" at index 11, and 3 selects
        // index 2, "3".
        hourCombo.setSelectedIndex((hour == 0) ? 11 : hour - 1);
        // Minute and second lists start at "00", so the Calendar value is the index.
        minuteCombo.setSelectedIndex(cal.get(Calendar.MINUTE));
        secondCombo.setSelectedIndex(cal.get(Calendar.SECOND));
    }

    /**
     * Same date steps as displayTime; the hour, minute, second and AM/PM combos are left
     * untouched.
     */
    public void displayDateOnly(Calendar cal) {

        if (cal == null) {
            cal = new GregorianCalendar();
        }

        Calendar tmp = cal;
        cal = Calendar.getInstance();
        cal.setTimeInMillis(tmp.getTimeInMillis());

        for (int yy = cal.get(Calendar.YEAR); yy <= (cal.get(Calendar.YEAR) + 10); yy++) {
            yearCombo.addItem(String.valueOf(yy));
        }

        yearCombo.setSelectedItem(String.valueOf(cal.get(Calendar.YEAR)));
        monthCombo.setSelectedIndex(cal.get(Calendar.MONTH));
        loadDay();
        dayCombo.setSelectedItem(String.valueOf(cal.get(Calendar.DATE)));
    }
    
    public long getTimeInMillis() {
        return getTimeInCalendar().getTimeInMillis();
    }

    /**
     * Reads every combo as an integer, so typed non-numeric text throws NumberFormatException; run
     * numberCheck first.
     */
    public Calendar getTimeInCalendar() {
        int second = Integer.parseInt((String) secondCombo.getSelectedItem());
        int minute = Integer.parseInt((String) minuteCombo.getSelectedItem());
        int hour = Integer.parseInt((String) hourCombo.getSelectedItem());

        int day = Integer.parseInt((String) dayCombo.getSelectedItem());
        // The combo shows months 1..12, while Calendar months are zero-based.
        int month = Integer.parseInt((String) monthCombo.getSelectedItem()) - 1;
        int year = Integer.parseInt((String) yearCombo.getSelectedItem());

        String ampm = (String) ampmCombo.getSelectedItem();
        // Converts to 24-hour time by comparing the trimmed AM/PM text with the resource strings:
        // 3 PM gives 15, 12 PM stays 12, and 12 AM gives 0.
        if (ampm.trim().equalsIgnoreCase(Utility.getResourceString("timerPanel.pm"))) { // PM
            if (hour != 12) {
                hour += 12;
            }
        } else {
            if ((hour == 12)
                    && ampm.trim().equalsIgnoreCase(
                            Utility.getResourceString("timerPanel.am"))) {
                hour = 0;
            }
        }
        Calendar tmp = Calendar.getInstance();
        // Clearing first leaves the milliseconds at zero. The default lenient Calendar rolls
        // overflow forward, so a typed minute of 75 becomes 15 minutes into the next hour.
        tmp.clear();
        tmp.set(year, month, day, hour, minute, second);

        // The result is a new GregorianCalendar in the default zone, built from the computed
        // milliseconds.
        Calendar cal = new GregorianCalendar();
        cal.clear();
        cal.setTimeInMillis(tmp.getTimeInMillis());
        return cal;
    }
    
    /**
     * Wrap programmatic calls to displayTime or displayDateOnly in setLoading(true) and
     * setLoading(false) when listeners are attached, so the parent is not marked modified.
     */
    public void setLoading(boolean val) {
        bLoading = val;
    }

    public void setDate(TimerSpec tSpec) {
        displayTime(tSpec);
    }

    public TimerSpec getDate() {
        return timerSpec;
    }

    public void setTime(TimerSpec tSpec) {
        displayTime(tSpec);
    }

    public TimerSpec getTime() {
        return timerSpec;
    }

    /**
     * Keeps the default cell rendering and only overrides its horizontal alignment, which
     * setLayout sets to RIGHT for every combo.
     */
    class AlignedListCellRenderer extends DefaultListCellRenderer {
        private int align;

        public AlignedListCellRenderer(int align) {
            this.align = align;
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            lbl.setHorizontalAlignment(align);
            return lbl;
        }
    }
}
