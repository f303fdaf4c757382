package com.telrator.ui.common.component;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Chooses a date and time. Listeners hear an action when the choice is confirmed.
 */
public class CsDateChooser extends JPanel {
    private final SpinnerDateModel model = new SpinnerDateModel();
    private final List<ActionListener> listeners = new ArrayList<ActionListener>();

    public CsDateChooser() {
        this(Calendar.getInstance());
    }

    public CsDateChooser(Calendar calendar) {
        super(new BorderLayout(4, 4));
        JSpinner spinner = new JSpinner(model);
        spinner.setEditor(new JSpinner.DateEditor(spinner, "yyyy-MM-dd HH:mm:ss"));
        add(spinner, BorderLayout.CENTER);
        JButton ok = new JButton("OK");
        // Listeners hear only the OK button. Spinning the date alone tells nobody.
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ActionEvent event = new ActionEvent(CsDateChooser.this, ActionEvent.ACTION_PERFORMED, "dateChosen");
                // Listeners are called on a copy of the list, so one may add or remove listeners
                // while being told without breaking the loop.
                for (ActionListener listener : new ArrayList<ActionListener>(listeners)) {
                    listener.actionPerformed(event);
                }
            }
        });
        add(ok, BorderLayout.EAST);
        setCalendar(calendar);
    }

    public Calendar getCalendar() {
        // A new Calendar is returned on each call, so changing it does not change the chooser.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(model.getDate());
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        // A null calendar sets the current date and time.
        model.setValue((calendar != null ? calendar : Calendar.getInstance()).getTime());
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void removeActionListener(ActionListener listener) {
        listeners.remove(listener);
    }
}
