/*
 * Builds a bordered Swing panel for a weekly recurrence: an enable checkbox, seven day checkboxes
 * in a two-row grid, and start and end time combos in half-hour steps. Callers read and write the
 * panel's state as a day bitmask plus minutes since midnight, with -1 meaning the panel is
 * disabled. Each action from the enable box, a day box or a combo is passed on as a new
 * ActionEvent to listeners registered on the panel itself, so callers watch one source instead of
 * nine components. enablePanel keeps the day boxes and combos in step with the enable box and the
 * current day selection.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WeekPanel extends JPanel implements ChangeListener {

	JCheckBox monCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.mon"));
	JCheckBox tueCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.tue"));
	JCheckBox wedCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.wed"));
	JCheckBox thursCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.thurs"));
	JCheckBox friCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.fri"));
	JCheckBox satCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.sat"));
	JCheckBox sunCheckBox = new JCheckBox(Utility.getResourceString("weekPanel.sun"));
	/**
	 * While unchecked, the getters return -1 whatever the day boxes and combos hold, and
	 * enablePanel greys out every other control.
	 */
	JCheckBox enableButton = new JCheckBox(Utility.getResourceString("weekPanel.enable"));
	/**
	 * Both combos map item index to minutes since midnight in 30-minute steps.
	 */
	TimeCombo startCombo = new TimeCombo();
	TimeCombo endCombo = new TimeCombo();

	public WeekPanel() {
		setLayout();
        setMaximumSize(new Dimension(100,100));
	}

	/**
	 * This no-argument method overloads JPanel's setLayout(LayoutManager). The later call that
	 * passes a BoxLayout goes to the inherited method, not back here.
	 */
	private void setLayout() {
		JPanel enablePanel = new JPanel();
		enablePanel.setLayout(new BoxLayout(enablePanel,BoxLayout.Y_AXIS));
		JPanel yesPanel = new JPanel();
		yesPanel.setLayout(new BoxLayout(yesPanel,BoxLayout.X_AXIS));
		yesPanel.add(enableButton);
		yesPanel.add(Box.createHorizontalGlue());
		enablePanel.add(yesPanel);

		JPanel hPanel = new JPanel();
		hPanel.setLayout(new BoxLayout(hPanel,BoxLayout.X_AXIS));
		hPanel.add(new JLabel(Utility.getResourceString("weekPanel.start")));
		hPanel.add(startCombo);
		hPanel.add(Box.createHorizontalStrut(10));
		hPanel.add(new JLabel(Utility.getResourceString("weekPanel.end")));
		hPanel.add(endCombo);
		// 420 minutes is index 14, "07:00 AM". It is set before any action listener is attached
		// further down, so this default never reaches panel listeners.
		startCombo.setTimeInMin(420L);
		endCombo.setTimeInMin(420L);


		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		add(enablePanel);
		// now do weeks
		GridBagLayout layout= new GridBagLayout();
		GridBagConstraints     c;
		c= new GridBagConstraints();
		c.anchor=GridBagConstraints.CENTER;
		c.fill=GridBagConstraints.BOTH;

		// GridBagLayout.setConstraints stores a copy, so reusing and changing c for the next box
		// leaves earlier boxes as they were. Every day box keeps this 40-pixel left inset.
		c.insets=new Insets(0, 40, 0, 0);
		c.gridheight=1;
		c.weighty=0.0;


		JPanel entryPanel = new JPanel();
		entryPanel.setLayout(layout);

		c.weightx=0.0;
		// Row 1 holds Monday to Thursday in columns 1 to 4; row 2 holds Friday to Sunday in
		// columns 1 to 3.
		c.gridx=1;
		c.gridy=1;
		c.gridwidth=1;
		layout.setConstraints(monCheckBox, c);
		entryPanel.add(monCheckBox);

        c.gridx=2;
        c.gridy=1;
        layout.setConstraints(tueCheckBox, c);
        entryPanel.add(tueCheckBox);

		c.weightx=0.0;
		c.gridwidth=1;
		c.gridx=3;
		c.gridy=1;
        layout.setConstraints(wedCheckBox, c);
        entryPanel.add(wedCheckBox);

        c.gridx=4;
        c.gridy=1;
        c.weightx=0.0;
        layout.setConstraints(thursCheckBox, c);
        entryPanel.add(thursCheckBox);

		c.weightx=0.0;
		c.gridwidth=1;
		c.gridx=1;
		c.gridy=2;
        layout.setConstraints(friCheckBox, c);
        entryPanel.add(friCheckBox);

        c.gridx=2;
        c.gridy=2;
        layout.setConstraints(satCheckBox, c);
        entryPanel.add(satCheckBox);

        c.gridx=3;
        c.gridy=2;
        // Sunday is the only box with weightx 1.0, so column 3 takes all spare horizontal width.
        c.weightx=1.0;
        layout.setConstraints(sunCheckBox, c);
        entryPanel.add(sunCheckBox);

        add(entryPanel);
        add(Box.createVerticalStrut(10));
         add(hPanel);
        setBorder(new TitledBorder(Utility.getResourceString("weekPanel.title")));

        startCombo.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				// The event's source is a resource string, not this panel, so getSource() on the
				// forwarded event returns that string.
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});

        endCombo.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});

        monCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				// enablePanel(true) is called here to recompute the combos: they become enabled
				// once any day is ticked and disabled again when the last day is cleared.
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
        tueCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
        wedCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
        thursCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
        friCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
        satCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
        sunCheckBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				enablePanel(true);
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});


        enableButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				// Unchecking disables the day boxes and combos but keeps their selections, so
				// checking again brings back the earlier days and times.
				enablePanel(enableButton.isSelected());
				fireActionPerformed(new ActionEvent(Utility.getResourceString("timerPanel.changed"),0,Utility.getResourceString("timerPanel.timeUpdated")));
			}
		});
	}



	/**
	 * Day boxes follow en directly. The combos also need a ticked day: getWeekRecurringDay returns
	 * -1 when the enable box is clear and 0 when no day is ticked, and both fail the > 0 test.
	 */
	private void enablePanel(boolean en) {
        monCheckBox.setEnabled(en);
        tueCheckBox.setEnabled(en);
        wedCheckBox.setEnabled(en);
        thursCheckBox.setEnabled(en);
        friCheckBox.setEnabled(en);
        satCheckBox.setEnabled(en);
        sunCheckBox.setEnabled(en);
		startCombo.setEnabled(en && getWeekRecurringDay() > 0);
		endCombo.setEnabled(en && getWeekRecurringDay() > 0);
	}


	/* (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
    public void stateChanged(ChangeEvent e) {
	}
	public void addActionListener(ActionListener l) {
		// listenerList is JComponent's EventListenerList. It holds class and listener pairs, which
		// fireActionPerformed walks.
		listenerList.add(ActionListener.class,l);
	}
	/**
	 * Removes an <I>ActionListener</I> from this panel.
	 *
	 * @param l the listener to be removed
	 */
	public void removeActionListener(ActionListener l) {
		listenerList.remove(ActionListener.class,l);
	}

	/**
	 * Returns an array of all the <code>ActionListener</code>s added
	 * to this panel with addActionListener().
	 *
	 * @return all of the <code>ActionListener</code>s added or an empty
	 *         array if no listeners have been added
	 */
	public ActionListener[] getActionListeners() {
		return (listenerList.getListeners(
				ActionListener.class));
	}
	/**
	 * Returns -1 while disabled, otherwise minutes since midnight. For example, "01:30 PM" is
	 * index 27, which gives 810.
	 */
	public long getStartTimeInMin() {
		if (!enableButton.isSelected())
			return -1L;
		return startCombo.getTimeInMin();
	}
	/**
	 * This does not check the enable box, so the value is stored in the combo even while the
	 * getter returns -1. A JComboBox fires its action listeners on a selection set from code, so
	 * this also reaches the panel's listeners.
	 */
	public void setStartTimeInMin(long startTime) {
		startCombo.setTimeInMin(startTime);
	}
	public long getEndTimeInMin() {
		if (!enableButton.isSelected())
			return -1L;
		return endCombo.getTimeInMin();
	}
	public void setEndTimeInMin(long endTime) {
		endCombo.setTimeInMin(endTime);
	}

	// Day bits: Sunday 1, Monday 2, Tuesday 4, ... Saturday 0x40; -1 means disabled
	public void setWeekRecurringDay(int mask) {

		// A mask of -1 clears the enable box and leaves the day boxes as they were. Any other
		// value, 0 included, enables the panel; for example, 0x41 ticks only Saturday and Sunday.
		enableButton.setSelected(mask != -1);
		if (mask != -1) {
	        if ((mask & 2) > 0)
	            monCheckBox.setSelected(true);
	        else
	        	monCheckBox.setSelected(false);
	        if ((mask & 4) > 0)
	            tueCheckBox.setSelected(true);
	        else
	        	tueCheckBox.setSelected(false);
	        if ((mask & 8) > 0)
	            wedCheckBox.setSelected(true);
	        else
	        	wedCheckBox.setSelected(false);
	        if ((mask & 0x10) > 0)
	            thursCheckBox.setSelected(true);
	        else
	        	thursCheckBox.setSelected(false);
	        if ((mask & 0x20) > 0)
	            friCheckBox.setSelected(true);
	        else
	        	friCheckBox.setSelected(false);
	        if ((mask & 0x40) > 0)
	            satCheckBox.setSelected(true);
	        else
	        	satCheckBox.setSelected(false);
	        if ((mask & 1) > 0)
	            sunCheckBox.setSelected(true);
	        else
	        	sunCheckBox.setSelected(false);
		}
	 // setSelected fires no action events, so the day listeners do not run; this call updates the
	 // enabled states instead.
	 enablePanel(mask != -1);
	}
	/**
	 * Example: Monday, Wednesday and Sunday give 2|8|1 = 11. When the panel is enabled with no day
	 * ticked the result is 0, which differs from -1 for disabled.
	 */
	public int getWeekRecurringDay() {
		if (!enableButton.isSelected())
			return -1;
		int all = 0;

        // Plain assignment gives the same result as OR here, because all is still 0 at this point.
        if (monCheckBox.isSelected())
        	all = 2;
        if (tueCheckBox.isSelected())
        	all = all|4;
        if (wedCheckBox.isSelected())
        	all = all|8;
        if (thursCheckBox.isSelected())
        	all = all|0x10;
        if (friCheckBox.isSelected())
        	all = all|0x20;
        if (satCheckBox.isSelected())
        	all = all|0x40;
        if (sunCheckBox.isSelected())
        	all = all|1;

		return all;

	}


    /** Notify all listeners that have registered interest for
     * notification on this event type.
     * @see EventListenerList
     */
    protected void fireActionPerformed(ActionEvent event) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores class and listener entries alternately. Stepping back two at a
        // time from the end notifies the most recently added listener first.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==ActionListener.class) {
                ((ActionListener)listeners[i+1]).actionPerformed(event);
            }
        }
    }

    /**
     * Holds 48 strings from "12:00 AM" to "11:30 PM". Item index times 30 gives minutes since
     * midnight, so the order of the items must not change.
     */
    class TimeCombo extends JComboBox {
    	public TimeCombo() {
    		// populate with String, 30 min apart
    		for (int i=0; i<= 11; i++) {
    			// Hour 0 is shown as 12 and single-digit hours get a leading zero, giving "12:00
    			// AM", "12:30 AM", "01:00 AM" and so on.
    			String hr = ""+i;
    			if (i == 0)
    				hr = "12";
    			else if (i<10)
    				hr = "0"+i;
    			String temp = hr+":"+"00 "+"AM";
    			addItem(temp);
    			temp = hr+":"+"30 "+"AM";
    			addItem(temp);
    		}
    		// Noon is added separately because the PM loop starts at 1. It lands at indices 24 and
    		// 25, so 12:00 PM is 720 minutes.
    		addItem("12:00 PM");
			addItem("12:30 PM");
    		for (int i=1; i<= 11; i++) {
    			String hr = ""+i;
    			if (i<10)
    				hr = "0"+i;
    			String temp = hr+":"+"00 "+"PM";
    			addItem(temp);
    			temp = hr+":"+"30 "+"PM";
    			addItem(temp);
    		}
    	}

    	public long getTimeInMin() {
    		int i = this.getSelectedIndex();
    		// No selection (index -1) gives 0, the same as midnight.
    		return i<0?0:(i*30);
    	}

    	public void setTimeInMin(long time) {
    		if (time>=0L) {
				// Integer division rounds down to the half hour, so 425 gives index 14, "07:00
				// AM". Values from 0 to 1439 map onto an item, and negative values leave the
				// selection unchanged.
				this.setSelectedIndex((int)(time/30L));
			}
    	}
    }


}
