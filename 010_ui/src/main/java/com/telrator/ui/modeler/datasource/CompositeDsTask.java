/*
 * Runs the creation of a composite data source on a background thread while a one-second Swing
 * timer polls it and drives a busy animation on the owning CompositeDsDlg. The work thread calls
 * the session's introspectDataSource, commits the result unless a cancel was requested, and then
 * on the Swing thread refreshes the tree and opens an editor on it. Each timer tick asks
 * LongTask.done whether the data source reports done; the first time it does, an event with the
 * WDataSource as source goes to the listeners and the timer is stopped. Cancels and errors instead
 * fire an event whose source is the string "cancel", and the shared flags isCancel and isException
 * make later ticks clear the icon.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

/**
 * Create and introspect a composite data source.
 * Check progress every 1 second.
 * The dlgIcon indicates the progress.
 */
public class CompositeDsTask 
{   
    private static final Logger logger = Logger.getLogger(CompositeDsTask.class);

    /**
     * Timer period in milliseconds.
     */
    public static final int ONE_SECOND = 1000;
    private Timer timer;
    private LongTask task;
    private boolean bSuccessful = false;
    private CompositeDsDlg parent;
    private String action;
    private Icon nonBusyIcon = null;
    private int busyIndex = 0;
    /**
     * volatile because the event thread sets it and the work thread reads it right after
     * introspection returns.
     */
    private volatile boolean isCancel = false;
    /**
     * Set by the work thread, a timer tick or cancel when a step throws; it halts the busy
     * animation and suppresses the cancel notice.
     */
    private boolean isException = false;
    
    private String busyIcon[] = { "modeler/action/busy1.png",
                                  "modeler/action/busy2.png",
                                  "modeler/action/busy3.png",
                                  "modeler/action/busy4.png" };
    
    /**
     * Holds class/listener pairs; fireActionPerformed walks the raw pair array.
     */
    protected EventListenerList listenerList = new EventListenerList();

    /**
    Create a createDsTask object
     * @param parentNode 
     * @param action 
     * @param prop 
     */
    public CompositeDsTask(final CompositeDsDlg parent,
                           final NamespaceNode parentNode, 
                           final String action,
                           final Map prop)
    {
        this.parent = parent;
        
        this.action = action;
        task = new LongTask(parentNode, action, prop);
        // The timer starts here, before go is called, so ticks can arrive before the work thread
        // has assigned ds; done then just returns false.
        init();
    }

    /**
    get long task object
     * @return LongTask
     */
    public LongTask getLongTask()
    {   
        return task;
    }

    /**
    Get the status 
     * @return boolean
     */
    public boolean getSuccessful()
    {
        return bSuccessful;
    }

    /**
    Start the long task
     */
    public void go()
    {
        task.go();
    }

    /**
    stop workthread and stop the scan timer.
     */
    public void endTask()
    {
        // Can run several times for one task (cancel, completion, errors); stop skips an already
        // cleared thread and stopping a stopped Timer has no effect.
        task.stop();
        timer.stop();
    }

    /**
    Called when cancel button is clicked during the create task
     */
    public void cancelProgress()
    {
        // The flag is set first so a work thread still inside introspection sees it once that call
        // returns and cancels instead of committing.
        isCancel = true;
        task.cancel();
        endTask();
    }

    /**
    init and start the timer
     */
    private void init()
    {
        timer = new Timer(ONE_SECOND, new ActionListener()
        {   public void actionPerformed(ActionEvent evt){checkProgress();}
        });
        timer.start();
    }
    
    /**
    check whether the workthread has done and update the icon being displayed
     */
    private void checkProgress()
    {
        // After a cancel or an error a tick only clears the icon and does not poll done.
        if(isCancel || isException)
        {
            this.parent.setDlgIcon(null);
            return; 
        }
        // done fires the success event itself; endTask right after stops the timer so that event
        // is sent once.
        if (task.done()) 
        {   endTask();
            this.parent.setDlgIcon(nonBusyIcon);
        } 
        else 
        {   
            // Advances before use, so the images shown run busy2, busy3, busy4, busy1 and repeat:
            // from 3 the index goes to 4 and wraps to 0.
            busyIndex ++;
            if(busyIndex > 3)
                busyIndex = 0;
            this.parent.setDlgIcon(IconUtil.getIcon(busyIcon[busyIndex]));
        }
    }
        
    /**
    Adds the specified action listener to receive events from this call.
     * @param l 
     */
    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    /**
    Removes the specified action listener
     * @param l 
     */
    public void removeActionListener(ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }
    
