package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

public class MemoryIndicator extends JPanel {
    /**
     * Decimal megabytes, so a 2,000,000,000-byte max heap shows as 2000M.
     */
    final long oneM = (1000 * 1000);
    final int maxMemory = (int) (java.lang.Runtime.getRuntime().maxMemory() / oneM);
    final JProgressBar progress = new JProgressBar(0, maxMemory);

    /**
     * Holds whether we are in the low memory state or not.
     * Only want to notify the user once, so we keep track of when we enter this state.
     */
    private boolean isMemoryLow = false;

    public MemoryIndicator() {
        progress.setIndeterminate(false);
        progress.setStringPainted(true);

        // Swing timer, so the progress bar and any dialog are updated on the event thread once a
        // second.
        Timer timer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                int usedMemory = (int) ((java.lang.Runtime.getRuntime().totalMemory() - java.lang.Runtime.getRuntime().freeMemory()) / oneM);
                progress.setValue(usedMemory);
                progress.setString(usedMemory + "M of " + maxMemory + "M");
                progress.revalidate();
                progress.repaint();

                checkLowMemory(usedMemory);
            }
        });
        timer.start();

        this.setLayout(new BorderLayout());
        this.add(progress, BorderLayout.CENTER);

        CsButton gcButton = new CsButton("", IconUtil.getIcon("modeler/action/garbage.png"), null, new Point(-100, -25));

        gcButton.getButton().setToolTipText(Utility.getResourceString("csModelerFrame.runGarbageCollector"));
        gcButton.addActionListener( new AbstractAction( Utility.getResourceString("csModelerFrame.runGarbageCollector")) {
            public void actionPerformed( ActionEvent ae ) {
                long mem = 0;
                // Calls gc up to 15 times, stopping early once free memory is the same as before
                // the last call.
                for (int i = 0; i < 15 && mem != java.lang.Runtime.getRuntime().freeMemory(); i++) {
                    mem = java.lang.Runtime.getRuntime().freeMemory();
                    java.lang.Runtime.getRuntime().gc();
                }
            }
        } );


        this.add( gcButton, BorderLayout.EAST);
        this.setBorder( new EmptyBorder( 0, 4, 0, 0) );
    }

    /**
     * Shows the low memory dialog once when the free memory drops below the threshold.
     *
     * @param usedMemory  the used memory in MB.
     */
    private void checkLowMemory(int usedMemory){
        // The two thresholds form a hysteresis band: low below 51M free, cleared above 74M free.
        // With a 1000M max, the dialog shows at 950M used and can show again only after use falls
        // under 926M.
        final int endLowMemory = 74;
        final int beginLowMemory = 51;

        if(isMemoryLow){
            // check if the used memory is "enough" now.
            if((maxMemory-usedMemory) > endLowMemory){
                isMemoryLow = false;
            }
        } else {
            // check if we are "low" now.
            if((maxMemory-usedMemory) < beginLowMemory){
                isMemoryLow = true;
                // The state is entered even when the dialog is turned off, so turning it back on
                // doesn't show it until memory recovers first.
                if(UserPreference.getShowLowMemoryDialog()){
                    LowMemoryDialog dlg = new LowMemoryDialog();
                    Utility.centerOverApplication(dlg);
                    dlg.setVisible(true);
                }
            }

        }
    }
}
