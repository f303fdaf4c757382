/*
 * A TimerTask sends one tick with a null state and a null message to an IDeleteProgressReporter,
 * on the Swing event dispatch thread. start creates a java.util.Timer and schedules this task
 * once, using the stored period as the delay. stop cancels that timer. A TimerTask cannot be
 * scheduled a second time, so each run needs a new instance.
 */
package com.telrator.ui.discovery.deleteall;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

public class DeleteProgressTimer extends TimerTask {
    private Timer timer;
    private int tickPeriodInMiliSeconds;
    private IDeleteProgressReporter deleteProgressReporter;

    public DeleteProgressTimer(int tickPeriodInMiliSeconds, IDeleteProgressReporter deleteProgressReporter){
        this.tickPeriodInMiliSeconds = tickPeriodInMiliSeconds;
        this.deleteProgressReporter = deleteProgressReporter;
    }

    @Override
    public void run() {
        // Fire tick on event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            // When already on the event dispatch thread, the reporter is called directly.
            deleteProgressReporter.onProgressTick(null, null);
        } else {
            // Timer threads are not the event dispatch thread, so the tick is queued with
            // invokeLater.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    deleteProgressReporter.onProgressTick(null, null);
                }
            });
        }
    }

    public void start(){
        // The null check stops a second schedule while a timer exists.
        if (timer == null) {
            timer = new java.util.Timer();
            timer.schedule(this, tickPeriodInMiliSeconds);
        }
    }

    public void stop(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
