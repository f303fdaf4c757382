/*
 * Moves the selected subject to a target that callers set beforehand through setTarget. The action
 * is enabled only when the subject implements Movable and allows the move; a null target falls
 * back to the subject's target-free mayMove check.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveAction extends CsSelectionAction {
    public static final String KEY = "common.action.move";

    /**
     * Destination passed to Movable.move; it stays null until setTarget is called and is cleared
     * again by dispose.
     */
    protected Object target;

    public MoveAction() {
		super(Utility.getResourceBundle(), KEY);
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void doit(@NotNull CsActionState parameter) {
        Object subject = getSubject();

        Movable movable = (Movable) subject;
        movable.move(target);
    }

    protected boolean shouldBeEnabled() {
        Object subject = getSubject();

        if (!(subject instanceof Movable)) {
            return false;
        }

        Movable movable = (Movable) subject;

		if( target == null) {
			return movable.mayMove();
		}
		else {
			return movable.mayMove(target);
		}
    }

    /**
     * Called when finished with this object.
     */
    public void dispose() {
        // Remove any links created to other objects.
        target = null;

        super.dispose();
    }
}