    /**
    Returns an array of all the action listeners registered on
    this task.
     * @return ActionListener[]
     */
    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }

    /**
    Notify all ActionListeners of the ActionEvent.
     * @param event 
     */
    protected void fireActionPerformed(ActionEvent event) 
    {
        Object[] listeners = listenerList.getListenerList();
    
        // Pairs are stored as class then listener, so the walk steps by two from the last pair and
        // notifies the most recently added listener first.
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener)listeners[i+1]).actionPerformed(event);
            } 
        }
    }
    
    /**
    This is a worker class.
    Do long working and update current progress.
     */
    class LongTask 
    {   
        private NamespaceNode parentNode;
        private Map properties;
        private String activity = "";
        private boolean bReturned = false;
        
        private WDataSource ds;
        /**
         * Cleared by stop; go creates a new thread on each call.
         */
        private Thread workThread;
        private CreateDataSourceTask createDataSourceTask;
       
        /**
        Constructor.
         * @param parentNode 
         * @param act 
         * @param prop 
         */
        LongTask(NamespaceNode parentNode, String act, Map prop) 
        {   this.parentNode = parentNode;
            activity = act;
            properties = prop;
        }

        /**
        Start long work thread
         */
        public void go()
        {
            Runnable workToDo = new Runnable()
            {   public void run() 
                {
                    // Only the create activity (any letter case) with a property map starts work;
                    // the CreateDataSourceTask constructor does all of it on this thread.
                    if( activity.equalsIgnoreCase("CreateDataSource") && properties != null)
                        new CreateDataSourceTask(parentNode, properties);
                }
            };
            workThread = new Thread(workToDo);
            workThread.setName("CompositeDsTaskWorkThread");
            workThread.start();
        }

        /**
        return ds
         * @return WDataSource
         */
        public WDataSource getDataSource()
        {
            return ds;
        }
        
        /**
        Cancel progress
         */
        public void cancel()
        {
            // Case-insensitive, so this matches the "CreateDataSource" action the dialog passes.
            if(action.equalsIgnoreCase("CreateDatasource"))
            {
                try
                {
                    // ds is assigned by the work thread only after introspection returns, so a
                    // cancel before that is applied by the work thread once it returns.
                    if (ds != null)
                    {
                        ds.cancel();
                        logger.info("Cancelled createDatasource task: " + ds.getName());
                        logger.info( "Datasource cancel() called" );
                    }
                    else
                        logger.info("No datasource object existed, cannot call cancel");
                    parent.defaultIcon();
                    
                    // The cancel notice is skipped when an error already caused the stop.
                    if (!isException)
                        JOptionPane.showMessageDialog(parent, Utility.getResourceString("introspectTask.createDsCancel"));
                    // The string source makes the dialog's listener re-enable its buttons without
                    // treating this as success.
                    fireActionPerformed(new ActionEvent("cancel", 0, "CreateSourceTask"));
                }
                catch (Exception ex) 
                {
                    parent.defaultIcon();
                    logger.info("Cancel CreateDatasource failed");
                    isException = true;
                    fireActionPerformed(new ActionEvent("cancel", 0, "CreateSourceTask"));
                    parent.defaultIcon();
                    Utility.handleException(parent, ex);
                }
            }
        }

        /**
        stop and end work tread
         */
        public void stop()
        {
            if(workThread != null)
            {
                // interrupt only requests a stop; the work thread is not waited for.
                workThread.interrupt();
                workThread = null;
            }
        }
        
        /**
        check to see if long task has finished
         * @return boolean
         */
        boolean done() 
        {
            // Polled on the event thread by each timer tick.
            if(action.equalsIgnoreCase("CreateDatasource"))
            {
                try
                {
                    // ds is written by the work thread; until it is assigned and reports done, the
                    // task is not finished.
                    if (ds != null && ds.isDone() )
                    {
                        bReturned = true;
                        bSuccessful = true;
                        // The data source itself is the event source, which is how the dialog
                        // recognizes success.
                        fireActionPerformed(new ActionEvent(ds, 0, "CreateDataSource"));
                    }
                }
                catch (Exception ex) 
                {
                        // A failed status check ends the task, notifies listeners with a cancel
                        // event and tells the user to check the parameters.
                        isException = true;
                        fireActionPerformed(new ActionEvent("cancel", 0, "CreateSourceTask"));
                        parent.defaultIcon();
                        Utility.handleException(parent, ex);
                        endTask();
                        JOptionPane.showMessageDialog(parent, Utility.getResourceString("introspectTask.cannotCreateDsCheckParam"));
                }
            }
            return bReturned;
        }
        
        /**
        To introspect datasource.
         */
        private class CreateDataSourceTask
        {
            public CreateDataSourceTask(final NamespaceNode parentNode, final Map prop)
            {
                try
                {   
                    WSession session = Utility.getSession();
                    final String path = parentNode.getResource().getPathname();
                    
                    // Stores into LongTask's ds, which done and cancel read from the event thread.
                    ds = session.introspectDataSource(path, prop);
                    if (isCancel)
                    {
                        ds.cancel();
                        return;
                    }
                    ds.commit();
                    // Tree refresh and editor opening are queued to the Swing thread because this
                    // code runs on the work thread.
                    SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Utility.getDbTreesPanel().reget();
                                Utility.openEditor(ds.getPathname(), (short) 8);
                            }
                        });
                }
                catch (final Exception e)
                {
                    // The flag is set first so timer ticks stop animating; all UI work from here
                    // is queued to the Swing thread.
                    isException = true;
                    SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                parent.defaultIcon();
                                fireActionPerformed(new ActionEvent("cancel", 0, "CreateSourceTask"));
                                Utility.handleException(parent, e);
                            }
                        });
                    
                    // Releases a data source that introspection returned before the failure; a
                    // failure of this release is reported on its own.
                    try
                    {   if (ds!=null) 
                            ds.cancel();
                    }
                    catch (final Exception ex) 
                    {
                        isException = true;
                        SwingUtilities.invokeLater(
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Utility.handleException(parent, ex);
                                }
                            });
                    }
                    
                    // cancel from this thread fires another cancel event and, with isException
                    // set, skips the notice; endTask then stops the timer and interrupts this
                    // thread.
                    task.cancel();
                    endTask();
                }
                finally
                {   if (ds!=null) 
                        ds.setIntrospectStatus(null);
                }
            }
        }
    }
}
