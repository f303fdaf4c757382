package com.telrator.ui.manager.component;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A UI component for a refresh rate in seconds. Triggers an ActionListener on each
 * refresh.
 *
 */
public class RefreshRateControl extends JPanel {

    public static final String REFRESH_ACTION = "refreshAction";
    public static final String FULL_REFRESH_ACTION = "fullRefreshAction";

	/** The value of refresh rate indicating it never should refresh */
	protected static final Integer REFRESH_NEVER = new Integer(0);

	/** The label for the refresh rate in seconds. */
    JLabel refreshLabel;

    /** The refresh rate in seconds. */
    JComboBox refreshCombo;

    /** The label for the unit of the refresh rate in seconds. */
    JLabel unitLabel;

	/** The refresh button, if one is clicked a refresh happens */
	CsButton refreshButton;

	/** The refresh rate in seconds. */
    int refreshRate;

	/** The list of action listeners */
	Set<ActionListener> listeners = new CopyOnWriteArraySet<ActionListener>();

	/** Refresher thread that triggers an action at a regular interval in time. */
	Refresher refresher;

	/**
     * Constructor
     */
	public RefreshRateControl() {
		// initGui() must run first, because initRefreshRate() writes the stored rate into
		// refreshCombo.
		initGui();
		initRefreshRate();
	}

    public void setEnabled(boolean val) {
        refreshCombo.setEnabled( val );
        refreshButton.setEnabled( val );
    }

    public void setRefreshControlName( String name ) {
        refreshLabel.setText( name );
    }

