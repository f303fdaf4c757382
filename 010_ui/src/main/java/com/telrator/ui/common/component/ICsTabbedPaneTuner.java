package com.telrator.ui.common.component;

/**
 * Interface makes CsTabbedPane more "tunable".
 */

public interface ICsTabbedPaneTuner {
   /**
    * Called when a tab becomes active.
    */
   public void onTabActivated();
}
