package com.telrator.ui.common.action;

import com.telrator.ui.common.selection.MultipleSelection;

@SuppressWarnings("SimplifiableIfStatement")
public class ActionUtils
    {
    /**
     * Reduces an action's subject to a single selected object.
     *
     * @param subject    the subject of the action
     * @param enforceSolitude true if the action's subject should be a single selection item.
     * @return The individual selection object
     */
    public static Object subjectToSingleSelection(Object subject, boolean enforceSolitude) {
        // Any other subject is returned unchanged, including null.
        if ( subject instanceof MultipleSelection ) {
            if ( enforceSolitude ) {
                return ((MultipleSelection)subject).getSingleSelection();
            }
            else {
                // Without solitude the first of possibly several selected items is taken.
                return ((MultipleSelection)subject).getNthSelection(0);
            }
        }
        return subject;
    }

    }
