package com.telrator.ui.modeler.VCS.Actions;

/**
 * Interface for VCS actions.
 *
 */

public interface IVcsAction {
}
