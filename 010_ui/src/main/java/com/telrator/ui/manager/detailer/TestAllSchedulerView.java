/*
 * A Swing editor that schedules the execution attached to a trigger: never, once at a chosen time,
 * or repeatedly (every n minutes, hourly, daily or weekly) from a start time, with a recipient
 * email typed twice. edit must run before initializeGUI. It stores the WTrigger and derives the
 * Exec that init reads to fill the controls from its TimerSpec. webAPISave checks the entries and
 * builds a new TimerSpec from the controls. It writes that spec into the Exec, copies the Exec
 * back into the trigger and sends the trigger through the session. The bInit flag keeps the
 * programmatic clicks and text changes made while loading from marking the editor as modified.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.cdms.webapi.Exec;
import com.telrator.cdms.webapi.TimerSpec;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.TimerPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.GregorianCalendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TestAllSchedulerView extends CsView implements Editor, ActionListener {

	/**
	 * Written to only when pushing the updated trigger through the session throws.
	 */
	private static final Logger logger = Logger.getLogger(TestAllSchedulerView.class);

	/**
	 * True only while initializeGUI runs init, so that doClick and setText calls made while
	 * loading don't call setModified.
	 */
	private boolean bInit = false;
    /**
     * Result of the latest webAPISave: false when checkEntries or setTimerSpec failed, true
     * otherwise.
     */
    public boolean bOk = true;

    private JRadioButton notExecuteRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.doNotExeAuto"));
    private JRadioButton scheduleRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.executePeriodically"));
    private JRadioButton manualRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.executeOnce"));

    /**
     * Minute count for the every-n-minutes option. It starts at 15, is replaced by the stored
     * frequency for type 11, and is parsed only when the minute button is selected at save time.
     */
    private JTextField intField = new JTextField("15", 5);

    /**
     * Set from the Exec in init and replaced by setTimerSpec; when the do-not-execute option is
     * saved, whatever value it holds is written back to the Exec unchanged.
     */
    private TimerSpec    timerSpec = null;

    /**
     * manualPanel gives the time of a one-time run; startPanel gives the first run of a recurring
     * schedule.
     */
    private TimerPanel manualPanel = new TimerPanel();
    private TimerPanel startPanel = new TimerPanel();

    /**
     * Edited in place by setTimerSpec and then copied into theTrigger with updateFromExec before
     * the session update.
     */
    private Exec		theExec;
    private WTrigger    theTrigger;

    private JTextField emailTextField = new JTextField(25);
    private JTextField emailAgainTextField = new JTextField(25);

    private JRadioButton  minuteRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.repeatEvery")+" ");
    private JRadioButton  hourlyRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.repeatHourly"));
    private JRadioButton  dailyRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.repeatDaily"));
    private JRadioButton  weeklyRadioButton = new JRadioButton(Utility.getResourceString("queryScheduleDlg.repeatWeekly"));

	public TestAllSchedulerView() {
		super(Utility.getResourceBundle(), "schedulerView.scheduler");
	}

	@Override
	public void edit(Object data, Object view) {
		// data must be a non-null WTrigger; the view argument is ignored.
		theTrigger = (WTrigger)data;
		theExec = theTrigger.makeExec();
	}
	
	/**
	 * Drops both references after the superclass cleanup, so a later save finds theExec null and
	 * setTimerSpec returns false.
	 */
	public void dispose() {
		super.dispose();
		theTrigger = null;
		theExec = null;
	}

	@Override
	public void initializeGUI() {
		// Flag is raised around init and lowered afterwards, so only edits made after loading
		// count as user changes.
		bInit = true;
		// put some initial values into the GUI ...
		init();
		bInit = false;
	}
	
	@Override
	public void webAPISave() {
        // Entry checks run first, so a mismatched email aborts before setTimerSpec touches the
        // Exec or the session.
        if (! checkEntries()) {
        	bOk = false;
            return;
        }
        if (! setTimerSpec()) {
        	bOk = false;
            return;
        }
        bOk = true;
		// The modified flag is cleared only after both steps succeeded; a failed save leaves it
		// set.
		if ( isModified() ) {
			setModified( false );
		}
	}

	@Override
	public void cancelEditing() {
	}
	
	public void doStopEditing() {
		
	}
	
	public void doUpdate(PropertyChangeEvent event) {
		
	}
	
    /**
     * Shared target of the document and TimerPanel listeners; ignored during initialization.
     */
    public void modify(){
        if (! bInit) {
            setModified(true);
        }
    }

	/**
	 * Action listeners are registered before the stored timer is shown, so the doClick calls in
	 * displayTimerSpec run actionPerformed and enable the matching panels; bInit keeps them from
	 * marking the editor modified.
	 */
	private void init() {
        scheduleRadioButton.addActionListener(this);
        manualRadioButton.addActionListener(this);
        notExecuteRadioButton.addActionListener(this);

        minuteRadioButton.addActionListener(this);
        hourlyRadioButton.addActionListener(this);
        weeklyRadioButton.addActionListener(this);
        dailyRadioButton.addActionListener(this);

        // Start state matches the default manual selection: one-time panel on, recurrence panel
        // off.
        setLayout();
        enableComponents(true);
        enableRepeatPanel(false);
        manualPanel.enablePanel(true);

        try
        {
            // Without an Exec the controls keep their defaults (run once, hourly).
            if (theExec!=null) {
				timerSpec = theExec.getTimer();
				if (timerSpec!=null) {
					displayTimerSpec();
				}
				// only when we are not enabled do we select this ...
			    if (false == theExec.getEnabled()) {
			    	// Clicked after displayTimerSpec, so a disabled Exec overrides whichever mode
			    	// its timer selected.
			    	notExecuteRadioButton.doClick();
			    }
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }

        // These listeners are added after loading, so the values set by displayTimerSpec don't
        // reach modify through the timer panels.
        manualPanel.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        		modify();
        	}
        });

        startPanel.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        		modify();
        	}
        });
    }

    /**
     * Builds two independent button groups, one for the run mode and one for the recurrence kind,
     * stacked vertically with the delivery panel at the bottom.
     */
    private void setLayout(){
        ButtonGroup group = new ButtonGroup();
        group.add(notExecuteRadioButton);
        group.add(scheduleRadioButton);
        group.add(manualRadioButton);
        // Run once is the default mode until a stored timer or disabled Exec changes it.
        manualRadioButton.setSelected(true);

        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BoxLayout(allPanel, BoxLayout.Y_AXIS));
        allPanel.add(Box.createVerticalStrut(10));

        JPanel notPanel = new JPanel();
        notPanel.setLayout(new BoxLayout(notPanel, BoxLayout.X_AXIS));
        notPanel.add(notExecuteRadioButton);
        notPanel.add(Box.createHorizontalGlue());
        allPanel.add(notPanel);

        JPanel intPanel = new JPanel();
        intPanel.setLayout(new BoxLayout(intPanel, BoxLayout.X_AXIS));
        intPanel.add(manualRadioButton);
        intPanel.add(Box.createHorizontalGlue());
        allPanel.add(intPanel);
        allPanel.add(manualPanel);
        manualPanel.setBorder(new TitledBorder("At:"));

        JPanel setPanel = new JPanel();
        setPanel.setLayout(new BoxLayout(setPanel, BoxLayout.X_AXIS));
        setPanel.add(scheduleRadioButton);
        setPanel.add(Box.createHorizontalGlue());
        allPanel.add(setPanel);

        JPanel repeatPanel = new JPanel();
        repeatPanel.setLayout(new BoxLayout(repeatPanel, BoxLayout.Y_AXIS));

        ButtonGroup selectGroup = new ButtonGroup();
        selectGroup.add(minuteRadioButton);
        selectGroup.add(hourlyRadioButton);
        selectGroup.add(dailyRadioButton);
        selectGroup.add(weeklyRadioButton);
        // Hourly is the default recurrence when no stored type selects another.
        hourlyRadioButton.setSelected(true);

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(minuteRadioButton);
        JPanel intPanel2 = new JPanel();
        intPanel2.setLayout(new BorderLayout());
        intPanel2.add(intField, BorderLayout.WEST);
        intField.setMaximumSize(new Dimension(20, 20));
        intPanel2.add(Box.createHorizontalStrut(10));
        intPanel2.add(new JLabel(Utility.getResourceString("queryScheduleDlg.minute")));
        tempPanel.add(intPanel2);
        // Registered before displayTimerSpec may set the stored frequency; that setText happens
        // with bInit true, so it doesn't mark the editor modified.
        intField.getDocument().addDocumentListener(new DocumentListener(){
        	public void changedUpdate(DocumentEvent e){
        		modify();
        	}
        	public void insertUpdate(DocumentEvent e){
        		modify();
        	}
        	public void removeUpdate(DocumentEvent e){
        		modify();
        	}
        });
        tempPanel.add(Box.createHorizontalStrut(300));
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);

        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(hourlyRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);

        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(dailyRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);

        tempPanel = new JPanel();
        tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        tempPanel.add(weeklyRadioButton);
        tempPanel.add(Box.createHorizontalGlue());
        repeatPanel.add(tempPanel);

        startPanel.setBorder(new TitledBorder(Utility.getResourceString("queryScheduleDlg.startingAt")));
        repeatPanel.add(startPanel);

        repeatPanel.setBorder(new TitledBorder(Utility.getResourceString("queryScheduleDlg.recurrence")));
        allPanel.add(repeatPanel);
        allPanel.add(getDeliverPanel());
    	setLayout(new BorderLayout());
        add(allPanel,BorderLayout.CENTER);
    }

    /**
     * GridBag rows: each label takes one cell with no horizontal weight, and each field takes
     * REMAINDER with weight 1, so it ends the row and takes all extra width. The result is two
     * label-field rows.
     */
    private JPanel getDeliverPanel() {
        JPanel deliverPanel = new JPanel();
        GridBagLayout gridb2 = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH; // make the component resize
		c.insets = new Insets(2, 2, 10, 10);
		c.gridheight = 1;
		c.weighty = 0;
		deliverPanel.setLayout(gridb2);
		c.gridwidth = 1;
		c.weightx = 0;
		JLabel label = new JLabel(Utility.getResourceString("queryScheduleDlg.recipientEMail"), SwingConstants.LEFT);
		gridb2.setConstraints(label, c);
		deliverPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
        gridb2.setConstraints(emailTextField, c);
        deliverPanel.add(emailTextField);

		c.gridwidth = 1;
		c.weightx = 0;
		label = new JLabel(Utility.getResourceString("queryScheduleDlg.recipientEMailAgain"), SwingConstants.LEFT);
		gridb2.setConstraints(label, c);
		deliverPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
        gridb2.setConstraints(emailAgainTextField, c);
        deliverPanel.add(emailAgainTextField);
        deliverPanel.setBorder(new TitledBorder(Utility.getResourceString("queryScheduleDlg.deliverQueryResultTo")));
        return deliverPanel;
    }

    /**
     * Both email fields get the stored recipient, so an unchanged form passes checkEntries. Their
     * listeners are attached here, which init reaches only when the Exec has a timer.
     */
    private void displayTimerSpec(){
        emailTextField.setText(theExec.getRecipient());
        emailAgainTextField.setText(theExec.getRecipient());

        emailTextField.getDocument().addDocumentListener(new DocumentListener(){
        	public void changedUpdate(DocumentEvent e){
        		modify();
        	}
        	public void insertUpdate(DocumentEvent e){
        		modify();
        	}
        	public void removeUpdate(DocumentEvent e){
        		modify();
        	}
        });

        emailAgainTextField.getDocument().addDocumentListener(new DocumentListener(){
        	public void changedUpdate(DocumentEvent e){
        		modify();
        	}
        	public void insertUpdate(DocumentEvent e){
        		modify();
        	}
        	public void removeUpdate(DocumentEvent e){
        		modify();
        	}
        });

        // timer types: 10 one-time, 11 every n minutes, 12 hourly, 13 daily, 14 weekly
        if (timerSpec.getType()==10) {
            // Clicking the mode button fires actionPerformed, which enables manualPanel before it
            // shows the stored time.
            manualRadioButton.doClick();
            manualPanel.displayTimerSpec(timerSpec);
        } else {
            scheduleRadioButton.doClick();
            // A type outside 11 to 14 leaves the default hourly button selected while still
            // showing the start time.
            if (timerSpec.getType()==12) {
                hourlyRadioButton.doClick();
            } else if (timerSpec.getType()==13) {
                dailyRadioButton.doClick();
            } else if (timerSpec.getType()==14) {
                weeklyRadioButton.doClick();
            } else if (timerSpec.getType()==11) {
                minuteRadioButton.doClick();
                // Only type 11 carries a meaningful frequency; for example, freq 30 puts "30" into
                // the minute field.
                intField.setText(new Integer(timerSpec.getFreq()).toString());
            }
            // The recurring spec's time is shown in startPanel for every recurring type.
            startPanel.displayTimerSpec(timerSpec);
        }
    }

    /**
     * With bVal true, the mode buttons and email fields are enabled, and the schedule selection
     * decides which of the two time panels is active. With false, everything including both panels
     * is disabled.
     */
    private void enableComponents(boolean bVal){
        notExecuteRadioButton.setEnabled(bVal);
        scheduleRadioButton.setEnabled(bVal);
        manualRadioButton.setEnabled(bVal);
        emailTextField.setEnabled(bVal);
        emailAgainTextField.setEnabled(bVal);
        if (bVal) {
            if (scheduleRadioButton.isSelected()) {
                enableRepeatPanel(true);
                manualPanel.enablePanel(false);
            } else {
                enableRepeatPanel(false);
                manualPanel.enablePanel(true);
            }
        } else {
            enableRepeatPanel(false);
            manualPanel.enablePanel(false);
        }
    }

    /**
     * Turns the whole recurrence block on or off: kind buttons, minute field and start panel.
     */
    private void enableRepeatPanel(boolean bVal){
        minuteRadioButton.setEnabled(bVal);
        intField.setEnabled(bVal);
        hourlyRadioButton.setEnabled(bVal);
        dailyRadioButton.setEnabled(bVal);
        weeklyRadioButton.setEnabled(bVal);
        startPanel.enablePanel(bVal);
    }

    private boolean checkEntries() {
        if (notExecuteRadioButton.isSelected()) return true;
        if (!emailTextField.getText().trim().equalsIgnoreCase(emailAgainTextField.getText().trim())) {
            JOptionPane.showMessageDialog(this,
                Utility.getResourceString("queryScheduleDlg.emailNotMatch"),
            	Utility.getResourceString("general.error"),
                JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Returns false without touching anything when edit hasn't supplied an Exec.
     */
    private boolean setTimerSpec() {
        if (theExec==null) return false;
        if (notExecuteRadioButton.isSelected()) {
            theExec.setEnabled(false);
        } else {
            // Recipient and enabled flag are set on the Exec before the time checks below, so a
            // later abort leaves these values changed in memory but not sent.
            theExec.setRecipient(emailTextField.getText().trim());
            theExec.setEnabled(true);
            if (scheduleRadioButton.isSelected()) {
                int type=0;
                int freq=1;
                if (minuteRadioButton.isSelected()) {
                    type = 11;
                    try {
                        // Text such as "abc" throws NumberFormatException and shows an error with
                        // focus back on the field; "0" shows a separate error; both abort the
                        // save.
                        freq = new Integer(intField.getText()).intValue();
                        if (freq==0 ) {
                            JOptionPane.showMessageDialog(this,
                                Utility.getResourceString("queryScheduleDlg.invalidMinuteZeroInput"),
                            	Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
                            return false;
                        }
                    } catch (NumberFormatException nfe) {
                        intField.requestFocus();
                        JOptionPane.showMessageDialog(this,
                                Utility.getResourceString("queryScheduleDlg.invalidMinuteInput"),
                        		Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else if (hourlyRadioButton.isSelected()) {
                    type = 12;
                    freq=1;
                } else if (dailyRadioButton.isSelected()) {
                    type = 13;
                    freq=1;
                } else if (weeklyRadioButton.isSelected()) {
                    type = 14;
                    freq=1;
                }
				// Arguments in order: type, start time from startPanel, Long.MAX_VALUE, freq, and
				// the start time again.
				timerSpec = new TimerSpec(type,
                                          startPanel.getTimeInMillis(),
                                          Long.MAX_VALUE,
                                          freq,
                                          startPanel.getTimeInMillis());

                GregorianCalendar currentTime = new GregorianCalendar();
                // 300000 ms is five minutes. For a start ten minutes in the past, 600000 > 300000,
                // so the user is asked to move the start to now. Yes keeps the original time as
                // the last argument; No shows an error and aborts the save.
                if (currentTime.getTimeInMillis()-startPanel.getTimeInMillis()>300000) {
                    if (JOptionPane.showConfirmDialog(this,
                            Utility.getResourceString("queryScheduleDlg.resetOldStartTime"),
                        	Utility.getResourceString("general.confirmation"),
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        timerSpec = new TimerSpec(type, currentTime.getTimeInMillis(), Long.MAX_VALUE, freq, startPanel.getTimeInMillis());
                    }
                    else {
                        JOptionPane.showMessageDialog(this,
                                Utility.getResourceString("queryScheduleDlg.inputAnotherStartTime"),
                            	Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            } else if (manualRadioButton.isSelected()) {
                int type = 10;
                timerSpec = new TimerSpec(manualPanel.getTimeInMillis());
                GregorianCalendar currentTime = new GregorianCalendar();
                // One-time runs use a 30000 ms (30 second) threshold, much tighter than the
                // recurring one, with the same reset-or-abort choice.
                if (currentTime.getTimeInMillis()-manualPanel.getTimeInMillis()>30000) {
                    if (JOptionPane.showConfirmDialog(this,
                            Utility.getResourceString("queryScheduleDlg.resetOldStartTime"),
                        	Utility.getResourceString("general.confirmation"),
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        timerSpec = new TimerSpec(currentTime.getTimeInMillis());
                    }
                    else {
                        JOptionPane.showMessageDialog(this,
                                Utility.getResourceString("queryScheduleDlg.inputAnotherStartTime"),
                            	Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
        }
		// The timer goes into the Exec first, then the Exec into the trigger, then the trigger to
		// the session. Any exception is logged and handled, and the save reports failure.
		if (theExec!=null) {
			theExec.setTimer(timerSpec);
	        try{
				WSession session = Utility.getSession();

				theTrigger.updateFromExec(theExec);

	            session.updateTestAllTrigger(theTrigger);
	        }catch(Exception ex) {
	        	logger.info("Cannot update new time");
	            Utility.handleException(ex);
	            return false;
	        }
		}
        return true;
    }

    /**
     * Spec from the last load or successful build; may be null when the Exec had no timer and none
     * was built.
     */
    public TimerSpec getTimerSpec(){
        return timerSpec;
    }

    /**
     * The three mode buttons switch which time panel is enabled. Any other registered source, such
     * as the recurrence buttons, only marks the editor modified, and only outside initialization.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource()==notExecuteRadioButton) {
            enableRepeatPanel(false);
            manualPanel.enablePanel(false);
            if (!bInit)
                setModified(true);
        } else if (event.getSource()==manualRadioButton) {
            enableRepeatPanel(false);
            manualPanel.enablePanel(true);
            if (!bInit)
                setModified(true);
        } else if (event.getSource()==scheduleRadioButton) {
            enableRepeatPanel(true);
            manualPanel.enablePanel(false);
            if (!bInit)
                setModified(true);
        } else if (!bInit) {
            setModified(true);
        }
    }

}
