/*
 * Runs a server start, stop or restart request on a worker thread while a one-second Swing timer
 * polls the server's status and rotates a busy icon on the browser. The constructor builds the
 * LongTask and starts the timer at once; go() then sends the request. Each tick calls done(),
 * which reads the status of the one server and, once the action's target state is seen, marks
 * success and fires an ActionEvent named after the action to the registered listeners. A cancel or
 * an error sets flags that make later ticks only clear the icon, and endTask stops both the work
 * thread and the timer.
 */
package com.telrator.ui.manager.component;

import com.telrator.common.console.ConsoleConstants;
import com.telrator.common.logging.Logger;
import com.telrator.ui.manager.value.MonitorActionValueBrowser;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.MonitorConnection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

public class ServerControlTask {
	private static final Logger logger = Logger.getLogger(ServerControlTask.class);
	public static final int ONE_SECOND = 1000;
	private Timer timer;
	private LongTask task;
	/**
	 * Set only by done() when the target state is observed, and read through getSuccessful.
	 */
	private boolean bSuccessful = false;
	private MonitorActionValueBrowser browser;
	/**
	 * Position in busyIcon, advanced by one on each tick that is not yet done.
	 */
	private int busyIndex = 0;
    private boolean isCancel = false;
    private boolean isException = false;
	private MonitorConnection monitor;
	private String[] busyIcon = { "modeler/action/busy1.png",
                                    "modeler/action/busy2.png",
                                    "modeler/action/busy3.png",
                                    "modeler/action/busy4.png" };

	protected EventListenerList listenerList = new EventListenerList();

	public ServerControlTask( MonitorActionValueBrowser browser,
            				  MonitorConnection monitor,
            				  String serverName,
            				  String action) {
		this.browser = browser;
		this.monitor = monitor;
		task = new LongTask( serverName, action );
		init();
	}

	public LongTask getLongTask() {
		return task;
	}

	public boolean getSuccessful() {
		return bSuccessful;
	}

	public void go() {
		task.go();
	}

	public void endTask() {
		task.stop();
		timer.stop();
	}

	public void cancelProgress() {
        isCancel = true;
        task.cancel();
		endTask();
	}

	/**
	 * The timer starts from the constructor, so status polling begins before go() sends the
	 * request.
	 */
	private void init() {
		timer = new Timer( ONE_SECOND, new ActionListener() {
			public void actionPerformed( ActionEvent evt ) {
				checkProgress();
			}//actionPerformed
		} );
		timer.start();
	}

	private void checkProgress() {
        // After a cancel or an error, a remaining tick only clears the icon and skips the status
        // query.
        if(isCancel || isException) {
            browser.setIcon( null );
            return;
        }

		if( task.done() ) {
			endTask();
			browser.setDefaultIcon();
		}
		else {
			// busyIndex steps 0 to 1, 2, 3, then wraps to 0, so the four images repeat every four
			// seconds; the first image shown is busy2.
			busyIndex++;
			if( busyIndex > 3 )
				busyIndex = 0;
			browser.setIcon( IconUtil.getIcon(busyIcon[busyIndex]) );
		}
	} //endCheckProgress


    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  EVENT LISTENERS
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void addActionListener( ActionListener l ) {
        listenerList.add( ActionListener.class, l );
    }


