/*
 * Lets each wizard page report whether Next and Back may be enabled.
 */
package com.telrator.ui.modeler.editor.oldtransform;

public interface OldTransformWizardPanel {
    public boolean mayEnableNext();
    public boolean mayEnableBack();
}
