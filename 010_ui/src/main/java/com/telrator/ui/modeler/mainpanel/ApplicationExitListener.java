package com.telrator.ui.modeler.mainpanel;

/**
 * An interface which should be implemented by classes which need to catch modeler exit
 * and perform an action on the instance.
 */
public interface ApplicationExitListener {

    /**
     * Called when the modeler exits.
     */
    public void onApplicationExit();
}