    public void removeActionListener( ActionListener l ) {
        listenerList.remove( ActionListener.class, l);
    }


    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }


    protected void fireActionPerformed( ActionEvent event ) {
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList keeps class and listener pairs in one flat array, so index i holds the
        // class and i+1 the listener. Walking back from the end by two calls listeners in the
        // reverse of their adding order.
        for (int i = listeners.length-2; i>=0; i-=2) {
          if( listeners[i]==ActionListener.class ) {
            ((ActionListener)listeners[i+1]).actionPerformed( event );
          } //end if
        } //end for
    } //fireActionPerformed



	class LongTask {
		private String serverName = "";
		private String action = "";
		private boolean bReturned = false;
		private boolean bWentDown = false;
		/**
		 * Volatile because the work thread writes it and done() reads it from timer ticks on the
		 * Swing event thread.
		 */
		private volatile boolean bRequestReturned = false;
		private String introspectMessage = "";
		private Thread workThread;
		private ServerTask serverTask;


		LongTask( String serverName, String action ) {
			this.serverName = serverName;
			this.action = action;
		}

		public void go() {
			// The request is sent inside ServerTask's constructor, so building one is what
			// performs the blocking server call on the work thread.
			final Runnable workToDo = new Runnable() {
				public void run() {
					new ServerTask();
				}
			};

			workThread = new Thread( workToDo );
			workThread.setName("ServerControlTaskWorkThread");
			workThread.start();
		}

		public String getIntrospectMessage() {
			return introspectMessage;
		}

		public void cancel() {
		    try { // failures while cancelling are reported, not thrown
    			monitor.cancelCurrentRequest();
                browser.setDefaultIcon();
                // After an earlier error the cancel dialog is skipped, because the error was
                // already reported.
                if(!isException) {
        			JOptionPane.showMessageDialog( browser,
        					Utility.getResourceString("reintrospectTask.cancel") );
                }
                fireActionPerformed(new ActionEvent(
                        "cancel", 0, "ServerControlTask"));
            } catch(Exception ex) {
                browser.setDefaultIcon();
                logger.info("Cancel ServerControlTask failed");
                isException = true;
                fireActionPerformed( new ActionEvent(
                        "cancel", 0, "ServerControlTask"));
                browser.setDefaultIcon();
    	        Utility.handleException(browser,ex);
            }
		}

		public void stop() {
			if (workThread != null) {
				workThread.interrupt();
				// Nulling the thread makes a repeated stop do nothing.
				workThread = null;
			}
		}

		boolean done() {

			try {
				// getServerStatus takes an array of names; only status[0] is read, for the single
				// server.
				String[] tarName = new String[1];
				tarName[0] = serverName;

				String[] status = monitor.getServerStatus(tarName);
                // Status matching ignores case. An action string that matches none of the three
                // branches leaves bReturned false.
                if(action.equals(ConsoleConstants.REQUEST_SERVER_START)) {
    				if( status[0].toLowerCase().equals("operational") ) {
    					bReturned = true;
    					bSuccessful = true;
    					fireActionPerformed(new ActionEvent(
                                ConsoleConstants.REQUEST_SERVER_START,
                                0, "ServerControlTask"));
                        Utility.performRelogin();
    				}
                } else if(action.equals(ConsoleConstants.REQUEST_SERVER_STOP)) {
				    if( status[0].toLowerCase().equals("stopped") ) {
					    bReturned = true;
    					bSuccessful = true;
    					fireActionPerformed(new ActionEvent(
                                ConsoleConstants.REQUEST_SERVER_STOP,
                                0, "ServerControlTask"));
    				}
                }
                // A restart is done when the server is operational again after it has been seen
                // not operational or after the request has returned, and it also triggers a relogin.
                if(action.equals(ConsoleConstants.REQUEST_SERVER_RESTART)) {
                    // Example: ticks reading operational, stopped, then operational finish on the
                    // third tick through bWentDown. If the request returns before any
                    // non-operational status is seen, the first operational tick after that
                    // finishes through bRequestReturned.
                    if( !status[0].toLowerCase().equals("operational") ) {
                        bWentDown = true;
                    } else if( bWentDown || bRequestReturned ) {
                        bReturned = true;
                        bSuccessful = true;
                        fireActionPerformed(new ActionEvent(
                                ConsoleConstants.REQUEST_SERVER_RESTART,
                                0, "ServerControlTask"));
                        Utility.performRelogin();
                    }
                }
			} catch( Exception ex ) {
			    isException = true;
			    // Error events carry the exception as source and id -1, while completion events
			    // use the action string as source and id 0.
			    fireActionPerformed( new ActionEvent(ex, -1, "ServerControlTask"));
			    browser.setDefaultIcon();
		        Utility.handleException(browser,ex);
		        endTask();
			}
			// bReturned is never cleared, so once true it stays true for any later call.
			return bReturned;
		}


		class ServerTask {
			ServerTask() {
				try {
					monitor.serverRequest( serverName, action );
					// Recording the return lets a restart finish even when no non-operational
					// status was seen.
					bRequestReturned = true;
				} catch( final Exception e ) {
				    // The failure happens on the work thread, so its handling is moved onto the
				    // Swing event thread, where the timer ticks also read isException. Setting
				    // isException before task.cancel() suppresses the cancel dialog, though cancel
				    // still fires a second "cancel" event.
				    SwingUtilities.invokeLater( new Runnable() {
				        public void run() {
				            isException = true;
				            
	                        browser.setDefaultIcon();
                            fireActionPerformed( new ActionEvent(e, -1, "ServerControlTask"));
	                        Utility.handleException(browser,e);
					        task.cancel();
		                    endTask();
				        }
				    } );
				}
			}
		}
	}
}