	/**
	 * Initializes the UI components.
	 */
	protected void initGui() {
        refreshLabel = new JLabel();
        refreshLabel.setText(Utility.getResourceString("manager.refresh.label"));

        refreshCombo = new JComboBox();
        refreshCombo.setEditable(true);
        refreshCombo.setModel(new DefaultComboBoxModel(
        		new Integer[] {
        				new Integer(10),
        				new Integer(30),
        				new Integer(60),
        				new Integer(5*60),
        				new Integer(10*60),
        				REFRESH_NEVER
        		}));
        // This selection fires the combo's action listener only after it is registered below; it
        // is registered after this call, so no refresh is triggered here.
        refreshCombo.setSelectedItem(UserPreference.getRefreshRate());
        refreshCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				RefreshRateControl.this.refreshNow();
			}
        });
        refreshCombo.putClientProperty("JComponent.sizeVariant", "mini");
        SwingUtilities.updateComponentTreeUI(refreshCombo);
        // Caps the combo width at 45 pixels and trims 3 pixels of height so the editable field
        // stays compact in the toolbar row.
        refreshCombo.setPreferredSize(new Dimension(Math.min(45, refreshCombo.getPreferredSize().width),  refreshCombo.getPreferredSize().height-3));

        unitLabel = new JLabel();
        unitLabel.setText(Utility.getResourceString("manager.refresh.unit"));

        refreshButton = new CsButton();
        refreshButton.getButton().setName(Utility.getResourceString("manager.refresh.button"));
        refreshButton.getButton().setIcon(IconUtil.getIcon("common/action/refresh.png"));
        refreshButton.getButton().setToolTipText(Utility.getResourceString("manager.refresh.button"));
        refreshButton.getButton().addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
				RefreshRateControl.this.refreshNow();
            }
		} );

        this.setLayout(new GridBagLayout());
        int wx;
        wx = 0;
        this.add(refreshLabel, Utility.gbc("x=0,y=0,w=1,h=1,wx="+wx+",wy=0,anchor=nw,fill=both,iy=0,ir=4,il=4"));
        wx = 1;
        // Only the combo has a horizontal weight, so any extra width in the panel goes to it.
        this.add(refreshCombo, Utility.gbc("x=1,y=0,w=1,h=1,wx="+wx+",wy=0,anchor=nw,fill=both,iy=0,ir=2"));
        wx = 0;
        this.add(unitLabel, Utility.gbc("x=2,y=0,w=1,h=1,wx="+wx+",wy=0,anchor=nw,fill=both,iy=0,ir=4"));
        this.add(refreshButton, Utility.gbc("x=3,y=0,w=1,h=1,wx="+wx+",wy=0,anchor=nw,fill=both,iy=0,"));
	}


	public void enableControls( boolean value ) {
		refreshButton.setEnabled( value );
	}


	/**
	 * Reads the rate from the combo box and wakes the refresher for a full refresh.
	 */
	public void refreshNow() {
		int newRate = 0;
		// The combo is editable, so a typed value arrives as a String, while a value picked from
		// the list arrives as an Integer.
		Object rate = refreshCombo.getSelectedItem();
		if( rate instanceof Integer )
			newRate = ((Integer)rate).intValue();
		else {
			String rateStr = (String)rate;
			try {
				newRate = Integer.parseInt(rateStr);
			}
			catch (NumberFormatException e) {
				// Text that is not a number falls back to 0, which turns periodic refresh off, and
				// the combo is reset to show that.
				newRate = 0;
	        	refreshCombo.setSelectedItem( REFRESH_NEVER );
			}
		}
		// A negative rate is treated the same as non-numeric text: refresh is turned off.
		if( newRate < 0 ) {
			newRate = 0;
        	refreshCombo.setSelectedItem( REFRESH_NEVER );
		}

		// The rate and the full-refresh flag are set while holding the refresher's monitor, so
		// notify() wakes a thread waiting in run() and it fires a full refresh at once.
		synchronized (refresher) {
			refreshRate = newRate;
			refresher.makeNextRefreshFull();
	        refresher.notify();
		}
	}


	/**
	 * Creates and starts the refresher with the stored refresh rate.
	 */
	protected void initRefreshRate() {
		refresher = new Refresher();
		refreshRate = UserPreference.getRefreshRate();
		// Autoboxing turns the int into an Integer, so it matches the Integer items in the model.
		refreshCombo.setSelectedItem(refreshRate);
		// The first pass of run() fires a refresh right away, before any wait.
		refresher.start();
	}


    /**
     * Sets the refresh rate in seconds.
     *
     * @param rate - the rate in seconds
     */
    public void setRefreshRate( int rate ) {
    	refreshRate = rate;
    	refreshCombo.setSelectedItem(new Integer(rate));
    	refreshCombo.repaint();
    }

    /**
     * Retrieves the refresh rate in seconds.
     *
     * @return int - the rate in seconds
     */
    public int getRefreshRate() {
        return refreshRate;
    }


	/**
	 * Adds an ActionListener.
	 * @param listener  the ActionListener to be added
	 */
	public void addActionListener(ActionListener listener) {
		listeners.add( listener );
	}

	/**
	 * Removes an ActionListener.
	 * @param listener  the ActionListener to be removed
	 */
	public void removeActionListener(ActionListener listener) {
		listeners.remove( listener );
	}

	/**
	 * Notifies all listeners that have registered to be notified when the
	 * action occurs.
	 */
	public void fireActionPerformed( boolean doFullRefresh ) {
		// Listeners can tell a full refresh, requested through refreshNow(), from a periodic one
		// by the action command.
		String command = doFullRefresh ? FULL_REFRESH_ACTION : REFRESH_ACTION;
		ActionEvent event = new ActionEvent(this, 0, command);
		// Runs on the refresher thread, not on the Swing event thread; listeners that touch the UI
		// must switch threads themselves.
		Iterator<ActionListener> iter = listeners.iterator();
		while( iter.hasNext() ) {
			ActionListener listener = iter.next();
			listener.actionPerformed(event);
		}
	}


	/**
	 * Used to disable the refresh listeners.
	 */
	public void stop() {
		// Listeners are removed first, so a refresh fired while the thread is stopping reaches
		// nobody.
		listeners.clear();
		refresher.stopRefreshing();
	}


	/**
	 * Thread that fires a refresh at the selected interval.
	 *
	 */
    protected class Refresher extends Thread {
    	boolean shouldStop = false;
    	boolean doFullRefresh = false;

    	/**
    	 * Constructor.
    	 */
        public Refresher() {
            super("Refresher");
            // A daemon thread does not keep the JVM alive after the UI exits.
            setDaemon(true);
        }

        public void run() {
        	while( !shouldStop ) {
	        	boolean fullRefresh;
	        	synchronized( this ) {
	        		fullRefresh = doFullRefresh;
					// The flag is cleared before firing, so only the next refresh is full and later
					// periodic ones are not.
					doFullRefresh = false;
	        	}
	        	RefreshRateControl.this.fireActionPerformed( fullRefresh );
        		try {
		        	synchronized( this ) {
		        		if( doFullRefresh )
		        			continue;
		                // A rate of 0 makes wait(0) block until notify(), so "never" means the
		                // thread sleeps until refreshNow() or stop. Example: a rate of 30 waits
		                // 30000 ms.
		                wait( refreshRate * 1000 );
		        	}
				} catch (InterruptedException e) {
					// Without a stop request, an interrupt only cuts the current wait short and
					// the loop fires again.
					if( shouldStop )
						continue;
				}
        	}
        }

        /**
         * Used to stop the refresh thread.
         */
        public void stopRefreshing() {
        	shouldStop = true;
            // The interrupt wakes the thread from wait(), so it sees shouldStop without waiting
            // out the interval.
            interrupt();
        }

        public void makeNextRefreshFull() {
        	doFullRefresh = true;
        }
    }


    public void dispose() {
    	refresher.stopRefreshing();
    	// After this, refreshNow() would throw NullPointerException when it synchronizes on
    	// refresher.
    	refresher = null;
    }

    /**
     * Shows the control in a test frame.
     * @param args
     */
	public static void main(String[] args) {
		Utility.getResourceBundle();
        JFrame frame = new JFrame();
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());

        RefreshRateControl control = new RefreshRateControl();
        control.setBackground(Color.red);
        control.setForeground(Color.blue);
        panel.add(control, BorderLayout.CENTER);

        JPanel content = (JPanel)frame.getContentPane();
        content.setLayout(new BorderLayout());
        content.add(panel, BorderLayout.CENTER);

        frame.setSize(300,200);
        frame.setLocation(100,100);
        frame.setVisible(true);
	}

}
