package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Label that shows the current time, shifted by a settable offset,
 * and repaints itself every second.
 * 
 */
public class Clock extends JLabel
{
   /**
    * Milliseconds added to the host clock; positive values show a time ahead of the host.
    */
   protected long timeDiff;
   protected DateFormat format;
   protected Date date = new Date();
   protected String timeText;

   public Clock()
   {
      format = DateFormat.getTimeInstance(DateFormat.MEDIUM);
      // refresh clock at 1000ms(1s) intervals
      Timer timer = new Timer(true); // daemon=true
      timer.schedule(new UpdateTask(), 1000, 1000);
   }

   /**
    * Set the time value of the clock.
    * @param time a new value for the clock, this value should be
    * equivalent to the value returned from System.currentTimeMillis().
    */
   public void setTime(long time)
   {
      long actualTime = System.currentTimeMillis();
      // For example setTime(now + 60000) gives an offset of 60000, so the clock runs one minute
      // ahead.
      timeDiff = time - actualTime; // offset to host
   }

   /**
    * Sets the text that the clock displays.
    * @param timeText text to display
    */
   public void setTimeText(String timeText)
   {
      this.timeText = timeText;
   }

   /**
    * Gets the text displayed by the clock.
    * @return String text to display
    */
   public String getText()
   {
      // override text object
      if(timeText != null) return timeText;
      // return clock text
      if (date == null)
         return null;
      // The one Date object is reused and reset on each call instead of being created anew.
      date.setTime(System.currentTimeMillis()+timeDiff);
      return format.format(date);
   }

   // inner class, repaints clock on each event
   protected class UpdateTask extends TimerTask
   {
      public void run()
      {
         // repaint() makes Swing call getText() again, which works out the new time.
         repaint();
      }
   }

   /**
    * Application entry point.
    * @param args command-line arguments, unused.
    */
   public static void main(String[] args)
   {
      JFrame frame = new JFrame();
      final Clock clock = new Clock();
      clock.setTime(System.currentTimeMillis());
      frame.getContentPane().add(clock);
      frame.setSize(300,100);
      Utility.setComponentToCenterOfScreen(frame);
      frame.setVisible(true);
      frame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
      clock.addMouseListener(new MouseAdapter()
      {
         long diff = 0;
         public void mouseClicked(MouseEvent e)
         {
            // Each click moves the demo clock one more minute ahead, counting clicks from the
            // first.
            diff += 60000;
            clock.setTime(System.currentTimeMillis() + diff);
         }
      });
   }
}
